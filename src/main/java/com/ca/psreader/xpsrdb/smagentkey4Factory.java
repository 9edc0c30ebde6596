/*
 * Adds nothing to smagentkey4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentkey4Factory_Base;

public class smagentkey4Factory extends smagentkey4Factory_Base {

}
