/*
 * Adds nothing to smdomainuserdirect4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainuserdirect4Factory_Base;

public class smdomainuserdirect4Factory extends smdomainuserdirect4Factory_Base {

}
