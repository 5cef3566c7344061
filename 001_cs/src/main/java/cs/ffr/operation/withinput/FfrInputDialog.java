/*
 * Shows one organisation record (an InstaurationFRInfo) as a modal JFace form, lets the user edit
 * it, validates it and returns the edited values. createDialogArea builds a 20-column grid of
 * captions, separators and inputs whose rows depend on type, isOld and state. setTextData fills
 * the controls from frinfo, and setAction attaches calendar popups to the three date buttons. On
 * OK, buttonPressed runs checkData and several server checks, and saveData copies every control
 * into afterMod. The outcome travels in returnValue, which open returns once the dialog is gone: 0
 * saved, 1 cancelled or refused, 7 revoked.
 */
package cs.ffr.operation.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.jbdwmanage.SysDqjgJbdwTreeDialog;
import cs.sydj.util.messageutil.MessageXML;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * type picks the form variant. Values 1, 3, 9, 11, 12, 21, 22, 31 and 91 get their own title. 11,
 * 21, 22, 31 and 91 form the special-case group: it needs an end date, and a new record in that
 * group also needs an application reason. Only type 1 gets the category picker row.
 */
public class FfrInputDialog extends Dialog {

	private Text text_org;
	private Text text_fddbr;// 负责人
	/**
	 * Loaded from and saved to the record's JBDW_OPINION property. The 18-character text limit
	 * matches the exact length checkFddbrIdNumber demands.
	 */
	private Text text_id_code;// 负责人身份证号
	private Label label_org_fr;
	private Text text_date_from;// 发证日期
	private Text text_date_to;// 截止日期
	private Text text_third;

	private Text text_second;

	private Text text_post_code;// 邮政编码
	/**
	 * Exists only when state is not FFRLOGOUT. It stays hidden until the operation combo shows 变更,
	 * and its visibility decides whether checkData requires it.
	 */
	private Text text_reason;// 变更理由
	private Text text_link_tel;// 电话
	private Text text_link_man;// 联系人
	/**
	 * Created only for a new record of a special-case type, otherwise null. Every read repeats
	 * that same type and isOld test first. saveData stores its text in FDDBR_OPINION.
	 */
	private Text text_apply_reason; // 申请原因
	private Text text_note;
	private Text text_note2;
	private Text text_receive_date;// 领证时间
	private Text text_receiver;// 领证人
	private Text text_sender;// 发证人
	private Text text_copy;// 份数
	private Text text_auth_dept;
	private Text text_paper_id;
	/**
	 * Holds the 机构性质 text and is saved to ANNUAL_CHECK. Base types get a fixed non-editable value.
	 * Special types get an editable template from setTextData.
	 */
	private Text text_annual_check;// 机构性质
	/**
	 * Each item's own text is also its data key, and the stored data is the level code. Index 0 is
	 * the 请选择 placeholder with null data, so level code n sits at index n + 1.
	 */
	private Combo combo_jggg;
	/**
	 * Created only when type is 1 and null for every other type. Each read is therefore guarded by
	 * a type == 1 test.
	 */
	private Text text_jbdw;// 机构类别
	/**
	 * Null when state is FFRLOGOUT, because the operation row is not built then. Like combo_jggg,
	 * each item's text is its data key; the data value is the operation code saveData writes to
	 * ASSETS_SOURCE.
	 */
	private Combo combo_oper;
	private Text text_address;
	private Text text_other;
	private Text text_first;

	/**
	 * Compared with UnitState.FFRLOGOUT. That state builds a shorter form with no operation or
	 * reason rows and only a close button.
	 */
	private final String state;
	/**
	 * true for an existing record: the first name is editable, the operation choices appear, the
	 * revoke button is shown, and identity is re-verified only on change. false for a first entry:
	 * 初领 is fixed, dates are prefilled, and identity is always verified.
	 */
	private boolean isOld = false;
	private final int type;
	/**
	 * The record as passed in. Its values fill the form and are the baseline that checkData
	 * compares against to decide whether a name or identity changed. For type 22, buttonPressed
	 * writes SYDW_CODE into it.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Serves the name uniqueness check (isNew), the extension year, the identity check
	 * (validIdnumber) and revocation (logOutSydwFfr).
	 */
	private final WithinputDataManage dataManage = new WithinputDataManage();

	// 赋核变更数据业务层
	private final FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();

	/**
	 * Used only for interceptFfrPerson, the dishonest-person check inside checkFddbrIdNumber.
	 */
	private final ShouLiInstaurationDataManage dataManageIns = new ShouLiInstaurationDataManage();

	/**
	 * Set in createDialogArea. The date buttons use its shell as the calendar's parent and as the
	 * origin when placing the popup.
	 */
	private Composite container = null;

	public static String industry_code = "";
	/**
	 * Holds the id picked in SysDqjgJbdwTreeDialog, or the record's JBDW_ID for an existing
	 * record. saveData copies it to JBDW_ID for every type, so a non-type-1 form keeps whatever
	 * value it was loaded with.
	 */
	public String jbdw_id_new = ""; // 保存机构类别选择对话框中选中的ID值

	public String getJbdw_id_new() {
		return jbdw_id_new;
	}

	public void setJbdw_id_new(String jbdw_id_new) {
		this.jbdw_id_new = jbdw_id_new;
	}

	private String alterCertCode = "";

	/**
	 * Result code returned by open: 0 after a successful save, 1 for cancel or a refused submit, 7
	 * after a successful revoke. It starts at 1, so a close that passes through none of the
	 * branches reports 1.
	 */
	private int returnValue = 1;

	// 变更理由相关控件，仅在操作类型为“变更”时显示
	private Label label_111;
	private Label label_71;
	private Label label_121;
	private Label label_1411;
	private Label label_20111;

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Filled by saveData with the edited values, to be read through getAfterMod after open returns
	 * 0. checkFddbrIdNumber also fills it before the interception check, because that call sends
	 * the whole object.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo();

	/**
	 * The three 日期 buttons sit next to the receive-date, start-date and end-date fields. setAction
	 * gives each one a CalendarDialog.
	 */
	private Button button_9;

	private Button button_1;

	private Button button_2;

	/**
	 * The scrolled content. Its height is fixed in createDialogArea, and its location, which goes
	 * negative while scrolled, feeds the popup position in setAction.
	 */
	private Group group;
	
	/**
	 * Shows UNIFY_CODE for an existing record and stays blank for a new one.
	 */
	private Label label_54;

	public InstaurationFRInfo getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(InstaurationFRInfo afterMod) {
		this.afterMod = afterMod;
	}

	public String getAlterCertCode() {
		return alterCertCode;
	}

	public void setAlterCertCode(String alterCertCode) {
		this.alterCertCode = alterCertCode;
	}

	/**
	 * Only stores the inputs. No controls exist until JFace calls createDialogArea during open.
	 * setShellStyle replaces the default dialog style with exactly these two bits: maximisable and
	 * application-modal.
	 */
	public FfrInputDialog(Shell parentShell, InstaurationFRInfo frinfo,
			String state, boolean isOld, int type) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.state = state;
		this.isOld = isOld;
		this.type = type;
	}

	/**
	 * Builds the form row by row in a 20-column GridLayout inside a ScrolledComposite. Most rows
	 * follow separator 1 + caption 2 + separator 1 + input 15 + separator 1 = 20 cells. Two-field
	 * rows use 1+2+1+6+1+2+1+5+1 = 20. Each row must sum to 20 cells, or every later control
	 * shifts into the wrong column. Which rows exist depends on type, isOld and state.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child paint on the parent's white background, including
		// children that set no colour of their own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on. The content width follows the viewport, while the
		// height stays the fixed value set on group further down; that fixed height gives the
		// vertical scrollbar its range.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		// Four empty cells plus the 16-column title fill the first 20-column row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 16, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// Picks the header text from type. Any other value leaves the title blank.
		if (type == 1) {
			label_184.setText("机关赋码信息表");
		} else if (type == 3) {
			label_184.setText("群团赋码信息表");
		} else if (type == 9) {
			label_184.setText("其他赋码信息表");
		} else if (type == 11) {
			label_184.setText("机关特殊情形赋码信息表");
		} else if (type == 12) {
			label_184.setText("垂管机关赋码信息表");
		} else if (type == 21) {
			label_184.setText("事业单位特殊情形赋码信息表");
		} else if (type == 22) {
			label_184.setText("事业单位法人分支机构赋码信息表");
		} else if (type == 31) {
			label_184.setText("群团特殊情形赋码信息表");
		} else if (type == 91) {
			label_184.setText("其他特殊情形赋码信息表");
		}
		// This empty cell starts the next row. The two labels after it each span two rows (1 + 18
		// columns), so the empty label right after them fills the first cell of the second row.
		new Label(group, SWT.NONE);
		Label label_20 = new Label(group, SWT.NONE);
		label_20.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 2));
		label_20.setText("统一社会信用代码：");
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				18, 2));
		label_54.setText("");
		new Label(group, SWT.NONE);
		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1));
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_175.setText("机构名称（第一名称）（*）");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		// Non-editable for new records, so the first name always comes from frinfo unless the
		// record already exists.
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_first
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
						15, 1));
		// 已有机构才能修改机构名称
		if (isOld) {
			text_first.setEditable(true);
		} else {
			text_first.setEditable(false);
		}

		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1));
		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_100222.setText("机构名称（第二名称）");
		// 第二机构名称
		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		// Optional names are capped at 100 characters; checkData checks each one only when it is
		// non-empty.
		text_second.setTextLimit(100);
		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));
		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_26222.setText("机构名称（第三名称）");
		// 第三机构名称
		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_third.setTextLimit(100);
		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// 机构名称：其他名称
		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));
		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);
		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_170.setText("机构名称（其他名称）");
		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);
		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_other.setTextLimit(100);
		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1));
		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);
		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_165.setText("机构地址（*）");

		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);
		text_address = new Text(group, SWT.BORDER);
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		// Address input, limited to 60 characters and required by checkData.
		text_address.setTextLimit(60);

		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		Label label_28_fr = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28_fr.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_28_fr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));
		Label label_162_fr = new Label(group, SWT.SEPARATOR);
		label_162_fr.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162_fr = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_162_fr.heightHint = 30;
		label_162_fr.setLayoutData(gd_label_162_fr);
		Label label_159_fr = new Label(group, SWT.WRAP);
		label_159_fr.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_159_fr.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_159_fr.setText("负责人（*）");

		Label label_148_fr = new Label(group, SWT.SEPARATOR);
		label_148_fr.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148_fr = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_148_fr.heightHint = 30;
		label_148_fr.setLayoutData(gd_label_148_fr);
		text_fddbr = new Text(group, SWT.BORDER);
		text_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));

		Label label_163_fr = new Label(group, SWT.SEPARATOR);
		label_163_fr.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_fr = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_163_fr.widthHint = 1;
		gd_label_163_fr.heightHint = 30;
		label_163_fr.setLayoutData(gd_label_163_fr);
		label_org_fr = new Label(group, SWT.WRAP);
		label_org_fr.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_org_fr.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_org_fr.setText("负责人身份证号（*）");

		Label label_163_1 = new Label(group, SWT.SEPARATOR);
		label_163_1.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_163_1.widthHint = 1;
		gd_label_163_1.heightHint = 30;
		label_163_1.setLayoutData(gd_label_163_1);
		text_id_code = new Text(group, SWT.BORDER);
		text_id_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_id_code.setTextLimit(18);

		Label label_1639_fr = new Label(group, SWT.SEPARATOR);
		label_1639_fr.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639_fr = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1639_fr.widthHint = 1;
		gd_label_1639_fr.heightHint = 30;
		label_1639_fr.setLayoutData(gd_label_1639_fr);

		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));
		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_95.setText("机构规格");

		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		// READ_ONLY lets the user pick only the listed levels, so getData(getText()) always finds
		// a key.
		combo_jggg = new Combo(group, SWT.READ_ONLY);
		combo_jggg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				6, 1));

		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);
		Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_org.setText("组织机构代码");
		Label label_163_2 = new Label(group, SWT.SEPARATOR);
		label_163_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_2 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_163_2.widthHint = 1;
		gd_label_163_2.heightHint = 30;
		label_163_2.setLayoutData(gd_label_163_2);
		text_org = new Text(group, SWT.BORDER);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				5, 1));
		// At most 9 characters. When filled, the code must pass CheckCode.isCheckCode in
		// checkData, and a new record's code must also be accepted by checkOrgCodeExist.
		text_org.setTextLimit(9);

		Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);

		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));
		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
		Label label_1591 = new Label(group, SWT.WRAP);
		label_1591.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_1591.setText("机构性质（*）");

		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);
		text_annual_check = new Text(group, SWT.BORDER);
		text_annual_check.setTextLimit(150);
		text_annual_check.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));

		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		// 机关需选择机构类别，其他类型用空白标签占位
		if (type == 1) {
			// Type 1 uses caption 2 + separator 1 + text 4 + button 1 = 8 cells here.
			Label label_159 = new Label(group, SWT.WRAP);
			label_159.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_159.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 2, 1));
			label_159.setText("机构类别（*）");

			Label label_163_3 = new Label(group, SWT.SEPARATOR);
			label_163_3.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_163_3 = new GridData(SWT.FILL, SWT.CENTER, false,
					false);
			gd_label_163_3.widthHint = 1;
			gd_label_163_3.heightHint = 30;
			label_163_3.setLayoutData(gd_label_163_3);
			text_jbdw = new Text(group, SWT.BORDER);
			text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 4, 1));

			Button button = new Button(group, SWT.NONE);
			GridData gd_button = new GridData(37, 21);
			button.setLayoutData(gd_button);
			button.setText("选择");

			// The tree dialog's open result is cast to InfoEntity. A null result leaves both the
			// shown name and jbdw_id_new as they were.
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					InfoEntity i = (InfoEntity) new SysDqjgJbdwTreeDialog(
							getShell()).open();
					if (i != null) {
						text_jbdw.setText(i.getName());
						jbdw_id_new = i.getId();
						text_jbdw.update();
					}
				}
			});
		} else {
			// Eight empty labels match the 8 cells the type-1 branch uses, so the closing
			// separator still lands in the last column.
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
		}
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));
		Label label_162x = new Label(group, SWT.SEPARATOR);
		label_162x.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);
		Label label_159x = new Label(group, SWT.WRAP);
		label_159x.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_159x.setText("批准机构（*）");

		Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);
		text_auth_dept = new Text(group, SWT.BORDER);
		text_auth_dept.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));
		text_auth_dept.setTextLimit(50);

		Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163x.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_163x.widthHint = 1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);
		Label label_orgx = new Label(group, SWT.WRAP);
		label_orgx.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_orgx.setText("批准文号（*）");
		Label label_163_4 = new Label(group, SWT.SEPARATOR);
		label_163_4.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_4 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_163_4.widthHint = 1;
		gd_label_163_4.heightHint = 30;
		label_163_4.setLayoutData(gd_label_163_4);
		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_paper_id.setTextLimit(50);

		Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1639x.widthHint = 1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);

		Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// Certificate block: this separator and the 2-column caption span three rows, taking
		// columns 0 to 2 in each of them. The next row then fills 17 cells: 1+1+3+3+2+4+2 plus the
		// three-row right separator.
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label_15 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_15.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);
		Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_18.setText("证书份数");
		text_copy = new Text(group, SWT.BORDER);
		text_copy.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_copy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_19.setText("发 证 人");
		text_sender = new Text(group, SWT.BORDER);
		text_sender.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_sender.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		// This separator spans the second and third certificate rows. The second row fills
		// 1+1+3+2+3+4+1+1 = 16 cells, and the third row fills 15 cells, because this label still
		// holds its first free column.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_16.setText("领 证 人");
		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_receiver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_17.setText("领证日期");
		// Read-only, so the date changes only through the calendar popup, the operation combo or
		// setTextData. The start and end date fields below are read-only in the same way.
		text_receive_date = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		text_receive_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 4, 1));
		button_9 = new Button(group, SWT.NONE);
		button_9.setText("日期");
		new Label(group, SWT.NONE);
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_10.setText("证书颁发日期");
		text_date_from = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_from.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_date_from.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));
		button_1 = new Button(group, SWT.NONE);
		button_1.setText("日期");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_101 = new Label(group, SWT.NONE);
		label_101.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_101.setText("证书截止日期");
		text_date_to = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_to.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_date_to.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));
		button_2 = new Button(group, SWT.NONE);
		button_2.setText("日期");
		new Label(group, SWT.NONE);
		// 特殊情形新赋码时填写申请原因
		if ((type == 11 || type == 21 || type == 22 || type == 31 || type == 91)
				&& isOld == false) {
			Label label_2011 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_2011.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_2011.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 20, 1));
			// These are locals with the same names as fields. The fields themselves are assigned
			// only in the change-reason row built further down, and those are the labels the
			// operation combo toggles.
			Label label_111 = new Label(group, SWT.SEPARATOR);
			label_111.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			Label label_71 = new Label(group, SWT.NONE);
			label_71.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 2, 1));
			label_71.setText("申请原因");

			Label label_121 = new Label(group, SWT.SEPARATOR);
			label_121.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			text_apply_reason = new Text(group, SWT.BORDER | SWT.V_SCROLL
					| SWT.WRAP);
			text_apply_reason.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			GridData gd_apply_reason = new GridData(SWT.FILL, SWT.CENTER, true,
					false, 15, 1);
			gd_apply_reason.heightHint = 103;
			text_apply_reason.setLayoutData(gd_apply_reason);
			// The application reason is capped at 300 characters. checkData requires it non-empty
			// in exactly the case where this block creates it.
			text_apply_reason.setTextLimit(300);
			Label label_1411 = new Label(group, SWT.SEPARATOR);
			label_1411.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
		}
		Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				2, 1));
		label_7.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_note = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_note.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false,
				15, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		// Both note fields are capped at 300 characters. saveData trims them and writes them to
		// NOTES and CERTIFIED_EXEQUATUR.
		text_note.setTextLimit(300);

		Label label_2018 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2018.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2018.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_118.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_78 = new Label(group, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_78.setText("证书备注信息");

		Label label_128 = new Label(group, SWT.SEPARATOR);
		label_128.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_128.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_note2 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_note2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_note2 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_note2.heightHint = 103;
		text_note2.setLayoutData(gd_text_note2);
		text_note2.setTextLimit(300);

		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		// 联系人信息

		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);
		Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 2,
				1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);

		label.setText("联系人（*）");
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.widthHint = 2;
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);
		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_link_man.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);
		new Label(group, SWT.NONE);
		Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);

		label_1.setText("联系电话（*）");
		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43.heightHint = 9;
		label_43.setLayoutData(gd_label_43);
		new Label(group, SWT.NONE);
		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_link_tel = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		gd_text_link_tel.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_link_tel);
		// The phone field is limited to 13 characters and only checked for being non-empty.
		text_link_tel.setTextLimit(13);
		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);
		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");
		new Label(group, SWT.NONE);
		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 18;
		label_47.setLayoutData(gd_label_47);
		text_post_code = new Text(group, SWT.BORDER);
		// The text limit keeps the post code at most 6 characters. checkData then requires
		// VerifyFunction.isPostcode on the trimmed text.
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		text_post_code.setTextLimit(6);
		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);
		Label label_222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		// Built only when the record is not FFRLOGOUT. In that state combo_oper, text_reason and
		// the five reason labels stay null, and the form is shorter.
		if (!UnitState.FFRLOGOUT.equals(state)) {
			Label label_1711 = new Label(group, SWT.SEPARATOR);
			label_1711.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_1711 = new GridData(SWT.FILL, SWT.CENTER, false,
					false);
			gd_label_1711.heightHint = 30;
			label_1711.setLayoutData(gd_label_1711);
			Label label_1701 = new Label(group, SWT.NONE);
			label_1701.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_1701.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 2, 1));

			label_1701.setText("操作类型（*）");
			Label label_1721 = new Label(group, SWT.SEPARATOR);
			label_1721.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_1721 = new GridData(SWT.FILL, SWT.CENTER, false,
					false);
			gd_label_1721.heightHint = 30;
			label_1721.setLayoutData(gd_label_1721);
			combo_oper = new Combo(group, SWT.READ_ONLY);
			combo_oper.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 15, 1));
			// For 变更, 补领 and 换领 the receive date becomes today. The start date is reset to today
			// only when no end date exists yet or the operation is 换领. In that case special-case
			// types also get a new end date from getCertEffectDate(3). Example: an existing record
			// with an end date that picks 补领 changes only the receive date. Picking another
			// operation later does not restore the earlier dates.
			combo_oper.addListener(SWT.Selection, new Listener() {

				public void handleEvent(Event event) {
					if ("变更".equals(combo_oper.getText())
							|| "补领".equals(combo_oper.getText())
							|| "换领".equals(combo_oper.getText())) {
						text_receive_date.setText(PublicUtil.getNowDate());
						String certiDateTo = text_date_to.getText();
						if (StringUtils.isBlank(certiDateTo) || "换领".equals(combo_oper.getText())) {
							text_date_from.setText(PublicUtil.getNowDate());
							if (type == 11 || type == 21 || type == 22
									|| type == 31 || type == 91) {
								text_date_to
										.setText(PublicUtil.getCertEffectDate(3));
							}
						}

					}
					// 仅“变更”时显示变更理由
					if ("变更".equals(combo_oper.getText())) {
						// Hidden controls keep their grid cells because no GridData.exclude is
						// set, so the reason row stays as blank space instead of collapsing.
						label_111.setVisible(true);
						label_71.setVisible(true);
						label_121.setVisible(true);
						label_1411.setVisible(true);
						label_20111.setVisible(true);
						text_reason.setVisible(true);
						label_20111.setVisible(true);
					} else {
						label_111.setVisible(false);
						label_71.setVisible(false);
						label_121.setVisible(false);
						label_1411.setVisible(false);
						label_20111.setVisible(false);
						text_reason.setVisible(false);
						label_20111.setVisible(false);
					}
				}

			});

			Label label_1731 = new Label(group, SWT.SEPARATOR);
			label_1731.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_1731 = new GridData(SWT.FILL, SWT.CENTER, false,
					false);
			gd_label_1731.heightHint = 30;
			label_1731.setLayoutData(gd_label_1731);

			Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_4.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 20, 1));

			// 变更理由
			label_111 = new Label(group, SWT.SEPARATOR);
			label_111.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			// Starts hidden. checkData uses text_reason.isVisible() as the sign that 变更 is
			// selected and a reason is required.
			label_111.setVisible(false);
			label_71 = new Label(group, SWT.NONE);
			label_71.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 2, 1));

			label_71.setText("变更理由（*）");
			label_71.setVisible(false);

			label_121 = new Label(group, SWT.SEPARATOR);
			label_121.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_121.setVisible(false);

			text_reason = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			text_reason.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_text_note1 = new GridData(SWT.FILL, SWT.CENTER, true,
					false, 15, 1);
			gd_text_note1.heightHint = 103;
			text_reason.setLayoutData(gd_text_note1);
			text_reason.setTextLimit(300);
			text_reason.setVisible(false);

			label_1411 = new Label(group, SWT.SEPARATOR);
			label_1411.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_1411.setVisible(false);

			label_20111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_20111.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_20111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 20, 1));
			label_20111.setVisible(false);
		}

		// Must run after every control it touches exists and before setAction wires the date
		// buttons. The filler labels added after it are not touched by it.
		setTextData();
		if (!UnitState.FFRLOGOUT.equals(state)) {
			// The taller height leaves room for the operation and change-reason rows that only
			// exist outside FFRLOGOUT. The width given here is replaced by the viewport width
			// through horizontal expansion.
			group.setSize(962, 1020);
		} else {
			group.setSize(962, 863);
		}
		scrolledComposite.setContent(group);

		// Footer rows: 8 empties + a 3-column spacer + 9 empties fill one 20-column row. Then 4
		// empties + the 11-column footer + 5 empties fill the last row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_11111 = new Label(group, SWT.NONE);
		label_11111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11111.setText("     ");
		GridData gd_label_56111 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 3, 1);
		gd_label_56111.heightHint = 54;
		label_11111.setLayoutData(gd_label_56111);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_57111 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 11, 1);
		label_57111.setLayoutData(gd_label_57111);
		label_57111.setText("示例机构 版权所有");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Runs last because it needs button_9, button_1, button_2 and the three date fields to
		// exist.
		setAction();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		if (state.equals(UnitState.FFRLOGOUT)) {
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
			if (isOld) {
				// 撤销按钮
				createButton(parent, 7, "撤 销", false);
			}
		}
	}

	/**
	 * Builds one field-change record that ties an item name and its before and after values to the
	 * record's APPLY_ID and ID. The values are stored exactly as passed.
	 */
	protected ItemChangeInfo genItemChange(String itemname, String before,
			String after) {
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}

	/**
	 * Opens at 900 by 600 pixels. The form's fixed height of 863 or 1020 is taller, so the
	 * vertical scrollbar covers the rest.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(900, 600);
	}

	/**
	 * 初始化下拉框并填充表单数据
	 */
	protected void setTextData() {
		// Any exception here is printed and swallowed. A failure stops the filling at that point,
		// leaves later controls at their defaults, and the dialog still opens.
		try {

			combo_jggg.add("请选择");
			combo_jggg.add("正部级");
			combo_jggg.add("副部级");
			combo_jggg.add("正局级");
			combo_jggg.add("副局级");
			combo_jggg.add("正处级");
			combo_jggg.add("副处级");
			combo_jggg.add("正科级");
			combo_jggg.add("副科级");
			combo_jggg.add("正股级");
			combo_jggg.add("副股级");
			combo_jggg.add("未定");
			// The keys are the item texts, so saveData recovers the code with getData(getText()).
			// Example: 副处级 gives 5, and 请选择 gives null.
			combo_jggg.setData("请选择", null);
			combo_jggg.setData("正部级", "0");
			combo_jggg.setData("副部级", "1");
			combo_jggg.setData("正局级", "2");
			combo_jggg.setData("副局级", "3");
			combo_jggg.setData("正处级", "4");
			combo_jggg.setData("副处级", "5");
			combo_jggg.setData("正科级", "6");
			combo_jggg.setData("副科级", "7");
			combo_jggg.setData("正股级", "8");
			combo_jggg.setData("副股级", "9");
			combo_jggg.setData("未定", "10");
			combo_jggg.select(0);

			text_first.setText(frinfo.getSYDW_NAME_FIRST());
			// A non-empty org code from the record locks the field. The user can type a code only
			// for records that arrive without one.
			if (frinfo.getORG_CODE() != null) {
				if (!"".equals(frinfo.getORG_CODE())) {
					text_org.setText(frinfo.getORG_CODE());
					text_org.setEditable(false);
				}
			}
			if (isOld) {
				if (!UnitState.FFRLOGOUT.equals(state)) {
					// 加载操作类型
					combo_oper.setEnabled(true);
					combo_oper.add("请选择");
					combo_oper.add("修改");
					combo_oper.add("变更");
					combo_oper.add("补领");
					combo_oper.add("换领");
					// Operation codes saved to ASSETS_SOURCE: 修改 3, 变更 1, 补领 4, 换领 5. The
					// placeholder maps to null and is rejected by checkData.
					combo_oper.setData("请选择", null);
					combo_oper.setData("修改", "3");
					combo_oper.setData("变更", "1");
					combo_oper.setData("补领", "4");
					combo_oper.setData("换领", "5");
					combo_oper.select(0);
				}
				if (frinfo.getSYDW_NAME_SECOND() != null) {
					text_second.setText(frinfo.getSYDW_NAME_SECOND());
				}
				if (frinfo.getSYDW_NAME_THIRD() != null) {
					text_third.setText(frinfo.getSYDW_NAME_THIRD());
				}
				if (frinfo.getSYDW_NAME_OTHER() != null) {
					text_other.setText(frinfo.getSYDW_NAME_OTHER());
				}
				if (frinfo.getADDRESS() != null) {
					text_address.setText(frinfo.getADDRESS());
				}
				label_54.setText(frinfo.getUNIFY_CODE());
				jbdw_id_new = frinfo.getJBDW_ID();
				// Maps the stored level code to a combo index by adding one. Example: SYDW_LEVEL 4
				// selects index 5, 正处级. A null or unknown code falls back to the placeholder.
				if ("0".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(1);
				} else if ("1".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(2);
				} else if ("2".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(3);
				} else if ("3".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(4);
				} else if ("4".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(5);
				} else if ("5".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(6);
				} else if ("6".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(7);
				} else if ("7".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(8);
				} else if ("8".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(9);
				} else if ("9".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(10);
				} else if ("10".equals(frinfo.getSYDW_LEVEL())) {
					combo_jggg.select(11);
				} else {
					combo_jggg.select(0);
				}
				if (type == 1) {
					if (frinfo.getJBDW_NAME() != null) {
						text_jbdw.setText(frinfo.getJBDW_NAME());
					}
				}
				if (frinfo.getFDDBR_NAME() != null) {
					text_fddbr.setText(frinfo.getFDDBR_NAME());
				}
				if (frinfo.getJBDW_OPINION() != null) {
					text_id_code.setText(frinfo.getJBDW_OPINION());
				}
				// 负责人身份证号为空时高亮提示
				if (!state.equals(UnitState.FFRLOGOUT)) {
					// The pink colour is set once here and nothing else in the class resets it.
					// The actual check happens in checkFddbrIdNumber.
					if(StringUtils.isBlank(frinfo.getJBDW_OPINION())){
						text_id_code.setBackground(SWTResourceManager.getColor(255, 150, 150));
					}
				}
				if (frinfo.getANNUAL_CHECK() != null) {
					text_annual_check.setText(frinfo.getANNUAL_CHECK());
				}
				if (frinfo.getCERTIFICATE_COPY() != null) {
					text_copy.setText(frinfo.getCERTIFICATE_COPY());
				}
				if (frinfo.getCERTI_SENDER() != null) {
					text_sender.setText(frinfo.getCERTI_SENDER());
				}
				if (frinfo.getCERTI_RECIEVER() != null) {
					text_receiver.setText(frinfo.getCERTI_RECIEVER());
				}
				if (frinfo.getCERTI_RECIEVE_DATE() != null) {
					text_receive_date.setText(frinfo.getCERTI_RECIEVE_DATE());
				}
				if (frinfo.getCERTI_DATE_FROM() != null) {
					text_date_from.setText(frinfo.getCERTI_DATE_FROM());
				}
				if (frinfo.getNOTES() != null) {
					text_note.setText(frinfo.getNOTES());
				}
				if (frinfo.getCERTIFIED_EXEQUATUR() != null) {
					text_note2.setText(frinfo.getCERTIFIED_EXEQUATUR());
				}

				if (frinfo.getLINK_MAN() != null) {
					text_link_man.setText(frinfo.getLINK_MAN());
				}
				if (frinfo.getLINK_TEL() != null) {
					text_link_tel.setText(frinfo.getLINK_TEL());
				}
				if (frinfo.getPOST_CODE() != null) {
					text_post_code.setText(frinfo.getPOST_CODE());
				}
				// 批文、批准机构
				if (frinfo.getAUTH_DEPT() != null) {
					text_auth_dept.setText(frinfo.getAUTH_DEPT());
				}
				if (frinfo.getPAPER_ID() != null) {
					text_paper_id.setText(frinfo.getPAPER_ID());
				}
				if (frinfo.getCERTI_DATE_TO() != null) {
					text_date_to.setText(frinfo.getCERTI_DATE_TO());
				}
				if (combo_oper != null && "变更".equals(combo_oper.getText())) {
					text_reason.setText(frinfo.getAlterReason());
				}
			} else {
				// A first entry gets today's receive and start dates, the logged-in user's real
				// name as issuer, and a single disabled 初领 operation with code 0.
				text_receive_date.setText(PublicUtil.getNowDate());
				text_date_from.setText(PublicUtil.getNowDate());
				text_sender.setText(GljgUserInfo.getInstance().getRealname());
				combo_oper.add("初领");
				combo_oper.setData("初领", "0");
				combo_oper.setEnabled(false);
				combo_oper.select(0);

				if (type == 11 || type == 21 || type == 22 || type == 31
						|| type == 91) {
					text_date_to.setText(PublicUtil.getCertEffectDate(3)); // 截止时间=当前时间+3年
				}

				// An extension year other than 0 from the server overrides the end date for any
				// type, including the three-year default just above. Example: 5 gives
				// getCertEffectDate(5). A reply parseInt cannot read throws, which the outer catch
				// swallows, so the type switches below are skipped.
				String extYear = dataManage.getExtYear(frinfo
						.getSYDW_NAME_FIRST());
				if (!"0".equals(extYear)) {
					int year = Integer.parseInt(extYear);
					text_date_to.setText(PublicUtil.getCertEffectDate(year));
				}

				// 机构性质
				switch (type) {
				// Special-case types start with a template whose XXXX part the user replaces. For
				// type 22, checkData and buttonPressed later require the fixed prefix, the
				// full-width colon and the closing bracket.
				case 11:
					text_annual_check.setText("机关（XXXX）");
					break;
				case 22:
					text_annual_check.setText("事业单位法人分支机构（法人单位：XXXX）");
					break;
				case 31:
					text_annual_check.setText("群众团体（XXXX）");
					break;
				case 91:
					text_annual_check.setText("其他（XXXX）");
					break;
				default:
					break;
				}
			}

			// Base types get a fixed, non-editable nature text for new and old records alike. It
			// overrides anything loaded from ANNUAL_CHECK. Other types keep the loaded or template
			// text, and it stays editable.
			switch (type) {
			case 1:
				text_annual_check.setText("机关");
				text_annual_check.setEditable(false);
				break;
			case 2:
				text_annual_check.setEditable(false);
				text_annual_check.setText("事业单位");
				break;
			case 3:
				text_annual_check.setEditable(false);
				text_annual_check.setText("群众团体");
				break;
			case 9:
				text_annual_check.setEditable(false);
				text_annual_check.setText("其他");
				break;
			case 12:
				text_annual_check.setEditable(false);
				text_annual_check.setText("机关");
				break;
			case 21:
				text_annual_check.setEditable(false);
				text_annual_check.setText("事业单位（非法人）");
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initializeBounds() {
		// Centring has to come after super.initializeBounds, which sets the shell's size.
		super.initializeBounds();
		// 让窗口居中
		PublicUtil.setCenter(this.getShell());
	}

	/**
	 * Each date button opens a CalendarDialog bound to its field, placed just below it: x = shell
	 * x + group x + field x + 5, y = shell y + 30 + group y + field y + field height. Example: a
	 * shell at (100, 50), a group at (0, -200) after scrolling, and a field at (300, 400) of
	 * height 21 give (405, 301).
	 */
	private void setAction() {
		button_9.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_receive_date,
						new Point(container.getShell().getLocation().x
								+ group.getLocation().x
								+ text_receive_date.getBounds().x + 5,
								container.getShell().getLocation().y
										+ 30
										+ group.getLocation().y
										+ text_receive_date.getBounds().y
										+ text_receive_date.getBounds().height));
				cal.open();
			}
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_date_from,
						new Point(container.getShell().getLocation().x
								+ group.getLocation().x
								+ text_date_from.getBounds().x + 5,
								container.getShell().getLocation().y
										+ 30
										+ group.getLocation().y
										+ text_date_from.getBounds().y
										+ text_date_from.getBounds().height));
				cal.open();
			}
		});
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_date_to,
						new Point(container.getShell().getLocation().x
								+ group.getLocation().x
								+ text_date_to.getBounds().x + 5,
								container.getShell().getLocation().y
										+ 30
										+ group.getLocation().y
										+ text_date_to.getBounds().y
										+ text_date_to.getBounds().height));
				cal.open();
			}
		});
	}

	@Override
	protected void configureShell(Shell newShell) {
		// The window title follows the same type values as the header label.
		super.configureShell(newShell);
		if (type == 1) {
			newShell.setText("机关赋码信息表");
		} else if (type == 3) {
			newShell.setText("群团赋码信息表");
		} else if (type == 9) {
			newShell.setText("其他赋码信息表");
		} else if (type == 11) {
			newShell.setText("机关特殊情形赋码信息表");
		} else if (type == 12) {
			newShell.setText("垂管机关赋码信息表");
		} else if (type == 21) {
			newShell.setText("事业单位非法人赋码信息表");
		} else if (type == 22) {
			newShell.setText("事业单位法人分支机构赋码信息表");
		} else if (type == 31) {
			newShell.setText("群团特殊情形赋码信息表");
		} else if (type == 91) {
			newShell.setText("其他特殊情形赋码信息表");
		}
	}

	@Override
	public int open() {
		// Dialog blocks on open, so super.open returns only after the shell is closed or disposed.
		// Its return code is dropped in favour of this dialog's own returnValue.
		super.open();
		return returnValue;
	}

	/**
	 * 将表单数据保存到 afterMod
	 */
	protected void saveData() {
		// Reads every widget, so it must run while the controls exist. It is reached only from the
		// OK path, where combo_oper exists because OK is not offered in the FFRLOGOUT state.
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		afterMod.setADDRESS(text_address.getText());
		afterMod.setFDDBR_NAME(text_fddbr.getText());
		afterMod.setJBDW_OPINION(text_id_code.getText());
		afterMod.setJBDW_ID(jbdw_id_new);
		if (type == 1) {
			afterMod.setJBDW_NAME(text_jbdw.getText());
		}
		// Stores the level code looked up by the selected text. The placeholder stores null.
		afterMod.setSYDW_LEVEL((String) combo_jggg.getData(combo_jggg.getText()));
		// Only the certificate, date and note fields are trimmed. Names, address, contact fields
		// and the ID number are stored as typed.
		afterMod.setCERTIFICATE_COPY(text_copy.getText().trim());
		afterMod.setCERTI_SENDER(text_sender.getText().trim());
		afterMod.setCERTI_RECIEVER(text_receiver.getText().trim());
		afterMod.setCERTI_RECIEVE_DATE(text_receive_date.getText().trim());
		afterMod.setCERTI_DATE_FROM(text_date_from.getText().trim());
		afterMod.setNOTES(text_note.getText().trim());
		afterMod.setCERTIFIED_EXEQUATUR(text_note2.getText().trim());
		afterMod.setLINK_MAN(text_link_man.getText());
		afterMod.setLINK_TEL(text_link_tel.getText());
		afterMod.setPOST_CODE(text_post_code.getText());
		afterMod.setANNUAL_CHECK(text_annual_check.getText());
		afterMod.setORG_CODE(text_org.getText());
		// The numeric form type is saved as text in SYDW_JGLB.
		afterMod.setSYDW_JGLB(String.valueOf(type));
		afterMod.setAUTH_DEPT(text_auth_dept.getText());
		afterMod.setPAPER_ID(text_paper_id.getText());
		// The code of the chosen operation, for example 1 for 变更 or 0 for 初领.
		afterMod.setASSETS_SOURCE((String) combo_oper.getData(combo_oper.getText()));
		// The same test as the one that creates text_apply_reason, so the field is read only when
		// it exists.
		if ((type == 11 || type == 21 || type == 22 || type == 31 || type == 91)
				&& isOld == false) {
			afterMod.setFDDBR_OPINION(text_apply_reason.getText());
		}
		afterMod.setCERTI_DATE_TO(text_date_to.getText());
		// An empty reason is stored for every operation except 变更, even if text was typed before
		// switching.
		if ("变更".equals(combo_oper.getText())) {
			afterMod.setAlterReason(text_reason.getText());
		} else {
			afterMod.setAlterReason("");
		}
		afterMod.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());//分组信息
	}

	/**
	 * 检查数据
	 * 
	 * @return 数据是否有效
	 */
	private boolean checkData() {
		// Checks the fields in form order and stops at the first failure: it shows a message,
		// focuses that control and returns false so buttonPressed keeps the dialog open. The final
		// identity check runs for every new record, but for an existing record only when the name
		// or ID number differs from the loaded values.
		boolean flag = true;
		if (text_first.getText().trim().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入第一机构名称!");
			text_first.setFocus();
			flag = false;
			return flag;
		}
		// 验证字符合法性
		String checkWordValid = PublicUtil.checkWordValid(text_first.getText());
		if ((checkWordValid != null) && (checkWordValid.length() > 0)) {
			SydjMessageDialog.openWarning(null, "提示", checkWordValid);
			text_first.setFocus();
			return false;
		}
		// Names are compared exactly, without trimming. An empty optional name never equals the
		// required non-empty first name, so only filled names can collide.
		if (text_first.getText().equals(text_second.getText())
				|| text_first.getText().equals(text_third.getText())
				|| text_first.getText().equals(text_other.getText())) {
			SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
			text_first.setFocus();
			return false;
		}

		// The server uniqueness check runs only when the name differs from the loaded one. Its XML
		// reply becomes a WithinputIsNew, and only the isnew value false_1 blocks. A null or empty
		// reply lets the name pass.
		if (!text_first.getText().equals(frinfo.getSYDW_NAME_FIRST())) {
			String alertMsg = dataManage.isNew("1", "0", text_first.getText()
					.trim(), "", GljgUserInfo.getInstance().getDistrictcode(),
					GljgUserInfo.getInstance().getGroupname(), "", "",
					frinfo.getSYDW_ID());

			if (alertMsg != null && alertMsg.length() > 0) {
				WithinputIsNew win = new WithinputIsNew();
				win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
				if ("false_1".equals(win.getIsnew())) {// 已存在
					SydjMessageDialog.openWarning(null, "", win.getMessage());
					text_first.setFocus();
					return false;
				}
			}
		}

		// The second, third and other names follow the same three steps as the first: character
		// check, cross-name duplicate check, and a server check when the name changed. Each runs
		// only when that field is non-empty.
		if (text_second.getText() != null && text_second.getText().length() > 0) {

			checkWordValid = PublicUtil.checkWordValid(text_second.getText());
			if ((checkWordValid != null) && (checkWordValid.length() > 0)) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_second.setFocus();
				return false;
			}

			if (text_second.getText().equals(text_first.getText())
					|| text_second.getText().equals(text_third.getText())
					|| text_second.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_second.setFocus();
				return false;
			}
			if (!text_second.getText().equals(frinfo.getSYDW_NAME_SECOND())) {
				String alertMsg = dataManage.isNew("1", "0", text_second
						.getText().trim(), "", GljgUserInfo.getInstance()
						.getDistrictcode(), GljgUserInfo.getInstance()
						.getGroupname(), "", "", frinfo.getSYDW_ID());

				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win = new WithinputIsNew();
					win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("false_1".equals(win.getIsnew())) {// 已存在
						SydjMessageDialog
								.openWarning(null, "", win.getMessage());
						text_second.setFocus();
						return false;
					}
				}
			}
		}
		if (text_third.getText() != null && text_third.getText().length() > 0) {

			checkWordValid = PublicUtil.checkWordValid(text_third.getText());
			if ((checkWordValid != null) && (checkWordValid.length() > 0)) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_third.setFocus();
				return false;
			}

			if (text_third.getText().equals(text_first.getText())
					|| text_third.getText().equals(text_second.getText())
					|| text_third.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_third.setFocus();
				return false;
			}
			if (!text_third.getText().equals(frinfo.getSYDW_NAME_THIRD())) {
				String alertMsg = dataManage.isNew("1", "0", text_third
						.getText().trim(), "", GljgUserInfo.getInstance()
						.getDistrictcode(), GljgUserInfo.getInstance()
						.getGroupname(), "", "", frinfo.getSYDW_ID());

				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win = new WithinputIsNew();
					win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("false_1".equals(win.getIsnew())) {// 已存在
						SydjMessageDialog
								.openWarning(null, "", win.getMessage());
						text_third.setFocus();
						return false;
					}
				}
			}
		}
		// 其他机构名称
		if (text_other.getText() != null && text_other.getText().length() > 0) {

			checkWordValid = PublicUtil.checkWordValid(text_other.getText());
			if ((checkWordValid != null) && (checkWordValid.length() > 0)) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_other.setFocus();
				return false;
			}

			if (text_other.getText().equals(text_first.getText())
					|| text_other.getText().equals(text_second.getText())
					|| text_other.getText().equals(text_third.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_other.setFocus();
				return false;
			}
			if (!text_other.getText().equals(frinfo.getSYDW_NAME_OTHER())) {
				String alertMsg = dataManage.isNew("1", "0", text_other
						.getText().trim(), "", GljgUserInfo.getInstance()
						.getDistrictcode(), GljgUserInfo.getInstance()
						.getGroupname(), "", "", frinfo.getSYDW_ID());

				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win = new WithinputIsNew();
					win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("false_1".equals(win.getIsnew())) {// 已存在
						SydjMessageDialog
								.openWarning(null, "", win.getMessage());
						text_other.setFocus();
						return false;
					}
				}
			}
		}
		// Only the first name is trimmed before its empty test. Here and in the later
		// required-field tests, a field of spaces counts as filled.
		if (text_address.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入机构地址!");
			text_address.setFocus();
			flag = false;
			return flag;
		}
		if (text_fddbr.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入负责人名称!");
			text_fddbr.setFocus();
			flag = false;
			return flag;
		}
		// Only type 1 has the category field, and there it must be chosen. Other types skip this
		// test.
		if (type == 1) {
			if (text_jbdw.getText().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请选择机构类别!");
				flag = false;
				text_jbdw.setFocus();
				return flag;
			}
		}
		// The org code is optional. When present after trimming, it must pass
		// CheckCode.isCheckCode.
		if (text_org.getText().trim().length() > 0) {
			if (!CheckCode.isCheckCode(text_org.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "组织机构代码不正确！");
				text_org.setFocus();
				flag = false;
				return flag;
			}
		}
		if (text_annual_check.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请填写机构性质!");
			flag = false;
			text_annual_check.setFocus();
			return flag;
		}
		// Example: 事业单位法人分支机构（法人单位：ABC） passes. Removing the closing bracket or editing the prefix
		// fails.
		if (type == 22) {
			if (!(text_annual_check.getText().startsWith("事业单位法人分支机构（法人单位：") && text_annual_check
					.getText().endsWith("）"))) {
				SydjMessageDialog
						.openInformation(null, "提示",
								"机构性质，事业单位法人分支机构（法人单位：XXXX），只许可修改法人单位名称！");
				flag = false;
				text_annual_check.setFocus();
				return flag;
			}
		}
		if (text_auth_dept.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", "请输入批准机构！");
			text_auth_dept.setFocus();
			flag = false;
			return flag;
		}
		if (text_paper_id.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", "请输入批准文号！");
			text_paper_id.setFocus();
			flag = false;
			return flag;
		}
		// The copy count may be left empty. When filled, it must satisfy VerifyFunction.isNumber.
		if (!text_copy.getText().equals("")) {
			if (!VerifyFunction.isNumber(text_copy.getText())) {
				SydjMessageDialog
						.openInformation(null, "提示", "证书份数请输入数字!");
				text_copy.setFocus();
				flag = false;
				return flag;
			}
		}
		if (text_date_from.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", "请输入证书颁发日期！");
			text_date_from.setFocus();
			flag = false;
			return flag;
		}
		// Special-case types need an end date. A new record of those types also needs the
		// application reason, which is the only case where text_apply_reason exists.
		if (type == 11 || type == 21 || type == 22 || type == 31 || type == 91) {
			if (text_date_to.getText().equals("")) {
				SydjMessageDialog.openWarning(null, "提示", "请输入证书截止日期！");
				text_date_to.setFocus();
				flag = false;
				return flag;
			}
			if (isOld == false) {
				if (text_apply_reason.getText().equals("")) {
					SydjMessageDialog.openWarning(null, "提示", "请输入申请原因！");
					text_apply_reason.setFocus();
					flag = false;
					return flag;
				}
			}
		}
		if (text_link_man.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入联系人姓名!");
			text_link_man.setFocus();
			flag = false;
			return flag;
		}
		if (text_link_tel.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", "请输入电话号码！");
			text_link_tel.setFocus();
			flag = false;
			return flag;
		}
		if (text_post_code.getText().equals("")
				|| !VerifyFunction.isPostcode(text_post_code.getText().trim())) {
			SydjMessageDialog.openWarning(null, "提示", "邮政编码应为6位数字，请重新输入");
			text_post_code.setFocus();
			flag = false;
			return flag;
		}
		// Existing records must pick a real operation, not the placeholder. New records have 初领
		// preselected and skip this.
		if (isOld) {
			if (combo_oper.getText().equals("请选择")) {
				SydjMessageDialog.openInformation(null, "提示", "请选择操作类型!");
				flag = false;
				combo_oper.setFocus();
				return flag;
			}
		}
		// The reason is required only while its field is visible, which the combo listener ties to
		// 变更.
		if (text_reason.isVisible()) {
			if (PublicUtil.isNull(text_reason.getText())) {
				SydjMessageDialog.openInformation(null, "提示", "请输入变更理由!");
				flag = false;
				text_reason.setFocus();
				return flag;
			}
		}

		// 负责人或身份证号有改动时才重新核验
		if (!isOld) {
			// A new record always goes through the full identity and dishonest-person checks.
			flag = checkFddbrIdNumber();
			return flag;
		} else {
			// Text fields never return null, so a record whose stored name or ID number is null
			// always counts as changed and is verified.
			if (StringUtils.equals(text_fddbr.getText(), frinfo.getFDDBR_NAME())
					&& StringUtils.equals(text_id_code.getText(),
							frinfo.getJBDW_OPINION())) {
				return flag;
			} else {
				flag = checkFddbrIdNumber();
				return flag;
			}
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel, including the close button of the FFRLOGOUT state, always closes and reports 1
		// without any checks.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
			return;
		}
		// Runs for OK and revoke alike, on the first name as loaded, not the edited text. Any
		// non-empty result keeps the dialog open with 1; only E1 and E2 show a message.
		String checkNameResult = PublicUtil.checkNameValid(frinfo
				.getSYDW_NAME_FIRST(), isOld);
		if (checkNameResult != null && !"".equals(checkNameResult)) {
			if ("E1".equals(checkNameResult)) {
				SydjMessageDialog.openWarning(null, "提示", "请按照分级管理原则赋码！");
			} else if ("E2".equals(checkNameResult)) {
				SydjMessageDialog.openWarning(null, "提示",
						"应急消防机构编制由中央编办审批，地方赋码需求请与中央编办联系。");
			}
			returnValue = 1;
			return;
		}

		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if (flag) {
				// For type 22 the parent unit name is the text between the first full-width colon
				// and the next one, minus its last character, the closing bracket. Example:
				// 事业单位法人分支机构（法人单位：ABC） gives ABC.
				if (type == 22) {
					String jgxz = text_annual_check.getText();
					if (jgxz == null || !jgxz.contains("：")) {
						SydjMessageDialog.openInformation(null, "提示",
								"录入失败，请输入所属事业单位名称！");
						return;
					}

					String firstName = jgxz.split("：")[1];
					firstName = firstName.substring(0, firstName.length() - 1);
					DataAdjustOperation oper = new DataAdjustOperation();
					String districtCode = GljgUserInfo.getInstance()
							.getDistrictcode();
					String sydwCode = oper.getSydwCodeByFirstName(firstName,
							districtCode);
					// A 12-character reply is taken as the parent's code and stored in frinfo. The
					// replies -1, -2, one containing a colon, and anything else each stop the save
					// with their own message, leaving returnValue unchanged.
					if (StringUtils.isNotBlank(sydwCode)
							&& sydwCode.length() == 12) {
						frinfo.setSYDW_CODE(sydwCode);
					} else {
						if ("-1".equals(sydwCode)) {
							SydjMessageDialog.openInformation(null, "提示",
									"录入失败，所属事业单位不存在，请重新输入！");
							return;
						} else if ("-2".equals(sydwCode)) {
							SydjMessageDialog
									.openInformation(null, "提示",
											"录入失败，所属事业单位不属于当前登记管理机关，请重新输入！");
							return;
						} else if (StringUtils.isNotBlank(sydwCode)
								&& sydwCode.contains(":")) {
							SydjMessageDialog.openInformation(null, "提示",
									"录入失败，所属事业单位证书号重复！");
							return;
						} else {
							SydjMessageDialog.openInformation(null, "提示",
									"录入失败，所属事业单位证书号有误！");
							return;
						}
					}
				}

				// For an existing record, a server state of true means a request is in progress
				// and blocks the save. Otherwise the values are saved, 0 is set, and
				// super.buttonPressed closes the dialog through okPressed.
				if (isOld) {
					// 该条记录存在申请，禁止变更
					String sydwState = fDataManage
							.getDqjgFfrApplySydwState(frinfo.getSYDW_ID());
					if (sydwState != null && "true".equals(sydwState)) {
						SydjMessageDialog.openWarning(null, "提示",
								"该机构已有申请正在处理中，不能进行修改！");
						returnValue = 1;
					} else {
						saveData();
						returnValue = 0;
						super.buttonPressed(buttonId);
					}
				} else {
					// 组织机构代码重复性验证
					if (text_org.getText() != null
							&& !"".equals(text_org.getText())) {

						// A true reply lets the save go ahead. false keeps the dialog open with
						// focus on the org code field.
						boolean checkOrgExist = fDataManage.checkOrgCodeExist(
								text_org.getText(), String.valueOf(type));
						if (checkOrgExist) {
							saveData();
							returnValue = 0;
							super.buttonPressed(buttonId);
						} else {
							SydjMessageDialog
									.openWarning(null, "提示",
											"您填写的组织机构代码不存在或者已被使用，请重新填写！");
							text_org.setFocus();
							returnValue = 1;
						}
					} else {
						// With no org code, a new record saves without the server code check.
						saveData();
						returnValue = 0;
						super.buttonPressed(buttonId);
					}
				}
			} else {
				returnValue = 1;
			}
		}
		// 撤销
		if (buttonId == 7) {
			// 该条记录存在申请，禁止撤销
			String sydwState = fDataManage.getDqjgFfrApplySydwState(frinfo
					.getSYDW_ID());
			// A request in progress blocks revocation just as it blocks a save.
			if (sydwState != null && "true".equals(sydwState)) {
				SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行撤销！");
				returnValue = 1;
			} else {
				// JFace's buttonPressed acts only on OK_ID and CANCEL_ID, so passing 7 to super
				// does nothing. On success the dialog closes because logoutSydwFfr disposes the
				// shell itself.
				logoutSydwFfr();
				super.buttonPressed(buttonId);
			}
		}
	}

	/**
	 * 机构撤销
	 */
	private void logoutSydwFfr() {
		// Two confirmations come before the server call. Declining either one, or any reply other
		// than true, leaves the dialog open and returnValue unchanged.
		if (UnitState.FFRLOGOUT.equals(state)) {
			SydjMessageDialog.openInformation(null, "提示", "此机构已经被撤销，不能重复撤销！");
		} else {
			boolean confirmFirst = SydjMessageDialog.openConfirm(null, "提示",
					"撤销后该机构将不能进行任何其他操作！\n\r请谨慎操作。 确认撤销该机构吗？");
			if (confirmFirst) {
				boolean confirmSecond = SydjMessageDialog.openConfirm(null, "提示",
						"确认撤销该机构吗？");
				if (confirmSecond) {
					String replyStr = dataManage.logOutSydwFfr(frinfo
							.getSYDW_ID(), "1", GljgUserInfo.getInstance()
							.getRealname());
					if (replyStr != null && "true".equals(replyStr)) {
						SydjMessageDialog.openInformation(null, "提示", "机构撤销成功！");
						// returnValue is set before disposing, so open, which returns once the
						// shell is disposed, reports 7.
						returnValue = 7;
						if (!getShell().isDisposed()) {
							getShell().dispose();
						}
					}
				}
			}
		}
	}

	/**
	 * 负责人身份证验证
	 * 
	 * @return 验证是否通过
	 */
	private boolean checkFddbrIdNumber() {
		// Runs three local checks (non-empty, 18 characters after trimming,
		// VerifyFunction.isIDnum), then a server check of the number against the name, then a
		// dishonest-person check. Only the last check lets the user continue anyway.
		boolean flag = true;
		String code;
		String name;
		String result;

		// 负责人身份证号不能为空
		if (text_id_code.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入负责人身份证号!");
			text_id_code.setFocus();
			flag = false;
			return flag;
		}
		// 负责人身份证号码长度判断，长度应为18
		if (text_id_code.getText().trim().length() != 18) {
			SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
			text_id_code.setFocus();
			return false;
		}

		// 前端验证
		if (!VerifyFunction.isIDnum(text_id_code.getText())) {
			SydjMessageDialog.openWarning(null, "", "非法的身份证号码，请重新输入！");
			text_id_code.setFocus();
			return false;
		}

		// 后端身份证信息验证
		code = text_id_code.getText().trim();
		name = text_fddbr.getText();
		result = dataManage.validIdnumber(code, name);
		boolean ffrCheckErrorFlag = false;
		// Only a non-null reply that is neither 一致 nor starts with - counts as a mismatch.
		// Example: -1 and null pass, 不一致 fails.
		if (!"一致".equals(result)) {
			if (result != null && !result.startsWith("-")) {
				ffrCheckErrorFlag = true;
			}
		}

		if (ffrCheckErrorFlag) {
			SydjMessageDialog.openWarning(null, "", "负责人身份证号或姓名有误，请重新填写！");
			text_id_code.setFocus();
			flag = false;
			return flag;
		} else {
			// 失信验证
			saveData();
			// saveData runs first because interceptFfrPerson takes the whole afterMod. afterMod
			// therefore holds the form values even if the user declines afterwards. Only the reply
			// false asks for confirmation.
			String checkResult = dataManageIns.interceptFfrPerson(afterMod,
					GljgUserInfo.getInstance().getRealname());
			if ("false".equals(checkResult)) {
				if (!SydjMessageDialog.openConfirm(null, "提示",
						"该负责人为失信被执行人，是否继续操作？")) {
					text_id_code.setFocus();
					flag = false;
					return flag;
				}
			}
		}

		return flag;
	}
}
