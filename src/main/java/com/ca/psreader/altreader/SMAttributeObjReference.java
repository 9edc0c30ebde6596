/*
 * Links one attribute of a parent object, through its field, to the referenced object, which can
 * be replaced.
 */
package com.ca.psreader.altreader;

public interface SMAttributeObjReference {
  public SMAttributeValue getObjectAttribute();
  public SMObject getParentObject();
  public SMField getField();
  public SMObject getRefObject();
  public void setRefObject(SMObject newValue);
}
