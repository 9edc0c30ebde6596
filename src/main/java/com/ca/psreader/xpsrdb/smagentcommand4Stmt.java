/*
 * Adds nothing to smagentcommand4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentcommand4Stmt_Base;

public class smagentcommand4Stmt extends smagentcommand4Stmt_Base {

}
