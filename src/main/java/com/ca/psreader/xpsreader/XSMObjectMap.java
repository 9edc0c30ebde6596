/*
 * Specialises the list map to string keys and XSMObject values.
 */
package com.ca.psreader.xpsreader;

public class XSMObjectMap extends XSMListMap<String, XSMObject> {
}
