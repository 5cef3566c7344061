/*
 * Shows one public-institution legal-person record and its branch list in a scrollable 20-column
 * form inside a modal JFace dialog. On OK it copies the edited values into afterMod and
 * afterModBranchlist for the caller to read. createDialogArea builds the widgets, setTextData
 * fills them from frinfo, and setAction wires the date pickers, the links and the
 * hosting-unit-type combo. Branch rows live in parallel widget arrays, and a deleted row is
 * disposed and nulled in place so later loops skip it. buttonPressed runs checkData, may ask the
 * server about a hand-typed organization code, then runs saveData; open returns returnValue rather
 * than the window code.
 */
package cs.sydj.operation.data.adjust;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TreeHylbCategory;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.credit.check.CreditCheckViewDialogSydw;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.punish.CreditPunishViewDialog;
import cs.sydj.operation.credit.punish.dialog.CreditWsjbViewDialogSydw;
import cs.sydj.operation.data.adjust.dialog.FddbrHistoryListDialog;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.Window;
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
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/*
 * 事业单位法人登记备案信息表dialog
 */
public class InstallApplyDialog extends Dialog {
	
	/**
	 * Organization code field, limited to 9 characters. setTextData locks it when frinfo already
	 * holds a non-blank code and unlocks it otherwise. checkData validates it with CheckCode, and
	 * buttonPressed asks the server about it only when frinfo had no code.
	 */
	private Text text_org;
	private Text text_display_name;
	private Text text_web_site;
	/**
	 * Editable combo (SWT.NONE), so the user may type free text. saveData stores that text
	 * trimmed, or keeps the loaded value while the first item is showing.
	 */
	private Combo combo_secret;
	private Text text_inst_date;
	private Text text_annual_date;
	/**
	 * Also an editable combo. saveData maps the longer item texts back to shorter stored values
	 * and keeps the loaded value while the first item is showing.
	 */
	private Combo combo_anual_result;
	private Text text_date_to;
	private Text text_date_from;
	private Text text_third;
	private Text text_second;
	private Text text_post_code;
	private Text text_link_tel;
	private Text text_link_man;
	private Text text_industry;
	private Text text_notes;
	private Text text_receive_date;
	private Text text_receiver;
	private Text text_sender;
	private Text text_copy;
	private Text text_tenet;
	private Text text_pract_num;
	private Text text_auth_staff;
	/**
	 * Read-only combo whose item data holds the stored level code. checkData rejects the first
	 * item.
	 */
	private Combo combo_sydw_level;
	private Text text_exequatur;
	private Text text_paper_id;
	private Text text_account_num;
	private Text text_auth_dept;
	private Text text_account_bank;
	private Text text_other_assets;
	private Text text_float_assets;
	private Text text_fixed_assets;
	private Text text_assets_sum;
	private Text text_assets_source;
	/**
	 * Funding-source combo, created disabled, so it always shows what setTextData selected. Its
	 * item data equals the item text, except for the first item, whose data is null.
	 */
	private Combo combo;
	/**
	 * Hosting-unit type combo with item data null, "1" or "2". Its listener in setAction may fetch
	 * a new certificate code, and checkData rejects the first item.
	 */
	private Combo combo_jbdw_type;
	/**
	 * Hosting-unit name, read-only. Only the tree picker behind the disabled choose button writes
	 * to it.
	 */
	private Text text_jbdw;
	/**
	 * Category combo, filled from the server list in setTextData. The text field beside it is
	 * enabled only while the 'other' category is selected.
	 */
	private Combo combo_jglb;
	private Text text_jglb;

	private Text text_address;

	private Text text_other;

	private Text text_first;

	/**
	 * Unit state passed in by the caller. It is compared with UnitState constants and with the
	 * literal 已注销, and it must not be null because equals is called on it directly.
	 */
	private String state;
	
	/**
	 * Branch rows collected by saveData, loaded rows first and then added ones; blank and deleted
	 * rows are left out. saveData only appends, and it runs at most once because OK closes the
	 * dialog right after it.
	 */
	private ArrayList afterModBranchlist = new ArrayList();
	public ArrayList getAfterModBranchlist() {
		return afterModBranchlist;
	}
	public void setAfterModBranchlist(ArrayList afterModBranchlist) {
		this.afterModBranchlist = afterModBranchlist;
	}


	/**
	 * The loaded record, read to fill the form and to supply fallbacks in saveData. The
	 * organization-code button also writes ORG_CODE back into it, which makes buttonPressed skip
	 * the server existence check for that code.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo(); // 单位法人Info
	/**
	 * Existing branches as InstaurationFRInfo objects carrying BRANCH_* fields. Its size fixes the
	 * old_* arrays in the constructor, so it must be non-null there.
	 */
	private ArrayList branchinfo = new ArrayList();// 分支机构简况
	/**
	 * Server facade used for the category list, for creating organization codes and for the user
	 * query behind the legal-representative link.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	
	private Composite container = null;// 父类容器
	
	/**
	 * Static, so every open instance shares it. setTextData overwrites it with the loaded code,
	 * and saveData uses it only when the industry name text no longer matches the loaded name.
	 */
	public static String industry_code = ""; // 行业类别Code
	
	/**
	 * Hosting-unit id written to afterMod. It starts as frinfo's id in setTextData and changes
	 * only when the hosting-unit tree dialog returns a choice.
	 */
	public String jbdw_id_new = ""; // 新举办单位ID
	
	/**
	 * Certificate code produced by a change of hosting-unit type. It is "" when the type is
	 * unchanged or set back, "请选择" when the first item is picked, and otherwise the code from
	 * changeCertId.
	 */
	private String alterCertCode = "";
	
	public String getJbdw_id_new() {
		return jbdw_id_new;
	}
	public void setJbdw_id_new(String jbdw_id_new) {
		this.jbdw_id_new = jbdw_id_new;
	}


	/**
	 * Starts at CANCEL_ID. It becomes OK_ID only in
	 * buttonPressed, after the checks pass and saveData has run.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;

	/**
	 * The same value that open returns once the dialog has closed.
	 */
	public int getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	
	// 法人修改后
	private InstaurationFRInfo afterMod = new InstaurationFRInfo();
	/**
	 * Filled only by saveData. After Cancel or a failed check it is still the empty object created
	 * with the field.
	 */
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
	 * Six widget arrays, each paired with a GridData array, describe up to 30 added branch rows.
	 * Slot i holds row i's checkbox, name, first separator, address, second separator and leader.
	 * A slot is set to null when its row is deleted and is never reused.
	 */
	final Button[] branchButton = new Button[30];
	final GridData[] branchData1 = new GridData[30];

	Text[] branchText_name = new Text[30];
	final GridData[] branchData2 = new GridData[30];

	final Label[] branchLabel_1 = new Label[30];
	final GridData[] branchData3 = new GridData[30];

	Text[] branchText_address = new Text[30];
	final GridData[] branchData4 = new GridData[30];

	final Label[] branchLabel_2 = new Label[30];
	final GridData[] branchData5 = new GridData[30];

	Text[] branchText_leader = new Text[30];
	final GridData[] branchData6 = new GridData[30];

	/**
	 * add_branch_sum counts rows ever added and never goes down. delete_branch_sum counts deleted
	 * rows, loaded and added alike. The visible row count is add_branch_sum + branchinfo.size() -
	 * delete_branch_sum, for example 2 + 3 - 1 = 4.
	 */
	int add_branch_sum = 0;
	int delete_branch_sum = 0;

	/**
	 * The same six-widget layout for rows loaded from branchinfo. These arrays are sized to its
	 * length in the constructor and filled in createDialogArea; deleted rows are nulled here too.
	 */
	Button[] old_branchButton = null;
	GridData[] old_branchData1 = null;
	Text[] old_branchText_name = null;
	GridData[] old_branchData2 = null;
	Label[] old_branchLabel_1 = null;
	GridData[] old_branchData3 = null;
	Text[] old_branchText_address = null;
	GridData[] old_branchData4 = null;
	Label[] old_branchLabel_2 = null;
	GridData[] old_branchData5 = null;
	Text[] old_branchText_leader = null;
	GridData[] old_branchData6 = null;
	
	/**
	 * Date buttons: button_9 for the receive date, button_1 and button_2 for the validity range,
	 * button_3 for the annual date and button_8 for the founding date. button_1 and button_2 are
	 * created disabled.
	 */
	private Button button_9;
	private Button button_1;
	private Button button_2;
	private Button button_3;
	private Button button_8;
	private Button button_org;
	/**
	 * eclipseorgLink opens the current legal-representative editor and eclipseorgLinkList opens
	 * the history list. The three credit links below exist only when their server query returns
	 * "true".
	 */
	private Link eclipseorgLink;
	private Link eclipseorgLinkList;
	
	/**
	 * co and creditOper are each asked twice for the same unit: once to decide whether a credit
	 * link is built, and again in setAction to decide whether to attach its listener. The listener
	 * goes onto the link field directly, so the two answers are expected to match.
	 */
	private CheckOperation co = new CheckOperation();
	private Link eclipseorgLink_creditCheck;
	private Link eclipseorgLink_creditXzcf;
	private Link eclipseorgLink_creditWsjb;
	private Group group;
	/**
	 * Shows the unified social credit code from frinfo. The "Label" text set in createDialogArea
	 * is replaced by setTextData.
	 */
	private Label label_54;
	private CreditOperation creditOper = new CreditOperation();
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public InstallApplyDialog(Shell parentShell, InstaurationFRInfo frinfo,
			ArrayList branchinfo, String state) {
		// setShellStyle then replaces the default dialog style, giving a maximizable,
		// application-modal shell.
		super(parentShell);	
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.branchinfo = branchinfo;
		this.state = state;
		
		// The old_* arrays are sized once here from branchinfo, and createDialogArea fills one
		// slot per element, so loaded rows always fit.
		old_branchButton = new Button[branchinfo.size()];
		old_branchData1 = new GridData[branchinfo.size()];

		old_branchText_name = new Text[branchinfo.size()];
		old_branchData2 = new GridData[branchinfo.size()];

		old_branchLabel_1 = new Label[branchinfo.size()];
		old_branchData3 = new GridData[branchinfo.size()];

		old_branchText_address = new Text[branchinfo.size()];
		old_branchData4 = new GridData[branchinfo.size()];

		old_branchLabel_2 = new Label[branchinfo.size()];
		old_branchData5 = new GridData[branchinfo.size()];

		old_branchText_leader = new Text[branchinfo.size()];
		old_branchData6 = new GridData[branchinfo.size()];
	}
	
	/**
	 * @param parent
	 * 绘制业务区域
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE applies the white background to every child that does not set its own.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The composite from Dialog gets a FillLayout so the scrolled composite below takes all of
		// the dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		// Only horizontal expansion is turned on. The content's height comes from explicit
		// group.setSize calls, so every change to the branch rows must also resize the group, or
		// the scroll range will not match. The scroll bars step 15 pixels.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				 SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
			scrolledComposite.getVerticalBar().setIncrement(15);
			scrolledComposite.getHorizontalBar().setIncrement(15);
			scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		
		// Twenty columns with no spacing; separator labels draw the table lines. A typical row is
		// a separator, a 2-column caption, a separator, a 15-column field and a closing separator:
		// 1 + 2 + 1 + 15 + 1 = 20 cells.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		// Title row: four fillers, an 11-column title and a 4-column link make 19 cells, and the
		// next filler completes the row at 20.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 11, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u767b\u8bb0\uff08\u5907\u6848\uff09\u4fe1\u606f\u8868");
		
		eclipseorgLinkList = new Link(group, SWT.NONE);
		eclipseorgLinkList.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLinkList.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, 
				false, false, 4, 1));
		eclipseorgLinkList
				.setText("<a href=\"http://www.eclipse.org\">\u5386\u4efb\u6cd5\u5b9a\u4ee3\u8868\u4eba\u4e00\u89c8</a>");
		
		new Label(group, SWT.NONE);
		// The second row repeats the pattern with an empty 11-column label and the current
		// legal-representative link, again 4 + 11 + 4 + 1 = 20 cells.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_18x = new Label(group, SWT.NONE);
		label_18x.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_18x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_18x = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 11, 1);
		gd_label_18x.heightHint = 25;
		label_18x.setLayoutData(gd_label_18x);
		
		eclipseorgLink = new Link(group, SWT.NONE);
		eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, 
				false, false, 4, 1));
		eclipseorgLink
				.setText("<a href=\"http://www.eclipse.org\">\u5f53\u524d\u6cd5\u5b9a\u4ee3\u8868\u4eba\u4fe1\u606f</a>");
		
		new Label(group, SWT.NONE);
		// flag records which optional credit row was built last; only whether it is still 0
		// matters below. Each optional row is 4 fillers, an 11-column label, a 4-column link and 1
		// filler, which is 20 cells, and the rows appear in the order check, Wsjb, Xzcf.
		int flag = 0;
		// Each query returns a string, and only the exact text "true" adds the row.
		if (co.getCreditCountBySydwId(frinfo.getSYDW_ID()).equals("true")) {
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE); 
			Label label_18x1 = new Label(group, SWT.NONE);
			label_18x1.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
			label_18x1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_18x1 = new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 11, 1);
			gd_label_18x1.heightHint = 25;
			label_18x1.setLayoutData(gd_label_18x1);
			
			eclipseorgLink_creditCheck = new Link(group, SWT.NONE);
			eclipseorgLink_creditCheck.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			eclipseorgLink_creditCheck.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, 
					false, false, 4, 1));
			eclipseorgLink_creditCheck
					.setText("<a href=\"http://www.eclipse.org\">\u516c\u793a\u4fe1\u606f\u62bd\u67e5\u4e00\u89c8\u8868</a>");
			new Label(group, SWT.NONE);
			flag = 1;
		}
		if (creditOper.getWsjbCountBySydwId(frinfo.getSYDW_ID()).equals("true")) {
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE); 
			Label label_18x2 = new Label(group, SWT.NONE);
			label_18x2.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
			label_18x2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_18x2 = new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 11, 1);
			gd_label_18x2.heightHint = 25;
			label_18x2.setLayoutData(gd_label_18x2);
			
			eclipseorgLink_creditWsjb = new Link(group, SWT.NONE);
			eclipseorgLink_creditWsjb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			eclipseorgLink_creditWsjb.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, 
					false, false, 4, 1));
			eclipseorgLink_creditWsjb
					.setText("<a href=\"http://www.eclipse.org\">\u7f51\u4e0a\u4e3e\u62a5\u4fe1\u606f\u4e00\u89c8\u8868</a>");
			new Label(group, SWT.NONE);
			flag = 2;
		}
		
		if (co.getXzcfCountBySydwId(frinfo.getSYDW_ID()).equals("true")) {
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE); 
			Label label_18x3 = new Label(group, SWT.NONE);
			label_18x3.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
			label_18x3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_18x3 = new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 11, 1);
			gd_label_18x3.heightHint = 25;
			label_18x3.setLayoutData(gd_label_18x3);
			
			eclipseorgLink_creditXzcf = new Link(group, SWT.NONE);
			eclipseorgLink_creditXzcf.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			eclipseorgLink_creditXzcf.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, 
					false, false, 4, 1));
			eclipseorgLink_creditXzcf
					.setText("<a href=\"http://www.eclipse.org\">\u884c\u653f\u5904\u7f5a\u4fe1\u606f\u4e00\u89c8\u8868</a>");
			new Label(group, SWT.NONE);
			flag = 3;
		}
		
		// With no credit row the filler group is 4 + 11 + 6 = 21 cells: twenty close the row and
		// the last one lands in column 1 of the next row. The else branch adds that single
		// column-1 filler directly, so in both cases the credit-code caption starts at column 2.
		if (flag == 0) {
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE); 
			Label label_18x2 = new Label(group, SWT.NONE);
			label_18x2.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
			label_18x2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_18x2 = new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 11, 1);
			gd_label_18x2.heightHint = 25;
			label_18x2.setLayoutData(gd_label_18x2);
			
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
		} else {
			new Label(group, SWT.NONE);
		}
		
		// The caption and the 18-column value both span two rows. The filler that follows takes
		// column 1 of the second row, its only free cell, which closes that row.
		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 2));
		label_53.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\uff1a");
		
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 18, 2));
		label_54.setText("Label");
		
		new Label(group , SWT.NONE);
		
		// Full-width horizontal separators like this one sit between every pair of form rows.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// Note row: 30-pixel separators on both sides of an 18-column composite, 1 + 18 + 1 = 20
		// cells.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Composite composite_3 = new Composite(group ,SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);
		
		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("\uFF08\u6CE8\uFF1A\u5E26*\u7684\u9879\u76EE\u5FC5\u987B\u586B\uFF09");

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_175.setText("\u5355\u4f4d\u540d\u79f0\uFF08\u7b2c\u4e00\u540d\u79f0\uFF09\uFF08*\uFF09");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		// The four name fields, the address and the purpose text are display-only. saveData still
		// copies their text back, so afterMod carries the loaded values unchanged.
		text_first.setEditable(false);
		
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_100222.setText("\u5355\u4f4d\u540d\u79f0\uFF08\u7b2c\u4e8c\u540d\u79f0\uFF09");


		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		
		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_second.setEditable(false);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_26222.setText("\u5355\u4f4d\u540d\u79f0\uFF08\u7b2c\u4e09\u540d\u79f0\uFF09");


		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_third.setEditable(false);


		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_170.setText("\u5355\u4f4d\u540d\u79f0\uFF08\u5176\u4ed6\u540d\u79f0\uFF09");

		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_other.setEditable(false);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_165.setText("\u4F4F\u6240\uFF08*\uFF09");

		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_address = new Text(group, SWT.BORDER);
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_address.setEditable(false);

		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_164.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_160.widthHint = 0;
		gd_label_160.heightHint = 30;
		label_160.setLayoutData(gd_label_160);

		Label label_158 = new Label(group, SWT.NONE);
		label_158.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_158.setText("\u4e3e\u529e\u5355\u4f4d\uFF08*\uFF09");

		Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_161.widthHint = 1;
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);

		// Read-only; the only way to change it is the tree picker behind the button below.
		text_jbdw = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_jbdw.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_jbdw.setEditable(false);
		text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1));

		Button button = new Button(group, SWT.NONE);
		button.setLayoutData(new GridData(37, 21));
		button.setText("\u9009\u62e9");
		// Created disabled, so its selection listener cannot fire while it stays that way.
		button.setEnabled(false);

		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_159.setText("\u4e3e\u529e\u5355\u4f4d\u7c7b\u578b\uFF08*\uFF09");

		// Read-only combo. setTextData supplies its items and data, and setAction adds the
		// listener that may fetch a new certificate code.
		combo_jbdw_type = new Combo(group, SWT.READ_ONLY);
		combo_jbdw_type.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));


		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_50 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 15;
		label_50.setLayoutData(gd_label_50);

		Label label_48 = new Label(group, SWT.NONE);
		label_48.setAlignment(SWT.CENTER);
		label_48.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_48.setText("\u5176\u5B83\u4E3E\u529E\u5355\u4F4D");

		Label label_51 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 18;
		label_51.setLayoutData(gd_label_51);

		// Display name of the hosting unit. It is not editable, and saveData copies it as is.
		text_display_name = new Text(group, SWT.BORDER);
		text_display_name.setEditable(false);
		text_display_name.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 8, 1));

		Label label_52 = new Label(group, SWT.SEPARATOR);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.heightHint = 30;
		label_52.setLayoutData(gd_label_52);
		
		Label label_org= new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_org.setText("\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801");
		
		// Capped at 9 characters. setTextData decides later, from the loaded code, whether it can
		// be edited.
		text_org = new Text(group, SWT.BORDER);
		text_org.setEditable(false);
		text_org.setTextLimit(9);
		text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));
		
		// Creates a new organization code on the server. setTextData disables it when a code is
		// already loaded.
		button_org = new Button(group, SWT.NONE);
		button_org.setText("\u521b\u5efa");
		
		Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);
		
		Label label_49 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_147 = new Label(group, SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);

		Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_146.setText("\u7ecf\u8d39\u6765\u6e90\uFF08*\uFF09");

		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		combo = new Combo(group, SWT.READ_ONLY);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		// Disabled, so the selection setTextData makes is what saveData stores through the item
		// data.
		combo.setEnabled(false);

		Label label_149 = new Label(group, SWT.SEPARATOR);
		label_149.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);


		Label label_145 = new Label(group, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 5, 1));
		label_145.setText("\u8865\u5145\u7ecf\u8d39\u6765\u6e90\uFF1A");

		Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_150.heightHint = 30;
		label_150.setLayoutData(gd_label_150);

		// Supplementary funding source, free text, saved as typed.
		text_assets_source = new Text(group, SWT.BORDER);
		text_assets_source.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));

		Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);

		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// The capital block spans three grid rows. Row one: separator 1, a caption of 2 spanning
		// all three rows, separator 1, then headers of 2, 5, 2 (an empty filler plus a 1-column
		// label) and 3, each followed by a 3-row separator, 20 in total. Row two draws 2 + 5 + 2 +
		// 3 = 12 cells of horizontal lines in the gaps. Row three holds the four amount fields
		// with the same spans.
		Label label_136 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_136.heightHint = 50;
		label_136.setLayoutData(gd_label_136);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_143 = new Label(group, SWT.NONE);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 3));
		label_143.setText("\u5f00\u529e\u8d44\u91d1\uFF08\u4E07\u5143\uFF09");

		Label label_137 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_137.heightHint = 50;
		label_137.setLayoutData(gd_label_137);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1);
		gd_label_132.heightHint = 14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("\u5408\u8ba1\uFF08*\uFF09");

		Label label_138 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_138.heightHint = 50;
		label_138.setLayoutData(gd_label_138);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_133 = new Label(group, SWT.NONE);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 5, 1);
		gd_label_133.heightHint = 14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("\u56fa\u5b9a\u8d44\u4ea7");


		Label label_139 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_139.heightHint = 50;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);

		Label label_134 = new Label(group, SWT.NONE);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_134.heightHint = 14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("\u6D41\u52A8\u8D44\u91D1");

		Label label_140 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_140.heightHint = 50;
		label_140.setLayoutData(gd_label_140);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_135 = new Label(group, SWT.NONE);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_135.heightHint = 14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("\u5176\u4ED6\u8D44\u91D1");

		Label label_141 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_141.heightHint = 50;
		label_141.setLayoutData(gd_label_141);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_128 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_128.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1));

		Label label_129 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 5, 1));

		Label label_130 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1));

		Label label_131 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		text_assets_sum = new Text(group, SWT.BORDER);
		// The total is capped at 13 characters and not editable, so it keeps the loaded value.
		// checkData still parses it and checks it against the three parts.
		text_assets_sum.setTextLimit(13);
		text_assets_sum.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		text_assets_sum.setEditable(false);

		// The three parts are editable and capped at 13 characters. checkData accepts each
		// non-blank one only if VerifyFunction.isMoneyNum approves, then parses it as a double.
		text_fixed_assets = new Text(group, SWT.BORDER);
		text_fixed_assets.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_fixed_assets.setTextLimit(13);

		text_float_assets = new Text(group, SWT.BORDER);
		text_float_assets.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		text_float_assets.setTextLimit(13);

		text_other_assets = new Text(group, SWT.BORDER);
		text_other_assets.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));
		text_other_assets.setTextLimit(13);

		Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_123.heightHint = 30;
		label_123.setLayoutData(gd_label_123);

		Label label_122 = new Label(group, SWT.NONE);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_122.setText("\u5f00\u6237\u94f6\u884c");

		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);

		// Bank, account, approving authority and approval number are free text. checkData only
		// requires the approving authority to be non-empty, and it does not trim it.
		text_account_bank = new Text(group, SWT.BORDER);
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 8, 1);
		gd_text_10.widthHint = 338;
		text_account_bank.setLayoutData(gd_text_10);

		Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);


		Label label_121 = new Label(group, SWT.NONE);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_121.setText("\u94F6\u884C\u8D26\u53F7");

		Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_126 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);

		text_account_num = new Text(group, SWT.BORDER);
		text_account_num.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));


		Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);

		Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);

		Label label_113 = new Label(group, SWT.NONE);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_113.setText("\u5ba1\u6279\u673a\u5173\uFF08*\uFF09");


		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);

		text_auth_dept = new Text(group, SWT.BORDER);
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 8, 1);
		gd_text_12.widthHint = 227;
		text_auth_dept.setLayoutData(gd_text_12);

		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);

		Label label_114 = new Label(group, SWT.NONE);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_114.setText("\u6279\u51C6\u6587\u53F7\uFF08*\uFF09");

		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);

		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));


		Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);

		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);

		Label label_108 = new Label(group, SWT.NONE);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_108.setText("\u6267\u4E1A\u8BB8\u53EF\u8BC1\u4E66");

		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);

		// The licence number spans columns 5 to 15. The four empty labels after it fill columns 16
		// to 19, before the closing separator at column 20.
		text_exequatur = new Text(group, SWT.BORDER);
		text_exequatur.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1));
		
		new Label(group , SWT.NONE);
		new Label(group , SWT.NONE);
		new Label(group , SWT.NONE);
		new Label(group , SWT.NONE);
		
		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_111.heightHint = 30;
		label_111.setLayoutData(gd_label_111);

		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_95.setText("\u673a\u6784\u89C4\u683C\uFF08*\uFF09");

		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		// setTextData maps the stored codes "0" to "10" onto items 1 to 11.
		combo_sydw_level = new Combo(group, SWT.READ_ONLY);
		combo_sydw_level.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));



		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_94.setText("\u4EBA\u5458\u7F16\u5236\uFF08*\uFF09");


		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_104 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_104.heightHint = 30;
		label_104.setLayoutData(gd_label_104);

		// This filler brings the row to 1+2+1+2+1+1+1+1+2+1+2+1+3+1 = 20 cells.
		new Label(group, SWT.NONE);

		text_auth_staff = new Text(group, SWT.BORDER);
		text_auth_staff.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));

		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_103 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_103.heightHint = 30;
		label_103.setLayoutData(gd_label_103);

		Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_96.setText("\u4ECE\u4E1A\u4EBA\u6570\uFF08*\uFF09");


		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);

		text_pract_num = new Text(group, SWT.BORDER);
		text_pract_num.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));


		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		Label label_120x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_115x = new Label(group, SWT.SEPARATOR);
		label_115x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_115x.heightHint = 30;
		label_115x.setLayoutData(gd_label_115x);

		Label label_113x = new Label(group, SWT.NONE);
		label_113x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_113x.setText("\u673A\u6784\u7C7B\u522B");


		Label label_116x = new Label(group, SWT.SEPARATOR);
		label_116x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_116x.heightHint = 30;
		label_116x.setLayoutData(gd_label_116x);

		// The layout data is built before the combo it is applied to. The combo is read-only and
		// is filled from the server list in setTextData.
		GridData gd_text_12x = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 8, 1);
		gd_text_12x.widthHint = 227;
		combo_jglb = new Combo(group, SWT.READ_ONLY);
		combo_jglb.setLayoutData(gd_text_12x);

		Label label_117x = new Label(group, SWT.SEPARATOR);
		label_117x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_117x.heightHint = 30;
		label_117x.setLayoutData(gd_label_117x);

		text_jglb = new Text(group, SWT.BORDER);
		text_jglb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1));
		// Starts disabled. setTextData enables it for a loaded 'other' category, and the combo
		// listener switches it afterwards, clearing it whenever it is disabled.
		text_jglb.setEnabled(false);

		Label label_119x = new Label(group, SWT.SEPARATOR);
		label_119x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_119x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_119x.heightHint = 30;
		label_119x.setLayoutData(gd_label_119x);
		
		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_87.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// Branch block: a 2-row separator and a 2-row, 2-column composite holding the caption and
		// the + and − buttons, then a 15-column composite between separators on each of two rows.
		// The first of these composites holds the column headers and the second holds the branch
		// rows.
		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_81.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));

		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 2));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_1.setLayout(gridLayout_1);



		Label label_78 = new Label(composite_1, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true,
				false, 2, 1));
		// The caption spans both columns of the small composite, and the + and − buttons share the
		// row below it.
		label_78.setText("\u5206\u652F\u673A\u6784\u7B80\u51B5");
		
		// '+' appends an empty branch row; '—' removes every row whose checkbox is ticked. Their
		// listeners are added further down.
		Button button_4 = new Button(composite_1, SWT.NONE);
		GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.TOP, true, false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");
		
		Button button_5 = new Button(composite_1, SWT.NONE);
		GridData gd_button_5 = new GridData(SWT.LEFT, SWT.TOP, true, false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("\u2014");
		


		Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));

		final Composite composite =  new Composite(group ,SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 15, 1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 6;
		composite.setLayout(gridLayout_2);
		
		// The header cells mirror the row widgets. A 20-pixel spacer sits above the checkbox
		// column, followed by name, separator, address, separator and leader. The header widths
		// are 200, 400 and 120; the matching row fields are 197, 398 and 120 wide.
		Label label_101 = new Label(composite, SWT.NONE);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(20,SWT.DEFAULT));
		Label label_79 = new Label(composite, SWT.CENTER);
		GridData gd_label_79 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_label_79.widthHint = 200;
		label_79.setLayoutData(gd_label_79);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_79.setText("\u540D\u79F0");


		Label label_83 = new Label(composite, SWT.SEPARATOR);
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 28;
		label_83.setLayoutData(gd_label_83);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_80 = new Label(composite, SWT.CENTER);
		GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_label_80.widthHint = 400;
		label_80.setLayoutData(gd_label_80);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setText("\u5730\u5740");

		Label label_85 = new Label(composite, SWT.SEPARATOR);
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 28;
		label_85.setLayoutData(gd_label_85);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		Label label_82 = new Label(composite, SWT.CENTER);
		GridData gd_label_82 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_label_82.widthHint = 120;
		label_82.setLayoutData(gd_label_82);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_82.setText("\u8D1F\u8D23\u4EBA");


		// Line under the headers, spanning all six inner columns.
		Label label_86 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 6, 1));

		Label label_84_1 = new Label(group , SWT.SEPARATOR);
		label_84_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));
		label_84_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_84_1.setText("Label");


		// Container for the branch rows, a 6-column grid with no spacing. Its heightHint is all
		// that gives it height, so each add or delete recomputes the hint from the visible row
		// count.
		final Composite composite_2 =  new Composite(group ,SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_2 = new GridData(SWT.FILL, SWT.FILL, true, false, 15, 1);
		gd_composite_2.heightHint = 20;
		composite_2.setLayoutData(gd_composite_2);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.numColumns = 6;
		composite_2.setLayout(gridLayout_3);
		
		// Builds one row per loaded branch. The name, address and leader go to setText without
		// nvl, so each must be non-null, because SWT's setText rejects null.
		if(null != branchinfo && branchinfo.size() != 0) {
			for(int i = 0;i < branchinfo.size(); i++) {
				InstaurationFRInfo binfo = new InstaurationFRInfo();
				// The fresh object is replaced at once by the list element. The list must hold
				// InstaurationFRInfo objects, or the cast fails.
				binfo = (InstaurationFRInfo)branchinfo.get(i);
				old_branchButton[i] = new Button(composite_2, SWT.CHECK);
				old_branchData1[i] = new GridData(SWT.FILL, SWT.TOP, false, false);
				old_branchData1[i].widthHint = 21;
				old_branchButton[i].setLayoutData(old_branchData1[i]);
				old_branchButton[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				old_branchText_name[i] = new Text(composite_2, SWT.BORDER);
				old_branchData2[i] = new GridData(SWT.FILL, SWT.TOP, true, false);
				old_branchData2[i].widthHint = 197;
				old_branchText_name[i].setLayoutData(old_branchData2[i]);
				old_branchText_name[i].setText(binfo.getBRANCH_NAME());

				old_branchLabel_1[i] = new Label(composite_2, SWT.SEPARATOR);
				old_branchData3[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
				old_branchData3[i].heightHint = 20;
				old_branchLabel_1[i].setLayoutData(old_branchData3[i]);
				old_branchLabel_1[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				old_branchText_address[i] = new Text(composite_2, SWT.BORDER);
				old_branchData4[i] = new GridData(SWT.FILL, SWT.TOP, true, false);
				old_branchData4[i].widthHint = 398;
				old_branchText_address[i].setLayoutData(old_branchData4[i]);
				old_branchText_address[i].setText(binfo.getBRANCH_ADDRESS());

				old_branchLabel_2[i] = new Label(composite_2, SWT.SEPARATOR);
				old_branchData5[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
				old_branchData5[i].heightHint = 20;
				old_branchLabel_2[i].setLayoutData(old_branchData5[i]);
				old_branchLabel_2[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				old_branchText_leader[i] = new Text(composite_2, SWT.BORDER);
				old_branchData6[i] = new GridData(SWT.FILL, SWT.TOP, true, false);
				old_branchData6[i].widthHint = 120;
				old_branchText_leader[i].setLayoutData(old_branchData6[i]);
				old_branchText_leader[i].setText(binfo.getBRANCH_LEADER());
			}
			// Initial sizing uses 20 pixels per row on a 1573 base; for 3 loaded rows the hint is
			// 60 and the group is 1633 high. The setSize after setTextData then replaces this
			// group height with 1283 + 24 per loaded row.
			gd_composite_2.heightHint = (add_branch_sum + branchinfo.size() - delete_branch_sum) * 20;
			composite_2.setLayoutData(gd_composite_2);
			composite_2.layout();
			group.setSize(962,1573+((add_branch_sum + branchinfo.size() - delete_branch_sum) * 20));
			group.layout();
		}
		
		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));


		Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1);
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("\u5B97\u65E8\u548C\u4E1A\u52A1\u8303\u56F4");


		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));


		// Purpose and scope: multi-line, wrapped, 112 pixels high and read-only.
		text_tenet = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_tenet.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 2);
		gd_text.heightHint = 112;
		text_tenet.setLayoutData(gd_text);
		text_tenet.setEditable(false);

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));


		Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_73.setText("\uFF08*\uFF09");

		Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);


		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1));

		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));


		// Certificate block: a 3-row separator and a 3-row caption on the left, followed by three
		// rows of fields.
		Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 3);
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
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_18.setText("\u526F\u672C\u4EFD\u6570");

		// Copy count, issuer and receiver are free text. saveData stores them trimmed, and
		// checkData does not check them.
		text_copy = new Text(group, SWT.BORDER);
		text_copy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_copy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_19.setText("\u53D1 \u8BC1 \u4EBA");
		new Label(group, SWT.NONE);

		text_sender = new Text(group, SWT.BORDER);
		text_sender.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sender.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);


		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_16.setText("\u9886 \u8BC1 \u4EBA");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receiver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_17.setText("\u9886\u8BC1\u65E5\u671F");

		// Read-only date text, filled only by the calendar popup opened from the button beside it.
		text_receive_date = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		text_receive_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		button_9 = new Button(group, SWT.NONE);
		button_9.setText("\u65E5\u671F");
		new Label(group, SWT.NONE);

		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_10.setText("\u8BC1\u4E66\u6709\u6548\u8D77\u59CB\u65E5\u671F");

		text_date_from = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_from.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_from.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		// The validity-start and validity-end buttons are created disabled. While they stay that
		// way, these two dates keep the values setTextData loaded.
		button_1 = new Button(group, SWT.NONE);
		button_1.setText("\u65E5\u671F");
		button_1.setEnabled(false);

		Label label_21 = new Label(group, SWT.NONE);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_21.setText("\u8BC1\u4E66\u6709\u6548\u7ED3\u675F\u65E5\u671F");
		new Label(group, SWT.NONE);

		text_date_to = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_date_to.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_date_to.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		button_2 = new Button(group, SWT.NONE);
		button_2.setText("\u65E5\u671F");
		button_2.setEnabled(false);
		new Label(group, SWT.NONE);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_7.setText("\u5907\u6CE8");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		// Notes, multi-line; saveData stores the trimmed text.
		text_notes = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_notes.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_34.heightHint = 103;
		text_notes.setLayoutData(gd_text_34);

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);


		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_6.setText("\u9009\u62E9\u884C\u4E1A\u7C7B\u522B\uFF08*\uFF09");


		Label label_2_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_2_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 30;
		label_2_4.setLayoutData(gd_label_2_4);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


		// Read-only. The selection dialog opened by the button beside it receives this Text and is
		// the only way to change it.
		text_industry = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_industry.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_industry.setEditable(false);
		text_industry.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		Button button_1_1 = new Button(group, SWT.NONE);
		button_1_1.setLayoutData(new GridData(37, 21));
		button_1_1.setText("\u9009\u62e9");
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
		
		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 30;
		label_13.setLayoutData(gd_label_13);

		Label label_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 20, 1));


		Label label_35 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_35.heightHint = 16;
		label_35.setLayoutData(gd_label_35);

		Label label_26 = new Label(group, SWT.NONE);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_26.setText("\u5E74\u62A5\u60C5\u51B5");

		Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_38.heightHint = 13;
		label_38.setLayoutData(gd_label_38);


		// Editable combo, so typed text reaches saveData. Only the item texts listed in
		// setTextData are mapped back to stored values.
		combo_anual_result = new Combo(group, SWT.NONE);
		GridData gd_combo_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo_2.widthHint = 88;
		combo_anual_result.setLayoutData(gd_combo_2);

		Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_39.heightHint = 14;
		label_39.setLayoutData(gd_label_39);

		new Label(group, SWT.NONE);

		Label label_27 = new Label(group, SWT.NONE);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_27.setText("\u5E74\u62A5\u65E5\u671F");

		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_40.heightHint = 12;
		label_40.setLayoutData(gd_label_40);

		new Label(group, SWT.NONE);

		// Annual date, read-only and set through the calendar from button_3.
		text_annual_date = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_annual_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_annual_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		button_3 = new Button(group, SWT.NONE);
		button_3.setText("\u65E5\u671F");
		new Label(group, SWT.NONE);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_41 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_41.heightHint = 16;
		gd_label_41.widthHint = 26;
		label_41.setLayoutData(gd_label_41);

		Label label_29 = new Label(group, SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_29.setText("\u8BBE\u7ACB\u65F6\u95F4");

		new Label(group, SWT.NONE);

		Label label_46 = new Label(group, SWT.SEPARATOR);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_46.heightHint = 17;
		gd_label_46.widthHint = 31;
		label_46.setLayoutData(gd_label_46);

		// Founding date, read-only and set through the calendar from button_8.
		text_inst_date = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_inst_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_text_20.widthHint = 77;
		text_inst_date.setLayoutData(gd_text_20);

		button_8 = new Button(group, SWT.NONE);
		button_8.setText("\u65E5\u671F");

		Label label_45 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_45.heightHint = 26;
		label_45.setLayoutData(gd_label_45);
		

		Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_32.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));
		
		Label label_34 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_34.heightHint = 11;
		label_34.setLayoutData(gd_label_34);
		
		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_30.setText("\u662F\u5426\u4FDD\u5BC6");
		
		Label label_37 = new Label(group, SWT.SEPARATOR);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_37.heightHint = 16;
		label_37.setLayoutData(gd_label_37);
		
		// Also editable. saveData stores the trimmed text, or the loaded value while the first
		// item is showing.
		combo_secret = new Combo(group, SWT.NONE);
		combo_secret.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));
		new Label(group, SWT.NONE);

		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		gd_label_36.heightHint = 17;
		label_36.setLayoutData(gd_label_36);

		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_31.setText("\u4E8B\u4E1A\u5355\u4F4D\u7F51\u5740");
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);
				
		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_42.heightHint = 17;
		label_42.setLayoutData(gd_label_42);

		// Web site, free text, stored trimmed.
		text_web_site = new Text(group, SWT.BORDER);
		text_web_site.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		
		Label label_44 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_44.heightHint = 10;
		label_44.setLayoutData(gd_label_44);

		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		
		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);


		Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("\u8054\u7CFB\u4EBA\uFF08*\uFF09");


		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.widthHint = 2;
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);


		// Contact name, stored untrimmed. checkData rejects only an exactly empty value.
		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_link_man.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));


		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);
		new Label(group, SWT.NONE);

		Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("\u8054\u7CFB\u7535\u8BDD\uFF08*\uFF09");

		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43.heightHint = 9;
		label_43.setLayoutData(gd_label_43);

		new Label(group, SWT.NONE);

		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_37= new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		gd_text_37.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_37);

		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("\u90AE\u653F\u7F16\u7801\uFF08*\uFF09");
		new Label(group, SWT.NONE);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 18;
		label_47.setLayoutData(gd_label_47);

		text_post_code = new Text(group, SWT.BORDER);
		// Postcode capped at 6 characters. checkData only checks that it is not empty.
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_post_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		text_post_code.setTextLimit(6);

		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		
		
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);
		
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		// setTextData needs every widget to exist, so it runs after the last form row. Its combo
		// select calls send no selection events, so its order relative to the listeners added by
		// setAction does not matter.
		setTextData();
		// Group height for the initial state: 1283 plus 24 per loaded branch, e.g. 1283 + 2 × 24 =
		// 1331. This replaces the size set while the loaded rows were built.
		group.setSize(962,1283+(24 * branchinfo.size()));
		
		// The group becomes the scrolled content only now, once it is fully built and sized.
		scrolledComposite.setContent(group);

		button_4.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// add_branch_sum never goes down, so the cap of 30 also counts rows that were
				// later deleted. The 31st press shows a message and adds nothing.
				if(add_branch_sum + 1 > 30) {
					SydjMessageDialog.openInformation(null, "", "添加分支机构过多！");
					return;
				}
				// New widgets are appended after all existing children of composite_2, so the new
				// row lands at the bottom of the 6-column grid.
				branchButton[add_branch_sum] = new Button(composite_2, SWT.CHECK);
				branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, false, false);
				branchData1[add_branch_sum].widthHint = 21;
				branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
				branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				branchText_name[add_branch_sum] = new Text(composite_2, SWT.BORDER);
				branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, true, false);
				branchData2[add_branch_sum].widthHint = 197;
				branchText_name[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);

				branchLabel_1[add_branch_sum] = new Label(composite_2, SWT.SEPARATOR);
				branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
				branchData3[add_branch_sum].heightHint = 20;
				branchLabel_1[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
				branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				branchText_address[add_branch_sum] = new Text(composite_2, SWT.BORDER);
				branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, true, false);
				branchData4[add_branch_sum].widthHint = 398;
				branchText_address[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);

				branchLabel_2[add_branch_sum] = new Label(composite_2, SWT.SEPARATOR);
				branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
				branchData5[add_branch_sum].heightHint = 20;
				branchLabel_2[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
				branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				branchText_leader[add_branch_sum] = new Text(composite_2, SWT.BORDER);
				branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, true, false);
				branchData6[add_branch_sum].widthHint = 120;
				branchText_leader[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
				// The counter advances only after all six widgets exist, so it always equals the
				// number of slots filled so far.
				add_branch_sum++;
				// Height is recomputed at 24 pixels per visible row. With 2 old rows and 1 added,
				// the heightHint is 72 and the group becomes 1283 + 3 × 24 = 1355 tall.
				gd_composite_2.heightHint = (add_branch_sum + branchinfo.size() - delete_branch_sum) * 24;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
				group.setSize(962,1283+((add_branch_sum + branchinfo.size() - delete_branch_sum) * 24));
				group.layout();
			}
		});
		
		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Deleting disposes every widget of each ticked row and nulls its slots, so the
				// row leaves the grid and later loops skip it. Later adds do not reuse the slot
				// index.
				for(int b = 0; b < add_branch_sum;b ++) {
					if(branchButton[b] != null && branchButton[b].getSelection()) {
						branchButton[b].dispose();
						branchButton[b] = null;
						branchData1[b] = null;
						
						branchText_name[b].dispose();
						branchText_name[b] = null;
						branchData2[b] = null;
						
						branchLabel_1[b].dispose();
						branchLabel_1[b] = null;
						branchData3[b] = null;
						
						branchText_address[b].dispose();
						branchText_address[b] = null;
						branchData4[b] = null;
						
						branchLabel_2[b].dispose();
						branchLabel_2[b] = null;
						branchData5[b] = null;
						
						branchText_leader[b].dispose();
						branchText_leader[b] = null;
						branchData6[b] = null;
						
						delete_branch_sum++;
					}
				}
				
				// Does the same for loaded rows. The null test skips rows deleted by an earlier
				// press.
				for(int b = 0; b < branchinfo.size();b ++) {
					if(old_branchButton[b] != null && old_branchButton[b].getSelection()) {
						old_branchButton[b].dispose();
						old_branchButton[b] = null;
						old_branchData1[b] = null;
						
						old_branchText_name[b].dispose();
						old_branchText_name[b] = null;
						old_branchData2[b] = null;
						
						old_branchLabel_1[b].dispose();
						old_branchLabel_1[b] = null;
						old_branchData3[b] = null;
						
						old_branchText_address[b].dispose();
						old_branchText_address[b] = null;
						old_branchData4[b] = null;
						
						old_branchLabel_2[b].dispose();
						old_branchLabel_2[b] = null;
						old_branchData5[b] = null;
						
						old_branchText_leader[b].dispose();
						old_branchText_leader[b] = null;
						old_branchData6[b] = null;
						
						delete_branch_sum++;
					}
				}
				
				// Delete resizes at 24 pixels per row on a 1573 base. With 2 loaded, 3 added and 2
				// deleted rows the hint is 3 × 24 = 72 and the group is 1645 high.
				gd_composite_2.heightHint = (add_branch_sum + branchinfo.size() - delete_branch_sum) * 24;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
				group.setSize(962,1573+((add_branch_sum + branchinfo.size() - delete_branch_sum) * 24));
				group.layout();
			}
		});
		
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The result of SysJBDWTreeDialog.open is cast to InfoEntity. Null means nothing
				// was chosen, and the name and id stay as they were.
				InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(getShell())
				.open();
				if (null != i) {
					text_jbdw.setText(i.getName());
					// The new id goes to jbdw_id_new, which saveData copies into afterMod.
					jbdw_id_new = i.getId();
					text_jbdw.update();
				}
			}
		});
		
		button_1_1.addSelectionListener(new SelectionAdapter() {			
			@Override
			public void widgetSelected(SelectionEvent event) {	
					// The tree data is fetched from the server with the argument "1" on each
					// press. TreeHylbCategory receives text_industry itself, so a choice reaches
					// the form through that widget rather than through a return value.
					ShouLiInstaurationDataManage shouliDataManage = new ShouLiInstaurationDataManage();
					ArrayList result = new ArrayList();
					result = shouliDataManage.getHylbTree("1");
					TreeHylbCategory thc = new TreeHylbCategory(getShell(),text_industry,result,"dataAdjust");
					thc.open();

			}
		});
		
		// Footer rows: 8 fillers, a 3-column spacer and 13 fillers make 24 cells, so the row wraps
		// after 20 and 4 cells carry over. The 11-column footer label then fills columns 5 to 15,
		// and 5 fillers finish the row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
		gd_label_56_1.heightHint = 54;
		label_56111.setLayoutData(gd_label_56_1);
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
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1));
		label_57111.setText("\u793A\u4F8B\u516C\u53F8 \u7248\u6743\u6240\u6709");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// setAction runs last because it attaches listeners to the date buttons, links and combo
		// created above, including the optional credit links.
		setAction();
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// For the three blocked states only a CANCEL_ID button is created, so OK cannot be pressed
		// and checkData and saveData never run. Every other state gets both OK and Cancel.
		if ( state.equals(UnitState.FREEZE) ||
				state.equals(UnitState.INVALIDATE) ||
				state.equals(UnitState.ABOLISH) ) {
			createButton(parent, IDialogConstants.CANCEL_ID,
					"\u5173 \u95ED", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID, "\u786E \u5B9A",
					false);
			createButton(parent, IDialogConstants.CANCEL_ID, "\u53D6 \u6D88",
					false);
		}
	}
	
	// 创建修改内容对象
	protected ItemChangeInfo genItemChange(String itemname,String before,String after) {
		// Builds one change record that ties an item name and its before and after text to the
		// loaded apply id and record id.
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
		// The dialog opens at 820 × 600 while the group is 962 wide and over 1000 high, so both
		// scroll bars appear.
		return new Point(820, 600);
	}
	
	// 设值
	@SuppressWarnings("unchecked")
	protected void setTextData() {
		
		// Everything sits in one try. Loaded values pass through nvl, so a null field in frinfo
		// shows as empty and filling goes on. Any other exception stops filling at that point
		// and is only printed.
		try {
			// 单位名称（第一名称）
			text_first.setText(nvl(frinfo.getSYDW_NAME_FIRST()));
			// 单位名称（第二名称）
			text_second.setText(nvl(frinfo.getSYDW_NAME_SECOND()));
			// 单位名称（第三名称）
			text_third.setText(nvl(frinfo.getSYDW_NAME_THIRD()));
			// 单位名称（其他名称）
			text_other.setText(nvl(frinfo.getSYDW_NAME_OTHER()));
			// 住所
			text_address.setText(nvl(frinfo.getADDRESS()));
			// 举办单位
			text_jbdw.setText(nvl(frinfo.getJBDW_NAME()));
			// 统一社会信用代码
			label_54.setText(nvl(frinfo.getUNIFY_CODE()));
			
			// The id is copied as loaded and may be null. saveData passes it on unchanged unless
			// the tree picker replaces it.
			jbdw_id_new = frinfo.getJBDW_ID();
			
			// 举办单位类型
			combo_jbdw_type.add("\u8BF7\u9009\u62E9");
			combo_jbdw_type.add("\u56FD\u5BB6\u673A\u5173\u4E3E\u529E");
			combo_jbdw_type.add("\u5176\u4ED6\u7EC4\u7EC7\u5229\u7528\u56FD\u6709\u8D44\u4EA7\u4E3E\u529E");
			combo_jbdw_type.setData("\u8BF7\u9009\u62E9",null);
			combo_jbdw_type.setData("\u56FD\u5BB6\u673A\u5173\u4E3E\u529E","1");
			combo_jbdw_type.setData("\u5176\u4ED6\u7EC4\u7EC7\u5229\u7528\u56FD\u6709\u8D44\u4EA7\u4E3E\u529E","2");
			if("1".equals(frinfo.getJBDW_TYPE())) {
				combo_jbdw_type.select(1);
			} else if("2".equals(frinfo.getJBDW_TYPE())) {
				combo_jbdw_type.select(2);
			} else {
				combo_jbdw_type.select(0);
			}
			// 经费来源
			combo.add("\u8BF7\u9009\u62E9");
			// Funding source stores the item text itself as data. An unknown stored value selects
			// the first item, whose data is null.
			combo.add("\u8D22\u653F\u8865\u52A9");
			combo.add("\u975E\u8D22\u653F\u8865\u52A9");
			combo.setData("\u8BF7\u9009\u62E9", null);
			combo.setData("\u8D22\u653F\u8865\u52A9", "\u8D22\u653F\u8865\u52A9");
			combo.setData("\u975E\u8D22\u653F\u8865\u52A9", "\u975E\u8D22\u653F\u8865\u52A9");
			if("\u8D22\u653F\u8865\u52A9".equals(frinfo.getASSETS_SOURCE())) {
				combo.select(1);
			} else if("\u975E\u8D22\u653F\u8865\u52A9".equals(frinfo.getASSETS_SOURCE())) {
				combo.select(2);
			} else {
				combo.select(0);
			}
			// 补充经费来源
			text_assets_source.setText(nvl(frinfo.getASSETS_SOURCE_ADD()));
			// 合计
			text_assets_sum.setText(nvl(frinfo.getASSETS_SUM()));
			// 固定资产
			text_fixed_assets.setText(nvl(frinfo.getFIXED_ASSETS()));
			// 流动资金
			text_float_assets.setText(nvl(frinfo.getFLOATING_ASSETS()));
			// 其他资金
			text_other_assets.setText(nvl(frinfo.getOTHER_ASSETS()));
			// 开户银行
			text_account_bank.setText(nvl(frinfo.getACCOUNT_BANK()));
			// 银行账号
			text_account_num.setText(nvl(frinfo.getACCOUNT_NUMBER()));
			// 审批机关
			text_auth_dept.setText(nvl(frinfo.getAUTH_DEPT()));
			// 批准文号
			text_paper_id.setText(nvl(frinfo.getPAPER_ID()));
			// 执业证书号
			text_exequatur.setText(nvl(frinfo.getCERTIFIED_EXEQUATUR()));
			// 简称
			text_display_name.setText(frinfo.getJBDW_DISPLAY_NAME() == null?"":frinfo.getJBDW_DISPLAY_NAME());
			// 机构规格
			combo_sydw_level.add("\u8BF7\u9009\u62E9");
			// Item i + 1 carries stored code i, from "0" at index 1 to "10" at index 11. A stored
			// "4" selects index 5, and saveData reads "4" back through getData. Any other value
			// selects index 0, which checkData rejects.
			combo_sydw_level.add("\u6B63\u90E8\u7EA7");
			combo_sydw_level.add("\u526F\u90E8\u7EA7");
			combo_sydw_level.add("\u6B63\u5C40\u7EA7");
			combo_sydw_level.add("\u526F\u5C40\u7EA7");
			combo_sydw_level.add("\u6B63\u5904\u7EA7");
			combo_sydw_level.add("\u526F\u5904\u7EA7");
			combo_sydw_level.add("\u6B63\u79D1\u7EA7");
			combo_sydw_level.add("\u526F\u79D1\u7EA7");
			combo_sydw_level.add("\u6B63\u80A1\u7EA7");
			combo_sydw_level.add("\u526F\u80A1\u7EA7");
			combo_sydw_level.add("\u672A\u5B9A");
			combo_sydw_level.setData("\u8BF7\u9009\u62E9",null);
			combo_sydw_level.setData("\u6B63\u90E8\u7EA7","0");
			combo_sydw_level.setData("\u526F\u90E8\u7EA7","1");
			combo_sydw_level.setData("\u6B63\u5C40\u7EA7","2");
			combo_sydw_level.setData("\u526F\u5C40\u7EA7","3");
			combo_sydw_level.setData("\u6B63\u5904\u7EA7","4");
			combo_sydw_level.setData("\u526F\u5904\u7EA7","5");
			combo_sydw_level.setData("\u6B63\u79D1\u7EA7","6");
			combo_sydw_level.setData("\u526F\u79D1\u7EA7","7");
			combo_sydw_level.setData("\u6B63\u80A1\u7EA7","8");
			combo_sydw_level.setData("\u526F\u80A1\u7EA7","9");
			combo_sydw_level.setData("\u672A\u5B9A","10");
			if("0".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(1);
			} else if("1".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(2);
			} else if("2".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(3);
			} else if("3".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(4);
			} else if("4".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(5);
			} else if("5".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(6);
			} else if("6".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(7);
			} else if("7".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(8);
			} else if("8".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(9);
			} else if("9".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(10);
			} else if("10".equals(frinfo.getSYDW_LEVEL())) {
				combo_sydw_level.select(11);
			} else {
				combo_sydw_level.select(0);
			}
			// 机构类型
			ArrayList jglbList = dataManage.getSydwJglbList();
			for(int i = 0;i < jglbList.size();i++ ){
				String strTemp = String.valueOf(jglbList.get(i));
				combo_jglb.add(strTemp);
				if("\u8bf7\u9009\u62e9".equals(strTemp)){
					combo_jglb.setData(strTemp,"");
				}
				else{
					combo_jglb.setData(strTemp,strTemp);
				}
				
			}
			if("\u884c\u653f\u7c7b".equals(frinfo.getSYDW_JGLB())) {
				combo_jglb.select(1);
			} else if("\u7ecf\u8425\u7c7b".equals(frinfo.getSYDW_JGLB())) {
				combo_jglb.select(2);
			} else if("\u516c\u76ca\u4e00\u7c7b".equals(frinfo.getSYDW_JGLB())) {
				combo_jglb.select(3);
			} else if("\u516c\u76ca\u4e8c\u7c7b".equals(frinfo.getSYDW_JGLB())) {
				combo_jglb.select(4);
			} else if("\u5176\u4ed6\u7ec4\u7ec7\u5229\u7528\u56fd\u6709\u8d44\u4ea7\u4e3e\u529e".equals(frinfo.getSYDW_JGLB())) {
				combo_jglb.select(5);
			} else if("\u5176\u4ed6\u7c7b".equals(frinfo.getSYDW_JGLB())) {
				combo_jglb.select(6);
				// Only the 'other' category enables the free-text field and shows the saved custom
				// category.
				text_jglb.setEnabled(true);
				text_jglb.setText(nvl(frinfo.getSYDW_JGLB_OTHER()));
			} else {
				combo_jglb.select(0);
			}
			
			// The listener is attached after the initial select. A select call sends no selection
			// event, so only user choices reach it.
			addJglbListener(combo_jglb, 0);
			
			// 人员编制
			text_auth_staff.setText(nvl(frinfo.getAUTH_STAFF()));
			// 从业人数
			text_pract_num.setText(nvl(frinfo.getPRACT_NUM()));
			// 宗旨和业务范围
			text_tenet.setText(nvl(frinfo.getTENET_OPERATION()));
			// 副本
			text_copy.setText(nvl(frinfo.getCERTIFICATE_COPY()));
			// 发证人
			text_sender.setText(nvl(frinfo.getCERTI_SENDER()));
			// 领证人
			text_receiver.setText(nvl(frinfo.getCERTI_RECIEVER()));
			// 领证日期
			text_receive_date.setText(nvl(frinfo.getCERTI_RECIEVE_DATE()));
			// 证书有效开始日期
			text_date_from.setText(nvl(frinfo.getCERTI_DATE_FROM()));
			// 证书有效结束日期
			text_date_to.setText(nvl(frinfo.getCERTI_DATE_TO()));
			// 备注
			text_notes.setText(nvl(frinfo.getNOTES()));
			// 行业类型
			text_industry.setText(nvl(frinfo.getINDUSTRY_NAME()));
			// Overwrites the shared static with this record's code. saveData compares industry
			// names to decide whether to use it.
			industry_code = frinfo.getINDUSTRY_CODE();
			// 年报结果
			combo_anual_result.add("\u8BF7\u9009\u62E9");
			combo_anual_result.add("\u5E74\u68C0\u5408\u683C");
			combo_anual_result.add("\u4e66\u9762\u8b66\u544a\u5e76\u901a\u62a5\u5176\u4e3e\u529e\u5355\u4f4d");
			combo_anual_result.add("\u8d23\u4ee4\u9650\u671f\u6539\u6b63\u5e76\u6682\u6263\u8bc1\u4e66\u53ca\u5370\u7ae0");
			combo_anual_result.add("\u64a4\u9500\u767b\u8bb0\u5e76\u6536\u7f34\u8bc1\u4e66\u53ca\u5370\u7ae0");
			// Stored values differ from most item texts, and saveData maps the longer items back.
			// A null getANNUAL_CHECK() selects the first entry.
			if("\u5E74\u68C0\u5408\u683C".equals(frinfo.getANNUAL_CHECK())) {
				combo_anual_result.select(1);
			} else if("\u4e66\u9762\u8b66\u544a".equals(frinfo.getANNUAL_CHECK())) {
				combo_anual_result.select(2);
			} else if("\u9650\u671f\u6539\u6b63".equals(frinfo.getANNUAL_CHECK())) {
				combo_anual_result.select(3);
			} else if("\u64a4\u9500\u767b\u8bb0".equals(frinfo.getANNUAL_CHECK())) {
				combo_anual_result.select(4);
			} else {
				combo_anual_result.select(0);
			}
			
			// 年报日期
			text_annual_date.setText(nvl(frinfo.getANNUAL_CHECK_DATE()));
			// 设立时间
			text_inst_date.setText(nvl(frinfo.getINST_DATE()));
			// 是否保密
			combo_secret.add("\u8BF7\u9009\u62E9");
			combo_secret.add("\u516C\u5F00");
			combo_secret.add("\u4FDD\u5BC6");
			// Here the stored value is the item text itself; null selects the first entry.
			if("\u516C\u5F00".equals(frinfo.getIS_SECRETE())) {
				combo_secret.select(1);
			} else if("\u4FDD\u5BC6".equals(frinfo.getIS_SECRETE())){
				combo_secret.select(2);
			} else {
				combo_secret.select(0);
			}
			// 事业单位网址
			text_web_site.setText(nvl(frinfo.getWEB_SITE()));
			// 联系人
			if(frinfo.getLINK_MAN() != null) {
				// The null guard leaves the field empty for a null value, the same result nvl
				// gives.
				text_link_man.setText(frinfo.getLINK_MAN());
			}
			// 联系电话
			if(frinfo.getLINK_TEL() != null) {
				text_link_tel.setText(frinfo.getLINK_TEL());
			}
			// 邮政编码
			if(frinfo.getPOST_CODE() != null) {
				text_post_code.setText(frinfo.getPOST_CODE());
			}
			//组织结构代码
			if(frinfo.getORG_CODE() != null && !frinfo.getORG_CODE().trim().equals("")) {
				// A blank or whitespace-only code counts as missing, and the field and the create
				// button are then enabled. A loaded code locks both, so it cannot be changed here.
				text_org.setText(frinfo.getORG_CODE());
				text_org.setEditable(false);
				button_org.setEnabled(false);
			} else {
				text_org.setEditable(true);
				button_org.setEnabled(true);
			}
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 空值转为空字符串
	private String nvl(String s) {
		// Maps null to "" so that SWT's setText, which rejects null, can take any loaded field.
		// Any other string passes through unchanged.
		return s == null ? "" : s;
	}
	
	@Override
	protected void initializeBounds() {
		// Centering runs after the default bounds are computed, so PublicUtil.setCenter works on
		// the final 820 × 600 size.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	// 设置事件
	private void setAction() {
		// Each date button opens a CalendarDialog bound to its read-only text and placed just
		// under the field on screen. x is shell x + group x + field x + 5; y is shell y + a fixed
		// 30 + group y + field y + field height. After scrolling, group y is negative: shell y 50,
		// group y −200, field y 900 and height 21 give 50 + 30 − 200 + 900 + 21 = 801.
		button_9.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_receive_date, new Point(container.getShell()
								.getLocation().x + group.getLocation().x
								+ text_receive_date.getBounds().x + 5,
								container.getShell().getLocation().y + 30
										+ group.getLocation().y
										+ text_receive_date.getBounds().y
										+ text_receive_date.getBounds().height));
				cal.open();
			}
		});
		// Same placement rule for the validity-start field. Its button is created disabled.
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_date_from, new Point(container.getShell()
								.getLocation().x + group.getLocation().x
								+ text_date_from.getBounds().x + 5,
								container.getShell().getLocation().y + 30
										+ group.getLocation().y
										+ text_date_from.getBounds().y
										+ text_date_from.getBounds().height));
				cal.open();
			}
		});
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_date_to, new Point(container.getShell()
								.getLocation().x + group.getLocation().x
								+ text_date_to.getBounds().x + 5,
								container.getShell().getLocation().y + 30
										+ group.getLocation().y
										+ text_date_to.getBounds().y
										+ text_date_to.getBounds().height));
				cal.open();
			}
		});
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_annual_date, new Point(container.getShell()
								.getLocation().x + group.getLocation().x
								+ text_annual_date.getBounds().x + 5,
								container.getShell().getLocation().y + 30
										+ group.getLocation().y
										+ text_annual_date.getBounds().y
										+ text_annual_date.getBounds().height));
				cal.open();
			}
		});
		button_8.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_inst_date, new Point(container.getShell()
								.getLocation().x + group.getLocation().x
								+ text_inst_date.getBounds().x + 5,
								container.getShell().getLocation().y + 30
										+ group.getLocation().y
										+ text_inst_date.getBounds().y
										+ text_inst_date.getBounds().height));
				cal.open();
			}
		});
		button_org.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Asks for confirmation first. On yes, the server creates a code from the unit id
				// and the fixed arguments "2" and "".
				boolean flags = SydjMessageDialog.openConfirm(null,
						"\u63d0\u793a",
						"\u60a8\u786e\u8ba4\u8be5\u5355\u4f4d\u4ece\u672a\u7533\u9886\u8fc7\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u5e76\u7ed9\u8be5\u5355\u4f4d\u8d4b\u4e88\u4e00\u4e2a\u65b0\u7684\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u5417\uff1f");
				if(flags){
					String OrgCode = dataManage.createUnifyCode(frinfo.getSYDW_ID(), "2","");
					// The code is shown, locked and written into frinfo. Because frinfo then holds
					// a code, buttonPressed skips its existence check, and saveData copies
					// text_org into afterMod.
					text_org.setText(OrgCode);
					text_org.setEditable(false);
					button_org.setEnabled(false);
					frinfo.setORG_CODE(OrgCode);
				}
			}
		});
		
		eclipseorgLinkList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// The history list opens over the workbench window's shell rather than this
					// dialog and is given the unit id and first name. Any exception is printed and
					// ignored.
					FddbrHistoryListDialog dialog = new FddbrHistoryListDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						frinfo.getSYDW_ID(),frinfo.getSYDW_NAME_FIRST());
					dialog.open();	
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
		
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// acceptors stays null when the user query returns null. Otherwise it holds
					// the returned names in order.
					String[] acceptors = null;
					ArrayList<String> result = new ArrayList<String>();
					// 查询所有经办人
					result = dataManage.queryGljgUsers(GljgUserInfo.getInstance().getGroupid());
					if(result != null){
						acceptors = new String[result.size()];
						for(int i = 0;i<result.size();i++){
							acceptors[i] = result.get(i);
						}
					}
					DataAdjustOperation oper = new DataAdjustOperation();
					
					
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = oper.QueryFddbrInfo(frinfo.getSYDW_ID());
					
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					
					// An empty representative list shows a message and stops. Otherwise only
					// element 0 is used.
					if(fddbrlist.size() <= 0) {
						SydjMessageDialog.openInformation(null, "提示","法定代表人信息不存在！");
						return;
					}
					fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					
					ArrayList fddbrResumelist = new ArrayList();
					// Resume entries for that representative. The same list is passed to the save
					// call as the before state.
					fddbrResumelist = oper.QueryFddbrResume(frinfo.getSYDW_ID(),fddbrinfo.getFR_ID());
					
					// 取得照片路径
					String photoUrl = oper.QueryFddbrPhoto(frinfo.getSYDW_ID(),(state.equals("已注销") ? "2" : "0"));
					
					// The photo query above passes "2" when state is the literal 已注销 and "0"
					// otherwise. The same test sets islogout further down.
					InstallLegalPersonDialog dialog = new InstallLegalPersonDialog(getShell(),fddbrinfo,fddbrResumelist,photoUrl,acceptors,state);
					int n = dialog.open();

					// Any result other than OK from the editor ends here, and nothing is saved.
					if(n != Window.OK){
						return;
					}

					// The edit is saved to the server at once with the current user's group, id
					// and real name. It does not go through afterMod, so pressing Cancel on this
					// dialog does not undo it.
					String flag = oper.saveSnapInsFddbrInfo(fddbrinfo,dialog.getLegal(),fddbrResumelist,dialog.getSaveResumelist(),
							frinfo.getSYDW_CODE(),GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname());
					// A null reply ends silently, "true" continues, and any other string shows the
					// failure message.
					if(flag == null){
						return;
					} else if("true".equals(flag)) {
						
						InsAttachmentInfo info = new InsAttachmentInfo();
						
						info.setSydwid(fddbrinfo.getSYDW_ID());
						
						String filePath = dialog.getPhotoUrl();
						// With no new photo path the save is reported as done. With a path, the
						// photo is uploaded. Only a "true" reply refreshes local data (request
						// type 8, islogout 1 for 已注销, else 0) and reports success; null or any
						// other reply reports failure.
						if(filePath == null || filePath.equals("")) {
							SydjMessageDialog.openInformation(null, "提示","法定代表人信息修改成功！");
						} else {
							String returnFlag = oper.uploadFddbrPhoto(info,filePath);
							if(returnFlag != null) {
								if("true".equals(returnFlag)) {
									UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
									uldi.setRequestType(8);
									uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
									uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
									uldi.setSydwid(fddbrinfo.getSYDW_ID());
									uldi.setIslogout(state.equals("已注销") ? 1 : 0);
									ModifyLocalData mld = new ModifyLocalData();
									mld.modifyLocalData(uldi);
									SydjMessageDialog.openInformation(null, "提示","法定代表人信息修改成功！");
								} else {
									SydjMessageDialog.openInformation(null, "提示","法定代表人信息修改失败！");
								}
							} else {
								SydjMessageDialog.openInformation(null, "提示","法定代表人信息修改失败！");
							}
							
						} 
						
					} else {
						SydjMessageDialog.openInformation(null, "提示","法定代表人信息修改失败！");
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
		
		// Each credit link exists only when createDialogArea's identical query returned "true".
		// Each opens a view dialog over the workbench window's shell.
		if (co.getCreditCountBySydwId(frinfo.getSYDW_ID()).equals("true")) {
			eclipseorgLink_creditCheck.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					try {
						CreditCheckViewDialogSydw dialog = new CreditCheckViewDialogSydw(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							frinfo.getSYDW_ID());
						dialog.open();	
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		
		if (creditOper.getWsjbCountBySydwId(frinfo.getSYDW_ID()).equals("true")) {
			eclipseorgLink_creditWsjb.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					try {
						CreditWsjbViewDialogSydw dialog = new CreditWsjbViewDialogSydw(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							frinfo.getSYDW_ID());
						dialog.open();	
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		
		if (co.getXzcfCountBySydwId(frinfo.getSYDW_ID()).equals("true")) {
			eclipseorgLink_creditXzcf.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					try {
						CreditPunishViewDialog dialog = new CreditPunishViewDialog(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							frinfo.getSYDW_ID(),"view");
						dialog.open();	
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		
		combo_jbdw_type.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// In the blocked states the change is ignored. No OK button exists there, so the
				// changed selection is never saved.
				if(state.equals(UnitState.FREEZE) ||
						state.equals(UnitState.INVALIDATE) ||
						state.equals(UnitState.ABOLISH)) {
					return;
				}
				
				// The data of the shown text decides the outcome. Null (the first item) sets
				// alterCertCode to "请选择", the loaded type clears it to "", and a different type
				// asks for confirmation.
				String holdUnitType = (String)combo_jbdw_type.getData(combo_jbdw_type.getText());
				if(holdUnitType != null) {
					if(!holdUnitType.equals(frinfo.getJBDW_TYPE())) {
						boolean bUnitType = SydjMessageDialog.openConfirm(null,"\u63d0\u793a","\u8c03\u6574\u4e3e\u529e\u5355\u4f4d\u7c7b\u578b\u5c06\u5bfc\u81f4\u8bc1\u4e66\u53f7\u7801\u53d8\u5316\uff0c\u786e\u8ba4\u8c03\u6574\u5417\uff1f");
						// On yes a new certificate code is fetched. On no the loaded type is
						// selected again, which sends no event. For a loaded "1" and a pick of
						// index 2, the data "2" differs, so the prompt appears.
						if(bUnitType) {
							changeCertId(holdUnitType);
						} else {
							if("1".equals(frinfo.getJBDW_TYPE())) {
								combo_jbdw_type.select(1);
							} else if("2".equals(frinfo.getJBDW_TYPE())) {
								combo_jbdw_type.select(2);
							} else {
								combo_jbdw_type.select(0);
							}
						}
					} else {
						alterCertCode = "";
					}
				} else {
					alterCertCode = "请选择";
				}
			}
		});
		
	}
	
	private void changeCertId(String holdUnitType) {
		// Asks the server for a certificate code for the new type, the unit id and the user's
		// district, passing "true" only when state equals UnitState.LOGOUT. A null reply leaves
		// alterCertCode at its previous value.
		DataAdjustOperation oper = new DataAdjustOperation();
		String newCertCode = oper.getNewCertCode(holdUnitType, frinfo.getSYDW_ID(), GljgUserInfo.getInstance().getDistrictcode(),
				state.equals(UnitState.LOGOUT) ? "true" : "false");
		
		if(newCertCode == null) {
			return;
		}
		
		setAlterCertCode(newCertCode);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("\u4E8B\u4E1A\u5355\u4F4D\u6CD5\u4EBA\u767B\u8BB0\uFF08\u5907\u6848\uff09\u4FE1\u606F\u8868");

	}
	
	public int open() {
		// A JFace Dialog blocks in open by default, so by the time this returns, buttonPressed has
		// set returnValue. The window return code from super.open is dropped.
		super.open();
		
		return returnValue;
	}
	
	/**
	 * Copies the form into afterMod. Text fields up to NOTES go in mostly as typed, and those from
	 * the copy count onward are trimmed. NOTES is set twice, so the trimmed value is the one kept.
	 * Combos with item data store getData of the shown text, so the first item stores null.
	 */
	protected void saveData() {
		// 单位名称（第一名称）
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		// 单位名称（第二名称）
		afterMod.setSYDW_NAME_SECOND(text_second.getText());
		// 单位名称（第三名称）
		afterMod.setSYDW_NAME_THIRD(text_third.getText());
		// 单位名称（其他名称）
		afterMod.setSYDW_NAME_OTHER(text_other.getText());
		// 住所
		afterMod.setADDRESS(text_address.getText());
		// 举办单位
		afterMod.setJBDW_NAME(text_jbdw.getText());
		// 简称
		afterMod.setJBDW_DISPLAY_NAME(text_display_name.getText());
		// The id comes from jbdw_id_new: the loaded id, unless the tree picker replaced it.
		afterMod.setJBDW_ID(jbdw_id_new);
		//补充经费来源
		afterMod.setASSETS_SOURCE_ADD(text_assets_source.getText());
		// 合计
		afterMod.setASSETS_SUM(text_assets_sum.getText());
		// 固定资产
		afterMod.setFIXED_ASSETS(text_fixed_assets.getText());
		// 流动资金
		afterMod.setFLOATING_ASSETS(text_float_assets.getText());
		// 其他资金
		afterMod.setOTHER_ASSETS(text_other_assets.getText());
		// 开户银行
		afterMod.setACCOUNT_BANK(text_account_bank.getText());
		// 银行账号
		afterMod.setACCOUNT_NUMBER(text_account_num.getText());
		// 审批机关
		afterMod.setAUTH_DEPT(text_auth_dept.getText());
		// 批准文号
		afterMod.setPAPER_ID(text_paper_id.getText());
		// 执业证书号
		afterMod.setCERTIFIED_EXEQUATUR(text_exequatur.getText());
		// 人员编制
		afterMod.setAUTH_STAFF(text_auth_staff.getText().trim());
		// 从业人数
		afterMod.setPRACT_NUM(text_pract_num.getText());
		// 宗旨和业务范围
		afterMod.setTENET_OPERATION(text_tenet.getText());
		// 备注
		afterMod.setNOTES(text_notes.getText());
		// 举办单位类型
		afterMod.setJBDW_TYPE((String)combo_jbdw_type.getData(combo_jbdw_type.getText()));
		// 经费来源
		afterMod.setASSETS_SOURCE((String)combo.getData(combo.getText()));
		// 机构规格
		afterMod.setSYDW_LEVEL((String)combo_sydw_level.getData(combo_sydw_level.getText()));
		// 副本
		afterMod.setCERTIFICATE_COPY(text_copy.getText().trim());
		// 发证人
		afterMod.setCERTI_SENDER(text_sender.getText().trim());
		// 领证人
		afterMod.setCERTI_RECIEVER(text_receiver.getText().trim());
		// 领证日期
		afterMod.setCERTI_RECIEVE_DATE(text_receive_date.getText().trim());
		// 证书有效开始日期
		afterMod.setCERTI_DATE_FROM(text_date_from.getText().trim());
		// 证书有效结束日期
		afterMod.setCERTI_DATE_TO(text_date_to.getText().trim());
		// 备注
		afterMod.setNOTES(text_notes.getText().trim());
		// 行业类型
		afterMod.setINDUSTRY_NAME(text_industry.getText().trim());
		// 行业类型Code
		if(!(text_industry.getText().trim()).equals(frinfo.getINDUSTRY_NAME())){
			// This branch runs when the industry name differs from the loaded one, and the shared
			// static industry_code supplies the code. With an unchanged name the loaded code is
			// kept, so a loaded name A with code X still yields X.
			afterMod.setINDUSTRY_CODE(industry_code);
		}else {
			afterMod.setINDUSTRY_CODE(frinfo.getINDUSTRY_CODE());
		}
		// 年报结果
		if(!combo_anual_result.getText().equals("\u8BF7\u9009\u62E9")) {
			// This local state shadows the field. Item 2's text is matched by suffix and items 3
			// and 4 by exact text; each becomes the short stored value that setTextData matches.
			// Item 1 and any typed text are stored unchanged, and with the first item showing the
			// loaded value is kept.
			String state = combo_anual_result.getText();
			if(state.endsWith("\u4e66\u9762\u8b66\u544a\u5e76\u901a\u62a5\u5176\u4e3e\u529e\u5355\u4f4d")) {
				state = "\u4e66\u9762\u8b66\u544a";
			}
			if(state.equals("\u8d23\u4ee4\u9650\u671f\u6539\u6b63\u5e76\u6682\u6263\u8bc1\u4e66\u53ca\u5370\u7ae0")) {
				state = "\u9650\u671f\u6539\u6b63";
			}
			if(state.equals("\u64a4\u9500\u767b\u8bb0\u5e76\u6536\u7f34\u8bc1\u4e66\u53ca\u5370\u7ae0")) {
				state = "\u64a4\u9500\u767b\u8bb0";
			}
			afterMod.setANNUAL_CHECK(state);
		} else {
			afterMod.setANNUAL_CHECK(frinfo.getANNUAL_CHECK());
		}
		
		// 年报日期
		afterMod.setANNUAL_CHECK_DATE(text_annual_date.getText().trim());
		// 设立时间
		afterMod.setINST_DATE(text_inst_date.getText().trim());
		// 是否保密
		if(!combo_secret.getText().equals("\u8BF7\u9009\u62E9")) {
			// Any shown text other than the first item, including typed text, is stored trimmed;
			// the first item keeps the loaded value.
			afterMod.setIS_SECRETE(combo_secret.getText().trim());
		} else {
			afterMod.setIS_SECRETE(frinfo.getIS_SECRETE());
		}
		// 事业单位网址
		afterMod.setWEB_SITE(text_web_site.getText().trim());
		// 联系人
		afterMod.setLINK_MAN(text_link_man.getText());
		// 联系电话
		afterMod.setLINK_TEL(text_link_tel.getText());
		// 邮政编码
		afterMod.setPOST_CODE(text_post_code.getText());
		// 组织机构代码
		afterMod.setORG_CODE(text_org.getText());
		// 统一社会信用代码
		afterMod.setUNIFY_CODE(frinfo.getUNIFY_CODE());
		// 机构类别
		afterMod.setSYDW_JGLB(combo_jglb.getText());
		// 机构其他类别
		afterMod.setSYDW_JGLB_OTHER(text_jglb.getText());
		

		// 分支机构简况原有记录
		for(int b = 0; b < branchinfo.size(); b++) {
			// Disposed rows have null entries and are skipped. A row is kept if any of its three
			// fields is non-blank after trimming, and its blank fields stay unset on the new
			// object. For example, three loaded rows of which one was deleted add two objects.
			if((old_branchText_name[b] != null && old_branchText_name[b].getText().trim().length() > 0) || 
					(old_branchText_address[b] != null && old_branchText_address[b].getText().trim().length() > 0) || 
					(old_branchText_leader[b] != null && old_branchText_leader[b].getText().trim().length() > 0)) {
				// 取得分支单位修改明细内容
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(old_branchText_name[b] != null && old_branchText_name[b].getText().trim().length() > 0) {
					saveBranchinfo.setBRANCH_NAME(old_branchText_name[b].getText().trim());
				}
				if(old_branchText_address[b] != null && old_branchText_address[b].getText().trim().length() > 0) {
					saveBranchinfo.setBRANCH_ADDRESS(old_branchText_address[b].getText().trim());
				}
				if(old_branchText_leader[b] != null && old_branchText_leader[b].getText().trim().length() > 0) {
					saveBranchinfo.setBRANCH_LEADER(old_branchText_leader[b].getText().trim());
				}
				
				afterModBranchlist.add(saveBranchinfo);
			}
			
		}
		
		// 分支机构简况新加记录
		for(int b = 0; b < add_branch_sum; b++) {
			// Added rows follow the loaded ones in afterModBranchlist, in slot order. Deleted
			// slots are null and are skipped.
			if((branchText_name[b] != null && branchText_name[b].getText().trim().length() > 0) || 
					(branchText_address[b] != null && branchText_address[b].getText().trim().length() > 0) || 
					(branchText_leader[b] != null && branchText_leader[b].getText().trim().length() > 0)) {
				// 取得分支单位修改明细内容
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(branchText_name[b] != null && branchText_name[b].getText().trim().length() > 0) {
					saveBranchinfo.setBRANCH_NAME(branchText_name[b].getText().trim());
				}
				if(branchText_address[b] != null && branchText_address[b].getText().trim().length() > 0) {
					saveBranchinfo.setBRANCH_ADDRESS(branchText_address[b].getText().trim());
				}
				if(branchText_leader[b] != null && branchText_leader[b].getText().trim().length() > 0) {
					saveBranchinfo.setBRANCH_LEADER(branchText_leader[b].getText().trim());
				}
				
				afterModBranchlist.add(saveBranchinfo);
			}
			
		}
	}
	
	// 判断是否可以保存
	private boolean checkData() {
		// Checks run in a fixed order and stop at the first failure, which shows a message,
		// usually focuses the field and returns false. True means every check passed.
		boolean flag = true;
		// 举办单位类型
		if(combo_jbdw_type.getText().equals("\u8BF7\u9009\u62E9")) {
			SydjMessageDialog.openInformation(null,
					"\u63d0\u793a","\u8bf7\u9009\u62e9\u4e3e\u529e\u5355\u4f4d\u7c7b\u578b!"
						);
			flag = false;
			combo_jbdw_type.setFocus();
			return flag;
		}
		// 固定资产
		if(text_fixed_assets.getText().trim().length() > 0) {
			if((!VerifyFunction.isMoneyNum(text_fixed_assets.getText().trim()))) {
				SydjMessageDialog.openWarning(null, "", "固定资产有误！");
				text_fixed_assets.setFocus();
				flag = false;
				return flag;
			}
		} 
		
		
		// 流动资金
		if(text_float_assets.getText().trim().length() > 0) {
			if((!VerifyFunction.isMoneyNum(text_float_assets.getText().trim()))) {
				SydjMessageDialog.openWarning(null, "", "流动资金有误！");
				text_float_assets.setFocus();
				flag = false;
				return flag;
			}
		} 
		
		// 其他资金
		if(text_other_assets.getText().trim().length() > 0) {
			if((!VerifyFunction.isMoneyNum(text_other_assets.getText().trim()))) {
				SydjMessageDialog.openWarning(null, "", "其他资金有误！");
				text_other_assets.setFocus();
				flag = false;
				return flag;
			}
		} 

		// A blank total counts as 0.00. A non-numeric value throws NumberFormatException, which
		// neither this method nor buttonPressed catches. The field is not editable, so it holds
		// whatever setTextData loaded.
		double d1 = 0.00;
		if(text_assets_sum.getText().trim().length() > 0) {
			d1 = Double.parseDouble(text_assets_sum.getText().trim()) ;
		}
		
		double d2 = 0.00;
		if(text_fixed_assets.getText().trim().length() > 0) {
			d2 = Double.parseDouble(text_fixed_assets.getText().trim());
		}
		
		double d3 = 0.00;
		if(text_float_assets.getText().trim().length() > 0) {
			d3 = Double.parseDouble(text_float_assets.getText().trim());
		}
		
		double d4 = 0.00;
		if(text_other_assets.getText().trim().length() > 0) {
			d4 = Double.parseDouble(text_other_assets.getText().trim());
		}

		// A true result from PublicUtil.checkAssetsSum rejects the form. It receives the parsed
		// total first, then the fixed, current and other amounts.
		if(PublicUtil.checkAssetsSum(d1, d2, d3, d4)) {
			SydjMessageDialog.openInformation(null, 
			"\u63d0\u793a", "\u8d44\u91d1\u5408\u8ba1\u5fc5\u987b\u5927\u4e8e\u56fa\u5b9a\u8d44\u4ea7\u3001\u6d41\u52a8\u8d44\u91d1\u548c\u5176\u4ed6\u8d44\u91d1\u4e4b\u548c\uFF01");
			flag = false;
			return flag;
		}
		
		// 审批机关
		if(text_auth_dept.getText().equals("")) {
			SydjMessageDialog.openInformation(null,
					"\u63d0\u793a","\u8bf7\u8f93\u5165\u5ba1\u6279\u673a\u5173!"
						);
			text_auth_dept.setFocus();
			flag = false;
			return flag;
		}
		
		// 机构规格
		if(combo_sydw_level.getText().equals("\u8bf7\u9009\u62e9")) {
			SydjMessageDialog.openInformation(
					null,"\u63d0\u793a", "\u8bf7\u9009\u62e9\u673a\u6784\u89c4\u683c!");
			combo_sydw_level.setFocus();
			flag = false;
			return flag;
		}
		
		// 从业人数
		if(text_pract_num.getText().trim().length() > 0) {
			if(!VerifyFunction.isNumeric(text_pract_num.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "从业人数不是整数！");
				text_pract_num.setFocus();
				flag = false;
				return flag;
			}
		}
		
		// 分支机构简况原有记录
		for(int i = 0; i < branchinfo.size(); i++) {
			// A null name marks a deleted loaded row. Its address and leader were nulled with it,
			// so only live rows are checked. These tests do not trim.
			if(old_branchText_name[i] != null) {
				if(old_branchText_name[i].getText().equals("")) {
					old_branchText_name[i].setFocus();
					SydjMessageDialog.openInformation(
							null,"\u63d0\u793a", "\u8bf7\u8f93\u5165\u5206\u679d\u673a\u6784\u540d\u79f0!");
					flag = false;
					return flag;
				}
				if(old_branchText_address[i].getText().equals("")) {
					old_branchText_address[i].setFocus();
					SydjMessageDialog.openInformation(
							null,"\u63d0\u793a", "\u8bf7\u8f93\u5165\u5206\u679d\u673a\u6784\u5730\u5740!");
					flag = false;
					return flag;
				}
				if(old_branchText_leader[i].getText().equals("")) {
					old_branchText_leader[i].setFocus();
					SydjMessageDialog.openInformation(
							null,"\u63d0\u793a", "\u8bf7\u8f93\u5165\u5206\u679d\u673a\u6784\u8d1f\u8d23\u4eba!");
					flag = false;
					return flag;
				}
			}
		}
		
		// 分支机构简况新加记录
		for(int b = 0; b < add_branch_sum; b++) {
			// A non-null branchButton marks a live added row. These tests trim, so spaces alone
			// fail.
			if(branchButton[b] != null) {
				if(branchText_name[b].getText().trim().equals("")) {
					SydjMessageDialog.openInformation(
							null,"\u63d0\u793a", "\u8bf7\u8f93\u5165\u5206\u679d\u673a\u6784\u540d\u79f0!");
					branchText_name[b].setFocus();
					flag = false;
					return flag;
				}
				if(branchText_address[b].getText().trim().equals("")) {
					SydjMessageDialog.openInformation(
							null,"\u63d0\u793a", "\u8bf7\u8f93\u5165\u5206\u679d\u673a\u6784\u5730\u5740!");
					branchText_address[b].setFocus();
					flag = false;
					return flag;
				}
				if(branchText_leader[b].getText().trim().equals("")) {
					SydjMessageDialog.openInformation(
							null,"\u63d0\u793a", "\u8bf7\u8f93\u5165\u5206\u679d\u673a\u6784\u8d1f\u8d23\u4eba!");
					branchText_leader[b].setFocus();
					flag = false;
					return flag;
				}
			}
			
		}
		
		// 行业类型
		if(text_industry.getText().equals("")) {
			// Industry must be chosen, which here means the read-only text is not exactly empty.
			SydjMessageDialog.openInformation(null
					,"\u63d0\u793a", "\u8bf7\u9009\u62e9\u884c\u4e1a\u7c7b\u522b!");
			text_industry.setFocus();
			flag = false;
			return flag;
		}
		
		// 联系人
		if(text_link_man.getText().equals("")) {
			SydjMessageDialog.openInformation(null
					,"\u63d0\u793a", "\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba\u59d3\u540d!");
			text_link_man.setFocus();
			flag = false;
			return flag;
		}
		
		// 联系电话
		if(text_link_tel.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "", "请输入电话号码！");
			text_link_tel.setFocus();
			flag = false;
			return flag;
		}
		
		// 邮政编码
		if(text_post_code.getText().equals("")) {
			SydjMessageDialog.openWarning(null, "", "邮政编码应为6位数字，请重新输入");
			text_post_code.setFocus();
			flag = false;
			return flag;
		}
		
		// A non-blank organization code must pass CheckCode.isCheckCode; a blank code is allowed.
		if(text_org.getText().trim().length() > 0){
			if(!(CheckCode.isCheckCode(text_org.getText().trim()))) {
				SydjMessageDialog.openWarning(null, "", "组织机构代码不正确！");
				text_org.setFocus();
				flag = false;
				return flag;
			} 
		}
		
		if(text_org.getText().trim().length() > 0){
			if(!(CheckCode.isCheckCode(text_org.getText().trim()))) {
				SydjMessageDialog.openWarning(null, "", "组织机构代码不正确！");
				text_org.setFocus();
				flag = false;
				return flag;
			} 
		}
		
		// 机构类别为其他类时，人工手动填写
		if("\u5176\u4ed6\u7c7b".equals(combo_jglb.getText()))
		{
			// 输入框不能为空
			if(text_jglb.getText().trim().equals("")) {
				// For the 'other' category the free text is required.
				SydjMessageDialog.openInformation(null
						,"\u63d0\u793a", "\u8bf7\u8f93\u5165\u5176\u4ed6\u7c7b的机构类别!");
				text_jglb.setFocus();
				flag = false;
				return flag;
			}
			
			// 机构类别不能为：行政类、经营类、公益一类、公益二类、其他组织利用国有资产举办
			if("\u884C\u653F\u7c7B\u3001\u7ECF\u8425\u7C7B\u3001\u516C\u76CA\u4E00\u7C7B\u3001\u516C\u76CA\u4E8C\u7C7B\u3001\u5176\u4ED6\u7EC4\u7EC7\u5229\u7528\u56FD\u6709\u8D44\u4EA7\u4E3E\u529E".indexOf(text_jglb.getText().trim()) >= 0){
				// Rejected when the trimmed text occurs anywhere in the joined list of the five
				// fixed categories. So a full category name, or any piece of one, is refused.
				// Blank text was already stopped above.
				SydjMessageDialog.openInformation(null
						,"\u63d0\u793a", "其他类的机构类别不能重复!");
				text_jglb.setFocus();
				flag = false;
				return flag;
			}
		}
		
		return flag;
	}
	
	@Override
	protected void buttonPressed(int buttonId) {  
		// On OK, a failed check keeps the dialog open with CANCEL_ID. If frinfo had no
		// organization code and one was typed, the server's checkOrgCodeExist must return true
		// before saving; false shows a warning and keeps the dialog open. In every other passing
		// case saveData runs, returnValue becomes OK_ID and Dialog closes.
		boolean flag = true;
        if (buttonId == IDialogConstants.OK_ID) {
        	flag = checkData();
        	if(flag) {
        		// Codes made by the create button are already in frinfo, so only hand-typed codes
        		// reach this server check, which is called with the fixed argument "0".
        		if((frinfo.getORG_CODE() == null || frinfo.getORG_CODE().equals("")) && 
        				text_org.getText().trim().length() > 0) {
        			//判断该组织机构代码是否存在
        			FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();
        			boolean checkOrgExist = fDataManage.checkOrgCodeExist(text_org.getText().trim(),"0");
        			if(checkOrgExist) {
        				// saveData must run before super.buttonPressed, because closing disposes
        				// the widgets it reads.
        				saveData();
                        returnValue = IDialogConstants.OK_ID;
                        super.buttonPressed(buttonId);
        			} else {
        				SydjMessageDialog.openWarning(
    							null,"\u63d0\u793a", "您填写的组织机构代码不存在或者已被使用，请重新填写！");
    					// The dialog stays open, so the user can correct the code and press OK
    					// again.
    					returnValue = IDialogConstants.CANCEL_ID;
        			}
        		} else {
        			saveData();
                    returnValue = IDialogConstants.OK_ID;
                    super.buttonPressed(buttonId);
        		}
        	} else {
        		returnValue = IDialogConstants.CANCEL_ID;
        	}
        }
        // Cancel always closes with returnValue CANCEL_ID.
        if (buttonId == IDialogConstants.CANCEL_ID) {
        	returnValue = IDialogConstants.CANCEL_ID;
            super.buttonPressed(buttonId);
        }
    }
	
	// 机构类别选中"其他类"时才允许填写其他类别
	private void addJglbListener(final Combo comboA, int index) {
		// Selection listener for the category combo. It reacts only to user choices, because
		// select calls send no event.
		comboA.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Compares the item data, which equals the text for every entry except the first.
				// The 'other' category enables text_jglb; anything else disables and clears it, so
				// saveData then stores "" as the other category.
				if("\u5176\u4ed6\u7c7b".equals(comboA.getData(comboA.getText())) ) {
					text_jglb.setEnabled(true);
				} else {
					text_jglb.setEnabled(false);
					text_jglb.setText("");
				}
			}
		});
	}
}
