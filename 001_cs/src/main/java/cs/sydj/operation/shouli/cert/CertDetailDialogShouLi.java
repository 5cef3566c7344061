/*
 * Shows one certificate's files in a table and opens a detail, attachment, annex-handling or
 * template-download dialog depending on which cell is clicked. The constructor fixes the column
 * layout through setRate. createDialogArea builds the columns, toolbar and providers, then fills
 * the rows with setData, setFontColor and setCursor. Clicks on the table or its TableCursor go to
 * openChildrenDialog, which may replace fileList from the server and rebuild the rows by calling
 * clearData, setData, setFontColor and setCursor in that order. The editors and radio arrays are
 * indexed like fileList, and their radio listeners change the annex state of the in-memory
 * FileModel only.
 */
package cs.sydj.operation.shouli.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.AnnexDealDialog;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.shouli.cert.actions.CertDetailActionGroupShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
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

/**
 * 直接受理证书信息
 *
 */
public class CertDetailDialogShouLi extends Dialog {
	/**
	 * 容器
	 */
	private Composite container;
	/**
	 * 文件表工具条
	 */
	private ToolBar toolBar;
	/**
	 * 文件列表
	 */
	private Table table;
	/**
	 * Created by setData for the first row and set on every row; the table's dispose listener sets
	 * it back to null, so a later setData call creates a new one.
	 */
	private Image rowImage;
	/**
	 * ToolBar操作按钮组
	 */
	private CertDetailActionGroupShouLi actionGroup;
	/**
	 * 工具条管理器
	 */
	private ToolBarManager barManager;
	/**
	 * 菜单管理器
	 */
	private MenuManager manager;
	/**
	 * 证书
	 */
	private UnitInfoModel cert;
	/**
	 * 文件信息列表
	 */
	private ArrayList fileList;
	/**
	 * 标志位
	 */
	private boolean flag;
	/**
	 * 修改原因
	 */
	static String modifyReason;
	/**
	 * 文件信息列表显示视图
	 */
	private TableViewer tableViewer;
	/**
	 * 标识是否处于外网受理状态
	 */
	private boolean isWtAccept = true;
	
	/**
	 * 标识是否显示表格下载列
	 */
	private boolean tbVisible;
	
	/**
	 * 用于标识从哪个视图进行操作,wtAccept:外网受理
	 */
	private String type;
	
	/**
	 * 对话框返回值
	 */
	private int returnValue = 1;//默认值为1
	/**
	 * 表格调整比例
	 */
	private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";
	
	/**
	 * 行焦点指示器
	 */
	private TableCursor cursor = null;
	/**
	 * 复合面板
	 */
	private Composite composite;
	/**
	 * 记录选中要操作的列
	 */
	protected int selectColums = 32;//未被选中为32
	
	/**
	 * 证书操作对象
	 */
	private CertOperationShouLi oper = new CertOperationShouLi();
	
	/**
	 * 待处理项目显示列
	 */
	private TableColumn newColumnTableColumn_3 = null;
	
	/**
	 * 是否显示待处理项目列
	 */
	private boolean isVisible = false;
	
	/**
	 * One slot per fileList entry, allocated by setData. Only rows that get handling radio buttons
	 * have a non-null editor and the rest stay null, which is why clearData checks each slot.
	 */
	TableEditor[] editors;
	
	/**
	 * Uses the same indexes as editors; each non-null entry is a two-button composite shown in the
	 * pending-item column of its row.
	 */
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

	/**
	 * Stays 1 unless setReturnValue is called, and open hands this value back to the caller.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * 构造详细信息对话框
	 * 
	 * @param parent
	 */
	public CertDetailDialogShouLi(Shell parent,UnitInfoModel cert,ArrayList fileList,
			boolean flag,boolean isWtAccept,String type,boolean tbVisible,boolean isVisible) {
		super(parent);
		this.fileList = fileList;
		this.cert = cert;
		this.flag = flag;
		this.isWtAccept = isWtAccept;
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible = isVisible;
		
		// Every list this dialog adopts goes through setPassEnable, here and again after each
		// reload in openChildrenDialog.
		PublicUtil.setPassEnable(fileList);
		//设置表格比例
		setRate();
	}
	
	/**
	 * The result code from the base dialog is discarded, so the caller gets returnValue whichever
	 * button closed the dialog.
	 */
	public int open(){
		super.open();		
		return returnValue;
	}
	/**
	 * Columns are created in a fixed order that setData's text arrays, the editor column index and
	 * the rate strings all depend on: image 0, sequence 1, file name 2, then an optional download
	 * column, an optional pending column, status, time and a zero-width column. For example, with
	 * both optional columns present there are 8 columns and the status sits at index 5.
	 */
	@Override
	protected Control createDialogArea(final Composite parent) {
		// INHERIT_FORCE makes every child draw the parent's background, so the white set here
		// shows through the labels and composites.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label unitNameLabel = new Label(container, SWT.WRAP);
		unitNameLabel.setForeground(SWTResourceManager.getColor(37, 26, 181));
		unitNameLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		unitNameLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		unitNameLabel.setText("“" + cert.getName() + "”证书补领文件");
		
		Label promptLabel1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		promptLabel1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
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
				
		tableViewer = new TableViewer(composite,SWT.FULL_SELECTION|SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setResizable(false);
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("文件名称");
		
		// When present, the download column is index 3, the index openChildrenDialog checks for
		// template downloads.
		if(tbVisible){
			TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(80);
		}
		
		// Exists only when the static flag and isVisible are both true. The reference is kept so
		// that openChildrenDialog can dispose the column if the static flag turns false later.
		if(StaticVariableClass.isDealAnnexVisible && isVisible){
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

		// Zero width and fixed; it matches the final 0.01 entry of every rate string.
		TableColumn newColumnTableColumn_61 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_61.setAlignment(SWT.CENTER);
		newColumnTableColumn_61.setWidth(0);
		newColumnTableColumn_61.setText("");
		newColumnTableColumn_61.setResizable(false);

		
		Label promptLabel2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		promptLabel2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		toolBar = new ToolBar(container,SWT.NONE);		
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData fd_toolBar = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		toolBar.setLayoutData(fd_toolBar);

		// barManager exists before the action group is created and filled; the group is given this
		// dialog, and fillActionToolBar runs again after every list reload.
		barManager = new ToolBarManager(toolBar);
		actionGroup = new CertDetailActionGroupShouLi(this);
		actionGroup.fillActionToolBar();
		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());		
		
		// "2#3#" names columns 2 and 3, the same two columns that openChildrenDialog acts on.
		PublicUtil.setMouseHands(table, "2#3#");	
		// Rows must exist before setFontColor styles them. The selection listener from setActions
		// reads cursor only when a click happens, and by then setCursor has created it.
		setData();
		setActions();
		setFontColor();	
		setCursor();
		
		return container;
	}
	
	@Override
	protected void initializeBounds() {		
		super.initializeBounds();
		// Runs once the shell is sized, so the composite has a real width when setWidth splits it
		// by rate.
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
		CertDetailDialogShouLi.modifyReason = modifyReason;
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
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				//取得焦点指示器所在列
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				// selectColums is updated only through this table listener, not through the
				// cursor's mouse listener in setCursor.
				selectColums = colums;
			}
		});
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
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
		// Both arrays match the list size, so slot i belongs to row i and to fileList.get(i).
		editors = new TableEditor[fileList.size()];
		radio = new Composite[fileList.size()];
		for(int i=0;i<fileList.size();i++){
			FileModel model = (FileModel)fileList.get(i);
			// Rows are added in list order, and the model is stored on the item so that
			// openChildrenDialog can read it back from the selected row.
			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			if (rowImage == null) {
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
			items.setImage(rowImage);
			if(tbVisible){				
				if(StaticVariableClass.isDealAnnexVisible && isVisible){
					// With both optional columns the texts are: blank, sequence, name, "表格下载" for
					// templates or blank for annexes, a blank under the radio editor, status,
					// date. That is 7 texts for 8 columns, leaving the zero-width column empty.
					items.setText(new String[] {"",model.getSquence(),model.getFileName(),
							!model.isAnnex()?"表格下载":"","",model.getSubStat(),model.getSubDate()});
				}else{
					items.setText(new String[] {"",model.getSquence(),model.getFileName(),
							!model.isAnnex()?"表格下载":"",model.getSubStat(),model.getSubDate()});
				}
			}else{
				if(StaticVariableClass.isDealAnnexVisible && isVisible){
					items.setText(new String[] {"",model.getSquence(),model.getFileName(),"",
							model.getSubStat(),model.getSubDate()});
				}else{
					// No optional columns: 5 texts for 6 columns, so status lands at index 3 and
					// date at index 4.
					items.setText(new String[] {"",model.getSquence(),model.getFileName(),
							model.getSubStat(),model.getSubDate()});
				}				
			}
			
			// 已提交但未处理的传真或邮寄附件显示处理单选按钮
        	if (model.isAnnex() && model.isFaxOrMail()
        			&& !model.getSubStat().equals("未提交")
        			&& !model.isDeal() &&  isVisible && StaticVariableClass.isDealAnnexVisible) {
        		
              //单选框支持    		  
              editors[i]= new TableEditor(table);
              //创建容器窗口
    		  radio[i] = new Composite(table,SWT.NONE);
        	  radio[i].setLayout(new FillLayout());
        	  radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
  			  // Two columns place the two radio buttons side by side in one row.
  			  GridLayout gridLayout_1 = new GridLayout();
  			  gridLayout_1.numColumns = 2;
  			  radio[i].setLayout(gridLayout_1);
  			  radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
  			  // Both buttons share one parent, so SWT treats them as one radio group and selecting
  			  // one clears the other.
  			  final Button button= new Button(radio[i], SWT.RADIO );
  			  button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
  			  final Button button_1= new Button(radio[i], SWT.RADIO );
  			  button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
  			 
  			  //根据文件提交状态设置按钮文字
  			  if(model.getSubStat().equals("邮寄或面交")){
        		button.setText("邮件已收到或已面交");
        		button_1.setText("邮件未收到");
  			  }
  		      if(model.getSubStat().equals("传真")){
        		button.setText("传真已收到");
        		button_1.setText("传真未收到");
  		      }
  			
  			  //记录行索引
  			  button.setData("key",i);
  			  button_1.setData("key",i);
  			
  			  radio[i].computeSize(SWT.DEFAULT, 100);
			  editors[i].grabHorizontal = true;	
			  // The editor goes into the pending column: index 4 when the download column comes
			  // before it, 3 otherwise.
			  if(tbVisible){
				  editors[i].setEditor(radio[i],items,4);
			  }else{
				  editors[i].setEditor(radio[i],items,3);
			  }
			  //点击处理按钮1
			  button.addSelectionListener(new SelectionAdapter() {
				  public void widgetSelected(SelectionEvent event) {
					  FileModel md = (FileModel)fileList.get
					  						(Integer.valueOf(
					  								String.valueOf(button.getData("key"))).intValue());
					  // Only the in-memory FileModel changes here; this listener sends nothing to
					  // the server.
					  md.setAnnexStat(button.getText());//修改内存中附件  					 
	              }
			  });
			  //点击处理按钮2
			  button_1.addSelectionListener(new SelectionAdapter() {
				  public void widgetSelected(SelectionEvent event) {
					  FileModel md = (FileModel)fileList.get
					  						(Integer.valueOf(
					  								String.valueOf(button_1.getData("key"))).intValue());
					  md.setAnnexStat(button_1.getText());//修改内存中附件  					 
	              }
			  });
		  } 
		}
	}
	
	/**
	 * Colors the file-name column 2 and, with tbVisible, the download column 3 in the title's
	 * blue; these are the two columns that react to clicks.
	 */
	public void setFontColor(){		
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			if(tbVisible){
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	
	/**
	 * Any earlier cursor is disposed first, since openChildrenDialog calls this after each
	 * rebuild, so the table keeps exactly one cursor.
	 */
	public void setCursor(){
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter(){			
			// The cursor, not the table, knows which cell was hit, so its column is passed on.
			public void mouseDown(MouseEvent event) {
				//取得焦点指示器所在列
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	
	/**
	 * 功能：打开子窗口对话框
	 * @param colums
	 */
	private void openChildrenDialog(int colums){
		// The row comes from the table's selection, and its FileModel from the item data set in
		// setData.
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel)item.getData();
		
		//如果选择的是文件名这一列就可以点击
		if(colums==2){
			// Templates open their detail, non-fax/mail annexes list their attachments, and
			// fax/mail annexes are either handled or only viewed.
			try {
				//如果选择的是表格模版
				if(!out.isAnnex()){
					// A null result stops without a dialog; an empty list still opens the info
					// dialog, with a null model.
					ArrayList fileDetail = oper.getAdviceInfo(out);
					if(fileDetail==null) return ;
					CertFileInfoModel cert = null;
					if(!fileDetail.isEmpty()){
						cert = (CertFileInfoModel)fileDetail.get(0);
					}
					CertFileInfoDialogShouLi file = new CertFileInfoDialogShouLi(PlatformUI.getWorkbench().
							getActiveWorkbenchWindow().getShell(),cert,isWtAccept);		
					// Only OK triggers a reload: the list is fetched again for the same group,
					// apply and file ids and the table is rebuilt.
					if(file.open()==CertFileInfoDialogShouLi.OK){	
						//刷新页面
						ArrayList newList = oper.getCertFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true);
						if(newList==null) return ;
						fileList = newList;
						PublicUtil.setPassEnable(fileList);
						actionGroup.fillActionToolBar();
						// clearData must run before setData, because setData reallocates editors
						// and radio, and the old composites can only be reached through the old
						// arrays.
						clearData();
						setData();
						setFontColor();		
						setCursor();
					}
				}else{
					//附件模式
					if(!out.isFaxOrMail()){
						// A null attachment list shows nothing.
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs = att.getAttachs1(out.getApplyId(), out.getId(), out.getAttachGroupId(),out.getSubDate());
						if(attachs!=null){
							AttachsListDialog dialog = new AttachsListDialog(getShell(),attachs);
							dialog.open();
						}
					}else{
						//受理或退回修改时已提交的传真或邮寄附件可以处理
						//未提交状态只能查看
						if(("wtAccept".equals(type) || "bckModify".equals(type)) && !out.getSubStat().equals("未提交")){
							AnnexDealDialog dialog = null;
							try{
								// This inner try only prints failures from creating or opening the
								// handling dialog, with no message to the user.
								dialog = new AnnexDealDialog(container.getShell(),out.getFileName(),out.getSubStat());
								//OK表示修改成功
								if(dialog.open()==AnnexDealDialog.OK){
									try{
										//修改内存中数据
										out.setAnnexStat(dialog.getAftModState());
										//提交处理结果并重新获取文件列表
										ArrayList dealtList = oper.dealSingleAnnex(out);
										// When a null list comes back, the annex state has already
										// been changed in memory while the table keeps its old
										// rows and fileList.
										if(dealtList==null) return ;
										fileList = dealtList;
										PublicUtil.setPassEnable(fileList);
										actionGroup.fillActionToolBar();
										//如果表格列设置为不显示但是之前状态为显示了所以要隐藏
										if(!StaticVariableClass.isDealAnnexVisible && newColumnTableColumn_3!=null){
											newColumnTableColumn_3.dispose();
											tableViewer.refresh();
											setRate();
											PublicUtil.setWidth(composite, table, rate);
										}
										clearData();
										setData();
										setFontColor();		
										setCursor();
										SydjMessageDialog.openInformation(null, "提示", "修改成功");
									}catch(Exception ex){
										// Any exception from sending or rebuilding lands here, and
										// the annex state already set on out stays changed.
										ex.printStackTrace();
										SydjMessageDialog.openInformation(null, "提示", "修改失败");
									}
																
								}
							}catch(Exception e){
								e.printStackTrace();
							}
						}else{
							ViewAnnexStat dialog = new ViewAnnexStat(PlatformUI.getWorkbench().
									getActiveWorkbenchWindow().getShell(),out.getFileName(),out.getSubStat());
							dialog.open();
						}						
					}
				}				
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
		// Uses its own try, so a failure while downloading is only printed and does not affect the
		// column-2 handling above.
		try {
			//如果选择是表格下载并且是表格模版
			if(colums==3 && tbVisible && out.isAnnex()==false){
				// This check runs on every click, after the column-2 branch. Only template files
				// have a download cell, which sits in column 3 only when tbVisible is set.
				CertTableContentModel model = oper.getCertTable(out.getApplyId(),out.getId());
				// Without table content from the server no download dialog opens; otherwise the
				// Word template is offered with fields taken from the model through ReplaceMap.
				if(model!=null){
					ReplaceMap rmap = new ReplaceMap();
					OpenOrLoadDialog oold = new OpenOrLoadDialog(
							getShell(),"事业单位法人证书补领申请书",
							"Microsoft Word 文档",PublicUtil.getRealPath("Template/doc/sydw_cert_apply_report.doc"),
							rmap.getCertFileMap(model));
					oold.open();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 功能：按比例修改小窗口的显示风格
	 */
	public void setRate(){
		//如果可见并且之前容器是可见的
		if(tbVisible && StaticVariableClass.isDealAnnexVisible && isVisible){
			// Each branch gives one entry per created column: 8 here, 7 for the pending column
			// without tbVisible, 6 with neither optional column, and 7 for tbVisible alone. The
			// branches read the static flag at call time, so a later call can pick a different
			// layout.
			rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
		}else{
			if(!tbVisible && StaticVariableClass.isDealAnnexVisible && isVisible){
				rate = "0:0.5:4.3:2.9:1:1.27:0.01";
			}else if(!tbVisible){
				rate = "0:0.5:6.5:1.7:1.27:0.01";
			}else{
				rate = "0:0.5:5.5:1:1.7:1.27:0.01";
			}			
		}
	}
	
	
	
	/**
	 * 功能：重置列表
	 */
	public void clearData(){
		// removeAll drops the rows but not the editor composites, which are children of the table,
		// so each is disposed here; null slots are rows that had no radios.
		table.removeAll();
		for(int i=0;i<radio.length;i++){
			if(radio[i]!=null)	radio[i].dispose();
			if(editors[i]!=null)	editors[i].dispose();
		}
	}
}
