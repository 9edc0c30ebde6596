/*
 * A property value whose entries are xid strings linking to other objects in the policy store.
 * Each reference resolves its xid to an object lazily and caches it. updateLinks remaps xids
 * through the store's diff xid map, resolves each one, and substitutes an error-reference object
 * when the target is missing. It then registers each reference as a back-link on its target.
 * Digests use the targets' diff keys, so links to matching objects hash alike.
 */
package com.ca.psreader.xpsreader;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;

public class XSMObjLinkPropertyValue extends XSMPropertyValue_Template<String> implements XSMPropertyValue {
	public class ObjLinkPropertyValueRefImpl extends PropertyValueRefImpl {
		/**
		 * Cached target object; null means it has not been resolved yet or was cleared by
		 * setLinkValue.
		 */
		XSMObject refObject = null;

		public ObjLinkPropertyValueRefImpl() {
			super();
		}
		@Override
		public PropertyValueType getPropertyValueType() {
			return PropertyValueType.LinkValue;
		}

		@Override
		public boolean isObjLink() {
			return true;
		}

		/**
		 * Looks up the object store by xid on first call. When the lookup finds nothing, the
		 * result is null and the next call tries again.
		 */
		@Override
		public XSMObject getObjLinkValue() {
			if (refObject == null) {
				String xid = value;
				refObject = getPolicyStore().getObjStore().get(xid);
			}
			return refObject;
		}

		@Override
		public String getObjLinkRefValue() {
			return value;
		}

		/**
		 * Sets the cache and the xid together, so no lookup is needed afterwards; value must not
		 * be null.
		 */
		@Override
		public void setObjLinkValue(XSMObject value) {
			refObject = value;
			String xid = value.getXid();
			setTValue(xid);
		}

		/**
		 * The cache is cleared because the new xid may name a different object.
		 */
		@Override
		public void setLinkValue(String value) {
			setTValue(value);
			refObject = null;
		}
		
		@Override
		public void updateLinks() {

			String xid = value;

			// The store must return a non-null xid here; an unchanged xid means no remapping
			// applies.
			String newXid = getPolicyStore_Impl().getDiffXidMapValue(xid);

			if (!newXid.equals(xid)) {
				value = newXid;
				xid = value;
			}

			refObject = getPolicyStore().getObjStore().get(xid);

			// A missing target is replaced by an error-reference object made by the store, so
			// refObject is never null at the back-link registration below.
			if (refObject == null) {
				System.out.println("We have xid reference link to an object that does not exist : "+ xid);
				
				SMPolicyStore_XPSImpl xpsStore = getPolicyStore_Impl();
				refObject = xpsStore.addErrorReference(xid);
				
			} else {
				// A "ReferenceError" class target means an earlier link already reported this missing xid.
				if (refObject.getClassName().equals("ReferenceError")) {
					System.out.println("We have (an additional) xid reference link to an object that does not exist: "+ xid);
				}
			}

			// Registers this reference on its target, so the target's getRefLinks can find who
			// points to it.
			refObject.addRefLink(this);
		}

	}
	@Override
	public PropertyValueType getPropertyValueType() {
		return PropertyValueType.LinkValue;
	}

	@Override
	public boolean isObjLink() {
		return true;
	}

	@Override
	protected PropertyValueRefImpl buildPropertyValueRef() {
		return new ObjLinkPropertyValueRefImpl();
	}

	/**
	 * Returns the first link's target, or null when there is no reference at index 0.
	 */
	@Override
	public XSMObject getObjLinkValue() {
		return getObjLinkValue(0);
	}

	@Override
	public String getObjLinkRefValue() {
		return getTValue();
	}

	/**
	 * Stores only the xid; the target is resolved from the store on demand.
	 */
	@Override
	public void setObjLinkValue(XSMObject objValue) {
		String xid = objValue.getXid();
		setTValue(xid);
	}

	@Override
	public void setObjLinkValue(String strValue) {
		setTValue(strValue);
	}

	/**
	 * Hashes each link by getDiffKey, the target's diff key rather than its xid, so links to
	 * matching objects digest alike across stores.
	 */
	@Override
	public void updateDigest(MessageDigest md) {
		ArrayList<String> list = new ArrayList<String>();
		for (PropertyValueRef ref : getPropertyValueRefs()) {
			list.add(getDiffKey(ref));
		}
		updateDigestSorted(md, list);
	}


	/**
	 * Resolves every reference, so an entry is null wherever an xid is not found in the object
	 * store.
	 */
	public Collection<XSMObject> getObjLinkValues() {
		ArrayList<XSMObject> list = new ArrayList<XSMObject>();
		for (PropertyValueRef ref : getPropertyValueRefs()) {
			list.add(ref.getObjLinkValue());
		}
		return list;
	}
	
	public ArrayList<String> getObjLinkRefValues() {
		return getTValuesAsArray();
	}

	@Override
	public XSMObject getObjLinkValue(int i) {
		PropertyValueRef ref = getPropertyValueRef(i);
		if (ref == null)
			return null;
		return ref.getObjLinkValue();
	}

	@Override
	public String getObjLinkRefValue(int i) {
		return getTValue(i);
	}

	@Override
	public void setObjLinkValue(int i, XSMObject objValue) {
		// The cast relies on references being built by buildPropertyValueRef, which creates
		// ObjLinkPropertyValueRefImpl.
		ObjLinkPropertyValueRefImpl ref = (ObjLinkPropertyValueRefImpl)getPropertyValueRef(i);
		ref.setObjLinkValue(objValue);
	}

	@Override
	public void setObjLinkValue(int i, String strValue) {
		ObjLinkPropertyValueRefImpl ref = (ObjLinkPropertyValueRefImpl)getPropertyValueRef(i);
		ref.setLinkValue(strValue);
	}
	/**
	 * Every reference is remapped and resolved, and then registers itself as a back-link on its
	 * target.
	 */
	@Override
	public void updateLinks() {
		Collection<PropertyValueRef> refs = getPropertyValueRefs();
		for (PropertyValueRef ref : refs) {
			ref.updateLinks();
		}
	}
	
}
