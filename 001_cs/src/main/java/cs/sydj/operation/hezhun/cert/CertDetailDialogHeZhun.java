/*
 * Shows a dialog that lists the files of one certificate (cert) in a table and lets the user open
 * details for any row. The constructor stores the list and display flags and picks a column width
 * rate. createDialogArea builds the columns, toolbar and context menu through
 * CertDetailActionGroupHeZhun, then setData fills the rows, setFontColor styles them and setCursor
 * adds a TableCursor. Cell clicks go to openChildrenDialog, which chooses by column and file kind:
 * a detail dialog, an attachment or status view, or a Word document built from a template. When
 * the detail dialog returns OK, the list is reloaded through CertOperationHeZhun and the table is
 * cleared and rebuilt.
 */
package cs.sydj.operation.hezhun.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.hezhun.cert.actions.CertDetailActionGroupHeZhun;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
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

public class CertDetailDialogHeZhun extends Dialog {
	private ToolBar toolBar;

	private Table table;

	private CertDetailActionGroupHeZhun actionGroup;

	private ToolBarManager barManager;

	private MenuManager manager;
	// 选择的证书
	private UnitInfoModel cert;
	// 补领文件列表
	private ArrayList fileList;
	// 是否可编辑
	private boolean flag;
	// 修改理由
	static String modifyReason;
	// 表视图
	private TableViewer tableViewer;

	/**
	 * Passed on to CertFileInfoDialogHeZhun when a data file row is opened.
	 */
	private boolean isWtAccept = true;
	// 是否可见“表格”列
	private boolean tbVisible;

	private String type;
	// 操作Code
	private int returnValue = 1;
	// table宽度分配率
	private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";

	/**
	 * Recreated by setCursor on each rebuild; the table selection listener reads its current
	 * column.
	 */
	private TableCursor cursor = null;

	private Composite container;

	private Composite composite;
	
	/**
	 * Column of the latest table selection event; it stays 32 until the first one.
	 */
	protected int selectColums = 32;

	private CertOperationHeZhun oper = new CertOperationHeZhun();
	
	private TableColumn newColumnTableColumn_3 = null;
	
	/**
	 * Together with StaticVariableClass.isDealAnnexVisible, decides whether the annex-handling
	 * column and its radio editors are created.
	 */
	private boolean isVisible = false;

	/**
	 * Parallel to radio and to fileList; a slot stays null for rows without radio buttons, and
	 * clearData relies on that.
	 */
	TableEditor [] editors;
	
	Composite [] radio;

	/**
	 * One image shared by all rows, created on first use in setData and disposed together with the
	 * table.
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

	public CertDetailDialogHeZhun(Shell parent, UnitInfoModel cert, ArrayList fileList,
			boolean flag, boolean isWtAccept, String type, boolean tbVisible,boolean isVisible) {
		super(parent);
		this.fileList = fileList;
		this.cert = cert;
		this.flag = flag;
		this.isWtAccept = isWtAccept;
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible=isVisible;
		// Applied to the list before it is shown, and again to every list reloaded in
		// openChildrenDialog.
		PublicUtil.setPassEnable(this.fileList);
		// Must run after the fields above are set, because it reads tbVisible and isVisible to
		// choose the rate.
		setRate();

	}

	@Override
	public int open() {
		// With the JFace default of blocking on open, this returns only after the dialog closes,
		// so returnValue holds whatever was set while it was up.
		super.open();
		return this.returnValue;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes children, including the table area, take the white background set on
		// the parent.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label = new Label(container, SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("\u201C" + this.cert.getName() + "\u201D\u8BC1\u4E66\u8865\u9886\u6587\u4EF6");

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
		// Fixed height for the table area within the 800x600 size from getInitialSize.
		gd_composite.heightHint = 260;
		composite.setLayoutData(gd_composite);

		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// 选择框
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setResizable(false);
		// 序号
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("\u6587\u4EF6\u540D\u79F0");
		
		
		// Optional columns shift the indices. With tbVisible, column 3 is the table download
		// column and the annex column, if any, is 4; without it the annex column is 3. setData,
		// setFontColor, openChildrenDialog and the rate strings all follow this order.
		if (tbVisible) {
			TableColumn newColumnTableColumn_2 = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(80);

		}
		if (StaticVariableClass.isDealAnnexVisible &&
				this.isVisible) {

			// Kept in a field so it can be reached through getNewColumnTableColumn_3; it stays
			// null when the column is not created.
			this.newColumnTableColumn_3= new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_3.setAlignment(SWT.CENTER);
			newColumnTableColumn_3.setWidth(200);
			
			
		}
		// 文件状态
		TableColumn newColumnTableColumn_4 = new TableColumn(table,	SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(150);
		newColumnTableColumn_4.setText("\u63D0\u4EA4\u72B6\u6001");
		// 状态改变时间

		TableColumn newColumnTableColumn_5 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(80);
		newColumnTableColumn_5.setText("\u72B6\u6001\u6539\u53D8\u65F6\u95F4");

		// 隐藏列
		TableColumn newColumnTableColumn_61 = new TableColumn(table,SWT.CENTER);
		// Zero width and not resizable, so it takes no visible space; setRate gives it the last
		// and smallest entry.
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

		// The action group receives this dialog. The toolbar is filled once barManager exists, and
		// the context menu once manager exists.
		actionGroup = new CertDetailActionGroupHeZhun(this);
		// 为List添加ToolBar按钮
		actionGroup.fillActionToolBar();
		manager = new MenuManager();

		// 为文件列表的右键添加Action
		actionGroup.fillContextMenu(manager);

		// No input is set on the viewer; setData creates the rows directly as TableItems and
		// attaches each FileModel as item data.
		tableViewer.setContentProvider(new TableViewContentProvider());
		// 文件列表的LabelProvider
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());
		PublicUtil.setMouseHands(table, "2#3");
		// Rows must exist before setFontColor styles them, and setCursor comes last so the cursor
		// sits on a filled table.
		setData();
		setActions();
		setFontColor();
		setCursor();
		return container;
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Column widths are applied from rate after the shell's initial bounds are set, then the
		// shell is centred.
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
		CertDetailDialogHeZhun.modifyReason = modifyReason;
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

				// cursor is created later in createDialogArea by setCursor; this listener only
				// runs on events after that.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});

	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button, bound to CANCEL, is created.
		createButton(parent, CANCEL, "关闭", false);

	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	/**
	 * Configure the shell.
	 * 
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("详细信息");
	}

	/**
	 * 为列表增加数据
	 * */
	public void setData() {

		// 定义radio　按钮编辑
		editors = new TableEditor[fileList.size()];
		radio = new Composite[fileList.size()];
		
		for (int i = 0; i < fileList.size(); i++) {
			FileModel model = (FileModel) this.fileList.get(i);
			TableItem items = new TableItem(table, SWT.NULL);
			items.setData(model);
			// 设置图片
			if (rowImage == null) {
				// Every row gets this 1x19 image, and rows are sized to fit their images, so it
				// sets a minimum row height.
				rowImage = new Image(null, 1, 19);
				table.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						rowImage.dispose();
						rowImage = null;
					}
				});
			}
			items.setImage(rowImage);

			// Each array holds one string per column in creation order. The blank entry in the
			// annex column is covered by a radio editor when one is placed. Non-annex files get
			// the download label in the table column; annex files leave it blank.
			if (tbVisible) {
				if(StaticVariableClass.isDealAnnexVisible &&
						this.isVisible)
				{	
				items.setText(new String[] {
						"",
						model.getSquence(),
						model.getFileName(),
						!model.isAnnex() ? "\u8868\u683C\u4E0B\u8F7D" : "",
						"",
						model.getAnnexStat(), model.getSubDate() });
				}
				else
				{
					items.setText(new String[] {
							"",
							model.getSquence(),
							model.getFileName(),
							!model.isAnnex() ? "\u8868\u683C\u4E0B\u8F7D" : "",							
							model.getAnnexStat(), model.getSubDate() });
					
				}
			} else {
				if(StaticVariableClass.isDealAnnexVisible &&
						this.isVisible)
				{
				items.setText(new String[] {"", model.getSquence(),
						model.getFileName(), "", model.getAnnexStat(),
						model.getSubDate() });
				}
				else
				{
					items.setText(new String[] {"", model.getSquence(),
							model.getFileName(), model.getAnnexStat(),
							model.getSubDate() });	
				}

			}
			
			
			// Radio buttons appear only when the file is an annex sent by fax or mail, its SubStat
			// is not "未提交", it is not yet dealt with, and the annex column exists. Example: an
			// annex with AnnexStat "传真" gets the two fax choices in column 4 when tbVisible, else
			// in column 3.
			if (model.isAnnex()&& model.isFaxOrMail() 
					&& !model.getSubStat().equals("未提交")&& !model.isDeal() && StaticVariableClass.isDealAnnexVisible && this.isVisible) {
				editors[i]= new TableEditor(table);
				radio[i] = new Composite(table, SWT.NONE);
				radio[i].setLayout(new FillLayout());
	             
				radio[i].setLayoutData(new GridData(SWT.DEFAULT,25));
				GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 2;
				radio[i].setLayout(gridLayout_1);
				
	             radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				 final Button button = new Button(radio[i], SWT.RADIO);	
					button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					final Button button_1 = new Button(radio[i], SWT.RADIO);	
					button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					// Labels are set only for these two AnnexStat values; any other value leaves
					// both buttons without text.
					if(model.getAnnexStat().equals("邮寄或面交"))
					{
						button.setText("邮件已收到或已面交");
						button_1.setText("邮件未收到");
					}
					
					if(model.getAnnexStat().equals("传真"))
					{
						button.setText("传真已收到");
						button_1.setText("传真未收到");
					}
					// The row index is stored on each button so the listener can find the matching
					// FileModel in fileList.
					button.setData("key", i);
					button_1.setData("key", i);
					radio[i].computeSize(SWT.DEFAULT, 100);
					editors[i].grabHorizontal = true;
					if(tbVisible)
					{
						 editors[i].setEditor(radio[i], items, 4);	
					}
					else
					{
						 editors[i].setEditor(radio[i], items, 3);	
					}
					
					button.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							
							// Writes the chosen label into the model's AnnexStat. Nothing is sent
							// anywhere here; the change stays in the FileModel held by fileList.
							FileModel md= (FileModel)fileList.get(Integer.valueOf(String.valueOf(button.getData("key"))));
							md.setAnnexStat(button.getText());
							
						}
					});
					button_1.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
						
							FileModel md= (FileModel)fileList.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
							md.setAnnexStat(button_1.getText());
							
						}
					});
					
			}
		}

	}

	
	
	/**
	 * 设置Table的字体颜色
	 * */
	public void setFontColor() {

		// Styles column 2 (file name) and, with tbVisible, column 3 (table download) in the same
		// blue as the title label; these are the columns openChildrenDialog reacts to.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
			if (tbVisible) {
				table.getItem(i).setFont(3,
						SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
								false));
				table.getItem(i).setForeground(3,
						SWTResourceManager.getColor(37, 26, 181));
			}
		}

	}

	public void setCursor() {
		// Disposing the old cursor on a rebuild leaves only one cursor, and one mouse listener, on
		// the table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// Clicks on the cursor go straight to openChildrenDialog; unlike the table
				// selection listener, this does not update selectColums.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});

	}

	/**
	 * 打开下一级。
	 * 
	 * @param colums
	 *            列
	 */
	private void openChildrenDialog(int colums) {

		// The row comes from the table's selection index, and its FileModel is the one attached in
		// setData.
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel) item.getData();

		if (colums == 2) {// 单击数据文件列打开详细信息对话框
			try {
				if (!out.isAnnex()) {
					ArrayList fileDetail = oper.getAdviceInfo(out);
					// A null result ends the method. An empty list still opens the detail dialog,
					// but with a null cert.
					if (fileDetail == null) {
						return;
					}
					// This local cert shadows the cert field.
					CertFileInfoModel cert = null;
					if (!fileDetail.isEmpty()) {

						cert = (CertFileInfoModel) fileDetail.get(0);
					}

					// 打开数据文件详细信息对话框
					CertFileInfoDialogHeZhun file = new CertFileInfoDialogHeZhun(
							PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(),
							cert,isWtAccept);

					// The file list is reloaded only when the detail dialog returns OK; any other
					// result leaves the table unchanged.
					if (file.open() != Window.OK) {
						return;
					}
					// 重新下载数据文件列表
					fileList = oper.getCertFileInfo(out.getGroupId(), out
							.getApplyId(), out.getId(), true);

					// 如果有数据，重新设置数据与字体颜色
					if (fileList != null) {
						PublicUtil.setPassEnable(fileList);
						// The toolbar is refilled first. clearData then removes the rows and
						// disposes the old editors using the old arrays, before setData
						// reallocates them.
						actionGroup.fillActionToolBar();
						clearData();
						setData();
						setFontColor();
						setCursor();
					}

				} else {
					// For annex rows, fax or mail files show their SubStat in ViewAnnexStat. Other
					// annex files list attachments fetched by apply id, file id, attach group and
					// year, and nothing opens when that list is null.
					if (out.isFaxOrMail()) {
						ViewAnnexStat dialog = new ViewAnnexStat(PlatformUI
								.getWorkbench().getActiveWorkbenchWindow()
								.getShell(),out.getFileName(),out.getSubStat());
						dialog.open();
						
					} else {
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs;

						attachs = att.getAttachs1(out.getApplyId(), out
								.getId(), out.getAttachGroupId(), out.getYear());

						if (attachs != null) {
							AttachsListDialog dialog = new AttachsListDialog(
									this.getShell(), attachs);
							dialog.open();
						}
					}

				}
			} catch (Exception e) {
				// Any failure is printed and swallowed, so the table stays as it was.
				e.printStackTrace();
			}
		}
		try {
			
			// Column 3 is the table download column only when tbVisible; otherwise it is the annex
			// column and this branch is skipped.
			if (tbVisible && colums == 3 && !out.isAnnex()) {// 表格下载列
				CertTableContentModel model = new CertOperationShouLi()
						.getCertTable(out.getApplyId(), out.getId());
				
				if (model != null) {
					// ReplaceMap builds the replacement rules from the certificate table model,
					// and OpenOrLoadDialog is given the Word template path under Template/doc.
					ReplaceMap rmap = new ReplaceMap();
					OpenOrLoadDialog oold = new OpenOrLoadDialog(this
							.getShell(), "事业单位法人证书补领申请书",
							"Microsoft Word 文档",
							PublicUtil.getRealPath("Template/doc/sydw_cert_apply_report.doc"),
				// 替换规则表
							rmap.getCertFileMap(model));
					oold.open();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Picks a rate with one entry per column for each of the four layouts. Example: tbVisible with
	 * the annex column gives 8 columns (check, number, name, table, annex, status, time, hidden)
	 * and 8 entries; with neither, there are 6 columns and 6 entries.
	 */
	public void setRate() {
		if (tbVisible && StaticVariableClass.isDealAnnexVisible && this.isVisible) {
			this.rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
		} else if (!tbVisible && StaticVariableClass.isDealAnnexVisible && this.isVisible) {
			this.rate = "0:0.5:4.3:2.9:1:1.27:0.01";
		} else if (!tbVisible) {
			this.rate = "0:0.5:6.5:1.7:1.27:0.01";

		} else {
		    this.rate = "0:0.5:5.5:1:1.7:1.27:0.01";		
	    }
	}


	// 清空Table
	public void clearData() {
		// removeAll drops the rows, but the radio composites are children of the table, so they
		// and their editors are disposed separately; null slots are rows without radio buttons.
		table.removeAll();
		for (int i = 0; i < radio.length; i++) {
			if (editors[i] != null){
				editors[i].dispose();
			}
			if (radio[i] != null){
				radio[i].dispose();
			}
		}
	}
}
