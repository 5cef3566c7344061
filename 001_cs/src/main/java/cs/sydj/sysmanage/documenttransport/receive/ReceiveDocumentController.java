/*
 * Wraps one DocumentManage so the receive-document screens can list, search, fetch the newest and
 * delete documents, read attachment names and build the tree roots for the logged-in user. Each
 * listing, search and newest-documents call sends the user's group id plus a district argument
 * chosen the same way. The view only supplies titles, time bounds, source group and paging. The
 * user object must be set at construction, since every method reads its district code or group id.
 */
package cs.sydj.sysmanage.documenttransport.receive;

import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import server.sydj.documenttransport.DocumentAttachment;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.sysmanage.page.PageInfo;

public class ReceiveDocumentController {
	private GljgUserInfo user;

	private DocumentManage dm = new DocumentManage();

	public ReceiveDocumentController(GljgUserInfo user) {
		this.user = user;
	}

	/**
	 * 获得该公文下所有的附件名
	 * 
	 * @param docID
	 */
	public ArrayList<DocumentAttachment> getDoc_AttachsName(String docID){		
		return dm.getDoc_AttachNames(docID);
	}
	/**
	 * 生成公文列表
	 * 
	 * @param page
	 */
	public ArrayList creatInput(PageInfo page) {
		// A user whose district code is "100000" passes that code; any other user passes an empty
		// string. The same branch repeats in the search and newest-document methods, and a null
		// district code would throw here.
		if (user.getDistrictcode().equals("100000"))
			return dm.getReceiveDocuments(user.getGroupid(),
					"100000", page);
		else
			return dm
					.getReceiveDocuments(user.getGroupid(), "", page);
	}
	public int delete(String docid) {
		return dm.deleteDocument(docid);
	}
	/**
	 * 查询公文列表
	 * 
	 * @param page
	 */
	public ArrayList searchDocument(String title, String stime, String etime,PageInfo page) {
		if (user.getDistrictcode().equals("100000"))
			return dm.searchDocument(user.getGroupid(), "100000",
					title, stime, etime,page);
		else
			return dm.searchDocument(user.getGroupid(), "", title, stime, etime,
					page);
	}
	/**
	 * 获得最新的公文
	 */
	public ArrayList getNewDocuments() {
		if (user.getDistrictcode().equals("100000"))
			return dm.getNewDocuments(user.getGroupid(), "100000");
		else
			return dm
					.getNewDocuments(user.getGroupid(), "");
	}
	/**
	 * 生成树的根结点，分省市进行查询
	 */
	public ArrayList creatRoot() {
		// The root lookup key is "1" for district "100000"; for every other user it is their own
		// group id.
		return dm.getUpperGroup(user.getDistrictcode().equals(
				"100000") ? "1" : user.getGroupid());
	}
	/**
	 * 根据条件公文搜索公文列表
	 * 
	 * @param upgroupid
	 *            审核单位号码
	 * @param title
	 *            公文标题
	 * @param stime
	 *            审核开始时间
	 * @param etime
	 *            审核结束时间
	 * @param page
	 */
	public ArrayList searchReceiveDocument(String upgroupid, String title,
			String stime, String etime,PageInfo page) {
		if (user.getDistrictcode().equals("100000"))
			return dm.searchReceiveDocument(user.getGroupid(),
					"100000", upgroupid, title, stime, etime,page);
		else
			return dm.searchReceiveDocument(user.getGroupid(), "",
					upgroupid, title, stime, etime,page);
	}
}
