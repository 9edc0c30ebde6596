package com.ca.psreader.xpsreader;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A whole policy store: class definitions, objects looked up by LDS XID, named references, and
 * diffing against another store.
 */
public interface XSMPolicyStore extends XPSItem {
    
    /**
     * 
     * @return
     * the global object store for the policy store
     */
    public GlobalXidStore getObjStore();

    /**
     * 
     * @return
     * LDS XID -> SMObject
     */
    public XSMObject getSMObjectViaXid(String ldsXid);
    
    /**
     * Both error getters return an XSMObject rather than a flag, so callers receive an object for
     * these error cases.
     */
    public XSMObject getErrorObjectReference();

    public XSMObject getErrorOrphanWithKnownParentObject();

    /**
     * 
     * @return
     * references of the policy store.
     */

    public XSMReferences getReferences();

    public String getReference(String refName);
    
    public void addReference(String refName, String refValue);
    
    /**
     * Picks which of the two keys, Xid or name, diff uses. It is read and written through
     * getDiffMethod and setDiffMethod.
     */
    enum DiffMethod { DiffByXid, DiffByName}
        
    /**
     * 
     * @return
     * List of Class Definitions in the Policy Store.
     */
    public ArrayList<XSMObjectClass> getClassList();
    
    /**
     * 
     * @return
     * List of Class Definitions in the Policy Store.
     * - only includes the root classes, no child classes 
     */
    public ArrayList<XSMObjectClass> getRootClassList();
    
    /**
     * 
     * @return
     * HashMap of classesMap (ObjectClass List) based on Root Object Class key 
     * 
     */
    public XSMChildObjectClassListMap getRootObjectClassListMap();

    
    /**
     * 
     * @return
     * List of Class Definitions in the DICT.
     */
    public ArrayList<XSMObjectClass> getXPSDictClassList();
    
    /**
     * 
     * @return
     * List of Class Definitions in the DICT.
     * - only includes the root classes, no child classes.
     */
    public ArrayList<XSMObjectClass> getXPSDictRootClassList();

    /**
     * 
     * @return
     * ObjectClass for Domains.
     */
    public XSMObjectClass getDomainClass();

    /**
     * 
     * @return
     * SM Object for Global Domain
     */
    public XSMObject getGlobalDomain();    
    
    /**
     * 
     * @return
     * hash lookup for classes from class name string -> object class.  
     */
    public HashMap<String, XSMObjectClass> getClassLookup();
    
    
    /**
     * 
     * @param className
     * @return
     * the object class with the given name.
     */
    public XSMObjectClass getSMObjectClass(String className);
    
    
    
    /**
     * 
     * @param className
     * @return
     * 
     * Creates a new class with the given name for the policy store.
     */
    public XSMObjectClass newSMObjectClass(String className);
    
    
    /**
     * 
     * @param obj
     * Adds an object to the policy store.
     */
    public void addSMObject( XSMObject obj );
    

    /**
     * The overload with a PrintWriter writes to the given writer. The other takes no target.
     */
    public void printStats(PrintWriter pw);
    
    public void printStats();
    

    /**
     * 
     * @return
     * Flag to indicate diff method
     */
    public DiffMethod getDiffMethod();

    /**
     * Set Diff method used in diff program.
     * 
     * @param diffMethod
     */
    public void setDiffMethod(DiffMethod diffMethod);
    
    /**
     * Compares this store with another store.
     * 
     * @param otherStore
     * @return
     * the difference store
     */
    public XSMPolicyStore diff (XSMPolicyStore otherStore);
}
