/*
 * Adds nothing to smagenttypeattribute4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeattribute4Stmt_Base;

public class smagenttypeattribute4Stmt extends smagenttypeattribute4Stmt_Base {

}
