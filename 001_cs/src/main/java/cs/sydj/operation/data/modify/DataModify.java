/*
 * Shows unit records as a paged table that the user can filter, reorder by holding unit, page
 * through and act on row by row. createPartControl builds the widgets and loads page one. Each
 * reload in this class then runs getData, which fills perInfo from DataModifyOperation, then
 * setPages, which reads the total from the first row and updates the labels and buttons, then
 * setFontColor and setCursor; each step works on what the one before produced. The search panel
 * and jbdwId supply the filters, and jbdwId is set either by the chooser dialog or by the
 * holding-unit tree. Clicks in column 1 lead to changeCertId and clicks in column 2 lead to view.
 */
package cs.sydj.operation.data.modify;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.CertNewCodePrint;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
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
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class DataModify extends ViewPart{
	//设置默认可以展开并选择的树节点的最低级别
	protected int setedLevel = 2;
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
	private Label name;
	private Label beginDate;
	private Label endDate;
	private Composite group;
	private Button search;
	private TableViewer tableViewer;
	public static final String ID = "cs.sydj.operation.data.modify";
	private Composite container;
	private ArrayList perInfo;
	/**
	 * Child-node search switch for the search panel: button_1 sets it false, button_2 sets it
	 * true, and toggling button_3 resets it to false to match button_1's default in a freshly
	 * built panel.
	 */
	private boolean flag = false;
	private Button button_1;
	private Button button_2;
	private Button button;
	int totalRows =0;//总行数
	int maxCount =15;//每页显示行数
	int startNo =1;//开始数值
	int currentPage =1;//当前页次
	int totalPages =0;//总页数
	boolean hasNextPage =false;//是否有下一页
	boolean hasPreviousPage =false;//是否有上一页
	private TableCursor cursor;
	/**
	 * First row number of page one; getData takes a 1-based start row, so page n starts at (n - 1)
	 * * maxCount + 1, e.g. page 3 starts at row 31 with 15 rows per page.
	 */
	int starto = 1;//每页开始数值
	/**
	 * Column recorded by the cursor's last selection event; 32 matches none of the five columns,
	 * so mouseDown does nothing until a selection event has stored a real column.
	 */
	private int selectColums = 32;
	private Button button_3;
	private Composite composite_2;
	private Composite composite;
	private Composite composite_4;// 举办单位树
	private TreeViewerControler tvCon = new TreeViewerControler();// 树的显示
	/**
	 * The logged-in user's group id is used to build the holding-unit tree's roots.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private TreeViewer treeViewer;// 树的显示
	private Button button_5;
	private Button button_4;
	private Tree tree;
	/**
	 * True while the holding-unit tree is shown in composite_4. The radio handlers use it to act
	 * only on a real switch between the two orders.
	 */
	private boolean flags = false;
	/**
	 * Holding-unit filter passed to every query. It is "" for none, a node id from the tree or the
	 * chooser, "-1" when a tree node fails the checks in the selection listener, and "0" for the
	 * extra node that setHoldUnit appends.
	 */
	private String jbdwId = "";
	public DataModify() {
		
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// On each resize the table cursor is disposed and rebuilt by setCursor.
		parent.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		// The container is given a fixed size further down, so scroll bars appear whenever the
		// view is smaller than that size.
		final ScrolledComposite scroll = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scroll.setExpandHorizontal(true);
		
		container = new Composite(scroll, SWT.NONE);
		
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		gridLayout_3.marginTop = 35;
		gridLayout_3.marginRight = 35;
		gridLayout_3.marginLeft = 35;
		container.setLayout(gridLayout_3);
		
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		label.setText("永久库信息修改>>");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_1 = new Label(container, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false, 2,1));
		
		button_3 = new Button(container, SWT.CHECK);
		button_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		button_3.setText("点击这里搜索");
		button_3.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_3.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		
		composite_1 = new Composite(container, SWT.NONE);// 查询面板
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());
		Composite composite_3 = new Composite(container, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);
		
		button_4 = new Button(composite_3, SWT.RADIO);
		button_4.setLayoutData(new GridData());
		button_4.setSelection(true);
		button_4.setText("按统一社会信用代码排序");
		
		button_5 = new Button(composite_3, SWT.RADIO);
		button_5.setText("按举办单位排序");
		
		// Empty left-hand slot of the same height as the table area; setHoldUnit places the tree
		// here and button_4 disposes it again.
		composite_4 = new Composite(container, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_composite_4.heightHint = 350;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_5);
		composite = new Composite(container, SWT.NONE); // 表格
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 350;
		composite.setLayoutData(gd_composite);
		
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);
		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
	
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
	
		newColumnTableColumn_1.setWidth(211);
		newColumnTableColumn_1.setText("统一社会信用代码");

		TableColumn sydwCodeY = new TableColumn(table, SWT.NONE);

		sydwCodeY.setWidth(80);

		sydwCodeY.setText("证书号");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);

		newColumnTableColumn_2.setWidth(266);

		newColumnTableColumn_2.setText("事业单位名称(点击进入修改页面)");
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataModifyLabelProvider());

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("备注");

		// Fifth column with width 0 that cannot be resized, so it stays out of sight.
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);

		// 页底
		
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;
		gridLayout.marginLeft = 15;
		
		compage.setLayout(gridLayout);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);

		everyPageRows = new Label(compage, SWT.NONE);
	
		allRows = new Label(compage, SWT.NONE);

		composite_2 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_2.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);

		priorPage = new Button(composite_2, SWT.NONE);
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		
		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
	
		Label label_8_1 = new Label(composite_2, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1_1 = new Label(composite_2, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_2, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		//重新设置表格高度
		PublicUtil.setTableHeight(table);
		//重新设置表格列宽
		PublicUtil.setTableWidth(composite , table, "1.695:1:6.265:1:0.03");
	    // "1#2" names columns 1 and 2, the same two columns that the cursor listeners and
	    // setFontColor work on.
	    PublicUtil.setMouseHands(table, ("1#2"));
		goButton.setText("GO");

		// The container size is set explicitly because the ScrolledComposite only expands it
		// horizontally.
		container.setSize(620, 695);
		scroll.setContent(container);
		// perInfo must be loaded before setPages reads it, and rows must exist before setFontColor
		// styles them and setCursor attaches to the table.
		getData(starto);
		setPages(currentPage);
		setFontColor();
		setCursor();
		action();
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
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	
	private void action(){
		// Checking the box builds a new search panel; unchecking disposes it. When the tree is not
		// shown, unchecking also clears jbdwId, so a unit picked with the chooser stops filtering.
		this.button_3.addSelectionListener(new SelectionAdapter() {
		 public void widgetSelected(SelectionEvent e) {
			 if(button_3.getSelection()){
				setSearch(); 
			}else {
				group.dispose();
				container.layout();
				if(!flags){
					jbdwId = "";
				}
			}
			 flag = false;
		}});
		
		//上一页
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
					// Start row of the page before the current one, e.g. currentPage 3 with 15
					// rows gives (3 - 2) * 15 + 1 = 16, the first row of page 2.
					getData((currentPage - 2) * maxCount + 1);
					setPages(currentPage - 1);
					setFontColor();
					setCursor();
			}
		});
		//下一页
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
					// Start row of the next page, e.g. currentPage 1 gives 1 * 15 + 1 = 16;
					// setPages then receives the target page number.
					getData(currentPage * maxCount + 1);
					setPages(currentPage + 1);
					setFontColor();
					setCursor();
			}
		});
		// SWT also sends a selection event to the radio that is losing its selection, so the flags
		// check keeps this handler to the switch into tree order. Showing the tree does not
		// reload; the first tree selection does.
		this.button_5.addSelectionListener(new SelectionAdapter() {
			 public void widgetSelected(SelectionEvent e) {
				 if(!flags){
					 if(button_3.getSelection()){
						 // The holding-unit text is cleared so the panel's text does not refer to
						 // a chooser pick while the tree drives jbdwId.
						 huText.setText("");
							}
					 setHoldUnit(); 
					 flags = true;
				 }
			 }
		});
		// Leaving tree order clears the holding-unit filter, removes the tree, re-lays out the
		// nested composites from inside out, and reloads from page 1.
		this.button_4.addSelectionListener(new SelectionAdapter() {
			 public void widgetSelected(SelectionEvent e) {
				 if(flags){
					 if(button_3.getSelection()){
						 huText.setText("");
							}
					 jbdwId = "";
						tree.dispose();
						composite_4.layout();
						composite.layout();
						container.layout();
						flags = false;
						totalRows =0;//总行数
						currentPage =1;//当前页次
						getData(starto);
						setPages(currentPage);
						setFontColor();
						setCursor();
				 }
			}});
		
		// 转页
		goButton.addSelectionListener(new SelectionAdapter() {
			// 转页的监听事件
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						// isNumeric can accept text that int cannot hold, e.g. "99999999999". The
						// catch turns that into totalPages + 1 so the range check below rejects
						// it.
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Page numbers below 1 or above totalPages are refused here before any data is loaded.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Start row of the chosen page, e.g. page 4 gives (4 - 1) * 15 + 1 = 46.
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
	 * The parameter hides the field of the same name; it is the 1-based start row of the page to
	 * load, and the result replaces perInfo and the table input.
	 */
	private void getData(int starto) {

		DataModifyOperation mod = new DataModifyOperation();
		// The search boxes are read only while the search panel is shown, since unchecking
		// button_3 disposes them; otherwise code and name filters are empty and child-node search
		// is off. jbdwId applies in both cases, whether set from the tree or from the chooser
		// dialog; closing the panel drops a chooser's unit unless the tree is shown.
		if (button_3.getSelection()) {
			// When the holding-unit text is empty the child-node argument is forced to true;
			// otherwise the radio choice in flag is used.
			perInfo = mod.getUnitInfos(GljgUserInfo.getInstance().getGroupid(),
					ctText.getText().trim(), nmText.getText().trim(),jbdwId,
					huText.getText().trim().equals("") ? true : flag,
					GljgUserInfo.getInstance().getDistrictcode(), starto,
					maxCount,"0");
		} else {
			perInfo = mod.getUnitInfos(GljgUserInfo.getInstance().getGroupid(),
					"", "", jbdwId, false,
					GljgUserInfo.getInstance().getDistrictcode(), starto,
					maxCount,"0");
		}
		Object object;
		object = (Object) perInfo;
		tableViewer.setInput(object);
	}

	private void setPages(int currentPages) {
		// Each row carries the query's full total, so the first row is enough; an empty page means
		// zero rows.
		if(perInfo.size()==0){
			totalRows=0;
		}else {
			totalRows = ((CertPrintModel) perInfo.get(0)).getTotalRows();//查询结果中的总行数
		}
		// PageUtil works out the page count and clamps the requested page, and its currentPage
		// replaces the field, so later paging maths uses the corrected value.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);

		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no rows the label reads "0页"; otherwise it shows current/total, e.g. "2/3 页".
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页" + maxCount + "行");
		allRows.setText("共" + totalRows + "行");
		if (!hasPreviousPage) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (!hasNextPage) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		// The jump box is only useful with more than one page, so both the field and GO are
		// disabled otherwise.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		compage.layout();
	}

	/**
	 * Fonts and colours are set per item on columns 1 and 2, so this must run after each reload so
	 * that the new rows get them.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	
	/**
	 * The row comes from the viewer selection, while the current certificate number is read from
	 * the cursor row at the given column; every call in this class passes 1.
	 */
	private void changeCertId(int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		// Cancelled, frozen, abolished and revoked units are turned away with a message before any
		// server call is made.
		if(model.getAppDate().equals("已注销")) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销，不能修改证书号");
			return;
		}
		if(model.getAppDate().equals("已冻结")) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结，不能修改证书号");
			return;
		}
		if(model.getAppDate().equals("已废止")) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止，不能修改证书号");
			return;
		}
		if(model.getAppDate().equals("已吊销")) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销，不能修改证书号");
			return;
		}
		CertOperationHeZhun certOper = new CertOperationHeZhun();
		String newCertCode = certOper.getNewCertCode(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), model.getUnitId());		
		// A null suggestion ends the action without a message.
		if(newCertCode==null) {
			return;
		}
		CertNewCodePrint certCode = new CertNewCodePrint(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),cursor.getRow().getText(colums),newCertCode);
		// A return code of Window.OK is taken as confirmation; any other code leaves the row untouched.
		if (certCode.open() == Window.OK) {
			CertOperationPrint print = new CertOperationPrint();
				
			// The server answers "modSuccess" on success. Null ends the action silently, and any
			// other answer is reported as a certificate number already in use.
			String value = print.changeCertId(model.getUnitId(), GljgUserInfo.getInstance().getDistrictcode(),certCode.getNewCertCode(), cursor.getRow().getText(colums), GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getUsername(), GljgUserInfo.getInstance().getGroupid());
			if(value==null){
				return;
			}
			if(!"modSuccess".equals(value)){
				SydjMessageDialog.openInformation(null, "提示", "此证书号已经被使用，请重新确定新的证书号");
				return;
			}
			// The cell and the model are updated at once, then the current page is reloaded from
			// row (currentPage - 1) * maxCount + 1 so the table matches the server.
			cursor.getRow().setText(1, certCode.getNewCertCode());
			cursor.setSelection(cursor.getRow(), 1);
			model.setCertId(certCode.getNewCertCode());
			SydjMessageDialog.openInformation(null, "提示", "修改成功！");
			getData((currentPage - 1) * maxCount + 1);
			setPages(currentPage);
			setFontColor();
			setCursor();
		}
	}
	//单击事件
	private void setCursor() {
		// The old cursor is disposed first so only one cursor sits on the table after each reload
		// or resize.
		if(cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Column 2 opens the detail dialog and column 1 starts the certificate-number
				// change; the column is then stored for the mouse listener.
				int colums = cursor.getColumn();
				if (colums == 2) {
					view();
				}
				if (colums == 1) {
					changeCertId(1);
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				// A mouse press repeats the action only when the cursor is in the column last
				// stored by a selection event.
				if(colums == selectColums){
					if (colums == 2) {
						view();
					}
					if (colums == 1) {
						changeCertId(1);
					}
				}
			}
		});
	}

	private void view() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		// These state messages only inform; nothing returns here, so the dialog below still opens
		// for units in any of these states.
		if(model.getAppDate().equals(UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if(model.getAppDate().equals(UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}
		if(model.getAppDate().equals(UnitState.ABOLISH)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}
		if(model.getAppDate().equals(UnitState.INVALIDATE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}
		DataAdjustOperation oper = new DataAdjustOperation();
		String flag = oper.isInHoldUnits(model.getHoldUnit());
		// The holding-unit check answers with the string "false" when the unit is not listed; this
		// also only warns before the dialog opens.
		if("false".equals(flag)){
			SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中，"+
						"请维护举办单位信息或更改该单位的举办单位。");
		}
			DataModifyInfoListsDialog dialog = new DataModifyInfoListsDialog(compage
					.getShell(), model.getUnitId(), model.getUnitName(),
					model.getAppDate(), model.getCertId(), "false");
			dialog.open();
	}

	/**
	 * Builds the search widgets with absolute bounds inside a group that has no layout of its own.
	 * Each call makes new widgets and replaces the references to the ones that unchecking
	 * disposed.
	 */
	private void setSearch() {
		group = new Composite(composite_1, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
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
		// The credit-code field accepts at most 18 characters.
		ctText.setTextLimit(18);
		
		nmText = new Text(group, SWT.BORDER);
		nmText.setBounds(135, 30, 145, 18);
		
		huText = new Text(group, SWT.BORDER);
		huText.setBounds(135, 56, 145, 18);
		
		search = new Button(group, SWT.NONE);
		search.setText("查 询");
		search.setBounds(175, 83, 42, 24);
		
		// This local composite hides the field of the same name; it only holds the two child-node
		// radios.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBounds(289, 57, 284, 16);
		
		button_1 = new Button(composite, SWT.RADIO);
		button_1.setBounds(45, 0, 93, 16);
		button_1.setSelection(true);
		button_1.setText("不搜索子节点");
		
		button_2 = new Button(composite, SWT.RADIO);
		button_2.setBounds(139, -1, 83, 16);
		button_2.setText("搜索子节点");
		
		// The chooser fills both the visible name and jbdwId, so a later search filters by the
		// chosen unit's id rather than by the typed text.
		button.addSelectionListener(new SelectionAdapter() {
			 public void widgetSelected(SelectionEvent e) {
				 InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(PlatformUI.getWorkbench().
							getActiveWorkbenchWindow().getShell()).open();
				 huText.setText(i.getName());
				 jbdwId = i.getId();
			}});
		button_1.addSelectionListener(new SelectionAdapter() {
			 public void widgetSelected(SelectionEvent e) {
				 if (button_1.getSelection()) {
					 flag = false;
				}
			 }});
		button_2.addSelectionListener(new SelectionAdapter() {
			 public void widgetSelected(SelectionEvent e) {
				 if (button_2.getSelection()) {
					 flag = true;
				}
			}});
		
		// Searching resets the totals and page counters and reloads from page 1 with the current
		// panel values.
		search.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				totalRows =0;//总行数
				currentPage =1;//当前页次
				getData(starto);
				setPages(currentPage);
				setFontColor();
				setCursor();
			}
		});
		container.layout();
	}

	/**
	 * Builds the holding-unit tree in composite_4. Any exception while building it is printed and
	 * the view carries on.
	 */
	private void setHoldUnit(){
		try {
			treeViewer = new TreeViewer(composite_4, SWT.INHERIT_NONE | SWT.BORDER);
			treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					IStructuredSelection i = (IStructuredSelection) treeViewer
							.getSelection();
					InfoEntity ie = (InfoEntity) i.getFirstElement();
					// Only a node with a non-empty name whose level passes checkClickInfo becomes
					// the filter; any other selection sets "-1". Either way, the table reloads
					// from page 1.
					if (ie != null && ie.getName() != null
							&& ie.getName().length() > 0
							&& checkClickInfo(ie)) {
						jbdwId = ie.getId();
					} else {
						jbdwId = "-1";
					}
					totalRows =0;//总行数
					currentPage =1;//当前页次
					getData(starto);
					setPages(currentPage);
					setFontColor();
					setCursor();
				}
			});
			
			tree = treeViewer.getTree();
			tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			treeViewer.setContentProvider(new TreeViewerContentProvider());
			// An extra child with id "0" is appended under the first root, so units outside the
			// holding-unit list can be picked too. When the root list is null, the tree gets a
			// null input.
			ArrayList list = tvCon.creatRoot(user.getGroupid());
			if (list != null) {
				ArrayList ls = ((InfoEntity) list.get(0)).getChildren();
				InfoEntity e = new InfoEntity();
				e.setId("0");
				e.setName("不在举办单位列表中的事业单位");
				ls.add(e);
			}
			treeViewer.setInput(list);
			treeViewer.expandToLevel(2);
			treeViewer.setLabelProvider(new TreeViewerLableProvider());
			composite.layout();
			container.layout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Nodes below setedLevel are accepted, e.g. with setedLevel 2 a level-1 node passes and a
	 * level-2 node does not.
	 */
	private boolean checkClickInfo(InfoEntity ie) {
		if (ie.getLevel() < setedLevel)
			return true;
		else
			return false;
	}
	
}
