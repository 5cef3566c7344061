/*
 * Pairs a file output controller with a file-destination-type controller and wires the destination
 * panel to report selection changes to the output panel. bEarlyCreation chooses the container
 * layout: ColLayout when it is true, RowLayout when it is false.
 */
package jpdf.gui.container.assembly;

import java.awt.BorderLayout;
import java.util.Locale;

import jpdf.gui.PrintOptionsController;
import jpdf.gui.container.AbstractPrintOptionsContainerPanel;
import jpdf.gui.controller.FileDestinationTypePanel;
import jpdf.gui.controller.FileOutputPanel;

import priritec.gui.layout.ColLayout;
import priritec.gui.layout.RowLayout;

public class PrintToFileAssemblyPanel extends AbstractPrintOptionsContainerPanel
{public PrintToFileAssemblyPanel(boolean bEarlyCreation)
	{super("PrintToFileAssembly",createControllers());
	 layoutPrintToFile(bEarlyCreation);
	}	// constructor
public PrintToFileAssemblyPanel(Locale locale,boolean bEarlyCreation)
{super("PrintToFileAssembly",createLocalizedControllers(locale));
 layoutPrintToFile(bEarlyCreation);
 }	// constructor
/**
 * Slot 0 is the output panel, created with BorderLayout.SOUTH, and slot 1 is the destination type
 * panel. layoutPrintToFile casts the controllers by these indices.
 */
private static PrintOptionsController[] createControllers()
{PrintOptionsController[] controllers=new PrintOptionsController[2];
 controllers[0]=new FileOutputPanel(BorderLayout.SOUTH);
 controllers[1]=new FileDestinationTypePanel();
 return controllers;
 }	// createControllers
private static PrintOptionsController[] createLocalizedControllers(Locale locale)
{PrintOptionsController[] controllers=new PrintOptionsController[2];
 controllers[0]=new FileOutputPanel(locale,BorderLayout.SOUTH);
 controllers[1]=new FileDestinationTypePanel(locale);
 return controllers;
 }	// createLocalizedControllers
private void layoutPrintToFile(boolean bEarlyCreation)
{PrintOptionsController[] ca=getPrintOptionsControllerList();
 if (bEarlyCreation)
 	setLayout(new ColLayout());
 else setLayout(new RowLayout());
 FileDestinationTypePanel destinationTypePanel=(FileDestinationTypePanel)ca[1];
 FileOutputPanel outputPanel=(FileOutputPanel)ca[0];
 // The destination panel gets the output panel as its selection observer, so a destination choice
 // reaches the output panel without this container taking part.
 destinationTypePanel.setSelectionObserver(outputPanel);
 // The controllers are added directly rather than through getDisplayComponent, in order output
 // then destination type.
 add(outputPanel);
 add(destinationTypePanel);
 }	// layoutPrintToFile
}	// PrintToFileAssemblyPanel
