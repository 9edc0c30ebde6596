/*
 * Declares no members; its fields and behavior all come from xpsproperty_Base.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpsproperty_Base;

public class xpsproperty extends xpsproperty_Base {

}
