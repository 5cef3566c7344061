/*
 * Lists records for the logged-in user's group one page at a time in an Eclipse view. It offers a
 * name search, an entry row that registers a new record through FfrInputDialog, and a TableCursor
 * whose clicked column picks an action on the selected row: edit, code change, jgxz change, a list
 * dialog, print preview or print. Every query goes through WithinputDataManage.getWithinputFfrInfo
 * with the shared paging fields and the last searched name. setFenYe then turns the returned rows
 * into page labels, button states, cell styling and a new cursor. The type field, set by a
 * subclass in initTypeView before the combos are filled and the first page loads, selects the
 * combo entries, the query category and the print type codes.
 */
package cs.ffr.operation.withinput;

import cs.ffr.operation.withinput.print.FfrPrintAction;
import cs.ffr.operation.withinput.print.FfrSingleSetPrintDialog;
import cs.ffr.operation.withinput.print.PaperSourceDialog;
import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.cert.print.DqjgCertNewCodePrint;
import cs.sydj.operation.cert.print.DqjgCertNewJgxzPrint;
import cs.sydj.operation.cert.print.PrintJob;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.other.OtherHandle;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.SWTResourceManager;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.PringItemModel;
import server.sydj.operation.commons.PrintContentModel;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * Subclasses choose the category by overriding initTypeView. createPartControl calls it after the
 * table, label_12 and the entry rows exist, but before setListData fills the combos and before the
 * first page is queried.
 */
public class WithinputFfrView extends ViewPart {

	/**
	 * Category code passed to every list query, to FfrPrintAction and to the print data calls. It
	 * also picks the branch in setListData and getPrintType. With the default 0, setListData adds
	 * no type entries and getPrintType returns "".
	 */
	protected int type = 0;
	/**
	 * Protected and created before initTypeView runs, so a subclass hook can change the heading
	 * text shown above the table.
	 */
	protected Label label_12;
	private Text text_page;
	private Text text_new;
	private Table table;
	private Text text_sydw;
	private Label label_2;
	private Label label_6;
	private Button button_pre;
	private Button button_next;
	TableViewer tableViewer; 

	/**
	 * Read once, when the view object is built, and used by every list query. The save and print
	 * calls read the group id from GljgUserInfo again at call time.
	 */
	private final String groupid = GljgUserInfo.getInstance().getGroupid();
	WithinputDataManage dataManage = new WithinputDataManage();
	private final OtherHandle oh = new OtherHandle();

	/**
	 * Rows currently shown in the table, replaced by each query. Every element is cast to
	 * WithinputInfo, and the first one also carries the total row count that drives paging.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * Holds the XML reply of isNew, which is turned into a WithinputIsNew to decide whether
	 * registration may go on.
	 */
	String alertMsg = "";
	private final FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();

	/**
	 * Total number of rows
	 */
	int totalRows = 0;
	/**
	 * Rows per page
	 */
	int maxCount = 15;
	/**
	 * Starting row number, beginning at 1
	 */
	int startNo = 1;
	/**
	 * Current page
	 */
	int currentPage = 1;
	/**
	 * Total number of pages
	 */
	int totalPages = 0;
	/**
	 * Whether there is a next page
	 */
	boolean hasNextPage = false;
	/**
	 * Whether there is a previous page
	 */
	boolean hasPreviousPage = false;

	/**
	 * The name filter from the last search. Paging, reloads after a save and redraw all reuse it,
	 * so text typed into text_sydw has no effect until the search button is pressed.
	 */
	private String sydwnameStr = "";

	/**
	 * Only one TableCursor is kept. setCursor disposes the old one before making a new one, so
	 * only one set of listeners can act on a click.
	 */
	private TableCursor cursor = null;
	/**
	 * Column last recorded by the cursor's selection listener. It starts at 10, which matches no
	 * column, so a mouse press does nothing until a selection has been recorded.
	 */
	private int selectColums = 10;
	/**
	 * Holds the column weights. The columns must be added in the same order as their weights for
	 * each weight to reach its column.
	 */
	TableLayout tableLayout;

	Composite composite_total;

	private final boolean flag = false;
	private final boolean isPrint = false; // whether already printed
	private CheckboxTableViewer ctv;
	/**
	 * Passed unchanged to FfrPrintAction in setTemplate.
	 */
	private final int direction = 1;
	/**
	 * Each item's display text is also the key for its print template value (setData). Print and
	 * printView look the value up by the combo's current text.
	 */
	private Combo combo_lang;
	/**
	 * Each item's display text maps to a category code string. The registration handler parses
	 * that string with Integer.parseInt, so the selected entry must map to a number.
	 */
	private Combo combo_type;
	private Button button_template;
	private Button button_paper;
	/**
	 * Created only for type 2 in one fixed district code; stays null in every other case.
	 */
	private Button button_qinghai;
	/**
	 * Holds one of two label texts. The toggle handler compares it to pick which state code to
	 * send, and swaps it after a successful call so the next click does the opposite.
	 */
	private String hideText = "\u9690\u85cf";
	/**
	 * When true, column 3 becomes clickable: the cursor listeners call modifyJgxz, setMouseHands
	 * includes it, and setFontColor styles it. A subclass can set it in initTypeView.
	 */
	protected boolean jgxzModFlag = false;

	/**
	 * Plain accessors. Changing maxCount, startNo or currentPage does not reload the table; the
	 * new value only takes effect on the next query or setFenYe call.
	 */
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
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		// All view content sits in this scrolled area, so the fixed-size form below can be
		// scrolled when the view is smaller.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is set, so the content follows the view's width, while its
		// height stays at the size set on composite_total and the vertical bar scrolls over it.
		scrolledComposite.setExpandHorizontal(true);

		composite_total = new Composite(scrolledComposite, SWT.NONE);
		composite_total.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_total.setLayout(new FormLayout());
		// The form's children are placed with FormAttachment pixel offsets up to 574, which fits
		// inside this 600-pixel height.
		composite_total.setSize(800, 600);

		Composite composite = new Composite(composite_total, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite = new FormData();
		// The search row has a fixed top and bottom only here. Its left and right edges are
		// attached further down to label_12 and label_9, because those labels do not exist yet.
		fd_composite.bottom = new FormAttachment(0, 50);
		fd_composite.top = new FormAttachment(0, 20);
		composite.setLayoutData(fd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("\u8bf7\u8f93\u5165\u673a\u6784\u540d\u79f0\uff08\u7b2c\u4e00\u540d\u79f0\uff09\uff1a");

		text_sydw = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text_sydw.setLayoutData(gd_text);

		Button button = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("\u67e5\u8be2");

		// FULL_SELECTION makes the cursor's row the viewer selection, which every cell action
		// reads through tableViewer.getSelection().
		tableViewer = new TableViewer(composite_total, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		FormData fd_table = new FormData();
		fd_table.bottom = new FormAttachment(0, 439);
		fd_table.right = new FormAttachment(100, -35);
		fd_table.top = new FormAttachment(0, 95);
		fd_table.left = new FormAttachment(0, 35);
		// The table keeps a 35-pixel margin on each side, from 95 to 439 pixels down. The paging
		// bar and entry rows are attached to its edges.
		table.setLayoutData(fd_table);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);

		tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		// Weights 10, 10, 34, 10, 8, 9, 8, 9, 9, 9 add up to 116. Column 2, for example, gets
		// 34/116, about 29% of the width. Column indexes 0 to 9 follow this order and are used by
		// the cursor listeners, setFontColor and setMouseHands.
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_0.setAlignment(SWT.CENTER);
		newColumnTableColumn_0.setText("\u7f16\u53f7");

		tableLayout.addColumnData(new ColumnWeightData(34));
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setText("\u673a\u6784\u540d\u79f0");

		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_8 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_8.setText("\u673a\u6784\u6027\u8d28");

		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("\u7533\u8bf7\u65f6\u95f4");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("\u673a\u6784\u72b6\u6001");
		
		tableLayout.addColumnData(new ColumnWeightData(8));
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setText("\u5386\u53f2\u8bb0\u5f55");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setText("\u6253\u5370\u72b6\u6001");

		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		// Columns 8 and 9 have no header text; their cells are filled by
		// WithinputFfrLableProvider. Clicks on them run printView and Print.
		newColumnTableColumn_6.setText("");
		
		tableLayout.addColumnData(new ColumnWeightData(9));
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setText("");

		Composite composite_3 = new Composite(composite_total, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_3 = new FormData();
		fd_composite_3.bottom = new FormAttachment(0, 505);
		fd_composite_3.top = new FormAttachment(0, 475);
		// The entry row is left-aligned with the table. Its right edge is attached later, to the
		// paging bar.
		fd_composite_3.left = new FormAttachment(table, 0,SWT.LEFT);
		composite_3.setLayoutData(fd_composite_3);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 5;
		composite_3.setLayout(gridLayout_3);
		
		// Empty label placed in the first of the five grid cells, so the name label does not sit
		// at the far left.
		new Label(composite_3, SWT.NONE);
		
				Label label_8 = new Label(composite_3, SWT.NONE);
				label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
				label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_8.setText("\u65b0\u673a\u6784\uff08\u7b2c\u4e00\u540d\u79f0\uff09\uff1a");
				
				text_new = new Text(composite_3, SWT.BORDER);
				GridData gd_text_new = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_new.widthHint = 240;
				text_new.setLayoutData(gd_text_new);

		combo_type = new Combo(composite_3, SWT.BORDER);
		GridData gd_combo_type = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_type.widthHint = 50;
		combo_type.setLayoutData(gd_combo_type);

		Button button_first = new Button(composite_3, SWT.NONE);
		GridData gd_button_first = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_first.heightHint = 20;
		button_first.setLayoutData(gd_button_first);
		button_first.setText("\u521d\u9886\u5f55\u5165\uff08\u8bf7\u4e0d\u8981\u5728\u7f51\u4e0a\u63d0\u4ea4\u6d89\u5bc6\u6750\u6599\uff09");
		// Registration flow. An empty name gives an error. A non-empty result from checkWordValid
		// gives a warning. An empty result from checkNameValid lets isNew run, while "E1" and "E2"
		// each show a warning and any other result returns without a message.
		button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if (text_new.getText().trim().length() > 0) {
					String checkWordValid = PublicUtil.checkWordValid(text_new.getText());
					if (checkWordValid != null && checkWordValid.length() > 0) {
						SydjMessageDialog.openWarning(null, "\u63d0\u793a", checkWordValid);
						text_new.setFocus();
						return;
					} else {
						String checkNameResult = PublicUtil.checkNameValid(text_new.getText().trim(), false);
						if (checkNameResult == null || "".equals(checkNameResult)) {
							// Asks the server whether the trimmed name may be registered in the
							// user's district and group. A null or empty reply ends the handler
							// without any message.
							alertMsg = dataManage.isNew("1", "0", text_new.getText().trim(), "", GljgUserInfo.getInstance().getDistrictcode(),
									GljgUserInfo.getInstance().getGroupname(), "", "", "");
							if (alertMsg != null && alertMsg.length() > 0) {
								WithinputIsNew win = new WithinputIsNew();
								win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
								// Only "true" opens the input dialog and "false_1" shows the
								// server's message. Any other isnew value ends the handler with
								// nothing shown.
								if ("true".equals(win.getIsnew())) {
									DataAdjustOperation oper = new DataAdjustOperation();

									InstaurationFRInfo frinfo = new InstaurationFRInfo();

									// A code found for the name is copied into the new record; a
									// null result leaves ORG_CODE unset.
									String orgCode = oper.getOrgCodeByName(text_new.getText().trim(), String.valueOf(type)); // look up the org code by name
									if (orgCode != null) {
										frinfo.setORG_CODE(orgCode);
									}

									frinfo.setSYDW_NAME_FIRST(text_new.getText().trim()); // first name
									frinfo.setSYDW_JGLB(String.valueOf(type)); // institution category
									ArrayList FRlist = new ArrayList();
									// Opened with "1" and false, unlike openInsDetailDialog, which
									// passes the row's state and true. The category is the number
									// stored for the selected type combo entry, e.g. "11" becomes
									// 11.
									FfrInputDialog dialog = new FfrInputDialog(PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow().getShell(), frinfo, "1", false,Integer.parseInt((String)combo_type.getData(combo_type.getText())));

									if (dialog.open() == Window.OK) {
										// SYDW_ID is read from frinfo after the dialog has closed.
										// A "true" reply means an application is already in
										// progress, and the save is refused.
										String sydwState = fDataManage.getDqjgFfrApplySydwState(frinfo.getSYDW_ID());
										if (sydwState != null && "true".equals(sydwState)) {
											SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u8be5\u673a\u6784\u5df2\u6709\u7533\u8bf7\u6b63\u5728\u5904\u7406\u4e2d\uff0c\u7981\u6b62\u64cd\u4f5c\uff01");
											return;
										}
										// The "new" argument marks a first save;
										// openInsDetailDialog passes "old" for an edit. A null
										// Flag shows no message at all.
										String Flag = oper.saveSnapFfrInfo(frinfo, dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
												.getInstance().getUserid(), GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(),
												"new");
										if (Flag != null) {
											if ("true".equals(Flag)) {
												SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u673a\u6784\u4fe1\u606f\u767b\u8bb0\u6210\u529f\uff01");
												// Cleared only on success, so after a failure the
												// typed name stays in the field for another try.
												text_new.setText("");

												// Reloads from the stored startNo, so the user stays
												// on the same page, and recomputes the paging labels.
												list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
												setFenYe(list, currentPage);
											} else {
												SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u673a\u6784\u4fe1\u606f\u767b\u8bb0\u5931\u8d25\uff01");
												return;
											}
										}
									}
								} else if ("false_1".equals(win.getIsnew())) {
									SydjMessageDialog.openWarning(null, "", win.getMessage());
									text_new.setFocus();
									return;
								}
							}
						}
						else if ("E1".equals(checkNameResult)) {
							SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u8bf7\u6309\u7167\u5206\u7ea7\u7ba1\u7406\u539f\u5219\u8d4b\u7801\uff01");
							return;
						} else if ("E2".equals(checkNameResult)) {
							SydjMessageDialog.openWarning(null, "\u63d0\u793a", "\u5e94\u6025\u6d88\u9632\u673a\u6784\u7f16\u5236\u7531\u4e2d\u592e\u7f16\u529e\u5ba1\u6279\uff0c\u5730\u65b9\u8d4b\u7801\u9700\u6c42\u8bf7\u4e0e\u4e2d\u592e\u7f16\u529e\u8054\u7cfb\u3002");
							return;
						} else {
							// Any checkNameValid result other than empty, "E1" or "E2" ends the
							// handler silently.
							return;
						}
					}
				} else {
					SydjMessageDialog.openError(null, "\u9519\u8bef", "\u8bf7\u8f93\u5165\u673a\u6784\u540d\u79f0");
					return;
				}
			}
		});
		
		// Sixth widget in a five-column grid, so GridLayout places it at the start of a second
		// row.
		new Label(composite_3, SWT.NONE);

		// The providers must be set before the first setInput at the end of this method; rows are
		// shown through WithinputFfrLableProvider.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new WithinputFfrLableProvider());

		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// A new search restarts at page 1, row 1 and saves the typed text as the filter
				// that later paging reuses.
				totalRows = 0;
				currentPage = 1;
				startNo = 1;
				sydwnameStr = text_sydw.getText();
				list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, currentPage);
			}
		});
		
		Composite composite_04 = new Composite(composite_total, SWT.NONE);
		composite_04.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		final FormData fd_composite_04 = new FormData();
		fd_composite_04.bottom = new FormAttachment(0, 539);
		fd_composite_04.top = new FormAttachment(0, 505);
		// The print-settings row starts at the horizontal center of the entry row, just below it.
		fd_composite_04.left = new FormAttachment(composite_3,0,SWT.CENTER);
		final GridLayout gl_composite_4 = new GridLayout();
		gl_composite_4.numColumns = 4;
		composite_04.setLayout(gl_composite_4);
		composite_04.setLayoutData(fd_composite_04);
		
		final Label label_xx = new Label(composite_04, SWT.NONE);
		label_xx.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_xx.setText("\u8bc1\u4e66\u6253\u5370\u9009\u62e9\uff1a");
		
		combo_lang = new Combo(composite_04, SWT.NONE);
		combo_lang.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		button_template = new Button(composite_04, SWT.NONE);
		button_template.setText("\u6a21\u677f\u8bbe\u7f6e");
		button_template.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				setTemplate();
			}
		});
		
		button_paper = new Button(composite_04, SWT.NONE);
		button_paper.setText("\u8fdb\u7eb8\u76d2\u8bbe\u7f6e");
		button_paper.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The paper source dialog is opened and its result is not read here.
				new PaperSourceDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()).open();
			}
		});

		// Empty label across the table's width at 85 pixels down. It serves as the anchor for the
		// search row's right edge.
		final Label label_9 = new Label(composite_total, SWT.NONE);
		fd_composite.right = new FormAttachment(label_9, 0,SWT.RIGHT);
		FormData fd_label_9 = new FormData();
		fd_label_9.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_label_9.left = new FormAttachment(table, 0,SWT.LEFT);
		fd_label_9.top = new FormAttachment(0,85);
		label_9.setLayoutData(fd_label_9);

		label_12 = new Label(composite_total, SWT.NONE);
		// The search row's left edge follows label_12, whose left edge follows label_9 and so the
		// table's left edge.
		fd_composite.left = new FormAttachment(label_12, 0, SWT.LEFT);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_label_12 = new FormData();
		fd_label_12.left = new FormAttachment(label_9, 0,SWT.LEFT);
		fd_label_12.top = new FormAttachment(0, 70);
		fd_label_12.right = new FormAttachment(0, 240);
		label_12.setLayoutData(fd_label_12);
		label_12.setText("\u673a\u6784\u5217\u8868");
		
		// Must run here: setListData further down and the type==2 check right after both read
		// type, and label_12 already exists for a subclass to change.
		initTypeView();
		// The toggle row is added only for type 2 and when the user's district code equals this
		// fixed value. Its first label comes from checkSydwFfrDisplayLock.
		if (type==2&&GljgUserInfo.getInstance().getDistrictcode().equals("630000")) {
			Composite composite_04_1 = new Composite(composite_total, SWT.NONE);
			composite_04_1.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
			final FormData fd_composite_04_1 = new FormData();
			fd_composite_04_1.bottom = new FormAttachment(0, 574);
			fd_composite_04_1.top = new FormAttachment(0, 540);
			fd_composite_04_1.left = new FormAttachment(composite_3,0,SWT.CENTER);
			final GridLayout gl_composite_4_1 = new GridLayout();
			gl_composite_4_1.numColumns = 1;
			composite_04_1.setLayout(gl_composite_4_1);
			composite_04_1.setLayoutData(fd_composite_04_1);
			button_qinghai = new Button(composite_04_1, SWT.NONE);
			if (oh.checkSydwFfrDisplayLock()) {
				hideText = "\u663e\u793a";
				button_qinghai.setText(hideText+"\u7701\u4ee5\u4e0b\u4e8b\u4e1a\u673a\u6784\u975e\u6cd5\u4eba\u83dc\u5355");
			} else {
				hideText = "\u9690\u85cf";
				button_qinghai.setText(hideText+"\u7701\u4ee5\u4e0b\u4e8b\u4e1a\u673a\u6784\u975e\u6cd5\u4eba\u83dc\u5355");
			}
			
			button_qinghai.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent e) {
					// Stays -1 when the confirmation is declined, and then no result message is
					// shown. If hideText matches neither text, the failure message is shown.
					int nRet = -1;
					try {
						// Disabled while the confirmation and server call run, so a second click
						// cannot start another change. The finally block enables it again even
						// after an exception.
						button_qinghai.setEnabled(false);
						boolean flag = SydjMessageDialog.openConfirm(null,"\u63d0\u793a","\u786e\u5b9a\u8981"+hideText+"\u6240\u6709\u4e0b\u7ea7\u767b\u8bb0\u673a\u5173\u7684\u201c\u4e8b\u4e1a\u673a\u6784\u975e\u6cd5\u4eba\u201d\u83dc\u5355\u5417\uff1f");
						if (flag) {
							// The current display state is read first and sent along with the new
							// code, "1" or "0", chosen by hideText.
							boolean sydwffrDisplay = oh.checkSydwFfrDisplay();
							if ("\u663e\u793a".equals(hideText)) {
								nRet = oh.oprtSydwffrDisplayState("1", sydwffrDisplay);
								// A 0 return means success. Only then are hideText and the label
								// swapped, so that after a failure the button still offers the
								// same change.
								if (nRet == 0) {
									hideText = "\u9690\u85cf";
									button_qinghai.setText(hideText+"\u7701\u4ee5\u4e0b\u4e8b\u4e1a\u673a\u6784\u975e\u6cd5\u4eba\u83dc\u5355");
								}
							} else if ("\u9690\u85cf".equals(hideText)) {
								nRet = oh.oprtSydwffrDisplayState("0", sydwffrDisplay);
								if (nRet == 0) {
									hideText = "\u663e\u793a";
									button_qinghai.setText(hideText+"\u7701\u4ee5\u4e0b\u4e8b\u4e1a\u673a\u6784\u975e\u6cd5\u4eba\u83dc\u5355");
								}
							}
							if (nRet == 0) {
								SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u64cd\u4f5c\u6210\u529f\uff01");
							} else {
								SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u64cd\u4f5c\u5931\u8d25\uff01");
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u64cd\u4f5c\u5931\u8d25\uff01");
					} finally {
						button_qinghai.setEnabled(true);
					}
				}
			});
		}

		Composite composite_fenye = new Composite(composite_total, SWT.NONE);
		// The entry row's right edge follows the paging bar, which spans the full width of the
		// table.
		fd_composite_3.right = new FormAttachment(composite_fenye, 0, SWT.RIGHT);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_fenye.setLayout(gridLayout_4);
		composite_fenye.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FormData fd_composite_fenye = new FormData();
		fd_composite_fenye.right = new FormAttachment(table, 0, SWT.RIGHT);
		fd_composite_fenye.bottom = new FormAttachment(table, 40, SWT.BOTTOM);
		// The paging bar sits directly below the table and is 40 pixels tall.
		fd_composite_fenye.top = new FormAttachment(table, 0, SWT.BOTTOM);
		fd_composite_fenye.left = new FormAttachment(table, 0, SWT.LEFT);
		composite_fenye.setLayoutData(fd_composite_fenye);

		final Composite composite_1 = new Composite(composite_fenye, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginTop = 3;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 2;
		gridLayout_2.numColumns = 7;
		composite_1.setLayout(gridLayout_2);

		final Label label_1 = new Label(composite_1, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("\u9875\u6b21\uff1a");

		label_2 = new Label(composite_1, SWT.RIGHT);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// At this point totalPages is still 0, so "0/0" is shown. setFenYe writes the real values
		// after each query.
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}

		final Label label_3 = new Label(composite_1, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("\u9875  \u6bcf\u9875");

		final Label label_4 = new Label(composite_1, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Written only once, so a later setMaxCount is not reflected in this label.
		label_4.setText("" + maxCount);

		final Label label_5 = new Label(composite_1, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setText("\u884c  \u5171");

		label_6 = new Label(composite_1, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6.setText(totalRows + "");

		final Label label_7 = new Label(composite_1, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setText("\u884c");

		Composite composite_2 = new Composite(composite_fenye, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 6;
		composite_2.setLayout(gridLayout_1);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		button_pre = new Button(composite_2, SWT.NONE);
		button_pre.setText("\u4e0a\u4e00\u9875");
		// Both page buttons start disabled because the flags are still false. setFenYe later sets
		// them from PageUtil.
		if (!hasPreviousPage) {
			button_pre.setEnabled(false);
		}
		button_pre.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// Start row of the previous page. For example, on page 3 with 15 rows per page it
				// is (3 - 2) * 15 + 1 = 16, the first row of page 2.
				list = dataManage.getWithinputFfrInfo(groupid, (currentPage - 2) * maxCount + 1, maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, currentPage - 1);
			}
		});

		button_next = new Button(composite_2, SWT.NONE);
		button_next.setText("\u4e0b\u4e00\u9875");
		if (!hasNextPage) {
			button_next.setEnabled(false);
		}
		button_next.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				// Start row of the next page. For example, on page 3 with 15 rows per page it is 3
				// * 15 + 1 = 46, the first row of page 4.
				list = dataManage.getWithinputFfrInfo(groupid, currentPage * maxCount + 1, maxCount, sydwnameStr, type, "", 0);
				setFenYe(list, currentPage + 1);
			}
		});

		final Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		label_10.setText("\u8f6c\u81f3\u7b2c");

		text_page = new Text(composite_2, SWT.BORDER);
		text_page.setLayoutData(new GridData(50, SWT.DEFAULT));

		final Label label_11 = new Label(composite_2, SWT.NONE);
		label_11.setBackground(com.swtdesigner.SWTResourceManager.getColor(255, 255, 255));
		label_11.setText("\u9875");

		Button goButton = new Button(composite_2, SWT.NONE);
		goButton.setText("GO");
		goButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event) {
				// isNumeric passes digit strings that can still be too large for an int. In that
				// case parsing fails and aa becomes totalPages + 1, so the range check below
				// rejects it.
				if (VerifyFunction.isNumeric(text_page.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_page.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// When totalPages is 0 every entry is out of range, so GO does nothing on an
					// empty list.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "\u9519\u8bef", "\u8d85\u51fa\u8303\u56f4\uff01");
					} else {
						// The requested page starts at row (aa - 1) * maxCount + 1; page 5 at 15
						// rows per page starts at row 61.
						list = dataManage.getWithinputFfrInfo(groupid, (aa -1) * maxCount + 1, maxCount, sydwnameStr, type, "", 0);
						setFenYe(list, aa);
						setFontColor();
						setCursor();
					}
				} else {
					SydjMessageDialog.openError(null, "\u9519\u8bef", "\u8bf7\u8f93\u5165\u6574\u6570\uff01");
				}

			}
		});

		// Set after all children have been created, so the scrolled area receives the complete
		// form.
		scrolledComposite.setContent(composite_total);

		createActions();
		initializeToolBar();
		initializeMenu();

		// Hand-cursor columns are the same columns the cursor listeners act on; column 3 is
		// included only when jgxzModFlag is set.
		if (jgxzModFlag) {
			PublicUtil.setMouseHands(table,"0#1#2#3#6#8#9");
		} else {
			PublicUtil.setMouseHands(table,"0#1#2#6#8#9");
		}

		// Needs type, which initTypeView has set, to choose the type combo entries.
		setListData();
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
		tableViewer.setInput(list);
		// With no rows, the labels keep "0/0", the buttons stay disabled and no TableCursor is
		// created, so clicks on the table run no action.
		if(list!=null && list.size()>0){
			// The total row count is read from the first row, because the query returns it on the
			// rows themselves rather than separately.
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
			PageUtil pu = new PageUtil(maxCount,currentPage,totalRows);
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
	 * Fill the language and type combos.
	 */
	private void setListData(){

		// The display texts double as the keys for their print template values. Print and
		// printView refuse to continue when the looked-up value is "0".
		combo_lang.add("\u6c49\u8bed\u8bc1\u4e66");
		combo_lang.add("\u8499\u8bed\u8bc1\u4e66");
		combo_lang.add("\u7ef4\u8bed\u8bc1\u4e66");
		combo_lang.add("\u85cf\u8bed\u8bc1\u4e66");
		combo_lang.setData("\u8bf7\u9009\u62e9", "0");
		combo_lang.setData("\u6c49\u8bed\u8bc1\u4e66", "dqjghanyu");
		combo_lang.setData("\u8499\u8bed\u8bc1\u4e66", "dqjgmengyu");
		combo_lang.setData("\u7ef4\u8bed\u8bc1\u4e66", "dqjgweiyu");
		combo_lang.setData("\u85cf\u8bed\u8bc1\u4e66","dqjgzangyu");
		
		// The first language is preselected, so printing works without the user choosing one.
		combo_lang.select(0);
		
		// Per category, the entries map to the category code and, for a second entry, that code
		// followed by 1: type 1 gives "1" and "11", type 3 gives "3" and "31". Type 12 has only
		// "12".
		if (type == 1) {
			combo_type.add("\u6cd5\u4eba");
			combo_type.add("\u7279\u6b8a\u60c5\u5f62");
			combo_type.setData("\u6cd5\u4eba", "1");
			combo_type.setData("\u7279\u6b8a\u60c5\u5f62", "11");
		} else if(type==12) {
			combo_type.add("\u6cd5\u4eba");
			combo_type.setData("\u6cd5\u4eba", "12");
		} else if(type==2) {
			// The "21" entry is added only when checkSydwFfrDisplay returns true. Otherwise "22"
			// is the only and preselected entry.
			boolean sydwffrFlag = oh.checkSydwFfrDisplay();
			if (sydwffrFlag) {
				combo_type.add("\u975e\u6cd5\u4eba");
				combo_type.setData("\u975e\u6cd5\u4eba", "21");
			}
			GljgUserInfo user = GljgUserInfo.getInstance();
			String districtcode = user.getDistrictcode();
			
			combo_type.add("\u5206\u652f\u673a\u6784");
			combo_type.setData("\u5206\u652f\u673a\u6784", "22");
		} else if(type==3) {
			combo_type.add("\u6cd5\u4eba");
			combo_type.add("\u7279\u6b8a\u60c5\u5f62");
			combo_type.setData("\u6cd5\u4eba", "3");
			combo_type.setData("\u7279\u6b8a\u60c5\u5f62", "31");
		} else if(type==9) {
			combo_type.add("\u6cd5\u4eba");
			combo_type.add("\u7279\u6b8a\u60c5\u5f62");
			combo_type.setData("\u6cd5\u4eba", "9");
			combo_type.setData("\u7279\u6b8a\u60c5\u5f62", "91");
		}
		// For a type with no branch above the combo stays empty, so nothing is selected.
		combo_type.select(0);	
	}

	private void setCursor(){
		// The old cursor is disposed first, so its listeners cannot fire alongside the new one's.
		if(cursor!=null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		// Uses the system list-selection colors, so the cursor cell looks like a selected row.
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		//monitor selection events to get newly selected cells
		cursor.addSelectionListener(new SelectionAdapter() {
			// Fired when the cursor moves to a cell. Columns 0 and 2 open the detail dialog, 1
			// changes the code, 3 changes jgxz only when jgxzModFlag is set, 6 opens the list
			// dialog, 8 previews and 9 prints.
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				if (colums == 0 || colums == 2) {
					openInsDetailDialog();
				}
				if (colums == 1) {
					changeCertId(1);
				}
				if (jgxzModFlag) {
					if (colums == 3) {
						modifyJgxz(3);
					}
				}
				if (colums == 6) {
					openInsListDialog();
				}
				if (colums == 8) {
					printView();
				}
				if (colums == 9) {
					Print();
				}
				// Recording the column lets mouseDown below repeat the action when the same column
				// is pressed again.
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			// Runs the same column dispatch only when the pressed column equals the one recorded
			// by the last selection event.
			public void mouseDown(MouseEvent arg0) {
				int colums = cursor.getColumn();
				if (colums == selectColums) {
					if (colums == 0 || colums == 2) {
						openInsDetailDialog();
					}
					if (colums == 1) {
						changeCertId(1);
					}
					if (jgxzModFlag) {
						if (colums == 3) {
							modifyJgxz(3);
						}
					}
					if (colums == 6) {
						openInsListDialog();
					}
					if (colums == 8) {
						printView();
					}
					if (colums == 9) {
						Print();
					}
				}
			}
		});
	}

	private void openInsDetailDialog() {
		// Acts on the first selected row. Both FULL_SELECTION and the cursor keep this row in line
		// with the clicked cell.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();

		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;
		// Loads the stored record by the row's id. If no record comes back, a blank
		// InstaurationFRInfo is edited instead.
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(),"");

		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		if(insinfolist.size() > 0){
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		ArrayList FRlist = new ArrayList();
		// Category comes from the stored SYDW_JGLB and falls back to the row's jbdwid when that is
		// null. Either value must parse as an int.
		FfrInputDialog dialog = new FfrInputDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), frinfo, insinfo.getApplystate(), true,Integer.parseInt(frinfo.getSYDW_JGLB() != null ? frinfo.getSYDW_JGLB() : insinfo.getJbdwid()));

		if (dialog.open() == Window.OK) {
			// The "old" argument saves the edit against the existing record. A null Flag shows no
			// message.
			String Flag = oper.saveSnapFfrInfo(frinfo, dialog.getAfterMod(), GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getUserid(),
					GljgUserInfo.getInstance().getRealname(), GljgUserInfo.getInstance().getDistrictcode(), "old");
			if (Flag != null) {
				if ("true".equals(Flag)) {
					SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u4fee\u6539\u673a\u6784\u4fe1\u606f\u6210\u529f\uff01");
				}
				else {
					SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u4fee\u6539\u673a\u6784\u4fe1\u606f\u5931\u8d25\uff01");
				}
			}
		}
		// The current page is reloaded from startNo whether the dialog was confirmed or cancelled.
		// setFenYe is not called, so the page labels keep their values.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		// a cursor made at once took this click again and opened a detail with no row selected: it is made once the click is handled
		table.getDisplay().asyncExec(() -> setCursor());
	}

	private void changeCertId(int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo model = (WithinputInfo) select.getFirstElement();
		// Rows in the FFRLOGOUT state are refused before any code is requested from the server.
		if (UnitState.FFRLOGOUT.equals(model.getApplystate())){
			SydjMessageDialog.openInformation(null, "\u63d0\u793a","\u6b64\u673a\u6784\u5df2\u7ecf\u88ab\u64a4\u9500\uff0c\u4e0d\u80fd\u4fee\u6539\u8bc1\u4e66\u53f7");
			return;
		}
		// new certificate code
		String newCertCode = "";
		String sydwJglb = model.getJbdwid();
		// Category "22" asks for a code tied to the row's own id, and a blank answer stops with a
		// message. Every other category asks by district code and category.
		if ("22".equals(sydwJglb)) {
			newCertCode = new CertOperationHeZhun().getFzjgNewCertCode(model.getSydwid());
			if (StringUtils.isBlank(newCertCode)) {
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u5148\u5b8c\u5584\u6b64\u5206\u652f\u673a\u6784\u6240\u5c5e\u4e8b\u4e1a\u673a\u6784\u4fe1\u606f\uff01");
				return;
			}
		} else {
			newCertCode = new CertOperationHeZhun().getDqjgNewCertCode(GljgUserInfo.getInstance().getDistrictcode(), model.getJbdwid());
		}
		// A null code from either request ends the method without any message.
		if(newCertCode == null)
			return;
		// The dialog shows the code currently in the clicked cell next to the proposed code. The
		// user may change the proposal before confirming.
		DqjgCertNewCodePrint certCode = new DqjgCertNewCodePrint(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), cursor.getRow().getText(colums), newCertCode, sydwJglb);
		if(certCode.open() == Window.OK){
			CertOperationPrint print = new CertOperationPrint();
			// Sends the code confirmed in the dialog together with the old code from the cell.
			// Only "modSuccess" counts as success, and a null reply returns silently.
			String value = print.changeDqjgCertId(model.getSydwid(), GljgUserInfo.getInstance().getDistrictcode(), certCode.getNewCertCode(),cursor.getRow().getText(colums), 
					GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getUsername(),
					GljgUserInfo.getInstance().getGroupid());
			if(value == null )
				return;
			if(!"modSuccess".equals(value)){
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u6b64\u673a\u6784\u7f16\u53f7\u5df2\u7ecf\u88ab\u4f7f\u7528\uff0c\u8bf7\u91cd\u65b0\u786e\u5b9a\u65b0\u7684\u7f16\u53f7");
				return;
			}
			// Only the cell text is updated, with no reload. The cursor is set again on the same
			// cell so it shows the new text.
			cursor.getRow().setText(1, certCode.getNewCertCode());
			cursor.setSelection(cursor.getRow(),1);

			// Request type 5 for this id, with islogout 0, passed to ModifyLocalData after the
			// server change succeeds.
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			uldi.setRequestType(5);
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			uldi.setSydwid(model.getSydwid());
			uldi.setIslogout(0);
			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u4fee\u6539\u6210\u529f\uff01");
		}
	}

	private void modifyJgxz(int colums) {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo model = (WithinputInfo) select.getFirstElement();
		if(model.getApplystate().equals(UnitState.FFRLOGOUT)){ 
			SydjMessageDialog.openInformation(null, "\u63d0\u793a","\u6b64\u673a\u6784\u5df2\u7ecf\u88ab\u64a4\u9500\uff0c\u4e0d\u80fd\u4fee\u6539\u673a\u6784\u6027\u8d28");
			return;
		}
		// The code sent with the change is derived from the row's jbdwid and the cell's current
		// text.
		String oldSydwJglb = model.getJbdwid();
		String oldJgxz = cursor.getRow().getText(colums);
		String newJgxz = "\u6cd5\u4eba";
		// Going this way, a code of two or more characters other than "12" is cut to its first
		// character, e.g. "31" becomes "3", while "12" is kept as it is.
		if("\u6cd5\u4eba".equals(oldJgxz)){ // legal person becomes special case
			newJgxz = "\u7279\u6b8a\u60c5\u5f62";
			if (oldSydwJglb.length() >= 2 && !"12".equals(oldSydwJglb)) {
				oldSydwJglb = oldSydwJglb.substring(0,1);
			} else if ("13".equals(oldSydwJglb)) {
				oldSydwJglb = "12";
			}
		}else{ // special case becomes legal person
			if (oldSydwJglb.length() == 1) {
				oldSydwJglb = oldSydwJglb + "1";
			} else if ("12".equals(oldSydwJglb)) {
				oldSydwJglb = "13";
			}
		}
		DqjgCertNewJgxzPrint jgxzDialog = new DqjgCertNewJgxzPrint(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), oldJgxz,newJgxz, oldSydwJglb);
		if(jgxzDialog.open() == Window.OK){
			CertOperationPrint print = new CertOperationPrint();
			// Sends the jgxz chosen in the dialog and the derived code. Only "modSuccess" counts
			// as success, and a null reply returns silently.
			String value = print.changeDqjgJgxz(model.getSydwid(), GljgUserInfo.getInstance().getDistrictcode(), jgxzDialog.getNewJgxz(), 
					oldSydwJglb, GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getUsername(), GljgUserInfo.getInstance().getGroupid());
			if(value == null )
				return;
			if(!"modSuccess".equals(value)){
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u673a\u6784\u6027\u8d28\u4fee\u6539\u5931\u8d25");
				return;
			}
			// The cell is set to newJgxz, computed above. The cursor is then set again so the new
			// text shows without a reload.
			cursor.getRow().setText(colums, newJgxz);
			cursor.setSelection(cursor.getRow(),colums);

			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			uldi.setRequestType(5);
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			uldi.setSydwid(model.getSydwid());
			uldi.setIslogout(0);
			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u673a\u6784\u6027\u8d28\u4fee\u6539\u6210\u529f\uff01");
		}
	}

	private void openInsListDialog() {
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();

		// jbdwid is parsed as an int for the dialog, so the row's value must be numeric.
		WithinputFfrListsDialog dialog = new WithinputFfrListsDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
				insinfo.getSydwid(), insinfo.getSydwname(), Integer.parseInt(insinfo.getJbdwid()));
		dialog.open();
	}

	private void setFontColor(){
		// Applies the same font and color to the clickable columns, 0, 1, 2, 6, 8, 9 and 3 when
		// jgxzModFlag is set. It is called after each new input so the new rows get it too.
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(0, com.swtdesigner.SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(0, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(1, com.swtdesigner.SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(1, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, com.swtdesigner.SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(2, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			if (jgxzModFlag) {
				table.getItem(i).setFont(3, com.swtdesigner.SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NONE, false, false));
				table.getItem(i).setForeground(3, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			}
			table.getItem(i).setFont(6, com.swtdesigner.SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(6, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(8, com.swtdesigner.SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(8, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(9, com.swtdesigner.SWTResourceManager.getFont("\u5b8b\u4f53", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(9, com.swtdesigner.SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	private void setFenYe(ArrayList list, int nextcurrentPage){
		// Reset first, so an empty or null result shows 0 rows instead of the previous count.
		totalRows = 0;
		if (list != null && list.size() > 0) {
			totalRows = ((WithinputInfo) list.get(0)).getTotalRows();
		}
		// PageUtil works from the page size, the requested page and the total. currentPage and
		// startNo are then taken from PageUtil instead of the argument, and later start-row
		// formulas use them.
		PageUtil pu = new PageUtil(maxCount, nextcurrentPage, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		startNo = pu.getStartNum();
		// The input is set before styling and before the new cursor is made, because both act on
		// the table items that the new input creates.
		tableViewer.setInput(list);
		setFontColor();
		setCursor();
		if (totalPages == 0) {
			label_2.setText("0/0");
		} else {
			label_2.setText(currentPage + "/" + totalPages);
		}
		label_6.setText(totalRows + "");
		// Lays out the paging bar again, since the page and row labels may now need more or less
		// width.
		label_6.getParent().getParent().layout();
		button_pre.setEnabled(hasPreviousPage);
		button_next.setEnabled(hasNextPage);
	}
	private void redraw(){
		// Reloads the current page after an action and keeps the current paging labels. setCursor
		// is deferred for the same reason as in openInsDetailDialog.
		list = dataManage.getWithinputFfrInfo(groupid, startNo, maxCount, sydwnameStr, type, "", 0);
		tableViewer.setInput(list);
		setFontColor();
		// a cursor made at once took this click again and opened a detail with no row selected: it is made once the click is handled
		table.getDisplay().asyncExec(() -> setCursor());
	}

	private void Print(){
		// Stays 0 unless a required value is empty. Only then does the page go to the printer.
		int nTag = 0;
		try{
			ArrayList list = new ArrayList();
			String data = combo_lang.getText();
			String value = (String)combo_lang.getData(data);
			// "0" is the value stored for a key that the combo does not list; a real language
			// choice maps to a template name.
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u9009\u62e9\u8bed\u8a00");
				return;
			}
			String[] str = null;
			String imagePath = "";
			int pageStlye = 4;
			// A null template list means the template could not be read, and an error message is
			// shown.
			list = PrintJob.getTemplateInfo(value);
			if (list != null) {
				// The reply is split on "&": the first part is the image path and the second is
				// the page style number, e.g. "x&2" gives style 2.
				str = PrintJob.getImageAndSize(value).split("&");
				imagePath = str[0];
				pageStlye = (Integer.valueOf(str[1]));
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				WithinputInfo model = (WithinputInfo) select.getFirstElement();
				// Only rows whose state equals this fixed text may print. Every other state gets a
				// refusal message.
				if( "\u6b63\u5e38".equals(model.getApplystate())){
					ArrayList parList = new ArrayList();
					parList.add(model.getSydwid());
					CertOperationPrint print = new CertOperationPrint();
					// Unlike printView, this passes only the row's id and the print type derived
					// from the row's state name. A null result shows no message.
					ArrayList dataList = dataManage.printFfrViewAndDown(parList,getPrintType(model.getApplystatename()),String.valueOf(type),GljgUserInfo.getInstance().getGLJGUser(),"");
					if ((dataList != null)) {
						// The template's first item gives the page origin. Its x and y are kept in
						// point and then zeroed, so the item itself prints at the origin.
						PrintContentModel model2 = (PrintContentModel) list.get(0);
						Point point = new Point(model2.getX(),model2.getY());
						model2.setX(0);
						model2.setY(0);
						ArrayList lists = new ArrayList();
						lists.add(model2);
						PringItemModel item = (PringItemModel) dataList.get(0);
						ArrayList multList = new ArrayList();
						// Every remaining template item is filled by its id from the print data.
						// nTag is set to -1 if the unified code is empty on any pass, or if idcode
						// is empty for the idcode item.
						for (int i = 1;i < list.size(); i++) {
							PrintContentModel md = (PrintContentModel) list.get(i);
							if (md.getId().equals("id")) {
								md.setContent(item.getUnifyCode());
							}
							if(item.getUnifyCode() == null || "".equals(item.getUnifyCode())) {
								nTag = -1;
							}
							if (md.getId().equals("deadLine")) {
								md.setContent(item.getDeadLine());
							}
							if (md.getId().equals("name")) {
								md.setContent(item.getUnitName());
							}
							if (md.getId().equals("service")) {
								md.setContent(item.getService());
							}
							if (md.getId().equals("address")) {
								md.setContent(item.getAddress());
							}
							if (md.getId().equals("delegate")) {
								md.setContent(item.getDelegate());
							}
							if (md.getId().equals("remark")) {
								md.setContent(item.getRemark());
							}
							if (md.getId().equals("idcode")) {
								md.setContent(item.getIdcode());
								if(item.getIdcode() == null || "".equals(item.getIdcode())) {
									nTag = -1;
								}
							}
							// The dateTo item gets a fixed text prefix followed by the date, or an
							// empty string when no date is known.
							if (md.getId().equals("dateTo")) {
								if(item.getDateTo() != null && !item.getDateTo().equals("")){
									md.setContent("\u6709\u6548\u671f\u81f3 "+item.getDateTo());
								}
								else{
									md.setContent("");
								}
							}
							lists.add(md);
						}
						if (nTag == 0 ) {
							multList.add(lists);
							// One page holding the filled items is sent to the printer. The table
							// is then reloaded so the print state column is fresh.
							PrintJob.multPrint(1,pageStlye,multList,point,value);
							SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u6253\u5370\u5b8c\u6210");
							redraw();
						}else
							SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8be5\u673a\u6784\u4fe1\u606f\u7f3a\u5931\uff0c\u6682\u4e0d\u80fd\u6253\u5370\u3002\n" +
							"\u8bf7\u67e5\u770b\u5176\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u662f\u5426\u4e3a\u7a7a\uff1b\n" +
							"\u5982\u4e3a\u7a7a\u8bf7\u6309\u7167\u5b9e\u9645\u60c5\u51b5\u586b\u5199\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u5e76\u4fdd\u5b58\uff1b\n" +
							"\u586b\u5199\u540e\u5982\u4ecd\u4e0d\u80fd\u6253\u5370\uff0c\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ef4\u62a4\u4eba\u5458\uff01");
					}
				}else{
					SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8be5\u673a\u6784\u6709\u672a\u529e\u7ed3\u4e8b\u9879\u6216\u5df2\u64a4\u9500\uff0c\u4e0d\u80fd\u6253\u5370\u3002");
				}
			} else {
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bfb\u53d6\u6a21\u677f\u6587\u4ef6\u5931\u8d25");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void printView(){
		// Follows the same template and data steps as Print, but ends in a preview dialog instead
		// of printing.
		int nTag = 0;
		try{
			ArrayList list = new ArrayList();
			String data = combo_lang.getText();
			String value = (String)combo_lang.getData(data);
			if ("0".equals(value)) {
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u9009\u62e9\u8bed\u8a00");
				return;
			}
			String[] str = null;
			String imagePath = "";
			int pageStlye = 4;
			list = PrintJob.getTemplateInfo(value);
			if (list != null) {
				str = PrintJob.getImageAndSize(value).split("&");
				imagePath = str[0];
				pageStlye = (Integer.valueOf(str[1]));
				IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
				WithinputInfo model = (WithinputInfo) select.getFirstElement();
				if( "\u6b63\u5e38".equals(model.getApplystate())){
					ArrayList parList = new ArrayList();
					parList.add(model);
					CertOperationPrint print = new CertOperationPrint();
					// Unlike Print, the whole row object goes in the list and the print type
					// argument is "-1". The row's derived print type is passed to the preview
					// dialog instead.
					ArrayList dataList = dataManage.printFfrViewAndDown(parList,"-1",String.valueOf(type),GljgUserInfo.getInstance().getGLJGUser(),"");
					if ((dataList != null)) {
						PrintContentModel model2 = (PrintContentModel) list.get(0);
						Point point = new Point(model2.getX(),model2.getY());
						model2.setX(0);
						model2.setY(0);
						ArrayList lists = new ArrayList();
						lists.add(model2);
						PringItemModel item = (PringItemModel) dataList.get(0);
						for (int i = 1;i < list.size(); i++) {
							PrintContentModel md = (PrintContentModel) list.get(i);
							if (md.getId().equals("id")) {
								md.setContent(item.getUnifyCode());
							}
							if(item.getUnifyCode() == null || "".equals(item.getUnifyCode())) {
								nTag = -1;
							}
							if (md.getId().equals("deadLine")) {
								md.setContent(item.getDeadLine());
							}
							if (md.getId().equals("name")) {
								md.setContent(item.getUnitName());
							}
							if (md.getId().equals("service")) {
								md.setContent(item.getService());
							}
							if (md.getId().equals("address")) {
								md.setContent(item.getAddress());
							}
							if (md.getId().equals("delegate")) {
								md.setContent(item.getDelegate());
							}
							if (md.getId().equals("remark")) {
								md.setContent(item.getRemark());
							}
							if (md.getId().equals("idcode")) {
								md.setContent(item.getIdcode());
								if(item.getIdcode() == null || "".equals(item.getIdcode())) {
									nTag = -1;
								}
							}
							if (md.getId().equals("dateTo")) {
								if(item.getDateTo() != null && !item.getDateTo().equals("")){
									md.setContent("\u6709\u6548\u671f\u81f3 "+item.getDateTo());
								}
								else{
									md.setContent("");
								}
							}
							lists.add(md);
						}
						if (nTag == 0) {
							// The preview dialog gets the filled items, image, page style, origin,
							// font sizes, the row and its print type. It can print from there, and
							// the table is reloaded after it closes.
							FfrSingleSetPrintDialog dialog = new FfrSingleSetPrintDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), lists,
									imagePath,pageStlye,point, true,PrintJob.getFontSizeList(value),model,getPrintType(model.getApplystatename()),String.valueOf(type),value);
							dialog.open();
							redraw();
						}else {
							SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8be5\u673a\u6784\u4fe1\u606f\u7f3a\u5931\uff0c\u6682\u4e0d\u80fd\u6253\u5370\u3002\n" +
							"\u8bf7\u67e5\u770b\u5176\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u662f\u5426\u4e3a\u7a7a\uff1b\n" +
							"\u5982\u4e3a\u7a7a\u8bf7\u6309\u7167\u5b9e\u9645\u60c5\u51b5\u586b\u5199\u7ec4\u7ec7\u673a\u6784\u4ee3\u7801\u5e76\u4fdd\u5b58\uff1b\n" +
							"\u586b\u5199\u540e\u5982\u4ecd\u4e0d\u80fd\u6253\u5370\uff0c\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ef4\u62a4\u4eba\u5458\uff01");
						}
					}
				}else{
					SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8be5\u673a\u6784\u6709\u672a\u529e\u7ed3\u4e8b\u9879\u6216\u5df2\u64a4\u9500\uff0c\u4e0d\u80fd\u6253\u5370\u9884\u89c8\u3002");
				}
			} else {
				SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bfb\u53d6\u6a21\u677f\u6587\u4ef6\u5931\u8d25");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
		
	/**
	 * Maps the category and a state code to a print type code. For example, type 2 with "2" gives
	 * "41", and "1" or "3" give "51". Any other state code or category returns "".
	 */
	private String getPrintType(String isPrint){
		String printType = "";
		switch (type) {
		case 1:
			if("0".equals(isPrint)){
				printType = "20";
			}else if("2".equals(isPrint)){
				printType = "21";
			}else if("1".equals(isPrint) || "3".equals(isPrint)){
				printType = "31";
			}
			break;
		case 2:
			if("0".equals(isPrint)){
				printType = "40";
			}else if("2".equals(isPrint)){
				printType = "41";
			}else if("1".equals(isPrint) || "3".equals(isPrint)){
				printType = "51";
			}
			break;
		case 3:
			if("0".equals(isPrint)){
				printType = "60";
			}else if("2".equals(isPrint)){
				printType = "61";
			}else if("1".equals(isPrint) || "3".equals(isPrint)){
				printType = "71";
			}
			break;
		case 9:
			if("0".equals(isPrint)){
				printType = "80";
			}else if("2".equals(isPrint)){
				printType = "81";
			}else if("1".equals(isPrint) || "3".equals(isPrint)){
				printType = "91";
			}
			break;
		case 12:
			if("0".equals(isPrint)){
				printType = "25";
			}else if("2".equals(isPrint)){
				printType = "26";
			}else if("1".equals(isPrint) || "3".equals(isPrint)){
				printType = "27";
			}
			break;
		}
		return printType;
	}

	/**
	 * Open the print template settings.
	 */
	private void setTemplate(){
		try {
			FfrPrintAction action = null;
			// The action gets this view, the table viewer, the language combo and the category. It
			// is built again on each call, and failures are only printed to the console.
			action = new FfrPrintAction(tableViewer,ctv,combo_lang,false,false,direction,"","","", String.valueOf(type), this);
			action.setTemplate();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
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
		// The toolbar manager is fetched but nothing is added to it.
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// The menu manager is fetched but nothing is added to it.
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	/**
	 * Set the focus.
	 */
	public void setFocus() {
		// Set the focus
	}

	/**
	 * Hook for subclasses to set the view type and flags before the controls are filled.
	 */
	protected void initTypeView() {
	}
}
