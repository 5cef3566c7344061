/*
 * Shows, read-only, the files that a unit submitted for a change registration, and from that list
 * opens detail dialogs or exports Word application forms. The caller supplies the list of
 * InsAttachmentInfo rows and the unit's InstaurationShouLiInfo, and createDialogArea binds them to
 * a five-column table. A TableCursor over the table turns selection events and repeated mouse
 * clicks into actions. Column 1 runs openDetailDialog and column 2 runs loadTable, and both read
 * the row the cursor has synced into the viewer's selection. Both handlers query the two data
 * managers and open child dialogs tagged "history", passing OkButtonFlag on to them.
 */
package cs.sydj.operation.shouli.biangeng;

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
import cs.sydj.operation.shouli.instauration.FddbrApplicationDialog;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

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

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShouliBianGengHisDetailDialog extends Dialog {
	Composite container;
	TableViewer tableViewer;
	private Table table;
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors;
	Composite[] radio;
	FormData fd_label_1;
	/**
	 * Table input; the constructor replaces this empty list with the caller's result list, so the
	 * rows shown are exactly what the caller passed.
	 */
	protected ArrayList list=new ArrayList();//显示表格
	private ShouLiBianGengDataManage dataManage=new ShouLiBianGengDataManage();
	private ShouLiInstaurationDataManage dataManage2=new ShouLiInstaurationDataManage();
	/**
	 * The unit being shown: its name goes into the header label, and its apply date is used by
	 * openDetailDialog when loading attachments.
	 */
	protected InstaurationShouLiInfo insinfo=new InstaurationShouLiInfo();
	/**
	 * Not used by this dialog itself; it is only passed on to the FRBianGengDialog and
	 * FddbrApplicationDialog it opens.
	 */
	private boolean OkButtonFlag;
	/**
	 * Create the dialog
	 * @param parentShell
	 * @param result 表格显示的文件列表
	 */
	public ShouliBianGengHisDetailDialog(Shell parentShell,ArrayList result,InstaurationShouLiInfo insinfo,boolean OkButtonFlag) {
		super(parentShell);
		this.list=result;
		this.insinfo=insinfo;
		this.OkButtonFlag=OkButtonFlag;
	}
	TableLayout tableLayout;
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event; it starts at 10, which matches none of the five
	 * columns, so mouse clicks do nothing until a selection event has set it.
	 */
	private int selectColums=10;
	protected Control createDialogArea(Composite parent) {
		container = (Composite)super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormLayout formLayout=new FormLayout();
		container.setLayout(formLayout);
		
		Label label =new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label=new FormData();
		fd_label.bottom=new FormAttachment(0,35);
		fd_label.top=new FormAttachment(0,18);
		fd_label.right=new FormAttachment(0,767);
		fd_label.left=new FormAttachment(0,25);
		label.setLayoutData(fd_label);
		label.setText("“"+insinfo.getSydwname()+"”"+" 单位变更登记提交文件");
		
		Label label_1 =new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1=new FormData();
		fd_label_1.bottom=new FormAttachment(0,45);
		fd_label_1.top=new FormAttachment(0,40);
		label_1.setLayoutData(fd_label_1);
		
		tableViewer=new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// The separator can only be attached to the table's left and right edges here, after the
		// table exists, so it spans the same width as the table.
		fd_label_1.right=new FormAttachment(table,0,SWT.RIGHT);
		fd_label_1.left=new FormAttachment(table,0,SWT.LEFT);
		FormData fd_table=new FormData();
		fd_table.bottom=new FormAttachment(0,320);
		fd_table.right=new FormAttachment(100,-25);
		fd_table.left=new FormAttachment(0,25);
		fd_table.top=new FormAttachment(0,60);
		
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#2");
		tableLayout=new TableLayout();
		table.setLayout(tableLayout);
		// Each addColumnData is paired by order with the TableColumn created next; the weights 3,
		// 57, 10, 18 and 12 add up to 100 and split the width in those proportions.
		tableLayout.addColumnData(new ColumnWeightData(3));  
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(57));  
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		
		// Untitled column at index 2; a cursor selection on this column exports the row's Word
		// form through loadTable.
		new TableColumn(table, SWT.CENTER);//空列
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12)); 
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		// setFontColor must run after setInput, because table items only exist once the viewer has
		// its input; before that the coloring loop finds zero items.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();

		Label label_1_1 =new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_1_1=new FormData();
		fd_label_1_1.right=new FormAttachment(table,0,SWT.RIGHT);
		fd_label_1_1.left=new FormAttachment(table,0,SWT.LEFT);
		fd_label_1_1.bottom=new FormAttachment(0,345);
		fd_label_1_1.top=new FormAttachment(0,340);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("  ");
		return container;
	}
	/**
	 * Branches on the selected row's type. An application form (attachflag false) opens either the
	 * legal-person change dialog or the legal-representative dialog, chosen by the fddbr flag
	 * string. An attachment opens its state view or its file list, chosen by attachstate.
	 */
	private void openDetailDialog() {
		try{
		 IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
		 // This local shadows the field of the same name; the field holding the unit is reached
		 // only as this.insinfo below.
		 InsAttachmentInfo insinfo=(InsAttachmentInfo)select.getFirstElement();
		 
		 if(!insinfo.isAttachflag()){///申请表（非附件）
			 // The flag is compared as a string, so a value other than "true" or "false" opens no
			 // dialog.
			 if("false".equals(insinfo.isFddbrflag())){///法人登记申请表
				 ArrayList insinfolist=new ArrayList();
				 insinfolist=dataManage.QueryBianGengInfo(insinfo);	
				 BianGengFRInfo frinfo=new BianGengFRInfo();
				 // When the query returns no rows, the dialog is still opened, with an empty
				 // BianGengFRInfo.
				 if(insinfolist.size()>0){
				 frinfo=(BianGengFRInfo) insinfolist.get(0);
				 }
				
				
				 ArrayList biangenglist=new ArrayList();
				 biangenglist=dataManage.QueryBianGengItems(insinfo);
			 
				 FRBianGengDialog detailinfodialog=new FRBianGengDialog(getShell(),frinfo,biangenglist,"history",OkButtonFlag);
					detailinfodialog.open();
			 }
			 if("true".equals(insinfo.isFddbrflag())){
				 
				 ArrayList fddbrlist=new ArrayList();
				 fddbrlist=dataManage2.QueryFddbrInfo(insinfo);
				 InstaurationFddbrInfo fddbrinfo=new InstaurationFddbrInfo();
				 if(fddbrlist.size()>0){
				 fddbrinfo=(InstaurationFddbrInfo) fddbrlist.get(0);
				 }
				 ArrayList fddbrResumelist=new ArrayList();
				 fddbrResumelist=dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
				 String photoUrl=dataManage2.QueryFddbrPhoto(insinfo);
				 FddbrApplicationDialog detailinfodialog=new FddbrApplicationDialog(getShell(),fddbrinfo,fddbrResumelist,photoUrl,"history",OkButtonFlag);
					detailinfodialog.open();
			 }
		 }else{
		// Any attachstate other than "0" only shows the file name and its state name; only state
		// "0" loads the attachment list.
		if(!"0".equals(insinfo.getAttachstate())){
			ViewAnnexStat viewannexdialog=new ViewAnnexStat(getShell(),insinfo.getFilename(),insinfo.getAttachStateName());
		    viewannexdialog.open();
		}else{
			 AttachsOperations att=new AttachsOperations();
			 // The lookup combines the row's apply, real and group ids with the unit's apply date,
			 // taken from the field and not from the row.
			 ArrayList attachs=att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(),this.insinfo.getApplydate());
			 // A null result opens no dialog and gives no message.
			 if(attachs!=null){		 
			 AttachsListDialog dialog=new AttachsListDialog(super.getShell(),attachs);
			 dialog.open();
			 }
		}
	 }
		 } catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * Builds a Word document for the selected application form. It fills a ReplaceMap from the
	 * queried records, then lets OpenOrLoadDialog open or save it from the matching
	 * DocumentTemplate. Rows with attachflag true produce nothing.
	 */
	private void loadTable(){
		try {
			 IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
			 InsAttachmentInfo attachinfo=(InsAttachmentInfo)select.getFirstElement();
			 if(!attachinfo.isAttachflag()){
			 if("false".equals(attachinfo.getFddbrflag())){///法人登记申请表
				 ArrayList insinfolist=new ArrayList();
				 insinfolist=dataManage.QueryBianGengInfo(attachinfo);	
				 BianGengFRInfo frinfo=new BianGengFRInfo();
				 if(insinfolist.size()>0){
				 frinfo=(BianGengFRInfo) insinfolist.get(0);
				 }
				 
				 // The acceptor in the document is set to the logged-in user's real name,
				 // replacing any value the query returned.
				 frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
				 
				 ArrayList biangenglist=new ArrayList();
				 biangenglist=dataManage.QueryBianGengItems(attachinfo);
				 if(insinfolist!=null&&biangenglist!=null){ 
					ReplaceMap rmap=new ReplaceMap();
					OpenOrLoadDialog oold=new OpenOrLoadDialog(getShell(),"事业单位法人变更登记申请书","Microsoft Word 文档",
							DocumentTemplate.FR_BianGeng_Apply_Table,rmap.getFRBianGengApplyMap(insinfo,frinfo,biangenglist));
					oold.open();
				}
			 }else{
				 
				 // Any flag value other than "false" falls into this branch, so a missing or
				 // unexpected flag is exported as a legal-representative form.
				 ArrayList fddbrlist=new ArrayList();
				 fddbrlist=dataManage2.QueryFddbrInfo(attachinfo);
				 InstaurationFddbrInfo fddbrinfo=new InstaurationFddbrInfo();
				 if(fddbrlist.size()>0){
				 fddbrinfo=(InstaurationFddbrInfo) fddbrlist.get(0);
				 }
				 fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
				 ArrayList fddbrResumelist=new ArrayList();
				 fddbrResumelist=dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
				 if(fddbrlist!=null&&fddbrResumelist!=null){ 
						ReplaceMap rmap=new ReplaceMap();
						OpenOrLoadDialog oold=new OpenOrLoadDialog(getShell(),"事业单位法定代表人登记申请表","Microsoft Word 文档",
								DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
						oold.open();
					}
			 }
			 }
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	//增加光标
	public void setCursor() {
		// Disposes any earlier cursor so that repeated calls leave one cursor and one set of
		// listeners on the table.
		if(cursor != null) {
			cursor.dispose();
	    }
		cursor = new TableCursor(table,SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, because openDetailDialog and
				// loadTable read tableViewer.getSelection() and not the cursor.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
				
				if(colums==1){///文件名称列，打开详细信息					
					openDetailDialog();
				}
				if(colums==2){///导出Word申请表					
					loadTable();
				}
				// Recorded for every column, so a selection in column 0, 3 or 4 still changes
				// which column the mouse handler will act on.
				selectColums=colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter(){

			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
				
				// A click acts only on the column of the last selection event; for example, after
				// selecting a cell in column 1, a further click in column 1 reopens the detail
				// dialog.
				if(colums==selectColums){
				if(colums==1){///文件名称列，打开详细信息					
					openDetailDialog();
				}
				if(colums==2){///导出Word申请表					
					loadTable();
				}
				}
			}
			
		});
	}
	public void setFontColor(){
		// Sets font and color on every existing row, for columns 1 and 2 only, the two columns the
		// cursor acts on.
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37,26,181));
			table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37,26,181));
		}
	}
	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button is Cancel, labelled close, so the dialog has no OK path of its own.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super.initializeBounds, once the shell has its 800 by 600 size, so
		// the centering uses the final bounds.
		PublicUtil.setCenter(getShell());
	}
}
