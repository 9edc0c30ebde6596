package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariablenestedvariable5Factory_Base;

/**
 * Adds nothing; every member is inherited from smvariablenestedvariable5Factory_Base.
 */
public class smvariablenestedvariable5Factory extends smvariablenestedvariable5Factory_Base {

}
