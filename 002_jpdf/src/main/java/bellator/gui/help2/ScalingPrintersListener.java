/*
 * Copies a check box's state into the printer factory's scaling flag and logs the new value.
 */
package bellator.gui.help2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import jpdf.printer.PrinterFactory;

import bellator.DemoApplication;

final class ScalingPrintersListener implements ActionListener
{
	public final void actionPerformed(ActionEvent evt)
	{
		JCheckBox checkBox;
		boolean toBuildScaling;
		
		// The event source must be a JCheckBox, or the cast throws ClassCastException.
		toBuildScaling = (checkBox = (JCheckBox)evt.getSource()).isSelected();
		
		PrinterFactory.setToBuildScalingPrinters(toBuildScaling);
		DemoApplication.logMessage("\n  Scaling Printers: " + toBuildScaling);
	}
}
