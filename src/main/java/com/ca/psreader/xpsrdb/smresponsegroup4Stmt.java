package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponsegroup4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smresponsegroup4Stmt_Base.
 */
public class smresponsegroup4Stmt extends smresponsegroup4Stmt_Base {

}
