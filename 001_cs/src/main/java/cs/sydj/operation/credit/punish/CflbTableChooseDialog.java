/*
 * A modal dialog of check boxes for choosing which of three punishment categories apply, seeded
 * from the caller's showcolumn array, into which it writes back on OK. createDialogArea builds a
 * select-all box plus one box per category inside composite_1. buttonPressed reads those boxes
 * back by child position, so the order of the boxes must match the array's indexes. OK with
 * nothing checked keeps the dialog open; otherwise getResult returns that same array, and the
 * custom text passed in is copied to a static field of CreditPunishInputDialog.
 */
package cs.sydj.operation.credit.punish;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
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

public class CflbTableChooseDialog extends Dialog {
	private Composite composite_1;
	private Shell shell;
	/**
	 * Only the one-argument constructor keeps this three-slot default; the other stores the
	 * caller's own array, so the values written on OK are seen by the caller.
	 */
	protected boolean[] showcolumn = new boolean[3];
	private Text textQt;
	private String txtQt="";
	private String qt="";
	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public CflbTableChooseDialog(Shell parentShell) {
		super(parentShell);
	}

	public CflbTableChooseDialog(Shell shell, boolean[] showcolumn,String qt) {
		super(shell);
		this.shell = shell;
		this.showcolumn = showcolumn;
		this.qt=qt;
		// The record's custom text is handed back as it came, as there is no box to change it.
		this.txtQt=qt;
	}
	/**
	 * Create contents of the dialog
	 * 
	 * @param parent
	 */

	@Override
	protected Control createDialogArea(Composite parent) {
		// Select-all starts checked only when every entry is true; an empty array would also leave
		// it checked.
		boolean booleanall=true;
		for (int i = 0; i < showcolumn.length; i++) {
			booleanall=booleanall&&showcolumn[i];
		}
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginWidth = 1;
		gridLayout_2.marginHeight = 1;
		gridLayout_2.horizontalSpacing = 1;
		container.setLayout(gridLayout_2);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		final Composite composite = new Composite(container, SWT.NONE);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 1;
		composite.setLayout(gridLayout_1);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		final Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label.setText("选择处罚类别");

		final Group group_1 = new Group(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.horizontalSpacing = 1;
		gridLayout_6.marginHeight = 1;
		gridLayout_6.marginWidth = 1;
		group_1.setLayout(gridLayout_6);

		final Button button_1 = new Button(group_1, SWT.CHECK);
		button_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		button_1.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_1.setText("全选");
		button_1.setSelection(booleanall);

		composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		composite_1.setLayout(gridLayout);
		// Sets every child of composite_1 to the select-all state; the category boxes are its only
		// children.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				 autoChangeSelection(composite_1, button_1.getSelection());
			}
		});
		// i walks showcolumn in step with the three boxes created below, so the array needs at
		// least three entries or these reads throw ArrayIndexOutOfBoundsException.
		int i=0;
		final Button button_1_0 = new Button(composite_1, SWT.CHECK);
		button_1_0.setLayoutData(new GridData(330, SWT.DEFAULT));
		button_1_0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_0.setText("书面警告并通报其举办单位");
		button_1_0.setSelection(showcolumn[i++]);
		
		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		button_1_1.setLayoutData(new GridData(330, SWT.DEFAULT));
		button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("暂扣《事业单位法人证书》及单位印章并责令限期改正");
		button_1_1.setSelection(showcolumn[i++]);

		final Button button_1_1_0 = new Button(composite_1, SWT.CHECK);
		button_1_1_0.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1_0.setText("撤销登记并收缴《事业单位法人证书》及单位印章的处罚");
		button_1_1_0.setSelection(showcolumn[i++]);
		composite.setSize(410, 260);
		return container;
	}

	/**
	 * Create contents of the button bar
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(410, 260);
	}

	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("选择处罚类别");
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	@Override
	protected void buttonPressed(int buttonId) {
		boolean isCheck=false;
		if (buttonId == IDialogConstants.OK_ID) {
				// Boxes are matched to showcolumn by position, and for any index past the last box
				// the stored value counts instead; for example, a four-slot array whose last entry
				// is true passes even with all three boxes clear.
				Control[] s=composite_1.getChildren();
				for (int i = 0; i < showcolumn.length; i++) {
					if(i<s.length?((Button)s[i]).getSelection():showcolumn[i]){
						isCheck=true;
						break;
					}
				}
				// If nothing is checked, a notice is shown and the method returns without calling
				// super, so the dialog stays open. showcolumn is not written in that case.
				if(!isCheck){
					SydjMessageDialog.openInformation(null, "提示", "请至少选择一项处罚类别");
					return;
				}
				// Copies only as many entries as there are both boxes and slots, so extra array
				// slots keep their old values.
				for (int i = 0; i < s.length&&i<showcolumn.length; i++) {
					Button b=(Button)s[i];
					showcolumn[i]=b.getSelection();
				}
				// Runs only on OK; Cancel leaves both the array and this static text untouched.
				CreditPunishInputDialog.txtQt=txtQt;
		}
		// For OK and Cancel the base class sets the return code and closes the dialog.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Returns the same array the caller passed in (or the default), holding the ticks saved on the
	 * last accepted OK.
	 */
	public boolean[] getResult() {
		return showcolumn;
	}

	/**
	 * Returns the custom text given to the three-argument constructor, unchanged.
	 */
	public String getQt() {
		return txtQt;
	}

	/**
	 * Every child must be a Button, since each is cast without a check.
	 */
	private void autoChangeSelection(Composite composite,boolean selection){
		Control[] s=composite.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b=(Button)s[i];
			b.setSelection(selection);
		}
	}
}
