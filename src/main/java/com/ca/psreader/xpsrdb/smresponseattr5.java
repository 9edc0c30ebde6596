package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smresponseattr5_Base;

/**
 * Adds nothing; every member is inherited from smresponseattr5_Base.
 */
public class smresponseattr5 extends smresponseattr5_Base {

}
