/*
 * Defines how a policy store is loaded, from a file name, an input stream, a connection
 * description or with no argument, and how the resulting XSMPolicyStore is fetched, along with a
 * random-name flag.
 */
package com.ca.psreader.xpsreader;

import com.ca.psreader.util.PolicyStoreConnectInfo;

import java.io.InputStream;

//*******************************************************************************************

public interface PolicyReader {

    public boolean setGenRandomNames(boolean genRandomNames);
    public boolean isGenRandomNames();

    public void readFromFile(String fileName) throws Exception;

    public void readInput(InputStream in) throws Exception;

    public void readInput();

    public void readInput(PolicyStoreConnectInfo connectInfo);

    public XSMPolicyStore getPolicyStore();

}
