package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponseattr5Stmt_Base;

/**
 * Adds nothing; every member is inherited from smresponseattr5Stmt_Base.
 */
public class smresponseattr5Stmt extends smresponseattr5Stmt_Base {

}
