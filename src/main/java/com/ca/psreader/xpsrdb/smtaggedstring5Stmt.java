package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smtaggedstring5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smtaggedstring5Stmt_Base.
 */
public class smtaggedstring5Stmt extends smtaggedstring5Stmt_Base {

}
