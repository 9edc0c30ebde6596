/*
 * Adds nothing to smagenttypeactions4Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeactions4Stmt_Base;

public class smagenttypeactions4Stmt extends smagenttypeactions4Stmt_Base {

}
