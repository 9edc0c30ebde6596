/*
 * Maps per-column calls for the smservercommand4 table onto the inherited addWhere and addOrderBy,
 * naming each column by its ordinal in smservercommand4_Base.Field. The factory's get uses select,
 * which adds the same condition as the one-argument wheresmservercommandoid.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smservercommand4;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class smservercommand4Stmt_Base extends RdbStmtBase<smservercommand4> {
	public PolicyStoreDBConnection getConnection() {
		// Depends on the factory set through setFactory. The factory's get and newStmt both set it
		// before using or returning the statement.
		return (PolicyStoreDBConnection) factory.getRdbConnection();
	}
	
	/** select row by primary key */
	public void select(String findsmservercommandoid) { 
		addWhere(smservercommand4_Base.Field.smservercommandoid.ordinal(), findsmservercommandoid);
	}
	
	public void wheresmservercommandoid(String newValue) {
		addWhere(smservercommand4_Base.Field.smservercommandoid.ordinal(), newValue);
	}
	
	public void wheresmservercommandoid(String newValue, String compareOperator) {
		addWhere(smservercommand4_Base.Field.smservercommandoid.ordinal(), newValue, compareOperator);
	}
	
	/**
	 * smtimestamp and smcommand take int values, while the other two columns take String values.
	 */
	public void wheresmtimestamp(int newValue) {
		addWhere(smservercommand4_Base.Field.smtimestamp.ordinal(), newValue);
	}
	
	/**
	 * The operator string is passed on as given, and nothing here checks its contents.
	 */
	public void wheresmtimestamp(int newValue, String compareOperator) {
		addWhere(smservercommand4_Base.Field.smtimestamp.ordinal(), newValue, compareOperator);
	}
	
	public void wheresmcommand(int newValue) {
		addWhere(smservercommand4_Base.Field.smcommand.ordinal(), newValue);
	}
	
	public void wheresmcommand(int newValue, String compareOperator) {
		addWhere(smservercommand4_Base.Field.smcommand.ordinal(), newValue, compareOperator);
	}
	
	public void wheresmdata(String newValue) {
		addWhere(smservercommand4_Base.Field.smdata.ordinal(), newValue);
	}
	
	public void wheresmdata(String newValue, String compareOperator) {
		addWhere(smservercommand4_Base.Field.smdata.ordinal(), newValue, compareOperator);
	}
	
	public void orderBysmservercommandoid() { 
		addOrderBy(smservercommand4_Base.Field.smservercommandoid.ordinal());
	}
	
	public void orderBysmservercommandoidDesc() { 
		// Each Desc variant passes the same column position as its ascending partner, plus the
		// extra argument 1.
		addOrderBy(smservercommand4_Base.Field.smservercommandoid.ordinal(), 1);
	}
	
	public void orderBysmtimestamp() { 
		addOrderBy(smservercommand4_Base.Field.smtimestamp.ordinal());
	}
	
	public void orderBysmtimestampDesc() { 
		addOrderBy(smservercommand4_Base.Field.smtimestamp.ordinal(), 1);
	}
	
	public void orderBysmcommand() { 
		addOrderBy(smservercommand4_Base.Field.smcommand.ordinal());
	}
	
	public void orderBysmcommandDesc() { 
		addOrderBy(smservercommand4_Base.Field.smcommand.ordinal(), 1);
	}
	
	public void orderBysmdata() { 
		addOrderBy(smservercommand4_Base.Field.smdata.ordinal());
	}
	
	public void orderBysmdataDesc() { 
		addOrderBy(smservercommand4_Base.Field.smdata.ordinal(), 1);
	}
	
	
	
	
}
