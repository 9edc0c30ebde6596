/*
 * Sets the text anti-aliasing hint on the Graphics before the pane paints, so its text draws
 * smoothed.
 */
package com.ca.psreader.util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextPane;

/**
 * A text pane that paints its text anti-aliased.
 */
public class AntiAliasedTextPane extends JTextPane {

	@Override
	protected void paintComponent(Graphics g) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// The hint has to be set before this call, since the superclass draws the text with the
		// Graphics as configured here.
		super.paintComponent(g);
	}
}
