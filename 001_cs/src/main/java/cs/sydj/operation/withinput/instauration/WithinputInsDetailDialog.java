/*
 * Shows the files submitted for one institution's establishment registration as a table, and lets
 * a registry officer edit the two application forms, download them as documents, mark mailed or
 * faxed attachments as received, and submit the application. The attachment list `list` is the
 * shared state: a constructor or a server query fills it, and `checkAttachButton` and
 * `checkSubmitButton` derive button state and `attachbuttonflag` from it. `setData` then renders
 * the list. Each action that brings back a new list repeats the same sequence: the two checks,
 * `changeColumn` when the column set must change, then `clearData`, `setData`, `setFontColor` and
 * `setCursor`. A `TableCursor` sends clicks on column 1 to the editing dialogs and clicks on
 * column 2 to the document download.
 */
package cs.sydj.operation.withinput.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.WithInputAttachsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.HeZhunCertcodeDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.operation.withinput.WithinputLableProvider;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * Modal JFace dialog with no button bar of its own; results reach the caller through
 * `getBackParameter` after `open` returns.
 */
public class WithinputInsDetailDialog extends Dialog {
	private Table table;
	private Image rowImage;
	private Button button;
	private Button button_1;
	/**
	 * Rows of the table, in display order; every refresh replaces this reference with a list
	 * returned by the server or a sub-dialog, and radio-button listeners index into it by row
	 * position.
	 */
	protected ArrayList<InsAttachmentInfo> list = new ArrayList<InsAttachmentInfo>();// 申请附件列表
	private String sydwname = "";// 事业单位名称
	WithinputDataManage dataManage = new WithinputDataManage();
	private TableViewer tableViewer;
	/**
	 * Static, so the value passed to the most recently constructed dialog is the one every
	 * instance reads; "new" makes `createDialogArea` load a fresh attachment list and makes the
	 * editing paths start from default form values.
	 */
	public static String newFLag = "";
	String applystate = "";// 单位设立申请状态
	protected String applyDate = "";// 事业单位申请日期
	/**
	 * Decides both the visibility of the add button and whether the table has the extra receipt
	 * column, so `setData` and `changeColumn` must read the same value.
	 */
	protected boolean attachbuttonflag;// 上传附件按钮是否可见标志 true-可见
	TableLayout tableLayout;
	/**
	 * Recreated by every `setCursor` call; the previous cursor is disposed first.
	 */
	private TableCursor cursor = null;// 光标
	/**
	 * Column reported by the cursor's last selection event; it starts at 10, which matches none of
	 * the created columns, so a mouse press does nothing until a selection event has recorded a
	 * column.
	 */
	private int selectColums = 10;
	TableColumn newColumnTableColumn_4;

	/**
	 * Parallel to `list`: slot i holds the receipt editor and its composite for row i, or null
	 * when that row has none.
	 */
	TableEditor editors[];
	Composite radio[];
	Composite container;
	Composite composite;
	String czglCode = "";// 操作管理码
	
	/**
	 * Copied from the certificate-code dialog after a submit, so it is only meaningful once the
	 * submit confirmation has been accepted.
	 */
	int backParameter = 0;
	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	public WithinputInsDetailDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Uses the dialog's current `list`; with `newFLag` "new", `createDialogArea` replaces it with
	 * a server query anyway.
	 */
	public WithinputInsDetailDialog(Shell parentShell, String sydwname,
			String applystate, String newFLag, String applyDate) {
		super(parentShell);
		this.sydwname = sydwname;// 事业单位名称
		this.applystate = applystate;
		WithinputInsDetailDialog.newFLag = newFLag;
		this.applyDate = applyDate;
	}

	/**
	 * Takes the caller's list as the table content; it is not copied, so later changes to that
	 * list reach this dialog's rows.
	 */
	public WithinputInsDetailDialog(Shell parentShell, String sydwname,
			String applystate, ArrayList list, String newFLag,
			String applyDate) {
		super(parentShell);
		this.sydwname = sydwname;// 事业单位名称
		this.applystate = applystate;
		this.list = list;
		WithinputInsDetailDialog.newFLag = newFLag;
		this.applyDate = applyDate;
	}
	
	/**
	 * The extra code is handed on only to the legal-person form dialog in `openFRDialog`.
	 */
	public WithinputInsDetailDialog(Shell parentShell, String sydwname,
			String applystate, String newFLag, String applyDate,String czglCode) {
		super(parentShell);
		this.sydwname = sydwname;// 事业单位名称
		this.applystate = applystate;
		WithinputInsDetailDialog.newFLag = newFLag; 
		this.applyDate = applyDate;
		this.czglCode = czglCode;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Must run before the check methods and `setData` below, which all read `list`.
		if ("new".equals(newFLag)) {
			list = dataManage.queryInsStartAttach(GljgUserInfo.getInstance()
					.getGroupid(), "0");
		}
		// Kept in a field because `changeColumn` builds the replacement table inside this same
		// composite.
		container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());

		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_2 = new FormData();
		fd_label_2.left = new FormAttachment(0, 25);
		fd_label_2.right = new FormAttachment(100, -25);
		fd_label_2.top = new FormAttachment(0, 43);
		fd_label_2.bottom = new FormAttachment(0, 45);
		label_2.setLayoutData(fd_label_2);

		Label label_2_1 = new Label(container, SWT.NONE);
		FormData fd_label_2_1 = new FormData();
		fd_label_2_1.top = new FormAttachment(0, 20);
		fd_label_2_1.right = new FormAttachment(100, -5);
		fd_label_2_1.left = new FormAttachment(label_2, 0, SWT.LEFT);
		fd_label_2_1.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2_1.setLayoutData(fd_label_2_1);
		label_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_2_1.setText("“" + sydwname + "” 单位设立登记提交文件");

		// Table position uses fixed pixel offsets from the top (60 to 320), matching the 800x600
		// initial size set in `getInitialSize`.
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION
				| SWT.BORDER);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.top = new FormAttachment(0, 60);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.right = new FormAttachment(100, -25);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setMouseHands(table, "1#2");

		Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_3 = new FormData();
		fd_label_3.top = new FormAttachment(0, 333);
		fd_label_3.bottom = new FormAttachment(0, 335);
		fd_label_3.left = new FormAttachment(0, 25);
		fd_label_3.right = new FormAttachment(100, -25);
		label_3.setLayoutData(fd_label_3);

		// Two-column grid: the add button is pushed right and the submit button left, so the pair
		// sits centred.
		composite = new Composite(container, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 382);
		fd_composite.top = new FormAttachment(0, 350);
		fd_composite.left = new FormAttachment(0, 25);
		fd_composite.right = new FormAttachment(100, -25);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		composite.setLayout(gridLayout);

		button = new Button(composite, SWT.NONE);
		button.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		button.setText("添加证明文件");

		button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		button_1.setText("申请材料提交");

		Composite composite_1 = new Composite(container, SWT.NONE);
		FormData fd_composite_1 = new FormData();
		fd_composite_1.bottom = new FormAttachment(0, 501);
		fd_composite_1.top = new FormAttachment(0, 425);
		fd_composite_1.left = new FormAttachment(0, 25);
		fd_composite_1.right = new FormAttachment(100, -25);
		composite_1.setLayoutData(fd_composite_1);
		composite_1.setLayout(new GridLayout());

		Label label = new Label(composite_1, SWT.NONE);
		label
				.setFont(SWTResourceManager.getFont("楷体_GB2312", 10,
						SWT.BOLD));
		label.setText("说明：");

		Label label_1 = new Label(composite_1, SWT.WRAP);
		label_1
				.setFont(SWTResourceManager.getFont("楷体_GB2312", 10,
						SWT.BOLD));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_1
				.setText("    登记管理机关在此将事业单位邮寄、传真的相关附件上载到服务器，以备该单位申请在后续的审理工作中有参考的依据。");

		Label label_11 = new Label(composite_1, SWT.WRAP);
		label_11
				.setFont(SWTResourceManager.getFont("楷体_GB2312", 10,
						SWT.BOLD));
		label_11.setForeground(Display.getCurrent().getSystemColor(
				SWT.COLOR_RED));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_11.setText("    请不要在网上提交涉密材料。");

		// Runs before the columns are built because the column set depends on the
		// `attachbuttonflag` this call computes; both buttons already exist, which the calls need.
		// An empty list leaves the flag false and both buttons in their default visible and
		// enabled state.
		checkAttachButton(list);//检查添加证明文件是否可用
		checkSubmitButton(list);//检查申请材料是否可用
		// Column weights with the flag set are 3, 55, 10, 10, 10, 12 (sum 100); without it the
		// extra column goes and the name column takes 57.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(3));
		new TableColumn(table, SWT.CENTER);
		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(55));
		} else {
			tableLayout.addColumnData(new ColumnWeightData(57));
		}
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		// Column 2 has no header; `setData` writes the download label there for form rows, and the
		// cursor treats clicks on it as a download.
		new TableColumn(table, SWT.CENTER);
		// Column 3, present only with the flag, holds the receipt radio buttons placed by
		// `setData`'s editors.
		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(10));
			newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		}
		tableLayout.addColumnData(new ColumnWeightData(10));

		TableColumn newColumnTableColumn_3 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));

		TableColumn newColumnTableColumn_2 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
		// Rows are still created directly as `TableItem`s in `setData`; no input is set on the
		// viewer, which is used here for its selection.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());

		// Order matters: fonts apply only to items that exist, and the new cursor must attach to
		// the filled table.
		setData();
		setFontColor();
		setCursor();

		//添加证明文件
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 寄送或者传真的文件改变状态后,与数据库同步
				ArrayList<InsAttachmentInfo> changelist = new ArrayList<InsAttachmentInfo>();
				// Collects attachment rows whose receipt radio has written a value into
				// attachstate2 and whose converted state differs from the stored one.
				for (int i = 0; i < list.size(); i++) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = list.get(i);
					// 寄送或者传真的文件
					if (iai.isAttachflag()
							&& iai.getAttachstate2() != null
							&& iai.getAttachstate2().length() > 0) {
						// Converts the radio text into the state code stored on the server before
						// comparing it with the current state.
						String attState = PublicUtil
								.getAnnexStatInDataBase(iai.getAttachstate2());
						if (!iai.getAttachstate().equals(attState)) {
							changelist.add(iai);
						}
					}
				}
				// Nothing is sent and nothing is redrawn when no row changed, so a click without
				// marking anything gives no message.
				if (changelist.size() > 0) {
					// The server returns the refreshed list, which replaces the local one before
					// the buttons and table are rebuilt from it.
					list = dataManage.changeAttachsState(changelist,
							"sheli", applystate, applyDate);
					checkAttachButton(list);
					checkSubmitButton(list);
					// When no row is left in state "7" or "8", the receipt column is removed by
					// rebuilding the table, but only for the three application states listed.
					if (!attachbuttonflag
							&& ("-1".equals(applystate) || "7"
									.equals(applystate) || "8"
									.equals(applystate))) {
						changeColumn();
					}
					// Clearing must come after any `changeColumn`, which already disposed the old
					// table.
					clearData();
					setData();
					setFontColor();
					setCursor();
					SydjMessageDialog.openInformation(null, "", "添加完成！");
				}
			}

		});

		//申请材料提交
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Nothing happens unless the officer confirms.
				if (SydjMessageDialog
						.openQuestion(null, "提示", "申请提交后将直接进入永久库，确定要提交该申请吗？")) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					// The first row identifies the application; an empty list sends a blank
					// `InsAttachmentInfo` to the certificate-code query.
					if (list != null && list.size() > 0) {
						iai = list.get(0);
					}
					SydwInfo sydwinfo = new SydwInfo();
					// The server reply is XML, turned back into a `SydwInfo` for the
					// certificate-code dialog.
					sydwinfo = (SydwInfo) MessageXML.XMLToObject(dataManage
							.queryCertcode(iai));
					HeZhunCertcodeDialog certcodeDialog = new HeZhunCertcodeDialog(getShell(), sydwinfo, iai, "0");
					certcodeDialog.open();
					
					// Read after `open` returns, i.e. after the modal certificate dialog has
					// closed.
					backParameter = certcodeDialog.getBackParameter();
				}
			}
		});
		return container;
	}

	/**
	 * 检查是否出现上传按钮，如出现则显示按钮，按钮不出现，不能有操作列
	 * 
	 * @param attachlist
	 */
	protected void checkAttachButton(ArrayList attachlist) {
		// A null or empty list leaves the button's visibility as it was. Otherwise
		// attachbuttonflag is worked out again from the current rows.
		if (attachlist != null && attachlist.size() > 0) {
			// Reset before scanning, so the flag reflects only the rows passed in.
			attachbuttonflag = false;
			for (int i = 0; i < attachlist.size(); i++) {
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				// Only legal-person form rows ("false") count; the first one in state "7" or "8"
				// shows the button and ends the scan.
				if (iai.getFddbrflag() != null
						&& "false".equals(iai.getFddbrflag())) {// 如果是法人（非法定代表人），判断是否有上传按钮
					// 若附件状态为寄送或传真，显示上传按钮
					if ("7".equals(iai.getAttachstate())
							|| "8".equals(iai.getAttachstate())) {
						attachbuttonflag = true;
						break;
					}
				}
			}
			// Attachment rows never affect this flag, only the legal-person form rows do.
			if (attachbuttonflag) {
				button.setVisible(true);
			} else {
				button.setVisible(false);
			}
		}
	}

	/**
	 * 检查"申请材料提交"是否可用
	 * 
	 * @param attachlist
	 */
	protected void checkSubmitButton(ArrayList attachlist) {
		// As with `checkAttachButton`, a null or empty list leaves the button's enabled state
		// unchanged.
		if (attachlist != null && attachlist.size() > 0) {
			boolean flag1 = false;
			boolean flag2 = false;
			boolean flag3 = false;
			// flag1: some legal-person form row is in state "8".
			for (int i = 0; i < attachlist.size(); i++) {
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if (iai.getFddbrflag() != null
						&& "false".equals(iai.getFddbrflag())
						&& "8".equals(iai.getAttachstate())) {
					flag1 = true;
					break;
				}
			}
			// flag2: some legal-representative form row ("true") is in state "8".
			for (int i = 0; i < attachlist.size(); i++) {
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if (iai.getFddbrflag() != null
						&& "true".equals(iai.getFddbrflag())
						&& "8".equals(iai.getAttachstate())) {
					flag2 = true;
					break;
				}
			}
			// flag3: some required attachment is in a state other than "0" or "7"; optional
			// attachments never set it.
			for (int i = 0; i < attachlist.size(); i++) {
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if (iai.isAttachflag()) {
					// 如果是必要附件，状态既不是“未提交”也不是“寄送或者带人”时不可提交
					// 如果是非必要附件，则不需要判断状态。
					if (iai.isIF_REQUIRED()) {
						if (!"0".equals(iai.getAttachstate())
								&& !"7".equals(iai.getAttachstate())) {
							flag3 = true;
							break;
						}
					}
				}
			}
			// Example: both form rows in state "8" and every required attachment in "0" or "7"
			// gives true, true, false, so the button is enabled; one required attachment in any
			// other state disables it.
			if (flag1 && flag2 && !flag3) {// 法人与法定代表人状态均为8，且没有不符合条件的必要附件时，提交按钮可用
				button_1.setEnabled(true);
			} else {
				button_1.setEnabled(false);
			}
		}
	}

	/**
	 * 打开法人设立登记申请书录入对话框；确定（0）时取回申请日期与附件列表
	 */
	protected int openFRDialog(InstaurationFRInfo frinfo, ArrayList branchlist,
			String[] acceptors, InsAttachmentInfo insinfo) {
		// Passes the clicked row's state and the officer-management code so the form dialog can
		// act on them.
		WithinputInsFRDialog wiFR = new WithinputInsFRDialog(getShell(),
				frinfo, branchlist, acceptors, newFLag, insinfo
						.getAttachstate(), this.czglCode);
		int operation = wiFR.open();
		// Return code 0 is the JFace OK code; on any other result `applyDate` and `list` stay as
		// they were.
		if (operation == 0) {
			// An empty or null date from the form keeps the previously known application date.
			if(wiFR.getApply_date()!=null&&wiFR.getApply_date().length()>0) {
				applyDate = wiFR.getApply_date();
			}
			// The form dialog hands back the refreshed attachment list, which the caller then
			// re-renders.
			list = wiFR.getReplyResultList();
		}
		return operation;
	}

	/**
	 * 打开法定代表人登记申请表录入对话框；确定（0）时取回附件列表
	 */
	protected int openFddbrDialog(InstaurationFddbrInfo fddbrinfo,
			ArrayList fddbrResumelist, String photoUrl, String[] acceptors,
			String newFlag2, InsAttachmentInfo insinfo) {
		WithinputInsFddbrDialog wifddbr = new WithinputInsFddbrDialog(
				getShell(), fddbrinfo, fddbrResumelist, photoUrl,
				acceptors, newFlag2, insinfo,"sheli");
		int operation = wifddbr.open();
		// Same contract as `openFRDialog`, without any date update.
		if (operation == 0) {
			list = wifddbr.getReplyResultList();
		}
		return operation;
	}

	/**
	 * 查看表格信息
	 */
	private void openDetailDialog() {
		try {
			// Acts on the viewer's first selected row; with nothing selected `insinfo` is null and
			// the path ends in the catch block's warning.
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();

			String[] acceptors = null;// 获取登记管理机关人员信息
			ArrayList<String> result = new ArrayList<String>();
			result = dataManage.queryGljgUsers(GljgUserInfo.getInstance().getGroupid());
			// A null user list leaves `acceptors` null for the form dialogs.
			if (result != null) {
				acceptors = new String[result.size()];
				for (int i = 0; i < result.size(); i++) {
					acceptors[i] = result.get(i);
				}
			}
			ShouLiInstaurationDataManage slidm = new ShouLiInstaurationDataManage();
			// The three row kinds below are tested one after another with separate ifs, not as
			// alternatives.
			if ("false".equals(insinfo.getFddbrflag())) {
				InstaurationFRInfo frinfo = new InstaurationFRInfo();
				ArrayList branchlist = new ArrayList();
				// A new application starts from default opinions and today's date in every date
				// field instead of loading stored data.
				if ("new".equals(newFLag)) {// 新建操作
					frinfo.setSYDW_NAME_FIRST(sydwname);
					frinfo.setACCEPTOR_OPINION("申请材料齐全有效，符合受理条件。");
					frinfo.setACCEPT_DATE(PublicUtil.getNowDate());
					frinfo.setAUDITOR_OPINOIN("符合事业单位设立登记（备案）条件，建议核准。");
					frinfo.setAUDITOR_DATE(PublicUtil.getNowDate());
					frinfo.setAPPROVE_OPINION("同意。");
					frinfo.setAPPROVE_DATE(PublicUtil.getNowDate());
					frinfo.setFDDBR_OPIN_DATE(PublicUtil.getNowDate());
					frinfo.setJBDW_OPIN_DATE(PublicUtil.getNowDate());
				} else if ("old".equals(newFLag)) {
					// For an existing application the officer is warned when the sponsoring unit
					// is not on record, but editing still goes on.
					String isJbdwComplete = slidm.isJbdwComplete(insinfo,
							GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getDistrictcode());
					if ("false".equals(isJbdwComplete)) {
						SydjMessageDialog.openInformation(null, "提示",
								"该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					}
					
					ArrayList insinfolist = new ArrayList();
					// Only the first returned record is used; an empty result keeps the blank form
					// object.
					insinfolist = slidm.QueryInstaurationInfo(insinfo);
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					branchlist = slidm.QueryInstBranch(insinfo);
				}
				// The dialog's own application date always overrides whatever date came with the
				// loaded record.
				frinfo.setAPPLY_DATE(applyDate);
				int operation = openFRDialog(frinfo, branchlist, acceptors, insinfo);
				if (operation == 0) {
					checkAttachButton(list);
					checkSubmitButton(list);
					// After the legal-person form is saved the receipt column is added, by
					// rebuilding the table, only if the flag is now set and the application is in
					// state "-1", "7" or "8".
					if (attachbuttonflag
							&& ("-1".equals(applystate)
									|| "7".equals(applystate) || "8"
									.equals(applystate))) {
						changeColumn();
					}
					PublicUtil.setMouseHands(table, "1#2");
					clearData();
					setData();
					setFontColor();
					setCursor();
				}
			}
			// A legal-representative form cannot be opened for a new application; the officer is
			// told to fill in the legal-person form first.
			if ("true".equals(insinfo.getFddbrflag())) {
				ArrayList fddbrlist = new ArrayList();
				if ("new".equals(newFLag)) {
					SydjMessageDialog.openWarning(null, "提示",
							"请先填写《事业单位法人设立登记（备案）申请书》");
				} else if ("old".equals(newFLag)) {
					fddbrlist = slidm.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					String newFlag2 = "";
					// A stored record opens in edit mode ("old"); otherwise a new record is
					// pre-filled with default opinions, today's date and default values.
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
						newFlag2 = "old";
					} else {// 如果法定代表人还未添加入库，则要进行初始化
						String nowdate = PublicUtil.getNowDate();
						fddbrinfo
								.setACCEPTOR_OPINION("申请材料齐全有效，符合受理条件。");
						fddbrinfo.setACCEPTOR_DATE(nowdate);
						fddbrinfo.setAUDITOR_OPINION("符合事业单位法定代表人条件，建议核准。");
						fddbrinfo.setAUDITOR_DATE(nowdate);
						fddbrinfo.setAPPROVE_OPINION("同意。");
						fddbrinfo.setAPPROVE_DATE(nowdate);
						fddbrinfo.setBIRTHDAY(PublicUtil.getMonth());
						fddbrinfo.setRACE("汉");
						newFlag2 = "new";

						String applyid = "";
						String realid = "";
						// Copies the legal-person name and ids from the legal-person row; if
						// several such rows exist, the last one wins.
						for (int i = 0; i < list.size(); i++) {
							InsAttachmentInfo ai = new InsAttachmentInfo();
							ai = list.get(i);
							if ("false".equals(ai.getFddbrflag())) {// 法人
								fddbrinfo.setFR_NAME(ai.getFDDBR_NAME());
								fddbrinfo.setWORK_ENTERPRISE(sydwname);
								applyid = ai.getApplyid();
								realid = ai.getRealid();
							}
						}

						// Reviewer names are copied from the legal-person form's stored opinion
						// when the server returns one; an empty reply leaves them unset.
						String replyStr = slidm.queryGljgOpinion(applyid,
								realid);
						if (replyStr != null && replyStr.length() > 0) {
							InstaurationFRInfo gljgopinion = new InstaurationFRInfo();
							gljgopinion = (InstaurationFRInfo) MessageXML
									.XMLToObject(replyStr);
							fddbrinfo.setACCEPTOR(gljgopinion.getACCEPTOR());
							fddbrinfo.setAUDITOR(gljgopinion.getAUDITOR());
							fddbrinfo.setAPPROVER(gljgopinion.getAPPROVER());
						}
					}

					ArrayList fddbrResumelist = new ArrayList();
					// For a new representative the record has no ids yet, so the resume query runs
					// with whatever the blank object returns.
					fddbrResumelist = slidm.QueryFddbrResume(fddbrinfo
							.getFR_ID(), fddbrinfo.getAPPLY_ID());
					String photoUrl = slidm.QueryFddbrPhoto(insinfo);
					int operation = openFddbrDialog(fddbrinfo, fddbrResumelist, photoUrl,
							acceptors, newFlag2, insinfo);
					if (operation == 0) {
						checkAttachButton(list);
						checkSubmitButton(list);
						PublicUtil.setMouseHands(table, "1#2");
						clearData();
						setData();
						setFontColor();
						setCursor();
					}
				}
			}
			// Attachment rows open the attachment viewer only for existing applications.
			if (insinfo.isAttachflag()) {
				if ("new".equals(newFLag)) {
					SydjMessageDialog.openWarning(null, "提示",
							"请先填写《事业单位法人设立登记（备案）申请书》");
				} else if ("old".equals(newFLag)) {
					AttachsOperations att = new AttachsOperations();
					ArrayList attachs = new ArrayList();
					// Rows in state "7" get an empty file list, so the viewer opens with no stored
					// files for them.
					if (!"7".equals(insinfo.getAttachstate())) {
						attachs = att.getAttachs1(insinfo.getApplyid(), insinfo
								.getRealid(), insinfo.getATTACH_GROUP_ID(),
								applyDate);
					}
					if (attachs != null) {
						WithInputAttachsDialog dialog = new WithInputAttachsDialog(
								getShell(), attachs, insinfo, applystate,
								applyDate);
						dialog.open();
						// 附件对话框弹出后，重新与数据库同步
						WithinputInfo wininfo = new WithinputInfo();
						// Builds the key for re-reading the attachment list, since the attachment
						// dialog may have changed it on the server.
						wininfo.setAppylid(insinfo.getApplyid());
						wininfo.setRealid(insinfo.getRealid());
						wininfo.setSydwid(insinfo.getSydwid());
						wininfo.setJbdwid(insinfo.getJbdwid());
						wininfo.setApplystate(applystate);
						list = dataManage.queryInsAttach(wininfo,
								GljgUserInfo.getInstance().getGroupid(), "0");
						// Keeps the old flag so the table is rebuilt only when the column set
						// actually changes.
						boolean oldflag = attachbuttonflag;
						checkAttachButton(list);
						checkSubmitButton(list);
						if (attachbuttonflag != oldflag
								&& ("-1".equals(applystate)
										|| "7".equals(applystate) || "8"
										.equals(applystate))) {
							changeColumn();
						}
						clearData();
						setData();
						setFontColor();
						setCursor();
					}
				}
			 }
		} catch (Exception e) {
			// Any failure in the queries or dialogs above ends here with a generic error message;
			// changes already written to `list` stay.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示","系统出错！");
		}
	}

	/**
	 * Opens the download dialog for the clicked form row, filling a document template with the
	 * stored form data; attachment rows are ignored.
	 */
	private void loadTable() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InsAttachmentInfo attachinfo = (InsAttachmentInfo) select
					.getFirstElement();
			if (!attachinfo.isAttachflag()) {
				ShouLiInstaurationDataManage slidm = new ShouLiInstaurationDataManage();
				if ("false".equals(attachinfo.getFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = slidm.QueryInstaurationInfo(attachinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					// The current officer is written in as acceptor for the generated document
					// only; the stored record is not changed here.
					frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					frinfo.setAPPLY_DATE(applyDate);
					ArrayList branchlist = new ArrayList();
					branchlist = slidm.QueryInstBranch(attachinfo);

					// The download dialog opens only when both queries returned lists.
					if (insinfolist != null && branchlist != null) {
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
								"事业单位法人设立登记（备案）申请书",
								"Microsoft Word 文档", DocumentTemplate.FR_Ins_Apply_Table,
								rmap.getFRInsApplyMap(frinfo, branchlist));
						oold.open();
					}
				} else {
					// Every non-attachment row that is not a legal-person row is handled as a
					// legal-representative form.
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = slidm.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					fddbrinfo
							.setACCEPTOR(GljgUserInfo.getInstance().getRealname());

					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = slidm.QueryFddbrResume(fddbrinfo
							.getFR_ID(), fddbrinfo.getAPPLY_ID());
					if (fddbrlist != null && fddbrResumelist != null) {
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
								"事业单位法定代表人登记申请表",
								"Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table,
								rmap.getFDDBRInsApplyMap(fddbrinfo,
										fddbrResumelist));
						oold.open();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * Creates one row per list entry with 6 cells when `attachbuttonflag` is set and 5 otherwise,
	 * matching the columns built for that flag, so it must run against a table built with the same
	 * flag value.
	 */
	public void setData() {
		// Arrays are resized to the current list on every call; slots for rows without an editor
		// stay null.
		editors = new TableEditor[list.size()];
		radio = new Composite[list.size()];

		for (int i = 0; i < list.size(); i++) {
			InsAttachmentInfo model = list.get(i);
			final TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			// One image is shared by all rows; an image on a row sets its height, so this 1x19
			// image gives each row at least 19 pixels. When `changeColumn` disposes the table,
			// this listener clears the field, so the next call creates an image bound to the new
			// table.
			if (rowImage == null) {
				rowImage = new Image(null, 1, 19);
				// One image serves every row. It goes with the table, since the shell may be disposed
				// without close().
				table.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						rowImage.dispose();
						rowImage = null;
					}
				});
			}
			items.setImage(rowImage);
			String ifRequired = "";
			if (model.isIF_REQUIRED()) {
				ifRequired = "*";
			} else {
				ifRequired = "";
			}
			// Form rows (attachflag false) get the "表格下载" label in column 2; attachment rows leave
			// it blank.
			if (attachbuttonflag) {
				items.setText(new String[] {
						ifRequired,
						model.getFilename(),
						(!model.isAttachflag()) ? "表格下载" : "",
						"",
						model.getAttachStateName(),
						model.getStatechangedate() });
			} else {
				items.setText(new String[] {
						ifRequired,
						model.getFilename(),
						(!model.isAttachflag()) ? "表格下载" : "",
						model.getAttachStateName(),
						model.getStatechangedate() });
			}
			// Only attachment rows get a receipt radio, and only when the extra column exists.
			if (attachbuttonflag && model.isAttachflag()) {
				editors[i] = new TableEditor(table);
				radio[i] = new Composite(table, SWT.NONE);
				radio[i].setLayout(new FillLayout());
				radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
				GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 2;
				radio[i].setLayout(gridLayout_1);
				radio[i].setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				final Button button_3 = new Button(radio[i], SWT.RADIO);
				button_3.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				button_3.setText("已收到");
				// The row index is stored on the button so the listener can find its list entry.
				button_3.setData("key", i);

				radio[i].computeSize(-1, 100);
				editors[i].grabHorizontal = true;
				// Places the radio composite over column 3, the extra column created only when the
				// flag is set.
				editors[i].setEditor(radio[i], items, 3);
				button_3.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent arg0) {
						// Writes the button's label into attachstate2; the add button's handler
						// later turns it into a stored state. A lone radio button cannot be
						// cleared once selected.
						InsAttachmentInfo md = list.get(Integer
								.valueOf(String.valueOf(button_3.getData("key"))));
						md.setAttachstate2(button_3.getText());// 是否已收到
					}
				});
			}
		}
	}

	/**
	 * Empties the table and the editor arrays' widgets so `setData` can rebuild rows; `list`
	 * itself is untouched.
	 */
	public void clearData() {
		table.removeAll();
		// Disposes the per-row editors and their composites, which removeAll does not remove.
		for (int i = 0; i < editors.length; i++) {
			if (editors[i] != null) {
				editors[i].dispose();
			}
		}
		for (int i = 0; i < radio.length; i++) {
			if (radio[i] != null) {
				radio[i].dispose();
			}
		}
	}

	public void setCursor() {
		// A cursor from an earlier call is disposed so only one cursor listens on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Syncs the table's selection with the cursor row, because the open and download
				// methods read the viewer's selection.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 1) {
					openDetailDialog();
				}
				if (colums == 2) {
					loadTable();
				}
				// Remembers the column so a later mouse press in the same column repeats the
				// action.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A press acts only when it falls in the column recorded by the last selection
				// event, letting a repeat click on column 1 or 2 reopen the dialog.
				if (colums == selectColums) {
					if (colums == 1) {
						openDetailDialog();
					}
					if (colums == 2) {
						loadTable();
					}
				}
			}
		});
	}

	/**
	 * Columns 1 and 2 are the clickable ones, so they get a blue font to set them apart.
	 */
	public void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Replaces the table and viewer with new ones whose column set follows the current
	 * `attachbuttonflag`; the caller must refill it with `clearData`, `setData`, `setFontColor`
	 * and `setCursor`.
	 */
	public void changeColumn() {
		tableViewer = null;
		// Disposing the table also disposes its rows and the editor composites on it, and runs the
		// dispose listener that releases `rowImage`.
		table.dispose();
		table = null;
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION
				| SWT.BORDER);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.top = new FormAttachment(0, 60);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.right = new FormAttachment(100, -25);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Same column weights and order as in `createDialogArea`, so cell indices written by
		// `setData` line up either way.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(3));
		new TableColumn(table, SWT.CENTER);
		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(55));
		} else {
			tableLayout.addColumnData(new ColumnWeightData(57));
		}
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		new TableColumn(table, SWT.CENTER);
		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(10));
			newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		}
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table,
				SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());

		// The new table is added after the other children, so the form layout is re-run to place
		// it.
		table.layout();
		table.getParent().layout();
		container.layout();
	}

	/**
	 * Left empty so the default OK and Cancel buttons are not created; the dialog's own buttons
	 * sit in the content area.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
	}

	@Override
	protected Point getInitialSize() {
		// The content uses fixed pixel offsets down to 501, which fit this height.
		return new Point(800, 600);
	}																			

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centring is done after the default bounds are set, so it uses the final size.
		PublicUtil.setCenter(getShell());
	}
}
