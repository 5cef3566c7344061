/*
 * Builds a JFace review form for one coding record, shows its stored values, and turns the
 * reviewer's decision into the integer that open() hands back. createDialogArea lays the whole
 * form out on one 20-column grid inside a scrolling group, then calls setTextData to copy frinfo
 * into the widgets and setAction to wire the calendar button; both need every widget to exist
 * first. A pass runs checkData and then saveData, which copies widget text into afterMod for the
 * caller to read once open() returns. A return goes through backSydwFfr, which sends the typed
 * reason through WithinputDataManage and closes the dialog only when that call answers "true". The
 * numeric type picks the title and decides which optional rows exist, and state decides which
 * buttons and helpers are offered.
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
 * Review dialog for one coding application: it shows the stored record from frinfo, mostly
 * read-only, and collects the reviewer's opinion, signature and date. open() returns returnValue:
 * 0 when the review passes, 1 on cancel or close, and 7 when a return goes through.
 */
public class FfrShenheDialog extends Dialog {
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
	 * Read-only, disabled level selector; setTextData fills it and attaches a level code to each
	 * label by key, so saveData can turn the shown label back into a code.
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
	 * Form kind: it picks the title in both createDialogArea and configureShell, decides whether
	 * the category and certificate-end-date widgets are created, and saveData writes it as
	 * SYDW_JGLB.
	 */
	private int type;
	/**
	 * Compared with UnitState.FFRLOGOUT in createDialogArea and createButtonsForButtonBar, so it
	 * must not be null; with that value the form offers only a close button and no standard-reply
	 * button.
	 */
	private String state;
	/**
	 * Record being reviewed; the constructor replaces this initial empty instance with the
	 * caller's object, which is read but never written by this class.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Used only by backSydwFfr to send a return request.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Dialog area made in createDialogArea; the calendar listener also uses it for its shell and
	 * its offset when placing the popup.
	 */
	private Composite container = null;
	public static String industry_code = "";
	/**
	 * Set by setTextData from frinfo's JBDW_ID so callers can read the record's JBDW id after the
	 * form is built; nothing here changes it later.
	 */
	public String jbdw_id_new = "";
	
	private String alterCertCode = "";
	
	/**
	 * Result of open(): 1 unless a pass saves the data (0) or a return succeeds (7), so closing
	 * the window any other way also yields 1.
	 */
	private int returnValue = 1;
	
	/**
	 * Logged-in user singleton; setTextData uses its real name as the default reviewer signature.
	 */
	protected GljgUserInfo user = GljgUserInfo.getInstance();
	
	public String getJbdw_id_new() {
		return jbdw_id_new;
	}
	public void setJbdw_id_new(String jbdwIdNew) {
		jbdw_id_new = jbdwIdNew;
	}
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	/**
	 * Target of saveData; after open() returns 0 the caller reads the reviewed values here.
	 * setAfterMod before opening redirects saveData into another object.
	 */
	private InstaurationFRInfo afterMod = new InstaurationFRInfo();
	/**
	 * Calendar button beside the review date; setAction attaches its listener, so it must be
	 * created before setAction runs.
	 */
	private Button button_3;
	/**
	 * Grid that holds every row of the form; the calendar popup position is also worked out from
	 * its location.
	 */
	private Group group;
	/**
	 * Holds the unified social credit code text, filled by setTextData when the record has one.
	 */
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
	 * @param alterCertCode the alterCertCode to set
	 */
	public void setAlterCertCode(String alterCertCode) {
		this.alterCertCode = alterCertCode;
	}

	/**
	 * The caller supplies the record, the state and the form type; state must be non-null because
	 * several methods call state.equals.
	 */
	public FfrShenheDialog(Shell parentShell,InstaurationFRInfo frinfo, String state, int type){
		super(parentShell);
		// Replaces the style set by Dialog's constructor with an application-modal one that also
		// allows maximising.
		super.setShellStyle(SWT.APPLICATION_MODAL|SWT.MAX);	
		this.frinfo = frinfo;
		this.state = state;
		this.type = type;
	}
	
	/**
	 * Builds the form on a 20-column grid whose rows are each made to total 20 cells; rows that
	 * span 2 or 3 grid rows leave fewer free cells below them. Filling in the data and wiring the
	 * listener come last, after every widget exists.
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes the white background pass down to every child, including the Text
		// fields that do not set it themselves.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite)super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// The group is the scrolled content; the shell starts at 800x600, smaller than the form,
		// so the bars are what let the reviewer reach the lower sections.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);	    
		scrolledComposite.setExpandHorizontal(true);
		
		group= new Group(scrolledComposite,SWT.NONE);	
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Each ordinary row is 1 separator + 2-cell caption + 1 separator + 15-cell field + 1
		// separator = 20 cells; adding a widget to a row without taking a cell away pushes the
		// rest of the grid out of line.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// Type codes 1, 3, 9, 11, 12, 21, 31 and 91 each get their own heading; any other code
		// leaves the heading empty. configureShell repeats the same table for the window title, so
		// the two must be changed together.
		if (type==1)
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
		
		// Takes column 1; the code caption and label_54 below span two grid rows, so together with
		// the filler at 189 they cover 1 + 1 + 18 = 20 cells in both rows.
		new Label(group, SWT.NONE);//占行
		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_53.setText("统一社会信用代码：");
		
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		label_54.setText("");
		
		// Fills column 1 of the second header row, the only cell the two-row code caption and
		// value leave free.
		new Label(group, SWT.NONE);//占行
		
		Label label2280 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label2280.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label2280.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
	
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		
		// Note row: 1 separator + 18-cell composite + 1 separator = 20 cells.
		Composite composite_3 = new Composite(group,SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,18,1));
		GridLayout gridLayout_4= new GridLayout();
		composite_3.setLayout(gridLayout_4); 
		
		Label label_25 =new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");
		
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,20,1));
	
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);
	
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_175.setText("机构名称（第一名称）（*）");			
		
		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);			
	
		// Like most record fields here, the first name is shown but not editable, so the reviewer
		// sees the stored value; only the review opinion and the return reason take typing.
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,15,1));
		text_first.setEditable(false);
		
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		
		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,20,1));
	
		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_100222 = new Label(group,SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_100222.setText("机构名称（第二名称）");
		
		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,15,1));
		text_second.setEditable(false);
		
		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,20,1));
	
		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_26222.setText("机构名称（第三名称）");
	
		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));			
	
		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,15,1));
		text_third.setEditable(false);
	
		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
	
		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,20,1));
	
		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);
	
		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_170.setText("机构名称（其他名称）");
	
		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);			
	
		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,15,1));
		text_other.setEditable(false);
	
		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);
	
		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,20,1));
	
		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);
	
		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_165.setText("机构地址（*）");
	
		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);			
	
		text_address = new Text(group, SWT.BORDER);
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,15,1));
		text_address.setEditable(false);
	
		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);
	
		Label label_1696 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_1696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,20,1));
	
		Label label_1666 = new Label(group, SWT.SEPARATOR);
		label_1666.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1666 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1666.heightHint = 30;
		label_1666.setLayoutData(gd_label_1666);
	
		Label label_1656 = new Label(group, SWT.NONE);
		label_1656.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1656.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_1656.setText("负责人（*）");
	
		Label label_1676 = new Label(group, SWT.SEPARATOR);
		label_1676.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1676 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1676.heightHint = 30;
		label_1676.setLayoutData(gd_label_1676);			
	
		text_fddbr = new Text(group, SWT.BORDER);
		text_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,15,1));
		text_fddbr.setEditable(false);
	
		Label label_1686 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1686 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1686.heightHint = 30;
		label_1686.setLayoutData(gd_label_1686);
		
		Label label_16965 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_16965.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16965.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,20,1));
	
		Label label_16665 = new Label(group, SWT.SEPARATOR);
		label_16665.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16665 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_16665.heightHint = 30;
		label_16665.setLayoutData(gd_label_16665);
	
		Label label_16565 = new Label(group, SWT.NONE);
		label_16565.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16565.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_16565.setText("负责人身份证号（*）");
	
		Label label_16765 = new Label(group, SWT.SEPARATOR);
		label_16765.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16765 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_16765.heightHint = 30;
		label_16765.setLayoutData(gd_label_16765);			
	
		text_id_code = new Text(group, SWT.BORDER);
		text_id_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,15,1));
		text_id_code.setEditable(false);
	
		Label label_16865 = new Label(group, SWT.SEPARATOR);
		label_16865.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16865 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_16865.heightHint = 30;
		label_16865.setLayoutData(gd_label_16865);
	
		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,20,1));
	
		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);
	
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_95.setText("机构规格");
	
		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);			
	
		// READ_ONLY blocks typing and setEnabled(false) blocks picking from the list, so the level
		// shown always comes from setTextData.
		combo_jggg = new Combo(group, SWT.READ_ONLY);
		combo_jggg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,6,1));
		combo_jggg.setEnabled(false);
	
		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		// The 1-pixel width hint keeps this separator thin between the two half-width fields of
		// this row: 1 + 2 + 1 + 6 + 1 + 2 + 6 + 1 = 20 cells.
		gd_label_163.widthHint =1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);
	
		Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_org.setText("组织机构代码");
	
		text_org =new Text(group, SWT.BORDER);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,6,1));
		text_org.setEditable(false);
	
		Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint =1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);			
	
		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,20,1));
	
		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
	
		Label label_1591 = new Label(group, SWT.WRAP);
		label_1591.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_1591.setText("机构性质（*）");
	
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);			
	
		text_annual_check = new Text(group, SWT.BORDER);
		text_annual_check.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,6,1));
		text_annual_check.setEditable(false);
	
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);
	
		// Category exists only for types 1 and 11, and it uses 2 + 6 = 8 cells; the other branch
		// adds eight empty labels so the closing separator still lands in column 20. text_jbdw
		// stays null for other types, which is why setTextData checks the same types.
		if(type==1 || type==11){
			Label label_159 = new Label(group, SWT.WRAP);
			label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_159.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false,2,1));
			label_159.setText("机构类别（*）");				
			text_jbdw = new Text(group,SWT.BORDER);
			text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,6,1));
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
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,20,1));
	
		Label label_162x = new Label(group, SWT.SEPARATOR);
		label_162x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);
	
		Label label_159x = new Label(group, SWT.WRAP);
		label_159x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false,2,1));
		label_159x.setText("批准机构（*）");			
	
		Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);			
	
		text_auth_dept = new Text(group,SWT.BORDER);
		text_auth_dept.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,6,1));
		// Caps input at 50 characters, which matters only if the field is ever made editable,
		// since it is read-only here.
		text_auth_dept.setTextLimit(50);
		text_auth_dept.setEditable(false);
	
		Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163x.widthHint =1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);
	
		Label label_orgx = new Label(group, SWT.WRAP);
		label_orgx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,2,1));
		label_orgx.setText("批准文号（*）");
	
		text_paper_id =new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,6,1));
		text_paper_id.setTextLimit(50);
		text_paper_id.setEditable(false);
	
		Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639x.widthHint =1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);			
	
		Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,20,1));
	
		// Acceptor block: the left separator, caption and separator span two grid rows, so the
		// opinion fills the first row and the signature and date share the cells left free in the
		// second.
		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);
	
		Label label_32 = new Label(group, SWT.CENTER);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		label_32.setLayoutData(gd_label_32);
		label_32.setText("受理人");
	
		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_48.setLayoutData(gd_label_48);
	
		// Opinion from an earlier stage, shown only; wraps and scrolls within its 80-pixel height.
		text_accept_opinion = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_text_accept_opinion = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_accept_opinion.heightHint = 80;
		text_accept_opinion.setLayoutData(gd_text_accept_opinion);
		text_accept_opinion.setEditable(false);
		
		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_47.setLayoutData(gd_label_47);
	
		// Signature composite takes 4 group cells and lays out its own label and field in a
		// three-column inner grid.
		Composite composite_acceptor_reply = new Composite(group,SWT.NONE);
		composite_acceptor_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply = new GridLayout();
		gridLayout_aotu_reply.numColumns = 3;
		composite_acceptor_reply.setLayout(gridLayout_aotu_reply);
		GridData gd_composite_acceptor_reply = new GridData(SWT.FILL,SWT.FILL,false,false,4,1);
		composite_acceptor_reply.setLayoutData(gd_composite_acceptor_reply);
			
		// Filler cell in the group's second acceptor row; the composite's children below go into
		// the composite, not the group.
		new Label(group,SWT.NONE);
		
		Label label_44 = new Label(composite_acceptor_reply, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名：");
	
		text_acceptor = new Text(composite_acceptor_reply,SWT.BORDER);
		text_acceptor.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_acceptor.setEditable(false);
		GridData gd_text_acceptor = new GridData(SWT.FILL, SWT.CENTER, true, false,1,1);
		text_acceptor.setLayoutData(gd_text_acceptor);
		
		// Padding cells that push the date caption and date field toward the right of the second
		// acceptor row.
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");
	
		text_accept_date = new Text(group,SWT.BORDER);
		text_accept_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_accept_date.setEditable(false);
		GridData gd_text_accept_date = new GridData(SWT.FILL, SWT.CENTER, true, false,3,1);
		gd_text_accept_date.widthHint = 86;
		text_accept_date.setLayoutData(gd_text_accept_date);	
	
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label2811 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false,20,1);
		gd_label_56.widthHint=50;
		label2811.setLayoutData(gd_label_56);
	
		Label label_4981 = new Label(group, SWT.SEPARATOR);
		label_4981.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4981 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4981.setLayoutData(gd_label_4981);
	
		Label label_3281 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_3281.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3281 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		label_3281.setLayoutData(gd_label_3281);
		label_3281.setText("审查人");
	
		Label label_4881 = new Label(group, SWT.SEPARATOR);
		label_4881.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4881 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4881.setLayoutData(gd_label_4881);
	
		// Approver block, built the same way as the acceptor block above: opinion on the first
		// row, signature composite and date on the second.
		text_approve_opinion = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_text_approve_opinion = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_approve_opinion.heightHint = 80;
		text_approve_opinion.setLayoutData(gd_text_approve_opinion);
		text_approve_opinion.setEditable(false);
		
		Label label_4781 = new Label(group, SWT.SEPARATOR);
		label_4781.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4781 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_4781.setLayoutData(gd_label_4781);
	
		Composite composite_approve_reply = new Composite(group,SWT.NONE);
		composite_approve_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_approve_reply = new GridLayout();
		gridLayout_approve_reply.numColumns = 3;
		composite_approve_reply.setLayout(gridLayout_approve_reply);
		GridData gd_composite_approve_reply = new GridData(SWT.FILL,SWT.FILL,false,false,4,1);
		composite_approve_reply.setLayoutData(gd_composite_approve_reply);
		
		new Label(group,SWT.NONE);
	
		Label label_4481 = new Label(composite_approve_reply, SWT.NONE);
		label_4481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4481.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4481.setText("签名：");
	
		text_approver = new Text(composite_approve_reply,SWT.BORDER);
		text_approver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_approver.setEditable(false);
		GridData gd_text_approver = new GridData(SWT.FILL, SWT.CENTER, true, false,1,1);
		text_approver.setLayoutData(gd_text_approver);
	
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_4581 = new Label(group, SWT.NONE);
		label_4581.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4581.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4581.setText("日期：");
	
		text_approve_date = new Text(group,SWT.BORDER);
		text_approve_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_approve_date.setEditable(false);
		GridData gd_text_approve_date = new GridData(SWT.FILL, SWT.CENTER, true, false,3,1);
		gd_text_approve_date.widthHint = 86;
		text_approve_date.setLayoutData(gd_text_approve_date);
	
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_567 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		GridData gd_label_567 = new GridData(SWT.FILL, SWT.CENTER, false, false,20,1);
		gd_label_567.widthHint=50;
		label_567.setLayoutData(gd_label_567);
	
		Label label_498 = new Label(group, SWT.SEPARATOR);
		label_498.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_498 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_498.setLayoutData(gd_label_498);
	
		Label label_328 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_328.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_328 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2);
		label_328.setLayoutData(gd_label_328);
		label_328.setText("负责人");
	
		Label label_488 = new Label(group, SWT.SEPARATOR);
		label_488.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_488 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_488.setLayoutData(gd_label_488);
	
		// Unlike the opinion fields above, this one is editable: it is where the reviewer writes
		// the review opinion that checkData requires and saveData stores, trimmed.
		text_audit_opinion = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_text_accept_opinion8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_accept_opinion8.heightHint = 80;
		text_audit_opinion.setLayoutData(gd_text_accept_opinion8);
		
		Label label_478 = new Label(group, SWT.SEPARATOR);
		label_478.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_478 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_478.setLayoutData(gd_label_478);
	
		Composite composite_auditor_reply = new Composite(group,SWT.NONE);
		composite_auditor_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply8 = new GridLayout();
		gridLayout_aotu_reply8.numColumns = 3;
		composite_auditor_reply.setLayout(gridLayout_aotu_reply);
		GridData gd_composite_auditor_reply = new GridData(SWT.FILL,SWT.FILL,false,false,4,1);
		composite_auditor_reply.setLayoutData(gd_composite_auditor_reply);
		
		// With the FFRLOGOUT state an empty label takes the first slot of the three-column
		// composite instead of the button, so the signature caption and field keep the same cells
		// in both cases.
		if(state.equals(UnitState.FFRLOGOUT)){
			new Label(composite_auditor_reply, SWT.NONE);
		}else{
			Button button_auto_reply = new Button(composite_auditor_reply, SWT.NONE);
			button_auto_reply.addSelectionListener(new SelectionAdapter(){
				@Override
				public void widgetSelected(SelectionEvent e){
					// Replaces whatever the reviewer typed with the fixed standard reply text.
					text_audit_opinion.setText("同  意");
				}
			});
			button_auto_reply.setText("标准回复");
		}
	
		Label label_448 = new Label(composite_auditor_reply, SWT.NONE);
		label_448.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_448.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_448.setText("签名（*）：");
	
		// Not editable; setTextData fills it with the current user's real name unless the record
		// already holds an AUDITOR value.
		text_auditor = new Text(composite_auditor_reply,SWT.BORDER);
		text_auditor.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_auditor.setEditable(false);
		GridData gd_text_acceptor8 = new GridData(SWT.FILL, SWT.CENTER, true, false,1,1);
		text_auditor.setLayoutData(gd_text_acceptor8);
	
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_458 = new Label(group, SWT.NONE);
		label_458.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_458.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_458.setText("日期：");
	
		// Not editable by typing; it starts with today's date or the stored review date, and the
		// calendar button beside it is the way to change it.
		text_audit_date = new Text(group,SWT.BORDER);
		text_audit_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_audit_date.setEditable(false);
		GridData gd_text_accept_date8 = new GridData(SWT.FILL, SWT.CENTER, true, false,4,1);
		gd_text_accept_date8.widthHint = 86;
		text_audit_date.setLayoutData(gd_text_accept_date8);
	
		// In the second review row the cells total 4 + 4 + 1 + 4 + 1 + 1 = 15, exactly the columns
		// left free by the two-row captions and separators.
		new Label(group,SWT.NONE);
	
		// Width and height hints of 35 and 20 pixels keep the button small so it fits the last
		// free cell of the row.
		button_3 =new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35,20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");
	
		
		Label label_431 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		GridData gd_label_2568 = new GridData(SWT.FILL, SWT.CENTER, false, false,20,1);
		gd_label_2568.widthHint=50;
		label_431.setLayoutData(gd_label_2568);			
		
		// Certificate block: left separator and caption span three grid rows and the right
		// separator spans three as well, so each inner row has fewer free cells than the first.
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
	
		Label label_15 =new Label(group,SWT.CENTER|SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");
	
		Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);
	
		Label label_18 =new Label(group,SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false));
		label_18.setText("证书份数");
		
		text_copy =new Text(group,SWT.BORDER);
		text_copy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_copy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,3,1));
		text_copy.setEditable(false);
		
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_19 =new Label(group,SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false,2,1));
		label_19.setText("发 证 人");
		
		text_sender =new Text(group,SWT.BORDER);
		text_sender.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sender.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
		text_sender.setEditable(false);
		
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
	
		// First certificate row adds up to 1 + 2 + 1 + 1 + 3 + 3 + 2 + 4 + 2 + 1 = 20; this
		// three-row separator closes it and blocks column 20 below.
		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
	
		// Spans the second and third certificate rows, so the third row has one free column fewer
		// than the second.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);
	
		// Second certificate row: 1 + 3 + 2 + 3 + 4 + 2 = 15 cells plus this row's separator at
		// 874, which fills the 16 columns left free.
		Label label_16 =new Label(group,SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");
			
		text_receiver =new Text(group,SWT.BORDER);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receiver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,3,1));
		text_receiver.setEditable(false);
	
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
	
		Label label_17 =new Label(group,SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false,3,1));
		label_17.setText("领证日期");		
	
		// Receive date is shown only; READ_ONLY and setEditable(false) both keep it from being
		// typed into.
		text_receive_date =new Text(group,SWT.BORDER|SWT.READ_ONLY);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		text_receive_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
	
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_10 =new Label(group,SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false));
		label_10.setText("证书颁发日期");
		
		// Issue date is READ_ONLY and saveData stores its trimmed text.
		text_date_from =new Text(group,SWT.BORDER|SWT.READ_ONLY);
		text_date_from.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_from.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,3,1));
	
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		// End date exists only for types 11, 21, 31 and 91; both branches take six cells, so with
		// the four padding labels above and the filler at 939 the third row fills its 15 free
		// columns. text_date_to stays null for other types.
		if(type==11 || type==21 ||type==31 ||type==91){
			Label label_3700 =new Label(group,SWT.NONE);
			label_3700.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_3700.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false));
			label_3700.setText("证书截止日期");
			text_date_to =new Text(group,SWT.BORDER|SWT.READ_ONLY);
			text_date_to.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_date_to.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,4,1));
			new Label(group,SWT.NONE);
		}
		else{
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
			new Label(group,SWT.NONE);
		}				
		
		new Label(group,SWT.NONE);
		
		Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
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
		
		// Return reason, editable; backSydwFfr needs it non-empty to return the record, while
		// checkData refuses a pass when it holds any text.
		text_response =new Text(group,SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
		text_response.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note1 = new GridData(SWT.FILL,SWT.CENTER,true,false,15,1);
		gd_text_note1.heightHint = 63;
		text_response.setLayoutData(gd_text_note1);
		
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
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
		
		// Application reason from the record, shown only, in a taller 103-pixel box.
		text_note =new Text(group,SWT.BORDER|SWT.WRAP|SWT.V_SCROLL);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL,SWT.CENTER,true,false,15,1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setEditable(false);
		
		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
	
		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1= new GridData(SWT.FILL, SWT.FILL, false, false);	
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);
		
		Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);	
		gd_label.widthHint =26;
		label.setLayoutData(gd_label);
		label.setText("联系人（*）");
	
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.widthHint =2;
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);
	
		// Contact row mixes narrow fields and separators whose cells add up to 20; the final
		// separator spans two grid rows.
		text_link_man =new Text(group,SWT.BORDER);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_link_man.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text_link_man.setEditable(false);
	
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
		
		text_link_tel =new Text(group,SWT.BORDER);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_link_tel = new GridData(SWT.FILL, SWT.CENTER, true, false,3,1);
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
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码");
	
		new Label(group,SWT.NONE);
		
		Label label_479 = new Label(group, SWT.SEPARATOR);
		label_479.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_479 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_479.heightHint = 18;
		label_479.setLayoutData(gd_label_479);
			
		text_post_code =new Text(group,SWT.BORDER);
		// Postcode field accepts at most 6 characters.
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,2,1));
		text_post_code.setEditable(false);
	
		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);
	
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);//横线
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,20,1));
	
		Label label_klk2 = new Label(group, SWT.NONE);
		label_klk2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_klk2.setText("          ");
		GridData gd_lg_56 = new GridData(SWT.CENTER,SWT.TOP,false,false,20,1);
		gd_lg_56.heightHint=44;
		label_klk2.setLayoutData(gd_lg_56);
		
		Label label_57111 =new Label(group,SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,20,1));
		label_57111.setText("样例中心 版权所有");
		
		// Must run after every widget above exists, because it sets text on them; some fields
		// exist only for certain types.
		setTextData();
		
		// Fixed content size; the vertical scroll range comes from this 1210-pixel height, so rows
		// added below need a larger value to stay reachable.
		group.setSize(962, 1210);
	
		scrolledComposite.setContent(group);
		// Adds the calendar listener only after button_3 and the review date field exist.
		setAction();		
		return container;
	}
	
	/**
	 * FFRLOGOUT forms are view-only and get a single close button on CANCEL_ID; any other state
	 * gets pass, return and cancel.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		if(state.equals(UnitState.FFRLOGOUT)){
			createButton(parent, IDialogConstants.CANCEL_ID,"关 闭", false);
		}else{
			createButton(parent, IDialogConstants.OK_ID,"复核通过", false);
			// Custom id 7 has no JFace handling of its own; buttonPressed sends it to backSydwFfr.
			createButton(parent, 7,"复核退回", false);			
			createButton(parent, IDialogConstants.CANCEL_ID,"取 消", false);
		}
	}
	
	/**
	 * Builds a change record that ties one item's before and after text to this record's APPLY_ID
	 * and ID; the caller supplies the item name and both values.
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
	 * Opening size 800x600, smaller than the 962x1210 form, so the scrolled composite shows bars
	 * from the start.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	
	/**
	 * Fills the level selector, then copies frinfo into the widgets. Most fields are set only when
	 * their value is non-null, so a missing value leaves the field empty. Any exception is printed
	 * and the fields after it stay empty.
	 */
	protected void setTextData(){
		try{
			// List order fixes the indices used below: index 0 is the placeholder, and index n + 1
			// holds the label for level code "n".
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
			// Stores each label's level code under the label text as key; setting the placeholder
			// key to null means saveData stores a null level when the placeholder is shown.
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
			// Starts on the placeholder so a record without a matching level still shows
			// something.
			combo_jggg.select(0);
			// A null SYDW_NAME_FIRST, ORG_CODE or UNIFY_CODE leaves its field empty.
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
				label_54.setText(frinfo.getUNIFY_CODE());//统一社会信用代码
			
			// Copied as is, even when null.
			jbdw_id_new = frinfo.getJBDW_ID();
		
			if(frinfo.getANNUAL_CHECK() != null)
						text_annual_check.setText(frinfo.getANNUAL_CHECK());
	
			// Maps the stored level code to an index that is one higher: "4" selects index 5,
			// whose label setData maps back to "4", so an unchanged form saves the same code.
			// Codes outside "0" to "10", and null, select the placeholder.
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
			// Same type guard as the widget creation, since text_jbdw is null for other types.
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
						
			// Defaults to the current user and today; the stored values below replace these only
			// when PublicUtil.isNull says they are not empty.
			if(user.getRealname() != null)
				text_auditor.setText(user.getRealname());//设置默认值为当前操作人
			text_audit_date.setText(PublicUtil.getNowDate());//设置默认值，显示当前系统日期
			
			// A reopened record keeps its earlier reviewer, date and opinion instead of the
			// defaults.
			if(!PublicUtil.isNull(frinfo.getAUDITOR()))//如果审核人不为空，返回有值
				text_auditor.setText(frinfo.getAUDITOR());
			if(!PublicUtil.isNull(frinfo.getAUDITOR_DATE()))//如果审核日期不为空，返回有值
				text_audit_date.setText(frinfo.getAUDITOR_DATE());
			
			if(!PublicUtil.isNull(frinfo.getAUDITOR_OPINOIN()))//如果审核人意见不为空，返回有值
				text_audit_opinion.setText(frinfo.getAUDITOR_OPINOIN());
			
			
			if(frinfo.getFDDBR_NAME() != null)
				text_fddbr.setText(frinfo.getFDDBR_NAME());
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
			
			// text_date_to exists only for these four types, so the guard matches the one in
			// createDialogArea.
			if((type==11 ||type ==21 || type==31 || type==91) && frinfo.getCERTI_DATE_TO() != null)
				text_date_to.setText(frinfo.getCERTI_DATE_TO());
		}catch(Exception x){
			// The dialog still opens, with every field after the failing step left at its default.
			x.printStackTrace();
		}
		
		
	}
	
	/**
	 * Centres the shell after the base class has sized it from getInitialSize.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}
	
	/**
	 * Opens a calendar placed just under the review date field, handing it the field.
	 */
	private void setAction(){		
		
		button_3.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e){
				// Screen position = container + group + shell origin + field offset (+3 in x); for
				// the y value the field height and 30 are added so the popup sits below. Example:
				// container x 5, group x 0, shell x 100, field x 400 gives 508; shell y 50, group
				// y -200 after scrolling, field y 700, height 21 gives 601. The group offset
				// carries the scroll position.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_audit_date, 
						new Point(container.getLocation().x + group.getLocation().x +  container.getShell().getLocation().x + 3 +  text_audit_date.getLocation().x,
								container.getShell().getLocation().y + group.getLocation().y + text_audit_date.getBounds().y +  text_audit_date.getBounds().height + 30));
				cal.open();
			}
		});			
	}
	
	/**
	 * Same type-to-title table as the heading in createDialogArea; any other type leaves the shell
	 * title unset.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);	
		if(type ==1)
			newShell.setText("机关赋码信息表");
		else if(type==3)
			newShell.setText("群团赋码信息表");
		else if(type==9)
			newShell.setText("其他赋码信息表");
		else if(type==11)
			newShell.setText("机关特殊情形赋码信息表");
		else if(type==12)
			newShell.setText("垂管机关赋码信息表");
		else if(type==21)
			newShell.setText("事业单位非法人赋码信息表");
		else if(type==31)
			newShell.setText("群团特殊情形赋码信息表");
		else if(type==91)
			newShell.setText("其他特殊情形赋码信息表");
	}
	
	/**
	 * When the window blocks on open (the JFace default), super.open() returns only after the
	 * dialog closes, so the value returned is whatever the button handling left in returnValue.
	 */
	public int open(){
		super.open();
		return returnValue;
	}
	
	/**
	 * Copies widget text into afterMod; called only after checkData passes. Some values are
	 * trimmed and others stored as typed, and NOTES is written twice, with the trimmed text last.
	 */
	protected void saveData()
	{
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		afterMod.setADDRESS(text_address.getText());
		afterMod.setFDDBR_NAME(text_fddbr.getText());
		afterMod.setNOTES(text_note.getText());
		// Looks up the code stored under the shown label, so the placeholder gives null and "正处级"
		// gives "4".
		afterMod.setSYDW_LEVEL((String)combo_jggg.getData(combo_jggg.getText()));
		afterMod.setCERTIFICATE_COPY(text_copy.getText().trim());
		afterMod.setCERTI_SENDER(text_sender.getText().trim());
		afterMod.setCERTI_RECIEVER(text_receiver.getText().trim());
		afterMod.setCERTI_RECIEVE_DATE(text_receive_date.getText().trim());
		afterMod.setCERTI_DATE_FROM(text_date_from.getText().trim());
		afterMod.setNOTES(text_note.getText().trim());
		afterMod.setLINK_MAN(text_link_man.getText());
		afterMod.setLINK_TEL(text_link_tel.getText());
		afterMod.setPOST_CODE(text_post_code.getText());
		afterMod.setORG_CODE(text_org.getText());
		// The form type is stored as text, for example 11 becomes "11".
		afterMod.setSYDW_JGLB(String.valueOf(type));
		afterMod.setANNUAL_CHECK(text_annual_check.getText());
		// Holds the return reason; checkData allows a pass only when it is empty.
		afterMod.setRESPONSE(text_response.getText().trim());
		afterMod.setAUDITOR(text_auditor.getText());
		afterMod.setAUDITOR_DATE(text_audit_date.getText());
		afterMod.setAUDITOR_OPINOIN(text_audit_opinion.getText().trim());
		
		afterMod.setAUTH_DEPT(text_auth_dept.getText());
		afterMod.setPAPER_ID(text_paper_id.getText());
	}
	
	/**
	 * Runs the checks in order and stops at the first failure, showing a message, moving focus to
	 * that field and returning false. Several checked fields are read-only here, so a failure
	 * there reflects the stored record. Returns true only when every check passes.
	 */
	private boolean checkData()
	{
		boolean flag = true;
		// First name is trimmed, so blank spaces fail; address, head, nature and the later fields
		// are compared untrimmed and fail only when empty.
		if(text_first.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示","请输入第一机构名称!");
			text_first.setFocus();
			flag = false;
			return flag;
		}
		
		if(text_address.getText().equals("")){
			SydjMessageDialog.openInformation(null, "提示","请输入机构地址!");
			text_address.setFocus();
			flag = false;
			return flag;
		}
		
		if(text_fddbr.getText().equals("")){
			SydjMessageDialog.openInformation(null, "提示","请输入负责人名称!");
			text_fddbr.setFocus();
			flag = false;
			return flag;
		}
		// Nature of the organisation is required for a pass even though the field shows stored
		// data.
		if(text_annual_check.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请填写机构性质!");
			flag = false;
			text_annual_check.setFocus();
			return flag;
		}		
		
		// The review opinion is trimmed, so an opinion of spaces alone fails.
		if(text_audit_opinion.getText().trim().equals("")){
			SydjMessageDialog.openWarning(null, "", "请填写复核意见！");
			text_audit_opinion.setFocus();
			flag = false;
			return flag;
		}
		
		// Reviewer signature defaults to the user's name, so this fails only when no name and no
		// stored reviewer were available.
		if(text_auditor.getText().equals("")){
			SydjMessageDialog.openInformation(null, "提示","请输入负责人姓名!");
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
		
		// Certificate count may be empty; when present it must pass VerifyFunction.isNumber.
		if(!text_copy.getText().equals("")){
			if(!VerifyFunction.isNumber(text_copy.getText())){
			SydjMessageDialog.openInformation(null, "提示","请输入正确的证书份数!");
			text_copy.setFocus();
			flag = false;
			return flag;
			}
		}
		if(text_link_man.getText().equals("")){
			SydjMessageDialog.openInformation(null, "提示","请输入联系人姓名!");
			text_link_man.setFocus();
			flag = false;
			return flag;
		}
		
		if(text_link_tel.getText().equals("")){
			SydjMessageDialog.openWarning(null, "", "请输入电话号码！");
			text_link_tel.setFocus();
			flag = false;
			return flag;
		}
		
		// A pass and a return are exclusive: any text in the return reason, even spaces, blocks a
		// pass.
		if(!text_response.getText().equals("")){
			SydjMessageDialog.openWarning(null, "", "退回理由不为空，不能复核通过！");
			text_response.setFocus();
			flag = false;
			return flag;				
		}	
			
		return flag;
	}
	
	/**
	 * Handles the three ids from createButtonsForButtonBar; only a pass that clears checkData, a
	 * cancel or a successful return sets the final returnValue.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Pass: when checkData fails the dialog stays open with returnValue 1; when it passes,
		// saveData runs before super.buttonPressed closes the dialog, so afterMod is filled by the
		// time open() returns 0.
		if (buttonId == IDialogConstants.OK_ID) {
			boolean flag= true;
			flag = checkData();//检验是否填写数据
			if(flag){
				saveData();
				returnValue = 0;
				super.buttonPressed(buttonId);
			}else
				returnValue = 1;
		}
		// Cancel and the view-only close both use CANCEL_ID, so each yields 1.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		// JFace Dialog.buttonPressed only acts on OK_ID and CANCEL_ID. For id 7 the dialog closes
		// only if backSydwFfr closed it, and only then is returnValue 7.
		if(buttonId == 7){
			// Validation, confirmation and the return call all happen inside backSydwFfr.
			backSydwFfr();
			super.buttonPressed(buttonId);
		}
	}
	/**
	 * Return path: an empty reason only warns and focuses the field. Otherwise the reviewer
	 * confirms, the record is sent back with the trimmed reason, the current user's real name and
	 * the stage "audit", and only a reply of exactly "true" sets returnValue to 7 and closes the
	 * dialog.
	 */
	private void backSydwFfr() {
		// The reason is trimmed, so spaces alone count as missing.
		if(text_response.getText().trim().equals("")){
			SydjMessageDialog.openWarning(null, "", "请输入退回理由！");
			text_response.setFocus();
		}else{
			// Declining the confirmation leaves the dialog open with nothing sent.
			boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确认退回该机构的申请？");
			if(flags){
				// Arguments are the SYDW_ID, the record ID, the trimmed reason, the user's real
				// name and the fixed stage text "audit".
				String replyStr = dataManage.backSydwFfr(frinfo.getSYDW_ID(),frinfo.getID(),text_response.getText().trim(),GljgUserInfo.getInstance().getRealname(),"audit");
				// Any other reply, null included, shows no message and leaves the dialog open with
				// returnValue unchanged.
				if(replyStr != null && "true".equals(replyStr)){
					SydjMessageDialog.openInformation(null, "提示", "退回成功！");
					returnValue = 7;
					// Closes only while the shell is still alive; after this the dialog is closed
					// and open() returns 7.
					if(!this.getShell().isDisposed()){
						this.close();
					}
				}
			}
		}
		
	}

}
