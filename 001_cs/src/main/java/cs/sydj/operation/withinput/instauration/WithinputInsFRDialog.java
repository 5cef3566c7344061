/*
 * Shows an editable public institution legal-person establishment application and saves it. The
 * constructor takes the record, its stored branch rows and the staff names for the three signature
 * combos. createDialogArea draws the form on a 17-column grid inside a scroll area, fills it
 * through setTextData, and wires the choosers, the calendar buttons and the branch "+" and "-"
 * buttons. The page buttons and the button-bar buttons both end in saveData. saveData confirms,
 * runs checkInput1 or checkInput2, checks the four names locally and then through
 * WithinputDataManage.isNew, and only then saves. The branch row arrays and their two counters are
 * shared by the listeners, the checks and saveData.
 */
package cs.sydj.operation.withinput.instauration;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import com.swtdesigner.SWTResourceManager;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TreeHylbCategory;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import org.eclipse.swt.SWT;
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
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.tableinfo.common.CzglSydwExt;

/**
 * Dialog that builds the establishment registration form named in the title row as one tall page
 * inside a scroll area. The page is a 17-column grid drawn as a table of separator labels. The
 * branch list can grow and shrink while the dialog is open.
 *
 * Edit dialog for the fields of an InstaurationFRInfo and its branch rows. checkInput1 checks only
 * number formats; checkInput2 runs the full check for saving.
 *
 * Dialog for entering a public institution legal-person establishment application: it checks the
 * names, gathers the form and its branch rows into InstaurationFRInfo objects and saves them.
 */
public class WithinputInsFRDialog extends Dialog {
  /**
   * The field widgets are created once in createDialogArea and read directly by setTextData,
   * checkInput1, checkInput2 and saveData. None of those methods may run before createDialogArea
   * has built the page, or they would meet null fields.
   */
  private Text text_third;
  private Text text_second;
  private Text text_jbdw_opin_date;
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
  private Text text_text_fddbr_opin;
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
  private Text text_source_add;
  private Combo combo_assets_source;
  private Combo combo_jbdw_type;
 private Text text_jbdw_name;
  private Text text_address;
  private Text text_other;
  private Text text_first;
  private Text text_auditor_date;
  private Text text_approve_date;
  /**
   * The constructor replaces this default instance with its argument. createDialogArea and
   * setTextData call getters on it with no null check, so callers must pass a non-null record.
   * saveData never writes into it: it builds a fresh InstaurationFRInfo and copies only APPLY_ID,
   * ID and SYDW_ID from this one.
   */
  private InstaurationFRInfo frinfo = new InstaurationFRInfo();
  /**
   * Holds the stored branch records, each cast to InstaurationFRInfo when its row is drawn. Its
   * size fixes the length of every old_branch array. This class never adds to or removes from the
   * list, so removing a stored row with "-" only disposes and nulls that row's widgets.
   */
  private ArrayList branchinfo = new ArrayList();//分支机构
  /**
   * The same instance serves both the server name check (isNew) and the final save
   * (saveSnapInsInfo).
   */
  WithinputDataManage dataManage = new WithinputDataManage();
  /**
   * Assigned in createDialogArea. The calendar listeners read its location and its shell to place
   * the date popup, so they must not fire before the page is built.
   */
  private Composite container = null;
  /**
   * Static, so every instance of this dialog shares one value. setTextData overwrites it each time
   * a dialog is built, and saveData stores whatever it holds at save time as INDUSTRY_CODE. The
   * text_hylb field only shows the industry name and is not itself saved.
   */
  public static String industry_code = "";// 行业代码
  // 存放新的机构ID
  public String jbdw_id_new = "";
  String tempDate = "";
  // 定义数组用于放置分支机构组件，最多30个
  final Button[] branchButton = new Button[30];
  final GridData[] branchData1 = new GridData[30];
  /**
   * Slots for added branch rows; add_branch_sum counts how many are in use and must stay at or
   * below 30, or checkInput2 indexes past the end.
   */
  //增加分支机构
  Text[] branchText_name = new Text[30];
  final GridData[] branchData2 = new GridData[30];
  final Label[] branchLabel_1 = new Label[30];// 负责人part1
  final GridData[] branchData3 = new GridData[30];
  Text[] branchText_address = new Text[30];
  final GridData[] branchData4 = new GridData[30];
  final Label[] branchLabel_2 = new Label[30];// 负责人part2
  final GridData[] branchData5 = new GridData[30];
  Text[] branchText_leader = new Text[30];
  final GridData[] branchData6 = new GridData[30];
  // 定义分支机构个数统计量
  int add_branch_sum = 0;
  // 存放已存在的分支机构数量
  int delete_branch_sum = 0;
  // 定义一维数组用于放置已有的分支机构组件
  Button[] old_branchButton = null;
  GridData[] old_branchData1 = null;
  /**
   * Rows for existing branches. checkInput2 reads these for every index below branchinfo.size(),
   * so they must be assigned and at least that long whenever branchinfo is not empty.
   */
  //原有分支机构
  Text[] old_branchText_name = null;
  GridData[] old_branchData2 = null;
  Label[] old_branchLabel_1 = null;// 负责人part1
  GridData[] old_branchData3 = null;
  Text[] old_branchText_address = null;
  GridData[] old_branchData4 = null;
  Label[] old_branchLabel_2 = null;// 负责人part2
  GridData[] old_branchData5 = null;
  Text[] old_branchText_leader = null;
  GridData[] old_branchData6 = null;
  // 受理人集合
  String[] acceptors = null;
  // 调用来源的标志
  private String newFLag = "";
  // 委托录入接收信息的标记
  String attachstate = "";
  // czgl 系统编号
  String czglCode="";
  /**
   * Used only by insertCzglSydwExt to write the CzglSydwExt record.
   */
  private AuthorizeSydwDataManage authorManager = new AuthorizeSydwDataManage();
  /**
   * Replaced by the saveSnapInsInfo result after a successful save. It stays as the empty list
   * when no save succeeds.
   */
  ArrayList replyResultList = new ArrayList();// 返回的结果列表

  /**
   * Copied into APPLY_DATE on every save. It stays an empty string unless setApply_date is called
   * before the user saves.
   */
  String apply_date = "";

  public ArrayList getReplyResultList() {
    return replyResultList;
  }

  public void setReplyResultList(ArrayList replyResultList) {
    this.replyResultList = replyResultList;
  }

  public String getApply_date() {
    return apply_date;
  }

  public void setApply_date(String apply_date) {
    this.apply_date = apply_date;
  }

  /**
   * Stores the inputs and sizes every old_branch array to branchinfo.size(), one slot per stored
   * branch, so branchinfo must not be null here. No widgets exist yet; createDialogArea fills the
   * slots while drawing the stored rows.
   */
  @SuppressWarnings("unchecked")
  public WithinputInsFRDialog(Shell parentShell, InstaurationFRInfo frinfo, ArrayList branchinfo, String[] acceptors,
      String newFLag, String attachstate) {
    // setShellStyle replaces the style inherited from Dialog rather than adding to it, leaving an
    // application-modal shell with a maximize box.
    super(parentShell);
    super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
    this.frinfo = frinfo;
    this.branchinfo = branchinfo;
    this.acceptors = acceptors;
    this.newFLag = newFLag;
    this.attachstate = attachstate;
    // 初始化一维数组，创建分支机构个数
    old_branchButton = new Button[branchinfo.size()];
    old_branchData1 = new GridData[branchinfo.size()];
    old_branchText_name = new Text[branchinfo.size()];
    old_branchData2 = new GridData[branchinfo.size()];
    old_branchLabel_1 = new Label[branchinfo.size()];// 负责人part1
    old_branchData3 = new GridData[branchinfo.size()];
    old_branchText_address = new Text[branchinfo.size()];
    old_branchData4 = new GridData[branchinfo.size()];
    old_branchLabel_2 = new Label[branchinfo.size()];// 负责人part2
    old_branchData5 = new GridData[branchinfo.size()];
    old_branchText_leader = new Text[branchinfo.size()];
    old_branchData6 = new GridData[branchinfo.size()];
  }
  /**
   * Same setup as the first constructor, plus czglCode. When czglCode is filled, a successful save
   * also calls insertCzglSydwExt.
   */
  @SuppressWarnings("unchecked")
  public WithinputInsFRDialog(Shell parentShell, InstaurationFRInfo frinfo, ArrayList branchinfo, String[] acceptors,
	      String newFLag, String attachstate,String czglCode) {
	    super(parentShell);
	    super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	    this.frinfo = frinfo;
	    this.branchinfo = branchinfo;
	    this.acceptors = acceptors;
	    this.newFLag = newFLag;
	    this.attachstate = attachstate;
	    this.czglCode=czglCode;
	    // 初始化一维数组，创建分支机构个数
	    old_branchButton = new Button[branchinfo.size()];
	    old_branchData1 = new GridData[branchinfo.size()];
	    old_branchText_name = new Text[branchinfo.size()];
	    old_branchData2 = new GridData[branchinfo.size()];
	    old_branchLabel_1 = new Label[branchinfo.size()];// 负责人part1
	    old_branchData3 = new GridData[branchinfo.size()];
	    old_branchText_address = new Text[branchinfo.size()];
	    old_branchData4 = new GridData[branchinfo.size()];
	    old_branchLabel_2 = new Label[branchinfo.size()];// 负责人part2
	    old_branchData5 = new GridData[branchinfo.size()];
	    old_branchText_leader = new Text[branchinfo.size()];
	    old_branchData6 = new GridData[branchinfo.size()];
	  }

	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The standard dialog-area composite from Dialog gets a FillLayout so that its only child,
		// the scroll area, fills it.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// Only the group goes into the scroll area. Its size is set by hand with group.setSize
		// rather than computed from its children, so every change to the branch strip height must
		// resize the group too, or rows fall outside the scroll range.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL);
		// Scroll bars move 15 pixels per arrow click in both directions, instead of the one-pixel
		// step.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		group.setLocation(0, 0);
	
		// The grid has 17 columns with zero spacing. Each visible row must fill exactly 17 cells,
		// and the separator labels between the cells draw the table lines. Zero spacing lets those
		// separators meet without gaps.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		// Title row: 5 empty cells, the title label spanning 9, then 3 empty cells, 5 + 9 + 3 =
		// 17.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// A fixed 14-point bold font and a 45-pixel height hint make the title taller than the
		// 30-pixel field rows.
		final Label lblQuDefine_184 = new Label(group, SWT.NONE);
		lblQuDefine_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		lblQuDefine_184.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_lblQuDefine_184 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 9, 1);
		gd_lblQuDefine_184.heightHint = 45;
		lblQuDefine_184.setLayoutData(gd_lblQuDefine_184);
		lblQuDefine_184.setText("事业单位法人设立登记（备案）申请书");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// A horizontal separator spanning all 17 columns draws the table line between two rows.
		// The same full-width line follows each row below.
		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER,
				false, false, 17, 1);
		label_183.setLayoutData(gd_label_183);	
		
	
		final Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		// Button row: a 1-cell separator, this 15-cell composite and another separator, 1 + 15 + 1
		// = 17. The composite uses its own 3-column grid for the note and the two buttons.
		final Composite compositeBTN = new Composite(group, SWT.NONE);
		compositeBTN.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		compositeBTN.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
		compositeBTN.setLayout(gridLayout_4);
		Label lblNote = new Label(compositeBTN,SWT.NONE);
		lblNote.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNote.setText("（注：带*的项目必须填）");
		Button btnQueDing = new Button(compositeBTN, SWT.NONE);
		// Both page buttons are 20 pixels high; SWT.DEFAULT leaves their width to the label text.
		final GridData gd_btnQuDing = new GridData(SWT.DEFAULT,20);
		btnQueDing.setLayoutData(gd_btnQuDing);
		btnQueDing.setText("确 定");
		Button btnZanCun = new Button(compositeBTN, SWT.NONE);
		final GridData gd_btnZanCun = new GridData(SWT.DEFAULT,20);
		btnZanCun.setLayoutData(gd_btnZanCun);
		btnZanCun.setText("暂 存");
		//按附件状态显示确定、暂存按钮
		if ("-1".equals(attachstate) || "7".equals(attachstate) || "8".equals(attachstate)) {
			btnQueDing.setVisible(true);
			btnZanCun.setVisible(true);
		} else {
			btnQueDing.setVisible(false);
			btnZanCun.setVisible(false);
		}
		

		final Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);		
		
		final Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_179.setLayoutData(gd_label_179);	
		
		final Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);	
		
		// Standard field row: separator, caption spanning 3, separator, field spanning 11,
		// separator, 1 + 3 + 1 + 11 + 1 = 17. The second, third, other-name and address rows below
		// use the same shape.
		final Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_175.setText("单位名称（第一名称）（*）");

		final Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);	
		
		text_first = new Text(group, SWT.BORDER);
		text_first.setTextLimit(200);
		text_first.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		// The first name is read-only. It only shows what setTextData copies from frinfo, yet
		// saveData still checks and saves it like the editable names.
		text_first.setEditable(false);
		final GridData gd_text_first = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_first.setLayoutData(gd_text_first);

		final Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);	

		final Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_174 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_174.setLayoutData(gd_label_174);		
		
		final Label label_180222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		final Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_100222 = new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1);
		label_100222.setLayoutData(gd_label_100222);
		label_100222.setText("单位名称（第二名称）");
		
		final Label label_185222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		// Second, third and other names are optional, but when filled they go through the same
		// checks in saveData as the first name, plus their own isNew call.
		text_second = new Text(group, SWT.BORDER);
		text_second.setTextLimit(200);
		final GridData gd_text_second = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_second.setLayoutData(gd_text_second);

		final Label label_186222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		final Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_27222 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_27222.setLayoutData(gd_label_27222);

		final Label label_187222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_26222 = new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1);
		label_26222.setLayoutData(gd_label_26222);
		label_26222.setText("单位名称（第三名称）");
		
		final Label label_188222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		text_third = new Text(group, SWT.BORDER);
		text_third.setTextLimit(200);
		final GridData gd_text_third = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_third.setLayoutData(gd_text_third);

		final Label label_189222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		
		
		final Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_99222 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_99222.setLayoutData(gd_label_99222);
		
		final Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);
		final Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_170.setText("单位名称（其他名称）");

		final Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);
		
		text_other = new Text(group, SWT.BORDER);
		text_other.setTextLimit(200);
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 
				11, 1);
		text_other.setLayoutData(gd_text_2);

		final Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		final Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_169 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_169.setLayoutData(gd_label_169);
		
		final Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);
		final Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_165.setText("住所（*）");

		final Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);
		
		// Address is required by checkInput2 and limited to 100 characters.
		text_address = new Text(group, SWT.BORDER);
		text_address.setTextLimit(100);
		final GridData gd_text_address = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		text_address.setLayoutData(gd_text_address);

		final Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		final Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_164 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_164.setLayoutData(gd_label_164);

		final Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_160.heightHint = 30;
		label_160.setLayoutData(gd_label_160);
		
		final Label label_158 = new Label(group, SWT.NONE);
		label_158.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_158.setText("举办单位（*）");

		final Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);
		
		// Sponsor row: separator, caption 3, separator, name field 6, choose button 1, separator,
		// type caption 1, type combo 2, separator, 1 + 3 + 1 + 6 + 1 + 1 + 1 + 2 + 1 = 17. The
		// name field stays editable, but only the chooser changes jbdw_id_new.
		text_jbdw_name = new Text(group, SWT.BORDER);
		text_jbdw_name.setTextLimit(200);
		text_jbdw_name.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_text_jbdw_name = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1);
		text_jbdw_name.setLayoutData(gd_text_jbdw_name);
		final Button button = new Button(group, SWT.NONE);
		final GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");
	
		final Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);
		
		final Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_159 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		label_159.setLayoutData(gd_label_159);
		label_159.setText("举办单位类型（*）");
		// Each item text is a key for Combo.setData, and the value stored under it is the code
		// that is saved. The placeholder maps to null, so getData(getText()) is null until a real
		// type is chosen. checkInput2 uses that null to detect a missing choice.
		combo_jbdw_type = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false,2,1);
		combo_jbdw_type.setLayoutData(gd_combo_1);
		combo_jbdw_type.add("======请选择======");
		combo_jbdw_type.add("国家机关举办");
		combo_jbdw_type.add("其他组织利用国有资产举办");
		
		combo_jbdw_type.setData("======请选择======", null);
		combo_jbdw_type.setData("国家机关举办", "1");
		combo_jbdw_type.setData("其他组织利用国有资产举办", "2");
		
		// The stored JBDW_TYPE code picks the item: "1" selects index 1, "2" selects index 2, and
		// anything else, including null, leaves the placeholder.
		if("1".equals(frinfo.getJBDW_TYPE())){
			combo_jbdw_type.select(1);
		}else if("2".equals(frinfo.getJBDW_TYPE())){
			combo_jbdw_type.select(2);
		}else{
			combo_jbdw_type.select(0);
		}
		

		final Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);
		
		
		final Label label_154 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_154.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_154 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_154.setLayoutData(gd_label_154);

		final Label label_155 = new Label(group, SWT.SEPARATOR);
		label_155.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_155 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_155.heightHint = 30;
		label_155.setLayoutData(gd_label_155);
		
		final Label label_153 = new Label(group, SWT.NONE);
		label_153.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_153.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_153.setText("其他举办单位");

		final Label label_156 = new Label(group, SWT.SEPARATOR);
		label_156.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_156 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_156.heightHint = 30;
		label_156.setLayoutData(gd_label_156);
		
		// Other-sponsor row: separator, caption 3, separator, field 6, then 5 empty labels. These
		// fill the cells taken by the button, separator, caption and 2-wide combo in the row
		// above. A closing separator follows: 1 + 3 + 1 + 6 + 5 + 1 = 17.
		text_display_name = new Text(group, SWT.BORDER);
		text_display_name.setTextLimit(200);
		final GridData gd_text_display_name = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 6, 1);
		text_display_name.setLayoutData(gd_text_display_name);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_157 = new Label(group, SWT.SEPARATOR);
		label_157.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_157 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_157.heightHint = 30;
		label_157.setLayoutData(gd_label_157);
		
		final Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_152 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_152.setLayoutData(gd_label_152);
		
		final Label label_147 = new Label(group, SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);
		
		final Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_146.setText("经费来源（*）");
		
		final Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);
		
		// The item text and the saved value are the same string here, so a stored ASSETS_SOURCE
		// must match an item exactly to be preselected. Anything else, including null, shows the
		// placeholder.
		combo_assets_source = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true,
				false,2,1);
		combo_assets_source.setLayoutData(gd_combo);
		combo_assets_source.add("======请选择======");
		combo_assets_source.add("财政补助");
		combo_assets_source.add("非财政补助");
		
		combo_assets_source.setData("======请选择======", null);
		combo_assets_source.setData("财政补助", "财政补助");
		combo_assets_source.setData("非财政补助", "非财政补助");
		if("财政补助".equals(frinfo.getASSETS_SOURCE())){
			combo_assets_source.select(1);
		} else if("非财政补助".equals(frinfo.getASSETS_SOURCE())){
			combo_assets_source.select(2);
		} else{
			combo_assets_source.select(0);
		}
		
		final Label label_149 = new Label(group, SWT.SEPARATOR);
		label_149.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);
		
		// Funding row in total: separator, caption 3, separator, combo 2, separator, supplement
		// caption 4, separator, supplement field 3, separator, 1 + 3 + 1 + 2 + 1 + 4 + 1 + 3 + 1 =
		// 17.
		final Label label_145 = new Label(group, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,4,1));
		label_145.setText("补充经费来源：");
		
		final Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_150.heightHint = 30;
		label_150.setLayoutData(gd_label_150);
		
		text_source_add = new Text(group, SWT.BORDER);
		text_source_add.setTextLimit(500);
		final GridData gd_text_source_add = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		text_source_add.setLayoutData(gd_text_source_add);
		
		final Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);
		
		final Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_144.setLayoutData(gd_label_144);
		
		// The capital block spans three grid rows. The six vertical separators and the caption
		// each span 3 rows, taking 9 columns, so each later row only fills the 8 columns between
		// them. Those rows hold the headers (2, 4, 1 and 1 wide), then horizontal lines of the
		// same widths, then the four fields.
		final Label label_136 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 3);
		gd_label_136.heightHint = 50;
		label_136.setLayoutData(gd_label_136);
		label_136.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		final Label label_143 = new Label(group, SWT.NONE);
		label_143.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,3));
		label_143.setText("开办资金（万元）");
		
		final Label label_137 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 3);
		gd_label_137.heightHint = 50;
		label_137.setLayoutData(gd_label_137);
		label_137.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		final Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				2, 1);
		gd_label_132.heightHint = 14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("合计（*）");
		
		final Label label_138 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 3);
		gd_label_138.heightHint = 50;
		label_138.setLayoutData(gd_label_138);
		label_138.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		final Label label_133 = new Label(group, SWT.NONE);
		label_133.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				4, 1);
		gd_label_133.heightHint = 14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("固定资产");
		
		final Label label_139 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 3);
		gd_label_139.heightHint = 50;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		final Label label_134 = new Label(group, SWT.NONE);
		label_134.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_134.heightHint = 14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("流动资金");
		
		final Label label_140 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 3);
		gd_label_140.heightHint = 50;
		label_140.setLayoutData(gd_label_140);
		label_140.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		final Label label_135 = new Label(group, SWT.NONE);
		label_135.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_135.heightHint = 14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("其他资金");
		
		final Label label_141 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 3);
		gd_label_141.heightHint = 50;
		label_141.setLayoutData(gd_label_141);
		label_141.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		final Label label_128 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_128.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_128 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		label_128.setLayoutData(gd_label_128);
		
		final Label label_129 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_129.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				4, 1));
		
		final Label label_130 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_130.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label label_131 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_131.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		// Third row: the four amount fields under their headers, with the same 2, 4, 1 and 1
		// widths. Each holds at most 13 characters; checkInput1 and checkInput2 check their
		// format, and checkInput2 also requires the total.
		text_assets_sum = new Text(group, SWT.BORDER);
		text_assets_sum.setTextLimit(13);
		final GridData gd_text_assets_sum = new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1);
		text_assets_sum.setLayoutData(gd_text_assets_sum);
		
		text_fixed_assets = new Text(group, SWT.BORDER);
		text_fixed_assets.setTextLimit(13);
		final GridData gd_text_fixed_assets = new GridData(SWT.FILL, SWT.CENTER, true, false,
				4, 1);
		text_fixed_assets.setLayoutData(gd_text_fixed_assets);
		
		text_float_assets = new Text(group, SWT.BORDER);
		text_float_assets.setTextLimit(13);
		final GridData gd_text_float_assets = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_float_assets.setLayoutData(gd_text_float_assets);
		
		text_other_assets = new Text(group, SWT.BORDER);
		text_other_assets.setTextLimit(13);
		final GridData gd_text_other_assets = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_other_assets.setLayoutData(gd_text_other_assets);
		
		final Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_142 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_142.setLayoutData(gd_label_142);	
		
		final Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_123.heightHint = 30;
		label_123.setLayoutData(gd_label_123);
		final Label label_122 = new Label(group, SWT.NONE);
		label_122.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_122.setText("开户银行");

		final Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_124 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);
		
		// Bank row: separator, caption 3, separator, bank 7, separator, account caption 1,
		// separator, account 1, separator, 1 + 3 + 1 + 7 + 1 + 1 + 1 + 1 + 1 = 17. The approval
		// authority row below has the same shape.
		text_account_bank = new Text(group, SWT.BORDER);
		text_account_bank.setTextLimit(100);
		final GridData gd_text_account_bank = new GridData(SWT.FILL, SWT.CENTER, true,
				false,7,1);
		gd_text_account_bank.widthHint = 338;
		text_account_bank.setLayoutData(gd_text_account_bank);

		
		final Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_125 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);
		
		final Label label_121 = new Label(group, SWT.NONE);
		label_121.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setText("银行账号");

		final Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_126 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);
		
		text_account_num = new Text(group, SWT.BORDER);
		text_account_num.setTextLimit(25);
		final GridData gd_text_account_num = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_account_num.setLayoutData(gd_text_account_num);
		
		final Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_127 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);
		
		final Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_120.setLayoutData(gd_label_120);

		final Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);
		
		final Label label_113 = new Label(group, SWT.NONE);
		label_113.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_113.setText("审批机关（*）");
		
		final Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_116 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);
		// Approval authority and approval document number are both required by checkInput2.
		text_auth_dept =new Text(group, SWT.BORDER);
		text_auth_dept.setTextLimit(100);
		final GridData gd_text_auth_dept = new GridData(SWT.FILL, SWT.CENTER, true,
				false,7,1);
		gd_text_auth_dept.widthHint = 227;
		text_auth_dept.setLayoutData(gd_text_auth_dept);
		
		final Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_117 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);
		
		final Label label_114 = new Label(group, SWT.NONE);
		label_114.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_114.setText("批准文号（*）");

		final Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_118 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);
		
		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setTextLimit(100);
		final GridData gd_text_paper_id = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_paper_id.setLayoutData(gd_text_paper_id);
		
		final Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_119 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);
		
		final Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_112 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_112.setLayoutData(gd_label_112);
		
		
		final Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_109 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);
		
		final Label label_108 = new Label(group, SWT.NONE);
		label_108.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_108.setText("执业许可证书");
		
		final Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_110 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		
		// Licence row: the field spans 4, then 7 empty labels fill the rest before the closing
		// separator, 1 + 3 + 1 + 4 + 7 + 1 = 17. The field is optional and is saved as
		// CERTIFIED_EXEQUATUR.
		text_exequatur = new Text(group, SWT.BORDER);
		text_exequatur.setTextLimit(100);
		final GridData gd_text_exequatur = new GridData(SWT.FILL, SWT.CENTER, true,
				false,4,1);
		text_exequatur.setLayoutData(gd_text_exequatur);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_111.heightHint = 30;
		label_111.setLayoutData(gd_label_111);
		
		final Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_107 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_107.setLayoutData(gd_label_107);
		final Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
		
		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_95.setText("机构规格（*）");
		
		final Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		//创建Combo
		combo_sydw_level = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true,
				false,2,1);
		combo_sydw_level.setLayoutData(gd_combo_3);
		combo_sydw_level.add("======请选择======");
		combo_sydw_level.add("正部级");//0
		combo_sydw_level.add("副部级");//1
		combo_sydw_level.add("正局级");//2
		combo_sydw_level.add("副局级");//3
		combo_sydw_level.add("正处级");//4
		combo_sydw_level.add("副处级");//5
		combo_sydw_level.add("正科级");//6
		combo_sydw_level.add("副科级");//7
		combo_sydw_level.add("正股级");//8
		combo_sydw_level.add("副股级");//9
		combo_sydw_level.add("未定");//10
		
		// The item index is the stored code plus one because of the placeholder. Code "4" is item
		// 5, and getData on that item's text returns "4" again, so the level round-trips unchanged
		// through a save.
		combo_sydw_level.setData("======请选择======", null);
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
		combo_sydw_level.setData("未定", "10");
		
		// Maps SYDW_LEVEL "0" to "10" onto items 1 to 11. A null or any other text leaves the
		// placeholder, which checkInput2 rejects.
		if("0".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(1);
		} else if("1".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(2);
		} else if("2".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(3);
		} else if("3".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(4);
		} else if("4".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(5);
		} else if("5".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(6);
		} else if("6".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(7);
		} else if("7".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(8);
		} else if("8".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(9);
		} else if("9".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(10);
		} else if("10".equals(frinfo.getSYDW_LEVEL())){
			combo_sydw_level.select(11);
		} else{
			combo_sydw_level.select(0);
		}

		
		final Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);
		
		final Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_94.setText("人员编制");

		final Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_104 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_104.heightHint = 30;
		label_104.setLayoutData(gd_label_104);
		
		// Staff count allows at most 5 characters. It may be blank, but when filled both checks
		// require VerifyFunction.isNumeric to accept it.
		text_auth_staff = new Text(group, SWT.BORDER);
		text_auth_staff.setTextLimit(5);
		final GridData gd_text_auth_staff = new GridData(SWT.FILL, SWT.CENTER, true,
				false,2,1);
		text_auth_staff.setLayoutData(gd_text_auth_staff);
		
		final Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_103 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_103.heightHint = 30;
		label_103.setLayoutData(gd_label_103);
		
		final Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_96.setText("从业人数（*）");

		final Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);
		
		// Employee count is required by checkInput2 but optional for checkInput1, which runs on
		// temporary save.
		text_pract_num = new Text(group, SWT.BORDER);
		text_pract_num.setTextLimit(5);
		final GridData gd_text_pract_num = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_pract_num.setLayoutData(gd_text_pract_num);
		
		final Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		
		
		
		final Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_93.setLayoutData(gd_label_93);

		final Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_90 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);
		
		final Label label_89 = new Label(group, SWT.NONE);
		label_89.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_89.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_89.setText("网上名称");

		final Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_91 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		
		// Web name row: field 4, an empty cell, the suffix label, 5 empty cells and the closing
		// separator, 1 + 3 + 1 + 4 + 1 + 1 + 5 + 1 = 17.
		text_web_name = new Text(group, SWT.BORDER);
		text_web_name.setTextLimit(100);
		final GridData gd_text_web_name = new GridData(SWT.FILL, SWT.CENTER, true,
				false,4,1);
		text_web_name.setLayoutData(gd_text_web_name);
		new Label(group, SWT.NONE);
		final Label label_88 = new Label(group, SWT.NONE);
		label_88.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_88.setText(".公益（.cn）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_92 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		
		final Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_87.setLayoutData(gd_label_87);
		
		// The branch block covers two grid rows. This separator, the caption composite (3 wide)
		// and the next separator span 2 rows. The header composite takes 11 columns of the first
		// row, and label_84_1 holds column 17 for both rows, leaving 11 columns of the second row
		// for composite_2.
		final Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_81.setLayoutData(gd_label_81);
		
		final Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,3,2));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_1.setLayout(gridLayout_1);
		
		final Label label_78 = new Label(composite_1, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, true, false,
				2, 1));
		label_78.setText("分支机构简况");

		// "+" appends one empty branch row to composite_2. "-" removes every row whose check box
		// is ticked. Both listeners are added after the page is built.
		final Button button_4 = new Button(composite_1, SWT.NONE);
		final GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.TOP, true, false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");

		final Button button_5 = new Button(composite_1, SWT.NONE);
		final GridData gd_button_5 = new GridData(SWT.LEFT, SWT.TOP, true, false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");

		final Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_84.setLayoutData(gd_label_84);
		
		// Six-column header whose widths (20, 208, separator, 409, separator, 120) line up with
		// the branch rows below: check box 22, name 200, separator, address 403, separator, leader
		// 120.
		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true,
				false,11,1);
		composite.setLayoutData(gd_composite);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 6;
		composite.setLayout(gridLayout_2);
		
		final Label label_101 = new Label(composite, SWT.NONE);
		label_101.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// A 20-pixel blank cell that sits above the check-box column of the branch rows.
		label_101.setLayoutData(new GridData(20, SWT.DEFAULT));

		final Label label_79 = new Label(composite, SWT.CENTER);
		final GridData gd_label_79 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_79.widthHint = 208;
		label_79.setLayoutData(gd_label_79);
		label_79.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_79.setText("名称");

		final Label label_83 = new Label(composite, SWT.SEPARATOR);
		final GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 28;
		label_83.setLayoutData(gd_label_83);
		label_83.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		final Label label_80 = new Label(composite, SWT.CENTER);
		final GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_80.widthHint = 409;
		label_80.setLayoutData(gd_label_80);
		label_80.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_80.setText("地址");

		final Label label_85 = new Label(composite, SWT.SEPARATOR);
		final GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 28;
		label_85.setLayoutData(gd_label_85);
		label_85.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		final Label label_82 = new Label(composite, SWT.CENTER);
		final GridData gd_label_82 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_label_82.widthHint = 120;
		label_82.setLayoutData(gd_label_82);
		label_82.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_82.setText("负责人");

		final Label label_86 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				6, 1));

		final Label label_84_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_84_1 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_84_1.setLayoutData(gd_label_84_1);
		label_84_1.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		label_84_1.setText("Label");
		
		// Holds every branch row, stored and added, in the same 6-column shape as the header. Its
		// height is fixed by heightHint at 20 pixels per visible row. Without stored rows it
		// starts at the 20 set here, an empty strip.
		final Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_composite_2 = new GridData(SWT.FILL, SWT.FILL, true,
				false,11,1);
		gd_composite_2.heightHint = 20;
		composite_2.setLayoutData(gd_composite_2);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.numColumns = 6;
		composite_2.setLayout(gridLayout_3);
		
		//已有分支机构逐行显示
		if(branchinfo != null && branchinfo.size()!=0){
			for(int i = 0; i<branchinfo.size();i++){
				// The new InstaurationFRInfo is replaced at once by the list element. Each element
				// of branchinfo must be an InstaurationFRInfo, or the cast throws
				// ClassCastException.
				InstaurationFRInfo binfo = new InstaurationFRInfo();
				binfo = (InstaurationFRInfo)branchinfo.get(i);
			
				// Creating the six children in this order appends exactly one row to the 6-column
				// strip: check box, name, separator, address, separator, leader.
				old_branchButton[i]=new Button(composite_2, SWT.CHECK);
				old_branchData1[i] = new GridData(SWT.FILL, SWT.TOP, false, false);
				old_branchData1[i].widthHint = 22;
				old_branchButton[i].setLayoutData(old_branchData1[i]);
				old_branchButton[i].setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				old_branchText_name[i] = new Text(composite_2, SWT.BORDER);
				old_branchData2[i] = new GridData(SWT.FILL, SWT.TOP, false, false);
				old_branchData2[i].widthHint = 200;
				old_branchText_name[i].setLayoutData(old_branchData2[i]);		
				// Stored values go into setText without a null check, so each stored branch needs
				// a non-null name, address and leader.
				old_branchText_name[i].setText(binfo.getBRANCH_NAME());
				old_branchText_name[i].setTextLimit(100);
				old_branchLabel_1[i] = new Label(composite_2, SWT.SEPARATOR);
				old_branchData3[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
				old_branchData3[i].heightHint = 20;
				old_branchLabel_1[i].setLayoutData(old_branchData3[i]);			
				old_branchLabel_1[i].setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				old_branchText_address[i] = new Text(composite_2, SWT.BORDER);
				old_branchData4[i] = new GridData(SWT.FILL, SWT.TOP, false, false);
				old_branchData4[i].widthHint = 403;
				old_branchText_address[i].setLayoutData(old_branchData4[i]);
				old_branchText_address[i].setText(binfo.getBRANCH_ADDRESS());
				old_branchText_address[i].setTextLimit(100);
				old_branchLabel_2[i] = new Label(composite_2, SWT.SEPARATOR);
				old_branchData5[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
				old_branchData5[i].heightHint = 20;
				old_branchLabel_2[i].setLayoutData(old_branchData5[i]);
				old_branchLabel_2[i].setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				old_branchText_leader[i] = new Text(composite_2, SWT.BORDER);
				old_branchData6[i] = new GridData(SWT.FILL, SWT.TOP, true, false);
				old_branchData6[i].widthHint = 120;
				old_branchText_leader[i].setLayoutData(old_branchData6[i]);
				old_branchText_leader[i].setText(binfo.getBRANCH_LEADER());
				old_branchText_leader[i].setTextLimit(20);
			}
			// At build time add_branch_sum and delete_branch_sum are both 0, so the height is 20
			// per stored row. Example: 3 stored rows give 60 pixels.
			gd_composite_2.heightHint = (add_branch_sum+branchinfo.size()-delete_branch_sum)*20;
			composite_2.setLayoutData(gd_composite_2);
			composite_2.layout();
			group.setSize(962,1673+(add_branch_sum+branchinfo.size()-delete_branch_sum)*20);
			group.layout();
		}
		
		final Label label_77_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_77_1 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_77_1.setLayoutData(gd_label_77_1);
		
		final Label label_75_1 = new Label(group, SWT.SEPARATOR);
		label_75_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_75_1 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_75_1.setLayoutData(gd_label_75_1);
		
		// The purpose row spans two grid rows. The separators and the 11-wide text span 2, and the
		// "(*)" label fills the caption's 3 cells in the second row.
		final Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1);
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("宗旨和业务范围");

		final Label label_74_1 = new Label(group, SWT.SEPARATOR);
		label_74_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_74_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		
		// Multi-line wrapping text with a vertical scroll bar, up to 500 characters and 100 pixels
		// high. checkInput2 requires it.
		text_tenet_operation = new Text(group, SWT.WRAP | SWT.BORDER|SWT.V_SCROLL);
		text_tenet_operation.setTextLimit(500);
		text_tenet_operation.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false,11,2);
		gd_text.heightHint = 100;
		text_tenet_operation.setLayoutData(gd_text);
		
		final Label label_76_2 = new Label(group, SWT.SEPARATOR);
		label_76_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_76_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		
		final Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_73.setText("（*）");
		
		final Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_71 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_71.setLayoutData(gd_label_71);
		
		// Legal representative block, three rows. The side separators span 3 and the opinion text
		// spans 11 by 2. The third row holds "(*)" (3), then signature caption, name 3, blank,
		// date caption, date 3, blank and calendar button, 11 cells in all.
		final Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3);
		label_64.setLayoutData(gd_label_64);
		
		final Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_69 = new GridData(SWT.LEFT, SWT.CENTER, false, false,3,1);
		label_69.setLayoutData(gd_label_69);
		label_69.setText("     （待登记）");
		
		final Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		
		text_text_fddbr_opin = new Text(group, SWT.WRAP | SWT.BORDER|SWT.V_SCROLL);
		text_text_fddbr_opin.setTextLimit(500);
		text_text_fddbr_opin.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text_text_fddbr_opin = new GridData(SWT.FILL, SWT.FILL, true, false,11,2);
		gd_text_text_fddbr_opin.heightHint = 60;
		text_text_fddbr_opin.setLayoutData(gd_text_text_fddbr_opin);
		
		final Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		
		final Label label_67 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_67.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_67 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_67.widthHint = 19;
		label_67.setLayoutData(gd_label_67);
		label_67.setText("法定代表人");

		new Label(group, SWT.NONE);
		
		final Label label_68 = new Label(group, SWT.WRAP);
		label_68.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_68 = new GridData(19, SWT.DEFAULT);
		label_68.setLayoutData(gd_label_68);
		label_68.setText("意见");

		final Label label_21_1 = new Label(group, SWT.NONE);
		label_21_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_21_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false,3,1);
		label_21_1.setLayoutData(gd_label_21_1);
		label_21_1.setText("       （*）");
		
		final Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_63.setText("签名：");

		text_fddbr_name = new Text(group, SWT.BORDER);
		final GridData gd_text_fddbr_name = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		text_fddbr_name.setLayoutData(gd_text_fddbr_name);
		
		new Label(group, SWT.NONE);
		final Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_65.setText("日期：");

		text_fddbr_date = new Text(group, SWT.BORDER);
		text_fddbr_date.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		// The date is read-only text. The calendar button at the end of the row passes this field
		// to CalendarDialog. The stored date shown below is saved back as FDDBR_OPIN_DATE.
		text_fddbr_date.setEditable(false);
		final GridData gd_text_fddbr_date = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		text_fddbr_date.setLayoutData(gd_text_fddbr_date);
		// SWT's Text.setText rejects null, so a null date is skipped here. The same applies at
		// the other setText calls that read from frinfo or a branch record.
		if(frinfo.getFDDBR_OPIN_DATE()!=null){
			text_fddbr_date.setText(frinfo.getFDDBR_OPIN_DATE());
		}
		
		new Label(group, SWT.NONE);
		final Button button_3_1 = new Button(group, SWT.NONE);
		final GridData gd_button_3_1 = new GridData(35, 20);
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1.setText("日历");
		
		final Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_62.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_62 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_62.setLayoutData(gd_label_62);

		
		// Sponsor opinion block, two rows. The second row has the "(*)" marker, then 5 empty cells
		// where the other blocks have a signature, then the date caption, the read-only date
		// field, a blank and its calendar button.
		final Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		
		final Label label_58_1 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_58_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_58_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_58_1.widthHint = 18;
		label_58_1.setLayoutData(gd_label_58_1);
		label_58_1.setText("举办单位");

		new Label(group, SWT.NONE);

		final Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_57 = new GridData(20, SWT.DEFAULT);
		label_57.setLayoutData(gd_label_57);
		label_57.setText("意见");

		final Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		
		text_jbdw_opin = new Text(group, SWT.WRAP | SWT.BORDER|SWT.V_SCROLL);
		text_jbdw_opin.setTextLimit(500);
		text_jbdw_opin.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text_jbdw_opin = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_jbdw_opin.heightHint = 60;
		text_jbdw_opin.setLayoutData(gd_text_jbdw_opin);
		
		final Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		
		final Label label_10_1 = new Label(group, SWT.NONE);
		label_10_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_10_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false,3,1);
		label_10_1.setLayoutData(gd_label_10_1);
		label_10_1.setText("       （*）");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_56 = new Label(group, SWT.NONE);
		label_56.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_56.setText("日期：");

		
		text_jbdw_opin_date = new Text(group, SWT.BORDER);
		text_jbdw_opin_date.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		
		text_jbdw_opin_date.setEditable(false);
		final GridData gd_text_jbdw_opin_date = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		text_jbdw_opin_date.setLayoutData(gd_text_jbdw_opin_date);
		if(frinfo.getJBDW_OPIN_DATE()!=null){
			text_jbdw_opin_date.setText(frinfo.getJBDW_OPIN_DATE());
		}
		
		new Label(group, SWT.NONE);
		final Button button_3_2 = new Button(group, SWT.NONE);
		final GridData gd_button_3_2 = new GridData(35, 20);
		button_3_2.setLayoutData(gd_button_3_2);
		button_3_2.setText("日历");
		
		final Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_50.setLayoutData(gd_label_50);
		
		// Authority block: acceptor, auditor and approver sections of two rows each, with a
		// divider row between them. Example, acceptor opinion row: separator, tall caption,
		// separator, caption, separator, text 11, separator, 1 + 1 + 1 + 1 + 1 + 11 + 1 = 17.
		final Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_49.setLayoutData(gd_label_49);
		
		final Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// This caption is one column wide and spans 8 grid rows. It sits beside all three
		// sections, so every row through the approver signature row leaves column 2 to it.
		final GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1,8);
		gd_label_32.heightHint = 163;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");
		
		final Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_54.setLayoutData(gd_label_54);

		final Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1,2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 58;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");
		
		final Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_48.setLayoutData(gd_label_48);
		
		text_acceptor_opin =new Text(group, SWT.WRAP | SWT.BORDER|SWT.V_SCROLL);
		text_acceptor_opin.setTextLimit(500);
		final GridData gd_text_acceptor_opin = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_acceptor_opin.heightHint = 80;
		text_acceptor_opin.setLayoutData(gd_text_acceptor_opin);
		
		final Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_47.setLayoutData(gd_label_47);
		
		final Label label_44 = new Label(group, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名：");

		combo_acceptor = new Combo(group, SWT.READ_ONLY);
		// Up to 8 names are visible when the list drops down; longer lists scroll.
		combo_acceptor.setVisibleItemCount(8);
		final GridData gd_combo_4 = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		combo_acceptor.setLayoutData(gd_combo_4);
		new Label(group, SWT.NONE);
		combo_acceptor.add("======请选择======");
		combo_acceptor.setData("======请选择======", null);
		combo_acceptor.select(0);
		// Adds each name after the placeholder, so name i sits at index i + 1. The stored ACCEPTOR
		// is preselected when it matches exactly; if a name appears twice, the later index wins. A
		// stored name not in the list leaves the placeholder.
		if(acceptors!=null){
			for(int i=0;i<acceptors.length;i++){
				combo_acceptor.add(acceptors[i]);
				combo_acceptor.setData(acceptors[i],acceptors[i]);
				if(frinfo.getACCEPTOR()!=null){
					if(acceptors[i].equals(frinfo.getACCEPTOR())) {
						combo_acceptor.select(i+1);
					}
				}
			}
		}
		
		
		
		
		
		final Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		
		text_accept_date = new Text(group, SWT.BORDER);
		text_accept_date.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		text_accept_date.setEditable(false);
		final GridData gd_text_accept_date = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		gd_text_accept_date.widthHint = 86;
		text_accept_date.setLayoutData(gd_text_accept_date);
		new Label(group, SWT.NONE);
		final Button button_3 = new Button(group, SWT.NONE);
		final GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");
		
		
		
		// Divider row between the acceptor and auditor sections. The two 4-row separators, a
		// 50-pixel line under the short caption and the 3-row separators frame a horizontal line
		// across the 11 text columns.
		final Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 4));
		final Label label_53_1 = new Label(group, SWT.SEPARATOR);
		label_53_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_53_1 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 4);
		label_53_1.setLayoutData(gd_label_53_1);
		
		final Label label_52_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_52_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52_1.widthHint = 50;
		label_52_1.setLayoutData(gd_label_52_1);
		
		final Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				11, 1);
		label_43.setLayoutData(gd_label_43);
		final Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		final Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 60;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		
		text_auditor_opin = new Text(group, SWT.WRAP | SWT.BORDER|SWT.V_SCROLL);
		text_auditor_opin.setTextLimit(500);
		text_auditor_opin.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text_auditor_opin = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_auditor_opin.heightHint = 80;
		text_auditor_opin.setLayoutData(gd_text_auditor_opin);
		
		final Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("签名：");
	
		
		combo_auditor = new Combo(group, SWT.READ_ONLY);
		combo_auditor.setVisibleItemCount(8);
		final GridData gd_combo_5 = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		combo_auditor.setLayoutData(gd_combo_5);
		new Label(group, SWT.NONE);
		combo_auditor.add("======请选择======");
		combo_auditor.setData("======请选择======", null);
		combo_auditor.select(0);
		// Same list and preselection rule as the acceptor combo, matched against the stored
		// AUDITOR.
		if(acceptors!=null){
			for(int i=0;i<acceptors.length;i++){
				combo_auditor.add(acceptors[i]);
				combo_auditor.setData(acceptors[i], acceptors[i]);
				if(frinfo.getAUDITOR()!=null){
					if(acceptors[i].equals(frinfo.getAUDITOR())) {
						combo_auditor.select(i+1);
					}
				}
			}
		}
		
		final Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");

		text_auditor_date = new Text(group, SWT.BORDER);
		text_auditor_date.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		text_auditor_date.setEditable(false);
		final GridData gd_text_auditor_date = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		gd_text_auditor_date.widthHint = 85;
		text_auditor_date.setLayoutData(gd_text_auditor_date);
		
		new Label(group, SWT.NONE);		
		final Button button_2 = new Button(group, SWT.NONE);
		final GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");
		
		final Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);
		
		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		final Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				11, 1);
		label_36.setLayoutData(gd_label_36);
		
		
		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		final Label label_33_1 = new Label(group, SWT.SEPARATOR);
		label_33_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_33_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		final Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		
		final Label Label28 = new Label(group, SWT.WRAP);
		Label28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_Label28 = new GridData(SWT.CENTER, SWT.CENTER, false, false,1,2);
		gd_Label28.widthHint = 22;
		gd_Label28.heightHint = 57;
		Label28.setLayoutData(gd_Label28);
		Label28.setText("负责人");
		
		
		
		text_approve_opin = new Text(group, SWT.WRAP | SWT.BORDER|SWT.V_SCROLL);
		text_approve_opin.setTextLimit(500);
		text_approve_opin.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text_approve_opin = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_approve_opin.heightHint = 80;
		text_approve_opin.setLayoutData(gd_text_approve_opin);
		
		final Label label_30_1 = new Label(group, SWT.NONE);
		label_30_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_30_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30_1.setText("签名：");

		
		combo_approver = new Combo(group, SWT.READ_ONLY);
		combo_approver.setVisibleItemCount(8);
		final GridData gd_combo_6 = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		combo_approver.setLayoutData(gd_combo_6);
		new Label(group, SWT.NONE);
		combo_approver.add("======请选择======");
		combo_approver.setData("======请选择======", null);
		combo_approver.select(0);
		// Same list and preselection rule again, matched against the stored APPROVER.
		if(acceptors!=null){
			for(int i=0;i<acceptors.length;i++){
				combo_approver.add(acceptors[i]);
				combo_approver.setData(acceptors[i], acceptors[i]);
				if(frinfo.getAPPROVER()!=null){
					if(acceptors[i].equals(frinfo.getAPPROVER())) {
						combo_approver.select(i+1);
					}
				}
			}
		}
		
		
		final Label label_31_1 = new Label(group, SWT.NONE);
		label_31_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_31_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_1.setText("日期：");

		
		text_approve_date = new Text(group, SWT.BORDER);
		text_approve_date.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		text_approve_date.setEditable(false);
		final GridData gd_text_approve_date = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		gd_text_approve_date.widthHint = 83;
		text_approve_date.setLayoutData(gd_text_approve_date);
		new Label(group, SWT.NONE);
		
		final Button button_1 = new Button(group, SWT.NONE);
		button_1.setLayoutData(new GridData(35,20));
		button_1.setText("日历");
		
		final Label label_57_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_57_1 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		gd_label_57_1.widthHint = 60;
		label_57_1.setLayoutData(gd_label_57_1);
		
	
		final Label label_56_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_56_1 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		gd_label_56_1.widthHint = 50;
		label_56_1.setLayoutData(gd_label_56_1);
		
		
		// The first row after the 8-row caption, so all 17 columns are free again: lines of 2, 2
		// and 13 close the authority block.
		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				13, 1);
		label_28.setLayoutData(gd_label_28);
		
		// Certificate block, three rows of read-only fields: copies, issuer, receiver and receive
		// date. None of them is filled by setTextData or read by saveData, so they only ever show
		// empty.
		final Label label_22_1 = new Label(group, SWT.SEPARATOR);
		label_22_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_22_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		
		final Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false,3,3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 60;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");
		
		final Label label_57_1_1 = new Label(group, SWT.SEPARATOR);
		label_57_1_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_57_1_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_57_1_1.heightHint = 30;
		label_57_1_1.setLayoutData(gd_label_57_1_1);
		
		final Label label_18_1 = new Label(group, SWT.NONE);
		label_18_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_18_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18_1.setText("副本份数");

		
		text_copy = new Text(group, SWT.BORDER);
		text_copy.setTextLimit(5);
		text_copy.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		text_copy.setEditable(false);
		final GridData gd_text_copy = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		text_copy.setLayoutData(gd_text_copy);
		new Label(group, SWT.NONE);

		final Label label_19_1 = new Label(group, SWT.NONE);
		label_19_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_19_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_19_1.setText("发 证 人");

		
		text_sender = new Text(group, SWT.BORDER);
		text_sender.setTextLimit(20);
		text_sender.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		text_sender.setEditable(false);
		final GridData gd_text_sender = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		text_sender.setLayoutData(gd_text_sender);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3);
		label_24.setLayoutData(gd_label_24);

		final Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		final Label label_56_1_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_56_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				11, 1));
		
		final Label label_16_1 = new Label(group, SWT.NONE);
		label_16_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_16_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16_1.setText("领 证 人");

		text_receiver = new Text(group, SWT.BORDER);
		text_receiver.setTextLimit(20);
		text_receiver.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		text_receiver.setEditable(false);
		final GridData gd_text_receiver = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		text_receiver.setLayoutData(gd_text_receiver);
		new Label(group, SWT.NONE);

		
		final Label label_17_1 = new Label(group, SWT.NONE);
		label_17_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_17_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_17_1.setText("领证日期");

		text_receive_date = new Text(group, SWT.BORDER);
		text_receive_date.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		text_receive_date.setEditable(false);
		final GridData gd_text_receive_date = new GridData(SWT.FILL, SWT.CENTER, true,
				false,3,1);
		text_receive_date.setLayoutData(gd_text_receive_date);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_20_1 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_20.setLayoutData(gd_label_20_1);
		
		
		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		final Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_7.setText("备注");
		
		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Notes row in the standard shape: separator, caption 3, separator, 11-wide text,
		// separator. Notes are optional and saved as NOTES.
		text_notes = new Text(group, SWT.WRAP | SWT.BORDER|SWT.V_SCROLL);
		text_notes.setTextLimit(500);
		text_notes.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text_notes = new GridData(SWT.FILL, SWT.CENTER, true, false,11,1);
		gd_text_notes.heightHint = 95;
		text_notes.setLayoutData(gd_text_notes);
		
		final Label label_14_1 = new Label(group, SWT.SEPARATOR);
		label_14_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		final Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_8_1 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_8.setLayoutData(gd_label_8_1);

		
		final Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
		
		// Industry row: field 4, an empty cell, the choose button, 5 empty cells and a separator,
		// 1 + 3 + 1 + 4 + 1 + 1 + 5 + 1 = 17. The read-only field is passed to TreeHylbCategory by
		// the chooser, and checkInput2 requires it to be non-blank.
		final Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_6.setText("选择行业类别（*）");
		
		final Label label_2_4 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_2_4 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 30;
		label_2_4.setLayoutData(gd_label_2_4);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		text_hylb = new Text(group, SWT.BORDER);
		text_hylb.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		text_hylb.setEditable(false);
		final GridData gd_text_hylb = new GridData(SWT.FILL, SWT.CENTER, true,
				false,4,1);
		text_hylb.setLayoutData(gd_text_hylb);
		
		new Label(group, SWT.NONE);
		final Button button_1_1 = new Button(group, SWT.NONE);
		final GridData gd_button_1_1 = new GridData(37, 21);
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setText("选择");
		
		
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 30;
		label_13.setLayoutData(gd_label_13);
		
		final Label label_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_5 = new GridData(SWT.FILL, SWT.TOP, false, false,
				17, 1);
		label_5.setLayoutData(gd_label_5);
		final Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);
		// Contact row: 15 single cells plus the caption's 3, with blank cells padding the
		// captions. It ends in a separator that spans 2 rows.
		final Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false,3,1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人（*）");
		
		final Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);
		
		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setTextLimit(20);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text_link_man = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_link_man.setLayoutData(gd_text_link_man);
		
		final Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);
		new Label(group, SWT.NONE);
		final Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话（*）");
		new Label(group, SWT.NONE);
		// Phone allows 40 characters; checkInput2 only checks it is not empty.
		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setTextLimit(40);
		text_link_tel.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text_link_tel = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_text_link_tel.widthHint = 105;
		text_link_tel.setLayoutData(gd_text_link_tel);

		
		final Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);
		new Label(group, SWT.NONE);
		final Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		final GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");
		new Label(group, SWT.NONE);
		
		// Post code allows at most 6 characters; checkInput2 only checks it is not empty, not its
		// format.
		text_post_code= new Text(group, SWT.BORDER);
		text_post_code.setTextLimit(6);
		text_post_code.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		final GridData gd_text_post_code = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_post_code.setLayoutData(gd_text_post_code);
		
		final Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		final GridData gd_label_2_3_1 = new GridData(SWT.RIGHT, SWT.FILL, false, false,
				1, 2);
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);
		
		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);

		label_4.setLayoutData(gd_label_4);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		
		//显示数据
		setTextData();		

		// This runs after the branch block above, so it replaces any size set there. The initial
		// height uses a base of 1673 plus 20 per stored row. Example: 3 stored rows give 962 x
		// 1733. The "+" and "-" listeners use the same 1673 base.
		group.setSize(962,1673+20*branchinfo.size());
		// Hands the group to the scroll area; from here on the group's manual size defines the
		// scroll range.
		scrolledComposite.setContent(group);
		
		//分支机构简况"+"
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The cap counts rows ever added, because the branch arrays have 30 slots and
				// removed slots are not reused. Example: after 30 adds, the next press shows the
				// warning however many rows were removed.
				if(add_branch_sum+1>30){
					SydjMessageDialog.openInformation(null, "", "添加分支机构过多！");
					return;
				}
				// New widgets go into the next unused slot, at index add_branch_sum, and each gets
				// its own GridData kept in the matching branchData array.
				branchButton[add_branch_sum]=new Button(composite_2, SWT.CHECK);
				branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, false, false);
				branchData1[add_branch_sum].widthHint = 22;
				branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
				branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				branchText_name[add_branch_sum] = new Text(composite_2, SWT.BORDER);
				branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, false, false);
				branchData2[add_branch_sum].widthHint = 200;
				branchText_name[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);		
				branchText_name[add_branch_sum].setTextLimit(100);
				branchLabel_1[add_branch_sum] = new Label(composite_2, SWT.SEPARATOR);
				branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
				branchData3[add_branch_sum].heightHint = 20;
				branchLabel_1[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);			
				branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				branchText_address[add_branch_sum] = new Text(composite_2, SWT.BORDER);
				branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, false, false);
				branchData4[add_branch_sum].widthHint = 403;
				branchText_address[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
				branchText_address[add_branch_sum].setTextLimit(100);
				branchLabel_2[add_branch_sum] = new Label(composite_2, SWT.SEPARATOR);
				branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
				branchData5[add_branch_sum].heightHint = 20;
				branchLabel_2[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
				branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				branchText_leader[add_branch_sum] = new Text(composite_2, SWT.BORDER);
				branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.TOP, true, false);
				branchData6[add_branch_sum].widthHint = 120;
				branchText_leader[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
				branchText_leader[add_branch_sum].setTextLimit(20);
				// The counter rises after the slot is filled, so the height below already includes
				// the new row. Example: 2 stored, 1 added earlier, none removed: after this press
				// there are 4 rows, heightHint 80 and group height 1673 + 80 = 1753.
				add_branch_sum++;
				gd_composite_2.heightHint = (add_branch_sum+branchinfo.size()-delete_branch_sum)*20;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
				// The group must grow with the strip, or the new rows lie beyond the scroll range
				// and cannot be reached.
				group.setSize(962,1673+(add_branch_sum+branchinfo.size()-delete_branch_sum)*20);
				group.layout();
			}

		});
		
		//分支机构简况"-"，删除勾选的行
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Added rows are checked first, then stored rows. Removed rows are set to null so
				// that checkInput2 and saveData skip them. A null check box is skipped on later
				// presses, so no row is counted twice in delete_branch_sum.
				for(int b=0;b<add_branch_sum;b++){
					if(branchButton[b]!=null&&branchButton[b].getSelection()){
						// Each widget is disposed and its slot nulled, and the GridData slots are
						// nulled too. The slot index is not reused, because add_branch_sum stays
						// where it is.
						branchButton[b].dispose();
						branchButton[b]=null;
						branchData1[b]=null;						
						branchText_name[b].dispose();
						branchText_name[b]=null;
						branchData2[b]=null;
						branchLabel_1[b].dispose();
						branchLabel_1[b]=null;
						branchData3[b]=null;
						branchText_address[b].dispose();
						branchText_address[b]=null;
						branchData4[b]=null;
						branchLabel_2[b].dispose();
						branchLabel_2[b]=null;
						branchData5[b]=null;
						branchText_leader[b].dispose();
						branchText_leader[b]=null;
						branchData6[b]=null;
						delete_branch_sum++;
					}
				}
				// Stored rows are removed the same way. branchinfo keeps the record, but saveData
				// builds branches only from rows whose widgets still exist, so a removed stored
				// row is left out of the next save.
				for(int b=0;b<branchinfo.size();b++){
					if(old_branchButton[b]!=null&&old_branchButton[b].getSelection()){
						old_branchButton[b].dispose();
						old_branchButton[b]=null;
						old_branchData1[b]=null;						
						old_branchText_name[b].dispose();
						old_branchText_name[b]=null;
						old_branchData2[b]=null;
						old_branchLabel_1[b].dispose();
						old_branchLabel_1[b]=null;
						old_branchData3[b]=null;
						old_branchText_address[b].dispose();
						old_branchText_address[b]=null;
						old_branchData4[b]=null;
						old_branchLabel_2[b].dispose();
						old_branchLabel_2[b]=null;
						old_branchData5[b]=null;
						old_branchText_leader[b].dispose();
						old_branchText_leader[b]=null;
						old_branchData6[b]=null;
						delete_branch_sum++;
					}
				}
				// Example: 3 stored and 2 added, then one of each ticked and removed: 3 + 2 - 2 =
				// 3 rows, heightHint 60 and group height 1733.
				gd_composite_2.heightHint = (add_branch_sum+branchinfo.size()-delete_branch_sum)*20;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
				group.setSize(962,1673+(add_branch_sum+branchinfo.size()-delete_branch_sum)*20);
				group.layout();
			}
		});
		//选择行业类别
		button_1_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// Fetches the industry tree with argument "1" on every click and opens
				// TreeHylbCategory with text_hylb as its target field and "withinput_sheli" as its
				// last argument.
				ShouLiInstaurationDataManage shouliDataManage = new ShouLiInstaurationDataManage();
				ArrayList result = new ArrayList();
				result = shouliDataManage.getHylbTree("1");
				TreeHylbCategory thc = new TreeHylbCategory(getShell(), text_hylb,result,"withinput_sheli");
				thc.open();
			}
		 });
		//选择举办单位
		 button.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent event) {
					SysJBDWTreeDialog treeDialog = new SysJBDWTreeDialog(getShell());
					// open returns the chosen entry, or null when the user cancels. Only a real
					// choice updates both the shown name and jbdw_id_new, which keeps the two in
					// step.
					Object obj = treeDialog.open();
					if(obj != null) {
						InfoEntity i = (InfoEntity) obj;
						text_jbdw_name.setText(i.getName());
						jbdw_id_new=i.getId();
						text_jbdw_name.update();
					}
				}
		 });
		
		 button_3_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// Popup position: x adds the container, group and shell offsets, 3, and the
				// field's x; y adds the shell and group offsets, the field's y and height, and 30.
				// A scrolled ScrolledComposite moves the group to a negative location, so the
				// popup follows the field. Example: shell y 50, group y -400, field y 1200 and
				// height 21 give 50 - 400 + 1200 + 21 + 30 = 901.
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_fddbr_date,
						new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_fddbr_date.getLocation().x,
								container.getShell().getLocation().y+
								group.getLocation().y+
								text_fddbr_date.getBounds().y+
								text_fddbr_date.getBounds().height+30));
				cal.open();
			}
		 });
		 
		 // Same placement rule as the legal representative date button, with the sponsor opinion
		 // date as the target field.
		 button_3_2.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent event) {
					CalendarDialog cal = new CalendarDialog(container.getShell(),text_jbdw_opin_date,
							new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_jbdw_opin_date.getLocation().x,
									container.getShell().getLocation().y+
									group.getLocation().y+
									text_jbdw_opin_date.getBounds().y+
									text_jbdw_opin_date.getBounds().height+30));
					cal.open();
				}
			 });
		 
		 // Same placement rule, with the acceptor's date as the target field.
		 button_3.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent event) {
					CalendarDialog cal = new CalendarDialog(container.getShell(),text_accept_date,
							new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_accept_date.getLocation().x,
									container.getShell().getLocation().y+
									group.getLocation().y+
									text_accept_date.getBounds().y+
									text_accept_date.getBounds().height+30));
					cal.open();
				}
			 });
		 
		 // Same placement rule, with the auditor's date as the target field.
		 button_2.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent event) {
					CalendarDialog cal = new CalendarDialog(container.getShell(),text_auditor_date,
							new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_auditor_date.getLocation().x,
									container.getShell().getLocation().y+
									group.getLocation().y+
									text_auditor_date.getBounds().y+
									text_auditor_date.getBounds().height+30));
					cal.open();
				}
			 });
		 
		 // Same placement rule, with the approver's date as the target field.
		 button_1.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent event) {
					CalendarDialog cal = new CalendarDialog(container.getShell(),text_approve_date,
							new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_approve_date.getLocation().x,
									container.getShell().getLocation().y+
									group.getLocation().y+
									text_approve_date.getBounds().y+
									text_approve_date.getBounds().height+30));
					cal.open();
				}
			 });
		 
		 //确定
		 btnQueDing.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				saveData("queding");	
			}
		 });		
		 //暂存
		 btnZanCun.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				saveData("zancun");						
			}
		 });
		 
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Spacer labels and this 94-pixel blank label pad the bottom of the page before the footer
		// text.
		final Label label_56_1_2 = new Label(group, SWT.NONE);
		label_56_1_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56_1_2.setText("          ");
		final GridData gd_label_56_1_1 = new GridData(SWT.CENTER, SWT.TOP, false, false,
				2, 1);
		gd_label_56_1_1.heightHint = 94;
		label_56_1_2.setLayoutData(gd_label_56_1_1);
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
		final Label label_57_1_2 = new Label(group, SWT.NONE);
		label_57_1_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_57_1_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,9,1));
		label_57_1_2.setText("示例机构 版权所有");
		
		return container;
	}

	/**
	 * Replaces Dialog's default OK and Cancel buttons. In the three editable states the OK id is
	 * labelled confirm and the Cancel id is labelled temporary save; otherwise the button bar
	 * stays empty.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		if ("-1".equals(attachstate) || "7".equals(attachstate) || "8".equals(attachstate)  ){
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}		
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Overrides Dialog so that neither id closes the dialog by itself. Both run saveData, with
		// CANCEL_ID meaning temporary save. A failed check therefore leaves the dialog open with
		// its input.
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}
	}
	
	protected Point getInitialSize() {
		// 950 by 700 is far shorter than the group's height of 1673 or more, so the vertical
		// scroll bar is needed from the start.
		return new Point(950, 700);
	}
	protected void setTextData(){
		// Copies each non-null frinfo value into its field; a null leaves the field empty. Combo
		// selections and the two opinion dates were already set in createDialogArea, and the
		// certificate fields are not filled at all.
		if (frinfo.getSYDW_NAME_FIRST()!=null){
			text_first.setText(frinfo.getSYDW_NAME_FIRST());
		}
		if (frinfo.getSYDW_NAME_SECOND()!=null){
			text_second.setText(frinfo.getSYDW_NAME_SECOND());
		}
		if (frinfo.getSYDW_NAME_THIRD()!=null){
			text_third.setText(frinfo.getSYDW_NAME_THIRD());
		}
		if (frinfo.getSYDW_NAME_OTHER()!=null){
			text_other.setText(frinfo.getSYDW_NAME_OTHER());
		}

		if (frinfo.getADDRESS()!=null){
			text_address.setText(frinfo.getADDRESS());
		}

		if (frinfo.getJBDW_NAME()!=null){
			text_jbdw_name.setText(frinfo.getJBDW_NAME());
			// The sponsor id is taken only together with a stored name. With no stored name,
			// jbdw_id_new stays empty until the chooser sets it.
			jbdw_id_new = frinfo.getJBDW_ID();
		}
		if (frinfo.getJBDW_DISPLAY_NAME()!=null){
			text_display_name.setText(frinfo.getJBDW_DISPLAY_NAME());
		}	

		
		if (frinfo.getASSETS_SOURCE_ADD()!=null){
			text_source_add.setText(frinfo.getASSETS_SOURCE_ADD());
		}
		if (frinfo.getASSETS_SUM()!=null){
			text_assets_sum.setText(frinfo.getASSETS_SUM());
		}
		if (frinfo.getFIXED_ASSETS()!=null){
			text_fixed_assets.setText(frinfo.getFIXED_ASSETS());
		}
		if (frinfo.getFLOATING_ASSETS()!=null){
			text_float_assets.setText(frinfo.getFLOATING_ASSETS());
		}
		if (frinfo.getOTHER_ASSETS()!=null){
			text_other_assets.setText(frinfo.getOTHER_ASSETS());
		}
		if (frinfo.getACCOUNT_BANK()!=null){
			text_account_bank.setText(frinfo.getACCOUNT_BANK());
		}
		if (frinfo.getACCOUNT_NUMBER()!=null){
			text_account_num.setText(frinfo.getACCOUNT_NUMBER());
		}
		if (frinfo.getAUTH_DEPT()!=null){
			text_auth_dept.setText(frinfo.getAUTH_DEPT());
		}
		if (frinfo.getPAPER_ID()!=null){
			text_paper_id.setText(frinfo.getPAPER_ID());
		}
		if (frinfo.getCERTIFIED_EXEQUATUR()!=null){
			text_exequatur.setText(frinfo.getCERTIFIED_EXEQUATUR());
		}
		if (frinfo.getAUTH_STAFF()!=null){
			text_auth_staff.setText(frinfo.getAUTH_STAFF());
		}
		if (frinfo.getPRACT_NUM()!=null){
			text_pract_num.setText(frinfo.getPRACT_NUM());
		}
		if (frinfo.getWEB_NAME()!=null){
			text_web_name.setText(frinfo.getWEB_NAME());
		}
		if (frinfo.getTENET_OPERATION()!=null){
			text_tenet_operation.setText(frinfo.getTENET_OPERATION());
		}
		if (frinfo.getFDDBR_OPINION()!=null){
			text_text_fddbr_opin.setText(frinfo.getFDDBR_OPINION());
		}

		if (frinfo.getJBDW_OPINION()!=null){
			text_jbdw_opin.setText(frinfo.getJBDW_OPINION());
		}
		if (frinfo.getACCEPTOR_OPINION()!=null){
			text_acceptor_opin.setText(frinfo.getACCEPTOR_OPINION());
		}
		if (frinfo.getFDDBR_NAME()!=null){
			text_fddbr_name.setText(frinfo.getFDDBR_NAME());
		}
		if (frinfo.getACCEPT_DATE()!=null){
			text_accept_date.setText(frinfo.getACCEPT_DATE());
		}
		if (frinfo.getAUDITOR_OPINOIN()!=null){
			text_auditor_opin.setText(frinfo.getAUDITOR_OPINOIN());
		}
		if (frinfo.getAUDITOR_DATE()!=null){
			text_auditor_date.setText(frinfo.getAUDITOR_DATE());
		}
		if (frinfo.getAPPROVE_OPINION()!=null){
			text_approve_opin.setText(frinfo.getAPPROVE_OPINION());
		}
		if (frinfo.getAPPROVE_DATE()!=null){
			text_approve_date.setText(frinfo.getAPPROVE_DATE());
		}
		if (frinfo.getNOTES()!=null){
			text_notes.setText(frinfo.getNOTES());
		}
		//添加行业类别
		if (frinfo.getINDUSTRY_NAME()!=null){
			// The static industry_code is reset on every build, to the stored code or to empty, so
			// a value left by an earlier dialog does not carry into this one.
			text_hylb.setText(frinfo.getINDUSTRY_NAME());
			industry_code = frinfo.getINDUSTRY_CODE();
		}else{
			industry_code = "";
		}	
		//添加联系人 电话和邮政编码
		if (frinfo.getLINK_MAN()!=null){
			text_link_man.setText(frinfo.getLINK_MAN());
		}
		if (frinfo.getLINK_TEL()!=null){
			text_link_tel.setText(frinfo.getLINK_TEL());
		}
		if (frinfo.getPOST_CODE()!=null){
			text_post_code.setText(frinfo.getPOST_CODE());
		}
	}
	

	
	protected boolean checkInput1() {
		// Format checks for temporary save. Each amount and count is checked only when it is
		// non-blank after trimming, so an empty form passes. The first failure shows a warning,
		// focuses that field and returns false.
		if (text_assets_sum.getText().trim().length()>0){
			if (!VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "资金合计有误！");
				text_assets_sum.setFocus();
				return false;
			}
		}		
		if (text_fixed_assets.getText().trim().length()>0){
			if (!VerifyFunction.isMoneyNum(text_fixed_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "固定资产有误！");
				text_fixed_assets.setFocus();
				return false;
			}
		}		
		if (text_float_assets.getText().trim().length()>0){
			if (!VerifyFunction.isMoneyNum(text_float_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "流动资金有误！");
				text_float_assets.setFocus();
				return false;
			}
		}				
		if (text_other_assets.getText().trim().length()>0){
			if (!VerifyFunction.isMoneyNum(text_other_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "其他资金有误！");
				text_other_assets.setFocus();
				return false;
			}
		}
		if (text_auth_staff.getText().trim().length()>0){
			if (!VerifyFunction.isNumeric(text_auth_staff.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
				text_auth_staff.setFocus();
				return false;
			}
		}		
		if (text_pract_num.getText().trim().length()>0){
			if (!VerifyFunction.isNumeric(text_pract_num.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "从业人数不是整数！");
				text_pract_num.setFocus();
				return false;
			}
		}			
		return true;
	}
	
	//保存验证
	protected boolean checkInput2() {	
		// 单位住所
		if (text_address.getText().length() == 0) {
			// Full checks for a confirm save, in page order, stopping at the first failure with a
			// warning and focus on that field. The text checks here use the untrimmed length,
			// while the amounts, counts, industry and branch checks trim first.
			SydjMessageDialog.openWarning(null, "", "请填写单位住所！");
			text_address.setFocus();
			return false;
		}
		
		// 举办单位
		if (text_jbdw_name.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位！");
			text_jbdw_name.setFocus();
			return false;
		}
		
		// 举办单位类型
		if (combo_jbdw_type.getData(combo_jbdw_type.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择举办单位类型！");
			combo_jbdw_type.setFocus();
			return false;
		}

		// 经费来源
		if (combo_assets_source.getData(combo_assets_source.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择经费来源！");
			combo_assets_source.setFocus();
			return false;	
		}
		// The total is required and must pass isMoneyNum; the three parts stay optional but must
		// pass isMoneyNum when filled.
		if (text_assets_sum.getText().trim().length()==0 || !VerifyFunction.isMoneyNum(text_assets_sum.getText().trim())){
			SydjMessageDialog.openWarning(null, "", "资金合计有误！");
			text_assets_sum.setFocus();
			return false;
		}
		
		if (text_fixed_assets.getText().trim().length() > 0) {
			if (!VerifyFunction.isMoneyNum(text_fixed_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "固定资产有误！");
				text_fixed_assets.setFocus();
				return false;
			}
		}
		if (text_float_assets.getText().trim().length() > 0) {
			if (!VerifyFunction.isMoneyNum(text_float_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "流动资金有误！");
				text_float_assets.setFocus();
				return false;
			}
		}
		if (text_other_assets.getText().trim().length() > 0) {
			if (!VerifyFunction.isMoneyNum(text_other_assets.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "其他资金有误！");
				text_other_assets.setFocus();
				return false;
			}
		}
		
		// 资金合计与固定资产、流动资金和其他资金的逻辑关系
		double assets_sum = Double.parseDouble(text_assets_sum.getText().trim());
		double fixed_assets =0;
		if (text_fixed_assets.getText().trim().length() > 0){
			fixed_assets = Double.parseDouble(text_fixed_assets.getText().trim());
		}
		double floating_assets =0;
		if (text_float_assets.getText().trim().length() > 0){
			floating_assets = Double.parseDouble(text_float_assets.getText().trim());
		}
		double other_assets =0;
		if (text_other_assets.getText().trim().length() > 0){
			other_assets = Double.parseDouble(text_other_assets.getText().trim());
		}	
		// A true result from checkAssetsSum is treated as a failure and brings up the sum warning,
		// with focus on the total.
		if (PublicUtil.checkAssetsSum(
				assets_sum, 
				fixed_assets, 
				floating_assets, 
				other_assets)) {
			SydjMessageDialog.openWarning(null, "", "资金合计必须大于固定资产、流动资金和其他资金之和。");
			text_assets_sum.setFocus();
			return false;	
		}
		
		// 审批机关
		if (text_auth_dept.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审批机关！");
			text_auth_dept.setFocus();
			return false;
		}
		
		// 批准文号
		if (text_paper_id.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写批准文号！");
			text_paper_id.setFocus();
			return false;
		}
		
		// 机构规格
		if (combo_sydw_level.getData(combo_sydw_level.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择机构规格！");
			combo_sydw_level.setFocus();
			return false;	
		}
		
		if (text_auth_staff.getText().trim().length() > 0) {
			if (!VerifyFunction.isNumeric(text_auth_staff.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "人员编制不是整数！");
				text_auth_staff.setFocus();
				return false;
			}
		}
		// Employee count must be present and numeric here, unlike the staff count, which may be
		// blank.
		if (text_pract_num.getText().trim().length() == 0||
				!VerifyFunction.isNumeric(text_pract_num.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "从业人数输入为空或不是整数！");
			text_pract_num.setFocus();
			return false;
		}
		
		// 9 宗旨和业务范围
		if (text_tenet_operation.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写宗旨和业务范围！");
			text_tenet_operation.setFocus();
			return false;
		}
		
		// 10 法定代表人意见
		if (text_text_fddbr_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人意见！");
			text_text_fddbr_opin.setFocus();
			return false;
		}
		
		// 法定代表人姓名
		if (text_fddbr_name.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人姓名！");
			text_fddbr_name.setFocus();
			return false;
		}

		// 11 举办单位意见
		if (text_jbdw_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
			text_jbdw_opin.setFocus();
			return false;
		}
		
		// 12 受理登记机关意见
		if (text_acceptor_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_acceptor_opin.setFocus();
			return false;
		}
		// 受理人
		if (combo_acceptor.getData(combo_acceptor.getText()) == null) {
			// The three signature combos must each have a real name chosen from acceptors, as the
			// placeholder maps to null.
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			combo_acceptor.setFocus();
			return false;
		}
		// 审核意见
		if (text_auditor_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_auditor_opin.setFocus();
			return false;
		}
		// 审核人
		if (combo_auditor.getData(combo_auditor.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			combo_auditor.setFocus();
			return false;
		}
		//  核准意见
		if (text_approve_opin.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_approve_opin.setFocus();
			return false;
		}

		// 负责人
		if (combo_approver.getData(combo_approver.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			combo_approver.setFocus();
			return false;
		}
		// The industry field is read-only, so the only way to pass this check is a stored industry
		// name or the chooser.
		if (text_hylb.getText().trim().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写行业类别！");
			text_hylb.setFocus();
			return false;
		}	
		if (text_link_man.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text_link_man.setFocus();
			return false;
		}
		if (text_link_tel.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_link_tel.setFocus();
			return false;
		}
		if (text_post_code.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
			text_post_code.setFocus();
			return false;
		}
		
		// Stored rows removed by "-" are null and skipped. Every remaining row needs a non-blank
		// name, address and leader, checked in that order; added rows are checked the same way
		// below.
		for (int b=0;b<branchinfo.size();b++){
			if (old_branchText_name[b] == null) continue;
			if (old_branchText_name[b].getText().trim().length()== 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构名称！");
				old_branchText_name[b].setFocus();
				return false;			
			}
			if (old_branchText_address[b].getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构地址！");
				old_branchText_address[b].setFocus();
				return false;				
			}
			if (old_branchText_leader[b].getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构负责人！");
				old_branchText_leader[b].setFocus();
				return false;
	
			}			
		}
		for (int b=0;b<add_branch_sum;b++){
			if (branchText_name[b] == null) continue;
			if (branchText_name[b].getText().trim().length()== 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构名称！");
				branchText_name[b].setFocus();
				return false;			
			}
			if (branchText_address[b].getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构地址！");
				branchText_address[b].setFocus();
				return false;				
			}
			if (branchText_leader[b].getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null, "", "请填写分支机构负责人！");
				branchText_leader[b].setFocus();
				return false;
			}			
		}

		return true;
	}
	
	/**
	 * 新增单位-通过附表信息形成对应附表对象插入数据库
	 * 
	 * @param result
	 */
	private void insertCzglSydwExt(ArrayList result) {
		// Reads the first element of the save result as an InsAttachmentInfo, so the result must
		// be non-empty with that type first. Builds one CzglSydwExt with apply type "0", state
		// "0", the logged-in user's group and district, and czglCode, then passes it to
		// authorManager.
		InsAttachmentInfo info = (InsAttachmentInfo) result.get(0);
		String sydwId = info.getSydwid();
		String applyId = info.getApplyid();
		CzglSydwExt cse = new CzglSydwExt();
		cse.setSydwId(sydwId);
		cse.setApplyId(applyId);
		cse.setApplyType("0");
		cse.setGroupId(GljgUserInfo.getInstance().getGroupid());
		cse.setDistrictCode(GljgUserInfo.getInstance().getDistrictcode());
		cse.setChuiguanCode(czglCode);
		cse.setState("0");
		authorManager.createCzglSydwExt(cse);
		
	}
	
	@Override
	protected void initializeBounds() {
		// Called after super, so centring uses the size that Dialog has just applied.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 确认或者暂存按钮点击事件
	 */
	protected void saveData(String type) {
		// 首先判断录入内容是否涉密，确保不会泄密
		if ("queding".equals(type)) {
			// Both modes first ask the user to confirm that the form holds no classified content,
			// then run their check: checkInput2 for "queding" and checkInput1 for "zancun". The
			// name checks and the save below run in both modes.
			if (!SydjMessageDialog.openConfirm(null, "",
					"请确认您填报的信息不包含涉密内容？")) {
				return;
			}
			if (!checkInput2()) {
				return;
			} 
		} else if ("zancun".equals(type)) {
			if (!SydjMessageDialog.openConfirm(null, "",
					"请确认您填报的信息不包含涉密内容？")) {
				return;
			}
			if (!checkInput1()) {
				return;
			} 
		}
		// Each non-empty name must differ from the other three, pass checkSydwNameStart on its
		// trimmed text and pass checkWordValid on its raw text. Equality compares raw text, so "A"
		// and "A " count as different. The same block repeats for the second, third and other
		// names, and any failure ends the save.
		if(text_first.getText()!=null&&text_first.getText().length()>0){
			if(text_first.getText().equals(text_second.getText()) ||  text_first.getText().equals(text_third.getText()) 
					||  text_first.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_first.getText().trim());
			// checkSydwNameStart returns an empty string when the name is accepted, and a message
			// to show otherwise.
			if(!"".equals(szResult)){
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_first.setFocus();
				return;
			}
			
			String checkWordValid=PublicUtil.checkWordValid(text_first.getText());
			// checkWordValid reports a problem by returning a non-empty message; null or empty
			// means accepted.
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示",checkWordValid);
				text_first.setFocus();
				return;
			}
			
		}
		if(text_second.getText()!=null&&text_second.getText().length()>0){
			if(text_second.getText().equals(text_first.getText()) ||  text_second.getText().equals(text_third.getText()) 
					||  text_second.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_second.getText().trim());
			if(!"".equals(szResult)){
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_second.setFocus();
				return;
			}
			
			String checkWordValid=PublicUtil.checkWordValid(text_second.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示",checkWordValid);
				text_second.setFocus();
				return;
			}
		}
		if(text_third.getText()!=null&&text_third.getText().length()>0){
			if(text_third.getText().equals(text_first.getText()) ||  text_third.getText().equals(text_second.getText()) 
					||  text_third.getText().equals(text_other.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_third.getText().trim());
			if(!"".equals(szResult)){
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_third.setFocus();
				return;
			}
			
			String checkWordValid=PublicUtil.checkWordValid(text_third.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示",checkWordValid);
				text_third.setFocus();
				return;
			}
		}
		if(text_other.getText()!=null&&text_other.getText().length()>0){
			if(text_other.getText().equals(text_first.getText()) ||  text_other.getText().equals(text_second.getText()) 
					||  text_other.getText().equals(text_third.getText())){
				SydjMessageDialog.openWarning(null, "提示", "单位名称重复，请重新输入！");
				return;
			}
			String szResult = PublicUtil.checkSydwNameStart(text_other.getText().trim());
			if(!"".equals(szResult)){
				SydjMessageDialog.openWarning(null, "提示", szResult);
				text_other.setFocus();
				return;
			}
			
			String checkWordValid=PublicUtil.checkWordValid(text_other.getText());
			if(checkWordValid != null && checkWordValid.length()>0){
				SydjMessageDialog.openWarning(null, "提示",checkWordValid);
				text_other.setFocus();
				return;
			}
		}
		// Builds a new record from the form rather than editing frinfo. Text fields are copied as
		// they stand, so blank fields are saved as empty strings, not nulls.
		InstaurationFRInfo saveFRinfo = new InstaurationFRInfo();
		saveFRinfo.setSYDW_NAME_FIRST(text_first.getText());
		saveFRinfo.setSYDW_NAME_SECOND(text_second.getText());
		saveFRinfo.setSYDW_NAME_THIRD(text_third.getText());
		saveFRinfo.setSYDW_NAME_OTHER(text_other.getText());
		saveFRinfo.setADDRESS(text_address.getText());
		saveFRinfo.setJBDW_NAME(text_jbdw_name.getText());
		saveFRinfo.setJBDW_DISPLAY_NAME(text_display_name.getText());
		
		saveFRinfo.setASSETS_SOURCE_ADD(text_source_add.getText());
		saveFRinfo.setASSETS_SUM(text_assets_sum.getText());
		saveFRinfo.setFIXED_ASSETS(text_fixed_assets.getText());
		saveFRinfo.setFLOATING_ASSETS(text_float_assets.getText());
		saveFRinfo.setOTHER_ASSETS(text_other_assets.getText());
		saveFRinfo.setACCOUNT_BANK(text_account_bank.getText());
		saveFRinfo.setACCOUNT_NUMBER(text_account_num.getText());
		saveFRinfo.setAUTH_DEPT(text_auth_dept.getText());
		saveFRinfo.setPAPER_ID(text_paper_id.getText());
		saveFRinfo.setCERTIFIED_EXEQUATUR(text_exequatur.getText());
		saveFRinfo.setAUTH_STAFF(text_auth_staff.getText());
		saveFRinfo.setPRACT_NUM(text_pract_num.getText());
		saveFRinfo.setWEB_NAME(text_web_name.getText());
		saveFRinfo.setTENET_OPERATION(text_tenet_operation.getText());
		saveFRinfo.setFDDBR_OPINION(text_text_fddbr_opin.getText());
		saveFRinfo.setJBDW_OPINION(text_jbdw_opin.getText());
		saveFRinfo.setACCEPTOR_OPINION(text_acceptor_opin.getText());
		saveFRinfo.setFDDBR_NAME(text_fddbr_name.getText());
		saveFRinfo.setACCEPT_DATE(text_accept_date.getText());
		saveFRinfo.setAUDITOR_OPINOIN(text_auditor_opin.getText());
		saveFRinfo.setAUDITOR_DATE(text_auditor_date.getText());
		saveFRinfo.setAPPROVE_OPINION(text_approve_opin.getText());
		saveFRinfo.setAPPROVE_DATE(text_approve_date.getText());
		saveFRinfo.setNOTES(text_notes.getText());
		// The industry code comes from the static field, not from the text in text_hylb.
		saveFRinfo.setINDUSTRY_CODE(industry_code);
		saveFRinfo.setLINK_MAN(text_link_man.getText());
		saveFRinfo.setLINK_TEL(text_link_tel.getText());
		saveFRinfo.setPOST_CODE(text_post_code.getText());
		saveFRinfo.setFDDBR_OPIN_DATE(text_fddbr_date.getText());
		saveFRinfo.setJBDW_OPIN_DATE(text_jbdw_opin_date.getText());
		// Combo values come from getData on the shown text, so a combo left on the placeholder
		// stores null. Example: the item "正处级" stores "4".
		saveFRinfo.setJBDW_TYPE((String)combo_jbdw_type.getData(combo_jbdw_type.getText()));
		saveFRinfo.setASSETS_SOURCE((String)combo_assets_source.getData(combo_assets_source.getText()));
		saveFRinfo.setSYDW_LEVEL((String)combo_sydw_level.getData(combo_sydw_level.getText()));
		saveFRinfo.setACCEPTOR((String)combo_acceptor.getData(combo_acceptor.getText()));
		saveFRinfo.setAUDITOR((String)combo_auditor.getData(combo_auditor.getText()));
		saveFRinfo.setAPPROVER((String)combo_approver.getData(combo_approver.getText()));
		//申请日期
		saveFRinfo.setAPPLY_DATE(apply_date);
		
		//分支机构格式化
		ArrayList saveBranchlist = new ArrayList();
		
		// A row is kept when any of its three fields is non-blank. Values are trimmed, blank
		// fields stay unset on the branch object, and removed rows have null widgets and are
		// skipped. Example: name "X", address blank and leader "Y" give a branch with only name
		// and leader. Stored rows come first, then added rows in slot order.
		for (int b = 0; b < branchinfo.size(); b++) { 
			if ((old_branchText_name[b]!= null && old_branchText_name[b].getText().trim().length()>0)
					|| (old_branchText_address[b]!= null && old_branchText_address[b].getText().trim().length()>0)
					|| (old_branchText_leader[b]!= null && old_branchText_leader[b].getText().trim().length()>0)){
				
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(old_branchText_name[b]!= null && old_branchText_name[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_NAME(old_branchText_name[b].getText().trim());}
				if(old_branchText_address[b]!= null && old_branchText_address[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_ADDRESS(old_branchText_address[b].getText().trim());}
				if(old_branchText_leader[b]!= null && old_branchText_leader[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_LEADER(old_branchText_leader[b].getText().trim());}
				saveBranchlist.add(saveBranchinfo);
			}
		}
		
		for (int b = 0; b <add_branch_sum; b++) { 
			if ((branchText_name[b]!= null && branchText_name[b].getText().trim().length()>0)
					|| (branchText_address[b]!= null && branchText_address[b].getText().trim().length()>0)
					|| (branchText_leader[b]!= null && branchText_leader[b].getText().trim().length()>0)){
				
				InstaurationFRInfo saveBranchinfo = new InstaurationFRInfo();
				if(branchText_name[b]!= null && branchText_name[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_NAME(branchText_name[b].getText().trim());}
				if(branchText_address[b]!= null && branchText_address[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_ADDRESS(branchText_address[b].getText().trim());}
				if(branchText_leader[b]!= null && branchText_leader[b].getText().trim().length()>0){saveBranchinfo.setBRANCH_LEADER(branchText_leader[b].getText().trim());}
				saveBranchlist.add(saveBranchinfo);
			}
		}
		// An existing APPLY_ID means this is an edit, so the stored ids are carried over.
		// Otherwise the other three ids are sent as empty strings. The sponsor id comes from jbdw_id_new.
		if(frinfo.getAPPLY_ID()!=null&&frinfo.getAPPLY_ID().length()>0){
			// Editing keeps the stored ids so that the save and the isNew checks refer to the
			// existing application.
			saveFRinfo.setAPPLY_ID(frinfo.getAPPLY_ID());
			saveFRinfo.setID(frinfo.getID());
			saveFRinfo.setSYDW_ID(frinfo.getSYDW_ID());
			saveFRinfo.setJBDW_ID(jbdw_id_new);
		}else{
			saveFRinfo.setAPPLY_ID("");
			saveFRinfo.setID("");
			saveFRinfo.setSYDW_ID("");
			saveFRinfo.setJBDW_ID(jbdw_id_new);
		}
		
		// The group id always comes from the logged-in user, not from frinfo.
		saveFRinfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());
		
		// Server name check, one name at a time: always the first name, then the second and third
		// only when PublicUtil.isNull reports them filled. Each reply is XML parsed into
		// WithinputIsNew. "true" lets the next step run and "false_1" shows that step's warning. A
		// null or empty reply ends saveData with no message, and the other name is never sent to
		// isNew.
		String alertMsg =dataManage.isNew("0","0", saveFRinfo.getSYDW_NAME_FIRST(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
		if(alertMsg!=null && alertMsg.length()>0){

			WithinputIsNew win = new WithinputIsNew();
			win =(WithinputIsNew) MessageXML.XMLToObject(alertMsg);
			if("true".equals(win.getIsnew())){
				//验证第二名称
				if(!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_SECOND())){
					alertMsg = dataManage.isNew("0","0", saveFRinfo.getSYDW_NAME_SECOND(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
				}
				if(alertMsg!=null && alertMsg.length()>0){
					WithinputIsNew win2 = new WithinputIsNew();
					win2 =(WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if("true".equals(win2.getIsnew())){
						//验证第三名称
						if(!PublicUtil.isNull(saveFRinfo.getSYDW_NAME_THIRD())){
							alertMsg = dataManage.isNew("0","0",saveFRinfo.getSYDW_NAME_THIRD(),"",GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getGroupname(),saveFRinfo.getAPPLY_ID(),saveFRinfo.getID(),saveFRinfo.getSYDW_ID());
                        }
						if(alertMsg!=null && alertMsg.length()>0){
							WithinputIsNew win3 = new WithinputIsNew();
							win3 =(WithinputIsNew) MessageXML.XMLToObject(alertMsg);
							if("true".equals(win3.getIsnew())){
							    //检查举办单位是否在举办单位列表中，如果没有直接提示出来
			         			FuHeInstaurationDataManage fuhedataManage = new FuHeInstaurationDataManage(); 
			        	        // A "false" reply only warns; the save still goes ahead.
			        	        String jbdwUpdate=fuhedataManage.jbdwIFUpdate(GljgUserInfo.getInstance().getGroupid(),text_jbdw_name.getText(),GljgUserInfo.getInstance().getDistrictcode());
			        	        if("false".equals(jbdwUpdate)){
			        	        	SydjMessageDialog.openWarning(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
			    			 	}
			        	     
								// A fresh SydwTransferInfo is passed to saveSnapInsInfo in both
								// branches, along with the user's district and user id and the
								// mode in type.
								SydwTransferInfo stfi = new SydwTransferInfo();
                            // "new" and "old" run the same save call and the same success steps,
                            // except that "new" also sets WithinputInsDetailDialog.newFLag to
                            // "old". A null result keeps the dialog open and shows no message.
                            if("new".equals(newFLag)){//判断项（新增设立登记）
								ArrayList result = new ArrayList();
								result = dataManage.saveSnapInsInfo(saveFRinfo, saveBranchlist, GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(),type,newFLag,"登记机关录入",stfi,"0");
								if (result != null) {
									
									// The result is kept so that getReplyResultList can return it
									// after the shell is gone.
									this.replyResultList = result;
									
									if (!PublicUtil.isNull(czglCode)) {
										insertCzglSydwExt(result);
									}
									
									WithinputInsDetailDialog.newFLag="old";
									SydjMessageDialog.openInformation(null, "提示", "《事业单位法人设立登记（备案）申请书》提交成功！");
									// The shell is disposed directly rather than closed through
									// Dialog.close, so the isDisposed check guards against
									// disposing twice.
									if (!getShell().isDisposed()) {
										getShell().dispose();
									}
								}
							}else if("old".equals(newFLag)){//判断项（修改设立登记）
								ArrayList result = new ArrayList();
								result = dataManage.saveSnapInsInfo(saveFRinfo, saveBranchlist, GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getUserid(),type,newFLag,"登记机关录入",stfi,"0");
								if (result != null) {
									
									this.replyResultList = result;
									
									if (!PublicUtil.isNull(czglCode)) {
										insertCzglSydwExt(result);
									}
									
									SydjMessageDialog.openInformation(null, "提示", "《事业单位法人设立登记（备案）申请书》提交成功！");
									if (!getShell().isDisposed()) {
										getShell().dispose();
									}
								}
							}
							}
							// Checked after the "true" branch, so each warning appears only for a
							// "false_1" reply at its own step. Any other reply value shows nothing
							// and saves nothing.
							if("false_1".equals(win3.getIsnew())){
								SydjMessageDialog.openWarning(null, "", "第三名称已存在或注销未满三年，请重新输入！");
							}
						}
					}
					if("false_1".equals(win2.getIsnew())){
						SydjMessageDialog.openWarning(null, "", "第二名称已存在或注销未满三年，请重新输入！");
					}
				}
			}
			// The first-name warning follows the same rule: it appears only when the first reply
			// parses to "false_1".
			if("false_1".equals(win.getIsnew())){
				SydjMessageDialog.openWarning(null, "", "第一名称已存在或注销未满三年，请重新输入！");
			}
		}
	}
}
