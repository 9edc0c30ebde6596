package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpolicylink4Factory_Base;

/**
 * Adds nothing; every member is inherited from smpolicylink4Factory_Base.
 */
public class smpolicylink4Factory extends smpolicylink4Factory_Base {

}
