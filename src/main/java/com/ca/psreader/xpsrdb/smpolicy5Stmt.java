package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpolicy5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smpolicy5Stmt_Base.
 */
public class smpolicy5Stmt extends smpolicy5Stmt_Base {

}
