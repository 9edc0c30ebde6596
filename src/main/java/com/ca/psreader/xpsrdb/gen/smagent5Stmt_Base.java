package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagent5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Base File for RDB SQL Statement for smagent5Row objects.
 * 
 */
public abstract class smagent5Stmt_Base extends RdbStmtBase<smagent5> {

	public smagent5Stmt_Base() {
	}

	public PolicyStoreDBConnection getConnection() {
		// A connection that is not a PolicyStoreDBConnection throws ClassCastException, and a null
		// factory fails, so setFactory must come first.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}
	
	/**
	 * Select method for this table using primary key values.
	 * Note that this will normally identify exactly one row within the database.
	 */
	public void select(String finddeviceoid) {

		// Used by smagent5Factory_Base.get, which keeps only the last row if this matches several.
		addWhere(smagent5_Base.Field.deviceoid.ordinal(), finddeviceoid);
	}

	/**
	 *  Select using this field.<br>
	 *  Note that this function will need to be called once for each row of a unique constraint.
	 */
	public void selectViaUqsmagent545f365d3(String finddevicename) {
		// Adds the same condition as wheredevicename(String).
		// smagent5Factory_Base.getViaUqsmagent545f365d3 uses it and keeps the last of any
		// duplicates.
		addWhere(smagent5_Base.Field.devicename.ordinal(), finddevicename);
	}

	/**
	 *  Select using this field.<br>
	 *  Note that this function will need to be called once for each row of a unique constraint.
	 */
	public void selectViaXif97smagent5(String findvendoroid) {
		// Backs the collection-returning selectViaXif97smagent5 in the factory, so several rows
		// may match.
		addWhere(smagent5_Base.Field.vendoroid.ordinal(), findvendoroid);
	}

	/**
	 * Where method for field devicesdesc.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wheredevicesdesc(String newValue) {
		addWhere(smagent5_Base.Field.devicesdesc.ordinal(), newValue);
	}

	/**
	 * Where method for field devicesdesc.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wheredevicesdesc(String newValue, String compareOperator) {
		// Targets the same column as the one-argument overload; compareOperator is passed to
		// addWhere unchanged.
		addWhere(smagent5_Base.Field.devicesdesc.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field devicename.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wheredevicename(String newValue) {
		addWhere(smagent5_Base.Field.devicename.ordinal(), newValue);
	}

	/**
	 * Where method for field devicename.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wheredevicename(String newValue, String compareOperator) {
		addWhere(smagent5_Base.Field.devicename.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field deviceoid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wheredeviceoid(String newValue) {
		addWhere(smagent5_Base.Field.deviceoid.ordinal(), newValue);
	}

	/**
	 * Where method for field deviceoid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wheredeviceoid(String newValue, String compareOperator) {
		addWhere(smagent5_Base.Field.deviceoid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field vendoroid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wherevendoroid(String newValue) {
		addWhere(smagent5_Base.Field.vendoroid.ordinal(), newValue);
	}

	/**
	 * Where method for field vendoroid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wherevendoroid(String newValue, String compareOperator) {
		addWhere(smagent5_Base.Field.vendoroid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field realmhintattrid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whererealmhintattrid(int newValue) {
		// Takes an int for realmhintattrid, unlike the String-valued fields of this table.
		addWhere(smagent5_Base.Field.realmhintattrid.ordinal(), newValue);
	}

	/**
	 * Where method for field realmhintattrid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whererealmhintattrid(int newValue, String compareOperator) {
		addWhere(smagent5_Base.Field.realmhintattrid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Order By method for field devicesdesc in ascending order.
	 */
	public void orderBydevicesdesc() {
		addOrderBy(smagent5_Base.Field.devicesdesc.ordinal());
	}
	
	/**
	 * Order By method for field devicesdesc in descending order.
	 */
	public void orderBydevicesdescDesc() {
		// The second argument 1 requests descending order; the one-argument form gives ascending
		// order.
		addOrderBy(smagent5_Base.Field.devicesdesc.ordinal(), 1);
	}
	
	/**
	 * Order By method for field devicename in ascending order.
	 */
	public void orderBydevicename() {
		addOrderBy(smagent5_Base.Field.devicename.ordinal());
	}
	
	/**
	 * Order By method for field devicename in descending order.
	 */
	public void orderBydevicenameDesc() {
		addOrderBy(smagent5_Base.Field.devicename.ordinal(), 1);
	}
	
	/**
	 * Order By method for field deviceoid in ascending order.
	 */
	public void orderBydeviceoid() {
		addOrderBy(smagent5_Base.Field.deviceoid.ordinal());
	}
	
	/**
	 * Order By method for field deviceoid in descending order.
	 */
	public void orderBydeviceoidDesc() {
		addOrderBy(smagent5_Base.Field.deviceoid.ordinal(), 1);
	}
	
	/**
	 * Order By method for field vendoroid in ascending order.
	 */
	public void orderByvendoroid() {
		addOrderBy(smagent5_Base.Field.vendoroid.ordinal());
	}
	
	/**
	 * Order By method for field vendoroid in descending order.
	 */
	public void orderByvendoroidDesc() {
		addOrderBy(smagent5_Base.Field.vendoroid.ordinal(), 1);
	}
	
	/**
	 * Order By method for field realmhintattrid in ascending order.
	 */
	public void orderByrealmhintattrid() {
		addOrderBy(smagent5_Base.Field.realmhintattrid.ordinal());
	}
	
	/**
	 * Order By method for field realmhintattrid in descending order.
	 */
	public void orderByrealmhintattridDesc() {
		addOrderBy(smagent5_Base.Field.realmhintattrid.ordinal(), 1);
	}
	
}
