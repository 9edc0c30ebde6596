/*
 * Adds nothing to smactiveexpr5Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smactiveexpr5Stmt_Base;

public class smactiveexpr5Stmt extends smactiveexpr5Stmt_Base {

}
