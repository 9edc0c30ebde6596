package com.ca.psreader.xpsrdb.gen;

import com.ca.psreader.xpsrdb.PolicyStoreDBConnection;
import com.ca.psreader.xpsrdb.smagentgroup4;
import com.ca.psreader.xpsrdb.smagentgroup4Stmt;

import java.util.Collection;
import java.util.Iterator;

import kosoft.dbgen.rdb.RdbFactoryBase;

/**
 * <p/>
 * Factory for creation of smagentgroup4 objects for the database table SMAGENTGROUP4.
 *
 */
public abstract class smagentgroup4Factory_Base extends RdbFactoryBase<smagentgroup4> {
	
	public PolicyStoreDBConnection  getConnection() {
		return (PolicyStoreDBConnection) getRdbConnection();
	} 


	/**
	 * This method uses a select query on the table smagentgroup4 to retrieve a
	 * specific entry matching the primary key.
	 * @param finddevicegroupoid value for the field devicegroupoid
	 * @return an smagentgroup4 object if it exists in the database or null if it
	 *         does not exist
	 */
	public smagentgroup4 get(String finddevicegroupoid
	 
	) {
		// A new statement is built per call, so restrictions from earlier lookups are not carried
		// over.
		smagentgroup4Stmt newStmt = new smagentgroup4Stmt();
		newStmt.setFactory(this);
		newStmt.select(finddevicegroupoid
										);
		Iterator<smagentgroup4> iter = newStmt.execute().iterator();
		smagentgroup4 row = null;
		// The loop keeps the last row. No match returns null, and if several rows matched, only
		// the last one is returned.
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}

	/**
	 * This method uses a select query on the table smagentgroup4 on field devicegroupname to retrieve a
	 * specific entry matching the unique key.
	 * @param finddevicegroupname value for the field devicegroupname
	 * @return an smagentgroup4 object if it exists in the database or null if it
	 *         does not exist
	 */
	public smagentgroup4 getViaUqsmagentgroup44ab81af0(String finddevicegroupname
	 
	) {
		smagentgroup4Stmt newStmt = new smagentgroup4Stmt();
		newStmt.setFactory(this);
		// The unique key on devicegroupname means at most one row is expected.
		newStmt.selectViaUqsmagentgroup44ab81af0(finddevicegroupname
										);
		Iterator<smagentgroup4> iter = newStmt.execute().iterator();
		smagentgroup4 row = null;
		while (iter.hasNext()) {
			row = iter.next();
		}
		return row;
	}

	/**
	 * This method uses a select query on the table smagentgroup4 on field vendoroid to retrieve the
	 * entries matching the foreign key index xif96smagentgroup4.
	 * @param findvendoroid value for the field vendoroid
	 * @return a collection of smagentgroup4 objects
	 */
	public Collection<smagentgroup4> selectViaXif96smagentgroup4
		(String findvendoroid
		 
	) {
		smagentgroup4Stmt newStmt = new smagentgroup4Stmt();
		newStmt.setFactory(this);
		newStmt.selectViaXif96smagentgroup4(findvendoroid
										);
		// vendoroid is not unique, so this may return many rows, or none.
		return newStmt.execute();
	}

	
	
	@Override
	public smagentgroup4Stmt newStmt() {
		smagentgroup4Stmt newStmt = new smagentgroup4Stmt();
		newStmt.setFactory(this);
		return newStmt;
	}

	@Override
	public smagentgroup4 newRow() { 
		// The row's getConnection dereferences its factory, so the factory must be set before the
		// row is used.
		smagentgroup4 newObj = new smagentgroup4();
		newObj.setFactory(this);		
		return newObj;
	}

}
