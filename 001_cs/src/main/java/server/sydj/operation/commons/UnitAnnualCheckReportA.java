/*
 * Shows an annual report model as a read-only JFace dialog: the constructor stores the model,
 * createDialogArea copies its values into a scrollable four-column grid of caption and read-only
 * text pairs, and a single close button ends it. The shell opens at 800 by 600 and is passed to
 * PublicUtil.setCenter after the default bounds are set.
 */
package server.sydj.operation.commons;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * <p>单位法人年度报告书A（只读查看）</p> 
 */
public class UnitAnnualCheckReportA extends Dialog {

	private UnitAnnualCheckAModel modelA;

	public UnitAnnualCheckReportA(Shell parentShell, UnitAnnualCheckAModel modelA) {
		super(parentShell);
		// setShellStyle replaces the style Dialog would otherwise use rather than adding to it. It
		// has to run before the shell is created, which is why it sits in the constructor.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.modelA = modelA;
	}

	/**
	 * 每项一行：名称和只读的值，两项并排。
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);

		Group group = new Group(scrolledComposite, SWT.NONE);
		group.setText("单位法人年度报告书A");
		// Four columns give two caption/value pairs per row; with the code label on its own row,
		// items 0 and 1 fill the second row, items 2 and 3 the third, and so on.
		group.setLayout(new GridLayout(4, false));

		Label orgCode = new Label(group, SWT.NONE);
		orgCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		// getOrgCode must not return null here, because SWT's Label.setText throws
		// IllegalArgumentException for a null string.
		orgCode.setText(modelA.getOrgCode());

		// Each entry is {caption, value}, read once here, so later model changes do not reach an
		// open dialog; every getter used must return String for the array to compile. With 51
		// entries, the last pair sits alone in the left half of the final row.
		String[][] items = {
				{ "附属企业情况 个数", modelA.getAttachEnterpriseNum() },
				{ "附属企业情况数量", modelA.getAttachEnterpriseUnitNum() },
				{ "基金会注册资产管理属性", modelA.getAssetAttribute() },
				{ "有无接受审计检查", modelA.getPropertyCheck() },
				{ "是否按规定单独设置会计账簿", modelA.getFinaceRule() },
				{ "是否签订聘用合同", modelA.getEngageContractTrue() },
				{ "现有人数（人）", modelA.getThisWorkerNum() },
				{ "离退休人数（人）", modelA.getRetireeNum() },
				{ "借聘人员数（人）", modelA.getOutWorkerNum() },
				{ "其他人员数（人）", modelA.getOtherWorkerNum() },
				{ "人员类型管理人员（人）", modelA.getTypeAdminNum() },
				{ "人员类型专业技术人员（人）", modelA.getTypeTechnicNum() },
				{ "人员类型事务人员（人）", modelA.getTypeProduceNum() },
				{ "人员类型 后勤人员（人）", modelA.getTypeLogisticsNum() },
				{ "人员结构人员类型其他人员（人）", modelA.getTypeOtherNum() },
				{ "人员职位类型管理人员（人）", modelA.getPostHighNum() },
				{ "人员职位类型专业技术人员（人）", modelA.getPostMidNum() },
				{ "人员职位类型事务人员（人）", modelA.getPostLowNum() },
				{ "人员职位类型未定岗（人）", modelA.getPostNoNum() },
				{ "文化程度硕士及以上学历数（人）", modelA.getStudyMasterNum() },
				{ "文化程度大学本科学历数（人）", modelA.getStudyUndergraduateNum() },
				{ "文化程度大学专科及以下学历数（人）", modelA.getStudyJuniorNum() },
				{ "文化程度其他（人）", modelA.getStudyOtherNum() },
				{ "企业职工35岁以下人数（人）", modelA.getAge35Num() },
				{ "企业职工36岁—45岁人数（人）", modelA.getAge3645Num() },
				{ "企业职工46岁—50岁人数（人）", modelA.getAge4650Num() },
				{ "企业职工51岁以上人数（人）", modelA.getAge51Num() },
				{ "经营者 25 岁以下人数（人）", modelA.getEmAge25Num() },
				{ "经营者 25 岁—30岁人数（人）", modelA.getEmAge2530Num() },
				{ "经营者 30 岁以上人数（人）", modelA.getEmAge30Num() },
				{ "职工参加社会保险人员类型基本养老保险费", modelA.getOutlayJoin() },
				{ "职工参加社会保险人员类型基本医疗保险费", modelA.getOutlayIncome() },
				{ "职工参加社会保险人员类型失业保险费", modelA.getOutlayPresent() },
				{ "职工参加社会保险人员类型职业教育费", modelA.getOutlayCareerIncome() },
				{ "职工参加社会保险人员类型其他费用", modelA.getOutlayOther() },
				{ "合计", modelA.getExpensesTotal() },
				{ "女性职工数量（人）", modelA.getFemaleNum() },
				{ "土地占地面积（平方米）", modelA.getSoilAcreage() },
				{ "建筑占地面积（平方米）", modelA.getBuildingAcreage() },
				{ "建筑物权属情况", modelA.getBuildingAttribute() },
				{ "资产总计", modelA.getAssetTotal() },
				{ "负债合计", modelA.getOwesTotal() },
				{ "国有净资产", modelA.getCountryTotal() },
				{ "固定资产净值", modelA.getFixAsset() },
				{ "除固定资产以外的投资", modelA.getOutInvest() },
				{ "期初数", modelA.getFirstAsset() },
				{ "期末数", modelA.getLastAsset() },
				{ "是否成立党组织（委）", modelA.getPartyTrue() },
				{ "党组织（委）名称", modelA.getPartyName() },
				{ "党员数（人）", modelA.getPartyNum() },
				{ "书记姓名", modelA.getPartyClerkName() },
		};
		for (String[] item : items) {
			new Label(group, SWT.NONE).setText(item[0]);
			Text text = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			// Only value cells grab extra width, so widening the dialog widens the two value
			// columns while captions keep their natural size.
			text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			// A null value is shown as an empty field, because Text.setText also rejects null.
			text.setText(item[1] == null ? "" : item[1]);
		}

		scrolledComposite.setContent(group);
		// Computed after every row exists; measuring earlier would leave later rows outside the
		// scrollable area.
		scrolledComposite.setMinSize(group.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses CANCEL_ID, so pressing it closes the dialog and open() returns
		// CANCEL; there is no OK path.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("在线填表");
	}

	/**
	 * 初始化位置
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after super so the shell already has the size from getInitialSize before it is
		// repositioned.
		PublicUtil.setCenter(getShell());
	}
}
