/*
 * Lets the user change the validity period of the certificates in the list given to the
 * constructor, either by a fixed number of years or by an explicit from/to date range. Picking 自定义
 * in the year combo shows the date labels, fields and calendar buttons that init hid, and any
 * other choice hides them again. On OK the dialog checks the custom dates when needed and asks for
 * confirmation. It then passes the list, with either the two dates or the year and type codes, to
 * CertOperationPrint.certExtend. The dialog stays open when the reply is null or "false".
 */
package cs.sydj.operation.cert.print;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CertExtendDialog extends Dialog {
	private CertOperationPrint certController = new CertOperationPrint();

	private Shell shell;
	/**
	 * Certificates to change, handed to certExtend as they are; with the one-argument constructor
	 * this stays null.
	 */
	private ArrayList listSydw;

	private Combo comboYear;
	private Combo comboType;
	
	private Text certDateFrom;
	private Text certDateTo;
	
	private Button fromButton;
	private Button toButton;
	
	private Label label1;
	private Label label2;

	/**
	 * @wbp.parser.constructor
	 **/
	public CertExtendDialog(Shell parentShell) {
		super(parentShell);
	}

	public CertExtendDialog(Shell shell, ArrayList listSydw) {
		super(shell);
		this.shell = shell;
		this.listSydw = listSydw;
	}

	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);

		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Replaces the parent shell stored by the constructor with the dialog's own shell, which
		// init then focuses.
		shell = container.getShell();
		container.setLayout(new GridLayout());

		Group group = new Group(container, SWT.NONE);
		GridData gd_group = new GridData(SWT.CENTER, SWT.FILL, true, true);
		gd_group.widthHint = 240;
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		group.setLayout(gridLayout);
		group.setText("延长有效期");

		Label label = new Label(group, SWT.NONE);
		GridData gd_text = new GridData(SWT.LEFT, SWT.CENTER, false, true);
		label.setLayoutData(gd_text);
		label.setText("证书延期：");

		comboYear = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, true);
		comboYear.setLayoutData(gd_combo_1);
		comboYear.add("5年");
		comboYear.add("4年");
		comboYear.add("3年");
		comboYear.add("2年");
		comboYear.add("1年");
		comboYear.add("自定义");
		// Each label is also a data key whose value is the year code sent to certExtend; 自定义 maps
		// to "0", but in that branch the two dates are sent instead.
		comboYear.setData("5年", "5");
		comboYear.setData("4年", "4");
		comboYear.setData("3年", "3");
		comboYear.setData("2年", "2");
		comboYear.setData("1年", "1");
		comboYear.setData("自定义", "0");
		comboYear.select(0);
		comboYear.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Matches on the label text rather than the index, so renaming the 自定义 item means
				// changing it here and in buttonPressed too.
				if ("自定义".equals(comboYear.getText())) {
					label1.setVisible(true);
					label2.setVisible(true);
					certDateFrom.setVisible(true);
					certDateTo.setVisible(true);
					fromButton.setVisible(true);
					toButton.setVisible(true);
				} else {
					label1.setVisible(false);
					label2.setVisible(false);
					certDateFrom.setVisible(false);
					certDateTo.setVisible(false);
					fromButton.setVisible(false);
					toButton.setVisible(false);
				}
			}

		});

		comboType = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_2 = new GridData(SWT.FILL, SWT.CENTER, true, true);
		comboYear.setLayoutData(gd_combo_2);
		// Never made visible in this dialog, so its selection stays at index 0 and buttonPressed
		// always sends that item's code "1".
		comboType.setVisible(false);
		comboType.add("自然日");
		comboType.add("3月31日");
		comboType.setData("自然日", "1");
		comboType.setData("3月31日", "2");
		comboType.select(0);
		
		//自定义的标签是否显示
		label1 = new Label(group, SWT.NONE);
		GridData gd_text1 = new GridData(SWT.LEFT, SWT.CENTER, true, true);
		label1.setLayoutData(gd_text1);
		label1.setText("有效期自：");

		certDateFrom = new Text(group, SWT.BORDER);
		// Typing is blocked; the text changes through the calendar dialog that receives this
		// field, or through the default set below.
		certDateFrom.setLayoutData(new GridData(80, SWT.DEFAULT));
		certDateFrom.setEditable(false);
		certDateFrom.setText(PublicUtil.getNowDate());
		
		fromButton = new Button(group, SWT.NONE);
		fromButton.setLayoutData(new GridData(SWT.NONE, SWT.CENTER, false, false, 1, 1));
		fromButton.setText("日期");
		// The popup is placed just right of the dialog at the height of the field's bottom edge: x
		// = shell x + 10 + shell width, y = shell y + field y + field height.
		fromButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 日期弹出框
				CalendarDialog cal = new CalendarDialog(group.getShell(), certDateFrom, new Point(group.getShell()
						.getLocation().x
						+ 10 + group.getShell().getBounds().width, group.getShell().getLocation().y
						+ certDateFrom.getBounds().y + certDateFrom.getBounds().height));
				cal.open();
			}
		});
		
		label2 = new Label(group, SWT.NONE);
		GridData gd_text2 = new GridData(SWT.LEFT, SWT.CENTER, true, true);
		label2.setLayoutData(gd_text2);
		label2.setText("有效期至：");

		certDateTo = new Text(group, SWT.BORDER);
		certDateTo.setLayoutData(new GridData(80, SWT.DEFAULT));
		certDateTo.setEditable(false);
		// Default end date is getDateByMonth applied to yesterday with 3 months; it counts only
		// once the user switches to 自定义.
		certDateTo.setText(PublicUtil.getDateByMonth(PublicUtil.getYesterDay(),3));
		
		toButton = new Button(group, SWT.NONE);
		toButton.setLayoutData(new GridData(SWT.NONE, SWT.CENTER, false, false, 1, 1));
		toButton.setText("日期");
		toButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// 日期弹出框
				CalendarDialog cal = new CalendarDialog(group.getShell(), certDateTo, new Point(group.getShell()
						.getLocation().x
						+ 10 + group.getShell().getBounds().width, group.getShell().getLocation().y
						+ certDateTo.getBounds().y + certDateTo.getBounds().height));
				cal.open();
			}
		});

		// Must run after every widget above exists, because it hides the custom-date widgets so
		// the dialog opens in fixed-year mode, matching select(0).
		init();
		return container;
	}

	/**
	 * 初始化
	 */
	private void init() {
		shell.setFocus();
		
		label1.setVisible(false);
		label2.setVisible(false);
		certDateFrom.setVisible(false);
		certDateTo.setVisible(false);
		fromButton.setVisible(false);
		toButton.setVisible(false);
	}

	/**
	 * 增加按钮
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// There is no Cancel button; buttonPressed acts only on OK_ID.
		createButton(parent, IDialogConstants.OK_ID, "更改", true);
	}

	/**
	 * 保存数据
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// Stays empty when the user declines the confirmation; an empty reply matches neither
			// check below, so the dialog then closes with no message.
			String replyStr = "";
			if("自定义".equals(comboYear.getText())) {
				if(certDateFrom.getText().trim().equals("") || certDateTo.getText().trim().equals("")) {
					SydjMessageDialog.openInformation(null, "提示", "日期不能为空，请选择日期！");
					return;
				}
				
				// The range checks below compare strings, so they follow calendar order only for
				// fixed-width, year-first date text; both bounds are exclusive, since equal
				// strings give compareTo 0 and the test is >= 0.
				String oneYearBefore=PublicUtil.getDateByMonth(PublicUtil.getNowDate(),-12);
				String oneYearLater=PublicUtil.getDateByMonth(PublicUtil.getNowDate(),12);
				if(oneYearBefore.compareTo(certDateFrom.getText()) >= 0||certDateFrom.getText().compareTo(oneYearLater) >= 0) {
					SydjMessageDialog.openInformation(null, "提示", "证书有效期自应为1年内的日期！");
					return;
				}
				
				if(oneYearBefore.compareTo(certDateTo.getText()) >= 0||certDateTo.getText().compareTo(oneYearLater) >= 0) {
					SydjMessageDialog.openInformation(null, "提示", "证书有效期至应为1年内的日期！");
					return;
				}
				
				// Equal start and end dates pass; only a start later than the end is rejected.
				if(certDateFrom.getText().compareTo(certDateTo.getText()) > 0) {
					SydjMessageDialog.openInformation(null, "提示", "证书有效期自不能晚于有效期至！");
					return;
				}

				boolean flagC = SydjMessageDialog.openConfirm(null, "提示", "确认更改证书有效期吗？\n注意：更改成功后需要重新打印证书！");
				if (flagC) {
					replyStr = certController.certExtend(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
							.getInstance().getDistrictcode(), listSydw, certDateFrom.getText(),
							certDateTo.getText());
				}
				
			} else {
				boolean flagC = SydjMessageDialog.openConfirm(null, "提示", "确认更改证书有效期吗？\n注意：更改成功后需要重新打印证书！");
				if (flagC) {
					replyStr = certController.certExtend(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo
							.getInstance().getDistrictcode(), listSydw, (String) comboYear
							.getData(comboYear.getText()), (String) comboType.getData(comboType.getText()));
				}
			}
			

			// A null or "false" reply keeps the dialog open for another try; "true" shows success
			// first, and any other value, including the empty string, closes silently through
			// super.buttonPressed.
			if (replyStr == null || "false".equals(replyStr)) {
				SydjMessageDialog.openInformation(null, "提示", "更改证书有效期操作失败!");
				return;
			} else if ("true".equals(replyStr)) {
				SydjMessageDialog.openInformation(null, "提示", "更改证书有效期操作成功!");
			}

			super.buttonPressed(buttonId);
		}
	}

	/**
	 * 设置窗口大小
	 */
	protected Point getInitialSize() {
		// Fixed size in pixels; the hidden custom-date widgets still take space, because
		// GridLayout lays out invisible controls unless their GridData is excluded.
		return new Point(260, 210);
	}

	/**
	 * 设置窗口标题
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("延长证书有效期");
	}

}
