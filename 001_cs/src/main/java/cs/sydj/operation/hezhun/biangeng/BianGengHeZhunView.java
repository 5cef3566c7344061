/*
 * Shows an Eclipse view that lists records in a paged table, filtered by three state radios, a
 * unit-name text and a date range, with Excel export and per-cell dialogs. Each load except the
 * export calls getConditionsHeZhunBianGeng with the group id, the state in radioselect, the
 * filters, a 1-based start row and a row count, then passes the list to setFenYe. setFenYe turns
 * the result into screen state: paging fields, table input, column colours, a rebuilt TableCursor
 * and button states. Cursor clicks in columns 2, 6 and 7 open the detail, history and
 * related-information dialogs. createPartControl builds every widget that setFenYe touches before
 * the first load.
 */
package cs.sydj.operation.hezhun.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.biangeng.BianGengShouLiLableProvider;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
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

import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 变更登记核准对应界面
 * 
 */
public class BianGengHeZhunView extends ViewPart {

	public static final String ID = "cs.sydj.operation.hezhun.biangeng.BianGengHeZhunView"; //$NON-NLS-1$
	private Text text_1;
	private Button button_7;
	private Button button_6;
	Button button_1;// 待核准
	Button button_2;// 核准通过
	Button button_3;// 退回修改
	Button button_4;
	
	private Label label_7;
	private Label label_4;
	private Table table_1;
	private Text enddate_text;
	private Text startdate_text;
	private Text sydwname_text;
	private Label label_2;
	private Label label;

	TableViewer tableViewer;

	protected ToolBarManager toolbarmanager = null;

	/**
	 * Rows currently shown in the table. Each query replaces it, and the Excel export also
	 * overwrites it with the full result without changing the table input.
	 */
	private ArrayList list = new ArrayList();

	/**
	 * Every list query in this view goes through this object's getConditionsHeZhunBianGeng.
	 */
	private HeZhunBianGengDataManage dataManage = new HeZhunBianGengDataManage();
	/**
	 * Used only for the per-row lookups behind the detail dialog (attachment names) and the
	 * history dialog.
	 */
	private ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();

	/**
	 * Read once, when the view object is created. Every query in this instance then uses the group
	 * id of the operator who was logged in at that moment.
	 */
	private String groupid =GljgUserInfo.getInstance().getGroupid();//得到当前操作人所在管理机构ID
	
	/**
	 * State code sent with every query. It starts as "2" to match button_1, which is selected at
	 * creation, and addRadioListener replaces it with "2", "30" or "6".
	 */
	private String radioselect="2";//状态,默认待核准
	/**
	 * The one TableCursor on table_1. setCursor disposes it and makes a new one after each load.
	 */
	private TableCursor cursor = null;
	/**
	 * Column index from the cursor's last selection event; the mouse-down handler acts only when
	 * the pressed column equals it. The start value 10 matches none of the table's columns
	 * (indexes 0 to 7), so a mouse-down acts only after a selection event has stored 2, 6 or 7
	 * here.
	 */
	private int selectColums=10;

	/*
	 * 页码对象变量
	 */
	int totalRows = 0;
	/**
	 * Fixed page size. Start rows are computed as (page - 1) * maxCount + 1, so page 2 starts at
	 * row 16.
	 */
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	/**
	 * totalPages, currentPage and the two has-page flags are written only by setFenYe, from
	 * PageUtil. The paging buttons and the GO range check read them.
	 */
	int totalPages=0;
	boolean hasNextPage=false;
	boolean hasPreviousPage=false;
	TableLayout tableLayout;
	
	Composite composite;
	Composite composite_3;

	/**
	 * The constructor.
	 */
	public BianGengHeZhunView() {
	}
	/**
	 * Outermost composite. Its shell parents the Excel dialog and is the reference point for
	 * placing the calendar pop-ups.
	 */
	private Composite container = null;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fillLayout = new FillLayout();
		container.setLayout(fillLayout);

		// Scrolls the fixed-size form below, moving 15 px per arrow step.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on, so the content keeps the 600 px height from setSize and
		// scrolls vertically when the view is shorter than that.
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// The form places its children with absolute FormAttachment offsets from the top-left, so
		// this size bounds the layout. The table area ends at y 548, and the paging bar ends 40 px
		// below it at 588.
		composite.setSize(800,600);
		
		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// The table area's left and right edges are attached later to label_8, so the table lines
		// up with the separator under the radio bar.
		fd_composite_3.bottom = new FormAttachment(0, 548);
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// Both helpers receive table_1 before any rows exist. The second gets the column indexes
		// 2, 6 and 7, the same columns that setFontColor recolours and the cursor listeners act
		// on.
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1, "2#6#7");
		
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);
		// Weights are added in column order, so the nth ColumnWeightData sizes the nth column. The
		// weights total 103, so the unit-name column, weighted 25, gets about a quarter of the
		// width.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_5.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_6.setText("证书号");
		tableLayout.addColumnData(new ColumnWeightData(25));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn.setText("单位名称");
		tableLayout.addColumnData(new ColumnWeightData(20));
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_0.setText("举办单位");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("提交次数");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("提交时间");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("历史记录");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4_1.setText("关联信息");
		
		// The content provider takes the ArrayList given to setInput. The label provider comes
		// from the shouli.biangeng package and supplies the cell text for each row object.
		tableViewer.setContentProvider(new cs.sydj.common.TableViewContentProvider());
		tableViewer.setLabelProvider(new BianGengShouLiLableProvider());
		
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 85);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");
		
		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 107);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");
		
		label_2 = new Label(composite, SWT.NONE);
		// The start-date label's bottom is pinned 5 px above the end-date label, so the two labels
		// cannot overlap whatever their text height.
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0, 130);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");
		
		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 425);
		fd_text_3.bottom = new FormAttachment(0, 102);
		fd_text_3.top = new FormAttachment(0, 83);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);
		
		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Both date fields are read-only. CalendarDialog fills them, and they are cleared by the ×
		// buttons or by a radio change.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 124);
		fd_text_4.top = new FormAttachment(0, 105);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);
		enddate_text = new Text(composite, SWT.BORDER);
		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		// This is a chain: startdate_text's right edge is attached to button_data's left edge
		// further down, so both date fields end at x 265.
		fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
		fd_text_5.bottom = new FormAttachment(0, 147);
		fd_text_5.top = new FormAttachment(0, 128);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);
		
		Button button = new Button(composite, SWT.NONE);
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 183);
		fd_button.top = new FormAttachment(0, 160);
		// The search button sits below the date fields and runs from enddate_text's left edge at x
		// 170 to 65 px right of it.
		fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png"));
		
		// Created before any load because setFenYe enables it only when the last query produced at
		// least one page.
		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0,160);
		gridLayout_report.left = new FormAttachment(enddate_text,70,SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter()
				{
					public void widgetSelected(SelectionEvent e) 
					{						
						// Reads from row 1 with totalRows as the count, so one call returns every
						// matching row. For example, after a search with 47 matches the call asks
						// for rows 1 to 47. The returned list replaces list, while the table keeps
						// showing the current page.
						list = dataManage.getConditionsHeZhunBianGeng(groupid, radioselect, sydwname, startdate, enddate,1,totalRows);//全部重新读取
						try{
							// The title joins the fixed caption with sheetName, the parenthesised
							// state name of the current radio choice. Any exception from building
							// or opening the dialog is printed and shown as a generic warning.
							CommonSaveEXCELResultDialog s  = new CommonSaveEXCELResultDialog(container.getShell(),
				    				list, "申报材料核准-变更登记单位"+sheetName, "3", "1");
				           s.open();
				       }catch(Exception e2)
				       {
				       	e2.printStackTrace();
				       	SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
				       }	
					}
				});
		Button button_data = new Button(composite, SWT.NONE);
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 290);
		fd_button_data.left = new FormAttachment(0, 265);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The pop-up x adds the shell's x, 20% of the shell width, 12 px, the form's x and
				// the field's x. The pop-up y adds the shell's y, 172 px, the form's y and the
				// field's bottom. For a 1000 px wide shell at (100, 50), a form at (0, 0) and
				// startdate_text at x 170, y 105, height 19, the point is (482, 346).
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						startdate_text,
						new org.eclipse.swt.graphics.Point(
								container.getShell().getLocation().x
										+ ((int) (container.getShell().getBounds().width * 0.2))
										+ 12
										+ composite.getLocation().x
										+ startdate_text.getBounds().x ,
										container.getShell().getLocation().y
										+ 172
										+ composite.getLocation().y
										+ startdate_text.getBounds().y
										+ startdate_text.getBounds().height));// 使弹出式日期对话框位于点击按钮的右下方
				cal.open();
			}
		});
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);
		
		Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 290);
		fd_button_data1.left = new FormAttachment(0, 265);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same position formula as the start-date button, measured from enddate_text, so
				// the calendar opens one field lower. With the numbers above and enddate_text at y
				// 128, the point is (482, 369).
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enddate_text,
						new org.eclipse.swt.graphics.Point(
								container.getShell().getLocation().x
										+ ((int) (container.getShell().getBounds().width * 0.2))
										+ 12
										+ composite.getLocation().x
										+ enddate_text.getBounds().x ,
										container.getShell().getLocation().y
										+ 172
										+ composite.getLocation().y
										+ enddate_text.getBounds().y
										+ enddate_text.getBounds().height));// 使弹出式日期对话框位于点击按钮的右下方
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");
		
		
		// The paging bar is attached to the table area's bottom edge and spans its width, so
		// moving or resizing composite_3 carries the bar along.
		Composite composite_fenye = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);
		
		// 左侧显示内容的Composite
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false,
				false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 7;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;
		composite_1.setLayout(gridLayout);

		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1_1.setText("页次：");

		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_4.setLayoutData(gd_label_2);
		// totalPages is still 0 here, so the label starts at 0/0. setFenYe overwrites it after the
		// first load further down.
		if(totalPages==0)
		  label_4.setText("0" + "/" + "0");
		else
		  label_4.setText(String.valueOf(currentPage) + "/" + totalPages);

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");

		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		label_4_1.setLayoutData(gd_label_4);
		// Shows the page size once. Nothing updates it later because maxCount is never reassigned.
		label_4_1.setText(String.valueOf(maxCount));

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");

		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		label_7.setLayoutData(gd_label_6);
		label_7.setText(String.valueOf(totalRows));

		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setText("行");

		// 右侧页码导航的Composite
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_6.setText("上一页");
		// hasPreviousPage and hasNextPage are still false here, so both paging buttons start
		// disabled until setFenYe sets them.
		if(!hasPreviousPage)
			button_6.setEnabled(false);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				
				// Asks for the page before the current one. With currentPage 3 and 15 rows per
				// page, the start row is (3 - 2) * 15 + 1 = 16, the first row of page 2. Paging
				// reads the filter text boxes directly rather than the saved filter fields.
				list=dataManage.getConditionsHeZhunBianGeng(groupid, radioselect, sydwname_text.getText(), 
						startdate_text.getText(),enddate_text.getText(),(currentPage - 2) * maxCount + 1, maxCount);
				
				setFenYe(list, currentPage - 1);
			}
		});

		button_7 = new Button(composite_2, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_7.setText("下一页");
		if(!hasNextPage)
		   button_7.setEnabled(false);
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				
				 // The start row for the next page is currentPage * maxCount + 1. From page 2 that
				 // is 31, the first row of page 3.
				 list=dataManage.getConditionsHeZhunBianGeng(groupid, radioselect, sydwname_text.getText(), 
						 startdate_text.getText(),enddate_text.getText(),(currentPage) * maxCount + 1, maxCount);
				 setFenYe(list, currentPage + 1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("转至第");

		// Holds the page number typed for GO.
		text_1 = new Text(composite_2, SWT.BORDER);
		text_1.setLayoutData(new GridData(50, SWT.DEFAULT));
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setText("页");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		// First load, with empty filters. It runs only after label_4, label_7, button_report and
		// both paging buttons exist, because setFenYe writes to all of them. currentPage is 1
		// here, so passing it as the start row asks for row 1.
		list = dataManage.getConditionsHeZhunBianGeng(groupid, radioselect, "","","",currentPage, maxCount);
		setFenYe(list, currentPage);
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Text that fails the numeric check is refused with an integer-input error before
				// any query is made.
				if (VerifyFunction.isNumeric(text_1.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						// If the text passes the numeric check but does not fit in an int, aa
						// becomes totalPages + 1, so the range check below rejects it with the
						// out-of-range message.
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected. The start row is (aa - 1)
					// * maxCount + 1, e.g. page 4 gives row 46.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						
						list=dataManage.getConditionsHeZhunBianGeng(groupid, radioselect, sydwname_text.getText(),
								                                    startdate_text.getText(),enddate_text.getText(),(aa - 1) * maxCount + 1, maxCount);
						setFenYe(list, aa);
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_6 = new FormData();
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);
		
		Composite composite_4 = new Composite(composite, SWT.NONE);
		fd_label_6.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_composite_4 = new FormData();
		fd_composite_4.right = new FormAttachment(100, -35);
		fd_composite_4.bottom = new FormAttachment(0, 69);
		fd_composite_4.top = new FormAttachment(0, 43);
		fd_composite_4.left = new FormAttachment(0, 35);
		composite_4.setLayoutData(fd_composite_4);
		composite_4.setLayout(new FormLayout());
		
		button_1 = new Button(composite_4, SWT.RADIO);
		button_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
		FormData fd_button_1 = new FormData();
		fd_button_1.left = new FormAttachment(0, 3);
		fd_button_1.right = new FormAttachment(0, 60);
		button_1.setLayoutData(fd_button_1);
		// button_1 starts selected to match radioselect's initial "2". sheetName is built for that
		// state right away, so an export made before any radio change still has a title suffix.
		button_1.setSelection(true);
		button_1.setText("待核准");
		addRadioListener(button_1,"2");
		sheetName="("+PublicUtil.getStatByAflag("3","2")+")";
		
		button_2 = new Button(composite_4, SWT.RADIO);
		button_2.setBackground(SWTResourceManager.getColor(223, 243, 247));
		// button_1's bottom is 16 px below button_2's top.
		fd_button_1.bottom = new FormAttachment(button_2, 16, SWT.TOP);
		fd_button_1.top = new FormAttachment(button_2, 0, SWT.TOP);
		FormData fd_button_2 = new FormData();
		fd_button_2.left = new FormAttachment(0, 86);
		fd_button_2.right = new FormAttachment(0, 155);
		button_2.setLayoutData(fd_button_2);
		button_2.setText("核准通过");
		// Each radio passes its own state code; its listener reloads from page 1 with that code.
		addRadioListener(button_2,"30");
		
		button_3 = new Button(composite_4, SWT.RADIO);
		button_3.setBackground(SWTResourceManager.getColor(223, 243, 247));
		fd_button_2.top = new FormAttachment(button_3, 0, SWT.TOP);
		FormData fd_button_3 = new FormData();
		fd_button_3.bottom = new FormAttachment(100, -5);
		fd_button_3.left = new FormAttachment(0, 181);
		fd_button_3.right = new FormAttachment(0, 250);
		button_3.setLayoutData(fd_button_3);
		button_3.setText("退回修改");
		addRadioListener(button_3,"6");
		
		Label label_8 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The table area takes its edges from label_8. label_8 follows composite_4, which
		// stretches to 35 px from the form's right edge.
		fd_composite_3.right = new FormAttachment(label_8, 0, SWT.RIGHT);
		fd_composite_3.left = new FormAttachment(label_8, 0, SWT.LEFT);
		FormData fd_label_8 = new FormData();
		fd_label_8.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
		fd_label_8.bottom = new FormAttachment(0, 71);
		fd_label_8.top = new FormAttachment(0, 69);
		fd_label_8.left = new FormAttachment(0, 35);
		label_8.setLayoutData(fd_label_8);
		
		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("申报材料核准>>变更登记单位");
		
		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 314);
		fd_button_5.left = new FormAttachment(0, 291);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		// Clears only the start-date field. The saved startdate that the export reads keeps its
		// value until the next search or radio change.
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
		});
		
		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 314);
		fd_button_5_1.left = new FormAttachment(0, 291);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		// Clears only the end-date field; the saved enddate is likewise left as it is.
		button_5_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});
		
		// The form is set as the scrolled content only after it is fully built. The toolbar and
		// menu setup follow.
		scrolledComposite.setContent(composite);
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	/**
	 * Written by the search listener and reset to empty strings by a radio change. The search
	 * query and the Excel export read them.
	 */
	private String sydwname;
	private String startdate;
	private String enddate;
	/**
	 * Parenthesised state name appended to the Excel title, rebuilt whenever the state radio
	 * changes.
	 */
	private String sheetName;
	/*单选按钮相应的监听*/
	private void addRadioListener(Button radiobutton,String applystate)
	{
	   // Shared by all three state radios; the listener captures both the button and its state
	   // code.
	   radiobutton.addSelectionListener(new SelectionAdapter()
	         {
				public void widgetSelected(SelectionEvent event)
				{
					// SWT sends a selection event to the radio being turned off as well as to the
					// one turned on. This check makes only the newly selected button reload.
					if (radiobutton.getSelection()) 
					{	
						//选择不同的radio,清空查询条件
						sydwname_text.setText("");
						startdate_text.setText("");
						enddate_text.setText("");
						// The state and the saved filters are updated before the query, so the
						// export and later paging use the new state.
						radioselect=applystate;
						sheetName="("+PublicUtil.getStatByAflag("3",applystate)+")";
						sydwname="";
						startdate="";
						enddate="";
						// Always reloads from row 1 and shows it as page 1, whichever page was
						// showing before.
						list=dataManage.getConditionsHeZhunBianGeng(groupid, radioselect, "","","",1, maxCount);
						setFenYe(list, 1);
					}
				}
          });
	}
	/*查询按钮相应的监听*/
	private void addSearchListener(Button button)
	{
		button.addSelectionListener(new SelectionAdapter()
         {
			public void widgetSelected(SelectionEvent event)
			{ 	    
				       // These values are kept in the fields so the Excel export uses the same
				       // filters.
				       sydwname=sydwname_text.getText();
					   startdate=startdate_text.getText();
					   enddate=enddate_text.getText();
				       // A new search starts at row 1, and the results go through setFenYe as
				       // page 1.
				       list=dataManage.getConditionsHeZhunBianGeng(groupid, radioselect, sydwname, startdate, enddate,1, maxCount);
					   setFenYe(list, 1);
					
				 //表格数据的查询
			}
		  });
	}
	/**
	 *点击"详情"按钮后处理过程
	 */
	private void openDetailDialog()
	{
		try
		{
			// Works on the first selected row, which the cursor listeners set just before calling
			// here. The cast assumes the list holds InstaurationShouLiInfo objects, as setFenYe
			// does too.
			IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
			InstaurationShouLiInfo insinfo=(InstaurationShouLiInfo)select.getFirstElement();
			ArrayList result=new ArrayList();
			// A null attachment result opens no dialog and triggers no refresh.
			result=dataManage2.getInsAttachmentName(insinfo);
			if(result!=null)
		    {
				boolean OkButtonFlag;
				// The dialog allows actions only while the pending-approval radio is chosen. For
				// the other two states it opens read-only.
				if(button_1.getSelection())
					OkButtonFlag=true;//待核准，可操作
				else
					OkButtonFlag=false;//只可查看不能操作
				
				HeZhunBianGengDetailDialog detailinfodialog=new HeZhunBianGengDetailDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),result,insinfo,OkButtonFlag);
			    detailinfodialog.open();
			    // A return value of 2 reloads the same page. With currentPage 2 the start row is
			    // (2 - 1) * 15 + 1 = 16. The filters come from the text boxes, trimmed, not from
			    // the saved fields.
			    if(detailinfodialog.getBackParameter()==2)//说明有操作，可能有数据修改重新刷新
			    {   
			    	list=dataManage.getConditionsHeZhunBianGeng(groupid, radioselect, sydwname_text.getText().trim(), 
                                                                 startdate_text.getText().trim(),enddate_text.getText().trim(), (currentPage - 1) * maxCount + 1,maxCount);			    	
					setFenYe(list,currentPage);
			    }
			}
			
		}
		catch (Exception e) 
		{
			// Any exception in the lookup, the dialog or the refresh ends here with a printed
			// trace and a generic warning.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 *点击"历史记录"按钮后处理过程
	 */
	private void openHisInfoDialog()
	{
		try
		{
			IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
			InstaurationShouLiInfo insinfo=(InstaurationShouLiInfo)select.getFirstElement();
			ArrayList result=new ArrayList();
			// History rows come from the same lookup object as the attachment names. A null result
			// opens nothing.
			result =dataManage2.getShouLiBianGengHisInfo(insinfo);
			if(result!=null)
		    {
				boolean OkButtonFlag;
				// Same rule as the detail dialog: only the pending-approval state allows actions.
				// Unlike the detail dialog, no reload follows when this one closes.
				if(button_1.getSelection())
					OkButtonFlag=true;//待核准，可操作
				else
					OkButtonFlag=false;//只可查看不能操作
				
				HeZhunBianGengHisInfoDialog hisinfodialog=new HeZhunBianGengHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo,result,OkButtonFlag);
				hisinfodialog.open();
            }
			
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 *用户点击"关联信息"按钮后所要处理的事件
	 */
	private void openRemarkList()
	{
		//获取当前选中单位
		IStructuredSelection select=(IStructuredSelection)tableViewer.getSelection();
		InstaurationShouLiInfo insinfo=(InstaurationShouLiInfo)select.getFirstElement();
		// getRCount holds a number as a string. The dialog opens only when that number is above 0,
		// so clicking a row with no related records does nothing.
		int rcount=Integer.parseInt(insinfo.getRCount());
		if(rcount>0)
		{
			String sydwId = insinfo.getSydwid();
	    	String sydwName = insinfo.getSydwname();
			// The dialog receives the row's unit id and name, a fixed title and false as its last
			// argument.
			RemarkDialog dialog=new RemarkDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId,
					sydwName, "关联信息", false);			
			dialog.open();
		}
	}
	/**
	 * 设置光标
	 */
	private void setCursor() {
		// Disposing the previous cursor first keeps a single cursor on the table. Otherwise each
		// load would stack another cursor with its own listeners, and one click could open the
		// same dialog several times.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection, because the dialog methods read
				// tableViewer.getSelection() rather than the cursor.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				// Following the header order built in createPartControl, column 2 is the unit
				// name, 6 the history and 7 the related information.
				int colums = cursor.getColumn();
				if (colums == 2) {
					openDetailDialog();
				}
				if (colums == 6){//历史记录
					openHisInfoDialog();
			    }
				if (colums == 7){//关联信息
					openRemarkList();
			    }
				// Stored after the dialogs run, so a later mouse-down in the same column repeats
				// the action.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter()
		{
		       public void mouseDown(MouseEvent arg0) 
		       {
		    	   table_1.setSelection(table_1.indexOf(cursor.getRow()));
		    	   int colums = cursor.getColumn();
		    	   // A mouse-down acts only when it lands in the column the last selection event
		    	   // reported. For example, pressing again on a history cell already under the
		    	   // cursor reopens the history dialog.
		    	   if(colums==selectColums){
		    	    if (colums == 2) {
		    	       openDetailDialog();
		    	    }
		    	    if (colums == 6){//历史记录
					   openHisInfoDialog();
		    	    }
		    	    if (colums == 7){//关联信息
						openRemarkList();
				    }
		    	  }
		       }
	   });
	}
	 /**
	  * Gives columns 2, 6 and 7 of every row the same 9 pt font and colour. It must run after
	  * setInput, because it walks the items the viewer has just created.
	  */
	 private void setFontColor()
	    {
	    	for(int i=0;i<table_1.getItemCount();i++)
	    	{
	    		table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
	    		table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37,26,181));
	    		
	    		table_1.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
	    		table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37,26,181));
	    		
	    		table_1.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
	    		table_1.getItem(i).setForeground(7, SWTResourceManager.getColor(37,26,181));
	    	}
	    }
	 /**
	  * Shared last step of every load except the export. nextcurrentPage is the page the caller
	  * asked for; PageUtil decides the currentPage that is actually stored.
	  */
	 private void setFenYe(ArrayList list,int nextcurrentPage)
	    {
	    	totalRows=0;
	    	// The total count travels on the first row of the page. An empty or null list
	    	// therefore gives 0 rows, and the screen shows 0/0 with export switched off.
	    	if(list!=null && list.size()>0)
	    		totalRows=((InstaurationShouLiInfo)list.get(0)).getTotalRows();
	    	
	    	PageUtil pu=new PageUtil(maxCount,nextcurrentPage,totalRows);
			
			totalPages=pu.getTotalPages();
			currentPage=pu.getCurrentPage();
			hasNextPage=pu.isHasNextPage();
			hasPreviousPage=pu.isHasPreviousPage();
			startNo=pu.getStartNum();
			
	    	// The input is set before setFontColor and the cursor rebuild, because both of them
	    	// work on the new table items.
	    	tableViewer.setInput(list);
	    	setFontColor();
	        // Queues setCursor to run on the UI thread after the current event handler returns,
	        // instead of calling it inline.
	        table_1.getDisplay().asyncExec(() -> setCursor());
			
			if(totalPages==0)
			{
			   label_4.setText("0" + "/" + "0");
			   button_report.setEnabled(false);
			}
			else
			{
			   label_4.setText(String.valueOf(currentPage) + "/" + totalPages);
			   button_report.setEnabled(true);
			}
			label_7.setText(String.valueOf(totalRows));
			// label_7's grandparent is the paging bar. Laying it out again lets the page and row
			// labels resize to fit their new text.
			label_7.getParent().getParent().layout();

			button_6.setEnabled(hasPreviousPage);
			button_7.setEnabled(hasNextPage);
	    }
	/**
	 * Create the actions
	 */
	private void createActions() {
	}
	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}
	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}
	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
	}
	/**
	 * Declared here but created in createPartControl before the first load; setFenYe enables or
	 * disables it after every load.
	 */
	private Button button_report;
}
