package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpsobjectFactory_Base;

/**
 * Adds nothing; every member is inherited from xpsobjectFactory_Base.
 */
public class xpsobjectFactory extends xpsobjectFactory_Base {

}
