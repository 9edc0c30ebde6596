package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpolicylink4_Base;

/**
 * Adds nothing; every member is inherited from smpolicylink4_Base.
 */
public class smpolicylink4 extends smpolicylink4_Base {

}
