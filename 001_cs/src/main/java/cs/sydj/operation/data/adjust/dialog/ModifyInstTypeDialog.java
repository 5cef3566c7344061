/*
 * A modal SWT dialog for switching a unit's establishment type between code "1" (审批设立) and code
 * "2" (登记设立). It works on the unit identified by sydwId in tableName. The radio matching the
 * current instType is preselected. The confirm button is enabled only after a radio whose code
 * differs from instType is picked. After the user agrees in a confirmation prompt,
 * DataAdjustOperation.modifySydwInstType is called with the chosen code, the result is reported
 * and the dialog closes.
 */
package cs.sydj.operation.data.adjust.dialog;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.modify.DataModifyOperation;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ModifyInstTypeDialog extends Dialog {

	protected Object result;
	protected Shell shell;
	protected Shell parent;
	private String sydwId;
	/**
	 * Current type code used for preselection and for deciding whether confirm is enabled; it is
	 * never changed.
	 */
	private String instType;
	private String tableName;
	/**
	 * Null until a radio is clicked. Confirm becomes enabled only in the radio handlers, right
	 * after this is set, so it is set whenever confirm can run.
	 */
	private String endInstType;
	int backParameter = 0;

	public int getBackParameter() {
		return backParameter;
	}
	private Button button_2;
			

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	//协议方法
	DataModifyOperation mod = new DataModifyOperation();

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public ModifyInstTypeDialog(Shell parent, int style) {
		super(parent, style);
		
	}
	/**
	 * 
	 * @param parent
	 * @param sydwId
	 * @param instType
	 * @param tableName
	 */
	public ModifyInstTypeDialog(Shell parent, String sydwId,String instType,String tableName) {
		// Delegates with SWT.NONE so the Dialog base records the parent; the other arguments are
		// kept for the confirm handler.
		this(parent,SWT.NONE );
		this.parent = parent;
		this.sydwId=sydwId;
		this.instType=instType;
		this.tableName=tableName;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// createContents must run before centring and opening because it creates the shell.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.setText("设立类型");
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {

		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new FillLayout());
		shell.setSize(300, 220);

		final Group group = new Group(shell, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		// Five cells per row: a separator on each side and three content cells. The radio row is
		// label_8, the spacer label_e1, button_4, button_5 and label_22.
		gridLayout.numColumns = 5;
		group.setLayout(gridLayout);

		Label label_14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));

		Label label_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("修改设立类型");
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);
		
		Label label_8 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_8.heightHint = 50;
		label_8.setLayoutData(gd_label_8);
				
		// Blank white label that pads the radios 50 pixels from the left separator.
		Label label_e1 = new Label(group, SWT.NONE);
		GridData gd_label_e1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_e1.widthHint = 50;
		label_e1.setLayoutData(gd_label_e1);
		label_e1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridData gd_radio1 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_radio1.widthHint = 130;
		Button button_4=new Button(group, SWT.RADIO);
		button_4.setLayoutData(gd_radio1);
		button_4.setText("审批设立");
		button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		GridData gd_radio2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_radio2.widthHint = 105;
		Button button_5=new Button(group, SWT.RADIO);
		button_5.setLayoutData(gd_radio2);
		button_5.setText("登记设立");
		button_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_22 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);
		
		Label label_10 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_10.heightHint = 60;
		label_10.setLayoutData(gd_label_10);

		button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_button_2.heightHint = 20;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("确  定");
		
		Label label_23 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 42;
		label_23.setLayoutData(gd_label_23);
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));

		// the confirm button stays disabled until a type other than the current one is chosen
		button_2.setEnabled(false);
		// Preselects the current type. If instType is neither "1" nor "2", no radio starts
		// selected and clicking either one enables confirm.
		if("1".equals(instType)){
			button_4.setSelection(true);
			button_2.setEnabled(false);
		}
		if("2".equals(instType)){
			button_5.setSelection(true);
			button_2.setEnabled(false);
		}
		// Records the chosen code and enables confirm only when it differs from instType. For
		// example, with instType "1", clicking 登记设立 enables it and clicking back to 审批设立 disables
		// it again.
		button_4.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				endInstType="1";
				if("1".equals(instType)){
					button_2.setEnabled(false);
				}else{
					button_2.setEnabled(true);
				}
			}
		});
		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				endInstType="2";
				if("2".equals(instType)){
					button_2.setEnabled(false);
				}else{
					button_2.setEnabled(true);
				}
			}
		});
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The prompt names 审批设立 unless the chosen code is "2".
				String strInstType="审批设立";
				if("2".equals(endInstType)){
					strInstType="登记设立";
				}
				// When openConfirm returns false, nothing is sent and the dialog stays open so
				// another choice can be made.
				if(SydjMessageDialog.openConfirm(null, "提示", "确认修改该单位的设立类型为"+strInstType+"吗？")){
					String result = "";
					DataAdjustOperation oper = new DataAdjustOperation(); 
					result = oper.modifySydwInstType(sydwId, endInstType, tableName);
					// "true" shows success, while "false", null or empty shows failure; any other
					// non-empty reply shows no message.
					if(result!=null&&result.length()!=0){
						if(result.equals("true")){
							SydjMessageDialog.openInformation(null, "提示", "修改成功");
						}else if(result.equals("false")){
							SydjMessageDialog.openInformation(null, "提示", "修改失败");
						}
					}else{
						SydjMessageDialog.openInformation(null, "提示", "修改失败");
					}
					// Disposal happens only inside the confirmed branch, which ends the event loop
					// in open().
					shell.dispose();
				}
			}
		});

	}

}
