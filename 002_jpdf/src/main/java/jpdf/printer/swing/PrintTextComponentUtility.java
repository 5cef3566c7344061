package jpdf.printer.swing;

import java.awt.Font;
import java.awt.Insets;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

import jpdf.printer.text.PrintTextUtility;

/**
 * A collection of utility methods for text components.
 */
public final class PrintTextComponentUtility	{

	/*
	 * Methods
	 */
	//----------------------------------------------------
	//    UTILITY METHODS
	//----------------------------------------------------
	/**
	 * Get the required width to display the text area without having to cut off
	 * any lines.
	 * <p>
	 * This currently does not support text attributes.
	 *
	 * @param areaText
	 *					The text area to compute the size of.
	 * @return int
	 *					The width in pixels.
	 * @throws BadLocationException
	 */
	public static int computeRequiredWidth(JTextArea areaText)
												throws BadLocationException {
		Insets areaInsets = areaText.getInsets();
		int insetWidth = (areaInsets.left + areaInsets.right);
		Font tempFont = areaText.getFont();
		int totalWidth = 0,
			currentWidth;
		// A JTextArea always reports at least one line, so an empty area still measures one line.
		int totalLines = areaText.getLineCount();
		int count = 0,
			begLoc,
			endLoc;

		while (count < totalLines) {
			begLoc = areaText.getLineStartOffset(count);
			// Every line but the last includes its newline character in the measured text.
			endLoc = areaText.getLineEndOffset(count);

			currentWidth =
				PrintTextUtility.computeWidth(tempFont, areaText.getText(begLoc, endLoc - begLoc), true);

			// The widest line sets the width.
			if (currentWidth > totalWidth) {
				totalWidth = currentWidth;
			}

			count++;
		}

		// Insets are added once, for example a 120-pixel line with insets 2 and 2 gives 124.
		totalWidth += insetWidth;

		return totalWidth;
	}
}
