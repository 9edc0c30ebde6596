/*
 * Adds nothing to smagenttypeattribute4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeattribute4_Base;

public class smagenttypeattribute4 extends smagenttypeattribute4_Base {

}
