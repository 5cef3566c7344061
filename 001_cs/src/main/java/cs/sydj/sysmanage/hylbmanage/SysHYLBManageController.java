/*
 * Bridges the management view to HYLBInfoManage. Each change method builds a fresh HYLBtreeItem
 * holding only the fields that call needs and returns the manager's int result unchanged.
 */
package cs.sydj.sysmanage.hylbmanage;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.sysmanage.hylb.HYLBInfoManage;
import server.sydj.sysmanage.hylb.HYLBtreeItem;

public class SysHYLBManageController {
	private GljgUserInfo user;
	private HYLBInfoManage jim = new HYLBInfoManage();

public SysHYLBManageController(GljgUserInfo user) {
	this.user = user;
}

public ArrayList<HYLBtreeItem> searchHYLBName(String name){
	return jim.searchHYLBName(name);
}

/**
 * Only id, name and description are copied, so other fields of info are left unset on the item
 * sent.
 */
public int updateHYLB(HYLBtreeItem info,String descript,String name){	
	HYLBtreeItem newinfo = new HYLBtreeItem();
	newinfo.setId(info.getId());
	newinfo.setName(name);
	newinfo.setDescription(descript);
	return jim.updateHYLBInfo(newinfo);
}

/**
 * With type 1 the child becomes a sibling placed right after parent: it takes the same parentid
 * and an orderid one greater, so a parent orderid of 4 gives 5. Any other type passes both ids to
 * moveSubHYLBbyID.
 */
public int moveHYLBbyID(HYLBtreeItem child, HYLBtreeItem parent,int type){
	if(type == 1){
		HYLBtreeItem info = new HYLBtreeItem();
		info.setId(child.getId());
		info.setParentid(parent.getParentid());
		info.setOrderid(parent.getOrderid()+1);
		return jim.moveHYLBbyID(info);
	}else{
		return jim.moveSubHYLBbyID(child.getId(),parent.getId());
	}
	
}


public int addHYLB(HYLBtreeItem parent,String description,String name){
	HYLBtreeItem j = new HYLBtreeItem();
	j.setDescription(description);
	j.setName(name);
	// The new item takes the parent's id as its parentid, and its id and orderid are left unset.
	j.setParentid(parent.getId());
	return jim.addHYLBInfo(j);
}

public int deleteHYLBInfo(String ID){
	return jim.deleteHYLBInfo(ID);
}


}
