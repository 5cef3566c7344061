/*
 * Turns each CreditXzcf into the text of the seven table columns. Status codes are mapped to
 * readable words and column 6 shows a fixed attachment link.
 */
package cs.sydj.operation.credit.punish;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.punish.CreditXzcf;

public class CreditPunishViewLableProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content = "";// columnIndex列显示的文字
		// Any element that is not a CreditXzcf, and any column index outside 0–6, gets an empty
		// string.
		if (element instanceof CreditXzcf) {
			CreditXzcf info = (CreditXzcf) element;
			switch (columnIndex) {
				case 0 ://统一社会信用代码
					content = info.getUnifyCode();
					break;
				case 1 ://事业单位名称
					content = info.getSydwName();
					break;
				case 2 ://处罚日期
					content = info.getCfJdrq();
					break;
				case 3 ://告知书
					// Only "0" means not generated; any other value shows as generated. A null
					// code throws NullPointerException.
					if(info.getSyGzs().equals("0")){
						content="未生成";
					}
					else{
						content="已生成";
					}
					break;
				case 4 ://决定书
					if(info.getSyJds().equals("0")){
						content="未生成";
					}
					else{
						content="已生成";
					}
					break;
				case 5 ://信息公示
					// Three outcomes: "0" not published, "1" published, and any other value shown
					// as not to be published.
					if(info.getSyGsqk().equals("0")){
						content = "未公示";
					}
					else if(info.getSyGsqk().equals("1")){
						content = "已公示";
					}
					else{
						content = "不公示";
					}
					break;
				case 6 ://附件查看
					content = "相关附件";
					break;
		  }
		}
		return content;
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}
}
