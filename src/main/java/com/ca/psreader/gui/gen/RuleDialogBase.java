/*
 * Sets up a dialog whose content pane uses a GridBagLayout with no components; each constructor
 * hands owner and modality to JDialog and then calls BuildFrame.
 */
package com.ca.psreader.gui.gen;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagLayout;

import javax.swing.JDialog;

public class RuleDialogBase extends JDialog {



    void BuildFrame()
    {
        Container oPanel;

        oPanel = this.getContentPane();
        {
            GridBagLayout oLayout = new GridBagLayout();
            // Nothing is added here, so the dialog stays empty until other code adds components
            // under this layout.
            oPanel.setLayout(oLayout);

        }
    }

    public RuleDialogBase()
{
        super();
    BuildFrame();
}

public RuleDialogBase(Dialog parent)
{
    super ( parent );
    BuildFrame();
}

public RuleDialogBase(Dialog parent, boolean modal)
{
    super ( parent, modal );
    BuildFrame();
}

public RuleDialogBase(Frame parent)
{
    super ( parent );
    BuildFrame();
}

public RuleDialogBase(Frame parent, boolean modal)
{
    super ( parent, modal );
    BuildFrame();
}

}
