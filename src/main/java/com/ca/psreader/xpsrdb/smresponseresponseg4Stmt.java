package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponseresponseg4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smresponseresponseg4Stmt_Base.
 */
public class smresponseresponseg4Stmt extends smresponseresponseg4Stmt_Base {

}
