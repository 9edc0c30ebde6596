/*
 * Adds nothing to smdomainimsenv5Stmt_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainimsenv5Stmt_Base;

public class smdomainimsenv5Stmt extends smdomainimsenv5Stmt_Base {

}
