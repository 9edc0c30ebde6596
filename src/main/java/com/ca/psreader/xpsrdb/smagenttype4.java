/*
 * Adds nothing to smagenttype4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttype4_Base;

public class smagenttype4 extends smagenttype4_Base {

}
