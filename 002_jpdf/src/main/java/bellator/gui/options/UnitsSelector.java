/*
 * Combo-box of three unit labels whose action callback switches the media size units used by
 * ResourceAdministrator and logs the choice to the demo frame; selectUnits lets callers set the
 * choice by label.
 */
package bellator.gui.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import jpdf.manage.ResourceAdministrator;

import bellator.gui.DemoDriverFrame;

/** 
* Combo-box for choosing the media size units.
*/

public final class UnitsSelector extends JComboBox implements ActionListener {

	public UnitsSelector() {
		super(new String[] {"Localized", "Inches", "Millimeters"});
		addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		JComboBox combo = (JComboBox) event.getSource();
		String units = (String) combo.getSelectedItem();
		// Items are the string literals above, so reference comparison matches them
		if (units == "Inches") {
			ResourceAdministrator.setMediaSizeUnitsInches();
		} else if (units == "Millimeters") {
			ResourceAdministrator.setMediaSizeUnitsMillimeters();
		} else {
			// Localized, and any item not matched above, falls through to locale-based units.
			ResourceAdministrator.setMediaSizeUnitsLocal();
		}
		DemoDriverFrame.logMessage("\n Units: " + units);
	}

	public final String getSelectedUnits() {
		return (String) getSelectedItem();
	}

	public final boolean selectUnits(String value) {
		boolean success = false;
		int itemCnt = getItemCount();
		for (int i = 0; i < itemCnt; ++i) {
			// Matches by equals, so a label not among the three returns false and leaves the
			// selection unchanged; for example selectUnits("Inches") selects index 1.
			if (getItemAt(i).equals(value)) {
				setSelectedIndex(i);
				success = true;
				break;
			}
		}
		return success;
	}

}
