/*
 * Text-only table labels for AddressBook rows: each column index maps to one getter, and column 6
 * shows the fixed action text 删除. Non-AddressBook elements give an empty string.
 */
package cs.admin.ab.manage;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.AddressBook;

/**
 * 通讯录列表：序号、姓名、职务、办公电话、手机、传真、操作（删除）
 */
public class AddressBookLableProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content = "";
		if (element instanceof AddressBook) {
			AddressBook ab = (AddressBook) element;
			// An index outside 0 to 6 leaves content as the empty string.
			switch (columnIndex) {
				case 0: content = ab.getNum(); break;
				case 1: content = ab.getAbName(); break;
				case 2: content = ab.getAbDuty(); break;
				case 3: content = ab.getAbPhone(); break;
				case 4: content = ab.getAbMobile(); break;
				case 5: content = ab.getAbFax(); break;
				case 6: content = "删除"; break;
			}
		}
		// A null from a getter becomes "", so a cell is never given null.
		return content == null ? "" : content;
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
