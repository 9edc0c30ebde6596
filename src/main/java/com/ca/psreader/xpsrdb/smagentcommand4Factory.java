/*
 * Adds nothing to smagentcommand4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentcommand4Factory_Base;

public class smagentcommand4Factory extends smagentcommand4Factory_Base {

}
