/*
 * Checks that the end date in HeZhunStartEndDateDialog can be set through its calendar popup. The
 * test clicks 日历 and then the popup's 今日, and expects PublicUtil.getNowDate in the end-date text.
 * It uses nested asyncExec calls to act inside the blocking loops of both the dialog and the
 * popup.
 */
package cs.sydj.operation.withinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import cs.sydj.common.PublicUtil;

import java.awt.GraphicsEnvironment;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

public class HeZhunStartEndDateDialogTest {

	/** 变更核准's 确定证书有效期: the end date is picked with the calendar (its 今日 here) before 核准. */
	@Test
	public void theEndDateIsPickedWithTheCalendar() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		final Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			SydwInfo sydwinfo = new SydwInfo();
			sydwinfo.setUNIFY_CODE("121000001000000001");
			sydwinfo.setCERTI_DATE_FROM("2026-12-18");
			sydwinfo.setCERTI_DATE_TO("2031-12-17");
			final HeZhunStartEndDateDialog dialog = new HeZhunStartEndDateDialog(shell, sydwinfo, new InsAttachmentInfo(), "1");
			// A one-element array lets the lambda store its result, because captured locals must
			// be effectively final.
			final String[] endDate = new String[1];
			// This runnable runs inside dialog.open's event loop, after the dialog is shown.
			display.asyncExec(() -> {
				// runs inside the calendar's own loop, once it is open
				display.asyncExec(() -> {
					// Every shell is scanned. The one holding a 今日 button gets the click and is
					// then disposed, which ends the popup's loop.
					for (Shell s : display.getShells()) {
						Button today = find(s, "今日");
						if (today != null) {
							today.notifyListeners(SWT.Selection, null);
							s.dispose();
						}
					}
					// The text is read before the dialog shell is disposed, because its widgets
					// cannot be used afterwards.
					endDate[0] = dialog.getEndDateText().getText();
					// Disposing the dialog shell makes dialog.open return so the assertion can
					// run.
					dialog.shell.dispose();
				});
				Button calendar = find(dialog.shell, "日历");
				if (calendar != null) {
					calendar.notifyListeners(SWT.Selection, null);
				}
			});
			dialog.open();
			assertEquals(PublicUtil.getNowDate(), endDate[0]);
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Searches depth first and returns the first Button whose text equals the given one exactly,
	 * or null when there is none.
	 */
	private static Button find(Control control, String text) {
		if (control instanceof Button && text.equals(((Button) control).getText())) {
			return (Button) control;
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				Button found = find(child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
