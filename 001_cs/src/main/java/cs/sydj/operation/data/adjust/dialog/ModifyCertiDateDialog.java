/*
 * A modal SWT dialog for editing a certificate's validity period. It shows the start and end dates
 * from an InstaurationFRInfo in two read-only fields, and each field has a calendar button. On
 * confirm it writes both trimmed dates back into that object and submits it through
 * DataAdjustOperation.ModifySydwCertiDate. open() builds the widgets, centres the shell and runs
 * the event loop until the shell is disposed. In some cases picking a start date also overwrites
 * the end date.
 */
package cs.sydj.operation.data.adjust.dialog;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.data.modify.DataModifyOperation;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class ModifyCertiDateDialog extends Dialog {
	/**
	 * End-date field; it can be filled by its own calendar or recomputed from the start date when
	 * the start date is picked.
	 */
	private Text text_2;
	/**
	 * Start-date field, read by the confirm handler and by the end-date recalculation.
	 */
	private Text text_1;
	protected Object result;
	protected Shell shell;
	protected Shell parent;
	//协议方法
	DataModifyOperation mod = new DataModifyOperation();
	/**
	 * Replaced by the two-argument constructor; otherwise this fresh instance's getters supply the
	 * initial field texts.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	int backParameter = 0;

	public int getBackParameter() {
		return backParameter;
	}
			

	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public ModifyCertiDateDialog(Shell parent, int style) {
		super(parent, style);
		
	}
	/**
	 * 
	 * @param parent
	 * @param frinfo
	 */
	public ModifyCertiDateDialog(Shell parent, InstaurationFRInfo frinfo) {
		// Delegates with SWT.NONE so the Dialog base records the parent that open() later takes
		// its Display from.
		this(parent,SWT.NONE );
		this.parent = parent;
		// Stores the caller's reference, so the dates written on confirm are visible to the caller
		// once the dialog closes.
		this.frinfo=frinfo;
		
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// createContents must run first because it creates the shell that setCenter and open act
		// on.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.setText("证书有效期");
		shell.layout();
		Display display = getParent().getDisplay();
		// Blocks until the shell is disposed, either by the confirm handler or by closing the
		// window.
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

		// APPLICATION_MODAL blocks input to other windows, and FillLayout makes the single group
		// fill the fixed 300x220 shell.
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
		// Every row fills six cells: an outer separator on each side and four cells of content,
		// e.g. the start row is label_8, label_2, label_17, text_1, button, label_21.
		gridLayout.numColumns = 6;
		group.setLayout(gridLayout);

		Label label_14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		Label label_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		// The 30-pixel height hint on these vertical separators sets the row height, since the
		// grid has zero spacing and margins.
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("确定证书有效期");
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);
		
		Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6,1 ));

		Label label_8 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));
		label_2.setText("起始日：");
		
		Label label_17 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);
		
		text_1 = new Text(group, SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Not editable, so the date changes only through the calendar popup.
		text_1.setEditable(false);
		GridData gd_text_1 = new GridData(150, SWT.DEFAULT);
		text_1.setLayoutData(gd_text_1);
		text_1.setText(frinfo.getCERTI_DATE_FROM());
		Button button = new Button(group, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button.heightHint = 20;
		button.setLayoutData(gd_button);
		button.setText("日历");
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The popup is placed below the field in display coordinates: shell x + group x +
				// 3 + field x, and shell y + group y + field bottom + 30. For example, a shell at
				// (100,200), group at (0,0) and a field at x 80, y 40, height 20 gives (183,290).
				CalendarDialog cal = new CalendarDialog(shell, ModifyCertiDateDialog.this.text_1, 
						new Point(shell.getLocation().x+group.getLocation().x+3+text_1.getLocation().x,
								shell.getLocation().y+group.getLocation().y+text_1.getBounds().y+text_1.getBounds().height+30));
				cal.open();
				// When checkDistrictCode() is true, the end date is derived from the start date
				// and any end date already shown is overwritten. This reads text_1 right after
				// cal.open() returns.
				if(PublicUtil.checkDistrictCode()){
					text_2.setText(PublicUtil.createBianGengExpireDate(text_1.getText()));
				}
			}
		});
		Label label_21 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);
		Label label_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
				
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_3.setText("截止日：");
		
		Label label_18 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);
		
		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		GridData gd_text_2 = new GridData(150, SWT.DEFAULT);
		text_2.setLayoutData(gd_text_2);
		text_2.setText(frinfo.getCERTI_DATE_TO());
		Button button_1 = new Button(group, SWT.NONE);
		GridData gd_button_1 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_button_1.heightHint = 20;
		button_1.setLayoutData(gd_button_1);
		button_1.setText("日历");
		
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same popup placement for the end field; choosing an end date never changes the
				// start date.
				CalendarDialog cal = new CalendarDialog(shell, ModifyCertiDateDialog.this.text_2, 
						new Point(shell.getLocation().x+group.getLocation().x+3+text_2.getLocation().x,
								shell.getLocation().y+group.getLocation().y+text_2.getBounds().y+text_2.getBounds().height+30));
				cal.open();
			}
		});
		Label label_22 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);
		Label label_12 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		Label label_10 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_10.heightHint = 60;
		label_10.setLayoutData(gd_label_10);


		Button button_2 = new Button(group, SWT.NONE);
		// Spans the four middle columns so the separators stay at both outer edges.
		GridData gd_button_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_button_2.heightHint = 20;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("确  定");
		
		Label label_23 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 42;
		label_23.setLayoutData(gd_label_23);
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Local variable that shadows the result field; only the operation's reply string
				// is held here.
				String result = "";
				// frinfo is updated before the call, so it carries the new dates even when the
				// modification reports failure.
				frinfo.setCERTI_DATE_FROM(text_1.getText().trim());
				frinfo.setCERTI_DATE_TO(text_2.getText().trim());
				DataAdjustOperation oper = new DataAdjustOperation(); 
				result = oper.ModifySydwCertiDate(frinfo);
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
				// Disposing here in every outcome ends the event loop in open().
				shell.dispose();
			}
		});

	}

}
