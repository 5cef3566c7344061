/*
 * Builds the check dialog on a live display with its checkManage field replaced by an anonymous
 * CheckOperation that returns one prepared row. It then creates the dialog without opening it and
 * reads columns 3 to 6 of the first table item.
 */
package cs.sydj.operation.credit.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import cs.sydj.operation.credit.common.CheckOperation;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.junit.Test;

import server.sydj.operation.credit.check.CreditCheckSydw;

public class CheckDialogSydwTest {

	/** 执法经历列表: a checked unit's row shows its 执法人员 and 抽取时间, then the 查看 and 修改 cells that open it. */
	@Test
	public void aRowShowsItsPersonAndDateThenViewAndEdit() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			CreditCheckSydw row = new CreditCheckSydw();
			row.setSydwNameFirst("市档案馆");
			row.setSydwAddr("北京市东城区1号");
			row.setCheckPerson("张三");
			row.setCreateDate("2026-12-18");
			// The total row count is set to 1 to match the single row returned.
			row.setTotalRows(1);
			final ArrayList rows = new ArrayList();
			rows.add(row);
			CheckDialogSydw dialog = new CheckDialogSydw(shell, "1", "110101199003070011");
			// Assigned before create, since the table read below is filled while the dialog builds
			// its contents; all search arguments are ignored.
			dialog.checkManage = new CheckOperation() {
				public ArrayList getCheckSydwInfoByIdCard(String groupid, String disCode, int startNo, int maxCount,
						String sydwnameStr, String creditId, String idCard) {
					return rows;
				}
			};
			dialog.create();
			try {
				TableItem item = dialog.tableViewer.getTable().getItem(0);
				assertEquals("张三 2026-12-18 查看 修改", item.getText(3) + " " + item.getText(4) + " " + item.getText(5) + " " + item.getText(6));
			} finally {
				dialog.close();
			}
		} finally {
			shell.dispose();
		}
	}
}
