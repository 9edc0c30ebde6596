package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulevariable5_Base;

/**
 * Adds nothing; every member is inherited from smrulevariable5_Base.
 */
public class smrulevariable5 extends smrulevariable5_Base {

}
