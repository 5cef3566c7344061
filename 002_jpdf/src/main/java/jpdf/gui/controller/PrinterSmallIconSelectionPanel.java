package jpdf.gui.controller;

import java.awt.Graphics;
import java.util.Locale;

import javax.print.PrintService;
import javax.swing.ImageIcon;

import priritec.system.manage.IconRetriever;

/**
 * A panel for displaying small realistic printer icons.
 */
public class PrinterSmallIconSelectionPanel extends AbstractPrinterIconSelectionPanel {
	
	/**
	 * A label containing an icon for a realistic printer.
	 */
	static final class PrinterSmallIconSelectionLabel extends AbstractPrinterIconLabel {
		
		/**
		 * Creates an icon label for the specified print service.
		 * 
		 * @param selectionPanel containing panel
		 * @param printService the print service used to construct this label
		 * @param icon the printer icon
		 * @param truncateFileNames <CODE>true</CODE> to shorten long printer names
		 */
		private PrinterSmallIconSelectionLabel(PrinterSmallIconSelectionPanel selectionPanel, 
												PrintService printService, ImageIcon icon, boolean truncateFileNames) {
			// The label text is computed statically before the superclass constructor runs.
			super(selectionPanel, printService, icon, buildLabelText(printService, truncateFileNames));
		}
		
        /**
         * Returns the label text for the specified print service.
         * 
         * @param printService the print service to describe
         * @param truncateFileNames <CODE>true</CODE> to cut names longer than 45 characters
         * @return the label text
         */
        private static String buildLabelText(PrintService printService, boolean truncateFileNames) {
            /* get printer name for label */
		    String str = AbstractPrintServiceSelectorPanel.getDisplayName(printService);
			// Long names are cut to 42 characters plus "...", exactly 45. For example, a
			// 50-character name loses its last 8 characters. Untruncated names keep their full
			// length.
			if (truncateFileNames && str.length() > 45)
				str = str.substring(0, 42) + "...";
			
            return str;
        }
		
		@Override
		public final void paint(Graphics g) {
			// The check circle sits 2 pixels inside the icon's right edge; for example, a 32-pixel
			// icon gives x 30. This requires the label to have an icon.
			int x = getIcon().getIconWidth() - 2;
		    super.paint(g);
            if (DEFAULT)
                paintCheckCircle(g, 10, x, 0);		    
		}
	}
	
	/**
	 * Creates a panel for choosing realistic printer icons.  The panel is
	 * constructed using the default locale, 3 columns, and 3 rows (9 printers).
	 * 
	 * @param title the title of this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 */
	public PrinterSmallIconSelectionPanel(String title, PrintService defaultPrinter) {
		// Defaults: 3 columns and 3 rows, which shows up to 9 printers at once.
		this((Locale)null, title, defaultPrinter, 3, 3);
	}
	
	/**
	 * Creates a panel for choosing realistic printer icons.  The panel is
	 * constructed using the default locale and the specified number of columns
	 * and rows.
	 * 
	 * @param title the title of this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 * @param nCols the number of printer icons in each row
	 * @param nRows the number of rows to display
	 */
	public PrinterSmallIconSelectionPanel(String title, PrintService defaultPrinter, int nCols, int nRows) {
		this((Locale)null, title, defaultPrinter, nCols, nRows);
	}
	
	/**
	 * Creates a panel for choosing realistic printer icons.  The panel is
	 * constructed using the specified locale, 3 columns, and 3 rows (9 printers).
	 * 
	 * @param title the title of this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 * @param locale a locale of this panel
	 */
	public PrinterSmallIconSelectionPanel(Locale locale, String title, PrintService defaultPrinter) {
		this(locale, title, defaultPrinter, 3, 3);
	}
	
	/**
	 * Creates a panel for choosing realistic printer icons.  The panel displays
	 * the specified number of columns and 3 rows.
	 * 
	 * @param locale a locale of this panel
	 * @param title the title of this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 * @param nCols the number of printer icons in each row
	 */
	public PrinterSmallIconSelectionPanel(Locale locale, String title, PrintService defaultPrinter, int nCols) {
		this(locale, title, defaultPrinter, nCols, 3);
	}
	
	/**
	 * Creates a panel for choosing realistic printer icons.  The panel is
	 * constructed using the specified locale and the specified number of columns
	 * and rows.
	 * 
	 * @param title the title of this panel
	 * @param defaultPrinter print service to determine which icon is the
	 * 						 selected printer - may be <CODE>null</CODE>
	 * @param locale a locale of this panel
	 * @param nCols the number of printer icons in each row
	 * @param nRows the number of rows to display
	 */
	public PrinterSmallIconSelectionPanel(Locale locale, String title, PrintService defaultPrinter,
                                            int nCols, int nRows) {
		super(locale, title, defaultPrinter, nCols, nRows);
	}
	
	@Override
	protected int loadPrinterIcons(PrintService[] printServices, PrintService defaultPrinter) {
		PrinterSmallIconSelectionLabel printerIcon;
		int selectedIconIndex;
		ImageIcon icon = null;
		icon = IconRetriever.getPrinterSmallIcon();
		selectedIconIndex = -1;
		// Names are shortened only when icons share a row. With a single column, the full name is
		// shown.
		boolean truncateFileNames = getColumnCount() > 1 ? true : false; 
		for (int i = 0; i < printServices.length; ++i) {
			printerIcon = new PrinterSmallIconSelectionLabel(this, printServices[i], icon, truncateFileNames);
			add(new PrinterIconPanel(printerIcon, false));
			// If more than one label reports default, the last one wins; -1 means none is marked.
			if (printerIcon.isDefault())
				selectedIconIndex = i;
		}
		return selectedIconIndex;
	}
	
	/**
	 * Returns the minimum number of rows that can be displayed in this panel.
	 * 
	 * @return 2
	 */
	@Override
	final int getMinimumRowCount() {
		// This panel reports 2 as its minimum row count.
		return 2;
	}
		
}
