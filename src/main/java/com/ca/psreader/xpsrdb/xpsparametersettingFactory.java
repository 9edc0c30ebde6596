/*
 * Empty subclass that PolicyStoreDBConnection_Base creates and binds once per connection.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpsparametersettingFactory_Base;

public class xpsparametersettingFactory extends xpsparametersettingFactory_Base {

}
