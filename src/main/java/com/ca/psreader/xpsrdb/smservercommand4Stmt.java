package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smservercommand4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smservercommand4Stmt_Base.
 */
public class smservercommand4Stmt extends smservercommand4Stmt_Base {

}
