/*
 * Shows, one page at a time, the records WithinputDataManage.getWithinputFfrInfo returns for the
 * user's group at the "shencha" step, optionally filtered by a first name typed in the search box.
 * createPartControl builds the search row, an eight-column table and a paging bar, then loads page
 * one. The query, previous, next and GO buttons fetch the page starting at (page-1)*maxCount+1 and
 * hand it to setFenYe, which recomputes the shared paging fields through PageUtil and refreshes
 * table, styling, cursor, labels and buttons. A TableCursor turns clicks on columns 0, 3, 6 and 7
 * into dialogs; the review path checks names, saves and reloads.
 */
package cs.ffr.operation.shencha;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.shouli.FfrFileListDialog;
import cs.ffr.operation.withinput.WithinputFfrAcceptAuditListsDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckboxTableViewer;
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
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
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

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class FfrShenchaView extends ViewPart
{
	
	//操作类型（受理/查询 审核 登记证照）
	protected int operType = 3;
	/**
	 * Passed, like operType, to every getWithinputFfrInfo call; openInsDetailDialog also branches
	 * on it, with 1 choosing the dialog that shows the previously registered record beside the
	 * application. Both fields are protected, so a subclass can change them, for example in
	 * initTypeView, which runs before the first query.
	 */
	protected int type = 3;
	protected Label label_12;
	private Text text_2;
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	/**
	 * Read once from the GljgUserInfo singleton when the view is constructed; every query uses
	 * this copy, so a later change in the singleton is not seen here.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Current page of WithinputInfo rows, replaced by every fetch and handed to the table viewer
	 * as input; each element carries the total row count of the whole result, which setFenYe reads
	 * from element 0.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg ="";

	/**
	 * Paging state shared by the buttons, setFenYe and the reload after a review. startNo is the
	 * 1-based row where the current page begins: page p starts at (p-1)*maxCount+1, so with 15
	 * rows per page, page 3 starts at row 31.
	 */
	int totalRows = 0;
	int maxCount = 15;
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	//用于翻页传递查询机构名称的参数
	private String sydwnameStr = "";
	
	/**
	 * Replaced on every setCursor call, which keeps a reference so the old cursor can be disposed.
	 */
	private TableCursor cursor = null;
	/**
	 * Column last reached through a cursor selection event; the mouse listener reopens a dialog
	 * only when the pressed column equals it. The initial 10 matches none of the eight columns (0
	 * to 7), so no mouse press acts before a selection event has set it.
	 */
	private int selectColums = 10;

	TableLayout tableLayout;
	Composite composite_total;
	private boolean flag = false;
	//是否进行打印事项
	private boolean isPrint = false;
	private CheckboxTableViewer ctv;
	private int direction = 1;
	private Combo combo;
	private Button button_9;
	private Button button_10;
	private Label label_04;
	private Label label_05;
	private Button button_5;
	private Text text_3;
	
	public int getMaxCount()
	{
		return maxCount;
	}
	/**
	 * Changing the page size after createPartControl affects the next fetch but not the per-page
	 * count in label_4, which is written only once at creation.
	 */
	public void setMaxCount(int maxCount)
	{
		this.maxCount = maxCount;
	}
	public int getStartNo()
	{
		return startNo;
	}
	/**
	 * setFenYe overwrites startNo after every fetch with PageUtil's start row, so a value set here
	 * holds only until the next fetch; the reload after a review reads it.
	 */
	public void setStartNo(int startNo)
	{
		this.startNo = startNo;
	}
	public int getCurrentPage()
	{
		return currentPage;
	}
	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}
	public FfrShenchaView()
	{
	}
	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent)
	{
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		

		
		//滚动窗口
	 	final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Horizontal expansion fits the content to the view's width; vertically the 600-pixel
		// height set below is kept and scrolled.
		scrolledComposite.setExpandHorizontal(true);
		
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		composite_total.setSize(800, 600);
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// The search row sits 20 to 50 pixels from the top; its left and right edges are attached
		// further down, once label_12 and label_9 exist, which lines the row up with the table's
		// edges.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		
		Label label = new Label(composite, SWT.NONE);
		
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("请输入机构名称（第一名称）：");

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");
		

		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// The table spans 95 to 439 pixels from the top with 35-pixel side margins; the paging bar
		// is attached to hang 40 pixels below its bottom edge.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100,-35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		// These are the same column indices that setCursor opens dialogs for and setFontColor
		// colours, so the three lists must change together.
		PublicUtil.setMouseHands(table, "0#3#6#7");
		
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		
		// Weights are relative: the eight columns total 12+10+10+50+10+10+10+10 = 122, so the name
		// column gets 50/122, about 41% of the width. Indices 0, 3, 6 and 7 are used elsewhere, so
		// reordering or inserting columns shifts what a click opens.
		final int colhead0 = 12;
		ColumnWeightData headercw0 = new ColumnWeightData(colhead0);
		tableLayout.addColumnData(headercw0);
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");

		final int colhead = 10;
		ColumnWeightData headercw = new ColumnWeightData(colhead);
		tableLayout.addColumnData(headercw);
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);
		newColumnTableColumn_0.setText("编号");
		
		final int colhead2 = 10;
		ColumnWeightData headercw2 = new ColumnWeightData(colhead2);
		tableLayout.addColumnData(headercw2);
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("办理状态");
	

		final int colhead3 = 50;
		ColumnWeightData headercw3 = new ColumnWeightData(colhead3);
		tableLayout.addColumnData(headercw3);
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		
		newColumnTableColumn_1.setText("机构名称");

		final int colhead1 = 10;
		ColumnWeightData headercw1 = new ColumnWeightData(colhead1);
		tableLayout.addColumnData(headercw1);
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("机构性质");
		
		final int colhead4 = 10;
		ColumnWeightData headercw4 = new ColumnWeightData(colhead4);
		tableLayout.addColumnData(headercw4);
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);	
		newColumnTableColumn_2.setText("申请时间");
				
		final int colhead6 = 10;
		ColumnWeightData headercw6 = new ColumnWeightData(colhead6);
		tableLayout.addColumnData(headercw6);
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);	
		newColumnTableColumn_4.setText("操作");

		final int colhead7 = 10;
		ColumnWeightData headercw7 = new ColumnWeightData(colhead7);
		tableLayout.addColumnData(headercw7);
		TableColumn newColumnTableColumn_41 = new TableColumn(table, SWT.CENTER);	
		newColumnTableColumn_41.setText("查看");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FfrScLableProvider());
		
		button.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent event)
			{
				// A new query always restarts at page 1 and captures the box text as the filter;
				// the paging buttons reuse sydwnameStr, so editing the box without pressing query
				// does not change what paging fetches.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();
				
				list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type,"shencha",operType);
				setFenYe(list,currentPage);
			}

		});
	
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
		
		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_2 = new GridLayout();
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
		// On first creation totalPages is still 0, so this shows 0/0; setFenYe writes the real
		// value after a load.
		if(totalPages==0)
		{
			label_2.setText("0/0");
		}else
			label_2.setText(currentPage + "/" + totalPages);
		
		Label label_3 = new Label(composite_1, SWT.NONE);

		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("页  每页");
		Label label_4 = new Label(composite_1, SWT.NONE);
		
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");
		
		Label label_5 = new Label(composite_1, SWT.NONE);
		
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("行  共");
		 label_6 = new Label(composite_1, SWT.NONE);
		
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");
		
		Label label_7 = new Label(composite_1, SWT.NONE);
	
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("行");
		
		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
	
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// Both paging buttons start disabled because the flags are false at creation; setFenYe
		// later enables each from PageUtil's result.
		if (!hasPreviousPage)
		{
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				 
                // The previous page starts maxCount rows before the current one: on page 3 with 15
                // rows per page, (3-2)*15+1 = 16, the first row of page 2, and setFenYe receives
                // currentPage-1.
                list = dataManage.getWithinputFfrInfo(groupid, (currentPage-2) * maxCount + 1, maxCount, sydwnameStr, type, "shencha", operType);
                setFenYe(list,currentPage-1);
 
			}
		});

		 button_2 = new Button(composite_2, SWT.NONE);
		
		button_2.setText("下一页");
		if (!hasNextPage)
		{
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
                // The next page starts just past the current one: on page 2, 2*15+1 = 31, and
                // setFenYe receives currentPage+1.
                list = dataManage.getWithinputFfrInfo(groupid, currentPage * maxCount + 1, maxCount,sydwnameStr, type,"shencha",operType);
                setFenYe(list, currentPage + 1);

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

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{

				// Text that passes isNumeric but does not fit an int makes parseInt throw; it is
				// mapped to totalPages+1 so it fails the range check and shows the out-of-range
				// message. With totalPages 0, as after an empty result, every entry is out of
				// range.
				if (VerifyFunction.isNumeric(text_2.getText()))
				{

					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// The page number must lie between 1 and totalPages.
					if (aa < 1 || aa > totalPages)
					{
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else
					{

						// Page aa starts at (aa-1)*maxCount+1, so page 4 of 15-row pages starts at
						// row 46.
						list = dataManage.getWithinputFfrInfo(groupid, (aa-1) * maxCount+1, maxCount, sydwnameStr,type,"shencha",operType);
						 setFenYe(list,aa);
	                     setFontColor();
	                     setCursor();
					}
				} else
				{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		
		// Has no text; it serves as an anchor 85 pixels from the top whose left and right follow
		// the table's edges, and the search row's right edge is attached to it.
		Label label_9 = new Label(composite_total, SWT.NONE);
		
		
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);	
		
		// The search row's left edge follows label_12, whose left follows label_9 and thus the
		// table, so the row spans exactly the table's width.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("机构列表");
	
		scrolledComposite.setContent(composite_total);

		// These run before the first query; initTypeView is the protected hook where a subclass
		// can set operType and type in time for it.
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();
		
		//判断查询机构是否存在代办
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type,"shencha",operType);
		// With an empty result setFenYe is not called, so the labels keep 0/0 and 0 rows and both
		// paging buttons stay disabled. Otherwise the paging fields are computed here and then
		// again by setFenYe from the same numbers.
		tableViewer.setInput(list);
		if(list != null && list.size() > 0)
		{
			totalRows = ((WithinputInfo)list.get(0)).getTotalRows();
			//根据总记录数总页数
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage =  pu.isHasPreviousPage();
			setFenYe(list,currentPage);
			setFontColor();
			setCursor();	
		}		
	}
		
	private void setCursor()
	{		
		// setFenYe calls this after every reload, so the old cursor is disposed first; otherwise
		// cursors and their listeners would accumulate on the table.
		if (cursor != null)
		{
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Copies the cursor's row into the table selection, because every dialog method
				// reads its record from tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				// Column 0 (credit code) and 3 (name) open the review dialog, 6 (operation) the
				// accept/audit list and 7 (view) the file list; any other column opens nothing but
				// is still recorded in selectColums.
				if (colums == 0 || colums == 3)
				{
					openInsDetailDialog();
				}					
				if(colums == 6)
				{
					openInsListDialog();
				}
				if(colums==7)
				{
					openFileListDialog();
				}
				selectColums = colums;
			}
		
		});
		cursor.addMouseListener(new MouseAdapter()
		{		
			public void mouseDown(MouseEvent event)
			{
				// Handles presses that raise no selection event, such as one on the cell the
				// cursor already sits in; it acts only when the column equals the one recorded by
				// the last selection event.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == selectColums)
				{
					if (colums == 0 || colums == 3)
					{
						openInsDetailDialog();
					}
					if(colums == 6)
					{
						openInsListDialog();
					}
					if(colums==7)
					{
						openFileListDialog();
					}
				}
			}
		
		});
	}

	private void openInsDetailDialog()
	{
		// The application record is queried by sydwid and realid; if the query yields no rows,
		// frinfo stays a blank InstaurationFRInfo.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		insinfolist = oper.queryFfrApplyInfo(insinfo.getSydwid(), insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(insinfolist.size()>0)
		{
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		
		//获取之前已登记的机构信息，用于审查时对照
		InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
		// The previously registered record is queried by sydwid alone, with an empty second
		// argument, for comparison in the review; it stays blank if nothing is found.
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(), "");
		if(insinfolist.size()>0)
		{
			frInfoOld = (InstaurationFRInfo) insinfolist.get(0);
		}

		ArrayList Msglist = new ArrayList();
		// Type 1 opens FfrBiangengShenchaDialog with both the application and the earlier record;
		// any other type opens FfrShenchaDialog with the application only. With type left at 3,
		// the second branch runs.
		if(1==type)
		{
			FfrBiangengShenchaDialog dialog = new FfrBiangengShenchaDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow()
					.getShell(), frinfo, frInfoOld, insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			
			boolean checkUpdate = false;

			if (dialog.open() == Dialog.OK)
			{			
				//判断第一名称是否存在
				//先判断是否修改了名称 如果未修改名称则直接进行保存，则说明数据一定是已经存在，不需要在判断
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST()))
				{
					checkUpdate = true;
				}else {
					//调用重名判断接口判断第一名称是否存在
					alertMsg = dataManage.isNew("1","0", dialog.getAfterMod().getSYDW_NAME_FIRST().trim(), "",
						GljgUserInfo.getInstance().getDistrictcode(),
						GljgUserInfo.getInstance().getGroupname(),"","","");
					//如果机构第一名称不存在则进行保存
					if (alertMsg != null && alertMsg.length() > 0)
					{		
						// The duplicate-name reply is XML parsed into WithinputIsNew; only an
						// isnew of "true" lets the save go ahead, while a null or empty reply also
						// allows it.
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew()))
						{
							checkUpdate = true;
						}
					}else
					{
						//没有找到机构说明该机构是新机构允许修改进行下一步审查
						checkUpdate = true;
					}	
				}
				if(checkUpdate)
				{
				// Saves the original and the edited record with the logged-in user's group, id,
				// name and district and the step "shencha". A result of "true" shows success; any
				// other non-null value shows failure and returns without reloading; null shows
				// nothing and goes on to the reload.
				String Flag = oper.saveSnapFfrOpinionInfo(frinfo,dialog.getAfterMod(),
						GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getUserid(),
						GljgUserInfo.getInstance().getRealname(),
						GljgUserInfo.getInstance().getDistrictcode(),
						"shencha");
				if(Flag!=null)
				{
					if(!"true".equals(Flag))
					{
						SydjMessageDialog.openInformation(null, "提示", "审查机构信息失败！");
						return;
					}else
					{
						SydjMessageDialog.openInformation(null, "提示", "审查机构信息成功！");
					}
					}
				}else
				{
					SydjMessageDialog.openInformation(null, "提示", "机构第一名称已存在，未保存！");
				}
			}
		}else
		{
			// Same flow as the type-1 branch, without the earlier record: on OK, check the first
			// name only if it changed, then save and report.
			FfrShenchaDialog dialog = new FfrShenchaDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow()
					.getShell(), frinfo, insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			boolean checkUpdate = false;

			if (dialog.open() == Dialog.OK)
			{			
				//判断第一名称是否存在
				//先判断是否修改了名称 如果未修改名称则直接进行保存，则说明数据一定是已经存在，不需要在判断
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST()))
				{
					checkUpdate = true;
				}else {
					//调用重名判断接口判断第一名称是否存在
					alertMsg = dataManage.isNew("1","0", dialog.getAfterMod().getSYDW_NAME_FIRST().trim(), "",
						GljgUserInfo.getInstance().getDistrictcode(),
						GljgUserInfo.getInstance().getGroupname(),"","","");
					//如果机构第一名称不存在则进行保存
					if (alertMsg != null && alertMsg.length() > 0)
					{		
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew()))
						{
							checkUpdate = true;
						}
					}else
					{
						//没有找到机构说明该机构是新机构允许修改进行下一步审查
						checkUpdate = true;
					}					
				}
				if(checkUpdate)
				{
				String Flag = oper.saveSnapFfrOpinionInfo(frinfo,dialog.getAfterMod(),
						GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getUserid(),
						GljgUserInfo.getInstance().getRealname(),
						GljgUserInfo.getInstance().getDistrictcode(),
						"shencha");
				if(Flag!=null)
				{
					if(!"true".equals(Flag))
					{
						SydjMessageDialog.openInformation(null, "提示", "审查机构信息失败！");
						return;
					}else
					{
						SydjMessageDialog.openInformation(null, "提示", "审查机构信息成功！");
					}
					}
				}else
				{
					SydjMessageDialog.openInformation(null, "提示", "机构第一名称已存在，未保存！");
				}
			}
		}
		// Reached also when the dialog is cancelled, the name check fails or the save returns
		// null. Only a non-"true" save result returns before this. The page at startNo is
		// reloaded and the paging state recomputed; an emptied page steps back one page.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type,"shencha",operType);
		// On page 3 of 15-row pages, an empty reload fetches again from row (3-2)*15+1 = 16 and
		// sets currentPage to 2 before setFenYe. On page 1 an empty result is kept and shows 0/0.
		if ((list == null || list.size() == 0) && currentPage > 1)
		{
			list = dataManage.getWithinputFfrInfo(groupid, (currentPage-2) * maxCount + 1, maxCount, sydwnameStr, type, "shencha", operType);
			currentPage = currentPage - 1;
		}
		setFenYe(list, currentPage);
	
	}
	
	private void openInsListDialog()
	{
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
		// The dialog receives the whole selected record and is opened without reloading the table
		// afterwards.
		WithinputFfrAcceptAuditListsDialog dialog = new WithinputFfrAcceptAuditListsDialog(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell(),insinfo);
		dialog.open();	
	}
	
	private void setFontColor()
	{
		// Gives columns 0, 3, 6 and 7 of every row a 9-point font and blue (37, 26, 181) text,
		// marking the cells setCursor reacts to; setFenYe reruns it after each setInput, since the
		// shown items change with every page.
		for (int i = 0; i < table.getItemCount(); i++)
		{
			
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
          	table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	private void setFenYe(ArrayList list,int nextcurrentPage)
	{
		totalRows = 0;
		// totalRows comes from the first row's getTotalRows; a null or empty list leaves 0, which
		// shows as 0/0 when PageUtil reports no pages.
		if (list != null && list.size() > 0)
		{
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
		}		
		//根据总记录数总页数
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		
		startNo = pu.getStartNum();
		
		tableViewer.setInput(list);
		setFontColor();
		setCursor();	
		if(totalPages==0)
		{
			label_2.setText("0/0");
		}else
			label_2.setText(currentPage + "/" + totalPages);
		label_6.setText(totalRows + "");
		// Lays out composite_fenye, the grandparent of label_6, so the labels resize to fit longer
		// numbers.
		label_6.getParent().getParent().layout();
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}
	
	private void createActions()
	{
	}
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar()
	{
		// Only fetches the toolbar manager and adds nothing to it; initializeMenu does the same
		// with the menu manager.
		getViewSite().getActionBars().getToolBarManager();
	}
	/**
	 * Initialize the menu.
	 */
	private void initializeMenu()
	{
		getViewSite().getActionBars().getMenuManager();
	}
	
	/**
	 * Nothing is given focus when the view is activated.
	 */
	@Override
	public void setFocus()
	{
	}

	/**
	 * Empty here; called from createPartControl before the first query, so an override can adjust
	 * fields the query uses.
	 */
	protected void initTypeView()
	{
	}
	private void openFileListDialog()
	{
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
			// Passes the application id and the first four characters of applytime; applytime must
			// have at least four characters, or substring throws StringIndexOutOfBoundsException.
			FfrFileListDialog fileListDialog = new FfrFileListDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo.getAppylid(), insinfo.getApplytime().substring(0, 4));
			fileListDialog.open();
	}
}
