package cs.sydj.operation.homepage;

import cs.sydj.operation.shenhe.annualcheck.AnnualCheckOperationShenHe;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengDataManage;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.instauration.SendToOtherDialog;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class HomePages extends ViewPart {
	
	/**
	 * Routes a home page entry by app type "0" to "5" and app state. State "5" reads acceptance
	 * advice and "6" reads review advice. A null app type matches no branch, so nothing happens.
	 */
	public void setBackEvent(HomePageUnitInfosModel homePageUnitInfosModel){
		String apptype = homePageUnitInfosModel.getAppType();
		String appstate = homePageUnitInfosModel.getAppState();
		//单位设立
		if("0".equals(apptype)){
			//领导审批意见查看
			if(!"0".equals(appstate) && !"91".equals(appstate)){
				try {
					InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
					insinfo.setApplyid(homePageUnitInfosModel.getApplyId());
					insinfo.setRealid(homePageUnitInfosModel.getCurrentId());
					// Stays null for any state other than 5 or 6, including a null state. The
					// method then returns without showing a dialog.
					ArrayList LeaderAdvice = null;
					//受理
					if("5".equals(appstate)){
						LeaderAdvice = new ShouLiInstaurationDataManage().getLeaderAdvice(insinfo);
					}
					//审核
					if("6".equals(appstate)){
						LeaderAdvice = new ShenHeInstaurationDataManage().getLeaderAdvice(insinfo);
					}
					//弹出并传入名称和值
					if (LeaderAdvice==null){
						// This return leaves the whole method. That is harmless because the app
						// type branches are mutually exclusive.
						return;
					}
					// getActiveWorkbenchWindow returns null off the UI thread or with no active
					// window. The resulting exception is caught and only printed.
					new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
				} catch (Exception e) {
					// Lookup or dialog failures are only printed, so the caller never sees an
					// error.
					e.printStackTrace();
				}
			}
			//状态为 0 或 91 时转发给其他人
			else {
				// Only states 0 and 91 reach here. This branch has no try, so failures propagate
				// to the caller.
				SendToOtherDialog stod = new SendToOtherDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),homePageUnitInfosModel.getApplyId());
				stod.open();
				// Only a back parameter of 2 triggers navigation. Any other result leaves the page
				// unchanged.
				if(stod.getBackParameter() == 2)
					setGoTo("0","0");
			}
		}
		
		//单位信息变更
		if("1".equals(apptype)){
			try {
				InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
				insinfo.setApplyid(homePageUnitInfosModel.getApplyId());
				insinfo.setRealid(homePageUnitInfosModel.getCurrentId());
				ArrayList LeaderAdvice = null;
				//受理
				if("5".equals(appstate)){
					LeaderAdvice = new ShouLiBianGengDataManage().getLeaderAdvice(insinfo);
				}
				//审核
				if("6".equals(appstate)){
					LeaderAdvice = new ShenHeBianGengDataManage().getLeaderAdvice(insinfo);
				}
				//弹出并传入名称和值
				if (LeaderAdvice==null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//单位年检
		if("2".equals(apptype)){
			try {
				ArrayList LeaderAdvice = null;
				//受理
				if("5".equals(appstate)){
					// The annual check, logout and certificate handlers take the apply id and
					// current id directly, not an InstaurationShouLiInfo.
					LeaderAdvice = new AnnualCheckOperationShouLi().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//审核
				if("6".equals(appstate)){
					LeaderAdvice = new AnnualCheckOperationShenHe().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//弹出并传入名称和值
				if (LeaderAdvice==null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//单位注销
		if("3".equals(apptype)){
			try {
				ArrayList LeaderAdvice = null;
				//受理
				if("5".equals(appstate)){
					LeaderAdvice = new LogOutOperationShouLi().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//审核
				if("6".equals(appstate)){
					LeaderAdvice = new LogOutOperationShenHe().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//弹出并传入名称和值
				if (LeaderAdvice==null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		//单位证书
		if("4".equals(apptype)){
			try {
				ArrayList LeaderAdvice = null;
				//受理
				if("5".equals(appstate)){
					LeaderAdvice = new CertOperationShouLi().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//审核
				if("6".equals(appstate)){
					LeaderAdvice = new CertOperationShenHe().getLeaderAcvice(homePageUnitInfosModel.getApplyId(),homePageUnitInfosModel.getCurrentId());
				}
				//弹出并传入名称和值
				if (LeaderAdvice==null){
					return;
				}
				new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
						homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Type 5 repeats the type 0 flow and reads advice through the same instauration managers.
		// Only the setGoTo target differs.
		if("5".equals(apptype)){
			//领导审批意见查看
			if(!"0".equals(appstate) && !"91".equals(appstate)){
				try {
					InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
					insinfo.setApplyid(homePageUnitInfosModel.getApplyId());
					insinfo.setRealid(homePageUnitInfosModel.getCurrentId());
					ArrayList LeaderAdvice = null;
					//受理
					if("5".equals(appstate)){
						LeaderAdvice = new ShouLiInstaurationDataManage().getLeaderAdvice(insinfo);
					}
					//审核
					if("6".equals(appstate)){
						LeaderAdvice = new ShenHeInstaurationDataManage().getLeaderAdvice(insinfo);
					}
					//弹出并传入名称和值
					if (LeaderAdvice==null){
						return;
					}
					new LeaderAdvice(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							homePageUnitInfosModel.getUnitName(),LeaderAdvice).open();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			//状态为 0 或 91 时转发给其他人
			else {
				SendToOtherDialog stod = new SendToOtherDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(),homePageUnitInfosModel.getApplyId());
				stod.open();
				// The first setGoTo argument matches this app type, as "0" does in the type 0
				// branch.
				if(stod.getBackParameter() == 2)
					setGoTo("5","0");
			}
		}
	}
}
