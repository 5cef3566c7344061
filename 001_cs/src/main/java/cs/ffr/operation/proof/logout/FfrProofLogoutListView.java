/*
 * Shows a paged table of FFR proof records for the logged-in user's group and writes a selected
 * record's certificate collection document to the desktop. createPartControl builds a search bar,
 * the table and a paging bar, then loads the first page through
 * FfrProofDataManage.getFfrProofListInfo. Every load (search, previous, next, GO, and the reload
 * after a download) passes groupId, type, a 1-based start row, maxCount and the last searched
 * name, then hands the result to setFenYe. setFenYe recomputes the paging fields, refreshes the
 * table, styles the download column and rebuilds the table cursor. Clicking column 6 through that
 * cursor runs downProofFfr.
 */
package cs.ffr.operation.proof.logout;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.proof.FfrProofDataManage;
import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OperatorDOC;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.proof.biangeng.ProofLableProvider;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileSystemView;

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
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.PrintProof;

/**
 * FFR证书注销登记
 */
public class FfrProofLogoutListView extends ViewPart {
	private Text text_2;
	private Table table;
	private Text text;// 机构名称
	private Label label_2;
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;
	private Label label_12;
	/**
	 * Read once when the view is constructed; every query filters by this value.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Passed unchanged as the type argument of every list query.
	 */
	private String type = "13";
	FfrProofDataManage proofManage = new FfrProofDataManage();
	/**
	 * Current page of PrintProof rows; the first row also carries the total row count for the
	 * whole query.
	 */
	private ArrayList list = new ArrayList();
	String alertMsg = "";
	int totalRows = 0;// 数据总数
	int maxCount = 15;// 每页显示数
	/**
	 * 1-based index of the first row of the current page; setFenYe sets it from PageUtil, and
	 * downProofFfr reloads from it.
	 */
	int startNo = 1;
	int currentPage = 1;// 当前页
	int totalPages = 0;// 页面总数
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;
	private String sydwNameStr = "";// 实有单位名称

	private TableCursor cursor = null;
	/**
	 * Starts at 10, past the seven column indexes 0–6, so the mouse listener in setCursor cannot
	 * match until a selection event has recorded a real column.
	 */
	private int selectColums = 10;
	TableLayout tableLayout ;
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

	public void setStartNo(int startNo) {
		this.startNo = startNo;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}/**
	 * Create contents of the view part.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void createPartControl(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());		
			
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.V_SCROLL
				| SWT.H_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// Fixed size inside the scrolled composite; only horizontal expansion is enabled, so
		// vertical scrolling works against this 600-pixel height.
		composite_total.setSize(800, 600);
		
		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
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
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "6");
		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Each addColumnData call pairs with the TableColumn created right after it, so the two
		// must stay in the same order; the weights sum to 78, giving the name column 28/78 of the
		// width.
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setText("证书号");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		tableLayout.addColumnData(new ColumnWeightData(28));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("机构名称");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("创建日期");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("下载日期");
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("下载状态");
		tableLayout.addColumnData(new ColumnWeightData(8));
		// This is column index 6, which setCursor and setFontColor hard-code as the download
		// column.
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("下载至桌面");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		fd_composite_3.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);

		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 4;
		composite_3.setLayout(gridLayout_3);

		new Label(composite_3, SWT.NONE);

		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new ProofLableProvider());

		// A search restarts at page 1 and stores the typed name in sydwNameStr, so the paging
		// buttons keep using this filter until the next search; text typed without searching is
		// ignored.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwNameStr = text.getText();
				list = proofManage.getFfrProofListInfo(groupId, type, startNo, maxCount, sydwNameStr);
				setFenYe(list, currentPage);

			}
		});
		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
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
		// At creation totalPages is still 0, so this shows "0/0"; setFenYe writes the real values
		// after a load.
		if (totalPages == 0) {
			label_2.setText("0" + "/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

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
		// Both paging flags are still false here, so the buttons start disabled and only setFenYe
		// enables them.
		if (!hasPreviousPage) {
			button_1.setEnabled(false);
		}

		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The start row of the previous page is (currentPage - 2) * maxCount + 1; for
				// example, from page 3 with 15 rows per page it is 16, the first row of page 2.
				list = proofManage.getFfrProofListInfo(groupId, type, (currentPage - 2) * maxCount + 1,
						maxCount, sydwNameStr);
				setFenYe(list, currentPage - 1);
			}
		});
		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if (!hasNextPage) {
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// The start row of the next page is currentPage * maxCount + 1; for example, from
				// page 3 it is 46, the first row of page 4.
				list = proofManage.getFfrProofListInfo(groupId, type, currentPage * maxCount + 1, maxCount,
						sydwNameStr);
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
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Only text accepted by isNumeric is parsed; anything else gets the integer error
				// dialog.
				if (VerifyFunction.isNumeric(text_2.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						// A value that passes isNumeric but does not fit in an int (for example
						// "99999999999") becomes totalPages + 1, so the range check below rejects
						// it.
						aa = totalPages + 1;
					}
					// Both bounds are compared here; the numeric check is left to
					// VerifyFunction.isNumeric.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// The start row for page aa is (aa - 1) * maxCount + 1, so page 2 starts
						// at row 16.
						list = proofManage.getFfrProofListInfo(groupId, type, (aa - 1) * maxCount + 1, maxCount,
								sydwNameStr);
						setFenYe(list, aa);
						setFontColor();
						setCursor();

					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}

			}
		});
		

		Label label_9 = new Label(composite_total, SWT.NONE);
		fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
		fd_label_9.top = new FormAttachment(0, 85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("撤销登记列表");

		scrolledComposite.setContent(composite_total);
		
		// Initial load with startNo 1 and an empty name. If nothing comes back, setFenYe is not
		// called, so the labels stay "0/0" and both paging buttons stay disabled.
		list = proofManage.getFfrProofListInfo(groupId, type, startNo, maxCount, sydwNameStr);
		tableViewer.setInput(list);

		if (list != null && list.size() > 0) {
			// The total row count is taken from the first row, not from list.size(), which holds
			// at most one page.
			totalRows = ((PrintProof) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(list, currentPage);
			setFontColor();
			setCursor();
		}
	}
	
	/**
	 * Disposes the previous cursor first, so only one TableCursor overlays the table after
	 * repeated page loads.
	 */
	private void setCursor() {
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
      	  public void widgetSelected(SelectionEvent e) {
		   // Copying the cursor row into the table selection is what lets downProofFfr read the
		   // clicked record through tableViewer.getSelection().
		   table.setSelection(table.indexOf(cursor.getRow()));
		   int colums = cursor.getColumn();
		   // 下载模板
		   if (colums == 6) {
			   downProofFfr();
		   }
		   // Records the column reached, so a later click on the same cell is recognised by the
		   // mouse listener.
		   selectColums = colums;  
		  }

		});
		// The selection listener handles moving the cursor to a cell; this listener handles a
		// click on the cell the cursor already covers, and downloads only when that column matches
		// the one last recorded.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					 // 下载模板
					if (colums == 6) {
						downProofFfr();
					}
				}
			}
			
		});
	}
	/**
	 * Builds a .doc from the PROOF_FFR_LOGOUT_TABLE template, filled from the selected PrintProof
	 * via ReplaceMap, and saves it on the desktop. On success it marks the proof's state through
	 * updateFfrProofState and reloads the current page.
	 */
	private void downProofFfr() {
	  try {	
		  IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();  
		PrintProof pp = (PrintProof) select.getFirstElement();
		ReplaceMap rmap = new ReplaceMap();
		FileSystemView fsv = FileSystemView.getFileSystemView();
		// The home directory from FileSystemView is used as the save folder; the file name ends
		// with the record's sydwCode, so saving the same record again uses the same path.
		String filePath = fsv.getHomeDirectory().getAbsolutePath() + File.separator;
		//创建OperatorDOC对象,并设置Word模板
		OperatorDOC operatordoc = new OperatorDOC(DocumentTemplate.PROOF_FFR_LOGOUT_TABLE, 
					filePath + "证书收缴证明" + "_" + pp.getSydwCode() + ".doc", rmap.getProofInfoMap(pp));
		String success = operatordoc.saveFile();			
		// saveFile reports its result as a string, and only the exact text "true" counts as
		// success.
		if("true".equals(success)){
			SydjMessageDialog.openWarning(null, "提示", "文件保存成功！");	
			proofManage.updateFfrProofState(pp.getProofId());
			// Reloads from startNo, which setFenYe last set to the current page's first row, so
			// the user stays on the same page with the updated state.
			list = proofManage.getFfrProofListInfo(groupId, type, startNo, maxCount,
					sydwNameStr);
			tableViewer.setInput(list);

			if (list != null && list.size() > 0) {
				totalRows = ((PrintProof) list.get(0)).getTotalRows();
				PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
				totalPages = pu.getTotalPages();
				currentPage = pu.getCurrentPage();
				hasNextPage = pu.isHasNextPage();
				hasPreviousPage = pu.isHasPreviousPage();
				setFenYe(list, currentPage);
				setFontColor();
			}
		}else{
			SydjMessageDialog.openWarning(null, "提示", "文件保存失败！");		
		}
		
	} catch (Exception e) {
		e.printStackTrace();
		SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");	
	}
	}
	
	/**
	 * Gives column 6 of every visible row a 9-point 宋体 font and a fixed RGB colour; it must run
	 * after each setInput because new items lose this styling.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false,
					false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));			
		}
	}	
	/**
	 * 刷新页面 先获取每行的总数totalRows 再获取当前页的实体对象
	 * 
	 * @param list
	 * @param nextcurrentPage
	 */
	@SuppressWarnings("unchecked")
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Resetting to 0 means an empty or null list gives PageUtil zero rows, so totalPages is 0
		// and the label shows "0/0".
		totalRows = 0;
		// 计算总行数totalRows
		if (list != null && list.size() > 0) {
			totalRows = ((PrintProof) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		// currentPage is taken from PageUtil rather than from the argument, so the page shown is
		// whatever PageUtil settles on for nextcurrentPage.
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// Kept so that the reload after a download re-reads this same page.
		startNo = pu.getStartNum();
		// 刷新表格
		tableViewer.setInput(list);
		setFontColor();
		// after a download's reload, a cursor made at once took the same click and downloaded again with no row selected: it is made once the click is handled
		table.getDisplay().asyncExec(() -> setCursor());
		if (totalPages == 0) {
			label_2.setText("0" + "/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");// 刷新总行数
		// Lays out composite_fenye (the grandparent of this label) again, so the paging labels
		// resize to fit the new numbers.
		label_6.getParent().getParent().layout();
		// 按钮状态
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	@Override
	public void setFocus() {
	}

}
