package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smproperty5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smproperty5Stmt_Base.
 */
public class smproperty5Stmt extends smproperty5Stmt_Base {

}
