/*
 * Adds nothing to smactiveexpr5Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smactiveexpr5Factory_Base;

public class smactiveexpr5Factory extends smactiveexpr5Factory_Base {

}
