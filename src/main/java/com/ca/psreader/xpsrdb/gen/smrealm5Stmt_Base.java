/*
 * Builds filter and sort criteria for statements over smrealm5 records by handing column choices
 * to the helpers inherited from RdbStmtBase. Every method names its column by the ordinal of a
 * smrealm5.Field constant, so each call depends on the declaration order of that enum and points
 * at a different column if constants are reordered or inserted. The select methods set conditions
 * on a fixed group of columns in one call, each where method sets one condition with an optional
 * comparison operator, and each orderBy method adds a sort column. No method here runs a query or
 * holds state of its own.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrealm5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Abstract, so callers work through a concrete subclass. The type argument binds the inherited
 * statement machinery to smrealm5.
 */
public abstract class smrealm5Stmt_Base extends
		RdbStmtBase<smrealm5> {

	/**
	 * Takes the connection from the inherited factory and casts it. If the factory returns some
	 * other connection class, the cast throws ClassCastException. A null result passes through the
	 * cast as null.
	 */
	public PolicyStoreDBConnection getConnection () {
		return (PolicyStoreDBConnection) factory.getRdbConnection ();
	}

	/**
	 * Adds two conditions, domainoid first and then realmoid, through the one-argument addWhere
	 * form with no operator. For example, select("d1", "r1") adds a domainoid condition with value
	 * "d1" and a realmoid condition with value "r1".
	 */
	public void select(String finddomainoid, String findrealmoid) {
		addWhere(smrealm5
				.Field.domainoid.ordinal(),
				finddomainoid);		addWhere(smrealm5
				.Field.realmoid.ordinal(),
				findrealmoid);	}

	/**
	 * Adds three conditions in order: domainoid, realmname and parentrealmoid. Each uses the
	 * operator-less addWhere form, the same form the matching where methods use.
	 */
	public void selectViaUqsmrealm524927208(String finddomainoid, String findrealmname, String findparentrealmoid) {
		addWhere(smrealm5
				.Field.domainoid.ordinal(),
				finddomainoid);		addWhere(smrealm5
				.Field.realmname.ordinal(),
				findrealmname);		addWhere(smrealm5
				.Field.parentrealmoid.ordinal(),
				findparentrealmoid);	}

	/**
	 * Adds one schemeoid condition, which is the same call whereschemeoid(String) makes.
	 */
	public void selectViaXif108smrealm5(String findschemeoid) {
		addWhere(smrealm5
				.Field.schemeoid.ordinal(),
				findschemeoid);	}

	/**
	 * Adds one selfregoid condition, the same call whereselfregoid(String) makes.
	 */
	public void selectViaXif118smrealm5(String findselfregoid) {
		addWhere(smrealm5
				.Field.selfregoid.ordinal(),
				findselfregoid);	}

	/**
	 * Adds one domainoid condition, which makes it identical in effect to wheredomainoid(String).
	 */
	public void selectViaXif62smrealm5(String finddomainoid) {
		addWhere(smrealm5
				.Field.domainoid.ordinal(),
				finddomainoid);	}

	/**
	 * Adds one deviceoid condition, the same call wheredeviceoid(String) makes.
	 */
	public void selectViaXif82smrealm5(String finddeviceoid) {
		addWhere(smrealm5
				.Field.deviceoid.ordinal(),
				finddeviceoid);	}

	/**
	 * Adds one vendoroid condition, the same call wherevendoroid(String) makes.
	 */
	public void selectViaXif95smrealm5(String findvendoroid) {
		addWhere(smrealm5
				.Field.vendoroid.ordinal(),
				findvendoroid);	}

	/**
	 * Each single-argument where method calls addWhere without an operator, so the comparison used
	 * is whatever RdbStmtBase applies by default.
	 */
	public void whererealmdesc (String newValue) {
		addWhere(smrealm5
				.Field.realmdesc.ordinal(),
		newValue);
	}

	/**
	 * Each two-argument where method passes compareOperator to addWhere unchanged. No method in
	 * this class checks or restricts the operator string.
	 */
	public void whererealmdesc (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.realmdesc.ordinal(),
			newValue, compareOperator);
	}
	public void wheredomainoid (String newValue) {
		addWhere(smrealm5
				.Field.domainoid.ordinal(),
		newValue);
	}

	public void wheredomainoid (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.domainoid.ordinal(),
			newValue, compareOperator);
	}
	public void whererealmname (String newValue) {
		addWhere(smrealm5
				.Field.realmname.ordinal(),
		newValue);
	}

	public void whererealmname (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.realmname.ordinal(),
			newValue, compareOperator);
	}
	public void whereselfregoid (String newValue) {
		addWhere(smrealm5
				.Field.selfregoid.ordinal(),
		newValue);
	}

	public void whereselfregoid (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.selfregoid.ordinal(),
			newValue, compareOperator);
	}
	public void whereresourceroot (String newValue) {
		addWhere(smrealm5
				.Field.resourceroot.ordinal(),
		newValue);
	}

	public void whereresourceroot (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.resourceroot.ordinal(),
			newValue, compareOperator);
	}
	public void wherevendoroid (String newValue) {
		addWhere(smrealm5
				.Field.vendoroid.ordinal(),
		newValue);
	}

	public void wherevendoroid (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.vendoroid.ordinal(),
			newValue, compareOperator);
	}
	public void whereschemeoid (String newValue) {
		addWhere(smrealm5
				.Field.schemeoid.ordinal(),
		newValue);
	}

	public void whereschemeoid (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.schemeoid.ordinal(),
			newValue, compareOperator);
	}
	/**
	 * Sets the same realmoid condition that select(String, String) adds as its second step.
	 */
	public void whererealmoid (String newValue) {
		addWhere(smrealm5
				.Field.realmoid.ordinal(),
		newValue);
	}

	public void whererealmoid (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.realmoid.ordinal(),
			newValue, compareOperator);
	}
	public void wheredeviceoid (String newValue) {
		addWhere(smrealm5
				.Field.deviceoid.ordinal(),
		newValue);
	}

	public void wheredeviceoid (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.deviceoid.ordinal(),
			newValue, compareOperator);
	}
	/**
	 * The int overloads (processauthevents, processazevents, protectall, maxtimeout, idletimeout,
	 * syncaudit, persistentsessiontype and sessiondrift) reach the int form of addWhere, while the
	 * other columns pass String values.
	 */
	public void whereprocessauthevents (int newValue) {
		addWhere(smrealm5
				.Field.processauthevents.ordinal(),
		newValue);
	}

	public void whereprocessauthevents (int newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.processauthevents.ordinal(),
			newValue, compareOperator);
	}
	public void whereprocessazevents (int newValue) {
		addWhere(smrealm5
				.Field.processazevents.ordinal(),
		newValue);
	}

	public void whereprocessazevents (int newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.processazevents.ordinal(),
			newValue, compareOperator);
	}
	public void whereprotectall (int newValue) {
		addWhere(smrealm5
				.Field.protectall.ordinal(),
		newValue);
	}

	public void whereprotectall (int newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.protectall.ordinal(),
			newValue, compareOperator);
	}
	public void whereazuserdiroid (String newValue) {
		addWhere(smrealm5
				.Field.azuserdiroid.ordinal(),
		newValue);
	}

	public void whereazuserdiroid (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.azuserdiroid.ordinal(),
			newValue, compareOperator);
	}
	public void wheremaxtimeout (int newValue) {
		addWhere(smrealm5
				.Field.maxtimeout.ordinal(),
		newValue);
	}

	public void wheremaxtimeout (int newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.maxtimeout.ordinal(),
			newValue, compareOperator);
	}
	public void whereidletimeout (int newValue) {
		addWhere(smrealm5
				.Field.idletimeout.ordinal(),
		newValue);
	}

	public void whereidletimeout (int newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.idletimeout.ordinal(),
			newValue, compareOperator);
	}
	/**
	 * Sets the parentrealmoid condition that selectViaUqsmrealm524927208 adds as its third step.
	 */
	public void whereparentrealmoid (String newValue) {
		addWhere(smrealm5
				.Field.parentrealmoid.ordinal(),
		newValue);
	}

	public void whereparentrealmoid (String newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.parentrealmoid.ordinal(),
			newValue, compareOperator);
	}
	public void wheresyncaudit (int newValue) {
		addWhere(smrealm5
				.Field.syncaudit.ordinal(),
		newValue);
	}

	public void wheresyncaudit (int newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.syncaudit.ordinal(),
			newValue, compareOperator);
	}
	public void wherepersistentsessiontype (int newValue) {
		addWhere(smrealm5
				.Field.persistentsessiontype.ordinal(),
		newValue);
	}

	public void wherepersistentsessiontype (int newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.persistentsessiontype.ordinal(),
			newValue, compareOperator);
	}
	public void wheresessiondrift (int newValue) {
		addWhere(smrealm5
				.Field.sessiondrift.ordinal(),
		newValue);
	}

	public void wheresessiondrift (int newValue, String compareOperator) {
		addWhere(smrealm5
				.Field.sessiondrift.ordinal(),
			newValue, compareOperator);
	}

	/**
	 * Each plain orderBy method calls addOrderBy with the column ordinal alone, so the base's
	 * default direction applies.
	 */
	public void orderByrealmdesc() {
		addOrderBy (smrealm5
				.Field.realmdesc.ordinal());
	}

	/**
	 * Each Desc variant differs from its plain partner only by passing 1 as the second argument to
	 * addOrderBy.
	 */
	public void orderByrealmdescDesc() {
		addOrderBy (smrealm5
				.Field.realmdesc.ordinal(), 1);
	}

	public void orderBydomainoid() {
		addOrderBy (smrealm5
				.Field.domainoid.ordinal());
	}

	public void orderBydomainoidDesc() {
		addOrderBy (smrealm5
				.Field.domainoid.ordinal(), 1);
	}

	public void orderByrealmname() {
		addOrderBy (smrealm5
				.Field.realmname.ordinal());
	}

	public void orderByrealmnameDesc() {
		addOrderBy (smrealm5
				.Field.realmname.ordinal(), 1);
	}

	public void orderByselfregoid() {
		addOrderBy (smrealm5
				.Field.selfregoid.ordinal());
	}

	public void orderByselfregoidDesc() {
		addOrderBy (smrealm5
				.Field.selfregoid.ordinal(), 1);
	}

	public void orderByresourceroot() {
		addOrderBy (smrealm5
				.Field.resourceroot.ordinal());
	}

	public void orderByresourcerootDesc() {
		addOrderBy (smrealm5
				.Field.resourceroot.ordinal(), 1);
	}

	public void orderByvendoroid() {
		addOrderBy (smrealm5
				.Field.vendoroid.ordinal());
	}

	public void orderByvendoroidDesc() {
		addOrderBy (smrealm5
				.Field.vendoroid.ordinal(), 1);
	}

	public void orderByschemeoid() {
		addOrderBy (smrealm5
				.Field.schemeoid.ordinal());
	}

	public void orderByschemeoidDesc() {
		addOrderBy (smrealm5
				.Field.schemeoid.ordinal(), 1);
	}

	/**
	 * Sorts on realmoid, the second column that select(String, String) filters on.
	 */
	public void orderByrealmoid() {
		addOrderBy (smrealm5
				.Field.realmoid.ordinal());
	}

	public void orderByrealmoidDesc() {
		addOrderBy (smrealm5
				.Field.realmoid.ordinal(), 1);
	}

	public void orderBydeviceoid() {
		addOrderBy (smrealm5
				.Field.deviceoid.ordinal());
	}

	public void orderBydeviceoidDesc() {
		addOrderBy (smrealm5
				.Field.deviceoid.ordinal(), 1);
	}

	public void orderByprocessauthevents() {
		addOrderBy (smrealm5
				.Field.processauthevents.ordinal());
	}

	public void orderByprocessautheventsDesc() {
		addOrderBy (smrealm5
				.Field.processauthevents.ordinal(), 1);
	}

	public void orderByprocessazevents() {
		addOrderBy (smrealm5
				.Field.processazevents.ordinal());
	}

	public void orderByprocessazeventsDesc() {
		addOrderBy (smrealm5
				.Field.processazevents.ordinal(), 1);
	}

	public void orderByprotectall() {
		addOrderBy (smrealm5
				.Field.protectall.ordinal());
	}

	public void orderByprotectallDesc() {
		addOrderBy (smrealm5
				.Field.protectall.ordinal(), 1);
	}

	public void orderByazuserdiroid() {
		addOrderBy (smrealm5
				.Field.azuserdiroid.ordinal());
	}

	public void orderByazuserdiroidDesc() {
		addOrderBy (smrealm5
				.Field.azuserdiroid.ordinal(), 1);
	}

	public void orderBymaxtimeout() {
		addOrderBy (smrealm5
				.Field.maxtimeout.ordinal());
	}

	public void orderBymaxtimeoutDesc() {
		addOrderBy (smrealm5
				.Field.maxtimeout.ordinal(), 1);
	}

	public void orderByidletimeout() {
		addOrderBy (smrealm5
				.Field.idletimeout.ordinal());
	}

	public void orderByidletimeoutDesc() {
		addOrderBy (smrealm5
				.Field.idletimeout.ordinal(), 1);
	}

	public void orderByparentrealmoid() {
		addOrderBy (smrealm5
				.Field.parentrealmoid.ordinal());
	}

	public void orderByparentrealmoidDesc() {
		addOrderBy (smrealm5
				.Field.parentrealmoid.ordinal(), 1);
	}

	public void orderBysyncaudit() {
		addOrderBy (smrealm5
				.Field.syncaudit.ordinal());
	}

	public void orderBysyncauditDesc() {
		addOrderBy (smrealm5
				.Field.syncaudit.ordinal(), 1);
	}

	public void orderBypersistentsessiontype() {
		addOrderBy (smrealm5
				.Field.persistentsessiontype.ordinal());
	}

	public void orderBypersistentsessiontypeDesc() {
		addOrderBy (smrealm5
				.Field.persistentsessiontype.ordinal(), 1);
	}

	/**
	 * Last sort column. Like every orderBy method, it stays correct only while sessiondrift keeps
	 * its position in smrealm5.Field.
	 */
	public void orderBysessiondrift() {
		addOrderBy (smrealm5
				.Field.sessiondrift.ordinal());
	}

	/**
	 * Passes 1 to addOrderBy, like the other Desc variants, here for sessiondrift.
	 */
	public void orderBysessiondriftDesc() {
		addOrderBy (smrealm5
				.Field.sessiondrift.ordinal(), 1);
	}

}
