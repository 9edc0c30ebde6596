package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariabletype5_Base;

/**
 * Adds nothing; every member is inherited from smvariabletype5_Base.
 */
public class smvariabletype5 extends smvariabletype5_Base {

}
