/*
 * Describes one attribute of an SMObjectClass and decides, from conf/SMField.properties and naming
 * rules, whether its value holds oids, is a list, expands as a subtree, links to its parent or is
 * hidden. The constructor calls init, which reads each flag under a key chosen by buildKey, falls
 * back to name-based defaults, and then derives the FieldType from the list and oid flags. The
 * properties file is loaded once into a static cache shared by all fields; writeProperties saves
 * the flags back, and static tables map SMFieldTypes to SQL column types.
 */
package com.ca.psreader.altreader;

import com.ca.psreader.util.RuntimeProperties;

import java.util.HashMap;
import java.util.Properties;

public class SMField {
  static final String rootOid = "0a-00000000-0000-0000-0000-000000000000";

  public enum FieldKey {
     toolTip,
     containsOids,
     containsList,
     expandAsSubTree,
     linkToParent,
     isHidden,       // please hide as an attribute
  }

  public enum FieldType {
    Single,
    Encrypted,
    MultiValue,
    SingleRef,
    MultiValueRef
  }

  public enum KnownNames {
    objectClass,
    Oid,
    Domains,
    Name,
  }

  public static String globalDomainOid = "03-7bdf31f2-44d7-4d7b-a8f5-5de2eaa0b634";

  public static final String LABEL_system = "System";
  public static final String LABEL_domains = "Applications";
  public static final String LABEL_globalPolcies = "Global Policies";
  public static final String LABEL_orphans = "Orphans";
  public static final String LABEL_xpsDict = "XPS Dict";

  SMObjectClass smObjectClass ;

  String name;
  FieldType type;

  public String getName() { return name; }
  public FieldType getType() { return type; }
  public void setType(FieldType newValue) {
    type = newValue;
  }
  /**
   * True only for the exact name Oid; a null name gives false.
   */
  public boolean isOidField() {
    if (( name != null ) &&
        ( name.equals( KnownNames.Oid.toString() ) ))
      return true;
    return false;
  }

  boolean valueContainsOids = false;
  public boolean getValueContainsOids() { return valueContainsOids; }
  public void setValueContainsOids(boolean newValue) {
    valueContainsOids = newValue;
  }

  boolean valueContainsList = false;

  public boolean isValueOidList() {
    return valueContainsList;
  }

  public boolean getValueContainsList() { return valueContainsList; }
  public void setValueContainsList(boolean newValue) {
    valueContainsList = newValue;
  }

  boolean expandAsSubTree = false;
  public boolean isExpandAsSubTree() { return expandAsSubTree; }
  public void setExpandAsSubTree(boolean newValue) {
    expandAsSubTree = newValue;
  }

  boolean linkToParent = false;
  public boolean isLinkToParent() { return linkToParent; }
  public void setLinkToParent(boolean newValue) {
    linkToParent = newValue;
  }

  boolean hidden = false;
  public boolean isHidden() { return hidden; }
  public void setHidden(boolean newValue) {
    hidden = newValue;
  }

  /**
   * String.matches needs the whole value to match, so the leading and trailing groups allow any
   * text around one token made of groups of 2, 8, 4, 4, 4 and 12 characters joined by hyphens; any
   * character counts, and because dot skips line terminators, a value with line breaks does not
   * match. Null gives false.
   */
  public static boolean containsOid(String mvalue) {
    if ( mvalue == null ) return false;
    boolean containsoid = mvalue.matches( "(.*)(..\\-........\\-....\\-....\\-....\\-............)(.*)" );
    return( containsoid );
  }

  public void checkFieldValueForList(String mvalue ) {
  }

  public String getSQLType()  {
    return( null );
  }

  public SMObjectClass getSMObjectClass() { return smObjectClass; }

  /**
   * smObjectClass must be set before init, because buildKey and the oid default both read it.
   */
  public SMField(SMObjectClass newobjectClass , String newName, SMFieldTypes newType) {
    smObjectClass = newobjectClass;
    this.name = newName;
    init();
  }

  String toolTip = null;
  public String getToolTip() { return toolTip; }

  /**
   * Example: prefix p, field Name, attribute isList gives p_Name_isList.
   */
  String addPrefix( String prefix, String attribute ) {
    String key = prefix + "_" + name + "_" + attribute;
    return( key );
  }

  /**
   * Writes into the given properties under the buildKey keys.
   */
  public void writeProperties( RuntimeProperties properties ) {
    properties.setProperty( buildKey( FieldKey.containsOids), valueContainsOids );
    properties.setProperty( buildKey( FieldKey.containsList), valueContainsList );
    properties.setProperty( buildKey( FieldKey.expandAsSubTree), expandAsSubTree );
    properties.setProperty( buildKey( FieldKey.linkToParent), linkToParent );
    properties.setProperty( buildKey( FieldKey.isHidden), hidden );
    properties.setProperty( buildKey( FieldKey.toolTip), toolTip );
  }

  /**
   * Only the list and oid flags change, each defaulting to false; type keeps the value init
   * derived.
   */
  public void readProperties( RuntimeProperties properties, String prefix ) {
      setValueContainsList(    properties.getPropertyAsBoolean( addPrefix(prefix,"isList"), false) );
      setValueContainsOids(    properties.getPropertyAsBoolean( addPrefix(prefix,"containsOids"), false) );
  }

  /**
   * Order matters: the hidden default reads expandAsSubTree and linkToParent, so both are assigned
   * first. Type follows a two-flag table, e.g. list true and oids false gives MultiValue, both
   * true gives MultiValueRef.
   */
  void init()  {
    valueContainsOids = getFieldProperties().getPropertyAsBoolean( buildKey(FieldKey.containsOids) ,getContainsOidsDefault() );
    valueContainsList = getFieldProperties().getPropertyAsBoolean( buildKey(FieldKey.containsList) , false );
    expandAsSubTree = getFieldProperties().getPropertyAsBoolean( buildKey(FieldKey.expandAsSubTree), getExpandAsSubTreeDefault() );
    linkToParent = getFieldProperties().getPropertyAsBoolean( buildKey(FieldKey.linkToParent), false );
    hidden = getFieldProperties().getPropertyAsBoolean( buildKey(FieldKey.isHidden), getIsHiddenDefault() );

    toolTip = getFieldProperties().getProperty( buildKey(FieldKey.toolTip), null );

    if ( valueContainsList == true ) {
      if ( valueContainsOids == true ) {
        type = FieldType.MultiValueRef;
      } else {
        type = FieldType.MultiValue;
      }
    } else {
      if ( valueContainsOids == true ) {
        type = FieldType.SingleRef;
      } else {
        type = FieldType.Single;
      }
    }
  }

  /**
   * Example for Domains: no Oid suffix, so the store is asked for class Domains, then, after one
   * trailing s is stripped, for Domain; either match means true.
   */
  boolean getContainsOidsDefault() {
      String name = this.getName();
      if ( name.endsWith("Oid")) return( true );

      if ( this.getSMObjectClass().getPolicyStore().getSMObjectClass(name) != null )
        return( true );

      if ( name.endsWith("s")) {
      name = name.replaceAll("s$","");
        if ( this.getSMObjectClass().getPolicyStore().getSMObjectClass(name) != null )
          return( true );
      }

    return(false);
  }

  boolean getExpandAsSubTreeDefault() {
    if  ( getName().endsWith("s") ) return true;
    return( false );
  }

  boolean getIsHiddenDefault() {
    if ( ( expandAsSubTree == true ) ||
         ( linkToParent == true ) )
      return( true );
    return( false );
  }

  /**
   * Prefers ClassName_FieldName.attribute when the properties hold it, else FieldName.attribute;
   * e.g. class Policy, field Name, containsOids checks Policy_Name.containsOids first and
   * otherwise uses Name.containsOids.
   */
  String buildKey( FieldKey attribute ) {
    String baseKey = smObjectClass.getClassName() + "_" + getName()
                   + "." + attribute;

    if ( getFieldProperties().getProperty( baseKey, null ) != null ) {
      return( baseKey );
    }
    baseKey = getName() + "." + attribute;
    if ( getFieldProperties().getProperty( baseKey, null ) != null ) {
      return( baseKey );
    }

    baseKey = getName() + "." + attribute;
    return( baseKey );
  }

  static RuntimeProperties fieldProperties = null;
  /**
   * Lazily loads the resource on first use; every later field reuses the cached object.
   */
  static RuntimeProperties getFieldProperties() {
    if (fieldProperties != null ) return( fieldProperties );

    Properties properties = com.ca.psreader.util.GuiUtil.needPropertiesResource("conf/SMField.properties");
    fieldProperties  = new RuntimeProperties();
    fieldProperties.setProperties( properties );

    return( fieldProperties );
  }

  //  types
  static HashMap<SMFieldTypes,String> mapToSQLType = new HashMap<SMFieldTypes,String>();
  static {
    mapToSQLType.put( SMFieldTypes.intfield,"int");
    mapToSQLType.put( SMFieldTypes.stringfield, "varchar2(255)");
    mapToSQLType.put( SMFieldTypes.blobfield,"blob");
  }

  /**
   * All three SMFieldTypes constants are mapped, so only a null argument yields null.
   */
  public static String getSQLType( SMFieldTypes newtype ) {
    return( mapToSQLType.get( newtype ) );
  }

  static HashMap<String,SMFieldTypes> knownFieldTypes = null;

  static {
    knownFieldTypes = new HashMap<String,SMFieldTypes>();
    knownFieldTypes.put( KnownNames.Oid.toString(), SMFieldTypes.stringfield );
  }

  /**
   * Only Oid is known, as stringfield; any other name, including null, falls back to blobfield.
   */
  static SMFieldTypes getFieldTypeForName( String name) {
    SMFieldTypes type = knownFieldTypes.get( name);
    if ( type == null ) {
      type = SMFieldTypes.blobfield;
    }

    return( type );
  }

}
