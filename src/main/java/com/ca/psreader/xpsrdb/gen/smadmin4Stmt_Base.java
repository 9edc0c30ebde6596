package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smadmin4;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Base File for RDB SQL Statement for smadmin4Row objects.
 * 
 */
public abstract class smadmin4Stmt_Base extends RdbStmtBase<smadmin4> {

	public smadmin4Stmt_Base() {
	}

	public PolicyStoreDBConnection getConnection() {
		// Throws ClassCastException if the factory's connection is not a PolicyStoreDBConnection,
		// and fails on a null factory, so setFactory must run before this is called.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}
	
	/**
	 * Select method for this table using primary key values.
	 * Note that this will normally identify exactly one row within the database.
	 */
	public void select(String findadminoid) {

		// Fields are passed by enum ordinal, so reordering smadmin4_Base.Field changes which
		// column every call in this class targets. Here adminoid is ordinal 0, so this is
		// addWhere(0, findadminoid).
		addWhere(smadmin4_Base.Field.adminoid.ordinal(), findadminoid);
	}

	/**
	 *  Select using this field.<br>
	 *  Note that this function will need to be called once for each row of a unique constraint.
	 */
	public void selectViaUqsmadmin421b6055d(String findadminname) {
		// Adds the same equality condition as whereadminname(String); the method name is the only
		// difference.
		addWhere(smadmin4_Base.Field.adminname.ordinal(), findadminname);
	}

	/**
	 *  Select using this field.<br>
	 *  Note that this function will need to be called once for each row of a unique constraint.
	 */
	public void selectViaXif117smadmin4(String findschemeoid) {
		// Nothing here limits the match to one row, so any number of rows sharing a schemeoid can
		// come back.
		addWhere(smadmin4_Base.Field.schemeoid.ordinal(), findschemeoid);
	}

	/**
	 *  Select using this field.<br>
	 *  Note that this function will need to be called once for each row of a unique constraint.
	 */
	public void selectViaXif123smadmin4(String finduserdirectoryoid) {
		// As with schemeoid, this filter on its own may match several rows.
		addWhere(smadmin4_Base.Field.userdirectoryoid.ordinal(), finduserdirectoryoid);
	}

	/**
	 * Where method for field adminoid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereadminoid(String newValue) {
		addWhere(smadmin4_Base.Field.adminoid.ordinal(), newValue);
	}

	/**
	 * Where method for field adminoid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereadminoid(String newValue, String compareOperator) {
		// Targets the same column as the one-argument overload. compareOperator is handed to
		// addWhere unchanged, so it must be an operator that addWhere accepts.
		addWhere(smadmin4_Base.Field.adminoid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field adminname.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereadminname(String newValue) {
		addWhere(smadmin4_Base.Field.adminname.ordinal(), newValue);
	}

	/**
	 * Where method for field adminname.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereadminname(String newValue, String compareOperator) {
		addWhere(smadmin4_Base.Field.adminname.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field admindesc.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereadmindesc(String newValue) {
		addWhere(smadmin4_Base.Field.admindesc.ordinal(), newValue);
	}

	/**
	 * Where method for field admindesc.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereadmindesc(String newValue, String compareOperator) {
		addWhere(smadmin4_Base.Field.admindesc.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field password.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wherepassword(String newValue) {
		addWhere(smadmin4_Base.Field.password.ordinal(), newValue);
	}

	/**
	 * Where method for field password.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wherepassword(String newValue, String compareOperator) {
		addWhere(smadmin4_Base.Field.password.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field userdirectoryoid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereuserdirectoryoid(String newValue) {
		addWhere(smadmin4_Base.Field.userdirectoryoid.ordinal(), newValue);
	}

	/**
	 * Where method for field userdirectoryoid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereuserdirectoryoid(String newValue, String compareOperator) {
		addWhere(smadmin4_Base.Field.userdirectoryoid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field rootprivs.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whererootprivs(int newValue) {
		// rootprivs is declared FDATATYPE_int in Field, so this overload takes an int rather than
		// a String. The same holds for dirauth and rights.
		addWhere(smadmin4_Base.Field.rootprivs.ordinal(), newValue);
	}

	/**
	 * Where method for field rootprivs.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whererootprivs(int newValue, String compareOperator) {
		addWhere(smadmin4_Base.Field.rootprivs.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field schemeoid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereschemeoid(String newValue) {
		addWhere(smadmin4_Base.Field.schemeoid.ordinal(), newValue);
	}

	/**
	 * Where method for field schemeoid.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whereschemeoid(String newValue, String compareOperator) {
		addWhere(smadmin4_Base.Field.schemeoid.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field dirauth.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wheredirauth(int newValue) {
		addWhere(smadmin4_Base.Field.dirauth.ordinal(), newValue);
	}

	/**
	 * Where method for field dirauth.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void wheredirauth(int newValue, String compareOperator) {
		addWhere(smadmin4_Base.Field.dirauth.ordinal(), newValue, compareOperator);
	}

	/**
	 * Where method for field rights.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whererights(int newValue) {
		addWhere(smadmin4_Base.Field.rights.ordinal(), newValue);
	}

	/**
	 * Where method for field rights.
	 * Note that this method is only valid for this particular type of Where object.
	 */
	public void whererights(int newValue, String compareOperator) {
		addWhere(smadmin4_Base.Field.rights.ordinal(), newValue, compareOperator);
	}

	/**
	 * Order By method for field adminoid in ascending order.
	 */
	public void orderByadminoid() {
		// The one-argument addOrderBy gives ascending order.
		addOrderBy(smadmin4_Base.Field.adminoid.ordinal());
	}
	
	/**
	 * Order By method for field adminoid in descending order.
	 */
	public void orderByadminoidDesc() {
		// The second argument 1 selects descending order. Since adminoid has ordinal 0, this call
		// is addOrderBy(0, 1).
		addOrderBy(smadmin4_Base.Field.adminoid.ordinal(), 1);
	}
	
	/**
	 * Order By method for field adminname in ascending order.
	 */
	public void orderByadminname() {
		addOrderBy(smadmin4_Base.Field.adminname.ordinal());
	}
	
	/**
	 * Order By method for field adminname in descending order.
	 */
	public void orderByadminnameDesc() {
		addOrderBy(smadmin4_Base.Field.adminname.ordinal(), 1);
	}
	
	/**
	 * Order By method for field admindesc in ascending order.
	 */
	public void orderByadmindesc() {
		addOrderBy(smadmin4_Base.Field.admindesc.ordinal());
	}
	
	/**
	 * Order By method for field admindesc in descending order.
	 */
	public void orderByadmindescDesc() {
		addOrderBy(smadmin4_Base.Field.admindesc.ordinal(), 1);
	}
	
	/**
	 * Order By method for field password in ascending order.
	 */
	public void orderBypassword() {
		addOrderBy(smadmin4_Base.Field.password.ordinal());
	}
	
	/**
	 * Order By method for field password in descending order.
	 */
	public void orderBypasswordDesc() {
		addOrderBy(smadmin4_Base.Field.password.ordinal(), 1);
	}
	
	/**
	 * Order By method for field userdirectoryoid in ascending order.
	 */
	public void orderByuserdirectoryoid() {
		addOrderBy(smadmin4_Base.Field.userdirectoryoid.ordinal());
	}
	
	/**
	 * Order By method for field userdirectoryoid in descending order.
	 */
	public void orderByuserdirectoryoidDesc() {
		addOrderBy(smadmin4_Base.Field.userdirectoryoid.ordinal(), 1);
	}
	
	/**
	 * Order By method for field rootprivs in ascending order.
	 */
	public void orderByrootprivs() {
		addOrderBy(smadmin4_Base.Field.rootprivs.ordinal());
	}
	
	/**
	 * Order By method for field rootprivs in descending order.
	 */
	public void orderByrootprivsDesc() {
		addOrderBy(smadmin4_Base.Field.rootprivs.ordinal(), 1);
	}
	
	/**
	 * Order By method for field schemeoid in ascending order.
	 */
	public void orderByschemeoid() {
		addOrderBy(smadmin4_Base.Field.schemeoid.ordinal());
	}
	
	/**
	 * Order By method for field schemeoid in descending order.
	 */
	public void orderByschemeoidDesc() {
		addOrderBy(smadmin4_Base.Field.schemeoid.ordinal(), 1);
	}
	
	/**
	 * Order By method for field dirauth in ascending order.
	 */
	public void orderBydirauth() {
		addOrderBy(smadmin4_Base.Field.dirauth.ordinal());
	}
	
	/**
	 * Order By method for field dirauth in descending order.
	 */
	public void orderBydirauthDesc() {
		addOrderBy(smadmin4_Base.Field.dirauth.ordinal(), 1);
	}
	
	/**
	 * Order By method for field rights in ascending order.
	 */
	public void orderByrights() {
		addOrderBy(smadmin4_Base.Field.rights.ordinal());
	}
	
	/**
	 * Order By method for field rights in descending order.
	 */
	public void orderByrightsDesc() {
		// rights is the last constant, ordinal 8, so this call is addOrderBy(8, 1).
		addOrderBy(smadmin4_Base.Field.rights.ordinal(), 1);
	}
	
}
