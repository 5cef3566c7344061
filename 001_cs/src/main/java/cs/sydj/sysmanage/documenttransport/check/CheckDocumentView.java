/*
 * Shows a paged table of documents in an Eclipse view, with a collapsible search panel for a
 * title, a start date and an end date, and view and delete columns on each row. Every load goes
 * through the controller: creatInput lists all rows and searchDocument filters by the saved
 * criteria, and both return a list whose first element is the PageInfo for that page. resetInfos
 * takes that PageInfo off the list and stores it in the paging composite, sets the paging buttons
 * and label, and returns the remaining rows for the table viewer. setFontColor then restyles the
 * new items. The searchState flag and the saved criteria decide which controller call the paging
 * buttons, delete and view actions repeat.
 */
package cs.sydj.sysmanage.documenttransport.check;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.cdmanage.SysCDManageNoneFunCellEditor;
import cs.sydj.sysmanage.documenttransport.download.DocumentDetailsDialog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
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

public class CheckDocumentView extends ViewPart{
	private Text endDateText;
	private Text startDateText;
	private Text titleText;
	public static final String ID = "cs.sydj.sysmanage.documenttransport.check.CheckDocumentView";

	//公用变量
	private Table table;
	/**
	 * The user is taken once, when the view is built, and the controller is created from it at the
	 * same point.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private CheckDocumentController sumController = new CheckDocumentController(user);

	private Shell shell = null;
	private Composite comp = null;
	private TableViewer tableViewer;
	/**
	 * The content provider gets the same controller instance the view uses for loading, searching
	 * and deleting.
	 */
	private CheckDocumentContentProvide scmContP = new CheckDocumentContentProvide(this.sumController);
	private CheckDocumentLabelProvider scmLabP = new CheckDocumentLabelProvider();
	/**
	 * True only while the last search had at least one non-empty criterion; it makes the paging,
	 * delete and view reloads call searchDocument instead of creatInput.
	 */
	private boolean searchState = false;
	/**
	 * The criteria as they were when the search button was last pressed, not the live text fields,
	 * so paging keeps the same filter even if the fields are edited afterwards; they become null
	 * after clearing.
	 */
	private String dtitle;
	private String stime;
	private String etime;

	private ScrolledComposite scrolledComposite;
	private FormToolkit toolkit;
	private Composite wholecomp;
	private PageComposite pageComposit;

    @Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		this.comp = parent;
		this.shell = comp.getShell();
		scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		// Below 560 by 240 pixels the scrolled composite shows scrollbars instead of shrinking its
		// content.
		scrolledComposite.setMinHeight(560);
		scrolledComposite.setMinWidth(240);

		Composite allComposite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		gridLayout.verticalSpacing = 2;
		gridLayout.marginLeft = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginBottom = 20;
		gridLayout.marginTop = 20;
		allComposite.setLayout(gridLayout);
		toolkit = new FormToolkit(allComposite.getDisplay());

		// This composite is created on the shell rather than under the view's parent, so it is not
		// disposed with the view's controls; dispose() removes it explicitly.
		wholecomp = toolkit.createComposite(allComposite.getShell());
		wholecomp.setLayout(new FillLayout(SWT.VERTICAL));
		toolkit.adapt(allComposite);

		new Label(allComposite, SWT.NONE);
		ExpandableComposite title = toolkit.createExpandableComposite(allComposite, ExpandableComposite.TREE_NODE
				| ExpandableComposite.FOCUS_TITLE | ExpandableComposite.COMPACT);
		GridData gd_title = new GridData(SWT.FILL, SWT.CENTER, false, false);
		title.setLayoutData(gd_title);
		title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setForeground(SWTResourceManager.getColor(204, 102, 153));
		title.setText("输入搜索条件");

		final Composite conditionComposite = toolkit.createComposite(title);
		GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_group.widthHint = 510;
		conditionComposite.setLayoutData(gd_group);
		final GridLayout conditionLayout = new GridLayout();
		conditionLayout.marginRight = 20;
		conditionLayout.marginLeft = 30;
		conditionLayout.verticalSpacing = 2;
		conditionLayout.numColumns = 6;
		conditionComposite.setLayout(conditionLayout);
		conditionComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		title.setClient(conditionComposite);

		final CLabel titleLabel = new CLabel(conditionComposite, SWT.NONE);
		titleLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		titleLabel.setText("发文标题：");

		titleText = new Text(conditionComposite, SWT.BORDER);
		titleText.setTextLimit(100);
		GridData gd_titleText = new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1);
		gd_titleText.widthHint = 350;
		titleText.setLayoutData(gd_titleText);

		final CLabel startDateLabel = new CLabel(conditionComposite, SWT.NONE);
		startDateLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		startDateLabel.setText("起始日期：");

		startDateText = new Text(conditionComposite, SWT.READ_ONLY | SWT.BORDER);
		startDateText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		startDateText.setLayoutData(new GridData(100, SWT.DEFAULT));

		final Button startDateButton = new Button(conditionComposite, SWT.NONE);
		startDateButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Adds each location up the parent chain to turn the field's parent-relative
				// position into a position for the calendar popup, e.g. text at (10,5) in a
				// composite at (30,20) in a shell at (100,50) gives (140,75).
				Control control = startDateText;
				int x = control.getLocation().x;
				int y = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					x += control.getLocation().x;
					y += control.getLocation().y;
				}
				// The dialog gets the read-only date field itself, so a chosen date goes into that
				// field and not into the saved criteria until the next search.
				new CalendarDialog(shell, startDateText, x, y).open();
			}
		});
		startDateButton.setLayoutData(new GridData(SWT.DEFAULT, 18));
		startDateButton.setText("日期");

		final CLabel endDateLabel = new CLabel(conditionComposite, SWT.NONE);
		endDateLabel.setText("截止日期：");

		endDateText = new Text(conditionComposite, SWT.READ_ONLY | SWT.BORDER);
		endDateText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		endDateText.setLayoutData(new GridData(100, SWT.DEFAULT));

		final Button endDateButton = new Button(conditionComposite, SWT.NONE);
		endDateButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				Control control = endDateText;
				int x = control.getLocation().x;
				int y = control.getLocation().y;
				while (control.getParent() != null) {
					control = control.getParent();
					x += control.getLocation().x;
					y += control.getLocation().y;
				}
				new CalendarDialog(shell, endDateText, x, y).open();
			}
		});
		endDateButton.setLayoutData(new GridData(SWT.DEFAULT, 18));
		endDateButton.setText("日期");

		final Composite buttonComposite = new Composite(conditionComposite, SWT.NONE);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 2;
		gridLayout_1.horizontalSpacing = 50;
		gridLayout_1.marginHeight = 2;
		gridLayout_1.numColumns = 2;
		buttonComposite.setLayout(gridLayout_1);
		GridData gd_buttonComposite = new GridData(SWT.CENTER, SWT.TOP, false, false, 6, 1);
		gd_buttonComposite.heightHint = 24;
		buttonComposite.setLayoutData(gd_buttonComposite);

		final Button searchButton = new Button(buttonComposite, SWT.FLAT);
		searchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				dtitle = titleText.getText();
				stime = startDateText.getText();
				etime = endDateText.getText();
				// A search runs only when at least one field is non-empty; with all three empty
				// the flag goes false and the table is left as it was.
				if (dtitle.length() > 0 || stime.length() > 0 || etime.length() > 0)
					searchState = true;
				else
					searchState = false;
				if (searchState) {
					// Each new search restarts at page 1, so a page number from earlier browsing
					// cannot point past the end of a smaller result.
					pageComposit.page.setCpage(1);
					tableViewer.setInput(resetInfos(sumController.searchDocument(dtitle, stime, etime, pageComposit.page)));
					setFontColor();
				}
			}
		});
		GridData gd_searchButton = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_searchButton.widthHint = 80;
		gd_searchButton.heightHint = 18;
		searchButton.setLayoutData(gd_searchButton);
		searchButton.setText("搜索");

		final Button clearButton = new Button(buttonComposite, SWT.FLAT);
		clearButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Clearing drops the saved criteria and the flag, then reloads the unfiltered list
				// from page 1.
				dtitle = null;
				stime = null;
				etime = null;
				titleText.setText("");
				startDateText.setText("");
				endDateText.setText("");
				searchState = false;
				pageComposit.page.setCpage(1);
				tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				setFontColor();

			}
		});
		clearButton.setLayoutData(new GridData(80, 18));
		clearButton.setText("清空");
		title.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				// Both composites are laid out again so the table below moves when the search
				// panel opens or collapses.
				wholecomp.layout();
				allComposite.layout();
			}
		});

		GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_composite.heightHint = 20;

		new Label(allComposite, SWT.NONE);
		Label blankLabel1 = new Label(allComposite, SWT.NONE);
		blankLabel1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		blankLabel1.setText(" ");

		tableViewer = new TableViewer(allComposite, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		GridData gd_table = new GridData(SWT.CENTER, SWT.FILL, false, false);
		gd_table.heightHint = 345;
		gd_table.widthHint = 510;
		table.setLayoutData(gd_table);
		// Hiding the scrollbar relies on the column widths (50+345+65+65 = 525) fitting the
		// table's width hint.
		table.getHorizontalBar().setVisible(false);
		table.getHorizontalBar().setPageIncrement(1);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		TableColumn idColumn = new TableColumn(table, SWT.NONE);
		idColumn.setAlignment(SWT.CENTER);
		idColumn.setWidth(50);
		idColumn.setText("序号");

		TableColumn titleColumn = new TableColumn(table, SWT.NONE);
		titleColumn.setAlignment(SWT.CENTER);
		titleColumn.setWidth(345);
		titleColumn.setText("公文题目");

		TableColumn checkColumn = new TableColumn(table, SWT.NONE);
		checkColumn.setAlignment(SWT.CENTER);
		checkColumn.setWidth(65);
		checkColumn.setText("查看");

		TableColumn deleteColumn = new TableColumn(table, SWT.NONE);
		deleteColumn.setAlignment(SWT.CENTER);
		deleteColumn.setWidth(65);
		deleteColumn.setText("删除");

		// Fixes every row at 20 pixels high, whatever the font size of the cells.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});

		Label blankLabel2 = new Label(allComposite, SWT.NONE);
		blankLabel2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		blankLabel2.setText(" ");

		// 分页按钮
		new Label(allComposite, SWT.NONE);

		pageComposit = new PageComposite(allComposite, SWT.NONE);

		// Each paging button first moves the page number on the current PageInfo, then reloads
		// with it, and the reload swaps in the PageInfo the controller returns.
		pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				pageComposit.page.firstpage();
				if (searchState)
					tableViewer.setInput(resetInfos(sumController.searchDocument(dtitle, stime, etime, pageComposit.page)));
				else
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				setFontColor();
			}
		});
		pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				pageComposit.page.prepage();
				if (searchState)
					tableViewer.setInput(resetInfos(sumController.searchDocument(dtitle, stime, etime, pageComposit.page)));
				else
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				setFontColor();
			}
		});
		pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				pageComposit.page.nextpage();
				if (searchState)
					tableViewer.setInput(resetInfos(sumController.searchDocument(dtitle, stime, etime, pageComposit.page)));
				else
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				setFontColor();
			}
		});
		pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				pageComposit.page.lastpage();
				if (searchState)
					tableViewer.setInput(resetInfos(sumController.searchDocument(dtitle, stime, etime, pageComposit.page)));
				else
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				setFontColor();
			}
		});
		pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// setPageable decides whether the typed page is accepted; when it returns false
				// nothing is reloaded.
				if (pageComposit.setPageable()) {

					if (searchState)
						tableViewer.setInput(resetInfos(sumController.searchDocument(dtitle, stime, etime, pageComposit.page)));
					else
						tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
					setFontColor();
				}
			}
		});
		new Label(allComposite, SWT.NONE);
		// The scrolled composite must get its content after all children exist; initUI and
		// initData then need the table and paging composite built above.
		scrolledComposite.setContent(allComposite);
		initUI();
		initData();
	}

	@SuppressWarnings("deprecation")
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(3, SWTResourceManager.getFont("仿宋_gb2312", 10, SWT.NORMAL, false, true));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(0, 0, 255));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("仿宋_gb2312", 10, SWT.NORMAL, false, true));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(0, 0, 255));
		}
	}

	private void initUI() {
		this.initializeToolBar();
		// The "2#3" argument names the same column indices that setFontColor styles.
		PublicUtil.setMouseHands(table, "2#3");
		this.tableViewer.setLabelProvider(this.scmLabP);
	}

	private void initView() {
		this.initializeToolBar();

	}

	private void initInput() {

	}

	/**
	 * Does nothing, so no control takes focus when the view is activated.
	 */
	public void setFocus() {

	}

	@Override
	public void dispose() {
		// The check guards against a second dispose; the toolkit is disposed after the composite
		// it made.
		if (wholecomp != null && !wholecomp.isDisposed())
			wholecomp.dispose();
		if (toolkit != null)
			toolkit.dispose();
		super.dispose();
	}

	private void initData() {
		// The content provider has to be set before the first setInput, or the viewer cannot turn
		// the input into rows.
		tableViewer.setContentProvider(scmContP);
		tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
		tableViewer.setColumnProperties(new String[] { "id", "title", "check", "delete" });
		// Column 0 has no editor, so clicks on the number column never reach the cell modifier;
		// the other three columns do.
		CellEditor[] cellEditor = new CellEditor[] { null,
				new SysCDManageNoneFunCellEditor(),
				new SysCDManageNoneFunCellEditor(),
				new SysCDManageNoneFunCellEditor() };
		this.tableViewer.setCellEditors(cellEditor);
		// The cell modifier receives an Operation bound to this view, and that is how delete and
		// checkInfo below get called from the table.
		this.tableViewer.setCellModifier(new CheckDocumentCellModifier(new Operation()));
		initInput();
		setFontColor();
	}

	private void initializeToolBar() {
		this.getViewSite().getActionBars().getToolBarManager();

	}

	/**
	 * Trims the field in place and returns false with a warning when nothing remains, e.g. "   "
	 * becomes "" and fails.
	 */
	private boolean isNotNull(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * A length of -1 accepts any run of digits, including empty; 0 needs at least one digit; a
	 * positive length needs exactly that many digits, e.g. length 6 rejects "12345" and accepts
	 * "123456".
	 */
	private boolean isNum(Text text, int length, String info) {
		text.setText(text.getText().trim());
		if (length == -1) {
			if (text.getText().trim().matches("^[\\d]*$"))
				return true;
			else {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		} else if (length == 0) {
			if (text.getText().trim().matches("^[\\d]+$"))
				return true;
			else {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		} else {
			if (text.getText().trim().matches("^[\\d]+$") && text.getText().trim().length() == length) {
				return true;
			} else {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
	}

	/**
	 * Shows the warning modally, then puts focus back on the field that failed.
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * Returns the pressed button's SWT id, SWT.YES or SWT.NO, which delete compares against.
	 */
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	@SuppressWarnings("unchecked")
	private ArrayList resetInfos(ArrayList infos) {
		if (!(infos.isEmpty())) {
			
			// The returned PageInfo replaces the composite's page, so later paging starts from the
			// page and totals the controller reported.
			pageComposit.page = (PageInfo) infos.get(0);
			infos.remove(0);

			// A list that held only the PageInfo means no rows: the label shows page 0 of 0 and
			// all four move buttons are disabled.
			if (infos.isEmpty()) {
				pageComposit.label.setText("第0页/共0页");
				pageComposit.label.update();
				pageComposit.button_up.setEnabled(false);
				pageComposit.button_down.setEnabled(false);
				pageComposit.button_first.setEnabled(false);
				pageComposit.button_last.setEnabled(false);
			} else {

				// On the first page the back buttons are off; on the last page, where current
				// equals total, the forward buttons are off; a single page turns off all four.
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

				// The label reads current page, total pages, page size and total rows, e.g. 2 of 5
				// with 10 per page and 47 rows in all.
				pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/共" + pageComposit.page.getTpage() + "页   每页" + (int) pageComposit.page.getPAGESIZE() + "行"
						+ " 共" + pageComposit.page.getTotalnum() + "行");
				pageComposit.label.update();
			}
		} else {
			pageComposit.label.setText("第0页/共0页");
			pageComposit.label.update();
			pageComposit.button_up.setEnabled(false);
			pageComposit.button_down.setEnabled(false);
			pageComposit.button_first.setEnabled(false);
			pageComposit.button_last.setEnabled(false);
			// With an empty list a fresh PageInfo takes the place of the old one, so later loads
			// do not reuse stale page numbers.
			pageComposit.page = new PageInfo();
		}
		return infos;
	}

	public class Operation {

		/**
		 * Asks for confirmation first; only SWT.YES calls the controller, and the dialog closing
		 * with id 0 or SWT.NO does nothing.
		 */
		public void delete(String Docid) {
			int r;
			int button_id = showQuestBox("确定要删除该公文？");
			switch (button_id) {
			case 0:
				break;
			case SWT.YES:
				r = sumController.delete(Docid);
				// A result of 0 or -1 shows an error and keeps the current rows; any other value
				// reloads from page 1 with the current search or the full list.
				switch (r) {
				default:
					pageComposit.page.setCpage(1);
					if (searchState)
						tableViewer.setInput(resetInfos(sumController.searchDocument(dtitle, stime, etime, pageComposit.page)));
					else
						tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
					setFontColor();
					break;
				case 0:
					showInfoBox("数据库出错，请与管理员联系！");
					break;
				case -1:
					showInfoBox("后台取值出错，请重试！");
					break;
				}
				break;
			case SWT.NO:
				break;
			}
		}

		/**
		 * Opens the details dialog with the shared controller and the clicked row's document, and
		 * waits for it to close before looking at the result.
		 */
		public void checkInfo(Document document){
			int r = new DocumentDetailsDialog(shell, sumController, document).open();
			// Only OK from the dialog triggers a reload from page 1. Any other result leaves the
			// table as it is.
			if (r == Window.OK) {
				pageComposit.page.setCpage(1);
				if (searchState)
					tableViewer.setInput(resetInfos(sumController.searchDocument(dtitle, stime, etime, pageComposit.page)));
				else
					tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
				setFontColor();
			}
		}
	}
}
