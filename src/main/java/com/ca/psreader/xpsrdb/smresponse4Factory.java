package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponse4Factory_Base;

/**
 * Adds nothing; every member is inherited from smresponse4Factory_Base.
 */
public class smresponse4Factory extends smresponse4Factory_Base {

}
