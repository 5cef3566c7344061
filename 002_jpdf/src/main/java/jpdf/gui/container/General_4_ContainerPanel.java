package jpdf.gui.container;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.JPanel;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.controller.CopySpecificationPanel;
import jpdf.gui.controller.FileDestinationPanel;
import jpdf.gui.controller.FileDestinationTypePanel;
import jpdf.gui.controller.PrintPageMultiRangePanel;
import jpdf.gui.controller.PrintPageOddEvenPanel;
import jpdf.gui.controller.PrintPageRangePanel;
import jpdf.gui.controller.PrinterInformationPanel;
import jpdf.gui.controller.PrinterSelectionPanel;
import jpdf.manage.ResourceAdministrator;

/** Container panel with {@code PrintOptionsControllers} for user defined  printer selection, print job information, page range, 
 *  general job options, file or printer definition.
 */
@SuppressWarnings("serial")
public class General_4_ContainerPanel extends AbstractGeneralContainerPanel
{
	/** Constructor with design decisions. 
	 * 
	 * @param compactLayout passed to the {@code CopySpecificationPanel}
	 * @param multipleRangeDialog Should {@code PrintPageRangePanel} allow multiple ranges
	 */
	public General_4_ContainerPanel(boolean compactLayout, boolean multipleRangeDialog)
	{
		// Delegates with a fixed, unlocalized title; every controller is built without a locale.
		this("General", compactLayout, multipleRangeDialog);
	}
	
	/** Constructor with design decisions. 
	 * 
	 * @param locale to be used for contained {@code PrintOptionsPanels}
	 * @param compactLayout passed to the {@code CopySpecificationPanel}
	 * @param multipleRangeDialog Should {@code PrintPageRangePanel} allow multiple ranges
	 */
	public General_4_ContainerPanel(Locale locale, boolean compactLayout, boolean multipleRangeDialog)
	{
		// The argument order fixes the controller indices that buildLayout reads: 0 printer
		// selection, 1 copies, 2 page range, 3 file destination, 4 printer information, 5
		// odd/even, 6 destination type.
		super(ResourceAdministrator.getLocalizedString("tab.general"), 
			  new PrinterSelectionPanel.OneRowLayout(locale, -1),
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
	 * @param compactLayout passed to the {@code CopySpecificationPanel}
	 * @param multipleRangeDialog Should {@code PrintPageRangePanel} allow multiple ranges
	 */
	public General_4_ContainerPanel(String title, boolean compactLayout, boolean multipleRangeDialog)
	{
		super(title, 
			  new PrinterSelectionPanel.OneRowLayout(-1),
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
		FileDestinationPanel fileDestinationPanel = (FileDestinationPanel) optionsList[3];
		// The destination type control is shown inside the destination panel rather than added to
		// this container on its own.
		fileDestinationPanel.addOptionalControl(optionsList[6].getDisplayComponent());
	
		// The helper takes range, copies, odd/even, in an order that differs from the list indices
		// 2, 1, 5.
		optionsPanel.add(createRangeCopyOptionsPanel(optionsList[2], optionsList[1], optionsList[5], multipleRangeDialog), BorderLayout.NORTH);
		optionsPanel.add(fileDestinationPanel, BorderLayout.CENTER);

		// Printer selection and printer information share the top strip; the options take the
		// remaining space.
		add(createPrinterPanel(optionsList[0], optionsList[4], locale), BorderLayout.NORTH);
		add(optionsPanel, BorderLayout.CENTER);
		((FileDestinationTypePanel) optionsList[6]).setSelectionObserver(fileDestinationPanel);
	}
}
