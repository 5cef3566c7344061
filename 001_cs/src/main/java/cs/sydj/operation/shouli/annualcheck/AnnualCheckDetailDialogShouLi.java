/*
 * Shows the files a unit submitted for its annual report in a dialog, one table row per FileModel
 * in fileList, and opens the matching detail, attachment, status or Word-download dialog when a
 * cell is clicked. createDialogArea builds the columns, fills rows through setData, styles them in
 * setFontColor and installs the TableCursor whose clicks reach openChildrenDialog. Which columns
 * exist depends on tbVisible and on StaticVariableClass.isDealAnnexVisible together with
 * isVisible. When a child dialog saves, openChildrenDialog reloads fileList through
 * AnnualCheckOperationShouLi and rebuilds the table in the fixed order clearData, setData,
 * setFontColor, setCursor. Column widths come from the colon-separated rate string, which setRate
 * keeps at one entry per column and initializeBounds applies.
 */
package cs.sydj.operation.shouli.annualcheck;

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
import cs.sydj.operation.shouli.annualcheck.actions.AnnualCheckDetailActionGroupShouLi;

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

import server.sydj.operation.commons.AnnualCheckGuangxi;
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
import server.tableinfo.common.AnnualCheckSydwBranch;

//年检的详细信息
public class AnnualCheckDetailDialogShouLi extends Dialog {

	private ToolBar toolBar;
	private Table table;
	private Image rowImage;
	private AnnualCheckDetailActionGroupShouLi actionGroup;
	private ToolBarManager barManager;
	private MenuManager manager;
	private UnitInfoModel annualCheck;
	/**
	 * Raw list of FileModel rows. openChildrenDialog replaces it wholesale after each reload, and
	 * the radio listeners index into whatever list is current when they fire.
	 */
	private ArrayList fileList;
	private boolean flag;
	/**
	 * Package-private and static, so every instance of this dialog reads and writes the same value
	 * through the static accessors.
	 */
	static String modifyReason;
	private TableViewer tableViewer;
	private boolean isWtAccept = true;
	private boolean tbVisible;
	private String type;
	/**
	 * open() returns this value instead of the window's own return code. It starts at 1 and
	 * changes only through setReturnValue.
	 */
	private int returnValue = 1;
	/**
	 * Holds one width proportion per table column, in column order. This starting value never
	 * reaches a table, because the constructor calls setRate before any widgets exist.
	 */
	private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";
	/**
	 * Recreated by setCursor on every rebuild. Both the table selection listener and the cursor's
	 * mouse listener read the clicked column from it.
	 */
	private TableCursor cursor = null;
	private Composite container;
	private Composite composite;
	
	/**
	 * Set only by the table selection listener in setActions, so clicks that reach
	 * openChildrenDialog through the cursor's mouseDown leave it unchanged. It starts at 32.
	 */
	protected int selectColums = 32;
	private final AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
	
	/**
	 * Annex-handling status column. It stays null unless createDialogArea creates it, and
	 * openChildrenDialog disposes it once the global flag turns off.
	 */
	private TableColumn newColumnTableColumn_3 = null;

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
	 * Stores the display options and calls setRate before any widgets exist, so rate already
	 * matches the column set createDialogArea will build. PublicUtil.setPassEnable is applied to
	 * the incoming list the same way it is after every reload in openChildrenDialog.
	 */
	public AnnualCheckDetailDialogShouLi(Shell parentShell, UnitInfoModel annualCheck,
			ArrayList fileList, boolean flag,boolean isWtAccept, String type, boolean tbVisible, boolean isVisible) {
		super(parentShell);
		this.fileList = fileList;
		this.annualCheck = annualCheck;
		this.flag = flag;
		this.isWtAccept = isWtAccept;
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible = isVisible;

		PublicUtil.setPassEnable(fileList);
		setRate();
	}

	/**
	 * With the JFace default blockOnOpen, super.open() returns only after the dialog closes.
	 * Callers then get returnValue, not the OK or cancel code.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes child controls take the white background set on the next line,
		// including the table and toolbar area.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Label label = new Label(container, SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("“" + annualCheck.getName() + "”单位年度报告公示提交文件");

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
		// Fixes the table area's height. initializeBounds later spreads the column widths across
		// this composite.
		gd_composite.heightHint = 260;
		composite.setLayoutData(gd_composite);

		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Column 0 carries only the shared row image and cannot be resized. Every setRate branch
		// gives it a rate entry of 0.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setResizable(false);

		// Column 1 shows model.getSquence(). Column 2 holds the file name that openChildrenDialog
		// reacts to.
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("文件名称");
		// The optional download column becomes column 3. Non-annex rows show "表格下载" there, which
		// is what the colums == 3 && tbVisible branch handles.
		if(tbVisible){
			TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(80);
		}
		//新增一列用于显示处理附件的状态
		if(StaticVariableClass.isDealAnnexVisible && isVisible){
			  // Kept in a field so openChildrenDialog can dispose it later. It sits directly after
			  // the optional download column, which is why setData puts the radio editor at column
			  // 4 or 3.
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
		
		// Trailing column with no header and no width, which setData never fills. setRate gives it
		// 0.01 in every branch.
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
		// Built after barManager exists and handed this dialog, so the action group can reach the
		// toolbar and menu managers through the getters.
		actionGroup = new AnnualCheckDetailActionGroupShouLi(this);
		actionGroup.fillActionToolBar();
		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);

		// Rows in this class are created directly as TableItems in setData rather than through the
		// viewer's input.
		tableViewer
				.setContentProvider(new TableViewContentProvider());
		tableViewer
				.setLabelProvider(new FileTableViewerLabelProvider());

		PublicUtil.setMouseHands(table, "2#3#");
		// setData needs all columns to exist first. The listeners added by setActions and
		// setCursor read cursor only when clicked, so it does not matter that setCursor creates it
		// last.
		setData();
		setActions();
		setFontColor();
		setCursor();
		return container;
	}

	@Override
	protected void initializeBounds() {
		// Runs once the shell is being sized. Widths are applied here against the laid-out
		// composite, and then the shell is centred.
		super.initializeBounds();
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

	public UnitInfoModel getAnnualCheck() {
		return annualCheck;
	}

	public void setAnnualCheck(UnitInfoModel annualCheck) {
		this.annualCheck = annualCheck;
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
		AnnualCheckDetailDialogShouLi.modifyReason = modifyReason;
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
			public void widgetSelected(SelectionEvent arg0) {

				// The row comes from the table selection inside openChildrenDialog, while the
				// column comes from the cursor.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
				
			}
		});
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses CANCEL_ID, so pressing it closes the dialog without OK. open()
		// still returns returnValue.
		createButton(parent, IDialogConstants.CANCEL_ID, "\u5173\u95ED", false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("\u8be6\u7ec6\u4fe1\u606f");
	}
	/**
	 * Parallel arrays indexed by row and sized to fileList in setData. Slots stay null for rows
	 * without radio controls, and clearData walks both arrays to dispose them.
	 */
	TableEditor[] editors;
	Composite[] radio;
	/**
	 * Appends one TableItem per FileModel and stores the model as item data so openChildrenDialog
	 * can read it back from the selected row. The text arrays are positional and must match the
	 * column set. With the download and annex columns both present, seven strings fill columns 0
	 * to 6 and the hidden column 7 stays blank. With neither, five strings fill columns 0 to 4. An
	 * empty list yields zero-length arrays and no rows.
	 */
	public void setData() {
		editors = new TableEditor[fileList.size()];
		radio = new Composite[fileList.size()];
		for (int i = 0; i < fileList.size(); i++) {
			FileModel model = (FileModel) fileList.get(i);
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
			// Every row gets the same 1x19 image instance, so all rows have the same image size in
			// column 0.
			items.setImage(rowImage);
			if (tbVisible) {
				if(StaticVariableClass.isDealAnnexVisible && isVisible){
					// The empty fifth string is the annex column's cell, which a radio editor may
					// cover below.
					items.setText(new String[] { "", model.getSquence(),
							model.getFileName(),
							!model.isAnnex() ? "表格下载" : "", "",
							model.getSubStat(), model.getSubDate() });
				}else{
				  items.setText(new String[] { "", model.getSquence(),
						model.getFileName(),
						!model.isAnnex() ? "表格下载" : "",
						model.getSubStat(), model.getSubDate() });
					}
			} else {
				if(StaticVariableClass.isDealAnnexVisible && isVisible){
					items.setText(new String[] { "", model.getSquence(),
							model.getFileName(),
							"", model.getSubStat(), model.getSubDate()});
				}else{
				items.setText(new String[] { "", model.getSquence(),
						model.getFileName(),
						model.getSubStat(), model.getSubDate() });
				}
			}
			
			// Radio controls appear only for annex rows sent by fax or mail, already submitted
			// (status not "未提交"), not yet dealt with, and only when isVisible. Any other row
			// leaves its editors and radio slots null.
			if (model.isAnnex() && model.isFaxOrMail()&&!model.getSubStat().equals("未提交") 
					&& !model.isDeal() && isVisible) {
				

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

				// The button labels follow subStat. A status matching neither string leaves both
				// buttons without text.
				if (model.getSubStat().equals("邮寄或面交")) {
					button.setText("邮件已收到或已面交");
					button_1.setText("邮件未收到");
				}
				if (model.getSubStat().equals("传真")) {
					button.setText("传真已收到");
					button_1.setText("传真未收到");
				}

				// Each button records its row index, so its listener can find the matching
				// FileModel. Integer.valueOf(String.valueOf(...)) turns the stored Integer back
				// into a list index.
				button.setData("key", i);
				button_1.setData("key", i);

				radio[i].computeSize(SWT.DEFAULT, 100);

				editors[i].grabHorizontal = true;
				// The editor goes into the annex column: index 4 when the download column precedes
				// it, index 3 otherwise.
				if (tbVisible) {
					editors[i].setEditor(radio[i], items, 4);
				} else {
					editors[i].setEditor(radio[i], items, 3);
				}
				// Selecting either button copies its label into the row model's annexStat. Only
				// the in-memory FileModel changes here.
				button.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent arg0) {
						FileModel md = (FileModel) fileList.get(Integer
								.valueOf(String.valueOf(button.getData("key"))));
						md.setAnnexStat(button.getText());
					}
				});
				button_1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent arg0) {
						FileModel md = (FileModel) fileList
								.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
						md.setAnnexStat(button_1.getText());
					}
				});
			}
		}
	}

	/**
	 * Draws column 2, and column 3 when tbVisible, in the same blue as the title label, marking
	 * the cells openChildrenDialog acts on. It walks existing items, so it must run after setData.
	 */
	public void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			if (tbVisible) {
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
				table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	public void setCursor() {
		// Disposes the previous cursor so repeated rebuilds do not stack cursors or their
		// listeners on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {

				// Reads the cursor's column at the moment of the press and dispatches it. Unlike
				// the selection listener, this path does not update selectColums.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);

				
			}
		});
	}

	/**
	 * Opens the dialog that belongs to the clicked column of the selected row.
	 * 
	 * @param colums
	 */
	@SuppressWarnings("unchecked")
	private void openChildrenDialog(int colums) {
		// The clicked row is taken from the table selection, not from the cursor's row.
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel) item.getData();
		// For column 2, non-annex rows open report or detail dialogs. Annex rows open attachments,
		// a branch list, or a status view or edit dialog. Any exception is only printed.
		if (colums == 2) {
			try {
				if (!out.isAnnex()) {
					// The two additional tables open their report dialogs without reloading. An
					// empty result passes a null model to the dialog, and a null result stops
					// here.
					if (out.getFileName().equals(TableName.TABLE_ADDITIONAL_A)) {
						ArrayList fileDetail = oper.getTableAdditonal(out);
						if (null == fileDetail)
							return;
						UnitAnnualCheckAModel annualCheck = null;
						if (!fileDetail.isEmpty()) {
							annualCheck = (UnitAnnualCheckAModel) fileDetail.get(0);
						}
						UnitAnnualCheckReportA report = new UnitAnnualCheckReportA(PlatformUI
								.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), annualCheck);
						report.open();
					} else if(out.getFileName().equals(TableName.TABLE_ADDITIONAL_B)){
						ArrayList fileDetail = oper.getTableAdditonal(out);
						if (null == fileDetail)
							return;
						UnitAnnualCheckBModel annualCheck = null;
						if (!fileDetail.isEmpty()) {
							annualCheck = (UnitAnnualCheckBModel) fileDetail.get(0);
						}
						UnitAnnualCheckReportB report = new UnitAnnualCheckReportB(PlatformUI
								.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), annualCheck);
						report.open();
					}else{
						ArrayList fileDetail = oper.getAdviceInfo(out);
						if (null == fileDetail)
							return;
						AnnualCheckModel annualCheck = null;
						if (!fileDetail.isEmpty()) {
							annualCheck = (AnnualCheckModel) fileDetail.get(0);
							// checkWithinputAnnual chooses between the YearReport1-specific
							// dialogs and the plain AnnualCheckFileInfoDialogShouLi. Only the
							// YearReport1 "1" dialog opens without a reload afterwards.
							if(PublicUtil.checkWithinputAnnual(annualCheck.getApplydate(), annualCheck.getCheckYear())){
								if(annualCheck.getYearReport1()!=null&&"1".equals(annualCheck.getYearReport1())){
									AnnualCheckFileInfoDialogShouLiGuangXi file = new AnnualCheckFileInfoDialogShouLiGuangXi(
											PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(), annualCheck,isWtAccept);
									file.open();
								}else if(annualCheck.getYearReport1()!=null&&"2".equals(annualCheck.getYearReport1())){
									AnnualCheckFileInfoDialogShouLiJiangXi file = new AnnualCheckFileInfoDialogShouLiJiangXi(
											PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(), annualCheck,isWtAccept);
									if(file.open()==Window.OK){
										// Reloads the list by group, apply and file id. A null
										// result returns early and leaves the current rows in
										// place.
										fileList = oper.getAnnualCheckFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true);
										if (null == fileList)
											return;
										PublicUtil.setPassEnable(fileList);
										// Refreshes the toolbar, then disposes the old rows and
										// editors before setData builds new ones, then restyles
										// and replaces the cursor.
										actionGroup.fillActionToolBar();
										clearData();
										setData();
										setFontColor();
										setCursor();
									}
								}else{
									AnnualCheckFileInfoDialogShouLiGjj file = new AnnualCheckFileInfoDialogShouLiGjj(
											PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(), annualCheck,isWtAccept);
									if(file.open()==Window.OK){
										fileList = oper.getAnnualCheckFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true);
										if (null == fileList)
											return;
										PublicUtil.setPassEnable(fileList);
										actionGroup.fillActionToolBar();
										clearData();
										setData();
										setFontColor();
										setCursor();
									}
								}
							}else{
								AnnualCheckFileInfoDialogShouLi file = new AnnualCheckFileInfoDialogShouLi(
										PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(), annualCheck,isWtAccept);
								
								if(file.open()==Window.OK){
									fileList = oper.getAnnualCheckFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true);
									if (null == fileList)
										return;
									PublicUtil.setPassEnable(fileList);
									actionGroup.fillActionToolBar();
									clearData();
									setData();
									setFontColor();
									setCursor();
								}
							}
						}
					}
				} else {
					// Annex files not sent by fax or mail show their attachment list, but only
					// when getAttachs1 returns a non-null list.
					if (!out.isFaxOrMail()) {
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs = att.getAttachs1(
								out.getApplyId(), out.getId(), out
										.getAttachGroupId(), out.getYear());
						if (attachs != null) {
							AttachsListDialog dialog = new AttachsListDialog(
									this.getShell(), attachs);
							dialog.open();
						}
					} else {
						// The branch work-report file opens a list of branch records fetched by
						// the model's currentId, and the table reloads on OK.
						if("事业单位分支机构年度工作情况".equals(out.getFileName())){
							ArrayList fileDetail = oper.getAdviceInfo(out);
							if (null == fileDetail)
								return;
							AnnualCheckModel annualCheck = null;
							if (!fileDetail.isEmpty()) {
								annualCheck = (AnnualCheckModel) fileDetail.get(0);
								String realId = annualCheck.getCurrentId();
								ArrayList<AnnualCheckSydwBranch> acBranchList = oper.getAnnualCheckSydwBranchList(realId);
								AnnualCheckFileInfoDialogShouLiBranch file = new AnnualCheckFileInfoDialogShouLiBranch(
										PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(), acBranchList,isWtAccept);
								if(file.open()==Window.OK){
									fileList = oper.getAnnualCheckFileInfo(out.getGroupId(), out.getApplyId(), out.getId(), true);
									if (null == fileList)
										return;
									PublicUtil.setPassEnable(fileList);
									actionGroup.fillActionToolBar();
									clearData();
									setData();
									setFontColor();
									setCursor();
								}
							}
						}else{
						// The read-only ViewAnnexStat opens unless type is "wtAccept" or
						// "bckModify" and the file was submitted. For example, type "wtAccept"
						// with subStat "未提交" still gets the read-only view.
						if (!("wtAccept".equals(type) || "bckModify"
								.equals(type)) || out.getSubStat().equals("未提交")) {
							ViewAnnexStat dialog = new ViewAnnexStat(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), out.getFileName(), out
											.getSubStat());
							dialog.open();
						} else {
							try {
								AnnexDealDialog dialog;
								dialog = new AnnexDealDialog(container
										.getShell(), out.getFileName(), out.getSubStat());
								if (dialog.open() == Window.OK) {
									try {
										// The state chosen in the dialog is written to the model
										// first, because dealSingleAnnex sends that model and
										// returns the refreshed file list.
										out.setAnnexStat(dialog.getAftModState());
										fileList = oper.dealSingleAnnex(out);
										if (null == fileList)
											return;
										PublicUtil.setPassEnable(fileList);
										actionGroup.fillActionToolBar();
										// If the global flag has turned off and the annex column
										// exists, the column is removed and widths are recomputed.
										// setRate then picks a branch without it: with tbVisible,
										// "0:0.5:5.5:1:1.7:1.27:0.01" gives seven entries for the
										// seven remaining columns.
										if(!StaticVariableClass.isDealAnnexVisible&&newColumnTableColumn_3!=null){
											newColumnTableColumn_3.dispose();
											tableViewer.refresh();
											setRate();
											PublicUtil.setWidth(composite,table, rate);
											
										}
										clearData();
										setData();
										setFontColor();
										setCursor();
										// Success is reported only after the rebuild finishes. Any
										// exception during the save or rebuild shows the failure
										// message instead.
										SydjMessageDialog.openInformation(null, "提示", "修改成功");
									} catch (Exception ex) {
										ex.printStackTrace();
										SydjMessageDialog.openInformation(null, "提示", "修改失败");
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Column 3, when it is the download column, downloads the filled Word report for non-annex
		// files. The template and replace
		// map follow the same checkWithinputAnnual and YearReport1 split as the column 2 dialogs.
		if (colums == 3 && tbVisible) {
			// Downloads apply to non-annex rows only. A null table model from getAnnualCheckTable
			// means no dialog opens.
			if (!out.isAnnex()) {
				try {
					AnnualCheckTableContentModel model = oper
							.getAnnualCheckTable(out.getApplyId(), out.getId());
					if (model != null) {
						ReplaceMap rmap = new ReplaceMap();
						if(PublicUtil.checkWithinputAnnual(model.getApplyDate(),
								model.getYear())){
							// YearReport1 "1" chooses between two templates by getSydwGylb, "2"
							// uses the jiangxi template, and anything else uses the gjj template
							// with getAnnualCheckFileMap.
							if(model.getYearReport1()!=null&&"1".equals(model.getYearReport1())){
								
								AnnualCheckGuangxi annualCheckGx = model.getAnnualCheckGx();
								String annualModel = "";
								// When getAnnualCheckGx returns null, no download dialog opens for
								// this YearReport1 "1" row.
								if(annualCheckGx!=null){
									if(annualCheckGx.getSydwGylb()!=null&&"1".equals(annualCheckGx.getSydwGylb())){
										annualModel = "Template/doc/sydw_annual_check_apply_report_guangxi1.doc";
									}else if(annualCheckGx.getSydwGylb()!=null&&"2".equals(annualCheckGx.getSydwGylb())){
										annualModel = "Template/doc/sydw_annual_check_apply_report_guangxi2.doc";
									}
									OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
											"事业单位法人年度报告书", "Microsoft Word 文档",
											PublicUtil.getRealPath(annualModel), rmap
											.getAnnualCheckGuangxiFileMap(model));
									oold.open();
								}
							}else if(model.getYearReport1()!=null&&"2".equals(model.getYearReport1())){
								String annualModel = "Template/doc/sydw_annual_check_apply_report_jiangxi.doc";
								OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
										"事业单位法人年度报告书", "Microsoft Word 文档",
										PublicUtil.getRealPath(annualModel), rmap
										.getAnnualCheckJiangxiFileMap(model));
								oold.open();
							}else{
								OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
										"事业单位法人年度报告书", "Microsoft Word 文档",
										PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report_gjj.doc"), rmap
										.getAnnualCheckFileMap(model));
								oold.open();
							}
						}else{
							// Rows that fail checkWithinputAnnual use the base template with the
							// same getAnnualCheckFileMap replacements as the gjj case.
							OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
									"事业单位法人年度报告书", "Microsoft Word 文档",
									PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report.doc"), rmap
									.getAnnualCheckFileMap(model));
						oold.open();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Picks a width string whose entry count equals the column count createDialogArea builds for
	 * the same flags. With tbVisible and the annex column, that is eight columns (image, sequence,
	 * name, download, annex, status, time, hidden) and eight entries. The annex column counts only
	 * when isDealAnnexVisible and isVisible both hold, the same test createDialogArea uses.
	 */
	public void setRate() {
		if (tbVisible&&StaticVariableClass.isDealAnnexVisible&&isVisible) {
			
			rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
		}else if(!tbVisible&&StaticVariableClass.isDealAnnexVisible&&isVisible){
			rate = "0:0.5:4.3:2.9:1:1.27:0.01";
		}else if(!tbVisible){
			rate = "0:0.5:6.5:1.7:1.27:0.01";
		} else {
			rate = "0:0.5:5.5:1:1.7:1.27:0.01";
		}
	}

	/**
	 * removeAll() does not dispose the radio composites, because they are children of the table
	 * and not of its items. Dispose them and their editors here, using the arrays from the previous setData() before
	 * it replaces them.
	 */
	public void clearData() {
		// Needs a prior setData, which createDialogArea always runs, because radio and editors
		// stay null until then. Both arrays are sized together, so radio.length bounds editors as
		// well.
		table.removeAll();
		for (int i = 0; i < radio.length; i++) {
			if (editors[i] != null) {
				editors[i].dispose();
			}
			if (radio[i] != null) {
				radio[i].dispose();
			}
		}
	}

}
