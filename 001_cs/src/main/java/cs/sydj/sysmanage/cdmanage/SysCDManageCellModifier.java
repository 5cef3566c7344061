/*
 * Turns a click on a table cell into an action. Each time the viewer asks for a cell's value, the
 * column property picks unbinding, deletion or showing user info, and the call runs on the shared
 * Operation object with fields from the row's CDInfo.
 */
package cs.sydj.sysmanage.cdmanage;

import org.eclipse.jface.viewers.ICellModifier;

import server.sydj.sysmanage.cd.CDInfo;

/****************************************************
 * 【系统管理】===【光盘签名管理】===【修改注册码】
 *
 ****************************************************/

public class SysCDManageCellModifier implements ICellModifier {
    private SysCDManageView.Operation op;

    public SysCDManageCellModifier(SysCDManageView.Operation op) {
        this.op = op;
    }

    public boolean canModify(Object element, String property) {
        // Every cell reports itself editable, so any click on any column reaches getValue.
        return true;
    }

    public Object getValue(Object element, String property) {
        CDInfo cdinfo = (CDInfo) element;
        if (property.equals("unbinding")) {
            op.unbingding(cdinfo.getUSER_ID(), cdinfo.getCD_PASSWORD(), cdinfo.getSYDW_ID(), cdinfo.getDISTRICT_CODE());
        } else if (property.equals("delete")) {
            op.delete(cdinfo.getUSER_ID(), cdinfo.getCD_PASSWORD(), cdinfo.getSYDW_ID(), cdinfo.getDISTRICT_CODE());
        } else if (property.equals("username")) {
            op.showUserInfo(cdinfo, cdinfo.getSYDW_ID());
        } else {
            // A column property other than the three handled ones stops with an exception instead
            // of being silently ignored.
            throw new RuntimeException("错误的列别名:" + property);
        }
        return null;
    }

    /**
     * Nothing is written back here; the action has already run inside getValue.
     */
    public void modify(Object element, String property, Object value) {
    }
}
