package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.versionFactory_Base;

/**
 * Adds nothing; every member is inherited from versionFactory_Base.
 */
public class versionFactory extends versionFactory_Base {

}
