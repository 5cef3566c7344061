/*
 * Shows, in a modal dialog, the units returned by a check query as a paged table of 15 rows a
 * page. The constructor stores the filter values, createDialogArea builds the widgets and loads
 * the first page, and the prior, next and GO buttons each reload a page. Each load calls getData,
 * then setPages, then setFontColor and setCursor, in that order. These steps share list,
 * currentPage and totalPages: getData replaces list, setPages derives the page counters from it,
 * and the button handlers compute the next query's start row from currentPage.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.credit.check.CreditCheckSydw;

public class CreaditCheckListDialog extends Dialog{
	CheckOperation checkManage = new CheckOperation();
	private Button goButton;
	private Text text_6;
	/**
	 * Only one TableCursor is kept at a time; setCursor disposes the previous one before it
	 * creates a replacement.
	 */
	private TableCursor cursor = null;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_3;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	/**
	 * Passed unchanged to every query that getData makes.
	 */
	private final ArrayList selectedCheckPerson;
	private boolean flag = false;

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	/**
	 * Page size, used as the query row count, in the start-row arithmetic and by PageUtil.
	 */
	int maxCount = 15;
	private TableViewer tableViewer;
	private Composite container;
	private Composite composite;
	int totalRows = 0;
    int startNo = 1;// 查询起始位置
    /**
     * Set only by setPages from PageUtil's result; the prior and next handlers read it before
     * setPages updates it.
     */
    int currentPage = 1;
    int totalPages = 0;
    boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Rows of the page on screen. Its first element also gives setPages the total row count and
	 * gives the next getData call the record id.
	 */
	private ArrayList list;
	private Group group;
	private Composite composite_1;
	private Composite container_1;
	/**
	 * Filter values copied in the constructor and sent unchanged with every query.
	 */
	String flag_;
	String sydwnameStr = "";
	String jbdwnameStr = "";
	String percentStr = "";
	String persPercentStr = "";
	String mingluId = "";
	String personNum = "";
	String sydwPersonNum = "";
	int type = 1;

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public CreaditCheckListDialog(Shell parentShell,String sydwnameStr,
			String jbdwnameStr,String percentStr,ArrayList selectedCheckPerson,String mingluId,
			String personNum,String sydwPersonNum,String flag_) {
		super(parentShell);
		// Application-modal with a maximize box, so the parent shell is blocked while the result
		// list is open.
		super.setShellStyle(SWT.APPLICATION_MODAL|SWT.MAX);
		this.sydwnameStr = sydwnameStr;
		this.jbdwnameStr = jbdwnameStr;
		this.percentStr = percentStr;
		this.mingluId = mingluId;
		this.selectedCheckPerson = selectedCheckPerson;
		this.personNum = personNum;
		this.sydwPersonNum = sydwPersonNum;
		this.flag_ = flag_;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child widget take this white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE); 
		container_1 = new Composite(parent, SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container_1,SWT.BORDER | SWT.H_SCROLL
				  | SWT.V_SCROLL);
		// Content width follows the visible area, but its height stays at the fixed size set
		// below, so vertical scrolling depends on that size.
		scrolledComposite.setExpandHorizontal(true);
		
		container = new Composite(scrolledComposite, SWT.NONE);
		// Every resize of the content rebuilds the table cursor through setCursor.
		container.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent event) {
				setCursor();
			}
		});
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 25;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.verticalSpacing = 0;
		container.setLayout(gridLayout_4);

		final Label label_7 = new Label(container, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_7.setText("信用信息与监督管理 >>公示信息抽查>>抽查结果");
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));

		final Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		composite_1.setLayout(new GridLayout());
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		group = new Group(container, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);

		final Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		// District code 100000 selects the fixed national heading; any other code uses the
		// logged-in user's group name.
		if("100000".equals(GljgUserInfo.getInstance().getDistrictcode())){
			label_1.setText("国家事业单位登记管理局的事业单位：");
		}else{
			label_1.setText(GljgUserInfo.getInstance().getGroupname()+"的事业单位：");
		}
		final Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		tableViewer = new TableViewer(group,SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_table.heightHint = 340;
		table.setLayoutData(gd_table);
		
		

		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(147);
		newColumnTableColumn.setText("统一社会信用代码");

		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(236);
		newColumnTableColumn_1.setText("单位名称");
		
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(120);
		newColumnTableColumn_2.setText("举办单位");
		
		final TableColumn newColumnTableColumn_21 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_21.setWidth(120);
		newColumnTableColumn_21.setText("地址");
		
		final TableColumn newColumnTableColumn_22 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_22.setWidth(120);
		newColumnTableColumn_22.setText("法定代表人");
		
		
		final TableColumn newColumnTableColumn_23 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_23.setWidth(120);
		newColumnTableColumn_23.setText("邮编");
		
		final TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setWidth(120);
		newColumnTableColumn_3.setText("执法人员");
		
		
		//鼠标移动变成小手
		PublicUtil.setMouseHands(table, "4");
		tableViewer.setContentProvider(new TableViewContentProvider());
		// CreditCheckLableProvider fills the cells from CreditCheckSydw rows by column index, so
		// these seven columns map to its indexes 0 to 6.
		tableViewer.setLabelProvider(new CreditCheckLableProvider());
		new Label(group, SWT.NONE);
		

		compage = new Composite(group, SWT.NONE);
		final GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1);
		compage.setLayoutData(gd_compage);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.numColumns = 5;
		compage.setLayout(gridLayout_2);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setLayoutData(new GridData());
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setLayoutData(new GridData());
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setLayoutData(new GridData());
		allRows.setText("Label");

		composite_3 = new Composite(compage, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_3.setLayoutData(gd_composite_1);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 6;
		composite_3.setLayout(gridLayout_3);

		priorPage = new Button(composite_3, SWT.NONE);
		// Both paging buttons start disabled; setPages enables them once the first result is
		// known.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_3, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		final Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData());
		label_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8.setText("转至第");

		text_6 = new Text(composite_3, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text_6.setLayoutData(gd_text);

		final Label label_1_1 = new Label(composite_3, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_3, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		//设置表格列表显示行数
		PublicUtil.setTableHeight(table);
		
		// The scrolled composite shows this container at a fixed 800x560 size and scrolls when the
		// visible area is smaller.
		container.setSize(800, 560);
		scrolledComposite.setContent(container);
		
		// The first load passes "save"; paging passes "select". getData must run before setPages,
		// because setPages reads list (a null list counts as no rows).
		getData(startNo,"save");
		setPages(currentPage);
		setFontColor();
		setCursor();
		action();
		return container;
	}

	/**
	 * 查询单位抽查选中的单位及抽查人员信息
	 * @param startNo
	 * @param flg
	 */
	private void getData(int startNo,String flg) {
		// The record id is read from the first row of the previous result before list is replaced.
		// On the first load list is still null, so an empty id is sent.
		String recordId = "";
		if(list != null && list.size()>0){
		recordId = ((CreditCheckSydw)list.get(0)).getRecordId();
		}
		 // Requests maxCount rows from startNo on, with the logged-in user's group, district and
		 // name, the constructor filters and the save/select flag; the result replaces list.
		 list = checkManage.getSaveInputCheckSydwInfo(GljgUserInfo.getInstance().getGroupid(),
					GljgUserInfo.getInstance().getDistrictcode(),
					GljgUserInfo.getInstance().getRealname(),
					startNo,maxCount,
					sydwnameStr,
					jbdwnameStr,
					percentStr,
					selectedCheckPerson,
					mingluId,
					personNum,
					flg,
					recordId,
					sydwPersonNum,
					flag_);
		// On an empty or null result the table is cleared, so no rows from the previous page stay
		// on screen.
		if(list != null && list.size() > 0){
			Object object = list;
			tableViewer.setInput(object);
		}else{
			tableViewer.setInput(new ArrayList());
			SydjMessageDialog.openInformation(null, "提示", "没有抽取到相关数据！");
		}
		
	}
	
	/**
	 * 对分页标签头部元素赋值
	 */
	private void setPages(int currentPages) {
		// With no rows the total is 0; otherwise it is read from the first row of the page.
		if (list == null || list.size() == 0) {
			totalRows = 0;
		} else {
			totalRows  = ((server.sydj.operation.credit.check.CreditCheckSydw) list.get(0)).getTotalRows();
		}
		// PageUtil turns page size, requested page and total rows into the total pages, the
		// current page and the prior/next flags. currentPage is taken from it, so later button
		// offsets are based on PageUtil's value and not on the argument.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// 设置页次
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		// 设置每页 条
		everyPageRows.setText("每页" + maxCount + "行");
		// 设置共 条
		allRows.setText("共" + totalRows + "行");
		if (!hasPreviousPage) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}
		if (!hasNextPage) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		// Jumping to a page number only applies with two or more pages, so otherwise the GO button
		// and its text box are disabled.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text_6.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text_6.setEnabled(false);
		}
		// The page labels change length, so the paging row is laid out again.
		compage.layout();
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is created, mapped to CANCEL_ID, so the dialog offers no OK result.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(1200, 650);
	}

	/**
	 * configureShell
	 * Configure the shell.
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("单位信息");
	}
	
	/**
	 * 跳页面跟转换按钮动作
	 *
	 */
	private void action(){
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Non-numeric input is rejected before any parsing.
				if (!VerifyFunction.isNumeric(text_6.getText())) {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}else{
					int aa;
					try {
						aa = Integer.parseInt(text_6.getText());
					} catch (NumberFormatException ex) {
						// A numeric string that does not fit in an int becomes totalPages+1, so it
						// falls into the out-of-range branch below.
						aa = totalPages + 1;
					}
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page aa starts at row (aa-1)*maxCount+1; for example page 3 starts at
						// row 31.
						getData((aa - 1) * maxCount + 1,"select");
						setPages(aa);
						setFontColor();
						setCursor();
				  }
				  }
			}
		});
		
		priorPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Start row of the previous page: from page 3, (3-2)*15+1 = 16, the first row of
				// page 2. The button is enabled only when setPages found a previous page.
				getData((currentPage - 2) * maxCount + 1,"select");
				setPages(currentPage-1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
		
		nextPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Start row of the following page: from page 2, 2*15+1 = 31, the first row of page
				// 3.
				getData(currentPage * maxCount + 1,"select");
				setPages(currentPage+1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
	}
	
	private void setFontColor(){
	}
	
	/**
	 * 重新创建表格单元格光标
	 */
	
	private void setCursor() {
		// Disposing the old cursor keeps repeated calls, after each page load and each resize,
		// from stacking several cursors on the table.
		if(cursor!=null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		// The cursor cell is drawn in the platform's list-selection colors, so it matches the
		// table's selected row.
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(final MouseEvent event) {
				cursor.getColumn();
			}
		});
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				cursor.getColumn();
			}
		});
	}
	
}
