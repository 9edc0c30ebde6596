/*
 * Reads a line-based text export into the policy store in two passes. readBuffer groups lines into
 * raw SMDiffObject records: each record starts at an "objectclass:" line, continues with an "Oid"
 * line, and then takes name/value lines until a line without a colon. parseList then converts the
 * records in file order, and linkChildrenToParents attaches nested objects to their parents. Both
 * read methods run readBuffer, parseList, linkChildrenToParents and finishedRead in that order,
 * because conversion looks records up by oid and linking needs the parents already stored. The
 * current-line fields are shared parser state that only readNextLine updates.
 */
package com.ca.psreader.xpsreader.ldap;

import com.ca.psreader.xpsreader.PolicyReader;
import com.ca.psreader.xpsreader.PolicyReader_Abstract;
import com.ca.psreader.xpsreader.SMDifField;
import com.ca.psreader.xpsreader.SMDiffObject;
import com.ca.psreader.xpsreader.XSMAttributeMap;
import com.ca.psreader.xpsreader.XSMBoolPropertyValue;
import com.ca.psreader.xpsreader.XSMIntPropertyValue;
import com.ca.psreader.xpsreader.XSMKeyListMap;
import com.ca.psreader.xpsreader.XSMObjLinkPropertyValue;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMObject_Impl;
import com.ca.psreader.xpsreader.XSMPropertyValue;
import com.ca.psreader.xpsreader.XSMStrPropertyValue;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class PolicyReader_Ldap extends PolicyReader_Abstract implements
    PolicyReader {
  static Logger logger = Logger.getLogger(PolicyReader_Ldap.class);
  boolean debugLoad = false;
  /**
   * Nested objects grouped by the value of their link-to-parent field; parseNormalObject fills it
   * and linkChildrenToParents reads it once all records are converted.
   */
  HashMap<String, ArrayList<XSMObject>> childList = new HashMap<String, ArrayList<XSMObject>>();

  String currentLine = null;
  BufferedReader in = null;
  /**
   * Whitespace-separated tokens of currentLine; readObject takes the class name from index 1, so
   * "objectclass: Agent" gives "Agent".
   */
  ArrayList<String> wordList = new ArrayList<String>();
  /**
   * Text before the first colon of currentLine, or null when the line has no colon or input is
   * exhausted; a null here ends a record.
   */
  String attrName = null;
  String attrValue = null;
  /**
   * Raw records by oid; a later record with the same oid replaces the earlier entry here, but both
   * stay in objList.
   */
  HashMap<String, SMDiffObject> oidLookup = new HashMap<String, SMDiffObject>();
  ArrayList<SMDiffObject> objList = new ArrayList<SMDiffObject>();
  /**
   * Converted objects keyed by xid, which equals the oid because addXidPrefix returns its
   * argument; parseProperty finds its section object here.
   */
  HashMap<String, XSMObject_Impl> xidLookup = new HashMap<String, XSMObject_Impl>();

  void parseList() {

    for (SMDiffObject obj : objList) {
      parseObject(obj);

    }
  }

  /**
   * Dispatches on the record's class name; a name that is not a KnownClassName constant makes
   * valueOf throw and falls to Unknown, so it is converted as a normal object, as are Agent and
   * AgentGroup. Root records produce nothing.
   */
  void parseObject(SMDiffObject smdifObj) {
    String className = smdifObj.getClassName();
    if (logger.isDebugEnabled()) {
      logger.debug("found instanceof " + className);
    }
    KnownClassName name = KnownClassName.Unknown;
    try {
      name = KnownClassName.valueOf(className);
    } catch (Exception ex) {
      // ignore
    }

    switch (name) {
      case Root:
        break;
      case PropertyCollection:
        parsePropertyCollection(smdifObj);
        break;
      case PropertySection:
        parsePropertySection(smdifObj);
        break;
      case Property:
        parseProperty(smdifObj);
        break;
      default:
        parseNormalObject(smdifObj);
        break;
    }

  }

  /**
   * A collection named HostTemplates or AgentTemplates produces no object of its own; its sections
   * are retyped in parsePropertySection. Any other collection is converted as a normal object.
   */
  void parsePropertyCollection(SMDiffObject smdifObj) {
    String className = smdifObj.getClassName();
    SMDifField.getMapForClass(className);
    String name = smdifObj.getName();
    KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
    try {
      knownName = KnownPropertyCollectionName.valueOf(name);
    } catch (Exception ex) {
      // ignore
    }
    if (knownName == KnownPropertyCollectionName.Unknown) {
      parseNormalObject(smdifObj);
    }
  }

  /**
   * Sections under HostTemplates become HostConfig objects and sections under AgentTemplates
   * become AgentConfig objects; others keep their class. If the parent oid is not found,
   * parent.getName() throws inside the try, so the section is treated as Unknown.
   */
  void parsePropertySection(SMDiffObject smdifObj) {
    String parentOid = smdifObj.getProperties().get("PropertyCollectionOid");
    SMDiffObject parent = getViaOid(parentOid);
    KnownPropertyCollectionName knownName = KnownPropertyCollectionName.Unknown;
    try {
      knownName = KnownPropertyCollectionName.valueOf(parent.getName());
    } catch (Exception ex) {
      // ignore
    }
    // Removed so these bookkeeping fields are not turned into properties of the converted object.
    smdifObj.removeProperty("PropertyCollectionOid");
    smdifObj.removeProperty("Properties");

    switch (knownName) {
      case HostTemplates:
        smdifObj.setClassName("HostConfig");
        parseNormalObject(smdifObj);
        break;
      case AgentTemplates:
        smdifObj.setClassName("AgentConfig");
        parseNormalObject(smdifObj);
        break;
      case Unknown:
        parseNormalObject(smdifObj);
        break;
      default:
        break;
    }
  }

  String buildXid(String oid) {
    return oid;
  }

  /**
   * Adds one name/value pair as a property of its already-converted section, with the value type
   * chosen from the section's class and the property name. The section record must come before its
   * properties in the input, because getViaXid only finds objects that parseNormalObject has
   * already registered.
   */
  void parseProperty(SMDiffObject smdifObj) {

    String parentOid = smdifObj.getProperties().get("PropertySectionOid");
    String parentXid = buildXid(parentOid);
    this.getPolicyStore().getObjStore().get(parentXid);
    XSMObject_Impl parent = getViaXid(parentXid);

    String propName = smdifObj.getProperty("Name");
    String propValue = smdifObj.getProperty("Value");

    smdifObj.getProperty("Flags");

    XSMObjectProperty objProp = policyStore.newSMObjectProperty();
    objProp.setPropertyName(propName);

    SMDifField fieldSettings = SMDifField.getMapForField(parent.getClassName(), propName, propValue);
    XSMPropertyValue value = buildPropertyValue(parent, fieldSettings, propName, propValue);

    objProp.setPropertyValue(value);
    parent.addProperty(objProp);
  }

  /**
   * Builds an object with Xid and Class attributes and one property per raw field, in the field
   * order that getList returns. If several fields are marked link-to-parent, the last one's value
   * decides where the object is nested. Objects without such a field go straight into the store;
   * the others are stored as nested objects and queued for linkChildrenToParents.
   */
  void parseNormalObject(SMDiffObject smdifObj) {
    String xid = this.addXidPrefix(smdifObj.getOid());
    String className = smdifObj.getClassName();
    XSMAttributeMap attributes = new XSMAttributeMap();
    attributes.put("Xid", xid);
    attributes.put("Class", className);
    XSMObject obj = policyStore.newSMObject(className);
    obj.setAttributes(attributes);
    SMDifField.getMapForClass(className);
    String linkToParent = null;
    for (String attrName : smdifObj.getProperties().getList()) {
      String attrValue = smdifObj.getProperty(attrName);
      SMDifField fieldSettings = SMDifField.getMapForField(className, attrName, attrValue);
      if (fieldSettings.isLinkToParent()) {
        linkToParent = attrValue;
      }

      XSMObjectProperty objProp = policyStore.newSMObjectProperty();
      XSMPropertyValue value = buildPropertyValue(obj, fieldSettings, attrName, attrValue);
      objProp.setPropertyValue(value);
      if (value.isObjLink()) {
        // The stored name can depend on whether the value became a link, so renaming happens after
        // the value is built.
        attrName = fieldSettings.convertNameIfNeededForOidField(attrName);
      } else {
        attrName = fieldSettings.convertNameIfNeededForStrField(attrName);
      }
      objProp.setPropertyName(attrName);
      obj.addProperty(objProp);
      if (debugLoad) {
        System.out.println("parseNormalObject " + className + ":" + attrName + "=" + attrValue);
      }
    }

    if (linkToParent != null) {
      policyStore.addNestedSMObject(obj);
      addChildLink(linkToParent, obj);

    } else {
      policyStore.addSMObject(obj);
    }

    // Registered even when nested, so later Property records can attach to it.
    putViaXid(xid, (XSMObject_Impl) obj);
    if (debugLoad) {
      System.out.println(
          "end parseNormalObject " + obj.getDisplayName() + ":" + xid);
    }

  }

  /**
   * Creates the list for a parent oid on its first child; children keep insertion order.
   */
  void addChildLink(String oid, XSMObject newChild) {
    ArrayList<XSMObject> children = childList.get(oid);
    if (children == null) {
      children = new ArrayList<XSMObject>();
      childList.put(oid, children);
    }
    children.add(newChild);

  }

  boolean isMultiValue(XSMObject obj, String attrName, String attrValue) {
    // Requires both a plural-looking name and a comma, e.g. "Realms" with "a, b" is true, while
    // "Realm" with "a, b" is false.
    if (attrName.endsWith("s") && attrValue.indexOf(",") != -1) {
      return true;
    }
    return false;
  }

  void buildMap() {
  }

  String addXidPrefix(String oid) {
    return oid;
  }

  /**
   * Rejects an empty value and the literal "00-", so such entries never become link targets.
   */
  boolean isValidOid(String value) {
    if (value.length() == 0) {
      return false;
    }
    if (value.equals("00-")) {
      return false;
    }
    return true;
  }

  /**
   * The field settings choose the value type and whether the value is multi-valued. Multi-values
   * are split on comma plus space and each part is trimmed, so "1, 2,3" yields "1" and "2,3".
   * Single string and boolean values are stored untrimmed, while single int and link values are
   * trimmed. Link parts that fail isValidOid are dropped, so "A, 00-, B" gives two links.
   * RefLinkValue and DateValue yield null.
   */
  XSMPropertyValue buildPropertyValue(XSMObject obj, SMDifField fieldSettings, String attrName,
      String attrValue) {
    XSMPropertyValue.PropertyValueType propType = fieldSettings.determinePropertyType(attrValue);
    boolean isMultValue = fieldSettings.isMultiValued(attrValue);
    switch (propType) {
      case StringValue:
        XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();
        if (isMultValue) {
          String refStrings[] = attrValue.split(", ");
          for (String refString : Arrays.asList(refStrings)) {
            refString = refString.trim();
            strValue.addTValue(refString);
          }
          return strValue;
        }
        strValue.setStrValue(attrValue);
        return strValue;
      case IntValue:
        XSMIntPropertyValue intValue = policyStore.newIntPropertyValue();
        if (isMultValue) {
          String refStrings[] = attrValue.split(", ");
          for (String refString : Arrays.asList(refStrings)) {
            refString = refString.trim();
            intValue.addValueFromString(refString);
          }
          return intValue;
        }
        intValue.addValueFromString(attrValue.trim());
        return intValue;
      case BoolValue:
        XSMBoolPropertyValue boolValue =
            policyStore.newBoolPropertyValue();
        if (isMultValue) {
          String refStrings[] = attrValue.split(", ");
          for (String refString : Arrays.asList(refStrings)) {
            refString = refString.trim();
            boolValue.addValueFromString(refString);
          }
          return boolValue;
        }
        boolValue.setStrValue(attrValue);
        return boolValue;
      case LinkValue:
        XSMObjLinkPropertyValue linkValue =
            policyStore.newObjLinkPropertyValue();
        if (isMultValue) {
          String refOids[] = attrValue.split(", ");
          for (String oid : Arrays.asList(refOids)) {
            oid = oid.trim();
            if (isValidOid(oid)) {
              String xid = this.addXidPrefix(oid);
              linkValue.addValue(xid);
            }
          }
          return linkValue;
        }
        attrValue = attrValue.trim();
        if (isValidOid(attrValue)) {
          String xid = this.addXidPrefix(attrValue);
          linkValue.addValue(xid);
        }
        return linkValue;
      case RefLinkValue:
        return null;
      case DateValue:
        return null;
    }
    return null;
  }

  /**
   * Advances one line and sets currentLine to null at end of input. The value starts two
   * characters after the colon to skip ": ", so "Name: Foo" gives "Name" and "Foo", and "Name:"
   * gives an empty value. An IOException is rethrown unchecked.
   */
  void readNextLine() {
    try {
      currentLine = in.readLine();
      logger.isDebugEnabled();
      wordList.clear();

      attrName = null;
      attrValue = null;
      if (currentLine != null) {
        int indx = currentLine.indexOf(':');
        if (indx != -1) {
          attrName = currentLine.substring(0, indx);

          int valueStartOffset = indx + 2;
          attrValue = "";
          if (valueStartOffset < currentLine.length()) {
            attrValue = currentLine.substring(indx + 2);
          }
        }
        StringTokenizer st = new StringTokenizer(currentLine);
        while (st.hasMoreTokens()) {
          String nextWord = st.nextToken();
          wordList.add(nextWord);
        }
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Becomes false only after readNextLine has hit end of input.
   */
  boolean hasNext() {
    if (currentLine != null) {
      return true;
    }
    return false;
  }

  @Override
  public void readFromFile(String filename) throws Exception {
    // The file is closed as soon as the raw records are read, before conversion starts.
    try (BufferedReader in = new BufferedReader(new FileReader(filename))) {
      readBuffer(in);
    } catch (IOException e) {
      throw e;
    }
    parseList();
    linkChildrenToParents();
    policyStore.finishedRead();
  }

  @Override
  public void readInput(InputStream is) throws Exception {
    // The caller's stream is not closed here.
    BufferedReader in = new BufferedReader(new InputStreamReader(is));
    readBuffer(in);
    parseList();
    linkChildrenToParents();
    policyStore.finishedRead();

  }

  /**
   * Skips lines until one starts with lower-case "objectclass:". readObject leaves currentLine on
   * the line that ended the record, so that branch does not advance the reader again, and a
   * following "objectclass:" line is seen on the next loop pass.
   */
  public void readBuffer(BufferedReader in) throws IOException {
    this.in = in;
    readNextLine();
    while (this.hasNext()) {
      if (currentLine.startsWith("objectclass:")) {
        readObject();
      } else {
        readNextLine();
      }
    }
  }

  SMDiffObject getViaOid(String oid) {
    return oidLookup.get(oid);
  }

  XSMObject_Impl getViaXid(String xid) {
    return xidLookup.get(xid);
  }

  void putViaXid(String xid, XSMObject_Impl impl) {
    xidLookup.put(xid, impl);
  }

  /**
   * Expects currentLine to be the objectclass line and the next line to be the Oid attribute;
   * otherwise it throws. Every following line with a colon is added as a field, until a line
   * without a colon such as a blank line.
   */
  void readObject() throws IOException {
    SMDiffObject obj = new SMDiffObject();
    String className = wordList.get(1);

    obj.className = className;
    if (logger.isDebugEnabled()) {
      logger.debug("found instanceof " + className);
    }

    readNextLine();
    if (!attrName.equals("Oid")) {
      throw new RuntimeException("Did not find Oid as second attribute");
    }
    String oid = attrValue;
    obj.oid = oid;
    String xid = oid;
    readNextLine();
    while (attrName != null) {
      obj.addNameValuePair(attrName, attrValue);
      readNextLine();
    }

    oidLookup.put(oid, obj);
    objList.add(obj);
  }

  /**
   * Looks each parent up in the policy store by the raw link value. A missing parent is reported
   * on standard output and its children stay unattached.
   */
  void linkChildrenToParents() {
    for (String oid : childList.keySet()) {
      XSMObject parent = getPolicyStore().getSMObjectViaXid(oid);
      if (parent == null) {
        System.out.println(" Orphaned object(s) - pointing to non existant parent " + oid);
        continue;
      }
      for (XSMObject childObj : childList.get(oid)) {
        parent.addChild(childObj);
      }
    }
  }

  /**
   * Constant names must match class names exactly, because valueOf is case-sensitive; Unknown is
   * the fallback when nothing matches.
   */
  enum KnownClassName {
    Root, Agent, AgentGroup, PropertyCollection, PropertySection, Property, Unknown;

    boolean matches(String name) {
      if (name().equals(name)) {
        return true;
      }
      return false;
    }
  }

  /**
   * Collection names whose sections parsePropertySection retypes; Unknown marks every other name.
   */
  enum KnownPropertyCollectionName {
    HostTemplates, AgentTemplates, Unknown;

    boolean matches(String name) {
      if (name().equals(name)) {
        return true;
      }
      return false;
    }
  }
}
