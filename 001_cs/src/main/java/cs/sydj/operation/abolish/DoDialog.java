/*
 * Collects an operator, a reason and a date for abolishing a certificate, undoing an abolition or
 * modifying one, in a modal JFace dialog. The caller's state code and modOrsol flag pick the
 * title, group caption, OK button label and prompt wording, and the caller also supplies the
 * initial field values. createDialogArea builds the form and fills it from those values. On OK,
 * buttonPressed checks the three fields and stores the trimmed text back, so the getters return
 * the user's input once the dialog closes with OK.
 */
package cs.sydj.operation.abolish;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 证书废止对话框
 *
 */
public class DoDialog extends Dialog {

	private Text text_2;
	private Text text_1;
	private Text text;
	private Shell shell;
	/**
	 * "0" (the default) and "2" give the abolition buttons, "1" gives undo or modify buttons, and
	 * any other value leaves the button bar empty.
	 */
	private String	state		= "0";																//进入证书废止状态
	private String	oper		= "";																//操作员
	private String	reason	= "";																//废止理由
	private String	date		= "";																//废止日期
	/**
	 * Only consulted together with state "1": true chooses the modify wording, false the
	 * undo-abolition wording.
	 */
	private boolean modOrsol;
	private Label label_1;
	private Label label_2;
	private Group group;
	private Composite container;
	private String rsnLabel = "";
	private String dtLabel = "";
	
	public String getOper() {
		return oper;
	}

	public void setOper(String oper) {
		this.oper = oper;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public DoDialog(Shell parentShell) {
		super(parentShell);
	}

	/***
	 * <p>
	 * Description:打开证书废止或者撤销废止对话框
	 * </p>
	 * 
	 * @param parentShell
	 * @param state
	 *          0:废止(默认) 1:撤销废止或修改
	 * @param date
	 *          废止时间
	 */
	public DoDialog(Shell parentShell, String state, String oper, String reason, String date, boolean modOrsol,
			String rsnLabel, String dtLabel) {
		super(parentShell);
		this.state = state;
		this.oper = oper;
		this.reason = reason;
		this.date = date;
		this.rsnLabel = rsnLabel;
		this.dtLabel = dtLabel;
		this.modOrsol = modOrsol;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		// Kept for the calendar position and for createButtonsForButtonBar. JFace builds the
		// dialog area before the button bar, so shell is set by the time the buttons are made.
		shell = parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(new GridLayout());
		
		group = new Group(container, SWT.NONE);
		// Undo wording appears only for state "1" without modOrsol; modify mode keeps the
		// abolition caption.
		if(state.equals("1") && !modOrsol){
			group.setText("撤销证书废止");
		}else{
			group.setText("证书废止");
		}
		// Four columns. Row one holds the operator label, its field and two blank fillers. Row two
		// holds the reason label and a multi-line field spanning three columns. Row three holds
		// the date label, its field, the calendar button and the clear button.
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 4;
		group.setLayout(gridLayout_2);
		
		GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
		group.setLayoutData(gd_group);

		Label label = new Label(group, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, GridData.CENTER, false, false));
		label.setText("操作员：");

		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, GridData.CENTER, false, false);
		gd_text.widthHint = 109;
		text.setLayoutData(gd_text);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		label_1.setText(rsnLabel);

		text_1 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, GridData.CENTER, true, false, 3, 1);
		gd_text_1.heightHint = 141;
		text_1.setLayoutData(gd_text_1);

		label_2 = new Label(group, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, GridData.CENTER, false, false));
		label_2.setText(dtLabel);

		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, false, false));

		Button button = new Button(group, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Puts the calendar just below the date field in screen coordinates. With the
				// shell at (100,50), the group at (5,5) and the field at (80,200) with height 20,
				// it opens at (100+5+3+80, 50+5+200+20+30) = (188,305).
				new CalendarDialog(shell, text_2, new Point(shell.getLocation().x + group.getLocation().x + 3
						+ text_2.getLocation().x, shell.getLocation().y + group.getLocation().y
						+ text_2.getBounds().y + text_2.getBounds().height + 30)).open();

			}
		});
		button.setText("日期");

		Button button_1 = new Button(group, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// An emptied date is rejected by buttonPressed on OK.
				text_2.setText("");
			}
		});
		button_1.setText("清除");

		// Runs last, after all three Text widgets exist, so the form opens filled with the
		// constructor values.
		setState();
		return container;
	}

	private void setState() {
		text.setText(oper);
		text_1.setText(reason);
		text_2.setText(date);
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		if (state.equals("0") || state.equals("2")) {
			createButton(parent, IDialogConstants.OK_ID, "废止", true);
			createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
		} else if (state.equals("1")) {
			if (modOrsol) {
				createButton(parent, IDialogConstants.OK_ID, "修改", true);
			} else {
				createButton(parent, IDialogConstants.OK_ID, "撤销废止", true);
			}
			createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
		}
		shell.setFocus();
	}

	@Override
	protected Point getInitialSize() {
		return new Point(500, 400);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Checks the operator, then the reason, then the date, each after trim. The first blank
		// one shows a prompt and returns without calling super, so the dialog stays open with its
		// input kept.
		if (buttonId == IDialogConstants.OK_ID) {
			if (text.getText() == null || text.getText().trim().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请填写操作员！");
				return;
			} else if (text_1.getText() == null || text_1.getText().trim().equals("")) {
				// Only undo mode asks for an undo reason; modify mode and states "0" and "2" ask
				// for an abolition reason. The date prompt below follows the same rule.
				if ("1".equals(state)) {
					if (!modOrsol) {
						SydjMessageDialog.openInformation(null, "提示", "请填写撤销废止理由！");
					} else {
						SydjMessageDialog.openInformation(null, "提示", "请填写废止理由！");
					}
				} else {
					SydjMessageDialog.openInformation(null, "提示", "请填写废止理由！");
				}
				return;
			} else if (text_2.getText() == null || text_2.getText().trim().equals("")) {
				if ("1".equals(state)) {
					if (!modOrsol) {
						SydjMessageDialog.openInformation(null, "提示", "请填写撤销废止时间！");

					} else {
						SydjMessageDialog.openInformation(null, "提示", "请填写废止时间！");
					}
				} else {
					SydjMessageDialog.openInformation(null, "提示", "请填写废止时间！");
				}
				return;
			} else {
				// The fields change only on a successful OK, so after Cancel the getters still
				// return the constructor values.
				setOper(text.getText().trim());
				setReason(text_1.getText().trim());
				setDate(text_2.getText().trim());
				super.buttonPressed(buttonId);
			}
		} else {
			super.buttonPressed(buttonId);
		}
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		if(state.equals("1") && !modOrsol){
			newShell.setText("撤销证书废止");
		}else{
			newShell.setText("证书废止");
		}
	}
}
