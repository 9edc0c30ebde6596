package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulerulegroup4_Base;

/**
 * Adds nothing; every member is inherited from smrulerulegroup4_Base.
 */
public class smrulerulegroup4 extends smrulerulegroup4_Base {

}
