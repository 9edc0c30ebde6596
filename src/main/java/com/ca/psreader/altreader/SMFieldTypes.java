/*
 * Storage kinds for field values, each mapped to a SQL column type by SMField.
 */
package com.ca.psreader.altreader;

public enum SMFieldTypes {
  intfield,
  stringfield,
  blobfield,
}
