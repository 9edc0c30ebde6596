/*
 * Adds nothing to smadmin4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smadmin4Factory_Base;

public class smadmin4Factory extends smadmin4Factory_Base {

}
