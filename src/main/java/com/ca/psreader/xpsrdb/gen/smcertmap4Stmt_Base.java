/*
 * Adds filter and sort conditions for smcertmap4 queries, naming each column by its ordinal in
 * smcertmap4_Base.Field. The three select methods back the factory's lookups. The where and
 * orderBy methods let callers build other queries on a statement from newStmt before executing it.
 * Every method goes through addWhere or addOrderBy, so repeated calls add conditions rather than
 * undo earlier ones.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smcertmap4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smcertmap4Stmt_Base extends RdbStmtBase<smcertmap4> {

	/**
	 * Dereferences factory, which the factory's own methods set through setFactory before they
	 * hand out a statement.
	 */
	public PolicyStoreDBConnection getConnection () { return (PolicyStoreDBConnection) factory.getRdbConnection (); }

	/**
	 * Key lookup behind the factory's get; it adds the same condition as wherecertmapoid(String).
	 */
	public void select (String findcertmapoid) {
	    addWhere (smcertmap4_Base.Field.certmapoid.ordinal (), findcertmapoid);
	}
	
	/**
	 * Backs getViaUqsmcertmap41b0907ce, which keeps only the last matching row.
	 */
	public void selectViaUqsmcertmap41b0907ce (String findcertmapname) {
	    addWhere (smcertmap4_Base.Field.certmapname.ordinal (), findcertmapname);
	}
	
	/**
	 * Backs selectViaXif121smcertmap4, which returns every matching row.
	 */
	public void selectViaXif121smcertmap4 (String finduserdirectoryoid) {
	    addWhere (smcertmap4_Base.Field.userdirectoryoid.ordinal (), finduserdirectoryoid);
	}
	
	/**
	 * One-argument forms pass only the ordinal and the value to addWhere; two-argument forms also
	 * pass compareOperator through unchanged.
	 */
	public void wherecertmapoid (String newValue) { addWhere (smcertmap4_Base.Field.certmapoid.ordinal (), newValue); } 
	public void wherecertmapoid (String newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.certmapoid.ordinal (), newValue, compareOperator); }
	/**
	 * Filters the same column as selectViaXif121smcertmap4, so whereuserdirectoryoid(value) adds
	 * an identical condition.
	 */
	public void whereuserdirectoryoid (String newValue) { addWhere (smcertmap4_Base.Field.userdirectoryoid.ordinal (), newValue); } 
	public void whereuserdirectoryoid (String newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.userdirectoryoid.ordinal (), newValue, compareOperator); }
	public void wherecertmapname (String newValue) { addWhere (smcertmap4_Base.Field.certmapname.ordinal (), newValue); } 
	public void wherecertmapname (String newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.certmapname.ordinal (), newValue, compareOperator); }
	public void wherecertmapdesc (String newValue) { addWhere (smcertmap4_Base.Field.certmapdesc.ordinal (), newValue); } 
	public void wherecertmapdesc (String newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.certmapdesc.ordinal (), newValue, compareOperator); }
	public void whereissuerdn (String newValue) { addWhere (smcertmap4_Base.Field.issuerdn.ordinal (), newValue); } 
	public void whereissuerdn (String newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.issuerdn.ordinal (), newValue, compareOperator); }
	public void whereldapcadn (String newValue) { addWhere (smcertmap4_Base.Field.ldapcadn.ordinal (), newValue); } 
	public void whereldapcadn (String newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.ldapcadn.ordinal (), newValue, compareOperator); }
	public void wheremaptoldap (String newValue) { addWhere (smcertmap4_Base.Field.maptoldap.ordinal (), newValue); } 
	public void wheremaptoldap (String newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.maptoldap.ordinal (), newValue, compareOperator); }
	/**
	 * dirtype and flags take int values and reach the int overloads of addWhere; every other
	 * column here takes a String.
	 */
	public void wheredirtype (int newValue) { addWhere (smcertmap4_Base.Field.dirtype.ordinal (), newValue); } 
	public void wheredirtype (int newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.dirtype.ordinal (), newValue, compareOperator); }
	public void whereflags (int newValue) { addWhere (smcertmap4_Base.Field.flags.ordinal (), newValue); } 
	public void whereflags (int newValue, String compareOperator) { addWhere (smcertmap4_Base.Field.flags.ordinal (), newValue, compareOperator); }

	/**
	 * Desc variants pass 1 as a second argument to addOrderBy, while the plain ones pass only the
	 * ordinal. To sort by several columns, make several calls: for example, orderBydirtype then
	 * orderBycertmapnameDesc passes the dirtype ordinal, then the certmapname ordinal with 1.
	 */
	public void orderBycertmapoid () { addOrderBy (smcertmap4_Base.Field.certmapoid.ordinal ()); } 
	public void orderBycertmapoidDesc () { addOrderBy (smcertmap4_Base.Field.certmapoid.ordinal (), 1); }
	public void orderByuserdirectoryoid () { addOrderBy (smcertmap4_Base.Field.userdirectoryoid.ordinal ()); } 
	public void orderByuserdirectoryoidDesc () { addOrderBy (smcertmap4_Base.Field.userdirectoryoid.ordinal (), 1); }
	public void orderBycertmapname () { addOrderBy (smcertmap4_Base.Field.certmapname.ordinal ()); } 
	public void orderBycertmapnameDesc () { addOrderBy (smcertmap4_Base.Field.certmapname.ordinal (), 1); }
	public void orderBycertmapdesc () { addOrderBy (smcertmap4_Base.Field.certmapdesc.ordinal ()); } 
	public void orderBycertmapdescDesc () { addOrderBy (smcertmap4_Base.Field.certmapdesc.ordinal (), 1); }
	public void orderByissuerdn () { addOrderBy (smcertmap4_Base.Field.issuerdn.ordinal ()); } 
	public void orderByissuerdnDesc () { addOrderBy (smcertmap4_Base.Field.issuerdn.ordinal (), 1); }
	public void orderByldapcadn () { addOrderBy (smcertmap4_Base.Field.ldapcadn.ordinal ()); } 
	public void orderByldapcadnDesc () { addOrderBy (smcertmap4_Base.Field.ldapcadn.ordinal (), 1); }
	public void orderBymaptoldap () { addOrderBy (smcertmap4_Base.Field.maptoldap.ordinal ()); } 
	public void orderBymaptoldapDesc () { addOrderBy (smcertmap4_Base.Field.maptoldap.ordinal (), 1); }
	public void orderBydirtype () { addOrderBy (smcertmap4_Base.Field.dirtype.ordinal ()); } 
	public void orderBydirtypeDesc () { addOrderBy (smcertmap4_Base.Field.dirtype.ordinal (), 1); }
	public void orderByflags () { addOrderBy (smcertmap4_Base.Field.flags.ordinal ()); } 
	public void orderByflagsDesc () { addOrderBy (smcertmap4_Base.Field.flags.ordinal (), 1); }

}
