/*
 * Supplies the cell texts for the credit-record table, one CreditPersonInfo per row and no images.
 * Columns 0–3 show record fields as they are; columns 4 and 5 translate the info-type and
 * publicity codes into labels; column 6 always shows "查看". Any code not listed, and the hidden
 * column 7, yield null.
 */
package cs.sydj.operation.credit.fddbr;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.credit.person.CreditPersonInfo;

/**
 * 失信对象列表Label提供者类
 * 
 */

public class CreditPersonListLabelProvider implements ITableLabelProvider {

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
	public String getColumnText(Object element, int col) {
		CreditPersonInfo model = (CreditPersonInfo) element;
		if (col == 0) {
			return model.getCourt();
		} else if (col == 1) {
			return model.getProvince();
		} else if (col == 2) {
			return model.getCaseNumber();
		} else if (col == 3) {
			return model.getPublishTime();
		} else if (col == 4) {
			// Only codes "1" and "0" have labels; any other info type falls through to null.
			if ("1".equals(model.getInfoType())) {
				return "登记管理机关录入";
			} else if ("0".equals(model.getInfoType())) {
				return "高检高法";
			}
		} else if (col == 5){
			if("0".equals(model.getIsPublic())){
				return "未公示";
			}else if("1".equals(model.getIsPublic())){
				return "已公示";
			}else if("2".equals(model.getIsPublic())){
				return "不公示";
			}else if("3".equals(model.getIsPublic())){
				return "撤销";
			}
			
		}else if(col == 6){
			return "查看";
		}
		return null;
	}

}
