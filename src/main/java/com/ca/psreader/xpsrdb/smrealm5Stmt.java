package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrealm5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smrealm5Stmt_Base.
 */
public class smrealm5Stmt extends smrealm5Stmt_Base {

}
