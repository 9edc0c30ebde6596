/*
 * Adds nothing to smactiveexprvariable5Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smactiveexprvariable5Stmt_Base;

public class smactiveexprvariable5Stmt extends smactiveexprvariable5Stmt_Base {

}
