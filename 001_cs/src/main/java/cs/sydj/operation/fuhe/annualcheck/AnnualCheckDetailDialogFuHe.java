/*
 * Shows, in a modal dialog, the files a unit submitted for its annual report, and opens a detail
 * view for the cell the user clicks. The constructor stores the layout flags and picks a
 * column-width ratio string. createDialogArea then builds a table whose columns depend on
 * tbVisible and on isVisible together with the global StaticVariableClass.isDealAnnexVisible,
 * fills one row per fileList entry, and may lay received/not-received radio buttons over annex
 * rows. Clicks reach openChildrenDialog, which chooses a detail, attachment, report or
 * Word-template dialog by column and file kind. After some confirmed child dialogs it fetches the
 * list again and rebuilds the rows, radio editors, fonts and cursor in that order.
 */
package cs.sydj.operation.fuhe.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.fuhe.annualcheck.actions.AnnualCheckDetailActionGroupFuHe;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckFileInfoDialogShouLiGjj;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckFileInfoDialogShouLiGuangXi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckFileInfoDialogShouLiJiangXi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.AnnualCheckGuangxi;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckTableContentModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.FileTableViewerLabelProvider;
import server.sydj.operation.commons.TableName;
import server.sydj.operation.commons.UnitAnnualCheckAModel;
import server.sydj.operation.commons.UnitAnnualCheckBModel;
import server.sydj.operation.commons.UnitAnnualCheckReportA;
import server.sydj.operation.commons.UnitAnnualCheckReportB;
import server.sydj.operation.commons.UnitInfoModel;
import server.tableinfo.common.AnnualCheckSydwBranch;

/**
 * Every row in the table maps to one FileModel in fileList, at the same index, and the row keeps
 * that model as its item data.
 */
public class AnnualCheckDetailDialogFuHe extends Dialog {
	private ToolBar toolBar;
	private Combo combo;
	private Table table;
	private AnnualCheckDetailActionGroupFuHe actionGroup;
	private ToolBarManager barManager;
	private MenuManager manager;
	private UnitInfoModel annualCheck;
	/**
	 * Holds FileModel entries and is replaced by a fresh server result after a confirmed child
	 * dialog. The radio listeners read this field when clicked, so a click always uses the current
	 * list.
	 */
	private ArrayList fileList;
	private boolean flag;
	/**
	 * Static, so the value is shared by every instance of this dialog rather than held per dialog.
	 */
	static String modifyReason;
	private TableViewer tableViewer;
	/**
	 * Passed on to every child detail dialog that openChildrenDialog opens.
	 */
	private boolean isWtAccept = true;
	/**
	 * When true, the table gets an extra column after the file name whose cell reads "表格下载" for
	 * non-annex files; clicks in it are handled as column 3.
	 */
	private boolean tbVisible;
	/**
	 * Passed as the type argument of getAdviceInfo and getTableAdditonal; the branch-unit lookup
	 * passes "0" instead.
	 */
	private String type;
	/**
	 * Returned by open() in place of the value super.open() gives back. It stays CANCEL_ID unless
	 * setReturnValue is called.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	/**
	 * Colon-separated width ratios, one per table column. The constructor always overwrites this
	 * through setRate, because one of setRate's four branches is always taken.
	 */
	private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";
	/**
	 * Recreated by setCursor after every rebuild; its column index is what openChildrenDialog
	 * dispatches on.
	 */
	private TableCursor cursor = null;
	private Composite container, composite;
	/**
	 * Holds the last column reported by the table selection listener, which updates it only after
	 * openChildrenDialog returns.
	 */
	protected int selectColums = 32;
	private final AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
	/**
	 * Created only when the deal-annex column is shown; otherwise it stays null and so does its
	 * getter's result.
	 */
	private TableColumn newColumnTableColumn_3 = null;
	/**
	 * Together with StaticVariableClass.isDealAnnexVisible, this flag adds the deal-annex column
	 * and allows the radio buttons; both must be true.
	 */
	private boolean isVisible = false;
	/**
	 * A 1x19 image set on every item; SWT tables size rows to fit item images, so rows are at
	 * least 19 pixels high, leaving room for the radio composites.
	 */
	private Image rowImage;
	/**
	 * Indexed by row; an entry is null for any row that has no radio buttons.
	 */
	TableEditor editors[];//按钮选择栏
	Composite radio[];//用来放按钮
	/**
	 * Passed only to getTableAdditonal, for the additional A and B tables.
	 */
	private final String isLogOut;

	public Combo getCombo() {
		return combo;
	}

	public void setCombo(Combo combo) {
		this.combo = combo;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public Composite getComposite() {
		return composite;
	}

	public void setComposite(Composite composite) {
		this.composite = composite;
	}

	public TableColumn getNewColumnTableColumn_3() {
		return newColumnTableColumn_3;
	}

	public void setNewColumnTableColumn_3(TableColumn newColumnTableColumn_3) {
		this.newColumnTableColumn_3 = newColumnTableColumn_3;
	}

	public Composite[] getRadio() {
		return radio;
	}

	public void setRadio(Composite[] radio) {
		this.radio = radio;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public AnnualCheckDetailDialogFuHe(Shell parent, UnitInfoModel annualCheck,
			ArrayList fileList, boolean flag, boolean isWtAccept, String type,
			String isLogOut, boolean tbVisible, boolean isVisible) {
		// The fields must be assigned before setRate runs, because setRate reads tbVisible and
		// isVisible.
		super(parent);
		this.fileList = fileList;
		this.annualCheck = annualCheck;
		this.flag = flag;
		this.isWtAccept = isWtAccept;
		this.type = type;
		this.tbVisible = tbVisible;
		this.isVisible = isVisible;
		this.isLogOut = isLogOut;
		// The same call is made on every reloaded list in openChildrenDialog, so each list shown
		// has been through it.
		PublicUtil.setPassEnable(fileList);
		setRate();
	}

	@Override
	public int open() {
		// With Dialog's default blocking, super.open() returns only after the dialog has closed,
		// so returnValue already holds whatever setReturnValue stored.
		super.open();
		return returnValue;
	}

	protected Control createDialogArea(Composite parent) {
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label = new Label(container, SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label.setText("\u201c" + annualCheck.getName() + "\u201d单位年度报告公示提交文件");

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		composite = new Composite(container, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);

		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_composite.heightHint = 260;
		composite.setLayoutData(gd_composite);

		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION
				| SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Column order is image/blank (0), sequence (1), file name (2), optional download (3),
		// optional deal-annex, status, change time, then a hidden zero-width column. This order
		// must match the string arrays in setData and the editor column there.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setResizable(false);
		TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_6.setAlignment(SWT.CENTER);
		newColumnTableColumn_6.setWidth(30);

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(200);
		newColumnTableColumn_1.setText("文件名称");

		// When this column is absent, every later column shifts left by one. That is why setData
		// and openChildrenDialog test tbVisible before choosing an index.
		if (tbVisible) {
			TableColumn newColumnTableColumn_2 = new TableColumn(table,
					SWT.CENTER);
			newColumnTableColumn_2.setAlignment(SWT.CENTER);
			newColumnTableColumn_2.setWidth(80);
		}
		if (StaticVariableClass.isDealAnnexVisible && isVisible) {
			newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_3.setAlignment(SWT.CENTER);
			newColumnTableColumn_3.setWidth(200);
		}
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(150);
		newColumnTableColumn_4.setText("提交状态");

		TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_5.setAlignment(SWT.CENTER);
		newColumnTableColumn_5.setWidth(80);
		newColumnTableColumn_5.setText("状态改变时间");

		// Width 0 and not resizable, so this trailing column is never visible but still counts
		// toward the column total and the rate string.
		TableColumn newColumnTableColumn_61 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_61.setAlignment(SWT.CENTER);
		newColumnTableColumn_61.setWidth(0);
		newColumnTableColumn_61.setText("");
		newColumnTableColumn_61.setResizable(false);

		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Composite composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite_1.setLayout(gridLayout_1);

		toolBar = new ToolBar(composite_1, SWT.NONE);
		GridData fd_toolBar = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		toolBar.setLayoutData(fd_toolBar);
		toolBar.setBackground(SWTResourceManager.getColor(255, 255, 255));

		barManager = new ToolBarManager(toolBar);
		// The action group receives this dialog and may call its getters and setters. It is
		// created only after the table viewer exists.
		actionGroup = new AnnualCheckDetailActionGroupFuHe(this);
		manager = new MenuManager();
		actionGroup.fillActionToolBar();
		actionGroup.fillContextMenu(manager);
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new FileTableViewerLabelProvider());
		PublicUtil.setMouseHands(table, "2#3");
		// setData creates the radio editors and setCursor the TableCursor. setActions registers
		// its listener before the cursor exists, but the listener reads the cursor field only when
		// an event fires.
		setData();
		setActions();
		setFontColor();
		setCursor();
		return container;
	}

	protected void initializeBounds() {
		super.initializeBounds();
		// The widths are applied here, once the shell has its size, using the rate string chosen
		// for this column layout.
		PublicUtil.setWidth(composite, table, rate);
		PublicUtil.setCenter(getShell());
	}

	public ToolBarManager getBarManager() {
		return barManager;
	}

	public void setBarManager(ToolBarManager barManager) {
		this.barManager = barManager;
	}

	public MenuManager getManager() {
		return manager;
	}

	public void setManager(MenuManager manager) {
		this.manager = manager;
	}

	public UnitInfoModel getAnnualCheck() {
		return annualCheck;
	}

	public void setAnnualCheck(UnitInfoModel annualCheck) {
		this.annualCheck = annualCheck;
	}

	public ArrayList getFileList() {
		return fileList;
	}

	public void setFileList(ArrayList fileList) {
		this.fileList = fileList;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public static String getModifyReason() {
		return modifyReason;
	}

	public static void setModifyReason(String modifyReason) {
		AnnualCheckDetailDialogFuHe.modifyReason = modifyReason;
	}

	public TableViewer getTableViewer() {
		return tableViewer;
	}

	public void setTableViewer(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
	}

	public boolean isWtAccept() {
		return isWtAccept;
	}

	public void setWtAccept(boolean isWtAccept) {
		this.isWtAccept = isWtAccept;
	}

	public boolean isTbVisible() {
		return tbVisible;
	}

	public void setTbVisible(boolean tbVisible) {
		this.tbVisible = tbVisible;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	private void setActions() {
		table.addSelectionListener(new SelectionAdapter() {
			// Keyboard or programmatic selection reaches the same dispatcher as a cursor mouse
			// click, using the cursor's current column.
			public void widgetSelected(SelectionEvent arg0) {
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
				selectColums = colums;
			}
		});
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// Only a Close button is added, with CANCEL_ID; there is no OK button.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	protected Point getInitialSize() {

		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("详细信息");
	}

	public void setData() {
		// Both arrays are sized to the list so that row i, editors[i] and radio[i] line up. Any
		// earlier arrays are dropped here, so clearData must run first.
		editors = new TableEditor[fileList.size()];
		radio = new Composite[fileList.size()];
		// The image is made once and reused across reloads; the dispose listener frees it with the
		// table.
		if (rowImage == null) {
			rowImage = new Image(null, 1, 19);
			table.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					rowImage.dispose();
					rowImage = null;
				}
			});
		}
		for (int i = 0; i < fileList.size(); i++) {
			FileModel model = (FileModel) fileList.get(i);
			TableItem items = new TableItem(table, SWT.NONE);
			items.setData(model);
			items.setImage(rowImage);
			// The four shapes give one string per visible column except the trailing hidden one.
			// For example, with tbVisible and no deal column, seven columns get six strings:
			// blank, sequence, name, download text, status and date.
			if (tbVisible) {
				if (StaticVariableClass.isDealAnnexVisible && isVisible) {
					items.setText(new String[] {
							"",
							model.getSquence(),
							model.getFileName(),
							!model.isAnnex() ? "表格下载" : "",//表格下载操作
							"", model.getSubStat(), model.getSubDate() });
				} else {
					items.setText(new String[] {
							"",
							model.getSquence(),
							model.getFileName(),
							!model.isAnnex() ? "表格下载" : "",//表格下载操作
							model.getSubStat(), model.getSubDate() });
				}
			} else {
				if (StaticVariableClass.isDealAnnexVisible && isVisible) {
					items.setText(new String[] { "", model.getSquence(),
							model.getFileName(), "", model.getSubStat(),
							model.getSubDate() });
				} else {
					items.setText(new String[] { "", model.getSquence(),
							model.getFileName(), model.getSubStat(),
							model.getSubDate() });
				}
			}
			// Radio buttons appear only for fax or mail annexes that were submitted and not yet
			// dealt with. Even then isVisible and the global annex flag must also be true.
			if (model.isAnnex() && model.isFaxOrMail()
					&& !model.getSubStat().equals("未提交") && !model.isDeal()) {
				// The editor goes into the deal-annex column. That column is index 4 when the
				// download column exists and index 3 otherwise.
				if (isVisible && StaticVariableClass.isDealAnnexVisible) {
					editors[i] = new TableEditor(table);
					radio[i] = new Composite(table, SWT.NONE);
					radio[i].setLayout(new FillLayout());
					radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
					GridLayout gridLayout_1 = new GridLayout();
					gridLayout_1.numColumns = 2;
					radio[i].setLayout(gridLayout_1);
					radio[i].setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					final Button button = new Button(radio[i], SWT.RADIO);
					button.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					final Button button_1 = new Button(radio[i], SWT.RADIO);
					button_1.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					// Any status other than these two leaves both radio buttons without text.
					if (model.getSubStat().equals("邮寄或面交")) {
						button.setText("邮件已收到或已面交");
						button_1.setText("邮件未收到");
					}
					if (model.getSubStat().equals("传真")) {
						button.setText("传真已收到");
						button_1.setText("传真未收到");
					}

					// The row index stored on each button is read back when the button is clicked
					// to find the matching FileModel. This works because clearData and setData
					// always rebuild the rows in list order.
					button.setData("key", i); // 将按钮的索引记录在按钮上
					button_1.setData("key", i);
					radio[i].computeSize(SWT.DEFAULT, 100);
					editors[i].grabHorizontal = true;
					if (tbVisible) {
						editors[i].setEditor(radio[i], items, 4);
					} else {
						editors[i].setEditor(radio[i], items, 3);
					}
					// 为按钮添加事件监听器，对应不同按钮（索引）执行不同处理
					button.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							FileModel md = (FileModel) fileList.get(Integer
									.valueOf(button.getData("key") + ""));
							// Selecting a button copies its label into the model's annex status.
							// For a fax row, "传真已收到" is stored.
							md.setAnnexStat(button.getText());
						}
					});
					// 为按钮添加事件监听器，对应不同按钮（索引）执行不同处理
					button_1.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							FileModel md = (FileModel) fileList.get(Integer
									.valueOf(button_1.getData("key") + ""));
							md.setAnnexStat(button_1.getText());

						}

					});

				}
			}
		}
	}

	/**
	 * Column 2 (file name) and, when present, column 3 (download text) use the same blue as the
	 * title label, which sets these cells apart from plain text.
	 */
	public void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2,
					SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2,
					SWTResourceManager.getColor(37, 26, 181));
			if (tbVisible) {
				table.getItem(i)
						.setFont(
								3,
								SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,
										false, false));
				table.getItem(i).setForeground(3,
						SWTResourceManager.getColor(37, 26, 181));
			}
		}
	}

	public void setCursor() {
		// This method runs again after every reload; the old cursor is disposed first so that only
		// one cursor, with one mouse listener, stays on the table.
		if (cursor != null) {
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// A mouse-down on the cursor cell dispatches by column. Column 2 opens details and
				// column 3 opens a document; any other column does nothing.
				int colums = cursor.getColumn();
				openChildrenDialog(colums);
			}
		});
	}

	private void openChildrenDialog(int colums) {
		// The row comes from the table selection, which the TableCursor moves along with itself.
		TableItem item = table.getItem(table.getSelectionIndex());
		FileModel out = (FileModel) item.getData();
		if (colums == 2) {
			try {
				if (out.isAnnex()) {
					// Annex rows split three ways: the branch-unit fax/mail annex opens a branch
					// dialog, any other fax/mail annex shows only its status, and a non-fax annex
					// lists its uploaded attachments.
					if (out.isFaxOrMail()) {
						String fname = out.getFileName();
						if ("事业单位分支机构年度工作情况".equals(fname)) {
							// The type "0" is used here instead of this.type. The current id of
							// the first result then selects the branch records to show.
							ArrayList fileDetail = oper.getAdviceInfo(out, "0");
							if (fileDetail == null)
								return;
							AnnualCheckModel annualCheck = null;
							AnnualCheckFileInfoDialogFuHeBranch file1;

							if (!fileDetail.isEmpty()) {
								annualCheck = (AnnualCheckModel) fileDetail
										.get(0);
								String realId = annualCheck.getCurrentId();

								ArrayList<AnnualCheckSydwBranch> acBranchList = oper
										.getAnnualCheckSydwBranchList(realId);

								file1 = new AnnualCheckFileInfoDialogFuHeBranch(
										PlatformUI.getWorkbench()
												.getActiveWorkbenchWindow()
												.getShell(), acBranchList,
										isWtAccept);

								// The list is reloaded only when the
								// child dialog is confirmed.
								if (file1.open() == Window.OK) {
									// The list is fetched fresh from the server. The toolbar is
									// refilled first, then the old rows and editors are cleared
									// before the new ones are built, and the cursor is recreated
									// last.
									fileList = oper.getAnnualCheckFileInfo(
											out.getGroupId(),
											out.getApplyId(), out.getId(), true);
									if (fileList == null)
										return;
									PublicUtil.setPassEnable(fileList);
									actionGroup.fillActionToolBar();
									clearData();
									setData();
									setFontColor();
									setCursor();
								}

							}
						} else {
							ViewAnnexStat dialog = new ViewAnnexStat(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), out.getFileName(),
									out.getSubStat());
							dialog.open();
						}
					} else {
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs = att.getAttachs1(out.getApplyId(),
								out.getId(), out.getAttachGroupId(),
								out.getYear());

						if (attachs != null) {
							AttachsListDialog dialog = new AttachsListDialog(
									this.getShell(), attachs);
							dialog.open();
						}
					}
				} else {
					// The additional A and B tables open their own report dialog with the first
					// model found. If the result is empty, the report is opened with null.
					if (out.getFileName().equals(TableName.TABLE_ADDITIONAL_A)) {
						ArrayList fileDetail = oper.getTableAdditonal(out,
								this.type, this.isLogOut);
						if (fileDetail == null)
							return;
						UnitAnnualCheckAModel annualCheck = null;
						if (!fileDetail.isEmpty()) {
							annualCheck = (UnitAnnualCheckAModel) fileDetail
									.get(0);
						}
						UnitAnnualCheckReportA report = new UnitAnnualCheckReportA(
								PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(),
								annualCheck);
						report.open();
					} else if (out.getFileName().equals(
							TableName.TABLE_ADDITIONAL_B)) {
						ArrayList fileDetail = oper.getTableAdditonal(out,
								this.type, this.isLogOut);
						if (fileDetail == null)
							return;
						UnitAnnualCheckBModel annualCheck = null;
						if (!fileDetail.isEmpty()) {
							annualCheck = (UnitAnnualCheckBModel) fileDetail
									.get(0);
						}
						UnitAnnualCheckReportB report = new UnitAnnualCheckReportB(
								PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow().getShell(),
								annualCheck);
						report.open();
					} else {
						ArrayList fileDetail = oper.getAdviceInfo(out,
								this.type);
						if (fileDetail == null)
							return;
						AnnualCheckModel annualCheck = null;
						if (!fileDetail.isEmpty()) {
							annualCheck = (AnnualCheckModel) fileDetail.get(0);

							AnnualCheckFileInfoDialogFuHe file;
							// When this check passes, one of three ShouLi dialogs opens, chosen by
							// yearReport1: "1", "2" or anything else. The method then returns
							// without reloading. Otherwise the FuHe dialog opens, and the list is
							// reloaded only if it returns Window.OK.
							if (PublicUtil.checkWithinputAnnual(annualCheck
									.getApplydate(), annualCheck.getCheckYear())) {
								if (annualCheck.getYearReport1() != null
										&& "1".equals(annualCheck
												.getYearReport1())) {
									AnnualCheckFileInfoDialogShouLiGuangXi filegx = new AnnualCheckFileInfoDialogShouLiGuangXi(
											PlatformUI
													.getWorkbench()
													.getActiveWorkbenchWindow()
													.getShell(), annualCheck,
											isWtAccept);
									filegx.open();
								} else if (annualCheck.getYearReport1() != null
										&& "2".equals(annualCheck
												.getYearReport1())) {
									AnnualCheckFileInfoDialogShouLiJiangXi fileJx = new AnnualCheckFileInfoDialogShouLiJiangXi(
											PlatformUI
													.getWorkbench()
													.getActiveWorkbenchWindow()
													.getShell(), annualCheck,
											isWtAccept);
									fileJx.open();
								} else {
									AnnualCheckFileInfoDialogShouLiGjj fileJx = new AnnualCheckFileInfoDialogShouLiGjj(
											PlatformUI
													.getWorkbench()
													.getActiveWorkbenchWindow()
													.getShell(), annualCheck,
											isWtAccept);
									fileJx.open();
								}
								return;
							} else {
								file = new AnnualCheckFileInfoDialogFuHe(
										PlatformUI.getWorkbench()
												.getActiveWorkbenchWindow()
												.getShell(), annualCheck);
							}
							// Only a confirmed FuHe dialog (Window.OK) leads to the reload below.
							if (file.open() != Window.OK) {
								return;
							}

							fileList = oper.getAnnualCheckFileInfo(out
									.getGroupId(), out.getApplyId(),
									out.getId(), true);
							if (fileList == null)
								return;
							PublicUtil.setPassEnable(fileList);
							actionGroup.fillActionToolBar();
							clearData();
							setData();
							setFontColor();
							setCursor();
						}
					}

				}
			} catch (final Exception e) {
				// Failures in the column-2 branch are printed and swallowed, so the dialog stays
				// open with its current rows.
				e.printStackTrace();
			}
		}
		// This check runs even after the column-2 branch finishes, but it cannot match there
		// because colums is still 2.
		try {
			// Column 3 is the "表格下载" cell only when tbVisible; this branch checks that flag.
			if (colums == 3 && tbVisible) {
				if (!out.isAnnex()) {
					AnnualCheckTableContentModel model = (new AnnualCheckOperationShouLi())
							.getAnnualCheckTable(out.getApplyId(), out.getId());
					if (model != null) {
						ReplaceMap rmap = new ReplaceMap();
						// The template is chosen the same way as the child dialog above. Within
						// the check, yearReport1 "1" selects a template by the category in
						// getAnnualCheckGx, "2" selects the other regional one, and any other
						// value selects the gjj template; outside the check the plain template is
						// used.
						if (PublicUtil.checkWithinputAnnual(model
								.getApplyDate(), model.getYear())) {
							if (model.getYearReport1() != null
									&& "1".equals(model.getYearReport1())) {
								AnnualCheckGuangxi annualCheckGx = model
										.getAnnualCheckGx();
								String annualModel = "";
								// With no regional data no dialog opens, yet the method still
								// returns.
								if (annualCheckGx != null) {
									if (annualCheckGx.getSydwGylb() != null
											&& "1".equals(annualCheckGx
													.getSydwGylb())) {
										annualModel = "Template/doc/sydw_annual_check_apply_report_guangxi1.doc";
									} else if (annualCheckGx.getSydwGylb() != null
											&& "2".equals(annualCheckGx
													.getSydwGylb())) {
										annualModel = "Template/doc/sydw_annual_check_apply_report_guangxi2.doc";
									}

									OpenOrLoadDialog oold = new OpenOrLoadDialog(
											getShell(), "事业单位法人年度报告书",
											"Microsoft Word 文档", annualModel,
											rmap.getAnnualCheckGuangxiFileMap(model));
									oold.open();
								}
								return;
							} else if (model.getYearReport1() != null
									&& "2".equals(model.getYearReport1())) {
								String annualModel = "Template/doc/sydw_annual_check_apply_report_jiangxi.doc";
								OpenOrLoadDialog oold = new OpenOrLoadDialog(
										getShell(), "事业单位法人年度报告书",
										"Microsoft Word 文档", annualModel,
										rmap.getAnnualCheckJiangxiFileMap(model));
								oold.open();
								return;
							} else {
								// Only the gjj and default templates are resolved through
								// PublicUtil.getRealPath; the regional paths above are passed as
								// written.
								OpenOrLoadDialog oold = new OpenOrLoadDialog(
										getShell(), "事业单位法人年度报告书",
										"Microsoft Word 文档", PublicUtil
												.getRealPath("Template/doc/sydw_annual_check_apply_report_gjj.doc"),
										rmap.getAnnualCheckFileMap(model));
								oold.open();
								return;
							}
						} else {
							OpenOrLoadDialog oold = new OpenOrLoadDialog(
									getShell(), "事业单位法人年度报告书",
									"Microsoft Word 文档", PublicUtil
											.getRealPath("Template/doc/sydw_annual_check_apply_report.doc"),
									rmap.getAnnualCheckFileMap(model));
							oold.open();
							return;
						}
					}
				}
			}
		} catch (Exception epess) {
			epess.printStackTrace();
		}
	}

	/**
	 * Each string has one ratio per column in its layout, counted against createDialogArea. With
	 * tbVisible and the deal column there are eight values for eight columns; with neither, six
	 * values for six columns.
	 */
	public void setRate() {
		if (tbVisible && StaticVariableClass.isDealAnnexVisible && isVisible) {
			rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
		} else if (!tbVisible && StaticVariableClass.isDealAnnexVisible && isVisible) {
			rate = "0:0.5:4.3:2.9:1:1.27:0.01";
		} else if (!tbVisible) {
			rate = "0:0.5:6.5:1.7:1.27:0.01";
		} else {
			rate = "0:0.5:5.5:1:1.7:1.27:0.01";
		}
	}

	/**
	 * Uses the old arrays' length, so it must be called before setData replaces them. Rows without
	 * radio buttons have null entries, and those are skipped.
	 */
	public void clearData() {
		table.removeAll();
		for (int i = 0; i < radio.length; i++) {
			if (editors[i] != null) {
				editors[i].dispose();
			}
			if (radio[i] != null) {
				radio[i].dispose();
			}
		}
	}

}
