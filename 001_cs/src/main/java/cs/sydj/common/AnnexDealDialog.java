/*
 * Modal dialog that shows an attachment's name and current state and lets the user pick a new
 * state from four radio buttons. The modify button records 0 in returnValue and maps the chosen
 * radio to a state code from 3 to 6 in aftModState; the cancel button records 1. Both buttons
 * dispose the shell directly, which ends the blocking open, so callers read the result of open and
 * then getAftModState rather than the JFace return code.
 */
package cs.sydj.common;

import com.swtdesigner.SWTResourceManager;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class AnnexDealDialog extends Dialog {
	private String fileName;
	private String annexState;
	/**
	 * Starts at 1, so every way of closing other than the modify button, including the bar's close
	 * button and the window frame, makes open return 1.
	 */
	private int returnValue=1;
	/**修改后的附件状态*/
	private String aftModState;

	/**
	 * Only meaningful after open returned 0; if no radio button was selected it holds null or
	 * whatever setAftModState last stored.
	 */
	public String getAftModState() {
		return aftModState;
	}

	public void setAftModState(String aftModState) {
		this.aftModState = aftModState;
	}

	public AnnexDealDialog(Shell parentShell,String fileName,String annexState) {
		super(parentShell);
		this.fileName=fileName;
		this.annexState=annexState;
	}
	
	/**
	 * Dialog enables blocking on open, so super.open returns only after the shell is gone; its
	 * JFace return code is discarded in favour of returnValue.
	 */
	public int open(){
		super.open();
		return this.returnValue;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_DEFAULT lets children without their own background take the white set here.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		
		
		// The composite from Dialog is reused, but its layout is replaced by the eight-column grid
		// below.
		Composite container = (Composite) super.createDialogArea(parent);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Eight columns: a vertical separator at each edge, spanning 12 rows, frames six inner
		// columns that each following row fills.
		gridLayout.numColumns = 8;
		container.setLayout(gridLayout);
		
		Label label_14 = new Label(container, SWT.SEPARATOR);
		// Spans 1 column and 12 rows, so columns 1 and 8 stay taken through the twelfth row.
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 12));
		
		Label label_8 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		
		Label label_15 = new Label(container, SWT.SEPARATOR);
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 12));
		
		Composite composite = new Composite(container, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_composite.heightHint = 25;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);
		composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
		
		
		Label label = new Label(composite, SWT.NONE);
		label.setText("\u25A0");
		label.setForeground(SWTResourceManager.getColor(208, 81, 4));
		
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		label_1.setText("\u4FEE\u6539\u9644\u4EF6\u72B6\u6001\uFF1A");
		
		Label label_9 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		label_9.setLayoutData(gd_label_9);
		
		// This row holds six single cells: this heading, button_4, button_5, an empty label,
		// button_6 and button_7.
		Composite composite_2 = new Composite(container, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.numColumns = 2;
		composite_2.setLayout(gridLayout_3);
		
		Label label_2 = new Label(composite_2, SWT.NONE);
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		label_2.setLayoutData(gd_label_2);
		label_2.setForeground(SWTResourceManager.getColor(208, 81, 4));
		label_2.setText("\u25A0");
		
		Label label_3 = new Label(composite_2, SWT.NONE);
		GridData gd_label_3 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		label_3.setLayoutData(gd_label_3);
		label_3.setText("\u9009\u62E9\u4E0A\u4F20\u65B9\u5F0F\uFF1A");
		
		// All four radio buttons share the container as parent, so SWT lets at most one of them be
		// selected at a time.
		final Button button_4 = new Button(container, SWT.RADIO);
		GridData gd_button_4 = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_button_4.heightHint = 25;
		button_4.setLayoutData(gd_button_4);
		button_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_4.setText("\u90AE\u4EF6\u672A\u6536\u5230");
		
		final Button button_5 = new Button(container, SWT.RADIO);
		button_5.setLayoutData(new GridData(SWT.DEFAULT, 25));
		button_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_5.setText("\u4F20\u771F\u672A\u6536\u5230");
		
		// Spacer in the fourth inner cell, pushing button_6 and button_7 into the last two.
		new Label(container, SWT.NONE);
		
		final Button button_6 = new Button(container, SWT.RADIO);
		button_6.setLayoutData(new GridData(SWT.DEFAULT, 25));
		button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_6.setText("\u90AE\u4EF6\u5DF2\u6536\u5230\u6216\u5DF2\u9762\u4EA4");
		
		final Button button_7 = new Button(container, SWT.RADIO);
		button_7.setLayoutData(new GridData(SWT.DEFAULT, 25));
		button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_7.setText("\u4F20\u771F\u5DF2\u6536\u5230");
		
		Label label_10 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		gd_label_10.heightHint = 15;
		label_10.setLayoutData(gd_label_10);
		
		Label label_4 = new Label(container, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		label_4.setText("\u9644\u4EF6\u6807\u9898\uFF1A");
		
		// Spans five columns beside the one-column label_4 to fill the six inner cells; SWT's
		// setText rejects a null fileName with an exception.
		Label label_5 = new Label(container, SWT.WRAP);
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, true, false, 5, 1);
		gd_label_5.heightHint = 52;
		label_5.setLayoutData(gd_label_5);
		label_5.setText(fileName);
		
		Composite composite_3 = new Composite(container, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 6, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_3.setLayout(gridLayout_4);
		
		// Handled below as the modify button that sets returnValue to 0; button_8 beside it is the
		// cancel button that sets 1.
		final Button button_9 = new Button(composite_3, SWT.NONE);
		button_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		button_9.setText("\u4FEE\u6539");
		
		Button button_8 = new Button(composite_3, SWT.NONE);
		GridData gd_button_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		button_8.setLayoutData(gd_button_8);
		button_8.setText("\u53D6\u6D88");
		
		Label label_11 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		
		Composite composite_1 = new Composite(container, SWT.NONE);
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		composite_1.setLayout(gridLayout_2);
		
		
		final Label label_6 = new Label(composite_1, SWT.NONE);
		label_6.setText("\u25A0");
		label_6.setForeground(SWTResourceManager.getColor(208, 81, 4));
		
		Label label_1_1 = new Label(composite_1, SWT.NONE);
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_1_1.setText("\u4FEE\u6539\u9644\u4EF6\u72B6\u6001\uFF1A");
		composite_1.setBackground(SWTResourceManager.getColor(223, 243, 247));
		
		Label label_12 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		
		
		Label label_7 = new Label(container, SWT.WRAP);
		GridData gd_label_7 = new GridData(SWT.CENTER, SWT.CENTER, true, true, 6, 1);
		gd_label_7.heightHint = 69;
		label_7.setLayoutData(gd_label_7);
		// Shows the state passed to the constructor after the file name; a null annexState appears
		// as the text null.
		label_7.setText("附件“"+fileName+"” "+annexState);
		label_7.setFont(SWTResourceManager.getFont("楷体_GB2312", 11, SWT.BOLD));
		Label label_13 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		// The side separators end after row 12, so these three fillers begin a thirteenth row in
		// columns 1 to 3.
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		// Codes by radio: button_4 gives 3, button_5 gives 4, button_6 gives 5, button_7 gives 6;
		// at most one is selected, and with none selected returnValue still becomes 0 while
		// aftModState keeps its earlier value.
		button_9.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				//修改
				returnValue=0;
				
				//选择附件状态:
				if(button_4.getSelection()){
					aftModState="3";
				}
				if(button_5.getSelection()){
					aftModState="4";
				}
				
				if(button_6.getSelection()){
					aftModState="5";
				}

				if(button_7.getSelection()){
					aftModState="6";
				}
				
				// Disposing instead of calling close leaves Dialog's return code unset; the
				// disposal alone ends the wait in open.
				if (!getShell().isDisposed()) {
					getShell().dispose();
				}
			}
		});
		
		button_8.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				returnValue=1;
				if (!getShell().isDisposed()) {
					getShell().dispose();
				}
			}
		});
		
		
	
		return container;
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Replaces the default OK and Cancel pair with one close button; CANCEL_ID makes it close
		// the dialog through cancelPressed, leaving returnValue unchanged.
		createButton(parent, IDialogConstants.CANCEL_ID,"关闭", false);
	}
	/**
	 * Fixed 600 by 400 size regardless of content.
	 */
	protected Point getInitialSize() {
		return new Point(600, 400);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		//修改标题
		newShell.setText("查看附件");
	}
}
