package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smscheme4_Base;

/**
 * Adds nothing; every member is inherited from smscheme4_Base.
 */
public class smscheme4 extends smscheme4_Base {

}
