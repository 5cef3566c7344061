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

/**
 * Modal dialog built around an InstaurationFRInfo record, its list of existing branches and the
 * acceptor names passed in at construction.
 */
public class WithinputInsFRDialog extends Dialog {

	private Text text_source_gljg;
	private Text text_unify_code;
	private Text text_third;
	private Text text_second;

	private Text text_jbdw_date;
	private Text text_fddbr_date;

	// 查实标签
	private Text text_fddbr_name;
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
	 * The only constructor replaces this with its argument, so this initial instance is never
	 * kept; branchinfo and stfi below are handled the same way.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();

	private ArrayList branchinfo = new ArrayList();
	WithinputDataManage dataManage = new WithinputDataManage();
	private Composite container = null;
	/**
	 * Static, so one value is shared by every instance of this dialog rather than held per dialog.
	 */
	public static String industry_code = "";
	// 设立登记申请书表的申请人的单位标识
	public String jbdw_id_new = "";

	String tempDate = "";

	// 分支机构部分的组件与定位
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

	int add_branch_sum;
	int delete_branch_sum;

	// 原有分支机构的组件，按传入的分支机构数量分配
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

	String[] acceptors = null;

	// 传来的修改标识
	private String newFLag = "";

	String attachstate = "";

	// 回复内容查询结果列表集合
	ArrayList replyResultList = new ArrayList();

	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	// 申请书申请日期
	String apply_date = "";

	public String getApply_date() {
		return apply_date;
	}

	public void setApply_date(String apply_date) {
		this.apply_date = apply_date;
	}

	// 实体传递信息
	SydwTransferInfo stfi = new SydwTransferInfo();

	public WithinputInsFRDialog(Shell parentShell, InstaurationFRInfo frinfo,
			ArrayList branchinfo, String[] acceptors, String newFLag,
			String attachstate, SydwTransferInfo stfi) {
		super(parentShell);

		// Application-modal blocks input to the application's other windows while this dialog is
		// open; SWT.MAX adds a maximize button.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = frinfo;
		this.branchinfo = branchinfo;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachstate = attachstate;
		this.stfi = stfi;

		// Every old_branch array has exactly branchinfo.size() slots, so index i refers to the
		// same existing branch across all of them. An empty list gives zero-length arrays, and a
		// null list throws NullPointerException here.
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

}
