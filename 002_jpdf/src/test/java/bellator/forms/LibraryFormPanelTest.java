package bellator.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

import javax.swing.JLabel;

import org.junit.Test;

import bellator.data.Library;
import bellator.data.LibraryData;
import jpdf.report.form.text.FormWrappedTextPanel;
import jpdf.report.text.WrappedPlainTextPanel;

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

	/** A wrapped form text given no line height gets the height its font needs, here above its point size. */
	@Test
	public void wrappedFormTextTakesItsFontsLineHeight() {
		Font font = new Font(Font.MONOSPACED, Font.PLAIN, 12);
		assertEquals(new WrappedPlainTextPanel("Step one", font).getLineHeight(),
				new FormWrappedTextPanel("Step one", font).getLineHeight());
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
