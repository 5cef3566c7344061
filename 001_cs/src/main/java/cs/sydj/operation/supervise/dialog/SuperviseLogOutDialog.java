/*
 * Shows a scrollable form for an institution's deregistration application. The form is filled from
 * the LogOutAdviseModel given to the constructor, and it is either edited and confirmed or only
 * viewed. createDialogArea builds the widgets on a 13-column grid and then calls setData, which
 * copies the model into the widgets and wires the eight date buttons to CalendarDialog. When
 * isModify is false, setData makes every text field read-only and disables the combo and the date
 * buttons. On OK, buttonPressed checks the required fields in a fixed order, copies the widget
 * values into afterModify, sets returnValue to 0 and closes. open blocks until the dialog closes
 * and returns returnValue instead of the JFace return code.
 */
package cs.sydj.operation.supervise.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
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

import server.sydj.operation.commons.LogOutAdviseModel;

/**
 * 事业单位注销登记申请
 */
public class SuperviseLogOutDialog extends Dialog {

	/**
	 * Each of the eight Button fields sits beside one read-only date Text and opens a
	 * CalendarDialog aimed at that Text. setData attaches their listeners, and in view mode it
	 * also disables all eight.
	 */
	private Button                  acptDateButton;
	private Button                  sendDateButton;
	private Button                  chDateButton;
	/**
	 * The Text fields map one to one onto LogOutAdviseModel properties of similar names. setData
	 * fills them from logout, and on OK buttonPressed copies most of them into afterModify with
	 * trim() applied.
	 */
	private Text                    acptDateText;
	private Text                    chargeDateText;
	private Text                    acceptDateText;
	private Text                    sendDateText;
	private Text                    stampStatText;
	private Text                    linkPhoneText;
	private Text                    linkManText;
	private Text                    remarkText;
	private Text                    chargeSignText;
	private Text                    chargeAdviceText;
	private Text                    chDateText;
	private Text                    chSignText;
	private Text                    chAdviceText;
	private Text                    acptSignText;
	private Text                    acptAdviceText;
	private Text                    sendManText;
	private Text                    acceptManText;
	private Text                    mngOrgSignDateText;
	private Text                    holdUnitSignDateText;
	private Text                    chOrgSignDateText;
	private Text                    mngOrgAdviceText;
	private Text                    holdUnitAdviceText;
	private Text                    chOrgAdviceText;
	private Text                    logReasonText;
	/**
	 * The combo is created with style NONE, so it is an editable drop-down and the user may type
	 * into it. Its text, not its selection index, is what validation checks and what is saved as
	 * the log type.
	 */
	private Combo                   logTypeCombo;
	private Text                    unitNameText;
	/**
	 * The group is the content of the ScrolledComposite and the parent of nearly every form
	 * widget. Each date listener reads its location to place the calendar, and that location
	 * changes as the view scrolls.
	 */
	private Group                   group;
	/**
	 * The incoming record is only read here, never written. setData shows its values, and
	 * buttonPressed copies its acceptMan and acceptDate unchanged into afterModify.
	 */
	private LogOutAdviseModel       logout;
	/**
	 * Index 0 is a prompt, not a reason. buttonPressed refuses OK while the combo text equals it,
	 * so the real reasons are indices 1 to 6. setData finds a stored log type in this array by
	 * exact text match through the combo's indexOf.
	 */
	private String[]                logReason               = new String[] {
		"请选择注销原因",
		"举办单位决定解散",
		"因合并、分立解散",
		"依照法规和本单位章程，自行决定解散",
		"行政机关依照法律、行政法规责令解散",
		"事业单位依法撤销或事业单位证书依法被吊销",
		"法规规定的其他情况"													};
	/**
	 * This is the dialog area returned by createDialogArea. Every date listener uses its shell as
	 * the calendar's parent and as the screen origin for placing the popup.
	 */
	private Composite               container;
	// 要返回的参数 0 为成功 1为失败 默认为失败
	private int                     returnValue             = 1;
	/**
	 * When true, the form is editable and gets OK and Cancel buttons. When false, it is a
	 * read-only view with one close button wired to CANCEL_ID, so the OK branch of buttonPressed
	 * cannot run.
	 */
	private boolean                 isModify;
	private Button                  chOrgSignDateButton;
	private Button                  holdUnitSignDateButton;
	private Button                  mngOrgSignDateButton;
	private Button                  acceptDateButton;
	private Button                  chargeDateButton;
	/**
	 * This starts as an empty model and only a validated OK fills it, so a caller should read it
	 * only after open returned 0. If setAfterModify replaces it before OK, buttonPressed writes
	 * into the replacement.
	 */
	private LogOutAdviseModel       afterModify             = new LogOutAdviseModel(); // 用来存储修改后的数据

	public LogOutAdviseModel getAfterModify() {
		return this.afterModify;
	}

	/**
	 * Swapping the object here after OK does not move the values already written; they stay in the
	 * old instance.
	 */
	public void setAfterModify(LogOutAdviseModel afterModify) {
		this.afterModify = afterModify;
	}

	/**
	 * Dialog blocks inside super.open until the shell closes, so returnValue is read after OK or
	 * Cancel has run. The Window return code from super.open is discarded. Closing through the
	 * window's close box never reaches buttonPressed, so the result stays at 1.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * A caller can preset the result here. buttonPressed only ever writes 0, and only on a
	 * validated OK, so any other preset value is what open returns after a cancel or close.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * The constructor only stores its arguments and sets the style; no widget exists yet. logout
	 * is first read when createDialogArea calls setData, which calls its getters without a null
	 * check, so logout must be non-null by then.
	 */
	public SuperviseLogOutDialog(Shell parentShell, LogOutAdviseModel logout, boolean isModify) {
		super(parentShell);
		// This replaces the Dialog's default style with application-modal plus maximize, so a
		// maximize button is offered. The form keeps its fixed size and scrolls inside the shell.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.logout = logout;
		this.isModify = isModify;
	}

	/**
	 * 创建对话框
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The base class builds the standard dialog composite. Its layout is swapped for
		// FillLayout so the single ScrolledComposite child takes the whole area and the viewport
		// resizes with the shell.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		ScrolledComposite sc = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Width follows the viewport, but height does not expand. The group therefore keeps the
		// 1295 px height set at the end of this method, and the vertical scroll bar reaches the
		// part below 600 px.
		sc.setExpandHorizontal(true);
		group = new Group(sc, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout layout = new GridLayout();
		// Every row of the form must fill exactly 13 cells. The many empty new Label(group,
		// SWT.NONE) calls below are padding cells that complete rows, so each next widget starts
		// in the intended row and column. Adding or removing one shifts every widget after it.
		layout.numColumns = 13;
		layout.marginRight = 10;
		layout.marginLeft = 10;
		// Zero spacing lets the SEPARATOR labels sit flush against the fields, which draws the
		// table-like borders between the form's cells.
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		group.setLayout(layout);
		group.setLocation(0, 0);

		// 标题
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		// The title spans all 13 columns, so it fills its row alone and is centred across the full
		// form width.
		GridData gd_label = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false, 13, 1);
		gd_label.heightHint = 45;
		label.setLayoutData(gd_label);
		label.setText("事业单位法人注销登记申请书");
		// The second row is this padding cell, the 6-column hint label and six more padding cells:
		// 1 + 6 + 6 = 13.
		new Label(group, SWT.NONE);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_17 = new org.eclipse.swt.layout.GridData(SWT.LEFT, SWT.CENTER, false, false, 6, 1);
		label_17.setLayoutData(gd_label_17);
		label_17.setText("在线填表 （注：带*的项目必须填） ");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// A horizontal separator spanning all 13 columns closes each section. The same full-width
		// separator repeats between the sections below.
		Label lblNewLabel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 13, 1));

		// The unit-name row is separator 1 + caption 3 + separator 1 + name field 7 + separator 1
		// = 13 columns.
		Label lblNewLabel_8 = new Label(group, SWT.SEPARATOR);
		org.eclipse.swt.layout.GridData gd_lblNewLabel_8 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_lblNewLabel_8.heightHint = 12;
		lblNewLabel_8.setLayoutData(gd_lblNewLabel_8);
		lblNewLabel_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_1 = new Label(group, SWT.WRAP);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_1 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_1.widthHint = 27;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("单位名称");

		final Label lblNewLabel_9 = new Label(group, SWT.SEPARATOR);
		lblNewLabel_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_lblNewLabel_9 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_lblNewLabel_9.heightHint = 12;
		lblNewLabel_9.setLayoutData(gd_lblNewLabel_9);

		// This field is READ_ONLY in both modes. The unit name is only displayed and is not copied
		// into afterModify on OK.
		unitNameText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		unitNameText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		unitNameText.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));

		Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_18 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18.heightHint = 13;
		label_18.setLayoutData(gd_label_18);

		Label lblNewLabel_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel_5.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 13, 1));
		// The reason-type row is separator 1 + caption 3 + separator 1 + combo 5 + two padding
		// cells + separator 1 = 13 columns.
		Label label_5 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_5.heightHint = 11;
		label_5.setLayoutData(gd_label_5);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final Label label_6 = new Label(group, SWT.WRAP);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_6.heightHint = 32;
		gd_label_6.widthHint = 27;
		label_6.setLayoutData(gd_label_6);
		label_6.setText("注销原因");
		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_20 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);

		// Items are set later in setData, once every widget exists, and in the same call that
		// selects the stored value.
		logTypeCombo = new Combo(group, SWT.NONE);
		logTypeCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		logTypeCombo.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label lblNewLabel_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_lblNewLabel_1 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_lblNewLabel_1.heightHint = 9;
		lblNewLabel_1.setLayoutData(gd_lblNewLabel_1);
		lblNewLabel_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 13, 1));

		Label lblNewLabel_2 = new Label(group, SWT.SEPARATOR);
		lblNewLabel_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_2.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_3 = new Label(group, SWT.WRAP);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_3 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_3.widthHint = 16;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("注销理由");
		Label label_21 = new Label(group, SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false));
		// The reason is free text. OK rejects it only when it is exactly empty, and it is stored
		// trimmed.
		logReasonText = new Text(group, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.WRAP);
		logReasonText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_txtNewText.heightHint = 84;
		logReasonText.setLayoutData(gd_txtNewText);

		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false));

		Label lblNewLabel_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel_3.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 13, 1));

		// The liquidation block gives vertical span 2 to five cells, in columns 0, 1, 3, 4 and 12.
		// Those cells then cover both the advice row and the date row below it.
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_11 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_11.widthHint = 2;
		gd_label_11.heightHint = 8;
		label_11.setLayoutData(gd_label_11);

		final Label label_4 = new Label(group, SWT.WRAP);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_4 = new org.eclipse.swt.layout.GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 2);
		gd_label_4.heightHint = 66;
		gd_label_4.widthHint = 15;
		label_4.setLayoutData(gd_label_4);
		label_4.setText("清算组织");

		// Column 2 is left empty on the advice row, and the advice field then takes columns 5 to
		// 11.
		new Label(group, SWT.NONE);

		final Label label_10 = new Label(group, SWT.WRAP);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_10 = new org.eclipse.swt.layout.GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2);
		gd_label_10.heightHint = 84;
		gd_label_10.widthHint = 15;
		label_10.setLayoutData(gd_label_10);
		label_10.setText("负责人意见");

		final Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_7 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_7.setLayoutData(gd_label_7);

		chOrgAdviceText = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		chOrgAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text.heightHint = 85;
		chOrgAdviceText.setLayoutData(gd_text);

		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_25 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_25.setLayoutData(gd_label_25);

		// On the date row the spanned cells above still hold columns 0, 1, 3, 4 and 12, which
		// leaves 8 free cells. Four padding labels take columns 2, 5, 6 and 7. The caption, one
		// more padding cell, the date field and the button composite then fill columns 8 to 11: 4
		// + 1 + 1 + 1 + 1 = 8.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label lblNewLabel_10 = new Label(group, SWT.NONE);
		lblNewLabel_10.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false));
		lblNewLabel_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_10.setText("日期：");

		new Label(group, SWT.NONE);

		// READ_ONLY blocks typing here. setData fills this field from the model's chOrgSignDate,
		// and OK rejects it when it is blank after trim.
		chOrgSignDateText = new Text(group, SWT.READ_ONLY | SWT.MULTI | SWT.BORDER);
		chOrgSignDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_txtNewText_1 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_txtNewText_1.widthHint = 130;
		chOrgSignDateText.setLayoutData(gd_txtNewText_1);

		// Unlike the other date buttons, this one sits in its own Composite. The 200 px width hint
		// sets the preferred width of column 11.
		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_composite_2 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite_2.widthHint = 200;
		composite_2.setLayoutData(gd_composite_2);
		composite_2.setLayout(new GridLayout());

		chOrgSignDateButton = new Button(composite_2, SWT.NONE);
		chOrgSignDateButton.setText("日期");

		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 13, 1));

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_12 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_12.widthHint = 1;
		label_12.setLayoutData(gd_label_12);

		// The holding-unit block repeats the liquidation block's two-row pattern with its own
		// advice field and date field. Neither field is checked on OK, so both may be left empty.
		final Label label_16 = new Label(group, SWT.WRAP);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_16 = new org.eclipse.swt.layout.GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 2);
		gd_label_16.heightHint = 65;
		gd_label_16.widthHint = 11;
		label_16.setLayoutData(gd_label_16);
		label_16.setText("举办单位");

		new Label(group, SWT.NONE);

		final Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_29 = new org.eclipse.swt.layout.GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2);
		gd_label_29.heightHint = 37;
		gd_label_29.widthHint = 13;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("意见");

		Label label_51 = new Label(group, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_51 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_51.widthHint = 0;
		label_51.setLayoutData(gd_label_51);

		// Its stored value is trimmed on OK, the same as the required advice fields, but no check
		// prevents an empty value.
		holdUnitAdviceText = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		holdUnitAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_text_1 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_1.heightHint = 88;
		holdUnitAdviceText.setLayoutData(gd_text_1);

		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_53 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_53.widthHint = 2;
		label_53.setLayoutData(gd_label_53);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_30 = new Label(group, SWT.NONE);
		label_30.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setText("日期：");

		new Label(group, SWT.NONE);

		// This field is read-only like every sign-date field. Its value is saved into afterModify
		// as holdUnitSignDate even when blank.
		holdUnitSignDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		holdUnitSignDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_txtNewText_3 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		holdUnitSignDateText.setLayoutData(gd_txtNewText_3);

		holdUnitSignDateButton = new Button(group, SWT.NONE);
		holdUnitSignDateButton.setText("日期");

		Label label_14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, false, false, 13, 1));

		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_15 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_15.widthHint = 1;
		label_15.setLayoutData(gd_label_15);

		// The approving-authority block uses the same two-row pattern as the two blocks above. Its
		// advice and date are also optional on OK.
		final Label label_26 = new Label(group, SWT.WRAP);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_26 = new org.eclipse.swt.layout.GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 2);
		gd_label_26.heightHint = 65;
		gd_label_26.widthHint = 12;
		label_26.setLayoutData(gd_label_26);
		label_26.setText("审批机关");

		new Label(group, SWT.NONE);

		final Label label_36 = new Label(group, SWT.WRAP);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_36 = new org.eclipse.swt.layout.GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2);
		gd_label_36.heightHint = 32;
		gd_label_36.widthHint = 12;
		label_36.setLayoutData(gd_label_36);
		label_36.setText("意见");

		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_56 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_56.widthHint = 2;
		label_56.setLayoutData(gd_label_56);

		mngOrgAdviceText = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		mngOrgAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_text_3 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_3.heightHint = 112;
		mngOrgAdviceText.setLayoutData(gd_text_3);

		Label label_58 = new Label(group, SWT.SEPARATOR);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_58 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_58.widthHint = 2;
		label_58.setLayoutData(gd_label_58);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_35 = new Label(group, SWT.NONE);
		label_35.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setText("日期：");

		new Label(group, SWT.NONE);

		// The approving authority's date is saved as mngOrgSignDate without any check, so a blank
		// value is stored as an empty string.
		mngOrgSignDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		mngOrgSignDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText_4 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		mngOrgSignDateText.setLayoutData(gd_txtNewText_4);

		mngOrgSignDateButton = new Button(group, SWT.NONE);
		mngOrgSignDateButton.setText("日期");

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 13, 1));

		// From here the registration-authority block begins. label_31 spans 19 rows and label_68
		// spans 18, and the caption composite and inner separators span 7 or 8. These tall cells
		// frame the acceptance, review and principal sub-sections that stack between them.
		Label label_31 = new Label(group, SWT.SEPARATOR);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_31 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 19);
		gd_label_31.heightHint = 21;
		gd_label_31.widthHint = 1;
		label_31.setLayoutData(gd_label_31);

		// The caption sits in its own composite spanning 7 rows. Its narrow 14 px label hint
		// forces the wrapping label to break into a vertical column of characters.
		Composite composite = new Composite(group, SWT.RIGHT | SWT.WRAP | SWT.SINGLE);
		composite.setLayout(new GridLayout());
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_composite = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 7);
		gd_composite.widthHint = 51;
		composite.setLayoutData(gd_composite);

		final Label label_37 = new Label(composite, SWT.WRAP);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_37 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, true, true);
		gd_label_37.widthHint = 14;
		label_37.setLayoutData(gd_label_37);
		label_37.setText("登记机关意见");

		Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_64 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_64.widthHint = 2;
		label_64.setLayoutData(gd_label_64);

		final Label label_38 = new Label(group, SWT.WRAP);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_38 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_38.widthHint = 16;
		label_38.setLayoutData(gd_label_38);
		label_38.setText("受理人");

		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_66 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 7);
		gd_label_66.widthHint = 1;
		label_66.setLayoutData(gd_label_66);

		// The acceptance advice is required on OK. An exactly empty value stops the save and moves
		// focus here.
		acptAdviceText = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		acptAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_5.heightHint = 77;
		acptAdviceText.setLayoutData(gd_text_5);

		Label label_68 = new Label(group, SWT.SEPARATOR);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_68 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 1, 18);
		gd_label_68.widthHint = 2;
		label_68.setLayoutData(gd_label_68);

		final Label label_40 = new Label(group, SWT.NONE);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setText("签名：");

		// The acceptance signature is required on OK. Unlike the review signature, setData gives
		// it no default when the model has none.
		acptSignText = new Text(group, SWT.BORDER);
		acptSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_txtNewText_5 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		acptSignText.setLayoutData(gd_txtNewText_5);

		new Label(group, SWT.NONE);

		final Label label_42 = new Label(group, SWT.CENTER);
		label_42.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setText("日期：");

		new Label(group, SWT.NONE);

		// The acceptance date is required and must be non-blank after trim. Typing is blocked, and
		// setData fills it from the model when the model has a value.
		acptDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		acptDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText_6 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		acptDateText.setLayoutData(gd_txtNewText_6);

		acptDateButton = new Button(group, SWT.NONE);
		acptDateButton.setText("日期");

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_43 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 7, 1);
		gd_label_43.heightHint = 1;
		label_43.setLayoutData(gd_label_43);

		final Label label_44 = new Label(group, SWT.WRAP);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_44 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_44.widthHint = 14;
		label_44.setLayoutData(gd_label_44);
		label_44.setText("审核人");

		// The review advice is required on OK and is checked after the three acceptance fields.
		chAdviceText = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		chAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_6 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_6.heightHint = 80;
		chAdviceText.setLayoutData(gd_text_6);

		final Label label_48 = new Label(group, SWT.NONE);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_48.setText("签名：");

		// setData prefills this field with the logged-in user's real name when the model has none.
		// In modify mode the required signature check therefore passes without any typing.
		chSignText = new Text(group, SWT.BORDER);
		chSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_txtNewText_7 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		chSignText.setLayoutData(gd_txtNewText_7);

		new Label(group, SWT.NONE);

		final Label label_49 = new Label(group, SWT.NONE);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_49.setText("日期：");

		new Label(group, SWT.NONE);

		// setData prefills this field with PublicUtil.getNowDate() when the model has no review
		// date. The required date check therefore passes unless the model already held a
		// blank-looking value.
		chDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		chDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_txtNewText_8 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		chDateText.setLayoutData(gd_txtNewText_8);

		chDateButton = new Button(group, SWT.NONE);
		chDateButton.setText("日期");

		Label label_55455 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55455.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_63632 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_63632.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_63 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 7, 1);
		gd_label_63.heightHint = 1;
		label_63632.setLayoutData(gd_label_63);

		final Label label_49496 = new Label(group, SWT.WRAP);
		label_49496.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_49 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_49.widthHint = 15;
		label_49496.setLayoutData(gd_label_49);
		label_49496.setText("负责人");

		// The principal's advice is required on OK, and it is the last of the three advice checks
		// in the authority block.
		chargeAdviceText = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		chargeAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_7 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_7.heightHint = 77;
		chargeAdviceText.setLayoutData(gd_text_7);

		new Label(group, SWT.NONE);

		Label label_54546 = new Label(group, SWT.SEPARATOR);
		label_54546.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_54 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_54.heightHint = 11;
		label_54546.setLayoutData(gd_label_54);

		final Label label_53535 = new Label(group, SWT.CENTER);
		label_53535.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_53535.setLayoutData(new GridData(43, SWT.DEFAULT));
		label_53535.setText("签名：");

		chargeSignText = new Text(group, SWT.BORDER);
		chargeSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_txtNewText_9 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		chargeSignText.setLayoutData(gd_txtNewText_9);

		new Label(group, SWT.NONE);

		final Label label_54 = new Label(group, SWT.CENTER);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, false, false));
		label_54.setText("日期：");

		new Label(group, SWT.NONE);

		// The principal's date is required and is checked after trim like the other dates.
		chargeDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		chargeDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText_10 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		chargeDateText.setLayoutData(gd_txtNewText_10);

		chargeDateButton = new Button(group, SWT.NONE);
		chargeDateButton.setText("日期");

		Label label_60 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));

		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_57 = new org.eclipse.swt.layout.GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1);
		gd_label_57.widthHint = 15;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("证章收缴");
		Label label_62 = new Label(group, SWT.WRAP);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_62 = new org.eclipse.swt.layout.GridData(15, SWT.DEFAULT);
		label_62.setLayoutData(gd_label_62);
		label_62.setText("情况");

		Label label_63 = new Label(group, SWT.SEPARATOR);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The stamp-collection status is optional. It is saved trimmed, and an empty value is
		// stored as an empty string.
		stampStatText = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		stampStatText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_text_8 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_8.heightHint = 74;
		stampStatText.setLayoutData(gd_text_8);

		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));

		final Label label_46646 = new Label(group, SWT.WRAP);
		label_46646.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_46 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_46.widthHint = 12;
		label_46646.setLayoutData(gd_label_46);
		label_46646.setText("备注");
		Label label_46464 = new Label(group, SWT.SEPARATOR);
		label_46464.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_46464.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The remark is required on OK. Its prompt asks the user to describe the changes made, so
		// every confirmed edit must carry a remark.
		remarkText = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		remarkText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_9 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_9.heightHint = 74;
		remarkText.setLayoutData(gd_text_9);

		Label lblNewLabel2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));

		final Label label_46643 = new Label(group, SWT.CENTER);
		label_46643.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_46643.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		label_46643.setText("送件人");
		Label label_46466 = new Label(group, SWT.SEPARATOR);
		label_46466.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_464 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_464.heightHint = 11;
		label_46466.setLayoutData(gd_label_464);

		// The sender name is optional and saved trimmed. It is editable only in modify mode.
		sendManText = new Text(group, SWT.BORDER);
		sendManText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText_11 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		sendManText.setLayoutData(gd_txtNewText_11);

		Label label_6233 = new Label(group, SWT.SEPARATOR);
		label_6233.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62233 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_62233.heightHint = 13;
		label_6233.setLayoutData(gd_label_62233);

		final Label label_63635 = new Label(group, SWT.NONE);
		label_63635.setAlignment(SWT.CENTER);
		GridData gd_label_6363 = new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_6363.widthHint = 91;
		label_63635.setLayoutData(gd_label_6363);
		label_63635.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63635.setText("送件日期");

		Label label_47473 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_4735 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4735.heightHint = 13;
		gd_label_4735.widthHint = 1;
		label_47473.setLayoutData(gd_label_4735);

		// The send date has a picker button like the others but is not checked on OK. It is copied
		// into afterModify as is after trim.
		sendDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		sendDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText_12 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		sendDateText.setLayoutData(gd_txtNewText_12);

		sendDateButton = new Button(group, SWT.NONE);
		sendDateButton.setText("日期");

		Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));

		final Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_71.setText("收件人");
		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.heightHint = 12;
		label_72.setLayoutData(gd_label_72);
		// This field is READ_ONLY in both modes. On OK the saved receiver comes from logout, not
		// from this field.
		acceptManText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		acceptManText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText_13 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		acceptManText.setLayoutData(gd_txtNewText_13);

		Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_73 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 11;
		label_73.setLayoutData(gd_label_73);

		final Label label_74 = new Label(group, SWT.NONE);
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_74.setAlignment(SWT.CENTER);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setText("收件日期");

		Label label_75 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_75 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_75.heightHint = 11;
		label_75.setLayoutData(gd_label_75);

		// This field is filled from the model and has a date button. On OK, though, acceptDate is
		// copied from logout, so the saved value is always the one the dialog was opened with.
		acceptDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		acceptDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText_14 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		acceptDateText.setLayoutData(gd_txtNewText_14);

		acceptDateButton = new Button(group, SWT.NONE);
		acceptDateButton.setText("日期");

		Label label_76 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false, 11, 1);
		gd_label_76.heightHint = 4;
		label_76.setLayoutData(gd_label_76);

		final Label label_77 = new Label(group, SWT.NONE);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_77.setText("联系人");
		Label label_781 = new Label(group, SWT.SEPARATOR);
		label_781.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_781 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_781.heightHint = 11;
		gd_label_781.widthHint = 3;
		label_781.setLayoutData(gd_label_781);

		// The contact name and phone are free text, optional and saved trimmed. No format check is
		// applied to the phone number.
		linkManText = new Text(group, SWT.BORDER);
		linkManText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_txtNewText_15 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		linkManText.setLayoutData(gd_txtNewText_15);

		Label label_792 = new Label(group, SWT.SEPARATOR);
		label_792.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_792 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_792.heightHint = 8;
		gd_label_792.widthHint = 24;
		label_792.setLayoutData(gd_label_792);

		final Label label_80 = new Label(group, SWT.NONE);
		label_80.setLayoutData(new org.eclipse.swt.layout.GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setText("联系电话");

		Label label_81 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_81 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_81.heightHint = 13;
		label_81.setLayoutData(gd_label_81);

		linkPhoneText = new Text(group, SWT.BORDER);
		linkPhoneText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_txtNewText_16 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, true, false);
		linkPhoneText.setLayoutData(gd_txtNewText_16);

		new Label(group, SWT.NONE);

		// The closing separator spans 12 columns. The fifteen empty labels after it only pad the
		// trailing cells of the grid and hold no content.
		Label label_971 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_971.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		org.eclipse.swt.layout.GridData gd_label_971 = new org.eclipse.swt.layout.GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1);
		label_971.setLayoutData(gd_label_971);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// With no minimum size set, ScrolledComposite scrolls according to its content's own size.
		// This fixed 787×1295 size therefore sets the vertical scroll range against the 600 px
		// tall dialog. The width is then stretched to the viewport because of setExpandHorizontal.
		group.setSize(787, 1295);
		sc.setContent(group);
		// setData must run after every widget above exists, because it writes into all of them and
		// attaches listeners to the date buttons.
		setData();
		return container;
	}

	/**
	 * 添加数据
	 */
	private void setData() {
		// The first fields (unit name, reason text and the three organisation advices) skip both
		// null and the literal string "null". An empty string is written and simply leaves the
		// field blank.
		if (!"null".equals(logout.getUnitName()) && logout.getUnitName() != null) {
			unitNameText.setText(logout.getUnitName());
		}
		// Items must be present before select, because indexOf searches the combo's current item
		// list.
		logTypeCombo.setItems(logReason);
		// A stored type that is not in logReason gives indexOf -1. select ignores that index, so
		// the combo shows no selection. A null type leaves it unselected too.
		if (logout.getLogType() != null)
			logTypeCombo.select(logTypeCombo.indexOf(logout.getLogType()));
		if (!"null".equals(logout.getLogReason()) && logout.getLogReason() != null) {
			logReasonText.setText(logout.getLogReason());
		}
		if (!"null".equals(logout.getChOrgAdvice()) && logout.getChOrgAdvice() != null) {
			chOrgAdviceText.setText(logout.getChOrgAdvice());
		}
		if (!"null".equals(logout.getHoldUnitAdvice()) && logout.getHoldUnitAdvice() != null) {
			holdUnitAdviceText.setText(logout.getHoldUnitAdvice());
		}
		if (!"null".equals(logout.getMngOrgAdvice()) && logout.getMngOrgAdvice() != null) {
			mngOrgAdviceText.setText(logout.getMngOrgAdvice());
		}
		// From here on, fields skip null and the empty string instead. A value that is literally
		// "null" is therefore displayed as that text in these fields.
		if (!"".equals(logout.getAcptAdvice()) && logout.getAcptAdvice() != null) {
			acptAdviceText.setText(logout.getAcptAdvice());
		}
		if (!"".equals(logout.getAcptSign()) && logout.getAcptSign() != null) {
			acptSignText.setText(logout.getAcptSign());
		}
		if (!"".equals(logout.getAcptDate()) && logout.getAcptDate() != null) {
			acptDateText.setText(logout.getAcptDate());
		}
		if (!"".equals(logout.getChSign()) && logout.getChSign() != null) {
			chSignText.setText(logout.getChSign());
		} else {
			chSignText.setText(GljgUserInfo.getInstance().getRealname());
		}
		if (!"".equals(logout.getChAdvice()) && logout.getChAdvice() != null) {
			chAdviceText.setText(logout.getChAdvice());
		}
		if (!"".equals(logout.getChDate()) && logout.getChDate() != null) {
			chDateText.setText(logout.getChDate());
		} else {
			// The date fallback fires only when the model's chDate is null or empty. A stored date
			// is never overwritten.
			chDateText.setText(PublicUtil.getNowDate());
		}

		if (!"".equals(logout.getChargeAdvice()) && logout.getChargeAdvice() != null) {
			chargeAdviceText.setText(logout.getChargeAdvice());
		}
		if (!"".equals(logout.getChargeSign()) && logout.getChargeSign() != null) {
			chargeSignText.setText(logout.getChargeSign());
		}
		if (!"".equals(logout.getChargeDate()) && logout.getChargeDate() != null) {
			chargeDateText.setText(logout.getChargeDate());
		}
		if (!"".equals(logout.getStampStat()) && logout.getStampStat() != null) {
			stampStatText.setText(logout.getStampStat());
		}
		if (!"".equals(logout.getRemark()) && logout.getRemark() != null) {
			remarkText.setText(logout.getRemark());
		}
		if (!"".equals(logout.getSendMan()) && logout.getSendMan() != null) {
			sendManText.setText(logout.getSendMan());
		}
		if (!"".equals(logout.getSendDate()) && logout.getSendDate() != null) {
			sendDateText.setText(logout.getSendDate());
		}
		if (!"".equals(logout.getAcceptMan()) && logout.getAcceptMan() != null) {
			acceptManText.setText(logout.getAcceptMan());
		}
		if (!"".equals(logout.getAcceptDate()) && logout.getAcceptDate() != null) {
			acceptDateText.setText(logout.getAcceptDate());
		}
		if (!"".equals(logout.getLinkMan()) && logout.getLinkMan() != null) {
			linkManText.setText(logout.getLinkMan());
		}
		if (!"".equals(logout.getLinkPhone()) && logout.getLinkPhone() != null) {
			linkPhoneText.setText(logout.getLinkPhone());
		}
		if (!"".equals(logout.getChOrgSignDate()) && logout.getChOrgSignDate() != null) {
			chOrgSignDateText.setText(logout.getChOrgSignDate());
		}
		if (!"".equals(logout.getHoldUnitSignDate()) && logout.getHoldUnitSignDate() != null) {
			holdUnitSignDateText.setText(logout.getHoldUnitSignDate());
		}
		if (!"".equals(logout.getMngOrgSignDate()) && logout.getMngOrgSignDate() != null) {
			mngOrgSignDateText.setText(logout.getMngOrgSignDate());
		}
		// All eight listeners below build the same popup anchor for their own field. x is shell x
		// + group x + field x + 5, and y is shell y + 30 + group y + field y + field height.
		// Example: a shell at (100, 50), the group at (0, 0) and field bounds x 300, y 200, height
		// 21 give (405, 301), just under the field.
		chOrgSignDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A new CalendarDialog is built on every click and nothing is kept between clicks.
				// When the view is scrolled, the group's location turns negative, so the anchor
				// follows the field's scrolled position.
				CalendarDialog cal = new CalendarDialog(container.getShell(), chOrgSignDateText, new Point(container.getShell().getLocation().x
						+ group.getLocation().x + chOrgSignDateText.getBounds().x + 5, container.getShell().getLocation().y + 30
						+ group.getLocation().y + chOrgSignDateText.getBounds().y + chOrgSignDateText.getBounds().height));
				cal.open();
			}
		});

		// Same placement as above, anchored to holdUnitSignDateText. The field, not the button,
		// supplies the bounds, so the popup lines up with the text box.
		holdUnitSignDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), holdUnitSignDateText, new Point(container.getShell().getLocation().x
						+ group.getLocation().x + holdUnitSignDateText.getBounds().x + 5, container.getShell().getLocation().y + 30
						+ group.getLocation().y + holdUnitSignDateText.getBounds().y + holdUnitSignDateText.getBounds().height));
				cal.open();
			}
		});

		// Same anchor formula for the approving authority's date field, which sits directly in the
		// group, so its bounds are relative to the group.
		mngOrgSignDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), mngOrgSignDateText, new Point(container.getShell().getLocation().x
						+ group.getLocation().x + mngOrgSignDateText.getBounds().x + 5, container.getShell().getLocation().y + 30
						+ group.getLocation().y + mngOrgSignDateText.getBounds().y + mngOrgSignDateText.getBounds().height));
				cal.open();
			}
		});
		// The send-date picker follows the same pattern. The popup is built against sendDateText,
		// the field that OK later copies into afterModify.
		sendDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), sendDateText, new Point(container.getShell().getLocation().x
						+ group.getLocation().x + sendDateText.getBounds().x + 5, container.getShell().getLocation().y + 30
						+ group.getLocation().y + sendDateText.getBounds().y + sendDateText.getBounds().height));
				cal.open();
			}
		});
		// The acceptance-date picker. This field is one of the required dates, so in a new
		// application its value must be non-blank before OK succeeds.
		acptDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), acptDateText, new Point(container.getShell().getLocation().x
						+ group.getLocation().x + acptDateText.getBounds().x + 5, container.getShell().getLocation().y + 30
						+ group.getLocation().y + acptDateText.getBounds().y + acptDateText.getBounds().height));
				cal.open();
			}
		});
		// The review-date picker, for a field that already holds the model's date or
		// PublicUtil.getNowDate() from the fallback above.
		chDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), chDateText, new Point(container.getShell().getLocation().x
						+ group.getLocation().x + chDateText.getBounds().x + 5, container.getShell().getLocation().y + 30
						+ group.getLocation().y + chDateText.getBounds().y + chDateText.getBounds().height));
				cal.open();
			}
		});
		// The principal's date picker, anchored to chargeDateText in the same way as the other
		// seven.
		chargeDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), chargeDateText, new Point(container.getShell().getLocation().x
						+ group.getLocation().x + chargeDateText.getBounds().x + 5, container.getShell().getLocation().y + 30
						+ group.getLocation().y + chargeDateText.getBounds().y + chargeDateText.getBounds().height));
				cal.open();
			}
		});
		// The receiver-date picker. Its field is shown, but OK saves acceptDate from logout rather
		// than from this field.
		acceptDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), acceptDateText, new Point(container.getShell().getLocation().x
						+ group.getLocation().x + acceptDateText.getBounds().x + 5, container.getShell().getLocation().y + 30
						+ group.getLocation().y + acceptDateText.getBounds().y + acceptDateText.getBounds().height));
				cal.open();
			}
		});

		// The listeners are already attached, but disabled buttons deliver no selection events, so
		// no calendar can open in view mode. Read-only text fields still allow selecting and
		// copying text.
		if (!isModify) {
			mngOrgSignDateText.setEditable(false);
			holdUnitSignDateText.setEditable(false);
			chOrgSignDateText.setEditable(false);
			linkPhoneText.setEditable(false);
			linkManText.setEditable(false);
			acceptDateText.setEditable(false);
			acceptManText.setEditable(false);
			sendDateText.setEditable(false);
			sendManText.setEditable(false);
			remarkText.setEditable(false);
			stampStatText.setEditable(false);
			chargeDateText.setEditable(false);
			chargeSignText.setEditable(false);
			chargeAdviceText.setEditable(false);
			chDateText.setEditable(false);
			chAdviceText.setEditable(false);
			chSignText.setEditable(false);
			acptDateText.setEditable(false);
			acptSignText.setEditable(false);
			acptAdviceText.setEditable(false);
			mngOrgAdviceText.setEditable(false);
			holdUnitAdviceText.setEditable(false);
			chOrgAdviceText.setEditable(false);
			logReasonText.setEditable(false);
			// The combo is disabled rather than made read-only, because SWT Combo has no
			// setEditable and its editability is fixed by its creation style.
			logTypeCombo.setEnabled(false);
			unitNameText.setEditable(false);

			holdUnitSignDateButton.setEnabled(false);
			mngOrgSignDateButton.setEnabled(false);
			chOrgSignDateButton.setEnabled(false);
			acceptDateButton.setEnabled(false);
			sendDateButton.setEnabled(false);
			acptDateButton.setEnabled(false);
			chDateButton.setEnabled(false);
			chargeDateButton.setEnabled(false);
		}
	}

	/**
	 * 创建底部按钮
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Modify mode gets OK and Cancel. View mode gets only a CANCEL_ID button with a close
		// caption, so pressing it takes the cancel path and the result stays at 1.
		if (isModify) {
			createButton(parent, IDialogConstants.OK_ID, "确定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
		} else {
			createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
		}
	}

	/**
	 * This only delegates. JFace builds the dialog area and the button bar inside this call
	 * through createDialogArea and createButtonsForButtonBar.
	 */
	@Override
	protected Control createContents(Composite parent) {
		return super.createContents(parent);
	}

	@Override
	protected boolean isResizable() {
		return super.isResizable();
	}

	/**
	 * The initial size is fixed at 800×600 whatever the content, so the 1295 px tall form scrolls
	 * vertically from the start.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The shell title is set here. The in-form title label built in createDialogArea carries a
		// separate heading.
		newShell.setText("事业单位法人注销登记申请永久表");
	}

	@Override
	protected void initializeBounds() {
		// This runs after the base class has applied getInitialSize, so the shell already has its
		// 800×600 size when it is passed to PublicUtil.setCenter.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	/**
	 * 对按钮监听
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel closes through the default handling and leaves returnValue at 1.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			super.buttonPressed(buttonId);
		}
		// On OK the checks run in a fixed order. The first failure shows a message, moves focus to
		// that field and returns with the dialog still open. Later fields are not examined until
		// the earlier one is filled.
		if (buttonId == IDialogConstants.OK_ID) {
			boolean flag = true;
			// 判断注销原因是否已经选取
			if (logTypeCombo.getText().trim().equals("请选择注销原因")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请选择注销原因！");
				logTypeCombo.setFocus();
				return;
			}
			// The advice, signature and remark checks compare untrimmed text with "". A value of
			// spaces alone passes here and is then saved as an empty string after trim. Date
			// fields are checked after trim instead.
			if (logReasonText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写注销理由！");
				logReasonText.setFocus();
				return;
			}
			if (chOrgAdviceText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写清算组织负责人意见！");
				chOrgAdviceText.setFocus();
				return;
			}
			// The liquidation sign date is the only organisation-level date that is required. The
			// holding-unit and approving-authority dates are not checked.
			if (chOrgSignDateText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请选择清算组织负责人意见填写日期！");
				chOrgSignDateText.setFocus();
				return;
			}
			if (acptAdviceText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写受理意见！");
				acptAdviceText.setFocus();
				return;
			}
			if (acptSignText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写受理人签名！");
				acptSignText.setFocus();
				return;
			}
			if (acptDateText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写受理日期！");
				acptDateText.setFocus();
				return;
			}
			if (chAdviceText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写审核意见！");
				chAdviceText.setFocus();
				return;
			}
			if (chSignText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写审核人签名！");
				chSignText.setFocus();
				return;
			}
			if (chDateText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写审核日期！");
				chDateText.setFocus();
				return;
			}
			if (chargeAdviceText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写负责人意见！");
				chargeAdviceText.setFocus();
				return;
			}
			if (chargeSignText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写负责人签名！");
				chargeSignText.setFocus();
				return;
			}
			if (chargeDateText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请填写负责人签名日期！");
				chargeDateText.setFocus();
				return;
			}
			// The remark is checked last, so it is only asked for once every required advice,
			// signature and date above is present.
			if (remarkText.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(this.getShell(), "提示", "请在备注栏中填写你所做的修改！");
				remarkText.setFocus();
				return;
			}
			// Every failing check above returns early, so flag is still true whenever execution
			// reaches this line.
			if (flag) {
				// The log type is stored as the combo's exact, untrimmed text, the same form
				// setData later matches with indexOf. Every other copied value is trimmed.
				afterModify.setLogType(logTypeCombo.getText());
				afterModify.setLogReason(logReasonText.getText().trim());
				afterModify.setChOrgAdvice(chOrgAdviceText.getText().trim());
				afterModify.setChOrgSignDate(chOrgSignDateText.getText().trim());
				afterModify.setHoldUnitAdvice(holdUnitAdviceText.getText().trim());
				afterModify.setHoldUnitSignDate(holdUnitSignDateText.getText().trim());
				afterModify.setMngOrgAdvice(mngOrgAdviceText.getText().trim());
				afterModify.setMngOrgSignDate(mngOrgSignDateText.getText().trim());
				afterModify.setStampStat(stampStatText.getText().trim());

				afterModify.setRemark(remarkText.getText().trim());
				afterModify.setSendMan(sendManText.getText().trim());
				afterModify.setSendDate(sendDateText.getText().trim());
				afterModify.setLinkMan(linkManText.getText().trim());
				afterModify.setLinkPhone(linkPhoneText.getText().trim());
				// The receiver name and date are taken from logout rather than from acceptManText
				// and acceptDateText. These two therefore keep the values the dialog was opened
				// with.
				afterModify.setAcceptMan(logout.getAcceptMan());
				afterModify.setAcceptDate(logout.getAcceptDate());

				afterModify.setAcptAdvice(acptAdviceText.getText().trim());
				afterModify.setAcptSign(acptSignText.getText().trim());
				afterModify.setAcptDate(acptDateText.getText().trim());

				afterModify.setChAdvice(chAdviceText.getText().trim());
				afterModify.setChSign(chSignText.getText().trim());
				afterModify.setChDate(chDateText.getText().trim());

				afterModify.setChargeAdvice(chargeAdviceText.getText().trim());
				afterModify.setChargeSign(chargeSignText.getText().trim());
				afterModify.setChargeDate(chargeDateText.getText().trim());

				// returnValue is set before super.buttonPressed closes the shell. open reads it
				// only after the blocking super.open returns, so it sees 0.
				returnValue = 0;
				super.buttonPressed(buttonId);
			}
		}
	}
}
