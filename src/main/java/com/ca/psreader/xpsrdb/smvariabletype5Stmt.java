package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smvariabletype5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smvariabletype5Stmt_Base.
 */
public class smvariabletype5Stmt extends smvariabletype5Stmt_Base {

}
