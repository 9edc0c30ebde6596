/*
 * Specialises the list map to string keys and XSMObjectProperty values.
 */
package com.ca.psreader.xpsreader;

public class XSMObjectPropertyMap extends XSMListMap<String, XSMObjectProperty> {
}
