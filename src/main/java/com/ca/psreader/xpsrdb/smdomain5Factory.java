/*
 * Adds nothing to smdomain5Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomain5Factory_Base;

public class smdomain5Factory extends smdomain5Factory_Base {

}
