/*
 * Reads an XML policy export with an XmlPull parser and builds the matching objects in the
 * inherited policyStore. processDocument passes start, text and end events on. processStartElement
 * looks up a prototype ParseItem by tag name in parseItemMap, copies it with newInstance and makes
 * it current, pushing the previous current item onto itemStack. Text collects in the current item.
 * On its end tag the finished item goes to its parent's addChild, so a parent gets each child only
 * after that child's whole subtree is done. Objects whose parent realm is not yet known wait in
 * childRealmObjects until linkLooseChildren runs after the document ends.
 */
package com.ca.psreader.xpsreader;

import com.ca.psreader.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This is the main class that reads the XML and processes the input.
 * The main work done in this class is to process all the processStartElement
 * and processEndElement events from the XmlPullParser.
 * 
 * The parseItemMap member variable has a list of ParseItem classes by name
 * the allows the processing  of each XML tag.
 */

public class XPSXMLStreamReader extends PolicyReader_Abstract implements PolicyReader {

	enum ParseState {PARSE_START, PARSE_CASE, PARSE_ERROR, PARSE_NOTIFY};

	/**
	 * When true, trace prints each element start and end, indented by nesting depth, and end tags
	 * also go through traceValue.
	 */
	boolean debug = false;
	/**
	 * When true, SMObject children whose property name becomes "Name" get a random UUID string as
	 * their value instead of the parsed one.
	 */
	boolean genRandomNames = false;
	@Override
	public boolean setGenRandomNames(boolean genRandomNames) {
		this.genRandomNames = genRandomNames;
		return this.genRandomNames;
	}

	@Override
	public boolean isGenRandomNames() {
		return this.genRandomNames;
	}

	/**
	 * Element names kept as settings; only caseTag and notifyTag have accessors.
	 */
	String caseTag = "issue";
	String notifyTag = "notify";
	String errorTag = "error";
	String stringValueTag = "StringValue";
	String numValueTag = "NumberValue";
	String boolValueTag = "BooleanValue";
	String linkValueTag = "LinkValue";
	String refValueTag = "ReferenceValue";
	String objectTag = "Object";

	public String getCaseTag() {
		return caseTag;
	}

	public void setCaseTag(String caseTag) {
		this.caseTag = caseTag;
	}

	public String getNotifyTag() {
		return notifyTag;
	}

	public void setNotifyTag(String notifyTag) {
		this.notifyTag = notifyTag;
	}

	/**
	 * Factory for a reader with default settings: debug off, random names off.
	 */
	public static XPSXMLStreamReader buildParser() {
		return new XPSXMLStreamReader();
	}

	String traceFileName = "cux3_data.xml";
	public String getTraceFileName() {
		return traceFileName;
	}

	public void setTraceFileName(String traceFileName) {
		this.traceFileName = traceFileName;
	}

	/**
	 * Always false, so nothing here switches tracing on; the trace output depends only on
	 * getDebug.
	 */
	boolean isTracingEnabled() { return false; }
	/**
	 * Hook that readFromFile uses to wrap the file stream; InputStreamReader with no charset
	 * decodes with the platform default.
	 */
	BufferedReader getReader(InputStream is) throws IOException {
		return new BufferedReader( new InputStreamReader(is));
	}


	@Override
	public void readFromFile(String fileName) throws Exception {
		
		// The reader is closed in the finally block even when parsing throws, because this method
		// opened the stream itself.
		File file = new File(fileName);
		BufferedReader in = getReader(new FileInputStream(file));
		try {
			readXMLInput(in);
		} finally {
			in.close();
		}
		
	}

	@Override
	public void readInput(InputStream is) throws Exception {
		// Unlike readFromFile, the stream is not closed here; the caller that passed it in still
		// owns it.
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		readXMLInput(in);
	}

	/**
	 * Full read sequence: parse every element, then try again to attach realms whose parents were
	 * missing during the parse, then tell the store the read is complete. linkLooseChildren must
	 * come after processDocument, because a parent realm may appear later in the document than its
	 * child.
	 */
	public void readXMLInput(Reader reader) throws XmlPullParserException, IOException {
		XmlPullParserFactory factory;
		// The factory class name comes from the XmlPullParserFactory.PROPERTY_NAME system
		// property; with no class loader given, the library falls back to its own default lookup.
		factory = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
		// With namespace processing on, getName returns the local name without its prefix, and
		// that is the key used to look up parseItemMap.
		factory.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		XmlPullParser xpp = factory.newPullParser();

		xpp.setInput(reader);
		processDocument(xpp);

		linkLooseChildren();
		
		policyStore.finishedRead();
	}
	boolean getDebug() { return this.debug; }


	/**
	 * Dispatch loop over pull-parser events. It starts from the parser's current event, which is
	 * START_DOCUMENT right after setInput, and advances with next() until END_DOCUMENT. Events
	 * other than tags and text, such as comments, are skipped here.
	 */
	public void processDocument(XmlPullParser xpp) throws XmlPullParserException, IOException {
		int eventType;
		eventType = xpp.getEventType();
		do {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				if( getDebug()) System.out.println("Start document");
			} else if (eventType == XmlPullParser.END_DOCUMENT) {
				if( getDebug()) System.out.println("End document");
			} else if (eventType == XmlPullParser.START_TAG) {
				processStartElement(xpp);
			} else if (eventType == XmlPullParser.END_TAG) {
				processEndElement(xpp);
			} else if (eventType == XmlPullParser.TEXT) {
				processText(xpp);
			}
			eventType = xpp.next();
		} while (eventType != XmlPullParser.END_DOCUMENT);
	}

	Properties caseProps = null;
	Properties notifyProps = null;
	StringBuilder elementText = new StringBuilder();

	int depth = 0;
	/**
	 * depth goes up before the start line prints and down after the end line prints, so an
	 * element's start and end lines share the same indent. Example: the root prints at 2 spaces
	 * and its children at 4.
	 */
	void traceStart(String prefix, XmlPullParser xpp){
		depth++;
		trace(prefix, xpp);
	}
	void traceEnd(String prefix, XmlPullParser xpp){
		trace(prefix, xpp);
		depth--;
	}
	/**
	 * Does nothing unless debug is on. Elements with no namespace print as "prefix:name";
	 * namespaced ones print the URI in braces before the local name.
	 */
	void trace(String prefix, XmlPullParser xpp)  {
		if(!getDebug()) return;

		String name = xpp.getName();
		String uri = xpp.getNamespace();

		String indent = Utils.fillSpaces(depth * 2);

		if ("".equals(uri)) {
			System.out.println(indent + prefix + ":" + name);
		} else {
			System.out.println(indent + prefix + " {" + uri + "}" +  name);
		}
	}

	/**
	 * Prints regardless of the debug flag; the only caller in processEndElement checks getDebug
	 * first.
	 */
	void traceValue(String prefix, String value)  {
		String indent = Utils.fillSpaces(depth * 2);
		System.out.println(indent + prefix + ":" + value);
	}


	ParseState parseState = ParseState.PARSE_START;

	/**
	 * Reports a child that a parent does not accept; the child is only printed and then dropped.
	 */
	void warnAddUnknownChild(XPSItem.ParseItemType itemType, ParseItem childItem){
		System.out.println("skipping "+itemType);
	}

	/**
	 * Builds the text for skipped-child messages: the tag name, followed by ":" and the item's
	 * toString when the child holds an item. Example: a PlainValue child holds no item, so only
	 * its tag name prints.
	 */
	String warnPrint(ParseItem parseItem){
		XPSItem item = parseItem.getItem();
		parseItem.getTagName();
		String msg = parseItem.getTagName();
		if( item != null) {
			msg = msg+ ":"+item.toString();
		}
		return msg;
	}
	void warnAddUnknownChild(ParseItem parseItem,ParseItem childParseItem){
		System.out.println("skipping "+warnPrint(childParseItem));
	}
	/**
	 * Base for all element handlers. Each instance stands for one XML element while it is open.
	 * Text from possibly several TEXT events collects in its own elementText. Subclasses read that
	 * text in processEndElement, once the element's whole content has arrived. By default the
	 * start and end hooks do nothing and any child is reported as skipped.
	 */
	abstract class ParseItem_Abstract implements ParseItem {
		@Override
		public void processStartElement(XmlPullParser xpp){}
		@Override
		public void processEndElement(XmlPullParser xpp){}

		StringBuilder elementText = new StringBuilder();

		@Override
		public void processText(char[] ch, int start, int length){
			elementText.append(ch, start, length);
		}
		String getElementText(){
			return elementText.toString();
		}
		@Override
		public void addChild(ParseItem childItem) {
			warnAddUnknownChild(this,childItem);
		}

		@Override
		public XPSItem getItem() {
			return null;
		}
		@Override
		public ParseItem newInstance()  {
			try {
				return this.getClass().newInstance();
			} catch (InstantiationException e) {
				throw new RuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}

		}
		
	}
	/**
	 * Handler for the root "XPS" element. It accepts XPSVersion and PolicyData children and
	 * reports any other child as skipped, by type.
	 */
	class ParseItem_XPS extends ParseItem_Abstract implements ParseItem{
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.XPS; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.XPS.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_XPS();
		}

		@Override
		public void processStartElement(XmlPullParser xpp){}
		@Override
		public void processEndElement(XmlPullParser xpp){}
		@Override
		public void addChild(ParseItem childItem) {
			if( childItem instanceof ParseItem_XPSVersion) {
				addVersion((ParseItem_XPSVersion)childItem);
			} else if( childItem instanceof ParseItem_PolicyData) {
				addPolicyData ((ParseItem_PolicyData)childItem);
			} else {
				warnAddUnknownChild(getType(), childItem);
			}
		}

		void addVersion(ParseItem_XPSVersion childItem){
			childItem.getVersion();
		}
		void addPolicyData(ParseItem_PolicyData policyData){

		}

		@Override
		public XPSItem getItem() {
			return null;
		}
	}

	/**
	 * Holds the text of an XPSVersion element, taken when its end tag arrives. An empty element
	 * leaves the version as "".
	 */
	class ParseItem_XPSVersion extends ParseItem_Abstract implements ParseItem{

		String version = "";

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.XPSVersion; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.XPSVersion.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_XPSVersion();
		}
		String getVersion(){ return version; }
		@Override
		public void processStartElement(XmlPullParser xpp){}
		@Override
		public void processEndElement(XmlPullParser xpp){
			version = getElementText();
		}
		/**
		 * XPSVersion and PolicyData children are dropped without a warning; any other child goes
		 * to the base warning.
		 */
		@Override
		public void addChild(ParseItem childItem) {
			if( childItem instanceof ParseItem_XPSVersion) {
				return;
			}
			if( childItem instanceof ParseItem_PolicyData) {
				return;
			}
			super.addChild(childItem);
		}

		@Override
		public XPSItem getItem() {
			return null;
		}
	}

	/**
	 * Simple text element such as Name or Description. It records the tag name and its text
	 * content but exposes no XPSItem, so getItem gives null to any parent.
	 */
	class ParseItem_PlainValue extends ParseItem_Abstract implements ParseItem{
		public ParseItem_PlainValue(String name) {
			this.name = name;
		}
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.PlainValue; }

		@Override
		public String getTagName() {
			return getName();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_PlainValue(name);
		}
		String name=null;
		String value="";
		String getName(){ return name; }
		String getValue(){ return value; }
		/**
		 * Replaces the name given to the constructor with the actual element name, which is the
		 * same string when the prototype was looked up by that name.
		 */
		@Override
		public void processStartElement(XmlPullParser xpp){
			name = xpp.getName();
		}
		@Override
		public void processEndElement(XmlPullParser xpp){
			value = getElementText();
		}

		@Override
		public XPSItem getItem() {
			return null;
		}
		@Override
		public String toString(){
			return name+": "+value;
		}
	}

	/**
	 * Handler for the PolicyData container. Its children have already been built by the time
	 * addChild sees them, so this is where completed top-level objects enter the store.
	 */
	class ParseItem_PolicyData extends ParseItem_Abstract implements ParseItem{
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.PolicyData; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.PolicyData.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_PolicyData();
		}
		@Override
		public void processStartElement(XmlPullParser xpp){

		}
		@Override
		public void processEndElement(XmlPullParser xpp){
		}
		@Override
		public void addChild(ParseItem childItem) {
			// Reference entries are stored by ParseItem_References itself as each entry finishes,
			// so nothing more is needed here.
			if( childItem instanceof ParseItem_References) {
				return;
			} 
			if( childItem instanceof ParseItem_SMObject) {
				XSMObject obj = (XSMObject)childItem.getItem();
				policyStore.addSMObject(obj);
				return;
			}
			super.addChild(childItem);
		}

		@Override
		public XPSItem getItem() {
			return null;
		}
	}


	/**
	 * Generic container that gathers its children's items into an XSMCollection. It is used for
	 * the named containers listed in getParseItemMap and for any element with no registered
	 * handler.
	 */
	class ParseItem_Collection extends ParseItem_Abstract implements ParseItem
	{
		public ParseItem_Collection(){}
		public ParseItem_Collection(String name) {
			item.setName(name);
		}
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.Collection; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.Collection.name();
		}
		@Override
		public ParseItem newInstance()  {
			// Copies the name so that every element created from a named prototype, for example
			// "Vendor", keeps that name.
			return new ParseItem_Collection(item.getName());
		}

		XSMCollection item = new XSMCollection();

		@Override
		public void processStartElement(XmlPullParser xpp){}
		@Override
		public void processEndElement(XmlPullParser xpp){}
		/**
		 * Adds whatever getItem the child returns, including null from handlers such as PlainValue
		 * that expose no item.
		 */
		@Override
		public void addChild(ParseItem childItem) {
			item.addChild(childItem.getItem());
		}

		@Override
		public XPSItem getItem() {
			return item;
		}
		public XSMCollection getCollection(){
			return item;
		}
		@Override
		public String toString() {
			return item.getName();
		}
	}

	/**
	 * Builds one object property. The attributes of the start tag go onto the property, and each
	 * value child adds one XSMPropertyValue. The property object is made from policyStore in the
	 * constructor, so the store must already be available when a handler is built.
	 */
	class ParseItem_ObjectProperty extends ParseItem_Abstract implements ParseItem{
		XSMObjectProperty item = null;

		ParseItem_ObjectProperty(){
			item = policyStore.newSMObjectProperty();
		}
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.Property; }

		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.Property.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_ObjectProperty();
		}
		@Override
		public void processStartElement(XmlPullParser xpp){
			for (int i=0;i<xpp.getAttributeCount();i++) {
				String key = xpp.getAttributeName(i);
				String value = xpp.getAttributeValue(i);
				value = removePrefixForAttribute(key,value);
				item.addAttribute(key, value);
			}
		}

		/**
		 * The child must expose an XSMPropertyValue, or the cast throws ClassCastException. Only
		 * properties whose name ends in "AgentConfig.Attributes" get their values rewritten before
		 * they are added.
		 */
		@Override
		public void addChild(ParseItem childItem) {
			XSMPropertyValue childValue = (XSMPropertyValue)childItem.getItem();
			String propName = item.getPropertyName();
			if( propName != null && propName.endsWith("AgentConfig.Attributes")) {
				decodeACOParameter(childValue);
			}
			item.addPropertyValue(childValue);
		}

		// Rewrites "name=0=v1=0=v2" style values as "name=v1, v2" with URL-decoded parts.
		void decodeACOParameter(XSMPropertyValue childValue){
			String delim;

			// Each string reference of the value is handled on its own. Only the first marker
			// found, checked in the order =0=, =1=, =2=, is used as the split point.
			for(PropertyValueRef ref : childValue.getPropertyValueRefs()){

				String strValue = ref.getStrValue();

				delim = null;
				if( strValue.indexOf("=0=") != -1 ) {
					delim = "=0=";
				} else if( strValue.indexOf("=1=") != -1 ) {
					delim = "=1=";
				} else if( strValue.indexOf("=2=") != -1 ) {
					delim = "=2=";
				}

				if( delim != null ) {
					// The markers contain no regex metacharacters, so split cuts at the literal
					// text. Example: "a=0=x%20y=0=z" gives [a, x%20y, z], so the result is "a=x y,
					// z".
					String[] parts = strValue.split(delim);

					String result = null;
					// split drops trailing empty strings, so a value that is exactly "=0=" gives
					// an empty array; result stays null and the value is left unchanged.
					if( parts.length > 0) {
						result = parts[0]+"=";
						for(int i=1; i < parts.length; i++ ) {
							result += (i == 1) ? "" : ", " ;
							// URLDecoder.decode with no charset argument decodes with the platform
							// default encoding.
							result += URLDecoder.decode(parts[i]);
						}
					}
					if( result != null) {
						ref.setStrValue(result);
					}
				}
			}
		}

		@Override
		public XPSItem getItem() {
			return item;
		}

		public XSMObjectProperty getObjectProperty(){
			return item;
		}
	}

	/**
	 * Same as ParseItem_ObjectProperty but with no special decoding. ParseItem_ReferenceObject
	 * gathers these as properties of a reference object.
	 */
	class ParseItem_Attribute extends ParseItem_Abstract implements ParseItem{
		XSMObjectProperty item = null;

		ParseItem_Attribute(){
			item = policyStore.newSMObjectProperty();
		}
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.Attribute; }

		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.Attribute.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_Attribute();
		}
		@Override
		public void processStartElement(XmlPullParser xpp){
			for (int i=0;i<xpp.getAttributeCount();i++) {
				String key = xpp.getAttributeName(i);
				String value = xpp.getAttributeValue(i);
				value = removePrefixForAttribute(key,value);
				item.addAttribute(key, value);
			}
		}

		@Override
		public void addChild(ParseItem childItem) {
			XSMPropertyValue childValue = (XSMPropertyValue)childItem.getItem();
			item.addPropertyValue(childValue);
		}

		@Override
		public XPSItem getItem() {
			return item;
		}

		public XSMObjectProperty getAttribute(){
			return item;
		}
	}

	/**
	 * Used as a regular expression by replaceFirst, so each "." matches any character.
	 */
	static String prefix = "CA.SM::";

	/**
	 * Removes the first match of prefix anywhere in the value, not only at its start. Example:
	 * "CA.SM::Agent" becomes "Agent". Null gives null.
	 */
	public static String removePrefix(String value){

		if( value == null) return value;

		value = value.replaceFirst(prefix, "");
		return value;
	}

	/**
	 * Strips the prefix only for the attributes Class, ObjectClass, Xid and Name. Other keys, and
	 * a null key, leave the value as it is.
	 */
	public static String removePrefixForAttribute(String key, String value){
		if(key==null) return value;

		if( key.equals("Class") ) {
			value = removePrefix(value);
		} else if (key.equals("ObjectClass")) {
			value = removePrefix(value);
		} else if( key.equals("Xid") ) {
			value = removePrefix(value);
		} else if( key.equals("Name") ) {
			value = removePrefix(value);
		}
		return value;
	}

	/**
	 * Handler for a policy object element. The start tag creates the XSMObject from its
	 * attributes. Children then add properties or nested objects. A nested object is registered
	 * with the store before it is linked to a parent.
	 */
	class ParseItem_SMObject extends ParseItem_Abstract implements ParseItem{
		XSMObject item = null;
		String classPrefix = null;

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.Object;
		}
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.Object.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_SMObject();
		}
		@Override
		public void processStartElement(XmlPullParser xpp){

			XSMAttributeMap attributes = new XSMAttributeMap();

			for (int i=0;i<xpp.getAttributeCount();i++) {
				String key = xpp.getAttributeName(i);
				String value = xpp.getAttributeValue(i);
				value = removePrefixForAttribute(key,value);
				attributes.put(key, value);
			}

			// An element with no Class attribute still creates an object, of class "Unknown".
			String className = attributes.get("Class");
			if( className == null) className = "Unknown";
			item = policyStore.newSMObject(className);
			item.setAttributes(attributes);

		}
		@Override
		public void processEndElement(XmlPullParser xpp){}
		/**
		 * Strips "ClassName." from the front of a property name, for example "Agent.Name" becomes
		 * "Name" for class Agent. The prefix is built on first use, so processStartElement must
		 * already have created item. It is passed to replaceFirst as a regex, so the dot matches
		 * any character.
		 */
		public String removeClassPrefix(String value){
			if( value == null) return value;
			if( classPrefix == null){
				classPrefix = item.getClassName() + ".";
			}
			return value.replaceFirst(classPrefix, "");
		}
		@Override
		public void addChild(ParseItem childParseItem) {
			XPSItem childItem = childParseItem.getItem();
			if(  childItem instanceof XSMObjectProperty) {
				addChild((XSMObjectProperty)childItem);
			} else if( childItem instanceof XSMObject) {
				XSMObject obj =(XSMObject)childItem;
				policyStore.addNestedSMObject(obj);
				addChild(obj);
			} else {
				super.addChild(childParseItem);
			}
		}

		public void addChild(XSMObjectProperty childValue) {
			String name = childValue.getPropertyName();
			name = removeClassPrefix(  name);
			childValue.setPropertyName(name);
			// The check uses the name after prefix stripping, so "Agent.Name" also matches.
			if( isGenRandomNames() ) {
				if( name.equals("Name") ) {
					String uuid = UUID.randomUUID().toString();
					childValue.getPropertyValue().setStrValue(uuid);
				}
			}
			item.addProperty(childValue);

		}

		/**
		 * An object with a ParentRealmLink is attached to the object whose Xid that link holds. If
		 * that parent is not in the store yet, the object is deferred to linkLooseChildren. An
		 * object with no link becomes a child of the enclosing object.
		 */
		public void addChild(XSMObject childValue) {
			XSMObjectProperty prop = childValue.getProperty("ParentRealmLink");
			if( prop != null ) {
				String link = prop.getPropertyValue().getObjLinkRefValue();
				XSMObject parent = policyStore.getSMObjectViaXid(link);
				if( parent != null) {
					parent.addChild(childValue);
				} else {
					addLooseChild(childValue);
				}
			} else {
				item.addChild(childValue);
			}
		}

		@Override
		public XPSItem getItem() {
			return item;
		}

		public XSMObject getSMObject(){
			return item;
		}
	}

	/**
	 * Realm objects whose parent could not be found while parsing; linkLooseChildren resolves
	 * them.
	 */
	ArrayList<XSMObject> childRealmObjects = new ArrayList<XSMObject>();

	void addLooseChild(XSMObject obj){
		childRealmObjects.add(obj);
	}

	/**
	 * Runs once after the whole document is parsed, so any parent defined later in the file can
	 * now be found. Objects whose parent is still missing are moved under the store's error-orphan
	 * object rather than dropped.
	 */
	void linkLooseChildren(){

		for( XSMObject childObj : childRealmObjects) {
			XSMObjectProperty prop = childObj.getProperty("ParentRealmLink");
			if( prop != null ) {
				String link = prop.getPropertyValue().getObjLinkRefValue();
				XSMObject parent = policyStore.getSMObjectViaXid(link);
				if( parent != null) {
					parent.addChild(childObj);
				}
				else {
					addOrphan(childObj);
				}
			}
		}

	}

	void addOrphan(XSMObject obj){
		XSMObject parent = getPolicyStore_Impl().getOrCreateErrorOrphanWithKnownParentObject();
		parent.addChild(obj);
	}

	/**
	 * Handler for a ReferenceObject entry. It builds both a reference value (ReferenceId mapped to
	 * an Xid) and a stand-alone object. The object's class name is the tag name "ReferenceObject",
	 * and its real class from the ObjectClass attribute is kept in its "Class" attribute.
	 */
	class ParseItem_ReferenceObject extends ParseItem_Abstract implements ParseItem{

		XSMReferenceValue refValue;
		XSMObject item = null;
		String classPrefix = null;


		ParseItem_ReferenceObject(){
			this.refValue = policyStore.newReferenceValue();
		}
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.ReferenceObject;
		}
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.ReferenceObject.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_ReferenceObject();
		}
		@Override
		public void processStartElement(XmlPullParser xpp){

			XSMAttributeMap attributes = new XSMAttributeMap();

			for (int i=0;i<xpp.getAttributeCount();i++) {
				String key = xpp.getAttributeName(i);
				String value = xpp.getAttributeValue(i);
				value = removePrefixForAttribute(key,value);
				attributes.put(key, value);
			}

			// Read with no namespace, so the attribute must be unprefixed. A missing attribute
			// gives null.
			String refId = xpp.getAttributeValue(null,"ReferenceId");
			refValue.setRefId(refId);

			String className = attributes.get("ObjectClass");
			if( className == null) className = "Unknown";
			item = policyStore.newSMObject(getTagName());
			item.setAttributes(attributes);
			item.addAttribute("Class", className);

		}
		@Override
		public void processEndElement(XmlPullParser xpp){}
		/**
		 * Uses the ObjectClass attribute, already stripped of "CA.SM::", as the prefix. Call only
		 * after processStartElement has created item.
		 */
		public String removeClassPrefix(String value){
			if( value == null) return value;
			if( classPrefix == null){
				classPrefix = item.getAttribute("ObjectClass") + ".";
			}
			return value.replaceFirst(classPrefix, "");
		}
		@Override
		public void addChild(ParseItem childItem) {
			// An Xid child gives both the object's Xid attribute and the reference's target value.
			// Attribute children become properties with their class prefix removed.
			if(  childItem instanceof ParseItem_Xid) {
				String xid =((ParseItem_Xid)childItem).getXID();
				item.getAttributes().put("Xid",xid);
				refValue.setRefValue(xid);
			} else if( childItem instanceof ParseItem_Attribute) {
				XSMObjectProperty attr = ((ParseItem_Attribute)childItem).getAttribute();

				String name = attr.getPropertyName();
				name = removeClassPrefix(name);
				attr.setPropertyName(name);

				item.addProperty(attr);
			} else {
				super.addChild(childItem);
			}
		}

		@Override
		public XPSItem getItem() {
			return item;
		}

		public XSMReferenceValue getRefItem(){return refValue;}
		public XSMObject getSMObject(){
			return item;
		}
	}

	/**
	 * Holds the text of an "XID" element with the CA.SM prefix removed. ParseItem_LinkValue uses
	 * it as a direct object link.
	 */
	class ParseItem_XID_UpperCase extends ParseItem_Abstract implements ParseItem{
		XSMStrPropertyValue strValue = new XSMStrPropertyValue();

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.XID; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.XID.name();
		}

		@Override
		public ParseItem newInstance()  {
			return new ParseItem_XID_UpperCase();
		}
		@Override
		public void processEndElement(XmlPullParser xpp){
			String value = getElementText();
			value = removePrefix(value);
			strValue.setStrValue(value);
		}

		@Override
		public XPSItem getItem() {
			return strValue;
		}
		public String getXID(){ return strValue.getStrValue(); }
	}

	/**
	 * Same as ParseItem_XID_UpperCase but registered for the mixed-case "Xid" tag.
	 * ParseItem_ReferenceObject uses it.
	 */
	class ParseItem_Xid extends ParseItem_Abstract implements ParseItem{
		XSMStrPropertyValue strValue = new XSMStrPropertyValue();

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.Xid; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.Xid.name();
		}

		@Override
		public ParseItem newInstance()  {
			return new ParseItem_Xid();
		}
		@Override
		public void processEndElement(XmlPullParser xpp){
			String value = getElementText();
			value = removePrefix(value);
			strValue.setStrValue(value);
		}

		@Override
		public XPSItem getItem() {
			return strValue;
		}
		public String getXID(){ return strValue.getStrValue(); }
	}

	/**
	 * Holds the raw text of an XREF element, a ReferenceId that ParseItem_LinkValue resolves
	 * through the store's reference table.
	 */
	class ParseItem_XREF extends ParseItem_Abstract implements ParseItem{
		XSMStrPropertyValue strValue = new XSMStrPropertyValue();

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.XREF; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.XREF.name();
		}

		@Override
		public ParseItem newInstance()  {
			return new ParseItem_XREF();
		}
		@Override
		public void processEndElement(XmlPullParser xpp){
			strValue.setStrValue(getElementText());
		}

		@Override
		public XPSItem getItem() {
			return strValue;
		}
		public String getXREF(){ return strValue.getStrValue(); }
	}

	/**
	 * One entry of the References section: the ReferenceId attribute from the start tag, and a
	 * target value from its StringValue child.
	 */
	class ParseItem_ReferenceValue extends ParseItem_Abstract implements ParseItem{

		XSMReferenceValue refValue;

		ParseItem_ReferenceValue(){
			this.refValue = policyStore.newReferenceValue();
		}

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.ReferenceValue; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.ReferenceValue.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_ReferenceValue();
		}
		@Override
		public void processStartElement(XmlPullParser xpp){
			String refId = xpp.getAttributeValue(null,"ReferenceId");
			refValue.setRefId(refId);
		}

		@Override
		public void processEndElement(XmlPullParser xpp){}

		@Override
		public void addChild(ParseItem childItem) {
			if( childItem instanceof ParseItem_StringValue) {
				String value = ((ParseItem_StringValue)childItem).getStrItem().getStrValue();
				refValue.setRefValue(value);
			} else { 
				super.addChild(childItem);
			}
		}
		@Override
		public XPSItem getItem() {
			return refValue;
		}

		public XSMReferenceValue getRefItem(){return refValue;}
	}
	/**
	 * Container for reference entries. Each finished entry's mapping is stored right away. Links
	 * later in the document resolve against these mappings at the moment they are parsed, so a
	 * References section must come before the links that use it.
	 */
	class ParseItem_References extends ParseItem_Abstract implements ParseItem{
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.References; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.References.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_References();
		}
		@Override
		public void processStartElement(XmlPullParser xpp){}
		@Override
		public void processEndElement(XmlPullParser xpp){}

		@Override
		public void addChild(ParseItem childItem) {
			if( childItem instanceof ParseItem_ReferenceValue) {
				XSMReferenceValue ref = ((ParseItem_ReferenceValue)childItem).getRefItem();
				policyStore.addReference(ref.getRefId(), ref.getRefValue());
			} else if( childItem instanceof ParseItem_ReferenceObject) {
				XSMReferenceValue ref = ((ParseItem_ReferenceObject)childItem).getRefItem();
				policyStore.addReference(ref.getRefId(), ref.getRefValue());
				XSMObject obj = (XSMObject)childItem.getItem();
				policyStore.addSMObject(obj);
			} else { 
				super.addChild(childItem);
			}
		}

		@Override
		public XPSItem getItem() {
			return null;
		}
	}

	/**
	 * Holds an element's text as a string property value. An empty element gives "".
	 */
	class ParseItem_StringValue extends ParseItem_Abstract implements ParseItem{

		XSMStrPropertyValue strValue;

		ParseItem_StringValue(){
			this.strValue = policyStore.newStrPropertyValue();
		}

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.StringValue; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.StringValue.name();
		}

		@Override
		public ParseItem newInstance()  {
			return new ParseItem_StringValue();
		}
		@Override
		public void processEndElement(XmlPullParser xpp){
			strValue.setStrValue(getElementText());
		}

		@Override
		public XPSItem getItem() {
			return strValue;
		}
		public XSMStrPropertyValue getStrItem(){return strValue;}
	}

	/**
	 * Builds the value of a link from its single child. An XID child gives an object link. An XREF
	 * child is resolved through the reference table: if an object with the resulting Xid is
	 * already in the store, it becomes an object link, and if not, the resolved value is kept as a
	 * plain string. With no such child, getItem returns null.
	 */
	class ParseItem_LinkValue extends ParseItem_Abstract implements ParseItem{

		XSMPropertyValue linkValue = null;

		ParseItem_LinkValue(){
		}
		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.LinkValue; 
		}
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.LinkValue.name();
		}
		@Override
		public ParseItem newInstance()  {
			return new ParseItem_LinkValue();
		}
		@Override
		public void processEndElement(XmlPullParser xpp){}

		@Override
		public void addChild(ParseItem childItem) {
			if( childItem instanceof ParseItem_XID_UpperCase) {
				String value = ((ParseItem_XID_UpperCase)childItem).getXID();
				XSMObjLinkPropertyValue objLinkValue = policyStore.newObjLinkPropertyValue();
				objLinkValue.setObjLinkValue(value);
				linkValue= objLinkValue;
			} else 	if( childItem instanceof ParseItem_XREF) {
				String value = ((ParseItem_XREF)childItem).getXREF();
				String refValue = policyStore.getReference(value);
				XSMObject refObj = policyStore.getSMObjectViaXid(refValue);
				if( refObj != null ) {
					XSMObjLinkPropertyValue objLinkValue = policyStore.newObjLinkPropertyValue();
					objLinkValue.setObjLinkValue(refValue);
					linkValue= objLinkValue;
				} else {
					XSMStrPropertyValue strValue = policyStore.newStrPropertyValue();
					strValue.setStrValue(refValue);
					linkValue= strValue;
				}
			} else { 
				super.addChild(childItem);
			}
		}
		
		@Override
		public XPSItem getItem() {
			return linkValue;
		}
		public XSMPropertyValue getLinkItem(){return linkValue;}
	}

	/**
	 * Parses the element text as a Long when the end tag arrives.
	 */
	class ParseItem_NumValue extends ParseItem_Abstract implements ParseItem{

		XSMIntPropertyValue intValue;
		ParseItem_NumValue(){
			this.intValue = policyStore.newIntPropertyValue();
		}

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.NumberValue; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.NumberValue.name();
		}

		@Override
		public ParseItem newInstance()  {
			return new ParseItem_NumValue();
		}
		@Override
		public void processEndElement(XmlPullParser xpp){
			// The Long constructor throws NumberFormatException for text that is not a plain
			// decimal integer, such as empty text or digits padded with whitespace. That exception
			// ends the whole parse.
			Long intX = new Long(getElementText());
			intValue.setIntValue(intX);
		}

		@Override
		public XPSItem getItem() {
			return intValue;
		}
		public XSMIntPropertyValue getIntItem(){return intValue;}
	}

	/**
	 * Shared pattern for date values: date, a literal T, then time to the second, with no zone. It
	 * parses in the default time zone.
	 */
	static SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

	class ParseItem_DateValue extends ParseItem_Abstract implements ParseItem{

		XSMDatePropertyValue dateValue;
		ParseItem_DateValue(){
			this.dateValue = policyStore.newDatePropertyValue();
		}

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.DateValue; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.DateValue.name();
		}

		@Override
		public ParseItem newInstance()  {
			return new ParseItem_DateValue();
		}
		/**
		 * If the text does not parse, the stack trace is printed and the date value stays unset,
		 * so the parse goes on.
		 */
		@Override
		public void processEndElement(XmlPullParser xpp){

			try {
				Date dateX = dateFmt.parse(getElementText());
				dateValue.setDateValue(dateX);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		@Override
		public XPSItem getItem() {
			return dateValue;
		}
		public XSMDatePropertyValue getDateItem(){return dateValue;}
	}

	class ParseItem_BoolValue extends ParseItem_Abstract implements ParseItem{

		XSMBoolPropertyValue boolValue;
		ParseItem_BoolValue(){
			this.boolValue = policyStore.newBoolPropertyValue();
		}

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.BooleanValue; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.BooleanValue.name();
		}

		@Override
		public ParseItem newInstance()  {
			return new ParseItem_BoolValue();
		}
		@Override
		public void processEndElement(XmlPullParser xpp){
			// new Boolean(String) gives true only for "true" in any letter case; any other text,
			// including empty, gives false.
			Boolean value = new Boolean(getElementText());
			boolValue.setBoolValue(value);
		}

		@Override
		public XPSItem getItem() {
			return boolValue;
		}
		public XSMBoolPropertyValue getBoolItem(){return boolValue;}
	}	

	/**
	 * Handler for a ParameterName element. It copies its attributes without stripping prefixes and
	 * stores its text as the value.
	 */
	class ParseItem_ParameterName extends ParseItem_Abstract implements ParseItem{
		XSMParameterName item = null;

		ParseItem_ParameterName(){
			item = policyStore.newParameterName();
		}

		@Override
		public XPSItem.ParseItemType getType(){ return XPSItem.ParseItemType.ParameterName; }
		@Override
		public String getTagName() {
			return XPSItem.ParseItemType.ParameterName.name();
		}

		@Override
		public ParseItem newInstance()  {
			return new ParseItem_ParameterName();
		}
		@Override
		public void processStartElement(XmlPullParser xpp){
			for (int i=0;i<xpp.getAttributeCount();i++) {
				item.addAttribute(xpp.getAttributeName(i), xpp.getAttributeValue(i));
			}
		}
		@Override
		public void processEndElement(XmlPullParser xpp){
			item.setValue(getElementText());
		}

		@Override
		public XPSItem getItem() {
			return item;
		}
		public XSMParameterName getSMParameterName(){
			return item;
		}
	}

	/**
	 * Prototype handlers keyed by tag name. It is built on first use by getParseItemMap, and
	 * newInstance adds to it for unknown tags.
	 */
	HashMap<String,ParseItem> parseItemMap = null;

	/**
	 * The key is the handler's getTagName, so registering a second handler with the same name
	 * replaces the first.
	 */
	void addToParseItemMap(ParseItem item){

		parseItemMap.put(item.getTagName(), item);
	}

	void addCollectionItemToParseItemMap(String name){
		ParseItem_Collection item = new ParseItem_Collection (name);
		parseItemMap.put(name, item);
	}
	void addPlainValueToParseItemMap(String name){
		ParseItem_PlainValue item = new ParseItem_PlainValue(name);
		addToParseItemMap(item);
	}
	/**
	 * Builds the prototypes on first call. Several constructors call policyStore factory methods,
	 * so the store must exist before the first element is parsed. Repeated entries, such as
	 * HostInformation, just overwrite the same key. Named collections are keyed by their own
	 * names, not by "Collection".
	 */
	HashMap<String,ParseItem> getParseItemMap(){
		if( parseItemMap == null) {
			parseItemMap = new HashMap<String,ParseItem>();

			addToParseItemMap(new ParseItem_XPS());
			addToParseItemMap(new ParseItem_XPSVersion());
			addToParseItemMap(new ParseItem_PolicyData());
			addToParseItemMap(new ParseItem_Collection());

			addToParseItemMap(new ParseItem_ObjectProperty());
			addToParseItemMap(new ParseItem_Attribute());

			addToParseItemMap(new ParseItem_SMObject());
			addToParseItemMap(new ParseItem_ReferenceObject());
			addToParseItemMap(new ParseItem_XID_UpperCase());
			addToParseItemMap(new ParseItem_Xid());
			addToParseItemMap(new ParseItem_XREF());
			addToParseItemMap(new ParseItem_ReferenceValue());
			addToParseItemMap(new ParseItem_References());

			addToParseItemMap(new ParseItem_StringValue());
			addToParseItemMap(new ParseItem_LinkValue());
			addToParseItemMap(new ParseItem_NumValue());
			addToParseItemMap(new ParseItem_BoolValue());
			addToParseItemMap(new ParseItem_DateValue());
			addToParseItemMap(new ParseItem_ParameterName());

			addToParseItemMap(new ParseItem_ParameterName());

			addPlainValueToParseItemMap("HostInformation");
			addPlainValueToParseItemMap("XPSAdmin");
			addPlainValueToParseItemMap("HostInformation");

			addCollectionItemToParseItemMap("ConfigurationData");
			addCollectionItemToParseItemMap("Product");
			addCollectionItemToParseItemMap("Vendor");
			addCollectionItemToParseItemMap("SecurityData");
			addCollectionItemToParseItemMap("Administrator");
			addCollectionItemToParseItemMap("Workspaces");
			addCollectionItemToParseItemMap("Grant");
			addPlainValueToParseItemMap("UserPath");
			addPlainValueToParseItemMap("Name");
			addPlainValueToParseItemMap("Description");
			addPlainValueToParseItemMap("MethodsAllowed");
			addPlainValueToParseItemMap("SecurityCategory");
			addPlainValueToParseItemMap("Rights");
			addPlainValueToParseItemMap("Flags");
		}

		return parseItemMap;
	}

	/**
	 * Makes the handler for an element name from its prototype. An unknown name is printed,
	 * registered as a named Collection prototype so later tags with that name reuse it, and
	 * handled as a collection of its children's items.
	 */
	ParseItem newInstance(String name)  {
		ParseItem itemFactory = getParseItemMap().get(name);
		if( itemFactory != null) {
			return itemFactory.newInstance();
		}

		System.out.println("Not found : "+name);
		addCollectionItemToParseItemMap( name);
		return new ParseItem_Collection (name);
	}

	/**
	 * Contract shared by all element handlers. processStartElement runs on the start tag,
	 * processText zero or more times, then processEndElement. Only after that does the parent get
	 * the handler through addChild. getItem returns the built model object, or null.
	 */
	interface ParseItem extends Cloneable {
		String getTagName();
		ParseItem newInstance();
		XPSItem.ParseItemType getType();
		void processStartElement(XmlPullParser xpp);
		void processEndElement(XmlPullParser xpp);
		void processText(char[] ch, int start, int length);
		void addChild(ParseItem childItem);
		XPSItem getItem();
	}

	/**
	 * Open ancestors of the current element; the top of the stack is the direct parent of
	 * currentParseItem.
	 */
	Stack<ParseItem> itemStack = new Stack<ParseItem>();
	ParseItem currentParseItem = null;

	/**
	 * A fresh handler is made for each element even when the tag repeats, so state never carries
	 * over between elements.
	 */
	public void processStartElement(XmlPullParser xpp) {

		String name = xpp.getName();

		traceStart("Start Element", xpp);
		ParseItem parseItem = newInstance(name);
		if( currentParseItem != null)
			itemStack.push(currentParseItem);
		currentParseItem = parseItem;

		currentParseItem.processStartElement(xpp);

	}

	/**
	 * getTextCharacters writes the start offset and the length into this array. The returned
	 * buffer is only valid for that slice until the next parser call.
	 */
	int[] holderForStartAndLength = new int[2];
	public void processText(XmlPullParser xpp) throws XmlPullParserException{
		char[] ch = xpp.getTextCharacters(holderForStartAndLength);
		int start = holderForStartAndLength[0];
		int length = holderForStartAndLength[1];
		// Text outside any element, such as before the root, is ignored.
		if(   currentParseItem != null  )
			currentParseItem.processText(ch, start, length);
	}

	/**
	 * Completes the current handler, then hands it to its parent and makes the parent current.
	 * When the stack is empty, the root has ended and is simply dropped, so root handlers do their
	 * work through side effects in addChild.
	 */
	public void processEndElement(XmlPullParser xpp) {

		String name = xpp.getName();
		if(  getDebug() ) traceValue(name,elementText.toString());
		traceEnd("End Element", xpp);

		if(   currentParseItem != null  )
			currentParseItem.processEndElement(xpp);


		if( itemStack.size() == 0) {
			currentParseItem = null;
			return ;
		}
		ParseItem popItem = itemStack.pop();

		popItem.addChild(currentParseItem);

		currentParseItem = popItem;
	}


	/**
	 * Matches eight digits, two spaces, then three digits.
	 */
	Pattern adjTime = Pattern.compile( "(\\d{8})  (\\d{3})");

	/**
	 * Returns only the matched part with the two spaces replaced by " 0". For example "12345678
	 * 901" becomes "12345678 0901". Text before or after the match is dropped. A string with no
	 * match is returned unchanged.
	 */
	String adjustTime(String timeStr) {
		Matcher match = adjTime.matcher(timeStr);
		if (match.find() ) {
			return match.group(1) + " 0" + match.group(2);
		}
		return timeStr;
	}


	Properties errorProps = new Properties();


	/**
	 * Starts a fresh property set for the next error element's fields.
	 */
	void startError(){
		errorProps = new Properties();
	}
	void addErrorItem(String name, StringBuilder elementText){
		String value = elementText.toString();
		addErrorItem(name, value);
	}
	void addErrorItem(String name, String value){
		errorProps.setProperty(name, value);
	}

	/**
	 * Always throws. The message joins code, detail and message with ":", and a missing property
	 * appears as "null". For example code 5 with the message "bad" and no detail gives
	 * "5:null:bad".
	 */
	void saveError(){
		String errorCode = errorProps.getProperty("code");
		errorProps.getProperty("error_sqlcode");
		String errorDetail = errorProps.getProperty("error_detail");
		errorProps.getProperty("error_type");
		String errorMsg = errorProps.getProperty("error_message");
		errorProps.getProperty("error_object");
		errorProps.getProperty("error_location");
		String errMsg = errorCode+":"+errorDetail+":"+errorMsg;

		throw new XmlParseReaderException(errMsg);
	}

	/**
	 * Command-line entry: parses the file named by the first argument, which is required, and
	 * prints the store's statistics.
	 */
	public static void main(String argv[]) throws Exception {
		
		XPSXMLStreamReader app = buildParser();
		app.readFromFile(argv[0]);
		
		
		XSMPolicyStore policyStore = app.getPolicyStore();
		policyStore.printStats();
	
	}

}
