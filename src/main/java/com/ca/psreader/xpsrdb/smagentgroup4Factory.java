/*
 * Adds nothing to smagentgroup4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentgroup4Factory_Base;

public class smagentgroup4Factory extends smagentgroup4Factory_Base {

}
