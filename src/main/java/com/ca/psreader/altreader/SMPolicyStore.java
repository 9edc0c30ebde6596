/*
 * Top-level view of a parsed policy store: its global oid map, root object, lookup of any object
 * by oid, and object classes by list, name or creation.
 */
package com.ca.psreader.altreader;

import java.util.ArrayList;
import java.util.HashMap;

public interface SMPolicyStore {
  public GlobalOidStore getObjStore();
  public SMObject getRootObject();
  public SMObject getSMObjectViaOid(String oid);

  public ArrayList<SMObjectClass> getClassList();
  public HashMap<String,SMObjectClass> getClassLookup();
  public SMObjectClass getSMObjectClass(String className);
  public SMObjectClass newSMObjectClass(String className);
}
