package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrootconfig5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smrootconfig5Stmt_Base.
 */
public class smrootconfig5Stmt extends smrootconfig5Stmt_Base {

}
