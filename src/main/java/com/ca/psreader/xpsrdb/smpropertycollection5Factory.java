package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpropertycollection5Factory_Base;

/**
 * Adds nothing; every member is inherited from smpropertycollection5Factory_Base.
 */
public class smpropertycollection5Factory extends smpropertycollection5Factory_Base {

}
