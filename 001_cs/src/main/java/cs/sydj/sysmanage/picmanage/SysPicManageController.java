/*
 * Thin layer over a PicInfoManage owned by each controller. Most methods pass their arguments
 * straight through and return its codes or lists. The list methods pick a query by the pictag
 * value, and creatInput and creatInputWbd add the group id of the user given at construction.
 */
package cs.sydj.sysmanage.picmanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.pic.PicInfo;
import server.sydj.sysmanage.pic.PicInfoManage;
import server.sydj.sysmanage.pic.PicUserInfo;

public class SysPicManageController {
	private GljgUserInfo user;
	private PicInfoManage picim = new PicInfoManage();
	public SysPicManageController(GljgUserInfo user){
		this.user = user;
	}
	public int deletePicUserInfo(String userid,String cdpassword){
		return picim.deletePicUserInfo(userid, cdpassword);
	}
	
	public int UnbindingPicUserInfo(String userid,String cdpassword,String pictag){
		return picim.UnbindingPicUserInfo(userid, cdpassword,pictag);
	}
	public int bindingPic(PicInfo picinfo,PicUserInfo picuinfo){
		return picim.bindingPic(picinfo, picuinfo);
	}
	public int bindingPic2(PicInfo picinfo,String pictag){
		return picim.bindingPic2(picinfo, pictag);
	}
	public String downPic(String cdPass,String filePath,String code){
		return picim.downPic(cdPass, filePath,code);
	}
	
	/**
	 * Tags "6" and "8" use the Wbd query, and any other tag uses the plain one; pictag must not be
	 * null because equals is called on it.
	 */
	public ArrayList creatInput(PageInfo page,String pictag){
		if(!pictag.equals("6") && !pictag.equals("8")){
			return picim.getPicInfo(user.getGroupid(), page,pictag);
		}else{	
			return picim.getPicInfoWbd(user.getGroupid(), page,pictag);
		}
	}
	public ArrayList creatInputWbd(PageInfo page,String pictag){
		return picim.getPicInfoWbd(user.getGroupid(), page,pictag);
	}
	public int checkSydwInfo(PicInfo picinfo){
		return picim.checkSydwInfo(picinfo);
	}
	public PicUserInfo getPicUserInfobyID(String sydwid,String pictag){
		return picim.getPicUserInfobyID(sydwid, pictag);
	}
	/**
	 * Builds a filter PicInfo that holds only the non-empty name and code, so an empty string adds
	 * no condition. Tags "6" and "8" search with the Wbd query, and "7" and "9" with the plain
	 * one. Any other tag, or null, returns null without running a query; for example, "5" gives
	 * null.
	 */
	public ArrayList searchPicInfo(String unitname,String unifycode,String groupid,PageInfo page,String pictag){
		PicInfo pic = new PicInfo();
		ArrayList al = null;
		if(unitname != null && unitname.length() > 0)pic.setUNIT_NAME(unitname);
		if(unifycode != null && unifycode.length() > 0)pic.setUnifyCode(unifycode);
		if(pictag != null &&(pictag.equals("6") || pictag.equals("8")))al = picim.searchPicInfoWbd(pic, groupid,page,pictag);
		if(pictag != null &&(pictag.equals("7") || pictag.equals("9")))al = picim.searchPicInfo(pic, groupid,page,pictag);
		return al;
	}
	public int createPic(String groupid,String pictag){
		return picim.createPic(groupid, pictag);
	}
	public int getCreateCount(String groupid,String pictag){
		return picim.getCreateCount(groupid, pictag);
	}
}
