/*
 * Adds nothing to smagenttypeactions4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smagenttypeactions4Factory_Base;

public class smagenttypeactions4Factory extends smagenttypeactions4Factory_Base {

}
