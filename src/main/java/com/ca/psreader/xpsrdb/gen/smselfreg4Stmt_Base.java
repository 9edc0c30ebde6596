/*
 * Turns typed, per-column calls into the inherited addWhere and addOrderBy calls, naming each
 * smselfreg4 column by its ordinal in smselfreg4_Base.Field. Each select method used by a factory
 * lookup adds the same condition as the matching one-argument where method. Conditions build up on
 * one statement until it is executed. Column positions come from the order in which the enum is
 * declared, so reordering Field silently points every call here at a different column.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smselfreg4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smselfreg4Stmt_Base extends RdbStmtBase<smselfreg4> {
	public PolicyStoreDBConnection getConnection() {
		// Reads the connection through the factory set by setFactory, so the statement must
		// already have a factory when this is called.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}
	
	/** select row by primary key */
	public void select(String findselfregoid) { 
		// Same column and call as the one-argument whereselfregoid, so the primary-key lookup is
		// just a statement with one condition. selfregoid is declared first in Field, so its
		// ordinal passed here is 0.
		addWhere(smselfreg4_Base.Field.selfregoid.ordinal(), findselfregoid);
	}
	
	/** select row via unique constraint uqsmselfreg4276edeb3 */
	public void selectViaUqsmselfreg4276edeb3(String findselfregname) { 
		// selfregname is the third Field constant, so this passes column position 2 together with
		// the name.
		addWhere(smselfreg4_Base.Field.selfregname.ordinal(), findselfregname);
	}
	
	/** select via table index xif119smselfreg4 */
	public void selectViaXif119smselfreg4(String finduserdirectoryoid) { 
		// Unlike the two lookups above, this condition can match several rows, and the factory
		// returns all of them as a collection.
		addWhere(smselfreg4_Base.Field.userdirectoryoid.ordinal(), finduserdirectoryoid);
	}
	
	public void whereselfregoid(String newValue) {
		addWhere(smselfreg4_Base.Field.selfregoid.ordinal(), newValue);
	}
	
	/**
	 * The two-argument form passes the comparison operator string to addWhere exactly as given;
	 * the one-argument form omits it.
	 */
	public void whereselfregoid(String newValue, String compareOperator) {
		addWhere(smselfreg4_Base.Field.selfregoid.ordinal(), newValue, compareOperator);
	}
	
	public void whereuserdirectoryoid(String newValue) {
		addWhere(smselfreg4_Base.Field.userdirectoryoid.ordinal(), newValue);
	}
	
	public void whereuserdirectoryoid(String newValue, String compareOperator) {
		addWhere(smselfreg4_Base.Field.userdirectoryoid.ordinal(), newValue, compareOperator);
	}
	
	public void whereselfregname(String newValue) {
		addWhere(smselfreg4_Base.Field.selfregname.ordinal(), newValue);
	}
	
	public void whereselfregname(String newValue, String compareOperator) {
		addWhere(smselfreg4_Base.Field.selfregname.ordinal(), newValue, compareOperator);
	}
	
	public void whereselfregdesc(String newValue) {
		addWhere(smselfreg4_Base.Field.selfregdesc.ordinal(), newValue);
	}
	
	public void whereselfregdesc(String newValue, String compareOperator) {
		addWhere(smselfreg4_Base.Field.selfregdesc.ordinal(), newValue, compareOperator);
	}
	
	public void whereregistrationurl(String newValue) {
		addWhere(smselfreg4_Base.Field.registrationurl.ordinal(), newValue);
	}
	
	public void whereregistrationurl(String newValue, String compareOperator) {
		addWhere(smselfreg4_Base.Field.registrationurl.ordinal(), newValue, compareOperator);
	}
	
	public void wheretemplatepath(String newValue) {
		addWhere(smselfreg4_Base.Field.templatepath.ordinal(), newValue);
	}
	
	public void wheretemplatepath(String newValue, String compareOperator) {
		addWhere(smselfreg4_Base.Field.templatepath.ordinal(), newValue, compareOperator);
	}
	
	/**
	 * enablelogging is the only int column, so its where methods take an int rather than a String.
	 */
	public void whereenablelogging(int newValue) {
		addWhere(smselfreg4_Base.Field.enablelogging.ordinal(), newValue);
	}
	
	public void whereenablelogging(int newValue, String compareOperator) {
		addWhere(smselfreg4_Base.Field.enablelogging.ordinal(), newValue, compareOperator);
	}
	
	public void wherewelcomepathprovider(String newValue) {
		addWhere(smselfreg4_Base.Field.welcomepathprovider.ordinal(), newValue);
	}
	
	public void wherewelcomepathprovider(String newValue, String compareOperator) {
		addWhere(smselfreg4_Base.Field.welcomepathprovider.ordinal(), newValue, compareOperator);
	}
	
	/**
	 * Each orderBy method passes only the column position. Its Desc partner passes the same
	 * position plus the extra argument 1.
	 */
	public void orderByselfregoid() { 
		addOrderBy(smselfreg4_Base.Field.selfregoid.ordinal());
	}
	
	public void orderByselfregoidDesc() { 
		addOrderBy(smselfreg4_Base.Field.selfregoid.ordinal(), 1);
	}
	
	public void orderByuserdirectoryoid() { 
		addOrderBy(smselfreg4_Base.Field.userdirectoryoid.ordinal());
	}
	
	public void orderByuserdirectoryoidDesc() { 
		addOrderBy(smselfreg4_Base.Field.userdirectoryoid.ordinal(), 1);
	}
	
	public void orderByselfregname() { 
		addOrderBy(smselfreg4_Base.Field.selfregname.ordinal());
	}
	
	public void orderByselfregnameDesc() { 
		addOrderBy(smselfreg4_Base.Field.selfregname.ordinal(), 1);
	}
	
	public void orderByselfregdesc() { 
		addOrderBy(smselfreg4_Base.Field.selfregdesc.ordinal());
	}
	
	public void orderByselfregdescDesc() { 
		addOrderBy(smselfreg4_Base.Field.selfregdesc.ordinal(), 1);
	}
	
	public void orderByregistrationurl() { 
		addOrderBy(smselfreg4_Base.Field.registrationurl.ordinal());
	}
	
	public void orderByregistrationurlDesc() { 
		addOrderBy(smselfreg4_Base.Field.registrationurl.ordinal(), 1);
	}
	
	public void orderBytemplatepath() { 
		addOrderBy(smselfreg4_Base.Field.templatepath.ordinal());
	}
	
	public void orderBytemplatepathDesc() { 
		addOrderBy(smselfreg4_Base.Field.templatepath.ordinal(), 1);
	}
	
	public void orderByenablelogging() { 
		addOrderBy(smselfreg4_Base.Field.enablelogging.ordinal());
	}
	
	public void orderByenableloggingDesc() { 
		addOrderBy(smselfreg4_Base.Field.enablelogging.ordinal(), 1);
	}
	
	public void orderBywelcomepathprovider() { 
		addOrderBy(smselfreg4_Base.Field.welcomepathprovider.ordinal());
	}
	
	public void orderBywelcomepathproviderDesc() { 
		addOrderBy(smselfreg4_Base.Field.welcomepathprovider.ordinal(), 1);
	}
	
	
	
	
}
