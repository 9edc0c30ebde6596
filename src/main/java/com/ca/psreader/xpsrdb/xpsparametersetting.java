/*
 * Adds no members; all state and behavior come from xpsparametersetting_Base.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpsparametersetting_Base;

public class xpsparametersetting extends xpsparametersetting_Base {

}
