/*
 * Adds nothing to smagenttypeactions4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeactions4_Base;

public class smagenttypeactions4 extends smagenttypeactions4_Base {

}
