/*
 * Shows a modal dialog with a maximize button that lists one application's attachment records in a
 * table and opens their files from the table's fourth column. While the dialog is built, getData
 * loads the InsAttachmentInfo rows for applyId from WithinputDataManage and sets them as table
 * input. It also uses AttachsOperations to gather every AttachModel of every row into attachList.
 * A TableCursor is rebuilt by setCursor each time the content is resized, and it calls
 * downLoadAttach for the row whenever column 3 is clicked or selected. downLoadAttach replaces the
 * group's Link children with links for that row's files and opens ViewAllImageDialog over
 * attachList for each viewable one, positioned at that file's index in attachList.
 */
package cs.ffr.operation.shouli;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.attachs.AttachsOperations;
import cs.sydj.common.attachs.ViewAllImageDialog;
import cs.sydj.operation.credit.punish.AttachmentViewDialog;
import cs.sydj.operation.remark.dialog.RemarkFjModelDialog;
import cs.sydj.operation.withinput.WithinputDataManage;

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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.commons.AttachModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

public class FfrFileListDialog extends Dialog{
	 /**
	  * Starts at 1 and is set only to 1 on Cancel, so open returns 1 on every path in this class.
	  */
	 private int returnValue = 1; //open方法返回的值
	 private String applyId; //申请表的ID
	 private String year;

	 private ArrayList list;
	 WithinputDataManage wm = new WithinputDataManage();
	 private Composite container;
	 private Group group;
	 private Composite composite_1;
	 private TableCursor cursor = null;
	 RemarkFjModelDialog remarkModel;
	 AttachmentViewDialog dialog;
	 private TableViewer tableViewer;
	 private Table table;
	 private boolean flag = false;
	 private Composite compage;
	 private InsAttachmentInfo info;
	 /**
	  * getData fills this once with the files of all rows, in row order; downLoadAttach looks up
	  * positions in it so the image viewer can page across every row's files.
	  */
	 private ArrayList attachList = new ArrayList();//用来存放附件列表
	 private Composite container_1;
	 private String remarkFjGroupId="0";//填写说明附件的id
	 int currentPage = 1;
	 boolean hasNextPage = false;
	 boolean hasPreviousPage = false;
	 int maxCount = 15;
	 int startNo = 1;
	 int totalPages = 0;
	 int totalRows = 0;
	 
	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public FfrFileListDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX); //可以最大化
	}

	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public FfrFileListDialog(Shell parentShell,String applyId,String year) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX); //可以最大化
		this.applyId = applyId;
		this.year = year;
	}

	/**
	 * Create contents of the dialog
	 * @param parent
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container_1 = new Composite(parent,SWT.NONE);
		container_1.setLayoutData(new GridData(SWT.LEFT, GridData.FILL, true, true));
		container_1.setLayout(new FillLayout());
		container_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Scroll bars appear when the dialog is smaller than the content. With only horizontal
		// expansion enabled, the width follows the viewport while the height stays at the value
		// set below.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container_1, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);
		container = new Composite(scrolledComposite,SWT.NONE);
		container.addControlListener(new ControlAdapter() {
		    public void controlResized(ControlEvent e) {
		    	setCursor();	 //大小调整之后需要调用
		    }
		});
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginTop = 25;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.verticalSpacing = 0;
		container.setLayout(gridLayout_4);

		final Label label_7 = new Label(container, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_7.setText("机构信息>>附件信息");
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));

		final Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		composite_1 = new Composite(container, SWT.NONE);
		final GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false,2, 1);
		// The 10-pixel height hint keeps this empty composite as a thin spacer between the heading
		// and the list group.
		gd_composite_1.heightHint = 10;
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gl_composite_1 = new GridLayout();
		gl_composite_1.numColumns = 1;
		composite_1.setLayout(gl_composite_1);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//附件列表的显示样式
		group = new Group(container,SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		final GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
			final Label label_1 = new Label(group, SWT.NONE);
			label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
			label_1.setText("附件列表");

			final Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));		
		// 显示附件列表
		tableViewer = new TableViewer(group,SWT.FULL_SELECTION | SWT.BORDER);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		PublicUtil.setTableHeight(table);
		PublicUtil.setMouseHands(table, "3");
		final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
		// A 340-pixel hint with no vertical grab keeps the table at a fixed height instead of
		// letting it stretch.
		gd_table.heightHint = 340;
		table.setLayoutData(gd_table);
		
		final TableColumn newColumnTableColumn = new TableColumn(table, SWT.CENTER);
		newColumnTableColumn.setWidth(100);
		newColumnTableColumn.setText("附件名称");
		final TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_1.setWidth(100);
		newColumnTableColumn_1.setText("上传时间");
		final TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
		newColumnTableColumn_2.setWidth(80);
		newColumnTableColumn_2.setText("扩展名");
	    // Widens the name column from 100 to 260 pixels.
	    newColumnTableColumn.setWidth(newColumnTableColumn.getWidth()+160);
	    // This fourth column, index 3, has an empty header; setFontColor styles it and the cursor
	    // listeners react to it.
	    final TableColumn newColumnTableColumn_5 = new TableColumn(table,SWT.CENTER);
		newColumnTableColumn_5.setWidth(80);
		newColumnTableColumn_5.setText("");
		//设置显示的内容提供器
		tableViewer.setContentProvider(new TableViewContentProvider());
		//设置显示内容
		tableViewer.setLabelProvider(new FfrAttachementLableProvider());
		compage = new Composite(group,SWT.NONE);
		compage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false,4, 2));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.numColumns = 5;
		compage.setLayout(gridLayout_2);
		// expandHorizontal makes the width follow the viewport, but the 550-pixel height stays
		// fixed and is the range the vertical scroll bar covers.
		container.setSize(800, 550);
		scrolledComposite.setContent(container);
		// Order matters here: rows must be loaded before setFontColor styles their items and
		// before the cursor is placed on the table.
		getData();
		setFontColor();
		setCursor();
		return container;
	}
	
	/**
	 * Only Cancel is acted on; any other button id is ignored rather than passed on to Dialog.
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}
	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("机构信息附件");
	}
	
	
	/**
	 * Only Link children are disposed, so the heading label, separator, table and paging composite
	 * stay in the group while the previous row's links are replaced.
	 */
	private void downLoadAttach(InsAttachmentInfo info){
		 Control[] children = group.getChildren();
		 for(int k=0;k<children.length;k++){
			 if(children[k] instanceof Link){
				 children[k].dispose();
			 }
		 }
		
		 AttachsOperations att = new AttachsOperations();
		 // The row's files are fetched again here rather than taken from attachList, and a null
		 // result leaves the group with no links.
		 ArrayList attachs = att.getFfrAttachs(info);	
		 if(attachs!=null){
			 for(int i=0;i<attachs.size();i++){
				 final AttachModel model =(AttachModel)attachs.get(i);
				 final Link eclipseorgLink = new Link(group,SWT.NO_FOCUS);
				 eclipseorgLink.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				 eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(i+1)+"、"+model.getAttachName()+"</a>");
				 eclipseorgLink.setFont(SWTResourceManager.getFont("宋体", 12, SWT.BOLD));
				 eclipseorgLink.setData("attachId", model.getAttachId()); //文件唯一标识
				 eclipseorgLink.setData("name", model.getAttachName()); //文件名称
				 eclipseorgLink.setData("extType", model.getExtType()); //文件扩展名
				 eclipseorgLink.setData("isOpen", model.getIsOpen());//表示是进行查看还是进行下载 true表示查看 false表示下载
				 eclipseorgLink.setData("type", model.getType()); //文件存放的位置
				 eclipseorgLink.setData("iOrder", i);
				 // Each viewable file opens the image viewer from inside this loop, so a row with
				 // several viewable files opens one viewer per file, one after another.
				 if(eclipseorgLink.getData("isOpen").equals("true")){
					 int iOrder = Integer.parseInt(String.valueOf(eclipseorgLink.getData("iOrder")));
					 // iOrder starts as the index within this row and is then replaced by the
					 // first attachList position whose id matches, compared as strings. For
					 // example, if row 1 holds two files, clicking row 2's first file gives 2. If
					 // no id matches, the row-local index is kept.
					 for(int k=0;k<attachList.size();k++){
						 if(String.valueOf(((AttachModel)attachList.get(k)).getAttachId()).equals(String.valueOf(model.getAttachId()))){
							 iOrder = k;
							 break;
						 }
					 }
					 ViewAllImageDialog dialog = new ViewAllImageDialog(getShell(),attachList,iOrder,model.getYear());
					 dialog.open();
				 }
			 }
		 }
		 // Passing true makes the group recompute sizes for the new links, and laying out
		 // container as well lets the group's new height take effect.
		 group.layout(true);
		 container.layout(true);
	}
	//初始化数据
	private void getData(){
		// A null or empty result leaves the table with no input and attachList empty.
		list = wm.getFrrFilesList(applyId);
		if(list!=null&&list.size()>0){
			tableViewer.setInput(list);
			for(int i=0;i<list.size();i++){
				InsAttachmentInfo insInfo = (InsAttachmentInfo)list.get(i);
				 // One AttachsOperations request is made per row, and the order of rows and of
				 // files within each row fixes the positions downLoadAttach later looks up.
				 AttachsOperations att = new AttachsOperations();
				 ArrayList attachs = att.getFfrAttachs(insInfo);	
				 if(attachs!=null){
					 for(int j=0;j<attachs.size();j++){
	                     AttachModel aModel =(AttachModel)attachs.get(j);
	                     attachList.add(aModel);
					 }
				 }
			}
		} 
	}
	
	protected Point getInitialSize() {
		return new Point(605, 650);
	}
	public String getRemarkFjGroupId() {
		return remarkFjGroupId;
	}

	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(super.getShell());
	}

	public boolean isFlag() {
		return flag;
	}
	
	/**
	 * Dialog's own return code is discarded, and returnValue is returned instead.
	 */
	public int open() {
		super.open();
		return returnValue;
	}
	/**
	 * Any previous cursor is disposed before a new one is made, so at most one TableCursor sits on
	 * the table at a time.
	 */
	private void setCursor(){
		if(cursor!=null){
			cursor.dispose();
		}
		cursor = new TableCursor(table,SWT.NONE);
		cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	    cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		cursor.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent e) {
				// Column indexes are 0-based, so 3 is the fourth, unnamed column.
				int colums = cursor.getColumn();
			    IStructuredSelection select = ((IStructuredSelection) tableViewer.getSelection());
				// The row comes from the cursor's own row item, whose data is the record shown
				// there.
				InsAttachmentInfo info = (InsAttachmentInfo)cursor.getRow().getData();
				if(colums==3){
					downLoadAttach(info); //第四列点击才开始调用附件进行查看
				}
			}
		});
		// Selection events from moving the cursor onto a cell trigger the same column-3 handling
		// as a mouse click.
		cursor.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				int colums = cursor.getColumn();
				IStructuredSelection select = ((IStructuredSelection) tableViewer.getSelection());
			    InsAttachmentInfo info = (InsAttachmentInfo)cursor.getRow().getData();
			    if(colums==3){
					downLoadAttach(info); //第四列点击才开始调用附件进行查看
				}
			}
		});
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	private void setFontColor(){
		for(int i=0;i<table.getItemCount();i++){
			// Only column 3 is restyled, item by item, so this must run after getData has filled
			// the table.
			table.getItem(i).setFont(3, SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
			table.getItem(i).setForeground(3, SWTResourceManager.getColor(37, 26, 181));
		}  
	}
	public void setRemarkFjGroupId(String remarkFjGroupId) {
		this.remarkFjGroupId = remarkFjGroupId;
	}
}
