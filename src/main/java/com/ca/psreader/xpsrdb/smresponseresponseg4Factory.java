package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponseresponseg4Factory_Base;

/**
 * Adds nothing; every member is inherited from smresponseresponseg4Factory_Base.
 */
public class smresponseresponseg4Factory extends smresponseresponseg4Factory_Base {

}
