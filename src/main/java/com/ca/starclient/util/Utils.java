/*
 * Static helpers for a client: status-message checks, null-safe and numeric comparisons, and
 * duration formatting. It also handles space padding and trimming, fixed-column field extraction
 * driven by a header line, walking a throwable's cause chain, sleeping, gzip round trips of
 * strings and hex formatting of 16-byte identifiers. The only shared state is one precompiled
 * regex, and nothing here depends on call order.
 */
package com.ca.starclient.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Utils {
    /**
     * The prefix check ignores case, so "Failed to connect" and "ERROR: x" give false, while null
     * also gives false.
     */
    public static boolean isReturnOK(String msg) {
        if (msg == null) return false;
    	msg = msg.toLowerCase();
        if (msg.startsWith("error")) return false;
        if (msg.startsWith("fatal")) return false;
        if (msg.startsWith("fail")) return false;
        return true;
    }
	
	/**
	 * Two nulls count as equal, and one null against a non-null counts as unequal.
	 */
	public static boolean equalsWithNull(Object obj1, Object obj2)
	{
		if (obj1 == null && obj2 == null)
			return true;
		if (obj1 == null)
			return false;
		if (obj2 == null)
			return false;
		if (!obj1.equals(obj2))
			return false;

		return true;
	}

	public static boolean isNullOrZeroLen(String str)
	{
		if (str == null)
			return true;

		if (str.length() == 0)
			return true;

		return false;
	}

	/**
	 * Worked example: 5,400,000 ms is 5400 s, then 90 min, which is 1 hr 30 min. 90,000,000 ms is
	 * 1500 min, or 25 hr, giving "1 days 1 hrs". Anything under 1000, including zero or a negative
	 * value, gives "1 sec".
	 */
	public static String convertMilliToHuman(long time)
	{
		if (time < 1000)
			return "1 sec";

		time = time / 1000;
		if (time < 60)
			return Long.toString(time) + " sec";

		time = time / 60;
		if (time < 60)
			return Long.toString(time) + " min";

		long timehr = time / 60;
		long timemin = time % 60;

		time = time / 60;

		if (time < 24)
			return Long.toString(timehr) + " hr " + Long.toString(timemin)
					+ " min";

		long timeday = time / 24;
		timehr = time % 24;

		return Long.toString(timeday) + " days " + Long.toString(timehr)
				+ " hrs";
	}

	public static void appendSpaces(PrintWriter out, int numSpaces)
	{
		for (int i=0; i < numSpaces; i++)
		{
			out.append(' ');
		}
	}

    public static void logException(Throwable e)
    {
         System.out.println("Exception Message "+e.getMessage());
          e.printStackTrace();
    
    }
 	
 	public static int compareInt(int i, int j)
	{
		if (i < j)
			return -1;
		if (i > j)
			return 1;
		return 0;
	}

 	public static int compareLong(long i, long j)
	{
		if (i < j)
			return -1;
		if (i > j)
			return 1;
		return 0;
	}

 	
 	/**
 	 * Walks e, then its cause, and so on. A null className or msg matches anything. The class name
 	 * is compared exactly, so a subclass of the named class does not match.
 	 */
 	public static boolean findThrowableCause( Throwable e, String className, String msg)
 	{
 		while ( e != null )
 		{
 			String throwClassName = e.getClass().getName();
 			String throwMessage = e.getMessage();
 	 		if (( className == null || Utils.equalsWithNull(throwClassName, className))
 	 			&& ( msg == null || Utils.equalsWithNull(throwMessage, msg) ) )
 	 		{
 	 			return true ; 	  // all set
 	 		}
 	 		
 	 		e = e.getCause();
 		}
 		
 		return false;   // couldn't find it
 	}
 	
 	/**
 	 * Matches only that exact class name with exactly that message somewhere in the cause chain.
 	 */
 	public static boolean findSessionTimeoutThrowableCause( Throwable e )
 	{
 		return findThrowableCause( e , "com.jcraft.jsch.JSchException", "session is down" );
 	}
 	

	/**
	 * A zero or negative n gives an empty string.
	 */
	public static String fillSpaces(int n) {
		String spaces = "";
		for (int i = 0; i < n; i++)
			spaces = spaces + " ";

		return spaces;
	}

	/**
	 * A string already at least len long comes back unchanged, since fillSpaces then adds nothing.
	 */
	public static String pad(String str, int len) {
		if (str == null)
			str = "";

		str = str + fillSpaces(len - str.length());

		return str;
	}

	/**
	 * Only '\n' characters are stripped, so "abc\r\n" becomes "abc\r".
	 */
	public static String removeTrailingNewlines(String line) {
		StringBuilder builder = new StringBuilder(line);
		int len = builder.length() - 1;
		while (len >= 0 && len < builder.length()) {
			if (builder.charAt(len) == '\n') {
				builder.deleteCharAt(len);
				len--;
			} else
				break;
		}

		return builder.toString();
	}

	/**
	 * Removes null or whitespace-only entries from the end until a non-blank one is reached. The
	 * loop stops at index 1, so element 0 is always kept even when blank.
	 */
	public static void removeTrailingBlanklines(ArrayList<String> lines) {
		int pos = lines.size() - 1;
		for (; pos > 0; pos--) {
			String line = lines.get(pos);
			if (line == null)
				;
			else if (line.trim().length() == 0)
				;
			else {
				break;
			}
			lines.remove(pos);
		}
	}

	static Pattern trimEolPattern = Pattern.compile("\\s+$");

	public static String removeTrailingSpaces(String line) {
		return trimEolPattern.matcher(line).replaceAll("");
	}

	/**
	 * Column positions come from templateLine and are applied to line. Example: template "ID
	 * NAME  STATE", tag "NAME" (index 5) with start offset 0, endTag "STATE" (index 11) with end
	 * offset -1. Data "17   web   up" then gives substring(5,10) trimmed, which is "web". It
	 * returns null when a tag is absent, the start is not inside line, or the end is past line's
	 * length.
	 */
	public static String getField(String templateLine, String line, String tag,
			int offsetToFieldStart, String endTag, int offsetToFieldEnd) {
		int offset = templateLine.indexOf(tag);
		if (offset == -1)
			return null;

		offset = offset + offsetToFieldStart;
		if (offset < 0)
			return null;
		if (offset >= line.length())
			return null;

		int endOffset = templateLine.indexOf(endTag);
		if (endOffset == -1)
			return null;

		endOffset = endOffset + offsetToFieldEnd;
		if (endOffset < 0)
			return null;
		if (endOffset > line.length())
			return null;

		return (line.substring(offset, endOffset)).trim();
	}

	/**
	 * Same lookup, but the field runs length characters from its start and must end within line.
	 */
	public static String getField(String templateLine, String line, String tag,
			int offsetToFieldStart, int length) {
		int offset = templateLine.indexOf(tag);
		if (offset == -1)
			return null;

		offset = offset + offsetToFieldStart;
		if (offset < 0)
			return null;
		if (offset >= line.length())
			return null;

		int endPos = offset + length;
		if (endPos < 0)
			return null;
		if (endPos > line.length())
			return null;

		return (line.substring(offset, endPos)).trim();
	}

	/**
	 * Takes everything from the start position to the end of line.
	 */
	public static String getField(String templateLine, String line, String tag,
			int offsetToFieldStart) {
		int offset = templateLine.indexOf(tag);
		if (offset == -1)
			return null;

		offset = offset + offsetToFieldStart;
		if (offset < 0)
			return null;
		if (offset >= line.length())
			return null;

		return (line.substring(offset)).trim();
	}

	/**
	 * seconds * 1000 is int arithmetic. On interruption the flag is set again so callers can still
	 * see it.
	 */
	public static void sleep(int seconds) {
		try {
			Thread.sleep(seconds * 1000);
		} catch (InterruptedException ex) {
			System.out.println("could not sleep... Exception:\n"
					+ ex.toString());
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Encodes with the platform default charset, which gunzip also uses to decode, so both must
	 * run with the same default.
	 */
	public static byte[] gzip(String comment) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			GZIPOutputStream gzos = new GZIPOutputStream(baos);
			gzos.write(comment.getBytes());
			gzos.flush();
			gzos.close();
			return baos.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static String gunzip(byte[] data) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			GZIPInputStream gzis = new GZIPInputStream(bais);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			byte[] buffer = new byte[1024];
			while (true) {
				if (gzis.available() == 0)
					break;
				int count = gzis.read(buffer);
				if (count == -1)
					break;
				baos.write(buffer, 0, count);
			}

			baos.close();
			return new String(baos.toByteArray());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Needs at least 16 bytes. Bytes 0-3, 4-5 and 6-7 are printed in reverse order, and bytes 8-15
	 * in order, each as two lowercase hex digits. For example, leading bytes 01 02 03 04 print as
	 * "04030201".
	 */
	public static String convertToDashedString(byte[] objectGUID) {
		StringBuilder  displayStr = new StringBuilder();
		displayStr.append(prefixZeros((int) objectGUID[3] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[2] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[1] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[0] & 0xff));
		displayStr.append("-");
		displayStr.append(prefixZeros((int) objectGUID[5] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[4] & 0xff));
		displayStr.append("-");
		displayStr.append(prefixZeros((int) objectGUID[7] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[6] & 0xff));
		displayStr.append("-");
		displayStr.append(prefixZeros((int) objectGUID[8] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[9] & 0xff));
		displayStr.append("-");
		displayStr.append(prefixZeros((int) objectGUID[10] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[11] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[12] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[13] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[14] & 0xff));
		displayStr.append(prefixZeros((int) objectGUID[15] & 0xff));
		return displayStr.toString();

	}

	/**
	 * Values 0 to 15 get a leading zero, so 10 gives "0a" and every byte prints as exactly two
	 * digits.
	 */
	private static String prefixZeros(int value) {
		if (value <= 0xF) {
			StringBuilder sb = new StringBuilder("0");
			sb.append(Integer.toHexString(value));

			return sb.toString();
		} else {
			return Integer.toHexString(value);
		}
	}
}
