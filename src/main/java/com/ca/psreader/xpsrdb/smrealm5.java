package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrealm5_Base;

/**
 * Adds nothing; every member is inherited from smrealm5_Base.
 */
public class smrealm5 extends smrealm5_Base {

}
