/*
 * Shows a large scrollable form for entering a legal-person establishment application that comes
 * in by transfer, and saves it with its branch rows and a SydwTransferInfo through
 * WithinputDataManage. The constructor stores the record, the stored branches, the names for the
 * signature combos, the mode flag, attachstate and stfi. createDialogArea then builds every widget
 * from them, adds one row per stored branch and calls setTextData to fill the text fields, so all
 * of these must be set before open(). The + and − buttons add or dispose branch rows and resize
 * the scroll area. Submit and temporary save both end in saveData, which validates the input,
 * compares the names, builds a new record and branch list, fills stfi from the logged-in user,
 * asks dataManage.isNew about each name in turn and only then calls saveSnapInsInfo and disposes
 * the shell.
 */
package cs.sydj.operation.withinput.yijiao;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import com.swtdesigner.SWTResourceManager;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TreeHylbCategory;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageAddUserTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.VerifyFunction;
import org.eclipse.jface.dialogs.IDialogConstants;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.util.messageutil.MessageXML;
import server.sydj.operation.commons.WithinputIsNew;

/**
 * Modal dialog built around an InstaurationFRInfo record, its list of existing branches and the
 * acceptor names passed in at construction.
 *
 * Dialog for the legal-person establishment form, built as one 17-column grid inside a scrolled
 * group. JFace calls createDialogArea from open(), and that method reads frinfo, branchinfo,
 * acceptors, attachstate, stfi and the old_ branch arrays. All of these must be set before open(),
 * because later changes never reach the widgets.
 *
 * Dialog whose fields are copied into an InstaurationFRInfo, with a list of branch rows, and saved
 * through WithinputDataManage along with a SydwTransferInfo.
 */
public class WithinputInsFRDialog extends Dialog {
	/**
	 * Read-only source-authority name shown in the top strip. It is filled from stfi or by the
	 * chooser button, and checkInput2 refuses a submit while it is empty.
	 */
	private Text text_source_gljg;
	/**
	 * Shown in the top strip. saveData sends its trimmed text in stfi as SYDW_CODE_BEFORE, not in
	 * the saved record.
	 */
	private Text text_unify_code;
	private Text text_third;
	private Text text_second;
	private Text text_jbdw_date;
	private Text text_fddbr_date;
	// 查实标签
	private Text text_fddbr_name;
	/**
	 * The approver, auditor and acceptor combos are all filled from the same acceptors array, each
	 * with its own placeholder item at index 0.
	 */
	private Combo combo_approver;
	private Combo combo_auditor; // 审核人;
	private Combo combo_acceptor; // 经办人
	private Text text_display_name;
	// 联系标签
	private Text text_post_code;
	private Text text_link_tel;
	private Text text_link_man;
	// 基本标签
	private Text text_hylb;
	private Text text_notes;
	// 收发文标签
	private Text text_receive_date; // 签收日期;
	private Text text_receiver; // 签收人
	private Text text_sender; // 发件人
	private Text text_copy;
	// 核查意见标签
	private Text text_approve_opin;
	private Text text_auditor_opin;
	private Text text_accept_date;
	private Text text_acceptor_opin;
	private Text text_jbdw_opin;
	private Text text_fddbr_opin;
	// 设立标签
	private Text text_tenet_operation;
	private Text text_web_name;
	private Text text_pract_num;
	private Text text_auth_staff;
	private Combo combo_sydw_level;
	private Text text_exequatur;
	private Text text_paper_id;
	private Text text_account_num;
	private Text text_auth_dept;
	private Text text_account_bank;
	// 运营情况标签
	private Text text_other_assets; // 其他资产
	private Text text_float_assets; // 流动资产
	private Text text_fixed_assets; // 固定资产
	private Text text_assets_sum; // 资产合计
	private Text text_assets_add; // 资产增值
	private Combo combo_assets_source; // 资产来源
	// 基本标签
	// 举办单位类型
	private Combo combo_jbdw_type;
	// 举办单位名称
	private Text text_jbdw_name;
	// 住所
	private Text text_address;
	private Text text_other;
	private Text text_first;
	private Text text_auditor_date;
	private Text text_approve_date;
	/**
	 * Record being edited. Its getters seed the combos inside createDialogArea and the text fields
	 * in setTextData. saveData reads only APPLY_ID, ID and SYDW_ID back from it and writes every
	 * other field into a new InstaurationFRInfo built from the widgets.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Stored branch rows, each an InstaurationFRInfo read through getBRANCH_NAME,
	 * getBRANCH_ADDRESS and getBRANCH_LEADER. Its size fixes the length of every old_ array and is
	 * added into each scroll-height formula, so the list must keep its size while the dialog is
	 * open.
	 */
	private ArrayList branchinfo = new ArrayList();
	/**
	 * Used by saveData both for the chained isNew name queries and for the final saveSnapInsInfo
	 * call.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Dialog area returned by super.createDialogArea. The calendar handlers read its shell and
	 * location when they work out where to place a CalendarDialog.
	 */
	private Composite container = null;
	/**
	 * Static, so every instance of this dialog shares one value. setTextData resets it from the
	 * record, or to an empty string when INDUSTRY_NAME is null. saveData writes whatever it holds
	 * at save time into INDUSTRY_CODE; the visible industry text itself is not saved.
	 */
	public static String industry_code = "";// 行业分类、行业归属代码
	// 设立登记申请书表的申请人的单位标识
	public String jbdw_id_new = "";
	String tempDate = "";
	// 分支机构部分的组件与定位
	final Button[] branchButton = new Button[30];// 分支机构删除选择框
	/**
	 * These 30-slot arrays hold the widgets and layout data of rows added with the + button,
	 * indexed in the order the rows were added. Deleting a row sets its slots to null. A slot is
	 * never reused because add_branch_sum only grows.
	 */
	final GridData[] branchData1 = new GridData[30];// 分支机构选择框
	Text[] branchText_name = new Text[30];// 分支机构名称
	final GridData[] branchData2 = new GridData[30];// 分支机构名称
	final Label[] branchLabel_1 = new Label[30];// 分支机构间隔
	final GridData[] branchData3 = new GridData[30];// 分支机构间隔
	Text[] branchText_address = new Text[30];// 分支机构地址
	final GridData[] branchData4 = new GridData[30];// 分支机构地址
	final Label[] branchLabel_2 = new Label[30];// 分支机构间隔
	final GridData[] branchData5 = new GridData[30];// 分支机构间隔
	Text[] branchText_leader = new Text[30];// 分支机构负责人
	final GridData[] branchData6 = new GridData[30];// 分支机构负责人
	/**
	 * Number of rows ever added with +, which is also the next free slot in the branch arrays. It
	 * never goes down, so at most 30 additions fit during one dialog, deleted ones included.
	 */
	int add_branch_sum = 0;
	/**
	 * Number of rows disposed by the − button, counting both added and stored rows. The height
	 * formulas take add_branch_sum + branchinfo.size() − delete_branch_sum as the number of rows
	 * still shown.
	 */
	int delete_branch_sum = 0;
	// 原有分支机构的组件，按传入的分支机构数量分配
	Button[] old_branchButton = null;// 分支机构删除选择框
	/**
	 * The old_ arrays mirror the add arrays for the stored branch rows. The constructor gives them
	 * one slot per stored branch. Deleting a row nulls its slots, and the save loop skips those
	 * slots.
	 */
	GridData[] old_branchData1 = null;// 分支机构选择框
	Text[] old_branchText_name = null;// 分支机构名称
	GridData[] old_branchData2 = null;// 分支机构名称
	Label[] old_branchLabel_1 = null;// 分支机构间隔
	GridData[] old_branchData3 = null;// 分支机构间隔
	Text[] old_branchText_address = null;// 分支机构地址
	GridData[] old_branchData4 = null;// 分支机构地址
	Label[] old_branchLabel_2 = null;// 分支机构间隔
	GridData[] old_branchData5 = null;// 分支机构间隔
	Text[] old_branchText_leader = null;// 分支机构负责人
	GridData[] old_branchData6 = null;// 分支机构负责人
	/**
	 * Names offered in all three signature combos. Each name is also the data value that is saved,
	 * so a stored ACCEPTOR, AUDITOR or APPROVER is preselected only when it equals one of these
	 * strings exactly. When this is null, each combo holds only its placeholder.
	 */
	String[] acceptors = null;
	// 传来的修改标识
	private String newFLag = "";//新增标志位
	/**
	 * Decides whether the submit and temporary-save buttons can be used. Only "-1", "7" and "8"
	 * make them visible in the top strip and create them in the button bar.
	 */
	String attachstate = "";
	// 回复内容查询结果列表集合
	ArrayList replyResultList = new ArrayList();

	// 申请书申请日期
	String apply_date = "";
	// 实体传递信息
	// 移交原管理机关信息
	SydwTransferInfo stfi = new SydwTransferInfo();

	/**
	 * Holds the list returned by saveSnapInsInfo after a successful save, and the empty list from
	 * construction until then.
	 */
	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	/**
	 * apply_date has no widget. Whatever the caller sets through setApply_date is copied to
	 * APPLY_DATE on every save, temporary or final.
	 */
	public String getApply_date() {
		return apply_date;
	}

	public void setApply_date(String apply_date) {
		this.apply_date = apply_date;
	}

	/**
	 * Stores the arguments and sizes the old_ branch arrays. frinfo, branchinfo and stfi must not
	 * be null. size() is called on branchinfo here, and createDialogArea and saveData call getters
	 * on frinfo and stfi without null checks.
	 */
	public WithinputInsFRDialog(Shell parentShell, InstaurationFRInfo frinfo,
			ArrayList branchinfo, String[] acceptors, String newFLag,
			String attachstate, SydwTransferInfo stfi) {
		super(parentShell);

		// Replaces the default dialog shell style, so the dialog blocks input to the other windows
		// of the application and offers a maximise control.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = frinfo;
		this.branchinfo = branchinfo;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachstate = attachstate;
		this.stfi = stfi;

		// One slot per stored branch. createDialogArea fills every slot, and the − handler nulls
		// the slots of the rows it disposes.
		this.old_branchButton = new Button[branchinfo.size()];
		this.old_branchData1 = new GridData[branchinfo.size()];
		this.old_branchText_name = new Text[branchinfo.size()];
		this.old_branchData2 = new GridData[branchinfo.size()];
		this.old_branchLabel_1 = new Label[branchinfo.size()];
		this.old_branchData3 = new GridData[branchinfo.size()];
		this.old_branchText_address = new Text[branchinfo.size()];

		this.old_branchData4 = new GridData[branchinfo.size()];
		this.old_branchLabel_2 = new Label[branchinfo.size()];
		this.old_branchData5 = new GridData[branchinfo.size()];
		this.old_branchText_leader = new Text[branchinfo.size()];

		this.old_branchData6 = new GridData[branchinfo.size()];
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Builds the whole form as a 17-column grid in a white group inside a scrolled composite.
		// Widgets are added row by row in creation order, so every row must fill exactly 17
		// columns, counting column spans and cells still taken by vertical spans from rows above.
		// One extra or missing cell shifts everything after it. Empty Labels serve as filler
		// cells, and SWT.SEPARATOR Labels draw the grid lines.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// Neither setMinSize nor setExpandVertical is used, so the scrollable height is the size
		// given to the group with setSize. The branch handlers recompute that size whenever rows
		// change.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// With horizontal expansion and no minimum width, the content width follows the viewport;
		// only the height stays as set by group.setSize.
		scrolledComposite.setExpandHorizontal(true);
		Group group = new Group(scrolledComposite, SWT.NONE);
		// The group and most labels are painted white so that the separator labels read as ruled
		// lines on a white sheet.
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Content starts at the origin. ScrolledComposite moves it to negative coordinates as the
		// user scrolls, and the calendar placement reads that back through group.getLocation().
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every top-level row below is measured against these 17 columns with no spacing, so
		// neighbouring separator labels meet and draw continuous lines.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		// Five filler cells, the nine-column title and three more fillers make the 17 cells of the
		// title row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法人设立登记（备案）申请书");// 表头

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// A horizontal separator spanning all 17 columns draws a full-width rule. The same pattern
		// separates every later row of the form.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		// Row layout: a one-column vertical separator, the 15-column button strip and another
		// separator, 1 + 15 + 1 = 17.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// 确定、暂存等按钮
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginHeight = 0;
		// Ten columns fit the ten children this strip gets: the note label and the two buttons
		// here, and, added near the end of this method, two separators, two labels, the unify-code
		// field, the source-authority field and its chooser button.
		gridLayout_4.numColumns = 10;
		composite_3.setLayout(gridLayout_4);
		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");
		Button button_6 = new Button(composite_3, SWT.NONE);
		// Default width with a 20-pixel height hint, matching the other small buttons in the
		// strip.
		button_6.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6.setText("确 定");
		// 暂存
		Button button_7 = new Button(composite_3, SWT.NONE);
		button_7.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_7.setText("暂 存");
		// The strip buttons are always created but hidden unless attachstate is "-1", "7" or "8",
		// the same rule createButtonsForButtonBar uses. Hidden buttons still keep their grid
		// cells, so the strip layout does not shift.
		if (("-1".equals(attachstate) || "7".equals(attachstate) || "8".equals(attachstate))) {
			button_6.setVisible(true);
			button_7.setVisible(true);
		} else {
			button_6.setVisible(false);
			button_7.setVisible(false);
		}
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_179.setLayoutData(gd_label_179);

		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_175.setText("单位名称（第一名称）（*）");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		// Row layout: separator, 3-column label, separator, 11-column field, separator: 1 + 3 + 1
		// + 11 + 1 = 17. The four name rows and the address row repeat this pattern.
		text_first = new Text(group, SWT.BORDER);
		text_first.setTextLimit(200);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The first name is read-only here. It shows SYDW_NAME_FIRST from the record and cannot be
		// typed over, yet saveData still checks it for duplicates and word validity and saves it.
		text_first.setEditable(false);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_first.setLayoutData(gd_text_1);

		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_174 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_174.setLayoutData(gd_label_174);

		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100222 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		label_100222.setLayoutData(gd_label_100222);
		label_100222.setText("单位名称（第二名称）");

		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_second = new Text(group, SWT.BORDER);
		text_second.setTextLimit(200);
		GridData gd_text_19222 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_second.setLayoutData(gd_text_19222);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_27222 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_27222.setLayoutData(gd_label_27222);

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26222 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		label_26222.setLayoutData(gd_label_26222);
		label_26222.setText("单位名称（第三名称）");

		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_third = new Text(group, SWT.BORDER);
		text_third.setTextLimit(200);
		GridData gd_text_20222 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_third.setLayoutData(gd_text_20222);

		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99222 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_99222.setLayoutData(gd_label_99222);

		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_170.setText("单位名称（其他名称）");

		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other = new Text(group, SWT.BORDER);
		text_other.setTextLimit(200);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_other.setLayoutData(gd_text_2);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_169 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_169.setLayoutData(gd_label_169);

		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_165.setText("住所（*）");

		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_address = new Text(group, SWT.BORDER);
		text_address.setTextLimit(100);
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_address.setLayoutData(gd_text_3);

		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_164 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_164.setLayoutData(gd_label_164);

		Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_160.heightHint = 30;
		label_160.setLayoutData(gd_label_160);

		Label label_158 = new Label(group, SWT.NONE);
		label_158.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_158.setText("举办单位（*）");

		Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);

		text_jbdw_name = new Text(group, SWT.BORDER);
		text_jbdw_name.setTextLimit(200);
		text_jbdw_name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Row layout: 1 + 3 + 1 + 6 for the sponsor name + 1 for its button + 1 + 1 for the type
		// label + 2 for the type combo + 1 = 17.
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_jbdw_name.setLayoutData(gd_text_4);

		// Opens SysJBDWTreeDialog through the handler added further down. The name field next to
		// it stays editable, so jbdw_id_new changes only through this button or the record, not by
		// typing.
		final Button button = new Button(group, SWT.NONE);
		GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");

		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_159 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_159.setLayoutData(gd_label_159);
		label_159.setText("举办单位类型（*）");

		combo_jbdw_type = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo_jbdw_type.setLayoutData(gd_combo_1);
		// Item 0 is the placeholder, and items 1 and 2 carry the codes set below. Selection works
		// by index, so the order of these add calls must match the select indices used after them.
		combo_jbdw_type.add("======请选择======");
		combo_jbdw_type.add("国家机关举办");
		combo_jbdw_type.add("其他组织利用国有资产举办");
		
		// setData keys each item's text to its stored code. The placeholder gets null, which
		// leaves no value under that key. getData(getText()) therefore returns null for it,
		// checkInput2 treats that as no choice, and saveData stores the looked-up code, for
		// example "2" for the third item.
		combo_jbdw_type.setData("======请选择======", null);
		combo_jbdw_type.setData("国家机关举办", "1");
		combo_jbdw_type.setData("其他组织利用国有资产举办", "2");
		// Maps the stored JBDW_TYPE back to an index: "1" selects 1, "2" selects 2, and null or
		// any other value falls back to the placeholder.
		if ("1".equals(frinfo.getJBDW_TYPE())) {
			combo_jbdw_type.select(1);
		} else if ("2".equals(frinfo.getJBDW_TYPE())) {
			combo_jbdw_type.select(2);
		} else {
			combo_jbdw_type.select(0);
		}

		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		Label label_154 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_154.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_154 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_154.setLayoutData(gd_label_154);

		Label label_155 = new Label(group, SWT.SEPARATOR);
		label_155.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_155 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_155.heightHint = 30;
		label_155.setLayoutData(gd_label_155);

		Label label_153 = new Label(group, SWT.NONE);
		label_153.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_153.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_153.setText("其他举办单位");

		Label label_156 = new Label(group, SWT.SEPARATOR);
		label_156.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_156 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_156.heightHint = 30;
		label_156.setLayoutData(gd_label_156);

		// Row layout: 1 + 3 + 1 + a 6-column field + five filler cells + 1 = 17, which keeps the
		// right border in line with the row above.
		text_display_name = new Text(group, SWT.BORDER);
		text_display_name.setTextLimit(200);
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_display_name.setLayoutData(gd_text_18);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_157 = new Label(group, SWT.SEPARATOR);
		label_157.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_157 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_157.heightHint = 30;
		label_157.setLayoutData(gd_label_157);

		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_152 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_152.setLayoutData(gd_label_152);

		Label label_147= new Label(group, SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);

		Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_146.setText("经费来源（*）");

		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		combo_assets_source = new Combo(group, SWT.READ_ONLY);
		// Row layout: 1 + 3 + 1 + 2 for the combo + 1 + 4 for the supplement label + 1 + 3 for the
		// supplement field + 1 = 17.
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false,2, 1);
		combo_assets_source.setLayoutData(gd_combo);
		combo_assets_source.add("======请选择======");
		combo_assets_source.add("财政补助");
		combo_assets_source.add("非财政补助");
		
		// Here each stored code equals the item text, so ASSETS_SOURCE is saved and read back as
		// the visible text itself. The placeholder again maps to null and fails the submit check.
		combo_assets_source.setData("======请选择======",null);
		combo_assets_source.setData("财政补助", "财政补助");
		combo_assets_source.setData("非财政补助", "非财政补助");
		
		// 经费来源
		if ("财政补助".equals(frinfo.getASSETS_SOURCE())) {
			combo_assets_source.select(1);
		} else if ("非财政补助".equals(frinfo.getASSETS_SOURCE())) {
			combo_assets_source.select(2);
		} else {
			combo_assets_source.select(0);
		}

		Label label_149 = new Label(group, SWT.SEPARATOR);
		label_149.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);

		Label label_145 = new Label(group, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_145.setText("补充经费来源：");

		Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_150.heightHint = 30;
		label_150.setLayoutData(gd_label_150);

		text_assets_add = new Text(group, SWT.BORDER);
		text_assets_add.setTextLimit(500);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_assets_add.setLayoutData(gd_text_5);

		Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);

		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_144.setLayoutData(gd_label_144);

		// 开办资金
		Label label_136 = new Label(group, SWT.SEPARATOR);
		// Start of the three-row funding block. The title and seven vertical separators each span
		// three rows. Row 1 is 1 + 3 + 1 + 2 + 1 + 4 + 1 + 1 + 1 + 1 + 1 = 17. Rows 2 and 3 each
		// have nine columns already taken by those spans, leaving 8: first four rules of 2, 4, 1
		// and 1 columns, then the four amount fields with the same spans.
		GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false, false,1, 3);
		gd_label_136.heightHint= 50;
		label_136.setLayoutData(gd_label_136);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_143 = new Label(group, SWT.NONE);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3));
		label_143.setText("开办资金（万元）");

		Label label_137= new Label(group, SWT.SEPARATOR);
		GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false, false,1, 3);
		gd_label_137.heightHint= 50;
		label_137.setLayoutData(gd_label_137);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false, false,2, 1);
		gd_label_132.heightHint= 14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("合计（*）");
		
		Label label_138= new Label(group, SWT.SEPARATOR);
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false, false,1, 3);
		gd_label_138.heightHint= 50;
		label_138.setLayoutData(gd_label_138);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_133 = new Label(group, SWT.NONE);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false, false,4, 1);
		gd_label_133.heightHint= 14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("固定资产");

		Label label_139= new Label(group, SWT.SEPARATOR);
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false, false,1, 3);
		gd_label_139.heightHint= 50;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_134 = new Label(group, SWT.NONE);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_134.heightHint= 14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("流动资金");

		Label label_140= new Label(group, SWT.SEPARATOR);
		GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false,1, 3);
		gd_label_140.heightHint= 50;
		label_140.setLayoutData(gd_label_140);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_135 = new Label(group, SWT.NONE);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_135.heightHint= 14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("其他资金");

		Label label_141= new Label(group, SWT.SEPARATOR);
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false, false,1, 3);
		gd_label_141.heightHint= 50;
		label_141.setLayoutData(gd_label_141);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_128 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_128 = new GridData(SWT.FILL, SWT.CENTER, false, false,2, 1);
		label_128.setLayoutData(gd_label_128);

		Label label_129 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,4, 1));
		
		Label label_130 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,false));
		
		Label label_131 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,false));

		text_assets_sum = new Text(group, SWT.BORDER);
		// Amount fields take at most 13 characters. Their format is checked only on save, by
		// VerifyFunction.isMoneyNum in checkInput1 and checkInput2.
		text_assets_sum.setTextLimit(13);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false,2, 1);
		text_assets_sum.setLayoutData(gd_text_6);

		text_fixed_assets = new Text(group, SWT.BORDER);
		text_fixed_assets.setTextLimit(13);
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false,4, 1);
		text_fixed_assets.setLayoutData(gd_text_7);

		text_float_assets = new Text(group, SWT.BORDER);
		text_float_assets.setTextLimit(13);
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_float_assets.setLayoutData(gd_text_8);

		text_other_assets = new Text(group, SWT.BORDER);
		text_other_assets.setTextLimit(13);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_other_assets.setLayoutData(gd_text_9);

		Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_142 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_142.setLayoutData(gd_label_142);

		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_123.heightHint = 30;
		label_123.setLayoutData(gd_label_123);
		
		Label label_122 = new Label(group, SWT.NONE);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_122.setText("开户银行");

		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);

		text_account_bank  = new Text(group, SWT.BORDER);
		text_account_bank .setTextLimit(100);
		GridData gd_text_10  = new GridData(SWT.FILL, SWT.CENTER, true, false,7, 1);
		// Row layout: 1 + 3 + 1 + 7 for the bank + 1 + 1 for the account label + 1 + 1 for the
		// account field + 1 = 17. The approving-authority row below uses the same spans.
		gd_text_10.widthHint = 338;
		text_account_bank.setLayoutData(gd_text_10);

		Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_125= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);

		Label label_121 = new Label(group, SWT.NONE);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setText("银行账号");
		
		Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_126= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);

		text_account_num  = new Text(group, SWT.BORDER);
		text_account_num.setTextLimit(25);
		GridData gd_text_11  = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_account_num.setLayoutData(gd_text_11);

		Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_127= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);

		Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_120.setLayoutData(gd_label_120);

		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);

		Label label_113 = new Label(group, SWT.NONE);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_113.setText("审批机关（*）");

		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);

		text_auth_dept = new Text(group, SWT.BORDER);
		text_auth_dept.setTextLimit(100);
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,1);
		gd_text_12.widthHint = 227;
		text_auth_dept.setLayoutData(gd_text_12);

		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);

		Label label_114 = new Label(group, SWT.NONE);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_114.setText("批准文号（*）");

		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);
		
		text_paper_id  = new Text(group, SWT.BORDER);
		text_paper_id.setTextLimit(100);
		GridData gd_text_13  = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_paper_id.setLayoutData(gd_text_13);

		Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_119= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);

		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_112 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_112.setLayoutData(gd_label_112);

		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);

		Label label_108 = new Label(group, SWT.NONE);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_108.setText("执业许可证书");

		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_110= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		
		text_exequatur = new Text(group, SWT.BORDER);
		text_exequatur.setTextLimit(100);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,4, 1);
		// Row layout: 1 + 3 + 1 + a 4-column field + seven filler cells + 1 = 17.
		text_exequatur.setLayoutData(gd_text_14);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_111= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_111.heightHint = 30;
		label_111.setLayoutData(gd_label_111);

		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_107.setLayoutData(gd_label_107);

		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_95.setText("机构规格（*）");

		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		
		combo_sydw_level = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true, false,2, 1);
		combo_sydw_level.setLayoutData(gd_combo_3);
		combo_sydw_level.add("======请选择======");
		combo_sydw_level.add("正部级");
		combo_sydw_level.add("副部级");
		combo_sydw_level.add("正局级");
		combo_sydw_level.add("副局级");
		combo_sydw_level.add("正处级");
		combo_sydw_level.add("副处级");
		combo_sydw_level.add("正科级");
		combo_sydw_level.add("副科级");
		combo_sydw_level.add("正股级");
		combo_sydw_level.add("副股级");
		combo_sydw_level.add("未定");
		
		// Level codes run from "0" to "10" for items 1 to 11, so the item index is always the code
		// plus one. For example, a stored "4" selects index 5. Any other stored value, including
		// null, selects the placeholder.
		combo_sydw_level.setData("======请选择======",null);
		combo_sydw_level.setData("正部级","0");
		combo_sydw_level.setData("副部级","1");
		combo_sydw_level.setData("正局级","2");
		combo_sydw_level.setData("副局级","3");
		combo_sydw_level.setData("正处级","4");
		combo_sydw_level.setData("副处级","5");
		combo_sydw_level.setData("正科级","6");
		combo_sydw_level.setData("副科级","7");
		combo_sydw_level.setData("正股级","8");
		combo_sydw_level.setData("副股级","9");
		combo_sydw_level.setData("未定","10");
		
		// 机构规格
		if ("0".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(1);// 正部级
		} else if ("1".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(2);// 副部级
		} else if ("2".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(3);// 正局级
		} else if ("3".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(4);// 副局级
		} else if ("4".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(5);// 正处级
		} else if ("5".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(6);// 副处级
		} else if ("6".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(7);// 正科级
		} else if ("7".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(8);// 副科级
		} else if ("8".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(9);// 正股级
		} else if ("9".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(10);// 副股级
		} else if ("10".equals(frinfo.getSYDW_LEVEL())) {
			combo_sydw_level.select(11);// 未定
		} else {
			combo_sydw_level.select(0);// 空
		}

		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_94.setText("人员编制");
		
		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_104= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_104.heightHint = 30;
		label_104.setLayoutData(gd_label_104);
		
		text_auth_staff = new Text(group, SWT.BORDER);
		// Staff and practitioner counts take up to 5 characters and are checked with
		// VerifyFunction.isNumeric on save. Only checkInput2 requires the practitioner count to be
		// present.
		text_auth_staff.setTextLimit(5);
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false,2, 1);
		text_auth_staff.setLayoutData(gd_text_15);

		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_103= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_103.heightHint = 30;
		label_103.setLayoutData(gd_label_103);

		Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_96.setText("从业人数（*）");

		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_105= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);

		text_pract_num  = new Text(group, SWT.BORDER);
		text_pract_num.setTextLimit(5);
		GridData gd_text_16  = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_pract_num.setLayoutData(gd_text_16);

		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_93.setLayoutData(gd_label_93);

		Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);

		Label label_89 = new Label(group, SWT.NONE);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_89.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_89.setText("网上名称");

		Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		
		text_web_name = new Text(group, SWT.BORDER);
		text_web_name.setTextLimit(100);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false,4, 1);
		text_web_name.setLayoutData(gd_text_17);

		new Label(group, SWT.NONE);

		Label label_88 = new Label(group, SWT.NONE);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText(".公益（.cn）");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);

		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_87.setLayoutData(gd_label_87);

		// 分支机构简况
		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		label_81.setLayoutData(gd_label_81);

		// Left header cell of the branch block, spanning two grid rows. Its title sits above the +
		// button, which appends an empty row, and the − button, which removes every ticked row.
		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,3, 2));

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_1.setLayout(gridLayout_1);

		Label label_78 = new Label(composite_1, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, false,2, 1));
		label_78.setText("分支机构简况");

		Button button_4 = new Button(composite_1, SWT.NONE);
		GridData gd_button_4= new GridData(SWT.RIGHT, SWT.TOP, true, false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");

		Button button_5 = new Button(composite_1, SWT.NONE);
		GridData gd_button_5= new GridData(SWT.LEFT, SWT.TOP, true, false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");

		Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		label_84.setLayoutData(gd_label_84);

		// 分支机构表头
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Header for the branch table. Its six columns (spacer, name, rule, address, rule, leader)
		// line up with the six cells each branch row adds to composite_2, so column widths here
		// and in the row code must change together.
		GridData gd_composite= new GridData(SWT.FILL, SWT.FILL, true, false,11, 1);
		composite.setLayoutData(gd_composite);

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 6;
		composite.setLayout(gridLayout_2);

		Label label_101 = new Label(composite, SWT.NONE);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// A 20-pixel blank cell above the checkbox column of the rows.
		label_101.setLayoutData(new  GridData(20, SWT.DEFAULT));

		Label label_79 = new Label(composite, SWT.CENTER);
		GridData gd_label_79 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_79.widthHint = 208;
		label_79.setLayoutData(gd_label_79);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_79.setText("名称");

		Label label_83 = new Label(composite, SWT.SEPARATOR);
		GridData gd_label_83= new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 28;
		label_83.setLayoutData(gd_label_83);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_80 = new Label(composite, SWT.CENTER);
		GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_80.widthHint = 409;
		label_80.setLayoutData(gd_label_80);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setText("地址");

		Label label_85 = new Label(composite, SWT.SEPARATOR);
		GridData gd_label_85= new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 28;
		label_85.setLayoutData(gd_label_85);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_82 = new Label(composite, SWT.CENTER);
		GridData gd_label_82 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_label_82.widthHint = 120;
		label_82.setLayoutData(gd_label_82);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_82.setText("负责人");

		Label label_86 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,6, 1));

		// Right border of the branch block, spanning both rows. Together with label_81,
		// composite_1 and label_84 it leaves exactly 11 columns in the second row for composite_2.
		Label label_84_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_84_1 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		label_84_1.setLayoutData(gd_label_84_1);
		label_84_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_84_1.setText("Label");

		// 分支机构行
		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_2= new GridData(SWT.FILL, SWT.FILL, true, false,11, 1);
		// Starts at 20 pixels even with no rows. Once rows exist or change, the height is reset to
		// 20 per visible row.
		gd_composite_2.heightHint = 20;
		composite_2.setLayoutData(gd_composite_2);

		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.horizontalSpacing = 0;
		// Each branch row adds exactly six children here: checkbox, name, separator, address,
		// separator, leader. GridLayout places children in creation order, so disposing all six
		// widgets of a row together keeps the later rows aligned.
		gridLayout_3.numColumns = 6;
		composite_2.setLayout(gridLayout_3);

		/**
		 * 原有行
		 */
		if (branchinfo == null || branchinfo.size() == 0) {

		} else {
			// Builds one row per stored branch at index i, the same index that the − handler and
			// saveData use in the old_ arrays.
			for (int i = 0; i < branchinfo.size(); i++) {
				InstaurationFRInfo binfo = new InstaurationFRInfo();
				binfo = (InstaurationFRInfo) branchinfo.get(i);
				/**
				 * 复选框
				 */
				old_branchButton[i] = new Button(composite_2, SWT.CHECK);
				old_branchData1[i] = new GridData(SWT.FILL, SWT.TOP, false,
						false);
				old_branchData1[i].widthHint = 22;
				old_branchButton[i].setLayoutData(old_branchData1[i]);
				old_branchButton[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				/**
				 * 名称
				 */
				old_branchText_name[i] = new Text(composite_2, SWT.BORDER);
				old_branchData2[i] = new GridData(SWT.FILL, SWT.TOP, false,
						false);
				old_branchData2[i].widthHint = 200;
				old_branchText_name[i].setLayoutData(old_branchData2[i]);
				// Text.setText rejects null, so each stored branch must have a non-null name,
				// address and leader before the dialog opens.
				old_branchText_name[i].setText(binfo.getBRANCH_NAME());
				// Name and address take up to 100 characters and the leader 20, the same limits as
				// rows added with +.
				old_branchText_name[i].setTextLimit(100);

				/**
				 * 间隔
				 */
				old_branchLabel_1[i] = new Label(composite_2, SWT.SEPARATOR);
				old_branchData3[i] = new GridData(SWT.FILL, SWT.FILL, false,
						false);
				old_branchData3[i].heightHint = 20;
				old_branchLabel_1[i].setLayoutData(old_branchData3[i]);
				old_branchLabel_1[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				/**
				 * 地址
				 */
				old_branchText_address[i] = new Text(composite_2, SWT.BORDER);
				old_branchData4[i] = new GridData(SWT.FILL, SWT.TOP, false,
						false);
				old_branchData4[i].widthHint = 403;
				old_branchText_address[i].setLayoutData(old_branchData4[i]);
				old_branchText_address[i].setText(binfo.getBRANCH_ADDRESS());
				old_branchText_address[i].setTextLimit(100);

				/**
				 * 间隔
				 */
				old_branchLabel_2[i] = new Label(composite_2, SWT.SEPARATOR);
				old_branchData5[i] = new GridData(SWT.FILL, SWT.FILL, false,
						false);
				old_branchData5[i].heightHint = 20;
				old_branchLabel_2[i].setLayoutData(old_branchData5[i]);
				old_branchLabel_2[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				/**
				 * 负责人
				 */
				old_branchText_leader[i] = new Text(composite_2, SWT.BORDER);
				old_branchData6[i] = new GridData(SWT.FILL, SWT.TOP, true, false);
				old_branchData6[i].widthHint = 120;
				old_branchText_leader[i].setLayoutData(old_branchData6[i]);
				old_branchText_leader[i].setText(binfo.getBRANCH_LEADER());
				old_branchText_leader[i].setTextLimit(20);
			}

			// Visible rows times 20 pixels. At build time the add and delete counts are both 0, so
			// 4 stored branches give a height of 80.
			gd_composite_2.heightHint = (add_branch_sum + branchinfo.size() - delete_branch_sum) * 20;
			composite_2.setLayoutData(gd_composite_2);
			composite_2.layout();

			// The group height is a fixed 1673-pixel form plus 20 per visible row. The end of this
			// method sets it again before the group becomes the scrolled content.
			group.setSize(962, 1673 + (add_branch_sum + branchinfo.size() - delete_branch_sum) * 20);
			group.layout();

		}

		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77= new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_77.setLayoutData(gd_label_77);

		// 宗旨和业务范围
		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		label_75.setLayoutData(gd_label_75);

		Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1);
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("宗旨和业务范围");

		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false,1, 2));

		// A multi-line field spanning two grid rows. The second row is completed by the 3-column
		// label carrying the required marker below.
		text_tenet_operation = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_tenet_operation.setTextLimit(500);
		text_tenet_operation.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false,11, 2);
		gd_text.heightHint=100;
		text_tenet_operation.setLayoutData(gd_text);

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false,1, 2));

		Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_73.setText("（*）");

		Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_71 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_71.setLayoutData(gd_label_71);

		/**
		 * 法定代表人意见
		 */
		Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 3));

		Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,3, 1));
		label_69.setText("     （待登记）");

		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 3));

		text_fddbr_opin = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_fddbr_opin.setTextLimit(500);
		text_fddbr_opin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Row 1 here is 1 + 3 + 1 + 11 + 1. The field takes two of the three rows its side borders
		// cover, and the third row carries the signature name, the date, a filler and the calendar
		// button, filling the 14 free columns.
		GridData gd_text_22= new GridData(SWT.FILL, SWT.FILL, true, false,11, 2);
		gd_text_22.heightHint = 60;
		text_fddbr_opin.setLayoutData(gd_text_22);

		Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 3));

		Label label_67 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_67 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_67.widthHint = 19;
		label_67.setLayoutData(gd_label_67);
		label_67.setText("法定代表人");

		new Label(group, SWT.NONE);

		Label label_68 = new Label(group, SWT.WRAP);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_bui_h= new GridData();
		gd_bui_h.widthHint = 19;
		label_68.setLayoutData(gd_bui_h);
		label_68.setText("意见");

		Label label_21 = new Label(group, SWT.NONE);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,3, 1));
		label_21.setText("       （*）");

		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_63.setText("签名：");

		text_fddbr_name = new Text(group, SWT.BORDER);
		GridData gd_text_25= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		text_fddbr_name.setLayoutData(gd_text_25);

		new Label(group, SWT.NONE);

		Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_65.setText("日期：");

		text_fddbr_date = new Text(group, SWT.BORDER);
		text_fddbr_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Read-only for the user. The calendar button below passes this field to CalendarDialog,
		// and saveData saves its text as FDDBR_OPIN_DATE.
		text_fddbr_date.setEditable(false);
		GridData gd_text_29= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		text_fddbr_date.setLayoutData(gd_text_29);
		// Text.setText(null) throws, so a null FDDBR_OPIN_DATE is skipped. The same holds for
		// JBDW_OPIN_DATE below.
		if(frinfo.getFDDBR_OPIN_DATE()!=null){
			text_fddbr_date.setText(frinfo.getFDDBR_OPIN_DATE());
		}

		new Label(group, SWT.NONE);

		final Button button_3_1 = new Button(group, SWT.NONE);
		GridData gd_button_3_1 = new GridData(35, 20);
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1.setText("日历");

		Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_62.setLayoutData(gd_label_62);

		/**
		 * 举办单位意见
		 */
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 2));

		Label label_58 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_58.widthHint = 18;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位");

		new Label(group, SWT.NONE);

		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData();
		gd_label_57.widthHint = 20;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("意见");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 2));

		text_jbdw_opin = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_jbdw_opin.setTextLimit(500);
		text_jbdw_opin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23= new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_23.heightHint = 60;
		text_jbdw_opin.setLayoutData(gd_text_23);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 2));

		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,3, 1));
		label_10.setText("       （*）");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_56 = new Label(group, SWT.NONE);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_56.setText("日期：");

		text_jbdw_date = new Text(group, SWT.BORDER);
		text_jbdw_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_jbdw_date.setEditable(false);
		GridData gd_text_39= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		text_jbdw_date.setLayoutData(gd_text_39);
		if(frinfo.getJBDW_OPIN_DATE()!=null){
			text_jbdw_date.setText(frinfo.getJBDW_OPIN_DATE());
		}

		new Label(group, SWT.NONE);

		final Button button_3_2 = new Button(group, SWT.NONE);
		GridData gd_button_3_2 = new GridData(35, 20);
		button_3_2.setLayoutData(gd_button_3_2);
		button_3_2.setText("日历");

		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50= new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_50.setLayoutData(gd_label_50);

		/**
		 * 登记管理机关意见：受理人
		 */
		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		label_49.setLayoutData(gd_label_49);

		Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The section title runs down eight grid rows beside the acceptor, auditor and approver
		// blocks.
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1, 8);
		gd_label_32.heightHint = 163;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		label_54.setLayoutData(gd_label_54);

		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46= new GridData(SWT.CENTER, SWT.CENTER, false, false,1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 58;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		label_48.setLayoutData(gd_label_48);

		text_acceptor_opin = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_acceptor_opin.setTextLimit(500);
		GridData gd_text_24= new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_24.heightHint = 80;
		text_acceptor_opin.setLayoutData(gd_text_24);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		label_47.setLayoutData(gd_label_47);

		Label label_44 = new Label(group, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名：");

		combo_acceptor = new Combo(group, SWT.READ_ONLY);
		// Shows up to eight names in the drop-down list before it scrolls.
		combo_acceptor.setVisibleItemCount(8);
		GridData gd_combo_2= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		combo_acceptor.setLayoutData(gd_combo_2);

		new Label(group, SWT.NONE);
		// The placeholder is added first and given null data, so index 0 means no choice and each
		// name from acceptors lands at index p + 1.
		combo_acceptor.add("======请选择======");
		combo_acceptor.setData("======请选择======",null);
		combo_acceptor.select(0);
		if (acceptors != null) {
			for (int p = 0; p < acceptors.length; p++) {
				combo_acceptor.add(acceptors[p]);
				combo_acceptor.setData(acceptors[p],acceptors[p]);
				if (frinfo.getACCEPTOR() != null && acceptors[p].equals(frinfo.getACCEPTOR())) {
					// Preselects the stored acceptor by exact string match. For acceptors {"A",
					// "B"} and a stored "B", the loop selects index 2. If a name occurs twice, the
					// later match wins.
					combo_acceptor.select(p + 1);
				}
			}
		}

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		// Filled from ACCEPT_DATE in setTextData and otherwise reachable only through the calendar
		// button. saveData stores whatever it shows, including an empty string.
		text_accept_date = new Text(group, SWT.BORDER);
		text_accept_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_accept_date.setEditable(false);
		GridData gd_text_26= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		gd_text_26.widthHint = 86;
		text_accept_date.setLayoutData(gd_text_26);

		new Label(group, SWT.NONE);

		final Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 4));

		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 4);
		label_53.setLayoutData(gd_label_53);

		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 3));

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43= new GridData(SWT.FILL, SWT.CENTER, false, false,11, 1);
		label_43.setLayoutData(gd_label_43);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 3));

		/**
		 * 审核人
		 */
		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39= new GridData(SWT.CENTER, SWT.CENTER, false, false,1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 60;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		text_auditor_opin = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_auditor_opin.setTextLimit(500);
		text_auditor_opin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_27= new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_27.heightHint = 80;
		text_auditor_opin.setLayoutData(gd_text_27);

		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("签名：");

		// Built from the same acceptors list as the acceptor combo, with the placeholder at index
		// 0 and a stored AUDITOR preselected at q + 1.
		combo_auditor = new Combo(group, SWT.READ_ONLY);
		combo_auditor.setVisibleItemCount(8);
		GridData gd_combo_200= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		combo_auditor.setLayoutData(gd_combo_200);

		new Label(group, SWT.NONE);

		combo_auditor.add("======请选择======");
		combo_auditor.setData("======请选择======",null);
		combo_auditor.select(0);
		if (acceptors != null) {

			for (int q = 0; q < acceptors.length; q++) {

				combo_auditor.add(acceptors[q]);
				combo_auditor.setData(acceptors[q],acceptors[q]);
				if (frinfo.getAUDITOR() != null && acceptors[q].equals(frinfo.getAUDITOR())) {
					combo_auditor.select(q + 1);
				}
			}
		}

		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");

		text_auditor_date = new Text(group, SWT.BORDER);
		text_auditor_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_auditor_date.setEditable(false);
		GridData gd_text_14_add= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		gd_text_14_add.widthHint =  85;
		text_auditor_date.setLayoutData(gd_text_14_add);

		new Label(group, SWT.NONE);

		final Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2= new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 3));

		Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, false, false,11, 1);
		label_36.setLayoutData(gd_label_36);

		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 3));

		/**
		 * 负责人
		 */
		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 2));

		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 57;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		text_approve_opin = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_approve_opin.setTextLimit(500);
		text_approve_opin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_28= new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_28.heightHint = 80;
		text_approve_opin.setLayoutData(gd_text_28);

		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30.setText("签名：");

		// Same construction again, preselecting a stored APPROVER.
		combo_approver = new Combo(group, SWT.READ_ONLY);
		combo_approver.setVisibleItemCount(8);
		GridData gd_combo_201= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		combo_approver.setLayoutData(gd_combo_201);

		new Label(group, SWT.NONE);

		combo_approver.add("======请选择======");
		combo_approver.setData("======请选择======", null);
		combo_approver.select(0);
		if (acceptors != null) {

			for (int r = 0; r < acceptors.length; r++) {

				combo_approver.add(acceptors[r]);
				combo_approver.setData(acceptors[r],acceptors[r]);
				if (frinfo.getAPPROVER() != null && acceptors[r].equals(frinfo.getAPPROVER())) {
					combo_approver.select(r + 1);
				}
			}
		}

		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");

		text_approve_date = new Text(group, SWT.BORDER);
		text_approve_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_approve_date.setEditable(false);
		GridData gd_text_15_add= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		gd_text_15_add.widthHint = 83;
		text_approve_date.setLayoutData(gd_text_15_add);

		new Label(group, SWT.NONE);

		final Button button_1 = new Button(group, SWT.NONE);
		button_1.setLayoutData(new GridData(35, 20));
		button_1.setText("日历");

		Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		gd_label_571.widthHint =  60;
		label_571.setLayoutData(gd_label_571);

		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		gd_label_56.widthHint =  50;
		label_561.setLayoutData(gd_label_56);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28= new GridData(SWT.FILL, SWT.CENTER, false, false,13, 1);
		label_28.setLayoutData(gd_label_28);

		/**
		 * 证书颁发情况
		 */
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 3);
		label_22.setLayoutData(gd_label_22);

		Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 60;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);

		Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18.setText("副本份数");

		text_copy = new Text(group, SWT.BORDER);
		text_copy.setTextLimit(5);
		text_copy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_copy.setEditable(false);
		GridData gd_text_30= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		text_copy.setLayoutData(gd_text_30);

		new Label(group, SWT.NONE);

		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_19.setText("发 证 人");

		text_sender = new Text(group, SWT.BORDER);
		text_sender.setTextLimit(20);
		text_sender.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sender.setEditable(false);
		GridData gd_text_31= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		text_sender.setLayoutData(gd_text_31);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false,1, 3);
		label_24.setLayoutData(gd_label_24);

		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23= new GridData(SWT.FILL, SWT.FILL, false, false,1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,11, 1));

		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setTextLimit(20);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receiver.setEditable(false);
		GridData gd_text_32= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		text_receiver.setLayoutData(gd_text_32);

		new Label(group, SWT.NONE);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_17.setText("领证日期");

		text_receive_date = new Text(group, SWT.BORDER);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		GridData gd_text_33= new GridData(SWT.FILL, SWT.CENTER, true, false,3, 1);
		text_receive_date.setLayoutData(gd_text_33);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20= new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_20.setLayoutData(gd_label_20);

		/**
		 * 备注
		 */
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_7.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_notes = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_notes.setTextLimit(500);
		text_notes.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_34= new GridData(SWT.FILL, SWT.CENTER, true, false,11, 1);
		gd_text_34.heightHint = 95;
		text_notes.setLayoutData(gd_text_34);

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false, false,17, 1);
		label_8.setLayoutData(gd_label_8);

		/**
		 * 行业类别
		 */
		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3, 1));
		label_6.setText("选择行业类别（*）");

		Label label_2_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_2_4= new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 30;
		label_2_4.setLayoutData(gd_label_2_4);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_text_35= new GridData(SWT.FILL, SWT.CENTER, true, false,4, 1);
		// Read-only. It shows INDUSTRY_NAME from the record and is handed to TreeHylbCategory by
		// the choose button below. saveData does not save this text, only the static
		// industry_code.
		text_hylb = new Text(group, SWT.BORDER);
		text_hylb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_hylb.setEditable(false);
		text_hylb.setLayoutData(gd_text_35);

		new Label(group, SWT.NONE);
		
		// Row layout: 1 + 3 + 1 + a 4-column field + a filler + the button + five fillers + 1 =
		// 17.
		Button button_1_1 = new Button(group, SWT.NONE);
		GridData gd_button_1_1= new GridData(37, 21);
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setText("选择");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_13= new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 30;
		label_13.setLayoutData(gd_label_13);

		Label label_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.TOP, false, false,17, 1);
		label_5.setLayoutData(gd_label_5);

		/**
		 * 联系人、联系电话、邮政编码
		 */
		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1= new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label= new GridData(SWT.FILL, SWT.CENTER, false, false,3, 1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人（*）");

		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2= new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);

		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setTextLimit(20);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_36= new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_link_man.setLayoutData(gd_text_36);

		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_2= new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);

		new Label(group, SWT.NONE);

		Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话（*）");

		new Label(group, SWT.NONE);

		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setTextLimit(40);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_37= new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_37.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_37);

		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3= new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		new Label(group, SWT.NONE);

		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3= new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");

		new Label(group, SWT.NONE);

		text_post_code = new Text(group, SWT.BORDER);
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_38= new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_post_code.setLayoutData(gd_text_38);

		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.RIGHT, SWT.FILL, false, false,1,2);
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false,17, 1);
		label_4.setLayoutData(gd_label_4);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Copies the record into the text fields. It must run after every Text it touches has been
		// created above, or it would reach null fields.
		setTextData();

		// Sets the initial scroll extent to a 1673-pixel base plus 20 per stored branch, as the
		// add and delete handlers do. For example, 3 stored branches give 1673 + 60 = 1733.
		// setContent comes after, so the scrolled composite takes the group at this size.
		group.setSize(962,1673+ 20 * branchinfo.size());// 设置包括的对象大小，显示滚动条，
		scrolledComposite.setContent(group);// 当对象超出scrolledComposite的大小时，就显示滚动条

		/**
		 * 分支机构＋事件
		 */
		button_4.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Refuses a 31st addition: with add_branch_sum at 30, 30 + 1 > 30 shows a message.
				// Deleting added rows does not free slots, because the count only grows.
				if (add_branch_sum + 1 > 30) {
					SydjMessageDialog.openInformation(null, "", "添加分支机构过多！");
				} else {

					/**
					 * 复选框
					 */
					branchButton[add_branch_sum] = new Button(composite_2, SWT.CHECK);
					// Creates the six cells of the new row in slot add_branch_sum. They are
					// appended after all existing rows in composite_2, stored ones included.
					branchData1[add_branch_sum] = new GridData(SWT.FILL,
							SWT.TOP, false, false);
					branchData1[add_branch_sum].widthHint = 22;
					branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
					branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					/**
					 * 名称
					 */
					branchText_name[add_branch_sum] = new Text(composite_2, SWT.BORDER);
					branchData2[add_branch_sum] = new GridData(SWT.FILL,
							SWT.TOP, false, false);
					branchData2[add_branch_sum].widthHint = 200;
					branchText_name[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
					branchText_name[add_branch_sum].setTextLimit(100);
					/**
					 * 间隔
					 */
					branchLabel_1[add_branch_sum] = new Label(composite_2, SWT.SEPARATOR);
					branchData3[add_branch_sum] = new GridData(SWT.FILL,
								SWT.FILL, false, false);
					branchData3[add_branch_sum].heightHint = 20;
					branchLabel_1[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
					branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					/**
					 * 地址
					 */
					branchText_address[add_branch_sum] = new Text(composite_2, SWT.BORDER);
					branchData4[add_branch_sum] = new GridData(SWT.FILL,
								SWT.TOP, false, false);
					branchData4[add_branch_sum].widthHint = 403;
					branchText_address[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
					branchText_address[add_branch_sum].setTextLimit(100);
					/**
					 * 间隔
					 */
					branchLabel_2[add_branch_sum] = new Label(composite_2, SWT.SEPARATOR);
					branchData5[add_branch_sum] = new GridData(SWT.FILL,
								SWT.FILL, false, false);
					branchData5[add_branch_sum].heightHint = 20;
					branchLabel_2[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
					branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					/**
					 * 负责人
					 */
					branchText_leader[add_branch_sum] = new Text(composite_2, SWT.BORDER);
					branchData6[add_branch_sum] = new GridData(SWT.FILL,
								SWT.TOP, true, false);
					branchData6[add_branch_sum].widthHint = 120;
					branchText_leader[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
					branchText_leader[add_branch_sum].setTextLimit(20);
					// Incremented only after all six widgets exist, so every slot below
					// add_branch_sum points at a row that is either built or deleted.
					add_branch_sum++;
					/**
					 *设置滚动条控制
					 */
					gd_composite_2.heightHint = (add_branch_sum + branchinfo.size() - delete_branch_sum) * 20;
					// Recomputes the visible row count. With 2 stored branches, 3 added and 1
					// deleted, (3 + 2 − 1) × 20 gives 80 pixels for the rows and a group height of
					// 1673 + 80 = 1753.
					composite_2.setLayoutData(gd_composite_2);
					composite_2.layout();

					group.setSize(962, 1673 + (add_branch_sum + branchinfo.size() - delete_branch_sum) * 20);

					// The group must be laid out again so that the taller composite_2 pushes the
					// rows below it down.
					group.layout();
				}
			}
		});

		/**
		 * 分支机构—事件
		 */
		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Scans every slot ever used. Slots nulled by an earlier delete fail the null
				// check, so pressing − again never disposes the same widget twice.
				for (int b = 0; b < add_branch_sum; b++) {
					if (branchButton[b] != null && branchButton[b].getSelection() == true) {
						// Disposes all six widgets of the ticked row and nulls their slots.
						// saveData relies on the null name, address and leader to skip the row.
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

						// Counted once per deleted row, which keeps add_branch_sum +
						// branchinfo.size() − delete_branch_sum equal to the number of rows still
						// shown.
						delete_branch_sum++;
					}
				}
				// Same removal for stored rows. The branchinfo list itself is left as it is; a
				// removed stored branch drops out of the save only because its slots are now null.
				for (int b = 0; b < branchinfo.size(); b++) {
					if (old_branchButton[b] != null && old_branchButton[b].getSelection() == true) {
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

				/**
				 * 设置滚动条控制
				 */
				gd_composite_2.heightHint = (add_branch_sum + branchinfo.size() - delete_branch_sum) * 20;
				// Resizes with the same formula as the add handler. Pressing − with nothing ticked
				// leaves the size unchanged.
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();

				group.setSize(962,1673 + (add_branch_sum + branchinfo.size() - delete_branch_sum) * 20);

				group.layout();

			}
		});

		// 选择举办单位
		button.addSelectionListener(new SelectionAdapter() {
			// Picks the sponsoring unit from a tree dialog. open() returns the chosen InfoEntity,
			// or null when nothing is chosen.
			public void widgetSelected(SelectionEvent e) {
				SysJBDWTreeDialog td = new SysJBDWTreeDialog(getShell());
				InfoEntity i = (InfoEntity) td.open();
				// A null result leaves both the name field and jbdw_id_new untouched.
				if (i != null) {
					text_jbdw_name.setText(i.getName());
					// saveData sends jbdw_id_new as JBDW_ID in both new and change mode, so a
					// choice made here always reaches the save.
					jbdw_id_new = i.getId();
					text_jbdw_name.update();
				}
			}
		});

		// 法定代表人意见日历
		button_3_1.addSelectionListener(new SelectionAdapter() {
			// Places the calendar below the date field in screen terms: x = container.x + group.x
			// + shell.x + 3 + field.x and y = shell.y + group.y + field.y + field.height + 30. For
			// example, a shell at (200, 100), container and group at 0, and a field at (400, 900)
			// with height 21 give (603, 1051). After scrolling 500 pixels, group.y is −500 and y
			// becomes 551.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_fddbr_date, new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3
								+ text_fddbr_date.getLocation().x, container
								.getShell().getLocation().y
								+ group.getLocation().y
								+ text_fddbr_date.getBounds().y
								+ text_fddbr_date.getBounds().height + 30));
				cal.open();
			}
		});

		// 举办单位意见日历
		button_3_2.addSelectionListener(new SelectionAdapter() {
			// Same placement formula, applied to the sponsor opinion date field.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_jbdw_date, new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3
								+ text_jbdw_date.getLocation().x, container
								.getShell().getLocation().y
								+ group.getLocation().y
								+ text_jbdw_date.getBounds().y
								+ text_jbdw_date.getBounds().height + 30));
				cal.open();
			}
		});

		// 受理人日历
		button_3.addSelectionListener(new SelectionAdapter() {
			// Same placement formula, applied to the acceptor date field.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_accept_date, new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3
								+ text_accept_date.getLocation().x, container
								.getShell().getLocation().y
								+ group.getLocation().y
								+ text_accept_date.getBounds().y
								+ text_accept_date.getBounds().height + 30));
				cal.open();
			}
		});

		// 审核人日历
		button_2.addSelectionListener(new SelectionAdapter() {
			// Same placement formula, applied to the auditor date field.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_auditor_date, new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3
								+ text_auditor_date.getLocation().x, container
								.getShell().getLocation().y
								+ group.getLocation().y
								+ text_auditor_date.getBounds().y
								+ text_auditor_date.getBounds().height + 30));
				cal.open();
			}
		});

		// 负责人日历
		button_1.addSelectionListener(new SelectionAdapter() {
			// Same placement formula, applied to the approver date field.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_approve_date, new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3
								+ text_approve_date.getLocation().x, container
								.getShell().getLocation().y
								+ group.getLocation().y
								+ text_approve_date.getBounds().y
								+ text_approve_date.getBounds().height + 30));
				cal.open();
			}
		});

		/**
		 * 选择行业类别
		 */
		button_1_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Loads the industry tree again on each press and passes it, together with
				// text_hylb, to TreeHylbCategory.
				ShouLiInstaurationDataManage shouliDataManage = new ShouLiInstaurationDataManage();
				ArrayList result=shouliDataManage.getHylbTree("1");
				TreeHylbCategory thc = new TreeHylbCategory(getShell(),text_hylb, result,"withinput_sheli");
				thc.open();
			}
		});

		// 确定
		button_6.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Strip button for submit. It follows the same saveData path as the OK_ID button
				// in the button bar.
				saveData("queding");
			}

		});

		// 暂存
		button_7.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Strip button for temporary save, routed like the button bar's CANCEL_ID button.
				saveData("zancun");
			}
		});

		// 统一社会信用代码
		Label label_26 = new Label(composite_3, SWT.SEPARATOR);
		// These children are added to composite_3 after the listeners but still come after the
		// strip's first three children, filling its remaining seven columns.
		label_26.setLayoutData(new GridData(SWT.DEFAULT, 30));
		Label label_27 = new Label(composite_3, SWT.NONE);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setText("统一社会信用代码");
		text_unify_code  = new Text(composite_3, SWT.BORDER);
		GridData gd_text_19  = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_19.widthHint  = 126;
		text_unify_code .setLayoutData(gd_text_19);
		
		// 移交数据
		if(frinfo.getUNIFY_CODE() != null){
			// Shows the record's UNIFY_CODE. On save the trimmed text goes into stfi as
			// SYDW_CODE_BEFORE.
			text_unify_code.setText(frinfo.getUNIFY_CODE());
		}
		
		// 移交管理机关选择
		Label label_26_1 = new Label(composite_3, SWT.SEPARATOR);
		label_26_1.setText("Label");
		label_26_1.setLayoutData(new GridData(SWT.DEFAULT, 30));
		
		Label label_27_1 = new Label(composite_3, SWT.NONE);
		label_27_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_27_1.setText("移交原管理机关");
		
		text_source_gljg = new Text(composite_3, SWT.BORDER);
		text_source_gljg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Read-only: the source authority can be set only by prefill from stfi or by the chooser
		// button below.
		text_source_gljg.setEditable(false);
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_21.widthHint = 254;
		text_source_gljg.setLayoutData(gd_text_21);
		// 移交数据
		if(stfi.getSOUR_GROUP_NAME() != null){
			// Prefills from stfi, so a record reopened with a source authority passes the empty
			// check in checkInput2 without choosing again.
			text_source_gljg.setText(stfi.getSOUR_GROUP_NAME());
		}
		
		Button button_8 = new Button(composite_3, SWT.NONE);
		button_8.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Opens the user-management tree to pick the source registration authority. A null
				// result changes neither the field nor stfi.
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(getShell(),new SysUserManageController());
				InfoEntity ie = (InfoEntity) sumautDialog.open();
				if(ie!=null){
					text_source_gljg.setText(ie.getName());
					
					// Written into stfi at once, so stfi already carries the id when saveData
					// runs. The field itself shows only the plain name.
					stfi.setSOUR_GROUP_ID(ie.getId());
					// 机关1、机关3478及3478下属处室使用区划代码100000
					if(("1".equals(ie.getId()) && ie.getGroupid()==null) || ("3478".equals(ie.getId()) && "1".equals(ie.getGroupid())) || "3478".equals(ie.getGroupid())){
						// Authority "1" with no group, "3478" under group "1", or any entry whose
						// group is "3478" gets district code 100000. For an entry named N in group
						// "3478", the stored name becomes the 国家局处室 prefix plus N. Every other
						// case stores N as it is. Entries outside these cases leave
						// SOUR_DISTRICT_CODE at its previous value.
						stfi.setSOUR_DISTRICT_CODE("100000");
						if("3478".equals(ie.getGroupid())){
							stfi.setSOUR_GROUP_NAME("国家局处室" + ie.getName());
						}else{
							stfi.setSOUR_GROUP_NAME(ie.getName());
						}
					}else{
						stfi.setSOUR_GROUP_NAME(ie.getName());
					}
				}
			}
		});
		button_8.setText("选择登记机关");
		
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Blank spacer with a 94-pixel height hint that adds empty space near the bottom of the
		// form.
		Label label_56111111 = new Label(group, SWT.NONE);
		label_56111111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false,2,1);
		gd_label_56_1.heightHint = 94;
		label_56111111.setLayoutData(gd_label_56_1);
		new Label(group, SWT.NONE);new Label(group, SWT.NONE);new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);new Label(group, SWT.NONE);new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);new Label(group, SWT.NONE);new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);new Label(group, SWT.NONE);
		
		// 版权信息
		Label label_57_zcms = new Label(group, SWT.NONE);
		label_57_zcms.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57_zcms.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_57_zcms.setText("示例机构 版权所有");

		// Returns the plain container, as Dialog expects. The scrolled composite inside it holds
		// the form.
		return container;
	}

	/**
	 * Adds bar buttons only for attachstate "-1", "7" or "8"; for any other value the bar stays
	 * empty. CANCEL_ID is used here for the temporary-save button, and buttonPressed turns it into
	 * a save instead of a close.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {// 创建按钮
		// attachstate 为 -1、7、8 时显示“确定”、“暂存”按钮，否则不显示按钮
		if (("-1".equals(attachstate))  || ("7".equals(attachstate))
				|| ("8".equals(attachstate))) {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Neither branch calls super.buttonPressed, so these buttons never close the dialog by
		// themselves. The shell is disposed only by saveData after a save returns a result.
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}

	}

	/**
	 * Overriding this method allows you to set the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		// Starting size of the shell. The form is taller than this, and the rest is reached by
		// scrolling.
		return new Point(950, 700);
	}

	/**
	 * Copies each non-null string field of frinfo into its Text, skipping nulls because
	 * Text.setText rejects them. The combos, the two opinion dates and the unify code are set in
	 * createDialogArea instead, not here.
	 */
	protected void setTextData() {
		if (frinfo.getSYDW_NAME_FIRST() != null) {
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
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
		if (frinfo.getJBDW_NAME() != null) {
			text_jbdw_name.setText(frinfo.getJBDW_NAME());
			// The sponsor id is taken from the record only when a sponsor name is present.
			// Otherwise jbdw_id_new stays empty until a sponsor is chosen with the button.
			jbdw_id_new = frinfo.getJBDW_ID();
		}
		if (frinfo.getJBDW_DISPLAY_NAME() != null) {
			text_display_name.setText(frinfo.getJBDW_DISPLAY_NAME());
		}
		if (frinfo.getASSETS_SOURCE_ADD() != null) {
			text_assets_add.setText(frinfo.getASSETS_SOURCE_ADD());
		}
		if (frinfo.getASSETS_SUM() != null) {
			text_assets_sum.setText(frinfo.getASSETS_SUM());
		}
		if (frinfo.getFIXED_ASSETS() != null) {
			text_fixed_assets.setText(frinfo.getFIXED_ASSETS());
		}
		if (frinfo.getFLOATING_ASSETS() != null) {
			text_float_assets.setText(frinfo.getFLOATING_ASSETS());
		}
		if (frinfo.getOTHER_ASSETS() != null) {
			text_other_assets.setText(frinfo.getOTHER_ASSETS());
		}
		if (frinfo.getACCOUNT_BANK() != null) {
			text_account_bank.setText(frinfo.getACCOUNT_BANK());
		}
		if (frinfo.getACCOUNT_NUMBER() != null) {
			text_account_num.setText(frinfo.getACCOUNT_NUMBER());
		}
		if (frinfo.getAUTH_DEPT() != null) {
			text_auth_dept.setText(frinfo.getAUTH_DEPT());
		}
		if (frinfo.getPAPER_ID() != null) {
			text_paper_id.setText(frinfo.getPAPER_ID());
		}

		if (frinfo.getCERTIFIED_EXEQUATUR() != null) {
			text_exequatur.setText(frinfo.getCERTIFIED_EXEQUATUR());
		}
		if (frinfo.getAUTH_STAFF() != null) {
			text_auth_staff.setText(frinfo.getAUTH_STAFF());
		}
		if (frinfo.getPRACT_NUM() != null) {
			text_pract_num.setText(frinfo.getPRACT_NUM());
		}
		if (frinfo.getWEB_NAME() != null) {
			text_web_name.setText(frinfo.getWEB_NAME());
		}
		if (frinfo.getTENET_OPERATION() != null) {
			text_tenet_operation.setText(frinfo.getTENET_OPERATION());
		}
		if (frinfo.getFDDBR_OPINION() != null) {
			text_fddbr_opin.setText(frinfo.getFDDBR_OPINION());
		}
		if (frinfo.getJBDW_OPINION() != null) {
			text_jbdw_opin.setText(frinfo.getJBDW_OPINION());
		}
		if (frinfo.getACCEPTOR_OPINION() != null) {
			text_acceptor_opin.setText(frinfo.getACCEPTOR_OPINION());
		}
		if (frinfo.getFDDBR_NAME() != null) {
			text_fddbr_name.setText(frinfo.getFDDBR_NAME());
		}
		if (frinfo.getACCEPT_DATE() != null) {
			text_accept_date.setText(frinfo.getACCEPT_DATE());
		}

		if (frinfo.getAUDITOR_OPINOIN() != null) {
			text_auditor_opin.setText(frinfo.getAUDITOR_OPINOIN());
		}
		if (frinfo.getAUDITOR_DATE() != null) {
			text_auditor_date.setText(frinfo.getAUDITOR_DATE());
		}
		if (frinfo.getAPPROVE_OPINION() != null) {
			text_approve_opin.setText(frinfo.getAPPROVE_OPINION());
		}
		if (frinfo.getAPPROVE_DATE() != null) {
			text_approve_date.setText(frinfo.getAPPROVE_DATE());
		}
		if (frinfo.getNOTES() != null) {
			text_notes.setText(frinfo.getNOTES());
		}
		if (frinfo.getINDUSTRY_NAME() != null) {
			text_hylb.setText(frinfo.getINDUSTRY_NAME());
			// Resets the shared static code for each dialog to the record's INDUSTRY_CODE when an
			// industry name exists, and to empty otherwise, so a value from an earlier dialog does
			// not carry over.
			industry_code = frinfo.getINDUSTRY_CODE();
		} else {
			industry_code = "";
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
	}

	/**
	 * 输入正确返回true，否则返回false true完全正确 false有错
	 */

	protected boolean checkInput1() {

		// Lighter check used for temporary save: every field may be empty, but a non-empty amount
		// must pass isMoneyNum and a non-empty staff or practitioner count must pass isNumeric.
		// The first failure shows a warning, moves focus to that field and returns false, and
		// later fields are not checked.
		if (text_assets_sum.getText().trim().length() > 0
				&& !VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "资金合计有误！");
			text_assets_sum.setFocus();
			return false;
		} else if (text_fixed_assets.getText().trim().length() > 0
				&& !VerifyFunction
						.isMoneyNum(text_fixed_assets.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "固定资产有误！");
			text_fixed_assets.setFocus();
			return false;
		} else if (text_float_assets.getText().trim().length() > 0
				&& !VerifyFunction.isMoneyNum(text_float_assets.getText()
						.trim())) {
			SydjMessageDialog.openWarning(null, "", "流动资金有误！");
			text_float_assets.setFocus();
			return false;
		} else if (text_other_assets.getText().trim().length() > 0
				&& !VerifyFunction
						.isMoneyNum(text_other_assets.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "其他资金有误！");
			text_other_assets.setFocus();
			return false;
		}

		else if (text_auth_staff.getText().trim().length() > 0
				&& !VerifyFunction.isNumeric(text_auth_staff.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
			text_auth_staff.setFocus();
			return false;
		} else if (text_pract_num.getText().trim().length() > 0
				&& !VerifyFunction.isNumeric(text_pract_num.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "从业人数不是整数！");
			text_pract_num.setFocus();
			return false;
		}

		else {
			return true;
		}

	}

	/**
	 * Full check used for submit, roughly in screen order: required fields, amount formats, the
	 * total against its parts, then the remaining required fields, the three signatures and the
	 * post code. It stops at the first failure with a warning and focus on that field, so one
	 * press reports one problem.
	 */
	protected boolean checkInput2() {

		// The required-text checks here test the raw length, so a field holding only spaces
		// passes. Only the amounts, the counts, the industry field and the post code are trimmed
		// before they are tested.
		if (text_source_gljg.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写移交源管理机关！");
			text_source_gljg.setFocus();
			return false;
		} else if (text_address.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写单位住所！");
			text_address.setFocus();
			return false;
		} else if (text_jbdw_name.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位！");
			text_jbdw_name.setFocus();
			return false;
		}

		else if (combo_jbdw_type.getData(combo_jbdw_type.getText()) == null) {
			// A combo still on its placeholder returns null from getData and counts as not chosen.
			SydjMessageDialog.openWarning(null, "", "请选择举办单位类型！");
			combo_jbdw_type.setFocus();
			return false;
		}

		else if (combo_assets_source.getData(combo_assets_source.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择经费来源！");
			combo_assets_source.setFocus();
			return false;
		}

		else if (text_assets_sum.getText().trim().length() == 0
				|| !VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())) {
			// Unlike checkInput1, the total is required here: an empty total fails the same way as
			// a badly formatted one.
			SydjMessageDialog.openWarning(null, "", "资金合计有误！");
			text_assets_sum.setFocus();
			return false;
		} else if (text_fixed_assets.getText().trim().length() > 0
				&& !VerifyFunction
						.isMoneyNum(text_fixed_assets.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "固定资产有误！");
			text_fixed_assets.setFocus();
			return false;
		} else if (text_float_assets.getText().trim().length() > 0
				&& !VerifyFunction.isMoneyNum(text_float_assets.getText()
						.trim())) {
			SydjMessageDialog.openWarning(null, "", "流动资金有误！");
			text_float_assets.setFocus();
			return false;
		} else if (text_other_assets.getText().trim().length() > 0
				&& !VerifyFunction
						.isMoneyNum(text_other_assets.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "其他资金有误！");
			text_other_assets.setFocus();
			return false;
		}

		else {
			// Reached only after each non-empty amount has passed isMoneyNum. An empty part counts
			// as 0, so fixed 10, floating empty and other 2.5 become 10, 0 and 2.5.
			double hjgs = 0;
			double gdzc = 0;
			if (text_fixed_assets.getText().trim().length() > 0) {

				gdzc = Double.parseDouble(text_fixed_assets.getText().trim());

			}

			double ldzj = 0;
			if (text_float_assets.getText().trim().length() > 0) {

				ldzj = Double.parseDouble(text_float_assets.getText().trim());

			}

			double qtzj = 0;
			if (text_other_assets.getText().trim().length() > 0) {

				qtzj = Double.parseDouble(text_other_assets.getText().trim());

			}

			hjgs = Double.parseDouble(text_assets_sum.getText().trim());
			// When PublicUtil.checkAssetsSum returns true for the total and the three parts, the
			// total is rejected and validation stops here.
			if (PublicUtil.checkAssetsSum(hjgs, gdzc, ldzj, qtzj)) {
				SydjMessageDialog.openWarning(null, "", "资金合计必须大于固定资产、流动资金和其他资金之和。");
				text_assets_sum.setFocus();
				return false;

			}

			// The remaining required fields are checked only once the amounts and the total have
			// passed.
			if (text_auth_dept.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写审批机关！");
				text_auth_dept.setFocus();
				return false;
			} else if (text_paper_id.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写批准文号！");
				text_paper_id.setFocus();
				return false;
			} else if (combo_sydw_level.getData(combo_sydw_level.getText()) == null) {
				SydjMessageDialog.openWarning(null, "", "请选择机构规格！");
				combo_sydw_level.setFocus();
				return false;
			}

			else if (text_auth_staff.getText().trim().length() > 0
					&& !VerifyFunction.isNumeric(text_auth_staff.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
				text_auth_staff.setFocus();
				return false;
			} else if (text_pract_num.getText().trim().length() == 0
					|| !VerifyFunction.isNumeric(text_pract_num.getText()
							.trim())) {
				// The practitioner count is required on submit, while the staff count just before
				// it may stay empty.
				SydjMessageDialog.openWarning(null, "", "从业人数输入为空或不是整数！");
				text_pract_num.setFocus();
				return false;
			} else if (text_tenet_operation.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写宗旨和业务范围！");
				text_tenet_operation.setFocus();
				return false;
			} else if (text_fddbr_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写法定代表人意见！");
				text_fddbr_opin.setFocus();
				return false;
			} else if (text_fddbr_name.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写法定代表人姓名！");
				text_fddbr_name.setFocus();
				return false;
			} else if (text_jbdw_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
				text_jbdw_opin.setFocus();
				return false;
			} else if (text_acceptor_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
				text_acceptor_opin.setFocus();
				return false;
			} else if (combo_acceptor.getData(combo_acceptor.getText()) == null) {
				SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
				combo_acceptor.setFocus();
				return false;
			}

			else if (text_auditor_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
				text_auditor_opin.setFocus();
				return false;
			} else if (combo_auditor.getData(combo_auditor.getText()) == null) {
				SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
				combo_auditor.setFocus();
				return false;
			} else if (text_approve_opin.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
				text_approve_opin.setFocus();
				return false;
			} else if (combo_approver.getData(combo_approver.getText()) == null) {
				SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
				combo_approver.setFocus();
				return false;
			} else if (text_hylb.getText().trim().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写行业类别！");
				text_hylb.setFocus();
				return false;
			} else if (text_link_man.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写联系人！");
				text_link_man.setFocus();
				return false;
			} else if (text_link_tel.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
				text_link_tel.setFocus();
				return false;
			} else if (text_post_code.getText().length() == 0) {
				SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
				text_post_code.setFocus();
				return false;
			}

			else if (!VerifyFunction.isPostcode(text_post_code.getText().trim())) {
				// The post code is first tested for presence and then its trimmed text is passed
				// to VerifyFunction.isPostcode. The field itself also limits input to 6
				// characters.
				SydjMessageDialog.openWarning(null, "", "邮政编码应为6位数字，请重新输入");
				text_post_code.setFocus();
				return false;
			}

			else {
				return true;
			}
		}

	}
	
	/**
	 * queding 提交
	 * zancun 暂存
	 */
	protected void saveData(String type) {

		// Submit asks for confirmation before it validates, so a declined prompt returns with
		// nothing changed. Temporary save skips the prompt and uses checkInput1. Every caller
		// shown passes one of these two type values.
		if ("queding".equals(type)) {
			if (!SydjMessageDialog.openConfirm(null, "", "\u786e\u5b9a\u8981\u6267\u884c\u6b64\u64cd\u4f5c\u5417\uff1f")) {
				return;
			}
			if(!checkInput2()){
				return;
			}	
		}else if("zancun".equals(type)){
			if(!checkInput1()){
				return;
			}
		}

		// ------------校验同级名称是否相同-------------//
		if (text_first.getText() != null && text_first.getText().length() > 0) {
			// Each non-empty name must differ from the other three. With first "X" and third "X",
			// this warns and returns before any save. Empty names skip the check, so two empty
			// fields never clash.
			if (text_first.getText().equals(text_second.getText()) || text_first.getText().equals(text_third.getText()) || text_first.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5355\u4f4d\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			// PublicUtil.checkWordValid returns a message to show; a null or empty result means
			// the name passed.
			String checkWordValid = PublicUtil.checkWordValid(text_first.getText());
			// Warns only when a non-empty message came back, and shows that message itself before
			// focusing the field.
			if (!(checkWordValid == null ? "" : checkWordValid).equals("") &&checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
				text_first.setFocus(); 
				return;
			}
		}
		// The same duplicate and word checks run for the second name, then the third and the other
		// name. The pairs are tested from both sides, so the first non-empty field of a clashing
		// pair is the one that reports it.
		if (text_second.getText() != null && text_second.getText().length() > 0) {
			if (text_second.getText().equals(text_first.getText()) || text_second.getText().equals(text_third.getText()) || text_second.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5355\u4f4d\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_second.getText());
			if (!(checkWordValid == null ? "" : checkWordValid).equals("") && checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
				text_second.setFocus(); 
				return;
			}
		}
		if (text_third.getText() != null && text_third.getText().length() > 0) {
			if (text_third.getText().equals(text_first.getText()) || text_third.getText().equals(text_second.getText()) || text_third.getText().equals(text_other.getText())) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5355\u4f4d\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_third.getText());
			if (!(checkWordValid == null ? "" : checkWordValid).equals("") &&checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
				text_third.setFocus(); 
				return;
			}
		}
		if (text_other.getText() != null && text_other.getText().length() > 0) {
			if (text_other.getText().equals(text_first.getText()) || text_other.getText().equals(text_second.getText()) || text_other.getText().equals(text_third.getText())) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5355\u4f4d\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			String checkWordValid = PublicUtil.checkWordValid(text_other.getText());
			if (!(checkWordValid == null ? "" : checkWordValid).equals("") && checkWordValid.length() > 0) {
				SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
				text_other.setFocus(); 
				return;
			}
		}
				
		// A new record built only from the widgets. The ids are added from frinfo further down,
		// and no other field of the loaded record reaches the save.
		InstaurationFRInfo saveFRinfo = new InstaurationFRInfo();

		saveFRinfo.setSYDW_NAME_FIRST(text_first.getText()); // 事业单位第一名称
		saveFRinfo.setSYDW_NAME_SECOND(text_second.getText()); 			// 事业单位第二名称	
		saveFRinfo.setSYDW_NAME_THIRD(text_third.getText()); 			// 事业单位第三名称	
		saveFRinfo.setSYDW_NAME_OTHER(text_other.getText());			// 事业单位其他名称			
		
		saveFRinfo.setADDRESS(text_address.getText()); // 地址
		saveFRinfo.setJBDW_NAME(text_jbdw_name.getText()); // 举办（主管）单位
		saveFRinfo.setJBDW_DISPLAY_NAME(text_display_name.getText()); // 举办（主管）单位展示名称

		saveFRinfo.setASSETS_SOURCE_ADD(text_assets_add.getText()); // 开办资金

		saveFRinfo.setASSETS_SUM(text_assets_sum.getText()); // 资产总额
		saveFRinfo.setFIXED_ASSETS(text_fixed_assets.getText()); // 固定资产
		saveFRinfo.setFLOATING_ASSETS(text_float_assets.getText()); // 流动资产
		saveFRinfo.setOTHER_ASSETS(text_other_assets.getText()); // 其他资产
		saveFRinfo.setACCOUNT_BANK(text_account_bank.getText()); // 开户行
		saveFRinfo.setACCOUNT_NUMBER(text_account_num.getText()); // 帐号
		saveFRinfo.setAUTH_DEPT(text_auth_dept.getText()); // 业务主管部门
		saveFRinfo.setPAPER_ID(text_paper_id.getText()); // 证件号码
		saveFRinfo.setCERTIFIED_EXEQUATUR(text_exequatur.getText()); // 登记证号
		saveFRinfo.setAUTH_STAFF(text_auth_staff.getText()); // 核定人员
		saveFRinfo.setPRACT_NUM(text_pract_num.getText()); // 执业证书编号
		saveFRinfo.setWEB_NAME(text_web_name.getText()); // 网址

		saveFRinfo.setTENET_OPERATION(text_tenet_operation.getText()); // 宗旨业务范围
		saveFRinfo.setFDDBR_OPINION(text_fddbr_opin.getText()); // 法人代表人意见
		saveFRinfo.setJBDW_OPINION(text_jbdw_opin.getText()); // 主管单位意见
		saveFRinfo.setACCEPTOR_OPINION(text_acceptor_opin.getText()); // 受理人意见
		saveFRinfo.setFDDBR_NAME(text_fddbr_name.getText()); // 法定代表人

		// ----日期-----//
		saveFRinfo.setACCEPT_DATE(text_accept_date.getText()); // 受理日期

		saveFRinfo.setAUDITOR_OPINOIN(text_auditor_opin.getText()); // 审查人意见

		// -----日期------//
		saveFRinfo.setAUDITOR_DATE(text_auditor_date.getText()); // 审查人日期

		saveFRinfo.setAPPROVE_OPINION(text_approve_opin.getText()); // 审批人意见

		// ------日期-----//
		saveFRinfo.setAPPROVE_DATE(text_approve_date.getText()); // 审批人日期

		saveFRinfo.setNOTES(text_notes.getText()); // 备注
		saveFRinfo.setINDUSTRY_CODE(industry_code); // 行业代码
		saveFRinfo.setLINK_MAN(text_link_man.getText()); // 联系人
		saveFRinfo.setLINK_TEL(text_link_tel.getText()); // 联系电话
		saveFRinfo.setPOST_CODE(text_post_code.getText()); // 邮编

		// ------日期-----//
		saveFRinfo.setFDDBR_OPIN_DATE(text_fddbr_date.getText()); // 法定代表人意见日期

		// ------日期-----//
		saveFRinfo.setJBDW_OPIN_DATE(text_jbdw_date.getText()); // 主管部门意见日期

		// Combo codes are looked up by item text and give null for a placeholder. On temporary
		// save these can be null, because checkInput1 does not check the combos.
		saveFRinfo.setJBDW_TYPE((String) combo_jbdw_type.getData(combo_jbdw_type.getText())); // 主管部门单位类型

		saveFRinfo.setASSETS_SOURCE((String) combo_assets_source.getData(combo_assets_source.getText())); // 开办资金来源

		saveFRinfo.setSYDW_LEVEL((String) combo_sydw_level.getData(combo_sydw_level.getText())); // 事业单位级别

		saveFRinfo.setACCEPTOR((String) combo_acceptor.getData(combo_acceptor.getText())); // 受理人

		saveFRinfo.setAUDITOR((String) combo_auditor.getData(combo_auditor.getText())); // 审查人

		saveFRinfo.setAPPROVER((String) combo_approver.getData(combo_approver.getText())); // 审批人

		// APPLY_DATE comes only from setApply_date, never from a widget.
		saveFRinfo.setAPPLY_DATE(apply_date);
		
		//分支机构
		ArrayList saveBranchlist = new ArrayList();
		
		// Stored rows come first, then added rows, each in index order. A row is kept when its
		// name, address or leader has non-blank text; a deleted row has null widgets and is
		// skipped. Only the non-blank fields are set, trimmed, so a row with only an address
		// yields a record with no name.
		for(int b=0;b<branchinfo.size();b++){
			
			// && binds tighter than ||, so each null test guards only the text read of its own
			// field.
			if(old_branchText_name[b]!=null&&old_branchText_name[b].getText().trim().length()>0
					||old_branchText_address[b]!=null&&old_branchText_address[b].getText().trim().length()>0
					||old_branchText_leader[b]!=null&&old_branchText_leader[b].getText().trim().length()>0){
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(old_branchText_name[b]!=null&&old_branchText_name[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_NAME(old_branchText_name[b].getText().trim());}
				if(old_branchText_address[b]!=null&&old_branchText_address[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_ADDRESS(old_branchText_address[b].getText().trim());}
				if(old_branchText_leader[b]!=null&&old_branchText_leader[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_LEADER(old_branchText_leader[b].getText().trim());}	
				saveBranchlist.add(saveBranchinfo);
			}
		}
		
		// Added rows go through the same test over every slot up to add_branch_sum, deleted slots
		// included, which the null tests skip.
		for(int b=0;b<add_branch_sum;b++){
			
			if(branchText_name[b]!=null&&branchText_name[b].getText().trim().length()>0
					||branchText_address[b]!=null&&branchText_address[b].getText().trim().length()>0
					||branchText_leader[b]!=null&&branchText_leader[b].getText().trim().length()>0){
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(branchText_name[b]!=null&&branchText_name[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_NAME(branchText_name[b].getText().trim());}
				if(branchText_address[b]!=null&&branchText_address[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_ADDRESS(branchText_address[b].getText().trim());}
				if(branchText_leader[b]!=null&&branchText_leader[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_LEADER(branchText_leader[b].getText().trim());}		
				saveBranchlist.add(saveBranchinfo);
			}
		}

		// Change mode reuses the apply, template and unit ids from the loaded record; new entries send empty strings. The sponsor id comes from jbdw_id_new.
		if(frinfo.getAPPLY_ID()!=null&&frinfo.getAPPLY_ID().length()>0){//变更
			saveFRinfo.setAPPLY_ID(frinfo.getAPPLY_ID());//申请id
			saveFRinfo.setID(frinfo.getID());//模板id
			saveFRinfo.setSYDW_ID(frinfo.getSYDW_ID());//单位id
			saveFRinfo.setJBDW_ID(jbdw_id_new);//单位主管单位
		}else{//新增
			saveFRinfo.setAPPLY_ID("");//申请id
			saveFRinfo.setID("");//模板id
			saveFRinfo.setSYDW_ID("");//单位id
			saveFRinfo.setJBDW_ID(jbdw_id_new);//单位主管单位
		}
		// GROUP_ID always comes from the logged-in user's group, whatever the loaded record held.
		saveFRinfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());//GROUP_ID
		
		
		
		
		
		String SYDW_NAME_BEFORE = "";
		
		// 第一名称（其他名称以顿号分隔）
		String tempStr = "";
		if(text_second.getText().trim().length()>0){
			tempStr += (text_second.getText().trim()+"\u3001");
		}
		if(text_third.getText().trim().length()>0){
			tempStr += (text_third.getText().trim()+"\u3001");
		}
		if(text_other.getText().trim().length()>0){
			tempStr += (text_other.getText().trim()+"\u3001");
		}
		if(tempStr.length()>0){
			
			SYDW_NAME_BEFORE = text_first.getText().trim()+"\uff08"+tempStr.substring(0,tempStr.lastIndexOf("\u3001"))+"\uff09";
		}else{
			SYDW_NAME_BEFORE = text_first.getText().trim();
		}
		

		stfi.setSYDW_NAME_BEFORE(SYDW_NAME_BEFORE);
		// In new mode SYDW_ID was set to an empty string above, so stfi also gets an empty unit
		// id.
		stfi.setSYDW_ID(saveFRinfo.getSYDW_ID());
		stfi.setSYDW_CODE_BEFORE(text_unify_code.getText().trim());
		String DEST_GROUP_ID = GljgUserInfo.getInstance().getGroupid();
		stfi.setDEST_GROUP_ID(GljgUserInfo.getInstance().getGroupid());
		stfi.setOPERATE_GROUP_ID(GljgUserInfo.getInstance().getGroupid());
		// The destination and operating authority both become the user's own group. Users in
		// district 100000 get that district code for both; the group name is used as it is for
		// group ids "1" and "3478" and gets a fixed escaped prefix otherwise. In any other
		// district only the names are set, and both district codes keep whatever stfi held.
		if("100000".equals(GljgUserInfo.getInstance().getDistrictcode())){
			stfi.setDEST_DISTRICT_CODE("100000");
			stfi.setOPERATE_DISTRICT_CODE("100000");
			if(DEST_GROUP_ID.equals("1")||DEST_GROUP_ID.equals("3478")){
				stfi.setDEST_GROUP_NAME(GljgUserInfo.getInstance().getGroupname());
				stfi.setOPERATE_GROUP_NAME(GljgUserInfo.getInstance().getGroupname());
			}else{
				stfi.setDEST_GROUP_NAME("\u56fd\u5bb6\u5c40\u5904\u5ba4"+GljgUserInfo.getInstance().getGroupname());
				stfi.setOPERATE_GROUP_NAME("\u56fd\u5bb6\u5c40\u5904\u5ba4"+GljgUserInfo.getInstance().getGroupname());
			}
		}else{
			stfi.setDEST_GROUP_NAME(GljgUserInfo.getInstance().getGroupname());
			stfi.setOPERATE_GROUP_NAME(GljgUserInfo.getInstance().getGroupname());
		}
		
		stfi.setOPERATE_USER_ID(GljgUserInfo.getInstance().getUserid());
		stfi.setOPERATE_USER_NAME(GljgUserInfo.getInstance().getUsername());
		stfi.setOPERATE_REAL_NAME(GljgUserInfo.getInstance().getRealname());
		// REAL_DATE copies the approver date shown in the form, which may be empty on temporary
		// save.
		stfi.setREAL_DATE(saveFRinfo.getAPPROVE_DATE());
		
		//校验单位名称是否重复
		String alertMsg = dataManage.isNew("0","0",saveFRinfo.getSYDW_NAME_FIRST(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(), saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
		// Names are checked in order first, second, third. The next check runs only on "true", an
		// empty name is not checked (the reply before it stands), and the save is reached only then.
		if(alertMsg!=null&&alertMsg.length()>0){
			// Each reply is XML that MessageXML turns into a WithinputIsNew. Only "true" goes on,
			// and "false_1" shows a warning for the name at that step. Any other reply, or an
			// empty reply for the first name, ends the save without a message.
			WithinputIsNew win = new WithinputIsNew();
			win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
			if("true".equals(win.getIsnew())){
				// An empty second name skips its query, so alertMsg still holds the first reply
				// and win2 parses the same "true". The third name is handled the same way.
				if(!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_SECOND())){
					alertMsg = dataManage.isNew("0","0",saveFRinfo.getSYDW_NAME_SECOND(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
				}
				if(alertMsg!=null&&alertMsg.length()>0){
					WithinputIsNew win2 = new WithinputIsNew();
					 win2 = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
					if("true".equals(win2.getIsnew())){
						if(!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_THIRD())){
							alertMsg = dataManage.isNew("0","0",saveFRinfo.getSYDW_NAME_THIRD(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
						}
						if(alertMsg!=null&&alertMsg.length()>0){
							WithinputIsNew win3 = new WithinputIsNew();
							 win3 = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
							if("true".equals(win3.getIsnew())){
								//校验举办单位是否在举办单位列表中
								FuHeInstaurationDataManage fuhedataManage = new FuHeInstaurationDataManage();
								// Asks whether the sponsor name is in the sponsor list for the
								// user's group and district. A "false" answer only shows a
								// warning; the save below still runs.
								String jbdwUpdate = fuhedataManage.jbdwIFUpdate( GljgUserInfo.getInstance().getGroupid(),text_jbdw_name.getText(),GljgUserInfo.getInstance().getDistrictcode());
								if("false".equals(jbdwUpdate)){
									SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u8be5\u7533\u8bf7\u5355\u4f4d\u7684\u4e3e\u529e\u5355\u4f4d\u4e0d\u5728\u4e3e\u529e\u5355\u4f4d\u5217\u8868\u4e2d\uff0c\u8bf7\u7ef4\u62a4\u4e3e\u529e\u5355\u4f4d\u4fe1\u606f\u6216\u66f4\u6539\u8be5\u5355\u4f4d\u7684\u4e3e\u529e\u5355\u4f4d\u3002");
								}
								// Both branches make the same saveSnapInsInfo call with newFLag
								// passed through; "new" also sets a static flag in
								// WithinputInsDetailDialog. Any other newFLag value saves nothing
								// and shows nothing.
								if("new".equals(newFLag)){//新增
									ArrayList result = new ArrayList();
									// Passes the record, the branch list, the user's district and
									// user id, the save type ("queding" or "zancun"), newFLag, a
									// fixed escaped operation label, stfi and "0".
									result = dataManage.saveSnapInsInfo(saveFRinfo,saveBranchlist,GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(), type,newFLag,"\u79fb\u4ea4\u5f55\u5165",stfi,"0") ;
									// A null result means no save took place: no message is shown
									// and the dialog stays open with its input.
									if(result!=null){
										replyResultList = result;
										// After a successful new save, WithinputInsDetailDialog's
										// static newFLag is set to "old".
										WithinputInsDetailDialog.newFLag = "old";
										SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u300a\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u8bbe\u7acb\u767b\u8bb0\uff08\u5907\u6848\uff09\u7533\u8bf7\u4e66\u300b\u63d0\u4ea4\u6210\u529f\uff01");
										// Disposes the shell directly once the success message is
										// closed. Callers can read replyResultList afterwards to
										// get the saved result.
										if(!getShell().isDisposed())
											getShell().dispose();
									}
								}else if("old".equals(newFLag)){		
									ArrayList result = new ArrayList();
									result = dataManage.saveSnapInsInfo(saveFRinfo,saveBranchlist,GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(), type,newFLag,"\u79fb\u4ea4\u5f55\u5165",stfi,"0") ;
									if(result!=null){
										replyResultList = result;
										SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u300a\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u8bbe\u7acb\u767b\u8bb0\uff08\u5907\u6848\uff09\u7533\u8bf7\u4e66\u300b\u63d0\u4ea4\u6210\u529f\uff01");
										if(!getShell().isDisposed())
											getShell().dispose();
									}
								}
							}
							// A "false_1" reply for the third name shows its own warning, and the
							// form stays open so the name can be changed.
							if("false_1".equals(win3.getIsnew())){							
								SydjMessageDialog.openWarning(null, "","\u7b2c\u4e09\u540d\u79f0\u5df2\u5b58\u5728\u6216\u6ce8\u9500\u672a\u6ee1\u4e09\u5e74\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
							}
						}						
					}
					// Checked after the nested block, so this warning appears only when the
					// second-name reply was "false_1".
					if("false_1".equals(win2.getIsnew())){							
						SydjMessageDialog.openWarning(null, "","\u7b2c\u4e8c\u540d\u79f0\u5df2\u5b58\u5728\u6216\u6ce8\u9500\u672a\u6ee1\u4e09\u5e74\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
					}
				}
			}
			// Checked last. For a first reply of "true" this test fails and nothing more is shown;
			// for "false_1" the first-name warning appears.
			if("false_1".equals(win.getIsnew())){
				SydjMessageDialog.openWarning(null, "","\u7b2c\u4e00\u540d\u79f0\u5df2\u5b58\u5728\u6216\u6ce8\u9500\u672a\u6ee1\u4e09\u5e74\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
			}
		}
	}
	
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// super.initializeBounds sets the initial size and location first, and
		// PublicUtil.setCenter then moves the shell.
		PublicUtil.setCenter(getShell());
	}

}
