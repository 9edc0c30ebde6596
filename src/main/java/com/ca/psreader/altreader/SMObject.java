/*
 * Contract for one object read from a policy store: its oid, class and store, attribute values
 * looked up by free name or by SMField.KnownNames, the references other objects hold to it, and
 * output as statement parameters, printed values or an XML element. Most lookups come in pairs
 * taking either a string name or an enum constant.
 */
package com.ca.psreader.altreader;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface SMObject {

  public String getClassName();
  public SMPolicyStore getPolicyStore();
  public ArrayList<SMField> getAttributesDesc();
  public String getAttributeValue(String name);
  public String getAttributeValue(SMField.KnownNames name );
  public ArrayList<SMObject> getAttributeValueAsObjList(String name);
  public ArrayList<SMObject> getAttributevalueAsObjList(SMField.KnownNames name);

  public void setAttributeValue(String name, String value);
  public void setAttributeValue(SMField.KnownNames name, String newvalue);
  public SMAttributeValue getAttribute(String name);
  public SMAttributeValue getAttribute(SMField.KnownNames name);
  public ArrayList<SMAttributeValue> getAttributeValueList();
  public ArrayList<SMAttributeValue> getVisibleAttributeValueList();
  public HashMap<String,SMAttributeValue> getAttributeValueMap();
  public String getOid();

  void setOid(String oid);

  public String getName();
  public String getDisplayName();

  public SMObjectClass getSMObjectClass();

  public ArrayList<SMAttributeObjReference> getReferencesToThisObj();
  public HashMap<String,SMAttributeObjReference> getAttributeObjectReferencesMap();
  public int getRefCount();
  public void updateLinks();
  public void addRefTo(SMAttributeObjReference newRef);

  void printInsertStmtValues() throws SQLException;

  /**
   * The caller owns and supplies the prepared statement; implementations set its parameters from
   * this object.
   */
  void setInsertStmtValues(PreparedStatement stmt) throws SQLException ;

  Element createXML(Document doc);
}
