/*
 * Empty subclass that PolicyStoreDBConnection_Base creates once per connection and binds to it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.xpspropertyFactory_Base;

public class xpspropertyFactory extends xpspropertyFactory_Base {

}
