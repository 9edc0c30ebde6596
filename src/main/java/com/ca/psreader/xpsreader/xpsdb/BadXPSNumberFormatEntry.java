package com.ca.psreader.xpsreader.xpsdb;

/**
 * Replacement for an invalid XPS number. Holds the new XPS number together with the original bad value and its source.
 */
public class BadXPSNumberFormatEntry 
{
	
	/**
	 * The store indexes each entry under badNumber and under newNumber, so changing either through
	 * a setter after it is registered leaves that lookup pointing at the old key.
	 */
	public BadXPSNumberFormatEntry(long newNumber, String badNumber, String badSrc ) 
	{
		this.newNumber = newNumber;
		this.badNumber = badNumber;
		this.badSrc = badSrc;
	}
	long newNumber; 
	public long getNewNumber() {
		return newNumber;
	}
	public void setNewNumber(long newNumber) {
		this.newNumber = newNumber;
	}
	String badNumber;
	public String getBadNumber() {
		return badNumber;
	}
	public void setBadNumber(String badNumber) {
		this.badNumber = badNumber;
	}
	String badSrc;
	public String getBadSrc() {
		return badSrc;
	}
	public void setBadSrc(String badSrc) {
		this.badSrc = badSrc;
	}
	
}
