/*
 * Shows the documents submitted for one unit's change registration in a table, and lets the user
 * open any row either as a detail view or as a Word document filled from a template. The
 * constructor stores the row list and the application record. createDialogArea binds that list to
 * a TableViewer, colours the two clickable columns and installs a TableCursor. Cursor events on
 * column 1 go to openDetailDialog, and events on column 2 go to loadTable. Both handlers read the
 * selected InsAttachmentInfo, query the data managers and open a follow-up dialog. Any exception
 * is printed and reported with the same generic warning.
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
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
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

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * Description:审核页面，审核历史查看对话框
 */
public class FuHeBianGengHisDetailDialog extends Dialog{

	Composite container;
	TableViewer tableViewer;
	private Table table;
    TableColumn newColumnTableColumn_4;
    TableEditor [] editors;
    Composite[] radio;
	FormData fd_label_1;
    /**
     * Rows shown in the table; the constructor replaces this empty default with the caller's list,
     * which becomes the viewer input.
     */
    protected ArrayList list = new ArrayList();
	/**
	 * Queries the unit's change application and its change items.
	 */
	private ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
	/**
	 * Queries the legal representative's record, resume and photo.
	 */
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Record of the whole application: its unit name heads the dialog and its apply date is used
	 * for attachment lookups. loadTable also writes certificate and unified codes into it before
	 * building the Word map.
	 */
	protected InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	private boolean OkButtonFlag;

    
	/**
	 * Both arguments are kept by reference and used when the dialog area is built, so insinfo must
	 * be non-null before open() is called.
	 */
	public FuHeBianGengHisDetailDialog(Shell parentShell,ArrayList result,InstaurationShouLiInfo insinfo ) {
		super(parentShell);
		this.list=result;
		this.insinfo=insinfo;
	}

	
	TableLayout tableLayout;
	/**
	 * Only one cursor is kept; setCursor disposes any earlier one before creating a new one.
	 */
	private TableCursor cursor = null ;
	/**
	 * Column last chosen through a cursor selection event. The initial 10 matches none of the five
	 * column indices (0 to 4), so a mouse-down acts only after a selection event has recorded
	 * column 1 or 2.
	 */
	private int selectColums = 10;
	@Override
	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());
		
		Label label = new Label(container, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 15);
		fd_label.bottom=new FormAttachment(0, 37);
		label.setLayoutData(fd_label);
		// The header reads the unit name from insinfo; a null name is concatenated as the text
		// "null".
		label.setText("“" + insinfo.getSydwname() + "”"+" 单位变更登记提交文件");
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		fd_label.right = new FormAttachment(label_1, 0, SWT.RIGHT);
		fd_label.left = new FormAttachment(label_1, 0, SWT.LEFT);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 45);
		fd_label_1.top = new FormAttachment(0, 40);
		label_1.setLayoutData(fd_label_1);
		
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER);
		table=tableViewer.getTable();
		fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.right = new FormAttachment(100, -25);
		fd_table.left = new FormAttachment(0, 25);
		// The table spans a fixed band from 60 to 320 pixels below the top of the area, inside the
		// fixed 800x600 initial size.
		fd_table.top = new FormAttachment(0, 60);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
	    PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#2");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// The column weights are 3, 57, 10, 18 and 12, which total 100, so each is effectively a
		// percentage of the table width; columns 0 and 2 carry no header text.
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
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		tableViewer.setInput(list);
		// Must run after setInput because it styles TableItems that already exist; rows added
		// later would keep the default font and colour.
		setFontColor();
		setCursor();
		
	    Label label_1_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
	    FormData fd_label_1_1 = new FormData();
		fd_label_1_1.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_1_1.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_1_1.bottom = new FormAttachment(0, 345);
		fd_label_1_1.top = new FormAttachment(0, 340);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("  ");
		
		return container;
	}

	private void openDetailDialog() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
			
			// Rows without the attachment flag are application forms. A flag string of "false"
			// opens the unit view and "true" opens the legal-representative view; any other value
			// opens nothing.
			if(!insinfo.isAttachflag()){//申请文件
				if("false".equals(insinfo.isFddbrflag())){//单位
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryBianGengInfo(insinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					// When the query returns no rows, an empty BianGengFRInfo is passed on instead
					// of null.
					if(insinfolist.size()>0){
						frinfo = (BianGengFRInfo)insinfolist.get(0);
					}
					ArrayList biangenglist = new ArrayList();
					biangenglist = dataManage.QueryBianGengItems(insinfo);
					FuHeBianGengFRDialog detailinfodialog = new FuHeBianGengFRDialog(getShell(), frinfo,biangenglist);
					detailinfodialog.open();
				}
				if("true".equals(insinfo.isFddbrflag())){//法定代表人
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					}
					ArrayList fddbrResumelist = new ArrayList();
					// The resume is looked up by the ids of the first record found, or by the
					// empty record's ids when the query returned none.
					fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					//查询法定代表人照片
					String photoUrl = dataManage2.QueryFddbrPhoto(insinfo);
					FuHeBianGengFddbrDialog detailinfodialog = new FuHeBianGengFddbrDialog(getShell(), fddbrinfo,fddbrResumelist,photoUrl);
					detailinfodialog.open();
				}
			}else{
				//附件文件
				if(!"0".equals(insinfo.getAttachstate())){
					//如果提交状态不为"0",打开提交状态说明
					ViewAnnexStat viewannexdialog = new ViewAnnexStat(getShell(),insinfo.getFilename(),insinfo.getAttachStateName());
					viewannexdialog.open();					
				}else{
					//如果提交状态为"0",打开附件
					AttachsOperations att=new AttachsOperations();
					ArrayList attachs=att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(), this.insinfo.getApplydate());
					// A null attachment list opens no dialog.
					if(attachs!=null){
						AttachsListDialog dialog = new AttachsListDialog(getShell(),attachs);
						dialog.open();
					}
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}		
		
	}

	/**
	 * 载入文件到word中
	 */
	private void loadTable() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			// As in openDetailDialog, an empty selection ends in the caught exception and the
			// warning.
			InsAttachmentInfo attachinfo = (InsAttachmentInfo) select.getFirstElement();
			//申请书
			if(!attachinfo.isAttachflag()){
				// Unlike openDetailDialog, any flag value other than "false" takes the
				// legal-representative branch.
				if("false".equals(attachinfo.getFddbrflag())){//法人
					//根据申请编号和是否是法定代表人标志查询单位申请信息
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryBianGengInfo(attachinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					if(insinfolist.size()>0){
						frinfo = (BianGengFRInfo)insinfolist.get(0);
					}
					// The acceptor printed on the form is the real name of the logged-in user, set
					// before the replacement map is built.
					frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					//查询变更事项
					ArrayList biangenglist = new ArrayList();
					biangenglist = dataManage.QueryBianGengItems(attachinfo);
					if(insinfolist!=null&&biangenglist!=null){
						ReplaceMap rmap = new ReplaceMap();
						WithinputDataManage dm = new WithinputDataManage ();
						// Writes the unit's certificate code and unified code into the shared
						// record, so these values persist on the dialog's record after this call.
						insinfo.setSydwcode(dm.getCertcodeBySydwid(frinfo.getSYDW_ID()));
						insinfo.setUnifyCode(dm.getUnifyCodeBySydwId(frinfo.getSYDW_ID()));
						// The replacement map combines the application record, the unit record and
						// the change items to fill the unit change template.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(),"事业单位法人变更登记申请书","Microsoft Word 文档",DocumentTemplate.FR_BianGeng_Apply_Table,rmap.getFRBianGengApplyMap(insinfo, frinfo, biangenglist));
						oold.open();
					}					
				}else{
					//查询法定代表人申请信息
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
					}
					fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					//查询法定代表个人简历
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
					if(fddbrlist!=null&&fddbrResumelist!=null){
						ReplaceMap rmap = new ReplaceMap();
						// The legal-representative form uses the record and resume only; the
						// shared application record is not involved.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(),"事业单位法定代表人登记申请表","Microsoft Word 文档",DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo, fddbrResumelist));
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
	 * Calling this again replaces the cursor instead of stacking listeners.
	 */
	public void setCursor(){
		if(cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table,SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection, because both handlers read the
				// selection from the viewer, not from the cursor.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
						if(colums == 1){
							openDetailDialog();
						}
						if(colums == 2){
							loadTable();
						}
				// Recorded even for columns 0, 3 and 4, so a later mouse-down there does nothing.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				int colums = cursor.getColumn();
				// A mouse-down acts only when its column equals the column recorded by the last
				// selection event.
				if(colums == selectColums){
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
	 * Gives columns 1 and 2 of every existing row a 9-point font and the colour RGB(37,26,181),
	 * marking the two columns that respond to the cursor.
	 */
	public void setFontColor(){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37,26,181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37,26,181));
		}
	}
	
	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a Cancel-ID button labelled as close is created, so the dialog never returns OK.
		createButton(parent, IDialogConstants.CANCEL_ID,"关  闭", false);
	}
	
	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	
	/**
	 * Reset the location of the dialog
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centring runs after super has set the default bounds; done first, it would be
		// overridden.
		PublicUtil.setCenter(getShell());
	}
}
