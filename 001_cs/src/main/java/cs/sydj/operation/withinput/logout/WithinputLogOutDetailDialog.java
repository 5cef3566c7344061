/*
 * Shows and edits a unit's deregistration application as a table of required materials. It offers
 * buttons to record received proof files and to submit the application, and row actions that open
 * the application-form dialog, the attachment dialog or a filled Word form. The material list held
 * in list drives everything: checkAttachButton and checkSubmitButton derive attachbuttonflag and
 * the button states from it, the flag decides whether the table carries an extra radio column, and
 * setData turns each item into a row. Whenever an action returns a new list, the code reruns both
 * checks, rebuilds the table through changeColumn when its column layout must change, and then
 * calls clearData, setData, setFontColor and setCursor in that order. A successful submit sets
 * backParameter to 2 and disposes the shell.
 */
package cs.sydj.operation.withinput.logout;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.WithInputAttachsDialog;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.operation.withinput.WithinputLableProvider;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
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
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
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
import org.eclipse.ui.PlatformUI;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.LogOutTableContentModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/*************************************************
* 登记注销申请主对话框<br>
* 便于查询/修改登记注销申请的资料
* 
*************************************************/
public class WithinputLogOutDetailDialog extends Dialog {
	
	/**
	 * The visible table; changeColumn disposes and replaces it, so listeners read this field at
	 * event time rather than keeping their own reference.
	 */
	private Table table;
	/**
	 * A 1-by-19 image created lazily by setData and set on every row; the table's dispose listener
	 * disposes it and nulls the field, so the next setData after changeColumn creates a fresh one
	 * on the new table.
	 */
	private Image rowImage;
	private CellEditor[] ce;
	private Button buttonRemark;
	/**
	 * The "添加证明文件" button; checkAttachButton shows it only while attachbuttonflag is true.
	 */
	private Button button;
	/**
	 * The submit button; checkSubmitButton enables it only when the list meets the submission
	 * rules.
	 */
	private Button button_1;
	//代表文件对象的list 
	ArrayList<InsAttachmentInfo> list = new ArrayList<InsAttachmentInfo>(); 		
	private String sydwname ="";      			//事业单位名称
	private String sydwId ="";        			//事业单位
	/**
	 * Passed to the server calls and child dialogs; openDetailDialog overwrites it with the date
	 * returned by the form dialog when that date is non-empty.
	 */
	private String applyDate ="";
	
	WithinputDataManage dataManage =  new WithinputDataManage(); 	//处理页面数据
	private TableViewer tableViewer;
	/**
	 * Static, so every instance reads whatever the most recently constructed dialog stored; the
	 * code acts only on the values "new" and "old".
	 */
	protected static String newFLag="";
	/**
	 * Compared against "-1", "7" and "8" to decide whether a column-layout rebuild is allowed, and
	 * forwarded to server calls.
	 */
	String applystate ="";
	/**
	 * Set only by checkAttachButton; when true the table has an extra column at index 3 for radio
	 * editors and each row carries six texts instead of five.
	 */
	protected boolean attachbuttonflag;	//按钮显示标志
	TableLayout tableLayout;
	
	//表格TableCursor
	private TableCursor cursor = null;
	/**
	 * Starts at 10, which matches no column since the table has at most six, so the mouse handler
	 * opens nothing until a cursor selection event has recorded a column.
	 */
	private int selectColums = 10; //选择的列数
	/**
	 * The column at index 3 that hosts the radio editors; it exists only while attachbuttonflag is
	 * true.
	 */
	TableColumn newColumnTableColumn_4;
	
	/**
	 * Sized to the list by setData; slot i stays null unless row i received a radio editor, which
	 * is why clearData checks for null.
	 */
	TableEditor[] editors;
	Composite[] radio;
	Composite container;
	Composite composite;
	/**
	 * Supplies the unit names for a new application form; for an old one openDetailDialog replaces
	 * it with the record fetched from the server.
	 */
	SydwInfo sydwinfo = new SydwInfo();
	
	//返回的结果标示
	int backParameter = 0;
	RemarkOperation remarkManage = new RemarkOperation();
	
	/**
	 * Returns 0 unless the submit button completed successfully, in which case it is 2.
	 */
	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	public WithinputLogOutDetailDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Takes the unit name and id from the given SydwInfo; list stays empty unless newFLag is
	 * "new", in which case createDialogArea loads the materials.
	 */
	public WithinputLogOutDetailDialog(Shell parentShell, String applystate,SydwInfo sydwinfo, String newFLag,
			String applyDate) {
		super(parentShell);
		
		this.sydwname = sydwinfo.getSYDW_NAME_FIRST();
		this.sydwId = sydwinfo.getSYDW_ID();
		this.applystate = applystate;
		WithinputLogOutDetailDialog.newFLag = newFLag;
		this.sydwinfo = sydwinfo;
		this.applyDate = applyDate;
	}
	
	/**
	 * Uses the caller's list as the table content; if newFLag is "new", createDialogArea replaces
	 * it, and sydwinfo keeps its default empty instance.
	 */
	public WithinputLogOutDetailDialog(Shell parentShell, String sydwname,String sydwId,String applystate, 
			ArrayList list,String newFLag,String applyDate) {
		super(parentShell);
		
		this.sydwname = sydwname;
		this.sydwId = sydwId;
		this.applystate = applystate;
		this.list = list;
		WithinputLogOutDetailDialog.newFLag = newFLag;
		this.applyDate = applyDate;
	}

	/*************************************************
	 * 界面设计<br>
	 * 加载Dialog界面内容
	 *************************************************/	
	protected Control createDialogArea(Composite parent) {
		/******************************************************
		 * 取得数据集合（对应登记注销材料）
		 ******************************************************/
		if ("new".equals(newFLag)) { //新建申请
			//查询所有注销材料
			list = dataManage.queryLogOutStartAttach(GljgUserInfo.getInstance().getGroupid(),"3");
		}
		
		/******************************************************
		 * 视图创建、设定
		 ******************************************************/
		container = (Composite) super.createDialogArea(parent);
		// INHERIT_FORCE makes every child control inherit the white background set on the next
		// line.
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// All children are placed with fixed pixel offsets from the top: title 20–38, separator
		// 43–45, table 60–320, separator 333–335, button row 350–382 and notes 425–501.
		container.setLayout(new FormLayout());
		
		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_2 = new FormData();
		fd_label_2.left = new FormAttachment(0, 25);
		fd_label_2.right = new FormAttachment(100, -25);
		fd_label_2.top = new FormAttachment(0, 43);
		fd_label_2.bottom = new FormAttachment(0, 45);
		label_2.setLayoutData(fd_label_2);
		
		Label label_2_1 = new Label(container, SWT.NONE);
		FormData fd_label_2_1 = new FormData();
		fd_label_2_1.top = new FormAttachment(0, 20);
		fd_label_2_1.right = new FormAttachment(100, -5);
		fd_label_2_1.left = new FormAttachment(label_2, 0, SWT.LEFT);
		fd_label_2_1.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2_1.setLayoutData(fd_label_2_1);
		label_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_2_1.setText("“"+sydwname+"”"+" 单位注销登记提交文件");
		
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.top = new FormAttachment(0, 60);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.right = new FormAttachment(100, -25);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setMouseHands(table,"1#2");
		
		Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_3 = new FormData();
		fd_label_3.top = new FormAttachment(0, 333);
		fd_label_3.bottom = new FormAttachment(0, 335);
		fd_label_3.left = new FormAttachment(0, 25);
		fd_label_3.right = new FormAttachment(100, -25);
		label_3.setLayoutData(fd_label_3);
		
		composite = new Composite(container, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 382);
		fd_composite.top = new FormAttachment(0, 350);
		fd_composite.left = new FormAttachment(0, 25);
		fd_composite.right = new FormAttachment(100, -25);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		button = new Button(composite, SWT.NONE);
		button.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		button.setText("添加证明文件");
		
		button_1 = new Button(composite, SWT.NONE);
		button_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		button_1.setText("申请材料提交");
		
		buttonRemark = new Button(composite, SWT.NONE);
		buttonRemark.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		buttonRemark.setText("关联信息");
		// Hidden, but its listener is still attached, so making it visible is enough to enable the
		// remark dialog.
		buttonRemark.setVisible(false);
		
		Composite composite_1 = new Composite(container, SWT.NONE);
		FormData fd_composite_1 = new FormData();
		fd_composite_1.bottom = new FormAttachment(0, 501);
		fd_composite_1.top = new FormAttachment(0, 425);
		fd_composite_1.left = new FormAttachment(0, 25);
		fd_composite_1.right = new FormAttachment(100, -25);
		composite_1.setLayoutData(fd_composite_1);
		composite_1.setLayout(new GridLayout());
		
		Label label = new Label(composite_1, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label.setText("说明：");
		
		Label label_1 = new Label(composite_1, SWT.WRAP);
		label_1.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_1.setText("    登记管理机关在此将事业单位邮寄、传真的相关附件上载到服务器，以备该单位申请在后续的审理工作中有参考的依据。");
		
		Label label_11 = new Label(composite_1, SWT.WRAP);
		label_11.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label_11.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_11.setText("    请不要在网上提交涉密材料。");
		/******************************************************
		 * 初始化按钮显示
		 ******************************************************/
		checkAttachButton(list);
		// Both checks must run before the columns are built, because attachbuttonflag decides the
		// column layout; on a null or empty list neither changes anything, leaving the flag false
		// and the buttons in their default visible, enabled state.
		checkSubmitButton(list);
		
		
		/******************************************************
		 * 初始化表格数据
		 ******************************************************/
		tableLayout = new TableLayout();
		// TableLayout pairs the nth weight with the nth column. With the flag set, the weights 3,
		// 55, 10, 10, 10, 12 cover star, name, download, radio, state and time; without it, 3, 57,
		// 10, 10, 12 cover five columns.
		table.setLayout(tableLayout);
		
		// The weight is added before the column exists; this is harmless because TableLayout
		// matches weights to columns only by position.
		tableLayout.addColumnData(new ColumnWeightData(3));
		
		TableColumn newColumnTableColumn_01 = new TableColumn(table, SWT.CENTER);
		if(attachbuttonflag){
			tableLayout.addColumnData(new ColumnWeightData(55));
		}else{
			tableLayout.addColumnData(new ColumnWeightData(57));
		}
		
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		// The extra weight and column are inserted between the download column and the state
		// column, which shifts the state and time columns to indices 4 and 5.
		if(attachbuttonflag){
			tableLayout.addColumnData(new ColumnWeightData(10));
			newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		}
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		////附件状态
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		///“状态改变时间"
	    TableColumn newColumnTableColumn_22 = new TableColumn(table, SWT.CENTER);
	    newColumnTableColumn_22.setText("状态改变时间");

		// The providers are set, but setData adds TableItems to the table directly and no input is
		// given to the viewer.
		tableViewer.setContentProvider(new TableViewContentProvider());  //设置内容提供器
		tableViewer.setLabelProvider(new WithinputLableProvider()); //设置标签提供器
		/******************************************************
		 * 为表格填充数据
		 ******************************************************/
		setData();
		// setFontColor styles existing items, so it must follow setData; setCursor then attaches a
		// new cursor to the current table.
		setFontColor();
		setCursor();
		
		/******************************************************
		 * 按钮事件增加-关联信息（按钮当前隐藏）
		 ******************************************************/
		buttonRemark.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwname);
				dialog.open();
			}
		});
		
		/******************************************************
		 * 按钮事件增加-添加证明文件
		 ******************************************************/
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				//将附件状态有改变的附件更新到数据库中
				ArrayList<InsAttachmentInfo> changelist = new ArrayList<InsAttachmentInfo>();
				// Collects every item whose radio was set and whose mapped database state differs
				// from its current state. For example, an item marked "已收到" whose mapped code
				// differs from its stored attachstate is added, while an unmarked item is skipped.
				for(int i=0; i<list.size(); i++){
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = list.get(i);
					//如果附件已经收到，才去核对附件的状态改变没，修改了就记录下这个附件
					if(iai.isAttachflag() && iai.getAttachstate2()!=null && iai.getAttachstate2().length()>0){
						String attState = PublicUtil.getAnnexStatInDataBase(iai.getAttachstate2());
						if(!iai.getAttachstate().equals(attState)){
							changelist.add(iai);
						}
					}
				}
				//更新附件状态改变的附件，并将数据库的附件状态、状态改变时间重新赋值到附件实例中
				if(changelist.size()>0){
					// The server returns the full refreshed list with database states and change
					// times, which replaces list before the buttons are rechecked.
					list = dataManage.changeAttachsState(changelist, "zhuxiao", applystate, applyDate);
					
					checkAttachButton(list);
					checkSubmitButton(list);
					
					//设置表格内容
					if(!attachbuttonflag && ("-1".equals(applystate) || "7".equals(applystate) || "8".equals(applystate))){
						changeColumn();
					}
					clearData();
					setData();
					setFontColor();
					setCursor();
					// If nothing changed, no server call is made and no message appears.
					SydjMessageDialog.openInformation(null, "", "添加完成！");
				}
			}
		});
		
		/******************************************************
		 * 按钮事件增加-申请材料提交
		 ******************************************************/
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The user must confirm before anything is sent.
				boolean bll = SydjMessageDialog.openQuestion(null, "提示", "申请提交后将直接进入永久库，确定要提交该申请吗？");
				if(bll){
					InsAttachmentInfo iai = new InsAttachmentInfo();
					// With an empty or null list, iai stays a blank InsAttachmentInfo, so
					// acceptPass receives whatever ids a new instance holds.
					if(list!=null && list.size()>0){
						iai = list.get(0);
					}
					LogOutOperationFuHe logoutFuHe= new LogOutOperationFuHe();
					// A non-null, non-empty reply counts as success; any other reply leaves the
					// dialog open with no message.
					String replyStr = logoutFuHe.acceptPass(iai.getApplyid(), iai.getRealid());
					if(replyStr!=null && replyStr.length()>0){
						//更新本地数据
						UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
						// Request type 4 with the group and unit ids of the first item tells
						// ModifyLocalData which local records to refresh.
						uldi.setRequestType(4);
						uldi.setGroupid(iai.getGroupid());
						uldi.setSydwid(iai.getSydwid());
						
						ModifyLocalData mld= new ModifyLocalData();
						mld.modifyLocalData(uldi);
						
						SydjMessageDialog.openInformation(null, "提示", "注销登记申请录入成功！");
						backParameter=2;
						// Disposing the shell closes the dialog directly, since no OK or Cancel
						// button exists.
						getShell().dispose();
					}
				}
			}
		});
		return container;
	}
	
	/*************************************************
	 * 检查添加证明文件和申请提交按钮
	 *************************************************/
	//检查添加证明文件按钮是否可用
	protected void checkAttachButton(ArrayList attachlist) {
		// On a null or empty list the flag and the button visibility stay as they were.
		if(attachlist!=null && attachlist.size()>0){
			attachbuttonflag = false;
			for(int i=0; i<attachlist.size(); i++){
				InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
				// The flag turns true on the first item whose fddbrflag is "false" and whose state
				// is "7" or "8"; the loop stops there.
				if(iai.getFddbrflag()!=null && "false".equals(iai.getFddbrflag())){
					if(("7".equals(iai.getAttachstate()) || "8".equals(iai.getAttachstate()))){
						attachbuttonflag = true;
						break;
					}
				}
			}
			if(attachbuttonflag){
				button.setVisible(true);
			}else{
				button.setVisible(false);
			}
		}
	}
	
	//检查申请材料提交按钮是否可用
	protected void checkSubmitButton(ArrayList attachlist) {
		// On a null or empty list the button keeps its previous enabled state.
		if(attachlist!=null && attachlist.size()>0){
			boolean flag1=false;
			boolean flag2;
			boolean flag3=false;
			// flag1 becomes true if any item with fddbrflag "false" has state "8".
			for(int i=0; i<attachlist.size(); i++){
				InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
				if(iai.getFddbrflag()!=null && "false".equals(iai.getFddbrflag())){
					if("8".equals(iai.getAttachstate())){
						flag1=true;
					}
				}
			}
			// flag3 becomes true on the first required attachment item whose state is neither "0"
			// nor "7"; optional items and non-attachment items are ignored.
			for(int i=0; i<attachlist.size(); i++){
				InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
				if(iai.isAttachflag()){
					if(iai.isIF_REQUIRED() && ("0".equals(iai.getAttachstate()) || "7".equals(iai.getAttachstate()))){
						continue;
					}else if(iai.isIF_REQUIRED()){
						flag3=true;
						break;
					}
				}
			}
			// Submit is enabled only if flag1 holds and no required attachment blocked it. For
			// example, a form row in state "8" plus required attachments all in "0" or "7" enables
			// it, while one required attachment in any other state disables it.
			flag2 = !flag3;
			if(flag1 && flag2){
				button_1.setEnabled(true);
			}else{
				button_1.setEnabled(false);
			}
		}
	}
	
	/*************************************************
	 * 表格双击或回车事件<br>
	 *************************************************/	
	/**
	 * 处理表格双击或回车事件<br>
	 * 打开注销登记申请书编辑对话框
	 */
	private void openDetailDialog() {
		try{
			// The cursor handlers set the table selection first; with nothing selected insinfo is
			// null, and the resulting exception lands in the catch below as a "系统出错" warning.
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();		// 得到选择对象
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();		// 取得选中的当前对象
			/****************************************************************
			 * 查询本登记（审批）业务管辖内所有管理人员名录
			 ***************************************************************/
			String[] acceptors =null;
			ArrayList<String> result = new ArrayList<String>();
			// The names become the acceptor choices in the form dialog; a null result leaves
			// acceptors null.
			result = dataManage.queryGljgUsers(GljgUserInfo.getInstance().getGroupid());
			if(result!=null){
				acceptors = new String[result.size()];
				for(int i=0;i<result.size();i++){
					acceptors[i]=result.get(i);
				}
			}
			// This check and the attachflag check below are independent, so a row matching both
			// runs both branches in sequence.
			if("false".equals(insinfo.getFddbrflag())){
				/******************************************************
				 * 申请书填写
				 * 分为 new 或 old 
				 ******************************************************/
				LogOutAdviseModel logout = new LogOutAdviseModel();
				// A new application is pre-filled with default advice texts and today's date for
				// every advice and signature date.
				if("new".equals(newFLag)){
					//默认意见信息
					logout.setAcptAdvice("申请材料齐全有效，符合受理条件。");
					logout.setAcptDate(PublicUtil.getNowDate());
					logout.setChAdvice("符合条件，建议批准。");
					logout.setChDate(PublicUtil.getNowDate());
					logout.setChargeAdvice("同意。");
					logout.setChargeDate(PublicUtil.getNowDate());
					//默认日期
					logout.setHoldUnitSignDate(PublicUtil.getNowDate());
					logout.setChOrgSignDate(PublicUtil.getNowDate());
					logout.setMngOrgSignDate(PublicUtil.getNowDate());
					
					//单位名称
					String otherName="";
					// Non-empty alternate names are joined with "、" and wrapped in full-width
					// parentheses. For example, first "A", second "B", third empty and other "C"
					// give "B、C、", trimmed at the last "、" to "（B、C）", so the unit name becomes
					// "A（B、C）".
					if(sydwinfo.getSYDW_NAME_SECOND()!=null && sydwinfo.getSYDW_NAME_SECOND().length()>0){
						otherName=otherName+sydwinfo.getSYDW_NAME_SECOND()+"、";
					}
					if(sydwinfo.getSYDW_NAME_THIRD()!=null && sydwinfo.getSYDW_NAME_THIRD().length()>0){
						otherName=otherName+sydwinfo.getSYDW_NAME_THIRD()+"、";
					}
					if(sydwinfo.getSYDW_NAME_OTHER()!=null && sydwinfo.getSYDW_NAME_OTHER().length()>0){
						otherName=otherName+sydwinfo.getSYDW_NAME_OTHER()+"、";
					}
					if(otherName!=null && otherName.length()>0){
						otherName="（"+otherName.substring(0, otherName.lastIndexOf("、"))+"）";
					}
					logout.setUnitName(sydwinfo.getSYDW_NAME_FIRST()+otherName);
				}else if("old".equals(newFLag)){
				/******************************************************
				 * 如果是查看过去的申请，取得过去保存的登记信息
				 ******************************************************/
					ArrayList insinfolist = new ArrayList();
					// The first saved record replaces the default model; if none exists, the empty
					// model remains and its unit id is used for the lookup below.
					insinfolist = dataManage.getLogOutInfo(insinfo,"0");	//取得过去保存的登记信息
					if(insinfolist.size()>0){
						logout = (LogOutAdviseModel)insinfolist.get(0);
					}
					//单位信息从服务器查询
					sydwinfo = (SydwInfo)MessageXML.XMLToObject(dataManage.querySydwInfoByID(logout.getUnitId()));

				}
				//赋予当前申请日期
				logout.setAPPLY_DATE(applyDate);
				//页面实例化
				WithinputLogOutFRDialog wbFR = new WithinputLogOutFRDialog(getShell(), logout,acceptors,
						newFLag, sydwinfo, insinfo.getAttachstate());
				//调用登记注销申请书填写对话框
				int operation = wbFR.open();
				// JFace open() returns 0 for OK; on any other return the table is left untouched.
				if(operation==0){
					//取得申请日期
					if(wbFR.getApply_date()!=null && wbFR.getApply_date().length()>0){
						applyDate=wbFR.getApply_date();
					}
					//更新附件列表
					list = wbFR.getReplyResultList();
					//按钮显隐
					checkAttachButton(list);
					checkSubmitButton(list);
					//重建表格列
					if(attachbuttonflag && ("-1".equals(applystate) || "7".equals(applystate) || "8".equals(applystate))){
						changeColumn();
					}
					// Reapplied because changeColumn may have created a new table without it.
					PublicUtil.setMouseHands(table,"1#2");
					//置入表格中并着色
					clearData();
					setData();
					setFontColor();
					setCursor();
				}
			}
			if(insinfo.isAttachflag()){
				/******************************************************
				 * 具体内容填写
				 ******************************************************/
				if("new".equals(newFLag)){
					// Attachment rows of a new application cannot be opened until the application
					// form has been filled.
					SydjMessageDialog.openWarning(null,"提示","请先填写《事业单位法人注销登记（备案）申请书》");
				}else if("old".equals(newFLag)){
					/******************************************************
					 * 查询附件
					 ******************************************************/
					AttachsOperations att = new AttachsOperations();
					// A null result skips the attachment dialog and the refresh.
					ArrayList attachs = att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),
							insinfo.getATTACH_GROUP_ID(), applyDate);
					if (attachs != null) {
						WithInputAttachsDialog dialog = new WithInputAttachsDialog(getShell(),
								attachs, insinfo, applystate, applyDate);
						//调用附件页面
						dialog.open();
						//更新
						WithinputInfo wininfo=new WithinputInfo();
						wininfo.setAppylid(insinfo.getApplyid());
						wininfo.setRealid(insinfo.getRealid());
						wininfo.setSydwid(insinfo.getSydwid());
						wininfo.setJbdwid(insinfo.getJbdwid());
						wininfo.setApplystate(applystate);
						// After the attachment dialog closes, the list is re-queried so that
						// states changed in that dialog appear in the table.
						list =  dataManage.queryLogOutAttach(wininfo,GljgUserInfo.getInstance().getGroupid());
						// The layout is rebuilt only when the flag actually changed and the state
						// is "-1", "7" or "8".
						boolean oldflag = attachbuttonflag;
						checkAttachButton(list);
						checkSubmitButton(list);
						if(attachbuttonflag != oldflag && ("-1".equals(applystate) || "7".equals(applystate) || "8".equals(applystate))){
							changeColumn();
						}
						clearData();
						setData();
						setFontColor();
						setCursor();
					}
				}
			}
		}catch(Exception e){
			// Any failure in either branch ends in one generic warning, and the table keeps
			// whatever state it had reached.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/**
	 * 处理表格双击或回车事件<br>
	 * 打开专项文件（收件表）
	 */
	private void loadTable() {
		try{
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();		// 得到选择对象
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();		// 取得选中的当前对象
			// Attachment rows have no generated form, so a click on their download column does
			// nothing.
			if(insinfo.isAttachflag()){
				return;
			}else{
				/******************************************************************************
				 * 取得需要的数据集<br>
				 * 要求：从数据库中取得本单位的登记注销申请表数据加入到文档
				 *****************************************************************************/
				LogOutOperationShouLi oper = new LogOutOperationShouLi();
				// The application data is read from the server by apply and real id; a null model
				// skips the document step.
				LogOutTableContentModel model = oper.getLogOutTable(insinfo.getApplyid(),insinfo.getRealid());
				if(model!=null){
					//申请日期赋值
					model.setApplyDate(applyDate);
					//为文档替换准备map
					ReplaceMap rmap = new ReplaceMap();
					/******************************************************************************
					 * 读取doc模板: Template/doc/sydw_logout_apply_report.doc<br>
					 * Map 需要与doc模板匹配<br>
					 *****************************************************************************/
					OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
							"事业单位法人注销登记（备案）申请书","Microsoft Word 文档",
							PublicUtil
									.getRealPath("Template/doc/sydw_logout_apply_report.doc"),
							rmap.getLogOutFileMap(model));
					//打开或下载文档
					oold.open();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	/*************************************************
	 * 表格设置<br>
	 *************************************************/	
	/**
	 * 表格设置<br>
	 * tableviewer填入数据,编辑器录入
	 */
	public void setData(){
        //加入TableEditor,处理radio
		editors = new TableEditor[list.size()];
		// Each array slot is filled only for rows that get a radio editor; the others stay null.
		radio = new Composite[list.size()];
		for(int i=0; i<list.size(); i++){
			// Rows are created in list order, so row index i and list index i refer to the same
			// item, which the radio lookup relies on.
			final InsAttachmentInfo model = list.get(i);
			final TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			if (rowImage == null) {
				rowImage = new Image(null, 1, 19);
				// One image serves every row. It goes with the table, since the shell may be disposed
				// without close().
				table.addDisposeListener(new DisposeListener() {
					// Nulling the field lets the next setData on a replacement table create and
					// register a new image.
					public void widgetDisposed(DisposeEvent e) {
						rowImage.dispose();
						rowImage = null;
					}
				});
			}
			items.setImage(rowImage);
		    
			// Required items show "*" in the narrow first column.
			String ifRequired="";
			if(model.isIF_REQUIRED()){
				ifRequired = "*";
			}else{
				ifRequired = "";
			}
			// With the flag set an empty string is inserted at index 3 so the state and time texts
			// line up with the extra radio column; only non-attachment rows show the "表格下载" link
			// text.
			if(attachbuttonflag){
				items.setText(new String[]{ifRequired,model.getFilename(),
						(!model.isAttachflag()?"表格下载":""), "", 
										model.getAttachStateName(), model.getStatechangedate()});
			}else{
				items.setText(new String[]{ifRequired,model.getFilename(),
						(!model.isAttachflag()?"表格下载":""), 
										model.getAttachStateName(), model.getStatechangedate()});
			}
			
			if(attachbuttonflag){
				// Radio editors are added only to attachment rows and only when the extra column
				// exists.
				if(model.isAttachflag()){
					editors[i] = new TableEditor(table);
					radio[i] = new Composite(table,SWT.NONE);
					radio[i].setLayout(new FillLayout());
					radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
					GridLayout gridLayout_1 = new GridLayout();
					gridLayout_1.numColumns = 2;
					radio[i].setLayout(gridLayout_1);
					radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					//录入radiobutton
					final Button button_3 = new Button(radio[i], SWT.RADIO);
					button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					button_3.setText("已收到");
					// The row index is stored on the button so the listener can find its item
					// after the loop variable is gone.
					button_3.setData("key", i);


					radio[i].computeSize(SWT.DEFAULT, 100);
					editors[i].grabHorizontal = true;
					// The editor covers column 3, the extra column, and grabs its full width.
					editors[i].setEditor(radio[i], items, 3);

					//添加事件监听
					button_3.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							// Selecting the radio copies its label "已收到" into attachstate2, which
							// the add-proof handler later maps to a database state.
							InsAttachmentInfo md = list.get(Integer.valueOf(String.valueOf(button_3.getData("key"))));
							md.setAttachstate2(button_3.getText());
						}
					});
				}
			}
			
		}
	}
	
	/**
	 * 清空界面
	 */
	public void clearData(){
		//清空表格行
		table.removeAll();
		// Requires setData to have run at least once, because the arrays are created there.
		for(int i=0;i<editors.length;i++){
			if(editors[i]!=null){
				editors[i].dispose();
			}
		}
		//清空radiobutton		
		for(int i=0;i<radio.length;i++){
			if(radio[i]!=null){
				radio[i].dispose();
				
			}
		}
	}
	
	/**
	 * 增加TableCursor
	 */
	public void setCursor() {

		// A previous cursor is disposed before a new one is attached to the current table, which
		// may have been replaced.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	    cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The table selection follows the cursor so openDetailDialog and loadTable read
				// the row under the cursor.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();

				if (colums == 1) {
					openDetailDialog();

				}
				if (colums == 2) {
					loadTable();
				}
				// Records the column so that the mouse handler opens a dialog only when the user
				// clicks the same column again.
				selectColums = colums;

			}

		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();

				// A mouse press acts only when it falls in the column last recorded by a selection
				// event; column 1 opens the form or attachment dialog, column 2 opens the Word
				// form.
				if (colums == selectColums) {

					if (colums == 1) {
						openDetailDialog();
					}
					if (colums == 2) {
						loadTable();
					}
				}

			}

		});
	}
	
	/**
	 * 设置tableitem内容文字样式
	 */
	public void setFontColor() {
		
		// Only the name and download columns get the 9-point font and blue foreground.
		for (int i = 0; i < table.getItemCount(); i++) {
			//文件名称
	    	table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
	    	table.getItem(i).setForeground(1, SWTResourceManager.getColor(37,26,181));
	    	//表格下载
	    	table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
	    	table.getItem(i).setForeground(2, SWTResourceManager.getColor(37,26,181));
		}
	}
	
	/**
	 * 改变表格列时状态
	 */
	public void changeColumn(){
		//清空之前的表格，重新建一个表格
		tableViewer=null;
		// Disposing the table also disposes its columns, editors and cursor children, and fires
		// the listener that releases rowImage.
		table.dispose();
		table=null;
		// The new table repeats the form data and column setup of createDialogArea, built from the
		// current attachbuttonflag; it starts empty, so callers must follow with clearData,
		// setData, setFontColor and setCursor.
		tableViewer = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.top = new FormAttachment(0, 60);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.right = new FormAttachment(100, -25);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		//增加、删除列
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		tableLayout.addColumnData(new ColumnWeightData(3));
		
		TableColumn newColumnTableColumn_01 = new TableColumn(table, SWT.CENTER);
		if(attachbuttonflag){
			tableLayout.addColumnData(new ColumnWeightData(55));
		}else{
			tableLayout.addColumnData(new ColumnWeightData(57));
		}
		
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");
		tableLayout.addColumnData(new ColumnWeightData(10));
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		if(attachbuttonflag){
			tableLayout.addColumnData(new ColumnWeightData(10));
			newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		}
		
		tableLayout.addColumnData(new ColumnWeightData(10));
		////附件状态
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");
		tableLayout.addColumnData(new ColumnWeightData(12));
		///“状态改变时间"
	    TableColumn newColumnTableColumn_22 = new TableColumn(table, SWT.CENTER);
	    newColumnTableColumn_22.setText("状态改变时间");

		tableViewer.setContentProvider(new TableViewContentProvider());  //设置内容提供器
		tableViewer.setLabelProvider(new WithinputLableProvider()); //设置标签提供器
		
		// Layout is redone on the table, its parent and the container so the new table takes its
		// place at once.
		table.layout();
		table.getParent().layout();
		container.layout();
	}
	/*************************************************
	 * 重写父类方法
	 *************************************************/	
	protected void createButtonsForButtonBar(Composite parent) {
		//取消创建默认按钮
	}
	
	@Override
	protected Point getInitialSize() {
		// Fixed 800 by 600 starting size, which the absolute offsets in createDialogArea fit
		// within.
		return new Point(800, 600);
	}
	
	@Override
	protected void initializeBounds() {
		// The base method sets the size first, so centering uses the final shell bounds.
		super.initializeBounds();
		//将画面显示在屏幕中央
		PublicUtil.setCenter(getShell());
	}
}
