/*
 * Renders policy store tree nodes with an icon chosen by name and a bold font for nodes that have
 * children. Icons come from a properties file loaded once into iconMap, keyed by object class
 * name, node string or attribute field name. getTreeCellRendererComponent lets the default
 * renderer set text and colours, then replaces the icon, the font and sometimes the text based on
 * the node's user object.
 */
package com.ca.psreader.gui;

import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.util.GuiUtil;

import java.awt.Component;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
handles rendering of Policy Store nodes within JTree Swing components
*/
public class PolicyViewerTreeCellRenderer extends DefaultTreeCellRenderer
{

	HashMap<String, ImageIcon> iconMap = null;


	/**
	 * Built lazily on the first lookup and reused for every later cell.
	 */
	HashMap<String, ImageIcon> getIconMap()
	{
		if(iconMap == null)
		{
			Properties properties = GuiUtil.needPropertiesResource("conf/TreeIconMap.properties");
			HashMap<String, ImageIcon> loadMap = new HashMap<>();
			
			// pass 1 - singular items
			for ( String key : properties.stringPropertyNames() )
			{
				String value = properties.getProperty( key ).trim();
				ImageIcon icon = GuiUtil.getImageIcon(value);
				loadMap.put(key, icon);
			}

			// pass 2 - autogeneration of lists
			for ( String key : properties.stringPropertyNames() )
			{
				// Pass 2 also maps the plural form to the singular key's icon, so a key "Domain"
				// also fills "Domains"; running after pass 1, it replaces any plural key the file
				// defines itself.
				if(!key.endsWith("s")) 
				{
					String listKey = key + "s";
					String value = properties.getProperty( key ).trim();
					ImageIcon icon = GuiUtil.getImageIcon( value );
					loadMap.put(listKey, icon);
				}
			}

			iconMap = loadMap;
		}
		return iconMap;
	}

	ImageIcon getImageForObj( SMObject obj )
	{
		String key = obj.getSMObjectClass().getClassName();
		return getIconMap().get( key );
	}
	/**
	 * Returns null for a name with no entry, which leaves the cell with no icon.
	 */
	ImageIcon getImageForObj( String value )
	{
		String key = value;
		return getIconMap().get( key );
	}

	boolean hasChildren( DefaultMutableTreeNode obj )
	{
		if ( obj.isLeaf() )
			return false;
		return true;
	}
	
	Font normalFont = null;
	Font boldFont = null;
	Font strikethroughFont = null;
	
	@Override
	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus ) 
	{
		// The default renderer runs first so selection colours and the toString text are set
		// before the changes below.
		Component comp = super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus );
		
		// Fonts are taken from the renderer's own font on the first call and reused for every
		// later cell.
		if ( normalFont == null )
		{
			normalFont = super.getFont();
			boldFont = normalFont.deriveFont( Font.BOLD );

			Map attributes = normalFont.getAttributes();
			attributes.put( TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON );
			strikethroughFont = new Font( attributes );
		}
		
		// Nodes of other types keep the default look.
		if(!(value instanceof DefaultMutableTreeNode)) return comp;
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
		value = node.getUserObject();

		if ( value instanceof SMObject )
		{
			SMObject obj = (SMObject) value;
            // the global domain is shown as "Global Policies"
            if (obj.getOid().equals(SMField.globalDomainOid))
            {
                String nodeName = "Global Policies";
                setText(nodeName);
                // The icon is looked up by the display name, so the icon properties need an entry
                // keyed by that text.
                ImageIcon icon = getImageForObj( nodeName );
                setIcon( icon );
            }
            else
            {
                setText( obj.getDisplayName() );
                ImageIcon icon = getImageForObj( obj );
                setIcon( icon );
            }
			Font font = normalFont;
			if ( hasChildren( node ) )
				font = boldFont;
			setFont( font );
		}
		else if(value instanceof String)
        {
            String str = (String) value;
            // String nodes keep the text set by the default renderer; only the icon and font
            // change.
            ImageIcon icon = getImageForObj( str );
            setIcon( icon );
            Font font = normalFont;
            if ( hasChildren( node ) )
                font = boldFont;
            setFont( font );
        }
        else 
        if ( value instanceof SMAttributeValue )
		{
			SMAttributeValue attrValue = (SMAttributeValue) value;
			
			// Attribute nodes take their icon from the attribute field's name, not from the value.
			String name = attrValue.getField().getName();
			ImageIcon icon = getImageForObj( name );
			setIcon( icon );
			
			Font font = normalFont;
			if ( hasChildren( node ) )
				font = boldFont;
			
			setFont( font );
		}

		return comp;
	}
}
