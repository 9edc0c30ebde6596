package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponsegroup4_Base;

/**
 * Adds nothing; every member is inherited from smresponsegroup4_Base.
 */
public class smresponsegroup4 extends smresponsegroup4_Base {

}
