/*
 * Adds nothing to smagentkey4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentkey4Stmt_Base;

public class smagentkey4Stmt extends smagentkey4Stmt_Base {

}
