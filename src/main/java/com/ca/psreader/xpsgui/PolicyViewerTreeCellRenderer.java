/*
 * Renders policy store tree nodes with an icon, font and colour chosen from each node's user
 * object. getTreeCellRendererComponent lets the default renderer set up the label, then inspects
 * the user object of the DefaultMutableTreeNode. SMObjects, plain strings and attribute values get
 * an icon looked up by name, and a bold font when the node has children. XPSItems get an icon,
 * font and colour that reflect their added, deleted or changed state. Icons come from a
 * per-renderer map loaded once from conf/TreeIconMap.properties, while the four fonts are static
 * and built on the first render.
 */
package com.ca.psreader.xpsgui;

import com.ca.psreader.altreader.SMAttributeValue;
import com.ca.psreader.altreader.SMField;
import com.ca.psreader.altreader.SMObject;
import com.ca.psreader.util.GuiUtil;
import com.ca.psreader.xpsreader.XPSItem;
import com.ca.psreader.xpsreader.XSMObject;
import com.ca.psreader.xpsreader.XSMObjectClass;
import com.ca.psreader.xpsreader.XSMObjectProperty;

import java.awt.Color;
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
 * Class to handle the cell renderer for the policy store trees.  Will allow setting icons and
 * colors for different types of nodes
 */
public class PolicyViewerTreeCellRenderer extends DefaultTreeCellRenderer
{
    /*--------------------------------------------------------------------------*/
    /* Generation of icons that are based on the icon name */
    HashMap<String, ImageIcon> iconMap = null;
    
    //-----------------------------------------------------------------------------
    HashMap<String, ImageIcon> getIconMap()
    {
        // Loaded lazily on the first lookup; the map is built in a local variable and assigned to
        // the field only when complete.
        if (iconMap == null)
        {
            Properties properties = GuiUtil.needPropertiesResource("conf/TreeIconMap.properties");
            
            HashMap<String, ImageIcon> loadMap = new HashMap<String, ImageIcon>();
            
            // Each property maps a node name to an icon resource path; whitespace around the path
            // is trimmed.
            for (String key : properties.stringPropertyNames())
            {
                String value = properties.getProperty(key).trim();
                ImageIcon icon = GuiUtil.getImageIcon(value);
                loadMap.put(key, icon);
            }
            
            // this will provide for a matching folder icon for each class icon
            //   the folder name will be the plural version of the class name
            for (String key : properties.stringPropertyNames())
            {
                // Example: a key Realm also yields Realms with the same icon, for the folder node
                // that lists realms. Keys already ending in s get no derived entry, and a derived
                // entry replaces an explicit plural key of the same name from the first loop.
                if ( ! key.endsWith("s"))
                {
                    String listKey = key + "s"; // make it plural
                    String value = properties.getProperty(key).trim();
                    ImageIcon icon = GuiUtil.getImageIcon(value);
                    loadMap.put(listKey, icon);
                }
            }
            
            iconMap = loadMap;
        }
        
        return iconMap;
    }
    
    //-----------------------------------------------------------------------------
    /**
     * Return an icon from the SMObject
     * @param obj 
     *
     * @return ImageIcon 
     */
    ImageIcon getImageForObj(SMObject obj)
    {
        // The name of the object's class is the lookup key; a name missing from the map gives a
        // null icon.
        String key = obj.getSMObjectClass().getClassName();
        
        return getIconMap().get(key);
    }
    
    //-----------------------------------------------------------------------------
    /**
     * Return an icon from the String name
     * @param value 
     *
     * @return ImageIcon
     */
    ImageIcon getImageForObj(String value)
    {
        String key = value;
        
        return getIconMap().get(key);
    }
    
    //-----------------------------------------------------------------------------
    ImageIcon getImageForObj(XPSItem value)
    {
        // The item's toString is the key unless a more specific class name is found below.
        String key = value.toString();
        if (value instanceof XSMObjectClass)
        {
            XSMObjectClass objClass = (XSMObjectClass) value;
            key = objClass.getClassName();
        }
        else if (value instanceof XSMObject)
        {
            XSMObject obj = (XSMObject) value;
            key = obj.getClassName();
            if (key == null)
            {
                System.out.println("key is null");
                key = "";
            }
            // Reference objects carry their real class in the ObjectClass attribute, so that
            // attribute replaces the key.
            if (key.equals(XPSItem.ParseItemType.ReferenceObject.name()))
            {
                // the class name should be in the attribute ObjectClass
                key = obj.getAttribute("ObjectClass");
            }
            
            // Example: a Domain object whose IsAnApplication property is absent or false is looked
            // up as Domain_old, while one with the property true keeps the Domain icon.
            if (key.equals("Domain"))
            {
                XSMObjectProperty prop = obj.getProperty("CA.EPM::Application.IsAnApplication");
                if (prop == null || ! prop.getPropertyValue().getBoolValue())
                {
                    // still a domain, but icon is different
                    key = "Domain_old";
                }
            }
        }
        
        return getIconMap().get(key);
    }
    
    //-----------------------------------------------------------------------------
    boolean hasChildren(DefaultMutableTreeNode obj)
    {
        // A node counts as having children exactly when it is not a leaf; callers use this to
        // choose the bold font.
        if (obj.isLeaf())
              return false;
        return true;
    }
    
    /*--------------------------------------------------------------------------*/
    /**
     * We need to override this method
     */
    @Override
    public Component getTreeCellRendererComponent(
                        JTree tree,
                        Object value,
                        boolean selected,
                        boolean expanded,
                        boolean leaf,
                        int row,
                        boolean hasFocus)
    {
        // The default renderer first sets the text from the node's toString, the selection colours
        // and a default icon; the code below then overrides the icon, font, colour and sometimes
        // the text, all on the component returned here.
        Component comp = super.getTreeCellRendererComponent(tree,value,selected,expanded,
            leaf,row,hasFocus);

        // on the first call create the fonts, based on the renderer's font
        if (normalFont == null)
        {
            // The fonts are built once from the renderer's own font and stored in static fields,
            // so every renderer instance and getFontForState share them; until this first render
            // they are null.
            normalFont = super.getFont();
            boldFont = normalFont.deriveFont(Font.BOLD);
            Map attributes = normalFont.getAttributes();
            // Strikethrough is added through the font's attribute map because Font has no style
            // constant for it; the bold strikethrough font is derived from the result.
            attributes.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
            strikethroughFont = new Font(attributes);
            boldStrikethroughFont = strikethroughFont.deriveFont(Font.BOLD);
        }

        if (value instanceof DefaultMutableTreeNode)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

            value = node.getUserObject();
            if (value instanceof SMObject)
            {
                SMObject obj = (SMObject) value;
                
                // The global domain is labelled Global Policies and its icon is looked up under
                // that label instead of its class name.
                if (obj.getOid().equals(SMField.globalDomainOid))
                {
                    String nodeName = "Global Policies";
                    setText(nodeName);
                    ImageIcon icon = getImageForObj(nodeName);
                    setIcon(icon);
                }
                else
                {
                    setText(obj.getDisplayName());
                    ImageIcon icon = getImageForObj(obj);
                    setIcon(icon);
                }
                
                Font font = normalFont;
                if (hasChildren(node))
                {
                    font = boldFont;
                }
                setFont(font);
            }

            // This test is not chained to the SMObject one, so a user object of both types would
            // pass through both branches.
            if (value instanceof XPSItem)
            {
                XPSItem obj = (XPSItem) value;
                ImageIcon icon = getImageForObj(obj);
                setIcon(icon);
                
                // State drives both font and colour: added items are bold blue, deleted items bold
                // strikethrough red, changed items bold black and normal items plain black.
                Font font = getFontForState(obj.getItemState());
                Color fgColor = getFgColorForState(obj.getItemState());
                setFont(font);
                setForeground(fgColor);
                
                // The label defaults to the tree node's string form unless the parent id and
                // display name checked below match.
                String nodeName = node.toString();
                if (obj instanceof XSMObject)
                {
                    XSMObject smObj = (XSMObject) obj;
                    XSMObject parentObj = smObj.getParentObject();
                    // Only a child of the domain with this fixed id whose display name equals the
                    // fixed value is relabelled Global Realm, with its icon looked up under that
                    // label.
                    if (parentObj != null && parentObj.getXid().equals("Domain@03-7bdf31f2-44d7-4d7b-a8f5-5de2eaa0b634"))
                    {
                        if (smObj.getDisplayName().equals("06-0dc8052d-c84e-47b3-9f5c-98ecd0c46192"))
                        {
                            
                            nodeName = "Global Realm";
                            icon = getImageForObj(nodeName);
                            setIcon(icon);
                        }
                    }
                }
                setText(nodeName);
            }
            else if (value instanceof String)
            {
                // A string node uses the string itself as the icon key, so folder labels such as
                // plural class names find the derived plural icons.
                String str = (String) value;
                ImageIcon icon = getImageForObj(str);
                setIcon(icon);
                Font font = normalFont;
                if (hasChildren(node))
                {
                    font = boldFont;
                }
                setFont(font);
            }
            else if (value instanceof SMAttributeValue)
            {
                SMAttributeValue attrValue = (SMAttributeValue) value;
                // An attribute value is keyed by the name of its field.
                String name = attrValue.getField().getName();
                ImageIcon icon = getImageForObj(name);
                setIcon(icon);
                Font font = normalFont;
                if (hasChildren(node))
                {
                    font = boldFont;
                }
                setFont(font);
            }
        }  // value instanceof DefaultMutableTreeNode

        return comp;
    }

    //-----------------------------------------------------------------------------
    /**
     * Return the color to use for the given state
     *
     * @param itemState 
     * @return Color 
     */
    public static Color getFgColorForState(XPSItem.ItemState itemState)
    {
        // Changed items stay black and differ from normal ones only by their bold font; any
        // unlisted state falls back to black.
        switch (itemState) 
        {
        case STATE_Normal:
            return Color.BLACK;
        case STATE_Added:
            return Color.BLUE;
        case STATE_Deleted:
            return Color.RED;
        case STATE_Changed:
            return Color.BLACK;
        default:
            break;
        }
        
        return Color.BLACK;
    }
    
    //-----------------------------------------------------------------------------
    /**
     * Return the font to use for the given state
     *
     * @param itemState 
     * @return Font
     */
    public static Font getFontForState(XPSItem.ItemState itemState)
    {
        // Returns one of the shared static fonts, which stay null until some renderer has painted
        // a cell.
        switch (itemState) 
        {
        case STATE_Normal:
            return normalFont;
        case STATE_Added:
            return boldFont;
        case STATE_Deleted:
            return boldStrikethroughFont;
        case STATE_Changed:
            return boldFont;
        default:
            break;
        }
        
        return normalFont;
    }
    //-----------------------------------------------------------------------------
    //-----------------------------------------------------------------------------
    static Font normalFont = null;
    static Font boldFont = null;
    static Font strikethroughFont = null;
    static Font boldStrikethroughFont = null;

}
