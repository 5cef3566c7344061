/*
 * Builds a scrollable log of self-service edits to annual reports from the list of
 * AnnualCheckAlteration records passed to the constructor. createDialogArea lays each record out
 * on a 17-column GridLayout inside a Group: a numbered date line, a reason line and a column
 * header, then one row per AnnualCheckAlterItem. Most items show their before and after values in
 * text boxes. Five report-level item names instead get two links, whose handlers query the report
 * through the shared oper instance and open a report dialog. The Group's height is summed while
 * rows are added, and open returns the button id stored in returnValue once the dialog closes.
 */
package cs.sydj.operation.shouli.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.AnnualCheckAlterItem;
import server.sydj.operation.commons.AnnualCheckAlteration;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.FileModel;

/**
 * 年度报告自助修改记录
 **/
public class AnnualCheckAlterationLogDialog extends Dialog {
	private Text text_jgmc;
	private Text text_tydm;
	private Text text_jgxz;
	private Text text_jgdz;
	private Text text_fzr;
	private Text text_yxqk;
	/**
	 * Records shown by createDialogArea in list order; records whose item list is empty are
	 * skipped and do not take a number.
	 */
	private final ArrayList<AnnualCheckAlteration> annualCheckAlterations;
	private final boolean isWtAccept;
	private Composite container;
	private ScrolledComposite scrolledComposite;
	private Group group;
	/**
	 * Result handed back by open. It starts at 1, the value of IDialogConstants.CANCEL_ID, so
	 * closing the window without a button still reports cancel; buttonPressed overwrites it.
	 */
	private int returnValue = 1;

	/**
	 * Shared by both link handlers of every report-level item to look up ids and fetch report
	 * data.
	 */
	private final AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();

	/**
	 * A JFace Dialog blocks on open by default, so super.open returns only after the dialog
	 * closes, and returnValue then holds whatever buttonPressed stored.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public AnnualCheckAlterationLogDialog(Shell parentShell, ArrayList<AnnualCheckAlteration> annualCheckAlterations,
			boolean isWtAccept) {
		super(parentShell);
		// This sets the whole shell style, so the shell is application-modal; it has to happen
		// before open creates the shell.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX); // 使对话框能最大化

		this.annualCheckAlterations = annualCheckAlterations;
		this.isWtAccept = isWtAccept;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		final Color magnoliaWhite = Display.getCurrent().getSystemColor(SWT.COLOR_WHITE); // 毛玉白
		final Color tiffanyBlue = Display.getCurrent().getSystemColor(SWT.COLOR_CYAN); // 蒂芙尼蓝色

		parent.setBackground(magnoliaWhite);
		// super.createDialogArea returns a Composite with a GridLayout and margins; replacing its
		// layout with FillLayout lets the ScrolledComposite fill the whole area.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(magnoliaWhite);
		container.setLayout(new FillLayout());

		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(magnoliaWhite);
		// Only horizontal expansion is on, so the content keeps the height given by group.setSize
		// at the end, and the vertical scrollbar appears once that height exceeds the visible
		// area.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(magnoliaWhite);

		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row is 17 cells wide: record separators span all 17, the date and reason lines are
		// 1 + 15 + 1 cells, and item end lines span 16.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		Label titleLabel = new Label(group, SWT.NONE);
		titleLabel.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		titleLabel.setBackground(magnoliaWhite);
		// The title spans 16 columns; with the 18 empty labels after it, 16 + 18 = 34 cells fill
		// exactly two rows, so the first record starts at column one.
		final GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
		gd_label.heightHint = 45;
		titleLabel.setLayoutData(gd_label);
		titleLabel.setText("年度报告自助修改记录");

		Label label;
		// Running height estimate for the Group: a base of 300, plus 180 for each displayed record
		// header, plus the computed height of each item row.
		int groupHeight = 300;

		// 标题行之后的填充单元格
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);
		label = new Label(group, SWT.NONE);

		// 加载所有自助修改记录
		int alterCount = 0;
		int alterSize = annualCheckAlterations.size();
		for (int i = 0; i < alterSize; i++) {
			AnnualCheckAlteration annualCheckAlteration = annualCheckAlterations.get(i);
			ArrayList<AnnualCheckAlterItem> alterItems = annualCheckAlteration.getAlterItemList();
			int alterItemsSize = alterItems.size();

			if (alterItemsSize == 0) {
				// 如果自助修改记录项列表中没有数据，则跳过该条记录的读取。
				continue;
			}

			// 以下3个变量用于查看修改前后年度报告书时查询之用
			final String applyId = annualCheckAlteration.getApplyId();
			// These locals are final because the anonymous link listeners below capture them; each
			// record's listeners get that record's own values.
			final String currentId = annualCheckAlteration.getId();
			final String groupId = annualCheckAlteration.getGroupId();

			// 加载当前这条记录的每一个自助修改记录项
			for (int j = 0; j < alterItemsSize; j++) {
				// 为每一条记录添加标题栏
				if (j == 0) {
					// The header block is built once per record, before its first item, and adds a
					// fixed 180 for the date, reason and column-header lines.
					groupHeight += 180;
					Label labelLine = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
					labelLine.setBackground(magnoliaWhite);
					labelLine.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

					Label labelFill = new Label(group, SWT.SEPARATOR);
					labelFill.setBackground(magnoliaWhite);
					GridData gd_labelFill = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_labelFill.heightHint = 13;
					labelFill.setLayoutData(gd_labelFill);

					label = new Label(group, SWT.NONE);
					label.setBackground(magnoliaWhite);
					label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 15, 1));
					// alterCount rises only here, so skipped records leave no gap: with three
					// records where the second has no items, the labels read 1) and 2).
					alterCount++;
					label.setText(alterCount + "）" + "修改日期：" + annualCheckAlteration.getStateChangeDate());
					label.setBackground(tiffanyBlue);

					labelFill = new Label(group, SWT.SEPARATOR);
					labelFill.setBackground(magnoliaWhite);
					gd_labelFill = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_labelFill.heightHint = 13;
					labelFill.setLayoutData(gd_labelFill);

					labelLine = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
					labelLine.setBackground(magnoliaWhite);
					labelLine.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

					labelFill = new Label(group, SWT.SEPARATOR);
					labelFill.setBackground(magnoliaWhite);
					gd_labelFill = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_labelFill.heightHint = 13;
					labelFill.setLayoutData(gd_labelFill);

					label = new Label(group, SWT.NONE);
					label.setBackground(magnoliaWhite);
					label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 15, 1));
					label.setText("     " + "修改原因：" + annualCheckAlteration.getReason());
					label.setBackground(tiffanyBlue);

					labelFill = new Label(group, SWT.SEPARATOR);
					labelFill.setBackground(magnoliaWhite);
					gd_labelFill = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_labelFill.heightHint = 13;
					labelFill.setLayoutData(gd_labelFill);

					labelLine = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
					labelLine.setBackground(magnoliaWhite);
					labelLine.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

					labelFill = new Label(group, SWT.SEPARATOR);
					labelFill.setBackground(magnoliaWhite);
					labelFill.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

					label = new Label(group, SWT.WRAP);
					label.setBackground(magnoliaWhite);
					// The 3 x 3 span of this column header, and the vertical span of 13 on the
					// item fillers below, reserve cells in the following rows that the GridLayout
					// skips when placing later controls.
					final GridData gd_lblNewLabel_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
					gd_lblNewLabel_4.widthHint = 40;
					gd_lblNewLabel_4.heightHint = 20;
					label.setLayoutData(gd_lblNewLabel_4);
					label.setText("修改项");

					labelFill = new Label(group, SWT.SEPARATOR);
					labelFill.setBackground(magnoliaWhite);
					labelFill.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

					label = new Label(group, SWT.NONE);
					label.setBackground(magnoliaWhite);
					label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
					label.setText("修改前");

					labelFill = new Label(group, SWT.SEPARATOR);
					labelFill.setBackground(magnoliaWhite);
					final GridData gd_commentFill1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
					gd_commentFill1.widthHint = 2;
					labelFill.setLayoutData(gd_commentFill1);

					label = new Label(group, SWT.NONE);
					label.setBackground(magnoliaWhite);
					label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
					label.setText("修改后");

					labelFill = new Label(group, SWT.SEPARATOR);
					labelFill.setBackground(magnoliaWhite);
					final GridData gd_commentFill = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
					gd_commentFill.widthHint = 2;
					labelFill.setLayoutData(gd_commentFill);
				}

				// 加载当前记录的单条自助修改记录项
				AnnualCheckAlterItem annualCheckAlterItem = alterItems.get(j);
				Label labelLine = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
				labelLine.setBackground(magnoliaWhite);
				labelLine.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

				Label labelFill1 = new Label(group, SWT.SEPARATOR);
				labelFill1.setBackground(magnoliaWhite);
				labelFill1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));

				// 自助修改项显示栏，按修改项名称的长度计算控件的高度值
				String labelItemNameText = annualCheckAlterItem.getItemNameCn();
				// The name may hold <br/> tags; they are removed before the length is measured and
				// before the name is shown, since a Label shows them as plain text.
				if (labelItemNameText.contains("<br/>")) {
					labelItemNameText = labelItemNameText.replace("<br/>", "");
				}

				// Height grows by 20 per three characters of the name in the 40-wide label. A
				// 7-character name gives (7 / 3 + 1) * 20 = (2 + 1) * 20 = 60, and an empty name
				// still gets 20. The same height is used for the before/after boxes and the
				// trailing filler so the row lines up.
				int heightHintLabel = (labelItemNameText.length() / 3 + 1) * 20;
				groupHeight = groupHeight + heightHintLabel;

				label = new Label(group, SWT.WRAP);
				label.setBackground(magnoliaWhite);
				final GridData gd_nameLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
				gd_nameLabel.widthHint = 40;
				gd_nameLabel.heightHint = heightHintLabel;
				label.setLayoutData(gd_nameLabel);
				label.setText(labelItemNameText);

				labelFill1 = new Label(group, SWT.SEPARATOR);
				labelFill1.setBackground(magnoliaWhite);
				labelFill1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));

				String itemName = annualCheckAlterItem.getItemName();
				// Items named by any of these five values are shown as a pair of report links
				// instead of before/after text; every other item name takes the text branch.
				boolean yearReportBooleanTest = "YEARREPORT".equals(itemName);
				boolean guarantyInfoBooleanTest = "GYFWGSZNLIST".equals(itemName);
				boolean publicResourceIntroBooleanTest = "GYFWZLHZLZNLIST".equals(itemName);
				boolean purchaseTenderInfoBooleanTest = "GZMYDLIST".equals(itemName);
				boolean salesArrearsInfoBooleanTest = "GYFWZXLIST".equals(itemName);

				if (!(yearReportBooleanTest || guarantyInfoBooleanTest || publicResourceIntroBooleanTest || purchaseTenderInfoBooleanTest
						|| salesArrearsInfoBooleanTest)) {
					// Both text boxes wrap and scroll vertically, share the row's spare width
					// through grabExcessHorizontalSpace, and have their height fixed to
					// heightHintLabel.
					final Text labelRelatedInfoText0 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
					labelRelatedInfoText0.setBackground(magnoliaWhite);
					final GridData gd_labelRelatedInfo0 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_labelRelatedInfo0.heightHint = heightHintLabel;
					labelRelatedInfoText0.setLayoutData(gd_labelRelatedInfo0);
					String fromInfo = annualCheckAlterItem.getFromInfo();
					// A null value is shown as an empty box, since SWT's Text.setText rejects
					// null.
					fromInfo = fromInfo == null ? "" : fromInfo;
					labelRelatedInfoText0.setText(fromInfo);

					labelFill1 = new Label(group, SWT.SEPARATOR);
					labelFill1.setBackground(magnoliaWhite);
					final GridData gd_labelFill1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13);
					gd_labelFill1.widthHint = 2;
					labelFill1.setLayoutData(gd_labelFill1);

					final Text labelRelatedInfoText1 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
					labelRelatedInfoText1.setBackground(magnoliaWhite);
					final GridData gd_labelRelatedInfo1 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_labelRelatedInfo1.heightHint = heightHintLabel;
					labelRelatedInfoText1.setLayoutData(gd_labelRelatedInfo1);
					String toInfo = annualCheckAlterItem.getToInfo();
					toInfo = toInfo == null ? "" : toInfo;
					labelRelatedInfoText1.setText(toInfo);
				} else {
					Link labelRelatedInfo0 = new Link(group, SWT.NONE);
					labelRelatedInfo0.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							// 在数据库中查询该记录前一版的信息
							FileModel fileModelQuery = new FileModel();
							// The before link resolves the previous version's id from applyId and
							// this record's id through oper.getLastId; the after link uses
							// currentId directly. Both query with the same applyId and groupId.
							String lastId = oper.getLastId(applyId, currentId);
							fileModelQuery.setApplyId(applyId);
							fileModelQuery.setId(lastId);
							fileModelQuery.setGroupId(groupId);

							ArrayList adviceList = oper.getAdviceInfo(fileModelQuery);
							// A null result ends the handler silently, and an empty list likewise
							// opens nothing; only the first element of a non-empty list is used.
							if (adviceList == null) {
								return;
							}
							// 通过年报是否为广西版来区分不同的档案对象
							AnnualCheckModel annualCheckModel = null;
							if (!adviceList.isEmpty()) {
								annualCheckModel = (AnnualCheckModel) adviceList.get(0);
								// Both links mark the fetched model with the same notes value
								// before handing it to a report dialog.
								annualCheckModel.setNotes("AnnualCheckWithoutAlterations");
								// 如果是广西的年报
								if (annualCheckModel.getYearReport1() != null && "1".equals(annualCheckModel.getYearReport1())) {
									// A getYearReport1 value of exactly "1" selects
									// AnnualCheckFileInfoDialogShouLiGuangXi; null or any other
									// value falls through to AnnualCheckFileInfoDialogShouLiGjj.
									// Both dialogs are parented to the active workbench window's
									// shell, not to this dialog.
									AnnualCheckFileInfoDialogShouLiGuangXi acfidshgx = new AnnualCheckFileInfoDialogShouLiGuangXi(
											PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), annualCheckModel, false);
									acfidshgx.open();
								} else {
									// 若是非广西地区的年报
									AnnualCheckFileInfoDialogShouLiGjj acfisagt = new AnnualCheckFileInfoDialogShouLiGjj(PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(), annualCheckModel, false);
									acfisagt.open();
								}
							}
						}
					});
					labelRelatedInfo0.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
					labelRelatedInfo0.setBackground(magnoliaWhite);
					// Link makes only the anchor text clickable; the href value is not read,
					// because the selection listener does the work.
					labelRelatedInfo0.setText("<a href=\"http://www.eclipse.org\">查看修改前年度报告书</a>");

					labelFill1 = new Label(group, SWT.SEPARATOR);
					labelFill1.setBackground(magnoliaWhite);
					final GridData gd_labelFill1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13);
					gd_labelFill1.widthHint = 2;
					labelFill1.setLayoutData(gd_labelFill1);

					Link labelRelatedInfo1 = new Link(group, SWT.NONE);
					labelRelatedInfo1.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							// 在数据库中查询该记录当前版的信息
							FileModel fileModelQuery = new FileModel();
							fileModelQuery.setApplyId(applyId);
							fileModelQuery.setId(currentId);
							fileModelQuery.setGroupId(groupId);

							// Same null and empty handling and the same dialog choice as the
							// before link, but for the record's own id.
							ArrayList adviceList = oper.getAdviceInfo(fileModelQuery);
							if (adviceList == null) {
								return;
							}
							// 通过年报是否为广西版来区分不同的档案对象
							AnnualCheckModel annualCheckModel = null;
							if (!adviceList.isEmpty()) {
								annualCheckModel = (AnnualCheckModel) adviceList.get(0);
								annualCheckModel.setNotes("AnnualCheckWithoutAlterations");
								// 如果是广西的年报
								if (annualCheckModel.getYearReport1() != null && "1".equals(annualCheckModel.getYearReport1())) {
									AnnualCheckFileInfoDialogShouLiGuangXi acfidshgx = new AnnualCheckFileInfoDialogShouLiGuangXi(
											PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), annualCheckModel, false);
									acfidshgx.open();
								} else {
									// 若是非广西地区的年报
									AnnualCheckFileInfoDialogShouLiGjj acfisagt = new AnnualCheckFileInfoDialogShouLiGjj(PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(), annualCheckModel, false);
									acfisagt.open();
								}
							}
						}
					});
					labelRelatedInfo1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
					labelRelatedInfo1.setBackground(magnoliaWhite);
					labelRelatedInfo1.setText("<a href=\"http://www.eclipse.org\">查看修改后年度报告书</a>");
				}

				// Each item row ends with a 1-wide filler at the item's height, then a 16-column
				// line below marks the end of the item.
				Label labelFill3 = new Label(group, SWT.SEPARATOR);
				labelFill3.setBackground(magnoliaWhite);
				final GridData gd_labelFill3 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_labelFill3.heightHint = heightHintLabel;
				gd_labelFill3.widthHint = 1;
				labelFill3.setLayoutData(gd_labelFill3);

				// 该项结束标示线
				Label labelFill4 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
				labelFill4.setBackground(magnoliaWhite);
				labelFill4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));
			}
		}

		// The width 772 fits inside the 800-wide initial shell; the height is the running estimate
		// summed above, and the ScrolledComposite scrolls vertically over it.
		group.setSize(772, groupHeight);
		scrolledComposite.setContent(group);

		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		final Color magnoliaWhite = Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);

		parent.setBackground(magnoliaWhite);
		// The only button is a non-default one carrying CANCEL_ID, so pressing it goes through the
		// cancel branch of buttonPressed and closes the dialog.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// 800 x 600 is applied by super.initializeBounds before the shell is centered.
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位年度报告自助修改记录");
	}

	/**
	 * 根据buttonId来判断点击了哪一个按钮，从而处理
	 * 
	 * @param buttonId
	 */
	@Override
	protected void buttonPressed(int buttonId) {

		// The cancel branch stores 1 and lets Dialog.buttonPressed run cancelPressed, which closes
		// the window; the OK branch stores 0 and calls dealOperation without closing.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		if (buttonId == IDialogConstants.OK_ID) {
			returnValue = IDialogConstants.OK_ID;
			dealOperation(buttonId);
		}
	}

	public void dealOperation(int buttonId) {

	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super.initializeBounds, so PublicUtil.setCenter receives the shell
		// with the size already applied from getInitialSize.
		PublicUtil.setCenter(getShell());
	}
}
