/*
 * Shows a modal reply dialog whose text area is prefilled with a standard notice, then hands back
 * the trimmed text. The caller reads the int from open(), and on 0 fetches the text through
 * getReturnValue. OK accepts only non-blank text; the second button just clears the text and
 * leaves the dialog open.
 */
package cs.sydj.operation.noticeunit.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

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

public class AnnualCheckNoticeUnitDialog extends Dialog {

	private Text text;
	private String initWord="你单位的年检申请材料已审理通过，请于10个工作日内携带（1）所有申报材料的纸质件（表格为网上下载的打印件并加盖印章、证明材料应提交原件或加盖单位印章的复印件）（2）单位介绍信（3）《事业单位法人证书》正本和全部副本到本登记管理机关办理有关手续。";
	private String returnValue;
	/**
	 * Result code for open(): stays 1 unless okPressed accepts the text, which sets it to 0.
	 */
	private int value = 1;

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}
	public AnnualCheckNoticeUnitDialog(Shell parentShell) {
		super(parentShell);
	}

	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		
		Composite container = (Composite) super.createDialogArea(parent);
		// The parent only gives white to children by default; forcing it here makes the Text draw
		// white as well.
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gl_container = new GridLayout();
		gl_container.marginTop = 25;
		gl_container.marginRight = 10;
		gl_container.marginLeft = 10;
		container.setLayout(gl_container);
		
		Label lblNewLabel = new Label(container, SWT.NONE);
		lblNewLabel.setText("回复意见");
		lblNewLabel.setForeground(SWTResourceManager.getColor(37, 26, 181));
		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gl_composite = new GridLayout();
		gl_composite.marginRight = 10;
		gl_composite.marginLeft = 10;
		composite.setLayout(gl_composite);
		
		text = new Text(composite, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.WRAP);
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		text.setText(initWord);
	
		
		return container;
	}
	
	@Override
	protected void okPressed() {
		// 前台校验
		if (text.getText().trim().equals("")) {
			// Blank or whitespace-only text warns and returns without calling super, so the dialog
			// stays open.
			SydjMessageDialog.openWarning(null, "提示", "请输入回复意见");
			return;
		}else{
			returnValue = text.getText().trim();
			// Set before super.okPressed() closes the dialog, so open() returns 0.
			value = 0;
			super.okPressed();
		}
	}
	
	@Override
	protected void cancelPressed() {
		// Replaces the default close: this button empties the text and changes neither value nor
		// returnValue.
		text.setText("");
	}

	@Override
	public int open(){
		// super.open() blocks until the dialog closes, because JFace dialogs block on open by
		// default; its own return code is dropped in favour of value.
		super.open();
		return value;
	}
	
	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "回复", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "重填", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(500, 375);
	}
	
	protected void configureShell(Shell newShell){
		super.configureShell(newShell);
		newShell.setText("回复意见");
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		//获取shell
		Shell shell = this.getShell();
		// Runs after super.initializeBounds() has applied the 500x375 initial size, so the
		// centering uses the final shell size.
		PublicUtil.setCenter(shell);
	}
}
