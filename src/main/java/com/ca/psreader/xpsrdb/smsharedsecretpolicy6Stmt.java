package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smsharedsecretpolicy6Stmt_Base;

/**
 * Adds nothing; every member is inherited from smsharedsecretpolicy6Stmt_Base.
 */
public class smsharedsecretpolicy6Stmt extends smsharedsecretpolicy6Stmt_Base {

}
