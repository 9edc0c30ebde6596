package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpolicy5_Base;

/**
 * Adds nothing; every member is inherited from smpolicy5_Base.
 */
public class smpolicy5 extends smpolicy5_Base {

}
