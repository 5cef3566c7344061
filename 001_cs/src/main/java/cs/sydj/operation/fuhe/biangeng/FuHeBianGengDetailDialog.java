/*
 * Shows one unit's change-registration submission as a table of files and lets the user open or
 * download each file's content. The constructor stores the row list and unit record in static
 * fields, so every instance of this dialog shares them. createDialogArea builds the title, table,
 * toolbar and separators, then fills the table and styles it. A TableCursor sends clicks on column
 * 1 to openDetailDialog and clicks on column 2 to loadTable. When a detail dialog returns OK, the
 * list is reloaded for the unit, the table is refilled, colors are applied again and the cursor is
 * rebuilt.
 */
package cs.sydj.operation.fuhe.biangeng;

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

/*******************************************************************************
 * 复核变更登记提交文件明细对话框
 */
public class FuHeBianGengDetailDialog extends Dialog {
	
	Composite container;
	TableViewer tableViewer ; 
	private Table table;
	/**
	 * These fields are static, so every dialog instance shares them; each constructor call and
	 * each createDialogArea call overwrites them.
	 */
	protected static ToolBarManager barManager = null;
	protected static FuHeBianGengDetailActionGroup actionGroup = null;
	private MenuManager manager = null;	//表格上下文菜单
	protected static ArrayList list = new ArrayList();
	protected static FuHeBianGengDataManage dataManage = new FuHeBianGengDataManage();
	/**
	 * dataManage2 serves the legal-representative queries and dataManage3 serves the
	 * change-registration queries and the reload of the file list.
	 */
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	private ShouLiBianGengDataManage dataManage3 = new ShouLiBianGengDataManage();
	protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	TableColumn newColumnTableColumn_4;
	TableEditor[] editors;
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
	 * result becomes the table input and insinfo supplies the unit name, apply date and reload
	 * key; both replace the static values held by any earlier instance.
	 */
	public FuHeBianGengDetailDialog(Shell parentShell ,ArrayList result,InstaurationShouLiInfo insinfo) {
		super(parentShell);
		list = result;
		FuHeBianGengDetailDialog.insinfo = insinfo;
	}
     
	/**
	 * Holds the current cell cursor; setCursor disposes it before creating a new one so that only
	 * one cursor overlays the table.
	 */
	private TableCursor cursor = null;
	/**
	 * Column of the last selection event. mouseDown acts only when its column equals this value;
	 * 10 matches none of the five columns, so a click does nothing until a first selection event
	 * has recorded a column.
	 */
	private int selectColums = 10;
	
	@Override
	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// FormLayout with mostly fixed pixel offsets, sized to the 800x600 initial size returned
		// by getInitialSize.
		container.setLayout(new FormLayout());
		/**
		 * label标签,明细信息
		 */
		Label label = new Label(container,SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.bottom = new FormAttachment(0, 35);
		fd_label.top = new FormAttachment(0, 18);
		fd_label.right = new FormAttachment(0, 767);
		fd_label.left = new FormAttachment(0,25);
		label.setLayoutData(fd_label);
		// The title wraps the unit name from the static insinfo in Chinese quotation marks.
		label.setText("“"+insinfo.getSydwname()+"”"+" 单位变更登记提交文件");
		/**
		 * lable标签，横线，做美化用的
		 */
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);
		/**
		 * 表格布局
		 */
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
		FormData fd_table = new FormData();
		// The table runs from y 60 to y 320 with 25 px margins; its right edge follows the
		// container width.
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.right = new FormAttachment(100,-25);
		fd_table.left = new FormAttachment(0,25);
		fd_table.top = new FormAttachment(0, 60);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#2");
		/** 
		 * 表格的单元格宽度自动分配
		 **/
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(3));
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(57));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");
		/**
		 * 工具栏布局
		 */
		ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_toolBar = new FormData();
		// The toolbar sits at a fixed box, x 295 to 665 and y 360 to 400, below the lower
		// separator.
		fd_toolBar.left = new FormAttachment(0,295);
		fd_toolBar.bottom = new FormAttachment(0,400);
		fd_toolBar.top = new FormAttachment(0,360);
		fd_toolBar.right = new FormAttachment(0,665);
		toolBar.setLayoutData(fd_toolBar);
		barManager = new ToolBarManager(toolBar);
		Shell shell = getShell();
		// The action group receives this dialog; it fills both the toolbar and the context menu
		// manager.
		actionGroup = new FuHeBianGengDetailActionGroup(shell , this);
		actionGroup.fillActionBars(barManager);
		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);
		/*
		 * 设置表格的content provider,label provider和input
		 */
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		// The order matters here. setInput creates the table items, setFontColor can only style
		// items that already exist, and setCursor then overlays the populated table.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		Label label_1_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_1_1 = new FormData();
		fd_label_1_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1_1.left = new FormAttachment(table, 0, SWT.LEFT);
		// This second separator lies at y 340 to 345, between the table bottom (320) and the
		// toolbar (360).
		fd_label_1_1.bottom = new FormAttachment(0, 345);
		fd_label_1_1.top = new FormAttachment(0, 340);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("  ");
		return container;
	}
	/**
	 * 打开详细信息
	 */
	private void openDetailDialog(){
		  try{
		      //得到表格中一行的数据
		      IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		      final InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
		      // Rows with attachflag false are registration forms, not uploaded attachments; the
		      // string flag "false" or "true" picks the change form or the legal-representative
		      // form.
		      if (!insinfo.isAttachflag()) {
		    	    if("false".equals(insinfo.isFddbrflag())){
		    	    	ArrayList insinfolist = new ArrayList();
		    	    	// Only the first query row is used; an empty result leaves a freshly built
		    	    	// BianGengFRInfo.
		    	    	insinfolist = dataManage3.QueryBianGengInfo(insinfo);
		    	    	BianGengFRInfo frinfo = new BianGengFRInfo();
		    	    	if(insinfolist.size()>0){
		    	    		frinfo = (BianGengFRInfo)insinfolist.get(0);
		    	    	}
		    	    	ArrayList biangenglist = new ArrayList();
		    	    	biangenglist = dataManage3.QueryBianGengItems(insinfo);
		    			FuHeBianGengFRDialog detailinfodialog = new FuHeBianGengFRDialog(getShell(),frinfo ,biangenglist);
		    			int operation = detailinfodialog.open();
		    			if(operation == Window.OK){
		    				// After OK the list is re-queried by the unit record and reassigned to
		    				// the static field. setInput rebuilds the items, which drops their
		    				// styling, so setFontColor follows. setCursor is deferred with
		    				// asyncExec because this code runs inside the old cursor's own
		    				// listener, which setCursor disposes.
		    				list = dataManage3.getInsAttachmentName(FuHeBianGengDetailDialog.insinfo);
		    				tableViewer.setInput(list);
		    				setFontColor();
		    				table.getDisplay().asyncExec(() -> setCursor());
		    			}
		    	    }
		    	    if("true".equals(insinfo.isFddbrflag())){
		    	    	ArrayList fddbrlist = new ArrayList();
		    	    	fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
		    	    	InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
		    	    	if(fddbrlist.size()>0){
		    	    		fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
		    	    	}
		    	    	ArrayList fddbrResumelist = new ArrayList();
		    	    	// The resume query is keyed by FR_ID and APPLY_ID of the first
		    	    	// legal-representative row, or by the defaults of a new object when no row
		    	    	// came back.
		    	    	fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
		    	    	String photoUrl = dataManage2.QueryFddbrPhoto(insinfo);
		    	    	FuHeBianGengFddbrDialog detailinfodialog = new FuHeBianGengFddbrDialog(getShell(),fddbrinfo,fddbrResumelist,photoUrl);
		    	    	int operation = detailinfodialog.open();
		    			if(operation == Window.OK){
		    				list = dataManage3.getInsAttachmentName(FuHeBianGengDetailDialog.insinfo);
		    				tableViewer.setInput(list);
		    				setFontColor();
		    				table.getDisplay().asyncExec(() -> setCursor());
		    			}
		    	    }
				} else {
					//材料状态不为0时显示材料状态
					if (!"0".equals(insinfo.getAttachstate())) {
						ViewAnnexStat viewannexdialog = new ViewAnnexStat(getShell(), insinfo.getFilename(), insinfo.getAttachStateName());
						viewannexdialog.open();
					}else {
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(),FuHeBianGengDetailDialog.insinfo.getApplydate());
						if(attachs != null){
							AttachsListDialog dialog = new AttachsListDialog(getShell(),attachs);
							dialog.open();
						}
						
					}
				}
		      }catch(Exception e)
		      {
			  // Any exception is printed and reported with a generic warning, and the dialog stays
			  // open.
			  e.printStackTrace();
		      SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		      }
	}
	
	/**
	 * 下载材料文件
	 */
	private void loadTable(){
		// Only form rows (attachflag false) produce a download; attachment rows fall through
		// without action.
		try {
		      IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		      final InsAttachmentInfo attachinfo = (InsAttachmentInfo) select.getFirstElement();
		      if (!attachinfo.isAttachflag()) {
		    	    // Only the exact string "false" picks the change application; any other value,
		    	    // null included, takes the legal-representative branch.
		    	    if("false".equals(attachinfo.getFddbrflag())){
		    	    	ArrayList insinfolist = new ArrayList();
		    	    	insinfolist = dataManage3.QueryBianGengInfo(attachinfo);
		    	    	BianGengFRInfo frinfo = new BianGengFRInfo();
		    	    	if(insinfolist.size()>0){
		    	    		frinfo = (BianGengFRInfo)insinfolist.get(0);
		    	    	}
		    	    	ArrayList biangenglist = new ArrayList();
		    	    	biangenglist = dataManage3.QueryBianGengItems(attachinfo);
		    	    	if(insinfolist != null && biangenglist != null) {
		    	    		WithinputDataManage withinputManage = new WithinputDataManage();
		    	    		InstaurationShouLiInfo info = new InstaurationShouLiInfo();
		    	    		// info refers to the same static insinfo object, so setSydwcode writes
		    	    		// the certificate code, looked up from frinfo's unit id, into the
		    	    		// shared unit record.
		    	    		info = insinfo;
		    	    		info.setSydwcode(withinputManage.getCertcodeBySydwid(frinfo.getSYDW_ID()));
		    				ReplaceMap rmap = new ReplaceMap();
		    				// OpenOrLoadDialog receives a title, a file-type label, a Word
		    				// template and a replacement map built from the unit record, the
		    				// change info and its items.
		    				OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人变更登记申请书","Microsoft Word 文档",
		    						DocumentTemplate.FR_BianGeng_Apply_Table, rmap.getFRBianGengApplyMap(info,frinfo,biangenglist));
		    				oold.open();
						}
		    	    }else{
		    	    	ArrayList fddbrlist = new ArrayList();
		    	    	fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
		    	    	InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
		    	    	if(fddbrlist.size()>0){
		    	    		fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
		    	    	}
		    	    	ArrayList fddbrResumelist = new ArrayList();
		    	    	fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
		    	    	if(fddbrlist != null && fddbrResumelist != null) {
							ReplaceMap rmap = new ReplaceMap();
							// The legal-representative application table is filled from the first
							// representative row and its resume list.
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法定代表人登记申请表","Microsoft Word 文档",
							  		    		DocumentTemplate.FDDBR_Ins_Apply_Table, rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
							oold.open();
						}
		    	    }
		      }
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 * 创建表格鼠标所选中的光标box
	 */
	public void setCursor(){
		// Disposing the old cursor first keeps repeated calls, one after each reload, from
		// stacking cursors on the table.
		if (cursor != null) {
            cursor.dispose();   
		}
       cursor = new TableCursor(table, SWT.NONE);
		
		/*
		 * 设置光标颜色
		 */
		cursor.setBackground(table.getDisplay().
	               getSystemColor(SWT.COLOR_LIST_SELECTION));
	        cursor.setForeground(table.getDisplay().
	               getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Mirrors the cursor row into the table selection, because openDetailDialog and
				// loadTable read the row through tableViewer.getSelection.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Column 1 opens the detail and column 2 downloads; other columns only record
				// which column was last selected.
				if(colums == 1){
					openDetailDialog();
				}
				if(colums == 2){
					loadTable();
				}
				selectColums = colums;
			}
		});
		
        cursor.addMouseListener(new MouseAdapter(){
        	public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// A click on the cursor repeats the action only for the column last reached by a
				// selection event; for example, after selecting column 2, clicking column 2 again
				// downloads again.
				if(colums == selectColums ){
					if(colums == 1){
						openDetailDialog();
					}
					if(colums == 2){
						loadTable();
					}
				}
			}
        });
	}

	/**
	 * 设置表格的字体颜色
	 */
	public void setFontColor(){
		// For each item, columns 1 and 2, the two actionable columns, get a 9-point font and a
		// fixed RGB color. Call this again after every setInput.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table.getItem(i).setForeground(1,SWTResourceManager.getColor(37,26,181));
			table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37,26,181));
		}
	}
	

	/**
	 * 创建按钮
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a Cancel-id close button exists, so closing returns CANCEL to the caller.
		createButton(parent, IDialogConstants.CANCEL_ID,"关  闭", false);
	}
	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	/**
	 * 居中显示
	 */
	@Override
	protected void initializeBounds() {
		
        super.initializeBounds(); 
        // Centering runs after super.initializeBounds so that the default placement does not
        // override it.
        PublicUtil.setCenter(this.getShell());
	}
}
