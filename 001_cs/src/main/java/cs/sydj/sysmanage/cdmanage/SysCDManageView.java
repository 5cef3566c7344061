/*
 * Shows CD password records in a paged table, lets the user filter them by unit name, unit credit
 * code, registered user name and CD password, and offers unbind and delete actions on rows.
 * createPartControl builds the widgets and then calls initUI and initData, which attach the label
 * provider, content provider, cell editors and a cell modifier that calls into the inner Operation
 * class. Every load goes through the controller (searchCDInfo while searchState is true,
 * creatInput otherwise) and then through resetInfos, which takes the leading PageInfo off the list
 * to update the pager before the remaining rows become the table input. setFontColor is run again
 * after each load. The filter values are saved only when Search is pressed, so paging reuses the
 * saved values rather than whatever the text boxes hold at the time.
 */
package cs.sydj.sysmanage.cdmanage;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.abolish.AbolishOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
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

import server.sydj.sysmanage.cd.CDInfo;
import server.sydj.sysmanage.page.PageInfo;

/**
 * 光盘密码管理
 * 实现光盘管理的查询以及对光盘信息进行解除绑定、删除操作
 */
public class SysCDManageView extends ViewPart {
   
	private Table table;
	private Text text_3;//光盘密码
	private Text text_2;//用户名
	private Text text_1;//事业单位统一社会信用代码
	private Text text;//单位名称
	public static final String ID = "cs.sydj.sysmanage.cdmanage.SysCDManageView"; //$NON-NLS-1$
	/**
	 * The logged-in user is read once when the view is created; its group id is passed to every
	 * filtered search.
	 */
	private GljgUserInfo user=GljgUserInfo.getInstance();
	/**
	 * The content provider below is built with this same controller, so both work from one
	 * controller instance.
	 */
	private SysCDManageController sumController = new SysCDManageController(user);
	private Shell shell = null;//本试图的Shell
	private Composite comp = null;//本试图的Composite
	private Composite composite = null; //面板
	private TableViewer tableViewer;//数据表
	private SysCDManageContentProvide scmContP = new SysCDManageContentProvide(this.sumController);
	private SysCDManageLabelProvider scmLabP = new SysCDManageLabelProvider();	
	/**
	 * Decides which controller call the pager buttons make: Search sets it to true (searchCDInfo
	 * with the saved filters) and Clear sets it to false (creatInput).
	 */
	private boolean searchState = false;
	/**
	 * These four fields hold the filter values as they were when Search was last pressed, so later
	 * page moves use the same filters even if the boxes have been edited since.
	 */
	private String sdname;//单位名称
	private String suname;//用户名
	private String scdkey;//光盘密码
    private String ssydwcode;//事业单位统一社会信用代码

	private FormToolkit toolkit;
	private PageComposite pageComposit;
	/**
	 * Minimum height of the scrolled area. It starts at 520 with the criteria panel collapsed and
	 * moves by 85 each time the panel expands or collapses.
	 */
	private int heightall=520;
	private AbolishOperation oper=new AbolishOperation();
	/**
	 * Set by Operation.check to the records returned by oper.check, then read by unbingding and
	 * delete to fill the prompt dialog and to delete those records.
	 */
	private ArrayList items;
	/**
	 * 试图初始化
	 */
	public void createPartControl(Composite arg0) {
	    arg0.setBackgroundMode(SWT.INHERIT_DEFAULT);
		arg0.setLayout(new FillLayout());
		arg0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	

		comp = arg0;
		shell = comp.getShell();
		ScrolledComposite scrolledComposite = new ScrolledComposite(arg0, SWT.H_SCROLL
				| SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		
		// The scrolled area shows scroll bars once the view is smaller than 240 wide or heightall
		// high.
		scrolledComposite.setMinHeight(heightall);
		scrolledComposite.setMinWidth(240);

		Composite composite_2 = new Composite(scrolledComposite, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true,
				1, 1));
		composite = composite_2;

		scrolledComposite.setContent(composite_2);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing=4;
		gridLayout.marginBottom = 5;
		// Three columns, with content placed in the middle one. The bare new Label calls fill the
		// first and third cells of each row so that the separator, criteria panel, table and pager
		// all land in column two.
		gridLayout.numColumns = 3;
		gridLayout.horizontalSpacing=0;
		gridLayout.marginHeight=20;
		composite_2.setLayout(gridLayout);
		
		Label label_6 = new Label(composite_2, SWT.NONE);
		
		Label label_5 = new Label(composite_2, SWT.NONE);
		label_5.setForeground(SWTResourceManager.getColor(0, 51, 153));
		label_5.setText("光盘密码管理 >>");
		new Label(composite_2, SWT.NONE);
		
		new Label(composite_2, SWT.NONE);
		
		Label label_4 = new Label(composite_2, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		toolkit = new FormToolkit(composite_2.getDisplay());
		// This composite is created on the shell, not inside composite_2. It is only laid out
		// again by the expansion listener below.
		Composite wholecomp=toolkit.createComposite(composite_2.getShell());
		wholecomp.setLayout(new FillLayout(SWT.VERTICAL));
		
		toolkit.adapt(composite_2);
	
		new Label(composite_2, SWT.NONE);
		new Label(composite_2, SWT.NONE);
		ExpandableComposite title=toolkit.createExpandableComposite(composite_2,
				ExpandableComposite.TREE_NODE|ExpandableComposite.FOCUS_TITLE|ExpandableComposite.COMPACT);
		GridData gd_title = new GridData();
		title.setLayoutData(gd_title);
		// Starts collapsed, which is the state heightall's starting value of 520 is sized for.
		title.setExpanded(false);
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.
		        setText("输入查询条件");
		Composite composite_5 = toolkit.createComposite(title);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_composite_5 = new GridLayout();
		
		gridLayout_composite_5.marginBottom=8;
		
				gridLayout_composite_5.marginRight=20;
		
				gridLayout_composite_5.marginLeft=20;
		gridLayout_composite_5.marginWidth = 2;
		gridLayout_composite_5.marginHeight = 2;
		gridLayout_composite_5.verticalSpacing = 2;
		gridLayout_composite_5.numColumns = 4;
		composite_5.setLayout(gridLayout_composite_5);
		title.setClient(composite_5);
		
		Label label_1 = new Label(composite_5, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_1.setText("单位名称（第一名称）");
		
		text = new Text(composite_5, SWT.BORDER);
		// Input limits are 200 for the unit name, 18 for the credit code (the length of a unified
		// social credit code), 50 for the user name and 16 for the CD password.
		text.setTextLimit(200);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_text.widthHint = 150;
		text.setLayoutData(gd_text);
		
		Label label_6_1 = new Label(composite_5, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_6_1.setText("事业单位统一社会信用代码");
		
		text_1 = new Text(composite_5, SWT.BORDER);
		text_1.setTextLimit(18);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_text_1.widthHint = 150;
		text_1.setLayoutData(gd_text_1);
		
		Label label_2 = new Label(composite_5, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		label_2.setText("用户注册名");
		
		text_2 = new Text(composite_5, SWT.BORDER);
		text_2.setTextLimit(50);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label label_3 = new Label(composite_5, SWT.NONE);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		label_3.setLayoutData(gd_label_3);
		label_3.setText("光盘密码");
		
		text_3 = new Text(composite_5, SWT.BORDER);
		text_3.setTextLimit(16);
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Composite composite_1 = new Composite(composite_5, SWT.NONE);
		RowLayout rowLayout_1 = new RowLayout();
		rowLayout_1.spacing=35;
		rowLayout_1.marginBottom=0;
		rowLayout_1.marginTop=0;
		composite_1.setLayout(rowLayout_1);
		// Spans all four columns of the criteria grid so the Search and Clear buttons sit centred
		// under the fields.
		GridData gd_composite_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_composite_1.heightHint = 20;
		composite_1.setLayoutData(gd_composite_1);
		
		Button button = new Button(composite_1, SWT.FLAT);
		RowData rd_button = new RowData();
		rd_button.width = 50;
		rd_button.height = 18;
		button.setLayoutData(rd_button);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Moves back to page 1 before querying, because the new filter may return fewer
				// pages than the page currently shown. The box text is saved as typed, with no
				// trimming.
				searchState=true;
				pageComposit.page.setCpage(1);
				sdname = text.getText();
				suname = text_2.getText();
				ssydwcode = text_1.getText();
				scdkey = text_3.getText();
				tableViewer.setInput(resetInfos(sumController.searchCDInfo(sdname, suname, ssydwcode, scdkey,user.getGroupid(),pageComposit.page)));
				setFontColor();
			}
		});
		button.setText("搜索");
		
		Button button_3 = new Button(composite_1, SWT.FLAT);
		RowData rd_button_3 = new RowData();
		rd_button_3.width = 50;
		rd_button_3.height = 18;
		button_3.setLayoutData(rd_button_3);
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only the text boxes are cleared; the saved filter fields keep their old values.
				// They are ignored while searchState is false and are overwritten by the next
				// Search.
				text.setText("");
				text_3.setText("");
				text_2.setText("");
				text_1.setText("");
				pageComposit.page.setCpage(1);
				searchState = false;
				tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				setFontColor();
			}
		});
		button_3.setText("清空");
		title.addExpansionListener(new ExpansionAdapter() {
			
    		public void expansionStateChanged(ExpansionEvent e) {
			// Example: expanding takes the minimum height from 520 to 605, and collapsing brings
			// it back to 520. Both composites are then laid out again so the table moves with the
			// panel.
			if (e.getState())
				heightall = heightall + 85;
			else
				heightall = heightall - 85;
			scrolledComposite.setMinHeight(heightall);
			wholecomp.layout();
			composite.layout();
			}
		});
		new Label(composite_2, SWT.NONE);
		Label label = new Label(composite_2, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		toolkit.adapt(label,true,true);
		label.setText(" ");

		tableViewer = new TableViewer(composite_2,SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// The horizontal bar is hidden; the column widths (60+100+285+70+70 = 585) are set against
		// the 570-wide table.
		table.getHorizontalBar().setVisible(false);
		table.getHorizontalBar().setPageIncrement(1);	
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		GridData gd_table = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_table.heightHint = 345;
		gd_table.widthHint = 570;
		table.setLayoutData(gd_table);

		TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(60);
		newColumnTableColumn.setText("序号");

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("用户注册名");

		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setAlignment(SWT.LEFT);
		newColumnTableColumn_2.setWidth(285);
		newColumnTableColumn_2.setText("事业单位名称");

		// Columns 3 and 4 have no header text. They match the "unbinding" and "delete" properties
		// set in initData, and their cells are clicked to trigger the actions.
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.RIGHT);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(70);

		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_4.setWidth(70);
		//设置行高
		table.addListener(SWT.MeasureItem, new Listener() { 
		    // Sets every row to 20 pixels high, whatever the font would give.
		    public void handleEvent(Event event) { 
		    event.height = 20; }
		    }); 
		Label label_6_2 = new Label(composite_2, SWT.NONE);
		label_6_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		toolkit.adapt(label_6_2,true,true);
		label_6_2.setText(" ");
		new Label(composite_2, SWT.NONE);
		//页面组件
		Composite composite_l = new Composite(composite_2, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.verticalSpacing=0;
		gridLayout_1.marginWidth=0;
		gridLayout_1.marginHeight=0;
		gridLayout_1.horizontalSpacing=0;
		composite_l.setLayout(gridLayout_1);
		GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_composite.heightHint = 20;
		composite_l.setLayoutData(gd_composite);
		// The PageComposite's page field is the PageInfo sent to the controller. resetInfos
		// replaces it with the one the controller returns.
		pageComposit=new PageComposite(composite_l,SWT.NONE);	
		//首页按钮事件
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Each pager handler moves the page pointer first and then reloads in the current
				// mode, so page moves keep the filter of the last Search.
				pageComposit.page.firstpage();
				if (searchState) {
					tableViewer.setInput(resetInfos(sumController.searchCDInfo(sdname, suname, ssydwcode, scdkey,user.getGroupid(), pageComposit.page)));
				} else {
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				}
				setFontColor();
			}
		});
		//上一页按钮事件
		pageComposit.button_up
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						pageComposit.page.prepage();
						if (searchState) {
							tableViewer.setInput(resetInfos(sumController.searchCDInfo(sdname, suname, ssydwcode, scdkey,user.getGroupid(), pageComposit.page)));
						} else {
							tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
						}
						setFontColor();
					}
				});
		//下一页按钮事件
		pageComposit.button_down
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						pageComposit.page.nextpage();
						if (searchState) {
							tableViewer.setInput(resetInfos(sumController.searchCDInfo(sdname, suname, ssydwcode, scdkey,user.getGroupid(), pageComposit.page)));
						} else {
							tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
						}
						setFontColor();
					}
				});
		//尾页按钮事件
		pageComposit.button_last
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						pageComposit.page.lastpage();
						if (searchState) {
							tableViewer.setInput(resetInfos(sumController.searchCDInfo(sdname, suname, ssydwcode, scdkey,user.getGroupid(), pageComposit.page)));
						} else {
							tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
						}
						setFontColor();
					}
				});
		
		//跳到按钮事件
		pageComposit.button_go
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// When setPageable returns false the table is not reloaded, but
						// setFontColor still runs over the rows already shown.
						if (pageComposit.setPageable()) {
							if (searchState) {
								tableViewer.setInput(resetInfos(sumController.searchCDInfo(sdname,suname, ssydwcode, scdkey, user.getGroupid(),pageComposit.page)));
								} else {
								tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
							}
						}
						setFontColor();
					}
				});
		new Label(composite_2, SWT.NONE);
		// initUI sets the label provider before initData sets the input, so the first rows are
		// drawn by it.
		initUI();
		initData(); 
	}
	
	@Override
	public void dispose() {
		// The toolkit is created in createPartControl and owned by this view, so it is disposed
		// here along with the part.
		if (toolkit != null) {
			toolkit.dispose();
		}
		super.dispose();
	}

	@Override
	public void setFocus() {
		
	}
	//LIst格式绘制设置
	private void setFontColor(){
		// Styles the items currently in the table: the user name column (1) in blue, and the two
		// action columns (3 and 4) in blue with a 9-point SimSun font. It must run after every
		// setInput so that newly loaded rows get the same look.
		for (int i = 0; i < table.getItemCount(); i++) {
		table.getItem(i).setForeground(1, SWTResourceManager.getColor(37,26,181));//用户注册名
		table.getItem(i).setFont(3,SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
		table.getItem(i).setForeground(3, SWTResourceManager.getColor(37,26,181));
		table.getItem(i).setFont(4,SWTResourceManager.getFont("宋体",9,SWT.NORMAL,false,false));
		table.getItem(i).setForeground(4, SWTResourceManager.getColor(37,26,181));
       }
		
	}
	
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}
	//取出分页信息并更新分页控件
	@SuppressWarnings("unchecked")
	private ArrayList resetInfos(ArrayList al) {
		// The controller list is expected to be non-null with a PageInfo first. The list passed in
		// is changed in place. Example: [PageInfo(cpage=2, tpage=3), r1, r2] sets the pager to
		// page 2 of 3, enables all four buttons, and returns [r1, r2].
		if (!al.isEmpty()) {
			pageComposit.page = (PageInfo) al.get(0);// 获取PageInfo
			al.remove(0);// 去掉 PageInfo
			// A list that held only the PageInfo means no matching records: the label shows zero
			// pages and the four buttons are disabled, but the returned PageInfo is kept.
			if (al.isEmpty()) {// 返回非null list 如果为空 必定是没有记录
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
			} else {
				// 设置上页、首页可用
				if (pageComposit.page.getCpage() == 1) {
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				} else {
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}
				// 设置下页、尾页可用
				if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				} else {
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/"
						+ "共" + pageComposit.page.getTpage() + "页   每页"
						+ (int) pageComposit.page.getPAGESIZE() + "行 共"
						+ pageComposit.page.getTotalnum() + "行");
				pageComposit.label.update();
			}
		}else {
			// For a completely empty result the pager is reset to a new PageInfo, and the next
			// query starts from that object.
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			pageComposit.page=new PageInfo();
		}
		return al;

	}
	
	private void initData() {
		// JFace requires the content provider to be set before setInput, so this order must be
		// kept.
		tableViewer.setContentProvider(scmContP);
		tableViewer.setInput(resetInfos(this.sumController.creatInput(pageComposit.page)));
		tableViewer.setColumnProperties(new String[] { "id", "username",
				"unitname", "unbinding", "delete" });
		// Editors exist only at indices 1, 3 and 4 (user name, unbind, delete). Indices 0 and 2
		// stay null, so the number and unit name columns do not react to clicks.
		CellEditor[] cellEditor = new CellEditor[5];
		cellEditor[1] = new SysCDManageNoneFunCellEditor();
		cellEditor[3] = new SysCDManageNoneFunCellEditor();
		cellEditor[4] = new SysCDManageNoneFunCellEditor();
		tableViewer.setCellEditors(cellEditor);
		// The modifier gets an Operation instance, which reaches this view's controller, table and
		// pager through the enclosing instance.
		tableViewer.setCellModifier(new SysCDManageCellModifier(new Operation()));
		setFontColor();
	}

	private void initUI() {
		initializeToolBar();
		// The "1#3#4" spec gives the hand cursor to the same three columns that have cell editors.
		PublicUtil.setMouseHands(table,"1#3#4"); //设置鼠标手势,为可修改的列
		tableViewer.setLabelProvider(scmLabP);
	}	

	private boolean isNotNull(Text t, String info) {
		// Trims the box's text in place, so a blank field is also cleared to empty, and returns
		// false when nothing is left.
		t.setText(t.getText().trim());
		if (t.getText().trim().length() == 0) {
			t.setText(t.getText().trim());
			return false;
		} else
			return true;
	}

	/**
	 * 错误信息提示框
	 * 
	 * @param info
	 *            错误信息
	 */
	private void showErrBox(String info) {
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * 提示信息框
	 * 
	 * @param info
	 *            提示信息
	 */
	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_INFORMATION | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		mbox.open();
	}

	/**
	 * 确认对话框
	 * @param info
	 * @return
	 */
	private int showQuestBox(String info) {
		// Returns SWT.YES or SWT.NO; callers act only on SWT.YES.
		MessageBox mbox = new MessageBox(this.shell, SWT.ICON_QUESTION
				| SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	
	/**
	 * 内部类，对用户Table进行 解除绑定，删除操作
	 */
	public class Operation {
		/**
		 * The method returns true only when oper.check gives back an empty list. A null result, a
		 * non-empty result or an exception all count as blocked. It also stores the result in
		 * items; a null result or an exception leaves items null and shows an error.
		 */
		private boolean check(ArrayList item, String districtCode){
			// 判断用户根业务之间的联系，是否可以修改
			boolean flag = false;
			try {
				items = oper.check(item, districtCode);
				if(items != null) {
					if (items.isEmpty()) {
						flag = true;
					} else {
						flag = false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				items = null;
				flag = false;
			}
			if (items == null)
				showErrBox("业务关联检查失败！");
			return flag;
		}
		/**
		 * 解除绑定光盘用户信息
		 * @param userid 需要解除绑定的用户ID
		 * cdpassword 需要解除绑定的光盘密码ID
		 */
		public void unbingding(String userid,String cdpassword,String sydwId, String districtCode) {
		    // Builds a one-element list holding the unit id, which is passed to check and so to
		    // oper.check.
		    ArrayList sydw = new ArrayList();
	        sydw.add(sydwId);
	        boolean flag = check(sydw,districtCode);
	        if(flag){
	        	//无关联，可以修改
	        	int button_id = showQuestBox("确定要解除该用户和光盘密码光盘的绑定？");
				if (button_id == SWT.YES) {
					// After unbinding, the view goes back to page 1 and reloads with creatInput,
					// the unfiltered query.
					sumController.UnbindingCDUserInfo(userid, cdpassword);
					pageComposit.page.setCpage(1);
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
					setFontColor();
				}
	        }else {
	        	//关联，不可以修改，只能删除
	        	if (items == null) return;
	        	SysCDManagePromptDialog dialog = new SysCDManagePromptDialog(composite.getShell(),items,2);
	        	// Only when the dialog is confirmed are the blocking records in items deleted.
	        	if (dialog.open() == Window.OK) {
					// Success is only the exact string "true"; any other result shows a failure
					// message and the unbind is not attempted.
					String result = oper.delete(items, districtCode);
					if (result.equals("true")){
						SydjMessageDialog.openInformation(null,"提示", "删除成功！");
						// Once the blocking records are deleted, the user is asked again before
						// the unbind itself runs, so declining here leaves the binding in place.
						int button_id = showQuestBox("确定要解除该用户和光盘密码光盘的绑定？");
						if (button_id == SWT.YES) {
							sumController.UnbindingCDUserInfo(userid, cdpassword);
							pageComposit.page.setCpage(1);
							tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
							setFontColor();
						}
					} else {
						SydjMessageDialog.openInformation(null,"提示", "删除失败！");
					}
	        	}
	        }
		}

		/**
		 * 删除光盘用户信息
		 * @param userid 需要删除的用户ID
		 * @param cdpassword 需要删除的光盘密码ID
		 * @param sydwId 事业单位ID
		 * @param districtCode 事业单位行政区划域
		 */
		public void delete(String userid,String cdpassword, String sydwId, String districtCode) {
		    // Same flow as unbingding: the related-record check, an optional removal of the
		    // blocking records, then a confirmed deleteCDUserInfo and a reload of page 1 with
		    // creatInput.
		    ArrayList sydw = new ArrayList();
	        sydw.add(sydwId);
	        boolean flag = check(sydw,districtCode);
	        if(flag){
	        	//无关联，可以修改
	        	int button_id = showQuestBox("确定要删除该用户的光盘密码？");
				if (button_id == SWT.YES) {
					sumController.deleteCDUserInfo(userid, cdpassword);
					pageComposit.page.setCpage(1);
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
					setFontColor();
				}
	        }else {
	        	//关联，不可以修改，只能删除
	        	if (items == null) return;
	        	SysCDManagePromptDialog dialog = new SysCDManagePromptDialog(composite.getShell(),items,2);
	        	if (dialog.open() == Window.OK) {
					String result = oper.delete(items, districtCode);
					// Deletion of the CD password only follows when oper.delete returns "true" and
					// the user confirms a second time.
					if (result.equals("true")){
						SydjMessageDialog.openInformation(null,"提示", "删除成功！");
						int button_id = showQuestBox("确定要删除该用户的光盘密码？");
						if (button_id == SWT.YES) {
							sumController.deleteCDUserInfo(userid, cdpassword);
							pageComposit.page.setCpage(1);
							tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
							setFontColor();
						}
					} else {
						SydjMessageDialog.openInformation(null,"提示", "删除失败！");
					}
	        	}
	        }
		}
		
		/**
		 * 显示用户详细信息
		 * @param cd 光盘信息pojo
		 * @param sydwid 事业单位id
		 */
		public void showUserInfo(CDInfo cd, String sydwid) {
			// Opens a dialog for one row's CDInfo and unit id with the shared controller. The
			// table is not reloaded when the dialog closes.
			SysCDManageUserDialog dialog = new SysCDManageUserDialog(shell,sumController,cd,sydwid);
			dialog.open();
		}
	}
	
}
