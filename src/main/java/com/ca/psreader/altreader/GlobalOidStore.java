/*
 * Keeps one in-memory map from oid string to SMObject across all object classes, and exports it as
 * rows of an oidmap table holding each object's oid and class name. Callers fill the map with put,
 * run the statement from buildCreateTableStmt so the table exists, then call insertData with an
 * open connection. dumpInsertData prints the same quoted pairs to standard output instead.
 */
package com.ca.psreader.altreader;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GlobalOidStore {
  static Logger logger = org.apache.log4j.Logger.getLogger(GlobalOidStore.class);
  /**
   * HashMap, so a second put with the same oid replaces the earlier object; getObjLookup returns
   * this same map, and iteration order in the export methods is unspecified.
   */
  HashMap<String,SMObject> objstore;

  public HashMap<String,SMObject> getObjLookup() { return objstore; }

  GlobalOidStore() {
    objstore = new HashMap<String, SMObject>();
  }

  public void put(String oid, SMObject obj) {
    objstore.put( oid, obj );
  }
  public SMObject get(String oid) { return objstore.get( oid ); }

  public String buildCreateTableStmt() {
    String result = "create table oidmap (\n";

    result += "    oid varchar(255),\n";
    result += "    classname varchar(255),\n";
    result += "    primary key (oid)";

    result += "\n);";
    return( result );
  }

  String buildInsertStmt() {
    String result = "insert into oidmap ( oid, classname ) values (?,?);";
    return( result );
  }

  public void insertData( Connection con) throws SQLException  {
    String sqlstmt = buildInsertStmt();
    if (logger.isDebugEnabled()) logger.debug(sqlstmt);
    PreparedStatement stmt = con.prepareStatement(sqlstmt);
    try {
      // One prepared statement is reused for every row, and the oid written is obj.getOid(), not
      // the map key. A row count of zero throws and ends the loop with earlier rows already sent;
      // the finally block closes the statement either way.
      Iterator<SMObject> iter = objstore.values().iterator();
      while ( iter.hasNext() ) {
        SMObject obj = iter.next();

        stmt.clearParameters();
        stmt.setString(1,obj.getOid());
        stmt.setString(2,obj.getSMObjectClass().getClassName());

        int count = stmt.executeUpdate();
        if ( count > 0 ) continue;  // row inserted
        throw new java.lang.RuntimeException("Insert of data failed "+obj);
      }
    } finally {
      stmt.close();
    }
  }

  public void dumpInsertData() throws SQLException  {
    String sqlstmt = buildInsertStmt();
    if (logger.isDebugEnabled()) logger.debug(sqlstmt);

    Iterator<SMObject> iter = objstore.values().iterator();
    while ( iter.hasNext() ) {
      SMObject obj = iter.next();


      System.out.println( "'"+obj.getOid()+"','"+obj.getSMObjectClass().getClassName()+"'" );
    }
  }

  public Element createXML(Document doc) {
    Iterator<SMObject> iter = objstore.values().iterator();
    while (iter.hasNext()) {
      SMObject object = iter.next();
    }
    return null;
  }

  public void storeData() {
  }
}
