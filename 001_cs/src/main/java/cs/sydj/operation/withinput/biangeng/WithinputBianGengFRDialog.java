/*
 * Lets window staff fill in the legal-person change application form and save it either as final
 * (确定) or as a draft (暂存). Both buttons set savetype before calling the inherited saveData, and
 * the overrides of checkInput2 and save read it to decide how strict to be. A successful save
 * keeps the server's reply list and apply date for the caller and disposes the shell.
 */
package cs.sydj.operation.withinput.biangeng;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.modify.dialog.ModifyFRBianGengDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

/**
 * 窗口受理变更的法人变更登记申请书：表单与法人库变更的对话框相同，
 * 保存时按“确定”（queding）或“暂存”（zancun）经窗口受理保存，答复为提交文件列表。
 */
public class WithinputBianGengFRDialog extends ModifyFRBianGengDialog {

	String[] acceptors = null;
	private String newFLag = "";
	String attachstate = "";// 根据传来的状态来设置按钮是否可用
	private String savetype = "queding";
	WithinputDataManage dataManage = new WithinputDataManage();
	private BianGengFRInfo frinfo;

	ArrayList replyResultList = new ArrayList();// 答复信息集合

	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	String apply_date = "";// 申请日期

	public String getApply_date() {
		return apply_date;
	}

	public WithinputBianGengFRDialog(Shell parentShell, BianGengFRInfo frinfo, ArrayList biangenglist,
			String[] acceptors, String newFLag, SydwInfo sydwinfo, String attachstate) {
		// isEditable is static, so it can decide the form's editability inside the super call
		// before any field here is set; the parent also gets an empty string and the original
		// apply date.
		super(parentShell, frinfo, biangenglist, sydwinfo, isEditable(attachstate), "", frinfo.getAPPLY_DATE());
		this.frinfo = frinfo;
		this.acceptors = acceptors;
		this.newFLag = newFLag;// 新增时插入，修改时修改
		this.attachstate = attachstate;
	}

	/** 只有状态为 -1、7、8 的申请可以确定或暂存 */
	static boolean isEditable(String attachstate) {
		// For example "7" allows saving, while "3" or null does not.
		return "-1".equals(attachstate) || "7".equals(attachstate) || "8".equals(attachstate);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Outside the editable states no buttons are created at all.
		if (isEditable(attachstate)) {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (IDialogConstants.OK_ID == buttonId) {
			savetype = "queding";
			saveData();
		}
		// The Cancel slot is relabelled 暂存, so pressing it saves a draft instead of closing the
		// dialog.
		if (IDialogConstants.CANCEL_ID == buttonId) {
			savetype = "zancun";
			saveData();
		}
	}

	/** 暂存不检查必填项 */
	@Override
	protected boolean checkInput2() {
		// Drafts return true at once, and final saves fall through to the parent's required-field
		// check.
		return "zancun".equals(savetype) || super.checkInput2();
	}

	/** 受理人、审核人、负责人须是可选的受理人员之一 */
	boolean isAcceptor(String name, String message) {
		// A null acceptor array fails every name and shows the warning.
		if (acceptors != null && Arrays.asList(acceptors).contains(name)) {
			return true;
		}
		SydjMessageDialog.openWarning(null, "", message);
		return false;
	}

	@Override
	protected void save(BianGengFRInfo saveFRinfo, ArrayList savebiangenglist) {
		// The && chain stops at the first name that is not an acceptor, so each attempt shows at
		// most one warning; drafts skip the check entirely.
		if ("queding".equals(savetype)
				&& !(isAcceptor(saveFRinfo.getACCEPTOR(), "请填写受理人姓名！")
						&& isAcceptor(saveFRinfo.getAUDITOR(), "请填写审核人姓名！")
						&& isAcceptor(saveFRinfo.getAPPROVER(), "请填写负责人姓名！"))) {
			return;
		}
		// 新的申请没有申请ID，按空串提交
		if (saveFRinfo.getAPPLY_ID() == null) {
			saveFRinfo.setAPPLY_ID("");
			saveFRinfo.setID("");
		}
		// The apply date always comes from the form object given to the constructor, not from the
		// edited copy.
		saveFRinfo.setAPPLY_DATE(frinfo.getAPPLY_DATE());
		ArrayList result = dataManage.saveSnapBianGengInfo(saveFRinfo, savebiangenglist,
				GljgUserInfo.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getUserid(), savetype, newFLag);
		// A null reply means the save failed, so the dialog stays open and the earlier reply list
		// and date are kept.
		if (result != null) {
			replyResultList = result;
			apply_date = saveFRinfo.getAPPLY_DATE();
			WithinputBianGengDetailDialog.newFLag = "old";
			SydjMessageDialog.openInformation(null, "提示", "《事业单位法人变更登记申请书》提交成功！");
			if (!getShell().isDisposed())
				getShell().dispose();
		}
	}
}
