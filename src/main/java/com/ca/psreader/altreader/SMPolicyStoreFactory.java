/*
 * Builds a policy store by creating a fresh SmDif reader per call, feeding it either a file name
 * or an already open BufferedReader, and returning what its get method yields; the nested
 * interface declares only that get method.
 */
package com.ca.psreader.altreader;

import java.io.BufferedReader;
import java.io.IOException;

public class SMPolicyStoreFactory {

  public SMPolicyStore readFromFile(String filename) {
    SMPolicyStoreReader_SmDif reader = new SMPolicyStoreReader_SmDif();
    reader.readFile( filename );
    SMPolicyStore store = reader.get();
    return( store );
  }

  public SMPolicyStore readBuffer(BufferedReader in) throws IOException {
    SMPolicyStoreReader_SmDif reader = new SMPolicyStoreReader_SmDif();
    reader.readBuffer( in );  // read from the given reader rather than a file.
    SMPolicyStore store = reader.get();
    return( store );
  }

  public interface SMPolicyStoreReader {
    public SMPolicyStore get();
  }
}
