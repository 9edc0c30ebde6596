package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smtrustedhost5_Base;

/**
 * Adds nothing; every member is inherited from smtrustedhost5_Base.
 */
public class smtrustedhost5 extends smtrustedhost5_Base {

}
