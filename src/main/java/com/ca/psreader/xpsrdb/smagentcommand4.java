/*
 * Adds nothing to smagentcommand4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentcommand4_Base;

public class smagentcommand4 extends smagentcommand4_Base {

}
