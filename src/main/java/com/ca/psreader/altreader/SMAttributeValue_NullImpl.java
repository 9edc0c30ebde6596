/*
 * Stands in for a missing attribute value: every setter and updateLinks do nothing, and the other
 * getters return null or false.
 */
package com.ca.psreader.altreader;

import java.util.ArrayList;

public class SMAttributeValue_NullImpl implements SMAttributeValue {
  public SMField getField() { return null; }
  public void setField( SMField newSMfield ) { }
  public boolean isHidden() { return false; }
  public String getName() {
    return null;
  }
  public SMObject getParent() {
    return null;
  }
  public SMPolicyStore getPolicyStore() {
    return null;
  }
  public String getValue() {
    return null;
  }
  public void setValue(String newValue) {
  }
  public void setValue(Object newValue) {
  }
  public SMObject getValueAsObj() {
    return null;
  }

  /**
   * Unlike the reference-list getter, the two plain list getters return empty lists, so callers
   * can iterate them without a null check; each instance owns its own pair, and anything added to
   * them stays visible through later calls.
   */
  @Override
  public ArrayList<String> getValueAsList() {
    return( valueList );
  }
  ArrayList<String> valueList = new ArrayList<String>();

  ArrayList<SMObject> valueObjList =  new ArrayList<SMObject>();

  @Override
  public ArrayList<SMObject> getValueAsObjList() {
    return( valueObjList );
  }
  @Override
  public SMAttributeObjReference getValueObjReference() {
    return( null );
  }
  @Override
  public void setValueObjReference(SMAttributeObjReference newValue) {
  }
  @Override
  public ArrayList<SMAttributeObjReference> getValueAsObjReferenceList() {
    return( null );
  }
  @Override
  public void setValueAsObjReferenceList(ArrayList<SMAttributeObjReference> refList) {
  }
  @Override
  public void updateLinks() {
  }
}
