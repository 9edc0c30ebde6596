package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smsharedsecretpolicy6Factory_Base;

/**
 * Adds nothing; every member is inherited from smsharedsecretpolicy6Factory_Base.
 */
public class smsharedsecretpolicy6Factory extends smsharedsecretpolicy6Factory_Base {

}
