package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smrulevariable5Factory_Base;

/**
 * Adds nothing; every member is inherited from smrulevariable5Factory_Base.
 */
public class smrulevariable5Factory extends smrulevariable5Factory_Base {

}
