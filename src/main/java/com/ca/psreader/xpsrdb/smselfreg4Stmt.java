package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smselfreg4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smselfreg4Stmt_Base.
 */
public class smselfreg4Stmt extends smselfreg4Stmt_Base {

}
