/*
 * Shows, in a modal dialog, the files submitted for one unit's deregistration, one table row per
 * FileModel in fileList, with optional columns chosen by tbVisible and by
 * StaticVariableClass.isDealAnnexVisible together with isVisible. createDialogArea builds the
 * columns and wires a toolbar and context menu through LogOutDetailActionGroupHeZhun. It then
 * fills rows with setData, styles them with setFontColor and adds a TableCursor with setCursor.
 * Clicks from the table or the cursor pass a column index to openChildrenDialog, which opens
 * review, status, attachment or document dialogs depending on column and file kind. After a review
 * dialog returns OK, the list is reloaded and the rows, radio editors and cursor are rebuilt;
 * radio buttons write the chosen label back into the FileModel objects in fileList.
 */
package cs.sydj.operation.hezhun.logout;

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
import cs.sydj.operation.hezhun.logout.actions.LogOutDetailActionGroupHeZhun;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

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

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.FileTableViewerLabelProvider;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * Title: 核准注销登记提交文件详细信息
 */
public class LogOutDetailDialogHeZhun extends Dialog {

	private ToolBar toolBar;

	private Table table;

	/**
	 * Built in createDialogArea from this dialog; fillActionToolBar runs again after each reload
	 * so the toolbar follows the new file list.
	 */
	private LogOutDetailActionGroupHeZhun actionGroup;

	private ToolBarManager barManager;

	private MenuManager manager;

	private UnitInfoModel logout;

	private ArrayList fileList;

	private boolean flag;

	/**
	 * Static, so one value is shared by every instance of this dialog and is reachable through the
	 * static getter and setter without an instance.
	 */
	static String modifyReason;

	private TableViewer tableViewer;

	private boolean isWtAccept = true;

	private boolean tbVisible;

	private String type;
	
	/**
	 * Starts as CANCEL_ID and is what open hands back; only setReturnValue changes it, so callers
	 * get CANCEL_ID unless the setter is called before open returns.
	 */
	private int returnValue=IDialogConstants.CANCEL_ID;
	
	// 此字符串控制列表的列宽
	private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";

	/**
	 * Recreated by setCursor on every rebuild; both click paths read its current column, so it
	 * must exist before the first table event.
	 */
	private TableCursor cursor = null;

	/**
	 * One 1x19 image shared by all rows and kept across reloads; SWT sizes table rows to fit item
	 * images, so rows are at least 19 pixels high.
	 */
	private Image rowImage;
	
	private Composite container;

	private Composite composite;
	
    /**
     * Set to the column of the latest table selection, after the child dialog for that click has
     * returned.
     */
    protected int selectColums = 32;
    
    private LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
    
    /**
     * Stays null unless the status column is created, which needs
     * StaticVariableClass.isDealAnnexVisible and isVisible both true in createDialogArea.
     */
    private TableColumn newColumnTableColumn_3 = null;
    
    /**
     * Together with StaticVariableClass.isDealAnnexVisible decides whether the status column, its
     * radio editors and its rate entry exist.
     */
    private boolean isVisible = false;
    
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
	 * Fields are assigned before setRate because it reads tbVisible and isVisible to pick the
	 * width string; PublicUtil.setPassEnable is applied to the list here and again after each
	 * reload.
	 */
	public LogOutDetailDialogHeZhun(Shell parent, UnitInfoModel logout, ArrayList fileList, boolean flag, boolean isWtAccept, String type, boolean tbVisible, boolean isVisible) {
		super(parent);
		this.fileList = fileList;
		this.logout = logout;
		this.flag = flag;
		this.isWtAccept = isWtAccept;
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible = isVisible;
		PublicUtil.setPassEnable(fileList);
		setRate();
	}

	/**
	 * The code from super.open is discarded; callers receive returnValue, not the id of the button
	 * that closed the dialog.
	 */
	public int open(){
		super.open();
		return returnValue;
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
		// The heading embeds logout.getName(), so logout must be non-null when the dialog area is
		// built.
		label.setText("\u201C" + logout.getName() + "\u201D\u5355\u4f4D\u6CE8\u9500\u767B\u8BB0\u63D0\u4EA4\u6587\u4EF6");
		
		Label line = new Label(container,SWT.HORIZONTAL|SWT.SEPARATOR);
		line.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		composite = new Composite(container, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 260;
		composite.setLayoutData(gd_composite);

		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Creation order fixes the indexes used elsewhere: 0 image, 1 sequence, 2 file name, then
		// 3 download only if tbVisible, then the status column only if the annex flags hold, then
		// submit status, change time and a hidden column.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER); // 字符居中
		newColumnTableColumn.setResizable(false);

		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("\u6587\u4EF6\u540D\u79F0");

		// When present, this column shifts every later column one place right, which is why the
		// radio editor goes to column 4 instead of 3.
		if (tbVisible){
			TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER); // 字符居中
			newColumnTableColumn_2.setWidth(80);
		}
		
		if (StaticVariableClass.isDealAnnexVisible && isVisible){
			newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_3.setAlignment(SWT.CENTER);
			newColumnTableColumn_3.setWidth(200);
        }

		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER); // 字符居中
		newColumnTableColumn_4.setWidth(150);
		newColumnTableColumn_4.setText("\u63D0\u4EA4\u72B6\u6001");

		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(80);
		newColumnTableColumn_5.setText("\u72B6\u6001\u6539\u53D8\u65F6\u95F4");

		// Zero width, fixed and untitled; it is the last column in every layout, matched by the
		// final 0.01 entry of each rate string, and setData writes no text into it.
		TableColumn newColumnTableColumn_61 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_61.setAlignment(SWT.CENTER);
		newColumnTableColumn_61.setWidth(0);
		newColumnTableColumn_61.setText("");
		newColumnTableColumn_61.setResizable(false);

		Label lineControl = new Label(container,SWT.HORIZONTAL|SWT.SEPARATOR);
		lineControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData fd_toolBar = new GridData(SWT.CENTER,SWT.CENTER,true,false);
		toolBar.setLayoutData(fd_toolBar);

		barManager = new ToolBarManager(toolBar);
		actionGroup = new LogOutDetailActionGroupHeZhun(this);
		actionGroup.fillActionToolBar();

		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);

		// No input is set on the viewer; setData adds TableItems directly and stores each row's
		// FileModel as item data.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());
		// The "2#3" argument names the same indexes, 2 and 3, that setFontColor colours and
		// openChildrenDialog acts on.
		PublicUtil.setMouseHands(table,"2#3");
		// Order matters: setData creates rows and editors, setFontColor styles those rows, and
		// setCursor creates the cursor that the listener from setActions reads.
		setData();
		setActions();
		setFontColor();
		setCursor();
		return container;
	}

	protected void initializeBounds(){
		super.initializeBounds();
		// Widths are applied after the shell's first layout, using rate, whose entry count matches
		// the columns created.
		PublicUtil.setWidth(composite,table, rate);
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
		LogOutDetailDialogHeZhun.modifyReason = modifyReason;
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
			public void widgetSelected(SelectionEvent arg0){
				// The column comes from the cursor because a table selection event gives only the
				// row; selectColums is updated after the child dialog returns.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}
	
	/**
	 * Create contents of the button bar
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button is Close with CANCEL_ID, so what open returns comes from returnValue
		// alone.
		createButton(parent, IDialogConstants.CANCEL_ID, "\u5173\u95ed", false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("\u8BE6\u7EC6\u4FE1\u606F");
	}

	TableEditor[] editors;
	Composite[] radio;
	public void setData() {
		// Both arrays have one slot per fileList entry, indexed by row; slots stay null for rows
		// without radio choices, and clearData skips those.
		editors = new TableEditor[fileList.size()];
		radio = new Composite[fileList.size()];
		for (int i = 0; i < fileList.size(); i++) {
			FileModel model = (FileModel) fileList.get(i);
			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			// Created on the first row only; after a reload the same image is reused because
			// clearData leaves it.
			if (rowImage == null){
				rowImage = new Image(null,1,19);
				// The action group may dispose the shell without close(), so the image goes with
				// the table.
				table.addDisposeListener(new DisposeListener(){
					public void widgetDisposed(DisposeEvent arg0){
						rowImage.dispose();
						rowImage = null;
					}
				});
			}
			items.setImage(rowImage);
			// The four text layouts mirror the four column layouts; the status cell gets ""
			// because the radio editor covers it. For example, tbVisible with the status column
			// gives 7 strings for 8 columns, leaving the hidden column blank.
			if (tbVisible){
				if (StaticVariableClass.isDealAnnexVisible && isVisible){
					items.setText(new String[] { "", model.getSquence(),model.getFileName(), ((model.isAnnex()) ? "" : "表格下载"),
							"", model.getAnnexStat(), model.getSubDate() });
				}
				else{
					items.setText(new String[] { "", model.getSquence(),model.getFileName(), ((model.isAnnex()) ? "" : "表格下载"),
							model.getAnnexStat(), model.getSubDate() });
				}
			}else{
				if (StaticVariableClass.isDealAnnexVisible && isVisible){
					items.setText(new String[] { "", model.getSquence(),model.getFileName(),
							"", model.getAnnexStat(), model.getSubDate() });
				}
				else{
					items.setText(new String[] { "", model.getSquence(),model.getFileName(),
							model.getAnnexStat(), model.getSubDate() });
				}
			}
			//附件是传真、邮寄或面交，提交状态不是未提交，未审核，可以修改状态
			if (model.isAnnex() && model.isFaxOrMail() && !model.getSubStat().equals("未提交") && !model.isDeal() && StaticVariableClass.isDealAnnexVisible && isVisible){
				editors[i] = new TableEditor(table);
				radio[i] = new Composite(table,SWT.NONE);
				radio[i].setLayout(new FillLayout());
				radio[i].setLayoutData(new GridData(SWT.DEFAULT,25)); 
				GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 2;
				radio[i].setLayout(gridLayout_1);
				radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// Both radios sit in one composite, so SWT keeps at most one of them selected per
				// row.
				final Button button = new Button(radio[i],SWT.RADIO);
				button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Button button_1 = new Button(radio[i],SWT.RADIO);
				button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// Labels are set only for these two annexStat values; any other value leaves both
				// buttons without text.
				if (model.getAnnexStat().equals("邮寄或面交")){
					button.setText("邮件已收到或已面交");
					button_1.setText("邮件未收到");
				}
				if (model.getAnnexStat().equals("传真")){
					button.setText("传真已收到");
					button_1.setText("传真未收到");
				}
				//此处设index 是为了 实现addSelectionListener事件，下面会用
				button.setData("key",i);
				button_1.setData("key",i);
				radio[i].computeSize(-1,100);
				editors[i].grabHorizontal = true;
				if (tbVisible){
					// Column 4 when the download column exists, otherwise 3; both are the status
					// column's position.
					editors[i].setEditor(radio[i], items, 4);
				}else{
					editors[i].setEditor(radio[i], items, 3);
				}
				// The row's FileModel is looked up by the stored index in the current fileList and
				// its annexStat becomes the button label; for example, picking the first button on
				// a fax row sets "传真已收到".
				button.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent arg0){
						FileModel md = (FileModel)fileList.get(Integer.valueOf(String.valueOf(button.getData("key"))));
						md.setAnnexStat(button.getText());
					}
				});
				button_1.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent arg0){
						FileModel md = (FileModel)fileList.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
						md.setAnnexStat(button_1.getText());
					}
				});
			}

		}
	
	}
	
	/**
	 * 设置行字体颜色
	 */
	public void setFontColor() {
		// File-name cells, and download cells when tbVisible, get the heading's blue in 9pt,
		// marking the columns that respond to clicks.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			if (tbVisible){
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	
	/**
	 * 设置表体是点的能跳转位置
	 */
	public void setCursor(){
		// Disposing the old cursor keeps only one cursor on the table after a rebuild.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// A mouse-down on a cursor cell opens the same child dialog as the selection path, but
		// does not update selectColums.
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}
	
	/**
	 * 文件名称列：非附件打开审核意见对话框，传真或邮寄附件显示提交状态，电子附件显示附件列表
	 * 表格下载列：打开或下载申请书
	 */
	private void openChildrenDialog(int colums){
		// The row comes from the table's selection and the column from the caller; the item data
		// is the FileModel stored by setData.
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel)item.getData();
		if (colums == 2) {
			try {
				// Non-annex files show review advice; a null result from getAdviceInfo ends the
				// click with no dialog.
				if (!out.isAnnex()){
					ArrayList fileDetail = oper.getAdviceInfo(out);
					if (fileDetail == null) {
						return;
					}
					LogOutFileInfoDialogHeZhun file = new LogOutFileInfoDialogHeZhun(
							PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(),
							fileDetail,isWtAccept);
					// Any result other than OK leaves the list and the table unchanged.
					if (file.open() != IDialogConstants.OK_ID)
						return;
					// If the reload returns null, the old list and rows stay on screen and no
					// success message appears.
					ArrayList newList = oper.getLogoutFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true);
					if (newList != null){
						fileList = newList;
						PublicUtil.setPassEnable(fileList);
						actionGroup.fillActionToolBar();
						// clearData must run before setData, because setData replaces the editors
						// and radio arrays that clearData walks.
						this.clearData();
						setData();
						setFontColor();
						setCursor();
						SydjMessageDialog.openInformation(null, "提示", "数据处理成功");
					}
				}else{
					// Fax or mail annexes show their submit status; other annexes list their
					// electronic attachments, and nothing opens if that list is null.
					if (out.isFaxOrMail()) {
						//显示提交状态
						ViewAnnexStat dialog = new ViewAnnexStat(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),out.getFileName(),out.getSubStat());
						dialog.open();
					}else{
						AttachsOperations att = new AttachsOperations();
						//获取电子附件列表
						ArrayList attachs = att.getAttachs1(out.getApplyId(), out.getId(), out.getAttachGroupId(), out.getYear());
						if (attachs != null) {
							AttachsListDialog dialog = new AttachsListDialog(getShell(),attachs);
							dialog.open();
						}
					}
				}
			} catch (Exception e) {
				// Exceptions are printed and swallowed, so a failed load leaves the dialog open
				// and unchanged.
				e.printStackTrace();
			}
		}
		// Runs after the column-2 block on every click, but acts only on column 3 when tbVisible,
		// i.e. the download column.
		try {
			//选中的列是表格下载列的时候
			if (colums == 3 && tbVisible) {
				if (!out.isAnnex()) {
					// Loads the application content for this file; a null model skips the document
					// dialog.
					LogOutTableContentModel model = new LogOutOperationShouLi()
					.getLogOutTable(out.getApplyId(),out.getId());
					if (model != null) {
						ReplaceMap rmap = new ReplaceMap();
						// Offers the Word template filled from the replacement map built from the
						// loaded model.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(
								getShell(),
								"事业单位法人注销登记（备案）申请书",
								"Microsoft Word 文档",
								PublicUtil.getRealPath("Template/doc/sydw_logout_apply_report.doc"),
								rmap.getLogOutFileMap(model));
						// 打开并加载文档
						oold.open();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * One entry per created column, in creation order: 8 entries with both optional columns, 7
	 * with one, and 6 with neither. For example, !tbVisible with the status column gives image,
	 * sequence, name, status, submit status, time and hidden.
	 */
	public void setRate(){
		//按显示的列分配列宽
		if (tbVisible && StaticVariableClass.isDealAnnexVisible && isVisible){
			rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
	    }else if(!tbVisible && StaticVariableClass.isDealAnnexVisible && isVisible){
	    	rate = "0:0.5:4.3:2.9:1:1.27:0.01";
	    }else if(!tbVisible){
	    	rate = "0:0.5:6.5:1.7:1.27:0.01";
	    }else{
	    	rate = "0:0.5:5.5:1:1.7:1.27:0.01";
	    }
	}
	
	/**
	 * 清除表格
	 */
	public void clearData(){
		// removeAll drops the rows, but the editor composites are children of the table, so each
		// editor and composite is disposed here; null slots are skipped.
		table.removeAll();
		// radio.length equals editors.length because setData sizes both from the same list.
		for (int j = 0;j < radio.length;j++){
			if (editors[j] != null){
				editors[j].dispose();
			}
			if (radio[j] != null){
				radio[j].dispose();
			}
		}
	}
}
