/*
 * Wraps PreSaveCetiManage for the reservation screens and scopes every query and add to the
 * logged-in user's district code. addCeti and deleteCeti return the service's integer code
 * unchanged so that callers can map it to messages. When that code is positive, they also send a
 * local data update request of type 13.
 */
package cs.sydj.sysmanage.presavesydwcetimanage;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.sysmanage.presaveceti.PreSaveCetiInfo;
import server.sydj.sysmanage.presaveceti.PreSaveCetiManage;

public class PreSaveCetiManageController {
	private GljgUserInfo user;
	private PreSaveCetiManage pscm;

	public PreSaveCetiManageController(GljgUserInfo user) {
		this.pscm = new PreSaveCetiManage();
		this.user = user;
	}

	//查询所有已预留证书号 
	public ArrayList creatInput() {
		return pscm.getAllSaveCeti(user.getDistrictcode());
	}
	
	//搜索符合条件的所有已预留证书号
	public ArrayList searchSaveCeti(String saveceti){
		PreSaveCetiInfo sc = new PreSaveCetiInfo();
		sc.setDistrictcode(user.getDistrictcode());
		sc.setCeti(saveceti);

		return pscm.searchSaveCeti(sc);
	}
	
	//取消预留证书号
	public int deleteCeti(String id){
		int r = pscm.deleteCeti(id);
		
		//向本地更新服务请求数据更新
		if( r > 0){
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			uldi.setRequestType(13);
			// The district for the update request comes from the GljgUserInfo singleton, not from
			// the user passed to the constructor.
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);
		}
		
		return r;
	}
	
	//预留该证书号
	public int addCeti(String saveceti){
		int r;
		PreSaveCetiInfo sc = new PreSaveCetiInfo();
		sc.setDistrictcode(user.getDistrictcode());
		sc.setCeti(saveceti);

		// AddPreSaveCetiDialog treats 1 as success and -1 to -7 as failures. A result of zero or
		// less skips the local update.
		r = pscm.addCeti(sc);
		
		//向本地更新服务请求数据更新
		if( r > 0){
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			uldi.setRequestType(13);
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);
		}
		
		return r;
	}
}
