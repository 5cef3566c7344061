/*
 * Eclipse view that lists the logged-in group's vertically managed organizations in a paged table
 * and lets the user search, register one by hand, bulk-import from an Excel file, download the
 * import template and set up certificate printing. Every reload goes through
 * dataManage.getWithinputFfrInfo with the shared state groupid, startNo, maxCount, sydwnameStr and
 * type, and setFenYe then recomputes the pager from the first row's total count. Row actions come
 * from a TableCursor whose column index picks the dialog: details, number change, history,
 * authorization change, authority transfer or delete. Each action saves through
 * DataAdjustOperation and reloads the table. The batch import runs behind a ProcessWaitDialog, and
 * the results come back to this view through its Progress method callBackRefresh.
 */
package cs.ffr.operation.withinput;

import cs.admin.excel.GenSydwExcel;
import cs.ffr.operation.withinput.print.FfrPrintAction;
import cs.ffr.operation.withinput.print.FfrSingleSetPrintDialog;
import cs.ffr.operation.withinput.print.PaperSourceDialog;
import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.inter.Progress;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.cert.print.DqjgCertNewCodePrint;
import cs.sydj.operation.cert.print.PrintJob;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCzglImportDialog;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.SWTResourceManager;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * 垂管机关列表视图：查询、手工录入、批量导入及授权地调整、权限移交
 */
public class WithinputCgjgView extends ViewPart implements Progress {

	/**
	 * View id string. It does not follow this class's package name, so anything that opens the
	 * view must use this exact value.
	 */
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputCgjgView";

	/**
	 * Organization-type code sent with every list query. setListData uses it to map the combo_type
	 * labels (法人 → "12", 特殊情形 → "13"), and getPrintType uses it to pick the "25"/"26"/"27" print
	 * codes. It is protected and not final.
	 */
	protected int type = 12;
	protected Label label_12;
	private Text gotoPageText;
	private Text newOrgNameText;
	private Table table;
	private Text text;
	private Label pageNoLabel;
	private Label totalRowsLabel;
	private Button prevPageButton;
	private Button nextPageButton;
	TableViewer tableViewer;
	/**
	 * Read once, when the view object is built. Every later list query uses this value, even if
	 * the logged-in user changes afterwards.
	 */
	private final String groupid = GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Rows of the page now shown. Each reload replaces it, and its first element carries the total
	 * row count used by setFenYe.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * XML reply from dataManage.isNew. Manual input and changeAuth both overwrite it before
	 * turning it into a WithinputIsNew.
	 */
	String alertMsg = "";
	/**
	 * Pager state: totalRows comes from the last query, maxCount is the number of rows per page,
	 * startNo is the 1-based index of the first row on the page, and currentPage/totalPages are
	 * 1-based. setFenYe rewrites all of them after each page load.
	 */
	int totalRows = 0;
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Name filter taken from the last search. Paging, reloads after saves and the import callback
	 * all pass it again, so they stay within that search.
	 */
	private String sydwnameStr = "";
	private TableCursor cursor = null;
	/**
	 * Column last handled by the cursor's selection listener. The mouse-down listener acts only
	 * when the clicked column equals it, and it starts at 10.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;
	/**
	 * Always false here. Queries therefore pass 0 as their last argument, and setTemplate passes
	 * false to FfrPrintAction.
	 */
	private final boolean flag = false;
	private final boolean isPrint = false;
	private CheckboxTableViewer ctv;
	private final int direction = 1;
	private Combo combo;
	private Combo combo_type;
	private Button templateButton;
	private Button paperBoxButton;
	private Text text_attach_path;
	private Button button_excel;

	private DataAdjustOperation oper = new DataAdjustOperation();
	
	/**
	 * Created anew by each importData call and opened later by createWaitDialog, so importData
	 * must assign it before createWaitDialog runs.
	 */
	private ProcessWaitDialog pwd;

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	/**
	 * The setters only change the stored values. Nothing reloads until the next query, which then
	 * reads them.
	 */
	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// 增加滚动条
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is set, and composite_total gets a fixed 800x600 size below. A
		// view shorter than 600 pixels therefore scrolls vertically instead of squeezing the form.
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);

		Composite searchComposite = new Composite(composite_total, SWT.NONE);
		searchComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Absolute pixel offsets from the top place each band: search 20–50, table 95–439, manual
		// entry 475–505, batch import 505–539, print 539–570.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		searchComposite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		searchComposite.setLayout(gridLayout);

		Label searchLabel = new Label(searchComposite, SWT.NONE);
		searchLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false));
		searchLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		searchLabel.setText("请输入机构名称（第一名称）：");

		// Search text. It is read untrimmed when 查询 is pressed and stored as sydwnameStr.
		text = new Text(searchComposite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button searchButton = new Button(searchComposite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		searchButton.setLayoutData(gd_button);
		searchButton.setText("查询");

		tableViewer = new TableViewer(composite_total, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "0#2#6#8#9#10");

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// Columns are created in this order, so their indexes are 0 to 10. setCursor's column
		// checks and setFontColor rely on these indexes, so inserting or moving a column shifts
		// every action.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn colCertCode = new TableColumn(table, SWT.CENTER);
		colCertCode.setAlignment(SWT.CENTER);
		colCertCode.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn colCode = new TableColumn(table, SWT.CENTER);
		colCode.setAlignment(SWT.CENTER);
		colCode.setText("编号");

		tableLayout.addColumnData(new ColumnWeightData(32));
		TableColumn colOrgName = new TableColumn(table, SWT.CENTER);
		colOrgName.setText("机构名称");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn colOrgProperty = new TableColumn(table, SWT.CENTER);
		colOrgProperty.setText("机构性质");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn colApplyTime = new TableColumn(table, SWT.CENTER);
		colApplyTime.setText("申请时间");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn colOrgState = new TableColumn(table, SWT.CENTER);
		colOrgState.setText("机构状态");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn colHistory = new TableColumn(table, SWT.CENTER);
		colHistory.setText("历史记录");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn colPrintState = new TableColumn(table, SWT.CENTER);
		colPrintState.setText("打印状态");

		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn colCertOrg = new TableColumn(table, SWT.CENTER);
		colCertOrg.setText("赋码机关");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn colAuthTransfer = new TableColumn(table, SWT.CENTER);
		colAuthTransfer.setText("权限移交");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn colOperation = new TableColumn(table, SWT.CENTER);
		colOperation.setText("操作");

		Composite newOrgComposite = new Composite(composite_total, SWT.NONE);
		newOrgComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		newOrgComposite.setLayoutData(fd_composite_3);
		GridLayout newOrgLayout = new GridLayout();
		newOrgLayout.numColumns = 5;
		newOrgComposite.setLayout(newOrgLayout);
		new Label(newOrgComposite, SWT.NONE);

		Label newOrgLabel = new Label(newOrgComposite, SWT.NONE);
		newOrgLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false));
		newOrgLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		newOrgLabel.setText("新机构（第一名称）：");

		newOrgNameText = new Text(newOrgComposite, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 340;
		newOrgNameText.setLayoutData(gd_text_1);

		// Filled by setListData with labels whose setData values are type codes. The manual-input,
		// changeAuth and changeCzglLevel handlers all parse the selected label's code.
		combo_type = new Combo(newOrgComposite, SWT.BORDER);
		GridData gd_combo_type = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_combo_type.widthHint = 50;
		combo_type.setLayoutData(gd_combo_type);

		Button manualInputButton = new Button(newOrgComposite, SWT.NONE);
		GridData gd_button_manual = new GridData(SWT.LEFT, SWT.CENTER, true,
				false);
		gd_button_manual.heightHint = 20;
		manualInputButton.setLayoutData(gd_button_manual);
		manualInputButton.setText("手工录入");
		new Label(newOrgComposite, SWT.NONE);

		// 手工录入新机构：校验名称后打开录入对话框并保存
		manualInputButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {

				// A blank or whitespace-only name goes straight to the error dialog below; nothing
				// is queried.
				if (newOrgNameText.getText().trim().length() > 0) {
					// 名称校验
					String checkNameResult = PublicUtil
							.checkNameValid(newOrgNameText.getText().trim(),
									false);
					if (checkNameResult != null
							&& !"".equals(checkNameResult)) {
						if ("E1".equals(checkNameResult)) {
							SydjMessageDialog.openWarning(null, "提示",
									"请按照分级管理原则赋码！");
						} else if ("E2".equals(checkNameResult)) {
							SydjMessageDialog
									.openWarning(null, "提示",
											"应急消防机构编制由中央编办审批，地方赋码需求请与中央编办联系。");
						}
					} else {
						// Checks whether the name is already registered, passing the user's
						// district code and group name. An empty reply does nothing, and a reply
						// is parsed into WithinputIsNew.
						alertMsg = dataManage.isNew("1", "0",
								newOrgNameText.getText().trim(), "",
								GljgUserInfo.getInstance()
										.getDistrictcode(), GljgUserInfo
										.getInstance().getGroupname(), "",
								"", "");
						if (alertMsg != null && alertMsg.length() > 0) {
							WithinputIsNew win = new WithinputIsNew();
							win = (WithinputIsNew) MessageXML
									.XMLToObject(alertMsg);
							// Only "true" opens the entry dialog, and "false_1" shows the server's
							// message. Any other isnew value ends silently.
							if ("true".equals(win.getIsnew())) {
								InstaurationFRInfo frinfo = new InstaurationFRInfo();
								// Looks up an existing organization code for this name and type.
								// When none is found, frinfo keeps no ORG_CODE.
								String orgCode = oper.getOrgCodeByName(
										newOrgNameText.getText().trim(),
										String.valueOf(type));
								if (orgCode != null) {
									frinfo.setORG_CODE(orgCode);
								}

								// 机构类别
								int ffrType = Integer
										.parseInt((String) combo_type
												.getData(combo_type
														.getText()));
								frinfo.setSYDW_NAME_FIRST(newOrgNameText.getText()
										.trim());
								frinfo.setSYDW_JGLB(String.valueOf(ffrType));

								ArrayList dlist = new ArrayList();
								WithInputCgjgInitDialog dialog = new WithInputCgjgInitDialog(
										PlatformUI.getWorkbench()
												.getActiveWorkbenchWindow()
												.getShell(), frinfo, "1",
										false, ffrType);

								if (dialog.open() == IDialogConstants.OK_ID) {

									// Saved in "new" mode with the user's group, id, name and
									// district. A null result leaves the dialog's outcome
									// unreported.
									String Flag = oper.saveCzglInfo(
											frinfo,
											dialog.getAfterMod(),
											GljgUserInfo.getInstance()
													.getGroupid(),
											GljgUserInfo.getInstance()
													.getUserid(),
											GljgUserInfo.getInstance()
													.getRealname(),
											GljgUserInfo.getInstance()
													.getDistrictcode(),
											"new");
									if (Flag != null) {
										if ("true".equals(Flag)) {
											SydjMessageDialog
													.openInformation(null,
															"提示", "机构信息登记成功！");
											newOrgNameText.setText("");
											// After a successful save the list is reloaded at the
											// current startNo, so the user stays on the current
											// page, and the pager labels are recomputed.
											list = dataManage
													.getWithinputFfrInfo(
															groupid,
															startNo,
															maxCount,
															sydwnameStr,
															type, "", 0);
											setFenYe(list, currentPage);
											return;
										} else {
											SydjMessageDialog
													.openInformation(null,
															"提示", "机构信息登记失败！");
											return;
										}
									}
								}
							} else if ("false_1".equals(win.getIsnew())) {
								SydjMessageDialog.openWarning(null, "",
										win.getMessage());
								newOrgNameText.setFocus();
							}
						}
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入机构名称");
				}
			}
		});
		// The content and label providers are set before any setInput call. Every later load only
		// swaps the input list.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputFfrCgjgLableProvider());

		searchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A new search starts from page 1 and row 1 and replaces the stored filter, so
				// later paging uses this text.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getWithinputFfrInfo(groupid, startNo,
						maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, currentPage);
			}
		});

		Composite batchImportComposite = new Composite(composite_total,
				SWT.NONE);
		batchImportComposite.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3_1 = new FormData();
		fd_composite_3_1.bottom = new FormAttachment(0, 539);
		fd_composite_3_1.top = new FormAttachment(0, 505);
		// The left edge is attached to the horizontal center of newOrgComposite, as is the print
		// band below.
		fd_composite_3_1.left = new FormAttachment(newOrgComposite, 0,
				SWT.CENTER);
		batchImportComposite.setLayoutData(fd_composite_3_1);
		GridLayout batchLayout = new GridLayout();
		batchLayout.numColumns = 7;
		batchImportComposite.setLayout(batchLayout);
		new Label(batchImportComposite, SWT.NONE);
		new Label(batchImportComposite, SWT.NONE);

		// 附件
		Label label_fj = new Label(batchImportComposite, SWT.NONE);
		label_fj.setText("批量导入>>请选择Excel文件：");
		label_fj.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_attach_path = new Text(batchImportComposite, SWT.BORDER);
		GridData gd_excel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_excel.widthHint = 340;
		text_attach_path.setLayoutData(gd_excel);

		Button browseButton = new Button(batchImportComposite, SWT.NONE);
		// The same GridData object is shared by the manual-input, browse and import buttons.
		browseButton.setLayoutData(gd_button_manual);
		browseButton.setText("浏 览");

		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				FileDialog filedialog = new FileDialog(searchComposite
						.getShell(), SWT.OPEN);
				// The file dialog offers only .xls files. A path typed directly into the text
				// field is not filtered.
				filedialog.setFilterExtensions(new String[] { "*.xls" });
				String filePath = filedialog.open();
				if (filePath != null) {
					text_attach_path.setText(filePath);
				}
			}
		});

		button_excel = new Button(batchImportComposite, SWT.NONE);
		button_excel.setLayoutData(gd_button_manual);
		button_excel.setText("批量导入");
		button_excel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				String filePath = text_attach_path.getText();
				// Only emptiness is checked here. importData then checks that the path exists and
				// is a regular file.
				if (filePath == null || filePath.length() == 0) {
					SydjMessageDialog.openInformation(null, "提示",
					"请先选择导入文件");
					text_attach_path.setFocus();
					return;
				}
				
				importData(filePath);
			}
		});

		Button templateDownloadButton = new Button(batchImportComposite,
				SWT.NONE);
		GridData gd_button_muban = new GridData(SWT.RIGHT, SWT.CENTER, true,
				false);
		gd_button_muban.heightHint = 20;
		templateDownloadButton.setLayoutData(gd_button_muban);
		templateDownloadButton.setText("Excel模板下载");
		templateDownloadButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				SaveDialog save = new SaveDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell());
				save.setFileName("垂管机构导入模板");
				save.setFilterExtensions(new String[] { "*.xls" });
				String fileName = save.open();
				String flag = "";
				if (fileName != null) {
					try {
						// The template is first requested through the server path. A blank result
						// falls back to the local generator, a non-empty result counts as success,
						// and any exception shows the failure message.
						flag = new GenSydwExcel()
								.downChuiguanImpTemplate(fileName);
						if (StringUtils.isBlank(flag)) {
							// 本地下载
							flag = new GenSydwExcel()
									.downChuiguanImpTemplateLocal(fileName);
						}
						if (flag != null && flag.length() > 0) {
							boolean openFlag = SydjMessageDialog.openConfirm(null,
									"信息提示", "Excel文件下载完成，是否打开？");
							if (openFlag) {
								// Program.launch opens the saved file with the system's associated
								// application.
								Program.launch(fileName);
							}
						} else {
							SydjMessageDialog.openInformation(null, "提示",
									"生成Excel文件错误，下载失败");
						}
					} catch (Exception e) {
						e.printStackTrace();
						SydjMessageDialog.openInformation(null, "提示",
								"生成Excel文件错误，下载失败");
						return;
					}
				}
			}
		});

		Composite printComposite = new Composite(composite_total, SWT.NONE);
		printComposite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		FormData fd_composite_04 = new FormData();
		fd_composite_04.bottom = new FormAttachment(0, 570);
		fd_composite_04.top = new FormAttachment(0, 539);
		// 区划代码不以00结尾时隐藏批量导入，打印区域上移
		String currDistrictCode = GljgUserInfo.getInstance().getDistrictcode();
		// When the user's district code does not end in "00", the batch band is hidden and the
		// print band takes over its 505–539 slot. The manual-entry band is also hidden further
		// down for such codes.
		if (currDistrictCode != null && !currDistrictCode.endsWith("00")) {
			batchImportComposite.setVisible(false);
			fd_composite_04.bottom = new FormAttachment(0, 539);
			fd_composite_04.top = new FormAttachment(0, 505);
		}
		fd_composite_04.left = new FormAttachment(newOrgComposite, 0, SWT.CENTER);
		GridLayout printLayout = new GridLayout();
		printLayout.numColumns = 4;
		printComposite.setLayout(printLayout);
		printComposite.setLayoutData(fd_composite_04);

		Label certChoiceLabel = new Label(printComposite, SWT.NONE);
		certChoiceLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false));
		certChoiceLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		certChoiceLabel.setText("证书打印选择：");

		// Certificate language choice. setListData fills it and attaches template keys that the
		// print methods read back with getData.
		combo = new Combo(printComposite, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		templateButton = new Button(printComposite, SWT.NONE);
		templateButton.setText("模板设置");
		templateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				setTemplate();
			}
		});

		paperBoxButton = new Button(printComposite, SWT.NONE);
		paperBoxButton.setText("进纸盒设置");
		paperBoxButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PaperSourceDialog dialog = new PaperSourceDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell());
				dialog.open();
			}
		});

		Composite pagingComposite = new Composite(composite_total, SWT.NONE);
		// The manual-entry band's right edge follows the paging row's right edge, which is itself
		// tied to the table's right edge.
		fd_composite_3.right = new FormAttachment(pagingComposite, 0,
				SWT.RIGHT);
		GridLayout pagingLayout = new GridLayout();
		pagingLayout.numColumns = 2;
		pagingComposite.setLayout(pagingLayout);
		pagingComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		// The paging row sits directly under the table and is 40 pixels tall.
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		pagingComposite.setLayoutData(fd_composite_fenye);

		Composite pageInfoComposite = new Composite(pagingComposite, SWT.NONE);
		pageInfoComposite.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false,
				false));
		pageInfoComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout pageInfoLayout = new GridLayout();
		pageInfoLayout.marginTop = 3;
		pageInfoLayout.verticalSpacing = 0;
		pageInfoLayout.marginWidth = 0;
		pageInfoLayout.marginHeight = 0;
		pageInfoLayout.horizontalSpacing = 2;
		pageInfoLayout.numColumns = 7;
		pageInfoComposite.setLayout(pageInfoLayout);

		Label pageLabel = new Label(pageInfoComposite, SWT.NONE);
		pageLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		pageLabel.setText("页次：");

		pageNoLabel = new Label(pageInfoComposite, SWT.RIGHT);
		pageNoLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		pageNoLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		// When the widgets are built, totalPages is still 0, so "0/0" is shown until the first
		// setFenYe call.
		if (totalPages == 0)
			pageNoLabel.setText("0/0");
		else
			pageNoLabel.setText(currentPage + "/" + totalPages);

		Label perPageLabel = new Label(pageInfoComposite, SWT.NONE);
		perPageLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		perPageLabel.setText("页  每页");

		Label maxCountLabel = new Label(pageInfoComposite, SWT.NONE);
		maxCountLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		maxCountLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		maxCountLabel.setText(new Integer(maxCount).toString());

		Label rowsLabel = new Label(pageInfoComposite, SWT.NONE);
		rowsLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		rowsLabel.setText("行  共");

		totalRowsLabel = new Label(pageInfoComposite, SWT.NONE);
		totalRowsLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		totalRowsLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		totalRowsLabel.setText(new Integer(totalRows).toString());

		Label rowSuffixLabel = new Label(pageInfoComposite, SWT.NONE);
		rowSuffixLabel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		rowSuffixLabel.setText("行");

		Composite pageButtonComposite = new Composite(pagingComposite,
				SWT.NONE);
		pageButtonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,
				true, false));
		GridLayout pageButtonLayout = new GridLayout();
		pageButtonLayout.numColumns = 6;
		pageButtonComposite.setLayout(pageButtonLayout);
		pageButtonComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		prevPageButton = new Button(pageButtonComposite, SWT.NONE);
		prevPageButton.setText("上一页");
		// Both flags are false at this point, so the buttons start disabled. setFenYe enables them
		// from PageUtil after each load.
		if (!this.hasPreviousPage) {
			prevPageButton.setEnabled(false);
		}
		prevPageButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: with currentPage 3 and maxCount 15, (3 - 2) * 15
				// + 1 = 16, the first row of page 2.
				list = dataManage.getWithinputFfrInfo(groupid, (currentPage - 2)
						* maxCount + 1, maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, (currentPage - 1));
			}
		});

		nextPageButton = new Button(pageButtonComposite, SWT.NONE);
		nextPageButton.setText("下一页");
		if (!this.hasNextPage) {
			nextPageButton.setEnabled(false);
		}
		nextPageButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: with currentPage 2 and maxCount 15, 2 * 15 + 1 = 31,
				// the first row of page 3.
				list = dataManage.getWithinputFfrInfo(groupid, currentPage
						* maxCount + 1, maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, (currentPage + 1));
			}
		});

		Label gotoLabel = new Label(pageButtonComposite, SWT.NONE);
		gotoLabel.setBackground(com.swtdesigner.SWTResourceManager.getColor(
				255, 255, 255));
		gotoLabel.setText("转至第");

		gotoPageText = new Text(pageButtonComposite, SWT.BORDER);
		gotoPageText.setLayoutData(new GridData(50, SWT.DEFAULT));

		Label pageSuffixLabel = new Label(pageButtonComposite, SWT.NONE);
		pageSuffixLabel.setBackground(com.swtdesigner.SWTResourceManager
				.getColor(255, 255, 255));
		pageSuffixLabel.setText("页");

		Button goButton = new Button(pageButtonComposite, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Non-numeric input is rejected before parsing.
				if (VerifyFunction.isNumeric(gotoPageText.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(gotoPageText.getText());
					} catch (NumberFormatException ex) {
						// A numeric string that still fails to parse, for example one too large
						// for an int, becomes totalPages + 1. That value is then refused by the
						// range check below.
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are refused. For an accepted page n the start
					// row is (n - 1) * maxCount + 1, e.g. page 4 gives 46.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						list = dataManage.getWithinputFfrInfo(groupid,
								(aa - 1) * maxCount + 1, maxCount, sydwnameStr,
								type, "", 0);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		Label headerLabel = new Label(composite_total, SWT.NONE);
		// The search band's right edge is attached to headerLabel, which spans the table's width
		// at 85 pixels from the top.
		fd_composite.right = new FormAttachment(headerLabel, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		headerLabel.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		// The search band starts at the left edge of the 垂管机关列表 title label.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(headerLabel, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("垂管机关列表");

		// The content is handed to the ScrolledComposite only after all child widgets exist.
		scrolledComposite.setContent(composite_total);
		createActions();
		initializeToolBar();
		initializeMenu();
		// Empty protected hook, called once here before the combos are filled.
		initTypeView();

		// 区划代码不以00结尾时隐藏手工录入
		if (GljgUserInfo.getInstance().getDistrictcode().endsWith("00")) {
			newOrgComposite.setVisible(true);
		} else {
			newOrgComposite.setVisible(false);
		}

		// 准备数据
		setListData();
		// Initial load at startNo 1 with an empty filter. Because flag is false, the last argument
		// is 0.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, type, "", flag ? 1 : 0);
		tableViewer.setInput(list);
		// With an empty list, setFenYe is not called. The labels stay "0/0", both page buttons
		// stay disabled, and no TableCursor exists until the next search.
		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) (list.get(0))).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}
	}
	
	/**
	 * The wait dialog is opened from a new thread, and that thread only posts pwd.open() to the UI
	 * thread with asyncExec. The open therefore happens after the current button handler has
	 * returned.
	 */
	private void createWaitDialog() {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				Display display = Display.getDefault();
				if (display != null && !display.isDisposed()) {
					display.asyncExec(new Runnable() {
						@Override
						public void run() {		
							pwd.open();
						}
					});
				}
			}
		});
		t.start();
	}
	
	private void importData(String filePath) {
		
		File importFile = new File(filePath);
		// A missing path or a directory is refused with a message, and focus goes back to the path
		// field.
		if (!importFile.exists() || !importFile.isFile()) {
			SydjMessageDialog.openInformation(null, "提示",
			"导入文件不存在，请重新选择！");
			text_attach_path.setFocus();
			return;
		}
		
		// The wait dialog's parameter map carries the file path and "ArrayList" as the expected
		// result type.
		pwd = new ProcessWaitDialog(this.composite_total.getShell());
		HashMap hm = new HashMap();
		hm.put("filePath", filePath);
		hm.put("resultType", "ArrayList");
		// Registers this view as the Progress receiver. callBackRefresh is this view's
		// implementation of that interface.
		pwd.setUIProgress(this);
		// Passes the WithinputDataManage class name, its importCzglData method name and the
		// parameter map to the wait dialog.
		pwd.setNoUIProgress("cs.sydj.operation.withinput.WithinputDataManage", "importCzglData", hm);

		createWaitDialog();
	}

	@Override
	public void callBackRefresh(HashMap hm) {
		
		// String.valueOf turns a missing map entry into the text "null", which is why errorInfo is
		// compared with "null". For example, success "false" with no errorInfo does not stop here
		// and goes on to read the result.
		String successImp = String.valueOf(hm.get("success"));
		String errorInfo = String.valueOf(hm.get("errorInfo"));

		if (successImp != null && "false".equals(successImp)
				 && !"null".equals(errorInfo)) {
			SydjMessageDialog.openInformation(null, "提示", errorInfo);
			return;
		}
		
		ArrayList importResult =  (ArrayList) hm.get("result");
		// The counts are unboxed from Integer values in the map.
		int total = (Integer) hm.get("totalCount");
		int success = (Integer) hm.get("successCount");
		int fail = (Integer) hm.get("failCount");
		
		// An empty result list gets only a message box with the totals. Otherwise
		// SYDWCzglImportDialog shows the rows, a one-line summary and the title.
		if (importResult.size() == 0) {
			SydjMessageDialog.openInformation(null, "提示", "导入情况：总数："
					+ total + "\r\n" + "成功："
					+ success + "条" + "\r\n" + "失败：" + fail + "条");
		} else {
			
			String countInfo = "导入情况：总数：" + total + "；成功："
					+ success + "条" + "；失败：" + fail
					+ "条。";
			
			String title = "垂管机构导入情况列表";
			
			SYDWCzglImportDialog dialog = new SYDWCzglImportDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), 
					importResult, countInfo, title);
			dialog.open();
		}

		// The list is reloaded at the current startNo, so the user stays on the same page after an
		// import, and the pager labels are recomputed.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, type, "", flag ? 1 : 0);
		setFenYe(list, currentPage);
	}
	
	/**
	 * Maps each certificate label to a template key. The key "0" is stored under 请选择, which is not
	 * added as an item. select(0) chooses the first added item, 汉语证书.
	 */
	private void setListData() {
		// 证书类型
		combo.add("汉语证书");
		combo.add("蒙语证书");
		combo.add("维语证书");
		combo.add("藏语证书");
		combo.setData("请选择", "0");
		combo.setData("汉语证书", "dqjghanyu");
		combo.setData("蒙语证书", "dqjgmengyu");
		combo.setData("维语证书", "dqjgweiyu");
		combo.setData("藏语证书", "dqjgzangyu");
		combo.select(0);
		// 对应的机构类别
		if (type == 1) {
			combo_type.add("法人");
			combo_type.add("特殊情形");
			combo_type.setData("法人", "1");
			combo_type.setData("特殊情形", "11");
		} else if (type == 12) {
			combo_type.add("法人");
			combo_type.add("特殊情形");
			combo_type.setData("法人", "12");
			combo_type.setData("特殊情形", "13");
		} else if (type == 2) {
			combo_type.add("非法人");
			combo_type.setData("非法人", "21");
		} else if (type == 3) {
			combo_type.add("法人");
			combo_type.add("特殊情形");
			combo_type.setData("法人", "3");
			combo_type.setData("特殊情形", "31");
		} else if (type == 9) {
			combo_type.add("法人");
			combo_type.add("特殊情形");
			combo_type.setData("法人", "9");
			combo_type.setData("特殊情形", "91");
		}
		combo_type.select(0);
	}

	/**
	 * The previous cursor is disposed, so only one TableCursor stays attached to the table. Every
	 * page load calls this method again.
	 */
	private void setCursor() {
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(this.table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The column under the cursor picks the action. The row comes from the viewer's
				// selection, and its district code is compared with the logged-in user's.
				int colums = cursor.getColumn();

				IStructuredSelection select = ((IStructuredSelection) tableViewer
						.getSelection());
				WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
				String districtCode = insinfo.getDistrictCode();
				String currDistrictCode = GljgUserInfo.getInstance()
						.getDistrictcode();
				String idcode = insinfo.getIdCode();
				// For a row from another district, the in-memory row is marked FFRLOGOUT before
				// the detail dialog opens. openInsDetailDialog passes that state to the dialog.
				if (colums == 0 || colums == 2) {
					if (!currDistrictCode.equals(districtCode))
						insinfo.setApplystate(UnitState.FFRLOGOUT);
					openInsDetailDialog();
				}
				// The number is edited only when the row's district equals the user's district.
				// Column 1 is passed so changeCertId reads the old number from that cell.
				if (colums == 1) {
					boolean isEdit = false;
					if (currDistrictCode.equals(districtCode)) {
						isEdit = true;
						changeCertId(1, isEdit);
					}
				}
				if (colums == 6) {

					openInsListDialog();
				}
				// A non-blank id code opens the authorization dialog with isOld true, which later
				// saves in "old1" mode.
				if (colums == 8) {
					if (StringUtils.isBlank(idcode)) {
						changeAuth(false);
					} else {
						changeAuth(true);
					}
				}
				// Transfer opens only when the cell text in column 9 is non-blank.
				if (colums == 9) {
					String qxyj = table.getItem(cursor.getLocation()).getText(
							colums);
					if (StringUtils.isNotBlank(qxyj)) {
						changeCzglLevel();
					}
				}
				// Delete needs a row from another district whose column 10 text is exactly 删除.
				if (colums == 10 && !currDistrictCode.equals(districtCode)) {
					String delStr = table.getItem(cursor.getLocation()).getText(
							colums);
					if ("删除".equals(delStr)) {
						delCzglInfo();
					}

				}
				selectColums = colums;
			}
		});
		// A mouse-down on the cursor widget repeats the action of the column last handled by the
		// selection listener. A second click on the already selected cell therefore still acts.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					IStructuredSelection select = ((IStructuredSelection) tableViewer
							.getSelection());
					WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
					String districtCode = insinfo.getDistrictCode();
					String currDistrictCode = GljgUserInfo.getInstance()
							.getDistrictcode();
					String idcode = insinfo.getIdCode();
					if (colums == 0 || colums == 2) {
						if (!currDistrictCode.equals(districtCode))
							insinfo.setApplystate(UnitState.FFRLOGOUT);
						openInsDetailDialog();
					}
					if (colums == 1) {
						boolean isEdit = false;
						if (currDistrictCode.equals(districtCode)) {
							isEdit = true;
							changeCertId(1, isEdit);
						}
					}
					if (colums == 6) {

						openInsListDialog();
					}
					if (colums == 8) {
						if (StringUtils.isBlank(idcode)) {
							changeAuth(false);
						} else {
							changeAuth(true);
						}
					}
					if (colums == 9) {
						String qxyj = table.getItem(cursor.getLocation())
								.getText(colums);
						if (StringUtils.isNotBlank(qxyj)) {
							changeCzglLevel();
						}
					}
					if (colums == 10 && !currDistrictCode.equals(districtCode)) {
						String delStr = table.getItem(cursor.getLocation())
								.getText(colums);
						if ("删除".equals(delStr)) {
							delCzglInfo();
						}
					}
				}
			}
		});
	}

	/**
	 * Loads the full record by sydwid. If nothing comes back, an empty InstaurationFRInfo is used.
	 * Its SYDW_JGLB is parsed as the dialog's organization type.
	 */
	private void openInsDetailDialog() {
		IStructuredSelection select = ((IStructuredSelection) tableViewer
				.getSelection());
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		ArrayList dlist = new ArrayList();
		WithInputCgjgInputDialog dialog = new WithInputCgjgInputDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				frinfo, insinfo.getApplystate(), true,
				Integer.parseInt(frinfo.getSYDW_JGLB()));

		// Saves in "old" mode. Only a non-null result shows a message.
		if (dialog.open() == IDialogConstants.OK_ID) {
			String Flag = oper
					.saveSnapFfrInfo(
							frinfo,
							dialog.getAfterMod(),
							GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(),
							GljgUserInfo.getInstance().getRealname(),
							GljgUserInfo.getInstance().getDistrictcode(),
							"old");
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示",
							"修改机构信息成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示",
							"修改机构信息失败！");
				}
				// Both result branches go on to the table reload below, as do a cancelled dialog
				// and a null save result.
			}
		}
		// Reloads the same page but does not run setFenYe, so the pager labels keep their previous
		// values.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, type, "", flag ? 1 : 0);
		tableViewer.setInput(list);
		setFontColor();
		// made at once, the cursor was disposed inside its own mouse-down (Widget is disposed): it is made once the click is handled
		table.getDisplay().asyncExec(() -> setCursor());
	}

	/**
	 * 授权地调整
	 */
	private void changeAuth(boolean isOld) {
		IStructuredSelection select = ((IStructuredSelection) tableViewer
				.getSelection());
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}

		// The dialog shows the row's group name as the handling unit.
		frinfo.setJBDW_DISPLAY_NAME(insinfo.getGroupName());

		// The type comes from the combo_type selection at the bottom of the view, not from the
		// clicked row.
		int ffrType = Integer.parseInt((String) combo_type.getData(combo_type
				.getText()));

		WithInputCgjgInitDialog dialog = new WithInputCgjgInitDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				frinfo, "1", isOld, ffrType, "垂管机关授权地调整");

		if (dialog.open() == IDialogConstants.OK_ID) {
			boolean checkUpdate = false;
			// 单位名称不变动不需要检验
			if (frinfo.getSYDW_NAME_FIRST().equals(
					dialog.getAfterMod().getSYDW_NAME_FIRST())) {
				checkUpdate = true;
			} else {
				alertMsg = dataManage
						.isNew(
								"1",
								"0",
								dialog.getAfterMod().getSYDW_NAME_FIRST().trim(),
								"", GljgUserInfo.getInstance().getDistrictcode(),
								GljgUserInfo.getInstance().getGroupname(), "", "",
								"");
				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win = new WithinputIsNew();
					win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("true".equals(win.getIsnew())) {
						checkUpdate = true;
					} else {
						SydjMessageDialog.openWarning(null, "", win.getMessage());
					}
				} else {
					checkUpdate = true;
				}
			}

			if (checkUpdate) {
				// Cancelling the confirmation returns without saving or reloading.
				boolean confirmFlag = SydjMessageDialog.openConfirm(null, "提示",
						"确定要修改授权地吗？");
				if (!confirmFlag) {
					return;
				}

				String bfGroupId = frinfo.getGROUP_ID();
				String AfterGroupId = dialog.getAfterMod().getGROUP_ID();

				// The save mode is "old", or "old1" when the row already had an id code.
				String isNew = "old";

				if (isOld) {
					isNew = "old1";
				}

				String Flag = oper.saveCzglInfo(frinfo, dialog.getAfterMod(),
						GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
								.getInstance().getUserid(), GljgUserInfo
								.getInstance().getRealname(), GljgUserInfo
								.getInstance().getDistrictcode(), isNew);
				if (Flag != null) {
					if ("true".equals(Flag)) {
						// A successful save reports a change only when the group id differs. For
						// example, the same id before and after gives 授权地没有发生变化.
						if (!bfGroupId.equals(AfterGroupId)) {
							SydjMessageDialog.openInformation(null, "提示",
									"授权地修改成功！");
						} else {
							SydjMessageDialog.openInformation(null, "提示",
									"授权地没有发生变化！");
						}
						newOrgNameText.setText("");
						list = dataManage.getWithinputFfrInfo(groupid, startNo,
								maxCount, sydwnameStr, type, "", flag ? 1 : 0);
						tableViewer.setInput(list);
						setFontColor();
						// made at once, the cursor was disposed inside its own mouse-down (Widget is disposed): it is made once the click is handled
						table.getDisplay().asyncExec(() -> setCursor());
						return;
					} else {
						SydjMessageDialog.openInformation(null, "提示",
								"授权地修改失败！");
						return;
					}
				}
			}
		}
	}

	/**
	 * 管理权限移交
	 */
	private void changeCzglLevel() {
		IStructuredSelection select = ((IStructuredSelection) tableViewer
				.getSelection());
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}

		// The record's district code must be set, by moving its authorization to a lower office
		// first. Otherwise the user is told to do that and nothing opens.
		String districtCode = frinfo.getDistrictCode();
		if (StringUtils.isBlank(districtCode)) {
			SydjMessageDialog.openInformation(null, "提示",
					"请先将该机构授权地划转到下级登记机关之后再进行权限移交!");
			return;
		}

		frinfo.setJBDW_DISPLAY_NAME(insinfo.getGroupName());

		// As in changeAuth, the type comes from the view's combo_type selection.
		int ffrType = Integer.parseInt((String) combo_type.getData(combo_type
				.getText()));
		WithInputCgjgMoveDialog dialog = new WithInputCgjgMoveDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo,
				"1", true, ffrType);

		if (dialog.open() == IDialogConstants.OK_ID) {
			boolean checkUpdate = false;

			// The user confirms before the name comparison below.
			boolean confirmFlag = SydjMessageDialog.openConfirm(null, "提示",
					"确定要进行权限移交吗？");
			if (!confirmFlag) {
				return;
			}
			// 单位名称不变动不需要检验
			if (frinfo.getSYDW_NAME_FIRST().equals(
					dialog.getAfterMod().getSYDW_NAME_FIRST())) {
				checkUpdate = true;
			}

			if (checkUpdate) {

				String Flag = oper.changeCzglLevel(frinfo, dialog.getAfterMod(),
						GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
								.getInstance().getUserid(), GljgUserInfo
								.getInstance().getRealname(), GljgUserInfo
								.getInstance().getDistrictcode(), "91");
				if (Flag != null) {
					// Success replies start with "true". With a colon, the part after the first
					// colon names the receiving group. For example, "true:X" gives 管理权限已成功移交至“X！”.
					if (StringUtils.isNotBlank(Flag)
							&& Flag.startsWith("true")) {
						String msg = "管理权限移交成功!";
						if (Flag.contains(":")) {
							String ownerGruopName = Flag.split(":")[1];
							msg = "管理权限已成功移交至“" + ownerGruopName + "！”";
						}
						SydjMessageDialog.openInformation(null, "提示", msg);
						newOrgNameText.setText("");
						list = dataManage.getWithinputFfrInfo(groupid, startNo,
								maxCount, sydwnameStr, type, "", flag ? 1 : 0);
						tableViewer.setInput(list);
						setFontColor();
						// made at once, the cursor was disposed inside its own mouse-down (Widget is disposed): it is made once the click is handled
						table.getDisplay().asyncExec(() -> setCursor());
						return;
					} else {
						String msg = "管理权限移交失败!";
						// A failure reply starting with "-" is shown as its text after the first
						// colon. Other failures show the generic message.
						if (Flag.startsWith("-")) {
							msg = Flag.split(":")[1];
						}
						SydjMessageDialog.openInformation(null, "提示", msg);
						return;
					}
				}
			}
		}
	}

	/**
	 * colums is the table column holding the current number. Both callers pass 1.
	 */
	private void changeCertId(int colums, boolean isEdit) {
		IStructuredSelection select = ((IStructuredSelection) tableViewer
				.getSelection());
		WithinputInfo model = (WithinputInfo) select.getFirstElement();
		// Organizations in the FFRLOGOUT state cannot get a new number.
		if (model.getApplystate().equals(UnitState.FFRLOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示",
					"此机构已经被撤销，不能修改编号");
			return;
		}
		// A new number is proposed from the user's district and the row's jbdwid. A null proposal
		// ends silently.
		String newCertCode = new CertOperationHeZhun().getDqjgNewCertCode(
				GljgUserInfo.getInstance().getDistrictcode(),
				model.getJbdwid());
		if (newCertCode == null) {
			return;
		}
		// The dialog shows the old number, read from the cursor's row, next to the proposed one.
		// isEdit is passed through.
		DqjgCertNewCodePrint certCode = new DqjgCertNewCodePrint(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				cursor.getRow().getText(colums), newCertCode, isEdit);
		if (certCode.open() == IDialogConstants.OK_ID) {
			CertOperationPrint print = new CertOperationPrint();
			String value = print.changeDqjgCertId(model.getSydwid(),
					GljgUserInfo.getInstance().getDistrictcode(), certCode
							.getNewCertCode(), cursor.getRow().getText(colums),
					GljgUserInfo.getInstance().getUserid(), GljgUserInfo
							.getInstance().getUsername(), GljgUserInfo
							.getInstance().getGroupid());
			// A null reply ends silently. Any reply other than "modSuccess" is reported as a
			// number already in use.
			if (value == null) {
				return;
			}
			if (!"modSuccess".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示",
						"此机构编号已经被使用，请重新确定新的编号");
				return;
			}
			// Only the visible cell is updated, and the cursor is put back on column 1. The table
			// is not reloaded.
			cursor.getRow().setText(1, certCode.getNewCertCode());
			cursor.setSelection(cursor.getRow(), 1);
			// Sends a type-5 local-data update for this record with islogout 0, for the user's
			// group and district.
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			uldi.setRequestType(5);
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			uldi.setSydwid(model.getSydwid());
			uldi.setIslogout(0);
			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);
			SydjMessageDialog.openInformation(null, "提示", "修改成功！");

		}
	}

	/**
	 * Opens the record's history list by id and name for this view's type.
	 */
	private void openInsListDialog() {
		IStructuredSelection select = ((IStructuredSelection) tableViewer
				.getSelection());
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		WithinputFfrListsDialog dialog = new WithinputFfrListsDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				insinfo.getSydwid(), insinfo.getSydwname(), 
				type);
		dialog.open();
	}

	/**
	 * Columns 0, 2, 6, 8, 9 and 10, the ones the cursor acts on, get blue text and column 1 black
	 * text, all in 9-point 宋体. This runs after each setInput so rows of a new load get the same
	 * styling.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(0, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(1, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1, com.swtdesigner.SWTResourceManager.getColor(0, 0, 0));
			table.getItem(i).setFont(2, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(6, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(8, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(9, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(9, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(10, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(10, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * Computes the pager for pageToShow from the first row's total count and stores PageUtil's
	 * startNo, so the next reload uses the page it settled on. An empty or null list gives
	 * totalRows 0 and the label "0/0".
	 */
	private void setFenYe(ArrayList list, int pageToShow) {
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) (list.get(0))).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, pageToShow, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0)
			pageNoLabel.setText("0/0");
		else
			pageNoLabel.setText(currentPage + "/" + totalPages);
		totalRowsLabel.setText(new Integer(totalRows).toString());
		// Lays out the paging row again so the changed label texts get room.
		totalRowsLabel.getParent().getParent().layout();
		prevPageButton.setEnabled(hasPreviousPage);
		nextPageButton.setEnabled(hasNextPage);
	}

	/**
	 * Reloads the current page without recomputing the pager. The print methods call it
	 * afterwards.
	 */
	private void redraw() {
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, type, "", flag ? 1 : 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	private void Print() {
		try {
			int nTag = 0;
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			// "0" is the key stored under 请选择, so that selection stops here.
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择语言");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);
			if (list != null) {
				String str = PrintJob.getImageAndSize(value);
				// The part before "&" is the image path, and the part after it is parsed as the
				// page style number.
				String[] tep = str.split("&");
				imagePath = tep[0];
				pageStlye = Integer.valueOf(tep[1]);
				IStructuredSelection select = ((IStructuredSelection) tableViewer
						.getSelection());
				WithinputInfo model = (WithinputInfo) select.getFirstElement();
				// Only rows in the state 正常 can print. 初领 and every other state get different
				// messages.
				if ("正常".equals(model.getApplystate())) {
					ArrayList parList = new ArrayList();
					parList.add(model.getSydwid());
					CertOperationPrint print = new CertOperationPrint();
					// Sends the row's sydwid with the print type derived from its applystatename.
					ArrayList dataList = dataManage.printFfrViewAndDown(parList,
							getPrintType(model.getApplystatename()), String
									.valueOf(type), GljgUserInfo.getInstance()
									.getGLJGUser(), "");
					if (dataList != null) {
						PrintContentModel model2 = (PrintContentModel) (list
								.get(0));
						// The first template entry holds the page offset. It is moved into point
						// and zeroed, and the other entries follow it in lists.
						Point point = new Point(model2.getX(), model2.getY());
						model2.setX(0);
						model2.setY(0);
						ArrayList lists = new ArrayList();
						lists.add(model2);
						PringItemModel item = (PringItemModel) dataList.get(0);
						PrintContentModel md;
						ArrayList multList = new ArrayList();
						// Entries from index 1 get their content by id. nTag becomes -1 when the
						// unify code is empty, which is tested on every entry, or when the idcode
						// entry is empty.
						for (int i = 1; i < list.size(); i++) {
							md = (PrintContentModel) (list.get(i));
							if (md.getId().equals("id")) {
								md.setContent(item.getUnifyCode());
							}
							if (item.getUnifyCode() == null
									|| "".equals(item.getUnifyCode())) {
								nTag = -1;
							}
							if (md.getId().equals("deadLine")) {
								md.setContent(item.getDeadLine());
							}
							if (md.getId().equals("name")) {
								md.setContent(item.getUnitName());
							}
							if (md.getId().equals("service")) {
								md.setContent(item.getService());
							}
							if (md.getId().equals("address")) {
								md.setContent(item.getAddress());
							}
							if (md.getId().equals("delegate")) {
								md.setContent(item.getDelegate());
							}
							if (md.getId().equals("remark")) {
								md.setContent(item.getRemark());
							}
							if (md.getId().equals("idcode")) {
								md.setContent(item.getIdcode());
								if (item.getIdcode() == null
										|| "".equals(item.getIdcode())) {
									nTag = -1;
								}
							}
							if (md.getId().equals("dateTo")) {
								if (item.getDateTo() == null
										|| item.getDateTo().equals("")) {
									md.setContent("");
								} else {
									// The expiry entry is prefixed with 有效期至, or left empty when
									// there is no date.
									md.setContent("有效期至" + item.getDateTo());
								}
							}
							lists.add(md);
						}
						if (nTag == 0) {
							multList.add(lists);
							PrintJob
									.multPrint(1, pageStlye, multList, point, value);
							SydjMessageDialog.openInformation(null, "提示", "打印完成");
							redraw();
						} else {
							SydjMessageDialog
									.openInformation(
											null,
											"提示",
											"该机构信息缺失，暂不能打印。\n请查看其组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						}
					}
				} else if ("初领".equals(model.getApplystate())) {
					SydjMessageDialog.openInformation(null, "提示",
							"初领操作未完成，不能打印预览。");
				} else {
					SydjMessageDialog.openInformation(null, "提示",
							"该机构有未办结事项或已撤销，不能打印。");
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same template filling as Print, but it passes the row object with "-1" as the print type. It
	 * opens FfrSingleSetPrintDialog with the filled entries, image, page style, offset, font
	 * sizes, row, print type, type and template key, and reloads the page after the dialog closes.
	 */
	private void printView() {
		try {
			int nTag = 0;
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择语言");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);
			if (list != null) {
				String str = PrintJob.getImageAndSize(value);
				String[] tep = str.split("&");
				imagePath = tep[0];
				pageStlye = Integer.valueOf(tep[1]);
				IStructuredSelection select = ((IStructuredSelection) tableViewer
						.getSelection());
				WithinputInfo model = (WithinputInfo) select.getFirstElement();
				if ("正常".equals(model.getApplystate())) {
					ArrayList parList = new ArrayList();
					parList.add(model);
					CertOperationPrint print = new CertOperationPrint();
					ArrayList dataList = dataManage.printFfrViewAndDown(parList, "-1",
							String.valueOf(type), GljgUserInfo.getInstance()
									.getGLJGUser(), "");
					if (dataList != null) {
						PrintContentModel model2 = (PrintContentModel) (list
								.get(0));
						Point point = new Point(model2.getX(), model2.getY());
						model2.setX(0);
						model2.setY(0);
						ArrayList lists = new ArrayList();
						lists.add(model2);
						PringItemModel item = (PringItemModel) dataList.get(0);
						PrintContentModel md;
						for (int i = 1; i < list.size(); i++) {
							md = (PrintContentModel) (list.get(i));
							if (md.getId().equals("id")) {
								md.setContent(item.getUnifyCode());
							}
							if (item.getUnifyCode() == null
									|| "".equals(item.getUnifyCode())) {
								nTag = -1;
							}
							if (md.getId().equals("deadLine")) {
								md.setContent(item.getDeadLine());
							}
							if (md.getId().equals("name")) {
								md.setContent(item.getUnitName());
							}
							if (md.getId().equals("service")) {
								md.setContent(item.getService());
							}
							if (md.getId().equals("address")) {
								md.setContent(item.getAddress());
							}
							if (md.getId().equals("delegate")) {
								md.setContent(item.getDelegate());
							}
							if (md.getId().equals("remark")) {
								md.setContent(item.getRemark());
							}
							if (md.getId().equals("idcode")) {
								md.setContent(item.getIdcode());
								if (item.getIdcode() == null
										|| "".equals(item.getIdcode())) {
									nTag = -1;
								}
							}
							if (md.getId().equals("dateTo")) {
								if (item.getDateTo() == null
										|| item.getDateTo().equals("")) {
									md.setContent("");
								} else {
									md.setContent("有效期至" + item.getDateTo());
								}
							}
							lists.add(md);
						}
						if (nTag == 0) {
							FfrSingleSetPrintDialog dialog = new FfrSingleSetPrintDialog(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(),
									lists, imagePath, pageStlye, point, true,
									PrintJob.getFontSizeList(value),model, getPrintType(model
											.getApplystatename()), String
											.valueOf(type), value);
							dialog.open();
							redraw();
						} else {
							SydjMessageDialog
									.openInformation(
											null,
											"提示",
											"该机构信息缺失，暂不能打印。\n请查看其组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						}
					}
				} else if ("初领".equals(model.getApplystate())) {
					SydjMessageDialog.openInformation(null, "提示",
							"初领操作未完成，不能打印预览。");
				} else {
					SydjMessageDialog.openInformation(null, "提示",
							"该机构有未办结事项或已撤销，不能打印预览。");
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps the view type and the row's state code to a print code. For type 12, "0" gives "25",
	 * "2" gives "26", and "1" or "3" gives "27". Any other type or state code gives "".
	 */
	private String getPrintType(String isPrint) {
		String printType = "";
		switch (type) {
		case 1:
			if ("0".equals(isPrint)) {
				printType = "20";
			} else if ("2".equals(isPrint)) {
				printType = "21";
			}
			else if ("1".equals(isPrint)||"3".equals(isPrint)) {
				printType = "31";
			}
			break;
		case 12:
			if ("0".equals(isPrint)) {
				printType = "25";
			} else if ("2".equals(isPrint)) {
				printType = "26";
			}
			else if ("1".equals(isPrint)||"3".equals(isPrint)) {
				printType = "27";
			}
			break;
		case 2:
			if ("0".equals(isPrint)) {
				printType = "40";
			} else if ("2".equals(isPrint)) {
				printType = "41";
			}
			else if ("1".equals(isPrint)||"3".equals(isPrint)) {
				printType = "51";
			}
			break;
		case 3:
			if ("0".equals(isPrint)) {
				printType = "60";
			} else if ("2".equals(isPrint)) {
				printType = "61";
			}
			else if ("1".equals(isPrint)||"3".equals(isPrint)) {
				printType = "71";
			}
			break;
		case 9:
			if ("0".equals(isPrint)) {
				printType = "80";
			} else if ("2".equals(isPrint)) {
				printType = "81";
			}
			else if ("1".equals(isPrint)||"3".equals(isPrint)) {
				printType = "91";
			}
			break;
		}
		return printType;
	}

	/**
	 * 证书打印模板设置
	 */
	@SuppressWarnings("unchecked")
	private void setTemplate() {
		FfrPrintAction action = null;
		try {
			// Hands the viewer, language combo, flags, direction and type to FfrPrintAction, which
			// shows the template setup. A failure is only printed.
			action = new FfrPrintAction(tableViewer, ctv, combo,
					isPrint, flag, direction, "", "", "", String
							.valueOf(type), this);
			action.setTemplate();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	private void createActions() {
		// Create the actions

	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// The toolbar and menu managers are fetched but nothing is added to them.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	public void setFocus() {
	}

	protected void initTypeView() {
		
	}

	/**
	 * Deletes the selected organization after confirmation. The page is reloaded even when the
	 * user cancels or the delete fails, and only "true" counts as success.
	 */
	private void delCzglInfo() {
		IStructuredSelection select = ((IStructuredSelection) tableViewer
				.getSelection());
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		boolean isdel = SydjMessageDialog.openConfirm(null, "提示",
				"确定要删除这家垂管机构吗？");
		if (isdel) {
			String delResult = oper.delCzglInfo(insinfo.getSydwid());
			if ("true".equals(delResult)) {
				SydjMessageDialog.openInformation(null, "提示", "删除成功");
			} else {
				SydjMessageDialog.openInformation(null, "提示", "删除失败");
			}
		}
		// Like the other row actions, this reload keeps startNo and skips setFenYe.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
				sydwnameStr, type, "", flag ? 1 : 0);
		tableViewer.setInput(list);
		setFontColor();
		// made at once, the cursor was disposed inside its own mouse-down (Widget is disposed): it is made once the click is handled
		table.getDisplay().asyncExec(() -> setCursor());
	}

}
