/*
 * Parses a line-oriented text export into an in-memory policy store. readBuffer walks the input
 * through readNextLine, which leaves the current line, its colon-split name and value, and its
 * whitespace tokens in shared fields. Each line starting with "objectclass:" hands control to
 * readObject, which consumes that object's attribute lines. Once the input ends, links between
 * objects are resolved and get returns the built store.
 */
package com.ca.psreader.altreader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class SMPolicyStoreReader_SmDif implements SMPolicyStoreFactory.SMPolicyStoreReader {
    static Logger logger = Logger.getLogger(SMPolicyStoreReader_SmDif.class);

    /**
     * Null until readBuffer runs; each readBuffer call replaces it with a fresh store.
     */
    SMPolicyStore_MemImpl polStore = null;

    @Override
    public SMPolicyStore get() {
        return polStore;
    }

    /**
     * Called with the "objectclass:" line current: "objectclass: Realm" tokenizes to
     * "objectclass:" and "Realm", so index 1 is the class name. Returns with the first colon-less
     * line, or end of input, current for readBuffer to examine.
     */
    void readObject() throws IOException {
        String className = wordList.get(1);
        if (logger.isDebugEnabled())
            logger.debug("found instanceof " + className);

        SMObjectClass smclass = polStore.getSMObjectClass(className);

        if (smclass == null) {
            logger.debug("creating new class " + className);
            smclass = polStore.newSMObjectClass(className);
        }

        // the next line should contain the oid of the object
        readNextLine();
        if (!attrName.equals("Oid"))
            throw new RuntimeException("Did not find Oid as second attribute");
        String oid = attrValue;

        // now process the remaining lines, there will one line for each
        // attribute of the object
        SMObject obj = smclass.createObjForClass(oid);
        // attrName turns null at a line without a colon or at end of input, which ends the object;
        // the first pass stores the Oid again with the same value.
        while (attrName != null) {
            obj.setAttributeValue(attrName, attrValue);
            readNextLine();
        }

    }

    String currentLine = null;
    BufferedReader in = null;

    ArrayList<String> wordList = new ArrayList<>();
    String attrName = null;
    String attrValue = null;

    void readNextLine() {
        try {
            currentLine = in.readLine();
            logger.isDebugEnabled();
            // Name, value and tokens are reset on every read, so a colon-less line never keeps the
            // previous line's values.
            wordList.clear();
            attrName = null;
            attrValue = null;

            if (currentLine == null)
                return;

            int indx = currentLine.indexOf(':');
            if (indx != -1) {
                attrName = currentLine.substring(0, indx);
                // Skips the colon and one following character, so "Name: Foo" gives "Name" and
                // "Foo", and "Name:" gives an empty value.
                attrValue = currentLine.substring(Math.min(indx + 2, currentLine.length()));
            }

            StringTokenizer st = new StringTokenizer(currentLine);
            while (st.hasMoreTokens()) {
                String nextWord = st.nextToken();
                wordList.add(nextWord);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    boolean hasNext() {
        if (currentLine != null)
            return true;

        return false;
    }

    public void readFile(String filename) {
        try (BufferedReader in = new BufferedReader(new FileReader(filename))) {
            readBuffer(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    public void readBuffer(BufferedReader in) throws IOException {
        polStore = new SMPolicyStore_MemImpl();
        // readNextLine reads from this field, so it must be set before the first read.
        this.in = in;
        readNextLine();
        while (hasNext()) {

            if (currentLine.startsWith("objectclass:")) {
                readObject();
            } else {
                readNextLine();
            }
        }

        // Runs only after every object exists, so references to oids defined later in the input
        // still resolve.
        polStore.updateLinks();
    }

}
