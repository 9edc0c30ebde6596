package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrules5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smrules5Stmt_Base.
 */
public class smrules5Stmt extends smrules5Stmt_Base {

}
