package jpdf.gui.controller;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

import javax.print.PrintService;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import priritec.system.manage.IconRetriever;

/**
 * A panel for choosing realistic printer icons.
 */
public class PrinterIconSelectionPanel extends AbstractPrinterIconSelectionPanel {
	
	/**
	 * Label that shows the printer icon with the printer name wrapped into at most three centered
	 * lines beneath it.
	 */
	static final class PrinterIconSelectionLabel extends AbstractPrinterIconLabel {
		
		/**
		 * The text goes below the icon, and both icon and text are centered horizontally.
		 */
		private PrinterIconSelectionLabel(PrinterIconSelectionPanel selectionPanel,	PrintService printService, ImageIcon icon) {
			super(selectionPanel, printService, icon, buildLabelHtml(printService));
			setVerticalTextPosition(SwingConstants.BOTTOM);
			setHorizontalTextPosition(SwingConstants.CENTER);
			setHorizontalAlignment(SwingConstants.CENTER);
		}
		
		@Override
		public final void paint(Graphics g) {
			// The check circle goes 8 pixels right of the label's center. For example, a
			// 100-pixel-wide label draws it at x 58. Only the default printer's label gets the
			// circle.
			int x = (getWidth()/2) + 8; // position of small circle
		    super.paint(g);
            if (DEFAULT)
                paintCheckCircle(g, 13, x, 1);
		}
		
		/**
		 * Splits text into pieces of at most maxWidth characters where it can, adding them to strs
		 * in order. Separators become entries of their own, so joining strs gives back the text.
		 * Only the first separator kind found, in the order below, is used at each level.
		 */
		private static void wrapText(String text, int maxWidth, ArrayList strs) {
			if (text.length() <= maxWidth) {
				strs.add(text);
				// done
			}
			else {
				/*
				 * search for a space, underscore, dash, backslash or slash
				 */
				String regex;
				String separatorStr;
				String[] splitArray;
				if (text.indexOf(" ") >= 0) {
					regex = " ";
					separatorStr = regex;
				}
				else if (text.indexOf("_") >= 0) {
					regex = "_";
					separatorStr = regex;
				}
				else if (text.indexOf("-") >= 0) {
					regex = "-";
					separatorStr = regex;
				}
				else if (text.indexOf("\\") >= 0) {
					// String.split takes a regex, so the backslash must be escaped there. The
					// single literal backslash is what goes back between the pieces.
					regex = "\\\\"; // double backslash
					separatorStr = "\\";
				}
				else if (text.indexOf("/") >= 0) {
					regex = "/";
					separatorStr = regex;
				}
				else {
	                /*
	                 * no separators - split at maxWidth
	                 */
				    strs.add(text.substring(0, maxWidth));
				    // This remainder may still be longer than maxWidth; buildLabelHtml truncates
				    // such a piece.
				    strs.add(text.substring(maxWidth));
					return;
				}
				// If the regex is rejected, the text is kept whole as one entry.
				try {
					splitArray = text.split(regex);
				}
				catch (PatternSyntaxException pse) {
					strs.add(text);
					return;
				}
				int lastIndex = splitArray.length - 1;
				for (int i = 0; i <= lastIndex; ++i) {
					int length;
					if ((length = splitArray[i].length()) > maxWidth) {
						// A long piece no longer contains this separator, so the next level uses
						// another kind or splits at maxWidth.
						wrapText(splitArray[i], maxWidth, strs); // recursive
					}
					else {
						strs.add(splitArray[i]);
					}
					if (i < lastIndex)
						strs.add(separatorStr);
				}
			    	
			}
		}

		/**
		 * Builds an HTML label of at most three lines of up to 14 characters. For example, "Office
		 * Color Printer West" becomes "Office Color <BR>Printer West": adding "Printer" would have
		 * made the first line 20 characters.
		 */
		private static String buildLabelHtml(PrintService printService) {
			/*
			 * Wrap the printer name manually into an HTML label of at most
			 * three lines.
			 */
			final int maxWidth = 14; // maximum width to display
			ArrayList strs = new ArrayList(7);
			StringBuilder sb = new StringBuilder(45);
			String str;
			int width; 
			int lineCount = 1;
			int labelWidth = 0;
			str = AbstractPrintServiceSelectorPanel.getDisplayName(printService);
			wrapText(str, maxWidth, strs);
			for (int i = 0, size = strs.size(); i < size; ++i) {
				str = (String)strs.get(i);
				// A piece that is still too long is cut to 11 characters plus "..." (14 in all),
				// and nothing after it is shown.
				if ((width = str.length()) > maxWidth) {
					if (labelWidth > 0)
						sb.append("<BR>");
					sb.append(str.substring(0, maxWidth - 3) + "...");
					break;
					
				}
				if (labelWidth + width > maxWidth) {
					sb.append("<BR>");
					labelWidth = 0;
					++lineCount;
					// The line break is already appended, so the "..." appears on a fourth line of
					// its own.
					if (lineCount > 3) {
						sb.append("...");
						break;
					}
					
				}
				sb.append(str);
				labelWidth += width;
			}
			// The HTML wrapper is what makes the JLabel render bold, centered text with the line
			// breaks.
			return new StringBuilder("<HTML><B><CENTER>").append(sb.toString()).append("</CENTER></B></HTML>").toString();
		}
	}
	
				
	/**
	 * Constructs a panel for choosing realistic printer icons.  The panel is
	 * constructed using the default locale, 5 columns and 1 row.
	 * 
	 * @param title a title for this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 */
	public PrinterIconSelectionPanel(String title, PrintService defaultPrinter) {
		this((Locale)null, title, defaultPrinter, 5, 1);
	}

	/**
	 * Constructs a panel for choosing realistic printer icons.  The panel is
	 * constructed using the default locale and the specified number of rows and
	 * columns.
	 * 
	 * @param title a title for this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 * @param nCols number of printer icons to display per row
	 * @param nRows number of rows in the panel
	 */
	public PrinterIconSelectionPanel(String title, PrintService defaultPrinter, int nCols, int nRows) {
		this((Locale)null, title, defaultPrinter, nCols, nRows);
	}

	/**
	 * Constructs a panel for choosing realistic printer icons.  The panel is
	 * constructed using the specified locale, 5 columns and 1 row.
	 * 
	 * @param title a title for this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 * @param locale a locale of this panel
	 */
	public PrinterIconSelectionPanel(Locale locale, String title, PrintService defaultPrinter) {
		this(locale, title, defaultPrinter, 5, 1);
	}

	/**
	 * Constructs a panel for choosing realistic printer icons.  The panel is
	 * constructed using the specified locale and number of columns, and 1 row.
	 * 
	 * @param title a title for this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 * @param locale a locale of this panel
	 * @param nCols number of printer icons to display per row
	 */
	public PrinterIconSelectionPanel(Locale locale, String title, PrintService defaultPrinter, int nCols) { 
		this(locale, title, defaultPrinter, nCols, 1); 
	}
	
	/**
	 * Constructs a panel for choosing realistic printer icons.  The panel is
	 * constructed using the specified locale and number of rows and columns.
	 * 
	 * @param title a title for this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 * @param locale a locale of this panel
	 * @param nCols number of printer icons to display per row
	 * @param nRows number of rows in the panel
	 */
	public PrinterIconSelectionPanel(Locale locale, String title, PrintService defaultPrinter, int nCols, int nRows) {
		super(locale, title, defaultPrinter, nCols, nRows);
	}

	/**
	 * One label per service, all sharing one icon, added in array order. Returns the index of the
	 * last default label, or -1 if there is none or the array is empty.
	 */
	@Override
	protected int loadPrinterIcons(PrintService[] printServices, PrintService defaultPrinter) {
		PrinterIconSelectionLabel printerIcon;
		int selectedIconIndex;
		ImageIcon icon = null;
		icon = IconRetriever.getPrinterIcon();
		selectedIconIndex = -1;
		for (int i = 0; i < printServices.length; ++i) {
			printerIcon = new PrinterIconSelectionLabel(this, printServices[i], icon);
			add(new PrinterIconPanel(printerIcon, true));
			if (printerIcon.isDefault())
				selectedIconIndex = i;
		}
		return selectedIconIndex;
	}
}
