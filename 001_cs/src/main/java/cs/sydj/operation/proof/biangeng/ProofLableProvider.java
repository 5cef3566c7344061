/*
 * Supplies the list view's cell texts from PrintProof records: the column index picks the field,
 * column 6 always reads "下载", and non-PrintProof elements or other indices give an empty string.
 * It has no images and ignores listeners.
 */
package cs.sydj.operation.proof.biangeng;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.sydj.operation.commons.PrintProof;

public class ProofLableProvider implements ITableLabelProvider {
	
	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		String content="";
		//根据列号从PrintProof中取出对应的属性
		if(element instanceof PrintProof){
			PrintProof info = (PrintProof)element;
			switch(columnIndex){
				case 0:
					content=info.getSydwCode();
					break;
				case 1:
					content=info.getUnifyCode();
					break;
				case 2:
					content=info.getSydwName();
					break;
				case 3:
					content=info.getCreateDate();
					break;
				case 4:
					content=info.getDownDate();
					break;
				case 5:
					// State "0" becomes 未下载 and "1" becomes 已下载. Any other value is shown as
					// returned by getProofState.
					content = info.getProofState();
					if("0".equals(content)){
						content = "未下载";
					}
					if("1".equals(content)){
						content = "已下载";
					}
					break;
				case 6:
					content = "下载";
					break;
				default:
					break;
				
			}
		}
		return content;
	}
}
