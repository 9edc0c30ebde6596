/*
 * Adds nothing to smadmin4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smadmin4_Base;

public class smadmin4 extends smadmin4_Base {

}
