/*
 * Empty subclass; all behavior is inherited unchanged from xpsobjectStmt_Base.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpsobjectStmt_Base;

public class xpsobjectStmt extends xpsobjectStmt_Base {

}
