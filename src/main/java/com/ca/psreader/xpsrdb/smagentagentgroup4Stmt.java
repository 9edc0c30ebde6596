/*
 * Adds nothing to smagentagentgroup4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentagentgroup4Stmt_Base;

public class smagentagentgroup4Stmt extends smagentagentgroup4Stmt_Base {

}
