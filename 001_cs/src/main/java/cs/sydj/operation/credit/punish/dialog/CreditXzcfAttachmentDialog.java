/*
 * Shows a modal dialog with a one-row table whose six cells act as links for the
 * administrative-penalty record passed to the constructor. createDialogArea builds the table and
 * gives it a single placeholder element, so the label provider fills in fixed captions. It then
 * styles the cells and installs a TableCursor. Clicks are routed by column index: columns 0–3 open
 * the attachment list for a group ID read from the record, or show a notice when that ID is empty.
 * Columns 4–5 fill a Word template from unit data and the record, and pass it to an open-or-save
 * dialog.
 */
package cs.sydj.operation.credit.punish.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.punish.XzcfAttachListDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.punish.CreditXzcf;

/**
 * 事业单位-行政处罚-附件列表对话框
 */
public class CreditXzcfAttachmentDialog extends Dialog {

	protected int type = 0;

	protected Label label_12;

	private Table table;

	TableViewer tableViewer;

	/**
	 * Table input. It holds one empty-string element, so the viewer creates exactly one row, and
	 * that row's text depends only on the column index.
	 */
	private ArrayList list = new ArrayList();

	CreditOperation creditManage = new CreditOperation();

	/**
	 * Recreated by setCursor, which disposes the old cursor first so two cursors never overlay the
	 * table.
	 */
	private TableCursor cursor = null;

	/**
	 * Column last handled by the cursor's selection listener. It starts at 10, which matches none
	 * of the six columns, so mouse presses do nothing until a selection event has run.
	 */
	private int selectColums = 10;

	TableLayout tableLayout;

	Composite composite_total;

	/**
	 * Must be non-null: createDialogArea reads its unit name, and every link handler reads IDs
	 * from it.
	 */
	private CreditXzcf xzcf = null;

	/**
	 * Never reassigned in this class, so open always returns 1.
	 */
	private int returnValue = 1;

	/**
	 * Passed through unchanged to XzcfAttachListDialog.
	 */
	private String flg;

	/**
	 * 构造函数
	 * 
	 * @param parentShell
	 */
	public CreditXzcfAttachmentDialog(Shell parentShell, CreditXzcf xzcf, String flg) {
		super(parentShell);
		// Application-modal with close and maximize buttons; these flags replace the default shell
		// style of Dialog.
		super.setShellStyle(SWT.CLOSE | SWT.MAX | SWT.APPLICATION_MODAL);
		this.xzcf = xzcf;
		this.flg = flg;
	}

	/**
	 * Create contents of the dialog
	 * 
	 * @param parent
	 */
	protected Control createDialogArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Neither expand flag is set, so the content keeps the fixed size assigned near the end of
		// this method, and scroll bars appear when the dialog is smaller.
		scrolledComposite.setExpandHorizontal(false);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());

		// -------------行政处罚文书table----------------------
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table spans 65 to 129 pixels from the top, so it is 64 pixels high, with 35-pixel
		// margins on the left and right.
		fd_table.bottom = new FormAttachment(0, 129);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 65);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		// Six indices, one for each column created below.
		PublicUtil.setMouseHands(table, "0#1#2#3#4#5");

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// The weights total 40, so the second column gets 15/40 of the width. With the 750-pixel
		// content and 35-pixel margins the table is 680 wide: 255 pixels for that column and 85
		// for each of the others.
		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setText("附件");

		tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("附件");

		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("附件");

		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("附件");

		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("下载");

		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("下载");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditXzcfAttachmentLableProvider());

		// Has no text; it serves only as the left anchor for label_12.
		Label label_9 = new Label(composite_total, SWT.NONE);
		FormData fd_label_9 = new FormData();
		fd_label_9.left = new FormAttachment(0, 35);
		fd_label_9.right = new FormAttachment(100, -35);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 50);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText(xzcf.getSydwName() + "的行政处罚附件列表");

		scrolledComposite.setContent(composite_total);

		// One placeholder element yields one row; the label provider ignores the element itself.
		list.add("");
		tableViewer.setInput(list);

		// Always true after the add above. Styling and the cursor need the row to exist, so they
		// run only after setInput.
		if ((list != null) && (list.size() > 0)) {
			setFontColor();
			setCursor();
		}

		// The ScrolledComposite does not size its content here, so without this explicit size
		// nothing would be shown.
		composite_total.setSize(750, 200);

		return composite_total;
	}

	/**
	 * 点击附件
	 * 
	 */
	private void openAttachView(String attachType) {
		// A type other than the four below matches no branch in either chain, so no dialog opens
		// for a real ID and no message is shown.
		String attachGroupId = "";
		if (attachType.equals("dcqz")) {
			attachGroupId = xzcf.getSyDcqzFj();
		} else if (attachType.equals("sdhc")) {
			attachGroupId = xzcf.getSySdhcId();
		} else if (attachType.equals("wgxs")) {
			attachGroupId = xzcf.getSyWgxsFj();
		} else if (attachType.equals("csbs")) {
			attachGroupId = xzcf.getSyCsSbTjFj();
		}
		// The record's district and group codes become the unit info handed to the attachment list
		// dialog.
		SydwInfo si = new SydwInfo();
		si.setDISTRICT_CODE(this.xzcf.getDistrictCode());
		si.setGROUP_ID(this.xzcf.getGroupId());
		if (!PublicUtil.isNull(attachGroupId)) {
			XzcfAttachListDialog xv = new XzcfAttachListDialog(this.composite_total.getShell(), attachGroupId, si, xzcf, attachType, this.flg);
			xv.open();
		} else {
			if (attachType.equals("dcqz")) {
				SydjMessageDialog.openInformation(null, "提示", "没有调查取证附件！");
			} else if (attachType.equals("sdhc")) {
				SydjMessageDialog.openInformation(null, "提示", "没有实地核查附件！");
			} else if (attachType.equals("wgxs")) {
				SydjMessageDialog.openInformation(null, "提示", "没有违规线索附件！");
			} else if (attachType.equals("csbs")) {
				SydjMessageDialog.openInformation(null, "提示", "没有被处罚人陈述、申辩和要求听证情况附件！");
			}
		}
	}

	/**
	 * 下载决定书
	 */
	private void downloadSydwJDS() {
		ReplaceMap rmap = new ReplaceMap();
		// Only the first element of the returned list is used, so the lookup must yield at least
		// one SydwInfo; an empty list makes get(0) throw IndexOutOfBoundsException.
		ArrayList sydwInfo = this.creditManage.getSydwInfoBySydwId(this.xzcf.getSydwId());
		// The template path is resolved through getRealPath, and the placeholder values come from
		// getJDSMap applied to the unit and the record.
		OpenOrLoadDialog oold = new OpenOrLoadDialog(this.composite_total.getShell(), "行政处罚决定书", "Microsoft Word 文档", PublicUtil
				.getRealPath("Template/doc/sydw_xzcf_jds.doc"), rmap.getJDSMap((SydwInfo) sydwInfo.get(0), xzcf));
		oold.open();
	}

	/**
	 * 下载告知书
	 */
	private void downloadSydwGZS() {
		ReplaceMap rmap = new ReplaceMap();
		// Same steps as downloadSydwJDS, using the notice template and getGZSMap.
		ArrayList sydwInfo = this.creditManage.getSydwInfoBySydwId(this.xzcf.getSydwId());
		OpenOrLoadDialog oold = new OpenOrLoadDialog(this.composite_total.getShell(), "行政处罚告知书", "Microsoft Word 文档", PublicUtil
				.getRealPath("Template/doc/sydw_xzcf_gzs.doc"), rmap.getGZSMap((SydwInfo) sydwInfo.get(0), xzcf));
		oold.open();
	}

	/**
	 * 设置表格光标及单元格点击事件
	 * 
	 */
	private void setCursor() {
		if (cursor != null) cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// Fires when the cursor moves to a cell. This column-to-action mapping must match the
		// captions in CreditXzcfAttachmentLableProvider: investigation, statements, violation
		// clues, on-site check, decision, notice.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				if (colums == 0) {
					openAttachView("dcqz");
				} else if (colums == 1) {
					openAttachView("csbs");
				} else if (colums == 2) {
					openAttachView("wgxs");
				} else if (colums == 3) {
					openAttachView("sdhc");
				} else if (colums == 4) {
					downloadSydwJDS();
				} else if (colums == 5) {
					downloadSydwGZS();
				}
				// Recorded after the action, so a later press on the same cell can repeat it.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			// Acts only when the pressed column equals the one last handled on selection. For
			// example, selecting column 4 downloads the decision, and pressing that cell again
			// downloads it once more here.
			public void mouseDown(MouseEvent e) {

				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 0) {
						openAttachView("dcqz");
					} else if (colums == 1) {
						openAttachView("csbs");
					} else if (colums == 2) {
						openAttachView("wgxs");
					} else if (colums == 3) {
						openAttachView("sdhc");
					} else if (colums == 4) {
						downloadSydwJDS();
					} else if (colums == 5) {
						downloadSydwGZS();
					}
				}
			}
		});
	}

	/**
	 * 设置字体,字体颜色
	 * 
	 */
	private void setFontColor() {
		// Every one of the six cells in each row gets the 9-point 宋体 font and the RGB(37, 26, 181)
		// foreground.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Left empty so the dialog has no OK or Cancel buttons; it closes only through the shell's
	 * close control.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
	}

	/**
	 * Empty, since the dialog creates no buttons.
	 */
	protected void buttonPressed(int buttonId) {
	}

	/**
	 * 居中显示并设置标题
	 */
	protected void initializeBounds() {
		// Centering runs after super so it uses the size the dialog has already computed.
		super.initializeBounds();
		Shell newShell = getShell();
		PublicUtil.setCenter(newShell);
		newShell.setText("行政处罚附件列表");
	}

	/**
	 * open方法
	 */
	public int open() {
		// By default Dialog blocks here until the shell closes. The value super.open returns is
		// discarded in favour of returnValue.
		super.open();
		return returnValue;
	}

}
