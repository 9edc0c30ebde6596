package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smrules5;
import com.ca.psreader.xpsrdb.smrules5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/*
 * NOTE: DO NOT EDIT ANY CONTENTS OF THIS FILE, AS IT IS AUTOMATICALLY GENERATED.
 */
public abstract class smrules5Factory_Base extends RdbFactoryBase <smrules5>
{
	public PolicyStoreDBConnection getConnection()
    {
        return (PolicyStoreDBConnection) getRdbConnection();
    }

	public smrules5 get(String finddomainoid,String findrealmoid,String findruleoid)
	{
		smrules5Stmt newStmt = new smrules5Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddomainoid,findrealmoid,findruleoid);
		Iterator <smrules5> iter = newStmt.execute().iterator();
		smrules5 row = null;
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}

	public smrules5 getViaUqsmrules5060deae8(String finddomainoid,String findrulename,String findrealmoid)
	{
		smrules5Stmt newStmt = new smrules5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaUqsmrules5060deae8(finddomainoid,findrulename,findrealmoid);
		Iterator <smrules5> iter = newStmt.execute().iterator();
		smrules5 row = null;
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}

	public Collection<smrules5> selectViaXif101smrules5(String finddomainoid,String findrealmoid)
	{
		smrules5Stmt newStmt = new smrules5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif101smrules5(finddomainoid,findrealmoid);
		return newStmt.execute();
	}

	public Collection<smrules5> selectViaXif139smrules5(String finddomainoid,String findactiveexproid)
	{
		smrules5Stmt newStmt = new smrules5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif139smrules5(finddomainoid,findactiveexproid);
		return newStmt.execute();
	}

	public Collection<smrules5> selectViaXif58smrules5(String finddomainoid)
	{
		smrules5Stmt newStmt = new smrules5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif58smrules5(finddomainoid);
		return newStmt.execute();
	}

	public Collection<smrules5> selectViaXif92smrules5(String findvendoroid)
	{
		smrules5Stmt newStmt = new smrules5Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif92smrules5(findvendoroid);
		return newStmt.execute();
	}

	@Override
	public smrules5 newRow()
	{
		smrules5 newObj = new smrules5();
		newObj.setFactory(this);
		return newObj;
	}

	@Override
	public smrules5Stmt newStmt()
	{
		smrules5Stmt newStmt = new smrules5Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}
}
