/*
 * Builds an Eclipse view for searching units and their freeze records, showing the results in a
 * paged table and exporting them to Excel. The Search, paging and Export buttons all call
 * initResult. initResult packs the criteria fields and a PageInfo into a map and hands it to a
 * ProcessWaitDialog, naming the controller method searchFreezeSYDW. The dialog reports back
 * through callBackRefresh, which either fills the table or opens the Excel dialog, depending on
 * the "type" key ("1" or "2"). Clicks on table cells go through OverSeeCellModifier to the inner
 * Operation class, which opens the freeze, unfreeze or detail dialogs and reloads the list after a
 * confirmed change. createPartControl must run first: it sets shell, comp, table and pageComposit,
 * and ends by running the first search.
 */
package cs.sydj.operation.overseeManage;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.inter.Progress;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;
import cs.sydj.sysmanage.cdmanage.SysCDManageNoneFunCellEditor;
import cs.sydj.sysmanage.usermanage.SysUserManageAddUserTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageController;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.OverseeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class FreezeView extends ViewPart implements Progress {

	/**
	 * Read-only field that shows the chosen registration authority; deptid holds the matching id
	 * that is actually sent in the query.
	 */
	private Text text_dept;
	/**
	 * Cleared by the Clear button only when it is not null.
	 */
	private Text text_jbdw;
	
	/**
	 * Query criteria copied into every search map; they start as empty strings, not null.
	 */
	private String deptid = "";
	private String jbdwid = "";
	private String jbdwname = "";
	
	/**
	 * The unit name, code and state filters are copied from the widgets only when Search is
	 * pressed, so paging and export reuse the criteria of the last search, not whatever is typed
	 * now.
	 */
	private String sydwcode = "";
    private String sydwname = "";
    /**
     * 0 = all, 1 = currently frozen, 2 = formerly frozen; it also selects which table columns
     * refreshTable shows and is passed to the Excel dialog.
     */
    private int sydwstate =0;
    private int jbdwstate =0;
    /**
     * 0 = the selected authority only, 1 = the authority and its subordinates.
     */
    private int deptstate =0;

	/**
	 * View id, equal to this class's fully qualified name.
	 */
	public static final String ID = "cs.sydj.operation.overseeManage.FreezeView";
	private Table table;

	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Controller built for the logged-in user and passed to the freeze and unfreeze dialogs.
	 */
	private OverseeManageController sumController =new OverseeManageController(user);
	/**
	 * Parent for every dialog and message box; stays null until createPartControl runs.
	 */
	private Shell shell = null;
	
	private Composite comp = null;
	
	private TableViewer tableViewer;
	private TableContentProvider scmContP = new TableContentProvider();
	private OverSeeLabelProvider scmLabP = new OverSeeLabelProvider();
	private Text text_code;
	private Text text_name;
	private ScrolledComposite scrolledComposite;
	/**
	 * Its page field holds the current PageInfo, which resetInfos replaces with the one returned
	 * by each query.
	 */
	private PageComposite pageComposit;
	/**
	 * Fourteen slots, one per column; this must match the 14 column properties and the 14 cell
	 * editors set in initData.
	 */
	private TableColumn[] showColumnTableColumns = new TableColumn[14];
	/**
	 * Replaced on every query; createWaitDialog opens whichever instance is stored here when its
	 * queued runnable runs.
	 */
	private ProcessWaitDialog pwd;

	/**
	 * Builds the form, the table, the pager and the export button in that order, then runs initUI
	 * and initData, which sets the table providers and starts the first search.
	 */
	public void createPartControl(Composite parent) {    //创建部分控制，
		parent.setLayout(new FillLayout());
		comp = parent;
		shell = comp.getShell();   //获得当前组件的shell
		
		// Scroll bars appear once the view is smaller than the 690x580 minimum set below, so the
		// fixed-width table is never squeezed.
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(580);
		scrolledComposite.setMinWidth(690);
		
		final Composite composite_all = new Composite(scrolledComposite, SWT.NONE);
		composite_all.setBounds(0, 0, 610, 240);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.verticalSpacing = 2;   //垂直间距
		gridLayout.marginLeft=5;
		gridLayout.marginRight=5;
		gridLayout.marginBottom=20;
		gridLayout.marginTop=20;
		composite_all.setLayout(gridLayout);
		
		
		
		
		final Group title=new Group(composite_all,SWT.NONE);

		GridLayout gridLayout_3 = new GridLayout();
		
		gridLayout_3.marginHeight = 2;
		
		title.setLayout(gridLayout_3);
		GridData gd_title = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_title.widthHint = 600;
		
		
		title.setLayoutData(gd_title);
		title.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("输入搜索条件");
        
        
        final Composite composite_5 = new Composite(title, SWT.NONE);
		final GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_5.setLayoutData(gd_group);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 2;
		gridLayout_1.marginRight = 30;
		gridLayout_1.marginLeft = 30;
		gridLayout_1.verticalSpacing = 2;  //设置垂直间距
		// Four columns, filled left to right as label, field, label, field; the state radios span
		// the last three cells of their row, and the buttons row spans all four.
		gridLayout_1.numColumns = 4;    //设置列数为4列
		composite_5.setLayout(gridLayout_1);
		composite_5.setBackground(Display.getCurrent().getSystemColor(
		SWT.COLOR_WHITE));
		
		
		final CLabel label = new CLabel(composite_5, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText("单位名称：");
		
		
		
		{
			// 单位名称输入框
			text_name = new Text(composite_5, SWT.BORDER);
			text_name.setTextLimit(100); // 单位名称长度100
			GridData gd_text_name = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text_name.widthHint = 150;
			text_name.setLayoutData(gd_text_name);
		}
		
		
		final CLabel label_1 = new CLabel(composite_5, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("统一社会信用代码：");
		
		
		{
			// 统一社会信用代码输入框
			text_code = new Text(composite_5, SWT.BORDER);
			// Eighteen characters, the length of a unified social credit code.
			text_code.setTextLimit(18); // 代码长度18
			text_code.setBackground(SWTResourceManager
					.getColor(255, 255, 255));
			GridData gd_text_code = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text_code.widthHint = 130;
			text_code.setLayoutData(gd_text_code);
		}
		
		
		
		final CLabel label_4 = new CLabel(composite_5, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT,  SWT.CENTER,
		false, false));
		label_4.setText("单位状态：");
		
		final Composite composite_3 = new Composite(composite_5, SWT.NONE);
		composite_3.setBackgroundMode(SWT.INHERIT_FORCE);
		composite_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,
		false, false,3,1));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		gridLayout_5.marginHeight = 0;
		composite_3.setLayout(gridLayout_5);
		
		
		
		// The three radios share one parent, so SWT keeps exactly one selected; the Search handler
		// maps them to sydwstate 0, 1 and 2.
		final Button button_state_all = new Button(composite_3, SWT.RADIO);
		button_state_all.setText("全部    ");
		button_state_all.setSelection(true);
		
		final Button button_state_frozen = new Button(composite_3, SWT.RADIO);
		GridData gd_button_state_frozen = new GridData();
		button_state_frozen.setLayoutData(gd_button_state_frozen);
		button_state_frozen.setText("已冻结  ");
		
		final Button button_state_over = new Button(composite_3, SWT.RADIO);
		button_state_over.setText("曾冻结");
		
		final CLabel label_3 = new CLabel(composite_5, SWT.RIGHT);
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("登记管理机关：");
		
		{
			//登记机关输入框
			text_dept = new Text(composite_5, SWT.BORDER|SWT.READ_ONLY);
			text_dept.setTextLimit(100); // 部门名称长度
			text_dept.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_text_dept = new GridData(SWT.FILL, SWT.CENTER, false, false);
			
			text_dept.setLayoutData(gd_text_dept);
		}
		
		
		{
		//选择登记机关按钮
		final Button button = new Button(composite_5, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			// The dialog's return value is cast to InfoEntity, and its id and name update deptid
			// and the text together.
			public void widgetSelected(final SelectionEvent e) {
				SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(shell, new SysUserManageController(user));
				InfoEntity ie = (InfoEntity)sumautDialog.open();
				deptid = ie.getId();
				text_dept.setText(ie.getName());
			}
		});
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button.setText("登记机关");
		}
		
		
		
		final Composite composite_2 = new Composite(composite_5, SWT.NONE);
		composite_2.setBackgroundMode(SWT.INHERIT_FORCE);
		
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		gridLayout_4.marginWidth = 0;
		gridLayout_4.marginHeight = 0;
		gridLayout_4.horizontalSpacing = 1;
		composite_2.setLayout(gridLayout_4);
		
		
		// The self and include-subordinates radios map to deptstate 0 and 1 when Search is
		// pressed.
		final Button button_dept_self = new Button(composite_2, SWT.RADIO);
		button_dept_self.setText("本级    ");
		button_dept_self.setSelection(true);
		
		final Button button_dept_include = new Button(composite_2, SWT.RADIO);
		button_dept_include.setText("包含下级");
		
		Composite composite_1 = new Composite(composite_5, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.horizontalSpacing = 50;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.numColumns = 2;
		composite_1.setLayout(gridLayout_2);
		GridData gd_composite_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 4, 1);
		gd_composite_1.heightHint = 20;
		composite_1.setLayoutData(gd_composite_1);
		
		//搜索
		Button button_6 = new Button(composite_1, SWT.FLAT);
		// Copies the widget values into the criteria fields, resets to page 1 so a new filter
		// never opens on a stale page, and asks for a table load (type "1").
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
                sydwname = text_name.getText();
                sydwcode = text_code.getText();
                // Frozen is checked after the default, then formerly frozen; for example, choosing
                // "曾冻结" leaves sydwstate at 2.
                sydwstate =0;
                if(button_state_frozen.getSelection()){
                	sydwstate =1;
                }
                if(button_state_over.getSelection()){
                	sydwstate =2;
                }
                deptstate =0;
                if(button_dept_include.getSelection()){
                	deptstate =1;
                }
                
                pageComposit.page.setCpage(1);
                initResult("1",pageComposit.page);// 获取查询结果方法1
			}
		});
		GridData gd_button_6 = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_button_6.widthHint = 80;
		gd_button_6.heightHint = 20;
		button_6.setLayoutData(gd_button_6);
		button_6.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_6.setText("搜索");
		
		//清空条件
		Button button_7 = new Button(composite_1, SWT.FLAT);
		// Only the widgets are reset; the criteria fields, including deptid, keep their values
		// until the next Search reads the widgets again.
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
                text_name.setText("");
                text_code.setText("");
                // 举办单位输入框未创建时跳过
                if (text_jbdw != null) {
                	text_jbdw.setText("");
                }
                text_dept.setText("");
                button_state_all.setSelection(true);
                button_dept_self.setSelection(true);
			}
		});
		button_7.setLayoutData(new GridData(80, 20));
		button_7.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_7.setText("清空");
		
		GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_composite.heightHint = 20;
		
		
		// Rows come from scmContP and are drawn by scmLabP; SWT.FULL_SELECTION highlights a whole
		// row.
		tableViewer = new TableViewer(composite_all, SWT.FULL_SELECTION | SWT.BORDER); 
		table = tableViewer.getTable();
		GridData gd_table = new GridData(SWT.CENTER, SWT.FILL, true, false);
		gd_table.heightHint = 345;
		gd_table.widthHint = 908;
		
		table.setLayoutData(gd_table);
		table.getHorizontalBar().setVisible(false);
		table.getHorizontalBar().setPageIncrement(1);
		table.setLinesVisible(true);     //显示格子线
		//	 设置显示表头
		table.setHeaderVisible(true);    //显示列标题
		
		// Column order: 0 row number, 1 code, 2 name, 3 state, 4 and 7 operating authority, 5
		// operation, 6 detail, 8–10 freezer, freeze reason and freeze time, 11–13 revoker, revoke
		// reason and revoke time. The widths set here apply only until refreshTable runs after a
		// search.
		int i=0;
		showColumnTableColumns[i] = new TableColumn(table, SWT.NONE);         //序号
		showColumnTableColumns[i].setAlignment(SWT.RIGHT);
		showColumnTableColumns[i].setWidth(40);
		showColumnTableColumns[i].setText("");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);         //统一社会信用代码
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(140);
		showColumnTableColumns[i].setText("统一社会信用代码");
		showColumnTableColumns[i].setResizable(false);
		
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);         //单位名称
		showColumnTableColumns[i].setWidth(200);
		showColumnTableColumns[i].setText("单位名称");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //状态
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(71);
		showColumnTableColumns[i].setText("状态");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //操作登记管理机关
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(113);
		showColumnTableColumns[i].setText("操作登记管理机关");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //操作
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(71);
		showColumnTableColumns[i].setText("操作");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //详细
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(71);
		showColumnTableColumns[i].setText("");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //操作登记管理机关
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(113);
		showColumnTableColumns[i].setText("操作登记管理机关");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //冻结人
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(30);
		showColumnTableColumns[i].setText("冻结人");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //冻结原因
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(100);
		showColumnTableColumns[i].setText("冻结原因");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //冻结时间
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(50);
		showColumnTableColumns[i].setText("冻结时间");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //撤销人
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(30);
		showColumnTableColumns[i].setText("撤销人");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //撤销原因
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(100);
		showColumnTableColumns[i].setText("撤销原因");
		showColumnTableColumns[i].setResizable(false);
		
		showColumnTableColumns[++i] = new TableColumn(table, SWT.NONE);          //撤销时间
		showColumnTableColumns[i].setAlignment(SWT.CENTER);
		showColumnTableColumns[i].setWidth(50);
		showColumnTableColumns[i].setText("撤销时间");
		showColumnTableColumns[i].setResizable(false);
		
		// Every row is measured at 20 pixels high.
		table.addListener(SWT.MeasureItem, new Listener() {
			  public void handleEvent(Event event) {
			    event.height = 20;
			  }
			});
		
		// Each paging button moves pageComposit.page and then reloads with that page, keeping the
		// last search's criteria.
		pageComposit = new PageComposite(composite_all, SWT.NONE);
		pageComposit.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
              pageComposit.page.firstpage();
              initResult("1",pageComposit.page);  //首页
			}	
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
              pageComposit.page.prepage();
              initResult("1",pageComposit.page); //上页
			}	
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
              pageComposit.page.nextpage();
              initResult("1",pageComposit.page); //下页
			}	
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
            pageComposit.page.lastpage();
            initResult("1",pageComposit.page); //末页
			}	
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Reloads only when setPageable returns true; otherwise nothing is queried.
				if(pageComposit.setPageable()){
					initResult("1",pageComposit.page); //跳转
				}
			}	
		});
				
		new Label(composite_all, SWT.NONE);
		scrolledComposite.setContent(composite_all);
		
		new Label(composite_3, SWT.NONE);
		
		Button button_export = new Button(composite_all, SWT.NONE);//导出为EXCEL

		GridData gd_button_export = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_button_export.heightHint = 20;
		button_export.setLayoutData(gd_button_export);
		button_export.setText("导出为Excel");
		button_export.setToolTipText("导出为Excel");
		button_export.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_export.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));				
		button_export.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// A separate PageInfo holds every row on a single page; for example, a total of
				// 235 gives page 1 with a page size of 235. The type "2" sends the callback result
				// to Excel instead of the table. The total comes from the last loaded page, so
				// export needs a prior search.
				PageInfo page = new PageInfo();
				page.setCpage(1);
				page.setPAGESIZE(pageComposit.page.getTotalnum());
				page.setTotalnum(pageComposit.page.getTotalnum());
				initResult("2",page);
			}
		});   //导出为Excel方法
		
		// initData must come last because it triggers the first query, which needs the table, the
		// pager and the label provider to exist.
		initUI();
		initData();
	}

	
	/**
	 * 根据录入的条件获得查询结果
	 * 
	 * @param type
	 * @param page
	 */
	private void initResult(String type, PageInfo page) {
		// A new wait dialog is created per request; it is registered for the callback below, and
		// the query is identified by controller class name, method name and this map.
		pwd = new ProcessWaitDialog(shell);// 打开进度条
		HashMap hm = new HashMap();
		hm.put("sydwname", sydwname);   //查询条件
		hm.put("sydwcode", sydwcode);
		// Integer criteria are autoboxed into the raw map.
		hm.put("sydwstate", sydwstate); 
		hm.put("jbdwid", jbdwid);
		hm.put("jbdwname", jbdwname);
		hm.put("jbdwstate", jbdwstate); 
		hm.put("deptid", deptid);
		hm.put("deptstate", deptstate);
		
		// The PageInfo is put in the map by reference, so the paging state and the export page
		// travel with the request.
		hm.put("page", page);
		hm.put("type", type);
		hm.put("resultType", "ArrayList");
		pwd.setUIProgress(this); // 传入该接口数据用于回调用,
		pwd.setNoUIProgress("cs.sydj.operation.overseeManage.OverseeManageController",//调用相关方法
				"searchFreezeSYDW", hm);
		createWaitDialog();
	}

	/**
	 * 进度条
	 */
	private void createWaitDialog() {
		// The helper thread only queues pwd.open() onto the UI thread through asyncExec, so
		// initResult returns before the dialog opens.
		Thread t = new Thread(new Runnable() {
			public void run() {
				Display display = Display.getDefault();
				// With no usable display, no dialog is opened.
				if (display == null || display.isDisposed()) {
					return;
				}
				display.asyncExec(new Runnable() {
					public void run() {
						pwd.open();
					}
				});
			}
		});
		t.start();// 启动进度条
	}

	/*
	 * 进度条回调方法，当tread运行完后，自动调用该方法
	 * 
	 * @see cs.sydj.inter.Progress#callBackRefresh(java.util.HashMap)
	 */
	public void callBackRefresh(HashMap hm) {//打印查询结果
		// Receives the map holding "result" and "type"; a null result returns at once, leaving the
		// table unchanged.
		ArrayList al = (ArrayList) hm.get("result");
		if (al == null) {
			return;
		}
		
		//查询结果显示到列表中
		String type = (String) hm.get("type");
		if (type != null && "1".equals(type)) {
			// resetInfos removes the leading PageInfo and updates the pager before the remaining
			// rows reach the viewer. Column widths, layout and colors are applied after setInput
			// because colors are set on the new items.
			tableViewer.setInput(resetInfos(al)); //填充表格
			refreshTable();
			comp.layout();
			setFontColor();
		}

		// 导出为EXCEL
		if (type != null && "2".equals(type)) {
			try {
				// An empty export list shows a notice instead of the save dialog; any exception
				// from the dialog is printed and otherwise ignored.
				if (al != null && al.size()>0){
					CommonSaveEXCELResultDialog s1 = new CommonSaveEXCELResultDialog(
						comp.getShell(), al, "冻结事业单位搜索结果", sydwstate);
			  s1.open();
			} else {
				SydjMessageDialog.openInformation(comp.getShell(), "提示", "导出数据为空！");
			}
			} catch (Exception e2) {
				e2.printStackTrace();
		  }
	  }
	}

	
	/**
	 * 显示调整列表
	 */
	protected void refreshTable() {
		// Width 0 combined with non-resizable hides a column, so the user cannot drag it open.
		// sydwstate 0 shows columns 0–6. State 1 shows 0–6 and 8–10. Any other state hides 3–6 and
		// shows 0–2 and 7–13. Shown widths come from TableWidthSet.getFreezeWidth.
		for (int i = 0; i < showColumnTableColumns.length; i++) {
			if (showColumnTableColumns[i] == null)
				continue;
			if (this.sydwstate == 0) {
				if (i < 7) {
					// 显示信息
					showColumnTableColumns[i]
							.setWidth(TableWidthSet.getFreezeWidth(i));
					showColumnTableColumns[i].setResizable(true);
				} else {
					// 隐藏信息
					showColumnTableColumns[i].setWidth(0);
					showColumnTableColumns[i].setResizable(false);
				}
			} else if (this.sydwstate == 1) {
				if (i < 7) {
					// 显示信息
					showColumnTableColumns[i]
							.setWidth(TableWidthSet.getFreezeWidth(i));
					showColumnTableColumns[i].setResizable(true);
				} else if (i >= 8 && i < 11) {
					// 显示状态
					showColumnTableColumns[i]
							.setWidth(TableWidthSet.getFreezeWidth(i));
					showColumnTableColumns[i].setResizable(true);
				} else {
					// 隐藏信息
					showColumnTableColumns[i].setWidth(0);
					showColumnTableColumns[i].setResizable(false);
				}
			} else {
				if (i <= 6 && i >= 3) {
					// 隐藏信息
					showColumnTableColumns[i].setWidth(0);
					showColumnTableColumns[i].setResizable(false);
				} else {
					// 显示状态
					showColumnTableColumns[i]
							.setWidth(TableWidthSet.getFreezeWidth(i));
					showColumnTableColumns[i].setResizable(true);
				}
			}
		}
		table.update();
	}
	
	/**
	 * 设置字体以及颜色
	 */
	private void setFontColor() {
		// Columns 2, 5 and 6 are the clickable ones (hand cursor, cell editors), so they get the
		// same font and blue text on every current row; rows added later need this call again.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	private void initUI() {
		initializeToolBar(); //初始化tolbar
		// "2#5#6" selects the same columns that setFontColor colors and initData gives editors.
		PublicUtil.setMouseHands(table, "2#5#6"); //鼠标移动到表格标签时，鼠标样式变为手形
		
		tableViewer.setLabelProvider(scmLabP); //给tableviewer设置标签内容（包含获取图标与文字的方法)
	}

	private void initView() {
		initializeToolBar();
	}
	
	
	/**
	 * When the view opens, the search is limited to the logged-in user's own authority at the
	 * current level only, with every other filter empty, and the first load starts at once.
	 */
	private void initInput(){       //填充输入框内容
		//刚打开时，搜索范围自动代入当前登录人的登记机关
		text_dept.setText(user.getGroupname());
		deptid = user.getGroupid();
		initResult("1", pageComposit.page);
	    
	}

	public void setFocus() {
	}
	
	private void initData() {
		// Column properties and cell editors are both 14 long to match the columns. Only indexes
		// 2, 5 and 6 get editors, so only those cells reach the cell modifier and, through it,
		// Operation.
		tableViewer.setContentProvider(scmContP);   //给tableViewer设置内容(设置被显示内容的提供者，将数据contentProvider绑定到自身
		tableViewer.setColumnProperties(new String[] {"num",
				"districtcode", "sydwname", "state", "opdjgl",
				"op", "check","","","","","","","" });
		
		CellEditor[] editors = new CellEditor[14];

		editors[2] = new SysCDManageNoneFunCellEditor();
		editors[5] = new SysCDManageNoneFunCellEditor();
		editors[6] = new SysCDManageNoneFunCellEditor();
		CellEditor[] cellEditor = editors;
		tableViewer.setCellEditors(cellEditor);

		tableViewer.setCellModifier(new OverSeeCellModifier(new Operation()));   //设置修改器
        
		// The first query is asynchronous; callBackRefresh reapplies the colors once rows arrive.
		initInput();
		setFontColor();
	}

	public class Operation implements OverseeOp {	
		/**
		 * State 1 with type 3 opens the unfreeze dialog, state 0 opens the freeze dialog, and any
		 * other combination, such as state 2, does nothing.
		 */
		public void Op(OverseeInfo sydw) {
			if(sydw.getAPPLY_STATE()==1 && sydw.getAPPLY_TYPE() ==3){//撤销
				Cancel(sydw);
			}
			else if(sydw.getAPPLY_STATE()==0){//条件满足时，申请
				Oprate(sydw);
			}
		}

		private void Oprate(OverseeInfo sydw) {//冻结
			// The type is set on the row's own object before the dialog opens; the list reloads
			// only when the dialog returns OK.
			sydw.setAPPLY_TYPE(3);
			int r = new DoDialog(shell, sumController, sydw).open();
			// The list is reloaded only when the dialog returns Window.OK. Other return codes leave the
			// table as it is.
			if(r == Window.OK){
				initResult("1",pageComposit.page);
			}
		}
		
		private void Cancel(OverseeInfo sydw) {//解除冻结
			// Same pattern as freezing, but with UndoDialog; a reload follows only on OK.
			sydw.setAPPLY_TYPE(3);
			int r = new UndoDialog(shell,sumController,sydw).open();
			if(r == Window.OK){
				initResult("1",pageComposit.page);
			}
		}
		
		public void checkInfo(OverseeInfo sydw) {//查看申请信息
			// Only type 3 records open, and they reuse the freeze dialog to view the request; its
			// return code is ignored and nothing is reloaded.
			if(sydw.getAPPLY_TYPE() == 3){
				new DoDialog(shell, sumController, sydw).open();
			}
		}

		@Override
		public void showDetails(OverseeInfo o) {
			//如果用户选择的单位被注销，则提示不可操作
			if(o.getAPPLY_STATE() == 2&& o.getCANCEL_REASON().equals("注销")){
				SydjMessageDialog.openWarning(null, "", "此单位已注销");
				return;
			}
			//查看详情
			DataAdjustOperation oper = new DataAdjustOperation(); //数据调整操作
			ArrayList insinfolist = new ArrayList();              //存储事业单位历史信息
			// Only the first history record is shown; if the list is empty, an empty
			// InstaurationFRInfo is passed to the dialog together with the branch list.
			insinfolist=oper.QueryInstaurationInfo(o.getSYDW_ID(),"false"); //查询事业单位历史信息
			InstaurationFRInfo frinfo = new InstaurationFRInfo(); //事业单位基本信息
			ArrayList branchlist = new ArrayList();               //存储事业单位分支机构信息
			branchlist=oper.QueryInstBranch(o.getSYDW_ID());
			//进入查看事业单位界面，查看此单位详情
			if(insinfolist.size()>0){
				frinfo =  (InstaurationFRInfo) insinfolist.get(0);  //给出事业单位基本信息  
			}
			InstallApplyDialog dialog = new InstallApplyDialog(shell, frinfo,branchlist, UnitState.FREEZE); 
			dialog.open();
		}
	}

	private void initializeToolBar() {   //初始化tolbar
		getViewSite().getActionBars().getToolBarManager();
	}

	
	/*
	 * 限制text的是否为空（checkinfo）
	 */
	private boolean isNotNull(Text text, String info) {
		// Trims the field in place; blank or whitespace-only input, such as "  ", shows the error
		// box, refocuses the field and returns false.
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * length −1 allows empty or all-digit input, length 0 requires at least one digit of any
	 * length, and any other value requires exactly that many digits. For example, with length 6,
	 * "12345" fails and " 123456 " passes after trimming.
	 */
	private boolean isNum(Text text, int length, String info) {
		text.setText(text.getText().trim());
		if (length == -1) { // 可以为空
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		}
		if (length == 0) { // 任意长度
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			} else {
				return true;
			}
		}
		if (!text.getText().trim().matches("^[\\d]+$")
				|| (text.getText().trim().length() != length)) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		} else {
			return true;
		}
	}

	private void showInputErr(Text text, String info) {
		// Trims the field, shows a modal warning, and then returns focus to the field so the user
		// can correct it.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	private int showQuestBox(String info) {
		// Returns SWT.YES or SWT.NO depending on the button pressed.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	private ArrayList resetInfos(ArrayList al) {
		// The query result always starts with a PageInfo. It is removed from the caller's list, so
		// the table receives only data rows, and the same list is returned.
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);
			al.remove(0);// alList的第一条纪录为page
			// A page header with no rows disables the four move buttons and shows 0 of 0, but
			// keeps the returned PageInfo; an empty list (below) also resets it to a new PageInfo.
			if(al.isEmpty()){
				pageComposit.label.setText("第0页/共0页");  //如果al为空，则文件翻页中什么都没有
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
				
			}else{
			// For example, page 1 of 3 disables up and first but enables down and last; page 3 of
			// 3 disables down and last; page 1 of 1 disables all four. The Go button is never
			// touched here.
			if (pageComposit.page.getCpage() == 1){
				pageComposit.button_up.setEnabled(false);  //如果是第一页，则不允许向上
				pageComposit.button_first.setEnabled(false);
			}
			else {
				pageComposit.button_up.setEnabled(true);
				pageComposit.button_first.setEnabled(true);
			}
			if (pageComposit.page.getCpage() == pageComposit.page.getTpage()){
			
				pageComposit.button_down.setEnabled(false); //如果是最后一页，则不允许向下
				pageComposit.button_last.setEnabled(false);
			}
			else {
				pageComposit.button_down.setEnabled(true);
				pageComposit.button_last.setEnabled(true);
			}
			// Produces text like "第2页/共5页   每页20行 共93行"; the page size is cast to int for display.
			pageComposit.label.setText(new StringBuilder("第").append(
					pageComposit.page.getCpage()).append("页/共").append(
					pageComposit.page.getTpage()).append("页").append("   每页")
					.append((int) pageComposit.page.getPAGESIZE()).append("行").append(
							" 共").append(pageComposit.page.getTotalnum())
					.append("行").toString()); //文本框里面初始化内容
			pageComposit.label.update();
		  }
		} else {
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			pageComposit.page = new PageInfo();
		}
		return al;
	}
	
}
