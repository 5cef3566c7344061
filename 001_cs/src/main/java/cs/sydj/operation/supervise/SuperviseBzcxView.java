/*
 * Shows a paged search of supervision records for the logged-in user's group, filtered by unit
 * name and a date range, in an eleven-column table. Each page load calls
 * SuperviseManage.getConditionsSupervise with a 1-based start row and a row count, then passes the
 * result to setFenYe. setFenYe reads the total row count from the first record, updates the paging
 * state and labels, and rebuilds the TableCursor. The search button stores its filters in fields
 * that the Excel export and the note-dialog refresh reuse, while the previous, next and GO buttons
 * read the text fields directly. Clicking the unit-name column opens a detail dialog, and clicking
 * the note column opens a note dialog chosen by the cell's text.
 */
package cs.sydj.operation.supervise;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.supervise.excel.SuperviseSaveEXCELResultDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;

public class SuperviseBzcxView extends ViewPart {
	/**
	 * Matches the fully qualified name of this class.
	 */
	public static final String ID = "cs.sydj.operation.supervise.SuperviseBzcxView"; //$NON-NLS-1$
	protected ToolBarManager toolbarmanager = null;
	private Text text_1;
	private Button button_7;
	private Button button_6;
	private Button button_report;
	Button button_1;
	Button button_2;
	Button button_3;
	private Label label_7;
	private Label label_4;
	private Table table_1;
	private Text enddate_text;
	private Text startdate_text;
	private Text sydwname_text;
	private Label label_2;
	private Label label;
	TableViewer tableViewer;
	/**
	 * Holds the most recent query result. It is replaced by each search, page move and note
	 * refresh, and also by the export, which puts every matching row in it without changing the
	 * table input.
	 */
	private ArrayList list = new ArrayList();
	private SuperviseManage dataManage = new SuperviseManage();
	private WithinputDataManage withDataManage = new WithinputDataManage();
	/**
	 * Read once from the login singleton when the view object is created, then sent with every
	 * query.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Fixed at "3"; nothing in this view changes it, so every query, the export included, sends
	 * the same value.
	 */
	private String radioselect = "3";//业务类型
	private TableCursor cursor = null;
	/**
	 * Column the cursor last reported through a selection event. It starts at 10, the note column,
	 * and gates the mouse-down handler in setCursor.
	 */
	private int selectColums = 10;
	/**
	 * Paging state is written only by setFenYe, from PageUtil, and read by the paging buttons to
	 * compute start rows. maxCount stays 15, so page n starts at row (n-1)*15+1.
	 */
	int totalRows = 0;
	int maxCount = 15; // 每页的行数
	int startNo = 1;
	int currentPage = 1; // 当前页数
	int totalPages = 0; // 总页数
	boolean hasNextPage = false; // 判断是否有下一页
	boolean hasPreviousPage = false; // 判断是否有上一页
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	private Composite container=null;
	/**
	 * Create the composite.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		// Content is stretched to the view's width, while its height stays at the 600 set below,
		// so a short view scrolls vertically.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		composite.setSize(800, 600);

		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// The table area sits 35 px inside each side and runs from y=205 to y=547; the pager bar
		// below attaches to its bottom edge.
		fd_composite_3.left = new FormAttachment(0, 35);
		fd_composite_3.right = new FormAttachment(100, -35);
		fd_composite_3.bottom = new FormAttachment(0, 547);
		fd_composite_3.top = new FormAttachment(0, 205);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());
		
		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		PublicUtil.setTableHeight(table_1);
		// The spec "4#10" names the same two columns, unit name and note, that setCursor reacts to
		// and setFontColor colours.
		PublicUtil.setMouseHands(table_1, "4#10");
		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);

		// Weights sum to 100 (8+6+10+7+15 plus six columns of 9), so each weight is that column's
		// percentage of the table width. Creation order fixes the indices used later: 4 is the
		// unit name and 10 is the note column.
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setText("业务事项");

		tableLayout.addColumnData(new ColumnWeightData(6));
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setText("状态");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(7));
		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setText("证书号");

		tableLayout.addColumnData(new ColumnWeightData(15));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_0.setText("提交时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("受理时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("审核时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("核准时间");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setText("通知时间");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_10 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_10.setText("备注");
		
		// Turns the ArrayList passed to setInput in setFenYe into table rows.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new SuperviseLableProvider());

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
		// Date fields are read-only; the calendar buttons fill them, the × buttons empty them, and
		// their text goes into the query as it stands.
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
		fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
		fd_text_5.bottom = new FormAttachment(0, 147);
		fd_text_5.top = new FormAttachment(0, 128);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);

		Button button = new Button(composite, SWT.NONE);
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 183);
		fd_button.top = new FormAttachment(0, 160);
		// The search button is 65 px wide from the left edge of the end-date field; the Excel
		// button starts 70 px from that same edge, leaving a 5 px gap.
		fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
		fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		addSearchListener(button);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));

		button_report= new Button(composite,SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0,160);
		gridLayout_report.left = new FormAttachment(enddate_text,70,SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			// Queries from row 1 with totalRows, the count reported by the last load, as the row
			// count. It uses the filters stored by the search button, which are still null until
			// that button is first pressed. The sheet name is the suffix assigned during
			// createPartControl.
			public void widgetSelected(SelectionEvent e) {
				//处理导出时的数据，导出所有符合条件的数据，而不是当页
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname,startdate,enddate, 1,totalRows);
				try {
					// Errors from building or opening the dialog are printed and swallowed; the
					// query above runs outside this try.
					SuperviseSaveEXCELResultDialog s=new SuperviseSaveEXCELResultDialog(container.getShell(),list,"跟踪检查"+sheetName);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		});
		
		Button button_data = new Button(composite, SWT.NONE);
		// The start-date field stretches up to the left edge of its calendar button.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 124);
		fd_button_data.top = new FormAttachment(0, 104);
		fd_button_data.right = new FormAttachment(0, 291);
		fd_button_data.left = new FormAttachment(0, 264);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup position adds the shell's screen location, fixed offsets, the
				// composite's location and the field's bounds. Adding the field height puts the
				// popup just below the start-date field.
				CalendarDialog cal = new CalendarDialog(container.getShell(), startdate_text,new Point(
						container.getShell().getLocation().x+(int) (container.getShell().getBounds().width * 0.2)+12+composite.getLocation().x+startdate_text.getBounds().x,
						container.getShell().getLocation().y+172+composite.getLocation().y+startdate_text.getBounds().y+startdate_text.getBounds().height));
				cal.open();
			}
		});
		button_data.setText(" ▪▪▪");
		// The FormData set above governs the button's final position once the FormLayout lays out
		// the composite.
		button_data.setBounds(213, 85, 44, 23);

		Button button_data1 = new Button(composite, SWT.NONE);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 147);
		fd_button_data1.top = new FormAttachment(0, 127);
		fd_button_data1.right = new FormAttachment(0, 291);
		fd_button_data1.left = new FormAttachment(0, 264);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement sum as the start-date popup, computed from the end-date field so
				// the popup opens below that field.
				CalendarDialog cal = new CalendarDialog(container.getShell(), enddate_text,new Point(
						container.getShell().getLocation().x+(int) (container.getShell().getBounds().width * 0.2)+12+composite.getLocation().x+enddate_text.getBounds().x,
						container.getShell().getLocation().y+172+composite.getLocation().y+enddate_text.getBounds().y+enddate_text.getBounds().height));
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");

		// Pager bar 40 px tall, directly under the table and sharing its left and right edges. Its
		// left column holds the status labels and its right column the navigation controls.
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

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 3;
		gridLayout.verticalSpacing = 0;
		gridLayout.numColumns = 7;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 2;
		composite_1.setLayout(gridLayout);
		// The seven labels read as "页次 current/total 页 每页 15 行 共 totalRows 行"; label_4 and label_7
		// are the two that setFenYe rewrites.
		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1_1.setText("页次：");
		label_4 = new Label(composite_1, SWT.RIGHT);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Renders the state before the first load; totalPages is still 0 here, so this shows
		// "0/0".
		if(totalPages == 0){
			label_4.setText("0/0");
		}else
			label_4.setText(currentPage +"/"+ totalPages);
		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		Label label_4_1 = new Label(composite_1, SWT.NONE);
		label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4_1.setText(maxCount + "");
		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_7.setText(String.valueOf(totalRows));
		Label label_7_1 = new Label(composite_1, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setText("行");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_2.setLayout(gridLayout_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		button_6 = new Button(composite_2, SWT.NONE);
		button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_6.setText("上一页");
		// Both navigation buttons start disabled because the flags are still false; setFenYe
		// resets them after every load.
		if (!hasPreviousPage) {
			button_6.setEnabled(false);
		}
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: for currentPage 3 and maxCount 15, (3-2)*15+1 =
				// 16. Filters come from the text fields as they are now, not from the values
				// stored by the last search.
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname_text.getText(),startdate_text.getText(),enddate_text
								.getText(), (currentPage - 2) * maxCount
								+ 1, maxCount); 
				setFenYe(list, currentPage-1);
			}
		});

		button_7 = new Button(composite_2, SWT.NONE);
		button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_7.setText("下一页");
		if (!hasNextPage) {
			button_7.setEnabled(false);
		}
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page is currentPage*maxCount+1; from page 2 that is 2*15+1
				// = 31, the first row of page 3.
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname_text.getText(),startdate_text.getText(),enddate_text
								.getText(), currentPage * maxCount
								+ 1, maxCount);
				setFenYe(list, currentPage+1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("转至第");

		text_1 = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(50, SWT.DEFAULT);
		text_1.setLayoutData(gd_text);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setText("页");

		Button button_11 = new Button(composite_2, SWT.NONE);
		button_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_11.setText("GO");
		// Initial load with empty filters. currentPage is 1 at this point, so it also serves as
		// the first start row. This call must come after label_4, label_7, button_6, button_7 and
		// button_report exist, since setFenYe writes to all of them.
		list = dataManage.getConditionsSupervise(groupid,radioselect,"","","",
				currentPage,maxCount);
				setFenYe(list, currentPage);
		button_11.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (VerifyFunction.isNumeric(text_1.getText())) {
					int aa;
					// If parseInt still throws after the numeric check, aa becomes totalPages+1,
					// which the range check below rejects.
					try {
						aa = Integer.parseInt(text_1.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected. With no results totalPages is 0, so
					// any page number is rejected.
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else
					{
					// A valid page aa starts at row (aa-1)*maxCount+1; with 15 rows per page, page
					// 4 starts at row 46.
					list=dataManage.getConditionsSupervise(groupid, radioselect,
							sydwname_text.getText(),startdate_text.getText(),enddate_text
									.getText(), (aa-1)*maxCount
									+ 1, maxCount);
									setFenYe(list,
									aa);
					}
				} else {
					// Non-numeric input leaves the table and paging state as they were.
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
					return;
				}
			}
		});

		// Separator 41 px from the top with the same 35 px margins as the table; the notice label
		// sits 6 px below it.
		Label label_6 = new Label(composite,SWT.SEPARATOR | SWT.HORIZONTAL);
		FormData fd_label_6 = new FormData();
		fd_label_6.left = new FormAttachment(0, 35);
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		label_6.setLayoutData(fd_label_6);
		
		
		Label label_61 = new Label(composite,SWT.NONE);
		FormData fd_label_61 = new FormData();
		fd_label_61.top = new FormAttachment(label_6, 6);
		fd_label_61.left = new FormAttachment(0, 35);
		label_61.setLayoutData(fd_label_61);
		label_61.setText("按照登记管理业务承诺办结时限，对有特殊情况不能限时办结的，经本登记管理机关负责人批准，可延长10个工作日。");
		label_61.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		//设置导出的excel的sheetname
		sheetName = "(备注延时)";
		
		Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("跟踪检查>>备注延时");

		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 124);
		fd_button_5.top = new FormAttachment(0, 104);
		fd_button_5.right = new FormAttachment(0, 315);
		fd_button_5.left = new FormAttachment(0, 292);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		// The start-date field is read-only, so this button empties it without going through the
		// calendar, dropping that bound from later queries.
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
		});

		Button button_5_1 = new Button(composite, SWT.NONE);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 147);
		fd_button_5_1.top = new FormAttachment(0, 127);
		fd_button_5_1.right = new FormAttachment(0, 315);
		fd_button_5_1.left = new FormAttachment(0, 292);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		// Same as the start-date clear button, for the end date.
		button_5_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});
		
        // Content is set only after all children exist; the toolbar and menu setup then run
        // against the view site.
        scrolledComposite.setContent(composite);
		createActions();
		initializeToolBar();
		initializeMenu();
	}
	/**
	 * Filters captured when the search button is pressed. The export and the note-dialog refresh
	 * reuse them, and they stay null until the first search.
	 */
	private String sydwname;//查询——单位名称
	private String startdate;//查询——开始时间
	private String enddate;//查询——结束时间
	/**
	 * Suffix assigned during createPartControl and appended to "跟踪检查" to name the exported sheet.
	 */
	private String sheetName;
	//查询按钮listener
	private void addSearchListener(Button button){
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Stores the three filters before querying, so later exports and note refreshes
				// repeat this search. The query always starts at row 1 and the view shows page 1.
				sydwname=sydwname_text.getText();
				startdate=startdate_text.getText();
				enddate=enddate_text
				.getText();
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname,startdate,enddate,
						1, maxCount);
				setFenYe(list, 1);
			}
		});
	}
	
	//打开备注对话框
	private void openNote(TableItem tableItem, int colums) {
		// The cursor handlers set the table selection to the cursor row before calling here, so
		// the first selected element is the record in the clicked row.
		IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		SuperviseInfo info = (SuperviseInfo) select.getFirstElement();
		String text = tableItem.getText(colums);
		// The cell text picks the dialog mode. "新增" opens mode 0 and "修改" mode 1, both reloading
		// the current page on OK. "查看" opens mode 2 without a reload, and any other text does
		// nothing.
		if (text.equals("新增")) {
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI
			.getWorkbench().getActiveWorkbenchWindow().getShell(), info,0);
			if(dlg.open()==Dialog.OK)
			{
				// Reloads the current page's start row with the stored search filters, so the
				// saved note appears in the table.
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname,startdate,enddate,
						(currentPage-1)*maxCount+1, maxCount);
				setFenYe(list, currentPage);
			}
		} else if(text.equals("修改")){
			SuperviseNoteDialog dlg = new SuperviseNoteDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), info,1);
			if(dlg.open()==Dialog.OK)
			{
				list = dataManage.getConditionsSupervise(groupid, radioselect,
						sydwname,startdate,enddate,
						(currentPage-1)*maxCount+1, maxCount);
				setFenYe(list, currentPage);
			}
		} else if(text.equals("查看")){
			new SuperviseNoteDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), info,2).open();
		}else{
		}
		
	}
	//打开详情对话框
	private void openDetailDialog() {
		try{
			IStructuredSelection select = (IStructuredSelection) tableViewer
			.getSelection();
			// With no selected row si is null, so the first getApplyType call throws; the catch
			// below turns that into the generic warning.
			SuperviseInfo si = (SuperviseInfo) select.getFirstElement();
			ArrayList result = new ArrayList();
			if (result != null) {
				// Apply types "0" and "5" load getInsAttachmentName and "1" loads
				// getBianGengAttachmentName; both are shown in SuperviseDetailDialog2 with the
				// unit code. Every other type loads getFileInfos into SuperviseDetailDialog, which
				// receives the apply type itself.
				if (si.getApplyType().equals("0")
						|| si.getApplyType().equals("5")) {
					result = dataManage.getInsAttachmentName(si);
					SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(
							PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), si,
							si.getSydwNameFirst(), result, "1", false, "0",si.getSydwCode());
					dialog.open();
				} else if (si.getApplyType().equals("1")) {
					result = dataManage.getBianGengAttachmentName(si);
					SuperviseDetailDialog2 dialog = new SuperviseDetailDialog2(
							PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), si,
							si.getSydwNameFirst(), result, "1", false, "0",si.getSydwCode());
					dialog.open();
				} else {
					result = dataManage.getFileInfos(si);
					SuperviseDetailDialog dialog = new SuperviseDetailDialog(
							PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(), si,
							si.getSydwNameFirst(), result, "1", false,
							si.getApplyType());
					dialog.open();
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		    SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	// 设置TableCursor
	private void setCursor() {
		// setFenYe calls this after every load, so the old cursor is disposed first; otherwise
		// cursors and their listeners would pile up on the same table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Moves the table selection to the cursor row so tableViewer.getSelection() in the
				// dialog methods returns that row's record.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Only column 4, the unit name, and column 10, the note, open a dialog, but the
				// column is stored in selectColums in every case.
				if (colums == 4) {
					openDetailDialog();
				} else if (colums == 10) {
					openNote(cursor.getRow(), colums);
				}
				selectColums = colums;
			}

		});
		cursor.addMouseListener(new MouseAdapter() {
			// Handles clicks that land on the cursor widget itself; the action repeats only when
			// the cursor's column equals the one last stored by widgetSelected.
			public void mouseDown(MouseEvent event) {
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 4) {
						openDetailDialog();
					} else if (colums == 10) {
						openNote(cursor.getRow(), colums);
					}
				}
			}
		});
	}

	// 设置字体颜色
	private void setFontColor() {
		// Colours columns 4 and 10 of every row blue in 9-point 宋体, marking the two clickable
		// columns. It runs after setInput so the loaded rows exist.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(4,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(4,
					SWTResourceManager.getColor(37, 26, 181));
			table_1.getItem(i).setFont(10,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(10,
					SWTResourceManager.getColor(37, 26, 181));
			
		}
	}
	
	// 网上查询数据表格的分页
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// The total comes from the first record's getTotalRows, so a null or empty list leaves
		// totalRows at 0.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((SuperviseInfo) list.get(0)).getTotalRows();
		}
		// currentPage is read back from PageUtil rather than taken from the argument, so the label
		// and later start-row arithmetic use whatever page PageUtil settles on.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();

		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		// With no pages the label shows "0/0" and export is disabled, so export is offered only
		// after a load that found rows.
		if(totalPages == 0){
			label_4.setText("0/0");
			button_report.setEnabled(false);
		}else{
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		
		label_7.setText(String.valueOf(totalRows));
		// Lays out the pager bar, the grandparent of label_7, again so the rewritten labels get
		// room for their new widths.
		label_7.getParent().getParent().layout();
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);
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
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}


}
