/*
 * Adds nothing to smauthazmap4_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smauthazmap4_Base;

public class smauthazmap4 extends smauthazmap4_Base {

}
