package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpropertysection5Factory_Base;

/**
 * Adds nothing; every member is inherited from smpropertysection5Factory_Base.
 */
public class smpropertysection5Factory extends smpropertysection5Factory_Base {

}
