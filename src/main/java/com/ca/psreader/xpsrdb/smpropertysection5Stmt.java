package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpropertysection5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smpropertysection5Stmt_Base.
 */
public class smpropertysection5Stmt extends smpropertysection5Stmt_Base {

}
