/*
 * Query builder for smkeymanagement4. Each where and orderBy method passes a column's ordinal from
 * smkeymanagement4_Base.Field to the inherited addWhere or addOrderBy. Changing the order of that
 * enum therefore changes which column these methods target. Each where method comes in two
 * overloads: one takes only a value, and one also takes a comparison operator string. Each order
 * method has an ascending form and a Desc form that passes 1 as an extra argument.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smkeymanagement4;

import kosoft.dbgen.rdb.RdbStmtBase;

abstract public class smkeymanagement4Stmt_Base extends RdbStmtBase<smkeymanagement4>
{
	@Override
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection)factory.getRdbConnection(); }

	/**
	 * Makes the same addWhere call as the one-argument wherekeymanagementoid;
	 * smkeymanagement4Factory_Base.get uses it for lookups by key.
	 */
	public void select(String findkeymanagementoid)
	{
		// Passes ordinal 0, the key column.
		addWhere(smkeymanagement4_Base.Field.keymanagementoid.ordinal(), findkeymanagementoid);
	}

	public void wherekeymanagementoid(String newValue) { addWhere(smkeymanagement4_Base.Field.keymanagementoid.ordinal(), newValue); }
	/**
	 * The operator string goes to addWhere as it is.
	 */
	public void wherekeymanagementoid(String newValue, String compareOperator) { addWhere(smkeymanagement4_Base.Field.keymanagementoid.ordinal(), newValue, compareOperator); }

	/**
	 * The int overloads pass the value as an int, matching the column's FDATATYPE_int in the Field
	 * enum.
	 */
	public void whereisenabled(int newValue) { addWhere(smkeymanagement4_Base.Field.isenabled.ordinal(), newValue); }
	public void whereisenabled(int newValue, String compareOperator) { addWhere(smkeymanagement4_Base.Field.isenabled.ordinal(), newValue, compareOperator); }

	public void wherechangefrequency(int newValue) { addWhere(smkeymanagement4_Base.Field.changefrequency.ordinal(), newValue); }
	public void wherechangefrequency(int newValue, String compareOperator) { addWhere(smkeymanagement4_Base.Field.changefrequency.ordinal(), newValue, compareOperator); }

	public void wherechangevalue(int newValue) { addWhere(smkeymanagement4_Base.Field.changevalue.ordinal(), newValue); }
	public void wherechangevalue(int newValue, String compareOperator) { addWhere(smkeymanagement4_Base.Field.changevalue.ordinal(), newValue, compareOperator); }

	public void wherenewkeysettime(int newValue) { addWhere(smkeymanagement4_Base.Field.newkeysettime.ordinal(), newValue); }
	public void wherenewkeysettime(int newValue, String compareOperator) { addWhere(smkeymanagement4_Base.Field.newkeysettime.ordinal(), newValue, compareOperator); }

	public void whereoldkeysettime(int newValue) { addWhere(smkeymanagement4_Base.Field.oldkeysettime.ordinal(), newValue); }
	public void whereoldkeysettime(int newValue, String compareOperator) { addWhere(smkeymanagement4_Base.Field.oldkeysettime.ordinal(), newValue, compareOperator); }

	public void wherefirehour(int newValue) { addWhere(smkeymanagement4_Base.Field.firehour.ordinal(), newValue); }
	public void wherefirehour(int newValue, String compareOperator) { addWhere(smkeymanagement4_Base.Field.firehour.ordinal(), newValue, compareOperator); }

	/**
	 * persistentkey is ordinal 7, the last column.
	 */
	public void wherepersistentkey(String newValue) { addWhere(smkeymanagement4_Base.Field.persistentkey.ordinal(), newValue); }
	public void wherepersistentkey(String newValue, String compareOperator) { addWhere(smkeymanagement4_Base.Field.persistentkey.ordinal(), newValue, compareOperator); }

	/**
	 * The single-argument addOrderBy form is the ascending variant.
	 */
	public void orderBykeymanagementoid() { addOrderBy(smkeymanagement4_Base.Field.keymanagementoid.ordinal()); }
	/**
	 * The extra argument 1 is what separates the Desc form from the plain one.
	 */
	public void orderBykeymanagementoidDesc() { addOrderBy(smkeymanagement4_Base.Field.keymanagementoid.ordinal(), 1); }

	public void orderByisenabled() { addOrderBy(smkeymanagement4_Base.Field.isenabled.ordinal()); }
	public void orderByisenabledDesc() { addOrderBy(smkeymanagement4_Base.Field.isenabled.ordinal(), 1); }

	public void orderBychangefrequency() { addOrderBy(smkeymanagement4_Base.Field.changefrequency.ordinal()); }
	public void orderBychangefrequencyDesc() { addOrderBy(smkeymanagement4_Base.Field.changefrequency.ordinal(), 1); }

	public void orderBychangevalue() { addOrderBy(smkeymanagement4_Base.Field.changevalue.ordinal()); }
	public void orderBychangevalueDesc() { addOrderBy(smkeymanagement4_Base.Field.changevalue.ordinal(), 1); }

	public void orderBynewkeysettime() { addOrderBy(smkeymanagement4_Base.Field.newkeysettime.ordinal()); }
	public void orderBynewkeysettimeDesc() { addOrderBy(smkeymanagement4_Base.Field.newkeysettime.ordinal(), 1); }

	public void orderByoldkeysettime() { addOrderBy(smkeymanagement4_Base.Field.oldkeysettime.ordinal()); }
	public void orderByoldkeysettimeDesc() { addOrderBy(smkeymanagement4_Base.Field.oldkeysettime.ordinal(), 1); }

	public void orderByfirehour() { addOrderBy(smkeymanagement4_Base.Field.firehour.ordinal()); }
	public void orderByfirehourDesc() { addOrderBy(smkeymanagement4_Base.Field.firehour.ordinal(), 1); }

	public void orderBypersistentkey() { addOrderBy(smkeymanagement4_Base.Field.persistentkey.ordinal()); }
	public void orderBypersistentkeyDesc() { addOrderBy(smkeymanagement4_Base.Field.persistentkey.ordinal(), 1); }

}
