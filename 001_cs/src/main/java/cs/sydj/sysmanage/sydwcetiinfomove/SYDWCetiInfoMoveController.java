/*
 * Serves the screens that hand over public institution certificate records from one registration
 * group to another, for one logged-in user kept for the controller's lifetime. It builds the
 * one-entry root list for the group tree and passes searches to a single SYDWcetiInfoManage
 * instance. Before a move or a completeness check it drops selections already in the target group,
 * and calls the manager only when some remain.
 */
package cs.sydj.sysmanage.sydwcetiinfomove;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWMoveConInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfoManage;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 功能说明：《事业单位机构变更后事业单位证书信息数据移交》控制器
 */
public class SYDWCetiInfoMoveController {

    private GljgUserInfo user;
    private SYDWcetiInfoManage sydwim = new SYDWcetiInfoManage();

    public SYDWCetiInfoMoveController(GljgUserInfo user) {
        this.user = user;
    }

    public ArrayList creatRoot() {

        InfoEntity ie = new InfoEntity();
        ie.setName(user.getGroupname());
        ie.setDJGLJG(true);
        ie.setId(user.getGroupid());
        // equals is called on the district code, so it must not be null; for exactly "100000" the
        // user's own group is replaced by the fixed root id "1".
        if (user.getDistrictcode().equals("100000")) {
            ie.setId("1");
            ie.setName("国家事业单位登记管理局");
        }
        ArrayList al = new ArrayList();
        al.add(ie);
        return al;
    }

    public ArrayList createWszxRoot() {
        InfoEntity ie = new InfoEntity();
        ie.setDJGLJG(true);
        ie.setId("1");
        ie.setName("国家事业单位登记管理局");
        ArrayList al = new ArrayList();
        al.add(ie);
        return al;
    }

    public ArrayList creatInput(String groupid, PageInfo page) {
        return sydwim.getSYDW(groupid, page);
    }

    public ArrayList creatInput(String sydwcode, String sydwname, String groupid, PageInfo page) {
        SYDWcetiInfo sydw = new SYDWcetiInfo();
        // Blank filters are turned into null rather than passed as empty strings.
        sydw.setGroupid(groupid != null && groupid.length() > 0 ? groupid : null);
        sydw.setSydwcode(sydwcode != null && sydwcode.length() > 0 ? sydwcode : null);
        sydw.setSYDWName(sydwname != null && sydwname.length() > 0 ? sydwname : null);
        return sydwim.searchSYDW(sydw, page);
    }

    public int executeMove(Object[] checkObjs, String moveID, String SourceGroupName, String DestGroupName,
                           String destcode) {
        ArrayList<SYDWcetiInfo> al = new ArrayList<SYDWcetiInfo>();
        // Each selected object must be a SYDWcetiInfo or the cast throws; with three selected and
        // one already in group moveID, two are kept.
        for (Object check : checkObjs) {
            SYDWcetiInfo sydw = (SYDWcetiInfo) check;
            if (!sydw.getGroupid().equals(moveID)) {
                al.add(sydw);
            }
        }
        // Returns 0 without calling the manager when every selection is already in the target
        // group.
        if (al.isEmpty()) {
            return 0;
        } else {
            return sydwim.executeMove(al, moveID, user, SourceGroupName, DestGroupName, destcode);
        }
    }

    public ArrayList checkSYDWWhole(Object[] checkObjs, String moveID) {
        ArrayList<SYDWcetiInfo> al = new ArrayList<SYDWcetiInfo>();
        for (Object check : checkObjs) {
            SYDWcetiInfo sydw = (SYDWcetiInfo) check;
            if (!sydw.getGroupid().equals(moveID)) {
                al.add(sydw);
            }
        }
        if (al.isEmpty()) {
            // The empty list is returned as is, and no check runs.
            return al;
        } else {
            return sydwim.checkSYDWWhole(al);
        }
    }

    public ArrayList searchMoveSYDW(SYDWMoveConInfo moveConInfo, PageInfo page) {
        // Results are scoped by the current user's group id and district code.
        return sydwim.searchMoveSYDW(moveConInfo, page, user.getGroupid(), user.getDistrictcode());
    }


}
