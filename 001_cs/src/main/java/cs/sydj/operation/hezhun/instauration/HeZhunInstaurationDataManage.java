/*
 * Routes ShenHe requests through the HeZhun business. The public HeZhun methods delegate to the
 * inherited ShenHe ones, and getData rewrites each request it receives before passing it to the
 * parent.
 */
package cs.sydj.operation.hezhun.instauration;

import java.util.ArrayList;
import java.util.HashMap;

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;

/*核准登记数据加载类：与审核相同的请求，业务名为HeZhunInstauration，方法名中的ShenHe换为HeZhun*/
public class HeZhunInstaurationDataManage extends ShenHeInstaurationDataManage {
	/*按条件查询登记申请*/
	public ArrayList getConditionsHeZhunInstauration(String groupid,String applystate,String sydwname,String startdate,String enddate,int startNo,int maxCount) {
		return getConditionsShenheInstauration(groupid, applystate, sydwname, startdate, enddate, startNo, maxCount);
	}
	/*按条件查询登记重新申请*/
	public ArrayList getConditionsHeZhunReInstauration(String groupid,String applystate,String sydwname,String startdate,String enddate,int startNo,int maxCount) {
		return getConditionsShenheReInstauration(groupid, applystate, sydwname, startdate, enddate, startNo, maxCount);
	}
    /*判断当前负责人是否参与本轮核准*/
	public String isHeZhun(InstaurationShouLiInfo insinfo) {
		return isShenHe(insinfo);
	}
	/*修改为核准人通过后申请状态*/
	public String insHeZhunOK(String applyId,String currentId) {
		return insShenHeOK(applyId, currentId);
	}

	protected String getData(String operation,String methodname,HashMap messageParameter,String msgType){
		// The operation argument is ignored and replaced with HeZhunInstauration, and both
		// spellings Shenhe and ShenHe in the method name are mapped to HeZhun. For example, a name
		// such as getConditionsShenheInstauration becomes getConditionsHeZhunInstauration.
		return super.getData("HeZhunInstauration", methodname.replace("Shenhe", "HeZhun").replace("ShenHe", "HeZhun"), messageParameter, msgType);
	}
}
