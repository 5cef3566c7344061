/*
 * Shows a paged list of credit administrative penalty records for the logged-in management
 * organization. It lets the user search by unit name, page through results, open a record for
 * viewing, editing or its attachments, and start entry of a new penalty for a named unit. Every
 * list load calls cpo.getAllXzcfList with the stored groupId, districtCode, a 1-based start row,
 * maxCount and the last searched name, then passes the rows to setFenYe. setFenYe recomputes the
 * shared paging fields, refills the viewer and rebuilds the cell cursor. After an add, or an edit
 * whose dialog returns 1, redraw reloads the current page.
 */
package cs.sydj.operation.credit.punish;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.punish.dialog.CreditXzcfAttachmentDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ColumnWeightData;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.punish.CreditXzcf;
import server.sydj.operation.credit.punish.CreditXzcfWh;

/**
 * 
 *信用行政处罚记录 列表显示界面
 */
public class CreditPunishView extends ViewPart {
	/**
	 * Protected like initTypeView, so subclasses can read or set it; nothing in this class reads
	 * it.
	 */
	protected int type =0;
	
	protected Label listTitleLabel;
	private Text pageJumpText;
	private Text sydwNameText;
	private Table table;
	private Text searchText;
	private Label pageNumLabel;
	private Label totalRowsLabel;
	private Button prevPageButton;
	private Button nextPageButton;
	TableViewer tableViewer;
	AttachmentViewDialog dialog;
	AttachmentPicViewDialog picDialog;
	/**
	 * Both values are read once from the GljgUserInfo singleton when the view is constructed, so
	 * every query uses the login present at that moment.
	 */
	private final String groupId=GljgUserInfo.getInstance().getGroupid();
	private final String districtCode=GljgUserInfo.getInstance().getDistrictcode();
	CreditPunishOperation cpo = new CreditPunishOperation();
	/**
	 * Rows currently shown; replaced on every load and handed to the viewer as its input, and it
	 * may be null if the query returns null.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";
	int totalRows = 0;
	/**
	 * Page size used in every offset: page n starts at row (n-1)*maxCount+1, so with 15, page 1
	 * starts at row 1 and page 3 at row 31.
	 */
	int maxCount = 15;
	/**
	 * 1-based first row of the shown page, set from PageUtil in setFenYe and reused by redraw.
	 */
	int startNo = 1;
	int currentPage = 1 ;
	int totalPages = 0; 
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Search text captured when the search button is pressed; paging and reloads reuse it, so
	 * typing in the box without pressing search changes nothing.
	 */
	private String sydwnameStr = "";
	/**
	 * The single cell cursor over the table; setCursor disposes and replaces it on every reload.
	 */
	private TableCursor cursor = null;
	/**
	 * Last column the cursor selected. It starts at 10, which matches none of the nine columns (0
	 * to 8), so a mouse press opens nothing until a selection event has set it.
	 */
	private int selectColums = 10;
	/**
	 * Unit name taken from the entry box when the add button is pressed.
	 */
	private String sydwName = "";
	TableLayout tableLayout;
	Composite composite_total;
	
	public int getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getStartNo() {
		return startNo;
	}

	/**
	 * Only redraw reloads from startNo; the paging buttons compute their offsets from currentPage.
	 */
	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public CreditPunishView() {
	}

	/**
	 * Create contents of the view part.
	 * 创建控件和事件监听
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Fixed FormAttachment offsets place the search bar at 20-50, the title at 70, a spacer at
		// 85, the table at 95-439, the pager directly under the table, and the add bar at 475-505.
		GridLayout layout = null;
		
		Composite container = new Composite(parent, SWT.NULL);
		container.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		
		// Only horizontal expansion is enabled; composite_total keeps its 800x600 size, so the
		// vertical bar scrolls over that fixed height.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL| SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total .setLayout(new FormLayout());
		composite_total.setSize(800,600);
		
		Composite composite_Search = new Composite(composite_total, SWT.NONE);
		composite_Search.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_Search = new FormData();
		fd_composite_Search.bottom = new FormAttachment(0, 50);
		fd_composite_Search.top = new FormAttachment(0, 20);
		composite_Search.setLayoutData(fd_composite_Search);
		layout = new GridLayout();
		layout.numColumns = 3;
		composite_Search.setLayout(layout);

		
		final Label label_Search = new Label(composite_Search, SWT.NONE);
		label_Search.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		label_Search.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_Search.setText("请输入行政处罚单位名称（第一名称）：");

		searchText = new Text(composite_Search, SWT.BORDER);
		final GridData gd_searchText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_searchText.widthHint = 200;
		searchText.setLayoutData(gd_searchText);

		Button searchButton = new Button(composite_Search, SWT.NONE);
		GridData layoutData = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		layoutData.heightHint = 20;
		searchButton.setLayoutData(layoutData);
		searchButton.setText("查询");

		// FULL_SELECTION highlights whole rows; clicks on single cells are handled by the
		// TableCursor made in setCursor.
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION );
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// 控制table的高度
		PublicUtil.setTableHeight(table);
		// 设置让特定列的鼠标也变为手型
		PublicUtil.setMouseHands(table, "1#7#8");
		
		// Weights are added in the same order as the columns, so the nth weight sizes the nth
		// column; the nine columns share 88 weight units.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		ColumnWeightData columnLayoutData = new ColumnWeightData(10);
		tableLayout.addColumnData(columnLayoutData);
		final TableColumn tableColumn_xh = new TableColumn(table, SWT.CENTER);
		tableColumn_xh.setAlignment(SWT.CENTER);
		tableColumn_xh.setText("统一社会信用代码");

		// Column 1, the unit name, is one of the clickable columns: setFontColor colors it and the
		// cursor opens the detail dialog from it.
		ColumnWeightData columnWeightData_2 = new ColumnWeightData(25);
		tableLayout.addColumnData(columnWeightData_2);
		TableColumn tableColumnProd_name = new TableColumn(table, SWT.CENTER);
		tableColumnProd_name.setText("事业单位名称");

		ColumnWeightData columnWeightData_3 = new ColumnWeightData(8);
		tableLayout.addColumnData(columnWeightData_3);
		TableColumn tableColumn_100xh = new TableColumn(table, SWT.CENTER);
		tableColumn_100xh.setText("录入时间");

		ColumnWeightData columnWeightData_4 = new ColumnWeightData(8);
		tableLayout.addColumnData(columnWeightData_4);
		TableColumn tableColumnName = new TableColumn(table, SWT.CENTER);
		tableColumnName.setText("处罚决定时间");
		
		ColumnWeightData columnWeightData_6 = new ColumnWeightData(8);
		tableLayout.addColumnData(columnWeightData_6);
		TableColumn tableColumnStatus = new TableColumn(table, SWT.CENTER);
		tableColumnStatus.setText("告知书状态");
		
		ColumnWeightData columnWeightData_7 = new ColumnWeightData(8);
		tableLayout.addColumnData(columnWeightData_7);
		TableColumn tableColumnAtt = new TableColumn(table, SWT.CENTER);
		tableColumnAtt.setText("决定书是否生成");
		
		ColumnWeightData columnWeightData_8 = new ColumnWeightData(8);
		tableLayout.addColumnData(columnWeightData_8);
		TableColumn tableColumn_reason = new TableColumn(table, SWT.CENTER);
		tableColumn_reason.setText("信息公示情况");
		
		ColumnWeightData columnWeightData_9 = new ColumnWeightData(5);
		tableLayout.addColumnData(columnWeightData_9);
		// Columns 7 and 8 have blank headers; their cell text comes from the label provider, and
		// clicks on them open the edit dialog and the attachment dialog.
		TableColumn tableColumn_operate = new TableColumn(table, SWT.CENTER);
		tableColumn_operate.setText("");
		
		ColumnWeightData columnWeightData_10 = new ColumnWeightData(8);
		tableLayout.addColumnData(columnWeightData_10);
		final TableColumn tableColumn_edit = new TableColumn(table, SWT.CENTER);
		tableColumn_edit.setText("");


		Composite composite_sydwName = new Composite(composite_total, SWT.NONE);
		composite_sydwName.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_sydwName = new FormData();
		fd_composite_sydwName.bottom = new FormAttachment(0, 505);
		fd_composite_sydwName.top = new FormAttachment(0, 475);
		// Left edge aligned with the table; the right edge is attached further down, once
		// composite_fenye exists.
		fd_composite_sydwName.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_sydwName.setLayoutData(fd_composite_sydwName);
		layout = new GridLayout();
		layout.numColumns = 4;
		composite_sydwName.setLayout(layout);

		// Empty first cell of the four-column grid, pushing the label and the entry box to the
		// right.
		new Label(composite_sydwName, SWT.NONE);
		Label labelTitle2 = new Label(composite_sydwName, SWT.NONE);
		labelTitle2.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		labelTitle2.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		labelTitle2.setText("行政处罚事业单位（第一名称）：");

		sydwNameText = new Text(composite_sydwName, SWT.BORDER);
		final GridData gd_sydwNameText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_sydwNameText.widthHint = 340;
		sydwNameText.setLayoutData(gd_sydwNameText);

		Button addButton = new Button(composite_sydwName, SWT.NONE);
		GridData addLayoutData = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		addLayoutData.heightHint = 20;
		addButton.setLayoutData(addLayoutData);
		addButton.setText("行政处罚录入");
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The add flow stops with a message at the first failed check: the name must be
				// non-empty, the unit must exist, and it must fall in the user's jurisdiction
				// (district code when districtCode is "100000", group id otherwise). There must
				// also be a numbering record whose year is the current year; only then does the
				// input dialog open in "new" mode.
				sydwName = sydwNameText.getText();
				if(sydwName == null || sydwName.trim().length() == 0){
					SydjMessageDialog.openInformation(null, "提示", "请输入事业单位名称!");
					return;
				}
				
				//根据事业单位名查询出事业单位的基本信息
				ArrayList sydwInfo = cpo.getSydwInfoByName(sydwName);
				
				//查询结果为空则表示该事业单位不存在
				if(sydwInfo == null  || sydwInfo.size() == 0){
					SydjMessageDialog.openInformation(null, "提示", "输入的事业单位不存在!");
					return;
				}
				//如果登录人为最高级别事业管理部门
				if("100000".equals(districtCode)){
					//查询出的事业单位的区域码必须要等于登录人的区域码
					if(!((SydwInfo)sydwInfo.get(0)).getDISTRICT_CODE().equals(districtCode)){
						SydjMessageDialog.openInformation(null, "提示", "输入的事业单位不在您的管辖范围内!");
						return;
					}
				}else{
					//否则比较的是管理机构码
					if(!((SydwInfo)sydwInfo.get(0)).getGROUP_ID().equals(GljgUserInfo.getInstance().getGroupid())){
						SydjMessageDialog.openInformation(null, "提示", "输入的事业单位不在您的管辖范围内!");
						return;
					}
				}
			
				// The numbering record follows the same districtCode test: for "100000" it is
				// looked up by the current year, otherwise by group and district, and the year is
				// read from the record itself.
				ArrayList xzcfWhs = null;
				CreditXzcfWh xzcfWh = null;
				String year ="";
				//如果登录人为最高级别事业管理部门
				if(districtCode.equals("100000")){
					//查询当前年份的行政处罚文号对象
					 year = String.valueOf(PublicUtil.getNowYear());
					 xzcfWhs = cpo.getGjjXzcfWhByGljg(year);
					 if(xzcfWhs == null || xzcfWhs.size() == 0){
						 SydjMessageDialog.openInformation(null, "提示", "当前年份的行政处罚文号不存在，请联系管理员!");
						 return;
					 }
					 // Only the first record of the result is used.
					 xzcfWh = ((CreditXzcfWh)xzcfWhs.get(0));
				}else{
					//查询本管理机构的行政处罚文号对象
					xzcfWhs = cpo.getXzcfWhByGljg(groupId,districtCode,null);
					xzcfWh = ((CreditXzcfWh)xzcfWhs.get(0));
					//取出文号所属年份
					year = xzcfWh.getXzcyYear();
				}
				// The new record receives only the two proposed numbers below; all its other
				// fields are left to the input dialog.
				CreditXzcf xzcf = new CreditXzcf();
				//判断取出的年份是否含有问题（如果为空，则表明有问题）
				if(PublicUtil.isNull(year)){
					SydjMessageDialog.openInformation(null, "提示", "行政处罚年份有误，请联系管理员!");
					return;
				}
				
				//文号年份必须等于当前年份
				if(Integer.parseInt(year) == PublicUtil.getNowYear()){
					
					// Proposed numbers are the stored sequence values plus one, kept as strings,
					// e.g. a SeqWshWh of "41" gives CfWsh "42"; a non-numeric sequence makes
					// parseInt throw.
					xzcf.setCfWsh(String.valueOf(Integer.parseInt(xzcfWh.getSeqWshWh())+1));
					xzcf.setSyXzcfGzsWh(String.valueOf(Integer.parseInt(xzcfWh.getSeqGzsWh())+1));
					CreditPunishInputDialog inputDialog = new CreditPunishInputDialog("new",composite_total.getShell(), (SydwInfo)sydwInfo.get(0), xzcf,xzcfWh);
					// redraw and clearing the entry box run after open returns, whatever its
					// result.
					inputDialog.open();
					//重新加载列表
					redraw();
					sydwNameText.setText("");
				}else{
					SydjMessageDialog.openInformation(null, "提示", "输入的事业单位行政处罚年份有误!");
					return;
				}
			}
		});

		// TableViewContentProvider turns the ArrayList input into rows; CreditPunishLableProvider
		// supplies each cell.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CreditPunishLableProvider());


		searchButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new search resets to page 1 and stores the search text, so later paging and
				// reloads filter by this text.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = searchText.getText();
				list = cpo.getAllXzcfList(groupId,districtCode, startNo, maxCount,sydwnameStr);
				setFenYe(list,currentPage);
			}
		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// Set here because the add bar's right edge is attached to composite_fenye, which must
		// exist first.
		fd_composite_sydwName.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		
		layout = new GridLayout();
		layout.numColumns = 2;
		composite_fenye.setLayout(layout);
		composite_fenye.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The pager sits in a 40-pixel band directly below the table and spans its width.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_fenyeCount = new Composite(composite_fenye, SWT.NONE);
		composite_fenyeCount.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_fenyeCount.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		layout = new GridLayout();
		layout.marginTop = 3;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 2;
		layout.numColumns = 7;
		composite_fenyeCount.setLayout(layout);

		Label label_page = new Label(composite_fenyeCount, SWT.NONE);
		label_page.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_page.setText("页次：");

		pageNumLabel = new Label(composite_fenyeCount, SWT.RIGHT);
		pageNumLabel.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		pageNumLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// Nothing has been loaded yet, so totalPages is 0 and the label shows "0/0"; setFenYe
		// rewrites it on every load.
		if(totalPages == 0){
			pageNumLabel.setText("0/0");
		}else{
			pageNumLabel.setText(String.valueOf(currentPage)+"/"+totalPages);
		}

		Label label_sep = new Label(composite_fenyeCount, SWT.NONE);
		label_sep.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_sep.setText("页  每页");

		Label label_maxCount = new Label(composite_fenyeCount, SWT.NONE);
		label_maxCount.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_maxCount.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Written once here; setFenYe does not touch this label.
		label_maxCount.setText(String.valueOf(maxCount));

		Label label_hang = new Label(composite_fenyeCount, SWT.NONE);
		label_hang.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_hang.setText("行  共");

		totalRowsLabel = new Label(composite_fenyeCount, SWT.NONE);
		totalRowsLabel.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		totalRowsLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		totalRowsLabel.setText(String.valueOf(totalRows));

		Label label3 = new Label(composite_fenyeCount, SWT.NONE);
		label3.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label3.setText("行");

		Composite composite_fenyeButton = new Composite(composite_fenye, SWT.NONE);
		composite_fenyeButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		layout = new GridLayout();
		layout.numColumns = 6;
		composite_fenyeButton.setLayout(layout);
		composite_fenyeButton.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		prevPageButton = new Button(composite_fenyeButton, SWT.NONE);
		prevPageButton.setText("上一页");
		// Disabled at first because nothing has loaded; setFenYe sets both buttons from PageUtil
		// afterwards.
		if(!hasPreviousPage){
			prevPageButton.setEnabled(false);
		}
		
		prevPageButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Start row of the previous page is (currentPage-2)*maxCount+1; from page 3 with
				// 15 rows that is row 16, shown as page 2.
				list = cpo.getAllXzcfList(groupId,districtCode, (currentPage-2)*maxCount+1, maxCount,sydwnameStr);
				setFenYe(list,currentPage-1);
			}
		});
		nextPageButton = new Button(composite_fenyeButton, SWT.NONE);
		nextPageButton.setText("下一页");
		if(!hasNextPage){
			nextPageButton.setEnabled(false);
		}
		
		nextPageButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Start row of the next page is currentPage*maxCount+1; from page 1 with 15 rows
				// that is row 16, shown as page 2.
				list = cpo.getAllXzcfList(groupId,districtCode, currentPage*maxCount+1, maxCount,sydwnameStr);
				setFenYe(list,currentPage+1);
			}
		});

		Label labelgoon2 = new Label(composite_fenyeButton, SWT.NONE);
		labelgoon2.setBackground( SWTResourceManager.getColor(255, 255,
				255));
		labelgoon2.setText("转至第");
		
		pageJumpText = new Text(composite_fenyeButton, SWT.BORDER);
		pageJumpText.setLayoutData(new GridData(50, SWT.DEFAULT));
		
		Label labelye2 = new Label(composite_fenyeButton, SWT.NONE);
		labelye2.setBackground( SWTResourceManager.getColor(255, 255,
				255));
		labelye2.setText("页");

		Button goButton = new Button(composite_fenyeButton, SWT.NONE);
		goButton.setText("GO");

		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Input must pass VerifyFunction.isNumeric first; a numeric string too large for
				// int falls into the catch, becomes totalPages+1 and is rejected as out of range.
				if(VerifyFunction.isNumeric(pageJumpText.getText())){
					int pageNo;
					try {
						pageNo = Integer.parseInt(pageJumpText.getText());
					} catch (NumberFormatException ex) {
						pageNo = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected here. A valid page n starts at row
					// (n-1)*maxCount+1, e.g. page 2 starts at row 16.
					if(pageNo < 1 || pageNo > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						list = cpo.getAllXzcfList(groupId,districtCode, (pageNo-1)*maxCount+1, maxCount,sydwnameStr);
						setFenYe(list,pageNo);
						setFontColor();
						setCursor();
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		// An empty label used only as a layout anchor spanning the table's width at y=85.
		Label labelkongbai = new Label(composite_total, SWT.NONE);
		// The search bar's right edge is bound to the spacer and its left edge to the title label,
		// each attached once that widget exists.
		fd_composite_Search.right = new FormAttachment(labelkongbai, 0, SWT.RIGHT);
		FormData fd_labelkongbai = new FormData();
		fd_labelkongbai.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_labelkongbai.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_labelkongbai.top = new FormAttachment(0, 85);
		labelkongbai.setLayoutData(fd_labelkongbai);
		
		listTitleLabel = new Label(composite_total, SWT.NONE);
		fd_composite_Search.left = new FormAttachment(listTitleLabel, 0, SWT.LEFT);
		listTitleLabel.setBackground( Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_labelTitle = new FormData();
		fd_labelTitle.left = new FormAttachment(labelkongbai, 0, SWT.LEFT);
		fd_labelTitle.top = new FormAttachment(0, 70);
		fd_labelTitle.right = new FormAttachment(0, 240);
		listTitleLabel.setLayoutData(fd_labelTitle);
		listTitleLabel.setText("行政处罚单位列表");
		
		// Content is set after all children are built, so the scrolled area wraps the finished
		// composite_total.
		scrolledComposite.setContent(composite_total);
		// createActions, initializeToolBar and initializeMenu add no actions; initTypeView runs
		// before the first list load.
		createActions();
		initializeToolBar();
		initializeMenu();
		initTypeView();
		
		// The first load uses startNo 1 and an empty name filter. If it returns nothing, the pager
		// keeps "0/0" and both buttons stay disabled; otherwise setFenYe recomputes the paging
		// fields and refreshes the labels.
		list = cpo.getAllXzcfList(groupId,districtCode, startNo, maxCount, sydwnameStr);
		tableViewer.setInput(list);
		if(list != null && list.size() > 0){
			// The total count is carried on each row object; the first row's value is taken.
			totalRows = ((CreditXzcf)list.get(0)).getTotalRows();
			PageUtil pageUtil = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pageUtil.getTotalPages();
			currentPage = pageUtil.getCurrentPage();
			hasNextPage = pageUtil.isHasNextPage();
			hasPreviousPage = pageUtil.isHasPreviousPage();
			
			setFenYe(list,currentPage);
			setFontColor();
			setCursor();
		}
	}
	
	/**
	 * 初始化鼠标落下单元格事件
	 * 
	 */
	private void setCursor() {
		
		// Disposing the old cursor before making a new one keeps a single cursor and one set of
		// listeners on the table after each reload.
		if(cursor != null){
			cursor.dispose();
		}
		cursor = new TableCursor(table,SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		
		// Runs when the cursor selects a cell. Column 1 opens the detail view, 7 the edit dialog
		// and 8 the attachment dialog; any other column only updates selectColums.
		cursor.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				if(colums == 1){
					openView(cursor.getRow(),colums);
				}
				if(colums == 7){
					openEdit(cursor.getRow(),colums);
				}
				if(colums == 8){
					openAttachDialog();
				}
				//记录已经选中的列
				selectColums = colums;
				
			}
		});
		
		// Runs on a press inside the cursor and acts only when the cursor's column equals the one
		// recorded by the last selection event.
		cursor.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				if(colums == selectColums){
					//点击查看详情
					if(colums == 1){
						openView(cursor.getRow(),colums);
					}
					//点击修改
					if(colums == 7){
						openEdit(cursor.getRow(),colums);
					}
					//点击打开附件
					if(colums == 8){
						openAttachDialog();
					}
				}
			}
		});
		
		
	}
	private void openAttachDialog() {
		// The row comes from the cursor, not from the viewer's selection.
		CreditXzcf info = (CreditXzcf)cursor.getRow().getData();
		// Opens the attachment dialog in "modify" mode on the row under the cursor; the list is
		// not reloaded after it closes.
		CreditXzcfAttachmentDialog attachmentDialog = new CreditXzcfAttachmentDialog(composite_total.getShell(), info,"modify");
		attachmentDialog.open();
		
	}
	
	/**
	 * 打开修改对话框
	 * @param tableItem 选中行
	 * @param colums 选中列
	 */
	private void openEdit(TableItem tableItem,int colums) {
		//获得选中行
		// The record is read again by id for the dialog. The unit name, and the unify code only
		// when it is not empty, are copied over from the list row.
		CreditXzcf xzcf = (CreditXzcf)tableItem.getData();
		// Looks the record up by CfId and uses the first result.
		ArrayList xzcfById = cpo.getXzcfById(xzcf.getCfId());
		((CreditXzcf)xzcfById.get(0)).setSydwName(xzcf.getSydwName());
		if(!PublicUtil.isNull(xzcf.getUnifyCode())){
			((CreditXzcf)xzcfById.get(0)).setUnifyCode(xzcf.getUnifyCode());
		}
		// The unit's details are looked up by the row's unit name; the first match goes to the
		// dialog, with no numbering record passed.
		ArrayList sydwInfo = cpo.getSydwInfoByName(xzcf.getSydwName());
		
		CreditPunishInputDialog dialog = new CreditPunishInputDialog("edit",composite_total.getShell(), (SydwInfo)sydwInfo.get(0), (CreditXzcf)xzcfById.get(0),null);
		// The list reloads only when open returns 1.
		if(dialog.open() == 1){
			redraw();
		}
	}
	
	/**
	 * 打开详情对话框
	 * @param tableItem 选中行
	 * @param colums 选中列
	 */
	private void openView(TableItem tableItem, int colums) {
		//获得选中行
		// This uses the same refetch as openEdit, but the dialog opens in "view" mode and nothing
		// is reloaded afterwards.
		CreditXzcf xzcf = (CreditXzcf)tableItem.getData();
		ArrayList xzcfById = cpo.getXzcfById(xzcf.getCfId());
		((CreditXzcf)xzcfById.get(0)).setSydwName(xzcf.getSydwName());
		if(!PublicUtil.isNull(xzcf.getUnifyCode())){
			((CreditXzcf)xzcfById.get(0)).setUnifyCode(xzcf.getUnifyCode());
		}
		ArrayList sydwInfo = cpo.getSydwInfoByName(xzcf.getSydwName());
		
		// As in openEdit, a null numbering record is passed.
		CreditPunishInputDialog dialog = new CreditPunishInputDialog("view",composite_total.getShell(), (SydwInfo)sydwInfo.get(0), (CreditXzcf)xzcfById.get(0),null);
		dialog.open();
		
	}

	/**
	 * 设置字体颜色
	 */
	private void setFontColor(){
		
		// Gives columns 1, 7 and 8 of each item a 9-point font and the same RGB color, marking the
		// clickable cells. It runs after each setInput, over whatever items the table then holds.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(7,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(8, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * 根据选中的页数查询结果，同时重新计算分页显示
	 * @param list ArrayList
	 * @param pageToShow int
	 */
	private void setFenYe(ArrayList list,int pageToShow){
		// All paging fields are recomputed from the returned rows. totalRows comes from the first
		// row, or is 0 when the list is null or empty; then PageUtil, given maxCount and
		// pageToShow, supplies the totals, page, flags and startNo. An empty page therefore shows
		// "0/0".
		totalRows = 0;
		if(list != null && list.size() > 0){
			totalRows = ((CreditXzcf)list.get(0)).getTotalRows();
		}
		 PageUtil pageUtil = new PageUtil(maxCount, pageToShow, totalRows);
		 totalPages = pageUtil.getTotalPages();
		 currentPage = pageUtil.getCurrentPage();
		 hasNextPage = pageUtil.isHasNextPage();
		 hasPreviousPage = pageUtil.isHasPreviousPage();
		 startNo = pageUtil.getStartNum();
		// The viewer is filled before colors and cursor are set, because both work on the items
		// that setInput leaves in the table.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if(totalPages == 0){
			pageNumLabel.setText("0/0");
		}else{
			pageNumLabel.setText(String.valueOf(currentPage)+"/"+totalPages);
		}
		totalRowsLabel.setText(String.valueOf(totalRows));
		// Lays out composite_fenye, the label's grandparent, so the count label can resize for a
		// longer number.
		totalRowsLabel.getParent().getParent().layout();
		// Both buttons follow PageUtil's flags on every load.
		prevPageButton.setEnabled(hasPreviousPage);
		nextPageButton.setEnabled(hasNextPage);
	}
	
	/**
	 * 编辑完成之后重新加载列表
	 *
	 */
	private void redraw() {
		// The reload keeps the current start row and the last submitted search text.
		list = cpo.getAllXzcfList(groupId,districtCode, startNo, maxCount,sydwnameStr);
		// If the reload of the current page comes back empty, step back one page. For example,
		// when the last row of page 3 disappears, currentPage becomes 2 and the start row is
		// (2-1)*15+1 = 16. Page 1 is kept even when empty.
		if ((list == null || list.size() == 0) && currentPage > 1) {
			currentPage--;
			list = cpo.getAllXzcfList(groupId,districtCode, (currentPage-1)*maxCount+1, maxCount,sydwnameStr);
		}
		setFenYe(list, currentPage);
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
		// Fetches the toolbar manager but adds nothing to it.
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Fetches the menu manager but adds nothing to it.
		getViewSite().getActionBars()
				.getMenuManager();
	}

	/**
	 * No widget takes focus when the view is activated.
	 */
	@Override
	public void setFocus() {
	}
	
	/**
	 * Empty hook called in createPartControl before the first load; subclasses can override it.
	 */
	protected void initTypeView(){
		
	}
}
