/*
 * Adds nothing to smdomainadmin4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainadmin4Stmt_Base;

public class smdomainadmin4Stmt extends smdomainadmin4Stmt_Base {

}
