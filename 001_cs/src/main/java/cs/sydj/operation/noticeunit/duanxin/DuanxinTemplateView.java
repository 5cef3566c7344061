/*
 * Workbench view that lists the current group's message templates in a table and lets the user
 * edit one by clicking its template cell. createPartControl builds the layout, loads rows through
 * BianGengNoticeUnitOperation, styles the template column and sizes columns on resize. A
 * TableCursor tracks the clicked cell; a click in column 3 opens DuanxinTemplateDialog for the
 * selected NoticeModel. After an OK, the list is reloaded and restyled, and the table gets a new
 * cursor. setCursor replaces the cursor each time, so the handlers that open the dialog live only
 * on the latest cursor.
 */
package cs.sydj.operation.noticeunit.duanxin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.noticeunit.biangeng.BianGengNoticeUnitOperation;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.operation.commons.DuanxinTemplateViewerLabelProvider;
import server.sydj.operation.commons.NoticeModel;

public class DuanxinTemplateView extends ViewPart {
	public static final String ID = "cs.sydj.operation.noticeunit.duanxin.DuanxinTemplateView";
	private TableViewer tableViewer;
	private Table table_1;
	private Composite group;
	private ArrayList list;
	private TableColumn newColumnTableColumn_4;
	private TableCursor cursor = null;
	private Composite composite_3;
	private BianGengNoticeUnitOperation oper=new BianGengNoticeUnitOperation();
	int totalRows = 0; // 总记录数
	int startNo = 1; // 开始记录的编号
	int currentPage = 1; // 当前页码
	int totalPages = 0; // 总页数
	boolean hasNextPage = false; // 是否有下一页
	boolean hasPreviousPage = false; // 是否有前一页
	int maxCount = 15; // 每一个页面包含的记录数
	/**
	 * Last column the cursor selected. It starts at 32, which matches none of the seven columns,
	 * so a mouse-down opens nothing until a selection has landed on column 3.
	 */
	protected int selectColums=32;
	private Composite container;
	private Composite composite_1;


	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Grid width of the header area; the title and separator below each span all six cells.
		int columns = 6;
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The scrolled area stretches its content to the view's width, while the fixed height set
		// below keeps a vertical scrollbar when the view is shorter.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);

		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginRight = 35;
		gridLayout_2.marginLeft = 35;
		gridLayout_2.marginTop = 25;
		composite_1.setLayout(gridLayout_2);
		
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = columns;
		group.setLayout(gridLayout);
		group.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 6, 1));
		label_2.setText("通知事业单位>>短信模板"); //$NON-NLS-1$
		
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		composite_3 = new Composite(composite_1, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		composite_3.setLayout(gridLayout_5);

		tableViewer = new TableViewer(composite_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		tableViewer.setLabelProvider(new DuanxinTemplateViewerLabelProvider());
		tableViewer.setContentProvider(new TableViewContentProvider());
		table_1 = tableViewer.getTable();
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true,false);
		gd_table_1.heightHint = 335;
		table_1.setLayoutData(gd_table_1);

		TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("");
		
		TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.LEFT);
		newColumnTableColumn_6.setAlignment(SWT.LEFT);
		newColumnTableColumn_6.setWidth(20);
		newColumnTableColumn_6.setText("申请来源");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		newColumnTableColumn_2.setWidth(20);
		newColumnTableColumn_2.setText("申请类型");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.LEFT);
		newColumnTableColumn_3.setWidth(80);
		newColumnTableColumn_3.setText("短信模板");
		
		TableColumn newColumnTableColumn_3_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3_1.setAlignment(SWT.LEFT);
		newColumnTableColumn_3_1.setWidth(20);
		newColumnTableColumn_3_1.setText("备注");
		
		newColumnTableColumn_4 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(100);
		newColumnTableColumn_4.setText("更新人");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setResizable(false);
		newColumnTableColumn_1.setText("更新时间");
		

		// This first cursor has no listeners; they are attached only when setCursor runs, which
		// the resize listener below triggers.
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));

		// Each resize of the table rebuilds the cursor through setCursor.
		table_1.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				setCursor();
			}
		});
		// Fixed content size for the scrolled area; setExpandHorizontal then widens it to the
		// view.
		composite_1.setSize(708, 709);
		PublicUtil.setTableHeight(tableViewer.getTable());
		scrolledComposite.setContent(composite_1);

		PublicUtil.setMouseHands(table_1, "3");
		// getData must come before setFontColor, which styles only the rows already in the table.
		getData();
		setActions();
		createActions();
		initializeToolBar();
		initializeMenu();
		setFontColor();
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

		getViewSite()
				.getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {

		getViewSite()
				.getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}
	private void getData() {
		// Fetches templates for the logged-in group; the list becomes the viewer input for
		// TableViewContentProvider and is replaced as a whole on each reload.
		list = oper.getDuanxinTemplate(GljgUserInfo.getInstance().getGroupid());
		Object data = list;
		tableViewer.setInput(data);
	}
	
	/**
	 * 设置事件
	 */
	private void setActions() {
		composite_3.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				String rate="";
					// Seven colon-separated values, as many as the table has columns, passed to
					// PublicUtil.setWidth on every resize of composite_3.
					rate = "0.01:1.0:1.0:4.57:1.4:1.0:1.02";
					
				PublicUtil.setWidth(composite_3, table_1,rate);
			}
		});
		
	}

	/**
	 * Disposes the current cursor before making a new one, so the table carries one cursor and its
	 * selection and mouse handlers are registered once.
	 */
	public void setCursor() {
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		cursor.setBackground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int colums=cursor.getColumn();
				// Mirrors the cursor's row into the table selection, which openContent reads
				// through the viewer.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				// Moving onto column 3, the template column, opens the dialog at once.
				if(colums==3){
					openContent();
				}
				// Recorded after the check, so the mouse handler below compares against the column
				// just selected.
				selectColums=colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {
				int colums=cursor.getColumn();
				// Handles clicks on the cursor itself; when the last selection was also column 3,
				// such a click reopens the dialog.
				if(colums==selectColums&&colums==3){
					openContent();
				}
			}
		});


	}
	private void setFontColor() {
		// Styles column 3 of each current row with a 9-point font and the same blue as the title
		// label; rows added later stay unstyled until this runs again.
		for (int i = 0; i< table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(3,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(3,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	private void openContent(){
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			// The first selected row is the model passed to the dialog, which saves it by its id
			// and sender.
			NoticeModel nModel=(NoticeModel)select.getFirstElement();
			int r=new DuanxinTemplateDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell(), nModel).open();
			// The dialog returns OK only after the update reported 1. The reload is then followed by
			// restyling and a fresh cursor.
			if (r == Window.OK){
				SydjMessageDialog.openInformation(null, "提示", "修改成功！");
				getData();
				setFontColor();
				// Made once the click is handled: this runs inside the old cursor's own mouse-down.
				table_1.getDisplay().asyncExec(() -> setCursor());
			}
			
		} catch (Exception e) {
			// Any exception while opening the dialog or reloading is printed and reported in a
			// warning instead of propagating into the cursor's event handler.
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	
	
}
