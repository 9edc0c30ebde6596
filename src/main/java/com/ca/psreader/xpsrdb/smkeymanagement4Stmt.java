/*
 * Adds nothing to smkeymanagement4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smkeymanagement4Stmt_Base;

public class smkeymanagement4Stmt extends smkeymanagement4Stmt_Base {

}
