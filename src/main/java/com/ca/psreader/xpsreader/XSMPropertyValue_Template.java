/*
 * Holds one property's values as an ordered list of typed value refs, each an inner-class object
 * that knows its position and its owning property. Values come in through typed setters, through
 * text parsed by the property's type, or by copying from another property value, where refs of the
 * same type carry over directly and others pass through their string form. The diff methods clear
 * this property and rebuild it from two others, marking each value added, deleted or normal, then
 * mark the whole property changed if any value was added or deleted. The helpers put, containsKey
 * and remove keep per-key queues so duplicate values are matched one at a time.
 */
package com.ca.psreader.xpsreader;

import com.ca.psreader.util.Utils;
import difflib.DiffRow;
import difflib.DiffRowGenerator;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public abstract class XSMPropertyValue_Template<T> extends XSMPropertyValue_Abstract implements XSMPropertyValue{
	HashMap<T, ArrayList<PropertyValueRefImpl>> valueLookup = new HashMap<T, ArrayList<PropertyValueRefImpl>>();
	/**
	 * Ordered values of this property. The casts to PropertyValueRefImpl elsewhere assume each
	 * entry is that inner type, as addTValue and setTValue build them. getPropertyValueRefs
	 * returns this same list, so changes a caller makes to it show up here.
	 */
	ArrayList<PropertyValueRef> values = new ArrayList<PropertyValueRef>();
	/**
	 * This markup and the suffix below wrap the changed parts of rows produced in X2diff;
	 * removePadding strips all three before the text is parsed back into values.
	 */
	String oldInlinePrefix = "<span class=\"editOldInline\">";
	String newInlinePrefix = "<span class=\"editNewInline\">";
	String suffix = "</span>";
	
	@Override
	public ArrayList<PropertyValueRef> getPropertyValueRefs() {
		return values;
	}

	@Override
	public boolean isMultiValued() {
		// Two or more values count as multi-valued; zero or one does not.
		if(values.size() > 1){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public PropertyValueRef getPropertyValueRef() {
		return getPropertyValueRef(0);
	}

	@Override
	public PropertyValueRef getPropertyValueRef(int i) {
		// Gives null for an empty list or an i past the end, so callers get null rather than an
		// exception for those cases.
		return (values.size() > 0  && i < values.size()) ? values.get(i) : null;
	}
	protected PropertyValueRefImpl getPropertyValueRefImpl(int i) {
		return (PropertyValueRefImpl) ((values.size() > 0  && i < values.size()) ? values.get(i) : null);
	}

	@Override
	public Object getValue() {
		// Gives null when there are no values; otherwise the first value, as with
		// getPropertyValueRef().
		return (values.size() > 0) ? getPropertyValueRefImpl(0).getTValue() :null;
	}
	
	public T getTValue() {
		return (values.size() > 0) ? getPropertyValueRefImpl(0).getTValue() :null;
	}

	protected  abstract PropertyValueRefImpl buildPropertyValueRef();
	
	@Override
	public void clearValues() {
		values.clear();
	}
	public void setTValue(T val){
		// Clearing first makes values.size() zero, so the single replacement value always gets
		// index 0.
		values.clear();
		PropertyValueRefImpl pvrImpl = buildPropertyValueRef();
		pvrImpl.init(val, values.size());
		values.add(pvrImpl);
	}
	
	@Override
	public int size(){
		return values.size();
	}

	ArrayList<T> getTValuesAsArray(){
		ArrayList<T> arr = new ArrayList<T>();
		for(PropertyValueRef pvRef: values){
			PropertyValueRefImpl pvrImpl = (PropertyValueRefImpl) pvRef; 
			arr.add(pvrImpl.getTValue());
		}
		return arr;
	}
	public PropertyValueRefImpl addTValue(T val){
		PropertyValueRefImpl pvrImpl = buildPropertyValueRef();
		// The index is the size before the add, so successive adds number their refs 0, 1, 2 in
		// list order.
		pvrImpl.init(val, values.size());
		values.add(pvrImpl);
		return pvrImpl;
	}

	@Override
	public Object getValue(int i) {
		// Unlike getValue(), an out-of-range i makes getPropertyValueRefImpl return null, so this
		// throws NullPointerException.
		return getPropertyValueRefImpl(i).getTValue();
	}
	
	public T getTValue(int i) {
		return getPropertyValueRefImpl(i).getTValue();
	}

	public void setTValue(int i, T val) {
		// Changes the value in place, keeping the ref's index and marks; an out-of-range i throws
		// NullPointerException.
		PropertyValueRefImpl pvRefImpl = getPropertyValueRefImpl(i);
		pvRefImpl.setTValue(val);
	}

	@Override
	public PropertyValueRef addValue(Object val) {
		// The cast to T is unchecked because of erasure, so a mismatched object is stored as-is
		// and only fails where it is later read as T.
		return addTValue((T) val);
	}

	protected PropertyValueRef addValue(PropertyValueRef oValRef) {
		// A source of the same type keeps its typed value; any other type is turned into text and
		// reparsed, for example IntValue 42 into a StringValue property becomes "42".
		if(oValRef.getPropertyValueType() == getPropertyValueType()){
			PropertyValueRefImpl rawPropVal = (PropertyValueRefImpl) oValRef;
			// The static type PropertyValueRefImpl makes this call the overload below, not this
			// method again.
			return addValue(rawPropVal);
		}else{
			return addValueFromString(oValRef.getValue().toString());
		}
	}

	protected PropertyValueRef addValue(PropertyValueRefImpl valueRef) {
		switch(getPropertyValueType()){
		case LinkValue:
			return addTValue(valueRef.getTValue());
		case RefLinkValue:
			// A ref id is only meaningful inside the store that issued it. When the stores match,
			// the id is reused; otherwise the ref link is registered in this store and the new id
			// is stored.
			if(getPolicyStore_Impl() == valueRef.getPolicyStore_Impl()){
				return addTValue(valueRef.getTValue());
			}else{
				String refId = getPolicyStore_Impl().addReference(valueRef.getRefLinkValue());
				return addTValue((T) refId);
			}
		default:
			return addTValue(valueRef.getTValue());
		}
	}

	/**
	 * Parses by this property's type. parseLong throws on non-numeric text, and parseBoolean yields
	 * false for anything but "true" in any case. Date.parse throws IllegalArgumentException on
	 * text it cannot read. RefLinkValue text is registered in the policy store and its id stored.
	 */
	public PropertyValueRef addValueFromString(String val) {
		switch(getPropertyValueType()){
		case StringValue:
			return addValue(val);
		case IntValue:
			return addValue(Long.parseLong(val));
		case BoolValue:
			return addValue(Boolean.parseBoolean(val));
		case DateValue:
			return addValue(new Date(Date.parse(val)));
		case LinkValue:
			return addValue(val);
		case RefLinkValue:
			String refId = getPolicyStore_Impl().addReference(val);
			return addValue(refId);
		case RefValue:
			return addValue(val);
		default:
			throw new RuntimeException("Unknown type : "+ getPropertyValueType());
		}
	}

	@Override
	public void markAsDeleted() {
		for(PropertyValueRef pvref : this.getPropertyValueRefs()){
			pvref.markAsDeleted();
		}
		// Each value ref is marked before the property itself.
		super.markAsDeleted();
	}
	
	@Override
	public void copyFrom(XSMPropertyValue o) {
		// Existing values are dropped, and every copied value is marked added rather than normal.
		clearValues();
		for(PropertyValueRef oValRef : o.getPropertyValueRefs()){
			PropertyValueRef pvrImpl = addValue(oValRef);
			pvrImpl.markAsAdded();
		}
	}

	/**
	 * Non-static inner class, so each ref is bound to the property that built it. The constructor
	 * takes the policy store that property has at construction time.
	 */
	abstract class PropertyValueRefImpl extends PropertyValueRef{

		public  PropertyValueRefImpl(){
			super();
			setPolicyStore(XSMPropertyValue_Template.this.getPolicyStore());
		} 
		@Override
		public XSMPropertyValue getProperyValue() {
			return XSMPropertyValue_Template.this;
		}

		@Override
		public XSMObjectProperty getObjProperty() {
			return XSMPropertyValue_Template.this.getObjectProperty();
		}
		
		T value = null;
		int index = 0;
		@Override
		public int getIndex() {
			return index;
		}
		public void setIndex(int index){
			this.index = index;
		}

		/**
		 * Sets value and index together; addTValue and setTValue call this right after
		 * buildPropertyValueRef.
		 */
		public void init(T val, int index){
			value = val;
			this.index = index;
		}
		@Override
		public Object getValue() {
			return value;
		}

		public T getTValue() {
			return value;
		}
		public void setTValue(T value) {
			this.value = value;
		}
	}

	/**
	 * Feeds the values to the digest in sorted order, so the order they were stored in does not
	 * change the result. Each value goes in with its byte length first, so ["ab","c"] and
	 * ["a","bc"] give different digests.
	 */
	static void updateDigestSorted(MessageDigest md, List<String> values) {
		// Sorts the caller's list in place.
		Collections.sort(values);
		for (String value : values) {
			byte[] bytes = value.getBytes();
			// ByteBuffer writes the 4-byte length big-endian; getBytes uses the platform default
			// charset.
			md.update(ByteBuffer.allocate(4).putInt(bytes.length).array());
			md.update(bytes);
		}
	}

	/**
	 * Key used to match values across the two sides. RefLinkValue uses the ref link string and
	 * LinkValue uses the linked object's own diff key, or the link's xid when no object has it. Any
	 * other value uses its toString, or null when the value is null.
	 */
	String getDiffKey(PropertyValueRef pvRef){
		PropertyValueRefImpl rawPropVal = (PropertyValueRefImpl) pvRef;
		if(rawPropVal.getPropertyValueType() == PropertyValueType.RefLinkValue){
			return rawPropVal.getRefLinkValue();
		}else if(rawPropVal.getPropertyValueType() == PropertyValueType.LinkValue){
			XSMObject obj = rawPropVal.getObjLinkValue();
			return obj != null ? obj.getDiffKey() : rawPropVal.getObjLinkRefValue();
		}else{
			Object val = rawPropVal.getValue();
			if(val == null) return null;
			return rawPropVal.getTValue().toString();
		}
	}
	
	/**
	 * Refs with the same key queue up in their arrival order; a null key is a normal HashMap key
	 * here.
	 */
	void put(HashMap<String, ArrayList<PropertyValueRef>> map, PropertyValueRef pvRef){
		String key = getDiffKey(pvRef);
		ArrayList<PropertyValueRef> arr = map.get(key);
		if(arr == null){
			arr = new ArrayList();
			map.put(key, arr);
		}
		arr.add(pvRef);
	}

	/**
	 * Counts a key as present only while its queue still has entries. remove leaves emptied lists
	 * in the map, so HashMap.containsKey alone would give the wrong answer.
	 */
	boolean containsKey(HashMap<String, ArrayList<PropertyValueRef>> map, String key){
		ArrayList<PropertyValueRef> arr = map.get(key);
		if(arr == null || arr.size() <=0 ) return false;
		return true;
	}
	/**
	 * Takes the oldest queued ref for the key, or null when none is left.
	 */
	PropertyValueRef remove(HashMap<String, ArrayList<PropertyValueRef>> map, String key){
		ArrayList<PropertyValueRef> arr = map.get(key);
		if(arr == null || arr.size() <=0 ) return null;
		return  arr.remove(0);
	}
	/**
	 * Walks both lists with two cursors, matching refs by diff key. Trace from [a,b] to [b,a]: a
	 * and b differ but each is pending on the other side, so a is kept normal and one a is
	 * consumed from both maps. Next, b meets b and is kept normal. The to-side a is then skipped
	 * because its queue is empty, so the result is [a,b] with no change marked.
	 */
	@Override
	public void diff(XSMPropertyValue fromXSMPropertyValue, XSMPropertyValue toXSMPropertyValue) {
		//If the matching key is String version is used to figure out whether both are same value or not
		clearValues();

		/*
		 * Step 1: Build a id->propertyRef to figure out what ids are present
		 */
		ArrayList<PropertyValueRef> fromList = new ArrayList<PropertyValueRef>();
		fromList.addAll(fromXSMPropertyValue.getPropertyValueRefs());

		ArrayList<PropertyValueRef> toList = new ArrayList<PropertyValueRef>();
		toList.addAll(toXSMPropertyValue.getPropertyValueRefs());

		HashMap<String,ArrayList<PropertyValueRef>> toMap = new HashMap<String,ArrayList<PropertyValueRef>>();
		for (PropertyValueRef pvRef : toList){
			put(toMap, pvRef);
		}

		HashMap<String,ArrayList<PropertyValueRef>> fromMap = new HashMap<String,ArrayList<PropertyValueRef>>();
		for (PropertyValueRef pvRef : fromList){
			put(fromMap, pvRef);
		}

		boolean changed = false;
		int fromIndex = 0;
		int toIndex = 0;
		while(true){
			PropertyValueRef fromRef = null;
			PropertyValueRef toRef = null;

			// Skips from entries whose key queue is already empty, meaning they were matched
			// earlier out of order; stops at the end of the list with fromRef null.
			while (fromRef == null){
				if(fromIndex < fromList.size()){
					fromRef = fromList.get(fromIndex);
					String fromkey = getDiffKey(fromRef);
					if(!containsKey(fromMap, fromkey)){
						fromRef = null;
						fromIndex++;
					}
				}else{
					break;
				}
			}

			// Same skipping for the to side, so a to entry consumed by the reorder branch is not
			// added a second time.
			while (toRef == null){
				if(toIndex < toList.size()){
					toRef = toList.get(toIndex);
					String tokey = getDiffKey(toRef);
					if(!containsKey(toMap, tokey)){
						toRef = null;
						toIndex++;
					}
				}else{
					//No more items on toValRef
					break;
				}
			}
			// Both sides are exhausted, or both lists were empty from the start.
			if(fromRef == null && toRef == null){
				//done ... could be both are empty
				break;
			}else if(fromRef == null){
				PropertyValueRef newValToRef = addValue(toRef);
				newValToRef.markAsAdded();
				remove(toMap, getDiffKey(toRef));
				toIndex++;
				changed = true;
			}else if(toRef == null){
				PropertyValueRef newValFromRef = addValue(fromRef);
				newValFromRef.markAsDeleted();
				remove(fromMap, getDiffKey(fromRef));
				fromIndex++;
				changed = true;
			}else{
				String fromkey = getDiffKey(fromRef);
				String tokey = getDiffKey(toRef);
				// Same key at both cursors: the to-side ref is kept as normal and both cursors
				// advance.
				if(Utils.equalsWithNull(fromkey, tokey)){
					PropertyValueRef newValToRef = addValue(toRef);
					newValToRef.markASNormal();
					remove(fromMap, fromkey);
					remove(toMap, tokey);
					fromIndex++;
					toIndex++;
				}else if (!containsKey(toMap, fromkey)){
					PropertyValueRef newValFromRef = addValue(fromRef);
					newValFromRef.markAsDeleted();
					remove(fromMap, fromkey);
					fromIndex++;
					changed = true;
				}else if(!containsKey(fromMap, tokey)){
					PropertyValueRef newValToRef = addValue(toRef);
					newValToRef.markAsAdded();
					remove(toMap, tokey);
					toIndex++;
					changed = true;
				}else{
					//some sorting changed, but other than that everything same
					PropertyValueRef newValFromRef = addValue(fromRef);
					newValFromRef.markASNormal();
					remove(fromMap, fromkey);
					remove(toMap, fromkey);
					fromIndex++;
				}
			}
		}
		// A pure reordering leaves changed false, so the property is not marked changed.
		if(changed){
			markAsChanged();
		}
	}

	/**
	 * Compares by cursors like diff, but the maps keep a single ref per key, and the reorder
	 * branch removes the matched entry from toList instead of skipping it by key.
	 */
	public void XXdiff(XSMPropertyValue fromXSMPropertyValue, XSMPropertyValue toXSMPropertyValue) {
		//If the matching key is String version is used to figure out whether both are same value or not
		clearValues();

		/*
		 * Step 1: Build a id->propertyRef to figure out what ids are present
		 */
		ArrayList<PropertyValueRef> fromList = new ArrayList<PropertyValueRef>();
		fromList.addAll(fromXSMPropertyValue.getPropertyValueRefs());

		ArrayList<PropertyValueRef> toList = new ArrayList<PropertyValueRef>();
		toList.addAll(toXSMPropertyValue.getPropertyValueRefs());

		HashMap<String,PropertyValueRef> toMap = new HashMap<String,PropertyValueRef>();
		for (PropertyValueRef pvRef : toList){
			// When two refs share a key, the later one replaces the earlier in the map and a
			// message is printed to standard output.
			PropertyValueRef old = toMap.put(getDiffKey(pvRef), pvRef);
			if(old!= null){
				System.out.println("We seem to have two objects with same key "+ getDiffKey(old) 
				+ "from XID: "+ old.getObjLinkRefValue() +" and " + pvRef.getObjLinkRefValue());
			}
		}

		HashMap<String,PropertyValueRef> fromMap = new HashMap<String,PropertyValueRef>();
		for (PropertyValueRef pvRef : fromList){
			PropertyValueRef old = fromMap.put(getDiffKey(pvRef), pvRef);
			if(old!= null){
				System.out.println("We seem to have two objects with same key "+ getDiffKey(old) 
				+ "from XID: "+ old.getObjLinkRefValue() +" and " + pvRef.getObjLinkRefValue());
			}
		}

		boolean changed = false;
		int fromIndex = 0;
		int toIndex = 0;
		while(true){
			PropertyValueRef fromRef = null;
			PropertyValueRef toRef = null;
			if(fromIndex < fromList.size()){
				fromRef = fromList.get(fromIndex);
			}
			if(toIndex < toList.size()){
				toRef = toList.get(toIndex);
			}
			if(fromRef == null && toRef == null){
				//done ... could be both are empty
				break;
			}else if(fromRef == null){
				PropertyValueRef newValToRef = addValue(toRef);
				newValToRef.markAsAdded();
				toIndex++;
				changed = true;
			}else if(toRef == null){
				PropertyValueRef newValFromRef = addValue(fromRef);
				newValFromRef.markAsDeleted();
				fromIndex++;
				changed = true;
			}else{
				String fromkey = getDiffKey(fromRef);
				String tokey = getDiffKey(toRef);
				if(Utils.equalsWithNull(fromkey, tokey)){
					PropertyValueRef newValToRef = addValue(toRef);
					newValToRef.markASNormal();
					fromMap.remove(fromkey);
					toMap.remove(tokey);
					fromIndex++;
					toIndex++;
				}else if (!toMap.containsKey(fromkey)){
					PropertyValueRef newValFromRef = addValue(fromRef);
					newValFromRef.markAsDeleted();
					toMap.remove(fromkey);
					fromIndex++;
					changed = true;
				}else if(!fromMap.containsKey(tokey)){
					PropertyValueRef newValToRef = addValue(toRef);
					newValToRef.markAsAdded();
					fromMap.remove(tokey);
					toIndex++;
					changed = true;
				}else{
					//some sorting changed, but other than that everything same
					PropertyValueRef newValFromRef = addValue(fromRef);
					newValFromRef.markASNormal();
					PropertyValueRef oldToRef = toMap.remove(fromkey);
					// Removing from toList shifts the later entries down, so toIndex now points at
					// what followed the removed entry.
					toList.remove(oldToRef);
					fromIndex++;
				}
			}
		}
		if(changed){
			markAsChanged();
		}
	}

	/**
	 * Ignores order. Each from value looks up its key among the to values: with no match it is
	 * added as deleted, and with a match the to ref is kept as normal. Any to values left over are
	 * added last in HashMap iteration order, not in their list order.
	 */
	public void Xdiff(XSMPropertyValue fromXSMPropertyValue, XSMPropertyValue toXSMPropertyValue) {
		//If the matching key is String version is used to figure out whether both are same value or not
		clearValues();
		ArrayList<PropertyValueRef> fromRefs = fromXSMPropertyValue.getPropertyValueRefs();
		ArrayList<PropertyValueRef> toRefs = toXSMPropertyValue.getPropertyValueRefs();

		HashMap<String,PropertyValueRef> map = new HashMap<String,PropertyValueRef>();
		for (PropertyValueRef pvRef : toRefs){
			// Duplicate keys on the to side keep only the last ref, so the earlier ones never take
			// part.
			PropertyValueRef old = map.put(getDiffKey(pvRef), pvRef);
			if(old!= null){
				System.out.println("We seem to have two objects with same key "+ getDiffKey(old) 
				+ "from XID: "+ old.getObjLinkRefValue() +" and " + pvRef.getObjLinkRefValue());
			}
		}
		boolean changed = false;
		for (PropertyValueRef fromRef  : fromRefs){
			PropertyValueRefImpl fVRI = (PropertyValueRefImpl) fromRef;
			PropertyValueRef toRef = map.remove(getDiffKey(fromRef));
			if(toRef == null){
				PropertyValueRef newRef = addValue(fromRef);
				newRef.markAsDeleted();
				changed = true;
			}else{
				PropertyValueRef newRef = addValue(toRef);
				newRef.markASNormal();
			}
		}
		for(PropertyValueRef toRef : map.values()){
			PropertyValueRef newRef = addValue(toRef);
			newRef.markAsAdded();
			changed = true;
		}
		if(changed){
			markAsChanged();
		}
	}	


	String removePadding(String line){
		// Removes the inline diff markers so the text can be parsed back by addValueFromString.
		line = line.replace(oldInlinePrefix, ""); line = line.replace(newInlinePrefix, ""); line = line.replace(suffix, ""); return line;
	}
	@Override
	public String toString(){
		// One value gives "x"; two give "[x, y]"; object links get "(link) " in front.
		String str = "";
		for(PropertyValueRef val : values){
			if(str.length() > 0) str+= ", ";
			str+= val;
		}
		if(values.size() > 1) str = "["+str+"]";

		if(isObjLink()) str = "(link) " + str;
		return str;

	}
	/**
	 * Compares the values as lines of text with the difflib row generator: RefLinkValue refs use
	 * their ref link and others use toString. Each row is then parsed back by the property's type,
	 * so values are rebuilt from text rather than copied from the source refs.
	 */
	public void X2diff(XSMPropertyValue fromXSMPropertyValue, XSMPropertyValue toXSMPropertyValue) {
		//If the matching key is String version is used to figure out whether both are same value or not
		clearValues();
		ArrayList<PropertyValueRef> fromRefs = fromXSMPropertyValue.getPropertyValueRefs();
		ArrayList<PropertyValueRef> toRefs = toXSMPropertyValue.getPropertyValueRefs();

		ArrayList<String> fromRefString = new ArrayList<String>();
		for (PropertyValueRef  fromRef : fromRefs){
			PropertyValueRefImpl fVRI = (PropertyValueRefImpl) fromRef;
			if(fVRI.getPropertyValueType() == PropertyValueType.RefLinkValue){
				fromRefString.add(fVRI.getRefLinkValue());
			}else{
				fromRefString.add(fVRI.getTValue().toString());
			}
		}

		ArrayList<String> toRefString = new ArrayList<String>();
		for(PropertyValueRef toRef : toRefs){
			PropertyValueRefImpl toVRI = (PropertyValueRefImpl) toRef;
			if(toVRI.getPropertyValueType() == PropertyValueType.RefLinkValue){
				toRefString.add(toVRI.getRefLinkValue());
			}else{
				toRefString.add(toVRI.getTValue().toString());
			}
		}

		DiffRowGenerator.Builder diffBuilder = new DiffRowGenerator.Builder();
		// Inline diffs wrap the changed parts of CHANGE rows in the span markup that removePadding
		// later strips.
		diffBuilder.showInlineDiffs(true);

		DiffRowGenerator diffGenerator = diffBuilder.build();
		List<DiffRow> rows = diffGenerator.generateDiffRows(fromRefString, toRefString);

		boolean changed = false;
		for(DiffRow row : rows){
			PropertyValueRef vRef = null;
			switch(row.getTag()){
			case INSERT:
				// The text is parsed by the property type, for example IntValue "7" becomes Long
				// 7, and date text goes through Date.parse.
				vRef = addValueFromString(removePadding(row.getNewLine()));
				vRef.markAsAdded();
				changed = true;
				break;
			case DELETE:
				vRef = addValueFromString(removePadding(row.getOldLine()));
				vRef.markAsDeleted();
				changed = true;
				break;
			case CHANGE:
				// One CHANGE row yields two values: the old text marked deleted, then the new text
				// marked added.
				vRef = addValueFromString(removePadding(row.getOldLine()));
				vRef.markAsDeleted();
				vRef = addValueFromString(removePadding(row.getNewLine()));
				vRef.markAsAdded();
				changed = true;
				break;
			case EQUAL:
				// EQUAL rows take the old-side text, since both sides match.
				vRef = addValueFromString(removePadding(row.getOldLine()));
				vRef.markASNormal();
				break;
			}
		}
		if(changed){
			markAsChanged();
		}
	}
}
