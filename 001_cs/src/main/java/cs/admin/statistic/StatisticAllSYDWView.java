/*
 * Builds a workbench view that switches, through one StackLayout, between a query page and a
 * result page for the summary of public-institution legal-person registrations. On the query page
 * the user picks a date range through CalendarDialog and an organ from a tree fed by
 * StatisticSYDWController.creatRoot. The confirm button copies these into the stime, etime,
 * groupid and searchFlag fields and calls initResult. initResult queries the controller and hands
 * the same parameters to a ProcessWaitDialog that is opened on the UI thread; callBackRefresh then
 * takes the result list from a map, fills the result tree and shows the result page. From the
 * result page a row can open a unit list, the list can be exported to Excel, and the back button
 * resets the query page.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.Dialog.SaveStatisticAllEXCELDialog;
import cs.admin.statistic.Dialog.SydwInfoTableChooseDialog;
import cs.admin.statistic.treeTable.StatisticALLTableLabelProvider;
import cs.admin.statistic.treeTable.StatisticTableContentProvider;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.inter.Progress;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.tableinfo.common.IndustryCat;
import server.tableinfo.common.StatisticSYDWNum;

/**
 * Implements Progress so that initResult can register the view itself with the wait dialog through
 * setUIProgress.
 */
public class StatisticAllSYDWView extends ViewPart implements Progress{
	
	/**
	 * Public id constant, equal to the view's fully qualified class name.
	 */
	public static final String ID = "cs.admin.statistic.StatisticAllSYDWView";//$NON-NLS-1$
	
	private CLabel titleLabel;
	private CLabel hintLabel;
	private Button sameLevelButton;
	private Button subLevelButton;
	/**
	 * Singleton login info. Its groupid is the fallback organ when nothing is selected in the
	 * tree, and the same instance is given to sumController.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell = null;
	private TreeViewer orgTreeViewer;
	private Composite comp = null;
	private StatisticSYDWController sumController = new StatisticSYDWController(
			user);
	private StackLayout stackLayout = new StackLayout();
	private Text startTimeText;
	private Text endTimeText;
	private Calendar calendar = Calendar.getInstance();
	/**
	 * stime, etime, groupid and searchFlag are the query parameters shared by the confirm button,
	 * initResult, callBackRefresh and the export button; initSearch resets them to empty strings
	 * and 0.
	 */
	private String stime;
	private String etime;
	private String groupid;
	private int searchFlag;
	private Composite queryComposite;
	private Composite resultComposite;
	private Button exportButton;
	private CLabel resultTitleLabel;
	private Label resultTimeLabel;
	private TreeViewer resultTreeViewer;
	private Tree selectTree;
	private Tree resultTree;
	/**
	 * Holds the latest statistics list. initResult sets it, callBackRefresh replaces it with the
	 * map's "result" entry, and the export button passes it as is to the Excel dialog.
	 */
	private ArrayList resultlist;
	private ProcessWaitDialog pwd;
	
	/**
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		
		// The parent is kept so that initSearch and callBackRefresh can call layout() after
		// changing stackLayout.topControl; without that call a StackLayout does not show the new
		// top control.
		comp = parent;
		shell = parent.getShell();
		
		// With INHERIT_DEFAULT, child controls that set no background of their own show the
		// parent's white.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(SWTResourceManager.getColor(255, 255, 255));
		// Only stackLayout.topControl is visible, so queryComposite and resultComposite take turns
		// filling the same area.
		parent.setLayout(stackLayout);
		
		//查询界面
		queryComposite = new Composite(parent, SWT.NONE);
		// Three columns. Each row puts an empty label in the first and third columns and the real
		// control in the middle one. labelQuery15 and labelQuery17 grab extra horizontal space,
		// which keeps the middle column centred.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 3;
		gridLayout.marginTop = 20;
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		gridLayout.marginBottom = 10;
		queryComposite.setLayout(gridLayout);
			Label labelQuery1 = new Label(queryComposite, SWT.NONE);
			titleLabel = new CLabel(queryComposite, SWT.NONE);
			titleLabel.setForeground(SWTResourceManager.getColor(0,51,153));
			GridData gd_titleLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_titleLabel.widthHint = 350;
			titleLabel.setLayoutData(gd_titleLabel);
			titleLabel.setText("统计分析>>事业单位法人登记基本情况汇总表");
			Label labelQuery2 = new Label(queryComposite, SWT.NONE);
			Label labelQuery3 = new Label(queryComposite, SWT.NONE);
			Label labelQuery4 = new Label(queryComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
			labelQuery4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		Label labelQuery5 = new Label(queryComposite, SWT.NONE);
		Label labelQuery6 = new Label(queryComposite, SWT.NONE);
			Composite composite = new Composite(queryComposite, SWT.NONE);
			composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			GridLayout gridLayout2 = new GridLayout();
			composite.setLayout(gridLayout2);
				hintLabel = new CLabel(composite, SWT.NONE);
				hintLabel.setForeground(SWTResourceManager.getColor(255, 0, 0));
				hintLabel.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");
		Label labelQuery7 = new Label(queryComposite, SWT.NONE);
		Label labelQuery8 = new Label(queryComposite, SWT.NONE);
			Composite composite1 = new Composite(queryComposite, SWT.NONE);
			composite1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			GridLayout gridLayout4 = new GridLayout();
			gridLayout4.numColumns = 8;
			composite1.setLayout(gridLayout4);
				Label label10 = new Label(composite1, SWT.NONE);
				label10.setText("统计时间： 从");
				// Read-only, so this text changes only through CalendarDialog, the × button or
				// initSearch.
				startTimeText = new Text(composite1, SWT.BORDER | SWT.READ_ONLY);
				startTimeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_startTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_startTimeText.widthHint = 85;
				startTimeText.setLayoutData(gd_startTimeText);
				Button button40 = new Button(composite1, SWT.FLAT | SWT.DOWN);
				button40.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						int x = 0;
						int y = 0;
						Control c;
						c = startTimeText;
						// Starts from the text's location in its parent and adds each ancestor's
						// location up to the shell. This gives an approximate screen position,
						// which is passed to CalendarDialog so it opens near the field.
						x = c.getLocation().x;
						y = c.getLocation().y;
						while (c.getParent() != null) {
							c = c.getParent();
							x += c.getLocation().x;
							y += c.getLocation().y;
						}
						CalendarDialog dialog = new CalendarDialog(shell,
								startTimeText, x, y);
						dialog.open();
					}
				});
				// A fixed 16×16 size keeps the picker button small beside the date field.
				GridData gd_button40 = new GridData(16, 16);
				button40.setLayoutData(gd_button40);
				button40.setText("…");
				Button button41 = new Button(composite1, SWT.FLAT);
				button41.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// Clearing leaves an empty string, which the confirm button passes on as
						// stime.
						startTimeText.setText("");
					}
				});
				GridData gd_button41 = new GridData(16, 16);
				button41.setLayoutData(gd_button41);
				button41.setText("×");
			Label label11 = new Label(composite1, SWT.NONE);
			label11.setText(" 到 ");
			endTimeText = new Text(composite1, SWT.BORDER | SWT.READ_ONLY);
			endTimeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_endTimeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_endTimeText.widthHint = 85;
			endTimeText.setLayoutData(gd_endTimeText);
			Button button42 = new Button(composite1, SWT.FLAT | SWT.DOWN);
			button42.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					int x = 0;
					int y = 0;
					Control c;
					c = endTimeText;
					x = c.getLocation().x;
					y = c.getLocation().y;
					while (c.getParent() != null) {
						c = c.getParent();
						x += c.getLocation().x;
						y += c.getLocation().y;
					}
					CalendarDialog dialog = new CalendarDialog(shell,
							endTimeText, x, y);
					dialog.open();
				}
			});
			GridData gd_button42 = new GridData(16, 16);
			button42.setLayoutData(gd_button42);
			button42.setText("…");
			Button button43 = new Button(composite1, SWT.FLAT);
			button43.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					endTimeText.setText("");
				}
			});
			GridData gd_button43 = new GridData(16, 16);
			button43.setLayoutData(gd_button43);
			button43.setText("×");
		Label labelQuery9 = new Label(queryComposite, SWT.NONE);
		Label labelQuery10 = new Label(queryComposite, SWT.NONE);
			Composite composite2 = new Composite(queryComposite, SWT.NONE);
			// composite2 is hidden and has a height hint of 0, so it takes no visible space and
			// the user cannot click its radio buttons. They keep the state set in code:
			// sameLevelButton selected, which leaves searchFlag at 0.
			GridData gd_composite2 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			gd_composite2.heightHint = 0;
			composite2.setLayoutData(gd_composite2);
			GridLayout gridLayout104 = new GridLayout();
			gridLayout104.numColumns = 2;
			composite2.setLayout(gridLayout104);
			composite2.setVisible(false);
			sameLevelButton = new Button(composite2, SWT.RADIO);
			sameLevelButton.setText("本级登记管理机关");
			sameLevelButton.setSelection(true);
			subLevelButton = new Button(composite2, SWT.RADIO);
			subLevelButton.setText("本级及其下级登记管理机关");
		Label labelQuery14 = new Label(queryComposite, SWT.NONE);
		Label labelQuery15 = new Label(queryComposite, SWT.NONE);
		labelQuery15.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		labelQuery15.setText(" ");
			// Organ tree. initView sets its label provider, and initData sets its content provider
			// and root input.
			orgTreeViewer = new TreeViewer(queryComposite, SWT.BORDER);
			selectTree = orgTreeViewer.getTree();
			GridData gd_tree = new GridData(SWT.FILL, SWT.TOP, false, false);
			gd_tree.heightHint = 190;
			selectTree.setLayoutData(gd_tree);
		Label labelQuery17 = new Label(queryComposite, SWT.NONE);
		labelQuery17.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		labelQuery17.setText(" ");
		Label labelQuery12 = new Label(queryComposite, SWT.NONE);
			Composite composite4 = new Composite(queryComposite, SWT.NONE);
			composite4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			composite4.setLayout(new FillLayout());
				Button button8 = new Button(composite4, SWT.NONE);
				button8.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						InfoEntity select = null;
						IStructuredSelection ss = (IStructuredSelection) orgTreeViewer
								.getSelection();
						// searchFlag becomes 1 only when subLevelButton is selected; otherwise it
						// stays 0.
						searchFlag = 0;
						boolean select1 = subLevelButton.getSelection();
						if (select1)
							searchFlag = 1;
						// Reads the raw texts at click time, so the defaults written by initSearch
						// or an empty cleared field go to the controller unchanged.
						stime = startTimeText.getText();
						etime = endTimeText.getText();
						// With no selection object, or with no element selected, the query falls
						// back to the logged-in user's own groupid.
						if (ss == null) {
							groupid = user.getGroupid();
							initResult();
							return;
						}
						select = (InfoEntity) ss
								.getFirstElement();
						if (select == null) {
							groupid = user.getGroupid();
							initResult();
							return;
						}
						// The selected organ's id becomes the query's groupid.
						groupid = select.getId();
						initResult();
					}
				});
				button8.setText("确定");
		Label labelQuery13 = new Label(queryComposite, SWT.NONE);
		//结果界面
		resultComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout10 = new GridLayout();
		gridLayout10.verticalSpacing = 2;
		gridLayout10.marginTop = 20;
		gridLayout10.marginRight = 25;
		gridLayout10.marginLeft = 25;
		gridLayout10.marginBottom = 20;
		resultComposite.setLayout(gridLayout10);
			resultTitleLabel = new CLabel(resultComposite, SWT.NONE);
			resultTitleLabel.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
			GridData gd_resultTitleLabel = new GridData(SWT.CENTER, SWT.CENTER, true, false);
			resultTitleLabel.setLayoutData(gd_resultTitleLabel);
			resultTitleLabel.setText("事业单位法人登记基本情况汇总表");
			Composite composite6 = new Composite(resultComposite, SWT.NONE);
			GridData gd_composite6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_composite6.heightHint = 22;
				composite6.setLayoutData(gd_composite6);
				GridLayout gridLayout13 = new GridLayout();
				gridLayout13.numColumns = 2;
				gridLayout13.marginWidth = 0;
				gridLayout13.marginHeight = 0;
				composite6.setLayout(gridLayout13);
				Button button7 = new Button(composite6, SWT.FLAT);
				button7.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						initSearch();
					}
				});
				GridData gd_button7 = new GridData(45, 21);
				button7.setLayoutData(gd_button7);
				button7.setText("返回");
				resultTimeLabel = new Label(composite6, SWT.RIGHT | SWT.WRAP);
				GridData gd_resultTimeLabel = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
				gd_resultTimeLabel.widthHint = 400;
				resultTimeLabel.setLayoutData(gd_resultTimeLabel);
				resultTimeLabel.setText("Label");
			// Result tree with a header row and seven columns: category/item, total, two unit
			// classes, and three annual-inspection rates. StatisticALLTableLabelProvider, set in
			// initView, supplies the cell texts.
			resultTreeViewer = new TreeViewer(resultComposite, SWT.BORDER);
			resultTree = resultTreeViewer.getTree();
			resultTree.setHeaderVisible(true);
			GridData gd_resultTree = new GridData(SWT.FILL, SWT.FILL, true, true);
			resultTree.setLayoutData(gd_resultTree);
				TreeColumn column = new TreeColumn(resultTree, SWT.NONE);
				column.setWidth(300);
				column.setText("类别/项目");
				TreeColumn column0 = new TreeColumn(resultTree, SWT.NONE);
				column0.setWidth(50);
				column0.setText("合计");
				TreeColumn column1 = new TreeColumn(resultTree, SWT.NONE);
				column1.setWidth(90);
				column1.setText("其中一类单位");
				TreeColumn column2 = new TreeColumn(resultTree, SWT.NONE);
				column2.setWidth(90);
				column2.setText("其中二类单位");
				TreeColumn column3 = new TreeColumn(resultTree, SWT.NONE);
				column3.setWidth(100);
				column3.setText("当年年检率");
				TreeColumn column4 = new TreeColumn(resultTree, SWT.NONE);
				column4.setWidth(100);
				column4.setText("当年年检合格率");
				TreeColumn column5 = new TreeColumn(resultTree, SWT.NONE);
				column5.setWidth(110);
				column5.setText("当年年检不合格率");
				// Clicking a result row reads the row's StatisticSYDWNum. When it has a non-null
				// id string, a SydwInfoTableChooseDialog opens for those ids, titled with the
				// row's description.
				resultTree.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						IndustryCat select = null;
						IStructuredSelection selection = (IStructuredSelection) resultTreeViewer
								.getSelection();
						if (selection == null)
							return;
						select = (IndustryCat) selection.getFirstElement();
						StatisticSYDWNum num = (StatisticSYDWNum) select
								.getNumObject();
						// Rows without a number object open nothing.
						if (num == null)
							return;
						String ids = num.getIds();
						if (ids != null) {
							SydwInfoTableChooseDialog dialog = new SydwInfoTableChooseDialog(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), ids, select
											.getDESCRIPT());
							dialog.open();
						}
					}
				});
			Composite composite7 = new Composite(resultComposite, SWT.NONE);
			composite7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
			GridLayout gridLayout7 = new GridLayout();
				composite7.setLayout(gridLayout7);
				exportButton = new Button(composite7, SWT.FLAT);
				// Exports the current resultlist with the same stime, etime and type 10 that
				// initResult used for the query.
				exportButton.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// Errors from the export dialog are printed to the console and shown in a
						// message box; the view stays as it is.
						try {
							SaveStatisticAllEXCELDialog aa = new SaveStatisticAllEXCELDialog(
									shell, "事业单位法人登记基本情况汇总表", stime, etime,
									resultlist, 10);
							aa.open();
						} catch (Exception ex) {
							ex.printStackTrace();
							showInfoBox("导出Excel失败");
						}
					}
				});
				GridData gd_exportButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
				gd_exportButton.heightHint = 18;
				exportButton.setLayoutData(gd_exportButton);
				exportButton.setText("另存为Excel");
		// initView must run before initData. initView sets the label providers and shows the query
		// page. initData then sets the organ tree's content provider before its input, because a
		// JFace viewer needs a content provider before setInput.
		initView();
		initData();
	}
	/**
	 * 设置机关分类树的初始值
	 */
	private void initInput() {
		ArrayList info = sumController.creatRoot();
		orgTreeViewer.setInput(info);
		orgTreeViewer.refresh();
	}
	/**
	 * 初始化界面
	 */
	private void initView() {
		// initializeToolBar only fetches the tool bar manager.
		initializeToolBar();
		orgTreeViewer.setLabelProvider(new TreeViewerLableProvider());
		resultTreeViewer.setLabelProvider(new StatisticALLTableLabelProvider());
		initSearch();
	}
	/**
	 * 初始化搜索界面
	 */
	private void initSearch() {
		// Restores the default scope: the same-level radio is selected and the sub-level one
		// cleared.
		subLevelButton.setSelection(false);
		sameLevelButton.setSelection(true);
		// The default range runs from January 1 of the year held by calendar up to that calendar's
		// date, both as yyyy-MM-dd. calendar is created with the view, so "today" is the date the
		// view was built. For a view built in year Y, the start text is "Y-01-01".
		startTimeText.setText(calendar.get(Calendar.YEAR) + "-01-01");
		endTimeText.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar
				.getTime()));
		// The fields are cleared while the texts keep their defaults; the confirm button reads the
		// texts again before each query.
		etime = "";
		stime = "";
		searchFlag = 0;
		groupid = "";
		// Switching back to queryComposite and calling layout() is how the back button returns to
		// the query page.
		stackLayout.topControl = queryComposite;
		comp.layout();
	}
	private void createWaitDialog(){
		// The thread only posts pwd.open() to the UI thread with asyncExec, so the dialog opens
		// after the current event handler returns. It reads the pwd field when it runs, so pwd
		// must already be assigned, as initResult does first.
		Thread t = new Thread(new Runnable() {
			public void run() {
			Display dis = Display.getDefault();
			if (dis != null && !dis.isDisposed()) {
			    dis.asyncExec(new Runnable() {
					public void run() {
									pwd.open();
							}							   			
						});
					}
				}
			});
    		t.start();
	}
	
	private void initResult(){
		// Calls the controller directly on the UI thread with the current parameters and type 10.
		resultlist = sumController.statisticofAll(stime, etime, groupid,
				searchFlag, 10);
		pwd = new ProcessWaitDialog(shell);
		// The map keys match the parameters of statisticofAll. "type" is the same 10 as the direct
		// call, and "resultType" names the expected return type.
		HashMap hm = new HashMap();
		hm.put("stime", stime);
		hm.put("etime", etime);
		hm.put("groupid", groupid);
		hm.put("searchFlag", searchFlag);
		hm.put("type", 10);
		hm.put("resultType", "ArrayList");
		pwd.setUIProgress(this);
		// The controller class and method are named only by strings here, so renaming
		// statisticofAll or moving StatisticSYDWController means updating these literals as well.
		pwd.setNoUIProgress("cs.admin.statistic.StatisticSYDWController",
				"statisticofAll", hm);
		createWaitDialog();
	}
	public void callBackRefresh(HashMap hm){
		// The content provider is set on every callback, before setInput, which needs it.
		resultTreeViewer.setContentProvider(new StatisticTableContentProvider());
		stackLayout.topControl = resultComposite;
		// The list comes from the map's "result" entry and replaces the list stored by initResult;
		// a null entry stops here without filling the tree.
		resultlist = (ArrayList)hm.get("result");
		if (resultlist == null)
			return;
		resultTreeViewer.setInput(resultlist);
		// expandAll shows every category level at once instead of only the roots.
		resultTreeViewer.expandAll();
		// Builds the range caption. With stime S and etime E it reads "起止时间：S至E". With only E it
		// reads "起止时间：至E", and with both empty the label is blank.
		String temp = "";
		if (stime != null && stime.length() > 0)
			temp += stime;
		if (etime != null && etime.length() > 0)
			temp += "至" + etime;
		if (temp.length() > 0)
			temp = "起止时间：" + temp;
		resultTimeLabel.setText(temp);
		// layout() makes the stack show resultComposite, which was set as topControl above.
		comp.layout();
	}
	
	public void setFocus() {
	}
	/**
	 * 初始化数据
	 */
	private void initData() {
		// Sets the content provider before the input, then loads the organ roots from the
		// controller into the tree.
		orgTreeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl = queryComposite;
		ArrayList info = sumController.creatRoot();
		orgTreeViewer.setInput(info);
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * 不能为空（一个值）
	 * 
	 * @param text
	 * @param info
	 * @return 当满足条件返回true
	 */
	private boolean isNotNull(Text text, String info) {
		// 去空格
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * 输入验证
	 * 
	 * @param text
	 * @param length
	 *            长度
	 *            -1：可有可无
	 *            0：输入不为空，长度无限制
	 *            其它：输入不为空，长度为length长度
	 * @param info
	 * @return 当满足条件返回true
	 */
	private boolean isNum(Text text, int length, String info) {
		// 去空格
		text.setText(text.getText().trim());
		if (length == -1) {
			// 验证数字
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		} else if (length == 0) {
			// 验证数字
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		} else {
			if (!text.getText().trim().matches("^[\\d]+$")
					|| text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
		return true;
	}

	/**
	 * 出错提示
	 * 
	 * @param text
	 *            文本框
	 * @param info
	 *            提示信息
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		int operation = SWT.OK | SWT.ICON_WARNING;
		MessageBox mbox = new MessageBox(shell, operation);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	/**
	 * Shows a modal warning box with an OK button and the given message. The export button uses it
	 * when the Excel dialog throws.
	 */
	private void showInfoBox(String info) {
		int operation = SWT.OK | SWT.ICON_WARNING;
		MessageBox mbox = new MessageBox(shell, operation);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	/**
	 * 询问信息框
	 * 
	 * @param info
	 *            提示信息
	 * @return 选择结果
	 */
	private int showQuestBox(String info) {
		int operation = SWT.YES | SWT.NO | SWT.ICON_QUESTION;
		MessageBox mbox = new MessageBox(shell, operation);
		mbox.setMessage((info));
		mbox.setText("信息提示");
		return mbox.open();
	}
}
