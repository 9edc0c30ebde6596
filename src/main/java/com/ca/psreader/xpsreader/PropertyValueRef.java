/*
 * Abstract base for one value of an object property, seen through a reference that subclasses fill
 * in with the underlying value, its owning property and an index. Getters here return null and
 * setters do nothing, so a subclass overrides only those that fit the value type it carries.
 * setValue routes a raw Object to the matching typed setter according to getPropertyValueType.
 * Equality and hashing rest on the identity of the underlying value object plus the index.
 */
package com.ca.psreader.xpsreader;

import java.util.Date;

/** presentation abstraction for a property value referenced by one of multiple objects
 * this abstraction supports mapping the property value to its reference type so that multi-object linkage can be properly detected.
 */
public abstract class PropertyValueRef extends XPSItem_Abstract implements XPSItem
{
    /**
     * Compared by reference, not by equals, in both equals and hashCode below.
     */
    public abstract XSMPropertyValue getProperyValue();
    public abstract XSMObjectProperty getObjProperty();
    public abstract int getIndex();

    public String getName()
    {
        return getPropertyValueType().toString();
    }

    public abstract XSMPropertyValue.PropertyValueType getPropertyValueType();

    public boolean isObjLink()
    {
        return false;
    }

    public boolean isRefLink()
    {
        return false;
    }


    public Object getValue()
    {
        return null;
    }
    public String getStrValue()
    {
        return null;
    }
    public Long getIntValue()
    {
        return null;
    }
    public Boolean getBoolValue()
    {
        return null;
    }
    public Date getDateValue()
    {
        return null;
    }
    public XSMObject getObjLinkValue()
    {
        return null;
    }
    public String getObjLinkRefValue()
    {
        return null;
    }
    public String getRefLinkValue()
    {
        return null;
    }
    public String getRefLinkRefValue()
    {
        return null;
    }


    /**
     * Each cast throws ClassCastException when the object does not match the declared type, while
     * null passes every cast unchanged.
     */
    public void setValue(Object value)
    {
        switch (getPropertyValueType())
        {
        case StringValue:
            setStrValue((String)value);
            break;
        case IntValue:
            // An Integer is widened so callers may pass either boxed type, e.g. 5 becomes 5L;
            // anything else must already be a Long.
            if (value instanceof Integer)
                setIntValue((long) ((Integer)value));
            else
                setIntValue((Long)value);
            break;
        case BoolValue:
            setBoolValue((Boolean)value);
            break;
        case DateValue:
            setDateValue((Date)value);
            break;
        // Object links go to setObjLinkValue; setLinkValue, which takes a reference id string, is
        // never reached from here.
        case LinkValue:
            setObjLinkValue((XSMObject)value);
            break;
        // Value types without a case are silently ignored.
        default:
            break;
        }
    }

    public void setStrValue(String value) {}
    public void setIntValue(Long value) {}
    public void setBoolValue(Boolean value) {}
    public void setDateValue(Date value) {}
    public void setObjLinkValue(XSMObject value) {}
    public void setLinkValue(String refId) {}

    /**
     * call to update the context's libLinks or refLinks
     */
    public void updateLinks(){}


    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof PropertyValueRef))
            return false;

        PropertyValueRef other = (PropertyValueRef)o;

        // two ValueRefs are equal if and only if they have the same underlying property and index
        if (this.getProperyValue() != other.getProperyValue())
            return false;

        if (this.getIndex() != other.getIndex())
            return false;

        return true;
    }



    @Override
    public int hashCode()
    {
        // Uses the identity hash to match the reference comparison in equals, so equal refs always
        // hash alike.
        return 31 * System.identityHashCode(this.getProperyValue()) + this.getIndex();
    }

    @Override
    public String toString()
    {
        // With the base getValue this yields "null" unless a subclass overrides it.
        Object value = this.getValue();
        if (value != null)
        {
            return value.toString();
        }

        return "null";
    }

}
