/*
 * Supplies per-column text for a JFace table of NbjcRecord rows across eight columns, mapping
 * group and apply-type codes to display labels. Only getColumnText does any work: no images are
 * shown, listeners are ignored, and isLabelProperty always answers false.
 */
package cs.sydj.operation.nbjc;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.nbjc.NbjcRecord;

public class NbjcRecordLableProvider implements ITableLabelProvider {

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
		// Starts empty, so non-NbjcRecord elements, column indexes above 7 and unknown codes all
		// yield "" instead of null.
		String content="";
		if(element instanceof NbjcRecord)
		{
			NbjcRecord info=(NbjcRecord)element;
			switch(columnIndex)
			{
			
			case 0:
				content=info.getUnifyCode();
				break;
			case 1:
				content=info.getSydwNameFirst();
				break;
			case 2:
				// equals is called on getGroupId(), so the group code must not be null; any code
				// besides these four leaves the cell blank.
				if(info.getGroupId().equals("3515")){
					content="一处";
				}else{
					if(info.getGroupId().equals("3483")){
						content="三处";
					}else{
						if(info.getGroupId().equals("4772")){
							content="四处";
						}else{
							if(info.getGroupId().equals("238380")){
								content="五处";
							}
						}
					}
				}
				break;
			case 3:
				content = info.getRecheckedPerson();
				break;
			case 4:
				// The apply-type code must also be non-null: codes "0" through "8" each map to a
				// label, and anything else leaves "".
				if(info.getApplyType().equals("0")){
					content = "设立登记";
				}else{
					if(info.getApplyType().equals("1")){
						content = "变更登记";
					}else{
						if(info.getApplyType().equals("2")){
							content = "年度报告";
						}else{
							if(info.getApplyType().equals("3")){
								content = "注销登记";
							}else{
								if(info.getApplyType().equals("4")){
									content = "证书补领";
								}else{
									if(info.getApplyType().equals("5")){
										content = "重新申领证书";
									}else{
										if(info.getApplyType().equals("6")){
											content = "机关群团赋码";
										}else{
											if(info.getApplyType().equals("7")){
												content = "事业单位分支机构";
											}else{
												if(info.getApplyType().equals("8")){
													content = "监督管理";
												}
											}
										}
									}
								}
							}
						}
					}
				}
				break;
			case 5:
				content = info.getCheckDate();
				break;
			case 6:
				content = info.getApplyDate();
				break;
			case 7:
				// Appending to the empty start yields the same action label for every row.
				content += "下载";
				break;
			}
		} 
		return content;
	}

}
