/*
 * Shows a paged list of certificate-reissue applications for the logged-in user's group, with a
 * name search, a pager, and an entry row for starting a new application. createPartControl builds
 * the widgets and does the first fetch through WithinputDataManage. Every later fetch (search,
 * previous/next, GO, after a dialog closes, after a delete) reassigns list and calls setFenYe.
 * setFenYe recomputes the paging fields through PageUtil, rebinds the viewer, restyles the rows,
 * rebuilds the TableCursor and updates the pager labels and buttons. The shared fields
 * currentPage, startNo, sydwnameStr and maxCount carry the current query between handlers, so a
 * refresh reloads the same page with the last searched name.
 */
package cs.sydj.operation.withinput.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.operation.withinput.WithinputLableProvider;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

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
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.remark.RemarkOperation;

/**
 * Eclipse view part whose state lives in fields that the anonymous listeners both read and
 * reassign, so any handler that changes list must also call setFenYe to keep the labels, buttons
 * and cursor in step.
 */
public class WithinputCertView extends ViewPart {
	public static final String ID = "cs.sydj.operation.withinput.cert.WithinputCertView";
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	private Combo combo_1;
	/**
	 * Read once when the view is constructed; every fetch in this class passes this group id.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage = new WithinputDataManage();
	RemarkOperation remarkManage = new RemarkOperation();
	/**
	 * Raw list of WithinputInfo rows for the current page; each row also carries the total row
	 * count of the whole query.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";
	int totalRows = 0;
	/**
	 * Rows per page; start rows are derived from it as (page-1)*maxCount+1.
	 */
	int maxCount = 15;
	/**
	 * 1-based start row of the page last loaded; refreshes after dialogs and deletes reuse it.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Filter captured when the search button is pressed, not the live text box, so paging keeps
	 * the last searched name even if the box was edited since.
	 */
	private String sydwnameStr ="";
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event; the initial 10 matches none of columns 0..4, so a
	 * mouse press does nothing until a selection event has recorded a column.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;
	public WithinputCertView() {
	}

	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {	
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so the fixed 800x600 size set below decides the
		// scrollable height.
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Offsets are in pixels from the top edge, so the search row spans y 20..50; its left and
		// right attachments are set further down, once label_12 and label_9 exist.
		fd_composite.bottom = new FormAttachment(0,50);
		fd_composite.top = new FormAttachment(0,20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入单位名称（第一名称）：");

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
		
		Button button = new Button(composite, SWT.NONE);		
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table spans y 95..439 with 35-pixel side margins; the pager and separator attach to
		// its edges.
		fd_table.right = new FormAttachment(100,-35);
		fd_table.bottom = new FormAttachment(0,439);
		fd_table.top = new FormAttachment(0,95);
		fd_table.left = new FormAttachment(0,35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table,"0#4");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		// The weights give the name column 60 of 100 width shares. Column order must match the
		// label provider and the column indices 0 and 4 used by setFontColor and setCursor.
		tableLayout.addColumnData(new ColumnWeightData(60));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("单位名称");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("申请事项");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("申请状态");
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("操作");
		
		// First fetch: page 1, start row 1, empty name filter. If it returns null or nothing, the
		// paging fields keep their defaults, the pager shows 0/0 and both page buttons start
		// disabled.
		list = dataManage.getWithinput(groupid, startNo, maxCount, sydwnameStr,"4");
		if (list != null && list.size() > 0) {
			// The total count is read from the first row only; every row of the reply is expected
			// to carry it.
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
		}
		
		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0,510);
		fd_composite_3.top = new FormAttachment(0,475);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 3;
		composite_3.setLayout(gridLayout_3);
		
		combo_1 = new Combo(composite_3, SWT.READ_ONLY);
		combo_1.add("单位名称");
		// Each item's key is stored under its own display text, so
		// combo_1.getData(combo_1.getText()) in the add handler yields either sydwname or
		// unifycode.
		combo_1.setData("单位名称", "sydwname");
		
		combo_1.add("统一社会信用代码");
		combo_1.setData("统一社会信用代码", "unifycode");
		
		GridData gd_combo_1 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		combo_1.setLayoutData(gd_combo_1);
		combo_1.select(0);
		combo_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Clears the entry box on every switch so a value typed for one key is not sent as
				// the other.
				text_1.setText("");
			}
		});
		
		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 240;
		text_1.setLayoutData(gd_text_1);
		
		Button button_3 = new Button(composite_3, SWT.NONE);		
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("添加新的证书补领申请");
		// The provider and input are set only after the fetch. setFontColor and setCursor need the
		// table items that setInput creates, so they must follow it.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A new search always restarts at page 1 and stores the filter in sydwnameStr,
				// which the page buttons and refreshes then reuse.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				list = dataManage.getWithinput(groupid, startNo, maxCount,sydwnameStr,"4");
				setFenYe(list,currentPage);
			}
		});
		
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(text_1.getText().trim().length()>0){   //有数据输入
					// Order of checks: the freeze lookup first, then isNew, then either the
					// new-application path or handling of an existing application.
					String nameFlag = (String) combo_1.getData(combo_1.getText());
					//判断拟进行证书补领的事业单位是否被冻结
					String ifdongjie = dataManage.checkDongJieSYDJ(nameFlag, text_1.getText().trim());
					// Any non-null reply other than "false" is treated as the name of the body
					// that froze the unit and is shown in the warning; the handler then stops.
					if(ifdongjie!=null && !"false".equals(ifdongjie)){
						SydjMessageDialog.openWarning(null, "错误","该事业单位已被 "+ifdongjie+" 冻结！");
						return;
					}
					// The entry text goes into the name slot or the code slot of isNew depending
					// on the chosen key; the other arguments are fixed.
					if("sydwname".equals(nameFlag)){
						alertMsg = dataManage.isNew("0","4",text_1.getText().trim(),"",GljgUserInfo.getInstance().getDistrictcode(),
																	GljgUserInfo.getInstance().getGroupname(),"","","");
					}else{
						alertMsg = dataManage.isNew("0","4","",text_1.getText().trim(),GljgUserInfo.getInstance().getDistrictcode(),
								GljgUserInfo.getInstance().getGroupname(),"","","");
					}
					
					// A null or empty reply ends the handler without any message.
					if(alertMsg!=null && alertMsg.length() > 0){
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
						// The reply is parsed into WithinputIsNew. Only the isnew values "true",
						// "false_1" and "false_2" lead to any action.
						if("true".equals(win.getIsnew())){   //是新建
							//查询事业单位信息
							String replyStr = dataManage.querySydwInfo(text_1.getText().trim(), nameFlag);
							// If the unit lookup returns null, nothing further happens and no
							// message is shown.
							if(replyStr!=null){   //查询单位信息成功
								SydwInfo sydwinfo = new SydwInfo();
								sydwinfo = (SydwInfo)MessageXML.XMLToObject(replyStr);
								boolean relateFlag = true;   //是否继续后续操作
								int remarkCount = Integer.parseInt(remarkManage.getSydwReleteInfoCounts(sydwinfo.getSYDW_ID()));
								// The related-info dialog opens only when the unit has at least
								// one related record; with none, relateFlag stays true and the
								// detail dialog opens directly.
								if(remarkCount >= 1){   //当有关联信息时，需显示关联信息列表
									RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
													sydwinfo.getSYDW_ID(), sydwinfo.getSYDW_NAME_FIRST(), "关联信息", true);
									// Cancel on the related-info dialog stops the
									// flow before the detail dialog opens.
									if(dialog.open() == Window.CANCEL){
										relateFlag = false;
									}
								}
								if(relateFlag){
									WithinputCertDetailDialog widd = new WithinputCertDetailDialog(
											PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
											"8", sydwinfo, "new", "");
									// open() is the left operand, so the dialog is always shown
									// first. The back parameter is checked only when open() did
									// not return 1. Either case reloads the current page with
									// startNo and currentPage unchanged.
									if(1 == widd.open() || widd.getBackParameter()==2){
										list = dataManage.getWithinput(groupid, startNo, maxCount,sydwnameStr,"4");
										setFenYe(list,currentPage);
									}
								}
							}
						}else{   //不是新建
							if("false_1".equals(win.getIsnew())){
								SydjMessageDialog.openWarning(null, "",win.getMessage());
							}
							// Deletion needs the user's confirmation and then the state reported
							// in the reply. Only states 7, 8 and 4 are deleted; any other state
							// shows the changed-state message instead.
							if("false_2".equals(win.getIsnew())){   //已存在申请，确认后删除
								if(SydjMessageDialog.openConfirm(null, "",win.getMessage())){
									int applystate = Integer.parseInt(win.getApplystate());
									if(applystate == 7 || applystate ==8 || applystate == 4){
										// The delete is keyed by the application id and date taken
										// from the isNew reply, not from a table row.
										String replyStr = dataManage.deleteApplyInfo("4",win.getApplyid(),win.getApplydate());
										if(replyStr != null && "true".equals(replyStr)){
											list = dataManage.getWithinput(groupid, startNo, maxCount,sydwnameStr,"4");
											setFenYe(list,currentPage);
											SydjMessageDialog.openInformation(null, "","删除成功！");
										}else{
											SydjMessageDialog.openInformation(null, "","删除失败！");
										}
									}else{
										SydjMessageDialog.openInformation(null, "","数据状态已改变，删除失败！");
									}
								}
							} 
						}
					}
				}else{   //没有数据输入
					// Blank or whitespace-only input never reaches the server.
					SydjMessageDialog.openError(null, "错误","请输入拟进行证书补领的事业单位名称");
				}

			}
		});
		
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// composite_3 takes its left and right edges from the pager row, which itself is aligned
		// to the table. FormData attachments are resolved at layout time, so referencing a control
		// created after composite_3 works.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(composite_fenye, 0, SWT.LEFT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The pager occupies a 40-pixel band directly under the table and matches its width.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table,0,SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table,0,SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);
		
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
		
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2.setLayoutData(gd_label_2);
		// Shows "current/total", for example 2/5, or 0/0 when the first fetch found no rows.
		if(totalPages == 0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		
		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_4);
		// Static text: the page size never changes after construction.
		label_4.setText(maxCount+"");
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		
		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_6.setLayoutData(gd_label_6);
		label_6.setText(totalRows+"");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// The initial enabled state comes from the first fetch; setFenYe resets it on every
		// reload.
		if(!hasPreviousPage) {
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page; on page 3 it is (3-2)*15+1 = 16, the first row
				// of page 2.
				list = dataManage.getWithinput(groupid, (currentPage-2)*maxCount+1, maxCount,sydwnameStr,"4");
				setFenYe(list,currentPage-1);
			}
		});
		
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if(!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page; on page 2 it is 2*15+1 = 31, the first row of page
				// 3.
				list = dataManage.getWithinput(groupid, currentPage*maxCount+1, maxCount,sydwnameStr,"4");
				setFenYe(list,currentPage+1);
			}
		});
		
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("转至第");
		
		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
		
		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("页");
		
		Button goButton = new Button(composite_2,SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					// isNumeric already passed, but a value too large for int still fails
					// parseInt. Mapping that case to totalPages+1 makes the range check below
					// reject it with the same message.
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected. For page 4 the start row
					// is (4-1)*15+1 = 46.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						list = dataManage.getWithinput(groupid, (aa-1)*maxCount+1, maxCount,sydwnameStr,"4");
						setFenYe(list,aa);
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		Label label_9 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The search row's right edge follows the separator, which follows the table's right edge.
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		// A horizontal separator at y=85, just above the table, spanning the table's width.
		fd_label_9.top = new FormAttachment(0,85);
		label_9.setLayoutData(fd_label_9);

		Label label_12 = new Label(composite_total, SWT.NONE);
		// The search row's left edge follows the list title, whose left edge follows the separator
		// and therefore the table.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0,70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("证书补领申请单位列表");
		
		// The content is set after all children exist; the scrolled composite then shows
		// composite_total at its fixed size.
		scrolledComposite.setContent(composite_total);
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	
	//设置表格光标
	private void setCursor(){
		// The old cursor is disposed before a new one is made, so each reload leaves exactly one
		// cursor and one set of its listeners on the table.
		if(cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table,SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// Copies the cursor's row into the table selection, because openCertDetailDialog
				// and deleteApply read the row from tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Only columns 0 and 4 act; these are the two columns that setFontColor styles.
				// Moving onto any other column only records it in selectColums.
				if(colums == 0){   //单位名称列
					openCertDetailDialog();
				}
				if(colums == 4){   //操作列中删除按钮
					deleteApply();
				}
				selectColums = colums;
			}
		});
		
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A press on the cursor acts only when the pressed column equals the column of the
				// last selection event, so it repeats an action on the cell already selected.
				if(colums == selectColums){
					if(colums == 0){   //单位名称列
						openCertDetailDialog();
					}
					if(colums == 4){   //操作列中删除按钮
						deleteApply();
					}
				}
			}
		});
		
		
	}
	
	/**
	 * Opens the existing application of the selected row. Attachments are fetched first; if that
	 * returns null, no dialog opens. The refresh rule matches the new-application path: a return
	 * of 1 or a back parameter of 2 reloads the current page.
	 */
	private void openCertDetailDialog(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		ArrayList attachlist = new ArrayList();
		attachlist = dataManage.queryCertAttach(insinfo, GljgUserInfo.getInstance().getGroupid());
		if(attachlist != null){
			WithinputCertDetailDialog widd = new WithinputCertDetailDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo.getSydwname(), 
					insinfo.getSydwid(), insinfo.getApplystate(), attachlist, "old", insinfo.getApplytime());
			int operation = widd.open();
			if(1 == operation || widd.getBackParameter()==2){
				list = dataManage.getWithinput(groupid, startNo, maxCount,sydwnameStr,"4");
				setFenYe(list,currentPage);
			}
		}		
	}
	
	private void deleteApply(){
		IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		// States 3, 9 and 10 only warn. States 7 and 8 are deleted without a confirmation dialog.
		// Any other state does nothing.
		if("3".equals(insinfo.getApplystate()) || "9".equals(insinfo.getApplystate()) || "10".equals(insinfo.getApplystate())){
			SydjMessageDialog.openWarning(null, "提示", "该申请已经核准通过，不能删除！");
		}
		if("7".equals(insinfo.getApplystate()) || "8".equals(insinfo.getApplystate())){
			// Success needs the reply to be exactly "true"; the list is then reloaded at the same
			// start row and page.
			String replyStr = dataManage.deleteApplyInfo("4",insinfo.getAppylid(),insinfo.getApplytime());
			if(replyStr!=null&&"true".equals(replyStr)){
				SydjMessageDialog.openInformation(null, "提示", "删除证书补领申请材料成功！");
				list = dataManage.getWithinput(groupid, startNo, maxCount,sydwnameStr,"4");
				setFenYe(list,currentPage);
			}
		}
	}
	
	private void setFontColor(){
		// Styles columns 0 and 4 of every current row as blue 9-point text, marking the columns
		// that the cursor listeners act on. It has to run again after each setInput, because the
		// items are rebuilt.
		for(int i=0; i<table.getItemCount(); i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * 设置分页
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage){
		// Reset first so that a null or empty result gives zero rows and the pager shows 0/0.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
		}
		// The requested page goes to PageUtil, and currentPage, startNo and the next/previous
		// flags are all taken from its results rather than from the argument.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		
		startNo = pu.getStartNum();
		// Rebinding replaces the table items, so setFontColor and setCursor must follow in this
		// order.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if(totalPages == 0){
			label_2.setText("0/0");
		}else{
			label_2.setText(currentPage+"/"+totalPages);
		}
		label_6.setText(totalRows+"");
		// The row count and page text can change width, so the pager row (the label's grandparent)
		// is laid out again.
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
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
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}
}
