/*
 * Combo-box panel listing Pageable entries from a static eight-slot array shared by every
 * instance. The static initializer builds two DemoPageable entries, one from five image resources
 * with matching titles and one constructed with the number 9, and addImage fills later free slots.
 * getPageable returns the Pageable of the selected entry, and itemStateChanged stores the selected
 * index statically so panels built later start on it.
 */
package bellator.gui.options;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.Pageable;
import java.net.URL;

import bellator.DemoApplication;

import bellator.pageable.DemoPageable;

/** 
* Panel for choosing the Pageable to print.
*/

public class WonderlandImageSelector extends ComboBoxPanel implements ItemListener {

	static final class ImageEntry {

		private String title;

		public final Pageable pageable;

		private ImageEntry(String title, Pageable pageable) {
			this.title = title;
			this.pageable = pageable;
		}

		@Override
		public final String toString() {
			return this.title;
		}
	}

	private static ImageEntry[] images = null;

	private static int selectedIndex = 0;

	static {
		images = new ImageEntry[8];
		String title = "Wonderland Images";
		// The five URLs pair by position with the five titles below, so the two arrays must keep
		// the same length and order.
		URL[] imageUrls = new URL[] {DemoApplication.getResourceUrl("wonderland/wonderlandAlice.gif"),
				DemoApplication.getResourceUrl("wonderland/wonderlandCaterpillar.gif"),
				DemoApplication.getResourceUrl("wonderland/wonderlandHatter.gif"),
				DemoApplication.getResourceUrl("wonderland/wonderlandRabbit.gif"),
				DemoApplication.getResourceUrl("wonderland/wonderlandRabbit2.gif")};
		String[] imageTitles = new String[] {"Alice", "Caterpillar", "Hatter", "Watch Rabbit",
				"Horn Rabbit"};
		images[0] = new ImageEntry(title, new DemoPageable(title, imageTitles, imageUrls));
		title = "9 Hello";
		images[1] = new ImageEntry(title, new DemoPageable(title, 9));
	}

	/**
	 * Constructor.
	 */
	public WonderlandImageSelector(String panelTitle) {
		super(panelTitle, "Pageable:", images, selectedIndex);
	}

	/**
	 * Add an Pageable entry.
	 * 
	 * @return true if added -- false if no more room in array.
	 * @see DemoPageable
	 */
	public static boolean addImage(String title, Pageable p) {
		// The first null slot wins; with two preset entries, six more can be added before this
		// returns false.
		boolean added = false;
		int iLen = images.length;
		for (int i = 0; i < iLen; i++) {
			if (images[i] == null) {
				images[i] = new ImageEntry(title, p);
				added = true;
				break;
			}
		}
		return added;
	}

	public final Pageable getPageable() {
		ImageEntry entry = (ImageEntry) getComboBox().getSelectedItem();
		return entry.pageable;
	}

	public void itemStateChanged(ItemEvent event) {
		selectedIndex = getComboBox().getSelectedIndex();
	}

}
