/*
 * Supplies the shared parts of a PolicyReader: the random-name flag, a single
 * SMPolicyStore_XPSImpl created with the reader and returned by both getters, and no-op versions
 * of the no-argument and connection-info readInput methods.
 */
package com.ca.psreader.xpsreader;

import com.ca.psreader.util.PolicyStoreConnectInfo;

//*******************************************************************************************

public abstract class PolicyReader_Abstract implements PolicyReader {
    boolean genRandomNames = false;

    public boolean setGenRandomNames(boolean genRandomNames) {
        this.genRandomNames = genRandomNames;
        // Returns the value it was just given.
        return (genRandomNames);
    }

    public boolean isGenRandomNames() {
        return (genRandomNames);
    }

    protected SMPolicyStore_XPSImpl policyStore = new SMPolicyStore_XPSImpl();

    @Override
    public XSMPolicyStore getPolicyStore() {
        return (policyStore);
    }

    public SMPolicyStore_XPSImpl getPolicyStore_Impl() {
        return (policyStore);
    }

    @Override
    public void readInput() {// don't need
    }

    @Override
    public void readInput(PolicyStoreConnectInfo connectInfo) { // don't need
    }
}
