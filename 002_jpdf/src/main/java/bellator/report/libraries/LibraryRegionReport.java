package bellator.report.libraries;

import java.awt.Dimension;
import java.awt.Font;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import jpdf.attribute.PageReportHeader;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.gui.preview2.PreviewPrintableDialog;
import jpdf.report.ReportException;
import jpdf.report.ReportFactory;
import jpdf.report.ReportOptions;
import jpdf.report.ReportPrinter;
import jpdf.report.ReportStandardizer;
import jpdf.report.decoration.TableRowCountTitleBuilder;
import jpdf.report.decoration.TitleOptions;
import jpdf.report.table.GlobalTableCustomizer;
import jpdf.report.table.SegmentedTableSectionOptions;
import jpdf.report.table.TableCustomizer;
import jpdf.report.table.TableSectionOptions;
import jpdf.report.table.data.TableData;
import jpdf.report.table.renderer.BasicReportCellRenderer;
import jpdf.report.table.renderer.OddRowColorizer;

import priritec.gui.laf.SwingUtils;

import bellator.report.DemoReport;

/**
 * Demo report for Massachusetts Library Regions.
 */
public final class LibraryRegionReport extends DemoReport {
//  ATTRIBUTES
	private final Object[][] tableRows;
	private final String[]   columnNames;
	
	private final RegionSortPanel sortPanel;
	/**
	 * This stays null until createPreviewDialog runs; getPreviewDialog returns this field as it
	 * stands.
	 */
	private       PreviewPrintableDialog previewDialog = null;
	


//  CONSTRUCTORS
	/** Create instance, prepare data */
	public LibraryRegionReport() {
		super("Massachussets Libraries", false);

		// Pre-compute necessary data
		this.tableRows    = SwingUtils.getLibraryData();
		this.columnNames  = SwingUtils.getRegionHeaders();
		// The panel receives this report before construction finishes, but the table data fields
		// are already set by this point.
		this.sortPanel    = new RegionSortPanel(this);

		// This must run after sortPanel is assigned, because createHeader reads the panel's sort
		// criteria.
		configureAttributes(this.printAttributes);
	}
	
	
	
//  PUBLIC METHODS

	/** 
	 * Creates the report printer for all regions.
	 * 
	 * @return a new report printer.
	 * @throws ReportException Indicates an error during creation of the report.
	 */
	@Override
	public final ReportPrinter createPrinter() throws ReportException {
		// All rows are always printed under the "All Regions" subtitle. Segmentation follows the
		// sort panel's current setting.
		return createRegionPrinter(new TableData(this.columnNames, this.tableRows), "All Regions", sortPanel.isSegmentedByRegion());
	}

	/**
	 * Creates the standard Printable Preview Dialog and adds the sort panel
	 * to the bottom of its tool bar.
	 * 
	 * @return the Dialog to be displayed
	 * @throws ReportException if the Dialog could not be created
	 */
	@Override
	protected final PreviewPrintableDialog createPreviewDialog() throws ReportException {
		// The dialog is kept so getPreviewDialog can return the dialog that holds the sort panel.
		this.previewDialog = super.createPreviewDialog();
		PreviewPrintableControlPanel controlPanel = previewDialog.getPreviewControlPanel();
		controlPanel.setToolBarBottomComponent(this.sortPanel, true);
		
		return this.previewDialog;
	}
	
	
	/** 
	 * Configure report formatting attributes.
	 * 
	 * @param printAttributes The Attribute Set container to configure
	 */
	@Override
	protected final void configureAttributes(final PrintRequestAttributeSet printAttributes) {
		/*
		 * Define a standard report Table Header and Page Header
		 */
		configureTableWithHeaders(printAttributes, 
							      "Massachussets Libraries", 
							      true, 0.35f, 
							      false, false, false);
		
		/* Create a Printable Dialog Subtitle
		 * Add the subtitle to the set of printing attributes.
		 */
		final String selectedRegion = "All Regions";
		// The initial header always names "All Regions". createRegionPrinter adds a header for the
		// chosen region each time a printer is built.
		printAttributes.add(createHeader(selectedRegion));
	}
	
	
	/**
	 * Creates a Printer containing library information, optionally segmented by Region.
	 * The printer has been configured with appropriate attributes, Page Header
	 * and Section Header.
	 * 
	 */
	final ReportPrinter createRegionPrinter(TableData displayData, String selectedRegion, boolean isRegionDisplayed) throws ReportException {
		ReportOptions options = new ReportOptions("Massachussets Libraries");
		final TableSectionOptions secondaryOptions;
		final TableRowCountTitleBuilder tableTitleBuilder;
		final TitleOptions titleOptions;
      
		// Setup Page Header
		this.printAttributes.add(createHeader(selectedRegion));
		// Both title variants share one bold form of the report's default section content font.
		Font sectionFont = ReportStandardizer.getDefaultSectionContentFont().deriveFont(Font.BOLD);
		// Create Table Section options
		if (isRegionDisplayed) {
			// In the segmented branch, titles use the region count prefix, and continuation text
			// keeps the setting from ReportOptions.
			titleOptions = new TitleOptions(sectionFont, 0, 8);
			tableTitleBuilder = new TableRowCountTitleBuilder(false,
															  "[-sCv-] Region Count: ", 
															  titleOptions);
			secondaryOptions = new SegmentedTableSectionOptions(printAttributes, 
															    displayData,
															    tableTitleBuilder,
																1);
		} else {
			// In the single-table branch, one title counts all libraries, and continuation text is
			// switched off below.
			titleOptions = new TitleOptions(sectionFont, 0, 8);
			tableTitleBuilder = new TableRowCountTitleBuilder(false,
															  "Library Count: ", 
															  titleOptions);
			secondaryOptions = new TableSectionOptions(printAttributes, 
													   displayData,
													   tableTitleBuilder);
			// Disable the Continuation Header
			options.setToIncludeContinuationText(false);
		}
		// Header styling and odd-row colouring apply to both branches.
		secondaryOptions.setTableCustomizer(new TableStyleCustomizer());
		secondaryOptions.setTableCellCustomizer(new OddRowColorizer());

      // Set Column Wrap Widths
      secondaryOptions.setColumnToWrap(1, 140);
		// Only columns 1, 2 and 4 get a wrap width; columns 0, 3 and any beyond keep their default
		// layout.
		secondaryOptions.setColumnToWrap(2, 160);
		secondaryOptions.setColumnToWrap(4, 100);
		
		// Create and return the Printer
		ReportPrinter printer = ReportFactory.createReportPrinter(options, 
					  											  secondaryOptions);
		printer.setPageSubheaderPainterToFirstTableHeader(5, 0, 3, false);
		
		return printer;
	}
    
    
    /**
     * Convenience method to get the Preview Dialog.
     */
    final PreviewPrintableDialog getPreviewDialog() {
    	// This returns null if createPreviewDialog has not yet run for this report.
    	return this.previewDialog;
    }
    
    
    
    
//  PRIVATE METHODS
	/**
	 * Creates a Page Header which identifies the report.
	 * <p>
	 * The header contains the following information:
	 * <ol>
	 *  <li> Report Title
	 *  <li> Report Subtitle
	 *  <li> Print date and time
	 *  <li> Page number and sort criteria
	 * </ol>
     *
     * @return A header which have the specified selections applied.
     *  
     */
	private PageReportHeader createHeader(String region) {	
		/* The title and subtitle are embedded in a center aligned HTML document
		 *    (14 and 12 point fonts), with prefixed values placed at the sides.
		 */
		final String reportTitle    = "Massachussets Libraries";
		final String reportSubtitle = region;
		final String[] HEADER_PREFIXES          = {"Date:", "Time:"};
		final String[] REGION_HEADER_PREFIXES   = {"Page:", "Sorted By:"};

		// Create Suffix 
		final String[] REPORT_FREE_VALUES = {"[-d-]", "[-t-]"}; // Date, Time
		final String targetPositionMessage = "[-p-] of [-n-]"; // Page # of # format
		// The sort criteria are read once, when the header is built, so a later change in the sort
		// panel shows only in a newly built header.
		final String[] REGION_FREE_VALUES = {targetPositionMessage, this.sortPanel.getSortCriteria()};
 
		// create primary and secondary headings
		String primaryHeading   = "<HTML><CENTER>" + reportTitle + "<BR><FONT size='-1'>";
		String secondaryHeading = "</FONT></CENTER></HTML>";
		// For "All Regions" the result is "<HTML><CENTER>Massachussets Libraries<BR><FONT
		// size='-1'>All Regions</FONT></CENTER></HTML>".
		String reportHeading = primaryHeading + reportSubtitle + secondaryHeading;
		
		// Prefixes pair with values by index: "Date:" with "[-d-]", "Time:" with "[-t-]", "Page:"
		// with the page message, and "Sorted By:" with the criteria. Each pair of arrays has equal
		// length.
		return new PageReportHeader(reportHeading,
									HEADER_PREFIXES, REPORT_FREE_VALUES,
									REGION_HEADER_PREFIXES, REGION_FREE_VALUES,
									14, 12);
	}  
	
	
    
    
    
//  HELPER CLASSES
	
	/**
	 * A Table Customizer which changes the Table Header Cell Renderer,
	 * table cell intercell spacing and cell shifts.
	 */
	static final class TableStyleCustomizer implements TableCustomizer {
		private final BasicReportCellRenderer cellRenderer;
		private final Dimension spacing;
		
		/** Initialize values */
		private TableStyleCustomizer() {
			this.cellRenderer = new GlobalTableCustomizer.DefaultTableHeaderCellRenderer(SwingConstants.LEFT, 2);
			// Zero intercell spacing lets cells sit edge to edge. The renderer and the spacing are
			// created once per customizer and reused for every table it customizes.
			this.spacing = new Dimension(0, 0);
		}
		
		/** Implemented interface method */
		public final void customizeTable(JTable table) {
			/*
			 * The table cell contents are not shifted in either direction.
			 */
			Double noShift = new Double(0.0);
			
            // set table attributes
			table.setIntercellSpacing(this.spacing);
			table.getTableHeader().setDefaultRenderer(this.cellRenderer);
			table.putClientProperty("JpdfTableCellShift_X", noShift);
			table.putClientProperty("JpdfTableCellShift_Y", noShift);
		}
	}
}
