/*
 * Issues negative replacement XPS numbers for bad XPS number strings and keeps two indexes over
 * the same entries, one keyed by the bad string and one by the issued number. getOrAddNewEntry
 * reuses the entry for a known non-empty bad string and otherwise draws the next number from the
 * shared counter. newBadXPSNumberFormatEntry writes each new entry into both maps, so either
 * lookup finds it.
 */
package com.ca.psreader.xpsreader.xpsdb;

import java.util.HashMap;

/**
 * This class contains replacements for objects that have a bad XPS number. The store creates a new XPS number for the  
 * objects and keeps the original bad value
 */
public class BadXpsNumberFormatStore 
{
	/**
	 * The counter is decremented before use, so the first issued number is -20001, then -20002,
	 * and it only moves downward.
	 */
	long badXPSCounter = -20000;
	
	HashMap<String, BadXPSNumberFormatEntry> badNumberLookup = new HashMap<String, BadXPSNumberFormatEntry>();
	
	HashMap<Long, BadXPSNumberFormatEntry> reverseBadNumberLookup = new HashMap<Long, BadXPSNumberFormatEntry>();
	
	HashMap<String, BadXPSNumberFormatEntry> getBadXPSNumberFormatLookup()
	{
		return badNumberLookup;
	}
	HashMap<Long, BadXPSNumberFormatEntry> getReverseBadXPSNumberFormatLookup()
	{
		return reverseBadNumberLookup;
	}
	public BadXPSNumberFormatEntry getEntryViaNewNumber(Long newNumber)
	{
		return reverseBadNumberLookup.get(newNumber);
	}
	public BadXPSNumberFormatEntry getEntryViaBadNumber(String badNumber)
	{
		return badNumberLookup.get(badNumber);
	}
	public Long getOrAddNewEntry(String badNumber, String badSrc)
	{
		BadXPSNumberFormatEntry entry = null;
		// An empty bad string skips the lookup, so every call with "" gets a fresh number, and its
		// entry replaces the previous "" key in the forward map.
		if ( badNumber.length() > 0 )
		{
			entry = badNumberLookup.get(badNumber);
		}
		if ( entry == null )
		{
			long newNumber = --badXPSCounter;
			entry = this.newBadXPSNumberFormatEntry(newNumber, badNumber, badSrc);
		}
		return entry.getNewNumber();
	}
	
	
	public BadXPSNumberFormatEntry newBadXPSNumberFormatEntry(Long newXpsNumber, String badNumber, String badSrc)
	{
		BadXPSNumberFormatEntry entry = new BadXPSNumberFormatEntry(newXpsNumber, badNumber,badSrc);
		badNumberLookup.put(badNumber, entry);
		reverseBadNumberLookup.put(newXpsNumber, entry);
		
		return entry;
	}

}
