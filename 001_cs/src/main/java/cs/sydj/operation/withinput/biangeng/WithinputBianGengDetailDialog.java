/*
 * Shows one unit's change-registration application as a table of attachment rows, and lets the
 * clerk open each row's form, download blank Word forms, mark mailed or faxed attachments as
 * received, and submit the application. The field `list` holds the shared state. It is loaded when
 * the dialog is built, and each child dialog or server call replaces it. After each replacement,
 * checkAttachButton and checkSubmitButton recompute the buttons, then clearData, setData,
 * setFontColor and setCursor rebuild the rows in that order. Clicks reach the rows through a
 * TableCursor, which sends column 1 to openDetailDialog and column 2 to loadTable. When
 * attachbuttonflag changes, changeColumn rebuilds the table with or without the extra receipt
 * column.
 */
package cs.sydj.operation.withinput.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.WithInputAttachsDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.remark.dialog.RemarkDialog;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.HeZhunStartEndDateDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.operation.withinput.WithinputLableProvider;
import cs.sydj.operation.withinput.instauration.WithinputInsFddbrDialog;
import cs.sydj.util.messageutil.MessageXML;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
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
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputInfo;
import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * Builds no button bar, because createButtonsForButtonBar adds nothing, so actions run only
 * through the table and the three buttons in the dialog area.
 */
public class WithinputBianGengDetailDialog extends Dialog {
    private Table table;
    private Image rowImage;
    private Button buttonRemark;
    private Button button, button_1;
    /**
     * Row i of the table, slot i of editors and radio, and element i of this list refer to the
     * same record. Listeners read the field when they fire, so they always see the latest list
     * that setData drew.
     */
    ArrayList<InsAttachmentInfo> list = new ArrayList<InsAttachmentInfo>();
    private String sydwname = "", sydwId = "", applyDate = "";
    WithinputDataManage dataManage = new WithinputDataManage();
    private TableViewer tableViewer;
    /**
     * Because the field is static, every instance shares one value, and each constructor that
     * takes a flag overwrites it. The code compares it only with "new" and "old".
     */
    protected static String newFLag = "";
    String applystate = ""; // 流程状态
    /**
     * Set by checkAttachButton. It shows or hides the add button, picks the file-name column
     * weight, and decides whether the receipt column exists and whether setData writes 6 or 5
     * cells per row.
     */
    protected boolean attachbuttonflag; // 添加按钮是否显示附件按钮标志位
    TableLayout tableLayout;
    /**
     * Replaced on every setCursor call; the previous cursor is disposed first.
     */
    private TableCursor cursor = null;
    /**
     * Starts at 10, an index no column has, so the cursor's mouse listener does nothing until the
     * selection listener has recorded a real column.
     */
    private int selectColums = 10;
    TableColumn newColumnTableColumn_4;
    /**
     * Both arrays are sized to list in setData. A slot stays null for rows that get no receipt
     * editor, which is why clearData checks for null.
     */
    TableEditor[] editors;
    Composite[] radio;
    Composite container, composite;
    SydwInfo sydwinfo = new SydwInfo();
    /**
     * Holds what HeZhunStartEndDateDialog returned after a confirmed submit; it stays 0 if no
     * submit happened.
     */
    int backParameter = 0;
    RemarkOperation remarkManage = new RemarkOperation();

    /**
     * Read by the opener after open() returns, to learn the outcome of the submit step.
     */
    public int getBackParameter() {
        return backParameter;
    }

    public void setBackParameter(int backParameter) {
        this.backParameter = backParameter;
    }

    /**
     * Create the dialog
     *
     * @param parentShell
     */
    public WithinputBianGengDetailDialog(Shell parentShell) {
        super(parentShell);
    }

    public WithinputBianGengDetailDialog(Shell parentShell, String applystate,
                                         SydwInfo sydwinfo, String newFLag, String applyDate) {
        // sydwinfo must not be null, because its name and id are read here. No list is given, so
        // when newFLag is "new", createDialogArea queries one; otherwise the list starts empty.
        super(parentShell);
        this.sydwname = sydwinfo.getSYDW_NAME_FIRST();
        this.sydwId = sydwinfo.getSYDW_ID();
        this.applystate = applystate;
        this.newFLag = newFLag;
        this.sydwinfo = sydwinfo;
        this.applyDate = applyDate;
    }

    public WithinputBianGengDetailDialog(Shell parentShell, String sydwname,
                                         String sydwId, String applystate, ArrayList list, String newFLag, String applyDate) {
        // The list passed in is kept as the table's rows unless newFLag is "new", in which case
        // createDialogArea discards it and queries the start attachments instead.
        super(parentShell);
        this.sydwname = sydwname;
        this.sydwId = sydwId;
        this.applystate = applystate;
        this.list = list;
        this.newFLag = newFLag;
        this.applyDate = applyDate;
    }

    /**
     * Create contents of the dialog
     *
     * @param parent
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        // This must run before the widgets are built, because checkAttachButton and the column
        // setup below depend on the list's contents.
        if ("new".equals(newFLag)) {
            list = dataManage.queryBianGengStartAttach();
        }
        container = (Composite) super.createDialogArea(parent);
        container.setBackgroundMode(SWT.INHERIT_DEFAULT);
        container.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        // Every child is placed at fixed pixel offsets from the top: the title at 20–38, a
        // separator at 43, the table at 60–320, a separator at 333, the buttons at 350–382 and the
        // notes at 425–501. These fit the 800×600 size from getInitialSize.
        container.setLayout(new FormLayout());

        Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
        FormData fd_label_2 = new FormData();
        fd_label_2.left = new FormAttachment(0, 25);
        fd_label_2.right = new FormAttachment(100, -25);
        fd_label_2.top = new FormAttachment(0, 43);
        fd_label_2.bottom = new FormAttachment(0, 45);
        label_2.setLayoutData(fd_label_2);

        Label label_2_1 = new Label(container, SWT.NONE);
        FormData fd_label_2_1 = new FormData();
        fd_label_2_1.top = new FormAttachment(0, 20);
        fd_label_2_1.right = new FormAttachment(100, -5);
        fd_label_2_1.left = new FormAttachment(label_2, 0, SWT.LEFT);
        fd_label_2_1.bottom = new FormAttachment(label_2, -5, SWT.TOP);
        label_2_1.setLayoutData(fd_label_2_1);
        label_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
        label_2_1.setText("“" + sydwname + "” 单位变更登记提交文件");

        tableViewer = new TableViewer(container, SWT.BORDER
                | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        FormData fd_table = new FormData();
        fd_table.bottom = new FormAttachment(0, 320);
        fd_table.top = new FormAttachment(0, 60);
        fd_table.left = new FormAttachment(0, 25);
        fd_table.right = new FormAttachment(100, -25);
        table.setLayoutData(fd_table);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        PublicUtil.setMouseHands(table, "1#2");

        Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
        FormData fd_label_3 = new FormData();
        fd_label_3.top = new FormAttachment(0, 333);
        fd_label_3.bottom = new FormAttachment(0, 335);
        fd_label_3.left = new FormAttachment(0, 25);
        fd_label_3.right = new FormAttachment(100, -25);
        label_3.setLayoutData(fd_label_3);

        composite = new Composite(container, SWT.NONE);
        FormData fd_composite = new FormData();
        fd_composite.bottom = new FormAttachment(0, 382);
        fd_composite.top = new FormAttachment(0, 350);
        fd_composite.left = new FormAttachment(0, 25);
        fd_composite.right = new FormAttachment(100, -25);
        composite.setLayoutData(fd_composite);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 3;
        composite.setLayout(gridLayout);

        // Its visibility is set by checkAttachButton, so it shows only while some form row is in
        // state "7" or "8".
        button = new Button(composite, SWT.NONE);
        button.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
        button.setText("添加证明文件");

        // Enabled or disabled by checkSubmitButton; the listener below reads list.get(0).
        button_1 = new Button(composite, SWT.NONE);
        button_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        button_1.setText("申请材料提交");

        buttonRemark = new Button(composite, SWT.NONE);
        buttonRemark.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
                false));
        buttonRemark.setText("关联信息");
        buttonRemark.setVisible(false);

        Composite composite_1 = new Composite(container, SWT.NONE);
        FormData fd_composite_1 = new FormData();
        fd_composite_1.bottom = new FormAttachment(0, 501);
        fd_composite_1.top = new FormAttachment(0, 425);
        fd_composite_1.left = new FormAttachment(0, 25);
        fd_composite_1.right = new FormAttachment(100, -25);
        composite_1.setLayoutData(fd_composite_1);
        composite_1.setLayout(new GridLayout());

        Label label = new Label(composite_1, SWT.NONE);
        label.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
        label.setText("说明：");

        Label label_1 = new Label(composite_1, SWT.WRAP);
        label_1.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        label_1
                .setText("    登记管理机关在此将事业单位邮寄、传真的相关附件上载到服务器，以备该单位申请在后续的审理工作中有参考的依据。");

        Label label_11 = new Label(composite_1, SWT.WRAP);
        label_11.setFont(SWTResourceManager.getFont("楷体_GB2312", 10, SWT.BOLD));
        label_11.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
        label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        label_11.setText("    请不要在网上提交涉密材料。");
        
        // 根据附件上传标志判断是否显示添加按钮
        checkAttachButton(list);
        // 根据办理标志判断提交按钮是否可用。
        checkSubmitButton(list);

        // attachbuttonflag must already be set here. With the flag, the column weights are
        // 3+55+10+10+10+12; without it they are 3+57+10+10+12, one column fewer.
        tableLayout = new TableLayout();
        table.setLayout(tableLayout);

        tableLayout.addColumnData(new ColumnWeightData(3));
        // Column 0 shows "*" for required rows.
        TableColumn newColumnTableColumn_9 = new TableColumn(table, SWT.CENTER);

        if (attachbuttonflag) {
            tableLayout.addColumnData(new ColumnWeightData(55));
        } else {
            tableLayout.addColumnData(new ColumnWeightData(57));
        }
        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_1.setText("文件名称");
        tableLayout.addColumnData(new ColumnWeightData(10));
        // Column 2 shows the download text for rows that are not attachments; clicking it calls
        // loadTable.
        TableColumn newColumnTableColumn_10 = new TableColumn(table, SWT.CENTER);

        if (attachbuttonflag) {
            tableLayout.addColumnData(new ColumnWeightData(10));
            // Column 3 exists only while attachbuttonflag is true, and setData places the receipt
            // radio editors in it. The state and time columns then shift from 3–4 to 4–5.
            newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
        }
        tableLayout.addColumnData(new ColumnWeightData(10));
        TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_3.setText("提交状态");
        tableLayout.addColumnData(new ColumnWeightData(12));
        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_2.setText("状态改变时间");

        // No input is set on the viewer here. setData adds the rows directly as TableItems,
        // carrying each record through setData so the viewer's selection returns it.
        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new WithinputLableProvider());

        // The order matters: setFontColor only colours items that already exist, and setCursor
        // needs the finished table.
        this.setData();

        // 设置表格字体颜色
        this.setFontColor();

        // 方便表格操作。
        this.setCursor();

        // 关联信息
        buttonRemark.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Opens the remark dialog for this unit's id and name.
                RemarkDialog dialog = new RemarkDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), sydwId, sydwname);
                dialog.open();
            }
        });

        // 添加证明文件：保存附件的提交状态
        button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Collects only attachment rows whose radio was clicked (attachstate2 non-empty)
                // and whose converted state differs from the stored one. For example, if the
                // converted value equals getAttachstate(), the row is skipped.
                ArrayList<InsAttachmentInfo> changelist = new ArrayList<InsAttachmentInfo>();
                for (int i = 0; i < list.size(); i++) {
                    InsAttachmentInfo iai = new InsAttachmentInfo();
                    iai = list.get(i);
                    if (iai.isAttachflag()) {
                        if (iai.getAttachstate2() != null && iai.getAttachstate2().length() > 0) {
                            // 通过附件回执界面从页面上读取的提交状态
                            String attState = PublicUtil.getAnnexStatInDataBase(iai.getAttachstate2());
                            if (!iai.getAttachstate().equals(attState)) {
                                changelist.add(iai);
                            }
                        }
                    }
                }
                // If no row changed, there is no server call, no refresh and no message.
                if (changelist.size() > 0) {
                    // The server returns the updated rows, and they replace list before the
                    // buttons and table are redrawn.
                    list = dataManage.changeAttachsState(changelist,
                            "biangeng", applystate, applyDate);
                    // 根据附件上传标志判断是否显示添加按钮
                    checkAttachButton(list);
                    // 根据办理标志判断提交按钮是否可用。
                    checkSubmitButton(list);
                    // The receipt column is dropped only when the flag is now false and applystate
                    // is "-1", "7" or "8". Otherwise the old column layout stays.
                    if (!attachbuttonflag && ("-1".equals(applystate) || "7".equals(applystate) || "8".equals(applystate))) {
                        changeColumn();
                    }
                    // clearData must come before setData; otherwise rows and receipt composites
                    // would be added again on top of the old ones.
                    clearData();
                    setData();
                    setFontColor();
                    setCursor();
                    SydjMessageDialog.openInformation(null, "", "添加完成！");
                }
            }
        });

        // 提交按钮
        button_1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                InsAttachmentInfo info = new InsAttachmentInfo();
                // The first row stands for the whole application in the holder-unit check and the
                // date query below.
                info = list.get(0);
                ShouLiBianGengDataManage slidm = new ShouLiBianGengDataManage();
                String isJbdwComplete = slidm.isJbdwComplete(info, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode());
                // A "false" answer only shows a message; the confirmation and date dialog are
                // skipped.
                if ("false".equals(isJbdwComplete)) {
                    SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
                } else {
                    if (SydjMessageDialog.openQuestion(null, "提示", "申请提交后将直接进入永久库，确定要提交该申请吗？")) {
                        InsAttachmentInfo iai = new InsAttachmentInfo();
                        if (list != null && list.size() > 0)
                            iai = list.get(0);
                        SydwInfo sydwinfo = new SydwInfo();
                        // The server returns the unit's start and end dates as XML, which is
                        // turned into a SydwInfo for the date dialog opened in mode "1".
                        sydwinfo = (SydwInfo) MessageXML
                                .XMLToObject(dataManage.queryBianGengStartEndDate(iai));
                        HeZhunStartEndDateDialog certcodeDialog = new HeZhunStartEndDateDialog(getShell(), sydwinfo, iai, "1");
                        certcodeDialog.open();
                        // Stored so the opener can read it through getBackParameter after this
                        // dialog closes.
                        backParameter = certcodeDialog.getBackParameter();
                    }
                }
            }
        });
        return container;
    }

    // 根据附件状态判断是否显示添加按钮
    protected void checkAttachButton(ArrayList attachlist) {
        // A null or empty list leaves both the flag and the button's visibility unchanged.
        // Otherwise the flag becomes true when any row with fddbrflag "false" is in state "7" or
        // "8". For example, rows {false,"0"} and {false,"8"} make it true and show the button,
        // while rows with fddbrflag "true" or null are ignored.
        if (attachlist != null && attachlist.size() > 0) {
            attachbuttonflag = false;
            for (int i = 0; i < attachlist.size(); i++) {
                InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
                if (iai.getFddbrflag() != null && "false".equals(iai.getFddbrflag())) {
                    if ("7".equals(iai.getAttachstate()) || "8".equals(iai.getAttachstate())) {
                        attachbuttonflag = true;
                        break;
                    }
                }
            }
            if (attachbuttonflag) {
                button.setVisible(true);
            } else {
                button.setVisible(false);
            }
        }
    }

    // 根据办理标志判断提交按钮是否可用。
    protected void checkSubmitButton(ArrayList attachlist) {
        // Enables submit only when three conditions hold: a form row (fddbrflag "false") is in
        // state "8"; the representative row check below passes; and no required attachment is in a
        // state other than "0" or "7". A null or empty list leaves the button as it was.
        if (attachlist != null && attachlist.size() > 0) {
            boolean flag1 = false, flag2 = false, flag3 = false;
            for (int i = 0; i < attachlist.size(); i++) {
                InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
                if (iai.getFddbrflag() != null && "false".equals(iai.getFddbrflag())) {
                    if ("8".equals(iai.getAttachstate())) {
                        flag1 = true;
                    }
                }
                if (iai.getFddbrflag() != null && "true".equals(iai.getFddbrflag())) {
                    if ("8".equals(iai.getAttachstate())) {
                        flag2 = true;
                    }
                }
            }
            // This loop runs at least once, which is sound because the list is non-empty here. If
            // several rows have fddbrflag "true", attachstate ends as the state of the last one.
            int i = 0;
            String attachstate = "";
            do {
                InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
                if (iai.getFddbrflag() != null && "true".equals(iai.getFddbrflag())) {
                    flag2 = true;
                    attachstate = iai.getAttachstate();
                }
                i++;
            } while (i < attachlist.size());

            // flag2 is decided here from the rows with fddbrflag "true": it stays true only if the
            // last of them is in "8". If there is no such row, it is true. For example, the rows
            // {true,"3"},{true,"8"} give true, while {true,"8"},{true,"3"} give false.
            if (flag2) {
                if ("8".equals(attachstate)) {
                    flag2 = true;
                } else {
                    flag2 = false;
                }
            } else {
                flag2 = true;
            }

            for (int i1 = 0; i1 < attachlist.size(); i1++) {
                InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i1);
                if (iai.isAttachflag()) {
                    // Required attachments in state "0" or "7", and every optional attachment,
                    // pass. A required attachment in any other state, such as "1", sets flag3 and
                    // disables submit.
                    if ((iai.isIF_REQUIRED() && ("0".equals(iai.getAttachstate()) || "7".equals(iai.getAttachstate()))) || !iai.isIF_REQUIRED()) {
                        // 要是必传
                    } else {
                        if (iai.isIF_REQUIRED()) {
                            flag3 = true;
                            break;
                        }
                    }
                }
            }

            if (flag1 && flag2 && !flag3) {
                button_1.setEnabled(true);
            } else {
                button_1.setEnabled(false);
            }
        }
    }

    // 打开附件详情
    private void openDetailDialog() {
        try {
            // The row comes from the viewer's selection, which setCursor syncs to the cursor row
            // before calling here. With no selection insinfo is null, the first dereference
            // throws, and the catch at the end shows the error message.
            IStructuredSelection select = (IStructuredSelection) tableViewer
                    .getSelection();
            InsAttachmentInfo insinfo = (InsAttachmentInfo) select
                    .getFirstElement();
            String[] acceptors = null;
            ArrayList<String> result = new ArrayList<String>();
            // The list of clerk names for the user's group is copied into an array for the child
            // dialogs. If the query returns null, acceptors stays null.
            result = dataManage.queryGljgUsers(GljgUserInfo.getInstance()
                    .getGroupid());
            if (result != null) {
                acceptors = new String[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    acceptors[i] = result.get(i);
                }
            }
            ShouLiBianGengDataManage slidm = new ShouLiBianGengDataManage();
            ArrayList biangenglist = new ArrayList();
            // The three blocks that follow are independent ifs, not else-ifs: one for the
            // application form row, one for the representative row, and one for attachment rows.
            if ("false".equals(insinfo.getFddbrflag())) {
                BianGengFRInfo frinfo = new BianGengFRInfo();
                // A new application starts with stock opinions, and every date is set to today.
                if ("new".equals(newFLag)) {
                    frinfo.setACCEPTOR_OPINION("申请材料齐全有效，符合受理条件。");
                    frinfo.setACCEPT_DATE(PublicUtil.getNowDate());
                    frinfo.setAUDITOR_OPINOIN("符合条件，建议批准。");
                    frinfo.setAUDITOR_DATE(PublicUtil.getNowDate());
                    frinfo.setAPPROVE_OPINION("同意。");
                    frinfo.setAPPROVE_DATE(PublicUtil.getNowDate());
                } else if ("old".equals(newFLag)) {
                    // A "false" answer here only shows a warning; the form still opens.
                    String isJbdwComplete = slidm.isJbdwComplete(insinfo, GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode());
                    if ("false".equals(isJbdwComplete)) {
                        SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
                    }
                    ArrayList insinfolist = new ArrayList();
                    insinfolist = slidm.QueryBianGengInfo(insinfo);
                    // If nothing is saved, frinfo stays blank, so the unit lookup below queries
                    // with its empty or null SYDW_ID.
                    if (insinfolist.size() > 0) {
                        frinfo = (BianGengFRInfo) insinfolist.get(0);
                    }
                    sydwinfo = (SydwInfo) MessageXML
                            .XMLToObject(dataManage
                                    .querySydwInfoByID(frinfo.getSYDW_ID()));
                    biangenglist = slidm.QueryBianGengItems(insinfo);
                }
                // The dialog's current applyDate is passed in, and it is replaced afterwards only
                // if the form returns a non-empty date.
                frinfo.setAPPLY_DATE(applyDate);
                WithinputBianGengFRDialog wbFR = new WithinputBianGengFRDialog(
                        getShell(), frinfo, biangenglist, acceptors, newFLag, sydwinfo, insinfo.getAttachstate());
                int operation = wbFR.open();
                // 0 is Window.OK. On cancel, list and the table stay as they were.
                if (operation == 0) {
                    if (wbFR.getApply_date() != null
                            && wbFR.getApply_date().length() > 0) {
                        applyDate = wbFR.getApply_date();
                    }
                    list = wbFR.getReplyResultList();
                    // 根据附件上传标志判断是否显示添加按钮
                    checkAttachButton(list);
                    // 根据办理标志判断提交按钮是否可用。
                    checkSubmitButton(list);
                    // This branch rebuilds the columns only when the flag is now true, which adds
                    // the receipt column.
                    if (attachbuttonflag && ("-1".equals(applystate) || "7".equals(applystate) || "8".equals(applystate))) {
                        changeColumn();
                    }
                    // This is repeated because changeColumn may have created a new table that
                    // lacks the setting made in createDialogArea.
                    PublicUtil.setMouseHands(table, "1#2");
                    clearData();
                    setData();
                    setFontColor();
                    setCursor();
                }
            }
            // The representative form opens only for saved ("old") applications.
            if ("true".equals(insinfo.getFddbrflag()) && "old".equals(newFLag)) {
                ShouLiInstaurationDataManage slidm2 = new ShouLiInstaurationDataManage();
                ArrayList fddbrlist = new ArrayList();
                fddbrlist = slidm2.QueryFddbrInfo(insinfo);
                InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
                String newFlag2 = "";
                // With nothing saved, the form starts with stock opinions, today's dates and
                // default values, and is marked "new".
                if (fddbrlist.size() <= 0) {
                    fddbrinfo.setACCEPTOR_OPINION("申请材料齐全有效，符合受理条件。");
                    fddbrinfo.setACCEPTOR_DATE(PublicUtil.getNowDate());
                    fddbrinfo.setAUDITOR_OPINION("符合事业单位法定代表人条件，建议核准。");
                    fddbrinfo.setAUDITOR_DATE(PublicUtil.getNowDate());
                    fddbrinfo.setAPPROVE_OPINION("同意。");
                    fddbrinfo.setAPPROVE_DATE(PublicUtil.getNowDate());
                    fddbrinfo.setBIRTHDAY(PublicUtil.getMonth());
                    fddbrinfo.setRACE("汉");
                    newFlag2 = "new";
                    String applyid2 = "";
                    String realid2 = "";
                    // There is no break, so if several rows have fddbrflag "false", the name and
                    // ids come from the last one.
                    for (int i = 0; i < list.size(); i++) {
                        InsAttachmentInfo ai = new InsAttachmentInfo();
                        ai = list.get(i);
                        if ("false".equals(ai.getFddbrflag())) {
                            fddbrinfo.setFR_NAME(ai.getFDDBR_NAME());
                            fddbrinfo.setWORK_ENTERPRISE(sydwname);
                            applyid2 = ai.getApplyid();
                            realid2 = ai.getRealid();
                        }
                    }
                    // If the main form already has opinions saved, their acceptor, auditor and
                    // approver names carry over to this form.
                    String replyStr = slidm2.queryGljgOpinion(applyid2, realid2);
                    if (replyStr != null && replyStr.length() > 0) {
                        InstaurationFRInfo gljgopinion = new InstaurationFRInfo();
                        gljgopinion = (InstaurationFRInfo) MessageXML
                                .XMLToObject(replyStr);
                        fddbrinfo.setACCEPTOR(gljgopinion.getACCEPTOR());
                        fddbrinfo.setAUDITOR(gljgopinion.getAUDITOR());
                        fddbrinfo.setAPPROVER(gljgopinion.getAPPROVER());
                    }
                } else {
                    fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
                    newFlag2 = "old";
                }
                ArrayList fddbrResumelist = new ArrayList();
                // For a new form, the FR_ID and APPLY_ID taken from fddbrinfo may be unset.
                fddbrResumelist = slidm2.QueryFddbrResume(fddbrinfo.getFR_ID(),
                        fddbrinfo.getAPPLY_ID());
                String photoUrl = slidm2.QueryFddbrPhoto(insinfo);
                WithinputInsFddbrDialog wifddbr = new WithinputInsFddbrDialog(
                        getShell(), fddbrinfo,
                        fddbrResumelist, photoUrl, acceptors, newFlag2,
                        insinfo, "biangeng");
                int operation = wifddbr.open();
                if (operation == 0) {
                    // After OK, the returned rows replace list. The column layout is left as it is
                    // on this path.
                    list = wifddbr.getReplyResultList();
                    // 根据附件上传标志判断是否显示添加按钮
                    checkAttachButton(list);
                    // 根据办理标志判断提交按钮是否可用。
                    checkSubmitButton(list);
                    clearData();
                    setData();
                    setFontColor();
                    setCursor();
                }
            }
            if (insinfo.isAttachflag()) {
                // For a new application, attachments cannot be handled until the application form
                // has been filled in.
                if ("new".equals(newFLag)) {
                    SydjMessageDialog.openWarning(null, "提示", "请先填写《事业单位法人变更登记申请书》");
                } else if ("old".equals(newFLag)) {
                    AttachsOperations att = new AttachsOperations();
                    // If getAttachs1 returns null, no dialog opens and the table is not refreshed.
                    ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(), applyDate);
                    if (attachs != null) {
                        WithInputAttachsDialog dialog = new WithInputAttachsDialog(
                                getShell(), attachs, insinfo, applystate, applyDate);
                        dialog.open();
                        // The rows are queried again however the attachments dialog closed, using
                        // the selected row's ids and the dialog's applystate.
                        WithinputInfo wininfo = new WithinputInfo();
                        wininfo.setAppylid(insinfo.getApplyid());
                        wininfo.setRealid(insinfo.getRealid());
                        wininfo.setSydwid(insinfo.getSydwid());
                        wininfo.setJbdwid(insinfo.getJbdwid());
                        wininfo.setApplystate(applystate);
                        list = dataManage.queryBianGengAttach(wininfo,
                                GljgUserInfo.getInstance().getGroupid());
                        // 根据附件上传标志判断是否显示添加按钮
                        boolean oldflag = attachbuttonflag;
                        checkAttachButton(list);
                        // 根据办理标志判断提交按钮是否可用。
                        checkSubmitButton(list);
                        // oldflag keeps the flag from before the reload, so the columns are
                        // rebuilt in either direction, but only when the flag actually flipped.
                        if (attachbuttonflag != oldflag && ("-1".equals(applystate) || "7".equals(applystate) || "8".equals(applystate))) {
                            changeColumn();
                        }
                        clearData();
                        setData();
                        setFontColor();
                        setCursor();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the queries or child dialogs is printed and reported with one generic
            // warning, so the method never throws to the cursor listener.
            e.printStackTrace();
            SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
        }
    }

    // 下载申请表格
    private void loadTable() {
        // This acts only for rows that are not attachments, the same rows that show the download
        // text in column 2. Fddbrflag "false" selects the change application form; any other value
        // selects the representative form.
        try {
            IStructuredSelection select = (IStructuredSelection) tableViewer
                    .getSelection();
            InsAttachmentInfo attachinfo = (InsAttachmentInfo) select.getFirstElement();
            ShouLiBianGengDataManage slidm = new ShouLiBianGengDataManage();
            ShouLiInstaurationDataManage slidm2 = new ShouLiInstaurationDataManage();
            if (!attachinfo.isAttachflag()) {
                if ("false".equals(attachinfo.getFddbrflag())) {
                    ArrayList insinfolist = new ArrayList();
                    insinfolist = slidm.QueryBianGengInfo(attachinfo);
                    BianGengFRInfo frinfo = new BianGengFRInfo();
                    if (insinfolist.size() > 0) {
                        frinfo = (BianGengFRInfo) insinfolist.get(0);
                    }
                    // The current user's real name is filled in as the acceptor on the generated
                    // document.
                    frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
                    ArrayList biangenglist = new ArrayList();
                    biangenglist = slidm.QueryBianGengItems(attachinfo);
                    if (insinfolist != null && biangenglist != null) {
                        InstaurationShouLiInfo isi = new InstaurationShouLiInfo();
                        isi.setSydwname(sydwname);
                        isi.setApplydate(applyDate);
                        // The certificate code and unified code are looked up from the unit id of
                        // the saved form and written into the template values.
                        isi.setSydwcode(dataManage.getCertcodeBySydwid(frinfo.getSYDW_ID()));
                        isi.setUnifyCode(dataManage.getUnifyCodeBySydwId(frinfo.getSYDW_ID()));
                        ReplaceMap rmap = new ReplaceMap();
                        // The ReplaceMap values are written into the application template, and the
                        // user can then open or save the Word file.
                        OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(),
                                "事业单位法人变更登记申请书", "Microsoft Word 文档",
                                DocumentTemplate.FR_BianGeng_Apply_Table,
                                rmap.getFRBianGengApplyMap(isi, frinfo,
                                        biangenglist));
                        oold.open();
                    }
                } else {
                    ArrayList fddbrlist = new ArrayList();
                    fddbrlist = slidm2.QueryFddbrInfo(attachinfo);
                    InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
                    if (fddbrlist.size() > 0) {
                        fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
                    }
                    // Same pattern as above: the first saved representative record, or a blank
                    // one, plus its resume rows fill the representative form template.
                    fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
                    ArrayList fddbrResumelist = new ArrayList(); // 履历
                    fddbrResumelist = slidm2.QueryFddbrResume(fddbrinfo.getFR_ID(),
                            fddbrinfo.getAPPLY_ID());
                    if (fddbrlist != null && fddbrResumelist != null) {
                        ReplaceMap rmap = new ReplaceMap();
                        OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法定代表人登记申请表",
                                "Microsoft Word 文档",
                                DocumentTemplate.FDDBR_Ins_Apply_Table,
                                rmap.getFDDBRInsApplyMap(fddbrinfo,
                                        fddbrResumelist));
                        oold.open();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
        }
    }

    /**
     * Creates one TableItem per list element in list order, so table row i matches list index i.
     * The editors and radio arrays are reallocated to the same length, and clearData later
     * disposes them.
     */
    public void setData() {
        editors = new TableEditor[list.size()];
        radio = new Composite[list.size()];
        for (int i = 0; i < list.size(); i++) {
            final InsAttachmentInfo model = list.get(i);
            TableItem items = new TableItem(table, SWT.NONE);
            items.setData(model);
            if (rowImage == null) {
                // An image 19 pixels tall lets the rows grow to that height, which leaves room for
                // the radio composites.
                rowImage = new Image(null, 1, 19);
                // One image serves every row. It goes with the table, since the shell may be disposed
                // without close().
                table.addDisposeListener(new DisposeListener() {
                    public void widgetDisposed(DisposeEvent e) {
                        rowImage.dispose();
                        // Setting it to null after disposal lets the first setData after
                        // changeColumn make a new image for the new table.
                        rowImage = null;
                    }
                });
            }
            items.setImage(rowImage);
            String ifRequired = "";
            if (model.isIF_REQUIRED()) {
                ifRequired = "*";
            } else {
                ifRequired = "";
            }
            // The cell arrays must match the columns built with the same flag: 6 cells with the
            // empty receipt column 3, or 5 without it.
            if (attachbuttonflag) {
                items.setText(new String[]{
                        ifRequired, model.getFilename(),
                        !model.isAttachflag() ? "表格下载" : "",
                        "", model.getAttachStateName(), model.getStatechangedate()});
            } else {
                items.setText(new String[]{
                        ifRequired, model.getFilename(),
                        !model.isAttachflag() ? "表格下载" : "",
                        model.getAttachStateName(), model.getStatechangedate()});
            }
            // Only attachment rows get a receipt editor, and only while the receipt column exists;
            // other slots stay null.
            if (attachbuttonflag && model.isAttachflag()) {
                editors[i] = new TableEditor(table);
                radio[i] = new Composite(table, SWT.NONE);
                radio[i].setLayout(new FillLayout());
                radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
                GridLayout gridLayout_1 = new GridLayout();
                gridLayout_1.numColumns = 2;
                radio[i].setLayout(gridLayout_1);
                radio[i].setBackground(Display.getCurrent().getSystemColor(
                        SWT.COLOR_WHITE));

                final Button button_3 = new Button(radio[i], SWT.RADIO);
                button_3.setBackground(Display.getCurrent().getSystemColor(
                        SWT.COLOR_WHITE));
                button_3.setText("已收到");
                // The row index is stored on the button, so the listener can find its record in
                // list when it is clicked.
                button_3.setData("key", i);

                radio[i].computeSize(-1, 100);
                editors[i].grabHorizontal = true;
                // The composite is placed in column 3, the receipt column, and stretched to the
                // cell width.
                editors[i].setEditor(radio[i], items, 3);
                button_3.addSelectionListener(new SelectionAdapter() {
                    public void widgetSelected(SelectionEvent event) {
                        // The click only records the button text in attachstate2. The add button's
                        // listener later converts it and sends the changed rows.
                        InsAttachmentInfo md = list.get(Integer.valueOf(String
                                .valueOf(button_3.getData("key"))));
                        md.setAttachstate2(button_3.getText());
                    }
                });
            }
        }
    }

    public void clearData() {
        // Removes the rows and disposes every receipt editor and composite from the last setData.
        // After changeColumn they were already disposed with the old table, and disposing them
        // again does nothing.
        table.removeAll();
        for (int i = 0; i < editors.length; i++) {
            if (editors[i] != null) {
                editors[i].dispose();
            }
        }
        for (int i = 0; i < radio.length; i++) {
            if (radio[i] != null) {
                radio[i].dispose();
            }
        }
    }

    public void setCursor() {
        // After changeColumn the old cursor was already disposed with its table, so this dispose
        // does nothing.
        if (cursor != null) {
            cursor.dispose();
        }
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(
                SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(
                SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // The table selection is synced first, because openDetailDialog and loadTable read
                // the row from the viewer's selection.
                table.setSelection(table.indexOf(cursor.getRow()));
                int colums = cursor.getColumn();
                if (colums == 1) {
                    openDetailDialog();
                }
                if (colums == 2) {
                    loadTable();
                }
                // The column is recorded so the mouse listener can act on a second click in the
                // same column.
                selectColums = colums;
            }
        });

        cursor.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent event) {
                table.setSelection(table.indexOf(cursor.getRow()));
                int colums = cursor.getColumn();

                // A click on the cursor opens something only when it lands in the column the last
                // selection event recorded. For example, after the selection event for column 1
                // has opened the form, a second click in column 1 opens it again.
                if (colums == selectColums) {
                    if (colums == 1) {
                        openDetailDialog();
                    }
                    if (colums == 2) {
                        loadTable();
                    }
                }
            }
        });

    }

    public void setFontColor() {
        // Only items that already exist are styled, so this must run after setData. Columns 1 and
        // 2, the ones the cursor reacts to, get a 9-point font and a blue colour.
        for (int i = 0; i < table.getItemCount(); i++) {
            table.getItem(i).setFont(1,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table.getItem(i).setForeground(1,
                    SWTResourceManager.getColor(37, 26, 181));
            table.getItem(i).setFont(2,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table.getItem(i).setForeground(2,
                    SWTResourceManager.getColor(37, 26, 181));

        }
    }

    // 根据附件上传标志重建表格的列
    public void changeColumn() {
        // Disposing the table also disposes its columns, items, receipt composites and cursor, and
        // fires the dispose listener that frees rowImage. The caller still has to call clearData,
        // setData, setFontColor and setCursor.
        tableViewer = null;
        table.dispose();
        table = null;
        tableViewer = new TableViewer(container, SWT.BORDER
                | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        // The FormData matches the original table's, so the new table takes the same place in the
        // container.
        FormData fd_table = new FormData();
        fd_table.bottom = new FormAttachment(0, 320);
        fd_table.top = new FormAttachment(0, 60);
        fd_table.left = new FormAttachment(0, 25);
        fd_table.right = new FormAttachment(100, -25);
        table.setLayoutData(fd_table);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

        tableLayout = new TableLayout();
        table.setLayout(tableLayout);

        // The columns are built exactly as in createDialogArea with the current attachbuttonflag,
        // so the cell counts in setData match.
        tableLayout.addColumnData(new ColumnWeightData(3));

        TableColumn newColumnTableColumn_9 = new TableColumn(table, SWT.CENTER);
        if (attachbuttonflag) {
            tableLayout.addColumnData(new ColumnWeightData(55));
        } else {
            tableLayout.addColumnData(new ColumnWeightData(57));
        }
        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_1.setText("文件名称");
        tableLayout.addColumnData(new ColumnWeightData(10));

        TableColumn newColumnTableColumn_10 = new TableColumn(table, SWT.CENTER);

        if (attachbuttonflag) {
            tableLayout.addColumnData(new ColumnWeightData(10));
            newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
        }

        tableLayout.addColumnData(new ColumnWeightData(10));

        TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_3.setText("提交状态");
        tableLayout.addColumnData(new ColumnWeightData(12));
        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_2.setText("状态改变时间");

        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new WithinputLableProvider());

        // The container is laid out again so the new table is sized and shown in place of the
        // disposed one.
        table.layout();
        table.getParent().layout();
        container.layout();
    }

    /**
     * Create contents of the button bar
     *
     * @param parent
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
    }

    /**
     * Return the initial size of the dialog
     */
    @Override
    protected Point getInitialSize() {
        // Fixed size that fits the pixel offsets used in createDialogArea.
        return new Point(800, 600);
    }

    @Override
    protected void initializeBounds() {
        // Runs after the superclass has set the size, so the centering uses the final bounds.
        super.initializeBounds();
        // 设置对话框在屏幕中间显示
        PublicUtil.setCenter(getShell());
    }
}
