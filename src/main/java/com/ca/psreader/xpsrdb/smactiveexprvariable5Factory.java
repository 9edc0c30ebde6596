/*
 * Adds nothing to smactiveexprvariable5Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smactiveexprvariable5Factory_Base;

public class smactiveexprvariable5Factory extends smactiveexprvariable5Factory_Base {

}
