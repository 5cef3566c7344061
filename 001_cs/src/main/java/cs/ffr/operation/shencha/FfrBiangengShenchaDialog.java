/*
 * Builds a modal SWT review form that shows an organisation's registered values beside its
 * proposed changed values and lets the reviewer approve the change or send it back.
 * createDialogArea first lays out every row on a 20-column grid inside a scrolling group. It then
 * fills the grid from frinfo and frInfoOld, wires the calendar button and grays unchanged rows, in
 * that order. Approval runs checkData, copies the widgets into afterMod through saveData and
 * closes. A return goes through backSydwFfr, which posts the reason and disposes the shell on
 * success. open returns returnValue: 0 after approval, 7 after a completed return, and 1 by
 * default.
 */
package cs.ffr.operation.shencha;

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
 * Extends the JFace Dialog so the button bar and the OK and cancel handling come from the base
 * class. This class replaces the button set, the dialog area, the initial size, the window title
 * and the value open returns.
 */
public class FfrBiangengShenchaDialog extends Dialog {
	/**
	 * Widgets for the proposed values and the sign-off rows. Most are created non-editable, so the
	 * form displays the submitted record. The approval opinion and return reason texts are the
	 * editable inputs, and the approval date text is handed to the calendar dialog.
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
	/**
	 * The combo is read-only and disabled. setTextData maps its item texts to level codes through
	 * widget data, and saveData reads that data back.
	 */
	private Combo combo_jggg;
	private Text text_jbdw;
	private Text text_annual_check;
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
	 * Gray, non-editable texts that hold frInfoOld values. changeBackColor compares each of them
	 * with its counterpart filled from frinfo.
	 */
	private Text text_first_old;
	private Text text_third_old;
	private Text text_second_old;
	private Text text_other_old;
	private Text text_address_old;
	private Text text_fddbr_old;
	private Text text_id_code_old;
	/**
	 * type picks the title text and which optional rows exist. Types 1 and 11 add the category
	 * text, and 11, 21, 31 and 91 add the certificate end-date text. Any other value leaves the
	 * title label empty and those rows as blank cells.
	 */
	private int type;
	/**
	 * When state equals FFRLOGOUT the dialog shows only a close button, and a placeholder replaces
	 * the standard-reply button. createButtonsForButtonBar calls equals on this value, so it must
	 * not be null when the buttons are built.
	 */
	private String state;
	/**
	 * frinfo holds the proposed record, which fills the right-hand column and the sign-off rows.
	 * frInfoOld holds the registered record for the left column. The constructor replaces both
	 * defaults with the caller's objects.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	private InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
	/**
	 * Used only by backSydwFfr to submit a return.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();

	/**
	 * Set in createDialogArea. The calendar listener uses it to compute the popup position, so it
	 * is null until the dialog area exists.
	 */
	private Composite container = null;
	public static String industry_code = "";
	/**
	 * Set from frinfo's JBDW_ID in setTextData, so it holds that value only after the dialog area
	 * has been created.
	 */
	public  String jbdw_id_new = "";
	private String alterCertCode = "";
	/**
	 * Starts at 1, the value of IDialogConstants.CANCEL_ID, so closing the window without a button
	 * leaves open returning 1. buttonPressed sets 0 on approval and 1 on cancel or failed
	 * validation. backSydwFfr sets 7 after a successful return.
	 */
	private int returnValue=1;
	//当前登录用户
	protected GljgUserInfo user = GljgUserInfo.getInstance();

	/**
	 * @return the jbdw_id_new
	 */

	public String getJbdw_id_new() {
		return jbdw_id_new;
	}

	/**
	 * @param jbdw_id_new the jbdw_id_new to set
	 */
	public void setJbdw_id_new(String jbdw_id_new) {
		this.jbdw_id_new = jbdw_id_new;
	}

	/**
	 * @return the returnValue
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * @param returnValue the returnValue to set
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}


	/**
	 * Stays empty until saveData copies the widget values into it on a successful approval, and
	 * callers read it after open returns 0. saveData sets no IDs on it, so only the displayed
	 * values are present.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo();
	/**
	 * button_3 opens the calendar for the approval date, group is the scrolled content holding
	 * every row, and label_54 shows frinfo's UNIFY_CODE.
	 */
	private Button button_3;
	private Group group;
	private Label label_54;


	public InstaurationFRInfo getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(InstaurationFRInfo afterMod) {
		this.afterMod = afterMod;
	}


	/**
	 * @return the alterCertCode
	 */
	public String getAlterCertCode() {
		return alterCertCode;
	}

	/**
	 * @param alterCertCode
	 *            the alterCertCode to set
	 */
	public void setAlterCertCode(String alterCertCode) {
		this.alterCertCode = alterCertCode;
	}

	/**
	 * @param parentShell
	 */
	public  FfrBiangengShenchaDialog(Shell parentShell,
			InstaurationFRInfo frinfo, InstaurationFRInfo frInfoOld,String state,int type) {
		// Replaces the dialog's default shell style with SWT.MAX plus application modality, so
		// while it is open the dialog blocks input to the application's other windows. No widgets
		// are built here: JFace builds them inside open, after these fields are assigned.
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.frInfoOld = frInfoOld;
		this.state = state;
		this.type = type;

	}

	/**
	 * Create contents of the dialog.
	 *
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// A white background with INHERIT_FORCE makes every child paint white unless it sets its
		// own colour. The gray old-value texts and changeBackColor work by setting colours
		// explicitly on their widgets.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// The scrolled composite fills the dialog area. Only horizontal expansion is switched on,
		// so the group keeps the 1220 pixel height set at the end of this method. The vertical bar
		// scrolls it inside the 800 pixel dialog, 15 pixels per arrow click.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row below totals 20 columns. A data row is a 1-column separator, a 2-column label,
		// a separator, a 6-column old value, a separator, an 8-column new value and a closing
		// separator: 1+2+1+6+1+8+1 = 20. Any change to a span must be balanced within the same
		// row, or every later cell shifts.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);


		//标题
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// The heading depends only on type. configureShell uses the same mapping for the window
		// title, so the two lists must be edited together.
		if(this.type==1)
			label_184.setText("机关赋码信息表");
		else if(type==3)
			label_184.setText("群团赋码信息表");
		else if(type==9)
			label_184.setText("其他赋码信息表");
		else if(type==11)
			label_184.setText("机关特殊情形赋码信息表");
		else if(type==12)
			label_184.setText("垂管机关赋码信息表");
		else if(type==21)
			label_184.setText("事业单位非法人赋码信息表");
		else if(type==31)
			label_184.setText("群团特殊情形赋码信息表");
		else if(type==91)
			label_184.setText("其他特殊情形赋码信息表");

		// label_53 and label_54 each span two rows, so this blank fills column 0 of the first row
		// and the code row totals 1+1+18 = 20.
		new Label(group, SWT.NONE);

		final Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_53.setText("统一社会信用代码：");

		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		label_54.setText("");

		// Fills column 0 of the second row. It is the only free cell there, because the label and
		// the code text still cover columns 1 to 19.
		new Label(group, SWT.NONE);

		// Full-width separator lines like this one take all 20 columns and mark the border between
		// rows.
		final Label label_183 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// Note row: a separator, an 18-column composite and another separator give 1+18+1 = 20.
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

		final Label label_179 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		// Column headers use the same spans as the data rows: 2 columns over the item labels, 6
		// over the registered values and 8 over the proposed ones.
		final Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("变更项目");

		final Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		final Label label_1751 = new Label(group, SWT.NONE);
		label_1751.setFont(org.eclipse.wb.swt.SWTResourceManager.getFont("Microsoft YaHei UI", 9, SWT.BOLD));
		label_1751.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1751.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 6, 1));
		label_1751.setText("原登记情况");

		final Label label_1791 = new Label(group, SWT.SEPARATOR);
		label_1791.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1791 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1791.heightHint = 30;
		label_1791.setLayoutData(gd_label_1791);

		final Label label_1752 = new Label(group, SWT.NONE);
		label_1752.setFont(org.eclipse.wb.swt.SWTResourceManager.getFont("Microsoft YaHei UI", 9, SWT.BOLD));
		label_1752.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1752.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1));
		label_1752.setText("拟变更情况");

		final Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		final Label label_1793 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1793.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1793.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_1763 = new Label(group, SWT.SEPARATOR);
		label_1763.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1763 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1763.heightHint = 30;
		label_1763.setLayoutData(gd_label_1763);

		final Label label_1753 = new Label(group, SWT.NONE);
		label_1753.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1753.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1753.setText("机构名称（第一名称）（*）");

		final Label label_1773 = new Label(group, SWT.SEPARATOR);
		label_1773.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1773 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1773.heightHint = 30;
		label_1773.setLayoutData(gd_label_1773);


		// Old values are gray and read-only. New values start white, and changeBackColor grays
		// those equal to the old value, so an unchanged row shows gray on both sides.
		text_first_old = new Text(group, SWT.BORDER);

		text_first_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_first_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_first_old.setEditable(false);


		final Label label_1798 = new Label(group, SWT.SEPARATOR);
		label_1798.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1798 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1798.heightHint = 30;
		label_1798.setLayoutData(gd_label_1798);


		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_first.setEditable(false);

		final Label label_1788 = new Label(group, SWT.SEPARATOR);
		label_1788.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1788 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1788.heightHint = 30;
		label_1788.setLayoutData(gd_label_1788);

		final Label label_174 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_180222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_100222.setText("机构名称（第二名称）");

		final Label label_185222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_second_old = new Text(group, SWT.BORDER);
		text_second_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_second_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_second_old.setEditable(false);

		final Label label_1862222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_1862222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1862222.heightHint = 30;
		label_1862222.setLayoutData(gd_label_1862222);
		label_1862222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_second = new Text(group, SWT.BORDER);

		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_second.setEditable(false);

		final Label label_186222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_27222 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_187222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_26222.setText("机构名称（第三名称）");

		final Label label_188222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_third_old = new Text(group, SWT.BORDER);
		text_third_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_third_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_third_old.setEditable(false);

		final Label label_1890 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_1890 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1890.heightHint = 30;
		label_1890.setLayoutData(gd_label_1890);
		label_1890.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_third = new Text(group, SWT.BORDER);

		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_third.setEditable(false);

		final Label label_189222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_99222 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		final Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_170.setText("机构名称（其他名称）");

		final Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other_old = new Text(group, SWT.BORDER);
		text_other_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_other_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_other_old.setEditable(false);

		final Label label_1731 = new Label(group, SWT.SEPARATOR);
		label_1731.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1731 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1731.heightHint = 30;
		label_1731.setLayoutData(gd_label_1731);

		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_other.setEditable(false);

		final Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		final Label label_169 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		final Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_165.setText("机构地址（*）");

		final Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_address_old = new Text(group, SWT.BORDER);
		text_address_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_address_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_address_old.setEditable(false);

		final Label label_1681 = new Label(group, SWT.SEPARATOR);
		label_1681.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1681 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1681.heightHint = 30;
		label_1681.setLayoutData(gd_label_1681);

		text_address = new Text(group, SWT.BORDER);
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_address.setEditable(false);

		final Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		final Label label_1696 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_1666 = new Label(group, SWT.SEPARATOR);
		label_1666.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1666 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1666.heightHint = 30;
		label_1666.setLayoutData(gd_label_1666);

		final Label label_1656 = new Label(group, SWT.NONE);
		label_1656.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1656.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1656.setText("负责人（*）");                                               //$NON-NLS-1$

		final Label label_1676 = new Label(group, SWT.SEPARATOR);
		label_1676.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1676 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1676.heightHint = 30;
		label_1676.setLayoutData(gd_label_1676);

		text_fddbr_old = new Text(group, SWT.BORDER);
		text_fddbr_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_fddbr_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_fddbr_old.setEditable(false);

		final Label label_1682 = new Label(group, SWT.SEPARATOR);
		label_1682.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1682 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1682.heightHint = 30;
		label_1682.setLayoutData(gd_label_1682);

		text_fddbr = new Text(group, SWT.BORDER);
		text_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_fddbr.setEditable(false);

		final Label label_1686 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1686 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1686.heightHint = 30;
		label_1686.setLayoutData(gd_label_1686);

		final Label label_9696 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_9696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		final Label label_9666 = new Label(group, SWT.SEPARATOR);
		label_9666.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_9666 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9666.heightHint = 30;
		label_9666.setLayoutData(gd_label_9666);

		final Label label_9656 = new Label(group, SWT.NONE);
		label_9656.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9656.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_9656.setText("负责人身份证号（*）");                                            //$NON-NLS-1$

		final Label label_9676 = new Label(group, SWT.SEPARATOR);
		label_9676.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_9676 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9676.heightHint = 30;
		label_9676.setLayoutData(gd_label_9676);

		text_id_code_old = new Text(group, SWT.BORDER);
		text_id_code_old.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		text_id_code_old.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_id_code_old.setEditable(false);

		final Label label_9682 = new Label(group, SWT.SEPARATOR);
		label_9682.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_9682 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9682.heightHint = 30;
		label_9682.setLayoutData(gd_label_9682);

		text_id_code = new Text(group, SWT.BORDER);
		text_id_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		text_id_code.setEditable(false);

		final Label label_9686 = new Label(group, SWT.SEPARATOR);
		label_9686.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_9686 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9686.heightHint = 30;
		label_9686.setLayoutData(gd_label_9686);

		final Label label_1525 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1525.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1525.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_152 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		// Level row: separator 1 + label 2 + separator 1 + combo 6 + separator 1 + code label 2 +
		// code text 6 + separator 1 = 20. There is no separator between the code label and its
		// text.
		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("机构规格");                                               //$NON-NLS-1$

		final Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		combo_jggg = new Combo(group, SWT.READ_ONLY);
		combo_jggg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		combo_jggg.setEnabled(false);

		final Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		final Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_org.setText("组织机构代码");                                //$NON-NLS-1$

		text_org = new Text(group, SWT.BORDER);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_org.setEditable(false);

		final Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);

		final Label label_107 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		final Label label_1591 = new Label(group, SWT.WRAP);
		label_1591.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1591.setText("机构性质（*）");                                           //$NON-NLS-1$

		final Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		text_annual_check = new Text(group, SWT.BORDER);
		text_annual_check.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_annual_check.setEditable(false);

		final Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);
		 // Only types 1 and 11 get the category label and text. text_jbdw stays null for other
		 // types, so any code using it must check type, as setTextData does.
		 if(type == 1 || type == 11){
			final Label label_159 = new Label(group, SWT.WRAP);
			label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_159.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
			label_159.setText("机构类别（*）");                                               //$NON-NLS-1$

			text_jbdw = new Text(group, SWT.BORDER);
			text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
			text_jbdw.setEditable(false);
		}else {
			// Eight empty labels take the place of the 2-column label and the 6-column text. The
			// row still totals 20, and the closing separator stays in column 19.
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
		}

		final Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		final Label label_28 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_162x = new Label(group, SWT.SEPARATOR);
		label_162x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);

		// Approval-authority row, laid out like the level row: 1+2+1+6+1+2+6+1 = 20.
		final Label label_159x = new Label(group, SWT.WRAP);
		label_159x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_159x.setText("批准机构（*）");                                            //$NON-NLS-1$

		final Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);

		text_auth_dept = new Text(group, SWT.BORDER);
		text_auth_dept.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_auth_dept.setTextLimit(50);
		text_auth_dept.setEditable(false);

		final Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163x.widthHint = 1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);

		final Label label_orgx = new Label(group, SWT.WRAP);
		label_orgx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_orgx.setText("批准文号（*）");                                //$NON-NLS-1$

		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		text_paper_id.setTextLimit(50);
		text_paper_id.setEditable(false);

		final Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639x.widthHint = 1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);

		final Label label_20 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_7.setText("申请理由");                                               //$NON-NLS-1$

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The notes text spans 15 columns between the 2-column label and the separators, giving
		// 1+2+1+15+1 = 20. It is filled from NOTES and is not editable.
		text_note = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setEditable(false);

		final Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_107x = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		// Each sign-off block uses two rows. The outer separators and the 2-column title span both
		// rows, and the opinion fills 15 columns of the first row. In the second row, columns 4 to
		// 18 are free and hold the signature, the date and padding.
		final Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);

		final Label label_32 = new Label(group, SWT.CENTER);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		label_32.setLayoutData(gd_label_32);
		label_32.setText("受理人");                                              //$NON-NLS-1$

		final Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_48.setLayoutData(gd_label_48);

		text_accept_opinion = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		final GridData gd_text_accept_opinion = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_accept_opinion.heightHint = 80;
		text_accept_opinion.setLayoutData(gd_text_accept_opinion);
		text_accept_opinion.setEditable(false);

		final Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_47.setLayoutData(gd_label_47);



		// Accept signature row: composite 4 + blank 1 + four blanks 4 + date label 1 + date text 3
		// + two blanks 2 = 15, which fills the free columns. The composite declares 3 columns but
		// holds only a label and a text.
		final Composite composite_acceptor_reply = new Composite(group, SWT.NONE);
		composite_acceptor_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_aotu_reply = new GridLayout();
		gridLayout_aotu_reply.numColumns = 3;
		composite_acceptor_reply.setLayout(gridLayout_aotu_reply);
		final GridData gd_composite_acceptor_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_acceptor_reply.setLayoutData(gd_composite_acceptor_reply);

		new Label(group, SWT.NONE);

		final Label label_44 = new Label(composite_acceptor_reply, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名：");

		text_acceptor = new Text(composite_acceptor_reply, SWT.BORDER);
		text_acceptor.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_acceptor.setEditable(false);
		final GridData gd_text_acceptor = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_acceptor.setLayoutData(gd_text_acceptor);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		text_accept_date = new Text(group, SWT.BORDER);
		text_accept_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_accept_date.setEditable(false);
		final GridData gd_text_accept_date = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_accept_date.widthHint = 86;
		text_accept_date.setLayoutData(gd_text_accept_date);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_561 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		final GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);


		final Label label_4981 = new Label(group, SWT.SEPARATOR);
		label_4981.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4981 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4981.setLayoutData(gd_label_4981);

		final Label label_3281 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_3281.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_3281 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		label_3281.setLayoutData(gd_label_3281);
		label_3281.setText("审查人");                                         //$NON-NLS-1$

		final Label label_4881 = new Label(group, SWT.SEPARATOR);
		label_4881.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4881 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4881.setLayoutData(gd_label_4881);

		// The approval opinion is the only sign-off text left editable. checkData requires it to
		// be non-blank after trimming before approval.
		text_approve_opinion = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		final GridData gd_text_approve_opinion = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_approve_opinion.heightHint = 80;
		text_approve_opinion.setLayoutData(gd_text_approve_opinion);

		final Label label_4781 = new Label(group, SWT.SEPARATOR);
		label_4781.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4781 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4781.setLayoutData(gd_label_4781);


		final Composite composite_approve_reply = new Composite(group, SWT.NONE);
		composite_approve_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_approve_reply = new GridLayout();
		gridLayout_approve_reply.numColumns = 3;
		composite_approve_reply.setLayout(gridLayout_approve_reply);
		final GridData gd_composite_approve_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_approve_reply.setLayoutData(gd_composite_approve_reply);

		// In the FFRLOGOUT state a placeholder takes the button's cell. This keeps the signature
		// label and text in the same positions in the 3-column composite.
		if (UnitState.FFRLOGOUT.equals(state)) {
			//标准回复按钮的占位
			new Label(composite_approve_reply, SWT.NONE);
		} else {
			final Button button_auto_reply = new Button(composite_approve_reply, SWT.NONE);

			button_auto_reply.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					// Replaces whatever the reviewer has typed in the approval opinion rather than
					// appending to it.
					text_approve_opinion.setText("符合统一社会信用代码初领（或者xx变更）条件，建议批准。");
				}
			});
			button_auto_reply.setText("标准回复");
		}

		final Label label_4481 = new Label(composite_approve_reply, SWT.NONE);
		label_4481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4481.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4481.setText("签名：");

		// The approver name is not editable. setTextData fills it with the stored approver or,
		// failing that, the logged-in user's real name.
		text_approver = new Text(composite_approve_reply, SWT.BORDER);
		text_approver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_approver.setEditable(false);
		final GridData gd_text_approver = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_approver.setLayoutData(gd_text_approver);
		// Approve signature row: composite 4 + five blanks + date label 1 + date text 2 + calendar
		// button 1 = 13 of the 15 free columns. The full-width separator that follows needs 20
		// columns, so the grid places it on a new row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_4581 = new Label(group, SWT.NONE);
		label_4581.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4581.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4581.setText("日期：");

		text_approve_date = new Text(group, SWT.BORDER);
		text_approve_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_approve_date.setEditable(false);
		final GridData gd_text_approve_date = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		gd_text_approve_date.widthHint = 86;
		text_approve_date.setLayoutData(gd_text_approve_date);

		// Fixed 35 by 20 pixel hint. setAction attaches the calendar listener once this method has
		// created the button.
		button_3 = new Button(group, SWT.NONE);
		final GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		final Label label_567 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		final GridData gd_label_567 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		gd_label_567.widthHint = 50;
		label_567.setLayoutData(gd_label_567);






		//负责人意见
		final Label label_498 = new Label(group, SWT.SEPARATOR);
		label_498.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_498 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_498.setLayoutData(gd_label_498);

		// The third sign-off block uses the same two-row layout as the accept block. Its opinion,
		// signature and date come from the AUDITOR fields and are all read-only.
		final Label label_328 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_328.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_328 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		label_328.setLayoutData(gd_label_328);
		label_328.setText("负责人");                                        //$NON-NLS-1$

		final Label label_488 = new Label(group, SWT.SEPARATOR);
		label_488.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_488 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_488.setLayoutData(gd_label_488);

		text_audit_opinion = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		final GridData gd_text_accept_opinion8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_accept_opinion8.heightHint = 80;
		text_audit_opinion.setLayoutData(gd_text_accept_opinion8);
		text_audit_opinion.setEditable(false);

		final Label label_478 = new Label(group, SWT.SEPARATOR);
		label_478.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_478 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_478.setLayoutData(gd_label_478);


		final Composite composite_auditor_reply = new Composite(group, SWT.NONE);
		composite_auditor_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_aotu_reply8 = new GridLayout();
		gridLayout_aotu_reply8.numColumns = 3;
		composite_auditor_reply.setLayout(gridLayout_aotu_reply);
		final GridData gd_composite_auditor_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_auditor_reply.setLayoutData(gd_composite_auditor_reply);

		// The audit signature row adds up like the accept row: 4 + 1 + 4 + 1 + 3 + 2 = 15 free
		// columns.
		new Label(group, SWT.NONE);

		final Label label_448 = new Label(composite_auditor_reply, SWT.NONE);
		label_448.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_448.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_448.setText("签名：");

		text_auditor = new Text(composite_auditor_reply, SWT.BORDER);
		text_auditor.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_auditor.setEditable(false);
		final GridData gd_text_acceptor8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_auditor.setLayoutData(gd_text_acceptor8);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_458 = new Label(group, SWT.NONE);
		label_458.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_458.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_458.setText("日期：");

		text_audit_date = new Text(group, SWT.BORDER);
		text_audit_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_audit_date.setEditable(false);
		final GridData gd_text_accept_date8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_accept_date8.widthHint = 86;
		text_audit_date.setLayoutData(gd_text_accept_date8);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_5618 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		final GridData gd_label_568 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		gd_label_568.widthHint = 50;
		label_5618.setLayoutData(gd_label_568);


		// The certificate block spans three rows. The left separator and the 2-column title cover
		// all three, and so does the right separator at the end of the first row, which leaves 16
		// free columns in row two and 15 in row three.
		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_22.setLayoutData(gd_label_22);

		//证书颁发情况
		final Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		final Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);

		// First certificate row: separator 1 + title 2 + separator 1 + count label 1 + count text
		// 3 + three blanks + sender label 2 + sender text 4 + two blanks + right separator 1 = 20.
		final Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18.setText("证书份数");

		text_copy = new Text(group, SWT.BORDER);
		text_copy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_copy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		text_copy.setEditable(false);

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
		text_sender.setEditable(false);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_24.setLayoutData(gd_label_24);

		// This separator spans rows two and three in column 3, which is why row three has one
		// fewer free cell. Row two holds 1 + 1 + 3 + 2 + 3 + 4 + 2 = 16 cells.
		final Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receiver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		text_receiver.setEditable(false);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_17.setText("领证日期");                                              //$NON-NLS-1$

		text_receive_date = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		text_receive_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_10.setText("证书颁发日期");

		// READ_ONLY style already blocks typing. The text is filled from CERTI_DATE_FROM, and
		// saveData stores it trimmed.
		text_date_from = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_date_from.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_from.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Both branches add six cells: label 1 + end-date text 4 + blank 1, or six blanks. With
		// the 8 date cells before them and the blank after, row three totals 15. For other types
		// text_date_to stays null.
		if(this.type==11||this.type==21||this.type==31||this.type==91){
			final Label label_101 = new Label(group, SWT.NONE);
			label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_101.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_101.setText("证书截止日期");                                            //$NON-NLS-1$

			text_date_to = new Text(group, SWT.READ_ONLY | SWT.BORDER);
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





		final Label label_201 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Return-reason row: 1+2+1+15+1 = 20. The reason text below is editable in every state.
		final Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_71.setText("退回理由");                                               //$NON-NLS-1$

		final Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The reason must be non-blank for backSydwFfr to return the application, and empty for
		// checkData to allow approval.
		text_response = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_response.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_note1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_note1.heightHint = 63;
		text_response.setLayoutData(gd_text_note1);

		final Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_33 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));




		// Contact row cells: 1 + 2 + 1 + 1 + 1 + 1 + 1 + 1 + 4 + 1 + 1 + 1 + 3 + 1 = 20. The
		// contact-name text takes a single column with a 160 pixel width hint.
		final Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		final Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人（*）");

		final Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.widthHint = 2;
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);

		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_link = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_label_link.widthHint = 160;
		text_link_man.setLayoutData(gd_label_link);
		text_link_man.setEditable(false);

		new Label(group, SWT.NONE);

		final Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);

		final Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话（*）");                                                    //$NON-NLS-1$

		final Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43.heightHint = 9;
		label_43.setLayoutData(gd_label_43);

		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_link_tel = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_link_tel.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_link_tel);
		text_link_tel.setEditable(false);

		final Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		final Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码");

		final Label label_479 = new Label(group, SWT.SEPARATOR);
		label_479.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_479 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_479.heightHint = 18;
		label_479.setLayoutData(gd_label_479);

		text_post_code = new Text(group, SWT.BORDER);
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		text_post_code.setEditable(false);

		// This closing separator spans two rows at column 19.
		final Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		final GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		final Label label_4 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		// Blank spacer, 44 pixels high, placed above the footer text.
		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_label_56_1.heightHint = 44;
		label_56111.setLayoutData(gd_label_56_1);

		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		// setTextData must run after every widget exists, since it writes into them.
		// changeBackColor must run after setTextData, because it compares the filled texts.
		setTextData();

		// Fixed content size that the ScrolledComposite keeps because vertical expansion is off.
		// Rows that go past 1220 pixels fall outside the scrollable area unless this height grows
		// with them.
		group.setSize(962, 1220);
		scrolledComposite.setContent(group);
		setAction();
		this.changeBackColor();
		return container;
	}

	/**
	 * Create contents of the button bar.
	 *
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// In the FFRLOGOUT state the only button carries CANCEL_ID, so buttonPressed can only
		// close the dialog with returnValue 1.
		if(state.equals(UnitState.FFRLOGOUT)){//只能关闭
			createButton(parent, IDialogConstants.CANCEL_ID,
			"关  闭", false);
		}else{
			// Approve uses OK_ID, return uses the custom id 7 and cancel uses CANCEL_ID.
			// buttonPressed dispatches on exactly these three ids, and none of them is created as
			// the default button.
			createButton(parent, IDialogConstants.OK_ID,
					"审查通过", false);
			//审查退回按钮
			createButton(parent, 7,
					"审查退回", false);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取  消", false);
		}
	}
	/**
	 * Builds one ItemChangeInfo that ties an item name and its before and after text to frinfo's
	 * APPLY_ID and ID. Nothing else from frinfo is copied.
	 */
	protected ItemChangeInfo genItemChange(String itemname, String before, String after){
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}

	@Override
	protected Point getInitialSize() {
		// Initial window size. The 962 by 1220 group scrolls inside it.
		return new Point(1000, 800);
	}

	/**
	 * Copies frinfo into the right-hand and sign-off widgets and frInfoOld into the gray old-value
	 * texts, and a null field leaves its widget empty. Everything runs in one try block, so an
	 * exception stops the copying at that point and is printed. The dialog still opens, with the
	 * remaining widgets empty.
	 */
	protected void setTextData(){
		try{
			//绑定机构规格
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
			// Each item text is a widget-data key for its level code. saveData looks up the
			// selected text to get the code, and the placeholder's key yields null.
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

			// SWT Text.setText and Label.setText throw on null, so first name, org code, unify code
			// and the old first name are checked too; a null one leaves its field empty.
			if(frinfo.getSYDW_NAME_FIRST()!=null)
				text_first.setText(frinfo.getSYDW_NAME_FIRST());

			if(frinfo.getORG_CODE()!=null)
				text_org.setText(frinfo.getORG_CODE());
			if(frinfo.getSYDW_NAME_SECOND()!=null)
				text_second.setText(frinfo.getSYDW_NAME_SECOND());
			if(frinfo.getSYDW_NAME_THIRD()!=null)
				text_third.setText(frinfo.getSYDW_NAME_THIRD());
			if(frinfo.getSYDW_NAME_OTHER()!=null)
				text_other.setText(frinfo.getSYDW_NAME_OTHER());
			if(frinfo.getADDRESS()!=null)
				text_address.setText(frinfo.getADDRESS());
			if(frinfo.getUNIFY_CODE()!=null)
				label_54.setText(frinfo.getUNIFY_CODE());
			// Copied without a null check, so a null JBDW_ID becomes a null jbdw_id_new.
			jbdw_id_new = frinfo.getJBDW_ID();
			if(frinfo.getANNUAL_CHECK()!=null)
				text_annual_check.setText(frinfo.getANNUAL_CHECK());
			// Maps SYDW_LEVEL code n to item n + 1, because item 0 is the placeholder. For example
			// "4" selects index 5, whose data maps back to "4" in saveData. A null or unlisted
			// code selects the placeholder, which saveData turns into null.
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
			// Types 1 and 11 create and fill the category text.
			if(type==1||type==11)
				if(frinfo.getJBDW_NAME()!=null)
					text_jbdw.setText(frinfo.getJBDW_NAME());
			// The accept, audit, certificate and contact fields use plain null checks. An empty
			// string from frinfo is shown as empty.
			if(frinfo.getACCEPTOR()!=null)
				text_acceptor.setText(frinfo.getACCEPTOR());
			if(frinfo.getACCEPT_DATE()!=null)
				text_accept_date.setText(frinfo.getACCEPT_DATE());
			if(frinfo.getACCEPTOR_OPINION()!=null)
				text_accept_opinion.setText(frinfo.getACCEPTOR_OPINION());
			// Defaults are set first: the logged-in user's real name and today's date. The stored
			// approver, date and opinion then override them whenever PublicUtil.isNull does not
			// report them as empty, so a record that already has an approver keeps it.
			text_approver.setText(user.getRealname());
			text_approve_date.setText(PublicUtil.getNowDate());
			if(!PublicUtil.isNull(frinfo.getAPPROVER()))
				text_approver.setText(frinfo.getAPPROVER());
			if(!PublicUtil.isNull(frinfo.getAPPROVE_DATE()))
				text_approve_date.setText(frinfo.getAPPROVE_DATE());
			if(!PublicUtil.isNull(frinfo.getAPPROVE_OPINION()))
				text_approve_opinion.setText(frinfo.getAPPROVE_OPINION());

			if(frinfo.getAUDITOR()!=null)
				text_auditor.setText(frinfo.getAUDITOR());
			if(frinfo.getAUDITOR_DATE()!=null)
				text_audit_date.setText(frinfo.getAUDITOR_DATE());
			if(frinfo.getAUDITOR_OPINOIN()!=null)
				text_audit_opinion.setText(frinfo.getAUDITOR_OPINOIN());
			if(frinfo.getFDDBR_NAME()!=null)
				text_fddbr.setText(frinfo.getFDDBR_NAME());
			// text_id_code shows the JBDW_OPINION value, and saveData writes it back to the same
			// field. text_id_code_old follows the same mapping from frInfoOld.
			if(frinfo.getJBDW_OPINION()!=null)
				text_id_code.setText(frinfo.getJBDW_OPINION());
			if(frinfo.getCERTIFICATE_COPY()!=null)
				text_copy.setText(frinfo.getCERTIFICATE_COPY());
			if(frinfo.getCERTI_SENDER()!=null)
				text_sender.setText(frinfo.getCERTI_SENDER());
			if(frinfo.getCERTI_RECIEVER()!=null)
				text_receiver.setText(frinfo.getCERTI_RECIEVER());
			if(frinfo.getCERTI_RECIEVE_DATE()!=null)
				text_receive_date.setText(frinfo.getCERTI_RECIEVE_DATE());
			if(frinfo.getCERTI_DATE_FROM()!=null)
				text_date_from.setText(frinfo.getCERTI_DATE_FROM());
			if(frinfo.getNOTES()!=null)
				text_note.setText(frinfo.getNOTES());
			if(frinfo.getLINK_MAN()!=null)
				text_link_man.setText(frinfo.getLINK_MAN());
			if(frinfo.getLINK_TEL()!=null)
				text_link_tel.setText(frinfo.getLINK_TEL());
			if(frinfo.getPOST_CODE()!=null)
				text_post_code.setText(frinfo.getPOST_CODE());
			if(frinfo.getRESPONSE()!=null && frinfo.getSydwState().equals("31")){//初核退回状态才进行初始化数据
				// checkData refuses approval while the reason text is non-empty, so a reason
				// loaded here blocks approval until the reviewer clears it.
				text_response.setText(frinfo.getRESPONSE());
			}
			if(frinfo.getAUTH_DEPT()!=null){
				text_auth_dept.setText(frinfo.getAUTH_DEPT());
			}
			if(frinfo.getPAPER_ID()!=null){
				text_paper_id.setText(frinfo.getPAPER_ID());
			}
			if(type == 11||type == 21||type==31||type==91){//特殊情形赋码界面显示截止日期
				// The type check keeps this from touching text_date_to, which exists only for
				// these four types.
				if(frinfo.getCERTI_DATE_TO()!=null)
					text_date_to.setText(frinfo.getCERTI_DATE_TO());
			}

			// Only the seven rows with a registered value take data from frInfoOld: three names,
			// other name, address, FDDBR_NAME and JBDW_OPINION.
			if(frInfoOld.getSYDW_NAME_FIRST()!=null)
				text_first_old.setText(frInfoOld.getSYDW_NAME_FIRST());
			if(frInfoOld.getSYDW_NAME_SECOND()!=null)
				text_second_old.setText(frInfoOld.getSYDW_NAME_SECOND());
			if(frInfoOld.getSYDW_NAME_THIRD()!=null)
				text_third_old.setText(frInfoOld.getSYDW_NAME_THIRD());
			if(frInfoOld.getSYDW_NAME_OTHER()!=null)
				text_other_old.setText(frInfoOld.getSYDW_NAME_OTHER());
			if(frInfoOld.getADDRESS()!=null)
				text_address_old.setText(frInfoOld.getADDRESS());
			if(frInfoOld.getFDDBR_NAME()!=null)
				text_fddbr_old.setText(frInfoOld.getFDDBR_NAME());
			if(frInfoOld.getJBDW_OPINION()!=null)
				text_id_code_old.setText(frInfoOld.getJBDW_OPINION());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	protected void initializeBounds() {
		// The shell is centred only after the base class has sized it, so PublicUtil.setCenter
		// runs on the final bounds.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	/**
	 * Wires the calendar button. It needs button_3, text_approve_date, container and group, so
	 * createDialogArea calls it after they all exist.
	 */
	private void setAction(){
		//日期事件
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The point is computed each time the button is pressed. x adds the container,
				// group and shell x, plus 3, plus the date text's x. y adds the shell and group y,
				// the date text's y and height, and 30. For a shell at (100, 50), container x 5,
				// group at (0, 0) and the text at x 600, y 900, height 21, the point is (708,
				// 1001).
				final CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_approve_date,new Point(container.getLocation().x+group.getLocation().x+
								container.getShell().getLocation().x+3+text_approve_date.getLocation().x,
								container.getShell().getLocation().y+group.getLocation().y+text_approve_date.getBounds().y+
								text_approve_date.getBounds().height+30));
				cal.open();
			}
		});

	}
	//未变更的项显示灰色背景
	protected void changeBackColor(){
		// Each of the seven proposed-value texts turns gray when its string equals its old-value
		// counterpart, including when both are empty. The method only ever sets gray and never
		// restores white.
		if(text_first.getText().equals(this.text_first_old.getText()))
			text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		if(text_second.getText().equals(this.text_second_old.getText()))
			text_second.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		if(text_third.getText().equals(this.text_third_old.getText()))
			text_third.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		if(text_other.getText().equals(this.text_other_old.getText()))
			text_other.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		if(text_address.getText().equals(this.text_address_old.getText()))
			text_address.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		if(text_fddbr.getText().equals(this.text_fddbr_old.getText()))
			text_fddbr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		if(text_id_code.getText().equals(this.text_id_code_old.getText()))
			text_id_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Uses the same type-to-title mapping as the heading label in createDialogArea. For any
		// other type the window title stays as the base class sets it.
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
	public int open(){
		// With JFace's default blocking, super.open returns only after the dialog closes. Its own
		// return code is dropped in favour of returnValue, which can carry the custom 7 for a
		// return.
		super.open();
		return returnValue;
	}

	/**
	 * Copies the widget values into afterMod for the caller. Certificate, notes, response and
	 * opinion values are trimmed, while names, address, contact, codes and approver fields are
	 * stored as shown. text_jbdw and text_date_to are not read, so their values do not reach
	 * afterMod.
	 */
	protected void saveData(){
		this.afterMod.setSYDW_NAME_FIRST(text_first.getText());
		this.afterMod.setSYDW_NAME_SECOND(text_second.getText());
		this.afterMod.setSYDW_NAME_THIRD(text_third.getText());
		this.afterMod.setSYDW_NAME_OTHER(text_other.getText());
		this.afterMod.setADDRESS(text_address.getText());
		this.afterMod.setFDDBR_NAME(text_fddbr.getText());
		this.afterMod.setJBDW_OPINION(text_id_code.getText());
		// The read-only combo's text is its selected item, which serves as the data key. For
		// example index 5 gives back "4", and the placeholder gives null.
		this.afterMod.setSYDW_LEVEL((String)combo_jggg.getData(combo_jggg.getText()));
		this.afterMod.setCERTIFICATE_COPY(text_copy.getText().trim());
		this.afterMod.setCERTI_SENDER(text_sender.getText().trim());
		this.afterMod.setCERTI_RECIEVER(text_receiver.getText().trim());
		this.afterMod.setCERTI_RECIEVE_DATE(text_receive_date.getText().trim());
		this.afterMod.setCERTI_DATE_FROM(text_date_from.getText().trim());
		this.afterMod.setNOTES(text_note.getText().trim());
		this.afterMod.setLINK_MAN(text_link_man.getText());
		this.afterMod.setLINK_TEL(text_link_tel.getText());
		this.afterMod.setPOST_CODE(text_post_code.getText());
		this.afterMod.setORG_CODE(text_org.getText());
		// Stores the dialog type as a string; type 11 becomes "11".
		this.afterMod.setSYDW_JGLB(String.valueOf(this.type));
		this.afterMod.setANNUAL_CHECK(text_annual_check.getText());
		this.afterMod.setRESPONSE(text_response.getText().trim());
		this.afterMod.setAPPROVER(text_approver.getText());
		this.afterMod.setAPPROVE_DATE(text_approve_date.getText());
		this.afterMod.setAPPROVE_OPINION(text_approve_opinion.getText().trim());

		this.afterMod.setAUTH_DEPT(this.text_auth_dept.getText());
		this.afterMod.setPAPER_ID(this.text_paper_id.getText());
	}

	/**
	 * Checks the required values in form order and stops at the first failure: it shows a message,
	 * moves focus to that text and returns false. Only the first name and the approval opinion are
	 * trimmed before the blank test, so a value made only of spaces passes the other required
	 * checks.
	 */
	private boolean checkData() {
		boolean flag = true;

		if(this.text_first.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入第一机构名称!");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			text_first.setFocus();
			flag = false;
			return flag;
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
		if (text_id_code.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入负责人身份证号!");
			text_id_code.setFocus();
			flag = false;
			return flag;
		}

		if (this.text_annual_check.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示","请填写机构性质!");
			flag = false;
			text_annual_check.setFocus();
			return flag;
		}
		// The date text is not editable. setTextData defaults it to today or the stored date, so
		// this check fails only when both of those were empty.
		if (text_approve_date.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "提示", 
					"请选择审查日期！");
			text_approve_date.setFocus();
			flag = false;
			return flag;
		}
		// The certificate count may be empty. Otherwise VerifyFunction.isNumber must accept it.
		if(!text_copy.getText().equals("")&&!VerifyFunction.isNumber(text_copy.getText())){
			SydjMessageDialog.openInformation(null, "提示","请输入正确的证书份数!");
			text_copy.setFocus();
			flag = false;
			return flag;
		}
		if(text_link_man.getText().equals("")){
			SydjMessageDialog.openInformation(null, "提示","请输入联系人姓名!");
			text_link_man.setFocus();
			flag = false;
			return flag;
		}
		if (text_link_tel.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "", "请输入电话号码！");
			text_link_tel.setFocus();
			flag = false;
			return flag;
		}
		if (text_approve_opinion.getText().trim().equals("")) {
			SydjMessageDialog.openWarning(null, "", "请填写审查意见！");
			text_approve_opinion.setFocus();
			flag = false;
			return flag;
		}
		// Not trimmed, so even a reason made only of spaces blocks approval.
		if (!this.text_response.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "", "退回理由不为空，不能审查通过！");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			text_response.setFocus();
			flag = false;
			return flag;
		}

		return flag;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		boolean flag = true;
		// A failed check keeps the dialog open, because super.buttonPressed is skipped, and sets
		// returnValue to 1 so a later close without a button reports cancel.
		if (buttonId == IDialogConstants.OK_ID) {	
			flag = checkData();
			if (flag){
				// saveData runs before super.buttonPressed closes the dialog. Once the dialog
				// closes the widgets are disposed and their text can no longer be read.
				saveData();
				returnValue = IDialogConstants.OK_ID;
				super.buttonPressed(buttonId);
			}else{
				returnValue = IDialogConstants.CANCEL_ID;
			}
		}
		// Cancel sets 1 and lets the base class close the dialog.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		//审查退回
		if (buttonId == 7) {
			// Dialog.buttonPressed only handles OK_ID and CANCEL_ID, so the super call below does
			// nothing for id 7. The dialog closes only if backSydwFfr disposes the shell, and only
			// then is returnValue 7. If the reason is empty, the confirm is declined or the return
			// fails, the dialog stays open and returnValue keeps its value.
			this.backSydwFfr();
			super.buttonPressed(buttonId);
		}

	}
	/**
	 * 机关退回操作
	 *
	 *
	 */
	private void backSydwFfr(){
		// A reason that is blank after trimming shows a warning and refocuses the text. Otherwise
		// the reviewer confirms, and dataManage.backSydwFfr receives SYDW_ID, the record ID, the
		// trimmed reason, the current user's real name and the literal "shencha". Only a reply
		// equal to "true" counts as success. Any other reply, including null, shows no message.
		// afterMod is not filled on this path.
		if(text_response.getText().trim().equals("")) {
			SydjMessageDialog.openWarning(null, "", "请输入退回理由！");
			text_response.setFocus();
		}else {
			boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确认退回该机构的申请？");
			if (flags) {
				String replyStr = dataManage.backSydwFfr(frinfo.getSYDW_ID(), frinfo.getID(),
						text_response.getText().trim(), GljgUserInfo.getInstance().getRealname(), "shencha");
				if (replyStr != null && "true".equals(replyStr)) {
					SydjMessageDialog.openInformation(null, "提示", "退回成功！");

					// Runs only after a successful return. A failed or declined return leaves the
					// dialog open.
					// Only this dialog is closed; its parent is the workbench window, which stays open.
					returnValue = 7;
					if (!this.getShell().isDisposed()) {
						// Disposing the shell directly bypasses the base class's close handling,
						// but it still ends the blocking open, which then returns the 7 set just
						// above.
						this.getShell().dispose();
					}
				}
			}
		}
	}

}
