/*
 * Adds nothing to smdomainimsenv5Factory_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.smdomainimsenv5Factory_Base;

public class smdomainimsenv5Factory extends smdomainimsenv5Factory_Base {

}
