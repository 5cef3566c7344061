/*
 * Shows a modal dialog where the user picks exactly one public institution (SydwInfo) from a paged
 * checkbox table, limited to the current user's group. createDialogArea builds the widgets and
 * then calls initUI and initData. initData loads the first page through initRightComposite,
 * initSearchGroup and initTableView. The search, clear and pager buttons each change
 * pageComposit.page and call initTableView. That call sends the code, name, group id and page to
 * certManage.searchSydwList, and resetInfos strips the leading PageInfo and updates the pager. OK
 * stores the one checked row in returnSydwInfo and sets returnValue, which open returns once the
 * dialog closes.
 */
package cs.sydj.operation.cert.post;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.cert.print.CertOperationPrint;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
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

import server.sydj.operation.commons.SydwInfo;
import server.sydj.sysmanage.page.PageInfo;

public class CertPostSelectSydwDialog extends Dialog {
	private Composite container = null;
	private Table table_1;
	private Text text_1;
	private Text text;
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private CertOperationPrint certManage = new CertOperationPrint();// 证件管理
	private TableViewContentProvider contentProvider = new TableViewContentProvider();
	private CertPostSydwLabelProvider labelProvider = new CertPostSydwLabelProvider();
	private Shell shell = null;
	private CheckboxTableViewer ctv = null;

	private Label label = null;
	private Composite composite;
	private boolean searching = false;
	private FormToolkit toolkit;
	private ScrolledComposite scrolledComposite;
	private PageComposite pageComposit;
	/**
	 * Minimum height of the scrolled content in pixels. It gains 55 when the search panel expands
	 * and loses 55 when it collapses.
	 */
	private int minScrollheight = 490;
	/**
	 * Starts at 1, the same value as IDialogConstants.CANCEL_ID, so a dialog closed without
	 * choosing a row reports cancel. It becomes OK_ID only after a valid selection.
	 */
	private int returnValue = 1;

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	/**
	 * Starts as an empty SydwInfo and is replaced by the checked row only on a valid OK, so
	 * callers should check returnValue before using it.
	 */
	private SydwInfo returnSydwInfo = new SydwInfo();
	public SydwInfo getReturnSydwInfo() {
		return returnSydwInfo;
	}

	public void setReturnSydwInfo(SydwInfo returnSydwInfo) {
		this.returnSydwInfo = returnSydwInfo;
	}
	/**
	 * 构造方法
	 */
	public CertPostSelectSydwDialog(Shell parentShell) {
		super(parentShell);
		// Replaces the default dialog shell style with application-modal plus maximize.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}

	/**
	 * sydw界面
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		shell = parent.getShell();
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child inherit the white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// Scrollbars appear only when the window is smaller than 560 wide or minScrollheight high.
		// The expand flags stretch the content to fill the rest of the time.
		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(560);

		Composite composite_6 = new Composite(scrolledComposite, SWT.NONE);
		composite_6.setLayout(new FormLayout());
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.right = new FormAttachment(98, -5);
		fd_composite.left = new FormAttachment(2, 12);
		// The bottom edge sits at 2% of the height plus minScrollheight + 50 pixels, which is 540
		// pixels with the starting 490.
		fd_composite.bottom = new FormAttachment(2, minScrollheight + 50);
		fd_composite.top = new FormAttachment(0, 17);
		composite.setLayoutData(fd_composite);
		composite.setLayout(new GridLayout());
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label = new Label(composite, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);
		label.setText("Label");
		Label label_1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_1.setLayoutData(gd_label_1);

		Composite composite_4 = new Composite(composite, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setLayout(new FillLayout(SWT.VERTICAL));
		GridData gd_composite_4 = new GridData();
		composite_4.setLayoutData(gd_composite_4);

		toolkit = new FormToolkit(composite_4.getDisplay());
		toolkit.adapt(composite_4);
		// The toolkit is disposed together with composite_4 so its resources are released when the
		// dialog closes.
		composite_4.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				toolkit.dispose();
			}
		});

		ExpandableComposite title = toolkit.createExpandableComposite(composite_4, 44);
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("点击这里搜索");

		final Composite composite_5 = toolkit.createComposite(title);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginLeft = 10;
		gridLayout_1.marginWidth = 2;
		gridLayout_1.marginHeight = 2;
		gridLayout_1.verticalSpacing = 2;
		gridLayout_1.horizontalSpacing = 2;
		gridLayout_1.numColumns = 4;
		composite_5.setLayout(gridLayout_1);
		title.setClient(composite_5);

		CLabel label_2 = new CLabel(composite_5, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setText("统一社会信用代码：");
		text = new Text(composite_5, SWT.BORDER);
		// The code field accepts at most 18 characters.
		text.setTextLimit(18);

		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 150;
		text.setLayoutData(gd_text);
		// Two empty labels fill the remaining cells of the 4-column grid so the next label starts
		// a new row.
		new Label(composite_5,SWT.NONE);
		new Label(composite_5,SWT.NONE);    
		//sydw select
		CLabel label_3 = new CLabel(composite_5, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setText("事业单位名称：");
		text_1 = new Text(composite_5, SWT.BORDER);
		text_1.setTextLimit(200);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 150;
		text_1.setLayoutData(gd_text_1);

		new Label(composite_5,SWT.NONE);
		new Label(composite_5,SWT.NONE);
		Composite composite_1 = new Composite(composite_5, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The button row spans 3 of the 4 columns, and the empty label after it fills the last
		// cell.
		GridData gd_composite_1_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_composite_1_1.heightHint = 17;
		composite_1.setLayoutData(gd_composite_1_1);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 20;
		gridLayout_2.numColumns = 2;
		composite_1.setLayout(gridLayout_2);
		Button button = new Button(composite_1, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The search runs only when at least one field has text. If both are empty the
				// click does nothing and the current list stays.
				if (text.getText().length() > 0 || text_1.getText().length() > 0) {
					searching = true;
				} else {
					searching = false;
				}
				if (searching) {
					// Resets to page 1 before querying, so a new filter never opens on a page
					// number from an earlier result.
					pageComposit.page.setCpage(1);
					initTableView(text.getText(), text_1.getText());
				}
			}
		});
		GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button.heightHint = 18;
		button.setLayoutData(gd_button);
		button.setText("搜索");
		Button button_1 = new Button(composite_1, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Clears both fields and resets to page 1, so initTableView runs with empty
				// strings and reloads the unfiltered list.
				searching = false;
				initSearchGroup();
				initTableView(text.getText(), text_1.getText());
			}
		});


		button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_1.setText("清空");
		new Label(composite_5,SWT.NONE);  

		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				// Expanding adds room for the search fields and collapsing removes it, for example
				// 490 becomes 545 when expanded and back to 490 when collapsed.
				if(e.getState()){
					minScrollheight += 55;
				}else{
					minScrollheight -= 55;
				}
				scrolledComposite.setMinHeight(minScrollheight);
				composite.layout();
			}
		});
		Composite composite_7 = new Composite(composite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite_7.setLayout(gridLayout);
		GridData gd_composite_7 = new GridData(SWT.FILL, SWT.TOP, false, false);
		// The table area is fixed at 360 pixels high.
		gd_composite_7.heightHint = 360;
		composite_7.setLayoutData(gd_composite_7);

		// create the CheckboxTableViewer
		ctv = CheckboxTableViewer.newCheckList(composite_7, SWT.BORDER);
		table_1 = ctv.getTable();
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table_1.setLayoutData(gd_table_1);

		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		// Forces every row to 20 pixels high.
		table_1.addListener(SWT.MeasureItem, new Listener() {  
		    public void handleEvent(Event event) { 
		         // height cannot be per row  
		        event.height = 20;  
		      }  
		    });  

		// Columns 0 to 2 are filled by CertPostSydwLabelProvider. Column 3 stays blank and cannot
		// be resized.
		final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(50);
		newColumnTableColumn.setText("序号");
		final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("统一社会信用代码");
		final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_2.setAlignment(SWT.LEFT);
		newColumnTableColumn_2.setWidth(165);
		newColumnTableColumn_2.setText("事业单位名称");

		final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setResizable(false);
		newColumnTableColumn_3.setText("");
		
		// Column widths are passed as a ratio string with four parts, one for each column.
		PublicUtil.setTableWidth(composite, table_1, "1.2:3:5.57:0.03");

		Composite composite_2 = new Composite(composite, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.verticalSpacing = 0;
		gridLayout_5.marginWidth = 0;
		gridLayout_5.marginHeight = 0;
		gridLayout_5.horizontalSpacing = 0;
		composite_2.setLayout(gridLayout_5);

		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_composite_1.heightHint = 20;
		composite_2.setLayoutData(gd_composite_1);
		pageComposit = new PageComposite(composite_2, SWT.NONE);
		pageComposit.setShortVersion();

		// Each pager button moves pageComposit.page and then reloads using the current contents of
		// both search fields.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.firstpage();
				initTableView(text.getText(), text_1.getText());
			}
		});

		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.prepage();
				initTableView(text.getText(), text_1.getText());
			}
		});

		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.nextpage();
				initTableView(text.getText(), text_1.getText());
			}
		});

		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				pageComposit.page.lastpage();
				initTableView(text.getText(), text_1.getText());
			}
		});

		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The list reloads only when setPageable returns true. Otherwise no query is sent.
				if(pageComposit.setPageable())
					initTableView(text.getText(), text_1.getText());
			}
		});
		scrolledComposite.setContent(composite_6);
		
		// initUI sets the label provider before initData sets the content provider and triggers
		// the first load, so rows are rendered with labels from their first display.
		initUI();
		initData();
		return container;
	}

	// 初始化数据
	private void initData() {
		ctv.setContentProvider(contentProvider);
		initRightComposite();
	}

	// 初始化用户界面
	private void initUI() {
		ctv.setLabelProvider(labelProvider);
	}

	// 重置分页信息
	private ArrayList resetInfos(ArrayList al) {
		// Expects a list whose first element is the PageInfo, followed by SydwInfo rows. That
		// PageInfo replaces pageComposit.page and is removed, so only the rows reach the viewer.
		if (!al.isEmpty()) {
			pageComposit.page = ((PageInfo) al.get(0));
			al.remove(0);
			// A PageInfo with no rows means no matches, so the pager shows zero pages and all
			// navigation is disabled.
			if (al.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
			} else {
				// Previous and first are disabled on page 1, and next and last are disabled when
				// cpage equals tpage. For example, cpage 1 of tpage 3 enables only next and last.
				if (pageComposit.page.getCpage() == 1) {
					pageComposit.button_up.setEnabled(false);
					pageComposit.button_first.setEnabled(false);
				} else {
					pageComposit.button_up.setEnabled(true);
					pageComposit.button_first.setEnabled(true);
				}

				if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
					pageComposit.button_down.setEnabled(false);
					pageComposit.button_last.setEnabled(false);
				} else {
					pageComposit.button_down.setEnabled(true);
					pageComposit.button_last.setEnabled(true);
				}
				pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/共" + pageComposit.page.getTpage() + "页 共"
						+ pageComposit.page.getTotalnum() + "行");
				pageComposit.label.update();
			}
		} else {
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			pageComposit.page = new PageInfo();
		}
		// Lays out again because the label text and button states may have changed size.
		composite.layout();
		scrolledComposite.layout();
		return al;
	}
	
	// 初始化搜索条件并加载列表
	private void initRightComposite() {
		initSearchGroup();
		initTableView(text.getText(), text_1.getText());
	}

	// 初始化事业单位列表
	private void initTableView(String sydwCode, String sydwName) {
		String groupname = user.getGroupname();
		String groupId = user.getGroupid();
		// The query is limited to the logged-in user's group id and uses the current page
		// settings.
		ctv.setInput(resetInfos(certManage.searchSydwList(sydwCode, sydwName, groupId, pageComposit.page)));
		label.setText("“" + groupname + "”管辖事业单位列表");
		label.update();
	}

	// 初始化搜索条件
	private void initSearchGroup() {
		// Resets the page to 1 and clears both fields so the next load is unfiltered and starts at
		// the first page.
		pageComposit.page.setCpage(1);
		text.setText("");
		text_1.setText("");
	}

	// 弹出信息框
	private void showInfoBox(String info) {
		// Shows a warning box over the dialog shell. The dialog stays open after it is dismissed.
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * 重写创建按钮区域方法，指定按钮
	 *
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// 创建选择按钮，id为IDialogConstants.OK_ID
		createButton(parent, IDialogConstants.OK_ID, "选 择", false);
		// 创建取消按钮，id为IDialogConstants.CANCEL_ID
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}

	/**
	 * Cancel records CANCEL_ID and lets the superclass close the dialog. OK closes the dialog only
	 * when exactly one row is checked. With none or several checked it shows a warning and stays
	 * open.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		// The ctv null check skips selection if the dialog area was never built.
		if (buttonId == IDialogConstants.OK_ID && ctv != null) {
			Object[] checkObjs = ctv.getCheckedElements();
			if (checkObjs.length == 1) {
				returnSydwInfo = (SydwInfo) checkObjs[0];
				returnValue = IDialogConstants.OK_ID;

				// Disposes the shell directly instead of calling super, which ends the blocking
				// open.
				shell.dispose();
			} else if (checkObjs.length > 1) {
				showInfoBox("请选择一家事业单位！");
			} else {
				showInfoBox("请选择事业单位！");
			}
		}
	}

	/**
	 * Dialog blocks in open until the shell closes, so this returns the field set by buttonPressed
	 * rather than Window's own return code.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}
	@Override
	protected Point getInitialSize() {
		// The dialog opens at 800 by 580 pixels.
		return new Point(800, 580);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位选择");
	}
}
