/*
 * Query builder for the version table. Each where method adds a condition on one column, and each
 * orderBy method adds a sort key; both identify the column by the ordinal of version_Base.Field.
 * The conditions and sort keys are held by RdbStmtBase and applied when it builds the query, and
 * getConnection reads the connection through the factory that was set on the statement.
 */
package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.version;

import kosoft.dbgen.rdb.RdbStmtBase;

public abstract class versionStmt_Base extends RdbStmtBase<version> 
{
	

	public PolicyStoreDBConnection getConnection() 
	{
		return (PolicyStoreDBConnection)factory.getRdbConnection();
	}
	
	
	
		
			/**
			 * The one-argument form leaves the comparison to addWhere's default; the two-argument
			 * form passes compareOperator through unchanged.
			 */
			public void wheremajor(int newValue)
			{
				addWhere(version_Base.Field.major.ordinal(), newValue );
			}
			
			public void wheremajor(int newValue,  String compareOperator)
			{
				addWhere(version_Base.Field.major.ordinal(), newValue,compareOperator );
			}
			
		
			
			public void whereminor(int newValue)
			{
				addWhere(version_Base.Field.minor.ordinal(), newValue );
			}
			
			public void whereminor(int newValue,  String compareOperator)
			{
				addWhere(version_Base.Field.minor.ordinal(), newValue,compareOperator );
			}
			
		
			
			public void wherelangid(int newValue)
			{
				addWhere(version_Base.Field.langid.ordinal(), newValue );
			}
			
			public void wherelangid(int newValue,  String compareOperator)
			{
				addWhere(version_Base.Field.langid.ordinal(), newValue,compareOperator );
			}
			
		
			
			public void wheresublangid(int newValue)
			{
				addWhere(version_Base.Field.sublangid.ordinal(), newValue );
			}
			
			public void wheresublangid(int newValue,  String compareOperator)
			{
				addWhere(version_Base.Field.sublangid.ordinal(), newValue,compareOperator );
			}
			
		
			
			public void wheresortid(int newValue)
			{
				addWhere(version_Base.Field.sortid.ordinal(), newValue );
			}
			
			public void wheresortid(int newValue,  String compareOperator)
			{
				addWhere(version_Base.Field.sortid.ordinal(), newValue,compareOperator );
			}
			
		
		
	
	
	/**
	 * Sort keys are added in call order, so calling orderBymajor and then orderByminor sorts by
	 * major first.
	 */
	public void orderBymajor() {
		addOrderBy(version_Base.Field.major.ordinal());
	}
	
	public void orderBymajorDesc() {
		// Each Desc variant passes 1 as a second argument to addOrderBy, while the plain variants
		// omit it.
		addOrderBy(version_Base.Field.major.ordinal(),1);
	}
	
	public void orderByminor() {
		addOrderBy(version_Base.Field.minor.ordinal());
	}
	
	public void orderByminorDesc() {
		addOrderBy(version_Base.Field.minor.ordinal(),1);
	}
	
	public void orderBylangid() {
		addOrderBy(version_Base.Field.langid.ordinal());
	}
	
	public void orderBylangidDesc() {
		addOrderBy(version_Base.Field.langid.ordinal(),1);
	}
	
	public void orderBysublangid() {
		addOrderBy(version_Base.Field.sublangid.ordinal());
	}
	
	public void orderBysublangidDesc() {
		addOrderBy(version_Base.Field.sublangid.ordinal(),1);
	}
	
	public void orderBysortid() {
		addOrderBy(version_Base.Field.sortid.ordinal());
	}
	
	public void orderBysortidDesc() {
		addOrderBy(version_Base.Field.sortid.ordinal(),1);
	}
	
}
