package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smproperty5Factory_Base;

/**
 * Adds nothing; every member is inherited from smproperty5Factory_Base.
 */
public class smproperty5Factory extends smproperty5Factory_Base {

}
