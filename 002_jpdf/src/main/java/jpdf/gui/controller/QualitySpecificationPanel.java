package jpdf.gui.controller;

import java.util.Locale;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PrintQuality;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import jpdf.gui.PrintInfoHolder;
import jpdf.gui.PrintServiceSelectionObserver;
import jpdf.manage.ResourceAdministrator;

/**
 * A radio button panel for specifying print quality.
 */
public class QualitySpecificationPanel extends AbstractRadioButtonPanel implements PrintServiceSelectionObserver {
	
	/**
	 * Creates a print quality panel using the default locale, with a default heading,
	 * and with radio buttons arranged vertically.  The normal quality radio button
	 * is initially selected.
	 */
	public QualitySpecificationPanel() {
		// A null locale selects fixed English captions and button texts.
		this(null, "Quality", true);
	}
	
	/**
	 * Creates a print quality panel using the specified locale, a default heading,
	 * and with radio buttons arranged vertically.  The normal quality radio button
	 * is initially selected.
	 * 
	 * @param  locale the locale of this panel
	 */
	public QualitySpecificationPanel(Locale locale) {
		// The caption is looked up by key before delegating. The locale is only used to choose
		// localized button texts.
		this(locale, ResourceAdministrator.getLocalizedString("quality.title"), true);
	}
	
	/**
	 * Creates a print quality panel using the default locale,  the specified title, 
	 * and with radio buttons arranged vertically.  The normal quality radio button
	 * is initially selected.
	 * 
	 * @param  captionText the caption of this component
	 */
	public QualitySpecificationPanel(String captionText) {
		this(null, captionText, true);
	}
	
	/**
	 * Creates a print quality panel using the specified locale, the specified title, 
	 * and with radio buttons arranged vertically.  The normal quality radio button
	 * is initially selected.
	 * 
	 * @param  locale the locale of this panel
	 * @param  captionText the caption of this component
	 */
	public QualitySpecificationPanel(Locale locale, String captionText) {
		this(locale, captionText, true);
	}
	
	/**
	 * Creates a print quality panel using the specified locale, the specified title, 
	 * and radio buttons arranged as indicated.  The normal quality radio button
	 * is initially selected.
	 * 
	 * @param  locale the locale of this panel
	 * @param  captionText the caption of this component
	 * @param  orientVert <CODE>true</CODE> to orient the radio buttons
	 * 				 vertically; <CODE>false</CODE> to orient them horizontally.
	 */
	public QualitySpecificationPanel(Locale locale, String captionText, boolean orientVert) {
		super(captionText);
		// createRadioButtons runs in exactly one branch, so the button group is filled once.
		initializeBorderLayoutContents(
				orientVert ? 
					this.createVerticalRadioButtonsPanel(createRadioButtons(locale), 3) :  
					createRowRadioButtonsPanel(createRadioButtons(locale)), 
				captionText);
	}
	
	/**
	 * The user's setting takes precedence over the printer default. A value other than draft,
	 * normal or high leaves the constructor's Normal selection. Requires a selected service when
	 * the set has no quality.
	 */
	public void initializePrintOptions(PrintInfoHolder pih) {
		PrintRequestAttributeSet attributeSet = pih.getAttributeSet();
		PrintQuality printQuality = null;
		// try to get from user settings first
		printQuality = (PrintQuality)attributeSet.get(PrintQuality.class);
		// get quality from printer
		if (printQuality == null) {
			PrintService printService = pih.getSelectedPrintService();
	    	printQuality = (PrintQuality)printService.getDefaultAttributeValue(PrintQuality.class);
		}
		
		if (printQuality != null) {
			JRadioButton[] buttons = getButtonList();
			if (printQuality == PrintQuality.DRAFT)
				buttons[0].setSelected(true);
			else if (printQuality == PrintQuality.NORMAL)
				buttons[1].setSelected(true);
			else if (printQuality == PrintQuality.HIGH)
				buttons[2].setSelected(true);
		}
		
		// Registers only after the initial selection is set.
		pih.getPrintServiceSetter().addSelectionObserver(this);
	}
    
	/**
	 * All buttons are disabled first, then only the qualities the service supports for the
	 * document flavor are re-enabled. A null list leaves all of them disabled.
	 */
	public void selectedPrintService(PrintInfoHolder pih) {
		DocFlavor flavor = pih.getDocFlavor();
		JRadioButton[] buttons = getButtonList();
		PrintService printService = pih.getSelectedPrintService();
		for (int i = 0; i < buttons.length; ++i)
			buttons[i].setEnabled(false);
		PrintQuality[] printQualities = 
			(PrintQuality[])(printService.getSupportedAttributeValues(PrintQuality.class, flavor, null));
		if (printQualities != null) {
			for (int i = 0; i < printQualities.length; ++i) {
				if (printQualities[i] == PrintQuality.DRAFT)
					buttons[0].setEnabled(true);
				else if (printQualities[i] == PrintQuality.NORMAL)
					buttons[1].setEnabled(true);
				else if (printQualities[i] == PrintQuality.HIGH)
					buttons[2].setEnabled(true);
			}
		}
		/* fall back to normal quality if the selected quality is not supported */
		int i;
		// The fallback happens only if Normal is supported. Otherwise the disabled selection
		// stays, and updatePrintOptions then drops the attribute.
		if ((i = getSelectedButtonIndex()) >= 0 && !buttons[i].isEnabled() && buttons[1].isEnabled())
			buttons[1].setSelected(true);
	}
	
	public boolean updatePrintOptions(PrintInfoHolder pih) {
		PrintRequestAttributeSet attributeSet = pih.getAttributeSet();
		PrintQuality printQuality = null;
		JRadioButton[] buttons = getButtonList();
		int selectedIndex = getSelectedButtonIndex();
		// The group always has a selection, because the constructor selects Normal. A disabled
		// selection means the printer does not support it, so no quality is sent.
		if (!buttons[selectedIndex].isEnabled()) {
			/* remove quality and continue */
			attributeSet.remove(PrintQuality.class);
			return true;
		}
		if (selectedIndex == 0)
			printQuality = PrintQuality.DRAFT;
		else if (selectedIndex == 1)
			printQuality = PrintQuality.NORMAL;
		else
			printQuality = PrintQuality.HIGH;
		// Adding to an attribute set replaces any earlier value in the same category.
		if (!printQuality.equals(attributeSet.get(PrintQuality.class)))
			attributeSet.add(printQuality);
		return true;
	}
	
	/**
	 * Returns an array of radio buttons containing the print quality options.
	 * 
	 * @param  locale the locale of this panel, or <CODE>null</CODE> for the default labels
	 * @return a array of radio buttons
	 */
	private JRadioButton[] createRadioButtons(Locale locale) {
		// Index order 0 draft, 1 normal, 2 high must match the mappings in the three methods
		// above.
		JRadioButton[] radioButtons = new JRadioButton[3];
		ButtonGroup buttonGroup = getButtonGroup();
		String s = null;
		if (locale == null) {
			radioButtons[0] = new JRadioButton("Draft"); /// PrintQuality.DRAFT
			radioButtons[1] = new JRadioButton("Normal");
			radioButtons[2] = new JRadioButton("High");
		}
		else {
			s = ResourceAdministrator.getLocalizedString("quality.draft");
			radioButtons[0] = new JRadioButton(s); /// PrintQuality.DRAFT
			s = ResourceAdministrator.getLocalizedString("quality.normal");
			radioButtons[1] = new JRadioButton(s);
			s = ResourceAdministrator.getLocalizedString("quality.high");
			radioButtons[2] = new JRadioButton(s);
		}
		for (int i = 0; i < radioButtons.length; ++i) {
			buttonGroup.add(radioButtons[i]);
			// Buttons start disabled until selectedPrintService enables the supported ones.
			radioButtons[i].setEnabled(false);
		}
		// Preselecting Normal guarantees a selected index for updatePrintOptions.
		radioButtons[1].setSelected(true); /// PrintQuality.NORMAL
		return radioButtons;
	}
	   
}
