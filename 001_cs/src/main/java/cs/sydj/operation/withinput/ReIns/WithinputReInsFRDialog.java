/*
 * Builds a scrollable, table-like form for one certificate reapplication record. It fills the form
 * from an InstaurationFRInfo and a list of branch records given to the constructor, and saves the
 * edited result through WithinputDataManage. createDialogArea lays out a 17-column grid inside a
 * Group, preselects the combos from stored codes, calls setTextData to copy in the text values,
 * and then attaches the button listeners. Branch rows live in two parallel array families: the
 * old_* arrays are sized to the loaded branch list, and the branch* arrays hold 30 slots for rows
 * added at runtime. Deleting a row disposes its widgets and nulls its slot. saveData asks for
 * confirmation, runs one of two validators, checks the four unit names locally and remotely, then
 * builds a fresh record and branch list, saves them, keeps the reply in replyResultList and
 * disposes the shell.
 */
package cs.sydj.operation.withinput.ReIns;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TreeHylbCategory;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.fuhe.instauration.FuHeInstaurationDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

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

import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class WithinputReInsFRDialog extends Dialog {
	/**
	 * Each widget field from here down to text_approve_date is assigned only inside
	 * createDialogArea, so setTextData, checkInput1, checkInput2 and saveData meet null fields if
	 * they run before the dialog area exists. The Combo fields use each item's text as a key to
	 * that item's data, which the validators and saveData read back with getData(getText()).
	 */
	private Text text_third;
	private Text text_second;
	private Text text_jbdw_date;
	private Text text_fddbr_date;
	private Text text_fddbr_name;
	private Combo combo_approver;
	private Combo combo_auditor;
	private Combo combo_acceptor;
	private Text text_display_name;
	private Text text_post_code;
	private Text text_link_tel;
	private Text text_link_man;
	private Text text_hylb;
	private Text text_notes;
	private Text text_receive_date;
	private Text text_receiver;
	private Text text_sender;
	private Text text_copy;
	private Text text_approve_opin;
	private Text text_auditor_opin;
	private Text text_accept_date;
	private Text text_acceptor_opin;
	private Text text_jbdw_opin;
	private Text text_fddbr_opin;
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
	private Text text_other_assets;
	private Text text_float_assets;
	private Text text_fixed_assets;
	private Text text_assets_sum;
	private Text text_assets_add;
	private Combo combo_assets_source;
	private Combo combo_jbdw_type;
	private Text text_jbdw_name;
	private Text text_address;
	private Text text_other;
	private Text text_first;
	private Text text_auditor_date;
	private Text text_approve_date;

	
	/**
	 * The constructor replaces this with the caller's record. After that it is only read: by the
	 * combo preselection and date fills in createDialogArea, by setTextData, and by saveData for
	 * the ids. saveData builds a separate saveFRinfo and writes nothing back here, so the loaded
	 * values stay as they were even after a save.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Raw list whose elements are cast to InstaurationFRInfo branch records. Its size fixes the
	 * length of each old_* array and bounds the loops in createDialogArea, the delete listener,
	 * checkInput2 and saveData, so it must keep its size after construction. It must also be
	 * non-null, because the constructor calls size() on it before any null test runs.
	 */
	private ArrayList branchinfo = new ArrayList();
	/**
	 * Names offered by the acceptor, auditor and approver combos. Each name is added as item text
	 * and also stored as that item's data, so the saved signer value is the name itself. A null
	 * array leaves each of those combos with only the placeholder, which checkInput2 rejects on
	 * submit.
	 */
	String[] acceptors = null;
	
	/**
	 * Service used by saveData for the isNew duplicate-name queries and for saveSnapInsInfo, which
	 * performs the save and returns the reply list.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * saveData queries this once for each non-empty unit name. A returned "false" also makes that
	 * name pass PublicUtil.checkSydwNameStart.
	 */
	private AuthorizeSydwDataManage authorizeSydwDataManage = new AuthorizeSydwDataManage();
	
	/**
	 * Set at the start of createDialogArea. The calendar listeners read its location and its
	 * shell's location to place each CalendarDialog near its date field.
	 */
	private Composite container = null;
	// 行业代码
	public static String industry_code = "";
	/**
	 * Sponsor id that saveData sends as JBDW_ID on both of its id paths. setTextData copies it
	 * from the loaded record only when a sponsor name is present, and the sponsor picker replaces
	 * it with the chosen entry's id. Typing into text_jbdw_name by hand leaves it unchanged.
	 */
	public String jbdw_id_new = "";// 举办单位ID
	String tempDate = "";

	// 分支机构（新）
	final Button[] branchButton = new Button[30];
	/**
	 * Thirty slots for branch rows added at runtime. Slot b holds one row: a checkbox, a name
	 * text, a separator, an address text, a separator and a leader text, each with its own
	 * GridData, matching the six columns of composite_2. Slots are filled in order at index
	 * add_branch_sum. A deleted row's slot is nulled, and the slot is not filled again because
	 * add_branch_sum only grows.
	 */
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
	 * add_branch_sum is both the number of rows ever added and the next free slot. It is only
	 * incremented, so loops over 0..add_branch_sum must skip nulled slots. delete_branch_sum
	 * counts deletions in both families together. Visible rows = add_branch_sum +
	 * branchinfo.size() - delete_branch_sum. For example, 2 loaded, 3 added and 1 deleted gives 4
	 * rows, an 80-pixel strip and a group height of 1673 + 80 = 1753.
	 */
	int add_branch_sum = 0;// 分支机构新增数量
	int delete_branch_sum = 0;// 分支机构删除数量

	// 分支机构（原）
	Button[] old_branchButton = null;
	/**
	 * Rows for the loaded branches. The constructor allocates them with branchinfo.size() slots,
	 * and createDialogArea fills them in list order, so slot b shows branchinfo.get(b). Deleted
	 * rows are disposed and nulled in the same way as added ones.
	 */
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
	 * Chooses the save path in saveData. "new" and "old" both call saveSnapInsInfo, and after a
	 * successful "new" save the static WithinputReInsDetailDialog.newFLag is set to "old". With
	 * any other value, saveData ends after its checks without calling the save service. The value
	 * is also passed through to saveSnapInsInfo.
	 */
	private String newFLag = "";
	
	/**
	 * Stage code. Only "-1", "7" and "8" make the in-form confirm and temp-save buttons visible
	 * and create the button-bar buttons. With any other value neither save entry point is offered.
	 */
	String attachstate = "";// 环节状态

	/**
	 * Replaced by the list returned from saveSnapInsInfo after a successful save, and exposed
	 * through getReplyResultList. It stays the initial empty list while no save has succeeded.
	 */
	ArrayList replyResultList = new ArrayList();

	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	/**
	 * saveData copies this into APPLY_DATE. It stays "" unless setApply_date is called before a
	 * save.
	 */
	String apply_date = "";
	
	public String getApply_date() {
		return apply_date;
	}

	public void setApply_date(String apply_date) {
		this.apply_date = apply_date;
	}

	/**
	 * Stores the arguments and allocates the twelve old_* arrays (six widget arrays and six
	 * GridData arrays), each with branchinfo.size() slots. No widgets exist yet; JFace creates
	 * them later through createDialogArea. A list of 3 branches gives each array 3 null slots.
	 */
	public WithinputReInsFRDialog(Shell parentShell,InstaurationFRInfo frinfo,ArrayList branchinfo,String[] acceptors,
			String newFLag,String attachstate) {
		super(parentShell);
		// Replaces the default Dialog shell style with application-modal plus maximize.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = frinfo;
		this.branchinfo = branchinfo;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachstate = attachstate;
		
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
	 * Builds the whole form in one pass. Widgets are created strictly in grid order, setTextData
	 * then fills the texts, the group is sized, and only after that are the listeners attached.
	 * The listeners capture group, composite_2 and gd_composite_2 from this method and change them
	 * later when branch rows are added or deleted.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// A FillLayout makes the single ScrolledComposite take up the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		FillLayout f = new FillLayout();
		container.setLayout(f);
		// Only horizontal expansion is enabled. The content height comes from the explicit
		// group.setSize calls, so each change to the branch rows must also recompute the group
		// size, or the new rows fall outside the scrollable area.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		// The Group is a 17-column grid with zero spacing, drawn as a table. Within a row, narrow
		// SEPARATOR labels (vertical rules) alternate with cells, and a horizontal SEPARATOR
		// spanning 17 columns closes each row. The horizontal spans in a row must add up to 17, or
		// later cells wrap into the wrong row. Example for the first-name row: separator 1 + label
		// 3 + separator 1 + text 11 + separator 1 = 17.
		Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		// Title row: five empty labels, the title spanning 9 columns and three empty labels make
		// 17 cells.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位重新申领证书申请表");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// Button row: separator 1 + composite 15 + separator 1 = 17. The composite has its own
		// 3-column grid for the note and the two buttons.
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 15, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
		composite_3.setLayout(gridLayout_4);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		// In-form counterparts of the button-bar buttons. Their listeners, attached near the end
		// of createDialogArea, call saveData with "queding" and "zancun".
		final Button button_6 = new Button(composite_3, SWT.NONE);
		button_6.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6.setText("确 定");

		final Button button_7 = new Button(composite_3, SWT.NONE);
		button_7.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_7.setText("暂 存");

		// Uses the same stage test as createButtonsForButtonBar, so the in-form and button-bar
		// save buttons appear together or not at all. Hidden buttons keep their grid cells,
		// because setVisible does not exclude a control from GridLayout.
		if ("-1".equals(attachstate)||"7".equals(attachstate)||"8".equals(attachstate)) {
			button_6.setVisible(true);
			button_7.setVisible(true);
		} else {
			button_6.setVisible(false);
			button_7.setVisible(false);
		}

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_179.setLayoutData(gd_label_179);

		// “单位名称（第一名称）”label
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		Label label_175 = new Label(group, SWT.NONE);
		label_175
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_175.setText("单位名称（第一名称）（*）");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		text_first = new Text(group, SWT.BORDER);
		text_first.setTextLimit(200);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		text_first.setLayoutData(gd_text_1);

		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_174 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_174.setLayoutData(gd_label_174);

		// “单位名称（第二名称）”label
		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_100222 = new Label(group, SWT.NONE);
		label_100222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100222 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1);
		label_100222.setLayoutData(gd_label_100222);
		label_100222.setText("单位名称（第二名称）");

		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_second = new Text(group, SWT.BORDER);
		text_second.setTextLimit(200);
		GridData gd_text_19222 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		text_second.setLayoutData(gd_text_19222);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_27222 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_27222.setLayoutData(gd_label_27222);

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// “单位名称（第三名称）”label
		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26222 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1);
		label_26222.setLayoutData(gd_label_26222);
		label_26222.setText("单位名称（第三名称）");

		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_third = new Text(group, SWT.BORDER);
		text_third.setTextLimit(200);
		GridData gd_text_20222 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		text_third.setLayoutData(gd_text_20222);

		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99222 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_99222.setLayoutData(gd_label_99222);

		// “单位名称（其他名称）”label
		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		Label label_170 = new Label(group, SWT.NONE);
		label_170
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_170.setText("单位名称（其他名称）");

		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other = new Text(group, SWT.BORDER);
		text_other.setTextLimit(200);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_other.setLayoutData(gd_text_2);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_169 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_169.setLayoutData(gd_label_169);

		// “住所”label
		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		Label label_165 = new Label(group, SWT.NONE);
		label_165
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_165.setText("住所（*）");

		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_address = new Text(group, SWT.BORDER);
		text_address.setTextLimit(100);
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_address.setLayoutData(gd_text_3);

		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_164 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_164.setLayoutData(gd_label_164);

		Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_160.heightHint = 30;
		label_160.setLayoutData(gd_label_160);

		// “举办单位[名称]”label
		Label label_158 = new Label(group, SWT.NONE);
		label_158
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_158.setText("举办单位（*）");

		Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);

		// Sponsor row: separator 1 + label 3 + separator 1 + name text 6 + picker button 1 +
		// separator 1 + type label 1 + type combo 2 + separator 1 = 17. The name text stays
		// editable, so a name can be typed without using the picker.
		text_jbdw_name = new Text(group, SWT.BORDER);
		text_jbdw_name.setTextLimit(200);
		text_jbdw_name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_jbdw_name.setLayoutData(gd_text_4);

		final Button button = new Button(group, SWT.NONE);
		GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");

		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		// “举办单位类型”label
		Label label_159 = new Label(group, SWT.WRAP);
		label_159
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_159 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_159.setLayoutData(gd_label_159);
		label_159.setText("举办单位类型（*）");

		// The combo is read-only, so getText returns one of the added items. Each item text is a
		// key whose data is the code that gets saved. The placeholder key maps to null, which
		// checkInput2 treats as "not chosen". A stored JBDW_TYPE of "1" or "2" selects item 1 or
		// 2; anything else, null included, selects the placeholder at index 0.
		combo_jbdw_type = new Combo(group, SWT.READ_ONLY);

		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		combo_jbdw_type.setLayoutData(gd_combo_1);
		combo_jbdw_type.add("======请选择======");
		combo_jbdw_type.add("国家机关举办");
		combo_jbdw_type.add("其他组织利用国有资产举办");
		combo_jbdw_type.setData("======请选择======", null);
		combo_jbdw_type.setData("国家机关举办", "1");
		combo_jbdw_type.setData("其他组织利用国有资产举办", "2");
		if("1".equals(frinfo.getJBDW_TYPE())){
			combo_jbdw_type.select(1);
		}else if("2".equals(frinfo.getJBDW_TYPE())){
			combo_jbdw_type.select(2);
		}else{
			combo_jbdw_type.select(0);
		}

		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		Label label_154 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_154
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_154 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_154.setLayoutData(gd_label_154);

		Label label_155 = new Label(group, SWT.SEPARATOR);
		label_155
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_155 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_155.heightHint = 30;
		label_155.setLayoutData(gd_label_155);

		// “其他举办单位[名称]”label
		Label label_153 = new Label(group, SWT.NONE);
		label_153
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_153.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_153.setText("其他举办单位");

		Label label_156 = new Label(group, SWT.SEPARATOR);
		label_156
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_156 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_156.heightHint = 30;
		label_156.setLayoutData(gd_label_156);

		text_display_name = new Text(group, SWT.BORDER);
		text_display_name.setTextLimit(200);
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		text_display_name.setLayoutData(gd_text_18);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_157 = new Label(group, SWT.SEPARATOR);
		label_157
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_157 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_157.heightHint = 30;
		label_157.setLayoutData(gd_label_157);

		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_152 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_152.setLayoutData(gd_label_152);

		Label label_147 = new Label(group, SWT.SEPARATOR);
		label_147
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);
		// “经费来源”label
		Label label_146 = new Label(group, SWT.NONE);
		label_146
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_146.setText("经费来源（*）");

		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		// Here each data value equals its item text. ASSETS_SOURCE is therefore matched against,
		// and saved as, the display string itself. An unknown or null stored value selects the
		// placeholder.
		combo_assets_source = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo_assets_source.setLayoutData(gd_combo);
		combo_assets_source.add("======请选择======");
		combo_assets_source.add("财政补助");
		combo_assets_source.add("非财政补助");
		combo_assets_source.setData("======请选择======", null);
		combo_assets_source.setData("财政补助", "财政补助");
		combo_assets_source.setData("非财政补助", "非财政补助");
		if("财政补助".equals(frinfo.getASSETS_SOURCE())){
			combo_assets_source.select(1);
		}else if("非财政补助".equals(frinfo.getASSETS_SOURCE())){
			combo_assets_source.select(2);
		}else{
			combo_assets_source.select(0);
		}

		Label label_149 = new Label(group, SWT.SEPARATOR);
		label_149
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);
		// “补充经费来源”label
		Label label_145 = new Label(group, SWT.NONE);
		label_145
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				4, 1));
		label_145.setText("补充经费来源：");

		Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_150.heightHint = 30;
		label_150.setLayoutData(gd_label_150);

		// Row totals: separator 1 + label 3 + separator 1 + combo 2 + separator 1 + label 4 +
		// separator 1 + text 3 + separator 1 = 17.
		text_assets_add = new Text(group, SWT.BORDER);
		text_assets_add.setTextLimit(500);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_assets_add.setLayoutData(gd_text_5);

		Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);

		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_144.setLayoutData(gd_label_144);

		// The capital block spans three grid rows. The separators and the title label, each with
		// vertical span 3, hold their columns in all three rows. The first row therefore holds the
		// four captions (spans 2, 4, 1, 1), the second only horizontal rules with the same spans,
		// and the third the four amount texts, again with spans 2, 4, 1, 1.
		Label label_136 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
				3);
		gd_label_136.heightHint = 50;
		label_136.setLayoutData(gd_label_136);
		label_136
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// “开办资金”label
		Label label_143 = new Label(group, SWT.NONE);
		label_143
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 3));
		label_143.setText("开办资金（万元）");

		Label label_137 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
				3);
		gd_label_137.heightHint = 50;
		label_137.setLayoutData(gd_label_137);
		label_137
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// “合计”label
		Label label_132 = new Label(group, SWT.NONE);
		label_132
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				2, 1);
		gd_label_132.heightHint = 14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("合计（*）");

		Label label_138 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
				3);
		gd_label_138.heightHint = 50;
		label_138.setLayoutData(gd_label_138);
		label_138
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// “固定资产”label
		Label label_133 = new Label(group, SWT.NONE);
		label_133
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				4, 1);
		gd_label_133.heightHint = 14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("固定资产");

		Label label_139 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
				3);
		gd_label_139.heightHint = 50;
		label_139.setLayoutData(gd_label_139);
		label_139
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// “流动资产”label
		Label label_134 = new Label(group, SWT.NONE);
		label_134
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_134.heightHint = 14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("流动资金");

		Label label_140 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
				3);
		gd_label_140.heightHint = 50;
		label_140.setLayoutData(gd_label_140);
		label_140
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// “其他资产”label
		Label label_135 = new Label(group, SWT.NONE);
		label_135
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_135.heightHint = 14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("其他资金");

		Label label_141 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
				3);
		gd_label_141.heightHint = 50;
		label_141.setLayoutData(gd_label_141);
		label_141
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_128 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_128
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_128 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		label_128.setLayoutData(gd_label_128);

		Label label_129 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_129
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				4, 1));

		Label label_130 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_130
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_131 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_131
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		// Amount fields are capped at 13 characters. Both validators test them with
		// VerifyFunction.isMoneyNum, and checkInput2 then parses them with Double.parseDouble.
		text_assets_sum = new Text(group, SWT.BORDER);
		text_assets_sum.setTextLimit(13);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_assets_sum.setLayoutData(gd_text_6);

		text_fixed_assets = new Text(group, SWT.BORDER);
		text_fixed_assets.setTextLimit(13);
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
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
		label_142
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_142 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_142.setLayoutData(gd_label_142);

		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_123.heightHint = 30;
		label_123.setLayoutData(gd_label_123);

		// “开户银行”label
		Label label_122 = new Label(group, SWT.NONE);
		label_122
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_122.setText("开户银行");

		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);

		text_account_bank = new Text(group, SWT.BORDER);
		text_account_bank.setTextLimit(100);
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_10.widthHint = 338;
		text_account_bank.setLayoutData(gd_text_10);

		Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);

		// “银行账号”label
		Label label_121 = new Label(group, SWT.NONE);
		label_121
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setText("银行账号");

		Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_126 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);

		text_account_num = new Text(group, SWT.BORDER);
		text_account_num.setTextLimit(25);
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_account_num.setLayoutData(gd_text_11);

		Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);

		Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_120.setLayoutData(gd_label_120);

		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);

		// “审批机关”label
		Label label_113 = new Label(group, SWT.NONE);
		label_113
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_113.setText("审批机关（*）");

		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);

		text_auth_dept = new Text(group, SWT.BORDER);
		text_auth_dept.setTextLimit(100);
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_12.widthHint = 227;
		text_auth_dept.setLayoutData(gd_text_12);

		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);

		// “批准文号”label
		Label label_114 = new Label(group, SWT.NONE);
		label_114
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_114.setText("批准文号（*）");

		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);

		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setTextLimit(100);
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_paper_id.setLayoutData(gd_text_13);

		Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);

		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_112 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_112.setLayoutData(gd_label_112);

		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);

		// “执业许可证书”label
		Label label_108 = new Label(group, SWT.NONE);
		label_108
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_108.setText("执业许可证书");

		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);

		text_exequatur = new Text(group, SWT.BORDER);
		text_exequatur.setTextLimit(100);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4,
				1);
		text_exequatur.setLayoutData(gd_text_14);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_111.heightHint = 30;
		label_111.setLayoutData(gd_label_111);

		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_107.setLayoutData(gd_label_107);

		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		// “机构规格”label
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_95.setText("机构规格（*）");

		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		// Stored SYDW_LEVEL codes "0" to "10" map to item index code + 1. Each item's data is its
		// code as a string, so a save returns the same code. Example: "4" selects index 5, whose
		// data is "4". Any other stored value, null included, selects the placeholder at index 0.
		combo_sydw_level = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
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
		combo_sydw_level.setData("======请选择======", null);
		combo_sydw_level.setData("正部级", "0");
		combo_sydw_level.setData("副部级", "1");
		combo_sydw_level.setData("正局级", "2");
		combo_sydw_level.setData("副局级", "3");
		combo_sydw_level.setData("正处级", "4");
		combo_sydw_level.setData("副处级", "5");
		combo_sydw_level.setData("正科级", "6");
		combo_sydw_level.setData("副科级", "7");
		combo_sydw_level.setData("正股级", "8");
		combo_sydw_level.setData("副股级", "9");
		combo_sydw_level.setData("未定", "10");
		if("0".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(1);
		}else if("1".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(2);
		}else if("2".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(3);
		}else if("3".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(4);
		}else if("4".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(5);
		}else if("5".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(6);
		}else if("6".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(7);
		}else if("7".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(8);
		}else if("8".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(9);
		}else if("9".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(10);
		}else if("10".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(11);
		}else{
			combo_sydw_level.select(0);
		}

		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		// “人员编制”label
		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_94.setText("人员编制");

		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_104 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_104.heightHint = 30;
		label_104.setLayoutData(gd_label_104);

		// The staff fields take at most 5 characters and are tested with VerifyFunction.isNumeric.
		// text_auth_staff is optional in both validators; text_pract_num is required only by
		// checkInput2.
		text_auth_staff = new Text(group, SWT.BORDER);
		text_auth_staff.setTextLimit(5);
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		text_auth_staff.setLayoutData(gd_text_15);

		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_103 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_103.heightHint = 30;
		label_103.setLayoutData(gd_label_103);

		// “从业人数”label
		Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_96.setText("从业人数（*）");

		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);

		text_pract_num = new Text(group, SWT.BORDER);
		text_pract_num.setTextLimit(5);
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_pract_num.setLayoutData(gd_text_16);

		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_93.setLayoutData(gd_label_93);

		Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);

		Label label_89 = new Label(group, SWT.NONE);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_89.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_89.setText("网上名称");

		Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);

		// Web name row: separator 1 + label 3 + separator 1 + text 4 + empty 1 + suffix label 1 +
		// five empty + separator 1 = 17.
		text_web_name = new Text(group, SWT.BORDER);
		text_web_name.setTextLimit(100);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				4, 1);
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
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_87.setLayoutData(gd_label_87);

		// “分支机构”label
		Label label_81 = new Label(group, SWT.SEPARATOR);
		// The branch block covers two grid rows. This separator, composite_1 (title plus the add
		// and delete buttons) and the separators on either side of the 11-column area span both
		// rows. The header composite fills the 11 columns in the first row, and composite_2,
		// holding the rows, fills the same 11 columns in the second row.
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_81.setLayoutData(gd_label_81);

		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 2));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_1.setLayout(gridLayout_1);

		Label label_78 = new Label(composite_1, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, false,
				2, 1));
		label_78.setText("分支机构简况");

		// 添加
		final Button button_4 = new Button(composite_1, SWT.NONE);
		// The "+" button adds one row to composite_2, and the "—" button below removes checked
		// rows. Their listeners are attached after setTextData.
		GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.TOP, true, false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");

		// 删除
		final Button button_5 = new Button(composite_1, SWT.NONE);
		GridData gd_button_5 = new GridData(SWT.LEFT, SWT.TOP, true, false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");

		Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_84.setLayoutData(gd_label_84);

		// Column header strip with the same six-column, zero-spacing grid as composite_2. Its
		// widths are a 20-pixel spacer, 208 for the name, a separator, 409 for the address, a
		// separator and 120 for the leader. The rows below use 22, 200, 403 and 120.
		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 11,
				1);
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 6;
		composite.setLayout(gridLayout_2);

		Label label_101 = new Label(composite, SWT.NONE);
		label_101.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(20, SWT.DEFAULT));

		Label label_79 = new Label(composite, SWT.CENTER);
		GridData gd_label_79 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_79.widthHint = 208;
		label_79.setLayoutData(gd_label_79);
		label_79.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_79.setText("名称");

		Label label_83 = new Label(composite, SWT.SEPARATOR);
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 28;
		label_83.setLayoutData(gd_label_83);
		label_83.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_80 = new Label(composite, SWT.CENTER);
		GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_80.widthHint = 409;
		label_80.setLayoutData(gd_label_80);
		label_80.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_80.setText("地址");

		Label label_85 = new Label(composite, SWT.SEPARATOR);
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 28;
		label_85.setLayoutData(gd_label_85);
		label_85.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_82 = new Label(composite, SWT.CENTER);
		GridData gd_label_82 = new GridData(SWT.CENTER, SWT.CENTER, true,
				false);
		gd_label_82.widthHint = 120;
		label_82.setLayoutData(gd_label_82);
		label_82.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_82.setText("负责人");

		Label label_86 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				6, 1));

		Label label_84_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_84_1 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_84_1.setLayoutData(gd_label_84_1);
		label_84_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_84_1.setText("Label");

		// Holds the branch rows, six widgets per row, in a zero-spacing six-column grid. Its
		// heightHint is 20 pixels per visible row. The initial 20 reserves one row's height while
		// no branches are loaded.
		final Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_2 = new GridData(SWT.FILL, SWT.FILL, true, false,
				11, 1);
		gd_composite_2.heightHint = 20;
		composite_2.setLayoutData(gd_composite_2);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.numColumns = 6;
		composite_2.setLayout(gridLayout_3);
		//分支机构内容填充
		if (branchinfo!=null && branchinfo.size()!=0) {
			// Creates one row per loaded branch, in list order, in the old_* slot with the same
			// index. The name, address and leader getters must return non-null strings, because
			// SWT's Text.setText rejects null.
			for (int i = 0; i < branchinfo.size(); i++) {
				InstaurationFRInfo binfo = new InstaurationFRInfo();
				binfo = (InstaurationFRInfo)branchinfo.get(i);
				
				old_branchButton[i] = new Button(composite_2, SWT.CHECK);
				old_branchData1[i] = new GridData(SWT.FILL, SWT.TOP, false,false);
				old_branchData1[i].widthHint = 22;
				old_branchButton[i].setLayoutData(old_branchData1[i]);
				old_branchButton[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				old_branchText_name[i] = new Text(composite_2, SWT.BORDER);
				old_branchData2[i] = new GridData(SWT.FILL, SWT.TOP, false, false);
				old_branchData2[i].widthHint = 200;
				old_branchText_name[i].setLayoutData(old_branchData2[i]);
				// The limits of 100, 100 and 20 characters on name, address and leader match the
				// limits on rows added by the "+" button.
				old_branchText_name[i].setText(binfo.getBRANCH_NAME());
				old_branchText_name[i].setTextLimit(100);

				old_branchLabel_1[i] = new Label(composite_2,SWT.SEPARATOR);
				old_branchData3[i] = new GridData(SWT.FILL, SWT.FILL, false,false);
				old_branchData3[i].heightHint = 20;
				old_branchLabel_1[i].setLayoutData(old_branchData3[i]);
				old_branchLabel_1[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				old_branchText_address[i] = new Text(composite_2, SWT.BORDER);
				old_branchData4[i] = new GridData(SWT.FILL, SWT.TOP, false,false);
				old_branchData4[i].widthHint = 403;
				old_branchText_address[i].setLayoutData(old_branchData4[i]);
				old_branchText_address[i].setText(binfo.getBRANCH_ADDRESS());
				old_branchText_address[i].setTextLimit(100);

				old_branchLabel_2[i] = new Label(composite_2, SWT.SEPARATOR);
				old_branchData5[i] = new GridData(SWT.FILL, SWT.FILL, false,false);
				old_branchData5[i].heightHint = 20;
				old_branchLabel_2[i].setLayoutData(old_branchData5[i]);
				old_branchLabel_2[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				old_branchText_leader[i] = new Text(composite_2, SWT.BORDER);
				old_branchData6[i] = new GridData(SWT.FILL, SWT.TOP, true,false);
				old_branchData6[i].widthHint = 120;
				old_branchText_leader[i].setLayoutData(old_branchData6[i]);
				old_branchText_leader[i].setText(binfo.getBRANCH_LEADER());
				old_branchText_leader[i].setTextLimit(20);

			}
			// Nothing has been added or deleted yet, so the height is branchinfo.size() * 20. For
			// 3 branches that is 60 pixels and a group of 962 x 1733. The group size is set again
			// after setTextData with a formula that gives the same result at this point.
			gd_composite_2.heightHint = (add_branch_sum + branchinfo.size()
					- delete_branch_sum) * 20;
			composite_2.setLayoutData(gd_composite_2);
			composite_2.layout();
			group.setSize(962, 1673 + (add_branch_sum + branchinfo.size()
					- delete_branch_sum) * 20);
			group.layout();
		}
		

		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_77.setLayoutData(gd_label_77);

		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_75.setLayoutData(gd_label_75);

		Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("宗旨和业务范围");

		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// Multi-line purpose and scope field, 11 columns by 2 rows and 100 pixels tall, capped at
		// 500 characters like the opinion fields below.
		text_tenet_operation = new Text(group, SWT.WRAP|SWT.BORDER|SWT.V_SCROLL);
		text_tenet_operation.setTextLimit(500);
		text_tenet_operation.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 11,
				2);
		gd_text.heightHint = 100;
		text_tenet_operation.setLayoutData(gd_text);

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_73.setText("（*）");

		Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_71 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_71.setLayoutData(gd_label_71);

		Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1));
		label_69.setText("     （待登记）");

		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		text_fddbr_opin = new Text(group, SWT.WRAP|SWT.BORDER|SWT.V_SCROLL);
		text_fddbr_opin.setTextLimit(500);
		text_fddbr_opin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.FILL, true, false, 11,
				2);
		gd_text_22.heightHint = 60;
		text_fddbr_opin.setLayoutData(gd_text_22);

		Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_67 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_67 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_67.widthHint = 19;
		label_67.setLayoutData(gd_label_67);
		label_67.setText("法定代表人");

		new Label(group, SWT.NONE);

		Label label_68 = new Label(group, SWT.WRAP);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(19, SWT.DEFAULT));
		label_68.setText("意见");

		Label label_21 = new Label(group, SWT.NONE);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1));
		label_21.setText("       （*）");

		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_63.setText("签名：");

		text_fddbr_name = new Text(group, SWT.BORDER);
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		text_fddbr_name.setLayoutData(gd_text_25);

		new Label(group, SWT.NONE);

		Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_65.setText("日期：");

		text_fddbr_date = new Text(group, SWT.BORDER);
		text_fddbr_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The date fields are not editable. The calendar button beside each one is the only way to
		// fill them from the form, because CalendarDialog receives the Text itself. These two
		// dates are loaded here rather than in setTextData, and only when non-null.
		text_fddbr_date.setEditable(false);
		GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		text_fddbr_date.setLayoutData(gd_text_29);
		//法定代表人日期		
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
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_62.setLayoutData(gd_label_62);

		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_58 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_58.widthHint = 18;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位");

		new Label(group, SWT.NONE);

		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(20, SWT.DEFAULT);
		label_57.setLayoutData(gd_label_57);
		label_57.setText("意见");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		text_jbdw_opin = new Text(group, SWT.WRAP|SWT.BORDER|SWT.V_SCROLL);
		text_jbdw_opin.setTextLimit(500);
		text_jbdw_opin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_23.heightHint = 60;
		text_jbdw_opin.setLayoutData(gd_text_23);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1));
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
		GridData gd_text_39 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		text_jbdw_date.setLayoutData(gd_text_39);
		//举办单位日期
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
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_50.setLayoutData(gd_label_50);

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_49.setLayoutData(gd_label_49);

		// Caption for the registration authority block. Its vertical span of 8 covers the
		// acceptor, auditor and approver sub-blocks to its right.
		Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				1, 8);
		gd_label_32.heightHint = 163;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_54.setLayoutData(gd_label_54);

		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 58;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_48.setLayoutData(gd_label_48);

		text_acceptor_opin = new Text(group, SWT.WRAP|SWT.BORDER | SWT.V_SCROLL);
		text_acceptor_opin.setTextLimit(500);
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_24.heightHint = 80;
		text_acceptor_opin.setLayoutData(gd_text_24);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_47.setLayoutData(gd_label_47);

		Label label_44 = new Label(group, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名：");

		// The placeholder sits at index 0, followed by the acceptors in array order at index i +
		// 1. When the stored ACCEPTOR equals a name, that item is selected; with duplicate names
		// the last match wins. Example: acceptors {A, B} and ACCEPTOR "B" select index 2. A stored
		// name missing from the array leaves the placeholder selected, which checkInput2 rejects
		// on confirm.
		combo_acceptor = new Combo(group, SWT.READ_ONLY);    
		combo_acceptor.setVisibleItemCount(8);
		combo_acceptor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3,1));
		// This filler is created right after the combo, before its items are added. Grid position
		// follows creation order, and adding items has no effect on layout.
		new Label(group, SWT.NONE);
		combo_acceptor.add("======请选择======");
		combo_acceptor.setData("======请选择======", null);
		combo_acceptor.select(0);
		// With a null acceptors array the loop is skipped, and the placeholder selected above
		// stays.
		if(acceptors != null){
			for(int i=0;i<acceptors.length;i++){
				combo_acceptor.add(acceptors[i]);
				combo_acceptor.setData(acceptors[i], acceptors[i]);
				if(frinfo.getACCEPTOR()!=null
						&&acceptors[i].equals(frinfo.getACCEPTOR())){
					combo_acceptor.select(i+1);
				}
			}
		}

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		text_accept_date = new Text(group, SWT.BORDER);
		text_accept_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_accept_date.setEditable(false);
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_26.widthHint = 86;
		text_accept_date.setLayoutData(gd_text_26);

		new Label(group, SWT.NONE);

		final Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				4));

		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				4);
		label_53.setLayoutData(gd_label_53);

		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				11, 1);
		label_43.setLayoutData(gd_label_43);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 60;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		text_auditor_opin = new Text(group, SWT.WRAP|SWT.BORDER | SWT.V_SCROLL);
		text_auditor_opin.setTextLimit(500);
		text_auditor_opin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_27.heightHint = 80;
		text_auditor_opin.setLayoutData(gd_text_27);

		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("签名：");

		// Same filling and preselection rules as combo_acceptor, matched against the stored
		// AUDITOR.
		combo_auditor = new Combo(group, SWT.READ_ONLY);    
		combo_auditor.setVisibleItemCount(8);
		combo_auditor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3,1));
		new Label(group, SWT.NONE);
		combo_auditor.add("======请选择======");
		combo_auditor.setData("======请选择======", null);
		combo_auditor.select(0);
		if(acceptors != null){
			for(int i=0;i<acceptors.length;i++){
				combo_auditor.add(acceptors[i]);
				combo_auditor.setData(acceptors[i], acceptors[i]);
				if(frinfo.getAUDITOR()!=null
						&&acceptors[i].equals(frinfo.getAUDITOR())){
					combo_auditor.select(i+1);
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
		GridData gd_text_14_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_14_add.widthHint = 85;
		text_auditor_date.setLayoutData(gd_text_14_add);

		new Label(group, SWT.NONE);

		final Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				11, 1);
		label_36.setLayoutData(gd_label_36);

		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 57;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		text_approve_opin = new Text(group, SWT.WRAP|SWT.BORDER | SWT.V_SCROLL);
		text_approve_opin.setTextLimit(500);
		text_approve_opin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_28.heightHint = 80;
		text_approve_opin.setLayoutData(gd_text_28);

		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30.setText("签名：");

		// Same rules again, matched against the stored APPROVER.
		combo_approver = new Combo(group, SWT.READ_ONLY);    
		combo_approver.setVisibleItemCount(8);
		combo_approver.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3,1));
		new Label(group, SWT.NONE);
		combo_approver.add("======请选择======");
		combo_approver.setData("======请选择======", null);
		combo_approver.select(0);
		if(acceptors != null){
			for(int i=0;i<acceptors.length;i++){
				combo_approver.add(acceptors[i]);
				combo_approver.setData(acceptors[i], acceptors[i]);
				if(frinfo.getAPPROVER()!=null
						&&acceptors[i].equals(frinfo.getAPPROVER())){
					combo_approver.select(i+1);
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
		GridData gd_text_15_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_15_add.widthHint = 83;
		text_approve_date.setLayoutData(gd_text_15_add);

		new Label(group, SWT.NONE);

		final Button button_1 = new Button(group, SWT.NONE);
		button_1.setLayoutData(new GridData(35, 20));
		button_1.setText("日历");

		Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				13, 1);
		label_28.setLayoutData(gd_label_28);

		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		label_22.setLayoutData(gd_label_22);

		Label label_15 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 3);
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

		// The certificate fields (copies, issuer, receiver and receipt date) are created
		// non-editable and have no calendar button, so this form offers no way to enter them.
		text_copy = new Text(group, SWT.BORDER);
		text_copy.setTextLimit(5);
		text_copy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_copy.setEditable(false);
		GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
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
		GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		text_sender.setLayoutData(gd_text_31);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		label_24.setLayoutData(gd_label_24);

		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				11, 1));

		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setTextLimit(20);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receiver.setEditable(false);
		GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		text_receiver.setLayoutData(gd_text_32);

		new Label(group, SWT.NONE);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_17.setText("领证日期");

		text_receive_date = new Text(group, SWT.BORDER);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		text_receive_date.setLayoutData(gd_text_33);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_20.setLayoutData(gd_label_20);

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_7.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Notes field, capped at 500 characters and optional in both validators.
		text_notes = new Text(group, SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		text_notes.setTextLimit(500);
		text_notes.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_34.heightHint = 95;
		text_notes.setLayoutData(gd_text_34);

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_8.setLayoutData(gd_label_8);

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_6.setText("选择行业类别（*）");

		Label label_2_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_2_4 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 30;
		label_2_4.setLayoutData(gd_label_2_4);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Not editable. Apart from setTextData, the only way to change it from the form is the
		// industry picker wired to button_1_1, which receives this Text.
		text_hylb = new Text(group, SWT.BORDER);
		text_hylb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_hylb.setEditable(false);
		GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4,
				1);
		text_hylb.setLayoutData(gd_text_35);

		new Label(group, SWT.NONE);

		final Button button_1_1 = new Button(group, SWT.NONE);
		GridData gd_button_1_1 = new GridData(37, 21);
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setText("选择");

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
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.TOP, false, false, 17,
				1);
		label_5.setLayoutData(gd_label_5);

		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		// The contact row totals 17 cells: separator, label spanning 3, separator, contact text,
		// separator, empty, phone label, empty, phone text, separator, empty, postcode label,
		// empty, postcode text, closing separator.
		Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 3,
				1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人（*）");

		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);

		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setTextLimit(20);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_link_man.setLayoutData(gd_text_36);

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

		new Label(group, SWT.NONE);

		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setTextLimit(40);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_37.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_37);

		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		new Label(group, SWT.NONE);

		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");

		new Label(group, SWT.NONE);

		text_post_code = new Text(group, SWT.BORDER);
		// The postcode is capped at 6 characters. checkInput2 only checks that it is non-empty.
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_post_code.setLayoutData(gd_text_38);

		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.RIGHT, SWT.FILL, false,
				false, 1, 2);
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 17,
				1);
		label_4.setLayoutData(gd_label_4);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// setTextData must run after each Text it writes exists. The group is then sized to 962 x
		// (1673 + 20 per loaded branch): the same height computed above when branches are loaded,
		// and 1673 when none are.
		setTextData();
		group.setSize(962, 1673 + 20 * branchinfo.size());

		// The content is set only after the group has been fully built and sized, so the
		// ScrolledComposite takes that size as its scroll range.
		scrolledComposite.setContent(group);

		/** 添加分支机构 */
		button_4.addSelectionListener(new SelectionAdapter() {
			// Adds one row in the next free slot. add_branch_sum only grows, so the 30-slot cap
			// counts every row ever added: after 30 additions the message appears even if some of
			// those rows were deleted.
			public void widgetSelected(SelectionEvent e) {
				if (add_branch_sum + 1 > 30) {
					SydjMessageDialog.openInformation(null, "","添加分支机构过多！");
					return;
				}

				// Widgets are created in column order (checkbox, name, separator, address,
				// separator, leader), so they fill exactly one six-column row of composite_2.
				branchButton[add_branch_sum] = new Button(composite_2,SWT.CHECK);
				branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, false,false);
				branchData1[add_branch_sum].widthHint = 22;
				branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
				branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				branchText_name[add_branch_sum] = new Text(composite_2, SWT.BORDER);
				branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, false, false);
				branchData2[add_branch_sum].widthHint = 200;
				branchText_name[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
				branchText_name[add_branch_sum].setTextLimit(100);

				branchLabel_1[add_branch_sum] = new Label(composite_2, SWT.SEPARATOR);
				branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
				branchData3[add_branch_sum].heightHint = 20;
				branchLabel_1[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
				branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				branchText_address[add_branch_sum] = new Text(composite_2,SWT.BORDER);
				branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP,false, false);
				branchData4[add_branch_sum].widthHint = 403;
				branchText_address[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
				branchText_address[add_branch_sum].setTextLimit(100);

				branchLabel_2[add_branch_sum] = new Label(composite_2,SWT.SEPARATOR);
				branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL,	false, false);
				branchData5[add_branch_sum].heightHint = 20;
				branchLabel_2[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
				branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				branchText_leader[add_branch_sum] = new Text(composite_2,SWT.BORDER);
				branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP,true, false);
				branchData6[add_branch_sum].widthHint = 120;
				branchText_leader[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
				branchText_leader[add_branch_sum].setTextLimit(20);

				// Incremented only after the slot at the old value is filled, so the next click
				// uses the following slot.
				add_branch_sum++;

				// Height and group size follow the visible-row formula. With 2 loaded, 1 added and
				// none deleted, the strip is 60 pixels and the group 962 x 1733. The layout()
				// calls place the new widgets inside the resized areas.
				gd_composite_2.heightHint = (add_branch_sum + branchinfo.size()
						- delete_branch_sum) * 20;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
				group.setSize(962, 1673 + (add_branch_sum + branchinfo.size()
						- delete_branch_sum) * 20);
				group.layout();

			}
		});

		/** 删除分支机构 */
		button_5.addSelectionListener(new SelectionAdapter() {
			// Disposes each checked row among the added slots, then among the loaded slots. It
			// nulls all twelve references per row so later loops skip that row, and counts each
			// removal in delete_branch_sum. The null test on the checkbox skips rows deleted on an
			// earlier click.
			public void widgetSelected(SelectionEvent e) {
				for (int b = 0; b < add_branch_sum; b++) {
					if (branchButton[b] != null && branchButton[b].getSelection()) {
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
				// Loaded rows are removed the same way. The loop runs to branchinfo.size(), which
				// equals the old_* array length.
				for (int b = 0; b < branchinfo.size(); b++) {
					if (old_branchButton[b] != null && old_branchButton[b].getSelection()) {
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
				// Recomputed after both loops. Example: 3 loaded, 2 added and 2 deleted give 3
				// rows, a 60-pixel strip and a group height of 1733.
				gd_composite_2.heightHint = (add_branch_sum + branchinfo.size()
						- delete_branch_sum) * 20;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
				group.setSize(962, 1673 + (add_branch_sum + branchinfo.size()
						- delete_branch_sum) * 20);
				group.layout();
			}
		});

		/** 举办单位“选择”按钮 */
		button.addSelectionListener(new SelectionAdapter() {
			// The picker's open() result is cast to InfoEntity, and a null result leaves the name
			// and id untouched. When an entry is chosen, both the text and jbdw_id_new are
			// replaced, and update() repaints the text at once.
			public void widgetSelected(SelectionEvent e) {
				InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(getShell())
						.open();
				if (i != null) {
					text_jbdw_name.setText(i.getName());
					jbdw_id_new = i.getId();
					text_jbdw_name.update();
				}
			}
		});

		/** “日历1”按钮 */
		button_3_1.addSelectionListener(new SelectionAdapter() {
			// Places the calendar below text_fddbr_date in screen coordinates. x adds the
			// container, group and shell x, 3 pixels and the text's x. y adds the shell y, group
			// y, the text's y and height, and 30. The group y turns negative as the
			// ScrolledComposite scrolls, which keeps the popup next to the field. Example: shell y
			// 50, group y -300, text y 900 and height 21 give 50 - 300 + 900 + 21 + 30 = 701.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_fddbr_date, new Point(
								container.getLocation().x
										+ group.getLocation().x
										+ container.getShell().getLocation().x
										+ 3 + text_fddbr_date.getLocation().x,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ text_fddbr_date.getBounds().y
										+ text_fddbr_date.getBounds().height
										+ 30));
				cal.open();
			}
		});

		/** “日历2”按钮 */
		button_3_2.addSelectionListener(new SelectionAdapter() {
			// Same placement rule as the first calendar, targeting text_jbdw_date.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_jbdw_date, new Point(
								container.getLocation().x
										+ group.getLocation().x
										+ container.getShell().getLocation().x
										+ 3 + text_jbdw_date.getLocation().x,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ text_jbdw_date.getBounds().y
										+ text_jbdw_date.getBounds().height
										+ 30));
				cal.open();
			}
		});

		/** “日历3”按钮 */
		button_3.addSelectionListener(new SelectionAdapter() {
			// Same placement rule, targeting text_accept_date.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_accept_date, new Point(
								container.getLocation().x
										+ group.getLocation().x
										+ container.getShell().getLocation().x
										+ 3 + text_accept_date.getLocation().x,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ text_accept_date.getBounds().y
										+ text_accept_date.getBounds().height
										+ 30));
				cal.open();
			}
		});

		/** “日历4”按钮 */
		button_2.addSelectionListener(new SelectionAdapter() {
			// Same placement rule, targeting text_auditor_date.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_auditor_date, new Point(
								container.getLocation().x
										+ group.getLocation().x
										+ container.getShell().getLocation().x
										+ 3 + text_auditor_date.getLocation().x,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ text_auditor_date.getBounds().y
										+ text_auditor_date.getBounds().height
										+ 30));
				cal.open();
			}
		});

		/** “日历5”按钮 */
		button_1.addSelectionListener(new SelectionAdapter() {
			// Same placement rule, targeting text_approve_date.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_approve_date, new Point(
								container.getLocation().x
										+ group.getLocation().x
										+ container.getShell().getLocation().x
										+ 3 + text_approve_date.getLocation().x,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ text_approve_date.getBounds().y
										+ text_approve_date.getBounds().height
										+ 30));
				cal.open();
			}
		});

		/** “选择行业类别”按钮 */
		button_1_1.addSelectionListener(new SelectionAdapter() {
			// Loads the industry tree with getHylbTree("1") and opens TreeHylbCategory on
			// text_hylb with that list and the tag "withinput_Resheli".
			public void widgetSelected(SelectionEvent event) {
				ShouLiInstaurationDataManage shouliDataManage = new ShouLiInstaurationDataManage();
				ArrayList result = new ArrayList();
				result = shouliDataManage
						.getHylbTree("1");
				TreeHylbCategory thc = new TreeHylbCategory(getShell(),
						text_hylb, result,"withinput_Resheli");
				thc.open();
			}
		});
		/** “确定”按钮 */
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The confirm button runs the full submit validation in checkInput2.
				saveData("queding");
			}
		});

		/**	“暂存”按钮*/
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The temp-save button runs only the format checks in checkInput1.
				saveData("zancun");
			}
		});
		// 增加空label
		new Label(group, SWT.NONE);
		// Trailing filler row: four empty labels, a 2-column blank spacer 94 pixels tall and
		// eleven empty labels make 17 cells. The footer label after them spans 9 columns of the
		// next row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false,
				2, 1);
		gd_label_56_1.heightHint = 94;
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
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		return container;
	}

	/**
	 * Replaces the default OK and Cancel buttons; outside the three stages, no button-bar buttons
	 * exist. OK_ID is labelled confirm and CANCEL_ID temp save, and buttonPressed routes both to
	 * saveData.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		if ("-1".equals(attachstate)||"7".equals(attachstate)||"8".equals(attachstate)) {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}
	}

	/**
	 * Does not call super.buttonPressed, so neither button closes the dialog by itself; only a
	 * successful save disposes the shell. Pressing the CANCEL_ID button runs a temp save,
	 * including the confirmation prompt.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}
	}

	/**
	 * Initial window of 950 x 700. The group is at least 1673 pixels tall, so the form is reached
	 * by vertical scrolling.
	 */
	protected Point getInitialSize() {
		return new Point(950, 700);
	}

	// 设置控件数据
	protected void setTextData() {
		// 单位名称第一名称
		if(frinfo.getSYDW_NAME_FIRST()!=null){
			// Each loaded value is copied only when its getter is non-null, because SWT's
			// Text.setText rejects null; a null leaves the field empty. The combos and the legal
			// representative and sponsor opinion dates are filled in createDialogArea instead.
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
		}
		// 单位名称第二名称
		if(frinfo.getSYDW_NAME_SECOND()!=null){
			text_second.setText(frinfo.getSYDW_NAME_SECOND());
		}
		// 单位名称第三名称
		if(frinfo.getSYDW_NAME_THIRD()!=null){
			text_third.setText(frinfo.getSYDW_NAME_THIRD());
		}
		// 单位名称其他名称
		if(frinfo.getSYDW_NAME_OTHER()!=null){
			text_other.setText(frinfo.getSYDW_NAME_OTHER());
		}
		//住所
		if(frinfo.getADDRESS()!=null){
			text_address.setText(frinfo.getADDRESS());
		}
		// 举办单位
		if(frinfo.getJBDW_NAME()!=null){
			// The sponsor id is copied only together with a non-null name. Otherwise jbdw_id_new
			// keeps its current value.
			text_jbdw_name.setText(frinfo.getJBDW_NAME());
			jbdw_id_new = frinfo.getJBDW_ID();
		}
		//其他举办单位
		if(frinfo.getJBDW_DISPLAY_NAME()!=null){
			text_display_name.setText(frinfo.getJBDW_DISPLAY_NAME());
		}
		// 补充经费来源
		if(frinfo.getASSETS_SOURCE_ADD()!=null){
			text_assets_add.setText(frinfo.getASSETS_SOURCE_ADD());
		}
		// 资金合计
		if(frinfo.getASSETS_SUM()!=null){
			text_assets_sum.setText(frinfo.getASSETS_SUM());
		}
		// 固定资产
		if(frinfo.getFIXED_ASSETS()!=null){
			text_fixed_assets.setText(frinfo.getFIXED_ASSETS());
		}
		// 流动资金
		if(frinfo.getFLOATING_ASSETS()!=null){
			text_float_assets.setText(frinfo.getFLOATING_ASSETS());
		}
		// 其他资金
		if(frinfo.getOTHER_ASSETS()!=null){
			text_other_assets.setText(frinfo.getOTHER_ASSETS());
		}
		// 开户银行
		if(frinfo.getACCOUNT_BANK()!=null){
			text_account_bank.setText(frinfo.getACCOUNT_BANK());
		}
		// 银行账号
		if(frinfo.getACCOUNT_NUMBER()!=null){
			text_account_num.setText(frinfo.getACCOUNT_NUMBER());
		}
		// 审批机关
		if(frinfo.getAUTH_DEPT()!=null){
			text_auth_dept.setText(frinfo.getAUTH_DEPT());
		}
		// 批准文号
		if(frinfo.getPAPER_ID()!=null){
			text_paper_id.setText(frinfo.getPAPER_ID());
		}
		// 执业许可证书
		if(frinfo.getCERTIFIED_EXEQUATUR()!=null){
			text_exequatur.setText(frinfo.getCERTIFIED_EXEQUATUR());
		}
		// 人员编制
		if(frinfo.getAUTH_STAFF()!=null){
			text_auth_staff.setText(frinfo.getAUTH_STAFF());
		}
		// 从业人数
		if(frinfo.getPRACT_NUM()!=null){
			text_pract_num.setText(frinfo.getPRACT_NUM());
		}
		// 网上名称
		if(frinfo.getWEB_NAME()!=null){
			text_web_name.setText(frinfo.getWEB_NAME());
		}
		// 宗旨和业务范围
		if(frinfo.getTENET_OPERATION()!=null){
			text_tenet_operation.setText(frinfo.getTENET_OPERATION());
		}
		// 法定代表人意见
		if(frinfo.getFDDBR_OPINION()!=null){
			text_fddbr_opin.setText(frinfo.getFDDBR_OPINION());
		}
		// 举办单位意见
		if(frinfo.getJBDW_OPINION()!=null){
			text_jbdw_opin.setText(frinfo.getJBDW_OPINION());
		}
		// 受理意见
		if(frinfo.getACCEPTOR_OPINION()!=null){
			text_acceptor_opin.setText(frinfo.getACCEPTOR_OPINION());
		}
		// 法定代表人签名
		if(frinfo.getFDDBR_NAME()!=null){
			text_fddbr_name.setText(frinfo.getFDDBR_NAME());
		}
		// 受理日期
		if(frinfo.getACCEPT_DATE()!=null){
			text_accept_date.setText(frinfo.getACCEPT_DATE());
		}
		// 审核意见
		if(frinfo.getAUDITOR_OPINOIN()!=null){
			text_auditor_opin.setText(frinfo.getAUDITOR_OPINOIN());
		}
		//审核日期
		if(frinfo.getAUDITOR_DATE()!=null){
			text_auditor_date.setText(frinfo.getAUDITOR_DATE());
		}
		//核准意见
		if(frinfo.getAPPROVE_OPINION()!=null){
			text_approve_opin.setText(frinfo.getAPPROVE_OPINION());
		}
		//核准日期
		if(frinfo.getAPPROVE_DATE()!=null){
			text_approve_date.setText(frinfo.getAPPROVE_DATE());
		}
		//备注
		if(frinfo.getNOTES()!=null){
			text_notes.setText(frinfo.getNOTES());
		}
		// 行业类别
		if(frinfo.getINDUSTRY_NAME()!=null){
			// With a non-null industry name, the static industry_code takes INDUSTRY_CODE as
			// stored, which may be null. Without a name it is reset to "", so a code left by an
			// earlier instance of this class does not carry over into saveData.
			text_hylb.setText(frinfo.getINDUSTRY_NAME());
			industry_code = frinfo.getINDUSTRY_CODE();
		}else{
			industry_code = "";
		}
		//联系人
		if(frinfo.getLINK_MAN()!=null){
			text_link_man.setText(frinfo.getLINK_MAN());
		}
		//联系电话
		if(frinfo.getLINK_TEL()!=null){
			text_link_tel.setText(frinfo.getLINK_TEL());
		}
		//邮政编码
		if(frinfo.getPOST_CODE()!=null){
			text_post_code.setText(frinfo.getPOST_CODE());
		}
	}	
	
	/**
	 * Temp-save checks cover format only, and only for non-empty trimmed fields, in this order:
	 * total, fixed, floating and other amounts, then staff quota and staff count. The first
	 * failure shows a warning, focuses that field and returns false. Blank fields pass, so a
	 * partly filled form can be stored.
	 */
	protected boolean checkInput1(){
		if(text_assets_sum.getText().trim().length()>0){
			if(!VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "资金合计有误！");
				text_assets_sum.setFocus();
				return false;
			}
		}
		if(text_fixed_assets.getText().trim().length()>0){
			if(!VerifyFunction.isMoneyNum(text_fixed_assets.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "固定资产有误！");
				text_fixed_assets.setFocus();
				return false;
			}
		}
		if(text_float_assets.getText().trim().length()>0){
			if(!VerifyFunction.isMoneyNum(text_float_assets.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "流动资金有误！");
				text_float_assets.setFocus();
				return false;
			}
		}
		if(text_other_assets.getText().trim().length()>0){
			if(!VerifyFunction.isMoneyNum(text_other_assets.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "其他资金有误！");
				text_other_assets.setFocus();
				return false;
			}
		}
		if(text_auth_staff.getText().trim().length()>0){
			if(!VerifyFunction.isNumeric(text_auth_staff.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
				text_auth_staff.setFocus();
				return false;
			}
		}
		if(text_pract_num.getText().trim().length()>0){
			if(!VerifyFunction.isNumeric(text_pract_num.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "从业人数不是整数！");
				text_pract_num.setFocus();
				return false;
			}
		}
		return true;
	}
	
	// 提交（确定）前的完整性检查
	protected boolean checkInput2() {
		// Submit checks run in form order. The first failure shows a warning, focuses the field
		// and returns false. The required items are the ones checkInput1 ignores: address,
		// sponsor, sponsor type, funding source, total capital, approval body and number, level,
		// staff count, purpose, the legal representative's opinion and name, the sponsor opinion,
		// the three signer opinions and combos, industry, contact, phone, postcode and complete
		// branch rows.
		if(text_address.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写单位住所！");
			text_address.setFocus();
			return false;
		}
		if(text_jbdw_name.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写举办单位！");
			text_jbdw_name.setFocus();
			return false;
		}
		// A combo still on its placeholder returns null from getData(getText()), which is how "not
		// chosen" is detected.
		if(combo_jbdw_type.getData(combo_jbdw_type.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请选择举办单位类型！");
			combo_jbdw_type.setFocus();
			return false;
		}
		if(combo_assets_source.getData(combo_assets_source.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请选择经费来源！");
			combo_assets_source.setFocus();
			return false;
		}
		// The total is required and must pass isMoneyNum. The other three amounts stay optional
		// but must pass isMoneyNum when filled.
		if(text_assets_sum.getText().trim().length()==0||
				!VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "资金合计有误！");
			text_assets_sum.setFocus();
			return false;
		}
		if(text_fixed_assets.getText().trim().length()>0){//固定资产
			if(!VerifyFunction.isMoneyNum(text_fixed_assets.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "固定资产有误！");
				text_fixed_assets.setFocus();
				return false;
			}
		}
		if(text_float_assets.getText().trim().length()>0){//流动资金
			if(!VerifyFunction.isMoneyNum(text_float_assets.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "流动资金有误！");
				text_float_assets.setFocus();
				return false;
			}
		}
		if(text_other_assets.getText().trim().length()>0){//其他资金
			if(!VerifyFunction.isMoneyNum(text_other_assets.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "其他资金有误！");
				text_other_assets.setFocus();
				return false;
			}
		}
		// Parsing relies on the isMoneyNum checks above having accepted each non-empty string, and
		// a blank optional amount counts as 0. Example: total 100, fixed 60, floating 30 and other
		// blank pass (100, 60, 30, 0) to checkAssetsSum; a true result rejects the form with the
		// warning.
		double d1 = Double.parseDouble(text_assets_sum.getText().trim());//资产合计
		double d2 = 0;//固定资产
		if(text_fixed_assets.getText().trim().length()>0){
			d2 = Double.parseDouble(text_fixed_assets.getText().trim());
		}
		double d3 = 0;//流动资产
		if(text_float_assets.getText().trim().length()>0){
			d3 = Double.parseDouble(text_float_assets.getText().trim());	
		}
		double d4 = 0;//其他资产
		if(text_other_assets.getText().trim().length()>0){
			d4 = Double.parseDouble(text_other_assets.getText().trim());
		}
		if(PublicUtil.checkAssetsSum(d1, d2, d3, d4)){//验证资产合计
			SydjMessageDialog.openWarning(null, "", "资金合计必须大于固定资产、流动资金和其他资金之和。");
			text_assets_sum.setFocus();
			return false;
		}
		if(text_auth_dept.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写审批机关！");
			text_auth_dept.setFocus();
			return false;
		}
		if(text_paper_id.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写批准文号！");
			text_paper_id.setFocus();
			return false;
		}
		if(combo_sydw_level.getData(combo_sydw_level.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请选择机构规格！");
			combo_sydw_level.setFocus();
			return false;
		}
		if(text_auth_staff.getText().trim().length()>0){
			if(!VerifyFunction.isNumeric(text_auth_staff.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
				text_auth_staff.setFocus();
				return false;
			}
		}
		// The staff count is required on submit, while the staff quota above stays optional.
		if(text_pract_num.getText().trim().length()==0||
				!VerifyFunction.isNumeric(text_pract_num.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "从业人数输入为空或不是整数！");
			text_pract_num.setFocus();
			return false;
		}
		if(text_tenet_operation.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写宗旨和业务范围！");
			text_tenet_operation.setFocus();
			return false;
		}
		if(text_fddbr_opin.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人意见！");
			text_fddbr_opin.setFocus();
			return false;
		}
		if(text_fddbr_name.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人姓名！");
			text_fddbr_name.setFocus();
			return false;
		}
		if(text_jbdw_opin.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
			text_jbdw_opin.setFocus();
			return false;
		}
		if(text_acceptor_opin.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_acceptor_opin.setFocus();
			return false;
		}
		// The signer combos use the same null-data test as the code combos, so a placeholder
		// selection fails.
		if(combo_acceptor.getData(combo_acceptor.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			combo_acceptor.setFocus();
			return false;
		}
		if(text_auditor_opin.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_auditor_opin.setFocus();
			return false;
		}
		if(combo_auditor.getData(combo_auditor.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			combo_auditor.setFocus();
			return false;
		}
		if(text_approve_opin.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_approve_opin.setFocus();
			return false;
		}
		if(combo_approver.getData(combo_approver.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			combo_approver.setFocus();
			return false;
		}
		
		// Industry is tested on trimmed text. The field itself is only set by setTextData and the
		// picker.
		if(text_hylb.getText().trim().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写行业类别！");
			text_hylb.setFocus();
			return false;
		}
		if(text_link_man.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text_link_man.setFocus();
			return false;
		}
		if(text_link_tel.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_link_tel.setFocus();
			return false;
		}
		if(text_post_code.getText().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
			text_post_code.setFocus();
			return false;
		}
		//分支机构（已删除的行跳过）
		for(int b=0;b<branchinfo.size();b++){
			// Branch rows are checked loaded first, then added; a null name Text marks a deleted
			// row. Each remaining row needs a non-blank trimmed name, address and leader, and the
			// first missing field gets the focus.
			if(old_branchText_name[b]==null){
				continue;
			}
			if(old_branchText_name[b].getText().trim().length()==0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构名称！");
				old_branchText_name[b].setFocus();
				return false;
			}
			if(old_branchText_address[b].getText().trim().length()==0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构地址！");
				old_branchText_address[b].setFocus();
				return false;
			}
			if(old_branchText_leader[b].getText().trim().length()==0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构负责人！");
				old_branchText_leader[b].setFocus();
				return false;
			}
		}
		//分支机构新增（已删除的行跳过）
		for(int b=0;b<add_branch_sum;b++){
			// Added rows follow the same rules; slots nulled by the delete button are skipped.
			if(branchText_name[b]==null){
				continue;
			}
			if(branchText_name[b].getText().trim().length()==0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构名称！");
				branchText_name[b].setFocus();
				return false;
			}
			if(branchText_address[b].getText().trim().length()==0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构地址！");
				branchText_address[b].setFocus();
				return false;
			}
			if(branchText_leader[b].getText().trim().length()==0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构负责人！");
				branchText_leader[b].setFocus();
				return false;
			}
		}
		return true;
	}
	
	/**
	 * The confirmation comes first, so declining returns before any check. Then "queding" runs
	 * checkInput2 and "zancun" runs checkInput1, while any other type string skips both
	 * validators. The local name checks, record building and chained remote checks follow, and
	 * each can end the method early with a warning.
	 */
	protected void saveData(String type){
		//添加提醒窗口
		if(!SydjMessageDialog.openConfirm(null, "", "请确认您填报的信息不包含涉密内容？")){
			return;
		}
		//判断确定/暂存的检查方式：判断确定与判断暂存有区别
		if("queding".equals(type)){	
			boolean bCheck = checkInput2();
			if(bCheck == false){
				return;
			}
		}else if("zancun".equals(type)){
			boolean bCheck = checkInput1();
			if(bCheck == false){
				return;
			}
		}
		
		// Each non-empty name is compared with the other three using exact String.equals, without
		// trimming, so an empty name never matches a filled one. Example: first and other name
		// both "X" triggers the warning in this block and stops the save. A filled name then goes
		// through checkWordValid, whose non-empty result is shown as the warning.
		if(text_first.getText()!=null&&text_first.getText().length()>0){
			if(text_first.getText().equals(text_second.getText())||text_first.getText().equals(text_third.getText())||text_first.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");			
				return;
			}
			
			String checkWordValid = PublicUtil.checkWordValid(text_first.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_first.setFocus();	
				return;
			}
			
			// This remote check runs once per non-empty name with the same SYDW_ID, so up to four
			// calls are made. The result is compared through flag.equals, so it must be non-null.
			// "false" adds the checkSydwNameStart test, whose non-empty message stops the save.
			String flag = authorizeSydwDataManage.checkCzglSydwBySydwId(frinfo.getSYDW_ID());
			if (flag.equals("false")) {
				String szResult = PublicUtil.checkSydwNameStart(text_first.getText().trim());
				if (!"".equals(szResult)) {
					SydjMessageDialog.openWarning(null, "提示", szResult);
					text_first.setFocus();					
					return;
				}
			}
		}
		// Same duplicate, word and prefix checks for the second name.
		if(text_second.getText()!=null&&text_second.getText().length()>0){
			if(text_second.getText().equals(text_first.getText())||text_second.getText().equals(text_third.getText())||text_second.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			
			String checkWordValid = PublicUtil.checkWordValid(text_second.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_second.setFocus();	
				return;
			}
			
			String flag = authorizeSydwDataManage.checkCzglSydwBySydwId(frinfo.getSYDW_ID());
			if (flag.equals("false")) {
				String szResult = PublicUtil.checkSydwNameStart(text_second.getText().trim());
				if (!"".equals(szResult)) {
					SydjMessageDialog.openWarning(null, "提示", szResult);
					text_second.setFocus();					
					return;
				}
			}
		}
		// Same three checks for the third name.
		if(text_third.getText()!=null&&text_third.getText().length()>0){
			if(text_third.getText().equals(text_first.getText())||text_third.getText().equals(text_second.getText())||text_third.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			
			String checkWordValid = PublicUtil.checkWordValid(text_third.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_third.setFocus();	
				return;
			}

			String flag = authorizeSydwDataManage.checkCzglSydwBySydwId(frinfo.getSYDW_ID());
			if (flag.equals("false")) {
				String szResult = PublicUtil.checkSydwNameStart(text_third.getText().trim());
				if (!"".equals(szResult)) {
					SydjMessageDialog.openWarning(null, "提示", szResult);
					text_third.setFocus();					
					return;
				}
			}
		}
		// Same three checks for the other name.
		if(text_other.getText()!=null&&text_other.getText().length()>0){
			if(text_other.getText().equals(text_first.getText())||text_other.getText().equals(text_second.getText())||text_other.getText().equals(text_third.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			
			String checkWordValid = PublicUtil.checkWordValid(text_other.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示", checkWordValid);
				text_other.setFocus();	
				return;
			}
			
			String flag = authorizeSydwDataManage.checkCzglSydwBySydwId(frinfo.getSYDW_ID());
			if (flag.equals("false")) {
				String szResult = PublicUtil.checkSydwNameStart(text_other.getText().trim());
				if (!"".equals(szResult)) {
					SydjMessageDialog.openWarning(null, "提示", szResult);
					text_other.setFocus();					
					return;
				}
			}			
		}
		
		// Top-level text values are copied untrimmed, unlike the branch fields below, which are
		// trimmed.
		InstaurationFRInfo saveFRinfo = new InstaurationFRInfo();
		saveFRinfo.setSYDW_NAME_FIRST(text_first.getText());// 单位名称第一名称
		saveFRinfo.setSYDW_NAME_SECOND(text_second.getText());
		saveFRinfo.setSYDW_NAME_THIRD(text_third.getText());
		saveFRinfo.setSYDW_NAME_OTHER(text_other.getText());
		saveFRinfo.setADDRESS(text_address.getText());//住所
		saveFRinfo.setJBDW_NAME(text_jbdw_name.getText());// 举办单位名称
		saveFRinfo.setJBDW_DISPLAY_NAME(text_display_name.getText());//其他举办单位
		saveFRinfo.setASSETS_SOURCE_ADD(text_assets_add.getText());// 补充经费来源
		saveFRinfo.setASSETS_SUM(text_assets_sum.getText());// 资金合计
		saveFRinfo.setFIXED_ASSETS(text_fixed_assets.getText());// 固定资产
		saveFRinfo.setFLOATING_ASSETS(text_float_assets.getText());//流动资金
		saveFRinfo.setOTHER_ASSETS(text_other_assets.getText());//其他资金
		saveFRinfo.setACCOUNT_BANK(text_account_bank.getText());//开户银行
		saveFRinfo.setACCOUNT_NUMBER(text_account_num.getText());//银行账号
		saveFRinfo.setAUTH_DEPT(text_auth_dept.getText());//审批机关
		saveFRinfo.setPAPER_ID(text_paper_id.getText());//批准文号
		saveFRinfo.setCERTIFIED_EXEQUATUR(text_exequatur.getText());//执业许可证书
		saveFRinfo.setAUTH_STAFF(text_auth_staff.getText());//人员编制
		saveFRinfo.setPRACT_NUM(text_pract_num.getText());//从业人数
		saveFRinfo.setWEB_NAME(text_web_name.getText());//网上名称
		saveFRinfo.setTENET_OPERATION(text_tenet_operation.getText());//宗旨和业务范围
		saveFRinfo.setFDDBR_OPINION(text_fddbr_opin.getText());//法定代表人意见
		saveFRinfo.setJBDW_OPINION(text_jbdw_opin.getText());//举办单位意见
		saveFRinfo.setACCEPTOR_OPINION(text_acceptor_opin.getText());//受理意见
		saveFRinfo.setFDDBR_NAME(text_fddbr_name.getText());//法定代表人名称
		saveFRinfo.setACCEPT_DATE(text_accept_date.getText());//受理日期
		saveFRinfo.setAUDITOR_OPINOIN(text_auditor_opin.getText());//审核意见
		saveFRinfo.setAUDITOR_DATE(text_auditor_date.getText());//审核日期
		saveFRinfo.setAPPROVE_OPINION(text_approve_opin.getText());//核准意见
		saveFRinfo.setAPPROVE_DATE(text_approve_date.getText());//核准日期
		saveFRinfo.setNOTES(text_notes.getText());//备注
		saveFRinfo.setINDUSTRY_CODE(industry_code);//行业编码
		saveFRinfo.setLINK_MAN(text_link_man.getText());//联系人
		saveFRinfo.setLINK_TEL(text_link_tel.getText());//联系方式
		saveFRinfo.setPOST_CODE(text_post_code.getText());//邮编
		saveFRinfo.setFDDBR_OPIN_DATE(text_fddbr_date.getText());//法定代表人日期
		saveFRinfo.setJBDW_OPIN_DATE(text_jbdw_date.getText());//举办单位日期
		
		// The codes come from the combos' item data. On a temp save, a combo left on its
		// placeholder yields null here.
		saveFRinfo.setJBDW_TYPE((String) combo_jbdw_type.getData(combo_jbdw_type.getText()));//举办单位类型
		saveFRinfo.setASSETS_SOURCE((String) combo_assets_source.getData(combo_assets_source.getText()));//经费来源
		saveFRinfo.setSYDW_LEVEL((String) combo_sydw_level.getData(combo_sydw_level.getText()));//机构规格
		saveFRinfo.setACCEPTOR((String) combo_acceptor.getData(combo_acceptor.getText()));//受理人
		saveFRinfo.setAUDITOR((String) combo_auditor.getData(combo_auditor.getText()));//审核人
		saveFRinfo.setAPPROVER((String) combo_approver.getData(combo_approver.getText()));//核准人

		saveFRinfo.setAPPLY_DATE(apply_date);
		// 分支机构
		ArrayList saveBranchlist = new ArrayList();
		// Loaded rows come first, then added rows, so on-screen order is kept. A row is kept when
		// any of its three trimmed fields is non-empty, and only the non-empty fields are set, so
		// a temp save can store partial rows. Slots nulled by deletion fail all three null tests
		// and are skipped.
		for (int b = 0; b < (branchinfo.size()); b++) {
			if ((old_branchText_name[b]!= null && old_branchText_name[b].getText().trim().length()>0)
					|| (old_branchText_address[b]!= null && old_branchText_address[b].getText().trim().length()>0)
					|| (old_branchText_leader[b]!= null && old_branchText_leader[b].getText().trim().length()>0)) {
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if (old_branchText_name[b] != null&&old_branchText_name[b].getText().trim().length()>0) {
					saveBranchinfo.setBRANCH_NAME(old_branchText_name[b].getText().trim());
				}
				if (old_branchText_address[b] != null&&old_branchText_address[b].getText().trim().length()>0) {
					saveBranchinfo.setBRANCH_ADDRESS(old_branchText_address[b].getText().trim());
				}
				if (old_branchText_leader[b] != null&&old_branchText_leader[b].getText().trim().length()>0) {
					saveBranchinfo.setBRANCH_LEADER(old_branchText_leader[b].getText().trim());
				}
				saveBranchlist.add(saveBranchinfo);
			}
		}
		// 分支机构新增
		for (int b = 0; b < add_branch_sum; b++) {
			// Added rows follow the same inclusion rule. The loop bound add_branch_sum includes
			// deleted slots, which the null tests skip.
			if ((branchText_name[b]!= null && branchText_name[b].getText().trim().length()>0)
					|| (branchText_address[b]!= null && branchText_address[b].getText().trim().length()>0)
					|| (branchText_leader[b]!= null && branchText_leader[b].getText().trim().length()>0)) {
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if (branchText_name[b] != null&&branchText_name[b].getText().trim().length()>0) {
					saveBranchinfo.setBRANCH_NAME(branchText_name[b].getText().trim());
				}
				if (branchText_address[b] != null&&branchText_address[b].getText().trim().length()>0) {
					saveBranchinfo.setBRANCH_ADDRESS(branchText_address[b].getText().trim());
				}
				if (branchText_leader[b] != null&&branchText_leader[b].getText().trim().length()>0) {
					saveBranchinfo.setBRANCH_LEADER(branchText_leader[b].getText().trim());
				}
				saveBranchlist.add(saveBranchinfo);
			}
		}
		
		// With an APPLY_ID on the loaded record, the application, record, unit and sponsor ids are
		// passed through. Otherwise APPLY_ID and ID go out as empty strings and SYDW_ID is kept.
		// JBDW_ID is always jbdw_id_new. These ids must be set before the isNew calls below, which read them
		// back from saveFRinfo.
		if (frinfo.getAPPLY_ID()!=null&&frinfo.getAPPLY_ID().length()>0) {
			saveFRinfo.setAPPLY_ID(frinfo.getAPPLY_ID());
			saveFRinfo.setID(frinfo.getID());
			saveFRinfo.setSYDW_ID(frinfo.getSYDW_ID());
			saveFRinfo.setJBDW_ID(jbdw_id_new);
		} else{
			saveFRinfo.setAPPLY_ID("");
			saveFRinfo.setID("");
			saveFRinfo.setSYDW_ID(frinfo.getSYDW_ID());
			saveFRinfo.setJBDW_ID(jbdw_id_new);
		}
		
		// The logged-in user singleton supplies the group id here, and the district code, group
		// name and user id used below. The first isNew query that follows checks SYDW_NAME_FIRST
		// with the APPLY_ID, ID and SYDW_ID just set.
		saveFRinfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());
		
		
		// 单位重名检查
		String alertMsg = dataManage.isNew("0",
				"5", saveFRinfo.getSYDW_NAME_FIRST(), "",
				GljgUserInfo.getInstance().getDistrictcode(),
				GljgUserInfo.getInstance().getGroupname(),
				saveFRinfo.getAPPLY_ID(), saveFRinfo.getID(),
				saveFRinfo.getSYDW_ID());
		// The name checks run as a chain. The reply for the first name is parsed into
		// WithinputIsNew, and only "true" moves on to the second name, then to the third. The save
		// itself sits inside the innermost "true"; an empty second or third name is not checked, the reply before it stands. "false_1" shows the warning for that name and
		// stops. A null or empty reply, or any other isnew value, ends the method with no message
		// and no save.
		if (alertMsg != null && alertMsg.length() > 0) {
			// The XML reply is turned into an object by MessageXML.XMLToObject and cast to
			// WithinputIsNew; its isnew value drives the chain.
			WithinputIsNew win = new WithinputIsNew();
			win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);

			if ("true".equals(win.getIsnew())) {
				if (!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_SECOND())) {
					alertMsg = dataManage.isNew("0",
							"5", saveFRinfo
									.getSYDW_NAME_SECOND(), "",
							GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(),
							saveFRinfo.getAPPLY_ID(), saveFRinfo.getID(),
							saveFRinfo.getSYDW_ID());
				}
					if (alertMsg != null && alertMsg.length() > 0) {
						WithinputIsNew win2 = new WithinputIsNew();
						win2 = (WithinputIsNew) MessageXML
								.XMLToObject(alertMsg);

						if ("true".equals(win2.getIsnew())) {
							if (!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_THIRD())) {
								alertMsg = dataManage.isNew("0",
										"5", saveFRinfo
												.getSYDW_NAME_THIRD(), "",
										GljgUserInfo.getInstance().getDistrictcode(),
										GljgUserInfo.getInstance().getGroupname(),
										saveFRinfo.getAPPLY_ID(), saveFRinfo.getID(),
										saveFRinfo.getSYDW_ID());
							}
								if (alertMsg != null && alertMsg.length() > 0) {
									WithinputIsNew win3 = new WithinputIsNew();
									win3 = (WithinputIsNew) MessageXML
											.XMLToObject(alertMsg);

									if ("true".equals(win3.getIsnew())) {
										//保存时进行举办单位的存在性判断
										FuHeInstaurationDataManage fuhedataManage = new FuHeInstaurationDataManage();
										// The sponsor existence check only warns. When it returns
										// "false", the warning is shown and the save still goes
										// ahead.
										String jbdwUpdate = fuhedataManage.jbdwIFUpdate(GljgUserInfo.getInstance().getGroupid(), text_jbdw_name.getText(),GljgUserInfo.getInstance().getDistrictcode());
										if("false".equals(jbdwUpdate)){
											SydjMessageDialog.openWarning(null, "提示","该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
										}
										// A newly constructed SydwTransferInfo, with nothing set
										// on it, is passed to the save.
										SydwTransferInfo stfi = new SydwTransferInfo();
										// Both branches call saveSnapInsInfo with the same
										// arguments. After a non-null result, "new" also sets the
										// static WithinputReInsDetailDialog.newFLag to "old". A
										// null result shows nothing and leaves the dialog open for
										// another attempt.
										if ("new".equals(newFLag)) {
											/****************    保存数据 提交  *******************/
											ArrayList result = new ArrayList();
											// Passes the record, the branch list, the district
											// code, the user id, the type string, newFLag, a fixed
											// source label, the transfer info and "5". Only the
											// returned list's being non-null decides success.
											result = dataManage.saveSnapInsInfo(saveFRinfo, saveBranchlist,
													GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(),type,newFLag, "登记机关录入",stfi,"5");
											if (result!=null){
												// The reply list replaces the field, so
												// getReplyResultList returns it after the shell is
												// disposed.
												replyResultList = result;
												WithinputReInsDetailDialog.newFLag = "old";//标志改为原登记单位
												SydjMessageDialog.openInformation(null,"提示","《事业单位重新申领证书申请表》提交成功！");
												// The isDisposed test keeps dispose from being
												// called on a shell that is already gone.
												if (!getShell().isDisposed()){
													getShell().dispose();
												}
											}
										}else if ("old".equals(newFLag)) {
											/****************    保存数据 提交  *******************/
											ArrayList result = new ArrayList();
											result = dataManage.saveSnapInsInfo(saveFRinfo, saveBranchlist,
													GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(),type,newFLag, "登记机关录入",stfi,"5");
											if (result!=null){
												replyResultList = result;
												SydjMessageDialog.openInformation(null,"提示","《事业单位重新申领证书申请表》提交成功！");
												if (!getShell().isDisposed()){
													getShell().dispose();
												}
											}
										}
										
									}
									// A "false_1" reply for the third name warns about that name.
									// The save, which sits in the "true" branch above, is not
									// reached.
									if ("false_1".equals(win3.getIsnew())) {
										SydjMessageDialog.openWarning(null, "","第三名称已存在或注销未满三年，请重新输入！");
									}
								}
						}
						// A "false_1" reply for the second name warns and stops the chain before
						// the third name is queried.
						if ("false_1".equals(win2.getIsnew())) {
							SydjMessageDialog.openWarning(null, "","第二名称已存在或注销未满三年，请重新输入！");
						}
					}

			}
			// A "false_1" reply for the first name warns and stops the chain before any later name
			// is queried.
			if ("false_1".equals(win.getIsnew())) {
				SydjMessageDialog.openWarning(null, "","第一名称已存在或注销未满三年，请重新输入！");
			}
		}
	}
	/**
	 * Centers the shell with PublicUtil.setCenter after JFace has computed the initial bounds, so
	 * the centering uses the 950 x 700 size from getInitialSize.
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
