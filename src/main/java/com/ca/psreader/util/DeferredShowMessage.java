/*
 * Carries a parent component and a message, so that whoever runs it later shows the message over
 * the parent's frame.
 */
package com.ca.psreader.util;

import java.awt.Component;

class DeferredShowMessage implements Runnable {
    Component parent = null;
    String msg = null;
    
    public DeferredShowMessage (Component parent, String msg) {
        this.parent = parent;
        this.msg = msg;           
    }

    public void run() {
        GuiUtil.showMessage (GuiUtil.getParentFrame(parent), msg);                
   }

}
