/*
 * Adds nothing to smagentgroup4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentgroup4Stmt_Base;

public class smagentgroup4Stmt extends smagentgroup4Stmt_Base {

}
