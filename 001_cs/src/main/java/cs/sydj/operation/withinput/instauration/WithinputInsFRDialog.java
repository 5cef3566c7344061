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

public class WithinputInsFRDialog extends Dialog {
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
   * The constructors overwrite this with the caller's object, so it is null if the caller passes
   * null.
   */
  private InstaurationFRInfo frinfo = new InstaurationFRInfo();
  private ArrayList branchinfo = new ArrayList();//分支机构
  WithinputDataManage dataManage = new WithinputDataManage();

  private Composite container = null;

  /**
   * Static, so one value is shared by every instance of this dialog, not kept per dialog.
   */
  public static String industry_code = "";
  // 存放新的机构ID
  public String jbdw_id_new = "";
  String tempDate = "";

  // 定义数组用于放置分支机构组件，最多30个
  final Button[] branchButton = new Button[30];
  final GridData[] branchData1 = new GridData[30];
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
  String czglCode="";
  private AuthorizeSydwDataManage authorManager = new AuthorizeSydwDataManage();
  ArrayList replyResultList = new ArrayList();

  /**
   * Returns the field itself, so callers change this dialog's list.
   */
  public ArrayList getReplyResultList() {
    return replyResultList;
  }

  public void setReplyResultList(ArrayList replyResultList) {
    this.replyResultList = replyResultList;
  }

  String apply_date = "";

  public String getApply_date() {
    return apply_date;
  }

  public void setApply_date(String apply_date) {
    this.apply_date = apply_date;
  }

  /**
   * Keeps the caller's list and array as given, so later changes by the caller show up here.
   * czglCode stays "".
   */
  @SuppressWarnings("unchecked")
  public WithinputInsFRDialog(Shell parentShell, InstaurationFRInfo frinfo, ArrayList branchinfo, String[] acceptors,
      String newFLag, String attachstate) {
    super(parentShell);
    // Replaces the default Dialog shell style. The second constructor sets the same value, so
    // change both together.
    super.setShellStyle(66560);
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
   * Does the same as the six-argument constructor and also sets czglCode. Keep the two bodies in
   * step.
   */
  @SuppressWarnings("unchecked")
  public WithinputInsFRDialog(Shell parentShell, InstaurationFRInfo frinfo, ArrayList branchinfo, String[] acceptors,
	      String newFLag, String attachstate,String czglCode) {
	    super(parentShell);
	    super.setShellStyle(66560);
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
}
