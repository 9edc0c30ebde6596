package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulerulegroup4Stmt_Base;

/**
 * Adds nothing; every member is inherited from smrulerulegroup4Stmt_Base.
 */
public class smrulerulegroup4Stmt extends smrulerulegroup4Stmt_Base {

}
