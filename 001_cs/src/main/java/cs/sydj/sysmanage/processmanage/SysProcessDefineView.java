/*
 * Builds an Eclipse view where a user edits the process time limits of their own district: four
 * stages (受理, 审核, 核准, 通知) for each of five registration kinds, a daily cut-off hour and minute,
 * the annual report self-edit deadline and two related check boxes. createPartControl lays out
 * every widget in an eight-column grid, then calls getData, which fills the widgets from
 * SysProcessController using the logged-in user's district code. On 确定, the fields are checked
 * with isInputNull and then isNum, copied into a SysProcess and passed to updateProcess, whose
 * integer result picks the message shown. A second button switches the 监督预警 state through
 * OtherHandle, with isJdyj and ctrlTag kept in step by ctrlJdyj.
 */
package cs.sydj.sysmanage.processmanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.other.OtherHandle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.process.SysProcess;

/**
 * Eclipse view part: the workbench creates it and calls createPartControl with the parent
 * composite, and all widget fields are assigned there.
 */
public class SysProcessDefineView extends ViewPart {

	/**
	 * Identifier string of this view; it must equal the id under which the view is declared for
	 * the workbench to resolve it.
	 */
	public static final String ID = "cs.sydj.sysmanage.pinreset.SysProcessDefineView";

	/**
	 * Session user from the singleton; its district code keys both the load in getData and the
	 * save, and its group id and real name are copied into every saved record.
	 */
	private final GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Single controller instance shared by getData, which loads the record, and the submit
	 * listener, which saves it.
	 */
	private final SysProcessController suPRController = new SysProcessController();

	/**
	 * Parent of every message box opened by this view; set from the parent composite in
	 * createPartControl.
	 */
	private Shell shell = null;
	/**
	 * Kept so the calendar listener can read the shell and the view's own location when placing
	 * the dialog.
	 */
	private Composite comp = null;
	/**
	 * The twenty limit fields follow a naming grid: prefixes ins, bg, logout, cert and reins are
	 * the rows titled 设立登记, 变更登记, 注销登记, 证书补领 and 重新申领, and suffixes accept, audit, approve and
	 * notice are the columns 受理, 审核, 核准 and 通知.
	 */
	private Text text_ins_approve;
	private Text text_ins_notice;
	private Text text_ins_audit;
	private Text text_ins_accept;
	private Text text_bg_accept;
	private Text text_bg_audit;
	private Text text_bg_approve;
	private Text text_bg_notice;
	private Text text_logout_accept;
	private Text text_reins_accept;
	private Text text_cert_accept;
	private Text text_reins_audit;
	private Text text_cert_audit;
	private Text text_logout_audit;
	private Text text_logout_approve;
	private Text text_cert_approve;
	private Text text_reins_approve;
	private Text text_logout_notice;
	private Text text_cert_notice;
	private Text text_reins_notice;
	/**
	 * Cut-off time fields; they start at 16 and 30 and keep those values unless getData finds
	 * stored ones.
	 */
	private Text text_hour;
	private Text text_min;
	/**
	 * Read-only, so its text changes only through the calendar dialog, the default set at
	 * creation, or getData.
	 */
	private Text text_annual_date;// 年度报告自助修改截止日期
	private Button bnButtonN;
	private Button button_annualSublevel;
	private Button button_autoAnnual;// 年度报告自动公示
	/**
	 * Level word used in the sublevel check box label and its confirm messages; getData replaces
	 * it with 全国, 全省 or 全市 according to the district code, otherwise it stays 本级.
	 */
	private String sublevelNotice = "本级";
	private Button btnResetButton;// 重置JDYJ标签按钮

	/**
	 * Current 监督预警 state as last read from checkJdyj or set after a successful switch; ctrlJdyj
	 * derives ctrlTag from it.
	 */
	private boolean isJdyj = false;// 监督预警功能是否开启
	/**
	 * The action the reset button will perform next, either 关闭 or 开启; its initial value is
	 * replaced by ctrlJdyj before the button listener can run.
	 */
	private String ctrlTag = "关闭";// 操作提示标签
	/**
	 * Used for three server checks and actions: checkYjgs decides whether the auto-publish row is
	 * visible, checkJdyj reads the 监督预警 state, and oprtJdyjState changes it.
	 */
	private final OtherHandle oh = new OtherHandle();

	/**
	 * Builds the whole form top to bottom, then calls initUI and getData once every widget exists,
	 * and only after that adds the listeners. Every row of the inner grid must total eight cells,
	 * so each section title is followed by filler labels; adding or removing a cell anywhere
	 * shifts every later widget into a different column.
	 */
	public void createPartControl(Composite parent) {
		comp = parent;
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(SWTResourceManager.getColor(255, 255, 255));

		// Three columns: an empty label on each side grabs the extra horizontal space, which keeps
		// the form composite centred between them.
		GridLayout gl_parent = new GridLayout();
		gl_parent.marginHeight = 20;
		gl_parent.numColumns = 3;
		parent.setLayout(gl_parent);

		Label label_kongbai1 = new Label(parent, SWT.NONE);
		label_kongbai1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,
				true, false));
		label_kongbai1.setText(" ");

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 0;
		gridLayout_1.verticalSpacing = 6;
		// Eight columns hold four label and field pairs per row; titles and separators use the
		// whole width, separators by spanning all eight columns.
		gridLayout_1.numColumns = 8;
		composite.setLayout(gridLayout_1);

		Label lblNewLabel = new Label(composite, SWT.NONE);
		lblNewLabel.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1));
		lblNewLabel.setText("流程时限管理");

		Label label_28 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1);
		gd_label_h1.widthHint = 550;
		label_28.setLayoutData(gd_label_h1);

		Label label_4 = new Label(composite, SWT.NONE);
		label_4.setText("设立登记");

		// Seven empty labels finish the title row so that the 受理 label starts the next row; the
		// same pattern repeats for every section below.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText("受理");

		text_ins_accept = new Text(composite, SWT.BORDER);
		// Two characters at most; together with isNum on submit, each limit must lie between 1 and
		// 99.
		text_ins_accept.setTextLimit(2);
		GridData gd_text_ins_accept = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_ins_accept.widthHint = 60;
		text_ins_accept.setLayoutData(gd_text_ins_accept);

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("审核");

		text_ins_audit = new Text(composite, SWT.BORDER);
		text_ins_audit.setTextLimit(2);
		GridData gd_text_ins_audit = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_ins_audit.widthHint = 60;
		text_ins_audit.setLayoutData(gd_text_ins_audit);

		Label label_2 = new Label(composite, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("核准");

		text_ins_approve = new Text(composite, SWT.BORDER);
		text_ins_approve.setTextLimit(2);
		GridData gd_text_ins_approve = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_ins_approve.widthHint = 60;
		text_ins_approve.setLayoutData(gd_text_ins_approve);

		Label label_3 = new Label(composite, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("通知");

		text_ins_notice = new Text(composite, SWT.BORDER);
		text_ins_notice.setTextLimit(2);
		GridData gd_text_ins_notice = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_ins_notice.widthHint = 60;
		text_ins_notice.setLayoutData(gd_text_ins_notice);

		Label label_7 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h2 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1);
		gd_label_h2.widthHint = 550;
		label_7.setLayoutData(gd_label_h2);

		Label label_5 = new Label(composite, SWT.NONE);
		label_5.setText("变更登记");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_6 = new Label(composite, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_6.setText("受理");

		text_bg_accept = new Text(composite, SWT.BORDER);
		text_bg_accept.setTextLimit(2);
		GridData gd_text_bg_accept = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_bg_accept.widthHint = 60;
		text_bg_accept.setLayoutData(gd_text_bg_accept);

		Label label_15 = new Label(composite, SWT.NONE);
		label_15.setText("审核");
		label_15.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_bg_audit = new Text(composite, SWT.BORDER);
		text_bg_audit.setTextLimit(2);
		GridData gd_text_bg_audit = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_bg_audit.widthHint = 60;
		text_bg_audit.setLayoutData(gd_text_bg_audit);

		Label label_19 = new Label(composite, SWT.NONE);
		label_19.setText("核准");
		label_19.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_bg_approve = new Text(composite, SWT.BORDER);
		text_bg_approve.setTextLimit(2);
		GridData gd_text_bg_approve = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_bg_approve.widthHint = 60;
		text_bg_approve.setLayoutData(gd_text_bg_approve);

		Label label_23 = new Label(composite, SWT.NONE);
		label_23.setText("通知");
		label_23.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_bg_notice = new Text(composite, SWT.BORDER);
		text_bg_notice.setTextLimit(2);
		GridData gd_text_bg_notice = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_text_bg_notice.widthHint = 60;
		text_bg_notice.setLayoutData(gd_text_bg_notice);

		Label label_8 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h3 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1);
		gd_label_h3.widthHint = 550;
		label_8.setLayoutData(gd_label_h3);

		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setText("注销登记");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_12 = new Label(composite, SWT.NONE);
		label_12.setText("受理");
		label_12.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_logout_accept = new Text(composite, SWT.BORDER);
		text_logout_accept.setTextLimit(2);
		GridData gd_text_logout_accept = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_logout_accept.widthHint = 60;
		text_logout_accept.setLayoutData(gd_text_logout_accept);

		Label label_16 = new Label(composite, SWT.NONE);
		label_16.setText("审核");
		label_16.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_logout_audit = new Text(composite, SWT.BORDER);
		text_logout_audit.setTextLimit(2);
		GridData gd_text_logout_audit = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_logout_audit.widthHint = 60;
		text_logout_audit.setLayoutData(gd_text_logout_audit);

		Label label_20 = new Label(composite, SWT.NONE);
		label_20.setText("核准");
		label_20.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_logout_approve = new Text(composite, SWT.BORDER);
		text_logout_approve.setTextLimit(2);
		GridData gd_text_logout_approve = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_logout_approve.widthHint = 60;
		text_logout_approve.setLayoutData(gd_text_logout_approve);

		Label label_24 = new Label(composite, SWT.NONE);
		label_24.setText("通知");
		label_24.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_logout_notice = new Text(composite, SWT.BORDER);
		text_logout_notice.setTextLimit(2);
		GridData gd_text_logout_notice = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_logout_notice.widthHint = 60;
		text_logout_notice.setLayoutData(gd_text_logout_notice);

		Label label_29 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h4 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1);
		gd_label_h4.widthHint = 550;
		label_29.setLayoutData(gd_label_h4);

		Label label_10 = new Label(composite, SWT.NONE);
		label_10.setText("证书补领");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_13 = new Label(composite, SWT.NONE);
		label_13.setText("受理");
		label_13.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_cert_accept = new Text(composite, SWT.BORDER);
		text_cert_accept.setTextLimit(2);
		GridData gd_text_cert_accept = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_cert_accept.widthHint = 60;
		text_cert_accept.setLayoutData(gd_text_cert_accept);

		Label label_17 = new Label(composite, SWT.NONE);
		label_17.setText("审核");
		label_17.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_cert_audit = new Text(composite, SWT.BORDER);
		text_cert_audit.setTextLimit(2);
		GridData gd_text_cert_audit = new GridData(SWT.LEFT, SWT.CENTER, false,
				false);
		gd_text_cert_audit.widthHint = 60;
		text_cert_audit.setLayoutData(gd_text_cert_audit);

		Label label_21 = new Label(composite, SWT.NONE);
		label_21.setText("核准");
		label_21.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_cert_approve = new Text(composite, SWT.BORDER);
		text_cert_approve.setTextLimit(2);
		GridData gd_text_cert_approve = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_cert_approve.widthHint = 60;
		text_cert_approve.setLayoutData(gd_text_cert_approve);

		Label label_25 = new Label(composite, SWT.NONE);
		label_25.setText("通知");
		label_25.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_cert_notice = new Text(composite, SWT.BORDER);
		text_cert_notice.setTextLimit(2);
		GridData gd_text_cert_notice = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_cert_notice.widthHint = 60;
		text_cert_notice.setLayoutData(gd_text_cert_notice);

		Label label_27 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h5 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1);
		gd_label_h5.widthHint = 550;
		label_27.setLayoutData(gd_label_h5);

		Label label_11 = new Label(composite, SWT.NONE);
		label_11.setText("重新申领");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_14 = new Label(composite, SWT.NONE);
		label_14.setText("受理");
		label_14.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_reins_accept = new Text(composite, SWT.BORDER);
		text_reins_accept.setTextLimit(2);
		GridData gd_text_reins_accept = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_reins_accept.widthHint = 60;
		text_reins_accept.setLayoutData(gd_text_reins_accept);

		Label label_18 = new Label(composite, SWT.NONE);
		label_18.setText("审核");

		text_reins_audit = new Text(composite, SWT.BORDER);
		text_reins_audit.setTextLimit(2);
		GridData gd_text_reins_audit = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_reins_audit.widthHint = 60;
		text_reins_audit.setLayoutData(gd_text_reins_audit);

		Label label_22 = new Label(composite, SWT.NONE);
		label_22.setText("核准");

		text_reins_approve = new Text(composite, SWT.BORDER);
		text_reins_approve.setTextLimit(2);
		GridData gd_text_reins_approve = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_reins_approve.widthHint = 60;
		text_reins_approve.setLayoutData(gd_text_reins_approve);

		Label label_26 = new Label(composite, SWT.NONE);
		label_26.setText("通知");

		text_reins_notice = new Text(composite, SWT.BORDER);
		text_reins_notice.setTextLimit(2);
		GridData gd_text_reins_notice = new GridData(SWT.LEFT, SWT.CENTER,
				false, false);
		gd_text_reins_notice.widthHint = 60;
		text_reins_notice.setLayoutData(gd_text_reins_notice);

		Label label_271 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h51 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1);
		gd_label_h51.widthHint = 550;
		label_271.setLayoutData(gd_label_h51);

		Label label_111 = new Label(composite, SWT.NONE);
		label_111.setText("工作截止时间");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_141 = new Label(composite, SWT.NONE);
		label_141.setText("小时");
		label_141.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		text_hour = new Text(composite, SWT.BORDER);
		text_hour.setTextLimit(2);
		// Default shown when no stored cut-off exists; getData only overwrites it with a non-null
		// stored value.
		text_hour.setText("16");
		GridData gd_text_hour = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_text_hour.widthHint = 60;
		text_hour.setLayoutData(gd_text_hour);

		Label label_181 = new Label(composite, SWT.NONE);
		label_181.setText("分钟");

		text_min = new Text(composite, SWT.BORDER);
		text_min.setTextLimit(2);
		text_min.setText("30");
		GridData gd_text_min = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_text_min.widthHint = 60;
		text_min.setLayoutData(gd_text_min);

		// Four fillers complete the row after the two label and field pairs of the cut-off time.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_271_1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h51_1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1);
		gd_label_h51_1.widthHint = 550;
		label_271_1.setLayoutData(gd_label_h51_1);

		// 年报自助修改截止日期
		Label label_111_1 = new Label(composite, SWT.NONE);
		label_111_1.setText("年度报告自助修改截止日期");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_141_1 = new Label(composite, SWT.NONE);
		label_141_1.setText("日期");
		label_141_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		// The background is forced to white after the read-only style is set.
		text_annual_date = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		text_annual_date.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_annual_date.setTextLimit(10);
		// Default is the current year followed by -03-31; the ten-character limit fits that
		// yyyy-MM-dd form when the year has four digits.
		text_annual_date
				.setText(PublicUtil.getNowYear() + "-" + "03" + "-" + "31");
		text_annual_date.setBounds(135, 55, 80, 17);
		GridData gd_text_annual_date = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 2, 1);
		gd_text_annual_date.widthHint = 135;
		text_annual_date.setLayoutData(gd_text_annual_date);

		// Opens the calendar dialog; getData disables it and changes its text when the deadline is
		// locked by a higher level.
		bnButtonN = new Button(composite, SWT.NONE);
		bnButtonN.setBounds(100, 50, 48, 22);
		bnButtonN.setText("日历");

		button_annualSublevel = new Button(composite, SWT.CHECK);
		button_annualSublevel.setText("仅本级");
		button_annualSublevel.setForeground(SWTResourceManager.getColor(205,
				131, 170));
		button_annualSublevel.setFont(SWTResourceManager.getFont("", 9, SWT.NORMAL));
		// The date field and both check boxes each have their own GridData spanning two columns
		// with width 135. Label, date field (2), calendar button, check box (2) and two fillers make
		// eight cells.
		GridData gd_button_annualSublevel = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 2, 1);
		gd_button_annualSublevel.widthHint = 135;
		button_annualSublevel.setLayoutData(gd_button_annualSublevel);

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_271_2 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_h51_2 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 8, 1);
		gd_label_h51_2.widthHint = 550;
		label_271_2.setLayoutData(gd_label_h51_2);

		// 年报自动公示
		Label label_111_2 = new Label(composite, SWT.NONE);
		label_111_2.setText("年度报告自动公示");

		// The title and eleven fillers fill twelve cells, so the two-column check box lands in
		// columns five and six of the second row and the two fillers after it end that row.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		button_autoAnnual = new Button(composite, SWT.CHECK);
		button_autoAnnual.setText("自动公示");
		button_autoAnnual.setForeground(SWTResourceManager.getColor(205, 131,
				170));
		button_autoAnnual.setFont(SWTResourceManager.getFont("", 9, SWT.NORMAL));		
		GridData gd_button_autoAnnual = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 2, 1);
		gd_button_autoAnnual.widthHint = 135;
		button_autoAnnual.setLayoutData(gd_button_autoAnnual);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// When checkYjgs returns false the separator, title and check box are hidden, but their
		// grid cells still take space. The hidden check box is still read on submit, so its state
		// from getData is saved unchanged.
		if (!oh.checkYjgs()) {// 按 checkYjgs 结果决定是否显示自动公示
			label_271_2.setVisible(false);
			label_111_2.setVisible(false);
			button_autoAnnual.setVisible(false);
		}

		// Spacer row of empty labels with a 120-pixel width hint; with the fillers after it, the
		// submit button falls in the fourth column and the reset button in the sixth column of the
		// following row.
		GridData gd_label_meihua = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_meihua.widthHint = 120;
		new Label(composite, SWT.NONE);
		Label text1 = new Label(composite, SWT.NONE);
		text1.setLayoutData(gd_label_meihua);
		new Label(composite, SWT.NONE);
		Label text2 = new Label(composite, SWT.NONE);
		text2.setLayoutData(gd_label_meihua);
		new Label(composite, SWT.NONE);
		Label text3 = new Label(composite, SWT.NONE);
		text3.setLayoutData(gd_label_meihua);

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		Button btnSubmitButton = new Button(composite, SWT.NONE);
		btnSubmitButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1));
		btnSubmitButton.setText("确  定");
		new Label(composite, SWT.NONE);

		String btnCtrl = "";
		// 监督预警标签初始化
		isJdyj = oh.checkJdyj();
		btnCtrl = ctrlJdyj();
		btnResetButton = new Button(composite, SWT.NONE);
		btnResetButton.setText(btnCtrl);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label label_konbai2 = new Label(parent, SWT.NONE);
		label_konbai2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		label_konbai2.setText(" ");

		// getData writes into the fields built above, so it has to run after all of them exist;
		// stored nulls leave the defaults in place.
		initUI();
		getData();

		// 日历框
		bnButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The dialog receives the date field and a screen point. x is the shell's x plus
				// 20% of the shell width plus 5, plus the x offsets of the form composite and of
				// the field. y adds 172 and the y offsets of the view, the composite and the
				// field, plus the field height. For a shell at x 100 and 1000 wide, x starts at
				// 100 + 200 + 5 = 305 before the offsets are added.
				CalendarDialog cal = new CalendarDialog(
						comp.getShell(),
						text_annual_date,
						new Point((comp.getShell().getLocation().x + (int) (comp
								.getShell().getBounds().width * 0.2) + 5
								+ composite.getLocation().x + text_annual_date
								.getBounds().x), (comp.getShell().getLocation().y + 172
								+ comp.getLocation().y + composite.getLocation().y
								+ text_annual_date.getBounds().y + text_annual_date
								.getBounds().height)));
				cal.open();
			}
		});

		// 确定按钮添加监听事件
		btnSubmitButton.addSelectionListener(new SelectionAdapter() {
			// Submit flow: every field must be non-empty, then every field must pass the number
			// check, then the record is built and sent. Each check stops at the first bad field,
			// after that field has been reported and focused.
			public void widgetSelected(SelectionEvent e) {
				// 非空判断
				if (isInputNull(text_ins_accept, "限时不能为空，请输入！")
						|| isInputNull(text_ins_audit, "限时不能为空，请输入！")
						|| isInputNull(text_ins_approve, "限时不能为空，请输入！")
						|| isInputNull(text_ins_notice, "限时不能为空，请输入！")
						|| isInputNull(text_bg_accept, "限时不能为空，请输入！")
						|| isInputNull(text_bg_audit, "限时不能为空，请输入！")
						|| isInputNull(text_bg_approve, "限时不能为空，请输入！")
						|| isInputNull(text_bg_notice, "限时不能为空，请输入！")
						|| isInputNull(text_logout_accept, "限时不能为空，请输入！")
						|| isInputNull(text_logout_audit, "限时不能为空，请输入！")
						|| isInputNull(text_logout_approve, "限时不能为空，请输入！")
						|| isInputNull(text_logout_notice, "限时不能为空，请输入！")
						|| isInputNull(text_cert_accept, "限时不能为空，请输入！")
						|| isInputNull(text_cert_audit, "限时不能为空，请输入！")
						|| isInputNull(text_cert_approve, "限时不能为空，请输入！")
						|| isInputNull(text_cert_notice, "限时不能为空，请输入！")
						|| isInputNull(text_reins_accept, "限时不能为空，请输入！")
						|| isInputNull(text_reins_audit, "限时不能为空，请输入！")
						|| isInputNull(text_reins_approve, "限时不能为空，请输入！")
						|| isInputNull(text_reins_notice, "限时不能为空，请输入！")
						|| isInputNull(text_hour, "小时不能为空，请输入！")
						|| isInputNull(text_min, "分钟不能为空，请输入！")) {
					// The || chain stops at the first empty field, which isInputNull has already
					// warned about and focused, so the order of the chain is the order in which
					// the user is sent to fields.
					return;
				}

				// Only the else branch matters. The && chain stops at the first field that fails,
				// which isNum has already reported. The minute field also accepts zero.
				if (isNum(text_ins_accept) && isNum(text_ins_audit)
						&& isNum(text_ins_approve) && isNum(text_ins_notice)
						&& isNum(text_bg_accept) && isNum(text_bg_audit)
						&& isNum(text_bg_approve) && isNum(text_bg_notice)
						&& isNum(text_logout_accept) && isNum(text_logout_audit)
						&& isNum(text_logout_approve)
						&& isNum(text_logout_notice) && isNum(text_cert_accept)
						&& isNum(text_cert_audit) && isNum(text_cert_approve)
						&& isNum(text_cert_notice) && isNum(text_reins_accept)
						&& isNum(text_reins_audit) && isNum(text_reins_approve)
						&& isNum(text_reins_notice) && isNum(text_hour)
						&& (text_min.getText().trim().matches("^[\\d]+$") || isNum(text_min))) {

				} else {
					return;
				}

				// Every value is stored as trimmed text, and isNum has already written the trimmed
				// value back into each checked field. District, group and user name come from the
				// session user, not from the form.
				SysProcess sp = new SysProcess();
				sp.setDistrictCode(user.getDistrictcode());
				sp.setGroupId(user.getGroupid());
				sp.setUserName(user.getRealname());
				sp.setInsAccept(text_ins_accept.getText().trim());
				sp.setInsAudit(text_ins_audit.getText().trim());
				sp.setInsApprove(text_ins_approve.getText().trim());
				sp.setInsNotice(text_ins_notice.getText().trim());
				sp.setBgAccept(text_bg_accept.getText().trim());
				sp.setBgAudit(text_bg_audit.getText().trim());
				sp.setBgApprove(text_bg_approve.getText().trim());
				sp.setBgNotice(text_bg_notice.getText().trim());
				sp.setLogoutAccept(text_logout_accept.getText().trim());
				sp.setLogoutAudit(text_logout_audit.getText().trim());
				sp.setLogoutApprove(text_logout_approve.getText().trim());
				sp.setLogoutNotice(text_logout_notice.getText().trim());
				sp.setCertAccept(text_cert_accept.getText().trim());
				sp.setCertAudit(text_cert_audit.getText().trim());
				sp.setCertApprove(text_cert_approve.getText().trim());
				sp.setCertNotice(text_cert_notice.getText().trim());
				sp.setReinsAccept(text_reins_accept.getText().trim());
				sp.setReinsAudit(text_reins_audit.getText().trim());
				sp.setReinsApprove(text_reins_approve.getText().trim());
				sp.setReinsNotice(text_reins_notice.getText().trim());
				sp.setHourEnd(text_hour.getText().trim());
				sp.setMinuteEnd(text_min.getText().trim());
				sp.setAnnualDate(text_annual_date.getText().trim());
				// Each check box maps to "1" when checked and "0" otherwise; the same local is
				// reused for the auto-publish flag.
				String sublevel = button_annualSublevel.getSelection() ? "1"
						: "0";
				sp.setAnnualSublevel(sublevel);
				sublevel = button_autoAnnual.getSelection() ? "1" : "0";
				sp.setAutoAnnual(sublevel);
				// The result code picks the message below: 0 shows the added message, 1 the
				// modified message, 2 a database error, and any other value an unknown error.
				int r = suPRController.updateProcess(sp);

				switch (r) {

				case 0: {
					MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION
							| SWT.OK);
					mbox.setMessage("添加成功！");
					mbox.setText("信息提示");
					mbox.open();
				}
					break;
				case 1: {
					MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION
							| SWT.OK);
					mbox.setMessage("修改成功！");
					mbox.setText("信息提示");
					mbox.open();
				}
					break;
				case 2:
					showInfoBox("数据库出错，请与管理员联系！");
					break;
				default:
					showInfoBox("未知错误，请与管理员联系！");
				}
			}
		});

		// 监督预警按钮监听器处理
		btnResetButton.addSelectionListener(new SelectionAdapter() {
			// Toggles the 监督预警 state after confirmation. The button is disabled while the work
			// runs, and the finally block enables it again whether the user cancels, the call
			// succeeds, or an exception is thrown.
			public void widgetSelected(SelectionEvent e) {
				// -1 means no call was made; if the user confirms while ctrlTag holds neither
				// value, the failure message is shown.
				int nRet = -1;
				try {
					btnResetButton.setEnabled(false);
					// The confirm text starts with ctrlTag, so it names the action about to
					// happen.
					boolean flag = SydjMessageDialog.openConfirm(
							null,
							"提示",
							ctrlTag + ""
									+ "监督预警功能即将操作，确定吗？");
					if (flag == true) {
						// 点击关闭
						if ("关闭".equals(ctrlTag)) {
							// 返回值0表示操作成功
							nRet = oh.oprtJdyjState("0");
							if (0 == nRet) {// 操作成功
								btnResetButton.setText("开启监督预警功能");
								isJdyj = false;
								ctrlJdyj();
							}
						} else if ("开启".equals(ctrlTag)) {
							// 点击开启，重置为开启
							nRet = oh.oprtJdyjState("1");
							if (0 == nRet) {// 操作成功
								btnResetButton.setText("关闭监督预警功能");
								isJdyj = true;
								ctrlJdyj();
							}
						}

						if (0 == nRet) {
							MessageBox mbox = new MessageBox(shell,
									SWT.ICON_INFORMATION | SWT.OK);
							mbox.setMessage("操作成功！");
							mbox.setText("信息提示");
							mbox.open();
						} else {
							showInfoBox("操作失败，请与管理员联系！");
						}
					}

				} catch (Exception ex) {
					ex.printStackTrace();
					showInfoBox("操作失败，请与管理员联系！");
				} finally {
					btnResetButton.setEnabled(true);
				}
			}
		});

		// 选择框监听
		button_annualSublevel.addSelectionListener(new SelectionAdapter() {
			// SWT has already toggled the check box when this runs, so the message is chosen from
			// the new state and a cancel flips it back. Nothing is saved here; the value reaches
			// the server only when 确定 is pressed.
			public void widgetSelected(SelectionEvent e) {
				int nRet = -1;
				try {
					button_annualSublevel.setEnabled(false);
					String info = "您将统一设置"
							+ sublevelNotice
							+ "登记机关年度报告自助修改截止日期，确定吗？";
					if (!button_annualSublevel.getSelection()) {
						info = "您将取消统一设置"
								+ sublevelNotice
								+ "登记机关年度报告自助修改截止日期，确定吗？";
					}
					boolean flag = SydjMessageDialog.openConfirm(null, "提示",
							info);
					if (!flag) {
						button_annualSublevel.setSelection(!button_annualSublevel
								.getSelection());
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					button_annualSublevel.setEnabled(true);
				}
			}
		});

	}

	// 获取数据并绑定到界面
	private void getData() {
		// Loads the record for the user's district; when it is null every field keeps its creation
		// default. Each text field is set only for a non-null value, so absent values keep 16, 30
		// or the current-year date.
		SysProcess sp = suPRController
				.getProcessByDistrictCode(user.getDistrictcode());
		if (null != sp) {
			if (null != sp.getInsAccept()) {
				text_ins_accept.setText(sp.getInsAccept());
			}
			if (null != sp.getInsAudit()) {
				text_ins_audit.setText(sp.getInsAudit());
			}
			if (null != sp.getInsApprove()) {
				text_ins_approve.setText(sp.getInsApprove());
			}
			if (null != sp.getInsNotice()) {
				text_ins_notice.setText(sp.getInsNotice());
			}
			if (null != sp.getBgAccept()) {
				text_bg_accept.setText(sp.getBgAccept());
			}
			if (null != sp.getBgAudit()) {
				text_bg_audit.setText(sp.getBgAudit());
			}
			if (null != sp.getBgApprove()) {
				text_bg_approve.setText(sp.getBgApprove());
			}
			if (null != sp.getBgNotice()) {
				text_bg_notice.setText(sp.getBgNotice());
			}
			if (null != sp.getLogoutAccept()) {
				text_logout_accept.setText(sp.getLogoutAccept());
			}
			if (null != sp.getLogoutAudit()) {
				text_logout_audit.setText(sp.getLogoutAudit());
			}
			if (null != sp.getLogoutApprove()) {
				text_logout_approve.setText(sp.getLogoutApprove());
			}
			if (null != sp.getLogoutNotice()) {
				text_logout_notice.setText(sp.getLogoutNotice());
			}
			if (null != sp.getCertAccept()) {
				text_cert_accept.setText(sp.getCertAccept());
			}
			if (null != sp.getCertAudit()) {
				text_cert_audit.setText(sp.getCertAudit());
			}
			if (null != sp.getCertApprove()) {
				text_cert_approve.setText(sp.getCertApprove());
			}
			if (null != sp.getCertNotice()) {
				text_cert_notice.setText(sp.getCertNotice());
			}
			if (null != sp.getReinsAccept()) {
				text_reins_accept.setText(sp.getReinsAccept());
			}
			if (null != sp.getReinsAudit()) {
				text_reins_audit.setText(sp.getReinsAudit());
			}
			if (null != sp.getReinsApprove()) {
				text_reins_approve.setText(sp.getReinsApprove());
			}
			if (null != sp.getReinsNotice()) {
				text_reins_notice.setText(sp.getReinsNotice());
			}
			if (null != sp.getHourEnd()) {
				text_hour.setText(sp.getHourEnd());
			}
			if (null != sp.getMinuteEnd()) {
				text_min.setText(sp.getMinuteEnd());
			}
			if (null != sp.getAnnualDate()) {
				text_annual_date.setText(sp.getAnnualDate());
			}
			// Only the exact value "1" checks the box; any other value, including null, leaves it
			// unchecked.
			if ("1".equals(sp.getAnnualSublevel())) {
				button_annualSublevel.setSelection(true);
			}
			if ("1".equals(sp.getAutoAnnual())) {
				button_autoAnnual.setSelection(true);
			}
			// 被上级锁定
			if ("0".equals(sp.getAnnualOpen())) {
				// An annual-open value of "0" disables the date field, the calendar button and the
				// sublevel check box. Their values are still sent on submit.
				text_annual_date.setEnabled(false);
				bnButtonN.setEnabled(false);
				bnButtonN.setText("被上级锁定");
				button_annualSublevel.setEnabled(false);
			}
			// 没有下级，取消包括
			if ("0".equals(sp.getSubLevelNum())) {
				// With no lower levels the check box is disabled and keeps its 仅本级 text; otherwise
				// its text becomes 包括 followed by the level word chosen below.
				button_annualSublevel.setEnabled(false);
			} else {
				// 根据是哪一级的地区码决定显示的等级
				String districtCode = sp.getDistrictCode();
				// The order of these tests matters. "100000" also ends with "0000", and every code
				// that ends with "0000" also ends with "00", so the narrower match must come first.
				// Only the end of the code is tested. For example, "110000" gives 全省 and "110100"
				// gives 全市, while a code not ending in "00" keeps the default 本级.
				if (null != districtCode && districtCode.equals("100000")) {
					sublevelNotice = "全国";
					// 全省
				} else if (null != districtCode && districtCode.endsWith("0000")) {
					sublevelNotice = "全省";
					// 全市
				} else if (null != districtCode && districtCode.endsWith("00")) {
					sublevelNotice = "全市";
				}
				// For example, the code "110100" sets sublevelNotice to 全市, and the box reads
				// 包括全市; the confirm messages in the check box listener reuse the same word.
				button_annualSublevel.setText("包括" + sublevelNotice);
			}
		}
	}

	/**
	 * Called from createPartControl before getData; it only delegates to initializeToolBar.
	 */
	private void initUI() {
		initializeToolBar();
	}

	/**
	 * @see IWorkbenchPart#setFocus()
	 */
	public void setFocus() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Returns false as soon as the text holds a non-whitespace character. Otherwise it trims the
	 * text, so "  " becomes empty, shows the given warning, focuses the field and returns true.
	 */
	private boolean isInputNull(Text text, String info) {
		if ((text.getText() != null) && (text.getText().trim().length() > 0)) {
			return false;
		} else {
			text.setText(text.getText().trim());
			MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
			mbox.setMessage(info);
			mbox.setText("错误提示");
			mbox.open();
			text.setFocus();
			return true;
		}
	}

	/**
	 * Same as showInputErr except that the field text is not trimmed first.
	 */
	private void showInfoBox(Text text, String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Warning box without a field to focus; used for server and operation failures.
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * Trims the field, shows the warning and puts focus back in the field so the user can correct
	 * it.
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	/**
	 * Writes the trimmed text back, then requires digits only, so signs, decimals and inner spaces
	 * fail with the first message. It then requires a value above zero: " 07 " becomes "07" and
	 * passes as 7, while "0" fails with the second message. The two-character limit keeps parseInt
	 * within int range.
	 */
	private boolean isNum(Text text) {
		text.setText(text.getText().trim());
		if (!text.getText().trim().matches("^[\\d]+$")) {
			text.setText(text.getText().trim());
			showInputErr(text, "请输入正整数!");
			return false;
		} else {
			if (Integer.parseInt(text.getText().trim()) <= 0) {
				showInputErr(text, "请输入大于零的正整数!");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Maps the state to the next action: true gives 关闭 and false gives 开启. It stores that in
	 * ctrlTag as a side effect and returns the label of ctrlTag followed by 监督预警功能.
	 */
	private String ctrlJdyj() {
		String btnCtrl = "";
		if (isJdyj) {
			ctrlTag = "关闭";
			btnCtrl = ctrlTag + "监督预警功能";
		} else {
			ctrlTag = "开启";
			btnCtrl = ctrlTag + "监督预警功能";
		}
		return btnCtrl;
	}
}
