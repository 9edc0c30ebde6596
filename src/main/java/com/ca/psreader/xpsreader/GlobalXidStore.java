/*
 * Indexes XSMObject instances in two maps, one keyed by xid and one by XPS number, and exposes
 * both maps directly to callers. add keeps the two maps in step, while put and get work only on
 * the xid map.
 */
package com.ca.psreader.xpsreader;

import java.util.HashMap;

public class GlobalXidStore {
	HashMap<String,XSMObject> objstore = new HashMap();
	public HashMap<String,XSMObject> getObjLookup() { return(objstore); }
	
	HashMap<Long,XSMObject> xpsNumberObjStore = new HashMap();
	public HashMap<Long,XSMObject> getXpsNumberObjLookup() { return(xpsNumberObjStore); }
	
	public void add( XSMObject obj ) {
		final String xid = obj.getXid();
		final XSMObject oldObj = objstore.get(xid);
		// A duplicate xid is reported on standard output, then replaced by the new object.
		if ( oldObj != null ) {//bad: already in store
			System.out.println("Adding new object Xid to store that already exists"
					          +" xid:"+ oldObj.getXid()
							  +" oldname: "+ oldObj.getDisplayName()
							  +" newname:"+ obj.getDisplayName()
							  );
		}
		objstore.put( xid, obj );
		Long xpsNumber = obj.getXPSNumber();
		// An object without an XPS number can be found only by xid.
		if ( xpsNumber != null ) {
			xpsNumberObjStore.put( xpsNumber, obj);
		}
	}
	
	public void put( String xid, XSMObject obj ) {
		objstore.put(xid, obj);
	}
	
	public XSMObject get( String xid ) {
		return( objstore.get(xid) );
	}
	public XSMObject getViaXpsNumber( Long xpsNumber ) {
		return( xpsNumberObjStore.get(xpsNumber) );
	}
	
	
}//end GlobalXidStore
