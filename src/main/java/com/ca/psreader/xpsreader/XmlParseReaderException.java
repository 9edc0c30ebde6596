/*
 * Unchecked exception that carries either a wrapped cause or a plain message, so callers need not
 * declare it.
 */
package com.ca.psreader.xpsreader;

@SuppressWarnings("serial")
class XmlParseReaderException extends RuntimeException {

	XmlParseReaderException(Exception cause) {
		super(cause);
	}

	XmlParseReaderException(String msg) {
		super(msg);
	}

}
