/*
 * Shows a paged, searchable list of apply records (credit code, unit name, original registration
 * authority, apply time and applicant) for the current user's department and district, filtered by
 * a three-way state radio group. Every load goes through dataManage.getAuthorizeApplyInfo with
 * groupId, districtCode, state, a 1-based start row, maxCount and the saved name filter. The
 * result goes to setFenYe, which recomputes the paging fields from the first record's count,
 * refreshes the table and labels, and enables the arrow buttons. A TableCursor turns column 1 into
 * a detail dialog and column 5 into a processing dialog; an OK there saves the record and reloads
 * the page. Handlers share the mutable fields state, currentPage, startNo, list and sydwnameStr,
 * so any new load should end in setFenYe to keep labels and buttons in step.
 */
package cs.sydj.operation.authorize.apply;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.tableinfo.common.CzglTransferInfo;

public class AuthorizeUpApplyView extends ViewPart {
	/**
	 * Filter passed to every query and to the label provider; the radios set it to 0, 1 or 2, and
	 * the starting 0 matches button_dsl being preselected.
	 */
	private int     state = 0;
	private Label label_12;
	private Text text_2;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	private Button button_dsl;
	private Button button_yjs;
	private Button button_bjs;
	
	/**
	 * Both values are read from the GljgUserInfo singleton once, when the view object is
	 * constructed, and reused unchanged by every query.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();      //部门ID
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();       //行政区编码
	
	AuthorizeSydwDataManage dataManage = new AuthorizeSydwDataManage();
	/**
	 * Holds the records of the page now shown; each load replaces it, and the code checks for null
	 * as well as empty before reading it.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";	
	

	ScrolledComposite scrolledComposite;

	int totalRows = 0;                // 总记录条数
	int maxCount = 15;                // 每页最大条数
	/**
	 * Page p starts at row (p-1)*maxCount+1, so with 15 rows a page, page 3 starts at 31.
	 */
	int startNo = 1;                    // 开始条数
	int currentPage = 1;                // 当前页数
	int totalPages = 0;                 // 页数总数
	boolean hasNextPage = false;        // 是否有下一页
	boolean hasPreviousPage = false;    // 是否有上一页
	
	 /**
	  * Only the query button writes this, so paging, radio changes and reloads keep the last
	  * searched name even if the text box has been edited since.
	  */
	 private String sydwnameStr = "";
	private TableCursor cursor = null;
	/**
	 * Column of the last cursor selection event. It starts at 10, which matches none of the six
	 * columns, so a mouse press opens nothing until a selection event has recorded a column.
	 */
	private int selectColums = 10;
	TableLayout tableLayout;
	Composite composite_total;

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Setters only store the value; nothing is reloaded, and the next setFenYe recomputes
	 * currentPage and startNo itself.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */

	public void createPartControl(Composite parent) {

		// Widgets are built top to bottom before the first load, because setFenYe writes to
		// label_2, label_6, button_1 and button_2, which must already exist.
		final Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on; composite_total keeps the fixed 800x600 size below, so
		// vertical scrolling follows that fixed height.
		scrolledComposite.setExpandHorizontal(true);

		 composite_total = new Composite(scrolledComposite, SWT.NONE);
			composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);

		 Label label_66 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
		 FormData fd_label_66 = new FormData();
	    fd_label_66.top = new FormAttachment(0, 10);
	    fd_label_66.left = new FormAttachment(0, 35);
	
	    label_66.setLayoutData(fd_label_66);
		

		 Composite composite_4 = new Composite(composite_total, SWT.NONE);
		 // The separator's right edge follows composite_4, which sits 35 px from the right, so
		 // both rows share the same 35 px side margins.
		 fd_label_66.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		 composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
	     FormData fd_composite_4 = new FormData();
	    fd_composite_4.right = new FormAttachment(100, -35);
	    // Gives the radio band a fixed 35 px height directly under the separator.
	    fd_composite_4.bottom = new FormAttachment(label_66, 35);
	    fd_composite_4.top = new FormAttachment(label_66, 0);
	    fd_composite_4.left = new FormAttachment(0, 35);
	    composite_4.setLayoutData(fd_composite_4);
		composite_4.setLayout(new FormLayout());

		
		 button_dsl = new Button(composite_4, SWT.RADIO);
		 button_dsl.setBackground(SWTResourceManager.getColor(223, 243, 247));
		 FormData fd_button_1 = new FormData();
		 fd_button_1.left = new FormAttachment(0, 3);
		 fd_button_1.right = new FormAttachment(0, 60);
		 fd_button_1.bottom = new FormAttachment(100, -8);
		 button_dsl.setLayoutData(fd_button_1);
		 button_dsl.setSelection(true);
		button_dsl.setText("待确认");


		// The string becomes the state value when this radio is chosen.
		this.addRadioListener(button_dsl,"0");

		
		
		 button_yjs = new Button(composite_4, SWT.RADIO);
		 button_yjs.setBackground(SWTResourceManager.getColor(223, 243, 247));
		 FormData fd_button_2 = new FormData();
		 fd_button_2.left = new FormAttachment(0, 86);
		 fd_button_2.right = new FormAttachment(0, 155);
		 fd_button_2.bottom = new FormAttachment(100, -8);
		 button_yjs.setLayoutData(fd_button_2);
		 button_yjs.setText("已确认");
		 this.addRadioListener(button_yjs,"1");
		 
		 button_bjs = new Button(composite_4, SWT.RADIO);
		 button_bjs.setBackground(SWTResourceManager.getColor(223, 243, 247));
		 FormData fd_button_3 = new FormData();
		 fd_button_3.bottom = new FormAttachment(100, -8);
		 fd_button_3.left = new FormAttachment(0, 181);
		 fd_button_3.right = new FormAttachment(0, 250);
		 button_bjs.setLayoutData(fd_button_3);
		 button_bjs.setText("不同意");
		   this.addRadioListener(button_bjs,"2");

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		// The search row is a 40 px band right under the radio band.
		fd_composite.bottom = new FormAttachment(composite_4, 40, SWT.BOTTOM);
		fd_composite.top = new FormAttachment(composite_4, 0, SWT.BOTTOM);
		fd_composite.left = new FormAttachment(composite_4, 0, SWT.LEFT);
		
		composite.setLayoutData(fd_composite);

		 GridLayout gridLayout = new GridLayout();
		 gridLayout.numColumns = 3;
		 composite.setLayout(gridLayout);

		 Label label = new Label(composite, SWT.NONE);
		 label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		 label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label.setText("请输入事业单位名称（第一名称）：");

		 text = new Text(composite, SWT.BORDER);
		 GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text.widthHint = 200;
			text.setLayoutData(gd_text);

			Button button = new Button(composite, SWT.NONE);
			GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
			gd_button.heightHint = 20;
			button.setLayoutData(gd_button);
			button.setText("查询");
			// 查询
			button.addSelectionListener(new SelectionAdapter() {
				// A new search resets to page 1 and captures the text as the filter that later
				// paging will reuse.
				public void widgetSelected(final SelectionEvent event) {

					totalRows = 0;
					currentPage = 1;
					startNo = 1;
					sydwnameStr = text.getText();
				     list = dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, startNo, maxCount, sydwnameStr);
				    setFenYe(list, currentPage);
					
				}
			});

		 tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);
		 table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table is pinned between 95 and 439 px from the top, so it does not grow with the
		// view.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table); //调整表格高度
		PublicUtil.setMouseHands(table,"1#5");//设置鼠标手型

		 tableLayout = new TableLayout();
		this.table.setLayout(tableLayout);
		 
		 // Weights are relative: 10, 40, 20, 10, 8 and 6 sum to 94, so the name column gets about
		 // 43% of the width.
		 tableLayout.addColumnData(new ColumnWeightData(10));
		 final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		 newColumnTableColumn.setAlignment(SWT.CENTER);
		 newColumnTableColumn.setText("统一社会信用代码");

		 tableLayout.addColumnData(new ColumnWeightData(40));
		 final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		 newColumnTableColumn_1.setText("事业单位名称");
		 
		 
		 tableLayout.addColumnData(new ColumnWeightData(20));
		 final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		 newColumnTableColumn_5.setText("原登记管理机关");
	
		 tableLayout.addColumnData(new ColumnWeightData(10));
		 final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		 newColumnTableColumn_2.setText("申请时间");
	
		 tableLayout.addColumnData(new ColumnWeightData(8));
		 final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		 newColumnTableColumn_3.setText("申请人");
			
		 tableLayout.addColumnData(new ColumnWeightData(6));
		 final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		 newColumnTableColumn_4.setText("操作");
		 
			Label label_9 = new Label(composite_total, SWT.NONE);
			// This replaces the right attachment set earlier on the same FormData; layout reads it
			// later, so the search row ends up aligned with label_9, which spans the table's
			// width.
			fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
			 FormData fd_label_9 = new FormData();
			 fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
			 fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
			fd_label_9.top = new FormAttachment(0, 85);
			 label_9.setLayoutData(fd_label_9);
			 
			 
			 label_12 = new Label(composite_total, SWT.NONE);
			 // Likewise replaces the earlier left attachment with label_12's left edge.
			 fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
			 
			 label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			 FormData fd_label_12 = new FormData();
			 fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
			 fd_label_12.top = new FormAttachment(0, 70);
			 fd_label_12.right = new FormAttachment(0, 240);
			 label_12.setLayoutData(fd_label_12);
			 label_12.setText("事业单位列表");
			 
			 
			 if (state == 9) {
					tableLayout.addColumnData(new ColumnWeightData(6));
				 final TableColumn newColumnTableColumn_4_1 = new TableColumn(table, SWT.CENTER);
				 newColumnTableColumn_4_1.setText("状态");
				}
				

		 Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		 GridLayout gridLayout_4 = new GridLayout();
		 gridLayout_4.numColumns = 2;
		 composite_fenye.setLayout(gridLayout_4);
		 composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 FormData fd_composite_fenye = new FormData();
		 fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		 fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		 fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		 fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		 composite_fenye.setLayoutData(fd_composite_fenye);

		 //总的显示条数
		 Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		 composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		 composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 final GridLayout gridLayout_2 = new GridLayout();
		 gridLayout_2.marginTop = 3;
		 gridLayout_2.verticalSpacing = 0;
		 gridLayout_2.marginWidth = 0;
		 gridLayout_2.marginHeight = 0;
		 gridLayout_2.horizontalSpacing = 2;
		 gridLayout_2.numColumns = 7;
		 composite_1.setLayout(gridLayout_2);

		 Label label_1 = new Label(composite_1, SWT.NONE);
		 label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_1.setText("页次：");

		 label_2 = new Label(composite_1, SWT.RIGHT);
		 label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		 // At build time totalPages is still 0, so this shows 0/0 until a non-empty load runs
		 // setFenYe.
		 if(totalPages == 0)
		 {
			 label_2.setText("0/0");
			 }
		 else
		 {
			 label_2.setText(currentPage+"/"+totalPages);
			 }
		 Label label_3 = new Label(composite_1, SWT.NONE);
		 label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_3.setText("页  每页");

		 Label label_4 = new Label(composite_1, SWT.NONE);
		 label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		 label_4.setText(maxCount+"");

		 Label label_5 = new Label(composite_1, SWT.NONE);
		 label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_5.setText("行  共");

		  label_6 = new Label(composite_1, SWT.NONE);
		 label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		 label_6.setText(totalRows+"");

		 Label label_7 = new Label(composite_1, SWT.NONE);
		 label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 label_7.setText("行");

		 
		 Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		 composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		 final GridLayout gridLayout_1 = new GridLayout();
		 gridLayout_1.numColumns = 6;
		 composite_2.setLayout(gridLayout_1);
		 composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		 button_1 = new Button(composite_2, SWT.NONE);
		 button_1.setText("上一页");
		 // hasPreviousPage is false at build time; setFenYe re-enables the button from the
		 // computed flag.
		 if(hasPreviousPage == false)
			{
				button_1.setEnabled(false);
			}
		 button_1.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent event) {
					
					
					// Start row of the page before the current one: on page 3 with 15 rows,
					// (3-2)*15+1 = 16, the first row of page 2.
					list = dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, (currentPage - 2) * maxCount + 1, maxCount, sydwnameStr); 
					setFenYe(list, currentPage-1);
					
				}
			});
		 

		button_2 = new Button(composite_2, SWT.NONE);
		 button_2.setText("下一页");
		 if(hasNextPage ==false){
				button_2.setEnabled(false);
			}
		 button_2.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent event) {
					
					
					// Start row of the next page: on page 2, 2*15+1 = 31, the first row of page 3.
					list = dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, currentPage * maxCount + 1, maxCount, sydwnameStr);
					setFenYe(list, currentPage+1);
					
				}
			});
		 
		 Label label_10 = new Label(composite_2, SWT.NONE);
		 label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		 label_10.setText("转至第");

		  text_2 = new Text(composite_2, SWT.BORDER);
		 text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		 Label label_11 = new Label(composite_2, SWT.NONE);
		 label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		 label_11.setText("页");
		 
		 
Button button_3 = new Button(composite_2, SWT.NONE);
button_3.setText("GO");
button_3.addSelectionListener(new SelectionAdapter() {
	public void widgetSelected(final SelectionEvent event) {
		
// Parsing can still fail after the numeric check, for example on a value too large for an int. The
// catch then sets totalPages+1, so the range check below rejects it.
if(VerifyFunction.isNumeric(text_2.getText())){
	int aa;
	try {
		aa = Integer.parseInt(text_2.getText());
	} catch (NumberFormatException ex) {
		aa = totalPages + 1;
	}
	// Valid pages run from 1 to totalPages; when there are no results totalPages is 0, so every
	// entry is rejected.
	if(aa>totalPages || aa<1){
		SydjMessageDialog.openError(null, "错误", "超出范围！");
	}else{
	
		// Going to page 4 with 15 rows asks for rows from (4-1)*15+1 = 46.
		list = dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, (aa - 1) * maxCount + 1, maxCount, sydwnameStr);
	   setFenYe(list, aa);
		setFontColor();
		setCursor();
	}
}else{
	SydjMessageDialog.openError(null, "错误", "请输入整数！");
}
		
		
	}
});





		 Composite composite_button = new Composite(composite_total, SWT.NONE);
		 composite_button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 FormData fd_composite_button = new FormData();
		 fd_composite_button.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		 fd_composite_button.bottom = new FormAttachment(composite_fenye, 40, SWT.BOTTOM);
		 fd_composite_button.top = new FormAttachment(composite_fenye, 0, SWT.BOTTOM);
		 fd_composite_button.left = new FormAttachment(composite_fenye, 0, SWT.LEFT);
		 composite_button.setLayoutData(fd_composite_button);
		 GridLayout gridLayout_button = new GridLayout();
		 gridLayout_button.numColumns = 1;
		 composite_button.setLayout(gridLayout_button);

         //事业单位授权申请
			final Button button_huaZhuan = new Button(composite_button, SWT.NONE);
			GridData gd_button_huaZhuan = new GridData(SWT.CENTER, SWT.CENTER, true, false);
			gd_button_huaZhuan.heightHint = 20;
			button_huaZhuan.setLayoutData(gd_button_huaZhuan);
			button_huaZhuan.setText("事业单位授权申请");
			button_huaZhuan.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent event) {
					
					
					// The dialog's return value is ignored; the current page is reloaded from
					// startNo after it closes.
					AuthorizeUpApplyDialog dialog =new AuthorizeUpApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				
					  dialog.open();
					 
						 list =  dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, startNo, maxCount, sydwnameStr);
						
					 setFenYe(list, currentPage);
					 setFontColor();
					 setCursor();
				}
			});
			
			// The apply button is hidden for this one district code.
			if("100000".equals(districtCode))
			{
				button_huaZhuan.setVisible(false);
			}
				 
				//构建显示表格
				 this.scrolledComposite.setContent(composite_total);
				 createActions();
				initializeToolBar();
				initializeMenu();
				
				
				// Providers are set before the first setInput; the label provider takes state when
				// it is constructed.
				tableViewer.setContentProvider(new TableViewContentProvider());
				tableViewer.setLabelProvider(new AuthorizeApplyLableProvider(state));
				
				list =  dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, startNo, maxCount, sydwnameStr); 
			    
				// On an empty or null first load setFenYe is skipped, so the labels stay at 0/0,
				// both arrows stay disabled and no cursor is created.
				if(list != null && list.size() > 0)
				{
					// The total row count is read from the first record's getNum, so every page's
					// records must carry the overall total.
					totalRows =((CzglTransferInfo)list.get(0)).getNum() ;
					PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
					totalPages = pu.getTotalPages();
					currentPage = pu.getCurrentPage();
					hasNextPage = pu.isHasNextPage();
					hasPreviousPage = pu.isHasPreviousPage();
				
					setFenYe(list, currentPage);
					setFontColor();
					setCursor();
				}
				
	}

	/**
	 * SWT sends selection events to the radio being cleared as well as to the new one; the
	 * getSelection check makes only the newly chosen radio reload.
	 */
	private void addRadioListener(final Button radiobutton,final String applystate){
		 radiobutton.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(final SelectionEvent event) {		
					if(radiobutton.getSelection())	{
						currentPage = 1;
						startNo = 1;
						// Maps the bound string to the state filter and restarts at page 1,
						// keeping the saved name filter.
						state=Integer.parseInt(applystate);
						list = dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, startNo, maxCount, sydwnameStr);
						// A new label provider is needed because it receives state only at
						// construction.
						tableViewer.setLabelProvider(new AuthorizeApplyLableProvider(state));
						setFenYe(list, currentPage);
						// Layouts are redone so the table and its parents update after the
						// provider change.
						table.layout();
						table.getParent().layout();
						scrolledComposite.layout();
					}
				}
			});
	 }
	
	

	/**
	 * Disposes any earlier cursor so old cursors and their listeners do not pile up on the table.
	 * The new one is coloured like a selected list row.
	 */
	private void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection so the dialog methods can read it
				// from tableViewer.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn(); // 当前光标所在列
				
				// Column 1 is the unit name column and column 5 the 操作 column; these are the two
				// columns setFontColor styles.
				if (colums == 1) {
		          openDetailDialog();
				}
				if (colums == 5) {
					 openAuthorizeApplyDialog();
			}
				// Records the column so a later mouse press in the same column also opens the
				// dialog.
				selectColums = colums;
		}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn(); // 当前光标所在列
				// A press acts only when it lands in the column of the last selection event.
				if (colums == selectColums) {
					if (colums == 1) {
				
				        //查看明细
						openDetailDialog();
					}
					if (colums == 5) {
				        //授权处理
				    	 openAuthorizeApplyDialog();
					}
				}
			}
		});
	}
  //查看明细
	private void openDetailDialog() {
		
		
		IStructuredSelection select = 	(IStructuredSelection) tableViewer.getSelection();          
		 // Uses the viewer selection first and falls back to the cursor row's data when the
		 // selection is empty; with neither, the method returns.
		 CzglTransferInfo model = (CzglTransferInfo)(select.isEmpty() && cursor != null && cursor.getRow() != null ? cursor.getRow().getData() : select.getFirstElement());
		 if (model == null) {
			 return;
		 }
		 DataAdjustOperation oper = new DataAdjustOperation();
		 
		 ArrayList insinfolist = new ArrayList();
		 // If the query returns no rows, the dialog is opened with a blank InstaurationFRInfo.
		 insinfolist = oper.QueryInstaurationInfo(model.getSydwId(), "false");
			//事业单位基本信息
		 InstaurationFRInfo frinfo = new InstaurationFRInfo();
		 if(insinfolist.size()>0)
		 {
			 frinfo = (InstaurationFRInfo)insinfolist.get(0);
		 }
			//查询分支机构数据
		 ArrayList branchlist = new ArrayList();
		 branchlist = oper.QueryInstBranch(model.getSydwId());
		
		 // Opened with UnitState.FREEZE; its result is ignored and the list is not reloaded.
		 InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), frinfo, branchlist, UnitState.FREEZE);
			dialog.open();
	  
	
	}
	
	 // 授权申请处理
	private void openAuthorizeApplyDialog() {
		IStructuredSelection select = 	(IStructuredSelection) tableViewer.getSelection();          
		// Same selection-or-cursor fallback as openDetailDialog.
		CzglTransferInfo cti = (CzglTransferInfo)(select.isEmpty() && cursor != null && cursor.getRow() != null ? cursor.getRow().getData() : select.getFirstElement());
		if (cti == null) {
			return;
		}
		 
		 AuthorizeApplyDialog dialog = new AuthorizeApplyDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), cti,state);
		 // Only OK saves; any other close leaves the record and the list untouched.
		 if (dialog.open()==Window.OK) {
			    // The save returns a string: "true" means success, any other non-null value shows
			    // the failure message, and null shows nothing.
			    String Flag = dataManage.saveAuthorizeTransfer(cti);
			    if (Flag != null) {
		    	 if ("true".equals(Flag)) {
		    		 SydjMessageDialog.openInformation(null, "提示", "处理成功！");
		    			list =  dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, startNo, maxCount, sydwnameStr);
		    			// If the current page reloads empty, the view steps back one page. For
		    			// example, page 3 at 15 rows reloads from 31, comes back empty, and then
		    			// reloads page 2 from (2-1)*15+1 = 16.
		    			if ((list == null || list.isEmpty()) && currentPage > 1) {
		    				currentPage--;
		    				list = dataManage.getAuthorizeApplyInfo(groupId, districtCode, state, (currentPage - 1) * maxCount + 1, maxCount, sydwnameStr);
		    			}
		    			setFenYe(list, currentPage);
		    			setFontColor();
		   		}else{
		   			   
					SydjMessageDialog.openInformation(null, "提示", "处理失败！");
		   	}
		}
	
}
	}
	/**
	 * Styles only the items present now, so it must run after setInput; columns 1 and 5 match the
	 * columns the cursor responds to.
	 */
	private void setFontColor() {
	
		for(int i=0; i<table.getItemCount(); i++)
		{
		//查看明细
		table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
		//授权处理
		table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
		table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	// 分页方法
	private void setFenYe(ArrayList list, int nextcurrentPage){
		
		// Resets first so an empty or null list leaves zero rows and zero pages.
		totalRows =0 ;
		if(list != null && list.size() > 0)
		{
			totalRows =((CzglTransferInfo)list.get(0)).getNum() ;
		}
		// currentPage and startNo are taken back from PageUtil rather than from the requested
		// page, so later reloads that reuse startNo hit the page PageUtil settled on.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		
		
		
		// The colouring and the cursor must come after setInput, because they work on the table
		// items that exist at that moment. After a 处理's reload, a cursor made at once took the same
		// click and opened the dialog again with no row selected: it is made once the click is handled.
		tableViewer.setInput(list);
		setFontColor();
		table.getDisplay().asyncExec(() -> setCursor());
		if(totalPages == 0)
		{
			label_2.setText("0/0");
		}else
		{
			label_2.setText(currentPage+"/"+totalPages);
		}
		 
		 label_6.setText(totalRows+"");
		 // Lays out the paging band's parent again so a longer count fits.
		 label_6.getParent().getParent().layout();
		 // The arrow buttons follow the flags just computed, so neither can request a page outside
		 // the result.
		 button_1.setEnabled(hasPreviousPage);
		 button_2.setEnabled(hasNextPage);
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}
}
