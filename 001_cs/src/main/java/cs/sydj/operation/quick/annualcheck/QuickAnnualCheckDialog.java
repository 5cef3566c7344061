/*
 * Shows, in a modal dialog that can be maximised, a paged table of units for one year's annual
 * check, filtered by a status code passed in. It also lets the user mark a unit as passed or
 * failed from the table's last two columns. createDialogArea builds the widgets, loads the first
 * page through getData, updates the pager with setPages, styles the action cells and installs the
 * table cursor, then wires the listeners in action. An optional search panel, built by setSearch
 * when the check box is ticked, adds filter fields that getData reads. The Excel export copies the
 * filters into fields on the UI thread, fetches the rows in a background progress operation and
 * then writes the workbook with makeCertExcel.
 */
package cs.sydj.operation.quick.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.cert.print.SaveDialog;
import cs.sydj.operation.homepage.HomePages;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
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

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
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
import org.eclipse.swt.program.Program;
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

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * All widgets and paging state are fields because the listeners created in action, setSearch and
 * setCursor reload and restyle the table long after createDialogArea returns.
 */
public class QuickAnnualCheckDialog extends Dialog {
	private Button goButton;
	private Text text_6;
	/**
	 * Recreated by setCursor each time the table is reloaded or resized; the old instance is
	 * disposed first, so only one cursor listens on the table.
	 */
	private TableCursor cursor = null;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_3;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	/**
	 * Becomes true once setQuality has stored a pass or fail that the server accepted, and it
	 * never goes back to false; isFlag exposes it so the code that opened the dialog can tell
	 * whether anything changed.
	 */
	private boolean flag = false; // 判断是否操作
	private Button button_5;
	private Button button_6;
	private Button button_7;
	private Button button_8;
	private Button button_9;

	/**
	 * Page size used both as the query's row count and in the start row arithmetic, where page n
	 * starts at (n - 1) * maxCount + 1; for example, page 3 starts at row 31.
	 */
	int maxCount = 15;// 每页显示行数
	/**
	 * Status code from the constructor: "0" means all units and "1" to "4" each select one status;
	 * only "0" makes the search panel offer the status radio buttons.
	 */
	private String type = "";
	private TableViewer tableViewer;
	private String year;
	private String typeName = "";
	private Button button;

	private Button button_3;
	private Button button_4;
	private Button button_1;
	private Button button_2;
	private Composite container;
	private Composite composite;
	private Button button_10;

	/**
	 * Pager state written by setPages from PageUtil; the paging buttons read currentPage to
	 * compute the next start row. startNo itself is never reassigned, so setComposite and the
	 * export always start at row 1.
	 */
	int totalRows = 0; // 实际全部信息条数
	int startNo = 1; // 每页从第几行开始
	int currentPage = 1; // 提交查询的页数
	int totalPages = 0; // 总共多少页
	boolean hasNextPage = false; // 是否有下一页
	boolean hasPreviousPage = false; // 是有上一页

	/**
	 * Rows of the page currently shown; setPages reads the total row count from its first element,
	 * so getData must fill it before setPages runs.
	 */
	private ArrayList list;
	private Button button_11;
	private Group group;
	private Button button_12;
	private Button button_41;
	private Composite composite_1;
	private Composite container_1;
	
	// 当为true时  在搜索条件栏选择
	private boolean bn41 = false; // 搜索
	private boolean bn5 = false; // 合格
	private boolean bn6 = false; // 不合格
	private boolean bn7 = false; // 未年检
	private boolean bn8 = false; // 不需要年检
	private boolean bn9 = false; // 全部
	
	/**
	 * Parent shell for the export dialogs, taken from the active workbench window in progress.
	 */
	private Shell shell;
	/**
	 * Result of the last export query, written by the background task in down and read afterwards
	 * by downExcel on the UI thread; null means the query failed.
	 */
	private ArrayList lists;
	
	/**
	 * Trimmed search texts copied from the panel in progress so the background query need not
	 * touch widgets; they keep their last values after the panel is closed, but getExcelData
	 * ignores them unless bn41 is true.
	 */
	private String ct = "";
	private String nm = "";
	private String hu = "";
	private String bn = "";
	private String en = "";

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * Maps the status code to the caption shown above the table; a code outside "0" to "4" leaves
	 * typeName empty. type must not be null, since equals is called on it.
	 */
	public QuickAnnualCheckDialog(Shell parentShell, String type, String year) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX); // 设置窗口模态并可最大化
		this.type = type;
		this.year = year;
		if (type.equals("0")) {
			typeName = "全部单位";
		}
		if (type.equals("1")) {
			typeName = "年检合格";
		}
		if (type.equals("2")) {
			typeName = "年检不合格";
		}
		if (type.equals("3")) {
			typeName = "未年检";
		}
		if (type.equals("4")) {
			typeName = "不需要年检";
		}
	}

	/**
	 * The content sits in a scrolled composite with a fixed size, so the dialog scrolls rather
	 * than shrinking the table. The closing steps run in a fixed order: getData fills list,
	 * setPages reads it, setFontColor and setCursor need the table items, and action attaches
	 * listeners to widgets that must already exist.
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		container_1 = new Composite(parent, SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT,
				SWT.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		// 创建滚动面板
		ScrolledComposite scrolledComposite = new ScrolledComposite(container_1,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL); // 创建滚动面板
		scrolledComposite.setExpandHorizontal(true);
		container = new Composite(scrolledComposite, SWT.NONE);
		// Installs a fresh table cursor after every resize of the content.
		container.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});

		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 25;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.verticalSpacing = 0;
		container.setLayout(gridLayout_4);

		if ("0".equals(type)) {

		}

		Label label_7 = new Label(container, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT,
				SWT.CENTER, true, false));
		label_7.setText("信息查询 >> " + year + "年度年检情况统计");
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Toggling this check box builds or disposes the search panel; while it is ticked, getData
		// and the export apply the panel's filters.
		button_41 = new Button(container, SWT.CHECK);
		button_41.setText("点击这里搜索        ");
		button_41.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_41.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		button_41.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Empty holder that setSearch fills with the search panel, placed above the result group.
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		group = new Group(container, SWT.NONE);
		group
				.setLayoutData(new GridData(SWT.FILL,
						SWT.FILL, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT,
				SWT.CENTER, true, false));
		label_1.setText(HomePages.groupName + "“" + typeName + "”" + "的事业单位：");

		Label label_2 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Columns 0 to 7 hold data; columns 8 and 9 get no header text and carry the pass and fail
		// actions that the cursor listeners react to.
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL,
				SWT.FILL, true, false);
		gd_table.heightHint = 340;
		table.setLayoutData(gd_table);

		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(127);
		newColumnTableColumn.setText("统一社会信用代码");

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(274);
		newColumnTableColumn_1.setText("名称");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(156);
		newColumnTableColumn_2.setText("举办单位");

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setWidth(146);
		newColumnTableColumn_3.setText("地址");

		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_4.setWidth(83);
		newColumnTableColumn_4.setText("邮编");

		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_5.setWidth(104);
		newColumnTableColumn_5.setText("电话");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setWidth(89);
		newColumnTableColumn_6.setText("年检日期");
		
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setWidth(80);
		newColumnTableColumn_7.setText("年检状态");
		
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setWidth(72); // 设为合格的操作列
				
		TableColumn newColumnTableColumn_9 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_9.setWidth(79); // 设为不合格的操作列

		PublicUtil.setMouseHands(table, "8#9");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new QuickAnnualCheckTableLabelProvider());

		new Label(group, SWT.NONE);

		compage = new Composite(group, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, true, false,
				4, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.numColumns = 5;
		compage.setLayout(gridLayout_2);

		// The pager row holds the page label, the current page, rows per page, total rows and the
		// navigation composite; the "Label" texts are overwritten by setPages.
		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");

		composite_3 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true,
				false);
		composite_3.setLayoutData(gd_composite_1);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 6;
		composite_3.setLayout(gridLayout_3);

		priorPage = new Button(composite_3, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_3, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData());
		label_8.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		label_8.setText("转至第");

		text_6 = new Text(composite_3, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text_6.setLayoutData(gd_text);

		Label label_1_1 = new Label(composite_3, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1
				.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_3, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		goButton.setText("GO");
		PublicUtil.setTableHeight(table);

		button_11 = new Button(container, SWT.NONE);
		button_11.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		button_11.setText("另存为EXCEL报表");
		// The content keeps this height, while setExpandHorizontal lets it widen to the visible
		// area of the scrolled composite.
		container.setSize(800, 800);
		scrolledComposite.setContent(container);

		// The first load always starts at row 1 with no filters, because the search panel is not
		// open yet.
		this.getData(startNo);
		this.setPages(currentPage);
		this.setFontColor();
		this.setCursor();

		this.action();
		return container;
	}

	/**
	 * This method is overridden to change the button names.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is created, so the dialog has no OK action and closing it returns
		// the cancel code.
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("快速年检情况统计");
	}

	/**
	 * 获得分页数据
	 * 
	 * @param startNo
	 */
	private void getData(int startNo) {
		// Status sent to the server. With the panel open in the all-units view, the ticked radio
		// button picks it; for example, "不合格" gives "2". Otherwise the dialog's own type is used.
		// The radio buttons share one parent, so only one of them is selected.
		String type = "0";
		if (button_41.getSelection()) {
			if ("0".equals(this.type)) {
				if (button_5.getSelection()) {
					type = "1";
				}
				if (button_6.getSelection()) {
					type = "2";
				}
				if (button_7.getSelection()) {
					type = "3";
				}
				if (button_8.getSelection()) {
					type = "4";
				}
				if (button_9.getSelection()) {
					type = "0";
				}
			} else {
				type = this.type;
			}
		} else {
			type = this.type;
		}
		QuickAnnualCheckOperation oper = new QuickAnnualCheckOperation();
		// The panel's text fields exist only while the check box is ticked, so they are read only
		// in this branch. The year argument is the chosen year plus one, so "2019" becomes "2020",
		// and year must parse as an integer or a NumberFormatException escapes. The final "0"
		// marks a page query, while the export passes "1".
		if (button_41.getSelection()) {
			list = oper.getAnnualCheckInfo(HomePages.groupId, text
					.getText().trim(), text_1.getText().trim(), text_2
					.getText().trim(), text_3.getText().trim(), text_4
					.getText().trim(), type, startNo, maxCount, ((Integer
					.valueOf(year) + 1) + ""), "0");
		} else {
			list = oper.getAnnualCheckInfo(HomePages.groupId, "",
					"", "", "", "", type, startNo, maxCount, ((Integer
							.valueOf(year) + 1)
							+ ""), "0");
		}
		// The content provider receives the whole list as the viewer input.
		Object object = list;
		tableViewer.setInput(object);
	}

	/**
	 * 获得EXCEL数据
	 */
	private ArrayList getExcelData(boolean bn41, boolean bn5, boolean bn6,
			boolean bn7, boolean bn8, boolean bn9, String ct, String nm,
			String hu, String bn, String en) {
		// Runs off the UI thread, so it reads only the snapshot arguments and never the widgets.
		// Any exception leaves the result null, and downExcel then reports the error.
		ArrayList list = null;
		try {
			String type = "0";
			if (bn41) {
				if ("0".equals(this.type)) {
					if (bn5) {
						type = "1";
					}
					if (bn6) {
						type = "2";
					}
					if (bn7) {
						type = "3";
					}
					if (bn8) {
						type = "4";
					}
					if (bn9) {
						type = "0";
					}
				} else {
					type = this.type;
				}
			} else {
				type = this.type;
			}
			QuickAnnualCheckOperation oper = new QuickAnnualCheckOperation();
			// Uses the same start row and page size fields as the first page and differs from
			// getData mainly in its final argument, "1".
			if (bn41) {
				list = oper.getAnnualCheckInfo(HomePages.groupId,
						ct, nm, hu, bn, en, type, startNo, maxCount,
						((Integer.valueOf(year) + 1) + ""), "1");
			} else {
				list = oper.getAnnualCheckInfo(HomePages.groupId,
						"", "", "", "", "", type, startNo, maxCount,
						((Integer.valueOf(year) + 1) + ""), "1");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Each paging handler reloads the rows, updates the pager, restyles the action cells and
	 * rebuilds the cursor, in that order.
	 */
	private void action() {
		button_41.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (button_41.getSelection()) {
					setSearch();
				} else {
					// Unticking disposes the panel together with its text fields and radio
					// buttons; they are recreated empty, with "全部" selected, the next time the box
					// is ticked. The table is not reloaded here, so its rows keep the last filter
					// until the next page change or search.
					composite.dispose();
					container.layout();
				}
			}
		});

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text, but a digit string too long for an int still throws
				// in parseInt; the catch turns it into totalPages + 1 so it fails the range check
				// below. For example, with 4 pages, "3" loads start row 31 and "5" shows the range
				// error.
				if (VerifyFunction.isNumeric(text_6.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_6.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if ((aa < 1 || aa > totalPages)) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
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

		button_11.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The export goes through progress, which keeps the widget reads on the UI thread.
				progress();
			}
		});

		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: from page 3 it is (3 - 2) * 15 + 1 = 16, the
				// first row of page 2. The button is enabled only when PageUtil reports a previous
				// page.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: from page 1 it is 1 * 15 + 1 = 16.
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
	}

	/**
	 * 设置可点击的操作列（第8、9列）的字体颜色
	 */
	private void setFontColor() {
		// Runs after every reload, because the newly loaded rows carry the default font and
		// colour; only columns 8 and 9 are changed.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(8,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(9,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(9,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 设置分页
	 */
	private void setPages(int currentPages) {
		// An empty page gives zero rows; otherwise the overall total is read from the first row.
		// PageUtil may adjust the requested page, and currentPage takes its result.
		if (list.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((SydwInfo) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows); // 处理分页结果
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label shows "0页" instead of "1/0 页".
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");
		
		if (hasPreviousPage == false) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (hasNextPage == false) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		
		// The jump controls are enabled only when there is more than one page.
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
	 * 是否合格
	 * 
	 * @param colums
	 */
	private boolean setQuality(int colums) {
		// Column 8 records a pass and any other column a fail. Returns true only when the server
		// answers exactly "true", and then a local data update is requested for that unit. A null
		// or refused answer leaves the flag field unchanged. Any exception, including an empty
		// selection, is printed, shown to the user and returns false.
		boolean operFlag = false;
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			SydwInfo model = (SydwInfo) select.getFirstElement();
			String result = "";
			if (colums == 8) {
				result = "年检合格";
			} else {
				result = "年检不合格";
			}
			QuickAnnualCheckOperation oper = new QuickAnnualCheckOperation();
			// The year is passed as given here, while the list queries pass the year plus one.
			String flag = oper.setQuality(model.getSYDW_ID(), result, year);
			if (flag != null) {
				if (flag.equals("true")) {
					UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
					uldi.setRequestType(3);
					uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
					uldi.setDistrictcode(GljgUserInfo.getInstance()
							.getDistrictcode());
					uldi.setSydwid(model.getSYDW_ID());
					ModifyLocalData mld = new ModifyLocalData();
					mld.modifyLocalData(uldi);
					this.flag = true;
					operFlag = true;
				} else {
					operFlag = false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openError(null, "错误", "操作失败！");
		}
		return operFlag;
	}

	/**
	 * 刷新表格 置顶
	 */
	private void setComposite() {
		// Resets to page 1 with the current filters and redraws the pager. It leaves the existing
		// cursor in place, so callers that need a new one call setCursor themselves.
		totalRows = 0;
		currentPage = 1;
		this.getData(startNo);
		this.setPages(currentPage);
		this.setFontColor();
		compage.layout();
	}

	/**
	 * 设置光标
	 */
	private void setCursor() {
		// Disposing the previous cursor keeps a single cursor and one set of listeners on the
		// table; the new cursor uses the system selection colours.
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
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				int row = table.getSelectionIndex();
				// Acts only on the two action columns, and only when the cell text is not empty,
				// so a row whose label provider leaves that cell blank offers no action there.
				// After confirmation and a successful setQuality, the list reloads at page 1 and
				// the same row index is selected again on the reloaded page.
				if (colums == 8 && !"".equals(cursor.getRow().getText(8))) {
					boolean result = SydjMessageDialog.openConfirm(null, "提示",
							"申请提交后将直接进入永久库，确定要提交该申请吗？");
					if (result && setQuality(8)) {
						setComposite();
						table.setSelection(row);
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
					}
				}
				if (colums == 9 && !"".equals(cursor.getRow().getText(9))) {
					boolean result = SydjMessageDialog.openConfirm(null, "提示",
							"申请提交后将直接进入永久库，确定要提交该申请吗？");
					if (result && setQuality(9)) {
						setComposite();
						table.setSelection(row);
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
					}
				}
			}
		});

		// Repeats the mouse handling for the cursor's selection events, so moving the cursor onto
		// an action cell triggers the same confirmation and update.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				int row = table.getSelectionIndex();
				if (colums == 8 && !"".equals(cursor.getRow().getText(8))) {
					boolean result = SydjMessageDialog.openConfirm(null, "提示",
							"申请提交后将直接进入永久库，确定要提交该申请吗？");
					if (result && setQuality(8)) {
						setComposite();
						table.setSelection(row);
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
					}
				}
				if (colums == 9 && !"".equals(cursor.getRow().getText(9))) {
					boolean result = SydjMessageDialog.openConfirm(null, "提示",
							"申请提交后将直接进入永久库，确定要提交该申请吗？");
					if (result && setQuality(9)) {
						setComposite();
						table.setSelection(row);
						SydjMessageDialog.openInformation(null, "提示", "操作成功");
					}
				}
			}
		});
	}

	@Override
	protected void initializeBounds() {
		// Centres the shell once its bounds are first set.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	/**
	 * 线程
	 */
	private void progress() {
		// Widget values must be read here, on the UI thread, because down runs in a forked thread
		// where SWT widgets cannot be touched. The radio states are copied only for type "0", the
		// only view where those buttons exist. run(true, false, ...) forks the task without a
		// cancel button and returns after it ends, so downExcel then sees lists. Errors from the
		// run are printed, and downExcel still runs.
		try {
			this.shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

			this.bn41 = button_41.getSelection();
			if (bn41) {
				if ("0".equals(type)) {
					this.bn5 = button_5.getSelection();
					this.bn6 = button_6.getSelection();
					this.bn7 = button_7.getSelection();
					this.bn8 = button_8.getSelection();
					this.bn9 = button_9.getSelection();
				}
				this.ct = text.getText().trim();
				this.nm = text_1.getText().trim();
				this.hu = text_2.getText().trim();
				this.bn = text_3.getText().trim();
				this.en = text_4.getText().trim();
			}
			ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);
			IRunnableWithProgress rwp = new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor)
						throws InvocationTargetException, InterruptedException {
					down(monitor);
				}
			};
			try {
				pmd.run(true, false, rwp);
			} catch (Exception e) {
				e.printStackTrace();
			}
			downExcel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取数据
	 * 
	 * @param monitor
	 */
	private void down(IProgressMonitor monitor) {
		// An unknown amount of work gives an indeterminate progress bar; the query runs between
		// beginTask and done.
		monitor.beginTask("请稍等，正在生成EXCEL文件。。。", IProgressMonitor.UNKNOWN);
		lists = getExcelData(bn41, bn5, bn6, bn7, bn8, bn9, ct, nm, hu, bn,
				en);
		monitor.done();
	}

	/**
	 * 生成EXCEL
	 */
	private boolean downExcel() {
		// Nothing is written when the export produced no data. The method then reports the error
		// and returns false.
		if (lists != null) {
			// Return code 0 writes straight to the configured download folder, under a name built
			// from the current date, and opens the file with the program registered for .xls
			// files. Code 16 lets the user pick a path. Any other code writes nothing and returns
			// true.
			OpenAndSaveDialog dialog = new OpenAndSaveDialog(
					shell, "快速年检情况统计表", "Excel文件(.xls)");
			int returnValue = dialog.open();
			if (returnValue == 0) {
				String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")
						+ PublicUtil.getNowDate() + ".xls";
				try {
					boolean flag = makeCertExcel(fileName, lists);
					if (flag) {
						Program.launch(fileName);
						return true;
					} else {
						SydjMessageDialog.openInformation(null, "提示",
								"生成Excel文件错误，下载失败");
						return false;
					}
				} catch (Exception e) {
					e.printStackTrace();
					SydjMessageDialog.openInformation(null, "提示",
							"生成Excel文件错误，下载失败");
					return false;
				}
			} else if (returnValue == 16) {
				SaveDialog save = new SaveDialog(
						shell);
				save.setFileName("快速年检情况统计表.xls");
				save.setFilterExtensions(new String[] { "*.xls" });
				String fileName = save.open();
				if (fileName != null) {
					// A cancelled save dialog returns null and ends the export quietly with true;
					// a chosen name without the extension gets ".xls" appended, so "report"
					// becomes "report.xls".
					if (!fileName.endsWith(".xls")) {
						fileName += ".xls";
					}
				} else {
					return true;
				}
				try {
					boolean flag = makeCertExcel(fileName, lists);
					if (flag) {
						LoadSuccessDialog succ = new LoadSuccessDialog(shell,
								fileName);
						succ.open();
						return true;
					} else {
						SydjMessageDialog.openInformation(null, "提示",
								"生成Excel文件错误，下载失败");
						return false;
					}
				} catch (Exception e) {
					e.printStackTrace();
					SydjMessageDialog.openInformation(null, "提示",
							"生成Excel文件错误，下载失败");
					return false;
				}

			}
		} else {
			SydjMessageDialog.openInformation(null, "提示",
					"生成Excel文件错误，下载失败");
			return false;
		}
		return true;
	}
	
	/**
	 * 生成EXCEL
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 是否生成成功
	 */
	public static boolean makeCertExcel(String filePath, ArrayList list) {
		// Row 0 is a merged title over columns 0 to 7, row 1 a merged line with the row count, row
		// 2 the headers and data starts at row 3, so list item i lands on row 3 + i. Any failure,
		// including a null list, returns false, and the workbook is closed in finally whether or
		// not writing succeeded.
		boolean flag = true;
		WritableWorkbook wwb = null;
		try {
			wwb = Workbook.createWorkbook(new File(filePath)); 
			// There are three bold 宋体 formats: 15 point centred for the title, 10 point
			// left-aligned for the count line and 9 point centred for the headers.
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
			titleFormat.setAlignment(Alignment.CENTRE);
			titleFormat.setWrap(true);
	
			// jxl takes column widths in characters and row heights in twentieths of a point, so
			// 600 is 30 points.
			WritableSheet ws = wwb.createSheet("事业单位证书", 0);
			ws.mergeCells(0, 0, 7, 0);
			ws.setRowView(0, 600);
			ws.mergeCells(0, 1, 7, 1);
			ws.setColumnView(0, 14);
			ws.setColumnView(1, 17);
			ws.setColumnView(2, 15);
			ws.setRowView(2, 600);
			ws.setColumnView(3, 20);
			ws.setColumnView(4, 12);
			ws.setColumnView(5, 12);
			ws.setColumnView(6, 12);
			ws.setColumnView(7, 40);
			jxl.write.Label title = new jxl.write.Label(0, 0, "信息搜索结果", titleFormats);
			ws.addCell(title);
			jxl.write.Label count = new jxl.write.Label(0, 1, "共搜索到[" + list.size() + "]条符合条件的信息",
					titleFormatt);
			ws.addCell(count);
			jxl.write.Label certId = new jxl.write.Label(0, 2, "证书号", titleFormat);
			ws.addCell(certId);
			jxl.write.Label deadLine = new jxl.write.Label(1, 2, "名称", titleFormat);
			ws.addCell(deadLine);
			jxl.write.Label unitName = new jxl.write.Label(2, 2, "举办单位", titleFormat);
			ws.addCell(unitName);
			jxl.write.Label service = new jxl.write.Label(3, 2, "地址", titleFormat);
			ws.addCell(service);
			jxl.write.Label address = new jxl.write.Label(4, 2, "邮编", titleFormat);
			ws.addCell(address);
			jxl.write.Label delegate = new jxl.write.Label(5, 2, "电话", titleFormat);
			ws.addCell(delegate);
			jxl.write.Label finance = new jxl.write.Label(6, 2, "年检日期", titleFormat);
			ws.addCell(finance);
			jxl.write.Label openMoney = new jxl.write.Label(7, 2, "年检状态", titleFormat);
			ws.addCell(openMoney);
			// Data cells use a plain format with thin borders and wrapping, unlike the bold header
			// formats.
			WritableCellFormat titleFormattt = new WritableCellFormat();
			titleFormattt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormattt.setWrap(true);
			int lineNum = 0;
			for (int i = 0; i < list.size(); i++) {
				lineNum = 3 + i;
				// The code and first name are written as returned, while the other fields go
				// through getRealString, which turns a null or blank value into a single space.
				SydwInfo model = (SydwInfo) list.get(i);
				jxl.write.Label certIdData = new jxl.write.Label(0, lineNum,
						model.getSYDW_CODE(), titleFormattt);
				ws.addCell(certIdData);
				jxl.write.Label deadLineData = new jxl.write.Label(1, lineNum,
						model.getSYDW_NAME_FIRST(), titleFormattt);
				ws.addCell(deadLineData);
				jxl.write.Label unitNameData = new jxl.write.Label(2, lineNum,
						getRealString(model.getJBDW_NAME()), titleFormattt);
				ws.addCell(unitNameData);
				jxl.write.Label serviceData = new jxl.write.Label(3, lineNum,
						getRealString(model.getADDRESS()), titleFormattt);
				ws.addCell(serviceData);
				jxl.write.Label addressData = new jxl.write.Label(4, lineNum,
						getRealString(model.getPOST_CODE()), titleFormattt);
				ws.addCell(addressData);
				jxl.write.Label delegateData = new jxl.write.Label(5, lineNum,
						getRealString(model.getLINK_TEL()), titleFormattt);
				ws.addCell(delegateData);
				jxl.write.Label financeData = new jxl.write.Label(6, lineNum,
						getRealString(model.getANNUAL_CHECK_DATE()), titleFormattt);
				ws.addCell(financeData);
				jxl.write.Label openMoneyData = new jxl.write.Label(7, lineNum,
						getRealString(model.getANNUAL_CHECK()), titleFormattt);
				ws.addCell(openMoneyData);
			}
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

	/*
	 * 搜索框
	 */
	private void setSearch() {
		// Builds a nine-column grid in which unnamed empty labels fill cells so that each field
		// starts its own row; row 1, for example, holds the label, a spacer, the text field and
		// six fillers.
		composite = new Composite(composite_1, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 9;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setAlignment(SWT.RIGHT);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setText("证书号：");

		new Label(composite, SWT.NONE);

		text = new Text(composite, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT,
				SWT.CENTER, false, false));
		label_1.setText("单位名称：");

		new Label(composite, SWT.NONE);

		text_1 = new Text(composite, SWT.BORDER);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_2 = new Label(composite, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT,
				SWT.CENTER, false, false));
		label_2.setText("举办单位：");

		new Label(composite, SWT.NONE);

		// Read-only: the value comes only from the organiser tree dialog and is cleared by the ×
		// button.
		text_2 = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		button = new Button(composite, SWT.NONE);
		button.setLayoutData(new GridData());
		button.setText("选择");

		button_12 = new Button(composite, SWT.NONE);
		button_12.setText("×");

		new Label(composite, SWT.NONE);

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_3 = new Label(composite, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.RIGHT,
				SWT.CENTER, false, false));
		label_3.setText("年检时间段：");

		Label label_4 = new Label(composite, SWT.NONE);
		label_4.setText("从");

		// The date fields are read-only and are filled by CalendarDialog or cleared by their ×
		// buttons.
		text_3 = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		button_1 = new Button(composite, SWT.NONE);
		button_1.setText("日期");

		button_2 = new Button(composite, SWT.NONE);
		button_2.setText("×");

		Label label_5 = new Label(composite, SWT.NONE);
		label_5.setText("到");

		text_4 = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		text_4.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));

		button_3 = new Button(composite, SWT.NONE);
		button_3.setText("日期");

		button_4 = new Button(composite, SWT.NONE);
		button_4.setText("×");

		// The status radio buttons exist only in the all-units view; in other views button_5 to
		// button_9 stay unset, which is why getData and progress read them only when type is "0".
		if ("0".equals(type)) {
			Label label_6 = new Label(composite, SWT.NONE);
			label_6.setLayoutData(new GridData(
					SWT.RIGHT, SWT.CENTER,
					false, false));
			label_6.setText("年检情况：");

			new Label(composite, SWT.NONE);

			Composite composite_1 = new Composite(composite, SWT.NONE);
			composite_1.setLayoutData(new GridData(SWT.LEFT,
					SWT.FILL, false, false, 7, 1));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 5;
			composite_1.setLayout(gridLayout_1);

			button_5 = new Button(composite_1, SWT.RADIO);
			button_5.setText("合格");

			button_6 = new Button(composite_1, SWT.RADIO);
			button_6.setText("不合格");

			button_7 = new Button(composite_1, SWT.RADIO);
			button_7.setText("未年检");

			button_8 = new Button(composite_1, SWT.RADIO);
			button_8.setText("不需年检");

			button_9 = new Button(composite_1, SWT.RADIO);
			button_9.setSelection(true);
			button_9.setText("全部");
		}

		// Fillers that put the search button in the third cell of the last row, whether or not the
		// status row was added.
		new Label(composite, SWT.NONE);

		new Label(composite, SWT.NONE);

		button_10 = new Button(composite, SWT.NONE);
		button_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		button_10.setText("搜索");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Opens the organiser tree and copies the chosen entity's name; a null result
				// keeps the current text.
				InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
				if (i != null) {
					text_2.setText(i.getName());
				}
			}
		});

		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Places the calendar just below the date field in screen coordinates by adding
				// the shell origin, the panel's position and the field's bounds, plus fixed
				// offsets of 35 and 85 pixels.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_3, new Point(container.getShell().getLocation().x
								+ 35 + composite.getLocation().x
								+ text_3.getBounds().x, container.getShell()
								.getLocation().y
								+ 85
								+ composite.getLocation().y
								+ text_3.getBounds().y
								+ text_3.getBounds().height));
				cal.open();
			}
		});

		button_12.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_2.setText("");
			}
		});

		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_3.setText("");
			}
		});

		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_4, new Point(container.getShell().getLocation().x
								+ 35 + composite.getLocation().x
								+ text_4.getBounds().x, container.getShell()
								.getLocation().y
								+ 85
								+ composite.getLocation().y
								+ text_4.getBounds().y
								+ text_4.getBounds().height));
				cal.open();
			}
		});

		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_4.setText("");
			}
		});

		// Uses mouseDown rather than a selection listener, so the search runs on the mouse press.
		// It reloads page 1 with the filters and then installs a new cursor.
		button_10.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				setComposite();
				setCursor();
			}
		});
		container.layout();
	}

	/**
	 * Turns null or blank input into a single space and trims anything else; for example, " Main
	 * St " becomes "Main St".
	 */
	private static String getRealString(String strTemp) {
		String strTarget = " ";
		if (strTemp != null && !strTemp.trim().equals("")) {
			strTarget = strTemp.trim();
		}
		return strTarget;
	}
}
