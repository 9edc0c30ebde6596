package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smpasswordpolicy5;

import kosoft.dbgen.rdb.RdbStmtBase;

/**
 * Statement class for smpasswordpolicy5
 * (Do not edit the generated file)
 */
public abstract class smpasswordpolicy5Stmt_Base extends RdbStmtBase<smpasswordpolicy5>
{

	public PolicyStoreDBConnection getConnection()	{ return (PolicyStoreDBConnection) factory.getRdbConnection();
	}

	public void select(  String findpasswordpolicyoid)
	{
		addWhere( smpasswordpolicy5_Base.Field.passwordpolicyoid.ordinal(), findpasswordpolicyoid);
	}

	public void selectViaUqsmpasswordpolicy164452b1(  String findpasswordpolicyname)
	{
		addWhere( smpasswordpolicy5_Base.Field.passwordpolicyname.ordinal(), findpasswordpolicyname);
	}

	public void selectViaXif122smpasswordpolicy5(  String finduserdirectoryoid)
	{
		addWhere( smpasswordpolicy5_Base.Field.userdirectoryoid.ordinal(), finduserdirectoryoid);
	}

}
