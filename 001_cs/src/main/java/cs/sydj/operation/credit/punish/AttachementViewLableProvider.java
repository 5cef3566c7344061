/*
 * Read-only attachment labels: columns 0–3 come from the parent, and any index above 3 yields "",
 * which hides 修改 and 删除.
 */
package cs.sydj.operation.credit.punish;

/**
 * <p>Description: 只读附件列表LableProvider（附件名称、上传时间、扩展名、下载），不显示修改、删除</p>
 */
public class AttachementViewLableProvider extends AttachementLableProvider {
	public String getColumnText(Object element, int columnIndex) {
		return columnIndex > 3 ? "" : super.getColumnText(element, columnIndex);
	}
}
