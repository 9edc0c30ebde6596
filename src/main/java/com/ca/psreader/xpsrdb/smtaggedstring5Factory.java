package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smtaggedstring5Factory_Base;

/**
 * Adds nothing; every member is inherited from smtaggedstring5Factory_Base.
 */
public class smtaggedstring5Factory extends smtaggedstring5Factory_Base {

}
