/*
 * Adds nothing to smagenttypeattrvalues4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeattrvalues4Factory_Base;

public class smagenttypeattrvalues4Factory extends smagenttypeattrvalues4Factory_Base {

}
