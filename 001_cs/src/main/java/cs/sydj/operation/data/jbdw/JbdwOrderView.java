/*
 * Shows the units of a chosen sponsor unit in an ordered table beside a tree of sponsor units, and
 * lets the user open a unit's edit dialog or its remark list, move it up or down in the order, or
 * export to Excel. Choosing a tree node stores its id in jbdwId. Every reload then runs getData,
 * setFontColor and setCursor in that order: data first, then styling of the new rows, then a fresh
 * TableCursor. Clicks are read from the cursor's column. The table listener records that column in
 * selectColums, and the cursor's own mouse listener acts only when its column repeats it.
 */
package cs.sydj.operation.data.jbdw;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerControler;
import cs.sydj.sysmanage.jbdwmanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class JbdwOrderView extends ViewPart {
	
	
	
	protected  int setedLevel=1;

	private Composite compage;
	private Table table;
	private Button export;
	private TableViewer tableViewer;

	public static final String	ID = "cs.sydj.operation.data.jbdw";

	private Composite container;
	/**
	 * Rows from the last getData call, also the table's input; each element is cast to
	 * CertPrintModel.
	 */
	private ArrayList perInfo;


	/**
	 * Passed to getJbdwUnitInfos; nothing in this class reassigns it, so every query here sends
	 * false.
	 */
	private boolean flag=false;

	/**
	 * Taken from the first row's getTotalRows rather than from the list size; 0 when the list is
	 * empty.
	 */
	int totalRows=0;
	private TableCursor cursor;
	/**
	 * Column of the last table selection event; it starts at 32, an index no column has, so the
	 * cursor's mouse handler does nothing until a table selection has recorded a column.
	 */
	private int selectColums=32;

	private Label allRows;
	private Composite composite_2;
	private Composite composite;
	private Composite composite_4;
	
	//树控制器
	private final TreeViewerControler tvCon=new TreeViewerControler();
	private final GljgUserInfo user = GljgUserInfo.getInstance();
	private TreeViewer treeViewer;
	private Tree tree;
	
	/**
	 * Id of the chosen tree node: empty before any choice, "-1" for an empty selection or unnamed
	 * node, "0" for the added node of units outside the list.
	 */
	private String jbdwId="";  //树结点


	public void createPartControl(Composite parent) {
		// Every resize of the parent rebuilds the TableCursor through setCursor.
		parent.addControlListener(new ControlAdapter()
		{ public void controlResized(ControlEvent e){ setCursor();
		} });
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);




		final ScrolledComposite scroll = new ScrolledComposite(parent,SWT.BORDER
				| SWT.V_SCROLL| SWT.H_SCROLL);
		// Only the width is stretched to the view; the content keeps the fixed height set further
		// down, and the vertical scrollbar covers any overflow.
		scroll.setExpandHorizontal(true);


		//container为scroll 的子控件一般把所有控件都放在该控件上 
		container = new Composite(scroll,SWT.NONE );
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		gridLayout_3.marginTop = 35;
		gridLayout_3.marginRight = 35;
		gridLayout_3.marginLeft = 35;
		container.setLayout(gridLayout_3);




		//排序
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 2, 1));

		label.setText("事业单位排序");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));


		Label line002 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		line002.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));


		// Left cell holds the sponsor-unit tree built in setHoldUnit; the right cell, composite,
		// holds the table.
		composite_4 = new Composite(container, SWT.NONE);
		final GridData gd_composite_4 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_composite_4.heightHint = 660;
		composite_4.setLayoutData(gd_composite_4);
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_5);


		composite = new Composite(container, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_composite.heightHint = 650;
		composite.setLayoutData(gd_composite);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);

		//事业单位表格
		tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The order in which columns are created fixes the indices used by JbdwOrderLabelProvider
		// and the click handlers: 0 code, 1 certificate number, 2 name, 3 establishment type, 4
		// state, 5 related info, 6 move up, 7 move down, 8 hidden.
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setWidth(211);
		newColumnTableColumn_1.setText("统一社会信用代码");
		//证书号码
		final TableColumn sydwCodeY = new TableColumn(table, SWT.CENTER);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(266);
		newColumnTableColumn_2.setText("事业单位名称(点击进入修改页面)");
		//设立类型
		final TableColumn djlb = new TableColumn(table, SWT.CENTER);
		djlb.setWidth(80);
		djlb.setText("设立类型");

		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new JbdwOrderLabelProvider());


		//事业单位状态
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("单位状态");

		//关联信息
		final TableColumn newColumnTableColumn_3_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3_1.setWidth(68);
		newColumnTableColumn_3_1.setText("关联信息");


		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(20);
		newColumnTableColumn_5.setText("前移");

		final TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setWidth(20);
		newColumnTableColumn_6.setText("后移");

		// Zero width and not resizable, so this ninth column stays hidden; the label provider
		// returns null for it.
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);

		compage = new Composite(container, SWT.NONE);
		final GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false,
				4, 1);
		compage.setLayoutData(gd_compage);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		gridLayout.marginTop = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginLeft = 15;
		gridLayout.horizontalSpacing = 2;
		compage.setLayout(gridLayout);

		//共多少行label
		allRows = new Label(compage, SWT.NONE);
		// Blank text keeps room for the row total that getData writes later.
		allRows.setText("                   ");
		//加入按钮组合
		composite_2 = new Composite(compage, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true,
				false);
		composite_2.setLayoutData(gd_composite_1);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);

		//导出为EXCEL按钮
		export = new Button(composite_2, SWT.NONE);
		export.setLayoutData(new GridData());
		export.setBackground(SWTResourceManager.getColor(255, 255, 255));
		export.setText("导出为EXCEL");

		//鼠标放上形成手形
		PublicUtil.setMouseHands(table, "2#5#6#7");	
		PublicUtil.setTableHeight(table);
		//设置表格比例
		PublicUtil.setTableWidth(composite, table,"1.195:1:3.765:1:1:1.02:0.5:0.5");

		//占位
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);


		// Fixed content size for the scrolled composite; with only horizontal expansion, the
		// height stays at 780.
		container.setSize(620, 780);
		scroll.setContent(container);

		// setHoldUnit runs first so the tree exists; getData then loads with jbdwId still empty,
		// and setFontColor and setCursor need the rows getData has just put in the table.
		setHoldUnit();
		//获取列表数据
		getData();
		//列表设置
		setFontColor();
		//设置光标和单元格
		setCursor();
		//设置按钮动作
		action();

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void createActions() {
	}

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	public void setFocus() {
	}

	private void action(){

		// Runs the action for the cursor's column as soon as the table selection changes, then
		// records that column in selectColums for the cursor's repeat-click check.
		table.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("static-access")
			@Override
			public void widgetSelected(SelectionEvent e) {

				final int colums = cursor.getColumn();
				if (colums == 2) {
					//进入证书信息表
					view();
				} else if (colums == 5) {
					final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
					CertPrintModel model =(CertPrintModel) select.getFirstElement();
					if(!"0".equals(model.getRCount())){ //如果标记数量大于0，转入备注信息
						openRemarkList();
					}
				} else if (colums == 6) {////前移
					final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
					CertPrintModel model =(CertPrintModel) select.getFirstElement();
					// -1 moves the unit forward and 1 backward, with the row's hold unit as scope;
					// a successful move reloads the whole table.
					moveSydwOrder(model.getUnitId(), model.getHoldUnit(), -1);
				} else if (colums == 7) {////后移
					final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
					CertPrintModel model =(CertPrintModel) select.getFirstElement();
					moveSydwOrder(model.getUnitId(), model.getHoldUnit(), 1);
				}
				selectColums=colums;
			}
		});

		//EXCEL导出
		export.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseDown(MouseEvent e) {

				try {
					// The last argument is "1" when the user's district code equals "100000",
					// otherwise the user's group id; the current tree node's jbdwId is passed
					// along with the title.
					final CommonSaveEXCELResultDialog s=new CommonSaveEXCELResultDialog(container.getShell(),"举办单位及事业单位信息",jbdwId,
							GljgUserInfo.getInstance().getDistrictcode()
									.equals("100000")?"1":GljgUserInfo.getInstance().getGroupid());

					s.open();

				} catch (Exception e2) {
					// Failures while building or opening the export dialog are only printed, and
					// the view stays usable.
					e2.printStackTrace();
				}
			}
		}); 

	}

	private void openRemarkList() {

		// Reads the first selected row; both callers reach this only after checking that its
		// remark count is not "0".
		final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model =(CertPrintModel) select.getFirstElement();

		String sydwId=model.getUnitId();
		String sydwName=model.getUnitName();
		RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),sydwId,sydwName,"关联信息",false);
		dialog.open();

	}

	//初始化数据
	private void getData() {
		final DataModifyOperation mod = new DataModifyOperation();
		// Loads rows for the user's group and district filtered by jbdwId; the returned list
		// becomes the table input as is, so the table shows the rows in the order returned.
		perInfo = mod.getJbdwUnitInfos(GljgUserInfo.getInstance().getGroupid(),jbdwId,flag,GljgUserInfo.getInstance().getDistrictcode());
		final Object object = perInfo;
		tableViewer.setInput(object);

		// The count comes from the first row, not from perInfo.size(), so the label can differ
		// from the rows shown; e.g. 20 rows whose first has getTotalRows 57 show 共57行.
		if(perInfo.size()==0)
			totalRows=0;
		else 
			totalRows=((CertPrintModel)perInfo.get(0)).getTotalRows();

		allRows.setText(new StringBuilder("共").append(totalRows).append("行").toString());


	}
	//列表设置
	private void setFontColor() {
		// Styles only the link-like columns 2, 5, 6 and 7 with a 9-point 宋体 font and the heading's
		// blue; it is rerun after each reload.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));

			table.getItem(i).setFont(5,SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table.getItem(i).setForeground(5,SWTResourceManager.getColor(37, 26, 181)); 

			table.getItem(i).setFont(6,SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26, 181));     

			table.getItem(i).setFont(7,SWTResourceManager.getFont("宋体", 9, 0, false, false));
			table.getItem(i).setForeground(7,SWTResourceManager.getColor(37, 26, 181)); 

		}  	 	
	}
	//设置光标和单元格
	private void setCursor() {
		// Disposes the previous cursor so only one TableCursor sits over the table; each reload
		// and each resize makes a new one.
		if(cursor!=null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {

				// Moves the table selection to the cursor's row so tableViewer.getSelection()
				// below returns the clicked row.
				table.setSelection(table.indexOf(cursor.getRow()));
				final int colums = cursor.getColumn();
				// Acts only when the clicked column equals the one the table listener last
				// recorded; e.g. after a table selection in column 6, a cursor click in column 6
				// moves the unit again, while a click in column 2 does nothing.
				if (colums == selectColums) {
					if (colums == 2) { //点击单位名称
						view();
					} else if (colums == 5) { //信息查阅
						final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
						CertPrintModel model =(CertPrintModel) select.getFirstElement();
						if(!"0".equals(model.getRCount())){ //如果标记数量大于0，转入备注信息
							openRemarkList();
						}
					} else if (colums == 6) {////前移
						final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
						CertPrintModel model =(CertPrintModel) select.getFirstElement();
						moveSydwOrder(model.getUnitId(), model.getHoldUnit(), -1);
					} else if (colums == 7) {// 后移
						final IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
						CertPrintModel model =(CertPrintModel) select.getFirstElement();
						moveSydwOrder(model.getUnitId(), model.getHoldUnit(), 1);
					}
				}
			}
		});
	}
	/**  
	 * 查看
	 */  
	private void view() {  
		@SuppressWarnings("rawtypes")
		final IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();

		// getAppDate is compared with the unit states here; each state message is only
		// informational, and the method goes on to open the edit dialog anyway.
		if(model.getAppDate().equals(UnitState.LOGOUT)){
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}


		if(model.getAppDate().equals(UnitState.FREEZE)){
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}

		if(model.getAppDate().equals(UnitState.ABOLISH)){
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}

		if(model.getAppDate().equals(UnitState.INVALIDATE)){
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}

		//判断该单位的举办单位是否在举办单位列表中
		final DataAdjustOperation oper = new DataAdjustOperation();
		// The answer is a string; only "false" shows the warning, and editing still continues.
		final String strFlag = oper.isInHoldUnits(model.getHoldUnit());
		if("false".equals(strFlag)){
			SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
		}

		//查询设立注销信息对象


		@SuppressWarnings({ "rawtypes", "unchecked" })
		ArrayList insinfolist = new ArrayList();
		// The second argument is "true" only for a logged-out unit; an empty result leaves frinfo
		// as a new, empty InstaurationFRInfo.
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(), model.getAppDate().equals(UnitState.LOGOUT)?"true":"false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(insinfolist.size()>0){
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		//查询分支机构信息列表

		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getUnitId());
		// The dialog receives frinfo, the branch list and the FREEZE state constant; its results
		// come back through getAfterMod, getAfterModBranchlist and getAlterCertCode.
		final InstallApplyDialog dialog = new InstallApplyDialog(container.getShell(),frinfo,branchlist,UnitState.FREEZE);
		// Saving happens only when the dialog returns Window.OK; any other code discards the edits.
		if(dialog.open()==Window.OK){


			// The values given to the dialog and those read back from it are both sent, together
			// with the current user's group, id, name and district.
			oper.saveSnapInsInfo(frinfo, dialog.getAfterMod(), branchlist, dialog.getAfterModBranchlist(), dialog.getAlterCertCode(), GljgUserInfo.getInstance().getGroupid(), 
					GljgUserInfo.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), 
					GljgUserInfo.getInstance().getDistrictcode(), "true");



		}
	}



	/**
	 * 设置举办单位处输入数据
	 */
	private void setHoldUnit(){

		try {

			// composite_4 must already exist; createPartControl builds it before calling this
			// method.
			treeViewer = new TreeViewer(composite_4,SWT.BORDER);
			treeViewer.addSelectionChangedListener(new ISelectionChangedListener(){
				@Override
				public  void selectionChanged(SelectionChangedEvent event) {
					// Any selection change, clearing included, sets jbdwId and reloads the table.
					final IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();

					InfoEntity ie=(InfoEntity)i.getFirstElement();
					// A node with a non-empty name gives its id; an empty selection or an unnamed
					// node gives "-1".
					if((ie!=null)&&(ie.getName()!=null)&&(ie.getName().length()>0))
						jbdwId=ie.getId();
					else{
						jbdwId="-1";
					}

					getData();
					setFontColor();
					setCursor();



				}
			});

			tree = treeViewer.getTree();
			tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			treeViewer.setContentProvider(new TreeViewerContentProvider());

			// Roots for the user's group; the code below treats the first root as the parent of
			// the other nodes.
			final ArrayList list = tvCon.creatRoot(user.getGroupid());

			//在树节点下加入“不在举办单位列表中的事业单位”节点
			if(list!=null){
				// list.get(0) needs at least one root; an empty list throws here, and the catch
				// leaves the tree without input.
				final ArrayList ls = ((InfoEntity)list.get(0)).getChildren();
				//创建一个entity对象
				final InfoEntity e = new InfoEntity();

				// Id "0" marks the added node for units whose hold unit is not in the list; its
				// name is non-empty, so choosing it sets jbdwId to "0".
				e.setId("0");
				e.setName("不在举办单位列表中的事业单位");

				//加入数据list
				ls.add(e);
			}
			//添加进treeViewer树中
			treeViewer.setInput(list);
			// Opens the roots and their direct children.
			treeViewer.expandToLevel(2);
			//设定label 指定LabelProvider，也就是说它用来显示Model 中的文本和图标的Java 类。
			treeViewer.setLabelProvider(new TreeViewerLableProvider());

			composite.layout();
			container.layout();
		} catch (Exception e) {
			// Any failure while building the tree is printed, and the rest of createPartControl
			// still runs.
			e.printStackTrace();
		}


	}

	/**  
	 * 前移后移
	 */  
	private void moveSydwOrder(String sydwId,String jbdwId,int pos) {
		// The jbdwId parameter is the row's hold unit and hides the field of the same name inside
		// this method.
		final DataModifyOperation mod = new DataModifyOperation();
		final String strFlag = mod.moveSydwOrder(sydwId, jbdwId, pos);
		// The answer is a string; only "true" reloads, so any other answer leaves the table as it
		// was.
		if("true".equals(strFlag)){
			getData();
			setFontColor();
			setCursor();
		}
	}
}
