package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpasswordpolicy5Factory_Base;

/**
 * Adds nothing; every member is inherited from smpasswordpolicy5Factory_Base.
 */
public class smpasswordpolicy5Factory extends smpasswordpolicy5Factory_Base {

}
