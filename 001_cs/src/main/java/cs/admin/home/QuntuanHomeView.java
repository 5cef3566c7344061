/*
 * Builds a scrollable workbench home view that lists, for the logged-in group, pending items at
 * three stages named by the strings "accept", "shencha" and "audit". Each stage has four panels,
 * and a panel appears only when the user holds its role and its fetched list is non-empty.
 * setComposite is the single rebuild point: it disposes the previous section container, has
 * setWaitAccept, setWaitShencha and setWaitReCheck add their panels, and sizes the scrolled
 * content from the heights they return. Clicking column 0 or 3 of a row opens a stage dialog,
 * checks an edited name, saves and rebuilds; clicking column 6 opens the row's history, and each
 * "更  多" button switches to a fuller list view.
 */
package cs.admin.home;

import com.swtdesigner.SWTResourceManager;

import cs.ffr.operation.shencha.FfrBiangengShenchaDialog;
import cs.ffr.operation.shencha.FfrShenchaDialog;
import cs.ffr.operation.shenhe.FfrBiangengShenheDialog;
import cs.ffr.operation.shenhe.FfrShenheDialog;
import cs.ffr.operation.shouli.FfrBiangengShouliDialog;
import cs.ffr.operation.shouli.FfrShouliDialog;
import cs.ffr.operation.shouli.FfrShouliLableProvider;
import cs.ffr.operation.withinput.WithinputFfrAcceptAuditListsDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyRoleRight;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.other.OtherHandle;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * Workbench view whose frame is built once in createPartControl. The pending-item sections below
 * the notice are torn down and rebuilt in place by setComposite, both at startup and after every
 * handling dialog closes.
 */
public class QuntuanHomeView extends ViewPart {

	/**
	 * Fill-layout holder created in createPartControl; it is the only direct child of the part's
	 * parent and hosts the scrolled area.
	 */
	private Composite container;
	/**
	 * Container for the three stage sections. It stays null until the first setComposite call,
	 * which disposes it and replaces it on every later rebuild so old panels never pile up.
	 */
	private Composite composite_2 = null;
	/**
	 * Two-column content of the scrolled area. The red notice and composite_2 each span both
	 * columns, and setComposite sets its size by hand because the scrolled area does not expand it
	 * vertically.
	 */
	private Composite composite = null;

	/**
	 * Must match the id the workbench registers for this view; addLinkListener looks the view up
	 * with the same literal string when it hides it.
	 */
	public final static String ID = "cs.admin.home.QuntuanHomeView";
	public static String year = "";
	/**
	 * Role checker consulted before every section and every panel. The outer checks pass an array
	 * of four role names for a stage, the inner checks pass one name.
	 */
	VerifyRoleRight verifyRole = new VerifyRoleRight();
	
	/**
	 * Supplies both the pending lists through getWithinputFfrInfo and the name check through
	 * isNew, which runs after a dialog is confirmed with an edited name.
	 */
	private WithinputDataManage withDataManage = new WithinputDataManage();
	/**
	 * Read once from the GljgUserInfo singleton when this view object is constructed; it is the
	 * first argument of every list fetch in the three section builders.
	 */
	private String groupId = GljgUserInfo.getInstance().getGroupid();
	/**
	 * Each panel fetch rebinds this field to the list it returns, so after a rebuild it refers to
	 * the last fetch made. Every viewer keeps the reference it was handed in setInput.
	 */
	private ArrayList list = new ArrayList();
	OtherHandle oh = new OtherHandle();
	
	/**
	 * Overwritten by every name check in the three open*DetailDialog methods, so only the latest
	 * reply is kept here.
	 */
	String alertMsg = "";//名称查重返回的信息

	/**
	 * Builds the fixed frame (white background, scrolled area, bold red notice) and then calls
	 * setComposite to add the stage sections before the content is handed to the scrolled area.
	 */
	@Override
	public void createPartControl(Composite parent) {
		// INHERIT_FORCE makes every descendant draw on this white background, including the Groups
		// and Tables that setComposite creates later.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Only horizontal expansion is enabled. The content therefore keeps the height
		// setComposite gives it through setSize, and the vertical bar scrolls over that fixed
		// height.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		// Places the content at the scrolled area's origin; its size is set later, inside
		// setComposite.
		composite.setLocation(0, 0);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Two columns with 25-pixel left, right and top margins and no gap between columns.
		// Children meant to take the full width, the notice and composite_2, use a horizontal span
		// of 2.
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginLeft = 25;
		layout.marginRight = 25;
		layout.horizontalSpacing = 0;
		layout.marginTop = 25;
		composite.setLayout(layout);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// SWT.WRAP together with the 600-pixel widthHint below gives the long notice a width at
		// which to wrap, instead of one very wide line.
		Label label = new Label(composite, SWT.WRAP);
		label.setText("按照分级管理原则，近期发现个别登记管理机关越权赋码，如国税、海关、人民银行系统等实行垂管的机构。目前系统已对相关机构做冻结操作。请各级登记管理机关严格依权限赋码。垂管系统机构赋码授权工作将根据工作需要后续开展。");
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setFont(SWTResourceManager.getFont("", 11, SWT.BOLD));
		// Spans both grid columns so the notice sits alone on the first row, above the sections.
		GridData gd_cmdIntro = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		gd_cmdIntro.widthHint = 600;
		label.setLayoutData(gd_cmdIntro);
		label.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
		
		// setComposite must run before setContent so the scrolled area receives a composite that
		// is already filled and sized. Later rebuilds call setComposite again without touching the
		// scrolled area.
		setComposite();
		setActions();
		scrolledComposite.setContent(composite);
		createActions();
		initializeToolBar();
		initializeMenu();
		setFocus();
	}

	@Override
	public void setPartName(String partName) {
		super.setPartName(partName);
	}

	private void createActions() {

	}

	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	public void setFocus() {
	}

	//受理列表
	private int setWaitAccept(Composite composite) {
		//希望的高度
		int height = 0;
		
		// The returned height starts at 22 for the section heading and grows by 178 for each panel
		// actually shown. With the 变更 and 撤销 roles and both lists non-empty it returns 22 + 178 +
		// 178 = 378. The 22 is added even when the user has none of the roles and nothing is
		// drawn.
		height += 22;
		
		//TableCursor 设置
		TableCursor cursor_1 = null;
		
		// 列表面板
		Composite composite_1_1 = new Composite(composite, SWT.NONE);
		// The section composite is created unconditionally, so an empty row still sits in
		// composite_2 when the user lacks every role of this stage. It grabs horizontal space
		// only.
		composite_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		// Zero horizontal margins and spacing let the panel Groups use the section's full width.
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		composite_1_1.setLayout(gridLayout);
		composite_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Outer gate: the ">>受理列表" heading and any panel appear only if haveRoleRight accepts this
		// array of four role names. Each panel below then checks its single role again.
		if (verifyRole.haveRoleRight(new String[] {"党群机关变更受理员","党群机关撤销受理员","党群机关补领受理员","党群机关换领受理员"})) {
			
			//>>受理列表
			Label label = new Label(composite_1_1, SWT.NONE);
			label.setText(">>受理列表");
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	
			// The 变更 panel fetches with the integers 1 and 1 and the stage string "accept". All
			// twelve panel fetches in this class pass groupId, 0, 5 and an empty string as their
			// first four arguments.
			if (verifyRole.haveRoleRight(new String[] {"党群机关变更受理员"})) {
				//变更受理面板
				list = withDataManage.getWithinputFfrInfo(groupId,
						0, 5, "", 1, "accept", 1);
	
				// A null or empty result skips the whole panel, so neither the Group nor the 178
				// is added to the height.
				if (null != list && list.size() > 0) {
					// Each panel is a Group with a bold orange-brown title, grabbing space in both
					// directions within the section.
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待受理的变更");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					// FULL_SELECTION highlights whole rows, while the TableCursor added below
					// tracks the single clicked cell, whose column decides what happens.
					TableViewer tableViewer_1 = new TableViewer(group_2,
							SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					// 100 is only the starting height hint; PublicUtil.setTableHeight is applied
					// to the table after rows are loaded.
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					// Seven columns are created in a fixed order. Indexes 0 ("统一社会信用代码"), 3
					// ("机构名称") and 6 ("历史记录") react to clicks, and index 2 ("办理状态") is the text
					// setFontColor inspects.
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("机构性质");
					
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(80);
					newColumnTableColumn_1_1.setText("更新时间");					
					
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
										
					// The "0#3#6" list names the same three column indexes that setUnitNameLink
					// reacts to and that setFontColor paints blue.
					PublicUtil.setMouseHands(table_2,"0#3#6");
					
					// The cursor is painted in the system list-selection colors so the clicked
					// cell looks selected; setCursorActions hangs the click handling on it.
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					// The content and label providers must be set before setInput, because
					// setInput is what creates the table items.
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					// The same label provider class renders rows for every panel in all three
					// stages.
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					tableViewer_1.setInput(list);
	
					// Type 1 routes clicks on this panel to the Biangeng dialogs inside the
					// open*DetailDialog methods, and "accept" makes setUnitNameLink pick
					// openAcceptInsDetailDialog.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 1, "accept",1);
					// Runs after setInput because setFontColor walks table.getItemCount() rows,
					// and there are none before input is set.
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					// The ratio string has seven entries, matching the seven columns above; the
					// largest share, 3.5, falls on the fourth column, "机构名称".
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					// Right-aligned, 62 pixels wide button at the foot of the Group, below the
					// table.
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					// The pair ("1","1") makes setGoTo open the shouli WithinputJgFfrView and then
					// hide this home view.
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							setGoTo("1","1");
						}
					});
					
					// 178 is a fixed amount per shown panel; it does not depend on how many rows
					// the table received.
					height += 178;					
				}
			}
			// The 补领 panel fetches with the integers 3 and 4 and is otherwise built like the 变更
			// panel.
			if (verifyRole.haveRoleRight(new String[] {"党群机关补领受理员"})) {
				//补领受理面板
				list = withDataManage.getWithinputFfrInfo(groupId,0, 5, "", 3, "accept", 4);
	
				// Same rule as above: a null or empty list builds nothing and adds no height.
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待受理的补领");
					group_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(80);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("机构性质");
					
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(80);
					newColumnTableColumn_1_1.setText("更新时间");					
					
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					tableViewer_1.setInput(list);
	
					// Type 3 is not 1, so clicks here open FfrShouliDialog, the dialog that
					// receives only the applied record.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 3, "accept",4);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("1","3") leads setGoTo to the shouli WithinputQzttFfrView.
							setGoTo("1","3");
						}
					});
					
					height += 178;					
				}
			}

			// The 换领 panel fetches with the integers 9 and 5.
			if (verifyRole.haveRoleRight(new String[] {"党群机关换领受理员"})) {
				//换领受理面板
				list = withDataManage.getWithinputFfrInfo(groupId,0, 5, "", 9, "accept", 5);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待受理的换领");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,
							SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");

					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(80);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("机构性质");
					
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(80);
					newColumnTableColumn_1_1.setText("更新时间");					
					
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					// The list is fetched again with the same arguments just before setInput. The
					// viewer shows the result of this second call, not the one tested for
					// emptiness above.
					list = withDataManage.getWithinputFfrInfo(groupId,
							0, 5, "", 9, "accept", 5);				
					tableViewer_1.setInput(list);
	
					// Type 2 sends clicks to the non-Biangeng dialogs, the same as type 3.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 2, "accept",5);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("1","9") leads setGoTo to the shouli WithinputQtFfrView.
							setGoTo("1","9");
						}
					});
					
					height += 178;					
				}
			}
			// The 撤销 panel fetches with the integers 2 and 2.
			if (verifyRole.haveRoleRight(new String[] {"党群机关撤销受理员"})) {
				//撤销受理面板
				list = withDataManage.getWithinputFfrInfo(groupId,
						0, 5, "", 2, "accept", 2);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待受理的撤销");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,
							SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(80);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(100);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(80);
					newColumnTableColumn_1_1.setText("更新时间");					
					
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					// As in the 换领 panel, the list is fetched again here, and this second result
					// becomes the viewer's input.
					list = withDataManage.getWithinputFfrInfo(groupId,
							0, 5, "", 2, "accept", 2);				
					tableViewer_1.setInput(list);
	
					// Type 2 again; only the stage string "accept" separates these clicks from the
					// 撤销 panels of the other sections.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 2, "accept",2);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("1","2") leads setGoTo to the shouli WithinputSydwFfrView.
							setGoTo("1","2");
						}
					});
					
					height += 178;					
				}
			}
		}
		// Always at least 22; setComposite adds this value to the content height.
		return height;
	}
	
	//审查列表
	private int setWaitShencha(Composite composite) {
		//希望的高度
		int height = 0;
		
		// Same height scheme as setWaitAccept, 22 for the heading plus 178 per non-empty panel.
		// With only the 补领 panel shown it returns 22 + 178 = 200.
		height += 22;
		
		//TableCursor 设置
		TableCursor cursor_1 = null;
		
		// 列表面板
		Composite composite_1_1 = new Composite(composite, SWT.NONE);
		composite_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		composite_1_1.setLayout(gridLayout);
		composite_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Gate for the four review roles of this stage. The panels below fetch with the stage
		// string "shencha" and the same integer pairs as the acceptance section: (1,1), (3,4),
		// (9,5) and (2,2).
		if (verifyRole.haveRoleRight(new String[] {"党群机关变更审查员","党群机关撤销审查员","党群机关补领审查员","党群机关换领审查员"})) {
			
			//>>审查列表
			Label label = new Label(composite_1_1, SWT.NONE);
			label.setText(">>审查列表");
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	
			// The 变更 panel of this stage; with type 1 its clicks reach FfrBiangengShenchaDialog.
			if (verifyRole.haveRoleRight(new String[] {"党群机关变更审查员"})) {
				//变更审查面板
				list = withDataManage.getWithinputFfrInfo(groupId,
						0, 5, "", 1, "shencha", 1);
	
				// Null or empty lists skip the panel and its 178 pixels.
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待审查变更");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,
							SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(50);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(50);
					newColumnTableColumn_1_1.setText("更新时间");					
	
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					tableViewer_1.setInput(list);
	
					// With "shencha", setUnitNameLink sends clicks in column 0 or 3 to
					// openShenchaDetailDialog.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 1, "shencha",1);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("7","1") leads setGoTo to the shencha
							// WithinputScBgFfrView.
							setGoTo("7","1");
						}
					});
					
					height += 178;					
				}
			}
			// The 补领 panel of this stage, fetching with the integers 3 and 4.
			if (verifyRole.haveRoleRight(new String[] {"党群机关补领审查员"})) {
				//补领审查面板
				list = withDataManage.getWithinputFfrInfo(groupId,0, 5, "", 3, "shencha", 4);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待审查补领");
					group_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(50);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(50);
					newColumnTableColumn_1_1.setText("更新时间");					

					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					tableViewer_1.setInput(list);
	
					// Type 3 opens FfrShenchaDialog, which gets only the applied record.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 3, "shencha",4);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("7","2") leads setGoTo to the shencha
							// WithinputScBlFfrView.
							setGoTo("7","2");
						}
					});
					
					height += 178;					
				}
			}

			// The 换领 panel of this stage, fetching with the integers 9 and 5.
			if (verifyRole.haveRoleRight(new String[] {"党群机关换领审查员"})) {
				//换领审查面板
				list = withDataManage.getWithinputFfrInfo(groupId,0, 5, "", 9, "shencha", 5);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待审查换领");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(50);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(50);
					newColumnTableColumn_1_1.setText("更新时间");					

					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
										
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					// A second fetch with identical arguments; its result, not the one checked
					// above, becomes the viewer input.
					list = withDataManage.getWithinputFfrInfo(groupId,
							0, 5, "", 9, "shencha", 5);				
					tableViewer_1.setInput(list);
	
					// Type 2 opens FfrShenchaDialog as well.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 2, "shencha",5);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("7","3") leads setGoTo to the shencha
							// WithinputScHlFfrView.
							setGoTo("7","3");
						}
					});
					
					height += 178;					
				}
			}
			// The 撤销 panel of this stage, fetching with the integers 2 and 2.
			if (verifyRole.haveRoleRight(new String[] {"党群机关撤销审查员"})) {
				//撤销审查面板
				list = withDataManage.getWithinputFfrInfo(groupId,
						0, 5, "", 2, "shencha", 2);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待审查撤销");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,
							SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(50);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(50);
					newColumnTableColumn_1_1.setText("更新时间");					
					
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					// The list is fetched again here, and this second result is what the viewer
					// shows.
					list = withDataManage.getWithinputFfrInfo(groupId,
							0, 5, "", 2, "shencha", 2);				
					tableViewer_1.setInput(list);
	
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 2, "shencha",2);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("7","9") leads setGoTo to the shencha
							// WithinputScCxFfrView.
							setGoTo("7","9");
						}
					});
					
					height += 178;					
				}
			}
		}
		// At least 22, even when no panel was built.
		return height;
	}
	
	//复核列表
	private int setWaitReCheck(Composite composite) {
		//希望的高度
		int height = 0;
		
		// Same height scheme as the other two sections. With all four audit panels non-empty it
		// returns 22 + 4 × 178 = 734.
		height += 22;
		
		//TableCursor 设置
		TableCursor cursor_1 = null;
		
		// 列表面板
		Composite composite_1_1 = new Composite(composite, SWT.NONE);
		composite_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginRight = 0;
		composite_1_1.setLayout(gridLayout);
		composite_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Gate for the four audit roles. Panels below fetch with the stage string "audit" and the
		// same integer pairs as the other two sections.
		if (verifyRole.haveRoleRight(new String[] {"党群机关变更复核员","党群机关撤销复核员","党群机关补领复核员","党群机关换领复核员"})) {
			
			//>>复核列表
			Label label = new Label(composite_1_1, SWT.NONE);
			label.setText(">>复核列表");
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	
			// The 变更 panel of this stage.
			if (verifyRole.haveRoleRight(new String[] {"党群机关变更复核员"})) {
				//变更复核面板
				list = withDataManage.getWithinputFfrInfo(groupId,
						0, 5, "", 1, "audit", 1);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待复核变更");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,
							SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(50);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(50);
					newColumnTableColumn_1_1.setText("更新时间");					
					
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					tableViewer_1.setInput(list);
	
					// With "audit", setUnitNameLink sends column 0 or 3 clicks to
					// openAuditInsDetailDialog, and type 1 selects FfrBiangengShenheDialog.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 1, "audit",1);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("2","1") leads setGoTo to the shenhe WithinputJgFfrView.
							setGoTo("2","1");
						}
					});
					
					height += 178;					
				}
			}
			// The 补领 panel of this stage, fetching with the integers 3 and 4.
			if (verifyRole.haveRoleRight(new String[] {"党群机关补领复核员"})) {
				//补领复核面板
				list = withDataManage.getWithinputFfrInfo(groupId,0, 5, "", 3, "audit", 4);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待复核补领");
					group_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(50);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(50);
					newColumnTableColumn_1_1.setText("更新时间");					
	
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					tableViewer_1.setInput(list);
	
					// Type 3 opens FfrShenheDialog with only the applied record.
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 3, "audit",4);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("2","3") leads setGoTo to the shenhe WithinputQzttFfrView.
							setGoTo("2","3");
						}
					});
					
					height += 178;					
				}
			}

			// The 换领 panel of this stage, fetching with the integers 9 and 5.
			if (verifyRole.haveRoleRight(new String[] {"党群机关换领复核员"})) {
				//换领复核面板
				list = withDataManage.getWithinputFfrInfo(groupId,0, 5, "", 9, "audit", 5);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待复核换领");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(50);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(50);
					newColumnTableColumn_1_1.setText("更新时间");					

					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
										
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					// A second fetch with the same arguments supplies the viewer input.
					list = withDataManage.getWithinputFfrInfo(groupId,
							0, 5, "", 9, "audit", 5);				
					tableViewer_1.setInput(list);
	
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 2, "audit",5);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("2","9") leads setGoTo to the shenhe WithinputQtFfrView.
							setGoTo("2","9");
						}
					});
					
					height += 178;					
				}
			}
			// The 撤销 panel of this stage, fetching with the integers 2 and 2.
			if (verifyRole.haveRoleRight(new String[] {"党群机关撤销复核员"})) {
				//撤销复核面板
				list = withDataManage.getWithinputFfrInfo(groupId,
						0, 5, "", 2, "audit", 2);
	
				if (null != list && list.size() > 0) {
					Group group_2 = new Group(composite_1_1, SWT.NONE);
					group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
							true));
					group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
					group_2.setLayout(new GridLayout());
					group_2.setText("■待复核撤销");
					group_2.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
	
					TableViewer tableViewer_1 = new TableViewer(group_2,
							SWT.BORDER | SWT.FULL_SELECTION | SWT.WRAP);
					Table table_2 = tableViewer_1.getTable();
					table_2.setLinesVisible(true);
					table_2.setHeaderVisible(true);
					GridData gd_table_1_1 = new GridData(SWT.FILL, SWT.FILL, true,
							false);
					gd_table_1_1.heightHint = 100;
					table_2.setLayoutData(gd_table_1_1);
	
					TableColumn newColumnTableColumns = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns.setAlignment(SWT.LEFT);
					newColumnTableColumns.setWidth(100);
					newColumnTableColumns.setText("统一社会信用代码");
	
					TableColumn newColumnTableColumns_0 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumns_0.setAlignment(SWT.LEFT);
					newColumnTableColumns_0.setWidth(100);
					newColumnTableColumns_0.setText("编号");
					
					TableColumn newColumnTableColumn_2_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_2_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_2_1.setWidth(50);
					newColumnTableColumn_2_1.setText("办理状态");
					
					TableColumn newColumnTableColumn_4 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_4.setAlignment(SWT.CENTER);
					newColumnTableColumn_4.setWidth(200);
					newColumnTableColumn_4.setText("机构名称");
	
					TableColumn newColumnTableColumn_4_1 = new TableColumn(table_2,
							SWT.LEFT);
					newColumnTableColumn_4_1.setAlignment(SWT.LEFT);
					newColumnTableColumn_4_1.setWidth(50);
					newColumnTableColumn_4_1.setText("机构性质");
		
					TableColumn newColumnTableColumn_1_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_1_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_1_1.setWidth(50);
					newColumnTableColumn_1_1.setText("更新时间");					
					
					TableColumn newColumnTableColumn_3_1 = new TableColumn(table_2,
							SWT.CENTER);
					newColumnTableColumn_3_1.setAlignment(SWT.CENTER);
					newColumnTableColumn_3_1.setWidth(80);
					newColumnTableColumn_3_1.setText("历史记录");
					
					PublicUtil.setMouseHands(table_2,"0#3#6");
					cursor_1 = new TableCursor(table_2, SWT.NONE);
					cursor_1.setBackground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
					cursor_1.setForeground(table_2.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION_TEXT));
	
					tableViewer_1.setContentProvider(new TableViewContentProvider());
					tableViewer_1.setLabelProvider(new FfrShouliLableProvider());
					// The list is fetched again, and this result is what the table displays.
					list = withDataManage.getWithinputFfrInfo(groupId,
							0, 5, "", 2, "audit", 2);				
					tableViewer_1.setInput(list);
	
					this.setCursorActions(cursor_1, tableViewer_1, group_2, 2, "audit",2);
					this.setFontColor(table_2, "0");
					PublicUtil.setTableHeight(table_2);// 表格动态高度
					PublicUtil.setTableWidth(composite_1_1,table_2,"1:1:1:3.5:1:1:1.5"); //表格动态宽度
					
					final Button button_4 = new Button(group_2, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER,	false, false);
					gd_button_1.widthHint = 62;
					button_4.setLayoutData(gd_button_1);
					button_4.setText("更  多");
	
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							// The pair ("2","2") leads setGoTo to the shenhe WithinputSydwFfrView.
							setGoTo("2","2");
						}
					});
					
					height += 178;					
				}
			}
		}
		// The audit section's height, at least 22.
		return height;
	}

	private void setActions() {

	}

	// 设置主构件
	private void setComposite() {
		//重建前释放旧的面板
		if(composite_2 != null){
			// Disposing the old container also disposes its sections, Groups, tables and cursors.
			// A rebuild after a dialog therefore starts from an empty area instead of appending a
			// second copy of every panel.
			composite_2.dispose();
		}
		
		// Spans both columns of composite and grabs horizontal space only; its height comes from
		// the explicit setSize below.
		composite_2 = new Composite(this.composite, SWT.NONE);
		GridLayout lay = new GridLayout();
		lay.horizontalSpacing = 0;
		lay.marginWidth = 0;
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_2.setLayout(lay);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//受理、审查、复核列表
		int waitAcceptHeight = setWaitAccept(composite_2);
		// The call order fixes the vertical order: acceptance first, then shencha, then audit,
		// each returning the height it used.
		int waitShenchaHeight = this.setWaitShencha(composite_2); 
		int waitReCheckHeight = this.setWaitReCheck(composite_2); 
		// Content height is 454, plus each section's height, plus 5 for each non-zero section,
		// plus 10. Each section returns at least 22, so all three 5s are added. With heights 378,
		// 22 and 200: 454 + 378 + 5 + 22 + 5 + 200 + 5 + 10 = 1079. The width is fixed at 490.
		composite.setSize(490,
				454 + waitAcceptHeight + (waitAcceptHeight == 0 ? 0 : 5) + waitShenchaHeight + (waitShenchaHeight == 0 ? 0 : 5) + waitReCheckHeight + (waitReCheckHeight == 0 ? 0 : 5) +  10);
		// The section container gets the same sum without the 454 and the 10: 378 + 5 + 22 + 5 +
		// 200 + 5 = 615.
		composite_2.setSize(490, waitAcceptHeight + (waitAcceptHeight == 0 ? 0 : 5) + waitShenchaHeight + (waitShenchaHeight == 0 ? 0 : 5) + waitReCheckHeight + (waitReCheckHeight == 0 ? 0 : 5) );

		// composite_2 is laid out first so the new panels have positions before composite arranges
		// the notice and the container.
		composite_2.layout();
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.layout();

	}

	// 表格单元格点击时打开对应窗口
	private void setCursorActions(final TableCursor cursor,
			final TableViewer table, final Group group, final int type,
			final String applyType,final int operType) {
		// A mouse click on a cell first copies the cursor's row into the table selection, because
		// the open*Dialog methods read the clicked record from the viewer's selection. The click
		// then acts on the cursor's column.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// indexOf(cursor.getRow()) turns the cursor's TableItem into the row index that
				// setSelection needs.
				table.getTable().setSelection(table.getTable().indexOf(cursor.getRow()));
				// The event source is the cursor this listener was added to, so its column is the
				// clicked one.
				int colums = ((TableCursor) event.getSource()).getColumn();
				setUnitNameLink(table, colums, type, applyType);
			}
		});
		// Any selection change reported by the viewer runs the same column dispatch, using
		// whichever column the cursor is on at that moment.
		table.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				setUnitNameLink(table, colums, type, applyType);
			}
		});
	}

	/**
	 * @param table
	 * @param colums
	 *            第0、3列打开办理窗口，第6列打开历史记录
	 * @param type
	 *            1 变更，其它为补领、换领、撤销
	 */
	private void setUnitNameLink(TableViewer table, int colums,int type
			,String applyType) {
		// Columns 0 and 3 open the handling dialog of the panel's stage. The three string tests
		// are separate, but callers pass exactly one of "accept", "shencha" or "audit", so at most
		// one dialog opens. Columns 1, 2, 4 and 5 do nothing.
		if (colums == 0 || colums == 3) {
			if ("accept".equals(applyType)) {
				this.openAcceptInsDetailDialog(table, type);
			}
			if ("shencha".equals(applyType)) {
				this.openShenchaDetailDialog(table, type);
			}
			if ("audit".equals(applyType)) {
				this.openAuditInsDetailDialog(table, type);
			}
		}
		// Column 6 opens the history list whatever the stage.
		if (colums == 6) {
			this.openInsListDialog(table, type);
		}
	}
	
	//党群机构办理的窗口
	private void openAcceptInsDetailDialog(TableViewer tableViewer,int type) {
		// Needs a selected row: the first selected element is cast to WithinputInfo, and an empty
		// selection yields null here.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();		
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;		
		// Looks up the applied record by the row's sydwid and realid. When the list is empty,
		// frinfo stays a freshly constructed InstaurationFRInfo.
		insinfolist = oper.queryFfrApplyInfo(insinfo.getSydwid(),insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		//申请的机构信息
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		
		//系统中已有的机构信息
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(),"");
		InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frInfoOld = (InstaurationFRInfo)insinfolist.get(0);
		}

		
		// Type 1 (the 变更 panels) opens FfrBiangengShouliDialog with both records; any other type
		// opens FfrShouliDialog with the applied record. Both receive the row's applystate and
		// frinfo's SYDW_JGLB parsed as an int, which throws NumberFormatException if that text is
		// not a decimal integer.
		if(1 == type ){
			FfrBiangengShouliDialog dialog = new FfrBiangengShouliDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,frInfoOld,insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));			

			// Cancelling skips the name check and the save, but control still reaches setComposite
			// at the end, so the lists are refreshed either way.
			if (Window.OK == dialog.open()) {			
				// A save happens only when checkUpdate ends up true. That is the case when the
				// name is unchanged, when the name check replies with nothing, or when its reply
				// says isnew is "true". Otherwise the reply's message is shown, the dialog's edits
				// are dropped, and the lists are still rebuilt at the end.
				boolean checkUpdate = false;
				// Compares the untrimmed first names. A change that only adds surrounding spaces
				// still counts as a rename, while the check below is sent the trimmed name.
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())){
					checkUpdate = true;
				}else{					
					//当名称修改后判断是否有新的名称
					alertMsg = withDataManage.isNew("0","0",dialog.getAfterMod().getSYDW_NAME_FIRST().trim(),"",GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(),"","","");
					if(null != alertMsg && alertMsg.length() > 0){
						//判断是否新命名
						WithinputIsNew win = new WithinputIsNew();
						// XMLToObject parses the XML reply and the result is cast to
						// WithinputIsNew; the object constructed on the line above is simply
						// replaced.
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew())){
							checkUpdate = true;
						}else{
							// The warning uses the reply's own message text, a null parent shell
							// and an empty title; checkUpdate stays false, so nothing is saved.
							SydjMessageDialog.openWarning(null, "", win.getMessage());
						}
					}else{
						checkUpdate = true;
					}					
				}			
				
				if(checkUpdate){				
					// Saves the original frinfo together with the dialog's edited copy, the
					// current user's group id, user id, real name and district code, and the stage
					// string "accept".
					String strFlag = oper.saveSnapFfrOpinionInfo(frinfo,
							dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname(),
							GljgUserInfo.getInstance().getDistrictcode(),"accept");
					// A null result shows no message and falls through to the rebuild. "true"
					// reports success; any other text reports failure and returns early.
					if (null != strFlag) {
						if (!("true".equals(strFlag))) {
							SydjMessageDialog
									.openInformation(null, "提示", "受理机构信息失败！");
							// This early return skips setComposite, so after a failed save the
							// lists keep what they showed before the dialog opened.
							return;
						}
						SydjMessageDialog.openInformation(null, "提示", "受理机构信息成功！");
					}
				}
			}
		}else{			
			// General acceptance dialog for types other than 1. The confirmation, name check and
			// save that follow are the same steps as in the change branch.
			FfrShouliDialog dialog = new FfrShouliDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			
			if (Window.OK == dialog.open()) {			
				boolean checkUpdate = false;
				// Untrimmed equality again; any difference in the first name triggers the isNew
				// check.
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())){
					checkUpdate = true;
				}else{					
					//当名称修改后判断是否有新的名称
					alertMsg = withDataManage.isNew("0","0",dialog.getAfterMod().getSYDW_NAME_FIRST().trim(),"",GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(),"","","");
					if(null != alertMsg && alertMsg.length() > 0){
						//判断是否新命名
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew())){
							checkUpdate = true;
						}else{
							// The reply's message is shown and checkUpdate stays false, so the
							// edited record is not saved.
							SydjMessageDialog.openWarning(null, "", win.getMessage());
						}
					}else{
						checkUpdate = true;
					}					
				}			
				
				if(checkUpdate){				
					// Saved with the stage string "accept", just as in the change branch.
					String strFlag = oper.saveSnapFfrOpinionInfo(frinfo,
							dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname(),
							GljgUserInfo.getInstance().getDistrictcode(),"accept");
					if (null != strFlag) {
						if (!("true".equals(strFlag))) {
							SydjMessageDialog
									.openInformation(null, "提示", "受理机构信息失败！");
							// Early return on failure; setComposite is not reached.
							return;
						}
						SydjMessageDialog.openInformation(null, "提示", "受理机构信息成功！");
					}
				}
			}
		}
		
		// Rebuilds every section after a cancel, a refused name, or a null or successful save.
		// This also disposes the table that was clicked to open the dialog.
		setComposite();
	}
	
	//党群机构办理的窗口
	private void openShenchaDetailDialog(TableViewer tableViewer,int type) {
		// Same record lookup as the acceptance handler: the selected row, then the applied record
		// by sydwid and realid, then the stored record by sydwid.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();		
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;		
		insinfolist = oper.queryFfrApplyInfo(insinfo.getSydwid(),insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		//申请的机构信息
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		
		//系统中已有的机构信息
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(),"");
		InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frInfoOld = (InstaurationFRInfo)insinfolist.get(0);
		}
		
		// Type 1 opens FfrBiangengShenchaDialog with both records; other types open
		// FfrShenchaDialog with the applied record only.
		if(1 == type ){
			FfrBiangengShenchaDialog dialog = new FfrBiangengShenchaDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,frInfoOld,insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			if (Window.OK == dialog.open()) {			
				boolean checkUpdate = false;
				// Untrimmed first-name comparison; only a difference sends the trimmed new name to
				// isNew.
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())){
					checkUpdate = true;
				}else{					
					//当名称修改后判断是否有新的名称
					alertMsg = withDataManage.isNew("0","0",dialog.getAfterMod().getSYDW_NAME_FIRST().trim(),"",GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(),"","","");
					if(null != alertMsg && alertMsg.length() > 0){
						//判断是否新命名
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew())){
							checkUpdate = true;
						}else{
							// A refused name shows the reply's message and leaves checkUpdate
							// false.
							SydjMessageDialog.openWarning(null, "", win.getMessage());
						}
					}else{
						checkUpdate = true;
					}					
				}			
				
				if(checkUpdate){										
					// Saved with the stage string "shencha". The messages in this type 1 branch
					// use the 复核 wording, and the branch below uses 审查.
					String strFlag = oper.saveSnapFfrOpinionInfo(frinfo,
							dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname(),
							GljgUserInfo.getInstance().getDistrictcode(),"shencha");
					if (null != strFlag) {
						if (!("true".equals(strFlag))) {
							SydjMessageDialog
									.openInformation(null, "提示", "复核机构信息失败！");
							// A failed save returns here without rebuilding the lists.
							return;
						}
						SydjMessageDialog.openInformation(null, "提示", "复核机构信息成功！");
					}
				}			
			}
		}else{
			// Review dialog for types 2 and 3, given only the applied record.
			FfrShenchaDialog dialog = new FfrShenchaDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			
			if (Window.OK == dialog.open()) {			
				boolean checkUpdate = false;
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())){
					checkUpdate = true;
				}else{					
					//当名称修改后判断是否有新的名称
					alertMsg = withDataManage.isNew("0","0",dialog.getAfterMod().getSYDW_NAME_FIRST().trim(),"",GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(),"","","");
					if(null != alertMsg && alertMsg.length() > 0){
						//判断是否新命名
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew())){
							checkUpdate = true;
						}else{
							// Same refusal path: warning, no save, rebuild at the end.
							SydjMessageDialog.openWarning(null, "", win.getMessage());
						}
					}else{
						checkUpdate = true;
					}					
				}			
				
				if(checkUpdate){										
					// Stage string "shencha" again; the result is handled by the null, "true" or
					// other rule.
					String strFlag = oper.saveSnapFfrOpinionInfo(frinfo,
							dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname(),
							GljgUserInfo.getInstance().getDistrictcode(),"shencha");
					if (null != strFlag) {
						if (!("true".equals(strFlag))) {
							SydjMessageDialog
									.openInformation(null, "提示", "审查机构信息失败！");
							// Early return skips setComposite.
							return;
						}
						SydjMessageDialog.openInformation(null, "提示", "审查机构信息成功！");
					}
				}
			}
		}
		
		// Rebuilds all sections unless a failed save returned early.
		setComposite();
	}
	
	//党群机构办理的窗口
	private void openAuditInsDetailDialog(TableViewer tableViewer,int type) {
		// Same selection and record lookup as the other two handlers; an empty selection leaves
		// insinfo null.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();		
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = null;		
		insinfolist = oper.queryFfrApplyInfo(insinfo.getSydwid(),insinfo.getRealid());
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		//申请的机构信息
		if (insinfolist.size() > 0) {
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		
		//系统中已有的机构信息
		insinfolist = oper.QueryFfrInfo(insinfo.getSydwid(),"");
		InstaurationFRInfo frInfoOld = new InstaurationFRInfo();
		if (insinfolist.size() > 0) {
			frInfoOld = (InstaurationFRInfo)insinfolist.get(0);
		}
		
		// Type 1 opens FfrBiangengShenheDialog with the applied and stored records; other types
		// open FfrShenheDialog with the applied record.
		if(1 == type ){
			FfrBiangengShenheDialog dialog = new FfrBiangengShenheDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,frInfoOld,insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			
			if (Window.OK == dialog.open()) {			
				boolean checkUpdate = false;
				// An untrimmed comparison of first names decides whether isNew is consulted.
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())){
					checkUpdate = true;
				}else{					
					//当名称修改后判断是否有新的名称
					alertMsg = withDataManage.isNew("0","0",dialog.getAfterMod().getSYDW_NAME_FIRST().trim(),"",GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(),"","","");
					if(null != alertMsg && alertMsg.length() > 0){
						//判断是否新命名
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew())){
							checkUpdate = true;
						}else{
							// The reply's message is shown and the save is skipped.
							SydjMessageDialog.openWarning(null, "", win.getMessage());
						}
					}else{
						checkUpdate = true;
					}					
				}			
				
				if(checkUpdate){				
					// Saved with the stage string "audit" along with the current user's identity
					// fields.
					String strFlag = oper.saveSnapFfrOpinionInfo(frinfo,
							dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname(),
							GljgUserInfo.getInstance().getDistrictcode(),"audit");
					if (null != strFlag) {
						if (!("true".equals(strFlag))) {
							SydjMessageDialog
									.openInformation(null, "提示", "复核机构信息失败！");
							// On failure the method returns here, leaving the old lists on screen.
							return;
						}
						SydjMessageDialog.openInformation(null, "提示", "复核机构信息成功！");
					}
				}
			}
		}else{			
			// Audit dialog for types other than 1.
			FfrShenheDialog dialog = new FfrShenheDialog(
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),frinfo,insinfo.getApplystate(),Integer.parseInt(frinfo.getSYDW_JGLB()));
			
			if (Window.OK == dialog.open()) {			
				boolean checkUpdate = false;
				if(frinfo.getSYDW_NAME_FIRST().equals(dialog.getAfterMod().getSYDW_NAME_FIRST())){
					checkUpdate = true;
				}else{					
					//当名称修改后判断是否有新的名称
					alertMsg = withDataManage.isNew("0","0",dialog.getAfterMod().getSYDW_NAME_FIRST().trim(),"",GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getGroupname(),"","","");
					if(null != alertMsg && alertMsg.length() > 0){
						//判断是否新命名
						WithinputIsNew win = new WithinputIsNew();
						win = (WithinputIsNew)MessageXML.XMLToObject(alertMsg);
						if("true".equals(win.getIsnew())){
							checkUpdate = true;
						}else{
							// Refusal path: warning, no save.
							SydjMessageDialog.openWarning(null, "", win.getMessage());
						}
					}else{
						checkUpdate = true;
					}					
				}			
				
				if(checkUpdate){				
					// Same save call with "audit"; a null result shows nothing and goes straight
					// to the rebuild.
					String strFlag = oper.saveSnapFfrOpinionInfo(frinfo,
							dialog.getAfterMod(),GljgUserInfo.getInstance().getGroupid(),
							GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname(),
							GljgUserInfo.getInstance().getDistrictcode(),"audit");
					if (null != strFlag) {
						if (!("true".equals(strFlag))) {
							SydjMessageDialog
									.openInformation(null, "提示", "复核机构信息失败！");
							// Early return skips the rebuild.
							return;
						}
						SydjMessageDialog.openInformation(null, "提示", "复核机构信息成功！");
					}
				}
			}
		}
		// Refreshes every section after the audit dialog closes, unless the method returned early.
		setComposite();
	}

	//打开某一个机构的办理记录列表
	private void openInsListDialog(TableViewer tableViewer,int type) {
		// Reads the clicked row from the viewer selection, which the cursor's mouse handler set
		// just before dispatching.
		IStructuredSelection select = (IStructuredSelection) tableViewer
				.getSelection();
		WithinputInfo insinfo = (WithinputInfo) select.getFirstElement();
	
		// The history dialog receives the whole row object. Its return value is ignored and no
		// rebuild follows.
		WithinputFfrAcceptAuditListsDialog dialog = new WithinputFfrAcceptAuditListsDialog(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),insinfo);
		dialog.open();
	}

	// 设置字的风格和颜色
	private void setFontColor(Table table, String applyState) {
		// For every row, columns 0, 3 and 6 get plain 9-point 宋体 in blue (37, 26, 181), marking
		// the clickable cells. Column 2 switches to bold red when its text is exactly "复核退回". The
		// text test relies on the label provider having filled the items, so this must follow
		// setInput.
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(0,SWTResourceManager.getColor(37, 26, 181));
			// Exact match on the label of column 2; any other status keeps the table's default
			// font and color.
			if ("复核退回".equals(table.getItem(i).getText(2))) {
				table.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.BOLD, false, false));
				table.getItem(i).setForeground(2,SWTResourceManager.getColor(255, 0, 0));
			}
			table.getItem(i).setFont(3,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(6,SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(6,SWTResourceManager.getColor(37, 26, 181));
		}
	}

	public void dispose() {
		super.dispose();
	}
	
	//设置分页跳转
	private void setGoTo(String type, String state){
		// Maps a (stage, panel) string pair to the view id to open. The first argument "1", "7" or
		// "2" picks the shouli, shencha or shenhe package, and the second picks the view. The
		// tests are separate, but each pair matches at most one, and an unlisted pair opens
		// nothing.
		if ("1".equals(type) && "1".equals(state)){
			addLinkListener("cs.ffr.operation.shouli.WithinputJgFfrView");
		}
		if ("1".equals(type) && "2".equals(state)){
			addLinkListener("cs.ffr.operation.shouli.WithinputSydwFfrView");
		}
		if ("1".equals(type) && "3".equals(state)){
			addLinkListener("cs.ffr.operation.shouli.WithinputQzttFfrView");
		}
		if ("1".equals(type) && "9".equals(state)){
			addLinkListener("cs.ffr.operation.shouli.WithinputQtFfrView");
		}
		// The shencha pairs use the second values "1", "2", "3" and "9", which is how the four
		// review panels above call it.
		if ("7".equals(type) && "1".equals(state)){
			addLinkListener("cs.ffr.operation.shencha.WithinputScBgFfrView");
		}
		if ("7".equals(type) && "2".equals(state)){
			addLinkListener("cs.ffr.operation.shencha.WithinputScBlFfrView");
		}
		if ("7".equals(type) && "3".equals(state)){
			addLinkListener("cs.ffr.operation.shencha.WithinputScHlFfrView");
		}
		if ("7".equals(type) && "9".equals(state)){
			addLinkListener("cs.ffr.operation.shencha.WithinputScCxFfrView");
		}
		// The shenhe pairs reuse the same view names as the shouli pairs, only from a different
		// package.
		if ("2".equals(type) && "1".equals(state)){
			addLinkListener("cs.ffr.operation.shenhe.WithinputJgFfrView");
		}
		if ("2".equals(type) && "2".equals(state)){
			addLinkListener("cs.ffr.operation.shenhe.WithinputSydwFfrView");
		}
		if ("2".equals(type) && "3".equals(state)){
			addLinkListener("cs.ffr.operation.shenhe.WithinputQzttFfrView");
		}
		if ("2".equals(type) && "9".equals(state)){
			addLinkListener("cs.ffr.operation.shenhe.WithinputQtFfrView");
		}
	}
	
	//打开目标视图并隐藏首页
	private void addLinkListener(String view) {
		// showView opens or activates the target view first. Finding and hiding this home view is
		// reached only if that call returns without throwing.
		try {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage().showView(view);
					IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					// Found by the literal id, which equals ID; hideView then removes this view
					// from the active page.
					IViewPart iviewpart = activePage.findView( "cs.admin.home.QuntuanHomeView" );
					
					activePage.hideView( iviewpart );			
			iviewpart = null;
			
		} catch (Exception e) {
			// Any failure, such as a view id the workbench cannot open, is printed to standard
			// error and the home view stays open.
			e.printStackTrace();
		}
	}




}
