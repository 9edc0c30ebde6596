/*
 * Null object for SMObject: a shared instance from getInstance answers with empty strings, the oid
 * 00, zero, null or empty collections, and every mutator, print and update does nothing.
 */
package com.ca.psreader.altreader;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SMObject_NullImpl implements SMObject {

  /**
   * Created at class load; getInstance always returns this same object, so the collections below
   * are shared by all its users.
   */
  static SMObject nullObject = new SMObject_NullImpl();

  public static SMObject getInstance() { return( nullObject ); }

  public SMPolicyStore getPolicyStore() { return null; }
  public String getClassName() { return( "" ); }

  /**
   * These collections start empty, but they are mutable and returned directly, so anything a
   * caller adds shows up for every later user of the shared instance.
   */
  ArrayList<SMField> attributes = new ArrayList<SMField>();
  ArrayList<SMObject> values = new ArrayList<SMObject>();

  public ArrayList<SMField> getAttributesDesc() { return attributes; }
  public String getAttributeValue(String name) { return null; }
  public String getAttributeValue(SMField.KnownNames name ) { return( null ); }

  @Override
  public ArrayList<SMObject> getAttributeValueAsObjList(String name) {
    return null;
  }
  public ArrayList<SMObject> getAttributevalueAsObjList(SMField.KnownNames name) {
    return( null );
  }
  public void setAttributeValue(String name, String value) { }
  public void setAttributeValue(SMField.KnownNames name, String newvalue) {
  }
  public SMAttributeValue getAttribute(String name) { return null; }
  public SMAttributeValue getAttribute(SMField.KnownNames name) { return( null ); }
  ArrayList<SMAttributeValue> attrList = new  ArrayList<SMAttributeValue>();
  HashMap<String,SMAttributeValue> attrValueMap = new HashMap<String,SMAttributeValue>();

  public  ArrayList<SMAttributeValue> getAttributeValueList() { return( attrList ); }
  /**
   * Returns the same list as getAttributeValueList, since nothing here is hidden.
   */
  public  ArrayList<SMAttributeValue> getVisibleAttributeValueList() { return( attrList ); }

  public  HashMap<String,SMAttributeValue> getAttributeValueMap() { return( attrValueMap ); }

  /**
   * Fixed oid; setOid ignores its argument, so the value stays 00.
   */
  public String getOid() { return("00"); }

  public void setOid(String oid) {

  }

  public String getName() { return( "" ); }

  public String getDisplayName() { return( "" ); }

  public SMObjectClass getSMObjectClass() { return( null ); }

  /**
   * These two return null rather than empty collections, unlike the attribute list and map above,
   * so callers must check before iterating.
   */
  public ArrayList<SMAttributeObjReference> getReferencesToThisObj() { return null; }
  public HashMap<String,SMAttributeObjReference> getAttributeObjectReferencesMap() { return null; }

  public int getRefCount() { return 0; }
  public void addRefTo(SMAttributeObjReference newRef) { }

  public void printInsertStmtValues() throws SQLException {

  }

  @Override
  public void setInsertStmtValues(PreparedStatement stmt) throws SQLException {
  }

  public Element createXML(Document doc) { return null; }

  public void updateLinks() {
  }
}
