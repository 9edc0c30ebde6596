package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulegroup4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smrulegroup4Stmt_Base.
 */
public class smrulegroup4Stmt extends smrulegroup4Stmt_Base {

}
