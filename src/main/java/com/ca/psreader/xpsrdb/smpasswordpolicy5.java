/*
 * Adds nothing to smpasswordpolicy5_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpasswordpolicy5_Base;

public class smpasswordpolicy5 extends smpasswordpolicy5_Base {

}
