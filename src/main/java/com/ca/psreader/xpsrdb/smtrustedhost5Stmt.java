package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smtrustedhost5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smtrustedhost5Stmt_Base.
 */
public class smtrustedhost5Stmt extends smtrustedhost5Stmt_Base {

}
