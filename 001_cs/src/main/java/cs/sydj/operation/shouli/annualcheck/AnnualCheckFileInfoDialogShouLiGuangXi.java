/*
 * Shows one public institution's annual report as a modal, scrollable form with a single Close
 * button. The form is a 17-column SWT grid in which separator labels draw the table borders. The
 * constructor keeps the AnnualCheckModel and takes its AnnualCheckGuangxi part. createDialogArea
 * then lays out each report section in a fixed top-to-bottom order, sizing the variable sections
 * from the lengths of lists on the Guangxi part and filling many fields as it goes; setData runs
 * last to fill the remaining fixed text fields from the model. Two links open further dialogs, and
 * open returns the returnValue field rather than the window's own return code.
 */
package cs.sydj.operation.shouli.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.DataAdjustOperation;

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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.AnnualCheckAlteration;
import server.sydj.operation.commons.AnnualCheckGuangxi;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckSub;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * Every row of the grid must add up to 17 cells, counting explicit horizontal spans, cells still
 * covered by an earlier control's vertical span, and empty new Label(group, SWT.NONE) fillers;
 * adding or removing one control without rebalancing its row shifts everything after it. Most
 * sections share one column plan: column 1 a border, columns 2 to 4 the section title, column 5 a
 * border, column 6 a row caption, column 7 an inner border, columns 8 to 16 the content and column
 * 17 the right border.
 */
public class AnnualCheckFileInfoDialogShouLiGuangXi extends Dialog {
	/**
	 * These four section widget arrays are resized to their section lists in createDialogArea,
	 * before their loops fill them.
	 */
	private Text[] text_gyfwzx_zxrw = new Text[10];
	private Text[] text_gzmyd_pjms = new Text[10];
	private Text[] text_gzmyd_bz = new Text[10];
	private Text[] text_gszn = new Text[10];
	/**
	 * These three fields are filled directly from annualCheckGx in createDialogArea, whereas the
	 * numbered text fields are filled later by setData from annCheck.
	 */
	private Text text_gcgs_ddjs;
	private Text text_gcgs_ywnl;
	private Text text_gcgs_xxgk;
	/**
	 * Fixed at 10 slots and never resized, unlike the four arrays above, so the quality section's
	 * loops can only index them below 10: label_zlhzl_znxh by function index, the other two by
	 * item position within a function. The item arrays are reused for every function, so after
	 * createDialogArea they refer to the last function's items, plus any earlier function's items
	 * at higher positions.
	 */
	private final Label[] label_zlhzl_znxh = new Label[10];
	private final Label[] label_zlhzl_xmmc = new Label[10];
	private final Text[] text_zlhzl_wcqk = new Text[10];
	private Text text_22;
	private Text text_21;
	private Text text_17;
	private Text text_13;
	private Text text_12;
	private Text text_9;
	private Text text_6;
	private Text text_5;
	/**
	 * Filled in createDialogArea from annCheck.getCurrFinSource(), not in setData like the
	 * numbered fields.
	 */
	private Text text_jfly;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	private Text text_1_1;
	private Text text_1_2;
	private Text text_1_3;
	private Text text_1_4;
	private Text text_1_5;
	private Text text_1_6;
	/**
	 * Supplies the unit's fixed report fields and the apply and current ids used by both
	 * alteration lookups; set once in the constructor.
	 */
	private final AnnualCheckModel annCheck;
	private Text text_33;
	private Text text_34;
	/**
	 * Only passed on, unchanged, to AnnualCheckAlterationLogDialog when the alteration link is
	 * clicked.
	 */
	private final boolean isWtAccept;
	private Composite container;
	private ScrolledComposite scrolledComposite;
	private Group group;
	/**
	 * Starts at 1 and changes only through setReturnValue or when Close sets it to
	 * IDialogConstants.CANCEL_ID, which in JFace is also 1. So unless a caller overrides it, open
	 * returns 1 however the dialog is closed, including through the window's close box, which does
	 * not pass through buttonPressed.
	 */
	private int returnValue = 1;
	/**
	 * Read once in the constructor; createDialogArea calls its getters without any null check, so
	 * the model must already carry this part when the dialog is built.
	 */
	AnnualCheckGuangxi annualCheckGx;
	/**
	 * Used for the alteration count and the alteration list; the unit-info link's listener
	 * declares its own local oper of another type, which shadows this field inside that listener.
	 */
	private final AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();


	@Override
	public int open() {
		// A JFace Dialog opens in blocking mode, so this call returns only after the dialog has
		// closed and buttonPressed has had its chance to set returnValue; the code super.open
		// returns is discarded.
		super.open();
		return returnValue;
	}

	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Lets a caller change what open will return; pressing Close overwrites it with CANCEL_ID
	 * again.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	public AnnualCheckFileInfoDialogShouLiGuangXi(Shell parentShell, AnnualCheckModel annCheck, boolean isWtAccept) {
		super(parentShell);
		// setShellStyle replaces the style the Dialog constructor set, so the shell carries
		// exactly these flags: application-modal with a maximize button.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.annCheck = annCheck;
		this.isWtAccept = isWtAccept;
		annualCheckGx = annCheck.getAnnualCheckGx();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// list and acs are reused by three sections (overview, satisfaction, special tasks); the
		// empty objects created here are replaced before their first real use.
		ArrayList<AnnualCheckSub> list = new ArrayList<>();	//公益服务子项
		// Holds one inner list per function for the quality section; each inner list holds that
		// function's items.
		ArrayList<ArrayList<AnnualCheckSub>> list2 = new ArrayList<>();
		AnnualCheckSub acs = new AnnualCheckSub();
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// FillLayout makes the scrolled composite take the whole area that Dialog provides.
		container.setLayout(new FillLayout());
		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is requested; the vertical extent comes from the explicit
		// group.setSize at the end of this method, which is what gives the vertical scroll range.
		scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		Label label_11 = new Label(group, SWT.NONE);
		label_11.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title spans 16 columns; the 18 fillers below close its row with one cell and add a
		// full empty row of 17, so the next control starts at column 1.
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
		gd_label_1.heightHint = 45;
		label_11.setLayoutData(gd_label_1);
		label_11.setText("事业单位法人年度报告书");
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
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// 自助修改记录
		String notes = annCheck.getNotes();
		// The alteration lookup is skipped only when notes equal this marker string exactly; a
		// null notes value does not match and falls through to the lookup.
		if ( ! ("AnnualCheckWithoutAlterations".equals(notes))) {
			// The count arrives as a string and is parsed with Integer.parseInt, so a null or
			// non-numeric reply throws NumberFormatException out of createDialogArea and building
			// the dialog area stops there.
			String annualCheckNum = oper.getAnnualCheckAlterNum(annCheck.getApplyId(), annCheck.getCurrentId());
			int alterItemNum = Integer.parseInt(annualCheckNum);
			// A count of 0 or less adds neither the link nor any of its filler cells.
			if (alterItemNum >= 1) {
				// Thirteen fillers occupy columns 1 to 13 of a fresh row, which places the
				// three-column link at columns 14 to 16.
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
				Link eclipseorgLink1 = new Link(group, SWT.NONE);
				eclipseorgLink1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// The alteration list is fetched on each click, not when the dialog is
						// built, using the apply id, the current id and getYearReport1 from
						// annCheck.
						ArrayList<AnnualCheckAlteration> annualCheckAlterations = oper.getAnnualCheckAlterations(annCheck.getApplyId(), annCheck.getCurrentId(), annCheck.getYearReport1());
						AnnualCheckAlterationLogDialog dialog = new AnnualCheckAlterationLogDialog(getShell(), annualCheckAlterations, isWtAccept);
						dialog.open();
					}
				});

				eclipseorgLink1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
				eclipseorgLink1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// The anchor's href is never read by the listener; clicking the link text just
				// runs the listener above.
				eclipseorgLink1.setText("<a href=\"http://www.eclipse.org\">年度报告自助修改记录</a>");

				// The first of these sixteen fillers completes column 17 of the link's row; the
				// other fifteen sit on the following row.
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
				new Label(group, SWT.NONE);
			}
		}
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Without the alteration row this label begins a fresh row, and 7 columns, 6 fillers, the
		// 3-column link and one filler make exactly 17 cells.
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 7, 1));
		label.setText("在线填表（注：带*的项目必须填）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Link eclipseorgLink = new Link(group, SWT.NONE);
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				DataAdjustOperation oper = new DataAdjustOperation();
				ArrayList insinfolist = new ArrayList();
				// The result is an untyped list whose first element is cast to InstaurationFRInfo,
				// so any other element type there would throw ClassCastException on click.
				insinfolist = oper.QueryInstaurationInfo(annCheck.getUintId(), "false");		//取当前单位的设立信息
				InstaurationFRInfo frinfo = new InstaurationFRInfo();
				// A null result does nothing at all, an empty list shows an information message
				// with a null parent shell, and otherwise only the first record is opened in
				// UnitInfoDialog; the InstaurationFRInfo created above is simply replaced.
				if (insinfolist != null){
					if (insinfolist.size() > 0) {
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
						UnitInfoDialog dialog = new UnitInfoDialog(getShell(), frinfo);
						dialog.open();
					} else {
						SydjMessageDialog.openInformation(null, "提示", "此单位信息不存在！");
					}
				}
			}
		});

		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">查看事业单位相关信息</a>");
		
		new Label(group, SWT.NONE);
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This full-width separator ends the header rows and starts the bordered table.
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The 1-by-9 separators in columns 1, 5, 7 and 17 and the 3-by-9 title in columns 2 to 4
		// frame nine rows: five captioned fields and the four separator rows between them. Adding
		// or removing a field here means changing all of these vertical spans by 2.
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));

		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 9);
		gd_label_5.widthHint = 25;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("《事业单位法人证书》登载事项");

		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_6.setText("单位名称");

		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9);
		gd_label_20.widthHint = 2;
		label_20.setLayoutData(gd_label_20);

		// The read-only fields in this section stay empty here and are filled by setData.
		text_1 = new Text(group, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9));

		Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Each separator row puts one cell in column 6 and nine in columns 8 to 16; columns 1 to
		// 5, 7 and 17 are still covered by the vertical spans above.
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_7_1 = new Label(group, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7_1.setText("宗旨和业务范围");

		text_1_1 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI | SWT.READ_ONLY);
		text_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_1.heightHint = 130;
		text_1_1.setLayoutData(gd_text_1);

		Label label_17_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_22_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7.setText("住　　所");

		text_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

		Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_7_2 = new Label(group, SWT.NONE);
		label_7_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7_2.setText("法定代表人");

		text_3 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_17_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_22_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_12.setText("举办单位");

		text_1_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_1_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Full-width separator that closes the certificate block; each section below is closed the
		// same way before the next one starts.
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		list = annualCheckGx.getGyfwgcgsList();	//公益服务概述
		int nGyffgs = list.size();
		// Resized to the list length so the loop can index it from 0 to nGyffgs - 1; an empty list
		// gives a zero-length array, no item rows and no inner border.
		text_gszn = new Text[nGyffgs];
		// Vertical span for the section's borders and title: two rows per item plus two for the
		// caption row and its separator, so 3 items give 3 * 2 + 2 = 8.
		int lenGyffgs = nGyffgs * 2 + 2;
		
		Label label_200 = new Label(group, SWT.SEPARATOR);
		label_200.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_200.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyffgs));

		Label label_201 = new Label(group, SWT.WRAP);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_202 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, lenGyffgs);
		gd_label_202.widthHint = 25;
		label_201.setLayoutData(gd_label_202);
		label_201.setText("公益服务概述");

		Label label_203 = new Label(group, SWT.SEPARATOR);
		label_203.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_203.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyffgs));

		Label label_204 = new Label(group, SWT.NONE);
		label_204.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The caption spans columns 6 to 16, across the inner border column, which is why the
		// inner border for the item rows is created inside the loop instead of here.
		label_204.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1));
		label_204.setText("以职能清单形式阐述本单位公益服务内容");

		Label label_205 = new Label(group, SWT.SEPARATOR);
		label_205.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_205.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyffgs));

		Label label_206 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_206.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_206.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		// Each item puts its name in column 6 and a 9-column field in columns 8 to 16; column 17
		// is already covered by label_205's vertical span.
		for (int m = 0; m < list.size(); m++) {
			acs = list.get(m);
			Label label_207 = new Label(group, SWT.NONE);
			label_207.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_207.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_207.setText(acs.getSubName());
			// The inner border in column 7 is created once, with the first item, and spans
			// lenGyffgs - 1 rows from there down; for 3 items that is 7.
			if (m == 0) {
				Label label_208 = new Label(group, SWT.SEPARATOR);
				label_208.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_label_209 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyffgs - 1);
				gd_label_209.widthHint = 2;
				label_208.setLayoutData(gd_label_209);
			}
			
			// Editable multi-line field; getSubValue must return a string, because SWT's
			// Text.setText throws on null.
			text_gszn[m] = new Text(group, SWT.BORDER | SWT.MULTI);
			text_gszn[m].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_gszn[m].setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
			text_gszn[m].setText(acs.getSubValue());
			// A separator row follows every item but the last, so n items give n item rows and n -
			// 1 separator rows, and the last item is followed directly by the section's full-width
			// closing separator.
			if (m != nGyffgs - 1) {
				Label label_210 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_210.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_210.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

				Label label_211= new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_211.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_211.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
			}
		}
		Label label_212 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_212.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_212.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		//公益服务过程概述
		Label label_300 = new Label(group, SWT.SEPARATOR);
		label_300.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Fixed section of seven captioned fields with six separator rows between them, so every
		// vertical border here spans 13 rows; adding a field means adding 2 to each of these
		// spans.
		label_300.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));

		Label label_301 = new Label(group, SWT.WRAP);
		label_301.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_302 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 13);
		gd_label_302.widthHint = 25;
		label_301.setLayoutData(gd_label_302);
		label_301.setText("公益服务过程概述");

		Label label_302 = new Label(group, SWT.SEPARATOR);
		label_302.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_302.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));

		Label label_303 = new Label(group, SWT.NONE);
		label_303.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_303.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_303.setText("党的建设");

		Label label_304 = new Label(group, SWT.SEPARATOR);
		label_304.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Unlike the list-driven sections, this inner border is created with the first row and
		// spans all 13 rows directly.
		GridData gd_label_305 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13);
		gd_label_305.widthHint = 2;
		label_304.setLayoutData(gd_label_305);

		text_gcgs_ddjs = new Text(group, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		text_gcgs_ddjs.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_306 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_306.heightHint = 130;
		text_gcgs_ddjs.setLayoutData(gd_text_306);
		// The party-building, capability and disclosure fields are filled here from annualCheckGx,
		// while the four fields between them are filled later by setData from annCheck.
		text_gcgs_ddjs.setText(annualCheckGx.getGyfwgcgsDdjsVal());

		Label label_307 = new Label(group, SWT.SEPARATOR);
		label_307.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_307.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));

		Label label_308 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_308.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_308.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_309 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_309.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_309.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_310 = new Label(group, SWT.NONE);
		label_310.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_310.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_310.setText("业务能力建设情况");

		text_gcgs_ywnl = new Text(group, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		text_gcgs_ywnl.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_311 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_311.heightHint = 130;
		text_gcgs_ywnl.setLayoutData(gd_text_311);
		text_gcgs_ywnl.setText(annualCheckGx.getGyfwgcgsYwnljsqkVal());
		
		Label label_312 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_312.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_312.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_313 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_313.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_313.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_314 = new Label(group, SWT.NONE);
		label_314.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_314.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_314.setText("贯彻执行《条例》\n和实施细则有关情况");

		text_1_3 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_1_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_315 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_315.heightHint = 130;
		text_1_3.setLayoutData(gd_text_315);

		Label label_316 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_316.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_316.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_317 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_317.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_317.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_318 = new Label(group, SWT.NONE);
		label_318.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_318.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_318.setText("相关资质认可\n或执业许可证明\n文件及有效期");

		text_1_4 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_1_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_319 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_319.heightHint = 130;
		text_1_4.setLayoutData(gd_text_319);
		
		Label label_320 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_320.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_320.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_321 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_321.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_321.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_322 = new Label(group, SWT.NONE);
		label_322.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_322.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_322.setText("接受捐赠资助及其使用情况");

		text_13 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_323 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_323.heightHint = 130;
		text_13.setLayoutData(gd_text_323);

		Label label_324 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_324.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_324.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_325 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_325.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_325.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_326 = new Label(group, SWT.NONE);
		label_326.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_326.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_326.setText("绩效和诉讼情况");

		text_12 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_327 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_327.heightHint = 130;
		text_12.setLayoutData(gd_text_327);

		Label label_328 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_328.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_328.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_329 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_329.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_329.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_330 = new Label(group, SWT.NONE);
		label_330.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_330.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_330.setText("信息公开及其他情况");

		text_gcgs_xxgk = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_gcgs_xxgk.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_331 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_331.heightHint = 130;
		text_gcgs_xxgk.setLayoutData(gd_text_331);
		text_gcgs_xxgk.setText(annualCheckGx.getGyfwgcgsXxgkjqtqkVal());

		Label label_332 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_332.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_332.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Quality section: one inner list per function, each entry of an inner list being one item
		// of that function.
		list2 = annualCheckGx.getGyfwzlhzlZnList();	//公益服务总量和质量
		int nZlhzlZnxh = list2.size();
		// nZlhzlXmmc[x] records how many items function x has; it drives both the total span and
		// each function label's own span.
		int[] nZlhzlXmmc = new int[nZlhzlZnxh];
		int lenZlhzl = 0;
		// This first pass over the functions only counts items, so that every span is known before
		// any row of the section is drawn.
		for (int x = 0; x < list2.size(); x++) {
			ArrayList<AnnualCheckSub> acsList = list2.get(x);
			nZlhzlXmmc[x] = acsList.size();
			lenZlhzl += nZlhzlXmmc[x] * 2;
		}
		// Total rows are two per item plus two for the header row and its separator; functions
		// with 2 and 3 items give 2 * 2 + 3 * 2 + 2 = 12.
		lenZlhzl += 2;
		Label label_401 = new Label(group, SWT.SEPARATOR);
		label_401.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_401.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenZlhzl));

		Label label_402 = new Label(group, SWT.WRAP);
		label_402.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_403 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, lenZlhzl);
		gd_label_403.widthHint = 25;
		label_402.setLayoutData(gd_label_403);
		label_402.setText("公益服务总量和质量");

		Label label_404 = new Label(group, SWT.SEPARATOR);
		label_404.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_404.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenZlhzl));

		Label label_405 = new Label(group, SWT.NONE);
		label_405.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_405.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		// Column plan here: 6 function label, 7 inner border, 8 to 11 item name, 12 border, 13 to
		// 16 completion text, 17 right border, with the borders spanning the whole section.
		label_405.setText("职能序号");

		Label label_406 = new Label(group, SWT.SEPARATOR);
		label_406.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_407 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenZlhzl);
		gd_label_407.widthHint = 2;
		label_406.setLayoutData(gd_label_407);

		Label label_408 = new Label(group, SWT.NONE);
		label_408.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_408.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_408.setText("项目名称");

		Label label_409 = new Label(group, SWT.SEPARATOR);
		label_409.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_409.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenZlhzl));

		Label label_410 = new Label(group, SWT.NONE);
		label_410.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_410.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_410.setText("完成情况");

		Label label_411 = new Label(group, SWT.SEPARATOR);
		label_411.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenZlhzl));

		Label label_412 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_412.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The header's separator row fills columns 6, 8 to 11 and 13 to 16; columns 7, 12 and 17
		// stay with the vertical borders.
		label_412.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_413 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_413.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_413.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));

		Label label_414 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_414.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_414.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
		// label_zlhzl_znxh has 10 slots, so at most 10 functions can be drawn.
		for (int i = 0; i < nZlhzlZnxh; i++ ) {
			ArrayList<AnnualCheckSub> acsList = list2.get(i);

			label_zlhzl_znxh[i] = new Label(group, SWT.NONE);
			label_zlhzl_znxh[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// Each function label spans its item rows plus the separator rows between them, items
			// * 2 - 1 rows, so a function with 3 items spans 5 rows. get(0) requires every inner
			// list to hold at least one item, and that item's getSubName is the text shown for the
			// whole function.
			label_zlhzl_znxh[i].setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, nZlhzlXmmc[i] * 2 - 1));
			label_zlhzl_znxh[i].setText(acsList.get(0).getSubName());
			for (int j = 0; j < nZlhzlXmmc[i]; j++) {
				AnnualCheckSub acs2 = acsList.get(j);
				// Indexed by j, the item's position inside its function, so these slots are reused
				// across functions and j must stay below 10.
				label_zlhzl_xmmc[j] = new Label(group, SWT.NONE);
				label_zlhzl_xmmc[j].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_zlhzl_xmmc[j].setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
				label_zlhzl_xmmc[j].setText(acs2.getSubName2());
				
				text_zlhzl_wcqk[j] = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
				text_zlhzl_wcqk[j].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_text_420 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
				gd_text_420.heightHint = 130;
				text_zlhzl_wcqk[j].setLayoutData(gd_text_420);
				text_zlhzl_wcqk[j].setText(acs2.getSubValue());
				// Only the very last item of the whole section gets no separator row, because the
				// full-width separator after the loop closes the section.
				if (! (j == nZlhzlXmmc[i] - 1 && i == (nZlhzlZnxh - 1))) {		//非最后一行（即非最后一个职能的最后一项内容）
					// After a function's last item the separator row also needs a cell in column
					// 6, because that function's label span ends on the item row; the next
					// function's label then starts on the following row.
					if (j == nZlhzlXmmc[i] - 1) {
						Label label_417 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_417.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_417.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

						Label label_418 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_418.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_418.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));

						Label label_419 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_419.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_419.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
					} else {
						Label label_415 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_415.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_415.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));

						Label label_416 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
						label_416.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						label_416.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
					}
				}
			}
		}
		Label label_421 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_421.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_421.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		//公益服务投入
		String[] gyfwtrXm = new String[8];
		String[] gyfwtrVal = new String[8];
		String[] gyfwtrNote = new String[8];
		// gylb chooses which set of finance items is listed; the initial "1" is overwritten by
		// getSydwGylb straight away.
		String gylb = "1";
		int lenGyfwxm = 0;
		int nGyfwtrXm = 0;
		gylb = annualCheckGx.getSydwGylb();
		// Category "1" lists 7 items and "2" lists 8; any other value, null included, leaves both
		// counts at 0 so no item rows are drawn. lenGyfwxm is the item table's row count, two per
		// item plus two for its header and separator: 7 * 2 + 2 = 16 and 8 * 2 + 2 = 18. The
		// arrays have 8 slots, the larger of the two counts.
		if ("1".equals(gylb)) {
			lenGyfwxm = 16;
			nGyfwtrXm = 7;
			gyfwtrXm[0] = "开办资金（万元）";
			gyfwtrXm[1] = "收入合计（万元）";
			gyfwtrXm[2] = "其中：财政拨款收入（万元）";
			gyfwtrXm[3] = "支出合计（万元）";
			gyfwtrXm[4] = "收入支出比（%）";
			gyfwtrXm[5] = "公用支出占事业支出比率（%）";
			gyfwtrXm[6] = "人员支出占事业支出比率（%）";
			// These values and notes are later shown through SWT's Label.setText, which throws on
			// null, so each getter used here must return a string.
			gyfwtrVal[0] = annCheck.getCurrOpenMoney();
			gyfwtrVal[1] = annCheck.getInSum();
			gyfwtrVal[2] = annCheck.getInFinance();
			gyfwtrVal[3] = annCheck.getOutBalance();
			gyfwtrVal[4] = annualCheckGx.getSrzcb();
			gyfwtrVal[5] = annualCheckGx.getGyzczsyzcbl();
			gyfwtrVal[6] = annualCheckGx.getRyzczsyzcbl();
			gyfwtrNote[0] = annualCheckGx.getKbzjBz();
			gyfwtrNote[1] = annualCheckGx.getSrhjBz();
			gyfwtrNote[2] = annualCheckGx.getCzbksrBz();
			gyfwtrNote[3] = annualCheckGx.getZchjBz();
			gyfwtrNote[4] = annualCheckGx.getSrzcbBz();
			gyfwtrNote[5] = annualCheckGx.getGyzczsyzcblBz();
			gyfwtrNote[6] = annualCheckGx.getRyzczsyzcblBz();
		} else if ("2".equals(gylb)) {
			lenGyfwxm = 18;
			nGyfwtrXm = 8;
			gyfwtrXm[0] = "开办资金（万元）";
			gyfwtrXm[1] = "经费自给率（%）";
			gyfwtrXm[2] = "人员支出占事业支出比率（%）";
			gyfwtrXm[3] = "公用支出占事业支出比率（%）";
			gyfwtrXm[4] = "资产负债率（%）";
			gyfwtrXm[5] = "收入增长率（%）";
			gyfwtrXm[6] = "支出增长率（%）";
			gyfwtrXm[7] = "收入支出比（%）";
			gyfwtrVal[0] = annCheck.getCurrOpenMoney();
			gyfwtrVal[1] = annualCheckGx.getJfzjl();
			gyfwtrVal[2] = annualCheckGx.getRyzczsyzcbl();
			gyfwtrVal[3] = annualCheckGx.getGyzczsyzcbl();
			gyfwtrVal[4] = annualCheckGx.getZcfzl();
			gyfwtrVal[5] = annualCheckGx.getSrzzl();
			gyfwtrVal[6] = annualCheckGx.getZczzl();
			gyfwtrVal[7] = annualCheckGx.getSrzcb();
			gyfwtrNote[0] = annualCheckGx.getKbzjBz();
			gyfwtrNote[1] = annualCheckGx.getJfzjlBz();
			gyfwtrNote[2] = annualCheckGx.getRyzczsyzcblBz();
			gyfwtrNote[3] = annualCheckGx.getGyzczsyzcblBz();
			gyfwtrNote[4] = annualCheckGx.getZcfzlBz();
			gyfwtrNote[5] = annualCheckGx.getSrzzlBz();
			gyfwtrNote[6] = annualCheckGx.getZczzlBz();
			gyfwtrNote[7] = annualCheckGx.getSrzcbBz();
		}
		
		Label label_500 = new Label(group, SWT.SEPARATOR);
		label_500.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The section spans the 4 staff and funding rows, the lenGyfwxm item-table rows and the 5
		// asset rows, hence lenGyfwxm + 9; for category "1" that is 25 rows.
		label_500.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwxm + 9));

		Label label_501 = new Label(group, SWT.WRAP);
		label_501.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_502 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, lenGyfwxm + 9);
		gd_label_502.widthHint = 25;
		label_501.setLayoutData(gd_label_502);
		label_501.setText("公益服务投入");

		Label label_503 = new Label(group, SWT.SEPARATOR);
		label_503.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_503.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwxm + 9));

		Label label_504 = new Label(group, SWT.NONE);
		label_504.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_504.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_504.setText("从业人数");

		Label label_505 = new Label(group, SWT.SEPARATOR);
		label_505.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This inner border spans only the staff row, its separator and the funding row, which
		// frees column 7 for the ten-column separator below them.
		GridData gd_label_506 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_506.widthHint = 2;
		label_505.setLayoutData(gd_label_506);
		
		text_17 = new Text(group, SWT.BORDER | SWT.WRAP);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_508 = new Label(group, SWT.SEPARATOR);
		label_508.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_508.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwxm + 9));

		Label label_509 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_509.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_509.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_510 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_510.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_510.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		Label label_511 = new Label(group, SWT.NONE);
		label_511.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_511.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_511.setText("经费来源");

		text_jfly = new Text(group, SWT.BORDER | SWT.WRAP);
		text_jfly.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_jfly.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		// Funding source is filled here from annCheck, while the staff count field above is left
		// for setData.
		text_jfly.setText(annCheck.getCurrFinSource());

		Label label_512 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_512.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_512.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_513 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_513.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Ten columns, 7 to 16, because the inner border in column 7 ended with the funding row.
		label_513.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));

		Label label_514 = new Label(group, SWT.NONE);
		label_514.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Item table plan: names in columns 6 to 12, a border in 13, the amount or ratio in 14, a
		// border in 15 and the note in 16; the two borders span lenGyfwxm rows, the header and its
		// separator plus two rows per item.
		label_514.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label_514.setText("财务相关项目");

		Label label_515 = new Label(group, SWT.SEPARATOR);
		label_515.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_515.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwxm));

		Label label_516 = new Label(group, SWT.NONE);
		label_516.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_516.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_516.setText("金额/比率");

		Label label_517 = new Label(group, SWT.SEPARATOR);
		label_517.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_517.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwxm));

		Label label_518 = new Label(group, SWT.NONE);
		label_518.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_518.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_518.setText("备注");

		Label label_519 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_519.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_519.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 7, 1));

		Label label_520 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_520.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_520.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_521 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_521.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_521.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Each item adds its own row and a separator row, even after the last item, which is what
		// makes the table exactly 2 * nGyfwtrXm + 2 rows and matches lenGyfwxm.
		for ( int i = 0; i < nGyfwtrXm; i++) {			
			Label label_522 = new Label(group, SWT.NONE);
			label_522.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_522.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
			label_522.setText(gyfwtrXm[i]);
			
			Label label_524 = new Label(group, SWT.NONE);
			label_524.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_524.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_524.setText(gyfwtrVal[i]);
			
			Label label_526 = new Label(group, SWT.NONE);
			label_526.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_526.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_526.setText(gyfwtrNote[i]);
			

			Label label_527 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_527.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_527.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 7, 1));
			Label label_528 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_528.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_528.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			Label label_529 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_529.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_529.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			
		}
		//资产损益情况
		Label label_590 = new Label(group, SWT.NONE);
		label_590.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_590.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 5));
		label_590.setText("资产损益情况");

		Label label_591 = new Label(group, SWT.SEPARATOR);
		label_591.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_591.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5));

		Label label_592 = new Label(group, SWT.NONE);
		label_592.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_592.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_592.setText("净资产合计（所有者权益合计）");

		Label label_593 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_593.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_593.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_594 = new Label(group, SWT.NONE);
		label_594.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_594.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_594.setText("年初数（万元）");

		Label label_595 = new Label(group, SWT.SEPARATOR);
		label_595.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This border in column 12 spans the headings row, its separator and the value row,
		// splitting columns 8 to 11 from 13 to 16.
		label_595.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_596 = new Label(group, SWT.NONE);
		label_596.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_596.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_596.setText("年末数（万元）");
		
		Label label_597 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_597.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_597.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
		
		Label label_598 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_598.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_598.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1));
		
		text_6 = new Text(group, SWT.BORDER | SWT.WRAP);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// text_6 and text_9 stay empty here; setData fills them from getLastBalance and
		// getRemBalance.
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		text_9 = new Text(group, SWT.BORDER | SWT.WRAP);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		Label label_599 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_599.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_599.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		// list now refers to the satisfaction entries, a different list from the overview
		// section's.
		list = annualCheckGx.getGzmydList();
		int nGzmyd = list.size();
		// Both satisfaction arrays are resized to the entry count, so an empty list gives
		// zero-length arrays and no entry rows.
		text_gzmyd_pjms = new Text[nGzmyd];
		text_gzmyd_bz = new Text[nGzmyd];
		// lenGyfwxm-style count: two rows per entry plus two; the outer borders and title add two
		// more for the caption row and its separator, so 2 entries give 6 and 8.
		int lenGzmyd = nGzmyd * 2 + 2;
		
		Label label_600 = new Label(group, SWT.SEPARATOR);
		label_600.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_600.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGzmyd + 2));

		Label label_601 = new Label(group, SWT.WRAP);
		label_601.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_602 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, lenGzmyd + 2);
		gd_label_602.widthHint = 25;
		label_601.setLayoutData(gd_label_602);
		label_601.setText("公众满意度");

		Label label_603 = new Label(group, SWT.SEPARATOR);
		label_603.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_603.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGzmyd + 2));

		Label label_604 = new Label(group, SWT.NONE);
		label_604.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_604.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1));
		label_604.setText("须填写社会评价情况");

		Label label_605 = new Label(group, SWT.SEPARATOR);
		label_605.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_605.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGzmyd + 2));

		Label label_606 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_606.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_606.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));

		Label label_608 = new Label(group, SWT.NONE);
		label_608.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_608.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		// Entry plan: project name in column 6, border in 7, description in 8 to 14, border in 15,
		// note in 16; the two inner borders span lenGyfwxm-style lenGzmyd rows from this header
		// row down.
		label_608.setText("社会评价项目");

		Label label_609 = new Label(group, SWT.SEPARATOR);
		label_609.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_610 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGzmyd);
		gd_label_610.widthHint = 2;
		label_609.setLayoutData(gd_label_610);

		Label label_607 = new Label(group, SWT.NONE);
		label_607.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_607.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label_607.setText("社会评价描述");

		Label label_611 = new Label(group, SWT.SEPARATOR);
		label_611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_611.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGzmyd));

		Label label_612 = new Label(group, SWT.NONE);
		label_612.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_612.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
		label_612.setText("备注");

		Label label_614 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_614.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_614.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_615 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_615.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_615.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 7, 1));

		Label label_616 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_616.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_616.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		
		for (int m = 0; m < nGzmyd; m++) {
			acs = list.get(m);
			Label label_617 = new Label(group, SWT.NONE);
			label_617.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_617.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_617.setText(acs.getSubName());
			
			text_gzmyd_pjms[m] = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
			text_gzmyd_pjms[m].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_623 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
			gd_text_623.heightHint = 130;
			text_gzmyd_pjms[m].setLayoutData(gd_text_623);
			text_gzmyd_pjms[m].setText(acs.getSubValue());
			
			text_gzmyd_bz[m] = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
			text_gzmyd_bz[m].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_624 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
			gd_text_624.heightHint = 130;
			text_gzmyd_bz[m].setLayoutData(gd_text_624);
			// The note field reads getNote while the description reads getSubValue; both must be
			// non-null for SWT's setText.
			text_gzmyd_bz[m].setText(acs.getNote());

			// Separator rows go only between entries and fill columns 6, 8 to 14 and 16 around the
			// two inner borders.
			if (m != nGzmyd - 1) {
				Label label_620 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_620.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_620.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

				Label label_621 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_621.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_621.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 7, 1));

				Label label_622 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_622.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_622.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
			}
		}

		Label label_699 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_699.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_699.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		list = annualCheckGx.getGyfwzxList();	//公益服务专项
		int nGyfwzx = list.size();
		// Same layout as the overview section, except that the outer borders and title span
		// lenGyfwzx + 2 rows and the inner border, created with the first task, spans lenGyfwzx
		// rows; 3 tasks give 10 and 8.
		text_gyfwzx_zxrw = new Text[nGyfwzx];
		int lenGyfwzx = nGyfwzx * 2 + 2;
	
		Label label_700 = new Label(group, SWT.SEPARATOR);
		label_700.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_700.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwzx + 2));

		Label label_701 = new Label(group, SWT.WRAP);
		label_701.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_702 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, lenGyfwzx + 2);
		gd_label_702.widthHint = 25;
		label_701.setLayoutData(gd_label_702);
		label_701.setText("公益服务专项");

		Label label_703 = new Label(group, SWT.SEPARATOR);
		label_703.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_703.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwzx + 2));

		Label label_704 = new Label(group, SWT.NONE);
		label_704.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_704.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1));
		label_704.setText("举办单位下达的专项任务");

		Label label_705 = new Label(group, SWT.SEPARATOR);
		label_705.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_705.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwzx + 2));

		Label label_706 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_706.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_706.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		for (int m = 0; m < nGyfwzx; m++) {
			acs = list.get(m);
			Label label_707 = new Label(group, SWT.NONE);
			label_707.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_707.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_707.setText(acs.getSubName());
			if (m == 0) {
				Label label_708 = new Label(group, SWT.SEPARATOR);
				label_708.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				GridData gd_label_709 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, lenGyfwzx);
				gd_label_709.widthHint = 2;
				label_708.setLayoutData(gd_label_709);
			}

			text_gyfwzx_zxrw[m] = new Text(group, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
			text_gyfwzx_zxrw[m].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_712 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
			gd_text_712.heightHint = 130;
			text_gyfwzx_zxrw[m].setLayoutData(gd_text_712);
			// Each task's value goes into an editable multi-line field, with the same non-null
			// requirement as the other setText calls.
			text_gyfwzx_zxrw[m].setText(acs.getSubValue());
			if (m != nGyfwzx - 1) {
				Label label_710 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_710.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_710.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

				Label label_711 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_711.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
			}
		}
		

		Label label_799 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_799.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_799.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_102_1 = new Label(group, SWT.SEPARATOR);
		label_102_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Three-row commitment block: the text spans columns 6 to 16 over two rows, and the third
		// row holds five fillers, the date caption in column 11, the date field in 12 to 14 and
		// two fillers.
		label_102_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_91_1 = new Label(group, SWT.WRAP);
		label_91_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_91_1.widthHint = 30;
		label_91_1.setLayoutData(gd_label_91_1);
		label_91_1.setText("事业单位法人承诺与委托");

		Label label_103_1 = new Label(group, SWT.SEPARATOR);
		label_103_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		text_1_5 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI | SWT.READ_ONLY);
		text_1_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_21_1.heightHint = 110;
		text_1_5.setLayoutData(gd_text_21_1);

		Label label_104_1 = new Label(group, SWT.SEPARATOR);
		label_104_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_92_1 = new Label(group, SWT.NONE);
		label_92_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_92_1.setText("日期：");

		text_1_6 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_1_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_101_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Same three-row layout as the commitment block, for the organizer's opinion and its date,
		// both filled by setData.
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_91 = new Label(group, SWT.WRAP);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_91.widthHint = 28;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("举办单位意见（含保密审查意见）");

		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		text_21 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI | SWT.READ_ONLY);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_21.heightHint = 110;
		text_21.setLayoutData(gd_text_21);

		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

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

		Label label_114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Contact rows: a short border in column 1, the caption in 2 to 4, a border in 5, the
		// value in 6 to 8, eight fillers in 9 to 16 and a border in 17; the height hints keep
		// these border labels to a few pixels.
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_117.heightHint = 11;
		label_117.setLayoutData(gd_label_117);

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
		text_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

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

		text_34 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_34.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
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
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("         ");
		// Blank spacer row 50 pixels high above the footer line.
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 17, 1);
		gd_label_56_1.heightHint = 50;
		label_56111.setLayoutData(gd_label_56_1);
		

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		
		// The group becomes the scrolled content before it is sized, so the sizes set below define
		// the scroll range.
		scrolledComposite.setContent(group);
		// Resizing a composite that has a layout runs that layout, so this oversized first call
		// positions every child and label_112, the separator above the spacer and footer, then
		// reports its real y. The second call trims the height to that y plus 100 pixels, leaving
		// room for the spacer and footer rows; reading the bounds before any sizing would not give
		// a laid-out position.
		group.setSize(772, 7000);
		group.setSize(772, label_112.getBounds().y + 100);
		
		// setData writes into fields created above, so it must run after every widget exists.
		setData();
		return container;
	}

	/**
	 * Fills the fixed text fields from annCheck; the section arrays and the fields already filled
	 * during construction are not touched. Every value goes through Text.setText, so any getter
	 * returning null throws here.
	 */
	private void setData() {
		text_1_1.setText(annCheck.getCurrTenetOperation());		// 宗旨和业务范围
		text_1_2.setText(annCheck.getCurrJbdwName());			// 举办单位
		text_1_3.setText(annCheck.getImplementations());		// 贯彻执行《条例》和实施细则有关情况
		text_1_4.setText(annCheck.getLicenseValidity());		// 相关资质认可或执业许可证明文件及有效期
		text_1_5.setText(annCheck.getSydwOpinion());			// 事业单位法人承诺
		text_1_6.setText(annCheck.getSydwOpinDate());			// 事业单位法人承诺时间
		text_22.setText(annCheck.getHoldUnitSignDate());		// 举办单位意见日期
		text_21.setText(annCheck.getHoldUnitOpnion());			// 举办单位意见（含保密审查意见）
		text_17.setText(annCheck.getThisPractNum());			// 从业人数
		text_13.setText(annCheck.getEndowUsed());				// 接受捐赠资助及其使用情况
		text_12.setText(annCheck.getRewardAndPunish());			// 绩效和诉讼情况
		text_9.setText(annCheck.getRemBalance());				// 净资产合计（本年末数）
		text_6.setText(annCheck.getLastBalance());				// 净资产合计（本年初数）
		text_3.setText(annCheck.getCurrLawyerName());	   		//法定代表人
		text_2.setText(annCheck.getCurrAddress());				//住所
		text_1.setText(annCheck.getCurrName());					//单位名称
		text_34.setText(annCheck.getLinkTel());				   	// 联系人电话
		text_33.setText(annCheck.getLinkMan());				   	// 联系人

	}
	/**
	 * Replaces Dialog's OK and Cancel buttons with a single Close button carrying CANCEL_ID; false
	 * means it is not the default button, so Enter does not press it.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭",false);
	}
	/**
	 * The shell starts at 800 by 600; the much taller group scrolls inside the ScrolledComposite.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法人年度报告书");
	}
	@Override
	protected void buttonPressed(int buttonId) {
		// Only CANCEL_ID is handled: returnValue is recorded before the superclass cancels and
		// closes the dialog, so open sees it when it returns. Any other id is ignored.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			this.returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// PublicUtil.setCenter runs only after the superclass has applied the initial size and
		// location, so it works on the starting bounds.
		PublicUtil.setCenter(this.getShell());		
	}
}
