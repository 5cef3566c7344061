/*
 * Industry-category picker built on SysHYLBTreeDialog, fed with a root list from the caller
 * through an anonymous TreeViewerControler. After a selection, open() writes the item's
 * description into the text field. setIndustryCode then uses reflection to set the public static
 * industry_code field of every class mapped to flag, so the code reaches those classes without a
 * compile-time reference.
 */
package cs.sydj.common;

import cs.sydj.sysmanage.hylbmanage.SysHYLBTreeDialog;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerControler;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.hylb.HYLBtreeItem;

/**
 * 选择行业类别：以调用方取得的行业类别树为根，选中后把名称写入文本框，
 * 把行业代码写入 flag 所指对话框的静态 industry_code。
 */
public class TreeHylbCategory extends SysHYLBTreeDialog {
	// flag 对应的对话框类
	private static final HashMap<String, String[]> TARGETS = new HashMap<String, String[]>();
	static {
		// Keys are the flag values that callers pass in; one flag may map to several classes, and
		// each of them receives the same code.
		TARGETS.put("shouli_sheli", new String[] { "cs.sydj.operation.shouli.instauration.FRApplicationDialog" });
		TARGETS.put("withinput_sheli", new String[] { "cs.sydj.operation.withinput.instauration.WithinputInsFRDialog",
				"cs.sydj.operation.withinput.yijiao.WithinputInsFRDialog" });
		TARGETS.put("withinput_Resheli", new String[] { "cs.sydj.operation.withinput.ReIns.WithinputReInsFRDialog" });
		TARGETS.put("modifydate_sheli", new String[] { "cs.sydj.operation.data.modify.dialog.ModifyInsFRDialog" });
		TARGETS.put("dataAdjust", new String[] { "cs.sydj.operation.data.adjust.InstallApplyDialog" });
	}
	private Text text;
	private String flag;

	public TreeHylbCategory(Shell parent, Text text, final ArrayList root, String flag) {
		super(parent, new TreeViewerControler() {
			public ArrayList creatRoot() {
				return root;
			}
		});
		this.text = text;
		this.flag = flag;
	}

	public Object open() {
		HYLBtreeItem item = (HYLBtreeItem) super.open();
		// On a null result neither the text field nor any industry_code is changed.
		if (item != null) {
			text.setText(item.getDescription());
			setIndustryCode(flag, item.getId());
		}
		return item;
	}

	static void setIndustryCode(String flag, String code) {
		String[] targets = TARGETS.get(flag);
		// An unknown or null flag updates only the text field.
		if (targets == null) {
			return;
		}
		for (String target : targets) {
			try {
				// set with a null target works only on a static field; a missing class or field is
				// printed, and the next target is still tried.
				Class.forName(target).getField("industry_code").set(null, code);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
