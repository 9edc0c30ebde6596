package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smuserdirectory5_Base;

/**
 * Adds nothing; every member is inherited from smuserdirectory5_Base.
 */
public class smuserdirectory5 extends smuserdirectory5_Base {

}
