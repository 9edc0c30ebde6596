/*
 * Base for the tree node types in this package, and holder of the static factories that create the
 * root node for each view of a policy store. Callers get an XSMTreeNode without naming the
 * concrete subclass.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMPolicyStore;

import javax.swing.tree.DefaultMutableTreeNode;

public class XSMTreeNode extends DefaultMutableTreeNode
{
	static XSMTreeNode buildSystemRootNode ( XSMPolicyStore policyStore ) {
		return (new XSMPolicyStoreSystemTreeNode(policyStore));
	}
	static XSMTreeNode buildDomainRootNode ( XSMPolicyStore policyStore ) {
		return (new XSMDomainRootTreeNode(policyStore.getDomainClass()));
	}
	static XSMTreeNode buildGlobalDomainRootNode ( XSMPolicyStore policyStore ) {
		XSMObject	obj = policyStore.getGlobalDomain();
		// Returns null when the store has no global domain, so callers must check before adding
		// the node to a tree.
		if (obj==null)
			return (null);
		return (new XSMGlobalDomainRootTreeNode(obj));
	}
	static XSMTreeNode buildObjectRootNode ( XSMObject obj )
	{
		return (new XSMObjectRootTreeNode(obj));
	}
	static XSMTreeNode buildXpsDictRootNode ( XSMPolicyStore policyStore )
	{
		return (new XSMXpsDictTreeNode (policyStore));
	}
}
