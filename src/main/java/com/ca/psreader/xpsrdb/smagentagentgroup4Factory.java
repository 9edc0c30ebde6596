/*
 * Adds nothing to smagentagentgroup4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagentagentgroup4Factory_Base;

public class smagentagentgroup4Factory extends smagentagentgroup4Factory_Base {

}
