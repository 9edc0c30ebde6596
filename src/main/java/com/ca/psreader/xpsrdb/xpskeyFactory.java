package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpskeyFactory_Base;

/**
 * Adds nothing; every member is inherited from xpskeyFactory_Base.
 */
public class xpskeyFactory extends xpskeyFactory_Base {

}
