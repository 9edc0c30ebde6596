package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smuserpolicy4_Base;

/**
 * Adds nothing; every member is inherited from smuserpolicy4_Base.
 */
public class smuserpolicy4 extends smuserpolicy4_Base {

}
