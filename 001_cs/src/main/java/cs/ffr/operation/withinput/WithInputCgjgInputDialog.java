/*
 * Shows an application-modal, scrollable form for one institution record, prefilled from the
 * InstaurationFRInfo given to the constructor, and lets the user save edits, cancel, or revoke the
 * record. createDialogArea builds a 20-column grid of controls, then setTextData fills them and
 * picks the offered operation types, and setAction wires the date pickers and the nature field. A
 * record that already has a responsible person is treated as issued and offers modify, change,
 * reissue and renewal; otherwise only initial issuance is offered, with today's dates and the
 * current user as issuer. On OK, checkData validates one field at a time and stops at the first
 * failure, the three data-manage objects run server-side checks, and saveData copies the controls
 * into afterMod. open returns returnValue, so callers learn whether the record was saved,
 * cancelled or revoked.
 */
package cs.ffr.operation.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.data.adjust.CheckCode;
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
 * 垂管机关赋码信息录入对话框
 */
public class WithInputCgjgInputDialog extends Dialog {

	/********************* BEGIN主要成员变量定义 *********************/
	private Text text_reason;
	private Text text_org;
	private Text text_fddbr;
	private Text text_id_code;
	private Text text_date_from;
	private Text text_date_to;
	private Text text_third; // 机构名称（第三名称）
	private Text text_second; // 机构名称（第二名称）
	private Text text_post_code; // 邮政编码
	private Text text_link_tel;
	private Text text_link_man;
	private Text text_note;
	private Text text_receive_date;
	private Text text_receiver;
	private Text text_sender;
	private Text text_copy;
	private Text text_auth_dept; // 批准机构
	private Text text_paper_id; // 批准文号
	private Combo combo_jggg; // 机构规格
	private Text text_jbdw; // 机构类别
	private Text text_annual_check; // 机构性质
	/**
	 * Created only when state is not FFRLOGOUT, so it is null in the revoked view. Every use is
	 * either inside that same test or on the OK path, and createButtonsForButtonBar offers no OK
	 * button in that state.
	 */
	private Combo combo_oper; // 操作类型（0-初领、1-变更、3-修改、4-补领、5-换领）
	private Text text_address;
	private Text text_other; // 机构名称（其他名称）
	private Text text_first; // 机构名称（第一名称）
	/**
	 * Compared with UnitState.FFRLOGOUT to switch the form into a close-only view, which has no
	 * operation-type row, no OK button and no revoke button.
	 */
	private String state; // 机构状态
	/**
	 * Decides whether the first name is editable, whether the revoke button appears, whether an
	 * operation type must be chosen, and which save path buttonPressed takes. setTextData branches
	 * on whether a responsible person is recorded, not on this flag.
	 */
	private boolean isOld = false; // 是否为已有记录
	/**
	 * saveData writes it into afterMod as SYDW_JGLB through String.valueOf (2 becomes "2"), and
	 * buttonPressed passes the same string to checkOrgCodeExist.
	 */
	private int type; // 机构类型
	/**
	 * The record as loaded. The dialog only reads it, so checkData can compare names and the
	 * responsible person against it to see what changed, and its ids key every server call.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Kept so the date-button listeners in setAction can reach the shell when they place the
	 * calendar popup.
	 */
	private Composite container = null;
	public static String industry_code = "";
	/**
	 * Id of the chosen category. It is taken from frinfo.getJBDW_ID when an issued record loads
	 * and replaced when the user picks from the category tree. saveData does not copy it into
	 * afterMod, so it can only be read through getJbdw_id_new.
	 */
	public String jbdw_id_new = "";
	private String alterCertCode = "";

	public String getJbdw_id_new() {
		return jbdw_id_new;
	}

	public void setJbdw_id_new(String jbdwIdNew) {
		jbdw_id_new = jbdwIdNew;
	}

	/**
	 * Returns the same code that open returns, so it can also be read after the dialog has ended.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * 0 after a successful save, 1 for cancel or any refused save, 7 after a successful revoke. Starts
	 * at 1, so closing the window by other means reads as cancelled.
	 */
	private int returnValue = 1;
	/**
	 * Set when setTextData could not fill every control; checkData then refuses to save.
	 */
	private boolean loadFailed = false;
	/**
	 * Output record that saveData rebuilds from the controls. It starts as an empty
	 * InstaurationFRInfo and is exposed through getAfterMod.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo();
	/**
	 * Date buttons for the receive, issue and end dates. They are fields because setAction
	 * attaches their listeners after the layout code has run, and button_2 is hidden or shown
	 * together with the end-date row.
	 */
	private Button button_9;
	private Button button_1;
	private Button button_2;
	private Group group;
	/**
	 * Shows the unified social credit code. setTextData fills it in both of its branches.
	 */
	private Label label_54;
	/**
	 * Caption of the end-date row. setTextData and the nature field's focus listener hide or show
	 * it together with text_date_to and button_2.
	 */
	private Label label_101;
	/**
	 * Together with text_reason, these five controls form the change-reason row. They are created
	 * hidden and shown only while 变更 is selected in combo_oper.
	 */
	private Label label_111;
	private Label label_71;
	private Label label_121;
	private Label label_1411;
	private Label label_20111;
	
	/**
	 * dataManage supplies extension years, name uniqueness, ID validation and revocation.
	 * fDataManage supplies the pending-application and org-code checks, and dataManageIns the
	 * dishonest-debtor interception. Each dialog creates its own instances.
	 */
	private final WithinputDataManage dataManage = new WithinputDataManage();
	private final FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();
	private final ShouLiInstaurationDataManage dataManageIns = new ShouLiInstaurationDataManage();
	
	/********************* END主要成员变量定义 *********************/

	/********************* BEGIN构造函数定义 *********************/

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
	 * Only stores its arguments. No control exists until open runs createDialogArea, so frinfo
	 * must be fully set before open. setShellStyle replaces the default dialog style with an
	 * application-modal shell that has a maximize button.
	 */
	public WithInputCgjgInputDialog(Shell parentShell,
			InstaurationFRInfo frinfo, String state, boolean isOld, int type) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = frinfo;
		this.state = state;
		this.isOld = isOld;
		this.type = type;
	}

	/********************* END构造函数定义 *********************/

	/********************* BEGIN Dialog覆盖函数定义 *********************/
	@Override
	protected Control createDialogArea(Composite parent) { // 创建窗体内容
		// Builds the whole form and then fills it. The order matters: every control must exist
		// before setTextData writes into it, and before setAction attaches listeners to the date
		// buttons and the nature field. Otherwise those calls would hit null fields.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The JFace dialog area gets a FillLayout, so the single scrolled composite takes all of
		// the space above the button bar.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so the width follows the window while the height
		// stays at the fixed size set later by group.setSize, and the vertical bar does the
		// scrolling.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		group.setLocation(0, 0);

		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row below is built to fill exactly 20 columns, and a wrong span pushes every later
		// control into the wrong cell. For example, each name row is separator 1 + label 2 +
		// separator 1 + text 15 + separator 1 = 20.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		// Four empty cells plus the 16-column title make up the first row's 20 columns.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 16, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("垂管机关赋码信息表");

		// This empty cell, label_53 (1 column) and label_54 (18 columns) fill row two. Both labels
		// span two rows, so the empty label after them is the only cell left in row three, in
		// column 1.
		new Label(group, SWT.NONE);

		final Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 2));
		label_53.setText("统一社会信用代码：");

		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				18, 2));
		label_54.setText("");

		new Label(group, SWT.NONE);

		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		// The note row is a 30-pixel separator, an 18-column composite and another separator: 1 +
		// 18 + 1 = 20.
		final Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		final Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 18, 1));
		final GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);

		final Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		final Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		final Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		final Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		final Label label_175 = new Label(group, SWT.NONE);
		label_175
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_175.setText("机构名称（第一名称）（*）");

		final Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		
		// Only an existing record lets the first name be edited. setTextData also forces it
		// read-only on its initial-issuance branch.
		if (isOld) {
			text_first.setEditable(true);
		} else {
			text_first.setEditable(false);
		}

		final Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		final Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		final Label label_180222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_100222 = new Label(group, SWT.NONE);
		label_100222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_100222.setText("机构名称（第二名称）");

		final Label label_185222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		// The second, third and other names are capped at 100 characters by the controls
		// themselves, so checkData never sees longer names.
		text_second.setTextLimit(100);

		final Label label_186222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		final Label label_187222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_26222.setText("机构名称（第三名称）");

		final Label label_188222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_third.setTextLimit(100);

		final Label label_189222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL,
				false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		final Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		final Label label_170 = new Label(group, SWT.NONE);
		label_170
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_170.setText("机构名称（其他名称）");

		final Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_other.setTextLimit(100);

		final Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		final Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		final Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		final Label label_165 = new Label(group, SWT.NONE);
		label_165
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_165.setText("机构地址（*）");

		final Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_address = new Text(group, SWT.BORDER);
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		// Address input is capped at 60 characters. checkData only rejects an empty address and
		// does not trim it first.
		text_address.setTextLimit(60);

		final Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		final Label label_1696 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		final Label label_28_fr = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28_fr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		final Label label_162_fr = new Label(group, SWT.SEPARATOR);;
		label_162_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_162_fr = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_162_fr.heightHint = 30;
		label_162_fr.setLayoutData(gd_label_162_fr);

		final Label label_159_fr = new Label(group, SWT.WRAP);
		label_159_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159_fr.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_159_fr.setText("负责人（*）");

		final Label label_148_fr = new Label(group, SWT.SEPARATOR);
		label_148_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_148_fr = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_148_fr.heightHint = 30;
		label_148_fr.setLayoutData(gd_label_148_fr);

		// The responsible-person row is 1+2+1 plus a 6-column name, then 1+2+1 plus a 5-column ID
		// number, then a closing separator: 20 columns.
		text_fddbr = new Text(group, SWT.BORDER);
		text_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));

		final Label label_163_fr = new Label(group, SWT.SEPARATOR);
		label_163_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163_fr = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_163_fr.widthHint = 1;
		gd_label_163_fr.heightHint = 30;
		label_163_fr.setLayoutData(gd_label_163_fr);

		final Label label_org_fr = new Label(group, SWT.WRAP);
		label_org_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org_fr.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_org_fr.setText("负责人身份证号（*）");

		final Label label_163_1 = new Label(group, SWT.SEPARATOR);
		label_163_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163_1 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_163_1.widthHint = 1;
		gd_label_163_1.heightHint = 30;
		label_163_1.setLayoutData(gd_label_163_1);

		text_id_code = new Text(group, SWT.BORDER);
		text_id_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		// The limit of 18 equals the exact length that checkFddbrIdNumber requires, so the user
		// can type fewer characters but never more.
		text_id_code.setTextLimit(18);

		final Label label_1639_fr = new Label(group, SWT.SEPARATOR);
		label_1639_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1639_fr = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_1639_fr.widthHint = 1;
		gd_label_1639_fr.heightHint = 30;
		label_1639_fr.setLayoutData(gd_label_1639_fr);

		final Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		final Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_95.setText("机构规格");

		final Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		// The combo is read-only, so its text is always one of the entries added by setTextData.
		// saveData relies on this when it maps the text back to a level code through getData.
		combo_jggg = new Combo(group, SWT.READ_ONLY);
		combo_jggg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));

		final Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		final Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_org.setText("组织机构代码");

		final Label label_163_2 = new Label(group, SWT.SEPARATOR);
		label_163_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163_2 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_163_2.widthHint = 1;
		gd_label_163_2.heightHint = 30;
		label_163_2.setLayoutData(gd_label_163_2);

		text_org = new Text(group, SWT.BORDER);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		// Capped at 9 characters. checkData runs CheckCode.isCheckCode only when the trimmed text
		// is non-empty, so an empty organisation code passes.
		text_org.setTextLimit(9);

		final Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);

		final Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		final Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		final Label label_1591 = new Label(group, SWT.WRAP);
		label_1591.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_1591.setText("机构性质（*）");

		final Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		// Free text in which the value 机关 is special. It hides the end-date row on focus loss,
		// makes saveData store an empty end date, and lifts the issue-date and end-date
		// requirements in checkData.
		text_annual_check = new Text(group, SWT.BORDER);
		text_annual_check.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 6, 1));

		final Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		final Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_159.setText("机构类别（*）");

		final Label label_163_3 = new Label(group, SWT.SEPARATOR);
		label_163_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163_3 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_163_3.widthHint = 1;
		gd_label_163_3.heightHint = 30;
		label_163_3.setLayoutData(gd_label_163_3);

		text_jbdw = new Text(group, SWT.BORDER);
		// text_jbdw takes 4 columns and the 选择 button takes 1, so the row adds up to
		// 1+2+1+6+1+2+1+4+1+1 = 20.
		text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		final Button button = new Button(group, SWT.NONE);
		final GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Name and id are replaced together only when the tree dialog returns an entity.
				// When it returns null, both keep their previous values and stay in step.
				SysDqjgJbdwTreeDialog dialog = new SysDqjgJbdwTreeDialog(
						getShell());
				InfoEntity i = (InfoEntity) dialog.open();
				if (i != null) {
					text_jbdw.setText(i.getName());
					jbdw_id_new = i.getId();
					text_jbdw.update();
				}
			}
		});

		final Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		final Label label_162x = new Label(group, SWT.SEPARATOR);;
		label_162x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);

		final Label label_159x = new Label(group, SWT.WRAP);
		label_159x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_159x.setText("批准机构（*）");

		final Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);

		text_auth_dept = new Text(group, SWT.BORDER);
		text_auth_dept.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));
		text_auth_dept.setTextLimit(50);

		final Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_163x.widthHint = 1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);

		final Label label_orgx = new Label(group, SWT.WRAP);
		label_orgx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_orgx.setText("批准文号（*）");

		final Label label_163_4 = new Label(group, SWT.SEPARATOR);
		label_163_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163_4 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_163_4.widthHint = 1;
		gd_label_163_4.heightHint = 30;
		label_163_4.setLayoutData(gd_label_163_4);

		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_paper_id.setTextLimit(50);

		final Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_1639x.widthHint = 1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);

		final Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// The certificate block is three rows tall. Its outer separators and the 证书颁发情况 caption
		// span all three rows, so the cells between them must fill the remaining columns of each
		// row exactly.
		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		final Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 2, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		final Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);

		final Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_18.setText("证书份数");

		text_copy = new Text(group, SWT.BORDER);
		text_copy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_copy
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
						3, 1));

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		final Label label_19 = new Label(group, SWT.NONE);
		label_19
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_19.setText("发 证 人");

		text_sender = new Text(group, SWT.BORDER);
		text_sender.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sender.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		final Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_16.setText("领 证 人");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receiver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		final Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_17.setText("领证日期");

		// The field is read-only, so a receive date is entered only through the calendar popup
		// from button_9, or by the code paths that write today's date.
		text_receive_date = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		text_receive_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 4, 1));

		button_9 = new Button(group, SWT.NONE);
		button_9.setText("日期");

		new Label(group, SWT.NONE);

		final Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_10.setText("证书颁发日期");

		// Read-only like the receive date. The only ways to change it are button_1's calendar and
		// the listeners that write today's date.
		text_date_from = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_from.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_from.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		button_1 = new Button(group, SWT.NONE);
		button_1.setText("日期");

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		label_101 = new Label(group, SWT.NONE);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_101.setText("证书截止日期");

		text_date_to = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_to.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_to.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		button_2 = new Button(group, SWT.NONE);
		button_2.setText("日期");

		new Label(group, SWT.NONE);

		final Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_7.setText("备注");

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The note is capped at 300 characters. saveData stores it trimmed.
		text_note = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setTextLimit(300);

		final Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		final Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		final Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人（*）");

		final Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false,
				false);
		gd_label_2.widthHint = 2;
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);

		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_link_man
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false,
				false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);

		new Label(group, SWT.NONE);

		final Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话（*）");

		final Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_43.heightHint = 9;
		label_43.setLayoutData(gd_label_43);

		new Label(group, SWT.NONE);

		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_link_tel = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 3, 1);
		gd_text_link_tel.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_link_tel);
		// Phone input is capped at 13 characters. checkData only requires that it is non-empty.
		text_link_tel.setTextLimit(13);

		final Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false,
				false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		final Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");

		new Label(group, SWT.NONE);

		final Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_47.heightHint = 18;
		label_47.setLayoutData(gd_label_47);

		text_post_code = new Text(group, SWT.BORDER);
		// Caps the postcode at 6 characters. checkData also requires it to be non-empty and to
		// pass VerifyFunction.isPostcode.
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		text_post_code.setTextLimit(6);

		final Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		final GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		// The operation-type row is built only outside the revoked state. The grid stays balanced
		// because the whole row is skipped together: a 20-column separator, then 1+2+1+15+1.
		if (!UnitState.FFRLOGOUT.equals(state)) {
			final Label label_222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 20, 1));
	
			final Label label_1711 = new Label(group, SWT.SEPARATOR);
			label_1711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			final GridData gd_label_1711 = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			gd_label_1711.heightHint = 30;
			label_1711.setLayoutData(gd_label_1711);
	
			final Label label_1701 = new Label(group, SWT.NONE);
			label_1701.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_1701.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 2, 1));
			label_1701.setText("操作类型（*）");
	
			final Label label_1721 = new Label(group, SWT.SEPARATOR);
			label_1721.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			final GridData gd_label_1721 = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			gd_label_1721.heightHint = 30;
			label_1721.setLayoutData(gd_label_1721);
	
			combo_oper = new Combo(group, SWT.READ_ONLY);
			combo_oper.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 15, 1));
			// Runs on every selection, and the reason row depends only on the current text.
			// Switching away from 变更 hides the row again, but whatever reason was typed stays in
			// text_reason.
			combo_oper.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					// 仅“变更”时显示变更理由
					if ("变更".equals(combo_oper.getText())) {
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
					// Example: choosing 补领 when an end date is already shown sets only the receive
					// date to today. Choosing 换领 always resets the issue date to today and, when
					// getExtYear returns anything but "0", recomputes the end date from that year
					// count.
					if("变更".equals(combo_oper.getText()) || "补领".equals(combo_oper.getText()) || "换领".equals(combo_oper.getText())){
						text_receive_date.setText(PublicUtil.getNowDate());
						String certiDateTo = text_date_to.getText();
						if(StringUtils.isBlank(certiDateTo) || "换领".equals(combo_oper.getText())){
							text_date_from.setText(PublicUtil.getNowDate());
							String extYear = dataManage.getExtYear(frinfo.getSYDW_NAME_FIRST());
							if(!"0".equals(extYear)){
								int year = Integer.parseInt(extYear);
								text_date_to.setText(PublicUtil.getCertEffectDate(year));
							}
						}
					}
				}
			});

			final Label label_1731 = new Label(group, SWT.SEPARATOR);
			label_1731.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			final GridData gd_label_1731 = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			gd_label_1731.heightHint = 30;
			label_1731.setLayoutData(gd_label_1731);
		}
		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		// The hidden reason-row controls still take their grid cells, because setVisible does not
		// remove a control from a GridLayout. Showing them therefore fills space that was already
		// reserved instead of reflowing the form.
		label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_111.setVisible(false);

		label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_71.setText("变更理由（*）");
		label_71.setVisible(false);

		label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_121.setVisible(false);

		text_reason = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_reason.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_note1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_note1.heightHint = 103;
		text_reason.setLayoutData(gd_text_note1);
		text_reason.setTextLimit(300);
		text_reason.setVisible(false);

		label_1411 = new Label(group, SWT.SEPARATOR);
		label_1411.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_1411.setVisible(false);
		label_20111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));
		label_20111.setVisible(false);
		// Runs only after every control above exists. The fixed group size and the scrolled
		// composite's content are set afterwards.
		this.setTextData();
		// The group gets a fixed 962x800 size and becomes the content of the scrolled composite,
		// which scrolls it inside the smaller dialog.
		group.setSize(962, 800);
		scrolledComposite.setContent(group);

		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP,
				false, false, 3, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 11, 1));
		label_57111.setText("示例公司 版权所有");

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		// Attaches the listeners last, because they reference button_9, button_1, button_2 and
		// text_annual_check, which exist only at this point.
		setAction();

		return container;
	}

	/**
	 * In the revoked state only a close button with the cancel id is offered. Otherwise OK and
	 * Cancel are offered, plus revoke with custom id 7 for existing records, which buttonPressed
	 * handles itself. Here equals is called on state directly, so state must be non-null.
	 */
	protected void createButtonsForButtonBar(Composite parent) { // 定制按钮栏

		if (state.equals(UnitState.FFRLOGOUT)) {
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消",
					false);
			if (isOld) {
				createButton(parent, 7, "撤 销", false);
			}

		}
	}

	/**
	 * Builds one field-change entry that links frinfo's apply id and record id to a field name and
	 * its before and after values. Each call creates a new ItemChangeInfo and changes no dialog
	 * state.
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
	 * At this size the 800-pixel-tall group does not fit, so the form needs its vertical
	 * scrollbar; initializeBounds then centres the shell.
	 */
	protected Point getInitialSize() { // 指定初始大小
		return new Point(800, 600);
	}

	/**
	 * Fills the controls from frinfo and builds both combos. Any exception stops the filling
	 * part-way, and the catch records this in loadFailed. For example, SWT's setText rejects null,
	 * so a null first name or unified code ends the load, and a non-numeric extension year fails
	 * in Integer.parseInt.
	 */
	protected void setTextData() {
		try {

			// The order of the entries matters: level code n sits at index n + 1, and 请选择 is at
			// index 0, mapped to null.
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

			// Called without a null check, so a record with no first name jumps to the catch block
			// before any other field is filled.
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
			if (frinfo.getSYDW_NAME_SECOND() != null) {
				text_second.setText(frinfo.getSYDW_NAME_SECOND());
			}
			if (frinfo.getSYDW_NAME_THIRD() != null) {
				text_third.setText(frinfo.getSYDW_NAME_THIRD());
			}
			if (frinfo.getSYDW_NAME_OTHER() != null) {
				text_other.setText(frinfo.getSYDW_NAME_OTHER());
			}
			// Once the record carries an organisation code, the field is locked, so an existing
			// code cannot be edited here.
			if (frinfo.getORG_CODE() != null && !"".equals(frinfo.getORG_CODE())) {
				text_org.setText(frinfo.getORG_CODE());
				text_org.setEditable(false);
			}

			// Whether the record counts as issued depends on a non-blank responsible-person name,
			// not on isOld. logoutSydwFfr uses the same test.
			if (frinfo.getFDDBR_NAME() != null
					&& frinfo.getFDDBR_NAME().trim().length() > 0) {

				// An issued record offers the four follow-up operations with the codes that
				// saveData stores. select(0) leaves 请选择 chosen, which checkData rejects for
				// existing records.
				if (!UnitState.FFRLOGOUT.equals(state)) {
					combo_oper.setEnabled(true);
					combo_oper.add("请选择");
                    combo_oper.add("修改");
                    combo_oper.add("变更");
                    combo_oper.add("补领");
                    combo_oper.add("换领");
					combo_oper.setData("请选择", null);
                    combo_oper.setData("修改", "3");
                    combo_oper.setData("变更", "1");
                    combo_oper.setData("补领", "4");
                    combo_oper.setData("换领", "5");
					combo_oper.select(0);
				}
				// 设置地址、统一社会信用代码
				if (frinfo.getADDRESS() != null)
					text_address.setText(frinfo.getADDRESS());

                label_54.setText(frinfo.getUNIFY_CODE());

				// set 机构类别
				this.jbdw_id_new = frinfo.getJBDW_ID();
				// Maps the stored level code to a combo index of code + 1. For example, "4"
				// selects index 5 (正处级), and saveData maps that back to "4". An unknown or null
				// code falls back to 请选择.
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

				// 机构类别
				if (frinfo.getJBDW_NAME() != null)
					text_jbdw.setText(frinfo.getJBDW_NAME());

				// 负责人名称
				if (frinfo.getFDDBR_NAME() != null)
					text_fddbr.setText(frinfo.getFDDBR_NAME());

				// 负责人证件号码
				if (frinfo.getJBDW_OPINION() != null) {
					text_id_code.setText(frinfo.getJBDW_OPINION());
				}

				// Tints the ID field red when no ID number is stored and the record is not
				// revoked, so the user sees what checkFddbrIdNumber will require.
				if (!state.equals(UnitState.FFRLOGOUT) && StringUtils.isBlank(frinfo.getJBDW_OPINION())) {
					text_id_code.setBackground(SWTResourceManager.getColor(255,
							150, 150));
				}

				// 证书份数
				if (frinfo.getCERTIFICATE_COPY() != null)
					text_copy.setText(frinfo.getCERTIFICATE_COPY());

				// 发证人
				if (frinfo.getCERTI_SENDER() != null)
					text_sender.setText(frinfo.getCERTI_SENDER());

				// 领证人
				if (frinfo.getCERTI_RECIEVER() != null)
					text_receiver.setText(frinfo.getCERTI_RECIEVER());

				// 领证日期
				if (frinfo.getCERTI_RECIEVE_DATE() != null) {
					text_receive_date.setText(frinfo.getCERTI_RECIEVE_DATE());
				}

				// 证书颁发日期
				if (frinfo.getCERTI_DATE_FROM() != null) {
					text_date_from.setText(frinfo.getCERTI_DATE_FROM());
				}
				// 备注
				if (frinfo.getNOTES() != null)
					text_note.setText(frinfo.getNOTES());

				if (frinfo.getLINK_MAN() != null)
					text_link_man.setText(frinfo.getLINK_MAN());

				if (frinfo.getLINK_TEL() != null)
					text_link_tel.setText(frinfo.getLINK_TEL());

				if (frinfo.getPOST_CODE() != null) {
					text_post_code.setText(frinfo.getPOST_CODE());
				}
				if (frinfo.getAUTH_DEPT() != null) {
					text_auth_dept.setText(frinfo.getAUTH_DEPT());
				}
				if (frinfo.getPAPER_ID() != null) {
					text_paper_id.setText(frinfo.getPAPER_ID());
				}
				if (frinfo.getANNUAL_CHECK() != null) {
					text_annual_check.setText(frinfo.getANNUAL_CHECK());
				}
				// For anything but 机关, the stored end date is shown. If there is none, one is
				// derived from the stored issue date through PublicUtil.createExpireDate with 3.
				if (text_annual_check.getText() != null
						&& !text_annual_check.getText().equals("机关")) {
					if (frinfo.getCERTI_DATE_TO() != null) {
						text_date_to.setText(frinfo.getCERTI_DATE_TO());
					} else {
						text_date_to.setText(PublicUtil.createExpireDate(frinfo
								.getCERTI_DATE_FROM(), 3));
					}
				}
			} else {

				// A new record starts with today's receive and issue dates and the logged-in
				// user's real name as issuer.
				text_receive_date.setText(PublicUtil.getNowDate());
				text_date_from.setText(PublicUtil.getNowDate());
				text_sender.setText(GljgUserInfo.getInstance().getRealname());
                // A blank nature defaults to 机关, which later hides the end-date row unless the
                // extension-year check below shows it.
                String jgxz = frinfo.getANNUAL_CHECK();
                if (StringUtils.isBlank(jgxz)) {
                    jgxz = "机关";
                }
				text_annual_check
						.setText(jgxz);

				// A new record gets only the initial-issuance entry, code "0". select(0) chooses
				// it and the combo is disabled, so it cannot change.
				if (!UnitState.FFRLOGOUT.equals(state)) {
					combo_oper.add("初领");
					combo_oper.setData("初领", "0");
					combo_oper.setEnabled(false);
					combo_oper.select(0);
				}
				text_first.setEditable(false);
				
				label_54.setText(frinfo.getUNIFY_CODE());
			}

			// This runs after both branches and can override them. When getExtYear returns
			// anything but "0", the end-date row is always shown and a stored end date wins over a
			// computed one; for example, reply "3" with no stored date shows
			// PublicUtil.getCertEffectDate(3).
			String extYear = dataManage.getExtYear(frinfo.getSYDW_NAME_FIRST());
			if(!"0".equals(extYear)){
				label_101.setVisible(true);
				text_date_to.setVisible(true);
				button_2.setVisible(true);
				if(frinfo.getCERTI_DATE_TO() != null && !"".equals(frinfo.getCERTI_DATE_TO())){
					text_date_to.setText(frinfo.getCERTI_DATE_TO());
				}else{
					int year = Integer.parseInt(extYear);
					text_date_to.setText(PublicUtil.getCertEffectDate(year));
				}  
			}else{
				// With reply "0", visibility follows the nature alone: hidden for exactly 机关,
				// shown for anything else.
				if(text_annual_check.getText() != null){
					if(text_annual_check.getText().equals("机关")){
						label_101.setVisible(false);
						text_date_to.setVisible(false);
						button_2.setVisible(false);
					}else{
						label_101.setVisible(true);
						text_date_to.setVisible(true);
						button_2.setVisible(true);
					}	
				}
			}
			
			// The reason text is filled from frinfo only when state itself equals 变更. Otherwise it
			// is cleared, so a reason only reaches afterMod if the user types one after choosing
			// 变更.
			if("变更".equals(state)){
				text_reason.setText(frinfo.getAlterReason());
			}else{
				text_reason.setText("");
			}
		} catch (Exception e) {
			// Setting this flag makes checkData refuse every save, so a partly filled form cannot
			// overwrite the record with blanks.
			loadFailed = true;
			e.printStackTrace();
		}
	}

	protected void initializeBounds() {
		super.initializeBounds();
		// Centres the shell after JFace has applied getInitialSize.
		PublicUtil.setCenter(getShell());
	}

	/**
	 * Adds the listeners that depend on controls built in createDialogArea. Calling it before
	 * those controls exist would fail on null fields.
	 */
	private void setAction() {
		button_9.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Places the popup just below the field in screen terms: shell position + group
				// offset + field position, plus 30 for the title bar. For example, shell (100,50),
				// group (0,0) and field bounds x=300, y=400, height 21 give (405, 501). The group
				// offset changes as the view scrolls.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_receive_date, new Point(
								container.getShell().getLocation().x
										+ group.getLocation().x
										+ text_receive_date.getBounds().x + 5,
								container.getShell().getLocation().y
										+ 30
										+ group.getLocation().y
										+ text_receive_date.getBounds().y
										+ text_receive_date.getBounds().height));// 通过点信息创建窗口对象
				cal.open();
			}
		});

		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_date_from, new Point(
								container.getShell().getLocation().x
										+ group.getLocation().x
										+ text_date_from.getBounds().x + 5,
								container.getShell().getLocation().y
										+ 30
										+ group.getLocation().y
										+ text_date_from.getBounds().y
										+ text_date_from.getBounds().height));// 通过点信息创建窗口对象
				cal.open();
				// After the issue date is picked, a non-机关 record's end date is recomputed through
				// PublicUtil.createExpireDate(issue date, 3). Any end date that was picked by hand
				// or set from getExtYear is replaced.
				if (text_annual_check.getText() != null
						&& !text_annual_check.getText().equals("机关")) {
					text_date_to.setText(PublicUtil.createExpireDate(
							text_date_from.getText().trim(), 3));
				}
			}
		});

		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_date_to, new Point(container.getShell()
								.getLocation().x
								+ group.getLocation().x
								+ text_date_to.getBounds().x + 5, container
								.getShell().getLocation().y
								+ 30
								+ group.getLocation().y
								+ text_date_to.getBounds().y
								+ text_date_to.getBounds().height));
				cal.open();
			}
		});

		// On focus loss, the nature field decides the end-date row: exactly 机关 hides it; anything
		// else shows it and recomputes the end date from the issue date with 3. getExtYear is not
		// consulted here.
		text_annual_check.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event e) {
				if (text_annual_check.getText() != null) {
					if (text_annual_check.getText().equals("机关")) {
						label_101.setVisible(false);
						text_date_to.setVisible(false);
						button_2.setVisible(false);
					} else {
						label_101.setVisible(true);
						text_date_to.setVisible(true);
						button_2.setVisible(true);
						text_date_to.setText(PublicUtil.createExpireDate(
								text_date_from.getText().trim(), 3));
					}
				}
			}
		});
	}

	/**
	 * Sets the window title to the same text as the form heading.
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("垂管机关赋码信息表");
	}

	/**
	 * Window.open blocks by default until the shell closes. This returns this dialog's own code
	 * instead of the window's: 0 saved, 1 cancelled or rejected, 7 revoked.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	/**
	 * 存储数据
	 * 
	 */
	protected void saveData() {

		// Copies each control into afterMod. It is safe to call more than once, because each call
		// overwrites the same fields from the current controls. checkFddbrIdNumber calls it before
		// the interception check, and buttonPressed calls it again before closing.
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		afterMod.setADDRESS(text_address.getText());
		afterMod.setFDDBR_NAME(text_fddbr.getText());
		afterMod.setJBDW_OPINION(text_id_code.getText());
		afterMod.setNOTES(text_note.getText());
		afterMod.setJBDW_NAME(text_jbdw.getText());
		// The level is looked up by the combo's displayed text. 请选择 maps to null, so an unset
		// level is stored as null, not as a code.
		afterMod.setSYDW_LEVEL((String) combo_jggg.getData(combo_jggg.getText()));
		afterMod.setCERTIFICATE_COPY(text_copy.getText().trim());
		afterMod.setCERTI_SENDER(text_sender.getText().trim());
		afterMod.setCERTI_RECIEVER(text_receiver.getText().trim());
		afterMod.setCERTI_RECIEVE_DATE(text_receive_date.getText().trim());
		afterMod.setCERTI_DATE_FROM(text_date_from.getText().trim());
		afterMod.setNOTES(text_note.getText().trim());
		afterMod.setLINK_MAN(text_link_man.getText());
		afterMod.setLINK_TEL(text_link_tel.getText());
		afterMod.setPOST_CODE(text_post_code.getText());

		afterMod.setANNUAL_CHECK(text_annual_check.getText());
		afterMod.setORG_CODE(text_org.getText());
		afterMod.setSYDW_JGLB(String.valueOf(type));
		afterMod.setAUTH_DEPT(text_auth_dept.getText());
		afterMod.setPAPER_ID(text_paper_id.getText());
		// Stores the operation code, such as "3" for 修改 or "0" for 初领, by mapping the combo's text
		// through getData.
		afterMod.setASSETS_SOURCE((String) combo_oper
				.getData(combo_oper.getText()));
		// The end date is stored only for a non-机关 nature. For 机关 it becomes an empty string,
		// unless the extension-year check below applies.
		if (text_annual_check.getText() != null
				&& !text_annual_check.getText().equals("机关")) {
			afterMod.setCERTI_DATE_TO(text_date_to.getText().trim());
		} else {
			afterMod.setCERTI_DATE_TO("");
		}
		// Any reply other than "0" stores the shown end date whatever the nature. For example, 机关
		// with reply "5" still saves the date in text_date_to.
		String extYear = dataManage.getExtYear(frinfo.getSYDW_NAME_FIRST());
		if(!"0".equals(extYear)){
			afterMod.setCERTI_DATE_TO(text_date_to.getText().trim());
		}
		// A change reason is kept only when the chosen operation is 变更. Every other operation
		// stores an empty reason, even if text was typed earlier.
		if("变更".equals(combo_oper.getText())){
			afterMod.setAlterReason(text_reason.getText());
		}else{
			afterMod.setAlterReason("");
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, which shows a message and moves
	 * focus to the offending control. The result of the responsible-person ID check, when it runs,
	 * becomes the final answer.
	 */
	private boolean checkData() {
		boolean flag = true;
		if (loadFailed) {
			SydjMessageDialog.openWarning(null, "提示", "机构信息加载不完整，不能保存！");
			return flag = false;
		}
		// The trimmed first name must be non-empty, so later equality checks can never match an
		// empty optional name: a filled first name cannot equal a blank second name.
		if (text_first.getText().trim().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入第一机构名称!");
			text_first.setFocus();
			return flag = false;
		}
		String checkWordValid = PublicUtil
				.checkWordValid(text_first.getText());
		if (checkWordValid != null && checkWordValid.length() > 0) {
			SydjMessageDialog.openWarning(null, "提示", checkWordValid);
			text_first.setFocus();
			return flag = false;
		}
		// Compares the first name with the three optional names exactly as typed, with no
		// trimming. For example, first name A and third name A is refused, but "A" and "A " pass.
		if (text_first.getText().equals(text_second.getText())
				|| text_first.getText().equals(text_third.getText())
				|| text_first.getText().equals(text_other.getText())) {
			SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");

			text_first.setFocus();
			return flag = false;
		}

		// 名称有改动时校验新名称是否已被使用
		if (!text_first.getText().equals(frinfo.getSYDW_NAME_FIRST())) {
			String alertMsg = dataManage.isNew("1", "0", text_first.getText()
					.trim(), "", GljgUserInfo.getInstance().getDistrictcode(),
					GljgUserInfo.getInstance().getGroupname(), "", "", frinfo
							.getSYDW_ID());
			if (alertMsg != null && alertMsg.length() > 0) {
				WithinputIsNew win = new WithinputIsNew();
				win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
				if ("false_1".equals(win.getIsnew())) {
					SydjMessageDialog.openWarning(null, "", win.getMessage());
					text_first.setFocus();
					return flag = false;
				}
			}
		}

		// Each optional name is validated only when it is non-empty: word check, then clash with
		// the other three names, then a server uniqueness check if it changed.
		if (text_second.getText() != null
				&& text_second.getText().length() > 0) {
			String checkWordValid1 = PublicUtil.checkWordValid(text_second
					.getText());
			if (checkWordValid1 != null && checkWordValid1.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid1);
				text_second.setFocus();
				return flag = false;
			}
			if (text_second.getText().equals(text_first.getText())
					|| text_second.getText().equals(text_third.getText())
					|| text_second.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_second.setFocus();
				return flag = false;
			}
			if (!text_second.getText().equals(frinfo.getSYDW_NAME_SECOND())) {
				String alertMsg = dataManage.isNew("1", "0", text_second
						.getText().trim(), "", GljgUserInfo.getInstance()
						.getDistrictcode(), GljgUserInfo.getInstance()
						.getGroupname(), "", "", frinfo.getSYDW_ID());
				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win2 = new WithinputIsNew();
					win2 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("false_1".equals(win2.getIsnew())) {
						SydjMessageDialog.openWarning(null, "", win2
								.getMessage());
						text_second.setFocus();
						return flag = false;
					}
				}
			}
		}
		if (text_third.getText() != null
				&& text_third.getText().length() > 0) {
			String checkWordValid1 = PublicUtil.checkWordValid(text_third
					.getText());
			if (checkWordValid1 != null && checkWordValid1.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid1);
				text_third.setFocus();
				return flag = false;
			}
			if (text_third.getText().equals(text_first.getText())
					|| text_third.getText().equals(text_second.getText())
					|| text_third.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_third.setFocus();
				return flag = false;
			}
			if (!text_third.getText().equals(frinfo.getSYDW_NAME_THIRD())) {
				String alertMsg = dataManage.isNew("1", "0", text_third
						.getText().trim(), "", GljgUserInfo.getInstance()
						.getDistrictcode(), GljgUserInfo.getInstance()
						.getGroupname(), "", "", frinfo.getSYDW_ID());
				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win3 = new WithinputIsNew();
					win3 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("false_1".equals(win3.getIsnew())) {
						SydjMessageDialog.openWarning(null, "", win3
								.getMessage());
						text_third.setFocus();
						return flag = false;
					}
				}
			}
		}
		if (text_other.getText() != null
				&& text_other.getText().length() > 0) {
			String checkWordValid1 = PublicUtil.checkWordValid(text_other
					.getText());
			if (checkWordValid1 != null && checkWordValid1.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid1);
				text_other.setFocus();
				return flag = false;
			}
			if (text_other.getText().equals(text_first.getText())
					|| text_other.getText().equals(text_second.getText())
					|| text_other.getText().equals(text_third.getText())) {
				SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
				text_other.setFocus();
				return flag = false;
			}
			if (!text_other.getText().equals(frinfo.getSYDW_NAME_OTHER())) {
				String alertMsg = dataManage.isNew("1", "0", text_other
						.getText().trim(), "", GljgUserInfo.getInstance()
						.getDistrictcode(), GljgUserInfo.getInstance()
						.getGroupname(), "", "", frinfo.getSYDW_ID());
				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win4 = new WithinputIsNew();
					win4 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("false_1".equals(win4.getIsnew())) {
						SydjMessageDialog.openWarning(null, "", win4
								.getMessage());
						text_other.setFocus();
						return flag = false;
					}
				}
			}
		}
		if (text_address.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入机构地址!");
			text_address.setFocus();
			return flag = false;
		}
		if (text_fddbr.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入负责人名称!");
			text_fddbr.setFocus();
			return flag = false;
		}
		// The category cannot be typed and checked against the tree, so a non-empty text passes
		// even if jbdw_id_new was not set by the tree dialog.
		if (text_jbdw.getText().equals("")) { // 机构类别
			SydjMessageDialog.openInformation(null, "提示", "请选择机构类别!");
			flag = false;
			text_jbdw.setFocus();
			return flag = false;
		} 

		// The organisation code is optional. When given, its trimmed value must pass
		// CheckCode.isCheckCode; new records also face the existence check in buttonPressed.
		if (text_org.getText().trim().length() > 0) {
			if (!CheckCode.isCheckCode(text_org.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "组织机构代码不正确！");
				text_org.setFocus();
				return flag = false;
			}
		}
		if (text_auth_dept.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", "请输入批准机构！");
			text_auth_dept.setFocus();
			return flag = false;
		}
		if (text_paper_id.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", "请输入批准文号！");
			text_paper_id.setFocus();
			return flag = false;
		}
		// The copy count is optional, but when filled it must pass VerifyFunction.isNumber.
		if (!text_copy.getText().equals("")) {
			if (!VerifyFunction.isNumber(text_copy.getText())) {
				SydjMessageDialog.openInformation(null, "提示", "证书份数请输入数字!");
				text_copy.setFocus();
				return flag = false;
			}
		}
		
		if (text_link_man.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入联系人姓名!");
			text_link_man.setFocus();
			return flag = false;
		} 
		if (text_link_tel.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", "请输入电话号码！");
			text_link_tel.setFocus();
			return flag = false;
		} 
		// Reached only after the contact name and phone are filled. An empty postcode and one that
		// fails isPostcode get the same message.
		if (text_post_code.getText().equals("")
				|| !VerifyFunction.isPostcode(text_post_code.getText().trim())) {
			SydjMessageDialog
					.openWarning(null, "提示", "邮政编码应为6位数字，请重新输入");
			text_post_code.setFocus();
			return flag = false;
		}
		// Only existing records can still show 请选择. A new record's combo holds only 初领, which is
		// already selected.
		if (isOld && combo_oper.getText().equals("请选择")) {
			SydjMessageDialog.openInformation(null, "提示", "请选择操作类型!");
			flag = false;
			combo_oper.setFocus();
			return flag = false;
		}
		if (text_annual_check.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", "请输入机构性质！");
			text_annual_check.setFocus();
			return flag = false;
		}
		// A non-机关 nature requires both certificate dates. For 机关 they may be empty unless the
		// extension-year check below demands an end date.
		if (!text_annual_check.getText().equals("机关")) {
			if (text_date_from.getText().equals("")) {
				SydjMessageDialog.openWarning(null, "提示", "请输入证书颁发日期！");
				text_date_from.setFocus();
				return flag = false;
			}
			if (text_date_to.getText().equals("")) {
				SydjMessageDialog.openWarning(null, "提示", "请输入证书截止日期！");
				text_date_to.setFocus();
				return flag = false;
			}
		}
		// A reply other than "0" requires an end date for every nature, matching setTextData,
		// which shows the end-date row in that case.
		String extYear = dataManage.getExtYear(frinfo.getSYDW_NAME_FIRST());
		if(!"0".equals(extYear)){
			if(text_date_to.getText().equals("")){  
				SydjMessageDialog.openWarning(null, "提示", "请输入证书截止日期！");
				text_date_to.setFocus();
				return flag = false;
			}  
		}
		// 新录入机构必须校验负责人身份证号
		if (!isOld) {
			flag = checkFddbrIdNumber();
		} else {
			// 如果本次修改的负责人信息与原信息一致就不用判断是否失信被执行人，否则就要判断
			if(!StringUtils.equals(text_fddbr.getText(), frinfo.getFDDBR_NAME())
			   || !StringUtils.equals(text_id_code.getText(), frinfo.getJBDW_OPINION())){
				flag = checkFddbrIdNumber();
			}
		}
		return flag;
	}

	/**
	 * Cancel closes through JFace with code 1. OK saves and closes with code 0 only when every
	 * check passes; a refused save leaves the dialog open with code 1. Id 7 attempts a revoke.
	 */
	protected void buttonPressed(int buttonId) {
		// After the cancel handling, the method still goes on to the checks below, but buttonId
		// matches neither OK nor 7, so nothing else runs.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if (flag) {
				// An existing record with an application still in progress, as signalled by the
				// reply "true", cannot be saved. The dialog stays open and the user can still
				// cancel.
				if (isOld) {
					String sydwState = fDataManage.getDqjgFfrApplySydwState(frinfo
    					.getSYDW_ID());
					if(sydwState != null && "true".equals(sydwState)){
						SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行修改！");
						returnValue = 1;	
					}else{
						saveData();
						returnValue = 0;
						super.buttonPressed(buttonId); 
					}
				} else {
					// A new record with an organisation code saves only when checkOrgCodeExist
					// returns true for that code and the type. An empty code skips the server
					// check and saves directly.
					if (this.text_org.getText() != null && !"".equals(this.text_org.getText())){
						boolean checkOrgExist = fDataManage.checkOrgCodeExist(this.text_org.getText(), String.valueOf(type));
						if (checkOrgExist) { 
							saveData();
							returnValue = 0;
							super.buttonPressed(buttonId);
						} else {
							SydjMessageDialog.openWarning(null, "提示", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
							this.text_org.setFocus();
							returnValue = 1;
						}
					} else {
						saveData();
						returnValue = 0;
						super.buttonPressed(buttonId);
					}
				}
			} else {
				returnValue = 1;
			}
		}
		// Revoking asks the server first and refuses while another application is in progress.
		// Otherwise logoutSydwFfr confirms twice and performs the revoke.
		if (buttonId == 7) {// 撤销
			String sydwState = fDataManage.getDqjgFfrApplySydwState(frinfo
					.getSYDW_ID());
			if(sydwState != null && "true".equals(sydwState)){
				SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行撤销！");	
				returnValue = 1;	
			}else{
				logoutSydwFfr();
				// JFace's buttonPressed acts only on the OK and Cancel ids, so this call does not
				// close the dialog for id 7. On a successful revoke, logoutSydwFfr has already
				// set returnValue to 7 and disposed the shell.
				super.buttonPressed(buttonId);
			}
		}
	}

	/**
	 * Refuses to revoke an already revoked record, and a record with no responsible person, which
	 * means initial issuance has not finished. Otherwise it asks for confirmation twice, and both
	 * answers must be yes before the server call.
	 */
	private void logoutSydwFfr() {
		if (UnitState.FFRLOGOUT.equals(state)) {
			SydjMessageDialog.openInformation(null, "提示", "此机构已经被撤销，不能重复撤销！");
			return;
		}
		if (frinfo.getFDDBR_NAME() != null
				&& frinfo.getFDDBR_NAME().trim().length() > 0) {
			boolean flags = SydjMessageDialog.openConfirm(null, "提示",
					"撤销后该机构将不能进行任何其他操作！\n\r请谨慎操作。 确认撤销该机构吗？");
			if (flags) {
				boolean flagC = SydjMessageDialog.openConfirm(null, "提示",
						"确认撤销该机构吗？");
				if (flagC) {

					// Passes the record id, the fixed value "1" and the current user's real name
					// to the revoke call.
					String replyStr = dataManage.logOutSydwFfr(frinfo.getSYDW_ID(),
							"1", GljgUserInfo.getInstance().getRealname());
					// Only the exact reply "true" counts as success and closes this dialog; its
					// parent is the workbench window and stays open. Otherwise nothing is shown
					// and the dialog stays open.
					if (replyStr != null
							&& "true".equals(replyStr)) {
						SydjMessageDialog.openInformation(null, "提示", "机构撤销成功！");
						returnValue = 7;
						if (!this.getShell().isDisposed()) {
							this.getShell().dispose();
						}
					}
				}
			}
		} else {
			SydjMessageDialog.openWarning(null, "提示", "初领操作未完成，不能撤销！");
		}
	}

	/** 验证负责人身份证号是否正确 */
	private boolean checkFddbrIdNumber() {
		// Checks run in order: non-empty, trimmed length exactly 18, VerifyFunction.isIDnum, then
		// a server check of the ID number against the name. It returns false at the first failure
		// and sets focus to the ID field.
		boolean flag = true;
		if (text_id_code.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入负责人身份证号!");
			text_id_code.setFocus();
			return flag = false;
		}
		// The length is measured after trimming, but isIDnum and the emptiness test use the raw
		// text. So a value with surrounding spaces can pass this step and still be judged by the
		// untrimmed string.
		if (text_id_code.getText().trim().length() != 18) {
			SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
			text_id_code.setFocus();
			return flag = false;
		}
		if (!VerifyFunction.isIDnum(text_id_code.getText())) {
			SydjMessageDialog.openWarning(null, "", "非法的身份证号码，请重新输入！");
			text_id_code.setFocus();
			return flag = false;
		}
		String code = text_id_code.getText().trim();
		String name = text_fddbr.getText();
		String result = dataManage.validIdnumber(code, name);
		// The reply 一致, a null reply, or any reply starting with "-" counts as acceptable; for
		// example, "-1" goes on to the interception check. Any other reply is rejected as a wrong
		// name or ID number.
		if ("一致".equals(result) || result == null
				|| result.startsWith("-")) {
			// 失信人检验
			saveData();
			String checkResult = dataManageIns.interceptFfrPerson(afterMod, GljgUserInfo.getInstance().getRealname());
			// Only the reply "false" marks a dishonest debtor. The user may still continue, and
			// declining returns false, which blocks the save; any other reply passes.
			if ("false".equals(checkResult)) {
				boolean initFlag = SydjMessageDialog.openConfirm(null, "提示",
						"该负责人为失信被执行人，是否继续操作？");
				if (!initFlag) {
					text_id_code.setFocus();
					return flag = false;
				}
			}
		} else {
			SydjMessageDialog.openWarning(null, "",
					"负责人身份证号或姓名有误，请重新填写！");
			text_id_code.setFocus();
			return flag = false;
		}

		return flag;
	}
	
}
