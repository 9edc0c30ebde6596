/*
 * Adds nothing to smauthazmap4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smauthazmap4Stmt_Base;

public class smauthazmap4Stmt extends smauthazmap4Stmt_Base {

}
