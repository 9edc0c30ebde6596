/*
 * Encrypts bytes and strings with AES under a per-user key. The key is kept Base64-encoded in a
 * file in the local application data directory: it is reused if the file exists and otherwise
 * generated and saved. Each message gets 4 random salt bytes prepended before encryption, which
 * decryption strips again, so the same text encrypts differently each time. String forms are
 * Base64 text. encryptBin and decryptBin both re-initialise the single shared Cipher before each
 * use.
 */
package com.ca.psreader.util;

import com.ca.starclient.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DataEncryptor {
    /**
     * Built from the stored or newly generated raw key bytes; ECB mode uses no IV, so the key
     * alone decides decryption.
     */
    SecretKeySpec secretKeySpec;
    Cipher cipher;

    /**
     * Any failure while loading or creating the key, or while getting the cipher, is rethrown as a
     * RuntimeException.
     */
    public DataEncryptor() {
    	try {
    	byte[] raw = generateKey();
      	secretKeySpec = new SecretKeySpec(raw, "AES");
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    	} catch (Exception e) {
    		throw new RuntimeException (e);
    	}    	
    }
 
    /**
     * Resolved inside GuiUtil.getLocalAppDataDir(), so every instance for the same user shares one
     * key.
     */
    String keyFileName = "client_encrypt_key.txt";
    
    // reuses the stored key if present, otherwise creates and stores a new one
    byte[] generateKey() throws Exception {
       File appDir = GuiUtil.getLocalAppDataDir();
       File file = new File (appDir, keyFileName);   
       if (file.exists()) {
    	   return Base64.decodeFromFile(file.getAbsolutePath());
       }
       KeyGenerator keyGen = KeyGenerator.getInstance("AES");
       keyGen.init (128); // use 128, 192 or 256. (amount of entropy)
       // A 128-bit key is 16 raw bytes, which is what the file holds once decoded.
       SecretKey key = keyGen.generateKey();  
		byte[] raw = key.getEncoded();
		Base64.encodeToFile(raw, file.getAbsolutePath());
		return raw;
    }
    
    /**
     * Uses a new SecureRandom on each call to fill num bytes.
     */
    byte [] genRandom (int num) {
    	byte[] data = new byte[num];
        SecureRandom random = new SecureRandom();
        random.nextBytes(data);
        return data;
    }
    
    /**
     * Uses the platform default charset, as does decryptString, so a round trip is consistent on
     * one platform. For example, "Example message" is 15 bytes plus 4 salt bytes, padded to 32
     * cipher bytes and 44 Base64 characters.
     */
    public String encryptString (String input) {
    	byte[] encData = encryptWithSalt (input.getBytes());
    	return Base64.encodeBytes(encData);
    }
       
    public String decryptString (String input) {
       try {
    	byte[] encData = Base64.decode(input);
        byte[] rawData = decryptWithSalt (encData);
        // Null means the decrypted data was shorter than the salt.
        if (rawData == null)
        	return null;        
        return new String (rawData);      
	} catch (IOException e) {
		throw new RuntimeException (e);
	}
    }
     
    /**
     * The literal offset 4 in both salt methods equals this value, so they must change together.
     */
    int saltLen = 4;
    public byte[] encryptWithSalt (byte[] input) {
    	byte[] newData = new byte[input.length + saltLen];
    	byte[] salt = genRandom(saltLen);
    	System.arraycopy(salt, 0, newData, 0, salt.length);
    	System.arraycopy(input, 0, newData, 4, input.length);
    	return encryptBin(newData);
    }
  
    public byte[] decryptWithSalt (byte[] input) {
    	byte[] rawData = decryptBin (input);
    	int origLen = rawData.length - saltLen;
    	if (origLen < 0)
    		return null;
    	byte[] origData = new byte [origLen];
    	// Skips the salt and returns only the original bytes.
    	System.arraycopy(rawData, 4, origData, 0, origData.length);
    	return origData;    	
    }
    
    public byte[] encryptBin (byte[] rawData) {    	
		try {
		    // Re-initialising resets the shared cipher before each use.
		    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
		    ByteArrayInputStream bIn = new ByteArrayInputStream(rawData);
		    CipherInputStream cIn = new CipherInputStream(bIn, cipher);
		    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		    int ch;
		    // Reads one byte at a time until -1; the stream applies the final padded block at the
		    // end of input.
		    while ((ch = cIn.read()) >= 0)
		        bOut.write(ch);
		    return bOut.toByteArray();
		} catch (InvalidKeyException e) {
			throw new RuntimeException (e);
		} catch (IOException e) {
			throw new RuntimeException (e);
		}
    }
    
    public byte[] decryptBin (byte[] encData) {
		try {
		    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
		    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		    CipherOutputStream cOut = new CipherOutputStream(bOut, cipher);
		    cOut.write(encData);
		    // Closing the cipher stream flushes the final block and removes padding, so it must
		    // come before toByteArray.
		    cOut.close();
		    return bOut.toByteArray();
		} catch (InvalidKeyException e) {
			throw new RuntimeException (e);
		} catch (IOException e) {
			throw new RuntimeException (e);
		}
    }
    
    public static void main(String[] args)
            throws Exception {
    	// Demonstration round trip that prints the original text back; it also creates the key
    	// file if none exists.
    	DataEncryptor se = new DataEncryptor();
       String plainText = "Example message";
       String encrypted = se.encryptString(plainText);
    String backAgain = se.decryptString (encrypted);
    System.out.println (backAgain);
    }
 
}
