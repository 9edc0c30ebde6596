package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrules5_Base;

/**
 * Adds nothing; every member is inherited from smrules5_Base.
 */
public class smrules5 extends smrules5_Base {

}
