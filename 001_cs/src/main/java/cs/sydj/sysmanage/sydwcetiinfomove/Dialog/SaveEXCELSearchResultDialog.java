/*
 * Shows a small modal prompt asking whether to save the current search result. On Save, it lets
 * the user pick a directory and hands the export to SaveMoveSearchExcelProgressDialog. The
 * controller, query object, page info and column flags given to the constructor are held only so
 * they can be passed on to that progress dialog. open stays in its own event loop until the shell
 * is disposed, which happens on Cancel or after a save run that did not end in an error.
 */
package cs.sydj.sysmanage.sydwcetiinfomove.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.sysmanage.sydwcetiinfomove.SYDWCetiInfoMoveController;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.sysmanage.page.PageInfo;
import server.sydj.sysmanage.sydw.SYDWMoveConInfo;

public class SaveEXCELSearchResultDialog extends Dialog {  
    
	  protected String result=null;  
      protected Shell shell;         
      /**
       * Title shown in the name row and used in the directory dialog caption; it stays empty
       * unless the six-argument constructor sets it.
       */
      protected String name="";    
      protected String suffix;
    private SYDWMoveConInfo sydwMoveComInfo;
    private SYDWCetiInfoMoveController ssc;
    private PageInfo page;	
	/**
	 * Per-column visibility flags, forwarded unchanged to the progress dialog and from there to
	 * the Excel generator.
	 */
	private boolean showcolumn[];

      public SaveEXCELSearchResultDialog(Shell parent, int style) {  
              super(parent, style);     	   
      }  
      
      public SaveEXCELSearchResultDialog(Shell parent) {  
              this(parent, 0);     	   
      }  
      
      /**
       * Only this constructor stores the controller, query and paging state that the Save handler
       * forwards; the other two constructors leave them null.
       */
      public SaveEXCELSearchResultDialog(Shell parent, SYDWCetiInfoMoveController sumController, String  title,
    		  SYDWMoveConInfo sydwMoveComInfo,PageInfo page,boolean showcolumn[]) {  
              super(parent);      
              this.ssc=sumController;
              this.name=title;
              this.suffix="xls";
              this.sydwMoveComInfo=sydwMoveComInfo;
              this.page=page;
              this.showcolumn=showcolumn;
      }  

      /**
       * Builds and centres the shell, then dispatches the parent display's events until the shell
       * is disposed, so the call does not return while the prompt is showing.
       */
      public Object open() {  
    	  	  createContents();  
    	  	  PublicUtil.setCenter(shell);  
              shell.open();  
              shell.layout();                        
              Display display = getParent().getDisplay();                      
              while (!shell.isDisposed()) {  
                      if (!display.readAndDispatch())                                
                              display.sleep();  
              }  
              return result;  
      }  
      
      /** 
       * @wbp.parser.entryPoint  
       */  
      protected void createContents() {  
    	  // The prompt is application-modal, so the parent window is blocked while it is up. The
    	  // three-column grid is filled row by row, which is why the empty labels below exist:
    	  // they only take up cells so that the prompt, the name row and the button row land in
    	  // the intended columns.
    	  shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);  
    	  GridLayout gridLayout = new GridLayout();
    	  gridLayout.numColumns = 3;
    	  shell.setLayout(gridLayout);
    	  shell.setSize(350, 180);  
          shell.setText("搜索结果下载");   
          
          Label label = new Label(shell, SWT.NONE);
          GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
          gd_label.widthHint = 183;
          label.setLayoutData(gd_label);
          label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
          label.setText("您想保存此文件吗？");
                    
                    
          // Fills the third cell of the first row, after the prompt that spans two columns.
          Label label_1 = new Label(shell, SWT.NONE);
          
          // The second row is three blank cells; this one gets a fixed width to widen the first
          // column.
          Label sadLabel = new Label(shell, SWT.NONE);
          GridData gd_sadLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
          gd_sadLabel.widthHint = 100;
          sadLabel.setLayoutData(gd_sadLabel);
          
          Label label_3 = new Label(shell, SWT.NONE);
          
          Label label_2 = new Label(shell, SWT.NONE);
          label_2.setLayoutData(new GridData());
          
          // Third row: the caption goes in column one and the dialog title in column two.
          CLabel label_1Name = new CLabel(shell, SWT.NONE);
          GridData gd_label_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
          label_1Name.setLayoutData(gd_label_1);   
          label_1Name.setText("名称：");
          
          CLabel label_info = new CLabel(shell, SWT.NONE);
          GridData gd_label_info = new GridData();
          label_info.setLayoutData(gd_label_info);
          label_info.setText(name);
          
          Label label_4 = new Label(shell, SWT.NONE);
          
          // Takes column one of the last row so the button composite sits in the middle column.
          Label label_5 = new Label(shell, SWT.NONE);
          
          Composite composite = new Composite(shell, SWT.NONE);
          composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
          GridLayout gridLayout_1 = new GridLayout();
          gridLayout_1.numColumns = 3;
          composite.setLayout(gridLayout_1);
          
          // Hidden and without behaviour, but it still occupies the first cell of the button row.
          Button button = new Button(composite, SWT.NONE);
          button.setText("打开");
          button.setVisible(false);
          button.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent event) {
              }
          });
          Button button_1 = new Button(composite, SWT.NONE);
          button_1.setLayoutData(new GridData());
          button_1.setText("保存");
          button_1.addSelectionListener(new SelectionAdapter() {
              @Override
              public void widgetSelected(SelectionEvent event) {
            	  DirectoryDialog save = new DirectoryDialog(shell);//新建选择保存目录对话框
            	  save.setText(name+"保存");//保存对话框窗口的说明文字
                  save.setMessage("选择保存目录：");//保存对话框上边的说明文字
                  String fileName = save.open();//打开选择保存目录对话框
                  // Null means the user dismissed the directory chooser; nothing is exported and
                  // the prompt stays open.
                  if(fileName!=null){
               	   try{
            		   ArrayList<SYDWMoveConInfo> oldsub=new ArrayList<SYDWMoveConInfo>();
                	   // Runs the paged export with a cancel option. Afterwards creatresult reads
                	   // -1 if the user cancelled, 1 if the page loop finished, and stays 0 if the
                	   // run did not get that far.
                	   SaveMoveSearchExcelProgressDialog ss=new SaveMoveSearchExcelProgressDialog(shell,"接受数据中...","正在生成Excel中...",fileName,sydwMoveComInfo,ssc,page,showcolumn);
                	   ss.run(true, true);
                	   int r=ss.creatresult;
                	   // A failed run returns without disposing the shell, so the user can pick
                	   // another directory and retry.
                	   if(r==0){
                		   SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
                		   return;
                	   }
                	   if(r==-1)SydjMessageDialog.openInformation(null, "提示", "下载未完成！");
                	   else{
                		   // wrongfile gathers per-page problems, so a completed run can still
                		   // list files that were not written.
                		   if(ss.wrongfile!=null&&ss.wrongfile.length()>0)SydjMessageDialog.openInformation(null, "提示", "下载完成!\n以下Excel文件未下载成功："+ss.wrongfile);   
                		   else SydjMessageDialog.openInformation(null, "提示", "全部Excel文件下载完成!");
                	   }
                   }catch(Exception e){
                	   e.printStackTrace();
                	    // Same handling as a failed run: the prompt is left open.
                	    SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
                  		return;
                   }
                 // Reached after a finished or cancelled run; disposing the shell ends the event
                 // loop in open.
                 shell.dispose();
                 return;
            	} 
              }
          });
          Button cancelButton = new Button(composite, SWT.NONE);
          cancelButton.setText("取消");
          cancelButton.addSelectionListener(new SelectionAdapter() {
    		  @Override
    		  public void widgetSelected(SelectionEvent event) {
    			  shell.dispose();
    		  }
    	  });	      
      }          
}
