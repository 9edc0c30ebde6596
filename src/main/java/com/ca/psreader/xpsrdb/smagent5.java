/*
 * Adds nothing to smagent5_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagent5_Base;

public class smagent5 extends smagent5_Base {

}
