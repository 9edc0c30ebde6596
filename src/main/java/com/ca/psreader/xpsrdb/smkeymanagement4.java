/*
 * Adds nothing to smkeymanagement4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smkeymanagement4_Base;

public class smkeymanagement4 extends smkeymanagement4_Base {

}
