package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponseresponseg4_Base;

/**
 * Adds nothing; every member is inherited from smresponseresponseg4_Base.
 */
public class smresponseresponseg4 extends smresponseresponseg4_Base {

}
