/*
 * Shows one unit's annual-report submission rows in an SWT table and lets the operator open or
 * download a row's form, mark attachment rows as received, and submit the application. The rows in
 * list come from the constructor, or from the server in createDialogArea when newFLag is "new",
 * and are replaced after each child dialog or state change. Every refresh then runs
 * checkAttachButton and checkSubmitButton, changeColumn when needed, and finally clearData,
 * setData, setFontColor and setCursor, in that order. attachbuttonflag is the shared state that
 * decides whether the table has an extra "received" column at index 3; the column setup, setData's
 * text arrays and the editor column all depend on it. A successful submit sets backParameter to 2
 * and disposes the shell.
 */
package cs.sydj.operation.withinput.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.WithInputAttachsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.operation.withinput.WithinputLableProvider;
import cs.sydj.util.messageutil.MessageXML;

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
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * 年度报告公示录入：提交文件对话框
 */
public class WithinputAnnualCheckDetailDialog extends Dialog {

	/**
	 * Reassigned by changeColumn, which disposes the old table and builds a new one in the same
	 * place, so methods and listeners read this field at call time.
	 */
	private Table table;
	/**
	 * Created lazily by setData and disposed by a listener on the table that created it, so a
	 * rebuilt table gets a new image.
	 */
	private Image rowImage;
	private Button buttonRemark;
	/**
	 * Add-proof-file button; checkAttachButton shows it only while attachbuttonflag is true.
	 */
	private Button button;
	/**
	 * Submit button, enabled or disabled by checkSubmitButton.
	 */
	private Button button_1;
	/**
	 * Rows in display order; the index setData stores in each radio button as "key" is an index
	 * into this list, so list must not change between setData and a radio click.
	 */
	ArrayList<InsAttachmentInfo> list = new ArrayList<InsAttachmentInfo>();
	private String sydwname = "";
	private String sydwId = "";
	/**
	 * openDetailDialog sets it to today for a "new" report and overwrites it with a non-blank date
	 * returned by the report dialog; it then feeds server calls and template choice.
	 */
	private String applyDate = "";
	
	//数据管理类 
	WithinputDataManage dataManage = new WithinputDataManage();
	private TableViewer tableViewer;
	/**
	 * Static, so each constructor overwrites the one value every instance reads; "new" loads the
	 * starting rows and prefills a blank report, "old" reloads saved data.
	 */
	protected static String newFLag = "";
	/**
	 * Compared with "-1", "7" and "8" to decide whether a change in attachbuttonflag rebuilds the
	 * table columns.
	 */
	String applystate = "";
	/**
	 * True when some row has fddbrflag "false" and attachstate "7" or "8"; it decides the extra
	 * radio column and the add-proof button.
	 */
	protected boolean attachbuttonflag;
	TableLayout tableLayout;
	private TableCursor cursor = null;
	/**
	 * Column the cursor last acted on through a selection event; the starting value 10 matches no
	 * column, so pressing on the cursor does nothing until a selection has occurred.
	 */
	private int selectColums = 10;
	TableColumn newColumnTableColumn_4;
	/**
	 * Sized to list by setData; only rows that got a radio editor have non-null entries, and
	 * clearData disposes them.
	 */
	TableEditor[] editors;
	Composite[] radio;
	Composite container;
	Composite composite;
	/**
	 * Stays this empty object when the list-taking constructor is used; openDetailDialog replaces
	 * it from the server for "old" reports.
	 */
	SydwInfo sydwinfo =new SydwInfo();
	private String checkYear;
	/**
	 * Only a successful submit sets it to 2; otherwise it keeps 0 or the value given to
	 * setBackParameter.
	 */
	int backParameter  = 0;
	public int getBackParameter() {
		return backParameter;
	}



	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}


	RemarkOperation remarkManage = new RemarkOperation();
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public WithinputAnnualCheckDetailDialog(Shell parentShell) {
		// Leaves list empty and the unit name blank; newFLag keeps whatever an earlier
		// construction stored.
		super(parentShell);
	}
	/**
	 * Name and id come from sydwinfo; list stays empty unless newFLag is "new", in which case
	 * createDialogArea loads it.
	 */
	public WithinputAnnualCheckDetailDialog(Shell parentShell,String applystate,SydwInfo sydwinfo,String newFLag ,String applyDate,String checkYear) {
		super(parentShell);
		this.sydwname = sydwinfo.getSYDW_NAME_FIRST();
		this.sydwId = sydwinfo.getSYDW_ID();
		this.applystate = applystate;
		WithinputAnnualCheckDetailDialog.newFLag = newFLag;
		this.sydwinfo = sydwinfo;
		this.applyDate = applyDate;
		this.checkYear = checkYear;
	}
	/**
	 * The given list becomes the initial rows; sydwinfo stays the empty default.
	 */
	public WithinputAnnualCheckDetailDialog(Shell parentShell,String sydwname,String sydwId,String applystate,
			ArrayList list,String newFLag ,String applyDate,String checkYear) {
		super(parentShell);
		this.sydwname = sydwname;
		this.sydwId = sydwId;
		this.applystate = applystate;
		this.list = list;
		WithinputAnnualCheckDetailDialog.newFLag = newFLag;
		this.applyDate = applyDate;
		this.checkYear = checkYear;

	}
	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		
		// Has to run before checkAttachButton and setData below, which read list; the query uses
		// the current user's group and the argument "2".
		if("new".equals(newFLag)){
			list = dataManage.queryAnnualCheckStartAttach(GljgUserInfo.getInstance().getGroupid(),"2");
		}
		 // Fixed pixel offsets from the top: title 20 to 38, separator 43 to 45, table 60 to 320,
		 // separator 333 to 335, buttons 350 to 382, notes 425 to 501, all within the 800 by 600
		 // initial size.
		 container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());
		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_2 = new FormData();
		fd_label_2.left = new FormAttachment(0, 25);
		fd_label_2.right = new FormAttachment(100, -25);
		fd_label_2.top = new FormAttachment(0, 43);
		fd_label_2.bottom = new FormAttachment(0, 45);
		label_2.setLayoutData(fd_label_2);
		{
			Label label_2_1 = new Label(container, SWT.NONE);
			FormData fd_label_2_1 = new FormData();
			fd_label_2_1.top = new FormAttachment(0, 20);
			fd_label_2_1.right = new FormAttachment(100, -5);
			fd_label_2_1.left = new FormAttachment(label_2, 0, SWT.LEFT);
			fd_label_2_1.bottom = new FormAttachment(label_2, -5, SWT.TOP);
			label_2_1.setLayoutData(fd_label_2_1);
			label_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_2_1.setText("“" + sydwname + "” 单位年度报告公示提交文件");
		}
		{
			tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION); 
			table = this.tableViewer.getTable();
			FormData fd_table = new FormData();
			fd_table.bottom = new FormAttachment(0, 320);
			fd_table.top = new FormAttachment(0, 60);
			fd_table.left = new FormAttachment(0, 25);
			fd_table.right = new FormAttachment(100, -25);
			table.setLayoutData(fd_table);
			table.setLinesVisible(true);
			table.setHeaderVisible(true);
			PublicUtil.setMouseHands(table, "1#2");
		}

		Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_3 = new FormData();
		fd_label_3.top = new FormAttachment(0, 333);
		fd_label_3.bottom = new FormAttachment(0, 335);
		fd_label_3.left = new FormAttachment(0, 25);
		fd_label_3.right = new FormAttachment(100, -25);
		label_3.setLayoutData(fd_label_3);
		{
			 composite = new Composite(container, SWT.NONE);
			FormData fd_composite = new FormData();
			fd_composite.bottom = new FormAttachment(0, 382);
			fd_composite.top = new FormAttachment(0, 350);
			fd_composite.left = new FormAttachment(0, 25);
			fd_composite.right = new FormAttachment(100, -25);
			composite.setLayoutData(fd_composite);

			GridLayout gridLayout = new GridLayout();
			// Three grid cells hold the add-proof, submit and remark buttons; add-proof is
			// right-aligned and the others left-aligned, so the visible buttons meet near the
			// middle.
			gridLayout.numColumns = 3;
			composite.setLayout(gridLayout);
			{
				button = new Button(composite, SWT.NONE);
				button.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
				button.setText("添加证明文件");
			}
			{
				button_1 = new Button(composite, SWT.NONE);
				button_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
				button_1.setText("申请材料提交");
			}
			{
				buttonRemark = new Button(composite, SWT.NONE);
				buttonRemark.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
				buttonRemark.setText("关联信息");
				// Hidden from the start; its listener below opens RemarkDialog for this unit only
				// if it is made visible.
				buttonRemark.setVisible(false);
			}
		}

		Composite composite_1 = new Composite(container, SWT.NONE);
		FormData fd_composite_1 = new FormData();
		fd_composite_1.bottom = new FormAttachment(0, 501);
		fd_composite_1.top = new FormAttachment(0, 425);
		fd_composite_1.left = new FormAttachment(0, 25);
		fd_composite_1.right = new FormAttachment(100, -25);
		composite_1.setLayoutData(fd_composite_1);
		composite_1.setLayout(new GridLayout());
		{
			Label label = new Label(composite_1, SWT.NONE);
			label.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
			label.setText("说明：");
		}
		{
			Label label_1 = new Label(composite_1, SWT.WRAP);
			label_1.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
			label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			label_1.setText("    登记管理机关在此将事业单位邮寄、传真的相关附件上载到服务器，以备该单位申请在后续的审理工作中有参考的依据。");
		}
		{
			Label label_11 = new Label(composite_1, SWT.WRAP);
			label_11.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
			label_11.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
			label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			label_11.setText("    请不要在网上提交涉密材料。");
		}
		// The flags are computed before the columns are created because attachbuttonflag decides
		// whether the extra column exists and how wide the file-name column is.
		checkAttachButton(list);
		checkSubmitButton(list);
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Weights without the extra column are 3, 57, 10, 10, 12 (marker, file name, download,
		// status, time); with it they are 3, 55, 10, 10, 10, 12, the added 10 being the received
		// column at index 3. Weights pair with columns by index, so each addColumnData and its
		// TableColumn must stay together in this order.
		tableLayout.addColumnData(new ColumnWeightData(3));
        new TableColumn(table, SWT.CENTER);
        if(attachbuttonflag){
        	tableLayout.addColumnData(new ColumnWeightData(55));
        }else{
        	tableLayout.addColumnData(new ColumnWeightData(57));
        }//文件名称
        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_1.setText("文件名称");
        tableLayout.addColumnData(new ColumnWeightData(10));
        new TableColumn(table, SWT.CENTER);
        if(attachbuttonflag){
        	tableLayout.addColumnData(new ColumnWeightData(10));
        	newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
        }
        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_3= new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_3.setText("提交状态");
        tableLayout.addColumnData(new ColumnWeightData(12));
        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_2.setText("状态改变时间");
		// Rows are added as TableItems by setData with the model stored as item data, which is
		// what tableViewer.getSelection later returns.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
        // Same order used by every later refresh: fill rows, style columns 1 and 2, then attach a
        // fresh TableCursor.
        setData();
        setFontColor();
        setCursor();
        buttonRemark.addSelectionListener(new SelectionAdapter(){


        	public void widgetSelected(SelectionEvent e){
				RemarkDialog dialog=new RemarkDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), sydwId,sydwname);
				dialog.open();
            }
		});
        button.addSelectionListener(new SelectionAdapter(){
        public void widgetSelected(SelectionEvent e){
        	// Collects attachment rows whose radio set attachstate2 and whose mapped state code
        	// differs from the stored attachstate, so unchanged rows are not sent.
        	ArrayList<InsAttachmentInfo>changelist = new  ArrayList<InsAttachmentInfo>();
    		for(int i=0;i<list.size();i++){
    			InsAttachmentInfo iai = new InsAttachmentInfo();
    			iai = list.get(i);
    			if(iai.isAttachflag()&&null!=iai.getAttachstate2()&&iai.getAttachstate2().length()>0){
    				String attState = PublicUtil.getAnnexStatInDataBase(iai.getAttachstate2());
    				if(!iai.getAttachstate().equals(attState)){
    					changelist.add(iai);
    				}
    			}
    		}
    		// With no changed row nothing is sent and no message appears.
    		if(changelist.size() > 0){
    			// The server returns the whole updated list, which replaces list before the flags
    			// and rows are recomputed.
    			list = dataManage.changeAttachsState(changelist, "nianjian",applystate,applyDate);
    			checkAttachButton(list);//判断是否出现添加证明文件按钮
        		checkSubmitButton(list);//判断申请材料提交按钮是否可用
        		// Here the table is rebuilt when the extra column is no longer needed and
        		// applystate is "-1", "7" or "8".
        		if(!attachbuttonflag
        				&&("-1".equals(applystate)||"7".equals(applystate)||"8".equals(applystate))){
        			changeColumn();
        		}
	        	clearData();
	        	setData();
	        	setFontColor();
	        	setCursor(); 
	        	SydjMessageDialog.openInformation(null,"", "添加完成！");
    		}
        }
        });
        button_1.addSelectionListener(new SelectionAdapter(){
        public void widgetSelected(SelectionEvent e){
        	// Only a confirmed prompt proceeds; cancelling changes nothing.
        	if(SydjMessageDialog.openQuestion(null, "提示", "申请提交后将直接进入永久库，确定要提交该申请吗？")){
	        	InsAttachmentInfo iai = new InsAttachmentInfo();
	    		// The ids for acceptPassGJJ come from the first row; with a null or empty list an
	    		// empty InsAttachmentInfo is used.
	    		if(list != null && list.size() > 0){
	    			iai = list.get(0);
	    		}
	    		AnnualCheckOperationShouLi annualCheck = new AnnualCheckOperationShouLi();
	    		String flag = "";
	        	flag = annualCheck.acceptPassGJJ(iai.getApplyid(), iai.getRealid());
	        	// Only the exact string "true" counts as success; any other result, including
	        	// null, leaves the dialog open without a message.
	        	if(flag!=null&&"true".equals(flag)){
	        		UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
	        		// After the server accepts, local data for this row's group and unit is
	        		// updated with request type 3.
	        		uldi.setRequestType(3);
	        		uldi.setGroupid(iai.getGroupid());
	        		uldi.setSydwid(iai.getSydwid());
	        		ModifyLocalData mld = new ModifyLocalData();
	        		mld.modifyLocalData(uldi);
	        		SydjMessageDialog.openInformation(null, "提示", "年度报告公示录入成功！");
	        		// Set before the shell is disposed, so a caller reading getBackParameter after
	        		// open returns sees 2.
	        		backParameter = 2;
	    	        WithinputAnnualCheckDetailDialog.this.getShell().dispose();
	        	}
        	}
        }
        });
		return container;
	}
	/**
	 * 设置按钮添加证明文件是否出现
	 * @param attachlist
	 */
	protected void checkAttachButton(ArrayList attachlist){
		// attachbuttonflag is reset on every non-empty list, so the button follows the current
		// rows. With a null or empty list the button's visibility is left as it was.
		if(attachlist!=null&&attachlist.size()>0){
			attachbuttonflag = false;
			for(int i=0;i<attachlist.size();i++){
				InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
				// Example: a row with fddbrflag "false" and attachstate "7" sets the flag; the
				// same row in state "0" does not, and rows with any other fddbrflag never do.
				if(null!=iai.getFddbrflag()&&"false".equals(iai.getFddbrflag())
						&&("7".equals(iai.getAttachstate())||"8".equals(iai.getAttachstate()))){
					attachbuttonflag = true;
					break;
				}
			}
			if(attachbuttonflag ==true){
				button.setVisible(true);
			}else{
				button.setVisible(false);
			}
		}
	}
	/**
	 * 设置申请材料提交按钮是否可用
	 * @param attachlist
	 */
	protected void checkSubmitButton(ArrayList attachlist){
		// A null or empty list leaves the submit button as it was.
		if(attachlist!=null&&attachlist.size()>0){
			boolean flag1 = false;
			boolean flag3 = false;
			for(int i=0;i<attachlist.size();i++){
				InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
				// flag1 records that some row with fddbrflag "false" has reached attachstate "8".
				if(null!=iai.getFddbrflag()&&"false".equals(iai.getFddbrflag())&&"8".equals(iai.getAttachstate())){
					flag1 = true;
				}
			}
			for(int i=0;i<attachlist.size();i++){
				InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
				// The condition reduces to an attachment row that is required and whose
				// attachstate is neither "0" nor "7"; such a row sets flag3.
				if(iai.isAttachflag()&&(!iai.isIF_REQUIRED()
						||!"0".equals(iai.getAttachstate())&&!"7".equals(iai.getAttachstate()))
						&&iai.isIF_REQUIRED()){
					flag3 = true;
					break;
				}
			}
			// Example: report row in "8", required attachment in "7" and optional attachment in
			// "8" give flag1 true and flag3 false, so submit is enabled; a required attachment in
			// "8" sets flag3 and disables it.
			if(flag1&&!flag3){
				button_1.setEnabled(true);
			}else{
				button_1.setEnabled(false);
			}
		}
	}
	
	/**
	 * 点击文件名称列时打开年度报告书或附件界面
	 */
	private void openDetailDialog(){
		try {
			IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
			// The cursor listeners set the table selection before calling here, so this is the
			// clicked row; an empty selection gives null and ends in the catch below.
			InsAttachmentInfo insinfo=(InsAttachmentInfo)select.getFirstElement();
			String[] acceptors = (String[])null;
			ArrayList<String> result = new ArrayList<String>();
			// acceptors stays null when the server returns null and is passed to the report dialog
			// as is.
			result = dataManage.queryGljgUsers(GljgUserInfo.getInstance().getGroupid());
			if(result != null){
				acceptors=new String[result.size()];
				for(int i = 0; i < result.size(); i++){
					acceptors[i] = result.get(i);
				}
			}
			// The attachflag check further down is a separate if, not an else, so it is tested for
			// this row as well.
			if("false".equals(insinfo.getFddbrflag())){
				AnnualCheckModel annCheck = new AnnualCheckModel();
				if("new".equals(newFLag)){//新生成的
					annCheck.setAcptAdvice("申请材料齐全有效，符合受理条件。");
					annCheck.setAcptSignDate(PublicUtil.getNowDate());
					annCheck.setSydwOpinDate(PublicUtil.getNowDate());
					annCheck.setHoldUnitSignDate(PublicUtil.getNowDate());
					// Example: second name "A", no third name, other name "B" gives "A、B、";
					// cutting at the last "、" and wrapping yields "（A、B）", appended to the first
					// name. With no other names the suffix stays empty.
					String otherName = "";
					if(sydwinfo.getSYDW_NAME_SECOND() != null && sydwinfo.getSYDW_NAME_SECOND().length() > 0){
						otherName += sydwinfo.getSYDW_NAME_SECOND() + "、";
					}
					if(sydwinfo.getSYDW_NAME_THIRD() != null && sydwinfo.getSYDW_NAME_THIRD().length() > 0){
						otherName += sydwinfo.getSYDW_NAME_THIRD() + "、";
					}
					if(sydwinfo.getSYDW_NAME_OTHER() != null && sydwinfo.getSYDW_NAME_OTHER().length() > 0){
						otherName += sydwinfo.getSYDW_NAME_OTHER() + "、";
					}
					if(otherName != null && otherName.length() > 0){
						otherName = "（" + otherName.substring(0, otherName.lastIndexOf("、")) + "）";
					}
					annCheck.setCurrName(sydwinfo.getSYDW_NAME_FIRST() + otherName);
					// A fresh report is dated today, and that date also drives the dialog choice
					// below.
					applyDate = PublicUtil.getNowDate();
				}else if("old".equals(newFLag)){//曾经生成过该申请
					ArrayList insinfolist = new ArrayList();
					// The saved report replaces the blank model, and the unit info and check year
					// are reloaded from it, so the constructor's sydwinfo and checkYear are
					// replaced here.
					insinfolist = dataManage.getAnnualCheckInfo(insinfo,"0");
					if(insinfolist.size()>0){
						annCheck = (AnnualCheckModel)insinfolist.get(0);
					}
					sydwinfo = (SydwInfo)MessageXML.XMLToObject(dataManage.querySydwInfoByID(annCheck.getUintId()));
					checkYear = annCheck.getCheckYear();
				}
				annCheck.setApplydate(applyDate);
				// loadTable applies the same date-and-year predicate to choose its Word template.
				if(PublicUtil.checkWithinputAnnual(applyDate,checkYear)){
					WithinputAnnualCheckFRDialogGJJ wbFR =  new WithinputAnnualCheckFRDialogGJJ(this.getShell(),annCheck,acceptors
							,newFLag,sydwinfo,insinfo.getAttachstate(),checkYear);
					int operation = wbFR.open();
					// Only OK takes the returned list; cancelling leaves list, flags and rows
					// untouched.
					if(operation==IDialogConstants.OK_ID){
						// A blank date from the child dialog keeps the current applyDate.
						if(wbFR.getApply_date() != null && wbFR.getApply_date().length() > 0){
							applyDate = wbFR.getApply_date();
						}
						list = wbFR.getReplyResultList();
						checkAttachButton(list);
						checkSubmitButton(list);
						// After the report dialog the table is rebuilt when the extra column is
						// now needed and applystate is "-1", "7" or "8".
						if(attachbuttonflag&&("-1".equals(applystate)||"7".equals(applystate)||"8".equals(applystate))){
							changeColumn();
						}
						// Reapplied because changeColumn may have replaced the table; it runs even
						// when no rebuild happened.
						PublicUtil.setMouseHands(table, "1#2");
						clearData();
						setData();
						setFontColor();
						setCursor();
					}
				}else{
					// Other variant with the same arguments and the same refresh after OK.
					WithinputAnnualCheckFRDialog wbFR =  new WithinputAnnualCheckFRDialog(this.getShell(),annCheck,acceptors
							,newFLag,sydwinfo,insinfo.getAttachstate(),checkYear);
					int operation = wbFR.open();
					if(operation==IDialogConstants.OK_ID){
						if(wbFR.getApply_date() != null && wbFR.getApply_date().length() > 0){
							applyDate = wbFR.getApply_date();
						}
						list = wbFR.getReplyResultList();
						checkAttachButton(list);
						checkSubmitButton(list);
						if(attachbuttonflag&&("-1".equals(applystate)||"7".equals(applystate)||"8".equals(applystate))){
							changeColumn();
						}
						PublicUtil.setMouseHands(table, "1#2");
						clearData();
						setData();
						setFontColor();
						setCursor();
					}
				}
			}
			if(insinfo.isAttachflag()){
				// A new application has no saved report yet, so its attachments cannot be opened
				// before the report form is filled.
				if("new".equals(newFLag)){
					SydjMessageDialog.openWarning(null, "提示", "请先填写《事业单位法人年度报告书》");
				}else if("old".equals(newFLag)){//曾经生成过该申请
					AttachsOperations att=new AttachsOperations();
					ArrayList attachs=att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(),applyDate);
					// A null attachment list skips both the dialog and the refresh.
					if(attachs!=null){
						WithInputAttachsDialog dialog=new WithInputAttachsDialog(this.getShell(),attachs,insinfo,applystate,applyDate);
						dialog.open();
						// After the attachment dialog closes, the rows are queried again from the
						// server rather than taken from the dialog.
						WithinputInfo wininfo = new WithinputInfo();
						wininfo.setAppylid(insinfo.getApplyid());
						wininfo.setRealid(insinfo.getRealid());
						wininfo.setSydwid(insinfo.getSydwid());
						wininfo.setJbdwid(insinfo.getJbdwid());
						wininfo.setApplystate(applystate);
						list = dataManage.queryAnnualCheckAttach(wininfo,GljgUserInfo.getInstance().getGroupid());
						// Here the table is rebuilt on any change of attachbuttonflag, whichever
						// way it moved, when applystate is "-1", "7" or "8".
						boolean oldflag = attachbuttonflag;
						checkAttachButton(list);
						checkSubmitButton(list);
						if(attachbuttonflag!=oldflag&&("-1".equals(applystate)||"7".equals(applystate)||"8".equals(applystate))){
		        			changeColumn();
		        		}
						clearData();
			        	setData();
			        	setFontColor();
			        	setCursor();
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a null selection, prints the stack trace and shows a generic
			// warning.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");

		}
	}
	/**
	 * 下载年度报告书表格
	 */
	private void loadTable(){
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
			// Attachment rows show no download text in column 2 and have no form to download.
			if(insinfo.isAttachflag()) return;
			// Both ids null means the report has not been saved yet.
			if(insinfo.getApplyid()==null&&insinfo.getRealid()==null){
				SydjMessageDialog.openInformation(null,"消息提示","请填写事业单位法人年度报告书之后再下载表格！");
				return;
			}
			AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
			// A null model ends the method without a message.
			AnnualCheckTableContentModel model = oper.getAnnualCheckTable(insinfo.getApplyid(),insinfo.getRealid());
			if(model!=null){
				// The current applyDate, not a stored one, goes into the document and into the
				// template choice.
				model.setApplyDate(applyDate);
				ReplaceMap rmap = new ReplaceMap();
				// Both templates are filled from the same replacement map; only the file differs.
				if(PublicUtil.checkWithinputAnnual(applyDate,model.getYear())){
					OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(),
							"事业单位法人年度报告书","Microsoft Word 文档", 
							PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report_gjj.doc"),
							rmap.getAnnualCheckFileMap(model));
					oold.open();
				}else{
					OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(),
							"事业单位法人年度报告书","Microsoft Word 文档", 
							PublicUtil.getRealPath("Template/doc/sydw_annual_check_apply_report.doc"),
							rmap.getAnnualCheckFileMap(model));
					oold.open();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}


	/**
	 * 统一设置table相关信息
	 */
	public void setData(){
		// Arrays are reallocated on each call, so clearData has to run first to dispose the
		// previous editors.
		editors = new TableEditor[list.size()];
		radio = new Composite[list.size()];
        for(int i = 0;i<list.size();i++){
        	InsAttachmentInfo model = list.get(i);
        	// Items are appended, so the table has to be empty beforehand or rows would appear
        	// twice.
        	TableItem items=new TableItem(table,SWT.NONE);
        	items.setData(model);
        	if (rowImage == null) {
        		// A 1-by-19 image on each item gives every row at least 19 pixels of height.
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
        	String ifRequired = "";
        	// Required rows show "*" in column 0.
        	if(model.isIF_REQUIRED()){
        		ifRequired = "*";
        	}else{
        		ifRequired = "";
        	}
        	if(attachbuttonflag){//第4列留给"已收到"选项
        		// Both arrays keep the file name at index 1 and the download text at index 2, the
        		// columns setCursor and setFontColor act on; only status and time shift by one.
        		items.setText(new String[] {ifRequired,model.getFilename(),(model.isAttachflag()?"":"表格下载"),""
        				,model.getAttachStateName(),model.getStatechangedate()});
        	}else{
        		items.setText(new String[] {ifRequired,model.getFilename(),(model.isAttachflag()?"":"表格下载"),model.getAttachStateName(),model.getStatechangedate()});
        	}
    		// Only attachment rows get a radio, and only while the extra column exists.
    		if(attachbuttonflag&&model.isAttachflag()){
    			editors[i] = new TableEditor(table);
       			//---------------------------radio---------------------------------------------
       	    	radio[i] = new Composite(table,SWT.NONE);
       	    	radio[i].setLayout(new FillLayout());
       	    	radio[i].setLayoutData(new GridData(SWT.DEFAULT,25));
       	    	GridLayout gridLayout_1 = new GridLayout();
       	    	gridLayout_1.numColumns = 2;
       			  radio[i].setLayout(gridLayout_1);
       			  radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
       			  //---------------选项1	
       			  final Button button= new Button(radio[i],SWT.RADIO);
       			  // The local button declared just above shadows the field of the same name inside
       			  // this block.
       			  button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
       			  button.setText("已收到");
       			  // The stored row index is how the listener finds its model in list.
       			  button.setData("key", i);
       			  radio[i].computeSize(-1, 100);
       			  editors[i].grabHorizontal = true;
       			  // Column 3 is the received column, which exists only when attachbuttonflag is
       			  // true.
       			  editors[i].setEditor(radio[i], items, 3);
	                 //button的添加事件
					button.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent arg0) {
	    	        		// Stores the radio's label in attachstate2; the add-proof button later
	    	        		// maps that text to a state code and sends changed rows.
	    	        		InsAttachmentInfo md = list.get(Integer.valueOf(String.valueOf(button.getData("key"))));
	    	        		md.setAttachstate2(button.getText());
	    	        	}
				     });
    		}
        }
	}
    /**
     * table清空
     */
	public void clearData(){
			// removeAll drops the items but not the editor composites, which are children of the
			// table and are disposed separately; the arrays hold what the last setData created.
			table.removeAll();
			for(int i =0;i<editors.length;i++){
				if(editors[i]!=null){
					editors[i].dispose();
				}
			}
			for(int i =0;i<radio.length;i++){
				if(radio[i]!=null){
					radio[i].dispose();
				}
			}
	}
	/**
	 * 设定鼠标点击效果
	 */
    public void setCursor(){
		// One cursor at a time: the previous one is disposed before a new one is attached to the
		// current table, which changeColumn may have rebuilt.
		if(cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter(){
			// Fired when the cursor moves to a new cell; column 1 opens the report or attachments,
			// column 2 downloads the form, other columns only update selectColums.
			public void widgetSelected(SelectionEvent e) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums==1){
					openDetailDialog();
				}
				if(colums==2){
					loadTable();
				}
				selectColums =colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter(){
			// Pressing on the cell the cursor already covers fires no new selection, so this
			// repeats the action only when the column matches the one last acted on.
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums == selectColums){
					if(colums==1){
						openDetailDialog();
					}
					if(colums==2){
						loadTable();
					}
				}
			}
		});
    }
	/**
	 * 设置字体颜色
	 */
    public void setFontColor(){
    	// Styles columns 1 and 2 of existing items only, so it has to run after setData.
    	for(int i=0;i<table.getItemCount();i++){
    		table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
    		table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
    		table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
    		table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
    	}
    }
	/**
	 * 改变table列显示
	 */
	public void changeColumn(){
    	// Disposing the table also disposes its cursor and radio composites and, through the
    	// dispose listener, rowImage; callers then run clearData, setData, setFontColor and
    	// setCursor to refill it.
    	tableViewer = null;
    	table.dispose();
    	table = null;
		// The new table gets the same FormData as in createDialogArea, so it takes the old table's
		// place.
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = this.tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.top = new FormAttachment(0, 60);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.right = new FormAttachment(100, -25);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Same weights and columns as createDialogArea, chosen from the current attachbuttonflag.
		tableLayout.addColumnData(new ColumnWeightData(3));
        new TableColumn(table, SWT.CENTER);
        if(attachbuttonflag){
        	tableLayout.addColumnData(new ColumnWeightData(55));
        }else{
        	tableLayout.addColumnData(new ColumnWeightData(57));
        }//文件名称
        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_1.setText("文件名称");
        tableLayout.addColumnData(new ColumnWeightData(10));
        new TableColumn(table, SWT.CENTER);
        if(attachbuttonflag){
        	tableLayout.addColumnData(new ColumnWeightData(10));
        	newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
        }
        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_3= new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_3.setText("提交状态");
        tableLayout.addColumnData(new ColumnWeightData(12));
        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_2.setText("状态改变时间");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());
		// The new table and its columns show in the open dialog only after the container is laid
		// out again.
		table.layout();
		table.getParent().layout();
		container.layout();
	}
	/**
	 * 覆盖createButtonsForButtonBar不要OK,CANCEL按钮
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
	}
	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	/**
	 * 对话框创建后调用
	 */
	@Override
	protected void initializeBounds() {
		// super sets the size and location first; centring afterwards keeps it from being
		// overwritten.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}
}
