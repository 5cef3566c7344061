/*
 * Walks a Swing component tree and gives each tab title, button text and linked label text a
 * mnemonic character not yet taken. Taken characters are recorded in a fixed-size array. Tab
 * titles are assigned first, and each tab's contents then starts again from that saved count.
 * Characters may therefore repeat across tabs but never clash with a tab mnemonic.
 */
package priritec.gui.utility;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class UniqueMnemonicGenerator {
	
	/**
	 * Taken characters sit in positions 0 to usedCount-1; the array length, fixed by the
	 * constructor, caps how many can be taken.
	 */
	private char[] mnemonics = null;
	private int usedCount = 0;
	private int savedCount = 0;
	

	public UniqueMnemonicGenerator(int length) {
		mnemonics = new char[length];
	}
	
	
	/**
	 * Picks the first upper-cased non-space character not yet taken, so "File" then "Find" give
	 * 'F' then 'I'; returns '?' for a null label or when every character is already taken.
	 */
	private char generateMnemonic(String label) {
		boolean found = false;
		char useChar = '?';
		
		if (label == null) {
			return useChar;
		}
		label = label.toUpperCase();
		final int labelLength = label.length();

		for (int ii = 0; ii < labelLength; ii++) {
			final char labelChar = label.charAt(ii);

			if (labelChar != ' ') {
				found = false;
				for (int jj = 0; jj < usedCount; jj++) {
					if (mnemonics[jj] == labelChar) {
						found = true;
						break;
					}
				}
				if (!found) {
					useChar = labelChar;
					try {
						mnemonics[usedCount] = useChar;
					} catch (ArrayIndexOutOfBoundsException except) {
						// Taking one more character than the array holds ends the whole assignment
						// with this exception.
						throw new MnemonicCapacityException();
					}
					usedCount++;
					break;
				}
			}
		}

		return useChar;
	}
	
	public final void assignPanelMnemonics(JPanel panel) {
		assignContainerMnemonics(panel);
	}
	
	
	public final void assignTabbedPaneMnemonics(JTabbedPane tabPane) {
		char mnemonic;
		Component pnl = null;
		int tabs = 0;
		tabs = tabPane.getTabCount();
		
		for (int ii = 0; ii < tabs; ii++) {
			mnemonic = generateMnemonic(tabPane.getTitleAt(ii));
			tabPane.setMnemonicAt(ii, mnemonic);
		}
		savedCount = this.usedCount;
		
		for (int ii = 0; ii < tabs; ii++) {
			assignContainerMnemonics((Container) tabPane.getComponentAt(ii));
			// Rolls back the characters taken inside this tab, so the next tab starts from the
			// tab-title characters only.
			usedCount = savedCount;
		}
	}
	
	
	/**
	 * Tabbed panes get tab mnemonics first, then their tabs' contents; any other container gets
	 * the mnemonics of its labels and buttons.
	 */
	public final void assignMnemonics(Container container) {
		if (container instanceof JTabbedPane) {
			assignTabbedPaneMnemonics((JTabbedPane) container);
		} else {
			assignContainerMnemonics(container);
		}
	}
	
	
	public void assignContainerMnemonics(Container container) {
		char mnemonic;
		final Component[] cmps = container.getComponents(); 
		Component cmp = null;

		for (int ii = 0; ii < cmps.length; ii++) {
			if (cmps[ii] instanceof JLabel) {
				cmp = ((JLabel) cmps[ii]).getLabelFor();
				// Only labels attached to a component through labelFor get a mnemonic.
				if (cmp != null) {
					mnemonic = generateMnemonic(((JLabel) cmps[ii]).getText());
					if (mnemonic != '?') {
						((JLabel) cmps[ii]).setDisplayedMnemonic(mnemonic);
					}
				}
			} else if (cmps[ii] instanceof AbstractButton) {
				mnemonic = generateMnemonic(((AbstractButton) cmps[ii]).getText());
				if (mnemonic != '?') {
					((AbstractButton) cmps[ii]).setMnemonic(mnemonic);
				}
			} else if (cmps[ii] instanceof JPanel) {
				// Only JPanel and Box children are descended into; other components are skipped.
				assignContainerMnemonics((JPanel) cmps[ii]);
			} else if (cmps[ii] instanceof Box) {
				assignContainerMnemonics((Box) cmps[ii]);
			}
		}
	}
	
	
	final class MnemonicCapacityException extends RuntimeException {
		
		private MnemonicCapacityException() {
		}


		@Override
		public final String getMessage() {
			return "The number of unique mnemonics exceeds the capacity specified (" +
					mnemonics.length + ") for this Unique Mnemonic Generator.";
		}
	}
}
