/*
 * Adds nothing to smagent5Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagent5Factory_Base;

public class smagent5Factory extends smagent5Factory_Base {

}
