package jpdf.report;

import java.awt.Color;
import java.awt.Font;

/**
 * Package-private holder. ReportOptions overwrites text, textColor and includeText in its
 * constructor, so only the null background color and font defaults survive.
 */
class ReportContinuationOptions {
	// *** INSTANCE FIELDS ***

	String text; // Text that identities this as a continuation from a previous page
	Color textColor; // Color of the continuation text
	Color textBackgroundColor; // Background color of the continuation text
	Font textFont; // Font of the continuation text

	boolean includeText;

	// *** CONSTRUCTORS ***

	ReportContinuationOptions() {
		text = null;
		textColor = Color.BLACK;
		textBackgroundColor = null;
		textFont = null;

		includeText = true;
	}
}
