/*
 * Adds nothing to smdomain5_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomain5_Base;

public class smdomain5 extends smdomain5_Base {

}
