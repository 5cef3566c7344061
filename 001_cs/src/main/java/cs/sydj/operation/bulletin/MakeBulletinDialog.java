/*
 * Asks for a bulletin period number and a production date and validates them. On OK the dialog
 * closes only when the number is not already used within the group id from GljgUserInfo. The
 * constructor seeds the number field, createDialogArea fills the date with the current date and
 * adds a button that opens a calendar next to it, and buttonPressed copies both trimmed values
 * into bulNumber and bulDate before checking them. open returns 0 after a successful OK and 1 in
 * every other case, and the getters then give the entered values.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 制作公告盘期数
 */
public class MakeBulletinDialog extends Dialog {
	private Text Num; // 期数
	private Text Date; // 日期
	private String title;
	private String bulNumber;
	private String bulDate;
	/**
	 * Stays 1 unless OK passes every check. open returns this value instead of the JFace return
	 * code.
	 */
	private int valueReturn = 1;
	private BulltinOperation bulletin = new BulltinOperation();

	public int open() {
		super.open();
		return valueReturn;
	}

	public String getBulDate() {
		return bulDate;
	}

	public void setBulDate(String bulDate) {
		this.bulDate = bulDate;
	}

	public String getBulNumber() {
		return bulNumber;
	}

	public void setBulNumber(String bulNumber) {
		this.bulNumber = bulNumber;
	}

	/**
	 * bulNumber and tilte are later passed to setText, which rejects null, so both must be
	 * non-null.
	 */
	public MakeBulletinDialog(Shell parentShell, String tilte, String bulNumber) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.title = tilte;
		this.bulNumber = bulNumber;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		Composite composite = new Composite(container, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		// The grid has three columns: label, field, and a third cell. That cell holds a filler
		// label on the number row and the calendar button on the date row.
		composite.setLayout(gridLayout);

		Label label_title = new Label(composite, SWT.NONE);
		GridData gd_label_title = new GridData(SWT.LEFT,
				SWT.CENTER, true, false, 3, 1);
		label_title.setLayoutData(gd_label_title);
		label_title.setText(title);
		label_title.setForeground(SWTResourceManager.getColor(37, 26, 181));

		Label label1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_sep_top = new GridData(SWT.FILL,
				SWT.CENTER, false, false, 3, 1);
		label1.setLayoutData(gd_sep_top);

		Label lbNum = new Label(composite, SWT.NONE);
		lbNum.setAlignment(SWT.RIGHT);
		GridData gdLbNum = new GridData(100, SWT.DEFAULT);
		lbNum.setLayoutData(gdLbNum);
		lbNum.setText("公告制作期号 ：");

		Num = new Text(composite, SWT.BORDER);
		GridData gd_num = new GridData(SWT.FILL, SWT.CENTER, true, false);
		Num.setLayoutData(gd_num);
		Num.setText(bulNumber);

		// The empty filler takes the third cell of the number row, so the date label starts a new
		// row.
		Label label2 = new Label(composite, SWT.NONE);
		Label lbDate = new Label(composite, SWT.NONE);
		lbDate.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lbDate.setAlignment(SWT.RIGHT);
		lbDate.setText("公告制作日期 ：");
		Date = new Text(composite, SWT.BORDER);
		GridData gd_date = new GridData(SWT.FILL, SWT.CENTER, true, false);
		Date.setLayoutData(gd_date);
		// This is only the default value; a date left blank is rejected on OK.
		Date.setText(PublicUtil.getNowDate());

		Button button_date = new Button(composite, SWT.NONE);
		button_date.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Adds up the shell, composite and field offsets to place the calendar near the
				// date field, 5 px to the right and the field height plus 25 px down. The Date
				// field itself is handed to the CalendarDialog.
				CalendarDialog calendar = new CalendarDialog(getShell(), Date,
						new Point(getShell().getLocation().x
								+ composite.getLocation().x
								+ Date.getLocation().x + 5, getShell()
								.getLocation().y
								+ composite.getLocation().y
								+ Date.getLocation().y
								+ Date.getBounds().height + 25));
				calendar.open();
			}
		});
		button_date.setLayoutData(new GridData(60, SWT.DEFAULT));
		button_date.setText("日期");

		Label lblNewLabel = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_sep = new GridData(SWT.FILL,
				SWT.CENTER, false, false, 3, 1);
		lblNewLabel.setLayoutData(gd_sep);

		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(350, 179);
	}

	/**
	 * Configure the shell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("制作公告盘");
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel closes at once with 1. The two ifs never both match because the ids differ.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			valueReturn = 1;
			super.buttonPressed(buttonId);
		}
		if (buttonId == IDialogConstants.OK_ID) {
			// The values are stored before validation, so the getters hold the last attempt even
			// when it is rejected and the dialog stays open.
			setBulNumber(Num.getText().trim());
			setBulDate(Date.getText().trim());
			// The number is checked first, then the date. A failed check shows a message and
			// returns without calling super, so the dialog stays open.
			if ("".equals(Num.getText().trim())) {
				SydjMessageDialog.openInformation(null, "提示", "请输入公告期次");
			} else if ("".equals(bulDate)) {
				SydjMessageDialog.openInformation(null, "提示", "请选择公告制作日期");
			} else {
				valueReturn = 0;
				// Only the exact string "true" counts as a duplicate. Any other reply, null
				// included, lets the dialog close and return 0.
				String result = bulletin.isExistBulletinNumByGroup(
						getBulNumber(), GljgUserInfo.getInstance().getGroupid());
				if ("true".equals(result)) {
					valueReturn = 1;
					SydjMessageDialog.openInformation(null, "提示",
							"公告期次重复，请重新输入");
				} else
					super.buttonPressed(buttonId);
			}
		}
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}
}
