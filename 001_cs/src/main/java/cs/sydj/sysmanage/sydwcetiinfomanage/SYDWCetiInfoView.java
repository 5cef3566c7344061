/*
 * Builds an Eclipse view part that shows unit certificate records in a paged table and lets the
 * user filter them by name, certificate number and a sponsoring unit picked from a tree dialog.
 * Every load goes through the controller, whose result list carries a PageInfo as its first
 * element. resetInfos strips that element into the shared pager, updates the pager buttons and
 * label, and passes the remaining rows to the table viewer. The searchState flag, the saved
 * criteria fields and the radio buttons decide whether paging and post-edit reloads call the
 * search query or the plain listing. Row edits reach the inner Operation class through the cell
 * modifier.
 */
package cs.sydj.sysmanage.sydwcetiinfomanage;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.PageComposite;
import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.cdmanage.SysCDManageNoneFunCellEditor;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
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

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWcetiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * <li/>功能描述：事业单位证书信息维护显示工作 类
 */
public class SYDWCetiInfoView extends ViewPart {
    private Table table;
    private Text text_2;
    private Text text_1;
    private Text text;
    private Button button_4;
    private Button button_5;
    /**
     * Public view id, equal to this class's fully qualified name.
     */
    public static final String ID = "cs.sydj.sysmanage.sydwcetiinfomanage.SYDWCetiInfoView";
    private GljgUserInfo user = GljgUserInfo.getInstance();
    /**
     * The controller is built once, with the user singleton read when the view is instantiated.
     * The content provider below shares this same instance.
     */
    private SYDWCetiInfoManageController sumController = new SYDWCetiInfoManageController(user);
    private Shell shell = null;
    private Composite comp = null;
    private TableViewer tableViewer;
    private SYDWCetiInfoManageContentProvide scmContP = new SYDWCetiInfoManageContentProvide(
            sumController);
    private SYDWCetiInfoManageLabelProvider scmLabP = new SYDWCetiInfoManageLabelProvider();
    /**
     * True only after a search with at least one non-empty criterion; the clear button resets it.
     * Every pager handler and the post-edit reload use it to choose searchSYDWInfo over
     * creatInput.
     */
    private boolean searchState = false;
    /**
     * ssydwname and ssydwcode are captured when the search button is pressed. Paging reuses these
     * saved values, not whatever is in the text boxes now.
     */
    private String ssydwname;
    /**
     * 1 when the include-children radio is selected, otherwise 0. It is recomputed from the radios
     * right before each query.
     */
    private int serchedsub;
    private String ssydwcode;
    /**
     * The unit last picked in the tree dialog; its id is the sponsor filter. The clear button sets
     * it to null, and so does a search when the sponsor box is empty.
     */
    private InfoEntity infoEntity;
    private Composite composite_2;
    private ScrolledComposite scrolledComposite;
    private FormToolkit toolkit;
    private PageComposite pageComposit;
    /**
     * Minimum content height for the scrolled composite. It starts at 520 for the collapsed
     * criteria section and moves by 85 when the section expands or collapses.
     */
    private int heightall = 520;

    /**
     * Create contents of the view part.
     */
    public void createPartControl(Composite parent) {
        // INHERIT_FORCE makes child widgets draw over the parent's white background instead of
        // their own.
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        parent.setLayout(new FillLayout());
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        this.comp = parent;
        this.shell = comp.getShell();

        // Expands in both directions with a minimum of 240 by heightall, so scroll bars appear
        // only when the view is smaller than that.
        scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setMinWidth(240);
        scrolledComposite.setMinHeight(heightall);
        scrolledComposite.setCapture(true);

        composite_2 = new Composite(scrolledComposite, SWT.NONE);
        composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        GridLayout gridLayout_2 = new GridLayout();

        gridLayout_2.verticalSpacing = 4;
        // Three columns with content in the middle one. Empty labels fill the side cells: the rows
        // are empty/title/empty, empty/separator/empty, empty/criteria/empty, spacer/table/spacer,
        // empty/pager/empty.
        gridLayout_2.numColumns = 3;
        gridLayout_2.marginBottom = 5;
        gridLayout_2.marginHeight = 20;
        gridLayout_2.horizontalSpacing = 0;
        composite_2.setLayout(gridLayout_2);

        new Label(composite_2, SWT.NONE);

        Label label = new Label(composite_2, SWT.NONE);
        label.setForeground(SWTResourceManager.getColor(0, 51, 153));
        label.setText("事业单位证书号管理");
        new Label(composite_2, SWT.NONE);
        new Label(composite_2, SWT.NONE);

        Label label_1 = new Label(composite_2,
                SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

        toolkit = new FormToolkit(composite_2.getDisplay());
        // Created on the shell rather than inside this view's tree. In this class it is referenced
        // only by the expansion listener, which re-lays it out.
        final Composite wholecomp = toolkit.createComposite(composite_2.getShell());
        wholecomp.setLayout(new FillLayout(SWT.VERTICAL));
        toolkit.adapt(composite_2);

        new Label(composite_2, SWT.NONE);
        new Label(composite_2, SWT.NONE);


        // Collapsible section that holds the query criteria. No EXPANDED style is given, so it
        // starts collapsed, which matches the initial heightall.
        final ExpandableComposite title = toolkit
                .createExpandableComposite(composite_2, ExpandableComposite.TREE_NODE
                        | ExpandableComposite.FOCUS_TITLE | ExpandableComposite.COMPACT);
        GridData gd_title = new GridData(512, SWT.DEFAULT);
        title.setLayoutData(gd_title);
        title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        title.setForeground(SWTResourceManager.getColor(204, 102, 153));
        title.setText("输入查询条件");

        Composite composite_5 = toolkit.createComposite(title);
        composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridLayout gridLayout_composite_5 = new GridLayout();
        gridLayout_composite_5.marginBottom = 8;
        gridLayout_composite_5.marginRight = 20;
        gridLayout_composite_5.marginLeft = 20;
        gridLayout_composite_5.marginWidth = 2;
        gridLayout_composite_5.marginHeight = 2;
        gridLayout_composite_5.verticalSpacing = 2;
        // Five columns per row. Row one is name label, name box, number label spanning two cells,
        // and number box. Row two is sponsor label, read-only sponsor box, choose button and the
        // two radios.
        gridLayout_composite_5.numColumns = 5;
        composite_5.setLayout(gridLayout_composite_5);
        title.setClient(composite_5);

        composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        Label label_2 = new Label(composite_5, SWT.NONE);
        label_2.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_2.setText("单位名称（第一名称）");

        text = new Text(composite_5, SWT.BORDER);
        text.setTextLimit(200);
        GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_text.widthHint = 120;
        text.setLayoutData(gd_text);

        Label label_3 = new Label(composite_5, SWT.NONE);
        label_3.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 2, 1));
        label_3.setText("事业单位证书号");

        text_1 = new Text(composite_5, SWT.BORDER);
        // Certificate number input is capped at 12 characters.
        text_1.setTextLimit(12);
        GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_text_1.widthHint = 120;
        text_1.setLayoutData(gd_text_1);

        Label label_4 = new Label(composite_5, SWT.NONE);
        label_4.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_4.setText("举办单位");

        // Read-only, so the sponsor can only be set through the choose button, which also records
        // the entity whose id is used as the filter.
        text_2 = new Text(composite_5, SWT.BORDER | SWT.READ_ONLY);
        text_2.setTextLimit(200);
        text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        final Button button_6 = new Button(composite_5, SWT.FLAT);
        button_6.setLayoutData(new GridData(SWT.DEFAULT, 18));
        button_6.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                SysJBDWTreeDialog sumautDialog = new SysJBDWTreeDialog(shell);
                // The dialog's open result is cast to InfoEntity; its name goes into the box and
                // the entity itself is kept for its id.
                InfoEntity i = (InfoEntity) sumautDialog.open();
                text_2.setText(i.getName());
                infoEntity = i;
            }
        });

        button_6.setText("选择");
        button_4 = new Button(composite_5, SWT.RADIO);
        button_4.setLayoutData(new GridData());
        button_4.setText("包括子节点");

        // Radio pair: this one is selected by default and maps to serchedsub 0, while button_4
        // maps to 1.
        button_5 = new Button(composite_5, SWT.RADIO);
        button_5.setLayoutData(new GridData());
        button_5.setSelection(true);
        button_5.setText("不包括子节点");
        new Label(composite_5, SWT.NONE);

        Composite composite_1 = new Composite(composite_5, SWT.NONE);
        RowLayout rowLayout_1 = new RowLayout();
        rowLayout_1.spacing = 50;
        rowLayout_1.marginBottom = 0;
        rowLayout_1.marginTop = 0;
        composite_1.setLayout(rowLayout_1);
        // Button row spanning three columns and two rows, placed between two empty labels in the
        // criteria grid.
        composite_1
                .setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 2));

        final Button button = new Button(composite_1, SWT.FLAT);
        RowData rd_button = new RowData();
        rd_button.width = 50;
        rd_button.height = 18;
        button.setLayoutData(rd_button);
        button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // A blank sponsor box discards any previously picked entity so it is not sent as a
                // filter.
                if (text_2.getText().length() == 0)
                    infoEntity = null;
                ssydwname = text.getText();
                ssydwcode = text_1.getText();
                // With all three criteria empty, the code only leaves search mode and does not
                // reload, so the table keeps the rows it last showed.
                if (infoEntity == null
                        && (ssydwcode == null || ssydwcode.length() <= 0)
                        && (ssydwname == null || ssydwname.length() <= 0))
                    searchState = false;
                else {
                    searchState = true;
                    // Returns to page 1 before querying, so a new filter never starts on the page
                    // number left by the previous result.
                    pageComposit.page.setCpage(1);
                    if (button_4.getSelection())
                        serchedsub = 1;
                    else
                        serchedsub = 0;
                    // The sponsor id is passed only when a unit was picked, otherwise null.
                    tableViewer.setInput(resetInfos(sumController.searchSYDWInfo(ssydwname,
                            ssydwcode, infoEntity != null ? infoEntity.getId() : null,
                            serchedsub, pageComposit.page)));
                }
            }
        });
        button.setText("搜索");

        Button button_3 = new Button(composite_1, SWT.FLAT);
        RowData rd_button_3 = new RowData();
        rd_button_3.width = 50;
        rd_button_3.height = 18;
        button_3.setLayoutData(rd_button_3);

        button_3.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Resets every criterion, the radios and the page number, leaves search mode, then
                // reloads the unfiltered listing from page 1.
                text.setText("");
                text_2.setText("");
                text_1.setText("");
                pageComposit.page.setCpage(1);
                searchState = false;
                infoEntity = null;
                button_4.setSelection(false);
                button_5.setSelection(true);
                tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
            }
        });
        button_3.setText("清空");
        new Label(composite_5, SWT.NONE);

        new Label(composite_2, SWT.NONE);

        Label label_5 = new Label(composite_2, SWT.NONE);
        label_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        toolkit.adapt(label_5, true, true);
        label_5.setText(" ");

        title.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(ExpansionEvent e) {
                // getState is true on expand. For example, 520 becomes 605 on expand and returns
                // to 520 on collapse, and both composites are laid out again to reflow.
                if (e.getState())
                    heightall += 85;
                else
                    heightall -= 85;
                scrolledComposite.setMinHeight(heightall);
                wholecomp.layout();
                composite_2.layout();
            }
        });

        tableViewer = new TableViewer(composite_2, SWT.BORDER | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        // The horizontal bar is hidden. The column widths 60+110+330+70 add up to 570, the table's
        // width hint.
        table.getHorizontalBar().setVisible(false);
        table.getHorizontalBar().setPageIncrement(1);

        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        GridData gd_table = new GridData(SWT.LEFT, SWT.TOP, false, false);
        gd_table.heightHint = 345;
        gd_table.widthHint = 570;
        table.setLayoutData(gd_table);
        TableColumn newColumnTableColumn = new TableColumn(table, SWT.NONE);
        newColumnTableColumn.setAlignment(SWT.CENTER);
        newColumnTableColumn.setWidth(60);
        newColumnTableColumn.setText("序号");

        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_1.setAlignment(SWT.CENTER);
        newColumnTableColumn_1.setWidth(110);
        newColumnTableColumn_1.setText("事业单位证书号");

        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_2.setAlignment(SWT.CENTER);
        newColumnTableColumn_2.setWidth(330);
        newColumnTableColumn_2.setText("事业单位名称");

        TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_3.setAlignment(SWT.CENTER);
        newColumnTableColumn_3.setWidth(70);
        newColumnTableColumn_3.setText("备注");

        // Forces every row to 20 pixels high.
        table.addListener(SWT.MeasureItem, new Listener() {
            public void handleEvent(Event event) {
                event.height = 20;
            }
        });

        Label label_7 = new Label(composite_2, SWT.NONE);
        label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        toolkit.adapt(label_7, true, true);
        label_7.setText(" ");
        new Label(composite_2, SWT.NONE);
        pageComposit = new PageComposite(composite_2, SWT.NONE);
        // Each pager button moves the shared PageInfo first and then reloads in the current mode.
        // Text criteria come from the last search, but the child-node flag is read from the radios
        // at click time.
        pageComposit.button_first.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {

                pageComposit.page.firstpage();
                if (button_4.getSelection())
                    serchedsub = 1;
                else
                    serchedsub = 0;
                if (searchState)
                    tableViewer.setInput(resetInfos(sumController.searchSYDWInfo(ssydwname,
                            ssydwcode, infoEntity != null ? infoEntity.getId() : null,
                            serchedsub, pageComposit.page)));
                else
                    tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));

            }
        });

        // Same reload pattern after stepping back one page.
        pageComposit.button_up.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {

                pageComposit.page.prepage();
                if (button_4.getSelection())
                    serchedsub = 1;
                else
                    serchedsub = 0;
                if (searchState)
                    tableViewer.setInput(resetInfos(sumController.searchSYDWInfo(ssydwname,
                            ssydwcode, infoEntity != null ? infoEntity.getId() : null,
                            serchedsub, pageComposit.page)));
                else
                    tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));

            }
        });

        // Same reload pattern after stepping forward one page.
        pageComposit.button_down.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {

                pageComposit.page.nextpage();
                if (button_4.getSelection())
                    serchedsub = 1;
                else
                    serchedsub = 0;
                if (searchState)
                    tableViewer.setInput(resetInfos(sumController.searchSYDWInfo(ssydwname,
                            ssydwcode, infoEntity != null ? infoEntity.getId() : null,
                            serchedsub, pageComposit.page)));
                else
                    tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));

            }
        });

        // Same reload pattern after jumping to the last page.
        pageComposit.button_last.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {

                pageComposit.page.lastpage();
                if (button_4.getSelection())
                    serchedsub = 1;
                else
                    serchedsub = 0;
                if (searchState)
                    tableViewer.setInput(resetInfos(sumController.searchSYDWInfo(ssydwname,
                            ssydwcode, infoEntity != null ? infoEntity.getId() : null,
                            serchedsub, pageComposit.page)));
                else
                    tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));

            }
        });

        pageComposit.button_go.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Reloads only when setPageable returns true; otherwise nothing is queried.
                if (pageComposit.setPageable()) {
                    if (button_4.getSelection())
                        serchedsub = 1;
                    else
                        serchedsub = 0;
                    if (searchState)
                        tableViewer.setInput(resetInfos(sumController.searchSYDWInfo(
                                ssydwname, ssydwcode,
                                infoEntity != null ? infoEntity.getId()
                                        : null, serchedsub, pageComposit.page)));
                    else
                        tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
                }
            }
        });

        new Label(composite_2, SWT.NONE);
        // Set as content only after all children exist, so the scrolled composite sizes the
        // finished tree.
        scrolledComposite.setContent(composite_2);
        // initUI installs the label provider before initData sets the first input, so the first
        // rows are rendered with it.
        initUI();
        initData();

    }

    public void setFocus() {
    }

    /**
     * The toolkit was created by this view, so it is disposed here before the part itself.
     */
    public void dispose() {
        if (toolkit != null)
            toolkit.dispose();
        super.dispose();
    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar() {
        getViewSite().getActionBars().getToolBarManager();
    }

    /**
     * Splits a controller result into pager state and rows, and mutates the list it is given. For
     * example, [PageInfo(cpage 1, tpage 3), r1, r2] sets the pager, disables up/first, enables
     * down/last, and returns [r1, r2]. A list holding only the PageInfo keeps that page but shows
     * zero pages and disables all four buttons. A fully empty list does the same and installs a
     * fresh PageInfo.
     */
    private ArrayList resetInfos(ArrayList infos) {
        if (!infos.isEmpty()) {
            pageComposit.page = (PageInfo) infos.get(0);
            infos.remove(0);
            if (infos.isEmpty()) {
                pageComposit.label.setText("第0页/共0页");
                pageComposit.label.update();
                pageComposit.button_up.setEnabled(false);
                pageComposit.button_down.setEnabled(false);
                pageComposit.button_first.setEnabled(false);
                pageComposit.button_last.setEnabled(false);
            } else {
                if (pageComposit.page.getCpage() == 1) {
                    pageComposit.button_up.setEnabled(false);
                    pageComposit.button_first.setEnabled(false);
                } else {
                    pageComposit.button_up.setEnabled(true);
                    pageComposit.button_first.setEnabled(true);
                }
                // On the last page, down and last are disabled. When there is a single page, cpage
                // equals tpage equals 1, so all four buttons end up disabled.
                if (pageComposit.page.getCpage() == pageComposit.page.getTpage()) {
                    pageComposit.button_down.setEnabled(false);
                    pageComposit.button_last.setEnabled(false);
                } else {
                    pageComposit.button_down.setEnabled(true);
                    pageComposit.button_last.setEnabled(true);
                }
                // PAGESIZE is cast to int for display, so a fractional value prints without
                // decimals.
                pageComposit.label.setText("第" + pageComposit.page.getCpage() + "页/共"
                        + pageComposit.page.getTpage() + "页   每页"
                        + (int) pageComposit.page.getPAGESIZE() + "行 共"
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
        return infos;
    }

    private void initData() {

        // The content provider must be set before setInput, because the viewer hands the input to
        // it.
        tableViewer.setContentProvider(scmContP);
        // 初始化数据模型
        tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
        // Property names follow the column order. The viewer passes these names to the cell
        // modifier to identify the edited column.
        tableViewer.setColumnProperties(new String[]{"id", "sydwcode", "sydwname",
                "state",});

        // Only columns 1 and 2 get editors; indices 0 and 3 stay null, so those cells cannot be
        // activated for editing.
        CellEditor[] editors = new CellEditor[4];
        // assign the cell editors to the viewer
        editors[1] = new SysCDManageNoneFunCellEditor();
        editors[2] = new SysCDManageNoneFunCellEditor();
        CellEditor[] cellEditor = editors;
        tableViewer.setCellEditors(cellEditor);
        // The cell modifier receives an Operation instance, which gives it access to this view's
        // dialogs, controller and reload logic.
        tableViewer
                .setCellModifier(new SYDWCetiInfoManageCellModifier(new Operation()));
    }

    private void initUI() {

        initializeToolBar();
        // 设置特殊列的鼠标样式
        PublicUtil.setMouseHands(table, "1#2");
        tableViewer.setLabelProvider(scmLabP);
    }

    /**
     * Writes the trimmed text back into the widget and returns false when nothing is left after
     * trimming.
     */
    private boolean isNotNull(Text text, String info) {
        text.setText(text.getText().trim());
        if (text.getText().trim().length() == 0) {
            text.setText(text.getText().trim());
            return false;
        }
        return true;
    }

    private void showErrBox(String info) {

        MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_WARNING);

        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
    }

    private void showInfoBox(String info) {

        MessageBox mbox = new MessageBox(shell, SWT.OK | SWT.ICON_INFORMATION);
        mbox.setMessage(info);
        mbox.setText("信息提示");
        mbox.open();
    }

    /**
     * Returns the id of the pressed button, SWT.YES or SWT.NO.
     */
    private int showQuestBox(String info) {

        MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
        mbox.setMessage(info);
        mbox.setText("信息提示");
        return mbox.open();
    }

    /**
     * Inner class, so the cell modifier can reach this view's shell, controller, query state and
     * table through it.
     */
    public class Operation {
        public void showCetiInfo(SYDWcetiInfo cd) {
            // Three outcomes. State 0 shows an information box. A checkSYDW result of 0 opens the
            // edit dialog. Any other result shows a box saying changes are blocked by pending
            // applications. Only the dialog path can reload the table.
            if (cd.getState() == 0)
                showInfoBox("该事业单位已经被注销！");
            else if (sumController.checkSYDW(cd.getSYDWid()) == 0) {
                SYDWCetiInfoDialog dialog = new SYDWCetiInfoDialog(shell, sumController, cd);
                int r = dialog.open();
                // Only OK from the dialog reloads the table. The reload keeps the current page
                // and the current search or listing mode.
                if (r == Window.OK) {
                    if (button_4.getSelection())
                        serchedsub = 1;
                    else
                        serchedsub = 0;
                    if (searchState)
                        tableViewer.setInput(resetInfos(sumController.searchSYDWInfo(ssydwname,
                                ssydwcode, infoEntity != null ? infoEntity.getId() : null,
                                serchedsub, pageComposit.page)));
                    else
                        tableViewer.setInput(resetInfos(sumController.creatInput(pageComposit.page)));
                }
            } else
                showInfoBox("该事业单位目前有尚未完成的申请，不能更改证书号！");

        }
    }
}
