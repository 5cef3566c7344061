/*
 * A workbench view that lists credit message records one page at a time. Results are scoped by the
 * logged-in user's group id and district code and filtered by a unit name typed into the search
 * box. Every load calls cmdm.getMessageList with a 1-based start row and the page size, then hands
 * the rows to setFenYe. setFenYe reads the total row count carried on the first record, recomputes
 * the paging fields through PageUtil, rebinds the table, restyles the link columns and rebuilds
 * the TableCursor. The cursor sends clicks on columns 1, 2 and 6 to a unit detail dialog, a
 * read-only view dialog and an edit dialog. New or edited entries end in redraw, which reloads the
 * current page.
 */
package cs.sydj.operation.credit.message;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.punish.AttachmentPicViewDialog;
import cs.sydj.operation.credit.punish.AttachmentViewDialog;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.credit.message.CreditMessage;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * Being a ViewPart, the workbench builds its widgets through createPartControl before any listener
 * below can fire; that method also performs the first query.
 */
public class CreditMessageView extends ViewPart {
	protected int type = 0;
	protected Label label_12;
	private Text text_2;// 跳转至第几页
	private Text text_1;
	private Table table;
	private Text text;
	private Label label_2;// 设置对应页码max
	private Label label_6;// 设置对应总数
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	AttachmentViewDialog dialog;
	AttachmentPicViewDialog picDialog;
	/**
	 * groupId and districtCode are read once when the view object is constructed; being final,
	 * every query made by this view passes these same values.
	 */
	private final String groupId = GljgUserInfo.getInstance().getGroupid();
	private final String districtCode = GljgUserInfo.getInstance()
			.getDistrictcode();
	CreditMessageDataManage cmdm = new CreditMessageDataManage();
	/**
	 * Holds the rows of the page now shown, as returned by getMessageList; elements are cast to
	 * CreditMessage and the reference may be null, which the paging code checks for.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";
	/**
	 * Not counted here but copied from the first record of each result, since the query returns
	 * the overall count with every page.
	 */
	int totalRows = 0;
	int maxCount = 15;//表示一页最多有多少条记录,15
	/**
	 * 1-based position of the first row on the current page: page n starts at (n-1)*maxCount+1, so
	 * page 3 at 15 rows per page starts at row 31.
	 */
	int startNo = 1;// 表示起始计数,1
	int currentPage = 1;// 表示当前页码,1
	int totalPages = 0;// 表示一共多少页
	boolean hasNextPage = false;// 是否有下一页
	boolean hasPreviousPage = false;// 是否有上一页
	private String sydwnameStr = "";// 事业单位名称（第一名称），查询条件
	/**
	 * Replaced on each setFenYe call. The unnumbered selectColums below starts at 10, which
	 * matches none of the seven column indices 0 to 6, so mouse-down does nothing until a
	 * selection event has recorded a column.
	 */
	private TableCursor cursor = null;
	// 上次选中的列，超链列为1#2#6
	private int selectColums = 10;
	/**
	 * Unit name taken from the entry box when the entry button is pressed; it is used only for the
	 * lookup in that listener.
	 */
	private String sydwName = "";

	/**
	 * @return the maxCount
	 */
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * @param maxCount
	 *            the maxCount to set
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	/**
	 * @return the startNo
	 */
	public int getStartNo() {
		return startNo;
	}

	/**
	 * @param startNo
	 *            the startNo to set
	 */
	public void setStartNo(int startNo) {
		// Only stores the offset; redraw reads it on the next reload, and setFenYe overwrites it
		// with PageUtil's start number after every load.
		this.startNo = startNo;
	}

	/**
	 * @return the currentPage
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * @param currentPage
	 *            the currentPage to set
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	TableLayout tableLayout;

	/**
	 * Kept as a field because the entry, edit and view dialogs use its shell as their parent.
	 */
	Composite composite_total;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15); // 设置向上、向下滚动的像素
		scrolledComposite.getHorizontalBar().setIncrement(15); // 设置向左、向右滚动的像素
		// Only horizontal expansion is on, so the content is stretched to the view's width while
		// its height stays at the 600 pixels set below, letting the vertical bar scroll it.
		scrolledComposite.setExpandHorizontal(true);
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormLayout composite_totalLayout = new FormLayout();
		composite_total.setLayout(composite_totalLayout);

		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// Offsets from attachment 0 are absolute pixels from the top, so the search row sits in
		// the band between 20 and 50.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gl_composite = new GridLayout(3, false);
		composite.setLayout(gl_composite);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false,
				1, 1));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("\u8bf7\u8f93\u5165\u4e8b\u4e1a\u5355\u4f4d\u540d\u79f0\uff08\u7b2c\u4e00\u540d\u79f0\uff09\uff1a");

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
				1);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1,
				1);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("\u67e5\u8be2");

		tableViewer = new TableViewer(composite_total, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The column list "1#2#6" names the same indices the cursor listeners treat as links and
		// setFontColor restyles; change all three together.
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "1#2#6");

		// Weights are shared out in creation order: 10+25+30+8+8+8+5 = 94, so the third column
		// gets 30/94 of the width, about 32 percent. Each addColumnData call must stay paired with
		// its TableColumn.
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");

		tableLayout.addColumnData(new ColumnWeightData(25));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("\u4e8b\u4e1a\u5355\u4f4d\u540d\u79f0");

		tableLayout.addColumnData(new ColumnWeightData(30));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("\u4fe1\u606f\u6807\u9898");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("\u4fe1\u606f\u7c7b\u578b");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("\u662f\u5426\u516c\u793a");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("\u5f55\u5165\u65f6\u95f4");

		tableLayout.addColumnData(new ColumnWeightData(5));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setText("\u64cd\u4f5c");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		// The row's right edge is attached further down, once composite_fenye exists to align
		// against.
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gl_composite_3 = new GridLayout(4, false);
		composite_3.setLayout(gl_composite_3);
		
		new Label(composite_3, SWT.NONE);
		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false,
				1, 1));
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setText("\u4e8b\u4e1a\u5355\u4f4d\uff08\u7b2c\u4e00\u540d\u79f0\uff09\uff1a");
		
		text_1 = new Text(composite_3, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1,
				1);
		gd_text_1.widthHint = 340;		
		text_1.setLayoutData(gd_text_1);
		
		Button button_3 = new Button(composite_3, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1,
				1);
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("\u7f51\u7ad9\u4fe1\u606f\u5f55\u5165");
		
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {				
				sydwName = text_1.getText();
				// A blank or whitespace-only name stops here with a prompt, before any lookup is
				// made.
				if(sydwName == null || sydwName.trim().length() == 0){
					SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u8f93\u5165\u4e8b\u4e1a\u5355\u4f4d\u540d\u79f0!");
					return;
				}
				// The lookup returns one record or null; a record with an empty first name is
				// treated the same as no match.
				CreditMessage cm = cmdm.getSydwInfoByName(sydwName);
				if(cm == null || "".equals(cm.getSydwNameFirst())){
					SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8f93\u5165\u7684\u4e8b\u4e1a\u5355\u4f4d\u4e0d\u5b58\u5728!");
					return;
				}
				// Scope check: when the user's district code is the literal "100000", the unit
				// must carry that same district code. Otherwise its group id must equal the user's
				// group id, read fresh from the GljgUserInfo singleton.
				if("100000".equals(districtCode)){
					if(!cm.getDistrictCode().equals(districtCode)){
						SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8f93\u5165\u7684\u4e8b\u4e1a\u5355\u4f4d\u4e0d\u5728\u60a8\u7684\u7ba1\u8f96\u8303\u56f4\u5185!");
						return;
					}
				}else{
					if(!cm.getGroupId().equals(GljgUserInfo.getInstance().getGroupid())){
						SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8f93\u5165\u7684\u4e8b\u4e1a\u5355\u4f4d\u4e0d\u5728\u60a8\u7684\u7ba1\u8f96\u8303\u56f4\u5185!");
						return;
					}
				}
				// Opens the dialog in "new" mode for the found unit. After it closes, the list is
				// reloaded whatever the dialog's result, and the name box is cleared.
				CreditMessageInputDialog mid = new CreditMessageInputDialog(composite_total.getShell(),cm,"new");
				mid.open();
				redraw();
				text_1.setText("");
			}
		});

		// Both providers are in place before the first setInput call near the end of this method.
		tableViewer.setContentProvider(new TableViewContentProvider());

		tableViewer.setLabelProvider(new CreditMessageLableProvider());

		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// 查询
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text.getText();// 取出当前的姓名
				list = cmdm.getMessageList(groupId, districtCode, startNo,
						maxCount, sydwnameStr);
				setFenYe(list, currentPage);
			}

		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// Stretches the entry row to the same right edge as the paging bar, so both span the
		// table's width.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gl_composite_fenye = new GridLayout(2, false);
		composite_fenye.setLayout(gl_composite_fenye);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// The paging bar fills a 40-pixel strip directly under the table and matches its left and
		// right edges.
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridLayout gl_composite_1 = new GridLayout(7, false);
		gl_composite_1.marginTop = 3;
		gl_composite_1.verticalSpacing = 0;
		gl_composite_1.marginWidth = 0;
		gl_composite_1.marginHeight = 0;
		gl_composite_1.horizontalSpacing = 2;
		composite_1.setLayout(gl_composite_1);

		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("\u9875\u6b21\uff1a");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// totalPages still holds its initial 0 when the widgets are built, so the label reads
		// "0/0" until setFenYe first runs.
		if (totalPages == 0) {
			label_2.setText("0/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("\u9875  \u6bcf\u9875");

		Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText(maxCount + "");

		Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("\u884c  \u5171");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("\u884c");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		GridLayout gl_composite_2 = new GridLayout(6, false);
		composite_2.setLayout(gl_composite_2);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("\u4e0a\u4e00\u9875");
		// Both paging flags start false, so the buttons begin disabled; setFenYe enables them from
		// PageUtil's answer.
		if (!hasPreviousPage)
			button_1.setEnabled(false);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the previous page: on page 3 at 15 rows per page this is (3-2)*15+1
				// = 16, the first row of page 2.
				list = cmdm.getMessageList(groupId, districtCode,
						(currentPage - 2) * maxCount + 1, maxCount, sydwnameStr);
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("\u4e0b\u4e00\u9875");
		if (!hasNextPage)
			button_2.setEnabled(false);
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Start row of the next page: on page 3 at 15 rows per page this is 3*15+1 = 46,
				// the first row of page 4.
				list = cmdm.getMessageList(groupId, districtCode,
						currentPage * maxCount + 1, maxCount, sydwnameStr);
				setFenYe(list, currentPage + 1);
			}
		});

		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("\u8f6c\u81f3\u7b2c");

		text_2 = new Text(composite_2, SWT.BORDER);
		text_2.setLayoutData(new GridData(50, SWT.DEFAULT));

		Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("\u9875");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// 跳转页
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						// If parsing fails, aa is set to totalPages+1, which the range check below
						// then rejects.
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Valid targets are 1 to totalPages; when nothing has loaded, totalPages is 0
					// and every value is rejected.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "\u9519\u8bef", "\u8d85\u51fa\u8303\u56f4\uff01");
					} else {
						// Page aa starts at row (aa-1)*maxCount+1; for aa = 2 at 15 per page that
						// is row 16.
						list = cmdm.getMessageList(groupId, districtCode,
								(aa - 1) * maxCount + 1, maxCount, sydwnameStr);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}

				} else {
					SydjMessageDialog.openError(null, "\u9519\u8bef", "\u8bf7\u8f93\u5165\u6574\u6570\uff01");
				}

			}
		});

		// Text-less label spanning the table's width at 85 pixels from the top. The search row's
		// right edge and the caption's left edge are attached to it.
		Label label_9 = new Label(composite_total, SWT.NONE);
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		// The search row follows the caption, which follows label_9, which follows the table, so
		// all of them line up 35 pixels from the left.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("\u7f51\u7ad9\u4fe1\u606f\u5f55\u5165\u5355\u4f4d\u5217\u8868");

		// Set after all children exist so the scrolled composite manages the finished content.
		scrolledComposite.setContent(composite_total);

		createActions();
		initializeToolBar();
		initializeMenu();
		// Protected and empty, so a subclass can add its own setup after the widgets exist and
		// before the first query.
		initTypeView();

		// First load with the initial page fields (start row 1, page 1). When it returns no rows,
		// the labels stay at "0/0" and both buttons stay disabled.
		list = cmdm.getMessageList(groupId, districtCode, startNo, maxCount,
				sydwnameStr);
		tableViewer.setInput(list);
		if (list != null && list.size() > 0) {
			CreditMessage lb = null;
			lb = (CreditMessage) list.get(0);
			totalRows = lb.getTotalRows();// 获取总记录数，查询的结果集中包括了总条数
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();// 获取总页数
			currentPage = pu.getCurrentPage();// 获取当前页码
			hasNextPage = pu.isHasNextPage();// 获取是否有下一页
			hasPreviousPage = pu.isHasPreviousPage();// 获取是否有前一页
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}

	}

	private void setCursor() {
		// Disposing the old cursor first keeps just one cursor, with one set of listeners, on the
		// table.
		if (cursor != null) {
			cursor.dispose();
		}

		cursor = new TableCursor(table, SWT.NONE);

		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		/**
		 * 选中超链列时打开对应的对话框
		 */
		
		cursor.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// Copies the cursor's row into the table selection. The open methods read the
				// viewer's selection, so without this they would act on a stale or empty row.
				table.setSelection(cursor.getRow());
				if (colums == 1) {
					openSydwDetailDialog();// 弹出事业单位明细信息弹出框
				}
				if (colums == 2) {
					openView();
				}
				if (colums == 6) {
					// 录入
					openEdit();
				}
				// Remembers the column so a later mouse-down on the same column can reopen its
				// dialog.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				// Acts only when the pressed column equals the one recorded by the last selection
				// event, so pressing again on an already selected link cell opens its dialog once
				// more.
				if(colums==selectColums){
					if (colums == 1) {
						openSydwDetailDialog();// 弹出事业单位明细信息弹出框
					}
					if (colums == 2) {
						openView();
					}
					if (colums == 6) {
						// 录入
						openEdit();
					}
				}
			}
		});
	}

	/**
	 * 编辑
	 */
	private void openEdit() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		// Takes the first selected record, which the cursor listener has just synced with the
		// cursor's row.
		CreditMessage message = (CreditMessage) select.getFirstElement();
		CreditMessageInputDialog dialog = new CreditMessageInputDialog(
				composite_total.getShell(), message,"edit");
		// The list is reloaded only when open returns 1; any other result leaves the page as
		// shown.
		if (dialog.open() == 1) {
			redraw();
		}
	}

	/**
	 * 明细
	 */
	private void openView() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CreditMessage message = (CreditMessage) select.getFirstElement();
		// Same dialog class in "view" mode; nothing is reloaded afterwards.
		CreditMessageInputDialog dialog = new CreditMessageInputDialog(
				composite_total.getShell(), message,"view");
		
		dialog.open();
	}

	/**
	 * 弹出事业单位明细信息弹出框
	 */
	private void openSydwDetailDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		CreditMessage message = (CreditMessage) select.getFirstElement();

		DataAdjustOperation oper = new DataAdjustOperation();

		ArrayList insinfolist = new ArrayList();

		// 查询单位信息
		insinfolist = oper.QueryInstaurationInfo(message.getSydwId(), "false");
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}

		ArrayList branchlist = new ArrayList();
		// 获取分支信息
		branchlist = oper.QueryInstBranch(message.getSydwId());

		// Parented to the active workbench window's shell rather than this view's shell, and
		// opened with UnitState.FREEZE.
		InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo,
				branchlist, UnitState.FREEZE);
		dialog.open();

	}

	/**
	 * 设置表格中的字体颜色
	 */
	private void setFontColor() {
		// Styles columns 1, 2 and 6 of each row on the current page with the same font and the
		// color (37, 26, 181), marking them as the clickable columns.
		for (int i = 0; i < table.getItemCount(); i++) {
			// 设置单位名称字体及颜色
			table.getItem(i).setFont(
					1,
					SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NORMAL, false,
							false));// 字体
			table.getItem(i).setForeground(1,
					SWTResourceManager.getColor(37, 26, 181));// 字体颜色
			table.getItem(i).setFont(
					2,
					SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NORMAL, false,
							false));// 字体
			table.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));// 字体颜色
			table.getItem(i).setFont(
					6,
					SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NORMAL, false,
							false));// 字体
			table.getItem(i).setForeground(6,
					SWTResourceManager.getColor(37, 26, 181));// 字体颜色

		}
	}

	/**
	 * Central refresh for every page load. totalRows is reset first so an empty or null result
	 * yields zero rows and zero pages, and the view then adopts the page number PageUtil reports
	 * instead of the requested one.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		totalRows = 0;
		if (list != null && list.size() > 0) {
			CreditMessage lb = null;
			lb = (CreditMessage) list.get(0);
			totalRows = lb.getTotalRows();// 获取总记录数,查询的结果集中包括了总条数
		}

		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();// 获取总页数
		currentPage = pu.getCurrentPage();// 获取当前页码
		hasNextPage = pu.isHasNextPage();// 获取是否有下一页
		hasPreviousPage = pu.isHasPreviousPage();// 获取是否有前一页
		// Keeps startNo in step with the page shown, so redraw reloads the same page.
		startNo = pu.getStartNum();

		tableViewer.setInput(list);
		setFontColor();
		setCursor();

		if (totalPages == 0) {
			label_2.setText("0/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// Lays out composite_fenye, the label's grandparent, so a longer row count fits without
		// being clipped.
		label_6.getParent().getParent().layout();
		// Re-enables or disables the buttons on each load, so they match the page now shown.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);

	}

	/**
	 * 刷新界面
	 */
	private void redraw() {
		// Unlike the page buttons, redraw re-reads the search box, so text typed since the last
		// query becomes the active filter.
		sydwnameStr = text.getText();
		list = cmdm.getMessageList(groupId, districtCode, startNo, maxCount,
				sydwnameStr);
		// If the reload comes back empty past page 1, it steps back one page. For example, when
		// page 4 at 15 per page loses its only row, page 3 is loaded from row 31.
		if ((list == null || list.size() == 0) && currentPage > 1) {
			currentPage--;
			list = cmdm.getMessageList(groupId, districtCode, (currentPage - 1) * maxCount + 1, maxCount,
					sydwnameStr);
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
		// Only fetches the toolbar manager; nothing is added to it.
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Only fetches the menu manager; nothing is added to it.
		getViewSite().getActionBars().getMenuManager();
	}

	/**
	 * Left empty, so focus stays wherever the workbench puts it.
	 */
	@Override
	public void setFocus() {
	}

	protected void initTypeView() {
	};

}
