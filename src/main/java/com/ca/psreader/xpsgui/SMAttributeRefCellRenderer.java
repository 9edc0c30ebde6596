package com.ca.psreader.xpsgui;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer of the "Ref From Object" column of the reference tables; it shows the name or xid text
 * the table model gives.
 */
class SMAttributeRefCellRenderer extends DefaultTableCellRenderer {
}
