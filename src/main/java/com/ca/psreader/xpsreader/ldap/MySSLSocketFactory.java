/*
 * Each createSocket overload passes its arguments unchanged to the default SSL socket factory that
 * each instance holds, so the sockets it returns are SSL sockets. The static getDefault is what
 * the JNDI LDAP provider calls on a class named as its socket factory, and it returns a new
 * wrapper on each call.
 */
package com.ca.psreader.xpsreader.ldap;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that LdapTest2 names for ldaps URLs (java.naming.ldap.factory.socket).
 * It hands out sockets from the JVM's default SSL socket factory.
 */
public class MySSLSocketFactory extends SocketFactory {

	private final SocketFactory factory = SSLSocketFactory.getDefault();

	public static SocketFactory getDefault() {
		return new MySSLSocketFactory();
	}

	/**
	 * Returns an unconnected socket that the caller connects later.
	 */
	@Override
	public Socket createSocket() throws IOException {
		return factory.createSocket();
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return factory.createSocket(host, port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return factory.createSocket(host, port, localHost, localPort);
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return factory.createSocket(host, port);
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		return factory.createSocket(address, port, localAddress, localPort);
	}
}
