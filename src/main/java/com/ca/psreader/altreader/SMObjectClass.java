/*
 * Describes one class of policy-store objects: its name, field descriptions, owning store, its
 * objects as a list and an oid map, and a factory for new objects.
 */
package com.ca.psreader.altreader;

import java.util.ArrayList;
import java.util.HashMap;

public interface SMObjectClass {
  public SMPolicyStore getPolicyStore();

  public String getClassName();
  public ArrayList<SMField> getAttributes();

  public SMField getAttributeDesc(String name);
  public SMObject createObjForClass(String newoid);
  public ArrayList<SMObject> getObjList();
  public HashMap<String,SMObject> getObjLookup();

  enum KnownClasses {
    Unknown,
  }
}
