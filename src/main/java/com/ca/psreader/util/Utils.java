/*
 * Static helpers shared across the package, covering status-text checks, null-tolerant equality,
 * and comparison of int and long values. Other helpers walk exception cause chains, format
 * durations, and pad strings with spaces. Further ones slice fixed-column fields out of text lines
 * by a header template, convert between bytes and hex text, and pause the current thread. None of
 * them keep state, so they can be called in any order.
 */
package com.ca.psreader.util;

import java.io.PrintWriter;

public class	Utils
{
	/**
	 * Treats a message as a failure when it is null or starts with "error", "fatal" or "fail" in
	 * any case; "Failed to bind" is false, while "warning: retry" is true.
	 */
	public static boolean isReturnOK(String msg)
	{
		if (msg == null)
			return false;
		String lowerMsg = msg.toLowerCase();
		if (lowerMsg.startsWith("error"))
			return false;
		if (lowerMsg.startsWith("fatal"))
			return false;
		if (lowerMsg.startsWith("fail"))
			return false;
		
		return true;
	}
	
	/**
	 * Two nulls count as equal and a single null as unequal; otherwise obj1.equals decides.
	 */
	public static boolean equalsWithNull(Object obj1,Object obj2)
	{
		if ( (obj1 == null) && (obj2 == null))
			return true;
		else
		if ( (obj1 == null) || (obj2 == null))
			return false;
		else
			if (obj1.equals(obj2))
				return true;
		return false;
	}
	
	public static boolean isNullOrZeroLen(String str)
	{
		if (str == null)
			return true;
		
		if (str.length() == 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Durations under a second, including zero and negatives, are reported as "1 sec"; later steps
	 * truncate. For example, 3,725,000 ms becomes 3725 s, then 62 min, then "1 hr 2 min", and
	 * 90,000,000 ms becomes 25 hours, then "1 days 1 hrs".
	 */
	public static String convertMilliToHuman(long time)
	{
		if (time < 1000) // less than a second
		{
			return "1 sec";
		}
		
		// convert to seconds now
		time = time / 1000;
		if (time < 60 ) // less than a minute
		{
			return Long.toString(time)+" sec";
		}
		
		time = time / 60;
		if (time < 60 ) // less than an hour
		{
			return Long.toString(time)+" min";
		}
		// Split into hours and minutes before time is turned into whole hours, because the minute
		// remainder is lost after that step.
		long timehr = time/60;
		long timemin = time%60;


		time = time / 60;
		if (time < 24 ) // less than a day
		{
			return Long.toString(timehr)+" hr "+Long.toString(timemin)+" min";
		}
		long timeday = time/24;
		timehr = time%24;
		return Long.toString(timeday)+" days "+Long.toString(timehr)+" hrs";
	}
	
	public static void	appendSpaces(PrintWriter out,int numSpaces)
	{
		for (int i = 0;i < numSpaces;i++)
		{
			out.append(' ');
		}
	}

	public static void logException(java.lang.Throwable e)
	{
		System.out.println("Exception Message "+e.getMessage());
		e.printStackTrace();
		
	}

	public static int compareInt(int i,int j)
	{
		if (i < j)
			return -1;
		else
		if (i > j)
			return 1;
		else
			return 0;
	}
	
	public static int compareLong(long i,long j)
	{
		if (i < j)
			return -1;
		else
		if (i > j)
			return 1;
		else
			return 0;
	}
	
	/**
	 * Walks e and its causes, matching the exact runtime class name (not subclasses) and the exact
	 * message; a null className or msg matches anything.
	 */
	public static boolean	findThrowableCause(Throwable e,String className,String msg)
	{
		while (e != null)
		{
			String throwClassName =  e.getClass().getName();
			String throwMessage =  e.getMessage();
			if ( (className == null) || (equalsWithNull(throwClassName,className)) )
			{
				if ( (msg == null) || (equalsWithNull(throwMessage,msg)))
							{
								return true;
							}
			}
			e = e.getCause();	
		}
	
		return false;
	}
	
	public static boolean	findSessionTimeoutThrowableCause(Throwable e)
	{
		// Looks for a JSch exception whose message is exactly "session is down" anywhere in the
		// cause chain.
		return findThrowableCause(e,"com.jcraft.jsch.JSchException","session is down");
	}
	
	public static String	fillSpaces(int n)
	{
		String	spaces = "";
		
		// A zero or negative n skips the loop and returns "".
		for (int i = 0;i < n;i++)
		{
			spaces = spaces + " ";
		}
		
		return spaces;
	}
	
	public static String	pad(String str,int len)
	{
		if ( str == null )
			str = "";
		
		// Pads only when shorter: pad("ab", 5) gives "ab   ", while a string already at least len
		// long comes back unchanged.
		str = str+fillSpaces(len-str.length());
		
		return str;
	}
	
	/**
	 * Remove new lines at the end of a string
	 * @param line
	 * @return
	 */
	public static String removeTrailingNewlines(String line) {
		// Only '\n' is removed, so "abc\n\n" becomes "abc" but "abc\r\n" keeps its '\r'.
		StringBuilder builder = new StringBuilder(line);
		int len = builder.length()-1;
		for (;len >= 0;len--)
		{
			if ( len >= builder.length()) break;
			char	c =builder.charAt(len);
			if (c != '\n') break;
			builder.deleteCharAt(len);
		}
		return builder.toString();
	}
	
	/**
	 * Pull out the specified field within a string given the templateLine
	 * @param templateLine
	 * @param line
	 * @param tag
	 * @param offsetToFieldStart
	 * @param endTag
	 * @param offsetToFieldEnd
	 * @return
	 */
	public static String
	getField(String templateLine,String line,String tag,int offsetToFieldStart,String endTag,int offsetToFieldEnd) {
		// Columns come from where tag and endTag sit in the template line, with the two offsets
		// added. For template "Name  Size  Date", tag "Size" at index 6, endTag "Date" at index
		// 12, and both offsets 0, the result is line.substring(6, 12) trimmed.
		int offset = templateLine.indexOf(tag);
		if (offset == -1) return null;
		offset = offset+offsetToFieldStart;
		if ((offset < 0) || (offset >= line.length()))	{
			return null;
		}
		
		int endOffset = templateLine.indexOf(endTag);
		if (endOffset == -1) return null;
		endOffset = endOffset+offsetToFieldEnd;
		// The end may equal line.length(), so a field can run to the end of the line, while a
		// start at or past the end yields null.
		if ((endOffset < 0) || (endOffset > line.length()))
			return null;
		else
			return line.substring(offset,endOffset).trim();
	}
	
	/**
	 * Pull out the field in a string (line)
	 * @param templateLine
	 * @param line
	 * @param tag
	 * @param offsetToFieldStart
	 * @param length
	 * @return
	 */
	public static String
	getField(String templateLine,String line,String tag,int offsetToFieldStart,int length) {
		int offset = templateLine.indexOf(tag);
		if (offset == -1) return null;
		offset = offset+offsetToFieldStart;
		if ((offset < 0) || (offset >= line.length()))		{
			return null;
		}
		
		// The field spans length characters from the tag column plus offsetToFieldStart, and null
		// is returned if that runs past the end of the line.
		int endPos = offset+length;
		if ((endPos < 0) ||(endPos > line.length()))
			return null;
		else
			return line.substring(offset,endPos).trim();
	}
	
	/**
	 * Pull out the field in a string (line)
	 * @param templateLine
	 * @param line
	 * @param tag
	 * @param offsetToFieldStart
	 * @return
	 */
	public static String
	getField(String templateLine,String line,String tag,int offsetToFieldStart) {
		int offset = templateLine.indexOf(tag);
		if (offset == -1) return null;
		offset = offset+offsetToFieldStart;
		if ((offset < 0) || (offset >= line.length()))
			return null;
		
		// Takes everything from the computed column to the end of the line, trimmed.
		return line.substring(offset).trim();
	}

	public static String toHexString(byte[] ba)
	{

	    StringBuilder str = new StringBuilder();
	    for(int i=0;i<ba.length;i++)
	    {
	        // "%02x" prints each signed byte as two lowercase hex digits, so (byte)-1 gives "ff"
	        // and 10 gives "0a".
	        str.append(String.format("%02x", ba[i]));
	    }
	    return str.toString();
	}
	
	/**
	 * Decode a hex encoded string
	 * @param hex
	 * @return
	 */
	public static String fromHexString(String hex)
	{

	    StringBuilder str = new StringBuilder();
	    for (int i=0; i<hex.length(); i+=2)
	    {
	        // Reads two hex digits at a time as one character code, so "4142" gives "AB"; an
	        // odd-length input makes substring throw at the last digit.
	        str.append((char)Integer.parseInt(hex.substring(i, i+2), 16));
	    }
	    return str.toString();
	}

	/**
	 * Sleep for N seconds
	 * @param seconds
	 */
    public static void sleep(int seconds) {
    	try {
    		// Seconds are converted to milliseconds in int arithmetic before the call.
    		Thread.sleep(seconds*1000);
    	} catch( InterruptedException ex ) {
    		System.out.println("could not sleep... " + "Exception:\n" + ex.toString());
    		// Restores the interrupt flag cleared by the caught exception, so callers further up
    		// can still see that an interrupt happened.
    		Thread.currentThread().interrupt();
    	}
    }
}
