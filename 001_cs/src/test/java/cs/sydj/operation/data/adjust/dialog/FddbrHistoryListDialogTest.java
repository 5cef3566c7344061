package cs.sydj.operation.data.adjust.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeFalse;

import cs.sydj.operation.withinput.WithinputDataManage;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class FddbrHistoryListDialogTest {

	/** 历任法定代表人一览 of a unit with no history: the notice is shown and the dialog closes, without touching its disposed widgets. */
	@Test
	public void anEmptyHistoryShowsTheNoticeAndClosesTheDialog() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			FddbrHistoryListDialog dialog = new FddbrHistoryListDialog(shell, "1", "市图书馆");
			dialog.dataManage = new WithinputDataManage() {
				public ArrayList getFddbrHistoryList(String sydwId, int startNo, int maxCount) {
					return new ArrayList();
				}
			};
			// the notice "法定代表人信息不存在！" is answered OK as soon as it shows
			display.asyncExec(() -> {
				for (Shell s : display.getShells()) {
					if ("提示".equals(s.getText())) {
						s.close();
					}
				}
			});
			dialog.open();
			assertNull(dialog.getShell());
		} finally {
			shell.dispose();
		}
	}
}
