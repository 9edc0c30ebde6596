package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpskey_Base;

/**
 * Adds nothing; every member is inherited from xpskey_Base.
 */
public class xpskey extends xpskey_Base {

}
