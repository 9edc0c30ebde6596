/*
 * Adds nothing to smodbcquery4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smodbcquery4Factory_Base;

public class smodbcquery4Factory extends smodbcquery4Factory_Base {

}
