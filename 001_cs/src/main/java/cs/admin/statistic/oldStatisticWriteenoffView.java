/*
 * Builds an Eclipse view with two pages stacked in one StackLayout: a search page, where the user
 * picks a start date, an end date and a node in an organization tree, and a result page, which
 * shows the returned rows in a multi-column tree table. createPartControl builds both pages, then
 * initView sets the label providers and resets the search page, and initData loads the
 * organization tree from StatisticSYDWController.creatRoot. The search-page button fills in any
 * missing dates, chooses the organization id and calls initResult. initResult asks the same
 * controller for the statistic list and brings the result page to the front. The fields stime,
 * etime, groupid and searchFlag carry the query from that button handler into initResult.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.treeTable.StatisticTableContentProvider;
import cs.admin.statistic.treeTable.StatisticWriteoffTableLabelProvider;
import cs.sydj.common.CalendarDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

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
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Both pages are children of the composite passed to createPartControl. Only the one set as
 * stackLayout.topControl is visible, and comp.layout() must run after each switch for the change
 * to show.
 */
public class oldStatisticWriteenoffView extends ViewPart {
    private Tree tree;
    private Text text_2;
    private Text text;
    public static final String ID = "cs.admin.statistic.StatisticWriteenoffView"; //$NON-NLS-1$
    private CLabel label_4;
    private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	private Label label_3;
	/**
	 * Read once when the view object is created; sumController below is bound to this same user
	 * instance.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell=null;
	private Composite comp=null;
	private StatisticSYDWController sumController = new StatisticSYDWController(user);
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Captured when the view is constructed, so the default dates that initSearch writes reflect
	 * that moment, not the moment of a later reset.
	 */
	private Calendar calendar=Calendar.getInstance();
	private String stime; //开始时间
	private String etime; //结束时间
	private String groupid; //要统计的机构ID
	private int searchFlag; //0本机构，1带本机构下属机构
	private Button button;
	private TreeViewer resultTreeViewer;
	private ArrayList resultlist;
	/**
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		// Kept so initSearch and initResult can re-layout the parent after switching pages; shell
		// is the parent for the calendar and message dialogs.
		comp=parent;
    	shell=parent.getShell();
    	parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setLayout(stackLayout);

		composite_6 = new Composite(parent, SWT.NONE);
		composite_6.setLayout(new GridLayout());
		
		label = new CLabel(composite_6, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("\u7EDF\u8BA1\u5206\u6790>>\u4E8B\u4E1A\u5355\u4F4D\u6CD5\u4EBA\u6CE8\u9500\u767B\u8BB0\u60C5\u51B5\u7B80\u8868");
		
		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
		composite.setLayout(gridLayout);
		
		label_2 = new CLabel(composite, SWT.NONE);
		label_2.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_RED));
		label_2.setText("\u8BF7\u9009\u62E9\u7EDF\u8BA1\u7684\u5F00\u59CB\u65F6\u95F4\u548C\u7ED3\u675F\u65F6\u95F4\uFF0C\u5982\u679C\u4E0D\u9009\u62E9\u9ED8\u8BA4\u4E3A\u672C\u7EA7\u4E00\u5E74\u5185\u7684\u6570\u636E\u7EDF\u8BA1");
		
		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 8;
		composite_7.setLayout(gridLayout_2);
		
		Label label_5 = new Label(composite_7, SWT.NONE);
		label_5.setText("\u7EDF\u8BA1\u65F6\u95F4\uFF1A 从");
		
		text = new Text(composite_7, SWT.READ_ONLY|SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);
		Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Adds the field's location to that of each ancestor up to the top shell, whose
				// location is relative to the display. The sum approximates the field's screen
				// position and is handed to CalendarDialog as its placement.
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while(control.getParent() != null){
					control = control.getParent();
					width = width + control.getLocation().x;
					height = height + control.getLocation().y;
				}
				new CalendarDialog(shell, text, width, height).open();
			}
		});
		GridData gd_dotbutton = new GridData(16,16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		
		// Clears the read-only start field; the search handler then treats an empty start as
		// "derive from the end date".
		Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text.setText("");
			}
		});
		GridData gd_xButton = new GridData(16,16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");
		
		Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" \u5230 ");
		
		text_2 = new Text(composite_7, SWT.READ_ONLY|SWT.BORDER);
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
				while(control.getParent() != null){
					control = control.getParent();
					width = width + control.getLocation().x;
					height = height + control.getLocation().y;
				}
				new CalendarDialog(shell, text_2, width, height).open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16,16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");
		
		Button xButton_1 = new Button(composite_7, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_2.setText("");
			}
		});
		GridData gd_xButton_1 = new GridData(16,16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");
		
		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_composite_3.heightHint = 0;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		// The radio group is hidden and given zero height, so the user cannot change it. button_9
		// stays selected as initSearch sets it, and searchFlag stays 0.
		composite_3.setVisible(false);
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");
		
		// Organization tree; its content provider and input are set later in initData, and its
		// selection picks the group id to query.
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, true);
		tree_1.setLayoutData(gd_tree_1);
		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select=null;
				IStructuredSelection selection = (IStructuredSelection)treeViewer.getSelection();
				// searchFlag is 1 only when the second radio is selected, which means the query
				// also covers subordinate organizations.
				searchFlag=0;
				if (button_10.getSelection()) searchFlag=1;
				stime=text.getText();
				etime=text_2.getText();
				try {
					Calendar c = Calendar.getInstance();
					SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
					// Missing dates are filled so the range spans one year. If both are empty, the
					// end is today and the start is one year earlier. If only the start is given,
					// the end is one year after it, for example Y-03-01 gives (Y+1)-03-01. If only
					// the end is given, the start is one year before it.
					if (etime.length()==0) {
						if (stime.length()==0) {
							etime = s.format(c.getTime());
							c.roll(Calendar.YEAR, -1);
							stime = s.format(c.getTime());
						} else {
							Date d = s.parse(stime);
							c.setTime(d);
							c.roll(Calendar.YEAR, 1);
							etime = s.format(c.getTime());
						}
					} else if (stime.length()==0) {
						Date d = s.parse(etime);
						c.setTime(d);
						c.roll(Calendar.YEAR, -1);
						stime = s.format(c.getTime());
					} else {
						// Plain string comparison is valid here because zero-padded yyyy-MM-dd
						// text sorts in the same order as the dates.
						if (stime.compareTo(etime)>0) {
							showInfoBox("开始时间不能晚于结束时间");
							return;
						}
						Date d = s.parse(etime);
						c.setTime(d);
						c.roll(Calendar.YEAR, -1);
						String ttime = s.format(c.getTime());
						// Caps the range at one year. For example, end Y-06-30 and start
						// (Y-2)-01-01 give ttime (Y-1)-06-30, which is later than the start, so
						// the start becomes (Y-1)-06-30. A start already within the year is kept.
						if (ttime.compareTo(stime)>0) stime=ttime;
					}
				} catch (ParseException en) {
					en.printStackTrace();
				}
				// With no usable selection, the group id falls back to "1" when the user's
				// district code equals that constant, and otherwise to the user's own group id.
				if (selection==null) {
					groupid = (user.getDistrictcode().equals("100000"))?"1":user.getGroupid();
					initResult();
					return;
				}
				select=(InfoEntity)selection.getFirstElement();
				if (select==null) {
					groupid = (user.getDistrictcode().equals("100000"))?"1":user.getGroupid();
					initResult();
					return;
				}
				// A selected node is assumed to be an InfoEntity; its id becomes the organization
				// to query.
				groupid=select.getId();
				initResult(); 
			}
		});
		button_6.setText("\u786E\u5B9A");

		composite_1 = new Composite(parent, SWT.NONE);
		composite_1.setLayout(new GridLayout());

		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("\u4E8B\u4E1A\u5355\u4F4D\u6CD5\u4EBA\u6CE8\u9500\u767B\u8BB0\u60C5\u51B5\u7B80\u8868");
		
		label_3 = new Label(composite_1, SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_3.widthHint = 200;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("Label");
		

		// Result table; its content provider is set in initResult, just before each new input.
		resultTreeViewer = new TreeViewer(composite_1, SWT.BORDER);
		tree = resultTreeViewer.getTree();
		tree.setHeaderVisible(true);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn.setWidth(300);
		newColumnTreeColumn.setText("\u540D\u79F0");

		TreeColumn newColumnTreeColumn_1 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_1.setWidth(90);
		newColumnTreeColumn_1.setText("\u7EDF\u4E00\u793E\u4F1A\u4FE1\u7528\u4EE3\u7801");

		TreeColumn newColumnTreeColumn_2 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_2.setWidth(80);
		newColumnTreeColumn_2.setText("\u6CD5\u5B9A\u4EE3\u8868\u4EBA");

		TreeColumn newColumnTreeColumn_3 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_3.setWidth(200);
		newColumnTreeColumn_3.setText("\u4F4F\u6240");

		TreeColumn newColumnTreeColumn_4 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_4.setWidth(160);
		newColumnTreeColumn_4.setText("\u8054\u7CFB\u4EBA");

		TreeColumn newColumnTreeColumn_5 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_5.setWidth(70);
		newColumnTreeColumn_5.setText("\u7535\u8BDD");

		TreeColumn newColumnTreeColumn_6 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_6.setWidth(100);
		newColumnTreeColumn_6.setText("\u6CE8\u9500\u65F6\u95F4");

		TreeColumn newColumnTreeColumn_7 = new TreeColumn(tree, SWT.NONE);
		newColumnTreeColumn_7.setWidth(100);
		newColumnTreeColumn_7.setText("\u6CE8\u9500\u539F\u56E0");

		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);

		button = new Button(composite_5, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});
		button.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button.setText("\u53E6\u5B58\u4E3AExcel");
		
		// initView resets the search fields and shows the search page; initData then attaches the
		// organization tree's provider and root.
		initView();
		initData();
	}

	private void initInput() {
		// Rebuilds the organization tree from a fresh controller root and redraws it.
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}
	private void initView() {
		initializeToolBar();
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		resultTreeViewer.setLabelProvider(new StatisticWriteoffTableLabelProvider());
		initSearch();
	}
    private void initSearch() {
		button_10.setSelection(false);
		button_9.setSelection(true);
		// Default start is January 1 of the year in the captured calendar; the default end is that
		// calendar's own date, both in yyyy-MM-dd.
		text.setText(new StringBuilder(String.valueOf(calendar.get(Calendar.YEAR))).append("-01-01").toString());
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
		// The query fields are cleared here and are only refilled by the search button handler.
		etime="";
		stime="";
		searchFlag=0;
		groupid="";
		stackLayout.topControl=composite_6;
		comp.layout();
    }
    private void initResult() {
		// A content provider must be attached before setInput, because JFace viewers reject input
		// without one; a new provider is created on each search.
		resultTreeViewer.setContentProvider(new StatisticTableContentProvider());
		stackLayout.topControl=composite_1;
		// Without a page the query answers every row, as this view has no pager.
		resultlist=sumController.getStatistic(stime, etime, groupid, searchFlag, null, 3);
		resultTreeViewer.setInput(resultlist);
		resultTreeViewer.expandAll();
		// The caption holds the start, then a separator and the end. If only the end were present,
		// it would begin with the separator; if both were empty, the label would be blank.
		String temp="";
		if (stime!=null && stime.length()>0) temp+=stime;
		if (etime!=null && etime.length()>0) temp+="至"+etime;
		if (temp.length()>0) temp="起止时间："+temp;
		label_3.setText(temp);
		comp.layout();
    }

    public void setFocus() {
    	
    }
	private void initData() {
		// The provider is attached before setInput for the same JFace reason as in initResult.
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl=composite_6;
		treeViewer.setInput(sumController.creatRoot());
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	
	/**
	 * Trims the field in place even when it passes. An empty or blank field shows a warning, moves
	 * focus back to the field and returns false.
	 */
	private boolean isNotNull(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().trim().length()== 0) {
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}
		
		return true;
	}

	
	/**
	 * 判断输入的数字的有效性
	 * @param text
	 * @param length -1:可为空，不限长度;0:至少一位，不限长度;其他:必须为该长度
	 * @param info
	 * @return
	 */
	private boolean isNum(Text text,int length,String info) {
		// The field is trimmed in place first, so later checks and the caller both see the trimmed
		// text.
		text.setText(text.getText().trim());
		
		if (length==-1) {
			if(!text.getText().trim().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}
		else if (length==0){
			if(!text.getText().trim().matches("^[\\d]+$")){
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		} else {
			// For a fixed length, both the digit pattern and the exact length must hold. With
			// length 6, "123456" passes but "12345" and "12a456" fail. A negative length other
			// than -1 can never match and always reaches the error below.
			if(text.getText().trim().matches("^[\\d]+$") && text.getText().trim().length()==length){
				return true;
			}
		}
		text.setText(text.getText().trim());
		showInputErr(text, info);
		return false;
	}
	

	/**
	 * MessageBox.open blocks until the user closes the box, so focus returns to the field only
	 * after dismissal.
	 */
	private void showInputErr(Text text,String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,SWT.OK|SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}


	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell,SWT.OK|SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	
	/**
	 * Returns SWT.YES or SWT.NO, depending on which button closed the modal box.
	 */
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell,SWT.YES |SWT.NO|SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}


}
