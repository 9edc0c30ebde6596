package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariablenestedvariable5_Base;

/**
 * Adds nothing; every member is inherited from smvariablenestedvariable5_Base.
 */
public class smvariablenestedvariable5 extends smvariablenestedvariable5_Base {

}
