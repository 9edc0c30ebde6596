/*
 * Adds nothing to smagenttypeattribute4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeattribute4Factory_Base;

public class smagenttypeattribute4Factory extends smagenttypeattribute4Factory_Base {

}
