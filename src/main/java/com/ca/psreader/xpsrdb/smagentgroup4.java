/*
 * Adds nothing to smagentgroup4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentgroup4_Base;

public class smagentgroup4 extends smagentgroup4_Base {

}
