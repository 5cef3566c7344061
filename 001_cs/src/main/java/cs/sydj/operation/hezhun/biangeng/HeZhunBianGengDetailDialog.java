/*
 * Shows the files submitted for one unit's change registration in a table and lets the user open
 * each row's form, attachments or filled Word application. The constructor stores the rows and the
 * unit record in static fields, which are read by createDialogArea, by the refresh after a form
 * dialog and by the static ifShouliEnable. ifShouliEnable turns the rows into the static
 * hezhunbuttonflag before HeZhunBianGengDetailActionGroup fills the toolbar. A TableCursor routes
 * clicks: column 1 goes to openDetailDialog and column 2 goes to loadTable. When a form dialog
 * returns OK, the rows are reloaded and the flag, toolbar, styling and cursor are rebuilt in that
 * order.
 */
package cs.sydj.operation.hezhun.biangeng;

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
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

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

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * A JFace Dialog, so open() blocks until the dialog closes and returns the button id; only a close
 * button, under CANCEL_ID, is added.
 */
public class HeZhunBianGengDetailDialog extends Dialog {

	Composite container;
	TableViewer tableViewer;
	private Table table;
	/**
	 * Static, so the toolbar manager and action group below are shared by every instance and
	 * replaced each time createDialogArea runs.
	 */
	protected static ToolBarManager barManager =  null;
	protected static HeZhunBianGengDetailActionGroup actionGroup=null;
	
	private MenuManager manager =  null;
	/**
	 * Static row list; every element is cast to InsAttachmentInfo, so any other element type
	 * throws ClassCastException in ifShouliEnable or the click handlers.
	 */
	protected static ArrayList list = new ArrayList();
	protected static HeZhunBianGengDataManage dataManage = new HeZhunBianGengDataManage();
	private ShouLiInstaurationDataManage shouliInstaurationDataManage = new ShouLiInstaurationDataManage();
	private ShouLiBianGengDataManage shouliBianGengDataManage = new ShouLiBianGengDataManage();
	/**
	 * True only when dataManage.isHeZhun returns the string "true"; any other return, including
	 * null, leaves it false.
	 */
	protected static boolean hezhunbuttonflag;
	/**
	 * Static unit record; openDetailDialog and loadTable declare locals that shadow this name, so
	 * they reach it as HeZhunBianGengDetailDialog.insinfo.
	 */
	protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	/**
	 * Passed unchanged to both form dialogs opened from openDetailDialog.
	 */
	private boolean OkButtonFlag;
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors ;
	Composite[] radio;
	FormData fd_label_1;
	 int backParameter = 0;
	TableLayout tableLayout;
	public int getBackParameter() {
		return backParameter;
	}
	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}
	
	/**
	 * Overwrites the static list and insinfo, so a second instance changes what an open first
	 * instance sees on its next refresh.
	 */
	public HeZhunBianGengDetailDialog(Shell parentShell,ArrayList result,InstaurationShouLiInfo insinfo,boolean OkButtonFlag) {
		super(parentShell);
		list = result;
		HeZhunBianGengDetailDialog.insinfo = insinfo;
		this.OkButtonFlag = OkButtonFlag;
		
	}
	/**
	 * Holds at most one live cursor; setCursor disposes the old one before creating a new one, so
	 * listeners never stack.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event; the start value 10 matches none of the five
	 * columns (0 to 4), so a mouseDown does nothing until a selection event has set it.
	 */
	private int selectColums = 10;
	@Override
	protected Control createDialogArea(Composite parent) {
		// Runs before fillActionBars further down, so the flag already reflects the current rows
		// when the toolbar is built.
		ifShouliEnable(list);					//设置核准按钮可用性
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
		label.setText("“" + insinfo.getSydwname() + "” 单位变更登记提交文件");	
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);
		
		
		
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		// The separator's sides can only be attached to the table once the table exists, which is
		// why they are set here rather than with its top and bottom.
		fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.right = new FormAttachment(100, -25);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.top = new FormAttachment(0, 60);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table,"1#2");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Five columns with weights 3, 57, 10, 18 and 12, summing to 100; indexes 0 and 2 have no
		// header, and the cursor handlers treat column 1 as the open-form column and 2 as the
		// load-document column.
		tableLayout.addColumnData(new ColumnWeightData(3));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(57));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
				
		ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_toolBar = new FormData();
		fd_toolBar.left = new FormAttachment(0, 295);
		fd_toolBar.bottom = new FormAttachment(0, 400);
		fd_toolBar.top = new FormAttachment(0, 360);
		fd_toolBar.right = new FormAttachment(0, 665);
		toolBar.setLayoutData(fd_toolBar);
		barManager=new ToolBarManager(toolBar);
		Shell shell =getShell();
		actionGroup =new HeZhunBianGengDetailActionGroup(shell,this);
		actionGroup.fillActionBars(barManager);

		manager=new MenuManager();
		actionGroup.fillContextMenu(manager);
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());

		// setInput creates the table items, so setFontColor and setCursor must follow it.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		Label label_1_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_1_1 = new FormData();
		fd_label_1_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1_1.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_1_1.bottom = new FormAttachment(0, 345);
		fd_label_1_1.top = new FormAttachment(0, 340);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("  ");
		return container;
	}
	/**
	 * Counts rows whose isAttachflag is false, meaning form rows rather than attachments; e.g.
	 * five rows with two forms gives 2, which is passed with the unit record to isHeZhun.
	 */
	protected static void ifShouliEnable(ArrayList attachlist){
		int attachflag=0;
		for(int i=0;i<attachlist.size();i++){
			InsAttachmentInfo attachInfo = (InsAttachmentInfo)attachlist.get(i);
			if(!attachInfo.isAttachflag()){
				attachflag++;
			}
		}
		if("true".equals(dataManage.isHeZhun(insinfo,attachflag))){
			hezhunbuttonflag =true;
		}else{
			hezhunbuttonflag =false;
		}
	}

	/**
	 * Reads the row from the viewer selection, which the cursor listeners set first; with no
	 * selection the null row throws and the catch shows the generic warning.
	 */
	private void openDetailDialog(){									//打开所选行的变更登记数据或附件
		try{
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
			// Form rows split on the string flag "false" (change registration form) or "true"
			// (legal representative form); any other value opens nothing.
			if(!insinfo.isAttachflag()){
				if("false".equals(insinfo.isFddbrflag())){
					ArrayList insinfolist = new ArrayList();
					insinfolist = shouliBianGengDataManage.QueryBianGengInfo(insinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					// When the query returns no rows, an empty BianGengFRInfo is shown instead.
					if(insinfolist.size()>0){
						frinfo = (BianGengFRInfo)insinfolist.get(0);
					}
					// A blank approver or approval date is prefilled with the logged-in user's
					// real name and today's date; values already stored are kept.
					if(frinfo.getAPPROVER()==null || frinfo.getAPPROVER().length()==0){
						frinfo.setAPPROVER(GljgUserInfo.getInstance().getRealname());
					}
					if(frinfo.getAPPROVE_DATE()==null || frinfo.getAPPROVE_DATE().length()==0){
						frinfo.setAPPROVE_DATE(PublicUtil.getNowDate());
					}
					ArrayList biangenglist = new ArrayList();
					biangenglist = shouliBianGengDataManage.QueryBianGengItems(insinfo);
					// Each form dialog is passed the mode string "new" and this dialog's
					// OkButtonFlag.
					HeZhunBianGengFRDialog detailinfodialog = new HeZhunBianGengFRDialog(getShell(),
							frinfo,biangenglist,"new",OkButtonFlag);
					int operation = detailinfodialog.open();
					// On OK the list is reloaded, the flag recomputed and the toolbar refilled
					// before setInput. setFontColor and setCursor then run because new table
					// items lose the styling and the cursor.
					if(operation==Window.OK){
						list = shouliBianGengDataManage.getInsAttachmentName(HeZhunBianGengDetailDialog.insinfo);
						ifShouliEnable(list);							//设置核准按钮可用性
						actionGroup.fillActionBars(barManager);
				         tableViewer.setInput(list);
				         setFontColor();
						table.getDisplay().asyncExec(() -> setCursor());
					}
				}
				// Legal representative path: loads the first record, its resume list by FR_ID and
				// APPLY_ID, and a photo URL, and applies the same approver and date defaults.
				if("true".equals(insinfo.isFddbrflag())){
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = shouliInstaurationDataManage.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					}
					if(fddbrinfo.getAPPROVER()==null || fddbrinfo.getAPPROVER().length()==0){
						fddbrinfo.setAPPROVER(GljgUserInfo.getInstance().getRealname());
					}
					if(fddbrinfo.getAPPROVE_DATE()==null || fddbrinfo.getAPPROVE_DATE().length()==0){
						fddbrinfo.setAPPROVE_DATE(PublicUtil.getNowDate());
					}
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = shouliInstaurationDataManage.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					String photoUrl = shouliInstaurationDataManage.QueryFddbrPhoto(insinfo);
					HeZhunBianGengFddbrDialog detailinfodialog = new HeZhunBianGengFddbrDialog(getShell(),
							fddbrinfo,fddbrResumelist,photoUrl,"new",OkButtonFlag);
					int operation = detailinfodialog.open();
					if(operation==Window.OK){
						list = shouliBianGengDataManage.getInsAttachmentName(HeZhunBianGengDetailDialog.insinfo);
						ifShouliEnable(list);							//设置核准按钮可用性
						actionGroup.fillActionBars(barManager);
				         tableViewer.setInput(list);
				         setFontColor();
						table.getDisplay().asyncExec(() -> setCursor());
					}
				}
			}else{
				// Attachment rows whose state is not "0" only show the file name and state name;
				// state "0" lists the stored attachments.
				if(!"0".equals(insinfo.getAttachstate())){
					ViewAnnexStat viewannexdialog =new ViewAnnexStat(getShell(),insinfo.getFilename(),insinfo.getAttachStateName());
					viewannexdialog.open();
				}else{
					AttachsOperations att = new AttachsOperations();
					// The apply date comes from the dialog's unit record, not the row; a null
					// result opens no list.
					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(),
							HeZhunBianGengDetailDialog.insinfo.getApplydate());
					if(attachs!=null){
						AttachsListDialog dialog = new AttachsListDialog(getShell(),attachs);
						dialog.open();
					}
				}
			}
		}catch(Exception e){
			// Any exception in this handler is printed and reported with one generic warning, so
			// the dialog stays open.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 * Fills a Word application template for a form row; attachment rows do nothing here.
	 */
	private void loadTable(){									//加载申请表
		try{
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InsAttachmentInfo attachinfo = (InsAttachmentInfo) select.getFirstElement();
			if(!attachinfo.isAttachflag()){
				if("false".equals(attachinfo.getFddbrflag())){
					ArrayList insinfolist = new ArrayList();
					insinfolist = shouliBianGengDataManage.QueryBianGengInfo(attachinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					if(insinfolist.size()>0){
						frinfo = (BianGengFRInfo)insinfolist.get(0);
					}
					// Unlike openDetailDialog, the approver is always replaced with the current
					// user's real name before the document is built.
					frinfo.setAPPROVER(GljgUserInfo.getInstance().getRealname());
					ArrayList biangenglist = new ArrayList();
					biangenglist = shouliBianGengDataManage.QueryBianGengItems(attachinfo);
					if(insinfolist!=null && biangenglist!=null){
						WithinputDataManage withinputManage=new WithinputDataManage();
						InstaurationShouLiInfo info =new InstaurationShouLiInfo();
						// This assignment makes info the shared static record, so the setSydwcode
						// call below also changes the record used by later refreshes and loads.
						info=HeZhunBianGengDetailDialog.insinfo;
						info.setSydwcode(withinputManage.getCertcodeBySydwid(frinfo.getSYDW_ID()));	//单位证件号码
						ReplaceMap rmap = new ReplaceMap();
						// Opens the change-registration application template, filled from the unit
						// record, the first change record and its change items.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
								"事业单位法人变更登记申请书","Microsoft Word 文档",
								DocumentTemplate.FR_BianGeng_Apply_Table,rmap.getFRBianGengApplyMap(info,frinfo,biangenglist));
						oold.open();
					}
				}else{
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = shouliInstaurationDataManage.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					}
					fddbrinfo.setAPPROVER(GljgUserInfo.getInstance().getRealname());
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = shouliInstaurationDataManage.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					if(fddbrlist!=null && fddbrResumelist!=null){
						ReplaceMap rmap = new ReplaceMap();
						// Opens the legal representative application template, filled from the
						// first legal representative record and its resume list.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
								"事业单位法定代表人登记申请表","Microsoft Word 文档",
								DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
						oold.open();
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 * Recreates the cursor, which gives each refresh of items a fresh cursor with the selection
	 * colors and both listeners.
	 */
	public void setCursor(){
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
				cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				cursor.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// Copies the cursor row into the table selection, because openDetailDialog
						// and loadTable read the viewer selection, not the cursor.
						table.setSelection(table.indexOf(cursor.getRow()));
						int colums =cursor.getColumn();
						if(colums==1 ){
							openDetailDialog();
						}
						if(colums==2){
							loadTable();
						}
						// Remembers the column so that a later mouseDown in the same column
						// repeats the action.
						selectColums =colums;
					}
				});
				cursor.addMouseListener(new MouseAdapter() {
					public void mouseDown(MouseEvent e) {
						table.setSelection(table.indexOf(cursor.getRow()));
						int colums =cursor.getColumn();
						// Acts only on a mouseDown in the column last chosen by a selection event;
						// e.g. after a selection in column 2, a mouseDown in column 2 runs
						// loadTable again, while one in column 1 does nothing.
						if(colums ==selectColums){
							if(colums==1){
								openDetailDialog();
							}
							if(colums==2){
								loadTable();
							}
						}
					
					}
				});
}
	/**
	 * Gives columns 1 and 2, the clickable ones, a 9-point font and RGB color (37, 26, 181) on
	 * every item; columns 0, 3 and 4 keep the defaults.
	 */
	public void setFontColor(){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1,SWTResourceManager.getColor(37,26,181));
			table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37,26,181));
		}
	}
	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button; pressing it closes the dialog with CANCEL_ID.
		createButton(parent, IDialogConstants.CANCEL_ID,"关  闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed 800 by 600 size, which the absolute form offsets above (table down to 320, toolbar
		// from 360 to 400) are laid out within.
		return new Point(800, 600);
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super.initializeBounds so it moves the shell from the bounds that
		// call has just set.
		PublicUtil.setCenter(getShell());
	}
}
