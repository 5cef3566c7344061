package stubs;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.util.messageutil.MessageXML;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.remark.SydwRemark;

public class RemarkRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();

	@Test
	public void saveCarriesRemarkAndUser() {
		SydwRemark remark = new SydwRemark();
		remark.setNote("备注");
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("G01");
		user.setDistrictcode("320100");
		user.setRealname("张三");
		new RemarkOperation().saveSydwRemark(remark, "new", user);
		sent.assertSent("RemarkOperation", "saveSydwRemark", "sydwRemark", MessageXML.getReplyXML(remark), "newFLag", "new",
				"groupid", "G01", "disCode", "320100", "userName", "张三");
	}
}
