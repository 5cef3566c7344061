/*
 * Checks that UnitAnnualCheckReportB shows the model's restrictCircs value in the combo labelled
 * 编制情况. Every String setter is first given "", then only that value is set. The combo is found by
 * its label caption rather than by its position.
 */
package server.sydj.operation.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class UnitAnnualCheckReportBTest {

	/** 单位法人年度报告书B: 编制情况 shows the unit's staffing value, as every other field shows its own. */
	@Test
	public void theStaffingValueIsShown() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		UnitAnnualCheckBModel model = new UnitAnnualCheckBModel();
		for (Method m : UnitAnnualCheckBModel.class.getMethods()) {
			// getMethods includes inherited public setters. Only those taking exactly one String
			// are called.
			if (m.getName().startsWith("set") && Arrays.equals(m.getParameterTypes(), new Class[] { String.class })) {
				m.invoke(model, "");
			}
		}
		model.setRestrictCircs("超编");
		Shell shell = new Shell(Display.getDefault());
		try {
			UnitAnnualCheckReportB dialog = new UnitAnnualCheckReportB(shell, model);
			dialog.create();
			try {
				// The combo is looked up from the dialog's own shell.
				assertEquals("超编", comboAfter(dialog.getShell(), "编制情况").getText());
			} finally {
				dialog.close();
			}
		} finally {
			shell.dispose();
		}
	}

	/** The first combo after the label with this caption, among the label's siblings. */
	private static Combo comboAfter(Control control, String caption) {
		// Searches depth first. Within each composite, the first Label whose text equals the
		// caption yields the first Combo among its later siblings. Otherwise the search descends
		// into each child in order, and returns null if nothing matches.
		if (control instanceof Composite) {
			List<Control> children = Arrays.asList(((Composite) control).getChildren());
			for (int i = 0; i < children.size(); i++) {
				Control child = children.get(i);
				if (child instanceof Label && caption.equals(((Label) child).getText())) {
					// Only siblings after the label are searched. If none is a Combo, the search
					// moves on to the label's own subtree and then the remaining children.
					for (Control next : children.subList(i + 1, children.size())) {
						if (next instanceof Combo) {
							return (Combo) next;
						}
					}
				}
				Combo found = comboAfter(child, caption);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
