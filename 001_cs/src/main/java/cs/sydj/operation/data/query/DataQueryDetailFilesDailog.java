/*
 * Shows the files of one application record for a unit as a table of FileModel rows, each opening
 * a detail view or a Word application form. The table starts with perInfo. After an attachment or
 * branch-institution dialog it is reloaded from the server, then fonts and the TableCursor are
 * rebuilt. Clicks come in as table selection events and cursor mouse-downs, and selectColums links
 * the two before they run setAction (column 0) or setTableDown (column 1). canModify is fixed once
 * in the constructor and decides whether the edit dialogs accept changes. Accepted edits go to
 * DataModifyOperation; annual-check and certificate edits also send a local-data update request.
 */
package cs.sydj.operation.data.query;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.DataQueryAttachsDialog;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.data.modify.DataModiyDetailLabelProvider;
import cs.sydj.operation.data.modify.dialog.AnnualCheckFileInfoDialog;
import cs.sydj.operation.data.modify.dialog.AnnualCheckFileInfoDialogGJJ;
import cs.sydj.operation.data.modify.dialog.CertFileInfoDialog;
import cs.sydj.operation.data.modify.dialog.LogOutFileInfoDialog;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckFileInfoDialogFuHeBranch;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckFileInfoDialogShouLiGuangXi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckFileInfoDialogShouLiJiangXi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.AnnualCheckGuangxi;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.CertTableContentModel;
import server.sydj.operation.commons.DataModifyModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.commons.TableName;
import server.sydj.operation.commons.UnitAnnualCheckAModel;
import server.sydj.operation.commons.UnitAnnualCheckBModel;
import server.sydj.operation.commons.UnitAnnualCheckReportA;
import server.sydj.operation.commons.UnitAnnualCheckReportB;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.tableinfo.common.AnnualCheckSydwBranch;

/**
 * The dialog area is built on open(); the table's contents and the cursor stay in the fields below
 * so the click handlers can reload and rebuild them.
 */
public class DataQueryDetailFilesDailog extends Dialog {
	private Table table;
	private TableViewer tableViewer;
	private Label label;
	/**
	 * The first input for the viewer; later reloads set other lists as input and leave this one
	 * untouched.
	 */
	private ArrayList perInfo;
	private DataModifyModel model;
	private String unitName;
    private String state;
    @SuppressWarnings("unused")
	private boolean  isModify;
    private String  type;
    /**
     * Passed to the annual-check, logout and certificate edit dialogs; when false those dialogs
     * are opened without editing rights.
     */
    private boolean canModify = false;
    private Composite composite;
    /**
     * Replaced, not reused: setCursor disposes the current cursor and assigns a new one, so mouse
     * listeners exist only on the latest instance.
     */
    private TableCursor cursor ;
    /**
     * Column index of the last table selection event; 32 matches none of the four columns, so
     * cursor mouse-downs do nothing until a selection event has set it.
     */
    private int selectColums=32;
    private String flag;
    /**
     * Holds the annual file list loaded after the branch-institution dialog closes with OK; it
     * then becomes the viewer input.
     */
    private ArrayList fileList;
	/**
	 * flag is forwarded unchanged to DataQueryAttachsDialog; model supplies the note shown in the
	 * heading label.
	 */
	public DataQueryDetailFilesDailog(Shell parentShell,DataModifyModel model, String unitName, ArrayList perInfo,String state,boolean isModify,String type,String flag) {
		super(parentShell);
		this.model = model;
		this.unitName = unitName;
		this.perInfo = perInfo;
		this.state=state;
		this.isModify=isModify;
		this.type=type;
		this.flag=flag;
        // Because of the && short-circuit, state is read only when isModify is true; e.g.
        // isModify=true with state FREEZE gives canModify=false, and isModify=false always gives
        // false.
        if(isModify&&!state.equals(UnitState.FREEZE)&&!state.equals(UnitState.ABOLISH)&&!state.equals(UnitState.INVALIDATE)){
       	  canModify = true;
        }else{
      	  canModify = false;
        }	
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child control paint on the white parent background, not just
		// those that allow inheritance by default.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 25;
		gridLayout_1.marginRight = 25;
		gridLayout_1.marginLeft = 25;
		container.setLayout(gridLayout_1);
		
		label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		// The heading combines the unit name in curly quotes with the note of the data-modify
		// model.
		label.setText("申请信息查阅>>\u201C"+unitName+"\u201D的"+model.getNote()+"文件列表");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixes the table area at 320 pixels high; the table fills it through its own FILL/FILL
		// grid data.
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);
		
		// MULTI allows several selected rows, but both click handlers act only on the first
		// selected element.
		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		table = tableViewer.getTable();
		table.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataModiyDetailLabelProvider());
		
		// Column 0 holds the file name; a click here runs setAction.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(593);
		newColumnTableColumn.setText("文件名称");
		
        // Column 1 has an empty header; a click here runs setTableDown to open the form document.
        TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_3.setAlignment(SWT.CENTER);
        newColumnTableColumn_3.setWidth(100);
        newColumnTableColumn_3.setText("");
  
       	TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(173);
		newColumnTableColumn_1.setText("状态");
		
        // Zero width and not resizable, so this column stays hidden from the user.
        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_2.setAlignment(SWT.CENTER);
        newColumnTableColumn_2.setWidth(0);
        newColumnTableColumn_2.setResizable(false);
        // This cursor is disposed almost at once, when setCursorActions calls setCursor and
        // replaces it.
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        PublicUtil.setTableHeight(table);
        // Column widths are also passed as ratios to PublicUtil, about 7:1:2 for the three visible
        // columns, with a sliver for the hidden one.
        PublicUtil.setTableWidth(composite, table, "6.96:1:2:0.03");
        PublicUtil.setMouseHands(table, "0#1");
		// Order matters: items must exist before setFontColor styles them, and setInput creates
		// them from perInfo.
		getData();
		setCursorActions();
		setFontColor(table);
		return container;
	}
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button is Cancel, labeled close, so the dialog itself always ends with CANCEL.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}
	
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("申请信息查阅 ");
	}

	private void getData() {
		// perInfo is passed to setInput as an Object; TableViewContentProvider turns it into rows.
		Object object=perInfo;
		tableViewer.setInput(object);
	}
	private void setFontColor(Table table){
		// Styles columns 0 and 1 of rows that exist now; rows added by a later setInput are
		// unstyled until this runs again.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0,SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
			table.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体",9,SWT.NONE,false,false));
			table.getItem(i).setForeground(1,SWTResourceManager.getColor(37, 26, 181));
		}
	}
    
	@SuppressWarnings("unused")
	private void setAction()
	{
		try {
			// The first selected element is used; any exception raised in the branches is printed
			// by the catch at the end and the dialog stays open.
			IStructuredSelection select =(IStructuredSelection) tableViewer.getSelection();
			FileModel model=(FileModel)select.getFirstElement();
			// Non-annex rows are the record's own forms and are routed by type; annex rows are
			// either the branch-institution entry or ordinary attachments.
			if(!model.isAnnex())
			{
				// Type "2" goes to the annual-check path through AnnualCheckOperationFuHe.
				if("2".equals(type))
	            {
					AnnualCheckOperationFuHe annualCheck = new AnnualCheckOperationFuHe();
					if(model.getFileName().equals(TableName.TABLE_ADDITIONAL_A))
					{
						// The third argument is "1" when the unit state is the deregistered text
						// and "0" otherwise; "1" is passed as the second argument here.
						ArrayList fileDetail = annualCheck.getTableAdditonal(model,"1",state.equals("已注销")?"1":"0");
						// A null list ends the action with no message; an empty list shows the
						// not-found notice.
						if (fileDetail == null) {
							return;
						}
						if (!fileDetail.isEmpty()) {
							UnitAnnualCheckAModel tableA = (UnitAnnualCheckAModel) fileDetail.get(0);
							UnitAnnualCheckReportA  report = new  UnitAnnualCheckReportA(getShell(),tableA);	
							report.open();
						}
						else
						{
							SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
						}
						return;
					}
					
					if(model.getFileName().equals(TableName.TABLE_ADDITIONAL_B))
					{
						ArrayList fileDetail = annualCheck.getTableAdditonal(model,"1",state.equals("已注销")?"1":"0");
						if (fileDetail == null) {
							return;
						}
						if (!fileDetail.isEmpty()) {
							UnitAnnualCheckBModel tableB = (UnitAnnualCheckBModel) fileDetail.get(0);
							// Report B is parented to the active workbench window's shell, whereas
							// report A uses this dialog's shell.
							UnitAnnualCheckReportB  report = new  UnitAnnualCheckReportB(PlatformUI.getWorkbench(). getActiveWorkbenchWindow().getShell(),tableB);	
							report.open();
						}
						else
						{
							SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
						}
						
						return;
					}
					
					
					
	            	// Rows that are neither additional table A nor B fall through to the general
	            	// annual-check advice record.
	            	ArrayList list = annualCheck.getAdviceInfo(model,"1");
					if (list == null) {
						return;
					}
					if (list.size() != 0) {
						AnnualCheckModel md = (AnnualCheckModel) list.get(0);
						// PublicUtil decides from the apply date and check year which dialog
						// family is used; true selects the GuangXi, JiangXi or GJJ dialogs, false
						// the plain AnnualCheckFileInfoDialog.
						if(PublicUtil.checkWithinputAnnual(md.getApplydate(),md.getCheckYear())){
                           //增加判断，根据类型的不同，采用不同的界面进行展示。
							//如果是广西类型，yearReport1=1
							if((md.getYearReport1() !=null) && ("1".equals(md.getYearReport1()))){
            			        // The GuangXi and JiangXi dialogs get false for editing, so they
            			        // stay view-only even when canModify is true, and no save follows.
            			        AnnualCheckFileInfoDialogShouLiGuangXi file = new AnnualCheckFileInfoDialogShouLiGuangXi(PlatformUI.getWorkbench(). getActiveWorkbenchWindow().getShell(), md,false);
                            	file.open();
                            	return ;
							}
							else if((md.getYearReport1() !=null) && ("2".equals(md.getYearReport1()))){
            			        AnnualCheckFileInfoDialogShouLiJiangXi file = new AnnualCheckFileInfoDialogShouLiJiangXi(PlatformUI.getWorkbench(). getActiveWorkbenchWindow().getShell(), md,false);
                            	file.open();
                            	return ;
							}
            			    // The GJJ dialog is the editable case in this branch; it receives
            			    // canModify.
            			    AnnualCheckFileInfoDialogGJJ file = new AnnualCheckFileInfoDialogGJJ(getShell(), md,canModify);
            			    // open() returns Window.OK only for OK. Only then is the edited model read and
            			    // sent to annaulCheckModify.
            			    if (file.open() == Window.OK)
            			    {
            			    	AnnualCheckModel acm = file.getAfterModify();
        		    			// The result is a string: "true" means the edit was saved, any
        		    			// other string or null is reported as a failure.
        		    			String flag = new DataModifyOperation().annaulCheckModify(md,acm,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname());
        		    			if (flag != null) {
        		    				if ("true".equals(flag)) {
        		    					UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
        		    					// The local-data update request carries the current user's
        		    					// group and district, the unit id from the original model,
        		    					// and a logout flag.
        		    					uldi.setRequestType(6);
        		    					uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
        		    					uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
        		    					uldi.setSydwid(md.getUintId());
        		    					// islogout is 1 only when state equals the deregistered
        		    					// text; any other state, such as a normal unit, sends 0.
        		    					uldi.setIslogout(state.equals("已注销")?1:0);
        		    					
        		    					ModifyLocalData mld = new ModifyLocalData();
        		    					mld.modifyLocalData(uldi);
        		    					
        		    					SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息成功");
        		    				}else{
        		    					SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");
        		    				}
        		    			}else {
            				        SydjMessageDialog.openInformation(getShell(), "提示","修改事业单位永久库信息失败");
            				        return;
        		    			}
            			    }
            			    return;
						}else 
						{
							// Same save-and-refresh sequence as the GJJ case, but with the dialog
							// used when the date check fails.
							AnnualCheckFileInfoDialog file = new AnnualCheckFileInfoDialog(getShell(), md,canModify);
	            			 if (file.open() == Window.OK)
	            			    {
	            			    	AnnualCheckModel acm = file.getAfterModify();
	        		    			String flag = new DataModifyOperation().annaulCheckModify(md,acm,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname());
	        		    			if (flag != null) {
	        		    				if ("true".equals(flag)) {
	        		    					UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
	        		    					uldi.setRequestType(6);
	        		    					uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
	        		    					uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
	        		    					uldi.setSydwid(md.getUintId());
	        		    					uldi.setIslogout(state.equals("已注销")?1:0);
	        		    					
	        		    					ModifyLocalData mld = new ModifyLocalData();
	        		    					mld.modifyLocalData(uldi);
	        		    					
	        		    					SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息成功");
	        		    				}else{
	        		    					SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");
	        		    				}
	        		    			}else {
	            				        SydjMessageDialog.openInformation(getShell(), "提示","修改事业单位永久库信息失败");
	            				        return;
	        		    			}
	            			    }
	            			    return;
						}
					}else 
					{
						SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
					}
	            }
				else if("3".equals(type))
				{
					// Type "3" is the logout path; unlike the annual-check and certificate paths,
					// a successful save sends no local-data update request.
					LogOutOperationFuHe logout = new LogOutOperationFuHe();
					ArrayList fileDetail = logout.getAdviceInfo(model,"1");
					if (fileDetail == null) {
						return;
					}
					if (!fileDetail.isEmpty()) {
						LogOutAdviseModel log = (LogOutAdviseModel) fileDetail.get(0);
    			        LogOutFileInfoDialog file  = new LogOutFileInfoDialog(getShell(), log,canModify);
    			        if (file.open() == Window.OK)
    			        {
    			           	LogOutAdviseModel loa = file.getAfterModify();
    		 				// The original and edited logout models are sent together so
    		 				// DataModifyOperation receives both versions.
    		 				String flag = new DataModifyOperation().logOutModify(log,loa,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname());
    		 				if(flag != null){
    			 				if("true".equals(flag)){
    			 					SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息成功");
    			 				}else{
    			 					SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");
    			 				}
    		 				}else {
	            				SydjMessageDialog.openInformation(getShell(), "提示","修改事业单位永久库信息失败");
	            				return;
    		 				}
    			        }
    			        return;
					}else
					{
						SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
					}
					return ;
				}
				else if("4".equals(type))
				{
					// Type "4" is the certificate path, read through CertOperationPrint with no
					// extra argument.
					CertOperationPrint cert = new CertOperationPrint();
					ArrayList fileDetail = cert.getAdviceInfo(model);
					if (fileDetail == null) {
						return;
					}
					if (!fileDetail.isEmpty()) {
						CertFileInfoModel ct = (CertFileInfoModel) fileDetail.get(0);
						// state is passed to the certificate dialog as well as canModify.
						CertFileInfoDialog dialog=new CertFileInfoDialog(getShell(),ct,canModify,state);
						if (dialog.open() == Window.OK)
						    {
						    	CertFileInfoModel ctf = dialog.getAfterModify();
						    	String flag = new DataModifyOperation().certModify(ct,ctf,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname());
						    	if(flag != null){
							    	if("true".equals(flag)){
	        		    					UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			    							uldi.setRequestType(6);
			    							uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			    							uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			    							// The unit id comes from the certificate model, using
			    							// getUnitId rather than the annual model's getUintId.
			    							uldi.setSydwid(ct.getUnitId());
			    							uldi.setIslogout(state.equals("已注销")?1:0);
			    							ModifyLocalData mld = new ModifyLocalData();
			    							mld.modifyLocalData(uldi);
	        		    					SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息成功");
	        		    			}else{
	        		    					SydjMessageDialog.openInformation(getShell(), "提示", "修改事业单位永久库信息失败");
	        		    			}
						    	}else {
	            				     SydjMessageDialog.openInformation(getShell(), "提示","修改事业单位永久库信息失败");
	            				     return;
    		 					}
						    }
						 return;
					}else
					{
						SydjMessageDialog.openInformation(getShell(), "提示", "对不起，数据库中不存在相应的信息");
					}
				}
				return ;
			}
			/*如果点击的是“事业单位分支机构年度工作情况”,则显示出该单位下面的附属机构信息
			 */
			else
			{
				if("事业单位分支机构年度工作情况".equals(model.getFileName()))
				{ 
					// Even though the row is an annex, this entry reads the annual-check advice
					// record to find the unit whose branches are listed.
					AnnualCheckOperationFuHe ac = new AnnualCheckOperationFuHe();
					AnnualCheckModel annualCheck = null;
					
					// Called with "0" here, while the non-annex annual path uses "1".
					ArrayList fileDetail = ac.getAdviceInfo(model,"0");
					if (fileDetail == null) {
						return;
					}
					if (fileDetail.isEmpty()) {
						return;
					}
					
					annualCheck = (AnnualCheckModel) fileDetail.get(0);
					//获取单位id
					String realId=annualCheck.getCurrentId();
					//获取相应的附属机构信息
					ArrayList<AnnualCheckSydwBranch> acBranchList = ac.getAnnualCheckSydwBranchList(realId);
					
					//开始显示具体的附属机构的信息
					AnnualCheckFileInfoDialogFuHeBranch file = new AnnualCheckFileInfoDialogFuHeBranch(PlatformUI.getWorkbench(). getActiveWorkbenchWindow().getShell(), acBranchList,false);
        			// Any close other than OK ends the action, so the table keeps its current
        			// rows.
        			if (file.open() != Window.OK)
        			{
        				return ;
        			}
					//获取永久库数据中的年度信息
					fileList = ac.getAnnualCheckFileInfo(model.getGroupId(), model.getApplyId(), model.getId(), true);
				
					if(fileList != null)
					{
						// PublicUtil adjusts the list before it becomes input, then the fonts and
						// cursor are rebuilt for the new rows.
						PublicUtil.setPassEnable(fileList);
						tableViewer.setInput(fileList);
						setFontColor(table);
						setCursor();
					}
					
				}
				else
				{
					//获取附件
					AttachsOperations att = new AttachsOperations();
					// A null result skips the attachment dialog entirely; an empty, non-null list
					// still opens it.
					ArrayList attachs =  att.getAttachs1(model.getApplyId(), model.getId(), model.getAttachGroupId(), model.getSubDate());
					
					if(attachs!=null)
					{
						InsAttachmentInfo insinfo = new InsAttachmentInfo();
						insinfo.setApplyid(model.getApplyId());
						insinfo.setRealid(model.getId());
						insinfo.setFilename(model.getFileName());
						// The annex status shown in the table is converted by PublicUtil to the
						// value stored in the database.
						insinfo.setAttachstate(PublicUtil.getAnnexStatInDataBase(model.getAnnexStat()));
						insinfo.setATTACH_GROUP_ID(model.getAttachGroupId());
						insinfo.setAttachid(model.getAnnexId());
						insinfo.setJbdwid(model.getHoldUnitId());
						insinfo.setSydwid(model.getUnitId());
						insinfo.setGroupid(model.getGroupId());
						
						// The dialog receives the table viewer, type, submit date and the
						// constructor's flag, and can work on the same viewer.
						DataQueryAttachsDialog dialog = new DataQueryAttachsDialog(getShell(), attachs, insinfo, tableViewer, type,model.getSubDate(),this.flag);
	    				if (dialog.open() == Window.OK) {
	    					WithinputInfo wininfo = new WithinputInfo();
	    					wininfo.setAppylid(insinfo.getApplyid());
	    					wininfo.setRealid(insinfo.getRealid());
	    					wininfo.setSydwid(insinfo.getSydwid());
	    					wininfo.setJbdwid(insinfo.getJbdwid());
							//更新ArrayList
	    					ArrayList attachlist=new ArrayList();
	    					DataModifyOperation mod =new DataModifyOperation();
	    					// On OK the file list is fetched again for the current group and the
	    					// row's apply, record, unit and holding-unit ids, type and submit
	    					// date, and becomes the new input.
	    					attachlist= mod.getFileInfos(GljgUserInfo.getInstance().getGroupid(),model.getApplyId(),model.getId(),model.getUnitId(),type,model.getSubDate(),model.getHoldUnitId());
	    					tableViewer.setInput(attachlist);
	    					setFontColor(table);
	    					setCursor();
	    					 return ;
	    				}
						return ;
					}
				}
				return ;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 对表格CURSORS进行监听
	 */
	private void setCursorActions()
	{
		setCursor();
		// Selection events fire when the cursor moves to a new cell; the column is read from the
		// cursor, not from the event.
		table.addSelectionListener(new SelectionAdapter() {
  			public void widgetSelected(SelectionEvent e) {
  				  cursor.getColumn();
				  // Only columns 0 and 1 start an action; clicks in the status or hidden column
				  // only update selectColums.
				  int colums = cursor.getColumn();
		    	  if(colums==0)
		    	  {
		    		  setAction();
		    	   }
		    	  if(colums==1)
		    	   {
		    		 setTableDown();
		    	   } 
		    	  // Stored so a later mouse-down on the same column, e.g. clicking the selected
		    	  // file name again, runs the action again.
		    	  selectColums =colums;
			  }
		});	
	}
	/**
	 * Opens the application form as a Word document built from a template and a replacement map;
	 * it acts only on non-annex rows.
	 */
	public void setTableDown() {
		try {
			IStructuredSelection select =(IStructuredSelection) tableViewer.getSelection();
			FileModel model=(FileModel)select.getFirstElement();
			
			// The three type checks are separate ifs, but since type has one value at most one of
			// them runs.
			if(type.equals("2")&&(!model.isAnnex())) {
				AnnualCheckTableContentModel md = new AnnualCheckOperationShouLi().getAnnualCheckTable(model.getApplyId(), model.getId());
				if(md == null) {
					return;
				}
				
				ReplaceMap rmap = new ReplaceMap();
				String annualModel = "" ;
				// The same PublicUtil date check as in setAction picks between the regional
				// templates and the plain annual report template.
				if(PublicUtil.checkWithinputAnnual(md.getApplyDate(),md.getYear())){
					//根据单位特性，确定显示哪个界面
					if((md.getYearReport1() !=null) && ("1".equals(md.getYearReport1()))){
						AnnualCheckGuangxi annualCheckGx = md.getAnnualCheckGx();
						if(annualCheckGx !=  null) {
						  // For GuangXi reports the unit's SydwGylb value chooses template 1 or 2;
						  // if getAnnualCheckGx returns null, no document is opened.
						  if((annualCheckGx.getSydwGylb() !=null) && ("1".equals(annualCheckGx.getSydwGylb()))){
						     annualModel = "Template/doc/sydw_annual_check_apply_report_guangxi1.doc" ;
						  }else if((annualCheckGx.getSydwGylb() !=null) && ("2".equals(annualCheckGx.getSydwGylb()))){
							 annualModel = "Template/doc/sydw_annual_check_apply_report_guangxi2.doc" ; 
						  }
						  OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书", "Microsoft Word 文档", PublicUtil.getRealPath(annualModel), rmap.getAnnualCheckGuangxiFileMap(md));
						  oold.open();
						}
					}else if((md.getYearReport1() !=null) && ("2".equals(md.getYearReport1()))){
						annualModel = "Template/doc/sydw_annual_check_apply_report_jiangxi.doc" ; 
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书", "Microsoft Word 文档", PublicUtil.getRealPath(annualModel), rmap.getAnnualCheckJiangxiFileMap(md));
						oold.open();
					}else {
						// Units with no regional marker in the date-checked case use the GJJ
						// template with the general annual-check map.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书", "Microsoft Word 文档", PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report_gjj.doc"), rmap.getAnnualCheckFileMap(md));
						oold.open();
					}
				}else{
					OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书", "Microsoft Word 文档", PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report.doc"), rmap.getAnnualCheckFileMap(md));
					oold.open();
				}
			}
			
			if(type.equals("3") &&(!model.isAnnex()))
            {
            	// A null form model ends the method with no message; only exceptions produce the
            	// failure notice.
            	LogOutTableContentModel  md  =  new LogOutOperationShouLi().getLogOutTable(model.getApplyId(), model.getId());
				if(md == null) {
					return;
				}
				ReplaceMap rmap = new ReplaceMap();
				
				OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人注销登记（备案）申请书", "Microsoft Word 文档", PublicUtil.getRealPath("Template/doc/sydw_logout_apply_report.doc"), rmap.getLogOutFileMap(md));
				oold.open();
            }
			if(type.equals("4") &&(!model.isAnnex()))
            {
            	CertTableContentModel md = new CertOperationShouLi().getCertTable(model.getApplyId(),model.getId());
				if(md == null) {
					return;
				}
				ReplaceMap rmap = new ReplaceMap();
				OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人证书补领申请书", "Microsoft Word 文档", PublicUtil.getRealPath("Template/doc/sydw_cert_apply_report.doc"), rmap.getCertFileMap(md));
				oold.open();
            }
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openInformation(getShell(), "提示", "打开申请书失败");
		}
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	/**
	 * 重新创建表格游标并添加鼠标监听
	 */
	public void setCursor()
	{
		// The old cursor is disposed first so that only one TableCursor, with one mouse listener,
		// sits on the table at a time.
		if(cursor!=null){
			cursor.dispose();
        }
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// Moves the table selection to the cursor's row so the handlers read the clicked
				// row from the viewer selection.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = ((TableCursor) event.getSource()).getColumn();
				// A mouse-down acts only when its column equals the last selection-event column,
				// so a first click in a new column is handled by the selection listener alone.
				if(colums==selectColums){
		    	  if(colums==0)
		    	  {
		    		  setAction();
		    	   }
		    	   if(colums==1)
		    	   {  
		    		  setTableDown();
		    	   }
				}
	    	   
			}
		});	
	}
 }
