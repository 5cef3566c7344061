/*
 * Modal SWT dialog that lists the change-registration history of one applicant unit in a
 * seven-column table; clicking a cell in the first column opens a detail dialog for that row. The
 * four-argument constructor stores the unit info, the history list and a button flag, then open
 * builds the widgets with createContents, centers the shell and runs a local event loop until the
 * shell is disposed. Row clicks go through the TableCursor and openChildrenDialog, which fetches
 * attachment data via ShouLiBianGengDataManage and hands it to ShenHeBianGengHisDetailDialog along
 * with insinfo and OkButtonFlag.
 */
package cs.sydj.operation.shenhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HistoryTableViewerLabelProvider;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShenHeBianGengHisInfoDialog extends Dialog {
    /**
     * The SWT table behind tableViewer, assigned in createContents and then read by the styling,
     * cursor and listener code.
     */
    private Table table_1;

    protected Object result;
    protected Shell shell;

    private InstaurationShouLiInfo insinfo;
    private ArrayList historyList;
    private boolean OkButtonFlag;
    /**
     * Keyboard and mouse cell cursor over table_1, created in setCursor; both click paths read its
     * column index to decide whether to open details.
     */
    private TableCursor cursor = null;
    private TableViewer tableViewer;
    /**
     * Overwritten with the clicked column index by the table's selection listener; it starts at
     * 32.
     */
    protected int selectColums = 32;

    /**
     * Create the dialog
     * @param parent
     * @param style
     */
    public ShenHeBianGengHisInfoDialog(Shell parent, int style) {
        // Leaves insinfo, historyList and OkButtonFlag at their defaults; only the four-argument
        // constructor supplies the data that createContents displays.
        super(parent, style);
    }

    /**
     * Create the dialog
     * @param parent
     * @param insinfo
     * @param historyList
     * @param OkButtonFlag
     */
    public ShenHeBianGengHisInfoDialog(Shell parent,
                                       InstaurationShouLiInfo insinfo,
                                       ArrayList historyList,
                                       boolean OkButtonFlag) {
        // The parent Dialog gets SWT.NONE, while the shell's own style is fixed in createContents.
        super(parent, SWT.NONE);
        this.insinfo = insinfo;
        this.historyList = historyList;
        this.OkButtonFlag = OkButtonFlag;
    }

    /**
     * Create the dialog
     * @param parent
     */
    public ShenHeBianGengHisInfoDialog(Shell parent) {
        // Style 0 is the same value as SWT.NONE.
        this(parent, 0);

    }

    /**
     * Open the dialog
     * @return the result
     */
    public Object open() {
        // Must come first, because shell is only created inside createContents.
        createContents();
        PublicUtil.setCenter(shell);
        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        // Blocks the caller until the shell is disposed, for example by the close button, then
        // returns the result field.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch())
                display.sleep();
        }
        return result;
    }

    /**
     * Create contents of the dialog
     */
    protected void createContents() {
        // APPLICATION_MODAL blocks input to the application's other windows while the history is
        // shown.
        shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        // INHERIT_DEFAULT lets the child composites and labels pick up the white shell background.
        shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
        shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        shell.setLayout(new FormLayout());
        shell.setSize(800, 600);
        shell.setText("历史记录");
        {
            Composite group = new Composite(shell, SWT.NONE);
            GridLayout gridLayout = new GridLayout();
            gridLayout.marginTop = 25;
            gridLayout.marginRight = 25;
            gridLayout.marginLeft = 25;
            group.setLayout(gridLayout);
            FormData fd_group = new FormData();
            // The composite stops 60 pixels above the shell bottom, leaving room for the close
            // button placed below it.
            fd_group.bottom = new FormAttachment(100, -60);
            fd_group.right = new FormAttachment(100, -5);
            fd_group.top = new FormAttachment(0, 0);
            fd_group.left = new FormAttachment(0, 0);
            group.setLayoutData(fd_group);
            // The same list object becomes the viewer input once all columns exist.
            Object data = historyList;
            {
                Label label = new Label(group, SWT.NONE);
                GridData gd_label = new GridData();
                label.setLayoutData(gd_label);
                label.setForeground(SWTResourceManager.getColor(37, 26, 181));
                // Wraps the unit name in Chinese quotation marks ahead of the title text; insinfo
                // must be non-null here.
                label.setText("“"+insinfo.getSydwname() + "”"+"变更登记申请历史记录");
                label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
            }
            {
                Label label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
                GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
                label.setLayoutData(gd_label);
            }
            {
                tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
                tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());
                tableViewer.setContentProvider(new TableViewContentProvider());
                table_1 = tableViewer.getTable();
                // This runs only after createContents has finished, so setCursor has already
                // assigned cursor by the time it reads the column.
                table_1.addSelectionListener(new SelectionAdapter() {
                    public void widgetSelected(SelectionEvent e) {
                        int colums = cursor.getColumn();
                        openChildrenDialog(colums);
                        selectColums = colums;
                    }
                });
                GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
                gd_table_1.heightHint = 312;
                table_1.setLayoutData(gd_table_1);
                table_1.setLinesVisible(true);
                table_1.setHeaderVisible(true);
                PublicUtil.setMouseHands(table_1, "0");

                // The order of these seven columns fixes the cell indexes; index 0, submission
                // count, is the only one that opens the detail dialog.
                final TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.NONE);
                newColumnTableColumn_1.setAlignment(SWT.CENTER);
                newColumnTableColumn_1.setWidth(91);
                newColumnTableColumn_1.setText("提交次数");

                final TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
                newColumnTableColumn_2.setAlignment(SWT.CENTER);
                newColumnTableColumn_2.setWidth(100);
                newColumnTableColumn_2.setText("提交时间");

                final TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
                newColumnTableColumn.setAlignment(SWT.CENTER);
                newColumnTableColumn.setWidth(350);
                newColumnTableColumn.setText("举办单位意见");

                final TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.NONE);
                newColumnTableColumn_3.setAlignment(SWT.CENTER);
                newColumnTableColumn_3.setWidth(350);
                newColumnTableColumn_3.setText("受理人意见");

                final TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.NONE);
                newColumnTableColumn_4.setAlignment(SWT.CENTER);
                newColumnTableColumn_4.setWidth(350);
                newColumnTableColumn_4.setText("审核人意见");

                final TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.NONE);
                newColumnTableColumn_5.setAlignment(SWT.CENTER);
                newColumnTableColumn_5.setWidth(350);
                newColumnTableColumn_5.setText("核准人意见");
                final TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
                newColumnTableColumn_6.setAlignment(SWT.CENTER);
                newColumnTableColumn_6.setWidth(100);
                newColumnTableColumn_6.setText("核准时间");
            }
            // Set after the columns are created so the label provider can fill every column for
            // each history entry.
            tableViewer.setInput(data);
            {
                Label label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
                GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
                label.setLayoutData(gd_label);
            }
        }
        {
            Button button = new Button(shell,SWT.NONE);
            button.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    // Disposing the shell ends the event loop in open.
                    shell.dispose();
                }
            });
            FormData fd_button = new FormData();
            // Absolute offsets from the top-left corner, sized for the fixed 800 by 600 shell
            // rather than the attachments used by the table area.
            fd_button.bottom = new FormAttachment(0, 556);
            fd_button.top = new FormAttachment(0, 533);
            fd_button.right = new FormAttachment(0, 781);
            fd_button.left = new FormAttachment(0, 706);
            button.setLayoutData(fd_button);
            button.setText("关闭");
        }
        // Must run after setInput, because it styles only the items that exist at this point.
        setFontColor();
        setCursor();
        PublicUtil.setTableHeight(table_1);
    }

    public void setFontColor(){
        // Styles only cell 0 of each row, using the same font and blue as the title label.
        for(int i=0;i<table_1.getItemCount();i++){
            table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
            table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
        }
    }

    public void setCursor() {

        // Disposes any earlier cursor so that repeated calls never stack several cursors and
        // listeners on the table.
        if (this.cursor != null)
            this.cursor.dispose();

        this.cursor = new TableCursor(table_1, SWT.NONE);

        cursor.setBackground(table_1.getDisplay().getSystemColor(
                SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table_1.getDisplay().getSystemColor(
                SWT.COLOR_LIST_SELECTION_TEXT));

        this.cursor.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent arg0) {
                // Copies the cursor row into the table selection, because openChildrenDialog reads
                // the viewer selection; for example, a mouse-down on row 3, column 0 selects index
                // 3 and then opens the details for row 3.
                table_1.setSelection(table_1.indexOf(cursor.getRow()));
                int colums = cursor.getColumn();
                openChildrenDialog(colums);
            }
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void openChildrenDialog(int colums) {
        // Clicks in every other column do nothing.
        if (colums == 0) {
            try {
                // The table lacks SWT.MULTI, so the first element is the single selected
                // HistoryModel.
                IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
                HistoryModel history = (HistoryModel) select.getFirstElement();
                ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
                ArrayList result = new ArrayList();

                // Replaces the placeholder empty list; the lookup uses the clicked history entry
                // plus the unit's group id and apply state.
                result= dataManage.getInsHisAttachmentName(history, insinfo.getGroupid(),insinfo.getAPPLY_STATE());

                // When the lookup returns null, no detail dialog opens and this dialog stays as it
                // is.
                if(result != null){
                    // Parented to the active workbench window shell rather than this dialog's
                    // shell, and it receives OkButtonFlag unchanged.
                    ShenHeBianGengHisDetailDialog detailinfodialog = new ShenHeBianGengHisDetailDialog(
                            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                            result, insinfo, OkButtonFlag);
                    detailinfodialog.open();
                }
            } catch (Exception e) {
                // Any failure in the lookup or the detail dialog is printed and swallowed, so the
                // history dialog stays open.
                e.printStackTrace();
            }
        }
    }


}
