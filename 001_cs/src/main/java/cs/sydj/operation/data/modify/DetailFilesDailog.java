/*
 * Shows one unit's files in a modal SWT table and lets the user view, edit or export each row.
 * Rows come from perInfo through a TableViewer, and a TableCursor turns clicks into actions.
 * Column 0 runs setAction, which fetches the record behind the row and opens a view or edit dialog
 * chosen by type and by the row's annex flag. Column 1 runs setTableDown, which fills a Word
 * template and hands it to OpenOrLoadDialog. Edits whose save call returns "true" are reported,
 * and annual and certificate edits are also pushed to local data through ModifyLocalData. After an
 * attachment or branch edit the list is fetched again, and setFontColor and setCursor are re-run
 * on the new rows.
 */
package cs.sydj.operation.data.modify;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.DataModifyAttachsDialog;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.data.modify.dialog.AnnualCheckFileInfoDialog;
import cs.sydj.operation.data.modify.dialog.AnnualCheckFileInfoDialogGJJ;
import cs.sydj.operation.data.modify.dialog.CertFileInfoDialog;
import cs.sydj.operation.data.modify.dialog.LogOutFileInfoDialog;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckFileInfoDialogFuHeBranch;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckFileInfoDialogShouLiGuangXi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckFileInfoDialogShouLiJiangXi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.AnnualCheckGuangxi;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.CertTableContentModel;
import server.sydj.operation.commons.DataModifyModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.commons.TableName;
import server.sydj.operation.commons.UnitAnnualCheckAModel;
import server.sydj.operation.commons.UnitAnnualCheckBModel;
import server.sydj.operation.commons.UnitAnnualCheckReportA;
import server.sydj.operation.commons.UnitAnnualCheckReportB;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.tableinfo.common.AnnualCheckSydwBranch;

/**
 * Table rows are FileModel objects, and both click handlers read the first selected one back from
 * the viewer.
 */
public class DetailFilesDailog extends Dialog {

	private Table table;
	private TableViewer tableViewer;
	private Label label;
	/**
	 * Initial rows for the table. After an attachment edit the viewer gets a freshly fetched list,
	 * but this field keeps the original one.
	 */
	private final ArrayList perInfo;
	/**
	 * Used only for the note text in the heading label. setAction declares a local FileModel of
	 * the same name that hides it.
	 */
	private final DataModifyModel model;
	private final String unitName;
	/**
	 * Besides deciding canModify, this is compared with the literal "已注销" to choose the logout
	 * flag sent on fetch and local update, so it must be non-null whenever those paths run.
	 */
	private final String state;
	private final boolean isModify;
	/**
	 * Per the code's own comments, "2" is the annual report, "3" logout and "4" certificate
	 * replacement; any other value gives non-annex rows no action.
	 */
	private final String type;
	/**
	 * The edit switch handed to each detail dialog. It is set only in the constructor.
	 */
	private boolean canModify = false;
	private Composite composite;
	private TableCursor cursor;
	/**
	 * Column last recorded by the table's selection listener; the cursor's mouse handler acts only
	 * when the clicked column equals it. The start value 32 matches none of the four columns, so
	 * no cursor click runs an action before that listener has stored one.
	 */
	private int selectColums = 32;
	/**
	 * Passed unchanged to DataModifyAttachsDialog. setAction declares local String variables of
	 * the same name for save replies, and those hide this field there.
	 */
	private final String flag;
	/**
	 * Branch annual-check file list, reloaded after the branch dialog closes with OK.
	 */
	private ArrayList fileList;
	
	public DetailFilesDailog(Shell parentShell, DataModifyModel model, String unitName, ArrayList perInfo, String state, boolean isModify, String type, String flag) {
		super(parentShell);
		this.model = model;
		this.unitName = unitName;
		this.perInfo = perInfo;
		this.state = state;
		this.isModify = isModify;
		this.type = type;
		this.flag = flag;
		// Editing needs isModify and a state other than the three UnitState values. When isModify
		// is false the && stops before state is read, so a null state only fails here when
		// isModify is true.
		if (isModify && !state.equals(UnitState.FREEZE) && !state.equals(UnitState.ABOLISH) && !state.equals(UnitState.INVALIDATE)) {// 已冻结、已取消、已废止都不能修改
			canModify = true;
		} else {
			canModify = false;
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE pushes the white background onto every child of the dialog area.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 25;
		gridLayout_1.marginRight = 25;
		gridLayout_1.marginLeft = 25;
		container.setLayout(gridLayout_1);

		label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		// The heading combines the unit name with the note of the DataModifyModel.
		label.setText("永久库信息修改>>“" + unitName + "”的" + model.getNote() + "文件列表");
		label.setForeground(SWTResourceManager.getColor(0x25, 0x1a, 0xb5));

		final Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		composite = new Composite(container, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The table area has a fixed height of 320 pixels inside the 800x600 shell that
		// getInitialSize sets.
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);

		// MULTI allows several selected rows, but both handlers use only the first selected
		// element.
		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		table = tableViewer.getTable();
		table.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataModiyDetailLabelProvider());

		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(593);
		newColumnTableColumn.setText("文件名称");

		// Unlabelled second column. A click in it runs setTableDown.
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("");

		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(173);
		newColumnTableColumn_1.setText("状态");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		// Zero width and no resizing keep this fourth column out of sight.
		newColumnTableColumn_2.setWidth(0);
		newColumnTableColumn_2.setResizable(false);

		/* 以下设置鼠标操作设置 */
		cursor = new TableCursor(table, SWT.NONE);
		// The cursor colours copy the list selection. This first cursor is disposed and replaced
		// when setCursorActions calls setCursor below.
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		PublicUtil.setTableHeight(table);
		// The width ratio has four parts, as many as the columns above.
		PublicUtil.setTableWidth(composite, table, "6.96:1:2:0.03");
		PublicUtil.setMouseHands(table, "0#1");

		// Rows must exist before setFontColor runs, because it styles only items already in the
		// table.
		getData();
		setCursorActions();
		
		setFontColor(table);

		return container;
	}

	// 重写createButtonsForButtonBar方法，只显示关闭按钮
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses the cancel id, so closing this dialog never yields the OK return
		// code.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	/**
	 * 对话框标题
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("永久库信息修改 ");
	}
	
	/**
	 * 获取数据
	 */
	private void getData(){
		Object object = perInfo;
		// The whole perInfo list becomes the viewer's input object.
		tableViewer.setInput(object);
	}
	
	/**
	 * Sets font and colour on the first two columns, the clickable ones, for every current row. It
	 * is called again after each setInput in this class, so reloaded rows get the same look.
	 */
	private void setFontColor(Table table) {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(0x25, 0x1a, 0xb5));
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(0x25, 0x1a, 0xb5));	
		}
	}
	
	/**
	 * 根据不同的文件列表内容执行不同的操作，这里处理的是“修改、查看”
	 */
	@SuppressWarnings({ "null", "unused", "unchecked" })
	private void setAction() {
		// Every failure inside is caught below and only printed. That includes the
		// NullPointerException when nothing is selected and getFirstElement returns null.
		try {
			IStructuredSelection select = ((IStructuredSelection) tableViewer.getSelection());
			// This local model is the selected row and hides the DataModifyModel field.
			FileModel model = (FileModel) select.getFirstElement();
			// Non-annex rows are business forms handled by type. Annex rows go to the attachment
			// or branch dialogs in the else part.
			if (model.isAnnex() == false) {
				if ("2".equals(type)) {
					// 判断是否有补充资料
					AnnualCheckOperationFuHe annualCheck = new AnnualCheckOperationFuHe();
					// 判断如果是事业单位分支机构表格
					if (model.getFileName().equals(TableName.TABLE_ADDITIONAL_A)) {
						// 打开事业单位分支机构表格查看
						ArrayList fileDetail = annualCheck.getTableAdditonal(model, "1",
								state.equals("已注销") ? "1" : "0");
						// getTableAdditonal gets "1" plus a logout flag, "1" when state is "已注销"
						// and "0" otherwise. A null list ends silently, and an empty one shows a
						// not-found notice.
						if (fileDetail == null) {
							return;
						}
						if (!fileDetail.isEmpty()) {
							// Only the first record is shown, and no save step follows the report.
							UnitAnnualCheckAModel tableA = (UnitAnnualCheckAModel) fileDetail.get(0);
							UnitAnnualCheckReportA report = new UnitAnnualCheckReportA(getShell(), tableA);
							report.open();
						} else {
							SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
							return;
						}
						return;
					} else if (model.getFileName().equals(TableName.TABLE_ADDITIONAL_B)) {
						// 打开事业单位固定资产明细表格查看
						ArrayList fileDetail = annualCheck.getTableAdditonal(model, "1",
								state.equals("已注销") ? "1" : "0");
						if (fileDetail == null) {
							return;
						}
						if (!fileDetail.isEmpty()) {
							UnitAnnualCheckBModel tableB = (UnitAnnualCheckBModel) fileDetail.get(0);
							// The parent is the workbench window shell, not this dialog's shell as
							// for table A.
							UnitAnnualCheckReportB report = new UnitAnnualCheckReportB(
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), tableB);
							report.open();
						} else {
							SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
							return;
						}
						return;
					} else {
						// Any other annual file: the advice record is fetched with "1". A null
						// list matches no branch and nothing happens.
						ArrayList list = annualCheck.getAdviceInfo(model, "1");
						if(list != null){
							if (list.size() != 0) {
								AnnualCheckModel md = (AnnualCheckModel) list.get(0);
								if (PublicUtil.checkWithinputAnnual(md.getApplydate(), md.getCheckYear())) {// 机关事业单位带有特殊字符的模态框
									// The regional dialogs for "1" and "2" are only opened; their
									// edits are not saved from here.
									if (md.getYearReport1() != null && "1".equals(md.getYearReport1())) {
										AnnualCheckFileInfoDialogShouLiGuangXi file = new AnnualCheckFileInfoDialogShouLiGuangXi(
												PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), md,
												canModify);
										file.open();
									} else if (md.getYearReport1() != null && "2".equals(md.getYearReport1())) {
										AnnualCheckFileInfoDialogShouLiJiangXi file = new AnnualCheckFileInfoDialogShouLiJiangXi(
												PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), md,
												canModify);
										file.open();
									} else {
										AnnualCheckFileInfoDialogGJJ file = new AnnualCheckFileInfoDialogGJJ(
												getShell(), md, canModify);
										// The save runs only after OK. getAfterModify gives the
										// edited copy, which is sent together with the original
										// md.
										if (file.open() == Window.OK) {
											AnnualCheckModel acm = file.getAfterModify();
											// This local flag holds the save reply and hides the
											// field of the same name. "true" means saved, any
											// other text is a failure, and null is the no-reply
											// case.
											String flag = new DataModifyOperation().annaulCheckModify(md, acm,
													GljgUserInfo.getInstance().getGroupid(),
													GljgUserInfo.getInstance().getUserid(),
													GljgUserInfo.getInstance().getRealname());
											if (flag != null) {
												if ("true".equals(flag)) {
													// After a saved edit, a type 6 request naming the
													// group, district, unit and logout flag updates
													// local data before the success notice is shown.
													UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
													uldi.setRequestType(6);
													uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
													uldi.setDistrictcode(
															GljgUserInfo.getInstance().getDistrictcode());
													uldi.setSydwid(md.getUintId());
													// For example, state "已注销" gives islogout 1 and any
													// other state gives 0.
													uldi.setIslogout(state.equals("已注销") ? 1 : 0);
													ModifyLocalData mld = new ModifyLocalData();
													mld.modifyLocalData(uldi);

													SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息成功");
												} else {
													SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");
												}
											} else {
												SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");// 服务器无回应
											}
										}
									}
								} else {// 机关事业单位不带有特殊字符的模态框
									// Uses the same save and local-update flow as the GJJ dialog
									// above.
									AnnualCheckFileInfoDialog file = new AnnualCheckFileInfoDialog(getShell(), md,
											canModify);
									if (file.open() == Window.OK) {
										AnnualCheckModel acm = file.getAfterModify();
										String flag = new DataModifyOperation().annaulCheckModify(md, acm,
												GljgUserInfo.getInstance().getGroupid(),
												GljgUserInfo.getInstance().getUserid(),
												GljgUserInfo.getInstance().getRealname());
										if (flag != null) {
											if ("true".equals(flag)) {
												UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
												uldi.setRequestType(6);
												uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
												uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
												uldi.setSydwid(md.getUintId());
												uldi.setIslogout(state.equals("已注销") ? 1 : 0);
												ModifyLocalData mld = new ModifyLocalData();
												mld.modifyLocalData(uldi);

												SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息成功");
											} else {
												SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");
											}
										} else {
											SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");// 服务器无回应
										}
									}
								}
								return;
							} else {
								SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
								return;
							}
						}
					}
				} else if ("3".equals(type)) {
					// Logout uses the same fetch, edit and save steps. A successful save shows the
					// notice but does no local data update.
					LogOutOperationFuHe logout = new LogOutOperationFuHe();
					ArrayList fileDetail = logout.getAdviceInfo(model, "1");
					if (fileDetail == null) {
						return;
					}
					if (!fileDetail.isEmpty()) {
						LogOutAdviseModel log = (LogOutAdviseModel) fileDetail.get(0);
						LogOutFileInfoDialog file = new LogOutFileInfoDialog(getShell(), log, canModify);
						if (file.open() == Window.OK) {
							LogOutAdviseModel loa = file.getAfterModify();
							String flag = new DataModifyOperation().logOutModify(log, loa,
									GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(),
									GljgUserInfo.getInstance().getRealname());
							if (flag != null) {
								if ("true".equals(flag)) {
									SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息成功");
								} else {
									SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");
								}
							} else {
								SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");// 服务器无回应
							}
						}
						return;
					} else {
						SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
						return;
					}
				} else if ("4".equals(type)) {
					// For certificates, getAdviceInfo takes only the row, and the dialog also
					// receives state.
					CertOperationPrint cert = new CertOperationPrint();
					ArrayList fileDetail = cert.getAdviceInfo(model);
					if (fileDetail == null) {
						return;
					}
					if (!fileDetail.isEmpty()) {
						CertFileInfoModel ct = (CertFileInfoModel) fileDetail.get(0);
						CertFileInfoDialog dialog = new CertFileInfoDialog(getShell(), ct, canModify, state);
						if (dialog.open() == Window.OK) {
							CertFileInfoModel ctf = dialog.getAfterModify();
							String flag = new DataModifyOperation().certModify(ct, ctf,
									GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(),
									GljgUserInfo.getInstance().getRealname());
							if (flag != null) {
								if ("true".equals(flag)) {
									UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
									uldi.setRequestType(6);
									uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
									uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
									// The local update is keyed by the certificate's unit id.
									uldi.setSydwid(ct.getUnitId());
									uldi.setIslogout(state.equals("已注销") ? 1 : 0);
									ModifyLocalData mld = new ModifyLocalData();
									mld.modifyLocalData(uldi);
									SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息成功");
								} else {
									SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");
								}
							} else {
								SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");// 服务器无回应
							}
						}
						return;
					} else {
						SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
						return;
					}
				}

			} else {
				// Annex rows: every file except the branch annual-work entry is handled as
				// attachments.
				if (!"事业单位分支机构年度工作情况".equals(model.getFileName())) {
					AttachsOperations att = new AttachsOperations();
					// The attachment list is fetched by apply id, row id, attach group and submit
					// date. A null result means no dialog opens.
					ArrayList attachs = att.getAttachs1(model.getApplyId(), model.getId(), model.getAttachGroupId(),
							model.getSubDate());
					if (attachs != null) {
						InsAttachmentInfo insinfo = new InsAttachmentInfo();
						insinfo.setApplyid(model.getApplyId());
						insinfo.setRealid(model.getId());
						insinfo.setFilename(model.getFileName());
						// The row's annex state is converted to its stored form before it is
						// passed on.
						insinfo.setAttachstate(PublicUtil.getAnnexStatInDataBase(model.getAnnexStat()));
						insinfo.setATTACH_GROUP_ID(model.getAttachGroupId());
						insinfo.setAttachid(model.getAnnexId());
						insinfo.setJbdwid(model.getHoldUnitId());
						insinfo.setSydwid(model.getUnitId());
						insinfo.setGroupid(model.getGroupId());

						// The dialog also receives this viewer, type, submit date and the flag
						// field.
						DataModifyAttachsDialog dialog = new DataModifyAttachsDialog(getShell(), attachs, insinfo,
								tableViewer, type, model.getSubDate(),this.flag);
						// On OK, the list is fetched again with the row's ids and replaces the
						// table input. Fonts and the cursor are then reset for the new items.
						if (dialog.open() == Window.OK) {
							// 此时更新面板数据
							WithinputInfo wininfo = new WithinputInfo();
							wininfo.setAppylid(insinfo.getApplyid());
							wininfo.setRealid(insinfo.getRealid());
							wininfo.setSydwid(insinfo.getSydwid());
							wininfo.setJbdwid(insinfo.getJbdwid());
							ArrayList attachlist = new ArrayList();
							DataModifyOperation mod = new DataModifyOperation();
							attachlist = mod.getFileInfos(GljgUserInfo.getInstance().getGroupid(), model.getApplyId(),
									model.getId(), model.getUnitId(), type, model.getSubDate(), model.getHoldUnitId());
							tableViewer.setInput(attachlist);
							setFontColor(table);
							// Rebuilds the cursor so it works on the reloaded rows.
							setCursor();
						}
					}
				} else {// 处理事业单位分支机构年度工作情况
					// Branch annual-work entry: the advice record is fetched with "0", and a null
					// or empty result ends quietly.
					AnnualCheckOperationFuHe ac = new AnnualCheckOperationFuHe();
					ArrayList fileDetail = ac.getAdviceInfo(model, "0");
					if (fileDetail == null) {
						return;
					}
					AnnualCheckModel annualCheck = null;
					if (fileDetail.isEmpty()) {
						return;
					} else {
						annualCheck = (AnnualCheckModel) fileDetail.get(0);
					}
					// The record's current id keys the branch list.
					String realId = annualCheck.getCurrentId();
					ArrayList<AnnualCheckSydwBranch> acBranchList = ac.getAnnualCheckSydwBranchList(realId);
					AnnualCheckFileInfoDialogFuHeBranch file = new AnnualCheckFileInfoDialogFuHeBranch(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), acBranchList, false);
					// Only OK leads to the list reload below.
					if (file.open() != Window.OK) {
						return;
					}
					// 修改之后更新相应的列表里面数据状态
					fileList = ac.getAnnualCheckFileInfo(model.getGroupId(), model.getApplyId(), model.getId(), true);
					if(fileList != null){
						PublicUtil.setPassEnable(fileList);
						tableViewer.setInput(fileList);
						setFontColor(table);
						setCursor();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * First rebuilds the cursor, then listens on the table. Column 0 runs setAction and column 1
	 * runs setTableDown, and every column is stored in selectColums so a later cursor mouse-down
	 * in the same column repeats the action.
	 */
	private void setCursorActions() {
		setCursor();
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The cursor's column tells which cell was hit. Columns 2 and 3 run nothing but
				// are still recorded.
				int colums = cursor.getColumn();
				if (colums == 0) {
					setAction();
				}
				if (colums == 1) {
					setTableDown();
				}
				selectColums = colums;
			}
		});
	}
		
	/**
	 * 下载业务表格时候执行的操作
	 */
	public void setTableDown() {
		try {
			IStructuredSelection select = ((IStructuredSelection) tableViewer.getSelection());
			FileModel model = (FileModel) select.getFirstElement();
			// Each block checks its own type value and skips annex rows, so at most one block
			// runs.
			if (type.equals("2") && model.isAnnex() == false)// 处理年报
			{
				AnnualCheckTableContentModel md = new AnnualCheckOperationShouLi().getAnnualCheckTable(
						model.getApplyId(), model.getId());
				// No table model means no document is offered.
				if(md == null){
					return;
				}
				ReplaceMap rmap = new ReplaceMap();
				// 机关事业单位的年检申请表
				if (PublicUtil.checkWithinputAnnual(md.getApplyDate(), md.getYear())) {
					if(md.getYearReport1() != null && "1".equals(md.getYearReport1())){// 广西-事业单位或民间非营利组织单位
						AnnualCheckGuangxi annualCheckGx = md.getAnnualCheckGx();
						String annualModel = "";
						// With no Guangxi data no document is offered. Otherwise sydwGylb "1" or
						// "2" selects the template.
						if(annualCheckGx != null){
							if(annualCheckGx.getSydwGylb() != null && "1".equals(annualCheckGx.getSydwGylb())){
								 annualModel = "Template/doc/sydw_annual_check_apply_report_guangxi1.doc";// 广西-事业单位
							}else if(annualCheckGx.getSydwGylb() != null && "2".equals(annualCheckGx.getSydwGylb())){
								 annualModel = "Template/doc/sydw_annual_check_apply_report_guangxi2.doc";// 广西-民间非营利组织单位
							}
							// OpenOrLoadDialog gets a title, the Word file type, the template's
							// real path and the replacement map that ReplaceMap builds from md.
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书",
									"Microsoft Word 文档", PublicUtil.getRealPath(annualModel),
									rmap.getAnnualCheckGuangxiFileMap(md));
							oold.open();
						}
					}else if(md.getYearReport1() != null && "2".equals(md.getYearReport1())){
						String annualModel = "Template/doc/sydw_annual_check_apply_report_jiangxi.doc";
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书",
								"Microsoft Word 文档", PublicUtil.getRealPath(annualModel),
								rmap.getAnnualCheckJiangxiFileMap(md));
						oold.open();
					}else{
						 // Any other yearReport1 value uses the gjj template with the general
						 // annual map.
						 OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书",
									"Microsoft Word 文档", PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report_gjj.doc"),
									rmap.getAnnualCheckFileMap(md));
							oold.open();
					}
				} else {
					// Records that fail the check use the default annual template.
					OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书", "Microsoft Word 文档",
							PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report.doc"),
							rmap.getAnnualCheckFileMap(md));
					oold.open();
				}
			}
			if (type.equals("3") && model.isAnnex() == false)// 处理注销
			{
				LogOutTableContentModel md = new LogOutOperationShouLi().getLogOutTable(model.getApplyId(),
						model.getId());
				if(md == null){
					return;
				}
				ReplaceMap rmap = new ReplaceMap();
				// The logout form is filled from the logout table model.
				OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人注销登记（备案）申请书", "Microsoft Word 文档",
						PublicUtil.getRealPath("Template/doc/sydw_logout_apply_report.doc"),
						rmap.getLogOutFileMap(md));
				oold.open();
			}
			if (type.equals("4") && model.isAnnex() == false)// 处理证书补领
			{
				CertTableContentModel md = new CertOperationShouLi().getCertTable(model.getApplyId(), model.getId());
				// The certificate form is offered only when a table model comes back.
				if (md != null) {
					ReplaceMap rmap = new ReplaceMap();
					OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人证书补领申请书", "Microsoft Word 文档",
							PublicUtil.getRealPath("Template/doc/sydw_cert_apply_report.doc"),
							rmap.getCertFileMap(md));
					oold.open();
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 居中显示
	 */
	@Override
	protected void initializeBounds() {
		// Centring runs after super.initializeBounds has sized the shell.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	
	/**
	 * 重建表格光标并绑定鼠标事件
	 */
	public void setCursor()
	{
		 // The old cursor and its mouse listener are disposed first, so the table keeps a single
		 // cursor.
		 if(cursor != null){
			  cursor.dispose();
		  }
		this.cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// Selecting the cursor's row in the table makes tableViewer.getSelection, which
				// both handlers read, match the clicked row.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = ((TableCursor)event.getSource()).getColumn();
				// Acts only when the clicked column is the one last stored by the table selection
				// listener. For example, once a selection in column 1 has set selectColums to 1, a
				// mouse-down in column 1 runs setTableDown and one in column 0 does nothing.
				if (colums == selectColums) {
					if (colums == 0) {
						setAction();
					}
					if (colums == 1) {
						setTableDown();
					}
				}
			}
		});
	}

}
