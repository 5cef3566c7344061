/*
 * Shows one code-assignment record as a read-only form inside a modal JFace dialog. The
 * constructor only stores the record, a numeric form type and an application-state string. When
 * the dialog opens, configureShell and createDialogArea use the type to choose the title and which
 * rows exist, and applyState adds the apply-reason and change-reason rows. createDialogArea builds
 * a 20-column grid of bordered cells in a scrollable group, then calls setTextData, which copies
 * each non-null record field into its widget and maps the level code onto the combo. The only
 * button closes the dialog, and open returns the returnValue field instead of the base class's
 * return code.
 */
package cs.ffr.operation.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;

/**
 *功能说明 :赋码信息只读查看对话框
 */
public class FfrHistoryDialog extends Dialog {
	/**
	 * Filled from ORG_CODE and shown under the organization-code caption. Like the other value
	 * widgets it is created in createDialogArea, so it is null until the dialog area exists.
	 */
	private Text text_org;
	/**
	 * Filled from FDDBR_NAME and shown under the caption for the person in charge.
	 */
	private Text text_fddbr;
	/**
	 * Sits under the ID-number caption, but setTextData fills it from the record's JBDW_OPINION
	 * value rather than from a field of a matching name.
	 */
	private Text text_id_code;
	/**
	 * Shows RESPONSE in the return-reason row. setTextData writes it only when sydwState is "31",
	 * "71" or "21", so for any other state the box stays empty even when a response exists.
	 */
	private Text text_response;

	/**
	 * Certificate start and end dates. Both are created with SWT.READ_ONLY, which keeps them from
	 * being typed into without a setEditable call.
	 */
	private Text text_date_from;
	private Text text_date_to;
	private Text text_third;
	private Text text_second;
	/**
	 * Post code, limited to six characters by setTextLimit when it is created.
	 */
	private Text text_post_code;
	private Text text_link_tel;
	private Text text_link_man;
	/**
	 * text_note shows NOTES in the remarks row, and text_note2 shows CERTIFIED_EXEQUATUR in the
	 * certificate-remarks row.
	 */
	private Text text_note;
	private Text text_note2;
	private Text text_receive_date;
	private Text text_receiver;
	private Text text_sender;
	private Text text_copy;
	private Text text_auth_dept;
	private Text text_paper_id;
	/**
	 * Exists only when applyState is "初领" and type is 11, 21, 31 or 91. setTextData re-checks the
	 * same condition before writing to it, so both tests must change together, or the widget would
	 * be used while still null.
	 */
	private Text text_apply_reason;
	/**
	 * Read-only, disabled combo of twelve level names. setTextData adds the items and selects the
	 * entry that matches SYDW_LEVEL, so it only displays a value and can never be changed.
	 */
	private Combo combo_jggg;
	/**
	 * Created only when type is 1. Any other type leaves it null, which is why setTextData tests
	 * type == 1 before writing JBDW_NAME.
	 */
	private Text text_jbdw;
	/**
	 * Shown under the 机构性质 caption, although setTextData fills it from ANNUAL_CHECK.
	 */
	private Text text_annual_check;
	private Text text_address;
	private Text text_other;
	private Text text_first;

	/**
	 * Signature, date and opinion of the acceptance stage, filled from ACCEPTOR, ACCEPT_DATE and
	 * ACCEPTOR_OPINION.
	 */
	private Text text_acceptor;
	private Text text_accept_date;
	private Text text_accept_opinion;

	/**
	 * Filled from AUDITOR, AUDITOR_DATE and AUDITOR_OPINOIN. These widgets sit in the third
	 * opinion block, the one captioned 负责人意见.
	 */
	private Text text_auditor;
	private Text text_audit_date;
	private Text text_audit_opinion;

	/**
	 * Filled from APPROVER, APPROVE_DATE and APPROVE_OPINION. These widgets sit in the second
	 * opinion block, captioned 审查人意见, which is built before the 负责人意见 block.
	 */
	private Text text_approver;
	private Text text_approve_date;
	private Text text_approve_opinion;

	/**
	 * Exists only when applyState equals "变更". Otherwise it stays null, and setTextData skips it
	 * by the same test.
	 */
	private Text text_reason;

	// 变更理由
	private Label label_1113;
	/**
	 * Together with label_1113, label_1213, label_1411 and label_20111, these are the border and
	 * caption cells of the change-reason row. They are assigned only in the 变更 branch of
	 * createDialogArea.
	 */
	private Label label_713;
	private Label label_1213;
	private Label label_1411;
	private Label label_20111;

	/**
	 * Form type, fixed at construction. The title mapping recognizes 1, 3, 9, 11, 12, 21, 31 and
	 * 91. Only 1 adds the category row, and only 11, 21, 31 and 91 allow the apply-reason row.
	 */
	private final int type;

	/**
	 * Application state string. "初领" and "变更" select the optional reason rows. createDialogArea
	 * calls equals on this value for the change-reason row, so it must not be null when the dialog
	 * area is built.
	 */
	private final String applyState;

	/**
	 * Record on display. The empty initial instance is replaced by the constructor argument. If
	 * that argument is null, setTextData fails at its first getter; the exception is caught and
	 * printed, and every field stays empty.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Dialog-area composite returned by the base class. createDialogArea replaces its layout with
	 * a FillLayout so that the scrolled composite covers the whole area.
	 */
	private Composite container = null;

	/**
	 * Static and mutable, so a value stored here is shared by every instance of this dialog, not
	 * kept per dialog.
	 */
	public static String industry_code = "";
	/**
	 * Set from the record's JBDW_ID in setTextData. It therefore holds the record's value only
	 * after the dialog area has been created, and it may be null if the record has none.
	 */
	public String jbdw_id_new = "";

	private String alterCertCode = "";

	/**
	 * Returns JBDW_ID as copied by setTextData, or the initial empty string if the dialog area has
	 * not been built yet.
	 */
	public String getJbdw_id_new() {
		return jbdw_id_new;
	}

	public void setJbdw_id_new(String jbdw_id_new) {
		this.jbdw_id_new = jbdw_id_new;
	}

	/**
	 * Value returned by open. It starts at 1 and the close button resets it to 1, so a caller sees
	 * another value only after calling setReturnValue.
	 */
	private int returnValue = 1;

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Separate record held for callers through getAfterMod and setAfterMod. It starts as an empty
	 * instance and is independent of frinfo.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo();
	private Group group;
	protected GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Label for the unified credit code. It is created with empty text, and setTextData replaces
	 * that text with UNIFY_CODE when the value is present.
	 */
	private Label label_54;

	/**
	 * Returns the instance last passed to setAfterMod, or the empty one created with the dialog.
	 */
	public InstaurationFRInfo getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(InstaurationFRInfo afterMod) {
		this.afterMod = afterMod;
	}

	/**
	 * Returns the value last passed to setAlterCertCode, starting from an empty string.
	 */
	public String getAlterCertCode() {
		return alterCertCode;
	}

	public void setAlterCertCode(String alterCertCode) {
		this.alterCertCode = alterCertCode;
	}

	/**
	 * @wbp.parser.constructor
	 */
	public FfrHistoryDialog(Shell parentShell, InstaurationFRInfo frinfo,
			int type, String applyState) {
		// Only stores state; no widget exists yet. The base class creates the shell and calls
		// configureShell and createDialogArea during open, and by then type and applyState are
		// already assigned.
		super(parentShell);
		// Replaces the base dialog's shell style instead of adding to it. The result is an
		// application-modal shell with a maximize button.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = frinfo;
		this.type = type;
		this.applyState = applyState;

	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// White background with INHERIT_FORCE mode on the parent. Every child inherits the white,
		// including the separators and text fields that set no colour of their own.
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The base class returns its own composite. Its layout is replaced with a FillLayout so
		// that the single child, the scrolled composite, fills the dialog area.
		container = (Composite)super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// Scrolls the fixed-size group. Only horizontal expansion is turned on, so the group is
		// stretched to the visible width but keeps its set height of 1370, and the vertical bar
		// scrolls through it.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Each arrow click on either scroll bar moves the content 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		// Parent of every form row below. Rows come only from the order of creation, because
		// GridLayout places children left to right across its columns and starts a new row when a
		// span no longer fits.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		// Twenty columns with zero spacing. Each row adds cells whose spans total 20, and with no
		// gaps the separator labels touch and draw the table borders. A full row is 1 + 2 + 1 + 15
		// + 1 (border, caption, border, value, border). A half row is 1 + 2 + 1 + 6 + 1 + 2 + 6 +
		// 1.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		// 标题
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		// Spans all 20 columns and is 45 pixels high, so the heading has a row of its own.
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// Same type-to-title mapping as configureShell. A type outside these eight leaves the
		// heading blank.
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
			label_184.setText("事业单位非法人赋码信息表");
		} else if (type == 31) {
			label_184.setText("群团特殊情形赋码信息表");
		} else if (type == 91) {
			label_184.setText("其他特殊情形赋码信息表");
		}
		// One filler cell. After it, the next row is 1 + 1 + 18 = 20 cells, and the credit-code
		// caption and value each span two rows.
		new Label(group, SWT.NONE);
		
		
		// Spans two rows, as label_54 does. In the second of those rows the two labels cover
		// columns 1 to 19, so the filler label created after them takes the free column 0.
		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 2));
		label_53.setText("统一社会信用代码：");

		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				18, 2));
		label_54.setText("");

		// 空格
		new Label(group, SWT.NONE);

		// 横线
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// 提示
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// Inner composite with its own one-column GridLayout. It spans 18 outer columns and holds
		// the required-field note.
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_3
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
						18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		// 空格
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		// 横线
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1));

		// 空格
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		// Caption spans 2 columns and the value after it spans 15, so with the three one-column
		// borders the row totals 20.
		Label label_175 = new Label(group, SWT.NONE);
		label_175
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_175.setText("机构名称（第一名称）（*）");
		// 空格
		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		// 机构名称（第一名称）值
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_first.setEditable(false);
		// 空格
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		// 横线
		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1));

		// 空格
		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// 提示
		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_100222.setText("机构名称（第二名称）");

		// 空格
		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// 机构名称（第二名称）值
		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_second.setEditable(false);

		// 空格
		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// 横线
		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// 空格
		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// 提示
		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_26222.setText("机构名称（第三名称）");

		// 空格
		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// 机构名称（第三名称）值
		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_third.setEditable(false);

		// 空格
		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// 横线
		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// 空格
		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		Label label_170 = new Label(group, SWT.NONE);
		label_170
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_170.setText("机构名称（其他名称）");

		// 空格
		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		// 机构名称（其他名称）值
		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_other.setEditable(false);

		// 空格
		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		// 横线
		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1));

		// 空格
		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		// 机构地址
		Label label_165 = new Label(group, SWT.NONE);
		label_165
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_165.setText("机构地址（*）");

		// 空格
		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		// 机构地址值
		text_address = new Text(group, SWT.BORDER);
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_address.setEditable(false);

		// 空格
		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		// 横线
		Label label_1696 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1696.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		// 空格
		Label label_1666 = new Label(group, SWT.SEPARATOR);
		label_1666.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1666 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1666.heightHint = 30;
		label_1666.setLayoutData(gd_label_1666);

		// 法定代表人
		Label label_1656 = new Label(group, SWT.NONE);
		label_1656
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_1656.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_1656.setText("负责人（*）");

		// 空格
		Label label_1676 = new Label(group, SWT.SEPARATOR);
		label_1676.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1676 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1676.heightHint = 30;
		label_1676.setLayoutData(gd_label_1676);

		// 法定代表人值
		text_fddbr = new Text(group, SWT.BORDER);
		text_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));
		text_fddbr.setEditable(false);
		// 空格
		Label label_163y = new Label(group, SWT.SEPARATOR);
		label_163y.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_163y = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		// widthHint 1 keeps this middle border to a thin line between the two halves of the row.
		gd_label_163y.widthHint = 1;
		gd_label_163y.heightHint = 30;
		label_163y.setLayoutData(gd_label_163y);

		// 身份证号
		Label label_orgy = new Label(group, SWT.WRAP);
		label_orgy
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_orgy.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_orgy.setText("身份证号（*）");

		// 身份证号值
		text_id_code = new Text(group, SWT.BORDER);
		text_id_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));
		text_id_code.setEditable(false);
		// 空格
		Label label_1686 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1686 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1686.heightHint = 30;
		label_1686.setLayoutData(gd_label_1686);

		// 横线
		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// 空格
		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		// 机构规格
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_95.setText("机构规格");

		// 空格
		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		// 机构规格值
		combo_jggg = new Combo(group, SWT.READ_ONLY);
		combo_jggg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));
		combo_jggg.setEnabled(false);

		// 空格
		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		// 机构代码
		Label label_org = new Label(group, SWT.WRAP);
		label_org
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_org.setText("组织机构代码");

		// 机构代码值
		text_org = new Text(group, SWT.BORDER);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				6, 1));
		text_org.setEditable(false);
		// 空格
		Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);

		// 横线
		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// 空格
		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		// 机构性质
		Label label_1591 = new Label(group, SWT.WRAP);
		label_1591
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_1591.setText("机构性质（*）");

		// 空格
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		// 机构性质
		text_annual_check = new Text(group, SWT.BORDER);
		text_annual_check.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 6, 1));
		text_annual_check.setEditable(false);

		// 空格
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		// 机构类别
		if (type == 1) {
			Label label_159 = new Label(group, SWT.WRAP);
			label_159
					.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
			label_159.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 2, 1));
			label_159.setText("机构类别（*）");

			// 机构类别值
			text_jbdw = new Text(group, SWT.BORDER);
			text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 6, 1));
			text_jbdw.setEditable(false);
		} else {
			// Eight one-column fillers, one for each cell the caption (2) and the value (6) would
			// have taken. Adding or removing one would shift every later row out of line.
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
		}

		// 空格
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		// 横线
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		// 空格
		Label label_162x = new Label(group, SWT.SEPARATOR);
		label_162x.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);

		// 批准机关
		Label label_159x = new Label(group, SWT.WRAP);
		label_159x
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_159x.setText("批准机构（*）");

		// 空格
		Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);

		// 批准机关值
		text_auth_dept = new Text(group, SWT.BORDER);
		text_auth_dept.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));
		text_auth_dept.setEditable(false);

		// 空格
		Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163x.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_163x.widthHint = 1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);

		// 批准文号
		Label label_orgx = new Label(group, SWT.WRAP);
		label_orgx
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_orgx.setText("批准文号（*）");

		// 批准文号值
		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));
		text_paper_id.setEditable(false);
		// 空格
		Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1639x.widthHint = 1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);

		// 横线
		Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// Opinion block over two rows. The left border, caption, middle border and right border
		// label_47 span both rows. The first row holds the 15-column opinion box. In the second
		// row, columns 4 to 18 hold the signature composite, fillers, date caption and date field.
		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_49.setLayoutData(gd_label_49);

		// 受理人意见
		Label label_32 = new Label(group, SWT.CENTER);
		label_32.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 2);
		label_32.setLayoutData(gd_label_32);
		label_32.setText("受理人意见");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_48.setLayoutData(gd_label_48);

		// Multi-line and wrapping, with a vertical bar. heightHint 80 fixes the box height
		// whatever the opinion's length, so longer text scrolls inside it.
		text_accept_opinion = new Text(group, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL);
		GridData gd_text_accept_opinion = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 15, 1);
		gd_text_accept_opinion.heightHint = 80;
		text_accept_opinion.setLayoutData(gd_text_accept_opinion);
		text_accept_opinion.setEditable(false);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_47.setLayoutData(gd_label_47);

		// Nested three-column grid that spans 4 outer columns. It holds the signature caption and
		// the name; only two of its columns are filled.
		Composite composite_aotu_reply = new Composite(group, SWT.NONE);
		composite_aotu_reply.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply = new GridLayout();
		gridLayout_aotu_reply.numColumns = 3;
		composite_aotu_reply.setLayout(gridLayout_aotu_reply);
		GridData gd_composite_aotu_reply = new GridData(SWT.FILL, SWT.FILL,
				false, false, 4, 1);
		composite_aotu_reply.setLayoutData(gd_composite_aotu_reply);

		Label label_44 = new Label(composite_aotu_reply, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名：");

		text_acceptor = new Text(composite_aotu_reply, SWT.BORDER);
		text_acceptor
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		text_acceptor.setEditable(false);

		GridData gd_text_acceptor = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1);
		text_acceptor.setLayoutData(gd_text_acceptor);

		// Fillers after the signature composite. They push the date caption and date field to the
		// right within the second row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		// Shows ACCEPT_DATE exactly as stored, without parsing or formatting.
		text_accept_date = new Text(group, SWT.BORDER);
		text_accept_date.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_accept_date.setEditable(false);

		GridData gd_text_accept_date = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		gd_text_accept_date.widthHint = 86;
		text_accept_date.setLayoutData(gd_text_accept_date);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// widthHint only sets the preferred width; SWT.FILL still stretches the rule across the 20
		// spanned columns.
		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);

		Label label_4981 = new Label(group, SWT.SEPARATOR);
		label_4981.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4981 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_4981.setLayoutData(gd_label_4981);

		// Second opinion block, built cell for cell like the acceptance block above. Its widgets
		// are filled from the APPROVE fields.
		Label label_3281 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_3281.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_3281 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 2);
		label_3281.setLayoutData(gd_label_3281);
		label_3281.setText("审查人意见");

		Label label_4881 = new Label(group, SWT.SEPARATOR);
		label_4881.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4881 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_4881.setLayoutData(gd_label_4881);

		text_approve_opinion = new Text(group, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL);
		GridData gd_text_approve_opinion = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 15, 1);
		gd_text_approve_opinion.heightHint = 80;
		text_approve_opinion.setLayoutData(gd_text_approve_opinion);
		text_approve_opinion.setEditable(false);

		Label label_4781 = new Label(group, SWT.SEPARATOR);
		label_4781.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4781 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_4781.setLayoutData(gd_label_4781);

		Composite composite_approve_reply = new Composite(group, SWT.NONE);
		composite_approve_reply.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_approve_reply = new GridLayout();
		gridLayout_approve_reply.numColumns = 3;
		composite_approve_reply.setLayout(gridLayout_approve_reply);
		GridData gd_composite_approve_reply = new GridData(SWT.FILL, SWT.FILL,
				false, false, 4, 1);
		composite_approve_reply.setLayoutData(gd_composite_approve_reply);

		Label label_4481 = new Label(composite_approve_reply, SWT.NONE);
		label_4481.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4481.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_4481.setText("签名：");

		text_approver = new Text(composite_approve_reply, SWT.BORDER);
		text_approver
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		text_approver.setEditable(false);

		GridData gd_text_approver = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1);
		text_approver.setLayoutData(gd_text_approver);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_4581 = new Label(group, SWT.NONE);
		label_4581.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4581.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_4581.setText("日期：");

		text_approve_date = new Text(group, SWT.BORDER);
		text_approve_date.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_approve_date.setEditable(false);

		GridData gd_text_approve_date = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 3, 1);
		gd_text_approve_date.widthHint = 86;
		text_approve_date.setLayoutData(gd_text_approve_date);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_567 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_567 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1);
		gd_label_567.widthHint = 50;
		label_567.setLayoutData(gd_label_567);

		Label label_498 = new Label(group, SWT.SEPARATOR);
		label_498.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_498 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_498.setLayoutData(gd_label_498);

		// Third opinion block, captioned 负责人意见. Its widgets are filled from the AUDITOR fields,
		// and its caption uses SWT.RIGHT where the other two blocks use SWT.CENTER.
		Label label_328 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_328.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_328 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 2);
		label_328.setLayoutData(gd_label_328);
		label_328.setText("负责人意见");

		Label label_488 = new Label(group, SWT.SEPARATOR);
		label_488.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_488 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_488.setLayoutData(gd_label_488);

		text_audit_opinion = new Text(group, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL);
		GridData gd_text_accept_opinion8 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 15, 1);
		gd_text_accept_opinion8.heightHint = 80;
		text_audit_opinion.setLayoutData(gd_text_accept_opinion8);
		text_audit_opinion.setEditable(false);

		Label label_478 = new Label(group, SWT.SEPARATOR);
		label_478.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_478 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_478.setLayoutData(gd_label_478);

		Composite composite_aotu_reply8 = new Composite(group, SWT.NONE);
		composite_aotu_reply8.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply8 = new GridLayout();
		gridLayout_aotu_reply8.numColumns = 3;
		composite_aotu_reply8.setLayout(gridLayout_aotu_reply8);
		GridData gd_composite_aotu_reply8 = new GridData(SWT.FILL, SWT.FILL,
				false, false, 4, 1);
		composite_aotu_reply8.setLayoutData(gd_composite_aotu_reply8);

		Label label_448 = new Label(composite_aotu_reply8, SWT.NONE);
		label_448.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_448.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_448.setText("签名：");

		text_auditor = new Text(composite_aotu_reply8, SWT.BORDER);
		text_auditor
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		text_auditor.setEditable(false);

		GridData gd_text_acceptor8 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1);
		text_auditor.setLayoutData(gd_text_acceptor8);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_458 = new Label(group, SWT.NONE);
		label_458.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_458.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_458.setText("日期：");

		text_audit_date = new Text(group, SWT.BORDER);
		text_audit_date.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_audit_date.setEditable(false);

		GridData gd_text_accept_date8 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 3, 1);
		gd_text_accept_date8.widthHint = 86;
		text_audit_date.setLayoutData(gd_text_accept_date8);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_5618 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_568 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1);
		gd_label_568.widthHint = 50;
		label_5618.setLayoutData(gd_label_568);

		// 证书颁发情况
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 3);
		// widthHint 31 with SWT.WRAP forces the caption into a narrow, wrapped column beside the
		// three rows.
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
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
		text_copy.setEditable(false);
		text_copy.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		text_copy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_19.setText("发 证 人");

		text_sender = new Text(group, SWT.BORDER);
		text_sender.setEditable(false);
		text_sender.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		text_sender.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		// Middle border for rows two and three, in column 3. It stands in for label_5711, which
		// covers only row one.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		// Row two. Columns 0 to 2 and 19 are held by spanning labels and column 3 by label_23,
		// leaving columns 4 to 18 for 1 + 3 + 2 + 3 + 4 + 2 = 15 cells: receiver and receive date.
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_16.setText("领 证 人");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setEditable(false);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		text_receiver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_17.setText("领证日期");

		// Created with SWT.READ_ONLY and also set non-editable; either one alone would block
		// typing.
		text_receive_date = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);

		text_receive_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 4, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Row three. Columns 0 to 3 and 19 are still covered, leaving 15 cells: 1 + 3 + 4 + 1 + 4
		// + 2 for the start and end dates.
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_10.setText("证书颁发日期");

		// Unlike text_receive_date, only the READ_ONLY style bit keeps this field from being
		// edited.
		text_date_from = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_from.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_date_from.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_101 = new Label(group, SWT.NONE);
		label_101.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_101.setText("证书截止日期");

		text_date_to = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_to.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_date_to.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// 申请原因

		if ("初领".equals(applyState)
				&& (type == 11 || type == 21 || type == 31 || type == 91)) {// 初领才显示

			// Apply-reason row, built only for a first application ("初领") of type 11, 21, 31 or
			// 91. The "初领".equals form is null-safe, so a null applyState simply skips this row.
			Label label_2011 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_2011.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_2011.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 20, 1));

			Label label_111 = new Label(group, SWT.SEPARATOR);
			label_111.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_111 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			label_111.setLayoutData(gd_label_111);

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

			// Filled from FDDBR_OPINION by setTextData, under the same type and state condition
			// that creates it here.
			text_apply_reason = new Text(group, SWT.BORDER | SWT.WRAP
					| SWT.V_SCROLL);
			text_apply_reason
					.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
			GridData gd_apply_reason = new GridData(SWT.FILL, SWT.CENTER, true,
					false, 15, 1);
			gd_apply_reason.heightHint = 103;
			text_apply_reason.setLayoutData(gd_apply_reason);
			text_apply_reason.setTextLimit(300);
			text_apply_reason.setEditable(false);

			// This local label_1411 hides the field of the same name. The field is set only in the
			// 变更 branch further down.
			Label label_1411 = new Label(group, SWT.SEPARATOR);
			label_1411.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
		}

		// The rows from here on are built for every type and state.
		Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// 退回理由
		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_111.setLayoutData(gd_label_111);

		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_71.setText("退回理由");

		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Return-reason box, 63 pixels high. setTextData fills it from RESPONSE only for certain
		// state codes.
		text_response = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_response.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_note1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_note1.heightHint = 63;
		text_response.setLayoutData(gd_text_note1);
		text_response.setEditable(false);

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		// 备注
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_7.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Remarks box showing NOTES. The certificate-remarks box below it shows
		// CERTIFIED_EXEQUATUR.
		text_note = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_note.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false,
				15, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setEditable(false);

		Label label_2018 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2018.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2018.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// 证书备注信息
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

		text_note2 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_note2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_note2 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_note2.heightHint = 103;
		text_note2.setLayoutData(gd_text_note2);
		text_note2.setEditable(false);

		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_141.setLayoutData(gd_label_141);

		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		// 空格
		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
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
		text_link_man
				.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
		text_link_man.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		text_link_man.setEditable(false);

		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);

		new Label(group, SWT.NONE);

		Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1.widthHint = 57;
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
		text_link_tel.setEditable(false);

		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");

		Label label_479 = new Label(group, SWT.SEPARATOR);
		label_479.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_479 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_479.heightHint = 18;
		label_479.setLayoutData(gd_label_479);

		text_post_code = new Text(group, SWT.BORDER);
		// Typed input is capped at six characters. setTextData still writes POST_CODE through
		// setText.
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		text_post_code.setEditable(false);

		new Label(group, SWT.NONE);

		// Right border spanning two rows, so in the following row column 19 is already taken.
		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20,
				1));

		// 变更理由
		if (applyState.equals("变更")) {
			// Change-reason row, built only when applyState is "变更". The test calls equals on
			// applyState, so a null state throws a NullPointerException here before setTextData
			// runs.
			label_1113 = new Label(group, SWT.SEPARATOR);
			label_1113.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_1113
					.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_713 = new Label(group, SWT.NONE);
			label_713.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_713.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 2, 1));
			label_713.setText("变更理由");
			label_1213 = new Label(group, SWT.SEPARATOR);
			label_1213.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_1213
					.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			// Filled from getAlterReason() by setTextData. setTextLimit(300) caps typed input at
			// 300 characters.
			text_reason = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
			text_reason.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_text_note112 = new GridData(SWT.FILL, SWT.CENTER, true,
					false, 15, 1);
			gd_text_note112.heightHint = 103;
			text_reason.setLayoutData(gd_text_note112);
			text_reason.setTextLimit(300);

			label_1411 = new Label(group, SWT.SEPARATOR);
			label_1411.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));

			label_20111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_20111.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_20111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 20, 1));
		}
		// Called only after every row exists, because text_jbdw, text_apply_reason and text_reason
		// are created only inside the optional branches above. setTextData re-checks those same
		// conditions.
		setTextData();
		// Fixed content size of 962 by 1370 pixels. The 900 by 600 start size from getInitialSize
		// is smaller, so the content must scroll vertically.
		group.setSize(962, 1370);
		// Makes the group the scrolled content, so the scroll range follows the group's size.
		scrolledComposite.setContent(group);

		// ----------------版权信息--------------------
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 3, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 11, 1));
		label_57111.setText("示例机构 版权所有");

		// 空格
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses the cancel id, the id buttonPressed acts on. It is not the default
		// button, so pressing Enter does not close the dialog through it.
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	/**
	 * Builds one change entry for this record. APPLY_ID and REAL_ID come from frinfo's APPLY_ID
	 * and ID; the item name and the before and after strings are stored unchanged. Nothing is
	 * compared, so equal before and after values, or the same item given twice, still give
	 * separate entries. frinfo must not be null.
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
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Start size of 900 by 600 pixels. It is smaller than the 962 by 1370 form, so the user
		// scrolls, or enlarges the shell with the maximize button from the shell style.
		return new Point(900, 600);
	}

	/**
	 * Adds the combo's twelve level entries, then copies each record field into its widget,
	 * skipping null values because Text.setText rejects null. Everything runs in one try block:
	 * any exception, for example from a null record, is printed and the remaining fields are left
	 * as they were. Must run after the widgets exist, and only once, since a second call would
	 * append twelve more combo items.
	 */
	protected void setTextData() {
		try {
			// The order of the items fixes the indices used by the SYDW_LEVEL mapping below: index
			// 0 is 请选择, and level code n sits at index n + 1.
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

			// Stores each entry's level code under the entry's own text as the key. 请选择 gets null,
			// which leaves no value under that key.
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

			// SYDW_NAME_FIRST, ORG_CODE and UNIFY_CODE are written only when not null, because SWT
			// rejects a null string.
			if (frinfo.getSYDW_NAME_FIRST() != null) {
				text_first.setText(frinfo.getSYDW_NAME_FIRST());
			}
			if (frinfo.getORG_CODE() != null) {
				text_org.setText(frinfo.getORG_CODE());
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
			if (frinfo.getUNIFY_CODE() != null) {
				label_54.setText(frinfo.getUNIFY_CODE());
			}

			// Copied straight from JBDW_ID, possibly null. Callers read it through getJbdw_id_new
			// once the dialog area has been built.
			jbdw_id_new = frinfo.getJBDW_ID();
			// Maps level codes "0" to "10" to indices 1 to 11. For example, "4" selects index 5,
			// 正处级. Null or any other string selects index 0, 请选择.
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
			if (frinfo.getANNUAL_CHECK() != null) {
				text_annual_check.setText(frinfo.getANNUAL_CHECK());
			}
			// text_jbdw exists only for type 1, so the type test guards against a null widget as
			// well as the null test guards against a null value.
			if (type == 1 && frinfo.getJBDW_NAME() != null) {
				text_jbdw.setText(frinfo.getJBDW_NAME());
			}
			if (frinfo.getACCEPTOR() != null) {
				text_acceptor.setText(frinfo.getACCEPTOR());
			}
			if (frinfo.getACCEPT_DATE() != null) {
				text_accept_date.setText(frinfo.getACCEPT_DATE());
			}
			if (frinfo.getACCEPTOR_OPINION() != null) {
				text_accept_opinion.setText(frinfo.getACCEPTOR_OPINION());
			}
			if (frinfo.getAPPROVER() != null) {
				text_approver.setText(frinfo.getAPPROVER());
			}
			if (frinfo.getAPPROVE_DATE() != null) {
				text_approve_date.setText(frinfo.getAPPROVE_DATE());
			}
			if (frinfo.getAPPROVE_OPINION() != null) {
				text_approve_opinion.setText(frinfo.getAPPROVE_OPINION());
			}
			if (frinfo.getAUDITOR() != null) {
				text_auditor.setText(frinfo.getAUDITOR());
			}
			if (frinfo.getAUDITOR_DATE() != null) {
				text_audit_date.setText(frinfo.getAUDITOR_DATE());
			}
			if (frinfo.getAUDITOR_OPINOIN() != null) {
				text_audit_opinion.setText(frinfo.getAUDITOR_OPINOIN());
			}
			if (frinfo.getFDDBR_NAME() != null) {
				text_fddbr.setText(frinfo.getFDDBR_NAME());
			}
			// Puts JBDW_OPINION into the field captioned as an ID number.
			if (frinfo.getJBDW_OPINION() != null) {
				text_id_code.setText(frinfo.getJBDW_OPINION());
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
			if (frinfo.getAUTH_DEPT() != null) {
				text_auth_dept.setText(frinfo.getAUTH_DEPT());
			}
			if (frinfo.getPAPER_ID() != null) {
				text_paper_id.setText(frinfo.getPAPER_ID());
			}
			// Same type and state condition as the one that created text_apply_reason. Without it,
			// a null widget would be used for other forms.
			if ((type == 11 || type == 21 || type == 31 || type == 91)
					&& "初领".equals(applyState)
					&& frinfo.getFDDBR_OPINION() != null) {
				text_apply_reason.setText(frinfo.getFDDBR_OPINION());
			}
			if (frinfo.getCERTI_DATE_TO() != null) {
				text_date_to.setText(frinfo.getCERTI_DATE_TO());
			}
			// getAlterReason() is not null-checked. A null reason makes setText throw; the catch
			// block prints the exception, and the return-reason step after it is skipped.
			if ("变更".equals(applyState)) {
				text_reason.setText(frinfo.getAlterReason());
			}
			
			// 仅在特定状态下显示退回理由
			if (frinfo.getRESPONSE() !=null && frinfo.getSydwState()!=null && (frinfo.getSydwState().equals("31")||frinfo.getSydwState().equals("71")
					||frinfo.getSydwState().equals("21"))
					){
				// Reached only when RESPONSE is non-null and sydwState is "31", "71" or "21".
				// getSydwState() is null-checked first, so the equals calls cannot fail.
				text_response.setText(frinfo.getRESPONSE());
			}
			
		} catch (Exception e) {
			// Failures are only printed. The dialog still opens, showing whatever was filled
			// before the failure.
			e.printStackTrace();
		}

	}

	/**
	 * Centers the dialog on the screen.
	 */
	@Override
	protected void initializeBounds() {
		// Runs after the base class has given the shell its initial size, so PublicUtil.setCenter
		// receives a shell that is already sized.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	/**
	 * Sets the window title using the same type mapping as the heading label; a type outside the
	 * eight listed leaves the title unset. The base class calls this while creating the shell,
	 * before createDialogArea, and type has already been assigned by the constructor.
	 */
	@Override
	protected void configureShell(Shell newShell) {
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
		} else if (type == 31) {
			newShell.setText("群团特殊情形赋码信息表");
		} else if (type == 91) {
			newShell.setText("其他特殊情形赋码信息表");
		}
	}

	/**
	 * Runs the base open, which for a JFace dialog blocks until the dialog closes, then returns
	 * returnValue instead of the base return code. The result is 1 unless setReturnValue set
	 * another value and the dialog was then closed other than through the close button.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	@Override
	protected void buttonPressed(int buttonId) {

		// For the cancel id the base class runs cancelPressed, which closes the dialog.
		// Any other id is ignored.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			// Resets the value before closing, so a value set earlier through setReturnValue does
			// not reach open's caller.
			returnValue = 1;
			super.buttonPressed(buttonId);
		}

	}

}
