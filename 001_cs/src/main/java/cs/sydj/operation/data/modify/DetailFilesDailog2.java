/*
 * A modal JFace dialog that lists one unit's files for permanent-store modification, one
 * InsAttachmentInfo per row, and opens a follow-up dialog when a cell is clicked. A click in
 * column 0 runs setAction. For a record row, setAction opens an editor chosen by
 * model.getAppType() and the row's legal-representative flag. For an attachment row, it opens an
 * attachments dialog and then reloads the list. A click in column 1 runs setTableDown, which fills
 * a Word template through OpenOrLoadDialog. The constructor derives OkButtonFlag and ifLogout
 * once, and every editor receives them. After each sub-dialog, the code recreates the TableCursor
 * and re-applies the cell fonts.
 */
package cs.sydj.operation.data.modify;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.DataModifyAttachsDialog;
import cs.sydj.operation.data.modify.dialog.ModifyFRBianGengDialog;
import cs.sydj.operation.data.modify.dialog.ModifyFddbrDialog;
import cs.sydj.operation.data.modify.dialog.ModifyInsFRDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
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

import server.sydj.operation.commons.DataModifyModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class DetailFilesDailog2 extends Dialog {
	private Table table;
	private TableViewer tableViewer;
	private Label label;
	private ArrayList list;
	private DataModifyModel model;
	private String unitName;
	private String state;
	private boolean isModify;
	/**
	 * Whether the sub-dialogs get an active OK button; it is true only when the dialog is in
	 * modify mode and the unit is not frozen, abolished or invalidated.
	 */
	private boolean OkButtonFlag=false;
	private WithinputDataManage dataManage=new WithinputDataManage(); 
	private ShouLiInstaurationDataManage dataManage2=new ShouLiInstaurationDataManage();
	DataModifyOperation mod=new DataModifyOperation();
	private Composite composite;
	String flag="";
	/**
	 * String form "true"/"false" handed to the editor dialogs; it is "true" whenever editing is
	 * not allowed or the unit is in the LOGOUT state.
	 */
	String ifLogout="";
	private TableCursor cursor;
	/**
	 * Column index of the last table selection event, starting at 32 so that it matches none of
	 * the four columns. Until the table's selection listener records a real column, mouse-downs on
	 * the cursor do nothing.
	 */
	private int selectColums=32;
	/**
	 * Unit code copied into the generated application documents in setTableDown.
	 */
	String sydwcode="";
	String flg="";
	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public DetailFilesDailog2(Shell parentShell,DataModifyModel model,String unitName,ArrayList list,String state,boolean isModify,String flag,String sydwcode,String flg) {
		// super.setShellStyle below replaces the default dialog style, so the shell has minimize
		// and maximize buttons and is application modal.
		super(parentShell);
		super.setShellStyle(SWT.MIN|SWT.MAX|SWT.APPLICATION_MODAL);
		this.model = model;
		this.unitName = unitName;
		this.list = list;
		this.state = state;
		this.isModify = isModify;
		// When isModify is false, the short-circuit skips the state checks entirely, so state is
		// only dereferenced here when isModify is true. Example: isModify=true and state LOGOUT
		// passes this test, so OkButtonFlag=true, while the inner test sets ifLogout="true". Any
		// other allowed state gives ifLogout="false".
		if(isModify&&!state.equals(UnitState.FREEZE)&&!state.equals(UnitState.ABOLISH)&&!state.equals(UnitState.INVALIDATE)){
			if(isModify&&!state.equals(UnitState.LOGOUT)){
				ifLogout="false"; 
			}else{
				ifLogout="true";
			}
			OkButtonFlag=true;
		}else{
			ifLogout="true";
			OkButtonFlag=false;
		}
		this.flag = flag;
		this.sydwcode=sydwcode;
		this.flg=flg;
	}

	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child control created below take the white background as well.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 25;
		gridLayout_1.marginRight = 25;
		gridLayout_1.marginLeft = 25;
		container.setLayout(gridLayout_1);
		{
			label = new Label(container, SWT.NONE);
			label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
			// The heading names the unit and the model's note. Both are read here, so model must
			// be set before the dialog is opened.
			label.setText("永久库信息修改>>“" + unitName + "”的"
					+ model.getNote() + "文件列表");
			label.setForeground(SWTResourceManager
					.getColor(37, 26, 181));
		}
		
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false));
		{
			composite = new Composite(container, SWT.NONE);
			final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
			// A fixed height of 320 pixels for the table area; the table fills this composite.
			gd_composite.heightHint = 320;
			composite.setLayoutData(gd_composite);
			final GridLayout gridLayout = new GridLayout();
			gridLayout.verticalSpacing = 0;
			gridLayout.marginWidth = 0;
			gridLayout.marginHeight = 0;
			gridLayout.horizontalSpacing = 0;
			composite.setLayout(gridLayout);
			{
				tableViewer = new TableViewer(composite, SWT.BORDER|SWT.FULL_SELECTION);
				table = tableViewer.getTable();
				table.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			}
			// 设置内容器
			tableViewer.setContentProvider(new TableViewContentProvider());
			// The label provider supplies the cell text for each InsAttachmentInfo row.
			// setFontColor later restyles columns 0 and 1 of the resulting items.
			tableViewer.setLabelProvider(new DataModiyDetailLabelProvider2());

			final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn.setAlignment(SWT.CENTER);
			newColumnTableColumn.setWidth(593);
			newColumnTableColumn.setText("文件名称");

			final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_3.setAlignment(SWT.CENTER);
			newColumnTableColumn_3.setWidth(100);
			// Column 1 has no header text. Clicking it triggers document generation through
			// setTableDown.
			newColumnTableColumn_3.setText("");

			final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_1.setAlignment(SWT.CENTER);
			newColumnTableColumn_1.setWidth(173);
			newColumnTableColumn_1.setText("状态");
			// 隐藏列
			final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(0);
			newColumnTableColumn_2.setResizable(false);

			PublicUtil.setTableHeight(table);
			// The ratio string has four entries, one for each column in creation order, with the
			// hidden column given the smallest share.
			PublicUtil.setTableWidth(composite, table, "6.96:1:2:0.03");
			PublicUtil.setMouseHands(table, "0#1");
			// The order matters. getData must create the table items before setFontColor styles
			// them, and setCursorActions installs the cursor that the click handling depends on.
			getData();
			setCursorActions();
			setFontColor(table);
		}
		return container;
	}

	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button is Cancel, labelled as a close button. Changes are saved inside the
		// sub-dialogs rather than by this dialog.
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);

	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("永久库信息修改 ");
	}
	/**
	 * The list passed to the constructor becomes the viewer input unchanged. The attachment branch
	 * of setAction may later replace it with a freshly queried list.
	 */
	private void getData(){
		Object object=list;
		tableViewer.setInput(object);
	} 
	private void setAction(){
		// A row must already be selected. The cursor's mouse listener sets the table selection to
		// the cursor's row before calling here.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		InsAttachmentInfo insinfo = (InsAttachmentInfo) select
				.getFirstElement();
		// Rows split into two kinds. Non-attachment rows describe the legal-person record (fddbr
		// flag "false") or the legal representative (flag "true"). Attachment rows open the
		// attachment list instead.
		if(!insinfo.isAttachflag()){
			// App types "0" and "5" share the setup-registration editors. Type "1" below uses the
			// change-registration editors, and any other type does nothing.
			if("0".equals(model.getAppType())||"5".equals(model.getAppType())){
				if("false".equals(insinfo.isFddbrflag())){
					//--判断isJbdwComplete---
					String isJbdwComplete = mod.isInsJbdwComplete(insinfo, GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode());
					// The organizer check only informs the user; the editor is still opened
					// afterwards.
					if("false".equals(isJbdwComplete)){
						SydjMessageDialog.openInformation(null, "提示","该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					}
					ArrayList insinfolist=new ArrayList();
					insinfolist=mod.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo=new InstaurationFRInfo();
					// If the query returns nothing, the freshly constructed empty info object is
					// edited instead.
					if(insinfolist.size()>0){
						frinfo=(InstaurationFRInfo) insinfolist.get(0);
					}
					ArrayList branchlist=new ArrayList();
					branchlist=dataManage2.QueryInstBranch(insinfo);
					ModifyInsFRDialog detailinfodialog=new ModifyInsFRDialog(getShell(),frinfo,branchlist,OkButtonFlag,model.getAppType(),flag,ifLogout);
					detailinfodialog.open();
					// The fonts are re-applied and the cursor is recreated once the editor closes,
					// so the table looks and responds as before.
					setFontColor(table);
					setCursor();
				}
				if("true".equals(insinfo.isFddbrflag())){
					ArrayList fddbrlist=new ArrayList();
					fddbrlist=mod.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo=new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo=(InstaurationFddbrInfo) fddbrlist.get(0);
					}
					// The representative record takes its unit, organizer, apply and real ids from
					// the clicked row, overwriting whatever the query returned. The resume lookup
					// that follows uses FR_ID and APPLY_ID.
					fddbrinfo.setSYDW_ID(insinfo.getSydwid());
					fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
					fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
					fddbrinfo.setREAL_ID(insinfo.getRealid());
					ArrayList fddbrResumelist=new ArrayList();
					fddbrResumelist=mod.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					String photoUrl=mod.QueryFddbrPhoto(insinfo);
					ModifyFddbrDialog detailinfodialog=new ModifyFddbrDialog(getShell(),fddbrinfo,fddbrResumelist,photoUrl,OkButtonFlag,model.getAppType(),flag,ifLogout);
					detailinfodialog.open();
					setCursor();
				}
			}if("1".equals(model.getAppType())){
				if("false".equals(insinfo.isFddbrflag())){
					//--判断isJbdwComplete---
					String isJbdwComplete = mod.isBianGengJbdwComplete(insinfo, GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode());
					if("false".equals(isJbdwComplete)){
						SydjMessageDialog.openInformation(null, "提示","该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");

                  }    
					ArrayList insinfolist=new ArrayList();
					insinfolist=mod.QueryBianGengInfo(insinfo);
					BianGengFRInfo frinfo=new BianGengFRInfo();
					if(insinfolist.size()>0){
						frinfo=(BianGengFRInfo) insinfolist.get(0);
					}
					ArrayList biangenglist=new ArrayList();
					biangenglist=mod.QueryBianGengItems(insinfo);
					SydwInfo sydwinfo=new SydwInfo();
					String isLogOut="";
					// A LOGOUT unit is looked up with isLogOut "true". The server's XML reply is
					// turned back into a SydwInfo for the change editor.
					if(state.equals(UnitState.LOGOUT)){
						isLogOut="true";
					}else{
						isLogOut="false";
					}
					sydwinfo=(SydwInfo) MessageXML.XMLToObject(mod.querySydwInfoByID(frinfo.getSYDW_ID(),isLogOut));
					// Unlike the setup editors, this editor takes the unit info and the submission
					// date instead of flag and ifLogout.
					ModifyFRBianGengDialog detailinfodialog=new ModifyFRBianGengDialog(getShell(),frinfo,biangenglist,sydwinfo,OkButtonFlag,model.getAppType(),model.getSubDate());
					detailinfodialog.open();
					setFontColor(table);
					setCursor();
				}
				if("true".equals(insinfo.isFddbrflag())){
					ArrayList fddbrlist=new ArrayList();
					fddbrlist=mod.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo=new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo=(InstaurationFddbrInfo) fddbrlist.get(0);
					}
					fddbrinfo.setSYDW_ID(insinfo.getSydwid());
					fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
					fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
					fddbrinfo.setREAL_ID(insinfo.getRealid());
					ArrayList fddbrResumelist=new ArrayList();
					fddbrResumelist=mod.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					String photoUrl=mod.QueryFddbrPhoto(insinfo);
					ModifyFddbrDialog detailinfodialog=new ModifyFddbrDialog(getShell(),fddbrinfo,fddbrResumelist,photoUrl,OkButtonFlag,model.getAppType(),flag,ifLogout);
					detailinfodialog.open();
					setFontColor(table);
					setCursor();
				}
			}
		}else{
			WithinputDataManage dataManage=new WithinputDataManage();
			AttachsOperations att=new AttachsOperations();
			// A null result means the attachments could not be fetched, and then no dialog is
			// shown.
			ArrayList attachs=att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(),model.getSubDate());
			if (attachs != null) {

				DataModifyAttachsDialog dialog = new DataModifyAttachsDialog(
						getShell(), attachs,insinfo,tableViewer,model.getAppType(),model.getSubDate(),flg);
				dialog.open();
				
				ArrayList attachlist=new ArrayList();			
				DataModifyOperation mod=new DataModifyOperation();
				// After the attachments dialog closes, the list is re-queried for app types "0"
				// and "1" only. For any other type, the previous input stays in place.
				if("0".equals(model.getAppType())){
					attachlist=mod.getInsAttachmentName(model,GljgUserInfo.getInstance().getGroupid());
					tableViewer.setInput(attachlist);
				}else if("1".equals(model.getAppType())){
					attachlist=mod.getBianGengAttachmentName(model,GljgUserInfo.getInstance().getGroupid());
					tableViewer.setInput(attachlist);
				}
				// setInput rebuilds the table items, which drops the per-cell fonts and colours.
				// That is why both are re-applied here and the cursor is recreated.
				setFontColor(table);
				setCursor();
			}
			
		}
	}
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super.initializeBounds has applied the 800x600 initial size.
		PublicUtil.setCenter(this.getShell());
	}
	private void setCursorActions() {
		   setCursor();
			// 添加选择监听器
		 table.addSelectionListener(new SelectionAdapter() {
				// Fires when the table selection changes. Column 0 opens the editor or attachments
				// and column 1 generates the document. The column is then stored so that the
				// cursor's mouse listener can repeat the same action on a later click of that
				// column.
				public void widgetSelected(SelectionEvent e) {
					cursor.getColumn();
					int colums=cursor.getColumn();
					if(colums==0){
					setAction();
					}
					if(colums==1){
						setTableDown();
					}
					selectColums =colums;
				}
			});
	}
	public void setCursor() {
		// Only one TableCursor may exist at a time, so the previous one is disposed before another
		// is attached to the table.
		if (null != cursor)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		// Change the Table Cursor's background color
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// Add the MouseListener to TableCursor
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Syncs the table selection with the cursor row first, because setAction and
				// setTableDown read the viewer selection. The action runs only if the clicked
				// column equals the last column recorded by the selection listener.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums=((TableCursor)(e.getSource())).getColumn();
				if(colums==selectColums){
					if(colums==0){
						setAction();
					}
					if(colums==1){
						setTableDown();
					}	
				}
			}
		});
	}
	/**
	 * Builds the replacement map for the clicked row and opens the matching Word template. The
	 * branching on app type and fddbr flag follows setAction, but no editor is opened.
	 */
	public void setTableDown() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		InsAttachmentInfo insinfo = (InsAttachmentInfo) select
				.getFirstElement();
		if(!insinfo.isAttachflag()){
			if("0".equals(model.getAppType())||"5".equals(model.getAppType())){
				if("false".equals(insinfo.isFddbrflag())){
					ArrayList insinfolist=new ArrayList();
					insinfolist=mod.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo=new InstaurationFRInfo();
					if(insinfolist.size()>0){
						frinfo=(InstaurationFRInfo) insinfolist.get(0);
					}
					ArrayList branchlist=new ArrayList();
					branchlist=dataManage2.QueryInstBranch(insinfo);
					// The submission date, unit code and unified code (looked up by unit id) are
					// filled in before the replacement map is built from frinfo.
					frinfo.setAPPLY_DATE(model.getSubDate());
					frinfo.setSYDW_CODE(sydwcode);
					frinfo.setUNIFY_CODE(dataManage.getUnifyCodeBySydwId(frinfo.getSYDW_ID()));
					// Both lists come from the queries above. The document dialog opens only if
					// neither is null.
					if(insinfolist!=null&&branchlist!=null){
						ReplaceMap rmap=new ReplaceMap();
					    OpenOrLoadDialog	oold = new OpenOrLoadDialog(getShell(),"事业单位法人设立登记（备案）申请书",
								"Microsoft Word 文档",DocumentTemplate.FR_Ins_Apply_Table,rmap.getFRInsApplyMap(frinfo,branchlist));
				oold.open();
					}
				}
				if("true".equals(insinfo.isFddbrflag())){
					ArrayList fddbrlist=new ArrayList();
					fddbrlist=mod.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo=new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo=(InstaurationFddbrInfo) fddbrlist.get(0);
					}
					fddbrinfo.setSYDW_ID(insinfo.getSydwid());
					fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
					fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
					fddbrinfo.setREAL_ID(insinfo.getRealid());
					ArrayList fddbrResumelist=new ArrayList();
					fddbrResumelist=mod.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					String photoUrl=mod.QueryFddbrPhoto(insinfo);
					if(fddbrlist!=null&&fddbrResumelist!=null){
						ReplaceMap rmap=new ReplaceMap();
					    OpenOrLoadDialog	oold = new OpenOrLoadDialog(getShell(),"事业单位法定代表人登记申请表",
								"Microsoft Word 文档",DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
				oold.open();
					}
				}
			}if("1".equals(model.getAppType())){
				if("false".equals(insinfo.isFddbrflag())){
					ArrayList insinfolist=new ArrayList();
					insinfolist=mod.QueryBianGengInfo(insinfo);
					BianGengFRInfo frinfo=new BianGengFRInfo();
					if(insinfolist.size()>0){
					 frinfo=(BianGengFRInfo) insinfolist.get(0);
					}
					ArrayList biangenglist=new ArrayList();
					biangenglist=mod.QueryBianGengItems(insinfo);
					SydwInfo sydwinfo=new SydwInfo();
					String isLogOut="";
					if(state.equals(UnitState.LOGOUT)){
						isLogOut="true";
					}else{
						isLogOut="false";
					}
					if(insinfolist!=null&&biangenglist!=null){
						InstaurationShouLiInfo isi=new InstaurationShouLiInfo();
						isi.setSydwname(unitName);
						isi.setApplydate(model.getSubDate());
						isi.setSydwcode(sydwcode);
						isi.setUnifyCode(dataManage.getUnifyCodeBySydwId(frinfo.getSYDW_ID()));
						ReplaceMap rmap=new ReplaceMap();
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),"事业单位法人变更登记申请书",
								"Microsoft Word 文档",DocumentTemplate.FR_BianGeng_Apply_Table,rmap.getFRBianGengApplyMap(isi,frinfo,biangenglist));
				oold.open();
					}
				}
				// For change registrations, the representative row also uses the setup
				// representative template and map.
				if("true".equals(insinfo.isFddbrflag())){
					ArrayList fddbrlist=new ArrayList();
					fddbrlist=mod.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo=new InstaurationFddbrInfo();
					if(fddbrlist.size()>0){
						fddbrinfo=(InstaurationFddbrInfo) fddbrlist.get(0);
					}
					fddbrinfo.setSYDW_ID(insinfo.getSydwid());
					fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
					fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
					fddbrinfo.setREAL_ID(insinfo.getRealid());
					ArrayList fddbrResumelist=new ArrayList();
					fddbrResumelist=mod.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					String photoUrl=mod.QueryFddbrPhoto(insinfo);
					if(fddbrlist!=null&&fddbrResumelist!=null){
						ReplaceMap rmap=new ReplaceMap();
					    OpenOrLoadDialog	oold = new OpenOrLoadDialog(getShell(),"事业单位法定代表人登记申请表",
								"Microsoft Word 文档",DocumentTemplate.FDDBR_Ins_Apply_Table,rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist));
				oold.open();
					}
				}
			}
		}

	}
	/**
	 * Applies a 9-point font and a blue foreground to columns 0 and 1 of every item, the two
	 * columns that react to clicks. An empty table leaves the loop without changes.
	 */
	private void setFontColor(Table table) {		
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(0,
					SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(1,
					SWTResourceManager.getColor(37, 26, 181));
		}
	}
}
