/*
 * Offers four page-sizing choices in a combo box, each backed by its own attribute set holding
 * SizeToFitPageWidth and SizeToFitPageHeight. handleAttributeSetChange reads those two flags from
 * the print attribute set and selects the matching entry by index. The index order there must
 * therefore stay the same as the option order in buildComboBoxOptionList.
 */
package jpdf.gui.preview2.toolbar;

import java.util.Locale;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

import jpdf.attribute.SizeToFitPageHeight;
import jpdf.attribute.SizeToFitPageWidth;
import jpdf.gui.preview2.PreviewPrintableControlPanel;
import jpdf.manage.ResourceAdministrator;

public class SizeToolbarPanel extends AbstractComboBoxToolbarPanel
{
	public SizeToolbarPanel(PreviewPrintableControlPanel previewControlPanel)
	{
		super(previewControlPanel, "Size: ");
	}

	public SizeToolbarPanel(PreviewPrintableControlPanel previewControlPanel, Locale displayLocale)
	{
		super(previewControlPanel, ResourceAdministrator.getLocalizedString("label.size")+" ", displayLocale);
	}

	/**
	 * Maps the two flags to an index: neither gives 0 (Preferred), width only 1, height only 2 and
	 * both 3. For example, width TRUE and height FALSE selects Fit Page Width.
	 */
	public void handleAttributeSetChange(PrintRequestAttributeSet printAttributeSet, boolean controlPanelInitialized)
	{
		boolean fitPageWidth=SizeToFitPageWidth.isToSizeToFitWidth(printAttributeSet);
		boolean fitPageHeight=SizeToFitPageHeight.isToSizeToFitHeight(printAttributeSet);
		if(!fitPageWidth&&!fitPageHeight)
			COMBO_BOX.setSelectedIndex(0);
		else if(fitPageWidth&&fitPageHeight)
			COMBO_BOX.setSelectedIndex(3);
		else if(fitPageWidth)
			COMBO_BOX.setSelectedIndex(1);
		else
			COMBO_BOX.setSelectedIndex(2);
	}

	protected ComboBoxOption[] buildComboBoxOptionList(Locale displayLocale)
	{
		// Both branches use the same order; only the labels differ, fixed English text or
		// localized strings.
		final ComboBoxOption[] options=new ComboBoxOption[4];
		if(displayLocale==null)
		{
			options[0]=new ComboBoxOption("Preferred", buildAttributeSet(false, false));
			options[1]=new ComboBoxOption("Fit Page Width", buildAttributeSet(true, false));
			options[2]=new ComboBoxOption("Fit Page Height", buildAttributeSet(false, true));
			options[3]=new ComboBoxOption("Fit Page", buildAttributeSet(true, true));
		}
		else
		{
			options[0]=new ComboBoxOption(ResourceAdministrator.getLocalizedString("size.preferred"), buildAttributeSet(false, false));
			options[1]=new ComboBoxOption(ResourceAdministrator.getLocalizedString("size.fitPageWidth"), buildAttributeSet(true, false));
			options[2]=new ComboBoxOption(ResourceAdministrator.getLocalizedString("size.fitPageHeight"), buildAttributeSet(false, true));
			options[3]=new ComboBoxOption(ResourceAdministrator.getLocalizedString("size.fitPage"), buildAttributeSet(true, true));
		}
		return options;
	}

	/**
	 * Both attributes are always added, as TRUE or FALSE, so each option states both flags
	 * explicitly and leaves neither absent.
	 */
	private static PrintRequestAttributeSet buildAttributeSet(boolean fitPageWidth, boolean fitPageHeight)
	{
		PrintRequestAttributeSet printAttributeSet=new HashPrintRequestAttributeSet();
		printAttributeSet.add(fitPageWidth?SizeToFitPageWidth.TRUE:SizeToFitPageWidth.FALSE);
		printAttributeSet.add(fitPageHeight?SizeToFitPageHeight.TRUE:SizeToFitPageHeight.FALSE);
		return printAttributeSet;
	}
}
