/*
 * Builds an Eclipse view where the user picks a date range and a node in an authority tree, runs a
 * statistics query in the background, and shows the paged rows in a table with selectable columns
 * and Excel export. A StackLayout on the parent switches between the search form (composite_6) and
 * the scrolled result panel. The confirm button and the paging buttons all read or update the
 * shared fields stime, etime, groupid, searchFlag and pageComposit.page, and each of them ends in
 * initResult. initResult passes those values, the controller class name and the method name to a
 * ProcessWaitDialog. callBackRefresh reads the result list, whose first element is a PageInfo
 * followed by the rows. Column visibility is kept in showcolumn, indexed in step with tableColumn,
 * and refreshTable applies it by changing column widths.
 */
package cs.admin.statistic;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.admin.search.TableWidthSet;
import cs.admin.statistic.Dialog.InstaurationTableChooseDialog;
import cs.admin.statistic.Dialog.SaveStatisticEXCELDialog;
import cs.admin.statistic.table.InstaurationResultTableLabelProvider;
import cs.admin.statistic.table.StaDataTableContentProvider;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.ProcessWaitDialog;
import cs.sydj.inter.Progress;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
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
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Passed to each ProcessWaitDialog as its UI-side Progress in initResult. callBackRefresh is the
 * public method that takes the result map.
 */
public class StatisticInstaurationView extends ViewPart implements Progress {
	
	private Table table;
	private Text text_2;
	private Text text;
	public static final String ID = "cs.admin.statistic.StatisticInstaurationView";
	
	private CLabel label_4;
	private Tree tree_1;
	private CLabel label_2;
	private CLabel label;
	private Composite composite_1;
	private Composite composite_6;
	private Button button_9;
	private Button button_10;
	private TreeViewer treeViewer;
	private Label label_3;


	/**
	 * Singleton user info, shared with the controller below. Its groupid is used as the fallback
	 * query target when nothing in the tree is selected.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	/** 父窗口句柄 */
	private Shell shell = null; 			
	/** 父Composite句柄 */
	private Composite comp = null;
	
	/**
	 * Built once from user when the view is created. It supplies the tree root and is handed to
	 * the Excel dialog, while initResult names the controller only by class string.
	 */
	private StatisticSYDWController sumController = new StatisticSYDWController(user);
	
	/** 视图布局 **/
	private StackLayout stackLayout = new StackLayout();		
	/* 查询条件       */
	private Calendar calendar = Calendar.getInstance();

	/**
	 * Date strings captured when the user confirms a search. initSearch empties them, the paging
	 * handlers reuse them unchanged, and callBackRefresh and the Excel export both read them.
	 */
	private String stime;
	private String etime;
	/**
	 * Id of the selected tree node, or the user's own group when there is no selection. initSearch
	 * resets it to empty.
	 */
	private String groupid;
	/**
	 * 0 for the own-level radio and 1 when button_10 is selected. It goes unchanged into both the
	 * query map and the export dialog.
	 */
	private int searchFlag;

	// 另存为Excel按钮
	private Button button;
	// 显示的列
	private boolean[] showcolumn = new boolean[38];
	
	/**
	 * Parallel to showcolumn: flag i controls column i. Both arrays hold 38 entries, and
	 * createPartControl creates exactly 38 columns, indices 0 to 37.
	 */
	private TableColumn[] tableColumn = new TableColumn[38];
	
	private TableViewer tableViewer;
	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;
	/**
	 * Replaced on every initResult. The runnable posted by createWaitDialog reads this field only
	 * when it runs, so it opens whichever dialog was assigned last.
	 */
	private ProcessWaitDialog pwd;
	/**
	 * 构造视图
	 */
	public void createPartControl(Composite parent) {
		/** 初始化窗口参数 */
		comp = parent;
		// Kept as the parent for the calendar, column chooser, export dialog and message boxes.
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));		
		// The stack shows only topControl. Both composite_6 and scrolledComposite are created
		// directly under parent so they can be swapped, and every swap needs comp.layout() to take
		// effect.
		parent.setLayout(stackLayout);
		
		composite_6 = new Composite(parent, SWT.NONE);
		
		// Three-column grid in which blank labels fill the outer cells, so each real control lands
		// in the middle column. Adding or removing a filler label shifts every later widget into
		// the wrong cell.
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginTop = 20;
		gridLayout_5.marginRight = 10;
		gridLayout_5.marginLeft = 10;
		gridLayout_5.marginBottom = 10;
		composite_6.setLayout(gridLayout_5);
		
		new Label(composite_6, SWT.NONE);
		
		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));

		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 350;
		label.setLayoutData(gd_label);
		label.setText("统计分析>>事业单位法人设立登记情况简表");
		
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		
		Label label_1 = new Label(composite_6, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		
		Composite composite = new Composite(composite_6, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout = new GridLayout();
		composite.setLayout(gridLayout);
		
		label_2 = new CLabel(composite, SWT.NONE);
		label_2.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		label_2.setText("请选择统计的开始时间和结束时间，如果不选择默认为对本级所有数据统计");
		
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		
		Composite composite_7 = new Composite(composite_6, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 8;
		composite_7.setLayout(gridLayout_2);
		
		Label label_5 = new Label(composite_7, SWT.NONE);
		label_5.setText("统计时间： 从");
		
		// Read-only, so a date can only come from the CalendarDialog or be cleared with the ×
		// button. initSearch fills it in yyyy-MM-dd form.
		text = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 85;
		text.setLayoutData(gd_text);
		
		Button dotbutton = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Adds the location of the text and of every ancestor. The loop stops at the
				// shell, whose getParent is null and whose location is relative to the display, so
				// the sum is an approximate display position for the popup that ignores borders
				// and trims.
				Control control = text;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while(control.getParent()!=null){
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				new CalendarDialog(shell, text,width,height).open();
			}
		});
		
		GridData gd_dotbutton = new GridData(16,16);
		dotbutton.setLayoutData(gd_dotbutton);
		dotbutton.setText("…");
		
		Button xButton = new Button(composite_7, SWT.FLAT);
		xButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text.setText("");
			}
		});
		
		GridData gd_xButton = new GridData(16,16);
		xButton.setLayoutData(gd_xButton);
		xButton.setText("×");
		
		Label label_5_1 = new Label(composite_7, SWT.NONE);
		label_5_1.setText(" 到 ");
		
		text_2 = new Text(composite_7, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 85;
		text_2.setLayoutData(gd_text_2);
		
		Button dotbutton_1 = new Button(composite_7, SWT.FLAT | SWT.DOWN);
		dotbutton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same position calculation as the start-date button, but anchored on the end-date
				// field.
				Control control = text_2;
				int width = control.getLocation().x;
				int height = control.getLocation().y;
				while(control.getParent()!=null){
					control = control.getParent();
					width += control.getLocation().x;
					height += control.getLocation().y;
				}
				new CalendarDialog(shell, text_2,width,height).open();
			}
		});
		GridData gd_dotbutton_1 = new GridData(16,16);
		dotbutton_1.setLayoutData(gd_dotbutton_1);
		dotbutton_1.setText("…");
		
		Button xButton_1 = new Button(composite_7, SWT.FLAT);
		xButton_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_2.setText("");
			}
		});
		GridData gd_xButton_1 = new GridData(16,16);
		xButton_1.setLayoutData(gd_xButton_1);
		xButton_1.setText("×");
		
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);
		
		Composite composite_3 = new Composite(composite_6, SWT.NONE);
		GridData gd_composite_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		// Zero height and hidden, so the radio pair takes no space. button_9 starts selected,
		// which keeps searchFlag at 0 unless button_10 gets selected.
		gd_composite_3.heightHint = 0;
		composite_3.setLayoutData(gd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_3.setLayout(gridLayout_3);
		composite_3
				.setVisible(false);
		
		button_9 = new Button(composite_3, SWT.RADIO);
		button_9.setText("本级登记管理机关");
		button_9.setSelection(true);
		
		button_10 = new Button(composite_3, SWT.RADIO);
		button_10.setText("本级及其下级登记管理机关");
		
		new Label(composite_6, SWT.NONE);
		
		Label label_7 = new Label(composite_6, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_7.setText(" ");
		
		treeViewer = new TreeViewer(composite_6, SWT.BORDER);
		tree_1 = treeViewer.getTree();
		
		GridData gd_tree_1 = new GridData(SWT.FILL, SWT.TOP, false, false);
		gd_tree_1.heightHint = 190;
		tree_1.setLayoutData(gd_tree_1);
		
		Label label_8 = new Label(composite_6, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_8.setText(" ");
		
		new Label(composite_6, SWT.NONE);
		
		Composite composite_2 = new Composite(composite_6, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Resolves the search criteria into the shared fields, then queries. The date
				// range is checked before any tree lookup.
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeViewer.getSelection();
				// Reset on every click so an earlier value of 1 does not carry over.
				searchFlag = 0;
				 if(button_10.getSelection()){
	              searchFlag = 1;
	            }
				stime = text.getText();
				etime = text_2.getText();
				// Both fields hold zero-padded yyyy-MM-dd text, so string order matches calendar
				// order. For example, a start in month 12 against an end in month 02 first differs
				// at '1' > '0' and is rejected. If either field is empty the check is skipped and
				// the empty value goes to the query.
				if (stime.length() > 0 && etime.length() > 0 && stime.compareTo(etime) > 0) {
					showInfoBox("开始时间不能晚于结束时间");
					return;
				}
				// Either a missing selection or an empty one (getFirstElement returns null) falls
				// back to the user's own groupid.
				if(i == null){
 				  groupid =  user.getGroupid();
		  			initResult();
		  			return;
				}
				select = (InfoEntity) i.getFirstElement();
		  		if(select ==null){
	  			  groupid =  user.getGroupid();
	  		      initResult();
	  		      return;
		  		}
		  		// The cast assumes the tree content provider yields InfoEntity elements.
		  		groupid = select.getId();
				initResult();
			}
		});
		button_6.setText("确定");
		
		new Label(composite_6, SWT.NONE);
		
		
		
		//表数据
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// Below 240 x 465 pixels the content stops shrinking and scroll bars appear instead.
		scrolledComposite.setMinHeight(465);
		scrolledComposite.setMinWidth(240);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 3;
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginTop = 20;
		gridLayout_6.marginRight = 25;
		gridLayout_6.marginLeft = 25;
		gridLayout_6.marginBottom = 10;
		composite_1.setLayout(gridLayout_6);
		
		new Label(composite_1, SWT.NONE);
		
		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setFont(SWTResourceManager.getFont("", 14, SWT.NORMAL));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_4.setText("事业单位法人设立登记情况简表");
		
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		
		Composite composite_8 = new Composite(composite_1, SWT.NONE);
		composite_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 1;
		gridLayout_4.horizontalSpacing = 1;
		gridLayout_4.marginHeight = 1;
		gridLayout_4.numColumns = 3;
		composite_8.setLayout(gridLayout_4);
		
		Button button_1 = new Button(composite_8, SWT.FLAT);
		button_1.setLayoutData(new GridData(45, 21));
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Resets the form and paging and shows the search page again. The table keeps its
				// old rows until the next result arrives.
				initSearch();
			}
		});
		button_1.setText("返回");
		
		Button button_3 = new Button(composite_8, SWT.FLAT);
		button_3.setLayoutData(new GridData(100, 21));
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The dialog receives the current flags. refreshTable runs afterwards whatever the
				// dialog returned.
				InstaurationTableChooseDialog s = new InstaurationTableChooseDialog(shell,showcolumn);
				int r = s.open();
				// Only a return of SWT.OK replaces the column flags; any other result keeps the
				// current ones. The table is refreshed in both cases.
				if(r==SWT.OK){
					showcolumn = s.getResult();
				}
				refreshTable();
			}
		});
		button_3.setText("选择展示列");
		
		label_3 = new Label(composite_8, SWT.RIGHT | SWT.WRAP);
		GridData gd_label_3 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_label_3.widthHint = 240;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("Label");
		new Label(composite_1, SWT.NONE);
		
		Label label_9 = new Label(composite_1, SWT.NONE);
		label_9.setLayoutData(new GridData());
		label_9.setText(" ");
		
		tableViewer = new TableViewer(composite_1, SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.TOP, true, false);
		gd_table.heightHint = 320;
		gd_table.widthHint = 480;
		table.setLayoutData(gd_table);
				
		// A single counter i indexes both arrays. Flags that are never assigned stay false by Java
		// default, so only indices 0 to 7 start visible. A new column needs both arrays enlarged
		// beyond 38.
		int i=0;
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("序号");
		i++;
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(140);
		tableColumn[i].setText("统一社会信用代码");
		i++;
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(140);
		tableColumn[i].setText("证书号");		
		i++;
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("名称");		
		i++;
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("法定代表人");		
		i++;
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("住所");			
		i++;		
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("经费来源");		
		i++;		
		showcolumn[i] = true;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("开办资金");	
		i++;
		// From this index on, flags are either left at their default or set false, so these
		// columns start hidden.
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("事业单位第二名称");	
		i++;	
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("事业单位第三名称");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("事业单位其他名称");
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("举办单位");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("举办单位类别");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("固定资产");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("流动资产");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("其他资金");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("开户银行");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("银行帐号");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("审批机关");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("批准文号");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("执业许可证书");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("机构规格");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("人员编制");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("从业人数");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("宗旨和业务范围");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("设立时间");
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("发证人");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("领证人");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("领证日期");	
		i++;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("副本份数");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("联系人");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("联系电话");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("邮政编码");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("行业类别");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("登记管理机关");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("复核日期");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("证书有效起始日期");	
		i++;
		showcolumn[i] = false;
		tableColumn[i] = new TableColumn(table, SWT.NONE);
		tableColumn[i].setWidth(100);
		tableColumn[i].setText("证书有效结束日期");	
		i++;
		// MeasureItem fires for each row. Forcing the height to 20 gives every row the same fixed
		// height.
		table.addListener(SWT.MeasureItem, new Listener() {
	      public void handleEvent(Event event) {
	        event.height = 20;
	      }
	    });		
		
		Label label_10 = new Label(composite_1, SWT.NONE);
		label_10.setLayoutData(new GridData());
		label_10.setText(" ");
		new Label(composite_1, SWT.NONE);
		
		Composite composite_5 = new Composite(composite_1, SWT.NONE);
		composite_5
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_1 = new GridLayout();
		composite_5.setLayout(gridLayout_1);
		
		// Each paging button moves the cursor on the shared PageInfo and then re-runs the query
		// with the criteria kept from the last confirm.
		pageComposit = new PageComposite(composite_5, SWT.NONE);
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initResult();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initResult();
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initResult();
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initResult();
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// When setPageable returns false, no query is issued.
				if (pageComposit.setPageable()) {
					initResult();
				}
			}
		});
		
		new Label(composite_1, SWT.NONE);
		new Label(composite_1, SWT.NONE);
		
		button = new Button(composite_1, SWT.FLAT);
		GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// The export uses the last confirmed criteria, the current PageInfo,
					// searchType 0 as in initResult, and showcolumn, so the exported columns match
					// the visible table. Any exception is shown to the user with its message.
					SaveStatisticEXCELDialog s = new SaveStatisticEXCELDialog(shell,"事业单位法人设立登记情况简表",
							 stime, etime, groupid, 
							 searchFlag,pageComposit.page, 0, sumController,
							 showcolumn);
					s.open();
				} catch (Exception e2) {
					e2.printStackTrace();
					showInfoBox("另存为Excel失败：" + e2.getMessage());
				}
			}
		});
		button.setText("另存为Excel");
		
		new Label(composite_1, SWT.NONE);
		// Gives the scrolled composite its single content child, without which nothing scrolls or
		// shows.
		scrolledComposite.setContent(composite_1);
		/** 初始化界面 */
		initView();
		/** 加载查询树控件的数据 */
		initData();			
	}
	
	/**
	 * Reloads the tree root from the controller and redraws. It relies on the content provider
	 * that initData installs.
	 */
	private void initInput(){
		treeViewer.setInput(sumController.creatRoot());
		treeViewer.refresh();
	}
	
	/**
	 * Sets the label and content providers before initData calls setInput, then puts the form into
	 * its default state.
	 */
	@SuppressWarnings("static-access")
	private void initView() {
		/** 初始化工具栏 */
		initializeToolBar();
		/** 查询参数树控件 */
		treeViewer.setLabelProvider(new TreeViewerLableProvider());
		/** 查询参数信息数据表 */
		tableViewer.setLabelProvider(new InstaurationResultTableLabelProvider());
		tableViewer.setContentProvider(new StaDataTableContentProvider());
		
		initSearch();
	}
	
	/**
	 * The defaults come from calendar, a field read once when the view is built, so the end date
	 * is the day the view opened. stime and etime are emptied even though the fields show
	 * defaults; the confirm handler re-reads the fields anyway.
	 */
	private void initSearch(){
		/** 日期初始化 **/
		button_10.setSelection(false);
		button_9.setSelection(true);
		text.setText(calendar.get(Calendar.YEAR)+"-01-01");
		text_2.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
		etime = "";
		stime = "";
		searchFlag = 0;
		groupid = "";
		pageComposit.initPageInfo();
		
		// Brings the search form back to the front.
		stackLayout.topControl = composite_6;
		comp.layout();
	}
	/**
	 * The background thread only posts an asyncExec. The dialog opens later on the UI thread,
	 * after the current listener returns, so the listener never blocks. If the display is null or
	 * disposed, nothing opens.
	 */
	private void createWaitDialog(){
		  Thread t = new Thread(new Runnable(){
	    		   public void run(){
	    		    Display display  = Display.getDefault();		    		    
   					if (display == null || display.isDisposed()) {
   						return;
   					}
   					display.asyncExec(new Runnable() {
						public void run() {
								pwd.open();
						}
   					});
	    		   }
	    		  });
  		  t.start();		    		
	}
	@SuppressWarnings( { "unchecked" })
	private void initResult(){
		
		// A fresh dialog for each query. It is assigned before createWaitDialog because the posted
		// runnable reads the field.
		pwd = new ProcessWaitDialog(shell);
		// These keys are the query contract with the controller method named below. page is the
		// shared PageInfo, so paging state travels with the request.
		HashMap hm = new HashMap();
		hm.put("stime",stime);
		hm.put("etime",etime);
		hm.put("groupid",groupid);
		hm.put("searchFlag",searchFlag);
		hm.put("page",pageComposit.page);
		hm.put("searchType",0);
		hm.put("resultType","ArrayList");
		
		pwd.setUIProgress(this);		
		// The controller is referenced by class and method name strings. Renaming either breaks
		// this call without a compile error.
		String controlClass = "cs.admin.statistic.StatisticSYDWController";
		String controlMethod = "getStatistic";
		pwd.setNoUIProgress(controlClass,controlMethod,hm);
		createWaitDialog();		
	}
	
	/**
	 * Shows the result panel and fills the table. A null "result" returns early, after topControl
	 * has changed but before layout, leaving the table and label unchanged.
	 */
	@SuppressWarnings("unchecked")
	public void callBackRefresh(HashMap hm){
		
		stackLayout.topControl = scrolledComposite;
		ArrayList al = (ArrayList)hm.get("result");
		if(al == null) return;
		tableViewer.setInput(resetInfos(al));		
		refreshTable();
					
		String temp ="";
		// Builds the range label. With start S and end E it reads 起止时间：S至E; with only E it reads
		// 起止时间：至E; with neither it is empty.
		if(stime!=null&&stime.length()>0){
			temp +=stime;
		}
		if(etime!=null&&etime.length()>0){
			temp +="至"+etime;
		}		
		if(temp.length()>0){
			temp = "起止时间："+temp;
		}
		label_3.setText(temp);
		comp.layout();			
	}

	public void setFocus() {}
	
	/**
	 * 加载查询树控件的数据
	 */	
	private void initData() {
		// JFace requires a content provider before setInput, so this line must come first.
		treeViewer.setContentProvider(new TreeViewerGLJGProvider());
		stackLayout.topControl = composite_6;
		treeViewer.setInput(sumController.creatRoot());
	}
	
	/**
	 * 初始化工具栏
	 */
	private void initializeToolBar() {
		@SuppressWarnings("unused")
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}


	/**
	 * 输入为空判断
	 */
	private boolean isNotNull(Text text,String info){
		// Writes the trimmed text back into the field. If nothing is left, it warns, moves focus
		// there and returns false.
		text.setText(text.getText().trim());			
		if(text.getText().trim().length() ==0) {
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}	
		return true;
	}
	
		
	/**
	 * 输入数字判断
	 * @param length 数字位数 (length==-1 可为空且位数任意，length==0 位数任意，
	 * 其他值表示必须为该位数)
	 */
	private boolean isNum(Text text,int length,String info){
		// length -1 accepts digits or empty text, 0 needs at least one digit, and any other value
		// needs exactly that many digits. For example, with length 6, "12345" fails and "123456"
		// passes.
		text.setText(text.getText().trim());
		
		if(length ==-1){
			if(!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}				
		}else if(length ==0){
			if(!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}
		}else{
			if(!text.getText().trim().matches("^[\\d]+$")||
				text.getText().trim().length() !=length) {
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}
		}			
	}

	/**
	 * 输入出错框
	 */
	private void showInputErr(final Text text,String info){
		// Trims the field again, blocks on a warning box, then returns focus to the field.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	/**
	 * 提示信息框
	 */
	private void showInfoBox(String info){
    	// Modal warning with a single OK button. Callers return right after it.
    	MessageBox mbox = new MessageBox(shell, SWT.OK| SWT.ICON_WARNING);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
	}
	
	/**
	 * 询问框
	 */
	private int showQuestBox(String info){
    	// Returns SWT.YES or SWT.NO, depending on which button closes the box.
    	MessageBox mbox = new MessageBox(shell, SWT.YES|SWT.NO|SWT.ICON_QUESTION);
        mbox.setMessage(info);
        mbox.setText("信息提示");
        return mbox.open();		
	}
	@SuppressWarnings("unchecked")
	/** 重新封装表格数据 */
	private ArrayList resetInfos(ArrayList al){
		if(!al.isEmpty()){
			pageComposit.page = (PageInfo)al.get(0);
		    al.remove(0);
		    // A PageInfo with no rows means zero results. Navigation and export are both disabled.
		    if(al.isEmpty()){			    	
		    	pageComposit.label.setText("第0页/共0页");
		    	pageComposit.label.update();	    	
		    	pageComposit.button_up.setEnabled(false);
		    	pageComposit.button_down.setEnabled(false);	
		    	pageComposit.button_first.setEnabled(false);
		    	pageComposit.button_last.setEnabled(false);
		    	button.setEnabled(false);
		    }else{
		    	// On the first page, the previous and first buttons are disabled.
		    	if(pageComposit.page.getCpage() ==1){
		    		pageComposit.button_up.setEnabled(false);
		    		pageComposit.button_first.setEnabled(false);
		    	}else{
		    		pageComposit.button_up.setEnabled(true);
		    		pageComposit.button_first.setEnabled(true);
		    	}
		    	// On the last page, the next and last buttons are disabled. When there is a single
		    	// page, both conditions hold.
		    	if(pageComposit.page.getCpage() == pageComposit.page.getTpage()){    		
		    		pageComposit.button_down.setEnabled(false);
		    		pageComposit.button_last.setEnabled(false);
		    	}else{
		    		pageComposit.button_down.setEnabled(true);
		    		pageComposit.button_last.setEnabled(true);
		    	}    	
		        pageComposit.label.setText("第"+pageComposit.page.getCpage()+"页/共"+pageComposit.page.getTpage()
		    	+"页   每页"+ (int) pageComposit.page.getPAGESIZE()+"行 共"
		    	+pageComposit.page.getTotalnum()+"行");
		        pageComposit.label.update();
		        button.setEnabled(true);
		    }		    	
		}else{		
			pageComposit.label.setText("第0页/共0页");
	    	pageComposit.label.update();
	    	pageComposit.button_up.setEnabled(false);
	    	pageComposit.button_down.setEnabled(false);		    	
	    	pageComposit.button_first.setEnabled(false);
	    	pageComposit.button_last.setEnabled(false);
	    	button.setEnabled(false);
	    	pageComposit.page = new PageInfo();
		}
		return al;
	}
	
	@SuppressWarnings("unchecked")
	private void refreshTable(){
		// Bounded by both lengths so that a flag array of another size from the dialog cannot
		// index past either array. Hidden columns get width 0 and cannot be resized, so the user
		// cannot drag them open. Visible widths come from TableWidthSet, looked up by header text.
		for(int i=0;i<showcolumn.length&&i<tableColumn.length;i++){
			if(tableColumn[i]!=null){
				if(showcolumn[i]){
					tableColumn[i].setWidth(TableWidthSet.getWidth(tableColumn[i].getText()));
					tableColumn[i].setResizable(true);
				}else{
					tableColumn[i].setWidth(0);
					tableColumn[i].setResizable(false);
				}
			}
		}
		// Redraws at once so the width changes show without waiting for the next paint.
		table.update();
	}
}
