/*
 * Shows a two-page SWT view in which the user picks a date range and a node of a
 * registration-authority tree, then sees the query result as a tree table. A StackLayout on the
 * parent switches between the search page (composite_6) and the result page (composite_1). The 确定
 * handler fills the shared fields stime, etime, groupid and searchFlag, and then initResult reads
 * them to call StatisticSYDWController.getStatistic. createPartControl builds both pages first and
 * then runs initView and initData, because those methods need the widgets and the parent to exist.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.statistic.treeTable.StatisticInstaurationTableLabelProvider;
import cs.admin.statistic.treeTable.StatisticTableContentProvider;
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
 *          事业单位法人设立登记情况简表
 *
 */
public class oldStatisticInstaurationView extends ViewPart {

	
	private Tree tree;
	private Text text_2;
	private Text text;
	public static final String ID = "cs.admin.statistic.oldStatisticInstaurationView";
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	
	/**
	 * Selection source for groupid: the selected InfoEntity's id becomes the query scope.
	 */
	private TreeViewer treeViewer; // 选择登记管理机关的树

	private Label label_3;

	private GljgUserInfo user = GljgUserInfo.getInstance();

	private Shell shell = null;
	private Composite comp=null;
	/**
	 * Shared controller that supplies both the authority-tree root (creatRoot) and the statistic
	 * rows (getStatistic), built with the logged-in user.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(user);
	/**
	 * Decides which page is visible; topControl is set to composite_6 for search and to
	 * composite_1 for results, and each switch is followed by comp.layout().
	 */
	private StackLayout stackLayout = new StackLayout();
	/**
	 * Created once with the view, so the default dates that initSearch fills in come from when the
	 * view was instantiated, not from when the search runs.
	 */
	private Calendar calendar = Calendar.getInstance();
	private String stime; // 起始时间
	private String etime;
	private String groupid; // 机构代码ID
	/**
	 * 0 means the selected authority only and 1 means that authority plus its subordinates; it is
	 * taken from button_10 on each search.
	 */
	private int searchFlag; // 本级，下级机关登记的标志
	private Button button;
	private TreeViewer resultTreeViewer;
	
	private ArrayList resultlist; // 搜索结果数据内容
	

	@Override
	public void createPartControl(Composite parent) {
		// Kept so that initSearch and initResult can relayout the stack; it must be set before
		// initView runs at the end of this method.
		this.comp=parent;
		this.shell = parent.getShell(); // 获取父窗口shell
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setLayout(stackLayout);
				
		composite_6 = new Composite(parent, SWT.NONE);
		composite_6.setLayout(new GridLayout());
		
				label = new CLabel(composite_6, SWT.NONE);
				label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				label.setText("统计分析>>事业单位法人设立登记情况简表");
		
		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
				
				Composite composite = new Composite(composite_6, SWT.NONE);
				composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
				GridLayout gridLayout = new GridLayout();
				composite.setLayout(gridLayout);
				
				label_2 = new CLabel(composite, SWT.NONE);
				label_2.setForeground(Display.getCurrent().getSystemColor(
						SWT.COLOR_DARK_RED));
				label_2.setText("请选择统计的开始时间和结束时间，如果不选择默认为本级一年内的数据统计");
		
		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 8;
		composite_7.setLayout(gridLayout_2);
		
				Label label_5 = new Label(composite_7, SWT.NONE);
				label_5.setText("统计时间： 从");
				text = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
				text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_text.widthHint = 85;
				text.setLayoutData(gd_text);
				
				Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
				dotbutton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Adds the location of the field to the location of every ancestor up to
						// the shell, which gives its approximate screen position so that
						// CalendarDialog can open next to the read-only field and write the chosen
						// date into it.
						Control control = text;
						int width = control.getLocation().x;
						int height = control.getLocation().y;
						while (control.getParent() != null) {
							control = control.getParent();
							width = width + control.getLocation().x;
							height = height + control.getLocation().y;
						}
						new CalendarDialog(shell, text, width, height).open();
					}
				});
				GridData gd_dotbutton = new GridData(16, 16);
				dotbutton.setLayoutData(gd_dotbutton);
				dotbutton.setText("…");
				Button xButton = new Button(composite_7, SWT.FLAT);
				// The read-only field can only be emptied through this button, and an empty field
				// triggers the one-year default in the search handler.
				xButton.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								text.setText("");
							}
						});
				GridData gd_xButton = new GridData(16, 16);
				xButton.setLayoutData(gd_xButton);
				xButton.setText("\u00D7");
				

						Label label_5_1 = new Label(composite_7, SWT.NONE);
						label_5_1.setText(" 到 ");
						text_2 = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
						text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
						gd_text_2.widthHint = 85;
						text_2.setLayoutData(gd_text_2);
						
						Button dotbutton_1 = new Button(composite_7, SWT.FLAT | SWT.DOWN);
						dotbutton_1.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								Control control = text_2;
								int width = control.getLocation().x;
								int height = control.getLocation().y;
								while (control.getParent() != null) {
									control = control.getParent();
									width = width + control.getLocation().x;
									height = height + control.getLocation().y;
								}
								new CalendarDialog(shell, text_2, width, height).open();
							}
						});
						GridData gd_dotbutton_1 = new GridData(16, 16);
						dotbutton_1.setLayoutData(gd_dotbutton_1);
						dotbutton_1.setText("…");
						Button xButton_1 = new Button(composite_7, SWT.FLAT);
						xButton_1.addSelectionListener(new SelectionAdapter() {
									@Override
									public void widgetSelected(SelectionEvent e) {
										text_2.setText("");
									}
								});
						GridData gd_xButton_1 = new GridData(16, 16);
						xButton_1.setLayoutData(gd_xButton_1);
						xButton_1.setText("\u00D7");
		
		// Hidden and given zero height, so the radio pair never shows; button_9 stays selected as
		// initSearch leaves it, which keeps searchFlag at 0.
		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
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
		
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.FILL, false, true);
		tree_1.setLayoutData(gd_tree_1);
		
		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select =null;
				IStructuredSelection structuredSelection = (IStructuredSelection) treeViewer.getSelection();
				searchFlag = 0;
				if (button_10.getSelection()) {
					searchFlag = 1;
				}
				// Resolves the date range to at most one year before querying, using Calendar.roll
				// on YEAR, which changes only the year field.
				stime = text.getText();
				etime = text_2.getText();
				try {
					Calendar c = Calendar.getInstance();
					SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
					// Both fields empty: the range is one year back from today, for example
					// 2024-05-10 gives 2023-05-10 to 2024-05-10. Only the start is set: the end
					// becomes start plus one year, for example 2023-03-05 gives 2024-03-05.
					if (etime.length() == 0) {
						if (stime.length() == 0) {
							etime = s.format(c.getTime());
							c.roll(Calendar.YEAR, -1);
							stime = s.format(c.getTime());
						} else {
							Date d = s.parse(stime);
							c.setTime(d);
							c.roll(Calendar.YEAR, 1);
							etime = s.format(c.getTime());
						}
					} else {
						// Only the end is set: the start becomes one year before the end.
						if (stime.length() == 0) {
							Date d = s.parse(etime);
							c.setTime(d);
							c.roll(Calendar.YEAR, -1);
							stime = s.format(c.getTime());
						} else {
							// A plain string comparison works as a date comparison because the
							// yyyy-MM-dd values are zero-padded.
							if (stime.compareTo(etime) > 0) {
								showInfoBox("开始时间不能晚于结束时间");
								return;
							}
							// Clamps a longer range to one year: start 2020-01-01 and end
							// 2023-06-30 give ttime 2022-06-30, which is later than the start, so
							// the start becomes 2022-06-30.
							Date d = s.parse(etime);
							c.setTime(d);
							c.roll(Calendar.YEAR, -1);
							String ttime = s.format(c.getTime());
							if (ttime.compareTo(stime) > 0) {
								stime = ttime;
							}
						}
					}
				} catch (ParseException en) {
					en.printStackTrace();
				}
				if (structuredSelection==null) {
					// With no selection, the scope falls back to "1" when the user's district code
					// is "100000", and otherwise to the user's own group id.
					groupid = user.getDistrictcode().equals("100000") ? "1" : user.getGroupid();
					initResult();
					return;
				}
				select = (InfoEntity)structuredSelection.getFirstElement();
				if (select==null) {
					groupid = user.getDistrictcode().equals("100000") ? "1" : user.getGroupid();
					initResult();
					return;
				}
				groupid= select.getId();
				initResult();
				
			}
		});
		button_6.setText("确定");
		
		
		// Result page: a title, the date-range label label_3, the six-column result tree and the
		// export button.
		composite_1 = new Composite(parent, SWT.NONE);
		GridLayout gl_composite_1 = new GridLayout();
		composite_1.setLayout(gl_composite_1);
		
		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("事业单位法人设立登记情况简表");
		
		label_3 = new Label(composite_1, SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_3.widthHint = 200;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("Label");
		
	 resultTreeViewer = new TreeViewer(composite_1, SWT.BORDER);
		tree = resultTreeViewer.getTree();
		tree.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		tree.setLayoutData(gd_table);

						TreeColumn newColumnTreeColumn = new TreeColumn(tree, SWT.NONE);
						newColumnTreeColumn.setWidth(300);
						newColumnTreeColumn.setText("名称");
						
						TreeColumn newColumnTreeColumn_1 = new TreeColumn(tree, SWT.NONE);
						newColumnTreeColumn_1.setWidth(90);
						newColumnTreeColumn_1.setText("统一社会信用代码");
						
						TreeColumn newColumnTreeColumn_2 = new TreeColumn(tree, SWT.NONE);
						newColumnTreeColumn_2.setWidth(80);
						newColumnTreeColumn_2.setText("法定代表人");
						
						TreeColumn newColumnTreeColumn_3 = new TreeColumn(tree, SWT.NONE);
						newColumnTreeColumn_3.setWidth(200);
						newColumnTreeColumn_3.setText("住所");
						
						TreeColumn newColumnTreeColumn_4 = new TreeColumn(tree, SWT.NONE);
						newColumnTreeColumn_4.setWidth(160);
						newColumnTreeColumn_4.setText("经费来源");
						
						TreeColumn newColumnTreeColumn_5 = new TreeColumn(tree, SWT.NONE);
						newColumnTreeColumn_5.setWidth(70);
						newColumnTreeColumn_5.setText("开办资金");
						
						Composite composite_5 = new Composite(composite_1, SWT.NONE);
						composite_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
						GridLayout gridLayout_1 = new GridLayout();
						composite_5.setLayout(gridLayout_1);
						
						button = new Button(composite_5, SWT.NONE);
						button.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								
							}
						});
						button.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
						button.setText("另存为Excel");
						this.initView();
						initData();
						
	}

	/**
	 * Reloads the authority tree from a fresh controller root and refreshes the viewer.
	 */
	private void initInput() {
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}

	/**
	 * Runs once from createPartControl; it installs the label providers and then resets the search
	 * form.
	 */
	private void initView() {
		initializeToolBar();
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		resultTreeViewer.setLabelProvider(new StatisticInstaurationTableLabelProvider());
		initSearch();
	}

	/**
	 * Puts the form back to its defaults, which are the own-authority scope and a range from 1
	 * January of the current year to today in the date fields. It clears the shared query fields
	 * and shows the search page.
	 */
	private void initSearch() {
		button_10.setSelection(false);
		button_9.setSelection(true);
		text.setText(calendar.get(Calendar.YEAR) + "-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
		etime = "";
		stime = "";
		searchFlag = 0;
		groupid = "";
		stackLayout.topControl = composite_6;
		comp.layout();
	}
	/**
	 * Reads the shared fields that the search handler set, so it must run after they are resolved.
	 * It sets a fresh content provider on each call, loads the rows into the result viewer,
	 * expands them all and switches to the result page.
	 */
	private void initResult() {
		resultTreeViewer.setContentProvider(new StatisticTableContentProvider());
		stackLayout.topControl = composite_1;
		// Without a page the query answers every row, as this view has no pager.
		resultlist = sumController.getStatistic(stime, etime, groupid, searchFlag, null, 0);
		resultTreeViewer.setInput(resultlist);
		resultTreeViewer.expandAll();
		// Builds the range caption, for example stime 2023-01-01 and etime 2023-06-30 give
		// "起止时间：2023-01-01至2023-06-30"; when both are empty the label is cleared.
		String temp = "";
		if (stime != null && stime.length() > 0)
			temp += stime;
		if (etime != null && etime.length() > 0)
			temp += "至" + etime;
		if (temp.length() > 0)
			temp = "起止时间：" + temp;
		label_3.setText(temp);
		comp.layout();
	}


	@Override
	public void setFocus() {
		
	}
	
	/**
	 * The content provider is set before setInput because a JFace viewer needs one to turn the
	 * controller's root into tree nodes.
	 */
	private void initData() {
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl=composite_6;
		treeViewer.setInput(sumController.creatRoot());

	}

	/**
	 * Only fetches the view's toolbar manager; no actions are added to it.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	
	/**
	 * Writes the trimmed value back into the field; an empty or all-whitespace field shows the
	 * warning with info, moves focus to the field and returns false.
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
	 * 数字校验：length=-1 可为空的数字串；length=0 非空数字串；其他值 要求为该长度的数字串
	 * @param text 待校验的输入框
	 * @param length 校验方式或要求的长度
	 * @param info 校验失败时的提示信息
	 * @return 校验是否通过
	 */
	private boolean isNum(Text text, int length, String info) {
		// Each mode trims the field first, so surrounding spaces never cause a failure. In the
		// fixed-length mode with length 6, "12345" fails on length and "12a456" fails the digit
		// pattern.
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
			if (text.getText().trim().matches("^[\\d]+$")
					&& text.getText().trim().length() == length) {
				return true;
			}
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
	}

	/**
	 * 显示输入错误
	 * 
	 * @param text
	 *            出错的输入框
	 * @param info
	 *            错误信息
	 */
	private void showInputErr(Text text, String info) {
		// The dialog is modal, so focus moves back to the faulty field only after the user closes
		// the warning.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * 显示信息盒
	 * 
	 * @param info
	 *            信息内容
	 */
	private void showInfoBox(String info) {
		// Uses the same warning style as showInputErr but moves no focus, because the message is
		// not tied to one field.
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	
	/**
	 * 显示询问信息
	 * 
	 * @param info
	 *            信息内容
	 */
	private int showQuestBox(String info) {
		// Returns the value from MessageBox.open, which is SWT.YES or SWT.NO, so callers must
		// compare it against those constants.
		MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO
				| SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

}
