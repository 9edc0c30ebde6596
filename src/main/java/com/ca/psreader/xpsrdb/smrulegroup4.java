package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulegroup4_Base;

/**
 * Adds nothing; every member is inherited from smrulegroup4_Base.
 */
public class smrulegroup4 extends smrulegroup4_Base {

}
