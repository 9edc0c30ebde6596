/*
 * Adds nothing to smdomainuserdirect4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainuserdirect4_Base;

public class smdomainuserdirect4 extends smdomainuserdirect4_Base {

}
