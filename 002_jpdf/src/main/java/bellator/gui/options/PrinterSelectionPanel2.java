/*
 * Two radio buttons, List and Icons, in one group show and update the print dialog preference for
 * icon-based print service selection; the starting choice is read from that preference.
 */
package bellator.gui.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import jpdf.gui.dialog.PrintDialogPreferences;

/** 
* Option panel choosing list or icon display for printer selection.
*/

public final class PrinterSelectionPanel2 extends OptionGroupPanel implements ActionListener {

	public PrinterSelectionPanel2() {
		super("Printer Selection");
		ButtonGroup bg = new ButtonGroup();
		boolean iconSelection = PrintDialogPreferences.isToUsePrintServiceSelectionIcons();
		addRadioButton(bg, "List", this, !iconSelection);
		addRadioButton(bg, "Icons", this, iconSelection);
	}

	public final void actionPerformed(ActionEvent event) {
		JRadioButton button = (JRadioButton) event.getSource();
		String command = button.getText();
		// Any button text other than Icons, here List, turns icon selection off.
		boolean iconSelection = (command == "Icons");
		PrintDialogPreferences.setToUsePrintServiceSelectionIcons(iconSelection);
	}

}
