/*
 * Shows a combo box of the printer resolutions that the selected print service supports, plus a
 * checkbox that forces the service's default resolution. Once initializePrintOptions registers the
 * panel, each print-service selection calls selectedPrintService. That method reads the supported
 * resolutions for the holder's doc flavor, decides which one to preselect, and rebuilds the combo
 * items. The checkbox listener locks the combo while the box is checked. updatePrintOptions then
 * copies the combo's choice into the shared attribute set, or removes the resolution attribute
 * when the combo is empty.
 */
package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PrinterResolution;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;
import priritec.gui.laf.SwingUtils;

public class ResolutionSpecificationPanel
	extends AbstractImmediateUpdateCheckBoxPanel
	implements PrintServiceSelectionObserver
{
	/**
	 * Pairs a PrinterResolution with a label in dpi or dpcm, as
	 * ResourceAdministrator.isUsingInches decides. Equality and hash follow the whole resolution,
	 * but ordering uses only the feed resolution. Two items with the same feed value and different
	 * cross-feed values therefore compare as 0 yet are not equal.
	 */
	static final class ResolutionItem implements Comparable
	{
		private final PrinterResolution resolution;
		private final Integer feedResolution;
		private final String displayText;
		
		private ResolutionItem(PrinterResolution resolution)
		{
			this.resolution = resolution;
			// The feed value is cached in DPI whatever the display unit is, so the sort order does
			// not change with the unit setting.
			feedResolution = resolution.getFeedResolution(PrinterResolution.DPI);
			String destinationUnit;
			if (ResourceAdministrator.isUsingInches()) {
				destinationUnit = ResourceAdministrator
					.getLocalizedString("resolutionDpi");
				displayText = this.resolution.toString(PrinterResolution.DPI,
					destinationUnit);
			}
			else {
				destinationUnit = ResourceAdministrator
					.getLocalizedString("resolutionDpcm");
				displayText = this.resolution.toString(PrinterResolution.DPCM,
					destinationUnit);
			}
		}
		
		public final boolean equals(Object object)
		{
			if (!(object instanceof ResolutionItem)) {
				return false;
			}
			else {
				return resolution.equals(((ResolutionItem)object).resolution);
			}
		}
		
		public final int hashCode()
		{
			return resolution.hashCode();
		}
		
		/**
		 * Sorts by ascending feed resolution: an item with a feed of 300 against one with 600
		 * gives a negative result, so the 300 entry is listed first.
		 */
		public final int compareTo(Object object)
		{
            if (!(object instanceof ResolutionItem)) {
                return -1;
            }
            else
            {
                return feedResolution.compareTo(((ResolutionItem)object).feedResolution);
            }
        }
		
    	public final String toString()
    	{
    		return displayText;
    	}
	}
	
	/**
	 * Every item must be a ResolutionItem, because both selectResolution and getSelectedResolution
	 * cast each entry to that type.
	 */
	static final class ResolutionComboBox
		extends JComboBox
	{
		private ResolutionComboBox()
		{
			SwingUtils.disableComboKeys(this);
		}
		
		/**
		 * Selects the first item whose wrapped resolution equals the argument. When nothing
		 * matches, including a null argument, it returns false and leaves the current selection as
		 * it was.
		 */
		private boolean selectResolution(PrinterResolution resolution)
		{
			boolean selectedResolution = false;
			ResolutionItem resolutionItem = null;
			int itemCount = getItemCount();
			for (int i = 0; i < itemCount; i++) {
				resolutionItem = (ResolutionItem)getItemAt(i);
				if (resolutionItem.resolution.equals(resolution)) {
					setSelectedIndex(i);
					selectedResolution = true;
					break;
				}
			}
			return selectedResolution;
		}
		
		private PrinterResolution getSelectedResolution()
		{
			ResolutionItem selectedItem = (ResolutionItem)getSelectedItem();
			if (selectedItem == null) {
				return null;
			}
			else {
				return selectedItem.resolution;
			}
		}
		
		/**
		 * Returns true only when defaultResolution was found and selected; otherwise index 0 is
		 * selected. The caller's array is changed, because duplicate entries are set to null. An
		 * empty array leaves the combo empty with nothing selected.
		 */
		private boolean updateItems(PrinterResolution[] resolutions, PrinterResolution defaultResolution)
		{
			boolean selectedDefaultResolution = false;
			removeAllItems();
			if (resolutions.length == 0) {
				return false;
			}
			else if (resolutions.length == 1) {
				addItem(new ResolutionItem(resolutions[0]));
			}
			else {
				// Null out duplicates so each resolution is listed only once
				int duplicateCount = 0;
				// Example: [300, 600, 300] dpi nulls the third entry, so duplicateCount is 1 and a
				// two-slot item array is filled with 300 and 600.
				for (int i = 0; i < resolutions.length; i++) {
					if (resolutions[i] != null) {
						for (int j = i + 1; j < resolutions.length; j++) {
							if ((resolutions[j] != null) && (resolutions[j].equals(resolutions[i]))) {
								resolutions[j] = null;
								duplicateCount += 1;
							}
						}
					}
				}
				ResolutionItem[] resolutionItems = new ResolutionItem[resolutions.length - duplicateCount];
				int filledIndex = 0;
				for (int i = 0; i < resolutions.length; i++) {
					if (resolutions[i] != null) {
						resolutionItems[filledIndex] = new ResolutionItem(resolutions[i]);
						filledIndex++;
					}
				}
				Arrays.sort(resolutionItems);
				for (int i = 0; i < resolutionItems.length; i++) {
					addItem(resolutionItems[i]);
				}
			}
			if (defaultResolution != null) {
				selectedDefaultResolution = selectResolution(defaultResolution);
			}
			if (!selectedDefaultResolution) {
				setSelectedIndex(0);
			}
			return selectedDefaultResolution;
		}
	}
	
	/**
	 * Checking the box disables the combo and jumps to the service default. Unchecking only
	 * re-enables the combo and keeps whatever it shows.
	 */
	final class ResolutionCheckBoxListener implements ActionListener
	{
		private ResolutionSpecificationPanel owner;
		
		private ResolutionCheckBoxListener()
		{
			owner = ResolutionSpecificationPanel.this;
		}
		
        public final void actionPerformed(ActionEvent event)
        {
        	JCheckBox checkBox = null;
        	
        	checkBox = (JCheckBox)event.getSource();
        	
        	boolean selectedCheckBox = checkBox.isSelected();
        	
        	owner.RESOLUTION_COMBO_BOX.setEnabled(!selectedCheckBox);
        	
        	if (selectedCheckBox) {
				PrintInfoHolder printInfoHolder = null;
				PrintService selectedPrintService = null;
				
				// Depends on initializePrintOptions having stored the holder before the box is
				// clicked.
				printInfoHolder = owner.getPrintInfoHolder();
				selectedPrintService = printInfoHolder.getSelectedPrintService();
				
        		PrinterResolution defaultResolution = (PrinterResolution)selectedPrintService.getDefaultAttributeValue(PrinterResolution.class);
        		// If the default is not among the listed items, the combo keeps its previous
        		// selection.
        		owner.RESOLUTION_COMBO_BOX.selectResolution(defaultResolution);
        	}
        }
	}
	
	private final ResolutionComboBox RESOLUTION_COMBO_BOX = new ResolutionComboBox();
    
    
    public ResolutionSpecificationPanel(boolean controlEnabled)
    {
        this(null, "Resolution", controlEnabled);
    }
    
    public ResolutionSpecificationPanel(Locale locale, boolean controlEnabled)
    {
        this(locale, ResourceAdministrator.getLocalizedString("resolution"), controlEnabled);
    }
    
    /**
     * The controlEnabled flag chooses between a titled border around the panel and a plain
     * "title:" label in front of the combo.
     */
    public ResolutionSpecificationPanel(Locale locale, String title, boolean controlEnabled)
    {
        super(title);

		JPanel resolutionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel checkBoxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel subordinatePanel = new JPanel(new BorderLayout(7, 7));
		
		setLayout(new BorderLayout(7, 7));
		
		if (controlEnabled) {
			setBorder(BorderFactory.createTitledBorder(title));
		}
		else {
			resolutionPanel.add(new JLabel(title + ":"));
		}
		
		String checkBoxLabel = ResourceAdministrator.getLocalizedString("resolutionDefault");
		JCheckBox checkBox = createControlCheckBox(checkBoxLabel, false, false);
		checkBox.addActionListener(new ResolutionCheckBoxListener());
		
		resolutionPanel.add(RESOLUTION_COMBO_BOX);
		checkBoxPanel.add(checkBox);
		
		subordinatePanel.add(resolutionPanel, BorderLayout.CENTER);
		subordinatePanel.add(checkBoxPanel, BorderLayout.SOUTH);
		subordinatePanel.setBorder(BorderFactory.createEmptyBorder(0, 7, 0, 0));
		add(subordinatePanel, BorderLayout.NORTH);
    }
    
	/**
	 * Registration must happen before any service selection, or the combo stays empty and the
	 * listener has no holder.
	 */
	public void initializePrintOptions(PrintInfoHolder printInfoHolder)
	{
		setPrintInfoHolder(printInfoHolder);
		printInfoHolder.getPrintServiceSetter().addSelectionObserver(this);
	}
	
	/**
	 * Preselection order: the service default when the checkbox is checked; otherwise the combo's
	 * current choice, then the value in the attribute set. A candidate is kept only if the new
	 * service lists it, and any other case falls back to the service default.
	 */
	public void selectedPrintService(PrintInfoHolder printInfoHolder)
	{
		PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();		
		PrintService selectedPrintService = printInfoHolder.getSelectedPrintService();
		DocFlavor flavor = printInfoHolder.getDocFlavor();
	
		PrinterResolution[] printerResolutions = (PrinterResolution[])selectedPrintService.getSupportedAttributeValues(PrinterResolution.class, flavor, null);
		// A null result means the service offers no resolution values for this flavor, so the
		// combo is emptied.
		if (printerResolutions == null) {
			printerResolutions = new PrinterResolution[0];
		}
		PrinterResolution printerResolution = null;
		
		if (getControlCheckBox().isSelected()) {
			printerResolution = (PrinterResolution)selectedPrintService.getDefaultAttributeValue(PrinterResolution.class);
		}
		else {
			printerResolution = RESOLUTION_COMBO_BOX.getSelectedResolution();
			if (printerResolution == null) {
				printerResolution = (PrinterResolution)attributeSet.get(PrinterResolution.class);
			}
			boolean foundResolution = false;
			if (printerResolution != null) {
				// Example: 600 dpi carried over from the previous printer, when the new printer
				// lists only 300, is not found here, so the new printer's default is used.
				for (int i = 0; i < printerResolutions.length; i++) {
					if (printerResolutions[i].equals(printerResolution)) {
						foundResolution = true;
						break;
					}
				}
			}
			if (!foundResolution) {
				printerResolution = (PrinterResolution)selectedPrintService.getDefaultAttributeValue(PrinterResolution.class);
			}
		}
		
		RESOLUTION_COMBO_BOX.updateItems(printerResolutions, printerResolution);
	}
	
	/**
	 * Always returns true.
	 */
	public boolean updatePrintOptions(PrintInfoHolder printInfoHolder)
	{
		PrintRequestAttributeSet attributeSet = printInfoHolder.getAttributeSet();
		
		PrinterResolution printerResolution = RESOLUTION_COMBO_BOX.getSelectedResolution();
		
		if (printerResolution == null) {
			attributeSet.remove(PrinterResolution.class);
		}
		else {
			attributeSet.add(printerResolution);
		}
		
		return true;
	}
}
