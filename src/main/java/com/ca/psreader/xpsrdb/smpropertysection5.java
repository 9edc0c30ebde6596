package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpropertysection5_Base;

/**
 * Adds nothing; every member is inherited from smpropertysection5_Base.
 */
public class smpropertysection5 extends smpropertysection5_Base {

}
