/*
 * Adds nothing to smactiveexpr5_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smactiveexpr5_Base;

public class smactiveexpr5 extends smactiveexpr5_Base {

}
