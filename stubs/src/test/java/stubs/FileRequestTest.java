package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeFalse;

import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.noticeunit.instauration.InstaurationNoticeUnitOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.sysmanage.documenttransport.check.CheckDocumentController;
import cs.sydj.sysmanage.documenttransport.send.SendDocumentController;
import cs.sydj.sysmanage.documenttransport.send.SendProgressDialog;
import cs.sydj.util.messageutil.MessageXML;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.sydj.documenttransport.Document;
import server.sydj.documenttransport.DocumentAttachment;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.operation.commons.AttachModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.page.PageInfo;

public class FileRequestTest {
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();
	/** One stand-in answers every queue, so the files uploaded are those downloaded. */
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

	@Test
	public void anAttachmentDownloadsToAFileWithItsBytes() throws Exception {
		File sent = folder.newFile("通知.txt");
		Files.write(sent.toPath(), "正文".getBytes(StandardCharsets.UTF_8));
		DocumentAttachment attachment = new DocumentAttachment();
		attachment.setDOC_ID("D1");
		attachment.setDOC_NAME("通知.txt");
		new DocumentManage().sendAttach(attachment, sent.getPath());
		String id = ((DocumentAttachment) new DocumentManage().getDoc_AttachNames("D1").get(0)).getATTACHMENT_DOC_ID();
		File saved = new File(folder.getRoot(), "saved.txt");
		assertEquals(saved.getPath(), new DocumentManage().getDocumentAttach(id, saved.getPath()));
		assertEquals("正文", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
		// a file that cannot be written gives no path, so the dialog does not report it saved
		assertNull(new DocumentManage().getDocumentAttach(id, new File(folder.getRoot(), "无此目录/saved.txt").getPath()));
	}

	/** 公文发送: an attachment answered is reported sent, one whose file is gone reports that it failed. */
	@Test
	public void anAttachmentThatCannotBeUploadedReportsItsFailure() throws Exception {
		DocumentAttachment attachment = new DocumentAttachment();
		attachment.setDOC_ID("D1");
		assertEquals(0, new DocumentManage().sendAttach(attachment, folder.newFile("通知.txt").getPath()));
		assertEquals(-1, new DocumentManage().sendAttach(attachment, new File(folder.getRoot(), "已删除.txt").getPath()));
	}

	/** 公文发送: a file without an extension, in a folder whose name has a dot, is sent with the others. */
	@Test
	public void aDocumentSendsEveryAttachmentThoughOneHasNoExtension() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		File plain = new File(folder.newFolder("附件.2026"), "说明");
		Files.write(plain.toPath(), "说明".getBytes(StandardCharsets.UTF_8));
		File text = folder.newFile("通知.txt");
		GljgUserInfo user = GljgUserInfo.getInstance();
		user.setGroupid("2");
		user.setGroupname("登记管理机关");
		user.setDistrictcode("110000");
		user.setRealname("管理员");
		Display display = Display.getDefault();
		try {
			SendProgressDialog send = new SendProgressDialog(new Shell(display), "正在发送公文......", "通知", "文1", "2026-12-18",
					new String[] { plain.getPath(), text.getPath() }, 0, 0, 0, 0, 1, new Object[0], new SendDocumentController(user));
			send.run(true, false);
			assertEquals(1, send.creatresult);
		} finally {
			// without a display, a request that cannot connect later answers its error instead of opening the alert
			display.dispose();
		}
		String id = ((Document) new CheckDocumentController(user).creatInput(new PageInfo()).get(1)).getDOC_ID();
		ArrayList names = new ArrayList();
		for (Object attachment : new DocumentManage().getDoc_AttachNames(id)) {
			names.add(((DocumentAttachment) attachment).getDOC_NAME());
		}
		assertEquals(Arrays.asList("说明", "通知.txt"), names);
	}

	@Test
	public void anExportWritesTheRegisteredUnitsToItsFileFromTheirNotice() throws Exception {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setAPPLY_ID("A1");
		form.setSYDW_NAME_FIRST("市图书馆");
		new ShouLiInstaurationDataManage().saveFrInsInfo(form, new ArrayList());
		new HeZhunInstaurationDataManage().insHeZhunOK("A1", "");
		InstaurationNoticeUnitOperation notice = new InstaurationNoticeUnitOperation();
		notice.NoticeUnit(notice.getUnitInfo("1", "", "", "", 1, 15), "", "1");
		File saved = new File(folder.getRoot(), "data.exp");
		HashMap args = new HashMap();
		args.put("et", "1");
		args.put("savePath", saved.getPath());
		assertEquals(saved.getPath(), new DataAdjustOperation().doExport(args));
		Object unit = MessageXML.XMLToList(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8)).get(0);
		assertEquals("市图书馆", ((InstaurationFRInfo) unit).getSYDW_NAME_FIRST());
	}

	/** 设立登记's legal representative photo: the file given is the one uploaded, and the upload's answer is handed back. */
	@Test
	public void aLegalRepresentativesPhotoUploadsTheFileGiven() throws Exception {
		File photo = folder.newFile("照片.jpg");
		Files.write(photo.toPath(), "照片".getBytes(StandardCharsets.UTF_8));
		InsAttachmentInfo info = new InsAttachmentInfo();
		info.setApplyid("A1");
		// the stand-in answers an upload with the path of the file it keeps
		String kept = new ShouLiInstaurationDataManage().uploadFddbrPhoto(info, photo.getPath());
		assertEquals("照片", new String(Files.readAllBytes(new File(kept).toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void anApplicationsAttachmentsAreListedInTheGroupTheirUploadAnswersDownloadAndAreDeleted() throws Exception {
		File sent = folder.newFile("证明.txt");
		Files.write(sent.toPath(), "住所".getBytes(StandardCharsets.UTF_8));
		InsAttachmentInfo slot = new InsAttachmentInfo();
		slot.setApplyid("A1");
		slot.setFilename("住所证明");
		slot.setATTACH_GROUP_ID("9");
		slot.setEXT_NAME("txt");
		// DataModifyAttachsDialog sends each next file with the group that the upload answered
		DataModifyOperation modify = new DataModifyOperation();
		slot.setATTACH_GROUP_ID(modify.uploadAttachs1(slot, sent.getPath()));
		slot.setATTACH_GROUP_ID(modify.uploadAttachs1(slot, sent.getPath()));
		AttachsOperations attachs = new AttachsOperations();
		ArrayList files = attachs.getAttachs1("A1", "", "9", "2026");
		AttachModel first = (AttachModel) files.get(0);
		assertEquals("2 住所证明.txt 0", files.size() + " " + first.getAttachName() + " " + attachs.getAttachs1("A2", "", "9", "2026").size());
		File saved = new File(folder.getRoot(), "saved.txt");
		attachs.getAttachsBlob1(first.getAttachId(), saved.getPath(), "2026");
		assertEquals("住所", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
		// 删除 sends the dialog's record with the file's attachid: that file is dropped, the other stays
		slot.setAttachid(first.getAttachId());
		modify.deleteAttachs(slot);
		assertEquals(1, attachs.getAttachs1("A1", "", "9", "2026").size());
	}
}
