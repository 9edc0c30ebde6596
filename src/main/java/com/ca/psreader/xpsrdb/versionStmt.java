package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.versionStmt_Base;

/**
 * Adds nothing; every member is inherited from versionStmt_Base.
 */
public class versionStmt extends versionStmt_Base {

}
