/*
 * Shows a modal, scrollable form that sets an organization's registered data (frInfoOld, gray left
 * column) beside a requested change (frinfo, right column), for a reviewer who approves or returns
 * the change. createDialogArea builds a 20-column grid of labels, text fields and separator lines.
 * It then runs setTextData to fill the grid from both records, setAction to wire the calendar
 * button, and changeBackColor to gray every proposed value that matches the old one. buttonPressed
 * routes the three buttons. Approval runs checkData and then saveData into afterMod. A return
 * sends the reason to the server through backSydwFfr, which disposes the shell. open() hands back
 * returnValue (0 approved, 1 cancelled or closed, 7 returned), and the caller then reads
 * getAfterMod.
 */
package cs.ffr.operation.shenhe;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;

/**
 * The widget fields are null until createDialogArea runs. setTextData, changeBackColor, saveData
 * and checkData all read them, so none of these may run before the dialog area has been built.
 * text_jbdw and text_date_to are created only for some type values and stay null for the others.
 */
public class FfrBiangengShenheDialog extends Dialog {

	/**
	 * 复核——非法人机构证信息表
	 */
	private Text text_org;
	private Text text_fddbr;
	private Text text_id_code;
	private Text text_response;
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
	private Text text_auth_dept;
	private Text text_paper_id;
	private Combo combo_jggg;

	private Text text_jbdw;
	private Text text_annual_check;//机构性质

	private Text text_address;
	private Text text_other;
	private Text text_first;
	private Text text_acceptor;
	private Text text_accept_date;
	private Text text_accept_opinion;

	private Text text_auditor;
	private Text text_audit_date;
	private Text text_audit_opinion;

	private Text text_approver;
	private Text text_approve_date;
	private Text text_approve_opinion;

	/**
	 * The seven *_old fields form the gray, read-only left column and are filled only from
	 * frInfoOld. changeBackColor compares each one with the field of the same name without the
	 * suffix.
	 */
	private Text text_first_old;
	private Text text_third_old;
	private Text text_second_old;
	private Text text_other_old;
	private Text text_address_old;
	private Text text_fddbr_old;
	private Text text_id_code_old;
	/**
	 * Chooses the window title, the header text and the optional rows. The code recognizes 1, 3,
	 * 9, 11, 12, 21, 31 and 91. Any other value gives an empty title and neither optional row.
	 * saveData also writes it back as SYDW_JGLB.
	 */
	private int type;
	/**
	 * Compared with UnitState.FFRLOGOUT in createDialogArea and createButtonsForButtonBar, so it
	 * must not be null. When it matches, the dialog becomes view-only: there is no standard-reply
	 * button, and the only button is close.
	 */
	private String state;

	/**
	 * The field initializer is replaced by the constructor argument. This record feeds the
	 * right-hand column and the workflow fields. Its SYDW_ID and ID identify the application when
	 * it is returned.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Source of the left "原登记情况" column. Only its two name fields, other name, address, FDDBR_NAME
	 * and JBDW_OPINION are read.
	 */
	private InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
	/**
	 * Used only by backSydwFfr to send the return to the server.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Kept as a field because setAction's calendar listener needs its shell and location after
	 * createDialogArea has returned.
	 */
	private Composite container = null;


	public static String industry_code = "";
	/**
	 * Stays "" until setTextData copies frinfo.getJBDW_ID() into it, with no null check, so the
	 * value can become null. Read the getter only after the dialog area exists.
	 */
	public String  jbdw_id_new = "";

	public String getJbdw_id_new() {
		return jbdw_id_new;
	}

	public void setJbdw_id_new(String jbdwIdNew) {
		jbdw_id_new = jbdwIdNew;
	}

	/**
	 * Nothing in this class writes it except the setter. The getter returns what a caller set, or
	 * "".
	 */
	private String alterCertCode = "" ; //变更后的统一社会信用代码
	/**
	 * Set to 0 by a successful approval, to 7 by an accepted return, and to 1 by cancel or a
	 * failed check. open() returns it instead of the JFace return code, so closing the window in
	 * another way leaves the last value, which is 1 unless set otherwise.
	 */
	private int returnValue = 1;

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Starts empty and is filled only by saveData on a passing approval. If a caller swaps it in
	 * through setAfterMod, saveData overwrites only the fields it lists and keeps the rest of that
	 * object as it was.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo() ;

	/**
	 * The "日历" button beside the audit date. Its listener is added in setAction, after
	 * createDialogArea has created it.
	 */
	private Button button_3;
	private Group group;
	/**
	 * Shows frinfo's UNIFY_CODE in the title block. It stays "" when that value is null.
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
	 * Its real name is the default auditor signature, which frinfo's AUDITOR overrides in
	 * setTextData. backSydwFfr also sends it as the name of the person who returned the
	 * application.
	 */
	protected GljgUserInfo user = GljgUserInfo.getInstance();

	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public FfrBiangengShenheDialog(Shell parentShell, InstaurationFRInfo frinfo, InstaurationFRInfo frInfoOld,String state, int type) {
		// setShellStyle replaces the JFace default shell style rather than adding to it. The shell
		// gets exactly these two bits.
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		// Only stores the arguments. No widget exists until JFace calls createDialogArea during
		// open().
		this.frinfo = frinfo;
		this.frInfoOld = frInfoOld;
		this.state = state;
		this.type = type;
	}

	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child take the parent's white background unless it sets its
		// own, as the gray old-value fields do.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The superclass returns a composite with its own layout. A FillLayout replaces it so the
		// single ScrolledComposite child takes all of the dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on. The content keeps the 1220-pixel height given by
		// group.setSize, which is taller than the 800-pixel initial dialog, so the vertical bar
		// scrolls the form while the width follows the viewport.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row must use exactly 20 cells, or all later widgets shift. A data row, for
		// example, is separator 1 + caption 2 + separator 1 + old value 6 + separator 1 + new
		// value 8 + separator 1 = 20. Adding or removing a widget anywhere needs a matching empty
		// Label or span change.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// The same type-to-title mapping appears in configureShell, and the two must be kept in
		// step. An unrecognized type leaves this header label empty.
		if (type == 1)
			label_184.setText("机关赋码信息表");
		else if (type == 3)
			label_184.setText("群团赋码信息表");
		else if(type ==9)
			label_184.setText("其他赋码信息表");
		else if(type ==11)
			label_184.setText("机关特殊情形赋码信息表");
		else if(type ==12)
			label_184.setText("垂管机关赋码信息表");
		else if(type ==21)
			label_184.setText("事业单位非法人赋码信息表");
		else if(type ==31)
			label_184.setText("群团特殊情形赋码信息表");
		else if(type ==91)
			label_184.setText("其他特殊情形赋码信息表");
		// This empty label fills column 0 of the first row of the two-row code block. label_53 (1
		// column, 2 rows) and label_54 (18 columns, 2 rows) take the other 19. The empty label
		// created after them fills column 0 of the second row.
		new Label(group, SWT.NONE);

		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_53.setText("统一社会信用代码：");

		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		label_54.setText("");

		new Label(group, SWT.NONE);

		// The 20-column horizontal separators draw the table's horizontal rules. The one-cell
		// vertical separators with a 30-pixel height hint draw the cell borders between columns.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// These separators fill their cell both ways.
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		// Column header row. Its spans of 2, 6 and 8 match the caption, old and new widths of the
		// data rows below, so the headings sit over their columns.
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("变更项目");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		Label label_1751 = new Label(group, SWT.NONE);
		label_1751.setFont(org.eclipse.wb.swt.SWTResourceManager.getFont("Microsoft YaHei UI", 9, SWT.BOLD));
		label_1751.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1751.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 6, 1));
		label_1751.setText("原登记情况");

		Label label_1791 = new Label(group, SWT.SEPARATOR);
		label_1791.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1791 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1791.heightHint = 30;
		label_1791.setLayoutData(gd_label_1791);

		Label label_1752 = new Label(group, SWT.NONE);
		label_1752.setFont(org.eclipse.wb.swt.SWTResourceManager.getFont("Microsoft YaHei UI", 9, SWT.BOLD));
		label_1752.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1752.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1));
		label_1752.setText("拟变更情况");

		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		Label label_1793 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1793.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1793.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_1763 = new Label(group, SWT.SEPARATOR);
		label_1763.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1763 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1763.heightHint = 30;
		label_1763.setLayoutData(gd_label_1763);

		Label label_1753 = new Label(group, SWT.NONE);
		label_1753.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1753.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1753.setText("机构名称（第一名称）（*）");

		Label label_1773 = new Label(group, SWT.SEPARATOR);
		label_1773.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1773 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1773.heightHint = 30;
		label_1773.setLayoutData(gd_label_1773);

		// Old values are gray and not editable. The user cannot change them, and only setTextData
		// writes to them.
		text_first_old = new Text(group, SWT.BORDER);
		text_first_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_first_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_first_old.setEditable(false);

		Label label_1798 = new Label(group, SWT.SEPARATOR);
		label_1798.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1798 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1798.heightHint = 30;
		label_1798.setLayoutData(gd_label_1798);

		// The proposed value is read-only. It is set white here while the other new-value fields
		// inherit white. changeBackColor later turns it gray when it equals text_first_old.
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_first.setEditable(false);

		Label label_1788 = new Label(group, SWT.SEPARATOR);
		label_1788.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1788 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1788.heightHint = 30;
		label_1788.setLayoutData(gd_label_1788);

		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_100222.setText("机构名称（第二名称）");

		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_second_old = new Text(group, SWT.BORDER);
		text_second_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_second_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_second_old.setEditable(false);

		Label label_1862222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1862222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1862222.heightHint = 30;
		label_1862222.setLayoutData(gd_label_1862222);
		label_1862222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Like every new-value field in these rows, it is filled from frinfo and saved back by
		// saveData. checkData does not require it, unlike the first name.
		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_second.setEditable(false);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_26222.setText("机构名称（第三名称）");

		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_third_old = new Text(group, SWT.BORDER);
		text_third_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_third_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_third_old.setEditable(false);

		Label label_1890 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1890 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1890.heightHint = 30;
		label_1890.setLayoutData(gd_label_1890);
		label_1890.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Optional third name. An empty value on both sides counts as unchanged and is grayed.
		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_third.setEditable(false);

		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_170.setText("机构名称（其他名称）");

		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other_old = new Text(group, SWT.BORDER);
		text_other_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_other_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_other_old.setEditable(false);

		Label label_1731 = new Label(group, SWT.SEPARATOR);
		label_1731.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1731 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1731.heightHint = 30;
		label_1731.setLayoutData(gd_label_1731);

		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_other.setEditable(false);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_165.setText("机构地址（*）");

		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_address_old = new Text(group, SWT.BORDER);
		text_address_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_address_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_address_old.setEditable(false);

		Label label_1681 = new Label(group, SWT.SEPARATOR);
		label_1681.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1681 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1681.heightHint = 30;
		label_1681.setLayoutData(gd_label_1681);

		// Required by checkData without trimming, so a value of only spaces passes that check.
		text_address = new Text(group, SWT.BORDER);
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_address.setEditable(false);

		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		Label label_1696 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_1666 = new Label(group, SWT.SEPARATOR);
		label_1666.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1666 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1666.heightHint = 30;
		label_1666.setLayoutData(gd_label_1666);

		Label label_1656 = new Label(group, SWT.NONE);
		label_1656.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1656.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1656.setText("负责人（*）");

		Label label_1676 = new Label(group, SWT.SEPARATOR);
		label_1676.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1676 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1676.heightHint = 30;
		label_1676.setLayoutData(gd_label_1676);

		text_fddbr_old = new Text(group, SWT.BORDER);
		text_fddbr_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_fddbr_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_fddbr_old.setEditable(false);

		Label label_1682 = new Label(group, SWT.SEPARATOR);
		label_1682.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1682 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1682.heightHint = 30;
		label_1682.setLayoutData(gd_label_1682);

		// Filled from frinfo's FDDBR_NAME. checkData requires it to be non-empty.
		text_fddbr = new Text(group, SWT.BORDER);
		text_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_fddbr.setEditable(false);

		Label label_1686 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1686 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1686.heightHint = 30;
		label_1686.setLayoutData(gd_label_1686);

		Label label_9696 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_9696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_9666 = new Label(group, SWT.SEPARATOR);
		label_9666.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9666 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9666.heightHint = 30;
		label_9666.setLayoutData(gd_label_9666);

		Label label_9656 = new Label(group, SWT.NONE);
		label_9656.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9656.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_9656.setText("负责人身份证号（*）");

		Label label_9676 = new Label(group, SWT.SEPARATOR);
		label_9676.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9676 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9676.heightHint = 30;
		label_9676.setLayoutData(gd_label_9676);

		text_id_code_old = new Text(group, SWT.BORDER);
		text_id_code_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_id_code_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_id_code_old.setEditable(false);

		Label label_9682 = new Label(group, SWT.SEPARATOR);
		label_9682.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9682 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9682.heightHint = 30;
		label_9682.setLayoutData(gd_label_9682);

		// Filled from and saved to JBDW_OPINION, as its old counterpart is, even though its
		// caption asks for an ID number.
		text_id_code = new Text(group, SWT.BORDER);
		text_id_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_id_code.setEditable(false);

		Label label_9686 = new Label(group, SWT.SEPARATOR);
		label_9686.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9686 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9686.heightHint = 30;
		label_9686.setLayoutData(gd_label_9686);

		Label label_1525 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1525.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1525.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("\u673a\u6784\u89C4\u683C");

		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		// READ_ONLY and disabled, so the user cannot change the level. setTextData adds the items
		// and selects the entry that matches SYDW_LEVEL, and saveData maps the selected text back
		// to a code.
		combo_jggg = new Combo(group, SWT.READ_ONLY);
		combo_jggg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		combo_jggg.setEnabled(false);

		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		// This row has no separator between the org-code caption and its field. The count still
		// holds: 1 + 2 + 1 + 6 + 1 + 2 + 6 + 1 = 20.
		Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_org.setText("组织机构代码");

		text_org = new Text(group, SWT.BORDER);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_org.setEditable(false);

		Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);

		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		Label label_1591 = new Label(group, SWT.WRAP);
		label_1591.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1591.setText("机构性质（*）");

		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		// Shows frinfo's ANNUAL_CHECK, which the comment on the field calls the organization's
		// nature. checkData requires it to be non-empty.
		text_annual_check = new Text(group, SWT.BORDER);
		text_annual_check.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_annual_check.setEditable(false);

		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		// Only types 1 and 11 create the category caption (2 cells) and text_jbdw (6 cells). For
		// every other type, the eight empty labels fill the same 8 cells, so the closing separator
		// still lands in column 20. text_jbdw then stays null.
		if(type == 1 || type == 11){

			Label label_159 = new Label(group, SWT.WRAP);
			label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_159.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
			label_159.setText("机构类别（*）");

			text_jbdw = new Text(group, SWT.BORDER);
			text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
			text_jbdw.setEditable(false);

		}else{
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
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_162x = new Label(group, SWT.SEPARATOR);
		label_162x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);

		Label label_159x = new Label(group, SWT.WRAP);
		label_159x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_159x.setText("批准机构（*）");

		Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);

		// The limit of 50 characters affects only typing, and the field is not editable. setText
		// from setTextData is not held to the limit in the same way.
		text_auth_dept = new Text(group, SWT.BORDER);
		text_auth_dept.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_auth_dept.setTextLimit(50);
		text_auth_dept.setEditable(false);

		Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163x.widthHint = 1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);

		Label label_orgx = new Label(group, SWT.WRAP);
		label_orgx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_orgx.setText("批准文号（*）");

		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_paper_id.setTextLimit(50);
		text_paper_id.setEditable(false);

		Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639x.widthHint = 1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_7.setText("申请理由");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The application reason spans 15 columns: 1 + 2 + 1 + 15 + 1 = 20. It is read-only here
		// and is saved trimmed as NOTES.
		text_note = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setEditable(false);

		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		// Each sign-off block (acceptor, approver, auditor) uses two grid rows. The outer
		// separators and the caption span both rows, the opinion takes 15 columns of the first
		// row, and the second row holds a signature composite and a date field.
		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);

		Label label_32 = new Label(group, SWT.CENTER);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("受理人");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_48.setLayoutData(gd_label_48);

		// The acceptor's opinion is shown only. This dialog never writes it back.
		text_accept_opinion = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			GridData gd_text_accept_opinion = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
			gd_text_accept_opinion.heightHint = 80;
			text_accept_opinion.setLayoutData(gd_text_accept_opinion);
			text_accept_opinion.setEditable(false);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_47.setLayoutData(gd_label_47);

		// A three-column inner grid holding the signature caption and field. Its 4-column span in
		// the outer grid is part of that row's cell count.
		Composite composite_acceptor_reply = new Composite(group, SWT.NONE);
		composite_acceptor_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply = new GridLayout();
		gridLayout_aotu_reply.numColumns = 3;
		composite_acceptor_reply.setLayout(gridLayout_aotu_reply);
		GridData gd_composite_acceptor_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_acceptor_reply.setLayoutData(gd_composite_acceptor_reply);
		new Label(group, SWT.NONE);

		Label label_44 = new Label(composite_acceptor_reply, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名：");

		text_acceptor = new Text(composite_acceptor_reply, SWT.BORDER);
		text_acceptor.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_acceptor.setEditable(false);
		GridData gd_text_acceptor = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_acceptor.setLayoutData(gd_text_acceptor);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		text_accept_date = new Text(group, SWT.BORDER);
		text_accept_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_accept_date.setEditable(false);
		GridData gd_text_accept_date = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_accept_date.widthHint = 86;
		text_accept_date.setLayoutData(gd_text_accept_date);
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);

		Label label_4981 = new Label(group, SWT.SEPARATOR);
		label_4981.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4981 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4981.setLayoutData(gd_label_4981);

		Label label_3281 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_3281.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3281 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		gd_label_3281.widthHint = 22;
		label_3281.setLayoutData(gd_label_3281);
		label_3281.setText("审查人");

		Label label_4881 = new Label(group, SWT.SEPARATOR);
		label_4881.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4881 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4881.setLayoutData(gd_label_4881);

		// This block, captioned "审查人", shows the APPROVER fields from frinfo read-only. saveData
		// copies none of them.
		text_approve_opinion = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			GridData gd_text_approve_opinion = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
			gd_text_approve_opinion.heightHint = 80;
			text_approve_opinion.setLayoutData(gd_text_approve_opinion);
			text_approve_opinion.setEditable(false);

		Label label_4781 = new Label(group, SWT.SEPARATOR);
		label_4781.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4781 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4781.setLayoutData(gd_label_4781);

		Composite composite_approve_reply = new Composite(group, SWT.NONE);
		composite_approve_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_approve_reply = new GridLayout();
		gridLayout_approve_reply.numColumns = 3;
		composite_approve_reply.setLayout(gridLayout_approve_reply);
		GridData gd_composite_approve_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_approve_reply.setLayoutData(gd_composite_approve_reply);
		new Label(group, SWT.NONE);

		Label label_4481 = new Label(composite_approve_reply, SWT.NONE);
		label_4481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4481.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4481.setText("签名：");

		text_approver = new Text(composite_approve_reply, SWT.BORDER);
		text_approver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_approver.setEditable(false);
		GridData gd_text_approver = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_approver.setLayoutData(gd_text_approver);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_4581 = new Label(group, SWT.NONE);
		label_4581.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4581.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4581.setText("日期：");

		text_approve_date = new Text(group, SWT.BORDER);
		text_approve_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_approve_date.setEditable(false);
		GridData gd_text_approve_date = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_approve_date.widthHint = 86;
		text_approve_date.setLayoutData(gd_text_approve_date);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_567 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_567 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		gd_label_567.widthHint = 50;
		label_567.setLayoutData(gd_label_567);

		Label label_498 = new Label(group, SWT.SEPARATOR);
		label_498.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_498 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_498.setLayoutData(gd_label_498);

		// This block, captioned "负责人", holds the AUDITOR fields that this dialog records. Of all
		// the opinion boxes, only its opinion box stays editable.
		Label label_328 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_328.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_328 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		gd_label_32.widthHint = 22;
		label_328.setLayoutData(gd_label_328);
		label_328.setText("负责人");

		Label label_488 = new Label(group, SWT.SEPARATOR);
		label_488.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_488 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_488.setLayoutData(gd_label_488);

		// Left editable so the reviewer can type an opinion or press the standard-reply button.
		// checkData rejects approval while it is blank after trimming.
		text_audit_opinion = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			GridData gd_text_accept_opinion8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
			gd_text_accept_opinion8.heightHint = 80;
			text_audit_opinion.setLayoutData(gd_text_accept_opinion8);

		Label label_478 = new Label(group, SWT.SEPARATOR);
		label_478.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_478 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_478.setLayoutData(gd_label_478);

		Composite composite_auditor_reply = new Composite(group, SWT.NONE);
		composite_auditor_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply8 = new GridLayout();
		gridLayout_aotu_reply8.numColumns = 3;
		composite_auditor_reply.setLayout(gridLayout_aotu_reply);
		GridData gd_composite_auditor_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_auditor_reply.setLayoutData(gd_composite_auditor_reply);

		// In the log-out state, an empty label takes the button's cell, so the signature caption
		// and field keep their columns in the three-column composite.
		if (state.equals(UnitState.FFRLOGOUT)){
			//注销不显示标准回复
			new Label(composite_auditor_reply, SWT.NONE);
		} else {
			Button button_auto_reply = new Button(composite_auditor_reply, SWT.NONE);
			button_auto_reply.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Replaces whatever is in the box with the fixed text "同  意". It does not
					// append to it.
					text_audit_opinion.setText("同  意");
				}
			});
			button_auto_reply.setText("标准回复");
		}

		Label label_448 = new Label(composite_auditor_reply, SWT.NONE);
		label_448.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_448.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_448.setText("签名：");

		// Read-only. Its value is either the logged-in user's real name or a stored AUDITOR, as
		// chosen in setTextData.
		text_auditor = new Text(composite_auditor_reply, SWT.BORDER);
		text_auditor.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_auditor.setEditable(false);
		GridData gd_text_acceptor8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_text_acceptor8.widthHint = 100;
		text_auditor.setLayoutData(gd_text_acceptor8);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_458 = new Label(group, SWT.NONE);
		label_458.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_458.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_458.setText("日期：");

		// Read-only, so the only ways it changes are setTextData and the calendar dialog opened by
		// button_3. checkData still requires it to be non-empty.
		text_audit_date = new Text(group, SWT.BORDER);
		text_audit_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_audit_date.setEditable(false);
		GridData gd_text_accept_date8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_accept_date8.widthHint = 86;
		text_audit_date.setLayoutData(gd_text_accept_date8);

		new Label(group, SWT.NONE);

		// GridData(35, 20) sets width and height hints only. The button sits in the same row as
		// the audit date field it fills.
		button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_5618 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_568 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		gd_label_568.widthHint = 50;
		label_5618.setLayoutData(gd_label_568);

		// The certificate section spans three grid rows. Its first row adds up as 1 + 2 + 1 + 1 +
		// 3 + 3 (empty) + 2 + 4 + 2 (empty) + 1 = 20. The three-row separators and caption reserve
		// the outer columns of the other two rows.
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_15 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("\u8BC1\u4E66\u9881\u53D1\u60C5\u51B5");

		Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);

		Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18.setText("证书份数");

		// Read-only, but checkData still tests it: an empty value passes, and anything else must
		// satisfy VerifyFunction.isNumber.
		text_copy = new Text(group, SWT.BORDER);
		text_copy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_copy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		text_copy.setEditable(false);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_19.setText("发 证 人");

		text_sender = new Text(group, SWT.BORDER);
		text_sender.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sender.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		text_sender.setEditable(false);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		// Spans two rows, so column 4 of the second and third certificate rows is taken. The
		// widgets after it start one column further right in those rows.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receiver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		text_receiver.setEditable(false);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_17.setText("领证日期");

		// It is both SWT.READ_ONLY and not editable. setTextData fills it from CERTI_RECIEVE_DATE,
		// and saveData returns it trimmed.
		text_receive_date = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		text_receive_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_10.setText("证书颁发日期");

		// Read-only by style. It shows CERTI_DATE_FROM and is saved trimmed.
		text_date_from = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_from.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_from.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Types 11, 21, 31 and 91 get an end-date caption (1 cell), text_date_to (4 cells) and one
		// empty label. Every other type gets six empty labels for those same 6 cells, so the third
		// certificate row still counts 1 + 3 + 4 + 6 + 1 = 15 between its reserved outer columns.
		// The same type test guards text_date_to in setTextData.
		if (type == 11 || type ==21 || type ==31 || type ==91){

			Label label_101 = new Label(group, SWT.NONE);
			label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_101.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_101.setText("证书截止日期");

			text_date_to = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_date_to.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_date_to.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

			new Label(group, SWT.NONE);

		}else{
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
		}
		new Label(group, SWT.NONE);
		Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_71.setText("退回理由");
		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		// The return reason is the other editable field besides the audit opinion. Approval
		// requires it to be empty, with no trimming, and a return requires it to be non-blank
		// after trimming, so the two actions exclude each other.
		text_response = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_response.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_note1.heightHint = 63;
		text_response.setLayoutData(gd_text_note1);

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		// The contact row adds up as 1 + 2 + 1 + 1 + 1 (empty) + 1 + 1 + 1 + 4 + 1 + 1 + 1 + 3 + 1
		// = 20. The last separator spans two rows.
		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		Label label = new Label(group, SWT.CENTER);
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

		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_link = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_label_link.widthHint = 160;
		text_link_man.setLayoutData(gd_label_link);
		text_link_man.setEditable(false);

		new Label(group, SWT.NONE);

		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);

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

		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_link_tel = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_link_tel.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_link_tel);
		text_link_tel.setEditable(false);

		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码");

		Label label_479 = new Label(group, SWT.SEPARATOR);
		label_479.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_479 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_479.heightHint = 18;
		label_479.setLayoutData(gd_label_479);

		text_post_code = new Text(group, SWT.BORDER);
		// Caps typed input at 6 characters. The field is read-only, and text set by setTextData
		// fills it.
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		text_post_code.setEditable(false);

		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");

		// The span of 20 puts this spacer on its own row.
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_label_56_1.heightHint = 44;

		label_56111.setLayoutData(gd_label_56_1);
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		// The order matters. setTextData needs every widget to exist, setAction needs button_3,
		// and changeBackColor must come after setTextData because it compares the filled texts.
		setTextData();

		// Sets the content size that the scrolled composite scrolls over. With horizontal
		// expansion on, the width is adjusted to the viewport on layout, and the height of 1220
		// stays.
		group.setSize(962, 1220);

		scrolledComposite.setContent(group);
		setAction();
		changeBackColor();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// In the log-out state, the single close button uses CANCEL_ID, so buttonPressed sets
		// returnValue to 1 and closes.
		if (state.equals(UnitState.FFRLOGOUT)){
			//注销不显示复核通过,只显示关闭按钮
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭",
			false);
		}else{
			// OK_ID sends approval through checkData and saveData. The custom id 7 is handled only
			// by buttonPressed's own branch.
			createButton(parent, IDialogConstants.OK_ID, "复核通过", false);
			createButton(parent, 7, "复核退回", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取  消",false);
		}
	}

	/**
	 * Builds one change record for the item name and before and after texts given. It ties the
	 * record to frinfo through APPLY_ID and the record's ID, which it copies into REAL_ID.
	 */
	protected ItemChangeInfo genItemChange(String itemname, String before, String after)
	{
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		// 1000 × 800 is smaller than the 1220-pixel-high form, which is why the content scrolls
		// vertically.
		return new Point(1000, 800);
	}

	protected void setTextData()
	{
	  try{
		// Twelve items: index 0 is the "请选择" prompt, and indexes 1 to 11 are the levels. The level
		// code of item i is i − 1.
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
        // Widget.setData keyed by the item text links each visible label to its stored code.
        // saveData reverses the lookup with getData(getText()). The prompt maps to null, so an
        // unmatched level is saved as null.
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
		// Default selection. The SYDW_LEVEL chain below chooses the actual item.
		combo_jggg.select(0);

		// SWT's setText throws IllegalArgumentException on null. A null first name, org code or
		// unified code of frinfo, or first name of frInfoOld, leaves its field empty.
		if(frinfo.getSYDW_NAME_FIRST() != null)
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
		if(frinfo.getORG_CODE() != null)
			text_org.setText(frinfo.getORG_CODE());
		if(frinfo.getSYDW_NAME_SECOND() != null)
			text_second.setText(frinfo.getSYDW_NAME_SECOND());
		if(frinfo.getSYDW_NAME_THIRD() != null)
			text_third.setText(frinfo.getSYDW_NAME_THIRD());
		if(frinfo.getSYDW_NAME_OTHER() != null)
			text_other.setText(frinfo.getSYDW_NAME_OTHER());
		if(frinfo.getADDRESS() != null)
			text_address.setText(frinfo.getADDRESS());

		if(frinfo.getUNIFY_CODE() != null)
			label_54.setText(frinfo.getUNIFY_CODE());
		jbdw_id_new = frinfo.getJBDW_ID();

		if(frinfo.getANNUAL_CHECK() != null)
			text_annual_check.setText(frinfo.getANNUAL_CHECK());

		// Calling equals on the string literal tolerates a null SYDW_LEVEL. A code "n" from "0" to
		// "10" selects index n + 1. For example, "4" selects index 5, "正处级", and saveData turns
		// that back into "4". Any other value, null included, selects the prompt.
		if("0".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(1);
		else if("1".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(2);
		else if("2".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(3);
		else if("3".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(4);
		else if("4".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(5);
		else if("5".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(6);
		else if("6".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(7);
		else if("7".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(8);
		else if("8".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(9);
		else if("9".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(10);
		else if("10".equals(frinfo.getSYDW_LEVEL()))
			combo_jggg.select(11);
		else
			combo_jggg.select(0);
		// text_jbdw exists and is filled for types 1 and 11. The type test also keeps the other
		// types away from the null field.
		if((type == 1 || type == 11) && frinfo.getJBDW_NAME() != null)
			text_jbdw.setText(frinfo.getJBDW_NAME());
		if(frinfo.getACCEPTOR() != null)
			text_acceptor.setText(frinfo.getACCEPTOR());
		if(frinfo.getACCEPT_DATE() != null)
			text_accept_date.setText(frinfo.getACCEPT_DATE());
		if(frinfo.getACCEPTOR_OPINION() != null)
			text_accept_opinion.setText(frinfo.getACCEPTOR_OPINION());
		if(frinfo.getAPPROVER() != null)
			text_approver.setText(frinfo.getAPPROVER());
		if(frinfo.getAPPROVE_DATE() != null)
			text_approve_date.setText(frinfo.getAPPROVE_DATE());
		if(frinfo.getAPPROVE_OPINION() != null)
			text_approve_opinion.setText(frinfo.getAPPROVE_OPINION());
        // The defaults are the logged-in user's real name and PublicUtil.getNowDate(). They are
        // written first so that a stored AUDITOR, AUDITOR_DATE or opinion that PublicUtil.isNull
        // does not reject overwrites them.
        text_auditor.setText(user.getRealname());
        text_audit_date.setText(PublicUtil.getNowDate());
        if(!PublicUtil.isNull(frinfo.getAUDITOR()))
        	text_auditor.setText(frinfo.getAUDITOR());
        if(!PublicUtil.isNull(frinfo.getAUDITOR_DATE()))
        	text_audit_date.setText(frinfo.getAUDITOR_DATE());
        if(!PublicUtil.isNull(frinfo.getAUDITOR_OPINOIN()))
        	text_audit_opinion.setText(frinfo.getAUDITOR_OPINOIN());

		if(frinfo.getFDDBR_NAME() != null)
			text_fddbr.setText(frinfo.getFDDBR_NAME());
		// The ID-number field is filled from JBDW_OPINION. saveData writes it back to the same
		// property, so both sides must keep using that property.
		if(frinfo.getJBDW_OPINION() != null)
			text_id_code.setText(frinfo.getJBDW_OPINION());

        if(frinfo.getCERTIFICATE_COPY() != null)
        	text_copy.setText(frinfo.getCERTIFICATE_COPY());
        if(frinfo.getCERTI_SENDER() != null)
        	text_sender.setText(frinfo.getCERTI_SENDER());
        if(frinfo.getCERTI_RECIEVER() != null)
        	text_receiver.setText(frinfo.getCERTI_RECIEVER());
		if(frinfo.getCERTI_RECIEVE_DATE() != null)
			text_receive_date.setText(frinfo.getCERTI_RECIEVE_DATE());
		if(frinfo.getCERTI_DATE_FROM() != null)
			text_date_from.setText(frinfo.getCERTI_DATE_FROM());

		if(frinfo.getNOTES() != null)
			text_note.setText(frinfo.getNOTES());
        if(frinfo.getLINK_MAN() != null)
        	text_link_man.setText(frinfo.getLINK_MAN());
        if(frinfo.getLINK_TEL() != null)
        	text_link_tel.setText(frinfo.getLINK_TEL());
        if(frinfo.getPOST_CODE() != null)
        	text_post_code.setText(frinfo.getPOST_CODE());
        if(frinfo.getAUTH_DEPT() != null)
        	text_auth_dept.setText(frinfo.getAUTH_DEPT());
        if(frinfo.getPAPER_ID() != null)
        	text_paper_id.setText(frinfo.getPAPER_ID());
        if((type == 11 || type == 21 || type ==31 || type ==91) && frinfo.getCERTI_DATE_TO()!= null)
        	text_date_to.setText(frinfo.getCERTI_DATE_TO());

        // Only these seven old values are shown. changeBackColor's comparisons rely on exactly
        // these pairs.
        if(frInfoOld.getSYDW_NAME_FIRST() != null)
        	text_first_old.setText(frInfoOld.getSYDW_NAME_FIRST());
		if(frInfoOld.getSYDW_NAME_SECOND() != null)
			text_second_old.setText(frInfoOld.getSYDW_NAME_SECOND());
		if(frInfoOld.getSYDW_NAME_THIRD() != null)
			text_third_old.setText(frInfoOld.getSYDW_NAME_THIRD());
		if(frInfoOld.getSYDW_NAME_OTHER() != null)
			text_other_old.setText(frInfoOld.getSYDW_NAME_OTHER());
		if(frInfoOld.getADDRESS() != null)
			text_address_old.setText(frInfoOld.getADDRESS());
		if(frInfoOld.getFDDBR_NAME() != null)
			text_fddbr_old.setText(frInfoOld.getFDDBR_NAME());
		if(frInfoOld.getJBDW_OPINION() != null)
			text_id_code_old.setText(frInfoOld.getJBDW_OPINION());
	  }catch(Exception e){
		  e.printStackTrace();
	  }
	}

	@Override
	protected void initializeBounds() {
		// Centering must come after super.initializeBounds, which sets the shell's size from
		// getInitialSize, so PublicUtil.setCenter works on the final size.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	private void setAction()
	{
		button_3.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Opens the calendar just below text_audit_date by adding up the screen offsets.
				// For example, with the shell at (100, 50), container x 0, group at (0, 0), and
				// the field at x 400, y 900 with a height of 21, the point is (0 + 0 + 100 + 3 +
				// 400, 50 + 0 + 900 + 21 + 30) = (503, 1001). After scrolling, the group's
				// location is negative, which keeps the popup next to the field.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_audit_date,
						new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_audit_date.getLocation().x,
								container.getShell().getLocation().y+group.getLocation().y+text_audit_date.getBounds().y+text_audit_date.getBounds().height+30));
				cal.open();
			}});
	}
	/**
	 * Grays a proposed field when its text equals the old text, so only changed items keep the
	 * white background. Two empty values also count as equal. The combo, org code and the workflow
	 * fields are not compared.
	 */
	protected void changeBackColor(){
		if(text_first.getText().equals(text_first_old.getText())){
			text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		}
		if(text_second.getText().equals(text_second_old.getText())){
			text_second.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		}
		if(text_third.getText().equals(text_third_old.getText())){
			text_third.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		}
		if(text_other.getText().equals(text_other_old.getText())){
			text_other.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		}
		if(text_address.getText().equals(text_address_old.getText())){
			text_address.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		}
		if(text_fddbr.getText().equals(text_fddbr_old.getText())){
			text_fddbr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		}
		if(text_id_code.getText().equals(text_id_code_old.getText())){
			text_id_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		}
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Must match the header mapping in createDialogArea. An unrecognized type leaves the shell
		// title empty.
		if(type == 1)
			newShell.setText("机关赋码信息表");
		else if(type == 3)
			newShell.setText("群团赋码信息表");
		else if(type == 9)
			newShell.setText("其他赋码信息表");
		else if(type == 11)
			newShell.setText("机关特殊情形赋码信息表");
		else if(type == 12)
			newShell.setText("垂管机关赋码信息表");
		else if(type == 21)
			newShell.setText("事业单位非法人赋码信息表");
		else if(type == 31)
			newShell.setText("群团特殊情形赋码信息表");
		else if(type == 91)
			newShell.setText("其他特殊情形赋码信息表");

	}

	@Override
	public int open() {
		// With JFace's default blocking, super.open() runs the event loop until the shell is
		// disposed. Its own return code is dropped, and the caller sees returnValue: 0, 1 or 7.
		super.open();
		return returnValue;
	}
	/**
	 * Copies the form into afterMod. The certificate fields, notes, response and audit opinion are
	 * trimmed, and the rest are copied as shown. SYDW_JGLB comes from type, so type 21 gives "21".
	 * It runs only after checkData has passed.
	 */
	protected void saveData(){
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		afterMod.setADDRESS(text_address.getText());
		afterMod.setFDDBR_NAME(text_fddbr.getText());
		afterMod.setJBDW_OPINION(text_id_code.getText());

		// Looks the code up by the selected item text. For example, "副处级" gives "5", and "请选择"
		// gives null.
		afterMod.setSYDW_LEVEL((String)combo_jggg.getData(combo_jggg.getText()));

		afterMod.setCERTIFICATE_COPY(text_copy.getText().trim());
		afterMod.setCERTI_SENDER(text_sender.getText().trim());
		afterMod.setCERTI_RECIEVER(text_receiver.getText().trim());
		afterMod.setCERTI_RECIEVE_DATE(text_receive_date.getText().trim());
		afterMod.setCERTI_DATE_FROM(text_date_from.getText().trim());
		afterMod.setNOTES(text_note.getText().trim());
		afterMod.setLINK_MAN(text_link_man.getText());//带有星号必须填的项目
		afterMod.setLINK_TEL(text_link_tel.getText());
		afterMod.setPOST_CODE(text_post_code.getText());
		afterMod.setORG_CODE(text_org.getText());//传递组织机构代码
		afterMod.setSYDW_JGLB(String.valueOf(type));
		afterMod.setANNUAL_CHECK(text_annual_check.getText());
		afterMod.setRESPONSE(text_response.getText().trim());
        afterMod.setAUDITOR(text_auditor.getText());
        afterMod.setAUDITOR_DATE(text_audit_date.getText());
        afterMod.setAUDITOR_OPINOIN(text_audit_opinion.getText().trim());
        afterMod.setAUTH_DEPT(text_auth_dept.getText());
        afterMod.setPAPER_ID(text_paper_id.getText());
	}

	/**
	 * Runs the checks in order and stops at the first failure, which shows a message, focuses the
	 * field and returns false. The result is true only when every check passes. The first name and
	 * the audit opinion are trimmed before testing, while the other fields must be exactly "" to
	 * fail.
	 */
	private boolean checkData(){
		boolean flag = true;
        if(text_first.getText().trim().equals("")){
        	SydjMessageDialog.openInformation(null, "提示", "请输入第一机构名称!");
        	text_first.setFocus();
        	flag = false;
    		return flag;
        }
        if (text_address.getText().equals("")) {
        	SydjMessageDialog.openInformation(null, "提示", "请输入机构地址!");
        	text_address.setFocus();
        	flag = false ;
    		return flag;
        }
	    if(text_fddbr.getText().equals("")){
	    	SydjMessageDialog.openInformation(null, "提示", "请输入负责人名称!");
	    	text_fddbr.setFocus();
	    	flag = false;
    		return flag;
	    }
	    if(text_id_code.getText().equals("")){
	    	SydjMessageDialog.openInformation(null, "提示", "请输入负责人身份证号!");
	    	text_id_code.setFocus();
	    	flag = false;
	    	return flag;
	    }

	    if(text_annual_check.getText().equals("")){
	    	SydjMessageDialog.openInformation(null, "提示", "请填写机构性质!");
	    	flag = false;
	    	text_annual_check.setFocus();
    		return flag;
	    }

        if(text_audit_opinion.getText().trim().equals("")){
        	SydjMessageDialog.openWarning(null, "", "请填写复核意见！");
        	text_audit_opinion.setFocus();
        	flag = false;
        	return flag;
        }
        if(text_auditor.getText().equals("")){
        	SydjMessageDialog.openInformation(null, "提示", "请输入复核人姓名!");
            text_auditor.setFocus();
            flag = false;
    		return flag;
        }
        if(text_audit_date.getText().equals("")){
        	SydjMessageDialog.openWarning(null, "提示", "请选择复核日期！");
        	text_audit_date.setFocus();
        	flag = false;
    		return flag;
        }

	  // An empty count is allowed. A non-empty count must pass VerifyFunction.isNumber.
	  if(!text_copy.getText().equals("") && !VerifyFunction.isNumber(text_copy.getText())){
			SydjMessageDialog.openInformation(null, "提示", "请输入正确的证书份数!");
			text_copy.setFocus();
			flag = false;
			return flag;
	  }

       // The phone number is tested only when a contact name is present. Each branch returns on
       // failure, so at most one of the two messages appears.
       if(text_link_man.getText().equals("")){
       	SydjMessageDialog.openInformation(null, "提示", "请输入联系人姓名!");
       	text_link_man.setFocus();
       	flag = false;
		return flag;
       }else if(text_link_tel.getText().equals("")){
        SydjMessageDialog.openWarning(null, "", "请输入电话号码！");
        text_link_tel.setFocus();
        flag = false;
		return flag;
       }
        // Any text in the return reason, even spaces alone, blocks approval. Clear that field
        // before approving.
        if(!text_response.getText().equals("")){
			SydjMessageDialog.openWarning(null, "", "退回理由不为空，不能复核通过！");
			text_response.setFocus();
			flag = false;
			return flag;
		}
		return flag;

	}

	@Override
	protected void buttonPressed(int buttonId) {
        boolean flag = true;
		// A failed check sets returnValue to 1 and does not call super, so the dialog stays open
		// for corrections.
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if(flag){
				saveData();
				returnValue = 0;
				// For OK_ID, the JFace superclass calls okPressed, which closes the dialog and
				// ends open()'s event loop.
				super.buttonPressed(buttonId);
			} else {
				returnValue = 1;
			}
		}

		// Cancel and the log-out close button both end here with returnValue 1.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		// Id 7 is the "复核退回" button made in createButtonsForButtonBar, so the two numbers must
		// stay equal. Dialog.buttonPressed only acts on the OK and CANCEL ids, so the super call
		// here closes nothing. The dialog ends only if backSydwFfr disposed the shell, and only
		// then is returnValue 7, so a 7 from open() shows that the server accepted the return.
		if (buttonId == 7) {
			backSydwFfr();
			super.buttonPressed(buttonId);
		}
	}

	/**
	 * First requires a non-blank reason. Then it asks for confirmation and sends the return to the
	 * server. Only a reply of "true" sets returnValue to 7 and disposes the shell. A declined
	 * confirmation or any other reply leaves the dialog open and returnValue unchanged.
	 */
	private void backSydwFfr(){
		// An empty or whitespace-only reason stops here with a warning and focus on the field. No
		// server call is made.
		if(text_response.getText().trim().equals("")){
			SydjMessageDialog.openWarning(null, "", "请输入退回理由！");
			text_response.setFocus();
		}
		else{
			boolean flags=SydjMessageDialog.openConfirm(null, "提示", "确认退回该机构的申请？");
			if(flags){
				String replyStr = "";
				// Sends frinfo's SYDW_ID and ID, the trimmed reason, the current user's real name
				// and the fixed stage string "audit".
				replyStr = dataManage.backSydwFfr(frinfo.getSYDW_ID(),
					frinfo.getID(),text_response.getText().trim(),GljgUserInfo.getInstance().
					getRealname(),"audit");
				// Only the exact string "true" counts as success. A null or any other reply shows
				// nothing and leaves the dialog open.
				if(replyStr!=null && "true".equals(replyStr)){
						SydjMessageDialog.openInformation(null, "提示", "退回成功！");
					returnValue = 7;
					if(!getShell().isDisposed()){
						// The event loop in open() only sees the disposed shell after this
						// listener has returned, and open() returns 7. The caller's window stays
						// open.
						getShell().dispose();
					}
				}
			}
		}
	}
}
