/*
 * Adds nothing to smagent5Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagent5Stmt_Base;

public class smagent5Stmt extends smagent5Stmt_Base {

}
