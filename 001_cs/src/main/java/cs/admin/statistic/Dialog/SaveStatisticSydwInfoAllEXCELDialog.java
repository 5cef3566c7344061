/*
 * A modal SWT dialog that asks the user whether to save statistics as an Excel file and shows the
 * file name it will use. When the user clicks Save, it asks for a target path, passes that path,
 * the name and the stored result list to GenSydwExcel, and then offers to open the written file.
 * open() builds the widgets, centres the shell and runs the event loop until the shell is
 * disposed. Only the three-argument constructor sets the suffix, name and data list that the Save
 * handler relies on.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.admin.excel.GenSydwExcel;
import cs.sydj.common.LoadDOC.SaveDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * 统计信息导出Excel窗口
 */
public class SaveStatisticSydwInfoAllEXCELDialog extends Dialog {
   protected String result = null;
   protected Shell shell;
   protected String name = "";
   protected String suffix;
   /**
    * Rows passed unchanged to GenSydwExcel when saving; the dialog itself never reads or changes
    * them.
    */
   private ArrayList resultlist;

   /**
    * Create the dialog.
    * 
    * @param parent
    * @param style
    */
   public SaveStatisticSydwInfoAllEXCELDialog(Shell parent, int style) {
      super(parent, style);
   }

   /**
    * Create the dialog.
    * 
    * @param parent
    */
   public SaveStatisticSydwInfoAllEXCELDialog(Shell parent) {
      this(parent, SWT.NONE);

   }

   /**
    * @param parent
    * @param name
    * @param resultlist
    */
   public SaveStatisticSydwInfoAllEXCELDialog(Shell parent, String name, ArrayList resultlist) {
      super(parent);
      // This is the only place the suffix is set, so for this constructor the save dialog's filter
      // becomes "*.xls".
      this.suffix = "xls";
      this.name = name;
      this.resultlist = resultlist;
   }

   /**
    * Open the dialog.
    * 
    * @return the result
    */
   public Object open() {

      createContents();

      PublicUtil.setCenter(shell);
      shell.open();
      shell.layout();
      Display display = getParent().getDisplay();
      // Blocks open() until the shell is disposed, either by a successful save, by Cancel or by
      // closing the window.
      while (!shell.isDisposed()) {
         if (!display.readAndDispatch())
            display.sleep();
      }
      return result;
   }

   /**
    * Create contents of the dialog.
    */
   protected void createContents() {
      shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);
      shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
      shell.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
      GridLayout gridLayout = new GridLayout();
      // The root grid has three columns. The bare empty labels created below exist only to fill
      // grid cells so each row lines up, and removing one shifts every later widget into the wrong
      // column.
      gridLayout.numColumns = 3;
      shell.setLayout(gridLayout);
      // The size is fixed, so the grid has to fit within 350 by 180 pixels.
      shell.setSize(350, 180);
      shell.setText(name);

      final Label label = new Label(shell, SWT.NONE);
      final GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
      gd_label.widthHint = 183;
      label.setLayoutData(gd_label);
      label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
      label.setText("    您想保存此文件吗？");
      new Label(shell, SWT.NONE);

      final Label sadLabel = new Label(shell, SWT.NONE);
      final GridData gd_sadLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
      gd_sadLabel.widthHint = 100;
      sadLabel.setLayoutData(gd_sadLabel);
      new Label(shell, SWT.NONE);

      final Label label_2 = new Label(shell, SWT.NONE);
      label_2.setLayoutData(new GridData());

      final CLabel label_1 = new CLabel(shell, SWT.NONE);
      final GridData gd_label_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
      label_1.setLayoutData(gd_label_1);
      label_1.setText("名称：");

      final CLabel label_info = new CLabel(shell, SWT.NONE);
      final GridData gd_label_info = new GridData();
      label_info.setLayoutData(gd_label_info);
      label_info.setText(name);
      new Label(shell, SWT.NONE);
      new Label(shell, SWT.NONE);

      final Composite composite = new Composite(shell, SWT.NONE);
      composite.setLayoutData(new GridData(SWT.CENTER, SWT.BOTTOM, false, false));
      GridLayout gridLayout_1 = new GridLayout();
      gridLayout_1.numColumns = 3;
      composite.setLayout(gridLayout_1);

      Button btnOpen = new Button(composite, SWT.NONE);
      btnOpen.setText("打开");
      // The button is hidden but still takes the first cell of the three-column button row, which
      // keeps Save and Cancel in the second and third cells.
      btnOpen.setVisible(false);
      btnOpen.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(SelectionEvent e) {
         }
      });

      final Button button = new Button(composite, SWT.NONE);
      button.setLayoutData(new GridData());
      button.setText("保存");
      button.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(SelectionEvent e) {
            SaveDialog save = new SaveDialog(shell);
            save.setFileName(name);
            save.setFilterExtensions(new String[] { "*." + suffix });
            // If the path comes back null, the whole block is skipped and the dialog stays open.
            String fileName = save.open();
            if (null != fileName) {
               try {
                  GenSydwExcel gen = new GenSydwExcel();
                  boolean exportFlag = gen.genStatisticSydwInfoExcel(fileName, name, resultlist);
                  // A false result shows the error message and returns without disposing the
                  // shell, so the user can try saving again.
                  if (exportFlag == false) {
                     SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
                     return;
                  }

                  MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
                  mbox.setMessage("Excel文件下载完成，是否打开？");
                  mbox.setText("信息提示");
                  if (mbox.open() == SWT.YES) {
                     // Hands the saved file to the operating system, which opens it in the
                     // application associated with that file type.
                     Program.launch(fileName);
                  }
               }
               catch (Exception ea) {
                  ea.printStackTrace();
                  SydjMessageDialog.openInformation(null, "提示", "生成Excel文件错误，下载失败");
                  return;
               }

               // Reached only after a successful export, whether or not the user chose to open the
               // file.
               shell.dispose();
            }
         }
      });

      Button button_1 = new Button(composite, SWT.NONE);
      button_1.setText("取消");
      button_1.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(final SelectionEvent e) {
            // Disposing the shell ends the event loop in open(), which then returns.
            shell.dispose();
         }
      });
      final Label label_2_1 = new Label(shell, SWT.NONE);
      label_2_1.setLayoutData(new GridData());

   }
}
