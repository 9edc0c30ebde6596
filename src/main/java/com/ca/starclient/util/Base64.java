/*
 * Wraps java.util.Base64: encoding gives the basic alphabet with padding and no line breaks, and
 * decode failures come out as IOException instead of IllegalArgumentException.
 */
package com.ca.starclient.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Base64 text encoding of byte data, in memory and to and from files.
 */
public class Base64 {

	public static String encodeBytes(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String text) throws IOException {
		try {
			// The MIME decoder skips characters outside the alphabet, such as line breaks, so
			// wrapped text decodes too.
			return java.util.Base64.getMimeDecoder().decode(text);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}

	public static void encodeToFile(byte[] data, String fileName) throws IOException {
		Files.write(Paths.get(fileName), encodeBytes(data).getBytes(StandardCharsets.US_ASCII));
	}

	public static byte[] decodeFromFile(String fileName) throws IOException {
		return decode(new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.US_ASCII));
	}
}
