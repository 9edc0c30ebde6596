package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smsharedsecretpolicy6_Base;

/**
 * Adds nothing; every member is inherited from smsharedsecretpolicy6_Base.
 */
public class smsharedsecretpolicy6 extends smsharedsecretpolicy6_Base {

}
