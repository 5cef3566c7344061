/*
 * Builds an Eclipse view for extending unit certificates: a search panel with a code-or-name form
 * and a date-range form, and a checkbox result table whose actions view a unit, extend one or many
 * certificates, show extension history, preview, print and export to Excel. A StackLayout shows
 * the search panel first, and any query whose result is not null swaps it for the result panel;
 * nothing here switches back. Every query goes through progress, which copies widget text on the
 * UI thread, runs getData in a forked progress dialog to fill the shared cert list, then binds
 * that list in setDatas. The type field picks the query kind and is reused when a dialog's OK
 * refreshes the table. selectColums links clicks reported by the table to later clicks on the
 * cursor.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PaperSourceDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.operation.cert.print.actions.CertRePrintAction;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertExtendTableLabelProvider;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * 证书延期
 */
public class CertExtend  extends ViewPart {

	/**
	 * Identifier under which the workbench registers and opens this view; it equals the class's
	 * fully qualified name.
	 */
	public static final String ID = "cs.sydj.operation.cert.print.CertExtend";//$NON-NLS-1$

	private Label name;

	private Label beginDate;

	private Composite group;

	private Composite container;

	private Composite container_1;

	/**
	 * Stack inside the code/name search box; composite_2 is its only child and becomes the top
	 * control once the box is built.
	 */
	private StackLayout layout;
	private Composite composite_2;
	private Composite composite_3;
	
	private Composite composite_4;

	/**
	 * Switches the main area between the search forms (composite_6) and the result panel
	 * (container_1); createPartControl shows the forms and setDatas shows the results after a
	 * query returns data.
	 */
	private StackLayout lays;
	private Composite composite_6;

	/**
	 * Supplies the rows and the selection that every row action reads; ctv wraps the same table
	 * for check states.
	 */
	private TableViewer tableViewer;// 定义表
	private Table table;   // 定义表

	private Text nmText;

	private Text ctText;
	/**
	 * Result of the last query, written by getData on the progress dialog's worker thread; null
	 * after a failed query or an unknown type, in which case setDatas keeps the old table. The
	 * Excel export saves this whole list.
	 */
	private ArrayList cert;
	private ToolBarManager barManager;

	/**
	 * Passed unchanged into both queries and into every CertRePrintAction; nothing in this class
	 * changes it.
	 */
	private boolean isAccelate=true;
	
	/**
	 * Second viewer over the same SWT table as tableViewer, used only for check states: batch
	 * extension, select-all, the selection counter and the reprint action read checks here, while
	 * row actions read tableViewer's selection.
	 */
	private CheckboxTableViewer ctv;

	/**
	 * Print direction handed to CertRePrintAction and PrintJob.multPrint; it stays 1 in this
	 * class.
	 */
	private int direction = 1;// 打印方向

	int totalRows = 0;		//	总的记录条数
	
	int maxCount = 15;		//	每次查询的记录条数
	
	/**
	 * Never advanced in this class, so with maxCount every query starts at record 1 and asks for
	 * 15 rows.
	 */
	int startNo = 1;		//	起始记录数
	
	int currentPage = 1;	//	当前页
	
	int totalPages = 0;		//	总的页次
	
	boolean hasNextPage = false;	//	是否有下一页
	
	boolean hasPreviousPage = false;//	是否有上一页
	
	int starto = 1;	

	/**
	 * Column of the last click reported by the table's selection listener; the cursor's mouseDown
	 * handler acts only when its column equals this. The start value 32 matches none of the
	 * clickable columns 3, 6, 7, 8 and 9, so cursor clicks do nothing until a table selection
	 * event has set it.
	 */
	private int selectColums=32;
	private Label label_4;
	private Text bnTextN;
	private Text enTextN;
	private Button bnButtonN;
	private Button enButtonN;
	private Combo combo;
	/**
	 * Cell cursor that reports the clicked column; setCursor disposes and recreates it after every
	 * container resize and every data bind.
	 */
	private TableCursor cursor;
	private Composite group1;
	private Composite composite_21;
	private Composite composite_31;
	private StackLayout layout1;
	private Button button_check;
	private Button button_search;
	private Button button_search1;
	private Button button_template;
	private Button button_paper;
	private Button button_extend;
	private Button button_excel;
	private Button button_print;
	/**
	 * Query kind: 1 searches by credit code or name, 2 by date range, and any other value makes
	 * getCertInfos return null. The search handlers set it, and dialog refreshes reuse it, so an
	 * OK in an extension dialog re-runs the last kind of search.
	 */
	private int type=1;

	/**
	 * Create contents of the view part.
	 */
	public void createPartControl(Composite parent) {
		
		// INHERIT_FORCE makes every child draw on this white background unless it sets its own
		// colour, as the two grey search boxes do.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		// Scrolls the fixed-size container; only horizontal expansion is on, so the 800-pixel
		// height set below stays and a shorter view gets a vertical scroll bar.
		ScrolledComposite scroll=new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scroll.setExpandHorizontal(true);
		
		container = new Composite(scroll, SWT.NONE);
		container.setLocation(0, 0);
		// Every resize of the container rebuilds the table cursor through setCursor. The first
		// resize comes from setSize near the end of this method, after the table exists, which
		// setCursor needs.
		container.addControlListener(
                new ControlAdapter()
                {
                    public void controlResized(ControlEvent e) {
                    	setCursor();
                    }
                }
            );
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 35;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		container.setLayout(gridLayout);

		final Label label_6 = new Label(container, SWT.NONE);
		label_6.setLayoutData(new GridData());
		label_6.setText("证书打印>>证书延期");
		label_6.setForeground(SWTResourceManager.getColor(37, 26, 181));

		final Label label_17 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		//证书名称操作从面板
		composite_4 = new Composite(container, SWT.NONE);
		// Stack holding the search forms and the result panel; only its top control is visible.
		lays=new StackLayout();
		composite_4.setLayout(lays);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		composite_6 = new Composite(composite_4, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginRight = 25;
		gridLayout_5.marginLeft = 25;
		composite_6.setLayout(gridLayout_5);

		final Label label_213 = new Label(composite_6, SWT.NONE);
		label_213.setText("证书当前有效期按统一社会信用代码或名称查询：");
		
		group = new Composite(composite_6, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.horizontalSpacing = 0;
		// Five columns let separators frame the box: a horizontal line spanning 5, then a row of
		// vertical line, 3-column content and vertical line (1+3+1=5), another spanning line, the
		// search button row built the same way, and a closing line.
		gridLayout_2.numColumns = 5;
		group.setLayout(gridLayout_2);
		group.setBackground(SWTResourceManager.getColor(230,239,240));
		group.setBounds(0, 0, 494, 139);

		final Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		
		final Label label_15 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_15 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_15.heightHint = 49;
		label_15.setLayoutData(gd_label_15);

		composite_3 = new Composite(group, SWT.NONE);
		layout = new StackLayout();
		composite_3.setLayout(layout);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		composite_2 = new Composite(composite_3, SWT.NONE);
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_2.setLayout(gridLayout_4);

		name = new Label(composite_2, SWT.RIGHT);
		name.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		name.setText("事业单位统一社会信用代码：");

		ctText = new Text(composite_2, SWT.BORDER);
		ctText.setLayoutData(new GridData(150, SWT.DEFAULT));
		// Caps the code field at 18 characters.
		ctText.setTextLimit(18);
		// Enter in the code field runs the same check and code/name query as the search button;
		// blank text in both fields only shows a hint.
		ctText.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if(e.keyCode==SWT.CR){
					if(ctText.getText().trim().equals("") && nmText.getText().trim().equals("")){
						SydjMessageDialog.openInformation(null, "提示", "请输入统一社会信用代码或事业单位名称进行查询！");
						return;
					}
					type=1;
					progress();
				}
			}
		});
		beginDate = new Label(composite_2, SWT.NONE);
		beginDate.setText("事业单位名称（第一名称）：");

		nmText = new Text(composite_2, SWT.BORDER);
		nmText.setLayoutData(new GridData(385, SWT.DEFAULT));
		// Enter in the name field behaves like Enter in the code field, so either field alone can
		// start the search.
		nmText.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if(e.keyCode==SWT.CR){
					if(ctText.getText().trim().equals("") && nmText.getText().trim().equals("")){
						SydjMessageDialog.openInformation(null, "提示", "请输入统一社会信用代码或事业单位名称进行查询！");
						return;
					}
					type=1;
					progress();
				}
			}
		});
		
		final Label label_12 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_12.heightHint = 41;
		label_12.setLayoutData(gd_label_12);
		
		final Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));

		final Label label_16 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_16 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_16.heightHint = 25;
		label_16.setLayoutData(gd_label_16);

		button_search = new Button(group, SWT.NONE);
		button_search.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 3, 1));
		button_search.setText("查 询");
		button_search.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));

		final Label label_13 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 25;
		label_13.setLayoutData(gd_label_13);

		final Label label_9 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));

		// A StackLayout without a top control shows none of its children, so composite_2 must be
		// set here.
		layout.topControl=composite_2;
		
		final Label label_blank1 = new Label(composite_6, SWT.NONE);
		label_blank1.setText("");
		
		final Label label_212 = new Label(composite_6, SWT.NONE);
		label_212.setText("已操作证书延期单位按时间查询：");
		
		// Second framed box, built with the same five-column separator frame as group, holding the
		// date-range form.
		group1 = new Composite(composite_6, SWT.NONE);
		group1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_21 = new GridLayout();
		gridLayout_21.verticalSpacing = 0;
		gridLayout_21.marginHeight = 0;
		gridLayout_21.marginWidth = 0;
		gridLayout_21.horizontalSpacing = 0;
		gridLayout_21.numColumns = 5;
		group1.setLayout(gridLayout_21);
		group1.setBackground(SWTResourceManager.getColor(230,239,240));
		group1.setBounds(0,150, 494, 139);

		final Label label_71 = new Label(group1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
		
		final Label label_151 = new Label(group1, SWT.SEPARATOR);
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_151.heightHint = 49;
		label_151.setLayoutData(gd_label_151);

		composite_31 = new Composite(group1, SWT.NONE);
		layout1 = new StackLayout();
		composite_31.setLayout(layout1);
		composite_31.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		composite_21 = new Composite(composite_31, SWT.NONE);
		final GridLayout gridLayout_41 = new GridLayout();
		gridLayout_41.numColumns = 6;
		composite_21.setLayout(gridLayout_41);

		final Label label1 = new Label(composite_21, SWT.NONE);
		label1.setText("证书延期操作从：");

		bnTextN = new Text(composite_21, SWT.BORDER);
		bnTextN.setLayoutData(new GridData(150, SWT.DEFAULT));
		// Read-only, so the date text arrives only through the CalendarDialog that is given this
		// field.
		bnTextN.setEditable(false);
		
		bnButtonN = new Button(composite_21, SWT.NONE);
		bnButtonN.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false, 1, 1));
		bnButtonN.setText("日期");

		final Label label_1 = new Label(composite_21, SWT.NONE);
		label_1.setText("到");

		enTextN = new Text(composite_21, SWT.BORDER);
		enTextN.setLayoutData(new GridData(150, SWT.DEFAULT));
		enTextN.setEditable(false);

		enButtonN = new Button(composite_21, SWT.NONE);
		enButtonN.setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false, 1, 1));
		enButtonN.setText("日期");
		
		bnButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Places the calendar below the start-date field in screen coordinates: x adds to
				// the shell's left edge a fifth of the shell width (5/25), the fixed offsets 23
				// and 29, the form's x and the field's x; for a shell at x=100 that is 1000 wide
				// this gives 100+200+52 plus those two positions. y adds fixed offsets, the
				// containers' y positions and the field's bottom edge.
				CalendarDialog cal=new CalendarDialog(container.getShell(),bnTextN,new Point(
						container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*(5.0/25.0))+23+29+composite_21.getLocation().x+bnTextN.getBounds().x,
				        container.getShell().getLocation().y+147+25+composite_31.getLocation().y+composite_21.getLocation().y+bnTextN.getBounds().y+bnTextN.getBounds().height));
				cal.open();
			}
		});
		
		enButtonN.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement as the start-date calendar, measured from the end-date field.
				CalendarDialog cal=new CalendarDialog(container.getShell(),enTextN,new Point(
						container.getShell().getLocation().x+(int)(container.getShell().getBounds().width*(5.0/25.0))+23+29+composite_21.getLocation().x+enTextN.getBounds().x,
				        container.getShell().getLocation().y+147+25+composite_31.getLocation().y+composite_21.getLocation().y+enTextN.getBounds().y+enTextN.getBounds().height));
				cal.open();
			}
		});

		final Label label_121 = new Label(group1, SWT.SEPARATOR);
		GridData gd_label_121 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_121.heightHint = 41;
		label_121.setLayoutData(gd_label_121);
		
		final Label label_81 = new Label(group1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_81.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
	
		final Label label_161 = new Label(group1, SWT.SEPARATOR);
		GridData gd_label_161 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_161.heightHint = 25;
		label_161.setLayoutData(gd_label_161);
	
		button_search1 = new Button(group1, SWT.NONE);
		button_search1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 3, 1));
		button_search1.setText("查 询");
		button_search1.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		
		final Label label_131 = new Label(group1, SWT.SEPARATOR);
		GridData gd_label_131 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_131.heightHint = 25;
		label_131.setLayoutData(gd_label_131);

		final Label label_91 = new Label(group1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_91.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));

		// Without a top control the date form would stay hidden.
		layout1.topControl=composite_21;
		
		//证书名称操作界面
		container_1 = new Composite(composite_4, SWT.NONE);
		final GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		gridLayout_6.horizontalSpacing = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.marginWidth = 0;
		container_1.setLayout(gridLayout_6);
		
		// Select-all box; its handler checks or unchecks every row through ctv and then refreshes
		// the counter.
		button_check = new Button(container_1, SWT.CHECK);
		button_check.setLayoutData(new GridData());
		button_check.setText("全选");
		
		label_4 = new Label(container_1, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setAlignment(SWT.RIGHT);
		label_4.setText("共0行被选择");
		label_4.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		label_4.setForeground(SWTResourceManager.getColor(205,131,170)); 

		final Composite composite_5 = new Composite(container_1, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_composite.heightHint = 520;
		composite_5.setLayoutData(gd_composite);

		final GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		composite_5.setLayout(gridLayout_7);

		// CHECK style adds a check box to each row; the CheckboxTableViewer created below over the
		// same table reads and sets those boxes.
		tableViewer = new TableViewer(composite_5, SWT.CHECK | SWT.BORDER | SWT.FULL_SELECTION);
		tableViewer.setLabelProvider(new CertExtendTableLabelProvider("1"));
		tableViewer.setContentProvider(new TableViewContentProvider());// 定义表内容提供类
		
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Both viewers share this table; only tableViewer has the providers, so ctv serves checks
		// and not content.
		ctv=new CheckboxTableViewer(table);


		final GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_table_1);

		// Column order fixes the indexes used everywhere below: 0 check box, 1 credit code, 2
		// certificate number, 3 unit name, 4 state, 5 validity, 6 extend, 7 history, 8 preview, 9
		// print, 10 zero width. Columns 3 and 6 to 9 are the clickable ones.
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(30);
		
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setWidth(101);
		newColumnTableColumn_1.setText("统一社会信用代码");

		TableColumn sydwCodeY = new TableColumn(table, SWT.CENTER);
		sydwCodeY.setWidth(80);
		sydwCodeY.setText("证书号");
		
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(127);
		newColumnTableColumn_2.setText("单位名称");

		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(68);
		newColumnTableColumn_3.setText("单位状态");
		
		final TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setWidth(100);
		newColumnTableColumn_4.setText("证书有效期");
		
		final TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setWidth(68);
		newColumnTableColumn_5.setText("延期操作");
		
		final TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setWidth(68);
		newColumnTableColumn_6.setText("历史记录");
		
		final TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setWidth(68);
		newColumnTableColumn_7.setText("预览");

		final TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setWidth(68);
		newColumnTableColumn_8.setText("打印");
		
		// No width is set here; setTableWidth below sizes it along with the other columns.
		final TableColumn newColumnTableColumn_9 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_9.setResizable(false);
		
		final TableColumn newColumnTableColumn_10 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_10.setWidth(0);
		newColumnTableColumn_10.setResizable(false);
		// First cursor, without a click handler; the resize fired by setSize below replaces it
		// through setCursor with one that has the handler.
		cursor=new TableCursor(table, SWT.NONE);

		final Label label_7b = new Label(container_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7b.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		label_7b.setText("Label");
		
		//证书打印的操作
		final Composite composite_7 = new Composite(container_1, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 2, 1));
		final GridLayout gridLayout_10 = new GridLayout();
		gridLayout_10.numColumns = 7;
		composite_7.setLayout(gridLayout_10);

		final Label label_2 = new Label(composite_7, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_2.setText("请选择正副本：");
		
		// Plain style leaves the combo editable; the print code looks up the stored key by the
		// shown text, so only texts added in setData map to a key.
		combo = new Combo(composite_7, SWT.NONE);
		final GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 100;
		combo.setLayoutData(gd_combo);
		
		button_template = new Button(composite_7, SWT.NONE);
		button_template.setText("模板设置");
		button_template.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		
		button_paper = new Button(composite_7, SWT.NONE);
		button_paper.setText("进纸盒设置");
		button_paper.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		
		button_print = new Button(composite_7, SWT.NONE);
		button_print.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,true, false));
		button_print.setText("打印");
		button_print.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		
		button_extend = new Button(composite_7, SWT.NONE);
		button_extend.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,true, false));
		button_extend.setText("批量延期");
		button_extend.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		
		button_excel = new Button(composite_7, SWT.NONE);
		button_excel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,true, false));
		button_excel.setText("另存为Excel");
		button_excel.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		
		// Fixed size for the scroll content; it also fires the resize that runs setCursor.
		container.setSize(674, 800);
		
		scroll.setContent(container);

		// Start on the search forms; setDatas later switches to the result panel.
		lays.topControl=composite_6;

		// Fills the combo and, through action, attaches every listener, so it must run after all
		// widgets above exist.
		setData();
		
		// Eleven width ratios, one per column in order, summing to 10; the last small ratio
		// belongs to the zero-width column.
		PublicUtil.setTableWidth(composite_5, table,
				"0.305:1.335:1:2.78:0.6:1.7:0.55:0.61:0.55:0.55:0.02");
		PublicUtil.setTableHeight(table);		
		// Hand cursor on the same clickable columns 3, 6, 7, 8 and 9 that the click handlers
		// serve.
		PublicUtil.setMouseHands(table, "3#6#7#8#9");
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Create the actions
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus() {
		// Set the focus
	}

	/**
	 * Loads the eight copy and language choices into the combo and stores, under each shown text,
	 * the template key used by the print code. The placeholder text maps to "0", which printView
	 * and printSelected reject, but it is not added as an item, so select(0) shows the first real
	 * choice.
	 */
	private void setData()
	{
		combo.add("汉语证书正本");
		combo.add("汉语证书副本");
		combo.add("蒙语证书正本");
		combo.add("蒙语证书副本");
		combo.add("维语证书正本");
		combo.add("维语证书副本");
		combo.add("藏语证书正本");
		combo.add("藏语证书副本");
		combo.setData("请选择正副本", "0");
		combo.setData("汉语证书正本", "hanyuzhengben");
		combo.setData("汉语证书副本", "hanyufuben");
		combo.setData("蒙语证书正本", "mengyuzhengben");
		combo.setData("蒙语证书副本", "mengyufuben");
		combo.setData("维语证书正本", "weiyuzhengben");
		combo.setData("维语证书副本", "weiyufuben");
		combo.setData("藏语证书正本", "zangyuzhengben");
		combo.setData("藏语证书副本", "zangyufuben");
		combo.select(0);
		action();// 执行事件触发
	}

	/**
	 * Attaches all listeners, once, from setData. Row actions share one pattern: read the clicked
	 * column from the cursor, take the row from tableViewer's selection, then open the matching
	 * dialog or print path.
	 */
	private void action()
	{
		// JFace calls this only for check changes made by the user, so the select-all handler
		// recounts on its own after setAllChecked.
		ctv.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent arg0) {
				int size=ctv.getCheckedElements().length;
				label_4.setText("共"+size+"行被选择");
			}
		});
		
		button_paper.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PaperSourceDialog ps=new PaperSourceDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
				ps.open();
			}
		});

		// Code/name query; one non-blank field is enough.
		button_search.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(ctText.getText().trim().equals("") && nmText.getText().trim().equals("")){
					SydjMessageDialog.openInformation(null, "提示", "请输入统一社会信用代码或事业单位名称进行查询！");
					return;
				}
				type=1;
				progress();
			}

		});
		
		button_search1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The date query needs both ends, and the fields are filled only by the calendars.
				if(bnTextN.getText().trim().equals("") || enTextN.getText().trim().equals("")){
					SydjMessageDialog.openInformation(null, "提示", "请设置日期进行查询！");
					return;
				}
				type=2;
				progress();
			}

		});
		
		button_check.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(button_check.getSelection()){
					ctv.setAllChecked(true);
				}else{
					ctv.setAllChecked(false);
				}
				int size=ctv.getCheckedElements().length;
				label_4.setText("共"+size+"行被选择");
			}
		});

		button_template.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setTemplate();
			}
		});

		button_print.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Print();
			}
		});

		button_extend.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				certExtend();
			}
		});

		button_excel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Exports the full last result held in cert, not just the checked rows; a missing
				// or empty result only shows a hint, and export errors are only printed.
				if (cert == null || cert.size() <= 0)
				{
					SydjMessageDialog.openInformation(null, "提示", "没有下载数据，请重新查询！");
					return;
				}
				try{
					CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(container.getShell(), cert, "证书延期列表","5");
					s.open();
				} catch(Exception e2){
					e2.printStackTrace();
				}
			}
		});
		
		// Dispatches by the column under the cursor and records it in selectColums for the
		// cursor's own mouse handler. Column 6 extends just the selected row; column 7 opens
		// history only when the row's RCount parses to more than 0.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums= cursor.getColumn();
				if(colums==3){
					view();
				}
				if(colums==6){
					IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
					CertPrintModel certModel = (CertPrintModel) select.getFirstElement();
					ArrayList listSydw = new ArrayList();
					listSydw.add(select.getFirstElement());
					showExtendDialog(listSydw);
				}
				if(colums==7){
					IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
					CertPrintModel certModel = (CertPrintModel) select.getFirstElement();
					int rcount= Integer.parseInt(certModel.getRCount());
					if(rcount>0){
						showExtendHistoryDialog(certModel);
					}
				}
				if(colums==8){
					printView();
				}
				if(colums==9){
					printSelected();
				}
				selectColums=colums;
			}
		});
	}
	
	/**
	 * 弹出证书延期窗口
	 * @param listSydw 要延期的单位列表
	 */
	public void showExtendDialog(ArrayList listSydw) {
		// Null or empty lists are ignored. The table is refreshed only when the dialog returns OK.
		// The refresh re-runs the last query type with the current field texts.
		if(listSydw!=null && listSydw.size()>0){
			CertExtendDialog ced = new CertExtendDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(),listSydw);
			if (ced.open() == Window.OK)
			{
				progress();
			}
		}
	}
	
	/**
	 * 弹出证书延期历史记录窗口
	 * @param model 证书记录
	 */
	public void showExtendHistoryDialog(CertPrintModel model) {
		// Opens for the unit id and name of the given row.
		CertExtendHistoryDialog ced = new CertExtendHistoryDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(), model.getUnitId(), model.getUnitName(), 7);// 打开窗口
		// OK re-runs the last query using the current search fields.
		if (ced.open() == Window.OK) {
			// 刷新页面
			progress();
		}
	}
	
	/**
	 * Runs on the progress dialog's worker thread. It picks the server call by the type field, not
	 * by a parameter, and returns null for any type other than 1 or 2 and for any exception, which
	 * is only printed. ctFrom and ctTo feed only the date query; name and ctText feed only the
	 * code/name query.
	 */
	private ArrayList getCertInfos(int startNo, String groupId,
			String districtCode,String name, String ctText, boolean isAccelate,
			int maxCount, String ctFrom, String ctTo) {
		ArrayList list = null;
		try {
			CertOperationPrint br = null;
			if(type==1){
				br = new CertOperationPrint();
				list = br.searchCert(groupId, districtCode, name.trim(), ctText.trim(), isAccelate, startNo,maxCount);
			}else if(type==2){
				 br = new CertOperationPrint();
				list = br.searchCertDate(groupId, districtCode,ctFrom.trim(),ctTo.trim(), isAccelate, startNo,maxCount);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 打印界面
	 */
	private void printView()
	{
		try
		{
			// 0 means printable; every check below that finds missing data sets -1.
			int nTag = 0;
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			if ("0".equals(value))
			{
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);
			if (list != null)
			{
				//根据模板索引获取模板图片路径
				String[] str = PrintJob.getImageAndSize(value).split("&");
				// getImageAndSize must return "imagePath&style". Without a second part, str[1]
				// throws, and a non-numeric style throws NumberFormatException. Both errors end in
				// the catch below, which tells the user that the preview failed.
				imagePath = str[0];
				pageStlye = Integer.valueOf(str[1]);
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				CertPrintModel model = (CertPrintModel) select.getFirstElement();
				ArrayList parList = new ArrayList();
				parList.add(model);
				//根据证书ID获取打印内容
				CertOperationPrint print = new CertOperationPrint();
				// Print data for the single selected row, fetched with "-1" where printSelected
				// passes "13"; only the first returned item is used.
				ArrayList dataList = print.printViewAndDown(parList, "-1");
				if (dataList != null)
				{
					// get(0) needs a non-empty template list; an empty one throws and ends in the
					// preview-failed message.
					PrintContentModel model2 = (PrintContentModel) list.get(0);
					Point point = new Point(model2.getX(), model2.getY());
					model2.setX(0);
					model2.setY(0);
					ArrayList lists = new ArrayList();
					lists.add(model2);
					PringItemModel item = (PringItemModel) dataList.get(0);
					// Starts at 1 because entry 0 is the offset entry. With a one-entry template
					// the loop does not run, nTag stays 0 and the dialog opens with only that
					// entry.
					for (int i = 1; i < list.size(); i++)
					{
						PrintContentModel md = (PrintContentModel) list.get(i);
						if (md.getId().equals("id"))
						{
							md.setContent(item.getUnifyCode());
						}
						// Checked on every pass, whatever the entry's id, so an empty unify code
						// blocks the preview whenever the template has a second entry.
						if (item.getUnifyCode() == null || "".equals(item.getUnifyCode()))
						{
							nTag = -1;
						}
						if (md.getId().equals("deadLine"))
						{
							md.setContent(item.getDeadLine());
						}
						if (md.getId().equals("name"))
						{
							md.setContent(item.getUnitName());
						}
						if (md.getId().equals("service"))
						{
							md.setContent(item.getService());
						}
						if (md.getId().equals("address"))
						{
							md.setContent(item.getAddress());
						}
						if (md.getId().equals("delegate"))
						{
							md.setContent(item.getDelegate());
						}
						if (md.getId().equals("finance"))
						{
							md.setContent(item.getFinance());
						}
						if (md.getId().equals("openMoney"))
						{
							md.setContent(item.getOpenMoney());
						}
						if (md.getId().equals("openUint"))
						{
							md.setContent(item.getHoldUnit());
						}
						if (md.getId().equals("annualMark"))
						{
							md.setContent(PublicUtil.getAnnualCheckMark());
						}
						if (md.getId().equals("idcode"))
						{
							md.setContent(item.getIdcode());
							if (item.getIdcode() == null || "".equals(item.getIdcode()))
							{
								nTag = -1;
							}
						}
						// Category line: for 其他类 the other-category text is shown instead, and a
						// missing category leaves the line empty.
						if(md.getId().equals("sydwJglb"))
						{
							if(item.getSydwJglb()!=null && !item.getSydwJglb().equals(""))
							{
								if(item.getSydwJglb().equals("其他类"))
								{
									md.setContent("机构类别 " + item.getSydwJglbOther());
								}
								else
								{
									md.setContent("机构类别 " + item.getSydwJglb());
								}
							}
							else
							{
								md.setContent("");
							}
						}
						lists.add(md);
					}
					// Only complete data reaches the dialog, which also receives the font sizes
					// for the same key, the row model and the key again.
					if (nTag == 0)
					{
						SingleSetPrintDialog dialog = new SingleSetPrintDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),lists, imagePath, pageStlye, point,
								false, PrintJob.getFontSizeList(value),model,"13",value);
						dialog.open();
					}
					else
					{
						SydjMessageDialog.openInformation(null, "提示","该单位信息缺失，暂不能打印。\n请先到数据整理中查看组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						return;
					}
				}
			}
			else
			{
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "预览失败");
		}
	}
	
	/**
	 * Batch extension of the checked rows: it needs 1 to 100 checked rows (101 only shows a hint)
	 * and copies them into a list for showExtendDialog.
	 */
	private void certExtend()
	{
		if(ctv!=null){
			Object[] chkObj = ctv.getCheckedElements();
			if (chkObj.length == 0)
			{
				SydjMessageDialog.openInformation(null, "提示", "请先勾选记录");
				return;
			}
			if(chkObj.length>100)
			{
				SydjMessageDialog.openInformation(null, "提示", "批量延期不能超过100条！");
				return;
			}
			ArrayList listSydw = new ArrayList();
			for (int i = 0; i < chkObj.length; i++)
			{
				listSydw.add(chkObj[i]);
			}
			showExtendDialog(listSydw);
		}
	}
	
	/**
	 * Replaces the table cursor with one in selection colours and a click handler. Disposing first
	 * leaves a single cursor over the table; it runs on each container resize and after each data
	 * bind.
	 */
	public void setCursor()
	{
		if(cursor!=null)
			cursor.dispose();
		cursor=new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(
                new MouseAdapter()
                {
                    public void mouseDown(MouseEvent arg0)
                    {
                    	// Moves the table selection to the cursor's row, since every action below
                    	// reads the row from tableViewer's selection.
                    	table.setSelection(table.indexOf(cursor.getRow()));
                    	int colums= cursor.getColumn();
                    	// Acts only on the column last recorded by the table's selection listener;
                    	// with selectColums 8, a click on column 8 opens the preview while a click
                    	// on column 6 does nothing.
                    	if(colums==selectColums){
	                    	if(colums==3){
	                    		view();
	                    	}
	                    	if(colums==6){
	                			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
	                			ArrayList listSydw = new ArrayList();
	                			CertPrintModel certModel = (CertPrintModel) select.getFirstElement();
	                			listSydw.add(select.getFirstElement());
	                			showExtendDialog(listSydw);
	                		}
	                		if(colums==7){
	                			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
	                			CertPrintModel certModel = (CertPrintModel) select.getFirstElement();
	                			int rcount= Integer.parseInt(certModel.getRCount());
	                			if(rcount>0){
	                				showExtendHistoryDialog(certModel);
	                			}
	                		}
	                    	if(colums==8){
	                    		printView();
	                    	}
	                    	if(colums==9){
	                    		printSelected();
	                    	}
                    	}
                    }
                }
            );
	}

	/**
	 * Hands both viewers, the combo, isAccelate, direction and "13" to CertRePrintAction and runs
	 * its print; any exception is only printed to the console.
	 */
	private void Print() {
		try {
			CertRePrintAction action = null;
			action = new CertRePrintAction(tableViewer, ctv, combo,isAccelate,direction,"13");
			action.print();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Prints the selected row directly, without a preview. The template fill matches printView,
	 * but the data is fetched with "13", and the filled page is sent as the single entry of
	 * multList to PrintJob.multPrint. Missing codes show the same hint; other failures are only
	 * printed, with no message.
	 */
	private void printSelected()
	{
		try
		{
			int nTag = 0;
			ArrayList list = new ArrayList();
			String data = combo.getText();
			String value = (String) combo.getData(data);
			if ("0".equals(value))
			{
				SydjMessageDialog.openInformation(null, "提示", "请选择正副本");
				return;
			}
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);
			if (list != null)
			{
				String[] str = PrintJob.getImageAndSize(value).split("&");
				imagePath = str[0];
				pageStlye = Integer.valueOf(str[1]);
				PrintContentModel model2 = (PrintContentModel) list.get(0);
				Point point = new Point(model2.getX(), model2.getY());
				model2.setX(0);
				model2.setY(0);
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				CertPrintModel model = (CertPrintModel) select.getFirstElement();
				ArrayList parList = new ArrayList();
				parList.add(model);
				CertOperationPrint print = new CertOperationPrint();
				ArrayList dataList = print.printViewAndDown(parList, "13");
				ArrayList multList = new ArrayList();
				if (dataList != null)
				{
					ArrayList lists = new ArrayList();
					lists.add(model2);
					PringItemModel item = (PringItemModel) dataList.get(0);
					for (int i = 1; i < list.size(); i++)
					{
						PrintContentModel md = (PrintContentModel) list.get(i);
						if (md.getId().equals("id"))
						{
							md.setContent(item.getUnifyCode());
						}
						if (item.getUnifyCode() == null || "".equals(item.getUnifyCode()))
						{
							nTag = -1;
						}
						if (md.getId().equals("deadLine"))
						{
							md.setContent(item.getDeadLine());
						}
						if (md.getId().equals("name"))
						{
							md.setContent(item.getUnitName());
						}
						if (md.getId().equals("service"))
						{
							md.setContent(item.getService());
						}
						if (md.getId().equals("address"))
						{
							md.setContent(item.getAddress());
						}
						if (md.getId().equals("delegate"))
						{
							md.setContent(item.getDelegate());
						}
						if (md.getId().equals("finance"))
						{
							md.setContent(item.getFinance());
						}
						if (md.getId().equals("openMoney"))
						{
							md.setContent(item.getOpenMoney());
						}
						if (md.getId().equals("openUint"))
						{
							md.setContent(item.getHoldUnit());
						}
						if (md.getId().equals("annualMark"))
						{
							md.setContent(PublicUtil.getAnnualCheckMark());
						}
						if (md.getId().equals("idcode"))
						{
							md.setContent(item.getIdcode());
							if (item.getIdcode() == null || "".equals(item.getIdcode()))
							{
								nTag = -1;
							}
						}
						if(md.getId().equals("sydwJglb"))
						{
							if(item.getSydwJglb()!=null && !item.getSydwJglb().equals(""))
							{
								if(item.getSydwJglb().equals("其他类"))
								{
									md.setContent("机构类别 " + item.getSydwJglbOther());
								}
								else
								{
									md.setContent("机构类别 " + item.getSydwJglb());
								}
							}
							else
							{
								md.setContent("");
							}
						}
						lists.add(md);
					}
					// The check follows the fill and returns before anything is queued for
					// printing.
					if (nTag != 0)
					{
						SydjMessageDialog.openInformation(null, "提示","该单位信息缺失，暂不能打印。\n请先到数据整理中查看组织机构代码是否为空；\n如为空请按照实际情况填写组织机构代码并保存；\n填写后如仍不能打印，请联系系统维护人员！");
						return;
					}
					multList.add(lists);
				}
				// Empty only when the data query returned null, in which case nothing is printed
				// and no message is shown.
				if (multList.size() > 0)
				{
					PrintJob pj = new PrintJob();
					// Prints one page set from the direction, the template's page style, the
					// one-entry multList, the offset point and the template key.
					PrintJob.multPrint(direction, pageStlye, multList, point, value);
				}
			}
			else
			{
				SydjMessageDialog.openInformation(null, "提示", "读取模板文件失败");
				return;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens template settings through the same CertRePrintAction setup as Print, calling setPrint
	 * instead.
	 */
	private void setTemplate() {
		try {
			CertRePrintAction action = null;
			action = new CertRePrintAction(tableViewer, ctv, combo,isAccelate,direction,"13");
			action.setPrint();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Runs the current query kind and binds the result. Widget text is read here, on the UI
	 * thread, into finals, because SWT widgets may only be touched from that thread and the
	 * runnable runs on a forked worker.
	 */
	private void progress() {
		final String groupId = GljgUserInfo.getInstance().getGroupid();
		final String districtCode = GljgUserInfo.getInstance().getDistrictcode();
		final int type=this.type;
		final String name=nmText.getText().trim();
		final String ctText=this.ctText.getText().trim();
		final boolean isAccelate=this.isAccelate;
		final int maxCount=this.maxCount;
		final int startNo=this.startNo;
		final String ctFrom=bnTextN.getText().trim();
		final String ctTo=enTextN.getText().trim();
		ProgressMonitorDialog pmd = new ProgressMonitorDialog(null);// 获取进度条对象
		IRunnableWithProgress rwp = new IRunnableWithProgress() {

			public void run(IProgressMonitor monitor)throws InvocationTargetException, InterruptedException {
				getData(monitor, startNo, groupId, districtCode,name,ctText, isAccelate,maxCount,ctFrom,ctTo);
			}

		};
		try {
			// fork=true runs the runnable on a worker thread while the dialog keeps the UI
			// responsive, and cancelable=false hides the cancel button. run returns after the
			// worker ends, so setDatas below sees the new cert; an exception is only printed and
			// setDatas still runs.
			pmd.run(true, false, rwp);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		setDatas();// 绑定数据
	}
	
	private void getData(IProgressMonitor monitor, int startNo,String groupId,
			String districtCode,String name, String ctText, boolean isAccelate,int maxCount,String ctFrom,String ctTo) {
		// -1 is IProgressMonitor.UNKNOWN, an indeterminate bar, since the query reports no
		// progress.
		monitor.beginTask("正在查询，请稍等．．．", -1);
		// Overwrites cert, with null when the query fails.
		cert = getCertInfos(startNo, groupId, districtCode,name,ctText, isAccelate, maxCount,ctFrom,ctTo);
		monitor.done();
	}
	
	/**
	 * Binds cert to the table and shows the result panel; a null cert returns before any widget
	 * changes, so the search forms or the old rows stay on screen.
	 */
	private void setDatas() {

		totalRows = 0;
		currentPage = 1;

		if(cert==null)
			return;
		
		Object data = cert;
		// New rows replace the old ones; the select-all box is cleared and the counter is
		// recomputed from ctv.
		tableViewer.setInput(data);
		button_check.setSelection(false);
		label_4.setText("共" + ctv.getCheckedElements().length + "行被选择");

		//可点击的列以链接样式显示
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26,181));
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26,181));
			table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(7,SWTResourceManager.getColor(37, 26,181));
			table.getItem(i).setFont(8, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8,SWTResourceManager.getColor(37, 26,181));
			table.getItem(i).setFont(9, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(9,SWTResourceManager.getColor(37, 26,181));
		}
			// A fresh cursor for the new rows; the panel is laid out before it becomes the stack's
			// top control, and composite_4 is laid out so the switch shows.
			setCursor();
			container_1.layout();
			lays.topControl=container_1;
			composite_4.layout();
			// Reapplies hand cursors over the clickable columns for the new rows.
			PublicUtil.setMouseHands(table, "3#6#7#8#9");

	}

	/**
	 * Opens InstallApplyDialog for the selected row. The hints for a deregistered, frozen,
	 * abolished or revoked unit and the holder-unit check are messages only, so the dialog opens
	 * either way. The setup info is queried with "true" only for a deregistered unit, and an empty
	 * result leaves a blank InstaurationFRInfo.
	 */
	private void view() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			CertPrintModel model = (CertPrintModel) select.getFirstElement();
			if(model.getAppDate().equals(UnitState.LOGOUT)){
				SydjMessageDialog.openInformation(null, "提示",
						"此单位已经被注销");
			}
			if(model.getAppDate().equals(UnitState.FREEZE)){
				SydjMessageDialog.openInformation(null, "提示",
						"此单位已经被冻结");
			}
			if(model.getAppDate().equals(UnitState.ABOLISH)){
				SydjMessageDialog.openInformation(null, "提示",
						"此单位已经被废止");
			}
			if(model.getAppDate().equals(UnitState.INVALIDATE)){
				SydjMessageDialog.openInformation(null, "提示",
						"此单位已经被吊销");
			}
			

		DataAdjustOperation oper = new DataAdjustOperation();
		String flag = oper.isInHoldUnits(model.getHoldUnit());
		if ("false".equals(flag)) {
			SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中。");
		} 

		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(), model.getAppDate().equals(UnitState.LOGOUT) ? "true" : "false");
		
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) 
		{
			frinfo = (InstaurationFRInfo)(insinfolist.get(0));	
		}
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getUnitId());
		
		InstallApplyDialog dialog = new InstallApplyDialog(container.getShell(), frinfo, branchlist, UnitState.FREEZE);
		dialog.open();

	}

	
	
}
