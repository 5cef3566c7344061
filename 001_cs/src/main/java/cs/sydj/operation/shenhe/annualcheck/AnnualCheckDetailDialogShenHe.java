/*
 * Shows, in a modal JFace dialog, the files a unit submitted for its annual report, one table row
 * per FileModel in fileList, and lets the reviewer open each one. The constructor fixes which
 * optional columns exist: the download column depends on tbVisible, and the completion column
 * needs both isVisible and StaticVariableClass.isDealAnnexVisible. It also picks a width ratio
 * string to match those columns. createDialogArea builds the columns and setData fills the rows. A
 * click on a cell reaches openChildrenDialog through the TableCursor, and the column and the row's
 * model decide which child dialog opens. When an advice dialog returns OK, the list is fetched
 * again and the rows, radio editors and cursor are rebuilt in a fixed order.
 */
package cs.sydj.operation.shenhe.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.StaticVariableClass;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.shenhe.annualcheck.actions.AnnualCheckDetailActionGroupShenHe;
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

public class AnnualCheckDetailDialogShenHe extends Dialog {
    private ToolBar toolBar;

    private Table table;
    /**
     * One shared 1x19 image is set on every row, so each row is at least 19 pixels tall. setData
     * creates it lazily and it is disposed together with the table.
     */
    private Image rowImage;

    /**
     * Built in createDialogArea from this dialog. It fills the toolbar and context menu, and it is
     * asked to refill the toolbar after each reload.
     */
    private AnnualCheckDetailActionGroupShenHe actionGroup;

    private ToolBarManager barManager;

    private MenuManager manager;

    private UnitInfoModel annualCheck;

    /**
     * FileModel rows shown in the table. Table row i, editors[i] and radio[i] all refer to entry i
     * of this list. openChildrenDialog replaces the list with a freshly fetched one after a
     * successful edit.
     */
    private ArrayList fileList;

    private boolean flag;

    /**
     * Static, so one value is shared by every instance of this dialog and is read or written
     * through the static accessors without holding an instance.
     */
    static String modifyReason;

    private TableViewer tableViewer;

    /**
     * Handed on to AnnualCheckFileInfoDialogShenHe when an advice row is opened.
     */
    private boolean isWtAccept = true;

    /**
     * When true, the table gets an extra column after the file name that holds the download link
     * for non-attachment rows. This moves the completion column from index 3 to 4, and it is what
     * makes column 3 open the Word report.
     */
    private boolean tbVisible;

    private String type;

    /**
     * Result handed back by open(); defaults to CANCEL_ID.
     */
    private int returnValue = IDialogConstants.CANCEL_ID;

    // 表格列宽比率
    private String rate = "0:0.5:3.5:1:2:1.7:1.27:0.01";

    /**
     * Cell cursor over the table; its column tells openChildrenDialog which cell was clicked. It
     * is replaced, not reused, each time setCursor runs.
     */
    private TableCursor cursor = null;

    private Composite container;

    /**
     * Holds the table. initializeBounds passes it to PublicUtil.setWidth together with rate.
     */
    private Composite composite;

    /**
     * Column of the last table selection, written by the selection listener in setActions.
     */
    protected int selectColums = 32;

    /**
     * Loads the advice and additional-table data for openChildrenDialog, and also the reloaded
     * file list.
     */
    private AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();

    // 完成情况那列
    private TableColumn newColumnTableColumn_3 = null;

    // 是否可见
    private boolean isVisible = false;

    /**
     * One slot per fileList entry. A slot stays null unless its row got a radio pair, and
     * clearData relies on that when disposing.
     */
    TableEditor[] editors;

    /**
     * Radio-pair composites, parallel to editors and with the same null rule.
     */
    Composite[] radio;

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Changing this flag after the dialog area is built neither adds nor removes the completion
     * column, and it does not recompute rate.
     */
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

    /**
     * Nothing in this class changes returnValue, so callers of open() see CANCEL_ID unless
     * setReturnValue is called before open() returns.
     */
    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }

    /**
     * The flags are stored before setRate runs, because setRate reads tbVisible and isVisible to
     * choose the ratio string. The list also goes through PublicUtil.setPassEnable before any row
     * is built.
     */
    public AnnualCheckDetailDialogShenHe(Shell parentShell, UnitInfoModel annualCheck, ArrayList fileList, boolean flag,
            boolean isWtAccept, String type, boolean tbVisible, boolean isVisible) {

        super(parentShell);
        this.fileList = fileList;
        this.annualCheck = annualCheck;
        this.flag = flag;
        this.isWtAccept = isWtAccept;
        this.type = type;
        this.tbVisible = tbVisible;
        this.isVisible = isVisible;
        PublicUtil.setPassEnable(fileList);
        setRate();
    }

    /**
     * With the JFace default of blocking on open, super.open() returns only after the dialog
     * closes. The window's own return code is discarded in favour of returnValue.
     */
    public int open() {
        super.open();
        return returnValue;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // INHERIT_FORCE makes the child widgets draw on the white background set here.
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        container = (Composite) super.createDialogArea(parent);
        container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        Label label = new Label(container, SWT.WRAP);
        label.setForeground(SWTResourceManager.getColor(37, 26, 181));
        label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
        label.setLayoutData(gd_label);
        label.setText("“" + annualCheck.getName() + "”单位年度报告公示提交文件");

        Label label_1 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
        GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        label_1.setLayoutData(gd_label_1);

        // A strip with a fixed height of 260 pixels that holds the table; the table fills it.
        composite = new Composite(container, SWT.NONE);
        composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridLayout gl_composite_1 = new GridLayout();
        gl_composite_1.verticalSpacing = 0;
        gl_composite_1.marginWidth = 0;
        gl_composite_1.marginHeight = 0;
        gl_composite_1.horizontalSpacing = 0;
        composite.setLayout(gl_composite_1);
        GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_composite.heightHint = 260;
        composite.setLayoutData(gd_composite);

        tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        // Column 0 carries the row image and gets no width here; its ratio is 0 in every string
        // that setRate picks.
        TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn.setAlignment(SWT.CENTER);
        newColumnTableColumn.setResizable(false);

        // Column 1 shows the sequence number.
        TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_6.setAlignment(SWT.CENTER);
        newColumnTableColumn_6.setWidth(30);

        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NULL);
        newColumnTableColumn_1.setWidth(200);
        newColumnTableColumn_1.setText("文件名称");

        // Optional download column at index 3.
        if (tbVisible) {
            TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
            newColumnTableColumn_2.setAlignment(SWT.CENTER);
            newColumnTableColumn_2.setWidth(80);

        }
        // Optional completion column, created only when the global switch and isVisible are both
        // true. Its index is 4 when the download column exists and 3 otherwise, and setData
        // mirrors this when placing the radio editors.
        if(StaticVariableClass.isDealAnnexVisible&&isVisible){
            newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
            newColumnTableColumn_3.setAlignment(SWT.CENTER);
            newColumnTableColumn_3.setWidth(200);

        }
        // Submit status and status-change time follow, then a last header-less column of width 0
        // that never gets text from setData. For example, with tbVisible false and the completion
        // column shown there are 7 columns, matching the 7 ratios setRate picks for that case.
        TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_4.setAlignment(SWT.CENTER);
        newColumnTableColumn_4.setWidth(150);
        newColumnTableColumn_4.setText("提交状态");

        TableColumn tableColumn_3 = new TableColumn(table, SWT.CENTER);
        tableColumn_3.setAlignment(SWT.CENTER);
        tableColumn_3.setWidth(80);
        tableColumn_3.setText("状态改变时间");

        TableColumn tableColumn_4 = new TableColumn(table, SWT.CENTER);
        tableColumn_4.setAlignment(SWT.CENTER);
        tableColumn_4.setWidth(0);
        tableColumn_4.setText("");
        tableColumn_4.setResizable(false);

        Label label_2 = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
        GridData gd_label_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        label_2.setLayoutData(gd_label_2);

        toolBar = new ToolBar(container, SWT.NONE);
        toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData fd_toolBar = new GridData(SWT.CENTER, SWT.CENTER, true, false);
        toolBar.setLayoutData(fd_toolBar);

        // barManager is assigned before the action group is built from this dialog and fills the
        // toolbar. Likewise the menu manager exists before fillContextMenu receives it.
        barManager = new ToolBarManager(toolBar);
        actionGroup = new AnnualCheckDetailActionGroupShenHe(this);
        actionGroup.fillActionToolBar();

        manager = new MenuManager();
        actionGroup.fillContextMenu(manager);

        // Rows are not fed through the viewer's input. setData adds TableItems directly, each
        // carrying its FileModel as data, and openChildrenDialog reads that data back.
        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new FileTableViewerLabelProvider());

        PublicUtil.setMouseHands(table, "2#3");

        // setData fills the table before setCursor creates the cursor over it. The listener
        // registered by setActions reads the cursor field only when an event arrives, which is
        // after setCursor has set it.
        setData();

        setActions();
        setFontColor();
        setCursor();

        return container;
    }

    /**
     * Runs once the dialog area exists, so the composite can be measured. rate must hold one ratio
     * per column built in createDialogArea. The shell is then centred.
     */
    protected void initializeBounds() {
        super.initializeBounds();
        PublicUtil.setWidth(composite, table, rate);

        PublicUtil.setCenter(getShell());
    }

    /**
     * @return the barManager
     */
    public ToolBarManager getBarManager() {
        return barManager;
    }

    /**
     * @param barManager
     *            the barManager to set
     */
    public void setBarManager(ToolBarManager barManager) {
        this.barManager = barManager;
    }

    /**
     * @return the manager
     */
    public MenuManager getManager() {
        return manager;
    }

    /**
     * @param manager
     *            the manager to set
     */
    public void setManager(MenuManager manager) {
        this.manager = manager;
    }

    /**
     * @return the annualCheck
     */
    public UnitInfoModel getAnnualCheck() {
        return annualCheck;
    }

    /**
     * @param annualCheck
     *            the annualCheck to set
     */
    public void setAnnualCheck(UnitInfoModel annualCheck) {
        this.annualCheck = annualCheck;
    }

    /**
     * @return the fileList
     */
    public ArrayList getFileList() {
        return fileList;
    }

    /**
     * @param fileList
     *            the fileList to set
     */
    public void setFileList(ArrayList fileList) {
        this.fileList = fileList;
    }

    /**
     * @return the flag
     */
    public boolean isFlag() {
        return flag;
    }

    /**
     * @param flag
     *            the flag to set
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public static String getModifyReason() {
        return modifyReason;
    }

    public static void setModifyReason(String modifyReason) {
        AnnualCheckDetailDialogShenHe.modifyReason = modifyReason;
    }

    /**
     * @return the tableViewer
     */
    public TableViewer getTableViewer() {
        return tableViewer;
    }

    /**
     * @param tableViewer
     *            the tableViewer to set
     */
    public void setTableViewer(TableViewer tableViewer) {
        this.tableViewer = tableViewer;
    }

    /**
     * @return the isWtAccept
     */
    public boolean isWtAccept() {
        return isWtAccept;
    }

    /**
     * @param isWtAccept
     *            the isWtAccept to set
     */
    public void setWtAccept(boolean isWtAccept) {
        this.isWtAccept = isWtAccept;
    }

    /**
     * @return the tbVisible
     */
    public boolean isTbVisible() {
        return tbVisible;
    }

    /**
     * @param tbVisible
     *            the tbVisible to set
     */
    public void setTbVisible(boolean tbVisible) {
        this.tbVisible = tbVisible;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    private void setActions() {
        // The listener reads the cursor field at event time, so after a reload it uses whichever
        // cursor setCursor created last.
        table.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent arg0) {
                int colums = cursor.getColumn();
                openChildrenDialog(colums);
                selectColums = colums;
            }
        });
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Only a close button is created, with CANCEL_ID; there is no OK button.
        createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
   
    }

    @Override
    protected Point getInitialSize() {
        return new Point(800, 600);
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("详细信息");
    }

    /**
     * @wbp.parser.entryPoint
     */
    public void setData() {
        // The arrays are sized to the current list. Before this runs again on reload, clearData
        // must dispose the controls held in the previous arrays.
        editors = new TableEditor[fileList.size()];
        radio = new Composite[fileList.size()];
        // 循环为table添加item
        for (int i = 0; i < fileList.size(); i++) {
            FileModel model = (FileModel) fileList.get(i);
            TableItem items = new TableItem(table, SWT.NONE);
            items.setData(model);
            // The image is made on the first row only; later rows reuse it.
            if (rowImage == null) {
                rowImage = new Image(null, 1, 19);
                // One image serves every row. It goes with the table, since the shell may be disposed
                // without close().
                table.addDisposeListener(new DisposeListener() {
                    public void widgetDisposed(DisposeEvent e) {
                        rowImage.dispose();
                        rowImage = null;
                    }
                });
            }
            items.setImage(rowImage);
            // The text arrays follow the column layout. With both optional columns there are eight
            // columns, and they get blank, sequence, name, download text, an empty completion
            // cell, status and date. With neither there are six columns, and they get blank,
            // sequence, name, status and date. The hidden last column always stays empty, and the
            // download text appears only on non-attachment rows.
            if (tbVisible) {
                /**
                 * 含表格下载列
                 */
                if(StaticVariableClass.isDealAnnexVisible&&isVisible)
                    items.setText(new String[] { "", model.getSquence(), model.getFileName(),
                            !model.isAnnex() ? "表格下载" : "", "", model.getSubStat(), model.getSubDate() });
                else
                    items.setText(new String[] { "", model.getSquence(), model.getFileName(),
                            !model.isAnnex() ? "表格下载" : "", model.getSubStat(), model.getSubDate() });
            } else {
                /**
                 * 不含表格下载列
                 */
                if(StaticVariableClass.isDealAnnexVisible&&isVisible)
                    items.setText(new String[] { "", model.getSquence(), model.getFileName(), "",model.getSubStat(), model.getSubDate() });
                else
                    items.setText(new String[] { "", model.getSquence(), model.getFileName(),model.getSubStat(), model.getSubDate() });
            }
            // A radio pair is added only for an attachment sent by fax or mail that has been
            // submitted (status not "未提交") and not yet dealt with, and only when the completion
            // column is shown (the global switch and isVisible).
            if (model.isAnnex() && model.isFaxOrMail() && !model.getSubStat().equals("未提交") && !model.isDeal()&&isVisible&&StaticVariableClass.isDealAnnexVisible) {
                // The TableEditor floats radio[i] over one cell of row i. It is kept in editors so
                // clearData can dispose it along with the composite.
                editors[i] = new TableEditor(table);
                radio[i] = new Composite(table, SWT.NONE);
                radio[i].setLayout(new FillLayout());
                radio[i].setLayoutData(new GridData(SWT.DEFAULT, 25));
                GridLayout gl_radio = new GridLayout();
                gl_radio.numColumns = 2;
                radio[i].setLayout(gl_radio);
                radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                final Button button = new Button(radio[i], SWT.RADIO);
                button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                final Button button_1 = new Button(radio[i], SWT.RADIO);
                button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
                // The button labels depend on the submission status: mail or in-person submission
                // gets mail wording, and fax gets fax wording.
                if (model.getSubStat().equals("邮寄或面交")) {
                    button.setText("邮件已收到或已面交");
                    button_1.setText("邮件未收到");
                }
                if (model.getSubStat().equals("传真")) {
                    button.setText("传真已收到");
                    button_1.setText("传真未收到");
                }
                // Both buttons store row index i, which their listeners use to find the FileModel
                // in fileList.
                button.setData("key",i);
                button_1.setData("key",i);
                radio[i].computeSize(-1, 100);
                // grabHorizontal stretches the composite across the full width of the cell.
                editors[i].grabHorizontal = true;
                // Index 4 is the completion column when the download column exists, and 3
                // otherwise.
                if(tbVisible)
                    editors[i].setEditor(radio[i], items, 4);
                else
                    editors[i].setEditor(radio[i], items, 3);
                // Selecting a button writes its label text into the row's FileModel through
                // setAnnexStat, so the label itself is the recorded status. getData returns an
                // Object, so the index goes back through String.valueOf and Integer.valueOf.
                button.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent arg0) {
                        FileModel md = (FileModel) fileList.get(Integer.valueOf(String.valueOf(button.getData("key"))));
                        md.setAnnexStat(button.getText());
                    }
                });
                button_1.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent arg0) {
                        FileModel md = (FileModel) fileList.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
                        md.setAnnexStat(button_1.getText());
                    }
                });
            }
        }
    }

    /**
     * 设置文件名称列及表格下载列的字体和颜色
     */
    public void setFontColor() {
        // The blue matches the heading label and marks the file-name column (2) and, when present,
        // the download column (3).
        for (int i = 0; i < table.getItemCount(); i++) {
            table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
            if (tbVisible) {
                table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
                table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
            }
        }
    }

    /**
     * 设置单元格选择光标
     */
    public void setCursor() {
        // Disposing the old cursor keeps repeated calls after a reload from stacking cursors over
        // the table.
        if (cursor != null) {
            cursor.dispose();
        }
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        // A mouse press on the cursor opens the child dialog for the cursor's column, the same
        // path the table's selection listener takes.
        cursor.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent arg0) {
                int colums = cursor.getColumn();
                openChildrenDialog(colums);

            }
        });
    }

    // 打开子框
    private void openChildrenDialog(int colums) {
        // The row comes from the table selection, not the cursor, and the FileModel attached by
        // setData decides what opens.
        TableItem item = table.getItem(table.getSelectionIndex());
        FileModel out = (FileModel) item.getData();
        // Column 2 branches three ways. An attachment sent by fax or mail only shows its status.
        // Any other attachment lists its stored files. A table row opens the matching report or
        // advice dialog.
        if (colums == 2) {
            try {

                if (out.isAnnex()) { // 点击附件
                    if (out.isFaxOrMail()) {
                        ViewAnnexStat dialog = new ViewAnnexStat(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
                                .getShell(), out.getFileName(), out.getSubStat());
                        dialog.open();
                    } else {
                        // 查看附件
                        AttachsOperations att = new AttachsOperations();
                        ArrayList attachs = att.getAttachs1(out.getApplyId(), out.getId(), out.getAttachGroupId(),
                                out.getYear());
                        // A null attachment list opens nothing.
                        if (attachs != null) {
                            AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
                            dialog.open();
                        }
                    }
                }

                else { // 点击表格
                    // Additional tables A and B open their own report dialogs. A null result
                    // aborts, but an empty result still opens the report, with a null model.
                    if (out.getFileName().equals(TableName.TABLE_ADDITIONAL_A)) {
                        ArrayList fileDetail = oper.getTableAdditonal(out);

                        if (fileDetail == null)
                            return;
                        UnitAnnualCheckAModel annualCheck = null;
                        if (!fileDetail.isEmpty()) {
                            annualCheck = (UnitAnnualCheckAModel) fileDetail.get(0);
                        }

                        UnitAnnualCheckReportA report = new UnitAnnualCheckReportA(PlatformUI.getWorkbench()
                                .getActiveWorkbenchWindow().getShell(), annualCheck);
                        report.open();

                    } else if (out.getFileName().equals(TableName.TABLE_ADDITIONAL_B)) {
                        ArrayList fileDetail = oper.getTableAdditonal(out);
                        if (fileDetail == null)
                            return;
                        UnitAnnualCheckBModel annualCheck = null;
                        if (!fileDetail.isEmpty()) {
                            annualCheck = (UnitAnnualCheckBModel) fileDetail.get(0);
                        }

                        UnitAnnualCheckReportB report = new UnitAnnualCheckReportB(PlatformUI.getWorkbench()
                                .getActiveWorkbenchWindow().getShell(), annualCheck);
                        report.open();
                    } else {
                        // Any other table loads advice info, and a null or empty result opens
                        // nothing.
                        ArrayList fileDetail = oper.getAdviceInfo(out);
                        if (fileDetail == null)
                            return;
                        AnnualCheckModel annualCheck = null;
                        if (!fileDetail.isEmpty()) {
                            annualCheck = (AnnualCheckModel) fileDetail.get(0);

                            AnnualCheckFileInfoDialogShenHe file = new AnnualCheckFileInfoDialogShenHe(PlatformUI
                                    .getWorkbench().getActiveWorkbenchWindow().getShell(), annualCheck, this.isWtAccept);
                            // The list is reloaded only when the child dialog returns Window.OK. Any other
                            // result leaves the table as it was.
                            if (file.open() != Window.OK) {
                                return;
                            }
                            // The list is reloaded by group, apply and file id, and the steps that
                            // follow are ordered. clearData must dispose the old editors and radio
                            // composites through the old arrays before setData reallocates them
                            // for the new list. setCursor replaces the cursor after the rows are
                            // rebuilt. A null result leaves the table rows untouched.
                            fileList = oper.getAnnualCheckFileInfo(out.getGroupId(), out.getApplyId(), out.getId(),
                                    true);
                            if (fileList != null) {

                                PublicUtil.setPassEnable(fileList);
                                actionGroup.fillActionToolBar();
                                clearData();
                                setData();
                                setFontColor();
                                setCursor();
                            } else
                                return;

                        } else {
                            return;
                        }

                    }
                }

            } catch (Exception e) {
                // A failure in any column-2 branch is printed, and the method goes on to the
                // column-3 check, which cannot match column 2.
                e.printStackTrace();
            }
        }
        try {
            // Column 3 is the download column only when tbVisible is true. Without it, column 3 is
            // the completion or status column and nothing opens here.
            if (tbVisible && colums == 3) {
                if (!out.isAnnex()) {

                    // 年报报告表
                    AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
                    AnnualCheckTableContentModel model = oper.getAnnualCheckTable(out.getApplyId(), out.getId());
                    // Once the table content is loaded, the Word template is offered for opening
                    // or saving, with its placeholders filled from a map built from the model. A
                    // null model opens nothing.
                    if (model != null) {
                        ReplaceMap rmap = new ReplaceMap();
                        OpenOrLoadDialog oold = new OpenOrLoadDialog(getShell(), "事业单位法人年度报告书",
                                "Microsoft Word 文档", PublicUtil
                                        .getRealPath("Template/doc/sydw_annual_check_apply_report.doc"), rmap
                                        .getAnnualCheckFileMap(model));
                        oold.open();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据显示的列设置列宽比率
     */
    public void setRate() {
        // Each string holds one ratio per column, in column order. For example, tbVisible true
        // with the completion column gives 8 columns: image 0, sequence 0.5, name 3.5, download
        // 0.8, completion 2.9, status 1, time 1.27, hidden 0.01. The strings without the
        // completion column widen the name and status ratios instead. The constructor's call
        // replaces the field's initial value.
        if(tbVisible&&StaticVariableClass.isDealAnnexVisible&&isVisible)
            rate = "0:0.5:3.5:0.8:2.9:1:1.27:0.01";
        else if (!tbVisible&&StaticVariableClass.isDealAnnexVisible&&isVisible)
            rate = "0:0.5:3.5:2.9:1:1.27:0.01";
        else if (!tbVisible)
            rate = "0:0.5:6.5:1.7:1.27:0.01";
        else
            rate = "0:0.5:5.5:1:1.7:1.27:0.01";
    }

    /**
     * 清除list列表数据
     */
    public void clearData() {
        // Items are removed first, then each editor and radio composite is disposed; null slots
        // are rows that had no radio pair. This must run before setData reallocates the arrays, or
        // the old controls stay on the table with nothing left pointing to them.
        table.removeAll();
        for(int i=0;i<radio.length;i++){
            if(editors[i]!=null)
                editors[i].dispose();
            if(radio[i]!=null)
                radio[i].dispose();
        }
    }

}
