/*
 * Turns clicks on table cells into actions on an OverseeOp: canModify decides which cells react,
 * and getValue, which JFace calls when an edit starts, runs the matching action and returns null,
 * while modify does nothing.
 */
package cs.sydj.operation.overseeManage;

import org.eclipse.jface.viewers.ICellModifier;

import server.sydj.sysmanage.sydw.OverseeInfo;

public class OverSeeCellModifier implements ICellModifier {
    private OverseeOp op;

    public OverSeeCellModifier(OverseeOp op) {
      this.op = op;
    }

    /**
     * True only for the columns and rights that getValue acts on.
     */
    public boolean canModify(Object element, String property) {
       if (property.equals("sydwname")) {
           return true;
       } else if (property.equals("op") || property.equals("check")) {
           return checkRight(property, (OverseeInfo) element);
       }
       return false;
    }

    // 需要判断操作权限
    public Object getValue(Object element, String property) {
    	OverseeInfo o=(OverseeInfo) element;
        // Reached only after canModify returned true, so the right check repeats it; an unknown
        // property or a denied right throws.
        if (property.equals("op")&&checkRight(property,o)) {
        	op.Op(o);
        } else if (property.equals("sydwname")) {
        	op.showDetails(o);
        } else if (property.equals("check")&&checkRight(property,o)){
            op.checkInfo(o);
        } else {
            throw new RuntimeException("错误的列别名:" + property);
        }
        return null;
    }

    /**
     * The op column is allowed for APPLY_STATE 0 or 1 and the check column only for 1; e.g.
     * APPLY_STATE 2 blocks both, and any other property gets true.
     */
    private boolean checkRight(String para,OverseeInfo cd){
        
        int col = 0;
        if (para.equals("op")) {
            col = 5;
        } else if(para.equals("check")){
        	col = 6;
        }

        switch (col) {
        case 5:
            if (cd.getAPPLY_STATE()!=1&&cd.getAPPLY_STATE()!=0) {
                return false;
            }else{
                return true;
            }
        case 6:
            if (cd.getAPPLY_STATE()==1) {
            	return true;
            } else {
            	return false;
            }
        }
        return true;
    }

    public void modify(Object element, String property, Object value) {
    }
}
