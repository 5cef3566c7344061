/*
 * Shows, in a modal dialog, a table of the files a unit submitted with its annual report, and lets
 * the user open each file's details, download a filled-in report document, and record whether
 * faxed or mailed annexes arrived. The constructor uses tbVisible, isVisible and the shared
 * StaticVariableClass.isDealAnnexVisible switch to fix which optional columns exist, and picks a
 * matching column-width string. createDialogArea then builds those columns and the toolbar and
 * menu through the action group, and fills the rows with setData, setFontColor and setCursor.
 * Clicks go to openChildrenDialog with the column under the TableCursor, and a confirmed edit
 * reloads the list and rebuilds the table in the same order. Radio selections write straight into
 * the FileModel objects held in fileList.
 */
package cs.sydj.operation.hezhun.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.hezhun.annualcheck.actions.AnnualCheckDetailActionGroupHeZhun;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;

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

import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.FileTableViewerLabelProvider;
import server.sydj.operation.commons.TableName;
import server.sydj.operation.commons.UnitAnnualCheckAModel;
import server.sydj.operation.commons.UnitAnnualCheckBModel;
import server.sydj.operation.commons.UnitAnnualCheckReportA;
import server.sydj.operation.commons.UnitAnnualCheckReportB;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 核准：年报详细信息
 */
public class AnnualCheckDetailDialogHeZhun extends Dialog {
	
	private ToolBar toolBar;
	private Table table;

	private AnnualCheckDetailActionGroupHeZhun actionGroup;
	private ToolBarManager barManager;
	private MenuManager manager;
	private UnitInfoModel annualCheck;
	/**
	 * Raw list of FileModel rows; setData casts each entry, and openChildrenDialog may replace the
	 * whole list after an edit.
	 */
	private  ArrayList fileList;
	private boolean flag;
	//修改理由
	static String modifyReason;
	private TableViewer tableViewer;
	/**
	 * Passed on to AnnualCheckFileInfoDialogHeZhun when a non-annex file row is opened.
	 */
	private boolean isWtAccept=true;
	/**
	 * Adds the download column at index 3; when on, every later column shifts right by one, so
	 * editor and click indexes depend on it.
	 */
	private boolean tbVisible;
	private String type;

	/**
	 * Value handed back by open(); it stays CANCEL unless setReturnValue is called before the
	 * dialog closes.
	 */
	private int returnValue= Dialog.CANCEL;

	/**
	 * Colon-separated width ratios, one per table column; the constructor always overwrites this
	 * default through setRate(), whose every branch assigns it.
	 */
	private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";
	

	/**
	 * Cell cursor whose column tells both click handlers which cell was hit; setCursor disposes
	 * and recreates it on each rebuild.
	 */
	private TableCursor cursor = null;
	/**
	 * One 1x19 image shared by all rows and created on first use; setting it on each item gives
	 * the rows their height, and it is disposed with the table.
	 */
	private Image rowImage;
	private org.eclipse.swt.widgets.Composite container;
	private org.eclipse.swt.widgets.Composite composite;
	/**
	 * Last column chosen through a table selection event, written by the listener in setActions.
	 */
	protected int selectColums = 32;
	private AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();

	private TableColumn newColumnTableColumn_3=null;
	/**
	 * Together with StaticVariableClass.isDealAnnexVisible, decides whether the annex handling
	 * column and its radio buttons exist.
	 */
	private boolean isVisible=false;
	
	/**
	 * Per-row editors parallel to radio, indexed like fileList; entries stay null for rows without
	 * radio buttons, and clearData relies on both arrays having the same length.
	 */
	TableEditor[] editors ;
	
	Composite[] radio ;
	
	/**
	 * @return isVisible
	 */
	public boolean isVisible() {
		return isVisible;
	}
	
	/**
	 * @param isVisible set isVisible
	 */
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}
	/**
	 * @return the rate
	 */
	public String getRate() {
		return rate;
	}
	
	/**
	 * @param rate the rate to set
	 */
	public void setRate(String rate) {
		this.rate = rate;
	}
	/**
	 * @return the composite
	 */
	public org.eclipse.swt.widgets.Composite getComposite() {
		return composite;
	}
	/**
	 * @param composite the composite to set
	 */
	public void setComposite(org.eclipse.swt.widgets.Composite composite) {
		this.composite = composite;
	}
	/**
	 * @return the newColumnTableColumn_3
	 */
	public TableColumn getNewColumnTableColumn_3() {
		return newColumnTableColumn_3;
	}
	/**
	 * @param newColumnTableColumn_3 the newColumnTableColumn_3 to set
	 */
	public void setNewColumnTableColumn_3(TableColumn newColumnTableColumn_3) {
		this.newColumnTableColumn_3 = newColumnTableColumn_3;
	}
	/**
	 * @return the radio
	 */
	public Composite[] getRadio() {
		return radio;
	}
	/**
	 * @param radio the radio to set
	 */
	public void setRadio(Composite[] radio) {
		this.radio = radio;
	}
	/**
	 * @return the returnValue
	 */
	public int getReturnValue() {
		return returnValue;
	}
	/**
	 * @param returnValue the returnValue to set
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	
	/**
	 * The field assignments must come before setRate(), which reads tbVisible and isVisible to
	 * choose the ratio string; setPassEnable runs on the incoming list before any widget exists.
	 */
	public AnnualCheckDetailDialogHeZhun(Shell parent,UnitInfoModel annualCheck,ArrayList fileList,boolean flag,boolean isWtAccept, String type,boolean tbVisible,boolean isVisible) {
		super(parent);
		this.fileList=fileList;
		this.annualCheck=annualCheck;
		this.flag=flag;
		this.isWtAccept=isWtAccept;
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible = isVisible;
		PublicUtil.setPassEnable(fileList);
		setRate();
	}
	
	/**
	 * JFace dialogs block on open by default, so this returns after the dialog closes, and it
	 * gives back the returnValue field rather than the code of the closing button.
	 */
	@Override
	public int open(){
		super.open();
		return returnValue;
	}

	
	@Override
	protected Control createDialogArea(Composite parent) {
		// Forces child widgets to inherit the white background so labels and the toolbar match the
		// table area.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (org.eclipse.swt.widgets.Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label = new Label(container, SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("“"+annualCheck.getName()+"”单位年度报告公示提交文件");
		
		Label label_1 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// Holds only the table, with a 260-pixel height hint; initializeBounds later passes it
		// with the table to PublicUtil.setWidth.
		composite = new org.eclipse.swt.widgets.Composite(container, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 260;
		composite.setLayoutData(gd_composite);
		
		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Column 0 is blank and fixed and carries only the row image; column 1 shows the sequence
		// number and column 2 the clickable file name.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setResizable(false);
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("文件名称");
		
		// Optional download column, index 3 when present; setData shows the download caption there
		// only for non-annex rows.
		if (tbVisible) {
			TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(80);
		}
		
		
		// Optional annex handling column that hosts the radio editors; it follows the download
		// column, so it is index 4 with tbVisible and 3 without.
		if (StaticVariableClass.isDealAnnexVisible &&isVisible) {
			newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_3.setAlignment(SWT.CENTER);
			newColumnTableColumn_3.setWidth(200);
		}

		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(150);
		newColumnTableColumn_4.setText("提交状态");
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(80);
		newColumnTableColumn_5.setText("状态改变时间");

		// Zero-width fixed last column; it gets no text, yet each rate string still ends with an
		// entry for it.
		TableColumn newColumnTableColumn_61 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_61.setAlignment(SWT.CENTER);
		newColumnTableColumn_61.setWidth(0);
		newColumnTableColumn_61.setText("");
		newColumnTableColumn_61.setResizable(false);
		
		Label label_2 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData fd_toolBar = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		toolBar.setLayoutData(fd_toolBar);
		
		// barManager is assigned before the action group is built with this dialog, so it is set
		// by the time fillActionToolBar runs; that call is repeated after a reload.
		barManager = new ToolBarManager(toolBar);
		actionGroup = new AnnualCheckDetailActionGroupHeZhun(this);
		actionGroup.fillActionToolBar();
		
		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());
		
		// The spec names columns 2 and 3, the same columns openChildrenDialog reacts to.
		PublicUtil.setMouseHands(table, "2#3");
		
		// Rows must exist before setFontColor colours their cells, and setCursor comes last so the
		// cursor sits over the filled table that setActions' listener reads through it.
		setData();
		setActions();
		setFontColor();
		setCursor();
		return container;
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after the base class has sized the shell, so the composite has its final width when
		// the ratios are applied.
		PublicUtil.setWidth(composite,table,rate);//设置列宽
		PublicUtil.setCenter(this.getShell());
	}

	/**
	 * @return the barManager
	 */
	public ToolBarManager getBarManager() {
		return barManager;
	}

	
	/**
	 * @param barManager the barManager to set
	 */
	public void setBarManager(ToolBarManager barManager) {
		this.barManager = barManager;
	}

	/**
	 * @return the manager
	 */
	public MenuManager getManager() {
		return manager;
	}

	
	/**
	 * @param manager the manager to set
	 */
	public void setManager(MenuManager manager) {
		this.manager = manager;
	}

	/**
	 * @return the annualCheck
	 */
	public UnitInfoModel getAnnualCheck() {
		return annualCheck;
	}

	
	/**
	 * @param annualCheck the annualCheck to set
	 */
	public void setAnnualCheck(UnitInfoModel annualCheck) {
		this.annualCheck = annualCheck;
	}

	/**
	 * @return the fileList
	 */
	public ArrayList getFileList() {
		return fileList;
	}

	
	/**
	 * @param fileList the fileList to set
	 */
	public void setFileList(ArrayList fileList) {
		this.fileList = fileList;
	}

	/**
	 * @return the flag
	 */
	public boolean isFlag() {
		return flag;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * @return the modifyReason
	 */
	public static String getModifyReason() {
		return modifyReason;
	}

	/**
	 * @param modifyReason the modifyReason to set
	 */
	public static void setModifyReason(String modifyReason) {
		AnnualCheckDetailDialogHeZhun.modifyReason = modifyReason;
	}

	/**
	 * @return the tableViewer
	 */
	public TableViewer getTableViewer() {
		return tableViewer;
	}

	/**
	 * @param tableViewer the tableViewer to set
	 */
	public void setTableViewer(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
	}

	/**
	 * @return the isWtAccept
	 */
	public boolean isWtAccept() {
		return isWtAccept;
	}

	/**
	 * @param isWtAccept the isWtAccept to set
	 */
	public void setWtAccept(boolean isWtAccept) {
		this.isWtAccept = isWtAccept;
	}

	/**
	 * @return the tbVisible
	 */
	public boolean isTbVisible() {
		return tbVisible;
	}

	/**
	 * @param tbVisible the tbVisible to set
	 */
	public void setTbVisible(boolean tbVisible) {
		this.tbVisible = tbVisible;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	private void setActions() {
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Reads the column from the TableCursor, since a table selection event carries no
				// column; a mouse press on the cursor also reaches openChildrenDialog through
				// setCursor's listener.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}
	
	
	/**
	 * Only a close button is offered, so leaving through the button bar gives the CANCEL id;
	 * callers get their result from returnValue instead.
	 */
	protected void createButtonsForButtonBar(Composite parent){
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);

	}

	
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	
	@Override
	protected void configureShell(Shell newShell){
		super.configureShell(newShell);
		String title = "详细信息";
		newShell.setText(title);
	}
	
	//填充表格数据
	public void setData(){
		// Builds one TableItem per FileModel in list order, stores the model as item data so
		// clicks can recover it, and allocates fresh editor and radio arrays sized to the list.
		// With both optional columns the seven texts fill columns 0 to 6: the download caption at
		// 3, an empty cell at 4 under the radio editor, then status and date.
		editors = new TableEditor[fileList.size()];
		radio = new Composite[fileList.size()] ;
		for(int i=0;i<fileList.size();i++){
			FileModel model =(FileModel)fileList.get(i);
			TableItem items = new TableItem(table,SWT.NONE);
			items.setData(model);
			// The image outlives reloads, so the dispose listener is added only once.
			if (rowImage == null) {
				rowImage = new Image(null,1,19);
				table.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						rowImage.dispose();
					}
				});
			}
			items.setImage(rowImage);
			
			if (tbVisible) {
				if (StaticVariableClass.isDealAnnexVisible && isVisible) {					
					items.setText(new String[]{"",model.getSquence(),model.getFileName(),!model.isAnnex()?"表格下载":"","",model.getAnnexStat(),model.getSubDate()});
				}else{				
					items.setText(new String[]{"",model.getSquence(),model.getFileName(),!model.isAnnex()?"表格下载":"",model.getAnnexStat(),model.getSubDate()});	
				}
			}else{
				if (StaticVariableClass.isDealAnnexVisible && isVisible) {
					items.setText(new String[]{"",model.getSquence(),model.getFileName(),"",model.getAnnexStat(),model.getSubDate()});
				}else{
					items.setText(new String[]{"",model.getSquence(),model.getFileName(),model.getAnnexStat(),model.getSubDate()});
				}
			}

			// Radio buttons appear only for fax or mail annex rows whose SubStat is not 未提交 and
			// that are not yet dealt with, and only when the annex column exists; other rows leave
			// null entries in editors and radio.
			if(model.isAnnex() && model.isFaxOrMail() && !model.getSubStat().equals("未提交") && !model.isDeal() && isVisible && StaticVariableClass.isDealAnnexVisible){				
				editors[i] = new TableEditor(table);
				radio[i] = new Composite(table,SWT.NONE);
				radio[i].setLayout(new FillLayout());
				radio[i].setLayoutData(new GridData(SWT.DEFAULT,25));
				GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 2;
				radio[i].setLayout(gridLayout_1);
				radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Button button_1 = new Button(radio[i], SWT.RADIO);
				button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Button button_2 = new Button(radio[i], SWT.RADIO);
				button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// The captions follow the current annex status; any other status leaves both
				// buttons without text.
				if(model.getAnnexStat().equals("邮寄或面交")){
					button_1.setText("邮件已收到或已面交");
					button_2.setText("邮件未收到");
				}
				if(model.getAnnexStat().equals("传真")){
					button_1.setText("传真已收到");
					button_2.setText("传真未收到");
				}
				// Each button stores its row index under key, which the listeners below turn back
				// into an index into fileList.
				button_1.setData("key", i);
				button_2.setData("key", i);
				radio[i].computeSize(SWT.DEFAULT, 100);

				editors[i].grabHorizontal = true;				
				// The editor column follows the layout: index 4 when the download column exists,
				// otherwise 3.
				if (tbVisible) {
					editors[i].setEditor(radio[i], items, 4);
				}else {
					editors[i].setEditor(radio[i], items, 3);
				}
				
				// Selecting a button copies its caption into the model's annex status, so a fax
				// row's status becomes 传真已收到; the table cell text is not changed here.
				button_1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						FileModel md = (FileModel)fileList.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
						md.setAnnexStat(button_1.getText());
					}
				});
				button_2.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						FileModel md = (FileModel)fileList.get(Integer.valueOf(String.valueOf(button_2.getData("key"))));
						md.setAnnexStat(button_2.getText());
					}
				});
			}
			
		}
	}
	
	//设置table中对应那一列的字体颜色
	public void setFontColor(){
		// Colours the file name cell, and the download cell when that column exists, in the same
		// blue as the header label, marking the two clickable columns.
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));	
	
			if (tbVisible) {
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));		
			}
		}
	}
	public void setCursor(){
		// Disposing the previous cursor keeps reloads from stacking cursors on the table; its
		// mouse listener goes with it.
		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table,SWT.NONE);
		//设置鼠标获得焦点 的 背景与前景色
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent event){
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	/**
	 * Acts on the selected row's FileModel by clicked column: column 2 opens a viewer chosen by
	 * file type, column 3 with the download column shown offers the filled report, and other
	 * columns do nothing. Exceptions in either branch are printed, not rethrown, and a return
	 * inside the column 2 branch ends the method before the download check.
	 */
	private void openChildrenDialog(int colums){
		//获取行的对象
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel)item.getData();
		if(colums ==2){
			try{
				// Fax or mail annexes only show their submission status, while uploaded annexes
				// load their attachment list and open it when the list is not null.
				if(out.isAnnex()){
					//判断是否为传真(面交)
					if(out.isFaxOrMail()){
						//查看附件提交状态
						ViewAnnexStat dialog =new ViewAnnexStat(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),out.getFileName(),out.getSubStat());
						dialog.open();
					}else{
						//获取附件列表
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs = att.getAttachs1(out.getApplyId(),out.getId(),out.getAttachGroupId(),out.getYear());
						if(attachs!=null){
							AttachsListDialog dialog = new AttachsListDialog(getShell(),attachs);
							dialog.open();
						}
					}
				}else{
					//判断是否是补充信息
					if(out.getFileName().equals(TableName.TABLE_ADDITIONAL_A)){
						// The first loaded entry feeds the report dialog; an empty list opens it
						// with a null model, while a null list opens nothing.
						ArrayList fileDetail = oper.getTableAdditonal(out);
						if(fileDetail == null) return;
						
						UnitAnnualCheckAModel annualCheck =null;
						if(!fileDetail.isEmpty()){
							annualCheck = (UnitAnnualCheckAModel)fileDetail.get(0);
						}
						UnitAnnualCheckReportA report = new UnitAnnualCheckReportA(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),annualCheck);
						report.open();
						
					}else if(out.getFileName().equals(TableName.TABLE_ADDITIONAL_B)){
						ArrayList fileDetail = oper.getTableAdditonal(out);
						if(fileDetail == null) return;
						UnitAnnualCheckBModel annualCheck = null;
						if(!fileDetail.isEmpty()){
							annualCheck = (UnitAnnualCheckBModel)fileDetail.get(0);
						}
						UnitAnnualCheckReportB report = new UnitAnnualCheckReportB(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),annualCheck);
						report.open();
						
					}else{
						// Any other non-annex file opens the editable file info dialog; a null or
						// empty list opens nothing.
						ArrayList fileDetail = oper.getAdviceInfo(out);
						if(fileDetail == null) return;
						AnnualCheckModel annualCheck = null;
						AnnualCheckFileInfoDialogHeZhun file = null;
						if(!fileDetail.isEmpty()){
							annualCheck = (AnnualCheckModel)fileDetail.get(0);
							file = new AnnualCheckFileInfoDialogHeZhun(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),annualCheck,isWtAccept);
						}else return;
						// Only a confirmed edit reloads; clearData must dispose the old editors
						// and radio composites before setData replaces those arrays with ones
						// sized to the new list.
						if(file.open() == Window.OK){
							// Reloads by the clicked row's group, apply and file ids; a null
							// result leaves the current table as it was.
							ArrayList newList = oper.getAnnualCheckFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true);
							if(newList!=null){
								fileList = newList;
								PublicUtil.setPassEnable(fileList);
								actionGroup.fillActionToolBar();
								clearData();
								this.setData();
								setFontColor();
								setCursor();
							}else return;
						}else return;
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		try{
			// When the download column is shown, column 3 downloads the annual report as a Word
			// document filled from the template. Annex rows have nothing to download.
			if(colums==3 && tbVisible){
				if(out.isAnnex()){ 
					return;
				}
				// Loads the table content for this apply and file id; when none is found no dialog
				// opens, otherwise the model becomes the replacement map for the Word template.
				AnnualCheckTableContentModel model = new AnnualCheckOperationShouLi().getAnnualCheckTable(
						out.getApplyId(), out.getId());
				if (model != null) {
					ReplaceMap rmap = new ReplaceMap();
					OpenOrLoadDialog oold;
						oold = new OpenOrLoadDialog(this
								.getShell(), "事业单位法人年度报告书",
								"Microsoft Word 文档", PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report.doc"),
								rmap.getAnnualCheckFileMap(model));

					oold.open();
				}
			}
			
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//根据列的显示情况设置列宽比例
	public void setRate(){
		// Picks a string with one ratio per created column: both optional columns give eight
		// entries, neither gives six, exactly one gives seven. For example, tbVisible on with the
		// annex column hidden takes the last branch: 0.5 for sequence, 5.5 for name, 1 for
		// download, 1.7 for status, 1.27 for date and 0.01 for the hidden column.
		if (tbVisible && StaticVariableClass.isDealAnnexVisible &&isVisible) { 
			rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
	
		}else if (!tbVisible && !(StaticVariableClass.isDealAnnexVisible && isVisible)){
			rate = "0:0.5:6.5:1.7:1.27:0.01";
		}else {
			rate = "0:0.5:5.5:1:1.7:1.27:0.01";
		}
	
	}
	
	
	//清空表格及单选按钮
	public void clearData(){
		// removeAll drops the items but not the radio composites, which are children of the table,
		// so each row's composite and editor is disposed explicitly; this must run before setData
		// replaces the arrays.
		table.removeAll();
		for (int i = 0; i < radio.length; i++) {
			if (radio[i] != null) {
				radio[i].dispose();
			}
			if (editors[i] != null) {
				editors[i].dispose();
			}
		}
	}

}
