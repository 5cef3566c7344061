/*
 * Builds search criteria for the unit list and applies, cancels or edits an operation on one unit
 * record, sending every database call through a single OverseeInfoManage. Both searchFreezeSYDW
 * overloads fill the same OverseeSearchInfo, one from a map and one from typed parameters, and
 * both set apply type 3 before searching. doOperation, undoOperation and updateOperation each
 * write form values into the passed OverseeInfo and send it to the manager. After a positive
 * result for a unit in the logged-in user's own group, each then asks ModifyLocalData to update
 * local data.
 */
package cs.sydj.operation.overseeManage;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.HashMap;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.OverseeInfo;
import server.sydj.sysmanage.sydw.OverseeInfoManage;
import server.sydj.sysmanage.sydw.OverseeSearchInfo;

public class OverseeManageController {
	
	/**
	 * Shared by every method, so all searches and writes go through this one manager instance.
	 */
	private OverseeInfoManage om=new OverseeInfoManage();
	/**
	 * Only the constructor that takes a user sets this field; doOperation reads its group id and
	 * name, while undoOperation and updateOperation use GljgUserInfo.getInstance() instead.
	 */
	private GljgUserInfo user;
	
	public OverseeManageController(GljgUserInfo user){
		this.user=user;
	}
	
	public OverseeManageController(){
		
	}
    /**
     * 搜索冻结列表
     * @param args { 
     *               sydwname: 单位名称,sydwcode: 统一社会信用代码, 
     *               jbdwid: 举办单位ID,jbdwname:举办单位名称,deptid:事业单位开办证编号,
     *               sydwstate: 单位审核状态,jbdwstate: 举办单位审核状态,
     *               deptstate: 开办证审核状态, page:页信息(server.sydj.sysmanage.page.PageInfo)
     *             }
     * @return ArrayList  rs_row.get(0)  (server.sydj.sysmanage.sydw.OverseeInfo)
     */
    public ArrayList searchFreezeSYDW(HashMap args){
    	// Each text key is converted to a string only when present, so a missing key and a null
    	// value both give null and are skipped below.
    	OverseeSearchInfo os=new OverseeSearchInfo();
    	String sydwname=args.get("sydwname")==null?null:String.valueOf(args.get("sydwname"));
    	String sydwcode=args.get("sydwcode")==null?null:String.valueOf(args.get("sydwcode"));
    	String jbdwid=args.get("jbdwid")==null?null:String.valueOf(args.get("jbdwid"));;
    	String jbdwname=args.get("jbdwname")==null?null:String.valueOf(args.get("jbdwname"));
    	String deptid=args.get("deptid")==null?null:String.valueOf(args.get("deptid"));
    	// The state entries are unboxed from Integer, so each must be present and hold an Integer;
    	// a missing entry throws NullPointerException and a String value throws
    	// ClassCastException.
    	int sydwstate=(Integer)args.get("sydwstate");
    	int jbdwstate=(Integer)args.get("jbdwstate");
    	int deptstate=(Integer)args.get("deptstate");
    	PageInfo page=(PageInfo) args.get("page");
    	// Empty strings are treated like null: a criterion is set only when it has at least one
    	// character, so {sydwname: ""} searches as if no name were given.
    	if(sydwname != null && sydwname.length()>0){
    		os.setSydwname(sydwname);
    	}
    	if(sydwcode != null && sydwcode.length()>0){
    		os.setSydwcode(sydwcode);
    	}
    	if(jbdwid != null && jbdwid.length()>0){
    		os.setJbdwid(jbdwid);
    	}
    	if(jbdwname != null && jbdwname.length()>0){
    		os.setJbdwname(jbdwname);
    	}
    	if(deptid != null && deptid.length()>0){
    		os.setDeptid(deptid);
    	}
		os.setSydwstate(sydwstate);
		os.setJbdwstate(jbdwstate);
		os.setDeptstate(deptstate);
		os.setApplytype(3);
    	return om.searchSYDW(os,page);
    }
    
    /**
     * 搜索冻结列表
     * @param sydwname::单位名称
     * @param sydwcode::统一社会信用代码
     * @param sydwstate::单位审核状态
     * @param jbdwid::举办单位ID
     * @param jbdwname::举办单位名称
     * @param jbdwstate::举办单位审核状态
     * @param deptid::事业单位开办证编号
     * @param deptstate::开办证审核状态
     * @return   ArrayList  rs_row.get(0)  (server.sydj.sysmanage.sydw.OverseeInfo)
     */
    public ArrayList searchFreezeSYDW(String sydwname,String sydwcode,int sydwstate,String jbdwid,String jbdwname, 
			  int jbdwstate,String deptid,int deptstate,PageInfo page){
    	// Builds the same criteria as the map overload, with the same empty-string skipping, but
    	// the states arrive as plain ints and need no unboxing.
    	OverseeSearchInfo os=new OverseeSearchInfo();
    	if(sydwname != null && sydwname.length()>0){
    		os.setSydwname(sydwname);
    	}
    	if(sydwcode != null && sydwcode.length()>0){
    		os.setSydwcode(sydwcode);
    	}
    	if(jbdwid != null && jbdwid.length()>0){
    		os.setJbdwid(jbdwid);
    	}
    	if(jbdwname != null && jbdwname.length()>0){
    		os.setJbdwname(jbdwname);
    	}
    	if(deptid != null && deptid.length()>0){
    		os.setDeptid(deptid);
    	}
		os.setSydwstate(sydwstate);
		os.setJbdwstate(jbdwstate);
		os.setDeptstate(deptstate);
		os.setApplytype(3);
    	return om.searchSYDW(os,page); 
    }
	
	/**
	 * 冻结事业单位
	 * @param sydw:被冻结的事业单位信息（与数据库对应）
	 * @param reason:冻结原因
	 * @param opman:设置中文：管理机关中当前登录用户的操作人姓名
	 * @param date:操作时间
	 * @param linkman:联系人
	 * @param linktel:联系电话
	 * @return
	 * int 0: 数据库操作错误
	 *     1：操作成功
	 *     -1：网络传输错误
	 */
	public int doOperation(OverseeInfo sydw,String reason,String opman,String date,String linkman,String linktel){
		// The passed record is changed in place before the manager call, so the caller's object
		// keeps these values even when the call returns 0 or -1.
		sydw.setAPPLY_STATE(1);
		sydw.setREASON(reason);
		sydw.setLINK_MAN(linkman);
		sydw.setOPERATER(opman);
		sydw.setOPERATE_DATE(date);
		sydw.setLINK_TEL(linktel);		
		//记录当前登录用户所在的管理机关
        sydw.setOPERATION_GROUP_ID(user.getGroupid());
        sydw.setOperation_group_name(user.getAllGroupname());
		int r= om.doOperation(sydw);
        // Local data is refreshed only when r is above 0 and the unit's GROUP_ID equals the
        // logged-in group; GROUP_ID must be non-null because equals is called on it. For example,
        // r = 1 for a unit in group A with the user also in A triggers the update, while the same
        // result for a unit in group B does not.
        if(r>0&&sydw.getGROUP_ID().equals(GljgUserInfo.getInstance().getGroupid())){
        	UpdateLocalDataInfo uldi=new UpdateLocalDataInfo();
        	uldi.setRequestType(12);
        	uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
        	uldi.setSydwid(sydw.getSYDW_ID());
        	ModifyLocalData mld=new ModifyLocalData();
        	mld.modifyLocalData(uldi);
        }
		return r;
	}
	
	/**
	 * 撤销冻结
	 * @param sydw:被冻结的事业单位信息（与数据库对应）
	 * @param reason:撤销原因
	 * @param opman:设置中文：管理机关中当前登录用户的操作人姓名
	 * @param date:操作时间
     * @return
	 * int 0: 数据库操作错误
	 *     1：操作成功
	 *     -1：网络传输错误
	 */
	public int undoOperation(OverseeInfo sydw,String reason,String opman,String date){
		// Sets the state to 0 and fills only the cancel fields, leaving the earlier reason,
		// operator and contact values on the record as they were.
		sydw.setAPPLY_STATE(0);
		sydw.setCANCEL_REASON(reason);
		sydw.setCANCEL_OPERATER(opman);
		sydw.setCANCEL_OPERATE_DATE(date);
		int r=om.undoOperation(sydw);
		// Uses the same refresh rule as doOperation: a positive result for a unit in the logged-in
		// group.
		if(r>0&&sydw.getGROUP_ID().equals(GljgUserInfo.getInstance().getGroupid())){
        	UpdateLocalDataInfo uldi=new UpdateLocalDataInfo();
        	uldi.setRequestType(12);
        	uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
        	uldi.setSydwid(sydw.getSYDW_ID());
        	ModifyLocalData mld=new ModifyLocalData();
        	mld.modifyLocalData(uldi);
        }
		return r;		
	}
	
	/**
	 * 更新冻结信息
	 * @param sydw:被冻结的事业单位信息（与数据库对应）
	 * @param reason:冻结原因
	 * @param opman:设置中文：管理机关中当前登录用户的操作人姓名
	 * @param date:操作时间
	 * @param linkman:联系人
	 * @param linktel:联系电话
	 * @return
	 */
	public int updateOperation(OverseeInfo sydw,String reason,String opman,String date,String linkman,String linktel){
		// Unlike doOperation, APPLY_STATE and the operating group are left unchanged; only the
		// reason, operator, date and contact fields are rewritten.
		sydw.setREASON(reason);
		sydw.setLINK_MAN(linkman);
		sydw.setOPERATER(opman);
		sydw.setOPERATE_DATE(date);
		sydw.setLINK_TEL(linktel);		
		int r= om.updateOperation(sydw);
        if(r>0&&sydw.getGROUP_ID().equals(GljgUserInfo.getInstance().getGroupid())){
        	UpdateLocalDataInfo uldi=new UpdateLocalDataInfo();
        	uldi.setRequestType(12);
        	uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
        	uldi.setSydwid(sydw.getSYDW_ID());
        	ModifyLocalData mld=new ModifyLocalData();
        	mld.modifyLocalData(uldi);
        }
		return r;		
	}
}
