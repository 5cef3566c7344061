/*
 * Shows the files of one supervised application in a four-column table and turns clicks on it into
 * follow-up dialogs. A click in column 0 opens a read-only detail or attachment dialog, and a
 * click in column 1 fills a Word template for the same record. Both paths branch on the
 * application's apply type and on the clicked row's flags. The constructor derives OkButtonFlag
 * from isModify and state, and every detail dialog receives it. createDialogArea must run getData
 * before setFontColor and create the TableCursor before the listeners read its column.
 * selectColums links the table's selection listener to the cursor's mouse handler.
 */
package cs.sydj.operation.supervise;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.supervise.dialog.SuperviseFRBianGengDialog;
import cs.sydj.operation.supervise.dialog.SuperviseFddbrDialog;
import cs.sydj.operation.supervise.dialog.SuperviseInsFRDialog;
import cs.sydj.operation.withinput.WithinputDataManage;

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

import server.supervise.SuperviseInfo;
import server.supervise.SuperviseManage;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class SuperviseDetailDialog2 extends Dialog {

    private Table table;
    private TableViewer tableViewer;
    private Label label;

    /**
     * Row elements handed to the viewer unchanged; both click handlers cast the selected element
     * to InsAttachmentInfo, so every entry must be of that type.
     */
    private ArrayList list;
    /**
     * Supplies the apply type that picks each branch below and the apply date used for attachment
     * lookup and document filling.
     */
    private SuperviseInfo model;
    private String unitName;

    private String state;
    /**
     * Together with state, decides OkButtonFlag in the constructor.
     */
    private boolean isModify;
    /**
     * Passed to every detail dialog opened from column 0. It is false when the data may not be
     * modified or the unit is frozen, abolished or invalidated, and true otherwise.
     */
    private boolean OkButtonFlag = false;

    /**
     * Used by setTableDown only for the branch list; the other document data there comes from mod.
     */
    private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
    /**
     * Used only to look up the unified code for the change-application document.
     */
    WithinputDataManage dataManage = new WithinputDataManage();
    private SuperviseManage mod = new SuperviseManage();
    private Composite composite;

    String flag = "";
    String ifLogout = "";
    private TableCursor cursor;
    /**
     * 32 matches none of the four columns, so the cursor's mouse-down handler does nothing until
     * the table's selection listener has stored a real column index here.
     */
    private int selectColums = 32;
    String sydwcode = "";
    public SuperviseDetailDialog2(Shell parentShell, SuperviseInfo model, String unitName, ArrayList list,
            String state, boolean isModify, String flag, String sydwcode) {
        super(parentShell);
        super.setShellStyle(SWT.MIN | SWT.MAX | SWT.APPLICATION_MODAL);
        this.model = model;
        this.unitName = unitName;
        this.list = list;
        this.state = state;
        this.isModify = isModify;
        // Example: isModify false gives OkButtonFlag false whatever the state, and so does state
        // FREEZE with isModify true.
        if (!isModify
                || (state.equals(UnitState.FREEZE) || state.equals(UnitState.ABOLISH) || state
                        .equals(UnitState.INVALIDATE))) {
            ifLogout = "true";
            OkButtonFlag = false;
        } else {
            // isModify is always true in this branch, so only the LOGOUT check decides ifLogout. A
            // LOGOUT unit gets "true" but still keeps OkButtonFlag true.
            if (isModify && !state.equals(UnitState.LOGOUT)) {
                ifLogout = "false";
            } else {
                ifLogout = "true";
            }
            OkButtonFlag = true;
        }
        this.flag = flag;
        this.sydwcode = sydwcode;
    }

    /**
     * Create contents of the dialog.
     * @param parent
     */
    @Override
    protected Control createDialogArea(final Composite parent) {
        // Set on the parent before super.createDialogArea, so the container and every later child
        // is forced to inherit the white background.
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        Composite container = (Composite) super.createDialogArea(parent);
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.marginTop = 25;
        gridLayout_1.marginRight = 25;
        gridLayout_1.marginLeft = 25;
        container.setLayout(gridLayout_1);

        label = new Label(container, SWT.NONE);
        label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        // The title names the unit and the Chinese name of the apply type taken from model.
        label.setText("监督预警>>" + "“" + unitName + "”的" + SupervisePublic.getApplyTypeCn(model.getApplyType())
                + "文件列表");
        label.setForeground(SWTResourceManager.getColor(37, 26, 181));//设置颜色

        Label label_1 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        composite = new Composite(container, SWT.NONE);
        GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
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
        tableViewer.setLabelProvider(new SuperviseLableProvider2());

        // The four columns are the file name, an untitled action column, the state, and a
        // zero-width column that cannot be resized. The cursor handlers act only on indexes 0 and
        // 1.
        TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn.setAlignment(SWT.CENTER);
        newColumnTableColumn.setWidth(593);
        newColumnTableColumn.setText("文件名称");

        TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_3.setAlignment(SWT.CENTER);
        newColumnTableColumn_3.setWidth(100);
        newColumnTableColumn_3.setText("");

        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_1.setAlignment(SWT.CENTER);
        newColumnTableColumn_1.setWidth(173);
        newColumnTableColumn_1.setText("状态");

        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_2.setAlignment(SWT.CENTER);
        newColumnTableColumn_2.setWidth(0);
        newColumnTableColumn_2.setResizable(false);


        PublicUtil.setTableHeight(table);
        // The ratio string has four parts, one for each column created above.
        PublicUtil.setTableWidth(composite, table, "6.96:1:2:0.03");
        PublicUtil.setMouseHands(table, "0#1");
        // Rows exist only after the input is set, so setFontColor has to come after getData.
        // setCursorActions must run before any click, because its listener reads the cursor field.
        getData();
        setCursorActions();
        setFontColor(table);
        return container;
    }

    /**
     * Create contents of the button bar.
     * @param parent
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // The only button is a cancel button labelled close, so the dialog always ends with the
        // cancel return code.
        createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
    }

    /**
     * Return the initial size of the dialog.
     */
    @Override
    protected Point getInitialSize() {
        return new Point(800, 600);
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("监督预警");
    }

    /**
     * Hands the list itself to the viewer; TableViewContentProvider turns it into rows and
     * SuperviseLableProvider2 supplies the cell text.
     */
    private void getData() {
        Object object = list;
        tableViewer.setInput(object);
    }

    /**
     * @预警查看附件
     */
    private void setAction() {
        IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
        InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
        // Form rows branch on the apply type. Attachment rows, which have attachflag true, go to
        // the else branch.
        if (!insinfo.isAttachflag()) {
            // Types "0" and "5" share one path and "1" has its own. For any other type a form row
            // opens nothing.
            if ("0".equals(model.getApplyType()) || "5".equals(model.getApplyType())) {
                // isFddbrflag returns a string, and only "false" (unit form) and "true" (legal
                // representative form) lead anywhere.
                if ("false".equals(insinfo.isFddbrflag())) {
                    ShouLiInstaurationDataManage dm2 = new ShouLiInstaurationDataManage();
                    String isJbdwComplete = dm2.isJbdwComplete(insinfo, GljgUserInfo.getInstance().getGroupid(),
                            GljgUserInfo.getInstance().getDistrictcode());
                    // Only an information message is shown; the detail dialog below still opens.
                    if ("false".equals(isJbdwComplete)) {
                        SydjMessageDialog
                                .openInformation(
                                        null,
                                        "提示",
                                        "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
                    }
                    ArrayList insinfolist = new ArrayList();
                    insinfolist = dm2.QueryInstaurationInfo(insinfo);

                    InstaurationFRInfo frinfo = new InstaurationFRInfo();
                    // With no matching record, the dialog still opens, filled from a blank
                    // InstaurationFRInfo.
                    if (insinfolist.size() > 0) {
                        frinfo = (InstaurationFRInfo) insinfolist.get(0);
                    }
                    ArrayList branchlist = new ArrayList();
                    branchlist = dm2.QueryInstBranch(insinfo);
                    // Defaults to "inst", so type "0" keeps it and only type "5" switches it to
                    // "ReIns".
                    String operationType = "inst";
                    if ("0".equals(model.getApplyType())) {
                        operationType = "inst";
                    }
                    if ("5".equals(model.getApplyType())) {
                        operationType = "ReIns";
                    }
                    SuperviseInsFRDialog detailinfodialog = new SuperviseInsFRDialog(this.getShell(), frinfo,
                            branchlist, "history", OkButtonFlag, operationType);
                    detailinfodialog.open();
                }
                if ("true".equals(insinfo.isFddbrflag())) {
                    ShouLiInstaurationDataManage dm2 = new ShouLiInstaurationDataManage();
                    ArrayList fddbrlist = new ArrayList();
                    fddbrlist = dm2.QueryFddbrInfo(insinfo);
                    InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
                    if (fddbrlist.size() > 0) {
                        fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
                    }
                    ArrayList fddbrResumelist = new ArrayList();
                    // The resume is keyed by the first record's FR_ID and APPLY_ID, or by a blank
                    // record's ids when the query found nothing.
                    fddbrResumelist = dm2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
                    String photoUrl = dm2.QueryFddbrPhoto(insinfo);
                    SuperviseFddbrDialog detailinfodialog = new SuperviseFddbrDialog(this.getShell(), fddbrinfo,
                            fddbrResumelist, photoUrl, "history", OkButtonFlag);
                    detailinfodialog.open();
                }

            }
            if ("1".equals(model.getApplyType())) {
                if ("false".equals(insinfo.isFddbrflag())) {
                    ShouLiBianGengDataManage dm = new ShouLiBianGengDataManage();
                    ArrayList insinfolist = new ArrayList();
                    insinfolist = dm.QueryBianGengInfo(insinfo);

                    BianGengFRInfo frinfo = new BianGengFRInfo();
                    if (insinfolist.size() > 0) {
                        frinfo = (BianGengFRInfo) insinfolist.get(0);
                    }
                    ArrayList biangenglist = new ArrayList();
                    biangenglist = dm.QueryBianGengItems(insinfo);
                    SuperviseFRBianGengDialog detailinfodialog = new SuperviseFRBianGengDialog(this.getShell(), frinfo,
                            biangenglist, "history", OkButtonFlag);
                    detailinfodialog.open();
                }
                if ("true".equals(insinfo.isFddbrflag())) {
                    ShouLiInstaurationDataManage dm2 = new ShouLiInstaurationDataManage();
                    ArrayList fddbrlist = new ArrayList();
                    fddbrlist = dm2.QueryFddbrInfo(insinfo);
                    InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
                    if (fddbrlist.size() > 0) {
                        fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
                    }
                    ArrayList fddbrResumelist = new ArrayList();

                    fddbrResumelist = dm2.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
                    String photoUrl = dm2.QueryFddbrPhoto(insinfo);
                    SuperviseFddbrDialog detailinfodialog = new SuperviseFddbrDialog(this.getShell(), fddbrinfo,
                            fddbrResumelist, photoUrl, "history", OkButtonFlag);
                    detailinfodialog.open();
                }
            }
        } else {
            // An attachment whose state is not "0" only shows its file name and state name. State
            // "0" lists the stored attachments instead.
            if (!"0".equals(insinfo.getAttachstate())) {
                ViewAnnexStat viewannexdialog = new ViewAnnexStat(this.getShell(), insinfo.getFilename(),
                        insinfo.getAttachStateName());
                viewannexdialog.open();
            } else {
                AttachsOperations att = new AttachsOperations();
                // Attachments are found by the row's apply id, real id and attachment group, plus
                // the application's apply date.
                ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(),
                        insinfo.getATTACH_GROUP_ID(), model.getApplyDate());
                // A null result opens nothing, so the click has no visible effect.
                if (attachs != null) {
                    AttachsListDialog dialog = new AttachsListDialog(this.getShell(), attachs);
                    dialog.open();
                }
            }
        }
    }

    @Override
    protected void initializeBounds() {
        super.initializeBounds();
        // Runs after super.initializeBounds has applied getInitialSize, so the centring uses the
        // final 800x600 shell size.
        PublicUtil.setCenter(getShell());
    }

    private void setCursorActions() {
        setCursor();
        // The cursor must exist before this listener fires, since the listener reads its column.
        table.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int colums = cursor.getColumn();
                colums = cursor.getColumn();
                // Column 0 opens the detail view and column 1 the document. Any other column is
                // only recorded.
                if (colums == 0) {
                    setAction();
                }
                if (colums == 1) {
                    setTableDown();
                }
                // Storing the column lets the cursor's mouse-down handler repeat the action when
                // the same column is clicked again.
                selectColums = colums;
            }
        });
    }

    /**
     * 设置TableCursor，table中的item点击选中，表格高亮显示进行区别
     */
    public void setCursor() {
        // Disposing the old cursor keeps one cursor on the table if setCursor is called again.
        if (cursor != null) {
            cursor.dispose();
        }
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDown(MouseEvent e) {
                // Copies the cursor's row into the table selection, because setAction and
                // setTableDown read the viewer's selection and not the cursor.
                table.setSelection(table.indexOf(cursor.getRow()));
                int colums = ((TableCursor) e.getSource()).getColumn();
                // Example: after a selection in column 1 has stored 1, a mouse-down in column 1
                // runs setTableDown and a mouse-down in column 0 does nothing.
                if (colums == selectColums) {
                    if (colums == 0) {
                        setAction();
                    }
                    if (colums == 1) {
                        setTableDown();
                    }
                }
            }

        });
    }

    /**
     * Fills the Word template that matches the selected row and opens it through OpenOrLoadDialog.
     * It branches on the apply type and isFddbrflag like setAction, but loads the data through mod
     * (SuperviseManage). Attachment rows do nothing here.
     */
    public void setTableDown() {
        IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
        InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
        if (!insinfo.isAttachflag()) {
            if ("0".equals(model.getApplyType()) || "5".equals(model.getApplyType())) {
                if ("false".equals(insinfo.isFddbrflag())) {
                    ArrayList insinfolist = new ArrayList();
                    insinfolist = mod.QueryInstaurationInfo(insinfo);
                    InstaurationFRInfo frinfo = new InstaurationFRInfo();
                    if (insinfolist.size() > 0) {
                        frinfo = (InstaurationFRInfo) insinfolist.get(0);
                    }
                    ArrayList branchlist = new ArrayList();
                    branchlist = dataManage2.QueryInstBranch(insinfo);
                    // The apply date from model and the code passed to the constructor replace the
                    // record's own values before the replacement map is built.
                    frinfo.setAPPLY_DATE(model.getApplyDate());
                    frinfo.setSYDW_CODE(sydwcode);
                    // The document dialog opens only when both query results are non-null.
                    if (insinfolist != null && branchlist != null) {

                        ReplaceMap rmap = new ReplaceMap();

                        OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(), "事业单位法人设立登记（备案）申请书",
                                "Microsoft Word 文档", DocumentTemplate.FR_Ins_Apply_Table,
                                rmap.getFRInsApplyMap(frinfo, branchlist));
                        oold.open();
                    }
                }
                if ("true".equals(insinfo.isFddbrflag())) {
                    ArrayList fddbrlist = new ArrayList();
                    fddbrlist = mod.QueryFddbrInfo(insinfo);
                    InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
                    if (fddbrlist.size() > 0) {
                        fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
                    }
                    // The row's unit, organiser, apply and real ids are written onto the record,
                    // even when it is a blank placeholder, before the map is built.
                    fddbrinfo.setSYDW_ID(insinfo.getSydwid());
                    fddbrinfo.setJBDW_ID(insinfo.getJbdwid());
                    fddbrinfo.setAPPLY_ID(insinfo.getApplyid());
                    fddbrinfo.setREAL_ID(insinfo.getRealid());
                    ArrayList fddbrResumelist = new ArrayList();

                    fddbrResumelist = mod.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
                    mod.QueryFddbrPhoto(insinfo);
                    if (fddbrlist != null && fddbrResumelist != null) {

                        ReplaceMap rmap = new ReplaceMap();
                        OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(), "事业单位法定代表人登记申请表",
                                "Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table,
                                rmap.getFDDBRInsApplyMap(fddbrinfo, fddbrResumelist));
                        oold.open();
                    }
                }

            }
            if ("1".equals(model.getApplyType())) {
                if ("false".equals(insinfo.isFddbrflag())) {
                    ArrayList insinfolist = new ArrayList();
                    insinfolist = mod.QueryBianGengInfo(insinfo);

                    BianGengFRInfo frinfo = new BianGengFRInfo();
                    if (insinfolist.size() > 0) {
                        frinfo = (BianGengFRInfo) insinfolist.get(0);
                    }
                    ArrayList biangenglist = new ArrayList();
                    biangenglist = mod.QueryBianGengItems(insinfo);

                    // The LOGOUT check only sets a local string; the document below is built from
                    // isi, frinfo and biangenglist.
                    SydwInfo sydwinfo = new SydwInfo();
                    String isLogOut = "";
                    if (UnitState.LOGOUT.equals(state)) {
                        isLogOut = "true";
                    } else {
                        isLogOut = "false";
                    }
                    if (insinfolist != null && biangenglist != null) {
                        // Carries the unit name, apply date, code and the unified code looked up
                        // by the model's unit id into the change-application map.
                        InstaurationShouLiInfo isi = new InstaurationShouLiInfo();
                        isi.setSydwname(unitName);
                        isi.setApplydate(model.getApplyDate());
                        isi.setSydwcode(sydwcode);
                        isi.setUnifyCode(dataManage.getUnifyCodeBySydwId(model.getSydwId()));
                        ReplaceMap rmap = new ReplaceMap();
                        OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(), "事业单位法人变更登记申请书",
                                "Microsoft Word 文档", DocumentTemplate.FR_BianGeng_Apply_Table,
                                rmap.getFRBianGengApplyMap(isi, frinfo, biangenglist));
                        oold.open();
                    }
                }
                if ("true".equals(insinfo.isFddbrflag())) {
                    ArrayList fddbrlist = new ArrayList();
                    fddbrlist = mod.QueryFddbrInfo(insinfo);
                    InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
                    if (fddbrlist.size() > 0) {
                        fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
                    }
                    ArrayList fddbrResumelist = new ArrayList();
                    fddbrResumelist = mod.QueryFddbrResume(fddbrinfo.getFR_ID(), fddbrinfo.getAPPLY_ID());
                    mod.QueryFddbrPhoto(insinfo);
                    if (fddbrlist != null && fddbrResumelist != null) {
                        ReplaceMap rmap = new ReplaceMap();
                        // The legal-representative form of a change application uses the same
                        // template and map builder as the establishment path.
                        OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(), "事业单位法定代表人登记申请表",
                                "Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table,
                                rmap.getFDDBRInsApplyMap(fddbrinfo, fddbrResumelist));
                        oold.open();
                    }
                }
            }
        }
    }

    /** 
    * 设置本类Table 或者提示信息的颜色 
    */
    private void setFontColor(Table table) {
        // Sets the font and blue colour on columns 0 and 1 of the items present at call time. Rows
        // added later keep the default look.
        for (int i = 0; i < table.getItemCount(); i++) {
            table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
            table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
            table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
            table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
        }
    }
}
