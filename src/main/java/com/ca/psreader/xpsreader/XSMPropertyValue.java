/*
 * Declares a typed property value, where PropertyValueType selects which group of accessors holds
 * the data. Each type has a single-value getter and setter and an indexed pair for multi-valued
 * properties, where indexes run from zero up to size(). Generic getValue and setValue calls take
 * an Object and, in XSMPropertyValue_Abstract, forward it to the typed accessor. Object links can
 * be set from either an XSMObject or a reference name.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;

public interface XSMPropertyValue extends XPSItem {

    public abstract XSMObjectProperty getObjectProperty();

    public abstract void setObjectProperty(XSMObjectProperty objectProperty);

    /**
     * In XSMPropertyValue_Abstract, getValue and setValue handle StringValue, IntValue, BoolValue,
     * DateValue and LinkValue. RefLinkValue is handled only by the indexed setValue, and RefValue
     * and UnknownValue by neither.
     */
    enum PropertyValueType { StringValue, IntValue, BoolValue, DateValue, LinkValue, RefLinkValue, 
                                RefValue, UnknownValue }
    
    public abstract PropertyValueType getPropertyValueType();    

    public abstract ArrayList<PropertyValueRef> getPropertyValueRefs();

    /**
     * XSMPropertyValue_Abstract answers this with getPropertyValueRef(0).
     */
    public abstract PropertyValueRef getPropertyValueRef();

    public abstract PropertyValueRef getPropertyValueRef(int i);

    public abstract boolean isMultiValued();

    public abstract boolean isObjLink();
    
    public abstract boolean isRefLink();
        
    /* 
     * Single Value Get 
     */
    
    public abstract Object getValue();

    public abstract void setValue(Object value);    
    
    public abstract String getStrValue();
       
    public abstract void setStrValue(String newStrValue);
    
    public abstract Long getIntValue();
    
    public abstract void setIntValue(Long newIntValue);

    public abstract Boolean getBoolValue();

    public abstract void setBoolValue(Boolean newValue);
    
    public abstract XSMObject getObjLinkValue();    
    
    /**
     * Returns the link as a reference string, as opposed to the resolved XSMObject from
     * getObjLinkValue.
     */
    public abstract String getObjLinkRefValue();    

    public abstract void setObjLinkValue(XSMObject obj);
    
    public abstract void setObjLinkValue(String refName);
    
    public abstract String getRefLinkValue();
    
    public abstract void setRefLinkValue(String value);
        
    /*
     * Multi Valued Get 
     */

    int size();

    Object getValue(int i);

    void setValue(int i, Object value);

    /**
     * Appends a value and returns the PropertyValueRef for the new entry.
     */
    PropertyValueRef addValue(Object value);
    
    String getStrValue(int i);

    Long getIntValue(int i);

    Boolean getBoolValue(int i);

    XSMObject getObjLinkValue(int i);

    String getObjLinkRefValue(int i);

    String getRefLinkValue(int i);

    String getRefLinkRefValue(int i);
    
    void setStrValue(int i, String newStrValue);

    void setIntValue(int i, Long newIntValue);

    void setBoolValue(int i, Boolean newValue);

    void setObjLinkValue(int i, XSMObject obj);
    
    void setObjLinkValue(int i, String refName);
    
    void setRefLinkValue(int i, String value);

    /*
     * Date Values 
     */
    
    Date getDateValue();
    
    void setDateValue(Date dateValue);

    Date getDateValue(int i);

    void setDateValue(int i, Date dateValue);

    ArrayList<Date> getDateValues();

    /**
     * This method is used to update the digest for the Object.
     * 
     * @param md
     *            message digest that is used
     */
    public void updateDigest(MessageDigest md);

    /**
     * Copy object properties from another value
     * 
     * @param other
     */
    public void copyFrom(XSMPropertyValue other);

    /**
     * Takes the two values being compared as arguments rather than comparing against this one.
     */
    void diff(XSMPropertyValue fromValue, XSMPropertyValue toValue);

    /**
     * Updates the Object Link Values.
     */
    void updateLinks();


}
