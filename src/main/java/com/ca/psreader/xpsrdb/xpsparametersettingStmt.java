/*
 * Inherits everything from xpsparametersettingStmt_Base and declares no members of its own.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpsparametersettingStmt_Base;

public class xpsparametersettingStmt extends xpsparametersettingStmt_Base {

}
