/*
 * Shows one deregistration application record in a modal, scrollable form and, in editing mode,
 * lets the approving officer enter the approval opinion, signer and date and submit them. The
 * constructor takes the record from the first element of the supplied list. createDialogArea
 * builds the grid of labels, separators and text fields, then calls setData, which copies the
 * record's values into the widgets and locks the editable ones when editing is off. Pressing OK
 * runs dealOperation, which validates the form, gathers the fields whose text differs from the
 * record and passes everything to LogOutOperationHeZhun.setAdviceInfo. The OK path closes the
 * window only after that call returns true, and open() reports the outcome through returnValue.
 */
package cs.sydj.operation.hezhun.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SetStandartLanguage;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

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

import server.sydj.operation.commons.ItemChangeModel;
import server.sydj.operation.commons.LogOutAdviseModel;

public class LogOutFileInfoDialogHeZhun extends Dialog {
	/**
	 * Widget numbers follow creation order, not screen position. setData maps them to record
	 * fields: text_1 UnitName, combo_1 LogType, text_2 LogReason, text_3 ChOrgAdvice, text_4
	 * HoldUnitAdvice, text_5 MngOrgAdvice, text_6 AcptAdvice, text_7 AcptSign, text_8 AcptDate,
	 * text_9 ChSign, text_10 ChAdvice, text_11 ChDate, text_12 ChargeAdvice, text_13 ChargeSign,
	 * text_14 ChargeDate, text_15 StampStat, text_16 Remark, text_17 SendMan, text_18 SendDate,
	 * text_19 AcceptMan, text_20 AcceptDate, text_21 LinkMan, text_22 LinkPhone, text_23
	 * ChOrgSignDate, text_24 HoldUnitSignDate, text_25 MngOrgSignDate.
	 */
	private Text text_1;
	private Combo combo_1;
	private Text text_2;
	private Text text_3;
	private Text text_23;
	private Text text_4;
	private Text text_24;
	private Text text_5;
	private Text text_25;
	private Text text_6;
	private Text text_8;
	private Text text_7;
	private Text text_10;
	private Text text_11;
	private Text text_9;
	private Text text_12;
	private Text text_14;
	private Text text_13;
	private Text text_15;
	private Text text_16;
	private Text text_18;
	private Text text_17;
	private Text text_20;
	private Text text_19;
	private Text text_22;
	private Text text_21;
	/**
	 * Date button beside text_14. Its listener is attached in setData, and it opens the calendar
	 * only while isWtAccept is true.
	 */
	private Button button;
	/**
	 * Holds every form control. It is the content of the ScrolledComposite, and the calendar
	 * positioning reads its location.
	 */
	private Group group;
	/**
	 * The record being shown. setData reads its initial values from it, and dealOperation compares
	 * the widgets against it and sends its ids to setAdviceInfo.
	 */
	private LogOutAdviseModel logout;
	/**
	 * Entry 0 is a prompt that dealOperation refuses as a choice. The other six are the selectable
	 * reasons, and a stored LogType must equal one of them exactly for setData to preselect it.
	 */
	private String[] logReason = { "请选择注销原因", "举办单位决定解散", "因合并、分立解散",
			"依照法规和本单位章程，自行决定解散", "行政机关依照法律、行政法规责令解散", "事业单位依法撤销或事业单位证书依法被吊销", "法规规定的其他情况" };
	/**
	 * Only index 0 of this list is ever read.
	 */
	private ArrayList fileInfo;
	private Composite container;// 对话框内容区域
	private boolean isWtAccept;// 为 false 时表单只读，只显示关闭按钮

	private Shell shell;
	/**
	 * Stays CANCEL_ID until a successful save sets OK_ID, so closing the window before that,
	 * even after a refused or failed OK, reports cancel.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;

	/**
	 * Dialog's constructor turns on blocking, so super.open() returns only after the window
	 * closes. Its JFace return code is discarded in favour of returnValue, which buttonPressed and
	 * dealOperation maintain.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public LogOutFileInfoDialogHeZhun(Shell parentShell, ArrayList fileinfo,
			boolean isWtAccept) {
		super(parentShell);

		// setShellStyle replaces the default style bits rather than adding to them, so the shell
		// gets exactly these two flags.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.fileInfo = fileinfo;
		// Only element 0 is taken as the record. The empty branch leaves logout null when the list
		// is null or empty.
		if (fileInfo == null || fileInfo.size() == 0) {
		} else {
			logout = (LogOutAdviseModel) this.fileInfo.get(0);
		}
		this.isWtAccept = isWtAccept;
		this.shell = parentShell;
	}

	/**
	 * Builds the whole form and returns the JFace dialog area. setData must run last, because it
	 * writes into widgets created here and attaches the date button's listener.
	 */
	protected Control createDialogArea(Composite parent) {// 创建对话框区域
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		// FillLayout makes the scrolled composite take the whole dialog area.
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Only horizontal expansion is enabled. The vertical extent comes from group.setSize at
		// the end, so the tall form scrolls inside the smaller window.
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		
			group.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		// GridLayout places each child in the next free cell of these 13 columns, row by row,
		// skipping cells still covered by an earlier vertical span. Every bare new Label(group,
		// SWT.NONE) is a cell filler, so inserting, removing or reordering any control shifts
		// every later cell.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 13;

		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		group.setLayout(gridLayout);
		// When scrolled, ScrolledComposite moves its content to negative offsets. The calendar
		// position adds group.getLocation(), so the scroll offset is included there.
		group.setLocation(0, 0);
		// One empty filler cell plus the title spanning 12 columns fill the first row of 13.
		new Label(group, SWT.NONE);
		Label label_82 = new Label(group, SWT.NONE);
		label_82.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
			label_82.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 12, 1);
		gd_label_82.heightHint = 45;
		label_82.setLayoutData(gd_label_82);
		label_82.setText("事业单位法人注销登记申请表");

		Label label_39 = new Label(group, SWT.NONE);
		label_39.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_39.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				13, 1));
		label_39.setText("在线填表 （注：带*的项目必须填）");
		// Horizontal separators spanning all 13 columns draw the rules between form rows. The
		// narrow vertical SEPARATOR labels, sized with width and height hints, act as cell borders
		// and spacers beside each field.
		Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_79.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_79.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));
		Label label_77 = new Label(group, SWT.SEPARATOR);
			label_77.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_77.heightHint = 8;
		label_77.setLayoutData(gd_label_77);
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

		// The unit name is read-only in both modes, and only setData writes it.
		text_1 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_1.setLayoutData(gd_text_1);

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
				13, 1));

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
		GridData gd_label_70 = new GridData(SWT.CENTER, SWT.FILL, false, false,
				3, 1);
		gd_label_70.heightHint = 36;
		gd_label_70.widthHint = 27;
		label_70.setLayoutData(gd_label_70);
		label_70.setText("注销原因");

		Label label_73 = new Label(group, SWT.SEPARATOR);
			label_73.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.widthHint = 2;
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);

		// Created without SWT.READ_ONLY, so the combo also accepts typed text. Its items and
		// selection come from setData.
		combo_1 = new Combo(group, SWT.NONE);
			combo_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				5, 1);
		combo_1.setLayoutData(gd_combo_1);
		// Two fillers complete the row after the 5-column combo.
		new Label(group, SWT.NONE);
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
				13, 1));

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

		// Reason text. In read-only mode setData disables it instead of making it non-editable.
		text_2 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
			text_2.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_2.heightHint = 76;
		text_2.setLayoutData(gd_text_2);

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
				13, 1));

		// Each opinion section uses two rows. Separators and the two halves of the section title
		// span both rows, the opinion box fills the first row, and a date row sits beneath it.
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
		GridData gd_label_57 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_57.heightHint = 66;
		gd_label_57.widthHint = 14;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("清算组织");
		// Filler for column 2, between the two wrapped halves of the section title.
		new Label(group, SWT.NONE);
		Label label_58 = new Label(group, SWT.WRAP);
			label_58.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 2);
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

		text_3 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
			text_3.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_3.heightHint = 91;
		text_3.setLayoutData(gd_text_3);

		Label label_64 = new Label(group, SWT.SEPARATOR);
			label_64.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_64.widthHint = 2;
		label_64.setLayoutData(gd_label_64);

		// In the section's second row, columns 0, 1, 3, 4 and 12 are still covered by the two-row
		// spans above. These fillers take column 2 and columns 5 to 7, which pushes the date
		// caption to column 8 and the date field to column 10.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_59 = new Label(group, SWT.NONE);
			label_59.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_59.setText("日期：");
		new Label(group, SWT.NONE);

		// Read-only in both modes. Only setData writes it, from ChOrgSignDate, and dealOperation
		// never reads it.
		text_23 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
			text_23.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_23.setLayoutData(gd_text_23);
		new Label(group, SWT.NONE);

		Label label_60 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_60.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));

		// Same two-row pattern as the section above, for the holder unit's opinion (text_4) and
		// its date (text_24).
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
		GridData gd_label_53 = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 2);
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

		text_4 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
			text_4.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_4.heightHint = 88;
		text_4.setLayoutData(gd_text_4);

		Label label_63 = new Label(group, SWT.SEPARATOR);
			label_63.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// Four fillers, placed exactly as in the section above, so the date caption and field line
		// up under it.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_54 = new Label(group, SWT.NONE);
			label_54.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_54.setText("日期：");
		new Label(group, SWT.NONE);

		text_24 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_24.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_24.setLayoutData(gd_text_24);
		new Label(group, SWT.NONE);

		Label label_44 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_44.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				13, 1));

		// Same two-row pattern again, for the approving authority's opinion (text_5) and its date
		// (text_25).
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
		GridData gd_label_45 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_45.heightHint = 65;
		gd_label_45.widthHint = 12;
		label_45.setLayoutData(gd_label_45);
		label_45.setText("审批机关");

		new Label(group, SWT.NONE);

		Label label_46 = new Label(group, SWT.WRAP);
			label_46.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 2);
		gd_label_46.heightHint = 31;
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

		text_5 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
			text_5.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_5.heightHint = 112;
		text_5.setLayoutData(gd_text_5);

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

		text_25 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_25.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_25.setLayoutData(gd_text_25);
		new Label(group, SWT.NONE);

		Label label_47 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_47.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));

		// Spans 19 rows down the left edge of the registration-authority block. label_7 spans 18
		// rows on the right, so while both are active the horizontal rules inside the block span
		// 11 columns rather than 13.
		Label label_3 = new Label(group, SWT.SEPARATOR);
			label_3.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				19);
		gd_label_3.heightHint = 21;
		gd_label_3.widthHint = 1;
		label_3.setLayoutData(gd_label_3);

		// This composite spans 7 rows, so the block title sits in a single tall cell beside the
		// accept, review and approval rows.
		Composite comp = new Composite(group, SWT.RIGHT | SWT.WRAP | SWT.SINGLE);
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

		// Spans 8 rows and keeps column 2 occupied through the block's sub-rows.
		Label label_34 = new Label(group, SWT.SEPARATOR);
			label_34.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		gd_label_34.widthHint = 2;
		label_34.setLayoutData(gd_label_34);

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

		// The accept rows (text_6, text_7, text_8) and review rows (text_9, text_10, text_11) are
		// created read-only in every mode. Only setData fills them, and dealOperation sends none
		// of them.
		text_6 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI | SWT.READ_ONLY);
			text_6.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_6.heightHint = 77;
		text_6.setLayoutData(gd_text_6);

		Label label_7 = new Label(group, SWT.SEPARATOR);
			label_7.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				18);
		gd_label_7.widthHint = 2;
		label_7.setLayoutData(gd_label_7);

		// Signature row under the accept opinion. Its captions, fields and fillers fill the cells
		// left free by the vertical spans around it.
		Label label_40 = new Label(group, SWT.NONE);
			label_40.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_40.setText("签名：");

		text_7 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_7.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_7.setLayoutData(gd_text_7);
		new Label(group, SWT.NONE);

		Label label_41 = new Label(group, SWT.NONE);
			label_41.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_41.setText("日期：");
		new Label(group, SWT.NONE);

		text_8 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_8.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_8.setLayoutData(gd_text_8);
		new Label(group, SWT.NONE);

		// Spans 7 columns to underline only the free cells between the block's vertical spans.
		Label label_38 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_38.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false, 7,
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

		text_10 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI | SWT.READ_ONLY);
			text_10.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);

		Label label_36 = new Label(group, SWT.NONE);
			label_36.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_36.setText("签名：");

		text_9 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_9.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_9.setLayoutData(gd_text_9);
		new Label(group, SWT.NONE);

		Label label_37 = new Label(group, SWT.NONE);
			label_37.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_37.setText("日期：");
		new Label(group, SWT.NONE);

		text_11 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_11.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_11.setLayoutData(gd_text_11);
		new Label(group, SWT.NONE);

		// Has no layout data, so it takes a single default cell in the grid.
		Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_81.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_33.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false, false, 7,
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

		// Approval opinion. It is the only field dealOperation requires to be non-empty, and it
		// stays editable only while editing.
		text_12 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
			text_12.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_12.heightHint = 77;
		text_12.setLayoutData(gd_text_12);

		// Filler that keeps the signer field in its column.
		new Label(group, SWT.NONE);// 隐形label

		Label label_32 = new Label(group, SWT.SEPARATOR);
			label_32.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_32.heightHint = 11;
		label_32.setLayoutData(gd_label_32);

		// Receives the editing flag, the group and the default phrase "同意。" together with text_12.
		// Because it runs at this point of creation order, any child it adds to group takes the
		// next grid cells before text_13.
		SetStandartLanguage.setStandRespone(isWtAccept, this.group, text_12,
				"同意。");

		// Signer field, created without READ_ONLY. setData defaults it to the logged-in user's
		// real name, and dealOperation sends its trimmed text.
		text_13 = new Text(group, SWT.BORDER);
			text_13.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_13.setLayoutData(gd_text_13);
		new Label(group, SWT.NONE);

		Label label_20 = new Label(group, SWT.CENTER);
			label_20.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_20.setText("日期：");
		new Label(group, SWT.NONE);

		// The date box is read-only. Its text comes from setData's default or from the
		// CalendarDialog, which the button beside it opens with this Text.
		text_14 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_14.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_14.setLayoutData(gd_text_14);

		button = new Button(group, SWT.NONE);
		button.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			button.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button.setText("日期");

		// Spans 11 columns because the outer columns in this part of the block are still covered
		// by vertical spans, as with the other rules below.
		Label label_35 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_35.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		Label label_17 = new Label(group, SWT.WRAP);
			label_17.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_17 = new GridData(SWT.RIGHT, SWT.CENTER, false, false,
				2, 1);
		gd_label_17.widthHint = 15;
		label_17.setLayoutData(gd_label_17);
		label_17.setText("证章收缴");

		Label label_18 = new Label(group, SWT.WRAP);
			label_18.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		// Width hint 15, so the wrapped caption stays a narrow column.
		GridData gd_label_18 = new GridData(15, SWT.DEFAULT);
		label_18.setLayoutData(gd_label_18);
		label_18.setText("情况");

		Label label_30 = new Label(group, SWT.SEPARATOR);
			label_30.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Stamp collection status and remarks (text_16) are read-only display fields; only setData
		// fills them.
		text_15 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI | SWT.READ_ONLY);
			text_15.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_15.heightHint = 74;
		text_15.setLayoutData(gd_text_15);

		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_29.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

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

		text_16 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI | SWT.READ_ONLY);
			text_16.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		gd_text_16.heightHint = 74;
		text_16.setLayoutData(gd_text_16);

		Label label_27 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_27.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		// The sender, receiver and contact rows each hold a caption, a 2-column field, a spacer, a
		// second caption and a field. They are all read-only and filled only by setData.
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

		text_17 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_17.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		text_17.setLayoutData(gd_text_17);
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

		text_18 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_18.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_18.setLayoutData(gd_text_18);
		new Label(group, SWT.NONE);

		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_24.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		Label label_8 = new Label(group, SWT.NONE);
			label_8.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_8.setText("收件人");

		Label label_11 = new Label(group, SWT.SEPARATOR);
			label_11.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_11.heightHint = 12;
		label_11.setLayoutData(gd_label_11);

		text_19 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_19.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		text_19.setLayoutData(gd_text_19);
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

		text_20 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_20.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_20.setLayoutData(gd_text_20);
		new Label(group, SWT.NONE);

		Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_10.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1);
		gd_label_10.heightHint = 4;
		label_10.setLayoutData(gd_label_10);

		Label label = new Label(group, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3,
				1));
		label.setText("联系人");

		Label label_4 = new Label(group, SWT.SEPARATOR);
			label_4.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 11;
		gd_label_4.widthHint = 3;
		label_4.setLayoutData(gd_label_4);

		text_21 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_21.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		text_21.setLayoutData(gd_text_21);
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

		text_22 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_22.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_22.setLayoutData(gd_text_22);
		new Label(group, SWT.NONE);

		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_2.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		// The final rule spans 12 columns.
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12,
				1));
		// ScrolledComposite takes its scroll range from this fixed content size. Rows added to the
		// form need a larger height here, or they fall outside the scrollable area.
		group.setSize(787, 1295);
		scrolledComposite.setContent(group);
		setData();
		return container;
	}

	/**
	 * Copies the record into the widgets, applies the signer and date defaults, wires the calendar
	 * button and, when editing is off, locks the fields that are otherwise editable. It reads
	 * logout directly and runs once, from createDialogArea.
	 */
	private void setData() {

		// 设置默认值
		if (!"null".equals(logout.getUnitName())
				&& logout.getUnitName() != null) {
			text_1.setText(logout.getUnitName());
		}
		// 设置注销原因的下拉框
		combo_1.setItems(logReason);
		combo_1.select(combo_1.indexOf(logout.getLogType()));
		if (!"null".equals(logout.getLogReason())
				&& logout.getLogReason() != null) {
			text_2.setText(logout.getLogReason());
		}
		if (!"null".equals(logout.getChOrgAdvice())
				&& logout.getChOrgAdvice() != null) {
			text_3.setText(logout.getChOrgAdvice());
		}
		if (!"null".equals(logout.getHoldUnitAdvice())
				&& logout.getHoldUnitAdvice() != null) {
			text_4.setText(logout.getHoldUnitAdvice());
		}
		if (!"null".equals(logout.getMngOrgAdvice())
				&& logout.getMngOrgAdvice() != null) {
			text_5.setText(logout.getMngOrgAdvice());
		}
		if (!"".equals(logout.getAcptAdvice())
				&& logout.getAcptAdvice() != null) {
			text_6.setText(logout.getAcptAdvice());
		}
		if (!"".equals(logout.getAcptSign()) && logout.getAcptSign() != null) {
			text_7.setText(logout.getAcptSign());
		}
		if (!"".equals(logout.getAcptDate()) && logout.getAcptDate() != null) {
			text_8.setText(logout.getAcptDate());
		}
		if (!"".equals(logout.getChSign()) && logout.getChSign() != null) {
			text_9.setText(logout.getChSign());
		}
		if (!"".equals(logout.getChAdvice()) && logout.getChAdvice() != null) {
			text_10.setText(logout.getChAdvice());
		}
		if (!"".equals(logout.getChDate()) && logout.getChDate() != null) {
			text_11.setText(logout.getChDate());
		}
		if (!"".equals(logout.getChargeAdvice())
				&& logout.getChargeAdvice() != null) {
			text_12.setText(logout.getChargeAdvice());
		}
		if (!"".equals(logout.getChargeSign())
				&& logout.getChargeSign() != null) {
			text_13.setText(logout.getChargeSign());
		} else {
			// With no stored signer, the field defaults to the current user's real name from the
			// GljgUserInfo singleton.
			text_13.setText(GljgUserInfo.getInstance().getRealname());
		}
		if (!"".equals(logout.getChargeDate()) && logout.getChargeDate() != null) {
			text_14.setText(logout.getChargeDate());
		} else {
			// With no stored approval date, the field defaults to PublicUtil.getNowDate(), so a
			// fresh approval submits today's date unless the calendar changes it.
			text_14.setText(PublicUtil.getNowDate());
		}
		if (!"".equals(logout.getStampStat()) && logout.getStampStat() != null) {
			text_15.setText(logout.getStampStat());
		}
		if (!"".equals(logout.getRemark()) && logout.getRemark() != null) {
			text_16.setText(logout.getRemark());
		}
		if (!"".equals(logout.getSendMan()) && logout.getSendMan() != null) {
			text_17.setText(logout.getSendMan());
		}
		if (!"".equals(logout.getSendDate()) && logout.getSendDate() != null) {
			text_18.setText(logout.getSendDate());
		}
		if (!"".equals(logout.getAcceptMan()) && logout.getAcceptMan() != null) {
			text_19.setText(logout.getAcceptMan());
		}
		if (!"".equals(logout.getAcceptDate()) && logout.getAcceptDate() != null) {
			text_20.setText(logout.getAcceptDate());
		}
		if (!"".equals(logout.getLinkMan()) && logout.getLinkMan() != null) {
			text_21.setText(logout.getLinkMan());
		}
		if (!"".equals(logout.getLinkPhone()) && logout.getLinkPhone() != null) {
			text_22.setText(logout.getLinkPhone());
		}
		if (!"".equals(logout.getChOrgSignDate()) && logout.getChOrgSignDate() != null) {
			text_23.setText(logout.getChOrgSignDate());
		}
		if (!"".equals(logout.getHoldUnitSignDate()) && logout.getHoldUnitSignDate() != null) {
			text_24.setText(logout.getHoldUnitSignDate());
		}
		if (!"".equals(logout.getMngOrgSignDate()) && logout.getMngOrgSignDate() != null) {
			text_25.setText(logout.getMngOrgSignDate());
		}
		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (isWtAccept) {
					// The popup position is built from the shell's screen origin plus the offsets
					// of container, group and text_14. For example, with the shell at (100, 50),
					// container and group at (0, 0), and text_14 at x 400, y 900, height 21, the
					// point is (100+0+0+3+400, 50+0+900+21+30) = (503, 1001). That places it just
					// below the date box.
					CalendarDialog cal = new CalendarDialog(container
							.getShell(), text_14, new Point(container
							.getLocation().x
							+ group.getLocation().x
							+ container.getShell().getLocation().x
							+ 3
							+ text_14.getLocation().x, container.getShell()
							.getLocation().y
							+ group.getLocation().y
							+ text_14.getBounds().y
							+ text_14.getBounds().height + 30));
					cal.open();
				}
			}
		});
		// Read-only mode: the combo and the reason box are disabled, while the opinion, signer and
		// date boxes become non-editable. The remaining fields were already created read-only.
		if (!isWtAccept) {
			combo_1.setEnabled(false);
			text_3.setEditable(false);
			text_4.setEditable(false);
			text_5.setEditable(false);
			text_12.setEditable(false);
			text_13.setEditable(false);
			text_14.setEditable(false);
			text_2.setEnabled(false);
		}
	}

	/**
	 * 添加底部按钮
	 * 
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
			parent.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		// Read-only mode gets only a CANCEL button labelled "关闭". Editing mode gets a default OK
		// ("确定") and a CANCEL ("取消").
		if (!isWtAccept) {
			createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID, "确定", true);
			createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
		}
	}

	// 默认大小
	protected Point getInitialSize() {
		// The 800 by 600 window is shorter than the 1295-pixel form, so the form opens with a
		// vertical scrollbar.
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title, which repeats the form's heading text.
		newShell.setText("事业单位法人注销登记申请表 ");
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// CANCEL goes straight to Dialog.buttonPressed, which closes the window through
		// cancelPressed. OK is never passed to super here; dealOperation does that itself, and
		// only after a successful save.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		if (buttonId == IDialogConstants.OK_ID) {
			// Reset before processing, so a validation refusal or a failed save leaves the result
			// at CANCEL_ID.
			returnValue = IDialogConstants.CANCEL_ID;
			dealOperation(buttonId);
		}
	}

	/**
	 * 当点击确定的时候，执行此操作
	 * 
	 * @param buttonId
	 */
	public void dealOperation(int buttonId) {
		// 判断管理机关的意见栏不能为空

		////////////////////// 记录所有改变的列//////////////////
		ArrayList itemChange = new ArrayList();

		// The opinion is checked untrimmed, so text made only of spaces passes this check;
		// setAdviceInfo then receives the trimmed (empty) opinion. Failing checks return early and
		// keep the dialog open.
		if (text_12.getText() == null || text_12.getText().equals("")) {
			SydjMessageDialog.openInformation(super.getParentShell(), "提示",
					"请填写核准意见");
			return;
		}
		// Rejects the prompt entry at index 0 of logReason.
		if (combo_1.getText().equals("请选择注销原因")) {
			SydjMessageDialog.openInformation(super.getParentShell(), "提示",
					"请选择注销原因");
			return;
		}
		// Each compared field adds one ItemChangeModel holding apply id, record id, a caption, the
		// stored value and the untrimmed new text. The comparison trims only the widget side. A
		// stored "abc" against a typed "abc " is equal, so nothing is recorded. A stored null
		// never equals any text, so that field is always recorded, with old value null.
		if (!combo_1.getText().trim().equals(logout.getLogType())) {
			ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
					logout.getId(), "注销原因", logout.getLogType(), combo_1
							.getText());
			itemChange.add(item);

		}
		// Only combo_1 and text_2 to text_5 are compared. The opinion, signer and date are passed
		// to setAdviceInfo directly instead of as change entries.
		if (!text_2.getText().trim().equals(logout.getLogReason())) {
			ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
					logout.getId(), "注销理由", logout.getLogReason(), text_2
							.getText());
			itemChange.add(item);
		}
		if (!text_3.getText().trim().equals(logout.getChOrgAdvice())) {
			ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
					logout.getId(), "清算组织负责人意见", logout.getChOrgAdvice(),
					text_3.getText());
			itemChange.add(item);
		}
		if (!text_4.getText().trim().equals(logout.getHoldUnitAdvice())) {
			ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
					logout.getId(), "举办单位意见", logout.getHoldUnitAdvice(),
					text_4.getText());
			itemChange.add(item);
		}
		if (!text_5.getText().trim().equals(logout.getMngOrgAdvice())) {
			ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
					logout.getId(), "审批机关意见", logout.getMngOrgAdvice(),
					text_5.getText());
			itemChange.add(item);
		}
		// Arguments in order: apply id, record id, the user's group id, trimmed signer, trimmed
		// opinion, the change list, unit id, holder unit id, and the untrimmed date text.
		boolean result = new LogOutOperationHeZhun()
				.setAdviceInfo(logout.getApplyId(), logout.getId(),
						GljgUserInfo.getInstance().getGroupid(), text_13.getText()
								.trim(), text_12.getText().trim(), itemChange,
						logout.getUnitId(), logout.getHoldUnitId(), text_14
								.getText());
		// On failure a notice is shown and the method returns, so the window stays open with
		// returnValue still CANCEL_ID.
		if (!result) {
			SydjMessageDialog.openInformation(super.getParentShell(), "提示",
					"数据处理失败！");
			return;
		} else {
			SydjMessageDialog.openInformation(super.getParentShell(), "提示",
					"数据处理成功@");
		}
		// Only the success path reaches here. OK_ID is recorded first, so open() returns it once
		// the superclass handles the OK button and closes the window.
		returnValue = IDialogConstants.OK_ID;
		super.buttonPressed(buttonId);
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after super has set the shell's initial size and location, so PublicUtil.setCenter
		// gets a shell that already has its final starting size.
		PublicUtil.setCenter(this.getShell());
	}
}
