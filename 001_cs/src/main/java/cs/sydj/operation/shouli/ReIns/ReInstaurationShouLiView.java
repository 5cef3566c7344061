/*
 * An Eclipse view that lists application records in a table, 15 rows per page, filtered by a
 * status radio button, a unit-name text and an optional date range. Every load goes through
 * dataManage.getConditionsShouLiReInstauration(groupid, status, name, start, end, startRow, count)
 * and is then passed to setFenYe. setFenYe takes the total row count from the first returned row,
 * recomputes the paging fields, refreshes the table and labels, and rebuilds the clickable cell
 * cursor. The paging state, the current rows in list and the radioselect, leaderadvice and
 * zhuansong fields are shared by all the anonymous listeners. Picking a radio button disposes the
 * table and builds a new one, so table_1 and tableViewer must always be read from their fields at
 * the moment of use. Clicks on cells 0, 4, 5 and 6 open detail, history, advice, transfer or
 * remark dialogs.
 */
package cs.sydj.operation.shouli.ReIns;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.CommonSaveEXCELResultDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider2;
import cs.sydj.operation.shouli.instauration.SendToOtherDialog;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.ShouliInsDetailDialog;
import cs.sydj.operation.shouli.instauration.ShouliInsHisInfoDialog;
import cs.sydj.sys.CacheImage;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.graphics.Point;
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
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.LeaderAdvice;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * Workbench view whose whole state lives in instance fields. The listeners created in
 * createPartControl read and write those fields, so each action sees what the last reload or radio
 * change left behind.
 */
public class ReInstaurationShouLiView extends ViewPart {

	/**
	 * View identifier; its value is this class's fully qualified name.
	 */
	public static final String ID = "cs.sydj.operation.shouli.ReIns.ReInstaurationShouLiView";
	private Text sydwname_text;
	private Text startdate_text;
	private Text enddate_text;
	private Table table_1;
	private Label label_4;
	private Label label_7;
	private Button button_6;
	private Button button_7;

	private Text text_1;
	private Button button_report;

	
	protected ToolBarManager toolbarmanager = null;
	/**
	 * Rows of the most recent query. It is overwritten by every reload, by the Excel export and by
	 * the startup check for status "5", so it does not always hold the rows the table is showing.
	 */
	private ArrayList list = new ArrayList();
	private ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	/**
	 * Read once, when the view object is built, from the GljgUserInfo singleton. Every query in
	 * this view passes it as the first argument.
	 */
	private String groupid = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Used only in addRadioListener, where it picks between two column-weight layouts for status
	 * "0".
	 */
	private String districtcode = GljgUserInfo.getInstance().getDistrictcode();
	/**
	 * Status code sent with every query. It starts at "0", which matches button_1 being selected
	 * at startup; the radio listeners set it to "0", "1", "4" or "5".
	 */
	private String radioselect = "0";
	/**
	 * Set to true only when the "5" radio is chosen. It makes column 5 open the advice dialog
	 * instead of the remark list.
	 */
	protected boolean leaderadvice;
	/**
	 * Passed to the label provider and tested by the cell cursor. Every assignment in this view,
	 * including this initial value, sets it to false.
	 */
	protected boolean zhuansong= false;
	/**
	 * The single TableCursor over table_1; setCursor disposes the previous one before creating the
	 * next.
	 */
	private TableCursor cursor = null;
	/**
	 * Column index from the cursor's last selection event. The start value 10 matches no column,
	 * so the mouse-down handler does nothing until a selection event has set it.
	 */
	private int selectColums = 10;
	
	/**
	 * The paging fields below, except maxCount, are written only by setFenYe and read by the
	 * paging buttons, the go button and the dialogs' reloads.
	 */
	int totalRows = 0;//总记录数
	/**
	 * Also drives every start-row calculation. For example, page 3 starts at row (3-1)*15+1 = 31.
	 */
	int maxCount = 15;//每页显示记录数
	int startNo = 1;//每页开始的序号
	int currentPage = 1;//当前的页码
	int totalPages = 0;//总页数
	boolean hasNextPage = false;//是否有下一页
	boolean hasPreviousPage = false;//是否有前一页
	/**
	 * Replaced together with table_1 and tableViewer whenever a radio button rebuilds the table.
	 */
	TableLayout tableLayout;
	Composite composite;
	Composite composite_3;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	private Composite container = null;
	private Label label_2;
	private Label label;
	TableViewer tableViewer;
	/**
	 * Filters saved by the search button and read by the Excel export. The previous, next and go
	 * buttons read the text fields directly, so text that was typed but not searched still affects
	 * paging.
	 */
	private String sydwname = "";
	private String startdate = "";
	private String enddate = "";
	/**
	 * Status suffix for the export title, built by PublicUtil.getStatByAflag("1", status). It is
	 * set at startup for status "0" and again on each radio change.
	 */
	private String sheetName;
	/**
	 * Create the view.
	 * 
	 * 
	 */
	public void createPartControl(Composite parent) {

				// container also supplies the shell for the calendar and export dialogs.
				container = new Composite(parent, SWT.NONE);
				container.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				container.setLayout(new FillLayout());
				// Only horizontal expansion is enabled, so the content keeps its fixed 800x600
				// size vertically and a vertical scroll bar appears when the view is shorter than
				// that.
				final ScrolledComposite scrolledComposite = new ScrolledComposite(
						container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
				scrolledComposite.setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				scrolledComposite.getVerticalBar().setIncrement(15);
				scrolledComposite.getHorizontalBar().setIncrement(15);
				scrolledComposite.setExpandHorizontal(true);

				composite = new Composite(scrolledComposite, SWT.NONE);
				composite.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				composite.setLayout(new FormLayout());
				// Fixed size of the scrolled content; scrolledComposite.setContent near the end of
				// this method attaches it.
				composite.setSize(800, 600);
				
						// Area that holds the table, from y=205 to y=548. Its FillLayout lets each
						// rebuilt table fill the same space. Its left and right edges are attached
						// later to the label_8 separator.
						composite_3 = new Composite(composite, SWT.NONE);
						FormData fd_composite_3 = new FormData();
						fd_composite_3.bottom = new FormAttachment(0, 548);
						fd_composite_3.top = new FormAttachment(0,205);
						composite_3.setLayoutData(fd_composite_3);
						composite_3.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
						composite_3.setLayout(new FillLayout());
						tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
						// table_1 always mirrors tableViewer.getTable(); the radio listener
						// replaces both together.
						table_1 = tableViewer.getTable();
						table_1.setLinesVisible(true);
						table_1.setHeaderVisible(true);
						PublicUtil.setTableHeight(table_1);
						
						// The six weights are 50, 20, 10, 10, 10 and 10, which add up to 110, so
						// the first column gets 50/110 of the table width.
						tableLayout = new TableLayout();
						table_1.setLayout(tableLayout);
						// These are the same column indices the cell cursor reacts to in this
						// six-column layout: 0, 4 and 5.
						PublicUtil.setMouseHands(table_1,"0#4#5");
						tableLayout.addColumnData(new ColumnWeightData(50));
						TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
						newColumnTableColumn.setText("单位名称");

						tableLayout.addColumnData(new ColumnWeightData(20));
						TableColumn newColumnTableColumn_0 = new TableColumn(table_1, SWT.LEFT);
						newColumnTableColumn_0.setText("举办单位");

						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_1.setText("提交次数");

						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_2.setText("提交时间");


						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_3.setText("历史记录");
						
						tableLayout.addColumnData(new ColumnWeightData(10));
						TableColumn newColumnTableColumn_4_1 = new TableColumn(table_1, SWT.CENTER);
						newColumnTableColumn_4_1.setText("关联信息");
						tableViewer.setContentProvider(new TableViewContentProvider());
						// zhuansong is false here. The provider receives the boolean's value at
						// construction, so later changes to the field do not reach it.
						tableViewer.setLabelProvider(new InstaurationShouLiLableProvider(zhuansong));
						
						Label label_1 = new Label(composite, SWT.NONE);
						label_1.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
						FormData fd_label_1 = new FormData();
						fd_label_1.left = new FormAttachment(0, 57);
						fd_label_1.right = new FormAttachment(0,155);
						fd_label_1.top = new FormAttachment(0, 85);
						label_1.setLayoutData(fd_label_1);
						label_1.setAlignment(SWT.RIGHT);
						label_1.setText("请输入单位名称：");
						
								label = new Label(composite, SWT.NONE);
								// Chains the label rows: label_1's bottom sits 5 pixels above the
								// next label's top.
								fd_label_1.bottom = new FormAttachment(label, -5, SWT.TOP);
								label.setBackground(Display.getCurrent().getSystemColor(
										SWT.COLOR_WHITE));
								FormData fd_label = new FormData();
								fd_label.left = new FormAttachment(0, 85);
								fd_label.right = new FormAttachment(0, 155);
								fd_label.top = new FormAttachment(0, 107);
								label.setLayoutData(fd_label);
								label.setAlignment(SWT.RIGHT);
								label.setText("起始日期：");
						
						label_2 = new Label(composite, SWT.NONE);
						fd_label.bottom = new FormAttachment(label_2, -5, SWT.TOP);
						label_2.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
						FormData fd_label_2 = new FormData();
						fd_label_2.left = new FormAttachment(label, 0, SWT.LEFT);
						fd_label_2.right = new FormAttachment(0, 155);
						fd_label_2.top = new FormAttachment(0, 130);
						label_2.setLayoutData(fd_label_2);
						label_2.setAlignment(SWT.RIGHT);
						label_2.setText("截至日期：");
						
						sydwname_text = new Text(composite, SWT.BORDER);
						FormData fd_text_3 = new FormData();
						fd_text_3.right = new FormAttachment(0, 425);
						fd_text_3.bottom = new FormAttachment(0, 102);
						fd_text_3.top = new FormAttachment(0, 83);
						fd_text_3.left = new FormAttachment(0, 170);
						sydwname_text.setLayoutData(fd_text_3);
						
						startdate_text = new Text(composite, SWT.BORDER);
						startdate_text.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
						// The date fields are read-only. They get text only from a CalendarDialog
						// or lose it through the × buttons.
						startdate_text.setEditable(false);
						FormData fd_text_4 = new FormData();
						fd_text_4.bottom = new FormAttachment(0, 124);
						fd_text_4.top = new FormAttachment(0, 105);
						fd_text_4.left = new FormAttachment(0, 170);
						startdate_text.setLayoutData(fd_text_4);
						
						enddate_text = new Text(composite, SWT.BORDER);
						fd_label_2.bottom = new FormAttachment(enddate_text, 0, SWT.BOTTOM);
						enddate_text.setBackground(Display.getCurrent().getSystemColor(
								SWT.COLOR_WHITE));
						enddate_text.setEditable(false);
						FormData fd_text_5 = new FormData();
						fd_text_5.right = new FormAttachment(startdate_text, 0, SWT.RIGHT);
						fd_text_5.bottom = new FormAttachment(0, 147);
						fd_text_5.top = new FormAttachment(0, 128);
						fd_text_5.left = new FormAttachment(0, 170);
						enddate_text.setLayoutData(fd_text_5);
								
								Button button = new Button(composite, SWT.NONE);
								FormData fd_button = new FormData();
								fd_button.bottom = new FormAttachment(0, 183);
								fd_button.top = new FormAttachment(0, 160);
								fd_button.right = new FormAttachment(enddate_text, 65, SWT.LEFT);
								fd_button.left = new FormAttachment(enddate_text, 0, SWT.LEFT);
								button.setLayoutData(fd_button);
								button.setText("查 询");
								// Search: saves the three filters and loads page 1 (see
								// addSearchListener).
								addSearchListener(button);
								button.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/query.png"));
								
								
								button_report = new Button(composite, SWT.NONE);
								FormData gridLayout_report = new FormData();
								gridLayout_report.top = new FormAttachment(0,160);
								gridLayout_report.left = new FormAttachment(enddate_text,70, SWT.LEFT);
								gridLayout_report.height = 23;
								button_report.setLayoutData(gridLayout_report);
								button_report.setText("另存为Excel");
								button_report.setImage(CacheImage.getINSTANCE().getImage("cs.sydj","icons/systemManage/office_excel.png"));
								
								button_report.addSelectionListener(new SelectionAdapter() {
									public void widgetSelected(SelectionEvent e) {
										// The export queries from row 1 with a count of totalRows,
										// so it covers every matching row, not just the current
										// page. It uses the saved filters rather than the text
										// fields. With totalRows 40, it fetches rows 1 to 40 for
										// the current status.
										list = dataManage.getConditionsShouLiReInstauration(
												groupid, radioselect,sydwname,startdate,enddate, 1,totalRows);						
										try {

											CommonSaveEXCELResultDialog s = new CommonSaveEXCELResultDialog(
													container.getShell(), list,
													"申报材料受理-重新申领证书单位" + sheetName , "1", "5");
											s.open();
										} catch (Exception e2) {
											e2.printStackTrace();
										}
									}
								});
								
								Button button_data = new Button(composite, SWT.NONE);
								// The start-date field's right edge is tied to the left edge of
								// its calendar button.
								fd_text_4.right = new FormAttachment(button_data, 0, SWT.LEFT);
								FormData fd_button_data = new FormData();
								fd_button_data.bottom = new FormAttachment(0, 124);
								fd_button_data.top = new FormAttachment(0, 104);
								fd_button_data.right = new FormAttachment(0, 289);
								fd_button_data.left = new FormAttachment(0, 262);
								button_data.setLayoutData(fd_button_data);
								button_data.addSelectionListener(new SelectionAdapter() {

									// Places the calendar below the start-date field; see the
									// comment inside for the x calculation.
									public void widgetSelected(SelectionEvent e) {
										// Places the calendar below the start-date field. For
										// example, with the shell at x=100 and 1000 pixels wide, x
										// starts at 100+200+12=312, and the composite offset
										// and the field's x are added to that.
										CalendarDialog cal = new CalendarDialog(
												container.getShell(), startdate_text, new Point(
														container.getShell().getLocation().x
																+ (int) (container.getShell()
																		.getBounds().width * 0.2)
																+ 12
																+ composite
																		.getLocation().x
																+ startdate_text
																		.getBounds().x,container.getShell()
														.getLocation().y
														+ 172
														+ composite.getLocation().y
														+ startdate_text.getBounds().y
														+ startdate_text.getBounds().height));
										cal.open();
									}

								});
								button_data.setText(" ▪▪▪");
								// FormLayout positions this button from fd_button_data whenever
								// composite lays out, so these bounds hold only until then.
								button_data.setBounds(213, 85, 44, 23);
								
										Button button_data1 = new Button(composite, SWT.NONE);
										FormData fd_button_data1 = new FormData();
										fd_button_data1.bottom = new FormAttachment(0, 147);
										fd_button_data1.top = new FormAttachment(0, 127);
										fd_button_data1.right = new FormAttachment(0, 289);
										fd_button_data1.left = new FormAttachment(0, 262);
										button_data1.setLayoutData(fd_button_data1);
										button_data1.addSelectionListener(new SelectionAdapter() {

									public void widgetSelected(SelectionEvent e) {
										// Same placement formula as the start-date calendar. For
										// y, with the shell at y=50, composite at y=0, the field's
										// top at 128 and its height 19: 50+172+0+128+19 = 369.
										CalendarDialog cal = new CalendarDialog(
												container.getShell(), enddate_text, new Point(
														container.getShell().getLocation().x
																+ (int) (container.getShell()
																		.getBounds().width * 0.2)
																+ 12
																+ composite
																		.getLocation().x
																+ enddate_text
																		.getBounds().x,container.getShell()
														.getLocation().y
														+ 172
														+ composite.getLocation().y
														+ enddate_text.getBounds().y
														+ enddate_text.getBounds().height));
										cal.open();
									}

								});
										// As with the start-date button, FormLayout replaces these
										// bounds on the next layout.
										button_data1.setBounds(213, 111, 44, 23);
								button_data1.setText(" ▪▪▪");
								
								// Paging strip: 40 pixels tall, directly below the table area and
								// matching its left and right edges. It has two grid cells: page
								// info on the left, navigation on the right.
								Composite composite_fenye = new Composite(composite, SWT.NONE);
								GridLayout gridLayout_1 = new GridLayout();
								gridLayout_1.numColumns = 2;
								composite_fenye.setLayout(gridLayout_1);
								composite_fenye.setBackground(Display.getCurrent().getSystemColor(
										SWT.COLOR_WHITE));
								FormData fd_composite_fenye = new FormData();
								fd_composite_fenye.right = new FormAttachment(composite_3, 0, SWT.RIGHT);
								fd_composite_fenye.bottom = new FormAttachment(composite_3, 40, SWT.BOTTOM);
								fd_composite_fenye.top = new FormAttachment(composite_3, 0, SWT.BOTTOM);
								fd_composite_fenye.left = new FormAttachment(composite_3, 0, SWT.LEFT);
								composite_fenye.setLayoutData(fd_composite_fenye);
				
				//每页的几条。共几条。
				Composite composite_1 = new Composite(composite_fenye, SWT.NONE);//page info
				composite_1.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				composite_1.setLayoutData(new GridData(SWT.LEFT,SWT.FILL,false,false));
				GridLayout gridLayout = new GridLayout();
				gridLayout.marginTop = 3;
				gridLayout.verticalSpacing = 0;
				gridLayout.numColumns = 7;
				gridLayout.marginWidth = 0;
				gridLayout.marginHeight = 0;
				gridLayout.horizontalSpacing = 2;
				composite_1.setLayout(gridLayout);
				Label label_1_1 = new Label(composite_1,SWT.NONE);
				label_1_1.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_1_1.setText("页次：");
				
				// Page counter in "current/total" form; setFenYe rewrites it after every load.
				label_4 = new Label(composite_1,SWT.RIGHT);
				label_4.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_2 = new GridData(SWT.FILL ,SWT.CENTER,true,false);
				label_4.setLayoutData(gd_label_2);
				// totalPages is still 0 at this point, so this branch always shows "0/0". The
				// startup setFenYe call below replaces it.
				if(totalPages == 0){
					label_4.setText("0/0");
				}else{
					label_4.setText(currentPage + "/" + totalPages);
				}
				
				Label label_3 = new Label(composite_1,SWT.NONE);
				label_3.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_3.setText("页  每页");
				
				Label label_4_1 = new Label(composite_1,SWT.NONE);
				label_4_1.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_4 = new GridData(SWT.FILL ,SWT.CENTER,true,false);
				label_4_1.setLayoutData(gd_label_4);
				label_4_1.setText(maxCount+"");
				
				Label label_5 = new Label(composite_1,SWT.NONE);
				label_5.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_5.setText("行  共");
				
				// Total row count; setFenYe rewrites it after every load.
				label_7 = new Label(composite_1,SWT.NONE);
				label_7.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				GridData gd_label_6 = new GridData(SWT.LEFT ,SWT.CENTER,true,false);
				label_7.setLayoutData(gd_label_6);
				label_7.setText(totalRows+"");
				
				Label label_7_1 = new Label(composite_1,SWT.NONE);
				label_7_1.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_7_1.setText("行");
				
				//页码按钮信息
				Composite composite_2 = new Composite(composite_fenye, SWT.NONE);//page buttton
				GridLayout gridLayout_2 = new GridLayout();
				gridLayout_2.numColumns = 6;
				composite_2.setLayout(gridLayout_2);
				composite_2.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				composite_2.setLayoutData(new GridData(SWT.RIGHT,SWT.FILL,true,false));

				button_6 = new Button(composite_2, SWT.NONE);//上一页
				button_6.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				button_6.setText("上一页");
				// hasPreviousPage is still false here, so the button starts disabled; setFenYe
				// sets its real state.
				if(!hasPreviousPage){
					button_6.setEnabled(false);
				}
				button_6.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent event) {
						
						// The start row is one page back. With currentPage 3 and maxCount 15:
						// (3-2)*15+1 = 16, so rows 16 to 30 are shown as page 2.
						list =dataManage.getConditionsShouLiReInstauration(groupid,radioselect, sydwname_text.getText(),startdate_text.getText(),enddate_text.getText(),
								((currentPage-2) * maxCount + 1),maxCount); 
						setFenYe(list,currentPage-1);
					}
				});

				button_7 = new Button(composite_2, SWT.NONE);//下一页
				button_7.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				button_7.setText("下一页");
				// Like the previous button, this starts disabled until setFenYe runs.
				if(!hasNextPage){
					button_7.setEnabled(false);
				}
				button_7.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent event) {
						// The start row is one page ahead. With currentPage 2: 2*15+1 = 31, so
						// rows 31 to 45 are shown as page 3.
						list =dataManage.getConditionsShouLiReInstauration(groupid,radioselect, sydwname_text.getText(),startdate_text.getText(),enddate_text.getText(),
								((currentPage * maxCount) + 1),maxCount); 
						setFenYe(list,currentPage+1);
					}
				});

				Label label_10 = new Label(composite_2,SWT.NONE);
				label_10.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_10.setText("转至第");

				text_1 = new Text(composite_2,SWT.BORDER);
				text_1.setLayoutData(new GridData(50,SWT.DEFAULT));
				text_1.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));

				Label label_11 = new Label(composite_2,SWT.NONE);
				label_11.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_11.setText("页");

				Button goButton = new Button(composite_2,SWT.NONE);
				goButton.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				goButton.setText("GO");
				
				// First load: status "0" and no filters. currentPage is 1 here, which is also the
				// start row of page 1.
				list = dataManage.getConditionsShouLiReInstauration(groupid, radioselect,"","","", currentPage, maxCount);

				// This call must come after label_4, label_7, button_report, button_6, button_7
				// and tableViewer exist, because setFenYe writes to all of them.
				setFenYe(list,currentPage);

				goButton.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
						// Only numeric input is accepted. Numbers below 1 or above totalPages are rejected
						// with an error and nothing is reloaded.
						if (VerifyFunction.isNumeric(text_1.getText())) {
							int aa;
							try {
								// Digits can still overflow an int, for example "99999999999". The
								// catch then maps the value to totalPages+1, so it is rejected as
								// out of range.
								aa = Integer.parseInt(text_1.getText());
							} catch (NumberFormatException ex) {
								aa = totalPages + 1;
							}
							// Pages run from 1 to totalPages. When totalPages is 0, every number
							// is rejected.
							if(aa> totalPages || aa < 1){
								SydjMessageDialog.openError(null, "错误", "超出范围！");
							}else{
								list =dataManage.getConditionsShouLiReInstauration(groupid,radioselect, sydwname_text.getText(),startdate_text.getText(),enddate_text.getText(),
										((aa-1) * maxCount + 1),maxCount);
								setFenYe(list,aa);
							}
						} else {
							SydjMessageDialog.openError(null, "错误", "请输入整数！");
						}

					}
				});
				
								// Separator under the title; its right edge follows composite_4.
								Label label_6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
								FormData fd_label_6 = new FormData();
								fd_label_6.top = new FormAttachment(0, 41);
								fd_label_6.left = new FormAttachment(0, 35);
								label_6.setLayoutData(fd_label_6);
								
										// Band holding the four status radio buttons, 35 pixels in
										// from each side of the view.
										Composite composite_4 = new Composite(composite, SWT.NONE);
										fd_label_6.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
										composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
										FormData fd_composite_4 = new FormData();
										fd_composite_4.right = new FormAttachment(100, -35);
										fd_composite_4.bottom = new FormAttachment(0, 69);
										fd_composite_4.top = new FormAttachment(0, 43);
										fd_composite_4.left = new FormAttachment(0, 35);
										composite_4.setLayoutData(fd_composite_4);
										composite_4.setLayout(new FormLayout());
										
												button_1 = new Button(composite_4, SWT.RADIO);
												button_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
												FormData fd_button_1 = new FormData();
												fd_button_1.left = new FormAttachment(0, 3);
												fd_button_1.right = new FormAttachment(0, 60);
												button_1.setLayoutData(fd_button_1);
												// The default selection; it matches radioselect "0"
												// and the startup query.
												button_1.setSelection(true);
												button_1.setText("待受理");
												// The status codes tied to the four radio buttons
												// are "0", "1", "4" and "5"; each listener sends its
												// code as the query status.
												addRadioListener(button_1,"0");
												sheetName = "("+PublicUtil.getStatByAflag("1", "0")+")";
														
																button_2 = new Button(composite_4, SWT.RADIO);
																button_2.setBackground(SWTResourceManager.getColor(223, 243, 247));
																fd_button_1.bottom = new FormAttachment(button_2, 16, SWT.TOP);
																fd_button_1.top = new FormAttachment(button_2, 0, SWT.TOP);
																FormData fd_button_2 = new FormData();
																fd_button_2.left = new FormAttachment(0, 86);
																fd_button_2.right = new FormAttachment(0, 155);
																button_2.setLayoutData(fd_button_2);
																button_2.setText("受理通过");
																addRadioListener(button_2,"1");
																
																button_3 = new Button(composite_4, SWT.RADIO);
																button_3.setBackground(SWTResourceManager.getColor(223, 243, 247));
																fd_button_2.top = new FormAttachment(button_3, 0, SWT.TOP);
																FormData fd_button_3 = new FormData();
																fd_button_3.bottom = new FormAttachment(100, -5);
																fd_button_3.left = new FormAttachment(0, 181);
																fd_button_3.right = new FormAttachment(0, 250);
																button_3.setLayoutData(fd_button_3);
																button_3.setText("退回修改");
																addRadioListener(button_3,"4");
																
																button_4 = new Button(composite_4, SWT.RADIO);
																FormData fd_button_4 = new FormData();
																fd_button_4.left = new FormAttachment(0, 276);
																fd_button_4.right = new FormAttachment(0, 345);
																fd_button_4.bottom = new FormAttachment(button_3, 16, SWT.TOP);
																fd_button_4.top = new FormAttachment(button_3, 0, SWT.TOP);
																button_4.setLayoutData(fd_button_4);
																button_4.setText("审核退回");
																addRadioListener(button_4,"5");
																
																// Startup check for status "5" rows: if any exist,
																// button_4 turns yellow and a warning is shown once.
																// This replaces list with those rows, while the
																// table keeps the status "0" rows loaded above.
																list =dataManage.getConditionsShouLiReInstauration(groupid,"5", "","","",currentPage, maxCount);
																	if((list != null && list.size()>0)){
										            					button_4.setBackground(SWTResourceManager.getColor(255, 255, 0));
										            					SydjMessageDialog.openWarning(null, "提示", "审核退回存在待处理的申请，请注意及时处理！ ");
										            				}else{
										            					button_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
										            				}
								// This separator also sets the left and right edges of the table
								// area through fd_composite_3.
								Label label_8 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
								fd_composite_3.right = new FormAttachment(label_8, 0, SWT.RIGHT);
								fd_composite_3.left = new FormAttachment(label_8, 0, SWT.LEFT);
								FormData fd_label_8 = new FormData();
								fd_label_8.right = new FormAttachment(composite_4, 0, SWT.RIGHT);
								fd_label_8.bottom = new FormAttachment(0, 71);
								fd_label_8.top = new FormAttachment(0, 69);
								fd_label_8.left = new FormAttachment(0, 35);
								label_8.setLayoutData(fd_label_8);
								
								Label label_9 = new Label(composite, SWT.NONE);
								label_9.setBackground(Display.getCurrent().getSystemColor(
										SWT.COLOR_WHITE));
								
								FormData fd_label_9 = new FormData();
								fd_label_9.right = new FormAttachment(0, 280);
								fd_label_9.top = new FormAttachment(0, 25);
								fd_label_9.left = new FormAttachment(label_6, 0, SWT.LEFT);
								label_9.setLayoutData(fd_label_9);
								label_9.setText("申报材料受理>>重新申领证书单位");
								
								// Clear button for the start date. It empties only the text field;
								// the saved startdate stays until the next search or radio change.
								Button button_5 = new Button(composite, SWT.NONE);
								FormData fd_button_5 = new FormData();
								fd_button_5.bottom = new FormAttachment(0, 124);
								fd_button_5.top = new FormAttachment(0, 104);
								fd_button_5.right = new FormAttachment(0, 314);
								fd_button_5.left = new FormAttachment(0, 290);
								button_5.setLayoutData(fd_button_5);
								
								button_5.setText("×");
								button_5.addSelectionListener(new SelectionAdapter() {
									public void widgetSelected(SelectionEvent e) {
									
										    startdate_text.setText("");
									}
								});
								
								Button button_5_1 = new Button(composite, SWT.NONE);
								FormData fd_button_5_1 = new FormData();
								fd_button_5_1.bottom = new FormAttachment(0, 147);
								fd_button_5_1.top = new FormAttachment(0, 127);
								fd_button_5_1.right = new FormAttachment(0, 314);
								fd_button_5_1.left = new FormAttachment(0, 290);
								button_5_1.setLayoutData(fd_button_5_1);
								button_5_1.setText("×");
								button_5_1.addSelectionListener(new SelectionAdapter() {
									public void widgetSelected(SelectionEvent e) {
										// Clears only the end-date field; the saved enddate is
										// unchanged until the next search or radio change.
										enddate_text.setText("");
									}
								});
								
						// The composite becomes the scrolled content; its fixed 800x600 size sets
						// the scroll range.
						scrolledComposite.setContent(composite);

						
		createActions();
		initializeToolBar();
		initializeMenu();
		
	}
	
	private void addRadioListener(final Button radiobutton, final String applystate) {
		// The listener is shared by all four status radio buttons, each bound to its own
		// applystate code.
		radiobutton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected( SelectionEvent event)
            {
            	// SWT sends a selection event to the radio button being deselected as well as to
            	// the newly selected one. This check makes only the newly selected button act.
            	if (radiobutton.getSelection() )
				{
            		// A status change clears all three filter fields and, below, the saved
            		// filters, so the new status is loaded unfiltered.
            		sydwname_text.setText("");
            		startdate_text.setText("");
            		enddate_text.setText("");
            		radioselect = applystate;
            		sheetName = "("+PublicUtil.getStatByAflag("1", applystate)+")";
            		
            		// Status "5" gets a seven-column table: "上级意见" at index 5, the remark column
            		// at index 6, and a different label provider. Column 5 then opens the advice
            		// dialog.
            		if("5".equals(applystate)){
            			leaderadvice = true;
            			zhuansong = false;
            			
            			// Each radio choice disposes the current table and creates a new viewer in
            			// composite_3, even when the column layout stays the same.
            			tableViewer = null;
    					table_1.dispose();// 将表格销毁
    					table_1 = null;
    					
    					tableViewer = new TableViewer(composite_3,
    							SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    					table_1 = tableViewer.getTable();
    					table_1.setLinesVisible(true);
    					table_1.setHeaderVisible(true);
    					PublicUtil.setTableHeight(table_1);
    					// The clickable columns for the seven-column layout include index 6.
    					PublicUtil.setMouseHands(table_1,"0#4#5#6");
    					tableLayout = new TableLayout();
    					table_1.setLayout(tableLayout);
    					// The weights are 40, 20 and five 10s, which add up to 110.
    					tableLayout.addColumnData(new ColumnWeightData(40));
    					TableColumn newColumnTableColumn = new TableColumn(
    							table_1, SWT.LEFT);
    					newColumnTableColumn.setText("单位名称");

    					tableLayout.addColumnData(new ColumnWeightData(20));
    					TableColumn newColumnTableColumn_0 = new TableColumn(
    							table_1, SWT.LEFT);
    					newColumnTableColumn_0.setText("举办单位");

    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_1 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_1.setText("提交次数");

    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_2 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_2.setText("提交时间");

    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_3 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_3.setText("历史记录");
    					
    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_4 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_4.setText("上级意见");
    					
    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_4_1 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_4_1.setText("关联信息");
    					tableViewer
    							.setContentProvider(new TableViewContentProvider());

    					tableViewer
    							.setLabelProvider(new InstaurationShouLiLableProvider2());
    					
    					
            		}else if("0".equals(applystate)){
            			leaderadvice = false;
            			tableViewer = null;
    					table_1.dispose();// 将表格销毁
    					table_1 = null;
    					tableViewer = new TableViewer(composite_3,
    							SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    					table_1 = tableViewer.getTable();
    					table_1.setLinesVisible(true);
    					table_1.setHeaderVisible(true);
    					PublicUtil.setTableHeight(table_1);
    					// The two branches below differ only in the first column's weight, 40 or
    					// 50. Both set zhuansong to false and create the same six columns.
    					if("100000".equals(districtcode)){
    						zhuansong = false;
    						PublicUtil.setMouseHands(table_1,"0#4#5");
        					tableLayout = new TableLayout();
        					table_1.setLayout(tableLayout);

        					tableLayout.addColumnData(new ColumnWeightData(40));
        					TableColumn newColumnTableColumn = new TableColumn(
        							table_1, SWT.LEFT);
        					newColumnTableColumn.setText("单位名称");

        					tableLayout.addColumnData(new ColumnWeightData(20));
        					TableColumn newColumnTableColumn_0 = new TableColumn(
        							table_1, SWT.LEFT);
        					newColumnTableColumn_0.setText("举办单位");

        					tableLayout.addColumnData(new ColumnWeightData(10));
        					TableColumn newColumnTableColumn_1 = new TableColumn(
        							table_1, SWT.CENTER);
        					newColumnTableColumn_1.setText("提交次数");

        					tableLayout.addColumnData(new ColumnWeightData(10));
        					TableColumn newColumnTableColumn_2 = new TableColumn(
        							table_1, SWT.CENTER);
        					newColumnTableColumn_2.setText("提交时间");

        					tableLayout.addColumnData(new ColumnWeightData(10));
        					TableColumn newColumnTableColumn_3 = new TableColumn(
        							table_1, SWT.CENTER);
        					newColumnTableColumn_3.setText("历史记录");

        					tableLayout.addColumnData(new ColumnWeightData(10));
        					TableColumn newColumnTableColumn_4_1 = new TableColumn(
        							table_1, SWT.CENTER);
        					newColumnTableColumn_4_1.setText("关联信息");

        					tableViewer
        							.setContentProvider(new TableViewContentProvider());
        					
        					tableViewer
        							.setLabelProvider(new InstaurationShouLiLableProvider(zhuansong));
    					}else{
    						zhuansong = false;
    						PublicUtil.setMouseHands(table_1,"0#4#5");
    						tableLayout = new TableLayout();
        					table_1.setLayout(tableLayout);

        					tableLayout.addColumnData(new ColumnWeightData(50));
        					TableColumn newColumnTableColumn = new TableColumn(
        							table_1, SWT.LEFT);
        					newColumnTableColumn.setText("单位名称");

        					tableLayout.addColumnData(new ColumnWeightData(20));
        					TableColumn newColumnTableColumn_0 = new TableColumn(
        							table_1, SWT.LEFT);
        					newColumnTableColumn_0.setText("举办单位");

        					tableLayout.addColumnData(new ColumnWeightData(10));
        					TableColumn newColumnTableColumn_1 = new TableColumn(
        							table_1, SWT.CENTER);
        					newColumnTableColumn_1.setText("提交次数");

        					tableLayout.addColumnData(new ColumnWeightData(10));
        					TableColumn newColumnTableColumn_2 = new TableColumn(
        							table_1, SWT.CENTER);
        					newColumnTableColumn_2.setText("提交时间");


        					tableLayout.addColumnData(new ColumnWeightData(10));
        					TableColumn newColumnTableColumn_3 = new TableColumn(
        							table_1, SWT.CENTER);
        					newColumnTableColumn_3.setText("历史记录");

        					tableLayout.addColumnData(new ColumnWeightData(10));
        					TableColumn newColumnTableColumn_4_1 = new TableColumn(
        							table_1, SWT.CENTER);
        					newColumnTableColumn_4_1.setText("关联信息");

        					tableViewer
        							.setContentProvider(new TableViewContentProvider());
        					
        					tableViewer
        							.setLabelProvider(new InstaurationShouLiLableProvider(zhuansong));
    					}
            			
            		}else {
            			leaderadvice = false;
            			zhuansong = false;
            			
            			tableViewer = null;
    					table_1.dispose();// 将表格销毁
    					table_1 = null;
    					tableViewer = new TableViewer(composite_3,
    							SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    					table_1 = tableViewer.getTable();
    					table_1.setLinesVisible(true);
    					table_1.setHeaderVisible(true);
    					PublicUtil.setTableHeight(table_1);
    					PublicUtil.setMouseHands(table_1,"0#4#5");
    					tableLayout = new TableLayout();
    					table_1.setLayout(tableLayout);

    					tableLayout.addColumnData(new ColumnWeightData(50));
    					TableColumn newColumnTableColumn = new TableColumn(
    							table_1, SWT.LEFT);
    					newColumnTableColumn.setText("单位名称");

    					tableLayout.addColumnData(new ColumnWeightData(20));
    					TableColumn newColumnTableColumn_0 = new TableColumn(
    							table_1, SWT.LEFT);
    					newColumnTableColumn_0.setText("举办单位");

    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_1 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_1.setText("提交次数");

    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_2 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_2.setText("提交时间");

    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_3 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_3.setText("历史记录");

    					tableLayout.addColumnData(new ColumnWeightData(10));
    					TableColumn newColumnTableColumn_4_1 = new TableColumn(
    							table_1, SWT.CENTER);
    					newColumnTableColumn_4_1.setText("关联信息");

    					tableViewer
    							.setContentProvider(new TableViewContentProvider());
    					tableViewer
    							.setLabelProvider(new InstaurationShouLiLableProvider(zhuansong));
    					
            		}
            		
            		// Clearing the saved filters keeps the export consistent with the cleared text
            		// fields.
            		sydwname = "";
            		startdate = "";
            		enddate = "";
            		// Page 1 of the newly chosen status, with no filters; setFenYe below redraws
            		// the counters.
            		list =dataManage.getConditionsShouLiReInstauration(groupid,applystate, "","","",1, maxCount);
            		
            		setFenYe(list,1);
            		
            		
            		
            		// Layout runs from the new table outward through composite_3 to composite, so
            		// the freshly built table is sized and shown.
            		table_1.layout();
					table_1.getParent().layout();
					composite.layout();
				}
            }
            });		
		
	}

	/**
	 * "查询"按钮监听事件
	 * 
	 * 
	 */
	private void addSearchListener(final Button button) {
		// Copies the current field texts into the saved filters used by the export; the paging
		// buttons keep reading the fields themselves.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				sydwname = sydwname_text.getText();
            	startdate = startdate_text.getText();
            	enddate = enddate_text.getText();
				// A new search starts at row 1 and shows page 1.
				list = dataManage
				.getConditionsShouLiReInstauration(groupid, radioselect, sydwname, startdate, enddate, 1, maxCount);
				
				setFenYe(list,1);
			}
		});
	}
	
	/**
	 * 详细信息框
	 * 
	 * 
	 */
	private void openDetailDialog() {
		// Opens the detail dialog for the first selected row. A missing selection, a failed cast
		// or any error from the data layer ends in the catch block with a generic warning.
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			// The "ReIns" argument is also passed to the dialog, which then opens only if this
			// lookup returned a list.
			result = dataManage.getInsAttachmentName(insinfo,"ReIns");//重新领取证书的附件
			if (result != null) {
				// True when the first or the fourth radio button is selected, and false for the
				// other two; the flag is passed to the dialog.
				boolean OkButtonFlag = button_1.getSelection()|| button_4.getSelection()?true:false;//根据单选按钮的选择与否，控制弹出来的对话框按钮的显示与否
				ShouliInsDetailDialog detailinfodialog = new ShouliInsDetailDialog(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), result, insinfo,OkButtonFlag,"ReIns");
				detailinfodialog.open();
				// A return value of 2 reloads the current page with the trimmed field texts. For
				// example, on page 2 the start row is (2-1)*15+1 = 16.
				if(detailinfodialog.getBackParameter() == 2){
					list = dataManage.getConditionsShouLiReInstauration(
							groupid, radioselect,sydwname_text.getText().trim(),startdate_text.getText().trim(),enddate_text.getText().trim(),(currentPage-1)*maxCount+1, maxCount);
					setFenYe(list,currentPage);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}

	/**
	 * 历史信息框
	 * 
	 * 
	 */
	private void openHisInfoDialog() {
		// History dialog for the first selected row. It opens only when getShouLiInsHisInfo
		// returns a list, and errors end in the same generic warning.
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			result = dataManage.getShouLiInsHisInfo(insinfo);
			if (result != null) {
				// Same rule as the detail dialog: true only for the first or fourth radio button.
				boolean OkButtonFlag = button_1.getSelection()|| button_4.getSelection()?true:false;//根据单选按钮的选择与否，控制弹出来的对话框按钮的显示与否
				ShouliInsHisInfoDialog hisinfodialog = new ShouliInsHisInfoDialog(
						PlatformUI
								.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), insinfo, result,OkButtonFlag,"ReIns");
				hisinfodialog.open();

			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	/**
	 * 上级意见框
	 * 
	 * 
	 */
	private void openLeaderAdvice() {
		// Advice dialog, reachable only through column 5 while leaderadvice is true. It opens when
		// getLeaderAdvice returns a list.
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			ArrayList result = new ArrayList();
			result = dataManage.getLeaderAdvice(insinfo);
			if (result != null) {
				LeaderAdvice leader = new LeaderAdvice(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell(),null,result);
				leader.open();

			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}
	/**
	 * 转送框
	 * 
	 * 
	 */
	private void openZhuanSong() {
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer
					.getSelection();
			InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
					.getFirstElement();
			// The transfer dialog receives only the row's apply id.
			SendToOtherDialog stod = new SendToOtherDialog(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell(),insinfo.getApplyid());
			stod.open();
			if(stod.getBackParameter() == 2){
				// A return value of 2 reloads the current page with empty filters, not with the
				// field texts, so the table can show more rows than the fields suggest.
				list = dataManage.getConditionsShouLiReInstauration(groupid,
						radioselect,"","","",(currentPage-1)*maxCount+1,maxCount);
				setFenYe(list,currentPage);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}

	}
	/**
	 * 相关信息框
	 * 
	 * 
	 */
	private void openRemarkList() {
		// Unlike the other dialog openers, this method has no try/catch. If the selection is empty
		// or RCount is not numeric, the exception leaves the cursor listener.
		IStructuredSelection select = (IStructuredSelection) tableViewer
		.getSelection();
		InstaurationShouLiInfo insinfo = (InstaurationShouLiInfo) select
		.getFirstElement();
		
		int rcount =Integer.parseInt(insinfo.getRCount());
		// The dialog opens only when the row reports one or more related records; a count of 0 or
		// less does nothing.
		if(rcount>0){//有相关信息
			
			String sydwId =insinfo.getSydwid();
			String sydwName =insinfo.getSydwname();
			
			RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(),sydwId,sydwName,"关联信息",false);
			
			dialog.open();
		}
	
	}
	
	/**
	 * 设置点击的单元格-加监听事件，点任何一列出现相应的响应
	 * 
	 * 
	 */
	private void setCursor() {
		// Disposing the old cursor first keeps a single cursor on the table across reloads.
		if (cursor != null) {
			cursor.dispose();
		}
		
		// Built on whatever table_1 holds when this runs, so after a rebuild the cursor attaches
		// to the new table.
		cursor = new TableCursor(table_1, SWT.NONE);

		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The column index selects the action. 0 opens details and 4 opens history. For 5,
				// the advice dialog opens when leaderadvice is true, the transfer dialog when
				// zhuansong is true, and the remark list when both are false. 6 opens the remark
				// list.
				int colums = cursor.getColumn();
				if (colums == 0) {
					openDetailDialog();//查看详情
				}
				if (colums == 4) {
					openHisInfoDialog();//历史记录
				}
				if (leaderadvice && colums == 5) {
					openLeaderAdvice();//上级意见
				}
				if (zhuansong && colums == 5) {
					openZhuanSong();//转送
				}
				if(!leaderadvice && !zhuansong && colums ==5){
					openRemarkList();
				}
				if (colums == 6) {
					openRemarkList();//关联信息
				}
				
				
				// Remembered so the mouse-down handler can run the same action again when the
				// pressed column is the same one.
				selectColums = colums;
				
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				// The action repeats only when the pressed column equals the column of the last
				// selection event. Before any selection, selectColums is 10 and nothing matches.
				if (colums == selectColums) {
					if (colums == 0) {
						openDetailDialog();//查看详情
					}
					if (colums == 4) {
						openHisInfoDialog();//历史记录
					}
					if (leaderadvice && colums == 5) {
						openLeaderAdvice();//上级意见
					}
					if (zhuansong && colums == 5) {
						openZhuanSong();//转送
					}
					if(!leaderadvice && !zhuansong && colums ==5){
						openRemarkList();
					}
					if (colums == 6) {
						openRemarkList();//关联信息
					}
				}
			}
		});

	}
	
	/**
	 * 设置字体和颜色
	 * 
	 * 
	 */
	private void setFontColor() {
		// Styles columns 0, 4, 5 and 6 of every row with the same small font and a blue colour.
		// These are the columns the cursor reacts to.
		for (int i = 0; i < table_1.getItemCount(); i++) {

			table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));

			table_1.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			
			table_1.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			
			table_1.getItem(i).setFont(6, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(6, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * 设置翻页参数
	 * 
	 * 
	 */
	private void setFenYe(ArrayList list,int nextcurrentPage) {
		// The reset makes a null or empty result count as 0 rows, which gives "0/0" and disables
		// the export.
		totalRows = 0;//总记录数
		if(list != null && list.size()>0){
			// The total comes from the first row only, so the query must put the overall total in
			// its returned rows.
			totalRows = ((InstaurationShouLiInfo)list.get(0)).getTotalRows();
		}
		// PageUtil receives the page size, the requested page and the total. Its current page, not
		// the argument, is stored, so any adjustment it makes wins.
		PageUtil pu = new PageUtil(maxCount,nextcurrentPage,totalRows);
		totalPages = pu.getTotalPages();//总页数
		currentPage = pu.getCurrentPage();//当前页
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		
		tableViewer.setInput(list);
		
		setFontColor();
		// asyncExec lets the cursor be built after the current event handler has returned, on
		// whichever table_1 exists at that time.
		table_1.getDisplay().asyncExec(() -> setCursor());
		
		
		// With no pages, export is disabled; otherwise it is enabled.
		if(totalPages == 0){
			label_4.setText("0/0");
			button_report.setEnabled(false);
		}else{
			label_4.setText(currentPage + "/" + totalPages);
			button_report.setEnabled(true);
		}
		label_7.setText(totalRows+"");
		// The grandparent of label_7 is the paging strip. Laying it out again lets the labels
		// resize to their new text.
		label_7.getParent().getParent().layout();

		// Navigation buttons follow PageUtil's flags, so the previous button is disabled on the
		// first page and the next button on the last.
		button_6.setEnabled(hasPreviousPage);
		button_7.setEnabled(hasNextPage);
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
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	/**
	 * Focus
	 */
	public void setFocus() {
	}
	
	
}
