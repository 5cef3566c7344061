/*
 * Turns clicks on table cells into actions on a PicInfo row. JFace calls getValue when a cell edit
 * starts, and getValue dispatches on the column property to op and returns null.
 */
package cs.sydj.sysmanage.picmanage;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ICellModifier;

import server.sydj.sysmanage.pic.PicInfo;

public class SysPicManageCellModifier implements ICellModifier{
	private SysPicManageView.Operation op;
	public SysPicManageCellModifier(SysPicManageView.Operation op){
		this.op = op;
	}
	
	/**
	 * True for every cell, so each click reaches getValue.
	 */
	public boolean canModify(Object element, String property) {
		return true;
	}

	public Object getValue(Object element, String property) {
		PicInfo s = (PicInfo) element;
        if (property.equals("unbinding")) {
        	op.unbingding(s.getUSER_ID(),s.getCD_PASSWORD(),s.getSYDW_ID(),s.getDISTRICT_CODE());
        } else if(property.equals("delete")) {
        	op.delete(s.getUSER_ID(),s.getCD_PASSWORD(),s.getSYDW_ID(),s.getDISTRICT_CODE());
        }else if(property.equals("username")){
        	op.showUserInfo(s,s.getSYDW_ID());
        }else if(property.equals("binding")){
        	op.bingding(s);
        }else if(property.equals("downpic")){
        	// Blank means null, empty or whitespace; for example, a SYDW_CODE of "  " makes
        	// USER_NAME the name passed on.
        	String fname = s.getSYDW_CODE();
        	if(StringUtils.isBlank(fname)){
            	fname = s.getUSER_NAME();
        	}
        	op.downPic(s.getCD_PASSWORD(),fname,s.getCODE());
        }else {
        	// An unknown column property throws instead of being ignored.
        	throw new RuntimeException("错误的列别名:"+property);
        }
        return null;
	}

	/**
	 * Empty because getValue has already run the action, so nothing is written back.
	 */
	public void modify(Object element, String property, Object value) {
		
	}

}
