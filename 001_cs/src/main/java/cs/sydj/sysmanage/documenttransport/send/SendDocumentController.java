/*
 * Turns the send screen's choices into a Document plus receiver lists and passes them to
 * DocumentManage; it also supplies the organisation list and uploads attachments. creatRoot picks
 * a root group id from the user's district code. creatDocument sorts the selected InfoEntity items
 * by level and builds the destination text, then sendFile sends one attachment against the id that
 * creatDocument returned. The user passed to the constructor is read by creatRoot and
 * creatDocument.
 */
package cs.sydj.sysmanage.documenttransport.send;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;

import server.sydj.documenttransport.Document;
import server.sydj.documenttransport.DocumentAttachment;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.documenttransport.DocumentReceiver;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class SendDocumentController {
	
	// 登录人员信息
	private GljgUserInfo user;

	//主业务工具类
	private DocumentManage dm = new DocumentManage();

	// 构造函数
	public SendDocumentController(GljgUserInfo user) {

		this.user = user;
	}

	/***
	 * 获取用户机构树节点
	 */
	public ArrayList creatRoot() {

		// District code "100000" uses root id "1"; any other district uses the user's own group id
		// as the root.
		String id =user.getDistrictcode().equals("100000") ? "1" : user.getGroupid();
		
		ArrayList al = new SysUserManageController(user).getInfoList(id, 1);
		
		//去掉ID为3478的机构
		for (int i = 0; i < al.size(); i++) {
			InfoEntity ie = (InfoEntity) al.get(i);
			
			// Only the first entry with id "3478" is removed. The break also stops the loop from
			// skipping the entry that shifts into index i after remove.
			if(ie.getId().equals("3478")){
				
				al.remove(i);
				break;
			}
		}

		return al;
	}

	

	/**
	 * 创建公文
	 * 
	 * @param title 公文题目
	 * @param number 公文文号
	 * @param date 生成日期
	 * @param num 附件数量
	 * @param checks 所选收文单位
	 * @return 公文ID
	 */
	public String creatDocument(String title,String number,String date,int num,int proflag,int subproflag,int cityflag,int countyflag,int allflag,Object[] checks){
		//拼装发至字段
		String destination = "";
		//收文单位
		ArrayList<DocumentReceiver> proal = new ArrayList<DocumentReceiver>();
		ArrayList<DocumentReceiver> cityal = new ArrayList<DocumentReceiver>();
		ArrayList<DocumentReceiver> countyal = new ArrayList<DocumentReceiver>();

		// When allflag is 1, per-level handling is skipped and a single phrase is built from the
		// user's group name, so all three receiver lists stay empty.
		if(allflag != 1){
			//遍历所选单位，并生成DocumentReceiver向量
			for(Object o:checks){

				// Each checked element must be an InfoEntity; levels other than 2, 3 or 4 go into
				// no list.
				InfoEntity ie = (InfoEntity)o;
				DocumentReceiver dr = new DocumentReceiver();

				//生成公文接受单位关系对象
				dr.setDEST_GROUP_ID(ie.getId());
				dr.setDEST_GROUP_NAME(ie.getName());

				//生成发送单位列表（发送至）

				if(ie.getLevel() == 2){ //省级

					proal.add(dr);
				}else if(ie.getLevel() == 3){ //地级

					cityal.add(dr);
				}else if(ie.getLevel() == 4){ //县级

					countyal.add(dr);
				}
			}

			// Names join with "、" after a leading space. Provincial A and B then city C give " A、B
			// C". A flag of 1 adds the fixed phrase instead, and the provincial phrase replaces
			// rather than appends.
			if(proflag != 1){ //发送省

				for(int i = 0;i < proal.size();i++){

					if(i != 0){
						destination += "、";
					}else{
						destination += " ";
					}

					DocumentReceiver ie = proal.get(i);
					destination += ie.getDEST_GROUP_NAME();
				}
			}else{ //发送全部省级
				destination = "所有省级事业单位登记管理局";
			}
			if(cityflag != 1){ //发送地级

				for(int i = 0;i < cityal.size();i++){

					if(i != 0){
						destination += "、";
					}else{
						destination += " ";
					}
					DocumentReceiver ie = cityal.get(i);
					destination += ie.getDEST_GROUP_NAME();
				}
			}else{ //发全部地级
				destination += " 所有下属地级事业单位登记管理局";
			}
			if(countyflag != 1){ //发送县级

				for(int i = 0;i < countyal.size();i++){

					if(i != 0){
						destination += "、";
					}else{
						destination += " ";
					}
					DocumentReceiver ie = countyal.get(i);
					destination += ie.getDEST_GROUP_NAME();
				}
			}else{ //发全部县级
				destination += " 所有下属县级事业单位登记管理局";
			}
			// 抄送全部副省级单位
			if(subproflag == 1){
				destination += " 所有副省级事业单位登记管理局";
			}
		}else{
			destination = user.getGroupname() + "下属所有的事业单位登记管理局";
		}

		// Longer text is cut to its first 990 characters plus six dots, 996 characters in all.
		if(destination.length() > 1000){
			destination = destination.substring(0, 990) + "......";
		}

		//创建公文实体
		Document doc = new Document();
		doc.setDOC_TITLE(title);
		doc.setDOC_NUMBER(number);
		doc.setSOURCE_APPLY_DATE(date);
		// District "100000" gets a fixed sender name; every other district uses the user's group
		// name.
		doc.setSOURCE_GROUP_NAME(user.getDistrictcode().equals("100000") ? "国家事业单位登记管理局" : user.getGroupname());
		doc.setSOURCE_GROUP_ID(user.getGroupid());
		doc.setSOURCE_USER_NAME(user.getRealname());
		doc.setDOC_ATTACH_NUM(num);
		doc.setDESTINATION(destination);

		// The returned id is passed back unchanged; SendProgressDialog treats null or empty as
		// failure.
		return dm.creatDocument(proflag,subproflag,cityflag,countyflag, allflag, proal, cityal, countyal, doc,user.getDistrictcode());
	}
	
	
	/**
	 * 公文添加附件
	 * @param doc_id 公文ID
	 * @param title 公文题目
	 * @param number 公文文号
	 * @param filepath 附件路径
	 * @param filename 附件名称
	 */
	public int sendFile(String doc_id,String title,String number,String filepath,String filename){
		
		//创建附件实体
		DocumentAttachment doca = new DocumentAttachment();
		doca.setDOC_ID(doc_id);
		doca.setDOC_NAME(filename);
		doca.setDOC_NUMBER(number);
		doca.setDOC_TITLE(title);
		

		// Returns DocumentManage.sendAttach's result unchanged.
		return dm.sendAttach(doca, filepath);
	}
}
