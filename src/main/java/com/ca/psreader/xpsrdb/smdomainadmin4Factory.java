/*
 * Adds nothing to smdomainadmin4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainadmin4Factory_Base;

public class smdomainadmin4Factory extends smdomainadmin4Factory_Base {

}
