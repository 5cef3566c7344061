package jpdf.diagnostics;

import java.util.Vector;

import javax.print.PrintService;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

public class MinimumMarginFixer
{
	/**
	 * A margin together with its unit. The pattern is stored trimmed and lower-cased so that
	 * matching ignores case and surrounding spaces.
	 */
	static class MarginRule
	{
		public String pattern = null;
		public float  margin = 0;
		public int    unitsPerInch = 0;

		protected MarginRule(final String pattern, final float margin, final int unitsPerInch)
		{
			this.pattern      = pattern.trim().toLowerCase();
			this.margin       = margin;
			this.unitsPerInch = unitsPerInch;
		}
	}

	private static final Vector rules = new Vector();

	/**
	* Registers a minimum margin rule for all printers whose name matches the
	* given pattern. Matching ignores case.
	* <p>
	* A pattern must either match a printer name exactly, or it may end with a
	* '*' wildcard character, in which case the printer name must start with
	* the text before the wildcard.
	*
	* @param printerNamePatternWithMagic the printer name pattern to which the
	*  specified margin is to be applied
	* @param minimumMarginWidth the minimum margin width for the matching printers.
	*  Values less than 1 are in units of 25400 per inch; other values are in
	*  units of 1000 (millimeters).
	*/
	public static void fixPrinterMinimumMargins(final String printerNamePatternWithMagic, final float minimumMarginWidth)
	{
		final float marginInInches = minimumMarginWidth;
		final String pattern = printerNamePatternWithMagic;
		// The unit is chosen from the value's size. For example, 0.25 is read in 25400 units,
		// giving inches, while 5 is read in 1000 units, giving millimeters.
		final int unitsPerInch = marginInInches < 1 ? 25400 : 1000;

		rules.add(new MarginRule(pattern, marginInInches, unitsPerInch));
	}

	/**
	 * Returns the larger of defaultMarginWidth and the rule's margin. Both values are compared in
	 * the rule's units without conversion.
	 */
	public static float getFixedMarginWidth(final PrintService printService, final float defaultMarginWidth)
	{
		final String printerName = printService.getName();
		final MarginRule matchingRule;

		if((matchingRule = findRule(printerName)) == null)
		{
			return(defaultMarginWidth);
		}
		else if(defaultMarginWidth > matchingRule.margin)
		{
			return(defaultMarginWidth);
		}
		else
		{
			return(matchingRule.margin);
		}
	}

	public static MediaPrintableArea getFixedPrintableArea(final PrintService printService, final MediaSizeName mediaName)
	{
		final String printerName = printService.getName();
		final MarginRule matchingRule;

		if((matchingRule = findRule(printerName)) == null)
		{
			return(null);
		}
		else
		{
			// mediaName must map to a MediaSize. Letter at 25400 units is 8.5 by 11; with a margin
			// of 0.25 this gives an area of 8.0 by 10.5 at offset 0.25.
			final MediaSize mediaSize = MediaSize.getMediaSizeForName(mediaName);
			final float mediaWidth = mediaSize.getX(matchingRule.unitsPerInch);
			final float mediaHeight = mediaSize.getY(matchingRule.unitsPerInch);
			final float printableWidth = mediaWidth - matchingRule.margin * 2;
			final float printableHeight = mediaHeight - matchingRule.margin * 2;
			final MediaPrintableArea newArea = new MediaPrintableArea(matchingRule.margin, matchingRule.margin, printableWidth, printableHeight, matchingRule.unitsPerInch);

			return(newArea);
		}
	}

	/**
	 * Rules are checked in the order they were registered, and the first match wins, whether it is
	 * a wildcard or an exact name. Returns null when no rule matches.
	 */
	private static MarginRule findRule(final String testPrinterName)
	{
		MarginRule matchingRule = null;
		MarginRule wildcardRule = null;
		MarginRule characterCountRule = null;

		final int ruleCount = rules.size();
		int bestNumberCharsMatched = 0;

		final String printerName = testPrinterName.toLowerCase();

		for(int index = 0; index < ruleCount; index++)
		{
			final MarginRule testRule = (MarginRule) rules.elementAt(index);

			if(testRule.pattern.endsWith("*"))
			{
				// prefix before the trailing wildcard
				final int patternLength = testRule.pattern.length() - 1;

				// A bare "*" pattern leaves an empty prefix, so it matches every printer.
				if(printerName.startsWith(testRule.pattern.substring(0, patternLength)))
				{
					return(testRule);
				}
			}
			else if(printerName.equals(testRule.pattern))
			{
				matchingRule = testRule;
				break;
			}
		}

		return(matchingRule);
	}
}
