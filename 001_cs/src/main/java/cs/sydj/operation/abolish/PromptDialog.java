/*
 * Lists the units whose pending work items block an abolition (diff 0) or an undo of abolition
 * (diff 1). The user can confirm deleting those items and proceeding, cancel, or export the list
 * to an .xls file. The list given to the constructor feeds both the table viewer and, through
 * save, writeExcel, which casts each entry to UnitInfoModel. Button id 16 is caught in
 * buttonPressed and runs save without closing the dialog. OK and Cancel fall through to the base
 * class, which closes the dialog so the caller can act on the result.
 */
package cs.sydj.operation.abolish;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.cert.print.SaveDialog;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.commons.UnitInfoModel;

public class PromptDialog extends Dialog {

	private Table table;
	protected ArrayList list;
	/**
	 * 0 selects the abolition wording for the OK button; any other value selects the
	 * undo-abolition wording.
	 */
	protected int diff;
	/**
	 * Red notice shown above the table; the constructor swaps in the undo variant when diff is 1.
	 */
	protected String str = "注：以下单位有在办事项，暂时不能做证书废止，您可以先把以下事业单位未办完的流程办完再做废止，也可以点击“删除并废止”按钮来进行废止，若直接点击“删除并废止”按钮将直接删除以下事业单位的在办事项并废止！";

	public PromptDialog(Shell parentShell) {
		super(parentShell);
	}

	public PromptDialog(Shell parentShell, ArrayList list, int diff) {
		super(parentShell);
		this.list = list;
		this.diff = diff;
		if (diff == 1) {
			str = "注：以下单位有在办事项，暂时不能做撤销废止，您可以先把以下事业单位未办完的流程办完再做撤销废止，也可以点击“删除并撤销废止”按钮来进行撤销废止，若直接点击“删除并撤销废止”按钮将直接删除以下事业单位的在办事项并撤销废止！";
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes the child widgets take the white background set here.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label = new Label(container, SWT.WRAP);
		 label.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label.setLayoutData(new GridData(SWT.LEFT, GridData.CENTER, true, false));
		label.setText(str);

		TableViewer tableViewer = new TableViewer(container, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Columns are addressed by index, so this order (code, name, handling type, handling
		// state) is the order the label provider's column indexes refer to.
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setWidth(150);
		newColumnTableColumn_3.setText("统一社会信用代码");

		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		newColumnTableColumn.setWidth(324);
		newColumnTableColumn.setText("事业单位名称");

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(127);
		newColumnTableColumn_1.setText("办理类型");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(170);
		newColumnTableColumn_2.setText("办理状态");

		// 填充表格
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new TableViewerPromptLabelProvider());
		PublicUtil.setTableHeight(tableViewer.getTable());
		// Input is set last, after both providers are in place.
		tableViewer.setInput(list);

		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// 添加按钮
		if (diff == 0) {
			createButton(parent, IDialogConstants.OK_ID, "删除并废止", true);
		} else {
			createButton(parent, IDialogConstants.OK_ID, "删除并撤销废止", true);
		}
		// Id 16 is intercepted in buttonPressed before the default handling, so pressing it
		// exports the list and leaves this dialog open.
		createButton(parent, 16, "保存为Excel", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("在办事项提示");
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centres the shell after the base class has sized it from getInitialSize.
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 导出所有的Excel
	 */
	public boolean writeExcel(ArrayList list, String filePath) {
		boolean flag = true;
		WritableWorkbook wwb = null;
		UnitInfoModel mod = null;
		try {
			wwb = Workbook.createWorkbook(new File(filePath));

			WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
			WritableCellFormat titleFormats = new WritableCellFormat(titleFonts);
			titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormats.setAlignment(Alignment.CENTRE);
			titleFormats.setWrap(true);

			WritableFont titleFontt = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt);
			titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormatt.setAlignment(Alignment.LEFT);
			titleFormatt.setWrap(true);

			WritableFont titleFont = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.BOLD);
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setWrap(true);

			WritableSheet ws = wwb.createSheet("在办事项列表", 0);
			// 设置列宽
			ws.setColumnView(0, 20); // 统一社会信用代码
			ws.setColumnView(1, 60); // 事业单位名称
			ws.setColumnView(2, 20); // 办理类型
			ws.setColumnView(3, 30); // 办理状态

			// 设置各个列表的标题
			jxl.write.Label id = new jxl.write.Label(0, 0, "统一社会信用代码", titleFormat);
			ws.addCell(id);
			jxl.write.Label certId = new jxl.write.Label(1, 0, "事业单位名称", titleFormat);
			ws.addCell(certId);
			jxl.write.Label unitName = new jxl.write.Label(2, 0, "办理类型", titleFormat);
			ws.addCell(unitName);
			jxl.write.Label alterContent = new jxl.write.Label(3, 0, "办理状态", titleFormat);
			ws.addCell(alterContent);
			WritableCellFormat titleFormattt = new WritableCellFormat();
			titleFormattt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormattt.setWrap(true);
			int row = 1;
			for (int i = 0; i < list.size(); i++) {
				mod = (UnitInfoModel) list.get(i);
				// 统一社会信用代码
				jxl.write.Label ids = new jxl.write.Label(0, row, mod.getUnifyCode(), titleFormattt);
				ws.addCell(ids);
				// 事业单位名称
				jxl.write.Label certIds = new jxl.write.Label(1, row, mod.getName(), titleFormattt);
				ws.addCell(certIds);
				// 办理类型
				jxl.write.Label unitNames = new jxl.write.Label(2, row, mod.getSubDate().equals("0") ? PublicUtil
						.getApplyType(mod.getCertId()) : "录入材料>>" + PublicUtil.getApplyType(mod.getCertId()), titleFormattt);
				ws.addCell(unitNames);
				// 办理状态
				jxl.write.Label alter = new jxl.write.Label(3, row, PublicUtil.getApplyState(mod.getHistory()), titleFormattt);
				ws.addCell(alter);
				row++;
			}
			// Nothing reaches the file until write(); the finally block closes the workbook
			// whether or not writing succeeded.
			wwb.write();
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		} finally {
			if (wwb != null) {
				try {
					wwb.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}

	/** 保存Excel */
	private void save() {

		// The configured download path is joined directly to the file name, so it must already end
		// with a path separator.
		String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH") + "zaibanshixiang" + ".xls";                                 // 定义文件路径
		OpenAndSaveDialog dialog = new OpenAndSaveDialog(getShell(), "在办事项列表", "Excel文件(.xls)");
		int returnValue = dialog.open();

		// OK_ID writes to the default path and opens the file with the system program. FINISH_ID
		// asks for a location first. Any other result does nothing.
		if (returnValue == IDialogConstants.OK_ID) {

			try {
				// writeExcel reports its own failures through the return value; this catch covers
				// anything thrown outside it.
				boolean flag = writeExcel(list, fileName);
				if (flag) {
					Program.launch(fileName);
				} else {
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
			}

		} else if (returnValue == IDialogConstants.FINISH_ID) {
			SaveDialog save = new SaveDialog(getShell());
			fileName = save.open();
			// A null name means the save dialog was dismissed, so nothing is written.
			if (fileName == null) {
				return;
			}

			// Adds the extension only when it is missing: "list" becomes "list.xls", while
			// "list.xls" stays as it is.
			if (!fileName.endsWith(".xls")) {
				fileName += ".xls";
			}
			try {
				boolean flag = writeExcel(list, fileName);
				if (flag) {
					LoadSuccessDialog succ = new LoadSuccessDialog(getShell(), fileName);
					succ.open();
				} else {
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
			}
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Only the export id is handled here; every other id goes to Dialog.buttonPressed, which
		// closes the dialog for OK and Cancel.
		if (buttonId == 16) {

			save();
		} else {

			super.buttonPressed(buttonId);
		}
	}
}
