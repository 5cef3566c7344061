/*
 * Shows one AnnualCheckModel as a scrolling form with a fixed layout and lets a reviewer save an
 * opinion on it. The constructor only stores the model and the isWtAccept flag. During open, JFace
 * calls createDialogArea, which builds every widget in a 17-column grid and ends with setData,
 * which fills the widgets, disables the editable ones when isWtAccept is false and wires the date
 * button. Pressing OK runs dealOperation, which needs a non-blank opinion, records an
 * ItemChangeModel for each of six changed fields and passes everything to
 * AnnualCheckOperationShenHe.setAdviceInfo. open returns returnValue, which becomes OK_ID only
 * when that call succeeds.
 */
package cs.sydj.operation.shenhe.annualcheck;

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

import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.ItemChangeModel;

/**
 * 事业单位法人年度报告书审核对话框：显示年检信息，审核时可修改部分登记事项并提交审核意见。
 */
public class AnnualCheckFileInfoDialogShenHe extends Dialog {

	/**
	 * Read-only, so the reviewer cannot type a date. setData fills it with the model's date, or
	 * with PublicUtil.getNowDate() when that is empty, and the date button passes this widget to
	 * CalendarDialog. dealOperation sends its text untrimmed.
	 */
	private Text chkSignDate;// 年检信息-审核人-日期
	/**
	 * Editable only in review mode. setData shows the model's signer, or the logged-in user's real
	 * name when that is empty, and dealOperation sends the trimmed text.
	 */
	private Text chkSign;// 年检信息-审核人-签名
	/**
	 * The only multi-line field created without READ_ONLY, and the only field dealOperation
	 * requires. Blank or whitespace-only text stops the save before anything is compared.
	 */
	private Text chkAdvice;// 年检信息-审核人-意见
	private Text chargeSignDate;// 年检信息-负责人-日期

	private Text chargeSign;// 年检信息-负责人-签名
	private Text chargeAdvice;// 年检信息-负责人-意见

	private Text notes;// 年检信息-备注
	private Text linkMan;// 年检信息-联系人
	private Text linkTel;// 年检信息-联系电话

	private Text acptSignDate;// 年检信息-受理人-日期
	private Text acptSign;// 年检信息-受理人-签名
	private Text acptAdvice;// 年检信息-受理人-意见
	private Text holdUnitSignDate;// 年检信息-举办单位-签名日期
	private Text holdUnitOpinion;// 年检信息-举办单位-意见
	private Text webName;// 年检信息－网上名称
	/**
	 * accountNum and accountBank are plain bordered Texts, so they stay editable unless setData
	 * disables them. Together with currAddress, currLawyerName, finSourceCombo and currOpenMoney
	 * they are the six fields that dealOperation compares with the model.
	 */
	private Text accountNum;// 年检信息-帐号
	private Text accountBank;// 年检信息-开户银行
	private Text thisPractNum;// 年检信息-从业人员-本年末
	private Text thisAuthStaff;// 年检信息-人员编制-本年度
	private Text lastPractNum; // 年检信息-从业人员-上年末
	private Text lastAuthStaff; // 年检信息-人员编制-上年末
	private Text endowUsed;// 年检信息-受赠资助及其使用情况说明
	private Text rewardAndPunish;// 年检信息-受奖惩和有关评估
	private Text personFee;// 年检信息-经费收支情况-本年度支出-其中-人员经费
	private Text outBalance;// 年检信息-经费收支情况-本年度支出-合计
	private Text remBalance;// 年检信息-经费收支情况-本年度结余

	private Text inFinance;// 年检信息-经费收支情况-本年度收入-财政收入
	private Text inSum;// 年检信息-经费收支情况-本年度收入
	private Text lastBalance;// 年检信息-经费收支情况-上年度结余

	private Text currOpenMoney;// 年检信息-本年度（末）-开办资金
	private Text renewBalance;// 年检信息-补充经费来源
	/**
	 * Created with SWT.NONE rather than READ_ONLY, so its text can be typed as well as picked.
	 * That lets setData show a stored value that matches neither list item.
	 */
	private Combo finSourceCombo;// 年检信息-本年度（末）-经费来源

	private Text currLawyerName;// 年检信息-本年度（末）-法定代表人
	private Text currAddress;// 年检信息-本年度（末）-住所
	/**
	 * Read-only even in review mode and never compared in dealOperation, so the unit name cannot
	 * be changed through this dialog.
	 */
	private Text currName;// 年检信息-本年度（末）-单位名称
	private Text report;// 年检信息-开展业务活动情况
	/**
	 * Never disabled. Its listener checks isWtAccept itself, so pressing it outside review mode
	 * does nothing.
	 */
	private Button dateButton;// 日期选择按钮

	/**
	 * Supplies every displayed value and is the baseline that dealOperation compares against. The
	 * shown code only calls its getters.
	 */
	private AnnualCheckModel annCheck; // 年检信息模型
	/**
	 * Fixed at construction. True gives OK and Cancel buttons, editable fields and a working date
	 * button. False gives a single close button and disables the fields that setData lists.
	 */
	private boolean isWtAccept; // 是否可以审核（控件可编辑）
	/**
	 * Kept so that the date listener can reach the dialog shell and add the container's offset
	 * when it places the calendar.
	 */
	private Composite container; // 主面板
	private ScrolledComposite scrolledComposite; // 带滚动条的面板
	/**
	 * Content of the scrolled panel and parent of every form widget. Its location is one term in
	 * the calendar position sum, and it moves as the panel scrolls.
	 */
	private Group group;
	/**
	 * Starts at CANCEL_ID. Closing the window without pressing a button therefore makes open()
	 * report cancel.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;

	/**
	 * Dialog turns block-on-open on, so super.open() returns only after the dialog has closed and
	 * returnValue is final by then. The code that super.open() returns is dropped, so callers see
	 * CANCEL_ID unless dealOperation saved successfully.
	 */
	public int open(){
		super.open();
		return returnValue;
	}
	/**
	 * Gives the same value that open returns, so it can be read again after the dialog has closed.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Changes what open reports when the window is closed without any button, because only
	 * buttonPressed and dealOperation overwrite the field.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Only stores its arguments. No widget exists until JFace calls createDialogArea during open,
	 * so setData and the button bar both see the isWtAccept value given here.
	 */
	public AnnualCheckFileInfoDialogShenHe(Shell parentShell,
			AnnualCheckModel annCheck, boolean isWtAccept) {
		super(parentShell);
		// setShellStyle replaces the dialog's default style rather than adding to it, so the shell
		// gets exactly APPLICATION_MODAL plus MAX.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.annCheck = annCheck;
		this.isWtAccept = isWtAccept;
	}

	/**
	 * Builds the form from top to bottom, and the order of creation is the layout: GridLayout puts
	 * each child into the next free cell of a 17-column grid. Separators and captions that span
	 * several rows take cells in later rows, and empty Labels fill the cells that must stay blank
	 * so that later widgets keep their columns. Returns the container made by the superclass,
	 * which JFace places above the button bar.
	 */
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// FillLayout makes the scrolled panel take the whole dialog area, so the visible window
		// follows the dialog's size while the form keeps its own size.
		container.setLayout(new FillLayout());
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is on. The form's width follows the viewport, while its height
		// stays at the value set by group.setSize, and that height is what produces the vertical
		// scroll bar.
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row has to fill 17 columns, counting the cells already taken by widgets that span
		// several rows. Adding or removing a widget, or changing a span, shifts everything after
		// it, so each edit has to keep these sums.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		Label label23 = new Label(group, SWT.NONE);
		label23.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans all 17 columns, so the title takes a whole row by itself.
		GridData gd_label23 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 17, 1);
		gd_label23.heightHint = 45;
		label23.setLayoutData(gd_label23);
		label23.setText("事业单位法人年度报告书");

		Label label24 = new Label(group, SWT.NONE);
		label24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label24.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				17, 1));
		label24.setText("在线填表 （注：带*的项目必须填）");

		Label label25 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// First content row: separator 1 + caption 3 + separator 1 + report 11 + separator 1 = 17
		// columns. Most later single-row sections repeat this pattern.
		Label label28 = new Label(group, SWT.SEPARATOR);
		label28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label28 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label28.heightHint = 11;
		gd_label28.widthHint = 2;
		label28.setLayoutData(gd_label28);

		Label label9 = new Label(group, SWT.WRAP);
		label9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label9 = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1);
		gd_label9.widthHint = 22;
		label9.setLayoutData(gd_label9);
		label9.setText("开展业务活动情况(*)");

		Label label29 = new Label(group, SWT.SEPARATOR);
		label29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label29 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label29.heightHint = 17;
		gd_label29.widthHint = 2;
		label29.setLayoutData(gd_label29);

		// Read-only in both modes. The business report is shown here but is never compared or
		// saved.
		report = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP
				| SWT.READ_ONLY | SWT.MULTI);
		report.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_report = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_report.heightHint = 266;
		report.setLayoutData(gd_report);

		Label label31 = new Label(group, SWT.SEPARATOR);
		label31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label31.heightHint = 18;
		gd_label31.widthHint = 0;
		label31.setLayoutData(gd_label31);

		Label label26 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label26.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Registration block, 9 rows tall. The outer separator takes column 0 and the caption
		// takes columns 1-3 for 7 rows, and separators sit at columns 4, 6 and 16 for all 9 rows.
		// Each row therefore has only column 5 for a caption and columns 7-15 for its value, as
		// the name row shows: caption at 5, currName nine wide at 7-15.
		Label label74 = new Label(group, SWT.SEPARATOR);
		label74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 9));

		Label label75 = new Label(group, SWT.WRAP);
		label75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label75 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 7);
		gd_label75.widthHint = 25;
		label75.setLayoutData(gd_label75);
		label75.setText("有关登记事项年末实际情况");

		Label label78 = new Label(group, SWT.SEPARATOR);
		label78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label78.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 9));

		Label label124 = new Label(group, SWT.NONE);
		label124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label124.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label124.setText("单位名称（*）");

		Label label128 = new Label(group, SWT.SEPARATOR);
		label128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label128 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 9);
		gd_label128.widthHint = 2;
		label128.setLayoutData(gd_label128);

		currName = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		currName.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		currName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1));

		Label label133 = new Label(group, SWT.SEPARATOR);
		label133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label133.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 9));

		// A separator row made of one cell at column 5 and nine cells at columns 7-15, the two
		// gaps left by the spanning separators.
		Label label129 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label129.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label132 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label132.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label79 = new Label(group, SWT.NONE);
		label79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label79.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label79.setText("住　　所（*）");

		currAddress = new Text(group, SWT.BORDER);
		currAddress.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		currAddress.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 9, 1));

		Label label104 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label104.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label107.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label125 = new Label(group, SWT.NONE);
		label125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label125.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label125.setText("法定代表人（*）");

		currLawyerName = new Text(group, SWT.BORDER);
		currLawyerName.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		currLawyerName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 9, 1));

		Label label105 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label105.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label106 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label106.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label127 = new Label(group, SWT.NONE);
		label127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label127.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label127.setText("经费来源（*）");
		// Funding row, columns 7-15: combo at 7, short separator at 8, blank at 9, caption at 10,
		// separator at 11, renewBalance at 12-14 and the hint at 15. These add up to the nine free
		// cells.
		finSourceCombo = new Combo(group, SWT.NONE);
		finSourceCombo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_finSourceCombo = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_finSourceCombo.widthHint = 110;
		finSourceCombo.setLayoutData(gd_finSourceCombo);

		Label label26s = new Label(group, SWT.SEPARATOR);
		label26s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label26s = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label26s.heightHint = 14;
		gd_label26s.widthHint = 2;
		label26s.setLayoutData(gd_label26s);

		new Label(group, SWT.NONE);

		Label label127s = new Label(group, SWT.NONE);
		label127s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label127s.setText("补充经费来源：");

		Label label26sf = new Label(group, SWT.SEPARATOR);
		label26sf.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label26sf = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label26sf.heightHint = 9;
		gd_label26sf.widthHint = 2;
		label26sf.setLayoutData(gd_label26sf);
		// Read-only and never compared, so the supplementary funding source is for display only.
		renewBalance = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		renewBalance.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_renewBalance = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		gd_renewBalance.widthHint = 67;
		renewBalance.setLayoutData(gd_renewBalance);

		Label label127a = new Label(group, SWT.WRAP);
		label127a.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label127a.setLayoutData(new GridData(152, SWT.DEFAULT));
		label127a.setText("（请按照事业单位法人证书上的经费来源填写）");

		// Row 8 of the block. The 7-row caption has ended, so columns 1-3 are free again, and
		// these three blanks fill them before the separator pieces at column 5 and columns 7-15.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label103s = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label103s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label103s.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label109s = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label109s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label109s.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label126 = new Label(group, SWT.NONE);
		label126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label126.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label126.setText("开办资金（万元）（*）");

		// Editable in review mode and compared as plain text. '100' and ' 100 ' match after
		// trimming, but '100' and '100.0' count as a change.
		currOpenMoney = new Text(group, SWT.BORDER);
		currOpenMoney.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		currOpenMoney.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1));

		// currOpenMoney takes columns 7-10, and these five blanks fill columns 11-15 so that the
		// row reaches the spanning separator at column 16.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label108 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Funding block, 15 rows tall. Separators at columns 0, 4, 6 and 16 span all of it and the
		// caption takes columns 1-3, so only column 5 and columns 7-15 hold content. Column 5
		// carries the previous-balance caption for 7 rows and later the current-balance caption
		// for 3.
		Label label110 = new Label(group, SWT.SEPARATOR);
		label110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label110.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 15));

		Label label130 = new Label(group, SWT.WRAP);
		label130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label130 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 15);
		gd_label130.widthHint = 14;
		label130.setLayoutData(gd_label130);
		label130.setText("经费收支情况");

		Label label81 = new Label(group, SWT.SEPARATOR);
		label81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label81.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 15));

		Label label131 = new Label(group, SWT.WRAP);
		label131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label131 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 7);
		gd_label131.widthHint = 79;
		label131.setLayoutData(gd_label131);
		label131.setText(" 上 年 度 结 余  （万元）（*）");

		Label label112 = new Label(group, SWT.SEPARATOR);
		label112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 15));

		// This heading is nine columns wide and five rows tall. With the column-5 caption it fills
		// rows 2-5 of the block completely, so no widget is created for those rows.
		Label label119 = new Label(group, SWT.NONE);
		label119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label119.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 5));
		label119.setText("本年度收入（万元）");

		Label label121 = new Label(group, SWT.SEPARATOR);
		label121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 15));

		// Row 6: the only free cells are columns 7-15, because column 5 still belongs to the 7-row
		// caption.
		Label label116 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label116.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label117 = new Label(group, SWT.NONE);
		label117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label117.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label117.setText("合计（*）");

		// Takes column 11 for rows 7-9 and splits the income area into the total at columns 7-10
		// and the fiscal part at columns 13-15.
		Label label120 = new Label(group, SWT.SEPARATOR);
		label120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label120 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3);
		gd_label120.heightHint = 29;
		gd_label120.widthHint = 2;
		label120.setLayoutData(gd_label120);

		// Fills column 12 in row 7, between the column-11 separator and the fiscal caption.
		new Label(group, SWT.NONE);

		Label label113 = new Label(group, SWT.NONE);
		label113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label113.setText("其中，财政收入（*）");

		// Row 8: the 7-row caption has ended, so column 5 is free and this blank fills it. The
		// next blank fills column 12 beside the column-11 separator.
		new Label(group, SWT.NONE);

		Label label114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				4, 1));

		new Label(group, SWT.NONE);

		Label label115 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label115.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				3, 1));

		// Row 9 holds the values: lastBalance at column 5, inSum at 7-10, a blank at 12 and
		// inFinance at 13-15. All three are read-only and never compared.
		lastBalance = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		lastBalance.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lastBalance.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		inSum = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		inSum.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		inSum.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4,
				1));

		new Label(group, SWT.NONE);

		inFinance = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		inFinance.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		inFinance.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1));

		Label label80 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label80.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		// Starts the second half of the block. This caption takes column 5 for rows 11-13, row 14
		// fills column 5 with a blank, and row 15 puts remBalance there.
		Label label122 = new Label(group, SWT.WRAP);
		label122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label122 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 3);
		gd_label122.widthHint = 81;
		label122.setLayoutData(gd_label122);
		label122.setText("本 年 度 结 余（万元）（*） ");

		Label label137h = new Label(group, SWT.NONE);
		label137h.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label137h.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 1));
		label137h.setText("本年度支出（万元）");

		Label label99h = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label99h.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label99h.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label98 = new Label(group, SWT.NONE);
		label98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label98.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label98.setText("合计（*）");

		// Two columns wide (11-12) for three rows. For that reason the spending rows need no blank
		// at column 12, unlike the income rows.
		Label label96 = new Label(group, SWT.SEPARATOR);
		label96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label96 = new GridData(SWT.FILL, SWT.FILL, false, false,
				2, 3);
		gd_label96.heightHint = 16;
		label96.setLayoutData(gd_label96);

		Label label95 = new Label(group, SWT.NONE);
		label95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label95.setText("其中，人员经费（*）");

		// Row 14: fills column 5, which the 3-row current-balance caption no longer covers.
		new Label(group, SWT.NONE);

		Label label94 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label94.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				4, 1));

		Label label93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label93.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				3, 1));

		remBalance = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		remBalance.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		remBalance.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		outBalance = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		outBalance.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		outBalance.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				4, 1));

		personFee = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		personFee.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		personFee.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1));

		Label label82 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label82.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Single-row sections follow the first row's pattern: 1 + 3 + 1 + 11 + 1 = 17.
		Label label137s = new Label(group, SWT.SEPARATOR);
		label137s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label137s.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label94erem = new Label(group, SWT.WRAP);
		label94erem.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label94erem = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label94erem.widthHint = 31;
		label94erem.setLayoutData(gd_label94erem);
		label94erem.setText("受奖惩和有关评估情况（*）");

		Label label7911 = new Label(group, SWT.SEPARATOR);
		label7911.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label7911.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		rewardAndPunish = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP
				| SWT.READ_ONLY | SWT.MULTI);
		rewardAndPunish.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_rewardAndPunish = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_rewardAndPunish.heightHint = 119;
		rewardAndPunish.setLayoutData(gd_rewardAndPunish);

		Label label757arem = new Label(group, SWT.SEPARATOR);
		label757arem.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label757arem.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label72 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		Label label100 = new Label(group, SWT.SEPARATOR);
		label100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label100.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label109 = new Label(group, SWT.WRAP);
		label109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label109 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label109.widthHint = 33;
		label109.setLayoutData(gd_label109);
		label109.setText("接受捐赠资助及其使用情况（*）");
		Label label1091111 = new Label(group, SWT.SEPARATOR);
		label1091111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label1091111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		endowUsed = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP
				| SWT.READ_ONLY | SWT.MULTI);
		endowUsed.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_endowUsed = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_endowUsed.heightHint = 136;
		endowUsed.setLayoutData(gd_endowUsed);

		Label label928 = new Label(group, SWT.SEPARATOR);
		label928.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label928.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label102 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Staffing block, 3 rows. Separators spanning all three rows sit at columns 0, 4, 6, 8,
		// 11, 14 and 16, and the two captions take columns 1-3 and 10. Row 1 puts labels at 5 and
		// 13, values at 7 and 15 and blanks at 9 and 12, and rows 2 and 3 use the same six free
		// cells.
		Label label118 = new Label(group, SWT.SEPARATOR);
		label118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label118.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label116lp = new Label(group, SWT.WRAP);
		label116lp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label116lp = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 3);
		gd_label116lp.widthHint = 14;
		label116lp.setLayoutData(gd_label116lp);
		label116lp.setText("人员编制");

		Label label9988 = new Label(group, SWT.SEPARATOR);
		label9988.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label9988.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label936 = new Label(group, SWT.NONE);
		label936.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label936.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label936.setText("上年末（*）");

		Label label103 = new Label(group, SWT.SEPARATOR);
		label103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label103 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3);
		gd_label103.heightHint = 18;
		label103.setLayoutData(gd_label103);

		lastAuthStaff = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		lastAuthStaff.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_lastAuthStaff = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_lastAuthStaff.widthHint = 82;
		lastAuthStaff.setLayoutData(gd_lastAuthStaff);
		Label label9233 = new Label(group, SWT.SEPARATOR);
		label9233.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label9233.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		new Label(group, SWT.NONE);

		Label label101 = new Label(group, SWT.WRAP);
		label101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label101 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 3);
		gd_label101.widthHint = 17;
		label101.setLayoutData(gd_label101);
		label101.setText("从业人员");

		Label label9341 = new Label(group, SWT.SEPARATOR);
		label9341.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label9341.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		new Label(group, SWT.NONE);

		Label label94hh = new Label(group, SWT.NONE);
		label94hh.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label94hh = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label94hh.widthHint = 71;
		label94hh.setLayoutData(gd_label94hh);
		label94hh.setText("上年末（*）");

		Label label92 = new Label(group, SWT.SEPARATOR);
		label92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label92 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3);
		gd_label92.widthHint = 3;
		label92.setLayoutData(gd_label92);
		lastPractNum = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		lastPractNum.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lastPractNum.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		Label label95d = new Label(group, SWT.SEPARATOR);
		label95d.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label95d.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label90 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label90.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label95fz = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label95fz.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label95fz.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Row 2 blanks at columns 9 and 12, the free cells that hold no content in this block.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label94x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label94x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label94x.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label92x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label92x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label92x.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label109dx = new Label(group, SWT.NONE);
		label109dx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label109dx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label109dx.setText("本年度（*）");

		thisAuthStaff = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		thisAuthStaff.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		thisAuthStaff.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label926 = new Label(group, SWT.NONE);
		label926.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label926.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label926.setText("本年末（*）");

		thisPractNum = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		thisPractNum.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		thisPractNum.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		Label label87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label87.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Bank row: 1 + 3 + 1 + accountBank 3 + 1 + blank + caption + 1 + blank + accountNum 3 + 1
		// = 17 columns.
		Label label86 = new Label(group, SWT.SEPARATOR);
		label86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label86 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label86.heightHint = 15;
		label86.setLayoutData(gd_label86);

		Label label88 = new Label(group, SWT.NONE);
		label88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label88.setText("开户银行（*）");
		Label label861 = new Label(group, SWT.SEPARATOR);
		label861.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label861 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label861.heightHint = 15;
		label861.setLayoutData(gd_label861);
		accountBank = new Text(group, SWT.BORDER);
		accountBank.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		accountBank.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		Label label861a = new Label(group, SWT.SEPARATOR);
		label861a.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label861a = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label861a.heightHint = 18;
		label861a.setLayoutData(gd_label861a);

		new Label(group, SWT.NONE);

		Label label89 = new Label(group, SWT.NONE);
		label89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label89.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label89.setText("银行账号（*）");
		Label label86a = new Label(group, SWT.SEPARATOR);
		label86a.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label86a = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label86a.heightHint = 11;
		label86a.setLayoutData(gd_label86a);
		// 加空白单元格
		new Label(group, SWT.NONE);
		accountNum = new Text(group, SWT.BORDER);
		accountNum.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		accountNum.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		Label label84 = new Label(group, SWT.SEPARATOR);
		label84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label84 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label84.heightHint = 10;
		label84.setLayoutData(gd_label84);

		Label label83 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label83.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Web-name row: 1 + 3 + 1 + webName 4 + blank + suffix label + five blanks + 1 = 17.
		Label label8gr = new Label(group, SWT.SEPARATOR);
		label8gr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label8gr = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label8gr.heightHint = 10;
		label8gr.setLayoutData(gd_label8gr);

		Label label85 = new Label(group, SWT.NONE);
		label85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label85.setText("网上名称");

		Label label865s = new Label(group, SWT.SEPARATOR);
		label865s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label865s = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label865s.heightHint = 9;
		label865s.setLayoutData(gd_label865s);

		webName = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		webName.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		webName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				4, 1));

		new Label(group, SWT.NONE);
		Label label871h = new Label(group, SWT.NONE);
		label871h.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label871h.setLayoutData(new GridData());
		label871h.setText(".公益（.cn）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label971c = new Label(group, SWT.SEPARATOR);
		label971c.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label971c = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label971c.heightHint = 13;
		label971c.setLayoutData(gd_label971c);

		Label label97 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label97.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Holding-unit block, 3 rows. Separators at 0, 4 and 16 and the caption at 1-3 span all
		// three, and the opinion takes columns 5-15 for two rows. The third row fills 5-15 with
		// five blanks, the date caption, the three-wide date and two blanks.
		Label label99 = new Label(group, SWT.SEPARATOR);
		label99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label99.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label103h = new Label(group, SWT.WRAP);
		label103h.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label103h = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 3);
		gd_label103h.widthHint = 17;
		label103h.setLayoutData(gd_label103h);
		label103h.setText("举办单位意见(*)");

		Label label101x = new Label(group, SWT.SEPARATOR);
		label101x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label101x.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		holdUnitOpinion = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP
				| SWT.READ_ONLY | SWT.MULTI);
		holdUnitOpinion.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_holdUnitOpinion = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 2);
		gd_holdUnitOpinion.heightHint = 110;
		holdUnitOpinion.setLayoutData(gd_holdUnitOpinion);

		Label label101xh = new Label(group, SWT.SEPARATOR);
		label101xh.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label101xh.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
		// First five of the third row's cells, columns 5-9, placing the date caption at column 10.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label103hhqs = new Label(group, SWT.NONE);
		label103hhqs.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label103hhqs.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label103hhqs.setText("日期：");

		holdUnitSignDate = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		holdUnitSignDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		holdUnitSignDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label132fs = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label132fs.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label132fs.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1));

		// Registration-authority block, 8 rows. Columns 0-2 hold a separator, the caption and
		// another separator for all eight rows. Each role then has its own caption at column 3, a
		// separator at column 4, its opinion at 5-15 and a signature row below it, with a
		// separator at column 16 covering that role's rows.
		Label label115ff = new Label(group, SWT.SEPARATOR);
		label115ff.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label115ff.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 8));

		Label label126yj = new Label(group, SWT.WRAP);
		label126yj.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label126yj = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 8);
		gd_label126yj.widthHint = 15;
		label126yj.setLayoutData(gd_label126yj);
		label126yj.setText("登记管理机关意见");

		Label label129vg = new Label(group, SWT.SEPARATOR);
		label129vg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label129vg = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 8);
		gd_label129vg.widthHint = 1;
		label129vg.setLayoutData(gd_label129vg);

		Label label128ab = new Label(group, SWT.WRAP);
		label128ab.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label128ab = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label128ab.widthHint = 12;
		label128ab.setLayoutData(gd_label128ab);
		label128ab.setText("受理人");
		Label label133scd = new Label(group, SWT.SEPARATOR);
		label133scd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label133scd.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));
		acptAdvice = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP
				| SWT.READ_ONLY | SWT.MULTI);
		acptAdvice.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_acptAdvice = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_acptAdvice.heightHint = 103;
		acptAdvice.setLayoutData(gd_acptAdvice);

		Label label133fg = new Label(group, SWT.SEPARATOR);
		label133fg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label133fg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		Label label134as = new Label(group, SWT.NONE);
		label134as.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label134as.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label134as.setText("签名：");
		// Acceptor signature row, columns 5-15: caption at 5, signer at 6-7, blank at 8, date
		// caption at 9-10, date at 11-14 and blank at 15.
		acptSign = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		acptSign.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_acptSign = new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1);
		acptSign.setLayoutData(gd_acptSign);
		new Label(group, SWT.NONE);
		Label label135sf = new Label(group, SWT.NONE);
		label135sf.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label135sf.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label135sf.setText("日期：");
		acptSignDate = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		acptSignDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_acptSignDate = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		acptSignDate.setLayoutData(gd_acptSignDate);
		new Label(group, SWT.NONE);

		Label label135fj = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label135fj.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label135fj.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		new Label(group, SWT.NONE);
		Label label87j = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label87j.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label87j.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		Label label133dh = new Label(group, SWT.WRAP);
		label133dh.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label133dh = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label133dh.widthHint = 11;
		label133dh.setLayoutData(gd_label133dh);
		label133dh.setText("审核人");
		Label label132dg = new Label(group, SWT.SEPARATOR);
		label132dg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label132dg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
		// The reviewer's opinion, editable when isWtAccept. setData later fills it from the model,
		// and dealOperation refuses to save while it is blank.
		chkAdvice = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI);
		chkAdvice.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chkAdvice = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);

		gd_chkAdvice.heightHint = 92;
		chkAdvice.setLayoutData(gd_chkAdvice);

		Label label131de = new Label(group, SWT.SEPARATOR);
		label131de.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label131de.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));
		// 根据是否可审核设置审核意见的标准语
		SetStandartLanguage.setStandRespone(isWtAccept, group, chkAdvice,
				"符合条件，建议批准。");

		// Has no READ_ONLY, so in review mode the reviewer can replace the default signer name.
		// Outside review mode setData disables it.
		chkSign = new Text(group, SWT.BORDER);
		chkSign.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chkSign = new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1);
		chkSign.setLayoutData(gd_chkSign);
		// Review signature row, columns 5-15: signer at 5-6, blanks at 7-8, date caption at 9,
		// date at 10-13, date button at 14 and a one-cell separator at 15.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label136fg = new Label(group, SWT.NONE);
		label136fg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label136fg.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label136fg.setText("日期：");
		chkSignDate = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chkSignDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chkSignDate = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		chkSignDate.setLayoutData(gd_chkSignDate);

		// Has no layout data, so it takes a single cell at its default size.
		dateButton = new Button(group, SWT.NONE);
		dateButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		dateButton.setText("日期");
		Label label6vg = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label6vg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label6vg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label6gf = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label6gf.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label6gf.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		Label label129fd = new Label(group, SWT.WRAP);
		label129fd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label129fd = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label129fd.widthHint = 11;
		label129fd.setLayoutData(gd_label129fd);
		label129fd.setText("负责人");
		Label label128ghs = new Label(group, SWT.SEPARATOR);
		label128ghs.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label128ghs.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));

		chargeAdvice = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP
				| SWT.READ_ONLY | SWT.MULTI);
		chargeAdvice.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chargeAdvice = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_chargeAdvice.heightHint = 90;
		chargeAdvice.setLayoutData(gd_chargeAdvice);

		Label label127gr = new Label(group, SWT.SEPARATOR);
		label127gr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label127gr.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));

		// The principal's signature row is laid out like the review row but without a button:
		// caption at 5, signer at 6-7, blanks at 8-9, date caption at 10, date at 11-14 and blank
		// at 15. All of its fields are read-only.
		Label label124qd = new Label(group, SWT.NONE);
		label124qd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label124qd.setText("签名：");
		label124qd.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		chargeSign = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chargeSign.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chargeSign = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		chargeSign.setLayoutData(gd_chargeSign);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label111dd = new Label(group, SWT.NONE);
		label111dd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label111dd.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label111dd.setText("日期：");

		chargeSignDate = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chargeSignDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chargeSignDate = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 4, 1);
		chargeSignDate.setLayoutData(gd_chargeSignDate);
		new Label(group, SWT.NONE);
		Label label118fg = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label118fg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label118fg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		// Notes row: 1 + 3 + 1 + notes 11 + 1 = 17. The notes are read-only and never saved here.
		Label label116df = new Label(group, SWT.SEPARATOR);
		label116df.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label116df.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		Label label113re = new Label(group, SWT.NONE);
		label113re.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label113re.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label113re.setText("备注");
		Label label116qd = new Label(group, SWT.SEPARATOR);
		label116qd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label116qd.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));
		notes = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY
				| SWT.MULTI);
		notes.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_notes = new GridData(SWT.FILL, SWT.CENTER, true, false, 11,
				1);
		gd_notes.heightHint = 85;
		notes.setLayoutData(gd_notes);
		Label label6vb = new Label(group, SWT.SEPARATOR);
		label6vb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label6vb.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label117dc = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label117dc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label117dc.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));

		Label label100d = new Label(group, SWT.SEPARATOR);
		label100d.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label100d = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label100d.heightHint = 11;
		label100d.setLayoutData(gd_label100d);

		// Contact row: 1 + 3 + 1 + linkMan 3 + eight blanks + 1 = 17. The telephone row below uses
		// the same counts.
		Label label118sd = new Label(group, SWT.NONE);
		label118sd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label118sd.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label118sd.setText("联系人");
		Label label105d = new Label(group, SWT.SEPARATOR);
		label105d.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label105d = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label105d.heightHint = 10;
		label105d.setLayoutData(gd_label105d);

		linkMan = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		linkMan.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_linkMan = new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1);
		linkMan.setLayoutData(gd_linkMan);

		// 填完联系人一行之后的空白填充
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label124wab = new Label(group, SWT.SEPARATOR);
		label124wab.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label124wab = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label124wab.heightHint = 13;
		label124wab.setLayoutData(gd_label124wab);

		Label label122df = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label122df.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label122df.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));

		Label label94cx = new Label(group, SWT.SEPARATOR);
		label94cx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label94cx = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label94cx.heightHint = 10;
		label94cx.setLayoutData(gd_label94cx);

		Label label93ds = new Label(group, SWT.NONE);
		label93ds.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label93ds.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label93ds.setText("联系电话");
		Label label92wd = new Label(group, SWT.SEPARATOR);
		label92wd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label92wd = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label92wd.heightHint = 13;
		label92wd.setLayoutData(gd_label92wd);
		linkTel = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		linkTel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_linkTel = new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1);
		linkTel.setLayoutData(gd_linkTel);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label93sd = new Label(group, SWT.SEPARATOR);
		label93sd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label93sd = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label93sd.heightHint = 12;
		label93sd.setLayoutData(gd_label93sd);
		Label label820 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label820.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label820.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Fixes the form's size. The 1810 height is what the vertical scroll bar covers, while the
		// width is replaced by the viewport width because horizontal expansion is on.
		group.setSize(772, 1810);
		// The scroll bars move the group only after it has been set as the panel's content.
		scrolledComposite.setContent(group);
		// Has to run last, because it writes into every widget created above and attaches the date
		// listener. Calling it earlier would dereference null fields.
		setData();
		return container;
	}

	/**
	 * Copies the model into the widgets, then applies the review-mode rules. Each Text.setText
	 * gets a getter result directly, and SWT's setText throws IllegalArgumentException on null;
	 * the sign date and signer lines also call equals on their getter results. These getters must
	 * therefore return non-null values, empty for missing data. Only the funding source is checked
	 * for null.
	 */
	private void setData() {
		// 联系电话
		linkTel.setText(annCheck.getLinkTel());
		// 联系人
		linkMan.setText(annCheck.getLinkMan());
		// 备注信息
		notes.setText(annCheck.getNotes());
		// 负责人-签名日期
		chargeSignDate.setText(annCheck.getChargeSignDate());
		// 负责人-签名
		chargeSign.setText(annCheck.getChargeSign());
		// 负责人-意见
		chargeAdvice.setText(annCheck.getChargeAdvice());
		// 审核人-签名日期
		chkSignDate.setText(annCheck.getChkSignDate().equals("") ? PublicUtil
				.getNowDate() : annCheck.getChkSignDate());
		// 审核人-签名
		chkSign.setText(annCheck.getChkSign().equals("") ? GljgUserInfo
				.getInstance().getRealname() : annCheck.getChkSign());
		// 审核人-意见
		chkAdvice.setText(annCheck.getChkAdvice());
		// 受理人-签名日期
		acptSignDate.setText(annCheck.getAcptSignDate());
		// 受理人-签名
		acptSign.setText(annCheck.getAcptSign());
		// 受理人-意见
		acptAdvice.setText(annCheck.getAcptAdvice());
		// 举办单位-签名日期
		holdUnitSignDate.setText(annCheck.getHoldUnitSignDate());
		// 举办单位-意见
		holdUnitOpinion.setText(annCheck.getHoldUnitOpnion());
		// 网上名称
		webName.setText(annCheck.getWebName());
		// 帐号
		accountNum.setText(annCheck.getAccountNum());
		// 开户银行
		accountBank.setText(annCheck.getAccountBank());
		// 从业人员-本年末
		thisPractNum.setText(annCheck.getThisPractNum());
		// 人员编制-本年度
		thisAuthStaff.setText(annCheck.getThisAuthStaff());
		// 从业人员-上年末
		lastPractNum.setText(annCheck.getLastPractNum());
		// 人员编制-上年末
		lastAuthStaff.setText(annCheck.getLastAuthStaff());
		// 接受捐赠资助及其使用情况
		endowUsed.setText(annCheck.getEndowUsed());
		// 受奖惩和有关评估
		rewardAndPunish.setText(annCheck.getRewardAndPunish());
		// 经费收支情况-本年度支出-其中-人员经费
		personFee.setText(annCheck.getPersonFee());
		// 经费收支情况-本年度支出-合计
		outBalance.setText(annCheck.getOutBalance());
		// 经费收支情况-本年度结余
		remBalance.setText(annCheck.getRemBalance());
		// 经费收支情况-本年度收入-财政收入
		inFinance.setText(annCheck.getInFinance());
		// 经费收支情况-本年度收入
		inSum.setText(annCheck.getInSum());
		// 经费收支情况-上年度结余
		lastBalance.setText(annCheck.getLastBalance());
		// 本年度（末）-开办资金
		currOpenMoney.setText(annCheck.getCurrOpenMoney());
		// 补充经费来源
		renewBalance.setText(annCheck.getRenewBalance());

		// Added in this order so that indices 1 and 2 match the select calls below, with 请选择 at
		// index 0. Picking 请选择 makes the combo text differ from any stored value other than
		// itself, so dealOperation records it as a change.
		finSourceCombo.add("请选择");
		finSourceCombo.add("财政补助");
		finSourceCombo.add("非财政补助");

		// "财政补助" and "非财政补助" select their items; any other value, including empty, is shown as the
		// combo text. "请选择" at index 0 is never preselected.
		if ("财政补助".equals(annCheck.getCurrFinSource()))
			finSourceCombo.select(1);
		else if ("非财政补助".equals(annCheck.getCurrFinSource()))
			finSourceCombo.select(2);
		else if (annCheck.getCurrFinSource() != null)
			finSourceCombo.setText(annCheck.getCurrFinSource());
		// 本年度（末）-法定代表人
		currLawyerName.setText(annCheck.getCurrLawyerName());
		// 本年度（末）-住所
		currAddress.setText(annCheck.getCurrAddress());
		// 本年度（末）-单位名称
		currName.setText(annCheck.getCurrName());
		// 开展业务活动情况
		report.setText(annCheck.getReport());

		// 不可审核时禁用可编辑的控件
		if (!isWtAccept) {
			// The editable widgets are disabled rather than made read-only. The set matches what
			// dealOperation reads: the opinion, signer and date plus the six compared fields. No
			// OK button exists in this mode, so the buttons cannot start dealOperation.
			chkAdvice.setEnabled(false);
			chkSign.setEnabled(false);
			chkSignDate.setEnabled(false);

			accountNum.setEnabled(false);
			accountBank.setEnabled(false);
			currOpenMoney.setEnabled(false);
			currLawyerName.setEnabled(false);
			currAddress.setEnabled(false);

			finSourceCombo.setEnabled(false);
		}

		// 日期选择
		dateButton.addSelectionListener(new SelectionAdapter() {
			// Runs on each click. The check keeps the calendar closed outside review mode, because
			// the button itself stays enabled.
			public void widgetSelected(SelectionEvent e) {
				if (isWtAccept) {
					// Screen point for the calendar: x = container.x + group.x + shell.x + 3 +
					// date.x, and y = shell.y + group.y + date.y + date height + 30. With the
					// shell at (100, 50), the container at (5, 0), the group scrolled to (0,
					// -1200) and the date field at (300, 1600) with height 21, the point is (408,
					// 501). The group's location goes negative as the panel scrolls, which keeps
					// the point near the field.
					CalendarDialog cal = new CalendarDialog(container
							.getShell(), chkSignDate, new Point(container
							.getLocation().x
							+ group.getLocation().x
							+ container.getShell().getLocation().x
							+ 3
							+ chkSignDate.getLocation().x, container.getShell()
							.getLocation().y
							+ group.getLocation().y
							+ chkSignDate.getBounds().y
							+ chkSignDate.getBounds().height + 30));
					cal.open();
				}
			}
		});

	}

	/**
	 * Runs after createDialogArea. Outside review mode only a close button with CANCEL_ID exists.
	 * In review mode the true argument makes OK the shell's default button, and Cancel sits beside
	 * it.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		if (!isWtAccept) {
			createButton(parent, IDialogConstants.CANCEL_ID,
					"关闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID,
					"确定", true);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取消", false);
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	protected Point getInitialSize() {
		// A fixed 800 by 600 shell, smaller than the 1810-pixel form, so the lower sections are
		// reached through the scroll bar.
		return new Point(800,600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法人年度报告书");
	}

	/**
	 * Replaces JFace's handling entirely. A cancel id sets CANCEL_ID and lets the superclass close
	 * the dialog, OK goes to dealOperation, and any other id does nothing. Calling super only for
	 * cancel is what keeps the dialog open when a save is refused.
	 */
	protected void buttonPressed(int buttonId) {
		if(buttonId==IDialogConstants.CANCEL_ID)
		{
			// Set explicitly, which also overrides any value given earlier through setReturnValue.
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		// returnValue stays CANCEL_ID while dealOperation runs. If the advice is missing or the
		// save fails, the dialog stays open with that value, and only a successful save sets OK_ID.
		if(buttonId==IDialogConstants.OK_ID)
		{
			returnValue = IDialogConstants.CANCEL_ID;
			dealOperation(buttonId);
		}
	}

	/**
	 * Public but reads the widgets, so it needs createDialogArea to have run and the dialog to be
	 * open. Each of its three outcomes shows a message: missing opinion, failed save or successful
	 * save. Only success closes the dialog.
	 */
	public void dealOperation(int buttonId) {
		// Collects ItemChangeModel entries in the fixed order address, legal representative,
		// funding source, capital, bank, account. It stays empty when nothing differs.
		ArrayList itemChange = new ArrayList();
		// 主要判断审核意见是否为空
		if (chkAdvice.getText() != null && !chkAdvice.getText().trim().equals("")) {

			// 住所
			if (!currAddress.getText().trim().equals(annCheck.getCurrAddress())) {
				// Each check compares the trimmed field text with the model value through
				// String.equals, so the test is exact and case-sensitive. With 'X' in the model
				// and ' X ' in the field nothing is recorded. With 'Y' in the field an entry is
				// built from the item name, 'X' and the untrimmed field text.
				ItemChangeModel item = new ItemChangeModel(annCheck
						.getApplyId(), annCheck.getCurrentId(), "住所",
						annCheck.getCurrAddress(), currAddress.getText());
				itemChange.add(item);
			}
			// 法定代表人
			if (!currLawyerName.getText().trim().equals(annCheck.getCurrLawyerName())) {
				ItemChangeModel item = new ItemChangeModel(annCheck
						.getApplyId(), annCheck.getCurrentId(), "法定代表人",
						annCheck.getCurrLawyerName(), currLawyerName.getText());
				itemChange.add(item);
			}
			// 经费来源
			if (!finSourceCombo.getText().trim().equals(annCheck.getCurrFinSource())) {
				// getCurrFinSource may be null, since setData checks for it. In that case the
				// combo text never equals it, and an entry with a null old value is added even
				// when the combo is blank. A stored value shown through setText compares equal
				// again as long as the reviewer leaves it unchanged.
				ItemChangeModel item = new ItemChangeModel(annCheck
						.getApplyId(), annCheck.getCurrentId(), "经费来源",
						annCheck.getCurrFinSource(), finSourceCombo.getText());
				itemChange.add(item);
			}
			// 开办资金
			if (!currOpenMoney.getText().trim().equals(annCheck.getCurrOpenMoney())) {
				ItemChangeModel item = new ItemChangeModel(annCheck
						.getApplyId(), annCheck.getCurrentId(), "开办资金",
						annCheck.getCurrOpenMoney(), currOpenMoney.getText());
				itemChange.add(item);
			}
			// 开户银行
			if (!accountBank.getText().trim().equals(annCheck.getAccountBank())) {
				ItemChangeModel item = new ItemChangeModel(annCheck
						.getApplyId(), annCheck.getCurrentId(), "开户银行",
						annCheck.getAccountBank(), accountBank.getText());
				itemChange.add(item);
			}
			// 银行账号
			if (!accountNum.getText().trim().equals(annCheck.getAccountNum())) {
				ItemChangeModel item = new ItemChangeModel(annCheck
						.getApplyId(), annCheck.getCurrentId(), "银行账号",
						annCheck.getAccountNum(), accountNum.getText());
				itemChange.add(item);
			}

			// Called even when itemChange is empty, so the advice alone is still saved. The signer
			// name and advice are trimmed; the date text is passed as shown in the read-only
			// field. On failure the dialog stays open and returnValue keeps CANCEL_ID.
			if (!new AnnualCheckOperationShenHe().setAdviceInfo(annCheck
					.getApplyId(), annCheck.getCurrentId(), GljgUserInfo
					.getInstance().getGroupid(), chkSign.getText().trim(),
					chkAdvice.getText().trim(), itemChange, annCheck
							.getUintId(), annCheck.getHoldUnitId(), chkSignDate
							.getText())) {
				// The message appears on the parent shell. Returning here skips
				// super.buttonPressed, so the dialog and the reviewer's edits stay in place for
				// another attempt.
				SydjMessageDialog.openInformation(super.getParentShell(), "提示",
						"数据处理失败！");
				return;
			} else {
				SydjMessageDialog.openInformation(super.getParentShell(), "提示",
						"数据处理成功！");
				// Set before super.buttonPressed, which closes the dialog and ends the blocking
				// open, so open returns OK_ID.
				returnValue = IDialogConstants.OK_ID;
				super.buttonPressed(buttonId);
			}
		} else
			SydjMessageDialog.openInformation(super.getParentShell(),
					"提示", "请填写审核意见");
	}

	/**
	 * super sets the size from getInitialSize and a default location first. PublicUtil.setCenter
	 * runs afterwards, so its placement is the one that stays.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

}
