/*
 * Thin layer between the user-management dialogs and the server-side managers. Most methods pass
 * their arguments straight to GLJGUserManage, InfoEntityManage or a fresh UserActorManage and
 * return the result unchanged. It also keeps the logged-in user's info: creatRoot uses it to
 * choose the tree root, and searchUserName uses it to scope the search to that user's group.
 */
package cs.sydj.sysmanage.usermanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.user.GLJGUser;
import server.sydj.sysmanage.user.GLJGUserManage;
import server.sydj.sysmanage.user.UserActorManage;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.usermanage.entity.InfoEntityManage;

public class SysUserManageController
{
	private GljgUserInfo user = null;
	private GLJGUserManage gljgum = new GLJGUserManage();
	private InfoEntityManage ieManage = new InfoEntityManage();
	
	public SysUserManageController(GljgUserInfo user)
	{
		this.user = user;
	}

	/**
	 * Leaves user null. creatRoot then falls back to the national root, but searchUserName
	 * dereferences user and needs the other constructor.
	 */
	public SysUserManageController()
	{
		super();
	}
	
	/**
	 * Returns a one-element list to serve as tree input. A user whose district code is not
	 * "100000" yields a root with that user's group id and name. District code "100000", or no
	 * user at all, yields id "1" with the national bureau name. setDJGLJG is true in every case.
	 */
	public ArrayList creatRoot() {
		InfoEntity ie = new InfoEntity();
		if(user != null)
		{
			ie.setName(user.getGroupname());
			ie.setDJGLJG(true);
			ie.setId(user.getGroupid());
			if(user.getDistrictcode().equals("100000")){
				ie.setId("1");
				ie.setName("国家事业单位登记管理局");
			}
		}else{
			ie.setId("1");
			ie.setName("国家事业单位登记管理局");
			ie.setDJGLJG(true);
		}
		ArrayList al = new ArrayList();
		al.add(ie);
		return al;
	}
	
	public ArrayList<InfoEntity> getInfoList(String id,int onlyGLJG) 
	{
		return ieManage.getChildInfoList(id,onlyGLJG);
	}
	
	public ArrayList<InfoEntity> getInfoListForWszx(String id,int onlyGLJG)
	{
		return ieManage.getChildInfoListForWszx(id, onlyGLJG);
	}

	public int updateUserNamebyID(String userid,String name,String isOff)
	{
		return gljgum.updateUserNamebyID(userid,name,isOff);
	}
	
	public int updateUserMobileById(String userId,String mobile)
	{
		return gljgum.updateUserMobileById(userId,mobile);
	}
	
	public int addUser(String groupid,String username,String realname,String mobile,String password,ArrayList<String> actorids)
	{
		return gljgum.addUser(groupid,username,realname,mobile,password,actorids);
	}
	
	public int checkName(String name)
	{
		return gljgum.checkUserName(name);
	}

	public ArrayList getActors()
	{
		return new UserActorManage().getActors();
	}

	public GLJGUser getUserbyID(String userid)
	{
		return gljgum.getUserbyID(userid);
	}
	
	public String searchUserName(String text)
	{
		return gljgum.searchUserName(text,user.getGroupid()).getSearchResult(user.getGroupname());
	}

	public int deleteUser(String userid) 
	{
		return gljgum.deleteUser(userid);
	}

	public ArrayList getActorsbyID(String userID) 
	{
		return new UserActorManage().getActorsbyID(userID);
	}
	public ArrayList<InfoEntity> getInfoListFromView(String id)
	{
		return ieManage.getChildInfoListFromView(id);
	}
	//根据用户id获取用户手机号码
	public String getUserMobile(String userId){
		// Returns an empty string, never null, when the user is not found or has no phone
		// recorded.
		String mobile="";
		GLJGUser gljgUser=gljgum.getUserbyID(userId);
		if(gljgUser!=null){
			mobile=gljgUser.getPhone();
		}
		if(mobile==null){
			mobile="";
		}
		return mobile;
	}
}
