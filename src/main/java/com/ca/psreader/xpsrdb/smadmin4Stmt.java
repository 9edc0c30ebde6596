/*
 * Adds nothing to smadmin4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smadmin4Stmt_Base;

public class smadmin4Stmt extends smadmin4Stmt_Base {

}
