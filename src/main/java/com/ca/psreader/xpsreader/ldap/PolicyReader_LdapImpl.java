/*
 * Adapts an LDAP-backed reader to the PolicyReader interface by running PolicyReader_LdapImplMain
 * with the given connection details and then taking over its policy store. The file, stream and
 * no-argument read methods do nothing. XreadInput runs the same main, then copies the LDAP URL,
 * user, password and root DN into the main's connection properties and sets its root DN, all after
 * runMain has returned.
 */
package com.ca.psreader.xpsreader.ldap;

import com.ca.psreader.util.PolicyStoreConnectInfo;
import com.ca.psreader.xpsreader.PolicyReader;
import com.ca.psreader.xpsreader.PolicyReader_Abstract;
import com.ca.psreader.xpsreader.rdb.PolicyReader_RdbImplMain;

import java.io.InputStream;

public class PolicyReader_LdapImpl extends PolicyReader_Abstract
    implements PolicyReader {

  @Override
  public void readFromFile(String fileName) throws Exception {
  }

  @Override
  public void readInput(InputStream is) throws Exception {
  }

  @Override
  public void readInput() {
  }

  @Override
  public void readInput(PolicyStoreConnectInfo connectInfo) {
    PolicyReader_LdapImplMain main = new PolicyReader_LdapImplMain();
    main.runMain(connectInfo);
    // The policy store is taken from main only after runMain returns.
    this.policyStore = main.getPolicyStore_Impl();
  }

  public void XreadInput(PolicyStoreConnectInfo connectInfo) {
    PolicyReader_LdapImplMain main = new PolicyReader_LdapImplMain();

    main.runMain(connectInfo);

    main.connectProperties = PolicyReader_RdbImplMain.getPolicyStoreConnectProperties();

    String providerUrl = connectInfo.getLdapProviderUrl();
    String userDn = connectInfo.getLdapUsername();
    String password = connectInfo.getLdapPassword();
    String rootDN = connectInfo.getLdapRoot();

    main.connectProperties.setProperty("ldapProviderUrl",
        providerUrl);
    main.connectProperties.setProperty("ldapUserDn", userDn);
    main.connectProperties.setProperty("ldapUserPassword",
        password);
    main.connectProperties.setProperty("ldapRootDn", rootDN);
    main.setPolicyStoreRootDN(rootDN);

    this.policyStore = main.getPolicyStore_Impl();

  }

}
