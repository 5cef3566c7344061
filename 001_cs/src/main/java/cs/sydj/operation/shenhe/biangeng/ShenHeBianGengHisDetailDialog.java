/*
 * Shows a dialog listing the files submitted for a unit's change registration, for reviewing the
 * history of that change. The constructor supplies the rows and the unit record, and
 * createDialogArea puts the rows in a five-column table. A TableCursor sends clicks on column 1 to
 * openDetailDialog and clicks on column 2 to loadTable. Both methods read the selected
 * InsAttachmentInfo row and query the two data managers. Each row opens either the change form,
 * the legal representative form or the attachment views. The OkButtonFlag value is passed through
 * to the child detail dialogs.
 */
package cs.sydj.operation.shenhe.biangeng;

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

/**
 * 变更审核历史记录查看
 */
public class ShenHeBianGengHisDetailDialog extends Dialog {
	Composite container;
	TableViewer tableViewer;
	private Table table;
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors ;
	Composite[] radio ;
	FormData fd_label_1;
	/**
	 * Rows shown in the table, replaced by the constructor's result list and used as the viewer
	 * input.
	 */
	protected ArrayList list = new ArrayList();
	/**
	 * Queries for change registration data, used for rows whose legal representative flag is
	 * "false".
	 */
	private ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
	/**
	 * Queries for legal representative data, its resume and its photo, used for rows whose flag is
	 * "true".
	 */
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Unit record from the constructor; its name goes into the heading label and its apply date
	 * into the attachment lookup.
	 */
	protected InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	private boolean OkButtonFlag;
	TableLayout tableLayout;

	public ShenHeBianGengHisDetailDialog(Shell parentShell,ArrayList result,InstaurationShouLiInfo insinfo , boolean OkButtonFlag) 
	{
		super(parentShell);
		this.list = result;
		this.insinfo = insinfo;
		this.OkButtonFlag=OkButtonFlag;
	}
	private TableCursor cursor = null;
	/**
	 * Column index last recorded by the cursor's selection listener; starts at 10, which matches
	 * none of the five columns, so mouse-downs act only after a selection has set it.
	 */
	private int selectColums =10;

	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());
		
		Label label = new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		// The heading sits in a fixed band from 25 to 37 pixels from the top, and its left and
		// right edges follow the separator below it.
		fd_label.bottom = new FormAttachment(0, 37);
		fd_label.top = new FormAttachment(0, 25);
		label.setLayoutData(fd_label);
		label.setText("“"+insinfo.getSydwname()+"”"+" 单位变更登记提交文件");
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		fd_label.right = new FormAttachment(label_1, 0, SWT.RIGHT);
		fd_label.left = new FormAttachment(label_1, 0, SWT.LEFT);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);
		
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		// The separator takes its width from the table, so the heading, the separator and the
		// table all share the table's 25-pixel side margins.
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
		
		// Column weights are 3, 57, 10, 18 and 12, which add up to 100, so each weight is a
		// percentage of the table width.
		tableLayout.addColumnData(new ColumnWeightData(3));
		new TableColumn(table,SWT.CENTER);

		tableLayout.addColumnData(new ColumnWeightData(57));
		TableColumn newColumnTableColumn_1 = new TableColumn(table,SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		new TableColumn(table,SWT.CENTER);

		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");

		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		// setInput creates the table items, so setFontColor must run after this line or it finds
		// no items to style.
		tableViewer.setInput(list);
		
		setFontColor();
		// The cursor is created after the items exist; its listeners map column clicks to actions.
		setCursor();
		Label label_1_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_1_1 = new FormData();
		fd_label_1_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1_1.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_1_1.bottom = new FormAttachment(0, 345);
		fd_label_1_1.top = new FormAttachment(0, 340);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setBackground(SWTResourceManager.getColor(255,255,255));
		label_1_1.setText("  ");
		
		return container;
	}

	/**
	 * Opens the read-only detail view for the selected row and uses the "history" mode string for
	 * both form dialogs.
	 */
	private void openDetailDialog()
	{
		try {
			
			IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
			// This local variable hides the insinfo field, so the attachment lookup below reaches
			// the field through this.insinfo.
			InsAttachmentInfo insinfo = (InsAttachmentInfo)select.getFirstElement();
			if(insinfo.isAttachflag() == false){
				// A form row with flag "false" opens the change form with its first change record,
				// or with an empty BianGengFRInfo when the query returns none, plus its list of
				// change items.
				if("false".equals(insinfo.isFddbrflag())){
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryBianGengInfo(insinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					if(insinfolist.size()>0)
						frinfo = (BianGengFRInfo)insinfolist.get(0);
					ArrayList biangenglist = new ArrayList();
					biangenglist = dataManage.QueryBianGengItems(insinfo);
					ShenHeBianGengFRDialog detailinfodialog = new ShenHeBianGengFRDialog(this.getShell(),frinfo,biangenglist,"history",this.OkButtonFlag);
					detailinfodialog.open();
				}
				// A form row with flag "true" opens the legal representative form. The resume is
				// looked up by the FR_ID and APPLY_ID of the first record found, and the photo URL
				// comes from a separate query.
				if("true".equals(insinfo.isFddbrflag())){
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0)
						fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					String photoUrl = dataManage2.QueryFddbrPhoto(insinfo);
					ShenHeBianGengFddbrDialog detailinfodialog = new ShenHeBianGengFddbrDialog(this.getShell(),fddbrinfo,fddbrResumelist,photoUrl,"history",this.OkButtonFlag);
					detailinfodialog.open();
					
				}
			} else {
				// An attachment whose state is anything but "0" only shows its file name and state
				// name, and the method returns without loading files.
				if(!"0".equals(insinfo.getAttachstate())){ //如果附件状态不是原样收取
					ViewAnnexStat viewannexdialog = new ViewAnnexStat(this.getShell(),insinfo.getFilename(),insinfo.getAttachStateName());
					viewannexdialog.open();
					return ;
				} 
				AttachsOperations att = new AttachsOperations();
				// Attachments are fetched by apply id, real id and attachment group, plus the
				// apply date of the unit record; a null result shows no dialog.
				ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(),this.insinfo.getApplydate());
				if(attachs != null) {
					AttachsListDialog dialog = new AttachsListDialog(this.getShell(), attachs);
					dialog.open();
				}	
			}

		} catch (Exception e) {
			// Any exception from the queries or the dialogs ends here with a generic warning, so
			// the table dialog stays open.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			return;

		}
	
	}
	
	/**
	 * Fills a Word template for the selected form row and offers it to open or save; attachment
	 * rows do nothing here.
	 */
	private void loadTable() {
		try {
			IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
			InsAttachmentInfo attachinfo = (InsAttachmentInfo)select.getFirstElement();
			
			if(attachinfo.isAttachflag() == false){
				if("false".equals(attachinfo.getFddbrflag())){
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryBianGengInfo(attachinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					if(insinfolist.size()>0)
						frinfo = (BianGengFRInfo)insinfolist.get(0);
					// The acceptor on the generated form is set to the real name of the logged-in
					// user, not to any stored value.
					frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					
					ArrayList biangenglist = new ArrayList();
					biangenglist = dataManage.QueryBianGengItems(attachinfo);
					
					if(insinfolist!=null && biangenglist!=null){
						ReplaceMap rmap = new ReplaceMap();
						// This template map uses the dialog's unit record together with the first
						// change record and its change items.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位法人变更登记申请书","Microsoft Word 文档",DocumentTemplate.FR_BianGeng_Apply_Table,rmap.getFRBianGengApplyMap(insinfo,frinfo, biangenglist));
						oold.open();
					}
					
				}else{
					// Any flag value other than "false" takes this branch, which fills the legal
					// representative template from the first record and its resume.
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0)
						fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());

					if(fddbrlist!=null && fddbrResumelist!=null){
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位法定代表人登记申请表","Microsoft Word 文档",DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
						oold.open();
					}
					
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
			return;

		}
	
	}
	public void setCursor()
	{
		// The old cursor is disposed before a new one is made, so calling this twice leaves one
		// cursor on the table.
		if(cursor!=null) cursor.dispose();
		cursor = new TableCursor (table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				// The cursor moves without changing the table's own selection, so the row is
				// copied over before the actions read tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				
				int colums = cursor.getColumn();
				if(colums == 1)
				{
					openDetailDialog();
				}
				if(colums == 2)
				{
					loadTable();
				}
				// Records the column so a later mouse-down on the same column can repeat the
				// action.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// A mouse-down acts only on the column last recorded by the selection listener.
				// For example, after selecting column 1, clicking column 1 again reopens the
				// detail dialog, while a mouse-down on column 2 does nothing until a selection
				// records 2.
				if(colums == selectColums)
				{
					if(colums == 1)
					{
							openDetailDialog();
					}
					if(colums == 2)
					{
						loadTable();
					}
				}
			}
		
		});
	}
	/**
	 * Gives columns 1 and 2 of every row a 9-point font and a blue color, the two columns that the
	 * cursor turns into actions.
	 */
	public void setFontColor()
	{
		for(int i = 0; i < table.getItemCount(); i++)
		{
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37,26,181));
			
			table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37,26,181));
			
		}
	}
	
	/**
	 * Only a Cancel-id button labelled close is created, so this dialog has no OK action of its
	 * own.
	 */
	protected void createButtonsForButtonBar(Composite parent) 
	{
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}
	
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	/**
	 * Centers the shell after the default bounds, including the 800 by 600 initial size, have been
	 * applied.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());

	}
}
