/*
 * Adds nothing to smkeymanagement4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smkeymanagement4Factory_Base;

public class smkeymanagement4Factory extends smkeymanagement4Factory_Base {

}
