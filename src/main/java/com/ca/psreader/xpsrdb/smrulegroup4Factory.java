package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulegroup4Factory_Base;

/**
 * Adds nothing; every member is inherited from smrulegroup4Factory_Base.
 */
public class smrulegroup4Factory extends smrulegroup4Factory_Base {

}
