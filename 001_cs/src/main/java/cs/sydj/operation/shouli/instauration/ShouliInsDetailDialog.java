/*
 * Shows the files submitted for one application as a table and lets the user open the form,
 * attachment handling or Word template behind each row, then refreshes the table. createDialogArea
 * computes two static flags from the row list, lays out a title, the table and a toolbar filled by
 * an action group, then calls setData, setFontColor and setCursor in that order. A TableCursor
 * sends clicks in column 1 to openDetailDialog and in column 2 to loadTable. After a sub-dialog
 * changes data, the row list is reloaded from dataManage, the flags are recomputed, the toolbar is
 * refilled and the rows are rebuilt. The rows, header record, flags and managers are static
 * fields, so each new instance overwrites what earlier instances and the static methods read.
 */
package cs.sydj.operation.shouli.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.AnnexDealDialog;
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
import org.eclipse.swt.widgets.ToolBar;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;

/**
 * Modal dialog whose button bar holds only a Cancel-ID close button, so open() returns through the
 * cancel path when the user closes it.
 */
public class ShouliInsDetailDialog extends Dialog {
	
	Composite container;
	TableViewer tableViewer;
	private Table table;
	private Image rowImage;
	
	protected static ToolBarManager barManager = null;					// 保存按钮菜单管理器
	/**
	 * Built anew in each createDialogArea with this dialog as argument, and refilled into
	 * barManager after every recomputation of the flags.
	 */
	protected static ShouliInsDetailActionGroup actionGroup = null;
	private MenuManager manager = null;									// 表格菜单管理器
	/**
	 * Rows of the table, each an InsAttachmentInfo. The whole list is replaced by the constructor
	 * and after each refresh. The radio listeners look rows up here by table index, so its order
	 * must match the order of the table items.
	 */
	protected static ArrayList list = new ArrayList();
	protected static ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	/**
	 * True when the extra radio-button column is shown; set by ifDealAttachShow and read by
	 * createDialogArea, setData and openDetailDialog to choose five or six columns.
	 */
	protected static boolean attachbuttonflag = false;
	/**
	 * Computed by ifShouliEnable from the rows and the answer of dataManage.isShouli.
	 */
	protected static boolean shoulibuttonflag = false;
	/**
	 * Header record of the application being shown: it supplies the title name, the apply state
	 * and the apply date. openDetailDialog has a local of the same name, so there the header is
	 * reached through the class name.
	 */
	protected static InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
	/**
	 * Passed unchanged to the FR and legal-representative sub-dialogs.
	 */
	private boolean OkButtonFlag = false;
	
	/**
	 * Created only when attachbuttonflag is true at build time; it becomes column 3, the column
	 * that holds the radio editors.
	 */
	TableColumn newColumnTableColumn_4;
	
	/**
	 * Sized to the row count by setData. A slot holds an editor only for rows that get radio
	 * buttons, and stays null otherwise; clearData disposes only the non-null slots.
	 */
	TableEditor[] editors;
	Composite[] radio;
	
	/**
	 * Kept as a field so changeColumn can re-anchor the separator to the replacement table.
	 */
	FormData fd_label_1 ;
	
	/**
	 * Only read and written through the accessor pair below.
	 */
	int backParameter = 0;
	
	/**
	 * "inst" selects the establishment title and templates; any other value takes the
	 * re-application branch.
	 */
	String operationType;

	public int getBackParameter() {
		return backParameter;
	}

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * Only stores arguments. Widgets are built later in createDialogArea, so list and insinfo must
	 * be set here before open().
	 */
	public ShouliInsDetailDialog(Shell parentShell, ArrayList result, InstaurationShouLiInfo insinfo, boolean OkButtonFlag, String operationType) {
		super(parentShell);
		list = result;
		ShouliInsDetailDialog.insinfo = insinfo;
		this.OkButtonFlag = OkButtonFlag;
		this.operationType = operationType;
	}
	
	TableLayout tableLayout;
	
	private TableCursor cursor = null;
	/**
	 * Starts higher than any column index used here (at most 5), so a mouseDown does nothing until
	 * a selection event has recorded a column.
	 */
	private int selectColums = 10;
	
	@Override
	protected Control createDialogArea(Composite parent) {
		// The flags are static and may still hold another dialog's values, so they are reset
		// before recomputing. ifDealAttachShow leaves the flag unchanged for lists of two rows or
		// fewer, and the reset makes that case false.
		attachbuttonflag = false;
		shoulibuttonflag = false;
		ifDealAttachShow(list);
		ifShouliEnable(list);
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
        FormLayout fl_parent = new FormLayout();
        container.setLayout(fl_parent);
		
        Label label = new Label(container, SWT.WRAP);
        label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_label = new FormData();
        fd_label.bottom = new FormAttachment(0, 35);
        fd_label.top = new FormAttachment(0, 18);
        fd_label.right = new FormAttachment(0, 767);
        fd_label.left = new FormAttachment(0, 25);
        label.setLayoutData(fd_label);
        // Title text: "inst" gets the establishment wording, every other value gets the reissue
        // wording; both quote the unit name from the header.
        if("inst".equals(operationType))
        {
            label.setText("\u201C"+insinfo.getSydwname()+"\u201D 单位设立登记提交文件");
        }
        else
        {
        	label.setText("\u201C"+insinfo.getSydwname()+"\u201D 单位重新申领证书提交文件");
        }
        
        Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
        
        label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        fd_label_1 = new FormData();
        fd_label_1.bottom = new FormAttachment(0, 45);
        fd_label_1.top = new FormAttachment(0, 40);
        label_1.setLayoutData(fd_label_1);
        
        tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
        
        table = tableViewer.getTable();
        // The separator takes its left and right edges from the table, so it keeps the table's
        // width when the dialog is resized.
        fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
        fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
        
        FormData fd_table = new FormData();
        fd_table.bottom = new FormAttachment(0, 320);
        fd_table.right = new FormAttachment(100, -25);
        fd_table.left = new FormAttachment(0, 25);
        fd_table.top = new FormAttachment(0,60);
        table.setLayoutData(fd_table);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

        PublicUtil.setMouseHands(table, "1#2");
        tableLayout = new TableLayout();
        table.setLayout(tableLayout);
        // Each addColumnData call comes before its TableColumn, so the weight index matches the
        // column index. Column 0 (weight 3) only carries the row image. With the radio column the
        // weights are 3,27,10,30,18,12; without it they are 3,57,10,18,12. Both sets add up to
        // 100.
        tableLayout.addColumnData(new ColumnWeightData(3));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(attachbuttonflag?27:57));

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("\u6587\u4EF6\u540D\u79F0");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);
		if(attachbuttonflag)
		{
			tableLayout.addColumnData(new ColumnWeightData(30));
			newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
		}
		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("\u63D0\u4EA4\u72B6\u6001");
		tableLayout.addColumnData(new ColumnWeightData(12));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("\u72B6\u6001\u6539\u53D8\u65F6\u95F4");
		
		ToolBar toolBar = new ToolBar(container, SWT.NONE);
		toolBar.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_toolBar = new FormData();
        fd_toolBar.bottom = new FormAttachment(0, 400);
        fd_toolBar.top = new FormAttachment(0, 360);
        fd_toolBar.right = new FormAttachment(0, 665);
        fd_toolBar.left = new FormAttachment(0, 230);
        toolBar.setLayoutData(fd_toolBar);
        
		barManager = new ToolBarManager(toolBar);
		Shell shell = this.getShell();
		// The action group gets this dialog and operationType; fillActionBars and fillContextMenu
		// then populate the toolbar and the table menu manager.
		actionGroup = new ShouliInsDetailActionGroup(shell, ShouliInsDetailDialog.this, operationType);
		actionGroup.fillActionBars(barManager);

		manager = new MenuManager();
		actionGroup.fillContextMenu(manager);

		// 添加内容
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());

		// Order matters: setData creates the items, setFontColor styles only existing items, and
		// setCursor attaches the click handling to the filled table.
		setData();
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
		label_1_1.setText("Label");
		return container;
	}

	/**
	 * Runs only when there are more than two rows, and only when the header apply state is "0" or
	 * "91". It scans rows in order, setting false for each non-matching row. It sets true and
	 * stops at the first attachment row whose state is "1" or "2". Example: rows [form, form,
	 * attach "3", attach "1"] with state "0" give false, false, false, then true. Any other apply
	 * state leaves the flag as it was.
	 */
	protected static void ifDealAttachShow(ArrayList attachlist)
	{
		if(attachlist.size()>2)
		for(int i=0;i<attachlist.size();i++)
		{
			InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
			if("0".equals(insinfo.getAPPLY_STATE())||"91".equals(insinfo.getAPPLY_STATE()))
			{
				if(iai.isAttachflag()&&("1".equals(iai.getAttachstate())||"2".equals(iai.getAttachstate())))
				{
					attachbuttonflag = true;
					return;
				}
				else
				{
					attachbuttonflag = false;
				}
			}
		}
	}
	
	/**
	 * flag1 ends true only if the list is non-empty and no attachment row has state "1" to "4".
	 * The loop breaks with false at the first such row, and an empty list never enters the loop.
	 * Example: two form rows plus one attachment in state "0" give true. The button flag also
	 * needs isShouli to return the string "true".
	 */
	protected static void ifShouliEnable(ArrayList attachlist)
	{
		boolean flag1 = false;
		for(int i=0;i<attachlist.size();i++)
		{
			InsAttachmentInfo iai = (InsAttachmentInfo) attachlist.get(i);
			if(iai.isAttachflag()&&("1".equals(iai.getAttachstate())||"2".equals(iai.getAttachstate())||"3".equals(iai.getAttachstate())||"4".equals(iai.getAttachstate())))
			{
				flag1 = false;
				break;
			}
			flag1 = true;
		}
		if("true".equals(dataManage.isShouli(insinfo))&&flag1)
		{
			shoulibuttonflag = true;
		}
		else
		{
			shoulibuttonflag = false;
		}
	}
	
	/**
	 * Opens whatever belongs to the selected row. Form rows open the FR or legal-representative
	 * dialog, depending on the fddbr flag string. Attachment rows open a state-change, view-only
	 * or stored-file dialog, depending on the header apply state and the row state. Any exception
	 * is printed and reported in one warning box.
	 */
	private void openDetailDialog()
	{
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InsAttachmentInfo insinfo = (InsAttachmentInfo) select.getFirstElement();
			if(!insinfo.isAttachflag())
			{
				if("false".equals(insinfo.isFddbrflag()))
				{
					// Only a notice: the FR dialog is still opened afterwards.
					String isJbdwComplete = dataManage.isJbdwComplete(insinfo,GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode());
					if("false".equals(isJbdwComplete))
					{
						SydjMessageDialog.openInformation(null, "提示", "该申请单位的举办单位不在举办单位列表中，请维护举办单位信息或更改该单位的举办单位。");
					}
					
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryInstaurationInfo(insinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if(insinfolist.size()>0)
					{
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					// A blank acceptor or accept date is filled with the current user and today;
					// values already stored are kept.
					if(frinfo.getACCEPTOR()==null||frinfo.getACCEPTOR().length()==0)
					{
						frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					}
					if(frinfo.getACCEPT_DATE()==null||frinfo.getACCEPT_DATE().length()==0)
					{
						frinfo.setACCEPT_DATE(PublicUtil.getNowDate());
					}
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage.QueryInstBranch(insinfo);
					FRApplicationDialog detailinfodialog = new FRApplicationDialog(getShell(), frinfo, branchlist, "new", OkButtonFlag, operationType);
					detailinfodialog.open();
					// open() blocks until the sub-dialog closes, so the reload sees its changes.
					// Only the shouli flag is recomputed here, so the column layout stays as it
					// is.
					list = dataManage.getInsAttachmentName(ShouliInsDetailDialog.insinfo,operationType);
					ifShouliEnable(list);
					actionGroup.fillActionBars(barManager);
					clearData();
					setData();
					setFontColor();
					// Deferred with asyncExec because this method runs inside the current cursor's
					// listener; the cursor is replaced only after that event has finished.
					table.getDisplay().asyncExec(() -> setCursor());
				}
				if("true".equals(insinfo.isFddbrflag()))
				{
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage.QueryFddbrInfo(insinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0)
					{
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					// Same defaulting as the FR branch, but using the legal-representative date
					// field.
					if(fddbrinfo.getACCEPTOR()==null||fddbrinfo.getACCEPTOR().length()==0)
					{
						fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					}
					if(fddbrinfo.getACCEPTOR_DATE()==null||fddbrinfo.getACCEPTOR_DATE().length()==0)
					{
						fddbrinfo.setACCEPTOR_DATE(PublicUtil.getNowDate());
					}
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					String photoUrl = dataManage.QueryFddbrPhoto(insinfo);
					FddbrApplicationDialog detailinfodialog = new FddbrApplicationDialog(getShell(), fddbrinfo, fddbrResumelist, photoUrl, "new", OkButtonFlag);
					detailinfodialog.open();
					list = dataManage.getInsAttachmentName(ShouliInsDetailDialog.insinfo,operationType);
					ifShouliEnable(list);
					actionGroup.fillActionBars(barManager);
					clearData();
					setData();
					setFontColor();
					table.getDisplay().asyncExec(() -> setCursor());
				}
			}
			else
			{
				// Header states "0", "91" and "4" allow attachment handling; "1" and "5" only
				// allow viewing; for any other state a click on an attachment does nothing.
				if("0".equals(ShouliInsDetailDialog.insinfo.getAPPLY_STATE())||"91".equals(ShouliInsDetailDialog.insinfo.getAPPLY_STATE())||"4".equals(ShouliInsDetailDialog.insinfo.getAPPLY_STATE()))
				{
					// A row with a non-"0" state and a state name other than "未提交" can have its
					// state changed. A non-"0" row carrying that name is only viewed. A "0" row
					// lists its stored files.
					if(!"0".equals(insinfo.getAttachstate())&&!"未提交".equals(insinfo.getAttachStateName()))
					{
						int operation = 0;
						AnnexDealDialog detailinfodialog = new AnnexDealDialog(getShell(), insinfo.getFilename(), insinfo.getAttachStateName());
						operation = detailinfodialog.open();
						// Any return code other than OK leaves the attachment unchanged.
						if(operation==Window.OK)
						{
							insinfo.setAttachstate(detailinfodialog.getAftModState());
							// A null reply skips both the message and the refresh, so the table
							// keeps showing the old state.
							String replyStr =dataManage.ModifyInsAttachState(insinfo);
							if(replyStr!=null)
							{
								SydjMessageDialog.openInformation(null, "提示", "修改成功");
								list = dataManage.getInsAttachmentName(ShouliInsDetailDialog.insinfo,operationType);
								// Both flags are recomputed here. When the radio column is no
								// longer needed, changeColumn rebuilds the table with five columns
								// before the rows are refilled.
								ifDealAttachShow(list);
								ifShouliEnable(list);
								actionGroup.fillActionBars(barManager);
								if(!attachbuttonflag)
								{
									changeColumn();
								}
								clearData();
								setData();
								setFontColor();
								table.getDisplay().asyncExec(() -> setCursor());
							}
							
						}
					}
					else if(!"0".equals(insinfo.getAttachstate())&&"未提交".equals(insinfo.getAttachStateName()))
					{
						ViewAnnexStat viewannexdialog = new ViewAnnexStat(getShell(), insinfo.getFilename(), insinfo.getAttachStateName());
						viewannexdialog.open();
					}
					else
					{
						AttachsOperations att = new AttachsOperations();
						// A null result shows nothing.
						ArrayList attachs = att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(),ShouliInsDetailDialog.insinfo.getApplydate());
						if(attachs!=null)
						{
							AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
							dialog.open();
						}
					}
				}
				else if("1".equals(ShouliInsDetailDialog.insinfo.getAPPLY_STATE())||"5".equals(ShouliInsDetailDialog.insinfo.getAPPLY_STATE()))
				{
					// In these states a non-"0" row only shows its state, and a "0" row lists its
					// stored files.
					if(!"0".equals(insinfo.getAttachstate()))
					{
						ViewAnnexStat viewannexdialog = new ViewAnnexStat(getShell(), insinfo.getFilename(), insinfo.getAttachStateName());
						viewannexdialog.open();
					}
					else
					{
						AttachsOperations att = new AttachsOperations();
						ArrayList attachs = att.getAttachs1(insinfo.getApplyid(),insinfo.getRealid(),insinfo.getATTACH_GROUP_ID(),ShouliInsDetailDialog.insinfo.getApplydate());
						if(attachs!=null)
						{
							AttachsListDialog dialog = new AttachsListDialog(getShell(), attachs);
							dialog.open();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}

	/**
	 * Column 2 handler: for form rows it builds a replacement map from the stored record and
	 * offers a Word document made from a template. Unlike openDetailDialog, it always overwrites
	 * the acceptor with the current user, and for FR rows it takes the apply date from the header.
	 * Attachment rows fall through with no action.
	 */
	private void loadTable()
	{
		try {
			IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
			InsAttachmentInfo attachinfo = (InsAttachmentInfo) select.getFirstElement();
			if(!attachinfo.isAttachflag())
			{
				if("false".equals(attachinfo.getFddbrflag()))
				{
					ArrayList insinfolist = new ArrayList();
					insinfolist = dataManage.QueryInstaurationInfo(attachinfo);
					InstaurationFRInfo frinfo = new InstaurationFRInfo();
					if(insinfolist.size()>0)
					{
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
					}
					frinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					frinfo.setAPPLY_DATE(insinfo.getApplydate());
					
					ArrayList branchlist = new ArrayList();
					branchlist = dataManage.QueryInstBranch(attachinfo);
					
					if(insinfolist!=null&&branchlist!=null)
					{
						ReplaceMap rmap = new ReplaceMap();
						// The FR template depends on operationType: "inst" gets the establishment
						// form, anything else the reissue form.
						if("inst".equals(operationType))
						{
							OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(), "事业单位法人设立登记（备案）申请书","Microsoft Word 文档", DocumentTemplate.FR_Ins_Apply_Table, rmap.getFRInsApplyMap(frinfo, branchlist));
							oold.open();
						}
						else
						{
							OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(), "事业单位重新申领证书申请表","Microsoft Word 文档", DocumentTemplate.FR_ReIns_Apply_Table, rmap.getFRInsApplyMap(frinfo, branchlist));
							oold.open();
						}
					}
				}
				else
				{
					ArrayList fddbrlist = new ArrayList();
					fddbrlist = dataManage.QueryFddbrInfo(attachinfo);
					InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
					if(fddbrlist.size()>0)
					{
						fddbrinfo = (InstaurationFddbrInfo) fddbrlist.get(0);
					}
					fddbrinfo.setACCEPTOR(GljgUserInfo.getInstance().getRealname());
					ArrayList fddbrResumelist = new ArrayList();
					fddbrResumelist = dataManage.QueryFddbrResume(fddbrinfo.getFR_ID(),fddbrinfo.getAPPLY_ID());
					if(fddbrlist!=null&&fddbrResumelist!=null)
					{
						ReplaceMap rmap = new ReplaceMap();
						if("inst".equals(operationType))
						{
							OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(), "事业单位法定代表人登记申请表","Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table, rmap.getFDDBRInsApplyMap(fddbrinfo, fddbrResumelist));
							oold.open();
						}
						else
						{
							OpenOrLoadDialog oold = new OpenOrLoadDialog(this.getShell(), "事业单位法定代表人登记申请表","Microsoft Word 文档", DocumentTemplate.FDDBR_Ins_Apply_Table, rmap.getFDDBRInsApplyMap(fddbrinfo, fddbrResumelist));
							oold.open();
						}
					}
				}				
			}
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openWarning(null, "错误提示", "系统出错！");
		}
	}
	

	
	/**
	 * 设定Table Data
	 */
	public void setData() {
		// Rebuilds items and editor arrays from list; clearData must run first or the rows are
		// doubled. Each item keeps its model as data, which tableViewer.getSelection then returns
		// in the click handlers.
		editors = new TableEditor[list.size()];
		radio = new Composite[list.size()];
		for (int i = 0; i < list.size(); i++) {
			InsAttachmentInfo model = (InsAttachmentInfo) list.get(i);
			// 生成Item
			TableItem items = new TableItem(table, SWT.NULL);
			items.setData(model);
			// 设定值
			if (rowImage == null) {
				// One 1×19 pixel image is set on every row; in SWT a row is at least as tall as
				// its item image, which leaves room for the radio buttons.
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
			// With the radio column the text array has six entries, with an empty string under the
			// editor in column 3; without it there are five. Column 2 shows the download text only
			// for form rows.
			if(attachbuttonflag)
			{
				items.setText(new String[] {
						model.getNo(),
						model.getFilename(),
						model.isAttachflag() ? "":"表格下载",
						"", model.getAttachStateName(),
						model.getStatechangedate()});
			}
			else
			{
				items.setText(new String[] {
						model.getNo(),
						model.getFilename(),
						model.isAttachflag() ? "":"表格下载",
						model.getAttachStateName(),
						model.getStatechangedate()});
			}
			// Same condition as ifDealAttachShow (attachment row, state "1" or "2"), so the editor
			// only goes on rows that made the column appear.
			if(attachbuttonflag&&model.isAttachflag()&&(model.getAttachstate().equals("1")||model.getAttachstate().equals("2")))
			{
			        editors[i] = new TableEditor(table);

			        radio[i] = new Composite(table, SWT.NONE);
			        radio[i].setLayout(new FillLayout());
			        radio[i].setLayoutData(new GridData(SWT.DEFAULT,25));
			        GridLayout gridLayout_1 = new GridLayout();
			        gridLayout_1.numColumns = 2;
			        radio[i].setLayout(gridLayout_1);
			        radio[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					final Button button = new Button(radio[i], SWT.RADIO);

					button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					final Button button_1 = new Button(radio[i], SWT.RADIO);

					button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					// The button labels depend on the state name. For any other name the buttons
					// have no text, and selecting one stores an empty string.
					if(model.getAttachStateName().equals("邮寄或面交"))
					{
						button.setText("邮件已收到或已面交");
						button_1.setText("邮件未收到");
					}
					if(model.getAttachStateName().equals("传真"))
					{
						button.setText("传真已收到");
						button_1.setText("传真未收到");
					}
					// The row index is stored on each button, and the listeners read it back to
					// find the row in the static list. setAttachstate2 only records the chosen
					// label on the model; nothing is saved in this method.
					button.setData("key", i);
					button_1.setData("key", i);
					radio[i].computeSize(-1,100);
			        editors[i].grabHorizontal = true;
			        // The composite is placed over column 3 of this item and stretched to the
			        // column width.
			        editors[i].setEditor(radio[i], items, 3);
			        button.addSelectionListener(new SelectionAdapter() {
			        	public void widgetSelected(SelectionEvent arg0) {
			        			InsAttachmentInfo md = (InsAttachmentInfo) list.get((Integer.valueOf(String.valueOf(button.getData("key")))));
			        			md.setAttachstate2(button.getText());
			        	}
			        		});
			        button_1.addSelectionListener(new SelectionAdapter() {
			        	public void widgetSelected(SelectionEvent arg0) {
			        			InsAttachmentInfo md = (InsAttachmentInfo) list.get(Integer.valueOf(String.valueOf(button_1.getData("key"))));
			        			md.setAttachstate2(button_1.getText());
			        	}
			    	});
			}
		}
	}

	/**
	 * removeAll only drops the items; the editors and radio composites are separate children of
	 * the table, so they are disposed here one by one. The arrays come from the last setData, so
	 * their length matches the rows being removed. rowImage is kept for reuse.
	 */
	public void clearData() {
		table.removeAll();
		for(int i=0;i<radio.length;i++)
		{
			if(editors[i]!=null)
			editors[i].dispose();
			if(radio[i]!=null)
			radio[i].dispose();
		}
	}


	
	/**
	 * Replaces any earlier cursor with a new one. Selection events act on columns 1 and 2 and
	 * record the column. mouseDown acts only when its column equals the last recorded one, so
	 * clicking again on the same cell opens the same handler again.
	 */
	public void setCursor()
	{
		if(cursor!=null)
		{
			cursor.dispose();
		}
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e){
				// Copies the cursor's row into the table selection, because both handlers read the
				// selected row through tableViewer.
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums==1)
				{
					openDetailDialog();
				}
				if(colums==2)
				{
					loadTable();
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent arg0) {
				table.setSelection(table.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums==selectColums)
				{
					if(colums==1)
					{
						openDetailDialog();
					}
					if(colums==2)
					{
						loadTable();
					}
				}
			}
		});
	}
	
	/**
	 * Gives columns 1 (file name) and 2 (download) a 9-point font and the colour RGB(37,26,181),
	 * marking them as the clickable columns.
	 */
	public void setFontColor()
	{
		for(int i=0;i<table.getItemCount();i++)
		{
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * 改变列
	 */
	public void changeColumn()
	{
		tableViewer = null;
		table.dispose();
		table = null;
	
        tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
        
        table = tableViewer.getTable();
        fd_label_1.right = new FormAttachment(table, 0, SWT.RIGHT);
        fd_label_1.left = new FormAttachment(table, 0, SWT.LEFT);
        
        FormData fd_table = new FormData();
        fd_table.bottom = new FormAttachment(0, 320);
        fd_table.right = new FormAttachment(100, -25);
        fd_table.left = new FormAttachment(0, 25);
        fd_table.top = new FormAttachment(0,60);
        table.setLayoutData(fd_table);
        
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

		PublicUtil.setTableHeight(table);
        tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		tableLayout.addColumnData(new ColumnWeightData(3));
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		tableLayout.addColumnData(new ColumnWeightData(57));

		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setText("\u6587\u4EF6\u540D\u79F0");
		tableLayout.addColumnData(new ColumnWeightData(10));
		TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.CENTER);

		tableLayout.addColumnData(new ColumnWeightData(18));
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setText("\u63D0\u4EA4\u72B6\u6001");
		tableLayout.addColumnData(new ColumnWeightData(12));
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_2.setText("\u72B6\u6001\u6539\u53D8\u65F6\u95F4");
		
		// 添加内容
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new InstaurationShouLiLableProvider());
		PublicUtil.setMouseHands(table, "1#2");
		table.layout();
		table.getParent().layout();
	}
	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed 800×600 size; the title label is placed between pixels 25 and 767 and the toolbar
		// between 230 and 665, all within this width.
		return new Point(800, 600);
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super has computed the bounds, so it uses the final shell size.
		PublicUtil.setCenter(this.getShell());
	}
	
}
