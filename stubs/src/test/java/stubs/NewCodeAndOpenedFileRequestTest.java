package stubs;

import static org.junit.Assert.assertEquals;

import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.sys.messageconf.systemenv;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.sydj.documenttransport.DocumentAttachment;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.pic.PicInfoManage;

public class NewCodeAndOpenedFileRequestTest {
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();
	private final MessageServer server = new MessageServer();

	@Before
	public void start() throws Exception {
		server.start("tcp://localhost:0");
		systemenv.url = server.getUrl();
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	/** 永久库信息修改: a change of the sponsor type proposes the type, the group's district code and the next number of that start. */
	@Test
	public void aNewCertificateNumberFollowsTheKeptOnesOfItsSponsorType() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A1");
		form.setSYDW_NAME_FIRST("市图书馆");
		form.setSYDW_CODE("211000000007");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		assertEquals("211000000008", new DataModifyOperation().getNewSydwCode("2", "2"));
		assertEquals("111000000001", new DataModifyOperation().getNewSydwCode("1", "2"));
	}

	/** 永久库信息修改 sends the industry category by its code alone: the kept form names it, as 数据整理 shows and requires it. */
	@Test
	public void aModifiedFormNamesItsIndustryCategory() {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A1");
		form.setSYDW_ID("U1");
		form.setSYDW_NAME_FIRST("市图书馆");
		form.setINDUSTRY_CODE("02");
		assertEquals("true", new DataModifyOperation().saveInsInfo(form, new ArrayList(), "admin", "1", new ArrayList(), "0", "true", "false"));
		InstaurationFRInfo kept = (InstaurationFRInfo) new DataAdjustOperation().QueryInstaurationInfo("U1", "false").get(0);
		assertEquals("科学研究事业单位", kept.getINDUSTRY_NAME());
	}

	/** A document attachment's 打开 downloads it to a file of its own extension, which the system opens. */
	@Test
	public void anOpenedAttachmentIsAFileOfItsExtension() throws Exception {
		File sent = folder.newFile("通知.txt");
		Files.write(sent.toPath(), "正文".getBytes(StandardCharsets.UTF_8));
		DocumentAttachment attachment = new DocumentAttachment();
		attachment.setDOC_ID("D1");
		attachment.setDOC_NAME("通知.txt");
		new DocumentManage().sendAttach(attachment, sent.getPath());
		String id = ((DocumentAttachment) new DocumentManage().getDoc_AttachNames("D1").get(0)).getATTACHMENT_DOC_ID();
		File opened = new File(new DocumentManage().getDocumentAttach(id, null));
		// asked as bytes without a name, it lands in the download folder the same way
		File bytes = new File(new PicInfoManage().downPic("", null, id));
		try {
			assertEquals(".txt 正文", opened.getName().substring(opened.getName().lastIndexOf('.')) + " "
					+ new String(Files.readAllBytes(opened.toPath()), StandardCharsets.UTF_8));
			assertEquals(".txt 正文", bytes.getName().substring(bytes.getName().lastIndexOf('.')) + " "
					+ new String(Files.readAllBytes(bytes.toPath()), StandardCharsets.UTF_8));
		} finally {
			bytes.delete();
			opened.delete();
			opened.getParentFile().delete();
		}
	}
}
