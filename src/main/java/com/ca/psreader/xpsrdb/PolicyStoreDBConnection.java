/*
 * Adds nothing to PolicyStoreDBConnection_Base; every member is inherited from it.
 */
package com.ca.psreader.xpsrdb;

import com.ca.psreader.xpsrdb.gen.PolicyStoreDBConnection_Base;

public class PolicyStoreDBConnection extends PolicyStoreDBConnection_Base {

}
