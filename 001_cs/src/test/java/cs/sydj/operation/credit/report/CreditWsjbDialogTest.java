/*
 * Creates the report view dialog for a report with a long email address and searches every Text
 * widget in its shell tree for one that holds the full address.
 */
package cs.sydj.operation.credit.report;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

import server.sydj.operation.credit.report.SyWsjbInfo;

public class CreditWsjbDialogTest {

	/** 网上举报查看: the reporter's email is shown whole, however long. */
	@Test
	public void theReportersLongEmailIsShownWhole() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			SyWsjbInfo report = new SyWsjbInfo();
			report.setLINK_MAIL("wang.wu.reporter@example.com.cn");
			CreditWsjbDialog dialog = new CreditWsjbDialog(shell, report, "view");
			dialog.create();
			try {
				List<String> shown = new ArrayList<String>();
				texts(dialog.getShell(), shown);
				// The collected texts are the failure message, so a mismatch prints what was on
				// screen.
				assertTrue(shown.toString(), shown.contains("wang.wu.reporter@example.com.cn"));
			} finally {
				dialog.close();
			}
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Depth-first walk that adds the text of each Text control and recurses into every Composite's
	 * children; the shell itself is a Composite.
	 */
	private static void texts(Control control, List<String> shown) {
		if (control instanceof Text) {
			shown.add(((Text) control).getText());
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				texts(child, shown);
			}
		}
	}
}
