/*
 * Adds nothing to smactiveexprvariable5_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smactiveexprvariable5_Base;

public class smactiveexprvariable5 extends smactiveexprvariable5_Base {

}
