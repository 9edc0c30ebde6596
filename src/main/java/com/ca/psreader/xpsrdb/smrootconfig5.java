package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrootconfig5_Base;

/**
 * Adds nothing; every member is inherited from smrootconfig5_Base.
 */
public class smrootconfig5 extends smrootconfig5_Base {

}
