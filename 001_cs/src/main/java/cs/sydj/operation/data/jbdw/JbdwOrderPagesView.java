/*
 * Builds a workbench view that lists unit records (CertPrintModel rows) in a paged table, with a
 * search form above it and a tree of holding units to its left. createPartControl lays out the
 * widgets, then sets up the search form, the tree, the first data load, the pager, the column
 * styling and the table cursor, in that order. Each reload (search click, tree selection, prior,
 * next or Go) runs the same sequence: getData, setPages, setFontColor, setCursor. These steps
 * share the perInfo list, the paging counters and the jbdwId filter. Clicks on column 2 open an
 * edit dialog for the unit, and clicks on column 5 open its linked-information list.
 */
package cs.sydj.operation.data.jbdw;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class JbdwOrderPagesView  extends ViewPart {
	protected int setedLevel = 1;
	private Button goButton;
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_1;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	private Text nmText;
	private Text huText;
	private Text ctText;
	private Label name;// 统一社会信用代码：
	private Label beginDate;// 单位名称：
	private Label endDate;// 举办单位：
	private Composite group;
	private Button search;
	private Button export;
	private TableViewer tableViewer;
	public static final String ID = "cs.sydj.operation.data.jbdw";
	private Composite container;

	/**
	 * Rows of the current page; the table listeners and setPages cast each element to
	 * CertPrintModel, and setPages also takes the total row count from the first element.
	 */
	private ArrayList perInfo = new ArrayList();
	
	/**
	 * Set by the two radio buttons: true when "搜索子节点" is chosen, false for "不搜索子节点", which starts
	 * selected.
	 */
	private boolean flag = false;
	private Button button_1;
	private Button button_2;
	private Button button;
	int totalRows = 0;// 总行数
	/**
	 * With 15 rows a page, page n starts at row (n - 1) * 15 + 1, so page 3 starts at row 31;
	 * prior, next and Go pass this start row to getData.
	 */
	int maxCount = 15;// 每页显示的行总数
	int startNo = 1;
	int currentPage = 1;// 当前页(开始为第一页)
	int totalPages = 0;// 总页数
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * The one TableCursor over the table; setCursor disposes the old one before making a new one.
	 */
	private TableCursor cursor;
	/**
	 * Start row handed to getData for the first load, a new search or a tree selection, i.e. row 1
	 * of page 1.
	 */
	int starto = 1;
	// 上次在表格中选中的列
	private int selectColums = 32;

	/**
	 * The constructor.
	 */
	public JbdwOrderPagesView() {
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// Each resize of the parent rebuilds the table cursor through setCursor.
		parent.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				setCursor();
				
			}
		});
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes the child widgets take the white background as well.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);
		// Only horizontal expansion is enabled, so the scrollable height comes from the fixed size
		// given to container before setContent.
		scroll.setExpandHorizontal(true);
		container = new Composite(scroll, SWT.NONE);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		gridLayout_3.marginTop = 35;
		gridLayout_3.marginRight = 35;
		gridLayout_3.marginLeft = 35;
		container.setLayout(gridLayout_3);

		Label label = new Label(container, SWT.NONE);
		final GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 2, 1);
		label.setLayoutData(gd_label);
		label.setText("举办单位排序");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());

		Composite composite_3 = new Composite(container, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);
		
		// Left cell of the two-column container grid; setHoldUnit puts the holding-unit tree here,
		// and the table composite fills the right cell.
		composite_4 = new Composite(container, SWT.NONE);
		final GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_composite_4.heightHint = 560;
		composite_4.setLayoutData(gd_composite_4);
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_5);

		composite = new Composite(container, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 550;
		composite.setLayoutData(gd_composite);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);
		
		
		tableViewer = new TableViewer(composite, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		// Column indices matter: 0 credit code, 1 certificate number, 2 unit name, 3 establishment
		// type, 4 unit status, 5 linked information, 6 hidden. The click handlers and setFontColor
		// address columns 2 and 5 by index.
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setWidth(211);
		newColumnTableColumn_1.setText("统一社会信用代码");
		
		TableColumn sydwCodeY= new TableColumn(table, SWT.CENTER);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(266);
		newColumnTableColumn_2.setText("事业单位名称(点击进入修改页面)");
		TableColumn djlb= new TableColumn(table, SWT.CENTER);
		djlb.setWidth(80);
		djlb.setText("设立类型");
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new JbdwOrderLabelProvider());

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("单位状态");
		
		TableColumn newColumnTableColumn_3_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3_1.setWidth(68);
		newColumnTableColumn_3_1.setText("关联信息");

		// Zero width and no resizing keep the seventh column out of view.
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);

		compage = new Composite(container, SWT.NONE);
		final GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false,
				false, 4, 1);
		compage.setLayoutData(gd_compage);

		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginLeft = 15;
		gridLayout.horizontalSpacing = 2;
		compage.setLayout(gridLayout);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);

		everyPageRows = new Label(compage, SWT.NONE);

		allRows = new Label(compage, SWT.NONE);

		composite_2 = new Composite(compage, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL,
				true, false);

		composite_2.setLayoutData(gd_composite_1);

		final GridLayout gridLayout_1 = new GridLayout();

		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);

		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		final Label label_8_1 = new Label(composite_2, SWT.NONE);

		final GridData gd_label_8 = new GridData();

		label_8_1.setLayoutData(gd_label_8);
		label_8_1.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		final Label label_1_1 = new Label(composite_2, SWT.NONE);
		final GridData gd_label_1 = new GridData();

		label_1_1.setLayoutData(gd_label_1);
		label_1_1.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		label_1_1.setText("页");
       // "2#5" names the same two columns, name and linked information, that the click handlers
       // act on.
       PublicUtil.setMouseHands(table, "2#5");
		goButton = new Button(composite_2, SWT.NONE);

		final GridData gd_goButton = new GridData();

		goButton.setLayoutData(gd_goButton);
		goButton.setBackground(SWTResourceManager.getColor(
				255, 255, 255));
		goButton.setText("GO");

		PublicUtil.setTableHeight(table);//设置表格选择行的整体高度
		// The ratio string has six parts, one for each visible column 0 to 5.
		PublicUtil.setTableWidth(composite, table, "1.195:1:4.765:1:1:1.02");//按比例设置表格宽度
		
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);

		
		// Fixed 620 by 820 size sets the area that the scrolled composite scrolls over.
		container.setSize(620, 820);
		scroll.setContent(container);

		// Order matters here. setSearch fills composite_1 and setHoldUnit fills composite_4, both
		// created above. getData must run before setPages, which reads perInfo. setFontColor needs
		// the table items made by the data load. setCursor comes last so the cursor sits over the
		// loaded table.
		setSearch();// 设置查询条件
		setHoldUnit();
		getData(starto);
		setPages(currentPage);
		setFontColor();
		setCursor();
		action();
		/**
		 * 创建动作、工具栏和菜单
		 */
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	public void setFocus() {
	}

	private void action() {
		// Column 2 opens the unit edit dialog. Column 5 opens the linked-information dialog unless
		// the row's remark count is the string "0". The clicked column is stored in selectColums
		// in every case, for the cursor listener.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				if (colums == 2) {
					view();
				} else if (colums == 5) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
							.getSelection();
					CertPrintModel model = (CertPrintModel) select
							.getFirstElement();
					if (!"0".equals(model.getRCount())) {
						openRemarkList();
					}
				} 
				selectColums=colums;
			}
		});


		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Goes back one page: for currentPage 3 it loads from row (3 - 2) * 15 + 1 = 16,
				// the first row of page 2, and then asks setPages for page 2; setPages enables
				// this button only when a previous page exists.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
			}
		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// For currentPage 2 this loads from row 2 * 15 + 1 = 31, the first row of page 3.
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}
		});

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Input is checked twice: non-numeric text gets the integer error, and numeric
				// text too large for an int becomes totalPages + 1, so it lands in the
				// out-of-range error below.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Page numbers below 1 or above totalPages are rejected. The Go field is only enabled
					// when there is more than one page.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page 4 loads from row (4 - 1) * 15 + 1 = 46.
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

	}
	/**
	 * Opens RemarkDialog on the active workbench shell for the selected row's unit id and unit
	 * name, titled 关联信息.
	 */
	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();

		String sydwId = model.getUnitId();
		String sydwName = model.getUnitName();
		RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), sydwId, sydwName,
				"关联信息",false);
		dialog.open();
	}

	/**
	 * Sets the shared perInfo list as the viewer input, so the table shows whatever perInfo holds
	 * at the time of the call.
	 */
	private void getData(int starto) {
		@SuppressWarnings("unused")
		DataModifyOperation dop = new DataModifyOperation();
		Object object = perInfo;
		tableViewer.setInput(object);
	}

	/**
	 * Rebuilds paging state for the requested page. The total row count comes from the first
	 * CertPrintModel in perInfo, or 0 when the list is empty. PageUtil turns page size, requested
	 * page and total into totalPages, the effective currentPage and the next and previous flags,
	 * and the labels and buttons are then set to match.
	 */
	private void setPages(int currentPages) {
		if (perInfo.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((CertPrintModel) perInfo.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label reads "0页"; otherwise it reads, for example, "2/5 页".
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
		// Go and its text field are enabled only when there are at least two pages.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Lays out the pager again so the labels fit their new text.
		compage.layout();
	}

	/**
	 * Blue font on columns 2 and 5 marks the two clickable columns. It is applied item by item, so
	 * it must run again after each reload creates new items.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE,false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NONE,false, false));
			table.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Disposes and recreates the cursor on each call. Without the dispose, every reload or resize
	 * would add one more cursor and mouse listener to the table.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Syncs the table selection with the cursor row, so the tableViewer.getSelection
				// calls in view and openRemarkList return the clicked row.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// 仅在再次点击已选中的列时响应
				if (colums==selectColums){
				if (colums == 2) {
					view();
				} else if (colums == 5) {
					IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
					CertPrintModel model = (CertPrintModel) select
					.getFirstElement();
					if (!"0".equals(model.getRCount())) {
						openRemarkList();
					}
				} 
				}
			}
		});
	}

	/**
	 * Opens the edit dialog for the selected unit. The messages for logged-out, frozen, abolished
	 * and revoked units only inform the user: none of them returns, so the dialog still opens
	 * afterwards.
	 */
	private void view() {
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel)select.getFirstElement();
		if (model.getAppDate().equals(UnitState.LOGOUT)){
			SydjMessageDialog.openInformation( null, "提示", "此单位已经被注销");

		}
		if (model.getAppDate().equals(UnitState.FREEZE)){
			SydjMessageDialog.openInformation( null, "提示", "此单位已经被冻结");
		}
		if (model.getAppDate().equals(UnitState.ABOLISH)){
			SydjMessageDialog.openInformation( null, "提示", "此单位已经被废止");
		}
		if(model.getAppDate().equals(UnitState.INVALIDATE)){
			SydjMessageDialog.openInformation( null, "提示", "此单位已经被吊销");
		}

			DataAdjustOperation oper=new DataAdjustOperation();
			// isInHoldUnits answers with a string; only "false" shows the warning, and the method
			// goes on either way.
			String strFlag=oper.isInHoldUnits(model.getHoldUnit());
			if("false".equals(strFlag))
			{
				SydjMessageDialog.openInformation( null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
			}
	    ArrayList insinfolist = new ArrayList();
		// The second argument is "true" only when the unit's state equals UnitState.LOGOUT.
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(),(model.getAppDate().equals(UnitState.LOGOUT))?"true":"false");//根据单位ID查询事业单位信息
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// If the query returns nothing, the empty InstaurationFRInfo created above goes to the
		// dialog.
		if(insinfolist.size()>0)
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		ArrayList branchlist = new ArrayList();
		branchlist =oper.QueryInstBranch(model.getUnitId());
		// The dialog gets the unedited record and branch list. On OK, the save call below receives
		// both these originals and the dialog's edited versions, plus the group, user id, real
		// name and district code from the GljgUserInfo singleton.
		InstallApplyDialog dialog = new InstallApplyDialog(container.getShell(), frinfo,branchlist,UnitState.FREEZE);//冻结
		// Only a return code of Window.OK saves.
		if (dialog.open() == Window.OK) 
		{
			//保存修改后的信息及操作人员信息
			oper.saveSnapInsInfo(frinfo, dialog.getAfterMod(), branchlist,dialog.getAfterModBranchlist(), dialog.getAlterCertCode(), GljgUserInfo.getInstance().getGroupid(),
								GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(),"true");
		}
	}

	private TreeViewer treeViewer;
	private Composite composite_2;
	private Composite composite;
	private Composite composite_4;
	private Tree tree;
	private Tree tree_1;
	/**
	 * Builds the tree's root list for the user's group in setHoldUnit.
	 */
	private final TreeViewerControler tvCon = new TreeViewerControler();
	private final GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Holding-unit filter shared by the tree, the 选择 button and the export dialog. It starts
	 * empty, becomes "-1" after a tree selection with no usable node, and "0" for the added "not
	 * in list" node.
	 */
	private String jbdwId = "";
	/**
	 * Builds the search form inside composite_1 with absolute bounds rather than a layout, and
	 * wires the chooser, radio, search and export buttons.
	 */
	private void setSearch() {
		group = new Composite(composite_1, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,false));
		group.setBounds(0, 0, 594, 139);

		button = new Button(group, SWT.NONE);
		button.setText("选择");
		button.setBounds(285, 52, 44, 23);

		name = new Label(group, SWT.RIGHT);
		name.setText("统一社会信用代码：");
		name.setBounds(5, 10, 116, 16);

		beginDate = new Label(group, SWT.NONE);
		beginDate.setText("单位名称：");
		beginDate.setBounds(61, 36, 60, 16);

		endDate = new Label(group, SWT.NONE);
		endDate.setText("举办单位：");
		endDate.setBounds(60, 60, 60, 16);


		ctText = new Text(group, SWT.BORDER);
		ctText.setBounds(135, 5, 145, 18);
		// Caps the credit code field at 18 characters.
		ctText.setTextLimit(18);

		nmText = new Text(group, SWT.BORDER);
		nmText.setBounds(135, 30, 145, 18);

		huText = new Text(group, SWT.BORDER);
		huText.setBounds(135, 56, 145, 18);

		search = new Button(group, SWT.NONE);
		search.setText("查 询");
		search.setBounds(175, 83, 42, 24);

		export = new Button(group, SWT.NONE);
		export.setText("导出Excel");
		export.setBounds(225, 83, 65, 24);
		
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(289, 57, 284, 16);
		
		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(45, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("不搜索子节点");
		
		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(139, -1, 83, 16);
		button_2.setText("搜索子节点");
		
		
		
		
		// 选择举办单位
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The chooser dialog's return value is cast to InfoEntity; its name fills the
				// holding-unit field and its id becomes jbdwId.
				InfoEntity i = (InfoEntity)new SysJBDWTreeDialog(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow()
						.getShell()).open();
				huText.setText(i.getName());
				jbdwId=i.getId();
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(button_1.getSelection()){
					flag=false;
				}
			}
		});
		
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(button_2.getSelection()){
					flag=true;
				}
			}
		});
		
		
		// 查询
		search.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// A new search starts over: the row total and current page are reset before page 1
				// is loaded from row 1.
				totalRows = 0;
				currentPage = 1;
				getData(starto);
				setPages(currentPage);
				setFontColor();
				setCursor();
			}
		});
	
		// 数据导出到Excel
		export.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				try{
					// The last argument is "1" when the user's district code is "100000",
					// otherwise the user's group id; any exception from building or opening the
					// dialog is only printed.
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
							container.getShell(), "举办单位", jbdwId, GljgUserInfo
									.getInstance().getDistrictcode()
									.equals("100000") ? "1" : GljgUserInfo.getInstance().getGroupid());
					s.open();
				}catch(Exception e2){
					e2.printStackTrace();
				}
			}
		});
		container.layout();
	}
	/**
	 * Builds the holding-unit tree in composite_4 from the root list for the user's group.
	 * Selecting a node sets jbdwId and reloads page 1, the same sequence as the search button. An
	 * exception during setup is printed, and setup stops at that point.
	 */
	private void setHoldUnit(){
		try{
					
		treeViewer = new TreeViewer(composite_4, SWT.BORDER);
		treeViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent e) {
						IStructuredSelection i = (IStructuredSelection) treeViewer
								.getSelection();
						InfoEntity ie = (InfoEntity) i.getFirstElement();
					// An empty selection, or a node with no name, sets jbdwId to "-1".
					if(ie!=null && ie.getName()!=null && ie.getName().length()>0)
						jbdwId=ie.getId();
					else
						jbdwId="-1";
							totalRows = 0;
							currentPage = 1;
							getData(starto);
							setPages(currentPage);
							setFontColor();
							setCursor();

					}
				});
		tree = treeViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		treeViewer.setContentProvider(new TreeViewerContentProvider());
		ArrayList list = tvCon.creatRoot(user.getGroupid());
		if(list!=null){
			// The extra entry with id "0" is added to the children of the first root, so it shows
			// one level below that root; the list needs at least one element here.
			ArrayList ls=((InfoEntity)list.get(0)).getChildren();
			InfoEntity e=new InfoEntity();
			e.setId("0");
			e.setName("不在举办单位列表中的事业单位");
			ls.add(e);
			
		}
		treeViewer.setInput(list);
		// Level 2 shows the roots and their direct children, including the added entry.
		treeViewer.expandToLevel(2);
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		composite.layout();
		container.layout();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
