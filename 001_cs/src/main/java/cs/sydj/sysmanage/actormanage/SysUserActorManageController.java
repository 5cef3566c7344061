/*
 * Wraps UserActorManage to read and change a user's actors and builds the single root node for the
 * logged-in GljgUserInfo; the national district code "100000" replaces that root's id and name.
 */
package cs.sydj.sysmanage.actormanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.Hashtable;

import server.sydj.sysmanage.user.UserActor;
import server.sydj.sysmanage.user.UserActorManage;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class SysUserActorManageController {
	private GljgUserInfo user;
	private UserActorManage uam = new UserActorManage();
	public SysUserActorManageController(GljgUserInfo user){
		this.user = user;
	}
	/**
	 * Maps actor ID to actor name; a repeated ID keeps the last name, and a null ID or name makes
	 * Hashtable throw.
	 */
	public Hashtable getActorsbyID(String userID){
		Hashtable ht = new Hashtable();
		ArrayList<UserActor> uas = uam.getActorsbyID(userID);
		for(UserActor ua:uas){
			ht.put(ua.getACTOR_ID(), ua.getACTOR_NAME());
		}
		return ht;
	}
	
	public ArrayList getActors(){
		return uam.getActors();
	}
	
	public ArrayList creatRoot(){
		InfoEntity ie = new InfoEntity();
		ie.setName(user.getGroupname());
		ie.setDJGLJG(true);
		ie.setId(user.getGroupid());
		// A null district code throws NullPointerException here.
		if(user.getDistrictcode().equals("100000")){
			ie.setId("1");
			ie.setName("国家事业单位登记管理局");
		}
		ArrayList al = new ArrayList();
		al.add(ie);
		return al;
	}
	
	public int removeActors(String userid,String groupid,ArrayList actorids){
		return uam.removeActors(userid,actorids);
	}
	public int addActors(String userid,String groupid,ArrayList actorids){
		return uam.addActors(userid,groupid,actorids);
	}
	

}
