package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpolicylink4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smpolicylink4Stmt_Base.
 */
public class smpolicylink4Stmt extends smpolicylink4Stmt_Base {

}
