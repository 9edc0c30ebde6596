package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smuserdirectory5Factory_Base;

/**
 * Adds nothing; every member is inherited from smuserdirectory5Factory_Base.
 */
public class smuserdirectory5Factory extends smuserdirectory5Factory_Base {

}
