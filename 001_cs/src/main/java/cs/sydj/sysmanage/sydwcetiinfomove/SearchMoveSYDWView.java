/*
 * Builds an Eclipse view for searching records of transferred units: a collapsible search form, a
 * paged result table with selectable columns, and an Excel export button. The criteria object
 * sydwMoveComInfo is filled in two ways: the three group pickers write into it as soon as a choice
 * is made, and the text fields are copied into it only when the search button is clicked. Every
 * query passes those criteria and pageComposit.page to the controller. The controller returns a
 * list whose first element is a PageInfo; resetInfos removes that element and updates the paging
 * controls before the rest becomes the table input. A TableCursor on column 1 starts a code
 * change, which is sent to the server and then recorded locally.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.cert.print.CertNewCodePrint;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.sydwcetiinfomove.Dialog.MoveSYDWTableChooseDialog;
import cs.sydj.sysmanage.sydwcetiinfomove.Dialog.SaveEXCELSearchResultDialog;
import cs.sydj.sysmanage.sydwcetiinfomove.table.SearchMoveTableContentProvider;
import cs.sydj.sysmanage.sydwcetiinfomove.table.SearchMoveTableLabelProvider;
import cs.sydj.sysmanage.usermanage.SysUserManageAddUserTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWMoveConInfo;
import server.sydj.sysmanage.sydw.SYDWMoveInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Keeps all widget references and search state in fields because the anonymous listeners created
 * in createPartControl read and write them long after that method has returned.
 */
public class SearchMoveSYDWView extends ViewPart {
	/**
	 * The three group-name boxes are read-only and only show the name picked in the tree dialog;
	 * the matching ids live in sydwMoveComInfo, not in these widgets.
	 */
	private Text text_opegroupname;
	private Text text_desgroupname;
	private Text text_sougroupname;
	private Text text_endtime;
	private Text text_starttime;
	private Text text_name;
	private Text text_code;

	protected int type = 1;
	protected int textflag = 0;
	protected Table table;
	private TableCursor cursor;
	/**
	 * Holds the column the cursor moved to in its last selection event; the cursor's mouse
	 * listener compares the clicked column against it.
	 */
	private int selectColums = 32;

	protected Composite composite_1;

	protected Label label_result;
	public static final String ID = "cs.sydj.sysmanage.sydwcetiinfomove.SearchMoveSYDWView";
	protected String searchType;

	/**
	 * Starts at 640 with the search form expanded; the expansion listener takes off 120 when the
	 * form collapses and adds it back when it expands, so the values alternate between 520 and
	 * 640.
	 */
	private int minScrollheight = 640;// 滚动条实际显示的最小高度

	protected GljgUserInfo user = GljgUserInfo.getInstance();// 主界面登陆用户信息

	protected Shell shell = null;// 搜索JFACEDIALOGG或者MEssageBox 的shell
	protected Composite comp = null;// 主界面布局Compose
	/**
	 * Built while the object is being constructed, using the user singleton read just above; each
	 * search, page change and export goes through this one controller.
	 */
	protected cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveController sumController = new cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveController(
			user);// 控制器
	protected TableViewer tableViewer;// 数据表

	protected String groupid;
	protected String groupname;
	protected int searchFlag = 0;

	protected Button button;// 搜索结果另存为excel按钮

	private FormToolkit toolkit;
	// td表格
	protected TableColumn[] tableColumn = new TableColumn[47];// 表格头额
	/**
	 * Shares its indices with tableColumn: showcolumn[i] decides whether tableColumn[i] gets a
	 * real width or zero. The column chooser dialog may replace the whole array, and the export
	 * dialog receives it as it stands.
	 */
	protected boolean[] showcolumn = new boolean[47];// 列是否显示
	// 滚动条
	protected ScrolledComposite scrolledComposite;
	/**
	 * Its page field is read and replaced in many places: paging handlers move it, resetInfos
	 * swaps in the server's PageInfo, and search and export pass it on.
	 */
	protected PageComposite pageComposit;// 页信息

	private ExpandableComposite title;
	/**
	 * Holds the criteria for every query. Because the pickers write group ids straight into it,
	 * paging after a new pick but before a new search already applies the new group, while edited
	 * text fields wait for the search click.
	 */
	private SYDWMoveConInfo sydwMoveComInfo = new SYDWMoveConInfo();

	/**
	 * Widgets are created in the same order as the grid cells they fill. The three calls at the
	 * end must run after every widget exists, because they size and style the table and clear the
	 * form.
	 */
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();

		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));// 主布局

		// 滚动条
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// With both expand flags set, the content stretches to the view; scrollbars appear only
		// when the view is smaller than these minimum sizes.
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(240);

		// 总布局
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		gridLayout_4.verticalSpacing = 3;
		gridLayout_4.marginTop = 10;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.marginBottom = 10;
		composite_1.setLayout(gridLayout_4);

		toolkit = new FormToolkit(composite_1.getDisplay());
		// Created on the shell rather than inside composite_1, so nothing disposes it along with
		// composite_1; the dispose listener below does that. The expansion listener also lays it
		// out.
		final Composite wholecomp = toolkit.createComposite(composite_1.getShell());
		composite_1.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				wholecomp.dispose();
			}
		});
		toolkit.adapt(composite_1);

		// The EXPANDED style means the form starts open, which is the state the starting
		// minScrollheight of 640 matches.
		title = toolkit.createExpandableComposite(composite_1, ExpandableComposite.TREE_NODE
				| ExpandableComposite.FOCUS_TITLE | ExpandableComposite.COMPACT | ExpandableComposite.EXPANDED);
		title.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("\u70b9\u51fb\u8fd9\u91cc\u641c\u7d22");

		final Composite composite_search = toolkit.createComposite(title);
		title.setClient(composite_search);
		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				// Example: collapsing from the initial 640 sets the minimum to 520, and expanding
				// again restores 640. Both layouts are redone so the scrolled content takes the
				// new height right away.
				if (e.getState()) {
					minScrollheight += 120;
				} else {
					minScrollheight -= 120;
				}
				scrolledComposite.setMinHeight(minScrollheight);
				wholecomp.layout();
				composite_1.layout();
			}

		});

		GridData gd_composite_search = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		composite_search.setLayoutData(gd_composite_search);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 2;
		gridLayout_5.horizontalSpacing = 2;
		gridLayout_5.marginWidth = 2;
		gridLayout_5.marginHeight = 2;
		// Each form row has to add up to eight cells. The text rows are label + 3-span text +
		// label + 3-span text. The date row is label, text, picker, clear button, repeated twice.
		// Each group row is label, 3-span text, button and three filler labels.
		gridLayout_5.numColumns = 8;
		composite_search.setLayout(gridLayout_5);

		Label shiLabel = new Label(composite_search, SWT.RIGHT);
		GridData gd_shiLabel = new GridData(132, SWT.DEFAULT);
		shiLabel.setLayoutData(gd_shiLabel);
		shiLabel.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\uff1a");

		text_code = new Text(composite_search, SWT.BORDER);
		// Only the length is capped here; no check on the characters is made before the value is
		// copied into the criteria.
		text_code.setTextLimit(18);
		GridData gd_text_code = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_code.setLayoutData(gd_text_code);

		Label label_4 = new Label(composite_search, SWT.RIGHT);
		GridData gd_label_4 = new GridData(132, SWT.DEFAULT);
		label_4.setLayoutData(gd_label_4);
		label_4.setText("\u5355\u4f4d\u540d\u79f0\uff08\u7b2c\u4e00\u540d\u79f0\uff09\uff1a");

		text_name = new Text(composite_search, SWT.BORDER);
		text_name.setTextLimit(200);
		GridData gd_text_name = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_name.setLayoutData(gd_text_name);

		Label label_5 = new Label(composite_search, SWT.RIGHT);
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_5.setText("\u8d77\u59cb\u65f6\u95f4\uff1a");

		// Read-only, so the only ways to change it are the calendar dialog and the X button next
		// to it.
		text_starttime = new Text(composite_search, SWT.READ_ONLY | SWT.BORDER);
		text_starttime.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_starttime.setTextLimit(100);
		GridData gd_text_starttime = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_starttime.setLayoutData(gd_text_starttime);

		Button button_starttime = new Button(composite_search, SWT.FLAT | SWT.TOGGLE);
		button_starttime.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Adds each control's location to its parent's, all the way up to the top-level
				// shell, whose location is relative to the display. The total is passed to
				// CalendarDialog as the text's position. Example: text at (5,10) inside a
				// composite at (20,30) inside a shell at (100,50) gives (125,90); window trims are
				// not included.
				Control control = text_starttime;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					width = width + control.getLocation().x;
					height = height + control.getLocation().y;
				}
				CalendarDialog s = new CalendarDialog(shell, text_starttime, width, height);
				s.open();
			}
		});
		button_starttime.setLayoutData(new GridData(16, 18));
		button_starttime.setText("\u2026");

		Button xButton = new Button(composite_search, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Clears only the box. The criteria keep the old start time until the next search
				// click, which turns the empty text into null.
				text_starttime.setText("");
			}
		});
		xButton.setLayoutData(new GridData(16, 18));
		toolkit.adapt(xButton, true, true);
		xButton.setText("X");

		Label label_6 = new Label(composite_search, SWT.RIGHT);
		GridData gd_label_6 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		label_6.setLayoutData(gd_label_6);
		label_6.setText("\u622a\u6b62\u65f6\u95f4\uff1a");

		text_endtime = new Text(composite_search, SWT.READ_ONLY | SWT.BORDER);
		text_endtime.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_endtime.setTextLimit(100);
		GridData gd_text_endtime = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_endtime.setLayoutData(gd_text_endtime);

		Button button_endtime = new Button(composite_search, SWT.FLAT);
		button_endtime.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Control control = text_endtime;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					width = width + control.getLocation().x;
					height = height + control.getLocation().y;
				}
				CalendarDialog s = new CalendarDialog(shell, text_endtime, width, height);
				s.open();
			}
		});
		button_endtime.setLayoutData(new GridData(16, 18));
		button_endtime.setText("\u2026");

		Button xButton2 = new Button(composite_search, SWT.FLAT);
		xButton2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_endtime.setText("");
			}
		});
		GridData gd_xButton2 = new GridData(16, 18);
		xButton2.setLayoutData(gd_xButton2);
		toolkit.adapt(xButton2, true, true);
		xButton2.setText("X");

		Label label_7 = new Label(composite_search, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_7.setText("\u539f\u767b\u8bb0\u7ba1\u7406\u673a\u5173\uff1a");

		text_sougroupname = new Text(composite_search, SWT.READ_ONLY | SWT.BORDER);
		text_sougroupname.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sougroupname.setTextLimit(200);
		GridData gd_text_sougroupname = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_sougroupname.setLayoutData(gd_text_sougroupname);

		Button button_sougroup = new Button(composite_search, SWT.NONE);
		button_sougroup.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(shell,
						new SysUserManageController(user));
				InfoEntity ie = (InfoEntity) sumautDialog.open();
				// Entities with id "1" or "3487", or with parent group "3487", are all stored as
				// "100000"; any other choice stores its own id. Example: id "3490" with groupid
				// "3487" stores "100000", while the text still shows that entity's own name.
				if (ie.getId().equals("1") || ie.getId().equals("3487")
						|| (ie.getGroupid() != null && ie.getGroupid().equals("3487"))) {
					sydwMoveComInfo.setSourgroupid("100000");
				} else {
					sydwMoveComInfo.setSourgroupid(ie.getId());
				}
				text_sougroupname.setText(ie.getName());
			}
		});
		button_sougroup.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_sougroup.setText("\u9009\u62e9");
		// These fillers complete the eight-cell row, so the next label starts on a new row.
		new Label(composite_search, SWT.NONE);
		new Label(composite_search, SWT.NONE);
		new Label(composite_search, SWT.NONE);

		Label label_8 = new Label(composite_search, SWT.NONE);
		GridData gd_label_8 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		label_8.setLayoutData(gd_label_8);
		label_8.setText("\u76ee\u7684\u767b\u8bb0\u7ba1\u7406\u673a\u5173\uff1a");

		text_desgroupname = new Text(composite_search, SWT.READ_ONLY | SWT.BORDER);
		text_desgroupname.setTextLimit(200);
		text_desgroupname.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_desgroupname = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_desgroupname.setLayoutData(gd_text_desgroupname);

		Button button_desgroup = new Button(composite_search, SWT.NONE);
		button_desgroup.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(shell,
						new SysUserManageController(user));
				InfoEntity ie = (InfoEntity) sumautDialog.open();
				// Uses the same id mapping as the source picker, but writes the destination group
				// id.
				if (ie.getId().equals("1") || ie.getId().equals("3487")
						|| (ie.getGroupid() != null && ie.getGroupid().equals("3487"))) {
					sydwMoveComInfo.setDestgroupid("100000");
				} else {
					sydwMoveComInfo.setDestgroupid(ie.getId());
				}
				text_desgroupname.setText(ie.getName());
			}
		});
		GridData gd_button_desgroup = new GridData(SWT.DEFAULT, 20);
		button_desgroup.setLayoutData(gd_button_desgroup);
		button_desgroup.setText("\u9009\u62e9");
		new Label(composite_search, SWT.NONE);
		new Label(composite_search, SWT.NONE);
		new Label(composite_search, SWT.NONE);

		Label label_8_1 = new Label(composite_search, SWT.NONE);
		GridData gd_label_8_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		label_8_1.setLayoutData(gd_label_8_1);
		label_8_1.setText("\u64cd\u4f5c\u767b\u8bb0\u7ba1\u7406\u673a\u5173\uff1a");

		text_opegroupname = new Text(composite_search, SWT.READ_ONLY | SWT.BORDER);
		text_opegroupname.setTextLimit(200);
		text_opegroupname.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_opegroupname = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_opegroupname.setLayoutData(gd_text_opegroupname);

		Button button_opegroup = new Button(composite_search, SWT.NONE);
		button_opegroup.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(shell,
						new SysUserManageController(user));
				InfoEntity ie = (InfoEntity) sumautDialog.open();
				// Uses the same id mapping again, this time for the operating group id.
				if (ie.getId().equals("1") || ie.getId().equals("3487")
						|| (ie.getGroupid() != null && ie.getGroupid().equals("3487"))) {
					sydwMoveComInfo.setOpergroupid("100000");
				} else {
					sydwMoveComInfo.setOpergroupid(ie.getId());
				}
				text_opegroupname.setText(ie.getName());
			}
		});
		GridData gd_button_opegroup = new GridData(SWT.DEFAULT, 20);
		button_opegroup.setLayoutData(gd_button_opegroup);
		button_opegroup.setText("\u9009\u62e9");
		new Label(composite_search, SWT.NONE);
		new Label(composite_search, SWT.NONE);
		new Label(composite_search, SWT.NONE);

		Composite composite_button = new Composite(composite_search, SWT.NONE);
		// Spans seven cells; the filler label added after the two buttons supplies the eighth,
		// closing the form's last row.
		GridData gd_composite_button = new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1);
		composite_button.setLayoutData(gd_composite_button);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 10;
		composite_button.setLayout(gridLayout);

		Button button_1 = new Button(composite_button, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Empty boxes become null in the criteria, and anything else is copied untrimmed.
				// Example: two spaces in the name box are sent as two spaces, not as a missing
				// criterion.
				String temp = "";
				temp = text_code.getText();
				if (temp.length() == 0) {
					sydwMoveComInfo.setSydw_code(null);
				} else {
					sydwMoveComInfo.setSydw_code(temp);
				}

				temp = text_name.getText();
				if (temp.length() == 0) {
					sydwMoveComInfo.setSydw_name(null);
				} else {
					sydwMoveComInfo.setSydw_name(temp);
				}

				temp = text_starttime.getText();
				if (temp.length() == 0) {
					sydwMoveComInfo.setStarttime(null);
				} else {
					sydwMoveComInfo.setStarttime(temp);
				}

				temp = text_endtime.getText();
				if (temp.length() == 0) {
					sydwMoveComInfo.setEndtime(null);
				} else {
					sydwMoveComInfo.setEndtime(temp);
				}
				// Resets the page to 1 before querying, so a new search never opens on a page
				// number left over from the previous result.
				pageComposit.page.setCpage(1);
				initResult();
			}
		});
		button_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_1.setText("\u641c\u7d22");

		Button button_2 = new Button(composite_button, SWT.NONE);
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Clears the boxes and replaces the criteria object, which also drops any picked
				// group ids. The table, the page and the result label keep showing the last
				// search.
				initSearchView();
			}
		});
		button_2.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_2.setText("\u6e05\u7a7a");

		new Label(composite_search, SWT.NONE);
		// 显示表布局
		label_result = new Label(composite_1, SWT.WRAP);
		label_result.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Button button_3 = new Button(composite_1, SWT.FLAT);
		button_3.setLayoutData(new GridData(100, 18));
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				MoveSYDWTableChooseDialog s = new MoveSYDWTableChooseDialog(shell, showcolumn);
				// Only a return value of 32 adopts the dialog's flags. Any other return keeps the
				// old array, but refreshTable still runs, redoing the column widths either way.
				int r = s.open();
				if (r == 32) {
					showcolumn = s.getResult();
				}
				refreshTable();
			}
		});
		button_3.setText("\u9009\u62e9\u5c55\u793a\u5217");
		tableViewer = new TableViewer(composite_1, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		// Fixes the table height at 345 instead of letting it grow with the rows, so long pages
		// scroll inside the table.
		gd_table.heightHint = 345;

		table.setLayoutData(gd_table);
		// Forces every row to 20 pixels high, whatever font is set on any cell.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 2;
		gridLayout_1.marginHeight = 0;
		composite_5.setLayout(gridLayout_1);

		pageComposit = new PageComposite(composite_5, SWT.NONE);

		// Each navigation button moves the current page inside PageInfo, queries again with the
		// current criteria, and restyles the new items. resetInfos then replaces the page object
		// with the one the server returns.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				tableViewer.setInput(resetInfos(sumController.searchMoveSYDW(sydwMoveComInfo, pageComposit.page)));
				setFontColor();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				tableViewer.setInput(resetInfos(sumController.searchMoveSYDW(sydwMoveComInfo, pageComposit.page)));
				setFontColor();
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				tableViewer.setInput(resetInfos(sumController.searchMoveSYDW(sydwMoveComInfo, pageComposit.page)));
				setFontColor();
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				tableViewer.setInput(resetInfos(sumController.searchMoveSYDW(sydwMoveComInfo, pageComposit.page)));
				setFontColor();
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Queries only when setPageable accepts the typed page; the styling runs either
				// way.
				if (pageComposit.setPageable()) {
					tableViewer.setInput(resetInfos(sumController.searchMoveSYDW(sydwMoveComInfo, pageComposit.page)));
				}
				setFontColor();
			}
		});
		new Label(composite_1, SWT.NONE);
		button = new Button(composite_1, SWT.FLAT);
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Exports with the criteria, page and column flags as they stand at the time of
				// the click. Failures are printed and reported to the user.
				try {
					// The dialog receives the live criteria, page and column flags, so an export
					// reflects the last query's paging plus any group picked since then.
					SaveEXCELSearchResultDialog s = new SaveEXCELSearchResultDialog(shell, sumController,
							"\u79fb\u4ea4\u5355\u4f4d\u641c\u7d22\u7ed3\u679c",
							sydwMoveComInfo, pageComposit.page, showcolumn);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					showInfoBox("\u5bfc\u51fa\u5931\u8d25");
				}
			}
		});
		button.setText("\u53e6\u5b58\u4e3aExcel");
		// Sets the export button's starting state from whatever page object PageComposite holds at
		// creation; resetInfos toggles it from then on.
		if (pageComposit.page == null || pageComposit.page.getTpage() == 0) {
			button.setEnabled(false);
		} else {
			button.setEnabled(true);
		}

		scrolledComposite.setContent(composite_1);

		// At this point the table has no items or columns yet. initAll runs last and builds the
		// columns, clears the form and sizes the columns, but runs no query, so the table stays
		// empty until the first search.
		setFontColor();
		setCursor();
		initAll();
	}

	// 设置第8列的字体和颜色
	private void setFontColor() {
		// New items come back with default styling, so this must run after each setInput; that is
		// why every paging handler and refreshTable call it. Cell index 8 is the one restyled.
		for (int i = 0; i < table.getItemCount(); i++) {
			// 设置颜色和细体
			table.getItem(i).setFont(8, SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	private void setCursor() {
		// Disposes any earlier cursor so that repeated calls never leave two cursors listening on
		// the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// A cursor move onto column index 1, by mouse or keyboard, opens the code change. The
		// column is remembered so the mouse listener can tell a repeat click on the same column.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The cursor's column is a zero-based index, so 1 is the second column, the one
				// initTable creates for the unified code.
				int colums = cursor.getColumn();
				if (colums == 1) {
					changeCertId(1);
				}
				selectColums = colums;
			}
		});
		// Clicking the cell the cursor already sits on fires no selection event. This reopens the
		// code change only when the cursor was already on column 1. selectColums starts at 32, so
		// no click triggers it before the first selection event.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				if (colums == selectColums && colums == 1) {
					changeCertId(1);
				}
			}
		});
	}

	/**
	 * Works on the cursor row's element and that row's cell at colums. The old
	 * code shown and sent to the server is that cell's text.
	 */
	private void changeCertId(int colums) {
		// Takes the unit from the row's data object, and goes on only when its code is non-null
		// and non-empty. An empty code does nothing at all, not even a refresh.
		SYDWMoveInfo model = (SYDWMoveInfo) cursor.getRow().getData();
		if (model.getSYDW_CODE() != null && !model.getSYDW_CODE().equals("")) {
			CertOperationHeZhun certHeZhun = new CertOperationHeZhun();
			String newCertCode = certHeZhun.getNewCertCode(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
					.getInstance().getDistrictcode(), model.getSYDW_ID());
			// A null proposal ends the change silently, with no message shown.
			if (newCertCode == null)
				return;
			CertNewCodePrint certCode = new CertNewCodePrint(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), cursor.getRow().getText(colums), newCertCode);
			if (certCode.open() == Window.OK) {// 确定修改
				CertOperationPrint print = new CertOperationPrint();
				String value = print.changeCertId(model.getSYDW_ID(), GljgUserInfo.getInstance().getDistrictcode(),
						certCode.getNewCertCode(), cursor.getRow().getText(colums), GljgUserInfo.getInstance()
								.getUserid(), GljgUserInfo.getInstance().getUsername(), GljgUserInfo.getInstance()
								.getGroupid());
				// A null reply ends the change silently. Any reply other than "modSuccess" shows
				// an information message and returns before the table is refreshed.
				if (value == null)
					return;
				else if (!"modSuccess".equals(value)) {
					SydjMessageDialog.openInformation(null, "\u63d0\u793a",
							"\u6b64\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\u5df2\u7ecf\u88ab\u4f7f\u7528\uff0c\u8bf7\u91cd\u65b0\u786e\u5b9a\u65b0\u7684\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
					return;
				}
				// Updates the visible cell and the model object directly instead of querying
				// again, then moves the cursor back onto the edited cell.
				cursor.getRow().setText(1, certCode.getNewCertCode());
				cursor.setSelection(cursor.getRow(), 1);
				model.setSYDW_CODE(certCode.getNewCertCode());
				// Asks for a local data update with request type 5 for this unit's id, the user's
				// group and district code, and logout flag 0; this happens only after the server
				// has reported success.
				UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
				uldi.setRequestType(5);
				uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
				uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
				uldi.setSydwid(model.getSYDW_ID());
				uldi.setIslogout(0);
				ModifyLocalData mld = new ModifyLocalData();
				mld.modifyLocalData(uldi);
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u4fee\u6539\u6210\u529f\uff01");
			}
			// Runs after a successful change and also after the dialog is cancelled, but not after
			// any of the early returns above.
			refreshTable();
		}
	}

	/**
	 * Initializes the controls
	 */
	private void initAll() {
		// initTable has to come before refreshTable, which sizes the columns it creates.
		// initSearchView also replaces the criteria object created along with the view.
		initializeToolBar();
		initTable();
		initSearchView();
		refreshTable();
	}

	private void initSearchView() {
		text_code.setText("");
		text_name.setText("");
		text_starttime.setText("");
		text_endtime.setText("");
		text_sougroupname.setText("");
		text_desgroupname.setText("");
		text_opegroupname.setText("");
		// A fresh object rather than nulling each field, so every criterion, including group ids
		// that have no text box, goes back to its default.
		sydwMoveComInfo = new SYDWMoveConInfo();
	}

	/**
	 * 初始化表格
	 */
	protected void initTable() {
		// 序号
		int i = -1;
		// The pre-increment keeps each column's index equal to its slot in showcolumn and
		// tableColumn; the 46 columns take indices 0 to 45.
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u5e8f\u53f7");
		// 统一社会信用代码
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
		// 移交前名称
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u79fb\u4ea4\u524d\u540d\u79f0");
		// 目的登记管理机关
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u76ee\u7684\u767b\u8bb0\u7ba1\u7406\u673a\u5173");
		// 原登记管理机关
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u539f\u767b\u8bb0\u7ba1\u7406\u673a\u5173");
		// 操作登记管理机关
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u64cd\u4f5c\u767b\u8bb0\u7ba1\u7406\u673a\u5173");
		// 移交时间
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u79fb\u4ea4\u65f6\u95f4");
		// 当前名称
		showcolumn[++i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u5f53\u524d\u540d\u79f0");
		// 操作者
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u64cd\u4f5c\u8005");
		// 移交方式
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u79fb\u4ea4\u65b9\u5f0f");
		// 法定代表人
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u6cd5\u5b9a\u4ee3\u8868\u4eba");
		// 住所
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u4f4f\u6240");
		// 举办单位
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u4e3e\u529e\u5355\u4f4d");
		// 经费来源
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u7ecf\u8d39\u6765\u6e90");
		// 开办资金
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		// Right alignment applies only to this column and the three asset columns below; a hidden
		// column keeps its alignment even at zero width.
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("\u5f00\u529e\u8d44\u91d1");
		// 宗旨和业务范围
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u5b97\u65e8\u548c\u4e1a\u52a1\u8303\u56f4");
		// 状态
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u72b6\u6001");
		// 事业单位第二名称
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u4e8b\u4e1a\u5355\u4f4d\u7b2c\u4e8c\u540d\u79f0");
		// 事业单位第三名称
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u4e8b\u4e1a\u5355\u4f4d\u7b2c\u4e09\u540d\u79f0");
		// 事业单位其他名称
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u4e8b\u4e1a\u5355\u4f4d\u5176\u4ed6\u540d\u79f0");
		// 举办单位类别
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u4e3e\u529e\u5355\u4f4d\u7c7b\u522b");
		// 固定资产
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("\u56fa\u5b9a\u8d44\u4ea7");
		// 流动资产
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("\u6d41\u52a8\u8d44\u4ea7");
		// 其他资金
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setAlignment(SWT.RIGHT);
		tableColumn[i].setText("\u5176\u4ed6\u8d44\u91d1");
		// 开户银行
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u5f00\u6237\u94f6\u884c");
		// 银行帐号
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u94f6\u884c\u5e10\u53f7");
		// 审批机关
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u5ba1\u6279\u673a\u5173");
		// 批准文号
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u6279\u51c6\u6587\u53f7");
		// 执业许可证书
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u6267\u4e1a\u8bb8\u53ef\u8bc1\u4e66");
		// 机构规格
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u673a\u6784\u89c4\u683c");
		// 人员编制
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u4eba\u5458\u7f16\u5236");
		// 从业人数
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u4ece\u4e1a\u4eba\u6570");
		// 设立时间
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u8bbe\u7acb\u65f6\u95f4");

		// 发证人
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u53d1\u8bc1\u4eba");
		// 领证人
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u9886\u8bc1\u4eba");
		// 领证日期
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u9886\u8bc1\u65e5\u671f");
		// 副本份数
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u526f\u672c\u4efd\u6570");
		// 证书有效起始日期
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u8bc1\u4e66\u6709\u6548\u8d77\u59cb\u65e5\u671f");

		// 证书有效结束日期
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u8bc1\u4e66\u6709\u6548\u7ed3\u675f\u65e5\u671f");
		// 联系人
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u8054\u7cfb\u4eba");
		// 联系电话
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u8054\u7cfb\u7535\u8bdd");
		// 邮政编码
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u90ae\u653f\u7f16\u7801");
		// 行业类别
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u884c\u4e1a\u7c7b\u522b");
		// 登记机关区划码
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u767b\u8bb0\u673a\u5173\u533a\u5212\u7801");
		// 年检情况
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u5e74\u68c0\u60c5\u51b5");
		// 年检日期
		showcolumn[++i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setText("\u5e74\u68c0\u65e5\u671f");

		// The providers are set only after all columns exist; no input is set here, so the label
		// provider is first called at the first search.
		tableViewer.setLabelProvider(new SearchMoveTableLabelProvider());
		tableViewer.setContentProvider(new SearchMoveTableContentProvider());
	}

	/**
	 * 搜索结果
	 */
	protected void initResult() {
		// Runs a query with the current criteria and page, then refreshTable restores the column
		// widths and the cell styling for the new items.
		tableViewer.setInput(resetInfos(sumController.searchMoveSYDW(sydwMoveComInfo, pageComposit.page)));
		refreshTable();
	}

	protected void refreshTable() {
		// Stops at whichever array is shorter, since the chooser dialog may return an array of a
		// different length. Null column slots, such as index 46, are skipped.
		for (int i = 0; i < showcolumn.length && i < tableColumn.length; i++) {
			if (tableColumn[i] != null) {
				if (showcolumn[i]) {
					// A shown column takes its width from TableWidthSet, looked up by the header
					// text.
					tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
					tableColumn[i].setResizable(true);
				} else {
					// A hidden column gets width 0 and cannot be resized, so the user cannot drag
					// it back open; only the chooser can show it again.
					tableColumn[i].setWidth(0);
					tableColumn[i].setResizable(false);
				}
			}
		}
		setFontColor();
		table.update();
	}

	public void setFocus() {
	}

	public void dispose() {
		// Disposes the toolkit made in createPartControl before the view itself is disposed.
		if (toolkit != null)
			toolkit.dispose();
		super.dispose();
	}

	/**
	 * 初始化工具条
	 */
	protected void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Expects element 0 to be a PageInfo and changes the list in place by removing it, then
	 * returns the same list as the table input. There are three cases: an empty list resets the
	 * page to a new PageInfo; a list holding only the PageInfo adopts it but shows zero pages;
	 * otherwise the buttons follow the current and total page.
	 */
	protected ArrayList resetInfos(ArrayList al) {
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);// 去掉页信息列
			// The server reported no rows, so every navigation button and the export button are
			// switched off. The adopted PageInfo still supplies the total shown in the result
			// label below.
			if (al.isEmpty()) {
				pageComposit.label.setText("\u7b2c0\u9875/\u51710\u9875");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				button.setEnabled(false);
			} else {
				// 设置上一页,首页关闭
				if (pageComposit.page.getCpage() == 1) {
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				}// 设置上一页,首页开启
				else {
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}// 设置末页,下一页关闭
				if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				}// 设置末页,下一页开启
				else {
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				// Reports the current page, the total pages, the page size cast to int, and the
				// total row count, all taken from the server's PageInfo.
				pageComposit.label.setText(new StringBuilder().append("\u7b2c").append(pageComposit.page.getCpage())
						.append("\u9875/\u5171").append(pageComposit.page.getTpage()).append("\u9875   \u6bcf\u9875")
						.append((int) pageComposit.page.getPAGESIZE()).append("\u884c \u5171")
						.append(pageComposit.page.getTotalnum()).append("\u884c").toString());
				pageComposit.label.update();
				button.setEnabled(true);
			}
		} else {
			pageComposit.label.setText("\u7b2c0\u9875/\u51710\u9875");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			button.setEnabled(false);
			pageComposit.page = new PageInfo();
		}
		// Runs in all three cases; after an empty list it shows the total from the fresh PageInfo.
		label_result.setText(new StringBuilder().append("\u5171\u641c\u7d22\u5230[").append(pageComposit.page.getTotalnum())
				.append("]\u6761\u7b26\u5408\u6761\u4ef6\u7684\u4fe1\u606f \u3002").toString());
		return al;
	}

	/**
	 * 判断输入是否空
	 * 
	 * @param t
	 *            输入框实体
	 * @param info
	 *            为空时提示信息
	 */
	protected boolean isNotNull(Text t, String info) {
		// Writes the trimmed text back into the box, so the user sees the spaces removed even when
		// the check passes. Returns false and shows the warning only when nothing is left.
		t.setText(t.getText().trim());
		if (t.getText().trim().length() == 0) {
			t.setText(t.getText().trim());
			showInputErr(t, info);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 判断输入是否为数字,-1为不限定输入长度
	 */
	protected boolean isNum(Text t, int l, String info) {
		// The l argument picks the rule. With -1, digits or an empty box pass. With 0, at least
		// one digit is needed. With a positive l, exactly l digits are needed. Example: " 0123 "
		// is trimmed to "0123", which passes l = 4 and fails l = 5; any other negative l always
		// fails.
		t.setText(t.getText().trim());
		if (l == -1) {
			if (!t.getText().trim().matches("^[\\d]*$")) {
				t.setText(t.getText().trim());
				showInputErr(t, info);
				return false;
			} else {
				return true;
			}
		} else if (l == 0) {
			if (!t.getText().trim().matches("^[\\d]+$")) {
				t.setText(t.getText().trim());
				showInputErr(t, info);
				return false;
			} else {
				return true;
			}
		} else if (t.getText().trim().matches("^[\\d]+$") && (t.getText().trim().length() == l)) {
			return true;
		} else {
			t.setText(t.getText().trim());
			showInputErr(t, info);
			return false;
		}
	}

	/**
	 * 弹出消息错误提示框，提示关闭后将焦点重置到相应控件
	 * 
	 * @param info
	 *            消息提示框提示信息
	 */
	protected void showInputErr(Text t, String info) {
		// The box is modal, so open blocks until it is closed; the focus then returns to the
		// checked text so the user can fix it at once.
		t.setText(t.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("\u9519\u8bef\u63d0\u793a");
		mbox.open();
		t.setFocus();
	}

	/**
	 * 弹出消息框
	 * 
	 * @param info
	 *            消息提示框提示信息
	 */
	protected void showInfoBox(String info) {
		// Uses the same warning icon and title as the input error box, but moves no focus.
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("\u9519\u8bef\u63d0\u793a");
		mbox.open();
	}

	/**
	 * 弹出对话框
	 * 
	 * @param info
	 *            提示信息
	 */
	protected int showQuestBox(String info) {
		// Returns whatever the box's open call returns, normally SWT.YES or SWT.NO; the caller
		// compares it against those constants.
		MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("\u4fe1\u606f\u63d0\u793a");
		return mbox.open();
	}
}
