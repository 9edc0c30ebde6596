package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.version_Base;

/**
 * Adds nothing; every member is inherited from version_Base.
 */
public class version extends version_Base {

}
