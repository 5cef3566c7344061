/*
 * Builds and runs a modal SWT form for entering a public institution's annual report for one check
 * year. The constructor stores the record being edited (annCheck), the institution's registered
 * details (sydwinfo), a new/old flag, an attachment state and a fallback year. createDialogArea
 * lays out a 17-column bordered grid and then calls setData, which fills every field from those
 * two objects and wires the three date-picker buttons. Each save button and each button-bar button
 * ends in saveData. saveData confirms, validates, asks dataManage whether the record may be saved,
 * then saves it or offers to delete a conflicting application.
 */
package cs.sydj.operation.withinput.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SetStandartLanguage;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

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
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputIsNew;

public class WithinputAnnualCheckFRDialogGJJ extends Dialog {
	private Combo combo_year;
	private Text text_sydw_name;
	private Text text_operation;
	private Text text_address;
	private Text text_fddbr;
	private Text text_kbzj;
	private Text text_assert_source;
	private Text text_source_add;
	private Text text_jbdw;
	private Text text_report;
	private Text text_implemention;
	private Text text_lastBalance;
	private Text text_remBalance;
	private Text text_thisPractNum;
	private Text text_reward;
	private Text text_endow;
	private Text text_webName;
	private Text text_holdUnitOpnion;
	private Text text_holdUnitSignDate;
	private Text text_acptAdvice;
	private Text text_license;
	private Text text_sydwOpinion;
	private Text text_sydw_date;
	private Text text_acptSignDate;
	private Text text_acptSign;
	private Text text_linkMan;
	private Text text_linkTel;	
	private Button button;
	private Button button1;
	private Button button2;
	/**
	 * Record being edited; setData reads its stored answers, and saveData copies its year, name,
	 * apply id and current id into the new model it submits.
	 */
	private final AnnualCheckModel annCheck;

	private Composite container;
	private ScrolledComposite scrolledComposite;
	private Group group;

	/**
	 * Stored from the constructor; none of the methods here read it.
	 */
	String[] acceptors = null;
	/**
	 * Service object used by saveData for the isNew check, the save call and the delete call.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Either "new" or "old" when saving is expected; saveData saves only for these two values and
	 * passes the value on to saveSnapAnnualCheckInfo.
	 */
	private String newFLag = "";
	/**
	 * State code that decides whether the save buttons exist: "-1", "7" and "8" show them; any
	 * other value gives a read-only view with no way to save.
	 */
	String attachstate = "";
	/**
	 * Registered institution details used to fill the read-only certificate fields and to supply
	 * ids and the legal representative's name when saving.
	 */
	SydwInfo sydwinfo = new SydwInfo();
	/**
	 * Holds the list returned by a successful save; it stays empty until saveData receives a
	 * non-null result.
	 */
	ArrayList replyResultList = new ArrayList();

	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	/**
	 * Plain holder with a getter and setter; no other method here reads or writes it.
	 */
	String apply_date = "";

	public String getApply_date() {
		return apply_date;
	}

	public void setApply_date(String apply_date) {
		this.apply_date = apply_date;
	}
	/**
	 * Year to preselect when annCheck carries no year, or one that is not among the twenty listed.
	 */
	private final String checkYear;

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public WithinputAnnualCheckFRDialogGJJ(Shell parentShell,
			AnnualCheckModel annCheck, String[] acceptors, String newFLag,
			SydwInfo sydwinfo, String attachstate, String checkYear) {
		super(parentShell);
		// Replaces the default dialog shell style with a modal window that has a maximize button.
		this.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.annCheck = annCheck;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachstate = attachstate;
		this.sydwinfo = sydwinfo;
		this.checkYear = checkYear;
	}

	/**
	 * Create contents of the dialog
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Reuses the parent's dialog area so JFace keeps its margins; FillLayout lets the scrolled
		// composite take all of that space.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());

		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is turned on, so the content keeps the fixed height set on
		// group near the end and the vertical bar scrolls through it.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);

		// Every row of the report is placed on this 17-column grid with no spacing, so separator
		// labels next to each other draw continuous cell borders; each row's column spans must add
		// up to 17 or later cells shift onto the wrong row.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		// Title row spanning all 17 columns, bold and 45 pixels high.
		final Label label_141 = new Label(group, SWT.NONE);
		label_141.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_141 = new GridData(SWT.CENTER, SWT.FILL, false, false, 17, 1);
		gd_label_141.heightHint = 45;
		label_141.setLayoutData(gd_label_141);
		label_141.setText("事业单位法人年度报告书");
		
		Label label_150 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_150.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_150.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1));
		
		// A vertical separator forms the left border cell of the year row; together with
		// composite_1 (15 columns) and label_142 this row adds up to 1 + 15 + 1 = 17 columns.
		final Label label_143 = new Label(group, SWT.SEPARATOR);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_143 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_143.heightHint = 30;
		label_143.setLayoutData(gd_label_143);
		
		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginHeight = 0;
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 9;
		composite_1.setLayout(gridLayout_2);
		Label label_144 = new Label(composite_1, SWT.NONE);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, true));
		label_144.setText("请选择：");
		final Label label_146 = new Label(composite_1, SWT.SEPARATOR);
		final GridData gd_label_146 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_146.widthHint = 20;
		gd_label_146.heightHint = 30;
		label_146.setLayoutData(gd_label_146);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_145 = new Label(composite_1, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setText("年检年度 ");

		// The year list is read-only: only the listed entries can be chosen, and each entry's text
		// is also its key for setData/getData.
		combo_year = new Combo(composite_1, SWT.READ_ONLY);
		combo_year.setVisibleItemCount(10);
		combo_year.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		combo_year.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		// Takes the first four characters of PublicUtil.getNowDate() as the current year and
		// starts the list one year back. If those characters give Y, the entries are Y-1 down to
		// Y-20.
		int nowyear = Integer.parseInt(PublicUtil.getNowDate().substring(0, 4));
		nowyear =nowyear-1;
		// The placeholder is stored with a null value, so later getData(getText()) == null means
		// no real year is selected; checkInput1 and checkInput2 both rely on this.
		combo_year.add("===请选择===");
		combo_year.setData("===请选择===", null);
		combo_year.select(0);

		// Fills twenty years after the placeholder, each mapped to its own text. The placeholder
		// takes index 0, so year i of the loop sits at index i+1. With Y as above, Y-1 is index 1
		// and Y-20 is index 20.
		for (int i=0;i<20;i++) {
			String yearStr = String.valueOf(nowyear-i);
			combo_year.add(yearStr);
			combo_year.setData(yearStr, yearStr);
			// Preselects the year stored on annCheck when it is non-empty and matches one of the
			// twenty entries; a year outside that range leaves the placeholder selected.
			if (annCheck.getCheckYear() != null 
					&&annCheck.getCheckYear().length()>0
					&& yearStr.equals(annCheck.getCheckYear())) {
				combo_year.select(i+1);
			}
		}
		
		//处理默认数据
		if(combo_year.getData(combo_year.getText())==null){
			// Runs only when the placeholder is still selected. It then tries the constructor's
			// checkYear against the same twenty years, and a value outside that range keeps the
			// placeholder, which makes both validations refuse to save.
			for (int i=0;i<20;i++) {
				String yearStr = String.valueOf(nowyear-i);
				if (yearStr.equals(checkYear)) {
					combo_year.select(i+1);
				}
			}
		}
		
		// The year is fixed for this dialog: it comes only from annCheck or checkYear and cannot
		// be changed by the user.
		combo_year.setEnabled(false);
		final Label label_147 = new Label(composite_1, SWT.SEPARATOR);
		final GridData gd_label_147 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_147.widthHint = 30;
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		final Label label_142 = new Label(group, SWT.SEPARATOR);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_142 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_142.heightHint = 30;
		label_142.setLayoutData(gd_label_142);
		
		
		
		Label label_140 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_140.setLayoutData(gd_label_140);
		
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_11.heightHint = 30;
		label_11.setLayoutData(gd_label_11);
		
		// Row holding the required-field note and the in-form save buttons; like composite_1 it
		// spans the 15 columns between the two border cells.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		
		Label label_25_1 = new Label(composite, SWT.NONE);
		label_25_1.setBackground(SWTResourceManager.getColor(255,255,255 ));
		label_25_1.setText("（注：带*的项目必须填）");
		
		// Same pair of actions as the button bar: the first calls saveData("queding") with full
		// validation and the second calls saveData("zancun") with light validation. Their
		// listeners are added only after setData runs.
		Button button_6_1 = new Button(composite, SWT.NONE);
		button_6_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6_1.setText("确 定");
		Button button_7_1 = new Button(composite, SWT.NONE);
		button_7_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_7_1.setText("暂 存");
		// The same three attachstate codes decide whether createButtonsForButtonBar adds its
		// buttons, so both button sets are shown or hidden together.
		if("-1".equals(attachstate) || "7".equals(attachstate) || "8".equals(attachstate)){
			button_6_1.setVisible(true);
			button_7_1.setVisible(true);
		}else{
			button_6_1.setVisible(false);
			button_7_1.setVisible(false);
		}
		
		Label label_139 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_139 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_139.heightHint = 30;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_1.setLayoutData(gd_label_1);
		
		
		
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The first section's border and heading cells span 13 rows. That leaves 10 free columns
		// per row: one label cell plus nine value cells, as in the name row.
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));
		
		// A narrow width hint on a wrapping label forces the section heading to wrap into a
		// vertical column of text beside its 13 rows.
		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 13);
		gd_label_5.widthHint = 25;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("《事业单位法人证书》登载事项");
		
		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));
		
		Label label_6 = new Label(group, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setText("单位名称（*）");
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13);
		gd_label_20.widthHint = 2;
		label_20.setLayoutData(gd_label_20);
		
		// The institution name comes from sydwinfo and is never edited here; saveData sends
		// annCheck.getCurrName() and does not read this field.
		text_sydw_name = new Text(group, SWT.READ_ONLY | SWT.BORDER | SWT.MULTI);
		text_sydw_name.setEditable(false);
		text_sydw_name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sydw_name.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));
		
		Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_7_1 = new Label(group, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7_1.setText("宗旨和业务范围（*）");
		
		// The purpose/scope text is read-only but multi-line and scrollable, 130 pixels high,
		// because setData can load long text into it.
		text_operation = new Text(group, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL | SWT.BORDER);
		text_operation.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData op_grid = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		op_grid.heightHint = 130;
		text_operation.setLayoutData(op_grid);
		
		Label label_17_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_22_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7.setText("住　　所（*）");
		
		text_address = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_address.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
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
		
		text_fddbr = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		// At most 20 characters can be shown; the field is read-only and setData fills it from
		// sydwinfo.
		text_fddbr.setTextLimit(20);
		text_fddbr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_8_1 = new Label(group, SWT.NONE);
		label_8_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_8_1.setText("开办资金（万元）（*）");
		
		text_kbzj = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		// The start-up funds field allows 13 characters; it is read-only, and saveData sends its
		// text unchanged as the current open money.
		text_kbzj.setTextLimit(13);
		text_kbzj.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_kbzj.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		// Five empty cells fill the row: the 4-column value plus these 5 gives the nine value
		// columns, keeping the 10 free cells of this section aligned.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_18_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_23_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_9.setText("经费来源（*）");
		
		// Funding source and supplementary source share one row. Counting label, value, separator,
		// blank, label, separator, 3-column value and note gives 1+1+1+1+1+1+3+1 = 10 cells.
		text_assert_source = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_assert_source.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_4.widthHint = 110;
		text_assert_source.setLayoutData(gd_text_4);
		
		Label label_50 = new Label(group, SWT.SEPARATOR);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 14;
		gd_label_50.widthHint = 2;
		label_50.setLayoutData(gd_label_50);
		
		new Label(group, SWT.NONE);
		
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("补充经费来源：");
		
		Label label_51 = new Label(group, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 9;
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);
		
		text_source_add = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_source_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_4_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_4_1.widthHint = 67;
		text_source_add.setLayoutData(gd_text_4_1);
		
		// The hint needs a fixed 140-pixel width so its wrapped text does not push the grid wider.
		Label label_11_1 = new Label(group, SWT.WRAP);
		final GridData gd_label_11_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_11_1.widthHint = 140;
		label_11_1.setLayoutData(gd_label_11_1);
		label_11_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_11_1.setText("（请按照事业单位法人证书上的经费来源填写）");
		
		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_12.setText("举办单位（*）");
		
		text_jbdw = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_jbdw.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		
		Label label_28_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		// The assets section's border and heading cells span five rows; the net-assets heading
		// takes the remaining 11 columns of its row.
		Label label_36_x = new Label(group, SWT.SEPARATOR);
		label_36_x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_36_x.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5));
		
		Label label_26 = new Label(group, SWT.WRAP);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_26 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 5);
		gd_label_26.widthHint = 25;
		label_26.setLayoutData(gd_label_26);
		label_26.setText("资产损益情况");
		
		Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5));
		
		Label label_29 = new Label(group, SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1);
		gd_label_32_6.heightHint = 23;
		label_29.setLayoutData(gd_label_32_6);
		label_29.setText("净资产合计（所有者权益合计）");
		
		Label label_15_6 = new Label(group, SWT.SEPARATOR);
		label_15_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5));
		
		Label label_42 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		Label label_32 = new Label(group, SWT.NONE);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 6, 1);
		label_32.setLayoutData(gd_label_32);
		gd_label_32.heightHint = 23;
		label_32.setText("年初数（万元）（*） ");
		
		Label label_15_5 = new Label(group, SWT.SEPARATOR);
		label_15_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32_7 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_32_7.heightHint = 23;
		label_15_5.setLayoutData(gd_label_32_7);
		
		Label label_33 = new Label(group, SWT.NONE);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_33.setText("年末数（万元）");
		
		Label label_43_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.VIRTUAL);
		label_43_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		
		// The opening balance is the first editable field on the form. checkInput1 checks it only
		// when it is non-blank, while checkInput2 requires it and checks it with
		// VerifyFunction.isMoneyNum.
		text_lastBalance = new Text(group, SWT.BORDER);
		text_lastBalance.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_lastBalance.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 3, 1));
		
		// Three blank cells pad the opening-balance entry toward the 6-column width of its heading
		// above.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_15_7 = new Label(group, SWT.SEPARATOR);
		label_15_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32_8 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_32_8.heightHint = 23;
		label_15_7.setLayoutData(gd_label_32_8);
		
		
		// The year-end balance follows the same rules as the opening balance, and the two warnings
		// name it differently in checkInput1 and checkInput2.
		text_remBalance = new Text(group, SWT.BORDER);
		text_remBalance.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_remBalance.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 4, 1));
		
		Label label_54 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_98.heightHint = 10;
		label_98.setLayoutData(gd_label_98);
		
		Label label_70 = new Label(group, SWT.NONE);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_70.setText("网上名称");
		
		Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_99.heightHint = 9;
		label_99.setLayoutData(gd_label_99);
		
		// Web-name and headcount share one 17-column row: 1 border, 3 label, 1 separator, 4 value,
		// 1 blank, 1 empty label, 1 separator, 1 label, 1 value, 2 blanks and 1 border.
		text_webName = new Text(group, SWT.BORDER);
		text_webName.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_webName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		new Label(group, SWT.NONE);
		
		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData());
		label_71.setText("");
		
		Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 10;
		label_73.setLayoutData(gd_label_73);
		
		Label label_67 = new Label(group, SWT.NONE);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_67.setText("从业人数");
		
		// The headcount is optional for a temporary save but required for the confirmed save; in
		// both cases a non-blank value must pass VerifyFunction.isNumeric.
		text_thisPractNum = new Text(group, SWT.BORDER);
		text_thisPractNum.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_thisPractNum.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_100 = new Label(group, SWT.SEPARATOR);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_100.heightHint = 13;
		label_100.setLayoutData(gd_label_100);
		
		
		Label label_97_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_97_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.heightHint = 11;
		label_2_1.setLayoutData(gd_label_2_1);
		
		Label label_2_2 = new Label(group, SWT.WRAP);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_2_2.widthHint = 25;
		label_2_2.setLayoutData(gd_label_2_2);
		label_2_2.setText("对条例和实施细则有关变更登记规定的执行情况(*)");
		
		Label label_3_1 = new Label(group, SWT.SEPARATOR);
		label_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_1.heightHint = 17;
		gd_label_3_1.widthHint = 2;
		label_3_1.setLayoutData(gd_label_3_1);
		
		text_implemention = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_implemention.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_1.heightHint = 180;
		text_implemention.setLayoutData(gd_text_1);
		// The text limit of 330 stops typing beyond 330 characters; the field is still required by
		// checkInput2.
		text_implemention.setTextLimit(330);
		
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2.heightHint = 11;
		label_2.setLayoutData(gd_label_2);
		
		Label label = new Label(group, SWT.WRAP);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label.widthHint = 22;
		label.setLayoutData(gd_label);
		label.setText("开展业务活动情况(*)");
		
		Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3.heightHint = 17;
		gd_label_3.widthHint = 2;
		label_3.setLayoutData(gd_label_3);
		
		// The business-activity report is the tallest field, 266 pixels; checkInput2 requires it
		// to be non-empty.
		text_report = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_report.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text.heightHint = 266;
		text_report.setLayoutData(gd_text);
		
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 18;
		label_4.setLayoutData(gd_label_4);
		
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 15));
		
		Label label_x_1 = new Label(group, SWT.WRAP);
		label_x_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_x = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_x.widthHint = 36;
		label_x_1.setLayoutData(gd_label_x);
		label_x_1.setText("相关资质认可或执业许可证明文件及有效期(*)");
		
		Label label_3_x = new Label(group, SWT.SEPARATOR);
		label_3_x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_3_x = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_x.heightHint = 17;
		gd_label_3_x.widthHint = 2;
		label_3_x.setLayoutData(gd_label_3_x);
		
		// The licence text is required for the confirmed save. Like the other required text areas,
		// its check uses getText().length() without trim, so a value of only spaces counts as
		// filled.
		text_license = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_license.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_x = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_x.heightHint = 130;
		text_license.setLayoutData(gd_text_x);
		
		Label label_4_x = new Label(group, SWT.SEPARATOR);
		label_4_x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4_x = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4_x.heightHint = 18;
		label_4_x.setLayoutData(gd_label_4_x);
		
		Label label_13_x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13_x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13_x.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_52 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_52.widthHint = 31;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("绩效和受奖惩及诉讼投诉情况（*）");
		
		Label label_57 = new Label(group, SWT.SEPARATOR);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		text_reward = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_reward.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_12.heightHint = 119;
		text_reward.setLayoutData(gd_text_12);
		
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
		final GridData gd_label_53 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_53.widthHint = 33;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("接受捐赠资助及其使用情况（*）");
		
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		text_endow = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_endow.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_13.heightHint = 136;
		text_endow.setLayoutData(gd_text_13);
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_72 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_102_1 = new Label(group, SWT.SEPARATOR);
		label_102_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_91_1 = new Label(group, SWT.WRAP);
		label_91_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_91_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_91_1.widthHint = 30;
		label_91_1.setLayoutData(gd_label_91_1);
		label_91_1.setText("事业单位委托意见(*)");
		
		Label label_103_1 = new Label(group, SWT.SEPARATOR);
		label_103_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// The institution's opinion spans 11 columns over 2 rows; the 3-row border cells around it
		// leave a third row of 11 free cells for the date line.
		text_sydwOpinion = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_sydwOpinion.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_21_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_21_1.heightHint = 110;
		text_sydwOpinion.setLayoutData(gd_text_21_1);
		
		Label label_104_1 = new Label(group, SWT.SEPARATOR);
		label_104_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// The five blanks, the date label, the 3-column date field, the picker button and the
		// final blank fill exactly the 11 free cells: 5 + 1 + 3 + 1 + 1 = 11.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_92_1 = new Label(group, SWT.NONE);
		label_92_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_92_1.setText("日期：");
		
		// The date cannot be typed; it is filled by setData or through the CalendarDialog opened
		// by button2, and checkInput2 requires it.
		text_sydw_date = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_sydw_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sydw_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		button2 = new Button(group, SWT.NONE);
		button2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button2.setText("日期");
		
		new Label(group, SWT.NONE);
		
		Label label_101_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_91 = new Label(group, SWT.WRAP);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_91 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_91.widthHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("举办单位意见（含保密审查意见）(*)");
		
		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// The sponsoring unit's opinion reuses the opinion layout: an 11-by-2 text area inside
		// 3-row borders, with a date line underneath.
		text_holdUnitOpnion = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_holdUnitOpnion.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_21.heightHint = 110;
		text_holdUnitOpnion.setLayoutData(gd_text_21);
		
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
		
		// Read-only like the other date fields; button1 opens a CalendarDialog that targets this
		// field.
		text_holdUnitSignDate = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_holdUnitSignDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_holdUnitSignDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		button1 = new Button(group, SWT.NONE);
		button1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button1.setText("日期");
		
		new Label(group, SWT.NONE);
		
		Label label_119 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_119.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_111 = new Label(group, SWT.NONE);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 2));
		label_111.setText("备注");
		
		Label label_120 = new Label(group, SWT.SEPARATOR);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// The remarks box is set up before setStandResponeGJJ receives it, and setData later
		// overwrites its text with the fixed string. As a result, checkInput2's non-empty check on
		// it passes unless the user clears it.
		text_acptAdvice = new Text(group, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_acptAdvice.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_23.heightHint = 103;
		text_acptAdvice.setLayoutData(gd_text_23);
		
		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// The condition on the group id assigns the same string as the default, so every user
		// passes the same text to setStandResponeGJJ.
		String gljgOpin = "登记管理机关录入！";
		String strGroupId = GljgUserInfo.getInstance().getGroupid();
		if(strGroupId != null && (strGroupId.equals("3515") || strGroupId.equals("3482")||strGroupId.equals("3483") || strGroupId.equals("4772"))){
			gljgOpin = "登记管理机关录入！";
		}
		// Called with the grid, the remarks field and the text chosen above; what it adds or
		// changes is decided inside SetStandartLanguage.
		SetStandartLanguage.setStandResponeGJJ(true, group, text_acptAdvice,
				gljgOpin);
		
		// The acceptor's name is editable. setData fills it from annCheck, or from the logged-in
		// user's real name when annCheck has none.
		text_acptSign = new Text(group, SWT.BORDER);
		text_acptSign.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_acptSign.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		new Label(group, SWT.NONE);
		
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("日期：");
		
		text_acptSignDate = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_acptSignDate.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_acptSignDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		// Opens a CalendarDialog for the acceptance date; the listener is attached in setData.
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("日期");
		
		Label label_114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_117.heightHint = 11;
		label_117.setLayoutData(gd_label_117);
		
		Label label_110 = new Label(group, SWT.NONE);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_110.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_110.setText("联系人");
		
		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_118.heightHint = 10;
		label_118.setLayoutData(gd_label_118);
		
		// The contact name takes 3 columns and is followed by eight blanks. With the border, the
		// 3-column label, the separator and the end border, the row adds up to 1+3+1+3+8+1 = 17.
		text_linkMan = new Text(group, SWT.BORDER);
		text_linkMan.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_linkMan.setLayoutData(gd_text_33);
		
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
		final GridData gd_label_123 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_123.heightHint = 13;
		label_123.setLayoutData(gd_label_123);
		
		Label label_113 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_115.heightHint = 10;
		label_115.setLayoutData(gd_label_115);
		
		Label label_109 = new Label(group, SWT.NONE);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_109.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_109.setText("联系电话");
		
		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_116.heightHint = 13;
		label_116.setLayoutData(gd_label_116);
		
		// The contact phone row uses the same 17-column layout as the contact-name row;
		// checkInput2 requires it to be non-empty but checks nothing else about it.
		text_linkTel = new Text(group, SWT.BORDER);
		text_linkTel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_linkTel.setLayoutData(gd_text_34);
		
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
		final GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 12;
		label_124.setLayoutData(gd_label_124);
		
		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		// The group gets a fixed size of 772 by 2000. The scrolled composite scrolls over that
		// area, and expandHorizontal only widens it.
		group.setSize(772, 2000);
		scrolledComposite.setContent(group);
		// setData must run after every field exists, because it writes into them and attaches
		// listeners to button, button1 and button2.
		setData();
		
		button_6_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveData("queding");
			}
		});
		button_7_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveData("zancun");
			}
		});
		
	
		// The footer rows are added after the content size was fixed; each row again pairs two
		// single cells with a 15-column label.
		new Label(group, SWT.NONE);
		Label label3333 = new Label(group, SWT.NONE);
		label3333.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label3333 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 15, 1);
		gd_label3333.heightHint = 100;
		label3333.setLayoutData(gd_label3333);
		label3333.setText("      ");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_22222 = new Label(group, SWT.NONE);
		label_22222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_22222 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 15, 1);
		label_22222.setLayoutData(gd_label_22222);
		label_22222.setText("国家事业单位登记管理局 版权所有");
		new Label(group, SWT.NONE);

		// Returns the dialog area so JFace places the button bar from createButtonsForButtonBar
		// below it.
		return container;
	}
	
	/** 数据加载 */
	@SuppressWarnings("deprecation")
	private void setData() {
		// The name text is built only when a first name exists. Non-empty second, third and other
		// names are each appended with a trailing enumeration comma.
		if(sydwinfo.getSYDW_NAME_FIRST()!=null){
			String otherName = "";
			if(sydwinfo.getSYDW_NAME_SECOND()!=null&&sydwinfo.getSYDW_NAME_SECOND().length()>0){
				otherName = otherName+sydwinfo.getSYDW_NAME_SECOND()+"、";
			}
			if(sydwinfo.getSYDW_NAME_THIRD()!=null&&sydwinfo.getSYDW_NAME_THIRD().length()>0){
				otherName = otherName+sydwinfo.getSYDW_NAME_THIRD()+"、";
			}
			if(sydwinfo.getSYDW_NAME_OTHER()!=null&&sydwinfo.getSYDW_NAME_OTHER().length()>0){
				otherName = otherName+sydwinfo.getSYDW_NAME_OTHER()+"、";
			}
			if(otherName!=null&&otherName.length()>0){
				// Drops the last comma and wraps the rest in full-width parentheses. With a first
				// name A, second B and other name C, otherName goes from "B、C、" to "（B、C）", and
				// the field shows "A（B、C）". With no extra names it shows A alone.
				otherName = "（"+otherName.substring(0,otherName.lastIndexOf("、"))+"）";
			}
			text_sydw_name.setText(sydwinfo.getSYDW_NAME_FIRST()+otherName);
		}
		// Every field in this method is filled only from a non-null value, so a null leaves the
		// widget's empty default text.
		if (sydwinfo.getTENET_OPERATION() != null)
			text_operation.setText(sydwinfo.getTENET_OPERATION());
		
		if (sydwinfo.getADDRESS() != null)
			text_address.setText(sydwinfo.getADDRESS());
		if (sydwinfo.getFDDBR_NAME() != null)
			text_fddbr.setText(sydwinfo.getFDDBR_NAME());
		
		if (sydwinfo.getASSETS_SUM() != null)
			text_kbzj.setText(sydwinfo.getASSETS_SUM());
		if (sydwinfo.getASSETS_SOURCE() != null)
			text_assert_source.setText(sydwinfo.getASSETS_SOURCE());
		if (sydwinfo.getASSETS_SOURCE_ADD() != null)
			text_source_add.setText(sydwinfo.getASSETS_SOURCE_ADD());
		
		if (sydwinfo.getJBDW_NAME() != null)
			text_jbdw.setText(sydwinfo.getJBDW_NAME());
		// From here on the values come from the annual-check record rather than the registered
		// details, so a saved draft reopens with its earlier answers.
		if (annCheck.getImplementations() != null)
			text_implemention.setText(annCheck.getImplementations());
		if (annCheck.getReport() != null)
			text_report.setText(annCheck.getReport());
		if (annCheck.getLicenseValidity() != null)
			text_license.setText(annCheck.getLicenseValidity());
		
		if (annCheck.getLastBalance() != null)
			text_lastBalance.setText(annCheck.getLastBalance());
		if (annCheck.getRemBalance() != null)
			text_remBalance.setText(annCheck.getRemBalance());
		if (annCheck.getRewardAndPunish() != null)
			text_reward.setText(annCheck.getRewardAndPunish());
		if (annCheck.getEndowUsed() != null)
			text_endow.setText(annCheck.getEndowUsed());
		if (annCheck.getThisPractNum() != null)
			text_thisPractNum.setText(annCheck.getThisPractNum());
		if (annCheck.getWebName() != null)
			text_webName.setText(annCheck.getWebName());
		if (annCheck.getSydwOpinion() != null)
			text_sydwOpinion.setText(annCheck.getSydwOpinion());
		if (annCheck.getSydwOpinDate() != null)
			text_sydw_date.setText(annCheck.getSydwOpinDate());

		if (annCheck.getHoldUnitOpnion() != null)
			text_holdUnitOpnion.setText(annCheck.getHoldUnitOpnion());
		if (annCheck.getHoldUnitSignDate() != null)
			text_holdUnitSignDate.setText(annCheck.getHoldUnitSignDate());

		// The remarks field always gets this fixed text, whatever annCheck holds, and saveData
		// sends the field's current text as the acceptance advice.
		text_acptAdvice.setText("登记管理机关录入！");

		if (annCheck.getAcptSign() != null)
			text_acptSign.setText(annCheck.getAcptSign());
		else
			text_acptSign.setText(GljgUserInfo.getInstance().getRealname());
		if (annCheck.getAcptSignDate() != null)
			text_acptSignDate.setText(annCheck.getAcptSignDate());
		if (annCheck.getLinkTel() != null)
			text_linkTel.setText(annCheck.getLinkTel());
		if (annCheck.getLinkMan() != null)
			text_linkMan.setText(annCheck.getLinkMan());
		
		/* 添加事件 */
		{
			// Each date button opens a CalendarDialog at a screen point. x adds the container,
			// group and shell offsets, 3 pixels and the field's x. y adds the shell and group
			// offsets, the field's y and height, then subtracts 30.
			button.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// The Point is built from widget locations read at click time, so the popup
					// follows the dialog if it has been moved.
					CalendarDialog cal = new CalendarDialog(container.getShell(), text_acptSignDate,
							new org.eclipse.swt.graphics.Point(container.getLocation().x+ group.getLocation().x+container.getShell().getLocation().x
									+3+text_acptSignDate.getLocation().x,
						   container.getShell().getLocation().y+group.getLocation().y+text_acptSignDate.getBounds().y+text_acptSignDate.getBounds().height-30));
					cal.open();
				}
			});
			
			// Same placement rule, applied to the sponsoring unit's date field.
			button1.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					CalendarDialog cal = new CalendarDialog(container.getShell(), text_holdUnitSignDate,
							new org.eclipse.swt.graphics.Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x
									+3+text_holdUnitSignDate.getLocation().x,
						   container.getShell().getLocation().y+group.getLocation().y+text_holdUnitSignDate.getBounds().y+text_holdUnitSignDate.getBounds().height-30));
					cal.open();
				}
			});
			
			// Same placement rule, applied to the institution's opinion date field.
			button2.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					CalendarDialog cal = new CalendarDialog(container.getShell(), text_sydw_date,
							new org.eclipse.swt.graphics.Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x
									+3+text_sydw_date.getLocation().x,
						   container.getShell().getLocation().y+group.getLocation().y+text_sydw_date.getBounds().y+text_sydw_date.getBounds().height-30));
					cal.open();
				}
			});
			
		}
	}
	
	
	/**
	 * Create contents of the button bar
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {		
		// Outside the three editable states no buttons are added. buttonPressed is then never
		// reached, and the dialog can only be closed through the window itself.
		if("-1".equals(attachstate) || "7".equals(attachstate) || "8".equals(attachstate)){
			// The Cancel id is reused for the temporary-save button. Both ids are handled in
			// buttonPressed, which does not call super, so neither button closes the dialog by
			// itself.
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存",
					false);
		}
	}

	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		// Starting size in pixels; the form's content is scrolled inside it.
		return new Point(950, 700);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The window title matches the form's title label.
		newShell.setText("事业单位法人年度报告书");
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Both branches call saveData, which closes the shell only after a successful save. A
		// refused confirmation, a failed validation or a rejected isNew check leaves the dialog
		// open.
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");

		}
		// The Cancel id means temporary save here, with the lighter checks of checkInput1.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");

		}

	}
	/** 暂存时的数据的校验*/
	protected boolean checkInput1() {
		// Validation for a temporary save: a real year must be selected, and the optional number
		// fields are checked only when they are non-blank after trim. The first failure warns,
		// moves focus to that field and returns false.
		if (combo_year.getData(combo_year.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写年检年度！");
			combo_year.setFocus();
			return false;
		}
		// Money values must pass VerifyFunction.isMoneyNum. A blank value is accepted here, which
		// lets a draft be saved with empty balances.
		if(text_lastBalance.getText().trim().length()>0){
			if(!VerifyFunction.isMoneyNum(text_lastBalance.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "年初数有误！");
				text_lastBalance.setFocus();
				return false;
			}
		}
		if(text_remBalance.getText().trim().length()>0){
			if(!VerifyFunction.isMoneyNum(text_remBalance.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "年末数有误！");
				text_remBalance.setFocus();
				return false;
			}
		}
		// The headcount must pass VerifyFunction.isNumeric when it is filled in.
		if(text_thisPractNum.getText().trim().length()>0){
			if(!VerifyFunction.isNumeric(text_thisPractNum.getText().trim())){
				SydjMessageDialog.openWarning(null, "", "从业人数不是整数！");
				text_thisPractNum.setFocus();
				return false;
			}
		}
		
		// Reached only when every check above passed.
		return true;
	}

	/**
	 * 确定时数据的校验
	 * 
	 * @return
	 */
	protected boolean checkInput2() {
		// Validation for a confirmed save: fields are checked in on-screen order and the first
		// failure stops the method, so the user sees one warning at a time.
		if (combo_year.getData(combo_year.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择年度报告年度！");
			combo_year.setFocus();
			return false;
		}
		// Text areas are tested with length() == 0 without trim, while the money and headcount
		// fields are trimmed first.
		if (text_implemention.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "",
					"请填写对条例和实施细则有关变更登记规定的执行情况！");
			text_implemention.setFocus();
			return false;
		}
		if (text_report.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写开展业务活动情况！");
			text_report.setFocus();
			return false;
		}
		if (text_license.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "",
					"请填写相关资质认可或执业许可证明文件及有效期！");
			text_license.setFocus();
			return false;
		}
		// Blank and badly formatted balances fail together under one warning.
		if (text_lastBalance.getText().trim().length() == 0||!VerifyFunction.isMoneyNum(text_lastBalance.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "年初数为空或有误！");
			text_lastBalance.setFocus();
			return false;
		}
		if (text_remBalance.getText().trim().length() == 0||!VerifyFunction.isMoneyNum(text_remBalance.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "期末数为空或有误！");
			text_remBalance.setFocus();
			return false;
		}
		if (text_reward.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写绩效和受奖惩及诉讼投诉情况！");
			text_reward.setFocus();
			return false;
		}
		if (text_endow.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写接受捐赠资助及其使用情况！");
			text_endow.setFocus();
			return false;
		}
		// The headcount must be present and numeric for a confirmed save.
		if (text_thisPractNum.getText().trim().length() == 0
				||!VerifyFunction.isNumeric(text_thisPractNum.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "从业人数为空或不是整数！");
			text_thisPractNum.setFocus();
			return false;
		}
		if (text_sydwOpinion.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写事业单位委托意见！");
			text_sydwOpinion.setFocus();
			return false;
		}
		if (text_sydw_date.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写事业单位委托意见日期！");
			text_sydw_date.setFocus();
			return false;
		}
		if (text_holdUnitOpnion.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
			text_holdUnitOpnion.setFocus();
			return false;
		}
		if (text_holdUnitSignDate.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位意见日期！");
			text_holdUnitSignDate.setFocus();
			return false;
		}
		// The remarks field holds the text that setData wrote, so this check fails only when the
		// user has cleared it.
		if (text_acptAdvice.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_acptAdvice.setFocus();
			return false;
		}
		if (text_acptSign.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人！");
			text_acptSign.setFocus();
			return false;
		}
		if (text_acptSignDate.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见日期！");
			text_acptSignDate.setFocus();
			return false;
		}
		if (text_linkMan.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text_linkMan.setFocus();
			return false;
		}
		if (text_linkTel.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_linkTel.setFocus();
			return false;
		}

		// Every required field is filled and the numbers passed their format checks.
		return true;
	}

	/**
	 * 保存数据
	 * 
	 * @param type
	 */
	@SuppressWarnings("unchecked")
	protected void saveData(String type) {

		// Both known types show the same confirmation, about the data containing no classified
		// content, before validating. Any other type string skips the confirmation and both
		// validations and goes straight to building and checking the model.
		if ("queding".equals(type)) {
			if (!SydjMessageDialog.openConfirm(null, "", "请确认您填报的信息不包含涉密内容？"))
				return;
			if (!checkInput2())
				return;
		} else if ("zancun".equals(type)) {
			if (!SydjMessageDialog.openConfirm(null, "", "请确认您填报的信息不包含涉密内容？"))
				return;
			if (!checkInput1())
				return;
		}

		// A new model is filled from the widgets instead of changing annCheck, so a refused or
		// failed save leaves the original record untouched.
		AnnualCheckModel saveAnnualCheck = new AnnualCheckModel();
		
		// Reads the year through the combo's data map. After checkInput1 or checkInput2 it is
		// never the placeholder's null.
		saveAnnualCheck.setCheckYear((String) combo_year.getData(combo_year
				.getText()));
		// The current name comes from the existing record, not from text_sydw_name, which setData
		// builds with the alias names added.
		saveAnnualCheck.setCurrName(annCheck.getCurrName());
		
		saveAnnualCheck.setCurrTenetOperation(text_operation.getText());
		saveAnnualCheck.setCurrAddress(text_address.getText());
		saveAnnualCheck.setCurrLawyerName(text_fddbr.getText());
		// The new legal representative comes from the field and the earlier one from sydwinfo;
		// both are set from the same source because the field is read-only.
		saveAnnualCheck.setLawyerName(sydwinfo.getFDDBR_NAME());
		
		saveAnnualCheck.setCurrOpenMoney(text_kbzj.getText());
		saveAnnualCheck.setCurrFinSource(text_assert_source.getText());
		// The supplementary funding source is stored through setRenewBalance.
		saveAnnualCheck.setRenewBalance(text_source_add.getText());
		saveAnnualCheck.setCurrJbdwName(text_jbdw.getText());
		
		saveAnnualCheck.setImplementations(text_implemention.getText());
		
		saveAnnualCheck.setReport(text_report.getText());
		
		saveAnnualCheck.setLicenseValidity(text_license.getText());
		
		saveAnnualCheck.setLastBalance(text_lastBalance.getText());
		saveAnnualCheck.setRemBalance(text_remBalance.getText());
		saveAnnualCheck.setRewardAndPunish(text_reward.getText());
		saveAnnualCheck.setEndowUsed(text_endow.getText());
		saveAnnualCheck.setThisPractNum(text_thisPractNum.getText());
		saveAnnualCheck.setWebName(text_webName.getText());
		saveAnnualCheck.setSydwOpinion(text_sydwOpinion.getText());
		saveAnnualCheck.setSydwOpinDate(text_sydw_date.getText());

		saveAnnualCheck.setHoldUnitOpnion(text_holdUnitOpnion.getText());
		saveAnnualCheck.setHoldUnitSignDate(text_holdUnitSignDate.getText());

		saveAnnualCheck.setAcptSign(text_acptSign.getText());
		saveAnnualCheck.setAcptSignDate(text_acptSignDate.getText());
		// Sends whatever the remarks field holds, normally the fixed text from setData.
		saveAnnualCheck.setAcptAdvice(text_acptAdvice.getText());

		saveAnnualCheck.setLinkTel(text_linkTel.getText());
		saveAnnualCheck.setLinkMan(text_linkMan.getText());

		// Notes always get the same fixed text.
		saveAnnualCheck.setNotes("登记管理机关录入！");
		// An existing application keeps its apply and current ids. Otherwise both are empty
		// strings, which isNew and the save call receive as they are.
		if (annCheck.getApplyId() != null && annCheck.getApplyId().length() > 0) {
			saveAnnualCheck.setApplyId(annCheck.getApplyId());
			saveAnnualCheck.setCurrentId(annCheck.getCurrentId());
		} else {
			saveAnnualCheck.setApplyId("");
			saveAnnualCheck.setCurrentId("");
		}
		// The unit, sponsor, group and certificate ids come straight from sydwinfo, whatever the
		// form shows.
		saveAnnualCheck.setUintId(sydwinfo.getSYDW_ID());
		saveAnnualCheck.setHoldUnitId(sydwinfo.getJBDW_ID());
		saveAnnualCheck.setGroupId(sydwinfo.getGROUP_ID());
		saveAnnualCheck.setCertId(sydwinfo.getSYDW_CODE());
		
		// Asks dataManage, using the institution's first name, the user's district and group and
		// the two ids, whether this record may be saved. The reply is XML text.
		String alertMsg = dataManage.isNew("0", "2", sydwinfo.getSYDW_NAME_FIRST(), "",
				GljgUserInfo.getInstance().getDistrictcode(),
				GljgUserInfo.getInstance().getGroupname(), saveAnnualCheck.getApplyId(),
				saveAnnualCheck.getCurrentId(), "");
		// An empty or null reply ends the method without saving or showing any message.
		if (alertMsg != null && alertMsg.length() > 0) {
			WithinputIsNew win = new WithinputIsNew();
			// Converts the XML reply into a WithinputIsNew. Its isnew value picks the branch:
			// "true" saves, "false_1" warns, and "false_2" offers a delete.
			win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
			if ("true".equals(win.getIsnew())) {
				// The save call is the same for "new" and "old"; the flag is also passed to
				// saveSnapAnnualCheckInfo. Only the "new" branch changes the shared flag
				// afterwards.
				if ("new".equals(newFLag)) {
					ArrayList result = new ArrayList();
					result =  dataManage
					.saveSnapAnnualCheckInfo(saveAnnualCheck,
							GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getUserid(), type, newFLag);
					// A null result shows nothing and keeps the dialog open, so the user can try
					// again.
					if (result!=null) {
						replyResultList = result;
						// Sets the static newFLag on WithinputAnnualCheckDetailDialog to "old"
						// once the first save succeeds.
						WithinputAnnualCheckDetailDialog.newFLag = "old";
						SydjMessageDialog.openInformation(null, "提示", "《事业单位法人年度报告书》提交成功！");
						
						
						// Disposes the shell directly instead of going through close. The saved
						// result stays available from getReplyResultList.
						if (!this.getShell().isDisposed())
							this.getShell().dispose();
					}
				} else if ("old".equals(newFLag)) {
					// Same save as the "new" branch. On success it stores the result, reports
					// success and closes the shell, but leaves the static flag unchanged.
					ArrayList result = new ArrayList();
					result = dataManage
					.saveSnapAnnualCheckInfo(saveAnnualCheck,
							GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getUserid(), type, newFLag);
					if (result!=null) {
						replyResultList = result;
						SydjMessageDialog.openInformation(null, "提示", "《事业单位法人年度报告书》提交成功！");
						if (!this.getShell().isDisposed())
							this.getShell().dispose();
					}
				}
			} else {
				// The server message is shown as a plain warning and nothing is saved.
				if ("false_1".equals(win.getIsnew())) {
					SydjMessageDialog.openWarning(null, "", win.getMessage());
				}
				// After the user confirms the server's message, the conflicting application may be
				// deleted; declining does nothing.
				if ("false_2".equals(win.getIsnew())) {
					if (SydjMessageDialog.openConfirm(null, "", win.getMessage())) {
						// Integer.parseInt throws NumberFormatException if the reply carries no
						// numeric apply state.
						int applystate = Integer.parseInt(win.getApplystate());
						// Deletion is attempted only for states 7, 8 and 4. For example, a state
						// of 5 skips the delete call and shows the "data state changed, delete
						// failed" notice.
						if (applystate == 7 || applystate == 8
								|| applystate == 4) {
							// deleteApplyInfo's result is compared with the exact string "true";
							// any other answer, null included, is reported as a failed delete.
							if ("true".equals(dataManage.deleteApplyInfo("2",
									win.getApplyid(), win.getApplydate()))) {
								SydjMessageDialog.openInformation(null, "", "删除成功！");
							} else {
								SydjMessageDialog.openInformation(null, "", "删除失败！");
							}
						} else {
							SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");
						}
					}
				}
			}

		}
	}
	@Override
	protected void initializeBounds() {
		// Lets JFace size the shell first, using getInitialSize, and then passes it to
		// PublicUtil.setCenter.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
