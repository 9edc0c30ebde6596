/*
 * Keeps a policy store in memory: classes are held by name and in creation order, each class keeps
 * its objects by oid and registers them in a store-wide oid map, and each object keeps its
 * attribute values both in insertion order and by name. Loading code creates objects through a
 * class, sets their attribute values, then calls updateLinks, which turns oid-valued attributes
 * into reference objects and records each reference on its target. Classes can also derive SQL
 * create and insert statements, and XML, from the attribute lists gathered during loading.
 */
package com.ca.psreader.altreader;

import com.ca.psreader.altreader.SMField.KnownNames;
import com.ca.psreader.util.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SMPolicyStore_MemImpl implements SMPolicyStore {
    static Logger logger = Logger.getLogger(SMPolicyStore_MemImpl.class);

    /**
     * Store-wide oid map; every object created by any class is also registered here, and link
     * resolution looks oids up in it.
     */
    GlobalOidStore objStore = new GlobalOidStore();

    @Override
    public GlobalOidStore getObjStore() {
        return objStore;
    }

    /**
     * classList keeps creation order while classLookup gives lookup by name; newSMObjectClass
     * updates both together.
     */
    ArrayList<SMObjectClass> classList = new ArrayList<>();
    HashMap<String, SMObjectClass> classLookup = new HashMap<>();

    @Override
    public ArrayList<SMObjectClass> getClassList() {
        return classList;
    }

    @Override
    public HashMap<String, SMObjectClass> getClassLookup() {
        return classLookup;
    }

    @Override
    public SMObjectClass getSMObjectClass(String className) {
        return classLookup.get(className);
    }

    /**
     * Does not check for an existing class: a second call with the same name replaces the map
     * entry but leaves the earlier class in classList, so callers look the name up first, as
     * newSMObject does.
     */
    @Override
    public SMObjectClass newSMObjectClass(String className) {
        SMObjectClass smclass = new SMObjectClass_Impl(className);
        classLookup.put(className, smclass);
        classList.add(smclass);
        return smclass;
    }

    public void updateLinks() {
        //using a copy of the list of oids protects us from the situations where there 
        //can be a concurrent modification. Updating the links might result in a 
        //new object being added to the maplookup. This will break the iterator.
        HashMap<String, SMObject> oidMap = getObjStore().getObjLookup();
        ArrayList<String> oidList = new ArrayList<>();
        oidList.addAll(oidMap.keySet());

        // Resolving a value may create an Unknown-class object for a missing oid, which lands in
        // the map after this copy was taken, so such placeholders are not linked in this pass.
        for (String oid : oidList) {
            SMObject obj = oidMap.get(oid);
            obj.updateLinks();
        }
    }

    @Override
    public SMObject getRootObject() {
        // Looks up a fixed oid in the store-wide map and returns null if no object was loaded
        // under it.
        return getSMObjectViaOid("0a-00000000-0000-0000-0000-000000000000");
    }

    @Override
    public SMObject getSMObjectViaOid(String oid) {
        return objStore.get(oid);
    }

    public SMObject newSMObject(SMObjectClass.KnownClasses className, String oid) {
        return newSMObject(className.toString(), oid);
    }

    /**
     * Get-or-create: the class is made on first use, so callers never need to declare classes in
     * advance.
     */
    public SMObject newSMObject(String className, String oid) {
        SMObjectClass smclass = this.getSMObjectClass(className);
        if (smclass == null) {
            logger.debug("creating new class " + className);
            smclass = newSMObjectClass(className);
        }
        return smclass.createObjForClass(oid);
    }

    /**
     * Holds per-class metadata plus the objects of that class. Attribute order is the order in
     * which names were first set on any object of the class, and SQL column order, insert
     * parameter order, XML children and toString all follow it.
     */
    public class SMObjectClass_Impl implements SMObjectClass {


        @Override
        public SMPolicyStore getPolicyStore() {
            return SMPolicyStore_MemImpl.this;
        }

        public SMObjectClass_Impl(String name) {
            this.className = name;
        }

        ArrayList<SMField> attributes = new ArrayList<>();
        HashMap<String, SMField> attributeLookup = new HashMap<>();
        String className = null;

        @Override
        public String getClassName() {
            return className;
        }

        @Override
        public ArrayList<SMField> getAttributes() {
            return attributes;
        }

        @Override
        public SMField getAttributeDesc(String attrName) {
            return attributeLookup.get(attrName);
        }

        /**
         * Idempotent: a known name keeps its existing field, so flags set on that field are not
         * lost; a new name gets a type that SMField derives from the name.
         */
        public void addAttributeName(String name) {
            SMField field = attributeLookup.get(name);
            if (field == null) {
                SMFieldTypes type = SMField.getFieldTypeForName(name);
                field = new SMField(this, name, type);
                attributeLookup.put(name, field);
                attributes.add(field);
            }
        }

        HashMap<String, SMObject> objLookup = new HashMap<>();
        ArrayList<SMObject> objList = new ArrayList<>();

        @Override
        public ArrayList<SMObject> getObjList() {
            return objList;
        }

        @Override
        public HashMap<String, SMObject> getObjLookup() {
            return objLookup;
        }

        public SMObject get(String oid) {
            return objLookup.get(oid);
        }

        /**
         * Registers the object in three places: the store-wide map used by link resolution, the
         * class map and the class list. A repeated oid replaces both map entries while the list
         * gains another entry.
         */
        public void put(String oid, SMObject obj) {
            SMPolicyStore_MemImpl.this.getObjStore().put(oid, obj);
            objLookup.put(oid, obj);
            objList.add(obj);
        }

        @Override
        public SMObject createObjForClass(String oid) {
            // The constructor already records objectClass, so setOid makes Oid the second
            // attribute, and a class created through this path starts with these two columns.
            SMObjectBase obj = new SMObjectBase();
            obj.setOid(oid);
            this.put(oid, obj);
            return obj;
        }

        /**
         * For a class Realm with attributes objectClass, Oid and Name this yields "create table
         * Realm (", one indented "name type" line per attribute separated by commas, and a closing
         * ");", with each type taken from the field's getSQLType.
         */
        public String buildCreateTableStmt() {
            String result = "create table " + className + " (\n";
            for (int i = 0; i < attributes.size(); i++) {
                SMField field = attributes.get(i);
                String fieldName = field.getName();

                if (i != 0)
                    result += ",\n";

                result += "     " + field.getName() + " " + field.getSQLType();
            }
            result += "\n" + ");";
            return result;
        }

        /**
         * With attributes objectClass, Oid and Name this yields "insert into Realm (objectClass,
         * Oid, Name) values (?,?,?)"; the placeholder positions line up with the indexes
         * setInsertStmtValues fills.
         */
        String buildInsertStmt() {
            String columns = "";
            String values = "";
            for (int i = 0; i < attributes.size(); i++) {
                SMField field = attributes.get(i);
                if (i != 0) {
                    columns += ", ";
                    values += ",";
                }
                columns += field.getName();
                values += "?";
            }

            String result = "insert into " + className;
            result += " (" + columns + ") ";
            result += "values (" + values + ")";

            return result;
        }

        /**
         * Prepares one statement per class and executes it once per object, in hash map order. Any
         * insert that reports zero affected rows aborts with an exception, and try-with-resources
         * closes the statement either way.
         */
        public void insertData(Connection con) throws SQLException {
            String sqlstmt = buildInsertStmt();

            if (logger.isDebugEnabled())
                logger.debug(sqlstmt);

            try (PreparedStatement stmt = con.prepareStatement(sqlstmt)) {
                boolean result;
                for (SMObject obj : objLookup.values()) {
                    stmt.clearParameters();
                    obj.setInsertStmtValues(stmt);
                    result = stmt.executeUpdate() > 0;
                    if (!result)
                        throw new RuntimeException("Insert of data failed " + obj);
                }
            }
            
        }

        /**
         * Builds and logs the same insert statement but only prints each object's values to
         * standard output, without touching a database.
         */
        public void dumpInsertData() throws SQLException {
            String sqlstmt = buildInsertStmt();

            if (logger.isDebugEnabled())
                logger.debug(sqlstmt);

            for (SMObject obj : objLookup.values()) {
                obj.printInsertStmtValues();
            }
            
        }

        /**
         * loop though all the data and collect information about the attributes like
         * is there a list of items in the values etc...
         */
        public void determineAttributesProperties() {
            // A field is flagged as holding oids once any object's value contains an oid-shaped
            // run: two characters, a hyphen, then groups of 8, 4, 4, 4 and 12 characters. It is
            // flagged as a list only if it already holds oids, its name ends in "s" and the value
            // has a comma, so "Realms" with "x, y" qualifies. This loop only sets flags, never
            // clears them.
            int i;
            for (i = 0; i < attributes.size(); i++) {
                SMField field = attributes.get(i);
                String fieldName = field.getName();
                for (SMObject obj : objLookup.values()) {
                    String value = obj.getAttributeValue(fieldName);
                    if (value == null)
                        continue;
                    if (value.matches(".*..-.{8}-.{4}-.{4}-.{4}-.{12}.*")) {
                        field.setValueContainsOids(true);
                    }

                    if (field.getValueContainsOids()) {
                        if (fieldName.endsWith("s") && (value.indexOf(",") != -1))
                            field.setValueContainsList(true);
                    }
                }
            }
        }

        @Override
        public String toString() {
            // Lists attribute names only, e.g. "Realm: objectClass, Oid, Name".
            String result = className + ": ";
            for (int i = 0; i < attributes.size(); i++) {
                SMField field = attributes.get(i);
                if (i != 0)
                    result += ", ";

                result += field.getName();
            }
            return result;
        }


        public Element createXML(Document doc) {
            // The wrapper is named after the class with "List" appended and holds one child per
            // object in hash map order.
            Element classList = doc.createElement(className + "List");

            for (SMObject obj : objLookup.values()) {
                classList.appendChild(obj.createXML(doc));
            }

            return classList;
        }

        /**
         * One object of the enclosing class. It shares that class's attribute list, so its SQL and
         * XML output covers every attribute seen on any object of the class, not only its own.
         */
        class SMObjectBase implements SMObject {


            @Override
            public SMPolicyStore getPolicyStore() {
                return SMPolicyStore_MemImpl.this;
            }

            //manages the actual value of the attribute
            class SMAttributeValue_Impl implements SMAttributeValue {
                /**
                 * The descriptor of this value; updateLinks and toString dereference it, so a
                 * value built with the no-argument constructor needs setField before either is
                 * called.
                 */
                SMField field;

                @Override
                public SMPolicyStore getPolicyStore() {
                    return SMPolicyStore_MemImpl.this;
                }
                
                /**
                 * A link from this attribute value to one target object; it reaches its owning
                 * value and owning object through the enclosing instances instead of stored
                 * fields.
                 */
                public class SMAttributeObjReference_MemImpl implements SMAttributeObjReference {
                    SMObject refObject = null;

                    public SMAttributeObjReference_MemImpl(SMObject refObject) {
                        this.refObject = refObject;
                    }
                    
                    @Override
                    public SMAttributeValue getObjectAttribute() {
                        return SMAttributeValue_Impl.this;
                    }

                    @Override
                    public SMObject getParentObject() {
                        return SMObjectBase.this;
                    }

                    @Override
                    public SMField getField() {
                        return field;
                    }
                    
                    @Override
                    public SMObject getRefObject() {
                        return refObject;
                    }

                    @Override
                    public void setRefObject(SMObject refObject) {
                        this.refObject = refObject;
                    }
                }
                
                public SMAttributeValue_Impl() {
                }

                public SMAttributeValue_Impl(SMField field) {
                    this.field = field;
                }
                String value;
                String oldValue;
                /**
                 * Compares against the snapshot taken by setOriginalValue; before any snapshot the
                 * old value is null.
                 */
                public boolean isChanged() {
                    return !Utils.equalsWithNull(oldValue, value);
                }
                public void setOriginalValue() {
                    oldValue = value;
                }
                @Override
                public SMField getField() {
                    return field;
                }
                @Override
                public void setField(SMField field) {
                    this.field = field;
                }
                @Override
                public boolean isHidden() {
                    return getField().isHidden();
                }
                @Override
                public String getName() {
                	return getField().getName();
                }
                @Override
                public SMObject getParent() {
                    return SMObjectBase.this;
                }

                @Override
                public String getValue() {
                    return value;
                }

                @Override
                public void setValue(String value) {
                    this.value = value;
                    // Clearing the cached list and references means getValueAsList splits the
                    // value again, and updateLinks must run again before reference lookups reflect
                    // the new value.
                    valueAsList = null;
                    refList = null;
                }

                @Override
                public void setValue(Object value) {
                }

                @Override
                public SMObject getValueAsObj() {
                    // assuming that the oid refers to an object
                    SMAttributeObjReference ref = this.getValueObjReference();
                    // Only the first reference target is returned; null means links were never
                    // built or resolved nothing.
                    if (ref == null)
                        return null;
                    return ref.getRefObject();
                }

                ArrayList<String> valueAsList = null;

                @Override
                public ArrayList<String> getValueAsList() {
                    // Parsed once and cached until setValue; "a, b, c" splits on comma-space into
                    // a, b and c, each trimmed.
                    if (valueAsList == null) {
                        String values = this.getValue();
                        valueAsList = new ArrayList<String>();

                        String[] refs = values.split(", ");
                        for (String oid : Arrays.asList(refs)) {
                            String key = oid.trim();
                            valueAsList.add(key);
                        }
                    }

                    return valueAsList;
                }

                @Override
                public ArrayList<SMObject> getValueAsObjList() {
                    // Returns a new list on every call, empty when no references were built.
                    ArrayList<SMObject> objList = new ArrayList<SMObject>();

                    if (refList != null) {
                        for (SMAttributeObjReference ref : refList) {
                            objList.add(ref.getRefObject());
                        }

                        return objList;
                    }

                    return objList;
                }

                ArrayList<SMAttributeObjReference> refList = null;

                @Override
                public SMAttributeObjReference getValueObjReference() {
                    if (refList == null)
                        return null;

                    if (refList.size() < 1)
                        return null;

                    return refList.get(0);
                }
                @Override
                public void setValueObjReference(SMAttributeObjReference ref) {
                    // Replaces any earlier references with a single-entry list.
                    refList = new ArrayList<>();
                    refList.add(ref);
                }
                @Override
                public ArrayList<SMAttributeObjReference> getValueAsObjReferenceList() {
                    return refList;
                }
                @Override
                public void setValueAsObjReferenceList(ArrayList<SMAttributeObjReference> refList) {
                    this.refList = refList;
                }
                @Override
                public void updateLinks() {
                    field.checkFieldValueForList(value);
                    // Whether the value is resolved depends on the field's oid flag after
                    // checkFieldValueForList; values of fields not flagged get no references.
                    if (!field.getValueContainsOids())
                        return;

                    buildReferencesForValue();
                }

                void buildReferencesForValue() {
                    // This local list shadows the field until setValueAsObjReferenceList stores
                    // it.
                    ArrayList<SMAttributeObjReference> refList = new ArrayList<>();

                    String values = this.getValue();
                    // Each comma-space separated oid is trimmed and looked up in the store-wide
                    // map. An empty entry maps to the shared null object and an unknown oid
                    // creates an Unknown-class placeholder; in both cases no reference is
                    // recorded, so only oids already present produce references. Example: "x, y"
                    // with only x loaded yields one reference to x and a new placeholder object
                    // for y.
                    if (values.length() > 0) {
                        String[] refOids = values.split(", ");
                        for (String oid : Arrays.asList(refOids)) {
                            String key = oid.trim();
                            SMObject refObj = SMPolicyStore_MemImpl.this.getSMObjectViaOid(key);
                            if (refObj == null) {
                                if (key.length() == 0)
                                    refObj = SMObject_NullImpl.getInstance();
                                else {
                                    logger.warn("Reference to non existent oid : " + key);
                                    refObj = newSMObject(SMObjectClass.KnownClasses.Unknown, key);
                                }
                            } else {
                                SMAttributeObjReference newRef = new SMAttributeObjReference_MemImpl(refObj);
                                refList.add(newRef);
                            }
                        }
                    }

                    // now add references to the target objects for which this object maintains a
                    // reference
                    // to those objects of type PolicyObjectReference
                    setValueAsObjReferenceList(refList);
                    // Each reference is also recorded on its target as an incoming reference and
                    // in the store-wide attributeReferenceList.
                    for (SMAttributeObjReference newRef : refList) {
                        SMObject refObj = newRef.getRefObject();
                        refObj.addRefTo(newRef);
                        attributeReferenceList.add(newRef);
                    }
                }

                @Override
                public String toString() {
                    return getField().getName() + ":" + getValue();
                }

            }

            /**
             * attributeValues keeps insertion order, attributeValueMap gives lookup by name, and
             * visibleAttributeValues is a lazily built filtered copy that setAttributeValue drops
             * whenever a new attribute is added.
             */
            ArrayList<SMAttributeValue> attributeValues = new ArrayList<>();
            ArrayList<SMAttributeValue> visibleAttributeValues = null;
            HashMap<String, SMAttributeValue> attributeValueMap = new HashMap<>();

            public SMObjectBase() {
                // Runs before setOid in createObjForClass, so objectClass is the first attribute
                // registered when a class gets its first object.
                this.setAttributeValue(KnownNames.objectClass, SMObjectClass_Impl.this.getClassName());
            }


            @Override
            public String getClassName() {
                return SMObjectClass_Impl.this.className;
            }

            @Override
            public SMObjectClass getSMObjectClass() {
                return SMObjectClass_Impl.this;
            }

            @Override
            public ArrayList<SMField> getAttributesDesc() {
                return SMObjectClass_Impl.this.attributes;
            }

            @Override
            public String getAttributeValue(KnownNames name) {
                return getAttributeValue(name.toString());
            }

            @Override
            public ArrayList<SMObject> getAttributeValueAsObjList(String name) {
                // Null when the object has no such attribute, and an empty list when the attribute
                // exists but no references were built for it.
                SMAttributeValue attrValue = attributeValueMap.get(name);
                if (attrValue == null)
                    return null;

                return attrValue.getValueAsObjList();
            }

            @Override
            public ArrayList<SMObject> getAttributevalueAsObjList(KnownNames name) {
                return getAttributeValueAsObjList(name.toString());
            }

            @Override
            public SMAttributeValue getAttribute(String name) {
                return attributeValueMap.get(name);
            }

            @Override
            public SMAttributeValue getAttribute(KnownNames name) {
                return getAttribute(name.toString());
            }

            @Override
            public ArrayList<SMAttributeValue> getAttributeValueList() {
                return attributeValues;
            }

            @Override
            public ArrayList<SMAttributeValue> getVisibleAttributeValueList() {
                // With hiding off the full live list is returned; otherwise a cached copy that
                // leaves out values whose field is hidden.
                if (PolicyReaderSettings.isHideSomeAttributes() == false)
                    return getAttributeValueList();

                if (visibleAttributeValues == null) {
                    visibleAttributeValues = new ArrayList<SMAttributeValue>();
                    for (SMAttributeValue attrValue : getAttributeValueList()) {
                        if (attrValue.isHidden() == false)
                            visibleAttributeValues.add(attrValue);
                    }
                }

                return visibleAttributeValues;
            }

            @Override
            public HashMap<String, SMAttributeValue> getAttributeValueMap() {
                return attributeValueMap;
            }

            /**
             * Incoming references from other objects' attributes, filled by addRefTo during
             * linking; getRefCount reports its size.
             */
            ArrayList<SMAttributeObjReference> referencesToThisObj = new ArrayList<>();
            HashMap<String, SMAttributeObjReference> attributeObjectReferencesMap = new HashMap<>();

            @Override
            public ArrayList<SMAttributeObjReference> getReferencesToThisObj() {
                return referencesToThisObj;
            }

            @Override
            public HashMap<String, SMAttributeObjReference> getAttributeObjectReferencesMap() {
                return attributeObjectReferencesMap;
            }

            @Override
            public int getRefCount() {
                return referencesToThisObj.size();
            }

            @Override
            public void addRefTo(SMAttributeObjReference newRef) {
                // Self-references are rejected only when Java assertions are enabled.
                assert (newRef.getParentObject() != this);
                referencesToThisObj.add(newRef);
            }

            @Override
            public void setAttributeValue(String name, String value) {
                // The name is registered on the class first so that getAttributeDesc below finds
                // its field; a repeated name keeps its position and only has its value replaced.
                SMObjectClass_Impl.this.addAttributeName(name);
                SMAttributeValue attrValue = attributeValueMap.get(name);
                if (attrValue == null) {
                    SMField field = getSMObjectClass().getAttributeDesc(name);
                    attrValue = new SMAttributeValue_Impl(field);
                    attributeValues.add(attrValue);
                    this.visibleAttributeValues = null;
                    attributeValueMap.put(name, attrValue);
                }
                attrValue.setValue(value);
            }

            @Override
            public void setAttributeValue(KnownNames name, String value) {
                setAttributeValue(name.toString(), value);
            }

            @Override
            public String getAttributeValue(String name) {
                SMAttributeValue attrValue = attributeValueMap.get(name);
                if (attrValue == null)
                    return null;

                return attrValue.getValue();
            }

            @Override
            public String getOid() {
                String key = KnownNames.Oid.toString();
                return getAttributeValue(key);
            }

            @Override
            public void setOid(String oid) {
                setAttributeValue(SMField.KnownNames.Oid.toString(), oid);
            }

            @Override
            public String getName() {
                String key = KnownNames.Name.toString();
                return getAttributeValue(key);
            }

            @Override
            public String getDisplayName() {
                // get the name of the object is possible
                SMAttributeValue attrValue = this.attributeValueMap.get(KnownNames.Name.toString());
                String name = null;
                if (attrValue != null)
                    name = attrValue.getValue();

                // if there wasnt a name found, try the oid
                if ((name == null) || (name.trim().length() == 0)) {
                    // Falls back to "oid:class", e.g. an unnamed Realm with oid x gives "x:Realm";
                    // this path expects the object to carry an Oid attribute.
                    attrValue = this.attributeValueMap.get(KnownNames.Oid.toString());
                    name = attrValue.getValue() + ":" + this.getSMObjectClass().getClassName();
                }

                return name;
            }

            @Override
            public void updateLinks() {
                // Each value links itself; placeholder objects created while resolving are not
                // added to this list, so the iteration is unaffected.
                for (SMAttributeValue attrValue : attributeValues) {
                    attrValue.updateLinks();
                }
            }

            @Override
            public void printInsertStmtValues() throws SQLException {
                String result = "";

                for (int i = 0; i < attributes.size(); i++) {
                    SMField field = attributes.get(i);
                    String fieldName = field.getName();

                    String attrValue = this.getAttributeValue(fieldName);
                    // Walks the class attribute list, so attributes this object lacks print as
                    // "null", and the line ends with a trailing ", ".
                    result += attrValue + ", ";
                }
                System.out.println(result);
            }

            @Override
            public void setInsertStmtValues(PreparedStatement stmt) throws SQLException {
                // Walks the same attribute list as buildInsertStmt, so parameter i+1 matches
                // column i; absent attributes are bound as SQL NULL of VARCHAR type.
                for (int i = 0; i < attributes.size(); i++) {
                    SMField field = attributes.get(i);
                    String fieldName = field.getName();

                    String attrValue = this.getAttributeValue(fieldName);
                    if (logger.isDebugEnabled()) {
                        logger.debug("set " + fieldName + ":" + attrValue);
                    }
                    // JDBC parameter indexes start at 1
                    if (attrValue != null)
                        stmt.setObject(i + 1, attrValue);
                    else {
                        int nullType = java.sql.Types.VARCHAR;
                        stmt.setNull(i + 1, nullType);
                    }
                }
            }

            @Override
            public Element createXML(Document doc) {
                Element objElement = (doc.createElement(SMObjectClass_Impl.this.className));

                // Emits one child per class attribute, including attributes this object never set,
                // whose value is passed as null.
                for (int i = 0; i < attributes.size(); i++) {
                    SMField field = attributes.get(i);
                    String fieldName = field.getName();
                    String attrValue = this.getAttributeValue(fieldName);
                    objElement.appendChild(XMLUtil.createTextNode(doc, fieldName, attrValue));
                }

                return objElement;
            }

            @Override
            public String toString() {
                String result = "";

                for (int i = 0; i < attributes.size(); i++) {
                    SMField field = attributes.get(i);
                    String fieldName = field.getName();
                    String attrValue = this.getAttributeValue(fieldName);
                    // One "name:<tab>value" line per class attribute, with "null" for missing
                    // values.
                    result += fieldName + ":\t" + attrValue + "\n";
                }

                return result;
            }

        }

    }

    /**
     * Store-wide list of every reference built during linking, in the order the links were made.
     */
    ArrayList<SMAttributeObjReference> attributeReferenceList = new ArrayList<>();

}
