/*
 * Builds a read-only, scrollable view of the form titled 事业单位法人变更登记申请书 from one BianGengFRInfo
 * header record and a list of BianGengFRInfo change items. createDialogArea places a 20-column
 * grid on a Group inside a ScrolledComposite. The change table sits in a nested 7-column composite
 * whose rows depend on which item names the list holds. The review, certificate, notes and contact
 * sections below it read fixed getters of the header record. While the table is built, proposed
 * values and reasons are also copied into itemStr by fixed slot, and the button bar offers only a
 * close button.
 */
package cs.sydj.operation.fuhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalenderChoose;
import cs.sydj.common.PublicUtil;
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

import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * Extends the JFace Dialog, so on open() the framework calls createDialogArea,
 * createButtonsForButtonBar, getInitialSize and initializeBounds in turn while it builds the
 * shell.
 */
public class FuHeBianGengFRDialog extends Dialog {

	/**
	 * Each Text field refers to the widget last created for one cell of the form. Only text_47 and
	 * text_16 are read after construction, by selection handlers. The others are written once per
	 * row that createDialogArea builds, so if a row were built twice the field would point at the
	 * newer widget.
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
	 * Read-only chooser for the proposed funding type in the funding-source row; it stays null
	 * when the list has no funding-source item.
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
	 * One fixed slot per captured value. Slots 0 and 1 hold the two proposed organizers, 2 the
	 * funds, 3 and 4 the funding type and its bracketed detail, 5 the legal representative, 6 the
	 * purpose and scope, 7 the address and 8 to 11 the four names. Slots 12 to 17 hold the reasons
	 * for organizer, funds, funding, representative, purpose and address, and 18 the shared name
	 * reason. Slots for items absent from the list stay null.
	 */
	private String[] itemStr = new String[19];

	/**
	 * Header record of the application; the constructor replaces this default instance. Its
	 * getters fill every section below the change table, and genItemChange reads its APPLY_ID and
	 * ID.
	 */
	private BianGengFRInfo frinfo = new BianGengFRInfo();

	/**
	 * Raw list of change items; every element is cast to BianGengFRInfo, and its ITEM_NAME decides
	 * which table row and which reason box it produces.
	 */
	private ArrayList biangenglist = new ArrayList();

	/**
	 * 页面父对象.
	 */
	private Composite container = null;

	/**
	 * 构造函数.
	 */
	public FuHeBianGengFRDialog(Shell parentShell, BianGengFRInfo frinfo, ArrayList biangenglist) {
		// Stores both arguments by reference; nothing is read from them until createDialogArea
		// runs during open().
		super(parentShell);
		// setShellStyle replaces the Dialog's default style with a maximizable, application-modal
		// shell, which blocks input to the application's other windows until it closes.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.biangenglist = biangenglist;
	}

	/**
	 * 创建页面布局.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// super.createDialogArea returns the standard dialog-area composite; the FillLayout set on
		// it lets the single ScrolledComposite take the whole area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// The form is scrolled rather than fitted. The Group is given a fixed size near the end of
		// this method, and this composite scrolls over it in both directions.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// Each arrow click on either scrollbar moves the view 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is turned on, so on layout the content width follows the
		// viewport width while its height stays at the fixed value set later.
		scrolledComposite.setExpandHorizontal(true);

		// The Group is the scrolled content; white background and zero spacing let adjacent
		// separators and text borders meet, and its 20 columns carry every section below.
		Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title row spans all 20 columns, centred, with a 45-pixel height hint.
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法人变更登记申请书");

		// Full-width horizontal rule under the title.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_183.setLayoutData(gd_label_183);

		// Opens the outer row that holds the change table. This vertical separator, four empty
		// filler labels and the 14-column composite_7 take 19 columns, and label_45 after the
		// table fills the 20th.
		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// composite_7 holds the whole change table on its own 7-column grid with zero margins and
		// spacing, so its rows need not line up with the outer 20 columns.
		Composite composite_7 = new Composite(group, SWT.NONE);
		composite_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		gridLayout_8.numColumns = 7;
		composite_7.setLayout(gridLayout_8);

		{
			// Header row: a 7-wide rule, then the item heading, separator, original heading,
			// separator, an empty cell and a 2-wide proposed heading. Those 7 cells match the
			// split each item row uses: label, separator, original value, separator, then three
			// proposed columns.
			Label label_96 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_96.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));

			{
				Label label_91 = new Label(composite_7, SWT.NONE);
				label_91.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
				label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_91.setText("变更事项");
			}

			Label label_94 = new Label(composite_7, SWT.SEPARATOR);
			GridData gd_label_94 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_94.heightHint = 30;
			label_94.setLayoutData(gd_label_94);
			label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			{
				Label label_92 = new Label(composite_7, SWT.NONE);
				label_92.setAlignment(SWT.CENTER);
				GridData gd_label_92 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
				// The 350-pixel hint sets the width of the original-value column for the whole
				// table; the purpose-and-scope original box below uses the same hint.
				gd_label_92.widthHint = 350;
				label_92.setLayoutData(gd_label_92);
				label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_92.setText("原登记情况");
			}

			Label label_95 = new Label(composite_7, SWT.SEPARATOR);
			GridData gd_label_95 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_95.heightHint = 30;
			label_95.setLayoutData(gd_label_95);
			label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			// Empty cell that keeps the proposed heading at columns 5 and 6, since it spans only
			// two of the three proposed columns.
			new Label(composite_7, SWT.NONE);

			{
				Label label_93 = new Label(composite_7, SWT.NONE);
				label_93.setAlignment(SWT.CENTER);
				label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_label_93 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 2, 1);
				label_93.setLayoutData(gd_label_93);
				label_93.setText("拟变更情况");
			}

			{
				// Rule under the header row, spanning all 7 columns.
				Label label_54 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_label_54 = new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1);
				label_54.setLayoutData(gd_label_54);
			}
		}

		/**
		 * 名称类变更的个数
		 */
		int lastNameIndex = 0;
		/**
		 * 左侧“变更理由”标签跨越的行数
		 */
		int lastReasonIndex = 0;
		/**
		 * 最后一个名称类变更的下标
		 */
		int lastNameBianGengIndex = -1;

		// First pass counts items whose name contains the name-change marker and remembers the
		// index of the last one. The grouped name rows are rendered when the main loop reaches
		// that index, so they appear once, at the position of the last name change. With no such
		// item the index stays -1 and that block never runs.
		for (int i = 0; i < biangenglist.size(); i++) {
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo) biangenglist.get(i);
			if (bgfr.getITEM_NAME().contains("名称的变更")) {
				lastNameIndex++;
				lastNameBianGengIndex = i;
			}
		}

		// Rows the reason label must span. Each non-name item adds a reason box plus a rule, and
		// all name changes share one box with no rule. With k = size - lastNameIndex non-name
		// items, this line gives k + 1.
		lastReasonIndex = biangenglist.size() - lastNameIndex + 1;
		// Finishes the span: 2k + 1 when any name change exists, 2k when none. Example: two
		// non-name items and one name change give (2+1)*2-1 = 5 rows, made of two boxes, two rules
		// and one shared box. An empty list gives 1*2-2 = 0, which skips the reason label below.
		lastReasonIndex = lastNameIndex > 0 ? lastReasonIndex * 2 - 1 : lastReasonIndex * 2 - 2;

		// Second pass builds one table row per matching item, in list order. Names matched by none
		// of these exact comparisons add nothing in this chain; name changes are handled after it.
		for (int i = 0; i < biangenglist.size(); i++) {
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo) biangenglist.get(i);
			if ("举办单位的变更".equals(bgfr.getITEM_NAME())) {

				/** *****************************************举办单位 *************************************************************** */
				/** 举办单位开始 */
				int text_45_height = 1;
				// Either side containing ## marks two organizers. The label and original cells
				// then span 3 grid rows so that a rule and a second proposed field can sit beside
				// them.
				if (bgfr.getFROM_INFO().indexOf("##") > -1 || bgfr.getTO_INFO().indexOf("##") > -1) {
					text_45_height = 3;
				}
				{
					// Item labels are read-only Texts rather than Labels. Each has a 160-pixel
					// width hint, which keeps the first column of every row the same width.
					text_45 = new Text(composite_7, SWT.BORDER);
					text_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_45.setEditable(false);
					GridData gd_text_45 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_45_height);
					gd_text_45.widthHint = 160;
					text_45.setLayoutData(gd_text_45);
					text_45.setText("举办单位");
				}

				{
					Label label_74 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_74.heightHint = 30;
					label_74.setLayoutData(gd_label_74);
					label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					text_46 = new Text(composite_7, SWT.BORDER);
					text_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_46.setEditable(false);
					GridData gd_text_46 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_45_height);
					text_46.setLayoutData(gd_text_46);

					// Original organizers are joined with 、. For A##B##, the first part is A,
					// before the first ##, and the second is B, between the first and last ##,
					// giving A、B. The second part is read up to the last marker, so a
					// two-organizer value needs the closing ##.
					String jbdw_str = "";
					if (bgfr.getFROM_INFO().indexOf("##") < 0) {
						jbdw_str += bgfr.getFROM_INFO();
					} else {
						jbdw_str += bgfr.getFROM_INFO().substring(0, (bgfr.getFROM_INFO().indexOf("##")));
					}
					if (bgfr.getFROM_INFO().indexOf("##") > -1) {
						// 添加顿号
						jbdw_str += "、";
						jbdw_str += bgfr.getFROM_INFO().substring((bgfr.getFROM_INFO().indexOf("##") + 2),
								bgfr.getFROM_INFO().lastIndexOf("##"));
					}

					text_46.setText(jbdw_str);
				}

				{
					Label label_62 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_62.heightHint = 30;
					label_62.setLayoutData(gd_label_62);
					label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					// The editable proposed organizer takes columns 4 and 5. For A##B## it shows
					// only A and stores it in itemStr[0]; the second organizer goes to text_53
					// below.
					text_47 = new Text(composite_7, SWT.BORDER);
					GridData gd_text_47 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
					text_47.setLayoutData(gd_text_47);
					if (bgfr.getTO_INFO().indexOf("##") < 0) {
						text_47.setText(bgfr.getTO_INFO());
						itemStr[0] = bgfr.getTO_INFO();
					} else {
						text_47.setText(bgfr.getTO_INFO().substring(0, (bgfr.getTO_INFO().indexOf("##"))));
						itemStr[0] = bgfr.getTO_INFO().substring(0, (bgfr.getTO_INFO().indexOf("##")));
					}
				}
				{
					Button button_3 = new Button(composite_7, SWT.NONE);
					// Width is left at its default and the height hint is 19 pixels; the button
					// fills the seventh column of the row.
					GridData gd_button_3 = new GridData(SWT.DEFAULT, 19);
					button_3.setLayoutData(gd_button_3);
					button_3.setText("选择");
					button_3.addSelectionListener(new SelectionAdapter() {
						// Opens the organizer tree dialog, casts its result to InfoEntity and
						// writes that entity's name into text_47. itemStr[0] keeps the value
						// captured when the row was built and is not changed here.
						public void widgetSelected(SelectionEvent e) {
							InfoEntity i = (InfoEntity) new SysJBDWTreeDialog(getShell()).open();
							text_47.setText(i.getName());
							text_47.update();
						}
					});
				}
				// Extra rows for the second organizer. Columns 0 and 2 are still held by text_45
				// and text_46, so the 4-wide rule lands at columns 3 to 6. The next row then adds
				// separators at columns 1 and 3 and the 3-wide text_53.
				if (text_45_height == 3) {
					{
						Label label_86 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
					}

					{
						Label label_75 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_75.heightHint = 30;
						label_75.setLayoutData(gd_label_75);
						label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					}

					{
						Label label_63 = new Label(composite_7, SWT.SEPARATOR);
						GridData gd_label_63 = new GridData(SWT.FILL, SWT.FILL, false, false);
						gd_label_63.heightHint = 30;
						label_63.setLayoutData(gd_label_63);
						label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					}

					text_53 = new Text(composite_7, SWT.BORDER);
					GridData gd_text_53 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
					text_53.setLayoutData(gd_text_53);
					// The second proposed organizer is the text between the first and last ##. If
					// only the original side had two organizers, text_53 stays empty and
					// itemStr[1] becomes an empty string.
					if (bgfr.getTO_INFO().indexOf("##") > -1) {
						text_53.setText(bgfr.getTO_INFO().substring((bgfr.getTO_INFO().indexOf("##") + 2),
								bgfr.getTO_INFO().lastIndexOf("##")));
						itemStr[1] = bgfr.getTO_INFO().substring((bgfr.getTO_INFO().indexOf("##") + 2),
								bgfr.getTO_INFO().lastIndexOf("##"));
					} else {
						itemStr[1] = "";
					}

				}
				/** 举办单位结束 */

				{
					// Closing rule under the item, spanning all 7 columns.
					Label label_56 = new Label(composite_7,  SWT.SEPARATOR | SWT.HORIZONTAL);
					label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_56.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				}
				/** ************************************************************************************************************* */

			} else if ("开办资金的变更".equals(bgfr.getITEM_NAME())) {
				/** ********************************开办资金********************************************* */
				/** 开办资金开始 */

				{
					// The funds row uses the plain split: label, separator, original, separator
					// and a 3-wide editable proposed value, which is also copied to itemStr[2].
					text_42 = new Text(composite_7, SWT.BORDER);
					text_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_42.setEditable(false);
					GridData gd_text_42 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					gd_text_42.widthHint = 160;
					text_42.setLayoutData(gd_text_42);
					text_42.setText("开办资金");
				}

				{
					Label label_76 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_76.heightHint = 30;
					label_76.setLayoutData(gd_label_76);
					label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					text_43 = new Text(composite_7, SWT.BORDER);
					text_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_43.setEditable(false);
					GridData gd_text_43 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					text_43.setLayoutData(gd_text_43);
					text_43.setText(bgfr.getFROM_INFO());
				}

				{
					Label label_64 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_64.heightHint = 30;
					label_64.setLayoutData(gd_label_64);
					label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					text_44 = new Text(composite_7, SWT.BORDER);
					GridData gd_text_44 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
					text_44.setLayoutData(gd_text_44);
					text_44.setText(bgfr.getTO_INFO());
					itemStr[2] = bgfr.getTO_INFO();
				}
				/** 开办资金结束 */

				{
					Label label_57 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_57.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				}
				/** ************************************************************************************************ */

			} else if ("经费来源的变更".equals(bgfr.getITEM_NAME())) {
				/** ********************************经费来源********************************************* */
				/** 经费来源开始 */
				int text_39_height = 1;// 经费来源无论多少都是1
				String jfly_str = "";

				{
					text_39 = new Text(composite_7, SWT.BORDER);
					text_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_39.setEditable(false);
					GridData gd_text_39 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, text_39_height);
					gd_text_39.widthHint = 160;
					text_39.setLayoutData(gd_text_39);
					text_39.setText("经费来源");
				}

				{
					Label label_77 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_77.heightHint = 30;
					label_77.setLayoutData(gd_label_77);
					label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					text_40 = new Text(composite_7, SWT.BORDER);
					text_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_40.setEditable(false);
					GridData gd_text_40 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					text_40.setLayoutData(gd_text_40);
					// The original funding text is split on full-width brackets. For X（Y）, the
					// part before （ is X and the text between （ and the last ） is Y, shown as X、Y.
					// Without （ the whole value is shown.
					if (bgfr.getFROM_INFO().indexOf("（") < 0) {
						jfly_str += bgfr.getFROM_INFO();
					} else {
						jfly_str += bgfr.getFROM_INFO().substring(0, bgfr.getFROM_INFO().indexOf("（"));
					}
					if (bgfr.getFROM_INFO().indexOf("（") > -1) {
						// 添加顿号
						jfly_str += "、";
						jfly_str += bgfr.getFROM_INFO().substring((bgfr.getFROM_INFO().indexOf("（") + 1),
								bgfr.getFROM_INFO().lastIndexOf("）"));
					}
					text_40.setText(jfly_str);
				}

				{
					Label label_65 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_65.heightHint = 30;
					label_65.setLayoutData(gd_label_65);
					label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					// The proposed funding type is picked from a read-only combo, so only the
					// placeholder or one of the two listed types can be chosen; the combo takes
					// one column and text_41 the other two.
					combo = new Combo(composite_7, SWT.READ_ONLY);
					GridData gd_combo = new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 1, 1);
					gd_combo.widthHint = 60;
					combo.setLayoutData(gd_combo);
					combo.add("======请选择======");
					combo.add("财政补助");
					combo.add("非财政补助");
					// setData stores each entry's value under its display text as key; the
					// placeholder maps to null.
					combo.setData("======请选择======", null);
					combo.setData("财政补助", "财政补助");
					combo.setData("非财政补助", "非财政补助");

					// 设定默认值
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
						itemStr[3] = bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"));
					}
				}

				{
					// The bracketed detail of the proposed funding value goes to text_41 and
					// itemStr[4]. Without a bracket the box stays empty and the slot gets an empty
					// string.
					text_41 = new Text(composite_7, SWT.BORDER);
					GridData gd_text_41 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
					text_41.setLayoutData(gd_text_41);
					if (bgfr.getTO_INFO().indexOf("（") > -1) {
						text_41.setText(bgfr.getTO_INFO().substring((bgfr.getTO_INFO().indexOf("（") + 1),
								bgfr.getTO_INFO().lastIndexOf("）")));
						itemStr[4] = bgfr.getTO_INFO().substring((bgfr.getTO_INFO().indexOf("（") + 1),
								bgfr.getTO_INFO().lastIndexOf("）"));
					} else {
						itemStr[4] = "";
					}
				}
				{
					Label label_58 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_58.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				}
				/** 经费来源结束 */

				/** ************************************************************************************************ */

			} else if ("法定代表人的变更".equals(bgfr.getITEM_NAME())) {
				/** ********************************法定代表人********************************************* */
				/** 法定代表人开始 */
				{
					// The legal representative row follows the plain split, and its proposed value
					// goes to itemStr[5].
					text_36 = new Text(composite_7, SWT.BORDER);
					text_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_36.setEditable(false);
					GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					gd_text_36.widthHint = 160;
					text_36.setLayoutData(gd_text_36);
					text_36.setText("法定代表人");
				}

				{
					Label label_79 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_79.heightHint = 30;
					label_79.setLayoutData(gd_label_79);
					label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					text_37 = new Text(composite_7, SWT.BORDER);
					text_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_37.setEditable(false);
					GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					text_37.setLayoutData(gd_text_37);
					text_37.setText(bgfr.getFROM_INFO());
				}

				{
					Label label_67 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_67.heightHint = 30;
					label_67.setLayoutData(gd_label_67);
					label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					text_38 = new Text(composite_7, SWT.BORDER);
					GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
					text_38.setLayoutData(gd_text_38);
					text_38.setText(bgfr.getTO_INFO());
					itemStr[5] = bgfr.getTO_INFO();
				}
				/** 法定代表人结束 */

				{
					Label label_59 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_59.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				}
				/** ************************************************************************************************ */

			} else if ("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())) {
				/** **************************************宗旨和业务范围*************************************** */
				/** 宗旨和业务范围开始 */
				{
					text_33 = new Text(composite_7, SWT.BORDER);
					text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_33.setEditable(false);
					GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					gd_text_33.widthHint = 160;
					text_33.setLayoutData(gd_text_33);
					text_33.setText("宗旨和业务范围");
				}

				{
					Label label_80 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_80.heightHint = 30;
					label_80.setLayoutData(gd_label_80);
					label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					// Both sides of this row are wrapping, vertically scrolling Texts with a
					// 50-pixel height hint. The original side is 350 pixels wide, the same hint as
					// its column heading.
					text_34 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
					text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_34.setEditable(false);
					GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					gd_text_34.heightHint = 50;
					gd_text_34.widthHint = 350;
					text_34.setLayoutData(gd_text_34);
					text_34.setText(bgfr.getFROM_INFO());
				}

				{
					Label label_68 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_68.heightHint = 30;
					label_68.setLayoutData(gd_label_68);
					label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					// The proposed purpose and scope spans the three proposed columns and is
					// copied to itemStr[6].
					text_35 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
					GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
					gd_text_35.heightHint = 50;
					text_35.setLayoutData(gd_text_35);
					text_35.setText(bgfr.getTO_INFO());
					itemStr[6] = bgfr.getTO_INFO();
				}
				/** 宗旨和业务范围结束 */

				{
					Label label_60 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_60.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				}
				/** *********************************************************************************************** */

			} else if ("住所的变更".equals(bgfr.getITEM_NAME())) {

				/** **************************************住所*************************************** */
				/** 住所开始 */
				{
					// The address row follows the plain split, with the proposed value in
					// itemStr[7].
					text_30 = new Text(composite_7, SWT.BORDER);
					text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_30.setEditable(false);
					GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					gd_text_30.widthHint = 160;
					text_30.setLayoutData(gd_text_30);
					text_30.setText("住所");
				}

				{
					Label label_81 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_81.heightHint = 30;
					label_81.setLayoutData(gd_label_81);
					label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					text_31 = new Text(composite_7, SWT.BORDER);
					text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					text_31.setEditable(false);
					GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, false, false);
					text_31.setLayoutData(gd_text_31);
					text_31.setText(bgfr.getFROM_INFO());
				}

				{
					Label label_69 = new Label(composite_7, SWT.SEPARATOR);
					GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
					gd_label_69.heightHint = 30;
					label_69.setLayoutData(gd_label_69);
					label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}

				{
					text_32 = new Text(composite_7, SWT.BORDER);
					GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
					text_32.setLayoutData(gd_text_32);
					text_32.setText(bgfr.getTO_INFO());
					itemStr[7] = bgfr.getTO_INFO();
				}
				/** 住所结束 */

				{
					Label label_61 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_61.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				}
				/** *********************************************************************************************** */

			}

			/** **************************************名称*************************************** */
			/** 名称类变更在最后一个名称类变更的位置统一显示 */
			if (i == lastNameBianGengIndex) {
				// Finds the first name-change item only to emit the shared 名称 label once. The
				// label spans lastNameIndex*2-1 rows; for example, four name changes give 7 rows,
				// four value rows plus the rules after the first, second and third names.
				for (int ii = 0; ii < biangenglist.size(); ii++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(ii);
					if (bgfr2.getITEM_NAME().contains("名称的变更")) {
						text_24 = new Text(composite_7, SWT.BORDER);
						text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						text_24.setEditable(false);
						GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, lastNameIndex * 2 - 1);
						gd_text_24.widthHint = 160;
						text_24.setLayoutData(gd_text_24);
						text_24.setText("名称");
						break;
					}
				}

				/** **************************第一名称 start *********************************** */
				for (int ii = 0; ii < biangenglist.size(); ii++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(ii);
					if ("第一名称的变更".equals(bgfr2.getITEM_NAME())) {
						{
							Label label_82 = new Label(composite_7, SWT.SEPARATOR);
							GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
							gd_label_82.heightHint = 30;
							label_82.setLayoutData(gd_label_82);
							label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						}

						// An original name that is null or empty leaves a blank Label in its cell,
						// so the row still has its cells in the same columns.
						if (bgfr2.getFROM_INFO() == null || bgfr2.getFROM_INFO().length() <= 0) {
							new Label(composite_7, SWT.NONE);
						} else {
							text_25 = new Text(composite_7, SWT.BORDER);
							text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_25.setEditable(false);
							GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_25.setLayoutData(gd_text_25);
							text_25.setText(bgfr2.getFROM_INFO());
						}
						{
							Label label_70 = new Label(composite_7, SWT.SEPARATOR);
							GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
							gd_label_70.heightHint = 30;
							label_70.setLayoutData(gd_label_70);
							label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						}
						{
							Label label_98 = new Label(composite_7, SWT.NONE);
							label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_98.setText("第一名称：");
						}
						{
							text_26 = new Text(composite_7, SWT.BORDER);
							GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
							text_26.setLayoutData(gd_text_26);
							// The proposed first name fills itemStr[8]; the second, third and
							// fourth names use slots 9, 10 and 11.
							text_26.setText(bgfr2.getTO_INFO());
							itemStr[8] = bgfr2.getTO_INFO();
						}
						{
							Label label_90 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
							label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							// The rule is 6 wide and leaves column 0 to the spanning 名称 label.
							label_90.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						}
						break;
					}
				}
				/** **************************第一名称 end *********************************** */

				/** **************************第二名称 start *********************************** */
				for (int ii = 0; ii < biangenglist.size(); ii++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(ii);
					if ("第二名称的变更".equals(bgfr2.getITEM_NAME())) {
						{
							Label label_83 = new Label(composite_7, SWT.SEPARATOR);
							GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false);
							gd_label_83.heightHint = 30;
							label_83.setLayoutData(gd_label_83);
							label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						}

						if (bgfr2.getFROM_INFO() == null || bgfr2.getFROM_INFO().length() <= 0) {
							new Label(composite_7, SWT.NONE);
						} else {
							text_49 = new Text(composite_7, SWT.BORDER);
							text_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_49.setEditable(false);
							GridData gd_text_49 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_49.setLayoutData(gd_text_49);
							text_49.setText(bgfr2.getFROM_INFO());
						}
						{
							Label label_71 = new Label(composite_7, SWT.SEPARATOR);
							GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false);
							gd_label_71.heightHint = 30;
							label_71.setLayoutData(gd_label_71);
							label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						}
						{
							Label label_99 = new Label(composite_7, SWT.NONE);
							label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_99.setText("第二名称：");
						}
						{
							text_27 = new Text(composite_7, SWT.BORDER);
							GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
							text_27.setLayoutData(gd_text_27);
							text_27.setText(bgfr2.getTO_INFO());
							itemStr[9] = bgfr2.getTO_INFO();
						}
						{
							Label label_89 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
							label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_89.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						}
						break;
					}
				}
				/** **************************第二名称 end *********************************** */

				/** **************************第三名称 start *********************************** */
				for (int ii = 0; ii < biangenglist.size(); ii++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(ii);
					if ("第三名称的变更".equals(bgfr2.getITEM_NAME())) {
						{
							Label label_84 = new Label(composite_7, SWT.SEPARATOR);
							GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false);
							gd_label_84.heightHint = 30;
							label_84.setLayoutData(gd_label_84);
							label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						}

						if (bgfr2.getFROM_INFO() == null || bgfr2.getFROM_INFO().length() <= 0) {
							new Label(composite_7, SWT.NONE);
						} else {
							text_50 = new Text(composite_7, SWT.BORDER);
							text_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_50.setEditable(false);
							GridData gd_text_50 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_50.setLayoutData(gd_text_50);
							text_50.setText(bgfr2.getFROM_INFO());
						}
						{
							Label label_72 = new Label(composite_7, SWT.SEPARATOR);
							GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
							gd_label_72.heightHint = 30;
							label_72.setLayoutData(gd_label_72);
							label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						}
						{
							Label label_100 = new Label(composite_7, SWT.NONE);
							label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_100.setText("第三名称：");
						}
						{
							text_28 = new Text(composite_7, SWT.BORDER);
							GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
							text_28.setLayoutData(gd_text_28);
							text_28.setText(bgfr2.getTO_INFO());
							itemStr[10] = bgfr2.getTO_INFO();
						}
						{
							Label label_88 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
							label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_88.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
						}
						break;
					}
				}
				/** **************************第三名称 end *********************************** */

				/** **************************第四名称 start *********************************** */
				for (int ii = 0; ii < biangenglist.size(); ii++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(ii);
					// The fourth name has no rule of its own; the 7-wide rule after the block
					// closes the name group.
					if ("第四名称的变更".equals(bgfr2.getITEM_NAME())) {
						{
							Label label_85 = new Label(composite_7, SWT.SEPARATOR);
							GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false);
							gd_label_85.heightHint = 30;
							label_85.setLayoutData(gd_label_85);
							label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						}

						if (bgfr2.getFROM_INFO() == null || bgfr2.getFROM_INFO().length() <= 0) {
							new Label(composite_7, SWT.NONE);
						} else {
							text_51 = new Text(composite_7, SWT.BORDER);
							text_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							text_51.setEditable(false);
							GridData gd_text_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
							text_51.setLayoutData(gd_text_51);
							text_51.setText(bgfr2.getFROM_INFO());
						}
						{
							Label label_73 = new Label(composite_7, SWT.SEPARATOR);
							GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
							gd_label_73.heightHint = 30;
							label_73.setLayoutData(gd_label_73);
							label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						}
						{
							Label label_97 = new Label(composite_7, SWT.NONE);
							label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_97.setText("第四名称：");
						}
						{
							text_29 = new Text(composite_7, SWT.BORDER);
							GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
							text_29.setLayoutData(gd_text_29);
							text_29.setText(bgfr2.getTO_INFO());
							itemStr[11] = bgfr2.getTO_INFO();
						}
						break;
					}
				}
				/** **************************第四名称 end *********************************** */
				{
					// Closes the whole name group across all 7 columns.
					Label label_55 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
				}
			}
		}

		/** **************************************变更理由*************************************** */
		if (lastReasonIndex > 0) {
			Label label_46 = new Label(composite_7, SWT.CENTER);
			GridData gd_label_46 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, lastReasonIndex);
			gd_label_46.widthHint = 160;
			label_46.setLayoutData(gd_label_46);
			label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_46.setText("变 更 理 由");

			Label label_47 = new Label(composite_7, SWT.SEPARATOR);
			GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, lastReasonIndex);
			label_47.setLayoutData(gd_label_47);
			label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		// Third pass adds the reasons in the same list order as the table rows. Each non-name
		// reason is followed by a 5-wide rule, which the span count above relies on.
		for (int i = 0; i < biangenglist.size(); i++) {
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo) biangenglist.get(i);

			if ("举办单位的变更".equals(bgfr.getITEM_NAME())) {
				{
					// Reason boxes wrap and scroll, with a 70-pixel height hint. This one stores
					// the organizer reason in itemStr[12]; the branches below use 13 to 17 for
					// funds, funding source, legal representative, purpose and scope, and address.
					text_23 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
					GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
					gd_text_23.heightHint = 70;
					text_23.setLayoutData(gd_text_23);
					text_23.setText(bgfr.getREASON());
					itemStr[12] = bgfr.getREASON();
				}

				{
					Label label_48 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_48.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
					label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}
			} else if ("开办资金的变更".equals(bgfr.getITEM_NAME())) {
				{
					text_22 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
					GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
					gd_text_22.heightHint = 70;
					text_22.setLayoutData(gd_text_22);
					text_22.setText(bgfr.getREASON());
					itemStr[13] = bgfr.getREASON();
				}

				{
					Label label_49 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_49.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
					label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}
			} else if ("经费来源的变更".equals(bgfr.getITEM_NAME())) {
				{
					text_21 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
					GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
					gd_text_21.heightHint = 70;
					text_21.setLayoutData(gd_text_21);
					text_21.setText(bgfr.getREASON());
					itemStr[14] = bgfr.getREASON();
				}

				{
					Label label_50 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_50.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
					label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}
			} else if ("法定代表人的变更".equals(bgfr.getITEM_NAME())) {
				{
					text_20 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
					GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
					gd_text_20.heightHint = 70;
					text_20.setLayoutData(gd_text_20);
					text_20.setText(bgfr.getREASON());
					itemStr[15] = bgfr.getREASON();
				}

				{
					Label label_51 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_51.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
					label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}
			} else if ("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())) {
				{
					text_19 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
					GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
					gd_text_19.heightHint = 70;
					text_19.setLayoutData(gd_text_19);
					text_19.setText(bgfr.getREASON());
					itemStr[16] = bgfr.getREASON();
				}

				{
					Label label_52 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_52.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
					label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}
			} else if ("住所的变更".equals(bgfr.getITEM_NAME())) {
				{
					text_18 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
					GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
					gd_text_18.heightHint = 70;
					text_18.setLayoutData(gd_text_18);
					text_18.setText(bgfr.getREASON());
					itemStr[17] = bgfr.getREASON();
				}

				{
					Label label_53 = new Label(composite_7, SWT.SEPARATOR | SWT.HORIZONTAL);
					label_53.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
					label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				}
			}

			// All name changes share one reason, taken from the first name-change item in the list
			// and placed when the loop reaches the last one. It has no rule after it, which is why
			// the span formula subtracts one when names exist.
			if (i == lastNameBianGengIndex) {
				for (int ii = 0; ii < biangenglist.size(); ii++) {
					BianGengFRInfo bgfr2 = new BianGengFRInfo();
					bgfr2 = (BianGengFRInfo) biangenglist.get(ii);
					if (bgfr2.getITEM_NAME().contains("名称的变更")) {
						text_17 = new Text(composite_7, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
						GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
						gd_text_17.heightHint = 70;
						text_17.setLayoutData(gd_text_17);
						text_17.setText(bgfr2.getREASON());
						itemStr[18] = bgfr2.getREASON();
						break;
					}
				}
			}
		}

		// The separator in the 20th column that closes the outer row holding composite_7.
		Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_43.setLayoutData(gd_label_43);

		/** **************************************登记管理机关意见：受理人*************************************** */
		Label label_33 = new Label(group, SWT.SEPARATOR);
		// Review block. The vertical separators at columns 0, 6, 8 and 19 span the 3 rows of each
		// reviewer section. The heading at column 5 spans 8 rows: 3 acceptor rows, 3 auditor rows
		// and 2 approver rows.
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		{
			Label label_27 = new Label(group, SWT.CENTER | SWT.WRAP);
			// With a 17-pixel width hint and SWT.WRAP, the heading wraps into a narrow vertical
			// column.
			GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
			gd_label_27.widthHint = 17;
			label_27.setLayoutData(gd_label_27);
			label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_27.setText("登记管理机关意见");
		}

		{
			Label label_34 = new Label(group, SWT.SEPARATOR);
			label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
			label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			Label label_14_2 = new Label(group, SWT.CENTER | SWT.WRAP);
			// The role label spans 2 rows, the opinion row and the signature-and-date row; the
			// third row under it holds a short rule.
			GridData gd_label_14_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
			gd_label_14_2.widthHint = 17;
			label_14_2.setLayoutData(gd_label_14_2);
			label_14_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_14_2.setText("受理人");
		}

		{
			Label label_35 = new Label(group, SWT.SEPARATOR);
			label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
			label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			// The acceptor opinion is shown read-only in a 10-wide wrapping box, columns 9 to 18.
			text_14 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			text_14.setEditable(false);
			text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
			gd_text_14.heightHint = 80;
			text_14.setLayoutData(gd_text_14);
			text_14.setText(frinfo.getACCEPTOR_OPINION());
		}

		{
			Label label_40 = new Label(group, SWT.SEPARATOR);
			label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
			label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		// Second acceptor row: four fillers take columns 1 to 4. The 6-wide signature composite,
		// one filler and the 3-wide date composite then fill columns 9 to 18 between the held
		// separators.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		{
			Composite composite_4 = new Composite(group, SWT.NONE);
			composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
			GridLayout gridLayout_4 = new GridLayout();
			gridLayout_4.numColumns = 2;
			composite_4.setLayout(gridLayout_4);

			Label label_37_1_2 = new Label(composite_4, SWT.NONE);
			label_37_1_2.setLayoutData(new GridData());
			label_37_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_37_1_2.setText("签名：");

			// Read-only acceptor name, 160 pixels wide, from getACCEPTOR.
			text_15 = new Text(composite_4, SWT.BORDER);
			text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_15.setEditable(false);
			GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text_15.widthHint = 160;
			text_15.setLayoutData(gd_text_15);
			text_15.setText(frinfo.getACCEPTOR());
		}

		new Label(group, SWT.NONE);

		Composite composite_5 = new Composite(group, SWT.NONE);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 3;
		composite_5.setLayout(gridLayout_6);

		{
			Label label_31_5 = new Label(composite_5, SWT.NONE);
			label_31_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			label_31_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31_5.setText("日期：");
		}

		{
			// Read-only acceptance date as stored in the header; it is also the target passed by
			// the calendar handler at the end of the method.
			text_16 = new Text(composite_5, SWT.BORDER);
			text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_16.setEditable(false);
			GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text_16.widthHint = 160;
			text_16.setLayoutData(gd_text_16);
			text_16.setText(frinfo.getACCEPT_DATE());
		}

		Button button_2 = new Button(composite_5, SWT.NONE);
		// The calendar button is created disabled, so the acceptance date cannot be changed by
		// clicking it.
		button_2.setEnabled(false);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		// Third acceptor row: four fillers, a 50-pixel rule under the role label at column 7 and a
		// 10-wide rule under the opinion.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		{
			Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_32 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_32.widthHint = 50;
			label_32.setLayoutData(gd_label_32);
		}

		{
			Label label_25 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));
		}

		/** **************************************审核人*************************************** */
		{
			// The auditor section repeats the acceptor layout: 3-row separators, a 2-row role
			// label, the opinion, then signature, date and rules.
			Label label_36 = new Label(group, SWT.SEPARATOR);
			label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
			label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		{
			Label label_38 = new Label(group, SWT.SEPARATOR);
			label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
			label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			Label label_14_1 = new Label(group, SWT.CENTER | SWT.WRAP);
			GridData gd_label_14_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
			gd_label_14_1.widthHint = 17;
			label_14_1.setLayoutData(gd_label_14_1);
			label_14_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_14_1.setText("审核人");
		}

		{
			Label label_39 = new Label(group, SWT.SEPARATOR);
			label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
			label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			// The auditor opinion comes from getAUDITOR_OPINOIN, with that getter spelled as in
			// BianGengFRInfo.
			text_11 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_11.setEditable(false);
			GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
			gd_text_11.heightHint = 80;
			text_11.setLayoutData(gd_text_11);
			text_11.setText(frinfo.getAUDITOR_OPINOIN());
		}

		{
			Label label_41 = new Label(group, SWT.SEPARATOR);
			label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
			label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		{
			Composite composite_2 = new Composite(group, SWT.NONE);
			composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
			GridLayout gridLayout_3 = new GridLayout();
			gridLayout_3.numColumns = 2;
			composite_2.setLayout(gridLayout_3);

			Label label_37_1_1 = new Label(composite_2, SWT.NONE);
			label_37_1_1.setLayoutData(new GridData());
			label_37_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_37_1_1.setText("签名：");

			text_12 = new Text(composite_2, SWT.BORDER);
			text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_12.setEditable(false);
			GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text_12.widthHint = 160;
			text_12.setLayoutData(gd_text_12);
			text_12.setText(frinfo.getAUDITOR());
		}

		new Label(group, SWT.NONE);

		{
			Composite composite_3 = new Composite(group, SWT.NONE);
			composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
			GridLayout gridLayout_5 = new GridLayout();
			gridLayout_5.numColumns = 3;
			composite_3.setLayout(gridLayout_5);

			Label label_31_4 = new Label(composite_3, SWT.NONE);
			label_31_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			label_31_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31_4.setText("日期：");

			text_13 = new Text(composite_3, SWT.BORDER);
			text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_13.setEditable(false);
			GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text_13.widthHint = 160;
			text_13.setLayoutData(gd_text_13);
			text_13.setText(frinfo.getAUDITOR_DATE());

			Button button_1 = new Button(composite_3, SWT.NONE);
			// Disabled calendar button with no handler attached.
			button_1.setEnabled(false);
			GridData gd_button_1 = new GridData(35, 20);
			button_1.setLayoutData(gd_button_1);
			button_1.setText("日历");
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		{
			Label label_30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_30.widthHint = 50;
			label_30.setLayoutData(gd_label_30);
		}

		{
			Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));
		}

		/** **************************************负责人*************************************** */
		{
			// Approver separators span only 2 rows because this section has no third row. The text
			// set here is not displayed, as a separator Label draws only a line.
			Label label_26_1 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_26_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
			label_26_1.setLayoutData(gd_label_26_1);
			label_26_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_26_1.setText("Label");
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		{
			Label label_26 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
			label_26.setLayoutData(gd_label_26);
			label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			Label label_14 = new Label(group, SWT.CENTER | SWT.WRAP);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_14 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
			gd_label_14.widthHint = 17;
			label_14.setLayoutData(gd_label_14);
			label_14.setText("负责人");
		}

		{
			Label label_24 = new Label(group, SWT.SEPARATOR);
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
			label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			// The approver opinion box does not grab extra width, unlike the two opinion boxes
			// above.
			text_10 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_10.setEditable(false);
			GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1);
			gd_text_10.heightHint = 80;
			text_10.setLayoutData(gd_text_10);
			text_10.setText(frinfo.getAPPROVE_OPINION());
		}

		{
			Label label_42 = new Label(group, SWT.SEPARATOR);
			label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
			label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		{
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
			composite.setLayoutData(gd_composite);
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);

			Label label_37_1 = new Label(composite, SWT.NONE);
			label_37_1.setLayoutData(new GridData());
			label_37_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_37_1.setText("签名：");

			text_8 = new Text(composite, SWT.BORDER);
			text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_8.setEditable(false);
			GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text_8.widthHint = 160;
			text_8.setLayoutData(gd_text_8);
			text_8.setText(frinfo.getAPPROVER());
		}

		new Label(group, SWT.NONE);

		{
			Composite composite_1 = new Composite(group, SWT.NONE);
			composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.numColumns = 3;
			composite_1.setLayout(gridLayout_2);

			Label label_31 = new Label(composite_1, SWT.NONE);
			label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			label_31.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31.setText("日期：");

			text_9 = new Text(composite_1, SWT.BORDER);
			text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_9.setEditable(false);
			GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_text_9.widthHint = 160;
			text_9.setLayoutData(gd_text_9);
			text_9.setText(frinfo.getAPPROVE_DATE());

			Button button = new Button(composite_1, SWT.NONE);
			button.setEnabled(false);
			GridData gd_button = new GridData(35, 20);
			button.setLayoutData(gd_button);
			button.setText("日历");
		}

		{
			// Closing row for the review block: 6 + 2 + 12 columns make 20.
			Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
			gd_label_28.widthHint = 60;
			label_28.setLayoutData(gd_label_28);
		}

		{
			Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_29 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
			gd_label_29.widthHint = 50;
			label_29.setLayoutData(gd_label_29);
		}

		{
			Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_10_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1);
			label_10.setLayoutData(gd_label_10_1);
		}

		/** **************************************证书更换情况*************************************** */
		{
			// Certificate rows. The 7-wide heading spans 3 rows: the issuer row, a rule, then the
			// receiver row. label_8 at column 0 covers only the first two of those rows.
			Label label_8 = new Label(group, SWT.SEPARATOR);
			label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
			gd_label_8.heightHint = 30;
			label_8.setLayoutData(gd_label_8);
		}

		{
			Label label_6 = new Label(group, SWT.WRAP);
			label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 3);
			gd_label_6.widthHint = 43;
			label_6.setLayoutData(gd_label_6);
			label_6.setText("证书更换情况");
		}

		{
			Label label_9 = new Label(group, SWT.SEPARATOR);
			label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_9.heightHint = 30;
			label_9.setLayoutData(gd_label_9);
		}

		{
			Label label_2 = new Label(group, SWT.NONE);
			label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_2.setText("发证人：");
		}

		{
			Label label_17 = new Label(group, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_17.widthHint = 20;
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);
		}

		{
			// The issuer name takes 4 columns, 11 to 14; the issue date takes column 18 in the
			// same row.
			text_6 = new Text(group, SWT.BORDER);
			text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_6.setEditable(false);
			GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
			gd_text_6.widthHint = 200;
			text_6.setLayoutData(gd_text_6);
			text_6.setText(frinfo.getCERTI_SENDER());
		}

		{
			Label label_20 = new Label(group, SWT.SEPARATOR);
			label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_20.widthHint = 20;
			gd_label_20.heightHint = 30;
			label_20.setLayoutData(gd_label_20);
		}

		{
			Label label_15 = new Label(group, SWT.NONE);
			label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_15.setText("发证日期：");
		}

		{
			Label label_101 = new Label(group, SWT.SEPARATOR);
			label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_10 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_10.widthHint = 20;
			gd_label_10.heightHint = 30;
			label_101.setLayoutData(gd_label_10);
		}

		{
			text_7 = new Text(group, SWT.BORDER);
			text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_7.setEditable(false);
			GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_text_7.widthHint = 200;
			text_7.setLayoutData(gd_text_7);
			text_7.setText(frinfo.getCERTI_SEND_DATE());
		}

		{
			Label label_18 = new Label(group, SWT.SEPARATOR);
			label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_18.heightHint = 30;
			label_18.setLayoutData(gd_label_18);
		}

		{
			// Rule across the 12 columns to the right of the heading, between the issuer and
			// receiver rows.
			Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));
		}

		{
			// label_5 takes column 0 in the receiver row because label_8 spanned only two rows.
			Label label_5 = new Label(group, SWT.SEPARATOR);
			label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_5.heightHint = 30;
			label_5.setLayoutData(gd_label_5);
		}

		{
			Label label_7 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_7.heightHint = 30;
			label_7.setLayoutData(gd_label_7);
			label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			Label label_3 = new Label(group, SWT.NONE);
			label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_3.setText("领证人：");
		}

		{
			Label label_21 = new Label(group, SWT.SEPARATOR);
			label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_21.heightHint = 30;
			label_21.setLayoutData(gd_label_21);
		}

		{
			// The receiver row mirrors the issuer row: name in 4 columns, then the date, both from
			// the header's certificate getters.
			text_4 = new Text(group, SWT.BORDER);
			text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_4.setEditable(false);
			GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
			gd_text_4.widthHint = 200;
			text_4.setLayoutData(gd_text_4);
			text_4.setText(frinfo.getCERTI_RECIEVER());
		}

		{
			Label label_22 = new Label(group, SWT.SEPARATOR);
			label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_22.heightHint = 30;
			label_22.setLayoutData(gd_label_22);
		}

		{
			Label label_16 = new Label(group, SWT.NONE);
			label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_16.setText("领证日期：");
		}

		{
			Label label_131 = new Label(group, SWT.SEPARATOR);
			label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_13.heightHint = 30;
			label_131.setLayoutData(gd_label_13);
		}

		{
			text_5 = new Text(group, SWT.BORDER);
			text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_5.setEditable(false);
			GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_text_5.widthHint = 200;
			text_5.setLayoutData(gd_text_5);
			text_5.setText(frinfo.getCERTI_RECIEVE_DATE());
		}

		{
			Label label_19 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_19.heightHint = 30;
			label_19.setLayoutData(gd_label_19);
			label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			// Full-width rule under the certificate section.
			Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
			label_5611.setLayoutData(gd_label_5611);
		}

		/** **************************************备注*************************************** */
		{
			// Notes row: separator, 7-wide label, separator, 10-wide text and separator make 20
			// columns.
			Label label_11 = new Label(group, SWT.SEPARATOR);
			label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
			label_11.setLayoutData(gd_label_11);
		}

		{
			Label label = new Label(group, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
			label.setText("备注");
		}

		{
			Label label_12 = new Label(group, SWT.SEPARATOR);
			label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
			label_12.setLayoutData(gd_label_12);
		}

		{
			// The notes box wraps and scrolls, with a 95-pixel height hint.
			text_3 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_3.setEditable(false);
			GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
			gd_text_3.heightHint = 95;
			text_3.setLayoutData(gd_text_3);
			text_3.setText(frinfo.getNOTES());
		}

		{
			Label label_1 = new Label(group, SWT.SEPARATOR);
			label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
			label_1.setLayoutData(gd_label_1);
		}

		{
			Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_37.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		}

		/** **************************************联系人*************************************** */
		{
			// Contact row with the same 1 + 7 + 1 + 10 + 1 column split as the notes row.
			Label label_311 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_31.heightHint = 30;
			label_311.setLayoutData(gd_label_31);
			label_311.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		{
			Label label_141 = new Label(group, SWT.NONE);
			label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_141.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
			label_141.setText("联系人");
		}

		{
			Label label_31_1 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_31_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_31_1.heightHint = 30;
			label_31_1.setLayoutData(gd_label_31_1);
			label_31_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31_1.setText("Label");
		}

		{
			// A nested 9-column composite with zero spacing holds three values, each 160 pixels
			// wide and grabbing width. Separators 20 pixels wide stand between each value and the
			// label that follows.
			Composite composite_6 = new Composite(group, SWT.NONE);
			composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
			GridLayout gridLayout_7 = new GridLayout();
			gridLayout_7.verticalSpacing = 0;
			gridLayout_7.marginWidth = 0;
			gridLayout_7.marginHeight = 0;
			gridLayout_7.horizontalSpacing = 0;
			gridLayout_7.numColumns = 9;
			composite_6.setLayout(gridLayout_7);

			text = new Text(composite_6, SWT.BORDER);
			text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text.setEditable(false);
			GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_text.widthHint = 160;
			text.setLayoutData(gd_text);
			text.setText(frinfo.getLINK_MAN());

			Label label_31_3 = new Label(composite_6, SWT.SEPARATOR);
			GridData gd_label_31_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_31_3.widthHint = 20;
			gd_label_31_3.heightHint = 30;
			label_31_3.setLayoutData(gd_label_31_3);
			label_31_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31_3.setText("Label");

			Label label_471 = new Label(composite_6, SWT.NONE);
			label_471.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_471.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_471.setText("联系电话");

			Label label_31_1_2 = new Label(composite_6, SWT.SEPARATOR);
			GridData gd_label_31_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_31_1_1.widthHint = 20;
			gd_label_31_1_1.heightHint = 30;
			label_31_1_2.setLayoutData(gd_label_31_1_1);
			label_31_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31_1_2.setText("Label");

			text_1 = new Text(composite_6, SWT.BORDER);
			text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_1.setEditable(false);
			GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_text_1.widthHint = 160;
			text_1.setLayoutData(gd_text_1);
			text_1.setText(frinfo.getLINK_TEL());

			Label label_31_3_1 = new Label(composite_6, SWT.SEPARATOR);
			GridData gd_label_31_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_31_3_1.heightHint = 30;
			gd_label_31_3_1.widthHint = 20;
			label_31_3_1.setLayoutData(gd_label_31_3_1);
			label_31_3_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31_3_1.setText("Label");

			Label label_481 = new Label(composite_6, SWT.NONE);
			label_481.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_481.setText("邮政编码");

			Label label_31_3_1_1 = new Label(composite_6, SWT.SEPARATOR);
			GridData gd_label_31_3_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_31_3_1_1.heightHint = 30;
			gd_label_31_3_1_1.widthHint = 20;
			label_31_3_1_1.setLayoutData(gd_label_31_3_1_1);
			label_31_3_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31_3_1_1.setText("Label");

			text_2 = new Text(composite_6, SWT.BORDER);
			text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_2.setEditable(false);
			GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_text_2.widthHint = 160;
			text_2.setLayoutData(gd_text_2);
			text_2.setText(frinfo.getFDDBR_NAME());
		}

		{
			Label label_31_2 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_31_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_31_2.heightHint = 30;
			label_31_2.setLayoutData(gd_label_31_2);
			label_31_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_31_2.setText("Label");
		}

		{
			Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1);
			label_4.setLayoutData(gd_label_4);
		}

		// Fixed content size. The ScrolledComposite scrolls over this 1770-pixel height, and with
		// horizontal expansion on, its layout replaces the 962 width with the viewport width.
		group.setSize(962, 1770);
		// From here the Group is the scrolled content; the footer rows below still join its grid.
		scrolledComposite.setContent(group);

		{
			Label label_56111 = new Label(group, SWT.NONE);
			label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_56111.setText("          ");
			// Spacer row 94 pixels high across all 20 columns, before the footer line.
			GridData gd_label_56 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
			gd_label_56.heightHint = 94;
			label_56111.setLayoutData(gd_label_56);
		}

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		// This handler belongs to the disabled acceptance-date button. It passes text_16, the
		// location of composite_5 within the Group, and the shell location with 30 added to its y
		// to CalenderChoose.
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				new CalenderChoose(getShell(), getShell().getStyle(), text_16, composite_5.getLocation().x,
						composite_5.getLocation().y, getShell().getLocation().x,
						getShell().getLocation().y + 30).open();
			}
		});

		// Returns the dialog-area composite from super rather than the scrolled content, as JFace
		// expects.
		return container;
	}

	/**
	 * 创建页面按钮.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a Cancel-id button labelled 关  闭 is added, so the default OK button never appears.
		// Pressing it closes the dialog with the CANCEL return code.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * 按钮事件响应.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Delegates to Dialog, which routes CANCEL_ID to cancelPressed.
		super.buttonPressed(buttonId);
	}

	/**
	 * Builds an ItemChangeInfo for one item and ties it to the header through APPLY_ID and ID;
	 * itemname, before and after are stored as given.
	 */
	protected ItemChangeInfo genItemChange(String itemname, String before, String after) {
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(this.frinfo.getAPPLY_ID());
		ici.setREAL_ID(this.frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}

	protected Point getInitialSize() {
		// The dialog opens at 950 by 700 pixels; the rest of the taller form is reached by
		// scrolling.
		return new Point(950, 700);
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after super.initializeBounds has applied the initial size and location, so
		// PublicUtil.setCenter receives the sized shell.
		PublicUtil.setCenter(this.getShell());
	}
}
