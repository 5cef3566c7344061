/*
 * Builds an Eclipse workbench view that lists branch-institution records page by page from
 * WithinputDataManage. From this view the user can search by name, register a new record through a
 * dialog, bulk-import rows from an .xls file, download the import template, and act on a row by
 * clicking its cells. The shared fields startNo, currentPage, totalPages, maxCount and sydwnameStr
 * hold the paging and filter state that every query passes to getWithinputFfrInfo, and setFenYe
 * recomputes that state from the total count carried by the first returned row. Each reload sets
 * the table input, then calls setFontColor, then setCursor, so styling and the click-dispatching
 * TableCursor are rebuilt over the new items. A bulk import runs through ProcessWaitDialog and
 * reports back through callBackRefresh, the Progress callback.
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
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWFzjgImportDialog;
import cs.sydj.util.messageutil.MessageXML;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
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
 * 受理---分支机构登记界面
 */
public class WithinputFzjgView extends ViewPart  implements Progress {

	/**
	 * Public identifier constant for the view; its value is a fixed string and does not follow
	 * this class's package path.
	 */
	public static final String ID = "cs.sydj.operation.withinput.ffr.WithinputFzjgView";

	/**
	 * Query code passed to every getWithinputFfrInfo call; it also selects the combo_type entries
	 * in setListData and the branch in getPrintType. Because initTypeView runs before setListData
	 * and before the first query, a subclass can set a different value there and get matching
	 * combo entries and results.
	 */
	protected int type = 22; // 单位类型

	protected Label label_12;
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;

	/**
	 * Read once, when the view object is built, from the GljgUserInfo singleton; every list query
	 * uses this captured group id rather than re-reading it.
	 */
	private final String groupid = GljgUserInfo.getInstance().getGroupid();

	WithinputDataManage dataManage = new WithinputDataManage();

	/**
	 * Rows of the current page as returned by the last query; the same list object becomes the
	 * table viewer's input.
	 */
	private ArrayList list = new ArrayList();

	/**
	 * Holds the XML reply of dataManage.isNew, which MessageXML turns into a WithinputIsNew before
	 * its isnew flag is inspected.
	 */
	String alertMsg = "";

	int totalRows = 0;

	/**
	 * The page-size label is filled from this value only once in createPartControl, so calling
	 * setMaxCount later changes the query size but not that label.
	 */
	int maxCount = 15; // 页大小

	/**
	 * One-based row offset of the page currently shown, taken from PageUtil.getStartNum in
	 * setFenYe; the reload paths after save, delete and import reuse it so the user stays on the
	 * same page.
	 */
	int startNo = 1; // 起始行

	int currentPage = 1; // 当前页

	int totalPages = 0; // 总页数

	boolean hasNextPage = false; // 是否有下一页

	boolean hasPreviousPage = false; // 是否有上一页

	/**
	 * Name filter captured only when the query button is pressed; the paging buttons and reloads
	 * reuse it, so text typed into the search box has no effect until the query button is pressed
	 * again.
	 */
	private String sydwnameStr = "";

	/**
	 * Rebuilt by setCursor after every reload; the previous instance is disposed first so only one
	 * cursor dispatches clicks.
	 */
	private TableCursor cursor = null;

	/**
	 * Column handled by the last cursor selection event; the mouseDown listener re-runs the column
	 * actions only when the pressed column equals this value.
	 */
	private int selectColums = 10;

	TableLayout tableLayout;

	Composite composite_total;

	private final boolean flag = false;

	private final boolean isPrint = false;

	private CheckboxTableViewer ctv;

	private final int direction = 1;

	private Combo combo;
	private Combo combo_type;
	private Button button_9;
	private Button button_5;
	
	// 批量导入
	private Text text_attach_path;
	private Button button_excel;
	/**
	 * Single service object used for the org-code lookup, record queries, the saves, the
	 * management transfer and deletion.
	 */
	private DataAdjustOperation oper = new DataAdjustOperation();	
	// 用于批量导入操作时在界面显示进度
	private ProcessWaitDialog pwd;

	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	/**
	 * 起始行
	 */
	public int getStartNo() {
		return startNo;
	}

	/**
	 * Only stores the offset; nothing is reloaded until the next query or reload reads it.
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
	public void createPartControl(final Composite parent) {

		// The FillLayout makes the scrolled composite fill the whole view area.
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		// The content panel has a fixed 800x600 size and FormLayout attachments with pixel
		// offsets, so the children keep absolute positions and the ScrolledComposite scrolls when
		// the view is smaller.
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);

		// 查询操作区合成
		final Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only the top and bottom are attached here; left and right are set further down, after
		// label_12 and label_9 exist, because a FormAttachment to a control needs that control
		// object.
		final FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		// 查询功能提示标签
		final Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入机构名称（第一名称）：");

		// 输入查询条件的框
		text = new Text(composite, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		// 查询按钮
		final Button button = new Button(composite, SWT.NONE);
		final GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		// 查询结果展示表格
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		// The index list passed here refers to the columns in the order they are added below, from
		// zero for the credit-code column to eleven for the delete column.
		PublicUtil.setMouseHands(table, "0#2#6#8#9#10#11");
		// Column weights sum to 121 (10+10+32+7+7+7+6+6+20+4+6+6), and TableLayout shares the
		// width in that ratio; the name column, for example, gets 32/121, about 26 percent. The
		// column index order fixed here is the one that setFontColor and the cursor listeners rely
		// on.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// 表格列头
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);
		newColumnTableColumn_0.setText("编号");

		tableLayout.addColumnData(new ColumnWeightData(32));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("机构性质");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("申请时间");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("机构状态");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("历史记录");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("打印状态");

		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("赋码机关");

		tableLayout.addColumnData(new ColumnWeightData(4));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("预览");
		
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_7_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7_1.setText("打印");
		
		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_7_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7_2.setText("删除");

		// 新机构录入行
		final Composite composite_3 = new Composite(composite_total, SWT.NONE);
		// The manual-entry row sits between pixel offsets 475 and 505; its right edge is attached
		// later to composite_fenye, which does not exist yet.
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);

		final Label label_7 = new Label(composite_3, SWT.NONE);

		final Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("新机构（第一名称）：");

		// 新机构名称输入框
		text_1 = new Text(composite_3, SWT.BORDER);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 340;
		text_1.setLayoutData(gd_text_1);

		// Read-only, so its text is always one of the labels added in setListData; for a type
		// value that setListData does not handle, the combo stays empty.
		combo_type = new Combo(composite_3, SWT.BORDER | SWT.READ_ONLY);
		final GridData gd_combo_type = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_type.widthHint = 50;
		combo_type.setLayoutData(gd_combo_type);

		final Button button_3_1 = new Button(composite_3, SWT.NONE);
		final GridData gd_button_3_1 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3_1.heightHint = 20;
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1.setText("手工录入");

		Label label_hh = new Label(composite_3, SWT.NONE);

		// 手工录入
		button_3_1.addSelectionListener(new SelectionAdapter() {
			// Manual registration works in steps: name check, duplicate check, org-code lookup,
			// entry dialog, save, reload. Any step that rejects the input stops the chain.
			public void widgetSelected(final SelectionEvent event) {
				// A blank or whitespace-only name stops here with an error, before any server
				// call.
				if (text_1.getText().trim().length() > 0) {
					String checkNameResult = PublicUtil.checkNameValid(text_1.getText().trim(), false);
					// checkNameValid returns null or an empty string for an acceptable name; "E1"
					// and "E2" produce the warnings below, and any other code ends the handler
					// silently.
					if (checkNameResult == null || "".equals(checkNameResult)) {
						// Asks the server whether the name is new for the current district and
						// group; the blank arguments leave the other lookup fields unset.
						alertMsg = dataManage.isNew("1", "0", text_1.getText().trim(), "", GljgUserInfo.getInstance()
								.getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "", "");
						if (alertMsg != null && alertMsg.length() > 0) {
							WithinputIsNew win = new WithinputIsNew();
							win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
							// Only the "true" reply opens the entry dialog and "false_1" shows the
							// server message; an empty reply or any other flag ends the handler
							// without a message.
							if ("true".equals(win.getIsnew())) {
								InstaurationFRInfo frinfo = new InstaurationFRInfo();
								
								// The org code is looked up by the trimmed name and the view's
								// type and is copied into the record only when the lookup returns
								// one.
								String orgCode = oper.getOrgCodeByName(text_1.getText().trim(),String.valueOf(type));
								if(orgCode != null){
									frinfo.setORG_CODE(orgCode);
								}
								
								// combo_type is read-only, so its text is one of the labels from
								// setListData and getData returns a code to parse.
								int ffrType = Integer.parseInt((String) combo_type.getData(combo_type.getText()));
								frinfo.setSYDW_NAME_FIRST(text_1.getText().trim());
								frinfo.setSYDW_JGLB(String.valueOf(ffrType));
								ArrayList map = new ArrayList();
								WithInputFzjgInitDialog dialog = new WithInputFzjgInitDialog(PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(), frinfo, "1",false,ffrType);
								// On OK the record is saved in "new" mode, and the list is reloaded
								// from startNo only when the reply is "true".
								if (dialog.open() == Window.OK) {
									String Flag = oper.saveFzjgInfo(frinfo, dialog.getAfterMod(), GljgUserInfo
											.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(),
											GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance()
													.getDistrictcode(),"new");
									if (Flag != null) {
										if ("true".equals(Flag)) {
											SydjMessageDialog.openInformation(null, "提示", "机构信息登记成功！");
											text_1.setText("");
											// Reloads the current page directly instead of through
											// setFenYe, so the total-row label, page label and
											// button states keep their previous values.
											list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount,
													sydwnameStr, type, "", 0);
											tableViewer.setInput(list);
											setFontColor();
											setCursor();
										} else {
											SydjMessageDialog.openInformation(null, "提示", "机构信息登记失败！");
										}
									}
								}
							} else if ("false_1".equals(win.getIsnew())) {
								// Focus goes back to the name box so the user can correct the
								// duplicate name.
								SydjMessageDialog.openWarning(null, "", win.getMessage());
								text_1.setFocus();
								return;
							}
						}
					} else {
						// Each of the two known error codes shows its own rule message and ends
						// the handler.
						if ("E1".equals(checkNameResult)) {
							SydjMessageDialog.openWarning(null, "提示", "请按照分级管理原则赋码！");
							return;
						} else if ("E2".equals(checkNameResult)) {
							SydjMessageDialog.openWarning(null, "提示", "应急消防机构编制由中央编办审批，地方赋码需求请与中央编办联系。");
							return;
						}
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入机构名称");
					return;
				}
			}
		});

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputFzjgLableProvider());
		button.addSelectionListener(new SelectionAdapter() {
			// Searching always restarts at page one with the text now in the search box; setFenYe
			// then derives the totals and the page label from the result.
			public void widgetSelected(SelectionEvent event) {
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, currentPage);
			}
		});

		// The bulk-import row occupies offsets 505 to 539 and has seven grid columns: two empty
		// spacer labels, the prompt, the path box, the browse button, the import button and the
		// template button.
		final Composite composite_3_1 = new Composite(composite_total, SWT.NONE);
		composite_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_composite_3_1 = new FormData();
		fd_composite_3_1.bottom = new FormAttachment(0, 539);
		fd_composite_3_1.top = new FormAttachment(0, 505);
		fd_composite_3_1.left = new FormAttachment(composite_3, 0, SWT.CENTER);
		composite_3_1.setLayoutData(fd_composite_3_1);
		final GridLayout gridLayout_3_1 = new GridLayout();
		gridLayout_3_1.numColumns = 7;
		composite_3_1.setLayout(gridLayout_3_1);
		
	    new Label(composite_3_1, SWT.NONE);
	    new Label(composite_3_1, SWT.NONE);
	    Label label_fj = new Label(composite_3_1, SWT.NONE);
		label_fj.setText("批量导入>>请选择Excel文件：");
		label_fj.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_attach_path = new Text(composite_3_1, SWT.BORDER);
		final GridData gd_excel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_excel.widthHint = 340;
		text_attach_path.setLayoutData(gd_excel);
		Button button_liulan = new Button(composite_3_1, SWT.NONE);
		button_liulan.setLayoutData(gd_button_3_1);
		button_liulan.setText("浏 览");
		button_liulan.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog filedialog = new FileDialog(composite.getShell(), SWT.OPEN);
				// Only files matching *.xls are offered; the chosen path is copied into the path
				// box, and cancelling leaves the box unchanged.
				filedialog.setFilterExtensions(new String[] { "*.xls" });
				String filePath = filedialog.open();
				if (filePath != null) {
					text_attach_path.setText(filePath);
				}
			}
		});
		button_excel = new Button(composite_3_1,SWT.NONE);
		button_excel.setLayoutData(gd_button_3_1);
		button_excel.setText("批量导入");
		button_excel.addSelectionListener(new SelectionAdapter(){
			 public void widgetSelected(SelectionEvent e) {
					// An empty path is reported and focus returns to the box; otherwise importData
					// checks that the file exists before anything starts.
					String filePath = text_attach_path.getText();
					if ( null == filePath || filePath.length()==0){
						SydjMessageDialog.openInformation(null, "提示", "请先选择导入文件");
						text_attach_path.setFocus();
				  }else{
				      importData(filePath); 
				  }
			 }
		});
		
		// excel模板下载
		Button button_muban = new Button(composite_3_1, SWT.NONE);
		final GridData gd_button_muban = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_button_muban.heightHint = 20;
		button_muban.setLayoutData(gd_button_muban);
		button_muban.setText("Excel模板下载");
		button_muban.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				  // Downloads the import template to a path the user picks; cancelling the save
				  // dialog returns null and nothing happens.
				  SaveDialog save = new SaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				  save.setFileName("事业单位法人分支机构导入模板");
				  save.setFilterExtensions(new String[]{"*.xls"});
				  String fileName;
				  fileName = save.open();
				  if(fileName != null)
				  {
						try {
							// Any non-blank reply counts as success; a blank reply from the server
							// call falls back to the local template, and only a blank result from
							// both ends in the failure message.
							String flag = new GenSydwExcel()
									.downFzjgImpTemplate(fileName);
							if (StringUtils.isBlank(flag)) {
								// 如果从服务器下载模板文件失败，则使用本地模板文件
								flag = new GenSydwExcel().downFzjgImpTemplateLocal(fileName);
							}
							// After a successful download the user may open the file with
							// Program.launch, which uses the operating system's association for
							// .xls files.
							if (flag != null && flag.length() > 0) {
								boolean openFlag = SydjMessageDialog.openConfirm(null, "信息提示", "Excel文件下载完成，是否打开？");
								if (openFlag) {
									Program.launch(fileName);
								}
								return;
							} else {

								SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
								return;
							}
						} catch (Exception e) {
							e.printStackTrace();
							SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
							return;
						}
				  }
			}
		});
				
		// 操作按钮及操作列表样式设置
		final Composite composite_04 = new Composite(composite_total, SWT.NONE);
		// The button row normally sits at offsets 539 to 570, just below the import row.
		composite_04.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		final FormData fd_composite_04 = new FormData();
		fd_composite_04.bottom = new FormAttachment(0, 570);
		fd_composite_04.top = new FormAttachment(0, 539);
		// 只有省级权限可以显示【批量导入】Panel
		String currDistrictCode = GljgUserInfo.getInstance().getDistrictcode();
		if (currDistrictCode != null && !currDistrictCode.endsWith("0000")) {
			composite_3_1.setVisible(false);
			// When the district code does not end in "0000", the import row is hidden and this row
			// moves up into its slot at 505 to 539, so no empty gap is left. A code ending in
			// "0100" hides the row; one ending in "0000" keeps it.
			fd_composite_04.bottom = new FormAttachment(0, 539);
			fd_composite_04.top = new FormAttachment(0, 505);
		}
		fd_composite_04.left = new FormAttachment(composite_3, 0, SWT.CENTER);
		final GridLayout gl_composite_4 = new GridLayout();
		gl_composite_4.numColumns = 4;
		composite_04.setLayout(gl_composite_4);
		composite_04.setLayoutData(fd_composite_04);

		// 证书语言标签
		final Label label_xx = new Label(composite_04, SWT.NONE);
		label_xx.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_xx.setText("证书打印选择：");

		// 证书语言选择框列表
		combo = new Combo(composite_04, SWT.NONE);
		// The certificate-language combo is filled in setListData; Print and printView turn its
		// current text into a template key with getData.
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		button_9 = new Button(composite_04, SWT.NONE);
		button_9.setText("模板设置");
		button_9.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// Delegates to setTemplate, which hands the viewer, this combo and the type to
				// FfrPrintAction.
				setTemplate();
			}
		});

		button_5 = new Button(composite_04, SWT.NONE);
		button_5.setText("进纸盒设置");
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Opens the paper-source dialog; nothing in this view reads its result.
				new PaperSourceDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
			}
		});

		// 查询分页功能提示标签
		final Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// The manual-entry row is stretched to the paging bar's right edge, which can only be
		// attached now that composite_fenye exists.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The paging bar sits directly under the table, is 40 pixels high and spans the table's
		// full width.
		final FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		final Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.LEFT, SWT.TOP, false, false);
		composite_1.setLayoutData(gd_composite_1);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		final Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still zero while the controls are built, so "0/0" is shown until setFenYe
		// runs.
		if (totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage + "/" + totalPages);

		final Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		final Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		final Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		final Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setText("行");

		final Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Starts disabled because hasPreviousPage is false at build time; setFenYe sets the real
		// state after each query.
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		if (!hasPreviousPage)
			button_1.setEnabled(false);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: with currentPage 3 and maxCount 15 this is
				// (3-2)*15+1 = 16, the first row of page 2.
				int nextFinalNum = (currentPage - 2) * maxCount + 1;
				list = dataManage.getWithinputFfrInfo(groupid, nextFinalNum, maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage)
			button_2.setEnabled(false);
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: on page 1 with maxCount 15 this is 1*15+1 = 16.
				int nextFinalNum = currentPage * maxCount + 1;
				list = dataManage.getWithinputFfrInfo(groupid, nextFinalNum, maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, currentPage + 1);
			}
		});

		// 翻页查询
		final Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		final Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");

		final Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Non-numeric text is rejected here with "请输入整数！".
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int makes parseInt throw; the value is
						// then set one past the last page so the range check below reports it.
						aa = totalPages + 1;
					}
					// Valid pages run from 1 to totalPages; when the list is empty totalPages is
					// 0, so every number is out of range.
					if (aa > totalPages || aa < 1) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
						return;
					} else {
						// Start row of the requested page: page 4 with maxCount 15 gives
						// (4-1)*15+1 = 46.
						int nextFinalNum = (aa - 1) * maxCount + 1;
						list = dataManage.getWithinputFfrInfo(groupid, nextFinalNum, maxCount, sydwnameStr, type, "", 0);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}

				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
					return;
				}
			}
		});

		// 功能描述显示 标题
		final Label label_9 = new Label(composite_total, SWT.NONE);
		// label_9 is an empty label spanning the table's width at offset 85; the search row's
		// right edge follows it.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		final FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		// The search row's left edge is aligned with the list title below it.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("授权赋码分支机构列表");

		// The content must be set on the ScrolledComposite for it to show and scroll
		// composite_total.
		scrolledComposite.setContent(composite_total);

		createActions();
		initializeToolBar();
		initializeMenu();
		// Hook for subclasses, called before setListData and before the first query so that a
		// changed type affects both.
		initTypeView();

		// The manual-entry row follows the same district-code rule as the import row: it is
		// visible only when the code ends in "0000".
		if(GljgUserInfo.getInstance().getDistrictcode().endsWith("0000")){
			composite_3.setVisible(true);
		}else{
			composite_3.setVisible(false);
		}

		// Must run before any handler reads combo_type.getData, because the registration and
		// authorisation flows parse the code stored there.
		setListData();

		// First load of page one; when it returns no rows, the paging fields keep their defaults
		// and the labels stay at "0/0" and 0.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
		tableViewer.setInput(list);

		if (list != null && list.size() > 0) {
			// Every row carries the total match count, so the first row is enough to size the
			// pager.
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();

			// These values are computed again inside setFenYe, which also sets startNo and the
			// labels.
			final PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);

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
	 * Opens the wait dialog from a helper thread through asyncExec, so the opening is queued on
	 * the UI thread and the import button's handler returns first. pwd must already be assigned,
	 * which importData does before calling this method.
	 */
	private void createWaitDialog(){
		Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				if (display != null && !display.isDisposed()) {
					display.asyncExec(new Runnable() {
						public void run() {
							pwd.open();
						}
					});
				}
			}
		});
		t.start();
	}
	
	/**
	 * 批量导入
	 * @param filePath
	 */
	private void importData(String filePath){
		// The path must name an existing regular file; a missing path or a directory is reported,
		// and focus returns to the path box.
		File importFile = new File(filePath);	
		if(importFile.exists()&&importFile.isFile()){
			// A new wait dialog is created for each import, owned by the content panel's shell.
			pwd = new ProcessWaitDialog(composite_total.getShell());
			HashMap hm = new HashMap();	
			hm.put("filePath", filePath);
			hm.put("resultType", "ArrayList");		
			// Registers this view as the Progress receiver, so the import results come back
			// through callBackRefresh.
			pwd.setUIProgress(this);
			// The dialog receives the class name, the method name and the parameter map that
			// describe the import work; hm carries the file path and the requested result type.
			pwd.setNoUIProgress("cs.sydj.operation.withinput.WithinputDataManage","importFzjgData",hm);	
			createWaitDialog();
		}else{
			SydjMessageDialog.openInformation(null, "提示", "导入文件不存在，请重新选择！");
			text_attach_path.setFocus();
		}
	}
	
	/**
	 * Receives the import outcome as a map. A reported failure with an error text stops here;
	 * otherwise the counts are shown and the current page is reloaded.
	 */
	@Override
	public void callBackRefresh(HashMap hm) {
		// String.valueOf turns a missing entry into the text "null", which is why errorInfo is
		// compared with "null" instead of with null.
		String successImp = String.valueOf(hm.get("success"));
		String errorInfo = String.valueOf(hm.get("errorInfo"));
		// Only a "false" success flag together with a real error text shows that text and stops
		// before the counts are read.
		if(successImp!=null&& "false".equals(successImp) && !"null".equals(errorInfo)){
			SydjMessageDialog.openInformation(null, "提示", errorInfo);
			return;
		}
		
		
		ArrayList importResult = (ArrayList) hm.get("result");
		// The three counts are unboxed from Integer values, so the map must contain all three
		// whenever this point is reached.
		int total = (Integer)hm.get("totalCount");
		int success = (Integer)hm.get("successCount");
		int fail = (Integer)hm.get("failCount");	
		
		String countInfo ="";
		// With no per-row results only the counts are shown. Otherwise the per-row results open in
		// a list dialog, with a one-line summary such as "导入情况：总数：10；成功：8条；失败：2条。" for 10 rows of
		// which 2 failed.
		if(importResult.size() ==0){
			 countInfo = "导入情况：总数："+total+"\r\n成功："+success+"条"+"\r\n失败："+fail+"条";		
			SydjMessageDialog.openInformation(null, "提示",countInfo);
		}else{
			countInfo = "导入情况：总数："+total+"；成功："+success+"条"+"；失败："+fail+"条。";		
			String title = "分支机构导入情况列表";
			SYDWFzjgImportDialog dialog = new SYDWFzjgImportDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), importResult, countInfo, title);
			dialog.open();
		}
		
		// The current page is reloaded without setFenYe, so the total and page labels keep their
		// values from before the import.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
	
	
	/**
	 * Fills both combos. combo maps each language label to a template key, and combo_type maps
	 * each label to the type code that the entry and authorisation dialogs receive.
	 */
	private void setListData() {
		combo.add("汉语证书");
		combo.add("蒙语证书");
		combo.add("维语证书");
		combo.add("藏语证书");
		// "请选择" gets the key "0" but is never added as an item, so the "请选择语言" check in Print and
		// printView fires only when that exact text is typed into the editable combo.
		combo.setData("请选择", "0");
		combo.setData("汉语证书", "dqjghanyu");
		combo.setData("蒙语证书", "dqjgmengyu");
		combo.setData("维语证书", "dqjgweiyu");
		combo.setData("藏语证书", "dqjgzangyu");
		// Selecting index 0 preselects "汉语证书", so printing uses the "dqjghanyu" template unless
		// the user chooses another.
		combo.select(0);

		// Each handled type adds its own labels and codes; for example, type 12 maps "法人" to "12"
		// and "特殊情形" to "13". The default type 22 adds only "分支机构" with code "22".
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
		}else if (type == 9) {
			combo_type.add("法人");
			combo_type.add("特殊情形");
			combo_type.setData("法人", "9");
			combo_type.setData("特殊情形", "91");
		}else if (type == 22) {
			combo_type.add("分支机构");
			combo_type.setData("分支机构", "22");
		}
		// With no items, select(0) does nothing and the combo text stays empty.
		combo_type.select(0);
	}

	/**
	 * 设置光标
	 */
	@SuppressWarnings("static-access")
	private void setCursor() {
		// Disposing the previous cursor keeps a single set of listeners attached to the table
		// after each reload.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT)); 
		// Dispatches on the column of the selected cell and on whether the row's district code
		// equals the user's. Own-district rows allow preview (9) and print (10); other-district
		// rows allow the number change (1) and delete (11); every row allows detail (0, 2),
		// history (6) and authorisation (8).
		cursor.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// The cursor's column gives the action; the record itself comes from the viewer's
				// current selection.
				int colums = cursor.getColumn();
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
				String districtCode = insinfo.getDistrictCode();
				String currDistrictCode = GljgUserInfo.getInstance().getDistrictcode();
				String idcode = insinfo.getIdCode();
				// For rows of another district, the in-memory row is marked FFRLOGOUT before the
				// detail dialog opens, and that dialog receives this state. The same mark makes
				// changeCertId refuse the row until the list is reloaded.
				if (colums == 0||colums == 2) {
					if (!currDistrictCode.equals(districtCode)) {
						insinfo.setApplystate(UnitState.FFRLOGOUT);
					}
					openInsDetailDialog();
				}
				// The number change is offered only for rows whose district code differs from the
				// user's; the column index 1 is passed so changeCertId reads the current number
				// from that cell.
				if (colums == 1) {
					//编号
					boolean isEdit = false;
					if (!currDistrictCode.equals(districtCode)) {
						isEdit = true;
						changeCertId(1);
					}
				}
				if (colums == 6) {
					openInsListDialog();
				}
				// The authorisation dialog opens in its "old" mode when the row already has an
				// idcode and in its "new" mode when the idcode is blank.
				if (colums == 8) {
					if(StringUtils.isBlank(idcode)){
						changeAuth(false);
					}else{
						changeAuth(true);
					}
				}
				// Preview and print run only when the cell shows exactly "预览" or "打印", so the
				// label provider decides per row whether these actions exist.
				if (colums == 9&&currDistrictCode.equals(districtCode)) {
					String tempStr = table.getItem(cursor.getLocation()).getText(colums);
					if ("预览".equals(tempStr))
						printView();
				}
				if(colums == 10&&currDistrictCode.equals(districtCode)){
					String tempStr = table.getItem(cursor.getLocation()).getText(colums);
					if("打印".equals(tempStr))
						Print();
				}
				// Deletion needs both a different district and the cell text "删除".
				if(colums == 11&&!currDistrictCode.equals(districtCode)){
					String delStr = table.getItem(cursor.getLocation()).getText(colums);
					if("删除".equals(delStr)){
						delFzjgInfo();
					}
				}
				// Remembered so that a later press on the same column can re-run the action in
				// mouseDown.
				selectColums = colums;
			}
		});
		// 添加鼠标监听器
		cursor.addMouseListener(new MouseAdapter() {
			
			// Repeats the selection dispatch when the press lands in the same column as the last
			// selection, so clicking again in that column runs the same action again.
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
					WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
					String districtCode = insinfo.getDistrictCode();
					String currDistrictCode = GljgUserInfo.getInstance().getDistrictcode();
					String idcode = insinfo.getIdCode();
					if (colums == 0||colums == 2) {
						if (!currDistrictCode.equals(districtCode)) {
							insinfo.setApplystate(UnitState.FFRLOGOUT);
						}
						openInsDetailDialog();
					}
					if (colums == 1) {
						//编号
						boolean isEdit = false;
						if (!currDistrictCode.equals(districtCode)) {
							isEdit = true;
							changeCertId(1);
						}
					}
					if (colums == 6) {
						openInsListDialog();
					}
					if (colums == 8) {
						if(StringUtils.isBlank(idcode)){
							changeAuth(false);
						}else{
							changeAuth(true);
						}
					}
										
					if (colums == 9&&currDistrictCode.equals(districtCode)) {
						String tempStr = table.getItem(cursor.getLocation()).getText(colums);
						if ("预览".equals(tempStr))
							printView();
					}
					if(colums == 10&&currDistrictCode.equals(districtCode)){
						String tempStr = table.getItem(cursor.getLocation()).getText(colums);
						if("打印".equals(tempStr))
							Print();
					}
					if(colums == 11&&!currDistrictCode.equals(districtCode)){
						String delStr = table.getItem(cursor.getLocation()).getText(colums);
						if("删除".equals(delStr)){
							delFzjgInfo();
						}
					}
				}
			}
		});
	}

	/**
	 * 机构详细信息
	 */
	@SuppressWarnings("static-access")
	private void openInsDetailDialog() {
		// Reads the clicked row, then fetches its full record by sydwid; when the fetch returns no
		// rows, an empty InstaurationFRInfo is used instead.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0)
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		ArrayList map = new ArrayList();
		// The dialog receives the row's state, which may have been set to FFRLOGOUT by the cursor
		// listener, and the record's JGLB code parsed as an int.
		WithInputFzjgInputDialog dialog = new WithInputFzjgInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				frinfo, insinfo.getApplystate(),true,Integer.parseInt(frinfo.getSYDW_JGLB()));
		// When the save returns a reply, the list is reloaded before the method returns; on
		// cancel or a null reply it is reloaded below.
		if (dialog.open() == Window.OK) {
			// Saves the edited copy against the original in "old" mode with the current user's
			// identity.
			String Flag = oper.saveSnapFfrInfo(frinfo, dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(),
																						GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(),"old");
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "修改机构信息成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示", "修改机构信息失败！");
				}
				redraw();
				return;
			}
		}
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
	
	/**
	 * 授权地调整
	 */
	@SuppressWarnings("static-access")
	private void changeAuth(boolean isOld) {
		// Authorisation-place change. The record is fetched fresh and given the row's group name
		// for display; the dialog returns an edited copy through getAfterMod.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0)
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		frinfo.setJBDW_DISPLAY_NAME(insinfo.getGroupName());
		// The type code comes from combo_type's current item and is parsed as an int.
		int ffrType = Integer.parseInt((String) combo_type
				.getData(combo_type.getText()));
		WithInputFzjgInitDialog dialog = new WithInputFzjgInitDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo, "1", isOld,
				ffrType, "分支机构授权地调整");
		if (dialog.open() == Window.OK) {
			boolean checkUpdate = false;
			// An unchanged first name skips the duplicate check. A changed name must be reported
			// as new, or the empty-reply case below applies; any other reply shows the server
			// message and aborts.
			if (frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())) {
				checkUpdate = true;
			} else{
				alertMsg = dataManage
						.isNew("1", "0", dialog.getAfterMod().getSYDW_NAME_FIRST().trim(), "", GljgUserInfo
								.getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "",
								"");
				if (alertMsg != null && alertMsg.length() > 0) {
					WithinputIsNew win = new WithinputIsNew();
					win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
					if ("true".equals(win.getIsnew())) {
						checkUpdate = true;
					} else {
						SydjMessageDialog.openWarning(null, "", win.getMessage());
						return;
					}
				}else{
					// An empty isNew reply is treated as permission to continue.
					checkUpdate = true;
				}
			}
			if (checkUpdate) {
				// The user must confirm before anything is saved; declining returns without a
				// reload.
				boolean confirmFlag = SydjMessageDialog.openConfirm(null, "提示", "确定要修改授权地吗？");
				if (!confirmFlag)
					return;
				String bfGroupId = frinfo.getGROUP_ID();
				String AfterGroupId = dialog.getAfterMod().getGROUP_ID();
				// The save mode is "old1" when the dialog was opened for a row with an idcode and
				// "old" otherwise.
				String isNew = "old";
				if (isOld) {
					isNew = "old1";
				}
				String Flag = oper.saveFzjgInfo(frinfo, dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo
								.getInstance().getDistrictcode(), isNew);
				if (Flag != null) {
					if ("true".equals(Flag)) {
						// Both outcomes count as success; comparing the group ids from before and
						// after the edit only chooses which message is shown.
						if (!bfGroupId.equals(AfterGroupId)) {
							SydjMessageDialog.openInformation(null, "提示", "授权地修改成功！");
						} else {
							SydjMessageDialog.openInformation(null, "提示", "授权地没有发生变化！");
						}
						text_1.setText("");
						list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
						tableViewer.setInput(list);
						setFontColor();
						setCursor();
						return;
					} else {
						SydjMessageDialog.openInformation(null, "提示", "授权地修改失败！");
					}
				}
			}
		}
	}
	
	/**
	 * 管理权移交
	 */
	@SuppressWarnings("static-access")
	private void changeCzglLevel() {
		// Management transfer. It runs only when the fetched record already has a district code,
		// and the user is asked to confirm after the dialog closes with OK.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		ArrayList insinfolist = null;
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0)
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		if(StringUtils.isBlank(frinfo.getDistrictCode())){
			SydjMessageDialog.openInformation(null, "提示", "请先将该机构授权地划转到下级登记机关之后再进行权限移交!");
			return;
		}
		frinfo.setJBDW_DISPLAY_NAME(insinfo.getGroupName());
		int ffrType = Integer.parseInt((String) combo_type
				.getData(combo_type.getText()));
		WithInputCgjgMoveDialog dialog = new WithInputCgjgMoveDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo, "1", true,
				ffrType);
		if (dialog.open() == Window.OK) {
			boolean checkUpdate = false;
			boolean confirmFlag = SydjMessageDialog.openConfirm(null, "提示", "确定要进行权限移交吗？");
			if (!confirmFlag)
				return;
			// The transfer is sent only when the first name is unchanged; a changed name ends the
			// method without a message.
			if (frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())) {
				checkUpdate = true;
			}
			if (checkUpdate) {
				// The fixed "91" argument is passed through unchanged to changeCzglLevel.
				String Flag = oper.changeCzglLevel(frinfo, dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(),
						GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo
								.getInstance().getDistrictcode(), "91");
				if (Flag != null) {
					// A reply starting with "true" is a success; for "true:X" the text after the
					// first colon, X, is shown as the new owner's name.
					if (StringUtils.isNotBlank(Flag) && Flag.startsWith("true")) {
						String msg = "管理权限移交成功!";
						if(Flag.contains(":")){
							String ownerGruopName = Flag.split(":")[1];
							msg = "管理权限已成功移交至“" + ownerGruopName + "！”";
						}
						SydjMessageDialog.openInformation(null, "提示", msg);
						text_1.setText("");
						list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
						tableViewer.setInput(list);
						setFontColor();
						setCursor();
						return;
					} else {
						String msg = "管理权限移交失败!";
						// A failure reply starting with "-" carries its message after the first
						// colon; any other failure shows the generic text.
						if(Flag.startsWith("-")){
							msg = Flag.split(":")[1];
						}
						SydjMessageDialog.openInformation(null, "提示", msg);
					}
				}
			}
		}
	}

	/**
	 * 修改机构编号
	 */
	@SuppressWarnings("static-access")
	private void changeCertId(int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo model = (WithinputInfo) select.getFirstElement();
		// Rows in the FFRLOGOUT state are refused, including other-district rows that the detail
		// click marked that way in memory.
		if(model.getApplystate().equals(UnitState.FFRLOGOUT)){
			SydjMessageDialog.openInformation(null, "提示", "此机构已经被撤销，不能修改证书号");
			return;
		}
		String newCertCode = "";
		// The row's jbdwid selects the numbering rule: "22" asks for a number derived from the
		// record's sydwid, and anything else asks for one by the user's district and that jbdwid.
		String sydwJglb = model.getJbdwid();
		// For "22", a blank proposal means the parent institution's data is incomplete, and the
		// user is told so.
		if("22".equals(sydwJglb)){
			newCertCode = new CertOperationHeZhun().getFzjgNewCertCode(model.getSydwid());
			if(StringUtils.isBlank(newCertCode)){
				SydjMessageDialog.openInformation(null, "提示", "请先完善此分支机构所属事业机构信息！");
				return;
			}
		}else{
			newCertCode = new CertOperationHeZhun().getDqjgNewCertCode(GljgUserInfo.getInstance().getDistrictcode(),model.getJbdwid());
		}
		// A null proposal ends the method silently.
		if (newCertCode == null) {
			return;
		}
		// The dialog shows the current number, read from the cell in column colums, next to the
		// proposed one, and returns the number the user finally chooses.
		DqjgCertNewCodePrint certCode = new DqjgCertNewCodePrint(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				cursor.getRow().getText(colums),newCertCode,sydwJglb);
		if (certCode.open() == Window.OK) {
			CertOperationPrint print = new CertOperationPrint();
			// The server replies "modSuccess" when the change is applied; any other non-null reply
			// is reported as a number already in use, and null ends silently.
			String value = print.changeDqjgCertId(model.getSydwid(), GljgUserInfo.getInstance().getDistrictcode(),
																						certCode.getNewCertCode(), cursor.getRow().getText(colums), GljgUserInfo.getInstance().getUserid(),
																						GljgUserInfo.getInstance().getUsername(), GljgUserInfo.getInstance().getGroupid());
			if (value == null) {
				return;
			} else if (!"modSuccess".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "此机构编号已经被使用，请重新确定新的编号");
				return;

			} else {
				// On success, the cell is updated in place and the cursor is re-seated on it
				// instead of reloading the whole list.
				cursor.getRow().setText(1, certCode.getNewCertCode());
				cursor.setSelection(cursor.getRow(), 1);
				
				// Request type 5 is sent with islogout 0 so that the local copy of the record is
				// refreshed for the user's group and district.
				UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
				uldi.setRequestType(5);
				uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
				uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
				uldi.setSydwid(model.getSydwid());
				uldi.setIslogout(0);//启用
				ModifyLocalData mld = new ModifyLocalData();
				mld.modifyLocalData(uldi);
				SydjMessageDialog.openInformation(null, "提示", "修改成功！");
			}
		}
	}

	/**
	 * 历史记录列表
	 */
	private void openInsListDialog() {
		// Opens the history dialog for the selected row, using its id, its name and the view's
		// type.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		WithinputFfrListsDialog dialog = new WithinputFfrListsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell(), insinfo.getSydwid(), insinfo.getSydwname(), type);
		dialog.open();
	}

	private void setFontColor() {
		// Must run after setInput because it styles the existing TableItems. Columns 0, 1, 2, 6,
		// 8, 9, 10 and 11 get the same 9-point font; column 1 is black and the others
		// RGB(37,26,181), and columns 3, 4, 5 and 7 keep the default style.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(1, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, com.swtdesigner.SWTResourceManager.getColor(0, 0, 0));

			table.getItem(i).setFont(2, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(6, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(8, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(9, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(9, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(10, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(10, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			
			table.getItem(i).setFont(11, com.swtdesigner.SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(11, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
		}
	}

	/**
	 * 根据查询结果设置分页信息
	 * 
	 * @param list
	 * @param nextcurrentPage
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Reset first so that a null or empty result yields zero rows and the "0/0" page label.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
		}
		// The page arithmetic is PageUtil's; this method copies its results into the shared paging
		// fields that the buttons and reloads read.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// The start row is taken from PageUtil, so the reload paths later query the page that is
		// now displayed.
		startNo = pu.getStartNum();
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0)
			label_2.setText("0/0");
		else
			label_2.setText(currentPage + "/" + totalPages);
		label_6.setText(totalRows + "");
		// Lays out composite_fenye, the grandparent, so the labels are resized to fit longer page
		// and row counts.
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * 重新绘制
	 */
	@SuppressWarnings("static-access")
	private void redraw() {
		// Reloads the current page with the remembered filter; the paging fields and labels are
		// not recomputed.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}

	/**
	 * 打印证书
	 */
	private void Print() {
		// nTag becomes -1 when the record lacks a unified code or an idcode, which blocks
		// printing.
		int nTag = 0;
		try {
			// This local list shadows the field, so the template items never replace the table's
			// rows.
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			// A null key, from text matching no combo item, passes this check and goes to the
			// template lookup; the exception handler below catches any failure.
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择语言");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);// 取得模板中的内容
			if (list != null) {
				// The reply has the form "path&style", for example "bg.jpg&4", which gives
				// imagePath "bg.jpg" and page style 4.
				String[] str = PrintJob.getImageAndSize(value).split("&");// 取得背景图片路径和方式
				imagePath = str[0];
				pageStlye = Integer.valueOf(str[1]);
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				WithinputInfo model = (WithinputInfo) select.getFirstElement();
				// Only rows in the "正常" state print; "初领" and every other state get their own
				// refusal messages.
				if (!"正常".equals(model.getApplystate())) {
					if ("初领".equals(model.getApplystate())) {
						SydjMessageDialog.openInformation(null, "提示", "初领操作未完成，不能打印预览。");
					} else {
						SydjMessageDialog.openInformation(null, "提示", "该机构有未办结事项或已撤销，不能打印。");
					}
				} else {
					ArrayList parList = new ArrayList();
					parList.add(model.getSydwid());
					CertOperationPrint tempPrint = new CertOperationPrint();
					// 表示是打印
					ArrayList dataList = dataManage.printFfrViewAndDown(parList, getPrintType(model.getApplystatename()),
							String.valueOf(type), GljgUserInfo.getInstance().getGLJGUser(),"");
					// The print data is fetched by sydwid with a print type derived from the row's
					// state name; a null reply ends the method silently.
					if (dataList != null) {
						// The first template element fixes the print origin: its coordinates are
						// saved in point and then zeroed, and the element is added first to the
						// page list.
						PrintContentModel model2 = (PrintContentModel) list.get(0);
						Point point = new Point(model2.getX(), model2.getY());
						model2.setX(0);// 设置重新生成X的值
						model2.setY(0);// 设置重新生成Y的值
						ArrayList lists = new ArrayList();
						lists.add(model2);
						// 取得查询的值然后给模板中的文本赋值
						PringItemModel item = (PringItemModel) dataList.get(0);
						ArrayList multList = new ArrayList();
						// The remaining template elements are filled by their id from the first
						// data row and added in template order; elements with an unknown id are
						// added unchanged.
						for (int i = 1; i < list.size(); i++) {
							PrintContentModel md = (PrintContentModel) list.get(i);
							if (md.getId().equals("id")) {
								md.setContent(item.getUnifyCode());
							}
							// This is tested once per element, so any template with at least two
							// elements blocks printing when the unified code is empty.
							if(item.getUnifyCode() == null || "".equals(item.getUnifyCode())){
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
								if(item.getIdcode() == null || "".equals(item.getIdcode())){
									nTag = -1;
								}
							}
							// A non-empty expiry date is printed with the "有效期至" prefix; an empty
							// or null date prints an empty string.
							if (md.getId().equals("dateTo")) {
								if (item.getDateTo() != null && !item.getDateTo().equals("")) {
									md.setContent("有效期至" + item.getDateTo());
								} else {
									md.setContent("");
								}
							}
							lists.add(md);
						}
						// A complete record prints one copy; the table is then reloaded so the
						// print state shown in the table is updated.
						if(nTag == 0){
							multList.add(lists);
							PrintJob.multPrint(1, pageStlye, multList, point,value);
							SydjMessageDialog.openInformation(null, "提示", "打印完成");
							// 打印之后重新刷新
							redraw();
						}else{
							SydjMessageDialog.openInformation(null, "提示", "该机构信息缺失，暂不能打印。\n请查看其组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						}

					}
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
			}
		} catch (Exception e) {
			// Any exception, including a malformed "path&style" reply, is logged and reported as a
			// print failure.
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "打印失败");
		}
	}
	
	
	/**
	 * 预览证书
	 */
	private void printView() {
		// Builds the same page as Print but shows it in the single-print dialog instead of sending
		// it to the printer.
		int nTag = 0;
		try {
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择语言");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);// 取得模板中的内容
			if (list != null) {
				String[] str = PrintJob.getImageAndSize(value).split("&");// 取得背景图片路径和方式
				imagePath = str[0];
				pageStlye = Integer.valueOf(str[1]);
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				WithinputInfo model = (WithinputInfo) select.getFirstElement();

				if (!"正常".equals(model.getApplystate())) {
					if ("初领".equals(model.getApplystate())) {
						SydjMessageDialog.openInformation(null, "提示", "初领操作未完成，不能打印预览。");
					} else {
						SydjMessageDialog.openInformation(null, "提示", "该机构有未办结事项或已撤销，不能打印预览。");
					}
				} else {
					ArrayList parList = new ArrayList();
					// The data request receives the row object itself and the print type "-1".
					parList.add(model);
					CertOperationPrint tempPrint = new CertOperationPrint();
					

					// The real print type from the row's state is passed to the dialog afterwards,
					// together with the template key, the type and the font sizes.
					ArrayList dataList = dataManage.printFfrViewAndDown(parList, "-1",
							String.valueOf(type), GljgUserInfo.getInstance().getGLJGUser(),"");
					if (dataList != null) {
						PrintContentModel model2 = (PrintContentModel) list.get(0);
						Point point = new Point(model2.getX(), model2.getY());
						model2.setX(0);// 设置重新生成X的值
						model2.setY(0);// 设置重新生成Y的值
						ArrayList lists = new ArrayList();
						lists.add(model2);
						// 取得查询的值然后给模板中的文本赋值
						PringItemModel item = (PringItemModel) dataList.get(0);
						for (int i = 1; i < list.size(); i++) {
							PrintContentModel md = (PrintContentModel) list.get(i);
							if (md.getId().equals("id")) {
								md.setContent(item.getUnifyCode());
							}
							if(item.getUnifyCode() == null || "".equals(item.getUnifyCode())){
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
								if(item.getIdcode() == null || "".equals(item.getIdcode())){
									nTag = -1;
								}
							}
							if (md.getId().equals("dateTo")) {
								if (item.getDateTo() != null && !item.getDateTo().equals("")) {
									md.setContent("有效期至" + item.getDateTo());
								} else {
									md.setContent("");
								}
							}
							lists.add(md);
						}
						if(nTag == 0){
							// The dialog gets the filled elements, the background image, the page
							// style, the saved origin and the row; the table is reloaded when the
							// dialog closes.
							FfrSingleSetPrintDialog dialog = new FfrSingleSetPrintDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), lists,
									imagePath, pageStlye, point, true, PrintJob.getFontSizeList(value),model,getPrintType(model.getApplystatename()),String.valueOf(type),value);
							dialog.open();
							
							// 打印之后重新刷新
							redraw();
						}else{
							SydjMessageDialog.openInformation(null, "提示", "该机构信息缺失，暂不能打印。\n请查看其组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						}

					}
				}
			} else {
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
			}
		} catch (Exception e) {
			// Failures are only logged here; unlike Print, no message is shown.
			e.printStackTrace();
		}
	}

	// 得到打印类型
	private String getPrintType(final String isPrint) {
		// Maps the view's type and the row's state name to a print-type code; for example, type 1
		// with "2" gives "21".
		String printType = "";
		// "1" and "3" share a code in each case. Any other state, and any type without a case,
		// including the default 22, gives an empty string.
		switch (type) {
		case 1:
			if ("0".equals(isPrint)) {
				printType = "20";
			} else if ("2".equals(isPrint)) {
				printType = "21";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "31";
			}
			break;
		case 2:
			if ("0".equals(isPrint)) {
				printType = "40";
			} else if ("2".equals(isPrint)) {
				printType = "41";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "51";
			}
			break;
		case 3:
			if ("0".equals(isPrint)) {
				printType = "60";
			} else if ("2".equals(isPrint)) {
				printType = "61";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "71";
			}
			break;
		case 9:
			if ("0".equals(isPrint)) {
				printType = "80";
			} else if ("2".equals(isPrint)) {
				printType = "81";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "91";
			}
			break;
		case 12:
			if ("0".equals(isPrint)) {
				printType = "25";
			} else if ("2".equals(isPrint)) {
				printType = "26";
			} else if ("1".equals(isPrint) || "3".equals(isPrint)) {
				printType = "27";
			}
			break;
		}
		return printType;
	}

	/**
	 * 模板设置
	 */
	private void setTemplate() {
		try {
			FfrPrintAction action = null;
			// Hands the viewer, the ctv field, the language combo, the type and this view to
			// FfrPrintAction, which performs the template setup; exceptions are only logged.
			action = new FfrPrintAction(tableViewer, ctv, combo, false, false, 1, "", "", "",
					String.valueOf(type),this);
			action.setTemplate();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Only fetches the toolbar manager; no contributions are added.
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

	/**
	 * Empty here; subclasses override it to adjust fields such as type before the combos are
	 * filled and the first query runs.
	 */
	protected void initTypeView() {

	}
	
	/**
	 * 删除分支机构
	 */
	private void delFzjgInfo() {
		// Deletes the selected record after confirmation; the server replies "true" on success.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		boolean isdel = SydjMessageDialog.openConfirm(null, "提示", "确定要删除这家分支机构吗？");
		if(isdel){
			String delResult = oper.delFzjgInfo(insinfo.getSydwid());
			if("true".equals(delResult)){
				SydjMessageDialog.openInformation(null, "提示", "删除成功");
			}else{
				SydjMessageDialog.openInformation(null, "提示", "删除失败");
			}
		}
		// The current page is reloaded whether or not the user confirmed or the delete succeeded.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
	
}
