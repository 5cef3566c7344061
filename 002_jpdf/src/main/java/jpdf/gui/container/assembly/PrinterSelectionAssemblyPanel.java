/*
 * Builds a titled printer chooser from a one-row printer selection panel at the top, a printer
 * information panel below it, and an optional embedded PrintToFileAssemblyPanel to the east of the
 * information panel. The selection and information labels are given a common width so that the
 * rows line up. The controllers are created by static factories before the superclass constructor
 * runs and are read back by slot index during layout.
 */
package jpdf.gui.container.assembly;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.controller.PrinterInformationPanel;
import jpdf.gui.controller.PrinterSelectionPanel;
import jpdf.manage.ResourceAdministrator;

public class PrinterSelectionAssemblyPanel extends AbstractPrintOptionsContainerPanel
{
	public PrinterSelectionAssemblyPanel(boolean bIncludeIntegratedPrintToFile)
	{super("PrinterSelectionAssemblyPanel",createControllers(bIncludeIntegratedPrintToFile));
		 layoutPrinterSelection(null);
		 }	// constructor
	public PrinterSelectionAssemblyPanel(Locale locale,boolean bIncludeIntegratedPrintToFile)
	{super("PrinterSelectionAssemblyPanel",createLocalizedControllers(locale,bIncludeIntegratedPrintToFile));
		 layoutPrinterSelection(locale);
		 }	// constructor
	/**
	 * Slot 0 is the selection panel, slot 1 is the information panel, and slot 2 holds a
	 * print-to-file panel created with bEarlyCreation true, or null when it is not requested.
	 */
	private static PrintOptionsController[] createControllers(boolean bIncludeIntegratedPrintToFile)
	{PrintOptionsController[] controllers=new PrintOptionsController[3];
	 controllers[0]=new PrinterSelectionPanel.OneRowLayout("Name",-1);
	 controllers[1]=new PrinterInformationPanel(-1,0);
	 if (bIncludeIntegratedPrintToFile) controllers[2]=new PrintToFileAssemblyPanel(true);
	 return controllers;
	}	// createControllers
	private static PrintOptionsController[] createLocalizedControllers(Locale locale,boolean bIncludeIntegratedPrintToFile)
	{PrintOptionsController[] controllers=new PrintOptionsController[3];
	 // The localized selection label comes from the "label.psname" key, whereas the unlocalized
	 // path uses the literal "Name".
	 String sPrinterString=ResourceAdministrator.getLocalizedString("label.psname");
	 controllers[0]=new PrinterSelectionPanel.OneRowLayout(locale,sPrinterString,-1);
	 controllers[1]=new PrinterInformationPanel(locale,-1,0);
	 if (bIncludeIntegratedPrintToFile) controllers[2]=new PrintToFileAssemblyPanel(locale,true);
	 return controllers;
	}	// createLocalizedControllers
private void layoutPrinterSelection(Locale locale)
{PrintOptionsController[] ca=((AbstractPrintOptionsContainerPanel)this).getPrintOptionsControllerList();
 // A null locale marks the unlocalized constructor, which uses the literal "Printer" as the border
 // title.
 String sPrintService=((locale == null) ? "Printer" : (ResourceAdministrator.getLocalizedString("printService")));

 setLayout(new BorderLayout(7, 7));
 setBorder(BorderFactory.createTitledBorder(sPrintService));
 
 PrintOptionsController selectionController=ca[0];
 PrintOptionsController informationController=ca[1];
 
 // The shared width is the larger of the two preferred widths, with a non-positive first value
 // ignored. For example, 70 and 55 give 70 for both.
 int nLabelWidth=0,n=((AbstractPrintOptionsPanel)selectionController).getLabelPreferredWidth();
 if (n > 0) nLabelWidth=n;
 if ((n=((AbstractPrintOptionsPanel)informationController).getLabelPreferredWidth()) > nLabelWidth) nLabelWidth=n;
 ((AbstractPrintOptionsPanel)selectionController).setLabelPreferredWidth(nLabelWidth);
 ((AbstractPrintOptionsPanel)informationController).setLabelPreferredWidth(nLabelWidth);
 
 add(ca[0].getDisplayComponent(),BorderLayout.NORTH);	// printer selection panel
	
 JPanel pSouth;
 // With a print-to-file panel, the information panel and that panel are wrapped side by side with
 // a 7 px gap. Without one, the information component itself is cast to JPanel and used directly.
 if (ca[2] != null)
 	{PrintOptionsController centerControl=ca[2];
	 PrintOptionsController southControl=ca[1];
	 pSouth=new JPanel(new BorderLayout(7, 0));
	 pSouth.add(southControl.getDisplayComponent(),BorderLayout.CENTER);
	 pSouth.add(centerControl.getDisplayComponent(),BorderLayout.EAST);
	}
 else pSouth=(JPanel)ca[1].getDisplayComponent();
 // CENTER lets the information area take the height left below the selection row.
 add(pSouth,BorderLayout.CENTER);
 }	// layoutPrinterSelection
}	// PrinterSelectionAssemblyPanel
