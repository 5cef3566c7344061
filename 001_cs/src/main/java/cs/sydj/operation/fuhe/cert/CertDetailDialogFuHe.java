/*
 * Shows the files attached to one certificate reissue application in a modal JFace dialog. Each
 * file gets a table row with clickable cells. Clicking the file-name cell opens a detail,
 * attachment or annex-status dialog; the optional form cell opens a Word application template
 * filled from server data. For submitted fax or mail annexes that are not yet dealt with, the
 * dialog embeds a pair of radio buttons in the annex column, and the chosen text is written
 * straight back into that row's FileModel. The constructor fixes which optional columns exist, and
 * createDialogArea, setData, setRate and clearData all depend on that same choice.
 */
package cs.sydj.operation.fuhe.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.fuhe.cert.actions.CertDetailActionGroupFuHe;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;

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
 * The visible flags tbVisible and isVisible, together with the global
 * StaticVariableClass.isDealAnnexVisible, decide the column layout. That layout has six, seven or
 * eight columns, and column indexes used later (3 or 4 for the radio editor, 3 for the form link)
 * shift with it.
 */
public class CertDetailDialogFuHe extends Dialog {
	private ToolBar toolBar;
	private Table table;
	private CertDetailActionGroupFuHe actionGroup;
	private ToolBarManager barManager;
	private MenuManager manager;
	private UnitInfoModel cert;
	private ArrayList fileList;
	private boolean flag;
	/**
	 * Static, so the value is shared by every instance of this dialog and survives after it
	 * closes.
	 */
	static String modifyReason;
	private TableViewer tableViewer;
	private boolean isWtAccept = true;
	private boolean tbVisible;
	private String type;
	
	/**
	 * What open() hands back; it stays CANCEL_ID unless some caller uses setReturnValue.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	/**
	 * Colon-separated width ratios, one per table column. The constructor replaces this default
	 * through setRate(), so this value is only seen if setRate is skipped.
	 */
	private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";    

	/**
	 * Created in setCursor; both click handlers read its current column to decide which cell was
	 * hit.
	 */
	private TableCursor cursor=null;//表格游标
	private Composite container; 
	private Composite composite;
	/**
	 * Overwritten with the clicked column on each table selection; 32 is only its value before any
	 * click.
	 */
	protected int selectColums=32;
	private CertOperationFuHe oper = new CertOperationFuHe();

	private TableColumn newColumnTableColumn_3 = null;
	/**
	 * One lazily created image shared by all rows, released by the table's dispose listener.
	 */
	private Image rowImage = null;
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

	/**
	 * Parallel arrays indexed by row, sized in setData. An entry stays null for rows that get no
	 * radio editor, which is why clearData checks each one.
	 */
	TableEditor[] editors;
	Composite[] radio;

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

	public CertDetailDialogFuHe(Shell parent, UnitInfoModel cert,
			ArrayList fileList, boolean flag,boolean isWtAccept,String type,boolean tbVisible,boolean isVisible) {
		
		super(parent);
		this.fileList = fileList;
		this.cert = cert;
		this.flag = flag;
		this.isWtAccept = isWtAccept;
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible = isVisible;
		// The flags must be assigned before setRate runs, because setRate reads tbVisible and
		// isVisible to pick the ratio string.
		PublicUtil.setPassEnable(fileList);
		// 设置表格列宽比例
		setRate();
	}

	/**
	 * @wbp.parser.entryPoint
	 */
	public int open() {
		// The base return code is ignored; callers always receive returnValue instead.
		super.open();
		return returnValue;
	}
	protected Control createDialogArea(Composite parent) {
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Title label naming the certificate from the model passed in.
		Label label = new Label(container, SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("“"+cert.getName()+"”证书补领文件"); 

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		composite = new Composite(container, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout=new GridLayout();
		gridLayout.verticalSpacing=0;
		gridLayout.marginWidth=0;
		gridLayout.marginHeight=0;
		gridLayout.horizontalSpacing=0;
		composite.setLayout(gridLayout);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixed height for the table area; the table itself fills this composite.
		gd_composite.heightHint = 260;
		composite.setLayoutData(gd_composite);

		tableViewer = new TableViewer(composite,SWT.FULL_SELECTION
				| SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Frees the shared row image together with the table, since SWT images are not released
		// automatically.
		table.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (rowImage != null && !rowImage.isDisposed()) {
					rowImage.dispose();
				}
			}
		});
		
		// Column 0 holds only the row image and is not resizable; column 1 shows the file sequence
		// number.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setResizable(false);

		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("文件名称");

		// Optional form-download column at index 3; when it is absent, every later column shifts
		// left by one.
		if (tbVisible) {
			TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(80);
		}
		
		// The annex column exists only when both the global flag and this dialog's isVisible are
		// true. It sits at index 4 with the form column and at index 3 without it.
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

		// Zero-width, non-resizable trailing column that receives no text from setData.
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

		// The action group receives this dialog only after barManager is assigned, then fills the
		// toolbar and the context menu.
		actionGroup = new CertDetailActionGroupFuHe(this);
		actionGroup.fillActionToolBar();

		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);
		
		// The providers are set but no input is given; rows are created by hand in setData.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());
		
		// Runs before setData, setActions, setFontColor and setCursor. Those must follow in this
		// order because the styling and the cursor need the rows that setData creates.
		PublicUtil.setMouseHands(this.table,"2#3");
		setData();
		setActions();
		setFontColor();
		setCursor();
		
		return container;
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Applies the rate ratios to the columns once the shell has its initial size, then centres
		// the shell.
		PublicUtil.setWidth(this.composite, this.table,rate );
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
		CertDetailDialogFuHe.modifyReason = modifyReason;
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
		// Relies on setCursor having run before the first selection event, since cursor is read
		// here without a null check.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// This button closes the dialog as a cancel.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("详细信息");
	}

	public void setData() {
		// Both arrays get one slot per file, whether or not that row gets a radio editor.
		editors = new TableEditor[fileList.size()];
		radio = new Composite[fileList.size()];
		for (int i = 0; i < fileList.size(); i++) {
			FileModel model = (FileModel) fileList.get(i);
			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			// Created once and reused for every row; recreated only if it has been disposed.
			if (rowImage == null || rowImage.isDisposed()) {
				rowImage = new Image(null,1,19);
			}
			items.setImage(rowImage);

			// The text arrays follow the four column layouts. For example, with the form column
			// but no annex column, the cells are blank, sequence, name, "表格下载" (only for non-annex
			// rows), status and date.
			if(tbVisible){
				if(StaticVariableClass.isDealAnnexVisible && this.isVisible){
				items.setText(new String[] { "",
						model.getSquence(),
						model.getFileName(), (!model.isAnnex()) ? ("表格下载")
								: "",
						"",
						model.getSubStat(),
						model.getSubDate() });}
				else{
					items.setText(new String[] { "",
							model.getSquence(),
							model.getFileName(), (!model.isAnnex()) ? ("表格下载")
									: "",
							 model.getSubStat(),
							model.getSubDate()});
				}
			}
			else{
				if(StaticVariableClass.isDealAnnexVisible && this.isVisible){
					items.setText(new String[] { "",
							model.getSquence(),
							model.getFileName(),
							"",
							model.getSubStat(),
							model.getSubDate() });}
				else{
					items.setText(new String[] { "",
							model.getSquence(),
							model.getFileName(),
							 model.getSubStat(),
							model.getSubDate()});	
				}
			}
			
			if(model.isAnnex()&&model.isFaxOrMail()){//附件并且为传真或邮件
				// Radio choices are only offered for fax or mail annexes that have been submitted,
				// are not yet dealt with, and only when the annex column exists (isVisible and the
				// global annex flag).
				if(!model.getSubStat().equals("未提交")&&!model.isDeal()&&isVisible&&StaticVariableClass.isDealAnnexVisible){
				
				// Builds a two-column composite of radio buttons and pins it into this row's annex
				// cell through a TableEditor.
				editors[i] = new TableEditor(table);
				radio[i] = new Composite(table,SWT.NONE);
				radio[i].setLayout(new FillLayout());
				radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
				final GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 2;
				radio[i].setLayout(gridLayout_1);
				radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Button button = new Button(radio[i],SWT.RADIO);
				button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Button button_1 = new Button(radio[i],SWT.RADIO);
				button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// Button labels come from the current annexStat. If that value matches neither
				// string, both buttons stay unlabelled.
				if(model.getAnnexStat().equals("邮寄或面交")){
					button.setText("邮件已收到或已面交");
					button_1.setText("邮件未收到");
				}
				if(model.getAnnexStat().equals("传真")){
					button.setText("传真已收到");
					button_1.setText("传真未收到");
				}
				// The row index is stored on each button so its listener can find the matching
				// FileModel in fileList.
				button.setData("key",i);
				button_1.setData("key", i);
				radio[i].computeSize(-1, 100);
				editors[i].grabHorizontal = true;
				// Index 4 or 3 is the annex column, depending on whether the form column exists.
				if(tbVisible){
					editors[i].setEditor(radio[i], items, 4);
				}else{
					editors[i].setEditor(radio[i], items, 3);
				}
				
				// Selecting a button replaces the model's annexStat with that button's label. For
				// example, "传真" becomes "传真已收到", so a later rebuild would no longer match either
				// label check above.
				button.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent arg0) {
						FileModel md = (FileModel) fileList.get(Integer.valueOf(String.valueOf(button.getData("key"))));
						md.setAnnexStat(button.getText());
					}
				});
				button_1.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent arg0) {
						FileModel md = (FileModel) fileList.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
						md.setAnnexStat(button_1.getText());
					}
				});
				}
			}
		}
	}

	/**
	 * Colours the same clickable columns that setMouseHands was given: the file name in column 2,
	 * plus column 3 when the form column exists.
	 */
	public void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
			if(tbVisible){
				table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
				table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}
	
	//创建游标
	public void setCursor(){
        // Disposes any earlier cursor so that repeated calls do not stack several cursors on the
        // table.
        if (cursor != null) cursor.dispose();
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        
        // Clicks on the cursor open the same dialogs as table selection, using the cursor's
        // current column.
        cursor.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
       
    }

	private void openChildrenDialog(int colums) {
		// Uses the table's selected row, so a row must be selected; the clicked column alone picks
		// the action.
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel) item.getData();
		// The file-name cell branches on the file kind. Fax or mail annexes show their submission
		// status, other annexes list their attachments, and regular files show their first advice
		// record.
		if (colums == 2) {
			try {
				if (out.isAnnex()) {
					if(out.isFaxOrMail()){
						ViewAnnexStat dialog = new ViewAnnexStat(
								PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(),
								out.getFileName(), out.getSubStat());
						dialog.open();
					}
					else{
					AttachsOperations att = new AttachsOperations();
					// Attachments are looked up by application id, file id, attachment group id
					// and year. The list dialog opens only when something non-null comes back.
					ArrayList attachs = att.getAttachs1(out.getApplyId(),out.getId(), out.getAttachGroupId(),out.getYear());

					if (attachs != null) {
						AttachsListDialog dialog = new AttachsListDialog(
								getShell(), attachs);
						dialog.open();
					}
					}
				} else {
					ArrayList fileDetail = oper.getAdviceInfo(out, this.type);
					// A null result ends the whole method; an empty list simply opens nothing.
					if(fileDetail == null){
						return ;
					}
					if (!fileDetail.isEmpty()) {
						CertFileInfoModel cert = null;

						cert = (CertFileInfoModel) fileDetail.get(0);

						CertFileInfoDialogFuHe file = new CertFileInfoDialogFuHe(
								PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(),
								cert);
						file.open();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// Column 3 is the form link only when the form column exists; annex rows carry no link
			// there and are skipped.
			if (colums == 3 && tbVisible) {// 点击表格
				if (out.isAnnex()) {// 附件不能

				} else {
					CertTableContentModel model = new CertOperationShouLi()
							.getCertTable(out.getApplyId(), out.getId());
					if (model != null) {
						ReplaceMap rmap = new ReplaceMap();
						// Fills the Word application template with replacement values built from
						// the fetched table content, then offers to open or save the result.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(
								getShell(),
								"事业单位法人证书补领申请书",
								"Microsoft Word 文档",
								 PublicUtil.getRealPath("Template/doc/sydw_cert_apply_report.doc"),
								rmap.getCertFileMap(model));
						oold.open();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void setRate(){
		// Each string has one ratio per column. For example, with both optional columns there are
		// eight values for eight columns, and with neither there are six.
		if(tbVisible && StaticVariableClass.isDealAnnexVisible && this.isVisible){
			rate="0:0.5:3.5:0.8:2.9:1:1.27:0.01";
		}
		else if(!tbVisible && StaticVariableClass.isDealAnnexVisible && this.isVisible){
			rate="0:0.5:4.3:2.9:1:1.27:0.01";
		}
		else if(!tbVisible){
			rate = "0:0.5:6.5:1.7:1.27:0.01";
		}else{
			rate = "0:0.5:5.5:1:1.7:1.27:0.01";
		}
	}
	
	/**
	 * Requires setData to have run, since it walks the editor and radio arrays. It removes the
	 * rows and disposes only the editors and composites that were created, so setData can rebuild
	 * the table afterwards.
	 */
	public void clearData(){
		table.removeAll();
		for(int i=0;i<radio.length;i++){
			if(editors[i]!= null)
				editors[i].dispose();
			if(radio[i]!= null)
				radio[i].dispose();
		}
		
	}
}
