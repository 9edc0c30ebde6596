/*
 * Query builder for the xpskey table. Conditions and sort keys are added by the ordinal of
 * xpskey_Base.Field and held by RdbStmtBase until the statement is executed. The factory's get
 * method uses select to find a row by kyvalue.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.xpskey;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class xpskeyStmt_Base extends RdbStmtBase<xpskey> 
{
	

	public PolicyStoreDBConnection getConnection() 
	{
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}
	
	
		
	/**
	 * Adds the same condition as wherekyvalue(findkyvalue), using addWhere's default comparison.
	 */
	public void select(
		
		String findkyvalue 
		
	) 
	{
			addWhere(
					xpskey_Base.Field.kyvalue.ordinal() , findkyvalue
		);
	}	
	

	
		
			/**
			 * The two-argument forms pass compareOperator to addWhere unchanged.
			 */
			public void wherekyobject(int newValue)
			{
				addWhere(xpskey_Base.Field.kyobject.ordinal(), newValue );
			}
			
			public void wherekyobject(int newValue,  String compareOperator)
			{
				addWhere(xpskey_Base.Field.kyobject.ordinal(), newValue,compareOperator );
			}
			
		
			
			public void wherekyvalue(String newValue)
			{
				addWhere(xpskey_Base.Field.kyvalue.ordinal(), newValue );
			}
			
			public void wherekyvalue(String newValue,  String compareOperator)
			{
				addWhere(xpskey_Base.Field.kyvalue.ordinal(), newValue,compareOperator );
			}
			
		
		
	
	
	/**
	 * Sort keys apply in the order they are added; each Desc variant passes 1 as a second
	 * argument.
	 */
	public void orderBykyobject() {
		addOrderBy(xpskey_Base.Field.kyobject.ordinal());
	}
	
	public void orderBykyobjectDesc() {
		addOrderBy(xpskey_Base.Field.kyobject.ordinal(),1);
	}
	
	public void orderBykyvalue() {
		addOrderBy(xpskey_Base.Field.kyvalue.ordinal());
	}
	
	public void orderBykyvalueDesc() {
		addOrderBy(xpskey_Base.Field.kyvalue.ordinal(),1);
	}
	
}
