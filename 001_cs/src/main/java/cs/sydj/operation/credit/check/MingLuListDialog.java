/*
 * Shows, in a modal and maximizable dialog, the saved filter results of
 * CheckOperation.getSaveMingLuSydwInfo as a table of 15 rows per page, with prior, next and
 * go-to-page controls. createDialogArea builds the widgets and then loads the first page with the
 * "save" flag. It then runs setPages, setFontColor, setCursor and action, in that order. Each
 * later page load calls getData with the "select" flag and a computed start row, and then
 * setPages, setFontColor and setCursor. getData replaces the shared list field, and setPages reads
 * that list to set the paging fields and the paging widgets. The paging fields are currentPage,
 * totalPages, hasNextPage and hasPreviousPage.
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

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.check.MingLuSydw;

public class MingLuListDialog extends Dialog {
	/**
	 * Fetches every page of rows, and is created once per dialog.
	 */
	CheckOperation checkManage = new CheckOperation();
	private Button goButton;
	private Text text_6;
	/**
	 * Holds the one TableCursor on the table so that setCursor can dispose it before making a new
	 * one.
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
	private boolean flag = false;

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * Page size, used both as the row count requested from the server and in the start-row
	 * arithmetic of the paging buttons.
	 */
	int maxCount = 15;
	private TableViewer tableViewer;
	private Composite container;
	private Composite composite;
	int totalRows = 0;
	/**
	 * First row number is 1-based, so the initial load asks for rows starting at 1.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	/**
	 * Holds the rows of the page now shown. getData replaces it, and setPages reads the total row
	 * count from its first element.
	 */
	private ArrayList list;
	private Group group;
	private Composite composite_1;
	private Composite container_1;
	String comType = "";
	String sydwnameStr = "";
	String jbdwnameStr = "";
	String percentStr = "";
	String persPercentStr = "";
	String mingluName = "";
	private ArrayList<SydwInfo> sydwLists;
	int type=1;
	/**
	 * Keeps the filter strings and leaves sydwLists null. The other constructor does the reverse
	 * and leaves these strings empty. Both sets of values are passed unchanged to every fetch.
	 */
	public MingLuListDialog(Shell parentShell, String sydwnameStr,
			String jbdwnameStr, String percentStr, String persPercentStr,
			String comType) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.sydwnameStr = sydwnameStr;
		this.jbdwnameStr = jbdwnameStr;
		this.percentStr = percentStr;
		this.persPercentStr = persPercentStr;
		this.comType = comType;
	}

	/**
	 * Keeps only the given list, which goes to every fetch. The string filters, comType included,
	 * stay empty.
	 */
	public MingLuListDialog(Shell parentShell, ArrayList<SydwInfo> sydwLists) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.sydwLists = sydwLists;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes child widgets take the white parent background unless they set their
		// own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container_1 = new Composite(parent, SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		ScrolledComposite scrolledComposite = new ScrolledComposite(container_1, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL );
		scrolledComposite.setExpandHorizontal(true);

		container = new Composite(scrolledComposite, SWT.NONE);
		// Rebuilds the table cursor whenever the scrolled content is resized, so the highlight is
		// recreated for the new table bounds.
		container.addControlListener(new ControlAdapter() {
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
		label_7.setText("信用信息与监督管理 >>公示信息筛选>>筛选结果");
		label_7.setForeground(SWTResourceManager.getColor(37,26,181));

		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);
		
		
		composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1));
		composite_1.setLayout(new GridLayout());
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		
		group = new Group(container, SWT.NONE);
		GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, false);
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
				false));
		// District code "100000" gets a fixed heading. Any other code gets the logged-in user's
		// group name followed by a suffix.
		if ("100000".equals(GljgUserInfo.getInstance().getDistrictcode())) {
			label_1.setText("国家事业单位登记管理局的事业单位：");
		} else {
			label_1.setText(GljgUserInfo.getInstance().getGroupname()
					+ "的事业单位：");
		}

		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION
				);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true,
				false);
		gd_table.heightHint = 340;
		table.setLayoutData(gd_table);

		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(147);
		newColumnTableColumn.setText("统一社会信用代码");

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(236);
		newColumnTableColumn_1.setText("单位名称");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(120);
		newColumnTableColumn_2.setText("举办单位");

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("筛选人员");
		
		
		// The content provider receives the ArrayList given to setInput, and
		// MingLuSydwLableProvider turns each row into the four column texts.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new MingLuSydwLableProvider());

		Label label_4 = new Label(group, SWT.NONE);

		compage = new Composite(group, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout_2 = new GridLayout();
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
		GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true,
				false);
		composite_3.setLayoutData(gd_composite_1);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 6;
		composite_3.setLayout(gridLayout_3);

		priorPage = new Button(composite_3, SWT.NONE);
		// Both paging buttons start disabled. setPages enables them once the first page and its
		// total are known.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_3, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		Label label_8 = new Label(composite_3, SWT.NONE);
		label_8.setLayoutData(new GridData());
		label_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8.setText("转至第");

		text_6 = new Text(composite_3, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text_6.setLayoutData(gd_text);

		Label label_1_1 = new Label(composite_3, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_3, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");


		PublicUtil.setTableHeight(table);
		// The ScrolledComposite expands only horizontally, so the content needs an explicit size.
		// The fixed 550 height lets the vertical scroll bar appear when the dialog is smaller.
		container.setSize(800, 550);
		scrolledComposite.setContent(container);
		
		// The first load uses the "save" flag with start row 1. Later page changes in action use
		// "select".
		getData(startNo,"save");
		setPages(currentPage);
		setFontColor();
		setCursor();
		action();	
		return container;
	}

	private void getData(int startNo,String flg) {
		String mingluId = "";
		if(list != null && list.size()>0){
			// The MINGLU_ID is taken from the old list before the list is replaced. On the first
			// call the list is null, so an empty id is sent.
			mingluId = ((MingLuSydw)list.get(0)).getMINGLU_ID();
		}		
		list = checkManage.getSaveMingLuSydwInfo(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),GljgUserInfo.getInstance().getRealname(), startNo, maxCount, comType, mingluName,sydwLists,mingluId,flg);
		// On a null or empty result the table is cleared, so no rows from the previous page stay
		// on screen, and a notice is raised.
		if (list != null && list.size() > 0) {
			Object object = list;
			tableViewer.setInput(object);
		} else {
			tableViewer.setInput(new ArrayList());
			SydjMessageDialog.openInformation(null, "提示","没有筛选到相关数据！");
		}
	}

	/**
	 * 设置页面信息
	 * 
	 * @param currentPages
	 */
	private void setPages(int currentPages) {

		// A list with zero rows gives a total of 0. Otherwise the total comes from the first row,
		// which carries the full result count and not the page size.
		if (list.size() == 0) {
			totalRows = 0;
		} else {
			totalRows = ((MingLuSydw) list.get(0)).getTotalRows();
		}
		// PageUtil works out the page count and the next and previous flags from the page size,
		// the requested page and the total. Its corrected current page is stored back into
		// currentPage.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);

		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();

		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label reads "0页" instead of "1/0 页".
		if (totalPages == 0) {
			nowPage.setText(totalPages + "页");
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}

		everyPageRows.setText("每页" + maxCount + "行");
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

		// 如果页数大于1页显示转至
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text_6.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text_6.setEnabled(false);
		}
		// Relayout is needed because the label texts changed length.
		compage.layout();
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is added, mapped to CANCEL_ID, so the dialog never returns OK.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	protected Point getInitialSize() {
		return new Point(800, 680);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("单位信息");
	}

	private void action() {

		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A text that passes isNumeric but overflows int makes parseInt throw. The catch
				// sets aa to totalPages+1 so the range check below reports it as out of range.
				if (VerifyFunction.isNumeric(text_6.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_6.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected here. Page aa starts at row
					// (aa-1)*maxCount+1, so page 2 starts at row 16.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
						return;
					} else {
						// getData has to run before setPages, because setPages reads the total
						// from the list that getData has just loaded.
						getData((aa - 1) * maxCount + 1,"select");
						setPages(aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});

		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Goes back one page. From page 3 the start row is (3-2)*15+1 = 16, which is the
				// first row of page 2. The button is only enabled when hasPreviousPage is true, so
				// page 1 never calls this.
				getData((currentPage - 2) * maxCount + 1,"select");
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
				compage.layout();
			}

		});

		nextPage.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent arg0) {
				// Goes forward one page. From page 2 the start row is 2*15+1 = 31, which is the
				// first row of page 3.
				getData(currentPage * maxCount + 1,"select");
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
	}

	/**
	 * 设置每行第五列的字体和颜色
	 */
	private void setFontColor() {
		// Loops over the items now in the table, so it has to run after each page load to style
		// the rows just shown.
		for (int i = 0; i < table.getItemCount(); i++) {
				table.getItem(i).setFont(
						4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
								false));
				table.getItem(i).setForeground(4,
						SWTResourceManager.getColor(37, 26, 181));
			}
		}

	
	private void setCursor() {
		// Disposing the old cursor first keeps just one TableCursor attached to the table. Without
		// it, every resize and page change would add another.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		cursor.addMouseListener(new MouseAdapter() {

			public void mouseDown(MouseEvent arg0) {
				int column = cursor.getColumn();
				
			}
		});

		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				int column = cursor.getColumn();
			}
			
		});
	}	

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super.initializeBounds so that it moves the shell once its size,
		// 800x680 from getInitialSize, has been applied.
		PublicUtil.setCenter(getShell());
	}

}
