/*
 * Provides a searchable, paged list of received documents, filtered by title, issuing department
 * and a start/end date range. createPartControl builds a scrolling form with a collapsible search
 * panel, a four-column result table and a PageComposite pager, then initData binds the providers
 * and loads the first unfiltered page. Every search, clear and pager action asks the controller
 * for a list whose first element is a PageInfo and passes it through resetInfos. resetInfos moves
 * that PageInfo into pageComposit.page, updates the pager label and buttons, and leaves only table
 * rows in the list. The flag searchState, together with the stored criteria fields, decides
 * whether paging repeats the last search or the unfiltered listing.
 */
package cs.sydj.sysmanage.documenttransport.receive;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.cdmanage.SysCDManageNoneFunCellEditor;
import cs.sydj.sysmanage.documenttransport.download.DocumentDetailsDialog;
import cs.sydj.sysmanage.documenttransport.treeprovider.DocGroupTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.part.ViewPart;

import server.sydj.documenttransport.Document;
import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Workbench view part; the platform calls createPartControl to build the widgets, and setFocus is
 * left empty, so no control receives focus when the view activates.
 */
public class ReceiveDocumentView extends ViewPart {
	
	/**
	 * Shows the issuing department name picked in DocGroupTreeDialog; searches use upgroupid, not
	 * the text typed here.
	 */
	private Text text;
	/**
	 * End-date field, read-only, filled only through the calendar dialog opened by button_3.
	 */
	private Text text_5;
	/**
	 * Start-date field, read-only, filled only through the calendar dialog opened by button.
	 */
	private Text text_4;

	/**
	 * Title criterion, limited to 100 characters.
	 */
	private Text text_3;
	
	/**
	 * View identifier, equal to this class's fully qualified name.
	 */
	public static final String ID = "cs.sydj.sysmanage.documenttransport.receive.ReceiveDocumentView";
	private Table table;
	/**
	 * Field initializers run in textual order, so user must be set before sumController, and
	 * sumController before scmContP, which receives it.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	// 文档下载操作控制器
	private ReceiveDocumentController sumController = new ReceiveDocumentController(user);
	/**
	 * Set in createPartControl and null before it; every dialog and message box in this view is
	 * parented to it.
	 */
	private Shell  shell  = null;
	private Composite comp = null;
	private TableViewer tableViewer;
	// 文档下载表格的内容提供者
	private ReceiveDocumentContentProvide scmContP = new ReceiveDocumentContentProvide(sumController);
	// 文档下载表格的标签提供者
	private ReceiveDocumentLabelProvider scmLabP  = new ReceiveDocumentLabelProvider();
	
	/**
	 * True after a Search click with at least one criterion; the pager handlers then resend the
	 * stored criteria instead of loading the unfiltered list.
	 */
	private boolean searchState = false;
	/**
	 * dtitle, stime and etime are captured at the moment Search is clicked, so editing the fields
	 * afterwards does not change what paging requests until Search is clicked again.
	 */
	private String dtitle;
	private String stime;
	private String etime;
	/**
	 * Department id, set only by the department dialog and cleared by the Clear button; null and
	 * empty both count as no department criterion.
	 */
	private String upgroupid;
	
	private ScrolledComposite scrolledComposite;
	private FormToolkit toolkit;
	/**
	 * pageComposit.page is the shared paging state; resetInfos replaces it with the PageInfo
	 * returned on each load.
	 */
	private PageComposite pageComposit;
	
	public ReceiveDocumentView() {
		
	}

	/**
	 * Builds the widget tree top-down, then calls initUI before initData so the label provider is
	 * set before the content provider and the first input arrive.
	 */
	@Override
	public void createPartControl(Composite parent) {
		
		comp = parent;
		shell = comp.getShell();
		
		// The minimum size of 580 by 240 makes scroll bars appear once the view is smaller than
		// that, while the expand flags stretch the content when it is larger.
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(580);
		scrolledComposite.setMinWidth(240);
		// Three-column grid; the bare Labels added to it fill the outer cells, so the search
		// panel, the table and the pager each sit in the middle column of their row.
		Composite composite_all = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		gridLayout.verticalSpacing = 2;
		gridLayout.marginLeft = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginBottom = 20;
		gridLayout.marginTop = 20;
		composite_all.setLayout(gridLayout);
		/*********************************************美化第一个放置按钮的panel（）******************************************/
		toolkit = new FormToolkit(composite_all.getDisplay());
		// Created on the shell rather than inside composite_all, so the dispose listener below
		// removes it together with the toolkit when the view's content is disposed.
		Composite wholecomp =toolkit.createComposite(composite_all.getShell());
		wholecomp.setLayout(new FillLayout(SWT.VERTICAL));
		composite_all.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				if (!wholecomp.isDisposed()) {
					wholecomp.dispose();
				}
				toolkit.dispose();
			}
		});
		toolkit.adapt(composite_all);
		new Label(composite_all, SWT.NONE);
		
		// Collapsible search panel whose client composite_5 holds six columns: row one is a label
		// plus a 5-span title field, row two is 1 + 3 + 1 cells plus a filler Label, row three
		// holds the two date pairs, and row four is a 6-span button bar.
		final ExpandableComposite title = toolkit.createExpandableComposite(composite_all,
				ExpandableComposite.TREE_NODE |
				ExpandableComposite.FOCUS_TITLE |
				ExpandableComposite.COMPACT);
		GridData gd_title = new GridData(SWT.FILL, SWT.CENTER, false, false);
		title.setLayoutData(gd_title);
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("输入搜索条件");
		
		Composite composite_5 = toolkit.createComposite(title);
		GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_group.widthHint = 510;
		composite_5.setLayoutData(gd_group);		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginRight = 20;
		gridLayout_1.marginLeft = 40;
		gridLayout_1.verticalSpacing = 2;
		gridLayout_1.numColumns = 6;
		composite_5.setLayout(gridLayout_1);
        composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setClient(composite_5);
		
		CLabel label = new CLabel(composite_5, SWT.NONE);
		GridData gd_label = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		label.setLayoutData(gd_label);
		label.setText("发文标题：");
		
		text_3 = new Text(composite_5, SWT.BORDER );
		text_3.setTextLimit(100);
		GridData gd_text_3 = new GridData(SWT.LEFT, SWT.CENTER, false, false,5,1);
		gd_text_3.widthHint = 350;
		text_3.setLayoutData(gd_text_3);
		CLabel label_3 = new CLabel(composite_5, SWT.NONE);
		label_3.setText("发文机关：");
		
		text = new Text(composite_5, SWT.BORDER );
		text.setTextLimit(500);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false,3,1);
		text.setLayoutData(gd_text);
		Button button_4 = new Button(composite_5, SWT.NONE);
		GridData gd_button_4 = new GridData(100,18);
		button_4.setLayoutData(gd_button_4);
		// Opens the department tree dialog, casts its result to InfoEntity, shows the entity's
		// name and keeps its id for searching.
		button_4.addSelectionListener(new SelectionAdapter() {
			@Override 
			public void widgetSelected(SelectionEvent e) {
				DocGroupTreeDialog sumautDialog = new DocGroupTreeDialog(shell,sumController );
				InfoEntity i = (InfoEntity) sumautDialog .open();
				text.setText(i.getName());
				upgroupid = i.getId();
			}
		});
		button_4.setText("上级部门");
		
		new Label(composite_5, SWT.NONE);
		CLabel label_1 = new CLabel(composite_5, SWT.NONE);
		GridData gd_label_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("起始日期：");
		
		text_4 = new Text(composite_5, SWT.BORDER|SWT.READ_ONLY);
		text_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_4 = new GridData(100,SWT.DEFAULT);
		text_4.setLayoutData(gd_text_4);
		Button button = new Button(composite_5, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			// Computes the calendar position by adding the field's location to that of each
			// ancestor up to the top-level shell; for example, a field at (60,30) inside a
			// composite at (10,20) inside a shell at (300,200) gives (370,250).
			@Override
			public void widgetSelected(SelectionEvent e) {					
				  Control c = text_4;                   //c指向日期文本框
				  int x=c.getLocation().x;              //得到组件在其父组件中的X轴坐标
				  int y=c.getLocation().y;              //得到组件在其父组件中的Y轴坐标

				  while(c.getParent()!=null){           //如果父组件不为空，说明其父组件位于其父父组件之中。
				   c=c.getParent();                    //指到其父父组件。
				   x=x+c.getLocation().x;              //累加X坐标
				   y=y+c.getLocation().y;              //累加Y坐标
				  }  
				  (new CalendarDialog(shell,text_4,x,y)).open();					
			}
			
		});
		GridData gd_button = new GridData(SWT.DEFAULT, 18);
		button.setLayoutData(gd_button);
		button.setText("日期");
		
		CLabel label_2 = new CLabel(composite_5, SWT.NONE);
		label_2.setText("截止日期：");
		
		text_5 = new Text(composite_5, SWT.BORDER|SWT.READ_ONLY);
		text_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_5 = new GridData(100,SWT.DEFAULT);
		text_5.setLayoutData(gd_text_5);
		Button button_3 = new Button(composite_5, SWT.NONE);
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {					
				  Control c = text_5;                   //c指向日期文本框
				  int x=c.getLocation().x;              //得到组件在其父组件中的X轴坐标
				  int y=c.getLocation().y;              //得到组件在其父组件中的Y轴坐标

				  while(c.getParent()!=null){           //如果父组件不为空，说明其父组件位于其父父组件之中。
				   c=c.getParent();                    //指到其父父组件。
				   x=x+c.getLocation().x;              //累加X坐标
				   y=y+c.getLocation().y;              //累加Y坐标
				  }  
				  (new CalendarDialog(shell,text_5,x,y)).open();
			}
		});
		GridData gd_button_3 = new GridData(SWT.DEFAULT, 18);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日期");
		
		Composite composite_1 = new Composite(composite_5, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.horizontalSpacing = 50;
		gridLayout_2.numColumns = 2;
		composite_1.setLayout(gridLayout_2);
		GridData gd_composite_1 = new GridData(SWT.CENTER, SWT.TOP, false, false,6,1);
		gd_composite_1.heightHint = 24;
		composite_1.setLayoutData(gd_composite_1);
		
		Button button_6 = new Button(composite_1, SWT.FLAT);
		// With every criterion empty, this click only clears searchState: the table keeps its
		// current rows, and the next pager action loads the unfiltered list.
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {				
				dtitle = text_3.getText();
				stime = text_4.getText();
				etime = text_5.getText();
				if(dtitle.length()<=0&&stime.length()<=0&&etime.length()<=0&&(upgroupid==null
						||upgroupid.length()<=0))
					searchState = false;
				else{
					searchState = true;
				}					
				// A new search restarts at page 1 before querying, so the controller receives page
				// 1 of the filtered result.
				if(searchState){
					pageComposit.page.setCpage(1);
					tableViewer.setInput(resetInfos(sumController.searchReceiveDocument(upgroupid, dtitle, stime, etime, pageComposit.page)));
				}
			}
		});
		GridData gd_button_6 = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_button_6.widthHint = 80;
		gd_button_6.heightHint = 18;
		button_6.setLayoutData(gd_button_6);
		button_6.setText("搜索");
		
		Button button_7 = new Button(composite_1, SWT.FLAT);
		// Resets all criteria, the field texts and searchState, then reloads page 1 of the
		// unfiltered list; the order ensures later pager clicks take the unfiltered branch.
		button_7.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				dtitle = null;
				stime = null;
				etime = null;
				upgroupid = null;
				text.setText("");
				text_3.setText("");
				text_4.setText("");
				text_5.setText("");
				searchState = false;
				pageComposit.page.setCpage(1);
				tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
			}
		});
		GridData gd_button_7 = new GridData(80,18);
		button_7.setLayoutData(gd_button_7);
		button_7.setText("清空");
		// Re-lays out both containers after the panel is expanded or collapsed, so the table and
		// pager move to match the panel's new height.
		title.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				wholecomp.layout();
				composite_all.layout();
			}
		});
		new Label(composite_all, SWT.NONE);
		 //占位用的label标签
		Label label_4 = new Label(composite_all, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		toolkit.adapt(label_4, true, true);
		label_4.setText(" ");
		
		/*********************************************美化第二个放置文档下载查询结果表格的panel（）******************************************/
		tableViewer = new TableViewer(composite_all, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		GridData gd_table = new GridData(SWT.CENTER, SWT.FILL, false, false);
		gd_table.widthHint = 510;
		gd_table.heightHint = 345;
		table.setLayoutData(gd_table);
		table.getHorizontalBar().setVisible(false);
		table.getHorizontalBar().setPageIncrement(1);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(40);
		newColumnTableColumn.setText("序号");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(300);
		newColumnTableColumn_1.setText("公文题目");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setAlignment(SWT.CENTER);
		newColumnTableColumn_2.setWidth(135);
		newColumnTableColumn_2.setText("发文机关");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(50);
		newColumnTableColumn_3.setText("查看");

		GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_composite.heightHint = 20;

		// 为table表格添加测量事件，固定行高
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		/*********************************************为组件放置一些分隔占位用的label标签******************************************/
	    //占位用的label标签
		Label label_5 = new Label(composite_all, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		toolkit.adapt(label_5, true, true);
		label_5.setText(" ");
		
		new Label(composite_all, SWT.NONE);
		// Each pager button first moves pageComposit.page and then reloads, taking the search or
		// unfiltered branch according to searchState.
		pageComposit = new PageComposite(composite_all,SWT.NONE);
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				if(searchState){
					tableViewer.setInput(resetInfos(sumController.searchReceiveDocument(upgroupid, dtitle, stime, etime, pageComposit.page)));
				}
				else{
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				}
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				if(searchState){
					tableViewer.setInput(resetInfos(sumController.searchReceiveDocument(upgroupid, dtitle, stime, etime, pageComposit.page)));
				}
				else{			
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				}
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				if(searchState){
					tableViewer.setInput(resetInfos(sumController.searchReceiveDocument(upgroupid, dtitle, stime, etime, pageComposit.page)));
				}
				else{
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				}
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				if(searchState){
					tableViewer.setInput(resetInfos(sumController.searchReceiveDocument(upgroupid, dtitle, stime, etime, pageComposit.page)));
				}
				else{
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				}
			}
		});
		// Reloads only when setPageable returns true; otherwise the table and paging state stay as
		// they are.
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(pageComposit.setPageable()){
					if(searchState){
						tableViewer.setInput(resetInfos(sumController.searchReceiveDocument(upgroupid, dtitle, stime, etime,pageComposit.page)));
					}					
					else{
						tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
					}
				}
			}
		});
		new Label(composite_all, SWT.NONE);
		/*********************************************为滚动界面设置内容******************************************/
		scrolledComposite.setContent(composite_all);
		
		//初始化界面以及数据
		initUI();
		// Must run after pageComposit exists, because the first load reads and replaces
		// pageComposit.page.
		initData();
	}	
	
	/*
	 * 设置table中指定列的字体颜色
	 */
	private void setFontColor(){
		// Styles column 3, the view column, in blue for the items that exist when this runs; it is
		// called once, after the first page is loaded.
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(3, SWTResourceManager.getFont("仿宋_gb2312", 10, SWT.NONE, false, true));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(0, 0, 255));
		}
	}
	
	/**
	 * 界面布局初始化
	 */
	private void initUI()
	{
		initializeToolBar();
		
		PublicUtil.setMouseHands(table, "3");
		// Set before initData supplies input, so the first rows are already rendered through
		// scmLabP.
		tableViewer.setLabelProvider(scmLabP);
	}
	
	/**
	 * 组件初始化
	 */
	private void initView()
	{
		initializeToolBar();
	}
	
	/**
	 * 数据初始化
	 */
	private void initInput()
	{
		
	}
	
	@Override
	public void setFocus() {

	}
	
	/**
	 * 文档下载表格的内容初始化
	 */
	private void initData() {
		// 为文档下载表格设置内容提供者
		tableViewer.setContentProvider(scmContP);
		// 设置文档下载表格的输入
		tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
		
		//为文档下载表格设置列属性，共四列
		String columnProperties[] = new String[] { "id", "title","groupname","check"};
		// Property names line up with the four columns by index; cellEditor[0] stays null, so the
		// index column has no editor.
		tableViewer.setColumnProperties(columnProperties);
		
		//创建CellEditor
		CellEditor[] cellEditor = new CellEditor[4];
        cellEditor[1] = new SysCDManageNoneFunCellEditor();
        cellEditor[2] = new SysCDManageNoneFunCellEditor();
        cellEditor[3] = new SysCDManageNoneFunCellEditor();
       
        tableViewer.setCellEditors(cellEditor);
		// 为文档下载表格设置单元编辑器修改器
		tableViewer.setCellModifier(new ReceiveDocumentCellModifier(new Operation()));
		
		/************表格中的发文目录字段的字体以及字体颜色***********/
		setFontColor();
		
		// 初始化界面数据
		initInput();
	}
	
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	
	}
	
	
	/**
	 * 判断指定组件是否不能为空；如果为空返回false；反之返回true；
	 * @param text
	 * @param info
	 * @return boolean;
	 */
	private boolean isNotNull(Text text,String info) {
		// Writes the trimmed text back into the field, so the user sees what was validated; a
		// blank or whitespace-only field shows the error and returns false.
		text.setText(text.getText().trim());
		if (text.getText().trim().length()==0) {
			text.setText(text.getText().trim());
			this.showInputErr(text,info);
			return false;
		}
		return true;
	}
	
	/**
	 * num selects the rule: -1 accepts digits only, including the empty string; 0 requires at
	 * least one digit; a positive num requires exactly num digits, so with num 6 "012345" passes
	 * and "12345" fails.
	 */
	private boolean isNum(Text text,int num,String info) {
		text.setText(text.getText().trim());
		if (num==-1) {			
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				this.showInputErr(text,info);
				return false;
			}
			return true;		
		}
		else if (num==0) {			
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				this.showInputErr(text,info);
				return false;
			}
			return true;		
		}
		else {
			// Any num below -1 also reaches this branch, where a length can never equal it, so the
			// check returns false.
			if (text.getText().trim().matches("^[\\d]+$")&&text.getText().trim().length()==num) {
				return true;
			}
			text.setText(text.getText().trim());
			this.showInputErr(text, info);
			return false;
		}
	}
	
	/**
	 * 显示指定组件输入错误消息
	 * @param text
	 * @param info
	 */
	private void showInputErr(Text text,String info) {
		// Shows a modal warning with the given text and then returns focus to the offending field
		// so it can be corrected.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING|SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	
	/**
	 * 消息提示框
	 * @param info
	 */
	private void showInfoBox(String info) {	
		MessageBox mbox = new MessageBox(shell,SWT.ICON_WARNING|SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();		
	}
	
	/**
	 * 询问提示框
	 * @param info
	 * @return 用户选择的按钮
	 */
	private int showQuestBox(String info) {
		// Returns SWT.YES or SWT.NO, depending on the button the user pressed.
		MessageBox mbox = new MessageBox(shell,SWT.YES|SWT.NO|SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();		
	}
	
	
	/**
	 * Expects element 0 to be the PageInfo for this page and the remaining elements to be table
	 * rows; it removes element 0 in place and returns the same list for setInput.
	 */
	private ArrayList resetInfos(ArrayList infos){
		if(!infos.isEmpty()){
			pageComposit.page = (PageInfo)infos.get(0);
			infos.remove(0);
			// A PageInfo with no rows means no matches: the label reads page 0 of 0 and every
			// navigation button is disabled, but the returned PageInfo is kept.
			if(infos.isEmpty()){
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
			}
			else {
				// First and previous are enabled only when the current page is not 1, and next and
				// last only when it differs from the total; with one page of results, all four are
				// disabled.
				if(pageComposit.page.getCpage() == 1){
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				}
				else {
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}
				if(pageComposit.page.getCpage() == pageComposit.page.getTpage()){
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				}
				else {
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				// For example, current page 3 of 3 with a page size of 15.0 and 40 rows gives
				// "第3页/共3页   每页15行 共40行"; the cast drops the fraction from the page size.
				pageComposit.label.setText("第"+pageComposit.page.getCpage()+"页/共"+pageComposit.page.getTpage()+"页   每页"+(int)pageComposit.page.getPAGESIZE()+"行 共"+pageComposit.page.getTotalnum()+"行");
				pageComposit.label.update();		
			}
		}
		else{
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			// With an empty list, the paging state is replaced by a fresh PageInfo, so the next
			// pager action starts from its defaults.
			pageComposit.page = new PageInfo();
		}
		return infos;
	}
	
	//表格中的查看操作
	public class Operation {
		
		/**
		 * Opens the details dialog for the given document as a child of this view's shell.
		 */
		public void checkInfo(Document document) {
			new DocumentDetailsDialog(shell,document,-1).open();		
		}

	}
	
}
