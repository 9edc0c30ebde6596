package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smtaggedstring5_Base;

/**
 * Adds nothing; every member is inherited from smtaggedstring5_Base.
 */
public class smtaggedstring5 extends smtaggedstring5_Base {

}
