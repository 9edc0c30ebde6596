package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrootconfig5Factory_Base;

/**
 * Adds nothing; every member is inherited from smrootconfig5Factory_Base.
 */
public class smrootconfig5Factory extends smrootconfig5Factory_Base {

}
