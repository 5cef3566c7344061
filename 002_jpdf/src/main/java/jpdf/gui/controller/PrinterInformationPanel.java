package jpdf.gui.controller;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.standard.PrinterInfo;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterMakeAndModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

/**
 * A panel providing textual information about the selected print service.
 */
public class PrinterInformationPanel
        extends AbstractPrintOptionsControllerPanel
        implements PrintServiceSelectionObserver {
    
	/** The label that displays the status of the selected printer */
	private JLabel statusLabel = null;
	
	/** The label that displays the type of the selected printer */
	private JLabel typeLabel = null;
	
	/** The label that displays other information about the selected printer */
	private JLabel infoLabel = null;
	
	/**
	 * Creates an instance of <CODE>PrinterInformationPanel</CODE>.  The panel is
	 * constructed using the default locale.
	 * 
     * @param labelPreferredWidth the preferred width in pixels for all labels on
     * 			this panel.  This value is usually the maximum of the preferred widths for
     * 			all labels on all visible panels.  Call <CODE>getLabelPreferredWidth()</CODE>
     * 			to return the preferred width.  Used to horizontally align all components 
     * 			on all visible panels.
	 * @param rowGap the vertical gap in pixels between the rows.
	 */
	public PrinterInformationPanel(int labelPreferredWidth, int rowGap) {
		this(null, labelPreferredWidth, rowGap);
	}
	
	/**
	 * Creates an instance of <CODE>PrinterInformationPanel</CODE>.  The panel is
	 * constructed using the specified locale.
	 * 
	 * @param locale a locale of this panel
     * @param labelPreferredWidth the preferred width in pixels for all labels on
     * 			this panel.  This value is usually the maximum of the preferred widths for
     * 			all labels on all visible panels.  Call <CODE>getLabelPreferredWidth()</CODE>
     * 			to return the preferred width.  Used to horizontally align all components 
     * 			on all visible panels.
	 * @param rowGap the vertical gap in pixels between the rows.
	 */
	public PrinterInformationPanel(Locale locale, int labelPreferredWidth, int rowGap) {
		super("PrinterInfo");
		this.setLayout(new BorderLayout());
		// Three rows: status, type, info. The label width methods depend on this panel being child
		// 0 and on each row's first child being its caption JLabel.
		JPanel panel = new JPanel(new GridLayout(3, 1, 0, rowGap));
		// A null locale gives fixed English captions. Otherwise captions come from resource keys,
		// and the locale value itself is not used further.
		if (locale == null) { // build default panel
			panel.add(createLabeledComponentPanel("Status:", labelPreferredWidth, getStatusLabel()));
			panel.add(createLabeledComponentPanel("Type:", labelPreferredWidth, getTypeLabel()));
			panel.add(createLabeledComponentPanel("Info:", labelPreferredWidth, getInfoLabel()));
		}
		else {
			panel.add(createLabeledComponentPanel(
					ResourceAdministrator.getLocalizedString("label.status"), 
					labelPreferredWidth, getStatusLabel()));
			panel.add(createLabeledComponentPanel(
					ResourceAdministrator.getLocalizedString("label.pstype"),       
					labelPreferredWidth, getTypeLabel()));
			panel.add(createLabeledComponentPanel(
					ResourceAdministrator.getLocalizedString("label.info"), 
					labelPreferredWidth, getInfoLabel()));
		}
		// Must stay the only child: getLabelPreferredWidth and setLabelPreferredWidth read
		// getComponent(0).
		add(panel);
	}
	
	/**
	 * Returns the maximum preferred width in pixels of all labels in this
	 * panel plus two pixels.  This is useful for horizontally aligning all
	 * components within a panel.
	 * 
	 * @return the maximum of the preferred widths of all of the labels in this 
	 * 		   panel plus two.
	 */
	@Override
    public int getLabelPreferredWidth() {
		/* return the maximum of all labels on this panel */
		Component[] components = ((JPanel)getComponent(0)).getComponents();
		Component component = null;
		JLabel label;
		int width;
		int maxWidth = -1;
		// Any row that is not a JPanel with a JLabel first throws ClassCastException.
		for (int i = 0; i < components.length; ++i) {
			component = components[i];
			label = (JLabel)((JPanel)component).getComponent(0);
			if ((width = label.getPreferredSize().width) > maxWidth)
				maxWidth = width;
		}
		// Two pixels of padding. For example, a widest caption of 48 pixels gives 50.
		return maxWidth + 2;
	}

    /**
     * This panel only displays information. Registering as an observer is what keeps the labels
     * current when the printer changes.
     */
    public void initializePrintOptions(PrintInfoHolder pih) {
		pih.getPrintServiceSetter().addSelectionObserver(this); 
	}
    
    /**
     * Requires a selected print service. Each missing attribute clears its label to an empty
     * string.
     */
    public void selectedPrintService(PrintInfoHolder pih) {
		PrintService printService = pih.getSelectedPrintService();
		PrintServiceAttribute attribute;
		attribute = printService.getAttribute(PrinterMakeAndModel.class);
		getTypeLabel().setText(attribute == null ? "" : attribute.toString());
		attribute = printService.getAttribute(PrinterIsAcceptingJobs.class);
		// The attribute's string form is used as a resource key, so the status text is localized
		// while type and info are shown as reported.
		getStatusLabel().setText(attribute == null ? "" : ResourceAdministrator.getLocalizedString(attribute.toString()));
		attribute = printService.getAttribute(PrinterInfo.class);
		getInfoLabel().setText(attribute == null ? "" : attribute.toString());
	}
	
	/**
	 * Keeps each caption's preferred height and replaces only the width, so the captions line up
	 * across panels.
	 */
	@Override
    public void setLabelPreferredWidth(int width) {
		/* set the preferred width for all labels on this panel */
		// get array of panels containing one label and one component
		Component[] components = ((JPanel)getComponent(0)).getComponents();
		JLabel label = null;
		Dimension dimension = null;
		for (int i = 0; i < components.length; ++i) {
			label = (JLabel)((JPanel)components[i]).getComponent(0);
			dimension = label.getPreferredSize();
			dimension.width = width;
			label.setPreferredSize(dimension);
		}
	}
	
    /**
     * There is nothing to write into the request, so this never blocks the update.
     */
    public boolean updatePrintOptions(PrintInfoHolder pih) {
		return true;
	}
	
	/**
	 * Returns the information label component.
	 * 
	 * @return the information label component.
	 */
	private JLabel getInfoLabel() {
		// The labels are created lazily, so the constructor and later updates share the same
		// instances.
		if (infoLabel == null)
			infoLabel = new JLabel();
		return infoLabel;
	}
	
	/**
	 * Returns the status label component.
	 * 
	 * @return the status label component.
	 */
	private JLabel getStatusLabel() {
		if (statusLabel == null)
			statusLabel = new JLabel();
		return statusLabel;
	}
	
	/**
	 * Returns the type label component.
	 * 
	 * @return the type label component.
	 */
	private JLabel getTypeLabel() {
		if (typeLabel == null)
			typeLabel = new JLabel();
		return typeLabel;
	}
	
}
