/*
 * Builds a two-page workbench view that queries and shows a summary of deregistered
 * public-institution legal persons. A StackLayout swaps between a search page (date range, a tree
 * of registration authorities, a confirm button) and a result page (a multi-column count tree, a
 * back button and an Excel export button). Confirming copies the dates, scope flag and chosen
 * authority id into fields, packs them into a parameter map and gives it to a ProcessWaitDialog
 * together with a controller class name and method name. This view registers itself as the
 * Progress callback, and callBackRefresh reads the result list, fills the result tree and switches
 * pages. Clicking a result row opens a dialog for the ids behind that count, and the back button
 * restores the search defaults.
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
import server.tableinfo.common.StatisticWrittenoffNum;

/**
 * 事业单位法人注销登记情况汇总表
 * */
public class StatisticAllWrittenoffView extends ViewPart implements Progress {
	private CLabel label_7;
	private Tree tree;
	private Text text_2;
	private Text text;

	public static final String ID = "cs.admin.statistic.StatisticAllWrittenoffView"; //$NON-NLS-1$

	private CLabel label_4;
	private Tree tree_1;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	private Label label_3;
	/**
	 * Shared session singleton; it is passed to the controller, and its group id is the fallback
	 * authority when no tree node is selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();

	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Supplies the root object that initData sets as input for the authority tree.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(user);
	/**
	 * Both page composites are children of parent, and only topControl is shown; any change to
	 * topControl takes effect only after comp.layout().
	 */
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Captured once when the view is built, so after midnight the default end date in initSearch
	 * still shows the creation day.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * Query parameters copied from the widgets when the user confirms, then reused for the header
	 * label and the Excel export; initSearch resets them to empty values.
	 */
	private String stime;
	private String etime;
	private String groupid;
	private int searchFlag;
	private Button button;// 导出Excel文件
	private TreeViewer resultTreeViewer;
	/**
	 * Holds the last query result; it stays null until callBackRefresh receives a non-null result.
	 */
	private ArrayList resultlist;
	private ProcessWaitDialog pwd;

	/**
	 * Create contents of the view part.
	 */
	public void createPartControl(Composite parent) {
		// comp is kept so that later page switches can call layout(), and shell is the parent for
		// every message box and dialog.
		this.comp = parent;
		this.shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(stackLayout);
		composite_6 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 20;
		gridLayout_4.verticalSpacing = 0;
		// Three columns: the empty Labels fill the left and right cells so that every real widget
		// lands in the middle column.
		gridLayout_4.numColumns = 3;
		composite_6.setLayout(gridLayout_4);
		new Label(composite_6, SWT.NONE);

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人注销登记情况汇总表");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite_6, SWT.NONE);

		new Label(composite_6, SWT.NONE);

		Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
		composite.setLayout(gridLayout);

		label_7 = new CLabel(composite, SWT.NONE);
		label_7.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_7.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");

		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 8;
		composite_7.setLayout(gridLayout_2);

		Label label_5 = new Label(composite_7, SWT.NONE);
		label_5.setText("统计时间： 从");

		// Read-only, so the field can change only through the calendar dialog, the × button or
		// initSearch.
		text = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);

		Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Adds up the location of the field and of each ancestor, the shell's screen
				// position included; for example, offsets of 120 and 300 inside a shell at 100
				// give x = 520, which positions the calendar popup.
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();

					width += control.getLocation().x;
					height += control.getLocation().y;
				}

				new CalendarDialog(shell, text, width, height).open();
			}
		});
		GridData gd_dotbutton = new GridData(16, 16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");

		Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// An empty bound makes the confirm handler skip the start-before-end check.
				text.setText("");
			}
		});
		GridData gd_xButton = new GridData(16, 16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");

		Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" 到 ");

		text_2 = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 85;
		text_2.setLayoutData(gd_text_2);

		Button dotbutton_1 = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Control control = text_2;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();

					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				new CalendarDialog(shell, text_2, width, height).open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16, 16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");

		Button xButton_1 = new Button(composite_7, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_2.setText("");

			}
		});
		GridData gd_xButton_1 = new GridData(16, 16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		// Hidden and given zero height, so the user cannot reach these radios; initSearch keeps
		// button_9 selected, and the confirm handler therefore sets searchFlag to 0.
		gd_composite_3.heightHint = 0;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		composite_3.setVisible(false);
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);

		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");
		new Label(composite_6, SWT.NONE);

		Label label_2 = new Label(composite_6, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2.setText(" ");

		// Authority tree; initData sets its content provider and input, and initView sets its
		// label provider.
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();

		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);

		Label label_6 = new Label(composite_6, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(" ");
		new Label(composite_6, SWT.NONE);

		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());

		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			    InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();

				// Reset on every confirm so that a stale value from an earlier query is never
				// sent.
				searchFlag = 0;
				if (button_10.getSelection())
					searchFlag = 1;

				stime = text.getText();
				etime = text_2.getText();
				// Both bounds are compared as strings, which matches date order for the
				// zero-padded yyyy-MM-dd form that initSearch writes; if either bound is empty the
				// check is skipped.
				if (stime.length() > 0 && etime.length() > 0 && stime.compareTo(etime) > 0) {
					showInfoBox("开始时间不能晚于结束时间");
					return;
				}

                // With no selection, getFirstElement returns null, so the query falls back to the
                // logged-in user's own group id.
                if  (i==null) {
                    groupid = user.getGroupid();
                    initResult();
                    return;
                }
                select  = ((InfoEntity)i.getFirstElement());
                if  (select==null) {
                    groupid = user.getGroupid();
                    initResult();
                    return;
                }
                // A selected node supplies its id as the authority to aggregate.
                groupid  = select.getId();
				initResult();
			}
		});
		button_6.setText("确定");
		new Label(composite_6, SWT.NONE);

		composite_1 = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 2;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		gridLayout_5.marginBottom = 20;
		composite_1.setLayout(gridLayout_5);

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("事业单位法人注销登记情况汇总表");

		Composite composite_4 = new Composite(composite_1, SWT.NONE);
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_4.heightHint = 22;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.marginHeight = 0;
		composite_4.setLayout(gridLayout_6);

		Button button_1 = new Button(composite_4, SWT.FLAT);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				initSearch();
			}
		});
		button_1.setLayoutData(new GridData(45, 21));
		button_1.setText("返回");

		// "Label" is placeholder text; callBackRefresh replaces it with the time range.
		label_3 = new Label(composite_4, SWT.RIGHT | SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 400;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("Label");

		resultTreeViewer = new TreeViewer(composite_1, SWT.BORDER);
		tree = resultTreeViewer.getTree();
		
		// Column indexes follow creation order: 0 is the category, 1 the total, 2 to 8 the seven
		// values for the first sponsor group and 9 to 15 the seven values for the second, 16
		// columns in all.
		tree.setHeaderVisible(true);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn.setToolTipText("类别/项目");
		newColumnTreeColumn.setWidth(300);
		newColumnTreeColumn.setText("类别/项目");

		TreeColumn newColumnTreeColumn_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_1.setToolTipText("总计");
		newColumnTreeColumn_1.setWidth(50);
		newColumnTreeColumn_1.setText("总计");

		TreeColumn newColumnTreeColumn_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_2.setToolTipText("国家机关举办-注销原因-合计");
		newColumnTreeColumn_2.setWidth(50);
		newColumnTreeColumn_2.setText("国家机关举办-注销原因-合计");

		TreeColumn newColumnTreeColumn_3 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_3.setToolTipText("国家机关举办-注销原因-举办单位决定解散");
		newColumnTreeColumn_3.setWidth(50);
		newColumnTreeColumn_3.setText("国家机关举办-注销原因-举办单位决定解散");

		TreeColumn newColumnTreeColumn_4 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_4.setToolTipText("国家机关举办-注销原因-因合并、分立解散");
		newColumnTreeColumn_4.setWidth(50);
		newColumnTreeColumn_4.setText("国家机关举办-注销原因-因合并、分立解散");

		TreeColumn newColumnTreeColumn_5 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_5.setToolTipText("国家机关举办-注销原因-事业单位自行解散");
		newColumnTreeColumn_5.setWidth(50);
		newColumnTreeColumn_5.setText("国家机关举办-注销原因-事业单位自行解散");

		TreeColumn newColumnTreeColumn_6 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_6.setToolTipText("国家机关举办-注销原因-行政机关责令解散");
		newColumnTreeColumn_6.setWidth(50);
		newColumnTreeColumn_6.setText("国家机关举办-注销原因-行政机关责令解散");

		TreeColumn newColumnTreeColumn_7 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_7.setToolTipText("国家机关举办-注销原因-依法撤销或吊销证书");
		newColumnTreeColumn_7.setWidth(50);
		newColumnTreeColumn_7.setText("国家机关举办-注销原因-依法撤销或吊销证书");

		TreeColumn newColumnTreeColumn_8 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_8.setToolTipText("国家机关举办-注销原因-其他情况");
		newColumnTreeColumn_8.setWidth(50);
		newColumnTreeColumn_8.setText("国家机关举办-注销原因-其他情况");

		TreeColumn newColumnTreeColumn_o_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_2.setToolTipText("其他组织机构利用国有资产举办-注销原因-合计");
		newColumnTreeColumn_o_2.setWidth(50);
		newColumnTreeColumn_o_2.setText("其他组织机构利用国有资产举办-注销原因-合计");

		TreeColumn newColumnTreeColumn_o_3 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_3.setToolTipText("其他组织机构利用国有资产举办-注销原因-举办单位决定解散");
		newColumnTreeColumn_o_3.setWidth(50);
		newColumnTreeColumn_o_3.setText("其他组织机构利用国有资产举办-注销原因-举办单位决定解散");

		TreeColumn newColumnTreeColumn_o_4 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_4.setToolTipText("其他组织机构利用国有资产举办-注销原因-因合并、分立解散");
		newColumnTreeColumn_o_4.setWidth(50);
		newColumnTreeColumn_o_4.setText("其他组织机构利用国有资产举办-注销原因-因合并、分立解散");

		TreeColumn newColumnTreeColumn_o_5 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_5.setToolTipText("其他组织机构利用国有资产举办-注销原因-事业单位自行解散");
		newColumnTreeColumn_o_5.setWidth(50);
		newColumnTreeColumn_o_5.setText("其他组织机构利用国有资产举办-注销原因-事业单位自行解散");

		TreeColumn newColumnTreeColumn_o_6 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_6.setToolTipText("其他组织机构利用国有资产举办-注销原因-行政机关责令解散");
		newColumnTreeColumn_o_6.setWidth(50);
		newColumnTreeColumn_o_6.setText("其他组织机构利用国有资产举办-注销原因-行政机关责令解散");

		TreeColumn newColumnTreeColumn_o_7 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_7.setToolTipText("其他组织机构利用国有资产举办-注销原因-依法撤销或吊销证书");
		newColumnTreeColumn_o_7.setWidth(50);
		newColumnTreeColumn_o_7.setText("其他组织机构利用国有资产举办-注销原因-依法撤销或吊销证书");

		TreeColumn newColumnTreeColumn_o_8 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_o_8.setToolTipText("其他组织机构利用国有资产举办-注销原因-其他情况");
		newColumnTreeColumn_o_8.setWidth(50);
		newColumnTreeColumn_o_8.setText("其他组织机构利用国有资产举办-注销原因-其他情况");
		// Opens a detail dialog for the clicked row's count object; nothing opens when the row has
		// no count object or its ids are null.
		tree.addSelectionListener(new SelectionAdapter() {
        	public void widgetSelected(SelectionEvent event) {
        		IndustryCat select = null;
        		IStructuredSelection i = (IStructuredSelection) resultTreeViewer.getSelection();
        		if (i == null) 
        			return;
        		
        		select  = ((IndustryCat)i.getFirstElement());
        		// Every row is treated as an IndustryCat whose count object is a
        		// StatisticWrittenoffNum.
        		StatisticWrittenoffNum statisticWONum=(StatisticWrittenoffNum)select.getNumObject();
        		if (statisticWONum==null)
        			return;
        		String ids=statisticWONum.getIds();
                if (ids!=null){
                    // The dialog gets the workbench window's shell, the id string and the row's
                    // description as its title text.
                    SydwInfoTableChooseDialog s=new SydwInfoTableChooseDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),ids,select.getDESCRIPT(), true);
                    s.open();
                }
        	}
        });
        Composite composite_5 = new Composite(composite_1, SWT.NONE);
        composite_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);
		
		button = new Button(composite_5, SWT.FLAT);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			    try {
			        // resultlist is null until a query has returned. Any exception from the export
			        // dialog is printed and shown in a message box.
			        SaveStatisticAllEXCELDialog s=new SaveStatisticAllEXCELDialog(shell,"事业单位法人注销登记情况汇总表",stime,etime,resultlist,3);
			        s.open();
			    }
			    catch (Exception e2){
			        e2.printStackTrace();
			        showInfoBox("另存为Excel失败：" + e2.getMessage());
			    }
			}
		});
		GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		gd_button.widthHint = 100;
		button.setLayoutData(gd_button);
		button.setText("另存为Excel");
		// initView must run first because initSearch needs the text fields and radios, and
		// initData then sets the authority tree's content provider before its input, the order
		// JFace requires.
		initView();
		initData();
	}

	/**
	 * Reloads the authority tree from a fresh controller root and redraws it.
	 */
	private void initInput() {
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	private void initView() {
		initializeToolBar();
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		resultTreeViewer.setLabelProvider(new StatisticALLTableLabelProvider());
		// The search page is the first page shown.
		initSearch();
	}
	
	private void initSearch() {
		button_10.setSelection(false);
		button_9.setSelection(true);
		
		// Defaults to the range from January 1 of the captured year to the captured day; the stime
		// and etime fields stay empty until the user confirms.
		text.setText(calendar.get(Calendar.YEAR) + "-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
		
		etime = "";
		stime = "";
		searchFlag = 0;
		groupid = "";	

		// Switches back to the search page; the layout call makes the switch visible.
		stackLayout.topControl = composite_6;
		comp.layout();
	}
	
    private void createWaitDialog() {
        // The worker thread only posts pwd.open() to the UI thread through asyncExec, so the
        // dialog opens after the current event handler returns, never on the worker thread.
        Thread t = new Thread(new Runnable() {
            public void run() {
                Display display = Display.getDefault();
                if (display!=null && !display.isDisposed()) {
                    display.asyncExec(new Runnable() {
                        public void run() {
                            pwd.open();
                        }
                    });
                }
            }
        });
        t.start();
    }
    
    private void initResult() {	
    	// A new wait dialog is created for each query and replaces the field that createWaitDialog
    	// later opens, so it must be assigned before createWaitDialog runs.
    	pwd =new ProcessWaitDialog(shell);
		HashMap hm = new HashMap();
		
		hm.put("stime", stime);
		hm.put("etime", etime);
		hm.put("groupid", groupid);
		// searchFlag and type are boxed to Integer; stime and etime may be empty strings, which
		// the initSearch comment covers.
		hm.put("searchFlag", searchFlag);
		// The export dialog receives the same value 3 as its last argument.
		hm.put("type", 3);
		hm.put("resultType", "ArrayList");

		pwd.setUIProgress(this);
		// The dialog is given the controller's class name, the method name statisticofAll and the
		// parameter map, and resultType asks for an ArrayList.
		pwd.setNoUIProgress("cs.admin.statistic.StatisticSYDWController", "statisticofAll", hm);
		createWaitDialog();
    }

	public void callBackRefresh(HashMap hm) {
        // A new content provider is set on every callback, before setInput, as JFace requires.
        resultTreeViewer.setContentProvider(new StatisticTableContentProvider());
        stackLayout.topControl = composite_1;
        // The result is read from key "result"; a missing or null entry leaves resultlist null,
        // and the method returns before setting tree input or calling layout.
        resultlist = (ArrayList) hm.get("result");
        
        
        if  (resultlist == null)
            return;
        
		resultTreeViewer.setInput(resultlist);
		// Every category level is expanded so that all rows are visible at once.
		resultTreeViewer.expandAll();
		
		// The header is built from whichever bounds are present: with start A and end B it reads
		// 起止时间：A至B, with only B it reads 起止时间：至B, and with neither it is empty.
		String temp = "";
		if (stime != null && stime.length() > 0)
			temp += stime;
		
		if (etime != null && etime.length() > 0)
			temp += "至" + etime;

		if (temp.length() > 0) 
			temp = "起止时间：" + temp;
			
		label_3.setText(temp);
		
		// Needed so that the earlier change of topControl to composite_1 appears on screen.
		comp.layout();
	}
	
    public void setFocus() {
        
    }

    /**
     * The search page becomes topControl here, and the layout call in initSearch has already run.
     */
    private void initData() {
        treeViewer.setContentProvider(new TreeViewerGLJGProvider());
        stackLayout.topControl = composite_6;
        treeViewer.setInput(sumController.creatRoot());
    }

	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * 判断文本框是否为空
	 * 
	 * @param text
	 *            文本框
	 * @param info
	 *            提示信息
	 * @return true-检查通过，false-检查未通过
	 */
	private boolean isNotNull(Text text, String info) {
		// Trims the field's text in place; an empty result shows a warning, moves focus to the
		// field and returns false.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}

		return true;
	}

	/**
	 * 判断是不是数字
	 * 
	 * @param text
	 *            文本框
	 * @param info
	 *            提示信息
	 * @return true-检查通过，false-检查未通过
	 */
	private boolean isNum(Text text, int length, String info) {
		// A length of -1 accepts any digit-only text, even empty text, 0 requires at least one
		// digit, and any other value requires exactly that many digits; for example, "0123" passes
		// with 4, fails with 3, and "" passes only with -1.
		text.setText(text.getText().trim());
		if (length == -1) {
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else if (length == 0) {
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else {
			if (!text.getText().trim().matches("^[\\d]+$")
					|| text.getText().trim().length() != length) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}
	}

	// 错误提示框
	private void showInputErr(Text text, String info) {
		// The warning box is modal, so focus returns to the offending field only after the user
		// dismisses it.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	// 错误提示框
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	// 询问提示框
	private int showQuestBox(String info) {
		// Returns SWT.YES or SWT.NO depending on the button the user presses.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
}
