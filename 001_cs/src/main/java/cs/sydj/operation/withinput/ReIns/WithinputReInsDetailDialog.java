/*
 * Builds a dialog that lists the files needed for one unit's certificate re-application as table
 * rows, one InsAttachmentInfo per row, held in the field list. Clicking column 1 opens the
 * matching form dialog or attachment list, column 2 exports a Word form, and a radio in an extra
 * column marks mailed attachments as received. After every server round trip, list is replaced and
 * checkAttachButton and checkSubmitButton recompute button state from it. The view is then redrawn
 * in the fixed order clearData, setData, setFontColor, setCursor. changeColumn rebuilds the table
 * when the number of columns must change, and newFLag is static, so every instance shares it.
 */
package cs.sydj.operation.withinput.ReIns;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.WithInputAttachsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.HeZhunCertcodeDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.operation.withinput.WithinputLableProvider;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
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

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * Modal dialog with an empty button bar, so it closes only through its shell; the certificate
 * dialog's result is kept in backParameter for callers.
 */
public class WithinputReInsDetailDialog extends Dialog{

	private Table table;
	private Image rowImage;
	private Button buttonRemark;

	/**
	 * Rows shown in the table; setData indexes editors and radio by the same positions, and each
	 * refresh replaces the whole list with what the server returned.
	 */
	ArrayList<InsAttachmentInfo> list = new ArrayList<InsAttachmentInfo>();
	private String sydwname = "";
	WithinputDataManage dataManage = new WithinputDataManage();
	private TableViewer tableViewer;
	/**
	 * Static, so opening another instance of this dialog overwrites the value for all of them;
	 * "new" loads default rows in createDialogArea and blocks opening attachments and the
	 * legal-representative form.
	 */
	protected static String newFLag = "";	//用来记录当前为新增还是修改，new表示新增，old表示改变
	private Button button;
	String applystate = "";
	private String applyDate = "";
	/**
	 * True when at least one row with fddbrflag "false" is in state 7 or 8; it decides whether the
	 * add button shows and whether the table has the extra radio column (six cells instead of
	 * five).
	 */
	protected boolean attachbuttonflag;
	TableLayout tableLayout;
	/**
	 * Replaced on every setCursor call; the previous cursor is disposed first so listeners do not
	 * pile up.
	 */
	private TableCursor cursor = null;
	/**
	 * Column picked by the last cursor selection event; mouseDown acts only on a second press in
	 * that same column, and the start value 10 matches no column.
	 */
	private int selectColums = 10;

	TableColumn newColumnTableColumn_4;

	/**
	 * Parallel to list and sized by setData; entries stay null for rows that get no radio, which
	 * clearData relies on.
	 */
	TableEditor[] editors;
	Composite[] radio;
	Composite container;
	private Button button_1;
	Composite composite;
	String sydwid = "";

	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}
	/**
	 * Copied from HeZhunCertcodeDialog after it closes; stays 0 if submission never ran.
	 */
	int backParameter = 0;		//核准对话框回传的参数

	RemarkOperation remarkManage = new RemarkOperation();

	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public WithinputReInsDetailDialog(Shell parentShell){
		super(parentShell);

	}



	/**
	 * 第一个打开对话框的构造函数！
	 * @param parentShell
	 * @param sydwname			申请的事业单位名称
	 * @param applystate		当前的申请状态
	 * @param newFLag		如果是新增申请，则为new，否则为old
	 * @param applyDate	申请的时间
	 * @param sydwid		申请单位id
	 */
	public WithinputReInsDetailDialog(Shell parentShell,String sydwname,
															String applystate,
															String newFLag,
															String applyDate,
															String sydwid){

		// list stays empty here; when newFLag is "new", createDialogArea fills it.
		super(parentShell);

		this.sydwname = sydwname;
		this.applystate = applystate;
		WithinputReInsDetailDialog.newFLag = newFLag;
		this.applyDate = applyDate;
		this.sydwid = sydwid;
	}

	/**
	 *
	 * @param parentShell
	 * @param sydwname
	 * @param applystate
	 * @param list				传递的带有状态的list
	 * @param newFLag
	 * @param applyDate
	 * @param sydwid				单位id
	 */
	public WithinputReInsDetailDialog(Shell parentShell, String sydwname, String applystate,ArrayList list,
										String newFLag,String applyDate, String sydwid){
		// The raw list passed in is used as the row list, so its elements must be
		// InsAttachmentInfo.
		super(parentShell);
		this.sydwname = sydwname;
		this.applystate = applystate;
		this.list = list;
		WithinputReInsDetailDialog.newFLag = newFLag;
		this.applyDate = applyDate;
		this.sydwid = sydwid;

	}


	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	protected Control createDialogArea(Composite parent) {

		// Must run before the button checks and setData, which all read list; the defaults depend
		// on the current user's group and type "5".
		if("new".equals(newFLag)){

			list = dataManage.queryInsStartAttach(GljgUserInfo.getInstance().getGroupid(), "5");

		}
		// Children are placed with FormLayout offsets in pixels from the top (table 60–320,
		// buttons 350–382, notes 425–501), which fit inside the fixed 800x600 initial size.
		container = (Composite) super.createDialogArea(parent);
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FormLayout());

		final Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		final FormData fd_label_2 = new FormData();
		fd_label_2.left = new FormAttachment(0, 25);
		fd_label_2.right = new FormAttachment(100, -25);
		fd_label_2.top = new FormAttachment(0, 43);
		fd_label_2.bottom = new FormAttachment(0, 45);
		label_2.setLayoutData(fd_label_2);

		final Label label_2_1 = new Label(container, SWT.NONE);
		final FormData fd_label_2_1 = new FormData();
		fd_label_2_1.top = new FormAttachment(0, 20);
		fd_label_2_1.right = new FormAttachment(100, -5);
		fd_label_2_1.left = new FormAttachment(label_2, 0, SWT.LEFT);
		fd_label_2_1.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2_1.setLayoutData(fd_label_2_1);
		label_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_2_1.setText("“" + sydwname + "” 单位重新申领证书提交文件");

		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.top = new FormAttachment(0, 60);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.right = new FormAttachment(100, -25);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// "1#2" names the same two columns the cursor handlers act on: 1 opens details and 2
		// exports a form.
		PublicUtil.setMouseHands(table, "1#2");

		Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_3 = new FormData();
		fd_label_3.top = new FormAttachment(0, 333);
		fd_label_3.bottom = new FormAttachment(0, 335);
		fd_label_3.left = new FormAttachment(0, 25);
		fd_label_3.right = new FormAttachment(100, -25);
		label_3.setLayoutData(fd_label_3);

		composite = new Composite(container, SWT.NONE);
		final FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(0, 382);
		fd_composite.top = new FormAttachment(0, 350);
		fd_composite.left = new FormAttachment(0, 25);
		fd_composite.right = new FormAttachment(100, -25);

		composite.setLayoutData(fd_composite);
		final GridLayout gridLayout = new GridLayout();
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
		// Created hidden; when clicked it opens RemarkDialog for this unit id and name.
		buttonRemark.setVisible(false);

		final Composite composite_1 = new Composite(container, SWT.NONE);
		final FormData fd_composite_1 = new FormData();
		fd_composite_1.bottom = new FormAttachment(0, 501);
		fd_composite_1.top = new FormAttachment(0, 425);
		fd_composite_1.left = new FormAttachment(0, 25);
		fd_composite_1.right = new FormAttachment(100, -25);
		composite_1.setLayoutData(fd_composite_1);
		composite_1.setLayout(new GridLayout());

		final Label label = new Label(composite_1, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label.setText("说明：");

		final Label label_1 = new Label(composite_1, SWT.WRAP);
		label_1.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_1.setText("    登记管理机关在此将事业单位邮寄、传真的相关附件上载到服务器，以备该单位申请在后续的审理工作中有参考的依据。");
		final Label label_1_1 = new Label(composite_1, SWT.WRAP);
		label_1_1.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
		label_1_1.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_1_1.setText("    请不要在网上提交涉密材料。");


		//按钮是否存在的判断
		checkAttachButton(list);
		checkSubmitButton(list);

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Weights with the radio column are 3+55+10+10+10+12 = 100; without it, 3+57+10+10+12 =
		// 92, so the name column grows by 2 to keep roughly the same share.
		tableLayout.addColumnData(new ColumnWeightData(3));
		// Untitled column 0 shows "*" for required rows.
		new TableColumn(table, SWT.CENTER);



		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(55));
		} else {
			tableLayout.addColumnData(new ColumnWeightData(57));
		}

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		// Untitled column 2 shows the download text for form rows (attachflag false); a click
		// there calls loadTable.
		new TableColumn(table, SWT.CENTER);


		//有附件单选框时增加一列
		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(10));
			// Column 3 holds the radio editors that setData attaches with setEditor(..., 3).
			newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		}
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");

		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());

		// setFontColor styles items that already exist, so it must follow setData; setCursor then
		// installs the click handling.
		setData();
		setFontColor();
		setCursor();

		buttonRemark.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				RemarkDialog dialog =
					new RemarkDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), sydwid,sydwname);
				dialog.open();
			}
		});


		//添加完成证明文件
		button.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Collects attachment rows whose radio choice (Attachstate2) maps to a stored
				// state different from the current one; rows with no choice are skipped.
				ArrayList<InsAttachmentInfo> changelist = new ArrayList<InsAttachmentInfo>();
				for(int i = 0; i < list.size() ; i++){
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = list.get(i);
					if(iai.isAttachflag() && iai.getAttachstate2()!=null && iai.getAttachstate2().length()>0){	//Attachstate2表示单选框选择的值
						String attState = PublicUtil.getAnnexStatInDataBase(iai.getAttachstate2());
						if(!iai.getAttachstate().equals(attState)){
							changelist.add(iai);
						}
					}
				}
				// With no changed rows, nothing is sent and no message appears.
				if(changelist.size() > 0){
					// The server applies the changes as type "sheli" and returns the refreshed row
					// list, which replaces list.
					list =
						dataManage.changeAttachsState(changelist, "sheli",
							applystate,applyDate);
					checkAttachButton(list);
					checkSubmitButton(list);
					// Drops the radio column once no row qualifies for it any more, but only for
					// application states -1, 7 and 8.
					if (!attachbuttonflag
							&& ("-1".equals(applystate) || "7".equals(applystate) || "8".equals(applystate))) {
						changeColumn();
					}
					// Removes the old items and disposes the old editors before setData adds the
					// new rows; without it, rows would be duplicated.
					clearData();
					setData();
					setFontColor();
					setCursor();
					SydjMessageDialog.openInformation(null, "", "添加完成！");
				}
			}
		});


		//申请材料提交
		button_1.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (SydjMessageDialog.openQuestion(null, "提示", "申请提交后" +
						"将直接进入永久库，确定要提交该申请吗？")) {
					//取第一条记录用于核准
					InsAttachmentInfo iai = new InsAttachmentInfo();
					if(list != null && list.size() > 0){
						iai = list.get(0);
					}

					//查询核准所需的单位信息
					SydwInfo sydwinfo = new SydwInfo();
					// queryCertcode returns XML, which is turned back into the unit record that
					// the approval dialog needs.
					sydwinfo =
						(SydwInfo) MessageXML.XMLToObject(dataManage
							.queryCertcode(iai));

					//弹出核准对话框
					HeZhunCertcodeDialog certcodeDialog = new HeZhunCertcodeDialog(getShell(),sydwinfo,iai,"5");
					certcodeDialog.open();
					// open() blocks by default, so the value is read only after the approval
					// dialog has closed.
					backParameter= certcodeDialog.getBackParameter();
				}
			}
		});

		return container;
	}

	/**
	 * Null or empty lists leave attachbuttonflag and the button's visibility unchanged. Example: a
	 * row with fddbrflag "false" in state 7 sets the flag to true and shows the button; if every
	 * such row is in state 0, the flag is false and the button is hidden.
	 */
	protected void checkAttachButton(ArrayList attachlist) {
		if(attachlist !=null && attachlist.size() >0){
			attachbuttonflag = false;
			//证书按钮是否存在的判断
			for(int i = 0; i < attachlist.size(); i ++){
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if(iai.getFddbrflag()!=null && "false".equals(iai.getFddbrflag())){
					if("7".equals(iai.getAttachstate()) || "8".equals(iai.getAttachstate())){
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


	/**
	 * Enables submission only if some fddbrflag "false" row is in state 8, some fddbrflag "true"
	 * row is in state 8, and every required attachment row is in state 0 or 7. Example: both forms
	 * in state 8 but a required attachment in state 8 disables the button. Null or empty lists
	 * leave it unchanged.
	 */
	protected void checkSubmitButton(ArrayList attachlist) {
	//	只有单位负责人8，法人8，8是非必备状态时允许提交，其余条件均不允许提交
		if(attachlist !=null && attachlist.size() >0){
			boolean flag1 = false;
			boolean flag2 = false;
			boolean flag3 = false;
			for(int i = 0; i < attachlist.size(); i++){
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if(iai.getFddbrflag() != null && "false".equals(iai.getFddbrflag())){
					if("8".equals(iai.getAttachstate())){
						flag1 = true;
					}
				}
				if(iai.getFddbrflag() != null && "true".equals(iai.getFddbrflag())){
					if("8".equals(iai.getAttachstate())){
						flag2 = true;
					}
				}
			}
			for(int i = 0; i < attachlist.size(); i++){
				InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
				if(iai.isAttachflag()){
					if(iai.isIF_REQUIRED() && !"0".equals(iai.getAttachstate()) && !"7".equals(iai.getAttachstate())){
						flag3 = true;
						break;
					}
				}
			}
			if(flag1 && flag2 && !flag3){
				button_1.setEnabled(true);
			}else {
				button_1.setEnabled(false);
			}
		}
	}


	/**
	 * Acts on the selected row through three separate checks (fddbrflag "false", fddbrflag "true",
	 * attachflag), each opening its own dialog and refreshing list when that dialog changes data.
	 */
	private void openDetailDialog() {
		try{
			// The viewer builds its selection from each item's data, which setData sets to the row
			// model, so this yields the clicked InsAttachmentInfo.
			final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			final InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
			String[] acceptors = (String[])null;
			ArrayList<String> result = new ArrayList<String>();
			// Names of users in the current group, passed as choices to the form dialogs;
			// acceptors stays null if the query returns null.
			result = dataManage.queryGljgUsers(GljgUserInfo.getInstance().getGroupid());
			if(result!=null){
				acceptors = new String[result.size()];
				for(int i = 0; i < result.size(); i++){
					acceptors[i] = result.get(i);
				}
			}
			ShouLiInstaurationDataManage slidm = new ShouLiInstaurationDataManage();
			if("false".equals(insinfo.getFddbrflag())){
				InstaurationFRInfo frinfo = new InstaurationFRInfo();
				ArrayList branchlist = new ArrayList();
				// A new unit gets stock opinions and today's date for every step, so the form
				// opens filled in.
				if("new".equals(newFLag)){	//如果是一个新单位，在此填入默认意见和日期
					frinfo.setSYDW_NAME_FIRST(sydwname);
					frinfo.setACCEPTOR_OPINION("申请材料齐全有效，符合受理条件。");
					frinfo.setACCEPT_DATE(PublicUtil.getNowDate());
					frinfo.setAUDITOR_OPINOIN("符合事业单位设立登记（备案）条件，建议核准。");
					frinfo.setAUDITOR_DATE(PublicUtil.getNowDate());
					frinfo.setAPPROVE_OPINION("同意。");
					frinfo.setAPPROVE_DATE(PublicUtil.getNowDate());
					frinfo.setFDDBR_OPIN_DATE(PublicUtil.getNowDate());
					frinfo.setJBDW_OPIN_DATE(PublicUtil.getNowDate());
				}else if("old".equals(newFLag)){		//如果是一个已存在的单位，在此查询已有数据

					//判断举办单位是否存在，不存在则提示并继续
					String isJbdwComplete = slidm.isJbdwComplete(insinfo
						, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode());
					// Only a warning; loading the existing form continues either way.
					if("false".equals(isJbdwComplete)){
						SydjMessageDialog
							.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					}

					ArrayList insinfolist = new ArrayList();
					insinfolist = slidm.QueryInstaurationInfo(insinfo);
					// An empty result leaves a blank form object rather than failing.
					if(insinfolist.size() > 0){
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					branchlist = slidm.QueryInstBranch(insinfo);
				}

				// Apply date and unit id always come from this dialog, overriding any stored
				// values.
				frinfo.setAPPLY_DATE(applyDate);
				frinfo.setSYDW_ID(sydwid);
				WithinputReInsFRDialog wiFR =
					new WithinputReInsFRDialog(
						getShell(),
						frinfo,
						branchlist,
						acceptors,
						newFLag,
						insinfo.getAttachstate());	//FR申请dialog
				int operation = wiFR.open();
				if (operation == Window.OK) {

					// A blank date returned from the form keeps the current applyDate.
					if (wiFR.getApply_date()!=null && wiFR.getApply_date().length()>0){
						applyDate = wiFR.getApply_date();
					}
					list = wiFR.getReplyResultList();
					checkAttachButton(list);
					checkSubmitButton(list);
					// Adds the radio column when the new list first qualifies for it, for
					// application states -1, 7 and 8.
					if (attachbuttonflag
							&& ("-1".equals(applystate)
							|| "7".equals(applystate)
							|| "8".equals(applystate))) {
						changeColumn();
					}
					// Set again because changeColumn may have replaced the table, and the new one
					// has no hand-cursor setup.
					PublicUtil.setMouseHands(table,"1#2");
					clearData();
					setData();
					setFontColor();
					setCursor();
				}
			}
			if("true".equals(insinfo.getFddbrflag())){
				if("new".equals(newFLag)){
					SydjMessageDialog
						.openWarning(null, "提示", "请先填写《事业单位重新申领证书申请表》");
				}else if("old".equals(newFLag)){
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = slidm.QueryFddbrInfo(insinfo);
					String applyid2 = "";
					String realid2 = "";
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					String newFlag2 = "";
					// No stored record: the form gets default opinions and dates and opens as
					// "new", and the name is taken from the fddbrflag "false" row (the last one,
					// if several).
					if(fddbrlist.size() <=0){
						String nowdate = PublicUtil.getNowDate();
						fddbrinfo.setACCEPTOR_OPINION("申请材料齐全有效，符合受理条件。");
						fddbrinfo.setACCEPTOR_DATE(nowdate);
						fddbrinfo.setAUDITOR_OPINION("符合事业单位法定代表人条件，建议核准。");
						fddbrinfo.setAUDITOR_DATE(nowdate);
						fddbrinfo.setAPPROVE_OPINION("同意。");
						fddbrinfo.setAPPROVE_DATE(nowdate);
						fddbrinfo.setBIRTHDAY(PublicUtil.getMonth());
						fddbrinfo.setRACE("汉");
						newFlag2 = "new";
						for(int i = 0; i < list.size(); i++){
							InsAttachmentInfo ai = new InsAttachmentInfo();
							ai = list.get(i);
							if("false".equals(ai.getFddbrflag())){
								fddbrinfo.setFR_NAME(ai.getFDDBR_NAME());
								fddbrinfo.setWORK_ENTERPRISE(sydwname);
								applyid2 = ai.getApplyid();
								realid2 = ai.getRealid();
							}
						}
						// Copies the acceptor, auditor and approver names already recorded on the
						// main form into this one, when such a record exists.
						String replyStr = slidm.queryGljgOpinion(applyid2,realid2);		//将已经存在的受理意见调过来
						if(replyStr != null && replyStr.length() > 0){
							InstaurationFRInfo gljgopinion = new InstaurationFRInfo();
							gljgopinion = (InstaurationFRInfo) MessageXML.XMLToObject(replyStr);
							fddbrinfo.setACCEPTOR(gljgopinion.getACCEPTOR());
							fddbrinfo.setAUDITOR(gljgopinion.getAUDITOR());
							fddbrinfo.setAPPROVER(gljgopinion.getAPPROVER());
						}
					}else{
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
						newFlag2 = "old";
					}
					ArrayList fddbrResumelist = new ArrayList();
					// For a new record, FR_ID and APPLY_ID come from the blank object, so the
					// resume is queried with whatever defaults it holds.
					fddbrResumelist = slidm.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					String photoUrl = slidm.QueryFddbrPhoto(insinfo);

					WithinputReInsFddbrDialog wifddbr =
						new WithinputReInsFddbrDialog(
							getShell(),
							fddbrinfo,
							fddbrResumelist,
							photoUrl,
							acceptors,
							newFlag2,
							insinfo,"sheli"
							);									//法人申请dialog
					int operation = wifddbr.open();
					if (operation == Window.OK) {
						list = wifddbr.getReplyResultList();
						checkAttachButton(list);
						checkSubmitButton(list);
						PublicUtil.setMouseHands(table,"1#2");
						clearData();
						setData();
						setFontColor();
						setCursor();
					}
				}
			}


			if(insinfo.isAttachflag() ){
				if("new".equals(newFLag)){
					SydjMessageDialog
						.openWarning(null, "提示", "请先填写《事业单位重新申领证书申请表》");
				}else if("old".equals(newFLag)){	//打开附件列表
					AttachsOperations att = new AttachsOperations();
					ArrayList attachs = new ArrayList();
					// Rows in state 7 skip the server lookup and open with an empty attachment
					// list.
					if(!"7".equals(insinfo.getAttachstate())){
						attachs =
							att.getAttachs1(insinfo.getApplyid(), insinfo
								.getRealid(), insinfo.getATTACH_GROUP_ID(),applyDate);
					}
					// A null result from the lookup means no dialog opens and nothing is
					// refreshed.
					if (attachs != null) {
						WithInputAttachsDialog dialog = new WithInputAttachsDialog(getShell(),attachs,insinfo,applystate,applyDate);
						dialog.open();
						WithinputInfo wininfo = new WithinputInfo();
						wininfo.setAppylid(insinfo.getApplyid());
						wininfo.setRealid(insinfo.getRealid());
						wininfo.setSydwid(insinfo.getSydwid());
						wininfo.setJbdwid(insinfo.getJbdwid());
						wininfo.setApplystate(applystate);
						// The rows are fetched again after the attachment dialog closes, whatever
						// the user did in it.
						list = dataManage.queryInsAttach(wininfo,GljgUserInfo.getInstance().getGroupid(),"5");
						// Keeps the old flag so the table is rebuilt only when the radio column
						// must appear or disappear.
						boolean oldflag = attachbuttonflag;
						checkAttachButton(list);
						checkSubmitButton(list);
						if (attachbuttonflag != oldflag && ("-1".equals(applystate)
							|| "7".equals(applystate)
							|| "8".equals(applystate))) {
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
			e.printStackTrace();
			SydjMessageDialog
				.openWarning(null, "错误提示","系统出错！");
		}

	}

	/**
	 * Exports the selected form row as a Word document; attachment rows do nothing, and any row
	 * whose fddbrflag is not "false" is treated as the legal-representative form.
	 */
	private void loadTable() {
		try{
			final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			final InsAttachmentInfo attachinfo = (InsAttachmentInfo) select.getFirstElement();
			if(attachinfo.isAttachflag()){
				//do nothing
			}else{
				ShouLiInstaurationDataManage slidm = new ShouLiInstaurationDataManage();
				if("false".equals(attachinfo.getFddbrflag())){
					ArrayList insinfolist = new ArrayList();
					insinfolist = slidm.QueryInstaurationInfo(attachinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if(insinfolist.size() > 0){
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					// The exported form always shows the current user as acceptor, whatever is
					// stored.
					frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					frinfo.setAPPLY_DATE(applyDate);
					ArrayList branchlist = new ArrayList();
					branchlist = slidm.QueryInstBranch(attachinfo);

					if(insinfolist!=null && branchlist!=null){
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold =
							new OpenOrLoadDialog(
								getShell(),
								"事业单位重新申领证书申请表",
								"Microsoft Word 文档", DocumentTemplate.FR_ReIns_Apply_Table,
								rmap.getFRInsApplyMap(frinfo,branchlist)
							);	//参数一样，只是表格不一样，因此用同一个
						oold.open();
					}
				}else{
					// An empty query leaves a blank record, so FR_ID and APPLY_ID for the resume
					// query come from its defaults.
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = slidm.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size() > 0){
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = slidm.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					if(fddbrlist!=null && fddbrResumelist!=null){
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold =
							new OpenOrLoadDialog(
								getShell(),
								"事业单位法定代表人登记申请表",
								"Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table,
								rmap.getFDDBRInsApplyMap(fddbrinfo,fddbrResumelist)
							);
						oold.open();
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			SydjMessageDialog
				.openWarning(null, "错误提示","系统出错！");
		}
	}



	/**
	 * Appends one item per list entry without clearing first, so callers run clearData beforehand;
	 * the editors and radio arrays are recreated at the current list size.
	 */
	public void setData() {
		 editors = new TableEditor[list.size()];
		 radio = new Composite[list.size()];
		for (int i = 0; i < list.size(); i++) {
			final InsAttachmentInfo model = list.get(i);
			final TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			if (rowImage == null) {
				// A 1x19 blank image raises each row to at least 19 pixels, leaving room for the
				// radio composites.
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
			if(model.isIF_REQUIRED()){
				ifRequired = "*";
			}else{
				ifRequired = "";
			}
			// The cell count must match the columns: six with an empty column 3 for the radio
			// editor, otherwise five.
			if(attachbuttonflag){
				items.setText(new String[] {
						ifRequired,
						model.getFilename(),
						(model.isAttachflag() == false) ? "表格下载": "",
						"",
						model.getAttachStateName(),
						model.getStatechangedate()
					});
			}else{
				items.setText(new String[] {
					ifRequired,
					model.getFilename(),
					(model.isAttachflag() == false) ? "表格下载": "",
					model.getAttachStateName(),
					model.getStatechangedate()
				});
			}
			// Copied into a final local so the arrays are filled at this row's position.
			final int index = i;
			if(attachbuttonflag && model.isAttachflag()){
				editors[index] = new TableEditor(table);
				radio[index] = new Composite(table,SWT.NONE);
				radio[index].setLayout(new FillLayout());
				radio[index].setLayoutData(new GridData(SWT.DEFAULT,25));
				GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 2;
				radio[index].setLayout(gridLayout_1);
				radio[index].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				final Button button_3 = new Button(radio[index],SWT.RADIO);
				button_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				button_3.setText("已收到");
				// The row index is stored on the button so the listener can find its list entry;
				// list must keep its order while these radios exist.
				button_3.setData("key",index);
				radio[index].computeSize(-1,100);
				editors[index].grabHorizontal = true;
				editors[index].setEditor(radio[index], items, 3);
				button_3.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent arg0) {
						InsAttachmentInfo md = list.get(Integer.valueOf(String.valueOf(button_3.getData("key"))));
						// Stores the button text as the chosen state; with only one radio per row,
						// the choice cannot be cleared in the UI.
						md.setAttachstate2(button_3.getText());
					}
				});
			}
		}
	}



	/**
	 * Assumes setData has run at least once; otherwise editors and radio are still null here.
	 */
	public void clearData() {
		table.removeAll();
		for(int i=0;i<editors.length;i++)
			if(editors[i]!=null)  editors[i].dispose();
		for(int i=0;i<radio.length;i++)
			if(radio[i]!=null)  radio[i].dispose();
	}

	/**
	 * Recreated after every refresh, because refreshes may rebuild the table and a cursor is tied
	 * to one table.
	 */
	public void setCursor(){
		if(cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor (SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor (SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				// Moves the table selection to the cursor row so that getSelection in the handlers
				// returns that row.
				table.setSelection(table.indexOf(cursor.getRow()));
				final int colums = cursor.getColumn();
				if(colums == 1){
					openDetailDialog();
				}if(colums == 2){
					loadTable();
				}
			selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				final int colums = cursor.getColumn();

				// Opening or exporting happens only when the pressed column equals the one from
				// the last selection event.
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
	 * Columns 1 and 2 are drawn in blue as the clickable ones; fonts and colors come from the
	 * shared SWTResourceManager cache.
	 */
	public void setFontColor(){
		for(int i = 0; i<table.getItemCount(); i++){
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
		}
	}


	/**
	 * 改变相应的table
	 */
	public void changeColumn(){

		tableViewer = null;
		// Disposing the table also runs the listener that disposes rowImage and sets it to null,
		// so the next setData creates a fresh image for the new table.
		table.dispose();
		table = null;

		// Uses the same FormData offsets as createDialogArea so the new table takes the old one's
		// place.
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		final FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 320);
		fd_table.top = new FormAttachment(0, 60);
		fd_table.left = new FormAttachment(0, 25);
		fd_table.right = new FormAttachment(100, -25);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(3));
		new TableColumn(table, SWT.CENTER);

		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(55));
		} else {
			tableLayout.addColumnData(new ColumnWeightData(57));
		}

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("文件名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		new TableColumn(table, SWT.CENTER);


		//有附件单选框时增加一列
		if (attachbuttonflag) {
			tableLayout.addColumnData(new ColumnWeightData(10));
			newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		}
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("提交状态");

		tableLayout.addColumnData(new ColumnWeightData(12));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("状态改变时间");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputLableProvider());




		// The parent composites are laid out again so the new table is sized and shown.
		table.layout();
		table.getParent().layout();
		container.layout();
	}


	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		// Fixed size that the absolute offsets in createDialogArea are laid out for.
		return new Point(800, 600);
	}



	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after the base class has sized the shell, so centering uses the final bounds.
		PublicUtil.setCenter(getShell());
	}

}
