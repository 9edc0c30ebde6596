/*
 * Adds nothing to smagenttype4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttype4Stmt_Base;

public class smagenttype4Stmt extends smagenttype4Stmt_Base {

}
