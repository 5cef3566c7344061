/*
 * Shows one application's submitted files in a table and lets the user open, check or download
 * each row, using data held in static fields. The constructor stores the row list and the
 * application record. createDialogArea derives two flags from them, builds the table with or
 * without an extra radio-button column, and fills the toolbar from the action group. A TableCursor
 * sends column-1 clicks to openDetailDialog and column-2 clicks to loadTable. After a sub-dialog
 * closes or a state is saved, the list is reloaded and the flags, toolbar and rows are rebuilt in
 * that order, with the cursor recreated asynchronously.
 */
package cs.sydj.operation.shouli.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.AnnexDealDialog;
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
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * Closes with the single 关闭 button, so the dialog's return code is Window.CANCEL; callers learn of
 * changes through the server, not the return code.
 */
public class ShouliBianGengDetailDialog extends Dialog {

	Composite container;
	
	TableViewer tableViewer;
	private Table table;
	private Image rowImage;
	/**
	 * Static, so it is replaced each time a dialog area is created, and refilled after every
	 * refresh so the toolbar buttons follow the new flags.
	 */
	protected static ToolBarManager barManager = null;
	protected static ShouliBianGengDetailActionGroup actionGroup = null;
	private MenuManager manager = null;
	/**
	 * Holds InsAttachmentInfo rows; setData and the radio listeners cast every element, and the
	 * radio listeners index into it by row.
	 */
	protected static ArrayList list = new ArrayList();
	protected static ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * True only when the extra radio-button column is shown; it decides both the column count and
	 * the length of each row's text array.
	 */
	protected static boolean attachbuttonflag;
	/**
	 * Computed by ifShouliEnable from the attachment states and the server's isShouli answer.
	 */
	protected static boolean shoulibuttonflag;
	/**
	 * The application being shown; methods that also have a local selected row named insinfo reach
	 * this one as this.insinfo.
	 */
	protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	/**
	 * Passed unchanged to the form sub-dialogs.
	 */
	private boolean OkButtonFlag;
	TableColumn newColumnTableColumn_4;
	/**
	 * Parallel to radio and indexed by row; entries stay null for rows without radio buttons,
	 * which clearData checks for.
	 */
	TableEditor[] editors;
	Composite[] radio;
	
	/**
	 * Kept as a field so changeColumn can reattach the top separator to the new table.
	 */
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
	 * Assigns the static list and insinfo through this, so the most recently constructed dialog
	 * sets what every instance shows.
	 */
	public ShouliBianGengDetailDialog(Shell parentShell, ArrayList result,
			InstaurationShouLiInfo insinfo, boolean OkButtonFlag) {
		super(parentShell);
		this.list = result;
		this.insinfo = insinfo;
		this.OkButtonFlag = OkButtonFlag;
	}
	/**
	 * At most one cursor exists; setCursor disposes the old one before creating a new one.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event; it starts at 10, which matches no column, so the
	 * mouse handler does nothing until a selection event has recorded a real column.
	 */
	private int selectColums = 10;
	@Override
	protected Control createDialogArea(Composite parent) {
		// Both flags are reset first because ifDealAttachShow can return without assigning its
		// flag, and the static values would otherwise carry over from an earlier dialog.
		attachbuttonflag = false;
		shoulibuttonflag = false;
		ifDealAttachShow(list);
		ifShouliEnable(list);
		
		container = (Composite) super.createDialogArea(parent); 
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormLayout fl_container = new FormLayout();
		container.setLayout(fl_container);

		Label label = new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		// Offsets are fixed pixels from the top-left corner and assume the 800x600 size from
		// getInitialSize.
		fd_label.bottom = new FormAttachment(0, 35);
		fd_label.top = new FormAttachment(0,18);
		fd_label.right = new FormAttachment(0, 767);
		fd_label.left = new FormAttachment(0, 25);
		label.setLayoutData(fd_label);
		label.setText("“"+insinfo.getSydwname()+"” 单位变更登记提交文件");

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);

		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);

		table = tableViewer.getTable();
		
		// The separator's ends are attached to the table, so they can only be set once the table
		// exists.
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
		 PublicUtil.setMouseHands(table, "1#2");   //第1、2列设置为小手鼠标
		 tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Widths are proportional weights: without the radio column, 3+57+10+18+12 = 100; with it,
		// 3+27+10+30+18+12 = 100, with the filename column giving up 30.
		tableLayout.addColumnData(new ColumnWeightData(3)); 
		// Column 0 has no header and shows the row number.
		TableColumn ColumnTableColumn_idx = new TableColumn(table, SWT.CENTER);
		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(27));
		} else {
			tableLayout.addColumnData(new ColumnWeightData(57));
		}
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		// Column 2 has no header; for non-attachment rows it shows the 表格下载 text that triggers
		// loadTable.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn ColumnTableColumn_Note = new TableColumn(table, SWT.CENTER);
		// The radio column is inserted at index 3, after 表格下载, which moves 提交状态 and 状态改变时间 one
		// place to the right.
		if (attachbuttonflag) {
		tableLayout.addColumnData(new ColumnWeightData(30));
		newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER); 
	    }
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
		ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		FormData fd_toolBar = new FormData();
		fd_toolBar.bottom = new FormAttachment(0, 400);
		fd_toolBar.top = new FormAttachment(0, 360);
		fd_toolBar.right = new FormAttachment(0, 665);
		fd_toolBar.left = new FormAttachment(0, 230);
		toolBar.setLayoutData(fd_toolBar);

		barManager = new ToolBarManager(toolBar);
		Shell shell = this.getShell();
		// The action group receives this dialog and fills both the toolbar and the context menu.
		actionGroup = new ShouliBianGengDetailActionGroup(shell, this);
		actionGroup.fillActionBars(barManager);
		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);

		// Rows are created directly as TableItems by setData, each carrying its model as item
		// data, and that is what getSelection returns.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		// setFontColor must follow setData because it styles the existing items; setCursor comes
		// last so the cursor attaches to a filled table.
		setData();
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
		label_1_1.setText("Label");
		return container;
	}
	
	//判断附件列表中是否有非新建状态的附件，如果有显示处理附件列，否则不显示
	
	protected static void ifDealAttachShow(ArrayList attachlist){
		if(attachlist.size()<=2){
			return ;
		}
		for(int i = 0;i<attachlist.size();i++){
			InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
			if("0".equals(insinfo.getAPPLY_STATE())|| "91".equals(insinfo.getAPPLY_STATE())){
				if(iai.isAttachflag() && ("1".equals(iai.getAttachstate())||"2".equals(iai.getAttachstate()))){
					attachbuttonflag = true;
					return;
				}
				attachbuttonflag = false;
			}
		}
	}

	
	/**
	 * flag1 ends true only if the list is non-empty and no attachment row is in states "1" to "4",
	 * since the first such row breaks out with false. attachflag counts the non-attachment rows.
	 * For example, rows [form, attachment in state "0"] give flag1 true and attachflag 1. The
	 * button flag also requires that isShouli returns the string "true".
	 */
	protected static void ifShouliEnable(ArrayList attachlist){
		boolean flag1 = false;
		int attachflag = 0;
		for(int i = 0;i<attachlist.size();i++){
			InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
			if(iai.isAttachflag()){
				if("1".equals(iai.getAttachstate())||"2".equals(iai.getAttachstate())||"3".equals(iai.getAttachstate())||"4".equals(iai.getAttachstate())){
					flag1 = false;
					break;
				}else{
					flag1 = true;
				}
			}else{
				flag1 = true;
				attachflag++;
			}
		}
		if(("true".equals(dataManage.isShouli(insinfo,attachflag))) && flag1){
			shoulibuttonflag = true;
		}else{
			shoulibuttonflag = false;
		}
	}
	

	/**
	 * 查看变更详细信息
	 */
	private void openDetailDialog() {
		try{
		IStructuredSelection select = (IStructuredSelection) this.tableViewer.getSelection();
		InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
		// Non-attachment rows are forms, split by the string value of isFddbrflag; a value other
		// than "true" or "false" opens nothing.
		if(!insinfo.isAttachflag()){  
			if("false".equals(insinfo.isFddbrflag())){
				// The check result is only used for a warning. The loop stops after the first
				// message, and the form dialog opens either way.
				String isJbdwComplete = dataManage.isJbdwComplete(insinfo,this.insinfo.getGroupid(),GljgUserInfo.getInstance().getDistrictcode());
				for(int i=0;i<list.size();i++){//判断举办单位是否在举办单位列表中
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = (InsAttachmentInfo)list.get(i);
					if("举办单位变更的批准文件".equals(iai.getFilename()) && !"未提交".equals(iai.getAttachStateName())){ 
						if("false".equals(isJbdwComplete)){
							SydjMessageDialog.openInformation(null, "提示","该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
							break;
						}
					}
				}
				ArrayList insinfolist = new ArrayList();
				insinfolist = dataManage.QueryBianGengInfo(insinfo);
				BianGengFRInfo frinfo = new BianGengFRInfo();
				// If the query returns nothing, a new empty BianGengFRInfo is edited instead.
				if(insinfolist.size()>0){
					frinfo = (BianGengFRInfo)insinfolist.get(0);
				}

				// An empty acceptor or date is prefilled with the current user and today's date;
				// values already stored are kept.
				if(frinfo.getACCEPTOR() == null || frinfo.getACCEPTOR().length()==0){
					frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
				}
				if(frinfo.getACCEPT_DATE() == null || frinfo.getACCEPT_DATE().length()==0){
					frinfo.setACCEPT_DATE(PublicUtil.getNowDate());
				}
				ArrayList biangenglist = new ArrayList();
				biangenglist = dataManage.QueryBianGengItems(insinfo);
				FRBianGengDialog detailinfodialog = new FRBianGengDialog(
						getShell(), frinfo, biangenglist ,"new" , OkButtonFlag);
				detailinfodialog.open();
				// The refresh order matters: reload the list, recompute the button flag, refill
				// the toolbar, dispose the old rows and editors, rebuild, restyle, then recreate
				// the cursor.
				list = dataManage.getInsAttachmentName(this.insinfo);
				ifShouliEnable(list); 
				actionGroup.fillActionBars(barManager); //刷新按钮,受理按钮
				clearData();
				setData();
				setFontColor();
				// Deferred because this code runs inside the current cursor's listener, and
				// setCursor disposes that cursor.
				table.getDisplay().asyncExec(() -> setCursor());
			}
			// Legal-representative form: its resume list and photo are fetched before the dialog
			// opens, then the same refresh runs.
			if("true".equals(insinfo.isFddbrflag())){
				ArrayList fddbrlist = new ArrayList();
				fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
				InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
				if(fddbrlist.size()>0){
					fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
				}
				if(fddbrinfo.getACCEPTOR() == null || fddbrinfo.getACCEPTOR().length()==0){
					fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
				}
				if(fddbrinfo.getACCEPTOR_DATE() == null || fddbrinfo.getACCEPTOR_DATE().length()==0){
					fddbrinfo.setACCEPTOR_DATE(PublicUtil.getNowDate());
				}
				ArrayList fddbrResumelist = new ArrayList();
				fddbrResumelist = dataManage2.QueryFddbrResume(
						fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
				String photoUrl = dataManage2.QueryFddbrPhoto(insinfo);
				FddbrBianGengDialog detailinfodialog = new FddbrBianGengDialog(
						getShell(), fddbrinfo, fddbrResumelist, photoUrl ,"new" ,OkButtonFlag );
				detailinfodialog.open();
				list = dataManage.getInsAttachmentName(this.insinfo);
				ifShouliEnable(list);
				actionGroup.fillActionBars(barManager); //刷新按钮,受理按钮
				clearData();
				setData();
				setFontColor();
				table.getDisplay().asyncExec(() -> setCursor());
			}
		}else{
			// For application states other than "0", "91" and "4", the rows are read-only, and
			// only states "1" and "5" show anything.
			if(!"0".equals(this.insinfo.getAPPLY_STATE()) && !"91".equals(this.insinfo.getAPPLY_STATE()) && !"4".equals(this.insinfo.getAPPLY_STATE())){
				if("1".equals(this.insinfo.getAPPLY_STATE()) || "5".equals(this.insinfo.getAPPLY_STATE())){
					// A row whose attachment state is not "0" shows only its name and state; a row
					// in state "0" lists its stored files, and a null fetch result opens nothing.
					if(!"0".equals(insinfo.getAttachstate())){
						ViewAnnexStat viewannexdialog = new ViewAnnexStat(getShell() ,insinfo.getFilename() ,insinfo.getAttachStateName());
						viewannexdialog.open();
					}else{
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(), this.insinfo.getApplydate());
						if (attachs != null) {
							AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
							dialog.open();
						}
					}
				}
			}else if(!"0".equals(insinfo.getAttachstate()) && !"未提交".equals(insinfo.getAttachStateName())){
					AnnexDealDialog detailinfodialog = new AnnexDealDialog(
							getShell(),insinfo.getFilename() ,insinfo.getAttachStateName());
					int operation = detailinfodialog.open();
					// Any return of open() other than OK leaves the attachment state unchanged.
					if(operation == Window.OK){
					// The new state is written to the row and saved; success is the reply string
					// "true", compared ignoring case.
					insinfo.setAttachstate(detailinfodialog.getAftModState());
					String replyStr = dataManage.ModifyInsAttachState(insinfo);
					if("true".equalsIgnoreCase(replyStr)){
						SydjMessageDialog.openInformation(null, "提示","修改成功");
						list = dataManage.getInsAttachmentName(this.insinfo);
						// ifDealAttachShow is recomputed from the reloaded list. When the radio
						// column is no longer needed, the table is rebuilt with five columns
						// before the rows are refilled.
						ifDealAttachShow(list); //显示处理附件列，取决于数据库中的状态改变信息
						ifShouliEnable(list); 
						actionGroup.fillActionBars(barManager); //刷新按钮,受理按钮
						if(!attachbuttonflag){  //不再显示处理附件列时重建表格列
							changeColumn();
						}
						clearData();
						setData();
						setFontColor();
						table.getDisplay().asyncExec(() -> setCursor());
					}else{
						SydjMessageDialog.openInformation(null, "提示","修改失败");
					}
					}
			}else if(!"0".equals(insinfo.getAttachstate()) && "未提交".equals(insinfo.getAttachStateName())){
				ViewAnnexStat viewannexdialog = new ViewAnnexStat(getShell() ,insinfo.getFilename() ,insinfo.getAttachStateName());
				viewannexdialog.open();
			}else{
				AttachsOperations att = new AttachsOperations();
				ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(), this.insinfo.getApplydate());
				if (attachs != null) {
					AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
					dialog.open();
				}
			}
		}
		
	 } catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示","系统出错！");
	      }
	}
	
	/**
	 *下载申请表
	 */
	private void loadTable() {
		try{
		IStructuredSelection select = (IStructuredSelection) this.tableViewer.getSelection();
		InsAttachmentInfo attachinfo = (InsAttachmentInfo) select.getFirstElement();
		if(!attachinfo.isAttachflag()){
			if("false".equals(attachinfo.getFddbrflag())){
				ArrayList insinfolist = new ArrayList();
				insinfolist = dataManage.QueryBianGengInfo(attachinfo);
				BianGengFRInfo frinfo = new BianGengFRInfo();
				if(insinfolist.size()>0){
					frinfo = (BianGengFRInfo)insinfolist.get(0);
				}
				// Unlike openDetailDialog, the acceptor is always overwritten with the current
				// user here.
				frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
				ArrayList biangenglist = new ArrayList();
				biangenglist = dataManage.QueryBianGengItems(attachinfo);
				if(insinfolist != null && biangenglist != null){
					ReplaceMap rmap = new ReplaceMap();
					 OpenOrLoadDialog oold = new OpenOrLoadDialog(
								this.getShell(), "事业单位法人变更登记申请书",
								"Microsoft Word 文档",
								DocumentTemplate.FR_BianGeng_Apply_Table,rmap.getFRBianGengApplyMap(insinfo,frinfo,biangenglist));
					 oold.open();
				}
			}else{
				ArrayList fddbrlist = new ArrayList();
				fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
				InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
				if(fddbrlist.size()>0){
					fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
				}
				fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
				ArrayList fddbrResumelist = new ArrayList();
				fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
				if(fddbrlist != null && fddbrResumelist != null){
					ReplaceMap rmap = new ReplaceMap();
					 OpenOrLoadDialog oold = new OpenOrLoadDialog(
								this.getShell(), "事业单位法定代表人登记申请表",
								"Microsoft Word 文档",
								DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo, fddbrResumelist));
					 oold.open();
				}
			}
		}
	 } catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示","系统出错！");
	      }
	}
	public void setData(){
		// Arrays are sized to the new list; clearData must run before a refill because it reads
		// the previous arrays.
		editors = new TableEditor[list.size()];
		radio = new Composite[list.size()];
		for (int i = 0; i < list.size(); i++) {
			InsAttachmentInfo model = (InsAttachmentInfo) list.get(i);
			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			if (rowImage == null) {
				// A single blank 1x19 image is shared by all rows; its height gives each row at
				// least that height.
				rowImage = new Image(null, 1, 19);
				// One image serves every row. It goes with the table, since the shell may be disposed
				// without close().
				table.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						rowImage.dispose();
						rowImage = null;
					}
				});
			}
			items.setImage(rowImage);  //添加小图标
			// Six cells with the radio column, five without; the empty string at index 3 sits
			// under the radio editor.
			if (attachbuttonflag) {
				items.setText(new String[] { model.getNo(), model.getFilename(),
						model.isAttachflag() ? "" : "表格下载", "",
						model.getAttachStateName(), model.getStatechangedate() });
			} else {
				items.setText(new String[] { model.getNo(), model.getFilename(),
						model.isAttachflag() ? "" : "表格下载",
						model.getAttachStateName(), model.getStatechangedate() });
			}  //设置行上的值
			// Only attachment rows in state "1" or "2" get a pair of radio buttons.
			if(attachbuttonflag){  //是否生成单选按钮的条件
				if(model.isAttachflag()) {     //材料有无附件
					if(model.getAttachstate().equals("1")|| model.getAttachstate().equals("2")){   //状态
						editors[i] = new TableEditor(table); 
						radio[i] = new Composite(table, SWT.NONE); 
						radio[i].setLayout(new FillLayout()); 
						radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25)); //设置高度
						GridLayout gridLayout_1 = new GridLayout();
						gridLayout_1.numColumns = 2;  
						radio[i].setLayout(gridLayout_1);
						radio[i]
						.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
						Button button = new Button(radio[i], SWT.RADIO);
						button.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
						Button button_1 = new Button(radio[i], SWT.RADIO);
						button_1.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
						// The labels depend on the state name; any other name leaves both buttons
						// without text.
						if(model.getAttachStateName().equals("邮寄或面交")){
							button.setText("邮件已收到或已面交");
							button_1.setText("邮件未收到");
						}
						if(model.getAttachStateName().equals("传真")){
							button.setText("传真已收到");
							button_1.setText("传真未收到");
						}
						// The row index is stored on each button so its listener can find the
						// matching list element; this holds because the list and the rows are
						// always replaced together.
						button.setData("key", i);
						button_1.setData("key", i);
					    radio[i].computeSize(SWT.DEFAULT, 100);
						editors[i].grabHorizontal = true; 
						// The composite covers column 3, the radio column, and stretches to its
						// width.
						editors[i].setEditor(radio[i], items, 3);
						button.addSelectionListener(new SelectionAdapter(){
							public void widgetSelected(SelectionEvent arg0) {
								InsAttachmentInfo md = (InsAttachmentInfo)list.get(Integer.valueOf(String.valueOf(button.getData("key"))));
											// The chosen button's label is stored as the row's
											// attachstate2; nothing here sends it to the server.
											md.setAttachstate2(button.getText());
									}
						        });
						button_1.addSelectionListener(new SelectionAdapter(){
							public void widgetSelected(SelectionEvent arg0) {
								InsAttachmentInfo md = (InsAttachmentInfo)list.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
								md.setAttachstate2(button_1.getText());
									}
						        });
					}
				}
			}
		}
	}
	public void clearData(){		
		// Removing items does not dispose editor controls, so each composite and TableEditor is
		// disposed here.
		table.removeAll();
		for(int i=0 ;i<radio.length;i++){
			if(editors[i]!=null){
				editors[i].dispose();
			}
			if(radio[i]!=null){   
				radio[i].dispose();
			}
		}
	}
	
	/**
	 * Replaces the cursor so the listeners act on the current table, including a table rebuilt by
	 * changeColumn.
	 */
	public void setCursor(){                                
		//表格光标
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);               
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		// 光标移动监听事件
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Moves the table selection to the cursor's row, because both handlers read the
				// selected row through tableViewer.getSelection.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();	
				if (colums == 1) {
					
					openDetailDialog();
				
				}
				if (colums == 2) {
					
					loadTable();
					
				}
				selectColums = colums;
			}
		});
		
		// Acts only when the clicked column matches the one last recorded by a selection event, so
		// clicking again in that column opens it again.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();	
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
	
	/**
	 * Styles columns 1 and 2 like links; it only affects existing items, so it is re-run after
	 * every setData.
	 */
	public void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * 修改附件状态后-动态修改表格列
	 */
	public void changeColumn(){
		// The old table is disposed along with its child editors, composites and cursor, and its
		// dispose listener releases rowImage.
		tableViewer = null;
		this.table.dispose();
		table=null;
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);

		table = tableViewer.getTable();
		// The top separator is reattached because its old anchor was the disposed table.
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
		 tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(3)); 
		TableColumn ColumnTableColumn_idx = new TableColumn(table, SWT.CENTER);
		// Same weights as the layout without the radio column, adding up to 100.
		tableLayout.addColumnData(new ColumnWeightData(57));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn ColumnTableColumn_Note = new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		PublicUtil.setMouseHands(table, "1#2");
		// Laying out the parent recomputes the FormData attachments so the new table and
		// separators are placed.
		table.layout();
		table.getParent().layout();
		
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is created, bound to CANCEL_ID.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	@Override
	protected Point getInitialSize() {
		// The fixed pixel offsets in createDialogArea assume this width.
		return new Point(800, 600);
	}

	/**
	 * 窗口居中显示
	 */
	@Override
	protected void initializeBounds() {
		// The default bounds are computed first, then the shell is moved to the centre.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	
}
