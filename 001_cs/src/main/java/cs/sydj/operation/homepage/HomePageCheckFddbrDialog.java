/*
 * A modal SWT dialog that lists units flagged by the legal-representative identity check, 15 rows
 * per page, and lets the user edit a unit's representative. createDialogArea builds the widgets,
 * loads the first page with getData, wires the paging buttons in setActions, then calls setPages.
 * setPages derives the page counters from the total row count carried by the first row, updates
 * the pager and rebuilds the TableCursor. A second selection in the name column opens view(),
 * which saves an edited representative and reloads the current page. The Excel button fetches the
 * unpaged list for the district and writes it with jxl through writeExcel.
 */
package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.LoadDOC.LoadSuccessDialog;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.UnitState;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.cert.print.OpenAndSaveDialog;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.adjust.InstallLegalPersonDialog;
import cs.sydj.operation.data.modify.DataModifyLabelProvider;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.messageconf.MessageProxy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.commons.CertPrintModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

public class HomePageCheckFddbrDialog extends Dialog {
	 
	/**
	 * Page-number input read by the GO button; setPages enables it only when there is more than
	 * one page.
	 */
	private Text text;
	
	//页码相关
	private Button nextPage;
	private Button priorPage;
	private Composite composite_2;
	private Label allRows;
	private Label everyPageRows;
	private Label nowPage;
	private Label page;
	private Composite compage;
	//页码相关

	private TableViewer tableViewer;
	private Table table_1;
	private Composite group;	
	/**
	 * Rows of the page on screen, each cast to CertPrintModel; getData replaces it and setPages
	 * reads the total row count from its first element.
	 */
	private ArrayList list;
	private Composite composite_3; 
	
	/**
	 * setShellStyle replaces the style set by the Dialog constructor rather than adding to it, so
	 * the shell is application-modal and gets a maximize control.
	 */
	protected HomePageCheckFddbrDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL|SWT.MAX);
	}
	
	//页码相关
	/**
	 * 总行数
	 */
	int totalRows=0;
	/**
	 * 1-based index of the first row requested, used only for the first load; page p starts at
	 * (p-1)*maxCount+1, so page 3 at 15 rows per page starts at row 31.
	 */
	int startNo=1;
	/**
	 * 当前页
	 */
	int currentPage=1;
	/**
	 * 总页数
	 */
	int totalPages=0;
	/**
	 * 是否有下一页
	 */
	boolean hasNextPage=false;
	/**
	 * 是否有上一页
	 */
	boolean hasPreviousPage=false;
	
	/**
	 * Recreated by setCursor after every page load; the previous instance is disposed first so the
	 * table never holds two cursors.
	 */
	private TableCursor cursor = null;
	//页码相关
	
	int maxCount=15;
	/**
	 * 选择的表格列序号
	 */
	protected int selectColums = 32;
	private Composite container;
	private Composite composite_1;
	private Button goButton;
	/**
	 * One instance serves the paged query, the Excel query, the user list and the validity update.
	 */
	private WithinputDataManage withDataManage = new WithinputDataManage();
	
	@Override
	protected Control createDialogArea(Composite parent) {
		// FillLayout makes the scrolled composite fill the whole dialog area.
		container = new Composite(parent, SWT.NONE);
		container.setLayout(new FillLayout());
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is set; composite_1 gets a fixed 950x490 size below, so
		// vertical scroll bars appear when the dialog is shorter than that.
		scrolledComposite.setExpandHorizontal(true);
		
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		composite_1.setLocation(0, 0);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridLayout gl_composite_1 = new GridLayout();
		gl_composite_1.marginRight = 15;
		gl_composite_1.marginLeft = 15;
		gl_composite_1.marginTop = 25;
		gl_composite_1.verticalSpacing = 15;
		composite_1.setLayout(gl_composite_1);
		
		group = new Composite(composite_1, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gl_group = new GridLayout();
		gl_group.marginWidth = 0;gl_group.horizontalSpacing = 0;gl_group.marginHeight = 0;
		gl_group.numColumns = 4; 
		group.setLayout(gl_group);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		label.setText("法定代表人身份信息验证>>不一致事业单位列表"); 
		
		label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		composite_3 = new Composite(composite_1, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL,SWT.CENTER,true,false);
		// Fixed height for the table area so the pager below stays in place whatever the row
		// count.
		gd_composite.heightHint = 372;
		composite_3.setLayoutData(gd_composite);
		
		GridLayout gridLayout = new GridLayout(); 
		gridLayout.marginHeight = 0;gridLayout.horizontalSpacing = 0;gridLayout.verticalSpacing = 0;gridLayout.marginWidth = 0;
		composite_3.setLayout(gridLayout);
		
		
		tableViewer = new TableViewer(composite_3, SWT.BORDER | SWT.FULL_SELECTION);
		
		table_1 = tableViewer.getTable();
		
		table_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		
		// Five columns in the order the ratio string below expects; column index 2, the unit name,
		// is the one view() reacts to.
		TableColumn tableColumn_VERSION = new TableColumn(table_1, SWT.CENTER);
		tableColumn_VERSION.setWidth(211);
		tableColumn_VERSION.setText("统一社会信用代码");
		
		TableColumn tblclmnFrdbrsfzhm = new TableColumn(table_1, SWT.NONE);
		tblclmnFrdbrsfzhm.setWidth(80);
		tblclmnFrdbrsfzhm.setText("证书号");
			
		TableColumn tableColumnSYDWMC = new TableColumn(table_1, SWT.NONE);
		tableColumnSYDWMC.setWidth(266);
		tableColumnSYDWMC.setText("事业单位名称(点击进入修改页面)");
		
		TableColumn tableColumn_ISSVERSION = new TableColumn(table_1, SWT.CENTER);
		tableColumn_ISSVERSION.setWidth(68);
		tableColumn_ISSVERSION.setText("备注");
		
		// Zero width and not resizable, so this column stays out of sight.
		TableColumn tableColumn_hidden = new TableColumn(table_1, SWT.CENTER);
		tableColumn_hidden.setWidth(0);
		tableColumn_hidden.setResizable(false);
		
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new DataModifyLabelProvider());
		
		compage = new Composite(composite_1, SWT.NONE);
		compage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		compage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 5, 1));
		GridLayout gl_compage = new GridLayout();
		gl_compage.verticalSpacing = 0;
		// Seven columns hold the seven direct children: the page caption, three counter labels,
		// the button box, the trailing caption and GO.
		gl_compage.numColumns = 7;
		compage.setLayout(gl_compage);
		
		page = new Label(compage, SWT.NONE);
		page.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		page.setText("页次：");
		
		nowPage = new Label(compage, SWT.NONE);
		nowPage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Placeholder text; setPages overwrites all three counter labels before the dialog is
		// shown.
		nowPage.setText("Label");
		
		everyPageRows = new Label(compage, SWT.NONE);
		everyPageRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		everyPageRows.setText("Label");
		
		allRows = new Label(compage, SWT.NONE);
		allRows.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		allRows.setText("Label");
		
		composite_2 = new Composite(compage, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.RIGHT,SWT.FILL, true, false));
		GridLayout gl_composite_2 = new GridLayout();
		gl_composite_2.numColumns = 4;
		composite_2.setLayout(gl_composite_2);
		
		priorPage = new Button(composite_2, SWT.NONE);
		// Both paging buttons start disabled; setPages enables them from PageUtil's flags.
		priorPage.setEnabled(false);
		priorPage.setText("上一页");
		
		nextPage = new Button(composite_2, SWT.NONE);
		nextPage.setEnabled(false);
		nextPage.setText("下一页");
		
		Label label_10 = new Label(composite_2, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("转至第");
		
		text = new Text(composite_2, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER,true,false);
		gd_text.widthHint = 46;
		text.setLayoutData(gd_text);
		
		Label label_11 = new Label(compage, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setText("页");
		
		goButton = new Button(compage, SWT.NONE);
		goButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		goButton.setText("GO");
		
		PublicUtil.setTableHeight(tableViewer.getTable());
		// The ratio string has one part per column, five in all, with a tiny share for the hidden
		// column.
		PublicUtil.setTableWidth(composite_3, table_1,
		"1.895:1.3:5.765:1:0.03");
		PublicUtil.setMouseHands(table_1, "2");
		scrolledComposite.setContent(composite_1);
		// Fixed content size that the scrolled composite scrolls over.
		composite_1.setSize(950, 490);
		//加载数据
		getData(startNo);
		//添加行为
		setActions();
		//设置页码
		setPages(currentPage);
		return container;
	}

	/**
	 * The parameter shadows the field startNo; each call replaces list and the viewer input with
	 * the rows for the user's group and district starting at that row.
	 */
	private void getData(final int startNo) {
		list = withDataManage.getSydwInfoByFddbrValid(
				GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
						.getInstance().getDistrictcode(), startNo, maxCount);
		Object input = list;
		tableViewer.setInput(input);
	}
	
	private void setActions(){
		// Loads the page before the current one: from page 3, (3-2)*15+1 = 16, the first row of
		// page 2; setPages then stores the new page number.
		priorPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getData((currentPage-2)*maxCount+1);
				setPages(currentPage-1);
			}
		});
		
		nextPage.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Loads the page after the current one: from page 2, 2*15+1 = 31, the first row of
				// page 3.
				getData(currentPage*maxCount+1);
				setPages(currentPage+1);
			}
		});

		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// isNumeric admits the text, but a number too large for int still makes parseInt
				// throw; the catch turns it into totalPages+1 so the range check below rejects it.
				if(VerifyFunction.isNumeric(text.getText())){
					int pageNo;
					try {
						pageNo = Integer.parseInt(text.getText());
					} catch (NumberFormatException ex) {
						pageNo = totalPages + 1;
					}
					// Numbers below 1 or above the last page are rejected here; in that case nothing is
					// loaded and the page state stays unchanged.
					if(pageNo>totalPages || pageNo<1){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
						return;
					}
					// Entering 4 loads from row (4-1)*15+1 = 46.
					getData((pageNo-1)*maxCount+1);
					setPages(pageNo);
				}else{
					// Non-numeric input only shows an error; page state is left as it was.
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
				
		});
		
		// cursor is created by setPages at the end of createDialogArea, so it exists before the
		// user can select a row.
		table_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e){
				int colums = cursor.getColumn();
				selectColums = colums;
			}
		});
	}
	
	/**
	 * Derives the pager from the total row count held by the first row; an empty page gives 0
	 * rows. currentPage is taken back from PageUtil, not from the argument.
	 */
	private void setPages(int currentPages){
		if(list.size()==0){
			totalRows=0;
		}else{
			totalRows = ((CertPrintModel)(list.get(0))).getTotalRows();//得到总行数
		}
		PageUtil pu=new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		
		// With no pages the label reads "0页" instead of a "current/total" pair.
		if(totalPages==0){
			nowPage.setText(totalPages+"页");
		}else{
			nowPage.setText(currentPage+"/"+totalPages+" 页");
		}
		
		everyPageRows.setText("每页"+maxCount+"行");
		
		allRows.setText("共"+totalRows+"行");
		
		if(!hasPreviousPage){
			priorPage.setEnabled(false);
		}else{
			priorPage.setEnabled(true);
		}
		
		if(!hasNextPage){
			nextPage.setEnabled(false);
		}else{
			nextPage.setEnabled(true);
		}
		// GO and its input are enabled only when there is more than one page.
		if(totalPages>1){
			goButton.setEnabled(true);
			text.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text.setEnabled(false);
		}
		// Re-lays out the pager because the counter labels change length.
		compage.layout();
		// Both steps act on the table items, so they must follow getData's setInput.
		setFontColor();
		setCursor();
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法定代表人身份信息检查不一致列表");
	}

	/**
	 * 创建按钮
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Dialog's default buttonPressed only handles OK and Cancel, so pressing this YES_ID
		// button leaves the dialog open.
		Button button = createButton(parent, IDialogConstants.YES_ID,"另存为Excel", false);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// This local list shadows the field; it is queried by district code alone, without
				// paging, so the file holds every row rather than the current page.
				ArrayList list = withDataManage.getSydwInfoExcelByFddbrValid(GljgUserInfo.getInstance().getDistrictcode());
				saveExcel(list);
				
			}
		});

		// The standard Cancel handling closes the dialog.
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}
	
	/**
	 * OK_ID writes to the configured download folder and opens the file; FINISH_ID asks for a path
	 * first. Any other return writes nothing. The folder value is joined to the file name with no
	 * separator added, so it has to end with one.
	 */
	private void saveExcel(ArrayList list) {
		String fileName = MessageProxy.getSystemenv("DEFAULT_DOWNLOAD_PATH")+"事业单位法定代表人身份信息检查不一致列表.xls";
		OpenAndSaveDialog dialog = new OpenAndSaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "事业单位法定代表人身份信息检查不一致列表", "Excel文件(.xls)");
		int returnValue = dialog.open();
		// OK_ID：直接打开，FINISH_ID：另存为
		if (returnValue == IDialogConstants.OK_ID) {
			try {
				boolean flag = writeExcel(list, fileName);
				if (flag) {
					// Opens the file with whatever program the system associates with .xls.
					Program.launch(fileName);
				}else{
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
			}
		} else if (returnValue == IDialogConstants.FINISH_ID) {
			SaveDialog save = new SaveDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
			save.setFileName("事业单位法定代表人身份信息检查不一致列表");
			save.setFilterExtensions(new String[] { "*.xls" });
			// save.open() returns null when the user cancels, and nothing is written.
			fileName = save.open();
			if(fileName == null){
				return;
			}
			// A bare name gets the extension added: "list" becomes "list.xls".
			if(!fileName.endsWith(".xls")){
				fileName = fileName + ".xls";
			}
			try {
				boolean flag = writeExcel(list, fileName);
				if (flag) {
					LoadSuccessDialog succ = new LoadSuccessDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), fileName);
					succ.open();
				}else{
					SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
			}
		}
	}
	
	/**
	 * Returns true unless an exception occurs before write() finishes. Row 0 is a title merged
	 * across columns 0 to 3, row 1 holds headers, and data starts at row 2, so three models fill
	 * rows 2, 3 and 4. A failure while closing is only printed and does not change the result.
	 */
	public boolean writeExcel(final ArrayList list, final String filePath) {
		boolean flag = true;
		WritableWorkbook wwb = null;
		CertPrintModel mod = null;
		try {
			wwb = Workbook.createWorkbook(new File(filePath));
			// Bold 15-point, centered and wrapped format for the merged title cell.
			WritableFont wfc = new WritableFont(WritableFont.createFont("宋体"), 15, WritableFont.BOLD);
			WritableCellFormat titleFormats = new WritableCellFormat(wfc);
			titleFormats.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormats.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormats.setAlignment(Alignment.CENTRE);
			titleFormats.setWrap(true);

			WritableFont wfc1 = new WritableFont(WritableFont.createFont("宋体"), 10, WritableFont.BOLD);
			WritableCellFormat titleFormatt = new WritableCellFormat(wfc1);
			titleFormatt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormatt.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormatt.setAlignment(Alignment.LEFT);
			titleFormatt.setWrap(true);

			WritableFont wfc2 = new WritableFont(WritableFont.createFont("宋体"), 9, WritableFont.BOLD);
			// Bold 9-point format for the header row.
			WritableCellFormat titleFormat = new WritableCellFormat(wfc2);
			titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
			titleFormat.setWrap(true);
			
			// 创建可写入的工作表
            WritableSheet ws = wwb.createSheet("不一致列表", 0);
			
			// Widths for the four exported columns; the name column is widest.
			ws.setColumnView(0, 20);
			ws.setColumnView(1, 20);
			ws.setColumnView(2, 60);
			ws.setColumnView(3, 20);
			
			
			jxl.write.Label title = new jxl.write.Label(0, 0, "事业单位法定代表人身份信息检查不一致列表", titleFormats);
			ws.addCell(title);
			// Merges columns 0 to 3 of row 0 so the title spans the table.
			ws.mergeCells(0, 0, 3, 0);
			
			jxl.write.Label id = new jxl.write.Label(0, 1, "统一社会信用代码", titleFormat);
			ws.addCell(id);
			jxl.write.Label certId = new jxl.write.Label(1, 1, "证书号", titleFormat);
			ws.addCell(certId);
			jxl.write.Label unitName = new jxl.write.Label(2, 1, "事业单位名称", titleFormat);
			ws.addCell(unitName);
			jxl.write.Label alterContent = new jxl.write.Label(3, 1, "备注", titleFormat);
			ws.addCell(alterContent);
			// Plain bordered and wrapped format for data cells.
			WritableCellFormat titleFormattt = new WritableCellFormat();
			titleFormattt.setBorder(Border.ALL, BorderLineStyle.THIN);
			titleFormattt.setWrap(true);
			int row = 2;
			for (int i = 0; i < list.size(); i++,row++) {
				mod = (CertPrintModel) list.get(i);
				jxl.write.Label unifyCode = new jxl.write.Label(0, row, mod.getUnifyCode(), titleFormattt);
				ws.addCell(unifyCode);
				jxl.write.Label sydwCode = new jxl.write.Label(1, row, mod.getCertId(), titleFormattt);
				ws.addCell(sydwCode);
				jxl.write.Label sydwName = new jxl.write.Label(2, row, mod.getUnitName(), titleFormattt);
				ws.addCell(sydwName);
				// The note column is filled from getAppDate, the same value view() compares
				// against the unit states.
				jxl.write.Label note = new jxl.write.Label(3, row, mod.getAppDate(), titleFormattt);
				ws.addCell(note);
			}
			// The file holds nothing until write(); close() in the finally block runs afterward.
			wwb.write();
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		} finally {
			if (wwb != null) {
				try {
					wwb.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}
	
	/**
	 * 设置字体颜色
	 */
	private void setFontColor() {
		// Marks the name column of each row on the page in the title's blue at 9 points.
		for (int i = 0; i < table_1.getItemCount(); i++) {
			table_1.getItem(i).setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
			table_1.getItem(i).setForeground(2,SWTResourceManager.getColor(37, 26, 181));
		}
	}
	
	/**
	 * Called after each page load because the rows change; the old cursor is disposed before a new
	 * one is attached.
	 */
	private void setCursor() {
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table_1, SWT.NONE);
		
		cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		
		cursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e){
				// Moves the table selection to the cursor's row so view() reads the matching model
				// from the viewer. view() opens only when column 2 is chosen and the previous
				// chosen column was also 2. selectColums starts at 32, so the first click on a
				// name only records 2 and the next one opens the edit.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums==selectColums&&colums==2){
					view();
				}
				selectColums = colums;
			}
		});
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// Unlike the selection listener, this does not update selectColums.
				table_1.setSelection(table_1.indexOf(cursor.getRow()));
				int colums = cursor.getColumn();
				if(colums==selectColums&&colums==2){
					view();
				}
			}
		});
		
	}
	
	/**
	 * Reads the selected model, warns about a unit in a non-normal state, then loads the unit's
	 * legal-representative data and opens the edit dialog. After a save with no photo path, it
	 * marks the record and reloads the current page.
	 */
	private void view(){
		IStructuredSelection select = (IStructuredSelection) tableViewer.getSelection();
		CertPrintModel model = (CertPrintModel) select.getFirstElement();
		// 非正常状态的单位给出提示
		if (model.getAppDate().equals(UnitState.LOGOUT)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被注销");
		}
		if (model.getAppDate().equals(UnitState.FREEZE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被冻结");
		}
		if (model.getAppDate().equals(UnitState.ABOLISH)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被废止");
		}
		if (model.getAppDate().equals(UnitState.INVALIDATE)) {
			SydjMessageDialog.openInformation(null, "提示", "此单位已经被吊销");
		}
		DataAdjustOperation oper = new DataAdjustOperation();
		ArrayList insinfolist = new ArrayList();
		insinfolist = oper.QueryInstaurationInfo(model.getUnitId(), "false");
		
		InstaurationFRInfo frinfo = new InstaurationFRInfo();
		// An empty result leaves a freshly built InstaurationFRInfo, whose ids are then used in
		// the queries below.
		if(insinfolist.size()>0){
			frinfo = (InstaurationFRInfo) insinfolist.get(0);
		}
		try {
			String[] acceptors = null;
			ArrayList<String > result = new ArrayList<String>();
			result = withDataManage.queryGljgUsers(GljgUserInfo.getInstance()
					.getGroupid());
			
			// A null user list leaves acceptors null, and it is passed to the edit dialog that
			// way.
			if(result != null){
				acceptors = new String[result.size()];
				for (int i = 0; i < result.size(); i++) {
					acceptors[i] = result.get(i);
				}
			}
			ArrayList fddbrlist = new ArrayList();
			fddbrlist = oper.QueryFddbrInfo(frinfo.getSYDW_ID());
			InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
			// Only the first representative record is edited; others in the list are ignored.
			if(fddbrlist.size()>0){
				fddbrinfo = (InstaurationFddbrInfo)fddbrlist.get(0);
			}	
			ArrayList fddbrResumelist = new ArrayList();
			fddbrResumelist = oper.QueryFddbrResume(frinfo.getSYDW_ID(), fddbrinfo.getFR_ID());
			String photoUrl = oper.QueryFddbrPhoto(frinfo.getSYDW_ID(), "0");
			InstallLegalPersonDialog dialog = new InstallLegalPersonDialog(this
					.getShell(), fddbrinfo, fddbrResumelist,photoUrl, acceptors,"0");
			// Closing the edit dialog any way other than OK saves nothing.
			if (dialog.open() != Window.OK) {
				return;
			}
			String flag = oper.saveSnapInsFddbrInfo(fddbrinfo,dialog.getLegal(),fddbrResumelist,dialog.getSaveResumelist(),frinfo.getSYDW_CODE(),GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getUserid(),GljgUserInfo.getInstance().getRealname());
			// A null result returns with no message, unlike the failure branch below.
			if(flag == null){
				return;
			}
			if("true".equals(flag)){
				InsAttachmentInfo info =
					new InsAttachmentInfo();
				info.setSydwid(fddbrinfo.getSYDW_ID());
				String filePath = dialog.getPhotoUrl();
				// With no photo path, the success message is shown and execution continues to the
				// validity update and reload below.
				if(filePath==null||filePath.equals("")){
					SydjMessageDialog.openInformation(null, "提示", "法定代表人信息修改成功！");
				}else{
					// With a photo, the upload result decides the message, and the method returns
					// afterward, so the validity update and reload below run only when there is no
					// photo path.
					String returnFlag = oper.uploadFddbrPhoto(info,filePath);
					if(returnFlag == null){
						SydjMessageDialog.openInformation(null, "提示", "法定代表人信息修改失败！");
						return;
					}
					if("true".equals(returnFlag)){
						// After a successful upload, ModifyLocalData is given a request carrying
						// the group, district and unit id.
						UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
						uldi.setRequestType(8);
						uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
						uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
						uldi.setSydwid(fddbrinfo.getSYDW_ID());
						uldi.setIslogout(0);
						ModifyLocalData mld = new ModifyLocalData();
						mld.modifyLocalData(uldi);
						SydjMessageDialog.openInformation(null, "提示",
						"法定代表人信息修改成功！");
					}else {
						SydjMessageDialog.openInformation(null, "提示",
								"法定代表人信息修改失败！");
					}
					return;
				}
				// Updates the record by the representative's FR_ID; on "true" the current page is
				// reloaded from row (currentPage-1)*maxCount+1 and the pager recomputed.
				String reply = withDataManage.updateFddbrValidInfo(fddbrinfo.getFR_ID());
				if("true".equals(reply)){
					getData((currentPage-1)*maxCount+1);
					setPages(currentPage);
				}	
				
			}else{
				SydjMessageDialog.openInformation(null, "提示", "法定代表人信息修改失败！");
				return;
			}	
		}catch (Exception e1) {
			e1.printStackTrace();
		}
		
	}
	
}
