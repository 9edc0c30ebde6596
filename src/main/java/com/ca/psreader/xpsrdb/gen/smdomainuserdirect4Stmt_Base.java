/*
 * Assembles conditions and sort order for smdomainuserdirect4 queries, whose key spans two string
 * columns and an int sequence number. Every method forwards a column ordinal from
 * smdomainuserdirect4_Base.Field to the inherited addWhere or addOrderBy. seqnumber uses the int
 * overloads and the other columns use the String ones. The factory uses select for its single-row
 * get and the two Xif methods for its collection lookups.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smdomainuserdirect4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smdomainuserdirect4Stmt_Base extends RdbStmtBase<smdomainuserdirect4>
{
	
	/**
	 * The cast fails with ClassCastException if the factory holds a different connection type.
	 */
	public PolicyStoreDBConnection getConnection() { return (PolicyStoreDBConnection) factory.getRdbConnection(); }
	
	
	// -- Select for a specific smdomainuserdirect4
	// --
	public void select(String finddomainoid, String finduserdirectoryoid, int findseqnumber)
	{
		// All three key parts are added in key order, and a null string argument is handed to
		// addWhere unchanged.
		addWhere(smdomainuserdirect4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere(smdomainuserdirect4_Base.Field.userdirectoryoid.ordinal(), finduserdirectoryoid);
		addWhere(smdomainuserdirect4_Base.Field.seqnumber.ordinal(), findseqnumber);
	}
	public void selectViaXif78smdomainuserdirect4(String finddomainoid)
	{
		addWhere(smdomainuserdirect4_Base.Field.domainoid.ordinal(), finddomainoid);
	}
	public void selectViaXif79smdomainuserdirect4(String finduserdirectoryoid)
	{
		addWhere(smdomainuserdirect4_Base.Field.userdirectoryoid.ordinal(), finduserdirectoryoid);
	}
	
	
	// -- Selections based on domainoid
	// --
	public void wheredomainoid(String newValue)
	{
		addWhere(smdomainuserdirect4_Base.Field.domainoid.ordinal(), newValue);
	}
	public void wheredomainoid(String newValue, String compareOperator)
	{
		addWhere(smdomainuserdirect4_Base.Field.domainoid.ordinal(), newValue, compareOperator);
	}
	
	
	// -- Selections based on userdirectoryoid
	// --
	public void whereuserdirectoryoid(String newValue)
	{
		addWhere(smdomainuserdirect4_Base.Field.userdirectoryoid.ordinal(), newValue);
	}
	public void whereuserdirectoryoid(String newValue, String compareOperator)
	{
		addWhere(smdomainuserdirect4_Base.Field.userdirectoryoid.ordinal(), newValue, compareOperator);
	}
	
	
	// -- Selections based on seqnumber
	// --
	public void whereseqnumber(int newValue)
	{
		// The int overload is used here, so this class never turns the sequence number into a
		// string.
		addWhere(smdomainuserdirect4_Base.Field.seqnumber.ordinal(), newValue);
	}
	/**
	 * compareOperator is passed through unchecked, so addWhere receives exactly the text the
	 * caller supplies.
	 */
	public void whereseqnumber(int newValue, String compareOperator)
	{
		addWhere(smdomainuserdirect4_Base.Field.seqnumber.ordinal(), newValue, compareOperator);
	}
	
	// -- OrderBy operations
	// --
	public void orderBydomainoid() { addOrderBy(smdomainuserdirect4_Base.Field.domainoid.ordinal()); }
	public void orderBydomainoidDesc() { addOrderBy(smdomainuserdirect4_Base.Field.domainoid.ordinal(), 1); }
	public void orderByuserdirectoryoid() { addOrderBy(smdomainuserdirect4_Base.Field.userdirectoryoid.ordinal()); }
	public void orderByuserdirectoryoidDesc() { addOrderBy(smdomainuserdirect4_Base.Field.userdirectoryoid.ordinal(), 1); }
	public void orderByseqnumber() { addOrderBy(smdomainuserdirect4_Base.Field.seqnumber.ordinal()); }
	public void orderByseqnumberDesc() { addOrderBy(smdomainuserdirect4_Base.Field.seqnumber.ordinal(), 1); }
}
