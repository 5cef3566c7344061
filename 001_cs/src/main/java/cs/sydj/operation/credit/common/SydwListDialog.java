/*
 * Shows a modal, paged table of units for the current user's district and group, and lets the user
 * pick one row by clicking its operation column. createDialogArea builds the widgets, loads the
 * first page and then wires the listeners in action. The paging buttons, the GO field and the
 * search button each reload rows through getData, recompute paging state in setPages, restyle
 * column 4 in setFontColor and rebuild the TableCursor in setCursor. The paging state lives in the
 * fields totalRows, currentPage, totalPages and the two navigation flags. Choosing a row asks for
 * confirmation, opens CreditInputDialog with that row and saves what it returns.
 */
package cs.sydj.operation.credit.common;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.SydwInfo;

/**
 * 事业单位选择对话框
 * 
 */
public class SydwListDialog extends Dialog {
	private Button goButton;
	private Text text_6;
	/**
	 * Replaced by setCursor on every reload or resize; null only before the first call.
	 */
	private TableCursor cursor = null;

	private Button nextPage;;
	private Button priorPage;
	private Composite composite_3;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	private Text text_1;
	private Text text;
	/**
	 * Only read and written through isFlag and setFlag.
	 */
	private boolean flag = false;
	/**
	 * Also the step between page offsets: page n starts at record (n - 1) * 15 + 1, so page 3
	 * starts at record 31.
	 */
	int maxCount = 15;// 每页最大显示行数
	private TableViewer tableViewer;
	private Composite container;
	private Composite composite;
	private Button button_10;
	private Button button_12;

	// 标识当前第一条记录号为1；
	int totalRows = 0;// 总行数
	/**
	 * Never reassigned, so setComposite's reload from this value always starts at record 1; the
	 * paging handlers compute their own offsets.
	 */
	int startNo = 1;// 当前结果集的第一条记录
	int currentPage = 1;// 当前页码
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;// 可否下翻
	boolean hasPreviousPage = false;// 可否上翻

	/**
	 * Current page of SydwInfo rows, replaced by each getData call; setPages reads the total row
	 * count from its first element.
	 */
	private ArrayList list;
	private Group group;
	private Button button_41;
	private Composite composite_1;
	private Composite container_1;
	private ArrayList lists;
	/**
	 * Passed to CreditInputDialog when a row is chosen; getData sends its own fixed query type
	 * instead.
	 */
	int type = 1;
	/**
	 * Stays CANCEL unless a caller uses setReturnValue; the close button sets it back to CANCEL.
	 */
	private int returnValue = Dialog.CANCEL;

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public SydwListDialog(Shell parentShell, int type) {
		super(parentShell);
		// setShellStyle replaces the default style, so the shell is application-modal with a
		// maximize button and none of Dialog's other default style bits.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.type = type;

	}

	/**
	 * 创建对话框内容区
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes the children of parent take its white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		container_1 = new Composite(parent, SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container_1, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// The content follows the viewport width, while its height stays at the fixed 650 set
		// before setContent.
		scrolledComposite.setExpandHorizontal(true);

		container = new Composite(scrolledComposite, SWT.NONE);
		// Each resize of the content disposes and recreates the TableCursor through setCursor.
		container.addControlListener(new ControlAdapter() {

			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 25;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;

		gridLayout_4.verticalSpacing = 0;
		container.setLayout(gridLayout_4);

		final Label label_7 = new Label(container, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_7.setText("信用信息与监督管理 >>失信人员管理>>单位选择");
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));

		final Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Toggles the search panel; getData also checks its state to decide whether the search
		// texts filter the query.
		button_41 = new Button(container, SWT.CHECK);
		button_41.setText("点击这里搜索        ");
		button_41.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_41.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		button_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Empty holder that setSearch fills with the search panel and the check box listener
		// empties again.
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		group = new Group(container, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		final GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);

		final Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		// For district code "100000" a fixed heading is shown; otherwise the heading is built from
		// the user's group name.
		if ("100000".equals(GljgUserInfo.getInstance().getDistrictcode())) {
			label_1.setText("国家事业单位登记管理局的事业单位：");
		} else {
			label_1.setText(GljgUserInfo.getInstance().getGroupname() + "的事业单位：");
		}

		final Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		tableViewer = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_table.heightHint = 340;
		table.setLayoutData(gd_table);

		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(147);
		newColumnTableColumn.setText("统一社会信用代码");
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(236);
		newColumnTableColumn_1.setText("名称");
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(120);
		newColumnTableColumn_2.setText("举办单位");
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("法定代表人");
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_4.setWidth(100);
		// Column index 4: a click on it through the cursor starts the selection, and setFontColor
		// restyles it.
		newColumnTableColumn_4.setText("操作");

		PublicUtil.setMouseHands(table, "4");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SydwListTableLabelProvider());

		final Label label_8 = new Label(group, SWT.NONE);

		compage = new Composite(group, SWT.NONE);
		final GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1);
		compage.setLayoutData(gd_compage);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.numColumns = 5;
		compage.setLayout(gridLayout_2);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setLayoutData(new GridData());
		// Placeholder text; setPages overwrites these labels before the dialog is shown.
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");

		composite_3 = new Composite(compage, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_3.setLayoutData(gd_composite_1);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 6;
		composite_3.setLayout(gridLayout_3);

		priorPage = new Button(composite_3, SWT.NONE);
		// Both paging buttons start disabled; setPages enables each one from PageUtil's flags.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_3, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		final Label label_8_1 = new Label(composite_3, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		text_6 = new Text(composite_3, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text_6.setLayoutData(gd_text);

		final Label label_1_1 = new Label(composite_3, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_3, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		PublicUtil.setTableHeight(table);

		container.setSize(800, 650);
		scrolledComposite.setContent(container);

		// Order matters: setPages reads the list that getData fills, and setFontColor and
		// setCursor work on the rows just loaded.
		getData(startNo);
		setPages(currentPage);
		setFontColor();
		setCursor();

		// Listeners are attached only after the first page has been loaded.
		action();

		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// The button bar holds only this close button, which has the CANCEL id.
		createButton(parent, Window.CANCEL, "关闭", false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Other button ids are ignored, so only CANCEL reaches the default handling that closes
		// the dialog.
		if (buttonId == Window.CANCEL) {
			this.returnValue = Dialog.CANCEL;
			super.buttonPressed(buttonId);
		}
	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		return new Point(800, 750);
	}

	/**
	 * 设置标题
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("单位信息");
	}

	/**
	 * Loads one page of at most maxCount rows starting at the 1-based record startNo and makes it
	 * the viewer input. The query type sent is the fixed string "0", whatever the type field
	 * holds.
	 */
	private void getData(int startNo) {
		String type = "0";

		CreditOperation oper = new CreditOperation();
		String qh = GljgUserInfo.getInstance().getDistrictcode();
		String groupId = GljgUserInfo.getInstance().getGroupid();

		// text and text_1 exist only after setSearch has run, and the box is checked only after
		// setSearch has built them.
		if (button_41.getSelection()) {
			list = oper.getAllSydwInfo(qh, groupId, text.getText().trim(), text_1.getText().trim(), startNo, maxCount,
					type);
		} else {
			list = oper.getAllSydwInfo(qh, groupId, "", "", startNo, maxCount, type);
		}

		Object object = list;
		tableViewer.setInput(object);
	}

	private void action() {

		button_41.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Checking builds a new search panel; unchecking disposes it and lays out again,
				// so later loads run without a filter.
				if (button_41.getSelection()) {
					setSearch();
				} else {
					composite.dispose();
					container.layout();
				}
			}
		});

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// A value that passes isNumeric but does not fit in an int is mapped to totalPages
				// + 1, which the range check then rejects.
				if (VerifyFunction.isNumeric(text_6.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_6.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {

						// Page to offset: with 15 rows per page, page 4 starts at record (4 - 1) *
						// 15 + 1 = 46.
						getData((aa - 1) * maxCount + 1);
						setPages(aa);
						setFontColor();
						setCursor();

					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Offset of the previous page: from page 3 this gives (3 - 2) * 15 + 1 = 16, the
				// first record of page 2; the button is enabled only when PageUtil reports a
				// previous page.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// currentPage * maxCount + 1 is the first record of the next page: from page 2
				// this gives 2 * 15 + 1 = 31.
				getData((currentPage) * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});

	}

	/**
	 * Runs after each load so the rows of the new page get the blue text in the operation column.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 查询时，设置当前页数
	 * 
	 * @param currentPages
	 */
	private void setPages(int currentPages) {

		// When the page is empty, the total is taken as 0.
		if (list.size() == 0) {
			totalRows = 0;
		} else {
			// Only the first row's getTotalRows is read as the count for the whole query; PageUtil
			// turns it into pages and navigation flags.
			totalRows = ((SydwInfo) list.get(0)).getTotalRows();
		}

		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label shows 0页 instead of a current/total fraction.
		if (totalPages == 0) {
			nowPage.setText("" + totalPages + "页");
		} else {
			nowPage.setText("" + currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + (totalRows) + "行");

		if (!(hasPreviousPage)) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (!(hasNextPage)) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		// The GO field and button are enabled only when there is more than one page to jump
		// between.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text_6.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text_6.setEnabled(false);
		}
		compage.layout();

	}

	/**
	 * 从第一页重新查询并刷新分页信息
	 */
	private void setComposite() {
		// Resets to page 1 and reloads from startNo. This method does not rebuild the cursor; the
		// search button calls setCursor right after it.
		totalRows = 0;// 总行数
		currentPage = 1;// 当前页码

		getData(startNo);
		setPages(currentPage);
		setFontColor();
		compage.layout();

	}

	private void setCursor() {
		// The old cursor is disposed first, so only one TableCursor is attached to the table at a
		// time.
		if (cursor != null) {
			cursor.dispose();
		}
		// Create a TableCursor to navigate around the table
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Only a press on column 4 acts; the row comes from the viewer's current
				// selection.
				int colums = cursor.getColumn();
				int line = table.getSelectionIndex();
				if (colums == 4) {
					choiceCreditSydw(4);
				}

			}
		});
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Copies the cursor's row into the table selection, because choiceCreditSydw reads
				// the row from the viewer's selection.
				table.setSelection(cursor.getRow());
				int colums = cursor.getColumn();
				int line = table.getSelectionIndex();
				if (colums == 4) {
					choiceCreditSydw(4);
				}

			}
		});
	}

	private void choiceCreditSydw(int colums) {
		// Confirm with the unit name, open CreditInputDialog in "new" mode with the row and this
		// dialog's type, then save its result. A refused confirm, a dialog that does not return
		// OK, or a null save result ends the flow with nothing shown; any exception is printed and
		// swallowed.
		boolean operFlag = false;
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			SydwInfo model = (SydwInfo) select.getFirstElement();
			if (!SydjMessageDialog.openConfirm(null, "提示", model.getSYDW_NAME_FIRST() + "，确定吗？")) {
				return;
			}
			// 组成保存信息内容
			String newFlag = "new";
			CreditInputDialog dialog = new CreditInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getShell(), model, null, newFlag, 1, this.type);
			if (dialog.open() != Window.OK) {
				return;
			}
			CreditOperation creditOper = new CreditOperation();
			String Flag = creditOper.saveCreditPersonInfo(dialog.getCreditPersonInfo(), newFlag);
			// A null result ends quietly with no message; only the string "true" counts as
			// success.
			if (Flag == null) {
				return;
			}
			if ("true".equals(Flag)) {
				SydjMessageDialog.openInformation(null, "提示", "录入成功！");
			} else {
				SydjMessageDialog.openInformation(null, "提示", "录入失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centers the shell after the default bounds are set.
		PublicUtil.setCenter(this.getShell());
	}

	/**
	 * 设置搜索面板
	 */
	private void setSearch() {

		// Each call creates new widgets and reassigns composite, text and text_1; unchecking the
		// box disposes composite again.
		composite = new Composite(composite_1, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 7;
		composite.setLayout(gridLayout_1);

		final Label label_8 = new Label(composite, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_8.setText("统一社会信用代码：");

		text = new Text(composite, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Label label2 = new Label(composite, SWT.NONE);
		// Empty labels fill unused cells of the 7-column grid, which lines up the fields and the
		// buttons.
		new Label(composite, SWT.NONE);
		final Label label1 = new Label(composite, SWT.NONE);
		label1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label1.setText("单位名称：");

		text_1 = new Text(composite, SWT.BORDER);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		button_10 = new Button(composite, SWT.NONE);
		button_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button_10.setText("搜索");

		button_12 = new Button(composite, SWT.NONE);
		button_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button_12.setText("清空");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// Searching reloads from the first page with the current filter texts, then rebuilds the
		// cursor over the new rows.
		button_10.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				setComposite();
				setCursor();
				// 点击搜索按钮，重新搜索
			}
		});
		button_12.addMouseListener(new MouseAdapter() {

			public void mouseDown(MouseEvent e) {
				// Only clears the fields; the table keeps its rows until the next search.
				text.setText("");
				text_1.setText("");
			}
		});
		container.layout();
	}

	/**
	 * 
	 * @param strTemp
	 * @return 去除首尾空格后的字符串，为空时返回一个空格
	 */
	private static String getRealString(String strTemp) {
		// For example "  abc " gives "abc", while null or "   " gives a single space.
		String strTarget = " ";
		if (strTemp != null && !strTemp.trim().equals("")) {
			strTarget = strTemp.trim();
		}
		return strTarget;
	}

}
