package com.ca.psreader.util;

import com.thoughtworks.xstream.XStream;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

/**
 * Converts objects of type T, or lists of them, to and from XML with XStream. Each call builds a
 * fresh XStream that allows only types from packages under com.ca.psreader to be read back, so no
 * converter state is shared between calls. Results are cast to T unchecked, so a document holding
 * another type fails with a ClassCastException where the result is used, not inside this class.
 */
public class GenericXMLFormatter<T> {
 
	public XStream buildXStream() {
		XStream xstream = new XStream();
		// "**" also matches subpackages, so any class below com.ca.psreader may be deserialised.
		xstream.allowTypesByWildcard(new String[] {"com.ca.psreader.**"});
		return xstream;
	}
	
	public String toXML (T item) {
		StringWriter out = new StringWriter();
	    toXML (item, out);
		return out.toString();
	}
	
	public void toXML (T item, Writer out) {
		XStream xstream = buildXStream();
		xstream.toXML(item, out);
	}
	
	public T fromXML (String data) {
		StringReader in = new StringReader (data);
		return fromXML(in);
	}
	
	@SuppressWarnings("unchecked")
	public T fromXML (Reader in) {
		XStream xstream = buildXStream();
		// This cast is unchecked; the real type check happens when the caller uses the result as
		// T.
		T item = (T) xstream.fromXML(in);
		return item;
	}
	
	public void listToXML (ArrayList<T> list, Writer out) {
		XStream xstream = buildXStream();
		xstream.toXML(list, out);
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<T> listFromXML (Reader in) {
		XStream xstream = buildXStream();
		ArrayList<T> list = (ArrayList<T>) xstream.fromXML(in);
		return list;
	}
	
}
