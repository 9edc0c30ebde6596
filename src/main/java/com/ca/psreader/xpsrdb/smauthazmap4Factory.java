/*
 * Adds nothing to smauthazmap4Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smauthazmap4Factory_Base;

public class smauthazmap4Factory extends smauthazmap4Factory_Base {

}
