-- Tables of the relational policy store, one per row class of com.ca.psreader.xpsrdb.gen:
-- columns in the order the readers expect. Runs on PostgreSQL and MariaDB.

CREATE TABLE smactiveexpr5 (
    domainoid VARCHAR(100),
    activeexproid VARCHAR(100),
    usesvariables INTEGER,
    expr VARCHAR(255),
    PRIMARY KEY (domainoid, activeexproid)
);

CREATE TABLE smactiveexpr_variable5 (
    activeexproid VARCHAR(100),
    domainoid VARCHAR(100),
    variableoid VARCHAR(100),
    PRIMARY KEY (activeexproid, domainoid, variableoid)
);

CREATE TABLE smadmin4 (
    adminoid VARCHAR(100),
    adminname VARCHAR(255),
    admindesc VARCHAR(255),
    password VARCHAR(255),
    userdirectoryoid VARCHAR(255),
    rootprivs INTEGER,
    schemeoid VARCHAR(255),
    dirauth INTEGER,
    rights INTEGER,
    PRIMARY KEY (adminoid)
);

CREATE TABLE smagent5 (
    devicesdesc VARCHAR(255),
    devicename VARCHAR(255),
    deviceoid VARCHAR(100),
    vendoroid VARCHAR(255),
    realmhintattrid INTEGER,
    PRIMARY KEY (deviceoid)
);

CREATE TABLE smagent_agentgroup4 (
    devicegroupoid VARCHAR(100),
    deviceoid VARCHAR(100),
    PRIMARY KEY (devicegroupoid, deviceoid)
);

CREATE TABLE smagentcommand4 (
    smagentcommandoid VARCHAR(100),
    smtimestamp INTEGER,
    smcommand INTEGER,
    smdata VARCHAR(255),
    PRIMARY KEY (smagentcommandoid)
);

CREATE TABLE smagentgroup4 (
    devicegroupdesc VARCHAR(255),
    devicegroupname VARCHAR(255),
    devicegroupoid VARCHAR(100),
    vendoroid VARCHAR(255),
    PRIMARY KEY (devicegroupoid)
);

CREATE TABLE smagentkey4 (
    agentkeyoid VARCHAR(100),
    keymarker INTEGER,
    enckey VARCHAR(255),
    PRIMARY KEY (agentkeyoid)
);

CREATE TABLE smagenttype4 (
    vendoroid VARCHAR(100),
    rfcid INTEGER,
    vendordesc VARCHAR(255),
    vendorname VARCHAR(255),
    vendortype INTEGER,
    resourcetype INTEGER,
    vendorspecificbytes INTEGER,
    PRIMARY KEY (vendoroid)
);

CREATE TABLE smagenttypeactions4 (
    action VARCHAR(100),
    vendoroid VARCHAR(100),
    PRIMARY KEY (action, vendoroid)
);

CREATE TABLE smagenttypeattribute4 (
    vendorattroid VARCHAR(100),
    vendoroid VARCHAR(255),
    attributename VARCHAR(255),
    accessrequest INTEGER,
    accessaccept INTEGER,
    accessreject INTEGER,
    accesschallenge INTEGER,
    accountingrequest INTEGER,
    accountingresponse INTEGER,
    attributetype INTEGER,
    id INTEGER,
    radiustype INTEGER,
    attributedesc VARCHAR(255),
    PRIMARY KEY (vendorattroid)
);

CREATE TABLE smagenttypeattrvalues4 (
    vendorattroid VARCHAR(100),
    value INTEGER,
    stringvalue VARCHAR(255),
    vendoroid VARCHAR(255),
    PRIMARY KEY (vendorattroid, value)
);

CREATE TABLE smauthazmap4 (
    authazmapoid VARCHAR(100),
    authdiroid VARCHAR(255),
    azdiroid VARCHAR(255),
    authdirattrname VARCHAR(255),
    azdirattrname VARCHAR(255),
    authazmaptype INTEGER,
    PRIMARY KEY (authazmapoid)
);

CREATE TABLE smcertmap4 (
    certmapoid VARCHAR(100),
    userdirectoryoid VARCHAR(255),
    certmapname VARCHAR(255),
    certmapdesc VARCHAR(255),
    issuerdn VARCHAR(255),
    ldapcadn VARCHAR(255),
    maptoldap VARCHAR(255),
    dirtype INTEGER,
    flags INTEGER,
    PRIMARY KEY (certmapoid)
);

CREATE TABLE smdomain5 (
    domainoid VARCHAR(100),
    domainname VARCHAR(255),
    domaindesc VARCHAR(255),
    isaffiliate INTEGER,
    domainmode INTEGER,
    PRIMARY KEY (domainoid)
);

CREATE TABLE smdomain_admin4 (
    domainoid VARCHAR(100),
    adminoid VARCHAR(100),
    PRIMARY KEY (domainoid, adminoid)
);

CREATE TABLE smdomain_imsenv5 (
    domainoid VARCHAR(100),
    imsenv_oid VARCHAR(100),
    PRIMARY KEY (domainoid, imsenv_oid)
);

CREATE TABLE smdomain_userdirect4 (
    domainoid VARCHAR(100),
    userdirectoryoid VARCHAR(100),
    seqnumber INTEGER,
    PRIMARY KEY (domainoid, userdirectoryoid, seqnumber)
);

CREATE TABLE smkeymanagement4 (
    keymanagementoid VARCHAR(100),
    isenabled INTEGER,
    changefrequency INTEGER,
    changevalue INTEGER,
    newkeysettime INTEGER,
    oldkeysettime INTEGER,
    firehour INTEGER,
    persistentkey VARCHAR(255),
    PRIMARY KEY (keymanagementoid)
);

CREATE TABLE smodbcquery4 (
    odbcqueryoid VARCHAR(100),
    odbcqueryname VARCHAR(255),
    odbcquerydesc VARCHAR(255),
    queryenumerate VARCHAR(255),
    querygetobjinfo VARCHAR(255),
    querylookup VARCHAR(255),
    queryinituser VARCHAR(255),
    queryauthenticateuser VARCHAR(255),
    querygetuserprop VARCHAR(255),
    querysetuserprop VARCHAR(255),
    querygetuserprops VARCHAR(255),
    querylookupuser VARCHAR(255),
    querygetgroups VARCHAR(255),
    queryisgroupmember VARCHAR(255),
    querygetgroupprop VARCHAR(255),
    querysetgroupprop VARCHAR(255),
    querygetgroupprops VARCHAR(255),
    querylookupgroup VARCHAR(255),
    querysetpassword VARCHAR(255),
    PRIMARY KEY (odbcqueryoid)
);

CREATE TABLE smpasswordpolicy5 (
    passwordpolicyoid VARCHAR(100),
    userdirectoryoid VARCHAR(255),
    passwordpolicyname VARCHAR(255),
    passwordpolicydesc VARCHAR(255),
    isactive INTEGER,
    isglobal INTEGER,
    filterpath VARCHAR(255),
    filterclass VARCHAR(255),
    policyresolution INTEGER,
    loginmaxfailures INTEGER,
    loginmaxinactivity INTEGER,
    pwdchangegracelogins INTEGER,
    logindayswarning INTEGER,
    dictionarytype INTEGER,
    dictionaryname VARCHAR(255),
    dictionarypartial INTEGER,
    pwdchangeperiod INTEGER,
    reenablement INTEGER,
    passwordbehavior INTEGER,
    expiredredirect VARCHAR(255),
    immediateredirect VARCHAR(255),
    inactiveredirect VARCHAR(255),
    warningredirect VARCHAR(255),
    pwmaxlength INTEGER,
    pwminlength INTEGER,
    pwmaxrepeatingchar INTEGER,
    pwminalphanum INTEGER,
    pwminalpha INTEGER,
    pwminnonalpha INTEGER,
    pwminnonprintable INTEGER,
    pwminnumbers INTEGER,
    pwminpunctuation INTEGER,
    pwreusecount INTEGER,
    pwreusedelay INTEGER,
    pwpercentdifferent INTEGER,
    pwpercentsequence INTEGER,
    pwspecialslength INTEGER,
    maxfailuresredirect VARCHAR(255),
    priority INTEGER,
    pwdchangedaysgrace INTEGER,
    pwminloweralpha INTEGER,
    pwminupperalpha INTEGER,
    passwordchecklib VARCHAR(255),
    PRIMARY KEY (passwordpolicyoid)
);

CREATE TABLE smpolicy5 (
    policyoid VARCHAR(100),
    domainoid VARCHAR(100),
    policyname VARCHAR(255),
    activeexpr VARCHAR(255),
    policydesc VARCHAR(255),
    timestring VARCHAR(255),
    allowaccess INTEGER,
    isenabled INTEGER,
    ipaddress VARCHAR(255),
    usractiveexpr VARCHAR(255),
    PRIMARY KEY (policyoid, domainoid)
);

CREATE TABLE smpolicylink4 (
    domainoid VARCHAR(100),
    policyoid VARCHAR(100),
    policylinkoid VARCHAR(100),
    ruleoid VARCHAR(255),
    responseoid VARCHAR(255),
    PRIMARY KEY (domainoid, policyoid, policylinkoid)
);

CREATE TABLE smproperty5 (
    propertyoid VARCHAR(100),
    propertysectionoid VARCHAR(255),
    propertyname VARCHAR(255),
    propertyvalue VARCHAR(255),
    propertyflags INTEGER,
    PRIMARY KEY (propertyoid)
);

CREATE TABLE smpropertycollection5 (
    propertycollectionoid VARCHAR(100),
    propertycollectionname VARCHAR(255),
    propertycollectiondesc VARCHAR(255),
    PRIMARY KEY (propertycollectionoid)
);

CREATE TABLE smpropertysection5 (
    propertysectionoid VARCHAR(100),
    propertycollectionoid VARCHAR(255),
    propertysectionname VARCHAR(255),
    propertysectiondesc VARCHAR(255),
    PRIMARY KEY (propertysectionoid)
);

CREATE TABLE smrealm5 (
    realmdesc VARCHAR(255),
    domainoid VARCHAR(100),
    realmname VARCHAR(255),
    selfregoid VARCHAR(255),
    resourceroot VARCHAR(255),
    vendoroid VARCHAR(255),
    schemeoid VARCHAR(255),
    realmoid VARCHAR(100),
    deviceoid VARCHAR(255),
    processauthevents INTEGER,
    processazevents INTEGER,
    protectall INTEGER,
    azuserdiroid VARCHAR(255),
    maxtimeout INTEGER,
    idletimeout INTEGER,
    parentrealmoid VARCHAR(255),
    syncaudit INTEGER,
    persistentsessiontype INTEGER,
    sessiondrift INTEGER,
    PRIMARY KEY (domainoid, realmoid)
);

CREATE TABLE smresponse4 (
    responseoid VARCHAR(100),
    domainoid VARCHAR(100),
    vendoroid VARCHAR(255),
    responsedesc VARCHAR(255),
    responsename VARCHAR(255),
    accessaccept INTEGER,
    accessreject INTEGER,
    accesschallenge INTEGER,
    PRIMARY KEY (responseoid, domainoid)
);

CREATE TABLE smresponseattr5 (
    domainoid VARCHAR(100),
    responseattroid VARCHAR(100),
    responseoid VARCHAR(100),
    value VARCHAR(255),
    activeexproid VARCHAR(255),
    vendorattroid VARCHAR(255),
    ttl INTEGER,
    flags INTEGER,
    PRIMARY KEY (domainoid, responseattroid, responseoid)
);

CREATE TABLE smresponsegroup4 (
    responsegroupoid VARCHAR(100),
    domainoid VARCHAR(100),
    responsegroupname VARCHAR(255),
    responsegroupdesc VARCHAR(255),
    vendoroid VARCHAR(255),
    PRIMARY KEY (responsegroupoid, domainoid)
);

CREATE TABLE smresponse_responseg4 (
    responsegroupoid VARCHAR(100),
    domainoid VARCHAR(100),
    responseoid VARCHAR(100),
    PRIMARY KEY (responsegroupoid, domainoid, responseoid)
);

CREATE TABLE smrootconfig5 (
    rootconfigoid VARCHAR(100),
    enableusertracking INTEGER,
    dynamicprefs VARCHAR(255),
    majorversion INTEGER,
    minorversion INTEGER,
    smmode INTEGER,
    PRIMARY KEY (rootconfigoid)
);

CREATE TABLE smrulegroup4 (
    rulegroupoid VARCHAR(100),
    domainoid VARCHAR(100),
    rulegroupname VARCHAR(255),
    rulegroupdesc VARCHAR(255),
    vendoroid VARCHAR(255),
    PRIMARY KEY (rulegroupoid, domainoid)
);

CREATE TABLE smrule_rulegroup4 (
    rulegroupoid VARCHAR(100),
    domainoid VARCHAR(100),
    ruleoid VARCHAR(100),
    PRIMARY KEY (rulegroupoid, domainoid, ruleoid)
);

CREATE TABLE smrules5 (
    domainoid VARCHAR(100),
    ruleoid VARCHAR(100),
    ruleaction VARCHAR(255),
    realmoid VARCHAR(100),
    ruledesc VARCHAR(255),
    activeexproid VARCHAR(255),
    rulename VARCHAR(255),
    vendoroid VARCHAR(255),
    ruleresource VARCHAR(255),
    timestring VARCHAR(255),
    allowaccess INTEGER,
    regularexpression INTEGER,
    isenabled INTEGER,
    PRIMARY KEY (domainoid, ruleoid, realmoid)
);

CREATE TABLE smrule_variable5 (
    domainoid VARCHAR(100),
    realmoid VARCHAR(100),
    ruleoid VARCHAR(100),
    variableoid VARCHAR(100),
    PRIMARY KEY (domainoid, realmoid, ruleoid, variableoid)
);

CREATE TABLE smscheme4 (
    schemeoid VARCHAR(100),
    schemename VARCHAR(255),
    schemelevel INTEGER,
    schemedesc VARCHAR(255),
    schemelib VARCHAR(255),
    sharedsecret VARCHAR(255),
    schemeparam VARCHAR(255),
    istemplate INTEGER,
    isusedbyadmin INTEGER,
    schemetype INTEGER,
    isradius INTEGER,
    allowsavecreds INTEGER,
    savecredsdays INTEGER,
    ignorepwcheck INTEGER,
    PRIMARY KEY (schemeoid)
);

CREATE TABLE smselfreg4 (
    selfregoid VARCHAR(100),
    userdirectoryoid VARCHAR(255),
    selfregname VARCHAR(255),
    selfregdesc VARCHAR(255),
    registrationurl VARCHAR(255),
    templatepath VARCHAR(255),
    enablelogging INTEGER,
    welcomepathprovider VARCHAR(255),
    PRIMARY KEY (selfregoid)
);

CREATE TABLE smservercommand4 (
    smservercommandoid VARCHAR(100),
    smtimestamp INTEGER,
    smcommand INTEGER,
    smdata VARCHAR(255),
    PRIMARY KEY (smservercommandoid)
);

CREATE TABLE smsharedsecretpolicy6 (
    secretpolicyoid VARCHAR(100),
    isenabled INTEGER,
    rolloverperiod INTEGER,
    rolloverfrequency INTEGER,
    PRIMARY KEY (secretpolicyoid)
);

CREATE TABLE smtaggedstring5 (
    taggedstringoid VARCHAR(100),
    passwordpolicyoid VARCHAR(255),
    taggedstringname VARCHAR(255),
    taggedvalue VARCHAR(255),
    nomatch INTEGER,
    PRIMARY KEY (taggedstringoid)
);

CREATE TABLE smtrustedhost5 (
    hostname VARCHAR(255),
    hostdesc VARCHAR(255),
    hostoid VARCHAR(100),
    ipaddr VARCHAR(255),
    secret VARCHAR(255),
    is4xhost INTEGER,
    rolloverenabled INTEGER,
    secretgentime INTEGER,
    secretusedtime INTEGER,
    prevsecret VARCHAR(255),
    PRIMARY KEY (hostoid)
);

CREATE TABLE smuserdirectory5 (
    userdirectorydesc VARCHAR(255),
    userdirectoryname VARCHAR(255),
    odbcqueryoid VARCHAR(255),
    password VARCHAR(255),
    username VARCHAR(255),
    userdirectoryoid VARCHAR(100),
    namespace VARCHAR(255),
    server VARCHAR(255),
    searchroot VARCHAR(255),
    userlookupstart VARCHAR(255),
    userlookupend VARCHAR(255),
    searchtimeout INTEGER,
    searchresults INTEGER,
    searchscope INTEGER,
    secureconnection INTEGER,
    requirecredentials INTEGER,
    disabledattr VARCHAR(255),
    universalidattr VARCHAR(255),
    guidattr VARCHAR(255),
    blobattr VARCHAR(255),
    maxreferrals INTEGER,
    emailaddrattr VARCHAR(255),
    passwordattribute VARCHAR(255),
    challengerespattr VARCHAR(255),
    enablesecuritycontext INTEGER,
    PRIMARY KEY (userdirectoryoid)
);

CREATE TABLE smuserpolicy4 (
    domainoid VARCHAR(100),
    userpolicyoid VARCHAR(100),
    policyoid VARCHAR(100),
    userdirectoryoid VARCHAR(255),
    filterpath VARCHAR(255),
    filterclass VARCHAR(255),
    policyflags INTEGER,
    policyresolution INTEGER,
    PRIMARY KEY (domainoid, userpolicyoid, policyoid)
);

CREATE TABLE smvariable5 (
    domainoid VARCHAR(100),
    variableoid VARCHAR(100),
    variabletype VARCHAR(255),
    variabledesc VARCHAR(255),
    variablename VARCHAR(255),
    definition VARCHAR(255),
    prefetchflag INTEGER,
    returntype INTEGER,
    metadata VARCHAR(255),
    PRIMARY KEY (domainoid, variableoid)
);

CREATE TABLE smvariable_nestedvariable5 (
    domainoid VARCHAR(100),
    variableoid VARCHAR(100),
    nestedvariableoid VARCHAR(255),
    PRIMARY KEY (domainoid, variableoid)
);

CREATE TABLE smvariabletype5 (
    variabletypeoid VARCHAR(100),
    variabletypename VARCHAR(255),
    variabletypedesc VARCHAR(255),
    filter VARCHAR(255),
    PRIMARY KEY (variabletypeoid)
);

CREATE TABLE version (
    major INTEGER,
    minor INTEGER,
    langid INTEGER,
    sublangid INTEGER,
    sortid INTEGER
);

CREATE TABLE xpsKey (
    kyobject INTEGER,
    kyvalue VARCHAR(100),
    PRIMARY KEY (kyvalue)
);

CREATE TABLE xpsObject (
    obnumber INTEGER,
    obcategory INTEGER,
    obclass INTEGER,
    obparentobject INTEGER,
    obguid VARCHAR(255),
    obtombstone TIMESTAMP NULL,
    obcreateddtm TIMESTAMP NULL,
    obmodifieddtm TIMESTAMP NULL,
    obupdateby VARCHAR(255),
    obupdatemethod INTEGER,
    PRIMARY KEY (obnumber)
);

CREATE TABLE xpsParameterSetting (
    psvendor VARCHAR(100),
    psproduct VARCHAR(100),
    psname VARCHAR(100),
    psvalue VARCHAR(255),
    PRIMARY KEY (psvendor, psproduct, psname)
);

CREATE TABLE xpsProperty (
    ppobject INTEGER,
    ppattribute INTEGER,
    ppsequence INTEGER,
    ppvalueinteger INTEGER,
    ppvalueboolean INTEGER,
    ppvaluedtm TIMESTAMP NULL,
    ppvaluestring VARCHAR(255),
    ppvaluelink INTEGER,
    PRIMARY KEY (ppobject, ppattribute, ppsequence)
);

