package bellator.forms;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;

import org.junit.Test;

import bellator.data.Library;
import bellator.data.LibraryData;

public class LibraryFormPanelTest {

	/** The library form shows the record's values in its fields. */
	@Test
	public void fillFormShowsTheLibraryRecord() {
		Library lib = LibraryData.createLibrary(0);
		LibraryFormPanel form = new LibraryFormPanel();

		form.fillForm(lib);

		for (String value : new String[] {lib.name, lib.contact, lib.director, lib.street, lib.city, lib.zipCode, lib.phone, lib.code}) {
			assertTrue("missing " + value, shows(form, value));
		}
	}

	private static boolean shows(Component c, String text) {
		if (c instanceof JLabel && text.equals(((JLabel) c).getText())) {
			return true;
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				if (shows(child, text)) {
					return true;
				}
			}
		}
		return false;
	}
}
