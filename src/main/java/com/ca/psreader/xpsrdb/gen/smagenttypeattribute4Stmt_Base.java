/*
 * Builds query conditions and sort keys for smagenttypeattribute4 statements. Each column is
 * turned into its ordinal in smagenttypeattribute4_Base.Field, and that index goes to addWhere or
 * addOrderBy. The select methods back the factory's lookups and call addWhere once for each key
 * column. The where and orderBy methods let callers add conditions and sort keys one column at a
 * time.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagenttypeattribute4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smagenttypeattribute4Stmt_Base extends RdbStmtBase<smagenttypeattribute4> {
	/**
	 * Reads the connection through factory, so a statement needs setFactory first, as the
	 * factory's newStmt and lookups do, before this can reach a connection.
	 */
	public PolicyStoreDBConnection getConnection() {return (PolicyStoreDBConnection) factory.getRdbConnection(); }

	/**
	 * Condition on vendorattroid alone, used by the factory's get for its single-row lookup.
	 */
	public void select(String findvendorattroid){ addWhere( smagenttypeattribute4_Base.Field.vendorattroid.ordinal(), findvendorattroid); }
	/**
	 * Makes two addWhere calls in turn, first vendoroid and then attributename. This matches the
	 * pair of arguments of the factory's getViaUqsmagenttypeattri59fa5e80.
	 */
	public void selectViaUqsmagenttypeattri59fa5e80(String findvendoroid,String findattributename){ addWhere( smagenttypeattribute4_Base.Field.vendoroid.ordinal(), findvendoroid); addWhere( smagenttypeattribute4_Base.Field.attributename.ordinal(), findattributename); }
	/**
	 * Filters on vendoroid only, so it can match many rows. The factory returns all of them as a
	 * collection rather than picking one.
	 */
	public void selectViaXif70smagenttypeattribute4(String findvendoroid){ addWhere( smagenttypeattribute4_Base.Field.vendoroid.ordinal(), findvendoroid); }

	/**
	 * The one-argument form passes only the column ordinal and the value to addWhere. The
	 * comparison is then whatever addWhere does without an operator.
	 */
	public void wherevendorattroid(String newValue) { addWhere( smagenttypeattribute4_Base.Field.vendorattroid.ordinal(), newValue); }
	/**
	 * The two-argument form passes compareOperator to addWhere unchanged. Every where method in
	 * this class follows the same pair pattern.
	 */
	public void wherevendorattroid(String newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.vendorattroid.ordinal(), newValue, compareOperator); }

	public void wherevendoroid(String newValue) { addWhere( smagenttypeattribute4_Base.Field.vendoroid.ordinal(), newValue); }
	public void wherevendoroid(String newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.vendoroid.ordinal(), newValue, compareOperator); }

	public void whereattributename(String newValue) { addWhere( smagenttypeattribute4_Base.Field.attributename.ordinal(), newValue); }
	public void whereattributename(String newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.attributename.ordinal(), newValue, compareOperator); }

	/**
	 * Numeric columns take int values, so they use the int overloads of addWhere. The text columns
	 * above and attributedesc below use the String overloads.
	 */
	public void whereaccessrequest(int newValue) { addWhere( smagenttypeattribute4_Base.Field.accessrequest.ordinal(), newValue); }
	public void whereaccessrequest(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.accessrequest.ordinal(), newValue, compareOperator); }

	public void whereaccessaccept(int newValue) { addWhere( smagenttypeattribute4_Base.Field.accessaccept.ordinal(), newValue); }
	public void whereaccessaccept(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.accessaccept.ordinal(), newValue, compareOperator); }

	public void whereaccessreject(int newValue) { addWhere( smagenttypeattribute4_Base.Field.accessreject.ordinal(), newValue); }
	public void whereaccessreject(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.accessreject.ordinal(), newValue, compareOperator); }

	public void whereaccesschallenge(int newValue) { addWhere( smagenttypeattribute4_Base.Field.accesschallenge.ordinal(), newValue); }
	public void whereaccesschallenge(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.accesschallenge.ordinal(), newValue, compareOperator); }

	public void whereaccountingrequest(int newValue) { addWhere( smagenttypeattribute4_Base.Field.accountingrequest.ordinal(), newValue); }
	public void whereaccountingrequest(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.accountingrequest.ordinal(), newValue, compareOperator); }

	public void whereaccountingresponse(int newValue) { addWhere( smagenttypeattribute4_Base.Field.accountingresponse.ordinal(), newValue); }
	public void whereaccountingresponse(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.accountingresponse.ordinal(), newValue, compareOperator); }

	/**
	 * attributetype is filtered like the other int columns, by the ordinal of its Field constant
	 * and an int value.
	 */
	public void whereattributetype(int newValue) { addWhere( smagenttypeattribute4_Base.Field.attributetype.ordinal(), newValue); }
	public void whereattributetype(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.attributetype.ordinal(), newValue, compareOperator); }

	/**
	 * id is also an int column. Its ordinal comes from Field.id like every other column here, so
	 * changing the enum order changes every index used by this class.
	 */
	public void whereid(int newValue) { addWhere( smagenttypeattribute4_Base.Field.id.ordinal(), newValue); }
	public void whereid(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.id.ordinal(), newValue, compareOperator); }

	public void whereradiustype(int newValue) { addWhere( smagenttypeattribute4_Base.Field.radiustype.ordinal(), newValue); }
	public void whereradiustype(int newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.radiustype.ordinal(), newValue, compareOperator); }

	/**
	 * attributedesc goes back to String values, the last where pair, with the same one- and
	 * two-argument forms.
	 */
	public void whereattributedesc(String newValue) { addWhere( smagenttypeattribute4_Base.Field.attributedesc.ordinal(), newValue); }
	public void whereattributedesc(String newValue, String compareOperator) { addWhere( smagenttypeattribute4_Base.Field.attributedesc.ordinal(), newValue, compareOperator); }




	/**
	 * Plain orderBy methods pass only the column ordinal to addOrderBy.
	 */
	public void orderByvendorattroid() { addOrderBy( smagenttypeattribute4_Base.Field.vendorattroid.ordinal()); }
	/**
	 * The Desc variants pass 1 as a second argument to addOrderBy, for example the ordinal of
	 * Field.vendorattroid followed by 1.
	 */
	public void orderByvendorattroidDesc() { addOrderBy( smagenttypeattribute4_Base.Field.vendorattroid.ordinal(), 1); }

	public void orderByvendoroid() { addOrderBy( smagenttypeattribute4_Base.Field.vendoroid.ordinal()); }
	public void orderByvendoroidDesc() { addOrderBy( smagenttypeattribute4_Base.Field.vendoroid.ordinal(), 1); }

	public void orderByattributename() { addOrderBy( smagenttypeattribute4_Base.Field.attributename.ordinal()); }
	public void orderByattributenameDesc() { addOrderBy( smagenttypeattribute4_Base.Field.attributename.ordinal(), 1); }

	/**
	 * The numeric columns get orderBy pairs in the same form as the text columns, with no separate
	 * overloads by type.
	 */
	public void orderByaccessrequest() { addOrderBy( smagenttypeattribute4_Base.Field.accessrequest.ordinal()); }
	public void orderByaccessrequestDesc() { addOrderBy( smagenttypeattribute4_Base.Field.accessrequest.ordinal(), 1); }

	public void orderByaccessaccept() { addOrderBy( smagenttypeattribute4_Base.Field.accessaccept.ordinal()); }
	public void orderByaccessacceptDesc() { addOrderBy( smagenttypeattribute4_Base.Field.accessaccept.ordinal(), 1); }

	public void orderByaccessreject() { addOrderBy( smagenttypeattribute4_Base.Field.accessreject.ordinal()); }
	public void orderByaccessrejectDesc() { addOrderBy( smagenttypeattribute4_Base.Field.accessreject.ordinal(), 1); }

	public void orderByaccesschallenge() { addOrderBy( smagenttypeattribute4_Base.Field.accesschallenge.ordinal()); }
	public void orderByaccesschallengeDesc() { addOrderBy( smagenttypeattribute4_Base.Field.accesschallenge.ordinal(), 1); }

	public void orderByaccountingrequest() { addOrderBy( smagenttypeattribute4_Base.Field.accountingrequest.ordinal()); }
	public void orderByaccountingrequestDesc() { addOrderBy( smagenttypeattribute4_Base.Field.accountingrequest.ordinal(), 1); }

	public void orderByaccountingresponse() { addOrderBy( smagenttypeattribute4_Base.Field.accountingresponse.ordinal()); }
	public void orderByaccountingresponseDesc() { addOrderBy( smagenttypeattribute4_Base.Field.accountingresponse.ordinal(), 1); }

	public void orderByattributetype() { addOrderBy( smagenttypeattribute4_Base.Field.attributetype.ordinal()); }
	public void orderByattributetypeDesc() { addOrderBy( smagenttypeattribute4_Base.Field.attributetype.ordinal(), 1); }

	public void orderByid() { addOrderBy( smagenttypeattribute4_Base.Field.id.ordinal()); }
	public void orderByidDesc() { addOrderBy( smagenttypeattribute4_Base.Field.id.ordinal(), 1); }

	public void orderByradiustype() { addOrderBy( smagenttypeattribute4_Base.Field.radiustype.ordinal()); }
	public void orderByradiustypeDesc() { addOrderBy( smagenttypeattribute4_Base.Field.radiustype.ordinal(), 1); }

	/**
	 * Last sort pair, for attributedesc, again built from the Field ordinal, with 1 added in the
	 * Desc form.
	 */
	public void orderByattributedesc() { addOrderBy( smagenttypeattribute4_Base.Field.attributedesc.ordinal()); }
	public void orderByattributedescDesc() { addOrderBy( smagenttypeattribute4_Base.Field.attributedesc.ordinal(), 1); }

	
}//class
