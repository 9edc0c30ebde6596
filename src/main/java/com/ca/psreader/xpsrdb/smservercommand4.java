package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smservercommand4_Base;

/**
 * Adds nothing; every member is inherited from smservercommand4_Base.
 */
public class smservercommand4 extends smservercommand4_Base {

}
