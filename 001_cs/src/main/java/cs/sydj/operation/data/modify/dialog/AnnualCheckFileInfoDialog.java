/*
 * Shows one annual-report record as a bordered form inside a scrolling panel. The form is editable
 * or read-only depending on the isModify flag given to the constructor. createDialogArea builds
 * every widget on a single 17-column grid, then setData copies each getter of the passed
 * AnnualCheckModel into its widget and wires four date buttons to CalendarDialog. On OK,
 * buttonPressed checks the required and numeric fields in a fixed order and stops at the first
 * failure with a message and focus on that field. Otherwise it copies the trimmed inputs into
 * afterModify and closes. open returns returnValue, which becomes OK_ID only after that successful
 * save.
 */
package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;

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

import server.sydj.operation.commons.AnnualCheckModel;

/**
 * A JFace Dialog whose widgets are all created in createDialogArea and filled in setData. The
 * fields below are only valid after createDialogArea has run, so no method that touches them may
 * be called before the dialog is opened.
 */
public class AnnualCheckFileInfoDialog extends Dialog {
	/**
	 * Input widgets of the form. Each is filled from one AnnualCheckModel getter in setData. Every
	 * one except currNameText is copied back through one setter in buttonPressed when a save
	 * succeeds.
	 */
	private Text chkSignDateText;
	private Text chkSignText;
	private Text chkAdviceText;
	private Text chargeSignDateText;
	private Text chargeSignText;
	private Text chargeAdviceText;
	private Text notesText;
	private Text linkManText;
	private Text linkTelText;
	private Text acptSignDateText;
	private Text acptSignText;
	private Text acptAdviceText;
	private Text holdUnitSignDateText;
	private Text holdUnitOpnionText;
	private Text webNameText;
	private Text accountNumText;
	private Text accountBankText;
	private Text thisPractNumText;
	private Text thisAuthStaffText;
	private Text lastPractNumText;
	private Text lastAuthStaffText;
	private Text endowUsedText;
	private Text rewardAndPunishText;
	private Text personFeeText;
	private Text outBalanceText;
	private Text remBalanceText;
	private Text inFinanceText;
	private Text inSumText;
	private Text lastBalanceText;
	private Text currOpenMoneyText;
	private Text renewBalanceText;
	private Combo finSourceCombo;
	private Text currLawyerNameText;
	private Text currAddressText;
	private Text currNameText;
	/**
	 * One of four buttons that open a CalendarDialog next to its date field. setData registers the
	 * listener and disables the button in view mode.
	 */
	private Button holdUnitDateButton;
	private Text reportText;

	/**
	 * The record being shown. This class only calls its getters, in setData, and never writes to
	 * it. Edited values go to afterModify instead.
	 */
	private AnnualCheckModel annCheck;
	/**
	 * Target of a successful save. It starts as a fresh model and is filled in one pass at the end
	 * of the OK branch of buttonPressed, only after every check has passed. A caller should read
	 * it only when open returned OK_ID.
	 */
	private AnnualCheckModel afterModify = new AnnualCheckModel();
	/**
	 * The dialog area returned by the superclass. Its shell is both the parent of each
	 * CalendarDialog and the screen origin used to place it.
	 */
	private Composite container;
	/**
	 * Scrolling viewport around group. Scrolling moves group inside it, and the date listeners
	 * read that moved location when they place a calendar.
	 */
	private ScrolledComposite scrolledComposite;
	/**
	 * Content panel holding every label and input on one GridLayout. Its size is fixed at the end
	 * of createDialogArea.
	 */
	private Group group;
	/**
	 * Stays CANCEL_ID when the dialog is closed by Cancel, Close or the window button.
	 * buttonPressed sets it to OK_ID only after a successful save.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	/**
	 * Set once in the constructor. Read by setData to lock or unlock every input, and by
	 * createButtonsForButtonBar to choose between OK/Cancel and a lone Close button.
	 */
	private boolean isModify;

	/**
	 * Before a successful save, this returns whatever object was created with the field or passed
	 * to setAfterModify. Its contents are meaningful only after open returned OK_ID.
	 */
	public AnnualCheckModel getAfterModify() {
		return afterModify;
	}

	/**
	 * Replaces the object that a later successful save writes into. buttonPressed fills whichever
	 * object is held at the moment OK passes validation.
	 */
	public void setAfterModify(AnnualCheckModel afterModify) {
		this.afterModify = afterModify;
	}

	/**
	 * JFace Dialog sets blockOnOpen in its constructor, so super.open() returns only after the
	 * dialog has closed. This method then discards JFace's own return code and reports
	 * returnValue, so Cancel, Close and the window button all yield CANCEL_ID unless
	 * setReturnValue changed it.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Changing this before open changes the result of every close path that does not end in a
	 * successful save, because only that path overwrites the field.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public AnnualCheckFileInfoDialog(Shell parentShell,
			AnnualCheckModel annCheck, boolean isModify) {
		// setShellStyle replaces the inherited style bits instead of adding to them. It takes
		// effect only because it runs before open creates the shell.
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.annCheck = annCheck;
		this.isModify = isModify;
	}

	/**
	 * Date buttons for the charge, check and acceptance signature dates. Like holdUnitDateButton,
	 * they are created in createDialogArea and given listeners in setData.
	 */
	private Button chargeDateButton;
	private Button chkDateButton;
	private Button acptDateButton;

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Every composite and label here is painted with the system white colour, so the separator
		// labels read as the lines of a printed table on a white page.
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// The superclass supplies a composite with its own GridLayout. Replacing it with
		// FillLayout lets the single ScrolledComposite child take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		container.setLayout(new FillLayout());

		// Horizontal expansion is turned on but vertical is not. The content width therefore
		// follows the viewport, while its height stays at the value set by group.setSize, so the
		// 800 by 600 window scrolls vertically over the form.
		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Starting at the origin matters because ScrolledComposite scrolls by moving this group to
		// a negative y. group.getLocation() in the date listeners therefore carries the current
		// scroll offset.
		group.setLocation(0, 0);
		// Zero spacing lets adjacent separator labels touch and form table borders. Every grid row
		// must account for all 17 columns, counting cells still covered by vertical spans from
		// rows above. An extra or missing cell anywhere shifts every later widget into the wrong
		// column.
		GridLayout gl_group = new GridLayout();
		gl_group.verticalSpacing = 0;
		gl_group.horizontalSpacing = 0;
		gl_group.numColumns = 17;
		group.setLayout(gl_group);

		// The title cell spans all 17 columns, so it forms a row of its own with a fixed height
		// hint of 45.
		Label label = new Label(group, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				17, 1);
		gd_label.heightHint = 45;
		label.setLayoutData(gd_label);
		label.setText("事业单位法人年度报告书");

		// This 6-column hint label and the eleven empty labels that follow make up exactly 17
		// cells: 6 + 11 = 17. Removing one placeholder would pull the next separator up into this
		// row.
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				6, 1));
		label_2.setText("在线填表 （注：带*的项目必须填）");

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

		// A 17-column horizontal separator closes each section of the form. The same pattern
		// recurs before every later section.
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// The report row is 1 + 3 + 1 + 11 + 1 = 17 cells: left border, caption spanning three
		// columns, border, the 11-column text, and right border.
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 11;
		gd_label_4.widthHint = 2;
		label_4.setLayoutData(gd_label_4);

		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_5.widthHint = 22;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("开展业务活动情况(*)");

		Label label_6 = new Label(group, SWT.SEPARATOR);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 17;
		gd_label_6.widthHint = 2;
		label_6.setLayoutData(gd_label_6);

		// The main multi-line text uses a fixed height hint of 243. Text wraps and scrolls inside
		// it rather than growing the row.
		reportText = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL
				| SWT.MULTI);
		reportText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_reportText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_reportText.heightHint = 243;
		reportText.setLayoutData(gd_reportText);

		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_7.heightHint = 18;
		gd_label_7.widthHint = 0;
		label_7.setLayoutData(gd_label_7);

		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// label_9, label_11, label_13 and label_14 each span 9 rows, in columns 0, 4, 6 and 16,
		// and label_10 spans columns 1 to 3 for 7 rows. This first row totals 1 + 3 + 1 + 1 + 1 +
		// 9 + 1 = 17. The following rows of the block supply only 10 cells: column 5 plus columns
		// 7 to 15.
		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				9));

		Label label_10 = new Label(group, SWT.WRAP);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_10 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 7);
		gd_label_10.widthHint = 25;
		label_10.setLayoutData(gd_label_10);
		label_10.setText("有关登记事项年末实际情况");

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				9));

		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_12.setText("单位名称（*）");

		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 9);
		gd_label_13.widthHint = 2;
		label_13.setLayoutData(gd_label_13);

		// Always read-only, even in edit mode. buttonPressed never copies it back, so the unit
		// name shown cannot be changed through this dialog.
		currNameText = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		currNameText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		currNameText.setLayoutData(gd_text);

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				9));

		// A separator row inside the block uses the two free slots: one cell in column 5 and a
		// nine-column line across columns 7 to 15.
		Label label_15 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_17.setText("住　　所（*）");

		// Address and legal-representative inputs each span the nine columns 7 to 15 beside a
		// caption in column 5. Both are required non-blank by buttonPressed.
		currAddressText = new Text(group, SWT.BORDER);
		currAddressText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9,
				1);
		currAddressText.setLayoutData(gd_text_1);

		Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		Label label_20 = new Label(group, SWT.NONE);
		label_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_20.setText("法定代表人（*）");

		currLawyerNameText = new Text(group, SWT.BORDER);
		currLawyerNameText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9,
				1);
		currLawyerNameText.setLayoutData(gd_text_2);

		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		Label label_23 = new Label(group, SWT.NONE);
		label_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_23.setText("经费来源（*）");

		// SWT.NONE gives an editable combo, so the user can type as well as pick. Its items are
		// added only in setData, and buttonPressed saves whatever text it shows.
		finSourceCombo = new Combo(group, SWT.NONE);
		finSourceCombo.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 110;
		finSourceCombo.setLayoutData(gd_combo);

		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_24.heightHint = 14;
		gd_label_24.widthHint = 2;
		label_24.setLayoutData(gd_label_24);

		// The funding row fills its 10 free cells as follows: combo in column 7, label_24 in
		// column 8, this empty label in column 9, caption in column 10, separator in column 11,
		// renewBalanceText across columns 12 to 14, and the wrapping hint label in column 15.
		new Label(group, SWT.NONE);

		Label label_25 = new Label(group, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_25.setText("补充经费来源：");

		Label label_26 = new Label(group, SWT.SEPARATOR);
		label_26.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_26.heightHint = 9;
		gd_label_26.widthHint = 2;
		label_26.setLayoutData(gd_label_26);

		// Supplementary funding source. Unlike most fields it has no check in buttonPressed and is
		// saved as trimmed text even when empty.
		renewBalanceText = new Text(group, SWT.BORDER);
		renewBalanceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		gd_text_7.widthHint = 67;
		renewBalanceText.setLayoutData(gd_text_7);

		Label label_27 = new Label(group, SWT.WRAP);
		label_27.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Width hint 152 with the default height makes the long hint text wrap inside one
		// cell.
		label_27.setLayoutData(new GridData(152, SWT.DEFAULT));
		label_27.setText("（请按照事业单位法人证书上的经费来源填写）");
		// label_10's 7-row span ends with the funding row, but the 9-row borders continue. The
		// last two rows of the block therefore have 13 free cells, and these three empty labels
		// refill columns 1 to 3 before label_28 and label_29 take column 5 and columns 7 to 15.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		// Last row of the block: three empty labels for columns 1 to 3, the caption in column 5, a
		// 4-column amount field, and five empty labels, for 3 + 1 + 4 + 5 = 13 cells.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_30.setText("开办资金（万元）（*）");

		currOpenMoneyText = new Text(group, SWT.BORDER);
		// Typing is capped at 10 characters here, while the balance and income fields below allow
		// 13. buttonPressed separately requires a non-blank value accepted by
		// VerifyFunction.isMoneyNum.
		currOpenMoneyText.setTextLimit(10);
		currOpenMoneyText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_currOpenMoneyText = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 4, 1);
		currOpenMoneyText.setLayoutData(gd_currOpenMoneyText);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_31 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_31.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// The funds section opens with four borders spanning 15 rows (label_32, label_34,
		// label_36, label_38), a caption spanning three columns and 15 rows, a 7-row caption in
		// column 5, and a 9-column heading spanning 5 rows. The grid places each later widget in
		// the next unoccupied cell in creation order, so reordering any widget in this section
		// moves the amount fields.
		Label label_32 = new Label(group, SWT.SEPARATOR);
		label_32.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_32.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				15));

		Label label_33 = new Label(group, SWT.WRAP);
		label_33.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_33 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 15);
		gd_label_33.widthHint = 14;
		label_33.setLayoutData(gd_label_33);
		label_33.setText("经费收支情况");

		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				15));

		Label label_35 = new Label(group, SWT.WRAP);
		label_35.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_35 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 7);
		gd_label_35.widthHint = 107;
		label_35.setLayoutData(gd_label_35);
		label_35.setText(" 上 年 度 结 余  （万元）（*）");

		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				15));

		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 5));
		label_37.setText("本年度收入（万元）");

		Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				15));

		Label label_42 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		Label label_47 = new Label(group, SWT.NONE);
		label_47.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_47.setText("合计（*）");

		Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_39.heightHint = 29;
		gd_label_39.widthHint = 2;
		label_39.setLayoutData(gd_label_39);

		new Label(group, SWT.NONE);

		Label label_52 = new Label(group, SWT.NONE);
		label_52.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_52.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_52.setText("其中，财政收入（*）");

		new Label(group, SWT.NONE);

		Label label_54 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4,
				1));

		new Label(group, SWT.NONE);

		Label label_57 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_57.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3,
				1));

		// Previous-year balance. Like every amount field in this section, it is limited to 13
		// characters and must pass VerifyFunction.isMoneyNum after trimming before a save can
		// succeed.
		lastBalanceText = new Text(group, SWT.BORDER);
		lastBalanceText.setTextLimit(13);
		lastBalanceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lastBalanceText.setLayoutData(gd_text_6);

		// Income total and its fiscal share sit side by side. buttonPressed validates each one on
		// its own and does not compare the two values.
		inSumText = new Text(group, SWT.BORDER);
		inSumText.setTextLimit(13);
		inSumText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_inSumText = new GridData(SWT.FILL, SWT.CENTER, true, false,
				4, 1);
		inSumText.setLayoutData(gd_inSumText);

		new Label(group, SWT.NONE);

		inFinanceText = new Text(group, SWT.BORDER);
		inFinanceText.setTextLimit(13);
		inFinanceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		inFinanceText.setLayoutData(gd_text_8);

		Label label_60 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_60.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_49 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		Label label_50 = new Label(group, SWT.WRAP);
		label_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 3);
		gd_label_50.widthHint = 90;
		label_50.setLayoutData(gd_label_50);
		label_50.setText("本 年 度 结 余（万元）（*） ");

		Label label_51 = new Label(group, SWT.NONE);
		label_51.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_51.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 1));
		label_51.setText("本年度支出（万元）");

		Label label_53 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_53.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_53.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		Label label_56 = new Label(group, SWT.NONE);
		label_56.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_56.setText("合计（*）");

		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false, 2,
				3);
		gd_label_40.heightHint = 16;
		label_40.setLayoutData(gd_label_40);

		Label label_55 = new Label(group, SWT.NONE);
		label_55.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_55.setText("其中，人员经费（*）");

		new Label(group, SWT.NONE);

		Label label_59 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_59.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4,
				1));

		Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_62.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_62.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3,
				1));

		// Remaining balance, expenditure total and personnel cost occupy one row with 1, 4 and 3
		// columns. They are validated in that order after the income fields.
		remBalanceText = new Text(group, SWT.BORDER);
		remBalanceText.setTextLimit(13);
		remBalanceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		remBalanceText.setLayoutData(gd_text_9);

		outBalanceText = new Text(group, SWT.BORDER);
		outBalanceText.setTextLimit(13);
		outBalanceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_outBalanceText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		outBalanceText.setLayoutData(gd_outBalanceText);

		personFeeText = new Text(group, SWT.BORDER);
		personFeeText.setTextLimit(13);
		personFeeText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		personFeeText.setLayoutData(gd_text_11);

		Label label_63 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_63.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_65 = new Label(group, SWT.WRAP);
		label_65.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_65 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_65.widthHint = 31;
		label_65.setLayoutData(gd_label_65);
		label_65.setText("受奖惩和有关评估情况（*）");

		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Multi-line inputs in this form use fixed height hints, here 116, so long content scrolls
		// inside the field and the overall form height stays constant.
		rewardAndPunishText = new Text(group, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL | SWT.MULTI);
		rewardAndPunishText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_rewardAndPunishText = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 11, 1);
		gd_rewardAndPunishText.heightHint = 116;
		rewardAndPunishText.setLayoutData(gd_rewardAndPunishText);

		Label label_67 = new Label(group, SWT.SEPARATOR);
		label_67.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_68 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_68.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_70 = new Label(group, SWT.WRAP);
		label_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_70.widthHint = 33;
		label_70.setLayoutData(gd_label_70);
		label_70.setText("接受捐赠资助及其使用情况（*）");

		Label label_71 = new Label(group, SWT.SEPARATOR);
		label_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		endowUsedText = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL
				| SWT.MULTI);
		endowUsedText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_endowUsedText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_endowUsedText.heightHint = 123;
		endowUsedText.setLayoutData(gd_endowUsedText);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_73 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_73.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_75 = new Label(group, SWT.WRAP);
		label_75.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 3);
		gd_label_75.widthHint = 14;
		label_75.setLayoutData(gd_label_75);
		label_75.setText("人员编制");

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_77 = new Label(group, SWT.NONE);
		label_77.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_77.setText("上年末（*）");

		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_78.heightHint = 18;
		label_78.setLayoutData(gd_label_78);

		// Staff-count fields have no text limit. buttonPressed requires each to be non-blank and
		// accepted by VerifyFunction.isNumeric, checking the previous-year establishment,
		// previous-year practitioners, current establishment and current practitioners in that
		// order.
		lastAuthStaffText = new Text(group, SWT.BORDER);
		lastAuthStaffText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_lastAuthStaffText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		gd_lastAuthStaffText.widthHint = 82;
		lastAuthStaffText.setLayoutData(gd_lastAuthStaffText);

		Label label_79 = new Label(group, SWT.SEPARATOR);
		label_79.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_79.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		new Label(group, SWT.NONE);

		Label label_80 = new Label(group, SWT.WRAP);
		label_80.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 3);
		gd_label_80.widthHint = 17;
		label_80.setLayoutData(gd_label_80);
		label_80.setText("从业人员");

		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_81.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		new Label(group, SWT.NONE);

		Label label_82 = new Label(group, SWT.NONE);
		label_82.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_82.widthHint = 71;
		label_82.setLayoutData(gd_label_82);
		label_82.setText("上年末（*）");

		Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_83.widthHint = 2;
		label_83.setLayoutData(gd_label_83);

		// lastPractNumText sits beside lastAuthStaffText in the same row, between border labels
		// that span three rows, like the two current-year inputs two rows below.
		lastPractNumText = new Text(group, SWT.BORDER);
		lastPractNumText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_lastPractNumText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		lastPractNumText.setLayoutData(gd_lastPractNumText);

		Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_85 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_85.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_85.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_86 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_87.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_88 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_88.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_88.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_89 = new Label(group, SWT.NONE);
		label_89.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_89.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_89.setText("本年度（*）");

		thisAuthStaffText = new Text(group, SWT.BORDER);
		thisAuthStaffText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_thisAuthStaffText = new GridData(SWT.FILL, SWT.CENTER,
				true, false);
		thisAuthStaffText.setLayoutData(gd_thisAuthStaffText);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_90 = new Label(group, SWT.NONE);
		label_90.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_90.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_90.setText("本年末（*）");

		thisPractNumText = new Text(group, SWT.BORDER);
		thisPractNumText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_thisPractNumText = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		thisPractNumText.setLayoutData(gd_thisPractNumText);

		Label label_91 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_91.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_91.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_92.heightHint = 15;
		label_92.setLayoutData(gd_label_92);

		Label label_93 = new Label(group, SWT.NONE);
		label_93.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_93.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_93.setText("开户银行（*）");

		Label label_94 = new Label(group, SWT.SEPARATOR);
		label_94.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_94 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94.heightHint = 15;
		label_94.setLayoutData(gd_label_94);

		// Bank name and account number are both required non-blank. They are checked after the
		// staff counts and before the sponsor opinion.
		accountBankText = new Text(group, SWT.BORDER);
		accountBankText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_accountBankText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		accountBankText.setLayoutData(gd_accountBankText);

		Label label_95 = new Label(group, SWT.SEPARATOR);
		label_95.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_95 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_95.heightHint = 18;
		label_95.setLayoutData(gd_label_95);

		new Label(group, SWT.NONE);

		Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_96.setText("银行账号（*）");

		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_97.heightHint = 11;
		label_97.setLayoutData(gd_label_97);

		new Label(group, SWT.NONE);

		accountNumText = new Text(group, SWT.BORDER);
		accountNumText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_accountNumText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		accountNumText.setLayoutData(gd_accountNumText);

		Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_99.heightHint = 10;
		label_99.setLayoutData(gd_label_99);

		Label label_100 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_100.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_100.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_101 = new Label(group, SWT.SEPARATOR);
		label_101.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_101.heightHint = 10;
		label_101.setLayoutData(gd_label_101);

		Label label_102 = new Label(group, SWT.NONE);
		label_102.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_102.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_102.setText("网上名称");

		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_103 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_103.heightHint = 9;
		label_103.setLayoutData(gd_label_103);

		// The web name is optional. buttonPressed copies it trimmed without any check, and the
		// label after it is fixed display text.
		webNameText = new Text(group, SWT.BORDER);
		webNameText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_webNameText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		webNameText.setLayoutData(gd_webNameText);

		new Label(group, SWT.NONE);

		Label label_104 = new Label(group, SWT.NONE);
		label_104.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_104.setLayoutData(new GridData());
		label_104.setText(".公益（.cn）");

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_105.heightHint = 13;
		label_105.setLayoutData(gd_label_105);

		Label label_106 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_106.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_106.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_107 = new Label(group, SWT.SEPARATOR);
		label_107.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_108 = new Label(group, SWT.WRAP);
		label_108.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_108 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 3);
		gd_label_108.widthHint = 17;
		label_108.setLayoutData(gd_label_108);
		label_108.setText("举办单位意见(*)");

		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_109.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		// This 11-column text spans two rows, so the date row that follows has only the cells left
		// free beside it. The five empty labels and the date widgets fill those.
		holdUnitOpnionText = new Text(group, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL | SWT.MULTI);
		holdUnitOpnionText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_holdUnitOpnionText = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 11, 2);
		gd_holdUnitOpnionText.heightHint = 125;
		holdUnitOpnionText.setLayoutData(gd_holdUnitOpnionText);

		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_110.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_111 = new Label(group, SWT.NONE);
		label_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_111.setText("日期：");

		// Unlike the three signature-date fields below, this one is not created READ_ONLY. In edit
		// mode it can be typed into as well as set via its calendar button, and no check in
		// buttonPressed requires it.
		holdUnitSignDateText = new Text(group, SWT.BORDER);
		holdUnitSignDateText
				.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData gd_holdUnitSignDateText = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 3, 1);
		holdUnitSignDateText.setLayoutData(gd_holdUnitSignDateText);

		new Label(group, SWT.NONE);

		holdUnitDateButton = new Button(group, SWT.NONE);
		holdUnitDateButton.setText("日期");

		Label label_98 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_98.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_98.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		// The registration-authority block has three sub-blocks: acceptor, checker and person in
		// charge. Each has an 11-column opinion text, a signature field and a read-only date with
		// its own calendar button, and all of them are required on save.
		Label label_112 = new Label(group, SWT.SEPARATOR);
		label_112.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8));

		Label label_113 = new Label(group, SWT.WRAP);
		label_113.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_113 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 8);
		gd_label_113.widthHint = 15;
		label_113.setLayoutData(gd_label_113);
		label_113.setText("登记管理机关意见");

		Label label_114 = new Label(group, SWT.SEPARATOR);
		label_114.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		gd_label_114.widthHint = 1;
		label_114.setLayoutData(gd_label_114);

		Label label_115 = new Label(group, SWT.WRAP);
		label_115.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_115.widthHint = 12;
		label_115.setLayoutData(gd_label_115);
		label_115.setText("受理人");

		Label label_122 = new Label(group, SWT.SEPARATOR);
		label_122.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		acptAdviceText = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL
				| SWT.MULTI);
		acptAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_acptAdviceText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_acptAdviceText.heightHint = 95;
		acptAdviceText.setLayoutData(gd_acptAdviceText);

		Label label_136 = new Label(group, SWT.SEPARATOR);
		label_136.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_147 = new Label(group, SWT.NONE);
		label_147.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_147.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_147.setText("签名：");

		acptSignText = new Text(group, SWT.BORDER);
		acptSignText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_acptSignText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		acptSignText.setLayoutData(gd_acptSignText);

		new Label(group, SWT.NONE);

		Label label_155 = new Label(group, SWT.NONE);
		label_155.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_155.setText("日期：");
		label_155.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));

		// READ_ONLY blocks typing. The value comes from setData or from the CalendarDialog that
		// receives this Text, and buttonPressed rejects it when blank.
		acptSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		acptSignDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4,
				1);
		acptSignDateText.setLayoutData(gd_text_13);

		acptDateButton = new Button(group, SWT.NONE);
		acptDateButton.setText("日期");

		Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_164
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_166 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_166.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_166.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		Label label_167 = new Label(group, SWT.WRAP);
		label_167.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_167.widthHint = 11;
		label_167.setLayoutData(gd_label_167);
		label_167.setText("审核人");

		Label label_170 = new Label(group, SWT.SEPARATOR);
		label_170.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		// Checker opinion. It is multi-line without a vertical scroll bar, and is required like
		// the other two opinion texts.
		chkAdviceText = new Text(group, SWT.WRAP | SWT.BORDER | SWT.MULTI);
		chkAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_chkAdviceText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_chkAdviceText.heightHint = 95;
		chkAdviceText.setLayoutData(gd_chkAdviceText);

		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_176.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_186 = new Label(group, SWT.NONE);
		label_186.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_186.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_186.setText("签名：");

		chkSignText = new Text(group, SWT.BORDER);
		chkSignText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_chkSignText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		chkSignText.setLayoutData(gd_chkSignText);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_196 = new Label(group, SWT.NONE);
		label_196.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_196.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_196.setText("日期：");

		chkSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chkSignDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_chkSignDateText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		chkSignDateText.setLayoutData(gd_chkSignDateText);

		chkDateButton = new Button(group, SWT.NONE);
		chkDateButton.setText("日期");

		Label label_205 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_205.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_205
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_206 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_206.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_206.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		Label label_209 = new Label(group, SWT.WRAP);
		label_209.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_209 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_209.widthHint = 11;
		label_209.setLayoutData(gd_label_209);
		label_209.setText("负责人");

		Label label_211 = new Label(group, SWT.SEPARATOR);
		label_211.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_211.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		chargeAdviceText = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL
				| SWT.MULTI);
		chargeAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_chargeAdviceText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_chargeAdviceText.heightHint = 95;
		chargeAdviceText.setLayoutData(gd_chargeAdviceText);

		Label label_215 = new Label(group, SWT.SEPARATOR);
		label_215.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_215.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_221 = new Label(group, SWT.NONE);
		label_221.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_221.setText("签名：");
		label_221.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));

		chargeSignText = new Text(group, SWT.BORDER);
		chargeSignText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_chargeSignText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		chargeSignText.setLayoutData(gd_chargeSignText);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_226 = new Label(group, SWT.NONE);
		label_226.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_226.setText("日期：");
		label_226.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));

		// Last of the three read-only signature dates. buttonPressed checks it just before the
		// notes, so a blank date here is reported ahead of empty notes.
		chargeSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chargeSignDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_chargeSignDateText = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 4, 1);
		chargeSignDateText.setLayoutData(gd_chargeSignDateText);

		chargeDateButton = new Button(group, SWT.NONE);
		chargeDateButton.setText("日期");

		Label label_227 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_227.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_227.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_228 = new Label(group, SWT.SEPARATOR);
		label_228.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_228.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_229 = new Label(group, SWT.NONE);
		label_229.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_229.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_229.setText("备注");

		Label label_230 = new Label(group, SWT.SEPARATOR);
		label_230.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_230.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The notes field must be non-blank for any save. The prompt shown on failure asks the
		// user to describe the edit made.
		notesText = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.MULTI);
		notesText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_notesText = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_notesText.heightHint = 85;
		notesText.setLayoutData(gd_notesText);

		Label label_231 = new Label(group, SWT.SEPARATOR);
		label_231.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_231.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_232 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_232.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_232.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_233 = new Label(group, SWT.SEPARATOR);
		label_233.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_233 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_233.heightHint = 11;
		label_233.setLayoutData(gd_label_233);

		Label label_234 = new Label(group, SWT.NONE);
		label_234.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_234.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_234.setText("联系人");

		Label label_235 = new Label(group, SWT.SEPARATOR);
		label_235.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_235 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_235.heightHint = 10;
		label_235.setLayoutData(gd_label_235);

		linkManText = new Text(group, SWT.BORDER);
		linkManText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gl_linkManText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		linkManText.setLayoutData(gl_linkManText);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_248 = new Label(group, SWT.SEPARATOR);
		label_248.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_248 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_248.heightHint = 13;
		label_248.setLayoutData(gd_label_248);

		Label label_249 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_249.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_249.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label_250 = new Label(group, SWT.SEPARATOR);
		label_250.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_250 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_250.heightHint = 10;
		label_250.setLayoutData(gd_label_250);

		Label label_251 = new Label(group, SWT.NONE);
		label_251.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_251.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_251.setText("联系电话");

		Label label_252 = new Label(group, SWT.SEPARATOR);
		label_252.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_252 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_252.heightHint = 13;
		label_252.setLayoutData(gd_label_252);

		linkTelText = new Text(group, SWT.BORDER);
		linkTelText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_linkTelText = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		linkTelText.setLayoutData(gd_linkTelText);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_256 = new Label(group, SWT.SEPARATOR);
		label_256.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_256 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_256.heightHint = 12;
		label_256.setLayoutData(gd_label_256);

		Label label_257 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_257.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_257.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// The fixed height of 1810 sets the scroll range, because vertical expansion is off. Rows
		// added below the current last separator need this height raised, or they fall outside the
		// scrollable area.
		group.setSize(772, 1810);

		// The content is set after its size so the viewport starts with the final 1810-pixel
		// height.
		scrolledComposite.setContent(group);

		/**
		 * 数据的填入
		 */
		setData();
		// By now setData has filled every widget and registered the date listeners, so the
		// returned area is complete.
		return container;
	}

	/**
	 * Must run exactly once, after every widget exists. A second call would add the three combo
	 * items again and register a second listener on each date button. The model getters feed the
	 * widgets in the order written, then the listeners are wired and view mode locks everything.
	 */
	private void setData() {

		// 联系电话
		linkTelText.setText(annCheck.getLinkTel());
		// Contact fields are copied straight from the model. Of the two, only the notes below them
		// are required when saving.
		linkManText.setText(annCheck.getLinkMan());
		// 备注
		notesText.setText(annCheck.getNotes());
		chargeSignDateText.setText(annCheck.getChargeSignDate());
		chargeSignText.setText(annCheck.getChargeSign());
		chargeAdviceText.setText(annCheck.getChargeAdvice());
		chkSignDateText.setText(annCheck.getChkSignDate());
		chkSignText.setText(annCheck.getChkSign());
		chkAdviceText.setText(annCheck.getChkAdvice());
		acptSignDateText.setText(annCheck.getAcptSignDate());
		acptSignText.setText(annCheck.getAcptSign());
		acptAdviceText.setText(annCheck.getAcptAdvice());
		holdUnitSignDateText.setText(annCheck.getHoldUnitSignDate());
		holdUnitOpnionText.setText(annCheck.getHoldUnitOpnion());
		webNameText.setText(annCheck.getWebName());
		accountNumText.setText(annCheck.getAccountNum());
		accountBankText.setText(annCheck.getAccountBank());
		thisPractNumText.setText(annCheck.getThisPractNum());
		thisAuthStaffText.setText(annCheck.getThisAuthStaff());
		lastPractNumText.setText(annCheck.getLastPractNum());
		lastAuthStaffText.setText(annCheck.getLastAuthStaff());
		endowUsedText.setText(annCheck.getEndowUsed());
		rewardAndPunishText.setText(annCheck.getRewardAndPunish());
		personFeeText.setText(annCheck.getPersonFee());
		outBalanceText.setText(annCheck.getOutBalance());
		remBalanceText.setText(annCheck.getRemBalance());
		inFinanceText.setText(annCheck.getInFinance());
		inSumText.setText(annCheck.getInSum());
		lastBalanceText.setText(annCheck.getLastBalance());
		currOpenMoneyText.setText(annCheck.getCurrOpenMoney());
		renewBalanceText.setText(annCheck.getRenewBalance());
		// The prompt item goes in first so that it sits at index 0. The selection logic below and
		// the prompt-text check in buttonPressed both depend on this order.
		finSourceCombo.add("请选择");
		finSourceCombo.add("财政补助");
		finSourceCombo.add("非财政补助");
		// An exact "财政补助" or "非财政补助" selects its item. Any other value (null, empty or
		// unknown text) preselects the prompt at index 0, so the user must choose.
		if ("财政补助".equals(annCheck.getCurrFinSource())) {
			finSourceCombo.select(1);
		} else if ("非财政补助".equals(annCheck.getCurrFinSource())) {
			finSourceCombo.select(2);
		} else {
			finSourceCombo.select(0);
		}
		
		// The representative, address, name and report are filled last. currNameText stays
		// read-only in both modes.
		currLawyerNameText.setText(annCheck.getCurrLawyerName());
		currAddressText.setText(annCheck.getCurrAddress());
		currNameText.setText(annCheck.getCurrName());
		reportText.setText(annCheck.getReport());

		// 举办单位意见日期
		holdUnitDateButton.addSelectionListener(new SelectionAdapter() {
			// Every date listener builds the same kind of screen point from the shell origin, the
			// group's scroll-shifted location, the field's bounds, and fixed offsets of 5
			// horizontally and 30 vertically.
			@Override
			public void widgetSelected(SelectionEvent e) {
				// For example, with the shell at (200, 100), the group scrolled to (0, -600) and
				// the field at x 240, y 1320 with height 21, the popup x is 200 + 0 + 240 + 5 =
				// 445 and y is 100 + 30 - 600 + 1320 + 21 = 871, just under the field.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						holdUnitSignDateText, new Point(container.getShell()
								.getLocation().x
								+ group.getLocation().x
								+ holdUnitSignDateText.getBounds().x
								+ 5, container.getShell().getLocation().y
								+ 30
								+ group.getLocation().y
								+ holdUnitSignDateText.getBounds().y
								+ holdUnitSignDateText.getBounds().height));
				// The calendar is opened with the date Text itself, so whatever it writes appears
				// directly in the field that buttonPressed later reads.
				cal.open();
			}
		});

		// Same placement formula, anchored on the acceptance date field and using that field's own
		// height.
		acptDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						acptSignDateText, new Point(container.getShell()
								.getLocation().x
								+ group.getLocation().x
								+ acptSignDateText.getBounds().x
								+ 5, container.getShell().getLocation().y
								+ 30
								+ group.getLocation().y
								+ acptSignDateText.getBounds().y
								+ acptSignDateText.getBounds().height));
				cal.open();
			}
		});

		// Checker date calendar. The vertical offset adds the height of chkSignText, the signature
		// field in the same row.
		chkDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						chkSignDateText, new Point(container.getShell()
								.getLocation().x
								+ group.getLocation().x
								+ chkSignDateText.getBounds().x
								+ 5, container.getShell().getLocation().y
								+ 30
								+ group.getLocation().y
								+ chkSignDateText.getBounds().y
								+ chkSignText.getBounds().height));
				cal.open();
			}
		});

		// Charge date calendar, placed with the same formula on chargeSignDateText.
		chargeDateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						chargeSignDateText, new Point(container.getShell()
								.getLocation().x
								+ group.getLocation().x
								+ chargeSignDateText.getBounds().x
								+ 5, container.getShell().getLocation().y
								+ 30
								+ group.getLocation().y
								+ chargeSignDateText.getBounds().y
								+ chargeSignDateText.getBounds().height));
				cal.open();
			}
		});

		// View mode locks every text, disables the combo and all four date buttons. The listeners
		// stay registered, but disabled buttons never fire them, and the button bar in this mode
		// offers only Close.
		if (!isModify) {
			chkSignDateText.setEditable(false);
			chkSignText.setEditable(false);
			chkAdviceText.setEditable(false);
			chargeSignDateText.setEditable(false);
			chargeSignText.setEditable(false);
			chargeAdviceText.setEditable(false);
			notesText.setEditable(false);
			linkManText.setEditable(false);
			linkTelText.setEditable(false);
			acptSignDateText.setEditable(false);
			acptSignText.setEditable(false);
			acptAdviceText.setEditable(false);
			holdUnitSignDateText.setEditable(false);
			holdUnitOpnionText.setEditable(false);
			webNameText.setEditable(false);
			accountNumText.setEditable(false);
			accountBankText.setEditable(false);
			thisPractNumText.setEditable(false);
			thisAuthStaffText.setEditable(false);
			lastPractNumText.setEditable(false);
			lastAuthStaffText.setEditable(false);
			endowUsedText.setEditable(false);
			rewardAndPunishText.setEditable(false);
			personFeeText.setEditable(false);
			outBalanceText.setEditable(false);
			remBalanceText.setEditable(false);
			inFinanceText.setEditable(false);
			inSumText.setEditable(false);
			lastBalanceText.setEditable(false);
			currOpenMoneyText.setEditable(false);
			renewBalanceText.setEditable(false);
			finSourceCombo.setEnabled(false);
			currLawyerNameText.setEditable(false);
			currAddressText.setEditable(false);
			currNameText.setEditable(false);
			reportText.setEditable(false);
			holdUnitDateButton.setEnabled(false);
			chargeDateButton.setEnabled(false);
			acptDateButton.setEnabled(false);
			chkDateButton.setEnabled(false);
		}
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Edit mode offers OK and Cancel. View mode offers a single button that carries CANCEL_ID
		// under a Close caption, so the save branch of buttonPressed cannot be reached there.
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		if (isModify) {
			createButton(parent, IDialogConstants.OK_ID,
					"确定", false);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取消", false);
		} else {
			createButton(parent, IDialogConstants.CANCEL_ID,
					"关闭", false);
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The window opens at 800 by 600, far shorter than the 1810-pixel form, which is why the
		// content sits in a ScrolledComposite.
		return new Point(800, 600);
	}

	/**
	 * Configure the shell.
	 * 
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		// The window title repeats the form heading shown in the first grid row.
		super.configureShell(newShell);
		newShell.setText("事业单位法人年度报告书");
	}

	@Override
	protected void initializeBounds() {
		// Centring runs after the default bounds are set, so PublicUtil.setCenter receives a shell
		// that already has its initial 800 by 600 size.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel and Close go to the superclass, which closes the dialog with returnValue left
		// unchanged. The OK test below is then false, so nothing else runs.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			super.buttonPressed(buttonId);
		}
		// Each check below shows a message, focuses the offending field and returns, which leaves
		// the dialog open with all input intact. Only the first failure in this order is reported,
		// so the user may need several OK clicks to clear them all.
		if (buttonId == IDialogConstants.OK_ID) { // 保存
			boolean flag = true;
			// Required texts are compared after trimming, so a value of only spaces is rejected.
			if (reportText.getText().trim().equals("")) {
				flag = false;
				reportText.setFocus();
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写业务开展情况！");
				return;
			}
			if (currAddressText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写住所！");
				currAddressText.setFocus();
				return;
			}
			if (currLawyerNameText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写法定代表人！");
				currLawyerNameText.setFocus();
				return;
			}

			// The test compares the exact prompt text. Because the combo is editable, any other
			// text, whether picked or typed, is accepted and later saved trimmed.
			if (finSourceCombo.getText().equals("请选择")) {
				flag = false;
				SydjMessageDialog
						.openInformation(getShell(), "提示", "请选择经费来源！");
				finSourceCombo.setFocus();
				return;
			}

			// An amount is rejected when it trims to empty or fails VerifyFunction.isMoneyNum on
			// the trimmed text. For example, an input of three spaces trims to length 0 and fails
			// the first test. The trimmed text is also what gets saved.
			if (currOpenMoneyText.getText().trim().length() == 0
					|| !VerifyFunction.isMoneyNum(currOpenMoneyText.getText()
							.trim())) {
				// The amount and count warnings pass a null parent, unlike the information
				// messages above, which use getShell().
				SydjMessageDialog.openWarning(null, "提示", "开办资金输入有误！");
				currOpenMoneyText.setFocus();
				return;
			}
			if (lastBalanceText.getText().trim().length() == 0
					|| !VerifyFunction.isMoneyNum(lastBalanceText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "提示", "上年度结余输入有误！");
				lastBalanceText.setFocus();
				return;
			}
			if (inSumText.getText().trim().length() == 0
					|| !VerifyFunction.isMoneyNum(inSumText.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "本年度收入合计输入有误！");
				inSumText.setFocus();
				return;
			}
			if (inFinanceText.getText().trim().length() == 0
					|| !VerifyFunction.isMoneyNum(inFinanceText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "本年度财政收入输入有误！");
				inFinanceText.setFocus();
				return;
			}
			if (remBalanceText.getText().trim().length() == 0
					|| !VerifyFunction.isMoneyNum(remBalanceText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "本年度结余输入有误！");
				remBalanceText.setFocus();
				return;
			}
			if (outBalanceText.getText().trim().length() == 0
					|| !VerifyFunction.isMoneyNum(outBalanceText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "本年度支出合计输入有误！");
				outBalanceText.setFocus();
				return;
			}
			if (personFeeText.getText().trim().length() == 0
					|| !VerifyFunction.isMoneyNum(personFeeText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "本年度支出人员经费输入有误！");
				personFeeText.setFocus();
				return;
			}
			if (rewardAndPunishText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写受奖惩和有关评估情况！");
				rewardAndPunishText.setFocus();
				return;
			}
			if (endowUsedText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写接受捐赠资助及其使用情况！");
				endowUsedText.setFocus();
				return;
			}
			// Staff counts use VerifyFunction.isNumeric instead of the money check. The messages
			// report the field as empty or not an integer.
			if (lastAuthStaffText.getText().trim().length() == 0
					|| !VerifyFunction.isNumeric(lastAuthStaffText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "人员编制上年末人数为空或不是整数！");
				lastAuthStaffText.setFocus();
				return;
			}
			if (lastPractNumText.getText().trim().length() == 0
					|| !VerifyFunction.isNumeric(lastPractNumText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "从业人员上年末人数为空或不是整数！");
				lastPractNumText.setFocus();
				return;
			}
			if (thisAuthStaffText.getText().trim().length() == 0
					|| !VerifyFunction.isNumeric(thisAuthStaffText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "人员编制本年度人数为空或不是整数！");
				thisAuthStaffText.setFocus();
				return;
			}
			if (thisPractNumText.getText().trim().length() == 0
					|| !VerifyFunction.isNumeric(thisPractNumText.getText()
							.trim())) {
				SydjMessageDialog.openWarning(null, "", "从业人员本年度人数为空或不是整数！");
				thisPractNumText.setFocus();
				return;
			}
			// From here on, each remaining text only has to be non-blank after trimming. The
			// checks run through the bank, account, sponsor opinion, then the three signature
			// blocks in acceptor, checker and charge order.
			if (accountBankText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写开户银行！");
				accountBankText.setFocus();
				return;
			}
			if (accountNumText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写银行账号！");
				accountNumText.setFocus();
				return;
			}
			if (holdUnitOpnionText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写举办单位意见！");
				holdUnitOpnionText.setFocus();
				return;
			}
			if (holdUnitOpnionText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写举办单位意见！");
				holdUnitOpnionText.setFocus();
				return;

			}
			// The acceptor's opinion, signature and date are checked together, followed by the
			// checker's and then the charge person's in the same three-step pattern.
			if (acptAdviceText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写受理人意见！");
				acptAdviceText.setFocus();
				return;
			}
			if (acptSignText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写受理人签名！");
				acptSignText.setFocus();
				return;
			}
			// The three required signature dates are compared after trimming, like the texts.
			if (acptSignDateText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请选择受理日期！");
				acptSignDateText.setFocus();
				return;
			}
			if (chkAdviceText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写审核人意见！");
				chkAdviceText.setFocus();
				return;
			}
			if (chkSignText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写审核人签名！");
				chkSignText.setFocus();
				return;
			}
			if (chkSignDateText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请选择审核日期！");
				chkSignDateText.setFocus();
				return;
			}
			if (chargeAdviceText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写负责人意见！");
				chargeAdviceText.setFocus();
				return;
			}
			if (chargeSignText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请填写负责人签名！");
				chargeSignText.setFocus();
				return;
			}
			if (chargeSignDateText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请选择负责人签名日期！");
				chargeSignDateText.setFocus();
				return;
			}
			// Notes are checked last. A save therefore always records some non-blank note along
			// with the changed values.
			if (notesText.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请在备注栏中填写你所做的修改！");
				notesText.setFocus();
				return;
			}
			if (flag) {
				// Reached only when no check returned. Every value is trimmed before being stored,
				// except the account number. The values go into afterModify, never into annCheck.
				afterModify.setReport(reportText.getText().trim());
				afterModify.setCurrAddress(currAddressText.getText().trim());
				afterModify.setCurrLawyerName(currLawyerNameText.getText()
						.trim());
				// The combo's visible text is saved, not its index. For example, selecting index 1
				// stores the text of item 1 as added in setData.
				afterModify
						.setCurrFinSource(finSourceCombo.getText().trim());
				afterModify.setRenewBalance(renewBalanceText.getText().trim());
				afterModify.setLinkMan(linkManText.getText().trim());
				afterModify.setLinkTel(linkTelText.getText().trim());
				afterModify.setNotes(notesText.getText().trim());
				afterModify.setHoldUnitSignDate(holdUnitSignDateText.getText()
						.trim());
				afterModify.setHoldUnitOpnion(holdUnitOpnionText.getText()
						.trim());
				afterModify.setAcptAdvice(acptAdviceText.getText().trim());
				afterModify.setAcptSign(acptSignText.getText().trim());
				afterModify.setAcptSignDate(acptSignDateText.getText().trim());
				afterModify.setChkAdvice(chkAdviceText.getText().trim());
				afterModify.setChkSign(chkSignText.getText().trim());
				afterModify.setChkSignDate(chkSignDateText.getText().trim());
				afterModify.setChargeAdvice(chargeAdviceText.getText().trim());
				afterModify.setChargeSign(chargeSignText.getText().trim());
				afterModify.setChargeSignDate(chargeSignDateText.getText()
						.trim());
				afterModify.setWebName(webNameText.getText().trim());
				afterModify.setAccountBank(accountBankText.getText().trim());
				afterModify.setAccountNum(accountNumText.getText());
				afterModify.setThisPractNum(thisPractNumText.getText().trim());
				afterModify
						.setThisAuthStaff(thisAuthStaffText.getText().trim());
				afterModify.setLastPractNum(lastPractNumText.getText().trim());
				afterModify
						.setLastAuthStaff(lastAuthStaffText.getText().trim());
				afterModify.setEndowUsed(endowUsedText.getText().trim());
				afterModify.setRewardAndPunish(rewardAndPunishText.getText()
						.trim());
				afterModify.setPersonFee(personFeeText.getText().trim());
				afterModify.setOutBalance(outBalanceText.getText().trim());
				afterModify.setRemBalance(remBalanceText.getText().trim());
				afterModify.setInFinance(inFinanceText.getText().trim());
				afterModify.setInSum(inSumText.getText().trim());
				afterModify.setLastBalance(lastBalanceText.getText().trim());
				afterModify
						.setCurrOpenMoney(currOpenMoneyText.getText().trim());
				// returnValue must be set before super.buttonPressed closes the dialog, because
				// open reads it as soon as the blocking super.open returns.
				returnValue = IDialogConstants.OK_ID;
				// For OK_ID, the superclass path closes the dialog, which ends the blocking call
				// inside open.
				super.buttonPressed(buttonId);
			}
		}
	}

}
