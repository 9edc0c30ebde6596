package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponseattr5Factory_Base;

/**
 * Adds nothing; every member is inherited from smresponseattr5Factory_Base.
 */
public class smresponseattr5Factory extends smresponseattr5Factory_Base {

}
