package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smscheme4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smscheme4Stmt_Base.
 */
public class smscheme4Stmt extends smscheme4Stmt_Base {

}
