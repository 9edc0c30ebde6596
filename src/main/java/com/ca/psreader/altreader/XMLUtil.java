package com.ca.psreader.altreader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
* Contains some useful methods for doing XML writing
*/
public class XMLUtil
{
	/**
	 * Creates a text only element as a convenience for serializing to XML
	 * @param doc owner document
	 * @param name name of element e.g.: "myElement"
	 * @param value text inside the element (e.g.: <i>name</i> would give tag <myElement>name</myElement>
	 **/
	static Element createTextNode( Document doc, String name, String value )
	{
		// The element is returned unattached, so the caller must append it. The value sits in a
		// Text child, so markup characters in it are escaped when serialized.
		Element node = doc.createElement( name );
		Text valueNode = doc.createTextNode( value );
		node.appendChild( valueNode );
		return node;
	}

}
