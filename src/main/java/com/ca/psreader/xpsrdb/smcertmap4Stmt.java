/*
 * Adds nothing to smcertmap4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smcertmap4Stmt_Base;

public class smcertmap4Stmt extends smcertmap4Stmt_Base {

}
