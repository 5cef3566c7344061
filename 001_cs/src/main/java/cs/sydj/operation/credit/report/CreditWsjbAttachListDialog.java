/*
 * A modal SWT dialog that shows the attachments of one group id in a table, 15 rows per page, and
 * opens a viewer when a row's fourth column is clicked. createDialogArea builds the widgets, loads
 * the first page with getData, derives paging state and labels with setPages, styles cells,
 * installs a TableCursor and finally wires the paging buttons. Every page change repeats this
 * order: fetch rows from a 1-based start row, recompute the paging fields from the fetched list,
 * restyle the new items, then rebuild the cursor. The fields list, currentPage, totalPages and
 * totalRows are shared by all of these steps.
 */
package cs.sydj.operation.credit.report;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.punish.AttachementLableProvider;
import cs.sydj.operation.credit.punish.AttachmentPicViewDialog;
import cs.sydj.operation.credit.punish.AttachmentViewDialog;

import java.io.File;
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

import server.sydj.operation.commons.Attachment;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.punish.CreditXzcf;

public class CreditWsjbAttachListDialog extends Dialog {
	private Button goButton;
	private Text text_6;
	/**
	 * Rebuilt by setCursor each time; the previous instance is disposed first so cursors and their
	 * listeners do not pile up on the table.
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
	WsjbPicModelDialog wsjb;
	private boolean flag = false;
	/**
	 * Page size; page n starts at row (n-1)*maxCount+1, so page 3 starts at row 31.
	 */
	int maxCount = 15;
	AttachmentViewDialog dialog;
	private TableViewer tableViewer;
	private Composite container;
	private AttachmentPicViewDialog picDialog;
	int totalRows = 0;
	/**
	 * Paging passes each page's start row as an argument, so this field keeps its initial value of
	 * 1 in this class.
	 */
	int startNo = 1;
	/**
	 * 1-based current page, read back from PageUtil in setPages and used by the prior, next and
	 * redraw paths to compute start rows.
	 */
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Rows of the page on screen; setPages reads the total row count from its first element.
	 */
	private ArrayList list;
	private Group group;	
	/**
	 * Stays null when the one-argument constructor is used, and is passed to the fetch as it is.
	 */
	String attachGroupId;
	
	private Composite composite_1;
	private Composite container_1;
	
	CreditOperation co = new CreditOperation();
	private CreditXzcf xzcf = new CreditXzcf();
	private SydwInfo si;
	
	
	
	
	
	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * Opens application-modal with a maximize button and remembers which attachment group to list.
	 */
	public CreditWsjbAttachListDialog(Shell parentShell, String attachGroupId) {
		super(parentShell);

		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.attachGroupId = attachGroupId;
	}

	/**
	 * Same shell style, but attachGroupId is left null.
	 */
	public CreditWsjbAttachListDialog(Shell parentShell) {
		super(parentShell);

		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child paint the parent's white background, including labels
		// and buttons.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);		

		container_1 = new Composite(parent, SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Only horizontal expansion is set, so the container's explicit size set near the end
		// decides how far the view scrolls vertically.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container_1, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);

		container = new Composite(scrolledComposite, SWT.NONE);
		// Each resize of the container disposes and recreates the table cursor through setCursor.
		container.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 25;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.verticalSpacing = 0;
		container.setLayout(gridLayout_4);

		Label label_7 = new Label(container, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_7.setText("信用信息与监督管理>>网上举报附件");
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		final GridLayout gl_composite_1 = new GridLayout();
		gl_composite_1.numColumns = 4;
		composite_1.setLayout(gl_composite_1);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_3 = new Label(composite_1, SWT.NONE);

		Label label_4 = new Label(composite_1, SWT.NONE);


		group = new Group(container, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);

		final Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_1.setText("附件列表");

		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		tableViewer = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);

		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_table.heightHint = 340;
		table.setLayoutData(gd_table);

		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(160);
		newColumnTableColumn.setText("附件名称");

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(120);
		newColumnTableColumn_1.setText("上传时间");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(90);
		newColumnTableColumn_2.setText("扩展名");
		
		// The untitled fourth column (index 3) is the clickable one; setCursor opens the
		// attachment when a cell in it is chosen.
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setWidth(80);
		newColumnTableColumn_3.setText("");
		
		PublicUtil.setMouseHands(table, "3");
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new AttachementLableProvider());
		
		Label label_8 = new Label(group, SWT.NONE);

		compage = new Composite(group, SWT.NONE);
		compage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.numColumns = 5;
		compage.setLayout(gridLayout_2);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setText("Label");

		composite_3 = new Composite(compage, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 6;
		composite_3.setLayout(gridLayout_3);

		priorPage = new Button(composite_3, SWT.NONE);
		// Both paging buttons start disabled; setPages enables them from PageUtil's next and
		// previous flags.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_3, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label_8_1 = new Label(composite_3, SWT.NONE);
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		text_6 = new Text(composite_3, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text_6.setLayoutData(gd_text);

		Label label_1_1 = new Label(composite_3, SWT.NONE);
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_3, SWT.NONE);
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		PublicUtil.setTableHeight(table);
		
		container.setSize(800, 550);
		scrolledComposite.setContent(container);
		// With startNo at 1 this loads page one; it must run before setPages, which derives the
		// total row count from list.
		getData(startNo);
		setPages(currentPage);
		
		setFontColor();
		setCursor();
		// Listeners are attached once here; later page changes only replace data and cursor.
		action();
		return container;
	}

	// 获取表数据
	private void getData(int startNo) {
		
		// Asks for at most maxCount rows starting at the given 1-based row of the group's
		// attachments.
		list = co.getAttachmentDcqzList(attachGroupId, startNo, maxCount);
		// When the fetch returns null or no rows, the table is cleared.
		if (list != null && list.size() > 0) {
			tableViewer.setInput(list);
		} else {
			tableViewer.setInput(new ArrayList());
		}
	}

	// 设置页次部分数据
	private void setPages(int currentPages) {
		// Every Attachment row carries the overall total, so the first row's getTotalRows gives
		// the count for all pages; an empty or null page gives 0.
		if (list == null || list.size() == 0) {
			totalRows = 0;
		} else {
			
			totalRows = ((Attachment) list.get(0)).getTotalRows();
		}

		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		// currentPage is taken from PageUtil rather than copied from the argument.
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label reads "0页" instead of a "current/total" form.
		if (totalPages == 0) {
			nowPage.setText(new StringBuilder().append(totalPages).append("页").toString());
		} else {
			nowPage.setText(new StringBuilder().append(currentPage).append("/")
					.append(totalPages).append(" 页").toString());
		}

		everyPageRows.setText(new StringBuilder().append("每页").append(maxCount)
				.append("行").toString());
		allRows.setText(new StringBuilder().append("共").append(totalRows)
				.append("行").toString());

		// 设置上一页按钮使能
		if (!hasPreviousPage) {
			priorPage.setEnabled(false);
		} else {
			priorPage.setEnabled(true);
		}

		// 设置下一页按钮使能
		if (!hasNextPage) {
			nextPage.setEnabled(false);
		} else {
			nextPage.setEnabled(true);
		}
		// 设置转页跳转文本框和按钮
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text_6.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text_6.setEnabled(false);
		}

		compage.layout();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is offered; it uses CANCEL_ID, so closing the dialog reports cancel.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);

	}

	@Override
	protected Point getInitialSize() {
		// Fixed initial size; initializeBounds later centres the shell.
		return new Point(605, 650);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("网上举报附件");
	}

	// 添加控件事件
	private void action() {
		// 转至按钮
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text first; a numeric value too large for int makes
				// parseInt throw, and the catch turns it into totalPages+1 so it lands in the
				// out-of-range error below.
				if (VerifyFunction.isNumeric(text_6.getText())) {
					int aa;
					try {
						aa = Integer.parseInt((text_6.getText()));
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					if (aa > totalPages || aa < 1) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {

						// Converts the page number to its first row, e.g. page 4 with 15 per page
						// starts at row 46.
						getData((aa - 1) * maxCount + 1);
						setPages(aa);
						setFontColor();
						setCursor();

					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});

		// 上一页
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Only reachable when hasPreviousPage is true; from page 3 this loads rows from
				// (3-2)*15+1 = 16, i.e. page 2.
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});

		//下一页
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// From page 2 this loads rows from 2*15+1 = 31, which is page 3.
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
	}

	//设置字体样式
	private void setFontColor() {

		// Must run after the viewer's input is set, since it styles the items that exist at that
		// moment, giving cell indexes 3 to 5 of every row a 9-point 宋体 font in blue.
		for (int i = 0; i < table.getItemCount(); i++) {
			
			table.getItem(i).setFont(3, (SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false)));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37,26, 181)); 
			
			table.getItem(i).setFont(4, (SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false)));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37,26, 181));
			
			table.getItem(i).setFont(5, (SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false)));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37,26, 181));
			
		}
	}

	// 设置点击单元格事件
	private void setCursor() {
		// 设置点击单元格
		if (cursor != null) {
			// Disposing first keeps a single cursor, and so a single set of click listeners, on
			// the table.
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// Mouse-down on the cursor opens the attachment only when it sits in column index 3; other
		// columns do nothing.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				int colums = cursor.getColumn();
				// 获取选中的数据
				Attachment info = (Attachment) cursor.getRow().getData();
				// 如果是查看信息
				
				 if (colums == 3) {
						downLoadAttach(info);

					}
				
			}

		});

		// The same column check is also run on the cursor's selection events, so moving onto
		// column 3 without a mouse click opens the attachment as well.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				int colums = cursor.getColumn();
				// 获取选中的数据
				Attachment info = (Attachment) cursor.getRow().getData();
				// 如果是查看信息
				 if (colums == 3) {
						downLoadAttach(info);

					}
			}
		});

	}
	// 查看附件：本地文件不存在时打开举报附件窗口，否则打开图片查看窗口
	private void downLoadAttach(Attachment info ) {
		String path = info.getPath();
		
		File file = new File(path);
		if (!file.exists()) {
			// Both dialogs are parented to the shell that holds composite_1, which is this
			// dialog's shell.
			wsjb = new WsjbPicModelDialog(this.composite_1.getShell(), info);
			wsjb.open();
		}else {
			
			// The viewer takes its image path from this static field, so it is set before the
			// viewer is built and opened.
			AttachmentPicViewDialog.photoUrl = path;
			picDialog = new AttachmentPicViewDialog(this.composite_1.getShell());
			picDialog.open();
		}
	}

	@Override
	protected void initializeBounds() {
		
		super.initializeBounds();
		// Centring happens after the superclass has applied the initial size, so the final size is
		// used.
		PublicUtil.setCenter(getShell());
	}
	
	/**
	 * Reloads the current page from its first row, e.g. page 2 reloads from row 16, then restyles
	 * and rebuilds the cursor; the paging labels and button states are not recomputed here.
	 */
	public void redraw() {
		list = co.getAttachmentDcqzList(attachGroupId, (currentPage - 1) * maxCount + 1, maxCount);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
	}
	

}
