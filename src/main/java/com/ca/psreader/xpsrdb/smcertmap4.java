/*
 * Adds nothing to smcertmap4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smcertmap4_Base;

public class smcertmap4 extends smcertmap4_Base {

}
