/*
 * Holds one object for comparison: its oid, class name and property name-value pairs in an
 * XSMKeyListMap, from which getName reads the "Name" entry.
 */
package com.ca.psreader.xpsreader;

public class SMDiffObject {

  /**
   * oid has no setter, so callers assign this public field directly.
   */
  public String oid;
  public String className;
  XSMKeyListMap<String, String> properties = new XSMKeyListMap<String, String>();

  public String getOid() {
    return oid;
  }

  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getName() {
    return properties.get("Name");
  }

  public String getProperty(String name) {
    return properties.get(name);
  }

  public String removeProperty(String name) {
    return properties.remove(name);
  }

  public XSMKeyListMap<String, String> getProperties() {
    return properties;
  }

  public void addNameValuePair(String name, String value) {
    properties.put(name, value);
  }
}
