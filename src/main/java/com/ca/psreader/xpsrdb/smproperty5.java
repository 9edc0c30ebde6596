package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smproperty5_Base;

/**
 * Adds nothing; every member is inherited from smproperty5_Base.
 */
public class smproperty5 extends smproperty5_Base {

}
