package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagentgroup4;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * <p/>
 * Select query statement class for the database table smagentgroup4.
 *
 */
public abstract class smagentgroup4Stmt_Base extends RdbStmtBase<smagentgroup4> {
	
	/**
	 * Returns the database connection of the factory that this statement belongs to.
	 * @return the database connection of the factory that this statement belongs to.
	 */
	public PolicyStoreDBConnection  getConnection() {
		// The cast requires the factory's connection to be a PolicyStoreDBConnection; otherwise it
		// throws ClassCastException.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}


	/**
	 * Restricts the select query on the table smagentgroup4 to the
	 * entry matching the primary key.
	 * @param finddevicegroupoid value for the field devicegroupoid
	 */
	public void select(
String finddevicegroupoid
 
) {
 
		// The column is identified by its ordinal in smagentgroup4_Base.Field, which is 2 for
		// devicegroupoid. Reordering that enum silently retargets every filter and order in this
		// class.
		addWhere(smagentgroup4_Base.Field.devicegroupoid.ordinal(), finddevicegroupoid);

	}

	/**
	 * Restricts the select query on the table smagentgroup4 on field devicegroupname to the
	 * entry matching the unique key.
	 * @param finddevicegroupname value for the field devicegroupname
	 */
	public void selectViaUqsmagentgroup44ab81af0(
String finddevicegroupname
 
) {
 
		// This adds the same clause as wheredevicegroupname(newValue). The separate name only
		// marks the lookup through the unique key.
		addWhere(smagentgroup4_Base.Field.devicegroupname.ordinal(), finddevicegroupname);

	}

	/**
	 * Restricts the select query on the table smagentgroup4 on field vendoroid to the
	 * entries matching the foreign key index xif96smagentgroup4.
	 * @param findvendoroid value for the field vendoroid
	 */
	public void selectViaXif96smagentgroup4
(
String findvendoroid
 
) {
 
		// vendoroid is a plain data field, not a key, so this filter can match any number of rows.
		addWhere(smagentgroup4_Base.Field.vendoroid.ordinal(), findvendoroid);

	}

	 	

	/**
	 * Adds a where clause (devicegroupdesc == newValue) to the statement.
	 *
	 * @param newValue new value of field
	 */
	public void wheredevicegroupdesc(String newValue) {
		addWhere(smagentgroup4_Base.Field.devicegroupdesc.ordinal(), newValue);
	}
	

	/**
	 * Adds a where clause (devicegroupdesc [compareOperator] newValue) to the statement.
	 *
	 * @param newValue new value of field devicegroupdesc
	 * @param compareOperator compare operator to use in SQL statement
	 */
	public void wheredevicegroupdesc(String newValue, String compareOperator) {
		// The operator string is passed to addWhere unchanged, with no check of its content here.
		addWhere(smagentgroup4_Base.Field.devicegroupdesc.ordinal(), newValue, compareOperator);
	}


	 	

	/**
	 * Adds a where clause (devicegroupname == newValue) to the statement.
	 *
	 * @param newValue new value of field
	 */
	public void wheredevicegroupname(String newValue) {
		addWhere(smagentgroup4_Base.Field.devicegroupname.ordinal(), newValue);
	}
	

	/**
	 * Adds a where clause (devicegroupname [compareOperator] newValue) to the statement.
	 *
	 * @param newValue new value of field devicegroupname
	 * @param compareOperator compare operator to use in SQL statement
	 */
	public void wheredevicegroupname(String newValue, String compareOperator) {
		addWhere(smagentgroup4_Base.Field.devicegroupname.ordinal(), newValue, compareOperator);
	}


	 	

	/**
	 * Adds a where clause (devicegroupoid == newValue) to the statement.
	 *
	 * @param newValue new value of field
	 */
	public void wheredevicegroupoid(String newValue) {
		addWhere(smagentgroup4_Base.Field.devicegroupoid.ordinal(), newValue);
	}
	

	/**
	 * Adds a where clause (devicegroupoid [compareOperator] newValue) to the statement.
	 *
	 * @param newValue new value of field devicegroupoid
	 * @param compareOperator compare operator to use in SQL statement
	 */
	public void wheredevicegroupoid(String newValue, String compareOperator) {
		addWhere(smagentgroup4_Base.Field.devicegroupoid.ordinal(), newValue, compareOperator);
	}


	 	

	/**
	 * Adds a where clause (vendoroid == newValue) to the statement.
	 *
	 * @param newValue new value of field
	 */
	public void wherevendoroid(String newValue) {
		addWhere(smagentgroup4_Base.Field.vendoroid.ordinal(), newValue);
	}
	

	/**
	 * Adds a where clause (vendoroid [compareOperator] newValue) to the statement.
	 *
	 * @param newValue new value of field vendoroid
	 * @param compareOperator compare operator to use in SQL statement
	 */
	public void wherevendoroid(String newValue, String compareOperator) {
		addWhere(smagentgroup4_Base.Field.vendoroid.ordinal(), newValue, compareOperator);
	}


	/** 
	 * Adds an order by on field devicegroupdesc.
	 */
	public void orderBydevicegroupdesc() {
		addOrderBy(smagentgroup4_Base.Field.devicegroupdesc.ordinal());
	}

	/** 
	 * Adds a desc order by on field devicegroupdesc.
	 */
	public void orderBydevicegroupdescDesc() {
		// The second argument 1 selects descending order; the one-argument form gives the
		// ascending order.
		addOrderBy(smagentgroup4_Base.Field.devicegroupdesc.ordinal(),1);
	}
	

	/** 
	 * Adds an order by on field devicegroupname.
	 */
	public void orderBydevicegroupname() {
		addOrderBy(smagentgroup4_Base.Field.devicegroupname.ordinal());
	}

	/** 
	 * Adds a desc order by on field devicegroupname.
	 */
	public void orderBydevicegroupnameDesc() {
		addOrderBy(smagentgroup4_Base.Field.devicegroupname.ordinal(),1);
	}
	

	/** 
	 * Adds an order by on field devicegroupoid.
	 */
	public void orderBydevicegroupoid() {
		addOrderBy(smagentgroup4_Base.Field.devicegroupoid.ordinal());
	}

	/** 
	 * Adds a desc order by on field devicegroupoid.
	 */
	public void orderBydevicegroupoidDesc() {
		addOrderBy(smagentgroup4_Base.Field.devicegroupoid.ordinal(),1);
	}
	

	/** 
	 * Adds an order by on field vendoroid.
	 */
	public void orderByvendoroid() {
		addOrderBy(smagentgroup4_Base.Field.vendoroid.ordinal());
	}

	/** 
	 * Adds a desc order by on field vendoroid.
	 */
	public void orderByvendoroidDesc() {
		addOrderBy(smagentgroup4_Base.Field.vendoroid.ordinal(),1);
	}
	

}
