/*
 * Builds a scrollable approval form for a legal-person change registration, then saves the
 * approver's decision along with any edits made to the proposed new values. The constructor
 * receives the change record, the list of changed items and two flags. createDialogArea lays out
 * one row per changed item in list order, with all name items grouped in a single block, then one
 * reason row per item, then fixed sections for acceptor, auditor, approver, certificate, notes and
 * contacts. While building, it stores the initial text of each editable field in itemStr. On OK,
 * buttonPressed validates the approver fields, compares each stored value with the field's current
 * text, turns each difference into a change record through genItemChange and passes the record and
 * list to HeZhunBianGengDataManage.
 */
package cs.sydj.operation.hezhun.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 
 * HeZhunBianGengFRDialog此类在系统中的作用： 审批表 ： 变更登记时的审批表
 * 
 */
public class HeZhunBianGengFRDialog extends Dialog {

	/**
	 * Widgets that show or edit the form's values. Most are created only by the branch of
	 * createDialogArea that matches an item in biangenglist, so a field whose item is absent stays
	 * null. Code that reads one of these must first check that the item was shown, which
	 * buttonPressed does through the matching itemStr slot.
	 */
	private Text text_52;
	private Text text_48;
	private Text text_46;
	private Text text_45;
	private Text text_43;
	private Text text_42;
	private Text text_40;
	private Text text_39;
	private Text text_37;
	private Text text_36;
	private Text text_34;
	private Text text_33;
	private Text text_31;
	private Text text_30;
	private Text text_25;
	private Text text_24;
	private Text text_53;
	private Text text_41;
	private Text text_47;
	private Text text_44;
	/**
	 * Read-only selector for the new funding source. It exists only when the list contains a
	 * "经费来源的变更" item. Index 0 is a placeholder entry.
	 */
	private Combo combo;
	private Text text_38;
	private Text text_35;
	private Text text_32;
	private Text text_29;
	private Text text_28;
	private Text text_27;
	private Text text_26;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_19;
	private Text text_18;
	private Text text_17;
	private Text text_14;
	private Text text_16;
	private Text text_15;
	private Text text_11;
	private Text text_13;
	private Text text_12;
	private Text text_10;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text;
	private Text text_51;
	private Text text_50;
	private Text text_49;

	/**
	 * Initial text of each editable field, recorded while the form is built and compared on OK.
	 * Slots 0 and 1 are the first and second organizer, 2 is start-up funds, 3 and 4 are funding
	 * source and its bracketed supplement, 5 is legal representative, 6 is purpose and scope, 7 is
	 * address, 8 to 11 are the first to fourth names, and 12 to 18 are the reasons in the same
	 * item order, with one shared name reason. A slot stays null when its item is absent, and
	 * buttonPressed skips it.
	 */
	private String itemStr[] = new String[19];

	// 法人变更对象
	private BianGengFRInfo frinfo = new BianGengFRInfo();
	// 法人变更项对象数组
	private ArrayList biangenglist = new ArrayList();
	// 变更登记数据业务处理类
	private HeZhunBianGengDataManage dataManage = new HeZhunBianGengDataManage();
	private ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
	private String historyFlag = "";// 为new时可显示确定按钮

	/**
	 * Second condition for showing the OK button. createButtonsForButtonBar creates it only when
	 * this is true and historyFlag equals "new"; otherwise the dialog can only be closed.
	 */
	private boolean OkButtonFlag;

	/**
	 * The caller's record and list replace the field initializers, so every later read uses the
	 * caller's objects. biangenglist must contain BianGengFRInfo entries with non-null item names,
	 * because createDialogArea casts each entry and calls contains on the name.
	 */
	public HeZhunBianGengFRDialog(Shell parentShell, BianGengFRInfo xzFRinfo, ArrayList biangenglist, String historyFlag, boolean OkButtonFlag) {

		super(parentShell);
		// Replaces the default JFace shell style with just these two bits: modal to the
		// application, with a maximize control, since the form is taller than the initial 950 by
		// 700 window.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = xzFRinfo;
		this.biangenglist = biangenglist;
		this.historyFlag = historyFlag;
		this.OkButtonFlag = OkButtonFlag;

	}

	/**
	 * Kept as a field, not a local, so the calendar listener can read the dialog area's location
	 * and shell when it computes where the popup should appear.
	 */
	private Composite container = null;

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		container = (Composite) super.createDialogArea(parent);
		// FillLayout makes the single scrolled composite take up the whole dialog area.
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is turned on. The content height therefore stays at the size
		// set on the group near the end of the method, and the vertical scroll bar covers
		// everything beyond the window.
		scrolledComposite.setExpandHorizontal(true);

		// White group that holds the whole sheet. It is placed at the origin and later set as the
		// scrolled content.
		final Group group = new Group(scrolledComposite, SWT.NONE);

		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// The outer grid has 20 columns, and every row below must fill them. Rows that start with
		// four empty labels use those labels to pad the left-hand columns.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// Title row spanning all 20 columns.
		label_184.setText("事业单位法人变更登记申请书");

		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);

		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);

		label_183.setLayoutData(gd_label_183);

		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Four empty cells that pad the left of the change table, so composite_7 falls in the 14
		// columns to their right.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Inner 7-column table holding the change rows and reason rows. In each item row, column 0
		// is the item label, columns 1 and 3 are vertical separators, column 2 holds the old value
		// and columns 4 to 6 hold the new value. Separator rows span all 7 columns.
		final Composite composite_7 = new Composite(group, SWT.NONE);
		composite_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		gridLayout_8.numColumns = 7;
		composite_7.setLayout(gridLayout_8);

		// Top rule of the table, followed by the three header cells for item, original
		// registration and proposed change.
		Label label_96 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_96.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));

		Label label_91 = new Label(composite_7, SWT.NONE);
		label_91.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_91.setText("变更事项");

		final Label label_94 = new Label(composite_7, SWT.SEPARATOR);
		final GridData gd_label_94 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94.heightHint = 30;
		label_94.setLayoutData(gd_label_94);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_92 = new Label(composite_7, SWT.NONE);
		label_92.setAlignment(SWT.CENTER);
		final GridData gd_label_92 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_92.widthHint = 350;
		label_92.setLayoutData(gd_label_92);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setText("原登记情况");

		final Label label_95 = new Label(composite_7, SWT.SEPARATOR);
		final GridData gd_label_95 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_95.heightHint = 30;
		label_95.setLayoutData(gd_label_95);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(composite_7, SWT.NONE);

		final Label label_93 = new Label(composite_7, SWT.NONE);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_93.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false, 2, 1));
		label_93.setText("拟变更情况");

		final Label label_54 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_54 = new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1);
		label_54.setLayoutData(gd_label_54);

		// First pass over the list. It counts name items, meaning any item whose name contains
		// "名称的变更", and records the position of the last one. The name block and shared name reason
		// are created when the later loops reach that position. The count sets the row span of the
		// merged "名称" cell.
		int text24_height = 0;
		int lastNameBianGengIndex = 0;
		for (int i = 0; i < biangenglist.size(); i++) {
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo) biangenglist.get(i);
			if (bgfr.getITEM_NAME().contains("名称的变更")) {
				text24_height = text24_height + 1;
				// 记录最后出现的名称变更项的i值，名称相关的单元格在该位置统一生成
				lastNameBianGengIndex = i;
			}
		}

		// “变更理由”单元格合并的行数：非名称变更项数+1，每项占两行（含分隔线），最后减一
		int label_46_height = biangenglist.size() - text24_height + 1;
		// Example: 3 items, of which 2 are name items. The sum is 3 - 2 + 1 = 2 and the result is
		// 2 * 2 - 1 = 3. That equals one non-name reason with its separator (2 rows) plus the
		// shared name reason (1 row), so the "变更理由" cell spans 3 rows. If the result is 0 or less,
		// the label is skipped below.
		label_46_height = label_46_height * 2 - 1;

		// Second pass. Each recognized item name adds its own row or rows in list order. Only
		// exact names match here, and an item with any other name adds nothing in this chain.
		for (int i = 0; i < biangenglist.size(); i++) {

			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo) biangenglist.get(i);
			// 举办单位
			if ("举办单位的变更".equals(bgfr.getITEM_NAME())) {
				// The organizer row grows to three rows (first unit, separator, second unit) when
				// either the old or the new value holds more than one unit joined by "##".
				// Otherwise it takes one row.
				int text_45_height = 1;
				if ((bgfr.getFROM_INFO().indexOf("##") > -1) || (bgfr.getTO_INFO().indexOf("##") > -1)) {
					text_45_height = 3;
				}
				// Label cell and old-value cell take the same row span, so both line up with the
				// one or two new-value rows on the right.
				text_45 = new Text(composite_7, SWT.BORDER);
				text_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_45.setEditable(false);
				final GridData gd_text_45 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_45_height);
				gd_text_45.widthHint = 160;
				text_45.setLayoutData(gd_text_45);
				text_45.setText("举办单位");

				final Label label_74 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_74.heightHint = 30;
				label_74.setLayoutData(gd_label_74);
				label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_46 = new Text(composite_7, SWT.BORDER);
				text_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_46.setEditable(false);
				final GridData gd_text_46 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_45_height);

				text_46.setLayoutData(gd_text_46);
				// 多个举办单位以“##”分隔
				String jbdw_str = "";

				// Turns the stored old value into readable text. Example: "X##Y##" gives "X" from
				// before the first "##", then the text between the first and last "##" is added
				// after "、", giving "X、Y". A value without "##" is shown as it is.
				if (bgfr.getFROM_INFO().indexOf("##") < 0) {
					jbdw_str += bgfr.getFROM_INFO();
				} else {
					jbdw_str += bgfr.getFROM_INFO().substring(0, bgfr.getFROM_INFO().indexOf("##"));
				}

				// The second unit is appended only when there are at least two "##" markers. A
				// single "X##" yields just "X".
				if (bgfr.getFROM_INFO().indexOf("##") > -1 && bgfr.getFROM_INFO().lastIndexOf("##") > bgfr.getFROM_INFO().indexOf("##")) {
					jbdw_str += "、";
					jbdw_str += bgfr.getFROM_INFO().substring(bgfr.getFROM_INFO().indexOf("##") + 2, bgfr.getFROM_INFO().lastIndexOf("##"));
				}

				text_46.setText(jbdw_str);

				final Label label_62 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_62.heightHint = 30;
				label_62.setLayoutData(gd_label_62);
				label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_47 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_47 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				text_47.setLayoutData(gd_text_47);
				// The first new organizer is the text before the first "##", or the whole value
				// when there is none. The same text is stored in slot 0, so an untouched field
				// produces no change record.
				if (bgfr.getTO_INFO().indexOf("##") < 0) {
					text_47.setText(bgfr.getTO_INFO());
					itemStr[0] = bgfr.getTO_INFO();
				} else {
					text_47.setText(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("##")));
					itemStr[0] = bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("##"));
				}
				// "选择" opens the organizer tree picker and puts the chosen entity's name into
				// text_47. Only the first organizer can be picked this way; the second is typed
				// into text_53.
				final Button button_3 = new Button(composite_7, SWT.NONE);
				final GridData gd_button_3 = new GridData(SWT.DEFAULT, 19);
				button_3.setLayoutData(gd_button_3);
				button_3.setText("选择");
				button_3.addSelectionListener(new SelectionAdapter() {

					public void widgetSelected(SelectionEvent e) {
						SysJBDWTreeDialog jbdwTreeDialog = new SysJBDWTreeDialog(getShell());
						// The picker's open() result is cast straight to InfoEntity and its
						// getName() is used as the new text.
						InfoEntity entity = (InfoEntity) jbdwTreeDialog.open();

						text_47.setText(entity.getName());
						text_47.update();

					}

				});

				// The second-unit row exists only in the three-row case. It has a horizontal rule,
				// two short separators and text_53 spanning three columns.
				if (text_45_height == 3) {
					final Label label_86 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));

					final Label label_75 = new Label(composite_7, SWT.SEPARATOR);
					final GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_75.heightHint = 30;
					label_75.setLayoutData(gd_label_75);
					label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

					final Label label_63 = new Label(composite_7, SWT.SEPARATOR);
					final GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_63.heightHint = 30;
					label_63.setLayoutData(gd_label_63);
					label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

					text_53 = new Text(composite_7, SWT.BORDER);
					final GridData gd_text_53 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
					text_53.setLayoutData(gd_text_53);
					// text_53 gets the text between the first and last "##" of the new value. When
					// only the old value had "##", text_53 stays empty and slot 1 is "", so an
					// empty field counts as unchanged.
					if (bgfr.getTO_INFO().indexOf("##") > -1) {
						text_53.setText(bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("##") + 2, bgfr.getTO_INFO().lastIndexOf("##")));
						itemStr[1] = bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("##") + 2, bgfr.getTO_INFO().lastIndexOf("##"));
					} else {
						itemStr[1] = "";
					}
				}
				final Label label_56 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_56.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			} else if ("开办资金的变更".equals(bgfr.getITEM_NAME())) {// 开办资金

				// Start-up funds row. Both old and new values are shown as stored, and the new
				// value is recorded in slot 2.
				text_42 = new Text(composite_7, SWT.BORDER);
				text_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_42.setEditable(false);
				final GridData gd_text_42 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_42.widthHint = 160;
				text_42.setLayoutData(gd_text_42);
				text_42.setText("开办资金");

				final Label label_76 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_76.heightHint = 30;
				label_76.setLayoutData(gd_label_76);
				label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_43 = new Text(composite_7, SWT.BORDER);
				text_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_43.setEditable(false);
				final GridData gd_text_43 = new GridData(SWT.FILL, SWT.CENTER, false, false);

				text_43.setLayoutData(gd_text_43);
				text_43.setText(bgfr.getFROM_INFO());

				final Label label_64 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_64.heightHint = 30;
				label_64.setLayoutData(gd_label_64);
				label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_44 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_44 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_44.setLayoutData(gd_text_44);
				text_44.setText(bgfr.getTO_INFO());

				final Label label_57 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_57.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));

				itemStr[2] = bgfr.getTO_INFO();
			} else if ("经费来源的变更".equals(bgfr.getITEM_NAME())) {// 经费来源
				// The row span is fixed at one here; unlike the organizer row, funding source does
				// not grow.
				int text_39_height = 1;
				text_39 = new Text(composite_7, SWT.BORDER);
				text_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_39.setEditable(false);
				final GridData gd_text_39 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_39_height);
				gd_text_39.widthHint = 160;
				text_39.setLayoutData(gd_text_39);
				text_39.setText("经费来源");

				final Label label_77 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_77.heightHint = 30;
				label_77.setLayoutData(gd_label_77);
				label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_40 = new Text(composite_7, SWT.BORDER);
				text_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_40.setEditable(false);
				final GridData gd_text_40 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				text_40.setLayoutData(gd_text_40);

				// 补充说明写在全角括号内
				String jfly_str = "";

				// The old funding source may carry a supplement in full-width brackets. Example:
				// "A（B）" is shown as "A、B". A value without "（" is shown unchanged.
				if (bgfr.getFROM_INFO().indexOf("（") < 0) {
					jfly_str += bgfr.getFROM_INFO();
				} else {
					jfly_str += bgfr.getFROM_INFO().substring(0, bgfr.getFROM_INFO().indexOf("（"));
				}

				if (bgfr.getFROM_INFO().indexOf("（") > -1) {
					jfly_str += "、";
					jfly_str += bgfr.getFROM_INFO().substring(bgfr.getFROM_INFO().indexOf("（") + 1, bgfr.getFROM_INFO().lastIndexOf("）"));
				}

				text_40.setText(jfly_str);

				final Label label_65 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_65.heightHint = 30;
				label_65.setLayoutData(gd_label_65);
				label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				// The new funding source is chosen from a fixed read-only list: placeholder,
				// "财政补助" and "非财政补助". Its selected text is what buttonPressed compares with slot
				// 3.
				combo = new Combo(composite_7, SWT.READ_ONLY);
				final GridData gd_combo = new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1);
				gd_combo.widthHint = 60;
				combo.setLayoutData(gd_combo);
				combo.add("======请选择======");
				combo.add("财政补助");
				combo.add("非财政补助");
				// Each entry text is also stored as keyed data on the combo, with the placeholder
				// mapped to null.
				combo.setData("======请选择======", null);
				combo.setData("财政补助", "财政补助");
				combo.setData("非财政补助", "非财政补助");
				// Selects the entry that equals the new value, or the part before "（" when there
				// is a supplement. Any other value leaves the placeholder selected, and slot 3
				// still records the stored text.
				if (bgfr.getTO_INFO().indexOf("（") < 0) {
					if ("财政补助".equals(bgfr.getTO_INFO())) {
						combo.select(1);
					} else if ("非财政补助".equals(bgfr.getTO_INFO())) {
						combo.select(2);
					} else {
						combo.select(0);
					}
					itemStr[3] = bgfr.getTO_INFO();
				} else {
					if ("财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（")))) {
						combo.select(1);
					} else if ("非财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（")))) {
						combo.select(2);
					} else {
						combo.select(0);
					}

					// Slot 3 keeps only the main part, so a supplement alone does not count as a
					// funding-source change. The supplement is compared separately through slot 4.
					itemStr[3] = bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"));
				}

				text_41 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_41 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				text_41.setLayoutData(gd_text_41);

				// The supplement is the text between the first "（" and the last "）" of the new
				// value. Without brackets, text_41 stays empty and slot 4 is "".
				if (bgfr.getTO_INFO().indexOf("（") > -1) {
					text_41.setText(bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("（") + 1, bgfr.getTO_INFO().lastIndexOf("）")));
					itemStr[4] = bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("（") + 1, bgfr.getTO_INFO().lastIndexOf("）"));
				} else {
					itemStr[4] = "";
				}
				final Label label_58 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_58.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			} else if ("法定代表人的变更".equals(bgfr.getITEM_NAME())) {// 法定代表人

				// Legal representative row, laid out the same way as the start-up funds row, with
				// the new value recorded in slot 5.
				text_36 = new Text(composite_7, SWT.BORDER);
				text_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_36.setEditable(false);
				final GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_36.widthHint = 160;
				text_36.setLayoutData(gd_text_36);
				text_36.setText("法定代表人");

				final Label label_79 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_79.heightHint = 30;
				label_79.setLayoutData(gd_label_79);
				label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_37 = new Text(composite_7, SWT.BORDER);
				text_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_37.setEditable(false);
				final GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, false, false);

				text_37.setLayoutData(gd_text_37);
				text_37.setText(bgfr.getFROM_INFO());

				final Label label_67 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_67.heightHint = 30;
				label_67.setLayoutData(gd_label_67);
				label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_38 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_38.setLayoutData(gd_text_38);
				text_38.setText(bgfr.getTO_INFO());

				final Label label_59 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_59.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[5] = bgfr.getTO_INFO();
			} else if ("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())) {// 宗旨和业务范围

				text_33 = new Text(composite_7, SWT.BORDER);
				text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_33.setEditable(false);
				final GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_33.widthHint = 160;
				text_33.setLayoutData(gd_text_33);
				text_33.setText("宗旨和业务范围");

				final Label label_80 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_80.heightHint = 30;
				label_80.setLayoutData(gd_label_80);
				label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				// Purpose and scope can be long, so both cells wrap and scroll vertically at a
				// fixed 50-pixel height. The old-value cell is 350 pixels wide to match the header
				// above it.
				text_34 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_34.setEditable(false);
				final GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_34.heightHint = 50;
				gd_text_34.widthHint = 350;
				text_34.setLayoutData(gd_text_34);
				text_34.setText(bgfr.getFROM_INFO());

				final Label label_68 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_68.heightHint = 30;
				label_68.setLayoutData(gd_label_68);
				label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_35 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				final GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);

				gd_text_35.heightHint = 50;
				text_35.setLayoutData(gd_text_35);
				text_35.setText(bgfr.getTO_INFO());

				final Label label_60 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_60.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				// Slot 6 holds the new purpose and scope. Slot 7 below holds the new address from
				// the next branch.
				itemStr[6] = bgfr.getTO_INFO();
			} else if ("住所的变更".equals(bgfr.getITEM_NAME())) {// 住所

				text_30 = new Text(composite_7, SWT.BORDER);
				text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_30.setEditable(false);
				final GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
				gd_text_30.widthHint = 160;
				text_30.setLayoutData(gd_text_30);
				text_30.setText("住所");

				final Label label_81 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_81.heightHint = 30;
				label_81.setLayoutData(gd_label_81);
				label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_31 = new Text(composite_7, SWT.BORDER);
				text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				text_31.setEditable(false);
				final GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, false, false);

				text_31.setLayoutData(gd_text_31);
				text_31.setText(bgfr.getFROM_INFO());

				final Label label_69 = new Label(composite_7, SWT.SEPARATOR);
				final GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
				gd_label_69.heightHint = 30;
				label_69.setLayoutData(gd_label_69);
				label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				text_32 = new Text(composite_7, SWT.BORDER);
				final GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
				text_32.setLayoutData(gd_text_32);
				text_32.setText(bgfr.getTO_INFO());

				final Label label_61 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_61.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				itemStr[7] = bgfr.getTO_INFO();
			}

			// 名称的变更：在最后一个名称变更项处统一生成

			if (i == lastNameBianGengIndex) {
				// Runs once, when the loop reaches the last name item. It first adds a single "名称"
				// label cell spanning 2n - 1 rows for n name items. Example: two name items give 3
				// rows, the two name rows with a separator row between them. The break keeps it to
				// one label cell.
				for (int j = 0; j < biangenglist.size(); j++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(j);

					if (bgfr2.getITEM_NAME().contains("名称的变更")) {
						text_24 = new Text(composite_7, SWT.BORDER);
						text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						text_24.setEditable(false);
						final GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text24_height * 2 - 1);
						gd_text_24.widthHint = 160;
						text_24.setLayoutData(gd_text_24);
						text_24.setText("名称");
						break;
					}
				}
				// Each of the four exact name items (first to fourth) is searched for across the
				// whole list. They therefore appear in that fixed order no matter where they sit
				// in the list, and at most one row is added per name.
				for (int j = 0; j < biangenglist.size(); j++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(j);
					
					if ("第一名称的变更".equals(bgfr2.getITEM_NAME())) {
						final Label label_82 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_82.heightHint = 30;
						label_82.setLayoutData(gd_label_82);
						label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

						// An empty or null old name gives an empty placeholder label instead of a
						// text field, so the column count of the row stays the same.
						if (bgfr2.getFROM_INFO() != null && bgfr2.getFROM_INFO().length() > 0) {
							text_25 = new Text(composite_7, SWT.BORDER);
							text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_25.setEditable(false);
							final GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_25.setLayoutData(gd_text_25);
							text_25.setText(bgfr2.getFROM_INFO());
						} else {
							new Label(composite_7, SWT.NONE);
						}

						final Label label_70 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_70.heightHint = 30;
						label_70.setLayoutData(gd_label_70);
						label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

						final Label label_98 = new Label(composite_7, SWT.NONE);
						label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_98.setText("第一名称：");

						text_26 = new Text(composite_7, SWT.BORDER);
						final GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);

						text_26.setLayoutData(gd_text_26);
						text_26.setText(bgfr2.getTO_INFO());
						// The new first name is shown and stored in slot 8. Slots 9 to 11 are
						// filled the same way by the next three searches.
						itemStr[8] = bgfr2.getTO_INFO();

						final Label label_90 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						// The separator spans 6 columns, not 7, because column 0 is taken by the
						// merged "名称" cell.
						label_90.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						break;
					}
				}

				for (int j = 0; j < biangenglist.size(); j++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(j);

					if ("第二名称的变更".equals(bgfr2.getITEM_NAME())) {
						final Label label_83 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_83.heightHint = 30;
						label_83.setLayoutData(gd_label_83);
						label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

						if (bgfr2.getFROM_INFO() != null && bgfr2.getFROM_INFO().length() > 0) {
							text_49 = new Text(composite_7, SWT.BORDER);
							text_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_49.setEditable(false);
							final GridData gd_text_49 = new GridData(SWT.FILL, SWT.CENTER, false, false);

							text_49.setLayoutData(gd_text_49);
							text_49.setText(bgfr2.getFROM_INFO());
						} else {
							new Label(composite_7, SWT.NONE);
						}
						final Label label_71 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_71.heightHint = 30;
						label_71.setLayoutData(gd_label_71);
						label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

						final Label label_99 = new Label(composite_7, SWT.NONE);
						label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_99.setText("第二名称：");

						text_27 = new Text(composite_7, SWT.BORDER);
						final GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_27.setLayoutData(gd_text_27);
						text_27.setText(bgfr2.getTO_INFO());

						// Slot 9 holds the new second name, and text_27 is the field it is
						// compared with on OK.
						itemStr[9] = bgfr2.getTO_INFO();

						final Label label_89 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_89.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						break;
					}
				}

				// Third name row, built like the first and second. Its new value is stored in slot
				// 10.
				for (int j = 0; j < biangenglist.size(); j++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(j);

					if ("第三名称的变更".equals(bgfr2.getITEM_NAME())) {
						final Label label_84 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_84.heightHint = 30;
						label_84.setLayoutData(gd_label_84);
						label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

						if (bgfr2.getFROM_INFO() != null && bgfr2.getFROM_INFO().length() > 0) {
							text_50 = new Text(composite_7, SWT.BORDER);
							text_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_50.setEditable(false);
							final GridData gd_text_50 = new GridData(SWT.FILL, SWT.CENTER, false, false);

							text_50.setLayoutData(gd_text_50);
							text_50.setText(bgfr2.getFROM_INFO());
						} else {
							new Label(composite_7, SWT.NONE);
						}
						final Label label_72 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_72.heightHint = 30;
						label_72.setLayoutData(gd_label_72);
						label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

						final Label label_100 = new Label(composite_7, SWT.NONE);
						label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_100.setText("第三名称：");

						text_28 = new Text(composite_7, SWT.BORDER);
						final GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_28.setLayoutData(gd_text_28);
						text_28.setText(bgfr2.getTO_INFO());
						itemStr[10] = bgfr2.getTO_INFO();
						final Label label_88 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_88.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						break;
					}
				}

				// Fourth name row. Unlike the others it adds no separator of its own; label_55
				// after the loops closes the block.
				for (int j = 0; j < biangenglist.size(); j++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(j);

					if ("第四名称的变更".equals(bgfr2.getITEM_NAME())) {
						final Label label_85 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_85.heightHint = 30;
						label_85.setLayoutData(gd_label_85);
						label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

						if (bgfr2.getFROM_INFO() != null && bgfr2.getFROM_INFO().length() > 0) {
							text_51 = new Text(composite_7, SWT.BORDER);
							text_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_51.setEditable(false);
							final GridData gd_text_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_51.setLayoutData(gd_text_51);
							text_51.setText(bgfr2.getFROM_INFO());
						} else {
							new Label(composite_7, SWT.NONE);
						}
						final Label label_73 = new Label(composite_7, SWT.SEPARATOR);
						final GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_73.heightHint = 30;
						label_73.setLayoutData(gd_label_73);
						label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

						final Label label_97 = new Label(composite_7, SWT.NONE);
						label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_97.setText("第四名称：");

						text_29 = new Text(composite_7, SWT.BORDER);

						final GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
						text_29.setLayoutData(gd_text_29);
						text_29.setText(bgfr2.getTO_INFO());
						itemStr[11] = bgfr2.getTO_INFO();

						// The break stops at the first "第四名称的变更" found, so a duplicate entry with
						// the same name is ignored.
						break;
					}
				}
				// Closing rule of the whole name block, spanning all 7 columns.
				final Label label_55 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
			}

		}

		// 变更理由
		if (label_46_height > 0) {
			// "变更理由" label and the separator next to it each span label_46_height rows, so every
			// reason row below fits to their right in the remaining 5 columns.
			final Label label_46 = new Label(composite_7, SWT.CENTER);
			final GridData gd_label_46 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, label_46_height);
			gd_label_46.widthHint = 160;
			label_46.setLayoutData(gd_label_46);
			label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_46.setText("变 更 理 由");

			final Label label_47 = new Label(composite_7, SWT.SEPARATOR);
			final GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, label_46_height);
			label_47.setLayoutData(gd_label_47);
			label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		// Third pass. It adds one reason row per recognized non-name item, in list order, and
		// stores the original reason text in slots 12 to 17.
		for (int i = 0; i < biangenglist.size(); i++) {
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo) biangenglist.get(i);
			// 举办单位
			if ("举办单位的变更".equals(bgfr.getITEM_NAME())) {

				// Each reason is a wrapping, scrolling 70-pixel box spanning the 5 columns left of
				// the merged label. A 5-column rule follows it.
				text_23 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				final GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_23.heightHint = 70;
				text_23.setLayoutData(gd_text_23);
				text_23.setText(bgfr.getREASON());
				// Slot 12 stores the organizer reason for comparison on OK. The next branches fill
				// slots 13 to 17 for the other items.
				itemStr[12] = bgfr.getREASON();

				final Label label_48 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_48.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			} else if ("开办资金的变更".equals(bgfr.getITEM_NAME())) {// 开办资金

				text_22 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				final GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_22.heightHint = 70;
				text_22.setLayoutData(gd_text_22);
				text_22.setText(bgfr.getREASON());
				itemStr[13] = bgfr.getREASON();

				final Label label_49 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_49.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			} else if ("经费来源的变更".equals(bgfr.getITEM_NAME())) {// 经费来源

				text_21 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				final GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_21.heightHint = 70;
				text_21.setLayoutData(gd_text_21);
				text_21.setText(bgfr.getREASON());
				itemStr[14] = bgfr.getREASON();

				final Label label_50 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_50.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			} else if ("法定代表人的变更".equals(bgfr.getITEM_NAME())) {// 法定代表人

				text_20 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				final GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_20.heightHint = 70;
				text_20.setLayoutData(gd_text_20);
				text_20.setText(bgfr.getREASON());
				itemStr[15] = bgfr.getREASON();

				final Label label_51 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_51.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			} else if ("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())) {// 宗旨和业务范围

				text_19 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				final GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_19.heightHint = 70;
				text_19.setLayoutData(gd_text_19);
				text_19.setText(bgfr.getREASON());
				itemStr[16] = bgfr.getREASON();

				final Label label_52 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_52.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			} else if ("住所的变更".equals(bgfr.getITEM_NAME())) {// 住所

				text_18 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				final GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
				gd_text_18.heightHint = 70;
				text_18.setLayoutData(gd_text_18);
				text_18.setText(bgfr.getREASON());
				itemStr[17] = bgfr.getREASON();

				final Label label_53 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_53.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
				label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			}

			// All name items share one reason field, created at the last name item's position. The
			// text comes from the first name item in the list. No rule follows it, which matches
			// the final minus one in label_46_height.
			if (i == lastNameBianGengIndex) {
				for (int j = 0; j < biangenglist.size(); j++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(j);
					if (bgfr2.getITEM_NAME().contains("名称的变更")) {
						text_17 = new Text(composite_7, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
						final GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
						gd_text_17.heightHint = 70;
						text_17.setLayoutData(gd_text_17);
						text_17.setText(bgfr2.getREASON());
						// Only the first name item's reason is stored and compared, so on OK the
						// shared reason is checked against that item's text alone.
						itemStr[18] = bgfr2.getREASON();

						break;
					}
				}
			}
		}

		// Back in the 20-column outer grid. These close the change table and draw a full-width
		// rule before the registration-authority section.
		final Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_43.setLayoutData(gd_label_43);

		// 登记管理机关意见：受理人
		final Label label_33 = new Label(group, SWT.SEPARATOR);
		// Acceptor section. The separators and the acceptor caption span several rows, so the
		// opinion row and the signature/date row sit between them.
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// The 17-pixel width forces "登记管理机关意见" to wrap into a narrow vertical caption. It spans 8
		// rows, covering the acceptor, auditor and approver sections.
		final Label label_27 = new Label(group, SWT.CENTER | SWT.WRAP);
		final GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_27.widthHint = 17;
		label_27.setLayoutData(gd_label_27);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setText("登记管理机关意见");

		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_14_2 = new Label(group, SWT.CENTER | SWT.WRAP);
		final GridData gd_label_14_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_2.widthHint = 17;
		label_14_2.setLayoutData(gd_label_14_2);
		label_14_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_2.setText("受理人");

		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_14 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_14.setEditable(false);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_14.heightHint = 80;
		text_14.setLayoutData(gd_text_14);
		// Acceptor opinion, name and date are shown read-only from the record. They are never
		// written back on save.
		text_14.setText(frinfo.getACCEPTOR_OPINION());

		final Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Composite composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_4.setLayout(gridLayout_4);

		final Label label_37_1_2 = new Label(composite_4, SWT.NONE);
		label_37_1_2.setLayoutData(new GridData());
		label_37_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_2.setText("签名：");

		text_15 = new Text(composite_4, SWT.BORDER);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15.setEditable(false);
		final GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_15.widthHint = 160;
		text_15.setLayoutData(gd_text_15);
		text_15.setText(frinfo.getACCEPTOR());

		new Label(group, SWT.NONE);

		final Composite composite_5 = new Composite(group, SWT.NONE);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 3;
		composite_5.setLayout(gridLayout_6);

		final Label label_31_5 = new Label(composite_5, SWT.NONE);
		label_31_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_5.setText("日期：");

		text_16 = new Text(composite_5, SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);
		final GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_16.widthHint = 160;
		text_16.setLayoutData(gd_text_16);
		text_16.setText(frinfo.getACCEPT_DATE());

		final Button button_2 = new Button(composite_5, SWT.NONE);
		// The acceptor and auditor calendar buttons are disabled and have no listener. Only the
		// approver date button opens a calendar.
		button_2.setEnabled(false);
		final GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_32.widthHint = 50;
		label_32.setLayoutData(gd_label_32);

		final Label label_25 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));

		// 审核人
		final Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_14_1 = new Label(group, SWT.CENTER | SWT.WRAP);
		final GridData gd_label_14_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_1.widthHint = 17;
		label_14_1.setLayoutData(gd_label_14_1);
		label_14_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_1.setText("审核人");

		final Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_11 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_11.setEditable(false);
		final GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_11.heightHint = 80;
		text_11.setLayoutData(gd_text_11);
		// Auditor opinion, name and date are shown read-only from the record and are not saved
		// back.
		text_11.setText(frinfo.getAUDITOR_OPINOIN());

		final Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_2.setLayout(gridLayout_3);

		final Label label_37_1_1 = new Label(composite_2, SWT.NONE);
		label_37_1_1.setLayoutData(new GridData());
		label_37_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_1.setText("签名：");

		text_12 = new Text(composite_2, SWT.BORDER);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_12.setEditable(false);
		final GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_12.widthHint = 160;
		text_12.setLayoutData(gd_text_12);
		text_12.setText(frinfo.getAUDITOR());

		new Label(group, SWT.NONE);

		final Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		composite_3.setLayout(gridLayout_5);

		final Label label_31_4 = new Label(composite_3, SWT.NONE);
		label_31_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_4.setText("日期：");

		text_13 = new Text(composite_3, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13.setEditable(false);
		final GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_13.widthHint = 160;
		text_13.setLayoutData(gd_text_13);
		text_13.setText(frinfo.getAUDITOR_DATE());

		final Button button_1 = new Button(composite_3, SWT.NONE);
		button_1.setEnabled(false);
		final GridData gd_button_1 = new GridData(35, 20);
		button_1.setLayoutData(gd_button_1);
		button_1.setText("日历");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_30.widthHint = 50;
		label_30.setLayoutData(gd_label_30);

		final Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));

		// 负责人
		final Label label_26_1 = new Label(group, SWT.SEPARATOR);
		// Approver section. It is the only one whose opinion box can be edited, and its name, date
		// and opinion are what buttonPressed copies into the record.
		final GridData gd_label_26_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_26_1.setLayoutData(gd_label_26_1);
		label_26_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_26_1.setText("Label");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_26 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_26.setLayoutData(gd_label_26);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_14 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_14 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14.widthHint = 17;
		label_14.setLayoutData(gd_label_14);
		label_14.setText("负责人");

		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Approval opinion. checkInput2 requires it to be non-blank, and on save its text becomes
		// the record's APPROVE_OPINION.
		text_10 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);
		text_10.setText(frinfo.getAPPROVE_OPINION());

		final Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);

		// "标准回复" replaces whatever is in the approval opinion box with the standard reply "同意。".
		final Button button_aotu_reply = new Button(composite, SWT.NONE);
		button_aotu_reply.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				text_10.setText("同意。");
			}

		});
		button_aotu_reply.setText("标准回复");

		final Label label_37_1 = new Label(composite, SWT.NONE);
		label_37_1.setLayoutData(new GridData());
		label_37_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1.setText("签名：");

		// Approver name is filled from the record and cannot be edited. checkInput2 still rejects
		// a blank value.
		text_8 = new Text(composite, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
		final GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_8.widthHint = 160;
		text_8.setLayoutData(gd_text_8);
		text_8.setText(frinfo.getAPPROVER());

		new Label(group, SWT.NONE);

		final Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		composite_1.setLayout(gridLayout_2);

		final Label label_31 = new Label(composite_1, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31.setText("日期：");

		text_9 = new Text(composite_1, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		final GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_9.widthHint = 160;
		text_9.setLayoutData(gd_text_9);
		text_9.setText(frinfo.getAPPROVE_DATE());

		// The approver date button is the one given a calendar listener, attached near the end of
		// createDialogArea.
		final Button button = new Button(composite_1, SWT.NONE);
		final GridData gd_button = new GridData(35, 20);
		button.setLayoutData(gd_button);
		button.setText("日历");

		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		gd_label_28.widthHint = 60;
		label_28.setLayoutData(gd_label_28);

		final Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_29 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_29.widthHint = 50;
		label_29.setLayoutData(gd_label_29);

		final Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_10_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1);
		label_10.setLayoutData(gd_label_10_1);

		// 证书更换情况
		final Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		// Certificate section. The caption spans 7 columns and 3 rows, and the issuer and
		// recipient rows fill the remaining columns beside it. All fields are read-only values
		// from the record.
		final Label label_6 = new Label(group, SWT.WRAP);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 3);
		gd_label_6.widthHint = 43;
		label_6.setLayoutData(gd_label_6);
		label_6.setText("证书更换情况");

		final Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2.setText("发证人：");

		final Label label_17 = new Label(group, SWT.SEPARATOR);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_17.widthHint = 20;
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);

		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);
		final GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_6.widthHint = 200;
		text_6.setLayoutData(gd_text_6);
		// Certificate issuer and issue date come from the record and are only displayed.
		text_6.setText(frinfo.getCERTI_SENDER());

		final Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_20.widthHint = 20;
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);

		final Label label_15 = new Label(group, SWT.NONE);
		label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setText("发证日期：");

		final Label label_101 = new Label(group, SWT.SEPARATOR);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_10 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_10.widthHint = 20;
		gd_label_10.heightHint = 30;
		label_101.setLayoutData(gd_label_10);

		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		final GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_7.widthHint = 200;
		text_7.setLayoutData(gd_text_7);
		text_7.setText(frinfo.getCERTI_SEND_DATE());

		final Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		final Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));

		final Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);

		final Label label_7 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setText("领证人：");

		final Label label_21 = new Label(group, SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);

		text_4 = new Text(group, SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);
		final GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_4.widthHint = 200;
		text_4.setLayoutData(gd_text_4);
		text_4.setText(frinfo.getCERTI_RECIEVER());

		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_22 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);

		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setText("领证日期：");

		final Label label_131 = new Label(group, SWT.SEPARATOR);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13.heightHint = 30;
		label_131.setLayoutData(gd_label_13);

		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		final GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_5.widthHint = 200;
		text_5.setLayoutData(gd_text_5);
		text_5.setText(frinfo.getCERTI_RECIEVE_DATE());

		final Label label_19 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_5611.setLayoutData(gd_label_5611);

		// 备注
		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_11.setLayoutData(gd_label_11);

		final Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label.setText("备注");

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_label_12);

		// Notes from the record, shown read-only in a wrapping 95-pixel box spanning 10 columns.
		text_3 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);
		final GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_3.heightHint = 95;
		text_3.setLayoutData(gd_text_3);
		text_3.setText(frinfo.getNOTES());

		final Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_1.setLayoutData(gd_label_1);

		final Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		// 联系人
		final Label label_311 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 30;
		label_311.setLayoutData(gd_label_31);
		label_311.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_141 = new Label(group, SWT.NONE);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label_141.setText("联系人");

		final Label label_31_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1.heightHint = 30;
		label_31_1.setLayoutData(gd_label_31_1);
		label_31_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1.setText("Label");

		final Composite composite_6 = new Composite(group, SWT.NONE);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		gridLayout_7.numColumns = 9;
		composite_6.setLayout(gridLayout_7);

		// The contact row is a nested 9-column grid: three read-only text fields separated by
		// vertical separators and two captions. All three fields are filled from the record.
		text = new Text(composite_6, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 160;
		text.setLayoutData(gd_text);
		text.setText(frinfo.getLINK_MAN());

		final Label label_31_3 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3.widthHint = 20;
		gd_label_31_3.heightHint = 30;
		label_31_3.setLayoutData(gd_label_31_3);
		label_31_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3.setText("Label");

		final Label label_471 = new Label(composite_6, SWT.NONE);
		label_471.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_471.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_471.setText("联系电话");

		final Label label_31_1_2 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1_1.widthHint = 20;
		gd_label_31_1_1.heightHint = 30;
		label_31_1_2.setLayoutData(gd_label_31_1_1);
		label_31_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1_2.setText("Label");

		text_1 = new Text(composite_6, SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setEditable(false);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_1.widthHint = 160;
		text_1.setLayoutData(gd_text_1);
		text_1.setText(frinfo.getLINK_TEL());

		final Label label_31_3_1 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1.heightHint = 30;
		gd_label_31_3_1.widthHint = 20;
		label_31_3_1.setLayoutData(gd_label_31_3_1);
		label_31_3_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1.setText("Label");

		final Label label_481 = new Label(composite_6, SWT.NONE);
		label_481.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_481.setText("邮政编码");

		final Label label_31_3_1_1 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1_1.heightHint = 30;
		gd_label_31_3_1_1.widthHint = 20;
		label_31_3_1_1.setLayoutData(gd_label_31_3_1_1);
		label_31_3_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1_1.setText("Label");

		text_2 = new Text(composite_6, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 160;
		text_2.setLayoutData(gd_text_2);
		text_2.setText(frinfo.getFDDBR_NAME());

		final Label label_31_2 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_2.heightHint = 30;
		label_31_2.setLayoutData(gd_label_31_2);
		label_31_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_2.setText("Label");

		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1);
		label_4.setLayoutData(gd_label_4);

		// The content gets a fixed 962 by 1770 pixel size before being handed to the scrolled
		// composite. The scroll range is based on this size, not on the computed layout height.
		group.setSize(962, 1770);
		scrolledComposite.setContent(group);

		// A blank spacer row of 94 pixels, followed by the centred footer line, ends the sheet.
		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		// 日历弹出在核准日期输入框下方
		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// The calendar opens below text_9 and receives it as its target. The x position
				// adds the shell, dialog area, group, composite_1 and field offsets plus 3. The y
				// position adds the shell, group and composite_1 offsets, the field's top and
				// height, and 30 more, which puts the popup below the field. The listener reads
				// these at click time, so moving the window is accounted for.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_9, new Point(
						container.getLocation().x + group.getLocation().x + container.getShell().getLocation().x + 3
								+ composite_1.getLocation().x + text_9.getLocation().x,
						container.getShell().getLocation().y + group.getLocation().y + text_9.getBounds().y
								+ composite_1.getLocation().y + text_9.getBounds().height + 30));
				cal.open();
			}

		});

		return container;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// OK appears only for a "new" record with OkButtonFlag set. The close button is added in
		// every case and cancels the dialog.
		if ("new".equals(historyFlag)) {
			if (OkButtonFlag) {
				createButton(parent, IDialogConstants.OK_ID, "确  定", true);
			}
		}
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * 验证输入合法性
	 */
	protected boolean checkInput2() {

		// The approval opinion must contain something other than whitespace. On failure, a warning
		// is shown, focus moves to the box and false stops the save.
		if (this.text_10.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_10.setFocus();
			return false;

		}

		// The approver name is checked the same way. Because the opinion is checked first, only
		// the first problem is reported per click.
		if (this.text_8.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			text_8.setFocus();
			return false;

		}

		return true;
	}

	/**
	 * OK runs confirm, validate, collect changes and save. Every other button, and OK after a
	 * successful save, goes through the default handling of the dialog.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// The OK path asks for confirmation, validates, collects changes and saves. Any other
		// button, and OK after a successful save, goes to the dialog's default handling.
		if (buttonId == IDialogConstants.OK_ID) {
			// The confirmation is parented to the active workbench window's shell, not to this
			// dialog. Answering no returns without closing.
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "确定", "确定要继续所做的修改吗？");
			if (submit) {
				// A validation failure returns before any change is collected, so the dialog stays
				// open with focus on the offending field.
				if (!checkInput2()) {
					return;
				}
				// Change list passed to the save call. It gets one entry for each field whose
				// current text differs from its stored initial value.
				ArrayList itemchange = new ArrayList();

				// A null slot means the field was never created, and the null check short-circuits
				// before the widget is touched. Example: slot 0 "X" and text_47 "Y" add one entry
				// from "X" to "Y".
				if (itemStr[0] != null && !itemStr[0].equals(text_47.getText())) {
					itemchange.add(genItemChange("举办单位的拟变更情况", itemStr[0], text_47.getText()));
				}

				// Slot 1 is non-null only when the organizer row had its second-unit line, which
				// is when text_53 exists.
				if (itemStr[1] != null && !itemStr[1].equals(text_53.getText())) {
					itemchange.add(genItemChange("其他举办单位的拟变更情况", itemStr[1], text_53.getText()));
				}

				if (itemStr[2] != null && !itemStr[2].equals(text_44.getText())) {
					itemchange.add(genItemChange("开办资金的拟变更情况", itemStr[2], text_44.getText()));

				}
				
				// The funding source is recorded only when something other than the placeholder is
				// selected. Choosing the placeholder is never saved as a change, even if it
				// differs from the stored value.
				if (itemStr[3] != null && combo.getSelectionIndex() > 0 && !itemStr[3].equals(combo.getText())) {

					itemchange.add(genItemChange("经费来源的拟变更情况", itemStr[3], combo.getText()));

				}
				if (itemStr[4] != null && !itemStr[4].equals(text_41.getText())) {
					itemchange.add(genItemChange("补充经费来源的拟变更情况", itemStr[4], text_41.getText()));

				}
				if (itemStr[5] != null && !itemStr[5].equals(text_38.getText())) {
					itemchange.add(genItemChange("法定代表人的拟变更情况", itemStr[5], text_38.getText()));

				}
				if (itemStr[6] != null && !itemStr[6].equals(text_35.getText())) {
					itemchange.add(genItemChange("宗旨和业务范围的拟变更情况", itemStr[6], text_35.getText()));

				}
				if (itemStr[7] != null && !itemStr[7].equals(text_32.getText())) {
					itemchange.add(genItemChange("住所的拟变更情况", itemStr[7], text_32.getText()));

				}
				if (itemStr[8] != null && !itemStr[8].equals(text_26.getText())) {
					itemchange.add(genItemChange("第一名称的拟变更情况", itemStr[8], text_26.getText()));

				}
				if (itemStr[9] != null && !itemStr[9].equals(text_27.getText())) {
					itemchange.add(genItemChange("第二名称的拟变更情况", itemStr[9], text_27.getText()));

				}
				if (itemStr[10] != null && !itemStr[10].equals(text_28.getText())) {
					itemchange.add(genItemChange("第三名称的拟变更情况", itemStr[10], text_28.getText()));

				}
				if (itemStr[11] != null && !itemStr[11].equals(text_29.getText())) {
					itemchange.add(genItemChange("其他名称的拟变更情况", itemStr[11], text_29.getText()));

				}
				// Reason slots 12 to 17 are compared with the reason boxes of their items, using
				// the same null guard.
				if (itemStr[12] != null && !itemStr[12].equals(text_23.getText())) {
					itemchange.add(genItemChange("举办单位的变更原因", itemStr[12], text_23.getText()));

				}
				if (itemStr[13] != null && !itemStr[13].equals(text_22.getText())) {
					itemchange.add(genItemChange("开办资金的变更原因", itemStr[13], text_22.getText()));

				}
				if (itemStr[14] != null && !itemStr[14].equals(text_21.getText())) {
					itemchange.add(genItemChange("经费来源的变更原因", itemStr[14], text_21.getText()));

				}
				if (itemStr[15] != null && !itemStr[15].equals(text_20.getText())) {
					itemchange.add(genItemChange("法定代表人的变更原因", itemStr[15], text_20.getText()));

				}
				if (itemStr[16] != null && !itemStr[16].equals(text_19.getText())) {
					itemchange.add(genItemChange("宗旨和业务范围的变更原因", itemStr[16], text_19.getText()));

				}
				if (itemStr[17] != null && !itemStr[17].equals(text_18.getText())) {
					itemchange.add(genItemChange("住所的变更原因", itemStr[17], text_18.getText()));

				}
				// The shared name reason is compared with the first name item's original reason,
				// stored in slot 18.
				if (itemStr[18] != null && !itemStr[18].equals(text_17.getText())) {
					itemchange.add(genItemChange("名称的变更原因", itemStr[18], text_17.getText()));

				}

				// The approver fields are written into the caller's record only after validation.
				// They are sent with the change list in one save call.
				frinfo.setAPPROVER(text_8.getText());
				frinfo.setAPPROVE_DATE(text_9.getText());
				frinfo.setAPPROVE_OPINION(text_10.getText());

				// The save result is compared with the string "true"; any other value, including
				// null, is treated as failure.
				String result = this.dataManage.saveFrBianGengInfo(frinfo, itemchange);
				if ("true".equals(result)) {
					SydjMessageDialog.openInformation(null, "提示", "数据处理成功！");

				} else {
					SydjMessageDialog.openInformation(null, "提示", "数据处理失败！");
					// On failure, the message is shown and the method returns, so the dialog stays
					// open and the user can retry.
					return;
				}

			} else {
				// Declining the confirmation returns without saving or closing.
				return;
			}

		}
		// Reached by OK after a successful save and by every other button. JFace's default
		// handling then runs okPressed or cancelPressed and closes the dialog.
		super.buttonPressed(buttonId);
	}

	// 生成事项变更对象
	protected ItemChangeInfo genItemChange(String itemname, String before, String after) {

		// Builds one change entry that links to the current record through its apply id and its
		// own id. Nothing is copied from the originating item except the before and after text
		// passed in.
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);

		return ici;
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The starting window is smaller than the 962 by 1770 content, so the form opens scrolled
		// to the top.
		return new Point(950, 700);
	}

	protected void initializeBounds() {
		// The default bounds are set first, and the shell is then passed to PublicUtil.setCenter
		// so its placement applies last.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
