/*
 * Adapts the LDIF parser to the PolicyReader interface. Only readInput(InputStream) does any work;
 * the file-name, connection-info and no-argument variants return without reading anything.
 */
package com.ca.psreader.xpsreader.ldif;

import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.xpsreader.PolicyReader;
import com.ca.psreader.xpsreader.PolicyReader_Abstract;

import java.io.InputStream;

public class PolicyReader_LdifImpl extends PolicyReader_Abstract implements PolicyReader {

	@Override
	public void readFromFile(String filename) throws Exception {
	}

	@Override
	public void readInput(InputStream is) throws Exception {
        PolicyReader_LdifImplMain main = new PolicyReader_LdifImplMain();
        main.readInput(is);
		// The parsed result becomes this reader's policyStore and replaces any earlier one.
		policyStore = main.getPolicyStore_Impl();
	}

	@Override
	public void readInput(PolicyStoreConnectInfo psci) {
	}
	
	@Override
	public void readInput() {
	}
}
