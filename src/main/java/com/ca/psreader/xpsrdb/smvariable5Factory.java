package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariable5Factory_Base;

/**
 * Adds nothing; every member is inherited from smvariable5Factory_Base.
 */
public class smvariable5Factory extends smvariable5Factory_Base {

}
