/*
 * A JFace reply dialog with five single-line fields (fee, bank account, payee, address, postal
 * code) above a reply box pre-filled from PublicUtil.getApplyMessage("4", "31"). As in the other
 * dialog, open() returns 0 only after 回复. getReturnValue() then gives the reply combined with the
 * non-empty fields. 重填 clears just the reply box and keeps the dialog open.
 */
package cs.sydj.operation.noticeunit.cert;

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
 * @see 会计证书单位短信提醒回复窗口
 *      
 */
public class CertNoticeUnitDialog extends Dialog {
	/**
	 * text_1 to text_5 are the labelled fields in row order. text is the reply box.
	 */
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	private String initWord = PublicUtil.getApplyMessage("4", "31");
			
	private String returnValue;
	
	//用来区分用户是点击回复或重填
	private int value= 1;
	
	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	public CertNoticeUnitDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Unlike INHERIT_FORCE, INHERIT_DEFAULT lets widgets with their own default background,
		// such as the Text fields, keep it.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// One column, so the heading label, the separator and the field group stack vertically.
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginTop = 25;
		gridLayout_1.marginRight = 10;
		gridLayout_1.marginLeft = 10;
		container.setLayout(gridLayout_1);

		Label label_5 = new Label(container, SWT.NONE);
		label_5.setText("回复意见");
		label_5.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label_6 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		Composite group = new Composite(container, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		// Each row is a label and then its field. The reply box spans both columns.
		gridLayout.numColumns = 2;
		group.setLayout(gridLayout);

		Label label = new Label(group, SWT.NONE);
		label.setText("声明费用：");

		text_1 = new Text(group, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
		gd_text_1.widthHint = 148;
		text_1.setLayoutData(gd_text_1);

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setText("银行帐号：");

		text_2 = new Text(group, SWT.BORDER);
		// This GridData constructor sets a width hint of 240 with the default height.
		text_2.setLayoutData(new GridData(240, SWT.DEFAULT));

		Label label_2 = new Label(group, SWT.RIGHT);
		label_2.setText("收款人：");

		text_3 = new Text(group, SWT.BORDER);
		text_3.setLayoutData(new GridData(145, SWT.DEFAULT));

		Label label_3 = new Label(group, SWT.NONE);
		label_3.setText("单位地址：");

		text_4 = new Text(group, SWT.BORDER);
		GridData gd_text_4 = new GridData(SWT.BEGINNING, SWT.CENTER, true, false);
		gd_text_4.widthHint = 396;
		text_4.setLayoutData(gd_text_4);
		
		Label label_4 = new Label(group, SWT.NONE);
		label_4.setText("邮政编码：");

		text_5 = new Text(group, SWT.BORDER);
		// Capped at six characters and given no layout data, so it takes its default size.
		text_5.setTextLimit(6);
		
		
		text = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		text.setText(initWord);
		
		return container;
		
	}
	 /**
	  * returnValue holds the trimmed reply box text, followed on a line each by the filled fields
	  * after their labels, e.g. "收款人：张三". It is read before super.okPressed() disposes the
	  * widgets.
	  */
	 protected void okPressed() {
		 // Marks that 回复 was chosen, so open() returns 0.
		 value = 0;
		 
		 returnValue = text.getText().trim();
		 Text[] fields = { text_1, text_2, text_3, text_4, text_5 };
		 String[] labels = { "声明费用：", "银行帐号：", "收款人：", "单位地址：", "邮政编码：" };
		 // fields[i] is paired with labels[i], so the two arrays must stay in the same order. If
		 // all five fields are blank, returnValue is just the trimmed reply text.
		 for (int i = 0; i < fields.length; i++)
			 if (fields[i].getText().trim().length() > 0)
				 returnValue += "\n" + labels[i] + fields[i].getText().trim();
		 super.okPressed();
	  }
	 /**
	  * Only the reply box is cleared. The five fields keep their values, and the dialog stays
	  * open.
	  */
	 protected void cancelPressed() {
		 text.setText("");
	  }
	 
	 /**
	  * Returns value rather than the JFace return code: 0 after 回复, 1 if the window was closed any
	  * other way.
	  */
	 public int open(){
		 super.open();
		 	
		return value;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Forces the button bar's children to draw with the bar's background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		createButton(parent, IDialogConstants.OK_ID, "回复", true);
	    createButton(parent, IDialogConstants.CANCEL_ID, "重填", false);
	}
	
	@Override
	 protected Point getInitialSize() {
	  return new Point(500,375);
	 }
	 
	 @Override
	 protected void configureShell(Shell newShell) {
	  super.configureShell(newShell);
	  newShell.setText("回复意见");
	 }
	 protected void initializeBounds() {
		 super.initializeBounds();
		 PublicUtil.setCenter(getShell());
	}
}
