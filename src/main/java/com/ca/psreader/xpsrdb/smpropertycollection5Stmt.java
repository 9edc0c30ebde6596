package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpropertycollection5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smpropertycollection5Stmt_Base.
 */
public class smpropertycollection5Stmt extends smpropertycollection5Stmt_Base {

}
