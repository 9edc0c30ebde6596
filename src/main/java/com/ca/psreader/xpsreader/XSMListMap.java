/*
 * A HashMap paired with a list of its values in insertion order. It warns on the console when a
 * key is reused.
 */
package com.ca.psreader.xpsreader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class XSMListMap<KEY,OBJ> implements Serializable {
	private static final long	serialVersionUID	= 1L;
	
	HashMap<KEY,OBJ> map = new HashMap<KEY,OBJ>();
    ArrayList<OBJ> list = new ArrayList<OBJ>();
	/**
	 * @return the map
	 */
	public HashMap<KEY, OBJ> getMap() {
		return map;
	}
	/**
	 * @return the list
	 */
	public ArrayList<OBJ> getList() {
		return list;
	}
	public void clear() {
		map.clear();
		list.clear();
	}
	
	/**
	 * List removal is by value equality, so it drops the first list element equal to the mapped
	 * value.
	 */
	public OBJ remove(KEY key) {
		OBJ value = map.get(key);
		if (map.containsKey(key)) list.remove(value);
		map.remove(key);
		return value;
	}

	public OBJ get(KEY key) {
		return map.get(key);
	}
	
	/**
	 * The new value is appended before the map is updated. On a duplicate key, the old value is
	 * then removed from the list and returned. For example, with A mapped to x, put(A, y) leaves
	 * the list as [y]. If the same object is put twice, the first occurrence is removed, so one
	 * copy remains, now at the end.
	 */
	public OBJ put(KEY key, OBJ value) {
		list.add(value);
		OBJ oldObj = map.put(key, value);
		if (oldObj != null) {
			System.out.println("duplicate value attempted to add "+key+" orig: "+oldObj+" new: "+value);
			list.remove(oldObj);
			return oldObj;
		}
		return null;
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
