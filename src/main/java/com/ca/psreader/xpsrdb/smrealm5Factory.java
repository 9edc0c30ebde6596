package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrealm5Factory_Base;

/**
 * Adds nothing; every member is inherited from smrealm5Factory_Base.
 */
public class smrealm5Factory extends smrealm5Factory_Base {

}
