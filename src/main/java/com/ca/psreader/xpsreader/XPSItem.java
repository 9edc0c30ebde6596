/*
 * Sets out what every parsed policy-store item offers: its owning store, debug printing through a
 * PrintContext, a name and display name, and an edit state. Items move between edit states with
 * the mark methods or setItemState, and isChanged reports whether an item has left the normal
 * state.
 */
package com.ca.psreader.xpsreader;

public interface XPSItem {

	public enum ParseItemType {Unknown, Collection, XPS, XPSVersion, PolicyData, Object, ReferenceObject, References, Attribute, Property, StringValue, 
							NumberValue, BooleanValue, DateValue, LinkValue, XID, Xid, XREF, ReferenceValue, ParameterName, PlainValue};

	
	public XSMPolicyStore getPolicyStore();
	
	// Used to help with debugging. A method to print an item
	public void	printTitle(PrintContext pc);			// Title with any state info
	public void	printProperties(PrintContext pc);
	public void	printReferences(PrintContext pc);
	public void	printChildren(PrintContext pc);
	public void printTree(PrintContext pc);

		
	/**
	 * The edit state an item is in; the mark methods set each of these states.
	 */
	public enum ItemState {
		STATE_Normal,
		STATE_Added,
		STATE_Deleted,
		STATE_Changed
	}
	
	public void setItemState(ItemState itemState);
	public ItemState getItemState();
	
	public boolean isChanged();
	
	public String getName();
	
	public String getDisplayName();
	

	public void markAsAdded();
	public void markAsDeleted();
	public void markAsChanged();
	public void markASNormal();

}
