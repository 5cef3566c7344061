/*
 * Provides a workbench view for sending SMS notices and paging through the messages already sent.
 * createPartControl builds the input form, template buttons, bulk-send buttons, the six-column
 * table and the pager, loads page 1 synchronously through getData2, and then wires every listener
 * in setActions. Send and paging actions go through getData, which hands a parameter map to a
 * ProcessWaitDialog naming BianGengNoticeUnitOperation.getDuanxinInfo; the result map comes back
 * through callBackRefresh, which replaces list, refreshes the table and calls setPages. The fields
 * list, currentPage, startNo, totalRows and totalPages are shared between the handlers, the
 * callback and setPages, and setPages needs list to be non-null.
 */
package cs.sydj.operation.noticeunit.duanxin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.inter.Progress;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;
import cs.sydj.other.OtherHandle;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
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
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.DuanxinTableViewerLabelProvider;
import server.sydj.operation.commons.NoticeContentShow;
import server.sydj.operation.commons.NoticeModel;

/**
 * Implements Progress so it can register itself with ProcessWaitDialog.setUIProgress and receive
 * query results in callBackRefresh.
 */
public class DuanxinNoticeView extends ViewPart
		implements
		Progress {
	public static final String ID = "cs.sydj.operation.noticeunit.duanxin.DuanxinNoticeView";
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private TableViewer tableViewer;
	private Table table_1;
	private Button button_send;
	private Button button_province;
	private Text contentText;
	private Text phoneText;
	private Text nameText;
	private Label contentLabel;
	private Label phoneLabel;
	private Label name;
	private Composite group;
	private Composite composite_action;
	/**
	 * Holds the rows currently shown, as NoticeModel objects; getData2 and callBackRefresh replace
	 * it, and setPages reads its first element for the total row count.
	 */
	private ArrayList list;
	private Button button_1;
	private Button button_ins;
	private Button button_alter;
	private Button button_logout;
	private Button button_cert;
	private Button button_reins;
	private Button button_7;
	private Button button_8;
	private Button button_9;
	private Button button_10;
	private Button button_11;
	private TableColumn newColumnTableColumn_4;
	/**
	 * Rebuilt by setCursor on every table resize and every setPages call, so any reference kept
	 * elsewhere can point to a disposed cursor.
	 */
	private TableCursor cursor = null;
	private Composite composite_3;
	private BianGengNoticeUnitOperation oper = new BianGengNoticeUnitOperation();
	/**
	 * Paging state: startNo is the 1-based index of the first row requested, and maxCount (15) is
	 * both the page size sent to the backend and the divisor used for the pager.
	 */
	int totalRows = 0;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	int maxCount = 15;
	/**
	 * Starts at 32, which matches none of the six columns, so the mouse handler in setCursor
	 * cannot open a message before a selection event has recorded a real column.
	 */
	protected int selectColums = 32;// 选择列的位子
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	private OtherHandle oh = new OtherHandle();
	/**
	 * Embedded in every template message at click time; setActions replaces it once when
	 * PublicUtil.checkDistrictCode() is true.
	 */
	String strTemp = "服务指南";

	/**
	 * Replaced on each getData call; createWaitDialog opens whatever instance this field holds
	 * when its posted task runs.
	 */
	private ProcessWaitDialog pwd;
	
	private Shell shell = null;// 获取窗口

	/**
	 * Order matters at the end: getData2 must fill list before setPages reads it, and setActions
	 * must run after every button, including the optional ones, exists.
	 */
	public void createPartControl(Composite parent) {
		// Read once; decides below whether the province bulk-send button is created, and
		// setActions relies on that button being null otherwise.
		String districtCode = GljgUserInfo.getInstance().getDistrictcode();
		// Six grid columns: each form row is one right-aligned label plus a field spanning the
		// other five, and the title and separator span all six.
		int columns = 6;
		shell = parent.getShell();// 获取窗口
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Only horizontal expansion is enabled; the content keeps the fixed size set near the end
		// of this method, so vertical scrolling works from that size.
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		composite_1.setLayout(gridLayout_2);

		// 框架
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = columns;
		group.setLayout(gridLayout);

		GridData gridData_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		group.setLayoutData(gridData_2);
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 6,
				1);
		label_2.setLayoutData(gd_label_2);
		label_2.setText("通知事业单位>>短信通知");
		
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		label_3.setLayoutData(gd_label_3);

		name = new Label(group, SWT.NONE);
		name.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		name.setAlignment(SWT.RIGHT);
		GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_name.widthHint = 125;
		name.setLayoutData(gd_name);
		name.setText("请输入用户名称：");

		nameText = new Text(group, SWT.BORDER);
		nameText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 5, 1);
		gd_nmText.widthHint = 266;
		nameText.setLayoutData(gd_nmText);
		// Limits of 50, 11 and 500 characters cap the name, phone and message fields; 11 matches
		// the phone format checked in checkSearchConditon.
		nameText.setTextLimit(50);

		phoneLabel = new Label(group, SWT.NONE);
		phoneLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_phoneLabel = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		phoneLabel.setLayoutData(gd_phoneLabel);
		phoneLabel.setAlignment(SWT.RIGHT);
		phoneLabel.setText("手机号码：");

		phoneText = new Text(group, SWT.BORDER);
		phoneText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_phoneText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 5, 1);
		gd_phoneText.widthHint = 125;
		phoneText.setLayoutData(gd_phoneText);
		phoneText.setTextLimit(11);

		contentLabel = new Label(group, SWT.NONE);
		contentLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_contentLabel = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		contentLabel.setLayoutData(gd_contentLabel);
		contentLabel.setText("短信内容：");

		contentText = new Text(group, SWT.BORDER | SWT.MULTI | SWT.WRAP);
		contentText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData content_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 5,
				1);
		content_nmText.widthHint = 800;
		content_nmText.heightHint = 65;
		contentText.setLayoutData(content_nmText);
		contentText.setTextLimit(500);
		
		//短信模板
		Label templateLabel = new Label(group, SWT.NONE);
		templateLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_templateLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);  
		templateLabel.setLayoutData(gd_templateLabel);
		templateLabel.setText("短信模板：");
		
		button_ins = new Button(group, SWT.NONE);
		button_ins.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_ins.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_ins.setText("设  立");
		button_alter = new Button(group, SWT.NONE);
		button_alter.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_alter.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_alter.setText("变  更");
		button_logout = new Button(group, SWT.NONE);
		button_logout.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_logout.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_logout.setText("注  销");
		button_cert = new Button(group, SWT.NONE);
		button_cert.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_cert.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_cert.setText("补  领");
		button_reins = new Button(group, SWT.NONE);
		button_reins.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_reins.setText("重新申领");
		
		//短信按钮及编辑区域
		composite_action = new Composite(composite_1, SWT.NONE);
		composite_action.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayoutButton = new GridLayout();
		gridLayoutButton.marginWidth = 0;
		gridLayoutButton.horizontalSpacing = 0;
		gridLayoutButton.marginHeight = 0;
		// Eight cells: spacer, send, reset, three bulk-send buttons, then either button_10 or a
		// placeholder label and either the province button or a placeholder label, so the row
		// stays aligned whichever optional buttons exist.
		gridLayoutButton.numColumns = 8;
		composite_action.setLayout(gridLayoutButton);	
		GridData gridData_action = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		composite_action.setLayoutData(gridData_action);
		
		Label spaceLabel = new Label(composite_action, SWT.NONE);
		spaceLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_space_label = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_space_label.widthHint = 82;
		spaceLabel.setLayoutData(gd_space_label);
				
		button_send = new Button(composite_action, SWT.NONE);
		button_send.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_send.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		button_send.setText("发  送");
		button_1 = new Button(composite_action, SWT.NONE);
		button_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		button_1.setText("重  置");
		
		button_7 = new Button(composite_action, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_7.setText("群发本级事业单位");
		
		button_8 = new Button(composite_action, SWT.NONE);
		button_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_8.setText("群发本级法定代表人");
		
		button_9 = new Button(composite_action, SWT.NONE);
		button_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_9.setText("群发年报从未提交");
		
		// button_10 exists only when checkYjgs() is false; setActions repeats the same check
		// before adding its listener, so both calls must return the same answer or a null button
		// is dereferenced.
		if (!oh.checkYjgs()) {
			button_10 = new Button(composite_action, SWT.NONE);
			button_10.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			button_10.setText("群发年报待受理");

		} else {
			Label emptyLabel = new Label(composite_action, SWT.NONE);
		}
		
		// The province button is created only for this exact district code; in every other case it
		// stays null and setActions skips it.
		if("100000".equals(districtCode)){
			button_province = new Button(composite_action, SWT.NONE);
			button_province.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			button_province.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
			button_province.setText("群发省级局长短信");
			
		}else{
			Label emptyLabel = new Label(composite_action, SWT.NONE);
		}
		
		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		// The viewer's input is the ArrayList in list; TableViewContentProvider turns it into rows
		// and DuanxinTableViewerLabelProvider fills the six columns.
		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION
				| SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		tableViewer.setLabelProvider(new DuanxinTableViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());

		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_table_1.heightHint = 335;
		table_1.setLayoutData(gd_table_1);

		// The initial widths of 100 are overridden by PublicUtil.setWidth whenever composite_3 is
		// resized, using one ratio per column.
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_6.setAlignment(SWT.LEFT);
		newColumnTableColumn_6.setWidth(100);
		newColumnTableColumn_6.setText("用户名称");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setWidth(100);
		newColumnTableColumn_2.setText("手机号码");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		// Column index 3 holds the message text; setFontColor colours it and the cursor listeners
		// open the full message only for this column.
		newColumnTableColumn_3.setText("短信内容");

		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(100);
		newColumnTableColumn_4.setText("发送人");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		// The last column cannot be resized by the user, so its width comes only from the
		// ratio-based sizing.
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("发送时间");

		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// The TableCursor is rebuilt on every resize so it follows the table's new geometry.
		table_1.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});

		Label label_4 = new Label(composite_1, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1));

		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 7;
		// Seven cells: page caption, current page, rows per page, total rows, the prior/next/jump
		// box, the trailing caption and the GO button.
		compage.setLayout(gridLayout_3);

		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		allRows.setText("Label");

		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true,
				false));

		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		composite_2.setLayout(gridLayout_4);

		priorPage = new Button(composite_2, SWT.NONE);
		// Both pager buttons start disabled; setPages enables them from PageUtil's next/previous
		// flags.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label = new Label(composite_2, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label.setText("转至第");

		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);

		Label label_1 = new Label(compage, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1.setText("页");

		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		goButton.setText("GO");
		// Fixed content size for the scrolled composite; widgets beyond 709 pixels high are
		// reached by scrolling.
		composite_1.setSize(708, 709);

		PublicUtil.setTableHeight(tableViewer.getTable());
		scrolledComposite.setContent(composite_1);
		PublicUtil.setMouseHands(table_1, "3");
		// Loads page 1 with no filters and an empty send type, on the UI thread without a wait
		// dialog, so list is set before setPages runs.
		getData2(startNo, "", "", "","");
		setActions();
		setPages(currentPage);
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void createActions() {
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	public void setFocus() {
	}

	/**
	 * Synchronous query: calls getDuanxinInfo directly, stores the result in list and sets it as
	 * the table input. It leaves the pager untouched, so callers must follow it with setPages.
	 */
	private void getData2(int startNo, String userName, String phone, String content, String sendType) {
		list = oper.getDuanxinInfo(GljgUserInfo.getInstance().getRealname(), userName, phone, content, startNo, maxCount,
													GljgUserInfo.getInstance().getGroupid(), sendType);
		
		Object data = list;
		tableViewer.setInput(data);

	}

	/**
	 * Asynchronous version of getData2: packs the same arguments into a map by name and hands it,
	 * with the class and method name, to a new ProcessWaitDialog. The handler returns before any
	 * result exists; the rows arrive later in callBackRefresh under the key "result".
	 */
	private void getData(int startNo, String userName, String phone, String content, String sendType) {
		//调用后台方法(给短信发送)
		pwd = new ProcessWaitDialog(shell);
		HashMap hm = new HashMap();

		hm.put("gljgUserRealName", GljgUserInfo.getInstance().getRealname());
		hm.put("userName", userName);
		hm.put("phone", phone);
		hm.put("content", content);
		// startNo and maxCount go into the map as boxed Integer values alongside the String
		// parameters.
		hm.put("startNo", startNo);
		hm.put("maxCount", maxCount);
		hm.put("groupId", GljgUserInfo.getInstance().getGroupid());
		hm.put("sendType", sendType);
		
		hm.put("resultType", "ArrayList");
		// Registers this view for the callback before the background call is configured and before
		// the dialog is opened.
		pwd.setUIProgress(this);
		pwd.setNoUIProgress("cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation", "getDuanxinInfo", hm);
		createWaitDialog();
	}

	private void setActions() {
		/***************发送按钮事件*********************/
		button_send.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
					// checkSearchConditon demands a phone number in the expected format and
					// non-empty content, and shows a message for the first missing item.
					if (checkSearchConditon()) {
						// A send always returns the list to page 1, so the row count and start
						// index are reset before the request.
						totalRows = 0;// 设置初始化数为0
						currentPage = 1;
						startNo = 1;
						// Send type "1" is passed through unchanged; each bulk button below uses
						// its own type code ("2", "3", "5", "6", "4").
						getData(startNo, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(), "1");
						// setPages reads list as it stands right now, which still holds the
						// previous result; callBackRefresh calls setPages again once the new
						// rows arrive.
						setPages(currentPage);
						//发送完成后.清空编辑区内容
						contentText.setText("");
						// The fields can be cleared at once because their trimmed values were
						// already copied into the request map.
						phoneText.setText("");
						nameText.setText("");
				}
			}
		});
		/***************群发本级事业单位按钮事件*********************/
		button_7.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
					// checkAllSendConditon needs non-empty content and a confirmation; cancelling
					// the confirmation leaves everything unchanged.
					if (checkAllSendConditon()) {
						totalRows = 0;// 设置初始化数为0
						currentPage = 1;
						startNo = 1;
						// Name and phone are still passed as typed, and only contentText is
						// cleared afterwards, so they stay in place for the next request.
						getData(startNo, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(), "2");
						setPages(currentPage);
						//发送完成后.清空编辑区内容
						contentText.setText("");
				}
			}
		});
		
		/***************群发本级法人按钮事件*********************/
		button_8.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
					if (checkAllSendConditon()) {
						totalRows = 0;// 设置初始化数为0
						currentPage = 1;
						startNo = 1;
						 getData(startNo, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(), "3");
						setPages(currentPage);
						//发送完成后.清空编辑区内容
						contentText.setText("");
				}
			}
		});
		
		/******************群发年报从未提交按钮事件****************************************/
		button_9.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
					if (checkAllSendConditon()) {
						totalRows = 0;// 设置初始化数为0
						currentPage = 1;
						startNo = 1;
						 getData(startNo, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(), "5");
						setPages(currentPage);
						//发送完成后.清空编辑区内容
						contentText.setText("");
				}
			}
		});
		
		// Must mirror the check used when button_10 was built; otherwise button_10 is null here.
		if(!oh.checkYjgs()){//年报待受理按钮仅在此条件下存在
			/******************群发年报待受理按钮事件****************************************/
			button_10.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
						if (checkAllSendConditon()) {
							totalRows = 0;// 设置初始化数为0
							currentPage = 1;
							startNo = 1;
							 getData(startNo, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(), "6");
							setPages(currentPage);
							//发送完成后.清空编辑区内容
							contentText.setText("");
					}
				}
			});
		}
		// The null test replaces repeating the district-code comparison, since the button exists
		// only when that comparison succeeded.
		if(button_province != null){
			/******************群发省级局长短信事件****************************************/
			button_province.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The province send only needs content: no phone check and no confirmation
					// dialog.
					if (checkSearchProvinceConditon()) {//针对省级管理员检查数据
						totalRows = 0;// 设置初始化数为0
						currentPage = 1;
						startNo = 1;
						 getData(startNo, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(), "4");
						setPages(currentPage);
						//发送完成后.清空编辑区内容
						contentText.setText("");
						phoneText.setText("");
						nameText.setText("");
				}
			}
			});
		}
		/**************************** 结束群发省级局长短信事件 **************************************/

		priorPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// The phone and content filters are sent only when both fields are filled;
				// otherwise only the name filter is sent. The send type is empty here, unlike the
				// send buttons.
				if(!contentText.getText().trim().equals("") && !phoneText.getText().trim().equals("")){
					// Start row of the previous page: with currentPage 3 and maxCount 15,
					// (3-2)*15+1 = 16, the first row of page 2.
					getData((currentPage - 2) * maxCount + 1, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(),"");
				}else{
					getData((currentPage - 2) * maxCount + 1, nameText.getText().trim(), "", "","");
				}
				// Stores the target page in currentPage straight away, so the later
				// callBackRefresh redraws the pager for page 2 once the new rows are in list.
				setPages(currentPage - 1);
			}
		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				if(!contentText.getText().trim().equals("") && !phoneText.getText().trim().equals("")){
					// Start row of the next page: from page 1, 1*15+1 = 16.
					getData(currentPage * maxCount + 1, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(),"");
				}else{
					getData(currentPage * maxCount + 1, nameText.getText().trim(), "", "","");
				}
				setPages(currentPage + 1);
			}
		});

		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Only text accepted by VerifyFunction.isNumeric reaches the parse; anything else
				// gets the integer-format error.
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// Text that passes isNumeric but does not parse as int becomes
						// totalPages+1, which the range check below rejects as out of range.
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						if(!contentText.getText().trim().equals("") && !phoneText.getText().trim().equals("")){
							// Page 4 gives start row (4-1)*15+1 = 46; the same phone/content rule
							// as the prior and next buttons chooses the filters.
							getData((aa - 1) * maxCount + 1, nameText.getText().trim(), phoneText.getText().trim(), contentText.getText().trim(),"");
						}else{
							getData((aa - 1) * maxCount + 1, nameText.getText().trim(), "", "","");
						}
						setPages(aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		composite_3.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				String rate = "";
				// Six colon-separated ratios, one per table column in order, which
				// PublicUtil.setWidth applies against the width of composite_3.
				rate = "0.01:1.4:1.0:5.57:1.0:1.02";
				PublicUtil.setWidth(composite_3, table_1, rate);
			}
		});

		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				contentText.setText("");
				phoneText.setText("");
				nameText.setText("");
			}
		});

		// Evaluated once while the listeners are wired, so the wording inside every template is
		// fixed for the life of the view.
		if (PublicUtil.checkDistrictCode()) {
			strTemp = "登记管理预受理";
		}

		// 设立模板事件
		button_ins.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String smsContent = "您好，您单位申请的设立登记已办结，请按提示办理后续事宜：一、现场或邮寄方式提交纸质申请的，请凭通知（受理通知书或办结短信通知）及经办人身份证到国家事业单位登记管理局受理接待大厅领取《事业单位法人证书》。二、通过网上登记管理系统提交申请的，请携带全部纸质申请材料（务必按 “"
						+ strTemp
						+ "”有关要求填写并签字盖章），凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，领取《事业单位法人证书》。";
				contentText.setText(smsContent);
			}
		});
		// 变更模板事件
		button_alter.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String smsContent = "您好，您单位申请的变更登记已办结，请按提示办理后续事宜：一、现场或邮寄方式提交纸质申请的，请携带《事业单位法人证书》正本和副本原件（变更名称的需上缴原单位印章），凭通知（受理通知书或办结短信通知）及经办人身份证到国家事业单位登记管理局受理接待大厅换领变更后的《事业单位法人证书》。二、通过网上登记管理系统提交申请的，请携带《事业单位法人证书》正本和副本原件（变更名称的需上缴原单位印章）及全部纸质申请材料（务必按 “"
						+ strTemp
						+ "”有关要求填写并签字盖章），凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，换领变更后的《事业单位法人证书》。";
				contentText.setText(smsContent);
			}
		});
		// 注销模板事件
		button_logout.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String smsContent = "您好，您单位申请的注销登记已办结，请按提示办理后续事宜：一、现场或邮寄方式提交纸质申请的，请凭通知（受理通知书或办结短信通知）及经办人身份证到国家事业单位登记管理局受理接待大厅领取注销凭证。二、通过网上登记管理系统提交申请的，请携带全部纸质申请材料（务必按 “"
						+ strTemp
						+ "”有关要求填写并签字盖章），凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，领取注销凭证。";
				contentText.setText(smsContent);
			}
		});
		// 补领模板事件
		button_cert.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String smsContent = "您好，您单位申请的证书补领已办结，请按提示办理后续事宜：一、现场或邮寄方式提交纸质申请的，请凭通知（受理通知书或办结短信通知）及经办人身份证到国家事业单位登记管理局受理接待大厅领取《事业单位法人证书》。二、通过网上登记管理系统提交申请的，请携带全部纸质申请材料（务必按“"
						+ strTemp
						+ "”的要求填写并签字盖章），凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，领取《事业单位法人证书》。";
				contentText.setText(smsContent);
			}
		});
		// 重新申领模板事件
		button_reins.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String smsContent = "您好，您单位申请的重新申领已办结，请按提示办理后续事宜：一、现场或邮寄方式提交纸质申请的，请携带《事业单位法人证书》正本和副本，凭通知（受理通知书或办结短信通知）及经办人身份证到国家事业单位登记管理局受理接待大厅换领《事业单位法人证书》。二、通过网上登记管理系统提交申请的，请携带《事业单位法人证书》正本和副本、全部纸质申请材料（务必按“"
						+ strTemp
						+ "”有关要求填写并签字盖章），凭办结短信通知及经办人身份证到国家事业单位登记管理局受理接待大厅，验真全部申请材料后，换领《事业单位法人证书》。";
				contentText.setText(smsContent);
			}
		});
	}
	/**
	 * The thread does nothing but post pwd.open() to the UI thread with asyncExec. The dialog
	 * therefore opens only after the current click handler has finished its own setPages and field
	 * clearing.
	 */
	private void createWaitDialog() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				// Skips opening when there is no live display, for example while the workbench is
				// shutting down.
				if (display != null && !display.isDisposed()) {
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

	/**
	 * Receives the background result map; a null "result" leaves the table, list and pager exactly
	 * as they were.
	 */
	public void callBackRefresh(HashMap hm) {
		list = (ArrayList) hm.get("result");
		if (list == null) {
			return;
		}
		Object data = list;
		tableViewer.setInput(data);
		// currentPage already holds the page stored by the handler's own setPages call, so the
		// pager is recomputed for that page against the fresh rows.
		setPages(currentPage);
	}

	/**
	 * Needs a non-null list. Each NoticeModel carries the overall row count, so the first row
	 * supplies totalRows, and an empty list means 0. PageUtil then derives the page count, the
	 * clamped current page and the next/previous flags.
	 */
	private void setPages(int currentPages) {
		// 每页设定的行数
		// 重新设置提示语句
		// 得到总页数
		// 取得当前显示的页次
		// 是否有下一页
		// 是否有上一页
		if (list.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((NoticeModel) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no pages the label reads "0页"; otherwise the current and total pages are shown,
		// such as "2/3 页".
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
		// Jumping only makes sense with more than one page, so the GO button and its text box are
		// disabled for zero or one page.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Re-lays out the pager because the label texts just changed length.
		compage.layout();
		// 设置蓝色字体
		setFontColor();
		setCursor();
	}

	/**针对省级管理员的群发进行检查设置
	 * @return
	 */
	private boolean checkSearchProvinceConditon() {
		boolean flag = true;
		if ((flag && contentText.getText().trim().equals(""))) {
			SydjMessageDialog.openInformation(null, "提示", "请输入短信通知内容");
			flag = false;
		}
		return flag;
	}

	/**
	 * flag stops later checks after the first failure, so the user sees one message at a time.
	 */
	private boolean checkSearchConditon() {
		boolean flag = true;
		if ((flag && phoneText.getText().trim().equals(""))) {
			SydjMessageDialog.openInformation(null, "提示", "请输入手机号码");
			flag = false;
		}
		// The pattern means 1 followed by ten digits, 11 characters in all. It is tested on the
		// untrimmed text, so surrounding spaces fail here even though the emptiness test trims.
		if(flag && !phoneText.getText().matches("1[0-9]{10}")){
			SydjMessageDialog.openInformation(null, "提示", "输入手机号码格式不正确");
			flag = false;
		}
		if ((flag && contentText.getText().trim().equals(""))) {
			SydjMessageDialog.openInformation(null, "提示", "请输入短信通知内容");
			flag = false;
		}
		return flag;
	}

	/** 所有人员的群发进行检查设置
	 * @return
	 */
	private boolean checkAllSendConditon() {
		boolean flag = true;
		if ((flag && (contentText.getText().trim().equals("")))) {
			SydjMessageDialog.openInformation(null, "提示", "请输入短信通知内容");
			flag = false;
		}
		if ((flag && !SydjMessageDialog.openConfirm(null, "提示", "您确认群发短信吗？"))) {
			flag = false;
		}
		return flag;
	}

	/******************************设置光标***********************************/
	public void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// Copies the cursor's row into the table selection so that openContent, which
				// reads the viewer selection, sees the row the cursor is on.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				if (colums == 3) {
					openContent();
				}
				// Remembers the column for the mouse handler below.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// Opens the message only when selectColums, set by the last selection event, is
				// also column 3.
				if (colums == selectColums && colums == 3){//3表示短信内容那一列
					openContent();
				}
			}
		});
	}

	/** 设置字体颜色 */
	private void setFontColor() {
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(3,
					SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(3,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/** 查看短信信息 */
	private void openContent() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			// getFirstElement returns null for an empty selection; the resulting exception is
			// caught below and reported as a warning.
			NoticeModel insinfo = (NoticeModel) select.getFirstElement();// 获取第一个元素值

			NoticeContentShow leader = new NoticeContentShow(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getShell(), null, insinfo.getContent());
			leader.open();
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}

}
