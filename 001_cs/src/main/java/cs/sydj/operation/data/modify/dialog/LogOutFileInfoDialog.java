/*
 * Shows a modal, maximizable form for a public institution's deregistration application, filled
 * from a LogOutAdviseModel, either read-only or editable. The constructor stores the source model
 * and the edit flag. JFace then calls createDialogArea, which lays out a fixed-size 13-column grid
 * inside a scrolling pane. It ends by calling setData, which copies model values into the widgets,
 * attaches the date-picker listeners and, when not editing, locks every input. On OK,
 * buttonPressed checks the required fields in a fixed order and stops at the first gap; otherwise
 * it copies the widget values into afterModify, records OK_ID in returnValue and closes. open
 * blocks until the dialog closes and returns returnValue, after which the caller reads
 * getAfterModify.
 */
package cs.sydj.operation.data.modify.dialog;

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
 * Extends JFace Dialog but keeps its own returnValue next to the JFace return code, so open
 * reports OK only after validation has passed and afterModify has been filled.
 */
public class LogOutFileInfoDialog extends Dialog {
	/**
	 * Date buttons: button_8, button_7 and button_6 open the calendar for text_14, text_11 and
	 * text_8. button_2, button_1, button, button_3 and button_4, declared further down, do the
	 * same for text_23, text_24, text_25, text_20 and text_18. setData disables all eight in
	 * view-only mode.
	 */
	private Button button_8;
	private Button button_7;
	private Button button_6;
	/**
	 * Form inputs. text_1, text_8, text_11, text_14, text_18, text_19, text_20, text_23, text_24
	 * and text_25 are created READ_ONLY, so the user cannot type into them; the date ones are
	 * meant to be set through a calendar button. text_1 and text_19 have no button, so only
	 * setData sets them. The rest are free text, and setData makes them non-editable when isModify
	 * is false.
	 */
	private Text text_25;
	private Text text_24;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_19;
	private Text text_18;
	private Text text_17;
	private Text text_16;
	private Text text_15;
	private Text text_14;
	private Text text_13;
	private Text text_12;
	private Text text_11;
	private Text text_10;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	/**
	 * Holds the cancellation reason; setData loads logReason into it and selects the entry equal
	 * to the model's logType, and OK saves its text untrimmed.
	 */
	private Combo combo_1;
	private Text text_1;
	/**
	 * Content of the scrolled pane and parent of almost every widget. Its location moves as the
	 * pane scrolls, and the calendar listeners add that location in when placing the popup.
	 */
	private Group group;
	/**
	 * Source record. setData reads it to fill the form, and on OK its receiver and receipt date
	 * are copied unchanged into afterModify. It must not be null, because setData calls its
	 * getters without a check.
	 */
	private LogOutAdviseModel logout;

	/**
	 * Index 0 is a prompt, not a real reason, and buttonPressed rejects it. setData matches
	 * logType against these strings exactly, so a stored value outside this list leaves the combo
	 * with nothing selected.
	 */
	private String[] logReason=new String []  //注销原因
			{    "请选择注销原因",
					"举办单位决定解散",
					"因合并、分立解散",
					"依照法规和本单位章程，自行决定解散",
					"行政机关依照法律、行政法规责令解散",
					"事业单位依法撤销或事业单位证书依法被吊销",
					"法规规定的其他情况"
			};
	/**
	 * Dialog area returned from createDialogArea. The calendar listeners use the screen location
	 * of its shell as the origin for placing each popup.
	 */
	private Composite container;
	/**
	 * Starts as CANCEL_ID and becomes OK_ID only in buttonPressed, after every required field
	 * passes. Closing with Cancel, Close or the window frame therefore makes open return
	 * CANCEL_ID.
	 */
	private int returnValue=IDialogConstants.CANCEL_ID;
	/**
	 * true gives an editable form with OK and Cancel. false makes setData lock every input and
	 * makes createButtonsForButtonBar show only Close.
	 */
	private boolean isModify;
	private Button button_2;
	private Button button_1;
	private Button button;
	private Button button_3;
	private Button button_4;

	/**
	 * Receives the edited values on OK. It is a fresh model unless setAfterModify replaced it; any
	 * field this dialog does not copy, such as the unit name, keeps whatever that object held.
	 */
	private LogOutAdviseModel afterModify=new LogOutAdviseModel();
	
	/**
	 * Holds form values only after open has returned OK_ID; after a cancel nothing from the form
	 * has been copied into it.
	 */
	public LogOutAdviseModel getAfterModify() {
		return afterModify;
	}

	/**
	 * Lets a caller supply the object that OK writes into. It has to be called before the user
	 * presses OK to take effect.
	 */
	public void setAfterModify(LogOutAdviseModel afterModify) {
		this.afterModify = afterModify;
	}

	/**
	 * The JFace Dialog constructor turns on blocking, so super.open returns only after the shell
	 * has closed. The method then returns returnValue instead of the JFace return code, which is
	 * OK_ID only when buttonPressed accepted the form.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Overwrites the value open will return; a later successful OK still replaces it with OK_ID.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * setShellStyle replaces the shell style with SWT.MAX plus APPLICATION_MODAL, so the shell can
	 * be maximized and blocks input to the application's other windows while open. Nothing is
	 * built here; the widgets come later in createDialogArea.
	 */
	public LogOutFileInfoDialog(Shell parentShell, LogOutAdviseModel logout, boolean isModify) {
		super(parentShell);
		super.setShellStyle(SWT.MAX|SWT.APPLICATION_MODAL);
		this.logout=logout;
		this.isModify=isModify;
	}

	/**
	 * Builds the whole form as a 13-column GridLayout inside a Group held by a ScrolledComposite,
	 * then calls setData. GridLayout fills cells left to right and row by row, skipping cells
	 * still held by a widget that spans rows from above. The many empty Labels are placeholders
	 * that keep later widgets in their columns, so adding or removing any widget, blank or not,
	 * shifts every widget after it.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		
		container = (Composite) super.createDialogArea(parent);
		
		// FillLayout makes the scrolled pane take the whole dialog area.
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite=new ScrolledComposite(container, SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER);
		// Only horizontal expansion is on. The group's width follows the visible width while its
		// height stays at the 1295 set at the end, which is what produces the vertical scroll bar.
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 13;
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		gridLayout.verticalSpacing=0;
		gridLayout.horizontalSpacing=0;
		group.setLayout(gridLayout);
		// ScrolledComposite scrolls by moving its content to negative coordinates, so starting at
		// the origin shows the top of the form.
		group.setLocation(0, 0);

		// Title row: one bold label spanning all 13 columns with a 45-pixel height hint.
		Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_80.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		final GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 13, 1);
		gd_label_80.heightHint = 45;
		label_80.setLayoutData(gd_label_80);
		label_80.setText("事业单位法人注销登记申请书");
		// Row two adds up to 13 cells: this blank, the 6-column hint label and the six blanks that
		// follow.
		new Label(group, SWT.NONE);

		Label label_82 = new Label(group, SWT.NONE);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_82.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 6, 1));
		label_82.setText("在线填表 （注：带*的项目必须填） ");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Horizontal separators spanning all 13 columns draw the lines between sections of the
		// form.
		Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_79.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 13,
				1));

		// Unit-name row: left edge (1) + caption (3) + separator (1) + text_1 (7) + right edge (1)
		// = 13 cells. Most single-row sections below follow this 1-3-1-7-1 pattern.
		Label label_78 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_78.heightHint = 12;
		label_78.setLayoutData(gd_label_78);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;

		Label label_69 = new Label(group, SWT.WRAP);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_69 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_69.widthHint = 27;
		label_69.setLayoutData(gd_label_69);
		label_69.setText("单位名称");

		Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_73.heightHint = 12;
		label_73.setLayoutData(gd_label_73);

		// The unit name is display-only here and is never copied into afterModify.
		text_1 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1));

		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_75.heightHint = 13;
		label_75.setLayoutData(gd_label_75);

		Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 13,
				1));

		// Reason row: the combo takes 5 columns and the two blank labels after it fill the other
		// 2, so the row still totals 13.
		Label label_76 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_76.heightHint = 11;
		label_76.setLayoutData(gd_label_76);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;

		Label label_68 = new Label(group, SWT.WRAP);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_68 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_68.heightHint = 32;
		gd_label_68.widthHint = 27;
		label_68.setLayoutData(gd_label_68);
		label_68.setText("注销原因");

		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_72.heightHint = 30;
		label_72.setLayoutData(gd_label_72);

		combo_1 = new Combo(group, SWT.NONE);
		combo_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		combo_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_74 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_74.heightHint = 9;
		label_74.setLayoutData(gd_label_74);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;

		Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 13,
				1));

		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_58 = new Label(group, SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_58.widthHint = 16;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("注销理由");

		Label label_65 = new Label(group, SWT.SEPARATOR);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_65.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Multi-line cancellation reason; OK requires it to be non-empty, but it is checked
		// without trimming.
		text_2 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1);
		gd_text_26.heightHint = 84;
		text_2.setLayoutData(gd_text_26);

		Label label_67 = new Label(group, SWT.SEPARATOR);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_62.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 13,
				1));

		// Liquidation-organisation block over two rows. label_77, both caption labels, label_64
		// and label_61 each span 2 rows, so the second row has only column 2 and columns 5 to 11
		// free.
		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_77.widthHint = 2;
		gd_label_77.heightHint = 8;
		label_77.setLayoutData(gd_label_77);

		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_39 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_39.heightHint = 66;
		gd_label_39.widthHint = 15;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("清算组织");
		new Label(group, SWT.NONE);

		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_57 = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 2);
		gd_label_57.heightHint = 84;
		gd_label_57.widthHint = 15;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("负责人意见");

		Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// Liquidation head's opinion, 7 columns wide in the first row; OK requires it.
		text_3 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text.heightHint = 85;
		text_3.setLayoutData(gd_text);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_61.setLayoutData(gd_label_61);
		// These four blanks take column 2 and columns 5, 6 and 7 of the second row. label_59 then
		// lands in 8, a blank in 9, text_23 in 10 and the date-button composite in 11.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_59 = new Label(group, SWT.NONE);
		label_59.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_59.setText("日期：");
		new Label(group, SWT.NONE);

		// Date of the liquidation opinion, meant to be set through button_2. OK requires it to be
		// non-blank after trimming.
		text_23 = new Text(group, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_text_25.widthHint = 130;
		text_23.setLayoutData(gd_text_25);

		// Unlike the other date buttons, button_2 sits inside its own composite with a 200-pixel
		// width hint; the composite, not the button, takes the grid cell.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_composite.widthHint = 200;
		composite.setLayoutData(gd_composite);
		composite.setLayout(new GridLayout());

		button_2 = new Button(composite, SWT.NONE);
		button_2.setText("日期");

		Label label_60 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 13,
				1));

		// Sponsoring-unit block, laid out with the same two-row pattern as the liquidation block
		// above.
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_56.widthHint = 1;
		label_56.setLayoutData(gd_label_56);

		Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_52 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_52.heightHint = 65;
		gd_label_52.widthHint = 11;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("举办单位");
		new Label(group, SWT.NONE);

		Label label_53 = new Label(group, SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_53 = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 2);
		gd_label_53.heightHint = 37;
		gd_label_53.widthHint = 13;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("意见");

		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_55 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_55.widthHint = 0;
		label_55.setLayoutData(gd_label_55);

		// Sponsoring unit's opinion. buttonPressed does not require it but copies it trimmed.
		text_4 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1);
		gd_text_4.heightHint = 88;
		text_4.setLayoutData(gd_text_4);

		Label label_63 = new Label(group, SWT.SEPARATOR);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_63.widthHint = 2;
		label_63.setLayoutData(gd_label_63);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_54.setText("日期：");
		new Label(group, SWT.NONE);

		// Sponsoring unit's opinion date, set through button_1. It is optional on OK.
		text_24 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_24.setLayoutData(gd_text_24);

		button_1 = new Button(group, SWT.NONE);
		button_1.setText("日期");

		Label label_44 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 13,
				1));

		// Approval-authority block, again the same two-row pattern.
		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_48.widthHint = 1;
		label_48.setLayoutData(gd_label_48);

		Label label_45 = new Label(group, SWT.WRAP);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_45 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_45.heightHint = 65;
		gd_label_45.widthHint = 12;
		label_45.setLayoutData(gd_label_45);
		label_45.setText("审批机关");
		new Label(group, SWT.NONE);

		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_46 = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 1, 2);
		gd_label_46.heightHint = 32;
		gd_label_46.widthHint = 12;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("意见");

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_49.widthHint = 2;
		label_49.setLayoutData(gd_label_49);

		// Approval authority's opinion; optional on OK and copied trimmed.
		text_5 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1);
		gd_text_5.heightHint = 112;
		text_5.setLayoutData(gd_text_5);

		Label label_51 = new Label(group, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_50 = new Label(group, SWT.NONE);
		label_50.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_50.setText("日期：");
		new Label(group, SWT.NONE);

		// Approval opinion date, set through the button below; optional on OK.
		text_25 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_24a = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_25.setLayoutData(gd_text_24a);

		button = new Button(group, SWT.NONE);
		button.setText("日期");

		Label label_47 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 13,
				1));

		// Spans 19 rows in column 0 as the left border of the registration-authority block.
		// label_7 spans 18 rows in column 12. While both are active, the rows between them have 11
		// free columns, which is why the separators below span 11.
		Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 19);
		gd_label_3.heightHint = 21;
		gd_label_3.widthHint = 1;
		label_3.setLayoutData(gd_label_3);

		// Holds the vertical caption of the registration-authority block and spans 7 rows in
		// column 1.
		Composite comp=new Composite(group,SWT.RIGHT|SWT.WRAP|SWT.SINGLE);
		comp.setLayout(new GridLayout());
		comp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData comps= new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 7);
		comps.widthHint=51;
		comp.setLayoutData(comps);

		Label label_22 = new Label(comp, SWT.WRAP);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_22 = new GridData(SWT.CENTER, SWT.CENTER, true,
				true);
		gd_label_22.widthHint = 14;
		label_22.setLayoutData(gd_label_22);
		label_22.setText("登记机关意见");

		// Spans 8 rows in column 2; with comp and label_31 it fixes columns 1 to 4 for the
		// acceptor, reviewer and head groups.
		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 8);
		gd_label_34.widthHint = 2;
		label_34.setLayoutData(gd_label_34);

		Label label_43 = new Label(group, SWT.WRAP);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_43 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_43.widthHint = 16;
		label_43.setLayoutData(gd_label_43);
		label_43.setText("受理人");

		Label label_31 = new Label(group, SWT.SEPARATOR);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 7);
		gd_label_31.widthHint = 1;
		label_31.setLayoutData(gd_label_31);

		// Acceptor's opinion, columns 5 to 11 of the first acceptor row; OK requires it.
		text_6 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1);
		gd_text_6.heightHint = 77;
		text_6.setLayoutData(gd_text_6);

		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 18);
		gd_label_7.widthHint = 2;
		label_7.setLayoutData(gd_label_7);

		// Second acceptor row in columns 5 to 11: caption, text_7, blank, date caption, blank,
		// text_8, button_6.
		Label label_40 = new Label(group, SWT.NONE);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_40.setText("签名：");

		// Acceptor's signature; OK requires it, checked untrimmed.
		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_7.setLayoutData(gd_text_7);
		new Label(group, SWT.NONE);

		Label label_41 = new Label(group, SWT.CENTER);
		label_41.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_41.setText("日期：");
		new Label(group, SWT.NONE);

		// Acceptance date, set through button_6; OK requires it to be non-blank after trimming.
		text_8 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_8.setLayoutData(gd_text_8);

		button_6 = new Button(group, SWT.NONE);
		button_6.setText("日期");

		// Seven-column line between the acceptor group and the reviewer group.
		Label label_38 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 7, 1);
		gd_label_38.heightHint = 1;
		label_38.setLayoutData(gd_label_38);

		Label label_42 = new Label(group, SWT.WRAP);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_42 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_42.widthHint = 14;
		label_42.setLayoutData(gd_label_42);
		label_42.setText("审核人");

		// Reviewer's opinion; OK checks it before the reviewer signature.
		text_10 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);

		Label label_36 = new Label(group, SWT.NONE);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_36.setText("签名：");

		// Reviewer's signature. When the model has none, setData fills in the real name of the
		// logged-in user.
		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_9.setLayoutData(gd_text_9);
		new Label(group, SWT.NONE);

		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_37.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_37.setText("日期：");
		new Label(group, SWT.NONE);

		// Review date. When the model has none, setData fills in PublicUtil.getNowDate, so a new
		// record opens with today's date already in place.
		text_11 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_11.setLayoutData(gd_text_11);

		button_7 = new Button(group, SWT.NONE);
		button_7.setText("日期");

		// This separator has no layout data, so it takes a single default cell.
		Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;

		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 7, 1);
		gd_label_33.heightHint = 1;
		label_33.setLayoutData(gd_label_33);

		Label label_21 = new Label(group, SWT.WRAP);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_21 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_21.widthHint = 15;
		label_21.setLayoutData(gd_label_21);
		label_21.setText("负责人");

		// Head's opinion; OK requires it.
		text_12 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1);
		gd_text_12.heightHint = 77;
		text_12.setLayoutData(gd_text_12);
		new Label(group, SWT.NONE);

		Label label_32 = new Label(group, SWT.SEPARATOR);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_32.heightHint = 11;
		label_32.setLayoutData(gd_label_32);

		Label label_19 = new Label(group, SWT.CENTER);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		// Fixed 43-pixel width hint for the signature caption.
		label_19.setLayoutData(new GridData(43, SWT.DEFAULT));
		label_19.setText("签名：");

		// Head's signature; OK requires it.
		text_13 = new Text(group, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_13.setLayoutData(gd_text_13);
		new Label(group, SWT.NONE);

		Label label_20 = new Label(group, SWT.CENTER);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_20.setText("日期：");
		new Label(group, SWT.NONE);

		// Head's signature date, set through button_8; OK requires it after trimming.
		text_14 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_14.setLayoutData(gd_text_14);

		button_8 = new Button(group, SWT.NONE);
		button_8.setText("日期");

		// Spans 11 columns because columns 0 and 12 are still held by the tall border separators.
		Label label_35 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11,
				1));

		// Caption split across label_17 (2 columns) and label_18 (1 column), together matching the
		// 3-column caption width of other rows.
		Label label_17 = new Label(group, SWT.WRAP);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_17 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 2, 1);
		gd_label_17.widthHint = 15;
		label_17.setLayoutData(gd_label_17);
		label_17.setText("证章收缴");

		Label label_18 = new Label(group, SWT.WRAP);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_18 = new GridData(15, SWT.DEFAULT);
		label_18.setLayoutData(gd_label_18);
		label_18.setText("情况");

		Label label_30 = new Label(group, SWT.SEPARATOR);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Seal-collection status; optional on OK and copied trimmed.
		text_15 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1);
		gd_text_15.heightHint = 74;
		text_15.setLayoutData(gd_text_15);

		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11,
				1));

		Label label_16 = new Label(group, SWT.WRAP);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_16.widthHint = 12;
		label_16.setLayoutData(gd_label_16);
		label_16.setText("备注");

		Label label_28 = new Label(group, SWT.SEPARATOR);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Remark. OK requires it, and the prompt asks the user to describe the changes they made.
		text_16 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 7, 1);
		gd_text_16.heightHint = 74;
		text_16.setLayoutData(gd_text_16);

		Label label_27 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11,
				1));

		Label label_14 = new Label(group, SWT.CENTER);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));
		label_14.setText("送件人");

		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_23.heightHint = 11;
		label_23.setLayoutData(gd_label_23);

		// Sender, two columns wide; optional on OK.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 2, 1);
		text_17.setLayoutData(gd_text_17);

		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_25.heightHint = 13;
		label_25.setLayoutData(gd_label_25);

		Label label_15 = new Label(group, SWT.NONE);
		label_15.setAlignment(SWT.CENTER);
		final GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_15.widthHint = 91;
		label_15.setLayoutData(gd_label_15);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_15.setText("送件日期");

		Label label_6 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_6.heightHint = 13;
		gd_label_6.widthHint = 1;
		label_6.setLayoutData(gd_label_6);

		// Send date, set through button_4; optional on OK.
		text_18 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_18.setLayoutData(gd_text_18);

		button_4 = new Button(group, SWT.NONE);
		button_4.setText("日期");

		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11,
				1));

		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_8.setText("收件人");

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_11.heightHint = 12;
		label_11.setLayoutData(gd_label_11);

		// Receiver: read-only with no button. On OK, the receiver saved comes from logout rather
		// than from this field.
		text_19 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 2, 1);
		text_19.setLayoutData(gd_text_19);

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_12.heightHint = 11;
		label_12.setLayoutData(gd_label_12);

		Label label_9 = new Label(group, SWT.NONE);
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_9.setAlignment(SWT.CENTER);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_9.setText("收件日期");

		Label label_26 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_26.heightHint = 11;
		label_26.setLayoutData(gd_label_26);

		// Receipt date. button_3 opens a calendar for it, but buttonPressed copies the receipt
		// date from logout, so a date picked here is not carried into afterModify.
		text_20 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_20.setLayoutData(gd_text_20);

		button_3 = new Button(group, SWT.NONE);
		button_3.setText("日期");

		Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 11, 1);
		gd_label_10.heightHint = 4;
		label_10.setLayoutData(gd_label_10);

		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label.setText("联系人");

		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_4.heightHint = 11;
		gd_label_4.widthHint = 3;
		label_4.setLayoutData(gd_label_4);

		// Contact person; optional on OK.
		text_21 = new Text(group, SWT.BORDER);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 2, 1);
		text_21.setLayoutData(gd_text_21);

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_5.heightHint = 8;
		gd_label_5.widthHint = 24;
		label_5.setLayoutData(gd_label_5);

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_1.setText("联系电话");

		Label label_13 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_13.heightHint = 13;
		label_13.setLayoutData(gd_label_13);

		// Contact phone; optional and not checked for format.
		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		final GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		text_22.setLayoutData(gd_text_22);
		new Label(group, SWT.NONE);

		// Closing separator spanning 12 columns.
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12,
				1));
		// Blank labels that fill the remaining cells of the final rows so the grid ends evenly.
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
		
		// Fixed content size. The 800 by 600 shell shows this 1295-pixel-high area through the
		// scroll pane, so any rows added to the form need a larger height here or they are cut off
		// at the bottom.
		group.setSize( 787, 1295);
		scrolledComposite.setContent(group);
		// setData runs last because it fills and wires widgets that must already exist.
		setData();
		
		return container;
	}
	//设置数据
	private void setData(){

		// The first five fields (unit name, reason, and the liquidation, sponsor and approval
		// opinions) treat null or the literal text "null" as missing and leave the widget empty.
		// From acptAdvice onward, null or an empty string counts as missing.
		if(!"null".equals(logout.getUnitName()) && logout.getUnitName() !=null){ //单位名称
			text_1.setText(logout.getUnitName());
		}
		// indexOf returns -1 when logType is not one of the logReason strings, and SWT
		// Combo.select ignores an out-of-range index, so the combo then starts with nothing
		// selected.
		combo_1.setItems(logReason);
		combo_1.select(combo_1.indexOf(logout.getLogType()));
		if(!"null".equals(logout.getLogReason()) && logout.getLogReason() !=null){ //注销理由
			text_2.setText(logout.getLogReason());
		}
		if(!"null".equals(logout.getChOrgAdvice()) && logout.getChOrgAdvice() !=null){//清算组织意见
			text_3.setText(logout.getChOrgAdvice());
		}
		if(!"null".equals(logout.getHoldUnitAdvice()) && logout.getHoldUnitAdvice() !=null){ //举办单位意见
			text_4.setText(logout.getHoldUnitAdvice());
		}
		if(!"null".equals(logout.getMngOrgAdvice()) && logout.getMngOrgAdvice() !=null){ //审批机关意见
			text_5.setText(logout.getMngOrgAdvice());
		}
		if(!"".equals(logout.getAcptAdvice()) && logout.getAcptAdvice() !=null){ //受理人意见
			text_6.setText(logout.getAcptAdvice());
		}
		if(!"".equals(logout.getAcptSign()) && logout.getAcptSign() !=null){
			text_7.setText(logout.getAcptSign());
		}
		if(!"".equals(logout.getAcptDate()) && logout.getAcptDate() !=null){
			text_8.setText(logout.getAcptDate());
		}
		// Reviewer signature falls back to the current user's real name from the GljgUserInfo
		// singleton; this also happens in view-only mode.
		if(!"".equals(logout.getChSign()) && logout.getChSign() !=null){ //审核人
			text_9.setText(logout.getChSign());
		}else{
			text_9.setText(GljgUserInfo.getInstance().getRealname());
		}
		if(!"".equals(logout.getChAdvice()) && logout.getChAdvice() !=null){
			text_10.setText(logout.getChAdvice());
		}
		// Review date falls back to today's date, in view-only mode as well.
		if(!"".equals(logout.getChDate()) && logout.getChDate() !=null){
			text_11.setText(logout.getChDate());
		}else{
			text_11.setText(PublicUtil.getNowDate());
		}
		if(!"".equals(logout.getChargeAdvice()) && logout.getChargeAdvice() !=null){//负责人
			text_12.setText(logout.getChargeAdvice());
		}
		if(!"".equals(logout.getChargeSign()) && logout.getChargeSign() !=null){
			text_13.setText(logout.getChargeSign());
		}
		if(!"".equals(logout.getChargeDate()) && logout.getChargeDate() !=null){
			text_14.setText(logout.getChargeDate());
		}
		if(!"".equals(logout.getStampStat()) && logout.getStampStat() !=null){//证章收缴情况
			text_15.setText(logout.getStampStat());
		}
		if(!"".equals(logout.getRemark()) && logout.getRemark() !=null){//备注
			text_16.setText(logout.getRemark());
		}
		if(!"".equals(logout.getSendMan()) && logout.getSendMan() !=null){//送件人
			text_17.setText(logout.getSendMan());
		}
		if(!"".equals(logout.getSendDate()) && logout.getSendDate() !=null){//送件日期
			text_18.setText(logout.getSendDate());
		}
		if(!"".equals(logout.getAcceptMan()) && logout.getAcceptMan() !=null){//收件人
			text_19.setText(logout.getAcceptMan());
		}
		if(!"".equals(logout.getAcceptDate()) && logout.getAcceptDate() !=null){ //收件日期
			text_20.setText(logout.getAcceptDate());
		}
		if(!"".equals(logout.getLinkMan()) && logout.getLinkMan() !=null){ //联系人
			text_21.setText(logout.getLinkMan());
		}
		if(!"".equals(logout.getLinkPhone()) && logout.getLinkPhone() !=null){//联系电话
			text_22.setText(logout.getLinkPhone());
		}
		if(!"".equals(logout.getChOrgSignDate()) && logout.getChOrgSignDate() !=null){  //清算组织意见日期
			text_23.setText(logout.getChOrgSignDate());
		}
		if(!"".equals(logout.getHoldUnitSignDate()) && logout.getHoldUnitSignDate() !=null){    //举办单位意见日期
			text_24.setText(logout.getHoldUnitSignDate());
		} 
		if(!"".equals(logout.getMngOrgSignDate()) && logout.getMngOrgSignDate() !=null){    //审批机关意见日期
			text_25.setText(logout.getMngOrgSignDate());
		}

		// Each listener opens a CalendarDialog for one date field, placed just under it. x is
		// shell x + group x + field x + 5; y is shell y + 30 + group y + field y + field height.
		// Example: shell at (100, 50), group scrolled to (0, -200) and field bounds x 300, y 400,
		// height 21 give (405, 301). Group y goes negative as the pane scrolls, which keeps the
		// popup next to the field.
		button_2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(), text_23,new Point(container.getShell().getLocation().x+group.getLocation().x+text_23.getBounds().x+5,container.getShell().getLocation().y+30+group.getLocation().y+text_23.getBounds().y+text_23.getBounds().height));
				cal.open();
			}
		});
		// Same placement rule, for the sponsor opinion date text_24.
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(), text_24,new Point(container.getShell().getLocation().x+group.getLocation().x+text_24.getBounds().x+5,container.getShell().getLocation().y+30+group.getLocation().y+text_24.getBounds().y+text_24.getBounds().height));
				cal.open();
			}
		});
		// Same placement rule, for the approval opinion date text_25.
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(), text_25,new Point(container.getShell().getLocation().x+group.getLocation().x+text_25.getBounds().x+5,container.getShell().getLocation().y+30+group.getLocation().y+text_25.getBounds().y+text_25.getBounds().height));
				cal.open();
			}
		});
		// Same placement rule, for the receipt date text_20.
		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(), text_20,new Point(container.getShell().getLocation().x+group.getLocation().x+text_20.getBounds().x+5,container.getShell().getLocation().y+30+group.getLocation().y+text_20.getBounds().y+text_20.getBounds().height));
				cal.open();
			}
		});
		// Same placement rule, for the send date text_18.
		button_4.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(), text_18,new Point(container.getShell().getLocation().x+group.getLocation().x+text_18.getBounds().x+5,container.getShell().getLocation().y+30+group.getLocation().y+text_18.getBounds().y+text_18.getBounds().height));
				cal.open();
			}
		});
		// Same placement rule, for the acceptance date text_8.
		button_6.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(), text_8,new Point(container.getShell().getLocation().x+group.getLocation().x+text_8.getBounds().x+5,container.getShell().getLocation().y+30+group.getLocation().y+text_8.getBounds().y+text_8.getBounds().height));
				cal.open();
			}
		});
		// Same placement rule, for the review date text_11.
		button_7.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(), text_11,new Point(container.getShell().getLocation().x+group.getLocation().x+text_11.getBounds().x+5,container.getShell().getLocation().y+30+group.getLocation().y+text_11.getBounds().y+text_11.getBounds().height));
				cal.open();
			}
		});
		// Same placement rule, for the head's signature date text_14.
		button_8.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(), text_14,new Point(container.getShell().getLocation().x+group.getLocation().x+text_14.getBounds().x+5,container.getShell().getLocation().y+30+group.getLocation().y+text_14.getBounds().y+text_14.getBounds().height));
				cal.open();
			}
		});
		
		// View-only mode: every text stops being editable, and the combo and all eight date
		// buttons are disabled. Values loaded above, including the defaults for text_9 and
		// text_11, stay visible.
		if(!isModify){  //不可编辑的
			text_25.setEditable(false);
			text_24.setEditable(false);
			text_23.setEditable(false);
			text_22.setEditable(false);
			text_21.setEditable(false);
			text_20.setEditable(false);
			text_19.setEditable(false);
			text_18.setEditable(false);
			text_17.setEditable(false);
			text_16.setEditable(false);
			text_15.setEditable(false);
			text_14.setEditable(false);
			text_13.setEditable(false);
			text_12.setEditable(false);
			text_11.setEditable(false);
			text_10.setEditable(false);
			text_9.setEditable(false);
			text_8.setEditable(false);
			text_7.setEditable(false);
			text_6.setEditable(false);
			text_5.setEditable(false);
			text_4.setEditable(false);
			text_3.setEditable(false);
			text_2.setEditable(false);
			combo_1.setEnabled(false);
			text_1.setEditable(false);
			button_1.setEnabled(false);
			button.setEnabled(false);
			button_2.setEnabled(false);
			button_3.setEnabled(false);
			button_4.setEnabled(false);
			button_6.setEnabled(false);
			button_7.setEnabled(false);
			button_8.setEnabled(false);
		}
	}

	

	/**
	 * Replaces the JFace default buttons, and none is made the shell's default button. Edit mode
	 * gets OK and Cancel. View mode gets a single Close bound to CANCEL_ID, which buttonPressed
	 * handles as a cancel.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));;
		if(isModify){
			createButton(parent, IDialogConstants.OK_ID, "确定", false);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取消", false);
		}else{

			createButton(parent, IDialogConstants.CANCEL_ID,
					"关闭", false);
		}
	}

	protected Control createContents(Composite parent) {

		return super.createContents(parent);
	}

	/**
	 * Keeps the Dialog default, false.
	 */
	protected boolean isResizable() {

		return super.isResizable();
	}

	/**
	 * Smaller than the 1295-pixel-high form, so the user scrolls vertically to reach the lower
	 * sections.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法人注销登记申请永久表");
	}
	protected void initializeBounds() {
		// super.initializeBounds sizes and places the shell first; centering afterwards overrides
		// only its location.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	/**
	 * Cancel and Close go straight to JFace, which closes the dialog with returnValue still
	 * CANCEL_ID. OK validates, copies the form into afterModify and only then closes.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if(buttonId== IDialogConstants.CANCEL_ID){
			super.buttonPressed(buttonId);
		}

		// Checks stop at the first failure: a message is shown, focus moves to the field, and the
		// method returns with the dialog still open and returnValue unchanged. Plain text fields
		// only have to be non-empty, so text made only of spaces passes. The combo and the date
		// fields are trimmed before checking. Sponsor and approval opinions and dates, seal
		// status, sender, send date, contact and phone are optional.
		if(buttonId==IDialogConstants.OK_ID){  //做修改
			boolean flag=true;
			// The placeholder entry and empty text are rejected. The combo is editable, so any
			// other text the user types is accepted and saved as the reason.
			if(combo_1.getText().trim().equals("请选择注销原因") || combo_1.getText().trim().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请选择注销原因！");
				combo_1.setFocus();
				return;
			}			
			if(text_2.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写注销理由！");
				text_2.setFocus();
				return;
			}
			if(text_3.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写清算组织负责人意见！");
				text_3.setFocus();
				return;
			}
			if(text_23.getText().trim().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请选择清算组织负责人意见填写日期！");
				text_23.setFocus();
				return;
			}	
			
			if(text_6.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受理意见！");
				text_6.setFocus();
				return;
			}
			if(text_7.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受理人签名！");
				text_7.setFocus();
				return;
			}
			if(text_8.getText().trim().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受理日期！");
				text_8.setFocus();
				return;
			}
			if(text_10.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写审核意见！");
				text_10.setFocus();
				return;
			}
			
			if(text_9.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写审核人签名！");
				text_9.setFocus();
				return;
			}
			if(text_11.getText().trim().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写审核日期！");
				text_11.setFocus();
				return;
			}
			if(text_12.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写负责人意见！");
				text_12.setFocus();
				return;
			}
			if(text_13.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写负责人签名！");
				text_13.setFocus();
				return;
			}
			if(text_14.getText().trim().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写负责人签名日期！");
				text_14.setFocus();
				return;
			}
			if(text_16.getText().equals("")){
				flag=false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请在备注栏中填写你所做的修改！");
				text_16.setFocus();
				return;
			}
			
			if(flag){ //是否已填写
				// The combo text is stored as typed, and everything else is trimmed. A required
				// field holding only spaces passes the checks above and is still saved as an empty
				// string.
				afterModify.setLogType(combo_1.getText()); //注销原因
				afterModify.setLogReason(text_2.getText().trim());//注销理由
				afterModify.setChOrgAdvice(text_3.getText().trim()); //清算组织意见
				afterModify.setChOrgSignDate(text_23.getText().trim());// 清算组织负责人意见填写日期
				afterModify.setHoldUnitAdvice(text_4.getText().trim());//举办单位意见
				afterModify.setHoldUnitSignDate(text_24.getText().trim());// 举办单位意见填写日期
				afterModify.setMngOrgAdvice(text_5.getText().trim());// 审批机关意见
				afterModify.setMngOrgSignDate(text_25.getText().trim());// 审批机关意见填写日期
				afterModify.setStampStat(text_15.getText().trim());//证章收缴情况
				afterModify.setRemark(text_16.getText().trim());//备注
				afterModify.setSendMan(text_17.getText().trim());// 送件人
				afterModify.setSendDate(text_18.getText().trim());// 送件日期
				afterModify.setLinkMan(text_21.getText().trim());// 联系人
				afterModify.setLinkPhone(text_22.getText().trim());// 联系电话
				
				//数据库中产生的值
				afterModify.setAcceptMan(logout.getAcceptMan()); //收件人
				// Receiver and receipt date are taken from the incoming record, not from text_19
				// and text_20.
				afterModify.setAcceptDate(logout.getAcceptDate());//收件日期
				afterModify.setAcptAdvice(text_6.getText().trim());// 受理人意见
				afterModify.setAcptSign(text_7.getText().trim());// 受理人签名
				afterModify.setAcptDate(text_8.getText().trim());// 受理人日期
				afterModify.setChAdvice(text_10.getText().trim());// 审核人意见
				afterModify.setChSign(text_9.getText().trim()); // 审核人签名
				afterModify.setChDate(text_11.getText().trim());// 审核人日期
				afterModify.setChargeAdvice(text_12.getText().trim());// 负责人意见
				afterModify.setChargeSign(text_13.getText().trim());// 负责人签名
				afterModify.setChargeDate(text_14.getText().trim());// 负责人签名日期

				// Set before super.buttonPressed closes the shell, so open, which returns after
				// the close, reports OK_ID.
				returnValue=IDialogConstants.OK_ID;
				super.buttonPressed(buttonId);
			}
		}
	}
}
