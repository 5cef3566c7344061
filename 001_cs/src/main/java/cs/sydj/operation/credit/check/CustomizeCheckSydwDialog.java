/*
 * Shows a modal, searchable, paged table of SydwInfo rows from which the user ticks entries to add
 * to the shared MingLuCustomizeDialogSydw.list. createDialogArea builds the widgets, loads the
 * first page with getData, wires the listeners in setActions, then calls setPages to refresh the
 * pager. getData reads the name and code filters and fetches up to maxCount rows, starting at a
 * given record number, into list. setPages then takes the totals from that list, so each fetch is
 * followed by setPages. On OK the checked rows are appended to the shared list, and entries with
 * the same SYDW_ID are collapsed to one.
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
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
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

import server.sydj.operation.commons.SydwInfo;

/**
 * 事业单位自定义抽取页面(特殊抽查)
 */
public class CustomizeCheckSydwDialog extends Dialog {

	/**
	 * The shell is modal to the whole application and can be maximized.
	 */
	protected CustomizeCheckSydwDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}
	
	CheckOperation checkManage = new CheckOperation();
	private int returnValue=1;
	private Text text;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private TableViewer tableViewer;
	private Table table_1;
	private Button search;//查询按钮
	private Text ctText; //统一社会信用代码
	private Text nmText; //单位名称
	private Label unifyCode;
	private Label name;
	private Composite group;
	/**
	 * Holds the rows of the page now shown. setPages reads the total count from its first element,
	 * so getData must fill it before setPages runs.
	 */
	private ArrayList list;//保存数据的集合
	private Composite composite_3;
	/**
	 * These paging fields are overwritten from PageUtil in setPages; the listeners use currentPage
	 * and totalPages to work out the next record number to fetch.
	 */
	int totalRows = 0; // 默认总行数
	int startNo = 1; //起始号默认为1
	int currentPage = 1; //当前页默认为1页
	int totalPages = 0; // 总页数
	boolean hasNextPage = false; // 设置是否有下一页
	boolean hasPreviousPage = false; // 设置没有上一页
	private TableCursor cursor = null;  //声明表格光标，用来记录表格的行和列
	/**
	 * Rows per page. getData uses it as the fetch size, and every paging listener uses it to turn
	 * a page number into a starting record number.
	 */
	int maxCount = 15; //默认显示多少行
	protected int selectColums = 32; //默认鼠标焦点位置
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	/**
	 * Created lazily on the first getData call and reused after that.
	 */
	private CheckOperation ck = null;

	private Button buttonClear;
	private Button buttonAll;
	/**
	 * A second viewer over table_1. It reads and sets check marks, while tableViewer supplies the
	 * rows and labels.
	 */
	private CheckboxTableViewer ctv;
	
	@Override
	protected Control createDialogArea(Composite parent) {
		container = new Composite(parent, SWT.NONE);
		FillLayout fl_container = new FillLayout(SWT.HORIZONTAL);
		container.setLayout(fl_container);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Scrolls composite_1, whose fixed size is set below, when the dialog is smaller than the
		// form.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		
				composite_1 = new Composite(scrolledComposite, SWT.NONE);
				composite_1.setLocation(0, 0);
				composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridLayout gridLayout_2 = new GridLayout();
				gridLayout_2.marginRight = 35;
				gridLayout_2.marginLeft = 35;
				gridLayout_2.marginTop = 25;
				gridLayout_2.verticalSpacing = 15;
				composite_1.setLayout(gridLayout_2);
				
				group = new Composite(composite_1, SWT.NONE);
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridLayout gridLayout = new GridLayout();
				gridLayout.marginWidth = 0;
				gridLayout.horizontalSpacing = 0;
				gridLayout.marginHeight = 0;
				gridLayout.numColumns = 4;
				group.setLayout(gridLayout);
				GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, true, false);
				group.setLayoutData(gd_group);
				
				Label label_2 = new Label(group, SWT.NONE);
				label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_label_2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1);
				label_2.setLayoutData(gd_label_2);
				label_2.setText("事业单位名录库>>自定义抽取");
				label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
				
				name = new Label(group, SWT.NONE);
				name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				name.setAlignment(SWT.RIGHT);
				GridData gd_name = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
				gd_name.widthHint = 125;
				name.setLayoutData(gd_name);
				name.setText("请输入单位名称：");
				
				nmText = new Text(group, SWT.BORDER);
				nmText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_nmText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
				gd_nmText.widthHint = 266;
				nmText.setLayoutData(gd_nmText);
				
				unifyCode = new Label(group, SWT.NONE);
				unifyCode.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_unifyCode = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
				unifyCode.setLayoutData(gd_unifyCode);
				unifyCode.setAlignment(SWT.RIGHT);
				unifyCode.setText("统一社会信用代码：");
				
				ctText = new Text(group, SWT.BORDER);
				ctText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_ctText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
				gd_ctText.widthHint = 130;
				ctText.setLayoutData(gd_ctText);
				// Limited to 18 characters, the length of a unified social credit code.
				ctText.setTextLimit(18);
				
				search = new Button(group, SWT.NONE);
				search.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_search = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1);
				search.setLayoutData(gd_search);
				search.setText("查 询");
				
				Label label_5 = new Label(group, SWT.NONE);
				label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_5.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_label_5 = new GridData();
				gd_label_5.widthHint = 20;
				label_5.setLayoutData(gd_label_5);
				
				buttonClear = new Button(group, SWT.NONE);
				GridData gd_buttonClear = new GridData(SWT.LEFT, SWT.CENTER, true, false);
				buttonClear.setLayoutData(gd_buttonClear);
				buttonClear.setText("清空");
				
				Composite composite_4 = new Composite(composite_1, SWT.NONE);
				composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				composite_4.setBackgroundMode(SWT.INHERIT_DEFAULT);
				GridLayout gridLayout_6 = new GridLayout();
				gridLayout_6.numColumns = 2;
				composite_4.setLayout(gridLayout_6);
				
				buttonAll = new Button(composite_4, SWT.CHECK);
				buttonAll.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_buttonAll = new GridData();
				gd_buttonAll.widthHint = 93;
				buttonAll.setLayoutData(gd_buttonAll);
				buttonAll.setText("全选");
								
				composite_3 = new Composite(composite_1, SWT.NONE);
				GridData gd_composite_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_composite_3.heightHint = 372;
				composite_3.setLayoutData(gd_composite_3);
				GridLayout gridLayout_5 = new GridLayout();
				gridLayout_5.marginHeight = 0;
				gridLayout_5.horizontalSpacing = 0;
				gridLayout_5.verticalSpacing = 0;
				gridLayout_5.marginWidth = 0;
				composite_3.setLayout(gridLayout_5);
				
				// SWT.CHECK gives each row a check box, which ctv reads when OK is pressed.
				tableViewer = new TableViewer(composite_3, SWT.CHECK | SWT.BORDER | SWT.FULL_SELECTION);
				table_1 = tableViewer.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_table_1.heightHint = 350;
				table_1.setLayoutData(gd_table_1);		
				
				// This column has no header text. CustomizeSydwLabelProvider returns null for
				// index 0, so the column holds only the check box.
				TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_6.setAlignment(SWT.CENTER);
				newColumnTableColumn_6.setWidth(100);
				
				TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
				newColumnTableColumn.setAlignment(SWT.CENTER);
				newColumnTableColumn.setWidth(100);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.NONE);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setText("单位名称");
				
				TableColumn newColumnTableColumn_11 = new TableColumn(table_1, SWT.NONE);
				newColumnTableColumn_11.setAlignment(SWT.CENTER);
				newColumnTableColumn_11.setWidth(100);
				newColumnTableColumn_11.setText("举办单位");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.NONE);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(100);
				newColumnTableColumn_3.setText("联系人");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(100);
				newColumnTableColumn_2.setText("状态");
				
				
				// Because tableViewer fills the items, each item's data is a SydwInfo, which is
				// why the OK handler can cast the checked elements.
				ctv = new CheckboxTableViewer(table_1);
				
				tableViewer.setContentProvider(new TableViewContentProvider());	//把table的提供者绑定到数据展现的提供者
				tableViewer.setLabelProvider(new CustomizeSydwLabelProvider()); //将标签的提供者绑定到CustomizeSydwLabelProvider
				
				
				compage = new Composite(composite_1, SWT.NONE);
				compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1));
				GridLayout gridLayout_3 = new GridLayout();
				gridLayout_3.verticalSpacing = 0;
				gridLayout_3.numColumns = 7;
				compage.setLayout(gridLayout_3);
				
				page = new Label(compage, SWT.NONE);
				page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				page.setText("页次：");
				
				nowPage = new Label(compage, SWT.NONE);
				nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				nowPage.setText("Label");
				
				everyPageRows = new Label(compage, SWT.NONE);
				everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				everyPageRows.setText("Label");
				
				allRows = new Label(compage, SWT.NONE);
				allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				allRows.setText("Label");
				
				composite_2 = new Composite(compage, SWT.NONE);
				composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
				GridLayout gridLayout_4 = new GridLayout();
				gridLayout_4.numColumns = 4;
				composite_2.setLayout(gridLayout_4);
				
				priorPage = new Button(composite_2, SWT.NONE);
				// Both pager buttons start disabled; setPages enables them once the totals are
				// known.
				priorPage.setEnabled(false);
				priorPage.setText("上一页");
				
				nextPage = new Button(composite_2, SWT.NONE);
				nextPage.setEnabled(false);
				nextPage.setText("下一页");
				
				Label label = new Label(composite_2, SWT.NONE);
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setText("转至第");
				
				text = new Text(composite_2, SWT.BORDER);
				GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
				gd_text.widthHint = 46;
				text.setLayoutData(gd_text);
				
				Label label_1 = new Label(compage, SWT.NONE);
				label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_1.setText("页");
				
				goButton = new Button(compage, SWT.NONE);
				goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				goButton.setText("GO");
		// Gives the scrolled content an explicit size; without it the ScrolledComposite would have
		// nothing to scroll.
		composite_1.setSize(708, 629);	
		
		// These trailing columns get null text from the label provider for indices 6 and up, so
		// they show blank cells.
		TableColumn newColumnTableColumn_7 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_7.setAlignment(SWT.CENTER);
		newColumnTableColumn_7.setWidth(100);
		newColumnTableColumn_7.setText("");
	
		TableColumn newColumnTableColumn_8 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_8.setAlignment(SWT.CENTER);
		newColumnTableColumn_8.setWidth(100);
		newColumnTableColumn_8.setText("");		
		
		// 隐藏列
		TableColumn newColumnTableColumn_9 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_9.setAlignment(SWT.CENTER);
		newColumnTableColumn_9.setWidth(0);					
		newColumnTableColumn_9.setText("");
		newColumnTableColumn_9.setResizable(false); 	// 设置当前列不可拖动
		
		// Sets the content only after all children and columns exist.
		scrolledComposite.setContent(composite_1);
		
		PublicUtil.setTableHeight(tableViewer.getTable());
		// Column sizing is applied here, after every column, including the trailing ones, has been
		// added.
		PublicUtil.setTableWidth(composite_3, table_1, "0.4:2:4:1.2:1.19:1.1:0.01:0.01");
		// getData must come before setPages, because setPages reads list.size() and list is still
		// null before the first fetch.
		getData(startNo);
		setActions();
		setPages(currentPage);		
		return container;
	} 	
	/**
	 * Fetches one page whose first record is startNo (1-based), using the current filter texts. It
	 * replaces the viewer input, so the check marks from the previous page are lost.
	 */
	private void getData(int startNo) {
		if(ck==null){
			ck =new CheckOperation(); 
		}
		String ctStr = "";
		// A blank or whitespace-only field is sent as an empty string; any other value is trimmed
		// first.
		if(ctText.getText() == null || ctText.getText().trim().equals(""))
		{
			ctStr = "";
		}else{
			ctStr = ctText.getText().trim();
		}
		String nmStr = "";
		if(nmText.getText() == null || nmText.getText().trim().equals(""))
		{
			nmStr = "";
		}else{
			nmStr = nmText.getText().trim();
		}
		// The query is scoped by the logged-in user's group id and district code and asks for at
		// most maxCount rows.
		list = ck.getCustomizeSydwList(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(), ctStr, nmStr, startNo, this.maxCount);
		Object object = (Object) list;
		tableViewer.setInput(object);
		// Unticks the select-all box, because the rows of the newly loaded page start unchecked.
		buttonAll.setSelection(false);
	}
	private void setActions() {
		/*
		 * 查询事件  
		 */
		search.addSelectionListener(new SelectionAdapter  () {
			public void widgetSelected(SelectionEvent e) {
				// Each new search restarts at page 1. With currentPage set to 1, the start record
				// passed to getData is also 1.
				totalRows = 0;
				currentPage = 1;
				getData(currentPage);
				setPages(currentPage);	
			}
		});
		
		// Only clears the filter fields; the table keeps its rows until the next search.
		buttonClear.addSelectionListener(new SelectionAdapter  () {
			public void widgetSelected(SelectionEvent e) {
				nmText.setText("");
				ctText.setText("");
			}
		});
		
	
	
		buttonAll.addSelectionListener(new SelectionAdapter  () {
			public void widgetSelected(SelectionEvent e) {
				// Sets or clears the check box of every item in the table, which means only the
				// rows of the current page.
				if(buttonAll.getSelection())
				{
					ctv.setAllChecked(true);
				}else
				{
					ctv.setAllChecked(false);
				}
				
			}
		});
		
		/**
		 * 上一页操作
		 */
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 加载当前页的上一页数据	
				getData((currentPage-2)*maxCount+1); //获取上一页的第一条记录id
				setPages(currentPage-1); //设置显示页	
			}
		});
		
		/**
		 * 下一页操作
		 */
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Start of the next page. For example, on page 2 with 15 rows, 2*15+1 = 31.
				getData(currentPage*maxCount+1); //获取下一页的第一条记录id
				setPages(currentPage+1); //设置显示页	

			}
		});
		
		/**
		 * GO操作
		 */
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				
				// Only pages from 1 to totalPages are accepted. Page 4 with 15 rows per page fetches
				// from record 46.
				if(VerifyFunction.isNumeric(text.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						// A numeric string too large for an int is given an out-of-range value, so
						// it gets the range error instead of throwing.
						aa = totalPages + 1;
					}
					if(aa> totalPages || aa < 1)
					{
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						getData((aa-1)*maxCount+1);
						setPages(aa);
					}
				}else{
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}				
			}
		});
		
		table_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 表格光标未创建时不记录
				if(cursor == null){
					return;
				}
				int colums = cursor.getColumn();
				selectColums = colums; //记录选中列

			}
		});	
		
	}
	
	private void setPages(int currentPages) {
		// Each SydwInfo carries the total match count, so the first row gives totalRows. An empty
		// page gives 0.
		if(list.size()==0){
			totalRows = 0;
		}else{
			totalRows = ((SydwInfo)list.get(0)).getTotalRows();
		}
		// PageUtil derives the page count and the flags from the rows per page, the requested page
		// and the total rows. currentPage is then taken from it rather than from the argument.
		PageUtil pu = new PageUtil(maxCount,currentPages,totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// 设置当前页信息
		if(totalPages == 0)		// 如果总的档案数是0，则页数也是0
		{
			nowPage.setText(totalPages+"页");
		}else{
			nowPage.setText(currentPage+"/"+totalPages+" 页");
		}
		
		everyPageRows.setText("每页"+maxCount+"行");
		allRows.setText("共"+totalRows+"行");
		
		if(!hasPreviousPage){
			priorPage.setEnabled(false);
		}else{
			priorPage.setEnabled(true);
		}
		
		if(!hasNextPage){
			nextPage.setEnabled(false);
		}else{
			nextPage.setEnabled(true);
		}
		if(totalPages > 1 ){    	// 当总页数大于1时，跳转按钮才可用
			goButton.setEnabled(true);
			text.setEnabled(true);

		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);

		}
		// Re-lays out the pager row, because the label texts may have changed length.
		compage.layout();	
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("自定义事业单位名录库筛选");
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel resets returnValue to 1 and leaves the closing to the base Dialog.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		if (buttonId == IDialogConstants.OK_ID) {
			// 判断table中是否有选中的选项，有，将选中的返回并关闭dialog，否则提示请选中
			// 获取此按钮状态，并且将选中的传回
			if(ctv != null){
				// Returns the SydwInfo of every checked row on the current page. With nothing
				// checked, the dialog stays open after the prompt.
				Object[] chkObj = ctv.getCheckedElements(); 
				if(chkObj.length==0){
					SydjMessageDialog.openInformation(null, "提示", "请先勾选相应的事业单位!");
					return;
				} else {				
					for(int m=0;m<chkObj.length;m++){
						SydwInfo si = (SydwInfo) chkObj[m];
						MingLuCustomizeDialogSydw.list.add(si);
					}
					// Removes later duplicates by SYDW_ID, keeping the first occurrence. j walks
					// downward, so removing at j never shifts an index still to be checked. For
					// example, IDs A,B,A,C,B become A,B,C,B after i=0 and then A,B,C after i=1.
					for(int i=0;i<MingLuCustomizeDialogSydw.list.size();i++){
						for(int j=MingLuCustomizeDialogSydw.list.size()-1;j>i;j--){
							if(MingLuCustomizeDialogSydw.list.get(i).getSYDW_ID().equals(MingLuCustomizeDialogSydw.list.get(j).getSYDW_ID())){
								MingLuCustomizeDialogSydw.list.remove(j);
							}
						}
					}
					//关闭窗口
					this.getShell().dispose();
					// Re-enters through the cancel branch, so returnValue is set to 1 and the base
					// cancel handling runs.
					buttonPressed(IDialogConstants.CANCEL_ID);
					return;
				}
			}
		}
	}
	
	//创建确定及关闭按钮
	protected void createButtonsForButtonBar(Composite parent) {
		// Creates two buttons: OK adds the checked rows to the shared list, and Close takes the
		// cancel path.
		createButton(parent, IDialogConstants.OK_ID, "确 定", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭",
				false);
	}
}
