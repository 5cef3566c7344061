/*
 * Shows the documents submitted for one unit's application as a table and opens each row on click.
 * The constructor takes the rows, the application record, a save-button flag and an operation
 * type. createDialogArea builds a header whose text depends on whether the type is "inst", then a
 * table filled through a JFace viewer. A TableCursor sends clicks on column 1 to openDetailDialog
 * and clicks on column 2 to loadTable. Both handlers read the viewer's current selection, which
 * the cursor listeners set just before calling them, and branch on whether the row is a form or an
 * attachment.
 */
package cs.sydj.operation.shouli.instauration;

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

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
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

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShouliInsHisDetailDialog extends Dialog {
	Composite container;
	TableViewer tableViewer;
	private Table table;
	TableColumn newColumnTableColumn_4;	
	TableEditor[] editors;
	Composite[] radio;
	FormData fd_label_1;
	/**
	 * Rows shown in the table; the click handlers read each one back as InsAttachmentInfo. The
	 * constructor replaces this default list with the caller's list.
	 */
	protected ArrayList list = new ArrayList();
	protected ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	/**
	 * The application being viewed. It supplies the unit name for the header and the apply date
	 * used for form templates and attachment lookups; the constructor replaces this default
	 * object.
	 */
	protected InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo(); 
	/**
	 * Passed unchanged to FRApplicationDialog and FddbrApplicationDialog.
	 */
	private boolean OkButtonFlag;	//保存按钮状态
	
	/**
	 * Also decides which form template loadTable fills, and is passed on to FRApplicationDialog.
	 */
	String operationType;	//业务操作类型（inst――设立登记；其他――重新申领证书）

	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public ShouliInsHisDetailDialog(Shell parentShell,ArrayList result,InstaurationShouLiInfo insinfo,boolean OkButtonFlag,String operationType) {		
		super(parentShell);
		this.list = result;
		this.insinfo = insinfo;
		this.OkButtonFlag = OkButtonFlag;
		this.operationType = operationType;
	}
	/**
	 * Kept so that setCursor can dispose an earlier cursor before creating a new one.
	 */
	private TableCursor cursor= null;	
	/**
	 * Column of the cursor's last selection event. It starts at 10, which matches none of the five
	 * columns (0 to 4), so mouseDown does nothing until a selection event has run.
	 */
	private int selectColums = 10;
	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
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
		// Only the exact value "inst" gives the registration wording; any other value, null
		// included, gives the certificate re-application wording.
		if(("inst").equals(operationType)){
			label.setText("“"+insinfo.getSydwname()+"”"+" 单位设立登记提交文件");
		} else {
			label.setText("“"+insinfo.getSydwname()+"”"+" 单位重新申领证书提交文件");
		}
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);
		
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();		
		// The separator's left and right edges are attached here, not where its FormData is
		// created, because an attachment to the table needs the table to exist first.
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
		PublicUtil.setMouseHands(table, "1#2");		
		// The weights 3, 57, 10, 18 and 12 add up to 100, so each is the column's share in
		// percent. For example, the file-name column gets 57 of every 100 pixels of width. Each
		// addColumnData comes before its column so that data and columns pair up in order.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(3));
		
		// Columns 0 and 2 have no header text. Column 2 is the one whose click loads a form
		// template.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(57));
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		
		TableColumn newColumnTableColumn_1_1 = new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(18));
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());		
		tableViewer.setInput(list);     
		// Must follow setInput, because it styles TableItems that exist only after the viewer has
		// built them from list.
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
	 * 查看详细申请信息
	 */
	private void openDetailDialog(){
		try{
			// The cursor listeners select the clicked row first, so the selection is that row. If
			// nothing is selected, getFirstElement returns null, the next call throws, and the
			// catch below handles it.
			IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();	
			// This local shadows the insinfo field. Further down, this.insinfo still refers to the
			// dialog's application.
			InsAttachmentInfo insinfo = (InsAttachmentInfo)select.getFirstElement();
			// Non-attachment rows are forms. An isFddbrflag of "false" opens the legal-person form
			// and "true" opens the legal-representative form; any other value opens nothing.
			if(!insinfo.isAttachflag()){			
				if(("false").equals(insinfo.isFddbrflag())){			
					// The warning is only informational: the detail dialog still opens after it.
					String isJbdwComplete = dataManage.isJbdwComplete(insinfo,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode());
					if(("false").equals(isJbdwComplete)){
						SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					}

					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					// An empty query result leaves frinfo as a new empty record instead of
					// stopping.
					if(insinfolist.size()>0){
						frinfo = (InstaurationFRInfo)insinfolist.get(0);
					}
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage.QueryInstBranch(insinfo);	
					
					FRApplicationDialog detailinfodialog = new FRApplicationDialog(this.getShell(),frinfo,branchlist,"history",OkButtonFlag,operationType);
					detailinfodialog.open();

				}			
				if("true".equals(insinfo.isFddbrflag())){
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					}
					ArrayList fddbrResumelist = new ArrayList();
					// The resume lookup uses FR_ID and APPLY_ID from the first record, or from the
					// empty record when the query found none.
					fddbrResumelist = dataManage.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					String photoUrl = dataManage.QueryFddbrPhoto(insinfo);
					
					FddbrApplicationDialog detailinfodialog = new FddbrApplicationDialog(this.getShell(),fddbrinfo,fddbrResumelist,photoUrl,"history",OkButtonFlag);
					detailinfodialog.open();
				}	
			}else{
				// Any state other than "0" shows the file name with its state name; state "0"
				// lists the stored attachments instead.
				if(!("0").equals(insinfo.getAttachstate())){//已提交
					ViewAnnexStat viewannexdialog = new ViewAnnexStat(this.getShell(),insinfo.getFilename(),insinfo.getAttachStateName());
					viewannexdialog.open();
				}else{
					AttachsOperations att = new AttachsOperations();
					// Uses the dialog's application date, not a date from the row.
					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(),this.insinfo.getApplydate());
					// A null attachment list opens nothing.
					if(attachs!=null){
						AttachsListDialog dialog=new AttachsListDialog(this.getShell(),attachs);
						dialog.open();
					}
				}
			}				
			return;
			} catch (Exception e) {
				e.printStackTrace();
				SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			}	
	}
	
	/**
	 * 加载模板
	 */
	private void loadTable(){
		try{
			IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();	
			InsAttachmentInfo attachinfo = (InsAttachmentInfo)select.getFirstElement();
			// Attachment rows have no template, so a click on column 2 of such a row does nothing.
			if(!attachinfo.isAttachflag()){			
				// Tests getFddbrflag here, where openDetailDialog tests isFddbrflag. Any value
				// other than "false" takes the legal-representative branch.
				if(("false").equals(attachinfo.getFddbrflag())){					
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryInstaurationInfo(attachinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if(insinfolist.size()>0){
						frinfo = (InstaurationFRInfo)insinfolist.get(0);
					}	
					// The apply date is copied from the dialog's application into the queried
					// record before the replacement map is built from it.
					frinfo.setAPPLY_DATE(insinfo.getApplydate());	
					
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage.QueryInstBranch(attachinfo);			
					if(insinfolist!=null&&branchlist!=null){						
						ReplaceMap rmap = new ReplaceMap();						
						OpenOrLoadDialog oold;
						// "inst" selects the registration application template, and any other type
						// selects the certificate re-application template. getFRInsApplyMap fills
						// both.
						if(("inst").equals(operationType)){
							oold = new OpenOrLoadDialog(this.getShell(), "事业单位法人设立登记（备案）申请书", "Microsoft Word 文档", DocumentTemplate.FR_Ins_Apply_Table, rmap.getFRInsApplyMap(frinfo, branchlist));
						} else {
							oold = new OpenOrLoadDialog(this.getShell(), "事业单位重新申领证书申请表", "Microsoft Word 文档", DocumentTemplate.FR_ReIns_Apply_Table, rmap.getFRInsApplyMap(frinfo, branchlist));							
						}						
						oold.open();
					}
				} else {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					}
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					if(fddbrlist!=null&&fddbrResumelist!=null){
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold;
						// Both branches open the same legal-representative template with the same
						// map.
						if(("inst").equals(operationType)){
							oold = new OpenOrLoadDialog(this.getShell(), "事业单位法定代表人登记申请表", "Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table, rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
							oold.open();
						} else {
							oold = new OpenOrLoadDialog(this.getShell(), "事业单位法定代表人登记申请表", "Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table, rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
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


	TableLayout tableLayout;
	/**
	 * 设置光标
	 */
	public void setCursor(){
		// Disposing the old cursor stops repeated calls from stacking cursors and listeners on the
		// table.
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				// Moves the table selection to the cursor's row so that the handlers read that
				// row's element.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();	
				if(colums == 1){
					openDetailDialog();
				}
				if(colums==2){
					loadTable();
				}				
				// Recorded so that mouseDown can tell whether a click lands again on the same
				// column.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Acts only on a repeat click in the last selected column. For example, a cursor
				// move onto row 3, column 1 opens the detail and sets selectColums to 1; clicking
				// that cell again passes 1 == 1 and opens it again.
				if(colums == selectColums){
					if(colums == 1){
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
	 * 设置table字体颜色
	 */
	public void setFontColor(){
		// Styles columns 1 and 2, the ones that react to clicks, in 9-point 宋体 and blue RGB(37,
		// 26, 181). An empty list means no rows are styled.
		for(int i=0;i<table.getItemCount();i++){
				table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(1,SWTResourceManager.getColor(37, 26, 181));
				table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));			
		}
	}
	
	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Creates only a cancel-ID button labelled as close; the dialog has no OK button.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		// Opens at 800 by 600 pixels, enough for the table, which is fixed between 60 and 320
		// pixels from the top.
		return new Point(800, 600);
	}
	
	/**
	 * 设置屏幕居中
	 */	
	@Override
	protected void initializeBounds(){
		super.initializeBounds();
		// Runs after super.initializeBounds so that the centred position replaces the default
		// location JFace sets there.
		PublicUtil.setCenter(this.getShell());
	}
}
