/*
 * Holds per-field settings for policy-store object classes: whether a field holds OIDs, is a list,
 * is hidden, expands as a subtree, and its tooltip, sort order and list separator. Settings come
 * from a lazily loaded shared properties resource, with defaults guessed from the field name and
 * the first value seen. getMapForField caches one instance per class and field name, so that first
 * value fixes the guessed defaults for the life of the cache. The constructor runs init, which
 * resolves every option through buildKey and then derives the FieldType. Static helpers spot
 * OID-shaped text and map a two-character hex prefix to an SMPrefixType name.
 */
package com.ca.psreader.xpsreader;

import com.ca.psreader.altreader.PolicyReaderSettings;
import com.ca.psreader.util.GuiUtil;
import com.ca.starclient.util.RuntimeProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMDifField {
	
	/**
	 * Has the same prefix-and-hex-groups shape that oidPattern matches; its prefix "0a" is Root's
	 * id, so getTypeNameForPrefix returns "Root" for it.
	 */
	final static String rootOid="0a-00000000-0000-0000-0000-000000000000";
	
	/**
	 * Each constant's name is appended after a "." by buildKey, e.g. "Name.toolTip" or
	 * "Realm_Name.toolTip".
	 */
	public enum FieldKey {
		toolTip,
		containsOids,
		containsList,
		expandAsSubTree,
		linkToParent,
		linkToChildren,
		isHidden,
		listSeparator, 
		sortOrderSeq,			// Numeric value, e.g. 10, 20, 30... depending on the wanted order
		displayNameField,
		knownChildClass, 
		expectXpsExtensionPart;
	}
	
	/**
	 * init picks one of Single, MultiValue, SingleRef or MultiValueRef from the list and OID
	 * flags; init never picks Encrypted.
	 */
	public enum FieldType {
		Single,
		Encrypted,
		MultiValue,
		SingleRef,
		MultiValueRef, 	
	}
	
	/**
	 * Compared by toString, so isOidField matches a field named exactly "Oid".
	 */
	public enum KnownNames {
		objectClass,
		Oid,
		Domains,
		Name;
	}
	
	
	
	/**
	 * Each constant's number, as two lowercase hex digits, is the leading part of an OID;
	 * getTypeNameForPrefix looks constants up by that id.
	 */
	public enum SMPrefixType {
		Null(0),
		Device(1),
		AgentGroup(2),
		Domain(3),
		Policy(4),
		PolicyLink(5),
		Realm(6),
		Response(7),
		ResponseAttr(8),
		ResponseGroup(9),
		Root(10),
		Rule(11),
		RuleGroup(12),
		Scheme(13),
		UserDirectory(14),
		UserPolicy(15),
		Vendor(16),
		VendorAttr(17),
		Admin(18),
		ServerCommand(19),
		AgentCommand(20),
		AuthAzMap(21),
		CertMap(22),
		SelfReg(23),
		ODBCQuery(24),
		PasswordPolicy(25),
		KeyManagement(26),
		AgentKey(27),
		RootConfig(28),
		Variable(29),
		VariableType(30),
		ActiveExpr(31),
		PropertyCollection(32),
		PropertySection(33),
		Property(34),
		TaggedString(35),
		TrustedHost(36),
		IMSTask(37),
		IMSRole(38),
		IMSDirectory(39),
		IMSManagedObject(40),
		IMSManagedObjectAttr(41),
		IMSEnvironment(42),
		IMSTaskScreen(43),
		IMSTaskScreenField(44),
		IMSOrgRoleBinding(45),
		IMSOrgRoleBindingDelegatedUser(46),
		IMSOrgRoleBindingGrantor(47),
		IMSOptionList(48),
		SharedSecretPolicy(49),
		IMS6Directory(50),
		IMS6ManagedObject(51),
		IMS6ManagedObjectAttr(52),
		IMS6Environment(53),
		IMS6Task(54),
		IMS6Role(55),
		IMS6TabDefinition(56),
		IMS6ScreenDefinition(57),
		IMS6Tab(58),
		IMS6Screen(59),
		IMS6ScreenField(60),
		IMS6RoleChangePolicy(61),
		IMS6RoleAdminPolicy(62),
		IMS6RoleMemberPolicy(63),
		IMS6RoleOwnerPolicy(64),
		IMS6RoleScopeRule(65),
		IMS6RoleRule(66),
		IMS6ValidationRuleSet(67),
		IMS6ValidationRule(68),
		IMS6BLTH(69),
		IMS6IdentityPolicy(70),
		IMS6IdentityPolicySet(71),
		IMS6CertificationPolicy(72);
		
		int prefixNum = -1;
		String prefixId=null;

		/**
		 * Integer.toHexString gives lowercase digits with no padding, so 10 becomes "a" and is
		 * padded to "0a", while 72 becomes "48" unchanged.
		 */
		SMPrefixType(int prefixNum) {
			this.prefixNum = prefixNum;
			prefixId=Integer.toHexString(prefixNum);
			if (prefixId.length()==1) {
				prefixId="0"+prefixId;
			}
		}
		
		public int getNum() {
			return prefixNum;
		}
		
		public String getId() {
			return prefixId;
		}
		
	}
	
	/**
	 * Its "03" prefix is the Domain id; it is not final, so callers can reassign it.
	 */
	public static String globalDomainOid="03-7bdf31f2-44d7-4d7b-a8f5-5de2eaa0b634";
	public static final String LABEL_system="System";
	public static final String LABEL_domains="Applications";
	public static final String LABEL_globalPolcies="Global Policies";
	public static final String LABEL_orphans="Orphans";
		
	String className;
	String name; 
	/**
	 * Used only by the default guesses in getDefaultContainsOids and getContainsListDefault; a
	 * cached instance keeps the value it was created with.
	 */
	String firstFieldValue=null;
	
	FieldType type;
	
	
	public String getName() {
		return name;
	}

	public FieldType getType() {
		return type;
	}

	public void setType(FieldType newValue) {
		type = newValue;
	}
	
	public boolean isOidField() {
		if (name!=null && name.equals(KnownNames.Oid.toString())) {
			return true;
		}
		return false;
	}

	
	boolean valueContainsOids=false;
	
	public boolean isValueContainsOids() {
		return valueContainsOids;
	}

	public void setValueContainsOids(boolean newValue) {
		this.valueContainsOids = newValue;
	}
	
	/**
	 * Computed once in init as valueContainsOids && isValueList(); later calls to
	 * setValueContainsOids or setValueList leave it as it was.
	 */
	boolean valueOidList=false;
	
	public void setValueOidList(boolean newValue) {
		this.valueOidList = newValue;
	}
		
	public boolean isValueOidList() {
		return valueOidList;
	}
	
	
	/**
	 * Three states: null means no containsList property was found, so isValueList falls back to
	 * getContainsListDefault on every call.
	 */
	Boolean valueList=null;
	
	public boolean isValueList() {
		if (valueList==null) {
			return getContainsListDefault();
		} else {
			return valueList;
		}
	}

	public void setValueList(boolean newValue) {
		this.valueList = newValue;
	}

	boolean expandAsSubTree=false;
	
	public boolean isExpandAsSubTree() {
		return expandAsSubTree;
	}

	public void setExpandAsSubTree(boolean newValue) {
		this.expandAsSubTree = newValue;
	}
	
	boolean linkToParent=false;
	
	public boolean isLinkToParent() {
		return linkToParent;
	}

	public void setLinkToParent(boolean newValue) {
		this.linkToParent = newValue;
	}

	boolean linkToChildren=false;
	
	public boolean isLinkToChildren() {
		return linkToChildren;
	}
	
	public void setLinkToChildren(boolean newValue) {
		this.linkToChildren = newValue;
	}
	
	
	boolean hidden=false;
	
	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	
	boolean knownChildClass=false;

	public boolean isKnownChildClass() {
		return knownChildClass;
	}

	public void setKnownChildClass(boolean knownChildClass) {
		this.knownChildClass = knownChildClass;
	}
	
	/**
	 * Defaults to true and is overridden in init only when an expectXpsExtensionPart property
	 * exists.
	 */
	boolean expectXpsExtensionPart=true;
		
	public boolean isExpectXpsExtensionPart() {
		return expectXpsExtensionPart;
	}
	
	public void setExpectXpsExtensionPart(boolean expectXpsExtensionPart) {
		this.expectXpsExtensionPart = expectXpsExtensionPart;
	}
	
	int sortOrderSeq=100;
	
	public int getSortOrderSeq() {
		return sortOrderSeq;
	}

	public void setSortOrderSeq(int sortOrderSeq) {
		this.sortOrderSeq = sortOrderSeq;
	}
		
	String displayNameField = "Name";
	
	public String getDisplayNameField() {
		return displayNameField;
	}

	public void setDisplayNameField(String displayNameField) {
		this.displayNameField = displayNameField;
	}


	/**
	 * Checks run in a fixed order: "Name" and "Desc" are always strings; OID fields are links
	 * unless the value has "@" directly before an OID; then null, then exact "true"/"false", then
	 * digit runs. Example: "99999999999" fails parseInt but passes parseLong, so it is IntValue,
	 * while a 20-digit run overflows long and becomes StringValue.
	 */
	public XSMPropertyValue.PropertyValueType determinePropertyType(String attrValue) {
		if (name.equals("Name") || name.equals("Desc")) {
			return XSMPropertyValue.PropertyValueType.StringValue;
		}
		
		if (isValueContainsOids()) {
			if (containsAtOid(attrValue)) {
				return XSMPropertyValue.PropertyValueType.StringValue;
			} else {
				return XSMPropertyValue.PropertyValueType.LinkValue;
			}
		}
		
		if (attrValue==null) {
			return XSMPropertyValue.PropertyValueType.StringValue;		// Can't do much better w/o value
		}
		
		// Use case and value to evaluate type
		if (attrValue.equals("true") || attrValue.equals("false")) {
			return XSMPropertyValue.PropertyValueType.BoolValue;
		} else if (attrValue.matches("\\d+") || attrValue.matches("-\\d+")) {
			try {
				 Integer.parseInt(attrValue);
				 return XSMPropertyValue.PropertyValueType.IntValue;
			} catch (NumberFormatException nfe) {
				try {
					Long.parseLong(attrValue);
					return XSMPropertyValue.PropertyValueType.IntValue;
				} catch (NumberFormatException nfe2) {
					return XSMPropertyValue.PropertyValueType.StringValue;
				}
			}
		} else {
			return XSMPropertyValue.PropertyValueType.StringValue;
		}
		
	}

	
	/**
	 * Two characters and groups of 8, 4, 4, 4 and 12 characters joined by hyphens, found anywhere
	 * in the value; the dots accept any character, not just hex digits.
	 */
	static Pattern oidPattern=Pattern.compile("(.*)(..\\-........\\-....\\-....\\-....\\-............)(.*)");		// TODO Use XID format to validate more specifically?
	/**
	 * Same shape as oidPattern but with "@" immediately before it, which determinePropertyType
	 * treats as plain text rather than a link.
	 */
	static Pattern atPlusOidPattern=Pattern.compile("(.*)(@..\\-........\\-....\\-....\\-....\\-............)(.*)");

	public static boolean containsOid(String value) {
		if (value==null) {
			return false;
		}
		
		Matcher matcher = oidPattern.matcher(value); 
		boolean containsoid = matcher.find();
		
		return containsoid;
	}

	public static boolean containsAtOid(String value) {
		if (value==null) {
			return false;
		}
		
		Matcher matcher = atPlusOidPattern.matcher(value);

		boolean found = matcher.find();
		
		return found;
	}

	
	
	
	/**
	 * When no list setting is configured, a value containing ", " (comma and space) counts as a
	 * list; e.g. isMultiValued("a, b") is true even if the field's default is false.
	 */
	public boolean isMultiValued(String value) {
		if (valueList==null) {
			if (value==null) {								// Can't determine yet
				return getContainsListDefault();
			} else {
				if (value.indexOf(", ")!=-1) {
					return true;
				} else {
					return getContainsListDefault();
				}
			}
		} else {
			return isValueList();
		}
	}
	

	public void checkFieldValueForList(String value) {
	}
	
	
	
	public String getSQLType() {
		return null;
	}
	
	/**
	 * init reads the shared properties and class-name maps, so the first construction loads the
	 * resource and builds those maps.
	 */
	public SMDifField(String className, String fieldName, String fieldValue) {
		this.className=className;
		name=fieldName;
		firstFieldValue=fieldValue;
		
		init();
	}
	

	String toolTip=null;
	
	public String getToolTip() {
		return toolTip;
	}
	
	/**
	 * Example: prefix "P", field "Realm", attribute "isList" gives "P_Realm_isList".
	 */
	String addPrefix(String prefix, String attribute) {
		return prefix + "_"+ this.name + "_" + attribute;
	}
	
	/**
	 * Writes into the shared static properties, not the passed object. An unset valueList is
	 * written as its guessed default.
	 */
	public void writeProperties(RuntimeProperties properties) {
		// Keys come from buildKey, so each value overwrites an existing Class_Field entry if there
		// is one and otherwise the field-only key shared by all classes with this field name.
		this.getFieldProperties().setProperty(buildKey(FieldKey.containsOids), valueContainsOids);
		this.getFieldProperties().setProperty(buildKey(FieldKey.containsList), isValueList());
		this.getFieldProperties().setProperty(buildKey(FieldKey.expandAsSubTree), expandAsSubTree);
		this.getFieldProperties().setProperty(buildKey(FieldKey.linkToParent), linkToParent);
		this.getFieldProperties().setProperty(buildKey(FieldKey.isHidden), hidden);
		this.getFieldProperties().setProperty(buildKey(FieldKey.toolTip), toolTip);
	}
	
	/**
	 * Uses the prefix_name_attribute key form, not buildKey's form; a missing key gives false, and
	 * because valueList becomes non-null the guessed list default no longer applies. type and
	 * valueOidList are not recomputed.
	 */
	public void readProperties(RuntimeProperties properties, String prefix) {
		setValueList(properties.getPropertyAsBoolean(addPrefix(prefix, "isList"), false));
		setValueContainsOids(properties.getPropertyAsBoolean(addPrefix(prefix, "containsOids"), false));
	}
	
	
	/**
	 * Built together with the two maps below on the first isClassName call; each value equals its
	 * key, so the maps act as name sets.
	 */
	static HashMap<String, String> classNameMap=null;
				
	static HashMap<String, String> rootClassNameMap=null;
	static HashMap<String, String> childClassNameMap=null;

	public static List<String> getRootClassList() {
		return getFieldProperties().getPropertyAsStringList("RootClasses", "");
	}
	
	public static List<String> getChildClassList() {
		return getFieldProperties().getPropertyAsStringList("ChildClasses", "");
	}
	
	/**
	 * A name listed both under RootClasses and under ChildClasses goes into both sub-maps and once
	 * into classNameMap.
	 */
	static boolean isClassName(String name) {
		if (classNameMap==null) {
			classNameMap = new HashMap<String, String>();
			rootClassNameMap=new HashMap<String, String>();
			childClassNameMap=new HashMap<String, String>();
			for (String rootClassName: getRootClassList()) {
				classNameMap.put(rootClassName, rootClassName);
				rootClassNameMap.put(rootClassName, rootClassName);
			}
			for (String childClassName: getChildClassList()) {
				classNameMap.put(childClassName, childClassName);
				childClassNameMap.put(childClassName, childClassName);
			}

		}
		return classNameMap.containsKey(name);
	}
	
	/**
	 * Returns null when the given key is absent, so the caller can tell "not configured" from
	 * false; otherwise it returns the boolean under buildKey(containsList).
	 */
	Boolean initOption(String key) {
		if (this.getFieldProperties().getProperty(key, null)==null) {
			return null;
		} else {
			return this.getFieldProperties( ).getPropertyAsBoolean(buildKey(FieldKey.containsList), false);
		}
	}
	
	/**
	 * Order matters: valueList must be set before isValueList is used, and expandAsSubTree and
	 * linkToParent before hidden, whose default reads them.
	 */
	void init() {
		valueContainsOids=getFieldProperties().getPropertyAsBoolean(buildKey(FieldKey.containsOids), getDefaultContainsOids());
		
		valueList=initOption(buildKey(FieldKey.containsList));
				
		valueOidList=valueContainsOids && isValueList();
		
		expandAsSubTree=getFieldProperties().getPropertyAsBoolean(buildKey(FieldKey.expandAsSubTree), getDefaultExpandAsSubTree());
		
		linkToParent=getFieldProperties().getPropertyAsBoolean(buildKey(FieldKey.linkToParent), false);

		linkToChildren=getFieldProperties().getPropertyAsBoolean(buildKey(FieldKey.linkToChildren), false);
		
		hidden=getFieldProperties().getPropertyAsBoolean(buildKey(FieldKey.isHidden), getDefaultIsHidden());

		toolTip=getFieldProperties().getProperty(buildKey(FieldKey.toolTip), null);

		// getDefaultContainsOids usually builds the maps already, but it returns before calling
		// isClassName for "Name" and for names ending in "Oid", so this call makes sure
		// childClassNameMap is not null.
		if (childClassNameMap==null) {
			isClassName(className);		// Populates the class name maps
		}

		if (childClassNameMap.containsKey(className)) {
			knownChildClass=true;
		}
		// A knownChildClass property overrides the result of the ChildClasses list check.
		knownChildClass=getFieldProperties().getPropertyAsBoolean(buildKey(FieldKey.knownChildClass), knownChildClass);
		
		expectXpsExtensionPart=getFieldProperties().getPropertyAsBoolean(buildKey(FieldKey.expectXpsExtensionPart), expectXpsExtensionPart);
		
		sortOrderSeq=getFieldProperties().getPropertyAsInt(buildKey(FieldKey.sortOrderSeq), sortOrderSeq);
		
		displayNameField=getFieldProperties().getProperty(buildKey(FieldKey.displayNameField), displayNameField);
		
		// Example: a "Realms" field configured as a list holding OIDs becomes MultiValueRef.
		if (isValueList()) {
			if (valueContainsOids) {
				type=FieldType.MultiValueRef;
			} else {
				type=FieldType.MultiValue;
			}
		} else {
			if (valueContainsOids) {
				type=FieldType.SingleRef;
			} else {
				type=FieldType.Single;
			}
		}
		// Field initializers run before the constructor body calls init, so the ", " default below
		// is already set when this line reads the property.
		listSeparator=getFieldProperties().getProperty(buildKey(FieldKey.listSeparator), listSeparator);

	}

	String listSeparator=", ";
	
	public String getListSeparator() {
		return listSeparator;
	}

	public void setListSeparator(String listSeparator) {
		this.listSeparator = listSeparator;
	}

	/**
	 * Example: "AgentOid" is true by suffix; "Realms" loses one trailing "s" and is true if
	 * "Realm" is a listed class; "Name" is always false, even when its value looks like an OID.
	 */
	boolean getDefaultContainsOids() {
		String name = getName();
		if (name.equals("Name")) {
			return false;
		}
		
		if (name.endsWith("Oid")) {
			return true;
		}
		
		if (isClassName(name)) {
			return true;
		}
		
		if (name.endsWith("s")) {
			name=name.replaceAll("s$", "");
			if (isClassName(name)) {
				return true;
			}
		}
		
		if (containsOid(firstFieldValue)) {
			return true;
		}
		
		return false;
	}
		

	/**
	 * Plural-looking names (ending in "s") expand as subtrees unless a property says otherwise.
	 */
	boolean getDefaultExpandAsSubTree() {
		if (getName().endsWith("s")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reads expandAsSubTree and linkToParent, so it gives the right answer only after init has
	 * assigned them.
	 */
	boolean getDefaultIsHidden() {
		if (expandAsSubTree) {
			return true;
		}
		if (linkToParent) {
			return true;
		}
		return false;
	}
	

	/**
	 * Both the plural name and a comma in the first value are needed: "Rules" with "a,b" gives
	 * true, and "Rule" with "a,b" gives false.
	 */
	boolean getContainsListDefault() {
	
		if (getName().endsWith("s")) {
			if (firstFieldValue!=null) {
				if (firstFieldValue.indexOf(",")!=-1) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * Removes at most one suffix, checking "s", then "Oid", then "OID", and then appends "Link":
	 * "Realms" gives "RealmLink", "AgentOid" gives "AgentLink", and "Oids" gives "OidLink".
	 */
	public String convertNameIfNeededForOidField(String attrName) {
		if (!PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {		
			return attrName;
		}
		if (attrName.endsWith("s")) {
			attrName=attrName.replaceAll("s$", "");
		} else if (attrName.endsWith("Oid")) {
			attrName=attrName.replaceAll("Oid$", "");
		} else if (attrName.endsWith("OID")) {
			attrName=attrName.replaceAll("OID$", "");
		}
		attrName=attrName+"Link";
		return attrName;
	}
	
	public String convertNameIfNeededForStrField(String attrName) {
		if (!PolicyReaderSettings.isRenameSomeSmDiffClassesOnPolicyRead()) {		
			return attrName;
		}
		
		return attrName;
	}
	
	/**
	 * Example: class "Realm", field "Agent", key containsOids: "Realm_Agent.containsOids" is used
	 * if present; otherwise "Agent.containsOids" is returned whether or not it exists, so readers
	 * fall back to their defaults.
	 */
	String buildKey(FieldKey attribute) {
		
		// Check if condition was Class_Field based specifically
		String baseKey = className + "_" + getName() + "." + attribute;
		if (getFieldProperties().getProperty(baseKey, null)!=null) {
			return baseKey;
		}
		
		// If not, return class independent version
		baseKey = getName() + "." + attribute;
		if (getFieldProperties().getProperty(baseKey, null)!=null) {
			return baseKey;
		}
		
		return baseKey;		// Fall back to the class independent key
	}
	
	
	
	static RuntimeProperties fieldProperties = null;
	
	static RuntimeProperties getFieldProperties() {
		if (fieldProperties==null) {
			Properties properties = GuiUtil.needPropertiesResource("conf/SMField.properties");
			fieldProperties = new RuntimeProperties();
			fieldProperties.setProperties(properties);
		}
		return fieldProperties;
	}
	
	
	/**
	 * Maps class name to field name to instance; entries are created on first lookup and never
	 * removed.
	 */
	static HashMap<String, HashMap<String, SMDifField>> fieldMap = new HashMap<String, HashMap<String, SMDifField>>();
	
	
	/**
	 * A null value becomes "", so the guessed defaults see an empty string instead of null.
	 */
	public static SMDifField getMapForField(String className, String fieldName, Object fieldValue) {
		String value="";
		if (fieldValue!=null) {
			value=fieldValue.toString();
		}
		return getMapForField(className, fieldName, value);
	}
	
	
	/**
	 * Only the first call for a class and field pair creates an instance; fieldValue is ignored on
	 * every later call for that pair.
	 */
	public static SMDifField getMapForField(String className, String fieldName, String fieldValue) {
		HashMap<String, SMDifField> classMap = fieldMap.get(className);
		if (classMap==null) {
			classMap=new HashMap<String, SMDifField>();
			fieldMap.put(className, classMap);
		}
		SMDifField field=classMap.get(fieldName);
		if (field==null) {
			field=new SMDifField(className, fieldName, fieldValue);
			classMap.put(fieldName, field);
		}
		
		return field;
	}
	
	
	static HashMap<String, SMDifField> classFieldMap = new HashMap<String, SMDifField>();
	
	/**
	 * Kept in a separate cache and named "class", so its settings resolve through keys like
	 * "Realm_class.isHidden" or "class.isHidden".
	 */
	public static SMDifField getMapForClass(String className) {
		SMDifField field = classFieldMap.get(className);
		if (field==null) {
			field=new SMDifField(className, "class", null);
			classFieldMap.put(className, field);
		}
		return field;
	}
	
	
	static HashMap<String, SMPrefixType> prefixLookup=null;
	
	/**
	 * Only the first two characters count: "04-..." gives "Policy". Ids are lowercase, so "0A"
	 * returns null, as does a one-character prefix such as "4".
	 */
	public static String getTypeNameForPrefix(String prefix) {
		
		if (prefix.length()>2) {		// Only want the prefix type, not unique object id
			prefix=prefix.substring(0, 2);
		}
		
		if (prefixLookup==null) {
			prefixLookup=new HashMap<String, SMPrefixType>();
			
			for (SMPrefixType type: Arrays.asList(SMPrefixType.values())) {
				prefixLookup.put(type.getId(), type);
			}
		}
		SMPrefixType prefixType=prefixLookup.get(prefix);
		if (prefixType==null) {
			return null;
		} else {
			return prefixType.name();
		}
	}
	
	
	
	

}
