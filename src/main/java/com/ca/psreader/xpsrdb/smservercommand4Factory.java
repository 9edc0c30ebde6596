package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smservercommand4Factory_Base;

/**
 * Adds nothing; every member is inherited from smservercommand4Factory_Base.
 */
public class smservercommand4Factory extends smservercommand4Factory_Base {

}
