package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponsegroup4Factory_Base;

/**
 * Adds nothing; every member is inherited from smresponsegroup4Factory_Base.
 */
public class smresponsegroup4Factory extends smresponsegroup4Factory_Base {

}
