/*
 * Adds nothing to smagentagentgroup4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentagentgroup4_Base;

public class smagentagentgroup4 extends smagentagentgroup4_Base {

}
