package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpskeyStmt_Base;

/**
 * Adds nothing; every member is inherited from xpskeyStmt_Base.
 */
public class xpskeyStmt extends xpskeyStmt_Base {

}
