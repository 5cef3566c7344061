/*
 * Shows a paged, sortable table of units (CertPrintModel rows) for the logged-in user's group
 * inside an Eclipse workbench view. Every on-screen query calls
 * AuthorizeSydwDataManage.getAuthorizeLocalUnitInfos with shared state: groupid, startNo,
 * maxCount, sydwnameStr, authType, orderField and order. The radio buttons, the category combo,
 * the search button, the sortable column headers and the paging controls each change part of that
 * state and then hand the result to setFenYe. setFenYe reads the total row count from the first
 * row, recomputes the page fields through PageUtil, refreshes the table, recolors the clickable
 * columns and rebuilds the TableCursor. The cursor sends clicks on columns 0, 2, 6 and 7 to
 * dialogs, and the Excel button passes a list fetched with the last query argument set to "true"
 * to a save dialog.
 */
package cs.sydj.operation.authorize.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.authorize.AuthorizeSaveExcelResultDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallApplyDialog;
import cs.sydj.operation.data.query.DataQueryInfoListsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.sys.CacheImage;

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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.tableinfo.common.CzglCategory;

/**
 * <p>Title：录入方法授权（本级授权）</p>
 * <p>Description：录入方法授权（本级授权）</p>
 */

public class WithinputAuthorizeLocalView extends ViewPart {
	
	/**
	 * Public view id string; it equals the fully qualified name of this class.
	 */
	public static final String ID = "cs.sydj.operation.authorize.withinput.WithinputAuthorizeLocalView";
	
	/**
	 * Title label above the table; it is protected, so a subclass or other code in the package can
	 * change its text.
	 */
	protected Label label_12;
	
	/**
	 * Category sent as the authType argument of every query. A radio button sets it to 0, 80, 81
	 * or 82, and a combo entry can replace it with that entry's stored code, parsed as an int.
	 */
	protected int authType = 0;           //授权类别
	
	//顺序标记
	private int order = 0;
	/**
	 * Sort field sent with queries; it stays empty until a sortable header is clicked. The order
	 * field above flips between 0 and 1 on each such click.
	 */
	private String orderField = ""; //排序的字段名称

	/**
	 * Page number typed for the GO button; it is parsed only when GO is pressed.
	 */
	private Text text_2;

	private Table table;
	
	/**
	 * Name filter box. Its text is copied into sydwnameStr only by the search, combo, Excel and
	 * header-sort handlers.
	 */
	private Text text;
	/**
	 * Shows "current/total" pages, or "0/0" when there are no pages.
	 */
	private Label label_2;
	/**
	 * Shows the total row count of the last result.
	 */
	private Label label_6;

	/**
	 * Previous-page button; setFenYe enables it only while hasPreviousPage is true.
	 */
	private Button button_1;
	/**
	 * Next-page button; setFenYe enables it only while hasNextPage is true.
	 */
	private Button button_2;
	
	/**
	 * Viewer whose input is the current list; its label provider fills the eight columns built in
	 * createPartControl.
	 */
	TableViewer tableViewer;

	private Button button_all;// 全部
	private Button button_czgl;// 垂直管理
	private Button button_gzt; // 冠子头
	private Button button_sqgl; // 授权管理
	/**
	 * Read-only category combo, hidden until a radio button is selected. Each entry's display text
	 * is also the key under which its code is stored with setData.
	 */
	private Combo comboCzgl;
	private Button button_excel;

	/**
	 * Read once when the view object is built; every query sends it as the first argument.
	 */
	private final String groupid = GljgUserInfo.getInstance().getGroupid();	

	private AuthorizeSydwDataManage dataManage = new AuthorizeSydwDataManage();

	/**
	 * Rows of the current page as CertPrintModel objects; each query replaces it.
	 */
	private ArrayList list = new ArrayList();

	String alertMsg = "";

	/**
	 * Total matching rows as reported by the first row of the last result, or 0 for an empty
	 * result.
	 */
	int totalRows = 0;

	/**
	 * Rows per page, used in every start-row calculation; for example, page 3 starts at row (3 -
	 * 1) * 15 + 1 = 31.
	 */
	int maxCount = 15;

	/**
	 * 1-based first row of the current page; setFenYe takes it back from PageUtil.
	 */
	int startNo = 1;
	int currentPage = 1;
	int totalPages = 0;

	/**
	 * Recomputed in setFenYe and copied onto the enabled state of the previous and next buttons.
	 */
	boolean hasNextPage = false;
	boolean hasPreviousPage = false;

	/**
	 * Name filter actually sent with queries. Paging and the radio handlers reuse it, so text
	 * typed without pressing search, changing the combo or sorting does not affect them.
	 */
	private String sydwnameStr = "";

	public WithinputAuthorizeLocalView() {
	}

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
	}

	/**
	 * The single TableCursor over the table; setCursor disposes the old one before it creates a
	 * new one.
	 */
	private TableCursor cursor = null;

	TableLayout tableLayout;
	Composite composite_total;
	ScrolledComposite scrolledComposite;

	/**
	 * Used by view to load application and branch data for a row.
	 */
	private DataAdjustOperation oper = new DataAdjustOperation();
	
	/**
	 * Create contents of the view part.
	 * @param parent
	 * @wbp.parser.entryPoint
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Builds the view from top to bottom: a scrolled white canvas, the category radios and
		// combo, the search row, the table and the paging bar, and then it runs the first query.
		// Most positions are FormLayout pixel offsets from the canvas top, so the table spans
		// fixed rows 95 to 439.
		Composite container_1 = new Composite(parent, SWT.NONE);
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container_1.setLayout(new FillLayout());
		{
			scrolledComposite = new ScrolledComposite(container_1, SWT.V_SCROLL| SWT.H_SCROLL | SWT.BORDER);
			scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			scrolledComposite.getVerticalBar().setIncrement(15);
			scrolledComposite.getHorizontalBar().setIncrement(15);
			// Only horizontal expansion is set, so the height stays at the 600 px given to
			// composite_total below.
			scrolledComposite.setExpandHorizontal(true);
		}
		
		{
			composite_total = new Composite(scrolledComposite, SWT.NONE);
			composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_total.setLayout(new FormLayout());
			composite_total.setSize(800, 600);
		}		
		{//业务单位管理
			// Separator 10 px from the top; the shaded box below hangs from it.
			Label label_66 = new Label(composite_total, SWT.SEPARATOR | SWT.HORIZONTAL);
			FormData fd_label_66 = new FormData();
			fd_label_66.top = new FormAttachment(0,10);		
			fd_label_66.left = new FormAttachment(0,35);		
			label_66.setLayoutData(fd_label_66);				
			
			Composite composite_4 = new Composite(composite_total, SWT.NONE);//背景框
			// The separator's right edge follows composite_4, which ends 35 px inside the canvas.
			fd_label_66.right = new FormAttachment(composite_4,0,SWT.RIGHT);	
			composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
			FormData fd_composite_4 = new FormData();			
			fd_composite_4.right = new FormAttachment(100,-35);		
			// The box is 35 px tall and starts at the separator.
			fd_composite_4.bottom = new FormAttachment(label_66, 35);		
			fd_composite_4.top = new FormAttachment(label_66,0);		
			fd_composite_4.left = new FormAttachment(0,35);
			composite_4.setLayoutData(fd_composite_4);
			composite_4.setLayout(new FormLayout());
			//共同显示
			{//全部
				button_all= new Button(composite_4, SWT.RADIO);
				button_all.setBackground(SWTResourceManager.getColor(223, 243, 247));
				FormData fd_button_all= new FormData();
				fd_button_all.left = new FormAttachment(0, 3);
				fd_button_all.right = new FormAttachment(0, 60);
				fd_button_all.bottom = new FormAttachment(100,-8);			
				button_all.setLayoutData(fd_button_all);
				button_all.setSelection(true);
				button_all.setText("全部");
				// Each radio is tied to a type string through addRadioListener. setSelection(true)
				// above fires no event, so at start the combo stays hidden and authType stays 0
				// for the first query.
				addRadioListener(button_all, "0");
			}
			{//垂直管理
				button_czgl= new Button(composite_4, SWT.RADIO);
				button_czgl.setBackground(SWTResourceManager.getColor(223, 243, 247));
				FormData fd_button_1= new FormData();
				fd_button_1.left = new FormAttachment(0, 86);
				fd_button_1.right = new FormAttachment(0, 155);
				fd_button_1.bottom = new FormAttachment(100,-8);			
				button_czgl.setLayoutData(fd_button_1);
				button_czgl.setText("垂直管理");
				addRadioListener(button_czgl, "80");
				
			}
			{//冠字头
				button_gzt = new Button(composite_4, SWT.RADIO);
				button_gzt.setBackground(SWTResourceManager.getColor(223, 243, 247));
				FormData fd_button_2 = new FormData();
				fd_button_2.left = new FormAttachment(0, 181);
				fd_button_2.right = new FormAttachment(0, 250);
				fd_button_2.bottom = new FormAttachment(100,-8);						
				button_gzt.setLayoutData(fd_button_2);
				button_gzt.setText("冠字头");
				addRadioListener(button_gzt, "81");				
				
			}
			{//授权管理
				button_sqgl = new Button(composite_4, SWT.RADIO);
				button_sqgl.setBackground(SWTResourceManager.getColor(223, 243, 247));
				FormData fd_button_3 = new FormData();
				fd_button_3.bottom = new FormAttachment(100,-8);	
				fd_button_3.left = new FormAttachment(0, 276);
				fd_button_3.right = new FormAttachment(0, 345);
				button_sqgl.setLayoutData(fd_button_3);
				button_sqgl.setText("授权管理");
				addRadioListener(button_sqgl, "82");					
				
			}
			// Filled and shown only by a radio handler.
			comboCzgl = new Combo(composite_4, SWT.READ_ONLY);
			comboCzgl.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE)); //把字段     值重合的地方   设为白色
			FormData fd_button_4 = new FormData();
			fd_button_4.bottom = new FormAttachment(100,-4);	
			fd_button_4.left = new FormAttachment(0, 371);
			fd_button_4.right = new FormAttachment(0, 525);
			comboCzgl.setLayoutData(fd_button_4);
			comboCzgl.setVisible(false);
			// Resets paging to page 1 and reads the filter box, then takes authType from the
			// chosen entry.
			comboCzgl.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					totalRows = 0;
					currentPage = 1;
					startNo = 1;
					sydwnameStr = text.getText();
					//获得授权类别
					String strAuthType=(String) comboCzgl.getData(comboCzgl.getText());
					// A stored code that PublicUtil.isNull accepts becomes authType directly.
					if (!PublicUtil.isNull(strAuthType)){
						authType=Integer.parseInt(strAuthType);
					}else{
						// Otherwise the current authType is kept, except that a four-digit value
						// is cut to its first two digits. For example, 8012 gives "8012", then
						// "80", so authType becomes 80.
						strAuthType=String.valueOf(authType);
						if (strAuthType!=null && strAuthType.length()==4){
							authType=Integer.parseInt(strAuthType.substring(0, 2));
						}    						
					}
					// The last argument is "false" here and in every on-screen query; only the
					// Excel handler passes "true".
					list = dataManage.getAuthorizeLocalUnitInfos(groupid, startNo,maxCount,sydwnameStr,authType, orderField,order,"false");
					setFenYe(list,currentPage);
				}
			});
				
			// Search row, 40 px tall, under the shaded box; its left and right attachments are
			// replaced further down.
			Composite composite = new Composite(composite_total, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			FormData fd_composite = new FormData();
			fd_composite.right = new FormAttachment(composite_4, 0, SWT.RIGHT); //SWT.RIGHT  为常量  = 131072
			fd_composite.bottom = new FormAttachment(composite_4, 40,SWT.BOTTOM); //SWT.BOTTOM 为常量  = 1024
			fd_composite.top = new FormAttachment(composite_4, 0, SWT.BOTTOM);
			fd_composite.left = new FormAttachment(composite_4, 0, SWT.LEFT); // SWT.LEFT 为常量 =16384
			composite.setLayoutData(fd_composite);					
			GridLayout gridLayout = new GridLayout();
			gridLayout.numColumns = 4;
			gridLayout.horizontalSpacing = 0;
			composite.setLayout(gridLayout);
			{
				Label label = new Label(composite, SWT.NONE);
				label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
						false));
				label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label.setText("请输入事业单位名称（第一名称）：");
			}
			{
				text = new Text(composite, SWT.BORDER);
				GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text.widthHint = 200;
				text.setLayoutData(gd_text);
			}
			{//查询
				Button button = new Button(composite, SWT.NONE);
				GridData gd_button=new GridData(SWT.LEFT, SWT.CENTER, false, false);
				gd_button.heightHint=20;
				button.setLayoutData(gd_button);
				button.setText("查询");
				// Starts a new search on page 1 with the typed name and the combo's code when one
				// is stored. Unlike the combo handler, it does no four-digit trimming.
				button.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {

						totalRows = 0;
						currentPage = 1;
						startNo = 1;
						sydwnameStr = text.getText();				
						//获得授权类别
						String strAuthType=(String) comboCzgl.getData(comboCzgl.getText());
						if (!PublicUtil.isNull(strAuthType)){
							authType=Integer.parseInt(strAuthType);
						}								
						list = dataManage.getAuthorizeLocalUnitInfos(groupid, startNo,maxCount,sydwnameStr,authType,orderField,order,"false");
						setFenYe(list,currentPage);
					}
				});
			}
			{//excel下载
				button_excel = new Button(composite, SWT.NONE);
				GridData gd_button_excel=new GridData(SWT.LEFT, SWT.CENTER, true, false);
				gd_button_excel.heightHint=20;
				button_excel.setLayoutData(gd_button_excel);
				button_excel.setText("Excel下载");
				button_excel.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {						
						// Reads the filter and category the same way as search but leaves the
						// paging fields alone. The fetched list replaces the field, but setInput
						// is not called, so the table keeps its rows.
						sydwnameStr = text.getText();				
						//获得授权类别
						String strAuthType=(String) comboCzgl.getData(comboCzgl.getText());
						if (!PublicUtil.isNull(strAuthType)){
							authType=Integer.parseInt(strAuthType);
						}	
						//获得需要导出的事业单位信息
						list =dataManage.getAuthorizeLocalUnitInfos(groupid,1, maxCount,sydwnameStr,authType,orderField,order,"true");
						// Failures while the dialog opens are printed and otherwise ignored.
						try {
							AuthorizeSaveExcelResultDialog s = new AuthorizeSaveExcelResultDialog(PlatformUI
									.getWorkbench().getActiveWorkbenchWindow().getShell(),list, "本级授权事业单位列表","local");
							s.open();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
			
			//List
			tableViewer = new TableViewer(composite_total, SWT.FULL_SELECTION | SWT.BORDER);//表格 
			table = tableViewer.getTable();				
			FormData fd_table = new FormData();		
			fd_table.bottom = new FormAttachment(0,439);		
			fd_table.right = new FormAttachment(100,-35);		
			fd_table.top = new FormAttachment(0,95);
			fd_table.left = new FormAttachment(0,35);
			table.setLayoutData(fd_table);
			table.setLinesVisible(true);
			table.setHeaderVisible(true);
			
			// The "0#2#6#7" list names the same columns that setCursor reacts to and setFontColor
			// colors.
			PublicUtil.setTableHeight(table);
			PublicUtil.setMouseHands(table,"0#2#6#7");
			
			tableLayout = new TableLayout();
			table.setLayout(tableLayout);
			{
				// Eight columns are created in order, and their indexes 0 to 7 are the ones
				// setCursor and setFontColor use. Columns 1 to 5 sort through changOrder; columns
				// 0, 6 and 7 have no sort listener.
				tableLayout.addColumnData(new ColumnWeightData(10));				
				TableColumn newColumnTableColumn = new TableColumn(table,
						SWT.CENTER);
				newColumnTableColumn.setAlignment(SWT.CENTER);
				newColumnTableColumn.setText("统一社会信用代码");
			}
			{
				tableLayout.addColumnData(new ColumnWeightData(10));
				TableColumn newColumnTableColumn = new TableColumn(table,
						SWT.CENTER);
				newColumnTableColumn.setAlignment(SWT.CENTER);
				newColumnTableColumn.setText("编号");
				newColumnTableColumn.setImage(CacheImage.getINSTANCE().getImage(
						"cs.sydj","icons/aboutSystem.gif"));
				newColumnTableColumn.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						changOrder("sydw_code");
					}
				});
			}
			{
				tableLayout.addColumnData(new ColumnWeightData(32));
				TableColumn newColumnTableColumn_1 = new TableColumn(table,
						SWT.CENTER);
				newColumnTableColumn_1.setText("事业单位名称");
				newColumnTableColumn_1.setImage(CacheImage.getINSTANCE().getImage(
						"cs.sydj","icons/aboutSystem.gif"));
				newColumnTableColumn_1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						changOrder("sydw_name_first");
					}
				});
			}
			{
				tableLayout.addColumnData(new ColumnWeightData(7));
				TableColumn newColumnTableColumn_8 = new TableColumn(table,
						SWT.CENTER);	
				newColumnTableColumn_8.setText("设立类型");
				newColumnTableColumn_8.setImage(CacheImage.getINSTANCE().getImage(
						"cs.sydj","icons/aboutSystem.gif"));
				newColumnTableColumn_8.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						changOrder("inst_type");
					}
				});
			}
			{
				tableLayout.addColumnData(new ColumnWeightData(7));
				TableColumn newColumnTableColumn_3 = new TableColumn(table,
						SWT.CENTER);
				newColumnTableColumn_3.setText("事业单位状态");
				newColumnTableColumn_3.setImage(CacheImage.getINSTANCE().getImage(
						"cs.sydj","icons/aboutSystem.gif"));
				newColumnTableColumn_3.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						changOrder("note");
					}
				});
			}
			{
				tableLayout.addColumnData(new ColumnWeightData(15));
				TableColumn newColumnTableColumn_4 = new TableColumn(table,
						SWT.CENTER);
				newColumnTableColumn_4.setText("登记管理机关");
				newColumnTableColumn_4.setImage(CacheImage.getINSTANCE().getImage(
						"cs.sydj","icons/aboutSystem.gif"));
				newColumnTableColumn_4.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						changOrder("group_name");
					}
				});
			}
			{
				// Column 6: a click opens the history dialog through viewHistory.
				tableLayout.addColumnData(new ColumnWeightData(6));
				TableColumn newColumnTableColumn_5 = new TableColumn(table,
						SWT.CENTER);
				newColumnTableColumn_5.setText("申请信息");
			}
			{
				// Column 7: a click opens remarks only when the row's RCount is not "0".
				tableLayout.addColumnData(new ColumnWeightData(6));
				TableColumn newColumnTableColumn_6 = new TableColumn(table,
						SWT.CENTER);
				newColumnTableColumn_6.setText("关联信息");
			}

			tableViewer.setContentProvider(new TableViewContentProvider());
			tableViewer.setLabelProvider(new WithinputAuthorizeLocalLableProvider());
			
			//分页信息    
			Composite composite_fenye = new Composite(composite_total, SWT.NONE);
			// Paging bar, 40 px tall, directly under the table and as wide as the table.
			GridLayout gridLayout_4 = new GridLayout();
			gridLayout_4.numColumns = 2;
			composite_fenye.setLayout(gridLayout_4);
			composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			FormData fd_composite_fenye = new FormData();
			fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
			fd_composite_fenye.bottom = new FormAttachment(table, 40,SWT.BOTTOM);
			fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
			fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
			composite_fenye.setLayoutData(fd_composite_fenye);
			{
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
				{
					Label label_1 = new Label(composite_1, SWT.NONE);
					label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_1.setText("页次：");
				}
				{
					label_2 = new Label(composite_1, SWT.RIGHT);
					label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
							false));
					// totalPages is still 0 during construction, so this shows "0/0" until
					// setFenYe runs.
					if (totalPages == 0) {
						label_2.setText("0/0");
					} else {
						label_2.setText(currentPage + "/" + totalPages);
					}
				}
				{
					Label label_3 = new Label(composite_1, SWT.NONE);
					label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_3.setText("页  每页");
				}
				{
					Label label_4 = new Label(composite_1, SWT.NONE);
					label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
							false));
					// Set once here; a later setMaxCount call does not update this label.
					label_4.setText(maxCount + "");
				}
				{
					Label label_5 = new Label(composite_1, SWT.NONE);
					label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_5.setText("行  共");
				}
				{
					label_6 = new Label(composite_1, SWT.NONE);
					label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
							false));
					label_6.setText(totalRows + "");
				}
				{
					Label label_7 = new Label(composite_1, SWT.NONE);
					label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_7.setText("行");
				}
			}
			{
				Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
				composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true,
						false));
				GridLayout gridLayout_1 = new GridLayout();
				gridLayout_1.numColumns = 6;
				composite_2.setLayout(gridLayout_1);
				composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				{
					button_1 = new Button(composite_2, SWT.NONE);
					button_1.setText("上一页");
					// hasPreviousPage is false during construction, so the button starts disabled.
					if (hasPreviousPage != true) {
						button_1.setEnabled(false);
					}
					button_1.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {

							// Start row of the page before the current one. With currentPage 3 and
							// maxCount 15 this is ((3 - 1) - 1) * 15 + 1 = 16, the first row of
							// page 2.
							list = dataManage.getAuthorizeLocalUnitInfos(groupid, (
									(currentPage - 1) - 1) * maxCount + 1,
									maxCount,sydwnameStr,authType,orderField,order,"false");	
							setFenYe(list,currentPage - 1);
						}
					});
				}
				{
					button_2 = new Button(composite_2, SWT.NONE);
					button_2.setText("下一页");
					if (hasNextPage != true){//没有下一页的时候，按钮无效
						button_2.setEnabled(false);
					}
					button_2.addSelectionListener(new SelectionAdapter(){
						public void widgetSelected(SelectionEvent arg0) {
							// Start row of the next page. With currentPage 2 and maxCount 15 this
							// is 2 * 15 + 1 = 31, the first row of page 3.
							list = dataManage.getAuthorizeLocalUnitInfos(groupid, currentPage
									* maxCount + 1, maxCount,sydwnameStr,authType,orderField,order,"false");							
							setFenYe(list,currentPage + 1);											
							
						}

					});
				}
				{
					Label label_10 = new Label(composite_2, SWT.NONE);
					label_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
					label_10.setText("转至第");
				}
				{
					text_2 = new Text(composite_2, SWT.BORDER);
					text_2.setLayoutData(new GridData(50, SWT.DEFAULT));
				}
				{
					Label label_11 = new Label(composite_2, SWT.NONE);
					label_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
					label_11.setText("页");
				}
				{
					Button goButton = new Button(composite_2, SWT.NONE);
					goButton.setText("GO");
					goButton.addSelectionListener(new SelectionAdapter() {

						public void widgetSelected(SelectionEvent event) {
							// The text must pass VerifyFunction.isNumeric before it is parsed.
							if (VerifyFunction.isNumeric(text_2.getText())) {
								int aa;
								try {
									aa = Integer.parseInt(text_2.getText());
								} catch (NumberFormatException ex) {
									// A numeric string that still fails to parse, such as one
									// beyond int range, becomes totalPages + 1, so the range check
									// below rejects it.
									aa = totalPages + 1;
								}
								// Valid pages are 1 to totalPages. With no rows totalPages is 0,
								// so every number is rejected.
								if (aa > totalPages || aa < 1) {
									SydjMessageDialog.openError(null, "错误", "超出范围！");
								} else {
									// Start row of page aa: with aa 4 and maxCount 15 this is (4 -
									// 1) * 15 + 1 = 46. aa is checked against 1 and totalPages
									// before this.
									list = dataManage.getAuthorizeLocalUnitInfos(
											groupid,  (aa - 1)* maxCount + 1,maxCount,
											sydwnameStr,authType,orderField,order,"false");
									setFenYe(list,aa);											
									setFontColor();
									setCursor();
								}
							} else {
								SydjMessageDialog.openError(null, "错误", "请输入整数！");
							}
						}
					});
				}
			}

			// Empty anchor label 85 px from the top, as wide as the table.
			Label label_9 = new Label(composite_total, SWT.NONE);
			// Replaces the right attachment set earlier, so the search row's right edge now
			// follows label_9 and therefore the table.
			fd_composite.right = new FormAttachment(label_9, 0, SWT.RIGHT);
			FormData fd_label_9 = new FormData();				
			fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
			fd_label_9.left = new FormAttachment(table, 0, SWT.LEFT);
			
			fd_label_9.top = new FormAttachment(0, 85);
			label_9.setLayoutData(fd_label_9);
			{
				label_12 = new Label(composite_total, SWT.NONE);
				// Likewise replaces the search row's left attachment with label_12, which is
				// aligned to label_9.
				fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
				label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				FormData fd_label_12 = new FormData();				
				fd_label_12.left = new FormAttachment(label_9, 0, SWT.LEFT);
				fd_label_12.top = new FormAttachment(0, 70);
	
				fd_label_12.right = new FormAttachment(0, 240);
				label_12.setLayoutData(fd_label_12);			
				label_12.setText("本级授权事业单位列表");
			}
		}			
		scrolledComposite.setContent(composite_total);
		// These three calls only reach the view's toolbar and menu managers; they add nothing.
		createActions();
		initializeToolBar();
		initializeMenu();

		//查询条件	
		initauthTypeView();
		//查询结果
		list =dataManage.getAuthorizeLocalUnitInfos(groupid, startNo,maxCount,sydwnameStr,authType,orderField,order,"false");
		// First load at page 1 with no name filter and no sort. initauthTypeView runs just before
		// the query, so an override can set authType first.
		tableViewer.setInput(list);
		// With no rows, setFenYe is skipped: the labels keep their construction values and only
		// the Excel button changes.
		if (list != null && list.size() > 0) {
			// The overall count is carried on the first row.
			totalRows = ((CertPrintModel) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount, currentPage, totalRows);
			totalPages = pu.getTotalPages();
			currentPage = pu.getCurrentPage();
			hasNextPage = pu.isHasNextPage();
			hasPreviousPage = pu.isHasPreviousPage();
			setFenYe(list,currentPage);
			setFontColor();
			setCursor();
			button_excel.setEnabled(true);
		}else{
			button_excel.setEnabled(false);
		}
	}

	/**
	 * 设置光标
	 */
	private void setCursor(){
	
		// Called after every refresh. The old cursor is disposed first so that only one cursor
		// stays attached to the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION)); //设置光标选中的背景色
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));//设置光标选中的前景色	 
		cursor.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Copies the cursor's row into the table selection, because every handler below
				// reads its row from tableViewer.getSelection().
				table.setSelection(table.indexOf(cursor.getRow()));
				// Column 0 opens re-authorization, column 2 the application info, column 6 the
				// history and column 7 the remarks.
				int colums = cursor.getColumn();
				if(colums==0){//操作
					
					changeSydwJglb();
				}else if (colums == 2) {
					view();
				}else if(colums==6){//历史信息
					viewHistory();
				}else if(colums==7){//关联信息
					IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
					CertPrintModel model = (CertPrintModel)select.getFirstElement();
					// A row whose RCount is "0" opens nothing.
					if (!"0".equals(model.getRCount()))
						openRemarkList();							
				}
				
			}
		});

		// Repeats the same dispatch for a mouse press on the cursor widget.
		cursor.addMouseListener(new MouseAdapter(){	
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums==0){//操作
					
					changeSydwJglb();
				}else if (colums == 2) {
					view();
				}else if(colums==6){//历史信息
					viewHistory();
				}else if(colums==7){//关联信息
					IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
					CertPrintModel model = (CertPrintModel)select.getFirstElement();
					if (!"0".equals(model.getRCount()))
						openRemarkList();							
				}
				
			}
			
		});
	}
	
	/**
	 * 改变排序顺序，重新查询重画表格
	 */
	private void changOrder(String tempOrderFiled){
		// Every header click flips order between 0 and 1, also when the field changes. For
		// example, with order 0, a click on the name header gives orderField "sydw_name_first" and
		// order 1.
		orderField=tempOrderFiled;
		if(order==0){
			order=1;
		}else{
			order=0;
		}		
		// Sorting always restarts at page 1 with the text currently in the filter box.
		totalRows = 0;
		currentPage = 1;			
		startNo = 1;
		sydwnameStr = text.getText();
		list = dataManage.getAuthorizeLocalUnitInfos(groupid, startNo,maxCount,sydwnameStr,authType,orderField,order,"false");
		setFenYe(list,currentPage);	
	}

	/**
	 * 重新授权操作 
	 */
	private void changeSydwJglb() {
		// Reads the row that setCursor put into the table selection.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		AuthorizeTypeChangeDialog dialog = new AuthorizeTypeChangeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),model.getUnitId());
		dialog.open();
		// Reloads the same page only when the dialog reports 1.
		if(dialog.getBackParameter()==1){
			list = dataManage.getAuthorizeLocalUnitInfos(groupid, startNo,maxCount,sydwnameStr,authType,orderField,order,"false");
			setFenYe(list,currentPage);
		}

	}


	/**
	 * 查看申请信息
	 */
	private void view() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		ArrayList insinfolist = new ArrayList();
		// The second argument is "true" when the row's app date equals UnitState.LOGOUT, and
		// "false" otherwise.
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(), model.getAppDate().equals(UnitState.LOGOUT)? "true" : "false");
		InstaurationFRInfo frinfo=new InstaurationFRInfo();
		// With no record found, an empty InstaurationFRInfo is passed to the dialog.
		if (insinfolist.size() > 0){
			frinfo = (InstaurationFRInfo)insinfolist.get(0);
		}
		ArrayList branchlist = new ArrayList();
		branchlist = oper.QueryInstBranch(model.getUnitId());
		// The dialog always receives UnitState.FREEZE as its last argument.
		InstallApplyDialog dialog = new InstallApplyDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				frinfo,branchlist,UnitState.FREEZE);
		dialog.open();
	}

	private void openRemarkList() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		String sydwId= model.getUnitId();
		String sydwName = model.getUnitName();
		
		// Opens with the unit's id and name, the title "关联信息" and false.
		RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),sydwId,sydwName,"关联信息",false);
		dialog.open();
	}

	/**
	 * 查看历史信息
	 */
	private void viewHistory() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		// Passes the row's id, name, app date and cert id to the history dialog.
		DataQueryInfoListsDialog dialog = new DataQueryInfoListsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				model.getUnitId(), model.getUnitName(), model.getAppDate(), model.getCertId());
		dialog.open();
	}

	private void setFontColor() {
		// In each row, columns 0, 2, 6 and 7, the ones setCursor reacts to, get 9-point 宋体 and the
		// color (37, 26, 181).
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,	false, false));
			table.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(7, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,	false, false));
			table.getItem(i).setForeground(7, SWTResourceManager.getColor(37, 26, 181));
		}

	}

	/**
	 * Shows a query result as page nextcurrentPage. Callers compute the start row themselves; this
	 * method only records paging state and repaints.
	 */
	private void setFenYe(ArrayList list, int nextcurrentPage) {

		// Reset first, so a null or empty list shows 0 rows and disables Excel.
		totalRows = 0;

		if (list != null && list.size() > 0) {
			button_excel.setEnabled(true);
			totalRows = ((CertPrintModel) list.get(0)).getTotalRows();
		}else{
			button_excel.setEnabled(false);
		}
		// PageUtil derives totalPages, both flags and startNo from maxCount, the requested page
		// and totalRows. currentPage is taken from PageUtil rather than from the argument.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);		
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo=pu.getStartNum();

		tableViewer.setInput(list);

		// The new table items need the colors and a fresh cursor again.
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// Lays out the paging bar again so the labels fit their new text, such as "12/120" after
		// "0/0".
		label_6.getParent().getParent().layout();

		button_1.setEnabled(hasPreviousPage);
		button_2.setEnabled(hasNextPage);
	}

	/**
	 * Reloads rows at the current startNo but leaves totalRows, the page labels and the paging
	 * buttons unchanged; setFenYe is the path that updates those.
	 */
	private void redraw() {
		list = dataManage.getAuthorizeLocalUnitInfos(groupid, startNo,
				maxCount,sydwnameStr,authType,orderField,order,"false");
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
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
		getViewSite().getActionBars().getToolBarManager();
		
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	
	}

	@Override
	public void setFocus() {
	}
	
	
	/**
	 * Empty hook called once, just before the first query. It is protected, so a subclass can
	 * override it.
	 */
	protected void initauthTypeView(){
	
	}
	
	private void addRadioListener(final Button radiobutton, final String type){
		radiobutton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event){
				// SWT sends a selection event both to the radio being cleared and to the one being
				// set; this check lets only the newly selected button act.
				if( radiobutton.getSelection()== true){
					comboCzgl.removeAll();
					// "全部" comes first, with an empty code. Categories with the same display text
					// share one key, so the code added last wins.
					comboCzgl.add("全部");
					comboCzgl.setData("全部", "");
					ArrayList czglCatList = dataManage.getCzglCatList(type);
					for( int i = 0; i < czglCatList.size(); i++) {
						CzglCategory czgl = (CzglCategory)czglCatList.get(i);
						comboCzgl.add(czgl.getChuiguanNameDisplay());
						comboCzgl.setData(czgl.getChuiguanNameDisplay(),czgl.getChuiguanCode());
					}
					// Selecting programmatically fires no combo event, so the combo handler does
					// not run here.
					comboCzgl.select(0);										
					comboCzgl.setVisible(true);
					// authType becomes the radio's type, for example 80 for 垂直管理.
					authType=Integer.parseInt(type);
					// Queries page 1 with the stored sydwnameStr, not the text currently in the
					// box.
					list = dataManage.getAuthorizeLocalUnitInfos(groupid, 1,maxCount,sydwnameStr,authType,orderField,order,"false");
					setFenYe(list,1);
					// Lays out the table and its containers again, because the combo has just
					// become visible.
					table.layout();					
					table.getParent().layout();
					scrolledComposite.layout();
				}
			}
		});
	}
}
