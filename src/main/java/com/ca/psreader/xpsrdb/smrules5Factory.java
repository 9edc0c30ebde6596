package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrules5Factory_Base;

/**
 * Adds nothing; every member is inherited from smrules5Factory_Base.
 */
public class smrules5Factory extends smrules5Factory_Base {

}
