/*
 * Shows one unit's certificate-extension history in a table, fetching one page of at most maxCount
 * rows at a time from CertOperationPrint.getCertExtendHistoryList. createDialogArea builds the
 * table and the paging bar. It then loads the first page, fills the page labels and button states,
 * installs a table cursor and wires the paging buttons, in that order because setPages reads the
 * perInfo that getData fills. Each paging action computes the first record number of its target
 * page, fetches that page, then calls setPages with the target page so the labels and buttons
 * match. The type value picks the heading and title text, and only 7 sets them.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.ApplyInitInfoExtend;
import server.sydj.operation.commons.CertExtendListLableProvider;

/**@summary 更改历史记录选择窗口
 */
public class CertExtendHistoryDialog extends Dialog {
	private Button goButton;
	private Table table;
	/**
	 * Rows of the current page; setPages reads the total row count of the whole result from its
	 * first element.
	 */
	private ArrayList perInfo;
	//总共有多少条数据
	int totalRows = 0;
	//每页显示的条数
	int maxCount = 15;
	//设置开始查找的位置
	int startNo = 1;
	//当前页
	int currentPage = 1;
	//总共有多少页
	int totalPages = 0;
	//是否有下一页
	boolean hasNextPage=false;
	//是否有上一页
	boolean hasPreviousPage=false;
	/**
	 * Rebuilt by setCursor after every page load.
	 */
	private TableCursor cursor;
	// 开始查找的position
	int starto = 1;
	// 用于记录点击的列
	private int selectColums = 32;
	private Composite compage;    //底部分页显示组件
	private Label page;
	private Label nowPage;
	private Label everyPageRows;
	private Label allRows;
	private Composite composite_1;      // "上一页"、"下一页"、"转至第……页"按钮
	private Button priorPage;
	private Button nextPage;
	private String unitId;
	private TableViewer tableViewer;
	private String unitName;
	/**业务类型，7：延长证书有效期*/
	private int type;
	private Composite composite;
	private Text text;
	// 对应管理类文件
	CertOperationPrint dataManage = new CertOperationPrint();
	
	public CertExtendHistoryDialog(Shell parentShell, String unitId, String unitName,
			int type) {
		super(parentShell);
		this.unitId = unitId;
		this.unitName = unitName;
		this.type = type;
	}

	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 25;
		gridLayout_3.marginRight = 25;
		gridLayout_3.marginLeft = 25;
		container.setLayout(gridLayout_3);
		
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Any type other than 7 leaves the heading empty.
		if(type==7) {
			label.setText("证书延期>>“" + unitName + "”的证书延期操作列表");
		}
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_1 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		//--------------------------数据显示区-------------------------------//
		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		composite.setLayout(gridLayout_2);

		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(113);
		newColumnTableColumn.setText("操作后证书有效期");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(131);
		newColumnTableColumn_2.setText("操作前证书有效期");

		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(100);
		newColumnTableColumn_3.setText("操作者");

		TableColumn newColumnTableColumn4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn4.setAlignment(SWT.CENTER);
		newColumnTableColumn4.setWidth(113);
		newColumnTableColumn4.setText("操作时间");
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		// Zero width and not resizable, so this fifth column does not show; the last of the five
		// ratios passed to setTableWidth below belongs to it.
		newColumnTableColumn_5.setResizable(false);
		newColumnTableColumn_5.setWidth(0);
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new CertExtendListLableProvider());
		
		//分页控件相关
		compage = new Composite(container, SWT.NONE);
		GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		compage.setLayoutData(gd_compage);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		compage.setLayout(gridLayout);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");
		nowPage = new Label(compage, SWT.NONE);
		everyPageRows = new Label(compage, SWT.NONE);
		allRows = new Label(compage, SWT.NONE);

		composite_1 = new Composite(compage, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.END, SWT.FILL, true, false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_1.setLayout(gridLayout_1);
		priorPage = new Button(composite_1, SWT.NONE);
		// Both start disabled; setPages enables them from PageUtil's answers once the row count is
		// known.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		nextPage = new Button(composite_1, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
		Label label_8_1 = new Label(composite_1, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");
		text = new Text(composite_1, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);
		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");
		goButton = new Button(composite_1, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		
		PublicUtil.setTableHeight(table);
		// Five ratios, one for each column in the order the columns were created.
		PublicUtil.setTableWidth(composite, table, "3.3:3.27:1.7:1.7:0.03");
	
		// starto is 1, so the first page is fetched; this has to come before setPages, which reads
		// perInfo.
		getData(starto);
		setFontColor();
		setPages(currentPage);
		setCursor();
		// The listeners are added once here, and each paging handler reuses getData, setPages and
		// setCursor.
		action();
		
		return container;
	}

	
	/**@summary 生成底部按钮区*/
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	
	/**@summary 设置主窗口的大小*/
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	
	
	/**@summary 设置主窗口的title*/
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		if(type==7) {
			newShell.setText("证书延期历史记录");
		}
	}
	

	/**@summary 页数据显示运算
	 * @param currentPages		跳转到的当前页
	 */
	private void setPages(int currentPages) {
		// An empty page gives 0 rows, shown as "0页", and with at most one page the GO button and
		// page field are disabled.
		if(perInfo.size()==0) {
			totalRows=0;
		}else{
			// The total comes from the first row rather than from the page's size, so a page of 15
			// rows can report, say, 40 rows in all.
			totalRows=((ApplyInitInfoExtend)perInfo.get(0)).getTotalRows();
		}
		// currentPage is taken from PageUtil's result rather than directly from the argument.
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages(); // 总页数
		currentPage = pu.getCurrentPage(); // 当前页
		hasNextPage = pu.isHasNextPage(); // 是否存在下一页
		hasPreviousPage = pu.isHasPreviousPage();
		// 设置“上一页”下一页显示内容
		if (totalPages == 0) {
			nowPage.setText(String.valueOf(totalPages).concat("页"));
		} else {
			nowPage.setText(String.valueOf(currentPage).concat("/")
					.concat(String.valueOf(totalPages)).concat(" 页"));
		}
		everyPageRows.setText("每页".concat(String.valueOf(maxCount)).concat("行"));
		allRows.setText("共".concat(String.valueOf(totalRows)).concat("行"));
		// 设置“上一页”“下一页”及GO按钮、输入框是否可用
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

		// Jumping needs more than one page; with exactly one page both stay disabled.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Lays the bar out again so the labels resize to their new text.
		compage.layout(); // 刷新控件Label
	}

	
	/**@summary 数据提取
	 * @param starto		提取开始的位置
	 */
	private void getData(int starto) {
		// 调用管理类获得数据
		perInfo = dataManage.getCertExtendHistoryList(unitId, String.valueOf(type), starto, maxCount);
		// 将获得的数据用setInput 更新table
		if (perInfo != null) {
			Object object = perInfo;
			// A null result leaves the table's current input unchanged.
			tableViewer.setInput(object);
		}
	}
	
	
	private void setFontColor() {
	}

	
	/**@summary 重建表格光标*/
	private void setCursor() {
		// Disposes the old cursor so that only one cursor sits over the table after each reload.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				// Records the column of the cell the cursor moved to.
				selectColums = colums;
			}
		});
	}
	
	
	/**@summary 分页控制事件*/
	private void action() {
		// getData runs before setPages, so currentPage still holds the old page: on page 3, (3 -
		// 2) * 15 + 1 = 16, the first record of page 2, then setPages(2).
		priorPage.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// 提取上一页的第一条数据
				getData((currentPage - 2) * maxCount + 1);
				setPages(currentPage - 1);
				setFontColor();
				setCursor();
			}

		});

		// Same order as above: on page 2, 2 * 15 + 1 = 31, the first record of page 3, then
		// setPages(3).
		nextPage.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// 提取下一页的第一条数据
				getData(currentPage * maxCount + 1);
				setPages(currentPage + 1);
				setFontColor();
				setCursor();
			}
		});

		goButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// 判断输入用户输入的页次是否合法！！！！！
				if (VerifyFunction.isNumeric(text.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int becomes totalPages + 1, so the
						// range check below rejects it.
						aa = totalPages + 1;
					}
					// 判断答应的页次，是否超出范围
					if (aa > totalPages || aa < 1) {
						// Values below 1 or above totalPages end here, and the current page stays
						// on screen.
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// The number typed is checked against the page range before its first
						// record is computed. Page 4 starts at record 46.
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
	}
	
	//居中显示
	protected void initializeBounds() {
		// Centering runs after super has sized the shell from getInitialSize, so it works with the
		// final 800 by 600 size.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

}
