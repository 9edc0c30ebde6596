package com.ca.psreader.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;

public class PolicyStoreConnectInfoList
{
	/**
	 * The single shared instance is created and loaded on the first getInstance call.
	 */
	static PolicyStoreConnectInfoList list = null;
	
	public static PolicyStoreConnectInfoList getInstance() {
		if (list == null)
		{
			list = new PolicyStoreConnectInfoList();
			list.checkLoaded();
		}
		return list;
	}

	private PolicyStoreConnectInfoList() {}

	ArrayList<PolicyStoreConnectInfo> storeList = null;
	
	String saveFileName = "connectlist.xml";

	/**
	 * Get the connect info list. Implicitly loads the list from the persistent data if not already been loaded.
	 * @return the connect info list
	 */
	public ArrayList<PolicyStoreConnectInfo> getSearchList() {
		checkLoaded();
		return storeList;
	}
	
	
	public void saveIfChanged()
	{
		// One changed entry is enough to rewrite the whole list. storeList must already be loaded.
		for (PolicyStoreConnectInfo  connectInfo : storeList)	{
			if (connectInfo.isChanged() == true)	{
				save();
				return;
			}
		}
		
	}

	public  void save()
	{
		// save the local version.
		saveLocal();
		
		// Flags are cleared only after saveLocal returns. If it throws, entries stay marked as
		// changed.
		for (PolicyStoreConnectInfo  connectInfo : storeList)	{
			connectInfo.setChanged(false);
		}

	}
	
	/**
	 * Save the connect info list to local disk
	 */
	public void	saveLocal()
	{
		try	{
			BufferedWriter out = GuiUtil.getWriterToLocalResource(saveFileName);
			try {
				GenericXMLFormatter<PolicyStoreConnectInfo> converter = new GenericXMLFormatter<PolicyStoreConnectInfo>();
				converter.listToXML(storeList, out);
				out.flush();
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void checkLoaded() {
		if (storeList == null )
			loadList();
	}
	
	/**
	 * Loads the connect info list from the local XML save file.
	 */
	void loadList()	{
		try {
			// instantiating the converter
			GenericXMLFormatter<PolicyStoreConnectInfo> converter = new GenericXMLFormatter<PolicyStoreConnectInfo>();
	
			// Starting from an empty list means a missing save file yields no entries. A failed
			// read also leaves storeList non-null, so checkLoaded will not retry.
			storeList = new ArrayList<PolicyStoreConnectInfo>();
			BufferedReader in = GuiUtil.findLocalResource(saveFileName);
			if (in != null)	{
				try {
					storeList =converter.listFromXML(in);
				} finally {
					in.close();
				}
			}
			
			// Entries start unchanged, so saveIfChanged reacts only to later edits.
			for (PolicyStoreConnectInfo  connectInfo : storeList)	{
				connectInfo.setChanged(false);
			}

		} 
		catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
