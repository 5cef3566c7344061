/*
 * Client-side wrapper over SYDWcetiInfoManage. It scopes unit listing, search and
 * recommended-number lookup to the logged-in user's group id, and returns early when a
 * certificate-number change would keep the same code.
 */
package cs.sydj.sysmanage.sydwcetiinfomanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfoManage;

public class SYDWCetiInfoManageController {
	private GljgUserInfo user ;
	private SYDWcetiInfoManage sydwim=new SYDWcetiInfoManage();
	
	public SYDWCetiInfoManageController(GljgUserInfo gljg) {
		this.user = gljg;
	}
	
	public ArrayList creatInput(PageInfo page) {
		return sydwim.getAllSYDW(user.getGroupid(), page);
	}

	public ArrayList searchSYDWInfo(String sydwname, String sydwcode,
			String jbdwid, int serchedsub, PageInfo page) {
		
		SYDWcetiInfo sydw = new SYDWcetiInfo();
		sydw.setGroupid(user.getGroupid());
		// Empty strings are sent as null, so a blank search box and a missing criterion reach the
		// server the same way.
		sydw.setSydwcode((sydwcode!=null&&sydwcode.length()>0)?sydwcode:null);
		sydw.setSYDWName((sydwname!=null&&sydwname.length()>0)?sydwname:null);
		
		return sydwim.searchSYDWwithjbdw(sydw,jbdwid,serchedsub,page);
	}
	
	public int checkSYDW(String sydwid){
		return sydwim.checkSYDW(sydwid);
	}
	
	public int changeSydwcode(String sydwid, String oricode, String sydwcode){
		// Example: original 123456789012 and new 123456789012 return 1 at once without a server
		// call, and the dialog treats 1 as success.
		if(oricode.equals(sydwcode))
			return 1;
		return sydwim.changeSydwcode(sydwid, oricode, sydwcode);
	}

	public String getSysReID(String sydwid) {
		return sydwim.getSysReID(sydwid, user.getGroupid());
	}
}
