package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulevariable5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smrulevariable5Stmt_Base.
 */
public class smrulevariable5Stmt extends smrulevariable5Stmt_Base {

}
