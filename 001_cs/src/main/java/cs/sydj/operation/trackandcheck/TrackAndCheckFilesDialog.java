/*
 * A modal JFace dialog shows, fifteen rows at a time, the units whose applications match the
 * codes, group id and date range given to its constructor. From there the user can page, search,
 * open a history dialog for a row, and export rows to an Excel file. createDialogArea builds the
 * widgets and then, in this order, loads the first page through getData, sizes the pager through
 * setPages and attaches listeners in setActions. The field list holds the page on screen: getData
 * replaces it, setPages reads the match total from its first row, and the Excel button exports
 * from it. The search panel exists only while its checkbox is ticked, and every page request reads
 * its fields again.
 */
package cs.sydj.operation.trackandcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.cert.print.SaveDialog;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckHistoryDialogFuHe;
import cs.sydj.operation.fuhe.annualcheck.AnnualCheckOperationFuHe;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengHisInfoDialog;
import cs.sydj.operation.fuhe.cert.CertHistoryDialogFuHe;
import cs.sydj.operation.fuhe.cert.CertOperationFuHe;
import cs.sydj.operation.fuhe.instauration.FuHeInsHisInfoDialog;
import cs.sydj.operation.fuhe.logout.LogOutHistoryDialogFuHe;
import cs.sydj.operation.fuhe.logout.LogOutOperationFuHe;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckHistoryDialogHeZhun;
import cs.sydj.operation.hezhun.annualcheck.AnnualCheckOperationHeZhun;
import cs.sydj.operation.hezhun.biangeng.HeZhunBianGengHisInfoDialog;
import cs.sydj.operation.hezhun.cert.CertHistoryDialogHeZhun;
import cs.sydj.operation.hezhun.cert.CertOperationHeZhun;
import cs.sydj.operation.hezhun.instauration.HeZhunInsHisInfoDialog;
import cs.sydj.operation.hezhun.logout.LogOutHistoryDialogHeZhun;
import cs.sydj.operation.hezhun.logout.LogOutOperationHeZhun;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckHistoryDialogShenHe;
import cs.sydj.operation.shenhe.annualcheck.AnnualCheckOperationShenHe;
import cs.sydj.operation.shenhe.biangeng.ShenHeBianGengHisInfoDialog;
import cs.sydj.operation.shenhe.cert.CertHistoryDialogShenHe;
import cs.sydj.operation.shenhe.cert.CertOperationShenHe;
import cs.sydj.operation.shenhe.instauration.ShenHeInsHisInfoDialog;
import cs.sydj.operation.shenhe.logout.LogOutHistoryDialogShenHe;
import cs.sydj.operation.shenhe.logout.LogOutOperationShenHe;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckHistoryDialogShouLi;
import cs.sydj.operation.shouli.annualcheck.AnnualCheckOperationShouLi;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.operation.shouli.biangeng.ShouliBianGengHisInfoDialog;
import cs.sydj.operation.shouli.cert.CertHistoryDialogShouLi;
import cs.sydj.operation.shouli.cert.CertOperationShouLi;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.shouli.instauration.ShouliInsHisInfoDialog;
import cs.sydj.operation.shouli.logout.LogOutHistoryDialogShouLi;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;
import cs.sydj.sys.messageconf.MessageProxy;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.io.File;
import java.util.ArrayList;

import jxl.Workbook;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.commons.FileModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.UnitInfoModel;
import server.sydj.operation.shouli.instauration.InstaurationShouLiInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class TrackAndCheckFilesDialog extends org.eclipse.jface.dialogs.Dialog {
	private Button goButton;
	private Text text_4;
	private Button nextPage;
	private Button priorPage;
	private Composite composite_1;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	private Table table;
	private Text text_2;
	private Text text_1;
	private Text text;
	/**
	 * Count of all matching rows, taken by setPages from the first row of the fetched page; it
	 * stays 0 when the page is empty.
	 */
	int totalRows=0;
	/**
	 * Rows per page, sent to the query as the page size and used in every start-row calculation;
	 * with 15, page n starts at row (n-1)*15+1.
	 */
	int maxCount=15;
	/**
	 * One-based first row of page 1; the initial load and the 搜索 button always fetch from here.
	 */
	int startNo=1;
	/**
	 * Page now shown. The pager handlers compute the next start row from it before setPages
	 * overwrites it with PageUtil's value.
	 */
	int currentPage=1;
	/**
	 * totalPages and the two flags are copied from PageUtil in setPages; the flags enable 上一页 and
	 * 下一页, and totalPages bounds the GO input.
	 */
	int totalPages=0;
	boolean hasNextPage=false;
	boolean hasPreviousPage=false; 
	int starto=1;
	/**
	 * Filter codes fixed at construction and sent with every query; createDialogArea calls equals
	 * on appType and difFlag, and on appState when difFlag is "0", so those must be non-null.
	 */
	private String appType;
	private String appState;
	private String difFlag;
	private String groupId;
	private TableViewer tableViewer;
	private Button button;
	private Button button_1;
	private Button button_2;
	private Button button_3;
	private Button button_4;
	/**
	 * Rows of the page on screen, each a FileModel; replaced only when a query returns non-null,
	 * and read by setPages, setEnabled and the Excel export.
	 */
	ArrayList list = new ArrayList();
	private Button okButton;
	private Label label_4;
	private Button button_41;
	private Composite composite_2;
	private Composite container;
	/**
	 * Search panel created by setSearch each time the checkbox is ticked and disposed when it is
	 * cleared, so it and its fields are only live while the checkbox is selected.
	 */
	private Composite group;
	private Composite container_1;
	private String bnDate; //开始时间
	private String enDate; //结束时间

	public TrackAndCheckFilesDialog(Shell parentShell) {
		super(parentShell);
	}
	/**
	 * Stores the codes, group id and date range that every getData call passes on; the date
	 * strings go to the query unchanged.
	 */
	public TrackAndCheckFilesDialog(Shell shell,String appType,String appState,String difFlag, String groupId,String bnDate,String enDate) {
		super(shell);
		// Replaces Dialog's default shell style with a maximizable, application-modal one, so the
		// workbench window is blocked while the dialog is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.appType=appType;
		this.appState=appState;
		this.difFlag=difFlag;
		this.groupId=groupId;
		this.bnDate=bnDate;
		this.enDate=enDate;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Paints the area white and forces that background onto every child, so the widgets
		// created below show on white without setting it one by one.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container_1 = new Composite(parent, SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Only horizontal expansion is turned on, so the content keeps the fixed size set near the
		// end of this method and a vertical scroll bar appears when the window is shorter.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container_1, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);
		container = new Composite(scrolledComposite, SWT.NONE);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		container.setLayout(gridLayout);
		
		// Title parts derived from the codes; a code that matches no branch leaves its part empty.
		String liuCheng="";
		String zhuangTai="";
		String state="";
		if(appType.equals("0"))
			liuCheng="设立登记";
		if(appType.equals("1"))
			liuCheng="变更登记";
		if(appType.equals("2"))
			liuCheng="年度报告";
		if(appType.equals("3"))
			liuCheng="注销登记";
		if(appType.equals("4"))
			liuCheng="证书补领";
		if(appType.equals("5"))
			liuCheng="重新申领证书";
		
		// The state text is used only when difFlag is "0"; any other flag leaves zhuangTai empty
		// and switches the section name. For appType "1", difFlag "0" and appState "2" the title
		// reads 跟踪检查>>办理情况>>待核准的变更登记申请.
		if(difFlag.equals("0")){
			if(appState.equals("0"))
				zhuangTai="待受理的";
			if(appState.equals("1"))
				zhuangTai="待审核的";
			if(appState.equals("2"))
				zhuangTai="待核准的";
			if(appState.equals("30"))
				zhuangTai="待通知的";
			if(appState.equals("31"))
				zhuangTai="待复核的";
			if(appState.equals("3"))
				zhuangTai="待打印证书的";
			if(appState.equals("9"))
				zhuangTai="待公告的";
			state="办理情况";
		}
		else
			state="办理结果";
		
		label_4 = new Label(container, SWT.NONE);
		label_4.setText("Label");
		label_4.setText("跟踪检查>>"+state+">>"+zhuangTai+liuCheng+"申请");
		label_4.setForeground(SWTResourceManager.getColor(37, 26, 181));

		final Label label_3 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		// Ticking this checkbox shows the search panel and clearing it removes the panel. Every
		// paging handler checks it to decide whether to send the search fields to the query.
		button_41 = new Button(container, SWT.CHECK);
		button_41.setText("点击这里搜索        ");
		button_41.setForeground(SWTResourceManager.getColor(205, 131, 170));
		button_41.setFont(SWTResourceManager.getFont("", 9, SWT.BOLD));
		button_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Empty holder that setSearch fills, placed between the checkbox and the table, so the
		// panel appears there when shown.
		composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		composite_2.setLayout(new GridLayout());
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Composite composite = new Composite(container, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixed height for the table area, so the table does not grow or shrink with the number of
		// rows on a page.
		gd_composite.heightHint = 320;
		composite.setLayoutData(gd_composite);
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		composite.setLayout(gridLayout_3);

		// FULL_SELECTION lets a click anywhere in a row select it, which fires the history
		// listener attached in setActions.
		tableViewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_table);

		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setAlignment(SWT.CENTER);
		newColumnTableColumn.setWidth(667);
		newColumnTableColumn.setText("单位名称(点击单位名称查看详细信息)");

		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_1.setAlignment(SWT.CENTER);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("历史记录");
		
		// Zero width and no resizing keep this third column out of sight, and the user cannot drag
		// it open.
		final TableColumn newColumnTableColumn_12 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_12.setAlignment(SWT.CENTER);
		newColumnTableColumn_12.setWidth(0);
		newColumnTableColumn_12.setResizable(false);
		
		PublicUtil.setMouseHands(table, "0#1");
		
		// The content provider turns the list passed to setInput into rows, and
		// TrackAndCheckTableLabelProvider fills the cells of each row.
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new TrackAndCheckTableLabelProvider());

		compage = new Composite(container, SWT.NONE);
		final GridData gd_compage = new GridData(SWT.FILL, SWT.FILL, false, false, 5, 1);
		compage.setLayoutData(gd_compage);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 5;
		compage.setLayout(gridLayout_1);

		page = new Label(compage, SWT.NONE);
		page.setText("页次：");

		nowPage = new Label(compage, SWT.NONE);
		nowPage.setText("Label");

		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setText("Label");

		allRows = new Label(compage, SWT.NONE);
		allRows.setText("Label");

		composite_1 = new Composite(compage, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		composite_1.setLayoutData(gd_composite_1);
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 6;
		composite_1.setLayout(gridLayout_2);

		priorPage = new Button(composite_1, SWT.NONE);
		// Both pager buttons start disabled; setPages enables them once the first page and its
		// total are known.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");

		nextPage = new Button(composite_1, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");

		final Label label_8_1 = new Label(composite_1, SWT.NONE);
		label_8_1.setLayoutData(new GridData());
		label_8_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_8_1.setText("转至第");

		// Target page for GO; the GO handler checks it as a number, and setPages enables it only
		// when there is more than one page.
		text_4 = new Text(composite_1, SWT.BORDER);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 46;
		text_4.setLayoutData(gd_text);

		final Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setLayoutData(new GridData());
		label_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_1_1.setText("页");

		goButton = new Button(composite_1, SWT.NONE);
		goButton.setLayoutData(new GridData());
		goButton.setBackground(SWTResourceManager.getColor(255, 255, 255));
		goButton.setText("GO");
		// Fixed content size for the scrolled composite; the search panel added later takes room
		// inside this same 800 by 650 area rather than enlarging it, so added widgets need a
		// larger size here.
		container.setSize(800, 650);
		scrolledComposite.setContent(container);

		PublicUtil.setTableHeight(table);
		PublicUtil.setTableWidth(composite, table, "8.4593:1.5:0.03");
		// Order matters: getData fills list, setPages reads the total from it and writes the pager
		// labels, and setActions attaches listeners to widgets that must already exist. Empty
		// strings with flag "false" are the same unfiltered request that paging sends when the
		// search panel is closed.
		getData(startNo,"","","","false");
		setPages(currentPage);
		setActions();
		return container;
	}

	/**
	 * Applies 9-point 宋体 and the title's blue to the first two columns of every row on screen;
	 * setPages calls it after each load so the rows of the new page get the style too.
	 */
	private void setFontColor() {
		for (int i = 0; i < table.getItemCount(); i++)
		{
			table.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(1, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table.getItem(i).setForeground(1, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * JFace builds the button bar after createDialogArea, so list already holds the first page
	 * when setEnabled runs here. okButton exists only from this point, which is why
	 * createDialogArea cannot call setEnabled itself.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		okButton = createButton(parent, IDialogConstants.OK_ID, "另存为EXCEL", true);	
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
		setEnabled();
	}

	/**
	 * Initial window size; initializeBounds then centers the shell at this size.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("跟踪检查");
	}

	/**
	 * Runs one query for a page of units. startNo is the one-based first row, and the three
	 * strings are the credit code, unit name and sponsoring unit from the search panel, or empty
	 * when unused. flag is "true" when 搜索子节点 is chosen; the remaining filters come from the
	 * constructor.
	 */
	private void getData(int startNo,String certId,String unitName,String holdUnit,String flag){
		TrackAndCheckOperation oper=new TrackAndCheckOperation();
		ArrayList result =oper.getUnitsInfo(groupId,appType,appState,difFlag,certId,unitName,holdUnit,flag,startNo,maxCount,bnDate,enDate);
		// A null result keeps the previous list and table rows; callers still go on to setPages
		// with the page they asked for, which then works from the old total.
		if(result!=null){
			list=result;
			tableViewer.setInput(list);
		}  
	}

	/**
	 * Recomputes the pager from the current list and the requested page. Every FileModel row
	 * carries the total match count, so the first row is enough, and PageUtil turns maxCount, the
	 * requested page and totalRows into the page count and the previous and next flags.
	 */
	private void setPages(int currentPages) {
		if(list.size()==0)
			totalRows=0;
		else
			totalRows=((FileModel)list.get(0)).getTotalRows();
		
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		// currentPage takes PageUtil's value, not the argument, so later start-row calculations
		// use whatever page PageUtil settled on.
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label reads 0页 instead of a fraction; otherwise it shows, for example,
		// 2/5 页.
		if(totalPages==0)
			nowPage.setText(totalPages+"页");
		else
			nowPage.setText(currentPage + "/" + totalPages + " 页    ");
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

		// GO and its field are only usable when there is more than one page to jump between.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text_4.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text_4.setEnabled(false);
		}
		
		// Rows of the new page get their style, and both pager rows are laid out again because the
		// label texts change length.
		setFontColor();
		compage.layout();
		composite_1.layout();
		compage.layout();
	}

	/**
	 * The Excel button is enabled only while the page on screen has rows; every handler that loads
	 * a page calls this afterwards.
	 */
	private void setEnabled(){
		if(list.size()!=0){
			okButton.setEnabled(true);
		}else{
			okButton.setEnabled(false);
		}
	}

	private void setActions() {
		// Ticking builds a fresh panel with empty fields. Clearing disposes it, so any typed
		// criteria are lost and later paging goes back to the unfiltered query.
		button_41.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(button_41.getSelection()){
					setSearch();
				}else{
					group.dispose();
					container.layout();
				}

			}
		});
		
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(button_41.getSelection()){
					// Start row of the page before the current one: with currentPage 3 and 15 rows
					// per page it is (3-2)*15+1 = 16. The button is enabled only when PageUtil
					// reports a previous page. The fields are read as they are now, not as they
					// were when 搜索 was last pressed.
					getData((currentPage-2)*maxCount+1,text.getText().trim(),text_1.getText().trim(),text_2.getText().trim(),button_2.getSelection()?"false":"true");
				}else{
					getData((currentPage-2)*maxCount+1,"","","","false");
				}
				// getData ran with the old currentPage, so the new page has to be given to
				// setPages explicitly.
				setPages(currentPage-1);
				setEnabled();
			}
		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				if(button_41.getSelection()){
					// Start row of the next page: with currentPage 2 the request starts at 2*15+1
					// = 31, the first row of page 3.
					getData(currentPage*maxCount+1,text.getText().trim(),text_1.getText().trim(),text_2.getText().trim(),button_2.getSelection()?"false":"true");
				}else{
					getData(currentPage*maxCount+1,"","","","false");
				}
				setPages(currentPage+1);
				setEnabled();
			}
		});
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// isNumeric screens the text first. parseInt can still throw on text that does not
				// fit an int, and the catch then picks a page past the end so the range check
				// below reports it.
				if (VerifyFunction.isNumeric(text_4.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_4.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Page numbers below 1 or above totalPages are rejected before the query runs. A
					// page number aa starts at (aa-1)*maxCount+1, so page 4 with 15 rows per page
					// starts at 46.
					if(aa >totalPages || aa < 1)
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					else{
						if(button_41.getSelection()){
							getData((aa-1)*maxCount+1,text.getText().trim(),text_1.getText().trim(),text_2.getText().trim(),button_2.getSelection()?"false":"true");
						}else{
							getData((aa-1)*maxCount+1,"","","","false");
						}
						setPages(aa);
						setEnabled();
					}
				} else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		
		// A row click opens the history dialog for that unit. The first selected FileModel
		// supplies the apply id, record id, unit name and unified code copied into the request
		// object, and a null history result opens nothing.
		table.addSelectionListener(new SelectionAdapter() {  
		    public void widgetSelected(SelectionEvent e) {  
		        IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();  
		        FileModel model = (FileModel) select.getFirstElement();  
				// difFlag "1" uses the FuHe history dialogs whatever appState is, and its requests
				// carry no group id; any other flag picks the dialog family from appState in the
				// else branch.
				if(difFlag.equals("1")){
			        if("0".equals(appType)){
						   //设立登记历史记录
						   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
						   insinfo.setApplyid(model.getApplyId());
						   insinfo.setRealid(model.getId());
						   insinfo.setAPPLY_STATE(model.getSubStat());
						   insinfo.setSydwname(model.getFileName());
						   insinfo.setUnifyCode(model.getUnifyCode());
						   ArrayList result = new ArrayList();
						   ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
				       	   result = dataManage2.getShouLiInsHisInfo(insinfo);
				       	   if(result != null){
				           	   FuHeInsHisInfoDialog hisinfodialog = new FuHeInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,"inst");
				       		   hisinfodialog.open();
				       	   }
				    }
			        if("1".equals(appType)){
						   //变更登记历史记录
						   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
						   insinfo.setApplyid(model.getApplyId());
						   insinfo.setRealid(model.getId());
						   insinfo.setAPPLY_STATE(model.getSubStat());
						   insinfo.setSydwname(model.getFileName());
						   insinfo.setUnifyCode(model.getUnifyCode());
						   
						   ArrayList result = new ArrayList();
						   ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
				       	   result = dataManage2.getShouLiBianGengHisInfo(insinfo);
				       	   if(result != null){
				           	   FuHeBianGengHisInfoDialog hisinfodialog = new FuHeBianGengHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result);
				       		   hisinfodialog.open();
				       	   }
				    }
			        if("2".equals(appType)){
						   //年度报告历史记录
						   UnitInfoModel annualCheck = new UnitInfoModel();
						   annualCheck.setApplyId(model.getApplyId());
						   annualCheck.setId(model.getId());
						   annualCheck.setName(model.getFileName());
						   annualCheck.setUnifyCode(model.getUnifyCode());
						   AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
						   ArrayList historyList = oper.getAnnualCheckHistoryInfo(annualCheck);
						   if(historyList == null)
							   return;
							// Parented on this dialog's shell, as in the HeZhun annual branch; the
							// other history dialogs use the active workbench window's shell.
							AnnualCheckHistoryDialogFuHe dialog = new AnnualCheckHistoryDialogFuHe(getShell(),annualCheck,historyList);
							dialog.open();
				    }
			        if("3".equals(appType)){
						   //注销历史记录
						   UnitInfoModel logout = new UnitInfoModel();
						   logout.setApplyId(model.getApplyId());
						   logout.setId(model.getId());
						   logout.setName(model.getFileName());
						   logout.setUnifyCode(model.getUnifyCode());
						   LogOutOperationFuHe oper = new LogOutOperationFuHe();
						   ArrayList historyList = oper.getLogOutHistoryInfo(logout);
						   if(historyList == null)
							   return;
							LogOutHistoryDialogFuHe dialog = new LogOutHistoryDialogFuHe(getShell(),logout,historyList);
							dialog.open();
				    }
			        if("4".equals(appType)){
						// 证书补发历史记录
						UnitInfoModel cert = new UnitInfoModel();
						cert.setApplyId(model.getApplyId());
						cert.setId(model.getId());
						cert.setName(model.getFileName());
						cert.setUnifyCode(model.getUnifyCode());
	
						CertOperationFuHe oper = new CertOperationFuHe();
						ArrayList historyList = oper.getCertHistoryInfo(cert);
						if (historyList == null)
							return;
						CertHistoryDialogFuHe dialog = new CertHistoryDialogFuHe(PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getShell(), cert, historyList);
						dialog.open();
					}
			        if("5".equals(appType)){
						   //重新申领证书历史记录
						   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
						   insinfo.setApplyid(model.getApplyId());
						   insinfo.setRealid(model.getId());
						   insinfo.setAPPLY_STATE(model.getSubStat());
						   insinfo.setSydwname(model.getFileName());
						   insinfo.setUnifyCode(model.getUnifyCode());
						   ArrayList result = new ArrayList();
						   ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
				       	   result = dataManage2.getShouLiInsHisInfo(insinfo);
				       	   if(result != null){
				           	   FuHeInsHisInfoDialog hisinfodialog = new FuHeInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,"ReIns");
				       		   hisinfodialog.open();
				       	   }
				    }
				}
				else{
			        // appState "0" maps to the ShouLi dialogs, "1" to ShenHe, "2" and "30" to
			        // HeZhun, and "31", "3" and "9" to FuHe; any other state opens nothing.
			        // Install, change and reissue requests in these branches also carry the
			        // logged-in user's group id from GljgUserInfo.
			        if("0".equals(appState))
			        { 
			        	if("0".equals(appType)){
							   //设立登记历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
					       	   result = dataManage.getShouLiInsHisInfo(insinfo);
					       	   if(result != null){
					       		   // OkButtonFlag is false in every branch that passes it, and it
					       		   // goes to the dialog constructor unchanged.
					       		   boolean OkButtonFlag = false;
					           	   ShouliInsHisInfoDialog hisinfodialog = new ShouliInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,OkButtonFlag,"inst");
					       		   hisinfodialog.open();
					       	   }
					    }
				        if("1".equals(appType)){
							   //变更登记历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
					       	   result = dataManage.getShouLiBianGengHisInfo(insinfo);
					       	   if(result != null){
					       		   boolean OkButtonFlag = false;
					           	   ShouliBianGengHisInfoDialog hisinfodialog = new ShouliBianGengHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,OkButtonFlag);
					       		   hisinfodialog.open();
					       	   }
					    }
				        if("2".equals(appType)){
							   //年度报告历史记录
							   UnitInfoModel annualCheck = new UnitInfoModel();
							   annualCheck.setApplyId(model.getApplyId());
							   annualCheck.setId(model.getId());
							   annualCheck.setName(model.getFileName());
							   annualCheck.setUnifyCode(model.getUnifyCode());
							   AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();
							   ArrayList historyList = oper.getAnnualCheckHistoryInfo(annualCheck);
							   if(historyList == null)
								   return;
								AnnualCheckHistoryDialogShouLi dialog = new AnnualCheckHistoryDialogShouLi(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),annualCheck,historyList);
								dialog.open();
					    }
				        if("3".equals(appType)){
							   //注销历史记录
							   UnitInfoModel logout = new UnitInfoModel();
							   logout.setApplyId(model.getApplyId());
							   logout.setId(model.getId());
							   logout.setName(model.getFileName());
							   logout.setUnifyCode(model.getUnifyCode());
							   LogOutOperationShouLi oper = new LogOutOperationShouLi();
							   ArrayList historyList = oper.getLogoutHistoryInfo(logout);
							   if(historyList == null)
								   return;
							LogOutHistoryDialogShouLi dialog = new LogOutHistoryDialogShouLi(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),logout,historyList);
								dialog.open();
					    }
				        if("4".equals(appType)){
							// 证书补发历史记录
							UnitInfoModel cert = new UnitInfoModel();
							cert.setApplyId(model.getApplyId());
							cert.setId(model.getId());
							cert.setName(model.getFileName());
							cert.setUnifyCode(model.getUnifyCode());
		
							CertOperationShouLi oper = new CertOperationShouLi();
							ArrayList historyList = oper.getCertHistoryInfo(cert);
							if (historyList == null)
								return;
							CertHistoryDialogShouLi dialog = new CertHistoryDialogShouLi(PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(), cert, historyList);
							dialog.open();
						}
				        if("5".equals(appType)){
							   //重新申领证书历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
					       	   result = dataManage.getShouLiInsHisInfo(insinfo);
					       	   if(result != null){
					       		   boolean OkButtonFlag = false;
					           	   ShouliInsHisInfoDialog hisinfodialog = new ShouliInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,OkButtonFlag,"ReIns");
					       		   hisinfodialog.open();
					       	   }
					    }
					}
				    else if("1".equals(appState))
				    {
				    	// Same requests as the ShouLi branch above; only the dialog and operation
				    	// classes change to their ShenHe versions.
				    	if("0".equals(appType)){
							   //设立登记历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
					       	   result = dataManage2.getShouLiInsHisInfo(insinfo);
					       	   if(result != null){
					       		   boolean OkButtonFlag = false;
					           	   ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result, OkButtonFlag,"inst");
					       		   hisinfodialog.open();
					       	   }
					    }
				        if("1".equals(appType)){
							   //变更登记历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
					       	   result = dataManage2.getShouLiBianGengHisInfo(insinfo);
					       	   if(result != null){
					       		   boolean OkButtonFlag = false;
					           	   ShenHeBianGengHisInfoDialog hisinfodialog = new ShenHeBianGengHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,OkButtonFlag);
					       		   hisinfodialog.open();
					       	   }
					    }
				        if("2".equals(appType)){
						   //年度报告历史记录
						   UnitInfoModel annualCheck = new UnitInfoModel();
						   annualCheck.setApplyId(model.getApplyId());
						   annualCheck.setId(model.getId());
						   annualCheck.setName(model.getFileName());
						   annualCheck.setUnifyCode(model.getUnifyCode());
						   AnnualCheckOperationShenHe oper = new AnnualCheckOperationShenHe();
						   ArrayList historyList = oper.getAnnualCheckHistoryInfo(annualCheck);
						   if(historyList == null)
							   return;
								AnnualCheckHistoryDialogShenHe dialog = new AnnualCheckHistoryDialogShenHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),annualCheck,historyList);
						dialog.open();
				    }
				        if("3".equals(appType)){
						   //注销历史记录
						   UnitInfoModel logout = new UnitInfoModel();
						   logout.setApplyId(model.getApplyId());
						   logout.setId(model.getId());
						   logout.setName(model.getFileName());
						   logout.setUnifyCode(model.getUnifyCode());
						   LogOutOperationShenHe oper = new LogOutOperationShenHe();
						   ArrayList historyList = oper.getLogoutHistoryInfo(logout);
						   if(historyList == null)
							   return;
						LogOutHistoryDialogShenHe dialog = new LogOutHistoryDialogShenHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),logout,historyList);
							dialog.open();
				    }
				        if("4".equals(appType)){
							// 证书补发历史记录
							UnitInfoModel cert = new UnitInfoModel();
							cert.setApplyId(model.getApplyId());
							cert.setId(model.getId());
							cert.setName(model.getFileName());
							cert.setUnifyCode(model.getUnifyCode());
	
							CertOperationShenHe oper = new CertOperationShenHe();
							ArrayList historyList = oper.getCertHistoryInfo(cert);
							if (historyList == null)
								return;
							CertHistoryDialogShenHe dialog = new CertHistoryDialogShenHe(PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(), cert, historyList);
							dialog.open();
				    	}
				        if("5".equals(appType)){
							   //重新申领证书历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
					       	   result = dataManage2.getShouLiInsHisInfo(insinfo);
					       	   if(result != null){
					       		   boolean OkButtonFlag = false;
					           	   ShenHeInsHisInfoDialog hisinfodialog = new ShenHeInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result, OkButtonFlag,"ReIns");
					       		   hisinfodialog.open();
					       	   }
					    }
				    }
				    else if("2".equals(appState) || "30".equals(appState))
				    {
				    	// Same requests again, opened in the HeZhun dialogs; this branch serves
				    	// two states, "2" and "30".
				    	if("0".equals(appType)){
							   //设立登记历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
					       	   result = dataManage2.getShouLiInsHisInfo(insinfo);
					       	   if(result != null){
					       		   boolean OkButtonFlag = false;
					           	   HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,OkButtonFlag,"inst");
					       		   hisinfodialog.open();
					       	   }
					    }
				        if("1".equals(appType)){
							   //变更登记历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiBianGengDataManage dataManage = new ShouLiBianGengDataManage();
					       	   result = dataManage.getShouLiBianGengHisInfo(insinfo);
					       	   if(result != null){
					       		   boolean OkButtonFlag = false;
					           	   HeZhunBianGengHisInfoDialog hisinfodialog = new HeZhunBianGengHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,OkButtonFlag);
					       		   hisinfodialog.open();
					       	   }
					    }
				        if("2".equals(appType)){
						   //年度报告历史记录
						   UnitInfoModel annualCheck = new UnitInfoModel();
						   annualCheck.setApplyId(model.getApplyId());
						   annualCheck.setId(model.getId());
						   annualCheck.setName(model.getFileName());
						   annualCheck.setUnifyCode(model.getUnifyCode());
						   AnnualCheckOperationHeZhun oper = new AnnualCheckOperationHeZhun();
						   ArrayList historyList = oper.getAnnualCheckHistoryInfo(annualCheck);
						   if(historyList == null)
							   return;
							AnnualCheckHistoryDialogHeZhun dialog = new AnnualCheckHistoryDialogHeZhun(getShell(),annualCheck,historyList);
							dialog.open();
				    }
				        if("3".equals(appType)){
						   //注销历史记录
						   UnitInfoModel logout = new UnitInfoModel();
						   logout.setApplyId(model.getApplyId());
						   logout.setId(model.getId());
						   logout.setName(model.getFileName());
						   LogOutOperationHeZhun oper = new LogOutOperationHeZhun();
						   ArrayList historyList = oper.getLogoutHistoryInfo(logout);
						   if(historyList == null)
							   return;
						LogOutHistoryDialogHeZhun dialog = new LogOutHistoryDialogHeZhun(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),logout,historyList);
							dialog.open();
				    }
				        if("4".equals(appType)){
							// 证书补发历史记录
							UnitInfoModel cert = new UnitInfoModel();
							cert.setApplyId(model.getApplyId());
							cert.setId(model.getId());
							cert.setName(model.getFileName());
							cert.setUnifyCode(model.getUnifyCode());
							CertOperationHeZhun oper = new CertOperationHeZhun();
							ArrayList historyList = oper.getCertHistoryInfo(cert);
							if (historyList == null)
								return;
							CertHistoryDialogHeZhun dialog = new CertHistoryDialogHeZhun(PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getShell(), cert, historyList);
							dialog.open();
				    	}
				        if("5".equals(appType)){
							   //重新申领证书历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
					       	   result = dataManage2.getShouLiInsHisInfo(insinfo);
					       	   if(result != null){
					       		   boolean OkButtonFlag = false;
					           	   HeZhunInsHisInfoDialog hisinfodialog = new HeZhunInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,OkButtonFlag,"ReIns");
					       		   hisinfodialog.open();
					       	   }
				    	}
				    }
				    else if("31".equals(appState) || "3".equals(appState) || "9".equals(appState))
				    {
				    	// These three states open the same FuHe dialogs as the difFlag "1" branch,
				    	// and the setup and change dialogs take no OkButtonFlag; unlike that
				    	// branch, the requests here carry the group id.
				    	if("0".equals(appType)){
							   //设立登记历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
					       	   result = dataManage2.getShouLiInsHisInfo(insinfo);
					       	   if(result != null){
					           	   FuHeInsHisInfoDialog hisinfodialog = new FuHeInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,"inst");
					       		   hisinfodialog.open();
					       	   }
					    }
				        if("1".equals(appType)){
							   //变更登记历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
					       	   result = dataManage2.getShouLiBianGengHisInfo(insinfo);
					       	   if(result != null){
					           	   FuHeBianGengHisInfoDialog hisinfodialog = new FuHeBianGengHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result);
					       		   hisinfodialog.open();
					       	   }
					    }
				        if("2".equals(appType)){
						   //年度报告历史记录
						   UnitInfoModel annualCheck = new UnitInfoModel();
						   annualCheck.setApplyId(model.getApplyId());
						   annualCheck.setId(model.getId());
						   annualCheck.setName(model.getFileName());
						   annualCheck.setUnifyCode(model.getUnifyCode());
						   AnnualCheckOperationFuHe oper = new AnnualCheckOperationFuHe();
						   ArrayList historyList = oper.getAnnualCheckHistoryInfo(annualCheck);
						   if(historyList == null)
							   return;
							AnnualCheckHistoryDialogFuHe dialog = new AnnualCheckHistoryDialogFuHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),annualCheck,historyList);
							dialog.open();
				    }
				        if("3".equals(appType)){
						   //注销历史记录
						   UnitInfoModel logout = new UnitInfoModel();
						   logout.setApplyId(model.getApplyId());
						   logout.setId(model.getId());
						   logout.setName(model.getFileName());
						   logout.setUnifyCode(model.getUnifyCode());
						   LogOutOperationFuHe oper = new LogOutOperationFuHe();
						   ArrayList historyList = oper.getLogOutHistoryInfo(logout);
						   if(historyList == null)
							   return;
						LogOutHistoryDialogFuHe dialog = new LogOutHistoryDialogFuHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),logout,historyList);
							dialog.open();
				    }
				        if("4".equals(appType)){
							// 证书补发历史记录
							UnitInfoModel cert = new UnitInfoModel();
							cert.setApplyId(model.getApplyId());
							cert.setId(model.getId());
							cert.setName(model.getFileName());
							cert.setUnifyCode(model.getUnifyCode());
							CertOperationFuHe oper = new CertOperationFuHe();
							ArrayList historyList = oper.getCertHistoryInfo(cert);
							if (historyList == null)
								return;
							CertHistoryDialogFuHe dialog = new CertHistoryDialogFuHe(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), cert, historyList);
							dialog.open();
				    	}
				        if("5".equals(appType)){
							   //重新申领证书历史记录
							   InstaurationShouLiInfo insinfo = new InstaurationShouLiInfo();
							   insinfo.setApplyid(model.getApplyId());
							   insinfo.setRealid(model.getId());
							   insinfo.setAPPLY_STATE(model.getSubStat());
							   insinfo.setSydwname(model.getFileName());
							   insinfo.setUnifyCode(model.getUnifyCode());
							   insinfo.setGroupid(GljgUserInfo.getInstance().getGroupid());
							   ArrayList result = new ArrayList();
							   ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
					       	   result = dataManage2.getShouLiInsHisInfo(insinfo);
					       	   if(result != null){
					           	   FuHeInsHisInfoDialog hisinfodialog = new FuHeInsHisInfoDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), insinfo, result,"ReIns");
					       		   hisinfodialog.open();
					       	   }
				    	}
				    }
				}
		    }  
		}); 
		
	}
	
	/**
	 * Writes the export rows, each cast to SydwInfo, to an .xls workbook at filePath with jxl. The
	 * sheet has a merged title row, a merged count row, an eight-column header row and one row per
	 * item. It uses no dialog state. Anything thrown, from a bad cast to an unwritable path, is
	 * printed and turns the result to false.
	 */
	public static boolean makeCertExcel(String filePath, ArrayList list) {
		boolean flag = true;
		WritableWorkbook wwb;
		try {
			// 根据传进来的文件地址创建文件
			wwb = Workbook.createWorkbook(new File(filePath));

			// Four formats follow: a 15-point bold centered title, a 10-point bold left-aligned
			// bordered count line, 10-point bold centered bordered headers and 10-point plain
			// centered bordered data cells.
			WritableFont titleFonts = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);// 定义字体
			WritableCellFormat titleFormats = new WritableCellFormat(titleFonts); // 单元格定义
			titleFormats.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);// 垂直对齐
			titleFormats.setAlignment(jxl.format.Alignment.CENTRE);// 水平对齐
			titleFormats.setWrap(true);// 设置自动换行

			WritableFont titleFontt = new WritableFont(
					WritableFont.createFont("宋体"), 10, WritableFont.BOLD);// 定义字体
			WritableCellFormat titleFormatt = new WritableCellFormat(titleFontt); // 单元格定义
			titleFormatt
					.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);// 垂直对齐
			titleFormatt.setAlignment(jxl.format.Alignment.LEFT);// 水平对齐
			titleFormatt.setWrap(true);// 设置自动换行
			titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableFont titleFont = new WritableFont(
					WritableFont.createFont("宋体"), 10, WritableFont.BOLD);// 定义字体
			WritableCellFormat titleFormat = new WritableCellFormat(titleFont); // 单元格定义
			titleFormat
					.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);// 垂直对齐
			titleFormat.setAlignment(jxl.format.Alignment.CENTRE);// 水平对齐
			titleFormat.setWrap(true);// 设置自动换行
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			WritableFont contFont = new WritableFont(
					WritableFont.createFont("宋体"), 10);// 定义字体
			WritableCellFormat contFormat = new WritableCellFormat(contFont); // 单元格定义
			contFormat
					.setVerticalAlignment(jxl.format.VerticalAlignment.CENTRE);// 垂直对齐
			contFormat.setAlignment(jxl.format.Alignment.CENTRE);// 水平对齐
			contFormat.setWrap(true);// 设置自动换行
			contFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

			// 创建工作表
			WritableSheet ws = wwb.createSheet("跟踪检查", 0);
			// Grid lines are hidden, so only the thin borders set on the formats outline the
			// cells.
			ws.getSettings().setShowGridLines(false);

			// Rows 0 and 1 are merged across columns 0 to 7, so the title and the count span the
			// full width of the eight data columns.
			ws.mergeCells(0, 0, 7, 0);
			ws.setRowView(0, 400);
			ws.mergeCells(0, 1, 7, 1);

			// 设置列宽
			ws.setColumnView(0, 20);
			ws.setColumnView(1, 30);
			ws.setColumnView(2, 30);
			ws.setColumnView(3, 30);
			ws.setColumnView(4, 15);
			ws.setColumnView(5, 15);
			ws.setColumnView(6, 15);
			ws.setColumnView(7, 35);

			jxl.write.Label title = new jxl.write.Label(0, 0, "信息搜索结果",
					titleFormats);
			ws.addCell(title);

			// The count is the number of items passed in, which for the dialog's export is the
			// page that was on screen.
			jxl.write.Label count = new jxl.write.Label(0, 1, "共搜索到[" + list.size()
					+ "]条符合条件的信息", titleFormatt);
			ws.addCell(count);

			// Header row 2, by column: 0 credit code, 1 unit name, 2 legal representative, 3
			// address, 4 sponsoring unit, 5 funding source, 6 start-up capital, 7 purpose and
			// scope; the loop below writes the SydwInfo getters in that same column order.
			jxl.write.Label certId = new jxl.write.Label(0, 2, "统一社会信用代码",
					titleFormat);
			ws.addCell(certId);
			jxl.write.Label deadLine = new jxl.write.Label(1, 2, "单位名称",
					titleFormat);
			ws.addCell(deadLine);
			jxl.write.Label unitName = new jxl.write.Label(2, 2, "法定代表人",
					titleFormat);
			ws.addCell(unitName);
			jxl.write.Label service = new jxl.write.Label(3, 2, "住所",
					titleFormat);
			ws.addCell(service);
			jxl.write.Label address = new jxl.write.Label(4, 2, "举办单位",
					titleFormat);
			ws.addCell(address);
			jxl.write.Label delegate = new jxl.write.Label(5, 2, "经费来源",
					titleFormat);
			ws.addCell(delegate);
			jxl.write.Label finance = new jxl.write.Label(6, 2, "开办资金",
					titleFormat);
			ws.addCell(finance);
			jxl.write.Label openMoney = new jxl.write.Label(7, 2, "宗旨和业务范围",
					titleFormat);
			ws.addCell(openMoney);
			
			// Item i goes to row i+3, below the title, count and header rows; two items fill rows
			// 3 and 4.
			for (int i = 0; i < list.size(); i++) {
				SydwInfo model = (SydwInfo) list.get(i);
				
				jxl.write.Label certIdData = new jxl.write.Label(0, i + 3,
						model.getUNIFY_CODE(), contFormat);
				ws.addCell(certIdData);
				jxl.write.Label deadLineData = new jxl.write.Label(1, i + 3,
						model.getSYDW_NAME_FIRST(), contFormat);
				ws.addCell(deadLineData);
				jxl.write.Label unitNameData = new jxl.write.Label(2, i + 3,
						model.getFDDBR_NAME(), contFormat);
				ws.addCell(unitNameData);
				jxl.write.Label serviceData = new jxl.write.Label(3, i + 3,
						model.getADDRESS(), contFormat);
				ws.addCell(serviceData);
				jxl.write.Label addressData = new jxl.write.Label(4, i + 3,
						model.getJBDW_NAME(), contFormat);
				ws.addCell(addressData);
				jxl.write.Label delegateData = new jxl.write.Label(5, i + 3,
						model.getASSETS_SOURCE(), contFormat);
				ws.addCell(delegateData);
				jxl.write.Label financeData = new jxl.write.Label(6, i + 3,
						model.getASSETS_SUM(), contFormat);
				ws.addCell(financeData);
				jxl.write.Label openMoneyData = new jxl.write.Label(7, i + 3,
						model.getTENET_OPERATION(), contFormat);
				ws.addCell(openMoneyData);
			}
			// 写入工作表
			wwb.write();
			// write puts the cells out and close finishes the file, in that order; an exception
			// from either sends the method to the catch and a false result.
			wwb.close();
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}

		return flag;
	}
	
	/**
	 * Saves the export rows in one of two ways. OK_ID from OpenAndSaveDialog writes straight to
	 * the configured download folder and opens the file; FINISH_ID asks for a path and then
	 * confirms success. Any other return value, or a null list, does nothing.
	 */
	private void downExcel(ArrayList list) {
		if (list != null) {
			OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					"跟踪检查情况表", "Excel文件(.xls)");
			int returnValue = dialog.open();
			if (returnValue == IDialogConstants.OK_ID) {
				// The configured DEFAULT_DOWNLOAD_PATH gets the current date and .xls appended
				// directly, with no separator added, so the setting must end with one for the file
				// to land inside that folder.
				String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")
						+ PublicUtil.getNowDate() + ".xls";
				try {
					boolean flag = makeCertExcel(fileName, list);
					if (flag) {
						// Program.launch opens the file with whatever program the operating system
						// associates with .xls files.
						Program.launch(fileName);
					} else {
						SydjMessageDialog.openInformation(null, "提示",
								"生成Excel文件错误，下载失败");
					}
				} catch (Exception e) {
					// A false result from makeCertExcel and an exception from writing or launching
					// both end in the same failure message.
					e.printStackTrace();
					SydjMessageDialog.openInformation(null, "提示",
							"生成Excel文件错误，下载失败");
				}

			} else if (returnValue == IDialogConstants.FINISH_ID) {
				SaveDialog save = new SaveDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell());
				String fileName = save.open();
				// A null name means no path was chosen, and nothing is written.
				if (fileName == null) {
					return;
				}
				// The extension check is case-sensitive. "report" becomes "report.xls", and
				// "a.XLS" becomes "a.XLS.xls".
				if (!fileName.endsWith(".xls")) {
					fileName = fileName + ".xls";
				}
				try {
					boolean flag = makeCertExcel(fileName, list);
					if (flag) {
						LoadSuccessDialog succ = new LoadSuccessDialog(PlatformUI
								.getWorkbench().getActiveWorkbenchWindow()
								.getShell(), fileName);
						succ.open();
					} else {
						SydjMessageDialog.openInformation(null, "提示",
								"生成Excel文件错误，下载失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
					SydjMessageDialog.openInformation(null, "提示",
							"生成Excel文件错误，下载失败");
				}
			}
		}
	}
	
	/**
	 * Centers the shell once JFace has applied the size from getInitialSize.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	
	/**
	 * The Excel button leaves the dialog open, because super.buttonPressed is called only for
	 * cancel. Only the page now on screen is exported: its unit ids go to getDownExcelData, and
	 * the result goes to downExcel, whose writer casts each element to SydwInfo.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// Local list of unit ids, built from the FileModel rows in the field of the same name.
			ArrayList list=new ArrayList();
			for(int i=0;i<this.list.size();i++){
				FileModel model = (FileModel)this.list.get(i);
				list.add(model.getUnitId());
			}
			
			TrackAndCheckOperation oper=new TrackAndCheckOperation();
			ArrayList temList = oper.getDownExcelData(list);
			this.downExcel(temList);
		}
		if(buttonId == IDialogConstants.CANCEL_ID){
			// Cancel takes the default JFace path, which sets the return code and closes the
			// dialog.
			super.buttonPressed(buttonId);
		}
	}
	
	/**
	 * Builds the search panel in composite_2 as a six-column grid and wires its buttons. Each call
	 * makes new Text and Button widgets and stores them in the fields, so the paging handlers
	 * always read the panel now shown.
	 */
	private void setSearch(){
		group = new Composite(composite_2, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 6;
		group.setLayout(gridLayout);

		final Label label = new Label(group, SWT.NONE);
		label.setAlignment(SWT.RIGHT);
		final GridData gd_label = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label.widthHint = 150;
		label.setLayoutData(gd_label);
		label.setText("统一社会信用代码：");

		text = new Text(group, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Four empty labels fill the rest of the six columns, so the next label starts a new grid
		// row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_1 = new Label(group, SWT.NONE);
		label_1.setAlignment(SWT.RIGHT);
		label_1.setLayoutData(new GridData(150, SWT.DEFAULT));
		label_1.setText("单位名称：");

		text_1 = new Text(group, SWT.BORDER);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setAlignment(SWT.RIGHT);
		label_2.setLayoutData(new GridData(150, SWT.DEFAULT));
		label_2.setText("举办单位：");

		// Read-only, so the sponsoring unit can only be set through 选择 and emptied through 清除; its
		// text either comes from the tree dialog or is empty.
		text_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		button = new Button(group, SWT.NONE);
		button.setText("选择");
		
		button_1 = new Button(group, SWT.NONE);
		button_1.setText("清除");
		
		// 不搜索子节点 is selected by default, which sends flag "false"; choosing 搜索子节点 sends "true".
		button_2 = new Button(group, SWT.RADIO);
		button_2.setSelection(true);
		button_2.setText("不搜索子节点");

		button_3 = new Button(group, SWT.RADIO);
		button_3.setText("搜索子节点");
		
		button_4 = new Button(group, SWT.NONE);
		// Spans all six columns, so the search button sits centered on a row of its own.
		button_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 6, 1));
		button_4.setText("搜索");
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The tree dialog's open result is cast to InfoEntity, and its name fills the
				// field; a null result leaves the field as it was.
				InfoEntity i=(InfoEntity) new SysJBDWTreeDialog(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell()).open();
				if(i!=null)
					text_2.setText(i.getName());
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_2.setText("");
			}
		});
		
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A new search starts again from page 1 and row startNo, whatever page was shown
				// before.
				totalRows=0;
				currentPage=1;
				if(button_41.getSelection()){
					getData(startNo,text.getText().trim(),text_1.getText().trim(),text_2.getText().trim(),button_2.getSelection()?"false":"true");
				}else{
					getData(startNo,"","","","false");
				}
				setPages(currentPage);
				setEnabled();
			}});
		
		// The content is laid out again so the new panel takes its place above the table.
		container.layout();
	}
}
