package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulerulegroup4Factory_Base;

/**
 * Adds nothing; every member is inherited from smrulerulegroup4Factory_Base.
 */
public class smrulerulegroup4Factory extends smrulerulegroup4Factory_Base {

}
