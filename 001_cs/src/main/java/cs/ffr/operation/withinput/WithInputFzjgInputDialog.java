/*
 * Shows a modal form for one branch unit's coding record and returns the edited values to the
 * caller. The form is filled from the InstaurationFRInfo passed to the constructor, and the
 * entered values are copied into a separate afterMod object. createDialogArea builds a 20-column
 * grid inside a scrolled area, then calls setTextData to fill it and setAction to wire the date
 * pickers. The record's FDDBR_NAME being non-blank picks edit mode over first-issue mode, while
 * isOld controls editing rights, validation and the revoke button. On OK, buttonPressed runs
 * checkData, then server-side state or org-code checks, then saveData, and open() hands back
 * returnValue: 0 saved, 1 cancelled or rejected, 7 revoked.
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

public class WithInputFzjgInputDialog extends Dialog {
	/**
	 * Change-reason box. It is shown only while the operation combo reads "变更", and saveData
	 * copies it into afterMod only in that case.
	 */
	private Text text_reason;
	/**
	 * The category id, either picked in the tree dialog or preloaded from frinfo.getJBDW_ID() in
	 * edit mode. saveData does not copy it into afterMod, so the getter is the only way out of
	 * this class.
	 */
	public String getJbdw_id_new() {
		return jbdw_id_new;
	}
	/**
	 * Overwrites the picked category id without touching text_jbdw, so the shown name and the id
	 * can drift apart.
	 */
	public void setJbdw_id_new(String jbdw_id_new) {
		this.jbdw_id_new = jbdw_id_new;
	}
	private String state;// 机构状态，等于UnitState.FFRLOGOUT时表示机构已撤销
	/**
	 * When true: the first name is editable, a revoke button is added, an operation type must be
	 * chosen, and a pending-application check runs before saving. The ID-number check is then
	 * skipped if name and number are unchanged.
	 */
	private boolean isOld = false;
	/**
	 * Saved into afterMod as SYDW_JGLB and passed to checkOrgCodeExist when a new unit's org code
	 * is checked.
	 */
	private int type;// 新增时是哪种类型的机构
	/**
	 * The record being shown. This class only reads it; it seeds the fields, is the baseline for
	 * the unchanged-name checks, and supplies ids to server calls and to genItemChange.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	private Composite container = null;
	private Text text_org;
	private Text text_fddbr;
	private Text text_id_code;
	private Text text_date_from;
	private Text text_date_to;
	private Text text_third;
	private Text text_second;
	private Text text_post_code;
	private Text text_link_tel;
	private Text text_link_man;
	private Text text_note;
	private Text text_receive_date;
	private Text text_receiver;
	private Text text_sender;
	private Text text_copy;
	/**
	 * A public static field, so any value written to it is shared by every instance of this
	 * dialog.
	 */
	public static String industry_code = "";
	private Text text_auth_dept;
	private Text text_paper_id;
	private Combo combo_jggg;
	private Text text_jbdw;
	/**
	 * Written by the category picker and by setTextData in edit mode.
	 */
	public String jbdw_id_new = "";
	private Text text_annual_check;//存放机构性质
	/**
	 * Each item carries an operation code as widget data under its display text, which saveData
	 * stores in ASSETS_SOURCE. It is created only when state is not UnitState.FFRLOGOUT and stays
	 * null otherwise, so code that touches it must not run for revoked units.
	 */
	private Combo combo_oper;

	private String alterCertCode  = "";
	public String getAlterCertCode() {
		return alterCertCode;
	}
	public void setAlterCertCode(String alterCertCode) {
		this.alterCertCode = alterCertCode;
	}

	private Text text_address;
	private Text text_other;
	private Text text_first;
	/**
	 * Result handed back by open(): 1 by default and after cancel or a rejected OK, 0 after a
	 * successful save, 7 after a successful revoke.
	 */
	private int  returnValue = 1;
	/**
	 * These five labels, together with text_reason, form the change-reason row. They are shown and
	 * hidden as one group by the operation combo listener.
	 */
	private Label label_111 ;
	private Label label_71 ;
	private Label label_121;
	private Label label_1411;
	private Label label_20111;
	/**
	 * Server access for name duplication, validity-year lookup (getExtYear), ID-number checks and
	 * revoking.
	 */
	private final WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Server access for the pending-application state and for org-code existence.
	 */
	private final FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();
	/**
	 * Used only for the interceptFfrPerson check on the unit's responsible person.
	 */
	private final ShouLiInstaurationDataManage dataManageIns = new ShouLiInstaurationDataManage();
	public int getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Filled by saveData, both from buttonPressed and from checkFddbrIdNumber, which needs the
	 * current values before calling interceptFfrPerson.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo();
	public InstaurationFRInfo getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(InstaurationFRInfo afterMod) {
		this.afterMod = afterMod;
	}
	
	/**
	 * Date-picker buttons for, in order, the receive date, the issue date and the expiry date.
	 * button_2 is hidden together with label_101 and text_date_to.
	 */
	private Button button_9;
	private Button button_1;
	private Button button_2;
	/**
	 * @param parentShell 父窗口
	 * @param frinfo      机构信息
	 * @param state       状态
	 * @param isOld       是否为已有机构
	 * @param type        机构类型
	 */
	public WithInputFzjgInputDialog(Shell parentShell, InstaurationFRInfo frinfo, String state, boolean isOld, int type) {
		// Widgets are not built here; JFace calls createDialogArea later, from open(), and that
		// reads the fields stored below. state must not be null, because createButtonsForButtonBar
		// and setTextData call state.equals.
		super(parentShell);
		// Replaces the default dialog style, so the dialog is application-modal and can be
		// maximised.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.state = state;
		this.isOld = isOld;
		this.type = type;
	}

	/**
	 * The form grid inside the scrolled composite. The calendar popups use its location, which
	 * shifts as the content is scrolled.
	 */
	private Group group;
	/**
	 * Holds the unified social credit code text taken from frinfo.getUNIFY_CODE().
	 */
	private Label label_54;
	/**
	 * Expiry-date caption, always toggled together with text_date_to and button_2.
	 */
	private Label label_101;
	/**
	 * 添加控件！
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child, including text fields, paint with the parent's white
		// background unless it sets its own.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// FillLayout lets the scrolled composite take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// The scrollbars step 15 pixels per click. Only horizontal expansion is enabled, so the
		// group's width follows the viewport while its height stays at the fixed 800 set further
		// down.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));// 去掉背景色
		group.setLocation(0, 0);

		// Every row must use exactly 20 columns, or later widgets wrap into the wrong cells. For
		// example, each name row is separator 1 + caption 2 + separator 1 + text 15 + separator 1
		// = 20.
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		// Four empty cells plus the title's span of 16 fill the first 20-column row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// 大标题
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位分支机构赋码信息表");
		// One empty cell, the 1-column caption and the 18-column code label make 20. The caption
		// and code span two rows, so the empty label created next takes column 1 of the second
		// row.
		new Label(group, SWT.NONE);
		final Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,1,2));
		label_53.setText("统一社会信用代码：");
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		label_54.setText("");
		
		new Label(group, SWT.NONE);
		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		// Spacer 1 + note composite 18 + spacer 1 = 20 columns.
		final Label label_181 = new Label(group, SWT.SEPARATOR);// 空行
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		final Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
		final GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);
		final Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		final Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		final Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		final Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("机构名称（第一名称）（*）");

		final Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		// Editable only for existing units. In the first-issue branch, setTextData sets it
		// non-editable again regardless of isOld.
		if (isOld) {
			text_first.setEditable(true);
		} else {
			text_first.setEditable(false);
		}
		
		final Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		final Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_100222.setText("机构名称（第二名称）");

		final Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		// These 100-character limits cap input in the widget only; checkData still runs word
		// validity and duplication checks on the names.
		text_second.setTextLimit(100);
		
		final Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_26222.setText("机构名称（第三名称）");

		final Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_third.setTextLimit(100);
		
		final Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		final Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_170.setText("机构名称（其他名称）");

		final Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_other.setTextLimit(100);
		
		final Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		final Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		final Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_165.setText("机构地址（*）");

		final Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_address = new Text(group, SWT.BORDER);
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		// Caps the address at 60 characters; checkData only rejects an exactly empty address.
		text_address.setTextLimit(60);

		final Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		final Label label_1696 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		final Label label_28_fr = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28_fr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_162_fr = new Label(group, SWT.SEPARATOR);
		label_162_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162_fr = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162_fr.heightHint = 30;
		label_162_fr.setLayoutData(gd_label_162_fr);

		final Label label_159_fr = new Label(group, SWT.WRAP);
		label_159_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159_fr.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_159_fr.setText("负责人（*）");

		final Label label_148_fr = new Label(group, SWT.SEPARATOR);
		label_148_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148_fr = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148_fr.heightHint = 30;
		label_148_fr.setLayoutData(gd_label_148_fr);

		// Row layout is 1+2+1+6 (name) +1+2+1+5 (ID number) +1 = 20 columns. The same split is
		// reused by the level/org-code and approval rows.
		text_fddbr = new Text(group, SWT.BORDER);
		text_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		final Label label_163_fr = new Label(group, SWT.SEPARATOR);
		label_163_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_fr = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163_fr.widthHint = 1;
		gd_label_163_fr.heightHint = 30;
		label_163_fr.setLayoutData(gd_label_163_fr);

		final Label label_org_fr= new Label(group, SWT.WRAP);
		label_org_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org_fr.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_org_fr.setText("负责人身份证号（*）");

		final Label label_163_1 = new Label(group, SWT.SEPARATOR);
		label_163_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163_1.widthHint = 1;
		gd_label_163_1.heightHint = 30;
		label_163_1.setLayoutData(gd_label_163_1);
		
		text_id_code = new Text(group, SWT.BORDER);
		text_id_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		// 18 matches the exact length checkFddbrIdNumber requires after trimming.
		text_id_code.setTextLimit(18);

		final Label label_1639_fr = new Label(group, SWT.SEPARATOR);
		label_1639_fr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639_fr = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639_fr.widthHint = 1;
		gd_label_1639_fr.heightHint = 30;
		label_1639_fr.setLayoutData(gd_label_1639_fr);

		final Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("机构规格");

		final Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		// Read-only, so only the level items added in setTextData can be chosen.
		combo_jggg = new Combo(group, SWT.READ_ONLY);
		combo_jggg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		final Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);
		
		final Label label_org= new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_org.setText("组织机构代码");

		final Label label_163_2 = new Label(group, SWT.SEPARATOR);
		label_163_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163_2.widthHint = 1;
		gd_label_163_2.heightHint = 30;
		label_163_2.setLayoutData(gd_label_163_2);
		
		text_org = new Text(group, SWT.BORDER);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		// Nine characters; a non-empty value must pass CheckCode.isCheckCode in checkData.
		text_org.setTextLimit(9);

		final Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);

		final Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		final Label label_1591 = new Label(group, SWT.WRAP);
		label_1591.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1591.setText("机构性质（*）");

		final Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		// Disabled, so its text comes only from setTextData: the stored value, or "机关" when a new
		// unit has none. Whether it equals "机关" decides if expiry dates are shown, required and
		// saved.
		text_annual_check = new Text(group,SWT.BORDER );
		text_annual_check.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_annual_check.setEnabled(false);

		final Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		final Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_159.setText("机构类别（*）");

		final Label label_163_3 = new Label(group, SWT.SEPARATOR);
		label_163_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163_3.widthHint = 1;
		gd_label_163_3.heightHint = 30;
		label_163_3.setLayoutData(gd_label_163_3);

		// Only 4 columns here, because the 1-column choose button follows: 1+2+1+6+1+2+1+4+1+1 =
		// 20. The box stays editable, but typing in it changes only the shown name, not
		// jbdw_id_new.
		text_jbdw = new Text(group, SWT.BORDER);
		text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		final Button button = new Button(group, SWT.NONE);
		// GridData(37, 21) fixes the button's width and height hints in pixels.
		final GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");
		button.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The tree dialog's open() result is cast to InfoEntity. A null result, as on
				// cancel, leaves both the shown name and the id unchanged; otherwise the name is
				// displayed and the id kept for getJbdw_id_new.
				SysDqjgJbdwTreeDialog dialog = new SysDqjgJbdwTreeDialog(getShell());
				InfoEntity j = (InfoEntity) dialog.open();
				if (j != null) {
					text_jbdw.setText(j.getName());
					jbdw_id_new = j.getId();
					text_jbdw.update();
				}
			}
		});

		final Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_162x = new Label(group, SWT.SEPARATOR);
		label_162x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);

		final Label label_159x = new Label(group, SWT.WRAP);
		label_159x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_159x.setText("批准机构（*）");

		final Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);

		text_auth_dept = new Text(group, SWT.BORDER);
		text_auth_dept.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_auth_dept.setTextLimit(50);
		
		final Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163x.widthHint = 1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);
		
		final Label label_orgx= new Label(group, SWT.WRAP);
		label_orgx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_orgx.setText("批准文号（*）");

		final Label label_163_4 = new Label(group, SWT.SEPARATOR);
		label_163_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163_4.widthHint = 1;
		gd_label_163_4.heightHint = 30;
		label_163_4.setLayoutData(gd_label_163_4);
		
		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		text_paper_id.setTextLimit(50);


		final Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639x.widthHint = 1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);

		final Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This 1-column separator and the 2-column "证书颁发情况" caption each span 3 rows, so columns
		// 1–3 of the next two rows are already taken.
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		final Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);

		final Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18.setText("证书份数");

		// First certificate row: 1+2 (spanning cells) +1 +1 (caption) +3 (copies) +3 empty +2
		// (caption) +4 (sender) +2 empty +1 (3-row separator) = 20.
		text_copy = new Text(group, SWT.BORDER);
		text_copy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_copy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_19.setText("发 证 人");

		text_sender = new Text(group, SWT.BORDER);
		text_sender.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sender.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Second certificate row: columns 1–3 and 20 are held by spanning cells. This 2-row
		// separator (1) + caption 1 + receiver 3 + 2 empty + caption 3 + date 4 + button 1 + empty
		// 1 fill the remaining 16.
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receiver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_17.setText("领证日期");

		// Read-only; only the date button, the operation combo listener or setTextData can change
		// it.
		text_receive_date = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		text_receive_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		button_9 = new Button(group, SWT.NONE);
		button_9.setText("日期");
		
		new Label(group, SWT.NONE);
		final Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_10.setText("证书颁发日期");

		// Third certificate row: columns 1–4 and 20 are taken. Caption 1 + date 3 + button 1 + 3
		// empty + caption 1 + date 4 + button 1 + empty 1 fill the other 15.
		text_date_from = new Text(group, (SWT.BORDER | SWT.READ_ONLY));
		text_date_from.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_from.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		button_1 = new Button(group, SWT.NONE);
		button_1.setText("日期");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		label_101 = new Label(group, SWT.NONE);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_101.setText("证书截止日期");

		text_date_to = new Text(group, (SWT.BORDER | SWT.READ_ONLY));
		text_date_to.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_to.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		button_2 = new Button(group, SWT.NONE);
		button_2.setText("日期");
		
		new Label(group, SWT.NONE);
		final Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_7.setText("备注");

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_note = new Text(group, SWT.V_SCROLL | SWT.BORDER|SWT.WRAP);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		// The 300-character limit matches the reason box; saveData stores the trimmed text.
		text_note.setTextLimit(300);
		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		final Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		final Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人（*）");
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.widthHint = 2;
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);

		// Contact row: 1+2+1 (name) +1+1+1+1+1+1 +3 (phone) +1+1+1+1 +2 (post code) +1 (2-row
		// separator) = 20 columns.
		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_link_man.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);
		
		new Label(group, SWT.NONE);
		Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话（*）");

		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43.heightHint = 9;
		label_43.setLayoutData(gd_label_43);
		
		new Label(group, SWT.NONE);

		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_link_tel = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_link_tel.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_link_tel);
		// Only the length is capped at 13; checkData requires the phone to be non-empty but does
		// not check its format.
		text_link_tel.setTextLimit(13);
		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);
		
		final Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");
		new Label(group, SWT.NONE);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 18;
		label_47.setLayoutData(gd_label_47);
		text_post_code = new Text(group, SWT.BORDER);
		// Set both before and after the layout data; the second call repeats the same limit of 6.
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,2,1));
		text_post_code.setTextLimit(6);

		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		// 已撤销的机构不显示操作类型
		if (!UnitState.FFRLOGOUT.equals(state)) {
			final Label label_222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

			final Label label_1711 = new Label(group, SWT.SEPARATOR);
			label_1711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_1711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_1711.heightHint = 30;
			label_1711.setLayoutData(gd_label_1711);

			final Label label_1701 = new Label(group, SWT.NONE);
			label_1701.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_1701.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
			label_1701.setText("操作类型（*）");

			final Label label_1721 = new Label(group, SWT.SEPARATOR);
			label_1721.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_1721 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_1721.heightHint = 30;
			label_1721.setLayoutData(gd_label_1721);

			combo_oper = new Combo(group, SWT.READ_ONLY);
			combo_oper.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
			// The handler uses the reason-row widgets and text_reason, which are assigned below.
			// This works because the listener only runs after createDialogArea has finished.
			combo_oper.addListener(SWT.Selection, new Listener(){

				@Override
				public void handleEvent(Event event)
				{
					// Both branches set label_20111's visibility twice; the second call has no
					// extra effect.
					if("变更".equals(combo_oper.getText())){
						label_111.setVisible(true);
						label_71.setVisible(true);
						label_121.setVisible(true);
						label_1411.setVisible(true);
						label_20111.setVisible(true);
						text_reason.setVisible(true);
						label_20111.setVisible(true);
					}else{
						label_111.setVisible(false);
						label_71.setVisible(false);
						label_121.setVisible(false);
						label_1411.setVisible(false);
						label_20111.setVisible(false);
						text_reason.setVisible(false);
						label_20111.setVisible(false);
					}
					// For 变更, 补领 and 换领 the receive date resets to today. The issue date also
					// resets, and the expiry is recomputed, when the expiry is blank or the choice
					// is 换领. For example, choosing 补领 with an expiry already filled changes only
					// the receive date.
					if("变更".equals(combo_oper.getText()) ||"补领".equals(combo_oper.getText())||"换领".equals(combo_oper.getText())){
						text_receive_date.setText(PublicUtil.getNowDate());
						String certiDateTo = text_date_to.getText();//证书截止日期
						if(StringUtils.isBlank(certiDateTo) ||"换领".equals(combo_oper.getText())){
							text_date_from.setText(PublicUtil.getNowDate());
							// The validity years are looked up by the stored first name, not the
							// edited text. A result other than "0" must parse as an int, or
							// parseInt throws inside the event handler.
							String extYear = dataManage.getExtYear(frinfo.getSYDW_NAME_FIRST());
							if(!"0".equals(extYear)){
								int year = Integer.parseInt(extYear);
								text_date_to.setText(PublicUtil.getCertEffectDate(year));
							}
						}
					}
				}});
			final Label label_1731 = new Label(group, SWT.SEPARATOR);
			label_1731.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_1731 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_1731.heightHint = 30;
			label_1731.setLayoutData(gd_label_1731);
		}

		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		// 变更理由，仅在操作类型为“变更”时显示
		label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_111.setVisible(false);

		label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_71.setText("变更理由（*）");
		label_71.setVisible(false);
		label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_121.setVisible(false);
		text_reason = new Text(group, SWT.V_SCROLL | SWT.BORDER|SWT.WRAP );
		text_reason.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_note1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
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
		label_20111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		label_20111.setVisible(false);

		// Must run after every widget it fills exists, including combo_oper, label_101, button_2
		// and text_reason, and before setAction adds the date listeners.
		setTextData();

		// A fixed 962×800 content size is larger than the 800×600 initial dialog, so the vertical
		// scrollbar is needed to reach the lower rows.
		group.setSize(962, 800);
		scrolledComposite.setContent(group);

		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1));
		label_57111.setText("示例机构 版权所有");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Listeners are attached last, so the fields filled by setTextData are already in place
		// when they first fire.
		setAction();
		return container;
	}

	/**
	 * 添加按钮！
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// A revoked unit gets only a close button, which buttonPressed treats as cancel. Other
		// units get OK and cancel, plus ABORT_ID (revoke) when isOld.
		if (state.equals(UnitState.FFRLOGOUT)) {
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
			if (isOld) {
				createButton(parent, IDialogConstants.ABORT_ID, "撤 销", false);
			}

		}

	}

	// 产生一个变更信息类
	protected ItemChangeInfo genItemChange(String itemname, String before, String after) {
		// The before and after texts come from the caller; APPLY_ID and REAL_ID are taken from
		// frinfo, not from afterMod.
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}

	/**
	 * Smaller than the 962×800 form, so the form opens scrollable; initializeBounds then centres
	 * the shell.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	/**
	 * 机构信息赋值到文本框中
	 */
	protected void setTextData() {
		// Any exception thrown while filling is caught at the end. The dialog still opens, with
		// only the fields filled before the failure.
		try {
			
			// Item i of the level list (for i ≥ 1) has code i−1 stored as data under its display
			// text, and "请选择" maps to null. saveData reads the code back through
			// getData(getText()), so "正处级" at index 5 becomes SYDW_LEVEL "4".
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
			
			combo_jggg.setData("请选择",null);
			combo_jggg.setData("正部级","0");
			combo_jggg.setData("副部级","1");
			combo_jggg.setData("正局级","2");
			combo_jggg.setData("副局级","3");
			combo_jggg.setData("正处级","4");
			combo_jggg.setData("副处级","5");
			combo_jggg.setData("正科级","6");
			combo_jggg.setData("副科级","7");
			combo_jggg.setData("正股级","8");
			combo_jggg.setData("副股级","9");
			combo_jggg.setData("未定","10");
			
			
			combo_jggg.select(0);
			
			// SWT throws on a null string here, which the catch below would swallow, leaving all
			// later fields empty.
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
			if(frinfo.getSYDW_NAME_SECOND() != null){
				text_second.setText(frinfo.getSYDW_NAME_SECOND());
			}
			if (frinfo.getSYDW_NAME_THIRD() != null) {
				text_third.setText(frinfo.getSYDW_NAME_THIRD());
			}
			if (frinfo.getSYDW_NAME_OTHER() != null) {
				text_other.setText(frinfo.getSYDW_NAME_OTHER());
			}
			// A stored org code is shown read-only; without one the user may enter it, and
			// checkData and buttonPressed will check it.
			if(frinfo.getORG_CODE()!= null && !"".equals(frinfo.getORG_CODE())){
				text_org.setText(frinfo.getORG_CODE());
				text_org.setEditable(false);
			}
			
			// A non-blank responsible-person name marks a record that has already gone through
			// first issue, so this branch loads full edit data. It tests the record itself, not
			// isOld.
			if (frinfo.getFDDBR_NAME() != null && frinfo.getFDDBR_NAME().trim().length() > 0) {// 修改经登时
				if (!UnitState.FFRLOGOUT.equals(state)) {
					combo_oper.setEnabled(true);
					// Operation codes kept as item data: 修改 "3", 变更 "1", 补领 "4", 换领 "5"; "请选择" is
					// null. checkData rejects "请选择" only when isOld.
					combo_oper.add("请选择");
					combo_oper.add("修改");
					combo_oper.add("变更");
					combo_oper.add("补领");
					combo_oper.add("换领");
					
					combo_oper.setData("请选择",null);
					combo_oper.setData("修改","3");
					combo_oper.setData("变更","1");
					combo_oper.setData("补领","4");
					combo_oper.setData("换领","5");
					
					combo_oper.select(0);
				}
				if(frinfo.getADDRESS() != null){
					text_address.setText(frinfo.getADDRESS());
				}
				
				label_54.setText(frinfo.getUNIFY_CODE());
				
				// Preloads the category id so that saving without using the picker keeps the
				// stored category.
				this.jbdw_id_new = frinfo.getJBDW_ID();
				// Maps the stored level code k to combo index k+1. For example "4" selects index
				// 5, "正处级". Any unknown or null code falls back to index 0, "请选择", which saves as
				// null.
				if("0".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(1);
				}else if("1".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(2);
				}else if("2".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(3);
				}else if("3".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(4);
				}else if("4".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(5);
				}else if("5".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(6);
				}else if("6".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(7);
				}else if("7".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(8);
				}else if("8".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(9);
				}else if("9".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(10);
				}else if("10".equals(frinfo.getSYDW_LEVEL())){
					combo_jggg.select(11);
				}else{
					combo_jggg.select(0);
				}
				
				if(frinfo.getJBDW_NAME() != null){
					text_jbdw.setText(frinfo.getJBDW_NAME());
				}
				
				if (frinfo.getFDDBR_NAME() != null) {
					text_fddbr.setText(frinfo.getFDDBR_NAME());
				}
				
				if (frinfo.getJBDW_OPINION() != null) {// 负责人身份证号存放在JBDW_OPINION中
					text_id_code.setText(frinfo.getJBDW_OPINION());
				}

				// A missing stored ID number on a live unit is marked with a pink background.
				// checkFddbrIdNumber will then demand one whenever that check runs.
				if (!state.equals(UnitState.FFRLOGOUT) && StringUtils.isBlank(frinfo.getJBDW_OPINION())) {
					text_id_code.setBackground(SWTResourceManager.getColor(255, 150, 150));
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
				if (frinfo.getANNUAL_CHECK() != null) {
					text_annual_check.setText(frinfo.getANNUAL_CHECK());
				}
				// Text.getText never returns null, so only the "机关" comparison matters. For other
				// natures the stored expiry is used, or one is derived from the stored issue date
				// by createExpireDate with argument 3.
				if (text_annual_check.getText() != null && !text_annual_check.getText().equals("机关")) {
					if (frinfo.getCERTI_DATE_TO() != null) {
						text_date_to.setText(frinfo.getCERTI_DATE_TO());
					} else {
						text_date_to.setText(PublicUtil.createExpireDate(frinfo.getCERTI_DATE_FROM(), 3));
					}
				}
			} else {
				// First-issue branch: receive and issue dates default to today, the sender
				// defaults to the logged-in user's real name, and the nature defaults to "机关" when
				// blank.
				text_receive_date.setText(PublicUtil.getNowDate());
				text_date_from.setText(PublicUtil.getNowDate());
				text_sender.setText(GljgUserInfo.getInstance().getRealname());
				
				String jgxz = frinfo.getANNUAL_CHECK();
				if(StringUtils.isBlank(jgxz)){
					jgxz = "机关";
				}
				text_annual_check.setText(jgxz);
				
				if (!UnitState.FFRLOGOUT.equals(state)) {
					// The only operation is 初领 with code "0", fixed and disabled, so saveData
					// always stores "0" as ASSETS_SOURCE for these records.
					combo_oper.add("初领");
					combo_oper.setData("初领","0");
					combo_oper.setEnabled(false);
					combo_oper.select(0);
				}
				text_first.setEditable(false);
				label_54.setText(frinfo.getUNIFY_CODE());
			}
			
			// A non-"0" validity-year result always shows the expiry fields, even for "机关". If no
			// expiry is stored, it overwrites any date set above with getCertEffectDate(year).
			// With "0", visibility follows the nature alone and no date is computed here.
			String extYear = dataManage.getExtYear(frinfo.getSYDW_NAME_FIRST());
			if (!"0".equals(extYear)) {
				label_101.setVisible(true);
				text_date_to.setVisible(true);
				button_2.setVisible(true);
				if(frinfo.getCERTI_DATE_TO() != null && !"".equals(frinfo.getCERTI_DATE_TO())){
					text_date_to.setText(frinfo.getCERTI_DATE_TO());
				}else{
					int year = Integer.parseInt(extYear);
					text_date_to.setText(PublicUtil.getCertEffectDate(year));
				}							
			} else {
				if (text_annual_check.getText() != null) {
					if (text_annual_check.getText().equals("机关")) {
						label_101.setVisible(false);
						text_date_to.setVisible(false);
						button_2.setVisible(false);

					} else {
						label_101.setVisible(true);
						text_date_to.setVisible(true);
						button_2.setVisible(true);
					}
				}
			}
			// Compares the dialog's state, not the combo. The reason is only preloaded when the
			// unit's state string is "变更"; the row stays hidden until the combo selects 变更.
			if("变更".equals(state)){
				text_reason.setText(frinfo.getAlterReason());
			}else{
				text_reason.setText("");
			}

		} catch (Exception e) {
			// Failures are only printed, so callers get no signal that the form was partly filled.
			e.printStackTrace();
		}
	}
	@Override
	protected void initializeBounds() {
		// Centring runs after JFace computes the default bounds, so it uses the final 800×600
		// size.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	/**
	 * 事件添加
	 */
	private void setAction() {
		// Each popup is placed just under its text field. x = shell x + group x + field x + 5, and
		// y = shell y + 30 + group y + field y + field height. Group x and y turn negative when
		// the content is scrolled, which keeps the popup aligned with the visible field.
		button_9.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_receive_date,
						new Point(container.getShell().getLocation().x + group.getLocation().x
								+ text_receive_date.getBounds().x + 5,
								container.getShell().getLocation().y + 30 + group.getLocation().y
										+ text_receive_date.getBounds().y + text_receive_date.getBounds().height));
				cal.open();

			}
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_date_from,
						new Point(container.getShell().getLocation().x + group.getLocation().x
								+ text_date_from.getBounds().x + 5,
								container.getShell().getLocation().y + 30 + group.getLocation().y
										+ text_date_from.getBounds().y + text_date_from.getBounds().height));
				// Runs once cal.open() returns and reads whatever text_date_from then holds. For
				// units other than "机关" this replaces any expiry already shown with one derived
				// from the new issue date.
				cal.open();
				// 非机关机构按颁发日期重新计算截止日期
				if (text_annual_check.getText() != null) {
					if (!text_annual_check.getText().equals("机关")) {
						text_date_to.setText(PublicUtil.createExpireDate(
								text_date_from.getText().trim(), 3));
					}
				}
				

			}
		});
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_date_to,
						new Point(container.getShell().getLocation().x + group.getLocation().x
								+ text_date_to.getBounds().x + 5,
								container.getShell().getLocation().y + 30 + group.getLocation().y
										+ text_date_to.getBounds().y + text_date_to.getBounds().height));
				cal.open();

			}
		});
		// Repeats the visibility rule from setTextData. Leaving the nature field with any value
		// other than "机关" also recomputes the expiry from the issue date, overwriting a manually
		// picked one.
		text_annual_check.addListener(SWT.FocusOut,new Listener(){
			@Override
			public void handleEvent(Event e)
			{
				if(text_annual_check.getText()!=null){
					if(text_annual_check.getText().equals("机关")){
						label_101.setVisible(false);
						text_date_to.setVisible(false);
						button_2.setVisible(false);
					}else{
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

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Same text as the form's big title label.
		newShell.setText("事业单位分支机构赋码信息表");
	}
	
	@Override
	public int open() {
		// JFace dialogs block in open() by default, so returnValue is read after the window has
		// closed. The standard window return code is discarded in its place.
		super.open();
		return returnValue;
	}
	/**
	 * 保存文本框中信息，赋值给实体类
	 */
	protected void saveData() {
		// Copies every field into afterMod, trimming only the certificate fields and notes. NOTES
		// is set twice, and the trimmed second assignment is the one kept. combo_oper must exist,
		// so this never runs for revoked units.
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		afterMod.setADDRESS(text_address.getText());
		afterMod.setFDDBR_NAME(text_fddbr.getText());
		afterMod.setJBDW_OPINION(text_id_code.getText());
		afterMod.setNOTES(text_note.getText());
		afterMod.setJBDW_NAME(text_jbdw.getText());
		// The selected display text is the key to its level code, so "请选择" stores null.
		afterMod.setSYDW_LEVEL((String)combo_jggg.getData(combo_jggg.getText()));
		afterMod.setCERTIFICATE_COPY(text_copy.getText().trim());
		afterMod.setCERTI_SENDER(text_sender.getText().trim());
		afterMod.setCERTI_RECIEVER(text_receiver.getText().trim());
		afterMod.setCERTI_RECIEVE_DATE(text_receive_date.getText().trim());
		afterMod.setCERTI_DATE_FROM(text_date_from.getText().trim());
		afterMod.setNOTES(text_note.getText().trim());
		afterMod.setLINK_MAN(text_link_man.getText());
		afterMod.setLINK_TEL(text_link_tel.getText());
		afterMod.setPOST_CODE(text_post_code.getText());//存储邮政编码
		afterMod.setANNUAL_CHECK(text_annual_check.getText());
		afterMod.setORG_CODE(text_org.getText());
		afterMod.setSYDW_JGLB(String.valueOf(type));
		afterMod.setAUTH_DEPT(text_auth_dept.getText());
		afterMod.setPAPER_ID(text_paper_id.getText());
		afterMod.setASSETS_SOURCE((String)combo_oper.getData(combo_oper.getText()));
		// The expiry is cleared for "机关", but the validity-year check below puts it back whenever
		// getExtYear returns anything but "0".
		if(text_annual_check.getText()!=null &&!text_annual_check.getText().equals("机关")){
			afterMod.setCERTI_DATE_TO(text_date_to.getText().trim());
		}else{
			afterMod.setCERTI_DATE_TO("");
		}
		String extYear = dataManage.getExtYear(frinfo.getSYDW_NAME_FIRST());
		if (!"0".equals(extYear)) {
			afterMod.setCERTI_DATE_TO(text_date_to.getText().trim());
		}
		// Only 变更 keeps the reason; any other operation stores an empty string even if text was
		// typed earlier.
		if ("变更".equals(combo_oper.getText())){
			afterMod.setAlterReason(text_reason.getText());
		}else{
			afterMod.setAlterReason("");
		}
		
		
	}

	/**
	 * Runs the checks in form order and stops at the first failure, which shows a message, focuses
	 * the field and returns false. Required-field tests compare with "" without trimming, so input
	 * of only spaces passes. Name duplication is checked locally and, for names changed from the
	 * stored ones, on the server. The last step may call checkFddbrIdNumber, which saves and
	 * consults the server.
	 */
	private boolean checkData() {
		boolean flag = true;
		if (text_first.getText().trim().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入第一机构名称!");
			text_first.setFocus();
			flag = false;
			return flag;
		}
		
		// A non-empty result from checkWordValid is the message to show; null or empty means the
		// name is accepted.
		String checkWordValid = PublicUtil.checkWordValid(text_first.getText());
		if (null != checkWordValid && checkWordValid.length() > 0) {
			SydjMessageDialog.openWarning(null, "提示", checkWordValid);
			text_first.setFocus();
			return false;
		}
		// Exact string comparison, so "A" and "A " count as different. An empty optional name
		// never matches a first name, because an empty first name was already rejected above.
		if (text_first.getText().equals(text_second.getText())
				|| text_first.getText().equals(text_third.getText())
				|| text_first.getText().equals(text_other.getText())) {
			SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
			text_first.setFocus();
			return false;
		}
		// The server check runs only for a changed name, so keeping the stored first name never
		// triggers a duplicate against the unit itself. The reply is XML parsed into
		// WithinputIsNew, and only the isnew value "false_1" blocks; an empty reply passes.
		if(!text_first.getText().equals(frinfo.getSYDW_NAME_FIRST())){
			String alertMsg = dataManage.isNew("1","0",text_first.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), 
					GljgUserInfo.getInstance().getGroupname(),"","",frinfo.getSYDW_ID());
			if(null!=alertMsg && alertMsg.length()>0){
				WithinputIsNew win= new WithinputIsNew();
				win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
				if("false_1".equals(win.getIsnew())){
					SydjMessageDialog.openWarning(null, "", win.getMessage());
					text_first.setFocus();
					return false;
				}
			}
		}
		
		// Optional names are checked only when filled. For example, a blank second and third name
		// skip these blocks, so two blanks never count as a duplicate.
		if (text_second.getText() != null && text_second.getText().length() > 0) {
			// 特殊字符校验
			String checkWordValid1 = PublicUtil.checkWordValid(text_second.getText());
			if (null != checkWordValid1 && checkWordValid1.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid1);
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
			if(!text_second.getText().equals(frinfo.getSYDW_NAME_SECOND())){
				String alertMsg = dataManage.isNew("1","0",text_second.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), 
						GljgUserInfo.getInstance().getGroupname(),"","",frinfo.getSYDW_ID());
				if(null!=alertMsg && alertMsg.length()>0){
					WithinputIsNew win2= new WithinputIsNew();
					win2 = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if("false_1".equals(win2.getIsnew())){
						SydjMessageDialog.openWarning(null, "", win2.getMessage());
						text_second.setFocus();
						return false;
					}
				}
			}
		}
		
		if (text_third.getText() != null && text_third.getText().length() > 0) {
			// 特殊字符校验
			String checkWordValid1 = PublicUtil.checkWordValid(text_third.getText());
			if (null != checkWordValid1 && checkWordValid1.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid1);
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
			if(!text_third.getText().equals(frinfo.getSYDW_NAME_THIRD())){
				String alertMsg = dataManage.isNew("1","0",text_third.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), 
						GljgUserInfo.getInstance().getGroupname(),"","",frinfo.getSYDW_ID());
				if(null!=alertMsg && alertMsg.length()>0){
					WithinputIsNew win3= new WithinputIsNew();
					win3 = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if("false_1".equals(win3.getIsnew())){
						SydjMessageDialog.openWarning(null, "", win3.getMessage());
						text_third.setFocus();
						return false;
					}
				}
				
			}
		}
		if (text_other.getText() != null && text_other.getText().length() > 0) {
			// 特殊字符校验
			String checkWordValid1 = PublicUtil.checkWordValid(text_other.getText());
			if (null != checkWordValid1 && checkWordValid1.length() > 0) {
				SydjMessageDialog.openWarning(null, "提示", checkWordValid1);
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
			if(!text_other.getText().equals(frinfo.getSYDW_NAME_OTHER())){
				String alertMsg = dataManage.isNew("1","0",text_other.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(), 
						GljgUserInfo.getInstance().getGroupname(),"","",frinfo.getSYDW_ID());
				if(null!=alertMsg && alertMsg.length()>0){
					WithinputIsNew win4= new WithinputIsNew();
					win4 = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if("false_1".equals(win4.getIsnew())){
						SydjMessageDialog.openWarning(null, "", win4.getMessage());
						text_other.setFocus();
						return false;
					}
				}
			}
		}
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
		if (text_jbdw.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请选择机构类别!");
			flag = false;
			text_jbdw.setFocus();
			return flag;
		}
		//非必填，若填写则须校验正确
		if (text_org.getText().trim().length()>0 && !CheckCode.isCheckCode(text_org.getText().trim())) {
			SydjMessageDialog.openWarning(null, "提示", "组织机构代码不正确！");
			text_org.setFocus();
			flag = false;
			return flag;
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
		// An empty copy count is accepted; any other value must pass VerifyFunction.isNumber.
		if (!text_copy.getText().equals("")
				&& !VerifyFunction.isNumber(text_copy.getText())) {
			
			SydjMessageDialog.openInformation(null, "提示", "证书份数请输入数字!");
			text_copy.setFocus();
			flag = false;
			return flag;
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
		// Both empty and malformed codes give the same six-digit message; the text limit of 6
		// already stops longer input.
		if (text_post_code.getText().equals("")
				|| !VerifyFunction.isPostcode(text_post_code.getText().trim())) {
			SydjMessageDialog.openWarning(null, "提示", "邮政编码应为6位数字，请重新输入");
			text_post_code.setFocus();
			flag = false;
			return flag;
		}
		// Only existing units must pick an operation. New units have 初领 fixed in the combo, and
		// for revoked units the OK button that leads here is not offered.
		if(isOld && combo_oper.getText().equals("请选择")){
			SydjMessageDialog.openInformation(null, "提示", "请选择操作类型!");
			flag = false;
			combo_oper.setFocus();
			return flag;
		}
		if(text_annual_check.getText().equals("")){
			SydjMessageDialog.openWarning(null, "提示", "请输入机构性质！");
			text_annual_check.setFocus();
			flag = false;
			return flag;
		}
		// Issue and expiry dates are mandatory for every nature except "机关". The validity-year
		// check after this block can still demand an expiry for "机关".
		if (!text_annual_check.getText().equals("机关") ) {
			if(text_date_from.getText().equals("")){
				SydjMessageDialog.openWarning(null, "提示", "请输入证书颁发日期！");
				text_date_from.setFocus();
				flag = false;
				return flag;
			}
			
			if(text_date_to.getText().equals("")){
				SydjMessageDialog.openWarning(null, "提示", "请输入证书截止日期！");
				text_date_to.setFocus();
				flag = false;
				return flag;
			}
		}
		
		String extYear = dataManage.getExtYear(frinfo.getSYDW_NAME_FIRST());
		if (!"0".equals(extYear)) {
			if(text_date_to.getText().equals("")){
				SydjMessageDialog.openWarning(null, "提示", "请输入证书截止日期！");
				text_date_to.setFocus();
				flag = false;
				return flag;
			}
			
		}
		// New units always get the full ID-number check. Existing units get it only when the name
		// or number differs from the stored values, with StringUtils.equals treating null and null
		// as equal.
		if (!isOld) {
			flag = checkFddbrIdNumber();
			return flag;
		}else{
			// 负责人姓名和身份证号未改动时不再校验
			if(StringUtils.equals(text_fddbr.getText(), frinfo.getFDDBR_NAME())&& StringUtils.equals(text_id_code.getText(), frinfo.getJBDW_OPINION())){
				return flag;
			}else{
				flag = checkFddbrIdNumber();
				return flag;
			}
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel, and the close button of revoked units, reset the result to 1 and let JFace close
		// the dialog. The later checks do not match CANCEL_ID, so nothing else runs.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			// checkData may already have called saveData through checkFddbrIdNumber; saveData
			// below runs again to refresh afterMod right before closing.
			flag = checkData();
			
			if (flag) {

				if (isOld) {
					
					// The literal "true" means the unit already has an application in progress.
					// The dialog then stays open with returnValue 1; any other reply allows saving
					// and closing.
					String sydwState = fDataManage.getDqjgFfrApplySydwState(this.frinfo.getSYDW_ID());
					if(sydwState != null && "true".equals(sydwState)){
						// 已有申请正在处理中的机构不能进行操作
						SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行修改！");
						returnValue = 1;
					}else{
						saveData();
						returnValue = 0;
						super.buttonPressed(buttonId);
					}
					
				} else {
					// A new unit with an org code may save only when checkOrgCodeExist returns
					// true. Otherwise the dialog stays open with focus on the code; without a code
					// the org check is skipped.
					if(text_org.getText()!= null && !"".equals(text_org.getText())){
						
						boolean checkOrgExist = fDataManage.checkOrgCodeExist(text_org.getText(),String.valueOf(type));
						if(checkOrgExist){
							saveData();
							returnValue = 0;
							super.buttonPressed(buttonId);
						}else{
							SydjMessageDialog.openWarning(null, "提示", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
							text_org.setFocus();
							returnValue = 1;
						}
					}else{
						saveData();
						returnValue = 0;
						super.buttonPressed(buttonId);
					}
					
				}

			} else {
				returnValue = 1;
			}
		}
		// Revoking is refused while an application is in progress. JFace's default buttonPressed
		// only handles the OK and cancel ids, so the dialog is closed by logoutSydwFfr disposing
		// the shell on success. If revoking fails or is declined, the dialog stays open.
		if (buttonId == IDialogConstants.ABORT_ID) {
			
			// 已有申请正在处理中的机构不能进行操作
			String sydwState = fDataManage.getDqjgFfrApplySydwState(this.frinfo.getSYDW_ID());
			if(sydwState != null && "true".equals(sydwState)){
				SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行撤销！");
				returnValue = 1;
			}else{
				logoutSydwFfr();
				super.buttonPressed(buttonId);
			}
		}
	}

	// 机构注销时置标志
	private void logoutSydwFfr() {
		// Guards against revoking twice, although the revoke button is only created for units that
		// are not revoked.
		if (UnitState.FFRLOGOUT.equals(state)) {
			SydjMessageDialog.openInformation(null, "提示", "此机构已经被撤销，不能重复撤销！");
			return;
		}
		// Only records with a non-blank responsible-person name, meaning first issue is done, can
		// be revoked. Two separate confirmations are required before the server call.
		if(this.frinfo.getFDDBR_NAME() != null && this.frinfo.getFDDBR_NAME().trim().length() > 0){// 修改经登时
			
				boolean flags = SydjMessageDialog.openConfirm(null, "提示",
						"撤销后该机构将不能进行任何其他操作！\n\r请谨慎操作。 确认撤销该机构吗？");
				if (flags) {
					boolean flagl2 = SydjMessageDialog.openConfirm(null, "提示", "确认撤销该机构吗？");
					if (flagl2) {
						// A reply of exactly "true" counts as success. Any other reply, including
						// null, shows nothing and leaves the dialog open with returnValue
						// unchanged.
						String replyStr = dataManage.logOutSydwFfr(frinfo.getSYDW_ID(), "1",
								GljgUserInfo.getInstance().getRealname());
						if (replyStr != null && "true".equals(replyStr)) {
							SydjMessageDialog.openInformation(null, "提示", "机构撤销成功！");
							// Set before disposing, so open(), which returns once the shell is
							// gone, reports 7 to the caller.
							returnValue = 7;
							if (!getShell().isDisposed()) {// 判断shell是否是活动状态
								// Only this shell is disposed; its parent is the workbench
								// window and stays open.
								getShell().dispose();
							}
						}
					}
				}		
			} else {
				SydjMessageDialog.openWarning(null, "提示", "初领操作未完成，不能撤销！");
			}
	}
	/**
	 * Checks the responsible person's ID number in this order: non-empty, 18 characters after
	 * trimming, VerifyFunction.isIDnum on the untrimmed text, then the server name/number match.
	 * The match fails only for a non-null reply that is neither "一致" nor starts with "-". So null,
	 * "一致" or a reply such as "-1" all pass, and a reply such as "不一致" is rejected.
	 */
	private boolean checkFddbrIdNumber(){
		boolean flag = true;
		if (text_id_code.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入负责人身份证号!");
			text_id_code.setFocus();
			flag = false;
			return flag;
		}
		if (text_id_code.getText().trim().length() != 18) {
			SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
			text_id_code.setFocus();
			return false;
		} 
		if (!VerifyFunction.isIDnum(text_id_code.getText())) {
			SydjMessageDialog.openWarning(null, "", "非法的身份证号码，请重新输入！");
			text_id_code.setFocus();
			return false;
		}
		
		String code = text_id_code.getText().trim();
		String name = text_fddbr.getText();
		String result =dataManage.validIdnumber(code, name);
		if(!"一致".equals(result) && result !=null && !result.startsWith("-")){
			SydjMessageDialog.openWarning(null, "", "负责人身份证号或姓名有误，请重新填写！");
			text_id_code.setFocus();
			return false;
		}else{
			// afterMod must hold the current form values, because interceptFfrPerson receives it.
			// This call also means afterMod is filled even if the dialog is later not closed.
			saveData();
			String checkResult = dataManageIns.interceptFfrPerson(afterMod, GljgUserInfo.getInstance().getRealname());
			// Only a reply of "false" asks the user. Confirming continues with true; declining
			// returns false, so buttonPressed keeps the dialog open.
			if(("false").equals(checkResult)){
				if(!SydjMessageDialog.openConfirm(null, "提示", "该负责人为失信被执行人，是否继续操作？")){
					text_id_code.setFocus();
					return false;
				}else{
					return flag;
				}
			}else{
				return flag;
			}
		}
		
		
	}
}
