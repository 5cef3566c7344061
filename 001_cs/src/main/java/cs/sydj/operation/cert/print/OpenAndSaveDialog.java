/*
 * Asks whether to open or save a file, shows its name and type, and returns the choice from
 * open(). Each button stores its id in returnValue and disposes the shell itself, so JFace's own
 * return code is never set. open() therefore returns returnValue: OK_ID for open, FINISH_ID for
 * save, CANCEL_ID otherwise.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class OpenAndSaveDialog extends Dialog {
	
	String name;
	String type;
	/**
	 * Read by open() after the shell has been disposed.
	 */
	int returnValue = IDialogConstants.CANCEL_ID;

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public OpenAndSaveDialog(Shell parentShell,String name,String type) {
		super(parentShell);
		this.name = name;
		this.type = type;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		// With a null layout every label is placed by absolute bounds, which have to fit inside
		// the 403x180 initial size.
		container.setLayout(null);
		
		Label label = new Label(container, SWT.NONE);
		label.setBounds(15, 15, 175, 19);
		label.setFont(SWTResourceManager.getFont("宋体", 9, SWT.BOLD));
		label.setText("您想打开或保存此文件吗？");
		
		Label label_1 = new Label(container, SWT.NONE);
		label_1.setBounds(40, 35, 42, 13);
		label_1.setText("名称：");
		
		Label label_1_1 = new Label(container, SWT.NONE);
		label_1_1.setBounds(40, 61, 42, 13);
		label_1_1.setText("类型：");
		
		// Wrapping labels are only 19 px tall, so a name that wraps onto a second line is cut off.
		Label label_2 = new Label(container, SWT.WRAP);
		label_2.setBounds(86, 34, 283, 19);
		label_2.setText(name);
		
		Label label_2_1 = new Label(container, SWT.WRAP);
		label_2_1.setBounds(85, 60, 283, 19);
		label_2_1.setText(type);

		return container;
	}
	  protected void createButtonsForButtonBar(Composite parent) {
		    // Reacts on mouseDown rather than selection, so the choice is stored and the dialog
		    // closed as soon as the button is pressed; no button is the default.
		    Button button = createButton(parent, IDialogConstants.OK_ID,
		        "打开", false);
		    button.addMouseListener(new MouseAdapter(){
		    	public void mouseDown(MouseEvent e){
		    		returnValue = IDialogConstants.OK_ID;
		    		OpenAndSaveDialog.this.getShell().dispose();
		    	}
		    });
		    
		    button = createButton(parent,
		        IDialogConstants.FINISH_ID,
		        "保存", false);
		    button.addMouseListener(new MouseAdapter(){
		    	public void mouseDown(MouseEvent e){
		    		returnValue = IDialogConstants.FINISH_ID;
		    		OpenAndSaveDialog.this.getShell().dispose();
		    	}
		    });
		    
		    button = createButton(parent,
		        IDialogConstants.CANCEL_ID,
		        "取消", false);
		    button.addMouseListener(new MouseAdapter(){
		    	public void mouseDown(MouseEvent e){
		    		returnValue = IDialogConstants.CANCEL_ID;
		    		OpenAndSaveDialog.this.getShell().dispose();
		    	}
		    });
		  }
	/**
	 * A button activated by keyboard stores its id and closes the dialog as a mouse press does.
	 * Closing the window or Escape leaves the cancel id.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		returnValue = buttonId;
		getShell().dispose();
	}
	@Override
	public int open(){
		// JFace dialogs block on open by default, so this returns only after the shell is gone;
		// its own return code is ignored.
		super.open();
		return returnValue;
	}
	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(403, 180);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("文件下载");
	}

}
