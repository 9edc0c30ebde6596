/*
 * Adds nothing to smcertmap4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smcertmap4Factory_Base;

public class smcertmap4Factory extends smcertmap4Factory_Base {

}
