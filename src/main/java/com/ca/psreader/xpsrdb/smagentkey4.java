/*
 * Adds nothing to smagentkey4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentkey4_Base;

public class smagentkey4 extends smagentkey4_Base {

}
