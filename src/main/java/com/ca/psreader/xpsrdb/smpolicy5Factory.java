package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpolicy5Factory_Base;

/**
 * Adds nothing; every member is inherited from smpolicy5Factory_Base.
 */
public class smpolicy5Factory extends smpolicy5Factory_Base {

}
