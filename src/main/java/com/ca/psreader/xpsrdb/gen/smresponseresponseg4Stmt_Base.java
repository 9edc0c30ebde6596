package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smresponseresponseg4;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Statement class for smresponseresponseg4
 * (Do not edit the generated file)
 */
public abstract class smresponseresponseg4Stmt_Base extends RdbStmtBase<smresponseresponseg4>
{

	public PolicyStoreDBConnection getConnection()	{ return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	public void select(  String finddomainoid,   String findresponsegroupoid,   String findresponseoid)
	{
		addWhere( smresponseresponseg4_Base.Field.domainoid.ordinal(), finddomainoid);
		addWhere( smresponseresponseg4_Base.Field.responsegroupoid.ordinal(), findresponsegroupoid);
		addWhere( smresponseresponseg4_Base.Field.responseoid.ordinal(), findresponseoid);
	}

	public void selectViaXif53smresponseresponseg4(   String findresponsegroupoid,  String finddomainoid)
	{
		addWhere( smresponseresponseg4_Base.Field.responsegroupoid.ordinal(), findresponsegroupoid);
		addWhere( smresponseresponseg4_Base.Field.domainoid.ordinal(), finddomainoid);
	}

	public void whereresponsegroupoid(String newValue) { addWhere( smresponseresponseg4_Base.Field.responsegroupoid.ordinal(), newValue); }
	public void whereresponsegroupoid(String newValue, String compareOperator) { addWhere(smresponseresponseg4_Base.Field.responsegroupoid.ordinal(), newValue, compareOperator); }

	public void wheredomainoid(String newValue) { addWhere( smresponseresponseg4_Base.Field.domainoid.ordinal(), newValue); }
	public void wheredomainoid(String newValue, String compareOperator) { addWhere(smresponseresponseg4_Base.Field.domainoid.ordinal(), newValue, compareOperator); }

	public void whereresponseoid(String newValue) { addWhere( smresponseresponseg4_Base.Field.responseoid.ordinal(), newValue); }
	public void whereresponseoid(String newValue, String compareOperator) { addWhere(smresponseresponseg4_Base.Field.responseoid.ordinal(), newValue, compareOperator); }

	public void orderByresponsegroupoid()	{ addOrderBy( smresponseresponseg4_Base.Field.responsegroupoid.ordinal());	}
	public void orderByresponsegroupoidDesc()	{ addOrderBy( smresponseresponseg4_Base.Field.responsegroupoid.ordinal(), 1);	}

	public void orderBydomainoid()	{ addOrderBy( smresponseresponseg4_Base.Field.domainoid.ordinal());	}
	public void orderBydomainoidDesc()	{ addOrderBy( smresponseresponseg4_Base.Field.domainoid.ordinal(), 1);	}

	public void orderByresponseoid()	{ addOrderBy( smresponseresponseg4_Base.Field.responseoid.ordinal());	}
	public void orderByresponseoidDesc()	{ addOrderBy( smresponseresponseg4_Base.Field.responseoid.ordinal(), 1);	}

}
