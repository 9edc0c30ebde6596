package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariable5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smvariable5Stmt_Base.
 */
public class smvariable5Stmt extends smvariable5Stmt_Base {

}
