package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpsobject_Base;

/**
 * Adds nothing; every member is inherited from xpsobject_Base.
 */
public class xpsobject extends xpsobject_Base {

}
