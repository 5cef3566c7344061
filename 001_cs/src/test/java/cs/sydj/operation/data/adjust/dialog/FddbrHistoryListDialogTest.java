/*
 * Drives the legal representative history dialog with its dataManage field swapped for an
 * anonymous WithinputDataManage that returns prepared rows. With no rows, the dialog must show a
 * notice and end up closed. With two rows, an arrow key sent to its TableCursor must move the
 * table selection. A generic depth-first search finds the table and cursor inside the shell.
 */
package cs.sydj.operation.data.adjust.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeFalse;

import cs.sydj.operation.withinput.WithinputDataManage;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.Test;

import server.sydj.operation.commons.WithinputInfo;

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
			// JFace clears the shell reference on close, so a null here shows the dialog closed
			// itself after the notice.
			assertNull(dialog.getShell());
		} finally {
			shell.dispose();
		}
	}

	/** Moving the table cursor down a row with the keyboard selects that row, the one whose details 查看 opens. */
	@Test
	public void theCursorMovedByKeyboardSelectsItsRow() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Shell shell = new Shell(Display.getDefault());
		try {
			FddbrHistoryListDialog dialog = new FddbrHistoryListDialog(shell, "1", "市图书馆");
			dialog.dataManage = new WithinputDataManage() {
				public ArrayList getFddbrHistoryList(String sydwId, int startNo, int maxCount) {
					ArrayList rows = new ArrayList();
					for (String name : new String[] { "张三", "李四" }) {
						WithinputInfo row = new WithinputInfo();
						row.setFddbrname(name);
						row.setRealid(name);
						row.setTotalRows(2);
						rows.add(row);
					}
					return rows;
				}
			};
			// Non-blocking open returns at once, so the widgets can be driven from the test
			// thread.
			dialog.setBlockOnOpen(false);
			dialog.open();
			Table table = find(dialog.getShell(), Table.class);
			TableCursor cursor = find(table, TableCursor.class);
			cursor.setSelection(0, 0);
			Event down = new Event();
			down.keyCode = SWT.ARROW_DOWN;
			// A synthetic KeyDown with ARROW_DOWN reaches the cursor's listeners as a real key
			// press would, starting from row 0.
			cursor.notifyListeners(SWT.KeyDown, down);
			assertEquals("李四", ((WithinputInfo) table.getSelection()[0].getData()).getRealid());
			dialog.close();
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Returns the first control of the given type in depth-first order below parent, not counting
	 * parent itself, or null if there is none.
	 */
	private static <T> T find(Composite parent, Class<T> type) {
		for (Control c : parent.getChildren()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			T found = c instanceof Composite ? find((Composite) c, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
