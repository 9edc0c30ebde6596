/*
 * Adds nothing to smagenttypeattrvalues4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeattrvalues4Stmt_Base;

public class smagenttypeattrvalues4Stmt extends smagenttypeattrvalues4Stmt_Base {

}
