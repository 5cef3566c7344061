/*
 * Shifts the address book columns right by one to make room for the group name at index 1.
 */
package cs.admin.ab.manage;

import server.sydj.operation.commons.AddressBook;

/**
 * 省级登记管理机关通讯录列表：序号、省级、姓名、职务、办公电话、手机、操作（删除）
 */
public class GljgProvinceBookLableProvider extends AddressBookLableProvider {

	public String getColumnText(Object element, int columnIndex) {
		// 第1列是省级，其后姓名至手机比通讯录列表后移一列，传真不显示
		if (element instanceof AddressBook && columnIndex >= 1 && columnIndex <= 5) {
			AddressBook ab = (AddressBook) element;
			// E.g. column 3 asks the parent for column 2, the duty. Columns 0 and 6 go to the
			// parent unchanged.
			String content = columnIndex == 1 ? ab.getGroupName() : super.getColumnText(element, columnIndex - 1);
			return content == null ? "" : content;
		}
		return super.getColumnText(element, columnIndex);
	}
}
