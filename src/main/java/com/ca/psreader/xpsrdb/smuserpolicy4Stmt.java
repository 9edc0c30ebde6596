package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smuserpolicy4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smuserpolicy4Stmt_Base.
 */
public class smuserpolicy4Stmt extends smuserpolicy4Stmt_Base {

}
