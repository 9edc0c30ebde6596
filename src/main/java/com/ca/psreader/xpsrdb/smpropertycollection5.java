package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smpropertycollection5_Base;

/**
 * Adds nothing; every member is inherited from smpropertycollection5_Base.
 */
public class smpropertycollection5 extends smpropertycollection5_Base {

}
