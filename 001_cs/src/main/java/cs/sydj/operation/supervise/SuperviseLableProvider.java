/*
 * Gives the text of each cell in an eleven-column table of SuperviseInfo rows: the apply type and
 * state as Chinese names, the codes, the unit name and the five dates. In the last column it gives
 * an action label chosen by the user's role and by whether any of four notes is set.
 */
package cs.sydj.operation.supervise;

import cs.sydj.common.VerifyRoleRight;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

import server.supervise.SuperviseInfo;

public class SuperviseLableProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int col) {
		return null;
	}

	/**
	 * Elements that are not SuperviseInfo, and column indexes above 10, get an empty string.
	 */
	public String getColumnText(Object element, int col) {
		String content = "";
		
		if(element instanceof SuperviseInfo){
			SuperviseInfo info = (SuperviseInfo) element;
			switch(col){
			case 0: 
				content = SupervisePublic.getApplyTypeCn(info.getApplyType());
				break;
			case 1: 
				content = SupervisePublic.getApplyStateCn(info.getApplyState());
				break;
			case 2: 
				content = info.getUnifyCode();
				break;
			case 3: 
				content = info.getSydwCode();
				break;
			case 4: 
				content = info.getSydwNameFirst();
				break;
			case 5: 
				content = info.getApplyDate();
				break;
			case 6: 
				content = info.getAcceptDate();
				break;
			case 7: 
				content = info.getAuditorDate();
				break;
			case 8: 
				content = info.getApproveDate();
				break;
			case 9: 
				content = info.getInformDate();
				break;
			case 10: 
				// Leader roles get the view label when any note is non-null and a blank cell
				// otherwise. Other users get the add label when all four notes are null and the
				// modify label otherwise.
				if(checkLeaderRole()){
					if(info.getAcceptNote() == null && info.getAuditorNote() == null && info.getApproveNote() == null && info.getInformNote() == null){
						content = "";
					} else {
						content = "查看";
					}
				} else {
					if(info.getAcceptNote() == null && info.getAuditorNote() == null && info.getApproveNote() == null && info.getInformNote() == null){
						content = "新增";
					} else {
						content = "修改";
					}
				}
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
	
	/**
	 * Builds a new VerifyRoleRight on each call and checks it against the two listed role names.
	 * Column 10 calls it once for every cell it renders.
	 */
	private boolean checkLeaderRole(){
		String[] arrRole = { "编办领导", "局领导" };
		VerifyRoleRight verifyRole = new VerifyRoleRight();
		if(verifyRole.haveRoleRight(arrRole)){
			return true;
		}
		return false;
	}
}
