/*
 * Describes one attribute value of a policy-store object: its field and hidden flag, owning object
 * and store, and the value read as plain text, a string list, a single object, an object list or
 * reference objects, with setters for the raw value, field and references.
 */
package com.ca.psreader.altreader;

import java.util.ArrayList;

public interface SMAttributeValue {

  public SMField getField();
  public void setField( SMField newSMField );
  public boolean isHidden();

  public String getName();
  public SMObject getParent();
  public SMPolicyStore getPolicyStore();

  public String getValue();
  public void setValue(String newValue);
  public void setValue(Object newValue);
  public SMObject getValueAsObj();

  public ArrayList<String> getValueAsList();

  public ArrayList<SMObject> getValueAsObjList();
  public SMAttributeObjReference getValueObjReference();
  public void setValueObjReference(SMAttributeObjReference newValue);

  public ArrayList<SMAttributeObjReference> getValueAsObjReferenceList();
  public void setValueAsObjReferenceList(ArrayList<SMAttributeObjReference> refList);

  public void updateLinks();
}
