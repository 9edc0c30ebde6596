/*
 * Adds nothing to smagenttype4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttype4Factory_Base;

public class smagenttype4Factory extends smagenttype4Factory_Base {

}
