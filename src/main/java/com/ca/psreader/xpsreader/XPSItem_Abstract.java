/*
 * Base for policy-store items. It stores the owning store and the edit state, and it defines the
 * state queries and mark methods in terms of getItemState and setItemState, so a subclass
 * overriding those two changes all of them. The print hooks do nothing by default, except
 * printTitle, which prints the name together with the current state.
 */
package com.ca.psreader.xpsreader;

public abstract class XPSItem_Abstract implements XPSItem {

	XSMPolicyStore policyStore=null;
	
	public XSMPolicyStore getPolicyStore() {
		return policyStore;
	}

	public void setPolicyStore(XSMPolicyStore policyStore) {
		this.policyStore = policyStore;
	}

	/**
	 * The cast throws ClassCastException if the store set here is some other XSMPolicyStore
	 * implementation.
	 */
	protected SMPolicyStore_XPSImpl getPolicyStore_Impl() {
		return (SMPolicyStore_XPSImpl) policyStore;
	}
	
	@Override
	public void printTitle(PrintContext pc) {
		String line=getName();
		pc.println(this.getItemState(), line);
		
	}

	@Override
	public void printProperties(PrintContext pc) {
		// Default to doing nothing
	}

	@Override
	public void printReferences(PrintContext pc) {
		// Default to doing nothing
	}

	@Override
	public void printChildren(PrintContext pc) {
		// Default to doing nothing
		
	}

	@Override
	public void printTree(PrintContext pc) {
		// Default to doing nothing
		
	}

	/**
	 * New items start as STATE_Normal, so isChanged is false until a mark method or setItemState
	 * changes the state.
	 */
	ItemState itemState=ItemState.STATE_Normal;
	
	@Override
	public void setItemState(ItemState itemState) {
		this.itemState= itemState ;
	}

	@Override
	public ItemState getItemState() {
		return itemState;
	}
	
	@Override
	public boolean isChanged() {
		// Added, Deleted and Changed all count as changed.
		if (getItemState()!=ItemState.STATE_Normal) {
			return true;
		}
		return false;
	}

	public boolean isAdded() {
		if (getItemState()==ItemState.STATE_Added) {
			return true;
		}
		return false;
	}

	public boolean isDeleted() {
		if (getItemState()==ItemState.STATE_Deleted) {
			return true;
		}
		return false;
	}

	
	abstract public String getName();

	@Override
	public String getDisplayName()  {
		return getName();
	}

	@Override
	public void markAsAdded() {
		setItemState(ItemState.STATE_Added);
	}

	@Override
	public void markAsDeleted() {
		setItemState(ItemState.STATE_Deleted);
	}

	@Override
	public void markAsChanged() {
		setItemState(ItemState.STATE_Changed);
	}

	/**
	 * Puts the item back in STATE_Normal, after which isChanged, isAdded and isDeleted all report
	 * false.
	 */
	@Override
	public void markASNormal() {
		setItemState(ItemState.STATE_Normal);
	}

}
