/*
 * Adds nothing to smdomainuserdirect4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainuserdirect4Stmt_Base;

public class smdomainuserdirect4Stmt extends smdomainuserdirect4Stmt_Base {

}
