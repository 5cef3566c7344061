/*
 * Fetches an attachment through a new DocumentManage on each call and returns its string result.
 */
package cs.sydj.sysmanage.documenttransport.download;

import server.sydj.documenttransport.DocumentManage;

public class FileController {

	public String getDocAttach(String docattachid,String filename){
		
		return new DocumentManage().getDocumentAttach(docattachid,filename);
	}
}
