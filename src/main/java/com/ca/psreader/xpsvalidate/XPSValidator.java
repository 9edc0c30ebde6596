/*
 * Makes every rule's actions known to its agent type. For each object of the store's "Rule" class
 * it follows rule, parent realm, the realm's AgentGroupLink, that agent's AgentTypeLink and
 * finally the agent type. Any rule action missing from the agent type's Actions is appended there.
 * The agent type and its class are marked Changed, and each appended value is marked Added.
 * fixPolicy is the entry point, and the policy store must be set through the constructor or
 * setPolicyStore before it is called.
 */
package com.ca.psreader.xpsvalidate;

import com.ca.psreader.xpsreader.PropertyValueRef;
import com.ca.psreader.xpsreader.XPSItem;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectClass;
import com.ca.psreader.xpsreader.XSMObjectProperty;
import com.ca.psreader.xpsreader.XSMPolicyStore;
import com.ca.psreader.xpsreader.XSMPropertyValue;

import java.util.ArrayList;

public class XPSValidator {

	XSMPolicyStore policyStore = null;
										  
	public void setPolicyStore(XSMPolicyStore policy) {
		policyStore = policy;
	}

	public XPSValidator(XSMPolicyStore policyStore) {
		this.policyStore = policyStore;
	}

	/**
	 * Counts rules that caused at least one action to be appended. It is never reset, so it
	 * accumulates over repeated fixPolicy calls.
	 */
	int numObjectsChanged = 0;

	public void fixPolicy() {
		runCheckRuleActionsDoNotMatchAgentTypeActions();
	}

	void runCheckRuleActionsDoNotMatchAgentTypeActions() {
		XSMObjectClass objectClass = policyStore.getSMObjectClass("Rule");

		for (XSMObject ruleObj : objectClass.getObjList()) {
			XSMObjectProperty ruleActions = ruleObj.getProperty("Actions");

			XSMObject realmObj = ruleObj.getParentObject();

			XSMObjectProperty agentLink = realmObj.getProperty("AgentGroupLink");
			// Realms with no agent group link have no agent type to compare against, so their
			// rules are skipped.
			if (agentLink == null) {
				continue;
			}

			XSMObject agentObj = agentLink.getPropertyValue().getObjLinkValue();
			XSMObjectProperty agentTypeLink = agentObj.getProperty("AgentTypeLink");
			XSMObject agentTypeObj = agentTypeLink.getPropertyValue().getObjLinkValue();
			XSMObjectProperty agentTypeActions = agentTypeObj.getProperty("Actions");

			// collect rule actions that the agent type does not define
			ArrayList<String> missingActions = new ArrayList<String>();

			for (PropertyValueRef fromRef : ruleActions.getPropertyValue().getPropertyValueRefs()) {
				String ruleAction = fromRef.getStrValue();

				boolean found = false;
				// The agent type's action list is read again for every rule action, so values
				// appended for an earlier rule count as present here.
				XSMPropertyValue propValue = agentTypeActions.getPropertyValue();
				for (PropertyValueRef toRef : propValue.getPropertyValueRefs()) {
					String agentAction = toRef.getStrValue();

					if (ruleAction.equals(agentAction)) {
						found = true;
						break;
					}
				}
				if (found == false) {
					// add this action to the AgentType
					missingActions.add(ruleAction);
				}
			}

			// Only rules that produced missing actions touch the agent type, so a rule whose
			// actions all match leaves the agent type's state untouched.
			if (missingActions.size() != 0) {
				numObjectsChanged++;
				String msg = "Altering object " + agentTypeObj.getXid();
				agentTypeObj.setItemState(XPSItem.ItemState.STATE_Changed);
				// The owning class is marked too, so whatever consumes the item states sees that
				// this class holds a changed object.
				agentTypeObj.getSMObjectClass().setItemState(XPSItem.ItemState.STATE_Changed);

				Log(msg);
				for (String missingAction : missingActions) {
					PropertyValueRef ref = agentTypeActions.getPropertyValue().addValue(missingAction);
					ref.setItemState(XPSItem.ItemState.STATE_Added);

					msg = "   Adding action :" + missingAction;
					Log(msg);
				}
			}

		}
	}

	void Log(String msg) {
		System.out.println(msg);
	}

}
