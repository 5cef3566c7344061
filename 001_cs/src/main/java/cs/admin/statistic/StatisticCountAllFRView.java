/*
 * Shows a two-page workbench view that totals registered public-institution legal persons for each
 * registration authority. The parent uses a StackLayout: one page holds two scope radio buttons
 * and an authority tree, the other a scrollable result table with a summary label, a back button
 * and an Excel export button. Pressing confirm copies the tree selection and radio choice into
 * groupid, groupname and searchFlag. initResult then asks SearchSYDWController.countAllSydwFRData
 * for rows, totals them in resetInfos and brings the results page to the top. A TableCursor on the
 * result table sends cell clicks to other workbench views through openDetailDialog.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SearchSYDWController;
import cs.admin.search.TableWidthSet;
import cs.admin.search.table.CountAllFRTableLabelProvider;
import cs.admin.search.table.SYDWResultExcelDialog;
import cs.admin.search.table.SaveEXCELResultDialog;
import cs.admin.search.table.SearchTableContentProvider;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;
import java.util.Calendar;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CountFRInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.SYDWInfo;

/**
 * 事业单位法人登记数据汇总表。
 */

public class StatisticCountAllFRView extends ViewPart {
	private boolean sydwDetailFlag = false;
	private Table table;
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private TreeViewer treeViewer;
	private Label label_3;
	private Button button_9;
	private Button button_10;
	/**
	 * Logged-in user singleton, handed to the controller and used as the fallback authority when
	 * no tree node is selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Calendar calendar = Calendar.getInstance();
	private Shell shell = null;
	private Composite comp = null;
	private SearchSYDWController sumController;
	/**
	 * Switches the parent between composite_6 (search page) and scrolledComposite (results page)
	 * through topControl.
	 */
	private StackLayout stackLayout = new StackLayout();
	private TableViewer tableViewer;
	private String parentid; // 父级登记管理机关的ID
	private String groupid; // 所选登记管理机关的ID
	private String groupname;
	private int searchFlag = 0; //  0表示只搜索本级登记机关，1表示搜索本级及下级登记机关
	private Button button;
	/**
	 * Parallel to showcolumn by index; initTable fills slots 0 to 7, and refreshTable skips any
	 * slot still null.
	 */
	private TableColumn[] tableColumn = new TableColumn[11];
	private boolean[] showcolumn = new boolean[11];
	private ScrolledComposite scrolledComposite;
	private Composite composite_3;
	private Composite composite;
	private Label lable_note;
	private Button button_back;
	/**
	 * Recreated by every setCursor call, with the previous one disposed first.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event, starting at 10; mouseDown navigates again only
	 * when the clicked column equals it.
	 */
	private int selectColums = 10;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// The parent is kept so initSearch and initResult can call layout() after changing
		// topControl, since a StackLayout shows its new top control only after a layout pass.
		this.comp = parent;
		this.shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(stackLayout);

		// Search page, a three-column grid in which the side cells are empty labels, so the real
		// content sits in the middle column.
		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginBottom = 10;
		gridLayout_5.numColumns = 3;
		composite_6.setLayout(gridLayout_5);

		// Each filler label takes one grid cell so that the next widget lands in the intended
		// column; removing one shifts every later widget.
		new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));

		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false,
											  false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人登记数据汇总");

		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		composite_3 = new Composite(composite_6, SWT.NONE);
		composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
											  false));

		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);

		// button_9 is selected by default; only button_10 is read when searching, so any state
		// other than button_10 selected means searchFlag 0.
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);

		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");

		new Label(composite_6, SWT.NONE);

		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");

		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();

		final GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false,
											   false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		Label label_6_1 = new Label(composite_6, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6_1.setText(" ");
		new Label(composite_6, SWT.NONE);

		final Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
											   false));
		composite_2.setLayout(new FillLayout());

		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();
				// Reset first so the flag always matches the radio buttons at the moment of this
				// click, not an earlier search.
				searchFlag = 0;
				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				// With no node selected, getFirstElement returns null and the search falls back to
				// the user's own authority with no parent.
				if (i == null) {
					parentid = null;
					groupid = user.getGroupid();
					groupname = user.getGroupname();
				} else {
					select = (InfoEntity) i.getFirstElement();
					if (select == null) {
						parentid = null;
						groupid = user.getGroupid();
						groupname = user.getGroupname();
					} else {
						// The selected node's getGroupid becomes the parent id and its getId the
						// searched authority id.
						parentid = select.getGroupid();
						groupid = select.getId();
						groupname = select.getName();
					}

				}

				startSearch();
			}
		});
		button_6.setText("确定");
		button_6.setCursor(button_6.getDisplay().getSystemCursor(SWT.CURSOR_HAND));

		new Label(composite_6, SWT.NONE);

		// Results page, a second child of the stacked parent; scroll bars appear when the viewport
		// is smaller than 240 by 480.
		scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(480);
		scrolledComposite.setMinWidth(240);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		gridLayout_4.verticalSpacing = 3;
		gridLayout_4.marginTop = 20;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.marginBottom = 10;
		composite_1.setLayout(gridLayout_4);

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(0, 51, 153));

		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText("统计分析>>事业单位法人登记数据汇总结果");

		button_back = new Button(composite_1, SWT.FLAT);
		// Returns to the search page and resets the scope and groupid through initSearch.
		button_back.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initSearch();
			}
		});

		final GridData gd_button_back = new GridData(SWT.RIGHT, SWT.CENTER,
													false, false);
		gd_button_back.heightHint = 18;
		gd_button_back.widthHint = 45;
		button_back.setLayoutData(gd_button_back);
		button_back.setText("返回");

		Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_1_1.setText("Label");

		// Placeholder text; resetInfos replaces it with the totals after each search.
		label_3 = new Label(composite_1, SWT.WRAP);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_3.setText("Label");
		new Label(composite_1, SWT.NONE);

		tableViewer = new TableViewer(composite_1, SWT.BORDER
									 | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		// Spans both grid columns and ten rows so the table runs under both the summary label and
		// the back button.
		final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false,
											  2, 10);
		gd_table.heightHint = 412;
		table.setLayoutData(gd_table);

		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "2#3#4#5#6#7");
		// Forces every row to 20 pixels high.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(final Event event) {
				event.height = 20;
			}
		});

		new Label(composite_1, SWT.NONE);
		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					// The export reuses groupid, groupname, searchFlag and showcolumn as left by
					// the last confirm, so it reflects the search currently shown.
					PageInfo page = new PageInfo();
					SaveEXCELResultDialog s = new SaveEXCELResultDialog(shell,sumController,"事业单位法人登记数据汇总表","CountAllSydwFR"
							,"",groupid,groupname,searchFlag, 0, page, 
							showcolumn);
					s.open();

				} catch (Exception e2) {
					e2.printStackTrace();
					showInfoBox("另存为Excel失败：" + e2.getMessage());
				}
			}
		});
			button.setText("另存为Excel");
			button.setCursor(button.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
			new Label(composite_1, SWT.NONE);
			new Label(composite_1, SWT.NONE);

			// composite_1 becomes the scrolled content only after all its children exist.
			scrolledComposite.setContent(composite_1);
			this.initAll();
		}

		/**
		 * Order matters: the controller must exist before initTree calls creatRoot, the columns
		 * must exist before refreshTable sizes them, and initSearch makes the search page the
		 * visible one.
		 */
		void initAll() {
			initializeToolBar();
			initSearchController();
			initTypeView();
			this.stackLayout.topControl = composite_6;
			initTypeView();
			initTable();
			refreshTable();
			initSearch();
			initTree();
			setFontColor();
			setCursor();
		}

		/**
		 * 开始搜索
		 */
		private void startSearch() {
			// Every search goes straight to initResult; the search parameters are already stored
			// in fields by the confirm handler.
			initResult();
		}

		/**
		 * 初始化Tree,获得组织机构树
		 */
		private void initTree() {
			// Fills the tree from the controller's root, so sumController must already be set.
			treeViewer.setContentProvider(new TreeViewerGLJGProvider());
			treeViewer.setLabelProvider(new TreeViewerLableProvider());
			treeViewer.setInput(this.sumController.creatRoot());
			treeViewer.refresh();
		}

		private void initSearchController() {
			sumController = new SearchSYDWController(user);
		}

		private void initTypeView() {
		}

		private void initTable() {
			// Starts at -1 so each ++i lands on the next slot, 0 for the serial column through 7
			// for the last count column.
			int i = -1;
			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setText("序号");

			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setAlignment(SWT.LEFT);
			tableColumn[i].setText("登记管理机关");
			
			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setAlignment(SWT.CENTER);
			tableColumn[i].setText("登记总数");
			
			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setAlignment(SWT.CENTER);
			tableColumn[i].setText("正常数");
			
			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setAlignment(SWT.CENTER);
			tableColumn[i].setText("已冻结数");
			
			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setAlignment(SWT.CENTER);
			tableColumn[i].setText("已废止数");
			
			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setAlignment(SWT.CENTER);
			tableColumn[i].setText("已吊销数");
			
			showcolumn[++i] = true;
			tableColumn[i] = new TableColumn(table, SWT.NONE);
			tableColumn[i].setAlignment(SWT.CENTER);
			tableColumn[i].setText("已注销数");
			
			// Providers are set after the columns exist, so label text maps onto columns 0 to 7.
			tableViewer.setLabelProvider(new CountAllFRTableLabelProvider());
			tableViewer.setContentProvider(new SearchTableContentProvider());
		}

		private void refreshTable() {

			// 设置每一列的宽度
			for (int i = 0; i < showcolumn.length && i < tableColumn.length;
						i++) {
				// Slots without a column are skipped; visible columns get widths by heading and
				// hidden ones collapse to zero width and cannot be resized.
				if (tableColumn[i] != null) {
					if (showcolumn[i] == true) {
		 
						// For example, the authority column gets 500 pixels, the serial column a
						// width looked up by heading in TableWidthSet, and each count column 152.
						if (tableColumn[i].getText().equals("登记管理机关")) {
							tableColumn[i].setWidth(500);
						} else if (tableColumn[i].getText().equals("序号")) {
							tableColumn[i]
									  .setWidth(TableWidthSet.getWidth(tableColumn[i]
								  .getText()));
						} else {
							tableColumn[i].setWidth(152);
						}
						tableColumn[i].setResizable(true);
					} else {
						tableColumn[i].setWidth(0);
						tableColumn[i].setResizable(false);
					}
				}
			}
			table.update();
		}

		// 重新设置搜索条件
		private void initSearch() {
			// Restores the default scope, button_9 on and searchFlag 0, matching the page's
			// initial state.
			button_10.setSelection(false);
			button_9.setSelection(true);
			searchFlag = 0;
			// Cleared to an empty string rather than null, while groupname keeps its last value.
			groupid = "";

			this.stackLayout.topControl = composite_6;
			comp.layout();
		}

		private void initResult() {
			// Switches to the results page before loading data; comp.layout() below makes the
			// switch visible.
			this.stackLayout.topControl = scrolledComposite;
			// The controller's rows pass through resetInfos, which fills the summary label and
			// returns the same list as the viewer input.
			tableViewer.setInput(resetInfos(this.sumController.
					countAllSydwFRData(groupid,searchFlag, "")));
			comp.layout();
			// Fonts and the cursor are reapplied here because setInput rebuilds the table items,
			// and styles exist only on items already created.
			setFontColor();
			setCursor();

		}

		public void setFocus() {
		}

		private void initializeToolBar() {
			getViewSite().getActionBars().
					getToolBarManager();
		}

		// 汇总各登记管理机关的统计数，并在结果标签中显示合计
		private ArrayList resetInfos(ArrayList al) {
			// Running totals over all rows; only those used in the summary text below reach the
			// screen.
			int allCount = 0;
			int writeOffCount =0;
			int abolishCount =0;
			int donjieCount =0;
			int diaoxiaoCount=0;
			int nowCount=0;
			int spCount =0;
			int fpCount =0;
			int npCount =0;
			
			for (int i = 0; i < al.size(); i++) {
				CountFRInfo cfi = (CountFRInfo)al.get(i);
				
				// Each row adds both its getAllCount and its getWriteOffCount; for rows (10, 2)
				// and (5, 1), allCount becomes 12 + 6 = 18.
				allCount = allCount+cfi.getAllCount()+cfi.getWriteOffCount();
				writeOffCount = writeOffCount+ cfi.getWriteOffCount();
				abolishCount = abolishCount+ cfi.getAbolishCount(); 
				donjieCount = donjieCount + cfi.getDonjieCount();
				diaoxiaoCount = diaoxiaoCount + cfi.getDiaoxiaoCount();
				nowCount = nowCount + cfi.getNowCount();
				spCount = spCount + cfi.getSpCount();
				fpCount = fpCount + cfi.getFpCount();
				npCount = npCount + cfi.getNpCount();
				
			}
			
			
			// For an empty list the label reports 0 rows and every count as 0.
			label_3.setText("共搜索到["+al.size()+ "]条符合条件的信息，共有事业单位 [" +allCount + "]家，" +
							"其中正常事业单位["+nowCount+"]家，已冻结事业单位["+donjieCount+"]家，" +
							"已废止事业单位["+abolishCount+"]家，已吊销事业单位["+diaoxiaoCount+"]家，已注销事业单位["+writeOffCount+"]家。");
			// Returns the input list itself so the call can be nested inside setInput.
			return al;
		}

		/**
		 * Trims the field in place; a blank or all-space value shows the warning, focuses the
		 * field and returns false.
		 */
		private boolean isNotNull(Text text, String info) {
			text.setText(text.getText().trim());
			if (text.getText().trim().length() == 0) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}

			return true;
		}

		/**
		 * 判断所编辑的内容是否为正确的输入
		 *
		 * @param text 所要判断的编辑框
		 * @param length -1表示可为空的数字，0表示不能为空的数字，其他值表示必须为该长度的数字
		 * @param info 没有通过时的提示
		 * @return 如果满足判断是true,否则是 false
		 */
		private boolean isNum(Text text, int length, String info) {
			text.setText(text.getText().trim());
			if (length == -1) {
				// With * the empty string matches, which is how length -1 lets the field be empty.
				if (!text.getText().trim().matches("^[\\d]*$")) {
					text.setText(text.getText().trim());
					showInputErr(text, info);
					return false;
				}
				return true;
			}

			if (length == 0) {
				if (!text.getText().trim().matches("^[\\d]+$")) {
					text.setText(text.getText().trim());
					showInputErr(text, info);
					return false;
				}
				return true;
			}

			// For example, with length 6, "12345" fails on length and "12a456" fails the digit
			// pattern, while " 123456 " passes after trimming.
			if (!text.getText().trim().matches("^[\\d]+$") ||
					text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}

		private void showInputErr(Text text, String info) {
			// After the warning closes, focus returns to the offending field so the user can
			// correct it.
			text.setText(text.getText().trim());
			MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
			mbox.setMessage(info);
			mbox.setText("错误提示");
			mbox.open();
			text.setFocus();
		}

		private void showInfoBox(String info) {
			MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
			mbox.setMessage(info);
			mbox.setText("错误提示");
			mbox.open();
		}

		private int showQuestBox(String info) {
			MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
			mbox.setMessage(info);
			mbox.setText("信息提示");

			// Returns the pressed button's code, SWT.YES or SWT.NO.
			return mbox.open();
		}

		@Deprecated
		public class Operation {
			/**
			 * Opens a modal SYDWResultExcelDialog for one unit, reusing this view's shell and
			 * controller.
			 */
			public void showSYDWInfo(SYDWInfo sydw) {
				SYDWResultExcelDialog employeeDialog = new SYDWResultExcelDialog(
						shell,
						sumController,
						sydw);
				employeeDialog.open();
			}
		}

		void setFontColor() {



			// Columns from index 2 onward get a 9-point 宋体 font and a blue foreground; this runs
			// after every setInput because the items are new each time.
			for (int i = 0; i < table.getItemCount(); i++) {
				table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体",
					9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体",
						9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体",
						9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体",
						9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体",
						9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体",
						9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(8, SWTResourceManager.getFont("宋体",
						9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(9, SWTResourceManager.getFont("宋体",
						9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(9, SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(10, SWTResourceManager.getFont("宋体",
						9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(9, SWTResourceManager.getColor(37, 26, 181));
			}
		}

		void setCursor() {
			// Each call disposes the earlier cursor before making another, so repeated searches do
			// not stack listeners on the table.
			if (cursor != null) {
				cursor.dispose();
			}
			cursor = new TableCursor(table, SWT.NONE);
			cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
			cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

			cursor.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// Columns 2 to 7 (the registration counts) open StatisticSYDWNewView, columns
					// 8 to 10 open StatisticAnnualPublishView, and the serial and authority
					// columns open nothing.
					int colums = cursor.getColumn();
					if (colums > 1 && colums < 8) {
						openDetailDialog("cs.admin.statistic.StatisticSYDWNewView");
					} else if (colums >= 8 && colums <= 10) {
						openDetailDialog("cs.admin.statistic.StatisticAnnualPublishView");
					}
					// The column is recorded even when nothing opens, so the mouse listener below
					// can compare against it.
					selectColums = colums;
				}
			});

			cursor.addMouseListener(new MouseAdapter(){
				public void mouseDown(MouseEvent e) {
					// A click on the column already recorded by the selection listener routes
					// again with the same column rules.
					int colums = cursor.getColumn();
					if (colums == selectColums) {
						if (colums > 1 && colums < 8) {
							openDetailDialog("cs.admin.statistic.StatisticSYDWNewView");
						} else if (colums >= 8 && colums <= 10) {
							openDetailDialog("cs.admin.statistic.StatisticAnnualPublishView");
						}
					}
				}
			});
		}

		/* 打开指定的视图，并隐藏导航视图以外的其他视图 */
		private void openDetailDialog(String view) {
			try {
				IViewReference[] iViewReferences;
				// The list of open views is taken before the placeholder is shown, so the loop
				// only sees the views that were open before.
				iViewReferences = PlatformUI
						.getWorkbench()
						.getActiveWorkbenchWindow()
						.getActivePage()
						.getViewReferences();
				// The placeholder view is opened first, so one non-navigation view stays open
				// while the others are hidden.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("cs.admin.intro.plainView");
				for (IViewReference iViewReference : iViewReferences) {
					String otherid = iViewReference.getId();
					// The three navigation views and the placeholder are never hidden.
					if (!otherid.equals("cs.sydj.sys.ui.NavigationChangetoShowLi")
							&& !otherid.equals("cs.sydj.sys.ui.NavigationChangetoQuntuan")
							&& !otherid.equals("cs.sydj.sys.ui.NavigationAdmin")
							&& !"cs.admin.intro.plainView".equals(otherid)) {
						IViewPart iview = PlatformUI
						.getWorkbench()
						.getActiveWorkbenchWindow().getActivePage().findView(otherid);
						PlatformUI
						.getWorkbench()
						.getActiveWorkbenchWindow()
						.getActivePage().hideView(iview);
						iview = null;
					}
				}
				// The target view is shown first and the placeholder hidden after it, leaving the
				// navigation views and the target open.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
				IViewPart iview = PlatformUI
				.getWorkbench()
				.getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView");
				PlatformUI
				.getWorkbench()
				.getActiveWorkbenchWindow()
				.getActivePage().hideView(iview);
				iview = null;
			} catch (Exception e1) {
				e1.printStackTrace();
				// If any step above throws, the target view is still opened directly, without
				// hiding the other views.
				try {
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(view);
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		}
	}
