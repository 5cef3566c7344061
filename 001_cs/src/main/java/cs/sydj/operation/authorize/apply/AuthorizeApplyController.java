/*
 * Turns actions on the authorization apply screens into calls on AuthorizeSydwDataManage and
 * SYDWcetiInfoManage. It keeps the GljgUserInfo given at construction for building root nodes and
 * for transfer requests. Before a transfer or check, it drops each selected unit already in the
 * target group, and it sends nothing when none is left.
 */
package cs.sydj.operation.authorize.apply;

import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfoManage;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class AuthorizeApplyController {
	private GljgUserInfo user;

	private SYDWcetiInfoManage cetiDataManage = new SYDWcetiInfoManage();
	private AuthorizeSydwDataManage authDataManage = new AuthorizeSydwDataManage();
	
	public  AuthorizeApplyController(GljgUserInfo user)
	{
		this.user = user;
	}
	

	
	public ArrayList creatRoot()
	{

		InfoEntity ie = new InfoEntity();
		
		ie.setName(user.getGroupname());
		ie.setDJGLJG(true);
		ie.setId(user.getGroupid());

		// District code "100000" swaps the user's own group for a fixed root node with id "1" and
		// the national bureau name.
		if(user.getDistrictcode().equals("100000")){
			ie.setId("1");
			ie.setName("国家事业单位登记管理局");	
		}
		
		ArrayList al = new ArrayList();
		al.add(ie);
		
		return al;
	}
	public ArrayList createWszxRoot()
	{

		InfoEntity ie = new InfoEntity();
		
		
		ie.setDJGLJG(true);
		ie.setId("1");
		ie.setName("国家事业单位登记管理局");

		ArrayList al = new ArrayList();
		al.add(ie);
		
		return al;
	}
	
	public ArrayList creatInput(String sydwCode,String sydwName,String groupId,PageInfo page){
		
		SYDWcetiInfo sydw = new SYDWcetiInfo();
		// Empty strings are sent as null, the same as missing values.
		sydw.setGroupid((groupId == null || groupId.length() <= 0)? null: groupId);
		sydw.setSydwcode((sydwCode==null || sydwCode.length() <= 0)?null:sydwCode);
		sydw.setSYDWName((sydwName==null || sydwName.length() <= 0)?null:sydwName);	
		return authDataManage.searchAuthorizeSYDW(sydw,page);
		
	}
	
	public int executeAuthorizeUp(Object[] checkObjs,String moveToGroupId,String SourceGroupName,String DestGroupName,String destcode)
	{
		ArrayList<SYDWcetiInfo> al = new ArrayList();

		for (Object check : checkObjs) {
			SYDWcetiInfo sydw = (SYDWcetiInfo) check;
			
			// Example: with units in groups "A" and "B" and moveToGroupId "B", only the "A" unit
			// is kept; every element must be a SYDWcetiInfo with a non-null group id.
			if (!sydw.getGroupid().equals(moveToGroupId))
				al.add(sydw);
		}
		
		// Returns 0 without any remote call, and the progress dialog shows 0 as a successful
		// transfer.
		if (al.isEmpty())
			return 0;

		int result = authDataManage.executeAuthorizeUp(al,moveToGroupId,user,SourceGroupName,DestGroupName,destcode);
		
		return result;
	}
	
	public int executeAuthorizeDown(Object[] checkObjs,String moveToGroupId,String SourceGroupName,String DestGroupName,String destcode,String authType,String applyReason)
	{
		ArrayList<SYDWcetiInfo> al = new ArrayList();

		for (Object check : checkObjs) {
			SYDWcetiInfo sydw = (SYDWcetiInfo) check;

			if (!sydw.getGroupid().equals(moveToGroupId))
				al.add(sydw);
		}

		// Same rule as in executeAuthorizeUp: when nothing is left after filtering, 0 is returned
		// and no request is sent.
		if (al.isEmpty())
			return 0;

		int result = authDataManage.executeAuthorizeDown(al,moveToGroupId,user,SourceGroupName,DestGroupName,destcode,authType,applyReason);
		
		return result;
	}
	
	public ArrayList checkSYDWWhole(Object[] checkObjs,String moveToGroupId)
	{
		ArrayList<SYDWcetiInfo> al = new ArrayList();

		for (Object check : checkObjs) {
			SYDWcetiInfo sydw = (SYDWcetiInfo) check;

			if (!sydw.getGroupid().equals(moveToGroupId))
				al.add(sydw);
		}
		
		// An empty list is returned as it is, without asking cetiDataManage.
		if (al.isEmpty())
			return al;
		
		return cetiDataManage.checkSYDWWhole(al);

	}
	
}
