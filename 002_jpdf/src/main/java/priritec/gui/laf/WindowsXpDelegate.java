package priritec.gui.laf;

import java.awt.Color;
import java.awt.SystemColor;

import javax.swing.UIManager;

import priritec.gui.laf2.XPStyleUI;

/**
 * Windows XP configurator.
 * 
 */
public final class WindowsXpDelegate extends WindowsDelegate {
	static {
		// Dark blue.
		new Color(80, 100, 180);
		// Dark green.
		new Color(33, 160, 33);
		// Light background.
		new Color(247, 243, 239);
	}

	/**
	 * Create the delegate, and put on it the XPStyle painter.
	 */
	protected WindowsXpDelegate() {
		// Uses XPStyleUI as the styler in place of the TreeUIInstaller used by WindowsDelegate.
		super(new XPStyleUI());
		// This writes to the global UIManager table, so every titled border created afterwards
		// uses this title color.
		UIManager.put("TitledBorder.titleColor", SystemColor.activeCaption);
	}

	/**
	 * Rule the look-and-feel name.
	 * @return the LAF name.
	 */
	@Override
	public final String getLookAndFeelName() {
		return "WindowsXP";
	}

}
