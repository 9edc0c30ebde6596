/*
 * Reports whether the running Java allows AES keys of any length, which is the case when the
 * unlimited-strength JCE policy is in effect.
 */
package com.ca.psreader.util;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;

/**
 * Test if Java has full crypto-strength encoding capabilities
 *
 */
public class TestCryptoStrength {

	public static void main(String[] argv)
	{	
		System.out.println( " JCE Unlimited Strength Policy Files Installed : "+ isUnlimitedCryptoLength());
	}

	public static boolean isUnlimitedCryptoLength()
	{
		try 
		{
			int length =  Cipher.getMaxAllowedKeyLength("AES") ; 
			// Integer.MAX_VALUE is how Cipher reports that no key-length limit applies.
			boolean unlimited = (length == Integer.MAX_VALUE);
			return unlimited;
		}
		catch	(NoSuchAlgorithmException e)
		{ }
		return false;
	}

}
