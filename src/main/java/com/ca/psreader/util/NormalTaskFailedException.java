package com.ca.psreader.util;

// something failed - but no stack trace is needed because
// it was the normal case of the failure (we assume user sees message)

public class NormalTaskFailedException extends RuntimeException {

	public NormalTaskFailedException (String message) {
		super(message);
	}

	
	public NormalTaskFailedException (Throwable e, String message) {
		super(message);
		this.initCause(e);
	}
}
