package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smodbcquery4;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Statement class for smodbcquery4
 * (Do not edit the generated file)
 */
public abstract class smodbcquery4Stmt_Base extends RdbStmtBase<smodbcquery4>
{

	public PolicyStoreDBConnection getConnection()	{ return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	public void select(  String findodbcqueryoid)
	{
		addWhere( smodbcquery4_Base.Field.odbcqueryoid.ordinal(), findodbcqueryoid);
	}

	public void selectViaUqsmodbcquery42f10007b(  String findodbcqueryname)
	{
		addWhere( smodbcquery4_Base.Field.odbcqueryname.ordinal(), findodbcqueryname);
	}

}
