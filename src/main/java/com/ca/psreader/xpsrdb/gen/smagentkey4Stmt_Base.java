package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagentkey4;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * <p/>
 * Select query statement class for the database table smagentkey4.
 *
 */
public abstract class smagentkey4Stmt_Base extends RdbStmtBase<smagentkey4> {
	
	/**
	 * Returns the database connection of the factory that this statement belongs to.
	 * @return the database connection of the factory that this statement belongs to.
	 */
	public PolicyStoreDBConnection  getConnection() {
		// This throws ClassCastException unless the factory's connection is a
		// PolicyStoreDBConnection.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}


	/**
	 * Restricts the select query on the table smagentkey4 to the
	 * entry matching the primary key.
	 * @param findagentkeyoid value for the field agentkeyoid
	 */
	public void select(
String findagentkeyoid
 
) {
 
		// This adds the same clause as whereagentkeyoid(newValue); agentkeyoid is the primary key,
		// so at most one row is expected.
		addWhere(smagentkey4_Base.Field.agentkeyoid.ordinal(), findagentkeyoid);

	}

	 	

	/**
	 * Adds a where clause (agentkeyoid == newValue) to the statement.
	 *
	 * @param newValue new value of field
	 */
	public void whereagentkeyoid(String newValue) {
		addWhere(smagentkey4_Base.Field.agentkeyoid.ordinal(), newValue);
	}
	

	/**
	 * Adds a where clause (agentkeyoid [compareOperator] newValue) to the statement.
	 *
	 * @param newValue new value of field agentkeyoid
	 * @param compareOperator compare operator to use in SQL statement
	 */
	public void whereagentkeyoid(String newValue, String compareOperator) {
		addWhere(smagentkey4_Base.Field.agentkeyoid.ordinal(), newValue, compareOperator);
	}


	 	

	/**
	 * Adds a where clause (keymarker == newValue) to the statement.
	 *
	 * @param newValue new value of field
	 */
	public void wherekeymarker(int newValue) {
		// keymarker is compared as an int, unlike the String filters in this class.
		addWhere(smagentkey4_Base.Field.keymarker.ordinal(), newValue);
	}
	

	/**
	 * Adds a where clause (keymarker [compareOperator] newValue) to the statement.
	 *
	 * @param newValue new value of field keymarker
	 * @param compareOperator compare operator to use in SQL statement
	 */
	public void wherekeymarker(int newValue, String compareOperator) {
		// The operator string goes to addWhere unchanged.
		addWhere(smagentkey4_Base.Field.keymarker.ordinal(), newValue, compareOperator);
	}


	 	

	/**
	 * Adds a where clause (enckey == newValue) to the statement.
	 *
	 * @param newValue new value of field
	 */
	public void whereenckey(String newValue) {
		addWhere(smagentkey4_Base.Field.enckey.ordinal(), newValue);
	}
	

	/**
	 * Adds a where clause (enckey [compareOperator] newValue) to the statement.
	 *
	 * @param newValue new value of field enckey
	 * @param compareOperator compare operator to use in SQL statement
	 */
	public void whereenckey(String newValue, String compareOperator) {
		addWhere(smagentkey4_Base.Field.enckey.ordinal(), newValue, compareOperator);
	}


	/** 
	 * Adds an order by on field agentkeyoid.
	 */
	public void orderByagentkeyoid() {
		addOrderBy(smagentkey4_Base.Field.agentkeyoid.ordinal());
	}

	/** 
	 * Adds a desc order by on field agentkeyoid.
	 */
	public void orderByagentkeyoidDesc() {
		// The second argument 1 requests descending order; the one-argument form gives the
		// ascending order.
		addOrderBy(smagentkey4_Base.Field.agentkeyoid.ordinal(),1);
	}
	

	/** 
	 * Adds an order by on field keymarker.
	 */
	public void orderBykeymarker() {
		addOrderBy(smagentkey4_Base.Field.keymarker.ordinal());
	}

	/** 
	 * Adds a desc order by on field keymarker.
	 */
	public void orderBykeymarkerDesc() {
		addOrderBy(smagentkey4_Base.Field.keymarker.ordinal(),1);
	}
	

	/** 
	 * Adds an order by on field enckey.
	 */
	public void orderByenckey() {
		addOrderBy(smagentkey4_Base.Field.enckey.ordinal());
	}

	/** 
	 * Adds a desc order by on field enckey.
	 */
	public void orderByenckeyDesc() {
		addOrderBy(smagentkey4_Base.Field.enckey.ordinal(),1);
	}
	

}
