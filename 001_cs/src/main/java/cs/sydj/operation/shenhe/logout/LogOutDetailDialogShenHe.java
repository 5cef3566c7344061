/*
 * Shows, in a modal JFace dialog, the files submitted for one unit's logout registration, with one
 * table row per FileModel, and lets the reviewer open details from a row. createDialogArea builds
 * the columns, and which ones exist depends on tbVisible, isVisible and
 * StaticVariableClass.isDealAnnexVisible. setData, setFontColor, setRate and openChildrenDialog
 * all assume that same column layout. A click in the file name column opens the advice dialog for
 * ordinary files or an annex view for attachments, and a click in column 3, when the download
 * column exists, opens a Word template filled from the form content. After an advice dialog is
 * confirmed, the file list is reloaded and the table is rebuilt by clearData, setData,
 * setFontColor and setCursor, in that order.
 */
package cs.sydj.operation.shenhe.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.shenhe.logout.actions.LogOutDetailActionGroupShenHe;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.FileTableViewerLabelProvider;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 查看详细信息的Dialog界面
 * 
 */

public class LogOutDetailDialogShenHe extends Dialog {
	private ToolBar toolBar;
	private Table table;
	private LogOutDetailActionGroupShenHe actionGroup;
	private ToolBarManager barManager;
	private MenuManager manager;
	/**
	 * Supplies the unit name shown in the title label.
	 */
	private UnitInfoModel logout;
	/**
	 * Raw list of FileModel; table row i, editors[i] and radio[i] all belong to element i.
	 * openFileInfo replaces it after a confirmed advice dialog.
	 */
	private ArrayList fileList;
	private boolean flag;
	/**
	 * Static, so one value is shared by every instance of this dialog.
	 */
	static String modifyReason;//修改原因
	private TableViewer tableViewer;
	/**
	 * Passed on to LogOutFileInfoDialogShenHe when an ordinary file is opened.
	 */
	private boolean isWtAccept = true;//true为网厅受理
	private boolean tbVisible;
	private String type;
	/**
	 * What open() returns; it stays CANCEL_ID unless setReturnValue is called before the dialog
	 * closes.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	/**
	 * The constructor calls setRate(), which assigns a value in every branch, so this initial
	 * string is only used if setRate(String) sets it again.
	 */
	private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";
	/**
	 * Recreated by setCursor; the listeners read this field when they fire, so they always see the
	 * current cursor.
	 */
	private TableCursor cursor = null;
	private Image rowImage;
	private Composite container;
	private Composite composite ;
	/**
	 * Set to the clicked column by the table selection listener.
	 */
	protected int selectColums = 32;
	private LogOutOperationShenHe oper = new LogOutOperationShenHe();
	private TableColumn newColumnTableColumn_3=null;
	private boolean isVisible =false;
	/**
	 * Parallel to radio; setData sizes both to fileList, leaving null entries for rows that get no
	 * radio buttons.
	 */
	TableEditor[] editors ;
	Composite[] radio;
	
	public boolean isVisible() {
		return isVisible;
	}
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	public Composite getComposite() {
		return composite;
	}
	public void setComposite(Composite composite) {
		this.composite = composite;
	}
	public TableColumn getNewColumnTableColumn_3() {
		return newColumnTableColumn_3;
	}
	public void setNewColumnTableColumn_3(TableColumn newColumnTableColumn_3) {
		this.newColumnTableColumn_3 = newColumnTableColumn_3;
	}
	public Composite[] getRadio() {
		return radio;
	}
	public void setRadio(Composite[] radio) {
		this.radio = radio;
	}
	public int getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public LogOutDetailDialogShenHe(Shell parent , UnitInfoModel logout , ArrayList fileList ,boolean flag,boolean isWtAccept,String type,boolean tbVisible,boolean isVisible) {
		super(parent);
		this.fileList = fileList;
		this.logout = logout;
		this.flag = flag;
		this.isWtAccept = isWtAccept;//本处为true象征网厅受理
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible= isVisible;
		
		// setRate reads tbVisible, isVisible and the static annex flag, so it must run after those
		// fields are assigned.
		PublicUtil.setPassEnable(fileList);
		
		setRate();
	}
	
	public int open(){
		// A JFace Dialog blocks in open by default, so returnValue is read after the dialog has
		// closed; the window's own return code is discarded.
		super.open();
		return returnValue;
	}
	
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child draw on the parent's white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);  
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));  
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		{
			Label label = new Label(container, SWT.WRAP);
			label.setForeground(SWTResourceManager.getColor(37, 26, 181));
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL , SWT.CENTER, true, false));
			label.setText("“" + logout.getName()+ "”单位注销登记提交文件");
		}
		{
			Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		}
		{
			 composite = new Composite(container, SWT.NONE);
			 composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			{
				GridLayout gridLayout = new GridLayout();
				gridLayout.verticalSpacing = 0;
				gridLayout.marginWidth = 0;
				gridLayout.marginHeight = 0;
				gridLayout.horizontalSpacing = 0;
				composite.setLayout(gridLayout);
				GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
				// Fixes the height of the table area at 260 pixels while the width fills the
				// dialog.
				gd_composite.heightHint = 260;
				composite.setLayoutData(gd_composite);
			}
			{
				tableViewer = new TableViewer(composite, SWT.FULL_SELECTION |SWT.BORDER);
				table = tableViewer.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				{
					// Column 0 never receives text from setData; it only carries the row image.
					TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
					newColumnTableColumn.setAlignment(SWT.CENTER);
					newColumnTableColumn.setResizable(false);
				}
				{
					// Sequence column.
					TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
					newColumnTableColumn_6.setAlignment(SWT.CENTER);
					newColumnTableColumn_6.setWidth(30);
				}
				{
					TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
					newColumnTableColumn_1.setWidth(200);
					newColumnTableColumn_1.setText("文件名称");
				}
				// The optional download column sits at index 3 and shifts every column after it,
				// which is why setData, setFontColor, openChildrenDialog and setRate all test
				// tbVisible.
				if (tbVisible) {
					TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
					newColumnTableColumn_2.setAlignment(SWT.CENTER);
					newColumnTableColumn_2.setWidth(80);
				}
				// The annex handling column is index 4 with the download column and index 3
				// without it, matching the editor column chosen in setData.
				if (StaticVariableClass.isDealAnnexVisible && isVisible) {
					newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
					newColumnTableColumn_3.setAlignment(SWT.CENTER);
					newColumnTableColumn_3.setWidth(200);
				}
				{
					TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(150);
					newColumnTableColumn_4.setText("提交状态");
				}
				{
					TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
					newColumnTableColumn_5.setAlignment(SWT.CENTER);
					newColumnTableColumn_5.setWidth(80);
					newColumnTableColumn_5.setText("状态改变时间");
				}
				{
					// Zero-width last column; setData never fills it, so it stays empty.
					TableColumn newColumnTableColumn_61 = new TableColumn(table, SWT.CENTER);
					newColumnTableColumn_61.setAlignment(SWT.CENTER);
					newColumnTableColumn_61.setWidth(0);
					newColumnTableColumn_61.setText("");
					newColumnTableColumn_61.setResizable(false);
				}
			}
		}
		{
			Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		}
		{
			toolBar = new ToolBar(container, SWT.NONE);
			toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData fd_toolBar = new GridData(SWT.CENTER, SWT.CENTER, true, false);
			toolBar.setLayoutData(fd_toolBar);
			{
				// barManager is assigned before the action group is built and filled, so
				// getBarManager returns it while they run.
				barManager = new ToolBarManager(toolBar);
				createActionGroup();
				fillActionToolBar();
			}
		}
		{
			manager = new MenuManager();
			fillContextMenu(manager);
		}
		
		// Rows are not fed through setInput here; setData creates the TableItems directly.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());
		
		PublicUtil.setMouseHands(table, "2#3#");
		
		// setData must create the items before setFontColor styles them. The selection listener
		// from setActions reads cursor only when it fires, so setCursor may run after it.
		setData();
		
		setActions();
		setFontColor();
		setCursor();
		return container;
	}
	
	protected void initializeBounds()
    {
		super.initializeBounds();
		// Runs after the shell has its 800x600 initial size, so PublicUtil.setWidth gets the
		// laid-out composite, the table and the rate chosen in the constructor.
		PublicUtil.setWidth(composite, table, rate);
		
		PublicUtil.setCenter(this.getShell()); 
    }
	
	public ToolBarManager getBarManager() {
		return barManager;
	}
	public void setBarManager(ToolBarManager barManager) {
		this.barManager = barManager;
	}
	public MenuManager getManager() {
		return manager;
	}
	public void setManager(MenuManager manager) {
		this.manager = manager;
	}
	
	public UnitInfoModel getLogout() {
		return logout;
	}
	public void setLogout(UnitInfoModel logout) {
		this.logout = logout;
	}
	public ArrayList getFileList() {
		return fileList;
	}
	public void setFileList(ArrayList fileList) {
		this.fileList = fileList;
	}
	public boolean isFlag() {
		return flag;
	}


	public void setFlag(boolean flag) {
		this.flag = flag;
	}


	public static String getModifyReason() {
		return modifyReason;
	}


	public static void setModifyReason(String modifyReason) {
		LogOutDetailDialogShenHe.modifyReason = modifyReason;
	}

	public TableViewer getTableViewer() {
		return tableViewer;
	}

	public void setTableViewer(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
	}

	public boolean isWtAccept() {
		return isWtAccept;
	}

	public void setWtAccept(boolean isWtAccept) {
		this.isWtAccept = isWtAccept;
	}

	public boolean isTbVisible() {
		return tbVisible;
	}

	public void setTbVisible(boolean tbVisible) {
		this.tbVisible = tbVisible;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}


	private void setActions() {
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The column comes from the TableCursor, not from the selection event; the
				// cursor's own mouseDown listener also calls openChildrenDialog.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums =colums;
			}
		});
		
		
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// The only button is the close button, which carries CANCEL_ID.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("详细信息");
	}
	
	public void setData(){
		// Both arrays have one slot per file so a row index also indexes them.
		editors = new TableEditor[fileList.size()];
		 radio = new Composite[fileList.size()];
		for(int i =0;i<fileList.size();i++){
			FileModel model = (FileModel)fileList.get(i);
			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			// One blank 1x19 image is shared by every row and created only once, so the dispose
			// listener is added once even when setData runs again after a reload; SWT fits row
			// height to item images.
			if (rowImage == null) {
				rowImage = new Image(null,1,19);
				table.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent event) {
						rowImage.dispose();
						rowImage = null;
					}
				});
			}
			items.setImage(rowImage);
			// Each of the four text arrays matches a column layout from createDialogArea: an empty
			// string fills column 0 and the annex column, and the download column shows its label
			// only for non-annex files. Example: with both optional columns a non-annex file gives
			// "", sequence, name, download label, "", status and date, leaving the hidden last
			// column empty.
			if (tbVisible) {
				if (StaticVariableClass.isDealAnnexVisible && isVisible) {
					items.setText(new String[]{"",model.getSquence() , model.getFileName() , !model.isAnnex()?"表格下载":"" , "" , model.getSubStat() , model.getSubDate() });
				} else {
					items.setText(new String[]{"",model.getSquence() , model.getFileName() , !model.isAnnex()?"表格下载":"" , model.getSubStat() , model.getSubDate() });
				}
			} else {
				if (StaticVariableClass.isDealAnnexVisible && isVisible) {
					items.setText(new String[]{"",model.getSquence() , model.getFileName() ,"" , model.getSubStat() , model.getSubDate() });
				} else {
					items.setText(new String[]{"",model.getSquence() , model.getFileName() , model.getSubStat() , model.getSubDate() });
				}
			}
			//判断 是否显示邮寄或面交
			if(model.isAnnex()
					&& model.isFaxOrMail()
					&& !model.getSubStat().equals("未提交")
					&& !model.isDeal() 
					&& StaticVariableClass.isDealAnnexVisible
					&& isVisible){
				// Radio buttons appear only for annex files sent by fax or mail that are
				// submitted, not yet dealt with, and shown while isVisible and the global annex
				// flag are true.
				editors[i] = new TableEditor(table);
				
				radio[i] = new Composite(table,SWT.NONE);
				radio[i].setLayout(new FillLayout());
				radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));

	            GridLayout gridLayout_1 = new GridLayout();
	            gridLayout_1.numColumns = 2; 
	            radio[i].setLayout(gridLayout_1);
	            radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	            
	            final Button button = new Button(radio[i], SWT.RADIO);
	            button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	            final Button button_1 = new Button(radio[i], SWT.RADIO);
	            button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	            
	            // Labels are set only for these two statuses; for any other status the buttons
	            // have no text, and selecting one stores empty text.
	            if(model.getSubStat().equals("邮寄或面交")){
	            	button.setText("邮件已收到或已面交");
	            	button_1.setText("邮件未收到");
	            }
	            if(model.getSubStat().equals("传真")){
	            	button.setText("传真已收到");
	            	button_1.setText("传真未收到");
	            }
	            // The row index lets the listeners find the FileModel; it stays valid because rows
	            // are built in fileList order and rebuilt whenever fileList is replaced.
	            button.setData("key",i);
	            button_1.setData("key",i);
	            radio[i].computeSize(SWT.DEFAULT, 100);

				// Makes the radio composite fill the whole width of its cell.
				editors[i].grabHorizontal = true; 
				// Places the buttons in the annex column, whose index depends on whether the
				// download column exists.
				if (tbVisible) {
					editors[i].setEditor(radio[i], items, 4);
				} else {
					editors[i].setEditor(radio[i], items, 3);
				}
				
				button.addSelectionListener(new SelectionAdapter() {

					public void widgetSelected(SelectionEvent event) {
						// Turns the stored Integer back into an index through its string form; the
						// chosen button's label becomes the file's annex status.
						FileModel md = (FileModel)fileList.get(Integer.valueOf(String.valueOf(button.getData("key"))).intValue());
						md.setAnnexStat(button.getText());
					}
				});
				
				button_1.addSelectionListener(new SelectionAdapter() {

					public void widgetSelected(SelectionEvent event) {
						FileModel md = (FileModel)fileList.get(Integer.valueOf(String.valueOf(button_1.getData("key"))).intValue());
						md.setAnnexStat(button_1.getText());
					}
				});
			}
		}
		
			
	}
    public void setFontColor(){
    	for(int i=0 ; i<table.getItemCount() ;i++){
    		// Column 2, the file name, is drawn in blue like the title label.
    		table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
    		table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
    		// Column 3 is the download column only when tbVisible; otherwise it is left unstyled.
    		if (tbVisible) {
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
	    		table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
    		} 
    	}
    }
    
    /**
     * 配置TableCursor
     *
     */
    public void setCursor(){
    	// setCursor runs again after each reload, so the previous cursor is disposed before a new
    	// one is attached to the table.
    	if(cursor != null)
    		cursor.dispose();
    	cursor = new TableCursor(table,SWT.NONE);
    	
        cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        
        //单击单元格时打开对应的dialog
        cursor.addMouseListener(new MouseAdapter(){
        	public void mouseDown(MouseEvent event){
        		int colums = cursor.getColumn();
        		openChildrenDialog(colums);
        	}
        });
    }
    
	/*建立操作组*/
	protected void createActionGroup() {
		actionGroup = new LogOutDetailActionGroupShenHe(this);
	}

	/*填充工具栏*/
	protected void fillActionToolBar() {
		actionGroup.fillActionToolBar();
	}

	/*填充右键菜单*/
	protected void fillContextMenu(MenuManager manager) {
		actionGroup.fillContextMenu(manager);
	}

	/**
	 * 打开普通文件的意见dialog，确定后重新取文件列表；意见为空或未确定时返回false
	 */
	protected boolean openFileInfo(FileModel out) {
		// No advice data means no dialog is shown and the table is not rebuilt.
		ArrayList fileDetail = oper.getAdviceInfo(out);
		if (fileDetail == null) 
			return false;
		LogOutFileInfoDialogShenHe file = new LogOutFileInfoDialogShenHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),fileDetail,isWtAccept );
		if(file.open() != Window.OK)
			return false;
		// May return null; openChildrenDialog then puts the previous list back.
		fileList = oper.getLogoutFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true);//重新刷新界面上的表格
		return true;
	}

    /**
     * 打开详细信息dialog
     * 
     * */
    private void openChildrenDialog(int colums) {
		// Acts on the currently selected row and reads its FileModel from the item data set in
		// setData.
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel) item.getData();
		if (colums == 2) {//文件名称
			try {
				if(!out.isAnnex()){//普通文件
					// Kept because openFileInfo overwrites fileList with the reloaded result.
					ArrayList oldList = fileList;
					if (!openFileInfo(out))
						return;
					// Runs only when the file dialog returned Window.OK. If the reload returns null, the
					// table keeps its old rows and the list they were built from.
					if (fileList == null) {
						fileList = oldList;
					} else {
						// The toolbar is filled again for the new list. clearData must come before
						// setData, because setData replaces the editors and radio arrays that
						// clearData walks.
						PublicUtil.setPassEnable(fileList);
						fillActionToolBar();
						clearData();
						setData();
						setFontColor();
						setCursor();
						SydjMessageDialog.openInformation(null, "提示", "数据处理成功");
					}
				} else {//附件
					// Fax or mail annexes only show their name and status; other annexes load
					// their attachments and open the list only when the lookup returns a list.
					if(out.isFaxOrMail()){//传真或邮寄类型
						ViewAnnexStat dialog = new ViewAnnexStat(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), out.getFileName(), out.getSubStat());
						dialog.open();
					} else {
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs = att.getAttachs1(out.getApplyId(), out.getId(), out.getAttachGroupId(), out.getYear());
						if (attachs != null) {
							AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
							dialog.open();
						}
					}
				}
			} catch (Exception e) {
				// Any failure in the column 2 work is printed and reported; control then reaches
				// the download check, which does nothing for column 2.
				e.printStackTrace();
				SydjMessageDialog.openError(null, "错误", "数据处理失败");
			}
		} 
		try {
			// Without the download column, column 3 is the annex column and nothing happens here;
			// annex files have no form to download.
			if (colums == 3 && tbVisible) {//表格下载
				if (!out.isAnnex()) {
					LogOutTableContentModel model = new LogOutOperationShouLi().getLogOutTable(out.getApplyId(), out.getId());
					if (model != null) {
						ReplaceMap rmap = new ReplaceMap();
						// Opens the logout application template with a replacement map built from
						// the form content fetched for this file.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人注销登记（备案）申请书", "Microsoft Word 文档", 
								PublicUtil.getRealPath("Template/doc/sydw_logout_apply_report.doc"),rmap.getLogOutFileMap(model));
						oold.open();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openError(null, "错误", "表格下载失败");
		}
	}

    /**
     * Each rate string has one colon-separated value per table column, in the order
     * createDialogArea builds them. With both optional columns there are 8 values. Without the
     * download column there are 7 with the annex column and 6 without. With download but no annex
     * column there are 7.
     */
    public void setRate() {
    	if (tbVisible && StaticVariableClass.isDealAnnexVisible && isVisible) {
    		rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
		} else if (!tbVisible && StaticVariableClass.isDealAnnexVisible && isVisible) {
			rate = "0:0.5:4.3:2.9:1:1.27:0.01";
		} else if (!tbVisible) {
			rate = "0:0.5:6.5:1.7:1.27:0.01";
		} else {
			rate = "0:0.5:5.5:1:1.7:1.27:0.01";
		}
	}

	public void clearData(){
    	// removeAll only removes items; the radio composites are children of the table itself, so
    	// they and their editors must be disposed separately.
    	table.removeAll();
    	 // radio.length also bounds editors, since setData sizes both arrays from the same list.
    	 for(int i=0; i< radio.length;i++){
    		 if (editors[i] != null) {
    			 editors[i].dispose();
    		 }
    		 if (radio[i] != null) {
    			 radio[i].dispose();
			}
    	 }
    }
    
    
}
