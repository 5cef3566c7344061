/*
 * Shows one deregistration record from a LogOutAdviseModel as a read-only, table-like application
 * form in a modal JFace dialog. The constructor only stores the model. When the dialog opens,
 * JFace builds the shell through configureShell, createDialogArea, createButtonsForButtonBar,
 * getInitialSize and initializeBounds. createDialogArea lays every widget out in one 12-column
 * grid and then calls setData, which copies the model's strings into the widgets and locks any
 * that could still be edited. The only button is Close, so nothing is written back to the model,
 * and open returns the returnValue field rather than the JFace return code.
 */
package cs.sydj.operation.fuhe.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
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
 * Keeps one widget field per form value so setData can fill it after createDialogArea has built
 * it. Every widget field is null until createDialogArea runs, so setData cannot be called any
 * earlier.
 */
public class LogOutFileInfoDialogFuHe extends Dialog {
	/**
	 * Date boxes at the bottom of the three two-row opinion sections (liquidation organization,
	 * sponsoring unit, approval authority), filled from the model's matching sign-date getters.
	 */
	private Text chOrgSignDateText;
	private Text holdUnitSignDateText;
	private Text mngOrgSignDateText;
	/**
	 * Receipt date on the 收件人 row; like the other boxes in the bottom rows, it is created
	 * READ_ONLY and only ever set by setData.
	 */
	private Text acceptDateText;
	private Text acceptManText;
	private Text sendDateText;
	private Text sendManText;
	private Text stampStatText;
	private Text remarkText;
	/**
	 * Signature, date and opinion boxes for the 负责人 section inside the registration-authority
	 * block. Unlike the reviewer's pair, they get no fallback value when the model leaves them
	 * empty.
	 */
	private Text chargeDateText;
	private Text chargeSignText;
	private Text chargeAdviceText;
	/**
	 * Reviewer (审核人) date, signature and opinion. These are the only boxes where setData supplies
	 * a value of its own when the model has none.
	 */
	private Text chDateText;
	private Text chSignText;
	private Text chAdviceText;
	/**
	 * Acceptor (受理人) date, signature and opinion, the first section inside the
	 * registration-authority block.
	 */
	private Text acptDateText;
	private Text acptSignText;
	private Text acptAdviceText;
	private Text linkPhoneText;
	private Text linkManText;
	private Text mngOrgAdviceText;
	private Text holdUnitAdviceText;
	private Text chOrgAdviceText;
	/**
	 * The deregistration reason text and the deregistration cause combo. Both are disabled by
	 * setData rather than made non-editable, so they appear greyed.
	 */
	private Text logReasonText;
	private Combo logTypeCombo;
	private Text unitNameText;

	/**
	 * The single grid container holding every form widget. It is sized by hand in createDialogArea
	 * and set as the scroller's content.
	 */
	private Group group;

	/**
	 * The record that setData reads; this class only calls its getters and never changes it.
	 */
	private LogOutAdviseModel logout;

	/**
	 * Items for logTypeCombo, where index 0 is the prompt entry. setData selects the model's
	 * logType by exact text match against these strings, so a stored value must equal one of them
	 * character for character, full-width punctuation included. For example, "举办单位决定解散" selects
	 * index 1.
	 */
	private String[] logReason = { "请选择注销原因", "举办单位决定解散", "因合并、分立解散",
			"依照法规和本单位章程，自行决定解散", "行政机关依照法律、行政法规责令解散",
			"事业单位依法撤销或事业单位证书依法被吊销", "法规规定的其他情况" };

	private ArrayList fileInfo;
	/**
	 * The composite returned to JFace as the dialog area; it holds only the scroller.
	 */
	private Composite container;
	private Shell shell;

	/**
	 * Starts as CANCEL_ID. In this class only setReturnValue changes it; the Close button does
	 * not, because it sets the separate JFace return code.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;

	/**
	 * super.open builds the shell and, since a JFace Dialog blocks on open by default, returns
	 * only after the dialog closes. Its own return code is discarded and the field is returned
	 * instead, so callers get CANCEL_ID unless setReturnValue was called first.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Lets a caller choose what open will report. The value only matters if it is set before the
	 * blocking open returns.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Builds no widgets. The model must not be null by the time the dialog opens, because setData
	 * calls its getters without any null check.
	 */
	public LogOutFileInfoDialogFuHe(Shell parentShell, LogOutAdviseModel logout) {
		super(parentShell);
		// setShellStyle replaces the style the base class set rather than adding to it. This
		// dialog therefore uses exactly an application-modal style plus a maximize box.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.logout = logout;
		shell = parentShell;
	}

	/**
	 * Builds the whole form and then fills it. Widgets are created strictly in GridLayout reading
	 * order, left to right and row by row, so inserting or removing a widget shifts everything
	 * after it into other cells unless the row's cell count is kept.
	 */
	protected Control createDialogArea(Composite parent) {
		// Every container and label below is also painted white, so the form reads as one white
		// sheet with the separators as its only lines.
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Swaps the base class's GridLayout for a FillLayout, so the single scroller fills the
		// whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// Only horizontal expansion is turned on. The group therefore stretches to the viewport's
		// width but keeps the fixed height set near the end, and the vertical scroll bar reaches
		// the rows below the visible area.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Twelve columns with zero spacing let separator labels in neighbouring cells touch and
		// draw unbroken table lines. Each row must add up to 12 cells, counting cells still held
		// by row spans from above; otherwise later widgets wrap into the wrong columns.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 12;
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		group.setLayout(gridLayout);
		group.setLocation(0, 0);

		// The title spans all 12 columns, so it fills its row by itself.
		Label label_39 = new Label(group, SWT.NONE);
		label_39.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_39.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 12, 1);
		gd_label_39.heightHint = 45;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("事业单位法人注销登记申请表 ");
		// This filler takes column 0, the notice label columns 1–6, and the five fillers after it
		// columns 7–11. That is 1 + 6 + 5 = 12, so the row closes exactly and the separator below
		// starts a fresh row.
		new Label(group, SWT.NONE);

		Label label_82 = new Label(group, SWT.NONE);
		label_82.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_82.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				6, 1));
		label_82.setText("在线填表 （注：带*的项目必须填）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// A full-width horizontal separator serves as the top border of the table.
		Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_79.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				12, 1));

		// Single-row entries follow one pattern: a one-cell vertical separator, a 3-column
		// caption, a separator, a 6-column field and a closing separator, 1 + 3 + 1 + 6 + 1 = 12
		// cells. The heightHint on these separators sets how tall the line stub is drawn.
		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_77.heightHint = 8;
		label_77.setLayoutData(gd_label_77);

		// A narrow widthHint combined with SWT.WRAP makes the caption break between characters, so
		// the Chinese text stacks vertically. The same trick is used for most captions below.
		Label label_75 = new Label(group, SWT.WRAP);
		label_75.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_75.widthHint = 24;
		label_75.setLayoutData(gd_label_75);
		label_75.setText("单位名称");

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_76.heightHint = 22;
		label_76.setLayoutData(gd_label_76);

		// Read-only from the start; setData only shows the model's unit name here.
		unitNameText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		unitNameText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		unitNameText.setLayoutData(gd_text_1);

		Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_80.heightHint = 13;
		label_80.setLayoutData(gd_label_80);

		Label label_78 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_78.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				12, 1));

		// The cause row has a 5-column combo instead of a 6-column field. The extra filler after
		// it keeps the count at 1 + 3 + 1 + 5 + 1 + 1 = 12.
		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.widthHint = 2;
		gd_label_72.heightHint = 19;
		label_72.setLayoutData(gd_label_72);

		Label label_70 = new Label(group, SWT.WRAP);
		label_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 3, 1);
		gd_label_70.widthHint = 27;
		gd_label_70.heightHint = 36;
		label_70.setLayoutData(gd_label_70);
		label_70.setText("注销原因");

		Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.widthHint = 2;
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);

		// SWT.NONE gives an editable drop-down, so setData disables it afterwards to stop the
		// shown cause from being changed.
		logTypeCombo = new Combo(group, SWT.NONE);
		logTypeCombo.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				5, 1);
		logTypeCombo.setLayoutData(gd_combo_1);
		new Label(group, SWT.NONE);

		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_74.heightHint = 13;
		gd_label_74.widthHint = 1;
		label_74.setLayoutData(gd_label_74);

		Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				12, 1));

		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_66.widthHint = 1;
		label_66.setLayoutData(gd_label_66);

		Label label_65 = new Label(group, SWT.WRAP);
		label_65.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_65 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_65.widthHint = 14;
		label_65.setLayoutData(gd_label_65);
		label_65.setText("注销理由");

		Label label_67 = new Label(group, SWT.SEPARATOR);
		label_67.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_67.widthHint = 3;
		label_67.setLayoutData(gd_label_67);

		// Created editable and multi-line, then disabled by setData. It therefore takes no input
		// at all, unlike the boxes that are only made non-editable.
		logReasonText = new Text(group, SWT.BORDER | SWT.V_SCROLL
				| SWT.MULTI);
		logReasonText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_2.heightHint = 76;
		logReasonText.setLayoutData(gd_text_2);

		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_69.widthHint = 2;
		label_69.setLayoutData(gd_label_69);

		Label label_68 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_68.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				12, 1));

		// Each opinion section spans two rows. The separators and captions here use a vertical
		// span of 2, so columns 0, 1, 3, 4 and 11 stay held on the second row. The first row is 1
		// + 1 + 1 filler + 1 + 1 + 6 + 1 = 12.
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_61.widthHint = 0;
		label_61.setLayoutData(gd_label_61);

		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 2);
		gd_label_57.heightHint = 66;
		gd_label_57.widthHint = 14;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("清算组织");

		// This filler fills column 2 between the two halves of the caption, which are split across
		// two labels.
		new Label(group, SWT.NONE);

		Label label_58 = new Label(group, SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_58.heightHint = 84;
		gd_label_58.widthHint = 13;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("负责人意见");

		Label label_62 = new Label(group, SWT.SEPARATOR);
		label_62.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_62.widthHint = 1;
		label_62.setLayoutData(gd_label_62);

		// The opinion box sits in columns 5–10 of the first row only. Its heightHint, not the row
		// span, sets how tall the section looks.
		chOrgAdviceText = new Text(group, SWT.BORDER | SWT.V_SCROLL
				| SWT.MULTI);
		chOrgAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_3.heightHint = 91;
		chOrgAdviceText.setLayoutData(gd_text_3);

		Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_64.widthHint = 2;
		label_64.setLayoutData(gd_label_64);
		// On the second row only columns 2 and 5–10 are free, 7 cells in all. These four fillers
		// take columns 2, 5, 6 and 7, the 日期 label takes 8, a filler takes 9 and the date box
		// takes 10, so the date sits under the right end of the opinion box.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_59 = new Label(group, SWT.NONE);
		label_59.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_59.setText("日期：");
		new Label(group, SWT.NONE);

		chOrgSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		chOrgSignDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chOrgSignDateText.setLayoutData(gd_text_23);

		Label label_60 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_60.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				12, 1));

		// The sponsoring-unit section repeats the same two-row layout, and the four fillers after
		// its opinion box follow the same second-row trace.
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_56.widthHint = 2;
		label_56.setLayoutData(gd_label_56);

		Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 2);
		gd_label_52.heightHint = 65;
		gd_label_52.widthHint = 11;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("举办单位");

		new Label(group, SWT.NONE);

		Label label_53 = new Label(group, SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_53.heightHint = 37;
		gd_label_53.widthHint = 13;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("意见");

		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_55 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_55.widthHint = 1;
		label_55.setLayoutData(gd_label_55);

		holdUnitAdviceText = new Text(group, SWT.BORDER
				| SWT.V_SCROLL | SWT.MULTI);
		holdUnitAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_4.heightHint = 88;
		holdUnitAdviceText.setLayoutData(gd_text_4);

		Label label_63 = new Label(group, SWT.SEPARATOR);
		label_63.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_54 = new Label(group, SWT.NONE);
		label_54.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_54.setText("日期：");
		new Label(group, SWT.NONE);

		holdUnitSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		holdUnitSignDateText.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		holdUnitSignDateText.setLayoutData(gd_text_24);

		// Unlike the other full-width rules, this one is vertically centred rather than filled. It
		// spans all 12 columns and closes the sponsoring-unit section.
		Label label_44 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_44.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				12, 1));

		// The approval-authority section uses the same two-row layout again.
		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_48.widthHint = 1;
		label_48.setLayoutData(gd_label_48);

		Label label_45 = new Label(group, SWT.WRAP);
		label_45.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				1, 2);
		gd_label_45.heightHint = 65;
		gd_label_45.widthHint = 12;
		label_45.setLayoutData(gd_label_45);
		label_45.setText("审批机关");

		new Label(group, SWT.NONE);

		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_46.heightHint = 32;
		gd_label_46.widthHint = 12;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("意见");

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_49.widthHint = 2;
		label_49.setLayoutData(gd_label_49);

		mngOrgAdviceText = new Text(group, SWT.BORDER | SWT.V_SCROLL
				| SWT.MULTI);
		mngOrgAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_5.heightHint = 112;
		mngOrgAdviceText.setLayoutData(gd_text_5);

		Label label_51 = new Label(group, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_50 = new Label(group, SWT.NONE);
		label_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_50.setText("日期：");
		new Label(group, SWT.NONE);

		mngOrgSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		mngOrgSignDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		mngOrgSignDateText.setLayoutData(gd_text_25);

		Label label_47 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_47.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				12, 1));

		// Starts the registration-authority block. This separator holds column 0 for 19 rows and
		// the one created after the acceptor's opinion holds column 11 for 18, framing the inner
		// sections. That is why the inner horizontal rules further down span only 10 columns: 10
		// plus the two side columns is 12.
		Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				19);
		gd_label_3.heightHint = 21;
		gd_label_3.widthHint = 1;
		label_3.setLayoutData(gd_label_3);

		// A nested composite spanning 7 rows in column 1 holds the block's caption, so one stacked
		// caption can be centred across all the acceptor, reviewer and person-in-charge rows.
		Composite comp = new Composite(group, SWT.NO_BACKGROUND | SWT.WRAP | SWT.RIGHT);
		comp.setLayout(new GridLayout());
		comp.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData comps = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 7);
		comps.widthHint = 51;
		comp.setLayoutData(comps);

		Label label_22 = new Label(comp, SWT.WRAP);
		label_22.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		gd_label_22.widthHint = 14;
		label_22.setLayoutData(gd_label_22);
		label_22.setText("登记机关意见");

		// Holds column 2 for 8 rows as the inner vertical line between the block caption and the
		// section captions.
		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		gd_label_34.widthHint = 2;
		label_34.setLayoutData(gd_label_34);

		// The acceptor caption spans 2 rows in column 3. The separator after it holds column 4 for
		// 7 rows, so the opinion boxes of all three sections line up in columns 5–10.
		Label label_43 = new Label(group, SWT.WRAP);
		label_43.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_43.widthHint = 16;
		label_43.setLayoutData(gd_label_43);
		label_43.setText("受理人");

		Label label_31 = new Label(group, SWT.SEPARATOR);
		label_31.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				7);
		gd_label_31.widthHint = 1;
		label_31.setLayoutData(gd_label_31);

		// Created READ_ONLY. The acceptor's opinion, signature and date are only displayed, never
		// defaulted.
		acptAdviceText = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI
				| SWT.V_SCROLL);
		acptAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_6.heightHint = 77;
		acptAdviceText.setLayoutData(gd_text_6);

		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				18);
		gd_label_7.widthHint = 2;
		label_7.setLayoutData(gd_label_7);

		// The six free cells 5–10 hold the signature caption, the signature box, a filler, the 日期
		// caption, a filler and the date box. The reviewer and person-in-charge sections below
		// repeat the same sequence.
		Label label_40 = new Label(group, SWT.NONE);
		label_40.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_40.setText("签名：");

		acptSignText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		acptSignText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		acptSignText.setLayoutData(gd_text_7);
		new Label(group, SWT.NONE);

		Label label_41 = new Label(group, SWT.NONE);
		label_41.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_41.setText("日期：");
		new Label(group, SWT.NONE);

		acptDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		acptDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		acptDateText.setLayoutData(gd_text_8);

		// A 1-pixel rule, six columns wide, that separates the acceptor section from the reviewer
		// section.
		Label label_38 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_38.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false, 6,
				1);
		gd_label_38.heightHint = 1;
		label_38.setLayoutData(gd_label_38);

		Label label_42 = new Label(group, SWT.WRAP);
		label_42.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_42.widthHint = 14;
		label_42.setLayoutData(gd_label_42);
		label_42.setText("审核人");

		// The reviewer's opinion box. Its signature and date boxes below are the ones setData
		// fills with the viewer's name and today's date when the model has none.
		chAdviceText = new Text(group, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL
				| SWT.READ_ONLY);
		chAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_10.heightHint = 80;
		chAdviceText.setLayoutData(gd_text_10);

		Label label_36 = new Label(group, SWT.NONE);
		label_36.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_36.setText("签名：");

		chSignText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chSignText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chSignText.setLayoutData(gd_text_9);
		new Label(group, SWT.NONE);

		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_37
				.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_37.setText("日期：");
		new Label(group, SWT.NONE);

		chDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chDateText.setLayoutData(gd_text_11);

		// No layout data is set, so this rule takes a single default cell rather than a full row.
		Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_81.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false, false, 6,
				1);
		gd_label_33.heightHint = 1;
		label_33.setLayoutData(gd_label_33);

		Label label_21 = new Label(group, SWT.WRAP);
		label_21.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_21.widthHint = 15;
		label_21.setLayoutData(gd_label_21);
		label_21.setText("负责人");

		// Opinion box for the person-in-charge section, the last section framed by the tall
		// column-2 and column-4 separators.
		chargeAdviceText = new Text(group, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL
				| SWT.READ_ONLY);
		chargeAdviceText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_12.heightHint = 77;
		chargeAdviceText.setLayoutData(gd_text_12);
		new Label(group, SWT.NONE);

		Label label_32 = new Label(group, SWT.SEPARATOR);
		label_32.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_32.heightHint = 11;
		label_32.setLayoutData(gd_label_32);

		Label label_19 = new Label(group, SWT.CENTER);
		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(43, SWT.DEFAULT));
		label_19.setText("签名：");

		chargeSignText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chargeSignText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chargeSignText.setLayoutData(gd_text_13);
		new Label(group, SWT.NONE);

		Label label_20 = new Label(group, SWT.CENTER);
		label_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_20.setText("日期：");
		new Label(group, SWT.NONE);

		chargeDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chargeDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chargeDateText.setLayoutData(gd_text_14);

		// Below the inner sections, each horizontal rule spans 10 columns (1–10), leaving columns
		// 0 and 11 to the tall side separators.
		Label label_35 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_35.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				10, 1));

		Label label_17 = new Label(group, SWT.WRAP);
		label_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_17 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2,
				1);
		gd_label_17.widthHint = 15;
		label_17.setLayoutData(gd_label_17);
		label_17.setText("证章收缴");

		Label label_18 = new Label(group, SWT.WRAP);
		label_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(15, SWT.DEFAULT);
		label_18.setLayoutData(gd_label_18);
		label_18.setText("情况");

		Label label_30 = new Label(group, SWT.SEPARATOR);
		label_30.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Shows the certificate and seal collection status. It is created READ_ONLY and filled
		// only when the model's value is non-empty.
		stampStatText = new Text(group, SWT.MULTI | SWT.BORDER | SWT.READ_ONLY
				| SWT.V_SCROLL);
		stampStatText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_15.heightHint = 74;
		stampStatText.setLayoutData(gd_text_15);

		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				10, 1));

		Label label_16 = new Label(group, SWT.WRAP);
		label_16.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_16.widthHint = 12;
		label_16.setLayoutData(gd_label_16);
		label_16.setText("备注");

		Label label_28 = new Label(group, SWT.SEPARATOR);
		label_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		remarkText = new Text(group, SWT.MULTI | SWT.BORDER | SWT.READ_ONLY
				| SWT.V_SCROLL);
		remarkText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6,
				1);
		gd_text_16.heightHint = 74;
		remarkText.setLayoutData(gd_text_16);

		Label label_27 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				10, 1));

		// The sender, recipient and contact rows each use 3 + 1 + 2 + 1 + 1 + 1 + 1 = 10 cells:
		// caption, separator, 2-column name box, separator, date or phone caption, separator and
		// value box. This matches the 10-column rules between them.
		Label label_14 = new Label(group, SWT.CENTER);
		label_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));
		label_14.setText("送件人");

		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 11;
		label_23.setLayoutData(gd_label_23);

		sendManText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		sendManText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		sendManText.setLayoutData(gd_text_17);

		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_25.heightHint = 13;
		label_25.setLayoutData(gd_label_25);

		Label label_15 = new Label(group, SWT.NONE);
		label_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_15.setText("送件日期");

		Label label_26 = new Label(group, SWT.SEPARATOR);
		label_26.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_26.heightHint = 13;
		label_26.setLayoutData(gd_label_26);

		sendDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		sendDateText.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		sendDateText.setLayoutData(gd_text_18);

		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				10, 1));

		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_8
				.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
						3, 1));
		label_8.setText("收件人");

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_11.heightHint = 12;
		label_11.setLayoutData(gd_label_11);

		acceptManText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		acceptManText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		acceptManText.setLayoutData(gd_text_19);

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_12.heightHint = 11;
		label_12.setLayoutData(gd_label_12);

		Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_9.setText("收件日期");

		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 13;
		label_13.setLayoutData(gd_label_13);

		acceptDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		acceptDateText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		acceptDateText.setLayoutData(gd_text_20);

		Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false,
				10, 1);
		gd_label_10.heightHint = 4;
		label_10.setLayoutData(gd_label_10);

		// The contact row repeats the sender and recipient layout, with a phone box in place of
		// the date box.
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label.setText("联系人");

		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 11;
		gd_label_4.widthHint = 3;
		label_4.setLayoutData(gd_label_4);

		linkManText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		linkManText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		linkManText.setLayoutData(gd_text_21);

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_5.heightHint = 8;
		gd_label_5.widthHint = 24;
		label_5.setLayoutData(gd_label_5);

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1.setText("联系电话");

		Label label_6 = new Label(group, SWT.SEPARATOR);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 13;
		gd_label_6.widthHint = 29;
		label_6.setLayoutData(gd_label_6);

		linkPhoneText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		linkPhoneText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		linkPhoneText.setLayoutData(gd_text_22);

		// Closes the table with an 11-column rule. The twelve fillers after it use up the cells
		// still left in the grid, so the last row carries nothing visible.
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				11, 1));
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

		// The content size is fixed here and not computed from the layout. If rows are added, the
		// height 1295 has to be raised, or the lower rows fall outside the scrollable area.
		group.setSize(787, 1295);
		scrolledComposite.setContent(group);

		// Must run after every widget exists, because setData calls setText on each field. Moving
		// this call earlier would hit null fields.
		setData();

		return container;
	}

	/**
	 * Copies the model into the widgets, then locks them. Each value is set only when it passes a
	 * guard, and a skipped value leaves its box blank unless a fallback is given. The first five
	 * guards skip null and the literal text "null", while every later guard skips null and the
	 * empty string. Putting the literal first in each equals call keeps a null getter result from
	 * throwing.
	 */
	private void setData() {
		// For example, a stored unit name of "null" or null leaves the unit name box empty, while
		// any other text, including "", is shown as is.
		if (!"null".equals(logout.getUnitName()) && logout.getUnitName() != null)
			unitNameText.setText(logout.getUnitName());

		// The items must be set before selecting, because the selection is resolved as an index
		// into this array.
		logTypeCombo.setItems(logReason);
		// indexOf returns -1 when the stored logType matches no item, and SWT's Combo.select
		// ignores out-of-range indices. An unknown stored cause therefore leaves the combo with
		// nothing selected instead of throwing.
		if (logout.getLogType() != null)
			logTypeCombo.select(logTypeCombo.indexOf(logout.getLogType()));

		if (!"null".equals(logout.getLogReason())
				&& logout.getLogReason() != null)
			logReasonText.setText(logout.getLogReason());

		if (!"null".equals(logout.getChOrgAdvice())
				&& logout.getChOrgAdvice() != null)
			chOrgAdviceText.setText(logout.getChOrgAdvice());

		if (!"null".equals(logout.getHoldUnitAdvice())
				&& logout.getHoldUnitAdvice() != null)
			holdUnitAdviceText.setText(logout.getHoldUnitAdvice());

		if (!"null".equals(logout.getMngOrgAdvice())
				&& logout.getMngOrgAdvice() != null)
			mngOrgAdviceText.setText(logout.getMngOrgAdvice());

		// From here on, each guard tests against the empty string instead of "null", so only null
		// and "" leave these boxes blank.
		if (!"".equals(logout.getAcptAdvice()) && logout.getAcptAdvice() != null)
			acptAdviceText.setText(logout.getAcptAdvice());

		if (!"".equals(logout.getAcptSign()) && logout.getAcptSign() != null)
			acptSignText.setText(logout.getAcptSign());

		if (!"".equals(logout.getAcptDate()) && logout.getAcptDate() != null)
			acptDateText.setText(logout.getAcptDate());

		// Only an empty or missing stored sign falls back to the logged-in user's real name, so an
		// unsigned record shows who is viewing it.
		if (!"".equals(logout.getChSign()) && logout.getChSign() != null)
			chSignText.setText(logout.getChSign());
		else
			chSignText.setText(GljgUserInfo.getInstance().getRealname());

		if (!"".equals(logout.getChAdvice()) && logout.getChAdvice() != null)
			chAdviceText.setText(logout.getChAdvice());

		// Only an empty or missing stored date falls back to the current date from PublicUtil.
		if (!"".equals(logout.getChDate()) && logout.getChDate() != null)
			chDateText.setText(logout.getChDate());
		else
			chDateText.setText(PublicUtil.getNowDate());

		// The person-in-charge opinion, signature and date are copied straight across, with no
		// fallback when they are missing.
		if (!"".equals(logout.getChargeAdvice())
				&& logout.getChargeAdvice() != null)
			chargeAdviceText.setText(logout.getChargeAdvice());

		if (!"".equals(logout.getChargeSign()) && logout.getChargeSign() != null)
			chargeSignText.setText(logout.getChargeSign());

		if (!"".equals(logout.getChargeDate()) && logout.getChargeDate() != null)
			chargeDateText.setText(logout.getChargeDate());

		if (!"".equals(logout.getStampStat()) && logout.getStampStat() != null)
			stampStatText.setText(logout.getStampStat());

		if (!"".equals(logout.getRemark()) && logout.getRemark() != null)
			remarkText.setText(logout.getRemark());

		if (!"".equals(logout.getSendMan()) && logout.getSendMan() != null)
			sendManText.setText(logout.getSendMan());

		if (!"".equals(logout.getSendDate()) && logout.getSendDate() != null)
			sendDateText.setText(logout.getSendDate());

		if (!"".equals(logout.getAcceptMan()) && logout.getAcceptMan() != null)
			acceptManText.setText(logout.getAcceptMan());

		if (!"".equals(logout.getAcceptDate()) && logout.getAcceptDate() != null)
			acceptDateText.setText(logout.getAcceptDate());

		if (!"".equals(logout.getLinkMan()) && logout.getLinkMan() != null)
			linkManText.setText(logout.getLinkMan());

		if (!"".equals(logout.getLinkPhone()) && logout.getLinkPhone() != null)
			linkPhoneText.setText(logout.getLinkPhone());
		
		// Dates for the three two-row opinion sections, which are already read-only from creation.
		if(!"".equals(logout.getChOrgSignDate()) && logout.getChOrgSignDate() != null)
			chOrgSignDateText.setText(logout.getChOrgSignDate());
		if(!"".equals(logout.getHoldUnitSignDate()) && logout.getHoldUnitSignDate() != null)
			holdUnitSignDateText.setText(logout.getHoldUnitSignDate());
		if(!"".equals(logout.getMngOrgSignDate()) && logout.getMngOrgSignDate() != null)
			mngOrgSignDateText.setText(logout.getMngOrgSignDate());
		
		// After these calls no input on the form accepts typing. The combo and the reason box are
		// disabled, which greys them and removes focus. The three opinion boxes created editable
		// are made non-editable, so they still allow selecting and copying text. The other calls
		// repeat READ_ONLY settings that were already in place.
		logTypeCombo.setEnabled(false);
		chOrgAdviceText.setEditable(false);
		holdUnitAdviceText.setEditable(false);
		mngOrgAdviceText.setEditable(false);
		chSignText.setEditable(false);
		chAdviceText.setEditable(false);
		chDateText.setEditable(false);
		logReasonText.setEnabled(false);

	}

	/**
	 * Adds only a Close button with CANCEL_ID. JFace routes it to cancelPressed, which sets its
	 * own return code and closes the dialog, so no save step exists in this dialog.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}

	@Override
	protected Control createContents(Composite parent) {
		return super.createContents(parent);
	}

	/**
	 * Returns the JFace default unchanged; resizing is left to whatever the base class and the
	 * shell style decide.
	 */
	@Override
	protected boolean isResizable() {
		return super.isResizable();
	}

	/**
	 * 800 × 600 is shorter than the 1295-pixel form, so the scroller shows a vertical scroll bar
	 * from the first display.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The window title repeats the form's heading text.
		newShell.setText("事业单位法人注销登记申请表 ");
	}

	/**
	 * super.initializeBounds sets the shell's size and location first. Centring afterwards
	 * overrides only the location, and reversing the order would let the base class move the shell
	 * again.
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
