package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smuserdirectory5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smuserdirectory5Stmt_Base.
 */
public class smuserdirectory5Stmt extends smuserdirectory5Stmt_Base {

}
