/*
 * Shows the attachments of one credit-check record in a modal dialog, one page of 15 at a time,
 * and lets the user view, edit or delete each one by clicking its action column. createDialogArea
 * builds the widgets and then loads the first page. getData fetches rows into list, setPages
 * derives the pager state from the total row count carried on the first row, setFontColor styles
 * the action columns, and setCursor rebuilds the TableCursor that dispatches clicks by column. The
 * pager buttons, the upload button, and edits or deletions all refill the table through these same
 * steps, redraw among them. The state value decides whether the upload button and the edit and
 * delete columns exist.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CreditOperation;
import cs.sydj.operation.credit.punish.AttachementLableProvider;
import cs.sydj.operation.credit.punish.AttachmentPicViewDialog;
import cs.sydj.operation.credit.punish.AttachmentViewDialog;
import cs.sydj.operation.credit.punish.video.SysDcqzVideoModelDialog;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.Attachment;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.check.CreditCheckSydw;

public class CreditCheckTjListDialog extends Dialog {
    private Button goButton;
    private Text text_6;
    private TableCursor cursor = null;
    private Button nextPage;
    private Button priorPage;
    private Composite composite_3;
    private Label allRows;
    private Label everyPageRows;
    private Label nowPage;
    private Label page;
    private Composite compage;
    private Table table;
    /**
     * Holds the most recent video dialog opened by downLoadAttach for an attachment whose path has
     * no local file.
     */
    SysDcqzVideoModelDialog dcqz;
    private boolean flag = false;
    /**
     * Page size, used both as the number of rows fetched per query and as the stride for
     * converting a page number into a 1-based row offset.
     */
    int maxCount = 15;
    AttachmentViewDialog dialog;
    private AttachmentPicViewDialog picDialog;
    private TableViewer tableViewer;
    private Composite container;
    /**
     * Returned by open in place of the JFace return code; the only assignments in this class set
     * it to 1.
     */
    private int returnValue = 1;
    // 表格总行数
    int totalRows = 0;
    // 当前页面起始
    int startNo = 1;
    // 当前页数
    int currentPage = 1;
    // 总页数
    int totalPages = 0;
    // 是否有下一页
    boolean hasNextPage = false;
    // 是否有上一页
    boolean hasPreviousPage = false;
    /**
     * Rows of the page on screen, as returned by CreditOperation; setPages reads the overall row
     * total from the first element, so an empty or null list means zero rows.
     */
    private ArrayList list;
    private Group group;
    private Composite composite_1;
    private Composite container_1;
    /**
     * 业务实现类
     */
    CreditOperation co = new CreditOperation();

    /**
     * Record whose getCheckSdhcFj value keys every attachment query here; the upload button writes
     * district code and group id into it before passing it on.
     */
    private CreditCheckSydw info;
    private SydwInfo si;
    private Button btnNewButton;

    /**
     * Compared with "old" in createDialogArea; any other value adds the upload button and the two
     * extra action columns.
     */
    private String state;

    /**
     * Read by callers through the getter after the dialog closes; set from the edit dialog after
     * an edit, and overwritten with info.getCheckSdhcFj when the close button is pressed.
     */
    private String creditCheckAttachGroupId = "0";

    public String getCreditCheckAttachGroupId() {
        return creditCheckAttachGroupId;
    }

    public void setCreditCheckAttachGroupId(String creditCheckAttachGroupId) {
        this.creditCheckAttachGroupId = creditCheckAttachGroupId;
    }

    /**
     * @return the flag
     */
    public boolean isFlag() {
        return flag;
    }

    /**
     * @param flag the flag to set
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int open() {
        super.open();

        return returnValue;
    }

    /**
     * Only this constructor sets state, which createDialogArea compares with "old"; each
     * constructor applies the same modal, maximizable shell style.
     */
    public CreditCheckTjListDialog(Shell parentShell, CreditCheckSydw info,
                                   SydwInfo si, String state) {
        super(parentShell);
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        this.info = info;
        this.si = si;
        this.state = state;
    }

    public CreditCheckTjListDialog(Shell parentShell, SydwInfo si,
                                   CreditCheckSydw xzcf) {
        super(parentShell);
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        this.si = si;
        this.info = xzcf;
    }

    public CreditCheckTjListDialog(Shell parentShell) {
        super(parentShell);

        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        parent.setBackgroundMode(SWT.INHERIT_FORCE);

        container_1 = new Composite(parent, SWT.NONE);
        container_1
                .setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
        container_1.setLayout(new FillLayout());
        container_1.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));

        ScrolledComposite scrolledComposite = new ScrolledComposite(container_1,
                SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.setExpandHorizontal(true);

        container = new Composite(scrolledComposite, SWT.NONE);
        // Any resize of the container recreates the TableCursor so it stays in step with the
        // table's new size.
        container.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(ControlEvent e) {
                setCursor();
            }
        });
        GridLayout gridLayout_4 = new GridLayout();
        gridLayout_4.marginTop = 25;
        gridLayout_4.marginRight = 25;
        gridLayout_4.marginLeft = 25;
        gridLayout_4.verticalSpacing = 0;
        container.setLayout(gridLayout_4);

        Label label_7 = new Label(container, SWT.NONE);
        label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        label_7.setText("信用信息与监督管理 >>公示信息抽查附件");
        label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));

        Label label = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);

        label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        composite_1 = new Composite(container, SWT.NONE);
        GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false,
                2, 1);
        layoutData.heightHint = 40;
        composite_1.setLayoutData(layoutData);
        GridLayout gl_composite_1 = new GridLayout();
        gl_composite_1.numColumns = 1;
        composite_1.setLayout(gl_composite_1);
        composite_1.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));

        // The upload button appears only when state is not "old".
        if (!state.equals("old")) {
            btnNewButton = new Button(composite_1, SWT.NONE);
            btnNewButton.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {

                    // Copies the unit's district code and group id into info so the upload dialog,
                    // opened in "new" mode, files the attachment under this unit.
                    info.setDistrictCode(si.getDISTRICT_CODE());
                    info.setGroupId(si.getGROUP_ID());

                    CreditCheckTjDialog csBsTj = new CreditCheckTjDialog(
                            container.getShell(), info, "new");

                    // The list is reloaded only when the upload dialog returns CANCEL.
                    if (csBsTj.open() == Dialog.CANCEL) {
                        redraw();
                    }
                }
            });
            btnNewButton.setText("上传附件");
        }
        group = new Group(container, SWT.NONE);
        group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        GridLayout gridLayout = new GridLayout();
        gridLayout.horizontalSpacing = 0;
        gridLayout.verticalSpacing = 0;
        gridLayout.marginWidth = 0;
        group.setLayout(gridLayout);

        Label label_1 = new Label(group, SWT.NONE);
        label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        label_1.setText("附件列表");

        Label label_2 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);

        label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);

        table = tableViewer.getTable();
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
        gd_table.heightHint = 340;
        table.setLayoutData(gd_table);

        TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn.setWidth(100);
        newColumnTableColumn.setText("附件名称");

        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_1.setWidth(100);
        newColumnTableColumn_1.setText("上传时间");

        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_2.setWidth(80);
        newColumnTableColumn_2.setText("扩展名");

        // When state is not "old", these two columns put the download, edit and delete columns at
        // indices 3, 4 and 5, which is what setCursor dispatches on. With "old" the table has four
        // columns and index 3 is the last one, so only the download branch can match.
        if (!state.equals("old")) {
            TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
            newColumnTableColumn_3.setWidth(80);
            newColumnTableColumn_3.setText("");

            TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
            newColumnTableColumn_4.setWidth(80);
            newColumnTableColumn_4.setText("");
        }
        TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_5.setWidth(80);
        newColumnTableColumn_5.setText("");

        // The indices 3, 4 and 5 passed here are the same action columns that setFontColor styles
        // and setCursor handles.
        PublicUtil.setMouseHands(table, "3#4#5");
        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new AttachementLableProvider());

        // Pager row: page label, current page, rows per page, total rows, and a right-aligned
        // group holding the previous, next and jump-to-page controls.
        compage = new Composite(group, SWT.NONE);
        compage
                .setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4,
                        2));
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.verticalSpacing = 0;
        gridLayout_2.numColumns = 5;
        compage.setLayout(gridLayout_2);

        page = new Label(compage, SWT.NONE);
        page.setText("页次：");

        nowPage = new Label(compage, SWT.NONE);
        nowPage.setText("Label");

        everyPageRows = new Label(compage, SWT.NONE);
        everyPageRows.setText("Label");

        allRows = new Label(compage, SWT.NONE);
        allRows.setText("Label");

        composite_3 = new Composite(compage, SWT.NONE);
        composite_3.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, true, false));
        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.numColumns = 6;
        composite_3.setLayout(gridLayout_3);

        priorPage = new Button(composite_3, SWT.NONE);
        // Both page buttons start disabled; setPages enables them once the row total is known.
        priorPage.setEnabled(false);
        priorPage.setText("上一页");

        nextPage = new Button(composite_3, SWT.NONE);
        nextPage.setEnabled(false);
        nextPage.setText("下一页");

        Label label_8 = new Label(composite_3, SWT.NONE);
        label_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
        label_8.setText("转至第");

        text_6 = new Text(composite_3, SWT.BORDER);
        GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_text.widthHint = 46;
        text_6.setLayoutData(gd_text);

        Label label_1_1 = new Label(composite_3, SWT.NONE);
        label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
        label_1_1.setText("页");

        goButton = new Button(composite_3, SWT.NONE);
        goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
        goButton.setText("GO");
        PublicUtil.setTableHeight(table);
        container.setSize(800, 550);
        scrolledComposite.setContent(container);

        getData(startNo);
        setPages(currentPage);
        setFontColor();
        setCursor();
        action();

        return container;
    }

    /**
     * startNo is a 1-based row offset, not a page number; page 2 with maxCount 15 is requested as
     * startNo 16.
     */
    private void getData(int startNo) {
        list = co.getAttachmentCsBsList(info.getCheckSdhcFj(), startNo,
                maxCount);
        // On an empty result the table is cleared, so no rows from the previous page stay on
        // screen while setPages sees zero rows.
        if (list != null && list.size() > 0) {
            Object object = list;
            tableViewer.setInput(object);
        } else {
            tableViewer.setInput(new ArrayList());
        }
    }

    /**
     * currentPages is the page being moved to; PageUtil returns the current page, total pages and
     * previous and next flags, and every pager widget is set from those values. With no rows the
     * label reads "0页"; otherwise it reads, for example, "2/3 页".
     */
    private void setPages(int currentPages) {
        if (list == null || list.size() == 0) {
            totalRows = 0;
        } else {

            // Each Attachment carries the total row count for the whole query, so the first
            // element of the page is enough to get it.
            totalRows = ((Attachment) list.get(0)).getTotalRows();
        }
        PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
        totalPages = pu.getTotalPages();
        currentPage = pu.getCurrentPage();
        hasNextPage = pu.isHasNextPage();
        hasPreviousPage = pu.isHasPreviousPage();
        if (totalPages == 0) {
            nowPage.setText(totalPages + "页");
        } else {
            nowPage.setText(currentPage + "/" + totalPages + " 页");
        }
        everyPageRows.setText("每页" + maxCount + "行");
        allRows.setText("共" + totalRows + "行");

        if (!hasPreviousPage) {
            priorPage.setEnabled(false);
        } else {
            priorPage.setEnabled(true);
        }
        if (!hasNextPage) {
            nextPage.setEnabled(false);
        } else {
            nextPage.setEnabled(true);
        }
        // Jumping only makes sense with more than one page, so the page field and GO button are
        // enabled only then.
        if (totalPages > 1) {
            goButton.setEnabled(true);
            text_6.setEnabled(true);
        } else {
            goButton.setEnabled(false);
            text_6.setEnabled(false);
        }
        compage.layout();
    }

    /**
     * Create contents of the button bar.
     *
     * @param parent
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // The only button is a close button carrying CANCEL_ID, which is the id buttonPressed
        // handles.
        createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
    }

    /**
     * Return the initial size of the dialog.
     */
    @Override
    protected Point getInitialSize() {
        return new Point(605, 650);
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("公示信息抽查附件");

    }

    /**
     * Wires the GO, previous and next buttons. Each handler fetches one page by row offset,
     * updates the pager to the matching page number, then restyles the action columns and rebuilds
     * the cursor for the new items.
     */
    private void action() {
        goButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                if (VerifyFunction.isNumeric(text_6.getText())) {
                    int aa;
                    try {
                        // If the text passes isNumeric but cannot be parsed as an int, for example
                        // a number too large for int, aa becomes totalPages + 1 so the range check
                        // below reports it.
                        aa = Integer.parseInt(text_6.getText());
                    } catch (NumberFormatException ex) {
                        aa = totalPages + 1;
                    }
                    // Numbers below 1 or above totalPages are rejected before any query is made.
                    if (aa < 1 || aa > totalPages) {
                        SydjMessageDialog.openError(null, "错误", "超出范围！");
                    } else {
                        // Converts the page number to a row offset; page 3 with 15 rows per page
                        // starts at row (3-1)*15+1 = 31.
                        getData((aa - 1) * maxCount + 1);
                        setPages(aa);
                        setFontColor();
                        setCursor();
                    }
                } else {
                    SydjMessageDialog.openError(null, "错误", "请输入整数！");
                }

            }
        });

        priorPage.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent arg0) {
                // Steps back one page; from page 3 the offset is (3-2)*15+1 = 16, the first row of
                // page 2. The button is enabled only when PageUtil reports a previous page.
                getData((currentPage - 2) * maxCount + 1);
                setPages(currentPage - 1);
                setFontColor();
                setCursor();
                compage.layout();

            }
        });
        nextPage.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent arg0) {
                // Steps forward one page; from page 1 the offset is 1*15+1 = 16, the first row of
                // page 2.
                getData(currentPage * maxCount + 1);
                setPages(currentPage + 1);
                setFontColor();
                setCursor();
                compage.layout();

            }
        });
    }

    /**
     * Shows the action columns 3 to 5 of every row in blue 9-point 宋体 so they read as links. It
     * must run after every setInput, because new rows are created without this styling.
     */
    private void setFontColor() {
        for (int i = 0; i < table.getItemCount(); i++) {
            table.getItem(i).setFont(
                    3,
                    SWTResourceManager
                            .getFont("宋体", 9, SWT.NORMAL, false, false));
            table.getItem(i).setForeground(3,
                    SWTResourceManager.getColor(37, 26, 181));
            table.getItem(i).setFont(
                    4,
                    SWTResourceManager
                            .getFont("宋体", 9, SWT.NORMAL, false, false));
            table.getItem(i).setForeground(4,
                    SWTResourceManager.getColor(37, 26, 181));
            table.getItem(i).setFont(
                    5,
                    SWTResourceManager
                            .getFont("宋体", 9, SWT.NORMAL, false, false));
            table.getItem(i).setForeground(5,
                    SWTResourceManager.getColor(37, 26, 181));
        }
    }

    /**
     * Disposes any earlier cursor before making a new one, so only one cursor's listeners act on
     * the table. Clicking a cell (mouseDown) and keyboard selection (widgetSelected) run the same
     * dispatch on the cursor's column and the Attachment stored in the row: 3 opens a viewer, 4
     * edits and 5 deletes.
     */
    private void setCursor() {
        if (cursor != null) {
            cursor.dispose();
        }
        cursor = new TableCursor(table, SWT.NONE);
        cursor.setBackground(table.getDisplay().getSystemColor(
                SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table.getDisplay().getSystemColor(
                SWT.COLOR_LIST_SELECTION_TEXT));

        cursor.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDown(MouseEvent e) {
                int colums = cursor.getColumn();
                Attachment info = (Attachment) cursor.getRow().getData();
                if (colums == 3) {
                    downLoadAttach(info);
                }
                if (colums == 4) {
                    // Looks up the credit-check record by the attachment's group id, takes the
                    // first match, and stamps the attachment id on it so the edit dialog works on
                    // this attachment.
                    ArrayList al = co.getCreditCheckfByTjId(info
                            .getAttachGroupId());
                    CreditCheckSydw cs = (CreditCheckSydw) al.get(0);
                    cs.setAttachmentId(info.getAttachmentId());
                    modifyUpload(cs);
                }
                if (colums == 5) {
                    boolean flags = SydjMessageDialog.openConfirm(null, "提示",
                            "确认删除附件记录吗？");
                    if (flags) {
                        // The delete call reports success only with the string "true"; on any
                        // other value a failure message is shown and the table is left as it is.
                        String Flag = co.delCreditCheckAttachById(info
                                .getAttachmentId());

                        if (!"true".equals(Flag)) {
                            SydjMessageDialog.openInformation(null, "提示",
                                    "删除失败！");
                            return;
                        }
                        SydjMessageDialog.openInformation(null, "提示", "删除成功！");
                        redraw();

                    }
                }
            }
        });
        cursor.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                int colums = cursor.getColumn();
                Attachment info = (Attachment) cursor.getRow().getData();
                if (colums == 3) {
                    downLoadAttach(info);
                }
                if (colums == 4) {
                    // Same edit path as the mouse handler: the first record found by group id,
                    // stamped with this attachment's id.
                    ArrayList xzcfOject=co.getCreditCheckfByTjId(info.getAttachGroupId());
					CreditCheckSydw cs = (CreditCheckSydw) xzcfOject.get(0);
                    cs.setAttachmentId(info.getAttachmentId());
                    modifyUpload(cs);
                }
                if (colums == 5) {
                    boolean flags = SydjMessageDialog.openConfirm(null, "提示",
                            "确认删除附件记录吗？");
                    if (flags) {
                        // As in the mouse handler, only the string "true" counts as success; the
                        // table is reloaded only after a successful delete.
                        String Flag = co.delCreditCheckAttachById(info
                                .getAttachmentId());

                        if (!"true".equals(Flag)) {
                            SydjMessageDialog.openInformation(null, "提示",
                                    "删除失败！");
                            return;
                        }
                        SydjMessageDialog.openInformation(null, "提示", "删除成功！");
                        redraw();

                    }
                }
            }
        });
    }

    /**
     * Chooses a viewer from the attachment's path: a missing local file goes to the video model
     * dialog, which is given the whole Attachment, while a local file is opened by path.
     */
    private void downLoadAttach(Attachment info) {

        String path = info.getPath();

        File file = new File(path);
        // 本地没有文件时由视频对话框处理，否则按扩展名选择查看方式
        if (!file.exists()) {
            dcqz = new SysDcqzVideoModelDialog(composite_1.getShell(), info);
            dcqz.open();
        } else {
            // The extension is the text after the last dot in the file name, e.g. "x/a.mp4" gives
            // "mp4". Only "mp4" opens the video viewer; anything else opens the picture viewer.
            String[] split = file.getName().split("\\.");

            if (split.length > 1 && split[split.length - 1].equals("mp4")) {
                // The viewer dialogs take the path through a static photoUrl field, so it is set
                // just before each dialog is built.
                AttachmentViewDialog.photoUrl = path;
                dialog = new AttachmentViewDialog(composite_1.getShell());
                dialog.open();
            } else {
                AttachmentPicViewDialog.photoUrl = path;
                picDialog = new AttachmentPicViewDialog(composite_1.getShell());
                picDialog.open();
            }
        }
    }

    /**
     * Centers the shell once JFace has given it its initial bounds.
     */
    @Override
    protected void initializeBounds() {
        super.initializeBounds();
        PublicUtil.setCenter(this.getShell());
    }

    /**
     * Opens the upload dialog in "edit" mode for the record prepared by the cursor handler. Only a
     * CANCEL result copies the dialog's attachment group id into this dialog and reloads the list.
     */
    public void modifyUpload(CreditCheckSydw info) {
        CreditCheckTjDialog dcqz = new CreditCheckTjDialog(container.getShell(),
                info, "edit");
        if (dcqz.open() == Dialog.CANCEL) {
            creditCheckAttachGroupId = dcqz.getCreditCheckAttachGroupId();
            redraw();

        }
    }
    public void redraw() {
        // Reloads the page the pager shows; a page emptied by a delete falls back to the page
        // before it. Unlike getData, it sets the input even when empty, so deleting the last
        // attachment clears the table.
        list = co.getAttachmentCsBsList(info.getCheckSdhcFj(),
                (currentPage - 1) * maxCount + 1, maxCount);
        // With 16 rows and page 2 shown, deleting the 16th row leaves page 2 empty, so currentPage
        // drops to 1 and rows from offset 1 are fetched instead.
        if ((list == null || list.size() == 0) && currentPage > 1) {
            currentPage--;
            list = co.getAttachmentCsBsList(info.getCheckSdhcFj(),
                    (currentPage - 1) * maxCount + 1, maxCount);
        }
        tableViewer.setInput(list);
        setFontColor();
        setCursor();

        // Called after the table is refilled because it reads list to rebuild the pager for the
        // page kept above.
        setPages(currentPage);
    }
    @Override
    protected void buttonPressed(int buttonId) {
        // Only the close button's CANCEL_ID is handled; before JFace closes the dialog, the result
        // fields are set so a caller reading getCreditCheckAttachGroupId gets info's
        // getCheckSdhcFj value.
        if (buttonId == IDialogConstants.CANCEL_ID) {
            returnValue = 1;
            creditCheckAttachGroupId = info.getCheckSdhcFj();
            super.buttonPressed(buttonId);
        }
    }
}
