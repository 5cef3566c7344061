/*
 * Shows one unit's submitted files for an establishment registration or a certificate
 * re-application in a table, and opens each row as a review form, an attachment view or a
 * generated Word document. The constructor stores the rows and the application in protected static
 * fields, so every instance of this dialog shares them. createDialogArea computes
 * hezhunbuttonflag, builds the table, hands the toolbar and a context menu to
 * HeZhunInsDetailActionGroup, and installs a TableCursor. Clicks on column 1 go to
 * openDetailDialog and clicks on column 2 go to loadTable. When a review form closes with OK, the
 * rows are reloaded, the flag recomputed, the toolbar refilled, and the styling and cursor are
 * reapplied.
 */
package cs.sydj.operation.hezhun.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.ToolBar;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class HeZhunInsDetailDialog extends Dialog {
	Composite container;
	TableViewer tableViewer;
	private Table table;
	/**
	 * Static, so it is replaced each time createDialogArea runs and is refilled after an OK in
	 * openDetailDialog.
	 */
	protected static ToolBarManager barManager = null;
	protected static HeZhunInsDetailActionGroup actionGroup = null;
	private MenuManager manager = null;
	/**
	 * Rows shown in the table, as InsAttachmentInfo items. The constructor replaces it, and so
	 * does each OK from a review form; being static, the last value is seen by all instances.
	 */
	protected static ArrayList list = new ArrayList();
	protected static HeZhunInstaurationDataManage dataManage = new HeZhunInstaurationDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Set by ifShouliEnable before the toolbar is filled. It is true only when isHeZhun returns
	 * the string "true", so a null result gives false.
	 */
	protected static boolean hezhunbuttonflag;
	/**
	 * Application whose files are listed. The constructor writes it through this, but the field is
	 * static, so the most recently constructed dialog's application is the one every instance
	 * uses.
	 */
	protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	/**
	 * Passed unchanged to HeZhunFRDialog and HeZhunFddbrDialog when a review form is opened.
	 */
	private boolean OkButtonFlag;
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors;// 表格编辑器
	Composite[] radio;// 单选钮
	FormData  fd_label_1;       //格式布局
	/**
	 * Also chooses the Word template in loadTable and is passed to getInsAttachmentName when rows
	 * are reloaded.
	 */
	String operationType;//业务办理的类型(设立登记inst；其他为重新申领证书)
	/**
	 * Starts at 0; within this code it is touched only by its getter and setter.
	 */
	int backParameter = 0;
	TableLayout tableLayout;
	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * Create the dialog
	 * @param parentShell
	 * @param result
	 * @param  insinfo
	 */
	public HeZhunInsDetailDialog(Shell parentShell, ArrayList result, InstaurationShouLiInfo insinfo,boolean value,String operationType) {
		super(parentShell);
		// Both assignments here go to static fields, so constructing a second dialog changes what
		// an already open one reloads against.
		list = result;
		this.insinfo = insinfo;
		this.OkButtonFlag = value;
		this.operationType=operationType;
	}
	/**
	 * Disposed and recreated by setCursor, so only one cursor and one set of its listeners is live
	 * on the table.
	 */
	private TableCursor cursor = null;
	/**
	 * Last column reported by the cursor's selection event. 10 lies outside the column indices 0
	 * to 4, so mouseDown opens nothing until a selection event has recorded a column.
	 */
	private int selectColums = 10;// 初始化时不选


	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	protected Control createDialogArea(Composite parent) {		
		// Runs before the toolbar is filled at the action group call below, so the toolbar is
		// built with the current flag.
		ifShouliEnable(list);
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());
		
		Label label = new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.bottom = new FormAttachment(0, 35);
		fd_label.top = new FormAttachment(0, 18);
		fd_label.right = new FormAttachment(0, 767);
		fd_label.left = new FormAttachment(0, 25);
		label.setLayoutData(fd_label);
		// Any operationType other than "inst" is treated as a certificate re-application title.
		if ("inst".equals(operationType)) {
			label.setText("“" + insinfo.getSydwname() + "”"+ " 单位设立登记提交文件");
		} else {
			label.setText("“" + insinfo.getSydwname() + "”" + " 单位重新申领证书提交文件");
		}
		
		Label label_1 = new Label(container, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);		
		
		tableViewer = new TableViewer(container, SWT.BORDER|SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// The top separator takes its left and right edges from the table, so it follows the
		// table's 25-pixel margins.
		fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
		final FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.right = new FormAttachment(100, -25);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.top = new FormAttachment(0, 60);
		table.setLayoutData(fd_table);		
		table.setLinesVisible(true);
		table.setHeaderVisible(true);		
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table,"1#2");
		// The weights 3+57+10+18+12 sum to 100, so each is the column's percentage of table width.
		// Column 1 is the file name and column 2 is the unlabelled load column; setCursor and
		// setFontColor depend on these indices.
		this.tableLayout =new TableLayout();
		table.setLayout(tableLayout);		
		tableLayout.addColumnData(new ColumnWeightData(3));//序号
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(57));		
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");		
		tableLayout.addColumnData(new ColumnWeightData(10));
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(18));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
				
		final ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_toolBar = new FormData();
		fd_toolBar.left = new FormAttachment(0, 295);
		fd_toolBar.bottom = new FormAttachment(0, 400);
		fd_toolBar.top = new FormAttachment(0, 360);
		fd_toolBar.right = new FormAttachment(0, 665);
		toolBar.setLayoutData(fd_toolBar);
		
		barManager = new ToolBarManager(toolBar);
		Shell shell = getShell();
		actionGroup = new HeZhunInsDetailActionGroup(shell, this);
		actionGroup.fillActionBars(barManager);
		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		tableViewer.setInput(list);
		// Both calls work on existing TableItems, so they must follow setInput; they are repeated
		// after every reload for the same reason.
		setFontColor();
		setCursor();
		// Lower separator between the table and the toolbar, again aligned to the table's edges.
		final Label label_1_1 = new Label(container, SWT.SEPARATOR|SWT.HORIZONTAL);
		final FormData fd_label_1_1 = new FormData();
		fd_label_1_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1_1.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_1_1.bottom = new FormAttachment(0, 345);
		fd_label_1_1.top = new FormAttachment(0, 340);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("  ");
		return container;
	}
	
	//判断核准按钮是否可以点击
	protected static void ifShouliEnable(ArrayList attachlist) {
		// The attachlist argument is not read; the result depends only on the static insinfo.
		if("true".equals(dataManage.isHeZhun(insinfo))){										
			hezhunbuttonflag=true;		
		}else{
			hezhunbuttonflag=false;
		}
	}

    
    //打开选中项的表单或附件
	private void openDetailDialog() {
		try {
			IStructuredSelection select =(IStructuredSelection)tableViewer.getSelection();
			// This local shadows the static application field; this.insinfo below still means the
			// application.
			InsAttachmentInfo insinfo=(InsAttachmentInfo)select.getFirstElement();
			
			if (!insinfo.isAttachflag()) {
				if("false".equals(insinfo.isFddbrflag())){
					ArrayList insinfolist = new ArrayList();
					// If the query returns no row, an empty InstaurationFRInfo is shown. A blank
					// approver defaults to the logged-in user's real name and a blank approval
					// date to today, so the form opens prefilled.
					insinfolist = dataManage2.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					if (frinfo.getAPPROVER() == null || frinfo.getAPPROVER().length() == 0) {
						frinfo.setAPPROVER(GljgUserInfo.getInstance().getRealname());
					}
					if (frinfo.getAPPROVE_DATE() == null || frinfo.getAPPROVE_DATE().length() == 0) {
						frinfo.setAPPROVE_DATE(PublicUtil.getNowDate());
					}
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage2.QueryInstBranch(insinfo);
					HeZhunFRDialog detailinfodialog = new HeZhunFRDialog(getShell(), frinfo, branchlist, "new", OkButtonFlag,operationType);
					int operation = detailinfodialog.open();
					// On OK the list is reloaded, the flag recomputed, the toolbar refilled and
					// the table rebound. Fonts and cursor are then redone because setInput
					// rebuilds the rows.
					if (operation == Window.OK) {
						list = dataManage2.getInsAttachmentName(this.insinfo,operationType);
						ifShouliEnable(list);
						actionGroup.fillActionBars(barManager);
						tableViewer.setInput(list);
						setFontColor();
						setCursor();
					}
				}
				// A separate if rather than an else, so exactly one branch runs only for the flag
				// values "true" and "false".
				if("true".equals(insinfo.isFddbrflag())){
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					if (fddbrinfo.getAPPROVER() == null || fddbrinfo.getAPPROVER().length() == 0) {
						fddbrinfo.setAPPROVER(GljgUserInfo.getInstance().getRealname());
					}
					if (fddbrinfo.getAPPROVE_DATE() == null || fddbrinfo.getAPPROVE_DATE().length() == 0) {
						fddbrinfo.setAPPROVE_DATE(PublicUtil.getNowDate());
					}
					ArrayList fddbrResumelist = new ArrayList();
					// The résumé is keyed by the representative record's FR_ID and APPLY_ID, which
					// stay null when no record was found.
					fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					String photoUrl = dataManage2.QueryFddbrPhoto(insinfo);
					HeZhunFddbrDialog detailinfodialog = new HeZhunFddbrDialog(getShell(), fddbrinfo, fddbrResumelist,photoUrl, "new", OkButtonFlag);
					int operation = detailinfodialog.open();
					if (operation == Window.OK) {
						list = dataManage2.getInsAttachmentName(this.insinfo,operationType);
						ifShouliEnable(list);
						actionGroup.fillActionBars(barManager);
						tableViewer.setInput(list);
						setFontColor();
						setCursor();
					}
				}								
			}else {
				// Attachment state "0" lists the stored attachments; any other state only shows
				// the file name and its state name.
				if(!"0".equals(insinfo.getAttachstate())){
					ViewAnnexStat viewannexdialog = new ViewAnnexStat(getShell(),insinfo.getFilename(),insinfo.getAttachStateName());
					viewannexdialog.open();
				}
				else {
					AttachsOperations att = new AttachsOperations();
					// The application date comes from the dialog's application, not from the row.
					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(), this.insinfo.getApplydate());
					if (attachs != null) {
						AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
						dialog.open();
					}
				}
			}
		} catch (Exception e) {
			// Every failure in this method, including a missing selection, ends here with a
			// generic warning and no refresh.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	//加载表单
	private void loadTable() {		
		try {
			IStructuredSelection select =(IStructuredSelection)tableViewer.getSelection();
			InsAttachmentInfo attachinfo=(InsAttachmentInfo)select.getFirstElement();		
			if (!attachinfo.isAttachflag()) {
				if("false".equals(attachinfo.getFddbrflag())){
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage2.QueryInstaurationInfo(attachinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if (insinfolist.size() > 0){
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					if (frinfo.getAPPROVER() == null || frinfo.getAPPROVER().length() == 0) {
						frinfo.setAPPROVER(GljgUserInfo.getInstance().getRealname());
					}
					// The exported document carries the application's date rather than the one
					// stored on the record.
					frinfo.setAPPLY_DATE(insinfo.getApplydate());
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage2.QueryInstBranch(attachinfo);
					if (insinfolist != null && branchlist != null) {
						ReplaceMap rmap = new ReplaceMap();
						// "inst" picks the establishment template; every other operationType uses
						// the re-application template.
						if ("inst".equals(operationType)) {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
									"事业单位法人设立登记（备案）申请书","Microsoft Word 文档",DocumentTemplate.FR_Ins_Apply_Table,
									rmap.getFRInsApplyMap(frinfo, branchlist));
							oold.open();
						} else {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
									"事业单位重新申领证书申请表","Microsoft Word 文档",DocumentTemplate.FR_ReIns_Apply_Table,
									rmap.getFRInsApplyMap(frinfo, branchlist));
							oold.open();
						}
					}
				}
				else {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0) {
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					if (fddbrinfo.getAPPROVER() == null || fddbrinfo.getAPPROVER().length() == 0) {
						fddbrinfo.setAPPROVER(GljgUserInfo.getInstance().getRealname());
					}
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					if (fddbrlist != null && fddbrResumelist != null) {
						ReplaceMap rmap = new ReplaceMap();
						// Both branches pass the same title and template, so operationType does
						// not change the representative document.
						if ("inst".equals(operationType)) {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
									"事业单位法定代表人登记申请表","Microsoft Word 文档",DocumentTemplate.FDDBR_Ins_Apply_Table,
									rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
							oold.open();
						}
						else {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
									"事业单位法定代表人登记申请表","Microsoft Word 文档",DocumentTemplate.FDDBR_Ins_Apply_Table,
									rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
							oold.open();
						}						
					}
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}	
	/**
	 * Called after every setInput. The old cursor is disposed first, otherwise another cursor with
	 * its own listeners would sit on the table.
	 */
	public void setCursor() {		
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection so that getSelection in
				// openDetailDialog and loadTable returns the clicked row.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == 1) {
					openDetailDialog();
				}
				if (colums == 2) {
					loadTable();
				}
				// Stored so that mouseDown can act on a repeated click in the same column.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A mouse press acts only when its column equals the last column the selection
				// event recorded. For example, after column 1 was selected, pressing column 1
				// again reopens the form, while pressing column 3 does nothing.
				if (colums == selectColums) {
					if (colums == 1) {
						openDetailDialog();
					}
					if (colums == 2) {
						loadTable();
					}
				}
			}
		});
	}
	//设置字体颜色
	public void setFontColor(){
		// Styles columns 1 and 2 of every current row, the two clickable cells, with a fixed font
		// and colour; rows added later are unstyled until this runs again.
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses the Cancel id, so closing through the button bar always returns
		// CANCEL.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭",
				false);
	}
	protected Point getInitialSize() {
		// Fixed 800 by 600 size that the absolute offsets in createDialogArea are laid out for.
		return new Point(800, 600);
	}

	
	/**
	 * Initializes the bounds of this dialog.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		// Centres the shell after the default bounds have been computed.
		PublicUtil.setCenter(getShell());
	}
}
