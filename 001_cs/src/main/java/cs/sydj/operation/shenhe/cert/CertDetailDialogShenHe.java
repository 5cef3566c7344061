/*
 * Shows the file list of one certificate-reissue application in a table and opens a follow-up
 * window depending on which cell is clicked. The constructor picks the column-width ratios from
 * the visibility flags, and createDialogArea builds columns from the same flags. It then fills the
 * rows through setData and installs a TableCursor whose clicks reach openChildrenDialog. Clicking
 * the file name of a non-annex row opens an advice dialog, and if that returns OK the list is
 * fetched again and the rows, editors and cursor are rebuilt. Radio-button editors on fax or mail
 * annex rows write the chosen received/not-received label into the file model.
 */
package cs.sydj.operation.shenhe.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.shenhe.cert.actions.CertDetailActionGroupShenHe;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;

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

import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.CertTableContentModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.FileTableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

public class CertDetailDialogShenHe extends Dialog
{
	private ToolBar toolBar;
	private Table table;
	private CertDetailActionGroupShenHe actionGroup;
	private ToolBarManager barManager;
	private MenuManager manager;
	private UnitInfoModel cert;
	private ArrayList fileList;
	private boolean flag;
	/**
	 * Static, so one value is shared by every instance of this dialog.
	 */
	static String modifyReason;
	private TableViewer tableViewer;
	private boolean isWtAccept = true;
	private boolean tbVisible;
	private Image rowImage;
	private String type;
	/**
	 * Returned by open() instead of the Window return code; stays CANCEL_ID unless setReturnValue
	 * is called.
	 */
	private int returnValue =IDialogConstants.CANCEL_ID;
	/**
	 * Colon-separated width ratios passed to PublicUtil.setWidth; the constructor always
	 * overwrites this initial value through setRate.
	 */
	private String rate="0:0.5:3.5:1:2:1.7:1.27:0.01";
	private TableCursor cursor = null;
	private Composite container;
	private Composite composite;
	/**
	 * Last column recorded by the table selection listener in setActions.
	 */
	protected int selectColums = 32;
	private CertOperationShenHe oper = new CertOperationShenHe();
	/**
	 * Created only when the annex-handling column is shown, otherwise null.
	 */
	private TableColumn newColumnTableColumn_3 = null;
	private boolean isVisible = false;
	/**
	 * Parallel to fileList by row index; a slot stays null for rows that get no radio buttons.
	 */
	TableEditor editors[];
	Composite radio[];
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
	/**
	 * setRate runs after tbVisible and isVisible are stored because it reads them to pick the
	 * ratio string.
	 */
	public CertDetailDialogShenHe(Shell parent, UnitInfoModel cert,ArrayList fileList,boolean flag,boolean isWtAccept,String type,boolean tbVisible,boolean isVisible)
	{
		super(parent);
		this.fileList = fileList;
		this.cert = cert;
		this.flag = flag;
		this.isWtAccept = isWtAccept;
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible = isVisible;
		PublicUtil.setPassEnable(fileList);
		setRate();
	}
	/**
	 * With JFace's default blocking, super.open returns only after the dialog closes, so the value
	 * returned reflects whatever was set while it was open.
	 */
	public int open(){
		super.open();
		return this.returnValue;
	}
	protected Control createDialogArea(Composite parent) {
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label = new Label(container, SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("“"+cert.getName() + "”"+"证书补领文件");
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		composite = new Composite(container, SWT.NONE);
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
		tableViewer = new TableViewer(composite, SWT.BORDER|SWT.FULL_SELECTION);		
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Column 0 gets no width here and is not resizable; every row shows the 1-pixel row image
		// in it.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setResizable(false);
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("文件名称");
		// The optional download column takes index 3, shifting every later column right by one.
		if(tbVisible){
			TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(80);
			
		}
		// The annex column lands at index 4 when tbVisible is set and at 3 otherwise, the same
		// indices setData uses for its editors.
		if(StaticVariableClass.isDealAnnexVisible&&isVisible){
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
		// Zero-width trailing column; every row text array in setData is one entry shorter than
		// the column count, so it never gets text.
		TableColumn newColumnTableColumn_61 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_61.setAlignment(SWT.CENTER);
		newColumnTableColumn_61.setWidth(0);
		newColumnTableColumn_61.setText("");
		newColumnTableColumn_61.setResizable(false);
		
		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData fd_toolBar = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		toolBar.setLayoutData(fd_toolBar);
		barManager = new ToolBarManager(toolBar);
		// barManager and manager are assigned before the action group fills them.
		this.actionGroup = new CertDetailActionGroupShenHe(this);
		this.actionGroup.fillActionToolBar();
		this.manager = new MenuManager();
		this.actionGroup.fillContextMenu(manager);
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());
		PublicUtil.setMouseHands(table, "2#3");
		// setActions runs before setCursor, which is fine because its listener reads cursor only
		// when an event arrives.
		setData();
		setActions();		
		setFontColor();		
		setCursor();
		return container;
	}
	
	/**
	 * Runs once the shell has its initial bounds, so composite has a size when the rate ratios are
	 * applied; the shell is then centred.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setWidth(composite,table,rate);
		PublicUtil.setCenter(getShell());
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
	
	public UnitInfoModel getCert() {
		return cert;
	}
	public void setCert(UnitInfoModel cert) {
		this.cert = cert;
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
		CertDetailDialogShenHe.modifyReason = modifyReason;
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
	private void setActions(){
		table.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;				
			}			
		});
	}
	/**
	 * Only a Close button with CANCEL_ID is created, so the button bar offers no OK.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭",false);
	}
	
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("详细信息");
	}
	/**
	 * Builds one TableItem per FileModel and keeps the model as the item's data, which
	 * openChildrenDialog reads back on click.
	 */
	public void setData(){
		editors = new TableEditor[fileList.size()];
		radio = new Composite[fileList.size()];
		for(int i=0;i<fileList.size();i++){
			FileModel model = (FileModel)fileList.get(i);
			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			// A single 1x19 image is created once and set on every row, giving rows at least its
			// height; it is freed when the table is disposed.
			if(rowImage == null){
				rowImage = new Image(null, 1, 19);
				table.addDisposeListener(new DisposeListener(){
					public void widgetDisposed(DisposeEvent event){
						rowImage.dispose();
						rowImage = null;
					}
				});
			}
			items.setImage(rowImage);
			if(tbVisible){
				if(StaticVariableClass.isDealAnnexVisible&&isVisible){
					// Example with both optional columns shown: a non-annex row gets ["",
					// sequence, name, "表格下载", "", status, date], leaving index 4 blank under the
					// radio editor.
					items.setText(new String[]{"",model.getSquence(),
							model.getFileName(),model.isAnnex()?"":"表格下载","",model.getSubStat(),model.getSubDate()});
				}else{
					items.setText(new String[]{"",model.getSquence(),
							model.getFileName(),model.isAnnex()?"":"表格下载",model.getSubStat(),model.getSubDate()});
				}
			}else{	
				if(StaticVariableClass.isDealAnnexVisible&&isVisible){
					items.setText(new String[]{"",model.getSquence(),
							model.getFileName(),"",model.getSubStat(),model.getSubDate()});
				}else{
					items.setText(new String[]{"",model.getSquence(),
							model.getFileName(),model.getSubStat(),model.getSubDate()});
				}
			}
			// Annexes sent by fax or mail get a pair of radio buttons to record whether they arrived
			if((model.isAnnex()&&model.isFaxOrMail()&&!model.getSubStat().equals("未提交")
					&&!model.isDeal())&&StaticVariableClass.isDealAnnexVisible&&isVisible){
				// Editor and radio composite for this row share index i with fileList.
				editors[i] = new TableEditor(table);				
				radio[i] = new Composite(table, SWT.NONE);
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
			    // If the status matches neither text, both buttons stay unlabelled.
			    if(model.getSubStat().equals("邮寄或面交")){
			    	button.setText("邮件已收到或已面交");
			    	button_1.setText("邮件未收到");
			    	
			    }
			    if(model.getSubStat().equals("传真")){
			    	button.setText("传真已收到");
			    	button_1.setText("传真未收到");
			    }			 
			    // The row index is kept on each button so its handler can find the matching model
			    // in fileList.
			    button.setData("key", i);
		        button_1.setData("key", i);
			    radio[i].computeSize(SWT.DEFAULT, 100);
				editors[i].grabHorizontal = true;
				if(tbVisible){
					// Same annex column index chosen in createDialogArea for these flags.
					editors[i].setEditor(radio[i], items, 4);
				}else{
					editors[i].setEditor(radio[i], items, 3);					
				}
				button.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent event){
			              // Reads the fileList field at click time; after a reload setData has
			              // rebuilt the buttons, so their indices match the new list.
			              FileModel md = (FileModel)fileList.get(Integer.valueOf(String.valueOf(button.getData("key"))));
			              md.setAnnexStat(button.getText());
					}
		        });
				button_1.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent event){
			              FileModel md = (FileModel)fileList.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
			              md.setAnnexStat(button_1.getText());
					}
		        });					
			}			
		}	
	}
	/**
	 * Columns 2 and 3 are the ones openChildrenDialog reacts to; column 3 is styled only when the
	 * download column exists.
	 */
	public void setFontColor(){
		for(int i=0; i<table.getItemCount(); i++) {
			table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NULL, false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			if(tbVisible){
				table.getItem(i).setFont(3,SWTResourceManager.getFont("宋体", 9, SWT.NULL, false, false));
				table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
			}
		}		
	}
	public void setCursor(){		
		// Disposing the previous cursor keeps rebuilds from stacking several cursors on the table.
		if(cursor != null) cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent event) {
                int colums =cursor.getColumn();
                openChildrenDialog(colums);
            } 
        });
	}
	private void openChildrenDialog(int colums){
		// The clicked row comes from the table's selection index, and its FileModel from the item
		// data set in setData.
		TableItem item =table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel)item.getData();
		if(colums == 2) {
			try{
				if(!out.isAnnex()) {
        			// A null result aborts; an empty list still opens the dialog, with a null
        			// model.
        			ArrayList fileDetail = this.oper.getAdviceInfo(out);
        			if(fileDetail==null){
        				return ;
        			}
        			CertFileInfoModel cert= null;
        			if(!fileDetail.isEmpty()){
        				cert= (CertFileInfoModel)fileDetail.get(0);
        			}        			
        			CertFileInfoDialogShenHe file = new CertFileInfoDialogShenHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),cert,isWtAccept);
        			// Only a return code of Window.OK leads to reloading the file list.
        			if(file.open()!=Window.OK){
        				return ;
        			}
        			// Reload order matters: clearData disposes the old editors before setData
        			// replaces the arrays, and setCursor recreates the cursor over the new rows.
        			ArrayList newList = this.oper.getCertFileInfo(out.getGroupId(),out.getApplyId(),out.getId(),true);
        			if(newList!=null){
        				this.fileList = newList;
        				PublicUtil.setPassEnable(fileList);
        				actionGroup.fillActionToolBar();
            			clearData();
            			setData();
            			setFontColor();
            			setCursor();        				
        			}
        		} else {
        			// Annex rows never reach the advice dialog; fax or mail annexes show their
        			// status and others list their attachments.
        			if (out.isFaxOrMail()) {
	    				ViewAnnexStat dialog = new ViewAnnexStat(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),out.getFileName(),out.getSubStat());
	    				dialog.open();
					} else {
    				AttachsOperations att = new AttachsOperations();				
    				// A null attachment list opens nothing.
    				ArrayList attachs = att.getAttachs1(out.getApplyId(),out.getId(),out.getAttachGroupId(),out.getYear());
    				if(attachs!=null){
    					AttachsListDialog dialog = new AttachsListDialog(getShell(),attachs);
    					dialog.open();
    				}else{
    					return ;
    				}
					}    				
        		}
	    	}catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// Column 3 is the download column only when tbVisible is set, and it acts only for
			// non-annex rows, filling the Word template from the certificate table model.
			if(tbVisible && colums == 3 &&!out.isAnnex()){
				CertTableContentModel model = new CertOperationShouLi().getCertTable(out.getApplyId(),out.getId());
				if(model != null){
					ReplaceMap rmap= new ReplaceMap();
					OpenOrLoadDialog oold= new OpenOrLoadDialog(
							getShell(),
							"事业单位法人证书补领申请书",
							"Microsoft Word 文档",
							PublicUtil.getRealPath("Template/doc/sydw_cert_apply_report.doc"),
							rmap.getCertFileMap(model));
					oold.open();
				}
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	   }
	/**
	 * Each string has one entry per column built for the same flags. Example: tbVisible with the
	 * annex column gives 8 columns and 8 ratios, while neither option gives 6 columns and the 6
	 * ratios "0:0.5:6.5:1.7:1.27:0.01".
	 */
	public void setRate() {
		if(tbVisible&&StaticVariableClass.isDealAnnexVisible&&isVisible){
			this.rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
		}else if(!tbVisible&&StaticVariableClass.isDealAnnexVisible&&isVisible){
			this.rate = "0:0.5:4.3:2.9:1:1.27:0.01";
		}else{
			if(!tbVisible){
				this.rate = "0:0.5:6.5:1.7:1.27:0.01";
			}else{
				this.rate = "0:0.5:5.5:1:1.7:1.27:0.01";
			}
		}
	}
	/**
	 * Removes the rows and disposes the editor and radio widgets still held from the last setData;
	 * call it before setData builds new arrays.
	 */
	public void clearData(){
		table.removeAll();
		for(int i=0;i<radio.length;i++){
			if(editors[i]!=null){
				editors[i].dispose();
			}
			if(radio[i]!=null){
				radio[i].dispose();
			}
		}
	}

}
