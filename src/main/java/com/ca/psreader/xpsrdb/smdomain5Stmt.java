/*
 * Adds nothing to smdomain5Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomain5Stmt_Base;

public class smdomain5Stmt extends smdomain5Stmt_Base {

}
