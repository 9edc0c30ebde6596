-- A small relational policy store: load src/main/resources/sql/policystore-schema.sql first.
-- Runs on PostgreSQL and MariaDB.

-- Old-style objects, one row each (agent type values are appended rows)
INSERT INTO smdomain5 (domainoid, domainname, domaindesc, isaffiliate, domainmode)
  VALUES ('03-00000000-0000-0000-0000-000000000001', 'Payroll Domain', 'payroll resources', 0, 0);
INSERT INTO smrealm5 (realmoid, domainoid, realmname, realmdesc, resourceroot, deviceoid, schemeoid, parentrealmoid, protectall, maxtimeout, idletimeout)
  VALUES ('06-00000000-0000-0000-0000-000000000001', '03-00000000-0000-0000-0000-000000000001', 'Payroll Realm', 'payroll pages', '/payroll/',
          '01-00000000-0000-0000-0000-000000000001', '0d-00000000-0000-0000-0000-000000000001', NULL, 1, 7200, 3600);
INSERT INTO smrules5 (domainoid, ruleoid, realmoid, rulename, ruledesc, ruleaction, ruleresource, allowaccess, regularexpression, isenabled)
  VALUES ('03-00000000-0000-0000-0000-000000000001', '0b-00000000-0000-0000-0000-000000000001', '06-00000000-0000-0000-0000-000000000001',
          'Get Pages', 'read payroll pages', 'GET,POST', '*', 1, 0, 1);
INSERT INTO smpolicy5 (policyoid, domainoid, policyname, policydesc, allowaccess, isenabled)
  VALUES ('04-00000000-0000-0000-0000-000000000001', '03-00000000-0000-0000-0000-000000000001', 'Payroll Policy', 'payroll users', 1, 1);
INSERT INTO smagenttype4 (vendoroid, rfcid, vendorname, vendordesc, vendortype, resourcetype, vendorspecificbytes)
  VALUES ('10-00000000-0000-0000-0000-000000000001', 0, 'Web Agent', 'web server agent', 1, 1, 0);
INSERT INTO smagenttypeattrvalues4 (vendorattroid, value, stringvalue, vendoroid)
  VALUES ('11-00000000-0000-0000-0000-000000000001', 1, 'HEADER', '10-00000000-0000-0000-0000-000000000001');
INSERT INTO smagenttypeattrvalues4 (vendorattroid, value, stringvalue, vendoroid)
  VALUES ('11-00000000-0000-0000-0000-000000000001', 2, 'COOKIE', '10-00000000-0000-0000-0000-000000000001');
INSERT INTO smagent5 (deviceoid, devicename, devicesdesc, vendoroid)
  VALUES ('01-00000000-0000-0000-0000-000000000001', 'WebAgent1', 'front web server', '10-00000000-0000-0000-0000-000000000001');
INSERT INTO smuserdirectory5 (userdirectoryoid, userdirectoryname, userdirectorydesc, namespace, server, searchroot, searchscope)
  VALUES ('0e-00000000-0000-0000-0000-000000000001', 'Staff Directory', 'staff accounts', 'LDAP:', 'localhost:389', 'dc=example,dc=com', 2);
INSERT INTO smscheme4 (schemeoid, schemename, schemedesc, schemelevel, schemetype, schemelib)
  VALUES ('0d-00000000-0000-0000-0000-000000000001', 'Basic', 'user name and password', 5, 1, 'smauthdir');

-- Dictionary (obcategory 1): class definitions (class 1) and property definitions (class 2)
-- under their class. Meta ids (conf/XPSMetaDictNames.properties): 3 = Name, 4 = the extension marker.
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (100, 1, 1, NULL, 'Domain');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (101, 1, 1, NULL, 'Realm');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (102, 1, 1, NULL, 'Rule');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (103, 1, 1, NULL, 'Policy');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (104, 1, 1, NULL, 'AgentType');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (105, 1, 1, NULL, 'Agent');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (106, 1, 1, NULL, 'UserDirectory');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (107, 1, 1, NULL, 'Scheme');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (108, 1, 1, NULL, 'Application');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (110, 1, 2, 108, 'Owner');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (111, 1, 2, 108, 'RealmLink');

-- Policy objects: each of the extension classes extends the old-style object whose oid is its obguid
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1000, 2, 100, NULL, '03-00000000-0000-0000-0000-000000000001');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1001, 2, 101, 1000, '06-00000000-0000-0000-0000-000000000001');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1002, 2, 102, 1001, '0b-00000000-0000-0000-0000-000000000001');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1003, 2, 103, 1000, '04-00000000-0000-0000-0000-000000000001');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1004, 2, 104, NULL, '10-00000000-0000-0000-0000-000000000001');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1005, 2, 105, NULL, '01-00000000-0000-0000-0000-000000000001');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1006, 2, 106, NULL, '0e-00000000-0000-0000-0000-000000000001');
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1007, 2, 107, NULL, '0d-00000000-0000-0000-0000-000000000001');
-- and one object of a class of its own, under the domain
INSERT INTO xpsObject (obnumber, obcategory, obclass, obparentobject, obguid) VALUES (1008, 2, 108, 1000, 'app-0001');

-- Property values (ppobject, ppattribute, ppsequence, then one value column)
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (100, 3, 0, 'Domain');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (100, 4, 0, 'Domain');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (101, 3, 0, 'Realm');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (101, 4, 0, 'Realm');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (102, 3, 0, 'Rule');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (102, 4, 0, 'Rule');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (103, 3, 0, 'Policy');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (103, 4, 0, 'Policy');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (104, 3, 0, 'AgentType');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (104, 4, 0, 'AgentType');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (105, 3, 0, 'Agent');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (105, 4, 0, 'Agent');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (106, 3, 0, 'UserDirectory');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (106, 4, 0, 'UserDirectory');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (107, 3, 0, 'Scheme');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (107, 4, 0, 'Scheme');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (108, 3, 0, 'Application');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (110, 3, 0, 'Owner');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (111, 3, 0, 'RealmLink');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (1008, 3, 0, 'Payroll');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluestring) VALUES (1008, 110, 0, 'payroll-team');
INSERT INTO xpsProperty (ppobject, ppattribute, ppsequence, ppvaluelink) VALUES (1008, 111, 0, 1001);
