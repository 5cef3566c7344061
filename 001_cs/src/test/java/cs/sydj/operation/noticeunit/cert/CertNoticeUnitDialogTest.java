/*
 * Opens the notice dialog and, from a queued task, fills its Text widgets in tree order and fires
 * Selection on the 回复 button. Open must then return 0, and the return value must be the message
 * text followed by each filled field on its own line after its label.
 */
package cs.sydj.operation.noticeunit.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

public class CertNoticeUnitDialogTest {

	/** 通知事业单位>>证书补领's 回复: the filled fee, account, payee and postcode go with the reply, each after its label. */
	@Test
	public void theReplyCarriesTheFilledFields() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		final Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			final CertNoticeUnitDialog dialog = new CertNoticeUnitDialog(shell);
			display.asyncExec(() -> {
				List<Control> all = new ArrayList<Control>();
				collect(dialog.getShell(), all);
				List<Text> texts = new ArrayList<Text>();
				for (Control c : all) {
					if (c instanceof Text) {
						texts.add((Text) c);
					}
				}
				// Values go to Text widgets by position in depth-first order, so a reordered
				// layout changes which field gets which value; the empty fourth entry does not
				// appear in the expected reply.
				String[] typed = { "200元", "6222000000000001", "张三", "", "100010", "请登报声明。" };
				for (int i = 0; i < typed.length; i++) {
					texts.get(i).setText(typed[i]);
				}
				for (Control c : all) {
					if (c instanceof Button && "回复".equals(((Button) c).getText())) {
						c.notifyListeners(SWT.Selection, null);
					}
				}
			});
			assertEquals(0, dialog.open());
			// The free text comes first, then the fee, account, payee and postcode lines, joined
			// with \n.
			assertEquals("请登报声明。\n声明费用：200元\n银行帐号：6222000000000001\n收款人：张三\n邮政编码：100010", dialog.getReturnValue());
		} finally {
			shell.dispose();
		}
	}

	private static void collect(Control control, List<Control> all) {
		all.add(control);
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, all);
			}
		}
	}
}
