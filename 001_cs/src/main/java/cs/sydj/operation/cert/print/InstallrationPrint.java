/*
 * Eclipse view that lists registration certificates, one page at a time, and lets the user
 * preview, print, remove or download them. createPartControl builds the widgets. setData then
 * fills the template combo, wires every listener through action() and loads the first page through
 * getCertInfos. The isPrint flag, set by two radio buttons, decides which label-provider variant
 * and which click columns apply. The optional search panel adds its text filters and the
 * child-node flag to each query. Cell clicks are routed by column index from both the table's
 * selection event and the TableCursor, which setCursor rebuilds after each reload or resize, while
 * printing and template setup go to CertPrintAction.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PaperSourceDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.cert.print.actions.CertPrintAction;
import cs.sydj.operation.fuhe.instauration.FuHeInsHisDetailDialog;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.CertPrintTableLabelProvider;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class InstallrationPrint extends ViewPart {
	// 新主界面的构件
	private Combo combo;
	private Table table;
	private Text nmText;
	private Text huText;
	private Text ctText;
	private Label name;
	private Label beginDate;
	private Label endDate;
	private Composite group;
	private Button search;
	private TableViewer tableViewer;
	public static final String ID = "cs.sydj.operation.alteritem.print";
	private Composite container;
	/**
	 * Current page of CertPrintModel rows, replaced by getCertInfos, deleteData and setCert; a
	 * null query result leaves the previous list and the table untouched.
	 */
	private ArrayList cert;
	// 搜索的时候是否搜索子节点
	private boolean flag = false;
	// 已打印标示
	private boolean isPrint = false;

	/**
	 * Checkbox viewer wrapped around the same Table as tableViewer; it supplies the checked rows
	 * for select-all and the count label, while tableViewer holds the content, label provider and
	 * single selection.
	 */
	private CheckboxTableViewer ctv;
	private Button button_1;
	private Button button_2;
	private Button button_3;
	private Button button_4;
	private Button button;

	/**
	 * Column index 6: blank header while unprinted rows are listed, '证书打印时间' once the printed list
	 * is chosen.
	 */
	private TableColumn newColumnTableColumn_5;
	/**
	 * Column index 7, whose header stays blank in both lists.
	 */
	private TableColumn newColumnTableColumn_7;

	//光标控制
	private TableCursor cursor = null;

	// 排序
	private final int direction = 1;

	//分页参数
	int totalRows = 0;
	/**
	 * Page size sent with every query and used by deleteData to compute the first row of the
	 * current page.
	 */
	int maxCount = 15;
	/**
	 * First row number passed by the radio buttons and the search button; it stays 1 unless
	 * setStartNo changes it.
	 */
	int startNo = 1;
	/**
	 * One-based page number; deleteData turns it into a first row as (currentPage - 1) * maxCount
	 * + 1, e.g. page 3 with 15 rows per page starts at row 31.
	 */
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	int starto = 1;
	/**
	 * Column recorded by the last table selection event; it starts at 32, which matches none of
	 * the nine column indices, so cursor clicks do nothing until a selection event records a
	 * column.
	 */
	private int selectColums = 32;

	private Button button_7;
	private Composite composite_2;
	private Composite composite_4;
	private Button button_8;
	private Button button_9;
	private Button button_10;
	private Label label_4;
	private Button button_5;

	public ArrayList getCert() {
		return cert;
	}

	/**
	 * Replaces the stored list without changing the viewer input, then clears select-all and
	 * recounts the checked rows from ctv.
	 */
	public void setCert(ArrayList cert) {
		this.cert = cert;
		button_7.setSelection(false);
		label_4.setText("共" + ctv.getCheckedElements().length + "行被选择");
	}

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Builds an eight-column grid inside a horizontally expanding ScrolledComposite; rows that
	 * must span the full width use a horizontal span of 8.
	 */
	public void createPartControl(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		final ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scroll.setExpandHorizontal(true);

		container = new Composite(scroll, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 35;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.numColumns = 8;
		container.setLayout(gridLayout);
		// Each resize of the container discards and recreates the TableCursor through setCursor.
		container.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});

		Label label_2 = new Label(container, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 8, 1));
		label_2.setText("证书打印>>设立登记");
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8,
				1));

		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				8, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 0;
		gridLayout_4.numColumns = 2;
		composite.setLayout(gridLayout_4);

		// Radio pair choosing the list: unprinted (selected at start) or printed; their listeners
		// in action() reset paging and reload page 1.
		button_3 = new Button(composite, SWT.RADIO);
		button_3.setSelection(true);
		button_3.setText("未打印");

		button_4 = new Button(composite, SWT.RADIO);
		button_4.setText("已打印");

		// Toggles the search panel: checked builds it inside composite_4 through setSearch,
		// unchecked disposes it; the same state decides whether queries and print actions read the
		// search texts.
		button_8 = new Button(container, SWT.CHECK);
		button_8.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_8.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		button_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 8, 1));
		button_8.setText("点击这里搜索");

		composite_4 = new Composite(container, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				8, 1));
		composite_4.setLayout(new GridLayout());

		Composite composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData());
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_1.setLayout(gridLayout_1);

		button_7 = new Button(composite_1, SWT.CHECK);
		button_7.setText("全选");

		// Left empty here and later handed to Sorter.setSort together with the viewer and the
		// select-all box.
		Composite composite_3 = new Composite(composite_1, SWT.NONE);

		new Label(container, SWT.NONE);

		label_4 = new Label(container, SWT.NONE);
		label_4.setAlignment(SWT.RIGHT);
		label_4
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		label_4.setText("共0行被选择");
		label_4.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_4.setForeground(SWTResourceManager.getColor(205, 131, 170));

		composite_2 = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false,
				8, 1);
		gd_composite.heightHint = 320;
		composite_2.setLayoutData(gd_composite);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		composite_2.setLayout(gridLayout_3);

		// SWT.SINGLE allows one selected row, and every action method reads only the first
		// selected element.
		tableViewer = new TableViewer(composite_2, SWT.FULL_SELECTION | SWT.BORDER
				| SWT.CHECK | SWT.SINGLE);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);

		ctv = new CheckboxTableViewer(table);

		table.setHeaderVisible(true);

		// 复选框列
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		// Column 0 holds only the row checkbox.
		newColumnTableColumn.setWidth(23);

		// Columns are created in this order, so their indices are 0 checkbox, 1 credit code, 2
		// certificate number, 3 unit name, 4 submit time, 5 approval time, 6 and 7 action columns,
		// 8 hidden; the click routing in action() and setCursor depends on these indices.
		final TableColumn newColumnTableColumn_1 = new TableColumn(table,
				SWT.LEFT);
		newColumnTableColumn_1.setWidth(108);
		newColumnTableColumn_1.setText("统一社会信用代码");

		final TableColumn newColumnTableColumn_6 = new TableColumn(table,
				SWT.LEFT);
		newColumnTableColumn_6.setText("证书号");
		newColumnTableColumn_6.setWidth(80);

		final TableColumn newColumnTableColumn_2 = new TableColumn(table,
				SWT.NONE);

		newColumnTableColumn_2.setWidth(415);
		newColumnTableColumn_2.setText("申报单位名称(点击查看登记材料)");

		tableViewer.setContentProvider(new TableViewContentProvider());

		final TableColumn newColumnTableColumn_3 = new TableColumn(table,
				SWT.CENTER);

		newColumnTableColumn_3.setWidth(96);
		newColumnTableColumn_3.setText("提交时间");

		final TableColumn newColumnTableColumn_4 = new TableColumn(table,
				SWT.CENTER);

		newColumnTableColumn_4.setWidth(90);
		newColumnTableColumn_4.setText("核准时间");

		newColumnTableColumn_5 = new TableColumn(table,
				SWT.CENTER);

		newColumnTableColumn_5.setWidth(68);
		newColumnTableColumn_5.setText("");

		newColumnTableColumn_7 = new TableColumn(table,
				SWT.CENTER);

		newColumnTableColumn_7.setWidth(110);
		newColumnTableColumn_7.setText("");

		final TableColumn newColumnTableColumn_8 = new TableColumn(table,
				SWT.CENTER);
		// Column 8 is kept at zero width and cannot be resized; the click routing still maps index
		// 8 to downData.
		newColumnTableColumn_8.setWidth(0);
		newColumnTableColumn_8.setResizable(false);

		// This first cursor is disposed and replaced as soon as setData calls setCursor.
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8,
				1));

		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setText("请选择正副本：");

		new Label(container, SWT.NONE);

		// Template choice; setData fills its items and maps each item text to a template key.
		combo = new Combo(container, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		button_9 = new Button(container, SWT.NONE);
		button_9.setText("模板设置");
		// Table resizes also rebuild the cursor.
		table.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});

		button_5 = new Button(container, SWT.NONE);
		button_5.setText("进纸盒设置");

		button_10 = new Button(container, SWT.NONE);
		button_10.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		button_10.setText("打印");

		// 设置模板
		setData();

		// 设置排序
		Sorter.setSort(composite_3, "installPrint", tableViewer, button_7);

		// The container gets a fixed 800 by 750 size before it becomes the scroll content.
		container.setSize(800, 750);
		scroll.setContent(container);

		// 设置列宽
		PublicUtil.setTableWidth(composite_2, table, "0.5:1.1699:1:2.8:1.1:1.1:1.2:1.1:0.03");
		// 设置行高
		PublicUtil.setTableHeight(table);

		// 可点击列显示手形光标
		PublicUtil.setMouseHands(table, "3#6#7");
		createActions();
		initializeToolBar();
		initializeMenu();

	}

	private void createActions() {
	}

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
	}

	public void setFocus() {
	}

	/*
	 * 设置模板下拉框
	 */
	private void setData() {
		// Each item text is also the key passed to combo.setData, whose value is the template key
		// that printView and the print actions use; the key '请选择正副本' maps to '0', which printView
		// rejects, though it is not among the items.
		combo.add("汉语证书正本");
		combo.add("汉语证书副本");
		combo.add("蒙语证书正本");
		combo.add("蒙语证书副本");
		combo.add("维语证书正本");
		combo.add("维语证书副本");
		combo.add("藏语证书正本");
		combo.add("藏语证书副本");
		combo.setData("请选择正副本", "0");
		combo.setData("汉语证书正本", "hanyuzhengben");
		combo.setData("汉语证书副本", "hanyufuben");
		combo.setData("蒙语证书正本", "mengyuzhengben");
		combo.setData("蒙语证书副本", "mengyufuben");
		combo.setData("维语证书正本", "weiyuzhengben");
		combo.setData("维语证书副本", "weiyufuben");
		combo.setData("藏语证书正本", "zangyuzhengben");
		combo.setData("藏语证书副本", "zangyufuben");
		// The first item is selected, so a fresh view starts on '汉语证书正本'.
		combo.select(0);
		// action() registers all listeners, then the first page of unprinted rows loads with the
		// 8-column label provider and a fresh cursor is built.
		this.action();
		//设置表格数据
		this.getCertInfos(8, startNo);
		this.setCursor();
	}

	/**
	 * 所有的页面事件
	 */
	@SuppressWarnings("deprecation")
	private void action() {

		/*
		 * 列表中的复选框上动态统计已选行数
		 */
		ctv.addCheckStateListener(new ICheckStateListener() {
			// Recounts the checked rows after each checkbox change and shows the total.
			public void checkStateChanged(final CheckStateChangedEvent event) {
				int size = ctv.getCheckedElements().length;
				label_4.setText("共" + size + "行被选择");
			};
		});

		/*
		 * 未打印按钮事件
		 */
		button_3.addSelectionListener(new SelectionAdapter() {
			// Switching to unprinted restores hand cursors on columns 3, 6 and 7, clears the
			// header of column 6, resets paging and reloads page 1 with the 8-column label
			// provider.
			public void widgetSelected(SelectionEvent e) {
				if (button_3.getSelection()) {
					// 可点击列显示手形光标
					PublicUtil.setMouseHands(table, "3#6#7");
					isPrint = false;
					newColumnTableColumn_5.setText("");
					totalRows = 0;
					currentPage = 1;
					getCertInfos(8, startNo);
					setCursor();
				}
			}
		});

		/*
		 * 已打印按钮事件
		 */
		button_4.addSelectionListener(new SelectionAdapter() {
			// Switching to printed keeps hand cursors only on columns 3 and 7, names column 6 as
			// the print time, resets paging and reloads page 1 with the 9-column label provider.
			public void widgetSelected(SelectionEvent e) {
				if (button_4.getSelection()) {
					// 可点击列显示手形光标
					PublicUtil.setMouseHands(table, "3#7");
					isPrint = true;
					newColumnTableColumn_5.setText("证书打印时间");
					totalRows = 0;
					currentPage = 1;
					getCertInfos(9, startNo);
					setCursor();
				}
			}
		});

		/*
		 * 进纸盒设置按钮事件
		 */
		button_5.addSelectionListener(new SelectionAdapter() {
			// Opens the paper-source dialog; its result is not read here.
			public void widgetSelected(SelectionEvent e) {
				PaperSourceDialog dialog = new PaperSourceDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell());
				dialog.open();

			}
		});

		/*
		 * 全选按钮事件
		 */
		button_7.addSelectionListener(new SelectionAdapter() {
			// Checks or unchecks every row, then recounts so the label reflects the new state.
			public void widgetSelected(SelectionEvent e) {
				if (button_7.getSelection()) {
					ctv.setAllChecked(true);
				} else {
					ctv.setAllChecked(false);
				}

				int size = ctv.getCheckedElements().length;
				label_4.setText("共" + size + "行被选择");
			}
		});

		/*
		 * 搜索按钮事件
		 */
		button_8.addSelectionListener(new SelectionAdapter() {
			// Closing the panel disposes group together with its text fields and resets flag to
			// false, so later queries send empty filters and exclude child nodes.
			public void widgetSelected(SelectionEvent e) {
				if (button_8.getSelection()) {
					setSearch();
				} else {
					group.dispose();
					flag = false;
					container.layout();
				}
			}
		});

		/*
		 * 设置模板按钮事件
		 */
		button_9.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setTemplate();
			}
		});

		/*
		 * 打印按钮事件
		 */
		button_10.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Print();
			}
		});

		// Routes a selection by the cursor's current column: 3 opens the details in both lists;
		// printed rows use 7 for preview and 8 for download; unprinted rows use 6 for preview, 7
		// for confirmed removal and 8 for download; the column is then stored in selectColums for
		// the cursor's mouse handler.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				if (colums == 3) {
					openDetailDialog();
				}

				// 已打印时
				if (isPrint) {
					if (colums == 7) {
						printView();
					}
					if (colums == 8) {
						downData();
					}
					// 未打印时
				} else {
					if (colums == 6) {
						printView();
					}
					if (colums == 7) {
						// Removal happens only after the user confirms.
						boolean flag = SydjMessageDialog.openConfirm(null, "提示",
								"您确定要从列表中删除吗？");
						if (flag) {
							deleteData();
						}
					}
					if (colums == 8) {
						downData();
					}
				}
				selectColums = colums;
			}
		});
	}

	/**
	 * 弹出明细对话框
	 */
	private void openDetailDialog() {
		// Reads the single selected row; getInsAttachmentName with an empty second argument
		// supplies the attachment list, and nothing opens when it returns null.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		ArrayList result = new ArrayList();
		result = new CertOperationPrint().getInsAttachmentName(model,"");
		if (result != null) {
			// The dialog receives the unit's code, name and submit date through a new
			// InstaurationShouLiInfo.
			InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
			insinfo.setUnifyCode(model.getUnifyCode());
			insinfo.setSydwname(model.getUnitName());
			insinfo.setApplydate(model.getSubDate());
			FuHeInsHisDetailDialog detailinfodialog = new FuHeInsHisDetailDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), result, insinfo,"inst");
			detailinfodialog.open();
		}
	}

	/**
	 * 获取主界面中表格信息
	 */
	private void getCertInfos(int colums, int startNo) {
		// The colums argument only picks the label-provider variant (8 for unprinted, 9 for
		// printed), and the startNo parameter hides the field of the same name; with the search
		// panel open, the credit code, name and sponsor texts are sent as filters, otherwise empty
		// strings are.
		if (button_8.getSelection()) {
			cert = new CertOperationPrint().getCertPrintUnits(GljgUserInfo
					.getInstance().getGroupid(), GljgUserInfo.getInstance()
					.getDistrictcode(), ctText.getText().trim(), nmText
					.getText().trim(), huText.getText().trim(), isPrint, flag,
					"0", startNo, maxCount);
		} else {
			cert = new CertOperationPrint().getCertPrintUnits(GljgUserInfo
					.getInstance().getGroupid(), GljgUserInfo.getInstance()
					.getDistrictcode(), "", "", "", isPrint, flag, "0",
					startNo, maxCount);
		}
		// A null result returns early, leaving the table, the select-all state and the font
		// colours as they were.
		if (cert == null) {
			return;
		} else {
			// The label provider is replaced before the input so the new rows render with the
			// chosen variant; select-all is then cleared and the count recomputed for the new
			// rows.
			tableViewer.setLabelProvider(new CertPrintTableLabelProvider(colums));
			Object data = cert;
			tableViewer.setInput(data);
			button_7.setSelection(false);
			label_4.setText("共" + ctv.getCheckedElements().length + "行被选择");
		}
		// Row font colours are applied according to isPrint.
		PrintJob.setFontColor(table, isPrint, false);
	}

	/**
	 * 修改证书号码
	 */
	@SuppressWarnings("unchecked")
	private void changeCertId(int colums) {
		// Reads the selected model and the cursor row; colums is the cell whose current code is
		// shown in CertNewCodePrint next to the code proposed by getNewCertCode, and a null
		// proposal ends silently.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		TableItem rows = cursor.getRow();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		//获取最新的证书号码
		String newCertCode = new CertOperationHeZhun().getNewCertCode(
				GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
						.getInstance().getDistrictcode(), model.getUnitId());
		if (newCertCode == null) {
			return;
		}
		CertNewCodePrint certCode = new CertNewCodePrint(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getShell(), cursor.getRow().getText(colums),
				newCertCode);

		if (certCode.open() == Window.OK) {
			CertOperationPrint print = new CertOperationPrint();
			String value = print.changeCertId(model.getUnitId(), GljgUserInfo
					.getInstance().getDistrictcode(), certCode.getNewCertCode(),
					cursor.getRow().getText(colums), GljgUserInfo.getInstance()
							.getUserid(), GljgUserInfo.getInstance()
							.getUsername(), GljgUserInfo.getInstance()
							.getGroupid());

			// A null reply from the server ends silently, without a message.
			if (value == null) {
				return;
			}
			// Only the reply 'modSuccess' counts as success: column 1 of the row and the model's
			// certId take the new code, the cursor moves to column colums - 1 of the same row, and
			// a type 5 request for this unit with islogout 0 goes to ModifyLocalData; any other
			// reply shows the code-in-use message.
			if ("modSuccess".equals(value)) {
				cursor.getRow().setText(1, certCode.getNewCertCode());
				cursor.setSelection(rows, colums - 1);

				model.setCertId(certCode.getNewCertCode());
				model.setCertId(certCode.getNewCertCode());

				// 同步修改本地数据
				UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
				uldi.setRequestType(5);
				uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
				uldi.setSydwid(model.getUnitId());
				uldi.setDistrictcode(GljgUserInfo.getInstance()
						.getDistrictcode());// 地区代码，传入参数
				uldi.setIslogout(0);// 是否需要注销，传入参数
				ModifyLocalData mld = new ModifyLocalData();
				mld.modifyLocalData(uldi);

				SydjMessageDialog.openInformation(null, "提示", "修改成功！");
			} else {
				SydjMessageDialog.openInformation(null, "提示",
						"此统一社会信用代码已经被使用，请重新确定新的统一社会信用代码");
			}
		}
	}

	/**
	 * 预览打印方法
	 */
	private void printView() {
		// Stays 0 to let the preview open; it becomes -1 when the row's credit code is empty or,
		// if the template has an 'idcode' entry, when the organisation code is empty.
		int nTag = 0; //标记单位信息是否完整(完整为0，否则为-1)
		try {
			ArrayList list = new ArrayList();
			String data = combo.getText();
			// The display text is the key, so '汉语证书副本', for example, yields 'hanyufuben'.
			String value = (String) combo.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
				return;
			}

			String imagePath = "";
			int pageStlye = 4;
			// 加载文件
			list = PrintJob.getTemplateInfo(value);
			// A null template list shows the read-failure message; otherwise the image path and
			// page style come from the template key.
			if (list != null) {
				// The value is expected in the form image path, then "&", then a page style
				// number. A missing part or a non-numeric style throws, and the catch below tells
				// the user that the preview failed.
				String[] str = PrintJob.getImageAndSize(value).split("&");
				imagePath = str[0];
				pageStlye = Integer.valueOf(str[1]);
				//获取当前选定的数据
				IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
				// Only the selected row is sent to printViewAndDown with '-1', and a null dataList
				// ends the method without any message.
				CertPrintModel model = (CertPrintModel) select.getFirstElement();
				ArrayList parList = new ArrayList();
				parList.add(model);
				CertOperationPrint  print = new CertOperationPrint();
				ArrayList dataList = print.printViewAndDown(parList,"-1");
				if(dataList != null){
					// Entry 0 of the template is the anchor whose original position reaches the
					// dialog as point; only the entries from index 1 on are matched by id and
					// filled.
					PrintContentModel model2= (PrintContentModel) list.get(0);
					Point point = new Point(model2.getX(), model2.getY());
					// 记录首项坐标后将其归零
					model2.setX(0);
					model2.setY(0);
					ArrayList lists = new ArrayList();
					lists.add(model2);
					// Only the first row of dataList fills the template.
					PringItemModel item =(PringItemModel) dataList.get(0);
					// Each entry's id is compared with every known field name; an entry whose id
					// matches none keeps its template content and is still added.
					for (int i = 1; i < list.size(); i++) {
						PrintContentModel md = (PrintContentModel) list
								.get(i);

						if (md.getId().equals("id")) {
							md.setContent(item.getUnifyCode());
						}
						// 打印字段--统一社会信用代码
						if(item.getUnifyCode()==null || "".equals(item.getUnifyCode())){
							nTag = -1;
						}
						if (md.getId().equals("deadLine")) {
							md.setContent(item.getDeadLine());
						}
						if (md.getId().equals("name")) {
							md.setContent(item.getUnitName());
						}
						if (md.getId().equals("service")) {
							md.setContent(item.getService());
						}
						if (md.getId().equals("address")) {
							md.setContent(item.getAddress());
						}
						if (md.getId().equals("delegate")) {
							md.setContent(item.getDelegate());
						}
						if (md.getId().equals("finance")) {
							md.setContent(item.getFinance());
						}
						if (md.getId().equals("openMoney")) {
							md.setContent(item.getOpenMoney());
						}
						if (md.getId().equals("openUint")) {
							md.setContent(item.getHoldUnit());
						}
						// 年检章
						if (md.getId().equals("annualMark")) {
							md.setContent(PublicUtil.getAnnualCheckMark());
						}
						// 组织机构代码
						if (md.getId().equals("idcode")) {
							md.setContent(item.getIdcode());
							if(item.getIdcode()==null || "".equals(item.getIdcode())){
								nTag = -1;
							}
						}
						// 机构类别
						if (md.getId().equals("sydwJglb")) {
							// An empty category prints nothing; '其他类' prints '机构类别 ' followed by
							// the free-text category, and any other value prints '机构类别 ' followed
							// by that value.
							if (null == item.getSydwJglb() || item.getSydwJglb().equals("")) {
								md.setContent("");
							} else {
								if(item.getSydwJglb().equals("其他类")){
									md.setContent("机构类别 " + item.getSydwJglbOther());
								} else {
									md.setContent("机构类别 " + item.getSydwJglb());
								}
							}
						}
						lists.add(md);
					}
					// 判断必填字段是否齐全
					if(nTag==0){
						// The dialog gets !isPrint, the font sizes for the template key, the row
						// and the key itself; an OK return calls deleteData, which reloads the
						// current page through PrintJob.deleteUnit.
						SingleSetPrintDialog dialog = new SingleSetPrintDialog(
								PlatformUI.getWorkbench().getActiveWorkbenchWindow()
										.getShell(), lists, imagePath,
								pageStlye, point,!isPrint,PrintJob.getFontSizeList(value),model,"0",value);
						if(dialog.open() == Window.OK){
							deleteData();
						}
					}else{
						SydjMessageDialog.openInformation(null,"提示",
							"该单位信息缺失，暂不能打印。\n请先到数据整理中查看组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						return;
					}
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
			}

		} catch (Exception e) {
			// Any exception, such as a template descriptor without '&' or with a non-numeric
			// style, ends with the preview-failed message.
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "预览失败");
		}
	}
	/**
	 * 打印后重新获取表格信息
	 */
	private void deleteData() {
		// Sends the single selected row to PrintJob.deleteUnit with the current filters and the
		// first row of the current page, then shows the returned list; exceptions are only
		// printed.
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			CertPrintModel model = (CertPrintModel) select.getFirstElement();
			ArrayList lists = new ArrayList();
			lists.add(model);
			// The search texts are read only while the panel is open, because closing it disposes
			// the fields.
			if (button_8.getSelection()) {
				cert = PrintJob.deleteUnit(lists, GljgUserInfo.getInstance()
						.getGroupid(), GljgUserInfo.getInstance()
						.getDistrictcode(), nmText.getText().trim(), ctText
						.getText().trim(), huText.getText().trim(), isPrint,
						flag, "0", (currentPage - 1) * maxCount + 1, maxCount);
			} else {
				cert = PrintJob.deleteUnit(lists, GljgUserInfo.getInstance()
						.getGroupid(), GljgUserInfo.getInstance()
						.getDistrictcode(), "", "", "", isPrint, flag, "0",
						(currentPage - 1) * maxCount + 1, maxCount);
			}
			if (cert == null) {
				return;
			} else {
				// Unlike getCertInfos, this keeps the existing label provider and select-all state
				// and rebuilds the cursor for the new rows.
				tableViewer.setInput(cert);
				setCursor();
			}
			PrintJob.setFontColor(table, isPrint, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 明细下载方法
	 */
	private void downData() {
		// Wraps the selected row in a one-element list for PrintJob.downPrintCert.
		ArrayList list = new ArrayList();// 用于存放临时的data
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		list.add(model);
		PrintJob.downPrintCert(list);
	}

	/**
	 * Disposes any existing TableCursor and builds a new one with selection colours, so only one
	 * cursor and one mouse listener are attached to the table at a time.
	 */
	public void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// The table selection is synced to the cursor row first, because every action
				// method reads the selection from tableViewer.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Acts only when the clicked column equals the one last recorded by the table
				// selection listener, then applies the same column routing as that listener.
				if (colums == selectColums) {
					if (colums == 3) {
						openDetailDialog();
					}

					// 已打印时
					if (isPrint) {
						if (colums == 7) {
							printView();
						}
						if (colums == 8) {
							downData();
						}
						// 未打印时
					} else {
						if (colums == 6) {
							printView();
						}
						if (colums == 7) {
							boolean flag = SydjMessageDialog.openConfirm(null,
									"提示", "您确定要从列表中删除吗？");
							if (flag) {
								deleteData();
							}
						}
						if (colums == 8) {
							downData();
						}
					}

				}
			}
		});
	}

	/**
	 * 设置通用查询
	 */
	@SuppressWarnings("unused")
	private void setSearch() {

		// Builds the filter panel with absolute bounds inside composite_4; each call creates new
		// widgets and reassigns the text fields, and the layout call at the end shows the panel.
		group = new Composite(composite_4, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		group.setBounds(0, 0, 494, 139);

		button = new Button(group, SWT.NONE);
		button.setText("选择");
		button.setBounds(285, 47, 44, 23);

		name = new Label(group, SWT.RIGHT);
		name.setText("统一社会信用代码：");
		name.setBounds(5, 5, 116, 16);

		beginDate = new Label(group, SWT.NONE);
		beginDate.setText("单位名称：");
		beginDate.setBounds(61, 31, 60, 16);

		endDate = new Label(group, SWT.NONE);
		endDate.setText("举办单位：");
		endDate.setBounds(61, 55, 60, 16);

		ctText = new Text(group, SWT.BORDER);
		ctText.setBounds(136, 0, 145, 18);

		nmText = new Text(group, SWT.BORDER);
		// The name field accepts at most 18 characters.
		nmText.setTextLimit(18);
		nmText.setBounds(136, 25, 145, 18);

		huText = new Text(group, SWT.BORDER);
		huText.setBounds(136, 51, 145, 18);

		search = new Button(group, SWT.NONE);
		search.setText("查 询");
		search.setBounds(176, 97, 42, 24);

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(126, 75, 199, 16);

		// The radios set flag, the include-child-nodes setting read by later queries; a new panel
		// starts with child nodes excluded, matching the reset of flag when the panel closes.
		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(10, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("不搜索子节点");

		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(109, 0, 83, 16);
		button_2.setText("搜索子节点");

		// 举办单位树事件
		button.addSelectionListener(new SelectionAdapter() {
			// The dialog's open result is cast to InfoEntity and its name fills the sponsor field.
			public void widgetSelected(SelectionEvent e) {
				InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell()).open();
				huText.setText(i.getName());
			}
		});

		// 不搜索子节点
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_1.getSelection()) {
					flag = false;
				}
			}
		});

		// 搜索子节点
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_2.getSelection()) {
					flag = true;
				}
			}
		});

		// 查询通用事件
		search.addMouseListener(new MouseAdapter() {
			// The query runs on mouse down rather than on selection; it resets paging and reloads
			// page 1 with the label-provider variant matching the current list.
			public void mouseDown(MouseEvent e) {
				totalRows = 0;
				currentPage = 1;
				if (isPrint) {
					getCertInfos(9, startNo);
				} else {
					getCertInfos(8, startNo);
				}
				setCursor();
			}
		});
		container.layout();

	}

	/**
	 * 打印按钮事件
	 */
	private void Print() {
		// Hands the viewers, combo, print state and child flag to CertPrintAction, plus the name,
		// code and sponsor filters when the search panel is open; exceptions are only printed.
		try {
			CertPrintAction action = null;
			if (button_8.getSelection()) {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint,
						flag, 1, nmText.getText().trim(), ctText.getText()
								.trim(), huText.getText().trim(), "0", this);
			} else {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint,
						flag, 1, "", "", "", "0", this);
			}
			action.print();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 模板设置按钮事件
	 */
	private void setTemplate() {
		// Builds the same CertPrintAction as Print and calls setTemplate on it instead of print.
		try {
			CertPrintAction action = null;
			if (button_8.getSelection()) {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint,
						flag, 1, nmText.getText().trim(), ctText.getText()
								.trim(), huText.getText().trim(), "0", this);
			} else {
				action = new CertPrintAction(tableViewer, ctv, combo, isPrint,
						flag, 1, "", "", "", "0", this);
			}
			action.setTemplate();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

}
