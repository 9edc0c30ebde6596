package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariabletype5Factory_Base;

/**
 * Adds nothing; every member is inherited from smvariabletype5Factory_Base.
 */
public class smvariabletype5Factory extends smvariabletype5Factory_Base {

}
