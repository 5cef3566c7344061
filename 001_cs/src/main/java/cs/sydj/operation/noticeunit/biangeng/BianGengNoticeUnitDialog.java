/*
 * A JFace dialog that shows one multi-line reply box, pre-filled with the text
 * PublicUtil.getApplyMessage("1", "31") returns. The caller reads the result in two steps: open()
 * blocks and returns 0 after 回复 or 1 otherwise, then getReturnValue() gives the trimmed reply. The
 * 重填 button clears the box and leaves the dialog open.
 */
package cs.sydj.operation.noticeunit.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * @see 通知下级变更提交dialog层
 *
 */
public class BianGengNoticeUnitDialog extends Dialog {
	private Text text;
	/**
	 * Evaluated once per instance, when the dialog is constructed, not each time it opens.
	 */
	private String initWord = PublicUtil.getApplyMessage("1", "31");//初始回复内容
	
	private String returnValue;
	
	//用来区分用户是点击回复或重填
	private int value= 1;
	
	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	public BianGengNoticeUnitDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child, including the Text, draw on the white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setLayout(new GridLayout());
	    
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		
		Composite group = new Composite(container, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		gridLayout.numColumns = 2;
		group.setLayout(gridLayout);

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 2, 1));
		label_7.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label_7.setText("回复意见");
		
		// The reply box spans both grid columns and grabs the extra space, so it grows with the
		// dialog.
		text = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		
		
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		text.setText(initWord);
		
		return container;
		
	}
	 /**
	  * The text is read before super.okPressed(), which closes the dialog and disposes the Text.
	  * Reading it afterwards would fail.
	  */
	 protected void okPressed() {
		 value = 0;
		 
		 returnValue = text.getText().trim();
		 super.okPressed();
	  }
	 /**
	  * super.cancelPressed() is not called, so the dialog stays open and only the reply box is
	  * emptied.
	  */
	 protected void cancelPressed() {
		 text.setText("");
	  }
	 
	 /**
	  * The return code of super.open() is dropped. With JFace's default block-on-open this returns
	  * only after the dialog closes, and the caller gets value instead.
	  */
	 public int open(){
		 super.open();
		 	
		return value;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		
		// OK_ID is routed to okPressed and CANCEL_ID to cancelPressed by Dialog's buttonPressed.
		createButton(parent, IDialogConstants.OK_ID, "回复", true);
	    createButton(parent, IDialogConstants.CANCEL_ID, "重填", false);
	}
	
	@Override
	 protected Point getInitialSize() {
	  return new Point(500,414);
	 }
	 
	 @Override
	 protected void configureShell(Shell newShell) {
	  super.configureShell(newShell);
	  newShell.setText("回复意见");
	 }
	 /**
	  * Centering runs after super.initializeBounds(), so the 500x414 size from getInitialSize is
	  * already applied.
	  */
	 protected void initializeBounds() {
		 super.initializeBounds();
		 PublicUtil.setCenter(getShell());
	}
}
