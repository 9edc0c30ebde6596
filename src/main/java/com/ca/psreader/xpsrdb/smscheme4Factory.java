package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smscheme4Factory_Base;

/**
 * Adds nothing; every member is inherited from smscheme4Factory_Base.
 */
public class smscheme4Factory extends smscheme4Factory_Base {

}
