package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smuserpolicy4Factory_Base;

/**
 * Adds nothing; every member is inherited from smuserpolicy4Factory_Base.
 */
public class smuserpolicy4Factory extends smuserpolicy4Factory_Base {

}
