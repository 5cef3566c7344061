/*
 * Wraps a DocumentManage instance for the document check and download screens, scoping document
 * lists and searches to the logged-in user's group.
 */
package cs.sydj.sysmanage.documenttransport.check;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.documenttransport.DocumentAttachment;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.sysmanage.page.PageInfo;

public class CheckDocumentController {

	private GljgUserInfo user;
	private DocumentManage dm = new DocumentManage();

	public CheckDocumentController(GljgUserInfo user) {

		this.user = user;
	}
	public ArrayList<DocumentAttachment> getDoc_AttachsName(String docID) {

		return dm.getDoc_AttachNames(docID);
	}

	/**
	 * 获取当前用户单位的公文列表
	 */
	public ArrayList creatInput(PageInfo page) {
		// A user whose district code is 100000 passes that code on to the query, and every other
		// user passes an empty string, so only that one code is ever sent.
		if (user.getDistrictcode().equals("100000")) {
			return dm.getDocuments(user.getGroupid(), "100000",page);
		} else {
			return dm.getDocuments(user.getGroupid(), "",page);
		}
	}

	public int delete(String docid) {
		return dm.deleteDocument(docid);
	}

	/**
	 * 查询
	 */
	public ArrayList searchDocument(String title, String stime, String etime,PageInfo page) {

		if (user.getDistrictcode().equals("100000")) {
			return dm.searchDocument(user.getGroupid(), "100000", title, stime, etime,page);
		} else {
			return dm.searchDocument(user.getGroupid(), "", title, stime, etime,page);
		}
	}
	
	public ArrayList<DocumentAttachment> getNewDoc_AttachsName(String docID,String docreceiveid){
		// Unlike getDoc_AttachsName, this lookup also passes the receive ID and the current user's
		// real name.
		return dm.getNewDoc_AttachsName(docID, docreceiveid, user.getRealname());
	}
}
