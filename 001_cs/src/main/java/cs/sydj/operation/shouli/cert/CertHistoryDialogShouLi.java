/*
 * Shows a modal window that lists the history records of one unit's certificate application, one
 * row per HistoryModel, in a seven-column table. The constructor taking the unit and history list
 * stores them. open() builds the widgets, centres the shell and blocks in an event loop until the
 * shell is disposed. A TableCursor tracks the clicked cell, and a click in column 0 sends the
 * selected row's ids to CertOperationShouLi. If that returns a file list, a CertDetailDialogShouLi
 * opens on top. The cursor field is shared between setCursor and the table's selection listener,
 * so setCursor must run before the user can select a row.
 */
package cs.sydj.operation.shouli.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.operation.login.GljgUserInfo;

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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import server.sydj.operation.commons.HistoryModel;
import server.sydj.operation.commons.HistoryTableViewerLabelProvider;
import server.sydj.operation.commons.UnitInfoModel;

public class CertHistoryDialogShouLi extends Dialog{
	private Table table_1;
	  protected Object result;
	  	protected Shell shell;
	  	private UnitInfoModel cert;
	  	private ArrayList historyList;
	  	/**
	  	 * Created and replaced only by setCursor; the table selection listener reads its current
	  	 * column.
	  	 */
	  	private TableCursor cursor = null;
	  	private TableViewer tableViewer;	
	  	/**
	  	 * Receives the column index from each table selection after the detail dialog for that
	  	 * column has been handled.
	  	 */
	  	protected int selectColums = 32;	 
	  	
	  	public CertHistoryDialogShouLi(Shell parent, int style) {        
	  		super(parent, style);
	  	}

	  	/**
	  	 * The only constructor that sets cert, which createContents dereferences for the title
	  	 * label, so instances meant for open() should come from here.
	  	 */
	  	public CertHistoryDialogShouLi(Shell parent,UnitInfoModel cert,ArrayList historyList) {        
	  		super(parent, SWT.NONE);        
	  		this.cert = cert;
	  		this.historyList = historyList;
	  	}

	  	public CertHistoryDialogShouLi(Shell parent) {        
	  		this(parent, SWT.NONE);    
	  		}

	  	/**
	  	 * Blocks the caller until the shell is disposed by the close button or the window trim,
	  	 * then returns the result field.
	  	 */
	  	public Object open() {        
	  		createContents();    
	  	    // Centring happens before shell.open so the window first appears in its final
	  	    // position.
	  	    PublicUtil.setCenter(shell);
	  		shell.open();        
	  		shell.layout();        
	  		Display display = getParent().getDisplay();        
	  		while (!shell.isDisposed()) {            
	  			if (!display.readAndDispatch()) {                
	  				display.sleep();            
	  			}        
	  			}        
	  		return result;    
	  	}	

	  	protected void createContents() {
	  		
	        // APPLICATION_MODAL keeps input away from other windows of the application while the
	        // history is shown.
	        shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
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
		      // The content area stops 60 pixels above the shell bottom, which leaves room for the
		      // close button placed at fixed offsets below.
		      fd_group.bottom = new FormAttachment(100, -60);
		      fd_group.right = new FormAttachment(100, -5);
		      fd_group.top = new FormAttachment(0, 0);
		      fd_group.left = new FormAttachment(0, 0);
		      group.setLayoutData(fd_group);
		      // Same list object as historyList; it becomes the viewer input further down.
		      final ArrayList data = historyList;
		        Label label = new Label(group, SWT.NONE);
		        label.setLayoutData(new GridData());
		        label.setForeground(SWTResourceManager.getColor(37, 26, 181));
		        label.setText("Label");
		        // Overwrites the placeholder text set just above.
		        label.setText("“" + cert.getName() + "”证书补领申请历史记录");
		        label.setFont(SWTResourceManager.getFont("宋体", 9, 0, false, false));
		        
		    	Label label_2 = new Label(group, SWT.SEPARATOR
		        | SWT.HORIZONTAL);
		        label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		    	  
		    	  // FULL_SELECTION highlights the whole row, matching the row the cursor selects
		    	  // on mouse down.
		    	  tableViewer = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION); 
		    	  tableViewer.addDoubleClickListener(new IDoubleClickListener() {        
		    		  public void doubleClick(DoubleClickEvent event) {
		    		  }   
		    		  });	    	      	    		          
		    	  // The label provider turns each HistoryModel into cell text, and the content
		    	  // provider hands the elements of the input list to the viewer.
		    	  tableViewer.setLabelProvider(new HistoryTableViewerLabelProvider());		    	  
		    	  tableViewer.setContentProvider(new TableViewContentProvider());

		    	  table_1 = tableViewer.getTable();
		    	  // Reads cursor, which is only non-null after setCursor runs at the end of
		    	  // createContents; any user selection comes later, once the event loop is
		    	  // running.
		    	  table_1.addSelectionListener(new SelectionAdapter() {        
		    		  public void widgetSelected(SelectionEvent e) {
		    			  int colums = cursor.getColumn();
				    	  				    	  
				    	   openChildrenDialog(colums);
				    	   
				    	   selectColums = colums;
				    	  }      
				    	  });	    	  
		    	 GridData gd_table_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
	    	      // Starting height; PublicUtil.setTableHeight is called on the table after the
	    	      // rows are loaded.
	    	      gd_table_1.heightHint = 312;		    	      
		    	  table_1.setLayoutData(gd_table_1);
		    	  table_1.setLinesVisible(true);
		    	 	    	  
		    	  table_1.setHeaderVisible(true);
		    	  
		    	  // Column order matters: index 0, the submission count, is the only column
		    	  // openChildrenDialog reacts to.
		    	  TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.NONE);
		    	      newColumnTableColumn_1.setAlignment(SWT.CENTER);
		    	      newColumnTableColumn_1.setWidth(91);
		    	      newColumnTableColumn_1.setText("提交次数");
		    	      		    	      
		    	      TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.NONE);
		    	      newColumnTableColumn_2.setAlignment(SWT.CENTER);
		    	      newColumnTableColumn_2.setWidth(100);
		    	      newColumnTableColumn_2.setText("提交时间");
		    	      
		    	      TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.NONE);
	    	      newColumnTableColumn.setAlignment(SWT.CENTER);
	    	      newColumnTableColumn.setWidth(350);
	    	      newColumnTableColumn.setText("举办单位意见");
	    	      
	    	      TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.NONE);
	    	      newColumnTableColumn_3.setAlignment(SWT.CENTER);
	    	      newColumnTableColumn_3.setWidth(350);
	    	      newColumnTableColumn_3.setText("受理人意见");
		    	      
		    	      TableColumn newColumnTableColumn_4 = new TableColumn(table_1, SWT.NONE);
		    	      newColumnTableColumn_4.setAlignment(SWT.CENTER);
		    	      newColumnTableColumn_4.setWidth(350);
		    	      newColumnTableColumn_4.setText("审核人意见");
		    	      
		    	      TableColumn newColumnTableColumn_5 = new TableColumn(table_1, SWT.NONE);
		    	      newColumnTableColumn_5.setAlignment(SWT.CENTER);
		    	      newColumnTableColumn_5.setWidth(350);
		    	      newColumnTableColumn_5.setText("核准人意见");
		    	      
		    	      TableColumn newColumnTableColumn_6 = new TableColumn(table_1, SWT.NONE);
		    	      newColumnTableColumn_6.setAlignment(SWT.CENTER);
		    	      newColumnTableColumn_6.setWidth(100);
		    	      newColumnTableColumn_6.setText("核准时间");
		    	  // Input is set after all seven columns exist so the label provider fills every
		    	  // column of each new item.
		    	  tableViewer.setInput(data);
		    	  
		    	  Label label_1 = new Label(group, SWT.SEPARATOR
		    		        | SWT.HORIZONTAL);
		    		      label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		   
		       Button button = new Button(shell, SWT.NONE);
		       button.addSelectionListener(new SelectionAdapter() {
		         public void widgetSelected(SelectionEvent e) {
		           shell.dispose();
		         }
		       });
		       FormData fd_button = new FormData();
		       // Absolute pixel offsets from the shell's top-left: the button spans x 706 to 781
		       // and y 533 to 556, which fits the fixed 800 by 600 size set above.
		       fd_button.bottom = new FormAttachment(0, 556);
		       fd_button.top = new FormAttachment(0, 533);
		       fd_button.right = new FormAttachment(0, 781);
		       fd_button.left = new FormAttachment(0, 706);
		       button.setLayoutData(fd_button);
		       button.setText("关闭");
		    
	  		// setFontColor only touches items that already exist, so it must come after setInput.
	  		setFontColor();
	  		setCursor();
	  		
	  		PublicUtil.setMouseHands(table_1, "0");
	  		
			//高度自适应
	  		PublicUtil.setTableHeight(table_1);
  			     
	  	}

	  	/**
	  	 * Gives column 0 of every current row the same blue and font as the title label; rows
	  	 * added later are not restyled.
	  	 */
	  	public void setFontColor(){
	  	    for (int i = 0; i < this.table_1.getItemCount(); i++) {
	  	    	this.table_1.getItem(i).setFont(0, SWTResourceManager.getFont("宋体", 9, 0, false, false));
	  	    	this.table_1.getItem(i).setForeground(0, SWTResourceManager.getColor(37, 26, 181));
	  		}
	  	  }
	     /**
	      * Disposing any previous cursor first keeps at most one TableCursor on the table across
	      * repeated calls.
	      */
	     public void setCursor(){
	     	if(this.cursor!=null){
	     		this.cursor.dispose();
	     	}
	     	this.cursor = new TableCursor(this.table_1, SWT.NONE);
	     	this.cursor.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
	     	this.cursor.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
	     	
	     	this.cursor.addMouseListener(new MouseAdapter() {
	 	        public void mouseDown(MouseEvent event) {	 
	 	        	// Copies the cursor's row into the table selection so that
	 	        	// tableViewer.getSelection in openChildrenDialog returns the clicked row; for
	 	        	// example, a click on row 2, column 0 selects index 2 and then opens the
	 	        	// details for that row's HistoryModel.
	 	        	table_1.setSelection(table_1.indexOf(cursor.getRow()));
	 	        	int colums = cursor.getColumn();	 	        	
	 	        	
	 	        	openChildrenDialog(colums);
	 	        }
	 		    });
	     	
	     }	     	     	     

	     /**
	      * Acts only when the column is 0; for any other column nothing happens. Any exception
	      * thrown while reading the selection, fetching files or opening the child dialog is
	      * caught and printed, so this dialog stays open.
	      */
	     private void openChildrenDialog(int colums){
	     	try {
	     		// 第一列：显示该次提交的附件详情
	     		if(colums == 0){
	     		    IStructuredSelection select = (IStructuredSelection)tableViewer.getSelection();
	     			HistoryModel history = (HistoryModel)select.getFirstElement();
	     				    	     			
	     			CertOperationShouLi oper = new CertOperationShouLi();
	     			// Sends the logged-in user's group id and the selected row's apply id, current
	     			// id and record id to the lookup.
	     			ArrayList fileList = oper.getCertHistoryFileInfo(GljgUserInfo.getInstance().getGroupid(), 
	     					history.getApplyId(), history.getCurrentId(), history.getId(), true);
	     		
	     			// A null result skips the child dialog without any message.
	     			if(fileList != null){
	     				CertDetailDialogShouLi dialog =
	     						new CertDetailDialogShouLi(shell, cert, fileList, false, false, "", true, false);
	     				dialog.open();
	     			}	     		    
	     		}
	     	} catch (Exception e) {
				e.printStackTrace();
			}
	     }
	}
