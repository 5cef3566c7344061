/*
 * Shows a dialog listing the certificate re-issue documents of one unit, built from a list of
 * InsAttachmentInfo rows that is passed in or, when newFLag is "new", queried for the user's
 * group. createDialogArea lays out the table and three buttons, then checkAttachButton and
 * checkSubmitButton derive attachbuttonflag and the button states from the list, and that flag
 * decides whether the table has five or six columns. Picking column 1 or 2 through the TableCursor
 * opens a detail dialog or a Word template download. After any reload the list is replaced and the
 * table is refilled by calling clearData, setData, setFontColor and setCursor in that order, with
 * changeColumn rebuilding the table first when the column set must change.
 */
package cs.sydj.operation.withinput.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.WithInputAttachsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.withinput.HeZhunStartEndDateDialog;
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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.CertTableContentModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

public class WithinputCertDetailDialog extends Dialog {
	private Table table;
	private Image rowImage;
	private Button buttonRemark;

	private Button button;
	private Button button_1;
	/**
	 * Current rows of the table; every refresh reassigns it, and setData, the radio handlers and
	 * both button handlers index into it, so row i of the table, editors[i] and radio[i] all refer
	 * to list.get(i).
	 */
	ArrayList<InsAttachmentInfo> list = new ArrayList<InsAttachmentInfo>();
	private String sydwname = "";
	private String sydwId = "";
	private String applyDate = "";

	WithinputDataManage dataManage = new WithinputDataManage();
	private TableViewer tableViewer;

	/**
	 * Static, so the assignment in the constructors is shared by every instance of this dialog;
	 * "new" fills default certificate values and queries a fresh list, "old" loads stored
	 * certificate and attachment data.
	 */
	protected static String newFLag = "";

	String applystate = "";

	/**
	 * Set by checkAttachButton; when true the table gets an extra column 3 holding a radio editor
	 * for each attachment row, and setData writes six cells per row instead of five.
	 */
	protected boolean attachbuttonflag;

	TableLayout tableLayout;

	private org.eclipse.swt.custom.TableCursor cursor = null;

	/**
	 * Column last chosen through the cursor's selection listener; the mouse listener acts only on
	 * this column, and the starting value 10 matches no column, so a mouse click before any
	 * selection does nothing.
	 */
	private int selectColums = 10;

	TableColumn newColumnTableColumn_4;

	TableEditor editors[];// 用于存放各列编辑器
	Composite radio[];// 用于存放各按钮
	Composite container;
	Composite composite;

	SydwInfo sydwinfo = new SydwInfo();

	/**
	 * Copied from HeZhunStartEndDateDialog when the submit button is used; stays 0 if that dialog
	 * was never opened.
	 */
	int backParameter = 0;

	/**
	 * Read by the caller after this dialog closes to learn the result of the submit dialog.
	 */
	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	RemarkOperation remarkManage = new RemarkOperation();

	public WithinputCertDetailDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * sydwinfo must be non-null, since its name and id are read at once; list stays empty unless
	 * newFLag is "new", in which case createDialogArea queries it.
	 */
	public WithinputCertDetailDialog(Shell parentShell, String applystate,
			SydwInfo sydwinfo, String newFLag, String applyDate) {
		super(parentShell);

		sydwname = sydwinfo.getSYDW_NAME_FIRST();
		sydwId = sydwinfo.getSYDW_ID();
		this.applystate = applystate;
		this.newFLag = newFLag;
		this.sydwinfo = sydwinfo;
		this.applyDate = applyDate;
	}

	/**
	 * Takes the rows directly; sydwinfo keeps the default new SydwInfo, which the "new" branch of
	 * openDetailDialog later reads for the unified code and names.
	 */
	public WithinputCertDetailDialog(Shell parentShell, String sydwname,
			String sydwId, String applystate, ArrayList list, String newFLag,
			String applyDate) {
		super(parentShell);
		this.sydwname = sydwname;
		this.sydwId = sydwId;
		this.applystate = applystate;
		this.list = list;
		this.newFLag = newFLag;
		this.applyDate = applyDate;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The query has to come before checkAttachButton, column creation and setData, which all
		// read list.
		if ("new".equals(newFLag)) {
			list = dataManage.queryCertStartAttach(GljgUserInfo.getInstance()
					.getGroupid(), "4");
		}
		// Fixed pixel offsets from the top: title above a separator at 43 to 45, table 60 to 320,
		// separator 333 to 335, button row 350 to 382, notes 425 to 501, all inside the 800x600
		// size from getInitialSize.
		container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());

		Label label_2 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		final FormData fd_label_2 = new FormData();
		fd_label_2.left = new FormAttachment(0, 25);
		fd_label_2.right = new FormAttachment(100, -25);
		fd_label_2.top = new FormAttachment(0, 43);
		fd_label_2.bottom = new FormAttachment(0, 45);
		label_2.setLayoutData(fd_label_2);

		Label label_2_1 = new Label(container, SWT.NONE);
		final FormData fd_label_2_1 = new FormData();
		fd_label_2_1.top = new FormAttachment(0, 20);
		fd_label_2_1.right = new FormAttachment(100, -5);
		fd_label_2_1.left = new FormAttachment(label_2, 0, SWT.LEFT);
		fd_label_2_1.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2_1.setLayoutData(fd_label_2_1);
		label_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_2_1.setText("“" + sydwname + "”" + " 证书补领文件");

		// 表头
		{
			tableViewer = new TableViewer(container, SWT.BORDER
					| SWT.FULL_SELECTION);
			table = tableViewer.getTable();
			final FormData fd_table = new FormData();
			fd_table.bottom = new FormAttachment(0, 320);
			fd_table.top = new FormAttachment(0, 60);
			fd_table.left = new FormAttachment(0, 25);
			fd_table.right = new FormAttachment(100, -25);
			table.setLayoutData(fd_table);
			table.setLinesVisible(true);
			table.setHeaderVisible(true);
			PublicUtil.setMouseHands(table, "1#2");

		}

		Label label_3 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		final FormData fd_label_3 = new FormData();
		fd_label_3.top = new FormAttachment(0, 333);
		fd_label_3.bottom = new FormAttachment(0, 335);
		fd_label_3.left = new FormAttachment(0, 25);
		fd_label_3.right = new FormAttachment(100, -25);
		label_3.setLayoutData(fd_label_3);

		composite = new Composite(container, SWT.NONE);
		final FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 382);
		fd_composite.top = new FormAttachment(0, 350);
		fd_composite.left = new FormAttachment(0, 25);
		fd_composite.right = new FormAttachment(100, -25);
		composite.setLayoutData(fd_composite);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		button = new Button(composite, SWT.NONE);
		button.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		button.setText("添加证明文件");

		button_1 = new Button(composite, SWT.NONE);
		button_1
				.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		button_1.setText("申请材料提交");

		buttonRemark = new Button(composite, SWT.NONE);
		buttonRemark.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		buttonRemark.setText("关联信息");
		// No code in this class makes it visible, so its listener below only runs if the button is
		// shown elsewhere.
		buttonRemark.setVisible(false);

		Composite composite_1 = new Composite(container, SWT.NONE);
		final FormData fd_composite_1 = new FormData();
		fd_composite_1.bottom = new FormAttachment(0, 501);
		fd_composite_1.top = new FormAttachment(0, 425);
		fd_composite_1.left = new FormAttachment(0, 25);
		fd_composite_1.right = new FormAttachment(100, -25);
		composite_1.setLayoutData(fd_composite_1);
		composite_1.setLayout(new GridLayout());

		Label label = new Label(composite_1, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label.setText("说明：");

		Label label_1 = new Label(composite_1, SWT.WRAP);
		label_1.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_1.setText("    登记管理机关在此将事业单位邮寄、传真的相关附件上载到服务器，以备该单位申请在后续的审理工作中有参考的依据。");

		Label label_11 = new Label(composite_1, SWT.WRAP);
		label_11.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label_11.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_11.setText("    请不要在网上提交涉密材料。");

		// Must run after button and button_1 exist, since both methods set their visibility or
		// enablement, and before the columns below, whose number and weights depend on
		// attachbuttonflag.
		checkAttachButton(list);
		checkSubmitButton(list);

		{
			// Each addColumnData call comes just before the column it sizes. With attachbuttonflag
			// true the weights are 3, 55, 10, 10, 10, 12 for six columns; with it false they are
			// 3, 57, 10, 10, 12 for five. The same code is repeated in changeColumn and both
			// copies must stay in step with the cell arrays in setData.
			tableLayout = new TableLayout();
			table.setLayout(tableLayout);
			tableLayout.addColumnData(new ColumnWeightData(3));

			new TableColumn(table, SWT.CENTER);
			if (attachbuttonflag) {
				tableLayout.addColumnData(new ColumnWeightData(55));
			} else {
				tableLayout.addColumnData(new ColumnWeightData(57));
			}

			TableColumn newColumnTableColumn_1 = new TableColumn(table,
					SWT.NONE);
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

			TableColumn newColumnTableColumn_42 = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn_42.setText("状态改变时间");

		}
		// setData creates the items that setFontColor styles, and setCursor attaches to the filled
		// table, so this order is needed.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
		setData();
		setFontColor();
		setCursor();

		buttonRemark.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				RemarkDialog dialog = new RemarkDialog(PlatformUI
						.getWorkbench().getActiveWorkbenchWindow().getShell(),
						sydwId, sydwname);
				dialog.open();
			}

		});

		// Collects attachment rows whose radio choice in attachstate2, mapped through
		// getAnnexStatInDataBase, differs from the current attachstate. Only when at least one row
		// changed is the list sent for update and the table rebuilt; with no changes nothing
		// happens, not even a message.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ArrayList<InsAttachmentInfo> changelist = new ArrayList<InsAttachmentInfo>();
				for (int i = 0; i < list.size(); i++) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = list.get(i);
					if (iai.isAttachflag()) {
						if (iai.getAttachstate2() != null
								&& iai.getAttachstate2().length() > 0) {
							String attState = PublicUtil
									.getAnnexStatInDataBase(iai
											.getAttachstate2());
							if (!iai.getAttachstate().equals(attState)) {
								changelist.add(iai);
							}
						}
					}
				}
				if (changelist.size() > 0) {
					list = dataManage.changeAttachsState(changelist,
							"zhengshubuling", applystate, applyDate);// 更新证书补领文件的状态

					checkAttachButton(list);
					checkSubmitButton(list);

					// The table is rebuilt only when the refreshed list leaves attachbuttonflag
					// false and applystate is "-1", "7" or "8".
					if (!attachbuttonflag) {
						if ("-1".equals(applystate) || "7".equals(applystate)
								|| "8".equals(applystate)) {
							changeColumn();
						}
					}

					// clearData must run while editors and radio still hold the old row editors,
					// before setData allocates new arrays.
					clearData();
					setData();
					setFontColor();
					setCursor();
					SydjMessageDialog.openInformation(null, "", "添加完成！");
				}

			}

		});

		// Available only while checkSubmitButton leaves it enabled. After confirmation it takes
		// the first row, or an empty InsAttachmentInfo when the list is empty, queries the unit's
		// data as XML, and opens HeZhunStartEndDateDialog with type "4", keeping its back
		// parameter.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!SydjMessageDialog.openQuestion(null, "提示",
						"申请提交后将直接进入永久库，确定要提交该申请吗？")) {
					return;
				}

				InsAttachmentInfo iai = new InsAttachmentInfo();
				if (list != null && list.size() > 0) {
					iai = list.get(0);
				}

				SydwInfo sydwinfo = new SydwInfo();

				sydwinfo = (SydwInfo) MessageXML.XMLToObject(dataManage
						.queryBianGengStartEndDate(iai));// 根据附件信息查询到单位的信息

				HeZhunStartEndDateDialog certcodeDialog = new HeZhunStartEndDateDialog(
						getShell(), sydwinfo, iai, "4");
				certcodeDialog.open();
				backParameter = certcodeDialog.getBackParameter();
			}

		});
		return container;
	}

	/**
	 * With a null or empty list nothing changes: the flag and button visibility keep their old
	 * values. Otherwise the flag becomes true at the first row whose Fddbrflag is "false" and
	 * whose attachstate is "7" or "8". Example: rows ("true","7") and ("false","8") give true at
	 * the second row; a single row ("false","0") gives false and hides the button.
	 */
	protected void checkAttachButton(ArrayList attachlist) {
		if (attachlist != null && attachlist.size() > 0) {
			attachbuttonflag = false;
			for (int i = 0; i < attachlist.size(); i++) {
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if (iai.getFddbrflag() != null) {

					if ("false".equals(iai.getFddbrflag())) {
						if ("7".equals(iai.getAttachstate())
								|| "8".equals(iai.getAttachstate())) {
							attachbuttonflag = true;
							break;
						}
					}
				}
			}
			if (attachbuttonflag == true) {
				button.setVisible(true);
			} else {
				button.setVisible(false);
			}

		}
	}

	/**
	 * Enables submit only when some row with Fddbrflag "false" is in state "8" and no required
	 * attachment row is in a state other than "0" or "7". Example: report row "8" and a required
	 * attachment in "7" enables it; the same attachment in "8" sets flag3 and disables it. A null
	 * attachstate also counts as neither "0" nor "7". A null or empty list leaves the button as it
	 * was.
	 */
	protected void checkSubmitButton(ArrayList attachlist) {
		if (attachlist != null && attachlist.size() > 0) {
			boolean flag1 = false;

			boolean flag3 = false;

			for (int i = 0; i < attachlist.size(); i++) {
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if (iai.getFddbrflag() != null) {
					if ("false".equals(iai.getFddbrflag())) {
						if ("8".equals(iai.getAttachstate())) {
							flag1 = true;
						}
					}
				}
			}

			for (int i = 0; i < attachlist.size(); i++) {
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if (iai.isAttachflag()) {
					if (iai.isIF_REQUIRED()) {
						if (!"0".equals(iai.getAttachstate())
								&& !"7".equals(iai.getAttachstate())) {
							flag3 = true;
							break;
						}
					}
				}
			}

			if (flag1 && !flag3) {
				button_1.setEnabled(true);
			} else {
				button_1.setEnabled(false);
			}

		}
	}

	/**
	 * Works on the selected row through two separate checks: a row with Fddbrflag "false" opens
	 * the certificate form, and a row with attachflag set opens its attachments, so a row meeting
	 * both runs both. Any exception, including a null row when nothing is selected, ends in the
	 * generic error message.
	 */
	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select
					.getFirstElement();
			String acceptors[] = null;
			ArrayList<String> result = new ArrayList<String>();
			result = dataManage.queryGljgUsers(GljgUserInfo.getInstance()
					.getGroupid());
			// When the query returns null, acceptors stays null and is passed on as such.
			if (result != null) {
				acceptors = new String[result.size()];
				for (int i = 0; i < result.size(); i++) {
					acceptors[i] = result.get(i);
				}
			}
			if ("false".equals(insinfo.getFddbrflag())) {
				CertFileInfoModel cert = new CertFileInfoModel();
				// In "new" mode every opinion gets a default text and every sign date gets today's
				// date, before the form opens.
				if ("new".equals(newFLag)) {
					cert
							.setAcptAdvice("申请材料齐全有效，符合受理条件。");
					cert.setAcptSignDate(PublicUtil.getNowDate());
					cert.setChkAdvice("符合条件，建议批准。");// 默认
					cert.setChkSignDate(PublicUtil.getNowDate());// 默认
					cert.setChargeAdvice("同意。");
					cert.setChargeSignDate(PublicUtil.getNowDate());
					cert.setHoddUnitDate(PublicUtil.getNowDate());// 默认
					cert.setLawyerAdviceDate(PublicUtil.getNowDate());// 默认
					cert.setUnifyCode(sydwinfo.getUNIFY_CODE());
					String otherName = "";
					{
						if (sydwinfo.getSYDW_NAME_SECOND() != null
								&& sydwinfo.getSYDW_NAME_SECOND().length() > 0) {
							otherName += sydwinfo.getSYDW_NAME_SECOND() + "、";
						}
						if (sydwinfo.getSYDW_NAME_THIRD() != null
								&& sydwinfo.getSYDW_NAME_THIRD().length() > 0) {
							otherName += sydwinfo.getSYDW_NAME_THIRD() + "、";
						}
						if (sydwinfo.getSYDW_NAME_OTHER() != null
								&& sydwinfo.getSYDW_NAME_OTHER().length() > 0) {
							otherName += sydwinfo.getSYDW_NAME_OTHER() + "、";
						}
						if (otherName != null && otherName.length() > 0) {
							otherName = "（"
									+ otherName.substring(0, otherName
											.lastIndexOf("、")) + "）";
						}
					}
					cert.setUnitName(sydwinfo.getSYDW_NAME_FIRST() + otherName);
					cert.setUnitId(sydwinfo.getSYDW_ID());
				} else if ("old".equals(newFLag)) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.getCertInfo(insinfo, "0");
					if (insinfolist.size() > 0) {
						cert = (CertFileInfoModel) insinfolist.get(0);
					}
					sydwinfo = (SydwInfo) MessageXML.XMLToObject(dataManage
							.querySydwInfoByID(cert.getUnitId()));
				}
				cert.setAPPLY_DATE(applyDate);
				WithinputCertFRDialog wbFR = new WithinputCertFRDialog(
						getShell(), cert, acceptors, newFLag, sydwinfo,
						insinfo.getAttachstate());
				// 0 is the dialog's OK code; only then is the new apply date, when non-empty, and
				// the updated row list taken over.
				int operation = wbFR.open();
				if (operation == 0) {
					if (wbFR.getApply_date() != null
							&& wbFR.getApply_date().length() > 0) {
						applyDate = wbFR.getApply_date();
					}
					list = wbFR.getReplyResultList();// 得到更新后的列表

					checkAttachButton(list);
					checkSubmitButton(list);
					// Here the table is rebuilt when the refreshed list leaves attachbuttonflag
					// true and applystate is "-1", "7" or "8".
					if (attachbuttonflag) {
						if ("-1".equals(applystate) || "7".equals(applystate)
								|| "8".equals(applystate)) {
							changeColumn();
						}
					}
					// Applied again because changeColumn may have replaced the table, and the new
					// table was created without this call.
					PublicUtil.setMouseHands(table, "1#2");
					clearData();
					setData();
					setFontColor();
					setCursor();
				}

			}
			// In "new" mode the report row must be completed first, so only a warning is shown; in
			// "old" mode the attachments are fetched and, if not null, shown, then the list is
			// queried again.
			if (insinfo.isAttachflag()) {
				if ("new".equals(newFLag)) {
					SydjMessageDialog.openWarning(null, "提示",
							"请先填写《事业单位法人证书补领申请报告书》");
				} else if ("old".equals(newFLag)) {
					AttachsOperations att = new AttachsOperations();

					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(),
							insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(),
							applyDate);
					if (attachs != null) {

						WithInputAttachsDialog dialog = new WithInputAttachsDialog(
								getShell(), attachs, insinfo, applystate,
								applyDate);

						dialog.open();
						WithinputInfo wininfo = new WithinputInfo();
						wininfo.setAppylid(insinfo.getApplyid());
						wininfo.setRealid(insinfo.getRealid());
						wininfo.setSydwid(insinfo.getSydwid());
						wininfo.setJbdwid(insinfo.getJbdwid());
						wininfo.setApplystate(applystate);

						list = dataManage.queryCertAttach(wininfo,
								GljgUserInfo.getInstance().getGroupid());
						// Remembering the previous flag means the columns are rebuilt only when
						// the refresh actually switched between five and six columns.
						boolean oldflag = attachbuttonflag;
						checkAttachButton(list);
						checkSubmitButton(list);
						if (attachbuttonflag != oldflag
								&& ("-1".equals(applystate)
								|| "7".equals(applystate)
								|| "8".equals(applystate))) {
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
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * Acts only on rows without attachflag, the ones whose column 2 shows the download text. It
	 * builds the certificate table model for the row, adds the apply date, maps it into the Word
	 * template and opens the open-or-save dialog; a null model does nothing.
	 */
	private void loadTable() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select
					.getFirstElement();
			if (!insinfo.isAttachflag()) {
				CertOperationShouLi oper = new CertOperationShouLi();
				CertTableContentModel model = oper.getCertTable(insinfo
						.getApplyid(), insinfo.getRealid());
				if (model != null) {
					model.setApplyDate(applyDate);
					ReplaceMap rmap = new ReplaceMap();
					OpenOrLoadDialog oold = new OpenOrLoadDialog(this
							.getShell(), "事业单位法人证书补领申请书",
							"Microsoft Word 文档", PublicUtil
									.getRealPath("Template/doc/sydw_cert_apply_report.doc"), rmap
									.getCertFileMap(model));
					oold.open();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	// 填充显示TABLE数据
	public void setData() {
		// Appends one item per row without removing existing ones, so callers run clearData first.
		// Both arrays are sized to the list and stay null at indexes of rows without a radio
		// editor.
		editors = new TableEditor[list.size()];// 设定编辑器的个数
		radio = new Composite[list.size()];// 设定按钮个数
		for (int i = 0; i < list.size(); i++) {
			InsAttachmentInfo model = list.get(i);

			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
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

			// In six-column mode cell 3 is left empty because the radio editor covers it; the cell
			// count must match the columns built for the same flag.
			if (attachbuttonflag) {
				items.setText(new String[] {
						ifRequired,
						model.getFilename(),
						((!model.isAttachflag()) ? "表格下载" : ""),
						"",
						model.getAttachStateName(),
						model.getStatechangedate()

				});

			} else {
				items.setText(new String[] {
						ifRequired,
						model.getFilename(),
						((!model.isAttachflag()) ? "表格下载" : ""),
						model.getAttachStateName(),
						model.getStatechangedate()

				});
			}
			// Only attachment rows get an editor. The FillLayout set first is replaced by the
			// two-column GridLayout before any child is laid out.
			if (attachbuttonflag) {
				if (model.isAttachflag()) {
					editors[i] = new TableEditor(table);
					radio[i] = new Composite(table, SWT.NONE);// 按钮放到一个容器面板中
					radio[i].setLayout(new FillLayout());
					radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
					GridLayout gridLayout_1 = new GridLayout();
					gridLayout_1.numColumns = 2;
					radio[i].setLayout(gridLayout_1);
					radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					final Button button = new Button(radio[i], SWT.RADIO);
					button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					button.setText("已收到");
					// The row index stored here is read back when clicked; it matches list because
					// setData runs again after every list replacement.
					button.setData("key", i);
					radio[i].computeSize(SWT.DEFAULT, 100);

					editors[i].grabHorizontal = true;

					editors[i].setEditor(radio[i], items, 3);
					button.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							InsAttachmentInfo md = list
									.get(Integer.valueOf(String.valueOf(button
											.getData("key"))));

							// Writes the radio text into attachstate2, which the add button
							// handler maps to a stored state and compares with attachstate.
							md.setAttachstate2(button.getText());

						}
					});
				}
			}
		}

	}

	// 清空Table
	public void clearData() {
		// editors and radio are first set by setData, so this may only run after setData has run
		// once.
		table.removeAll();
		// Editor composites are children of the table, not of its items, so removeAll leaves them
		// in place. They are disposed here, and this must run before setData replaces the radio
		// array. Their TableEditors are disposed with them.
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

	// 设置cursor
	public void setCursor() {
		// Disposing the previous cursor keeps a single TableCursor, with a single pair of
		// listeners, on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new org.eclipse.swt.custom.TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Column 1 opens the detail dialog and column 2 downloads the template; selecting
				// any other column only records it.
				int colums = cursor.getColumn();
				if (colums == 1) {
					openDetailDialog();
				}
				if (colums == 2) {
					loadTable();
				}

				selectColums = colums;

			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Repeats the action only when the clicked column equals the one recorded by the
				// selection listener.
				int colums = cursor.getColumn();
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

	// 设置比表格中文字字体，设置颜色，方便识别
	public void setFontColor() {
		// Styles only columns 1 and 2, the name and download cells, in a 9-point font and a blue
		// tone; items must exist, so this runs after setData.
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

	public void changeColumn() {
		// Disposing the table also disposes its items, editor composites and cursor, which are its
		// children. The new table uses the same form data and column code as createDialogArea,
		// chosen by the current attachbuttonflag, but gets no rows, so callers follow with
		// clearData, setData, setFontColor and setCursor.
		tableViewer = null;
		table.dispose();
		table = null;
		tableViewer = new TableViewer(container, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.top = new FormAttachment(0, 60);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.right = new FormAttachment(100, -25);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		{
			tableLayout = new TableLayout();
			table.setLayout(tableLayout);
			tableLayout.addColumnData(new ColumnWeightData(3));

			new TableColumn(table, SWT.CENTER);
			if (attachbuttonflag) {
				tableLayout.addColumnData(new ColumnWeightData(55));
			} else {
				tableLayout.addColumnData(new ColumnWeightData(57));
			}

			TableColumn newColumnTableColumn_1 = new TableColumn(table,
					SWT.NONE);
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

			TableColumn newColumnTableColumn_42 = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn_42.setText("状态改变时间");

		}

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
		// Laying out the table, its parent and the container places the new table where the old
		// one was.
		table.layout();
		table.getParent().layout();
		container.layout();
	}

	/**
	 * Create contents of the button bar
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		// Fixed size that holds the form offsets used in createDialogArea, the lowest ending at
		// 501 pixels.
		return new Point(800, 600);
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centring runs after the superclass has set the bounds, so it replaces the default
		// position.
		PublicUtil.setCenter(getShell());
	}

}
