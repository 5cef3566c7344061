package jpdf.gui.container;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.PrintService;
import javax.swing.JPanel;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.CopySpecificationPanel;
import jpdf.gui.controller.FileDestinationPanel;
import jpdf.gui.controller.FileDestinationTypePanel;
import jpdf.gui.controller.PrintPageMultiRangePanel;
import jpdf.gui.controller.PrintPageOddEvenPanel;
import jpdf.gui.controller.PrintPageRangePanel;
import jpdf.gui.controller.PrinterIconSelectionPanel;
import jpdf.gui.controller.PrinterInformationPanel;
import jpdf.gui.controller.PrinterSmallIconSelectionPanel;
import jpdf.manage.ResourceAdministrator;

/** Container with {@code PrintOptionsControllers} for user defined printer selection, print job information, page range, 
 * general job options, file or printer definition. This dialog is designed for iconic printer selection.
 */
@SuppressWarnings("serial")
public class General_4i_ContainerPanel extends AbstractGeneralContainerPanel
{
	/** Constructor with design decisions. 
	 * 
	 * @param defaultPrintService to be used as selected printer
	 * @param compactLayout passed to the {@code CopySpecificationPanel}
	 * @param multipleRangeDialog Should {@code PrintPageRangePanel} allow multiple ranges
	 * @param iconSize to be used in the printer icon selection panel
	 * @param singleOptions Should the small printer icon selection panel be used
	 */	public General_4i_ContainerPanel(PrintService defaultPrintService, boolean compactLayout, boolean multipleRangeDialog, int iconSize, boolean singleOptions)
	{
		// Delegates with a fixed, unlocalized title; every controller is built without a locale.
		this("General", defaultPrintService, compactLayout, multipleRangeDialog, iconSize, singleOptions);
	}

	/** Constructor with design decisions. 
	 * 
	 * @param locale to be used for contained {@code PrintOptionsPanels}
	 * @param defaultPrintService to be used as selected printer
	 * @param compactLayout passed to the {@code CopySpecificationPanel}
	 * @param multipleRangeDialog Should {@code PrintPageRangePanel} allow multiple ranges
	 * @param iconSize to be used in the printer icon selection panel
	 * @param singleOptions Should the small printer icon selection panel be used
	 */	public General_4i_ContainerPanel(Locale locale, PrintService defaultPrintService, boolean compactLayout, boolean multipleRangeDialog, int iconSize, boolean singleOptions)
	{
		// Index 0 is one of two icon selection panels, chosen by singleOptions; both receive the
		// same service and icon size. The order of the remaining arguments fixes the indices 1 to
		// 6 that buildLayout reads, as in the list-based layout: copies, range, destination,
		// information, odd/even, destination type.
		super(ResourceAdministrator.getLocalizedString("tab.general"), 
			  singleOptions ? new PrinterSmallIconSelectionPanel(locale, "Printer", defaultPrintService, iconSize, 4)
			  				: new PrinterIconSelectionPanel(locale, "Printer", defaultPrintService, iconSize, 1),
			  new CopySpecificationPanel.TitledLayout(locale, compactLayout),
			  multipleRangeDialog ? new PrintPageMultiRangePanel(locale) 
			  					  : new PrintPageRangePanel(locale),
			  new FileDestinationPanel(locale, false),
			  new PrinterInformationPanel(locale, -1, 0),
			  new PrintPageOddEvenPanel(locale),
			  new FileDestinationTypePanel(locale));

		// Must follow super, so that getPrintOptionsControllerList returns the controllers passed
		// above.
		buildLayout(locale, multipleRangeDialog);
	}

	/** Constructor with design decisions. 
	 * 
	 * @param title of the container
	 * @param defaultPrintService to be used as selected printer
	 * @param compactLayout passed to the {@code CopySpecificationPanel}
	 * @param multipleRangeDialog Should {@code PrintPageRangePanel} allow multiple ranges
	 * @param iconSize to be used in the printer icon selection panel
	 * @param singleOptions Should the small printer icon selection panel be used
	 */	public General_4i_ContainerPanel(String title, PrintService defaultPrintService, boolean compactLayout, boolean multipleRangeDialog, int iconSize, boolean singleOptions)
	{
		// Same argument order as the localized constructor, so buildLayout can use the same
		// indices.
		super(title, 
			  singleOptions ? new PrinterSmallIconSelectionPanel("Printer", defaultPrintService, iconSize, 4)
			  				: new PrinterIconSelectionPanel("Printer", defaultPrintService, iconSize, 1),
			  new CopySpecificationPanel.TitledLayout(compactLayout),
			  multipleRangeDialog ? new PrintPageMultiRangePanel()
			  					  : new PrintPageRangePanel(),
			  new FileDestinationPanel(false),
			  new PrinterInformationPanel(-1, 0),
			  new PrintPageOddEvenPanel(),
			  new FileDestinationTypePanel());

		// Null locale, matching the controllers above, which were built without a locale.
		buildLayout(null, multipleRangeDialog);
	}
	
	/** Initialized graphical user interface components.
	 * 
	 * @param locale of the message labels
	 * @param multipleRangeDialog Should {@code PrintPageMultiRangePanel} be used
	 */
	private void buildLayout(Locale locale, boolean multipleRangeDialog)
	{
		PrintOptionsController[] optionsList = getPrintOptionsControllerList();
		JPanel optionsPanel = new JPanel(new BorderLayout(7, 7));
		
		setLayout(new BorderLayout(7, 7));
		setBorder(EMPTY_BORDER);
	
		// Relies on index 3 being a FileDestinationPanel; reordering the super arguments fails
		// here with a ClassCastException. The same panel is later registered as selection observer
		// of the type panel at index 6.
		FileDestinationPanel fileDestinationPanel = ((FileDestinationPanel) optionsList[3]);
		// The destination type control is shown inside the destination panel rather than added to
		// this container on its own.
		fileDestinationPanel.addOptionalControl(optionsList[6].getDisplayComponent());
		
		// The helper takes range, copies, odd/even, in an order that differs from the list indices
		// 2, 1, 5.
		optionsPanel.add(createRangeCopyOptionsPanel(optionsList[2], optionsList[1], optionsList[5], multipleRangeDialog), BorderLayout.NORTH);
		optionsPanel.add(optionsList[3].getDisplayComponent(), BorderLayout.CENTER);

		// The icon panel sits in CENTER so it takes all extra space when the container grows. The
		// options in SOUTH keep their preferred height.
		add(createPrinterIconsPanel(optionsList[0], optionsList[4], locale), BorderLayout.CENTER);
		add(optionsPanel, BorderLayout.SOUTH);
		((FileDestinationTypePanel) optionsList[6]).setSelectionObserver(fileDestinationPanel);
	}
}
