package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponse4_Base;

/**
 * Adds nothing; every member is inherited from smresponse4_Base.
 */
public class smresponse4 extends smresponse4_Base {

}
