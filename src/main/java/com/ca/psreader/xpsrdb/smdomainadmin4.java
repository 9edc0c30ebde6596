/*
 * Adds nothing to smdomainadmin4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainadmin4_Base;

public class smdomainadmin4 extends smdomainadmin4_Base {

}
