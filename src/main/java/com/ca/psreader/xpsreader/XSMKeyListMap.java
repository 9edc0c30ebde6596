/*
 * A HashMap paired with a list of its keys in first-insertion order, so callers get both lookup by
 * key and a stable iteration order through getList.
 */
package com.ca.psreader.xpsreader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class XSMKeyListMap<KEY,OBJ> implements Serializable {
	private static final long	serialVersionUID	= 1L;
	HashMap<KEY,OBJ> map = new HashMap<KEY,OBJ>();
    ArrayList<KEY> list = new ArrayList<KEY>();
	/**
	 * @return the map
	 */
	public HashMap<KEY, OBJ> getMap() {
		return map;
	}
	/**
	 * @return the list
	 */
	public ArrayList<KEY> getList() {
		return list;
	}
	public void clear() {
		map.clear();
		list.clear();
	}
	
	/**
	 * Returns null when the key is absent. For a present key, the value and the key's single list
	 * entry are both removed.
	 */
	public OBJ remove(KEY key) {
		OBJ value = map.get(key);
		map.remove(key);
		list.remove(key);
		return value;
	}

	public OBJ get(KEY key) {
		return map.get(key);
	}
	/**
	 * A key goes into the list only when it is new. Re-putting an existing key replaces the value
	 * but keeps the key's original position.
	 */
	public void put(KEY key, OBJ value) {
		if (!map.containsKey(key)) {
			list.add(key);
		}
		map.put(key, value);
	}

	/**
	 * Copies entries in the source's key order, with the overwrite rules of put.
	 */
	public void putAll(XSMKeyListMap<KEY,OBJ> list) {
		for (KEY key : list.getList()) {
			OBJ value = list.get(key);
			put(key,value);
		}
	}
	/**
	 * @return the size of the map
	 */
	public int size() {
		return map.size();
	}
	
	@Override
	public String toString() {
		return map.toString();
	}
	
	
}
