/*
 * No members of its own; its behavior is inherited from xpspropertyStmt_Base.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpspropertyStmt_Base;

public class xpspropertyStmt extends xpspropertyStmt_Base {

}
