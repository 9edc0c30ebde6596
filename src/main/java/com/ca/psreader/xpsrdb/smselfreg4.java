package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smselfreg4_Base;

/**
 * Adds nothing; every member is inherited from smselfreg4_Base.
 */
public class smselfreg4 extends smselfreg4_Base {

}
