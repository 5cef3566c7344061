/*
 * Shows a paged table of certificate mailing-notice records for the logged-in management group,
 * with a unit-name and date-range filter, Excel export, and add, edit, delete and unit-detail
 * actions. createPartControl builds the filter form, the table and the pager, then loads page one
 * with empty criteria. Each load that fills the table calls certManage.getPostRecordList with a
 * start row and row count, then setFenYe, which reads the overall total from the first record,
 * recomputes the paging fields with PageUtil, refills the table and rebuilds the TableCursor. The
 * query button copies the filter fields into saved criteria, and page moves, export and refreshes
 * after a change all reuse those saved values. Clicking columns 2, 3 or 5 of a row opens the unit
 * detail, the edit dialog or the delete confirmation.
 */
package cs.sydj.operation.cert.post;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.graphics.Cursor;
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

import server.sydj.operation.commons.CertPostModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * Eclipse view part whose widget fields are all created in createPartControl, so the listeners and
 * helper methods assume that method has already run.
 */
public class CertPostNoticeView extends ViewPart {

	/**
	 * Workbench view id under which this part is registered and opened.
	 */
	public static final String ID = "cs.sydj.operation.cert.print.CertPostNotice";

	/**
	 * Page number typed for the GO button.
	 */
	private Text text_1;

	private Button button_7;

	private Button button_6;

	Button button_4;

	private Label label_6;

	private Label label_7;

	private Label label_4;

	private Table table_1;
	
	private Text enddate_text;

	private Text startdate_text;

	private Text sydwname_text;
	
	private Label label_2;
	
	private Label label;

	/**
	 * Disabled by setFenYe whenever the current result has zero pages.
	 */
	private Button button_report;

	private Button button_add;

	/**
	 * 工具栏
	 */
	protected ToolBarManager toolbarmanager = null;

	/**
	 * 放置从服务器端接收来的数据
	 */
	private ArrayList list = new ArrayList();

	/**
	 * 业务处理类
	 */
	private CertOperationPrint certManage = new CertOperationPrint();

	/**
	 * 当前登录的管理中心ID,查询时使用该字段
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();

	TableViewer tableViewer;

	/**
	 * Current TableCursor over the table; setCursor disposes it and makes a new one after each
	 * reload.
	 */
	private TableCursor cursor = null;

	/**
	 * Column of the last cursor selection; mouse presses act only when they land in this same
	 * column. It starts at 10, which matches none of the six column indices 0 to 5, so presses do
	 * nothing until a selection event has stored a column.
	 */
	private int selectColums = 10;

	/**
	 * Paging state. setFenYe overwrites totalRows, totalPages, currentPage, startNo and both has
	 * flags after each load; maxCount is never reassigned, so every page request asks for 15 rows.
	 */
	int totalRows = 0;// 总行数

	int maxCount = 15;// 每页显示的行数

	int startNo = 1;// 起始行号

	int currentPage = 1;// 当前页

	int totalPages = 0;// 总页数

	boolean hasNextPage = false;// 是否有下一页

	boolean hasPreviousPage = false;// 是否有上一页

	/**
	 * 表格布局
	 */
	TableLayout tableLayout;

	private Composite container = null;

	Composite composite;

	/**
	 * Holds only the table viewer, which fills it.
	 */
	Composite composite_3;
	
	/**
	 * Criteria saved when the query button is pressed. Add, edit and delete refresh with these,
	 * not with the live text fields. All three start empty, matching the initial load, until the
	 * first query click.
	 */
	private String sydwname = "";//添加成功后刷新数据要用，数据保持分页
	
	private String startdate = "";//添加成功后刷新数据要用，数据保持分页
	
	private String enddate = "";//添加成功后刷新数据要用，数据保持分页

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Each scroll-bar arrow click moves the content 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayout(new FormLayout());
		// Fixed content size of 800 by 600 pixels; the form attachments below place controls by
		// absolute pixel offsets inside it.
		composite.setSize(800, 600);

		composite_3 = new Composite(composite, SWT.NONE);
		FormData fd_composite_3 = new FormData();
		// The table area runs from y 175 to 518, below the filter buttons ending at 153 and just
		// above the pager that starts at 520.
		fd_composite_3.bottom = new FormAttachment(0, 518);
		fd_composite_3.top = new FormAttachment(0, 175);
		composite_3.setLayoutData(fd_composite_3);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayout(new FillLayout());

		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION
				| SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);

		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);

		// The "2#3#5" list names the same three columns that setFontColor styles and the cursor
		// listeners react to.
		PublicUtil.setTableHeight(table_1);
		PublicUtil.setMouseHands(table_1,"2#3#5");

		tableLayout = new TableLayout();
		table_1.setLayout(tableLayout);

		// Weights 8, 8, 30, 10, 10 and 5 add up to 71, so the unit-name column gets 30/71, about
		// 42 percent, of the width. The order of these columns fixes the indices 0 to 5 tested by
		// the cursor listeners.
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setText("统一社会信用代码");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setText("证书号");

		tableLayout.addColumnData(new ColumnWeightData(30));
		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setText("单位名称");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setText("收件人");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setText("邮寄日期");

		tableLayout.addColumnData(new ColumnWeightData(5));

		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setText("操作");

		// The label provider turns each CertPostModel into the six cells; setFenYe supplies the
		// list as input.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CertPostNoticeLabelProvider());

		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_1 = new FormData();
		fd_label_1.top = new FormAttachment(0, 56);
		fd_label_1.right = new FormAttachment(0, 155);
		fd_label_1.left = new FormAttachment(0, 57);
		label_1.setLayoutData(fd_label_1);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setText("请输入单位名称：");

		label = new Label(composite, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label = new FormData();
		fd_label.top = new FormAttachment(0, 80);
		fd_label.right = new FormAttachment(0, 155);
		fd_label.left = new FormAttachment(0, 95);
		label.setLayoutData(fd_label);
		label.setAlignment(SWT.RIGHT);
		label.setText("起始日期：");

		label_2 = new Label(composite, SWT.NONE);
		// The start-date label ends 5 pixels above the top of the end-date label.
		fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_2 = new FormData();
		fd_label_2.top = new FormAttachment(0, 104);
		fd_label_2.right = new FormAttachment(0, 155);
		fd_label_2.left = new FormAttachment(0, 95);
		label_2.setLayoutData(fd_label_2);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setText("截至日期：");

		sydwname_text = new Text(composite, SWT.BORDER);
		FormData fd_text_3 = new FormData();
		fd_text_3.right = new FormAttachment(0, 370);
		fd_text_3.bottom = new FormAttachment(0, 71);
		fd_text_3.top = new FormAttachment(0, 52);
		fd_text_3.left = new FormAttachment(0, 170);
		sydwname_text.setLayoutData(fd_text_3);

		startdate_text = new Text(composite, SWT.BORDER);
		startdate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Read-only, so the date can only be set through the calendar button beside it or cleared
		// with the × button.
		startdate_text.setEditable(false);
		FormData fd_text_4 = new FormData();
		fd_text_4.bottom = new FormAttachment(0, 95);
		fd_text_4.top = new FormAttachment(0, 76);
		fd_text_4.left = new FormAttachment(0, 170);
		startdate_text.setLayoutData(fd_text_4);

		enddate_text = new Text(composite, SWT.BORDER);
		fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
		enddate_text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		enddate_text.setEditable(false);
		FormData fd_text_5 = new FormData();
		fd_text_5.bottom = new FormAttachment(0, 119);
		fd_text_5.top = new FormAttachment(0, 100);
		fd_text_5.left = new FormAttachment(0, 170);
		enddate_text.setLayoutData(fd_text_5);

		Button button = new Button(composite, SWT.NONE);
		button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/systemManage/query.png"));
		FormData fd_button = new FormData();
		fd_button.bottom = new FormAttachment(0, 153);
		fd_button.top = new FormAttachment(0, 130);
		fd_button.right = new FormAttachment(0, 235);
		fd_button.left = new FormAttachment(0, 170);
		button.setLayoutData(fd_button);
		button.setText("查 询");
		button.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		addSearchListener(button);

		button_report = new Button(composite, SWT.NONE);
		FormData gridLayout_report = new FormData();
		gridLayout_report.top = new FormAttachment(0, 130);
		// Placed 70 pixels right of the end-date field's left edge; the add button is in turn
		// placed 105 pixels right of this button's left edge.
		gridLayout_report.left = new FormAttachment(enddate_text, 70, SWT.LEFT);
		gridLayout_report.height = 23;
		button_report.setLayoutData(gridLayout_report);
		button_report.setText("另存为Excel");
		button_report.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png"));
		button_report.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Re-runs the last saved query from row 1 with totalRows rows, so the export holds
				// every matching record, not just the shown page. It replaces the list field but
				// does not call setFenYe, so the table keeps showing its page.
				list = certManage.getPostRecordList(groupid,sydwname, startdate, enddate,1,totalRows);
				try {
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(),list,"邮寄通知","postNotice");
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				
			}
		});
		
		button_add = new Button(composite, SWT.NONE);
		FormData gridLayout_add = new FormData();
		gridLayout_add.top = new FormAttachment(0, 130);
		gridLayout_add.left = new FormAttachment(button_report,105, SWT.LEFT);
		gridLayout_add.height = 23;
		button_add.setLayoutData(gridLayout_add);
		button_add.setText("添加邮寄通知");
		button_add.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		button_add.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/doc_send.png"));
		button_add.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A new empty model makes the dialog start blank; the model returned by
				// getAfterMod is what gets saved, with mode "new".
				CertPostModel cpModel = new CertPostModel();
				CertPostNoticeDialog dialog = new CertPostNoticeDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), cpModel);
				if (dialog.open() == Window.OK) {
					String Flag = certManage.saveCertPostNotice(dialog.getAfterMod(), GljgUserInfo.getInstance().getRealname(), "new");
					// A null result shows no message at all; any non-null value other than "true"
					// counts as failure.
					if (Flag != null) {
						if ("true".equals(Flag)) {
							SydjMessageDialog.openInformation(null, "提示", "添加邮寄通知信息成功！");
							list = certManage.getPostRecordList(groupid,sydwname, startdate, enddate,startNo,maxCount);//添加成功后刷新数据，数据保持分页
							// startNo and currentPage still describe the page on screen, so the
							// reload stays on that page while picking up the new total.
							setFenYe(list, currentPage);
						} else {
							SydjMessageDialog.openInformation(null, "提示", "添加邮寄通知信息失败！");
						}
					}
				}
			}

		});

		Button button_data = new Button(composite, SWT.NONE);
		// The start-date field's right edge is attached to this button's left edge.
		fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
		FormData fd_button_data = new FormData();
		fd_button_data.bottom = new FormAttachment(0, 95);
		fd_button_data.top = new FormAttachment(0, 75);
		fd_button_data.right = new FormAttachment(0, 304);
		fd_button_data.left = new FormAttachment(0, 279);
		button_data.setLayoutData(fd_button_data);
		button_data.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Screen point for the popup: shell x + 20% of shell width + 12 + composite x
				// + text x. Below the text, y gets + 172 + composite y + text
				// y + text height. Example: shell x 100, width 1000, composite x 0, text x 170
				// gives 100 + 200 + 12 + 0 + 170 = 482.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						startdate_text, new Point(container.getShell().getLocation().x
								+ (int)(container.getShell().getBounds().width*0.2) + 12+composite.getLocation().x+startdate_text.getBounds().x, container
								.getShell().getLocation().y
								+ 172+composite.getLocation().y+startdate_text.getBounds().y + startdate_text.getBounds().height));
				cal.open();
			}
		});
		button_data.setText(" ▪▪▪");
		button_data.setBounds(213, 85, 44, 23);

		Button button_data1 = new Button(composite, SWT.NONE);
		fd_text_5.right = new FormAttachment(button_data1, 0, SWT.LEFT);
		FormData fd_button_data1 = new FormData();
		fd_button_data1.bottom = new FormAttachment(0, 120);
		fd_button_data1.top = new FormAttachment(0, 100);
		fd_button_data1.right = new FormAttachment(0, 304);
		fd_button_data1.left = new FormAttachment(0, 279);
		button_data1.setLayoutData(fd_button_data1);
		button_data1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same point formula as the start-date button, measured from enddate_text, so the
				// calendar opens under the end-date field and writes its date there.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						enddate_text, new Point(container.getShell().getLocation().x
								+ (int)(container.getShell().getBounds().width*0.2) + 12+composite.getLocation().x+enddate_text.getBounds().x, container
								.getShell().getLocation().y
								+ 172+composite.getLocation().y+enddate_text.getBounds().y + enddate_text.getBounds().height));
				cal.open();
			}
		});
		button_data1.setBounds(213, 111, 44, 23);
		button_data1.setText(" ▪▪▪");
		
		
		final Composite composite_fenye = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite_fenye.setLayout(gridLayout_1);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		// The pager row is right-aligned with the table; its left edge is attached to the
		// separator further down.
		fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(0, 560);
		fd_composite_fenye.top = new FormAttachment(0, 520);
		composite_fenye.setLayoutData(fd_composite_fenye);

	    Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
	    composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false,false));
	    final GridLayout gridLayout = new GridLayout();
	    gridLayout.marginTop = 3;
	    gridLayout.verticalSpacing = 0;
	    // Seven cells in one row: page caption, current/total pages, text, rows per page, text,
	    // total rows, text.
	    gridLayout.numColumns = 7;
	    gridLayout.marginWidth = 0;
	    gridLayout.marginHeight = 0;
	    gridLayout.horizontalSpacing = 2;
	    composite_1.setLayout(gridLayout);

	    final Label label_1_1 = new Label(composite_1, SWT.NONE);
	    label_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_1_1.setText("页次：");

	    label_4 = new Label(composite_1, SWT.RIGHT);
	    label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    final GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    label_4.setLayoutData(gd_label_2);
	    // No data has been loaded yet and totalPages is still 0, so this branch always shows 0/0;
	    // setFenYe replaces it after the first load.
	    if(totalPages==0){
	    	label_4.setText("0/0");
	    }else{
	    	label_4.setText(new StringBuilder().append(currentPage).append("/").append(totalPages).toString());
	    }

	    final Label label_3 = new Label(composite_1, SWT.NONE);
	    label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_3.setText("页  每页");

	    final Label label_4_1 = new Label(composite_1, SWT.NONE);
	    label_4_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    final GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    label_4_1.setLayoutData(gd_label_4);
	    label_4_1.setText(new StringBuilder().append(maxCount).toString()); //$NON-NLS-1$

	    final Label label_5 = new Label(composite_1, SWT.NONE);
	    label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_5.setText("行  共");

	    label_7 = new Label(composite_1, SWT.NONE);
	    label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    final GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
	    label_7.setLayoutData(gd_label_6);
	    label_7.setText(new StringBuilder().append(totalRows).toString()); //$NON-NLS-1$

	    final Label label_7_1 = new Label(composite_1, SWT.NONE);
	    label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_7_1.setText("行");
	    
	    final Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
	    GridLayout gridLayout_2 = new GridLayout();
	    gridLayout_2.numColumns = 6;
	    composite_2.setLayout(gridLayout_2);
	    composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));

	    button_6 = new Button(composite_2, SWT.NONE);
	    button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    button_6.setText("上一页");
	    button_6.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
	    // hasPreviousPage and hasNextPage are still false here, so both page buttons start
	    // disabled until setFenYe enables them.
	    if(!hasPreviousPage){
	    	button_6.setEnabled(false);
	    }
	    button_6.addSelectionListener(new SelectionAdapter() {
	      public void widgetSelected(final SelectionEvent event) {
	    	  // Like the refresh after add, edit or delete, the page buttons and GO use the
	    	  // criteria saved by the last query, so the row total stays consistent. Start row of the
	    	  // previous page is (currentPage-2)*maxCount+1. Example: page 3 with 15 rows gives
	    	  // row 16.
	    	  list = certManage.getPostRecordList(groupid,sydwname, startdate, enddate, (currentPage-2)*maxCount+1,maxCount);	
	      	  setFenYe(list, currentPage-1);
	      }
	    });

	    button_7 = new Button(composite_2, SWT.NONE);
	    button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    button_7.setText("下一页");
	    button_7.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
	    if(!hasNextPage){
	    	button_7.setEnabled(false);
	    }
	    button_7.addSelectionListener(new SelectionAdapter() {
	      public void widgetSelected(final SelectionEvent event) {
	    	  // The next page starts at row currentPage*maxCount+1; from page 2 with 15 rows that
	    	  // is row 31, the first row of page 3.
	    	  list = certManage.getPostRecordList(groupid,sydwname, startdate, enddate, currentPage*maxCount+1,maxCount);
	      	  setFenYe(list, currentPage+1);
	      }
	    });

	    Label label_10 = new Label(composite_2, SWT.NONE);
	    label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_10.setText("转至第");

	    text_1 = new Text(composite_2, SWT.NONE | SWT.BORDER);
	    text_1.setLayoutData(new GridData(50,SWT.DEFAULT));
	    text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

	    Label label_11 = new Label(composite_2, SWT.NONE);
	    label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    label_11.setText("页");
	    
	    Button goButton = new Button(composite_2, SWT.NONE);
	    goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	    goButton.setText("GO");
	    goButton.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
	    
	    // get the search record from the database
	    list = certManage.getPostRecordList(groupid,"", "","", startNo,maxCount);
	    // Must come after label_4, label_7, button_report, button_6 and button_7 are created,
	    // because setFenYe writes to all of them.
	    setFenYe(list,currentPage);
	    
	    goButton.addSelectionListener(new SelectionAdapter() {
		      public void widgetSelected(final SelectionEvent event) {
		    	  if(VerifyFunction.isNumeric(text_1.getText())){
				int aa;
				try {
					aa = Integer.parseInt(text_1.getText());
				} catch (NumberFormatException ex) {
					// Reached when the text passes isNumeric but parseInt still fails;
					// totalPages+1 sends it to the out-of-range error below.
					aa = totalPages + 1;
				}
		    		  // Values above totalPages or below 1 are rejected here. Example: entering 4 with
		    		  // 15 rows per page loads from row (4-1)*15+1 = 46.
		    		  if(aa>totalPages || aa<1)
		    		  {
		    			  // With no data totalPages is 0, so any page number entered is rejected
		    			  // here.
		    			  SydjMessageDialog.openError(null, "错误", "超出范围！");
		    		  }else{
		    			  list = certManage.getPostRecordList(groupid,sydwname, startdate, enddate, (aa-1)*maxCount+1,maxCount);	
				      	  setFenYe(list, aa);
		    		  }
		    	  }else{
		    		  SydjMessageDialog.openError(null, "错误", "请输入整数！");
		    	  }
		      }
	    });


		// Horizontal separator inset 35 pixels from both sides; the table and the pager take their
		// left and right edges from it.
		label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		fd_composite_3.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_composite_3.right = new FormAttachment(label_6, 0, SWT.RIGHT);
		fd_composite_fenye.left = new FormAttachment(label_6, 0, SWT.LEFT);
		fd_composite_3.left = new FormAttachment(label_6, 0, SWT.LEFT);
		FormData fd_label_6 = new FormData();
		fd_label_6.right = new FormAttachment(100, -35);
		fd_label_6.top = new FormAttachment(0, 41);
		fd_label_6.left = new FormAttachment(0, 35);
		label_6.setLayoutData(fd_label_6);

		final Label label_9 = new Label(composite, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(0, 280);
		fd_label_9.top = new FormAttachment(0, 25);
		fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
		label_9.setLayoutData(fd_label_9);
		label_9.setText("证书打印>>邮寄通知");

		// Clears the start date, the only way to empty that read-only field.
		Button button_5 = new Button(composite, SWT.NONE);
		FormData fd_button_5 = new FormData();
		fd_button_5.bottom = new FormAttachment(0, 95);
		fd_button_5.top = new FormAttachment(0, 75);
		fd_button_5.left = new FormAttachment(0, 305);
		button_5.setLayoutData(fd_button_5);
		button_5.setText("×");
		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				startdate_text.setText("");
			}
		});

		// Clears the end date, the only way to empty that read-only field.
		Button button_5_1 = new Button(composite, SWT.NONE);
		// The start-date clear button takes its right edge from this button's right edge.
		fd_button_5.right = new FormAttachment(button_5_1, 0, SWT.RIGHT);
		FormData fd_button_5_1 = new FormData();
		fd_button_5_1.bottom = new FormAttachment(0, 120);
		fd_button_5_1.top = new FormAttachment(0, 100);
		fd_button_5_1.right = new FormAttachment(0, 325);
		fd_button_5_1.left = new FormAttachment(0, 305);
		button_5_1.setLayoutData(fd_button_5_1);
		button_5_1.setText("×");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				enddate_text.setText("");
			}
		});

		// The scrolled composite shows composite only once it is set as its content here.
		scrolledComposite.setContent(composite);

		// These three helpers add no actions, toolbar items or menu entries.
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	
    /**
     * 查询
     * @param button
     */
	private void addSearchListener(Button button) {
		// Saves the criteria for later refreshes, then queries from row 1 and page 1.
		// PageUtil then recomputes the paging from the new total.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// Queries, page moves, export and refreshes all read these saved copies, so
				// editing the fields without pressing query changes nothing.
				sydwname = sydwname_text.getText();//添加成功后刷新数据要用，数据保持分页
				startdate = startdate_text.getText();//添加成功后刷新数据要用，数据保持分页
				enddate = enddate_text.getText();//添加成功后刷新数据要用，数据保持分页
				list = certManage.getPostRecordList(groupid, sydwname,
						startdate, enddate,1,maxCount);
				// A new query always lands on page 1, whatever page was shown before.
				setFenYe(list, 1);
			}
		});
	}

	/**
	 * 设置Cursor控件
	 */
	private void setCursor() {
		// Each reload calls this; disposing the old cursor keeps a single cursor and one set of
		// listeners on the table, so one click does not run its action several times.
		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table_1, SWT.NONE);

		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor row into the table selection, because openDetailDialog,
				// updatePostDetailDialog and deletePostRecord read the record from
				// tableViewer.getSelection.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Column 2 is the unit name, 3 the recipient and 5 the operation column; other
				// columns trigger nothing but still update selectColums.
				if (colums == 2) {
					openDetailDialog();
				}
				
				if (colums == 3) {
					updatePostDetailDialog();
				}
				
				if (colums == 5) {
					deletePostRecord();
				}

				// Stored so a later mouse press in the same column can repeat the action.
				selectColums = colums;
			}
		});

		cursor.addMouseListener(new MouseAdapter() {
			// Only presses in the stored column act, which lets another press in that column
			// repeat the action.
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 2) {
						openDetailDialog();
					}
					
					if (colums == 3) {
						updatePostDetailDialog();
					}
					
					if (colums == 5) {
						deletePostRecord();
					}
				}
			}
		});
	}

	/**
	 * 设置单元格的字体，颜色
	 */
	private void setFontColor() {
		// Gives columns 2, 3 and 5 of every row a 9-point 宋体 font in blue (RGB 37, 26, 181). It
		// walks the current items, so it must run after setInput.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));

			table_1.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));

			table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table_1.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));

		}
	}
	
	/**
	 * 分页处理
	 * @param list  接收到的数据
	 * @param nextcurrentPage  下一页
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Reset first so a null or empty list yields 0 rows rather than the previous total.
		totalRows = 0;
		//从list中取得总记录数
		if (list != null && list.size() > 0) {
			// The total for the whole query is read from the first record; the list itself holds
			// only one page of rows.
			totalRows = ((CertPostModel) list.get(0)).getTotalRows();
		}
		
		// PageUtil turns rows per page, the requested page and the total into the paging fields;
		// the requested page is what the caller computed, such as currentPage+1 from the next-page
		// button.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();// 得到总页数
		currentPage = pu.getCurrentPage();// 得到第几页
		hasNextPage = pu.isHasNextPage();// 是否有下一页
		hasPreviousPage = pu.isHasPreviousPage();// 是否有前一页
		startNo = pu.getStartNum();// 起始行号

		// setFontColor and setCursor below work on the table items this creates, so they must
		// follow it.
		tableViewer.setInput(list);

		setFontColor();
		setCursor();
		
		// Zero pages disables export, so the totalRows-sized request in the export listener is not
		// run for an empty result.
		if(totalPages == 0){
			label_4.setText("0/0");
			button_report.setEnabled(false);
		}else{
			label_4.setText(new StringBuilder().append(currentPage).append("/").append(totalPages).toString());
			button_report.setEnabled(true);
		}
		label_7.setText(new StringBuilder().append(totalRows).toString());
		// Lays out the pager composite again so the changed page and total labels get their new
		// size.
		label_7.getParent().getParent().layout();

		button_6.setEnabled(hasPreviousPage);// 上一页
		button_7.setEnabled(hasNextPage);// 下一页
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
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	

	/**
	 * 查看详细按钮事件
	 */
	private void openDetailDialog() {
		
		// Relies on the cursor listener having set the table selection to the clicked row.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPostModel sydwInfo = (CertPostModel) select.getFirstElement();

		DataAdjustOperation oper = new DataAdjustOperation();

		ArrayList insinfolist = new ArrayList();
		// Looks the unit up by the record's sydwId; only the first result is used, and an empty
		// InstaurationFRInfo is passed when none comes back.
		insinfolist = oper.QueryInstaurationInfo(sydwInfo.getSydwId(), "false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();

		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}

		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(sydwInfo.getSydwId()); // 查询分公司信息
		// Opened with UnitState.FREEZE; its result is not read and nothing is reloaded afterwards.
		InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), frinfo, branchlist, UnitState.FREEZE);
		dialog.open();
	}
	
	
	/**
	 * 删除一条邮寄通知数据
	 */
	private void deletePostRecord() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPostModel cpInfo = (CertPostModel) select.getFirstElement();
		// Nothing is sent unless the user confirms.
		if(SydjMessageDialog.openConfirm(null, "提示", "确认删除该条邮寄通知吗？")){
			// The same save call serves delete, add and edit, chosen by the mode argument
			// "delete", "new" or "old".
			String Flag = certManage.saveCertPostNotice(cpInfo, GljgUserInfo.getInstance().getRealname(), "delete");
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "删除邮寄通知信息成功！");
					list = certManage.getPostRecordList(groupid,sydwname, startdate, enddate, startNo, maxCount);	//修改数据库后台同时更新前台显示且保持分页
					setFenYe(list,currentPage);
				} else {
					SydjMessageDialog.openInformation(null, "提示", "删除邮寄通知信息失败！");
				}
			}
		}
	}
	
	
	/**
	 * 修改一条邮寄通知数据
	 */
	private void updatePostDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPostModel cpInfo = (CertPostModel) select.getFirstElement();
		// The selected record is handed to the dialog, and the model it returns is saved with mode
		// "old".
		CertPostNoticeDialog dialog = new CertPostNoticeDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), cpInfo);
		if (dialog.open() == Window.OK) {
			String Flag = certManage.saveCertPostNotice(dialog.getAfterMod(), GljgUserInfo.getInstance().getRealname(), "old");
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "提示", "修改邮寄通知信息成功！");
					list = certManage.getPostRecordList(groupid,sydwname, startdate, enddate, startNo,maxCount);	//修改数据库后台同时更新前台显示且保持分页
					setFenYe(list,currentPage);
				} else {
					SydjMessageDialog.openInformation(null, "提示", "修改邮寄通知信息失败！");
				}
			}
		}
	}
}
