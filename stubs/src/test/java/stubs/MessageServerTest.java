package stubs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cs.outline.util.CommonTools;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.pagetab.PageUtil;
import cs.outline.util.InitOrShutdownDerby;
import cs.outline.util.update.LocalDataController;
import cs.outline.util.update.ModifyLocalData;
import cs.sydj.messageTrans.MessageSender;
import cs.sydj.operation.bulletin.BulltinOperation;
import cs.sydj.operation.homepage.HomePageOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.trackandcheck.TrackAndCheckOperation;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sysmanage.hylbmanage.SysHYLBManageController;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.sysmanage.hylbmanage.tree.TreeViewerControler;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerController;
import cs.sydj.sys.messageconf.systemenv;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.Comparator;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.supervise.Holiday;
import server.sydj.documenttransport.Document;
import server.sydj.documenttransport.DocumentAttachment;
import server.sydj.documenttransport.DocumentManage;
import server.sydj.operation.commons.AddressBook;
import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinContentModel;
import server.sydj.operation.commons.BulltinModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.NoticeModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.withinput.SydwTransferInfo;
import server.sydj.sysmanage.process.ProcessManage;
import server.sydj.sysmanage.process.SysProcess;
import server.sydj.operation.commons.HomePageModel;
import server.sydj.operation.commons.HomePageUnitInfosModel;
import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.login.Users;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;
import server.sydj.sysmanage.jbdw.JBDWInfo;
import server.sydj.sysmanage.jbdw.JBDWInfoManage;
import server.sydj.sysmanage.user.GLJGUserManage;
import server.sydj.sysmanage.user.UserActor;
import server.sydj.sysmanage.user.UserActorManage;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.usermanage.entity.InfoEntityManage;
import server.sydj.sysmanage.zgdw.ZgdwInfo;
import server.sydj.sysmanage.zgdw.ZgdwInfoManage;
import server.sydj.sysmanage.zgdw.ZgdwUserInfo;
import server.sydj.sysmanage.zgdw.ZgdwUserInfoManage;
import server.sydj.sysmanage.sydw.OverseeInfo;
import server.sydj.sysmanage.sydw.OverseeInfoManage;
import server.sydj.sysmanage.sydw.OverseeSearchInfo;
import server.sydj.sysmanage.hylb.HYLBInfoManage;
import server.sydj.sysmanage.hylb.HYLBtreeItem;

public class MessageServerTest {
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
	public void loginAcceptsListedUserOnlyWithItsPassword() throws Exception {
		ArrayList rows = MessageXML.XMLToList(login("admin", "admin123"));
		assertTrue(rows.size() > 1);
		for (Object row : rows) {
			assertEquals("admin", ((Users) row).getUsername());
		}
		assertEquals(0, MessageXML.XMLToList(login("admin", "wrong")).size());
		// 二处's user, whose group is under another, is let in: the client reads a row's parentid as the account's state
		assertTrue(PublicUtil.isNull(((Users) MessageXML.XMLToList(login("nbjc", "nbjc123")).get(0)).getParentid()));
		assertEquals("1", sender().logout("0"));
	}

	@Test
	public void proxyGetsWhatItAdded() {
		HYLBtreeItem item = new HYLBtreeItem();
		item.setId("A01");
		item.setName("农业");
		HYLBInfoManage manage = new HYLBInfoManage();
		assertEquals(1, manage.addHYLBInfo(item));
		ArrayList list = manage.searchHYLBName("农业");
		assertEquals(1, list.size());
		assertEquals("A01", ((HYLBtreeItem) list.get(0)).getId());
	}

	@Test
	public void industryCategoriesHangUnderTheRootAndKeepTheirPlaceWhenRenamed() {
		TreeViewerControler tree = new TreeViewerControler();
		HYLBtreeItem root = (HYLBtreeItem) tree.creatRoot().get(0);
		SysHYLBManageController categories = new SysHYLBManageController(GljgUserInfo.getInstance());
		assertEquals(1, categories.addHYLB(root, "农业", "A01"));
		List<HYLBtreeItem> sections = tree.getHYLBChildList(root.getId());
		assertEquals(1, categories.updateHYLB(sections.get(sections.size() - 1), "农林业", "A01"));
		sections = tree.getHYLBChildList(root.getId());
		assertEquals("农林业", sections.get(sections.size() - 1).getDescription());
		assertEquals(1, tree.creatRoot().size());
	}

	@Test
	public void addedUserIsListedUnderItsGroupAndLogsInUntilDeleted() throws Exception {
		SysUserManageController users = new SysUserManageController();
		assertEquals(1, users.addUser("2", "clerk1", "张三", "13900000000", "Abcd1234!", new ArrayList<String>()));
		List<InfoEntity> leaves = users.getInfoList("2", 0).stream().filter(e -> "clerk1".equals(e.getName())).collect(Collectors.toList());
		assertEquals(1, leaves.size());
		InfoEntity listed = leaves.get(0);
		assertEquals("clerk1", listed.getName());
		assertEquals("张三", users.getUserbyID(listed.getId()).getREAL_NAME());
		assertEquals("登记管理机关", ((Users) MessageXML.XMLToList(login("clerk1", "Abcd1234!")).get(0)).getGroupname());
		assertEquals(1, users.deleteUser(listed.getId()));
		assertEquals(0, users.getInfoList("2", 0).stream().filter(e -> "clerk1".equals(e.getName())).count());
	}

	@Test
	public void editsAndRolesOfAnAddedUserAreKept() throws Exception {
		SysUserManageController users = new SysUserManageController();
		users.addUser("1", "clerk2", "张三", "13900000000", "Abcd1234!", new ArrayList<String>(Arrays.asList("申请受理员")));
		String id = users.getInfoList("1", 0).stream().filter(e -> "clerk2".equals(e.getName())).findFirst().get().getId();
		assertEquals(1, users.updateUserNamebyID(id, "李四", "0"));
		assertEquals(1, users.updateUserMobileById(id, "13800000000"));
		assertEquals("李四", users.getUserbyID(id).getREAL_NAME());
		assertEquals("13800000000", users.getUserbyID(id).getPhone());
		UserActorManage roles = new UserActorManage();
		roles.addActors(id, "1", new ArrayList<String>(Arrays.asList("申请审核员")));
		roles.removeActors(id, new ArrayList<String>(Arrays.asList("申请受理员")));
		assertEquals("申请审核员", ((UserActor) roles.getActorsbyID(id).get(0)).getACTOR_ID());
		assertEquals(1, roles.getActorsbyID(id).size());
		assertEquals(1, new GLJGUserManage().updateUserPINbyID(id, "Wxyz5678!"));
		Users row = (Users) MessageXML.XMLToList(login("clerk2", "Wxyz5678!")).get(0);
		assertEquals("申请审核员", row.getRolename());
		assertEquals("5C1505640D050CF43E9A396A5F5A25D2", row.getPassword());
	}

	@Test
	public void shortRepliesAreReadAsTheProxiesReadThem() {
		AddressBook book = new AddressBook();
		book.setAbId("AB1");
		WithinputDataManage manage = new WithinputDataManage();
		assertEquals("true", manage.saveAddressBook(book, "1", "admin", "110000", "1"));
		assertEquals("AB1", ((AddressBook) manage.getAddressBookList("110000", 0, 15).get(0)).getAbId());
		OverseeInfo unit = new OverseeInfo();
		unit.setID("S1");
		assertEquals(1, new OverseeInfoManage().doOperation(unit));
	}

	@Test
	public void aListAskedFromARowAnswersThatPage() {
		WithinputDataManage manage = new WithinputDataManage();
		for (int i = 1; i <= 17; i++) {
			AddressBook book = new AddressBook();
			book.setAbId("AB" + i);
			manage.saveAddressBook(book, "1", "admin", "110000", "new");
		}
		ArrayList page = manage.getAddressBookList("110000", new PageUtil(15, 2, 17).getStartNum(), 15);
		assertEquals(2, page.size());
		assertEquals("AB16", ((AddressBook) page.get(0)).getAbId());
		assertEquals(17, ((AddressBook) page.get(0)).getTotalRows());
	}

	@Test
	public void listsAreNarrowedToTheNamedClassOrTheSubjectThatKeptThem() {
		ProcessManage process = new ProcessManage();
		process.updateProcess(new SysProcess());
		assertNull(process.getAllHoliday("1", "2024"));
		Holiday holiday = new Holiday();
		holiday.setHoliday("2024-10-01");
		assertEquals(0, process.addHoliday(holiday));
		assertEquals(1, process.addHoliday(holiday));
		assertEquals(1, process.getAllHoliday("1", "2024").size());
		WithinputDataManage manage = new WithinputDataManage();
		manage.saveSnapInsInfo(new InstaurationFRInfo(), new ArrayList(), "110000", "1", "0", "new", "", new SydwTransferInfo(), "0");
		assertEquals(0, manage.getTicketListInfo("1", 0, 15, "").size());
		SydwInfo slip = new SydwInfo();
		slip.setSYDW_NAME_FIRST("市图书馆");
		assertEquals("true", manage.saveSnapTicketInfo(new SydwInfo(), slip, "1", "1", "管理员", "110000", "new"));
		ArrayList tickets = manage.getTicketListInfo("1", 0, 15, "");
		assertEquals(1, tickets.size());
		assertTrue(((SydwInfo) tickets.get(0)).getPAPER_ID().length() > 0);
		// a slip is given no unify code
		assertNull(((SydwInfo) tickets.get(0)).getUNIFY_CODE());
		// the home page's reminder opens its dialog only when the dialog's list has rows
		assertEquals(String.valueOf(!manage.getSydwInfoByFddbrValid("1", "110000", 0, 15).isEmpty()), manage.checkSydwFddbrValid("1"));
	}

	@Test
	public void shortRepliesParsedAsObjectsAreBuiltFromTheKeptRecords() {
		WithinputDataManage manage = new WithinputDataManage();
		WithinputIsNew isNew = (WithinputIsNew) MessageXML.XMLToObject(manage.isNew("0", "0", "市图书馆", "", "110000", "", "", "", ""));
		assertEquals("true", isNew.getIsnew());
		InstaurationFRInfo application = new InstaurationFRInfo();
		application.setSYDW_NAME_FIRST("市图书馆");
		application.setACCEPTOR("李四");
		ArrayList files = manage.saveSnapInsInfo(application, new ArrayList(), "110000", "1", "0", "new", "", new SydwTransferInfo(), "0");
		InsAttachmentInfo form = (InsAttachmentInfo) files.get(0);
		assertEquals("8", form.getAttachstate());
		assertEquals("-1", ((InsAttachmentInfo) files.get(1)).getAttachstate());
		String opinion = new ShouLiInstaurationDataManage().queryGljgOpinion(form.getApplyid(), form.getRealid());
		assertEquals("李四", ((InstaurationFRInfo) MessageXML.XMLToObject(opinion)).getACCEPTOR());
		assertEquals("false_1", ((WithinputIsNew) MessageXML.XMLToObject(manage.isNew("0", "0", "市图书馆", "", "110000", "", "", "", ""))).getIsnew());
		SydwInfo unit = (SydwInfo) MessageXML.XMLToObject(manage.querySydwInfo("市图书馆", "sydwname"));
		assertEquals(form.getSydwid(), unit.getSYDW_ID());
		assertEquals("", manage.checkSydwName("市图书馆", "2", "1", ""));
	}

	@Test
	public void aCreatedDocumentIsNumberedAndItsAttachmentsAreFoundAndDroppedByItsNumber() throws Exception {
		DocumentManage manage = new DocumentManage();
		String id = manage.creatDocument(0, 0, 0, 0, 0, new ArrayList(), new ArrayList(), new ArrayList(), new Document(), "110000");
		DocumentAttachment attachment = new DocumentAttachment();
		attachment.setDOC_ID(id);
		manage.sendAttach(attachment, File.createTempFile("doc", ".txt").getPath());
		assertEquals(id, ((DocumentAttachment) manage.getDoc_AttachNames(id).get(0)).getDOC_ID());
		assertEquals(1, manage.deleteDocument(id));
		assertEquals(0, manage.getDoc_AttachNames(id).size());
	}

	@Test
	public void pagedSearchStartsWithPageInfoOfTheRequestedPage() {
		OverseeInfoManage manage = new OverseeInfoManage();
		for (int i = 0; i < 16; i++) {
			OverseeInfo unit = new OverseeInfo();
			unit.setID("S" + i);
			manage.doOperation(unit);
		}
		PageInfo page = new PageInfo();
		page.setCpage(2);
		ArrayList reply = manage.searchSYDW(new OverseeSearchInfo(), page);
		page = (PageInfo) reply.get(0);
		assertEquals(16, page.getTotalnum());
		assertEquals(2, page.getTpage());
		assertEquals(2, page.getCpage());
		assertEquals("S15", ((OverseeInfo) reply.get(1)).getID());
		assertEquals(2, reply.size());
	}

	@Test
	public void homePageQueuesTheApplicationsByTheirStage() {
		InstaurationFRInfo application = new InstaurationFRInfo();
		application.setAPPLY_ID("A1");
		application.setSYDW_NAME_FIRST("市图书馆");
		ShouLiInstaurationDataManage acceptance = new ShouLiInstaurationDataManage();
		assertEquals("true", acceptance.saveFrInsInfo(application, new ArrayList()));
		HomePageModel model = (HomePageModel) new HomePageOperation().getUnitInfos("1", "", "", "", "false").get(0);
		assertEquals(1, model.getWaitAccept().getIstallCount());
		assertEquals(false, model.isEmptyAccept());
		assertEquals("市图书馆", ((HomePageUnitInfosModel) model.getWaitAccept().getInstall().get(0)).getUnitName());
		assertEquals(true, model.isEmptyCheck());
		acceptance.insShouliOK("A1", "", "Ins");
		model = (HomePageModel) new HomePageOperation().getUnitInfos("1", "", "", "", "false").get(0);
		assertEquals(true, model.isEmptyAccept());
		assertEquals(1, model.getWaitCheck().getIstallCount());
		assertEquals("A1 1", ((HomePageUnitInfosModel) model.getWaitCheck().getInstall().get(0)).getApplyId() + " "
				+ ((HomePageUnitInfosModel) model.getWaitCheck().getInstall().get(0)).getAppState());
	}

	@Test
	public void aSentMessageIsListedAndIsNoUnitToNotify() {
		BianGengNoticeUnitOperation notice = new BianGengNoticeUnitOperation();
		NoticeModel sent = (NoticeModel) notice.getDuanxinInfo("管理员", "张三", "13800138000", "请领取证书", 1, 15, "1", "1").get(0);
		assertEquals("13800138000", sent.getPhone());
		assertEquals("管理员", sent.getSender());
		assertEquals(1, notice.getDuanxinInfo("管理员", "", "", "", 1, 15, "1", "").size());
		assertTrue(((HomePageModel) new HomePageOperation().getUnitInfos("1", "", "", "", "false").get(0)).isEmptyNotice());
	}

	@Test
	public void trackAndCheckListsAndExportsTheApplicationsOfTheAskedState() {
		InstaurationFRInfo application = new InstaurationFRInfo();
		application.setAPPLY_ID("A3");
		application.setSYDW_NAME_FIRST("市档案馆");
		new ShouLiInstaurationDataManage().saveFrInsInfo(application, new ArrayList());
		TrackAndCheckOperation track = new TrackAndCheckOperation();
		FileModel unit = (FileModel) track.getUnitsInfo("1", "0", "0", "0", "", "", "", "", 1, 15, "", "").get(0);
		assertEquals("市档案馆", unit.getFileName());
		assertEquals(0, track.getUnitsInfo("1", "0", "1", "0", "", "", "", "", 1, 15, "", "").size());
		assertEquals(0, track.getUnitsInfo("1", "1", "0", "0", "", "", "", "", 1, 15, "", "").size());
		SydwInfo row = (SydwInfo) track.getDownExcelData(new ArrayList(Arrays.asList(unit.getUnitId()))).get(0);
		assertEquals("市档案馆", row.getSYDW_NAME_FIRST());
	}

	@Test
	public void aBulletinPreviewShowsTheApplicationsForm() {
		InstaurationFRInfo application = new InstaurationFRInfo();
		application.setAPPLY_ID("A4");
		application.setSYDW_NAME_FIRST("市图书馆");
		application.setFDDBR_NAME("李四");
		new ShouLiInstaurationDataManage().saveFrInsInfo(application, new ArrayList());
		BulltinModel listed = new BulltinModel();
		listed.setApplyId("A4");
		BulltinOperation bulletin = new BulltinOperation();
		bulletin.modifyBulletin(listed, "", "", "1", "110000", "0", "", "", "", "", 0, 15, "");
		BulletinItemViewModel entry = (BulletinItemViewModel) bulletin.viewBulltin(new ArrayList(Arrays.asList("A4")),
				"unit.sydw_name_first#单位名称&unit.fddbr_name#法定代表人", "0", "1", "110000", "1").get(0);
		assertEquals("市图书馆", entry.getUnitName());
		assertEquals("李四", ((BulltinContentModel) entry.getItem().get(1)).getContent());
	}

	@Test
	public void offlineSyncUploadsTheKeptChangesThenDownloads() throws Exception {
		System.setProperty("derby.stream.error.file", File.createTempFile("derby", ".log").getPath());
		try {
			UpdateLocalDataInfo change = new UpdateLocalDataInfo();
			change.setRequestType(12);
			change.setSydwid("S1");
			new ModifyLocalData().modifyLocalData(change);
			assertEquals(1, count("LOCAL_UPDATE"));
			LocalDataController.getInstance().uploadLocalDataBase();
			assertTrue(InitOrShutdownDerby.SYNC_SUCCESS);
			assertEquals(0, count("LOCAL_UPDATE"));
			assertTrue(new CommonTools().neverUpdated());
			LocalDataController.getInstance().updateLocalDataBase(1);
			assertTrue(InitOrShutdownDerby.SYNC_SUCCESS);
			assertEquals(false, new CommonTools().neverUpdated());
		} finally {
			InitOrShutdownDerby.shutdown();
			Files.walk(new File("outlineDB").toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
		}
	}

	@Test
	public void groupsAndSponsorUnitsAddedAreBranchesOfTheirTreesUntilDeleted() {
		GLJGInfo group = new GLJGInfo();
		group.setGROUP_NAME("二处//海淀分局");
		group.setPARENT_ID("3482");
		GLJGInfoManage groups = new GLJGInfoManage();
		assertEquals(1, groups.addGLJGInfo(group));
		InfoEntity node = (InfoEntity) new InfoEntityManage().getChildInfoList("3482", 1).get(0);
		assertEquals("海淀分局", node.getName());
		assertTrue(node.isDJGLJG());
		assertArrayEquals(new int[] { 0, 0, 0 }, groups.checkTheSYDW(node.getId()));
		assertEquals(1, groups.deleteGLJGInfo(node.getId()));
		assertEquals(0, new InfoEntityManage().getChildInfoList("3482", 1).size());
		JBDWInfoManage sponsors = new JBDWInfoManage();
		assertTrue(sponsors.getJBDWInfobyID("1").isRoot());
		InfoEntity route = (InfoEntity) sponsors.getJbdwChildList("1", 1).get(0);
		assertTrue(sponsors.getJBDWInfobyID(route.getId()).isDefaultRoute());
		// a kind of sponsor unit is no unit: it has no unify code
		assertEquals("", sponsors.getJBDWInfobyID(route.getId()).getUnifyCode());
		JBDWInfo unit = new JBDWInfo();
		unit.setNAME("市水务局");
		unit.setPARENT_ID(route.getId());
		sponsors.addJBDWInfo(unit);
		assertEquals(2, sponsors.checkTheSYDW(route.getId()));
		assertEquals("市水务局", ((InfoEntity) sponsors.getJbdwChildList(route.getId(), 1).get(0)).getName());
		ZgdwInfoManage competent = new ZgdwInfoManage();
		assertTrue(competent.getZgdwInfoById("1").isRoot());
		ZgdwInfo health = new ZgdwInfo();
		health.setName("市卫健委");
		competent.addZgdwInfo(health);
		assertEquals(0, competent.getZgdwPreInsListInfo("1", 1, 15, "").size());
		ZgdwUserInfo user = new ZgdwUserInfo();
		user.setUserName("wjw_user");
		user.setZgdwId("1.3");
		new ZgdwUserInfoManage().addZgdwUser(user);
		ZgdwTreeViewerController tree = new ZgdwTreeViewerController();
		assertEquals(0, tree.getZgdwChildList("1.3", 1).size());
		InfoEntity member = (InfoEntity) tree.getZgdwChildList("1.3", 0).get(0);
		assertEquals("wjw_user", member.getName());
		assertEquals(false, member.isDJGLJG());
		SydwInfo library = new SydwInfo();
		library.setSYDW_NAME_FIRST("市第一图书馆");
		assertEquals("true", competent.saveZgdwPreInsInfo(new SydwInfo(), library, "1", "1", "管理员", "110000", "new"));
		assertEquals("市第一图书馆", ((SydwInfo) competent.getZgdwPreInsListInfo("1", 1, 15, "").get(0)).getSYDW_NAME_FIRST());
	}

	@Test
	public void preRegistrationIsListedValidUnderItsCompetentUnitEditedAndDeletedByItsUnifiedCode() {
		ZgdwInfoManage competent = new ZgdwInfoManage();
		SydwInfo library = new SydwInfo();
		library.setSYDW_NAME_FIRST("市第二图书馆");
		library.setJBDW_ID("1.3");
		assertEquals("true", competent.saveZgdwPreInsInfo(new SydwInfo(), library, "1", "1", "管理员", "110000", "new"));
		SydwInfo row = (SydwInfo) competent.getZgdwPreInsListInfo("1", 1, 15, "").get(0);
		// the view offers edit and delete only for a valid row with no unit
		assertTrue("有效".equals(row.getSydwState()) && PublicUtil.isNull(row.getSYDW_ID()));
		assertTrue(row.getUNIFY_CODE().startsWith("12110000"));
		assertEquals("政府", row.getJBDW_NAME());
		assertEquals(1, row.getTotalRows());
		library.setNOTES("改");
		assertEquals("true", competent.saveZgdwPreInsInfo(row, library, "1", "1", "管理员", "110000", "old"));
		assertEquals("改", ((SydwInfo) competent.getZgdwPreInsListInfo("1", 1, 15, "").get(0)).getNOTES());
		assertEquals(1, competent.getZgdwPreInsListInfo("1", 1, 15, "").size());
		assertEquals("true", competent.deleteZgdwPreInsInfo(row.getUNIFY_CODE()));
		assertEquals(0, competent.getZgdwPreInsListInfo("1", 1, 15, "").size());
	}

	private int count(String table) throws Exception {
		ResultSet rs = InitOrShutdownDerby.getInstance().getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM " + table);
		rs.next();
		return rs.getInt(1);
	}

	/** The request that the client's Login sends. */
	private String login(String user, String password) throws Exception {
		HashMap parameter = new HashMap();
		parameter.put("user_name", user);
		parameter.put("password", password);
		parameter.put("loginType", "pwd");
		return sender().validateUser(MessageXML.MessageToXML("LOGIN", "isValidate", parameter), "xml");
	}

	private MessageSender sender() {
		return new MessageSender(MessageProxy.getSystemenv("UserLoginQueue"), MessageProxy.getSystemenv("UserLoginReplyQueue"));
	}
}
