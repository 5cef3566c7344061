/*
 * Shows, in a dialog, the list of files submitted for one unit's change registration and lets a
 * reviewer open each entry. The constructor stores the attachment rows and the application record
 * in static fields, so the action group and later refreshes work from the same state.
 * createDialogArea computes the review flag before the action group fills the toolbar. A
 * TableCursor routes clicks: column 1 opens an entry's form dialog, status view or file list, and
 * column 2 fills a Word template. When a form dialog returns OK, the list, flag, toolbar, styling
 * and cursor are rebuilt in that order.
 */
package cs.sydj.operation.shenhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.DocumentTemplate;
import cs.sydj.common.LoadDOC.OpenOrLoadDialog;
import cs.sydj.common.LoadDOC.ReplaceMap;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.ViewAnnexStat;
import cs.sydj.common.attachs.AttachsListDialog;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.instauration.InstaurationShouLiLableProvider;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.ToolBar;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

public class ShenHeBianGengDetailDialog extends Dialog
{

    Composite container;

    TableViewer tableViewer;

    private Table table;

    /**
     * Static, and replaced each time a dialog area is built; the refresh after a form dialog
     * refills it through the action group.
     */
    protected static  ToolBarManager barManager = null;

    protected static  ShenHeBianGengDetailActionGroup actionGroup = null;

    private MenuManager manager = null;

    /**
     * Rows shown in the table, each cast to InsAttachmentInfo. It is static, so the latest
     * constructed dialog or the latest refresh replaces it for every instance.
     */
    protected static ArrayList list = new ArrayList();

    protected static ShenHeBianGengDataManage dataManage = new ShenHeBianGengDataManage();

    /**
     * Used for the legal-representative queries: record, resume rows and photo.
     */
    private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();

    /**
     * Used for the change-form queries and for reloading the attachment rows after a form dialog
     * returns OK.
     */
    private ShouLiBianGengDataManage dataManage3 = new ShouLiBianGengDataManage();

    /**
     * Set only by ifShouliEnable, and always recomputed before each fillActionBars call in this
     * class.
     */
    protected static boolean shenhebuttonflag;

    /**
     * Application record of the unit under review. The constructor's this.insinfo assignment
     * writes this static field, and loadTable changes its unit code in place.
     */
    protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();

    /**
     * Passed unchanged to the change-form and legal-representative dialogs opened from column 1.
     */
    private boolean OkButtonFlag;

    TableColumn newColumnTableColumn_4;

    TableEditor[] editors;

    Composite[] radio;

    FormData fd_label_1;

    /**
     * A plain integer holder that is 0 unless setBackParameter is called; within this class only
     * the getter reads it.
     */
    int      backParameter = 0;
    TableLayout   tableLayout;

    public int getBackParameter()
    {
        return backParameter;
    }

    public void setBackParameter(int backParameter)
    {
        this.backParameter = backParameter;
    }

    /**
     * Overwrites the static list and insinfo, so state left by an earlier instance is replaced.
     * The result list must hold InsAttachmentInfo elements, or the cast in ifShouliEnable fails.
     */
    public ShenHeBianGengDetailDialog(Shell parentShell, ArrayList result,InstaurationShouLiInfo insinfo,boolean OkButtonFlag)
    {
        super(parentShell);
        list = result;
        this.insinfo = insinfo;
        this.OkButtonFlag = OkButtonFlag;
    }

    private TableCursor cursor = null;
    /**
     * Column of the last cursor selection event. It starts at 10, beyond the five columns, so
     * mouseDown does nothing until a selection event has recorded a real column.
     */
    private int selectColums=10;
    @Override
    protected Control createDialogArea(Composite parent)
    {
        // Runs first so that shenhebuttonflag is current when the action group fills the toolbar
        // below.
        ifShouliEnable(list);
        container = (Composite) super.createDialogArea(parent);
        container.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        container.setLayout(new FormLayout());

        // 申报信息标签
        Label label = new Label(container, SWT.WRAP);
        label.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        FormData fd_label = new FormData();
        fd_label.bottom = new FormAttachment(0, 35);
        fd_label.top = new FormAttachment(0, 18);
        fd_label.right = new FormAttachment(0, 767);
        fd_label.left = new FormAttachment(0, 25);
        label.setLayoutData(fd_label);
        // The unit name is wrapped in Unicode left and right double quotation marks.
        label.setText("\u201C"+insinfo.getSydwname()+"\u201D 单位变更登记提交文件");

        // 为中间附件列表做的标题栏
        Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        fd_label_1 = new FormData();
        fd_label_1.bottom = new FormAttachment(0, 45);
        fd_label_1.top = new FormAttachment(0, 40);
        label_1.setLayoutData(fd_label_1);

        // 附件列表
        tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        // These attachments refer to the table, so they can only be set once the table exists; the
        // separator then spans exactly the table's width.
        fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
        fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
        FormData fd_table = new FormData();
        fd_table.bottom = new FormAttachment(0, 320);
        fd_table.right = new FormAttachment(100, -25);
        fd_table.left = new FormAttachment(0, 25);
        fd_table.top = new FormAttachment(0, 60);
        table.setLayoutData(fd_table);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        PublicUtil.setTableHeight(table);
        PublicUtil.setMouseHands(table,"1#2");
        
         tableLayout = new TableLayout();
        table.setLayout(tableLayout);

        // The weights 3, 57, 10, 18 and 12 sum to 100, so each one reads as a percentage of the
        // table width; the n-th weight applies to the n-th column.
        tableLayout.addColumnData(new ColumnWeightData(3));
        new TableColumn(table, SWT.CENTER);

        tableLayout.addColumnData(new ColumnWeightData(57));
        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_1.setText("文件名称");

        
        tableLayout.addColumnData(new ColumnWeightData(10));
        // This column has no header text, yet it is styled and clickable, and a click on it
        // generates the Word document.
        new TableColumn(table, SWT.CENTER);

        tableLayout.addColumnData(new ColumnWeightData(18));
        TableColumn newColumnTableColumn_3 = new TableColumn(table,SWT.CENTER);
        newColumnTableColumn_3.setText("提交状态");

        
        tableLayout.addColumnData(new ColumnWeightData(12));
        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
        newColumnTableColumn_2.setText("状态改变时间");

        // 显示列表页面下方快捷键以及其他快捷按钮
        ToolBar toolBar = new ToolBar(container, SWT.NONE);
        toolBar.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        FormData fd_toolBar = new FormData();
        fd_toolBar.left = new FormAttachment(0, 295);
        fd_toolBar.bottom = new FormAttachment(0, 400);
        fd_toolBar.top = new FormAttachment(0, 360);
        fd_toolBar.right = new FormAttachment(0, 665);
        toolBar.setLayoutData(fd_toolBar);

        barManager = new ToolBarManager(toolBar);

        Shell shell = this.getShell();
        // The action group receives this dialog and fills the toolbar from the flag computed
        // above.
        actionGroup = new ShenHeBianGengDetailActionGroup(shell, this);
        actionGroup.fillActionBars(barManager);

        manager = new MenuManager();
        actionGroup.fillContextMenu(manager);

        tableViewer.setContentProvider(new TableViewContentProvider());
        tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
        // setInput must come before setFontColor and setCursor, which work on the table items it
        // creates.
        tableViewer.setInput(list);
        
        setFontColor();
        
        setCursor();

        Label label_1_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
        FormData fd_label_1_1 = new FormData();
        fd_label_1_1.right = new FormAttachment(table, 0, SWT.RIGHT);
        fd_label_1_1.left = new FormAttachment(table, 0, SWT.LEFT);
        fd_label_1_1.bottom = new FormAttachment(0, 345);
        fd_label_1_1.top = new FormAttachment(0, 340);
        label_1_1.setLayoutData(fd_label_1_1);
        label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
        label_1_1.setText("  ");
        return container;
    }

    /**
     * Counts the rows with attachflag false and asks the server, with the application record,
     * whether review is allowed.
     */
    protected static void ifShouliEnable(ArrayList attachlist)
    {
        int attachflag = 0;
        for(int i=0;i<attachlist.size();i++)
        {
            InsAttachmentInfo iai = (InsAttachmentInfo)attachlist.get(i);
            if(iai.isAttachflag()==false)
                attachflag++;
        }
        // Example: four rows, one of them with attachflag false, sends 1. Only the exact string
        // "true" sets the flag; any other reply, null included, clears it.
        if("true".equals(dataManage.isShenHe(insinfo,attachflag)))
            shenhebuttonflag=true;
        else
            shenhebuttonflag=false;
    }

    private void openDetailDialog()
    {
        try {
            // 获取表格中选中的单元
            IStructuredSelection select = (IStructuredSelection) tableViewer
                    .getSelection();

            // This local shadows the static application record, which is why the refresh and
            // attachment lookup below qualify it with the class name. An empty selection gives
            // null here, and the dereference throws, ending in the warning below.
            InsAttachmentInfo insinfo = (InsAttachmentInfo) select
                    .getFirstElement();
            // Rows with attachflag false are online forms; the others are uploaded files.
            if (insinfo.isAttachflag() == false)
            {
                // The two string checks are separate ifs, so a value other than "true" or "false"
                // opens nothing.
                if("false".equals(insinfo.isFddbrflag()))
                {
                    ArrayList insinfolist = new ArrayList();
                    insinfolist = dataManage3.QueryBianGengInfo(insinfo);
                    BianGengFRInfo frinfo = new BianGengFRInfo();
                    // With no stored record an empty BianGengFRInfo is used, so the dialog still
                    // opens.
                    if (insinfolist.size() > 0)
                        frinfo = (BianGengFRInfo) insinfolist.get(0);

                    // A blank auditor or date defaults to the logged-in user's real name and
                    // today; existing values are kept.
                    if (frinfo.getAUDITOR() == null
                            || frinfo.getAUDITOR().length() == 0)
                        frinfo.setAUDITOR(GljgUserInfo.getInstance()
                                .getRealname());

                    if (frinfo.getAUDITOR_DATE() == null
                            || frinfo.getAUDITOR_DATE().length() == 0)
                        frinfo.setAUDITOR_DATE(PublicUtil.getNowDate());

                    ArrayList biangenglist = new ArrayList();
                    biangenglist = dataManage3.QueryBianGengItems(insinfo);

                    ShenHeBianGengFRDialog detailinfodialog = new ShenHeBianGengFRDialog(
                            this.getShell(), frinfo, biangenglist, "new",OkButtonFlag);
                    // open blocks until the form closes, so the refresh below sees the saved
                    // result.
                    int operation = detailinfodialog.open();
                    if(operation==Window.OK)
                    {
                        // Reload from the server, then redo the flag, toolbar, input and styling
                        // in that order, since the toolbar depends on the flag and the styling on
                        // the new items.
                        list = dataManage3.getInsAttachmentName(ShenHeBianGengDetailDialog.insinfo);
                        ifShouliEnable(list);
                        actionGroup.fillActionBars(ShenHeBianGengDetailDialog.barManager);
                        tableViewer.setInput(list);
                        setFontColor();
                        // Deferred with asyncExec because setCursor disposes the current cursor,
                        // whose listener is still running this call; the new cursor is built once
                        // the event returns.
                        table.getDisplay().asyncExec(() -> setCursor());
                    }
                    
                }
                if("true".equals(insinfo.isFddbrflag()))
                {
                    ArrayList fddbrlist = new ArrayList();
                    fddbrlist = dataManage2.QueryFddbrInfo(insinfo);
                    InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
                    if(fddbrlist.size()>0)
                    {
                        fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
                    }

                    if(fddbrinfo.getAUDITOR()==null||fddbrinfo.getAUDITOR().length()==0)
                        fddbrinfo.setAUDITOR(GljgUserInfo.getInstance().getRealname());

                    if(fddbrinfo.getAUDITOR_DATE()==null||fddbrinfo.getAUDITOR_DATE().length()==0)
                        fddbrinfo.setAUDITOR_DATE(PublicUtil.getNowDate());

                    ArrayList fddbrResumelist = new ArrayList();
                    // Resume rows are keyed by the representative id and the application id; with
                    // no stored record these come from the empty InstaurationFddbrInfo.
                    fddbrResumelist=dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
                    String photoUrl=dataManage2.QueryFddbrPhoto(insinfo);

                    ShenHeBianGengFddbrDialog detailinfodialog = new ShenHeBianGengFddbrDialog(
                            this.getShell(),fddbrinfo,fddbrResumelist,photoUrl,"new",OkButtonFlag);

                    int operation = detailinfodialog.open();
                    if(operation==Window.OK)
                    {
                        list = dataManage3.getInsAttachmentName(ShenHeBianGengDetailDialog.insinfo);
                        ifShouliEnable(list);
                        actionGroup.fillActionBars(ShenHeBianGengDetailDialog.barManager);
                        tableViewer.setInput(list);
                        setFontColor();
                        table.getDisplay().asyncExec(() -> setCursor());
                    }
                    }
            } else
            {

                // Any state other than "0" shows the file name and state name; state "0" lists the
                // stored files instead.
                if (!"0".equals(insinfo.getAttachstate()))
                {
                    ViewAnnexStat viewannexdialog = new ViewAnnexStat(this.getShell(),insinfo.getFilename(),insinfo.getAttachStateName());
                    viewannexdialog.open();
                } else{
                    AttachsOperations att = new AttachsOperations();
                    // The application date comes from the dialog's record, not from the selected
                    // row.
                    ArrayList attachs = att.getAttachs1(insinfo.getApplyid(), insinfo.getRealid(), insinfo.getATTACH_GROUP_ID(), ShenHeBianGengDetailDialog.insinfo.getApplydate());
                    // A null result opens nothing.
                    if (attachs != null)
                    {
                        AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
                        dialog.open();
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
        }
    }

    /**
     * Fills a Word template with the selected form's data and offers it through OpenOrLoadDialog.
     * Note that it reads getFddbrflag, whereas openDetailDialog reads isFddbrflag.
     */
    private void loadTable()
    {
        try
        {
            IStructuredSelection select = (IStructuredSelection) tableViewer
                    .getSelection();
            InsAttachmentInfo attachinfo = (InsAttachmentInfo) select
                    .getFirstElement();
            if (attachinfo.isAttachflag() == false)
            {
                if("false".equals(attachinfo.getFddbrflag()))
                {
                    ArrayList insinfolist = new ArrayList();
                    insinfolist = dataManage3.QueryBianGengInfo(attachinfo);
                    BianGengFRInfo frinfo = new BianGengFRInfo();

                    if (insinfolist.size() > 0)
                        frinfo = (BianGengFRInfo) insinfolist.get(0);

                    // Unlike openDetailDialog, the auditor is always overwritten with the
                    // logged-in user's name, and no audit date is defaulted.
                    frinfo.setAUDITOR(GljgUserInfo.getInstance().getRealname());

                    ArrayList biangenglist = new ArrayList();
                    biangenglist=dataManage3.QueryBianGengItems(attachinfo);
                    if (insinfolist!=null&&biangenglist!=null)
                    {
                        WithinputDataManage withinputManage = new WithinputDataManage();

                        InstaurationShouLiInfo info = new InstaurationShouLiInfo();

                        // info now refers to the static application record, so the unit code set
                        // next is written into the shared record.
                        info = this.insinfo;

                        // The unit code is looked up from the change record's SYDW_ID.
                        info.setSydwcode(withinputManage
                                .getCertcodeBySydwid(frinfo.getSYDW_ID()));

                        ReplaceMap rmap = new ReplaceMap();
                        OpenOrLoadDialog oold = new OpenOrLoadDialog(
                                this.getShell(),
                                "事业单位法人变更登记申请书",
                                "Microsoft Word 文档",
                                DocumentTemplate.FR_BianGeng_Apply_Table,
                                rmap
                                .getFRBianGengApplyMap(info, frinfo,
                                        biangenglist));

                        oold.open();
                    }
                }else
                {
                    // Any flag value other than "false" lands here, including "true" and null.
                    ArrayList fddbrlist = new ArrayList();
                    fddbrlist = dataManage2.QueryFddbrInfo(attachinfo);
                    InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();

                    if (fddbrlist.size() > 0)
                    {
                        fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
                    }

                    fddbrinfo.setAUDITOR(GljgUserInfo.getInstance()
                            .getRealname());

                    ArrayList fddbrResumelist = new ArrayList();
                    fddbrResumelist=dataManage2.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());

                    // Only the null case is skipped; an empty resume list still produces a
                    // document.
                    if (fddbrlist!=null&&fddbrResumelist!=null)
                    {
                        ReplaceMap rmap = new ReplaceMap();
                        OpenOrLoadDialog oold = new OpenOrLoadDialog(
                                this.getShell(),
                                "事业单位法定代表人登记申请表",
                                "Microsoft Word 文档",
                                DocumentTemplate.FDDBR_Ins_Apply_Table, rmap
                                .getFDDBRInsApplyMap(fddbrinfo,
                                        fddbrResumelist));
                        oold.open();
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
        }
    }

    /**
     * Only one TableCursor lives on the table at a time: the old one is disposed before a new one
     * with the system selection colours is made.
     */
    public void setCursor()
    {        
         if(cursor!=null)
             cursor.dispose();
            cursor = new TableCursor(table, SWT.NONE);
            cursor.setBackground(table.getDisplay()
                    .getSystemColor(SWT.COLOR_LIST_SELECTION));
            cursor.setForeground(table.getDisplay()
                    .getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
            cursor.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e)
                {
                    // Keeps the table's own selection in step with the cursor row, since
                    // openDetailDialog and loadTable read the viewer selection.
                    table.setSelection(table.indexOf(cursor.getRow()));
                    int colums = cursor.getColumn();
                    if(colums==1)
                        openDetailDialog();
                    if(colums==2)
                        loadTable();
                    // Recorded after dispatch so that mouseDown can recognise a later click in
                    // this same column.
                    selectColums = colums;
                }
            });
            cursor.addMouseListener(new MouseAdapter()
            {
                public void mouseDown(MouseEvent arg0)
                {
                    table.setSelection(table.indexOf(cursor.getRow()));
                    int colums = cursor.getColumn();
                    // Acts only when the click lands in the column last reached through a
                    // selection event, so a repeat click on the current cell reopens the entry.
                    if(colums==selectColums)
                    {
                        if(colums==1)
                            openDetailDialog();
                        if(colums==2)
                            loadTable();
                    }
                }
            });
            
            
    }
    
    /**
     * Styles columns 1 and 2, the two columns setCursor reacts to, in SimSun 9 point and blue
     * RGB(37, 26, 181). It works on the current items, so it is run again after every setInput.
     */
    public void setFontColor()
    {
        for(int i=0;i<table.getItemCount();i++)
        {
            table.getItem(i).setFont(1,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
                            false));
            table.getItem(i).setForeground(1,
                    SWTResourceManager.getColor(37, 26, 181));
            table.getItem(i).setFont(2,
                    SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false,
                            false));
            table.getItem(i).setForeground(2,
                    SWTResourceManager.getColor(37, 26, 181));
        }
    }

    // 改变创建按钮
    @Override
    protected void createButtonsForButtonBar(Composite parent)
    {
        // Only a Cancel button, labelled Close, is created, so closing through it returns the
        // Cancel code.
        createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
    }

    @Override
    protected Point getInitialSize()
    {
        // A fixed 800 by 600 size, which fits the absolute offsets in the form layout, such as the
        // toolbar ending at 400.
        return new Point(800, 600);
    }

    @Override
    protected void initializeBounds()
    {
        // super sets the size first, so centring uses the final bounds.
        super.initializeBounds();
        // 设置对话框居中
        PublicUtil.setCenter(getShell());
    }
}
