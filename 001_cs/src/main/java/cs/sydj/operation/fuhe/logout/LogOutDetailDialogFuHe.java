/*
 * Shows the files submitted for one unit's logout registration in a table and opens a detail view
 * for the file or cell the user clicks. The constructor stores the unit, the file list and the
 * display flags, then chooses the column width string. createDialogArea builds the table columns
 * from those flags, fills one row per FileModel in setData, and wires a TableCursor and a
 * selection listener to openChildrenDialog. For eligible annex rows, setData embeds a pair of
 * radio buttons whose choice is written back into the matching FileModel. clearData disposes those
 * rows and editors so the table can be rebuilt.
 */
package cs.sydj.operation.fuhe.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.fuhe.logout.actions.LogOutDetailActionGroupFuHe;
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
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.commons.UnitInfoModel;

/**
 * 单位注销详细信息
 */
public class LogOutDetailDialogFuHe   extends Dialog {
	private ToolBar toolBar;
	private Table table;

	private LogOutDetailActionGroupFuHe actionGroup;// 添加按钮

	private ToolBarManager barManager;
	private MenuManager manager;
	private UnitInfoModel logout;
	private ArrayList fileList;
	private boolean flag;
	/**
	 * Static, so one value is shared by every instance of this dialog and is read and written
	 * through the static accessors.
	 */
	static String modifyReason;
	private TableViewer tableViewer;// 主题显示组件
	private boolean isWtAccept=true;//是否委托受理
	private boolean tbVisible;//是否为同步单位列表打开
	private String type;
	/**
	 * Starts as Dialog.CANCEL and changes only through setReturnValue. open() returns this field.
	 */
	private int returnValue=Dialog.CANCEL;
	/**
	 * Replaced in the constructor by setRate. It holds one colon-separated value per table column,
	 * in creation order, and initializeBounds passes it to PublicUtil.setWidth.
	 */
	private String rate="0:0.5:3.5:1:2:1.7:1.27:0.01";
	/**
	 * Created in setCursor. Both click paths read its column, so it must exist before the user
	 * clicks.
	 */
	private TableCursor cursor =null;
	private Composite container;
	private Composite composite;
	/**
	 * Set to the clicked column only on the table selection path, not on the cursor mouse-down
	 * path.
	 */
	protected int selectColums=32;
	private LogOutOperationFuHe oper=new LogOutOperationFuHe();
	/**
	 * Stays null unless the annex-status column is created, which needs the global annex flag and
	 * isVisible together.
	 */
	private TableColumn newColumnTableColumn_3=null;
	private boolean isVisible=false;
	/**
	 * A 1-by-19 pixel image set on every row, so in SWT each row is at least 19 pixels tall. It is
	 * disposed together with the table.
	 */
	private Image rowImage;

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
	 * All flags are assigned before setRate runs, because setRate picks the width string from
	 * tbVisible, isVisible and the global annex flag as they are at construction.
	 */
	public LogOutDetailDialogFuHe(Shell parent, UnitInfoModel logout,
			ArrayList fileList, boolean flag,boolean isWtAccept,String type,boolean tbVisible,boolean isVisible) {
		super(parent);
		this.fileList = fileList;
		this.logout = logout;
		this.flag = flag;
		this.isWtAccept=isWtAccept;
		this.type=type;
		this.tbVisible=tbVisible;
		this.isVisible=isVisible;
		PublicUtil.setPassEnable(fileList);
		setRate();
	}

	/**
	 * Dialog blocks in open until the window closes, so this returns returnValue as the actions
	 * left it rather than the button return code.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE passes the white background down to the children created below.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label = new Label(container, SWT.WRAP);
	    label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("“"+logout.getName()+"”单位注销登记提交文件");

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
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		// Fixes the table area at 260 pixels high; the table fills it.
		gd_composite.heightHint = 260;
		composite.setLayoutData(gd_composite);

		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Columns in order: a blank fixed column, sequence, file name, optional download, optional
		// annex status, submit status, change time, and a zero-width trailing column.
		TableColumn newColumnTableColumn =new   TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setResizable(false);

		TableColumn newColumnTableColumn_6 =new   TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);

		TableColumn newColumnTableColumn_1 =new   TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("文件名称");
		 // With this column present, column 3 is the download cell. Otherwise column 3 is the
		 // annex or status column, which is why other code tests tbVisible before using index 3.
		 if(tbVisible){
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(80);
		 }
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

		// Zero width and not resizable, so it takes no visible space.
		TableColumn newColumnTableColumn_6x =new   TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6x.setAlignment(SWT.CENTER);
		newColumnTableColumn_6x.setWidth(0);
		newColumnTableColumn_6x.setText("");
		newColumnTableColumn_6x.setResizable(false);

		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData fd_toolBar = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		toolBar.setLayoutData(fd_toolBar);
		// barManager is assigned before the action group is built and filled, so it is already set
		// when the group reads it through this dialog.
		barManager = new ToolBarManager( toolBar );
		actionGroup=new LogOutDetailActionGroupFuHe(this);
		actionGroup.fillActionToolBar();
		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());
		PublicUtil.setMouseHands(table,"2#3");//光标
		// setData must run before setFontColor, which styles existing items. setActions may run
		// before setCursor because its listener reads the cursor only when a click happens.
		setData();
		setActions();
		setFontColor();
		setCursor();
		return container;
	}
	/**
	 * Runs after the contents exist, so the width string can be applied to the real columns. The
	 * shell is then centred.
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
		LogOutDetailDialogFuHe.modifyReason = modifyReason;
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

	/**
	 * Both this listener and the cursor mouse-down open the dialog for the clicked column.
	 */
	private void setActions() {
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums=colums;
			}

		});

	}

	/**
	 * Only a Cancel-id button labelled close is created, so there is no OK button and closing sets
	 * the Cancel return code.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("详细信息");
	}
	/**
	 * Both arrays are indexed by row, parallel to fileList, and rebuilt on each setData call.
	 */
	TableEditor[] editors;
	Composite[] radio;
	/**
	 * 为窗体设置数据
	 */
	public void setData() {

		editors=new TableEditor[fileList.size()];
		radio=new Composite[fileList.size()];
		// The null check keeps repeated setData calls from creating another image and another
		// dispose listener.
		if(rowImage==null){
			rowImage=new Image(null,1,19);
			table.addDisposeListener(new DisposeListener(){
				public void widgetDisposed(DisposeEvent e){
					rowImage.dispose();
				}
			});
		}
		for (int i = 0; i < fileList.size(); i++) {
			FileModel model = (FileModel) fileList.get(i);
			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			items.setImage(rowImage);
			// The texts fill the columns created in createDialogArea, leaving out the last one.
			// For example, with both optional columns there are eight columns and seven strings:
			// blank, sequence, name, "表格下载" for non-annex files, an empty annex cell, status and
			// date.
			if(tbVisible){
				if(StaticVariableClass.isDealAnnexVisible&&isVisible){
					items.setText(new String[] {"",model.getSquence(),	model.getFileName(),!model.isAnnex()?"表格下载":"",""
							,	model.getSubStat(),model.getSubDate()});
				}else{
					items.setText(new String[] { "",model.getSquence(),model.getFileName(),!model.isAnnex()?"表格下载":"",model.getSubStat(), model.getSubDate()});
				}
			}else{
				if(StaticVariableClass.isDealAnnexVisible&&isVisible){
					items.setText(new String[] {"",model.getSquence(),	model.getFileName(),""
							,	model.getSubStat(),model.getSubDate()});
				}else{
					items.setText(new String[] { "",model.getSquence(),model.getFileName(),model.getSubStat(), model.getSubDate()});
				}
			}
			// Radio buttons appear only for annex files sent by fax or mail that have been
			// submitted, are not yet dealt with, and only when the annex column exists (isVisible
			// and the global annex flag). Every other slot of editors and radio stays null.
			if(model.isAnnex()&&model.isFaxOrMail()&&!model.getSubStat().equals("未提交")&&!model.isDeal()&&StaticVariableClass.isDealAnnexVisible&&isVisible){
				editors[i]=new TableEditor(table);
				radio[i]=new Composite(table,SWT.NONE);
				radio[i].setLayout(new FillLayout());
				radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
				GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 2;
				radio[i].setLayout(gridLayout_1);
			    radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// The two radio buttons share the composite, so selecting one clears the other.
				final Button button=new Button(radio[i],SWT.RADIO);
				button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Button button_1=new Button(radio[i],SWT.RADIO);
				button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// Only these two statuses set button labels. Under any other status both labels
				// stay empty, and a selection stores an empty string.
				if(model.getSubStat().equals("邮寄或面交")){
					button.setText("邮件已收到或已面交");
					button_1.setText("邮件未收到");
				}
				if(model.getSubStat().equals("传真")){
					button.setText("传真已收到");
					button_1.setText("传真未收到");
				}
				// The row index is stored on each button so its listener can find the FileModel in
				// fileList.
				button.setData("key", i);
				button_1.setData("key", i);
				radio[i].computeSize(SWT.DEFAULT, 100);
				editors[i].grabHorizontal=true;
				// Index 4 or 3 is the annex-status column, depending on whether the download
				// column precedes it.
				if(tbVisible){
					editors[i].setEditor(radio[i], items, 4);
				}else{
					editors[i].setEditor(radio[i], items, 3);
				}
				// The selected button's label becomes the file's annex state, which is later read
				// from fileList.
				button.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent event){
						FileModel md=(FileModel)fileList.get(Integer.valueOf(String.valueOf(button.getData("key"))));
						md.setAnnexStat(button.getText());
					}
				});
				button_1.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent event){
						FileModel md=(FileModel)fileList.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
						md.setAnnexStat(button_1.getText());

					}
				});
			}
		}
	}
	/**
	 * 设置字体颜色
	 */
	public void setFontColor(){
		// Gives column 2 (file name) and, when present, column 3 (download) the title's blue
		// colour.
		for(int i=0;i<table.getItemCount();i++){
	        table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
	        table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
	        if(tbVisible){
	        table.getItem(i).setFont(3,SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
	        table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
	        }
		}
	}
	/**
	 * 设置表格光标
	 */
	public void setCursor(){
		// Disposes any earlier cursor so that repeated calls leave only one cursor and one
		// listener on the table.
		if(cursor!=null){
			cursor.dispose();
		}
		cursor=new TableCursor(table,SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}

	/**
	 * 打开相应的窗口
	 */
	private void openChildrenDialog(int colums) {
		// The row comes from the table selection and the column from the caller, so the click must
		// have selected a row.
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel) item.getData();
		// A file-name click opens the fax or mail status for annexes sent that way, the attachment
		// list for other annexes, and the advice detail for ordinary files.
		if ( colums ==2) {
			try {
				if (out.isAnnex()) {
					if(out.isFaxOrMail()){
						   ViewAnnexStat dialog = new ViewAnnexStat(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow().getShell(),out.getFileName(),out.getSubStat());
					       dialog.open();
					}else{
						AttachsOperations att = new AttachsOperations();
						// The lookup uses the application id, file id, attachment group id and
						// year. A null result opens nothing.
						ArrayList attachs = att.getAttachs1(out.getApplyId(), out.getId(),out.getAttachGroupId(),out.getYear());
						if (attachs != null) {
							AttachsListDialog dialog = new AttachsListDialog(
									getShell(), attachs);
							dialog.open();
						}
					}
				} else {
					// A null result ends the whole method. An empty list opens nothing, and only
					// the first record is shown.
					ArrayList fileDetail = oper.getAdviceInfo(out,type);
					if (fileDetail == null) {
						return;
					}
					if (!fileDetail.isEmpty()) {
						LogOutAdviseModel logout = null;
						logout = (LogOutAdviseModel) fileDetail.get(0);
						LogOutFileInfoDialogFuHe file = new LogOutFileInfoDialogFuHe(
								getShell(), logout);
						file.open();
					}
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}

		}
		try {
			// Annex files never reach the Word form, nor does column 3 without the download
			// column. For other files the form is filled from the record loaded by application id
			// and file id, and nothing opens if none is found.
			if (colums == 3&& tbVisible && !out.isAnnex()) {
					LogOutTableContentModel model=new LogOutOperationShouLi().getLogOutTable(out.getApplyId(),out.getId());
					if(model!=null){
						ReplaceMap rmap=new ReplaceMap();
						OpenOrLoadDialog oold=new OpenOrLoadDialog(getShell(),"事业单位法人注销登记（备案）申请书","Microsoft Word 文档",PublicUtil.getRealPath("Template/doc/sydw_logout_apply_report.doc"),rmap.getLogOutFileMap(model));
						oold.open();
					}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Each branch lists one value per created column. Both optional columns give eight values, one
	 * optional column gives seven, and neither gives six.
	 */
	public void setRate() {
		if(tbVisible&&StaticVariableClass.isDealAnnexVisible&&isVisible){
			 rate="0:0.5:3.5:0.8:2.9:1:1.27:0.01";
		}else if(!tbVisible&&StaticVariableClass.isDealAnnexVisible&&isVisible){
			 rate="0:0.5:4.3:2.9:1:1.27:0.01";
		}else if(!tbVisible){
			 rate="0:0.5:6.5:1.7:1.27:0.01";
		}else{
			 rate="0:0.5:5.5:1:1.7:1.27:0.01";
		}
	}

	/**
	 * Requires setData to have run, since both arrays are created there. Only non-null slots are
	 * disposed, and a later setData builds fresh arrays.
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
