/*
 * Lists proof records for the logged-in organization's groupId and type "1", maxCount rows per
 * page and filtered by an entered unit name, and saves a chosen row's proof as a .doc file.
 * createPartControl builds the search bar, table and paging bar, then loads page one. The query,
 * previous, next and GO handlers each fetch rows through dataManage.getProofListInfo with a
 * 1-based start row and the page size, then pass them to setFenYe. setFenYe rebuilds the paging
 * fields, labels, buttons, download-column styling and cursor. A click on column 6 runs
 * downProofBiangeng, which saves the file, marks the record downloaded and reloads the current
 * page.
 */
package cs.sydj.operation.proof.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OperatorDOC;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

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

public class ProofBiangengListView extends ViewPart {

	private Text text_2;
	private Table table;
	private Text text;
	private Label label_2;
	
	private Label label_6;
	private Button button_1;
	private Button button_2;
	TableViewer tableViewer;//生成表格对象
	
	private Label label_12;
	/**
	 * Read once, when the view object is built, so a later change of logged-in organization does
	 * not reach this view.
	 */
	private String groupId=GljgUserInfo.getInstance().getGroupid();//管理机构ID
	/**
	 * Passed to every getProofListInfo call together with groupId. It is protected, as are the
	 * template, name and title below. proofTemplate and proofName are read in downProofBiangeng,
	 * and listTitle in createPartControl.
	 */
	protected String type="1";
	protected String proofTemplate = DocumentTemplate.PROOF_BIANGENG_TABLE;//证明模板
	protected String proofName = DocumentTemplate.PROOF_BIANGENG;//证明名称
	protected String listTitle = "变更登记列表";
	WithinputDataManage dataManage = new WithinputDataManage();//数据查询类
	/**
	 * Holds the PrintProof records of the page on screen. Each fetch replaces it, and it is the
	 * table's input.
	 */
	private ArrayList list = new ArrayList();//列表数据
    String alertMsg="";//声明提示信息参数
	
	//声明分页参数
	int totalRows = 0;//总行数
	/**
	 * Page size used for every start-row formula, e.g. 15 gives start rows 1, 16, 31 for pages 1
	 * to 3.
	 */
	int maxCount = 15;//每页显示行数
	int startNo = 1;//指定起始行
	int currentPage = 1;//当前页数
	int totalPages = 0;//总页数
	boolean hasNextPage = false;//下页
	boolean hasPreviousPage = false;//上页
	/**
	 * Only the query button updates this. Paging and the post-download reload reuse the last
	 * searched name, even if the text box was edited since.
	 */
	private String sydwNameStr = "";//传入页面单位名称
	
    /**
     * Rebuilt by setCursor after each refresh. The previous instance is disposed first, so only
     * one cursor sits on the table.
     */
    private TableCursor cursor=null;//划过游标变色
    /**
     * Column of the last cursor selection. It starts at 10, which is no column index (0–6), so
     * mouseDown cannot match until a selection event has set it.
     */
    private int selectColums=10;//移动的角标
    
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
        // Affects only later queries and setFenYe calculations. label_4 shows maxCount once, at
        // creation.
        this.maxCount = maxCount;
    }

    /**
     * 起始行方法实现
     * @return the startNo
     */
    public int getStartNo() {
        return startNo;
    }

    /**
     * 起始行方法实现
     * @param startNo
     *            the startNo to set
     */
    public void setStartNo(int startNo) {
        // setFenYe overwrites this from PageUtil after every load, and downProofBiangeng reloads
        // from it.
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
	Composite composite_total ;
	/**
	 * Create the view.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		// 创建包含界面的Composite
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		// 创建ScrolledComposite，使界面可以滑动
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Scroll 15 pixels per arrow step in both directions.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// 设置自动滑动大小，对应方法setContent()
		scrolledComposite.setExpandHorizontal(true);

		// 在该composite中设置界面内容（希望显示的内容）
		// composite_total作为ScrolledComposite的content
		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// Fixed content size. With only horizontal expansion enabled, the scrolled composite
		// stretches the width but keeps the height, so vertical scrolling appears below 600
		// pixels.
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
		label.setText("请输入单位名称（第一名称）：");

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("查询");

		// FULL_SELECTION highlights the whole row, which matches the row that the cursor listeners
		// select.
		tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);

		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		// Table spans y 95 to 439 with 35-pixel side margins. The paging bar and label_9 attach to
		// its edges.
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
	    fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "6");
		tableLayout = new TableLayout();//控制表格各列所占权重
		table.setLayout(tableLayout);
		//新建列：证书号
		tableLayout.addColumnData(new ColumnWeightData(8)); 
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setText("证书号");
		//新建列：统一社会信用代码
		tableLayout.addColumnData(new ColumnWeightData(10)); 
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("统一社会信用代码");
		//新建列：单位名称
		tableLayout.addColumnData(new ColumnWeightData(28)); 
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("单位名称");

		//新建列：创建日期
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("创建日期");
		
		//新建列：下载日期
		tableLayout.addColumnData(new ColumnWeightData(8)); 
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("下载日期");
		//新建列：下载状态
		tableLayout.addColumnData(new ColumnWeightData(8)); 
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("下载状态");
		//新建列：下载至桌面
		tableLayout.addColumnData(new ColumnWeightData(8));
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

		// The raw ArrayList fetched below is the viewer input, and each element reaches
		// ProofLableProvider as a PrintProof.
		tableViewer.setContentProvider(new TableViewContentProvider());//为表格创建内容提供者
		tableViewer.setLabelProvider(new ProofLableProvider());//为表格创建标签提供者
	
		// The new search always starts from row 1. sydwNameStr is captured here so the later
		// paging calls filter by the same name.
		button.addSelectionListener(new SelectionAdapter() {//重新点击查询,分页参数重置
			public void widgetSelected(SelectionEvent event) {
				//重置总行数totalRows
				totalRows = 0;
				//重置当前页数currentPage
				currentPage = 1;
				//重置起始行startNo
				startNo = 1;
				//获取文本框里面的单位名称
				sydwNameStr = text.getText();
				//查询表数据
				list = dataManage.getProofListInfo(groupId,type, startNo, maxCount, sydwNameStr);
				
				setFenYe(list,currentPage);
			}	
			
		});

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// Set only now because it refers to composite_fenye, which does not exist before this
		// line. The paging bar and composite_3 then share a right edge.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		// Paging bar is a 40-pixel strip directly under the table, spanning the table's width.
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
		gridLayout_2.marginHeight=0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);
		Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("页次：");
		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// totalPages is still 0 during creation, so this shows "0/0". setFenYe rewrites the label
		// on every load.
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
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
				false, 1, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_1 = new Button(composite_2, SWT.NONE);
		button_1.setText("上一页");
		// hasPreviousPage is false at creation, so the button starts disabled until setFenYe
		// enables it.
		if(!hasPreviousPage){
			button_1.setEnabled(false);
		}
		button_1.addSelectionListener(new SelectionAdapter() {//添加页签的鼠标上一页单击事件动态加载分页表格数据
			public void widgetSelected(SelectionEvent event) {
				//分页查询
				list = dataManage.getProofListInfo(groupId, type,
						                                (currentPage-2)* maxCount + 1, 
						                                	maxCount, 
						                                		sydwNameStr);
				//分页方法调用
				setFenYe(list, currentPage - 1);
			}
		});

		button_2 = new Button(composite_2, SWT.NONE);
		button_2.setText("下一页");
		if(!hasNextPage){
			button_2.setEnabled(false);
		}
		button_2.addSelectionListener(new SelectionAdapter() {//添加页签下一页单击事件动态加载分页表格数据
			public void widgetSelected(SelectionEvent event) {
			   	//分页
				list = dataManage.getProofListInfo(groupId,type,
                                                        currentPage * maxCount + 1, 
	                                                        	maxCount, 
	                                                        		sydwNameStr);
		    	setFenYe(list,currentPage + 1);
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

		final Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(VerifyFunction.isNumeric(text_2.getText())){
					int aa;
					try {
						// VerifyFunction.isNumeric runs first. If Integer.parseInt still throws,
						// e.g. for a number past the int range, aa is set to totalPages+1 so the
						// range check below reports the error.
						aa = Integer.parseInt(text_2.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Page numbers below 1 or above totalPages are rejected before any query is made.
					if(aa>totalPages || aa<1){
						SydjMessageDialog.openError(null ,"错误", "超出范围！");
					}else {
						// Start row of the chosen page: page 5 with maxCount 15 gives (5-1)*15+1 =
						// 61.
						list = dataManage.getProofListInfo(groupId, type, (aa-1)* maxCount + 1, maxCount, sydwNameStr);
						setFenYe(list,aa);
						setFontColor();
						setCursor();
					}
					
				}else{
					SydjMessageDialog.openError(null ,"错误","请输入整数！");
				}
			}
		});

		Label label_9 = new Label(composite_total, SWT.NONE);
		// fd_composite's right and left edges are set once label_9 and label_12 exist. The search
		// bar then spans from the title label's left edge to the table's right edge.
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
		// Title label runs from the table's left edge to x 240, at y 70.
		fd_label_12.right = new FormAttachment(0, 240);
		
		label_12.setLayoutData(fd_label_12);
		label_12.setText(listTitle);
		scrolledComposite.setContent(composite_total);
		
		// Initial load with startNo 1 and an empty name. If no rows come back, the paging fields
		// are not updated and the labels stay "0/0" with both buttons disabled.
		list = dataManage.getProofListInfo(groupId, type, startNo, maxCount, sydwNameStr);
		tableViewer.setInput(list);
		if(list!=null&&list.size()>0){
	        // Every record carries the overall match count, so the first record gives totalRows
	        // for the whole query.
	        totalRows = ((PrintProof) list.get(0)).getTotalRows();
	        PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
	        totalPages = pu.getTotalPages();
	        currentPage = pu.getCurrentPage();
	        hasNextPage=pu.isHasNextPage();
	        hasPreviousPage=pu.isHasPreviousPage();
		    setFenYe(list ,currentPage);
			setFontColor();
			// The cursor made here is replaced once the one queued by setFenYe runs, because
			// setCursor disposes any existing cursor.
			setCursor();
		}
	}
	/**
	 * Replaces the table's cursor with a new one coloured like a list selection. Its listeners
	 * copy the cursor's row into the table selection, which downProofBiangeng reads through
	 * tableViewer.getSelection.
	 */
	private void setCursor(){
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			    table.setSelection(table.indexOf(cursor.getRow()));
			    int colums=cursor.getColumn();
			    // Moving the cursor onto column 6 starts a download of that row.
			    if(colums==6){//点击下载列
			    	downProofBiangeng();
			    }
			    // Remembered so mouseDown can tell a click on the column the cursor is already on.
			    selectColums=colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent event) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums=cursor.getColumn();
				// A mouse-down downloads only when its column matches the column of the last
				// selection event and that column is 6.
				if(colums==selectColums){//所选相同
					if(colums==6){//点击下载列
		    			downProofBiangeng();
		    		}
		    	}
			}
		});
	}
	/**
	 * Saves the selected row's proof as a .doc file under FileSystemView's home directory, named
	 * with the view's proof name plus "_" and sydwCode. It then marks the row downloaded and reloads the
	 * current page.
	 */
	private void downProofBiangeng(){
		try {
			//获取列表中选中的对象
			IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
			// If nothing is selected this is null, and pp.getSydwCode() below throws. The catch
			// block then shows the system-error dialog.
			PrintProof pp = (PrintProof) select.getFirstElement();					
			ReplaceMap rmap = new ReplaceMap();
			FileSystemView fsv = FileSystemView.getFileSystemView();
			// FileSystemView's home directory plus a separator. proofName, "_", sydwCode and
			// ".doc" are appended, so a second download of the same record writes the same path.
			String filePath=fsv.getHomeDirectory().getAbsolutePath()+File.separator;
			OperatorDOC operatordoc = new OperatorDOC(proofTemplate, 
					                                  filePath+proofName + "_"+pp.getSydwCode() + ".doc",
					                                  rmap.getProofInfoMap(pp));
			
			// saveFile reports its outcome as a String. Only the exact text "true" counts as
			// success.
			String success = operatordoc.saveFile();
			if("true".equals(success)){
				SydjMessageDialog.openWarning(null ,"提示","文件保存成功！");
				//更新下载状态
				dataManage.updateProofState(pp.getProofId());
				//刷新列表
				list = dataManage.getProofListInfo(groupId, type, startNo, maxCount, sydwNameStr);
				tableViewer.setInput(list);
				// With an empty reload the table is cleared by setInput, but the paging labels and
				// buttons keep their previous values.
				if(list!=null&&list.size()>0){
			        totalRows = ((PrintProof) list.get(0)).getTotalRows();
			        PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			        totalPages = pu.getTotalPages();
			        currentPage = pu.getCurrentPage();
			        hasNextPage=pu.isHasNextPage();
			        hasPreviousPage=pu.isHasPreviousPage();
				    setFenYe(list,currentPage);
					setFontColor();
				}
			}else{
				SydjMessageDialog.openWarning(null ,"提示","文件保存失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null ,"错误提示","系统出错！");
		}
		
	}

	/**
	 * Gives column 6 of every current row a 9-point 宋体 font and a blue foreground. setInput
	 * rebuilds the items, so each refresh calls this again.
	 */
	private void setFontColor(){
		for (int i=0;i< table.getItemCount();i++) {
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(6,SWTResourceManager.getColor(37,26,181));
		}
	}
	
	/**
	 * 分页  nextcurrentPage means need to show pages;
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {
		// Reset first, so an empty or null page yields 0 total rows.
		totalRows = 0;
		if(list!=null&&list.size()>0){
		          totalRows = ((PrintProof) list.get(0)).getTotalRows();
		}
        // PageUtil derives totalPages, currentPage, the previous/next flags and startNum from page
        // size, requested page and total rows. All are copied into fields that the handlers and
        // downProofBiangeng read later.
        PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
        totalPages = pu.getTotalPages();
        currentPage = pu.getCurrentPage();
        hasNextPage=pu.isHasNextPage();
        hasPreviousPage=pu.isHasPreviousPage();
        startNo=pu.getStartNum();
		tableViewer.setInput(list);
		// The column styling and the cursor are reapplied after each setInput refresh. After a download's reload, a cursor made at
		// once took the same click and downloaded again with no row selected: it is made once the click is handled.
		setFontColor();
		table.getDisplay().asyncExec(() -> setCursor());
		if (totalPages == 0) {
			label_2.setText("0" + "/" + "0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// Re-lays out composite_fenye, the grandparent of label_6, so the page and row labels get
		// room when their digit count changes.
		label_6.getParent().getParent().layout();
		// Buttons follow PageUtil's flags, e.g. on page 1 "上一页" is disabled.
		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	public void setFocus() {
	}
}
