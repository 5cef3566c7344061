/*
 * Combo-box panel listing Printable entries held in a static eight-slot array shared by all
 * instances. A static initializer fills the first four slots and sets the initial selection to the
 * fourth. addPrintable fills later null slots, and itemStateChanged records the user's choice in
 * the static selectedIndex, so a panel built afterwards starts on that choice. Entries show their
 * title in the combo-box through toString.
 */
package bellator.gui.options;

import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import jpdf.printer.TextPrinter;

import bellator.DemoApplication;

/** 
* Panel for choosing the Printable to print.
*/

public final class PrintableSelector extends ComboBoxPanel implements ItemListener {

	static abstract class PrintableBase implements Printable {

		public PrintableBase(String title) {
		}

		/**
		 * Returns NO_SUCH_PAGE for every page index, so subclasses that do not override print
		 * report no pages.
		 */
		public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
			return Printable.NO_SUCH_PAGE;
		}

	}

	static final class DemoInfoPrintable extends PrintableBase {

		private DemoInfoPrintable(String title) {
			super(title);
		}

	}

	static final class ImagesPrintable extends PrintableBase {

		private ImagesPrintable(String title) {
			super(title);
		}

	}

	static final class PrintableEntry {

		private String title;

		private PrintableEntry(String title, Printable printable) {
			this.title = title;
		}

		@Override
		public final String toString() {
			return this.title;
		}
	}

	/**
	 * Eight slots; only indices 0 to 3 are filled at class load, leaving four for addPrintable.
	 */
	private static PrintableEntry[] printables = null;

	private static int selectedIndex = 0;

	static {
		// Create Multiple Printables
		TextPrinter libertyTextPrinter = TextPrinter.createFileTextPrinter(DemoApplication.getResourceUrl("sample/liberty.txt"), "Liberty Text File");
		printables = new PrintableEntry[8];
		printables[0] = new PrintableEntry("Demo Info Panel", new DemoInfoPrintable("Demo Info Panel"));
		printables[1] = new PrintableEntry("Liberty Text File", libertyTextPrinter);
		printables[2] = new PrintableEntry(
				"<HTML><B>Sample Component</B></HTML>", null);
		printables[3] = new PrintableEntry("Wonderland Images", new ImagesPrintable("Wonderland Images"));
		// Index 3 is the Wonderland Images entry, so new panels start on it until a selection
		// changes it.
		selectedIndex = 3;
	}

	/**
	 * Constructor.
	 */
	public PrintableSelector(String panelTitle) {
		super(panelTitle, "Printable:", printables, selectedIndex);
	}

	public final void itemStateChanged(ItemEvent event) {
		selectedIndex = getComboBox().getSelectedIndex();
	}

	/***************************************************************************
	 * Add a Printable entry.
	 * 
	 * @return true if added -- false if no more room in array.
	 * @see Printable
	 */
	public static boolean addPrintable(String title, Printable p) {
		// Scans for the first null slot, so with four preset entries at most four more can be
		// added before this returns false.
		boolean added = false;
		int iLen = printables.length;
		for (int i = 0; i < iLen; i++) {
			if (printables[i] == null) {
				printables[i] = new PrintableEntry(title, p);
				added = true;
				break;
			}
		}
		return added;
	}

}
