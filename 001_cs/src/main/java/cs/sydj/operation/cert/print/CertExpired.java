/*
 * Shows units whose certificates have expired or will expire within a chosen window, and lets the
 * user extend them, view extension history, open unit details or export the list to Excel.
 * createPartControl builds two pages in a StackLayout (a query page with radio buttons and a
 * search button, and a results page with a checkbox table), then action() wires the listeners. A
 * search runs progress(), which fetches rows on a worker thread under a progress dialog and then
 * calls setDatas to fill the table and switch to the results page. Shared fields tie the steps
 * together: the radios set expiredType, the query fills certList, and selectColums links the
 * table's selection listener to the TableCursor mouse handler that setCursor rebuilds after each
 * load or resize.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertExtendTableLabelProvider;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * 证书打印-证书到期
 * 
 */
public class CertExpired extends ViewPart {

	public static final String ID = "cs.sydj.operation.cert.print.CertExpired";

	private Composite container;// 主容器
	private Composite container_1;
	private Composite group;
	private Composite composite_2;
	private Composite composite_3;
	private Composite composite_4;
	private Composite composite_6;
	/**
	 * Stack inside composite_3; composite_2 (the radio row) is the only page ever made its top
	 * control.
	 */
	private StackLayout layout;
	/**
	 * Stack that switches composite_4 between the query page composite_6 and the results page
	 * container_1.
	 */
	private StackLayout lays;

	private ToolBarManager barManager;

	private org.eclipse.swt.widgets.Table table;
	private TableCursor cursor;
	private TableViewer tableViewer;
	private CheckboxTableViewer ctv;
	private Label label_4;

	private Button radio_1;
	private Button radio_2;
	private Button radio_3;
	private Button radio_4;
	private Button radio_5;

	private int totalRows = 0;
	/**
	 * Column the table's selection listener handled last; the cursor mouse handler acts only on a
	 * click in this same column. The table has nine columns (indices 0 to 8), so the initial 32
	 * matches none until the listener records a real index.
	 */
	private int selectColums = 32;

	/**
	 * Null until a query runs; getData reassigns it on the worker thread, and it becomes null
	 * again if the query throws.
	 */
	private ArrayList certList;// 列表

	/**
	 * Expiry window code sent to the query, kept in step with the radios: "0" (already expired)
	 * matches radio_1, which starts selected, and the others are "1", "3", "6" and "12" per their
	 * month labels.
	 */
	private String expiredType = "0";
	private Button search;
	private Button button_check;

	private Button button_extend;
	private Button button_excel;

	public CertExpired() {
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child draw on the parent's white background unless it sets its
		// own colour.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);
		// Only horizontal expansion is on, and container is later given a fixed 674x800 size, so a
		// view shorter than 800 pixels scrolls vertically.
		scroll.setExpandHorizontal(true);

		container = new Composite(scroll, SWT.NONE);
		container.setLocation(0, 0);
		// The TableCursor is rebuilt on every resize of the main container so it stays over the
		// table.
		container.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				CertExpired.this.setCursor();
			}
		});

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 35;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		container.setLayout(gridLayout);

		Label label_6 = new Label(container, SWT.NONE);
		label_6.setLayoutData(new GridData());
		label_6.setText("证书打印>>证书到期");
		label_6.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_17 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
						false));

		// composite_4 stacks the query page and the results page; only the one set as
		// lays.topControl is visible.
		composite_4 = new Composite(container, SWT.NONE);
		lays = new StackLayout();
		composite_4.setLayout(lays);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		composite_6 = new Composite(composite_4, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		composite_6.setLayout(gridLayout_5);

		Label label_213 = new Label(composite_6, SWT.NONE);
		label_213.setText("证书当前有效期即将到期事业单位查询：");

		group = new Composite(composite_6, SWT.NONE);
		group.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true,
				false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.horizontalSpacing = 0;
		// Five grid columns: the outer cells hold vertical separators, and the middle three hold
		// the radio stack or the search button, with full-width horizontal separators between the
		// rows.
		gridLayout_2.numColumns = 5;
		group.setLayout(gridLayout_2);
		group.setBackground(SWTResourceManager.getColor(230, 239, 240));
		group.setBounds(0, 0, 494, 139);

		Label label_7 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_7.setLayoutData(new GridData(GridData.FILL, SWT.CENTER,
				true, false, 5, 1));

		Label label_15 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_15 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_15.heightHint = 49;
		label_15.setLayoutData(gd_label_15);

		composite_3 = new Composite(group, SWT.NONE);
		layout = new StackLayout();
		composite_3.setLayout(layout);
		composite_3.setLayoutData(new GridData(GridData.FILL, SWT.CENTER,
				true, false, 3, 1));

		composite_2 = new Composite(composite_3, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 5;
		composite_2.setLayout(gridLayout_4);

		radio_1 = new Button(composite_2, SWT.RADIO);
		radio_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
		radio_1.setSelection(true);
		radio_1.setText("已到期");
		// Each radio registers its own code; addRadioListener copies that code into expiredType
		// when the radio becomes selected.
		addRadioListener(radio_1, "0");
		radio_2 = new Button(composite_2, SWT.RADIO);
		radio_2.setBackground(SWTResourceManager.getColor(223, 243, 247));
		radio_2.setText("1个月内到期");
		addRadioListener(radio_2, "1");
		radio_3 = new Button(composite_2, SWT.RADIO);
		radio_3.setBackground(SWTResourceManager.getColor(223, 243, 247));
		radio_3.setText("3个月内到期");
		addRadioListener(radio_3, "3");
		radio_4 = new Button(composite_2, SWT.RADIO);
		radio_4.setText("6个月内到期");
		addRadioListener(radio_4, "6");
		radio_5 = new Button(composite_2, SWT.RADIO);
		radio_5.setText("1年内到期");
		addRadioListener(radio_5, "12");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_12.heightHint = 41;
		label_12.setLayoutData(gd_label_12);

		Label label_8 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_8.setLayoutData(new GridData(GridData.FILL, SWT.CENTER,
				false, false, 5, 1));

		Label label_16 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_16 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_16.heightHint = 25;
		label_16.setLayoutData(gd_label_16);

		search = new Button(group, SWT.NONE);
		search.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				true, false, 3, 1));
		search.setText("查 询");
		search.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));

		Label label_13 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 25;
		label_13.setLayoutData(gd_label_13);

		Label label_9 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_9.setLayoutData(new GridData(GridData.FILL, SWT.CENTER,
				true, false, 5, 1));

		layout.topControl = composite_2;

		Label label_blank1 = new Label(composite_6, SWT.NONE);
		label_blank1.setText("");

		container_1 = new Composite(composite_4, SWT.NONE);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		gridLayout_6.horizontalSpacing = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.marginWidth = 0;
		container_1.setLayout(gridLayout_6);

		button_check = new Button(container_1, SWT.CHECK);
		button_check.setLayoutData(new GridData());
		button_check.setText("全选");

		label_4 = new Label(container_1, SWT.NONE);
		label_4.setLayoutData(new GridData(GridData.FILL, SWT.CENTER,
				true, false));
		label_4.setAlignment(SWT.RIGHT);
		label_4.setText("共0行被选择");
		label_4.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_4.setForeground(SWTResourceManager.getColor(205, 131, 170));

		Composite composite_5 = new Composite(container_1, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false,
				2, 1);
		gd_composite.heightHint = 520;
		composite_5.setLayoutData(gd_composite);
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		composite_5.setLayout(gridLayout_7);

		tableViewer = new TableViewer(composite_5, SWT.CHECK | SWT.BORDER
				| SWT.FULL_SELECTION);
		// The label provider is built with the type "0", separately from expiredType, so the
		// column text does not depend on which window was queried.
		tableViewer.setLabelProvider(new CertExtendTableLabelProvider("0"));
		tableViewer.setContentProvider(new TableViewContentProvider());
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// A second viewer wraps the same Table. Checked-state calls on ctv act on the rows that
		// tableViewer's content provider created, while row selection is still read through
		// tableViewer.
		ctv = new CheckboxTableViewer(table);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_table_1);

		// Column 0 is a narrow untitled column. Data columns follow: 1 credit code, 2 certificate
		// number, 3 unit name, 4 state, 5 validity, 6 extend action, 7 history. The click handlers
		// depend on these indices.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(30);

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("统一社会信用代码");

		TableColumn sydwCodeY = new TableColumn(table, SWT.CENTER);
		sydwCodeY.setText("证书号");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setText("单位名称");

		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("单位状态");

		TableColumn sydwCert = new TableColumn(table, SWT.CENTER);
		sydwCert.setText("证书有效期");

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("延期操作");

		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("历史记录");

		// 这列是隐藏列
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setWidth(0);
		newColumnTableColumn_8.setResizable(false);

		// Initial cursor only; setCursor disposes it and creates the one that carries the mouse
		// listener.
		cursor = new TableCursor(table, SWT.NONE);

		Label label_7_1 = new Label(container_1, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_7_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1));
		label_7_1.setText("Label");

		Composite composite_7 = new Composite(container_1, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true,
				false, 2, 1));
		GridLayout gridLayout_10 = new GridLayout();
		gridLayout_10.numColumns = 7;
		composite_7.setLayout(gridLayout_10);

		button_extend = new Button(composite_7, SWT.NONE);
		button_extend.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,
				true, false));
		button_extend.setText("批量延期");
		button_extend.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));

		button_excel = new Button(composite_7, SWT.NONE);
		button_excel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,
				true, false));
		button_excel.setText("另存为Excel");
		button_excel.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));

		container.setSize(674, 800);

		scroll.setContent(container);

		// The query page is shown first; setDatas switches to the results page after the first
		// query that returns a non-null list.
		lays.topControl = composite_6;

		action();

		// 设置table的宽度
		PublicUtil.setTableWidth(composite_5, table,
				"0.305:1.335:1:3.859:0.6:1.75:0.55:0.561:0.03");
		PublicUtil.setTableHeight(table);
		// Columns 3, 6 and 7 get the hand pointer because they are the only ones with click
		// actions.
		PublicUtil.setMouseHands(table, "3#6#7");

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	private void action() {
		ctv.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Recounts from the viewer instead of adding or subtracting one, so the label
				// always matches the actual checked rows.
				int size = ctv.getCheckedElements().length;
				label_4.setText("共" + size + "行被选择");
			}
		});

		search.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				progress();
			}
		});

		button_check.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (button_check.getSelection()) {
					// Programmatic setAllChecked does not notify check-state listeners, so the
					// count label is refreshed by hand just below.
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}

				int size = ctv.getCheckedElements().length;
				label_4.setText("共" + size + "行被选择");
			}
		});

		button_extend.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				certBatchExtend();
			}
		});

		button_excel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Export needs a non-empty result; a failed query leaves certList null, so the
				// user is told to search again.
				if (certList != null && certList.size() > 0) {
					try {
						CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
								container.getShell(), certList, "证书到期列表", "5");
						s.open();
					} catch (Exception e2) {
						e2.printStackTrace();
					}

				} else {
					SydjMessageDialog.openInformation(null, "提示", "没有下载数据，请重新查询！");
				}
			}
		});

		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Dispatch by the cursor's column: 3 opens unit details, 6 extends this one row,
				// and 7 shows extension history.
				int colums = cursor.getColumn();
				if (colums == 3) {
					view();
				}
				if (colums == 6) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					CertPrintModel certModel = (CertPrintModel) select
							.getFirstElement();
					// The single row is wrapped in a list so that one-row and batch extension
					// share showExtendDialog.
					ArrayList listSydw = new ArrayList();
					listSydw.add(select.getFirstElement());
					showExtendDialog(listSydw);
				}
				if (colums == 7) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					CertPrintModel certModel = (CertPrintModel) select
							.getFirstElement();
					// 判断是否有延期操作
					int rcount = Integer.parseInt(certModel.getRCount());
					if (rcount > 0) {
						showExtendHistoryDialog(certModel);
					}
				}

				// Recorded so the cursor mouse handler acts on a later click only when it lands in
				// this same column.
				selectColums = colums;
			}
		});

	}

	public void showExtendDialog(ArrayList listSydw) {

		// Nothing to extend on a null or empty list, so no dialog opens.
		if (listSydw == null || listSydw.size() <= 0)
			return;
		// 显示证书延期窗口
		CertExtendDialog ced = new CertExtendDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), listSydw);
		// On OK the query is rerun with the current expiredType, so extended certificates drop out
		// of or move within the list.
		if (ced.open() == IDialogConstants.OK_ID) {// 证书延期成功 刷新列表
			progress();
		}
	}

	/**
	 * Opens history for one unit and, like the extend dialog, reruns the query on OK.
	 */
	public void showExtendHistoryDialog(CertPrintModel model) {
		// 显示证书延期历史窗口
		CertExtendHistoryDialog ced = new CertExtendHistoryDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(), model
				.getUnitId(), model.getUnitName(), 7);
		if (ced.open() == IDialogConstants.OK_ID) {// 刷新列表
			progress();
		}
	}

	// 获取证书打印-证书到期
	private ArrayList getExpiredCertInfos(String groupId,
			String districtCode, String strExpireType) {

		// Returns null when the query throws; setDatas then returns early and leaves the previous
		// rows on screen.
		ArrayList list = null;
		try {
			list = new CertOperationPrint().searchExpiredCertInfos(groupId,
					districtCode, strExpireType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	// 批量延期
	private void certBatchExtend() {
		if (ctv != null) {
			Object chkObj[] = ctv.getCheckedElements();

			// Zero checked rows only prompts the user; no dialog opens.
			if (chkObj.length == 0) {
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
				return;
			}

			// 最多100条记录
			if (chkObj.length > 100) {
				SydjMessageDialog.openInformation(null, "提示",
						"批量延期不能超过100条！");
				return;
			}

			ArrayList listSydw = new ArrayList();

			// Copies the checked model objects in viewer order into a list for the extend dialog.
			for (int i = 0; i < chkObj.length; i++) {
				listSydw.add(chkObj[i]);
			}

			showExtendDialog(listSydw);
		}
	}

	/**
	 * 表格鼠标的响应的改变
	 */
	public void setCursor() {
		// The old cursor is disposed first; otherwise each resize or reload would stack another
		// cursor on the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {
				// Moves the table's selection to the cursor's row so that
				// tableViewer.getSelection() below returns the clicked row's model.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();

				// Acts only when the clicked column matches the one the table's selection listener
				// stored.
				if (colums == selectColums) {
					if (colums == 3) {
						view();
					}
					if (colums == 6) {
						IStructuredSelection select = (IStructuredSelection) tableViewer
								.getSelection();
						ArrayList listSydw = new ArrayList();

						CertPrintModel certModel = (CertPrintModel) select
								.getFirstElement();

						listSydw.add(select.getFirstElement());
						showExtendDialog(listSydw);
					}

					if (colums == 7) {
						IStructuredSelection select = (IStructuredSelection) tableViewer
								.getSelection();
						CertPrintModel certModel = (CertPrintModel) select
								.getFirstElement();
						// 判断是否有延期操作
						int rcount = Integer.parseInt(certModel.getRCount());
						if (rcount > 0) {
							showExtendHistoryDialog(certModel);
						}
					}
				}

			}
		});
	}

	private void progress() {
		// User group and district are read on the UI thread and passed into the runnable as final
		// locals.
		final String groupId = GljgUserInfo.getInstance().getGroupid();
		final String districtCode = GljgUserInfo.getInstance()
				.getDistrictcode();

		// A null parent means the dialog has no owning shell.
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
		IRunnableWithProgress rwp = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				getData(monitor, groupId, districtCode, expiredType);
			}
		};
		try {
			// fork=true runs getData off the UI thread and cancelable=false hides the cancel
			// button; run returns when the runnable finishes, so setDatas below sees the new
			// certList.
			pmd.run(true, false, rwp);
		} catch (Exception e) {
			// Exceptions are only printed; setDatas still runs with whatever certList now holds.
			e.printStackTrace();
		}
		setDatas();
	}

	private void getData(IProgressMonitor monitor, String groupId,
			String districtCode, String strExpireType) {
		// -1 is IProgressMonitor.UNKNOWN, which gives an indeterminate progress bar because the
		// row count is not known ahead of time.
		monitor.beginTask("正在查询，请稍等．．．", -1);
		certList = getExpiredCertInfos(groupId, districtCode, strExpireType);
		monitor.done();
	}

	private void setDatas() {
		totalRows = 0;
		// A null list (failed query) keeps the old table and the current page; an empty list still
		// switches to the results page with zero rows.
		if (certList == null) {
			return;
		}
		final Object data = certList;
		// New input replaces all rows and their checks, so the select-all box is reset and the
		// counter below reads zero.
		tableViewer.setInput(data);
		button_check.setSelection(false);
		label_4.setText("共" + ctv.getCheckedElements().length + "行被选择");

		// Columns 3, 6 and 7 of every row get the same blue as the page title, marking them as the
		// clickable cells.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(3,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(6,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(7,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(7,
					SWTResourceManager.getColor(37, 26, 181));
		}

		// The cursor is rebuilt after the rows change so it binds to the new table items.
		setCursor();

		container_1.layout();
		// Laying out container_1 before swapping and composite_4 after it is what makes the
		// StackLayout show the results page.
		lays.topControl = container_1;
		composite_4.layout();

	}

	private void addRadioListener(final Button radiobutton, final String strType) {
		radiobutton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {

				// SWT sends selection events to the radio that was turned off as well as to the
				// one turned on, so only the newly selected radio updates expiredType.
				if (radiobutton.getSelection()) {
					expiredType = strType;
				}

			}
		});
	}

	// 查看详细
	private void view() {

		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// Uses the first selected row, the one the cursor handler synchronised.
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		// Each state check only shows a notice; none returns, so the detail dialog still opens for
		// logged-out, frozen, abolished or revoked units.
		if (model.getAppDate().equals(UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if (model.getAppDate().equals(UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}

		if (model.getAppDate().equals(UnitState.ABOLISH)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}

		if (model.getAppDate().equals(UnitState.INVALIDATE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}
		/**
		 * 判断是否在主办单位范围内
		 */
		DataAdjustOperation oper = new DataAdjustOperation();
		// A "false" flag only warns that the holding unit is outside the list; any other result,
		// including null, passes silently.
		String flag = oper.isInHoldUnits(model.getHoldUnit());
		if ("false".equals(flag)) {
			SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中。");
		}

		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(), model
				.getAppDate().equals(UnitState.LOGOUT) ? "true" : "false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// The first record is used if any exist; otherwise the dialog gets an empty
		// InstaurationFRInfo.
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}

		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(
				model.getUnitId()
				);

		// The dialog always receives UnitState.FREEZE as its last argument, whatever state the
		// unit is in.
		InstallApplyDialog dialog = new InstallApplyDialog(container.getShell(),
				frinfo, branchlist, UnitState.FREEZE);
		dialog.open();
	}
}
