/*
 * Shows one attachment group of a penalty record in a modal, maximizable dialog, 15 rows per page.
 * The kind of attachment comes from str ("dcqz", "sdhc", "wgxs" or "csbs"), and state "view" gives
 * a read-only variant. createDialogArea builds the widgets and then loads and renders the first
 * page in a fixed order: getData, setPages, setFontColor, setCursor. action then wires the pager.
 * A TableCursor sends clicks on columns 3, 4 and 5 to open, edit or delete, and each change ends
 * in redraw. Callers read the group ids back through the getters after the dialog closes.
 */
package cs.sydj.operation.credit.punish;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.common.CheckOperation;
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
import server.sydj.operation.credit.punish.CreditXzcf;

public class XzcfAttachListDialog extends Dialog {
	
	private Text text_6;
	/**
	 * Recreated by setCursor on each reload and resize; the previous instance is disposed first.
	 */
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
	SysDcqzVideoModelDialog dcqz;
	private boolean flag = false;
	private int returnValue = 1;
	/**
	 * Page size, used both in the 1-based row offsets passed to the service and in PageUtil.
	 */
	int maxCount = 15;
	AttachmentViewDialog dialog;
	private AttachmentPicViewDialog picDialog;
	private TableViewer tableViewer;
	private Composite container;// 主面板
	int totalRows = 0;//数据的总条目
	/**
	 * 1-based row number of the first row to fetch; only the initial load uses this field, while
	 * the pager computes offsets from currentPage.
	 */
	int startNo = 1;//起始条目号
	int currentPage = 1;//当前页数
	int totalPages = 0;//数据的总页数
	boolean hasNextPage = false;//是否有后一页
	boolean hasPreviousPage = false;//是否有前一页
	/**
	 * Rows of the page on screen; setPages takes the total row count from its first element.
	 */
	private ArrayList list;
	private Group group;
	/**
	 * Group whose attachments are listed; the upload handler switches it to the id the upload
	 * dialog leaves on xzcf.
	 */
	String attachGroupId;
	private Composite composite_1;
	private Composite container_1;
	CreditPunishOperation cpo = new CreditPunishOperation();
	CheckOperation ck = new CheckOperation();
	/**
	 * Replaced by the constructor argument; the upload handler and buttonPressed read group ids
	 * back from it after child dialogs that received it close.
	 */
	private CreditXzcf xzcf = new CreditXzcf();
	private SydwInfo si;
	private String str;
	private String state;
	/**
	 * The four ids start as "0" and are overwritten by modifyUpload after a save and by
	 * buttonPressed on close.
	 */
	private String dcqzAttachGroupId = "0";
	private String csBsTjAttachGroupId = "0";
	private String sdhcAttachGroupId = "0";
	private String wgsxAttachGroupId = "0";
	private Button goButton;
	private Button btnNewButton;
	public String getDcqzAttachGroupId() {
		return dcqzAttachGroupId;
	}
	public void setDcqzAttachGroupId(String dcqzAttachGroupId) {
		this.dcqzAttachGroupId = dcqzAttachGroupId;
	}
	public String getCsBsTjAttachGroupId() {
		return csBsTjAttachGroupId;
	}
	
	public void setCsBsTjAttachGroupId(String csBsTjAttachGroupId) {
		this.csBsTjAttachGroupId = csBsTjAttachGroupId;
	}
	
	public String getSdhcAttachGroupId() {
		return sdhcAttachGroupId;
	}
	public void setSdhcAttachGroupId(String sdhcAttachGroupId) {
		this.sdhcAttachGroupId = sdhcAttachGroupId;
	}
	public String getWgsxAttachGroupId() {
		return wgsxAttachGroupId;
	}
	public void setWgsxAttachGroupId(String wgsxAttachGroupId) {
		this.wgsxAttachGroupId = wgsxAttachGroupId;
	}
	
	public boolean isFlag() {
		return flag;
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * str picks the attachment kind for titles, lookups and child dialogs; state "view" hides the
	 * upload button and the edit and delete columns.
	 */
	public XzcfAttachListDialog(Shell parentShell,String attachGroupId, SydwInfo si,CreditXzcf xzcf, String str, String state) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.attachGroupId =  attachGroupId;
		this.si = si;
		this.str = str;
		this.state = state;
		this.xzcf = xzcf;
	}
	/**
	 * Leaves attachGroupId, si, str and state unset, so xzcf keeps its freshly created default
	 * object.
	 */
	public XzcfAttachListDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}
	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child inherit the white background unless it sets its own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container_1 = new Composite(parent, SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The container gets a fixed 800x550 size further down and becomes this composite's
		// content, so a smaller shell scrolls instead of squeezing the table.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container_1, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);
		container = new Composite(scrolledComposite, SWT.NONE);
		// Rebuilding the cursor on resize keeps it aligned with the table cells after the layout
		// moves them.
		container.addControlListener(new ControlAdapter() {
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
		// A value of str outside the four kinds leaves the breadcrumb label empty.
		if(str.equals("dcqz"))
			label_7.setText("信用信息与监督管理 >>调查取证附件");
		else if(str.equals("sdhc"))
			label_7.setText("信用信息与监督管理 >>实地核查附件");
		else if(str.equals("wgxs"))
			label_7.setText("信用信息与监督管理 >>违规线索附件");
		else if(str.equals("csbs"))
			label_7.setText("信用信息与监督管理 >>被处罚人陈述、申辩和要求听证情况附件");
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		//横线
		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		composite_1 = new Composite(container, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_composite_1.heightHint = 36;
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gl_composite_1 = new GridLayout();
		gl_composite_1.numColumns = 1;
		composite_1.setLayout(gl_composite_1);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//上传按钮
		if(!state.equals("view")){
			btnNewButton = new Button(composite_1, SWT.NONE);
			btnNewButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The service answers with a string; "true" means the group is at its limit,
					// which the message states as 10 files.
					String count = cpo.getXzcfAttachCountById(attachGroupId);
					if(count.equals("true")){
						SydjMessageDialog.openInformation(null, "提示", "上传附件不能超过10个!");
						return;
					}
					// District and group codes are copied from si onto xzcf before the upload
					// dialog receives it.
					xzcf.setDistrictCode(si.getDISTRICT_CODE());
					xzcf.setGroupId(si.getGROUP_ID());
					
					XzcfAttachDialog csBsTj = new XzcfAttachDialog(container.getShell(), xzcf, str, "new");
					// A result of 1 is treated as a save; any other result leaves the list
					// unchanged.
					if (csBsTj.open() == 1) {//保存刷新
						// The upload dialog may have set a new group id on xzcf, for example when
						// the group was empty before, so the list is re-pointed to the id for this
						// kind before reloading.
						if(str.equals("dcqz"))
							attachGroupId = xzcf.getSyDcqzFj();
						else if(str.equals("sdhc"))
							attachGroupId = xzcf.getSySdhcId();
						else if(str.equals("wgxs"))
							attachGroupId = xzcf.getSyWgxsFj();
						else if(str.equals("csbs"))
							attachGroupId = xzcf.getSyCsSbTjFj();
						redraw();
					}
				}
			});
			btnNewButton.setText("上传附件");
		}
		group = new Group(container, SWT.NONE);
		GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_group.heightHint = 440;
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		
		//主题
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_1.setText("附件列表");
		
		//横线
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		//表格
		tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_table.heightHint = 336;
		table.setLayoutData(gd_table);
		
		// Columns 0 to 2 hold data; columns 3, 4 and 5 are action cells whose indices must match
		// setFontColor and the cursor dispatch.
		TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("附件名称");
		
		TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("上传时间");
		
		TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(80);
		newColumnTableColumn_2.setText("扩展名");
		
		TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn_3.setWidth(80);
		newColumnTableColumn_3.setText("");
		// Edit and delete columns exist only outside view state, which keeps view mode at four
		// columns.
		if(!state.equals("view")){
			TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_4.setWidth(80);
			newColumnTableColumn_4.setText("");
			
			TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_5.setWidth(80);
			newColumnTableColumn_5.setText("");
		}
		// The string lists the same action column indices the cursor listeners dispatch on.
		PublicUtil.setMouseHands(table, "3#4#5");
		tableViewer.setContentProvider(new TableViewContentProvider());
		// The label provider must fit the column count: the view provider goes with four columns,
		// the other with six.
		if (state.equals("view")) {
			tableViewer.setLabelProvider(new AttachementViewLableProvider());
		}else{
			tableViewer.setLabelProvider(new AttachementLableProvider());
		}
		compage = new Composite(group, SWT.NONE);
		// Spans 4 columns and 2 rows of the group's one-column grid.
		compage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 2));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.numColumns = 5;
		compage.setLayout(gridLayout_2);
		
		page = new Label(compage, SWT.NONE);
		page.setText("页次：");
		
		// The "Label" placeholders are replaced by setPages before the dialog is shown.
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
		// Both pager buttons start disabled; setPages enables them from PageUtil's results.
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
		// Order matters: setPages reads the total from the list getData loaded, setFontColor and
		// setCursor need the table items, and action must run only once so listeners are not added
		// twice.
		getData(startNo);
		
		setPages(currentPage);
		setFontColor();
		setCursor();//设定Cursor跟随table
		action();
		return container;
	}

	/**
	 * 组织页面加载时的原始数据
	 */
	private void getData(int startNo) {
		// startNo is the 1-based first row of the page; page 3 starts at row (3 - 1) * 15 + 1 =
		// 31.
		list = cpo.getAttachmentDcqzList(attachGroupId, startNo, maxCount);

		// A null or empty result clears the table, so no rows from the previous page stay
		// visible.
		if (list != null && list.size() > 0) {
			tableViewer.setInput(list);
		} else {
			tableViewer.setInput(new ArrayList());
		}
	}
	
	/**
	 * 对页面控件的个性化设定
	 */
	private void setPages(int currentPages) {
		// Every row carries the overall total, so reading it from the first row is enough; an
		// empty page counts as 0 rows.
		if(list == null || list.size() == 0){
			totalRows = 0;
		}else{
			totalRows = ((Attachment)list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount, currentPages, totalRows);
		totalPages = pu.getTotalPages();
		// currentPage is taken back from PageUtil, so the stored page can differ from the one
		// requested.
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();

		// With no rows the label reads "0页" instead of a "current/total" pair.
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
		// Page entry and GO are enabled only when there is more than one page to jump between.
		if (totalPages > 1) {
			goButton.setEnabled(true);
			text_6.setEnabled(true);
		} else {
			goButton.setEnabled(false);
			text_6.setEnabled(false);
		}
		// Relayout because the label texts just changed and their widths with them.
		compage.layout();
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button is a close button mapped to CANCEL_ID, which buttonPressed intercepts.
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	protected Point getInitialSize() {
		// 605 wide is narrower than the 800-wide container, so the horizontal scrollbar comes into
		// play.
		return new Point(605, 650);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Shell title per kind; other values of str leave it blank.
		if(str.equals("dcqz"))
			newShell.setText("调查取证附件");
		else if(str.equals("sdhc"))
			newShell.setText("实地核查附件");
		else if(str.equals("wgxs"))
			newShell.setText("违规线索附件");
		else if(str.equals("csbs"))
			newShell.setText("被处罚人陈述、申辩和要求听证情况附件");
	}
	private void action() {
		goButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// isNumeric is checked first; the catch covers numeric text too large for an int,
				// such as 99999999999, which becomes totalPages + 1 so the range check rejects it.
				if(VerifyFunction.isNumeric(text_6.getText())){
					int aa;
					try {
						aa = Integer.parseInt(text_6.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Entries below 1 or above totalPages are rejected here. A valid entry such as 2 loads
					// from row (2 - 1) * 15 + 1 = 16.
					if(aa < 1 || aa > totalPages){
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					}else{
						getData((aa - 1) * maxCount + 1);		
						setPages(aa);
						setFontColor();
						setCursor();//设定Cursor跟随table
					}
				}else {
					SydjMessageDialog.openError(null, "错误", "请输入整数！");
				}
			}
		});
		priorPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Enabled only when a previous page exists, so currentPage is at least 2; from
				// page 3 this fetches from row (3 - 2) * 15 + 1 = 16 and shows page 2.
				getData((currentPage - 2) * maxCount + 1);//上一页从currentPage - 1条开始取值
				setPages(currentPage - 1);//将currentPage 设为当前页
				setFontColor();
				setCursor();//设定Cursor跟随table
				compage.layout();
			}
		});

		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// From page 2 this fetches from row 2 * 15 + 1 = 31 and shows page 3.
				getData(currentPage * maxCount + 1);//下一页从currentPage + 1条开始取值
				setPages(currentPage + 1);//将currentPage 设为当前页
				setFontColor();
				setCursor();//设定Cursor跟随table
				compage.layout();
			}
		});
	}
	/**
	 * Styles the three action cells of each row in link blue; it has to run again after every
	 * reload so new rows get the style.
	 */
	private void setFontColor(){
		for(int i=0;i<table.getItemCount();i++){
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(4, SWTResourceManager.getColor(37, 26, 181));
			table.getItem(i).setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NONE, false, false));
			table.getItem(i).setForeground(5, SWTResourceManager.getColor(37, 26, 181));
		}
	}
	/**
	 * 设定Cursor跟随table
	 */
	private void setCursor() {
		// Disposing first keeps only one cursor, and one set of its listeners, active on the
		// table.
		if (cursor != null)
			cursor.dispose();
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		// Mouse-down and cursor selection run the same dispatch on the clicked column: 3 opens the
		// file, 4 edits and 5 deletes. The row comes from the cursor's row.
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// 取得点击的cursor位置
				int colums = cursor.getColumn();
				// The row's data is the Attachment element the viewer was given by getData or
				// redraw.
				Attachment info = (Attachment) cursor.getRow().getData();
				
				if(colums == 3){
					//下载
					downLoadAttach(info);
				}
				if(colums == 4){
					//修改
					modifyAttach(info);
				}
				if(colums == 5){
					//删除
					boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确认删除附件记录吗？");
					if(flags){
						// Deletion counts as successful only when the service returns "true"; on
						// success the current page is reloaded.
						String Flag = cpo.delCreditCheckAttachById(info.getAttachmentId());
						if(!"true".equals(Flag)){
							SydjMessageDialog.openInformation(null, "提示", "删除失败！");
						}else{
							SydjMessageDialog.openInformation(null, "提示", "删除成功！");
							redraw();
						}
					}
				}

			}
		});
		// The selection listener runs the same dispatch as mouseDown, so cursor selection, for
		// example by keyboard, triggers the same actions.
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// 取得点击的cursor位置
				int colums = cursor.getColumn();
				Attachment info = (Attachment) cursor.getRow().getData();
				
				if(colums == 3){
					//下载
					downLoadAttach(info);
				}
				if(colums == 4){
					//修改
					modifyAttach(info);
				}
				if(colums == 5){
					//删除
					boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确认删除附件记录吗？");
					if(flags){
						String Flag = cpo.delCreditCheckAttachById(info.getAttachmentId());
						if(!"true".equals(Flag)){
							SydjMessageDialog.openInformation(null, "提示", "删除失败！");
						}else{
							SydjMessageDialog.openInformation(null, "提示", "删除成功！");
							redraw();
						}
					}
				}
			}
		});
	}
	/**
	 * Looks up the penalty record that owns the attachment's group using the lookup for this kind,
	 * takes the first result, puts the attachment id on it and opens the edit dialog.
	 */
	private void modifyAttach(Attachment info) {
		ArrayList xzcfOject = null;
		if(str.equals("dcqz"))
			xzcfOject = cpo.getXzcfByDcqzId(info.getAttachGroupId());
		else if(str.equals("sdhc"))
			xzcfOject = cpo.getXzcfBySdhcId(info.getAttachGroupId());
		else if(str.equals("wgxs"))
			xzcfOject = cpo.getXzcfByWgxsId(info.getAttachGroupId());
		else if(str.equals("csbs"))
			xzcfOject = cpo.getXzcfByCsBsTjId(info.getAttachGroupId());
		CreditXzcf xzcf = (CreditXzcf)xzcfOject.get(0);
		xzcf.setAttachmentId(info.getAttachmentId());
		modifyUpload(xzcf);
	}
	/**
	 * A path with no local file opens SysDcqzVideoModelDialog with the attachment. Otherwise the
	 * text after the last dot picks the viewer: "a/b.c.mp4" ends in "mp4" and opens the video
	 * viewer, and "MP4" or any other extension opens the picture viewer. Each viewer reads its
	 * static photoUrl, so it is set before the viewer is created.
	 */
	private void downLoadAttach(Attachment info) {
		String path = info.getPath();
		File file = new File(path);
		if (!file.exists()) {
			dcqz = new SysDcqzVideoModelDialog(composite_1.getShell(), info);
			dcqz.open();
		} else {
			String[] split = path.split("\\.");
			//取得扩展名
			if (split[split.length - 1].equals("mp4")) {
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
	 * 窗口居中显示
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after super.initializeBounds has sized the shell.
		PublicUtil.setCenter(getShell());
	}

	
	/**
	 * On a result of 1 the four group ids are copied from the edit dialog into this dialog's
	 * fields, and the page is reloaded.
	 */
	public void modifyUpload(CreditXzcf xzcf) {
		XzcfAttachDialog dcqz = new XzcfAttachDialog(container.getShell(), xzcf, str, "edit");
		if (dcqz.open() == 1) {//保存刷新
			this.dcqzAttachGroupId = dcqz.getDcqzAttachGroupId();
			this.csBsTjAttachGroupId = dcqz.getCsBsTjAttachGroupId();
			this.sdhcAttachGroupId = dcqz.getSdhcAttachGroupId();
			this.wgsxAttachGroupId = dcqz.getWgsxAttachGroupId();
			redraw();
		}
	}
	/**
	 * Reloads the current page at offset (currentPage - 1) * 15 + 1 and passes the result to the
	 * viewer without getData's empty-list substitution; setPages runs last so the total comes from
	 * the new list.
	 */
	public void redraw() {
		list = cpo.getAttachmentDcqzList(attachGroupId, (currentPage - 1) * maxCount + 1, maxCount);
		tableViewer.setInput(list);
		setFontColor();
		setCursor();//设定Cursor跟随table
		setPages(currentPage);
	}
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			// On close, the ids stored on xzcf are copied into the fields for callers to read.
			// super.buttonPressed then closes the dialog.
			dcqzAttachGroupId = xzcf.getSyDcqzFj();
			csBsTjAttachGroupId = xzcf.getSyCsSbTjFj();
			sdhcAttachGroupId = xzcf.getSySdhcId();
			wgsxAttachGroupId = xzcf.getSyWgxsFj();
			redraw();
			super.buttonPressed(buttonId);
		} 
	}
	// Closing the window or Escape hands back the ids as 关闭 does.
	@Override
	protected void handleShellCloseEvent() {
		buttonPressed(IDialogConstants.CANCEL_ID);
	}
}
