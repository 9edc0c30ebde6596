package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpasswordpolicy5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smpasswordpolicy5Stmt_Base.
 */
public class smpasswordpolicy5Stmt extends smpasswordpolicy5Stmt_Base {

}
