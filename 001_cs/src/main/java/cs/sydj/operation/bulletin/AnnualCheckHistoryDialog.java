/*
 * Shows a modal window listing the history records of one unit's annual report publication
 * application, built from the unit model and list passed to the three-argument constructor. open
 * calls createContents, centres the shell, then runs the event loop until the shell is disposed.
 * createContents hands the list to a TableViewer with seven columns and attaches a TableCursor
 * that tracks the clicked cell. A click on the first column reads the selected HistoryModel,
 * fetches its file list through AnnualCheckOperationShouLi and opens AnnualCheckDetailDialogShouLi
 * for it.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckDetailDialogShouLi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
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
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HistoryTableAnnualCheckViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

public class AnnualCheckHistoryDialog extends Dialog {
    private Table table_1;
    protected Object result;
    protected Shell shell;
    /**
     * Unit whose name is shown in the heading and which is passed to the detail dialog; it must be
     * non-null before open, because createContents calls getName on it.
     */
    private UnitInfoModel annualCheck; 
    /**
     * Rows of the table, used as the viewer input; each element is cast to HistoryModel when a
     * first-column cell is clicked.
     */
    private ArrayList historyList;
    /**
     * Created by setCursor; the selection listener and the mouse listener read the clicked column
     * from it.
     */
    private TableCursor cursor = null;
    private TableViewer tableViewer;
    //选中的列
    protected int selectColums = 32;
    /**
     * Create the dialog.
     * @param parent
     * @param style
     */
    public AnnualCheckHistoryDialog(Shell parent, int style) {
        super(parent, style);
    }
    /**
     * Create the dialog.
     * @param parent
     * @param annualCheck
     * @param historyList
     */
    public AnnualCheckHistoryDialog(Shell parent,UnitInfoModel annualCheck, ArrayList historyList) {
        super(parent, SWT.NULL);
        this.annualCheck = annualCheck;
        this.historyList = historyList;
    }
    /**
     * Create the dialog.
     * @param parent
     */
    public AnnualCheckHistoryDialog(Shell parent) {
        this(parent, SWT.NULL);
    }

    /**
     * Open the dialog.
     * @return the result
     */
    public Object open() {
        // The shell only exists once createContents has run, so centring and opening must come
        // after it.
        createContents();
        PublicUtil.setCenter(shell);
        shell.open();
        shell.layout();
        Display display = getParent().getDisplay();
        // Blocks the caller until the shell is disposed, for example by the close button, and only
        // then returns result.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        return result;
    }

    /**
     * Create contents of the dialog.
     */
    protected void createContents() {
        shell = new Shell(getParent(), SWT.DIALOG_TRIM |SWT.WRAP|SWT.BORDER|SWT.APPLICATION_MODAL);
        shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
        shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        shell.setLayout(new FormLayout());
        shell.setSize(800, 600);
        shell.setText("历史记录");
        
        Composite group = new Composite(shell, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
	    gridLayout.marginTop = 25;
	    gridLayout.marginRight = 25;
	    gridLayout.marginLeft = 25;
        group.setLayout(gridLayout);
        FormData fd_group = new FormData();
        // The group fills the shell except 5 px on the right and 60 px at the bottom, which leaves
        // room for the close button placed at y 533 to 556 in the 800 by 600 shell.
        fd_group.bottom = new FormAttachment(100, -60);
        fd_group.right = new FormAttachment(100, -5);
        fd_group.top = new FormAttachment(0, 0);
        fd_group.left = new FormAttachment(0, 0);
        group.setLayoutData(fd_group);
        
        Object data = historyList;
       
        Label label = new Label(group, SWT.NONE);
        label.setLayoutData(new GridData());
        label.setForeground(SWTResourceManager.getColor(37,26,181));
        label.setText("Label");
        // The heading quotes the unit name and replaces the placeholder text set on the line
        // before.
        label.setText("“"+this.annualCheck.getName()+"”年度报告公示申请历史记录");        
        label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
        
        Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_2.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
        
        tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
        tableViewer.addDoubleClickListener(new IDoubleClickListener() {
   
			public void doubleClick(DoubleClickEvent arg0) {
			}
        	
        });
        
        // The label provider turns each list element into cell texts, and the content provider
        // presents the list as rows.
        tableViewer.setLabelProvider(new HistoryTableAnnualCheckViewerLabelProvider());
        tableViewer.setContentProvider(new TableViewContentProvider());

        table_1 = tableViewer.getTable();
        table_1.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The cursor's column is the column of the clicked cell; openChildrenDialog acts
                // only when it is 0.
                int colums = cursor.getColumn();
                openChildrenDialog(colums);
                selectColums=colums;
            }
        });
        GridData gd_table_1 = new GridData(GridData.FILL, SWT.CENTER, true, false);
        gd_table_1.heightHint = 312;
        table_1.setLayoutData(gd_table_1);
        table_1.setLinesVisible(true);
        table_1.setHeaderVisible(true);
        
        // The columns are created in the order the label provider fills them by index, and column
        // 0 is the one that opens the detail dialog.
        TableColumn newColumnTableColumn_1 = new TableColumn(table_1,
		        SWT.NONE);
        newColumnTableColumn_1.setAlignment(SWT.CENTER);
        newColumnTableColumn_1.setWidth(91);
        newColumnTableColumn_1.setText("提交次数");
        
        TableColumn newColumnTableColumn_2 = new TableColumn(table_1,
                SWT.NONE);
        newColumnTableColumn_2.setAlignment(SWT.CENTER);
        newColumnTableColumn_2.setWidth(100);
        newColumnTableColumn_2.setText("提交时间");
        TableColumn newColumnTableColumn = new TableColumn(table_1,
		        SWT.NONE);
        newColumnTableColumn.setAlignment(SWT.CENTER);
        newColumnTableColumn.setWidth(350);
        newColumnTableColumn.setText("举办单位意见");
        TableColumn newColumnTableColumn_3 = new TableColumn(table_1,
		        SWT.NONE);
        newColumnTableColumn_3.setAlignment(SWT.CENTER);
        newColumnTableColumn_3.setWidth(350);
        newColumnTableColumn_3.setText("受理人意见");
        TableColumn newColumnTableColumn_4 = new TableColumn(table_1,
		        SWT.NONE);
        newColumnTableColumn_4.setAlignment(SWT.CENTER);
        newColumnTableColumn_4.setWidth(350);
        newColumnTableColumn_4.setText("审核人意见"); 
        TableColumn newColumnTableColumn_5 = new TableColumn(table_1,
		        SWT.NONE);
        newColumnTableColumn_5.setAlignment(SWT.CENTER);
        newColumnTableColumn_5.setWidth(350);
        newColumnTableColumn_5.setText("核准人意见");
        TableColumn newColumnTableColumn_6 = new TableColumn(table_1,
		        SWT.NONE);
        newColumnTableColumn_6.setAlignment(SWT.CENTER);
        newColumnTableColumn_6.setWidth(100);
        newColumnTableColumn_6.setText("核准时间");
        
        // Input is set after all columns exist, so each row gets a value in all seven columns.
        tableViewer.setInput(data);
        // 加下细线
        Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
        
        Button button = new Button(shell, SWT.NONE);
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Disposing the shell ends the loop in open.
                shell.dispose();
            }
        });
        FormData fd_button = new FormData();
        // Absolute offsets tuned to the fixed 800 by 600 shell size; changing setSize without
        // these moves the button out of place.
        fd_button.bottom = new FormAttachment(0, 556);
        fd_button.top = new FormAttachment(0, 533);
        fd_button.right = new FormAttachment(0, 781);
        fd_button.left = new FormAttachment(0, 706);
        button.setLayoutData(fd_button);
        button.setText("关闭");
        // This must run after setInput, because it styles only the items that already exist.
        setFontColor();
        //设置表格鼠标样式，改变表格行高
        setCursor();
        PublicUtil.setMouseHands(table_1, "0");
        PublicUtil.setTableHeight(table_1);
    }

    /**
     * 设置表格第一列的字体和颜色
     */
    public void setFontColor() {
        // For every current row, column 0 gets the same font and blue as the heading, which marks
        // it as the clickable column.
        for (int i = 0; i < table_1.getItemCount(); i++) {
            table_1.getItem(i).setFont(0,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
            table_1.getItem(i).setForeground(0,
                    SWTResourceManager.getColor(37, 26, 181));
        }
    } 
    /**
     * 设置表格光标样式
     */
    public void setCursor() {
        // Disposes any earlier cursor, so calling this again leaves only one cursor on the table.
        if (cursor != null)
            cursor.dispose();
        cursor = new TableCursor(table_1, SWT.NONE);
        cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
        cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
        cursor.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseDown(MouseEvent arg0) {
                // Copies the cursor's row into the table selection before openChildrenDialog reads
                // the viewer's selection, so the detail opened is for the clicked row.
                table_1.setSelection(table_1.indexOf(cursor.getRow()));
                int colums = cursor.getColumn();
                openChildrenDialog(colums);
            }
        });
    }
    /**
     * 点击第一列时打开所选历史记录的详情
     * @param colums
     */
    private void openChildrenDialog(int colums) {
        // Clicks on any other column do nothing.
        if (colums == 0) {
            try {
                // With no selection getFirstElement gives null, and the getApplyId call then
                // throws; the catch below turns that into the error box.
                IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
                HistoryModel history = (HistoryModel)select.getFirstElement();
                AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
                // Passes the logged-in user's group id and the record's apply, current and own ids
                // to the server call.
                ArrayList fileList = oper.getAnnualCheckHistoryFileInfo(
            		GljgUserInfo.getInstance().getGroupid(),
            		history.getApplyId(),
            		history.getCurrentId(),
            		history.getId(),
            		true
        		); 
                // A null list opens nothing and shows no message.
                if (fileList!=null){
                    AnnualCheckDetailDialogShouLi dialog = new AnnualCheckDetailDialogShouLi(
	                    shell, annualCheck,  fileList,  false, false, "",  true, false);  
                    dialog.open();
                }
            } catch (Exception e) {
                e.printStackTrace();
                MessageBox box = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
                box.setText("提示");
                box.setMessage("获取历史记录详情失败");
                box.open();
            }
        }
    }
}
