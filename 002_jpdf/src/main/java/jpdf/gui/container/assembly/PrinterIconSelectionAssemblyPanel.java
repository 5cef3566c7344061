/*
 * Builds a titled printer chooser from three controller slots: a printer icon selection panel,
 * which uses small or normal icons, a printer information panel, and an optional embedded
 * PrintToFileAssemblyPanel. The icon panel supplies its own scroll pane, which fills the center.
 * The information panel sits at the bottom, with an optional strip to its east that holds the
 * print-to-file panel and/or the icon panel's properties button. setPrinterIconColCountToFit
 * relies on the icon panel staying in slot 0.
 */
package jpdf.gui.container.assembly;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.print.PrintService;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jpdf.gui.AbstractPrintOptionsPanel;
import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.controller.AbstractPrinterIconSelectionPanel;
import jpdf.gui.controller.PrinterIconSelectionPanel;
import jpdf.gui.controller.PrinterInformationPanel;
import jpdf.gui.controller.PrinterSmallIconSelectionPanel;
import jpdf.manage.ResourceAdministrator;

import priritec.gui.layout.RowLayout;

/**Container created to display available print services and give the user the option to select which service he / she desires.
 */
public class PrinterIconSelectionAssemblyPanel extends AbstractPrintOptionsContainerPanel
{
	/**
	 * The constructor takes color depth before dots per inch, but the factories take them the
	 * other way round, so the two values are swapped when they are passed on.
	 */
	public PrinterIconSelectionAssemblyPanel(PrintService printService,int nColorDepth,int nPrintedDotsPerInch,boolean bSmallIcons,boolean bIncludeIntegratedPrintToFile)
	{super("PrinterIconSelectionAssemblyPanel",createControllers(printService,nPrintedDotsPerInch,nColorDepth,bSmallIcons,bIncludeIntegratedPrintToFile));
	 layoutPrinterIcons(null);
	 }	// constructor
	
	public PrinterIconSelectionAssemblyPanel(Locale locale,PrintService printService,int nColorDepth,int nPrintedDotsPerInch,boolean bSmallIcons,boolean bIncludeIntegratedPrintToFile)
	{super("PrinterIconSelectionAssemblyPanel",createLocalizedControllers(locale,printService,nPrintedDotsPerInch,nColorDepth,bSmallIcons,bIncludeIntegratedPrintToFile));
	 layoutPrinterIcons(locale);
	 }	// constructor
	
	/**
	 * Slot 0 is the icon selection panel, slot 1 is the information panel, and slot 2 holds a
	 * print-to-file panel created with bEarlyCreation true, or null when it is not requested.
	 */
	private static PrintOptionsController[] createControllers(PrintService printService,int nPrintedDotsPerInch,int nColorDepth,boolean bSmallIcons,boolean bIncludeIntegratedPrintToFile)
	{PrintOptionsController[] controllers=new PrintOptionsController[3];
	 if (bSmallIcons)
	 	controllers[0]=new PrinterSmallIconSelectionPanel("Printer",printService,nPrintedDotsPerInch,nColorDepth);
	 else controllers[0]=new PrinterIconSelectionPanel("Printer",printService,nPrintedDotsPerInch,nColorDepth);
	 controllers[1]=new PrinterInformationPanel(-1,0);
	 if (bIncludeIntegratedPrintToFile) controllers[2]=new PrintToFileAssemblyPanel(true);
	 return controllers;
	 }	// createControllers
	
	private static PrintOptionsController[] createLocalizedControllers(Locale locale,PrintService printService,int nPrintedDotsPerInch,int nColorDepth,boolean bSmallIcons,boolean bIncludeIntegratedPrintToFile)
	{PrintOptionsController[] controllers=new PrintOptionsController[3];
	 if (bSmallIcons)
	 	controllers[0]=new PrinterSmallIconSelectionPanel(locale,"Printer",printService,nPrintedDotsPerInch,nColorDepth);
	 else controllers[0]=new PrinterIconSelectionPanel(locale,"Printer",printService,nPrintedDotsPerInch,nColorDepth);
	 controllers[1]=new PrinterInformationPanel(locale,-1,0);
	 if (bIncludeIntegratedPrintToFile) controllers[2]=new PrintToFileAssemblyPanel(locale,true);
	 return controllers;
	 }	// createLocalizedControllers
	
	/**
	 * The cast succeeds because both factories put a subclass of AbstractPrinterIconSelectionPanel
	 * in slot 0.
	 */
	public void setPrinterIconColCountToFit()
	{AbstractPrinterIconSelectionPanel printerSelectionPanel=(AbstractPrinterIconSelectionPanel)((AbstractPrintOptionsContainerPanel)this).getPrintOptionsControllerList()[0];
	 printerSelectionPanel.setColCountToFit();
	 }	// setPrinterIconColCountToFit
	
private void layoutPrinterIcons(Locale locale)
{PrintOptionsController[] ca=((AbstractPrintOptionsContainerPanel)this).getPrintOptionsControllerList();
 // A null locale marks the unlocalized constructor, which uses the literal "Printer" as the border
 // title.
 String sPrintService=((locale == null) ? "Printer" : (ResourceAdministrator.getLocalizedString("printService")));

 setLayout(new BorderLayout(7, 7));
 setBorder(BorderFactory.createTitledBorder(sPrintService));
 int nLabelWidth=((AbstractPrintOptionsPanel)ca[1]).getLabelPreferredWidth();	// PrinterInformationPanel
 ((AbstractPrintOptionsPanel)ca[1]).setLabelPreferredWidth(nLabelWidth);
	
	AbstractPrinterIconSelectionPanel printerPanel=(AbstractPrinterIconSelectionPanel)ca[0];	// printer selection panel
 // CENTER gives the scrolled icon grid all the space left over by the bottom row.
 add(printerPanel.createContainingScrollPane(),BorderLayout.CENTER);
	
	// centerControl holds the optional print-to-file panel from slot 2, and southControl holds the
	// information panel.
	PrintOptionsController centerControl=ca[2],southControl=ca[1];
	AbstractPrinterIconSelectionPanel abstractPrinterIconSelectionPanel=printerPanel;
	JPanel southPanel=new JPanel(new BorderLayout(7, 0));
	JPanel controlPanel=null;
	JButton optionsButton=abstractPrinterIconSelectionPanel.getPropertiesButton();
	// The control strip is built only when there is a properties button or a print-to-file panel.
	// It places the print-to-file panel first, then the button, left-aligned and top-aligned with
	// 7 px gaps.
	if ((optionsButton != null) || (centerControl != null))
	 	{controlPanel=new JPanel(new RowLayout(SwingConstants.LEFT,SwingConstants.TOP,7));
		 if (centerControl !=  null) controlPanel.add(centerControl.getDisplayComponent());
	 	 if (optionsButton != null) controlPanel.add(optionsButton);
	 	}
	southPanel.add(southControl.getDisplayComponent(),BorderLayout.CENTER);
	// Without a strip, the information panel takes the whole bottom row.
	if (controlPanel != null) southPanel.add(controlPanel,BorderLayout.EAST);
	
	add(southPanel,BorderLayout.SOUTH);

 }	// layoutPrinterIcons

}	// PrinterIconSelectionAssemblyPanel
