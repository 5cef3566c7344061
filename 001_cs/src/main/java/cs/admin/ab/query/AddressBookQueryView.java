/*
 * Shows a view for browsing the address books of registration authorities. A name search fills a
 * hit list, and a tree fed by TreeViewerGLJGProviderFromView sits beside it; both lead to a
 * district code. Picking a list hit rebuilds the right-hand group through initGroupCheck. Picking
 * a tree node only reloads the table that is already there. Rows come one page at a time from
 * WithinputDataManage.getAddressBookList(district, 1-based start row, count), and setFenYe turns
 * each page into paging state, labels and button states. All listeners share districtCode,
 * currentPage, maxCount and the widget fields, so initGroupCheck must build those widgets before
 * any paging call runs.
 */
package cs.admin.ab.query;

import com.swtdesigner.SWTResourceManager;

import cs.admin.ab.manage.AddressBookLableProvider;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.deptmanage.SysDeptManageController;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.AddressBook;
import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class AddressBookQueryView extends ViewPart {
	public static final String ID = "cs.admin.ab.query.AddressBookQueryView";
	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Built with the singleton user; it serves name searches, lookups of an authority by GROUP_ID,
	 * and the tree root.
	 */
	private SysDeptManageController sumController = new SysDeptManageController(user);
	private TreeViewer treeview;
	private WithinputDataManage dataManage = new WithinputDataManage();
	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();
	private TreeViewerGLJGProviderFromView tvcontentP = new TreeViewerGLJGProviderFromView();
	private Shell shell = null;
	private Composite comp = null;
	private StackLayout stackLayout = new StackLayout();
	private Text text_2;
	private Text text;
	private List list;
	private Tree tree_1;
	/**
	 * Holds the page of AddressBook rows shown now; each paging action replaces it.
	 */
	private ArrayList listAb = new ArrayList();
	/**
	 * Starts as the logged-in user's district and is replaced by tree or list picks; every paging
	 * query reads it.
	 */
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();

	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	private Group groupCheck;
	private Label label_12;
	/**
	 * Hosts the StackLayout to the right of the tree; the only child ever set as its top control
	 * is groupCheck.
	 */
	private Composite composite;

	@Override
	public void createPartControl(Composite parent) {
		this.comp = parent;
		this.shell = parent.getShell();
		// INHERIT_DEFAULT lets child widgets that have no background of their own show this white.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 2;
		gridLayout.marginBottom = 10;
		parent.setLayout(gridLayout);

		FormData fd_list = new FormData();
		fd_list.bottom = new FormAttachment(0, 65);
		fd_list.left = new FormAttachment(0, 14);
		fd_list.right = new FormAttachment(0, 470);
		fd_list.top = new FormAttachment(0, 5);

		Label label = new Label(parent, SWT.CENTER | SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, true, false,
				2, 1);
		label.setLayoutData(gd_label);
		label.setText("登记管理机关列表");

		Label label_1 = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		text = new Text(parent, SWT.BORDER);
		text.setTextLimit(500);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 280;
		text.setLayoutData(gd_text);

		Button button = new Button(parent, SWT.NULL);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Blank or whitespace-only input just clears the box and runs no search, so the
				// earlier hits stay listed.
				if (text.getText() != null && text.getText().trim().length() > 0) {
					initList(sumController.searchDeptNameFromView(text.getText().trim()));
				} else {
					text.setText("");
				}
			}
		});
		button.setLayoutData(new GridData());
		button.setText("查询");

		list = new List(parent, SWT.BORDER | SWT.V_SCROLL);
		list.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Shows the address book of the selected entry: the GROUP_ID stored under its
				// displayed text gives the authority, whose district code is queried.
				int index = list.getSelectionIndex();
				if (index >= 0) {
					GLJGInfo g = sumController.getGLJGbyID((String) list.getData(list.getItem(index)));
					// An id that resolves to no authority gives null, and the shown address book
					// stays as it is.
					if (g != null) {
						initGroupCheck(g.getDISTRICT_CODE());
					}
				}
			}
		});
		GridData gd_list = new GridData(SWT.FILL, SWT.FILL, true, false,
				2, 1);
		gd_list.widthHint = 100;
		// These are only starting hints; initList sets heightHint again from the number of hits.
		gd_list.heightHint = 30;
		list.setLayoutData(gd_list);

		Composite composite_6 = new Composite(parent, SWT.NONE);
		GridData gd_composite_6 = new GridData(SWT.FILL, SWT.TOP, true, false,
				2, 1);
		gd_composite_6.heightHint = 530;
		composite_6.setLayoutData(gd_composite_6);

		composite_6.setLayout(new FormLayout());
		treeview = new TreeViewer(composite_6, SWT.BORDER);

		tree_1 = treeview.getTree();
		FormData fd_tree_1 = new FormData();
		fd_tree_1.bottom = new FormAttachment(100, 0);
		// The tree takes the left 45% of the fixed-height area, and the address-book host fills
		// the rest.
		fd_tree_1.right = new FormAttachment(45, 0);
		fd_tree_1.top = new FormAttachment(0, 0);
		fd_tree_1.left = new FormAttachment(0, 0);
		tree_1.setLayoutData(fd_tree_1);

		tree_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeview.getSelection();
				//设置可见
				stackLayout.topControl = groupCheck;
				if (i != null) {
					select = (InfoEntity) i.getFirstElement();
					// The selected district becomes the one the paging buttons query, and its
					// first page is loaded with the page labels and buttons refreshed.
					districtCode = select.getDistrictCode();
					// The group is not rebuilt here: the first page is fetched with start row 1
					// and the existing table and labels are reused.
					listAb = dataManage.getAddressBookList(districtCode,1,maxCount);					
					setFenYe(listAb, 1);
				}
			}
		});

		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(tree_1, 0, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(tree_1, 0, SWT.TOP);
		fd_composite.right = new FormAttachment(100, 0);
		// Spans the tree's top and bottom, starts 5 px right of it and reaches the right edge.
		fd_composite.left = new FormAttachment(tree_1, 5, SWT.RIGHT);
		composite.setLayoutData(fd_composite);

		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setBackground(SWTResourceManager.getColor(255, 255, 255));
		composite.setLayout(stackLayout);
		// initUI must run after the host and its StackLayout exist, because initGroupCheck builds
		// the group inside them; initUI also sets the tree's label provider before initData gives
		// the tree its input.
		initUI();
		initData();
	}

	private void initData() {
		treeview.setContentProvider(tvcontentP);
		// Only the root is set here; TreeViewerGLJGProviderFromView.getChildren loads children
		// when a node is expanded.
		treeview.setInput(sumController.creatRootFromView());
	}

	private void initUI() {
		initializeToolBar();
		// With no results, initList hides the list and gives it zero height until the first
		// search.
		initList(new ArrayList<GLJGInfo>());
		treeview.setLabelProvider(tvlabelP);
		
		// The first address book shown is the logged-in user's own district.
		initGroupCheck(user.getDistrictcode());
	}
	
	private void initGroupCheck(String selectedDistrictCode) {
		// Resets the district and goes back to page 1 (startNo 1) before any widget is built.
		districtCode = selectedDistrictCode;
		startNo = 1;
		currentPage = 1;
		if (groupCheck != null && !groupCheck.isDisposed()) {
			// The old group is disposed, so the host never holds more than one group and the
			// paging fields point at the new widgets.
			groupCheck.dispose();
		}
		groupCheck = new Group(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginWidth = 1;
		gridLayout_1.verticalSpacing = 1;
		gridLayout_1.horizontalSpacing = 1;
		gridLayout_1.numColumns = 2;
		groupCheck.setLayout(gridLayout_1);
		groupCheck.setText("查看登记管理机关通讯录");
		
		composite_total = new Composite(groupCheck, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);
		
		// This local variable shadows the field of the same name, which is why the end of the
		// method uses this.composite.
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);		
		composite.setLayoutData(fd_composite);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);		
		
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);		
		table = tableViewer.getTable();	
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(0, 750);
		fd_table.top = new FormAttachment(0, 5);
		fd_table.left = new FormAttachment(0, 10);
		table.setLayoutData(fd_table); 
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		//新建列并使其宽度可用百分比来调整，整个table的宽度为100%
		tableLayout.addColumnData(new ColumnWeightData(4)); 
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("序号");
		// TableLayout matches the nth ColumnWeightData to the nth column; the weights 4, 15, 8, 8,
		// 9 and 9 add up to 53, so the name column gets 15/53, about 28% of the width.
		tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("姓名");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("职务");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("办公电话");
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("手机");		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("传真");
		//最后一行
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);
		
		new Label(composite_3, SWT.NONE);		
		new Label(composite_3, SWT.NONE);
		new Label(composite_3, SWT.NONE);		
		new Label(composite_3, SWT.NONE);
		new Label(composite_3, SWT.NONE);
		
		//最后一行		
		tableViewer.setContentProvider(new TableViewContentProvider());		
		tableViewer.setLabelProvider(new AddressBookLableProvider());
		//**********************分页
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// This attachment can only be set once composite_fenye exists, so it comes after that
		// composite is created.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// Places the paging bar right under the table, 40 px tall and the same width as the table.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
		//共几页
		 label_2 = new Label(composite_1, SWT.RIGHT);
		 label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		 // The text comes from the current paging fields; when the first page returns rows,
		 // setFenYe below replaces it.
		 if(totalPages == 0){
			 label_2.setText("0/0");
		 }
		 else{
			 label_2.setText(currentPage + "/" + totalPages);
		 }
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		//显示行数
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// maxCount is both the page size shown here and the count passed to every page query.
		label_4.setText(maxCount + "");
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		//共多少行
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows+"");
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_11 = new GridLayout();
		gridLayout_11.numColumns = 6;
		composite_2.setLayout(gridLayout_11);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//上一页
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		//判断可见性
		if (hasPreviousPage == false) {
			button_1.setEnabled(false);
			}
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// Start row of the page before the current one: with currentPage 3 and maxCount 15
				// it is (3-2)*15+1 = 16, the first row of page 2.
				listAb = dataManage.getAddressBookList(districtCode,(currentPage - 2) * maxCount + 1, maxCount);
				setFenYe(listAb,currentPage - 1);
			}
		});
		//下一页
		 button_2 = new Button(composite_2, SWT.NONE);
		 button_2.setText("下一页");
		//判断可见性
		if (hasNextPage == false) {
			button_2.setEnabled(false);
			}
		button_2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: with currentPage 1 and maxCount 15 it is 1*15+1 =
				// 16.
				listAb = dataManage.getAddressBookList(districtCode,currentPage * maxCount + 1, maxCount);
				setFenYe(listAb,currentPage + 1);
			}
		});
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");
		text_2 = new Text(composite_2, SWT.BORDER);
		// The page-number box gets a width hint of 50 px.
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// If isNumeric accepts text that Integer.parseInt rejects, such as a value
						// beyond the int range, setting totalPages + 1 sends it to the
						// out-of-range error below.
						aa = totalPages + 1;
					}
					// Only pages from 1 to totalPages are accepted; with totalPages 0 every number
					// is rejected.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");					
					} else {
						// Page aa begins at row (aa-1)*maxCount+1; for example, page 3 with 15 per
						// page begins at row 31.
						listAb = dataManage.getAddressBookList(districtCode,(aa - 1) * maxCount + 1,maxCount);
						setFenYe(listAb, aa);
					}									
				}
				else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}				
			}
		});
		// Loads the first page, because startNo was reset to 1 above.
		listAb = dataManage.getAddressBookList(districtCode,startNo,maxCount);
		tableViewer.setInput(listAb);	
		// Paging state is worked out only when rows come back, and the total count is read from
		// the first record; an empty or null page leaves the labels as they were built.
		if(listAb != null && listAb.size() > 0){
			totalRows = ((AddressBook)listAb.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(listAb, currentPage);
		}		
		// The new group becomes the visible top control, and the host must be laid out again for
		// it to appear.
		stackLayout.topControl = groupCheck;
		this.composite.layout();	
	}
	
	
	// **************************************************************************************分页事件
	Table table;
	TableViewer tableViewer;
	TableLayout tableLayout;
	Composite composite_total;
	int totalRows = 0;
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Takes a fetched page and the page number it stands for, works out the totals and page flags
	 * through PageUtil, shows the rows and refreshes the labels and both paging buttons. It writes
	 * through label_2, label_6, button_1, button_2 and tableViewer, so it needs a group built by
	 * initGroupCheck.
	 */
	private void setFenYe(ArrayList listData,int nextcurrentPage) {
		//记录列表总数
		totalRows = 0;
		if (listData != null && listData.size() > 0) {
			totalRows = ((AddressBook)listData.get(0)).getTotalRows();
		}
		//修改pageutil
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// Keeps the start row that PageUtil reports for the page now shown.
		startNo = pu.getStartNum();
		tableViewer.setInput(listData);
		
		// A district with no rows shows 0/0 rather than a page number.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// Lays out composite_fenye, the labels' grandparent, so counts that grew or shrank in
		// width get space again.
		label_6.getParent().getParent().layout();
		// Previous and next are enabled exactly as PageUtil's flags say.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);	
			
	}
	// ********************************************************************************************GLJG开始

	private void initList(ArrayList<GLJGInfo> results) {
		// Refills the hit list from the search results and sizes it to fit; the search box is
		// cleared each time.
		text.setText("");
		list.removeAll();
		String groupname = GljgUserInfo.getInstance().getGroupname();
		//最高管理机关
		if(user.getDistrictcode().equals("100000")){
			groupname = "国家事业单位登记管理局";			
		}
		for (GLJGInfo g : results) {
			String temp = g.getSearchResult(groupname);
			list.add(temp);
			// The display text is the data key, so the selection listener gets the GROUP_ID back
			// from the item text; hits with the same text keep the GROUP_ID stored last.
			list.setData(temp, g.getGROUP_ID());

		}
		GridData gdlist = (GridData) list.getLayoutData();
		// Height grows with the hit count: 1 gives 20 px, 2 gives 35, 3 gives 50, and 4 or more
		// fall back to 35 with the vertical scroll bar.
		switch (results.size()) {
		case 0:
			list.setVisible(false);
			gdlist.heightHint = 0;
			list.setLayoutData(gdlist);
			comp.layout();
			// With no hits the list is hidden and its height set to 0, and the method returns
			// before the code that makes it visible again.
			return;
		case 1:
			gdlist.heightHint = 20;
			break;
		case 2:
			gdlist.heightHint = 35;
			break;
		case 3:
			gdlist.heightHint = 50;
			break;
		default:
			gdlist.heightHint = 35;
		}
		list.setVisible(true);
		list.setLayoutData(gdlist);
		// The parent is laid out again so the grid cells below move to fit the list's new height.
		comp.layout();
	}

	// ********************************************************************************************GLJG结束

	@Override
	public void setFocus() {

	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}

}
