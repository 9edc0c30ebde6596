package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariable5_Base;

/**
 * Adds nothing; every member is inherited from smvariable5_Base.
 */
public class smvariable5 extends smvariable5_Base {

}
