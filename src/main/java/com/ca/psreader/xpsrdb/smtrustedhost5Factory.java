package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smtrustedhost5Factory_Base;

/**
 * Adds nothing; every member is inherited from smtrustedhost5Factory_Base.
 */
public class smtrustedhost5Factory extends smtrustedhost5Factory_Base {

}
