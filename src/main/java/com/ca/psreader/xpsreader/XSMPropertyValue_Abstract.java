/*
 * Gives property values a base in which every typed getter returns null and every typed setter
 * does nothing, so a subclass overrides only the accessors for the type it stores. The untyped
 * getValue and setValue switch on getPropertyValueType and forward to the matching typed accessor,
 * which is how callers of the generic interface reach those overrides. toString builds on this.
 * For a multi-valued property it joins the non-null entries with commas; otherwise it prints the
 * single value, or an empty string. Subclasses must supply isMultiValued, size,
 * getPropertyValueType, the PropertyValueRef accessors and clearValues.
 */
package com.ca.psreader.xpsreader;

import com.ca.psreader.altreader.PolicyReaderSettings;

import java.util.ArrayList;
import java.util.Date;

abstract class XSMPropertyValue_Abstract extends XPSItem_Abstract implements XPSItem, XSMPropertyValue {

    /**
     * Starts null and changes only through setObjectProperty.
     */
    XSMObjectProperty objectPropery = null; 

    @Override
    public XSMObjectProperty getObjectProperty() {
        return objectPropery;
    }
    
    @Override
    public void setObjectProperty(XSMObjectProperty objectProperty) {
        this.objectPropery = objectProperty;
    }

    @Override
    public boolean isObjLink() {
        return false;
    }
    
    @Override
    public boolean isRefLink() {
        return false;
    }

    @Override
    public abstract boolean isMultiValued();

    @Override
    public abstract int size();

    @Override
    public abstract PropertyValueType getPropertyValueType();

    @Override
    public String getName() {
        // Uses the enum constant name, for example "IntValue" for an integer value.
        return getPropertyValueType().toString();
    }

    @Override
    public Object getValue() {
        // RefLinkValue, RefValue and UnknownValue fall to the default and yield null, even when a
        // subclass overrides getRefLinkValue.
        switch (getPropertyValueType()) {
            case StringValue: 
                return getStrValue();
            case IntValue:
                return getIntValue();
            case DateValue:        
                return getDateValue();
            case BoolValue:
                return getBoolValue();
            case LinkValue: 
                return getObjLinkValue();        
            default:
                break;
        }
        return null;
    }
    
    @Override
    public Object getValue(int i) {
        switch (getPropertyValueType()) {
            case StringValue: 
                return getStrValue(i);
            case IntValue:
                return getIntValue(i);
            case BoolValue:
                return getBoolValue(i);
            case DateValue:                
                return getDateValue(i);
            case LinkValue: 
                return getObjLinkValue(i);
            default:
                break;
        }
        return null;
    }

    @Override
    public void setValue(Object value) {
        // Each branch casts the argument to the type's Java class. A value of the wrong class
        // throws ClassCastException, while null passes through to the typed setter.
        switch (getPropertyValueType()) {
            case StringValue: 
                setStrValue((String)value);
                break;
            case IntValue:
                // Widens an Integer, so 5 becomes 5L. Without this step, casting an Integer to
                // Long would throw. Other numeric classes such as Short still go to the Long cast.
                if ( value instanceof Integer) {
                    Long v = (long) ((Integer)value).intValue();
                    setIntValue(v);
                } else
                    setIntValue((Long)value);
                break;
            case BoolValue:
                setBoolValue((Boolean)value);
                break;
            case DateValue:
                setDateValue((Date)value);
                break;
            // Only an XSMObject is accepted here; a reference name must go through
            // setObjLinkValue(String).
            case LinkValue: 
                setObjLinkValue((XSMObject)value);
                break;
            default:
                break;
        }
    }

    @Override
    public void setValue(int i, Object value) {
        switch (getPropertyValueType()) {
            case StringValue: 
                setStrValue(i, (String)value);
                break;
            case IntValue:
                if ( value instanceof Integer) {
                    Long v = (long) ((Integer)value).intValue();
                    setIntValue(i, v);
                } else
                    setIntValue(i, (Long)value);
                break;
            case BoolValue:
                setBoolValue(i, (Boolean)value);
                break;
            case DateValue:
                setDateValue(i, (Date)value);
                break;
            case LinkValue: 
                setObjLinkValue( i, (XSMObject)value);
                break;
            // Only the indexed form handles RefLinkValue; setValue(Object) ignores that type.
            case RefLinkValue: 
                setRefLinkValue( i, (String)value);
                break;
            default:
                break;
        }
    }

    @Override
    public String getStrValue() {
        return null;
    }

    @Override
    public Long getIntValue() {
        return null;
    }

    @Override
    public Boolean getBoolValue() {
        return null;
    }

    @Override
    public XSMObject getObjLinkValue() {
        return null;
    }
    
    @Override
    public String getObjLinkRefValue() {
        return null;
    }

    @Override
    public String getRefLinkValue() {
        return null;
    }

    @Override
    public void setObjLinkValue(XSMObject obj) {
    }
    
    @Override
    public void setObjLinkValue(String refName) {
    }
    
    @Override
    public void setRefLinkValue(String value) {
    }

    @Override
    public abstract ArrayList<PropertyValueRef> getPropertyValueRefs();

    @Override
    public PropertyValueRef getPropertyValueRef() {
        // Treats the single value as entry 0; what happens on an empty value depends on the
        // subclass.
        return getPropertyValueRef(0);
    }

    @Override
    public abstract PropertyValueRef getPropertyValueRef(int i);
    
    @Override
    public String getStrValue(int i) {
        return null;
    }

    @Override
    public Long getIntValue(int i) {
        return null;
    }

    @Override
    public Boolean getBoolValue(int i) {
        return null;
    }

    @Override
    public XSMObject getObjLinkValue(int i) {
        return null;
    }
    
    @Override
    public String getObjLinkRefValue(int i) {
        return null;
    }

    @Override
    public String getRefLinkValue(int i) {
        return null;
    }
    @Override
    public String getRefLinkRefValue(int i) {
        return null;
    }
    
    @Override
    public void setStrValue(String newStrValue) {
    }


    @Override
    public void setIntValue(Long newIntValue) {
    }

    @Override
    public void setBoolValue(Boolean newBoolValue) {
    }
    
    public void setLinkValue(String newLinkValue) {
    }

    @Override
    public void setStrValue(int i, String newStrValue) {
    }


    @Override
    public void setIntValue(int i, Long newIntValue) {
    }

    @Override
    public void setBoolValue(int i, Boolean newBoolValue) {
    }

    @Override
    public void setObjLinkValue(int i, XSMObject obj) {
    }
    
    @Override
    public void setObjLinkValue(int i, String refName) {
    }

    @Override
    public void setRefLinkValue(int i, String value) {
    }

    // Date values
    
    @Override
    public Date getDateValue() {
        return null;
    }

    @Override
    public void setDateValue(Date dateValue) {

    }

    @Override
    public Date getDateValue(int i) {
        return null;
    }

    @Override
    public void setDateValue(int i, Date dateValue) {
    }
    
    @Override
    public ArrayList<Date> getDateValues() {
        return null;
    }
    
    /**
     * Subclasses decide what clearing their stored values means.
     */
    public abstract void clearValues();
    
    /**
     * Does nothing by default; subclasses that hold links can override it.
     */
    @Override
    public void updateLinks() {
    }
    
    public Object getValueForToString(int i) {
        Object obj = null;
        
        // Takes the first branch only when a subclass reports isObjLink as true and
        // PolicyReaderSettings.isMapOidToName() is on. Otherwise it goes through the generic
        // getValue switch.
        if (isObjLink() && PolicyReaderSettings.isMapOidToName() )
            obj = getObjLinkValue(i);
        else 
            obj = getValue(i);
        
        return obj;
    }

    public Object getValueForToString() {
        Object obj = null;
        
        if (isObjLink() && PolicyReaderSettings.isMapOidToName() )
            obj = getObjLinkValue();
        else 
            obj = getValue();
        
        return obj;
    }
    
    @Override
    public String toString() {
        // Iterates all size() entries, skipping nulls. For example, entries "a", null, "b" give
        // "a, b".
        if (isMultiValued()) {
            String newValue = "";
            for (int i = 0; i < size(); i++ ) {

                Object obj;
                
                obj = getValueForToString(i);
                
                if (obj == null)
                    continue;
                
                // The separator is chosen by the text built so far, so an entry that prints as
                // empty is treated as absent. For example, "" then "b" gives "b".
                if (newValue.length() == 0)
                    newValue = obj.toString();
                else
                    newValue += ", " + obj.toString();
            }
            return newValue;
        } else {
            Object obj = getValueForToString();
            if (obj != null) 
                return obj.toString();
        }
        // Reached only when a single value is null.
        return "";
    }


}
