package stubs;

import static org.junit.Assert.assertEquals;

import cs.ffr.operation.notice.FfrNoticeDataManage;
import cs.ffr.operation.proof.FfrProofDataManage;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintProof;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.login.Users;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class OrganRequestTest {
	@Rule
	public final SentRequests sent = new SentRequests();
	private final DataAdjustOperation adjust = new DataAdjustOperation();
	private final WithinputDataManage withinput = new WithinputDataManage();

	@Test
	public void aNoticeMovesTheOrgansOnToNormalAndTheirCertificatesPreview() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局");
		reviewed("测试市教育局");
		assertEquals(2, stage("notice").size());
		new FfrNoticeDataManage().noticeFfr("请领取证书", new ArrayList(Arrays.asList(health.getRealid())), "1", "1", "管理员", "110000");
		assertEquals(1, stage("notice").size());
		WithinputInfo normal = (WithinputInfo) stage("").get(0);
		assertEquals("测试市卫生局 正常", normal.getSydwname() + " " + normal.getApplystate());
		assertEquals("", ((WithinputInfo) stage("").get(1)).getApplystate());
		PringItemModel item = (PringItemModel) withinput.printFfrViewAndDown(new ArrayList(Arrays.asList(normal)), "-1", "1", new Users(), "").get(0);
		assertEquals(health.getUnifyCode(), item.getUnifyCode());
	}

	@Test
	public void aRevokedOrgansCertificateIsListedForCollection() {
		GljgUserInfo.getInstance().setDistrictcode("110000");
		WithinputInfo health = reviewed("测试市卫生局");
		reviewed("测试市教育局");
		FfrProofDataManage proofs = new FfrProofDataManage();
		assertEquals(0, proofs.getFfrProofListInfo("1", "13", 1, 15, "").size());
		assertEquals("true", withinput.logOutSydwFfr(health.getSydwid(), "1", "管理员"));
		PrintProof collected = (PrintProof) proofs.getFfrProofListInfo("1", "13", 1, 15, "").get(0);
		assertEquals("测试市卫生局 " + health.getUnifyCode(), collected.getSydwName() + " " + collected.getUnifyCode());
		assertEquals(1, proofs.getFfrProofListInfo("1", "13", 1, 15, "").size());
		assertEquals(0, proofs.getFfrProofListInfo("1", "13", 1, 15, "教育").size());
		assertEquals("已撤销", ((WithinputInfo) stage("").get(0)).getApplystate());
	}

	/** An organ entered, accepted and audited: its row in the notice list. */
	private WithinputInfo reviewed(String name) {
		InstaurationFRInfo form = new InstaurationFRInfo();
		form.setSYDW_NAME_FIRST(name);
		form.setSYDW_JGLB("1");
		form.setGROUP_ID("1");
		adjust.saveSnapFfrInfo(new InstaurationFRInfo(), form, "1", "1", "管理员", "110000", "new");
		for (String stage : new String[] { "accept", "audit" }) {
			for (Object o : stage(stage)) {
				WithinputInfo row = (WithinputInfo) o;
				if (name.equals(row.getSydwname())) {
					InstaurationFRInfo before = (InstaurationFRInfo) adjust.queryFfrApplyInfo(row.getSydwid(), "").get(0);
					InstaurationFRInfo after = new InstaurationFRInfo();
					after.setSYDW_NAME_FIRST(name);
					adjust.saveSnapFfrOpinionInfo(before, after, "1", "1", "管理员", "110000", stage);
				}
			}
		}
		for (Object o : stage("notice")) {
			if (name.equals(((WithinputInfo) o).getSydwname())) {
				return (WithinputInfo) o;
			}
		}
		throw new AssertionError(name + " not to notify");
	}

	private ArrayList stage(String state) {
		return withinput.getWithinputFfrInfo("1", 1, 15, "", 1, state, 0);
	}
}
