/*
 * Adds nothing to smagenttypeattrvalues4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeattrvalues4_Base;

public class smagenttypeattrvalues4 extends smagenttypeattrvalues4_Base {

}
