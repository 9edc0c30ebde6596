package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smresponseattr5;
import com.ca.psreader.xpsrdb.smresponseattr5Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * Factory for smresponseattr5 rows and statements. Each object it creates is bound back to this
 * factory, and the statement reaches its connection through that link.
 */
public abstract class smresponseattr5Factory_Base extends RdbFactoryBase<smresponseattr5> 
{
  public PolicyStoreDBConnection getConnection()
  { return (PolicyStoreDBConnection) getRdbConnection(); }

	/**
	 * @param finddomainoid variable used to select against the domainoid column of the smresponseattr5 table.
	 * @param findresponseoid variable used to select against the responseoid column of the smresponseattr5 table.
	 * @param findresponseattroid variable used to select against the responseattroid column of the smresponseattr5 table.
	 * @return the last smresponseattr5 matching the key fields, or null if none matches.
	 */
	public smresponseattr5 get(
		String finddomainoid, 
		String findresponseoid, 
		String findresponseattroid)
	{
		// A fresh statement per call keeps where clauses from earlier lookups from adding to this
		// one.
		com.ca.psreader.xpsrdb.smresponseattr5Stmt newStmt = new com.ca.psreader.xpsrdb.smresponseattr5Stmt();
    // Must come before execute, since the statement gets its connection from the factory.
    newStmt.setFactory(this);
		newStmt.select(finddomainoid, findresponseoid, findresponseattroid);
		Iterator<smresponseattr5> iter = newStmt.execute().iterator();
		// The loop below walks every result and keeps the last one. If several rows match, earlier
		// ones are dropped. If none match, null is returned.
		smresponseattr5 row = null;
		while (iter.hasNext()) row = iter.next();
		return row;
	}

	/**
	 * @param findvendorattroid variable used to select against the vendorattroid column of the smresponseattr5 table.
	 */
	public Collection<smresponseattr5> selectViaXif124smresponseattr5(
		String findvendorattroid)
	{
		com.ca.psreader.xpsrdb.smresponseattr5Stmt newStmt = new com.ca.psreader.xpsrdb.smresponseattr5Stmt();
    newStmt.setFactory(this);
		newStmt.selectViaXif124smresponseattr5(findvendorattroid);
		// The collection from execute is returned as is, with no filtering or copying.
		return newStmt.execute();
	}

	/**
	 * @param finddomainoid variable used to select against the domainoid column of the smresponseattr5 table.
	 * @param findactiveexproid variable used to select against the activeexproid column of the smresponseattr5 table.
	 */
	public Collection<smresponseattr5> selectViaXif143smresponseattr5(
		String finddomainoid, 
		String findactiveexproid)
	{
		com.ca.psreader.xpsrdb.smresponseattr5Stmt newStmt = new com.ca.psreader.xpsrdb.smresponseattr5Stmt();
    newStmt.setFactory(this);
		newStmt.selectViaXif143smresponseattr5(finddomainoid, findactiveexproid);
		return newStmt.execute();
	}

	/**
	 * @param findresponseoid variable used to select against the responseoid column of the smresponseattr5 table.
	 * @param finddomainoid variable used to select against the domainoid column of the smresponseattr5 table.
	 */
	public Collection<smresponseattr5> selectViaXif57smresponseattr5(
		String findresponseoid, 
		String finddomainoid)
	{
		com.ca.psreader.xpsrdb.smresponseattr5Stmt newStmt = new com.ca.psreader.xpsrdb.smresponseattr5Stmt();
    newStmt.setFactory(this);
		newStmt.selectViaXif57smresponseattr5(findresponseoid, finddomainoid);
		return newStmt.execute();
	}

	/**
	 * @param finddomainoid variable used to select against the domainoid column of the smresponseattr5 table.
	 */
	public Collection<smresponseattr5> selectViaXif84smresponseattr5(
		String finddomainoid)
	{
		com.ca.psreader.xpsrdb.smresponseattr5Stmt newStmt = new com.ca.psreader.xpsrdb.smresponseattr5Stmt();
    newStmt.setFactory(this);
		newStmt.selectViaXif84smresponseattr5(finddomainoid);
		return newStmt.execute();
	}
	/**
	 * Create a Stmt to select and retrieve smresponseattr5 instances.
	 */
	@Override
	public smresponseattr5Stmt newStmt()
	{
		com.ca.psreader.xpsrdb.smresponseattr5Stmt newStmt = new com.ca.psreader.xpsrdb.smresponseattr5Stmt();
    newStmt.setFactory(this);
		return newStmt;
	}
	
  /**
   * Create a new smresponseattr5 instance. 
   */
  @Override
  public smresponseattr5 newRow()
  {
    com.ca.psreader.xpsrdb.smresponseattr5 newObj = new com.ca.psreader.xpsrdb.smresponseattr5();
    newObj.setFactory(this);
    return newObj;
  }
  
}
