/*
 * Adds nothing to smodbcquery4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smodbcquery4Stmt_Base;

public class smodbcquery4Stmt extends smodbcquery4Stmt_Base {

}
