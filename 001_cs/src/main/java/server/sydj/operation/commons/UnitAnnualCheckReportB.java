/*
 * Shows part B of a unit's annual report as a read-only form in a modal dialog. The constructor
 * only stores a UnitAnnualCheckBModel. When JFace builds the dialog, createDialogArea lays out a
 * 17-column grid of headings, separator lines, combos and text boxes inside a scrolled group. It
 * then calls setEnabled to disable every input and setData to copy each model value into its
 * widget. Data flows only from the model to the widgets and nothing is read back. The button bar
 * holds a single close button bound to the cancel ID, and initializeBounds recenters the shell
 * after the default sizing.
 */
package server.sydj.operation.commons;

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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * <p>单位法人年度报告书B（只读查看）</p> 
 */
public class UnitAnnualCheckReportB extends Dialog {
	/**
	 * These widget fields let setEnabled and setData reach the widgets after they are built. They
	 * stay null until createDialogArea runs, so both helpers may only be called from there or
	 * later. The numbering does not follow screen order: combo_13 and combo_15 sit in the first
	 * form row, while plain combo is the fire-safety row near the bottom.
	 */
	private Combo combo_15;
	private Combo combo_14;
	private Combo combo_13;
	private Text text_13;
	private Text text_12;
	private Text text_11;
	private Text text_10;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Combo combo_12;
	private Combo combo_11;
	private Combo combo_10;
	private Combo combo_9;
	private Combo combo_8;
	private Combo combo_7;
	private Combo combo_6;
	private Combo combo_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	private Combo combo_4;
	private Combo combo_3;
	private Combo combo_2;
	private Combo combo_1;
	private Combo combo;
	/**
	 * This model is the source of every displayed value and is never written to. Only setData
	 * reads it, through getters whose results must be non-null, because SWT's Combo.add and
	 * Text.setText throw IllegalArgumentException on null.
	 */
	private UnitAnnualCheckBModel modelB;

	/**
	 * Create the dialog.
	 * @param parentShell
	 * @param modelB
	 */
	public UnitAnnualCheckReportB(Shell parentShell, UnitAnnualCheckBModel modelB) {
		super(parentShell);
		// This replaces, rather than adds to, the style Dialog would otherwise use. The shell is
		// application modal and gets a maximize button, and the scrolled content inside follows
		// the window's size.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		// The model is only stored here and not read until createDialogArea calls setData. A null
		// model therefore fails when the dialog is built, not at construction.
		this.modelB = modelB;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The base class returns the prepared dialog-area composite. Its layout is swapped for
		// FillLayout so the single ScrolledComposite child takes all of that space.
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		// With both expand flags on, the scrolled composite stretches the group to fill its
		// visible area instead of leaving it at its own size.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		
		Group group = new Group(scrolledComposite, SWT.NONE);
		group.setLocation(0, 0);
		group.setText("单位法人年度报告书B");
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginBottom = 30;
		gridLayout.marginTop = 30;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Seventeen columns is the width of a full row. The top rule and the final rule both span
		// 17, and in every other row the new cells plus the cells still covered by taller cells
		// above add up to 17. Spacing is zero so the separator labels meet edge to edge and read
		// as table lines.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		// The top rule of the table fills the whole first grid row on its own.
		Label label_100 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_100.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false, 17, 1));
		
		// This is the left border of the table. Its 37-row span covers every row from here to the
		// last form row: 13 for the integrity section, one rule, 13 for the social section, one
		// rule and 9 for the reward/penalty section. label_99 on the right uses the same span, so
		// adding or removing a row means changing both spans, or later cells shift into the wrong
		// columns.
		Label label = new Label(group, SWT.SEPARATOR);
		GridData gd_label = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 37);
		gd_label.widthHint = 1;
		label.setLayoutData(gd_label);
		
		// This section heading spans the 13 rows of its sub-sections. Together with label_51 it
		// keeps the second and third columns occupied for those rows, which is why the rows beside
		// it use fewer new columns.
		Label label_25 = new Label(group, SWT.NONE);
		label_25.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 13));
		label_25.setText("诚信经营指标 ");
		
		Label label_51 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13);
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);
		
		// This sub-heading spans 3 rows: the accounting-credit row, the rule under it and the
		// business-target row. After that it and label_50 release their two columns.
		Label label_27 = new Label(group, SWT.NONE);
		label_27.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 3));
		label_27.setText("基础性经营指标");
		
		Label label_50 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_50.heightHint = 39;
		gd_label_50.widthHint = 2;
		label_50.setLayoutData(gd_label_50);
		
		Label label_47 = new Label(group, SWT.NONE);
		label_47.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_47.setText("会计信用等级");
		
		// Vertical separators throughout use SWT.FILL vertically, so they stretch to the row's
		// height. Their small heightHint values only set a preferred height, and widthHint, where
		// given, sets the line's thickness.
		Label label_56 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_56.heightHint = 15;
		gd_label_56.widthHint = 2;
		label_56.setLayoutData(gd_label_56);
		
		// The combo is created with SWT.NONE, which would make it editable. setEnabled disables it
		// later and setData gives it exactly one item.
		combo_13 = new Combo(group, SWT.NONE);
		combo_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_75 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_75.heightHint = 18;
		gd_label_75.widthHint = 2;
		label_75.setLayoutData(gd_label_75);
		
		Label label_49 = new Label(group, SWT.NONE);
		label_49.setText("纳税信用等级");
		
		Label label_88 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88.heightHint = 9;
		gd_label_88.widthHint = 2;
		label_88.setLayoutData(gd_label_88);
		
		combo_15 = new Combo(group, SWT.NONE);
		combo_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		// This right border takes the last column and reserves it for all 37 rows. It completes
		// this first row at 1+1+1+1+1+3+1+2+1+1+1+2+1 = 17 columns.
		Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 37));
		
		// The rule spans 11 columns because five left columns stay covered (the border, two
		// headings and their separators) and the right border takes one: 17 − 5 − 1 = 11.
		Label label_101 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1));
		
		Label label_48 = new Label(group, SWT.NONE);
		label_48.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_48.setText("经营目标完成情况");
		
		Label label_57 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_57 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_57.heightHint = 17;
		label_57.setLayoutData(gd_label_57);
		
		combo_14 = new Combo(group, SWT.NONE);
		combo_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_76.heightHint = 12;
		label_76.setLayoutData(gd_label_76);
		
		// Four empty labels fill the cells where other rows have a second label/value pair, so
		// this row reaches its 11 free columns: 3 + 1 + 2 + 1 + 4 = 11. Without them GridLayout
		// would pull the next rule up into this row and misalign everything after it.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// The span widens to 13 because the three-row heading label_27 and its separator ended
		// with the previous row. That leaves only the border, label_25, label_51 and the right
		// border covered: 17 − 4 = 13.
		Label label_102 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 13, 1));
		
		// This heading covers nine rows: five value rows and the four rules between them.
		Label label_26 = new Label(group, SWT.NONE);
		label_26.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 9));
		label_26.setText("具体性经营指标");
		
		Label label_52 = new Label(group, SWT.SEPARATOR);
		label_52.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));
		
		Label label_32 = new Label(group, SWT.NONE);
		label_32.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_32.setText("资产负债率");
		
		Label label_58 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_58 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_58.heightHint = 18;
		label_58.setLayoutData(gd_label_58);
		
		// The ratio text box takes a single column and is followed by a one-column unit label.
		// Together the pair fills the same two columns that a combo fills elsewhere by spanning 2.
		text_5 = new Text(group, SWT.BORDER);
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_33 = new Label(group, SWT.NONE);
		label_33.setText("%");
		
		Label label_77 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_77.heightHint = 6;
		label_77.setLayoutData(gd_label_77);
		
		// Counting label_26 and label_52, which start in this row, the cells sum to 1 + 1 + 3 + 1
		// + 1 + 1 + 1 + 4 = 13.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// The span is back to 11 because label_26 and label_52 now cover two left columns, just as
		// label_27 and label_50 did above.
		Label label_103 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_103.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_31 = new Label(group, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_31.setText("流动比率");
		
		Label label_59 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_59 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_59.heightHint = 16;
		label_59.setLayoutData(gd_label_59);
		
		text_6 = new Text(group, SWT.BORDER);
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_34 = new Label(group, SWT.NONE);
		label_34.setText("%");
		
		Label label_78 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_78.heightHint = 17;
		label_78.setLayoutData(gd_label_78);
		
		// A label without layout data gets GridLayout's default of one cell, so this caption sits
		// in a single column of the row.
		Label label_38 = new Label(group, SWT.NONE);
		label_38.setText("利息支付能力");
		
		Label label_89 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_89.heightHint = 7;
		label_89.setLayoutData(gd_label_89);
		
		text_10 = new Text(group, SWT.BORDER);
		text_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_42 = new Label(group, SWT.NONE);
		label_42.setText("倍");
		
		Label label_105 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_105.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_30 = new Label(group, SWT.NONE);
		label_30.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_30.setText("担保比率");
		
		Label label_60 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_60 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_60.heightHint = 16;
		label_60.setLayoutData(gd_label_60);
		
		text_7 = new Text(group, SWT.BORDER);
		text_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_35 = new Label(group, SWT.NONE);
		label_35.setText("%");
		
		Label label_79 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_79.heightHint = 10;
		label_79.setLayoutData(gd_label_79);
		
		Label label_39 = new Label(group, SWT.NONE);
		label_39.setText("经费自给率");
		
		Label label_90 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_90.heightHint = 17;
		label_90.setLayoutData(gd_label_90);
		
		text_11 = new Text(group, SWT.BORDER);
		text_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_43 = new Label(group, SWT.NONE);
		label_43.setText("%");
		
		Label label_104 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_104.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_29 = new Label(group, SWT.NONE);
		label_29.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_29.setText("净资产收益率");
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_61.heightHint = 11;
		label_61.setLayoutData(gd_label_61);
		
		text_8 = new Text(group, SWT.BORDER);
		text_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_36 = new Label(group, SWT.NONE);
		label_36.setText("%");
		
		Label label_80 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_80.heightHint = 15;
		label_80.setLayoutData(gd_label_80);
		
		Label label_40 = new Label(group, SWT.NONE);
		label_40.setText("总资产报酬率");
		
		Label label_91 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_91.heightHint = 12;
		label_91.setLayoutData(gd_label_91);
		
		text_12 = new Text(group, SWT.BORDER);
		text_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_44 = new Label(group, SWT.NONE);
		label_44.setText("%");
		
		Label label_106 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_106.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_28 = new Label(group, SWT.NONE);
		label_28.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_28.setText("现金比率");
		
		Label label_62 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_62.heightHint = 21;
		label_62.setLayoutData(gd_label_62);
		
		text_9 = new Text(group, SWT.BORDER);
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_37 = new Label(group, SWT.NONE);
		label_37.setText("%");
		
		Label label_81 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_81.heightHint = 10;
		label_81.setLayoutData(gd_label_81);
		
		// A fixed width hint of 81 together with SWT.WRAP breaks this long caption across lines
		// instead of widening its column for every row.
		Label label_41 = new Label(group, SWT.WRAP);
		label_41.setLayoutData(new GridData(81, SWT.DEFAULT));
		label_41.setText("净资产与年末贷款余额比率");
		
		Label label_92 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_92.heightHint = 9;
		label_92.setLayoutData(gd_label_92);
		
		text_13 = new Text(group, SWT.BORDER);
		text_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Label label_45 = new Label(group, SWT.NONE);
		label_45.setText("%");
		
		// After the cash-ratio row, both the 13-row integrity heading and the 9-row
		// specific-indicator heading have ended. Only the two borders remain covered, so the rule
		// spans 17 − 2 = 15.
		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		// This heading spans 13 rows: three for internal management, one rule, and nine for the
		// social-reaction block.
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 13));
		label_12.setText("社会效益指标");
		
		Label label_46 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13);
		gd_label_46.widthHint = 2;
		label_46.setLayoutData(gd_label_46);
		
		Label label_13 = new Label(group, SWT.NONE);
		label_13.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 3));
		label_13.setText("内部管理指标");
		
		Label label_53 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_53.heightHint = 34;
		label_53.setLayoutData(gd_label_53);
		
		Label label_23 = new Label(group, SWT.NONE);
		label_23.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_23.setText("非法用工");
		
		Label label_63 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_63.heightHint = 9;
		label_63.setLayoutData(gd_label_63);
		
		combo_11 = new Combo(group, SWT.NONE);
		combo_11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_82 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_82.heightHint = 15;
		label_82.setLayoutData(gd_label_82);
		
		Label label_24 = new Label(group, SWT.NONE);
		label_24.setText("人事规避");
		
		Label label_93 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_93.heightHint = 15;
		label_93.setLayoutData(gd_label_93);
		
		combo_12 = new Combo(group, SWT.NONE);
		combo_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_108 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_22 = new Label(group, SWT.NONE);
		label_22.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_22.setText("编制情况");
		
		Label label_64 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_64.heightHint = 19;
		label_64.setLayoutData(gd_label_64);
		
		combo_10 = new Combo(group, SWT.NONE);
		combo_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		// Five empty cells pad this row because it has no right-hand pair: 3 + 1 + 2 + 5 = 11.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// The span is 13 again, since the three-row internal-management heading and its separator
		// have ended.
		Label label_109 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_109.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 13, 1));
		
		Label label_14 = new Label(group, SWT.NONE);
		label_14.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 9));
		label_14.setText("社会反映指标");
		
		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));
		
		// Unlike 主管部门反映 below, which spans 7 rows, this customer-reaction caption takes one cell.
		// Its only row is therefore this complaints row: 1 + 1 + 1 + 1 + 2 + 5 = 11 beside the two
		// nine-row cells.
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setText("客户反映");
		
		Label label_110 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_110.heightHint = 19;
		label_110.setLayoutData(gd_label_110);
		
		Label label_21 = new Label(group, SWT.NONE);
		label_21.setText("有效投诉");
		
		Label label_65 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_65.heightHint = 14;
		label_65.setLayoutData(gd_label_65);
		
		combo_8 = new Combo(group, SWT.NONE);
		combo_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_115 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_115.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		// This heading spans seven rows: the four inspection rows and the three rules between
		// them.
		Label label_15 = new Label(group, SWT.NONE);
		label_15.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 7));
		label_15.setText("主管部门反映");
		
		Label label_111 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 7);
		gd_label_111.heightHint = 12;
		gd_label_111.widthHint = 1;
		label_111.setLayoutData(gd_label_111);
		
		Label label_20 = new Label(group, SWT.NONE);
		label_20.setText("违法经营");
		
		Label label_66 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_66.heightHint = 13;
		label_66.setLayoutData(gd_label_66);
		
		combo_9 = new Combo(group, SWT.NONE);
		combo_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Eight columns are covered here: the border, label_12, label_46, label_14, label_54,
		// label_15, label_111 and the right border. That leaves 17 − 8 = 9 for the rule.
		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_19 = new Label(group, SWT.NONE);
		label_19.setText("登记管理部门年检");
		
		Label label_67 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_67.heightHint = 12;
		label_67.setLayoutData(gd_label_67);
		
		combo_7 = new Combo(group, SWT.NONE);
		combo_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_113 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_113.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_18 = new Label(group, SWT.NONE);
		label_18.setText("国资年检");
		
		Label label_68 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68.heightHint = 10;
		label_68.setLayoutData(gd_label_68);
		
		combo_6 = new Combo(group, SWT.NONE);
		combo_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_17 = new Label(group, SWT.NONE);
		label_17.setText("社保年检");
		
		Label label_69 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_69.heightHint = 15;
		label_69.setLayoutData(gd_label_69);
		
		combo_5 = new Combo(group, SWT.NONE);
		combo_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_116 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The span is 15 once more because the social section's 13-row heading has ended with the
		// previous row.
		label_116.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		
		// This heading spans 3 columns and 9 rows, taking the place of the
		// heading/separator/sub-heading trio used by the other sections. The rows beside it
		// therefore still have 11 free columns.
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 9));
		label_1.setText("附加社会性奖惩指标");
		
		Label label_55 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_55 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9);
		gd_label_55.widthHint = 2;
		label_55.setLayoutData(gd_label_55);
		
		// Each row in this block pairs a result combo with a remark text box: 3 + 1 + 2 + 1 + 1 +
		// 1 + 2 = 11.
		Label label_6 = new Label(group, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_6.setText("消防");
		
		Label label_70 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_70.heightHint = 12;
		label_70.setLayoutData(gd_label_70);
		
		combo = new Combo(group, SWT.NONE);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_83 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_83.heightHint = 14;
		label_83.setLayoutData(gd_label_83);
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setText("备注");
		
		Label label_94 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_94 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94.heightHint = 12;
		label_94.setLayoutData(gd_label_94);
		
		text = new Text(group, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_117 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_117.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_5 = new Label(group, SWT.NONE);
		label_5.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_5.setText("卫生");
		
		Label label_71 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_71.heightHint = 9;
		label_71.setLayoutData(gd_label_71);
		
		combo_1 = new Combo(group, SWT.NONE);
		combo_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_84 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_84.heightHint = 11;
		label_84.setLayoutData(gd_label_84);
		
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setText("备注");
		
		Label label_95 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_95 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_95.heightHint = 11;
		label_95.setLayoutData(gd_label_95);
		
		text_1 = new Text(group, SWT.BORDER);
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_118 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_118.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_4 = new Label(group, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_4.setText("安全");
		
		Label label_72 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.heightHint = 10;
		label_72.setLayoutData(gd_label_72);
		
		combo_2 = new Combo(group, SWT.NONE);
		combo_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_85 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_85.heightHint = 13;
		label_85.setLayoutData(gd_label_85);
		
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setText("备注");
		
		Label label_96 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_96 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_96.heightHint = 15;
		label_96.setLayoutData(gd_label_96);
		
		text_2 = new Text(group, SWT.BORDER);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_119 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_119.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_3.setText("绿化（环保）");
		
		Label label_73 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 15;
		label_73.setLayoutData(gd_label_73);
		
		combo_3 = new Combo(group, SWT.NONE);
		combo_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_86 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_86.heightHint = 17;
		label_86.setLayoutData(gd_label_86);
		
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setText("备注");
		
		Label label_97 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_97.heightHint = 1;
		label_97.setLayoutData(gd_label_97);
		
		text_3 = new Text(group, SWT.BORDER);
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_2.setText("文明");
		
		Label label_74 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_74.heightHint = 12;
		label_74.setLayoutData(gd_label_74);
		
		combo_4 = new Combo(group, SWT.NONE);
		combo_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 16;
		label_87.setLayoutData(gd_label_87);
		
		Label label_11 = new Label(group, SWT.NONE);
		label_11.setText("备注");
		
		Label label_98 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_98.heightHint = 2;
		label_98.setLayoutData(gd_label_98);
		
		text_4 = new Text(group, SWT.BORDER);
		text_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		Label label_121 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_121.setBounds(8, 483, 772, 2);
		GridData gd_label_121 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		// Excluding the label from the grid means GridLayout neither sizes nor moves it. The
		// bounds set just above stay in force, and the label draws a rule at a fixed spot inside
		// the group.
		gd_label_121.exclude = true;
		label_121.setLayoutData(gd_label_121);
		// This is only an initial size. Because both expand flags are on, the scrolled composite
		// resizes the group to its client area once it becomes the content.
		group.setSize(788, 569);
		
		// Handing the group to the scrolled composite here is what lets it manage the group's size
		// and position from now on.
		scrolledComposite.setContent(group);
		// Both helpers run only after every field widget exists. Disabling a widget does not stop
		// code from setting its text or items, so setData still fills the disabled widgets.
		setEnabled();
		setData();
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a cancel-ID button, labelled 关闭, is created. JFace routes its press to
		// cancelPressed, which sets the return code to CANCEL and closes the dialog, so open()
		// never reports OK and nothing is saved.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// This fixed starting size is applied by the base initializeBounds before the shell is
		// recentered.
		return new Point(800, 600);
	}
	
	/**
	 * JFace calls this while creating the shell, before createDialogArea, so the title is already
	 * set when the form is built.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("在线填表");
}
	/**
	 * This disables all 30 input widgets so the form is view-only, and disabled widgets take
	 * neither focus nor user edits. Any input widget added to the form needs a matching line here,
	 * or it would stay editable.
	 */
	private void setEnabled() {
		combo_15.setEnabled(false);
		combo_14.setEnabled(false);
		combo_13.setEnabled(false);
		text_13.setEnabled(false);
		text_12.setEnabled(false);
		text_11.setEnabled(false);
		text_10.setEnabled(false);
		text_9.setEnabled(false);
		text_8.setEnabled(false);
		text_7.setEnabled(false);
		text_6.setEnabled(false);
		text_5.setEnabled(false);
		combo_12.setEnabled(false);
		combo_11.setEnabled(false);
		combo_10.setEnabled(false);
		combo_9.setEnabled(false);
		combo_8.setEnabled(false);
		combo_7.setEnabled(false);
		combo_6.setEnabled(false);
		combo_5.setEnabled(false);
		text_4.setEnabled(false);
		text_3.setEnabled(false);
		text_2.setEnabled(false);
		text_1.setEnabled(false);
		text.setEnabled(false);
		combo_4.setEnabled(false);
		combo_3.setEnabled(false);
		combo_2.setEnabled(false);
		combo_1.setEnabled(false);
		combo.setEnabled(false);
	}
	/**
	 * Copies model values into the widgets. Each combo starts empty, so add(value, 0) inserts the
	 * single item at index 0, which SWT allows because the index equals the item count, and
	 * select(0) shows it. Calling this method twice would stack a second item above the first. A
	 * null getter result makes SWT throw IllegalArgumentException and building the dialog fails.
	 */
	private void setData() {
		combo_13.add(modelB.getAccountantCredit(), 0);
		combo_13.select(0);
		combo_15.add(modelB.getTaxCredit(), 0);
		combo_15.select(0);
		combo_14.add(modelB.getProjectCircs(), 0);
		combo_14.select(0);
		// Getters are paired with widgets by screen position, not by field number. For example,
		// text_10 holds the interest-payment value shown beside text_6 in the liquidity-ratio row,
		// and text_11 holds the self-funding rate beside text_7.
		text_5.setText(modelB.getAssetOwesRate());
		text_6.setText(modelB.getLiquidityRatio());
		text_10.setText(modelB.getAccrualAbility());
		text_7.setText(modelB.getAssureRatio());
		text_11.setText(modelB.getSelfRatio());
		text_8.setText(modelB.getAssetYield());
		text_12.setText(modelB.getAssetPayRatio());
		text_9.setText(modelB.getCashRatio());
		text_13.setText(modelB.getCompareRatio());
		combo_11.add(modelB.getRregularityWorker(), 0);
		combo_11.select(0);
		combo_12.add(modelB.getHumanElude(), 0);
		combo_12.select(0);
		combo_10.add(modelB.getRestrictCircs(), 0);
		combo_10.select(0);
		combo_8.add(modelB.getEffectTell(), 0);
		combo_8.select(0);
		combo_9.add(modelB.getIrregularityManage(), 0);
		combo_9.select(0);
		combo_7.add(modelB.getMarkAnnualCheck(), 0);
		combo_7.select(0);
		combo_6.add(modelB.getNationAnnualCheck(), 0);
		combo_6.select(0);
		combo_5.add(modelB.getSocietyAnnualCheck(), 0);
		combo_5.select(0);
		combo.add(modelB.getFireControl(), 0);
		combo.select(0);
		text.setText(modelB.getFireRemark());
		combo_1.add(modelB.getSanitation(), 0);
		combo_1.select(0);
		text_1.setText(modelB.getSanitationRemark());
		combo_2.add(modelB.getSecurity(), 0);
		combo_2.select(0);
		text_2.setText(modelB.getSecurityRemark());
		combo_3.add(modelB.getVirescence(), 0);
		combo_3.select(0);
		text_3.setText(modelB.getVirescenceRemark());
		combo_4.add(modelB.getCivilization(), 0);
		combo_4.select(0);
		text_4.setText(modelB.getCivilizationRemark());
	}
	/**
	 * 初始化位置
	 */
	@Override
	protected void initializeBounds() {
		// super.initializeBounds sizes the shell from getInitialSize and places it at the default
		// location. PublicUtil.setCenter is called afterwards, so its placement is the one that
		// holds when the dialog appears.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
