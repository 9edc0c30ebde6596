/*
 * Adds nothing to smodbcquery4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smodbcquery4_Base;

public class smodbcquery4 extends smodbcquery4_Base {

}
