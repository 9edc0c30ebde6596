package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponse4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smresponse4Stmt_Base.
 */
public class smresponse4Stmt extends smresponse4Stmt_Base {

}
