/*
 * Shows the attachments of one remark record in a dialog, in pages of maxCount rows fetched from
 * RemarkOperation by the remark's attachment group id and a 1-based start row. createDialogArea
 * builds the table and paging bar and then runs getData, setPages, setFontColor, setCursor and
 * action in that order; every page change or reload repeats the first four steps. A TableCursor
 * turns clicks on the action columns into download, edit or delete, and edit, delete and upload
 * end in redraw. The paging state (currentPage, totalPages, the has-next and has-previous flags)
 * is shared by the paging buttons, redraw and setPages.
 */
package cs.sydj.operation.remark.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyFunction;
import cs.sydj.common.attachs.SaveImgFileDialog;
import cs.sydj.common.pagetab.PageUtil;
import cs.sydj.operation.credit.punish.AttachementLableProvider;
import cs.sydj.operation.credit.punish.AttachmentPicViewDialog;
import cs.sydj.operation.credit.punish.AttachmentViewDialog;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.Attachment;
import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.remark.SydwRemark;

/**
 * 文件信息列表查看、新增、修改
 *
 */
public class SydwRemarkTjListDialog extends Dialog {
	/**
	 * GO button that jumps to the page typed in text_6; it and text_6 are enabled only when there
	 * is more than one page.
	 */
	private Button goButton;
	private Text text_6;
	/**
	 * Only one TableCursor exists at a time; setCursor disposes the old one before making a new
	 * one.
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
 	/**
 	 * Dialog shown when an attachment's file is not found on disk.
 	 */
 	RemarkFjModelDialog remarkModel;
 	private boolean flag=false;
 	/**
 	 * Page size, used both as the fetch count and to compute each page's first row.
 	 */
 	int maxCount = 15;
 	/**
 	 * Viewer for mp4 attachments; picDialog holds the image viewer.
 	 */
 	AttachmentViewDialog dialog; 
 	private AttachmentPicViewDialog picDialog;
 	private TableViewer tableViewer;
	private Composite container;
	/**
	 * Value handed back by open; this class only ever sets it to 1.
	 */
	private int returnValue = 1;
	
	int  totalRows = 0;                 //总行数
	/**
	 * 1-based row number of the first record on the page, as passed to getRemarkAttachmentList.
	 */
	int startNo = 1;                    //起始数
	int currentPage=1;                  //当前页码
	int totalPages=0;        			//共有几页
	boolean hasNextPage = false;        //是否有下一页
	boolean hasPreviousPage=false;      //是否有上一页
	/**
	 * Rows of the current page as Attachment objects; the first element also carries the total row
	 * count.
	 */
	private ArrayList list;
	private Group group;
	private Composite composite_1;
	private Composite container_1;
	RemarkOperation remarkOperation = new RemarkOperation();
	private SydwRemark info;
	private Button btnNewButton;
	private String state;
	/**
	 * Group id handed back to callers: taken from the edit dialog after a successful edit, and set
	 * to the remark's own group id on close.
	 */
	private String remarkFjGroupId = "0";
	
	public String getRemarkFjGroupId() {
		return remarkFjGroupId;
	}
	public void setRemarkFjGroupId(String remarkFjGroupId) {
		this.remarkFjGroupId = remarkFjGroupId;
	}
	public boolean isFlag() {
		return flag;
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	@Override
	public int open() {
		super.open();
		return returnValue;
	}
	
	/**
	 * state selects the layout: "edit" or "new" adds the upload button, and any value but "old"
	 * adds the edit and delete columns. createDialogArea calls state.equals, so state must be set
	 * before the dialog opens.
	 */
	public SydwRemarkTjListDialog(Shell parentShell,SydwRemark info,String state) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.info = info;
		this.state = state;
	}

	public SydwRemarkTjListDialog(Shell parentShell,SydwRemark xzcf) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.info = xzcf;
	}

	public SydwRemarkTjListDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}
	
	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		
		container_1 = new Composite(parent, SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//滚动面板
		ScrolledComposite scrolledComposite = new ScrolledComposite(container_1, SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER);
		scrolledComposite.setExpandHorizontal(true);
		container = new Composite(scrolledComposite, SWT.NONE);
		// A resize rebuilds the TableCursor so it stays in step with the resized table.
		container.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				
				setCursor();
			}
		});
		{
			GridLayout gridLayout_4 = new GridLayout();
			gridLayout_4.marginTop = 25;
			gridLayout_4.marginRight = 25;
			gridLayout_4.marginLeft = 25;
			gridLayout_4.verticalSpacing =0;
			container.setLayout(gridLayout_4);
		}
		{
			Label label_7 = new Label(container, SWT.NONE);
			label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER ,true, false));
			label_7.setText("事业单位备注信息>>附件信息");
			label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));
		}
	
		{
			Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
			label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		}
		composite_1 = new Composite(container, SWT.NONE);
		{
 
				GridData layoutData = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				layoutData.heightHint = 40;
				composite_1.setLayoutData(layoutData);
			GridLayout gl_composite_1 = new GridLayout();
			gl_composite_1.numColumns = 1;
			composite_1.setLayout(gl_composite_1);
			composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// Upload opens SydwRemarkTjDialog in "new" mode for this remark; a return value of 1
			// means something was saved, and only then is the current page reloaded.
			if(state.equals("edit") || state.equals("new")){
				btnNewButton = new Button(composite_1, SWT.NONE);
				btnNewButton.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						SydwRemarkTjDialog csBsTj = new SydwRemarkTjDialog(container.getShell(), info,"new");
						int cs = csBsTj.open();
						if (cs == 1) {
							redraw();
						}
					}
				});
				btnNewButton.setText("上传附件");
			}
		}
		
		
		{
			group = new Group(container, SWT.NONE);
			group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			GridLayout gridLayout = new GridLayout();
			gridLayout.horizontalSpacing = 0;
			gridLayout.verticalSpacing=0;
			gridLayout.marginWidth=0;
			group.setLayout(gridLayout);
		}
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER ,true, false));
		label_1.setText("附件列表");
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		tableViewer = new TableViewer(group, SWT.BORDER| SWT.FULL_SELECTION);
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
		// When state is not "old", columns 3 to 5 are download, edit and delete, matching the
		// column checks in setCursor. With "old" only one action column exists at index 3
		// (download), and the name column takes the extra 160 pixels.
		if(!state.equals("old")){
			TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_3.setWidth(80);
			newColumnTableColumn_3.setText("");
			
			TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
			newColumnTableColumn_4.setWidth(80);
			newColumnTableColumn_4.setText("");
		}else{
			newColumnTableColumn.setWidth(newColumnTableColumn.getWidth()+160);
		}
		
		TableColumn newColumnTableColumn_5 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_5.setWidth(80);
		newColumnTableColumn_5.setText("");
		PublicUtil.setMouseHands(table,"3#4#5");
		//=========table
		tableViewer.setContentProvider(new TableViewContentProvider());
		tableViewer.setLabelProvider(new AttachementLableProvider());
		
		//此处为翻页
		compage = new Composite(group, SWT.NONE);
		compage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 2));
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
		//-------------------------------------------
		getData(startNo);	
		setPages(currentPage);
		setFontColor();
		setCursor();
		action();
		return container;
	}
	/**
	 * startNo is the 1-based first row; for page 3 the callers pass (3-1)*15+1 = 31. The viewer
	 * input is replaced only when the fetch returns rows, so an empty result leaves the previous
	 * rows on screen.
	 */
	private void getData(int startNo) {
		 list = remarkOperation.getRemarkAttachmentList(info.getRemarkFj(), startNo, maxCount);
		 if(list!=null && list.size() > 0)
		 {
			tableViewer.setInput(list);
				
		 }
	}

	/**
	 * 翻页
	 */
	private void setPages(int currentPages) {
		//获取总页的总行数，
		if(list.size()==0)
		{
			totalRows=0;
		}
		else{
			totalRows = ((Attachment) list.get(0)).getTotalRows();
		}
		PageUtil pu = new PageUtil(maxCount,currentPages, totalRows);
		totalPages = pu.getTotalPages();
		currentPage = pu.getCurrentPage();
		hasNextPage = pu.isHasNextPage();
		hasPreviousPage = pu.isHasPreviousPage();
		// With no rows there is no current page to show, so the label reads "0页" instead of "1/0
		// 页".
		if (totalPages == 0) {
			nowPage.setText(totalPages+"页");
		} else {
			nowPage.setText(currentPage + "/" + totalPages + " 页");
		}
		everyPageRows.setText("每页"+maxCount+"行");
		allRows.setText("共"+totalRows+"行");
		 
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
		if(totalPages>1){
			goButton.setEnabled(true);
			text_6.setEnabled(true);
		}else{
			goButton.setEnabled(false);
			text_6.setEnabled(false);
		}
		compage.layout();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(605, 650);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("备注信息附件");
	}
	/**
	 * 
	 * 翻页方法
	 */
	private void action() { 
		goButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
			  // Text that passes the numeric test but does not fit in an int falls back to
			  // totalPages + 1, so it ends in the out-of-range message and not in an exception.
			  if (VerifyFunction.isNumeric(text_6.getText())) {
					int aa;
					try {
						aa = Integer.parseInt(text_6.getText());
					} catch (NumberFormatException ex) {
						aa = totalPages + 1;
					}
					// Pages below 1 or above totalPages are rejected; the numeric test decides what text counts as
					// a page number.
					if (aa < 1 || aa > totalPages) {
						SydjMessageDialog.openError(null, "错误", "超出范围！");
					} else {
						// Page aa starts at row (aa-1)*maxCount+1; for example page 2 starts at
						// row 16.
						getData((aa-1)*maxCount+1);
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
			public void widgetSelected(SelectionEvent arg0) {
				// From currentPage 3 this fetches from row (3-2)*15+1 = 16 and moves to page 2;
				// the button is enabled only when PageUtil reports a previous page.
				getData((currentPage-2)*maxCount+1);
				setPages(currentPage-1);
				setFontColor();
				setCursor();
				compage.layout();
				
			}
		});
		nextPage.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// From currentPage 1 this fetches from row 1*15+1 = 16 and moves to page 2.
				getData(currentPage*maxCount+1);
				setPages(currentPage+1);
				setFontColor();
				setCursor();
				compage.layout();
			}
		});
	}
	/**
	 * 设置字体颜色
	 */
	private void setFontColor() {
		 // Styles the three action columns as blue link text on every row. This has to run again
		 // after each setInput, because new table items lose these settings.
		 for(int i = 0;i<table.getItemCount();i++)
		 {
				TableItem item = table.getItem(i);
				//下载
				item.setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				item.setForeground(3, SWTResourceManager.getColor(37, 26, 181));
				//修改附件
				item.setFont(4, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				item.setForeground(4, SWTResourceManager.getColor(37, 26, 181));
				//删除附件
				item.setFont(5, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL, false, false));
				item.setForeground(5, SWTResourceManager.getColor(37, 26, 181));
			}
	}
	
	/**
	 * 
	 * 设置可以点击的表格内容
	 */
	private void setCursor() {
	
		// Disposing first keeps repeated calls (after each reload and on every resize) from
		// stacking cursors and listeners on the table.
		if (cursor  != null)
			cursor.dispose();
		// Create the TableCursor
		cursor = new TableCursor(table, SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		 cursor.addMouseListener(new MouseAdapter() {

				public void mouseDown(MouseEvent arg0) {
					// Copying the cursor's row into the table selection makes
					// tableViewer.getSelection return that row's Attachment.
					table.setSelection(table.indexOf(cursor.getRow()));
					 
					int colums = cursor.getColumn();
					IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
					Attachment info = (Attachment)select.getFirstElement();

					if(colums==3)
					{
						downLoadAttach(info);
						
					}
					if(colums==4)
					{
						SydwRemark cs1 = new  SydwRemark();
						cs1.setRemarkFj(info.getAttachGroupId());
						cs1.setAttachmentId(info.getAttachmentId());
						modifyUpload(cs1);
					
						
					}
					// The record is deleted only after confirmation; the operation reports success
					// by returning the string "true", and anything else shows the failure message
					// and leaves the table as it is.
					if (colums == 5){
						 boolean flags = SydjMessageDialog.openConfirm(null,
				                    "提示", "确认删除附件记录吗？");

				            if (flags) {
				            	String  Flag = remarkOperation.delRemarkAttachById(info.getAttachmentId());
				            	if(!"true".equals(Flag)){
				    				SydjMessageDialog.openInformation(null,
					                        "提示", "删除失败！");
				    				return;
				    			}else{
				    				SydjMessageDialog.openInformation(null,
					                        "提示", "删除成功！");
				    				redraw();
				    			}
				            }
					} 
				}
			});
			// Keyboard selection with the cursor runs the same column dispatch as a mouse click.
			cursor.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent arg0) {
					table.setSelection(table.indexOf(cursor.getRow()));
					 
					int colums = cursor.getColumn();
					IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
					Attachment info = (Attachment)select.getFirstElement();

					if(colums==3)
					{
						downLoadAttach(info);
						
					}
					if(colums==4)
					{
						SydwRemark cs1 = new  SydwRemark();
						cs1.setRemarkFj(info.getAttachGroupId());
						cs1.setAttachmentId(info.getAttachmentId());
						modifyUpload(cs1);
					
						
					}
					if (colums == 5){
						 boolean flags = SydjMessageDialog.openConfirm(null,
				                    "提示", "确认删除附件记录吗？");

				            if (flags) {
				            	String  Flag = remarkOperation.delRemarkAttachById(info.getAttachmentId());
				            	if(!"true".equals(Flag)){
				    				SydjMessageDialog.openInformation(null,
					                        "提示", "删除失败！");
				    				return;
				    			}else{
				    				SydjMessageDialog.openInformation(null,
					                        "提示", "删除成功！");
				    				redraw();
				    			}
				            }
					} 
				}
			});
	}
	/**
	 * 
	 * 下载附件
	 */
	private void downLoadAttach(Attachment info) {
		// A path with no file on disk opens RemarkFjModelDialog with the attachment. An existing
		// file opens a viewer chosen by its extension, and any other type goes to the save dialog.
		String path = info.getPath();
		File file = new File(path);
		
		if(!file.exists())
		{
			remarkModel = new RemarkFjModelDialog(composite_1.getShell(),info);
			remarkModel.open();
		}else
		{
			// ext is the text after the last dot of the file name, e.g. "x.y/a.mp4" gives "mp4",
			// and "" without a dot; "mp4" is compared case-sensitively, while image types are
			// upper-cased and matched against whole entries of the comma list.
			String[] split = file.getName().split("\\.");
			String ext = split.length > 1 ? split[split.length - 1] : "";
			if (ext.equals("mp4")) {
				// The viewer takes its file path from a static field, which has to be set before
				// the dialog is built.
				AttachmentViewDialog.photoUrl = path;
				dialog = new AttachmentViewDialog(composite_1.getShell());
				
				dialog.open();
			} else if(ext.length() > 0 && ",JPEG,JPG,GIF,PNG,BMP,".indexOf("," + ext.toUpperCase() + ",")>=0){
				AttachmentPicViewDialog.photoUrl = path;
				picDialog = new AttachmentPicViewDialog(composite_1.getShell());
				picDialog.open();
			}else {
				SaveImgFileDialog dialog = new SaveImgFileDialog(getShell(), path);
				dialog.open();
			}
			
		}
	
		
	}
	@Override
	protected void initializeBounds() {
		// Centering runs after the default bounds are set, so it uses the final size of the shell.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	/**
	 * 修改附件
	 */
	public void modifyUpload(SydwRemark info) {
		SydwRemarkTjDialog dcqz= new SydwRemarkTjDialog(container.getShell(),info,"edit");
		int cs = dcqz.open();
		if (cs == 1) {
			remarkFjGroupId = dcqz.getRemarkFjGroupId();
			redraw();
		}
	}

	/**
	 * This reload fetches from the first row of the stored currentPage, and setPages gets the
	 * same currentPage.
	 */
	public void redraw() {
		// Unlike getData, this sets the input even when the fetch is empty, so removing the last
		// row of a page clears the table.
		list = remarkOperation.getRemarkAttachmentList(info.getRemarkFj(), (currentPage-1)*maxCount+1, maxCount);
		tableViewer.setInput(list);
		 setFontColor();
		 setCursor();
		 setPages(currentPage);
	}
	@Override
	protected void buttonPressed(int buttonId) {
		// This branch handles the "关闭" button; it records the
		// remark's own group id before closing, and any other button id does nothing.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			remarkFjGroupId = info.getRemarkFj();
			super.buttonPressed(buttonId);
		}
	}
}
