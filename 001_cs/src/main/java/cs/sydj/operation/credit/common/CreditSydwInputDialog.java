/*
 * Shows a modal JFace form for one unit record and collects the two free-text entries on it. The
 * constructor stores the record sources, the mode string and flags. createDialogArea builds a
 * 20-column grid of separators, captions and text boxes inside a scrolled panel, then calls
 * setTextData to fill it. In mode "new" the fields come from a SydwInfo plus a lookup through
 * CreditOperation; in "old" and "edit" they come from a CreditSydwInfo. On OK, buttonPressed runs
 * checkData and then saveData, which writes into csInfo before the shell closes. open then returns
 * 0 after a successful OK and 1 otherwise, and the caller reads the result through
 * getCreditSydwInfo.
 */
package cs.sydj.operation.credit.common;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.sydw.CreditSydwInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * 失信单位信息表
 */

public class CreditSydwInputDialog extends Dialog
{
	private Text text_id_number;// 法定代表人身份证号码
	private Text text_fddbr;// 法定代表人
	private Text text_third;// 单位名称第三名称
	private Text text_second;// 单位名称第二名称
	private Text text_situation;// 失信被执行人行为具体情形
	private Text text_implementation;// 失信被执行人的履行情况
	private Text text_other;// 单位名称其他名称
	private Text text_first;// 单位名称第一名称
	private Text text_sex; // 性别

	/**
	 * Mode string that selects how setTextData fills the form, which buttons appear and which
	 * source saveData copies keys from. The values handled are "new", "old" and "edit";
	 * createButtonsForButtonBar calls equals on it, so it must not be null.
	 */
	private String state;
	/**
	 * setTextData checks this only in mode "new": when it is 1, the second, third and other names,
	 * the representative's name and the unify code are copied from sydwinfo; any other value
	 * leaves them blank.
	 */
	private int infoSrc = 1;

	/**
	 * 1 gives the person title and 2 the unit title, both in the heading and in the shell text;
	 * any other value leaves both empty.
	 */
	private int type;// 个人和单位区分值

	/**
	 * Source record for mode "new"; saveData also reads its keys for every mode except "edit".
	 */
	private SydwInfo sydwinfo = new SydwInfo();

	private Composite container = null;

	public static String industry_code = "";

	/**
	 * Used only in setTextData, to fetch the legal representative's ID number and sex in mode
	 * "new".
	 */
	private CreditOperation creditOper = new CreditOperation();

	/**
	 * Output object that saveData fills and getCreditSydwInfo returns; it is kept apart from
	 * creditSydwInfo, so the input record passed in is never modified.
	 */
	private CreditSydwInfo csInfo = new CreditSydwInfo();
	/**
	 * Input record for modes "old" and "edit"; in "edit" saveData copies its CREDIT_ID and other
	 * keys into csInfo.
	 */
	private CreditSydwInfo creditSydwInfo = new CreditSydwInfo();

	/**
	 * This class's own result code, separate from the JFace return code: 1 means closed or
	 * cancelled, 0 means OK passed validation and saved. It starts at 1, so closing the window by
	 * any route other than OK returns 1.
	 */
	private int returnValue = 1;
	private Group group;
	/**
	 * Kept as a field because setTextData writes the unify code into it after the layout is built.
	 */
	private Label label_54;

	public int getReturnValue()
	{
		return returnValue;
	}

	public void setReturnValue(int returnValue)
	{
		this.returnValue = returnValue;
	}

	/**
	 * Returns the output object csInfo, not the record given to the constructor; its fields are
	 * only filled once OK has passed validation.
	 */
	public CreditSydwInfo getCreditSydwInfo()
	{
		return csInfo;
	}

	/**
	 * Replaces the output object, so a later saveData writes into the object passed here; call it
	 * before open if the caller wants its own instance filled.
	 */
	public void setCreditPersonInfo(CreditSydwInfo csInfo)
	{
		this.csInfo = csInfo;
	}

	public CreditSydwInputDialog(Shell parentShell, SydwInfo sydwinfo,
			CreditSydwInfo creditSydwInfo, String state, int infoSrc,
			int type)
	{
		// setShellStyle replaces the default style rather than adding to it, so the shell is
		// application-modal with a maximize box.
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.sydwinfo = sydwinfo;
		this.creditSydwInfo = creditSydwInfo;
		this.state = state;
		this.infoSrc = infoSrc;
		this.type = type;
	}

	/**
	 * 创建对话框
	 */
	@Override
	protected Control createDialogArea(Composite parent)
	{
		// 底色填充为白色
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child created below take the parent's white background,
		// including widgets that are given no colour of their own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The base class creates the dialog area composite; it is replaced by a FillLayout so the
		// scrolled panel fills the whole area.
		container = (Composite) super.createDialogArea(parent);
		// 创建底容器
		container.setLayout(new FillLayout());
		// 创建滚动面板
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Each click on a scrollbar arrow moves the content by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled, so the content keeps the fixed height set later
		// and the vertical scrollbar handles any overflow.
		scrolledComposite.setExpandHorizontal(true);
		// 填入对话框元素的面板
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row must add up to 20 columns. For example, a name row is separator (1) + caption
		// (2) + separator (1) + text box (15) + separator (1) = 20. Changing one span without
		// adjusting another in the same row shifts every following widget.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		// Four empty cells plus the 16-column title make up the 20-column heading row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 16, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// The heading text depends on type; other values leave the label empty but it still takes
		// up its 45-pixel row.
		if (type == 1)
		{
			label_184.setText("失信人员信息表");
		} else if (type == 2)
		{
			label_184.setText("失信单位信息表");
		}

		new Label(group, SWT.NONE);
		// Both the caption and label_54 span two grid rows, so the unify code sits in a taller
		// band.
		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				1, 2));
		label_53.setText("统一社会信用代码：");
		
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18,
				2));
		// Left empty here; setTextData fills it once the source record is known.
		label_54.setText("");
		
		new Label(group, SWT.NONE);

		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);
		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1));

		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("单位名称（第一名称）");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		// text_first and the other name fields are created editable, then made read-only further
		// down.
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_first = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		text_first.setLayoutData(gd_text_first);
		Label label_1782 = new Label(group, SWT.SEPARATOR);
		label_1782.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1782 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1782.heightHint = 30;
		label_1782.setLayoutData(gd_label_1782);

		Label label_1798 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1798.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1798 = new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1);
		label_1798.setLayoutData(gd_label_1798);
		Label label_1802 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1802 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_1802.heightHint = 30;
		label_1802.setLayoutData(gd_label_1802);
		label_1802.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_10022 = new Label(group, SWT.NONE);
		label_10022.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10022
				.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_10022.setText("单位名称（第二名称）");

		Label label_1852 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1852 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1852.heightHint = 30;
		label_1852.setLayoutData(gd_label_1852);
		label_1852.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_second = new Text(group, SWT.BORDER);
		GridData gd_text_second = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		text_second.setLayoutData(gd_text_second);
		// Limits typing to 100 characters; text set through setText in setTextData is not
		// truncated by this limit.
		text_second.setTextLimit(100);
		Label label_31852 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_31852 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31852.heightHint = 30;
		label_31852.setLayoutData(gd_label_31852);
		label_31852.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_31889 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_31889 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31889.heightHint = 30;
		label_31889.setLayoutData(gd_label_31889);
		label_31889.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_26222.setText("单位名称（第三名称）");

		Label label_18889 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18889 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18889.heightHint = 30;
		label_18889.setLayoutData(gd_label_18889);
		label_18889.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_third = new Text(group, SWT.BORDER);
		GridData gd_text_third = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		text_third.setLayoutData(gd_text_third);
		text_third.setTextLimit(100);

		Label label_18891 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18891 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18891.heightHint = 30;
		label_18891.setLayoutData(gd_label_18891);
		label_18891.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));
		Label label_199001 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_199001 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_199001.heightHint = 30;
		label_199001.setLayoutData(gd_label_199001);
		label_199001
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_199011 = new Label(group, SWT.NONE);
		label_199011.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_199011.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));
		label_199011.setText("单位名称（其他名称）");

		Label label_199021 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_199021 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_199021.heightHint = 30;
		label_199021.setLayoutData(gd_label_199021);
		label_199021
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_other = new Text(group, SWT.BORDER);
		GridData gd_text_other = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		text_other.setLayoutData(gd_text_other);
		text_other.setTextLimit(100);

		Label label_199031 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_199031 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_199031.heightHint = 30;
		label_199031.setLayoutData(gd_label_199031);
		label_199031
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				20, 1));

		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false, 2,
				1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("法定代表人（*）");

		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.widthHint = 2;
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);

		text_fddbr = new Text(group, SWT.BORDER);
		text_fddbr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// No span is given, so the representative's name takes one column, and the ID and sex
		// cells share the rest of the 20-column row.
		GridData gd_text_jxry = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_fddbr.setLayoutData(gd_text_jxry);

		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);

		new Label(group, SWT.NONE);

		Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("身份证号（*）");

		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43.heightHint = 9;
		label_43.setLayoutData(gd_label_43);

		new Label(group, SWT.NONE);

		text_id_number = new Text(group, SWT.BORDER);
		text_id_number.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_link_tel = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1);
		gd_text_link_tel.widthHint = 105;
		text_id_number.setLayoutData(gd_text_link_tel);
		// An 18-character limit, which fits an 18-digit ID number.
		text_id_number.setTextLimit(18);

		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);

		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("性别（*）");

		new Label(group, SWT.NONE);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 18;
		label_47.setLayoutData(gd_label_47);

		text_sex = new Text(group, SWT.BORDER);
		// The limit of 6 is set again a few lines below with the same value.
		text_sex.setTextLimit(6);
		text_sex.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_contact_fax = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		text_sex.setLayoutData(gd_text_contact_fax);
		text_sex.setTextLimit(6);

		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans three grid rows so the vertical border stays beside the taller multi-line caption
		// on its right.
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3);
		label_22.setLayoutData(gd_label_22);

		Label label_15 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 3);
		gd_label_15.widthHint = 81;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("失信被执行人的履行情况");

		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_121 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_121.setLayoutData(gd_label_121);

		// WRAP with V_SCROLL gives a multi-line box; the 103-pixel height hint below fixes its
		// visible height, and longer text scrolls.
		text_implementation = new Text(group, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL);
		text_implementation.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_imple = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_imple.heightHint = 103;
		text_implementation.setLayoutData(gd_text_imple);
		// Input is capped at 300 characters; checkData only rejects an empty box.
		text_implementation.setTextLimit(300);

		Label label_1411 = new Label(group, SWT.SEPARATOR);
		label_1411.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1411 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_1411.setLayoutData(gd_label_1411);

		Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_11.setLayoutData(gd_label_11);

		Label label_7 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1);
		gd_label_151.widthHint = 81;
		gd_label_151.heightHint = 50;
		label_7.setLayoutData(gd_label_151);
		label_7.setText("失信被执行人行为具体情形");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_text_24);

		// Same multi-line setup as text_implementation: 103 pixels high with a 300-character
		// limit.
		text_situation = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_situation.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_situation = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_situation.heightHint = 103;
		text_situation.setLayoutData(gd_text_situation);
		text_situation.setTextLimit(300);

		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_141.setLayoutData(gd_label_141);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				20, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Identity fields are locked, so only text_implementation and text_situation can be
		// edited, which are the two fields checkData validates and saveData reads back.
		text_first.setEditable(false);
		text_second.setEditable(false);
		text_third.setEditable(false);
		text_other.setEditable(false);
		text_fddbr.setEditable(false);
		text_id_number.setEditable(false);
		text_sex.setEditable(false);

		// Must run after every Text and label_54 exist, because it writes straight into them.
		setTextData();
		// Sets a fixed content size of 962 by 733. It is larger than the initial 800 by 600 shell,
		// so the scrollbars are active from the start.
		group.setSize(962, 733);
		// The panel shows group at the size just set; the footer widgets added below go into the
		// same group.
		scrolledComposite.setContent(group);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_56111.setText("          ");
		// The padding label spans 3 columns and has a 94-pixel height hint, which leaves a tall
		// blank band above the footer.
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 3, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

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

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans 11 columns and is placed between empty cells so the footer text sits near the
		// middle of the grid.
		GridData gd_label_571111 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 11, 1);
		label_57111.setLayoutData(gd_label_571111);
		label_57111.setText("示例机构 版权所有");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Called last, after every widget exists.
		setAction();
		return container;
	}

	/**
	 * 创建对话框按钮
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent)
	{
		// Uses state.equals, so state must not be null here. "old" gets a single close button with
		// CANCEL_ID, which buttonPressed handles like cancel.
		if (state.equals("old"))// 详情
		{
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		} else
		{
			// 确定
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			// 取消
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
		}
	}

	@Override
	protected Point getInitialSize()
	{
		// Fixed initial shell size, independent of content; the scrolled panel makes up the
		// difference.
		return new Point(800, 600);
	}

	/**
	 * 给窗体重加载数据
	 * 
	 */
	protected void setTextData()
	{
		// Any exception, including SWT's IllegalArgumentException when setText gets null, is
		// caught below; fields already set keep their values, and fields after the failing call
		// stay blank.
		try
		{
			if ("new".equals(state))// 创建失信单位
			{
				// Looks up the legal representative by group ID, unit ID and representative name.
				// Only the first element of the returned list is used, and an empty or null list
				// leaves the ID and sex boxes blank.
				ArrayList list = creditOper.getSydwFddbrInfo(sydwinfo
						.getGROUP_ID(), sydwinfo.getSYDW_ID(), sydwinfo
						.getFDDBR_NAME());
				if (list != null && list.size() > 0)
				{
					InstaurationFddbrInfo fddbrInfo = (InstaurationFddbrInfo) list
							.get(0);
					// SWT throws on setText(null), so the ID number is set only when the record
					// has one.
					if (fddbrInfo.getID_NUMBER() != null)
					{
						text_id_number.setText(fddbrInfo.getID_NUMBER());
					}
					// Maps the stored code to text: "0" becomes 男 and "1" becomes 女. Any other
					// value, or null, leaves the sex box empty.
					if (fddbrInfo.getSEX() != null
							&& "0".equals(fddbrInfo.getSEX()))
					{
						text_sex.setText("男");
					} else if (fddbrInfo.getSEX() != null
							&& "1".equals(fddbrInfo.getSEX()))
					{
						text_sex.setText("女");
					}
				}
				// Set without a null check; a null first name throws and, through the catch, skips
				// everything after it, including the infoSrc block.
				text_first.setText(sydwinfo.getSYDW_NAME_FIRST());
				if (infoSrc == 1)
				{
					if(sydwinfo.getSYDW_NAME_SECOND() != null){
						text_second.setText(sydwinfo.getSYDW_NAME_SECOND());
					}
					if(sydwinfo.getSYDW_NAME_THIRD() != null){
						text_third.setText(sydwinfo.getSYDW_NAME_THIRD());
					}
					if(sydwinfo.getSYDW_NAME_OTHER() != null){
						text_other.setText(sydwinfo.getSYDW_NAME_OTHER());
					}
					if(sydwinfo.getFDDBR_NAME() != null){
						text_fddbr.setText(sydwinfo.getFDDBR_NAME());
					}
					// Set last in this branch, so a null unify code that throws here only leaves
					// the code label blank.
					label_54.setText(sydwinfo.getUNIFY_CODE());
				}
			} else if ("old".equals(state))// 详情
			{
				// Modes "old" and "edit" fill the same fields; the ID number, sex and extra names
				// are never shown for them.
				text_first.setText(creditSydwInfo.getSYDW_NAME_FIRST());
				if (creditSydwInfo.getFddbr_name() != null)
				{
					text_fddbr.setText(creditSydwInfo.getFddbr_name());
				}
				// A null implementation or situation throws here, so the fields after it
				// (situation and unify code) are left blank.
				text_implementation.setText(creditSydwInfo.getIMPLEMENTATION());
				text_situation.setText(creditSydwInfo.getSPECIFIC_SITUATIONS());
				label_54.setText(creditSydwInfo.getUnify_code());
			} else if ("edit".equals(state))// 编辑
			{
				text_first.setText(creditSydwInfo.getSYDW_NAME_FIRST());
				if (creditSydwInfo.getFddbr_name() != null)
				{
					text_fddbr.setText(creditSydwInfo.getFddbr_name());
				}
				text_implementation.setText(creditSydwInfo.getIMPLEMENTATION());
				text_situation.setText(creditSydwInfo.getSPECIFIC_SITUATIONS());
				label_54.setText(creditSydwInfo.getUnify_code());
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void initializeBounds()
	{
		// Centering runs after the base class has computed the bounds, so PublicUtil.setCenter
		// sees the final 800 by 600 size.
		super.initializeBounds();
		// 窗体位置居中
		PublicUtil.setCenter(getShell());
	}

	// 菜单事件
	private void setAction()
	{

	}

	@Override
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		// Uses the same type mapping as the heading label, so the window title and the form
		// heading always match.
		if (type == 1)
		{
			newShell.setText("失信人员信息表");
		} else if (type == 2)
		{
			newShell.setText("失信单位信息表");
		}
	}

	@Override
	public int open()
	{
		// Dialog blocks in open by default until the shell closes, so returnValue already holds
		// the outcome set by buttonPressed when it is returned.
		super.open();
		return returnValue;
	}

	/**
	 * 保存所有属性选项数据到CreditSydwInfo
	 */
	protected void saveData()
	{
		// Only "edit" keeps CREDIT_ID, so the saved object stays tied to the existing record.
		// Every other state copies keys from sydwinfo and leaves CREDIT_ID unset. Mode "old" never
		// gets here because it has no OK button.
		if ("edit".equals(state)) // 编辑状态的数据保存
		{
			csInfo.setCREDIT_ID(creditSydwInfo.getCREDIT_ID());// 唯一主键
			csInfo.setGROUP_ID(creditSydwInfo.getGROUP_ID());// 集团ID
			csInfo.setSYDW_ID(creditSydwInfo.getSYDW_ID());// 失信人或单位ID
			csInfo.setDISTRICT_CODE(creditSydwInfo.getDISTRICT_CODE());// 失信人或单位所在地区ID
			csInfo.setSYDW_NAME_FIRST(creditSydwInfo.getSYDW_NAME_FIRST());// 第一名称
		} else
		{
			csInfo.setGROUP_ID(sydwinfo.getGROUP_ID());
			csInfo.setSYDW_ID(sydwinfo.getSYDW_ID());
			csInfo.setDISTRICT_CODE(sydwinfo.getDISTRICT_CODE());
			csInfo.setSYDW_NAME_FIRST(sydwinfo.getSYDW_NAME_FIRST());// 第一名称
		}
		// These fields are cleared to null on every save, so any value the output object held
		// before, for example one set through setCreditPersonInfo, is dropped.
		csInfo.setCOURT(null);
		csInfo.setPROVINCE(null);// 所在地区
		csInfo.setPAPER_ID(null);// 失信文书号
		csInfo.setPAPER_TIME(null);// 生效时间
		csInfo.setCASE_NUMBER(null);// 案号
		csInfo.setCASE_TITLE(null);// 案由
		csInfo.setCASE_OPINION(null);// 执行依据
		csInfo.setEXECUTE_UNIT(null);// 执行法院
		csInfo.setDUTY(null);// 执行内容
		// Only these two values come from the form; the read-only boxes are not read back, and the
		// first name is copied from the source record instead.
		csInfo.setIMPLEMENTATION(text_implementation.getText());// 失信被执行人的履行情况
		csInfo.setSPECIFIC_SITUATIONS(text_situation.getText());// 失信被执行人行为具体情形
		// INFO_TYPE "1", IS_PUBLIC "0" and DW_TYPE "0" are fixed values written on every save,
		// whatever the type field is.
		csInfo.setINFO_TYPE("1");// 信息类型
		csInfo.setIS_PUBLIC("0");// 上传状态
		// Creator and last-changer are both set to the current user's real name from the
		// GljgUserInfo singleton, even when editing an existing record.
		csInfo.setCREATE_USER(GljgUserInfo.getInstance().getRealname());
		csInfo.setSTATE_CHANGE_USER(GljgUserInfo.getInstance().getRealname());
		csInfo.setDW_TYPE("0");//单位
		
	}

	/**
	 * 数据校验
	 * 
	 * @return 校验是否通过
	 */
	private boolean checkData()
	{
		boolean flag = true;
		// Checks run in this order: situation first, then implementation. Only the first empty box
		// is reported and focused, and the method returns at once. The test is for an exact empty
		// string, so text made only of spaces passes.
		if (text_situation.getText().equals(""))
		{
			SydjMessageDialog.openInformation(null, "提示", "请输入失信被执行人行为具体情形!");
			text_situation.setFocus();
			flag = false;
			return flag;
		}
		if (text_implementation.getText().equals(""))
		{
			SydjMessageDialog.openInformation(null, "提示", "请输入失信被执行人的履行情况!");
			text_implementation.setFocus();
			flag = false;
			return flag;
		}
		return flag;
	}

	@Override
	protected void buttonPressed(int buttonId)
	{
		// Records 1 and closes through the base class. Execution then continues, but the OK_ID
		// branch cannot match.
		if (buttonId == IDialogConstants.CANCEL_ID) // 关闭对话框
		{
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		// A button ID other than OK or CANCEL does nothing here and never reaches the base class.
		if (buttonId == IDialogConstants.OK_ID) // 保存页面上的值
		{
			// 检查所有输入或选择是否已经输入或选择
			flag = checkData();
			// If validation fails, the base class is not called, so the dialog stays open with
			// returnValue unchanged and the user can correct the entry.
			if (flag)
			{
				// saveData must run before super.buttonPressed, because the base OK handling
				// closes the shell and disposes the Text widgets that saveData reads.
				saveData();
				returnValue = 0;
				super.buttonPressed(buttonId);
			}
		}
	}

}
