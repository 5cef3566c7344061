/*
 * Shows one AnnualCheckModel as a read-only copy of the annual report form for a public
 * institution legal person, inside a modal JFace dialog. The constructor only stores the model.
 * When the dialog opens, createDialogArea builds a 17-column grid inside a vertically scrolling
 * group, made of caption labels, separator lines, empty filler labels and read-only Text and Combo
 * widgets. It then calls setData, which copies each model getter into its widget; nothing is
 * written back to the model. The button bar offers a single close button, and open() blocks until
 * the dialog closes, then returns the returnValue field rather than the JFace return code.
 */
package cs.sydj.operation.fuhe.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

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

import server.sydj.operation.commons.AnnualCheckModel;

/**
 * Holds the model to display and the widgets built for it. All widget fields are assigned in
 * createDialogArea, so they stay null until the dialog's contents have been created by open().
 */
public class AnnualCheckFileInfoDialogFuHe extends Dialog {
	/**
	 * The Text fields are numbered by creation count, not by position on the form: text is the
	 * activity report at the top, text_1 to text_5 belong to the registration block, and text_27
	 * (notes) is built after text_32. setData is the one place that shows which getter feeds which
	 * field.
	 */
	private Text text_29;
	private Text text_28;
	private Text text_26;
	private Text text_32;
	private Text text_31;
	private Text text_30;
	private Text text_27;
	private Text text_33;
	private Text text_34;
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
	/**
	 * The only Combo. It gets its three items and its selection in setData, not where it is
	 * constructed, so its item list depends on setData running exactly once per dialog.
	 */
	private Combo combo;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	/**
	 * Model passed to the constructor and read only by setData. Every getter setData calls must
	 * return a non-null String, because SWT Text.setText throws IllegalArgumentException on null.
	 */
	private AnnualCheckModel annCheck;
	/**
	 * container is the dialog area returned by the superclass, scrolledComposite fills it, and
	 * group is the scrolled content that holds every row of the form.
	 */
	private Composite container;
	private ScrolledComposite scrolledComposite;
	private Group group;
	/**
	 * Value reported by open(). It starts as CANCEL_ID and changes only through setReturnValue;
	 * the close button goes through JFace's own return code, not this field.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;

	/**
	 * super.open() creates the shell and, because a JFace Dialog blocks on open by default, runs
	 * the event loop until the dialog closes. Its JFace return code is discarded and the field is
	 * returned instead, so a caller sees CANCEL_ID unless setReturnValue was called before open()
	 * returns.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	/**
	 * Reads the same field that open() returns. The return code JFace sets on close is kept
	 * separately and is read with getReturnCode.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Lets the code holding the dialog choose what open() hands back. It only affects that result
	 * if it is called before open() returns, because open() reads the field right after
	 * super.open() finishes.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Only stores the model; no widgets exist yet. open() creates the contents, and that in turn
	 * runs createDialogArea and then setData.
	 */
	public AnnualCheckFileInfoDialogFuHe(Shell parentShell, AnnualCheckModel annCheck) {
		super(parentShell);
		// setShellStyle replaces the style JFace would otherwise use rather than adding to it. The
		// shell therefore gets exactly a maximize button plus application modality, which blocks
		// input to the application's other windows while the dialog is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.annCheck = annCheck;
	}

	/**
	 * Builds the whole form as one grid and finishes by calling setData, so the model is copied
	 * into the widgets once per dialog creation. setData dereferences every widget field, so it
	 * has to stay after all widget construction.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// White is set on each control one by one, because a composite's setBackground does not
		// recolour its children under SWT's default background mode. A widget added without this
		// call keeps the platform's default colour.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// FillLayout makes the single scrolled composite take up the whole dialog area, so the
		// viewport grows and shrinks with the shell.
		container.setLayout(new FillLayout());

		// Viewport for the fixed-size group. Only horizontal expansion is turned on, so the
		// viewport stretches the group's width to its own client width while the group keeps the
		// height set near the end of this method. Moving through the form is therefore done with
		// the vertical scroll bar.
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);

		// Every form control is a direct child of this one group. That is why a single GridLayout
		// can line up the whole table, and why every filler label below matters.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The group starts at the viewport origin. The ScrolledComposite then moves it to negative
		// offsets as the user scrolls.
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Seventeen columns is the grid unit of the whole form. In every row, the horizontal spans
		// plus the cells still held by vertical spans from rows above must add up to 17, or every
		// later widget slides into the wrong column. Zero spacing lets the separator labels meet,
		// so they draw continuous table lines.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		// Title row: one centred label spanning all 17 columns, 45 pixels high, in a 14-point bold
		// font from SWTResourceManager.
		Label label_140 = new Label(group, SWT.NONE);
		label_140.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_140 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1);
		gd_label_140.heightHint = 45;
		label_140.setLayoutData(gd_label_140);
		label_140.setText("事业单位法人年度报告书");

		Label label_139 = new Label(group, SWT.NONE);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This caption spans 8 columns, and the nine empty labels after it fill the remaining
		// cells (8 + 9 = 17). That ends the row, so the next separator starts on a fresh line.
		label_139.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 8, 1));
		label_139.setText("在线填表 （注：带*的项目必须填）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// A horizontal separator spanning all 17 columns draws a full-width table rule. The same
		// step comes before every section below.
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Row pattern used here and by the later single-row sections: vertical separator (1),
		// caption (3), vertical separator (1), content (11), vertical separator (1), which adds up
		// to 17 cells.
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2.heightHint = 11;
		gd_label_2.widthHint = 2;
		label_2.setLayoutData(gd_label_2);
		// SWT.WRAP together with a 22-pixel width hint makes the caption break after very few
		// characters. It then reads as a narrow column down the side of the tall text box.
		Label label = new Label(group, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label.widthHint = 22;
		label.setLayoutData(gd_label);
		label.setText("开展业务活动情况(*)");
		Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3.heightHint = 17;
		gd_label_3.widthHint = 2;
		label_3.setLayoutData(gd_label_3);
		// Multi-line, wrapping box for the activity report. Like every Text in this form it is
		// READ_ONLY, so the dialog displays the report and nothing typed here could reach the
		// model.
		text = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The box size comes from the fixed 266-pixel height hint, not from the text length.
		// Longer report text is reached with the box's own vertical scroll bar.
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text.heightHint = 266;
		text.setLayoutData(gd_text);
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 18;
		gd_label_4.widthHint = 0;
		label_4.setLayoutData(gd_label_4);
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Registration block, nine rows: the outer separators label_14 and label_15, plus label_20
		// and label_25 further along, each span all 9 rows (five field rows and the four rules
		// between them). The first row adds up as 1 + 3 + 1 + 1 (field caption) + 1 + 9 + 1 = 17.
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));
		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spanning 7 of the 9 rows leaves columns 1 to 3 free in the last two rows. The three
		// empty labels created before label_19, and the three created before label_12, fill
		// exactly those cells.
		GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 7);
		gd_label_5.widthHint = 25;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("有关登记事项年末实际情况");
		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_6.setText("单位名称（*）");

		// Column 6 separator between field captions and values. It stays in place through all 9
		// rows, so each later row in the block has only column 5 and columns 7 to 15 free.
		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9);
		gd_label_20.widthHint = 2;
		label_20.setLayoutData(gd_label_20);

		// Value cell spanning 9 columns (7 to 15). The rows below use the same 9-wide run so that
		// the values line up.
		text_1 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));
		// Rule row between fields: column 5 gets a 1-wide line and columns 7 to 15 a 9-wide line.
		// The long vertical separator already fills column 6.
		Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7.setText("住　　所（*）");

		text_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_8.setText("法定代表人（*）");

		text_3 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_9.setText("经费来源（*）");

		// Funding-source row: columns 7 to 15 hold combo (1) + separator (1) + empty label (1) +
		// caption (1) + separator (1) + text_4 (3) + note (1), which is 9 cells. The combo is
		// read-only, so it only shows the item that setData selects.
		combo = new Combo(group, SWT.NONE | SWT.READ_ONLY);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 110;
		combo.setLayoutData(gd_combo);
		Label label_50 = new Label(group, SWT.SEPARATOR);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 14;
		gd_label_50.widthHint = 2;
		label_50.setLayoutData(gd_label_50);
		new Label(group, SWT.NONE);

		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("补充经费来源：");
		Label label_51 = new Label(group, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 9;
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);

		text_4 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Supplementary funding text spans 3 columns. The 67-pixel width hint sets its preferred
		// width, and grabbing excess space lets it grow beyond that.
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_4.widthHint = 67;
		text_4.setLayoutData(gd_text_4);

		Label label_11 = new Label(group, SWT.WRAP);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The width cap of 152 makes this WRAP note break into lines instead of widening its column.
		label_11.setLayoutData(new GridData(152, SWT.DEFAULT));
		label_11.setText("（请按照事业单位法人证书上的经费来源填写）");
		// These three empty labels start the eighth row of the block in columns 1 to 3, below the
		// 7-row caption. Together with label_19 (1) and label_24 (9) they fill the row's 13 free
		// cells.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		// The same three fillers for the ninth row. label_12 (1), text_5 (4) and five empty labels
		// then fill the remaining 10 free cells.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_12.setText("开办资金（万元）（*）");

		text_5 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		// These five empty labels pad columns 11 to 15 after text_5 at columns 7 to 10, which
		// closes the last row of the registration block.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Finance section. Its outer separators and caption span 15 rows, and the income heading
		// spans 5 rows across 9 columns. GridLayout puts each later cell only into cells that are
		// still free, so changing any span here moves every later cell in this section.
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		Label label_26 = new Label(group, SWT.WRAP);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Finance caption, 3 columns by 15 rows. The 14-pixel wrap width breaks its text into very
		// short lines that run down the section.
		GridData gd_label_26 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 15);
		gd_label_26.widthHint = 14;
		label_26.setLayoutData(gd_label_26);
		label_26.setText("经费收支情况");
		Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		Label label_27 = new Label(group, SWT.WRAP);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Last-year balance caption, 1 column by 7 rows. Its 79-pixel wrap width keeps the text
		// inside that narrow column.
		GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 7);
		gd_label_27.widthHint = 79;
		label_27.setLayoutData(gd_label_27);
		label_27.setText(" 上 年 度 结 余  （万元）（*）");
		Label label_37 = new Label(group, SWT.SEPARATOR);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		Label label_29 = new Label(group, SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Income heading, 9 columns by 5 rows. Columns 7 to 15 stay taken for all five rows, so
		// later cells in those rows fall elsewhere.
		label_29.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 5));
		label_29.setText("本年度收入（万元）");

		Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		Label label_42 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_30.setText("合计（*）");
		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_44.heightHint = 29;
		gd_label_44.widthHint = 2;
		label_44.setLayoutData(gd_label_44);
		new Label(group, SWT.NONE);

		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_31.setText("其中，财政收入（*）");
		new Label(group, SWT.NONE);
		Label label_46 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_46.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
		new Label(group, SWT.NONE);
		Label label_47 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));

		// setData fills these three fields from getLastBalance, getInSum and getInFinance, in that
		// order of fields.
		text_6 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		text_7 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		text_8 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		Label label_40 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		Label label_41 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		// This-year balance caption, spanning 3 rows with an 81-pixel wrap width, built the same
		// way as the last-year caption.
		Label label_32 = new Label(group, SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 3);
		gd_label_32.widthHint = 81;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("本 年 度 结 余（万元）（*） ");
		Label label_33 = new Label(group, SWT.NONE);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_33.setText("本年度支出（万元）");
		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		Label label_34 = new Label(group, SWT.NONE);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_34.setText("合计（*）");
		Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 3);
		gd_label_45.heightHint = 16;
		label_45.setLayoutData(gd_label_45);
		Label label_35 = new Label(group, SWT.NONE);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_35.setText("其中，人员经费（*）");
		new Label(group, SWT.NONE);
		Label label_48 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_48.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
		Label label_49 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));

		// setData fills text_9, text_10 and text_11 from getRemBalance, getOutBalance and
		// getPersonFee.
		text_9 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		text_10 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		text_11 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		// Rewards and evaluation section, following the 1 + 3 + 1 + 11 + 1 pattern. text_12 is
		// fixed at 119 pixels high, is filled from getRewardAndPunish and scrolls internally.
		Label label_54 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_52.widthHint = 31;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("受奖惩和有关评估情况（*）");
		Label label_57 = new Label(group, SWT.SEPARATOR);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_12 = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_12.heightHint = 119;
		text_12.setLayoutData(gd_text_12);
		Label label_58 = new Label(group, SWT.SEPARATOR);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_58.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_55 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_53 = new Label(group, SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_53.widthHint = 33;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("接受捐赠资助及其使用情况（*）");
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Donations box, 136 pixels high and filled from getEndowUsed. It uses the same 17-cell
		// layout as the section above.
		text_13 = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_13.heightHint = 136;
		text_13.setLayoutData(gd_text_13);
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		// Staff section, three rows tall. The separators at columns 0, 4, 6, 8, 11, 14 and 16 and
		// the captions at columns 1 to 3 and 10 span all three rows. The first row adds up to 17
		// single cells once the 3-wide caption is counted.
		Label label_72 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		Label label_62 = new Label(group, SWT.WRAP);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_62.widthHint = 14;
		label_62.setLayoutData(gd_label_62);
		label_62.setText("人员编制");
		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_63.setText("上年末（*）");
		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_76.heightHint = 18;
		label_76.setLayoutData(gd_label_76);

		text_14 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_14.widthHint = 82;
		text_14.setLayoutData(gd_text_14);
		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		// Column 9 stays empty in all three staff rows: this label, and then the first empty label
		// of each pair in the next two rows.
		new Label(group, SWT.NONE);
		Label label_64 = new Label(group, SWT.WRAP);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_64 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 3);
		gd_label_64.widthHint = 17;
		label_64.setLayoutData(gd_label_64);
		label_64.setText("从业人员");
		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		// Column 12 is likewise left empty in all three staff rows.
		new Label(group, SWT.NONE);
		Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_65 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_65.widthHint = 71;
		label_65.setLayoutData(gd_label_65);
		label_65.setText("上年末（*）");
		Label label_79 = new Label(group, SWT.SEPARATOR);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_79.widthHint = 3;
		label_79.setLayoutData(gd_label_79);

		text_15 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		// The second staff row has six free cells (columns 5, 7, 9, 12, 13 and 15). Two rules, two
		// empty labels and two more rules fill them in that order.
		Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_81.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_82 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_82.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_83 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_83.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		// The third row puts the this-year captions and values into the same six cells: label_66
		// at 5, text_16 at 7, empty cells at 9 and 12, label_67 at 13 and text_17 at 15.
		Label label_66 = new Label(group, SWT.NONE);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_66.setText("本年度（*）");

		text_16 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_67 = new Label(group, SWT.NONE);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_67.setText("本年末（*）");

		text_17 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Label label_73 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Bank row: 1 + 3 + 1 + 3 + 1 + 1 + 1 + 1 + 1 + 3 + 1 = 17. The two empty labels again sit
		// at columns 9 and 12, and the account number lands at columns 13 to 15.
		Label label_85 = new Label(group, SWT.SEPARATOR);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 15;
		label_85.setLayoutData(gd_label_85);

		Label label_68 = new Label(group, SWT.NONE);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_68.setText("开户银行（*）");
		Label label_86 = new Label(group, SWT.SEPARATOR);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_86.heightHint = 15;
		label_86.setLayoutData(gd_label_86);

		text_18 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_18.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		Label label_87 = new Label(group, SWT.SEPARATOR);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 18;
		label_87.setLayoutData(gd_label_87);
		new Label(group, SWT.NONE);
		Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_69.setText("银行账号（*）");
		Label label_88 = new Label(group, SWT.SEPARATOR);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88.heightHint = 11;
		label_88.setLayoutData(gd_label_88);
		new Label(group, SWT.NONE);

		text_19 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_19.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		Label label_89 = new Label(group, SWT.SEPARATOR);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_89.heightHint = 10;
		label_89.setLayoutData(gd_label_89);
		Label label_90 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_90.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Web-name row: 1 + 3 + 1 + 4 + 1 + 1 + 5 + 1 = 17. text_20 takes columns 5 to 8, column 9
		// is empty, the suffix label sits at 10, and five empty labels fill 11 to 15.
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_98.heightHint = 10;
		label_98.setLayoutData(gd_label_98);
		Label label_70 = new Label(group, SWT.NONE);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_70.setText("网上名称");
		Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_99.heightHint = 9;
		label_99.setLayoutData(gd_label_99);

		text_20 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData());
		label_71.setText(".公益（.cn）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_100 = new Label(group, SWT.SEPARATOR);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_100.heightHint = 13;
		label_100.setLayoutData(gd_label_100);
		Label label_97 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Sponsor opinion block, three rows tall. text_21 spans 11 columns and 2 rows, so the
		// second row has no free cell left and GridLayout moves straight on to the third.
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		Label label_91 = new Label(group, SWT.WRAP);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_91.widthHint = 17;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("举办单位意见(*)");
		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		// Spans 11 columns and 2 rows. The 110-pixel height hint, not the row count alone, sets
		// its height.
		text_21 = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_21.heightHint = 110;
		text_21.setLayoutData(gd_text_21);
		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		// Third row of the block, columns 5 to 15: five empty labels (5 to 9), the date caption at
		// 10, text_22 at 11 to 13 and two empty labels at 14 and 15, which makes 11 cells.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_92 = new Label(group, SWT.NONE);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_92.setText("日期：");

		text_22 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_101 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		// Registration authority block, 8 rows: the outer separator, the caption and the next
		// separator (columns 0 to 2) span all 8. Inside are three sub-blocks (acceptance, review,
		// person in charge), each with a text row and a signature-and-date row, divided by two
		// rule rows: 2 + 1 + 2 + 1 + 2 = 8.
		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_105.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8));
		Label label_93 = new Label(group, SWT.WRAP);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_93.widthHint = 15;
		label_93.setLayoutData(gd_label_93);
		label_93.setText("登记管理机关意见");
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_106.widthHint = 1;
		label_106.setLayoutData(gd_label_106);
		// The acceptance caption and its separator span 2 rows (text and signature). label_108 at
		// column 16 spans 3, reaching down into the rule row.
		Label label_94 = new Label(group, SWT.WRAP);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_94 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_94.widthHint = 12;
		label_94.setLayoutData(gd_label_94);
		label_94.setText("受理人");
		Label label_107 = new Label(group, SWT.SEPARATOR);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Acceptance opinion box, 103 pixels high and filled from getAcptAdvice. The signature and
		// date fields below come from getAcptSign and getAcptSignDate.
		text_23 = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_23.heightHint = 103;
		text_23.setLayoutData(gd_text_23);
		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_96.setText("签名：");

		// Signature row: caption (1) + text_24 (2) + empty (1) + date caption (2) + text_25 (4) +
		// empty (1) = 11 cells, covering columns 5 to 15.
		text_24 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		new Label(group, SWT.NONE);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("日期：");

		text_25 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		// The rule row has 13 free cells, columns 3 to 15. They hold a 1-wide rule, an empty label
		// at column 4 and an 11-wide rule.
		Label label_137 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		new Label(group, SWT.NONE);
		Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_138.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		// The review caption at column 3 spans 2 rows. Its separator label_135 and the right-hand
		// label_136 span 3, running on through the rule row below.
		Label label_129 = new Label(group, SWT.WRAP);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_129 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_129.widthHint = 11;
		label_129.setLayoutData(gd_label_129);
		label_129.setText("审核人");
		Label label_135 = new Label(group, SWT.SEPARATOR);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		// Review opinion from getChkAdvice, 92 pixels high. Unlike the other opinion boxes it is
		// created without SWT.V_SCROLL.
		text_26 = new Text(group, SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.READ_ONLY);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_26.heightHint = 92;
		text_26.setLayoutData(gd_text_26);
		Label label_136 = new Label(group, SWT.SEPARATOR);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_131 = new Label(group, SWT.NONE);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_131.setText("签名：");

		// Review signature row, 1 + 2 + 1 + 1 + 1 + 4 + 1 = 11 cells. Here the date caption spans
		// only 1 column and two empty labels make up the difference, which keeps text_29 at
		// columns 11 to 14, the same as text_25.
		text_28 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_132.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_132.setText("日期：");

		text_29 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_29.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		// In this rule row only column 3 and columns 5 to 15 are free, since column 4 still
		// belongs to label_135. A 1-wide rule and an 11-wide rule fill it.
		Label label_133 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_134 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		// Person-in-charge sub-block. The caption, its separator and label_128 on the right each
		// span 2 rows, which closes the 8-row block exactly.
		Label label_125 = new Label(group, SWT.WRAP);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_125 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_125.widthHint = 11;
		label_125.setLayoutData(gd_label_125);
		label_125.setText("负责人");
		Label label_130 = new Label(group, SWT.SEPARATOR);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Person-in-charge opinion from getChargeAdvice, 90 pixels high.
		text_30 = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY);
		text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_30.heightHint = 90;
		text_30.setLayoutData(gd_text_30);
		Label label_128 = new Label(group, SWT.SEPARATOR);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_128.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		Label label_126 = new Label(group, SWT.NONE);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_126.setText("签名：");
		label_126.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));

		// Same 11-cell signature layout as the review row, so text_32 lines up with text_29 at
		// columns 11 to 14.
		text_31 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_31.setLayoutData(gd_text_31);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_127 = new Label(group, SWT.NONE);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_127.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_127.setText("日期：");

		text_32 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_32.setLayoutData(gd_text_32);
		new Label(group, SWT.NONE);
		// Notes row, in the 1 + 3 + 1 + 11 + 1 pattern. text_27 is filled from getNotes and,
		// unlike the other multi-line boxes, has no SWT.WRAP.
		Label label_119 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_119.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_111 = new Label(group, SWT.NONE);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_111.setText("备注");
		Label label_120 = new Label(group, SWT.SEPARATOR);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_27 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_27.heightHint = 85;
		text_27.setLayoutData(gd_text_27);
		Label label_122 = new Label(group, SWT.SEPARATOR);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_117.heightHint = 11;
		label_117.setLayoutData(gd_label_117);
		// Contact row: 1 + 3 + 1 + text_33 (3) + eight empty labels + 1 = 17. The empty labels
		// take columns 8 to 15.
		Label label_110 = new Label(group, SWT.NONE);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_110.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_110.setText("联系人");
		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_118.heightHint = 10;
		label_118.setLayoutData(gd_label_118);

		text_33 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_33.setLayoutData(gd_text_33);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_123.heightHint = 13;
		label_123.setLayoutData(gd_label_123);
		Label label_113 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_115.heightHint = 10;
		label_115.setLayoutData(gd_label_115);
		Label label_109 = new Label(group, SWT.NONE);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_109.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_109.setText("联系电话");
		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_116.heightHint = 13;
		label_116.setLayoutData(gd_label_116);

		// The phone row repeats the contact row's 17-cell layout, with text_34 at columns 5 to 7.
		text_34 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_34.setLayoutData(gd_text_34);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 12;
		label_124.setLayoutData(gd_label_124);
		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// The group is sized by hand rather than through computeSize, so adding rows or taller
		// boxes means raising the 1810 height as well, or the lowest rows fall outside the
		// scrollable area. The 772 width is then replaced by the viewport width, because
		// horizontal expansion is on.
		group.setSize(772, 1810);

		// The group is handed to the viewport only after it has been fully built and sized. From
		// here on the ScrolledComposite manages its position.
		scrolledComposite.setContent(group);
		// The widgets are filled only now, once every field they use has been assigned.
		setData();
		return container;
	}

	/**
	 * Copies each model getter into its widget, one call per field. Each getter must return a
	 * non-null String, because Text.setText throws IllegalArgumentException on null. Calling this
	 * method a second time would add the three combo items again.
	 */
	private void setData() {
		// Fields are filled roughly from the bottom of the form upwards. No widget depends on
		// another, so the order only decides which fields are still empty if a getter's null stops
		// the method partway through.
		text_34.setText(annCheck.getLinkTel());
		text_33.setText(annCheck.getLinkMan());
		text_27.setText(annCheck.getNotes());
		text_32.setText(annCheck.getChargeSignDate());
		text_31.setText(annCheck.getChargeSign());
		text_30.setText(annCheck.getChargeAdvice());
		text_29.setText(annCheck.getChkSignDate());
		text_28.setText(annCheck.getChkSign());
		text_26.setText(annCheck.getChkAdvice());
		text_25.setText(annCheck.getAcptSignDate());
		text_24.setText(annCheck.getAcptSign());
		text_23.setText(annCheck.getAcptAdvice());
		text_22.setText(annCheck.getHoldUnitSignDate());
		text_21.setText(annCheck.getHoldUnitOpnion());
		text_20.setText(annCheck.getWebName());
		text_19.setText(annCheck.getAccountNum());
		text_18.setText(annCheck.getAccountBank());
		text_17.setText(annCheck.getThisPractNum());
		text_16.setText(annCheck.getThisAuthStaff());
		text_15.setText(annCheck.getLastPractNum());
		text_14.setText(annCheck.getLastAuthStaff());
		text_13.setText(annCheck.getEndowUsed());
		text_12.setText(annCheck.getRewardAndPunish());
		text_11.setText(annCheck.getPersonFee());
		text_10.setText(annCheck.getOutBalance());
		text_9.setText(annCheck.getRemBalance());
		text_8.setText(annCheck.getInFinance());
		text_7.setText(annCheck.getInSum());
		text_6.setText(annCheck.getLastBalance());
		text_5.setText(annCheck.getCurrOpenMoney());
		text_4.setText(annCheck.getRenewBalance());
		// The items are added here rather than in createDialogArea. Index 0 is a prompt entry, and
		// this method never selects it.
		combo.add("请选择");
		combo.add("财政补助");
		combo.add("非财政补助");
		// The literal is the receiver of equals, so a null funding source does not throw and
		// simply goes to the else branch. Example: "财政补助" selects index 1, while "非财政补助", null or
		// any other value selects index 2.
		if ("财政补助".equals(annCheck.getCurrFinSource()))
			combo.select(1);
		else
			combo.select(2);

		text_3.setText(annCheck.getCurrLawyerName());
		text_2.setText(annCheck.getCurrAddress());
		text_1.setText(annCheck.getCurrName());
		// text receives the activity report shown in the tall box at the top of the form.
		text.setText(annCheck.getReport());
	}

	/**
	 * Replaces the default OK and Cancel buttons with a single close button carrying CANCEL_ID.
	 * Pressing it runs JFace's cancelPressed, which sets the return code to CANCEL and closes the
	 * dialog without touching returnValue. The false argument keeps it from being the default
	 * button.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	
	/**
	 * The dialog opens at 800 x 600, far shorter than the 1810-pixel form, so the form is read by
	 * scrolling. The 772-pixel group width fits inside.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	//添加dialog的标题
	protected void configureShell(Shell newShell) {
		// The superclass call comes first so that JFace applies its own shell setup before the
		// title is set to the report's name.
		super.configureShell(newShell);
		newShell.setText("事业单位法人年度报告书");

	}
	
	/**
	 * super.initializeBounds applies the size from getInitialSize first. PublicUtil.setCenter then
	 * gets the shell at that final size, since it runs afterwards.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
