package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smselfreg4Factory_Base;

/**
 * Adds nothing; every member is inherited from smselfreg4Factory_Base.
 */
public class smselfreg4Factory extends smselfreg4Factory_Base {

}
