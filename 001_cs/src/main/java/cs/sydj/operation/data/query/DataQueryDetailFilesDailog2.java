/*
 * Shows a modal dialog that lists the files of one unit's application, taken from the list passed
 * in, in a table. Clicking column 0 of a row opens a detail or edit dialog for it, and clicking
 * column 1 opens an OpenOrLoadDialog that fills a Word template from that row's data. Each row is
 * an InsAttachmentInfo. Its attach flag, its fddbr flag string and the model's app type ("0" or
 * "5", or "1") decide which DataModifyOperation queries run and which dialog opens. A TableCursor
 * reports the clicked column, and the table's selection listener stores it in selectColums. After
 * each child dialog, setFontColor and setCursor run again.
 */
package cs.sydj.operation.data.query;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.DataQueryAttachsDialog;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.data.modify.DataModiyDetailLabelProvider2;
import cs.sydj.operation.data.modify.dialog.ModifyFRBianGengDialog;
import cs.sydj.operation.data.modify.dialog.ModifyFddbrDialog;
import cs.sydj.operation.data.modify.dialog.ModifyInsFRDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.commons.DataModifyModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * 文件列表
 * 
 */
public class DataQueryDetailFilesDailog2 extends Dialog {
	private Table table;
	private TableViewer tableViewer;
	private Label label;

	/**
	 * Rows shown at first: getData hands this list to the viewer unchanged, and setAction casts
	 * each selected element to InsAttachmentInfo.
	 */
	private ArrayList list;
	/**
	 * Supplies the app type that chooses every branch, the submit date given to child dialogs and
	 * templates, and the note used in the title.
	 */
	private DataModifyModel model;
	private String unitName;
	private String state;
	private boolean isModify;
	/**
	 * Passed to the child edit dialogs. The constructor sets it to true only when isModify holds
	 * and the state is not FREEZE, ABOLISH or INVALIDATE.
	 */
	private boolean OkButtonFlag = false;
	private WithinputDataManage dataManage = new WithinputDataManage();
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * One DataModifyOperation shared by setAction and setTableDown for the server queries. The
	 * attachment branch in setAction uses its own local instance instead.
	 */
	DataModifyOperation mod = new DataModifyOperation();
	private Composite composite;
	String flag = "";
	/**
	 * Holds "true" or "false" as a string and goes to ModifyInsFRDialog and ModifyFddbrDialog.
	 * Only the constructor sets it.
	 */
	String ifLogout = "";
	private TableCursor cursor;
	/**
	 * Column that the table's selection listener last reported. It starts at 32, which matches
	 * none of the four columns (0 to 3). So a cursor mouse-down does nothing until a table
	 * selection event has stored a real column.
	 */
	private int selectColums = WIDTH;
	String sydwcode = "";
	String flg = "";

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public DataQueryDetailFilesDailog2(Shell parentShell, DataModifyModel model,String unitName,
			ArrayList list, String state, boolean isModify, String flag,
			String sydwcode, String flg) {
		super(parentShell);
		super.setShellStyle(SWT.MIN | SWT.MAX | SWT.APPLICATION_MODAL);
		this.model = model;
		this.unitName = unitName;
		this.list = list;
		this.state = state;
		this.isModify = isModify;
		// isModify is tested first, so state is only dereferenced here when isModify is true.
		// Example: isModify true with state LOGOUT passes the outer test, which gives ifLogout
		// "true" and OkButtonFlag true.
		if (isModify
				&& !state.equals(UnitState.FREEZE)
				&& !state.equals(UnitState.ABOLISH)
				&& !state.equals(UnitState.INVALIDATE)) {
			if (isModify && !state.equals(UnitState.LOGOUT))
				ifLogout = "false";
			else
				ifLogout = "true";
			OkButtonFlag = true;
		} else {
			// Read-only case: isModify is false, or the unit is frozen, abolished or invalidated.
			// The child dialogs get ifLogout "true" and no OK button flag.
			ifLogout = "true";
			OkButtonFlag = false;
		}
		this.flag = flag;
		this.sydwcode = sydwcode;
		this.flg = flg;

	}

	/**
	 * Create contents of the dialog
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		// INHERIT_FORCE makes every child control, the table included, take the white background.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE ));
        parent.setBackgroundMode(SWT.INHERIT_FORCE );

		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 25;
		gridLayout_1.marginRight = 25;
		gridLayout_1.marginLeft = 25;
		container.setLayout(gridLayout_1);

		label = new Label(container, SWT.NONE);
		label
				.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		// Title built from the unit name and model.getNote(). model must not be null here.
		label.setText("申请信息查阅>>"+"“"+unitName+"”"+"的" + model.getNote() + "文件列表");
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixed height hint of 320, so the table area stays that tall however many rows there are.
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);

		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_HAND));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableViewer.setContentProvider(new TableViewContentProvider());
		// DataModiyDetailLabelProvider2 supplies the cell text for the four columns created below,
		// in that order.
		tableViewer.setLabelProvider(new DataModiyDetailLabelProvider2());

		// 文件名称
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(593);
		newColumnTableColumn_1.setText("文件名称");
		
		// Column 1 has no header. A click on it runs setTableDown and produces the printable
		// application form.
		TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_7.setAlignment(SWT.CENTER);
		newColumnTableColumn_7.setWidth(100);
		newColumnTableColumn_7.setText("");

		// 状态
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setAlignment(SWT.CENTER);
		newColumnTableColumn_3.setWidth(173);
		newColumnTableColumn_3.setText("状态");

		// A fourth column of width 0 that cannot be resized, so it stays hidden from the user.
		TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_4.setAlignment(SWT.CENTER);
		newColumnTableColumn_4.setWidth(0);
		newColumnTableColumn_4.setResizable(false);
		
		PublicUtil.setTableHeight(table);
		// PublicUtil spreads the composite width over the columns by the ratio string. It
		// overrides the fixed widths set above.
		PublicUtil.setTableWidth(composite, table, "6.96:1:2:0.03");
		PublicUtil.setMouseHands(table, "0#1");

		// The input must be set before setFontColor, because setFontColor only styles items that
		// already exist.
		getData();
		setCursorActions();
		setFontColor(table);
		return container;
	}

	/**
	 * Create contents of the button bar
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a close button is created, so the dialog never returns OK. Any edits happen in the
		// child dialogs.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);

	}

	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("申请信息查阅 ");
	}

	/**
	 * Assigning to an Object before setInput does not change what the viewer receives; it still
	 * gets the list itself.
	 */
	private void getData() {
		Object object = list;
		tableViewer.setInput(object);
	}

	/**
	 * Opens the detail or attachment dialog of the selected entry
	 */
	private void setAction() {
		// Uses only the first selected element. The cursor's mouse handler sets the table
		// selection to the cursor's row before this runs.
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
		if (insinfo.isAttachflag() == false) {
			// App types "0" and "5" share the registration path. Type "1" uses the change path
			// further down.
			if ("0".equals(model.getAppType()) || "5".equals(model.getAppType())) {
				// isFddbrflag returns a string, so any value other than "false" or "true" opens
				// nothing.
				if ("false".equals(insinfo.isFddbrflag())) {
					// The check is scoped by the logged-in user's group id and district code. A
					// "false" result only shows a notice, and the detail dialog still opens
					// afterwards.
					String isJbdwComplete = this.mod.isInsJbdwComplete(insinfo,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode());
					if ("false".equals(isJbdwComplete))
						SydjMessageDialog.openInformation(null, "提示",
								"该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					ArrayList insinfolist = new ArrayList();
					insinfolist = this.mod.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					// If the query returns no rows, an empty InstaurationFRInfo is passed on
					// instead of null.
					if (insinfolist.size() > 0)
						frinfo = (InstaurationFRInfo) insinfolist.get(0);

					ArrayList branchlist = new ArrayList();
					branchlist = dataManage2.QueryInstBranch(insinfo);

					ModifyInsFRDialog detailinfodialog = new ModifyInsFRDialog(getShell(), frinfo,
							branchlist, OkButtonFlag, model.getAppType(), flag, ifLogout);
					detailinfodialog.open();
					// Restyles the rows and replaces the cursor once the modal child dialog has
					// closed.
					setFontColor(table);
					setCursor();
				}
				if ("true".equals(insinfo.isFddbrflag())) {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = this.mod.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0)
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);

					// Copies the row's unit, organizer, application and real ids onto the record.
					// This holds even when no record was found, so the resume query and the child
					// dialog still get those ids.
					fddbrinfo.setSYDW_ID(insinfo.getSydwid());
					fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
					fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
					fddbrinfo.setREAL_ID(insinfo.getRealid());

					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = this.mod.QueryFddbrResume(fddbrinfo.getFR_ID(),
							fddbrinfo.getAPPLY_ID());
					// Fetches the representative's photo location for ModifyFddbrDialog.
					String photoUrl = this.mod.QueryFddbrPhoto(insinfo);
					ModifyFddbrDialog detailinfodialog = new ModifyFddbrDialog(getShell(), fddbrinfo,
							fddbrResumelist, photoUrl, OkButtonFlag, model.getAppType(), flag,
							ifLogout);
					detailinfodialog.open();
		
					setCursor();
				}
			}
			

			// This block is tested separately from the "0"/"5" block; an app type matches at most
			// one of them.
			if ("1".equals(model.getAppType())) {
				if ("false".equals(insinfo.isFddbrflag())) {
					String isJbdwComplete = this.mod.isBianGengJbdwComplete(insinfo,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode());
					if ("false".equals(isJbdwComplete))
						SydjMessageDialog.openInformation(null, "提示",
								"该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					ArrayList insinfolist = new ArrayList();
					insinfolist = this.mod.QueryBianGengInfo(insinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					if (insinfolist.size() > 0)
						frinfo = (BianGengFRInfo) insinfolist.get(0);

					ArrayList biangenglist = new ArrayList();
					biangenglist = this.mod.QueryBianGengItems(insinfo);

					SydwInfo sydwinfo = new SydwInfo();
					String isLogOut = "";
					if(state.equals(UnitState.LOGOUT))
						isLogOut = "true";
					else 
						isLogOut = "false";
					// Fetches the unit record for the change dialog. The lookup sends "true" when
					// the unit's state is LOGOUT, and the server reply is parsed from XML into a
					// SydwInfo.
					sydwinfo = (SydwInfo) MessageXML.XMLToObject(this.mod.querySydwInfoByID(frinfo.getSYDW_ID(),
							isLogOut));

					// The change dialog gets the submit date in place of the flag and ifLogout
					// strings that the registration dialogs receive.
					ModifyFRBianGengDialog detailinfodialog = new ModifyFRBianGengDialog(getShell(),
							frinfo, biangenglist, sydwinfo, OkButtonFlag, model.getAppType(),model
									.getSubDate());
					detailinfodialog.open();
					setFontColor(table);
					setCursor();
				}
				if ("true".equals(insinfo.isFddbrflag())) {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = this.mod.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0)
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					fddbrinfo.setSYDW_ID(insinfo.getSydwid());
					fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
					fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
					fddbrinfo.setREAL_ID(insinfo.getRealid());
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = this.mod.QueryFddbrResume(fddbrinfo.getFR_ID(),
							fddbrinfo.getAPPLY_ID());
					String photoUrl = this.mod.QueryFddbrPhoto(insinfo);
					ModifyFddbrDialog detailinfodialog = new ModifyFddbrDialog(getShell(), fddbrinfo,
							fddbrResumelist, photoUrl, OkButtonFlag, model.getAppType(), flag,
							ifLogout);
					detailinfodialog.open();
					setFontColor(table);
					setCursor();
				}
			}
		} else { // 附件表
			WithinputDataManage dataManage = new WithinputDataManage();
			// Fetches the attachments by application id, real id, attachment group and submit
			// date. Nothing opens if the result is null.
			AttachsOperations att = new AttachsOperations();
			ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo
					.getATTACH_GROUP_ID(), model.getSubDate());
			if (attachs != null) {

				DataQueryAttachsDialog dialog = new DataQueryAttachsDialog(getShell(),
						attachs, insinfo, tableViewer, model.getAppType(),model.getSubDate(), this.flg);
				dialog.open();

				// After the attachment dialog closes, the list is reloaded from the server for
				// types "0" and "1" and replaces the viewer input. For other types the current
				// rows are kept.
				ArrayList attachlist = new ArrayList();
				DataModifyOperation mod = new DataModifyOperation();
				if ("0".equals(model.getAppType())) {
					attachlist = mod.getInsAttachmentName(model, GljgUserInfo
							.getInstance().getGroupid());
					tableViewer.setInput(attachlist);
				} else if ("1".equals(model.getAppType())) {
					attachlist = mod.getBianGengAttachmentName(model,
							GljgUserInfo.getInstance().getGroupid());
					tableViewer.setInput(attachlist);
				}
				// The new input replaces the rows, so the styling and the cursor must be applied
				// again.
				setFontColor(table);
	
				setCursor();
			}
		}
	}

	@Override
	protected void initializeBounds() {
		// The dialog is centred on screen after the default size and position are set.
		super.initializeBounds();
		// Set the dialog to open in the center
		PublicUtil.setCenter(getShell());
	}

	private final static int WIDTH = 32;

	private void setCursorActions() {
		setCursor();
		// Column 0 opens the detail or attachment dialog, and column 1 the printable form. The
		// column is then stored so a later click on the cursor can repeat the action.
		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cursor.getColumn();
				int colums = cursor.getColumn();
				if (colums == 0)
					setAction();
				if(colums == 1)
					setTableDown();
				 selectColums = colums;
			}
		});
	}

	public void setCursor() {
		// Disposes the old cursor so that only one cursor, with one mouse listener, sits on the
		// table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE );
		cursor.setBackground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(
				SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				// Moves the table selection to the cursor's row first, so setAction and
				// setTableDown read the row that was clicked.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = ((TableCursor) arg0.getSource()).getColumn();
				// Re-runs the action only when the clicked column equals the last one the table
				// reported. For example, if column 0 was selected earlier, clicking column 0 again
				// reopens the detail dialog.
				if (colums == selectColums) {
					if (colums == 0)
						setAction();
					if(colums == 1)
						setTableDown();
				}
			}
		});
	}
	
	
	/**
	 * Follows the same branching as setAction, but opens an OpenOrLoadDialog that fills a Word
	 * template from the queried data. Attachment rows do nothing here.
	 */
	public void setTableDown(){ 
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
		if (insinfo.isAttachflag() == false) {
			if ("0".equals(model.getAppType()) || "5".equals(model.getAppType())) {
				if ("false".equals(insinfo.isFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = mod.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if (insinfolist.size() > 0)
						frinfo = (InstaurationFRInfo) insinfolist.get(0);

					ArrayList branchlist = new ArrayList();
					branchlist = dataManage2.QueryInstBranch(insinfo);
					// The template reads the apply date, unit code and unified code from frinfo,
					// so they are set on it before the map is built.
					frinfo.setAPPLY_DATE(model.getSubDate());
					frinfo.setSYDW_CODE(sydwcode);
					// The unified code is looked up by the unit id from the queried record. With
					// an empty record, that id comes from the empty InstaurationFRInfo.
					frinfo.setUNIFY_CODE(dataManage.getUnifyCodeBySydwId(frinfo.getSYDW_ID()));
				    if (insinfolist != null && branchlist != null) {
						ReplaceMap rmap = new ReplaceMap();
						// ReplaceMap builds the placeholder values for the registration
						// application template from frinfo and the branch list.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(
								getShell(), "事业单位法人设立登记（备案）申请书",
								"Microsoft Word 文档",
								DocumentTemplate.FR_Ins_Apply_Table, rmap
										.getFRInsApplyMap(frinfo, branchlist));
						oold.open();
					}
				}
				if ("true".equals(insinfo.isFddbrflag())) {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = mod.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0)
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);

					fddbrinfo.setSYDW_ID(insinfo.getSydwid());
					fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
					fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
					fddbrinfo.setREAL_ID(insinfo.getRealid());
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = mod.QueryFddbrResume(fddbrinfo.getFR_ID(),
							fddbrinfo.getAPPLY_ID());
					// The photo query's result is not used when building the form.
					mod.QueryFddbrPhoto(insinfo);
					if (fddbrlist != null && fddbrResumelist != null) {
						ReplaceMap rmap = new ReplaceMap();
						OpenOrLoadDialog oold = new OpenOrLoadDialog(
								getShell(), "事业单位法定代表人登记申请表",
								"Microsoft Word 文档",
								DocumentTemplate.FDDBR_Ins_Apply_Table, rmap
										.getFDDBRInsApplyMap(fddbrinfo,
												fddbrResumelist));
						oold.open();
					}
				}
			}
			if ("1".equals(model.getAppType())) {
				if ("false".equals(insinfo.isFddbrflag())) {
					ArrayList insinfolist = new ArrayList();
					insinfolist = mod.QueryBianGengInfo(insinfo);
					BianGengFRInfo frinfo = new BianGengFRInfo();
					if (insinfolist.size() > 0)
						frinfo = (BianGengFRInfo) insinfolist.get(0);

					ArrayList biangenglist = new ArrayList();
					biangenglist = mod.QueryBianGengItems(insinfo);

					SydwInfo sydwinfo = new SydwInfo();
					String isLogOut = "";
					if(state.equals(UnitState.LOGOUT))
						isLogOut = "true";
					else 
						isLogOut = "false";
					if (insinfolist != null && biangenglist != null) {
						// The change form takes its header fields (unit name, apply date, unit
						// code, unified code) from an InstaurationShouLiInfo filled here.
						InstaurationShouLiInfo isi = new InstaurationShouLiInfo();
						isi.setSydwname(unitName);
						isi.setApplydate(model.getSubDate());
						isi.setSydwcode(sydwcode);
						isi.setUnifyCode(dataManage.getUnifyCodeBySydwId(frinfo.getSYDW_ID()));

						ReplaceMap rmap = new ReplaceMap();
						// Builds the change-registration form from the header info, the change
						// record and the list of changed items.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
								"事业单位法人变更登记申请书", "Microsoft Word 文档",
								DocumentTemplate.FR_BianGeng_Apply_Table, rmap
										.getFRBianGengApplyMap(isi, frinfo, biangenglist));
						oold.open();
					}
				}
				if ("true".equals(insinfo.isFddbrflag())) {
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = mod.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if (fddbrlist.size() > 0)
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					fddbrinfo.setSYDW_ID(insinfo.getSydwid());
					fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
					fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
					fddbrinfo.setREAL_ID(insinfo.getRealid());
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = mod.QueryFddbrResume(fddbrinfo.getFR_ID(),
							fddbrinfo.getAPPLY_ID());
					mod.QueryFddbrPhoto(insinfo);
					if (fddbrlist != null && fddbrResumelist != null) {
						ReplaceMap rmap = new ReplaceMap();
						// For app type "1", the representative form uses the same
						// FDDBR_Ins_Apply_Table template and map as the registration path.
						OpenOrLoadDialog oold = new OpenOrLoadDialog(
								getShell(), "事业单位法定代表人登记申请表",
								"Microsoft Word 文档",
								DocumentTemplate.FDDBR_Ins_Apply_Table, rmap
										.getFDDBRInsApplyMap(fddbrinfo,
												fddbrResumelist));
						oold.open();
					}
				}
			}
		}
	}
	
	
	/**
	 * Styles only the items present when called, which is why it is repeated after each new input.
	 */
	private void setFontColor(Table table) {
		for (int i = 0; i < table.getItemCount(); i++) {
			// Columns 0 and 1, the clickable ones, get a 9-point 宋体 font and the same blue (37,
			// 26, 181) as the title label.
			table.getItem(i).setFont(0,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(1,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
		}
	}

}
