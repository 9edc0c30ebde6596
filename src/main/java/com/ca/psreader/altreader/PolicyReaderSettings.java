/*
 * Exposes the reader's boolean options as static getters and setters over one cached
 * RuntimeProperties, each keyed by the name of its ParamKey constant. The first access obtains the
 * properties object from GuiUtil and overlays conf/PolicyReader.properties when that resource is
 * found. Later calls reuse the cached object, so the file is merged only once.
 */
package com.ca.psreader.altreader;

import com.ca.psreader.util.RuntimeProperties;

public class PolicyReaderSettings {
  /**
   * Constant names are the literal property keys via toString, so renaming one changes which
   * stored setting it reads and writes.
   */
  public enum ParamKey {
    mapOidsToNames,
    hideSomeAttributes,
    searchInParameterName,
    renameSomeSmDifClassesOnPolicyRead,

    compareUsingXidNotNames,
    compareIgnoreSecretFields,
  }

  /**
   * Defaults when a key is absent: true for mapOidsToNames, compareUsingXidNotNames and
   * compareIgnoreSecretFields; false for hideSomeAttributes, searchInParameterName and
   * renameSomeSmDifClassesOnPolicyRead.
   */
  public static boolean isMapOidToName() {
    return ( getRuntimeProperties().getPropertyAsBoolean( ParamKey.mapOidsToNames.toString(), true ) );
  }
  public static void setMapOidToName(boolean newValue) {
    getRuntimeProperties().setProperty( ParamKey.mapOidsToNames.toString(), newValue );
  }
  public static boolean isHideSomeAttributes() {
    return ( getRuntimeProperties().getPropertyAsBoolean( ParamKey.hideSomeAttributes.toString(), false ) );
  }
  public static void setHideSomeAttributes(boolean newValue) {
    getRuntimeProperties().setProperty( ParamKey.hideSomeAttributes.toString(), newValue );
  }
  public static boolean isSearchInParameterName() {
    return ( getRuntimeProperties().getPropertyAsBoolean( ParamKey.searchInParameterName.toString(), false ) );
  }
  public static void setSearchInParameterName(boolean newValue) {
    getRuntimeProperties().setProperty( ParamKey.searchInParameterName.toString(), newValue );
  }
  public static boolean isRenameSomeSmDiffClassesOnPolicyRead() {
    return ( getRuntimeProperties().getPropertyAsBoolean( ParamKey.renameSomeSmDifClassesOnPolicyRead.toString(), false ) );
  }
  public static void setRenameSomeSmDiffClassesOnPolicyRead(boolean newValue) {
    getRuntimeProperties().setProperty( ParamKey.renameSomeSmDifClassesOnPolicyRead.toString(), newValue );
  }
  public static boolean isCompareUsingXidNotNames() {
    return ( getRuntimeProperties().getPropertyAsBoolean( ParamKey.compareUsingXidNotNames.toString(), true ) );
  }
  public static void setCompareUsingXidNotNames(boolean newValue) {
    getRuntimeProperties().setProperty( ParamKey.compareUsingXidNotNames.toString(), newValue );
  }
  public static boolean isCompareIgnoreSecretFields() {
    return ( getRuntimeProperties().getPropertyAsBoolean( ParamKey.compareIgnoreSecretFields.toString(), true ) );
  }
  public static void setCompareIgnoreSecretFields(boolean newValue) {
    getRuntimeProperties().setProperty( ParamKey.compareIgnoreSecretFields.toString(), newValue );
  }

  static RuntimeProperties runtimeProperties = null;

  /**
   * If the resource is not found, the GuiUtil properties are used unchanged; every setter writes
   * into this same cached instance.
   */
  public static RuntimeProperties getRuntimeProperties() {
    if ( runtimeProperties !=  null ) return runtimeProperties;

    runtimeProperties = com.ca.psreader.util.GuiUtil.getRuntimeProperties();

    String propertyFileName = "conf/PolicyReader.properties";
    java.util.Properties props = com.ca.psreader.util.GuiUtil.findPropertiesResource(propertyFileName);
    if ( props != null ) {
      runtimeProperties.setProperties(props);
    }
    return( runtimeProperties );
  }
}
