/*
 * Gives SyWsjbInfo rows their table text. Column 0 is always empty, columns 1–3 show the first
 * unit name, the report topic and the acceptance date, and column 4 shows a fixed 查看. Column 5
 * shows 查看附件 only when the attachment group is neither null nor "0".
 */
package cs.sydj.operation.credit.punish.dialog;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.report.SyWsjbInfo;

/**
 * 事业单位网上举报查看列表Label提供者类
 * 
 */
public class CreditWsjbViewLableProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Starting from "" makes column 0, unknown columns and non-SyWsjbInfo elements render
		// blank. A getter that returns null is passed on as null.
		String text = "";
		if (element instanceof SyWsjbInfo) {
			SyWsjbInfo info = (SyWsjbInfo) element;
			switch (columnIndex) {
			case 1:
				text = info.getSYDW_NAME_FIRST();
				break;
			case 2:
				text = info.getREPORT_TOPIC();
				break;
			case 3:
				text = info.getACCEPT_DATE();
				break;
			case 4:
				text = "查看";
				break;
			case 5:
				//无附件时不显示
				if (info.getAttachGroup() != null && !"0".equals(info.getAttachGroup())) {
					text = "查看附件";
				}
				break;
			}
		}
		return text;
	}

}
