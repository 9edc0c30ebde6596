/*
 * Adds nothing to smdomainimsenv5_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainimsenv5_Base;

public class smdomainimsenv5 extends smdomainimsenv5_Base {

}
