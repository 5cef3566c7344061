package bellator.gui.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import jpdf.gui.preview2.toolbar.PageNavigationToolbarPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.manage.BasicOptionPaneManager;

import bellator.gui.DemoDriverFrame;

/** 
* Combo-box for choosing the language of the JPDF dialogs.
*/

public final class LanguageSelector extends JComboBox implements ActionListener {

	/**
	 * Item order is relied on: selectLocale treats index 0 as English/UK and 1 as English/US, and
	 * addLanguage only appends, so these two keep their places.
	 */
	public LanguageSelector() {
		super(
				new LanguageOption[] { new LanguageOption("English/UK", Locale.UK),
						new LanguageOption("English/US", Locale.US),
						new LanguageOption("French", Locale.FRENCH),
						new LanguageOption("German", Locale.GERMAN),
						new LanguageOption("Italian", Locale.ITALIAN),
						new LanguageOption("Polish", new Locale("pl")),
						new LanguageOption("Spanish", new Locale("es"))});

		// Done before the listener is added, so the initial selection does not set the print
		// locale, swap toolbar icons or log a message.
		selectLocale(Locale.getDefault());
		addActionListener(this);
	}

	/**
	 * Call back of the combo-box.
	 */
	@Override
	public final void actionPerformed(ActionEvent event) {
		final DemoDriverFrame driver;
		driver = DemoDriverFrame.getInstance();

		LanguageOption option = (LanguageOption) getSelectedItem();
		Locale selectedLocale = option.locale;

		String oldLanguage = null;
		try {
			// Compared against the JVM default locale, not the previously selected option.
			oldLanguage = Locale.getDefault().getISO3Language();
			// Sometimes Locale.getISO3Language() throws a
			// MissingResourceException.
		} catch (MissingResourceException mre) {
			// If both lookups fail, both sides are "??" and no message is shown.
			oldLanguage = "??";
		}

		// Set the print Locale for ResourceAdministrator.

		ResourceAdministrator.setPrintLocale(selectedLocale);

		PageNavigationToolbarPanel.setButtonIconsForLocale(selectedLocale);

		DemoDriverFrame.logMessage("\n Language: " + option.label);

		// Display a message if the JPDF dialogs have changed language

		if (driver.isVisible()) {

			String newLanguage = null;
			try {
				newLanguage = selectedLocale.getISO3Language();
				// Sometimes Locale.getISO3Language() throws a
				// MissingResourceException.
			} catch (MissingResourceException mre) {
				newLanguage = "??";
			}

			if (!newLanguage.equals(oldLanguage)) {
				String msg;
				// English options need no note that the Demo itself stays in English.
				if (newLanguage.equals("eng")) {
					msg = "The JPDF Dialogs will be displayed in " + option.label + ".";
				} else {
					msg = "The JPDF Dialogs will be displayed in " + option.label
							+ ".\n\nThe Demo will continue to use English.";
				}
				// Deferred so the dialog opens after this combo-box event has finished.
				SwingUtilities.invokeLater(new LanguageChangedMessage(msg));
			}

		}

	}

	/**
	 * Add a language option to the selector.
	 */
	public final void addLanguage(String label, Locale locale) {
		addItem(new LanguageOption(label, locale));
	}

	/**
	 * @return Locale of selected option
	 */
	public final Locale getSelectedLocale() {
		return ((LanguageOption) getSelectedItem()).locale;
	}

	/**
	 * Select a locale in the combo-box.
	 * 
	 * @return always true
	 */
	public final boolean selectLocale(Locale loc) {
		// Never changed, so callers can't use the result to detect a failed match.
		boolean ok = true;

		String lang = loc.getISO3Language();
		String cntry = loc.getISO3Country();

		// Index 1 (English/US) is used when no option's language matches.
		int optnIndex = 1;
		Locale optnLoc;
		int numOptns = getItemCount();

		/*
		 * No need to step through the items if language is English -- just use
		 * either UK or US (USA, CAN, or GBR).
		 */

		try {
			if (lang.equals("eng")) {
				// An English locale with no country, such as Locale.ENGLISH, is treated as US.
				if (cntry.equals("USA") || cntry.equals("CAN") || cntry.equals("")) {
					optnIndex = 1;
				} else if (cntry.equals("GBR")) {
					optnIndex = 0;
				} else {
					// Other English countries, for example en_AU, use English/UK and also switch
					// the print locale to UK.
					optnIndex = 0;
					ResourceAdministrator.setPrintLocale(Locale.UK);
				}
			} else {
				// Take a language match, stop at the first exact country match
				for (int i = 0; i < numOptns; ++i) {
					optnLoc = ((LanguageOption) getItemAt(i)).locale;
					String optnLang = optnLoc.getISO3Language();
					String optnCntry = optnLoc.getISO3Country();
					if (optnLang.equals(lang)) {
						optnIndex = i;
						if (optnCntry.equals(cntry)) {
							break;
						}
					}
				}
			}
		} /* try */

		catch (Throwable e) {
			/* Fatal error -- fall back to the second option */
			optnIndex = 1;
		}

		setSelectedIndex(optnIndex);
		return ok;
	}

	static final class LanguageOption {

		public final String label;

		public final Locale locale;

		private LanguageOption(String label, Locale locale) {
			this.label = label;
			this.locale = locale;
		}

		@Override
		public final String toString() {
			return label;
		}
	}

	static final class LanguageChangedMessage implements Runnable {

		private String message;

		LanguageChangedMessage(String msg) {
			this.message = msg;
		}

		public final void run() {
			BasicOptionPaneManager.displayMessageDialog(DemoDriverFrame.getInstance(),
					"Language Changed", this.message, true);
		}
	}

}
