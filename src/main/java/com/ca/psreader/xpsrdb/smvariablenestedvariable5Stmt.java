package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariablenestedvariable5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smvariablenestedvariable5Stmt_Base.
 */
public class smvariablenestedvariable5Stmt extends smvariablenestedvariable5Stmt_Base {

}
