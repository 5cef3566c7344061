/*
 * Supplies fixed captions for the six columns of the attachment dialog's single row, ignoring the
 * row element and returning no images. Columns 0–3 name attachment categories, and 4–5 name the
 * two documents to download.
 */
package cs.sydj.operation.credit.punish.dialog;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class CreditXzcfAttachmentLableProvider implements ITableLabelProvider {

	public CreditXzcfAttachmentLableProvider() {
	}

	public void addListener(ILabelProviderListener listener) {

	}

	public void dispose() {

	}

	/**
	 * Returns false, so no property update makes the viewer relabel a cell.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {

	}

	/**
	 * 图片
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * 文字
	 */
	public String getColumnText(Object element, int columnIndex) {

		// Indices past 5 fall through the switch and keep this empty caption.
		String content = "";
		switch (columnIndex) {
		case 0:
			content = "调查取证";
			break;
		case 1:
			content = "被处罚人陈述、申辩和要求听证情况";
			break;
		case 2:
			content = "违规线索";
			break;
		case 3:
			content = "实地核查";
			break;
		case 4:
			content = "决定书";
			break;
		case 5:
			content = "告知书";
			break;
		}
		return content;
	}
}
